/*
 * Starts a mail to the anniversary activity's supportEmail address when the feedback dialog's
 * positive button is clicked; the dialog and button arguments are not used.
 */
package com.calrevel.memorialschedule;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

/**
 * 피드백 다이얼로그의 전송 버튼 리스너. 개발자에게 보내는 메일을 연다.
 */
class TabAnniversaryFeedPositiveListener implements DialogInterface.OnClickListener {

    final TabAnniversaryActivity activity;

    TabAnniversaryFeedPositiveListener(TabAnniversaryActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // The field is read at click time.
        activity.startActivity(new Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:" + activity.supportEmail)));
    }
}
