/*
 * Refreshes the widget each time it is started. It reads every stored entry, finds the one whose
 * month and day come round soonest from today, picks a layout by that entry's type, and shows the
 * days left or a today marker. The tap intent it attaches broadcasts the action WidgetMain listens
 * for. All the work happens in onStart, and the fields only carry values between its steps.
 */
package com.calrevel.memorialschedule.widget;

import android.app.PendingIntent;
import android.app.Service;
import android.appwidget.AppWidgetManager;
import android.content.ComponentName;
import android.content.Intent;
import android.os.IBinder;
import android.widget.RemoteViews;

import com.calrevel.memorialschedule.R;
import com.calrevel.memorialschedule.data.DateCalculator;
import com.calrevel.memorialschedule.data.MemorialDao;

import java.util.Calendar;
import java.util.Date;

public class WidgetService extends Service {
	final String widgetAction = "com.calrevel.memorialSchedule.widget.WidgetMain";

    AppWidgetManager appWidgetManager = null;
    private DateCalculator dateCalculator;
    private RemoteViews remoteViews;
    private MemorialDao dao;
    private Calendar calendar;
    private String ids[];
    private String types[];
    private String registDates[];
    private int currentYear = 0;
    private int currentMonth = 0;
    private int currentDay = 0;


    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
	
    @Override
    public void onStart(Intent intent, int startId) {
        super.onStart(intent, startId);
        appWidgetManager = AppWidgetManager.getInstance(this);

         // 위젯을 클릭시 발송될 pending이벤트

        PendingIntent pendingIntent = PendingIntent.getBroadcast(this, 0, new Intent(widgetAction), 0);

        String nextTypename   = "";
        String nextEventDays  = "-";
        // Starts at Integer.MAX_VALUE so the first entry always becomes the minimum. With no
        // entries it stays there and untilDay shows "-".
        long	beforeDays	  = Integer.MAX_VALUE;
        long	diffDays      = 0;
        
        // Get current year, month, and days
        this.calendar = Calendar.getInstance();
        this.currentYear = this.calendar.get(Calendar.YEAR);
        // Calendar.MONTH is zero-based, hence the +1, so the date string built below reads as a
        // calendar month.
        this.currentMonth = this.calendar.get( Calendar.MONTH ) + 1;
        this.currentDay = this.calendar.get( Calendar.DAY_OF_MONTH );

        this.dateCalculator = new DateCalculator( this );
        this.dao = new MemorialDao( this );
        // All three queries sort by regist_at ascending, and the loop treats the same index in
        // each array as one entry.
        this.ids = this.dao.getAllIds();
        this.registDates = this.dao.getColumnValues( getString( R.string.db_regist_at ) );
        this.types = this.dao.getColumnValues( getString( R.string.db_type ) );

        //--------------------- 각 항목 중 남은 일자 중 최소값을 찾아낸다

        for( int index = 0; index < this.ids.length; index++ ) {
            Calendar	nowYear		= Calendar.getInstance();
            String[]	actualDate	= registDates[index].split("/");
            Calendar	calDate		= Calendar.getInstance();
            calDate.set( Calendar.MONTH, Integer.parseInt(actualDate[1]) );
            calDate.set( Calendar.DAY_OF_MONTH, Integer.parseInt(actualDate[2]) );
            
            if( nowYear.compareTo( calDate ) < 0 ) {
                calDate.add( Calendar.YEAR, 1 );
            }

            // Built from today's year, month and day only, so it falls at local midnight. The
            // stored date must likewise be text Date(String) can parse, in year/month/day form as
            // the split above expects.
            Date now          = new Date( this.currentYear + "/" + this.currentMonth + "/" + this.currentDay );
            Date sometime     = new Date( registDates[index] );
            diffDays          = this.dateCalculator.daysBetween( now, sometime );

            // The strict comparison keeps the earlier-registered entry on ties. %03d pads the
            // count, so 7 days shows "007".
            if( beforeDays > diffDays ) {
                beforeDays = diffDays;
                nextTypename = this.types[index];
                nextEventDays = String.format( "%03d", diffDays );
            }
        }

        // With no entries nextTypename stays empty and the schedule layout is picked, showing its
        // plain "-" days.
        if (nextTypename.equals(getString(R.string.tab_anniversary))) {
            this.remoteViews = new RemoteViews(getPackageName(), R.layout.widget_anniversary);
        }
        else if (nextTypename.equals(getString(R.string.tab_birthday))) {
            this.remoteViews = new RemoteViews(getPackageName(), R.layout.widget_birthday);
        }
        else {
            this.remoteViews = new RemoteViews(getPackageName(), R.layout.widget_schedule);
        }

        // 이미지 버튼과 위젯클릭을 위한 이벤트 발생자 생성
        remoteViews.setOnClickPendingIntent( R.id.widget_id, pendingIntent );

        remoteViews.setTextViewText(R.id.untilMessage, getString(R.string.widget_nutil_message));
        remoteViews.setTextViewText(R.id.mainDay, getString(R.string.main_day));

        // Zero days replaces the count with the today text and blanks both the waiting message and
        // the day suffix.
        if (beforeDays == 0) {
            remoteViews.setTextViewText(R.id.untilMessage, "");
            nextEventDays = getString(R.string.widget_today);
            remoteViews.setTextViewText(R.id.mainDay, "");
        }

        remoteViews.setTextViewText(R.id.untilDay, nextEventDays);


        // 위젯 매니저에 위젯 뿌려주기
        ComponentName thisWidget = new ComponentName(this, WidgetMain.class );
        appWidgetManager.updateAppWidget(thisWidget, remoteViews );
    }
}
