/* Stand-in for the Mobile Ads SDK (not served, and an ad service is not rebuilt): a plain placeholder, no network. */
package com.google.android.gms.ads.internal.client;

/** Ad request parameters; httpTimeoutMillis is the load timeout (-1: default). */
public final class AdRequestParams {
    public int httpTimeoutMillis = -1;
}
