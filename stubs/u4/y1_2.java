/* Stand-in for the Mobile Ads SDK (not served, and an ad service is not rebuilt): a plain placeholder, no network. */
package u4;

/** Response info of a load. */
public final class y1_2 {
    public final String adUnitId;

    public y1_2(String adUnitId) {
        this.adUnitId = adUnitId;
    }
}
