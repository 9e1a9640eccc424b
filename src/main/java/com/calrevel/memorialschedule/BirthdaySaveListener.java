/*
 * Validates the birthday tab's entry dialog and inserts a new record. A summary still equal to the
 * placeholder is blanked first. Then an empty or untouched title, a title over 20 characters, or a
 * summary over 50 each stop the save with a toast. Valid input is inserted with category, title,
 * summary and a date from selYear, selMonth and selDay. After that a toast shows, the list
 * reloads, the dialog closes and restartWidgetIfRunning runs.
 */
package com.calrevel.memorialschedule;

import android.view.View;
import android.widget.Toast;

/**
 * 日程ダイアログの入力値を検証して保存する。
 */
class BirthdaySaveListener implements View.OnClickListener {

    /** 画面 Activity への参照。 */
    final TabBirthdayActivity activity;

    /**
     * 日程ダイアログの追加ボタンリスナーを作成する。
     */
    BirthdaySaveListener(TabBirthdayActivity activity) {
        this.activity = activity;
    }

    /**
     * 入力内容を検証し、保存とウィジェット更新を行う。
     */
    @Override
    public void onClick(View v) {
        CharSequence title = this.activity.titleEdit.getText();
        CharSequence summary = this.activity.summaryEdit.getText();

        // Summary text equal to the placeholder is saved as empty only when summaryEdited is false.
        // Otherwise it is stored as typed.
        if (summary.toString().equals(activity.getString(R.string.dialog_summary_title))
                && !activity.summaryEdited) {
            summary = "";
        }

        // Save is refused with a type-named message when the title is empty or titleEdited is
        // false.
        if (title.length() == 0 || !this.activity.titleEdited) {
            // The toast prefix follows category; any value other than anniversary or birthday is
            // named as schedule.
            if (this.activity.category.equals(activity.getString(R.string.tab_anniversary))) {
                Toast.makeText(
                        this.activity,
                        activity.getString(R.string.tab_anniversary)
                                + activity.getString(R.string.dialog_err_title_null),
                        Toast.LENGTH_SHORT).show();
            } else if (this.activity.category.equals(activity.getString(R.string.tab_birthday))) {
                Toast.makeText(
                        this.activity,
                        activity.getString(R.string.tab_birthday)
                                + activity.getString(R.string.dialog_err_title_null),
                        Toast.LENGTH_SHORT).show();
            } else {
                Toast.makeText(
                        this.activity,
                        activity.getString(R.string.tab_schedule)
                                + activity.getString(R.string.dialog_err_title_null),
                        Toast.LENGTH_SHORT).show();
            }
            // Returning here skips the length checks, so each click shows at most one error toast.
            return;
        }

        // Inclusive limit: 20 characters pass, 21 are refused.
        if (title.length() > 20) {
            Toast.makeText(this.activity, activity.getString(R.string.dialog_err_title_over),
                    Toast.LENGTH_SHORT).show();
            return;
        }

        // This runs after the placeholder is blanked, so an untouched placeholder never counts
        // toward the 50-character limit.
        if (summary.length() > 50) {
            Toast.makeText(this.activity, activity.getString(R.string.dialog_err_summary_over),
                    Toast.LENGTH_SHORT).show();
            return;
        }

        // selMonth is zero-based, so +1 gives the calendar month; month and day both go through
        // padTwoDigits.
        this.activity.database.insertEntry(this.activity.category, title.toString(), summary.toString(),
                String.valueOf(this.activity.selYear) + "/"
                        + this.activity.dateCalculator.padTwoDigits(this.activity.selMonth + 1)
                        + "/" + this.activity.dateCalculator.padTwoDigits(this.activity.selDay));
        Toast.makeText(this.activity, activity.getString(R.string.dialog_regist_complete),
                Toast.LENGTH_SHORT).show();
        // The list reloads right after the insert so the new row shows; the widget restart comes
        // last.
        this.activity.loadList();
        this.activity.dialog.cancel();
        this.activity.restartWidgetIfRunning();
    }
}
