/* Stand-in for the Mobile Ads SDK (not served, and an ad service is not rebuilt): a plain placeholder, no network. */
package com.google.android.gms.ads;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.widget.TextView;

import adcallbacks.AdContentCallback;
import aderrors.AdFailure;

import com.google.android.gms.internal.ads.z21;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/** What the stand-in was asked for; a test's own call can put a unit in failing, whose loads then fail. */
public final class StandInAds {
    public static final List<String> requests = new ArrayList<>();
    public static final Set<String> failing = new HashSet<>();

    private StandInAds() {
    }

    /** Records a request for the unit; true when this load is to fail. */
    public static synchronized boolean request(String unitId) {
        requests.add(unitId);
        return failing.contains(unitId);
    }

    /** Loads a full-screen ad for the unit: later, on the main thread, w(ad) or v(error). */
    public static void load(String unitId, z21 callback, Object ad) {
        final boolean fails = request(unitId);
        new Handler(Looper.getMainLooper()).post(() -> {
            if (fails) {
                callback.v(new LoadAdError(3, "No fill."));
            } else {
                callback.w(ad);
            }
        });
    }

    /** Shows a full-screen placeholder ad over the activity; closing it dismisses the ad. */
    public static void show(Activity activity, AdContentCallback callback) {
        if (activity == null || activity.isFinishing()) {
            if (callback != null) {
                callback.onShowFailed(new AdFailure(1, "The ad can't be shown without an activity."));
            }
            return;
        }
        Dialog dialog = new Dialog(activity, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        TextView ad = new TextView(activity);
        ad.setText("Ad (tap to close)");
        ad.setGravity(Gravity.CENTER);
        ad.setTextColor(Color.WHITE);
        ad.setBackgroundColor(Color.rgb(0x1E, 0x88, 0xE5));
        ad.setOnClickListener(v -> dialog.dismiss());
        dialog.setContentView(ad);
        dialog.setOnDismissListener(d -> {
            if (callback != null) {
                callback.onDismissed();
            }
        });
        dialog.show();
        if (callback != null) {
            callback.onShowed();
        }
    }
}
