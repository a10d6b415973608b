package com.ixladex.stickynotes.Activities;

/**
 * Kind 2: Splash's navigateRunnable, which leaves for MainActivity.
 */
public final class SplashNavigateRunnable implements Runnable {
    public final Splash splash;

    public SplashNavigateRunnable(Splash splash, int kind) {
        this.splash = splash;
    }

    @Override
    public void run() {
        splash.navigateToMain();
    }
}
