/*
 * Requests the app set ID from Google Play services through a task-based API client. The static
 * block builds the API descriptor, and the constructor registers it with no options and default
 * settings. getAppSetIdInfo first checks that a recent enough Play services is installed. If it
 * is, it builds a TaskApiCall that runs AppSetIdRemoteCall and submits it with doRead. If it is
 * not, it returns an already failed task instead.
 */
package appset;

import android.content.Context;

import com.google.android.gms.common.api.GoogleApi;
import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.Api.ApiOptions;
import com.google.android.gms.common.api.GoogleApi.Settings;

import com.google.android.gms.common.api.Api;



import com.google.android.gms.appset.AppSetIdClient;
import com.google.android.gms.appset.zze;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.internal.TaskApiCall;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import com.google.android.gms.common.api.Api.ClientKey;

import com.google.android.gms.common.Feature;
import com.google.android.gms.common.GoogleApiAvailabilityLight;

public final class AppSetApiClient extends GoogleApi implements AppSetIdClient {
    public static final Api API;
    public final Context context;
    public final GoogleApiAvailabilityLight availability;

    static {
        ClientKey clientKey = new ClientKey();
        AppSetClientBuilder clientBuilder = new AppSetClientBuilder();
        API = new Api("AppSet.API", clientBuilder, clientKey);
    }

    public AppSetApiClient(Context context, GoogleApiAvailabilityLight availability) {
        super(context, API, ApiOptions.NO_OPTIONS, Settings.DEFAULT_SETTINGS);
        this.context = context;
        this.availability = availability;
    }

    @Override
    public final Task getAppSetIdInfo() {
        // A result of 0 (ConnectionResult.SUCCESS) means Play services at or above this version is
        // installed. AppSetServiceClient.getMinApkVersion returns the same number.
        if (this.availability.isGooglePlayServicesAvailable(this.context, 212800000) == 0) {
            TaskApiCall.Builder builder = TaskApiCall.builder();
            Feature[] features = {zze.zza};
            builder.setFeatures(features);
            // If the service lacks the required feature, the call fails instead of trying to
            // resolve it.
            builder.setAutoResolveMissingFeatures(false);
            builder.setMethodKey(27601);
            builder.run(new AppSetIdRemoteCall(this));
            return doRead(builder.build());
        }
        // The failure comes back as a failed task, not a thrown exception, so callers such as
        // AppSetIdentityClient can still chain a continuation onto it.
        return Tasks.forException(new ApiException(new Status(17, null)));
    }
}
