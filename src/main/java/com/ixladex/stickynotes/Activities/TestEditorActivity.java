/*
 * Editor test screen built on RichEditor. onCreate sets the editor's height, font size, font
 * colour, padding and placeholder, and hooks a TextChangeListener with code 1 next to a preview
 * TextView. It then binds every formatting button through two nested ToolbarHelper.bindAndFind
 * chains, and the text and background colour buttons get EditorColorToggleListener codes 0 and 1.
 */
package com.ixladex.stickynotes.Activities;

import android.os.Bundle;
import android.widget.TextView;

import app.ads.EditorColorToggleListener;
import app.ads.EditorHeadingClickListener;

import com.as.sticky.notes.notepad.widget.R;

import androidx.appcompat.app.AppCompatActivity;

import jp.wasabeef.richeditor.RichEditor;

import texteditor.TextChangeListener;

import util.ToolbarHelper;

public class TestEditorActivity extends AppCompatActivity {
    public RichEditor editor;
    public TextView previewView;

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_test_editor);

        this.editor = findViewById(R.id.editor);
        this.editor.setEditorHeight(200);
        this.editor.setEditorFontSize(22);
        // -65536 is 0xFFFF0000, opaque red in ARGB.
        this.editor.setEditorFontColor(-65536);
        this.editor.setPadding(10, 10, 10, 10);
        this.editor.setPlaceholder("Insert text here...");
        this.previewView = findViewById(R.id.preview);
        this.editor.setOnTextChangeListener(new TextChangeListener(this, 1));
        // The innermost bindAndFind runs first with action_undo's view. Each result is passed outward
        // together with the next id, and the outermost result takes the text colour listener.
        // Every integer must stay paired with its id when buttons are added or reordered.
        ToolbarHelper.bindAndFind(this, 5, ToolbarHelper.bindAndFind(this, 4, ToolbarHelper.bindAndFind(this, 3, ToolbarHelper.bindAndFind(this, 2, ToolbarHelper.bindAndFind(this, 1, ToolbarHelper.bindAndFind(this, 0, ToolbarHelper.bindAndFind(this, 27, ToolbarHelper.bindAndFind(this, 26, ToolbarHelper.bindAndFind(this, 25, ToolbarHelper.bindAndFind(this, 24, ToolbarHelper.bindAndFind(this, 23, ToolbarHelper.bindAndFind(this, 22, ToolbarHelper.bindAndFind(this, 21, ToolbarHelper.bindAndFind(this, 18, findViewById(R.id.action_undo), R.id.action_redo), R.id.action_bold), R.id.action_italic), R.id.action_subscript), R.id.action_superscript), R.id.action_strikethrough), R.id.action_underline), R.id.action_heading1), R.id.action_heading2), R.id.action_heading3), R.id.action_heading4), R.id.action_heading5), R.id.action_heading6), R.id.action_txt_color).setOnClickListener(new EditorColorToggleListener(this, 0));
        findViewById(R.id.action_bg_color).setOnClickListener(new EditorColorToggleListener(this, 1));
        // Built the same way as the chain above: action_indent's view enters with 6, each step
        // adds the next id, and the view from action_insert_checkbox, found last, gets an
        // EditorHeadingClickListener with 20. Across both chains and this listener, each integer
        // from 0 to 27 is used exactly once.
        ToolbarHelper.bindAndFind(this, 19, ToolbarHelper.bindAndFind(this, 17, ToolbarHelper.bindAndFind(this, 16, ToolbarHelper.bindAndFind(this, 15, ToolbarHelper.bindAndFind(this, 14, ToolbarHelper.bindAndFind(this, 13, ToolbarHelper.bindAndFind(this, 12, ToolbarHelper.bindAndFind(this, 11, ToolbarHelper.bindAndFind(this, 10, ToolbarHelper.bindAndFind(this, 9, ToolbarHelper.bindAndFind(this, 8, ToolbarHelper.bindAndFind(this, 7, ToolbarHelper.bindAndFind(this, 6, findViewById(R.id.action_indent), R.id.action_outdent), R.id.action_align_left), R.id.action_align_center), R.id.action_align_right), R.id.action_blockquote), R.id.action_insert_bullets), R.id.action_insert_numbers), R.id.action_insert_image), R.id.action_insert_youtube), R.id.action_insert_audio), R.id.action_insert_video), R.id.action_insert_link), R.id.action_insert_checkbox).setOnClickListener(new EditorHeadingClickListener(this, 20));
    }
}
