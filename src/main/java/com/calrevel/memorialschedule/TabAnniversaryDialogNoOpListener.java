package com.calrevel.memorialschedule;

import android.content.DialogInterface;

/**
 * 다이얼로그 버튼 클릭 시 아무 처리도 하지 않는 리스너
 *
 */
class TabAnniversaryDialogNoOpListener implements DialogInterface.OnClickListener {
    final TabAnniversaryActivity activity;

    TabAnniversaryDialogNoOpListener(TabAnniversaryActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // no-op
    }
}
