/*
 * Lists the reminders stored in the myAlarm table of the Notes database and, each time the screen
 * opens, plays a sound for every row whose stored time and date equal the current minute and whose
 * status column is "on". onCreate sets up ads, the toolbar and the add button, calls loadAlarms to
 * fill the alarms list and its adapter, then scans the same table again for the time check.
 * setDate opens a date picker through dialog id 999, which onCreateDialog builds from the year,
 * month and day fields that saveDate fills.
 */
package com.ixladex.stickynotes.Activities;

import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.as.sticky.notes.notepad.widget.R;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;

import java.util.ArrayList;
import java.util.Calendar;

import app.ads.AdBaseActivity;
import app.ads.AlarmButtonListener;
import app.ads.AlarmDateSetListener;

import notes.ui.AlarmAdapter;

import model.AlarmItem;

public class ActivityAlarm extends AdBaseActivity {
    public static final int DEFAULT_FLAG;
    public ExtendedFloatingActionButton alarmFab;
    public RecyclerView alarmList;
    public AlarmAdapter alarmAdapter;
    /**
     * Rows read by loadAlarms; cleared and rebuilt on each call and handed to AlarmAdapter, so the
     * adapter sees the same list object.
     */
    public final ArrayList alarms = new ArrayList();
    public Calendar calendar;
    /**
     * Picker date with a 1-based month, set by saveDate; all three fields are 0 until saveDate
     * runs.
     */
    public int year;
    public int month;
    public int day;
    public final AlarmDateSetListener dateListener = new AlarmDateSetListener(this);

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_alarm);
        loadBannerAd(this);
        maybeShowInterstitial(this);
        logEvent("AlarmActivity");
        MaterialToolbar reminderToolbar = findViewById(R.id.reminder_toolbar);
        reminderToolbar.setNavigationOnClickListener(new AlarmButtonListener(this, 0));
        alarmFab = findViewById(R.id.add_alarm);
        alarmList = findViewById(R.id.alarm_recyclerview);
        // alarmList must already be assigned here, because loadAlarms changes its visibility and
        // installs the adapter on it.
        loadAlarms();
        GridLayoutManager gridLayoutManager = new GridLayoutManager(getApplicationContext(), 2);
        RecyclerView recyclerView = this.alarmList;
        recyclerView.setLayoutManager(new LinearLayoutManager(getApplicationContext()));
        alarmFab.setOnClickListener(new AlarmButtonListener(this, 1));
        // Calendar field numbers are 10 for the 12-hour hour (0-11), 9 for AM/PM, 12 for minute,
        // 1 for year, 2 for month and 5 for day of month. Rows store the hour as 1-12 with "AM" or
        // "PM" and the month 1-based (January is 1), so the current time is taken in those bases.
        Calendar instance = Calendar.getInstance();
        int hour = instance.get(10) == 0 ? 12 : instance.get(10);
        String ampm = instance.get(9) == Calendar.AM ? "AM" : "PM";
        int minute = instance.get(12);
        int year = instance.get(1);
        int month = instance.get(2) + 1;
        int day = instance.get(5);
        // The table is read a second time, separately from loadAlarms, so that every row can be
        // compared with the current time.
        SQLiteDatabase db = openOrCreateDatabase("Notes", Context.MODE_PRIVATE, null);
        Cursor res = db.rawQuery("SELECT * FROM myAlarm  ", null);
        if (res.getCount() == 0) {
            Toast.makeText(getApplicationContext(), "No Data", Toast.LENGTH_SHORT).show();

        } else {
            while (res.moveToNext()) {
                Log.d("mydataInserted", res.getInt(0) + " : " + res.getString(1) + " : " + res.getString(2) + " : " + res.getString(3) + " : " + res.getString(5));
                // Columns 2 and 3 hold hour and minute, 4 the AM/PM text, 5 to 7 year, month and
                // day, and 8 the on/off status; Integer.valueOf throws NumberFormatException if
                // one of these is not a number.
                int alamtime = Integer.valueOf(res.getString(2));
                int alarmmin = Integer.valueOf(res.getString(3));
                int alamyear = Integer.valueOf(res.getString(5));
                int alramonth = Integer.valueOf(res.getString(6));
                int alramdate = Integer.valueOf(res.getString(7));
                String str = res.getString(8);

                // Example: at 12:30 AM the hour is taken as 12, so a row holding 12, 30, "AM" and
                // today's year, month and day matches; the sound plays only if column 8 is exactly
                // "on".
                if (hour == alamtime && ampm.equals(res.getString(4)) && minute == alarmmin && alamyear == year && alramonth == month && alramdate == day) {
                    if (str.equals("on")) {
                        // A new MediaPlayer is created for each matching row, so two matching rows
                        // start the sound twice.
                        MediaPlayer ringtone = MediaPlayer.create(this, R.raw.sound);
                        ringtone.start();
                    }
                }
            }
        }
        res.close();
        db.close();
    }

    /**
     * Stores the date chosen in the picker. Both callers add 1 to the month, so March shows as 3
     * in the toast and is stored as 3.
     */
    public final void saveDate(int year, int month, int day) {

        this.year = year;
        this.month = month;
        this.day = day;
        Toast.makeText(getApplicationContext(), String.valueOf(this.year) + "/" + String.valueOf(this.month) + "/" + String.valueOf(this.day), Toast.LENGTH_SHORT).show();
    }

    @Override // android.app.Activity
    public final Dialog onCreateDialog(int i) {
        // Only id 999, the one setDate asks for, produces a picker; any other id yields no dialog.
        if (i != 999) {
            return null;
        }
        // DatePickerDialog expects a 0-based month, so the stored 1-based month is shifted back by
        // one.
        return new DatePickerDialog(this, dateListener, this.year, this.month - 1, this.day);
    }

    public void setDate(View view) {
        // showDialog calls onCreateDialog with 999 on first use and reuses that managed dialog
        // afterwards.
        showDialog(999);
        Toast.makeText(getApplicationContext(), "ca", Toast.LENGTH_SHORT).show();
    }

    /**
     * Reloads alarms from myAlarm. On an empty table it only shows a toast and returns, leaving
     * the empty-state view and the list as they were; otherwise it hides tv_noreminder, shows the
     * list, builds one AlarmItem per row and installs a new adapter.
     */
    public final void loadAlarms() {
        this.alarms.clear();
        SQLiteDatabase db = openOrCreateDatabase("Notes", Context.MODE_PRIVATE, null);
        Cursor res = db.rawQuery("SELECT * FROM myAlarm  ", null);
        if (res.getCount() == 0) {
            Toast.makeText(getApplicationContext(), "No Data", Toast.LENGTH_SHORT).show();
            res.close();
            db.close();
            return;
        }
        findViewById(R.id.tv_noreminder).setVisibility(View.GONE);
        this.alarmList.setVisibility(View.VISIBLE);
        while (res.moveToNext()) {
            Log.d("mydataInserted", res.getInt(0) + " : " + res.getString(1) + " : " + res.getString(2) + " : " + res.getString(3) + " : " + res.getString(4));
            // Column 2 is read as an int here but as a string in onCreate; the SQLite cursor
            // converts the stored value either way.
            this.alarms.add(new AlarmItem(res.getInt(0), res.getString(1), res.getInt(2), res.getString(3), res.getString(4), res.getString(5), res.getString(6), res.getString(7), res.getString(8)));
        }
        res.close();
        db.close();
        // A fresh adapter replaces the previous one on every reload instead of updating it in
        // place.
        AlarmAdapter alarmAdapter = new AlarmAdapter(this, this.alarms);
        this.alarmAdapter = alarmAdapter;
        this.alarmList.setAdapter(alarmAdapter);
        this.alarmAdapter.notifyDataSetChanged();
    }

    static {
        DEFAULT_FLAG = 0;
    }
}
