package app.ads;

import colorview.ColorChangedCallback;

/**
 * A listener that does nothing, used with the color picker.
 */
public final class NoOpColorListener implements ColorChangedCallback {

    public NoOpColorListener(int irrelevant) {
    }

    @Override
    public final void onColorChanged(int color) {
    }
}
