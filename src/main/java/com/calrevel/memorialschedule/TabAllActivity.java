/*
 * Shows every saved record in one list and runs the dialog used both to add and to edit a record.
 * loadList reads the title, summary, date and type columns and the ids from MemorialDao as
 * parallel arrays. It turns each row into a MemorialItem that carries the day count from today
 * given by DateCalculator, and it stores each row's type in listTypes. onCreate calls loadList,
 * and onResume calls it again, so the list is rebuilt each time the screen comes back. onClick
 * builds the dialog and presets its type from listTypes at selectedPosition. It then wires the add
 * listeners when the clicked view is newAddButton, or the edit listeners when it is editButton.
 * The options menu opens a web page or a feedback prompt.
 */
package com.calrevel.memorialschedule;

import android.app.Activity;
import android.app.ActivityManager;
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

public class TabAllActivity extends Activity implements View.OnClickListener{
	
	/** オプションメニュー(ランキング) */
	private final int menuPortalId = Menu.FIRST;
	
	/** オプションメニュー(問い合わせ) */
	private final int menuFeedId = Menu.FIRST + 1;
	
	/** ポータル(ランキング)のURL */
	private final String portalUrl = "http://portal.example/";
	
	/** デベロッパーのメアド */
	final String feedEmail = "feedback@mail.example";
	
	// 日数計算用データベースUtilityクラス
	DateCalculator dateCalculator;
    /**
     * Created in onCreate before the first loadList, which reads every column through it.
     */
    MemorialDao scheduleDb;
    
	/**
	 * onClick compares the clicked view against this field by identity to take the add path.
	 */
	private Button newAddButton;
	
	// 新規登録用変数
	Dialog addDialog;
	Dialog confirmDialog;
	TextView dialogTitle;
	Button registDateButton;
	/**
	 * onClick takes the edit path only when the clicked view is this exact object.
	 */
	Button editButton;
	EditText titleEditText;
	EditText summaryEditText;
	/**
	 * Set by onClick from the selected row's type, so it holds one of the tab type strings while
	 * the dialog is open.
	 */
	String selectedType = "";
    RadioButton anniversaryRadio;
    RadioButton scheduleRadio;
    private RadioButton birthdayRadio;
    
    // ユーザからの日時編集入力を取得するための変数
    // Calendarはボタンクリックのたびに動作させるために定義
    private Calendar calendar;
    
    // 各リストの値が格納される
	String[] titles;
	/**
	 * titles, summaries, registDates and ids are parallel: index i of each belongs to the same
	 * row, and loadList replaces all of them together on every load.
	 */
	String[] summaries;
	String[] registDates;
	String[] ids;
	
	// 編集用のタイトルが格納される
	// 編集時に変更されたテキストのデータ
	String editDate = "";
	/**
	 * The edit path splits editDate on slashes and parses three numbers from it, so it must hold
	 * at least three numeric parts.
	 */
	String editTitle = "";
	String editSummary = "";
	String editId = "";
	
	// リスト内の表示データのタイプ情報が格納される
	// 'AllList' 'AnniversaryList'などのリスト画面のタイプを入れるのじゃなくて、リスト編集時にダイアログに表示されるタイプ情報を入れるので注意
	ArrayList<String> listTypes = new ArrayList<String>();
	
	// 編集時/新規追加時のカレンダー表示年月日格納
	int dialogYear = 0;
	/**
	 * onCreate stores dialogMonth counted from 1, but both dialog paths in onClick store it
	 * counted from 0 as Calendar does.
	 */
	int dialogMonth = 0;
	int dialogDay = 0;
	
	// 当日日付格納
	private int todayYear = 0;
	/**
	 * Refreshed at the start of each loadList and used as the base date for every row's day count.
	 */
	private int todayMonth = 0;
	private int todayDay = 0;
	

	// 選択された行のPositionが格納される
	int selectedPosition = 0;
	
	// Set once the title field is touched, so its placeholder no longer counts as a title
	boolean titleEdited = false;
	
	// Set once the summary field is touched, so its text is saved as it stands
	boolean summaryEdited = false;
    
