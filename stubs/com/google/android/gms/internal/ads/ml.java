/* Stand-in for the Mobile Ads SDK (not served, and an ad service is not rebuilt): a plain placeholder, no network. */
package com.google.android.gms.internal.ads;

import android.os.IInterface;
import android.os.RemoteException;

/** Adapter creator: l and g create an adapter by class name, c and s say whether one exists. */
public interface ml extends IInterface {
    IInterface l(String className) throws RemoteException;

    boolean c(String className) throws RemoteException;

    IInterface g(String className) throws RemoteException;

    boolean s(String className) throws RemoteException;
}
