package com.calrevel.memorialschedule;

import android.graphics.Color;
import android.view.View;

class BirthdayTitleClearListener implements View.OnClickListener {
    final TabBirthdayActivity activity;

    BirthdayTitleClearListener(TabBirthdayActivity tabBirthdayActivity) {
        activity = tabBirthdayActivity;
    }

    @Override
    public void onClick(View arg0) {
        // The first tap clears the placeholder title and marks the title as edited; later taps
        // keep what the user typed.
        if (!activity.titleEdited) {
            activity.titleEdit.setText("");
            activity.titleEdit.setTextColor(Color.BLACK);
            activity.titleEdited = true;
        }

    }
}
