package com.calrevel.memorialschedule;

import android.graphics.Color;
import android.view.View;

/**
 * クリック時に title 欄をクリアするリスナー。
 */
class AllTitleClearListener implements View.OnClickListener {

    final TabAllActivity activity;

    AllTitleClearListener(TabAllActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // The first click clears the placeholder title; later clicks keep what was typed.
        if (!activity.titleEdited) {
            activity.titleEditText.setText("");
            activity.titleEditText.setTextColor(Color.BLACK);
            activity.titleEdited = true;
        }
    }
}
