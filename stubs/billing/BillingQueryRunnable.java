/* Stand-in for Play Billing (served only as 4.0.0, without the product-details calls, and billing is a service that is not rebuilt): a local store on the device, no network. */
package billing;

import com.android.billingclient.api.ProductDetails;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import requests.ProductDetailsRequest;

/**
 * Work that BillingClient.runAsync schedules; the answer is posted to the main thread. Kind 0
 * queries the details of a ProductDetailsRequest's products, kind 1 consumes the purchase whose
 * token is in a y2.f_2 (8 when the store has no such purchase).
 */
public final class BillingQueryRunnable implements Runnable {
    public final BillingClient client;
    public final Object params;
    public final Object listener;
    public final int kind;

    public BillingQueryRunnable(BillingClient client, Object params, Object listener, int kind) {
        this.client = client;
        this.params = params;
        this.listener = listener;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (kind == 0) {
            List details = new ArrayList();
            for (Object item : ((ProductDetailsRequest) params).productList) {
                BillingProduct product = (BillingProduct) item;
                if ("inapp".equals(product.productType) && Arrays.asList(BillingClient.PRODUCTS).contains(product.productId)) {
                    details.add(new ProductDetails(product.productId, product.productType));
                }
            }
            client.mainHandler().post(() -> ((ProductDetailsResponseListener) listener).onProductDetails(new BillingResult(0, ""), details));
        } else {
            boolean found = BillingClient.update(((y2.f_2) params).b, true);
            BillingResult result = new BillingResult(found ? 0 : 8, found ? "" : "Item not owned.");
            client.mainHandler().post(() -> ((ConsumeResponseListener) listener).onRemoveAdsRevoked(result));
        }
    }
}
