/* Stand-in for the Mobile Ads SDK (not served, and an ad service is not rebuilt): a plain placeholder, no network. */
package com.google.android.gms.ads.interstitial;

import android.app.Activity;
import android.content.Context;

import adcallbacks.AdContentCallback;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.StandInAds;
import com.google.android.gms.internal.ads.z21;

/** InterstitialAd: loads, takes the content callback and shows. */
public final class InterstitialAd {
    public final String adUnitId;
    public AdContentCallback callback;

    public InterstitialAd(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public static void load(Context context, String unitId, AdRequest request, z21 callback) {
        StandInAds.load(unitId, callback, new InterstitialAd(unitId));
    }

    public void setFullScreenContentCallback(AdContentCallback callback) {
        this.callback = callback;
    }

    public void show(Activity activity) {
        StandInAds.show(activity, callback);
    }
}
