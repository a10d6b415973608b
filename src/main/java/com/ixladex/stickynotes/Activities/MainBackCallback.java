package com.ixladex.stickynotes.Activities;

import androidx.activity.OnBackPressedCallback;

/**
 * Back callback. kind 1: hands back to MainActivity.onBackPressed (drawer, else exit dialog).
 */
public final class MainBackCallback extends OnBackPressedCallback {
    public final int kind;
    public final Object owner;

    public MainBackCallback(int kind, Object owner, boolean enabled) {
        super(enabled);
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final void handleOnBackPressed() {
        ((MainActivity) owner).onBackPressed();
    }
}
