package com.ixladex.stickynotes.Activities;

import androidx.activity.OnBackPressedCallback;

/**
 * Back callback: hands back to MainActivity.onBackPressed (drawer, else exit dialog).
 */
public final class MainBackCallback extends OnBackPressedCallback {
    public final MainActivity owner;

    public MainBackCallback(MainActivity owner, boolean enabled) {
        super(enabled);
        this.owner = owner;
    }

    @Override
    public final void handleOnBackPressed() {
        owner.onBackPressed();
    }
}
