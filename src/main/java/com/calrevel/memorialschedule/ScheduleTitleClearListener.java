package com.calrevel.memorialschedule;

import android.graphics.Color;
import android.view.View;

/**
 * クリック時に title 欄をクリアするリスナー。
 */
class ScheduleTitleClearListener implements View.OnClickListener {

    final TabScheduleActivity activity;

    ScheduleTitleClearListener(TabScheduleActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // The first click clears the placeholder; later clicks keep what was typed. titleEdited
        // stops type changes from overwriting the title and lets register accept it.
        if (!activity.titleEdited) {
            activity.titleEditText.setText("");
            activity.titleEditText.setTextColor(Color.BLACK);
            activity.titleEdited = true;
        }
    }
}
