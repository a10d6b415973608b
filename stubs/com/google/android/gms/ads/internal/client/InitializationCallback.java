/* Stand-in for the Mobile Ads SDK (not served, and an ad service is not rebuilt): a plain placeholder, no network. */
package com.google.android.gms.ads.internal.client;

/** Start-up callback: marks the SDK started and tells its listeners. */
public final class InitializationCallback {
    public final MobileAdsSettingManager mobileAds;

    public InitializationCallback(MobileAdsSettingManager mobileAds) {
        this.mobileAds = mobileAds;
    }

    public void a() {
        synchronized (mobileAds.a) {
            mobileAds.c = false;
            mobileAds.d = true;
        }
        mobileAds.b();
    }
}
