/* Stand-in for the Mobile Ads SDK (not served, and an ad service is not rebuilt): a plain placeholder, no network. */
package aderrors;

/** An ad error: a code and b message. */
public class AdFailure {
    public final int a;
    public final String b;

    public AdFailure(int code, String message) {
        this.a = code;
        this.b = message;
    }
}
