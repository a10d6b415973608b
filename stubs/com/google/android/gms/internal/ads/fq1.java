/* Stand-in for the Mobile Ads SDK (not served, and an ad service is not rebuilt): a plain placeholder, no network. */
package com.google.android.gms.internal.ads;

/** Display helper: registers a listener that hears the default display. */
public interface fq1 {
    void a(fh1 listener);
}
