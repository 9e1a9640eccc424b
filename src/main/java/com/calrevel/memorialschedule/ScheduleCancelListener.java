/*
 * Closes TabScheduleActivity's editDialog on a cancel click; nothing is saved and the schedule
 * list is not reloaded.
 */
package com.calrevel.memorialschedule;

import android.view.View;

/**
 * 入力ダイアログの取消ボタンリスナー。
 */
class ScheduleCancelListener implements View.OnClickListener {

    final TabScheduleActivity activity;

    ScheduleCancelListener(TabScheduleActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.editDialog.cancel();
    }
}
