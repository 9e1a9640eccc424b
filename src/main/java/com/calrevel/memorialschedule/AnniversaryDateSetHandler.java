/*
 * Takes the date picked in the dialog opened by AnniversaryDatePickerOpener and stores it on that
 * opener's activity. The date button shows year/month/day with the month shifted from 0-based to
 * 1-based. selYear, selMonth and selDay keep the raw picker values, so the next picker opens on
 * this date.
 */
package com.calrevel.memorialschedule;

import android.app.DatePickerDialog;
import android.widget.DatePicker;

class AnniversaryDateSetHandler implements DatePickerDialog.OnDateSetListener {
    final AnniversaryDatePickerOpener opener;

    AnniversaryDateSetHandler(AnniversaryDatePickerOpener anniversaryDatePickerOpener) {
        opener = anniversaryDatePickerOpener;
    }

    @Override
    public void onDateSet(DatePicker view, int year, int monthOfYear,
            int dayOfMonth) {
        opener.activity.dateButton.setText(String.valueOf(year) + "/"
                + opener.activity.dateCalculator.padTwoDigits(monthOfYear + 1) + "/"
                + opener.activity.dateCalculator.padTwoDigits(dayOfMonth));
        opener.activity.selYear = year;
        // selMonth stays 0-based. The +1 is added only when the date is shown or saved.
        opener.activity.selMonth = monthOfYear;
        opener.activity.selDay = dayOfMonth;

    }

}
