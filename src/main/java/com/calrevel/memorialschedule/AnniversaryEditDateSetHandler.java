/*
 * Stores the date picked for the anniversary edit dialog on the opener's activity. The date button
 * shows the month raised by 1, while selYear, selMonth and selDay keep the picker's raw values for
 * saving and for reopening the picker.
 */
package com.calrevel.memorialschedule;

import android.app.DatePickerDialog;
import android.widget.DatePicker;

class AnniversaryEditDateSetHandler implements DatePickerDialog.OnDateSetListener {
    final AnniversaryEditDatePickerOpener opener;

    AnniversaryEditDateSetHandler(AnniversaryEditDatePickerOpener anniversaryEditDatePickerOpener) {
        opener = anniversaryEditDatePickerOpener;
    }

    @Override
    public void onDateSet(DatePicker view, int year, int monthOfYear,
            int dayOfMonth) {
        opener.activity.dateButton.setText(String.valueOf(year) + "/"
                + opener.activity.dateCalculator.padTwoDigits(monthOfYear + 1) + "/"
                + opener.activity.dateCalculator.padTwoDigits(dayOfMonth));
        opener.activity.selYear = year;
        // Kept 0-based. Whatever builds the stored date string must add 1, as the button text
        // above does.
        opener.activity.selMonth = monthOfYear;
        opener.activity.selDay = dayOfMonth;
    }
}
