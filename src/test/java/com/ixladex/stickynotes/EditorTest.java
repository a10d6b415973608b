/*
 * Tests the two rich-text editor screens, AddNotes and TestEditorActivity, under Robolectric. Each
 * test recreates the mynotes table in the "Notes" database, resets the static style fields of
 * AddNotes, then drives the screen as a user would. The editor is a WebView page: ready marks the
 * page loaded so toolbar clicks produce evaluated JavaScript, and type feeds text back through the
 * re-callback URL. Colours are chosen through the picker dialog and images through
 * ImagePickerActivity. row reads back the single saved row.
 */
package com.ixladex.stickynotes;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Color;
import android.net.Uri;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.as.sticky.notes.notepad.widget.R;
import com.ixladex.stickynotes.Activities.AddNotes;
import com.ixladex.stickynotes.Activities.TestEditorActivity;
import com.nguyenhoanglam.imagepicker.ui.imagepicker.ImagePickerActivity;

import java.time.Duration;

import app.ads.AdBaseActivity;
import colorview.ColorPickerView;
import jp.wasabeef.richeditor.RichEditor;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowWebView;

@RunWith(RobolectricTestRunner.class)
public class EditorTest {
    // Each toolbar button of both editor screens and the JavaScript it sends to the editor.
    private static final Object[][] TOOLBAR = {
            {R.id.action_undo, "RE.undo()"}, {R.id.action_redo, "RE.redo()"}, {R.id.action_bold, "RE.setBold()"},
            {R.id.action_italic, "RE.setItalic()"}, {R.id.action_subscript, "RE.setSubscript()"},
            {R.id.action_superscript, "RE.setSuperscript()"}, {R.id.action_strikethrough, "RE.setStrikeThrough()"},
            {R.id.action_underline, "RE.setUnderline()"}, {R.id.action_heading1, "RE.setHeading('1')"},
            {R.id.action_heading2, "RE.setHeading('2')"}, {R.id.action_heading3, "RE.setHeading('3')"},
            {R.id.action_heading4, "RE.setHeading('4')"}, {R.id.action_heading5, "RE.setHeading('5')"},
            {R.id.action_heading6, "RE.setHeading('6')"}, {R.id.action_indent, "RE.setIndent()"},
            {R.id.action_outdent, "RE.setOutdent()"}, {R.id.action_align_left, "RE.setJustifyLeft()"},
            {R.id.action_align_center, "RE.setJustifyCenter()"}, {R.id.action_align_right, "RE.setJustifyRight()"},
            {R.id.action_blockquote, "RE.setBlockquote()"}, {R.id.action_insert_bullets, "RE.setBullets()"},
            {R.id.action_insert_numbers, "RE.setNumbers()"}, {R.id.action_insert_image, "RE.insertImage('https://"},
            {R.id.action_insert_youtube, "RE.insertYoutubeVideo('https://"}, {R.id.action_insert_audio, "RE.insertAudio('https://"},
            {R.id.action_insert_video, "RE.insertVideo('https://"}, {R.id.action_insert_link, "RE.insertLink('https://"},
            {R.id.action_insert_checkbox, "RE.setTodo('"},
            {R.id.action_txt_color, "RE.setTextColor('#FF0000')"}, {R.id.action_txt_color, "RE.setTextColor('#000000')"},
            {R.id.action_bg_color, "RE.setTextBackgroundColor('#FFFF00')"},
            {R.id.action_bg_color, "RE.setTextBackgroundColor('#000000')"}};

    /**
     * Opened in reset on the same "Notes" database the app writes, so row can read what Save
     * stored.
     */
    private SQLiteDatabase db;

