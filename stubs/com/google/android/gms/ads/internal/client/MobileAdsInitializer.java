/* Stand-in for the Mobile Ads SDK (not served, and an ad service is not rebuilt): a plain placeholder, no network. */
package com.google.android.gms.ads.internal.client;

import android.content.Context;

/** Runs the SDK's start-up on an executor. */
public final class MobileAdsInitializer implements Runnable {
    public final MobileAdsSettingManager mobileAds;
    public final Context context;

    public MobileAdsInitializer(MobileAdsSettingManager mobileAds, Context context) {
        this.mobileAds = mobileAds;
        this.context = context;
    }

    @Override
    public void run() {
        mobileAds.e(context);
    }
}
