/* Stand-in for the Mobile Ads SDK (not served, and an ad service is not rebuilt): a plain placeholder, no network. */
package com.google.android.gms.internal.ads;

import android.os.IInterface;

/** Adapter creator: the stand-in has no mediation adapters, so it creates none; a check says whether the class exists. */
public final class jl extends ll {
    @Override
    public IInterface l(String className) {
        return null;
    }

    @Override
    public boolean c(String className) {
        return exists(className);
    }

    @Override
    public IInterface g(String className) {
        return null;
    }

    @Override
    public boolean s(String className) {
        return exists(className);
    }

    private static boolean exists(String className) {
        try {
            Class.forName(className, false, jl.class.getClassLoader());
            return true;
        } catch (ClassNotFoundException e) {
            return false;
        }
    }
}
