package com.calrevel.memorialschedule;

import android.graphics.Color;
import android.view.View;

/**
 * 내용 EditText 포커스 획득 시 내용 제거 리스너
 *
 */
class TabAnniversaryClearSummaryFocusListener implements View.OnFocusChangeListener {
    final TabAnniversaryActivity activity;

    TabAnniversaryClearSummaryFocusListener(TabAnniversaryActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        // Only gaining focus acts. The first focus gain clears the placeholder summary and sets the
        // summaryEdited flag; later ones keep what was typed.
        if (hasFocus && !activity.summaryEdited) {
            activity.summaryEdit.setText("");
            activity.summaryEdit.setTextColor(Color.BLACK);
            activity.summaryEdited = true;
        }
    }
}
