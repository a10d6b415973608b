/* Stand-in for Play Billing (served only as 4.0.0, without the product-details calls, and billing is a service that is not rebuilt): a local store on the device, no network. */
package productlist;

import com.google.android.gms.internal.ads.wz0;

import java.util.NoSuchElementException;

/** Goes over the one product of a ProductList; exhausted once it was given. */
public final class ProductListIterator extends wz0 {
    public final Object product;
    public boolean exhausted;

    public ProductListIterator(Object product) {
        this.product = product;
    }

    @Override
    public boolean hasNext() {
        return !exhausted;
    }

    @Override
    public Object next() {
        if (exhausted) {
            throw new NoSuchElementException();
        }
        exhausted = true;
        return product;
    }
}
