/*
 * Shows an app-open ad each time the whole app comes back to the foreground, and loads one when
 * none is ready. The object registers itself for activity callbacks, which only track the activity
 * that is currently visible, and for process lifecycle events, whose ON_START drives the
 * show-or-load decision. Static flags shared with other code decide whether an ad may appear: the
 * purchase flag in AppASController, isAppOpenEnabled, which skips one foreground event when false,
 * and isFirstLaunch. An ad counts as available only while appOpenAd is set and loadTime is less
 * than four hours old.
 */
package com.ixladex.stickynotes.Adds;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.os.RemoteException;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;
import androidx.lifecycle.ProcessLifecycleOwner;

import com.as.sticky.notes.notepad.widget.R;
import com.google.android.gms.internal.ads.hb;
import com.google.android.gms.internal.ads.ib;
import com.ixladex.stickynotes.Activities.Splash;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.internal.util.client.AdsLog;
import com.google.android.gms.dynamic.ObjectWrapper;

import java.util.Date;

import app.ads.AdBaseActivity;
import app.ads.AppOpenAdCallback;

import adlisteners.AppOpenLoadCallback;



public class AppOpenASManager implements LifecycleObserver, Application.ActivityLifecycleCallbacks {

    /**
     * Cleared whenever any activity stops; onStart shows nothing while it is true.
     */
    public static boolean isAdShowing = false;

    /**
     * When false, the next ON_START shows nothing and sets it back to true, so clearing it skips
     * exactly one foreground event.
     */
    public static boolean isAppOpenEnabled = true;
    public static boolean isFirstLaunch = true;

    public final AppASController appController;
    public hb appOpenAd = null;
    public Activity currentActivity;
    /**
     * With the default 0 the age is the full epoch time, far beyond the limit, so no ad counts as
     * available until loadTime is set to a real load time.
     */
    public long loadTime = 0;


    public AppOpenASManager(AppASController appController) {
        this.appController = appController;
        // Registering here means the object lives as long as the Application; no separate start
        // call is needed.
        appController.registerActivityLifecycleCallbacks(this);
        ProcessLifecycleOwner.get().getLifecycle().addObserver(this);


    }



    public final void loadAd() {
        // This skips a new request while a fresh ad is held, so each foreground event does not
        // start a duplicate load.
        if (isAdAvailable()) return;
        AdRequest.Builder asAdRequest = new AdRequest.Builder();
        // The request gives up its HTTP call after 5000 ms, which is 5 seconds.
        asAdRequest.params.httpTimeoutMillis = 5000;
        AdRequest adRequest = new AdRequest(asAdRequest);
        hb.b(appController,appController.getString(R.string.highadmob_startup), adRequest, new AppOpenLoadCallback(this, adRequest, 0));
    }

    public final boolean isAdAvailable() {
        // an ad loaded more than four hours ago is no longer used
        boolean dateDifference = (new Date().getTime() - loadTime) < 14400000L;
        return appOpenAd != null && dateDifference;
    }


    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    public void onStart() {

        // No ad is shown or loaded while the splash screen is the current activity.
        if (currentActivity instanceof Splash){

        }

        else {
            // If either flag is false the else branch runs, which turns isAppOpenEnabled back on
            // but shows nothing, even when isFirstLaunch is the flag that is false.
            if (isAppOpenEnabled && isFirstLaunch) {
                if (!AppASController.isPurchased) {

                    if (!isAdShowing && isAdAvailable() && appOpenAd != null) {
                        Log.d("771_AppOpenManager__", "Will show ad.");


                        AppOpenAdCallback appOpenAdCallback = new AppOpenAdCallback(this, 1);
                        if (!AppASController.isPurchased) {
                            if (appOpenAd != null) {
                                // attach the callback and show the ad over the current activity
                                ib contentCallback = appOpenAd.b;
                                contentCallback.c = appOpenAdCallback;
                                try {
                                    // The current activity is wrapped and passed across the remote
                                    // boundary; the ad appears over whatever activity
                                    // onActivityStarted or onActivityResumed last recorded.
                                    appOpenAd.a.J0(ObjectWrapper.wrap(currentActivity), contentCallback);
                                } catch (RemoteException e) {
                                    AdsLog.error("#007 Could not call remote method.", e);
                                }
                            }
                        }
                    } else {
                        Log.d("771_AppOpenManager__", "Can not show ad.");

                        // When showing is not possible, a load is started so that the next
                        // foreground event can find an ad.
                        loadAd();
                    }

                }
            } else {
                isAppOpenEnabled = true;
            }
        }

        // Show the ad (if available) when the app moves to foreground.
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle bundle) {
    }

    @Override
    public void onActivityStarted(@NonNull Activity activity) {
        // The visible activity is recorded on both start and resume, so it is up to date before
        // the process-level ON_START uses it.
        currentActivity = activity;
    }

    @Override
    public void onActivityResumed(@NonNull Activity activity) {
        currentActivity = activity;
        if (activity instanceof AdBaseActivity) {


        }
    }

    @Override
    public void onActivityStopped(@NonNull Activity activity) {
        isAdShowing = false;
    }

    @Override
    public void onActivityPaused(@NonNull Activity activity) {

    }

    @Override
    public void onActivitySaveInstanceState(@NonNull Activity activity, @NonNull Bundle bundle) {

    }

    @Override
    public void onActivityDestroyed(@NonNull Activity activity) {
        // Any destroyed activity clears the reference, not only the current one, so it stays null
        // until the next start or resume.
        currentActivity = null;
    }


}
