/*
 * Handles a tap on a row of the birthday list. It records the position and builds a confirm dialog
 * showing that row's date, title and summary, the birthday label and the day count. It then copies
 * the row into the activity's selected fields. The edit button is routed to the activity's own
 * onClick. Delete and close get listeners that reach the activity through this object's activity
 * field.
 */
package com.calrevel.memorialschedule;

import android.app.Dialog;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.TextView;

class BirthdayItemClickListener implements AdapterView.OnItemClickListener {
    final TabBirthdayActivity activity;

    BirthdayItemClickListener(TabBirthdayActivity tabBirthdayActivity) {
        activity = tabBirthdayActivity;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position,
            long id) {
        // selectedPosition indexes registeredAt, titles, summaries and keys in parallel. Delete and
        // save read it later.
        activity.selectedPosition = position;

        // ConfirmDialogを表示する
        activity.confirmDialog = new Dialog(activity, R.style.Theme_ConfirmDialog);
        // The content must be set before the findViewById calls below, which search this dialog's
        // views.
        activity.confirmDialog.setContentView(R.layout.confirm_dialog);

        TextView textDate = (TextView) activity.confirmDialog
                .findViewById(R.id.dialogDate);
        TextView textTitle = (TextView) activity.confirmDialog
                .findViewById(R.id.dialogTitle);
        TextView textSummary = (TextView) activity.confirmDialog
                .findViewById(R.id.dialogSummary);
        TextView textSummaryTitle = (TextView) activity.confirmDialog
                .findViewById(R.id.dialogSummaryTitle);
        TextView textType = (TextView) activity.confirmDialog
                .findViewById(R.id.dialogType);
        TextView textMessage = (TextView) activity.confirmDialog
                .findViewById(R.id.dialogMessage);
        // Every lookup below uses selectedPosition, so all four arrays must be at least as long as
        // the list.
        textDate.setText(activity.registeredAt[activity.selectedPosition]);
        textTitle.setText(activity.titles[activity.selectedPosition]);
        textSummary.setText(activity.summaries[activity.selectedPosition]);
        textSummaryTitle.setText(R.string.dialog_summary_title);
        textType.setText(activity.getString(R.string.tab_name_birthday));
        // The stored date is split on "/" into year, month and day strings for getDaysUntil. A
        // value with fewer than two slashes makes index 2 throw.
        String[] daysUntilDate = activity.registeredAt[activity.selectedPosition]
                .split("/");
        textMessage
                .setText(activity.dateCalculator.getDaysUntil(daysUntilDate[0],
                        daysUntilDate[1], daysUntilDate[2])
                        + activity
                                .getString(R.string.dialog_type_count_birthday));

        // Copied so the edit path can read the row after the list is reloaded.
        // BirthdaySaveClickListener parses selectedId.
        activity.selectedDate = activity.registeredAt[activity.selectedPosition];
        activity.selectedTitle = activity.titles[activity.selectedPosition];
        activity.selectedSummary = activity.summaries[activity.selectedPosition];
        // selectedId holds the key string, which the save handler parses as the row ID.
        activity.selectedId = activity.keys[activity.selectedPosition];
        activity.editButton = (Button) activity.confirmDialog
                .findViewById(R.id.edit);
        // Passing the activity makes its onClick handle the edit tap, so it must compare the view
        // against editButton.
        activity.editButton.setOnClickListener(activity);
        Button deleteButton = (Button) activity.confirmDialog
                .findViewById(R.id.delete);
        // A new listener is built on every tap. Each reads selectedPosition at click time, not the
        // position captured here.
        deleteButton
                .setOnClickListener(new BirthdayDeleteClickListener(BirthdayItemClickListener.this));
        Button closeButton = (Button) activity.confirmDialog
                .findViewById(R.id.dialogClose);
        closeButton
                .setOnClickListener(new BirthdayCloseClickListener(BirthdayItemClickListener.this));
        // The dialog stays open under any edit dialog, which is why the save handler cancels both.
        activity.confirmDialog.show();

    }
}