	 @Override
	 public void onCreate(Bundle savedInstanceState) {	
		 super.onCreate(savedInstanceState);
	        
		 // ＊＊＊＊＊＊＊＊＊＊＊＊＊＊＊＊＊＊＊＊＊＊＊＊＊
		 // タイトルを非表示に設定
		 // ＊＊＊＊＊＊＊＊＊＊＊＊＊＊＊＊＊＊＊＊＊＊＊＊＊
		 requestWindowFeature(Window.FEATURE_NO_TITLE);
		 setContentView(R.layout.tab);

		com.brirovia.adlibs.openxad.f o = new com.brirovia.adlibs.openxad.f(TabAllActivity.this);
		o.a(this.getPackageName(), this, 33 , false);
		
		//*********************************
		// 広告の生成　サービスID「33」を設定してください。
		LinearLayout adLayout = new LinearLayout(this);
		// The ad view is wrapped in a new LinearLayout, and that wrapper is added to the openxad
		// container of the tab layout.
		OpenXAdView xAdView = new OpenXAdView(TabAllActivity.this,null);
		adLayout.addView(xAdView);
		((ViewGroup)findViewById(R.id.openxad)).addView(adLayout);

	        //=============================
	        // Utilityクラスのインスタンスを生成
	        dateCalculator = new DateCalculator(this);
	 	    // Both helpers take this activity as their context and must exist before loadList runs
	 	    // below.
	 	    scheduleDb = new MemorialDao(this);
	 	    
			// 新規追加ボタンのセッティング
			newAddButton = (Button)findViewById(R.id.newAdd);
			// The activity is its own listener, so onClick receives this button and recognises it
			// by identity.
			newAddButton.setOnClickListener(this);
			
			// タイトルのセッティング
			TextView title_get = (TextView)findViewById(R.id.listTitle);
	        title_get.setText(getString(R.string.list_name_all));
			
	        // 現在日時取得のためにCalendarインスタンスを生成
	        // Calendarクラスは直接newするのではなく、必ず
	        // getInstanceメソッドのインスタンスを生成する必要がある
	        calendar = Calendar.getInstance();
			// loadList reads the calendar again on every load, so a resume on a later day counts
			// from that day.
			dialogYear = calendar.get(Calendar.YEAR);
			// カレンダーの月だけ知りたい場合は、Calendar.MONTHで取得可能
			// カレンダーの月は0始まりなのでプラス1
			dialogMonth = calendar.get(Calendar.MONTH) + 1;
			dialogDay = calendar.get(Calendar.DAY_OF_MONTH);
			
		    todayYear = calendar.get(Calendar.YEAR);
			// カレンダーの月だけ知りたい場合は、Calendar.MONTHで取得可能
			// カレンダーの月は0始まりなのでプラス1
			todayMonth = calendar.get(Calendar.MONTH) + 1;
			todayDay = calendar.get(Calendar.DAY_OF_MONTH);
			
			// リストの内容をアップデート
			loadList();
	 }
	 
