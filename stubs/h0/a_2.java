/* Stand-in for Play Billing (served only as 4.0.0, without the product-details calls, and billing is a service that is not rebuilt): a local store on the device, no network. */
package h0;

import billing.BillingClient;
import billing.BillingResponseCode;
import billing.ConsumeResponseListener;

import billinglog.BillingLogUtils;

/** Kind 5: runs when a consume timed out, and gives its listener the time-out result. */
public final class a_2 implements Runnable {
    public final BillingClient client;
    public final ConsumeResponseListener listener;
    public final Object params;

    public a_2(BillingClient client, ConsumeResponseListener listener, Object params, int kind, int flags) {
        this.client = client;
        this.listener = listener;
        this.params = params;
    }

    @Override
    public void run() {
        client.eventLogger.log(BillingLogUtils.event(24, 4, BillingResponseCode.timeoutResult));
        listener.onRemoveAdsRevoked(BillingResponseCode.timeoutResult);
    }
}
