package appset;

import android.content.Context;

import api.ApiClient;
import api.ApiException;
import api.ApiOptions;
import api.ApiSettings;

import apiinfo.ApiDescriptor;

import builders.ClientBuilder;

import callbacks.IndexedCallback;

import com.google.android.gms.appset.AppSetIdClient;
import com.google.android.gms.appset.zze;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.internal.k_2;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import keys.ClientKey;

import services.Feature;
import services.ServiceAvailability;

public final class AppSetApiClient extends ApiClient implements AppSetIdClient {
    public static final ApiDescriptor API;
    public final Context context;
    public final ServiceAvailability availability;

    static {
        ClientKey clientKey = new ClientKey();
        ClientBuilder clientBuilder = new ClientBuilder(1);
        API = new ApiDescriptor("AppSet.API", clientBuilder, clientKey);
    }

    public AppSetApiClient(Context context, ServiceAvailability availability) {
        super(context, API, ApiOptions.NONE, ApiSettings.DEFAULT);
        this.context = context;
        this.availability = availability;
    }

    @Override
    public final Task getAppSetIdInfo() {
        if (this.availability.checkAvailability(this.context, 212800000) == 0) {
            k_2 builder = new k_2(0);
            Feature[] features = {zze.zza};
            builder.b = features;
            builder.c = false;
            builder.d = 27601;
            builder.e = new IndexedCallback(this, 24);
            return execute(0, new k_2(builder, (Feature[]) builder.b, builder.c, builder.d));
        }
        return Tasks.forException(new ApiException(new Status(17, null)));
    }
}
