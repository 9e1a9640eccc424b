/*
 * Home-screen widget provider: each update starts WidgetService, which builds and pushes the
 * widget views. A broadcast carrying updateAction, sent when the widget is tapped, starts
 * MainServiceActivity through startService. updateAction must stay equal to the action
 * WidgetService puts in its click intent.
 */
package com.calrevel.memorialschedule.widget;

import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProvider;
import android.content.Context;
import android.content.Intent;

import com.calrevel.memorialschedule.MainServiceActivity;

public class WidgetMain extends AppWidgetProvider {
    // 위젯 클릭 시 발송되는 액션
    final String updateAction = "com.calrevel.memorialSchedule.widget.WidgetMain";

    public WidgetMain() {
        super();
    }

    @Override
    public void onUpdate(Context context, AppWidgetManager appWidgetManager, int[] appWidgetIds) {
        super.onUpdate(context, appWidgetManager, appWidgetIds);

        Intent intent = new Intent( context, WidgetService.class );

        context.startService( intent );
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        super.onReceive(context, intent);
        if (updateAction.equals(intent.getAction()))
        {
            context.startService(new Intent(context, MainServiceActivity.class));
        }
    }
}
