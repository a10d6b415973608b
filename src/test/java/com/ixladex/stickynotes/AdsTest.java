/*
 * Checks the app's ad behaviour under Robolectric against StandInAds. Its requests list records
 * each ad unit id asked for, in order, and the tests put into failing the units they expect to
 * fail. reset returns that recorder and the static counter and flags of AdBaseActivity and
 * AppOpenASManager to their starting values, so one test's counts and flags do not carry into the
 * next. Each test builds activities, idles the main looper so queued ad callbacks run, then
 * compares the recorded requests, the shown dialogs and the flags. The app-open tests start the
 * process lifecycle through the startup provider and prune older managers first.
 */
package com.ixladex.stickynotes;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;
import android.view.View;
import android.widget.LinearLayout;

import androidx.lifecycle.LifecycleRegistry;
import androidx.lifecycle.ProcessLifecycleOwner;
import androidx.startup.InitializationProvider;

import com.as.sticky.notes.notepad.widget.R;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.StandInAds;
import com.google.android.gms.measurement.api.AppMeasurementSdk;
import com.ixladex.stickynotes.Activities.CalanderActivity;
import com.ixladex.stickynotes.Activities.DummyActivity;
import com.ixladex.stickynotes.Activities.MainActivity;
import com.ixladex.stickynotes.Activities.Splash;
import com.ixladex.stickynotes.Adds.AppOpenASManager;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

import app.ads.AdBaseActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
public class AdsTest {
    @Before
    public void reset() {
        StandInAds.requests.clear();
        StandInAds.failing.clear();
        AdBaseActivity.interstitialCounter = 0;
        AppOpenASManager.isFirstLaunch = true;
        AppOpenASManager.isAppOpenEnabled = true;
        AppOpenASManager.isAdShowing = false;
    }

    /** Each test boots a new Application; only its own app-open manager may hear the process start. */
    static void keepOnlyNewestAppOpenManager() {
        // The process lifecycle owner is a singleton. Its registry keeps observers in the private
        // field observerMap, which is read by reflection.
        LifecycleRegistry registry = (LifecycleRegistry) ProcessLifecycleOwner.get().getLifecycle();
        Iterable<Map.Entry<Object, Object>> observers = ReflectionHelpers.getField(registry, "observerMap");
        List<AppOpenASManager> managers = new ArrayList<>();
        for (Map.Entry<Object, Object> observer : observers) {
            if (observer.getKey() instanceof AppOpenASManager) {
                managers.add((AppOpenASManager) observer.getKey());
            }
        }
        // Removes every manager except the last one found. For example, three managers leave only
        // index 2, and an empty list gives subList(0, 0), so nothing is removed. This relies on
        // iteration following the order in which observers were added.
        for (AppOpenASManager stale : managers.subList(0, Math.max(0, managers.size() - 1))) {
            registry.removeObserver(stale);
        }
    }

