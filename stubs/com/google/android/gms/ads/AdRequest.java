/* Stand-in for the Mobile Ads SDK (not served, and an ad service is not rebuilt): a plain placeholder, no network. */
package com.google.android.gms.ads;

import com.google.android.gms.ads.internal.client.AdRequestParams;

/** AdRequest, built from its Builder. */
public final class AdRequest {
    public final AdRequestParams params;

    public AdRequest(Builder builder) {
        this.params = builder.params;
    }

    /** Holds the request's parameters. */
    public static final class Builder {
        public final AdRequestParams params = new AdRequestParams();
    }
}
