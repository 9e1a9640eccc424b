/*
 * Opens a confirm dialog for a tapped schedule row. The row position picks the same index in
 * registDates, titles, summaries and ids. Those values fill the dialog's text views and are copied
 * into the activity's selected fields for later edit and delete. The activity itself handles the
 * edit button. ScheduleDeleteListener handles delete and ScheduleDialogCloseListener handles
 * close, and both reach the activity through this listener.
 */
package com.calrevel.memorialschedule;

import android.app.Dialog;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.TextView;

/**
 * 選択したスケジュールの確認ダイアログを表示するリスナー。
 */
class ScheduleItemClickListener implements AdapterView.OnItemClickListener {

    final TabScheduleActivity activity;

    ScheduleItemClickListener(TabScheduleActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // position must index registDates, titles, summaries and ids alike. These arrays must
        // match the list rows in order and length.
        activity.selectedIndex = position;

        // A new Dialog is built on each tap and stored in confirmDialog, so delete, close and save
        // cancel the one shown most recently.
        activity.confirmDialog = new Dialog(activity, R.style.Theme_ConfirmDialog);
        activity.confirmDialog.setContentView(R.layout.confirm_dialog);

        TextView date = (TextView) activity.confirmDialog.findViewById(R.id.dialogDate);
        TextView title = (TextView) activity.confirmDialog.findViewById(R.id.dialogTitle);
        TextView summary = (TextView) activity.confirmDialog.findViewById(R.id.dialogSummary);
        TextView summaryTitle = (TextView) activity.confirmDialog.findViewById(R.id.dialogSummaryTitle);
        TextView type = (TextView) activity.confirmDialog.findViewById(R.id.dialogType);

        date.setText(activity.registDates[activity.selectedIndex]);
        title.setText(activity.titles[activity.selectedIndex]);
        summary.setText(activity.summaries[activity.selectedIndex]);
        // The summary label uses dialog_summary_title, the same string the register listener
        // treats as the summary placeholder.
        summaryTitle.setText(R.string.dialog_summary_title);
        // The type line is fixed to the schedule name; no per-row type is read here.
        type.setText(activity.getString(R.string.tab_name_schedule));

        activity.selectedDate = activity.registDates[activity.selectedIndex];
        activity.selectedTitle = activity.titles[activity.selectedIndex];
        activity.selectedSummary = activity.summaries[activity.selectedIndex];
        // selectedId comes from ids, the same entry the delete listener parses as the record id.
        activity.selectedId = activity.ids[activity.selectedIndex];

        activity.editButton = (Button) activity.confirmDialog.findViewById(R.id.edit);
        // Passing the activity as the click handler requires TabScheduleActivity to implement
        // View.OnClickListener.
        activity.editButton.setOnClickListener(activity);

        Button deleteButton = (Button) activity.confirmDialog.findViewById(R.id.delete);
        deleteButton.setOnClickListener(new ScheduleDeleteListener(this));

        Button closeButton = (Button) activity.confirmDialog.findViewById(R.id.dialogClose);
        closeButton.setOnClickListener(new ScheduleDialogCloseListener(this));

        // The dialog is shown only after every view and handler is set, so a tap can't reach an
        // unset field.
        activity.confirmDialog.show();
    }
}
