/* Stand-in for the Mobile Ads SDK (not served, and an ad service is not rebuilt): a plain placeholder, no network. */
package com.google.android.gms.ads.internal.client;

/** Holds the SDK's flag reader: INSTANCE.reader.read(flag) gives the flag's value. */
public final class ClientFlags {
    public static final ClientFlags INSTANCE = new ClientFlags();
    public final Reader reader = new Reader();

    public static final class Reader {
        public Object read(Object flag) {
            return Boolean.FALSE;
        }
    }
}
