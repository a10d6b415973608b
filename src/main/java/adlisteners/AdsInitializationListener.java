/*
 * Turns the ads SDK's start-up signal into the public complete flag, which stays false until
 * onInitializationComplete runs and is never reset here.
 */
package adlisteners;

import android.util.Log;

import com.google.android.gms.ads.InitializationListener;

/**
 * Hears that the ads SDK finished starting.
 */
public final class AdsInitializationListener implements InitializationListener {
    public boolean complete = false;

    @Override
    public void onInitializationComplete() {
        complete = true;
        Log.d("AppASController", "Ads SDK initialized");
    }
}
