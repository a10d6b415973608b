/* Stand-in for Play Billing (served only as 4.0.0, without the product-details calls, and billing is a service that is not rebuilt): a local store on the device, no network. */
package y2;

/** Kind 0: the params of a consume, b the purchase token. Kind 1: builder of a purchases query, b the product type. */
public final class f_2 {
    public String b;

    public f_2(int kind) {
    }
}
