/* Stand-in for Play Billing (served only as 4.0.0, without the product-details calls, and billing is a service that is not rebuilt): a local store on the device, no network. */
package acknowledge;

/** Which purchase to acknowledge. */
public final class AcknowledgeParams {
    public String purchaseToken;
}
