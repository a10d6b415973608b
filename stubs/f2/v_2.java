/* Stand-in for the Mobile Ads SDK (not served, and an ad service is not rebuilt): a plain placeholder, no network. */
package f2;

/** Keeps the response info of the banner's last load (null after a failure). */
public final class v_2 {
    public u4.y1_2 info;

    public void F(u4.y1_2 info) {
        this.info = info;
    }
}
