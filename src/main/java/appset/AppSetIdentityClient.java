/*
 * AppSetIdClient that asks Play services for the ID through AppSetApiClient. It chains
 * AppSetIdFallback onto the returned task. Its constructor also creates the process-wide
 * AppSetIdStore, at most once.
 */
package appset;

import android.content.Context;

import com.google.android.gms.appset.AppSetIdClient;
import com.google.android.gms.tasks.Task;


import com.google.android.gms.common.GoogleApiAvailabilityLight;

public final class AppSetIdentityClient implements AppSetIdClient {
    public final AppSetApiClient apiClient;
    public final AppSetIdStore singleton;

    public AppSetIdentityClient(Context context) {
        this.apiClient = new AppSetApiClient(context, GoogleApiAvailabilityLight.getInstance());
        // Locking on the class keeps concurrent constructors from creating two stores. The
        // application context keeps the singleton from holding an activity.
        synchronized (AppSetIdStore.class) {
            if (AppSetIdStore.instance == null) {
                AppSetIdStore.instance = new AppSetIdStore(context.getApplicationContext());
            }
            this.singleton = AppSetIdStore.instance;
        }
    }

    @Override
    public final Task getAppSetIdInfo() {
        // continueWithTask runs the fallback once the Play services task completes, whether it
        // succeeded or failed.
        return this.apiClient.getAppSetIdInfo().continueWithTask(new AppSetIdFallback(this));
    }
}
