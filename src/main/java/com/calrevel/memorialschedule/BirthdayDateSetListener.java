/*
 * Applies a date chosen in the picker opened by BirthdayDateButtonListener. The button shows
 * padded year/month/day text, and the three selection fields take the raw picker values.
 */
package com.calrevel.memorialschedule;

import android.app.DatePickerDialog;
import android.widget.DatePicker;

/**
 * 日付選択後に選択日をボタンと int 変数へ反映するリスナー。
 */
class BirthdayDateSetListener implements DatePickerDialog.OnDateSetListener {

    /** 元になった日付ボタンリスナー。 */
    final BirthdayDateButtonListener owner;

    /**
     * 日付選択後のリスナーを作成する。
     */
    BirthdayDateSetListener(BirthdayDateButtonListener owner) {
        this.owner = owner;
    }

    /**
     * 選択した日付をボタンと int 変数へ反映する。
     */
    @Override
    public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
        owner.activity.dateButton.setText(String.valueOf(year) + "/"
                + owner.activity.dateCalculator.padTwoDigits(monthOfYear + 1) + "/"
                + owner.activity.dateCalculator.padTwoDigits(dayOfMonth));
        // These stored values seed the next picker and supply the date that BirthdaySaveListener
        // inserts, with selMonth still zero-based.
        owner.activity.selYear = year;
        owner.activity.selMonth = monthOfYear;
        owner.activity.selDay = dayOfMonth;
    }
}
