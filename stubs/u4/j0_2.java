/* Stand-in for the Mobile Ads SDK (not served, and an ad service is not rebuilt): a plain placeholder, no network. */
package u4;

/** The loaded banner's manager: k0 gives its response info. */
public interface j0_2 {
    y1_2 k0() throws android.os.RemoteException;
}
