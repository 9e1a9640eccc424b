/*
 * Opens a DatePickerDialog seeded with the activity's selYear, selMonth and selDay.
 * BirthdayDateSetListener receives the chosen date and writes it back to dateButton and those
 * fields.
 */
package com.calrevel.memorialschedule;

import android.app.DatePickerDialog;
import android.view.View;

/**
 * 日付ボタン押下時に日付選択ダイアログを表示する。
 */
class BirthdayDateButtonListener implements View.OnClickListener {

    /** 画面 Activity への参照。 */
    final TabBirthdayActivity activity;

    /**
     * 日付ボタンリスナーを作成する。
     */
    BirthdayDateButtonListener(TabBirthdayActivity activity) {
        this.activity = activity;
    }

    /**
     * ボタンが押された時の処理を行う。
     */
    @Override
    public void onClick(View v) {
        // Because the picker is seeded from these fields, reopening it starts at the last chosen
        // date.
        new DatePickerDialog(activity, new BirthdayDateSetListener(this), activity.selYear,
                activity.selMonth, activity.selDay).show();
    }
}
