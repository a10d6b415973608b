/* Stand-in for the Mobile Ads SDK (not served, and an ad service is not rebuilt): a plain placeholder, no network. */
package u4;

/** Start-up callback: marks the SDK started and tells its listeners. */
public final class h2_2 {
    public final i2_2 mobileAds;

    public h2_2(i2_2 mobileAds) {
        this.mobileAds = mobileAds;
    }

    public void a() {
        synchronized (mobileAds.a) {
            mobileAds.c = false;
            mobileAds.d = true;
        }
        mobileAds.b();
    }
}
