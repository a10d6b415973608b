/* Stand-in for the Mobile Ads SDK (not served, and an ad service is not rebuilt): a plain placeholder, no network. */
package com.google.android.gms.internal.ads;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

/** Proxy of a remote adapter creator. */
public final class kl implements ml {
    private static final String DESCRIPTOR = "com.google.android.gms.ads.internal.mediation.client.IAdapterCreator";
    public final IBinder binder;

    public kl(IBinder binder) {
        this.binder = binder;
    }

    @Override
    public IBinder asBinder() {
        return binder;
    }

    private Parcel call(int code, String className) throws RemoteException {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try {
            data.writeInterfaceToken(DESCRIPTOR);
            data.writeString(className);
            binder.transact(code, data, reply, 0);
            reply.readException();
            return reply;
        } finally {
            data.recycle();
        }
    }

    private IInterface adapter(int code, String className) throws RemoteException {
        Parcel reply = call(code, className);
        IBinder adapter = reply.readStrongBinder();
        reply.recycle();
        return adapter == null ? null : () -> adapter;
    }

    private boolean check(int code, String className) throws RemoteException {
        Parcel reply = call(code, className);
        boolean result = reply.readInt() != 0;
        reply.recycle();
        return result;
    }

    @Override
    public IInterface l(String className) throws RemoteException {
        return adapter(1, className);
    }

    @Override
    public boolean c(String className) throws RemoteException {
        return check(2, className);
    }

    @Override
    public IInterface g(String className) throws RemoteException {
        return adapter(3, className);
    }

    @Override
    public boolean s(String className) throws RemoteException {
        return check(4, className);
    }
}
