/* Stand-in for Play Billing (served only as 4.0.0, without the product-details calls, and billing is a service that is not rebuilt): a local store on the device, no network. */
package billing;

/** The fixed answers the client gives without asking the store. */
public final class BillingResponseCode {
    public static final BillingResult notReadyResult = new BillingResult(-1, "The billing client is not ready.");
    public static final BillingResult notSupportedResult = new BillingResult(-2, "The feature is not supported.");
    public static final BillingResult timeoutResult = new BillingResult(-3, "The request timed out.");

    private BillingResponseCode() {
    }
}
