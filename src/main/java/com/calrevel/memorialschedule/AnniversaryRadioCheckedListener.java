/*
 * Reacts to a change in the type radio group of the anniversary tab's add dialog. The checked
 * button sets the activity's category string and the dialog heading. Until the user has edited the
 * title, it also replaces the placeholder title with the new type's name followed by the
 * first-title message. category is what AnniversarySaveClickListener later stores and uses to pick
 * its error toast.
 */
package com.calrevel.memorialschedule;

import android.widget.RadioGroup;

class AnniversaryRadioCheckedListener implements RadioGroup.OnCheckedChangeListener {
    final TabAnniversaryActivity activity;

    AnniversaryRadioCheckedListener(TabAnniversaryActivity tabAnivasaryActivity) {
        activity = tabAnivasaryActivity;
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        // checkedId is ignored, and the buttons' states are read directly. Anniversary is tested
        // first, then schedule, and any other state falls through to birthday.
        if (activity.anniversaryRadio.isChecked()) {
            activity.category = activity.getString(R.string.tab_anniversary);
            activity.dialogTitle.setText(activity.getString(R.string.dialog_title_anniversary));
            // While titleEdited is false, the title still holds default text and is swapped for
            // the new type's default. Once it is true, the typed title is kept.
            if (!activity.titleEdited) {
                activity.titleEdit
                        .setText(activity.getString(R.string.tab_name_anniversary)
                                + activity
                                        .getString(R.string.dialog_ttitle_first_message));
            }
        } else if (activity.scheduleRadio.isChecked()) {
            activity.category = activity.getString(R.string.tab_schedule);
            activity.dialogTitle.setText(activity.getString(R.string.dialog_title_schedule));
            if (!activity.titleEdited) {
                activity.titleEdit
                        .setText(activity.getString(R.string.tab_name_schedule)
                                + activity
                                        .getString(R.string.dialog_ttitle_first_message));
            }
        } else {
            // This branch also runs if neither of the first two radios is checked, so category is
            // never left unset by a change.
            activity.category = activity.getString(R.string.tab_birthday);
            activity.dialogTitle.setText(activity.getString(R.string.dialog_title_birthday));
            if (!activity.titleEdited) {
            activity.titleEdit
                    .setText(activity.getString(R.string.tab_name_birthday)
                            + activity
                            .getString(R.string.dialog_ttitle_first_message));
            }
        }

    }

}
