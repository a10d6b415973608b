package com.ixladex.stickynotes;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.os.Looper;
import android.widget.CalendarView;
import android.widget.LinearLayout;

import com.as.sticky.notes.notepad.widget.R;
import com.google.android.gms.ads.AdView;
import com.ixladex.stickynotes.Activities.ActivitySettings;
import com.ixladex.stickynotes.Activities.CalanderActivity;
import com.ixladex.stickynotes.Activities.DummyActivity;

import app.ads.AdBaseActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.util.ReflectionHelpers;

import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class ShellTest {
    @Before
    public void reset() {
        AdBaseActivity.interstitialCounter = 0;
    }

    @Test
    public void choosingADayShowsItAsTheCalendarTitle() {
        CalanderActivity activity = Robolectric.buildActivity(CalanderActivity.class).setup().get();
        CalendarView calendar = activity.findViewById(R.id.calendar);
        CalendarView.OnDateChangeListener listener = ReflectionHelpers.getField(ReflectionHelpers.getField(calendar, "mDelegate"), "mOnDateChangeListener");
        listener.onSelectedDayChange(calendar, 2026, 11, 16);
        assertEquals("16-12-2026", activity.getSupportActionBar().getTitle().toString());
    }

    @Test
    public void settingsAndDummyScreensOpenWithTheirBanner() {
        for (Class<? extends AdBaseActivity> screen : java.util.Arrays.asList(ActivitySettings.class, DummyActivity.class)) {
            AdBaseActivity activity = Robolectric.buildActivity(screen).setup().get();
            shadowOf(Looper.getMainLooper()).idle();
            LinearLayout banner = activity.findViewById(R.id.linearadlayout);
            assertEquals(1, banner.getChildCount());
            assertTrue(banner.getChildAt(0) instanceof AdView);
        }
    }
}
