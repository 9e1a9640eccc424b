/*
 * Drives each of the four tab activities through its list, add, view, edit and delete paths under
 * Robolectric, checking both the views and the stored columns. Tests seed rows through
 * MemorialDao, start a tab with startTab, then click views found by id and drain the main looper
 * after each click so posted work finishes. The private helpers at the end map a type string
 * resource to its radio button and display name, read a column for one type, and fetch the latest
 * dialog after a click. Loops run the same steps for every entry of TABS in order, so later passes
 * can see rows left by earlier ones unless a pass deletes them.
 */
package com.calrevel.memorialschedule;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.ActivityManager;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.TextView;

import com.calrevel.memorialschedule.data.DateCalculator;
import com.calrevel.memorialschedule.data.MemorialDao;
import com.calrevel.memorialschedule.widget.WidgetService;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.TimeZone;

/** Jobs 2 to 6 of each tab, run through the tab's own dialogs and listeners. */
@RunWith(RobolectricTestRunner.class)
public class EntriesTest extends AppTestBase {

    /** The type each tab lists and adds; the all tab adds a schedule while its list is empty. */
    static final int[] TAB_TYPES = {R.string.tab_schedule, R.string.tab_anniversary,
            R.string.tab_birthday, R.string.tab_schedule};

    /**
     * The application context, shared with the activities Robolectric starts.
     */
    final Context context = RuntimeEnvironment.getApplication();
    /**
     * Writes to the same database the tabs read, so rows inserted before startTab appear in the
     * lists.
     */
    final MemorialDao dao = new MemorialDao(context);

    @Test
    public void listShowsEachTabsEntriesWithTheDaysUntilTheyComeRound() {
        // Birthday today, anniversary three days ahead, schedule ten days ahead.
        dao.insertEntry(s(R.string.tab_birthday), "Mother", "", date(1992, 0));
        dao.insertEntry(s(R.string.tab_anniversary), "Wedding anniversary", "", date(2000, 3));
        dao.insertEntry(s(R.string.tab_schedule), "Dentist", "", date(2028, 10));

        // Nearest-first order and insertion order agree here: Mother, Wedding, Dentist.
        Activity all = startTab(TabAllActivity.class);
        assertListed(all, 3);
        // A birthday due today shows the today text with an empty day unit instead of a count.
        assertRow(row(all, 0), "Mother", date(1992, 0), s(R.string.main_today), "",
                R.string.list_until_birthday, R.drawable.bar_birthday);
        // The 19-character title is cut to 15 characters plus an ellipsis. The count of 3 days is
        // padded to three digits, 003.
        assertRow(row(all, 1), "Wedding anniver\u2026", date(2000, 3), "003", s(R.string.main_day),
                R.string.list_until_anniversary, R.drawable.bar_anniversary);
        assertRow(row(all, 2), "Dentist", date(2028, 10), "010", s(R.string.main_day),
                R.string.list_until_schedule, R.drawable.bar_schedule);

        // Each type tab lists only its own row, formatted as in the all tab.
        Activity anniversary = startTab(TabAnniversaryActivity.class);
        assertListed(anniversary, 1);
        assertRow(row(anniversary, 0), "Wedding anniver\u2026", date(2000, 3), "003",
                s(R.string.main_day), R.string.list_until_anniversary, R.drawable.bar_anniversary);
        Activity birthday = startTab(TabBirthdayActivity.class);
        assertListed(birthday, 1);
        assertRow(row(birthday, 0), "Mother", date(1992, 0), s(R.string.main_today), "",
                R.string.list_until_birthday, R.drawable.bar_birthday);
        Activity schedule = startTab(TabScheduleActivity.class);
        assertListed(schedule, 1);
        assertRow(row(schedule, 0), "Dentist", date(2028, 10), "010", s(R.string.main_day),
                R.string.list_until_schedule, R.drawable.bar_schedule);
    }

