/*
 * Runs one RichEditor command on the TestEditorActivity editor, chosen by kind. Kinds 0 to 5 set
 * heading levels; 6 to 13 apply indent, alignment, quote and list formatting. Kinds 14 to 17
 * insert fixed media, 18 and 21 undo and redo, 19 inserts a fixed link and 20 a to-do item. Kinds
 * 22 to 26 apply inline styles, and any other value sets underline.
 */
package app.ads;

import android.view.View;

import com.ixladex.stickynotes.Activities.TestEditorActivity;

import jp.wasabeef.richeditor.RichEditor;

public final class EditorHeadingClickListener implements View.OnClickListener {

    // selects the editor action run on click
    public final int kind;
    public final TestEditorActivity activity;

    public EditorHeadingClickListener(TestEditorActivity testEditorActivity, int i) {
        this.kind = i;
        this.activity = testEditorActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                // The heading level is kind plus one: kind 0 gives level 1 and kind 5 gives level
                // 6.
                this.activity.editor.setHeading(1);
                return;
            case 1:
                this.activity.editor.setHeading(2);
                return;
            case 2:
                this.activity.editor.setHeading(3);
                return;
            case 3:
                this.activity.editor.setHeading(4);
                return;
            case 4:
                this.activity.editor.setHeading(5);
                return;
            case 5:
                this.activity.editor.setHeading(6);
                return;
            // Kinds 6 to 13 and 18 to 26 call the editor's formatting commands.
            case 6:
                this.activity.editor.setIndent();
                return;
            case 7:
                this.activity.editor.setOutdent();
                return;
            case 8:
                this.activity.editor.setAlignLeft();
                return;
            case 9:
                this.activity.editor.setAlignCenter();
                return;
            case 10:
                this.activity.editor.setAlignRight();
                return;
            case 11:
                this.activity.editor.setBlockquote();
                return;
            case 12:
                this.activity.editor.setBullets();
                return;
            case 13:
                this.activity.editor.setNumbers();
                return;
            case 14:
                // Kinds 14 to 17 insert fixed content; the arguments depend neither on the clicked
                // view nor on the editor's state.
                this.activity.editor.insertImage("https://file-examples-com.github.io/uploads/2017/10/file_example_JPG_100kB.jpg", "image");
                return;
            case 15:
                RichEditor richEditor = this.activity.editor;
                // The inserted URL is fixed in the string, not taken from input.
                richEditor.insertYoutubeVideo("https://www.youtube.com/embed/pS5peqApgUA");
                return;
            case 16:
                RichEditor richEditor2 = this.activity.editor;
                richEditor2.insertAudio("https://file-examples-com.github.io/uploads/2017/11/file_example_MP3_5MG.mp3");
                return;
            case 17:
                this.activity.editor.insertVideo("https://file-examples-com.github.io/uploads/2017/04/file_example_MP4_480_1_5MG.mp4");
                return;
            case 18:
                // Undo is kind 18 and redo is kind 21, so these two commands do not sit on
                // adjacent kind values.
                this.activity.editor.undo();
                return;
            case 19:
                // Both the link target and its label are fixed strings.
                this.activity.editor.insertLink("https://file-examples-com.github.io", "File examples");
                return;
            case 20:
                this.activity.editor.insertTodo();
                return;
            case 21:
                this.activity.editor.redo();
                return;
            case 22:
                this.activity.editor.setBold();
                return;
            case 23:
                this.activity.editor.setItalic();
                return;
            case 24:
                this.activity.editor.setSubscript();
                return;
            case 25:
                this.activity.editor.setSuperscript();
                return;
            case 26:
                this.activity.editor.setStrikeThrough();
                return;
            default:
                // Every value outside 0 to 26, including negatives, lands here and underlines
                // rather than throwing.
                this.activity.editor.setUnderline();
                return;
        }
    }
}
