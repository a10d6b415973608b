/* Stand-in for the Mobile Ads SDK (not served, and an ad service is not rebuilt): a plain placeholder, no network. */
package com.google.android.gms.internal.ads;

/** Thread choice flags for start-up; both off in the stand-in. */
public final class tf {
    public static final Flag a = new Flag();
    public static final Flag b = new Flag();

    public static final class Flag {
        public Object m() {
            return Boolean.FALSE;
        }
    }
}
