/* Stand-in for Play Billing (served only as 4.0.0, without the product-details calls, and billing is a service that is not rebuilt): a local store on the device, no network. */
package purchases;

/**
 * Builder of acknowledge.AcknowledgeParams (the token; kind 0), and also the params of a purchases
 * query, built from a y2.f_2 (the product type).
 */
public final class AcknowledgeBuilder {
    public String token;
    public String productType;

    public AcknowledgeBuilder(int kind) {
    }

    public AcknowledgeBuilder(y2.f_2 builder) {
        this.productType = builder.b;
    }
}
