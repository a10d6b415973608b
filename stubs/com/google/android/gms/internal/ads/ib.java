/* Stand-in for the Mobile Ads SDK (not served, and an ad service is not rebuilt): a plain placeholder, no network. */
package com.google.android.gms.internal.ads;

/** Holds the app-open ad's content callback. */
public final class ib {
    public adcallbacks.AdContentCallback c;
}
