package com.calrevel.memorialschedule;

import android.app.DatePickerDialog;
import android.view.View;

/**
 * 등록 다이얼로그의 날짜 표시용 버튼 클릭 시 날짜 선택 다이얼로그 표시
 *
 */
class TabAllDateButtonListener implements View.OnClickListener {
    final TabAllActivity activity;

    TabAllDateButtonListener(TabAllActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // The picker opens on the stored dialog date. dialogMonth is zero-based, the same as the
        // picker's month argument.
        new DatePickerDialog(activity, new TabAllDateSetListener(this),
                activity.dialogYear, activity.dialogMonth, activity.dialogDay).show();
    }
}
