package com.calrevel.memorialschedule;

import android.view.View;

/**
 * 全体タブの確認ダイアログを閉じるリスナー。
 */
class AllItemDialogCloseListener implements View.OnClickListener {

    final AllItemClickListener owner;

    AllItemDialogCloseListener(AllItemClickListener owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View v) {
        // Only the confirm dialog is closed. Nothing is deleted or reloaded.
        owner.activity.confirmDialog.cancel();
    }
}
