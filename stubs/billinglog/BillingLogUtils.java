/* Stand-in for Play Billing (served only as 4.0.0, without the product-details calls, and billing is a service that is not rebuilt): a local store on the device, no network. */
package billinglog;

import billing.BillingResult;

/** Makes the log events of the client. */
public final class BillingLogUtils {
    private BillingLogUtils() {
    }

    /** reason (2 not ready, 20 not supported, 24 timed out, 25 not scheduled), operation (3 acknowledge, 4 consume, 7 product details, 9 purchases). */
    public static String event(int reason, int operation, BillingResult result) {
        return "Billing event: reason " + reason + ", operation " + operation + ", response " + result.responseCode + " " + result.debugMessage;
    }
}
