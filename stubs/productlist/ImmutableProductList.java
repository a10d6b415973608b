/* Stand-in for Play Billing (served only as 4.0.0, without the product-details calls, and billing is a service that is not rebuilt): a local store on the device, no network. */
package productlist;

import java.util.AbstractList;

/** A list that cannot change. */
public abstract class ImmutableProductList extends AbstractList {
    public static final Object[] EMPTY_ARRAY = new Object[0];
}
