/*
 * Opens a date picker seeded from the activity's year, month and day fields.
 * ScheduleDatePickerDateSetListener then writes the picked date back to those fields and to
 * registDateButton.
 */
package com.calrevel.memorialschedule;

import android.app.DatePickerDialog;
import android.view.View;

/**
 * ダイアログの日付ボタンリスナー。
 */
class ScheduleDateButtonListener implements View.OnClickListener {

    final TabScheduleActivity activity;

    ScheduleDateButtonListener(TabScheduleActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        new DatePickerDialog(activity, new ScheduleDatePickerDateSetListener(this), activity.year, activity.month, activity.day).show();
    }
}
