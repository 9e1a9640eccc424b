/*
 * Cancels TabBirthdayActivity's entry dialog on a cancel click, with no insert, no list reload and
 * no widget restart.
 */
package com.calrevel.memorialschedule;

import android.view.View;

/**
 * 日程ダイアログのキャンセルボタンを処理する。
 */
class BirthdayCancelListener implements View.OnClickListener {

    /** 画面 Activity への参照。 */
    final TabBirthdayActivity activity;

    /**
     * 日程ダイアログのキャンセルボタンリスナーを作成する。
     */
    BirthdayCancelListener(TabBirthdayActivity activity) {
        this.activity = activity;
    }

    /**
     * ダイアログを閉じる。
     */
    @Override
    public void onClick(View v) {
        this.activity.dialog.cancel();
    }
}
