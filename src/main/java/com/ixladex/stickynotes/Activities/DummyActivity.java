/*
 * Shows the activity_dummy layout and runs only the common setup: banner ad, possible interstitial
 * and a DummyActivity event.
 */
package com.ixladex.stickynotes.Activities;

import android.os.Bundle;

import com.as.sticky.notes.notepad.widget.R;

import app.ads.AdBaseActivity;

public class DummyActivity extends AdBaseActivity {
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_dummy);


        loadBannerAd(this);
        maybeShowInterstitial(this);
        logEvent("DummyActivity");
    }
}
