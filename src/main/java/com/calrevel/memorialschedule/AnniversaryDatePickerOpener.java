/*
 * Opens a date picker that starts on the activity's selYear, selMonth and selDay. It hands the
 * chosen date to an AnniversaryDateSetHandler, which writes it back to those same fields and the
 * date button.
 */
package com.calrevel.memorialschedule;

import android.app.DatePickerDialog;
import android.view.View;

class AnniversaryDatePickerOpener implements View.OnClickListener {
    final TabAnniversaryActivity activity;

    AnniversaryDatePickerOpener(TabAnniversaryActivity tabAnivasaryActivity) {

        activity = tabAnivasaryActivity;
    }

    @Override
    public void onClick(View view) {
        // selMonth is passed unchanged, so it must stay 0-based as DatePickerDialog expects (0 is
        // January).
        DatePickerDialog dialog = new DatePickerDialog(
                activity,
                new AnniversaryDateSetHandler(AnniversaryDatePickerOpener.this),
                activity.selYear, activity.selMonth,
                activity.selDay);
        dialog.show();

    }
}
