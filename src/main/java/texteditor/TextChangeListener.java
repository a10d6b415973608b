/*
 * Copies each rich-editor text change into a preview view, choosing the activity by kind and
 * setting the reported text string on its previewView unchanged.
 */
package texteditor;

import com.ixladex.stickynotes.Activities.AddNotes;
import com.ixladex.stickynotes.Activities.TestEditorActivity;

import jp.wasabeef.richeditor.RichEditor;

/**
 * Shows the editor's text in the screen's preview as it changes. Kind 0 is AddNotes, kind 1
 * TestEditorActivity.
 */
public final class TextChangeListener implements RichEditor.OnTextChangeListener {
    public final Object activity;
    public final int kind;

    public TextChangeListener(Object activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final void onTextChange(String text) {
        switch (this.kind) {
            case 0:
                ((AddNotes) this.activity).previewView.setText(text);
                return;
            // Every kind other than 0 is treated as TestEditorActivity, so an owner of another
            // type fails here with ClassCastException.
            default:
                ((TestEditorActivity) this.activity).previewView.setText(text);
                return;
        }
    }
}
