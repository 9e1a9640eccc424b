/*
 * Checks the main screen and each tab's menus under Robolectric. MainActivity shows today's date
 * and hosts four tab specs whose content intents name the tab activities; each tab, built from its
 * intent, shows its list title and an ad view. In every tab, menu item 1 opens a web page with
 * ACTION_VIEW, and menu item 2 opens a feedback dialog. On that dialog the negative button starts
 * nothing, and the positive one starts a mailto intent to the tab's own address.
 */
package com.calrevel.memorialschedule;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.view.ViewGroup;
import android.widget.TabHost;
import android.widget.TextView;

import com.brirovia.adlibs.openxad.OpenXAdView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest extends AppTestBase {

    @Test
    public void startShowsTodayAndFourTabsEachRunningItsActivity() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();

        // With the US locale the weekday is English, and month and day are unpadded, so month 6
        // shows as 6, not 06.
        String today = new SimpleDateFormat("yyyy/M/d(EEE)", Locale.US).format(new Date());
        assertEquals(today, ((TextView) main.findViewById(R.id.todayDate)).getText().toString());

        TabHost tabHost = main.getTabHost();
        String[] tags = {main.getString(R.string.tab_name_all), main.getString(R.string.tab_anniversary),
                main.getString(R.string.tab_birthday), main.getString(R.string.tab_schedule)};
        int[] listNames = {R.string.list_name_all, R.string.list_name_anniversary,
                R.string.list_name_birthday, R.string.list_name_schedule};
        // The all tab is the one selected at start.
        assertEquals(tags[0], shadowOf(tabHost).getCurrentTabSpec().getTag());
        for (int i = 0; i < TABS.length; i++) {
            // Each spec's content is an intent, and it is used below to build that tab activity on
            // its own.
            Intent content = shadowOf(shadowOf(tabHost).getSpecByTag(tags[i])).getContentAsIntent();
            assertEquals(TABS[i].getName(), content.getComponent().getClassName());

            Activity tab = Robolectric.buildActivity(TABS[i], content).setup().get();
            assertEquals(main.getString(listNames[i]),
                    ((TextView) tab.findViewById(R.id.listTitle)).getText().toString());
            ViewGroup ad = (ViewGroup) tab.findViewById(R.id.openxad);
            // The ad view sits two levels down inside the openxad container.
            assertTrue(((ViewGroup) ad.getChildAt(0)).getChildAt(0) instanceof OpenXAdView);
        }
    }

    @Test
    public void portalMenuOpensThePortalInEachTab() {
        for (Class<? extends Activity> tabClass : TABS) {
            Activity tab = startTab(tabClass);
            // Menu items are picked by id: 1 opens the portal, 2 the feedback dialog.
            shadowOf(tab).clickMenuItem(1);
            Intent portal = shadowOf(tab).getNextStartedActivity();
            assertEquals(Intent.ACTION_VIEW, portal.getAction());
            assertEquals("http://portal.example/", portal.getDataString());
        }
    }

    @Test
    public void feedbackMenuMailsTheTabsAddressOnlyOnSend() {
        // Follows TABS order: the all and schedule tabs use feedEmail, the anniversary and
        // birthday tabs supportEmail.
        String[] addresses = {"feedback@mail.example", "feedback@contact.example",
                "feedback@contact.example", "feedback@mail.example"};
        for (int i = 0; i < TABS.length; i++) {
            Activity tab = startTab(TABS[i]);
            shadowOf(tab).clickMenuItem(2);
            AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestDialog();
            dialog.getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
            idle();
            // The negative button closes the dialog without starting any activity.
            assertNull(shadowOf(tab).getNextStartedActivity());

            // The dialog is opened again to test the send path.
            shadowOf(tab).clickMenuItem(2);
            ((AlertDialog) ShadowAlertDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
            idle();
            Intent mail = shadowOf(tab).getNextStartedActivity();
            assertEquals(Intent.ACTION_SENDTO, mail.getAction());
            assertEquals("mailto:" + addresses[i], mail.getDataString());
        }
    }
}