    @Before
    public void reset() {
        AdBaseActivity.interstitialCounter = 0;
        // These statics hold the current note's style and image path; without this reset they
        // would carry over from an earlier test.
        AddNotes.fontSize = 0;
        AddNotes.bgColor = 0;
        AddNotes.textColor = 0;
        AddNotes.fontFamily = "";
        AddNotes.imagePath = "";
        db = RuntimeEnvironment.getApplication().openOrCreateDatabase("Notes", 0, null);
        // Dropping the table also drops its AUTOINCREMENT sequence, so each test starts empty with
        // ids from 1, which editNoteUpdatesItsRow relies on. The columns must match those AddNotes
        // writes.
        db.execSQL("DROP TABLE IF EXISTS mynotes");
        db.execSQL("CREATE TABLE mynotes(id INTEGER PRIMARY KEY AUTOINCREMENT,title VARCHAR(100), description VARCHAR(50000), datetime VARCHAR(100), textcolor VARCHAR(10),textsize VARCHAR(10),bgcolor VARCHAR(10),pincolor VARCHAR(10), image VARCHAR(500),category VARCHAR(10))");
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Lets the editor page "finish loading" so the editor's calls reach the WebView. */
    private static ShadowWebView ready(RichEditor editor) {
        ShadowWebView web = shadowOf(editor);
        // The page-finished callback is invoked with the last loaded URL, as the WebView would
        // invoke it. The 200 ms idle then lets work the editor posts after loading run.
        web.getWebViewClient().onPageFinished(editor, web.getLastLoadedUrl());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
        return web;
    }

    /** The editor's page reporting its text, as its JavaScript does. */
    private static void type(RichEditor editor, String text) {
        // Text is URI-encoded so characters such as < and spaces survive inside the URL.
        shadowOf(editor).getWebViewClient().shouldOverrideUrlLoading(editor, "re-callback://" + Uri.encode(text));
    }

    private static void checkToolbar(Activity activity, ShadowWebView web) {
        for (Object[] button : TOOLBAR) {
            activity.findViewById((Integer) button[0]).performClick();
            // The script is passed as the assert message so that a failure shows what was actually
            // sent.
            String js = web.getLastEvaluatedJavascript();
            assertTrue(js, js.startsWith("javascript:" + button[1]));
        }
    }

    private static AddNotes open(Intent intent) {
        AddNotes activity = Robolectric.buildActivity(AddNotes.class, intent).setup().get();
        idle();
        return activity;
    }

    /**
     * Depth-first search for the first ColorPickerView. A view that is not a group ends the loop
     * at once through the instanceof test, and null means the subtree has none.
     */
    private static ColorPickerView find(View view) {
        if (view instanceof ColorPickerView) {
            return (ColorPickerView) view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            ColorPickerView found = find(((ViewGroup) view).getChildAt(i));
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /** Opens the colour picker from the button, taps a colour on its wheel and presses ok. */
    private static int pickColour(AddNotes activity, int button) {
        activity.findViewById(button).performClick();
        idle();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        ColorPickerView picker = find(dialog.getWindow().getDecorView());
        // Touches a point at 80% of the width and 40% of the height of the wheel, where the assert
        // requires a colour other than white.
        float x = picker.getWidth() * 0.8f;
        float y = picker.getHeight() * 0.4f;
        long t = SystemClock.uptimeMillis();
        picker.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        picker.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_UP, x, y, 0));
        assertNotEquals(Color.WHITE, picker.selectedColor);
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        // The colour is read after OK, so the test can compare it with what the screen applied.
        return picker.selectedColor;
    }

    private Cursor row() {
        // row asserts exactly one note, so it only suits tests that save or update once.
        Cursor c = db.rawQuery("SELECT title,description,textcolor,textsize,bgcolor,pincolor,image,category FROM mynotes", null);
        assertEquals(1, c.getCount());
        c.moveToFirst();
        return c;
    }

    @Test
    public void addNoteStylesItAndSavesARow() {
        AddNotes activity = open(new Intent());
        // Runs the whole toolbar on the loaded editor before typing. The preview then shows the
        // raw HTML as text.
        checkToolbar(activity, ready(activity.editor));
        type(activity.editor, "<b>Buy milk</b>");
        assertEquals("<b>Buy milk</b>", activity.previewView.getText().toString());

        // After choosing serif, the text-size button reveals the seek bar. Progress 20 sets the
        // description size to 20, which is later saved as "20".
        activity.findViewById(R.id.btn_serif).performClick();
        activity.findViewById(R.id.btn_text_size).performClick();
        assertEquals(View.VISIBLE, activity.seekBar.getVisibility());
        activity.seekBar.setProgress(20);
        assertEquals(20f, activity.descriptionField.getTextSize(), 0.01f);

        // The text colour is applied to the title field and the background colour goes to the
        // static AddNotes.bgColor. Both are saved as the colour integer's decimal string.
        int text = pickColour(activity, R.id.btn_text_color);
        assertEquals(text, activity.titleField.getCurrentTextColor());
        int background = pickColour(activity, R.id.btn_bg_color);
        assertEquals(background, AddNotes.bgColor);

        // The image goes through the picker stand-in, which hands on to the system's picker.
        activity.findViewById(R.id.btn_add_image).performClick();
        Intent toPicker = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals(ImagePickerActivity.class.getName(), toPicker.getComponent().getClassName());
        ImagePickerActivity picker = Robolectric.buildActivity(ImagePickerActivity.class, toPicker).setup().get();
        Intent toSystem = shadowOf(picker).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_GET_CONTENT, toSystem.getAction());
        assertEquals("image/*", toSystem.getType());
        Uri image = Uri.parse("content://media/external/images/media/7");
        // After the system result, the picker finishes, and its own result code and intent are
        // passed on to AddNotes.
        shadowOf(picker).receiveResult(toSystem, Activity.RESULT_OK, new Intent().setData(image));
        assertTrue(picker.isFinishing());
        ShadowActivity pickerShadow = shadowOf(picker);
        shadowOf(activity).receiveResult(toPicker, pickerShadow.getResultCode(), pickerShadow.getResultIntent());
        assertEquals(image.toString(), AddNotes.imagePath);

        ((Spinner) activity.findViewById(R.id.spinnerCat)).setSelection(2);
        // Idling lets the spinner listener record the category. Index 2 is saved as "Work";
        // editNoteUpdatesItsRow shows index 3 saved as "Secret".
        idle();
        activity.titleField.setText("Shopping");
        activity.saveButton.performClick();

        assertEquals("Note Added", ShadowToast.getTextOfLatestToast());
        Cursor c = row();
        assertEquals("Shopping", c.getString(0));
        assertEquals("<b>Buy milk</b>", c.getString(1));
        assertEquals(String.valueOf(text), c.getString(2));
        assertEquals("20", c.getString(3));
        assertEquals(String.valueOf(background), c.getString(4));
        // The font family is stored in the pincolor column.
        assertEquals("serif", c.getString(5));
        assertEquals(image.toString(), c.getString(6));
        assertEquals("Work", c.getString(7));
        // A successful add toasts "Note Added" and finishes the screen.
        assertTrue(activity.isFinishing());
    }

