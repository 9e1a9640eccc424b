package com.calrevel.memorialschedule;

import android.view.View;

/**
 * 닫기 버튼 클릭 시 리스너
 *
 */
class TabAnniversaryDialogCloseListener implements View.OnClickListener {
    final TabAnniversaryItemClickListener itemClickListener;

    TabAnniversaryDialogCloseListener(TabAnniversaryItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    @Override
    public void onClick(View v) {
        // Only the detail dialog closes. selectedPosition and the selected values stay set.
        itemClickListener.activity.confirmDialog.cancel();
    }
}
