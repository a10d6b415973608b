/* Stand-in for the Mobile Ads SDK (not served, and an ad service is not rebuilt): a plain placeholder, no network. */
package x4;

import android.app.Activity;
import android.content.Context;

import adcallbacks.AdContentCallback;

import com.google.android.gms.ads.StandInAds;
import com.google.android.gms.internal.ads.z21;

/** InterstitialAd: a load, b sets the content callback, c shows. */
public final class a_2 {
    public final String adUnitId;
    public AdContentCallback callback;

    public a_2(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public static void a(Context context, String unitId, o4.f_2 request, z21 callback) {
        StandInAds.load(unitId, callback, new a_2(unitId));
    }

    public void b(AdContentCallback callback) {
        this.callback = callback;
    }

    public void c(Activity activity) {
        StandInAds.show(activity, callback);
    }
}
