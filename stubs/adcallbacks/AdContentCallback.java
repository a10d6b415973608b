/* Stand-in for the Mobile Ads SDK (not served, and an ad service is not rebuilt): a plain placeholder, no network. */
package adcallbacks;

import aderrors.AdFailure;

/** Full-screen content callback of interstitial and app-open ads. */
public abstract class AdContentCallback {
    public AdContentCallback(int kind) {
    }

    public void onDismissed() {
    }

    public void onShowFailed(AdFailure error) {
    }

    public void onShowed() {
    }
}
