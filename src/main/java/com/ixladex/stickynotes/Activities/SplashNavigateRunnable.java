/*
 * Adapts Splash.navigateToMain to the Runnable interface, keeping the Splash so the call can run
 * later.
 */
package com.ixladex.stickynotes.Activities;

/**
 * Splash's navigateRunnable, which leaves for MainActivity.
 */
public final class SplashNavigateRunnable implements Runnable {
    public final Splash splash;

    public SplashNavigateRunnable(Splash splash) {
        this.splash = splash;
    }

    @Override
    public void run() {
        splash.navigateToMain();
    }
}
