/*
 * Drives the schedule tab. It shows an ad view, lists entries of the schedule type with the days
 * left until each, and opens one add/edit dialog. loadSchedules fetches four parallel arrays by
 * type, builds one MemorialItem per row, and installs a fresh adapter and item-click listener. It
 * runs in onCreate and again in every onResume. onClick builds the same dialog for the new-entry
 * button and for the confirm dialog's edit button, then attaches a different listener set
 * depending on which one was tapped. Those listeners share the package-visible fields below (year,
 * month, day, the selected values, the edit flags and the dialogs).
 */
package com.calrevel.memorialschedule;

import android.app.Activity;
import android.app.ActivityManager;
import android.app.ActivityManager.RunningServiceInfo;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.calrevel.memorialschedule.data.DateCalculator;
import com.calrevel.memorialschedule.data.MemorialDao;
import com.calrevel.memorialschedule.list.MemorialItem;
import com.calrevel.memorialschedule.list.MemorialListAdapter;
import com.calrevel.memorialschedule.widget.WidgetService;
import com.brirovia.adlibs.openxad.OpenXAdView;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

/**
 * スケジュールタブ画面の表示や操作イベントをハンドリングするActivity
 */
public class TabScheduleActivity extends Activity implements View.OnClickListener {
    /** データベースアクセス用のヘルパークラス */
    MemorialDao eventStore;

    /** リスト表示されるMemorialItemのタイトルとデータの集合 */
    String[] titles, summaries, registDates, ids;

    /** 選択された項目代表値 */
    String selectedType = "", selectedDate = "", selectedTitle = "",
            selectedSummary = "", selectedId = "";
    int selectedIndex = 0;

    /** タイトル・サマリー入力欄の入力開始フラグ */
    boolean titleEdited = false, summaryEdited = false;

    /** 新規追加・編集・登録日選択ボタン */
    private Button newAddButton;
    /**
     * editButton is compared by identity in onClick, so it must be the exact button that fires the
     * click.
     */
    Button editButton, registDateButton;

    /** メモリアルコンテンツダイアログ用のタイトル及びサマリー入力フィールド */
    EditText titleEditText, summaryEditText;

    /** メモリアルコンテンツダイアログ用のラジオボタン */
    RadioButton anniversaryRadio, scheduleRadio, birthdayRadio;

    /** ダイアログ生成用のインスタンス */
    Dialog editDialog, confirmDialog;

    /** 日付計算の代行を担うヘルパークラス */
    DateCalculator dayCounter;

    /** リスト名称及びダイアログタイトルの表示 */
    private TextView listTitleView;
    /**
     * Package-visible so the type listeners can rewrite the heading when a radio changes.
     */
    TextView dialogTitleView;

    /** 端末機の現在の日付 */
    private Calendar calendar;

    /** 選択された登録日 */
    int year = 0;
    /**
     * In both onClick branches month holds the 0-based value the date picker uses.
     */
    int month = 0;
    int day = 0;

    /** 端末機の現在の年度・月・日 */
    private int currentYear = 0;
    /**
     * loadSchedules reads these again on every load and counts days from this date, so a resume on
     * a later day counts from that day.
     */
    private int currentMonth = 0;
    private int currentDay = 0;

    /**
     * Kept as a field and used only as the loop index in loadSchedules.
     */
    private int position = 0;

    /** オプションメニューのID{1:ポータル 2:フィードバック} */
    private final int menuPortalId = Menu.FIRST;
    /**
     * Both IDs are final with constant initializers, so they are constant expressions and can be
     * case labels in onOptionsItemSelected.
     */
    private final int menuFeedId = Menu.FIRST + 1;

    /** 該当デベロッパーのHOMEページのURL */
    private final String portalUrl = "http://portal.example/";

    /** フィードバックを受ける送信先 */
    final String feedEmail = "feedback@mail.example";

    /**
     * 画面構成、初期アイテムリストを生成します
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must run before setContentView. Requesting a window feature after the content is set
        // throws.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.tab);

        LinearLayout parent = new LinearLayout(this);

        // The ad view is wrapped in a new LinearLayout, which is then added to the openxad
        // container from the tab layout.
        parent.addView(new OpenXAdView(this, null));
        ViewGroup addLayout = (ViewGroup) findViewById(R.id.openxad);
        addLayout.addView(parent);

        // ヘルパークラスの初期化
        dayCounter = new DateCalculator(this);

        // データベースヘルパークラスの初期化
        eventStore = new MemorialDao(this);

        /** 新規追加ボタン押下の準備 */
        newAddButton = (Button) findViewById(R.id.newAdd);
        newAddButton.setOnClickListener(this);

