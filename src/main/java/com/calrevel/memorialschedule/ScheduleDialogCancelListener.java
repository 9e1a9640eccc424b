/*
 * Cancels the activity's editDialog when its cancel button is pressed, leaving stored records and
 * the list unchanged.
 */
package com.calrevel.memorialschedule;

import android.view.View;

/**
 * 入力ダイアログの取消ボタンリスナー。
 */
class ScheduleDialogCancelListener implements View.OnClickListener {

    final TabScheduleActivity activity;

    ScheduleDialogCancelListener(TabScheduleActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.editDialog.cancel();
    }
}
