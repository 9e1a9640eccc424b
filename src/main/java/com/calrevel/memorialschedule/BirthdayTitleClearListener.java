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
        // Every tap clears the title, including text the user already typed. It also marks the
        // title as edited.
        activity.titleEdit.setText("");
        activity.titleEdit.setTextColor(Color.BLACK);
        activity.titleEdited = true;

    }
}
