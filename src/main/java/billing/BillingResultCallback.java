package billing;

import com.ixladex.stickynotes.Activities.Splash;

import java.util.List;

/**
 * Splash's purchase listener. Splash starts no purchase; it reads owned purchases with the query
 * made once its client is set up (z5.u2_2), so updates need no handling here.
 */
public final class BillingResultCallback implements PurchasesUpdatedListener {
    public final Splash activity;

    public BillingResultCallback(Splash activity) {
        this.activity = activity;
    }

    @Override
    public final void onPurchasesUpdated(BillingResult billingResult, List purchases) {
    }
}
