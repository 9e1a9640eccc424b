/*
 * Closes the confirm dialog opened by ScheduleItemClickListener without deleting or editing; the
 * selection fields it set stay as they are.
 */
package com.calrevel.memorialschedule;

import android.view.View;

/**
 * 詳細確認ダイアログの閉じるボタンリスナー。
 */
class ScheduleDialogCloseListener implements View.OnClickListener {

    final ScheduleItemClickListener owner;

    ScheduleDialogCloseListener(ScheduleItemClickListener owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View v) {
        owner.activity.confirmDialog.cancel();
    }
}
