/* Stand-in for the Mobile Ads SDK (not served, and an ad service is not rebuilt): a plain placeholder, no network. */
package com.google.android.gms.internal.ads;

import java.util.Iterator;

/** An iterator that cannot remove. */
public abstract class wz0 implements Iterator {
    @Override
    public final void remove() {
        throw new UnsupportedOperationException();
    }
}
