/* Stand-in for Play Billing (served only as 4.0.0, without the product-details calls, and billing is a service that is not rebuilt): a local store on the device, no network. */
package billing;

import java.util.List;

/** Hears the details of the queried products. */
public interface ProductDetailsResponseListener {
    void onProductDetails(BillingResult result, List productDetails);
}
