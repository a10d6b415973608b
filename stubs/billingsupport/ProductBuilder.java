/* Stand-in for Play Billing (served only as 4.0.0, without the product-details calls, and billing is a service that is not rebuilt): a local store on the device, no network. */
package billingsupport;

import com.google.android.gms.internal.ads.nw;

/** Builder of a billing.BillingProduct. */
public final class ProductBuilder {
    public String productId;
    public String productType;

    public ProductBuilder(nw unused) {
    }
}
