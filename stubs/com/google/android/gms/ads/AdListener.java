/* Stand-in for the Mobile Ads SDK (not served, and an ad service is not rebuilt): a plain placeholder, no network. */
package com.google.android.gms.ads;

/** AdListener: every event does nothing unless overridden. */
public abstract class AdListener {
    public void onAdClicked() {
    }

    public void onAdFailedToLoad(LoadAdError error) {
    }

    public void onAdClosed() {
    }

    public void onAdLoaded() {
    }

    public void onAdOpened() {
    }

    public void onAdImpression() {
    }
}
