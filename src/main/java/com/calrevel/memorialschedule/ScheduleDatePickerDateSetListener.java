/*
 * Applies a picked date to TabScheduleActivity. registDateButton shows it as padded year/month/day
 * text, and the year, month and day fields take the raw values that register and save read.
 */
package com.calrevel.memorialschedule;

import android.app.DatePickerDialog;
import android.widget.DatePicker;

/**
 * DatePicker の結果で日付表示と内部値を更新するリスナー。
 */
class ScheduleDatePickerDateSetListener implements DatePickerDialog.OnDateSetListener {

    final ScheduleDateButtonListener owner;

    ScheduleDatePickerDateSetListener(ScheduleDateButtonListener owner) {
        this.owner = owner;
    }

    @Override
    public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
        // Only the displayed month gets +1; the month field keeps DatePicker's zero-based value.
        owner.activity.registDateButton.setText(String.valueOf(year) + "/" + owner.activity.dayCounter.padTwoDigits(monthOfYear + 1) + "/" + owner.activity.dayCounter.padTwoDigits(dayOfMonth));
        owner.activity.year = year;
        owner.activity.month = monthOfYear;
        owner.activity.day = dayOfMonth;
    }
}
