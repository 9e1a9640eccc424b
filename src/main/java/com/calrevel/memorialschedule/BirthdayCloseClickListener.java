package com.calrevel.memorialschedule;

import android.view.View;

class BirthdayCloseClickListener implements View.OnClickListener {
    final BirthdayItemClickListener listner;

    BirthdayCloseClickListener(BirthdayItemClickListener birthdayItemClickListener) {
        listner = birthdayItemClickListener;
    }

    @Override
    public void onClick(View v) {
        // This only closes the dialog. selectedPosition and the selected fields keep their values.
        listner.activity.confirmDialog.cancel();

    }
}
