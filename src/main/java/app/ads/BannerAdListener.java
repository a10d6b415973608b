/*
 * Runs one of three behaviours chosen by kind. Kinds 0 and 1 drive the banner fallback begun by
 * AdBaseActivity.loadBannerAd. On load they set bannerLoaded and add the AdView to linearadlayout.
 * On failure they clear the view, then kind 0 retries the same AdView with the medium unit under a
 * kind 1 listener, and kind 1 hands it to NormalBannerAdListener with the plain unit. Kind 2 wraps
 * an AdViewState: on load or failure it passes the remote ResponseInfo to the holder, and it
 * forwards each event to delegate under a lock.
 */
package app.ads;

import android.app.Activity;
import android.os.RemoteException;
import android.util.Log;
import android.widget.LinearLayout;

import com.as.sticky.notes.notepad.widget.R;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.ResponseInfo;

import com.google.android.gms.ads.internal.client.AdManager;
import com.google.android.gms.ads.internal.client.AdViewState;
import com.google.android.gms.ads.internal.client.ResponseInfoHolder;

import com.google.android.gms.ads.internal.util.client.AdsLog;

public final class BannerAdListener extends AdListener {
    /**
     * Holds the Activity for kinds 0 and 1. For kind 2 it is the AdListener that receives
     * forwarded events; it is read under viewOrLock and skipped while null.
     */
    public Object delegate;
    /**
     * Holds the AdRequest reused for the fallback load in kinds 0 and 1, and the AdViewState for
     * kind 2.
     */
    public final Object source;
    // 0: high-floor banner, 1: medium-floor banner, 2: forwards events to the delegate listener
    public final int kind;
    // the AdView for kinds 0 and 1, a lock object for kind 2
    public final Object viewOrLock;

    /**
     * Builds a kind 2 forwarder. delegate starts null, so events are dropped until something
     * assigns it.
     */
    public BannerAdListener(AdViewState adHolder) {
        this.kind = 2;
        this.source = adHolder;
        this.viewOrLock = new Object();
    }

    /**
     * Only kind 2 forwards clicks, closes, opens and impressions; kinds 0 and 1 ignore these events.
     */
    @Override
    public final void onAdClicked() {
        switch (this.kind) {
            case 2:
                // Reads and calls delegate while holding the lock object, so this pairs with any
                // code that assigns delegate under the same lock.
                synchronized (this.viewOrLock) {
                    AdListener listener = (AdListener) this.delegate;
                    if (listener != null) {
                        listener.onAdClicked();
                        return;
                    }
                    return;
                }
            default:
                return;
        }
    }

    @Override
    public final void onAdClosed() {
        switch (this.kind) {
            case 2:
                synchronized (this.viewOrLock) {
                    AdListener listener = (AdListener) this.delegate;
                    if (listener != null) {
                        listener.onAdClosed();
                        return;
                    }
                    return;
                }
            default:
                return;
        }
    }

