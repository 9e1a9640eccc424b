/*
 * Shows a DatePickerDialog starting at the activity's year, month and day. ScheduleDateSetListener
 * updates registDateButton and those fields once a date is chosen.
 */
package com.calrevel.memorialschedule;

import android.app.DatePickerDialog;
import android.view.View;

/**
 * 登録日ボタンリスナー。
 */
class ScheduleDateClickListener implements View.OnClickListener {

    final TabScheduleActivity activity;

    ScheduleDateClickListener(TabScheduleActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        new DatePickerDialog(activity, new ScheduleDateSetListener(this), activity.year, activity.month, activity.day).show();
    }
}
