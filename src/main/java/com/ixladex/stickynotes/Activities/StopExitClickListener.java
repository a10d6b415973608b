package com.ixladex.stickynotes.Activities;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.ixladex.stickynotes.Services.AlarmServices;

/**
 * kind 6: the Stop button of NotificatoinClicked ends the ringing and the alarm service. kind 7:
 * the Exit of MainActivity's exit dialog closes the app.
 */
public final class StopExitClickListener implements View.OnClickListener {
    public final Activity activity;
    public final int kind;

    public StopExitClickListener(Activity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        switch (kind) {
            case 6:
                AlarmServices.mediaPlayer.stop();
                activity.stopService(new Intent(activity, AlarmServices.class));
                return;
            default:
                activity.finishAffinity();
        }
    }
}
