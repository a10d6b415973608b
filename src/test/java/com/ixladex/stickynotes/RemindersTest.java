/*
 * Drives the reminder screen ActivityAlarm through Robolectric and checks both what it shows and
 * the rows it leaves in the myAlarm table of the "Notes" database. The screen is exercised through
 * its add, edit and delete dialogs, its on/off switch and the alarm clocks that switch sets, then
 * through AlarmServices and the NotificatoinClicked screen that stops the ring. Before each test,
 * setUp resets static state, makes every MediaPlayer playable and creates the table. The helpers
 * write rows, read them back as one string, open the activity, lay out the list and drive a row's
 * popup menu. Time-based tests store rows at the current minute so that the service's match
 * against the clock can succeed.
 */
package com.ixladex.stickynotes;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.app.Application;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.app.Notification;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.media.MediaPlayer;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.Switch;
import android.widget.TextView;
import android.widget.TimePicker;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;
import androidx.startup.InitializationProvider;

import com.as.sticky.notes.notepad.widget.R;
import com.ixladex.stickynotes.Activities.ActivityAlarm;
import com.ixladex.stickynotes.Activities.MainActivity;
import com.ixladex.stickynotes.Activities.NotificatoinClicked;
import com.ixladex.stickynotes.Adds.AppASController;
import com.ixladex.stickynotes.Services.AlarmServices;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowPopupMenu;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Collections;
import java.util.List;
import java.util.Set;
import java.util.Timer;
import java.util.TimerTask;
import java.util.TreeSet;

import app.ads.AdBaseActivity;
import receiver.AlarmReceiver;

