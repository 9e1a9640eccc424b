/*
 * Opens a detail dialog for the tapped anniversary row and fills it from the activity's parallel
 * arrays at that position, including a day count from dateCalculator. It also copies the row's
 * date, title, summary and key into the activity's selected fields and wires the edit, delete and
 * close buttons. The activity itself handles edit, while delete and close get listeners that reach
 * back through this object.
 */
package com.calrevel.memorialschedule;

import android.app.Dialog;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.TextView;

/**
 * 일정 정보가 표시된 목록 클릭 시 리스너
 *
 */
class TabAnniversaryItemClickListener implements AdapterView.OnItemClickListener {
    final TabAnniversaryActivity activity;

    TabAnniversaryItemClickListener(TabAnniversaryActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // selectedPosition indexes the parallel arrays registeredAt, titles, summaries and keys. They
        // must match the list's order and length, or this row shows another record's data.
        activity.selectedPosition = position;
        // A new dialog is built on every click and replaces the previous reference in confirmDialog.
        activity.confirmDialog = new Dialog(activity, R.style.Theme_ConfirmDialog);
        activity.confirmDialog.setContentView(R.layout.confirm_dialog);
        TextView dialogRegistDate = (TextView) activity.confirmDialog.findViewById(R.id.dialogDate);
        TextView dialogTitle = (TextView) activity.confirmDialog.findViewById(R.id.dialogTitle);
        TextView dialogSummary = (TextView) activity.confirmDialog.findViewById(R.id.dialogSummary);
        TextView dialogSummaryTitle = (TextView) activity.confirmDialog
                .findViewById(R.id.dialogSummaryTitle);
        TextView dialogType = (TextView) activity.confirmDialog.findViewById(R.id.dialogType);
        TextView dialogMessage = (TextView) activity.confirmDialog.findViewById(R.id.dialogMessage);

        dialogRegistDate.setText(activity.registeredAt[activity.selectedPosition]);
        dialogTitle.setText(activity.titles[activity.selectedPosition]);
        dialogSummary.setText(activity.summaries[activity.selectedPosition]);
        dialogSummaryTitle.setText(R.string.dialog_summary_title);
        dialogType.setText(activity.getString(R.string.tab_name_anniversary));
        // Splitting on slashes expects the year/month/day form that the save listeners write. A
        // value with fewer than three parts would throw ArrayIndexOutOfBoundsException on the
        // indexes below.
        String[] firstSplit = activity.registeredAt[activity.selectedPosition].split("/");
        // The dialog shows the day count from getDaysUntil as a number, followed by the
        // anniversary count suffix.
        dialogMessage.setText(String.valueOf(activity.dateCalculator
                .getDaysUntil(firstSplit[0], firstSplit[1], firstSplit[2]))
                + activity.getString(R.string.dialog_type_count_anniversary));
        // The row's values are kept in the activity's selected fields so they outlive this
        // dialog's local views.
        activity.selectedDate = activity.registeredAt[activity.selectedPosition];
        activity.selectedTitle = activity.titles[activity.selectedPosition];
        activity.selectedSummary = activity.summaries[activity.selectedPosition];
        activity.selectedId = activity.keys[activity.selectedPosition];
        activity.editButton = (Button) activity.confirmDialog.findViewById(R.id.edit);
        // The edit button's clicks go to the activity itself, acting as its OnClickListener.
        activity.editButton.setOnClickListener(activity);
        Button deleteButton = (Button) activity.confirmDialog.findViewById(R.id.delete);
        // The delete and close listeners reach the activity and selectedPosition through this
        // listener.
        deleteButton.setOnClickListener(new TabAnniversaryDeleteClickListener(this));
        Button closeDialog = (Button) activity.confirmDialog.findViewById(R.id.dialogClose);
        closeDialog.setOnClickListener(new TabAnniversaryDialogCloseListener(this));
        activity.confirmDialog.show();
    }
}
