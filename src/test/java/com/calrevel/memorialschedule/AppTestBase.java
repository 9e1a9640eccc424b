/*
 * Shared base for the Robolectric tests. It gives them the four tab activity classes, a way to
 * start a tab fully set up, dates built from today, and a main-looper drain. After each test it
 * closes the database helper singleton and clears its static instance by reflection, so the next
 * test gets a new helper.
 */
package com.calrevel.memorialschedule;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import com.calrevel.memorialschedule.data.MemorialDatabaseHelper;

import org.junit.After;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;
import java.util.Calendar;

/** Closes and forgets the shared database helper, which Robolectric keeps between tests. */
public abstract class AppTestBase {

    /**
     * Tests index this array: 0 all, 1 anniversary, 2 birthday, 3 schedule. A generic array needs
     * the unchecked cast.
     */
    @SuppressWarnings("unchecked")
    static final Class<? extends Activity>[] TABS = new Class[] {TabAllActivity.class,
            TabAnniversaryActivity.class, TabBirthdayActivity.class, TabScheduleActivity.class};

    @After
    public void forgetDatabase() throws Exception {
        // The helper is closed before the reference is dropped.
        MemorialDatabaseHelper.getInstance(RuntimeEnvironment.getApplication()).close();
        Field instance = MemorialDatabaseHelper.class.getDeclaredField("instance");
        instance.setAccessible(true);
        // A null target works because the field is static.
        instance.set(null, null);
    }

    static <T extends Activity> T startTab(Class<T> tab) {
        // setup() runs create, start, postCreate, resume and visible, so the list is loaded on
        // return.
        return Robolectric.buildActivity(tab, new Intent(RuntimeEnvironment.getApplication(), tab))
                .setup().get();
    }

    /** Today's month and day, moved on by some days, in the given year, as the tabs store it. */
    protected static String date(int year, int daysAhead) {
        Calendar day = Calendar.getInstance();
        day.add(Calendar.DAY_OF_MONTH, daysAhead);
        // Calendar rolls past the month end: three days ahead of the 30th of a 30-day month gives
        // the next month's 03. MONTH is zero-based, hence the added one.
        return String.format("%d/%02d/%02d", year, day.get(Calendar.MONTH) + 1, day.get(Calendar.DAY_OF_MONTH));
    }

    protected static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }
}
