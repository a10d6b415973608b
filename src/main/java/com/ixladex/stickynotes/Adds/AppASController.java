/*
 * Application subclass that, as the process starts, loads the saved purchase flag from shared
 * preferences, starts the Mobile Ads SDK and then creates the app-open ad manager. onCreate
 * publishes the instance and fills the static settings object before any of this, and the purchase
 * flag it reads is the one AppOpenASManager checks before it shows an ad. SDK start-up has two
 * phases: a short check under one lock decides whether to start, and the longer set-up runs under
 * a second lock.
 */
package com.ixladex.stickynotes.Adds;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.RemoteException;

import androidx.appcompat.widget.c0_2;

import com.google.android.gms.internal.ads.gs;
import com.google.android.gms.internal.ads.jl;
import com.google.android.gms.internal.ads.tf;
import com.google.android.gms.internal.ads.ue;

import com.google.android.gms.ads.RequestConfiguration;

import adlisteners.AdsInitializationListener;

import com.google.android.gms.ads.internal.client.ClientFlags;
import com.google.android.gms.ads.internal.client.InitializationCallback;
import com.google.android.gms.ads.internal.client.MobileAdsInitializer;
import com.google.android.gms.ads.internal.client.MobileAdsSettingManager;
import com.google.android.gms.ads.internal.client.RequestConfigurationParcel;

import com.google.android.gms.ads.internal.util.client.AdsLog;

public class AppASController extends Application {



    /**
     * Static so other classes can read it without a reference to the Application; it stays false
     * until onCreate reads the stored value.
     */
    public static boolean isPurchased = false;

    public static final c0_2 settings = new c0_2();




    /**
     * Null until onCreate runs; it is set before AppOpenASManager is built, which receives it as
     * its controller.
     */
    public static AppASController instance;


    @Override
    public void onCreate() {
        super.onCreate();

        instance = this;

        Context applicationContext = getApplicationContext();
        // The application context is stored here and not the Application itself, so it stays valid
        // for the whole process.
        settings.e = applicationContext;
        // The preferences file is opened with the mode held in settings.a, and the same
        // SharedPreferences object is kept in settings.c so later code reuses it.
        SharedPreferences sharedPreferences = applicationContext.getSharedPreferences("autoClickerAS", settings.a);
        settings.c = sharedPreferences;

        // A missing key reads as false, so ads stay on until a purchase has been saved under this
        // key.
        isPurchased = sharedPreferences.getBoolean("is_in_app_purchased", false);


        AdsInitializationListener appListener = new AdsInitializationListener();

        // Ads SDK start-up: the listener is queued and only the first call starts initialization
        MobileAdsSettingManager mobileAds = MobileAdsSettingManager.getInstance();
        // The decision is taken under lock a but acted on after leaving it, so the long set-up
        // below does not hold that lock.
        boolean startInitialization = false;
        synchronized (mobileAds.a) {
            if (mobileAds.c) {
                mobileAds.b.add(appListener);
            } else if (mobileAds.d) {
                // Taken when c is clear and d is set: the listener is not queued here and b() runs
                // instead.
                mobileAds.b();
            } else {
                // c is set before the lock is released, so a later call that arrives during set-up
                // takes the first branch and only adds its listener.
                mobileAds.c = true;
                mobileAds.b.add(appListener);
                startInitialization = true;
            }
        }
        if (startInitialization) {
            synchronized (mobileAds.e) {
                try {
                    mobileAds.a(this);
                    mobileAds.f.Q1(new InitializationCallback(mobileAds));
                    mobileAds.f.P0(new jl());
                    RequestConfiguration requestConfiguration = mobileAds.g;
                    // When both a and b are -1 there is nothing to send, and the remote call is
                    // skipped.
                    if (requestConfiguration.a != -1 || requestConfiguration.b != -1) {
                        try {
                            mobileAds.f.A3(new RequestConfigurationParcel(requestConfiguration));
                        } catch (RemoteException e1) {
                            // A failure here is only logged; start-up goes on without the request
                            // configuration.
                            AdsLog.error("Unable to set request configuration parcel.", e1);
                        }
                    }
                } catch (RemoteException e1) {
                    // Even after this failure, ue.a and the start-up choice below still run.
                    AdsLog.warning("MobileAdsSettingManager initialization failed", e1);
                }
                ue.a(this);
                // The same ue.r9 flag is needed in both branches; if neither branch matches,
                // initialization runs right here inside onCreate on the calling thread.
                if ((Boolean) tf.a.m() && (Boolean) ClientFlags.INSTANCE.reader.read(ue.r9)) {
                    AdsLog.info("Initializing on bg thread");
                    gs.a.execute(new MobileAdsInitializer(mobileAds, this));
                } else if ((Boolean) tf.b.m() && (Boolean) ClientFlags.INSTANCE.reader.read(ue.r9)) {
                    gs.b.execute(new MobileAdsInitializer(mobileAds, this));
                } else {
                    AdsLog.info("Initializing on calling thread");
                    mobileAds.e(this);
                }
            }
        }

        // The reference is not stored; the constructor registers the object with the Application
        // and the process lifecycle, and those registrations keep it reachable.
        new AppOpenASManager(instance);


    }


}
