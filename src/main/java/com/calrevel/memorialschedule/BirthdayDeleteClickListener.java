/*
 * Deletes the entry shown in the birthday confirm dialog. The key at selectedPosition is parsed as
 * an int row ID and passed to deleteEntry. Then a toast is shown, the dialog is closed, the list
 * is reloaded and the widget is restarted if it is running.
 */
package com.calrevel.memorialschedule;

import android.view.View;
import android.widget.Toast;

class BirthdayDeleteClickListener implements View.OnClickListener {
    final BirthdayItemClickListener listner;

    BirthdayDeleteClickListener(BirthdayItemClickListener birthdayItemClickListener) {
        listner = birthdayItemClickListener;
    }

    @Override
    public void onClick(View v) {
        // keys must still match the list that was tapped. parseInt throws NumberFormatException if
        // the key is not a plain integer.
        listner.activity.database
                .deleteEntry(Integer
                        .parseInt(listner.activity.keys[listner.activity.selectedPosition]));
        Toast.makeText(listner.activity,
                listner.activity.getString(R.string.dialog_delete_complete),
                Toast.LENGTH_SHORT).show();
        listner.activity.confirmDialog.cancel();

        // リストの更新
        listner.activity.loadList();

        // ウィジェットの更新
        listner.activity.restartWidgetIfRunning();

    }
}
