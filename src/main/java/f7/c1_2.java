package f7;

import com.ixladex.stickynotes.Activities.Splash;

/**
 * Kind 2: Splash's navigateRunnable, which leaves for MainActivity.
 */
public final class c1_2 implements Runnable {
    public final Splash splash;

    public c1_2(Splash splash, int kind) {
        this.splash = splash;
    }

    @Override
    public void run() {
        splash.navigateToMain();
    }
}
