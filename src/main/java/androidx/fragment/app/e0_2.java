package androidx.fragment.app;

import androidx.activity.OnBackPressedCallback;

import com.ixladex.stickynotes.Activities.MainActivity;

/**
 * Back callback. kind 1: hands back to MainActivity.onBackPressed (drawer, else exit dialog).
 */
public final class e0_2 extends OnBackPressedCallback {
    public final int kind;
    public final Object owner;

    public e0_2(int kind, Object owner, boolean enabled) {
        super(enabled);
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final void handleOnBackPressed() {
        ((MainActivity) owner).onBackPressed();
    }
}
