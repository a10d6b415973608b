/* Stand-in for the Mobile Ads SDK (not served, and an ad service is not rebuilt): a plain placeholder, no network. */
package com.google.android.gms.internal.ads;

import android.content.Context;

/** The SDK's flags: r9 asks for start-up on a background thread. */
public final class ue {
    public static final Object r9 = "init_on_bg_thread";

    public static void a(Context context) {
    }
}
