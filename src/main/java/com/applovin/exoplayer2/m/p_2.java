package com.applovin.exoplayer2.m;

import android.util.Log;

import billing.BillingResult;
import billing.PurchaseHistoryListener;

/**
 * Kind 23: hears how Splash's acknowledgement of a purchase ended. The flag is stored before the
 * acknowledgement, so the answer is only logged.
 */
public final class p_2 implements PurchaseHistoryListener {
    public p_2(int kind) {
    }

    @Override
    public void onPurchaseHistoryResponse(BillingResult billingResult) {
        Log.d("RemovedAd", "Acknowledged " + billingResult.responseCode);
    }
}
