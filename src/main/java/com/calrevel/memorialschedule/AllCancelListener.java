/*
 * Handles a cancel click by cancelling the activity's addDialog, without saving anything or
 * refreshing the list or widget.
 */
package com.calrevel.memorialschedule;

import android.view.View;

/**
 * 入力ダイアログの取消ボタンリスナー。
 */
class AllCancelListener implements View.OnClickListener {

    final TabAllActivity activity;

    AllCancelListener(TabAllActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.addDialog.cancel();
    }
}
