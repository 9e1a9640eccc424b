package com.calrevel.memorialschedule;

import android.graphics.Color;
import android.view.View;

/**
 * 제목 EditText 클릭 시 내용 제거 리스너
 *
 */
class TabAnniversaryClearTitleListener implements View.OnClickListener {
    final TabAnniversaryActivity activity;

    TabAnniversaryClearTitleListener(TabAnniversaryActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // The first click clears the placeholder title and sets black text; later clicks keep
        // what was typed.
        if (!activity.titleEdited) {
            activity.titleEdit.setText("");
            activity.titleEdit.setTextColor(Color.BLACK);
            activity.titleEdited = true;
        }
    }
}
