/* Stand-in for Play Billing (served only as 4.0.0, without the product-details calls, and billing is a service that is not rebuilt): a local store on the device, no network. */
package billingsupport;

import android.util.Log;

/** Logs the client's failure events (made by billinglog.BillingLogUtils.event). */
public final class BillingEventLogger {
    public void log(String event) {
        Log.w("BillingClient", event);
    }
}
