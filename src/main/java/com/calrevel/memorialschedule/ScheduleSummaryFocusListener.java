package com.calrevel.memorialschedule;

import android.graphics.Color;
import android.view.View;

/**
 * summary フォーカス時に初期メッセージを消すリスナー。
 */
class ScheduleSummaryFocusListener implements View.OnFocusChangeListener {

    final TabScheduleActivity activity;

    ScheduleSummaryFocusListener(TabScheduleActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        // The first focus gain clears the placeholder; later ones keep what was typed. Losing focus
        // does nothing. summaryEdited keeps the text from being treated as the placeholder.
        if (hasFocus && !activity.summaryEdited) {
            activity.summaryEditText.setText("");
            activity.summaryEditText.setTextColor(Color.BLACK);
            activity.summaryEdited = true;
        }
    }
}
