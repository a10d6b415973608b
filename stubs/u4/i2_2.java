/* Stand-in for the Mobile Ads SDK (not served, and an ad service is not rebuilt): a plain placeholder, no network. */
package u4;

import android.content.Context;
import android.os.RemoteException;

import com.google.android.gms.ads.InitializationListener;
import com.google.android.gms.internal.ads.ml;

import java.util.ArrayList;

/** The SDK's start-up state: a and e locks, b waiting listeners, c starting, d started, f the service, g the request configuration. */
public final class i2_2 {
    private static i2_2 instance;
    public final Object a = new Object();
    public final ArrayList<InitializationListener> b = new ArrayList<>();
    public boolean c;
    public boolean d;
    public final Object e = new Object();
    public Service f;
    public final o4.r g = new o4.r();

    public static synchronized i2_2 c() {
        if (instance == null) {
            instance = new i2_2();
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
        public h2_2 callback;
        public ml adapterCreator;
        public t2_2 configuration;

        public void Q1(h2_2 callback) throws RemoteException {
            this.callback = callback;
        }

        public void P0(ml adapterCreator) throws RemoteException {
            this.adapterCreator = adapterCreator;
        }

        public void A3(t2_2 configuration) throws RemoteException {
            this.configuration = configuration;
        }

        void initialize() {
            if (callback != null) {
                callback.a();
            }
        }
    }
}
