/*
 * Keeps selectedType, the dialog heading and, while titleEdited is false, a default title in step
 * with the type radio group. The default title joins the type's name with a shared first-message
 * string. Once the user has touched the title, type changes no longer replace it.
 */
package com.calrevel.memorialschedule;

import android.widget.RadioGroup;

/**
 * ダイアログの type 変更時に種別、ダイアログタイトルと初期 title を切り替えるリスナー。
 */
class ScheduleTypeCheckListener implements RadioGroup.OnCheckedChangeListener {

    final TabScheduleActivity activity;

    ScheduleTypeCheckListener(TabScheduleActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        // The order differs from ScheduleTypeChangeListener: anniversary, then birthday, with
        // schedule as the fallback for any other state, including nothing checked.
        if (activity.anniversaryRadio.isChecked()) {
            activity.selectedType = activity.getString(R.string.tab_anniversary);
            activity.dialogTitleView.setText(activity.getString(R.string.dialog_title_anniversary));
            // The default title is written only before the first edit, which is why register
            // refuses a title while titleEdited is false.
            if (!activity.titleEdited) {
                activity.titleEditText.setText(activity.getString(R.string.tab_name_anniversary) + activity.getString(R.string.dialog_ttitle_first_message));
            }
        } else if (activity.birthdayRadio.isChecked()) {
            activity.selectedType = activity.getString(R.string.tab_birthday);
            activity.dialogTitleView.setText(activity.getString(R.string.dialog_title_birthday));
            if (!activity.titleEdited) {
                activity.titleEditText.setText(activity.getString(R.string.tab_name_birthday) + activity.getString(R.string.dialog_ttitle_first_message));
            }
        } else {
            activity.selectedType = activity.getString(R.string.tab_schedule);
            activity.dialogTitleView.setText(activity.getString(R.string.dialog_title_schedule));
            if (!activity.titleEdited) {
                activity.titleEditText.setText(activity.getString(R.string.tab_name_schedule) + activity.getString(R.string.dialog_ttitle_first_message));
            }
        }
    }
}
