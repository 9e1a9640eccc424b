/*
 * Validates the edit dialog's title and summary and, when both pass, overwrites the selected
 * record in the database with the new text and the chosen date. Invalid input shows a toast and
 * leaves both dialogs open. A successful update closes the edit dialog and the detail dialog
 * behind it, then reloads the list and restarts the widget if it is running.
 */
package com.calrevel.memorialschedule;

import android.view.View;
import android.widget.Toast;

/**
 * 수정 다이얼로그의 저장 버튼 클릭 시 리스너
 *
 */
class TabAnniversarySaveClickListener implements View.OnClickListener {
    final TabAnniversaryActivity activity;

    TabAnniversarySaveClickListener(TabAnniversaryActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // The edit overwrites the record whose key is in selectedId and keeps its category.
        CharSequence title = activity.titleEdit.getText();
        CharSequence summary = activity.summaryEdit.getText();

        // Only an empty title counts as missing here. The toast names the activity's category and
        // uses the schedule name for anything other than anniversary or birthday.
        if (title.length() == 0) {
            if (activity.category.equals(activity.getString(R.string.tab_anniversary)))
                Toast.makeText(activity,
                        activity.getString(R.string.tab_anniversary)
                                + activity.getString(R.string.dialog_err_title_null),
                        Toast.LENGTH_SHORT).show();
            else if (activity.category.equals(activity.getString(R.string.tab_birthday)))
                Toast.makeText(activity,
                        activity.getString(R.string.tab_birthday)
                                + activity.getString(R.string.dialog_err_title_null),
                        Toast.LENGTH_SHORT).show();
            else
                Toast.makeText(activity,
                        activity.getString(R.string.tab_schedule)
                                + activity.getString(R.string.dialog_err_title_null),
                        Toast.LENGTH_SHORT).show();

        } else {
            // The title limit is checked first, so a 21-character title is rejected before the
            // summary length is looked at. A summary of exactly 50 characters passes.
            if (title.length() > 20) {
                Toast.makeText(activity, activity.getString(R.string.dialog_err_title_over),
                        Toast.LENGTH_SHORT).show();
            } else if (summary.length() > 50) {
                Toast.makeText(activity, activity.getString(R.string.dialog_err_summary_over),
                        Toast.LENGTH_SHORT).show();
            } else {
                // selectedId must parse as an integer key. selMonth is zero-based, so selMonth 0 is
                // saved as month 1.
                activity.database
                        .updateEntry(Integer.parseInt(activity.selectedId), activity.category,
                                title.toString(), summary.toString(),
                                String.valueOf(activity.selYear) + "/"
                                        + activity.dateCalculator.padTwoDigits(activity.selMonth + 1)
                                        + "/"
                                        + activity.dateCalculator.padTwoDigits(activity.selDay));
                // Both dialogs are cancelled, because the detail dialog would otherwise still show
                // the record's old values.
                activity.dialog.cancel();
                activity.confirmDialog.cancel();
                Toast.makeText(activity, activity.getString(R.string.dialog_edit_complete),
                        Toast.LENGTH_SHORT).show();
                // The list reloads after the update so that the edited row shows its new text and
                // date.
                activity.loadList();
                activity.restartWidgetIfRunning();
            }
        }
    }
}
