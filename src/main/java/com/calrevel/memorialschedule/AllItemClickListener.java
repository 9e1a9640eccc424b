/*
 * Handles a tap on a row of the combined list. It records the tapped position on the activity,
 * then builds a confirm dialog that shows that row's date, title, summary and type label. It also
 * copies the row into the activity's edit fields. registDates, titles, summaries, ids and
 * listTypes are all indexed by that position, so they must hold the same rows in the same order as
 * the list. The edit button goes to the activity's own click handler, while delete and close get
 * listeners that reach the activity through this object.
 */
package com.calrevel.memorialschedule;

import android.app.Dialog;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.TextView;

/**
 * Holds only the activity, and every value it reads or writes lives there, so one instance serves
 * every row.
 */
class AllItemClickListener implements AdapterView.OnItemClickListener {
    final TabAllActivity activity;

    AllItemClickListener(TabAllActivity tabAllActivity) {
        activity = tabAllActivity;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position,
            long id) {

        // Set first because the lookups below and the delete listener read the row through
        // selectedPosition, not through the position argument.
        activity.selectedPosition = position;

        // ConfirmDialogを表示する
        activity.confirmDialog = new Dialog(activity, R.style.Theme_ConfirmDialog);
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

        textDate.setText(activity.registDates[activity.selectedPosition]);
        textTitle.setText(activity.titles[activity.selectedPosition]);
        textSummary.setText(activity.summaries[activity.selectedPosition]);
        textSummaryTitle.setText(R.string.dialog_summary_title);
        // The row's type string is compared with the resource strings. Anniversary and birthday
        // rows get a day count in dialogMessage. Any other type is labelled as a schedule, and the
        // message keeps whatever the layout sets.
        if (activity.listTypes.get(activity.selectedPosition).equals(
                activity.getString(R.string.tab_anniversary))) {
            textType.setText(activity.getString(R.string.tab_name_anniversary));
            // The date is split on "/" and the three parts go to getDaysUntil as strings. A date
            // with fewer than two slashes makes dateInfo[2] throw ArrayIndexOutOfBoundsException.
            String[] dateInfo = activity.registDates[activity.selectedPosition]
                    .split("/");
            textMessage
                    .setText(activity.dateCalculator.getDaysUntil(dateInfo[0],
                            dateInfo[1], dateInfo[2])
                            + activity
                                    .getString(R.string.dialog_type_count_anniversary));
        } else if (activity.listTypes.get(activity.selectedPosition).equals(
                activity.getString(R.string.tab_birthday))) {
            textType.setText(activity.getString(R.string.tab_name_birthday));
            String[] dateInfo = activity.registDates[activity.selectedPosition]
                    .split("/");
            textMessage.setText(activity.dateCalculator.getDaysUntil(
                    dateInfo[0], dateInfo[1], dateInfo[2])
                    + activity.getString(R.string.dialog_type_count_birthday));
        } else {
            textType.setText(activity.getString(R.string.tab_name_schedule));
        }

        activity.editDate = activity.registDates[activity.selectedPosition];
        activity.editTitle = activity.titles[activity.selectedPosition];
        activity.editSummary = activity.summaries[activity.selectedPosition];
        // editId receives the row ID from ids, for the edit save.
        activity.editId = activity.ids[activity.selectedPosition];
        activity.editButton = (Button) activity.confirmDialog
                .findViewById(R.id.edit);
        // The activity itself is the listener, so an edit tap reaches its onClick, which must tell
        // this button apart from its other sources.
        activity.editButton.setOnClickListener(activity);
        Button deleteButton = (Button) activity.confirmDialog
                .findViewById(R.id.delete);
        // Delete and close listeners are built on this object and reach the activity through its
        // activity field.
        deleteButton
                .setOnClickListener(new AllItemDeleteListener(AllItemClickListener.this));
        Button closeButton = (Button) activity.confirmDialog
                .findViewById(R.id.dialogClose);
        closeButton
                .setOnClickListener(new AllItemDialogCloseListener(AllItemClickListener.this));
        activity.confirmDialog.show();

    }
}
