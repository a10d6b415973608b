/* Stand-in for the Mobile Ads SDK (not served, and an ad service is not rebuilt): a plain placeholder, no network. */
package com.google.android.gms.ads;

import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.TextView;

import app.ads.BannerAdListener;

/** Banner view: a load shows a plain placeholder, or fails while StandInAds says so. */
public class AdView extends FrameLayout {
    public final u4.f2_2 holder = new u4.f2_2();
    public final BannerAdListener relay = new BannerAdListener(holder);
    public o4.g_2 adSize;
    public String adUnitId;

    public AdView(Context context) {
        super(context);
    }

    public AdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setAdSize(o4.g_2 size) {
        this.adSize = size;
    }

    public void setAdUnitId(String id) {
        this.adUnitId = id;
    }

    public String getAdUnitId() {
        return adUnitId;
    }

    public void setAdListener(o4.c_2 listener) {
        synchronized (relay.viewOrLock) {
            relay.delegate = listener;
        }
    }

    /** loadAd: the result reaches the listener later on the main thread, as the SDK's does. */
    public void b(o4.f_2 request) {
        final boolean fails = StandInAds.request(adUnitId);
        new Handler(Looper.getMainLooper()).post(() -> {
            if (fails) {
                holder.i = null;
                relay.b(new o4.k_2(3, "No fill."));
                return;
            }
            removeAllViews();
            TextView ad = new TextView(getContext());
            ad.setText("Ad");
            ad.setGravity(Gravity.CENTER);
            ad.setTextColor(Color.WHITE);
            ad.setBackgroundColor(Color.rgb(0x1E, 0x88, 0xE5));
            addView(ad, new LayoutParams(LayoutParams.MATCH_PARENT, 50 * (int) getResources().getDisplayMetrics().density));
            holder.i = () -> new u4.y1_2(adUnitId);
            relay.d();
        });
    }

    /** destroy */
    public void a() {
        holder.i = null;
    }
}
