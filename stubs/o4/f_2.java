/* Stand-in for the Mobile Ads SDK (not served, and an ad service is not rebuilt): a plain placeholder, no network. */
package o4;

/** AdRequest, built from its builder e.x0_2. */
public final class f_2 {
    public final u4.c2_2 params;

    public f_2(e.x0_2 builder) {
        this.params = (u4.c2_2) builder.d;
    }
}
