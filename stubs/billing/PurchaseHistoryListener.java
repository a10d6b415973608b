/* Stand-in for Play Billing (served only as 4.0.0, without the product-details calls, and billing is a service that is not rebuilt): a local store on the device, no network. */
package billing;

/** Hears the result of acknowledging a purchase. */
public interface PurchaseHistoryListener {
    void onPurchaseHistoryResponse(BillingResult result);
}
