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
        // The first focus gain clears the placeholder summary and sets summaryEdited; later ones
        // keep what was typed.
        if (hasFocus && !activity.summaryEdited) {
            activity.summaryEdit.setText("");
            activity.summaryEdit.setTextColor(Color.BLACK);
            activity.summaryEdited = true;
        }
    }
}
