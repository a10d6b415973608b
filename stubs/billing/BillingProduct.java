/* Stand-in for Play Billing (served only as 4.0.0, without the product-details calls, and billing is a service that is not rebuilt): a local store on the device, no network. */
package billing;

import billingsupport.ProductBuilder;

/** A product to query: its id and type ("inapp"). */
public final class BillingProduct {
    public final String productId;
    public final String productType;

    public BillingProduct(ProductBuilder builder) {
        this.productId = builder.productId;
        this.productType = builder.productType;
    }
}
