/*
 * Receives purchase updates and purchase-history results for MainActivity and turns them into its
 * ad state. Response code 0 with a list hands each purchase to handlePurchase, leaving the last
 * one in the activity's purchase field. Code 7 in either callback, and code 0 in the history
 * callback, mark the app as purchased through helper.c, the static AppASController flag and
 * showAds.
 */
package app.ads;

import android.widget.Toast;

import com.android.billingclient.api.Purchase;
import com.ixladex.stickynotes.Activities.MainActivity;
import com.ixladex.stickynotes.Adds.AppASController;

import java.util.Iterator;
import java.util.List;

import billing.BillingResult;
import billing.PurchaseHistoryListener;
import billing.PurchasesUpdatedListener;

public final class BillingPurchaseListener implements PurchasesUpdatedListener, PurchaseHistoryListener {
    public final MainActivity activity;


    @Override
    public final void onPurchasesUpdated(BillingResult billingResult, List purchases) {
        MainActivity ctx = activity;
        if (billingResult.responseCode == 0 && purchases != null) {
            Iterator iterator = purchases.iterator();
            while (iterator.hasNext()) {
                Purchase it = (Purchase) iterator.next();
                ctx.purchase = it;
                ctx.handlePurchase(it);
            }
        }
        // This check is separate from the code-0 branch; a code-7 result skips purchase handling
        // and goes straight to the purchased state.
        if (billingResult.responseCode == 7) {
            ctx.helper.c(ctx.self, true);
            AppASController.isPurchased = true;
            ctx.showAds();
        }
    }
    @Override
    public final void onPurchaseHistoryResponse(BillingResult result) {
        MainActivity ctx = activity;
        if (result.responseCode == 0 || result.responseCode == 7) {
            ctx.helper.c(ctx.self, true);
            AppASController.isPurchased = true;
            ctx.showAds();
        }

        // Code 12 only shows a toast and leaves the purchased flag as it was.
        if (result.responseCode == 12) {
            Toast.makeText(ctx.self, "Network Error....", Toast.LENGTH_SHORT).show();

        }

    }

    public BillingPurchaseListener(MainActivity a) {
        activity = a;

    }

}
