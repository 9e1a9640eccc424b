/*
 * Closes the activity's add dialog when its cancel button is clicked, so nothing is validated or
 * saved.
 */
package com.calrevel.memorialschedule;

import android.view.View;

/**
 * 등록 다이얼로그의 취소 버튼 클릭 시 리스너
 *
 */
class TabAllCancelClickListener implements View.OnClickListener {
    final TabAllActivity activity;

    TabAllCancelClickListener(TabAllActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.addDialog.cancel();
    }
}
