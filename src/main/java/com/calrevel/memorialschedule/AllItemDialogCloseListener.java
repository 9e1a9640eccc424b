package com.calrevel.memorialschedule;

import android.view.View;

/**
 * 全体タブのフィードダイアログを閉じるリスナー。
 */
class AllItemDialogCloseListener implements View.OnClickListener {

    final AllItemClickListener owner;

    AllItemDialogCloseListener(AllItemClickListener owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View v) {
        // Only the feed dialog is closed. Nothing is deleted or reloaded.
        owner.activity.feedDialog.cancel();
    }
}
