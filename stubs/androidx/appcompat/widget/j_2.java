/* Stand-in for Play Billing (served only as 4.0.0, without the product-details calls, and billing is a service that is not rebuilt): a local store on the device, no network. */
package androidx.appcompat.widget;

import billing.BillingClient;
import billing.BillingResponseCode;
import billing.ProductDetailsResponseListener;

import billinglog.BillingLogUtils;

import java.util.ArrayList;

/** Kind 12: runs when a product details query timed out, and gives its listener the time-out result and no details. */
public final class j_2 implements Runnable {
    public final BillingClient client;
    public final ProductDetailsResponseListener listener;

    public j_2(BillingClient client, ProductDetailsResponseListener listener, int kind) {
        this.client = client;
        this.listener = listener;
    }

    @Override
    public void run() {
        client.eventLogger.log(BillingLogUtils.event(24, 7, BillingResponseCode.timeoutResult));
        listener.onProductDetails(BillingResponseCode.timeoutResult, new ArrayList());
    }
}
