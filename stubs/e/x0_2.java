/* Stand-in for the Mobile Ads SDK (not served, and an ad service is not rebuilt): a plain placeholder, no network. */
package e;

/** AdRequest builder; d holds the request's parameters. */
public final class x0_2 {
    public final Object d = new u4.c2_2();

    public x0_2(int kind) {
    }
}
