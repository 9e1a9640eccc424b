/*
 * Dialog button handler that does nothing: onClick returns immediately and ignores the dialog, the
 * button index and the stored activity.
 */
package com.calrevel.memorialschedule;

import android.content.DialogInterface;

/**
 * 押されても何もしないダイアログボタンのリスナー。
 */
class ScheduleNoOpClickListener implements DialogInterface.OnClickListener {

    final TabScheduleActivity activity;

    ScheduleNoOpClickListener(TabScheduleActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        return;
    }
}
