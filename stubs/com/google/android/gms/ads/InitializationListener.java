/* Stand-in for the Mobile Ads SDK (not served, and an ad service is not rebuilt): a plain placeholder, no network. */
package com.google.android.gms.ads;

/** Hears that the SDK's start-up finished. */
public interface InitializationListener {
    void onInitializationComplete();
}
