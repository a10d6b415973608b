/* Stand-in for Play Billing (served only as 4.0.0, without the product-details calls, and billing is a service that is not rebuilt): a local store on the device, no network. */
package requests;

import java.util.List;

import support.ProductDetailsParams;

/** A query of products' details. */
public final class ProductDetailsRequest {
    public final List productList;

    public ProductDetailsRequest(ProductDetailsParams params) {
        this.productList = params.productList;
    }
}
