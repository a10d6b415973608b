/* Stand-in for the Mobile Ads SDK (not served, and an ad service is not rebuilt): a plain placeholder, no network. */
package u4;

/** Ad request parameters; l is the load timeout in ms (-1: default). */
public final class c2_2 {
    public int l = -1;
}
