/* Stand-in for the Mobile Ads SDK (not served, and an ad service is not rebuilt): a plain placeholder, no network. */
package u4;

/** The banner's internal state: c keeps the response info, i answers for the loaded ad. */
public final class f2_2 {
    public final f2.v_2 c = new f2.v_2();
    public j0_2 i;
}
