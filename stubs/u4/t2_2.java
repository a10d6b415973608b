/* Stand-in for the Mobile Ads SDK (not served, and an ad service is not rebuilt): a plain placeholder, no network. */
package u4;

/** Request configuration as sent to the SDK's service. */
public final class t2_2 {
    public final o4.r configuration;

    public t2_2(o4.r configuration) {
        this.configuration = configuration;
    }
}
