/* Stand-in for Play Billing (served only as 4.0.0, without the product-details calls, and billing is a service that is not rebuilt): a local store on the device, no network. */
package billing;

/** Hears the connection: set up with a result, or lost (b). */
public interface BillingClientStateListener {
    void onBillingSetupFinished(BillingResult result);

    void b();
}
