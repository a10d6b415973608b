package appset;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.CommonStatusCodes;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;

/**
 * AppSetIdentityClient's fallback. Where Play services is missing (the API call failed
 * with API_NOT_CONNECTED, status 17) the id comes from the local AppSetIdStore; any other outcome is
 * handed on as it is.
 */
public final class AppSetIdFallback implements Continuation {
    public final AppSetIdentityClient owner;

    public AppSetIdFallback(AppSetIdentityClient owner) {
        this.owner = owner;
    }

    @Override
    public Object then(Task task) {
        Exception exception = task.isSuccessful() || task.isCanceled() ? null : task.getException();
        if (exception instanceof ApiException && ((ApiException) exception).getStatusCode() == CommonStatusCodes.API_NOT_CONNECTED) {
            return this.owner.singleton.getAppSetIdInfo();
        }
        return task;
    }
}
