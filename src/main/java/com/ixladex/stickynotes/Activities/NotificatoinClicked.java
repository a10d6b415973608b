/*
 * Shows a layout with a stop button. On creation it may show an interstitial through
 * maybeShowInterstitial, logs "NotificationClickedActivity" and gives the button a
 * StopExitClickListener with code 6.
 */
package com.ixladex.stickynotes.Activities;

import android.os.Bundle;
import android.widget.Button;

import app.ads.AdBaseActivity;

import com.as.sticky.notes.notepad.widget.R;


public class NotificatoinClicked extends AdBaseActivity {

    public Button stopButton;

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_notificatoin_clicked);
        this.stopButton = (Button) findViewById(R.id.btn_Stop);

        AdBaseActivity.maybeShowInterstitial(NotificatoinClicked.this);

        logEvent("NotificationClickedActivity");

        this.stopButton.setOnClickListener(new StopExitClickListener(this, 6));
    }
}
