/*
 * Launch screen: it goes fullscreen and portrait, plays a Lottie animation driven by a
 * ValueAnimator, increments a launch counter in SharedPreferences, tries an interstitial and
 * starts a billing client. The move on is timed from onResume, which posts navigateRunnable on
 * handler after 3000 ms. navigateToMain and onDestroy both remove that post, so MainActivity is
 * not started twice and leaving early cancels the pending switch.
 */
package com.ixladex.stickynotes.Activities;

import android.animation.ValueAnimator;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;

import androidx.appcompat.app.AppCompatDelegate;
import androidx.appcompat.widget.c0_2;

import app.ads.AdBaseActivity;

import billing.BillingResultCallback;

import com.airbnb.lottie.LottieAnimationView;
import com.as.sticky.notes.notepad.widget.R;


import billing.BillingClient;

import z5.u2_2;

public class Splash extends AdBaseActivity {
    public Handler handler = new Handler();
    public BillingClient adHelper;
    public final SplashNavigateRunnable navigateRunnable = new SplashNavigateRunnable(this);
    public static final int DEFAULT_STATE = 0;
    public int retryCount = 0;

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // 1024 is WindowManager.LayoutParams.FLAG_FULLSCREEN, and orientation 1 asks for portrait.
        getWindow().setFlags(1024, 1024);
        setRequestedOrientation(1);
        setContentView(R.layout.activity_splash);

        LottieAnimationView lottieAnimationView = (LottieAnimationView) findViewById(R.id.animationView);
        ValueAnimator animator = ValueAnimator.ofFloat(0.0f, 1.0f);
        animator.addUpdateListener(new SplashAnimationUpdater(lottieAnimationView));
        animator.start();
        // Switch the night mode setting to 1 and reapply it to every live delegate
        AppCompatDelegate.setDefaultNightMode(1);
        if (getSupportActionBar() != null) {
            getSupportActionBar().hide();
        }

        // The helper's preferences are opened with its stored name and mode, and
        // ratingDialogFirstTimeCounter is read with 0 as the default. The second block writes it
        // back plus one, so a first launch stores 1 and the next stores 2.
        c0_2 helper = this.helper;
        Context context = this.self;
        helper.e = context;
        SharedPreferences sharedPreferences = context.getSharedPreferences((String) helper.b, helper.a);
        helper.c = sharedPreferences;
        int i10 = sharedPreferences.getInt("ratingDialogFirstTimeCounter", DEFAULT_STATE);
        c0_2 helper2 = this.helper;
        Context context2 = this.self;
        helper2.e = context2;
        SharedPreferences sharedPreferences2 = context2.getSharedPreferences((String) helper2.b, helper2.a);
        helper2.c = sharedPreferences2;
        SharedPreferences.Editor editor = sharedPreferences2.edit();
        helper2.d_4 = editor;
        editor.putInt("ratingDialogFirstTimeCounter", i10 + 1);
        ((SharedPreferences.Editor) helper2.d_4).commit();
        AdBaseActivity.showInterstitialAd(this, null);

        BillingResultCallback billingResultCallback = new BillingResultCallback(this);
        this.adHelper = new BillingClient(this, billingResultCallback);
        this.adHelper.startConnection(new u2_2(this, 9));
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        this.handler.removeCallbacks(this.navigateRunnable);
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Every resume schedules the runnable again, and drops the post of an earlier resume first.
        this.handler.removeCallbacks(this.navigateRunnable);
        // The old Handler is replaced with a new one, and onDestroy and navigateToMain remove the
        // post from the handler that actually holds it.
        this.handler = new Handler();
        this.handler.postDelayed(this.navigateRunnable, 3000L);
    }

    public final void navigateToMain() {
        // Dropping the pending post first stops a direct call from being followed by a second,
        // timed start of MainActivity.
        this.handler.removeCallbacks(this.navigateRunnable);
        startActivity(new Intent(this.self, MainActivity.class));
        finish();
    }
}