    @Test
    public void saveRefusesANoteWithoutCategoryTitleOrDescription() {
        AddNotes activity = open(new Intent());
        ready(activity.editor);
        // Save checks the category, then the title, then the description. Each failure shows its
        // toast and nothing is inserted, so the table stays empty.
        activity.saveButton.performClick();
        assertEquals("Select Any Category", ShadowToast.getTextOfLatestToast());
        ((Spinner) activity.findViewById(R.id.spinnerCat)).setSelection(1);
        idle();
        activity.saveButton.performClick();
        assertEquals("Enter Title", ShadowToast.getTextOfLatestToast());
        activity.titleField.setText("Title only");
        activity.saveButton.performClick();
        assertEquals("Enter description", ShadowToast.getTextOfLatestToast());
        assertEquals(0, db.rawQuery("SELECT * FROM mynotes", null).getCount());
    }

    @Test
    public void editNoteUpdatesItsRow() {
        // The row gets id 1 because reset recreated the table, and 1 is the id the intent names.
        db.execSQL("INSERT INTO mynotes(title,description,datetime,textcolor,textsize,bgcolor,pincolor,image,category) VALUES ('Old','old text','d','-16777216','0','-1','serif','','Work')");
        // With con set to 1 and the row's id, Save updates the existing row rather than adding
        // one, as the "Data Updated" toast and the single row show.
        Intent intent = new Intent().putExtra("con", 1).putExtra("id", 1).putExtra("title", "Old")
                .putExtra("desc", "old text").putExtra("cat", "Work").putExtra("bgcolor", "-1")
                .putExtra("textcolor", "-16777216").putExtra("fontsize", "0").putExtra("fontfamily", "serif")
                .putExtra("imgpath", "");
        AddNotes activity = open(intent);
        ready(activity.editor);
        activity.titleField.setText("New");
        type(activity.editor, "new text");
        ((Spinner) activity.findViewById(R.id.spinnerCat)).setSelection(3);
        idle();
        activity.saveButton.performClick();

        assertEquals("Data Updated", ShadowToast.getTextOfLatestToast());
        Cursor c = row();
        assertEquals("New", c.getString(0));
        assertEquals("new text", c.getString(1));
        // A field the test did not change keeps its value: the font family passed in stays serif.
        assertEquals("serif", c.getString(5));
        assertEquals("Secret", c.getString(7));
    }

    @Test
    public void testEditorToolbarActsOnTheEditorAndPreviewFollows() {
        // TestEditorActivity uses the same toolbar ids and has an R.id.preview text view that
        // follows the editor's text.
        TestEditorActivity activity = Robolectric.buildActivity(TestEditorActivity.class).setup().get();
        checkToolbar(activity, ready(activity.editor));
        type(activity.editor, "Hello <i>there</i>");
        assertEquals("Hello <i>there</i>", ((TextView) activity.findViewById(R.id.preview)).getText().toString());
    }
}
