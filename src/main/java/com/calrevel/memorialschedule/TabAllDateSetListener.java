/*
 * Handles the date chosen in the picker that TabAllDateButtonListener opens. It shows the date on
 * registDateButton as year/MM/DD and stores year, month and day in the activity, where the next
 * picker and the save step read them.
 */
package com.calrevel.memorialschedule;

import android.app.DatePickerDialog;
import android.widget.DatePicker;

/**
 * 날짜 선택 다이얼로그의 리스너. 선택된 날짜를 버튼에 표시하고 저장
 *
 */
class TabAllDateSetListener implements DatePickerDialog.OnDateSetListener {
    final TabAllDateButtonListener dateButtonListener;

    TabAllDateSetListener(TabAllDateButtonListener dateButtonListener) {
        this.dateButtonListener = dateButtonListener;
    }

    @Override
    public void onDateSet(DatePicker view, int year, int month, int day) {
        // The picker's month is zero-based, so month 0 is shown as 01.
        dateButtonListener.activity.registDateButton.setText(String.valueOf(year) + "/"
                + dateButtonListener.activity.dateCalculator.padTwoDigits(month + 1) + "/"
                + dateButtonListener.activity.dateCalculator.padTwoDigits(day));

        dateButtonListener.activity.dialogYear = year;
        dateButtonListener.activity.dialogMonth = month;
        dateButtonListener.activity.dialogDay = day;
    }
}
