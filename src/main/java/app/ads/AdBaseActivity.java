/*
 * Serves banner and interstitial ads unless AppASController.isPurchased is set, and logs Firebase
 * Analytics events for its subclasses. loadBannerAd starts a banner load whose BannerAdListener
 * chain attaches the view on success or falls back to the medium and then the plain banner ad
 * unit. showInterstitialAd puts up a loading dialog and hands the request to
 * HighFloorInterstitialListener, which shows the ad or falls back to lower units. Static fields
 * are shared across every activity: cachedInterstitial gets whichever interstitial loaded last,
 * bannerLoaded records a high- or medium-unit banner load, and interstitialCounter paces
 * maybeShowInterstitial.
 */
package app.ads;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Point;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Display;
import android.view.MenuItem;
import android.view.WindowManager;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.c0_2;

import com.as.sticky.notes.notepad.widget.R;
import com.google.android.gms.ads.AdView;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.ixladex.stickynotes.Activities.Splash;
import com.ixladex.stickynotes.Adds.AppASController;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;

import com.google.android.gms.ads.interstitial.InterstitialAd;

public abstract class AdBaseActivity extends AppCompatActivity {
    /**
     * Assigned by whichever stage of the high, medium or plain interstitial chain loads an ad,
     * just before that ad is shown.
     */
    public static InterstitialAd cachedInterstitial = null;
    /**
     * Set true when a high- or medium-unit banner loads; the BannerAdListener failure handlers set
     * it back to false.
     */
    public static boolean bannerLoaded = false;
    public static int interstitialCounter = 0;
    public c0_2 helper;
    /**
     * Assigned in onCreate; logEvent passes it to FirebaseAnalytics.getInstance, so logEvent needs
     * onCreate to have run first.
     */
    public AdBaseActivity self;

    public static void loadBannerAd(Activity activity) {
        // When the purchase flag is set, no ad is requested and the ad container is hidden
        // instead.
        if (!AppASController.isPurchased) {
            AdRequest request = new AdRequest(new AdRequest.Builder());
            AdView adView = new AdView(activity);
            adView.setAdSize(AdSize.BANNER);
            adView.setAdUnitId(activity.getString(R.string.highadmob_banner));
            adView.loadAd(request);
            // The AdView is not attached here; BannerAdListener.onAdLoaded adds it to linearadlayout after
            // a load.
            adView.setAdListener(new BannerAdListener(adView, activity, request, 0));
            return;
        }
        activity.findViewById(R.id.linearadlayout).setVisibility(8);
    }

    public static void showInterstitialAd(Activity activity, AppOpenCallbackHandler callback) {
        // When purchased, this returns without building a dialog and without touching the
        // callback.
        if (!AppASController.isPurchased) {
            Dialog dialog = new Dialog(activity);
            dialog.setContentView(R.layout.layout_interstitial_ad_loadingdialog);
            // The dialog cannot be cancelled by the user, so it stays up until a listener in the
            // chain dismisses it after a load or after the last fallback fails.
            dialog.setCancelable(false);
            dialog.setCanceledOnTouchOutside(false);
            dialog.getWindow().setLayout(-1, -1);
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
            // On the Splash screen the dialog is built but not shown; the listeners dismiss it
            // only when isShowing is true, so that path stays harmless.
            if (!(activity instanceof Splash)) {
                dialog.show();
            }
            AdRequest.Builder builder = new AdRequest.Builder();
            // Sets httpTimeoutMillis to 5000 on this request; the same request object is reused
            // for the medium and plain fallback loads.
            builder.params.httpTimeoutMillis = 5000;
            AdRequest request = new AdRequest(builder);
            InterstitialAd.load(activity, activity.getString(R.string.highinterstitial), request, new HighFloorInterstitialListener(callback, dialog, activity, request));
        }
    }

    public final void logEvent(String str) {
        Bundle bundle = new Bundle();
        // For an event named "save", the bundle holds the key "save_value_1" set to true, and the
        // event itself is logged as "save".
        bundle.putBoolean(str.concat("_value_1"), true);
        FirebaseAnalytics.getInstance(this.self).logEvent(str, bundle);
    }

    // Shows an interstitial on every third call
    public static void maybeShowInterstitial(Activity activity) {
        // Worked trace from 0: the first and second calls leave the counter at 1 and 2; the third
        // makes it 3, 3 % 3 == 0, so an interstitial is requested.
        int i = interstitialCounter + 1;
        interstitialCounter = i;
        if (i % 3 == 0) {
            showInterstitialAd(activity, new AppOpenCallbackHandler());
            // Resetting to 0 restarts the count. Because the counter is static, calls from any
            // activity add to the same count.
            interstitialCounter = 0;
        }
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Keeps a reference for logEvent, which reads it instead of this.
        this.self = this;
        FirebaseAnalytics.getInstance(this);
        getIntent().getExtras();
        getResources();
        this.helper = new c0_2();
        getDelegate();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem menuItem) {
        if (menuItem.getItemId() == 16908332) {
            finish();
            return true;
        }
        return super.onOptionsItemSelected(menuItem);
    }

    /**
     * Declared final, so subclasses cannot override onPause.
     */
    public final void onPause() {
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        Display defaultDisplay = ((WindowManager) getSystemService("window")).getDefaultDisplay();
        defaultDisplay.getSize(new Point());
    }
}
