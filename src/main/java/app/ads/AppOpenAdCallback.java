/*
 * Reacts to full-screen ad events according to kind. Kind 0 sends its Splash owner to the main
 * screen when the ad is dismissed or fails to show. Other kinds clear the AppOpenASManager's
 * stored appOpenAd and its static isAdShowing flag.
 */
package app.ads;

import android.util.Log;

import com.ixladex.stickynotes.Activities.Splash;
import com.ixladex.stickynotes.Adds.AppOpenASManager;

public final class AppOpenAdCallback extends adcallbacks.AdContentCallback {
    // 0: owner is the Splash screen, otherwise the AppOpenASManager
    public final int kind;
    public final Object owner;

    public AppOpenAdCallback(Object obj, int i) {
        super(3);
        this.kind = i;
        this.owner = obj;
    }

    @Override
    public final void onDismissed() {
        switch (this.kind) {
            case 0:
                Splash splash = (Splash) this.owner;
                splash.navigateToMain();
                return;
            default:
                AppOpenASManager appOpenASManager = (AppOpenASManager) this.owner;
                // Both the used ad and the showing flag are cleared before loadAd, so the manager
                // begins a fresh load.
                appOpenASManager.appOpenAd = null;
                AppOpenASManager.isAdShowing = false;
                appOpenASManager.loadAd();
                return;
        }
    }

    @Override
    public final void onShowFailed(aderrors.AdFailure error) {
        switch (this.kind) {
            case 0:
                Splash splash = (Splash) this.owner;
                splash.navigateToMain();
                return;
            default:
                // Unlike dismissal, a show failure clears state but starts no new load.
                AppOpenASManager.isAdShowing = false;
                AppOpenASManager appOpenASManager = (AppOpenASManager) this.owner;
                appOpenASManager.appOpenAd = null;
                Log.d("771_AS_AppOpenManager__", "Failed : " + error.b);
                return;
        }
    }

    @Override
    public final void onShowed() {
        switch (this.kind) {
            // Only kind 1 reacts here; kind 0 and every other kind ignore the show event, so only
            // kind 1 ever sets isAdShowing to true.
            case 1:
                AppOpenASManager.isAdShowing = true;
                ((AppOpenASManager) this.owner).appOpenAd = null;
                return;
            default:
                return;
        }
    }
}
