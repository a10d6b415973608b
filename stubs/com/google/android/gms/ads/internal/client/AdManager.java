/* Stand-in for the Mobile Ads SDK (not served, and an ad service is not rebuilt): a plain placeholder, no network. */
package com.google.android.gms.ads.internal.client;

import com.google.android.gms.ads.ResponseInfo;

/** The loaded banner's manager: k0 gives its response info. */
public interface AdManager {
    ResponseInfo k0() throws android.os.RemoteException;
}
