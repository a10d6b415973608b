/* Stand-in for the Mobile Ads SDK (not served, and an ad service is not rebuilt): a plain placeholder, no network. */
package com.google.android.gms.internal.ads;

/** Load callback of full-screen ads: v failed, w loaded (the ad). */
public abstract class z21 {
    public void v(com.google.android.gms.ads.LoadAdError error) {
    }

    public void w(Object ad) {
    }
}
