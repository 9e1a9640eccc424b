/*
 * Runs when the edit dialog's complete button is tapped on the birthday tab. It checks for an
 * empty title, then a title over 20 characters, then a summary over 50. The first failure shows a
 * toast and keeps both dialogs open. On success it updates the row, cancels both the edit dialog
 * and the confirm dialog beneath it, shows a toast, and refreshes the list and widget. Unlike the
 * anniversary save, it does not check titleEdited or the summary placeholder, so whatever text the
 * fields hold is stored.
 */
package com.calrevel.memorialschedule;

import android.view.View;
import android.widget.Toast;

/**
 * This validates the edit dialog input and updates the row whose ID is in selectedId.
 */
class BirthdaySaveClickListener implements View.OnClickListener {
    final TabBirthdayActivity activity;

    BirthdaySaveClickListener(TabBirthdayActivity tabBirthdayActivity) {
        activity = tabBirthdayActivity;
    }

    @Override
    public void onClick(View v) {
        CharSequence title = activity.titleEdit.getText();
        CharSequence summary = activity.summaryEdit.getText();
        // Only an empty title is rejected here. Placeholder text passes as a valid title.
        if (title.length() == 0) {
            // The toast prefix follows category. Any value other than anniversary or birthday uses
            // the schedule wording.
            if (activity.category.equals(activity
                    .getString(R.string.tab_anniversary))) {
                Toast.makeText(
                        activity,
                        activity.getString(R.string.tab_anniversary)
                                + activity
                                        .getString(R.string.dialog_err_title_null),
                        Toast.LENGTH_SHORT).show();
            } else if (activity.category.equals(activity
                    .getString(R.string.tab_birthday))) {
                Toast.makeText(
                        activity,
                        activity.getString(R.string.tab_birthday)
                                + activity
                                        .getString(R.string.dialog_err_title_null),
                        Toast.LENGTH_SHORT).show();
            } else {
                Toast.makeText(
                        activity,
                        activity.getString(R.string.tab_schedule)
                                + activity
                                        .getString(R.string.dialog_err_title_null),
                        Toast.LENGTH_SHORT).show();
            }
        } else if (title.length() > 20) {
            // A 21-char title is rejected and exactly 20 passes.
            Toast.makeText(activity,
                    activity.getString(R.string.dialog_err_title_over),
                    Toast.LENGTH_SHORT).show();
        } else if (summary.length() > 50) {
            // A 51-char summary is rejected and 50 passes.
            Toast.makeText(activity,
                    activity.getString(R.string.dialog_err_summary_over),
                    Toast.LENGTH_SHORT).show();
        } else {

            // selectedId must parse as an int row ID. The 0-based selMonth is stored as 1-12.
            activity.database
                    .updateEntry(
                            Integer.parseInt(activity.selectedId),
                            activity.category,
                            title.toString(),
                            summary.toString(),
                            String.valueOf(activity.selYear)
                                    + "/"
                                    + activity.dateCalculator
                                            .padTwoDigits(activity.selMonth + 1)
                                    + "/"
                                    + activity.dateCalculator
                                            .padTwoDigits(activity.selDay));

            // Both dialogs are cancelled because the edit dialog was opened on top of the
            // still-open confirm dialog.
            activity.dialog.cancel();
            activity.confirmDialog.cancel();
            Toast.makeText(activity,
                    activity.getString(R.string.dialog_edit_complete),
                    Toast.LENGTH_SHORT).show();

            // リストの更新
            activity.loadList();

            // ウィジェットの更新
            activity.restartWidgetIfRunning();

        }
    }
}
