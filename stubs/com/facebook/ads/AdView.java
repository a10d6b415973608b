/* Stand-in for the Audience Network SDK (not served, and an ad service is not rebuilt): a banner view with no ad. */
package com.facebook.ads;

import android.content.Context;
import android.content.res.Configuration;
import android.widget.RelativeLayout;

import com.facebook.ads.internal.api.AdViewParentApi;

/** Banner view: a configuration change goes through its parent API (a_2) back to the view. */
public class AdView extends RelativeLayout {
    public final AdViewParentApi parentApi = new a_2(this);
    public Configuration appliedConfiguration;

    public AdView(Context context) {
        super(context);
    }

    @Override
    protected void onConfigurationChanged(Configuration configuration) {
        this.parentApi.onConfigurationChanged(configuration);
    }

    /** The view's own handling of a configuration change, for the parent API. */
    public static void access$001(AdView view, Configuration configuration) {
        view.applyConfiguration(configuration);
    }

    private void applyConfiguration(Configuration configuration) {
        super.onConfigurationChanged(configuration);
        this.appliedConfiguration = configuration;
    }
}
