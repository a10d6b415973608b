/* Stand-in for the Mobile Ads SDK (not served, and an ad service is not rebuilt): a plain placeholder, no network. */
package com.google.android.gms.ads;

/** Request configuration; -1 is unset. */
public final class RequestConfiguration {
    public int a = -1;
    public int b = -1;
}
