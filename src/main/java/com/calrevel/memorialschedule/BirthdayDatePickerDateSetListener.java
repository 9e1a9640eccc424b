/*
 * Writes a picked date into the activity, reached through the button listener that opened the
 * picker. The date goes to dateButton as year/month/day text and into selYear, selMonth and
 * selDay.
 */
package com.calrevel.memorialschedule;

import android.app.DatePickerDialog;
import android.widget.DatePicker;

/**
 * 選択された日付を画面と選択用 int 値へ反映する。
 */
class BirthdayDatePickerDateSetListener implements DatePickerDialog.OnDateSetListener {

    /** 元になった日付ボタンリスナー。 */
    final BirthdayDatePickerButtonListener owner;

    BirthdayDatePickerDateSetListener(BirthdayDatePickerButtonListener owner) {
        this.owner = owner;
    }

    @Override
    public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
        // monthOfYear is zero-based, so the display gets +1 while selMonth keeps the raw value
        // that the next picker and the save expect.
        owner.activity.dateButton.setText(String.valueOf(year) + "/"
                + owner.activity.dateCalculator.padTwoDigits(monthOfYear + 1) + "/"
                + owner.activity.dateCalculator.padTwoDigits(dayOfMonth));
        owner.activity.selYear = year;
        owner.activity.selMonth = monthOfYear;
        owner.activity.selDay = dayOfMonth;
    }
}
