/*
 * Keeps the entry dialog in step with the type radio group. Each change sets category and the
 * dialog heading. While titleEdited is false, it also writes a default title made of the type's
 * name plus a shared first-message string. BirthdaySaveListener later reads category to store the
 * record and to name its empty-title toast.
 */
package com.calrevel.memorialschedule;

import android.widget.RadioGroup;

/**
 * ラジオグループの切替時に日程ダイアログのタイプ選択を更新する。
 */
class BirthdayTypeCheckListener implements RadioGroup.OnCheckedChangeListener {

    /** 画面 Activity への参照。 */
    final TabBirthdayActivity activity;

    /**
     * 日程ダイアログのタイプ選択切替リスナーを作成する。
     */
    BirthdayTypeCheckListener(TabBirthdayActivity activity) {
        this.activity = activity;
    }

    /**
     * 誕生日、記念日、スケジュールの選択状態が変わった時の処理を行う。
     */
    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        // The radio buttons are read instead of checkedId. Anniversary is tested first, then
        // schedule, and any other state, including none checked, falls to birthday.
        if (activity.anniversaryRadio.isChecked()) {
            activity.category = activity.getString(R.string.tab_anniversary);
            activity.dialogTitle.setText(activity.getString(R.string.dialog_title_anniversary));
            // The default title for the type is written only while titleEdited is false. Once it
            // is true, the current title text is kept across type changes.
            if (!activity.titleEdited) {
                activity.titleEdit.setText(activity.getString(R.string.tab_name_anniversary)
                        + activity.getString(R.string.dialog_ttitle_first_message));
            }
        } else if (activity.scheduleRadio.isChecked()) {
            activity.category = activity.getString(R.string.tab_schedule);
            activity.dialogTitle.setText(activity.getString(R.string.dialog_title_schedule));
            if (!activity.titleEdited) {
                activity.titleEdit.setText(activity.getString(R.string.tab_name_schedule)
                        + activity.getString(R.string.dialog_ttitle_first_message));
            }
        } else {
            // As the fallback branch, birthday also applies whenever neither other button reports
            // checked.
            activity.category = activity.getString(R.string.tab_birthday);
            activity.dialogTitle.setText(activity.getString(R.string.dialog_title_birthday));
            if (!activity.titleEdited) {
                activity.titleEdit.setText(activity.getString(R.string.tab_name_birthday)
                        + activity.getString(R.string.dialog_ttitle_first_message));
            }
        }
    }
}
