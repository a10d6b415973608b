package z5;

import billing.BillingClientStateListener;
import billing.BillingResult;

import com.ixladex.stickynotes.Activities.Splash;

import holder.ActivityHolder;

import navigation.MainDrawerHandler;

import purchases.AcknowledgeBuilder;

import y2.f_2;

/**
 * Kind 9: Splash's billing connection. Once set up (0), the "inapp" purchases are queried and
 * handed to MainDrawerHandler.onPurchaseList, which stores the purchase flag.
 */
public final class u2_2 implements BillingClientStateListener {
    public final Splash splash;

    public u2_2(Splash splash, int kind) {
        this.splash = splash;
    }

    @Override
    public void onBillingSetupFinished(BillingResult billingResult) {
        if (billingResult.responseCode == 0) {
            f_2 builder = new f_2(1);
            builder.b = "inapp";
            splash.adHelper.c(new AcknowledgeBuilder(builder), new MainDrawerHandler(new ActivityHolder(splash)));
        }
    }

    @Override
    public void b() {
    }
}
