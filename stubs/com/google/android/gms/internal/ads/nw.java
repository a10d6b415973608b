/* Stand-in for the Mobile Ads SDK (not served, and an ad service is not rebuilt): a plain placeholder, no network. */
package com.google.android.gms.internal.ads;

/** m: joins a text and a number. */
public final class nw {
    private nw() {
    }

    public static String m(String text, int number) {
        return text + number;
    }
}
