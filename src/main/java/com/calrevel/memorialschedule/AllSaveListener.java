/*
 * Validates the edit dialog of TabAllActivity and updates an existing record. Three checks run in
 * order: an empty title, a title over 20 characters, then a summary over 50. The first one that
 * fails shows a toast and stops the save. On success the record named by editId is rewritten with
 * selectedType, both texts and a date built from dialogYear, dialogMonth and dialogDay. Both
 * dialogs then close, a toast confirms the edit, and the list and widget refresh.
 */
package com.calrevel.memorialschedule;

import android.view.View;
import android.widget.Toast;

/**
 * 編集ダイアログの保存ボタンリスナー。
 */
class AllSaveListener implements View.OnClickListener {

    final TabAllActivity activity;

    AllSaveListener(TabAllActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        CharSequence title = activity.titleEditText.getText();
        CharSequence summary = activity.summaryEditText.getText();

        if (title.length() == 0) {
            // The empty-title toast is prefixed with the type's name; any selectedType other than
            // anniversary or birthday is named as schedule.
            if (activity.selectedType.equals(activity.getString(R.string.tab_anniversary))) {
                Toast.makeText(activity, activity.getString(R.string.tab_anniversary) + activity.getString(R.string.dialog_err_title_null), Toast.LENGTH_SHORT).show();
            } else if (activity.selectedType.equals(activity.getString(R.string.tab_birthday))) {
                Toast.makeText(activity, activity.getString(R.string.tab_birthday) + activity.getString(R.string.dialog_err_title_null), Toast.LENGTH_SHORT).show();
            } else {
                Toast.makeText(activity, activity.getString(R.string.tab_schedule) + activity.getString(R.string.dialog_err_title_null), Toast.LENGTH_SHORT).show();
            }
        } else if (title.length() > 20) {
            Toast.makeText(activity, activity.getString(R.string.dialog_err_title_over), Toast.LENGTH_SHORT).show();
        } else if (summary.length() > 50) {
            Toast.makeText(activity, activity.getString(R.string.dialog_err_summary_over), Toast.LENGTH_SHORT).show();
        } else {
            // editId must hold a numeric record id. Otherwise this throws and nothing is
            // updated.
            int id = Integer.parseInt(activity.editId);
            // dialogMonth is zero-based like the DatePicker month, so +1 is added first: month 0
            // is written as 01, after padTwoDigits.
            String date = String.valueOf(activity.dialogYear) + "/" + activity.dateCalculator.padTwoDigits(activity.dialogMonth + 1) + "/" + activity.dateCalculator.padTwoDigits(activity.dialogDay);
            activity.scheduleDb.updateEntry(id, activity.selectedType, title.toString(), summary.toString(), date);
            // Both the edit and confirm dialogs are closed before the list reloads.
            activity.addDialog.cancel();
            activity.confirmDialog.cancel();
            Toast.makeText(activity, activity.getString(R.string.dialog_edit_complete), Toast.LENGTH_SHORT).show();
            activity.loadList();
            activity.startWidgetServiceIfNeeded();
        }
    }
}