    @Test
    public void aTabResumedOnALaterDayCountsFromThatDay() {
        // The default zone is restored in finally, since other tests read dates in it.
        TimeZone zone = TimeZone.getDefault();
        try {
            // Twelve hours west of UTC is the earliest local date, so the tabs are built on that
            // day.
            TimeZone.setDefault(TimeZone.getTimeZone("Etc/GMT+12"));
            List<ActivityController<? extends Activity>> tabs = new ArrayList<>();
            for (Class<? extends Activity> tab : TABS) {
                tabs.add(Robolectric.buildActivity(tab, new Intent(context, tab)).setup());
            }
            // Fourteen hours east of UTC it is a day or two later: the tabs are resumed on that day.
            TimeZone.setDefault(TimeZone.getTimeZone("Etc/GMT-14"));
            for (int type : new int[] {R.string.tab_anniversary, R.string.tab_birthday, R.string.tab_schedule}) {
                // date() now reads the later day, and these rows are inserted after the tabs were
                // set up.
                dao.insertEntry(s(type), "Today", "", date(2000, 0));
            }
            for (ActivityController<? extends Activity> tab : tabs) {
                // Pausing and resuming must reload the list: the counts prove rows inserted after
                // setup are now shown.
                tab.pause().resume();
                assertEquals(tab.get() instanceof TabAllActivity ? 3 : 1, list(tab.get()).getCount());
                for (int i = 0; i < list(tab.get()).getCount(); i++) {
                    assertEquals(s(R.string.main_today), ((TextView) row(tab.get(), i)
                            .findViewById(R.id.afterManyDaysTextView)).getText().toString());
                }
            }
        } finally {
            TimeZone.setDefault(zone);
        }
    }

    @Test
    public void addSavesTheEnteredEntryAndCancelSavesNothing() {
        // Marks the widget service as running, the state in which each save is expected to start
        // it again.
        widgetServiceRuns();
        for (int i = 0; i < TABS.length; i++) {
            Activity tab = startTab(TABS[i]);
            int type = TAB_TYPES[i];
            // The type the radio is switched to: anniversary on the birthday tab, birthday on the
            // others.
            int other = type == R.string.tab_birthday ? R.string.tab_anniversary : R.string.tab_birthday;

            Dialog cancelled = openAdd(tab);
            // Cancel only closes the dialog; the list counts checked below show nothing was saved.
            click(cancelled, R.id.registCancelBtn);
            assertFalse(cancelled.isShowing());

            Dialog dialog = openAdd(tab);
            assertTrue(radio(dialog, type).isChecked());
            // The title starts as the type's name plus a prompt, and switching the radio rewrites
            // it for the new type.
            assertEquals(name(type) + s(R.string.dialog_ttitle_first_message), text(dialog, R.id.titleEditText));
            click(dialog, radioId(other));
            assertEquals(name(other) + s(R.string.dialog_ttitle_first_message), text(dialog, R.id.titleEditText));
            // The all tab saves as birthday, the other tabs as their own type.
            int saved = i == 0 ? other : type;
            click(dialog, radioId(saved));

            click(dialog, R.id.titleEditText);
            // The first click on the title clears the prompt.
            assertEquals("", text(dialog, R.id.titleEditText));
            type(dialog, R.id.titleEditText, "Entry " + i);
            dialog.findViewById(R.id.summaryEditText).requestFocus();
            // The summary holds no prompt on first focus.
            assertEquals("", text(dialog, R.id.summaryEditText));
            type(dialog, R.id.summaryEditText, "note");
            // Coming back to the title and the summary keeps what was typed in them.
            click(dialog, R.id.titleEditText);
            dialog.findViewById(R.id.titleEditText).requestFocus();
            dialog.findViewById(R.id.summaryEditText).requestFocus();
            // The picker's month is zero-based, so 4 is shown as 05.
            pickDate(dialog, 2001, 4, 9);
            assertEquals("2001/05/09", text(dialog, R.id.registDateBtn));
            click(dialog, R.id.registCompleteBtn);

            assertFalse(dialog.isShowing());
            // The all tab's add shows the edit-complete toast; the type tabs show the
            // register-complete toast.
            assertEquals(s(i == 0 ? R.string.dialog_edit_complete : R.string.dialog_regist_complete),
                    ShadowToast.getTextOfLatestToast());
            // The row is found by title, because earlier passes may have saved rows of the same
            // type.
            int index = Arrays.asList(column(R.string.db_title, saved)).indexOf("Entry " + i);
            assertEquals("note", column(R.string.db_summary, saved)[index]);
            assertEquals("2001/05/09", column(R.string.db_regist_at, saved)[index]);
            // The birthday tab lists 2 because it also shows the birthday saved by the all tab in
            // pass 0.
            assertEquals(new int[] {1, 1, 2, 1}[i], list(tab).getCount());
            assertWidgetServiceRestarted();
        }
    }