    @Override
    public final void onAdFailedToLoad(LoadAdError error) {
        switch (this.kind) {
            case 0:
                AdView adView = (AdView) this.viewOrLock;
                // The failed view is destroyed and emptied, but the same AdView is reused for the
                // next ad unit rather than replaced.
                adView.destroy();
                adView.removeAllViews();
                // Cleared here so that the kind 1 failure handler, which checks this flag, goes on
                // to try the plain unit.
                AdBaseActivity.bannerLoaded = false;
                Activity activity = (Activity) this.delegate;
                AdRequest request = (AdRequest) this.source;
                adView.setAdUnitId(activity.getString(R.string.mediumadmob_banner));
                adView.loadAd(request);
                // Kind 1 routes a further failure to the next case, which is the last banner
                // fallback.
                adView.setAdListener(new BannerAdListener(adView, activity, request, 1));
                return;
            case 1:
                AdView adView2 = (AdView) this.viewOrLock;
                adView2.destroy();
                adView2.removeAllViews();
                Activity activity2 = (Activity) this.delegate;
                AdRequest request2 = (AdRequest) this.source;
                // The plain unit is tried only when no banner is marked loaded. The flag is
                // static, so a high- or medium-unit banner loaded through another loadBannerAd
                // call also skips this step.
                if (!AdBaseActivity.bannerLoaded) {
                    adView2.setAdUnitId(activity2.getString(R.string.admob_banner));
                    adView2.setAdListener(new NormalBannerAdListener(adView2, activity2, 2));
                    adView2.loadAd(request2);
                }
                // Runs in both branches, so the flag is always false after this handler.
                AdBaseActivity.bannerLoaded = false;
                return;
            default:
                AdViewState adHolder = (AdViewState) this.source;
                ResponseInfoHolder holder = adHolder.responseInfoHolder;
                AdManager remote = adHolder.adManager;
                // Before forwarding, the response info is fetched from the remote AdManager if one
                // exists. A RemoteException is logged, and the holder then gets null, just as it
                // does when adManager is null.
                ResponseInfo info = null;
                if (remote != null) {
                    try {
                        info = remote.k0();
                    } catch (RemoteException ex) {
                        AdsLog.error("#007 Could not call remote method.", ex);
                    }
                }
                holder.F(info);
                synchronized (this.viewOrLock) {
                    AdListener listener = (AdListener) this.delegate;
                    if (listener != null) {
                        listener.onAdFailedToLoad(error);
                        return;
                    }
                    return;
                }
        }
    }

    @Override
    public final void onAdOpened() {
        switch (this.kind) {
            case 2:
                synchronized (this.viewOrLock) {
                    AdListener listener = (AdListener) this.delegate;
                    if (listener != null) {
                        listener.onAdOpened();
                        return;
                    }
                    return;
                }
            default:
                return;
        }
    }

    @Override
    public final void onAdLoaded() {
        switch (this.kind) {
            case 0:
                // This static flag is read by the kind 1 failure handler to decide whether to try
                // the plain unit.
                AdBaseActivity.bannerLoaded = true;
                Log.d("2323HIGHBANNER", "Loaded banner");
                Activity activity = (Activity) this.delegate;
                AdView adView = (AdView) this.viewOrLock;
                ((LinearLayout) activity.findViewById(R.id.linearadlayout)).addView(adView);
                return;
            case 1:
                AdBaseActivity.bannerLoaded = true;
                Log.d("2323MEDIUMBANNER", "Loaded medium banner");
                Activity activity2 = (Activity) this.delegate;
                AdView adView2 = (AdView) this.viewOrLock;
                ((LinearLayout) activity2.findViewById(R.id.linearadlayout)).addView(adView2);
                return;
            default:
                // Same response-info step as in onAdFailedToLoad, after which the load is
                // forwarded to delegate.
                AdViewState adHolder = (AdViewState) this.source;
                ResponseInfoHolder holder = adHolder.responseInfoHolder;
                AdManager remote = adHolder.adManager;
                ResponseInfo info = null;
                if (remote != null) {
                    try {
                        info = remote.k0();
                    } catch (RemoteException ex) {
                        AdsLog.error("#007 Could not call remote method.", ex);
                    }
                }
                holder.F(info);
                synchronized (this.viewOrLock) {
                    AdListener listener = (AdListener) this.delegate;
                    if (listener != null) {
                        listener.onAdLoaded();
                        return;
                    }
                    return;
                }
        }
    }

    @Override
    public final void onAdImpression() {
        switch (this.kind) {
            case 2:
                synchronized (this.viewOrLock) {
                    AdListener listener = (AdListener) this.delegate;
                    if (listener != null) {
                        listener.onAdImpression();
                        return;
                    }
                    return;
                }
            default:
                return;
        }
    }

    /**
     * Used by loadBannerAd and by the fallback chain. i should be 0 or 1, because kind 2 code
     * casts source to AdViewState and uses viewOrLock only as a lock.
     */
    public BannerAdListener(AdView adView, Activity activity, AdRequest request, int i) {
        this.kind = i;
        this.viewOrLock = adView;
        this.delegate = activity;
        this.source = request;
    }
}
