/*
 * Shows the anniversary-type records from MemorialDao as a list of day counts, and opens an add or
 * edit dialog for them. loadList reads title, summary, date and id arrays filtered by the
 * anniversary type string, turns each date into a zero-padded count from today with
 * DateCalculator, and gives the items to MemorialListAdapter; it runs from onCreate and again on
 * every onResume. onClick builds the dialog, fills the dialog view fields,
 * selYear/selMonth/selDay, category and the edited flags, and attaches separate listener classes,
 * each given this activity. The options menu opens a portal page or a confirmation dialog.
 */
package com.calrevel.memorialschedule;

import android.app.Activity;
import android.app.ActivityManager;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.View.OnClickListener;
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

public class TabAnniversaryActivity extends Activity implements
		OnClickListener {

	private TextView listTitle;
	private Button addButton;
	// ダイアログ
	Dialog dialog;
	Dialog confirmDialog;
	// ダイアログ用 TextView
	TextView dialogTitle;
	// ダイアログ用 EditText
	EditText titleEdit;
	EditText summaryEdit;
	// ダイアログ用ラジオボタン
	RadioButton anniversaryRadio;
	RadioButton scheduleRadio;
	// DatePickerButton
	Button dateButton;
	// Edit用Button
	Button editButton;
	// 日付計算用
	DateCalculator dateCalculator;

	// database インスタンス
	MemorialDao database;
	// 今日の日付取得用
	private Calendar calendar;

	// データベースから取得したデータを投入する配列
	String[] titles;
	String[] summaries;
	String[] registeredAt;
	/**
	 * Row ids of the anniversary type, fetched by a separate query in loadList and kept with the
	 * three column arrays.
	 */
	String[] keys;

	// ラジオグループクリック時にセットされる
	String category = "";
	// DatePicker で選択した日付
	String selectedDate = "";
	// ListItem から受け取るタイトル
	String selectedTitle = "";
	// ListItem から受け取るサマリー
	String selectedSummary = "";
	String selectedId = "";
	// 選択された日付
	int selYear = 0;
	/**
	 * In the dialog flows this is a zero-based month, as Calendar.MONTH is: the add branch stores
	 * Calendar.MONTH directly and the edit branch subtracts one from the parsed text.
	 */
	int selMonth = 0;
	int selDay = 0;
	// 今日の日付
	private int todayYear = 0;
	/**
	 * One-based month (Calendar.MONTH plus one), because loadList joins it into the year/month/day
	 * text given to Date.
	 */
	private int todayMonth = 0;
	private int todayDay = 0;
	// リスト生成のループ用index
	private int loopIndex = 0;
	int selectedPosition = 0;
	boolean titleEdited = false;
	boolean summaryEdited = false;
	// menu用定数
	private final int menuPortalId = Menu.FIRST;
	/**
	 * Final int fields with constant initializers are compile-time constants, which lets
	 * onOptionsItemSelected use them as case labels.
	 */
	private final int menuFeedId = Menu.FIRST + 1;
	private final String portalUrl = "http://portal.example/";
	final String supportEmail = "feedback@contact.example";

	/** Called when the activity is first created. */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// requestWindowFeature has to run before setContentView; the platform throws if it is
		// called after content has been added.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.tab);
		LinearLayout layout = new LinearLayout(this);
		// The ad view is wrapped in a new LinearLayout and placed inside the openxad container of
		// the tab layout.
		layout.addView(new OpenXAdView(this, null));
		ViewGroup tabtime = (ViewGroup) findViewById(R.id.openxad);
		tabtime.addView(layout);
		//ライブラリや他のクラスの初期化
		dateCalculator = new DateCalculator(this);
		database = new MemorialDao(this);

		addButton = (Button) findViewById(R.id.newAdd);
		// This activity is the click listener, so a tap on the add button reaches onClick with
		// addButton as the view.
		addButton.setOnClickListener(this);

		listTitle = (TextView) findViewById(R.id.listTitle);
		listTitle.setText(this.getString(R.string.list_name_anniversary));
		//今日の日付をセットアップ
		calendar = Calendar.getInstance();
		selYear = calendar.get(Calendar.YEAR);
		selMonth = calendar.get(Calendar.MONTH) + 1;
		selDay = calendar.get(Calendar.DAY_OF_MONTH);
		
		todayYear = calendar.get(Calendar.YEAR);
		todayMonth = calendar.get(Calendar.MONTH) + 1;
		todayDay = calendar.get(Calendar.DAY_OF_MONTH);

		loadList();
	}

	// データベースから読み出し、リストを表示する
	public void loadList() {
		List<Object> listItems = new ArrayList<Object>();
		listItems.clear();
		// Today is read again on every load, so a resume on a later day counts from that day.
		calendar = Calendar.getInstance();
		todayYear = calendar.get(Calendar.YEAR);
		todayMonth = calendar.get(Calendar.MONTH) + 1;
		todayDay = calendar.get(Calendar.DAY_OF_MONTH);
		ListView listView = (ListView) findViewById(R.id.listview);
		// 文字列配列に代入
		titles = database.getColumnValuesByType(
				this.getString(R.string.db_title),
				this.getString(R.string.tab_anniversary));
		// The loop reads summaries and registeredAt with the same index as titles, so each query
		// must return rows of this type in the same order and at least as many as titles; a
		// shorter array throws ArrayIndexOutOfBoundsException.
		summaries = database.getColumnValuesByType(
				this.getString(R.string.db_summary),
				this.getString(R.string.tab_anniversary));
		registeredAt = database.getColumnValuesByType(
				this.getString(R.string.db_regist_at),
				this.getString(R.string.tab_anniversary));
		keys = database.getIdsByType(this.getString(R.string.tab_anniversary));
		// リストにセット
		for (loopIndex = 0; loopIndex < titles.length; loopIndex++) {
			MemorialItem item = new MemorialItem();
			item.setTitle(titles[loopIndex]);
			// Counts are measured from the date read at the top of loadList.
			Date today = new Date(todayYear + "/" + todayMonth + "/"
					+ todayDay);
			// 日付クラスのインスタンスを生成
			// registeredAt must be in a form the Date string constructor accepts, such as
			// year/month/day; otherwise it throws IllegalArgumentException.
			Date targetDate = new Date(registeredAt[loopIndex]);

			// %03d pads the count to at least three characters: 7 becomes 007, 123 stays 123, 1234
			// stays 1234, and -5 becomes -05 because the sign takes one of the places.
			String betweenDays = String.format("%03d", dateCalculator
					.daysBetween(today, targetDate));
			item.setUntilDays(betweenDays);
			item.setExtraInfo(summaries[loopIndex]);
			item.setRegistAt(registeredAt[loopIndex]);
			listItems.add(item);
		}
		// A new adapter is built on every load, with the anniversary type string, and replaces the
		// one set before.
		MemorialListAdapter listAdapter = new MemorialListAdapter(
				this, 0, listItems,
				this.getString(R.string.tab_anniversary));
		listView.setAdapter(listAdapter);
		listAdapter.notifyDataSetChanged();
		// リストアイテムのリスナーの登録
		listView.setOnItemClickListener(new TabAnniversaryItemClickListener(
				this));
	}

	@Override
	public void onClick(View btn) {
		// A fresh Dialog and layout are made on every click, and the view fields are reassigned to
		// the new dialog's widgets, so they always point at the latest dialog.
		dialog = new Dialog(this, R.style.Theme_EditAddDialog);
		LinearLayout adddialog = (LinearLayout) LayoutInflater.from(this)
				.inflate(R.layout.edit_add, null);
		dialog.setContentView(adddialog);
		dialogTitle = (TextView) dialog.findViewById(R.id.dialogTitle);
		dialogTitle.setText(this.getString(R.string.dialog_title_anniversary));
		titleEdit = (EditText) dialog.findViewById(R.id.titleEditText);
		summaryEdit = (EditText) dialog.findViewById(R.id.summaryEditText);
		titleEdit.setText(this.getString(R.string.tab_name_anniversary)
				+ this.getString(R.string.dialog_ttitle_first_message));
		summaryEdit.setText(this.getString(R.string.dialog_summary_title));
		RadioGroup radioGroup = (RadioGroup) dialog
				.findViewById(R.id.radiogroup);
		anniversaryRadio = (RadioButton) dialog
				.findViewById(R.id.annivasaryRadioBtn);
		scheduleRadio = (RadioButton) dialog
				.findViewById(R.id.scheduleRadioBtn);
		Button saveButton = (Button) dialog
				.findViewById(R.id.registCompleteBtn);
		Button cancelButton = (Button) dialog
				.findViewById(R.id.registCancelBtn);

		// Both branches start with the anniversary radio checked and category set to the
		// anniversary type string.
		anniversaryRadio.setChecked(true);
		category = this.getString(R.string.tab_anniversary);
		dateButton = (Button) dialog.findViewById(R.id.registDateBtn);
		// The clicked view is compared by identity; a view that is neither addButton nor
		// editButton leaves the dialog built but never shown.
		if (btn == addButton) {
			// edittextの文字色をセット
			titleEdit.setTextColor(0xFF808080);
			summaryEdit.setTextColor(0xFF808080);
			// The new dialog's placeholders are untouched until the listeners below set the flags.
			titleEdited = summaryEdited = false;
			// デフォルトの日付を選択
			selYear = calendar.get(Calendar.YEAR);
			// calendar was last refreshed by loadList. Calendar.MONTH is zero-based, so the button
			// shows selMonth + 1; in January selMonth is 0 and the text reads year/1/day.
			selMonth = calendar.get(Calendar.MONTH);
			selDay = calendar.get(Calendar.DAY_OF_MONTH);
			dateButton.setText(String.valueOf(selYear) + "/"
					+ String.valueOf(selMonth + 1) + "/"
					+ String.valueOf(selDay));
			// 初回EditText消去のリスナーをセット
			titleEdit.setOnClickListener(new TabAnniversaryClearTitleListener(
					this));
			summaryEdit
					.setOnFocusChangeListener(new TabAnniversaryClearSummaryFocusListener(
							this));
			radioGroup
					.setOnCheckedChangeListener(new AnniversaryRadioCheckedListener(
							this));
			// Datepickerを開くリスナー
			dateButton
					.setOnClickListener(new AnniversaryDatePickerOpener(this));
			saveButton
					.setOnClickListener(new AnniversarySaveClickListener(this));
			cancelButton
					.setOnClickListener(new AnniversaryCancelClickListener(
							this));

			dialog.show();
		} else if (btn == editButton) {
			// 選択された日付をセット
			String[] str = selectedDate.split("/");
			// selectedDate must be year/month/day text: fewer than three parts throws
			// ArrayIndexOutOfBoundsException and non-digit parts throw NumberFormatException. A
			// month part of 3 gives selMonth 2, the same zero-based form the add branch stores.
			selYear = Integer.parseInt(str[0]);
			selMonth = Integer.parseInt(str[1]) - 1;
			selDay = Integer.parseInt(str[2]);
			dateButton.setText(selectedDate);
			// Unlike the add branch, no grey color and no clear-on-first-touch listeners are set,
			// so the stored text keeps the color the layout gives it.
			titleEdit.setText(selectedTitle);
			summaryEdit.setText(selectedSummary);
			// Edit mode attaches its own listener classes to the radio group, date button, save
			// and cancel, different from those of the add branch.
			radioGroup
					.setOnCheckedChangeListener(new AnniversaryRadioSimpleListener(
							this));
			// Datepickerを開くリスナー
			dateButton
					.setOnClickListener(new AnniversaryEditDatePickerOpener(
							this));
			saveButton.setOnClickListener(new TabAnniversarySaveClickListener(
					this));
			cancelButton
					.setOnClickListener(new TabAnniversaryCancelClickListener(
							this));
			dialog.show();
		}
	}

	/**
	 * Searches up to 100 running services for the widget service by its class name relative to the
	 * package and calls startService for each match; on a service that is already running this
	 * delivers a new start command rather than creating another instance.
	 */
	public void restartWidgetIfRunning() {
		ActivityManager activityManager = (ActivityManager) this
				.getSystemService(Context.ACTIVITY_SERVICE);
		List<ActivityManager.RunningServiceInfo> serviceList = activityManager
				.getRunningServices(100);
		if (serviceList != null) {
			for (ActivityManager.RunningServiceInfo serviceInfo : serviceList) {
				if (serviceInfo.service.getShortClassName().equals(
						".widget.WidgetService")) {
					Intent intent = new Intent(this, WidgetService.class);
					this.startService(intent);
				}
			}
		}
	}

	// menu設定
	public boolean onCreateOptionsMenu(Menu menu) {
		super.onCreateOptionsMenu(menu);
		// Both items use group 0 and order 0; their ids are the constants that
		// onOptionsItemSelected matches.
		menu.add(0, menuPortalId, 0, R.string.menu_portal).setIcon(
				R.drawable.ic_tab_more_apps);
		menu.add(0, menuFeedId, 0, R.string.menu_feed).setIcon(
				R.drawable.ic_tab_feed);
		return true;
	}

	public boolean onPrepareOptionsMenu(Menu menu) {
		super.onPrepareOptionsMenu(menu);
		return true;
	}

	public boolean onOptionsItemSelected(MenuItem item) {
		// flag stays true for the two handled ids; any other id returns whatever the superclass
		// gives.
		boolean flag = true;
		switch (item.getItemId()) {
		case menuFeedId:
			// 問い合わせ送信前の確認ダイアログを吐く
			AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(this);
			dialogBuilder.setTitle(R.string.feed_title);
			dialogBuilder.setMessage(R.string.feed_message);
			// Both button listeners receive this activity; setCancelable(true) also lets the back
			// key close the dialog without either of them.
			dialogBuilder.setPositiveButton(R.string.feed_positive,
					new TabAnniversaryFeedPositiveListener(this));
			dialogBuilder.setNegativeButton(R.string.feed_negative,
					new TabAnniversaryDialogNoOpListener(this));
			dialogBuilder.setCancelable(true);
			AlertDialog feedDialog = dialogBuilder.create();
			feedDialog.show();
			break;
		case menuPortalId:
			// ポータルに飛ぶ
			Intent intent = new Intent(Intent.ACTION_VIEW, Uri
					.parse(portalUrl));
			startActivity(intent);
			break;
		default:
			flag = super.onOptionsItemSelected(item);
		}
		return flag;
	}

	@Override
	public void onStart() {
		super.onStart();
	}

	@Override
	public void onStop() {
		super.onStop();
	}

	@Override
	protected void onPause() {
		super.onPause();

	}

	@Override
	protected void onRestart() {
		super.onRestart();
	}

	@Override
	protected void onResume() {
		super.onResume();
		// Reloading here brings the list up to date when the activity comes back to the front; on
		// first launch the list is loaded in onCreate and then again here.
		loadList();
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
	}
}
