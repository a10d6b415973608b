/* Stand-in for the Mobile Ads SDK (not served, and an ad service is not rebuilt): a plain placeholder, no network. */
package com.google.android.gms.internal.ads;

import android.os.Build;

/** Device facts: c the manufacturer, d the model. */
public final class et0 {
    public static final String c = Build.MANUFACTURER;
    public static final String d = Build.MODEL;
}
