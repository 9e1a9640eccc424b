/*
 * Validates the schedule tab's add dialog and inserts a new record. The summary is blanked if it
 * still equals the placeholder and summaryEdited is false. Then an empty or untouched title, a
 * title over 20 characters, or a summary over 50 shows a toast, and nothing is stored. Otherwise
 * the record is inserted with selectedType and a padded year/month/day date. A toast confirms it,
 * the list reloads, editDialog closes and the widget service restarts.
 */
package com.calrevel.memorialschedule;

import android.view.View;
import android.widget.Toast;

/**
 * 追加ダイアログの追加ボタンリスナー。
 */
class ScheduleRegisterListener implements View.OnClickListener {

    final TabScheduleActivity activity;

    ScheduleRegisterListener(TabScheduleActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        CharSequence title = activity.titleEditText.getText();
        CharSequence summary = activity.summaryEditText.getText();

        if (summary.toString().equals(activity.getString(R.string.dialog_summary_title)) && !activity.summaryEdited) {
            summary = "";
        }

        // While titleEdited is false the type listener may still overwrite the title with its
        // default, so that text is refused like an empty one.
        if (title.length() == 0 || !activity.titleEdited) {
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
            // month is zero-based, hence +1 before padTwoDigits; month 0 is stored as 01.
            activity.eventStore.insertEntry(activity.selectedType, title.toString(), summary.toString(),
                    String.valueOf(activity.year) + "/" + activity.dayCounter.padTwoDigits(activity.month + 1) + "/" + activity.dayCounter.padTwoDigits(activity.day));
            Toast.makeText(activity, activity.getString(R.string.dialog_regist_complete), Toast.LENGTH_SHORT).show();
            activity.loadSchedules();
            activity.editDialog.cancel();
            activity.restartWidgetService();
        }
    }
}