	 /** DBの値をロードし、リストに表示 */
	 public void loadList(){
		 
		 // A new list is built on every load; the clear on the next line has nothing to remove.
		 List<Object> _list = new ArrayList<Object>();
		 _list.clear();
		// The calendar field is replaced too, so a later add dialog starts from the date of the
		// latest load.
		calendar = Calendar.getInstance();
		todayYear = calendar.get(Calendar.YEAR);
		todayMonth = calendar.get(Calendar.MONTH) + 1;
		todayDay = calendar.get(Calendar.DAY_OF_MONTH);
		// listTypesの初期化
		listTypes = new ArrayList<String>();
		// The reloaded list may be shorter, so the selection goes back to the first row.
		selectedPosition = 0;
 
		// 各リストの値が格納される
	    ListView _listview = (ListView)findViewById(R.id.listview);
	    // The five arrays are read with one index i, so the code relies on them sharing row order
	    // and length.
	    titles = scheduleDb.getColumnValues(getString(R.string.db_title));
	    summaries = scheduleDb.getColumnValues(getString(R.string.db_summary));
	    registDates = scheduleDb.getColumnValues(getString(R.string.db_regist_at));
	    String types[] = scheduleDb.getColumnValues(getString(R.string.db_type));
	    ids = scheduleDb.getAllIds();
		
		// もし、データが存在しなかったときは、スケジュールタイプにする
		if(titles.length == 0){
			// With no rows, one schedule entry is still added so that listTypes.get(0) in onClick
			// finds an element. In that case listTypes holds one type while the list holds no
			// items.
			listTypes.add(getString(R.string.tab_schedule));
		}
	    
		// DBのリストを処理、表示
	    for(int i = 0; i < titles.length; i++){
	    MemorialItem item = new MemorialItem();
		item.setTitle(titles[i]);
		
		// 現在日時を取得
		// 表示するDBから日付を取得
		// Date(String) parses the "y/M/d" form, so registDates entries must use the same slash
		// form.
		Date targetDay = new Date(String.valueOf(todayYear) + "/"+ String.valueOf(todayMonth) + "/" + String.valueOf(todayDay));
		Date checkDay = new Date(registDates[i]);
							
	    // The count is zero-padded to at least three digits: 7 becomes "007", -5 becomes "-05",
	    // and 1200 stays "1200".
	    item.setUntilDays(String.format("%03d",dateCalculator.daysBetween(targetDay, checkDay)));
		item.setExtraInfo(summaries[i]);
		item.setRegistAt(registDates[i]);
		item.setType(types[i]);
		
		// typeを判別する
		if(types[i].equals(getString(R.string.tab_anniversary))){
			listTypes.add(getString(R.string.tab_anniversary));
		}else if(types[i].equals(getString(R.string.tab_birthday))){
			listTypes.add(getString(R.string.tab_birthday));
		}else{
			listTypes.add(getString(R.string.tab_schedule));
		}
		
		// リストに追加
		_list.add(item); 
		} // ForEnd
		MemorialListAdapter adapter = new MemorialListAdapter(this,0,_list,getString(R.string.tab_all));
		_listview.setAdapter(adapter);
		adapter.notifyDataSetChanged();

		
		// The item click listener is set again on each load and replaces the one set before.
		_listview.setOnItemClickListener(new AllItemClickListener(TabAllActivity.this));
		
		 }

