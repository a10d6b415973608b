/*
 * Flips one editor formatting property in TestEditorActivity between two fixed values on each
 * click. Kind 0 alternates the text color; any other kind alternates the text background color.
 */
package app.ads;

import android.view.View;

import com.ixladex.stickynotes.Activities.TestEditorActivity;

public final class EditorColorToggleListener implements View.OnClickListener {
    public boolean toggled = false;
    // 0: toggles text color, otherwise toggles text background color
    public final int kind;
    public final TestEditorActivity activity;

    public EditorColorToggleListener(TestEditorActivity testEditorActivity, int i) {
        this.kind = i;
        this.activity = testEditorActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View v) {
        switch (this.kind) {
            case 0:
                // toggled starts false, so the first click applies the second value of the pair;
                // each click then flips the flag, so clicks alternate.
                this.activity.editor.setTextColor(this.toggled ? -16777216 : -65536);
                this.toggled = !this.toggled;
                return;
            default:
                this.activity.editor.setTextBackgroundColor(this.toggled ? 0 : -256);
                this.toggled = !this.toggled;
                return;
        }
    }
}
