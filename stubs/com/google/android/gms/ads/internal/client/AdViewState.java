/* Stand-in for the Mobile Ads SDK (not served, and an ad service is not rebuilt): a plain placeholder, no network. */
package com.google.android.gms.ads.internal.client;

/** The banner's internal state: responseInfoHolder keeps the response info, adManager answers for the loaded ad. */
public final class AdViewState {
    public final ResponseInfoHolder responseInfoHolder = new ResponseInfoHolder();
    public AdManager adManager;
}