    @Test
    public void addChecksTitleAndSummaryBeforeSaving() {
        for (int i = 0; i < TABS.length; i++) {
            Activity tab = startTab(TABS[i]);
            int type = TAB_TYPES[i];
            // The empty-title toast is the type string followed by the error text.
            String untitled = s(type) + s(R.string.dialog_err_title_null);
            // Row count before the dialog, used to show that refused saves store nothing.
            int rows = column(R.string.db_title, type).length;

            Dialog dialog = openAdd(tab);
            // The untouched prompt and, after the click, a cleared title are both refused as
            // empty.
            click(dialog, R.id.registCompleteBtn);
            assertEquals(untitled, ShadowToast.getTextOfLatestToast());
            click(dialog, R.id.titleEditText);
            click(dialog, R.id.registCompleteBtn);
            assertEquals(untitled, ShadowToast.getTextOfLatestToast());
            // Title limit: 21 characters are refused, 20 pass.
            type(dialog, R.id.titleEditText, repeat('t', 21));
            click(dialog, R.id.registCompleteBtn);
            assertEquals(s(R.string.dialog_err_title_over), ShadowToast.getTextOfLatestToast());
            type(dialog, R.id.titleEditText, repeat('t', 20));
            dialog.findViewById(R.id.summaryEditText).requestFocus();
            // Summary limit: 51 characters are refused, 50 pass.
            type(dialog, R.id.summaryEditText, repeat('s', 51));
            click(dialog, R.id.registCompleteBtn);
            assertEquals(s(R.string.dialog_err_summary_over), ShadowToast.getTextOfLatestToast());
            assertEquals(rows, column(R.string.db_title, type).length);
            type(dialog, R.id.summaryEditText, repeat('s', 50));
            click(dialog, R.id.registCompleteBtn);
            assertFalse(dialog.isShowing());

            // A second dialog starts untouched again, and its untouched summary is saved empty.
            Dialog again = openAdd(tab);
            // The second dialog's prompt title is refused again, so the dialog stays open.
            click(again, R.id.registCompleteBtn);
            assertTrue(again.isShowing());
            assertEquals(untitled, ShadowToast.getTextOfLatestToast());
            click(again, R.id.titleEditText);
            type(again, R.id.titleEditText, "Second " + i);
            click(again, R.id.registCompleteBtn);
            assertFalse(again.isShowing());
            int index = Arrays.asList(column(R.string.db_title, type)).indexOf("Second " + i);
            assertEquals("", column(R.string.db_summary, type)[index]);
            // The first dialog's 50-character summary was stored as typed.
            assertTrue(Arrays.asList(column(R.string.db_summary, type)).contains(repeat('s', 50)));
        }
    }

