/*
 * Exposes a static int a that the static initializer sets to 0 on every device.
 */
package com.google.android.gms.internal.ads;

public abstract class ll1 {
    public static final int a;

    static {
        a = 0;
        if ("Amazon".equals(et0.c)) {
            String model = et0.d;
            if (!"AFTM".equals(model)) {
                "AFTB".equals(model);
            }
        }
    }
}
