package callbacks;

import android.util.Log;

import app.ads.AddNotesToolbarListener;

import billing.BillingResult;
import billing.ProductDetailsResponseListener;

import colors.ColorListener;

import com.ixladex.stickynotes.Activities.AddNotes;
import com.ixladex.stickynotes.Activities.MainActivity;

import java.util.List;

/**
 * For MainActivity: hears the "remove_ads" details and logs them. For AddNotesToolbarListener: the
 * colour chosen with "ok" becomes the note's background, as the edit path applies bgColor.
 */
public final class BillingResultCallback implements ProductDetailsResponseListener, ColorListener {
    public final Object owner;

    public BillingResultCallback(MainActivity activity) {
        this.owner = activity;
    }

    public BillingResultCallback(AddNotesToolbarListener listener) {
        this.owner = listener;
    }

    @Override
    public final void onProductDetails(BillingResult billingResult, List productDetails) {
        Log.d("RemovedAd", "Product details " + billingResult.responseCode + ": " + productDetails);
    }

    @Override
    public final void onColorSelected(int color) {
        AddNotes notes = ((AddNotesToolbarListener) this.owner).notes;
        AddNotes.bgColor = color;
        notes.rootLayout.setBackgroundColor(color);
        notes.editor.setBackgroundColor(color);
    }
}
