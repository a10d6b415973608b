/*
 * Resets AppOpenASManager.isFirstLaunch to true when an app-open ad either fails to show or is
 * dismissed, so both outcomes leave the flag in the same state.
 */
package app.ads;

import adcallbacks.AdContentCallback;
import aderrors.AdFailure;

import com.ixladex.stickynotes.Adds.AppOpenASManager;

public final class AppOpenCallbackHandler extends AdContentCallback {
    public AppOpenCallbackHandler() {
        super(3);
    }

    @Override
    public final void onShowFailed(AdFailure adError) {
        AppOpenASManager.isFirstLaunch = true;
    }

    @Override
    public final void onDismissed() {
        AppOpenASManager.isFirstLaunch = true;
    }
}
