/*
 * Handles the second and third stages of the interstitial fallback chain. A kind 1 listener loads
 * the medium-floor unit with the HighFloorInterstitialListener as parent, and on failure starts
 * the plain-unit load with a kind 0 listener whose parent is itself. Kind 0 reaches the high-floor
 * listener through two parent hops. Both kinds show a loaded ad the same way; only kind 0 ends the
 * chain on failure, by setting isFirstLaunch and dismissing the loading dialog.
 */
package app.ads;

import android.util.Log;

import com.as.sticky.notes.notepad.widget.R;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.internal.ads.z21;
import com.ixladex.stickynotes.Adds.AppOpenASManager;

public final class InterstitialAdListener extends z21 {

    // 0: normal-floor fallback, parent is the medium-floor listener; otherwise medium-floor fallback, parent is the high-floor listener
    public final int kind;
    /**
     * Typed as z21 so one field serves both parent types. The casts below throw ClassCastException
     * if kind and parent type do not match.
     */
    public final z21 parent;

    public InterstitialAdListener(z21 parent, int kind) {
        this.kind = kind;
        this.parent = parent;
    }

    /**
     * Same steps as HighFloorInterstitialListener.w. The callback is attached before show is called
     * with the activity, and the loaded ad replaces AdBaseActivity.cachedInterstitial.
     */
    public final void handleAdLoaded(InterstitialAd interstitialAd) {
        switch (this.kind) {
            case 0:
                Log.i("779_interNormal_", "onAdLoaded");
                AppOpenASManager.isFirstLaunch = false;
                // Two hops: this parent is the kind 1 listener, and its parent is the high-floor
                // listener that holds activity, dialog and callback.
                HighFloorInterstitialListener highFloorInterstitialListener = (HighFloorInterstitialListener) ((InterstitialAdListener) this.parent).parent;
                adcallbacks.AdContentCallback callback = highFloorInterstitialListener.loadListener;
                if (callback != null) {
                    interstitialAd.setFullScreenContentCallback(callback);
                }
                if (highFloorInterstitialListener.loadingDialog.isShowing()) {
                    highFloorInterstitialListener.loadingDialog.dismiss();
                }
                AdBaseActivity.cachedInterstitial = interstitialAd;
                interstitialAd.show(highFloorInterstitialListener.activity);
                return;
            default:
                Log.i("9_interMediumFloor_", "onAdLoaded");
                AppOpenASManager.isFirstLaunch = false;
                HighFloorInterstitialListener highFloorInterstitialListener2 = (HighFloorInterstitialListener) this.parent;
                adcallbacks.AdContentCallback callback2 = highFloorInterstitialListener2.loadListener;
                if (callback2 != null) {
                    interstitialAd.setFullScreenContentCallback(callback2);
                }
                if (highFloorInterstitialListener2.loadingDialog.isShowing()) {
                    highFloorInterstitialListener2.loadingDialog.dismiss();
                }
                AdBaseActivity.cachedInterstitial = interstitialAd;
                interstitialAd.show(highFloorInterstitialListener2.activity);
                return;
        }
    }

    @Override // com.google.android.gms.internal.ads.z21
    public final void v(LoadAdError error) {
        String str = error.b;
        switch (this.kind) {
            case 0:
                Log.i("9_interNormal_", str);
                // Set back to true only here, after every ad unit has failed to load.
                AppOpenASManager.isFirstLaunch = true;
                HighFloorInterstitialListener highFloorInterstitialListener = (HighFloorInterstitialListener) ((InterstitialAdListener) this.parent).parent;
                // Dismissing the dialog is the only visible result of a full failure; no method of
                // the callback is called on this path.
                if (highFloorInterstitialListener.loadingDialog.isShowing()) {
                    highFloorInterstitialListener.loadingDialog.dismiss();
                    return;
                }
                return;
            default:
                Log.i("779_interMediumFloor_", str);
                HighFloorInterstitialListener highFloorInterstitialListener2 = (HighFloorInterstitialListener) this.parent;
                String string = highFloorInterstitialListener2.activity.getString(R.string.interstitial);
                // Passes this as parent so the kind 0 listener can walk back to the high-floor
                // listener; the same request is reused.
                InterstitialAd.load(highFloorInterstitialListener2.activity, string, highFloorInterstitialListener2.request, new InterstitialAdListener(this, 0));
                return;
        }
    }

    @Override // com.google.android.gms.internal.ads.z21
    public final void w(Object obj) {
        switch (this.kind) {
            case 0:
                // Both branches are identical, because handleAdLoaded chooses its path by kind.
                handleAdLoaded((InterstitialAd) obj);
                return;
            default:
                handleAdLoaded((InterstitialAd) obj);
                return;
        }
    }
}