        /** 画面ヘッダーのリスト名称（スケジュールタイトル） */
        listTitleView = (TextView) findViewById(R.id.listTitle);
        listTitleView.setText(getString(R.string.list_name_schedule));

        /** 端末機の現在時刻インスタンスを生成 */
        calendar = Calendar.getInstance();

        /** 生成されたインスタンスから現在の年度・月・日を取得 */
        year = calendar.get(Calendar.YEAR);
        month = calendar.get(Calendar.MONTH) + 1;// 0-index
        day = calendar.get(Calendar.DAY_OF_MONTH);
        // currentYear, currentMonth and currentDay are overwritten at the start of every
        // loadSchedules call, so these values are used only until then.
        currentYear = calendar.get(Calendar.YEAR);
        currentMonth = calendar.get(Calendar.MONTH) + 1;// 0-index
        currentDay = calendar.get(Calendar.DAY_OF_MONTH);

        loadSchedules();
    }

    /**
     * スケジュール一覧をリストビューにてレンダリングするためのユーティリティメソッド
     */
    public void loadSchedules() {
        List<Object> scheduleList = new ArrayList<Object>();
        scheduleList.clear();
        // Today is read again on every load, so a resume on a later day counts from that day.
        calendar = Calendar.getInstance();
        currentYear = calendar.get(Calendar.YEAR);
        currentMonth = calendar.get(Calendar.MONTH) + 1;
        currentDay = calendar.get(Calendar.DAY_OF_MONTH);
        // Reads four arrays by type for the schedule tab. They must have the same length and
        // order, because the loop indexes all of them by titles.length.
        ListView listView = (ListView) findViewById(R.id.listview);

        titles = eventStore.getColumnValuesByType(
                getString(R.string.db_title), getString(R.string.tab_schedule));

        summaries = eventStore.getColumnValuesByType(
                getString(R.string.db_summary), getString(R.string.tab_schedule));

        registDates = eventStore.getColumnValuesByType(
                getString(R.string.db_regist_at), getString(R.string.tab_schedule));

        // ids receives the row IDs from getIdsByType, parallel to the other arrays.
        ids = eventStore.getIdsByType(getString(R.string.tab_schedule));

        // If summaries or registDates is shorter than titles, indexing them here throws
        // ArrayIndexOutOfBoundsException. With no rows the loop runs zero times and an empty
        // adapter is set.
        for (position = 0; position < titles.length; position++) {
            MemorialItem item = new MemorialItem();

            /* 各項目代表値を設定 */
            item.setTitle(titles[position]);

            /* 現在の日付から登録日までの日数を計算する */
            Date fromDate = new Date(currentYear + "/" + currentMonth + "/"
                    + currentDay);
            // new Date(String) parses the text, so every registDates value must be in a form it
            // accepts, such as year/month/day with slashes.
            Date toDate = new Date(registDates[position]);
            // %03d pads to at least three characters: 7 becomes "007", 123 stays "123", and -5
            // becomes "-05".
            String diff = String.format("%03d",
                    dayCounter.daysBetween(fromDate, toDate));

            /* 残り日付のカウント数を記録する */
            item.setUntilDays(diff);
            /* 項目の補足事項を記録する */
            item.setExtraInfo(summaries[position]);
            /* 項目の登録日を記録する */
            item.setRegistAt(registDates[position]);

            scheduleList.add(item);

        }

        // The type string is passed to the adapter along with the items.
        MemorialListAdapter adapter = new MemorialListAdapter(this, 0,
                scheduleList, getString(R.string.tab_schedule));

        listView.setAdapter(adapter);
        adapter.notifyDataSetChanged();

        // A new listener is installed on every load. It reads the arrays replaced above.
        listView.setOnItemClickListener(new ScheduleItemClickListener(this));
    }

    /**
     * Builds the add/edit dialog afresh on each click. The view decides the mode: the new-entry
     * button gives placeholders and today's date, and editButton gives the selected row's values.
     * Any other view builds the dialog but never shows it.
     */
    @Override
    public void onClick(View view) {
        // ダイアログの作成
        editDialog = new Dialog(this, R.style.Theme_EditAddDialog);
        LayoutInflater inflater = LayoutInflater.from(this);
        // Inflated with a null root because the dialog becomes the parent through setContentView.
        LinearLayout contentView = (LinearLayout) inflater.inflate(
                R.layout.edit_add, null);
        editDialog.setContentView(contentView);
        dialogTitleView = (TextView) editDialog
                .findViewById(R.id.dialogTitle);
        dialogTitleView.setText(getString(R.string.dialog_title_schedule));
        titleEditText = (EditText) editDialog.findViewById(R.id.titleEditText);
        summaryEditText = (EditText) editDialog
                .findViewById(R.id.summaryEditText);
        // Placeholder title and summary. The clear and focus listeners compare against the edit
        // flags, not against this text.
        titleEditText.setText(getString(R.string.tab_name_schedule)
                + getString(R.string.dialog_ttitle_first_message));
        summaryEditText.setText(getString(R.string.dialog_summary_title));
        RadioGroup group = (RadioGroup) editDialog.findViewById(R.id.radiogroup);
        anniversaryRadio = (RadioButton) editDialog
                .findViewById(R.id.annivasaryRadioBtn);
        scheduleRadio = (RadioButton) editDialog
                .findViewById(R.id.scheduleRadioBtn);
        birthdayRadio = (RadioButton) editDialog.findViewById(R.id.birthdayRadioBtn);
        Button completeButton = (Button) editDialog.findViewById(R.id.registCompleteBtn);
        Button cancelButton = (Button) editDialog.findViewById(R.id.registCancelBtn);
        // Checked before any group listener is attached in either branch, so this initial check
        // triggers no type listener.
        scheduleRadio.setChecked(true);
        selectedType = getString(R.string.tab_schedule);

        // 登録日の選択ボタン
        registDateButton = (Button) editDialog.findViewById(R.id.registDateBtn);
        if (view == newAddButton) {
            // 0xFF808080 is opaque grey in ARGB, marking the fields as placeholders.
            titleEditText.setTextColor(0xFF808080);
            summaryEditText.setTextColor(0xFF808080);
            // The new dialog's placeholders are untouched until the listeners below set the flags.
            titleEdited = summaryEdited = false;

            // 現在日時を取得
            year = calendar.get(Calendar.YEAR);
            // calendar is the instance from the last loadSchedules, so "today" means the day of
            // the last load. month is 0-based here.
            month = calendar.get(Calendar.MONTH);
            day = calendar.get(Calendar.DAY_OF_MONTH);

            // The display month is raised by 1 and not padded: month 2, day 5 shows as year/3/5.
            registDateButton.setText(String.valueOf(year) + "/"
                    + String.valueOf(month + 1) + "/" + String.valueOf(day));

            // タイトル入力欄タップ後のイベントリスナー
            titleEditText
                    .setOnClickListener(new ScheduleTitleClearListener(this));
            // 選択サマリー値の再設定
            summaryEditText
                    .setOnFocusChangeListener(new ScheduleSummaryFocusListener(this));
            // 記念日の種類選択のイベントリスナー
            group.setOnCheckedChangeListener(new ScheduleTypeCheckListener(
                    this));
            // 登録日選択タップ後のイベントリスナー
            registDateButton
                    .setOnClickListener(new ScheduleDateButtonListener(this));
            // OKボタンタップ後のイベントリスナー
            completeButton
                    .setOnClickListener(new ScheduleRegisterListener(this));
            // キャンセルボタンタップ後のイベントリスナー
            cancelButton
                    .setOnClickListener(new ScheduleDialogCancelListener(this));

            // 上記設定によりカスタムDialog表示
            editDialog.show();
        } else if (view == editButton) {
            // 選択された登録日のセット
            String[] dateInfo = selectedDate.split("/");
            // selectedDate must have three numeric parts split by "/". Otherwise the index or
            // parseInt throws before the dialog is shown.
            year = Integer.parseInt(dateInfo[0]);
            // Converted back to the picker's 0-based month, so "03" becomes 2.
            month = Integer.parseInt(dateInfo[1]) - 1;
            day = Integer.parseInt(dateInfo[2]);
            // This branch leaves titleEdited, summaryEdited and the text colours as they were, and
            // shows the stored date string unchanged.
            registDateButton.setText(selectedDate);
            titleEditText.setText(selectedTitle);
            summaryEditText.setText(selectedSummary);

            // 記念日の種類選択のイベントリスナー
            group.setOnCheckedChangeListener(new ScheduleTypeChangeListener(
                    this));
            // 登録日選択タップ後のイベントリスナー
            registDateButton
                    .setOnClickListener(new ScheduleDateClickListener(this));
            // OKボタンタップ後のイベントリスナー
            completeButton.setOnClickListener(new ScheduleSaveListener(this));
            // キャンセルボタンタップ後のイベントリスナー
            cancelButton.setOnClickListener(new ScheduleCancelListener(this));

            // 上記設定によりカスタムDialog表示
            editDialog.show();
        }
    }

    /**
     * WidgetServiceが起動していればリスタートする
     */
    public void restartWidgetService() {
        // Asks for at most 100 running services. A WidgetService beyond that many entries would
        // not be found.
        ActivityManager activityManager = (ActivityManager) getSystemService(ACTIVITY_SERVICE);
        // 稼働中のService情報リスト
        List<RunningServiceInfo> serviceList = activityManager
                .getRunningServices(100);

        if (serviceList != null) {
            // Matches on the class name relative to the package. startService runs once for each
            // matching entry, and nothing happens if none match.
            for (RunningServiceInfo runningServiceInfo : serviceList) {
                // WidgetServiceが起動中か
                if (runningServiceInfo.service.getShortClassName().equals(
                        ".widget.WidgetService")) {
                    // サービスの起動をする
                    startService(new Intent(this, WidgetService.class));
                }
            }
        }
    }

    /**
     * オプションメニューの作成をセットアップします
     * 
     * @param menu
     * @return true
     */
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        super.onCreateOptionsMenu(menu);
        // Both items use group 0 and order 0, so they appear in the order they are added.
        menu.add(0, menuPortalId, 0, R.string.menu_portal)
                .setIcon(R.drawable.ic_tab_more_apps);
        menu.add(0, menuFeedId, 0, R.string.menu_feed).setIcon(
                R.drawable.ic_tab_feed);
        return true;
    }

    /**
     * オプションメニューの準備をセットアップします
     * 
     * @param menu
     * @return true
     */
    @Override
    public boolean onPrepareOptionsMenu(Menu menu) {
        super.onPrepareOptionsMenu(menu);
        return true;
    }

    /**
     * オプションメニューの選択に従う動作を定義します
     * 
     * @param item
     * @return boolean result
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        boolean result = true;
        // The IDs come from onCreateOptionsMenu. Any other item goes to the superclass, whose
        // return value is passed on.
        switch (item.getItemId()) {
        case menuPortalId:
            startActivity(new Intent(Intent.ACTION_VIEW,
                    Uri.parse(portalUrl)));
            break;
        case menuFeedId:
            // The feedback alert has a positive listener and a no-op negative one.
            AlertDialog.Builder alertDialog = new AlertDialog.Builder(this);
            alertDialog.setTitle(R.string.feed_title);
            alertDialog.setMessage(R.string.feed_message);
            alertDialog.setPositiveButton(R.string.feed_positive,
                    new ScheduleFeedPositiveListener(this));
            alertDialog.setNegativeButton(R.string.feed_negative,
                    new ScheduleNoOpClickListener(this));
            // Cancelable, so back also closes the alert without calling either listener.
            alertDialog.setCancelable(true);
            AlertDialog alert = alertDialog.create();
            alert.show();
            break;
        default:
            result = super.onOptionsItemSelected(item);
            break;
        }
        return result;
    }

    /**
     * onStartメソッドのオーバーライディング スーパークラスを経由してロジックを実装
     */
    @Override
    public void onStart() {
        super.onStart();
    }

    /**
     * onStopメソッドのオーバーライディング スーパークラスを経由してロジックを実装
     */
    @Override
    public void onStop() {
        super.onStop();
    }

    /**
     * onPauseメソッドのオーバーライディング スーパークラスを経由してロジックを実装
     */
    @Override
    protected void onPause() {
        super.onPause();
    }

    /**
     * onRestartメソッドのオーバーライディング スーパークラスを経由してロジックを実装
     */
    @Override
    protected void onRestart() {
        super.onRestart();
    }

    /**
     * onResumeメソッドのオーバーライディング スーパークラスを経由してロジックを実装 オブジェクトの再生ごとに画面をリセット
     */
    @Override
    protected void onResume() {
        super.onResume();
        // Rebuilds the list on every resume so changes made while paused, and a new current day,
        // show up. On first start this runs right after the load in onCreate.
        loadSchedules();
    }

    /**
     * onDestroyメソッドのオーバーライディング スーパークラスを経由してロジックを実装
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
    }
}
