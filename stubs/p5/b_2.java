/* Stand-in for the Mobile Ads SDK (not served, and an ad service is not rebuilt): a plain placeholder, no network. */
package p5;

/** Object wrapper handed across the SDK's binder calls. */
public final class b_2 {
    public final Object a;

    public b_2(Object object) {
        this.a = object;
    }
}
