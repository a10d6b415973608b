/* Stand-in for the Mobile Ads SDK (not served, and an ad service is not rebuilt): a plain placeholder, no network. */
package com.google.android.gms.internal.ads;

/** Display listener: hands the default display to its frame release helper c. */
public final class fh1 {
    public final Object c;

    public fh1(Object c) {
        this.c = c;
    }
}
