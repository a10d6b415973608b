package appset;

import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.common.api.internal.RemoteCall;
import com.google.android.gms.tasks.TaskCompletionSource;

/**
 * AppSetApiClient's remote call. It asks the connected App Set service for the id
 * (request: an empty com.google.android.gms.appset.zza, then the callback binder) and the
 * TaskCallbackStub completes the task with the answer.
 */
public final class AppSetIdRemoteCall implements RemoteCall {
    public final Object owner;

    public AppSetIdRemoteCall(Object owner) {
        this.owner = owner;
    }

    @Override
    public void accept(Object client, Object completionSource) throws RemoteException {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try {
            data.writeInterfaceToken("com.google.android.gms.appset.internal.IAppSetService");
            data.writeInt(1);
            new com.google.android.gms.appset.zza(null, null).writeToParcel(data, 0);
            data.writeStrongBinder(new TaskCallbackStub((TaskCompletionSource) completionSource));
            ((AppSetServiceClient) client).getService().asBinder().transact(1, data, reply, 0);
            reply.readException();
        } finally {
            data.recycle();
            reply.recycle();
        }
    }
}
