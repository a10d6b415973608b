/* Stand-in for the Mobile Ads SDK (not served, and an ad service is not rebuilt): a plain placeholder, no network. */
package com.google.android.gms.internal.ads;

import android.content.Context;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.StandInAds;
import com.google.android.gms.dynamic.IObjectWrapper;
import com.google.android.gms.dynamic.ObjectWrapper;

/** AppOpenAd: b loads; a shows it (J0) through the content callback held by b. */
public final class hb {
    public final Presenter a = new Presenter();
    public final ib b = new ib();

    public static void b(Context context, String unitId, AdRequest request, z21 callback) {
        StandInAds.load(unitId, callback, new hb());
    }

    public static final class Presenter {
        public void J0(IObjectWrapper activity, ib callbacks) throws android.os.RemoteException {
            StandInAds.show(ObjectWrapper.unwrap(activity), callbacks.c);
        }
    }
}
