/* Stand-in for the Mobile Ads SDK (not served, and an ad service is not rebuilt): a plain placeholder, no network. */
package u4;

import android.content.Context;

/** Runs the SDK's start-up on an executor. */
public final class g2_2 implements Runnable {
    public final i2_2 mobileAds;
    public final Context context;

    public g2_2(i2_2 mobileAds, Context context, int kind) {
        this.mobileAds = mobileAds;
        this.context = context;
    }

    @Override
    public void run() {
        mobileAds.e(context);
    }
}
