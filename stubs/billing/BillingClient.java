/* Stand-in for Play Billing (served only as 4.0.0, without the product-details calls, and billing is a service that is not rebuilt): a local store on the device, no network. */
package billing;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import acknowledge.AcknowledgeParams;

import billinglog.BillingLogUtils;

import billingsupport.BillingEventLogger;

import com.android.billingclient.api.Purchase;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Future;
import java.util.concurrent.FutureTask;

import org.json.JSONException;
import org.json.JSONObject;

import purchases.AcknowledgeBuilder;

/**
 * The client. Answers come later, on the main thread. The store starts with no purchase; only a
 * test's own call records one (recordPurchase) or reports one to the client (reportPurchaseUpdate).
 */
public final class BillingClient {
    /** The in-app products the store sells. */
    static final String[] PRODUCTS = {"remove_ads"};
    /** The purchases the store holds, as purchase JSON (purchaseToken, purchaseState, acknowledged). */
    public static final List<String> purchases = new ArrayList<>();

    public final BillingEventLogger eventLogger = new BillingEventLogger();
    public final boolean productDetailsSupported = true;
    public final PurchasesUpdatedListener listener;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private boolean ready;

    public BillingClient(Context context, PurchasesUpdatedListener listener) {
        this.listener = listener;
    }

    /** Records a purchase in the store, so that the next queries give it. */
    public static synchronized void recordPurchase(String json) {
        purchases.add(json);
    }

    /** Reports a purchase update to this client's listener; with response 0 the purchase is stored first. */
    public void reportPurchaseUpdate(int responseCode, String json) throws JSONException {
        List<Purchase> updated = new ArrayList<>();
        if (json != null) {
            updated.add(new Purchase(json));
            if (responseCode == 0) {
                recordPurchase(json);
            }
        }
        listener.onPurchasesUpdated(new BillingResult(responseCode, ""), updated);
    }

    /** Connects; the listener hears response 0 once the client is ready. */
    public void startConnection(BillingClientStateListener stateListener) {
        handler.post(() -> {
            ready = true;
            stateListener.onBillingSetupFinished(new BillingResult(0, ""));
        });
    }

    public boolean isReady() {
        return ready;
    }

    public Handler mainHandler() {
        return handler;
    }

    /** The answer when work could not be scheduled. */
    public BillingResult scheduleFailureResult() {
        return new BillingResult(6, "The request could not be scheduled.");
    }

    /**
     * Schedules work on the main looper; null when it cannot be scheduled. If it has not run
     * within 30 s it is cancelled and onTimeout runs on the given handler.
     */
    public Future runAsync(Runnable work, Runnable onTimeout, Handler timeoutHandler) {
        FutureTask<Void> task = new FutureTask<>(work, null);
        if (!handler.post(task)) {
            return null;
        }
        timeoutHandler.postDelayed(() -> {
            if (!task.isDone()) {
                task.cancel(false);
                onTimeout.run();
            }
        }, 30000L);
        return task;
    }

    /** Queries the purchases of the params' product type ("inapp" is all the store sells). */
    public void c(AcknowledgeBuilder params, PurchaseListCallback purchasesListener) {
        if (!ready) {
            eventLogger.log(BillingLogUtils.event(2, 9, BillingResponseCode.notReadyResult));
            purchasesListener.onPurchaseList(new ArrayList());
            return;
        }
        handler.post(() -> {
            List<Purchase> owned = new ArrayList<>();
            if ("inapp".equals(params.productType)) {
                for (String json : snapshot()) {
                    owned.add(parse(json));
                }
            }
            purchasesListener.onPurchaseList(owned);
        });
    }

    /** Acknowledges the purchase with the params' token: 0, or 8 when the store has no such purchase. */
    public void a(AcknowledgeParams params, PurchaseHistoryListener acknowledgeListener) {
        if (!ready) {
            eventLogger.log(BillingLogUtils.event(2, 3, BillingResponseCode.notReadyResult));
            acknowledgeListener.onPurchaseHistoryResponse(BillingResponseCode.notReadyResult);
            return;
        }
        handler.post(() -> {
            boolean found = update(params.purchaseToken, false);
            acknowledgeListener.onPurchaseHistoryResponse(new BillingResult(found ? 0 : 8, found ? "" : "Item not owned."));
        });
    }

    /** Marks the purchase with the token acknowledged, or removes it when consuming; false if none has it. */
    static synchronized boolean update(String token, boolean consume) {
        for (int i = 0; i < purchases.size(); i++) {
            JSONObject purchase = parse(purchases.get(i)).c;
            if (purchase.optString("purchaseToken").equals(token)) {
                if (consume) {
                    purchases.remove(i);
                } else {
                    try {
                        purchases.set(i, purchase.put("acknowledged", true).toString());
                    } catch (JSONException e) {
                        throw new IllegalStateException(e);
                    }
                }
                return true;
            }
        }
        return false;
    }

    private static synchronized List<String> snapshot() {
        return new ArrayList<>(purchases);
    }

    private static Purchase parse(String json) {
        try {
            return new Purchase(json);
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
    }
}
