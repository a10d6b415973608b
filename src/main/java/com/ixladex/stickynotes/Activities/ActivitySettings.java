/*
 * Shows the settings layout and runs the common setup of the other screens: banner ad, possible
 * interstitial and a SettingsActivity event.
 */
package com.ixladex.stickynotes.Activities;

import android.os.Bundle;

import com.as.sticky.notes.notepad.widget.R;

import app.ads.AdBaseActivity;

public class ActivitySettings extends AdBaseActivity {

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_settings);
        loadBannerAd(this);
        logEvent("SettingsActivity");
        maybeShowInterstitial(this);
    }
}
