/*
 * Updates selectedType and the dialog heading when the type radio selection changes. It works like
 * TabAllTypeChangeListener but leaves the title field untouched.
 */
package com.calrevel.memorialschedule;

import android.widget.RadioGroup;

/**
 * 종류 선택 라디오 버튼 변경 시 리스너
 *
 */
class TabAllTypeSelectListener implements RadioGroup.OnCheckedChangeListener {
    final TabAllActivity activity;

    TabAllTypeSelectListener(TabAllActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCheckedChanged(RadioGroup radiogroup, int checkedId) {
        if (activity.anniversaryRadio.isChecked()) {
            activity.selectedType = activity.getString(R.string.tab_anniversary);
            activity.dialogTitle.setText(activity.getString(R.string.dialog_title_anniversary));
        } else if (activity.scheduleRadio.isChecked()) {
            activity.selectedType = activity.getString(R.string.tab_schedule);
            activity.dialogTitle.setText(activity.getString(R.string.dialog_title_schedule));
        } else {
            // When neither anniversary nor schedule is checked, birthday is chosen, so birthday is
            // also the result when no button is checked.
            activity.selectedType = activity.getString(R.string.tab_birthday);
            activity.dialogTitle.setText(activity.getString(R.string.dialog_title_birthday));
        }
    }
}
