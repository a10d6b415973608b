/* Stand-in for the Mobile Ads SDK (not served, and an ad service is not rebuilt): a plain placeholder, no network. */
package com.google.android.gms.ads;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.TextView;

import app.ads.BannerAdListener;

import com.google.android.gms.ads.internal.client.AdViewState;

/** Banner view: a load shows a plain placeholder, or fails while StandInAds says so. */
public class AdView extends FrameLayout {
    public final AdViewState holder = new AdViewState();
    public final BannerAdListener relay = new BannerAdListener(holder);
    public AdSize adSize;
    public String adUnitId;

    public AdView(Context context) {
        super(context);
    }

    /** From a layout: the ad size and ad unit come from its ads:adSize and ads:adUnitId. */
    public AdView(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.AdsAttrs);
        adSize = "BANNER".equals(a.getString(R.styleable.AdsAttrs_adSize)) ? AdSize.BANNER : null;
        adUnitId = a.getString(R.styleable.AdsAttrs_adUnitId);
        a.recycle();
    }

    public void setAdSize(AdSize size) {
        this.adSize = size;
    }

    public void setAdUnitId(String id) {
        this.adUnitId = id;
    }

    public String getAdUnitId() {
        return adUnitId;
    }

    public void setAdListener(AdListener listener) {
        synchronized (relay.viewOrLock) {
            relay.delegate = listener;
        }
    }

    /** The result reaches the listener later on the main thread, as the SDK's does; without a size or unit it fails. */
    public void loadAd(AdRequest request) {
        final LoadAdError error = adSize == null || adUnitId == null ? new LoadAdError(1, "The ad size and ad unit must be set.")
                : StandInAds.request(adUnitId) ? new LoadAdError(3, "No fill.") : null;
        new Handler(Looper.getMainLooper()).post(() -> {
            if (error != null) {
                holder.adManager = null;
                relay.onAdFailedToLoad(error);
                return;
            }
            removeAllViews();
            TextView ad = new TextView(getContext());
            ad.setText("Ad");
            ad.setGravity(Gravity.CENTER);
            ad.setTextColor(Color.WHITE);
            ad.setBackgroundColor(Color.rgb(0x1E, 0x88, 0xE5));
            addView(ad, new LayoutParams(LayoutParams.MATCH_PARENT, 50 * (int) getResources().getDisplayMetrics().density));
            holder.adManager = () -> new ResponseInfo(adUnitId);
            relay.onAdLoaded();
        });
    }

    public void destroy() {
        holder.adManager = null;
    }
}
