/* Stand-in for Play Billing (served only as 4.0.0, without the product-details calls, and billing is a service that is not rebuilt): a local store on the device, no network. */
package com.google.android.gms.internal.play_billing;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;

/** q: an unchangeable copy of a list. */
public final class r2_2 {
    private r2_2() {
    }

    public static List q(Collection items) {
        return Collections.unmodifiableList(new ArrayList(items));
    }
}
