/*
 * Binder stub that receives the app set ID reply from the service. It checks the interface token
 * and handles only transaction code 1. It reads a Status and an optional ID parcel, then completes
 * the TaskCompletionSource held by its TaskCallbackStub subclass. It completes it with an
 * AppSetIdInfo on success or an ApiException otherwise.
 */
package appset;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.common.api.ApiException;

import com.google.android.gms.appset.AppSetIdInfo;
import com.google.android.gms.appset.zzc;
import com.google.android.gms.common.api.Status;

public abstract class AppSetIdCallbackStub extends Binder implements IInterface {
    public AppSetIdCallbackStub() {
        attachInterface(this, "com.google.android.gms.appset.internal.IAppSetIdCallback");
    }

    @Override
    public final IBinder asBinder() {
        return this;
    }

    @Override
    public final boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        return handleTransact(code, data, reply, flags);
    }

    public final boolean handleTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        // Codes up to 0xFFFFFF are user transactions and must carry this interface's token. Higher
        // codes are system transactions and go to Binder's default handling first.
        if (code <= 16777215) {
            data.enforceInterface(getInterfaceDescriptor());
        } else if (super.onTransact(code, data, reply, flags)) {
            return true;
        }
        // Any user code other than 1 is reported as not handled.
        if (code != 1) {
            return false;
        }
        // each parcelable is preceded by a non-zero marker when present
        Status status = data.readInt() == 0 ? null : Status.CREATOR.createFromParcel(data);
        zzc idData = data.readInt() == 0 ? null : zzc.CREATOR.createFromParcel(data);
        // The cast requires every instance to be a TaskCallbackStub; any other subclass would
        // throw ClassCastException here.
        TaskCallbackStub taskCallbackStub = (TaskCallbackStub) this;
        // With no ID parcel present, a successful reply completes the task with a null result.
        AppSetIdInfo appSetIdInfo = idData == null ? null : new AppSetIdInfo(idData.zzb(), idData.zza());
        // Status codes of zero or below count as success; positive codes fail the task with the
        // status attached.
        if (status.getStatusCode() <= 0) {
            taskCallbackStub.completionSource.setResult(appSetIdInfo);
            return true;
        }
        taskCallbackStub.completionSource.setException(new ApiException(status));
        return true;
    }
}
