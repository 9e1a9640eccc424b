package com.calrevel.memorialschedule;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

/**
 * The feedback dialog's send button opens a mail to the developer's address.
 */
class BirthdayFeedPositiveListener implements DialogInterface.OnClickListener {

    final TabBirthdayActivity activity;

    BirthdayFeedPositiveListener(TabBirthdayActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        activity.startActivity(new Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:" + activity.supportEmail)));
    }
}