	/**
	 * A new dialog is built on every click, so no text, check state or listener carries over from
	 * the previous dialog.
	 */
	@Override
	public void onClick(View v) {
		
		// 追加用ダイアログ処理
		addDialog = new Dialog(this,R.style.Theme_EditAddDialog);
		LayoutInflater _inflate = LayoutInflater.from(this);
 		LinearLayout _layout = (LinearLayout)_inflate.inflate(R.layout.edit_add,null, false);
		addDialog.setContentView(_layout);
		dialogTitle = (TextView)addDialog.findViewById(R.id.dialogTitle);
		dialogTitle.setText(getString(R.string.dialog_title_anniversary));
		titleEditText = (EditText)addDialog.findViewById(R.id.titleEditText);
		summaryEditText = (EditText)addDialog.findViewById(R.id.summaryEditText);
		RadioGroup radioGroup = (RadioGroup)addDialog.findViewById(R.id.radiogroup);
        anniversaryRadio = (RadioButton)addDialog.findViewById(R.id.annivasaryRadioBtn);
        scheduleRadio = (RadioButton)addDialog.findViewById(R.id.scheduleRadioBtn);
        birthdayRadio = (RadioButton)addDialog.findViewById(R.id.birthdayRadioBtn);
		Button saveBtn = (Button)addDialog.findViewById(R.id.registCompleteBtn);
		// selectedPosition is below listTypes.size(), since loadList resets it with the list.
		Button cancelBtn = (Button)addDialog.findViewById(R.id.registCancelBtn);
		
		// 当該項目のタイプに合わせてダイアログ初期表示を変更
		if(listTypes.get(selectedPosition).equals("")){
			// もし初回起動でデータが無かった場合には、スケジュールタイプに変更する
			scheduleRadio.setChecked(true);
			dialogTitle.setText(getString(R.string.dialog_title_schedule));
			selectedType = getString(R.string.tab_schedule);
			titleEditText.setText(getString(R.string.tab_name_schedule) + getString(R.string.dialog_ttitle_first_message));
		}else if(listTypes.get(selectedPosition).equals(getString(R.string.tab_anniversary))){
			anniversaryRadio.setChecked(true);
			dialogTitle.setText(getString(R.string.dialog_title_anniversary));
			selectedType = getString(R.string.tab_anniversary);
			titleEditText.setText(getString(R.string.tab_name_anniversary) + getString(R.string.dialog_ttitle_first_message));
		}else if(listTypes.get(selectedPosition).equals(getString(R.string.tab_birthday))){
			birthdayRadio.setChecked(true);
			dialogTitle.setText(getString(R.string.dialog_title_birthday));
			selectedType = getString(R.string.tab_birthday);
			titleEditText.setText(getString(R.string.tab_name_birthday) + getString(R.string.dialog_ttitle_first_message));
	    }
		else{
			scheduleRadio.setChecked(true);
			dialogTitle.setText(getString(R.string.dialog_title_schedule));
			selectedType = getString(R.string.tab_schedule);
			titleEditText.setText(getString(R.string.tab_name_schedule) + getString(R.string.dialog_ttitle_first_message));
	    }
		
		// Both paths start with this placeholder summary; the edit path then overwrites it with
		// editSummary.
		summaryEditText.setText(getString(R.string.dialog_summary_title));
		
		// 日時選択ボタンを取得
		// カレンダーを表示させるボタン
		registDateButton = (Button)addDialog.findViewById(R.id.registDateBtn);
		
		/************************ 
		 * 新規登録ボタンクリック処理
		 * v == newAddButton
		 ******************************/
		if(v == newAddButton){
		    // 最初に文字の色を灰色に変化させる
		    titleEditText.setTextColor(0xFF808080);
		    summaryEditText.setTextColor(0xFF808080);
		    // The new dialog's placeholders are untouched until the listeners below set the flags.
		    titleEdited = summaryEdited = false;

    	    // 新規追加時のカレンダー表示と実際の日付を同期させる
    	    dialogYear = calendar.get(Calendar.YEAR);
    		// Here the month stays counted from 0, so the button text adds one: month index 2 is
    		// shown as 3.
    		dialogMonth = calendar.get(Calendar.MONTH);
    		dialogDay = calendar.get(Calendar.DAY_OF_MONTH);
    		
    		// 日付ボタンに当日日付を表示
		    registDateButton.setText(String.valueOf(dialogYear) +"/"+ String.valueOf(dialogMonth +1) +"/"+ String.valueOf(dialogDay));
		    
		    // タイトルのEditTextをクリックしたとき
		    titleEditText.setOnClickListener(
		    		new AllTitleClearListener(TabAllActivity.this));
		    
		    // 概要のEditTextをタッチした時
		    summaryEditText.setOnFocusChangeListener(
		    		new AllSummaryFocusListener(TabAllActivity.this)); 		    
		 
		    // ラジオボタンが選択された時の処理
		    radioGroup.setOnCheckedChangeListener(
		    		new TabAllTypeChangeListener(TabAllActivity.this));
		    
		    //「日付選択」ボタンが押された時の処理
			registDateButton.setOnClickListener(
					new TabAllDateButtonListener(TabAllActivity.this));
			
			//「保存」ボタンが押された時の処理
			saveBtn.setOnClickListener(
					new TabAllSaveClickListener(TabAllActivity.this));

			//「キャンセル」ボタンが押された時の処理
			cancelBtn.setOnClickListener(
					new TabAllCancelClickListener(TabAllActivity.this));
			
			
			// ダイアログの表示
			addDialog.show();
		}
		
		/******************************** 
		 * 編集ボタンクリック処理
		 * v == editButton
		 ******************************/
		else if(v == editButton){
		    // 実際のデータをダイアログに転写
		    String editDays[] = editDate.split("/");
	 		// Month goes back to counting from 0, so a stored 12 becomes 11 and matches the add
	 		// path's numbering.
	 		dialogYear = Integer.parseInt(editDays[0]);
	 		dialogMonth = (Integer.parseInt(editDays[1]) - 1);
	 		dialogDay = Integer.parseInt(editDays[2]);
	 		// The button shows editDate exactly as stored, while dialogYear, dialogMonth and
	 		// dialogDay hold its parsed parts.
	 		registDateButton.setText(editDate);
	 		titleEditText.setText(editTitle);
	 		summaryEditText.setText(editSummary);
	 		
	 		// ラジオボタンが選択された時の処理
		    radioGroup.setOnCheckedChangeListener(
		    		new TabAllTypeSelectListener(TabAllActivity.this));
		    
		    // 「日付選択」ボタンが押された時の処理
			registDateButton.setOnClickListener(
					new TabAllEditDateButtonListener(TabAllActivity.this));
			
			// 「保存」ボタンが押された時の処理
			saveBtn.setOnClickListener(
					new AllSaveListener(TabAllActivity.this));

			// 「キャンセル」ボタンが押された時の処理
			cancelBtn.setOnClickListener(
					new AllCancelListener(TabAllActivity.this));
			
			// The edit path reuses the add path's views but attaches its own listener classes, and
			// it does not reset titleEdited or summaryEdited.
			addDialog.show();
		}
	
	}
	
