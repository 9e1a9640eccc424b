package com.calrevel.memorialschedule;

import android.view.View;
import android.widget.Toast;

/**
 * 삭제 버튼 클릭 시 리스너
 *
 */
class TabAnniversaryDeleteClickListener implements View.OnClickListener {
    final TabAnniversaryItemClickListener itemClickListener;

    TabAnniversaryDeleteClickListener(TabAnniversaryItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    @Override
    public void onClick(View v) {
        // The key must parse as an integer. If it does not, NumberFormatException is thrown before
        // anything is deleted.
        itemClickListener.activity.database.deleteEntry(Integer
                .parseInt(itemClickListener.activity.keys[itemClickListener.activity.selectedPosition]));
        Toast.makeText(
                itemClickListener.activity,
                itemClickListener.activity.getString(R.string.dialog_delete_complete),
                Toast.LENGTH_SHORT).show();
        // The dialog closes before the list reloads. After the reload, selectedPosition no longer
        // refers to a current row.
        itemClickListener.activity.confirmDialog.cancel();
        itemClickListener.activity.loadList();
        itemClickListener.activity.restartWidgetIfRunning();
    }
}
