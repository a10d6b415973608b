/*
 * Receives the result of an app-open ad load: a failure only logs, while a success stores the
 * loaded ad and the current time on the shared AppOpenASManager fields appOpenAd and loadTime.
 */
package adlisteners;

import android.util.Log;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.internal.ads.hb;
import com.google.android.gms.internal.ads.z21;
import com.ixladex.stickynotes.Adds.AppOpenASManager;

import java.util.Date;

/**
 * Load callback of the app-open ad: keeps the loaded ad and its load time on the manager.
 */
public final class AppOpenLoadCallback extends z21 {
    public final AppOpenASManager manager;
    public final AdRequest request;

    public AppOpenLoadCallback(AppOpenASManager manager, AdRequest request, int kind) {
        this.manager = manager;
        this.request = request;
    }

    @Override
    public final void v(LoadAdError error) {
        Log.d("771_AppOpenManager__", "Failed to load: " + error.b);
    }

    @Override
    public final void w(Object ad) {
        manager.appOpenAd = (hb) ad;
        // Epoch milliseconds, set right after the ad it belongs to; a later successful load
        // overwrites both fields together.
        manager.loadTime = new Date().getTime();
    }
}