    @Test
    public void viewShowsTheTappedEntryAndCloseClosesIt() {
        dao.insertEntry(s(R.string.tab_anniversary), "Wedding", "Rings", "2001/03/04");
        dao.insertEntry(s(R.string.tab_birthday), "Mother", "Flowers", "2002/05/06");
        dao.insertEntry(s(R.string.tab_schedule), "Dentist", "Check-up", "2003/07/08");
        // Expected confirm texts in display order: date, title, summary, type name, then the count
        // message. A schedule gets no count message.
        DateCalculator calculator = new DateCalculator(context);
        String[][] rows = {
                {"2001/03/04", "Wedding", "Rings", s(R.string.tab_name_anniversary),
                        calculator.getDaysUntil("2001", "03", "04") + s(R.string.dialog_type_count_anniversary)},
                {"2002/05/06", "Mother", "Flowers", s(R.string.tab_name_birthday),
                        calculator.getDaysUntil("2002", "05", "06") + s(R.string.dialog_type_count_birthday)},
                {"2003/07/08", "Dentist", "Check-up", s(R.string.tab_name_schedule), ""}};

        Activity all = startTab(TabAllActivity.class);
        // Tapped out of order so that the birthday row is the last one tapped.
        for (int row : new int[] {0, 2, 1}) {
            assertConfirmShows(tap(all, row), rows[row]);
        }
        // The all tab's new-add then takes the type of the row tapped last.
        assertTrue(radio(openAdd(all), R.string.tab_birthday).isChecked());
        for (int i = 1; i < TABS.length; i++) {
            // rows[i - 1] maps tabs 1 to 3 onto anniversary, birthday and schedule, each tab's
            // only row.
            assertConfirmShows(tap(startTab(TABS[i]), 0), rows[i - 1]);
        }
    }

    @Test
    public void editSavesTheChangedEntryAndClosesBothDialogs() {
        widgetServiceRuns();
        for (int i = 0; i < TABS.length; i++) {
            // The all tab edits an anniversary. Each pass deletes its row at the end, so every tab
            // starts with one row.
            int type = i == 0 ? R.string.tab_anniversary : TAB_TYPES[i];
            dao.insertEntry(s(type), "Old " + i, "old", "2001/03/04");
            // The id follows the row across its change of type.
            String id = dao.getIdsByType(s(type))[0];
            Activity tab = startTab(TABS[i]);
            // The target type is schedule, or birthday when the row is already a schedule.
            int other = type == R.string.tab_schedule ? R.string.tab_birthday : R.string.tab_schedule;

            Dialog confirm = tap(tab, 0);
            click(confirm, R.id.edit);
            // The edit dialog opens over the confirm dialog.
            Dialog edit = ShadowDialog.getLatestDialog();
            assertEquals("Old " + i, text(edit, R.id.titleEditText));
            assertEquals("old", text(edit, R.id.summaryEditText));
            assertEquals("2001/03/04", text(edit, R.id.registDateBtn));
            assertTrue(radio(edit, type).isChecked());

            click(edit, radioId(other));
            type(edit, R.id.titleEditText, "New " + i);
            click(edit, R.id.registDateBtn);
            DatePicker picker = ((DatePickerDialog) ShadowDialog.getLatestDialog()).getDatePicker();
            // The picker opens on the stored date with a zero-based month: 2001/03/04 gives month
            // 2.
            assertEquals(Arrays.asList(2001, 2, 4),
                    Arrays.asList(picker.getYear(), picker.getMonth(), picker.getDayOfMonth()));
            // Closed without setting a date; pickDate then opens it again.
            ShadowDialog.getLatestDialog().dismiss();
            // Month 6 is July, so the row stores 2003/07/04.
            pickDate(edit, 2003, 6, 4);
            click(edit, R.id.registCompleteBtn);

            assertFalse(edit.isShowing());
            assertFalse(confirm.isShowing());
            assertEquals(s(R.string.dialog_edit_complete), ShadowToast.getTextOfLatestToast());
            assertEquals(Collections.emptyList(), Arrays.asList(dao.getIdsByType(s(type))));
            // The same id now sits under the target type, with the new title and date.
            int index = Arrays.asList(dao.getIdsByType(s(other))).indexOf(id);
            assertEquals("New " + i, column(R.string.db_title, other)[index]);
            assertEquals("2003/07/04", column(R.string.db_regist_at, other)[index]);
            // The all tab still lists the edited row; a type tab drops it because its type
            // changed.
            if (i == 0) {
                assertEquals("New 0", ((TextView) row(tab, 0).findViewById(R.id.titleTextView)).getText().toString());
            } else {
                assertEquals(0, list(tab).getCount());
            }
            assertWidgetServiceRestarted();
            // Removes the row so the next pass starts without it.
            dao.deleteEntry(Integer.parseInt(id));
        }
    }