    /**
     * Ad unit ids are string resources, so they are read from the Application for comparison with
     * what StandInAds recorded.
     */
    private static String unit(int id) {
        return RuntimeEnvironment.getApplication().getString(id);
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void bannerFallsBackFromHighToMediumToNormalFloor() {
        // The high and medium banner units fail, so the loader must try high, then medium, then
        // admob_banner. Only that last unit may end up as the single AdView in the layout.
        StandInAds.failing.addAll(Arrays.asList(unit(R.string.highadmob_banner), unit(R.string.mediumadmob_banner)));
        DummyActivity activity = Robolectric.buildActivity(DummyActivity.class).setup().get();
        idle();
        assertEquals(Arrays.asList(unit(R.string.highadmob_banner), unit(R.string.mediumadmob_banner), unit(R.string.admob_banner)), StandInAds.requests);
        LinearLayout banner = activity.findViewById(R.id.linearadlayout);
        assertEquals(1, banner.getChildCount());
        assertEquals(unit(R.string.admob_banner), ((AdView) banner.getChildAt(0)).getAdUnitId());
    }

    @Test
    public void everyThirdScreenShowsAnInterstitialUntilItIsDismissed() {
        // reset sets the counter to 0. After two screens no interstitial has been requested. The
        // third screen requests the high interstitial and sets the counter back to 0, as the
        // asserts check.
        Robolectric.buildActivity(DummyActivity.class).setup();
        Robolectric.buildActivity(DummyActivity.class).setup();
        assertFalse(StandInAds.requests.contains(unit(R.string.highinterstitial)));
        Robolectric.buildActivity(DummyActivity.class).setup();
        idle();
        assertTrue(StandInAds.requests.contains(unit(R.string.highinterstitial)));
        assertEquals(0, AdBaseActivity.interstitialCounter);
        // The first dialog shown is the loading dialog, which must be closed once the ad shows as
        // the latest dialog. While the ad is up, isFirstLaunch is false; dismissing the ad sets it
        // back to true.
        List<Dialog> shown = ShadowDialog.getShownDialogs();
        Dialog loading = shown.get(0);
        Dialog ad = ShadowDialog.getLatestDialog();
        assertFalse(loading.isShowing());
        assertTrue(ad.isShowing());
        assertFalse(AppOpenASManager.isFirstLaunch);
        ad.dismiss();
        idle();
        assertTrue(AppOpenASManager.isFirstLaunch);
    }

    @Test
    public void interstitialChainTriesEveryFloorThenClosesItsLoadingDialog() {
        StandInAds.failing.addAll(Arrays.asList(unit(R.string.highinterstitial), unit(R.string.mediaminterstitial), unit(R.string.interstitial)));
        // A counter of 2 makes this single screen the third, so the chain starts at once. All
        // three floors fail, so the recorded requests must end with exactly high, medium and
        // normal.
        AdBaseActivity.interstitialCounter = 2;
        Robolectric.buildActivity(DummyActivity.class).setup();
        idle();
        List<String> requests = StandInAds.requests;
        assertEquals(Arrays.asList(unit(R.string.highinterstitial), unit(R.string.mediaminterstitial), unit(R.string.interstitial)),
                requests.subList(requests.indexOf(unit(R.string.highinterstitial)), requests.size()));
        // Even with no ad loaded, the loading dialog must be dismissed and isFirstLaunch left
        // true.
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        assertTrue(AppOpenASManager.isFirstLaunch);
    }

    @Test
    public void appOpenAdLoadsOnForegroundAndShowsOnTheNext() {
        // Setting up the startup provider starts process lifecycle observation. Pruning then
        // leaves only the AppOpenASManager of this run listening.
        Robolectric.setupContentProvider(InitializationProvider.class, "com.as.sticky.notes.notepad.widget.androidx-startup");
        keepOnlyNewestAppOpenManager();
        ActivityController<DummyActivity> controller = Robolectric.buildActivity(DummyActivity.class).setup();
        idle();
        // The first foreground only loads the app-open ad, exactly once; showing it is expected on
        // the next foreground.
        assertEquals(1, StandInAds.requests.stream().filter(unit(R.string.highadmob_startup)::equals).count());
        // Stopping the only activity moves the process to the background. ProcessLifecycleOwner
        // reports ON_STOP after a short delay, which the one-second idle lets pass.
        controller.pause().stop();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        controller.start().resume();
        idle();
        // The return to the foreground shows the loaded ad as a dialog. Dismissing it clears
        // isAdShowing and loads a fresh ad, which is why the request count is two.
        assertTrue(AppOpenASManager.isAdShowing);
        Dialog ad = ShadowDialog.getLatestDialog();
        assertTrue(ad.isShowing());
        ad.dismiss();
        idle();
        assertFalse(AppOpenASManager.isAdShowing);
        assertEquals(2, StandInAds.requests.stream().filter(unit(R.string.highadmob_startup)::equals).count());
    }

    @Test
    public void splashShowsItsInterstitialWithoutLoadingDialogAndNoAppOpenAd() {
        Robolectric.setupContentProvider(InitializationProvider.class, "com.as.sticky.notes.notepad.widget.androidx-startup");
        keepOnlyNewestAppOpenManager();
        // Splash shows its interstitial without a loading dialog, so exactly one dialog is shown,
        // and it never asks for the app-open unit.
        Robolectric.buildActivity(Splash.class).setup();
        idle();
        assertTrue(StandInAds.requests.contains(unit(R.string.highinterstitial)));
        assertFalse(StandInAds.requests.contains(unit(R.string.highadmob_startup)));
        assertEquals(1, ShadowDialog.getShownDialogs().size());
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void exitDialogLoadsTheUnitOfItsLayoutAndShowsItsSponsorTextOnlyWithALoadedAd() {
        // Runs the same screen twice: first admob_banner loads, then it fails. requests and
        // failing are cleared on each pass because reset runs only once per test.
        for (boolean fails : new boolean[] {false, true}) {
            StandInAds.failing.clear();
            StandInAds.requests.clear();
            if (fails) {
                StandInAds.failing.add(unit(R.string.admob_banner));
            }
            Robolectric.buildActivity(MainActivity.class).setup();
            idle();
            assertTrue(StandInAds.requests.contains(unit(R.string.admob_banner)));
            // The exit dialog is reached through the static ExitDialogHolder.dialog. Its sponsor
            // text must be VISIBLE when the ad loaded and GONE when it failed.
            View sponsor = dialog.ExitDialogHolder.dialog.findViewById(R.id.exit_dialog_sponTextView);
            assertEquals(fails ? View.GONE : View.VISIBLE, sponsor.getVisibility());
        }
    }

    @Test
    public void eachScreenLogsItsEventToFirebaseAnalytics() throws Exception {
        // A copy-on-write list is used so events can be added from another thread. The loop below
        // polls up to 50 times 100 ms, about 5 s, until both events have arrived.
        List<String> events = new java.util.concurrent.CopyOnWriteArrayList<>();
        AppMeasurementSdk.getInstance(RuntimeEnvironment.getApplication()).setEventInterceptor(
                (origin, name, params, time) -> events.add(name + " " + params.getBoolean(name + "_value_1")));
        Robolectric.buildActivity(DummyActivity.class).setup();
        Robolectric.buildActivity(CalanderActivity.class).setup();
        for (int i = 0; i < 50 && events.size() < 2; i++) {
            Thread.sleep(100);
        }
        // The calendar screen logs its event under "CalendarActivity", which differs from its
        // class name.
        assertEquals(Arrays.asList("DummyActivity true", "CalendarActivity true"), events);
    }

    @Test
    public void applicationStartsTheAdsSdkAndItsListenerHearsIt() {
        // Clearing the static settings instance lets this onCreate start the ads SDK anew instead
        // of reusing the instance from the test's first onCreate. That is what makes the
        // AppASController tag log "initialized".
        ReflectionHelpers.setStaticField(com.google.android.gms.ads.internal.client.MobileAdsSettingManager.class, "instance", null);
        ShadowLog.clear();
        RuntimeEnvironment.getApplication().onCreate();
        assertNotNull(ShadowLog.getLogsForTag("AppASController").stream().filter(l -> l.msg.contains("initialized")).findFirst().orElse(null));
    }
}
