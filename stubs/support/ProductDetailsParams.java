/* Stand-in for Play Billing (served only as 4.0.0, without the product-details calls, and billing is a service that is not rebuilt): a local store on the device, no network. */
package support;

import com.google.android.gms.internal.ads.nw;

import java.util.List;

/** Builder of a requests.ProductDetailsRequest: the products to query. */
public final class ProductDetailsParams {
    public List productList;

    public ProductDetailsParams(nw unused) {
    }
}
