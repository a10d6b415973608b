/*
 * Shows a calendar view under a toolbar set as the action bar, runs the common ad and analytics
 * setup, and hands every date change to CalendarDateChangeListener, which is given this activity.
 */
package com.ixladex.stickynotes.Activities;

import android.os.Bundle;
import android.widget.CalendarView;

import com.as.sticky.notes.notepad.widget.R;
import com.google.android.material.appbar.MaterialToolbar;

import app.ads.AdBaseActivity;
import app.ads.CalendarDateChangeListener;

public class CalanderActivity extends AdBaseActivity {
    public MaterialToolbar calendarToolbar;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_calander);
        calendarToolbar = findViewById(R.id.calendar_toolbar);
        setSupportActionBar(calendarToolbar);
        loadBannerAd(this);
        maybeShowInterstitial(this);
        logEvent("CalendarActivity");
        CalendarView calendarView = findViewById(R.id.calendar);
        calendarView.setOnDateChangeListener(new CalendarDateChangeListener(this));
    }
}
