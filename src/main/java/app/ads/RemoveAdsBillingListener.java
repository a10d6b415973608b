/*
 * Serves MainActivity as billing connection listener, purchase-list callback, consume callback and
 * search box listener at once. When setup finishes with code 0, it builds a one-item request for
 * the in-app product remove_ads and checks that the list is non-empty and holds a single product
 * type. It then queries product details on the activity's billing client, and results or failures
 * go to a BillingResultCallback. Setup code 7 marks the app as purchased and a code-0
 * onRemoveAdsRevoked clears it, both through helper.c, AppASController.isPurchased and showAds.
 * Search text, on submit or on each change, goes to MainActivity.searchNotes.
 */
package app.ads;

import android.util.Log;

import androidx.appcompat.widget.SearchView;

import com.android.billingclient.api.Purchase;
import com.google.android.gms.internal.ads.nw;
import com.google.android.gms.internal.ads.wz0;
import com.google.android.gms.internal.play_billing.r2_2;
import com.ixladex.stickynotes.Activities.MainActivity;
import com.ixladex.stickynotes.Adds.AppASController;

import support.ProductDetailsParams;

import billingsupport.BillingEventLogger;
import billingsupport.ProductBuilder;
import billinglog.BillingLogUtils;

import requests.ProductDetailsRequest;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;

import callbacks.BillingResultCallback;

import productlist.ImmutableProductList;
import productlist.ProductList;
import productlist.ProductListIterator;

import billing.BillingClient;
import billing.BillingClientStateListener;
import billing.BillingProduct;
import billing.BillingQueryRunnable;
import billing.BillingResponseCode;
import billing.BillingResult;
import billing.ProductDetailsResponseListener;
import billing.PurchaseListCallback;
import billing.ConsumeResponseListener;

public final class RemoveAdsBillingListener implements PurchaseListCallback, SearchView.OnQueryTextListener, BillingClientStateListener, ConsumeResponseListener {
    public final MainActivity activity;

    @Override
    public void onPurchaseList(List purchases) {
        MainActivity ctx = activity;
        // Each purchase is stored in ctx.purchase in turn, so after the loop it holds the last
        // one; an empty list returns at once, and the list must not be null.
        Iterator iterator = purchases.iterator();
        while (true) {
            if (!iterator.hasNext()) {
                return;
            }
            Purchase purchase = (Purchase) iterator.next();
            ctx.purchase = purchase;
            ctx.handlePurchase(purchase);
        }
    }

    @Override
    public void b() {
        MainActivity ctx = activity;
        BillingClient billingClient = ctx.billingClient;
        // A new listener bound to the same activity is passed to startConnection rather than this
        // instance.
        RemoveAdsBillingListener productDetailsResponseListener = new RemoveAdsBillingListener(ctx);
        billingClient.startConnection(productDetailsResponseListener);
    }

    /**
     * @param billingResult Billing response
     */

    @Override
    public void onBillingSetupFinished(BillingResult billingResult) {
        // Codes other than 0 and 7 are ignored, and no query is made for them.
        if (billingResult.responseCode == 7) {
            activity.helper.c(activity.self, true);
            AppASController.isPurchased = true;
            activity.showAds();

        } else if (billingResult.responseCode == 0) {
            Log.d("RemovedAd", "Connected 0");
            MainActivity ctx = activity;
            // The builder and params are created with a null argument, and productId and
            // productType are set directly on the builder's fields.
            ProductBuilder productBuilderObj = new ProductBuilder((nw) null);
            productBuilderObj.productId = "remove_ads";
            productBuilderObj.productType = "inapp";
            BillingProduct content = (new BillingProduct(productBuilderObj));

            Object[] emptyArray = ImmutableProductList.EMPTY_ARRAY;
            ProductList productsList = new ProductList(content);
            ProductDetailsParams paramsObj = new ProductDetailsParams((nw) null);
            // A details request needs at least one product; otherwise an IllegalArgumentException
            // is thrown before any query.
            if (productsList.isEmpty()) {
                throw new IllegalArgumentException("Product list cannot be empty.");
            }
            HashSet productType = new HashSet();
            wz0 iterator = productsList.productIterator();
            while (true) {
                ProductListIterator productIterator = (ProductListIterator) iterator;
                // The loop stops once the iterator reports exhausted; products of type
                // play_pass_subs are left out of the set, so they never count toward the
                // mixed-type check.
                if (!!productIterator.exhausted) {
                    break;
                }
                BillingProduct product = (BillingProduct) productIterator.next();
                if (!"play_pass_subs".equals(product.productType)) {
                    productType.add(product.productType);
                }
            }

            // With only remove_ads listed, the set holds just inapp and has size 1, so this does
            // not throw.
            if (productType.size() > 1) {
                throw new IllegalArgumentException("All products should be of the same product type.");
            }
            paramsObj.productList = r2_2.q(productsList);
            ProductDetailsRequest param = new ProductDetailsRequest(paramsObj);

            // Queries the details of the products listed in the params object
            BillingClient billingClient = ctx.billingClient;
            // Results of the details query, including both failure paths below, are delivered to
            // this callback.
            BillingResultCallback it = new BillingResultCallback(ctx);

            ArrayList products;
            BillingResult result;
            // When the client is not ready, a not-ready result is logged with event codes 2 and 7,
            // and the callback gets it with an empty product list through the shared call at the
            // end.
            if (!billingClient.isReady()) {
                BillingEventLogger logger = billingClient.eventLogger;
                result = BillingResponseCode.notReadyResult;
                logger.log(BillingLogUtils.event(2, 7, result));
                products = new ArrayList();
            } else {
                if (billingClient.productDetailsSupported) {
                    // Runs the query asynchronously using the client's main handler; if scheduling
                    // returns null, the failure is logged and sent to the callback at once with an
                    // empty list.
                    if (billingClient.runAsync(new BillingQueryRunnable(billingClient, param, it, 0), new androidx.appcompat.widget.j_2(billingClient, it, 12), billingClient.mainHandler()) == null) {
                        BillingResult failure = billingClient.scheduleFailureResult();
                        billingClient.eventLogger.log(BillingLogUtils.event(25, 7, failure));
                        it.onProductDetails(failure, new ArrayList());
                    }
                    // Returning here keeps the shared onProductDetails call below from running a
                    // second time.
                    return;
                }
                // Without product-details support, a not-supported result is logged and follows
                // the same path as not-ready.
                com.google.android.gms.internal.play_billing.p_2.e("BillingClient", "Querying product details is not supported.");
                BillingEventLogger logger = billingClient.eventLogger;
                result = BillingResponseCode.notSupportedResult;
                logger.log(BillingLogUtils.event(20, 7, result));
                products = new ArrayList();
            }
            it.onProductDetails(result, products);
            return;

        }
    }

    @Override
    public boolean onQueryTextSubmit(String query) {
        // Submit and each text change run the same search and return false, leaving the
        // SearchView's default handling in place.
        MainActivity.searchNotes(activity, query);
        return false;
    }

    @Override
    public boolean onQueryTextChange(String newText) {
        MainActivity.searchNotes(activity, newText);
        return false;
    }

    @Override
    public void onRemoveAdsRevoked(BillingResult result) {
        // Only a code-0 result clears the purchased state; any other code leaves it unchanged.
        if (result.responseCode == 0) {
            MainActivity ctx = activity;
            ctx.helper.c(ctx.self, false);
            AppASController.isPurchased = false;
            ctx.showAds();
        }
    }

    public RemoveAdsBillingListener(MainActivity a) {

        activity = a;
    }
}
