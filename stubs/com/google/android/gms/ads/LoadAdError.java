/* Stand-in for the Mobile Ads SDK (not served, and an ad service is not rebuilt): a plain placeholder, no network. */
package com.google.android.gms.ads;

/** LoadAdError */
public final class LoadAdError extends aderrors.AdFailure {
    public LoadAdError(int code, String message) {
        super(code, message);
    }
}
