package callbacks;

import android.os.Parcel;
import android.os.RemoteException;

import appset.AppSetServiceClient;
import appset.TaskCallbackStub;

import com.google.android.gms.common.api.internal.RemoteCall;
import com.google.android.gms.tasks.TaskCompletionSource;

/**
 * Kind 24: AppSetApiClient's remote call. It asks the connected App Set service for the id
 * (request: an empty com.google.android.gms.appset.zza, then the callback binder) and the
 * TaskCallbackStub completes the task with the answer.
 */
public final class IndexedCallback implements RemoteCall {
    public final Object owner;
    public final int kind;

    public IndexedCallback(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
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
