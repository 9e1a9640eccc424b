/*
 * Validates the add dialog's title and summary and, when both pass, inserts a new entry of the
 * selected type, dated from the dialog's year, month and day. A failed check shows a toast and
 * leaves the dialog open. A successful save closes the dialog, reloads the list and asks the
 * activity to start the widget service if needed.
 */
package com.calrevel.memorialschedule;

import android.view.View;
import android.widget.Toast;

/**
 * 등록 다이얼로그의 저장 버튼 클릭 시 리스너
 *
 */
class TabAllSaveClickListener implements View.OnClickListener {
    final TabAllActivity activity;

    TabAllSaveClickListener(TabAllActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        CharSequence title = activity.titleEditText.getText();
        CharSequence summary = activity.summaryEditText.getText();
        // A summary still equal to its placeholder resource is saved as empty, unless
        // summaryEdited is set.
        if (summary.toString().equals(activity.getString(R.string.dialog_summary_title)) && !activity.summaryEdited)
            summary = "";
        // A title that is empty or was never edited counts as missing. The error toast names the
        // selected type, and any type other than anniversary or birthday falls back to the
        // schedule name.
        if (title.length() == 0 || !activity.titleEdited) {
            if (activity.selectedType.equals(activity.getString(R.string.tab_anniversary)))
                Toast.makeText(activity,
                        activity.getString(R.string.tab_anniversary)
                                + activity.getString(R.string.dialog_err_title_null),
                        Toast.LENGTH_SHORT).show();
            else if (activity.selectedType.equals(activity.getString(R.string.tab_birthday)))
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
            // The length checks run in order, so a 25-character title reports only the title
            // error, even if the summary is also over 50.
            if (title.length() > 20) {
                Toast.makeText(activity, activity.getString(R.string.dialog_err_title_over),
                        Toast.LENGTH_SHORT).show();
            } else if (summary.length() > 50) {
                Toast.makeText(activity, activity.getString(R.string.dialog_err_summary_over),
                        Toast.LENGTH_SHORT).show();
            } else {
                // dialogMonth is zero-based, so month 11 and day 3 are stored as year/12/03.
                activity.scheduleDb.insertEntry(
                        activity.selectedType,
                        title.toString(),
                        summary.toString(),
                        String.valueOf(activity.dialogYear) + "/"
                                + activity.dateCalculator.padTwoDigits(activity.dialogMonth + 1) + "/"
                                + activity.dateCalculator.padTwoDigits(activity.dialogDay));
                activity.addDialog.cancel();
                Toast.makeText(activity, activity.getString(R.string.dialog_edit_complete),
                        Toast.LENGTH_SHORT).show();
                // The list reloads after the insert so that the new entry appears.
                activity.loadList();
                activity.startWidgetServiceIfNeeded();
            }
        }
    }
}
