/* Stand-in for the Mobile Ads SDK (not served, and an ad service is not rebuilt): a plain placeholder, no network. */
package com.google.android.gms.internal.ads;

/** Base of the SDK's own futures. */
public abstract class q01 implements com.google.common.util.concurrent.ListenableFuture {
}
