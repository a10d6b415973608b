/* Stand-in for the Mobile Ads SDK (not served, and an ad service is not rebuilt): a plain placeholder, no network. */
package com.google.android.gms.internal.ads;

import android.app.Activity;
import android.content.Context;

import com.google.android.gms.ads.StandInAds;

/** AppOpenAd: b loads; a shows it (J0) through the content callback held by b. */
public final class hb {
    public final Presenter a = new Presenter();
    public final ib b = new ib();

    public static void b(Context context, String unitId, o4.f_2 request, z21 callback) {
        StandInAds.load(unitId, callback, new hb());
    }

    public static final class Presenter {
        public void J0(p5.b_2 activity, ib callbacks) throws android.os.RemoteException {
            StandInAds.show((Activity) activity.a, callbacks.c);
        }
    }
}
