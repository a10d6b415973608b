package com.ixladex.stickynotes.Activities;

import android.animation.ValueAnimator;

import com.airbnb.lottie.LottieAnimationView;

/**
 * Kind 2: moves the Splash animation to the animator's current fraction.
 */
public final class SplashAnimationUpdater implements ValueAnimator.AnimatorUpdateListener {
    public final LottieAnimationView view;

    public SplashAnimationUpdater(LottieAnimationView view, int kind) {
        this.view = view;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        view.setProgress(animation.getAnimatedFraction());
    }
}
