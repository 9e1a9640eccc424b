package com.calrevel.memorialschedule;

import android.view.View;

/**
 * 등록/수정 다이얼로그의 취소 버튼 클릭 시 리스너
 *
 */
class TabAnniversaryCancelClickListener implements View.OnClickListener {
    final TabAnniversaryActivity activity;

    TabAnniversaryCancelClickListener(TabAnniversaryActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // Only the edit dialog closes. confirmDialog is left as it is, and nothing is saved.
        activity.dialog.cancel();
    }
}
