/*
 * Drives the home-screen widget end to end under Robolectric. Each test fills the table through
 * MemorialDao, sends the widget update broadcast and runs the WidgetService it starts. It then
 * inflates the service's RemoteViews and checks the layout and the three text fields. The tap test
 * clicks the inflated widget, follows the started service to the activity it opens, and checks the
 * flag that activity start needs.
 */
package com.calrevel.memorialschedule.widget;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.appwidget.AppWidgetManager;
import android.content.Intent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RemoteViews;
import android.widget.TextView;

import com.calrevel.memorialschedule.AppTestBase;
import com.calrevel.memorialschedule.MainActivity;
import com.calrevel.memorialschedule.MainServiceActivity;
import com.calrevel.memorialschedule.R;
import com.calrevel.memorialschedule.data.MemorialDao;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;

/** Jobs 9 and 10: the widget's update broadcast, its service, and a tap on the widget. */
@RunWith(RobolectricTestRunner.class)
public class WidgetTest extends AppTestBase {

    /**
     * Shared by the DAO and every view inflation, so all rows and strings come from the same
     * application context.
     */
    final Application app = RuntimeEnvironment.getApplication();
    final MemorialDao dao = new MemorialDao(app);

    @Test
    public void updateShowsTheEntryThatComesRoundSoonest() throws Exception {
        dao.insertEntry(app.getString(R.string.tab_schedule), "Dentist", "", date(2028, 10));
        dao.insertEntry(app.getString(R.string.tab_anniversary), "Wedding", "", date(2000, 3));
        dao.insertEntry(app.getString(R.string.tab_birthday), "Father", "", date(1960, 40));
        RemoteViews views = update();
        assertEquals(R.layout.widget_anniversary, views.getLayoutId());
        // Of these three entries the anniversary is the one the widget chooses, so it gets the
        // anniversary layout with a zero-padded day count.
        assertShows(views, app.getString(R.string.widget_nutil_message), "003", app.getString(R.string.main_day));

        // The new birthday entry replaces the anniversary. The widget switches to the birthday
        // layout, shows the today text and clears the message and unit fields.
        dao.insertEntry(app.getString(R.string.tab_birthday), "Mother", "", date(1992, 0));
        views = update();
        assertEquals(R.layout.widget_birthday, views.getLayoutId());
        assertShows(views, "", app.getString(R.string.widget_today), "");
    }

    @Test
    public void updateOnAnEmptyTableShowsThePlainWidget() throws Exception {
        RemoteViews views = update();
        assertEquals(R.layout.widget_schedule, views.getLayoutId());
        // With no rows the widget falls back to the schedule layout and shows "-" in place of a
        // day count.
        assertShows(views, app.getString(R.string.widget_nutil_message), "-", app.getString(R.string.main_day));
    }

    @Test
    public void tappingTheWidgetOpensTheApp() throws Exception {
        // The RemoteViews are inflated into real views so the click handler set on widget_id can
        // fire.
        View widget = update().apply(app, new FrameLayout(app));
        widget.findViewById(R.id.widget_id).performClick();
        idle();

        Intent service = shadowOf(app).getNextStartedService();
        assertEquals(MainServiceActivity.class.getName(), service.getComponent().getClassName());
        // Robolectric only records the started service, so the test creates it and runs
        // startCommand itself to get the activity start.
        Robolectric.buildService(MainServiceActivity.class, service).create().startCommand(0, 1);
        Intent main = shadowOf(app).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), main.getComponent().getClassName());
        // Only the NEW_TASK bit is checked. Other flags may also be set.
        assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK, main.getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK);
    }

    /** Sends the update broadcast, runs the service that WidgetMain starts, and returns its views. */
    private RemoteViews update() throws Exception {
        app.sendBroadcast(new Intent(AppWidgetManager.ACTION_APPWIDGET_UPDATE)
                .putExtra(AppWidgetManager.EXTRA_APPWIDGET_IDS, new int[] {1}));
        idle();
        // The broadcast only leads to a service start, so the test fetches that intent and checks
        // that it targets WidgetService.
        Intent started = shadowOf(app).getNextStartedService();
        assertEquals(WidgetService.class.getName(), started.getComponent().getClassName());
        WidgetService service = Robolectric.buildService(WidgetService.class, started).create().startCommand(0, 1).get();
        // The service keeps its views in the private remoteViews field, so the test reads them by
        // reflection after onStartCommand has run.
        Field views = WidgetService.class.getDeclaredField("remoteViews");
        views.setAccessible(true);
        return (RemoteViews) views.get(service);
    }

    /**
     * The views are inflated afresh on each call, and each field is compared as plain text.
     */
    private void assertShows(RemoteViews views, String message, String days, String unit) {
        View widget = views.apply(app, new FrameLayout(app));
        assertEquals(message, ((TextView) widget.findViewById(R.id.untilMessage)).getText().toString());
        assertEquals(days, ((TextView) widget.findViewById(R.id.untilDay)).getText().toString());
        assertEquals(unit, ((TextView) widget.findViewById(R.id.mainDay)).getText().toString());
    }
}
