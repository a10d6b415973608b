package holder;

import android.app.Activity;

/**
 * Carries the activity to MainDrawerHandler.onPurchaseList (Splash's purchases).
 */
public final class ActivityHolder {
    public final Activity activity;

    public ActivityHolder(Activity activity) {
        this.activity = activity;
    }
}