/** The reminder jobs, each from ActivityAlarm or the notification's screen. */
@RunWith(RobolectricTestRunner.class)
public class RemindersTest {
    private Application app;
    private SQLiteDatabase db;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        // Installs the androidx.startup provider under the app's authority so its initializers are
        // in place before any activity is built.
        Robolectric.setupContentProvider(InitializationProvider.class, "com.as.sticky.notes.notepad.widget.androidx-startup");
        // Static fields outlive a single test in the same JVM, so both are set again before each
        // one.
        AppASController.isPurchased = true;
        AdBaseActivity.interstitialCounter = 0;
        // Any data source reports a 60000 ms length and a zero preparation delay, so whatever
        // MediaPlayer the app creates can prepare and play.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(60000, 0));
        // Uses the database name the screens read, so rows written here are the ones the list
        // shows.
        db = app.openOrCreateDatabase("Notes", Context.MODE_PRIVATE, null);
        // As MainActivity.onCreate creates it.
        db.execSQL("CREATE TABLE IF NOT EXISTS myAlarm(id INTEGER PRIMARY KEY AUTOINCREMENT,alrmname VARCHAR(100),ring_hour VARCHAR(100),ring_mint VARCHAR(100),ampm VARCHAR(100),a_year VARCHAR(10),a_month VARCHAR(10),a_day VARCHAR(10),alarmstatus VARCHAR(100) );");
    }

    /**
     * Every number is stored as text to match the VARCHAR columns, and values are bound rather
     * than spliced in. The month is stored 1-based, exactly as passed.
     */
    private void insert(String name, int hour, int minute, String ampm, int year, int month, int day, String status) {
        db.execSQL("INSERT INTO myAlarm(alrmname,ring_hour,ring_mint,ampm,a_year,a_month,a_day,alarmstatus) VALUES(?,?,?,?,?,?,?,?)",
                new Object[]{name, "" + hour, "" + minute, ampm, "" + year, "" + month, "" + day, status});
    }

    /** A row for the given day at the current minute, not too close to the next minute. */
    private void insertAt(Calendar day, String status) throws InterruptedException {
        while (Calendar.getInstance().get(Calendar.SECOND) >= 55) Thread.sleep(200);
        // The wait above leaves at least five seconds before the minute turns, so the hour and
        // minute read here still match when the service compares them.
        Calendar now = Calendar.getInstance();
        // Calendar.HOUR is 0 at midnight and at noon and is stored as 12, so 00:07 becomes 12,7,AM
        // and 13:07 becomes 1,7,PM; the 0-based month gets 1 added.
        insert("Now", now.get(Calendar.HOUR) == 0 ? 12 : now.get(Calendar.HOUR), now.get(Calendar.MINUTE), now.get(Calendar.AM_PM) == Calendar.AM ? "AM" : "PM",
                day.get(Calendar.YEAR), day.get(Calendar.MONTH) + 1, day.get(Calendar.DAY_OF_MONTH), status);
    }

    /**
     * Returns each row as its eight fields joined by commas and ended by ";", for example
     * "Standup,3,30,PM,2030,1,31,off;". An empty table gives "".
     */
    private String rows() {
        StringBuilder sb = new StringBuilder();
        try (Cursor c = db.rawQuery("SELECT alrmname,ring_hour,ring_mint,ampm,a_year,a_month,a_day,alarmstatus FROM myAlarm", null)) {
            while (c.moveToNext()) {
                // A NULL column comes back as null and is written as the text "null".
                for (int i = 0; i < 8; i++) sb.append(c.getString(i)).append(i < 7 ? "," : ";");
            }
        }
        return sb.toString();
    }

    private ActivityAlarm open() {
        ActivityAlarm activity = Robolectric.buildActivity(ActivityAlarm.class).setup().get();
        // Drains the main looper so the work the activity posted during setup has run before
        // anything is checked.
        idle();
        return activity;
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * A RecyclerView has no child views until it is measured and laid out. The index is a child
     * index, which matches the adapter position only while the list is unscrolled.
     */
    private static View row(ActivityAlarm activity, int position) {
        RecyclerView list = activity.findViewById(R.id.alarm_recyclerview);
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 480, 800);
        return list.getChildAt(position);
    }

    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    /**
     * Opens the first row's popup menu and fires the item with the given id, as a tap on it would.
     */
    private static void menu(ActivityAlarm activity, int item) {
        row(activity, 0).findViewById(R.id.alarm_btn_more).performClick();
        ShadowPopupMenu.getLatestPopupMenu().getMenu().performIdentifierAction(item, 0);
        idle();
    }

    @Test
    public void listShowsNoDataOrTheRows() {
        ActivityAlarm empty = open();
        // With an empty table the screen toasts "No Data", shows the empty text and hides the
        // list.
        assertEquals("No Data", ShadowToast.getTextOfLatestToast());
        assertEquals(View.VISIBLE, empty.findViewById(R.id.tv_noreminder).getVisibility());
        assertEquals(View.GONE, empty.findViewById(R.id.alarm_recyclerview).getVisibility());

        insert("Call", 7, 5, "PM", 2030, 3, 14, "on");
        ActivityAlarm activity = open();
        assertEquals(View.GONE, activity.findViewById(R.id.tv_noreminder).getVisibility());
        View row = row(activity, 0);
        // The first row of a table that starts empty gets AUTOINCREMENT id 1.
        assertEquals("1", text(row, R.id.alarm_id));
        assertEquals("Call", text(row, R.id.alarm_name));
        // The time is shown as hour:minute:ampm without zero padding, so 5 minutes shows as "5".
        assertEquals("7:5:PM", text(row, R.id.alarm_time));
        assertEquals("2030/3/14", text(row, R.id.alarm_date));
        assertTrue(((Switch) row.findViewById(R.id.alrm_onoff_switch)).isChecked());
    }

    @Test
    public void addRefusesAnEmptyNameAndStoresTheReminder() {
        ActivityAlarm activity = open();
        activity.findViewById(R.id.add_alarm).performClick();
        Dialog add = ShadowDialog.getLatestDialog();
        assertTrue(add.isShowing());
        // Saving with no name only toasts. The dialog stays open and nothing is stored.
        add.findViewById(R.id.btn_savealram).performClick();
        assertEquals("Enter Valid Name", ShadowToast.getTextOfLatestToast());
        assertTrue(add.isShowing());
        assertEquals("", rows());

        add.findViewById(R.id.btn_setdate).performClick();
        DatePickerDialog datePicker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        Calendar today = Calendar.getInstance();
        // The date picker opens on today's month.
        assertEquals(today.get(Calendar.MONTH), datePicker.getDatePicker().getMonth());
        // Month 0 is January, so the toast shows the 1-based "2030/1/31".
        datePicker.updateDate(2030, 0, 31);
        datePicker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        assertEquals("2030/1/31", ShadowToast.getTextOfLatestToast());
        ((EditText) add.findViewById(R.id.et_file_name)).setText("Standup");
        TimePicker time = add.findViewById(R.id.time_picker);
        // The picker takes 24-hour values. 15:30 is stored as 3, 30, PM.
        time.setHour(15);
        time.setMinute(30);
        add.findViewById(R.id.btn_savealram).performClick();
        idle();

        // A new reminder is stored switched off.
        assertEquals("Standup,3,30,PM,2030,1,31,off;", rows());
        assertFalse(add.isShowing());
        assertEquals("Standup", text(row(activity, 0), R.id.alarm_name));
    }

    @Test
    public void editFromTheRowMenuPrefillsAndChangesTheRow() {
        insert("Old", 12, 15, "PM", 2030, 1, 31, "off");
        ActivityAlarm activity = open();
        menu(activity, R.id.alarm_action_edit);
        AlertDialog edit = (AlertDialog) ShadowDialog.getLatestDialog();
        TimePicker time = edit.findViewById(R.id.edit_time_picker);
        // The edit picker uses a 24-hour view, so the stored 12 PM is shown as hour 12.
        assertTrue(time.is24HourView());
        assertEquals(12, (int) time.getHour());
        assertEquals(15, (int) time.getMinute());
        EditText name = edit.findViewById(R.id.edit_et_alarm_name);
        assertEquals("Old", name.getText().toString());

        name.setText("");
        edit.findViewById(R.id.btn_save).performClick();
        assertEquals("Enter Valid Name", ShadowToast.getTextOfLatestToast());
        assertTrue(edit.isShowing());

        // Saved unchanged, the time stays 12:15 PM.
        name.setText("New");
        edit.findViewById(R.id.btn_save).performClick();
        idle();
        // Only the name changes. Hour 12 read back from the picker stays 12 PM, not 12 AM.
        assertEquals("New,12,15,PM,2030,1,31,off;", rows());
        assertFalse(edit.isShowing());

        menu(activity, R.id.alarm_action_edit);
        edit = (AlertDialog) ShadowDialog.getLatestDialog();
        time = edit.findViewById(R.id.edit_time_picker);
        // Midnight on the 24-hour picker: hour 0 must be stored as 12 AM.
        time.setHour(0);
        time.setMinute(45);
        edit.findViewById(R.id.btn_save).performClick();
        idle();
        assertEquals("New,12,45,AM,2030,1,31,off;", rows());
        View row = row(activity, 0);
        assertEquals("New", text(row, R.id.alarm_name));
        assertEquals("12:45:AM", text(row, R.id.alarm_time));
        menu(activity, R.id.alarm_action_edit);
        // Reopening maps the stored 12 AM back to hour 0, so the round trip is exact.
        assertEquals(0, (int) ((TimePicker) ShadowDialog.getLatestDialog().findViewById(R.id.edit_time_picker)).getHour());
    }

    @Test
    public void deleteFromTheRowMenuAsksFirst() {
        insert("Gone", 9, 0, "AM", 2030, 1, 31, "off");
        ActivityAlarm activity = open();
        menu(activity, R.id.alarm_action_delete);
        AlertDialog warning = (AlertDialog) ShadowDialog.getLatestDialog();
        // The delete item only asks first. Cancel closes the warning and keeps the row.
        assertEquals("Warning", ((TextView) warning.findViewById(androidx.appcompat.R.id.alertTitle)).getText().toString());
        warning.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        idle();
        assertFalse(warning.isShowing());
        assertEquals(1, ((RecyclerView) activity.findViewById(R.id.alarm_recyclerview)).getAdapter().getItemCount());

        menu(activity, R.id.alarm_action_delete);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        assertEquals("Data Deleted Successfully", ShadowToast.getTextOfLatestToast());
        assertEquals("", rows());
        assertEquals(0, ((RecyclerView) activity.findViewById(R.id.alarm_recyclerview)).getAdapter().getItemCount());
    }

    @Test
    public void switchSetsTheAlarmClockRingsAtItsTimeAndStopEndsIt() throws Exception {
        // A row for today at the current minute, switched off.
        insertAt(Calendar.getInstance(), "off");
        ActivityAlarm activity = open();
        Switch toggle = row(activity, 0).findViewById(R.id.alrm_onoff_switch);
        toggle.performClick();
        assertTrue(rows().endsWith(",on;"));
        ShadowAlarmManager alarms = shadowOf((AlarmManager) app.getSystemService(Context.ALARM_SERVICE));
        ShadowAlarmManager.ScheduledAlarm clock = alarms.peekNextScheduledAlarm();
        // A non-null next alarm clock shows the time was set as an alarm clock and not as a plain
        // alarm.
        assertNotNull(((AlarmManager) app.getSystemService(Context.ALARM_SERVICE)).getNextAlarmClock());
        assertEquals(AlarmReceiver.class.getName(), shadowOf(clock.operation).getSavedIntent().getComponent().getClassName());
        // Switching on also starts AlarmServices.
        assertEquals(AlarmServices.class.getName(), shadowOf(app).getNextStartedService().getComponent().getClassName());

        // Robolectric records started services without running them, so the test creates the
        // service and delivers the start itself.
        ServiceController<AlarmServices> service = Robolectric.buildService(AlarmServices.class).create().startCommand(0, 1);
        // Kept so that a later start can be shown to cancel it.
        Timer first = service.get().timer;

        // The alarm clock fires: the receiver starts the running service again, which keeps one
        // timer, posts its notification and rings.
        clock.operation.send();
        // Delivers the broadcast to AlarmReceiver, which asks for the service again.
        idle();
        Intent start = shadowOf(app).getNextStartedService();
        assertEquals(AlarmServices.class.getName(), start.getComponent().getClassName());
        service.withIntent(start).startCommand(0, 2);
        assertTrue(cancelled(first));
        Notification notification = shadowOf(service.get()).getLastForegroundNotification();
        // The service runs in the foreground under notification id 1.
        assertEquals(1, shadowOf(service.get()).getLastForegroundNotificationId());
        assertEquals("Sticky Notes", shadowOf(notification).getContentTitle());
        // The ring starts from the service's timer thread, so this polls for up to 40 × 100 ms = 4
        // s.
        for (int i = 0; i < 40 && !AlarmServices.mediaPlayer.isPlaying(); i++) Thread.sleep(100);
        assertTrue(AlarmServices.mediaPlayer.isPlaying());

        Intent tapped = shadowOf(notification.contentIntent).getSavedIntent();
        // Tapping the notification opens NotificatoinClicked with the saved intent.
        NotificatoinClicked screen = Robolectric.buildActivity(NotificatoinClicked.class, tapped).setup().get();
        // Stop silences the player and asks for the service to stop.
        screen.findViewById(R.id.btn_Stop).performClick();
        assertFalse(AlarmServices.mediaPlayer.isPlaying());
        assertEquals(AlarmServices.class.getName(), shadowOf(app).getNextStoppedService().getComponent().getClassName());
        // A stop request alone does not destroy the service under Robolectric, so the destroy is
        // driven here.
        service.destroy();
        assertFalse(service.get().isRunning);
        assertTrue(cancelled(service.get().timer));

        // Switching off again writes "off" and cancels the alarm clock, leaving none scheduled.
        toggle.performClick();
        assertTrue(rows().endsWith(",off;"));
        assertNull(alarms.peekNextScheduledAlarm());
    }

    /**
     * Timer.schedule throws IllegalStateException once the timer is cancelled. Otherwise a
     * do-nothing task is queued a minute ahead and false is returned.
     */
    private static boolean cancelled(Timer timer) {
        try {
            timer.schedule(new TimerTask() {
                @Override
                public void run() {
                }
            }, 60000);
            return false;
        } catch (IllegalStateException e) {
            return true;
        }
    }

    @Test
    public void openingTheListRingsOnlyAnAlarmThatIsOnNow() throws Exception {
        List<MediaPlayer> players = new ArrayList<>();
        // Counts every MediaPlayer the app creates during this test.
        ShadowMediaPlayer.setCreateListener((player, shadow) -> players.add(player));
        insertAt(Calendar.getInstance(), "off");
        insertAt(Calendar.getInstance(), "on");
        Calendar now = Calendar.getInstance();
        // Same hour, minute and date as now, but in the other half of the day: at 09:10 AM it
        // stores 9, 10, PM.
        insert("Other half of the day", now.get(Calendar.HOUR) == 0 ? 12 : now.get(Calendar.HOUR), now.get(Calendar.MINUTE), now.get(Calendar.AM_PM) == Calendar.AM ? "PM" : "AM",
                now.get(Calendar.YEAR), now.get(Calendar.MONTH) + 1, now.get(Calendar.DAY_OF_MONTH), "on");
        open();
        // Of the three rows, only the one that is on, at this minute and in this half of the day,
        // creates a player.
        assertEquals(1, players.size());
        assertTrue(players.get(0).isPlaying());
    }

    @Test
    public void scrollingTheListChangesNoSwitchAndSetsNoAlarm() {
        // 30 rows, with even-numbered ones on and odd-numbered ones off.
        for (int i = 0; i < 30; i++) insert("Alarm " + i, 9, i, "AM", 2030, 1, 31, i % 2 == 0 ? "on" : "off");
        String before = rows();
        ActivityAlarm activity = open();
        // Lays the list out first so that scrollBy has children to move.
        row(activity, 0);
        RecyclerView list = activity.findViewById(R.id.alarm_recyclerview);
        // The scroll is far past the end and stops at the last row.
        list.scrollBy(0, 100000);
        View last = list.getChildAt(list.getChildCount() - 1);
        assertEquals(29, list.getChildAdapterPosition(last));
        // Row 29 is odd and so off. Its view, reused from an earlier row, must show that row's own
        // state.
        assertFalse(((Switch) last.findViewById(R.id.alrm_onoff_switch)).isChecked());
        // Binding rows while scrolling must not fire the switch: no status changes, no alarm is
        // set and no service is started.
        assertEquals(before, rows());
        assertNull(shadowOf((AlarmManager) app.getSystemService(Context.ALARM_SERVICE)).peekNextScheduledAlarm());
        assertNull(shadowOf(app).getNextStartedService());
    }

    /** The hours and minutes of the alarm clocks that are set, in order. */
    private Set<String> clocks() {
        // A TreeSet sorts the "HH:mm" strings and merges equal ones, so two clocks at the same
        // minute appear once.
        Set<String> times = new TreeSet<>();
        Calendar at = Calendar.getInstance();
        for (ShadowAlarmManager.ScheduledAlarm alarm : shadowOf((AlarmManager) app.getSystemService(Context.ALARM_SERVICE)).getScheduledAlarms()) {
            at.setTimeInMillis(alarm.getTriggerAtMs());
            // Trigger times are read in 24-hour form, so 7:45 PM becomes "19:45".
            times.add(String.format("%02d:%02d", at.get(Calendar.HOUR_OF_DAY), at.get(Calendar.MINUTE)));
        }
        return times;
    }

    @Test
    public void eachReminderGetsItsOwnAlarmClockAtItsOwnTime() {
        insert("Evening walk", 7, 45, "PM", 2030, 1, 31, "off");
        insert("Morning pills", 6, 30, "AM", 2030, 1, 31, "off");
        ActivityAlarm activity = open();
        ((Switch) row(activity, 0).findViewById(R.id.alrm_onoff_switch)).performClick();
        Switch pills = row(activity, 1).findViewById(R.id.alrm_onoff_switch);
        pills.performClick();
        // Each switched-on row has its own clock at its own time: 6:30 AM appears as "06:30" next
        // to "19:45".
        assertEquals(new TreeSet<>(Arrays.asList("06:30", "19:45")), clocks());

        pills.performClick();
        // Switching one row off cancels only that row's clock.
        assertEquals(Collections.singleton("19:45"), clocks());
    }

    @Test
    public void onlyAnAlarmThatIsOnRingsAndOnlyOnItsDate() throws Exception {
        Calendar tomorrow = Calendar.getInstance();
        tomorrow.add(Calendar.DAY_OF_MONTH, 1);
        insertAt(Calendar.getInstance(), "off");
        // This row matches the minute and is on, but carries tomorrow's date. The row above
        // matches today but is off.
        insertAt(tomorrow, "on");
        ServiceController<AlarmServices> service = Robolectric.buildService(AlarmServices.class).create().startCommand(0, 1);
        // Gives the service's timer time to check the rows.
        Thread.sleep(1500);
        assertFalse(AlarmServices.mediaPlayer.isPlaying());
        service.destroy();
    }

    @Test
    public void backArrowReturnsToTheNotes() {
        ActivityAlarm activity = open();
        ViewGroup toolbar = activity.findViewById(R.id.reminder_toolbar);
        for (int i = 0; i < toolbar.getChildCount(); i++) {
            // The toolbar's navigation arrow is its ImageButton child.
            if (toolbar.getChildAt(i) instanceof ImageButton) toolbar.getChildAt(i).performClick();
        }
        assertEquals(MainActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        // The back arrow opens MainActivity and finishes this screen.
        assertTrue(activity.isFinishing());
    }
}
