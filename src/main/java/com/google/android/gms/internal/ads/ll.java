/*
 * Binder stub for the IAdapterCreator interface. a4 turns a raw IBinder into an ml, and Z3 unpacks
 * incoming transactions and runs them against the jl methods.
 */
package com.google.android.gms.internal.ads;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;

public abstract class ll extends ja implements ml {
    public ll() {
        super("com.google.android.gms.ads.internal.mediation.client.IAdapterCreator");
    }

    /**
     * Returns null for a null binder, and the local object itself when the binder lives in this
     * process; otherwise it returns a kl proxy.
     */
    public static ml a4(IBinder iBinder) {
        if (iBinder == null) {
            return null;
        }
        IInterface localInterface = iBinder.queryLocalInterface("com.google.android.gms.ads.internal.mediation.client.IAdapterCreator");
        return localInterface instanceof ml ? (ml) localInterface : new kl(iBinder);
    }

    @Override
    public final boolean Z3(int i, Parcel parcel, Parcel parcel2) {
        if (i == 1) {
            String name = parcel.readString();
            ka.b(parcel);
            IInterface result = ((jl) this).l(name);
            parcel2.writeNoException();
            ka.e(parcel2, result);
            return true;
        }
        if (i == 2) {
            String name = parcel.readString();
            ka.b(parcel);
            boolean flag = ((jl) this).c(name);
            parcel2.writeNoException();
            parcel2.writeInt(flag ? 1 : 0);
            return true;
        }
        if (i == 3) {
            String name = parcel.readString();
            ka.b(parcel);
            IInterface result = ((jl) this).g(name);
            parcel2.writeNoException();
            ka.e(parcel2, result);
            return true;
        }
        if (i != 4) {
            return false;
        }
        String name = parcel.readString();
        ka.b(parcel);
        boolean flag = ((jl) this).s(name);
        parcel2.writeNoException();
        parcel2.writeInt(flag ? 1 : 0);
        return true;
    }
}
