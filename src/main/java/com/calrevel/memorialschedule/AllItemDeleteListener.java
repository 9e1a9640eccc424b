/*
 * Deletes the entry picked in the confirm dialog, using the record id at selectedPosition in the
 * activity's ids. It then shows a toast, closes the dialog, reloads the list and calls
 * startWidgetServiceIfNeeded.
 */
package com.calrevel.memorialschedule;

import android.view.View;
import android.widget.Toast;

/**
 * 確認ダイアログの削除ボタンリスナー。
 */
class AllItemDeleteListener implements View.OnClickListener {

    final AllItemClickListener owner;

    AllItemDeleteListener(AllItemClickListener owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View v) {
        // Integer.parseInt throws on a non-numeric id, so no later step runs.
        owner.activity.scheduleDb.deleteEntry(Integer.parseInt(owner.activity.ids[owner.activity.selectedPosition]));
        Toast.makeText(owner.activity, owner.activity.getString(R.string.dialog_delete_complete), Toast.LENGTH_SHORT).show();
        owner.activity.confirmDialog.cancel();
        owner.activity.loadList();
        owner.activity.startWidgetServiceIfNeeded();
    }
}
