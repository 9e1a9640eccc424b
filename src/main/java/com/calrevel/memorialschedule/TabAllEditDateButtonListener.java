/*
 * Opens a date picker over the activity, preset to the stored dialogYear, dialogMonth and
 * dialogDay. TabAllEditDateSetListener handles the date the user picks.
 */
package com.calrevel.memorialschedule;

import android.app.DatePickerDialog;
import android.view.View;

/**
 * 등록 다이얼로그의 날짜 버튼 클릭 시 날짜 선택 다이얼로그 표시
 *
 */
class TabAllEditDateButtonListener implements View.OnClickListener {
    final TabAllActivity activity;

    TabAllEditDateButtonListener(TabAllActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        new DatePickerDialog(activity, new TabAllEditDateSetListener(this),
                activity.dialogYear, activity.dialogMonth, activity.dialogDay).show();
    }
}
