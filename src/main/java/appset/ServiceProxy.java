/*
 * Holds the app set service's IBinder and returns it from asBinder, for calls across processes.
 */
package appset;

import android.os.IBinder;
import android.os.IInterface;

public final class ServiceProxy implements IInterface {
    public final IBinder binder;

    public ServiceProxy(IBinder iBinder) {
        this.binder = iBinder;
    }

    @Override
    public final IBinder asBinder() {
        return this.binder;
    }
}
