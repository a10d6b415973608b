/*
 * GmsClient that binds to the Play services app set service. It supplies the start action, the
 * service descriptor, the required features and the minimum APK version. It wraps the binder
 * returned on connection in a ServiceProxy so calls can be made on it.
 */
package appset;

import android.content.Context;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Looper;

import com.google.android.gms.common.internal.ClientSettings;
import com.google.android.gms.common.internal.GmsClient;

import com.google.android.gms.appset.zze;

import com.google.android.gms.common.Feature;

public final class AppSetServiceClient extends GmsClient {
    public AppSetServiceClient(Context context, Looper looper, ClientSettings settings, com.google.android.gms.common.api.internal.ConnectionCallbacks callbacks, com.google.android.gms.common.api.internal.OnConnectionFailedListener listener) {
        super(context, looper, 300, settings, callbacks, listener);
    }

    @Override
    public final Feature[] getApiFeatures() {
        return zze.zzb;
    }

    @Override
    public final String getStartServiceAction() {
        return "com.google.android.gms.appset.service.START";
    }

    @Override
    public final String getServiceDescriptor() {
        return "com.google.android.gms.appset.internal.IAppSetService";
    }

    @Override
    public final boolean getUseDynamicLookup() {
        return true;
    }

    @Override
    public final int getMinApkVersion() {
        // Must stay equal to the version AppSetApiClient.getAppSetIdInfo checks before making the
        // call.
        return 212800000;
    }

    @Override
    public final IInterface createServiceInterface(IBinder iBinder) {
        // A null binder yields no interface rather than a proxy around nothing.
        if (iBinder == null) {
            return null;
        }
        // queryLocalInterface returns an object only when the binder lives in this process with
        // this descriptor attached. Otherwise a new ServiceProxy wraps the remote binder.
        IInterface localInterface = iBinder.queryLocalInterface("com.google.android.gms.appset.internal.IAppSetService");
        return localInterface instanceof ServiceProxy ? (ServiceProxy) localInterface : new ServiceProxy(iBinder);
    }
}