    @Test
    public void editChecksTitleAndSummaryBeforeSaving() {
        for (int i = 0; i < TABS.length; i++) {
            // The all tab edits a birthday.
            int type = i == 0 ? R.string.tab_birthday : TAB_TYPES[i];
            dao.insertEntry(s(type), "Kept " + i, "kept", "2001/03/04");
            Activity tab = startTab(TABS[i]);
            // Rows from earlier passes are not deleted here, so the last row is the one opened.
            click(tap(tab, list(tab).getCount() - 1), R.id.edit);
            Dialog edit = ShadowDialog.getLatestDialog();

            // The edit dialog opens filled with the stored title, so the text is emptied directly.
            type(edit, R.id.titleEditText, "");
            click(edit, R.id.registCompleteBtn);
            assertEquals(s(type) + s(R.string.dialog_err_title_null), ShadowToast.getTextOfLatestToast());
            type(edit, R.id.titleEditText, repeat('t', 21));
            click(edit, R.id.registCompleteBtn);
            assertEquals(s(R.string.dialog_err_title_over), ShadowToast.getTextOfLatestToast());
            type(edit, R.id.titleEditText, repeat('t', 20));
            type(edit, R.id.summaryEditText, repeat('s', 51));
            click(edit, R.id.registCompleteBtn);
            assertEquals(s(R.string.dialog_err_summary_over), ShadowToast.getTextOfLatestToast());

            // After three refusals the dialog is still open and the stored title is unchanged.
            assertTrue(edit.isShowing());
            assertTrue(Arrays.asList(column(R.string.db_title, type)).contains("Kept " + i));
        }
    }

    @Test
    public void deleteRemovesTheTappedEntry() {
        widgetServiceRuns();
        for (int i = 0; i < TABS.length; i++) {
            // Two rows per pass; the id at index 1 is the row the tap at list position 1 is
            // expected to remove.
            int type = i == 0 ? R.string.tab_birthday : TAB_TYPES[i];
            dao.insertEntry(s(type), "First " + i, "", "2001/03/04");
            dao.insertEntry(s(type), "Last " + i, "", "2002/03/04");
            String last = dao.getIdsByType(s(type))[1];
            Activity tab = startTab(TABS[i]);

            Dialog confirm = tap(tab, 1);
            click(confirm, R.id.delete);

            assertFalse(confirm.isShowing());
            assertEquals(s(R.string.dialog_delete_complete), ShadowToast.getTextOfLatestToast());
            assertEquals(1, list(tab).getCount());
            assertFalse(Arrays.asList(dao.getIdsByType(s(type))).contains(last));
            assertWidgetServiceRestarted();
            // New-add after deleting the last row takes the remaining row's type.
            assertTrue(radio(openAdd(tab), type).isChecked());
            // The remaining row is deleted so later passes start with only their own two rows.
            dao.deleteEntry(Integer.parseInt(dao.getIdsByType(s(type))[0]));
        }
    }

    /**
     * Checks a row's texts and which drawable resource its type bar was created from, read through
     * the drawable's shadow.
     */
    private void assertRow(View row, String title, String date, String days, String dayUnit,
            int message, int bar) {
        assertEquals(title, ((TextView) row.findViewById(R.id.titleTextView)).getText().toString());
        assertEquals(date, ((TextView) row.findViewById(R.id.registAtTextView)).getText().toString());
        assertEquals(days, ((TextView) row.findViewById(R.id.afterManyDaysTextView)).getText().toString());
        assertEquals(dayUnit, ((TextView) row.findViewById(R.id.mainDay)).getText().toString());
        assertEquals(s(message), ((TextView) row.findViewById(R.id.UntilDaysMessage)).getText().toString());
        assertEquals(bar, shadowOf(((ImageView) row.findViewById(R.id.typeImageView)).getDrawable())
                .getCreatedFromResId());
    }

