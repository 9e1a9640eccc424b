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
        // Each click clears the title, even text already typed.
        activity.titleEditText.setText("");
        activity.titleEditText.setTextColor(Color.BLACK);
        // This flag is set on every click, not only the first.
        activity.titleEdited = true;
    }
}
