/*
 * Validates edits from the schedule tab's edit dialog and updates the chosen record. Checks run in
 * order (empty title, title over 20, summary over 50), and the first failure shows a toast and
 * stops. On success the record with id selectedId, set by ScheduleItemClickListener, is rewritten
 * with selectedType, both texts and the date from year, month and day. Then both dialogs close, a
 * toast shows, the list reloads and the widget service restarts.
 */
package com.calrevel.memorialschedule;

import android.view.View;
import android.widget.Toast;

/**
 * 編集ダイアログの保存ボタンリスナー。
 */
class ScheduleSaveListener implements View.OnClickListener {

    final TabScheduleActivity activity;

    ScheduleSaveListener(TabScheduleActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        CharSequence title = activity.titleEditText.getText();
        CharSequence summary = activity.summaryEditText.getText();

        // Unlike register, titleEdited is not consulted here, so any non-empty title of up to 20
        // characters passes.
        if (title.length() == 0) {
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
            // selectedId must hold a numeric record id; parseInt throws otherwise, and nothing is
            // updated.
            int id = Integer.parseInt(activity.selectedId);
            String date = String.valueOf(activity.year) + "/"
                    + activity.dayCounter.padTwoDigits(activity.month + 1) + "/"
                    + activity.dayCounter.padTwoDigits(activity.day);
            activity.eventStore.updateEntry(id, activity.selectedType, title.toString(), summary.toString(), date);
            activity.editDialog.cancel();
            // The confirm dialog from the item click is cancelled too, so neither dialog stays
            // open after the save.
            activity.confirmDialog.cancel();
            Toast.makeText(activity, activity.getString(R.string.dialog_edit_complete), Toast.LENGTH_SHORT).show();
            activity.loadSchedules();
            activity.restartWidgetService();
        }
    }
}