    /**
     * Compares five texts with expected in order, checks the fixed summary heading, then closes
     * the dialog.
     */
    private void assertConfirmShows(Dialog confirm, String[] expected) {
        int[] ids = {R.id.dialogDate, R.id.dialogTitle, R.id.dialogSummary, R.id.dialogType, R.id.dialogMessage};
        for (int i = 0; i < ids.length; i++) {
            assertEquals(expected[i], text(confirm, ids[i]));
        }
        assertEquals(s(R.string.dialog_summary_title), text(confirm, R.id.dialogSummaryTitle));
        click(confirm, R.id.dialogClose);
        assertFalse(confirm.isShowing());
    }

    /**
     * Gives the activity manager shadow a running-service list holding only the widget service.
     */
    private void widgetServiceRuns() {
        ActivityManager.RunningServiceInfo running = new ActivityManager.RunningServiceInfo();
        running.service = new ComponentName(context, WidgetService.class);
        ActivityManager manager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        shadowOf(manager).setServices(Collections.singletonList(running));
    }

    /**
     * Takes the next started service; if none was started, getComponent() throws a
     * NullPointerException and the test fails.
     */
    private void assertWidgetServiceRestarted() {
        assertEquals(WidgetService.class.getName(),
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService().getComponent().getClassName());
    }

    private String s(int id) {
        return context.getString(id);
    }

    /**
     * Any type other than anniversary or birthday maps to the schedule name.
     */
    private String name(int type) {
        return s(type == R.string.tab_anniversary ? R.string.tab_name_anniversary
                : type == R.string.tab_birthday ? R.string.tab_name_birthday : R.string.tab_name_schedule);
    }

    /**
     * Same mapping as name(), but to radio button ids.
     */
    private static int radioId(int type) {
        return type == R.string.tab_anniversary ? R.id.annivasaryRadioBtn
                : type == R.string.tab_birthday ? R.id.birthdayRadioBtn : R.id.scheduleRadioBtn;
    }

    private static RadioButton radio(Dialog dialog, int type) {
        return (RadioButton) dialog.findViewById(radioId(type));
    }

    /**
     * Both the column and the type are passed as their resource strings.
     */
    private String[] column(int column, int type) {
        return dao.getColumnValuesByType(s(column), s(type));
    }

    /**
     * The dialog shown by the newAdd click is taken as the latest one.
     */
    private static Dialog openAdd(Activity tab) {
        tab.findViewById(R.id.newAdd).performClick();
        return ShadowDialog.getLatestDialog();
    }

    private static Dialog tap(Activity tab, int position) {
        // Clicks the list item at this position, which opens the confirm dialog.
        shadowOf(list(tab)).performItemClick(position);
        return ShadowDialog.getLatestDialog();
    }

    /**
     * The month argument is zero-based, as the picker expects. The looper is drained so the chosen
     * date reaches the button.
     */
    private static void pickDate(Dialog dialog, int year, int month, int day) {
        click(dialog, R.id.registDateBtn);
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        picker.updateDate(year, month, day);
        picker.getButton(DatePickerDialog.BUTTON_POSITIVE).performClick();
        idle();
    }

    private static void click(Dialog dialog, int id) {
        // Draining the looper after each click lets posted work finish before the next assertion.
        dialog.findViewById(id).performClick();
        idle();
    }

    /**
     * Sets the text directly, with no click or focus change.
     */
    private static void type(Dialog dialog, int id, String text) {
        ((EditText) dialog.findViewById(id)).setText(text);
    }

    private static String text(Dialog dialog, int id) {
        return ((TextView) dialog.findViewById(id)).getText().toString();
    }

    private static ListView list(Activity tab) {
        return (ListView) tab.findViewById(R.id.listview);
    }

    /** The tab holds so many rows and, once laid out, shows each of them on the screen. */
    private static void assertListed(Activity tab, int rows) {
        // Layout must run first, since getChildCount counts only the row views created by it.
        idle();
        assertEquals(rows, list(tab).getCount());
        assertEquals(rows, list(tab).getChildCount());
    }

    /**
     * Asks the adapter for a new row view, so rows not on screen can be checked too.
     */
    private static View row(Activity tab, int position) {
        ListView list = list(tab);
        return list.getAdapter().getView(position, null, list);
    }

    private static String repeat(char c, int count) {
        char[] chars = new char[count];
        Arrays.fill(chars, c);
        return new String(chars);
    }
}
