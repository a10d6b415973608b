package app.ads;

import android.app.Activity;
import android.app.Dialog;
import android.util.Log;

import adcallbacks.AdContentCallback;

import com.as.sticky.notes.notepad.widget.R;
import com.google.android.gms.internal.ads.z21;
import com.ixladex.stickynotes.Adds.AppOpenASManager;

/**
 * Start of the interstitial chain. It holds the dialog, activity, request and callback that both
 * fallback listeners reach through their parent links.
 */
public final class HighFloorInterstitialListener extends z21 {
    public final Activity activity;
    public final AdContentCallback loadListener;
    public final Dialog loadingDialog;
    public final o4.f_2 request;

    public HighFloorInterstitialListener(AppOpenCallbackHandler callback, Dialog dialog, Activity activity, o4.f_2 request) {
        this.loadListener = callback;
        this.loadingDialog = dialog;
        this.activity = activity;
        this.request = request;
    }

    // Falls back to the medium-floor ad unit
    @Override // com.google.android.gms.internal.ads.z21
    public final void v(o4.k_2 error) {
        Log.e("9_interHighFloor_", error.b);
        Activity activity = this.activity;
        String string = activity.getString(R.string.mediaminterstitial);
        x4.a_2.a(activity, string, this.request, new InterstitialAdListener(this, 1));
    }

    @Override // com.google.android.gms.internal.ads.z21
    public final void w(Object obj) {
        x4.a_2 interstitialAd = (x4.a_2) obj;
        Log.d("9_interHighFloor_", "onAdLoaded");
        AppOpenASManager.isFirstLaunch = false;
        AdContentCallback callback = this.loadListener;
        // A null callback only skips attaching one.
        if (callback != null) {
            interstitialAd.b(callback);
        }
        // The dialog is never shown on Splash, so it is dismissed only when it is showing.
        if (this.loadingDialog.isShowing()) {
            this.loadingDialog.dismiss();
        }
        AdBaseActivity.cachedInterstitial = interstitialAd;
        interstitialAd.c(this.activity);
    }
}
