/* Stand-in for the Mobile Ads SDK (not served, and an ad service is not rebuilt): a plain placeholder, no network. */
package com.google.android.gms.ads;

/** AdListener: a clicked, b failed to load, c closed, d loaded, e opened, r impression. */
public abstract class AdListener {
    public void a() {
    }

    public void b(LoadAdError error) {
    }

    public void c() {
    }

    public void d() {
    }

    public void e() {
    }

    public void r() {
    }
}
