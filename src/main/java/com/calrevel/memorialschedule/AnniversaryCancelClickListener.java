/*
 * Cancels the anniversary tab's add dialog held in the activity's dialog field when cancel is
 * tapped, without saving anything.
 */
package com.calrevel.memorialschedule;

import android.view.View;

class AnniversaryCancelClickListener implements View.OnClickListener {
    final TabAnniversaryActivity activity;

    AnniversaryCancelClickListener(TabAnniversaryActivity tabAnivasaryActivity) {
        activity = tabAnivasaryActivity;
    }

    @Override
    public void onClick(View arg0) {
        activity.dialog.cancel();

    }
}
