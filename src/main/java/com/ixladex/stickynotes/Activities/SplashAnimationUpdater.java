/*
 * Drives a Lottie animation from a ValueAnimator: on each frame it copies the animator's
 * interpolated fraction into the view's progress, so the animator's duration and interpolator set
 * the playback.
 */
package com.ixladex.stickynotes.Activities;

import android.animation.ValueAnimator;

import com.airbnb.lottie.LottieAnimationView;

/**
 * Moves the Splash animation to the animator's current fraction.
 */
public final class SplashAnimationUpdater implements ValueAnimator.AnimatorUpdateListener {
    public final LottieAnimationView view;

    public SplashAnimationUpdater(LottieAnimationView view) {
        this.view = view;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        view.setProgress(animation.getAnimatedFraction());
    }
}
