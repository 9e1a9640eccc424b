/*
 * Does the same type switch as AnniversaryRadioCheckedListener but leaves the title field alone.
 * The checked radio sets category and the dialog heading, with birthday as the fallback when
 * neither anniversary nor schedule is checked.
 */
package com.calrevel.memorialschedule;

import android.widget.RadioGroup;

class AnniversaryRadioSimpleListener implements RadioGroup.OnCheckedChangeListener {
    final TabAnniversaryActivity activity;

    AnniversaryRadioSimpleListener(TabAnniversaryActivity tabAnivasaryActivity) {
        activity = tabAnivasaryActivity;
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        // Only the button states matter. The group and checkedId arguments are not read.
        if (activity.anniversaryRadio.isChecked()) {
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
