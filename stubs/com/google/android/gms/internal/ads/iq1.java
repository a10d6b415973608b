/* Stand-in for the Mobile Ads SDK (not served, and an ad service is not rebuilt): a plain placeholder, no network. */
package com.google.android.gms.internal.ads;

import android.view.Display;

/** Frame release helper: keeps the vsync period of the default display (b, in ns; unknown: Long.MIN_VALUE + 1). */
public final class iq1 {
    public long b = -9223372036854775807L;

    public static void a(iq1 helper, Display display) {
        helper.b = display == null ? -9223372036854775807L : (long) (1.0E9d / display.getRefreshRate());
    }
}
