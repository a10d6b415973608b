/*
 * Adapts any ListenableFuture to l11, returning it as-is if it already is one and otherwise
 * wrapping it in m11.
 */
package com.google.android.gms.internal.ads;

public abstract class l11 extends q01 {
    public static l11 q(com.google.common.util.concurrent.ListenableFuture future) {
        return future instanceof l11 ? (l11) future : new m11(future);
    }
}
