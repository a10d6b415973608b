/* Stand-in for Play Billing (served only as 4.0.0, without the product-details calls, and billing is a service that is not rebuilt): a local store on the device, no network. */
package productlist;

import com.google.android.gms.internal.ads.wz0;

/** An immutable list of one product. */
public final class ProductList extends ImmutableProductList {
    public final Object product;

    public ProductList(Object product) {
        this.product = product;
    }

    @Override
    public Object get(int index) {
        if (index != 0) {
            throw new IndexOutOfBoundsException("Index: " + index + ", size: 1");
        }
        return product;
    }

    @Override
    public int size() {
        return 1;
    }

    public wz0 productIterator() {
        return new ProductListIterator(product);
    }
}
