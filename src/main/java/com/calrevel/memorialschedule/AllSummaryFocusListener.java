package com.calrevel.memorialschedule;

import android.graphics.Color;
import android.view.View;

/**
 * summary フォーカス時に初期メッセージを消すリスナー。
 */
class AllSummaryFocusListener implements View.OnFocusChangeListener {

    final TabAllActivity activity;

    AllSummaryFocusListener(TabAllActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        // The first focus gain clears the placeholder; later ones keep what was typed. Losing focus
        // does nothing.
        if (hasFocus && !activity.summaryEdited) {
            activity.summaryEditText.setText("");
            activity.summaryEditText.setTextColor(Color.BLACK);
            // summaryEdited marks the summary as touched.
            activity.summaryEdited = true;
        }
    }
}
