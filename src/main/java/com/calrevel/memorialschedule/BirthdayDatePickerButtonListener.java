/*
 * Shows a date picker starting at the activity's current selYear, selMonth and selDay. The result
 * goes to BirthdayDatePickerDateSetListener, which updates the date button text and those three
 * fields.
 */
package com.calrevel.memorialschedule;

import android.app.DatePickerDialog;
import android.view.View;

/**
 * ダイアログの日付ボタンを処理する。
 *
 * <p>選択後は日付のテキストと選択用 int 値を更新する。</p>
 */
class BirthdayDatePickerButtonListener implements View.OnClickListener {

    /** 画面 Activity への参照。 */
    final TabBirthdayActivity activity;

    BirthdayDatePickerButtonListener(TabBirthdayActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        new DatePickerDialog(activity, new BirthdayDatePickerDateSetListener(this),
                activity.selYear, activity.selMonth, activity.selDay).show();
    }
}