	// ウィジットサービスチェック
	public void startWidgetServiceIfNeeded(){
		// 動作中のサービスを取得
		ActivityManager manager = (ActivityManager)getSystemService(ACTIVITY_SERVICE);
		// Scans up to 100 running services and calls startService for each one whose short class
		// name is .widget.WidgetService. So a start is only sent to that service when it is
		// already listed, and nothing starts when no entry matches.
		List<ActivityManager.RunningServiceInfo> services = manager.getRunningServices(100);
	        if (services != null) {
	            for (ActivityManager.RunningServiceInfo service : services) {
					if (service.service.getShortClassName().equals(".widget.WidgetService")) {
						//起動！
						startService(new Intent(this, WidgetService.class));
	                }
	            }	// For End
	            return;
	     }
	}
	
	@Override
	public boolean onCreateOptionsMenu(Menu menu){
		super.onCreateOptionsMenu(menu);
		
		// Both items use group 0 and order 0, so they appear in the order they are added.
		menu.add(0,menuPortalId,0,R.string.menu_portal).setIcon(R.drawable.ic_tab_more_apps);
		menu.add(0,menuFeedId,0,R.string.menu_feed).setIcon(R.drawable.ic_tab_feed);
		
		// Returning true lets the menu be shown.
		return true;
	}
	
	@Override
	public boolean onPrepareOptionsMenu(Menu menu) {
		super.onPrepareOptionsMenu(menu);
		return true;
	}
	
	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		
		boolean ret = true;
		
		// The case labels work because the menu ids are final fields set from the constant
		// Menu.FIRST, which makes them compile-time constants.
		switch (item.getItemId()) {
		
		// ポータル(ランキング)画面を表示
		case menuPortalId:
			// ACTION_VIEW with the parsed page address hands the page to whichever app handles it.
			Intent portal = new Intent(Intent.ACTION_VIEW, Uri.parse(portalUrl));
			startActivity(portal);
			break;
		// フィードバックフォーム場所情報表示画面
		case menuFeedId:
			
			AlertDialog.Builder alertDialog = new AlertDialog.Builder(this);
	        alertDialog.setTitle(R.string.feed_title);
	        alertDialog.setMessage(R.string.feed_message);
	        alertDialog.setPositiveButton(R.string.feed_positive, new AllFeedPositiveListener(TabAllActivity.this));
	        alertDialog.setNegativeButton(R.string.feed_negative, new AllNoOpClickListener(TabAllActivity.this));
	        // A cancelable dialog can also be closed with the back key, which calls neither button
	        // listener.
	        alertDialog.setCancelable(true);
	        alertDialog.create().show();
			
			break;
		default:
			// Ids not added by this activity are passed to the superclass, and its result is
			// returned.
			ret = super.onOptionsItemSelected(item);
			break;
		}
		return ret;
	}
	 
	@Override
	 public void onStart(){
		 super.onStart();
	 }
	 
	 @Override
	 public void onStop(){
		 super.onStop();
	 }
	 
	 @Override
	 protected void onPause() {
		 super.onPause();
	 }

	 @Override
	 protected void onRestart(){
		 super.onRestart();
	 }

	 @Override
	 protected void onResume(){
		 super.onResume();
		 // Rebuilding here brings the list up to date whenever the screen returns, and it resets
		 // selectedPosition to 0.
		 loadList();
	 }
	 
	 @Override
	 protected void onDestroy(){
		 super.onDestroy();
	 }
}
