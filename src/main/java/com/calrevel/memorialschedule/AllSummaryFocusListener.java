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
        // Every focus gain clears the field, even typed text. Losing focus does nothing.
        if (hasFocus) {
            activity.summaryEditText.setText("");
            activity.summaryEditText.setTextColor(Color.BLACK);
            // summaryEdited is set on every focus gain.
            activity.summaryEdited = true;
        }
    }
}
