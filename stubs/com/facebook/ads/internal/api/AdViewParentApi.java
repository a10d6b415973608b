/* Stand-in for the Audience Network SDK (not served, and an ad service is not rebuilt): the AdView's parent side. */
package com.facebook.ads.internal.api;

import android.content.res.Configuration;

/** What the ad view's own part can ask of the view: its configuration handling. */
public interface AdViewParentApi {
    void onConfigurationChanged(Configuration configuration);
}
