/*
 * A dialog button handler for the birthday tab with an empty body. The tap does nothing beyond
 * what the dialog itself does.
 */
package com.calrevel.memorialschedule;

import android.content.DialogInterface;

class BirthdayEmptyDialogListener implements DialogInterface.OnClickListener {
    final TabBirthdayActivity activity;

    BirthdayEmptyDialogListener(TabBirthdayActivity tabBirthdayActivity) {
        activity = tabBirthdayActivity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // 何もしない
    }
}
