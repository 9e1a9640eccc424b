package com.calrevel.memorialschedule;

import android.view.View;
import android.widget.Toast;

/**
 * 詳細確認ダイアログで選択したスケジュールを削除するリスナー。
 */
class ScheduleDeleteListener implements View.OnClickListener {

    final ScheduleItemClickListener owner;

    ScheduleDeleteListener(ScheduleItemClickListener owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View v) {
        // The record id is parsed from ids at selectedIndex, the entry also copied into
        // selectedId. A non-numeric value throws before delete.
        owner.activity.eventStore.deleteEntry(Integer.parseInt(owner.activity.ids[owner.activity.selectedIndex]));
        Toast.makeText(owner.activity, owner.activity.getString(R.string.dialog_delete_complete), Toast.LENGTH_SHORT).show();
        owner.activity.confirmDialog.cancel();
        owner.activity.loadSchedules();
        owner.activity.restartWidgetService();
    }
}
