/*
 * Cancels the birthday tab's add/edit dialog held in the activity's dialog field, without saving
 * anything.
 */
package com.calrevel.memorialschedule;

import android.view.View;

class BirthdayCancelClickListener implements View.OnClickListener {
    final TabBirthdayActivity activity;

    BirthdayCancelClickListener(TabBirthdayActivity tabBirthdayActivity) {
        activity = tabBirthdayActivity;
    }

    @Override
    public void onClick(View v) {
        activity.dialog.cancel();

    }
}
