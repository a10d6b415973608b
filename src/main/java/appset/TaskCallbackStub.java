/*
 * Callback binder holding the TaskCompletionSource that AppSetIdCallbackStub completes when the
 * reply arrives.
 */
package appset;

import com.google.android.gms.tasks.TaskCompletionSource;

public final class TaskCallbackStub extends AppSetIdCallbackStub {
    public final TaskCompletionSource completionSource;

    public TaskCallbackStub(TaskCompletionSource taskCompletionSource) {
        this.completionSource = taskCompletionSource;
    }
}
