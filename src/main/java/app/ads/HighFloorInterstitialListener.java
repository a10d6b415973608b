/*
 * Handles the first stage of the interstitial chain started by AdBaseActivity.showInterstitialAd.
 * On a loaded ad it attaches the caller's callback, dismisses the loading dialog, stores the ad in
 * cachedInterstitial and shows it on the activity. On failure it logs error.b and reloads with the
 * medium-floor unit through a kind 1 InterstitialAdListener, which reads activity, dialog and
 * callback back from this object.
 */
package app.ads;

import android.app.Activity;
import android.app.Dialog;
import android.util.Log;

import adcallbacks.AdContentCallback;

import com.as.sticky.notes.notepad.widget.R;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.internal.ads.z21;
import com.ixladex.stickynotes.Adds.AppOpenASManager;

public final class HighFloorInterstitialListener extends z21 {
    public final Activity activity;
    public final AdContentCallback loadListener;
    public final Dialog loadingDialog;
    public final AdRequest request;

    public HighFloorInterstitialListener(AppOpenCallbackHandler callback, Dialog dialog, Activity activity, AdRequest request) {
        this.loadListener = callback;
        this.loadingDialog = dialog;
        this.activity = activity;
        this.request = request;
    }

    // Falls back to the medium-floor ad unit
    @Override // com.google.android.gms.internal.ads.z21
    public final void v(LoadAdError error) {
        Log.e("9_interHighFloor_", error.b);
        Activity activity = this.activity;
        String string = activity.getString(R.string.mediaminterstitial);
        // The same request, with its timeout, is reused for the medium-floor load; this object is
        // passed on as the parent.
        InterstitialAd.load(activity, string, this.request, new InterstitialAdListener(this, 1));
    }

    @Override // com.google.android.gms.internal.ads.z21
    public final void w(Object obj) {
        InterstitialAd interstitialAd = (InterstitialAd) obj;
        Log.d("9_interHighFloor_", "onAdLoaded");
        // Cleared on any successful load; only a final failure at the plain unit sets it back to
        // true.
        AppOpenASManager.isFirstLaunch = false;
        AdContentCallback callback = this.loadListener;
        // If the callback is null, the ad's full-screen callback is left unset.
        if (callback != null) {
            interstitialAd.setFullScreenContentCallback(callback);
        }
        if (this.loadingDialog.isShowing()) {
            this.loadingDialog.dismiss();
        }
        AdBaseActivity.cachedInterstitial = interstitialAd;
        interstitialAd.show(this.activity);
    }
}
