/*
 * Builds the app's main screen: a window with no title bar that shows today's date as
 * year/month/day plus a three-letter English weekday, above a bar of four tabs. onCreate makes
 * each tab through its own create helper. The helper inflates the shared tab_item layout, skins it
 * with that tab's selector drawables, and sets the tab's content to an activity launched by
 * Intent. Tabs are added in the order all, anniversary, birthday, schedule, so index 0 is the all
 * tab. The lifecycle overrides only pass through to the superclass.
 */
package com.calrevel.memorialschedule;

import android.app.TabActivity;
import android.content.Intent;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TabHost;
import android.widget.TextView;

import java.util.Calendar;

public class MainActivity extends TabActivity{

	private int tabItemLayout;
	private TabHost tabHost;
	private Resources resources;	
	
	/** Called when the activity is first created. */
    @Override
    public void onCreate(Bundle savedInstanceState) {
    	
    	// 基本処理
        super.onCreate(savedInstanceState);
        
        // Window features must be requested before setContentView; requesting one after content
        // has been added throws.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.main);
        
        // TextViewに当日日付をセット
        Calendar cal = Calendar.getInstance();
        int todayYear = cal.get(Calendar.YEAR);
    	// Calendar.MONTH counts from 0, so one is added to match how people number months:
    	// January, read as 0, is shown as 1.
    	int todayMonth = cal.get(Calendar.MONTH) + 1;
    	int todayDay = cal.get(Calendar.DAY_OF_MONTH);
    	// DAY_OF_WEEK yields one of the Calendar constants SUNDAY through SATURDAY, which
    	// getDayName turns into a short English name.
    	int todayDayOfWeek = cal.get(Calendar.DAY_OF_WEEK);
    	
    	TextView todayDate = (TextView)findViewById(R.id.todayDate);
    	// The parts are joined without zero padding, so single-digit months and days show as one
    	// digit, and the weekday name follows in parentheses.
    	todayDate.setText(String.valueOf(todayYear) + "/" + String.valueOf(todayMonth) + "/" + String.valueOf(todayDay)+"(" + getDayName(todayDayOfWeek) +")");
    	
    	
        // All four tab helpers receive this same layout, so every tab indicator has the same view
        // structure and ids.
        tabItemLayout = R.layout.tab_item;
        
        
        //このタブの親Tabactivity
        tabHost = getTabHost();
        
        //リソースを取得
        resources = this.getResources();
        
        //タブ項目を作成"全て"、透過、アイコン、タイトル、初期選択フラグ
        TabHost.TabSpec tab1 = createAllTab(tabHost,R.drawable.tab_icon_all_off,resources.getString(R.string.tab_name_all),tabItemLayout,true);
        // Tabs appear in the order they are added, so this first one gets index 0.
        tabHost.addTab(tab1);
        
        //タブ項目を作成"記念日"
        TabHost.TabSpec tab2 = createAnniversaryTab(tabHost,R.drawable.tab_icon_anniversary_off,resources.getString(R.string.tab_anniversary),tabItemLayout,false);
        tabHost.addTab(tab2);
        
        //タブ項目を作成"誕生日"
        TabHost.TabSpec tab3 = createBirthdayTab(tabHost,R.drawable.tab_icon_birthday_off,resources.getString(R.string.tab_birthday),tabItemLayout,false);
        tabHost.addTab(tab3);
        
        // タブ項目を作成"予定"
        TabHost.TabSpec tab4 = createScheduleTab(tabHost,R.drawable.tab_icon_schedule_off,resources.getString(R.string.tab_schedule),tabItemLayout,false);
        tabHost.addTab(tab4);
        
        // Index 0 is the all tab added first, so the screen opens on the full list.
        tabHost.setCurrentTab(0);
    }
    
    /**
     * Builds the spec for the all tab, whose indicator is a freshly inflated tab_item view and
     * whose content is TabAllActivity embedded in the tab. The three helpers after it repeat these
     * steps with their own drawables and activity, so a change to the tab layout's ids has to be
     * made in all four.
     */
    private TabHost.TabSpec createAllTab( TabHost parent , int imageId , String tabName ,int tabItemLayout ,boolean isSelect )
    {

    	// tabhostを生成
    	LayoutInflater inflater = LayoutInflater.from(this);
    	// A new view is inflated on each call because a view can have only one parent, so one
    	// indicator view can't serve two tabs. The null root means the layout's root parameters
    	// are not applied at inflation.
    	View tabItemView = inflater.inflate(tabItemLayout, null);
        LinearLayout layout = (LinearLayout)tabItemView.findViewById(R.id.tab_item_h_layout);
        // The text slot is an ImageView, so the visible label comes from a drawable and not from
        // tabName.
        ImageView textView = (ImageView)tabItemView.findViewById(R.id.tab_item_text);
        ImageView imageView = (ImageView)tabItemView.findViewById(R.id.tab_item_icon);
        // Selector drawables pick their image from the view's state, which gives the selected and
        // unselected looks without any code here.
        layout.setBackgroundResource(R.drawable.selector_tab_all);
        textView.setImageResource(R.drawable.selecter_tab_text_all);
        imageView.setImageResource(R.drawable.selecter_tab_icon_all);
        
        // The localized tabName becomes the tab's tag, so each tab needs a different name to be
        // told apart by tag.
        TabHost.TabSpec ts = parent.newTabSpec(tabName);
        
        ts.setIndicator(tabItemView);
        Intent intent = new Intent(this,TabAllActivity.class);
        // With an Intent as content, the TabHost starts that activity and uses its window as the
        // tab's body.
        ts.setContent(intent);
        return ts; 
    } 
    
