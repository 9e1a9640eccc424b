/*
 * Starts a mail to the schedule activity's feedEmail address when the feedback dialog's positive
 * button is clicked; the dialog and button arguments are not used.
 */
package com.calrevel.memorialschedule;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

/**
 * フィードバックダイアログの送信ボタンリスナー。開発者宛てのメールを開く。
 */
class ScheduleFeedPositiveListener implements DialogInterface.OnClickListener {

    final TabScheduleActivity activity;

    ScheduleFeedPositiveListener(TabScheduleActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // The field is read at click time.
        activity.startActivity(new Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:" + activity.feedEmail)));
    }
}
