package com.calrevel.memorialschedule;

import android.graphics.Color;
import android.view.View;

class BirthdaySummaryFocusListener implements View.OnFocusChangeListener {
    final TabBirthdayActivity activity;

    BirthdaySummaryFocusListener(TabBirthdayActivity tabBirthdayActivity) {
        activity = tabBirthdayActivity;
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        // Every focus gain clears the summary, including typed text. It then sets summaryEdited.
        if (hasFocus) {
            activity.summaryEdit.setText("");
            activity.summaryEdit.setTextColor(Color.BLACK);
            activity.summaryEdited = true;
        }
    }
}
