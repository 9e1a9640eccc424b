/*
 * Validates the anniversary tab's add dialog and inserts a new entry. The checks run in order:
 * missing or untouched title, then a title over 20 characters, then a summary over 50. The first
 * check that fails shows a toast and leaves the dialog open. On success it stores category, title,
 * summary and a date string built from selYear, selMonth and selDay. It then closes the dialog,
 * reloads the list and has the activity restart the widget if it is running.
 */
package com.calrevel.memorialschedule;

import android.view.View;
import android.widget.Toast;

class AnniversarySaveClickListener implements View.OnClickListener {
    final TabAnniversaryActivity activity;

    AnniversarySaveClickListener(TabAnniversaryActivity tabAnivasaryActivity) {
        activity = tabAnivasaryActivity;
    }

    @Override
    public void onClick(View v) {
        CharSequence title = activity.titleEdit.getText();
        CharSequence summary = activity.summaryEdit.getText();

        // A summary that still equals the placeholder text and was never edited is saved as empty,
        // so the placeholder is not stored.
        if (summary.toString().equals(
                activity.getString(R.string.dialog_summary_title)) && !activity.summaryEdited) {
            summary = "";
        }

        // A title left at its default, with titleEdited false, is rejected like an empty one.
        // The toast names the current category.
        if (title.length() == 0 || !activity.titleEdited) {
            // The toast prefix follows category. Any value other than anniversary or birthday
            // falls to the schedule wording.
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
            // Length counts chars, so a title of 21 lands here and one of exactly 20 passes.
            Toast.makeText(activity,
                    activity.getString(R.string.dialog_err_title_over),
                    Toast.LENGTH_SHORT).show();
        } else if (summary.length() > 50) {
            // Same bound style: 51 chars is rejected and 50 is accepted.
            Toast.makeText(activity,
                    activity.getString(R.string.dialog_err_summary_over),
                    Toast.LENGTH_SHORT).show();
        } else {

            // selMonth comes 0-based from the picker, so it is raised by 1 before padding. selYear
            // is written without padding.
            activity.database.insertEntry(
                    activity.category,
                    title.toString(),
                    summary.toString(),
                    String.valueOf(activity.selYear)
                            + "/"
                            + activity.dateCalculator.padTwoDigits(activity.selMonth + 1)
                            + "/"
                            + activity.dateCalculator.padTwoDigits(activity.selDay));

            Toast.makeText(activity,
                    activity.getString(R.string.dialog_regist_complete),
                    Toast.LENGTH_SHORT).show();
            // The dialog is closed only after the insert, so a failed check above never loses the
            // typed input.
            activity.dialog.cancel();

            // リストの更新
            activity.loadList();

            // ウィジェットの更新
            activity.restartWidgetIfRunning();

        }
    }
}
