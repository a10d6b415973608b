/*
 * Checks the launch path and two small screens under Robolectric: Splash as the launcher activity,
 * CalanderActivity's date title, and the banner on the settings and dummy screens. The Splash test
 * launches twice in one test so that the stored start counter can be seen growing. It also shows
 * that the move to MainActivity happens once, about three seconds after the last resume.
 */
package com.ixladex.stickynotes;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.widget.CalendarView;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatDelegate;

import com.airbnb.lottie.LottieAnimationView;
import com.as.sticky.notes.notepad.widget.R;
import com.google.android.gms.ads.AdView;
import com.ixladex.stickynotes.Activities.ActivitySettings;
import com.ixladex.stickynotes.Activities.CalanderActivity;
import com.ixladex.stickynotes.Activities.DummyActivity;
import com.ixladex.stickynotes.Activities.MainActivity;
import com.ixladex.stickynotes.Activities.Splash;

import java.time.Duration;

import app.ads.AdBaseActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.util.ReflectionHelpers;

import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class ShellTest {
    @Before
    public void reset() {
        // The counter is static and would otherwise carry over from earlier tests.
        AdBaseActivity.interstitialCounter = 0;
    }

    @Test
    public void launcherOpensSplashWhichCountsTheStartAndLandsOnTheNotesAfterThreeSeconds() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        // Resolved from the manifest, so this checks that Splash is the launcher activity.
        Intent launcher = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        assertEquals(Splash.class.getName(), launcher.getComponent().getClassName());
        for (int start = 1; start <= 2; start++) {
            ActivityController<Splash> controller = Robolectric.buildActivity(Splash.class, launcher).setup();
            Splash splash = controller.get();
            assertEquals(AppCompatDelegate.MODE_NIGHT_NO, AppCompatDelegate.getDefaultNightMode());
            // Preferences persist between the two launches, so the counter reads 1 and then 2.
            assertEquals(start, app.getSharedPreferences("autoClickerAS", 0).getInt("ratingDialogFirstTimeCounter", 0));
            LottieAnimationView animation = splash.findViewById(R.id.animationView);
            // The animation loads off the main thread. This polls up to 100 × 50 ms, idling the
            // looper so the result is delivered.
            for (int i = 0; i < 100 && animation.getComposition() == null; i++) {
                Thread.sleep(50);
                shadowOf(Looper.getMainLooper()).idle();
            }
            assertNotNull(animation.getComposition());
            if (start == 2) {
                // Paused and resumed a second in: the three seconds count from the resume.
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1000));
                // If the delay counted from creation it would fire 2000 ms after the resume,
                // before the 2500 ms check below.
                controller.pause().resume();
            }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2500));
            assertNull(shadowOf(splash).peekNextStartedActivity());
            // The move happens between 2500 and 3100 ms after start or resume.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
            assertEquals(MainActivity.class.getName(), shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
            assertTrue(splash.isFinishing());
            // Three more seconds start nothing further, so MainActivity is launched only once.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(3000));
            assertNull(shadowOf(splash).peekNextStartedActivity());
        }
    }

    @Test
    public void choosingADayShowsItAsTheCalendarTitle() {
        CalanderActivity activity = Robolectric.buildActivity(CalanderActivity.class).setup().get();
        CalendarView calendar = activity.findViewById(R.id.calendar);
        // Reaches the listener the activity set on the calendar and calls it as a tap on a day
        // would.
        CalendarView.OnDateChangeListener listener = ReflectionHelpers.getField(ReflectionHelpers.getField(calendar, "mDelegate"), "mOnDateChangeListener");
        // Month 11 is December, so the title is day-month-year with the month 1-based:
        // "16-12-2026".
        listener.onSelectedDayChange(calendar, 2026, 11, 16);
        assertEquals("16-12-2026", activity.getSupportActionBar().getTitle().toString());
    }

    @Test
    public void settingsAndDummyScreensOpenWithTheirBanner() {
        // Both screens extend AdBaseActivity. After idling, each holds exactly one AdView in its
        // banner layout.
        for (Class<? extends AdBaseActivity> screen : java.util.Arrays.asList(ActivitySettings.class, DummyActivity.class)) {
            AdBaseActivity activity = Robolectric.buildActivity(screen).setup().get();
            shadowOf(Looper.getMainLooper()).idle();
            LinearLayout banner = activity.findViewById(R.id.linearadlayout);
            assertEquals(1, banner.getChildCount());
            assertTrue(banner.getChildAt(0) instanceof AdView);
        }
    }
}
