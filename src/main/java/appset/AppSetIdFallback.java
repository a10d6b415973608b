package continuations;

import appset.AppSetIdentityClient;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;

/**
 * Kind 28: AppSetIdentityClient's fallback. Where Play services is missing (the API call failed
 * with status 17, API unavailable) the id comes from the local AppSetIdStore; any other outcome is
 * handed on as it is.
 */
public final class IndexedContinuation implements Continuation {
    public final Object owner;
    public final int kind;

    public IndexedContinuation(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public Object then(Task task) {
        Exception exception = task.isSuccessful() || task.isCanceled() ? null : task.getException();
        if (exception instanceof ApiException && ((ApiException) exception).getStatusCode() == 17) {
            return ((AppSetIdentityClient) this.owner).singleton.getAppSetIdInfo();
        }
        return task;
    }
}
