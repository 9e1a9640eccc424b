/*
 * Handles the date chosen in the picker that TabAllEditDateButtonListener opens, in the same way.
 * The date goes onto registDateButton as year/MM/DD and into the activity's dialog year, month and
 * day.
 */
package com.calrevel.memorialschedule;

import android.app.DatePickerDialog;
import android.widget.DatePicker;

/**
 * 날짜 선택 다이얼로그의 리스너
 *
 */
class TabAllEditDateSetListener implements DatePickerDialog.OnDateSetListener {
    final TabAllEditDateButtonListener dateButtonListener;

    TabAllEditDateSetListener(TabAllEditDateButtonListener dateButtonListener) {
        this.dateButtonListener = dateButtonListener;
    }

    @Override
    public void onDateSet(DatePicker view, int year, int month, int day) {
        dateButtonListener.activity.registDateButton.setText(String.valueOf(year) + "/"
                + dateButtonListener.activity.dateCalculator.padTwoDigits(month + 1) + "/"
                + dateButtonListener.activity.dateCalculator.padTwoDigits(day));

        // Storing the date makes the next picker open on it and makes the save step use it.
        dateButtonListener.activity.dialogYear = year;
        dateButtonListener.activity.dialogMonth = month;
        dateButtonListener.activity.dialogDay = day;

    }
}
