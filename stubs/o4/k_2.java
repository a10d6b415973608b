/* Stand-in for the Mobile Ads SDK (not served, and an ad service is not rebuilt): a plain placeholder, no network. */
package o4;

/** LoadAdError */
public final class k_2 extends aderrors.AdFailure {
    public k_2(int code, String message) {
        super(code, message);
    }
}
