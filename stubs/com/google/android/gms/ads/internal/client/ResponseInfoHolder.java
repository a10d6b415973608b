/* Stand-in for the Mobile Ads SDK (not served, and an ad service is not rebuilt): a plain placeholder, no network. */
package com.google.android.gms.ads.internal.client;

import com.google.android.gms.ads.ResponseInfo;

/** Keeps the response info of the banner's last load (null after a failure). */
public final class ResponseInfoHolder {
    public ResponseInfo info;

    public void F(ResponseInfo info) {
        this.info = info;
    }
}
