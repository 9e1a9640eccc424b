/*
 * Reacts to a change in the type radio group. It stores the chosen type's name in selectedType and
 * switches the dialog heading. While the title is unedited, it also refills the title field with
 * that type's name plus a fixed suffix. The save listener later reads selectedType to pick the
 * entry type and the error message.
 */
package com.calrevel.memorialschedule;

import android.widget.RadioGroup;

/**
 * 종류 선택 라디오 버튼 변경 시 리스너
 *
 */
class TabAllTypeChangeListener implements RadioGroup.OnCheckedChangeListener {
    final TabAllActivity activity;

    TabAllTypeChangeListener(TabAllActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCheckedChanged(RadioGroup radiogroup, int checkedId) {
        // The radio buttons' own checked state decides the type, with anniversary tested first and
        // then schedule.
        if (activity.anniversaryRadio.isChecked()) {
            activity.selectedType = activity.getString(R.string.tab_anniversary);
            activity.dialogTitle.setText(activity.getString(R.string.dialog_title_anniversary));
            // The title is prefilled with the type name and a fixed suffix only while titleEdited is
            // false. Otherwise the current title is left unchanged.
            if (!activity.titleEdited)
                activity.titleEditText.setText(activity
                        .getString(R.string.tab_name_anniversary)
                        + activity
                        .getString(R.string.dialog_ttitle_first_message));

        } else if (activity.scheduleRadio.isChecked()) {
            activity.selectedType = activity.getString(R.string.tab_schedule);
            activity.dialogTitle.setText(activity.getString(R.string.dialog_title_schedule));
            if (!activity.titleEdited)
                activity.titleEditText.setText(activity
                        .getString(R.string.tab_name_schedule)
                        + activity
                        .getString(R.string.dialog_ttitle_first_message));

        } else {
            // Any state where neither anniversary nor schedule is checked falls through to
            // birthday, including a group with nothing checked.
            activity.selectedType = activity.getString(R.string.tab_birthday);
            activity.dialogTitle.setText(activity.getString(R.string.dialog_title_birthday));
            if (!activity.titleEdited)
                activity.titleEditText.setText(activity
                        .getString(R.string.tab_name_birthday)
                        + activity
                        .getString(R.string.dialog_ttitle_first_message));

        }
    }
}
