/*
 * Updates only category and the dialog heading when the type radio changes, leaving the title text
 * alone. Anniversary and schedule are checked first; every other state, including nothing checked,
 * becomes birthday.
 */
package com.calrevel.memorialschedule;

import android.widget.RadioGroup;

/**
 * タイプ選択変更時にダイアログタイトルだけを切り替える。
 */
class BirthdayTypeSimpleListener implements RadioGroup.OnCheckedChangeListener {

    /** 画面 Activity への参照。 */
    final TabBirthdayActivity activity;

    BirthdayTypeSimpleListener(TabBirthdayActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        if (activity.anniversaryRadio.isChecked()) {
            // BirthdaySaveListener reads category both for the insert and for the empty-title
            // toast prefix.
            activity.category = activity.getString(R.string.tab_anniversary);
            activity.dialogTitle.setText(activity.getString(R.string.dialog_title_anniversary));
        } else if (activity.scheduleRadio.isChecked()) {
            activity.category = activity.getString(R.string.tab_schedule);
            activity.dialogTitle.setText(activity.getString(R.string.dialog_title_schedule));
        } else {
            activity.category = activity.getString(R.string.tab_birthday);
            activity.dialogTitle.setText(activity.getString(R.string.dialog_title_birthday));
        }
    }
}
