/* Stand-in for the Mobile Ads SDK (not served, and an ad service is not rebuilt): a plain placeholder, no network. */
package com.google.android.gms.ads.internal.client;

import android.content.Context;
import android.os.RemoteException;

import com.google.android.gms.ads.InitializationListener;
import com.google.android.gms.ads.RequestConfiguration;
import com.google.android.gms.internal.ads.ml;

import java.util.ArrayList;

/** The SDK's start-up state: a and e locks, b waiting listeners, c starting, d started, f the service, g the request configuration. */
public final class MobileAdsSettingManager {
    private static MobileAdsSettingManager instance;
    public final Object a = new Object();
    public final ArrayList<InitializationListener> b = new ArrayList<>();
    public boolean c;
    public boolean d;
    public final Object e = new Object();
    public Service f;
    public final RequestConfiguration g = new RequestConfiguration();

    public static synchronized MobileAdsSettingManager getInstance() {
        if (instance == null) {
            instance = new MobileAdsSettingManager();
        }
        return instance;
    }

    /** Connects the service. */
    public void a(Context context) {
        if (f == null) {
            f = new Service();
        }
    }

    /** Tells the waiting listeners that start-up finished. */
    public void b() {
        ArrayList<InitializationListener> waiting;
        synchronized (a) {
            waiting = new ArrayList<>(b);
            b.clear();
        }
        for (InitializationListener listener : waiting) {
            listener.onInitializationComplete();
        }
    }

    /** Starts up; the service reports back through the callback given to Q1. */
    public void e(Context context) {
        a(context);
        f.initialize();
    }

    /** The SDK's service: Q1 sets the start-up callback, P0 the adapter creator, A3 the request configuration. */
    public static final class Service {
        public InitializationCallback callback;
        public ml adapterCreator;
        public RequestConfigurationParcel configuration;

        public void Q1(InitializationCallback callback) throws RemoteException {
            this.callback = callback;
        }

        public void P0(ml adapterCreator) throws RemoteException {
            this.adapterCreator = adapterCreator;
        }

        public void A3(RequestConfigurationParcel configuration) throws RemoteException {
            this.configuration = configuration;
        }

        void initialize() {
            if (callback != null) {
                callback.a();
            }
        }
    }
}