    /**
     * Same steps as createAllTab, using the anniversary drawables and opening
     * TabAnniversaryActivity.
     */
    private TabHost.TabSpec createAnniversaryTab( TabHost parent , int imageId , String tabName ,int tabItemLayout ,boolean isSelect )
    {

    	// tabhostを生成
    	LayoutInflater inflater = LayoutInflater.from(this);
    	View tabItemView = inflater.inflate(tabItemLayout, null);
        LinearLayout layout = (LinearLayout)tabItemView.findViewById(R.id.tab_item_h_layout);
        ImageView textView = (ImageView)tabItemView.findViewById(R.id.tab_item_text);
        ImageView imageView = (ImageView)tabItemView.findViewById(R.id.tab_item_icon);
       layout.setBackgroundResource(R.drawable.selector_tab_anniversary);
       textView.setImageResource(R.drawable.selecter_tab_text_anniversary);
       imageView.setImageResource(R.drawable.selecter_tab_icon_anniversary);
        
        
        TabHost.TabSpec ts = parent.newTabSpec(tabName);
        ts.setIndicator(tabItemView);
        Intent intent = new Intent(this,TabAnniversaryActivity.class);
        ts.setContent(intent);
        return ts; 
    } 
    
    /**
     * Same steps as createAllTab, using the birthday drawables and opening TabBirthdayActivity.
     */
    private TabHost.TabSpec createBirthdayTab( TabHost parent , int imageId , String tabName ,int tabItemLayout ,boolean isSelect )
    {

    	// tabhostを生成
    	LayoutInflater inflater = LayoutInflater.from(this);
    	View tabItemView = inflater.inflate(tabItemLayout, null);
        LinearLayout layout = (LinearLayout)tabItemView.findViewById(R.id.tab_item_h_layout);
        ImageView textView = (ImageView)tabItemView.findViewById(R.id.tab_item_text);
        ImageView imageView = (ImageView)tabItemView.findViewById(R.id.tab_item_icon);
       layout.setBackgroundResource(R.drawable.selector_tab_birthday);
       textView.setImageResource(R.drawable.selecter_tab_text_birthday);
       imageView.setImageResource(R.drawable.selecter_tab_icon_birthday);
       
        TabHost.TabSpec ts = parent.newTabSpec(tabName);
        ts.setIndicator(tabItemView);
        Intent intent = new Intent(this,TabBirthdayActivity.class);
        ts.setContent(intent);
        return ts; 
    } 
    
    /**
     * Same steps as createAllTab, using the schedule drawables and opening TabScheduleActivity.
     */
    private TabHost.TabSpec createScheduleTab( TabHost parent , int imageId , String tabName ,int tabItemLayout ,boolean isSelect )
    {

    	// tabhostを生成
    	LayoutInflater inflater = LayoutInflater.from(this);
    	View tabItemView = inflater.inflate(tabItemLayout, null);
        LinearLayout layout = (LinearLayout)tabItemView.findViewById(R.id.tab_item_h_layout);
        ImageView textView = (ImageView)tabItemView.findViewById(R.id.tab_item_text);
        ImageView imageView = (ImageView)tabItemView.findViewById(R.id.tab_item_icon);
        layout.setBackgroundResource(R.drawable.selector_tab_schedule);
        textView.setImageResource(R.drawable.selecter_tab_text_schedule);
        imageView.setImageResource(R.drawable.selecter_tab_icon_schedule);
        
        TabHost.TabSpec ts = parent.newTabSpec(tabName);
        ts.setIndicator(tabItemView);
        Intent intent = new Intent(this,TabScheduleActivity.class);
        ts.setContent(intent);
        return ts; 
    } 
    
    /**
     * Maps a Calendar weekday constant to a three-letter name. A value outside SUNDAY through
     * SATURDAY matches no case and returns the empty string, so the date line would end in empty
     * parentheses.
     */
    private String getDayName(int dayOfWeek) {
        String day = "";
        switch(dayOfWeek){
            case Calendar.MONDAY:
                day = "Mon";
                break;
            case Calendar.TUESDAY:
                day = "Tue";
                break;
            case Calendar.WEDNESDAY:
                day = "Wed";
                break;
            case Calendar.THURSDAY:
                day = "Thu";
                break;
            case Calendar.FRIDAY:
                day = "Fri";
                break;
            case Calendar.SATURDAY:
                day = "Sat";
                break;
            case Calendar.SUNDAY:
                day = "Sun";
                break;
        }
 
        return day;
    }
    
    // Activityを再表示する際に呼び出される 
    @Override
    public void onResume(){
    	// This override and the other lifecycle overrides below only call the superclass; the
    	// screen's state is built once in onCreate.
    	super.onResume();
    }
    
    // 他ページへ移動する場合に呼び出される
    @Override
    public void onPause(){
    	super.onPause();
    }
    
    // onStartはonCreateの後、もしくはonStopの後に呼び出される
    @Override
    public void onStart(){
    	super.onStart();
    }
    
    // 他ページへタブ移動する場合に呼び出されるが、終了という意味では無い
    @Override
    public void onStop(){
    	super.onStop();
    }
    
    // アプリケーションの終了時に呼び出される
    @Override
    protected void onDestroy(){
    	super.onDestroy();
    }

}
