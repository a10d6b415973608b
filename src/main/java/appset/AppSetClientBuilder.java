/*
 * Factory that the Play services API machinery calls to create the App Set client; it passes the
 * context, looper, settings and both connection listeners through to a new AppSetServiceClient.
 */
package appset;

import android.content.Context;
import android.os.Looper;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.internal.ConnectionCallbacks;
import com.google.android.gms.common.api.internal.OnConnectionFailedListener;
import com.google.android.gms.common.internal.ClientSettings;

/**
 * Builds the App Set service client for AppSetApiClient's API.
 */
public final class AppSetClientBuilder extends Api.AbstractClientBuilder {
    @Override
    public Api.Client buildClient(Context context, Looper looper, ClientSettings settings, Object options, ConnectionCallbacks callbacks, OnConnectionFailedListener listener) {
        // A new client is built on every call.
        return new AppSetServiceClient(context, looper, settings, callbacks, listener);
    }
}
