/*
 * Opens the date picker for the anniversary tab's edit dialog, starting on selYear, selMonth and
 * selDay. The result goes to an AnniversaryEditDateSetHandler, which writes it back to those
 * fields.
 */
package com.calrevel.memorialschedule;

import android.app.DatePickerDialog;
import android.view.View;

class AnniversaryEditDatePickerOpener implements View.OnClickListener {
    final TabAnniversaryActivity activity;

    AnniversaryEditDatePickerOpener(TabAnniversaryActivity tabAnniversaryActivity) {

        activity = tabAnniversaryActivity;
    }

    @Override
    public void onClick(View view) {
        // selMonth must be 0-based here, because the picker treats 0 as January.
        DatePickerDialog dialog = new DatePickerDialog(
                activity,
                new AnniversaryEditDateSetHandler(AnniversaryEditDatePickerOpener.this),
                activity.selYear, activity.selMonth,
                activity.selDay);
        dialog.show();

    }
}
