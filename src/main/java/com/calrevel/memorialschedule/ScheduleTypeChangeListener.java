/*
 * Updates selectedType and the dialog heading when the type radio changes, leaving the title text
 * alone. Anniversary and schedule are tested first; any other state, including nothing checked,
 * becomes birthday.
 */
package com.calrevel.memorialschedule;

import android.widget.RadioGroup;

/**
 * ダイアログの type 変更時に種別とダイアログタイトルを切り替えるリスナー。
 */
class ScheduleTypeChangeListener implements RadioGroup.OnCheckedChangeListener {

    final TabScheduleActivity activity;

    ScheduleTypeChangeListener(TabScheduleActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        if (activity.anniversaryRadio.isChecked()) {
            // selectedType is what register and save store, and it picks the prefix of the
            // empty-title toast.
            activity.selectedType = activity.getString(R.string.tab_anniversary);
            activity.dialogTitleView.setText(activity.getString(R.string.dialog_title_anniversary));
        } else if (activity.scheduleRadio.isChecked()) {
            activity.selectedType = activity.getString(R.string.tab_schedule);
            activity.dialogTitleView.setText(activity.getString(R.string.dialog_title_schedule));
        } else {
            activity.selectedType = activity.getString(R.string.tab_birthday);
            activity.dialogTitleView.setText(activity.getString(R.string.dialog_title_birthday));
        }
    }
}
