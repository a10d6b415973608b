/*
 * Tests the in-app purchase flow against billing.BillingClient. Its static purchases list holds
 * the store's purchases as JSON strings, and it can report purchase updates on demand. reset
 * empties that store and clears the static purchase flag and ad statics before each test. Each
 * test runs a screen, idles so billing callbacks finish, then checks three things: the flag in the
 * "autoClickerAS" preferences, AppASController.isPurchased and the stored acknowledged field.
 * Tests remove the purchase through the Consume button, found by its text.
 */
package com.ixladex.stickynotes;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;

import androidx.startup.InitializationProvider;

import com.as.sticky.notes.notepad.widget.R;
import com.google.android.gms.ads.StandInAds;
import com.ixladex.stickynotes.Activities.MainActivity;
import com.ixladex.stickynotes.Activities.Splash;
import com.ixladex.stickynotes.Adds.AppASController;
import com.ixladex.stickynotes.Adds.AppOpenASManager;

import java.time.Duration;
import java.util.ArrayList;

import app.ads.AdBaseActivity;
import app.ads.BillingPurchaseListener;

import billing.BillingClient;
import billing.BillingResult;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class BillingTest {
    /**
     * A remove_ads purchase in state 1 that is not yet acknowledged. Tests read acknowledged back
     * from the store to see whether the app acknowledged it.
     */
    private static final String UNACKNOWLEDGED = "{\"productId\":\"remove_ads\",\"purchaseToken\":\"t1\",\"purchaseState\":1,\"acknowledged\":false}";

    @Before
    public void reset() {
        BillingClient.purchases.clear();
        AppASController.isPurchased = false;
        StandInAds.requests.clear();
        StandInAds.failing.clear();
        AdBaseActivity.interstitialCounter = 0;
        AppOpenASManager.isFirstLaunch = true;
        AppOpenASManager.isAppOpenEnabled = true;
        AppOpenASManager.isAdShowing = false;
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static boolean storedFlag() {
        // Mode 0 is MODE_PRIVATE. A missing key reads as false, so the flag counts as set only
        // after the app has stored true.
        return RuntimeEnvironment.getApplication().getSharedPreferences("autoClickerAS", 0).getBoolean("is_in_app_purchased", false);
    }

    private static boolean storeAcknowledged() throws Exception {
        // Reads the first stored purchase. get(0) throws on an empty store, so this is only called
        // while a purchase is recorded.
        return new JSONObject(BillingClient.purchases.get(0)).getBoolean("acknowledged");
    }

    private static MainActivity openMain() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        idle();
        return activity;
    }

    private static void clickConsume(MainActivity activity) {
        ArrayList<View> found = new ArrayList<>();
        // The button is found by its visible text rather than by id; get(0) throws if no view
        // shows "Consume".
        activity.getWindow().getDecorView().findViewsWithText(found, "Consume", View.FIND_VIEWS_WITH_TEXT);
        found.get(0).performClick();
        idle();
    }

    @Test
    public void splashStoresAnOwnedPurchaseAndAcknowledgesIt() throws Exception {
        // The purchase is recorded before Splash starts, so Splash's billing connection finds it,
        // stores the flag and acknowledges it.
        BillingClient.recordPurchase(UNACKNOWLEDGED);
        Robolectric.buildActivity(Splash.class).setup();
        idle();
        assertTrue(storedFlag());
        assertTrue(AppASController.isPurchased);
        assertTrue(storeAcknowledged());
    }

    @Test
    public void mainActivityQueriesTheProductAndAReportedPurchaseIsAcknowledgedThenConsumed() throws Exception {
        ShadowLog.clear();
        MainActivity activity = openMain();
        // The product query must leave a RemovedAd log that begins "Product details 0" and names
        // remove_ads. No purchase is stored yet.
        assertTrue(ShadowLog.getLogsForTag("RemovedAd").stream().anyMatch(l -> l.msg.startsWith("Product details 0") && l.msg.contains("remove_ads")));
        assertFalse(storedFlag());

        // Response code 0 with the purchase JSON delivers it as an update, which must set both
        // flags and acknowledge the purchase.
        activity.billingClient.reportPurchaseUpdate(0, UNACKNOWLEDGED);
        idle();
        assertTrue(storedFlag());
        assertTrue(AppASController.isPurchased);
        assertTrue(storeAcknowledged());

        // Consuming removes the purchase from the store and clears both the stored flag and the
        // static one.
        clickConsume(activity);
        assertTrue(BillingClient.purchases.isEmpty());
        assertFalse(storedFlag());
        assertFalse(AppASController.isPurchased);
    }

    @Test
    public void aPurchaseStopsEveryAdAndConsumingItBringsThemBack() {
        Robolectric.setupContentProvider(InitializationProvider.class, "com.as.sticky.notes.notepad.widget.androidx-startup");
        BillingClient.recordPurchase(UNACKNOWLEDGED);
        // Splash records the purchase first. Clearing requests afterwards means only the later
        // requests from MainActivity are counted.
        Robolectric.buildActivity(Splash.class).setup();
        idle();
        StandInAds.requests.clear();

        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        idle();
        // This background and foreground cycle, with a second for the process lifecycle, is the
        // one that shows an app-open ad in AdsTest. With the purchase stored, no unit is requested
        // at all and the banner layout is GONE.
        controller.pause().stop();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        controller.start().resume();
        idle();
        MainActivity activity = controller.get();
        assertEquals(View.GONE, activity.findViewById(R.id.linearadlayout).getVisibility());
        assertTrue(StandInAds.requests.toString(), StandInAds.requests.isEmpty());

        // After consuming, a newly opened MainActivity asks for the high banner again.
        clickConsume(activity);
        assertFalse(AppASController.isPurchased);
        openMain();
        assertTrue(StandInAds.requests.contains(activity.getString(R.string.highadmob_banner)));
    }

    @Test
    public void everyResumeHandlesTheQueriedPurchases() throws Exception {
        BillingClient.recordPurchase(UNACKNOWLEDGED);
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        idle();
        // The first resume comes before the client is connected, so its query finds nothing.
        assertFalse(storeAcknowledged());
        // Pausing and resuming again queries the now-connected client, which acknowledges the
        // purchase and stores the flag.
        controller.pause().resume();
        idle();
        assertTrue(storeAcknowledged());
        assertTrue(storedFlag());

        // The store now holds it as pending (state 4): the next resume clears the flag.
        BillingClient.purchases.set(0, UNACKNOWLEDGED.replace("\"purchaseState\":1", "\"purchaseState\":4"));
        // The resume query sees the purchase in state 4 and clears both flags.
        controller.pause().resume();
        idle();
        assertFalse(storedFlag());
        assertFalse(AppASController.isPurchased);
    }

    @Test
    public void responseCodesAlreadyOwnedNetworkErrorAndNotReady() throws Exception {
        MainActivity activity = openMain();
        // Code 7 with no purchase list sets both flags even though the store holds nothing.
        activity.billingClient.reportPurchaseUpdate(7, null);
        assertTrue(storedFlag());
        assertTrue(AppASController.isPurchased);

        // Code 12 on a purchase history response shows the "Network Error...." toast.
        new BillingPurchaseListener(activity).onPurchaseHistoryResponse(new BillingResult(12, ""));
        assertEquals("Network Error....", ShadowToast.getTextOfLatestToast());

        // Consuming through a client that is not connected yet changes nothing.
        BillingClient.recordPurchase(UNACKNOWLEDGED);
        // The purchase and client are replaced by hand. The new client has not gone through its
        // connection, so Consume leaves the single purchase in the store and the flag set.
        activity.purchase = new com.android.billingclient.api.Purchase(UNACKNOWLEDGED);
        activity.billingClient = new BillingClient(activity, new BillingPurchaseListener(activity));
        clickConsume(activity);
        assertEquals(1, BillingClient.purchases.size());
        assertTrue(storedFlag());
    }
}
