/*
 * Screen for writing a new note or editing an existing one: a RichEditor holds the body as HTML,
 * EditText fields hold the title, and a spinner picks the category. onCreate wires each toolbar
 * and style button to a listener object that receives this activity and an integer telling it
 * which action to run. When the launching intent carries con=1, the fields are filled from the
 * extras of an existing note. Styling choices live in static fields shared by all instances,
 * images come back from the picker through onActivityResult, and saving is left to
 * SaveNoteClickListener.
 */
package com.ixladex.stickynotes.Activities;

import picker.ImageItem;
import picker.ImageStorage;
import picker.PickerConfig;
import picker.PickerSize;

import android.content.Intent;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import texteditor.TextChangeListener;

import com.as.sticky.notes.notepad.widget.R;
import com.bumptech.glide.Glide;
import com.google.android.material.appbar.MaterialToolbar;
import com.nguyenhoanglam.imagepicker.ui.camera.CameraActivity;
import com.nguyenhoanglam.imagepicker.ui.imagepicker.ImagePickerActivity;

import java.text.DateFormat;
import java.util.ArrayList;
import java.util.Date;

import jp.wasabeef.richeditor.RichEditor;

import app.ads.AddNotesToolbarListener;
import app.ads.AdBaseActivity;
import app.ads.FontSizeSeekBarListener;
import app.ads.RichEditorClickListener;
import app.ads.SaveNoteClickListener;
import app.ads.ToggleClickListener;

import util.ToolbarHelper;

public class AddNotes extends AdBaseActivity implements AdapterView.OnItemSelectedListener
{
    /**
     * Static styling state used when the note is saved or restyled; because it is static, values
     * from a previously edited note stay set when a new note is opened with con other than 1.
     */
    public static int fontSize = 0;
    public static int bgColor = 0;
    public static String fontFamily = "";
    public static int textColor = 0;
    public static String imagePath = "";
    public TextView dateView;
    public Button saveButton;
    public ImageButton bgColorButton;
    public ImageButton textColorButton;
    public ImageButton textSizeButton;
    public EditText titleField;
    public EditText dummyField;
    public EditText descriptionField;
    public SeekBar seekBar;
    /**
     * Id of the note being edited, taken from the id extra; stays 0 for a new note.
     */
    public int noteIdValue = 0;
    public LinearLayout rootLayout;
    public Button casualButton;
    public Button cursiveButton;
    public ImageButton addImageButton;
    public ImageView pickImageView;
    public String pendingImage;
    public RichEditor editor;
    public TextView previewView;
    /**
     * category follows the spinner through onItemSelected; initialCategory holds the cat extra of
     * an edited note and is not pushed into the spinner here.
     */
    public String category = "";
    public String initialCategory = "";
    public String noteId;
    public String html;
    /**
     * Index 0 is a prompt rather than a category, and the spinner reports it as first selected, so
     * category reads "Select Category" until the user picks another entry.
     */
    public final String[] categories = {"Select Category", "Routine", "Work", "Secret", "Others"};

    @Override
    public final void onActivityResult(int i, int i2, Intent intent) {
        super.onActivityResult(i, i2, intent);
        // Only the result of the picker started by showImagePicker (request 200) with result code
        // -1 is handled; every other result is ignored.
        if (i == 200 && i2 == -1) {
            ArrayList parcelableArrayListExtra = intent.getParcelableArrayListExtra("ImagePickerImages");
            // A non-empty list shows the image in pickImageView through Glide and keeps its URI
            // string in imagePath; an empty list shows a toast instead.
            if (!parcelableArrayListExtra.isEmpty()) {
                for (int i3 = 0; i3 < parcelableArrayListExtra.size(); i3++) {
                    Uri uri = ((ImageItem) parcelableArrayListExtra.get(0)).uri;
                    Glide.with(this).load(uri).into(this.pickImageView);
                    imagePath = String.valueOf(uri);

                }
                return;
            }
            Toast.makeText(this, "Image not selected", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_add_notes);
        this.editor = (RichEditor) findViewById(R.id.editor);
        this.editor.setEditorHeight(200);
        this.editor.setEditorFontSize(22);
        this.editor.setEditorFontColor(-65536);
        this.editor.setPadding(10, 10, 10, 10);
        this.editor.setPlaceholder("Insert text here...");
        this.previewView = (TextView) findViewById(R.id.preview);
        this.editor.setOnTextChangeListener(new TextChangeListener(this, 0));
        // The nested calls run innermost first, starting from the action_undo view with action 6,
        // and the view returned by the outermost call, with action 20 and action_txt_color, is the
        // one given ToggleClickListener 0.
        ToolbarHelper.bindAndFind(this, 20,
                ToolbarHelper.bindAndFind(this, 19,
                        ToolbarHelper.bindAndFind(this, 18,
                                ToolbarHelper.bindAndFind(this, 17,
                                        ToolbarHelper.bindAndFind(this, 16,
                                                ToolbarHelper.bindAndFind(this, 15,
                                                        ToolbarHelper.bindAndFind(this, 14,
                                                                ToolbarHelper.bindAndFind(this, 13,
                                                                        ToolbarHelper.bindAndFind(this, 12,
                                                                                ToolbarHelper.bindAndFind(this, 11,
                                                                                        ToolbarHelper.bindAndFind(this, 10,
                                                                                                ToolbarHelper.bindAndFind(this, 8,
                                                                                                        ToolbarHelper.bindAndFind(this, 7,
                                                                                                                ToolbarHelper.bindAndFind(this, 6, findViewById(R.id.action_undo), R.id.action_redo), R.id.action_bold), R.id.action_italic), R.id.action_subscript), R.id.action_superscript), R.id.action_strikethrough), R.id.action_underline), R.id.action_heading1), R.id.action_heading2), R.id.action_heading3), R.id.action_heading4), R.id.action_heading5), R.id.action_heading6), R.id.action_txt_color).setOnClickListener(new ToggleClickListener(this, 0));

        findViewById(R.id.action_bg_color).setOnClickListener(new ToggleClickListener(this, 1));

        // Same chaining, starting from action_indent with action 21; the outermost result, with
        // action 29 and action_insert_image, receives RichEditorClickListener 0.
        ToolbarHelper.bindAndFind(this, 29,
                ToolbarHelper.bindAndFind(this, 27,
                        ToolbarHelper.bindAndFind(this, 26,
                                ToolbarHelper.bindAndFind(this, 25,
                                        ToolbarHelper.bindAndFind(this, 24,
                                                ToolbarHelper.bindAndFind(this, 23,
                                                        ToolbarHelper.bindAndFind(this, 22,
                                                                ToolbarHelper.bindAndFind(this, 21,
                                                                        findViewById(R.id.action_indent), R.id.action_outdent), R.id.action_align_left), R.id.action_align_center), R.id.action_align_right), R.id.action_blockquote), R.id.action_insert_bullets), R.id.action_insert_numbers), R.id.action_insert_image).setOnClickListener(new RichEditorClickListener(this, 0));
        findViewById(R.id.action_insert_youtube).setOnClickListener(new RichEditorClickListener(this, 1));

        findViewById(R.id.action_insert_audio).setOnClickListener(new RichEditorClickListener(this, 2));
        findViewById(R.id.action_insert_video).setOnClickListener(new RichEditorClickListener(this, 3));
        findViewById(R.id.action_insert_link).setOnClickListener(new RichEditorClickListener(this, 4));

        findViewById(R.id.action_insert_checkbox).setOnClickListener(new RichEditorClickListener(this, 5));
        loadBannerAd(this);
        maybeShowInterstitial(this);
        logEvent("AddNotesActivity");
        ((MaterialToolbar) findViewById(R.id.addnote_toolbar)).setNavigationOnClickListener(new AddNotesToolbarListener(this, 9));
        Spinner spinner = (Spinner) findViewById(R.id.spinnerCat);
        spinner.setOnItemSelectedListener(this);
        ArrayAdapter arrayAdapter = new ArrayAdapter(this, 17367048, this.categories);
        arrayAdapter.setDropDownViewResource(17367049);
        spinner.setAdapter(arrayAdapter);
        this.pickImageView = (ImageView) findViewById(R.id.pick_imgview);
        this.addImageButton = (ImageButton) findViewById(R.id.btn_add_image);
        this.casualButton = (Button) findViewById(R.id.btn_casual);
        this.cursiveButton = (Button) findViewById(R.id.btn_cursive);
        this.dummyField = (EditText) findViewById(R.id.et_dummy);
        this.rootLayout = (LinearLayout) findViewById(R.id.ll_add_note);
        this.dummyField.setPaintFlags(8);
        this.titleField = (EditText) findViewById(R.id.et_title);
        this.descriptionField = (EditText) findViewById(R.id.et_description);
        this.dateView = (TextView) findViewById(R.id.tv_add_date);
        this.saveButton = (Button) findViewById(R.id.btn_save);
        this.bgColorButton = (ImageButton) findViewById(R.id.btn_bg_color);
        this.textColorButton = (ImageButton) findViewById(R.id.btn_text_color);
        this.textSizeButton = (ImageButton) findViewById(R.id.btn_text_size);
        // con selects the mode: 1 loads an existing note from the extras, and any other value,
        // including a missing extra (default 0), starts a blank note.
        int intExtra = getIntent().getIntExtra("con", 0);
        if (intExtra == 1) {
            Intent intent = getIntent();
            this.noteIdValue = intent.getIntExtra("id", 0);
            this.titleField.setText(intent.getStringExtra("title"));
            this.editor.setHtml(intent.getStringExtra("desc"));
            this.initialCategory = intent.getStringExtra("cat");
            // Colour, size and font values arrive as string extras and are parsed with
            // Integer.valueOf, so a missing or non-numeric extra throws here.
            bgColor = Integer.valueOf(intent.getStringExtra("bgcolor")).intValue();
            this.rootLayout.setBackgroundColor(bgColor);
            this.editor.setBackgroundColor(bgColor);
            textColor = Integer.valueOf(intent.getStringExtra("textcolor")).intValue();
            this.titleField.setTextColor(textColor);
            this.descriptionField.setTextColor(textColor);
            fontFamily = intent.getStringExtra("fontfamily");
            // Typeface.create looks up the family by the stored name and applies it to both title
            // and description.
            this.titleField.setTypeface(Typeface.create(fontFamily, 0));
            this.descriptionField.setTypeface(Typeface.create(fontFamily, 0));
            fontSize = Integer.valueOf(intent.getStringExtra("fontsize")).intValue();
            Log.d("sssssss", "" + fontSize);
            // A stored size of 0 means none was chosen, so 16 sp is used; fontsize "20", for
            // example, sets both fields to 20 sp.
            if (fontSize != 0.0f) {
                this.descriptionField.setTextSize((float) fontSize);
                this.dummyField.setTextSize((float) fontSize);
            } else {
                this.descriptionField.setTextSize(16.0f);
                this.dummyField.setTextSize(16.0f);
            }
            imagePath = intent.getStringExtra("imgpath");
            // The image is shown only when the note was saved with a non-empty path.
            if (imagePath != null && !imagePath.isEmpty()) {
                this.pickImageView.setImageURI(Uri.parse(imagePath));
            }
        }
        Date date = new Date();

        // Formatted in the device's default locale and passed to the save listener as well, so the
        // saved time is when this screen opened, not when Save is pressed.
        String dateFormat = DateFormat.getDateTimeInstance().format(date);

        this.dateView.setText(dateFormat);

        // The con value goes along with the date, so the listener gets the same new-or-edit
        // decision made above.
        this.saveButton.setOnClickListener(new SaveNoteClickListener(this, dateFormat, intExtra));

        this.bgColorButton.setOnClickListener(new AddNotesToolbarListener(this, 28));

        this.textColorButton.setOnClickListener(new RichEditorClickListener(this, 6));

        this.seekBar = (SeekBar) findViewById(R.id.seekbar);
        this.textSizeButton.setOnClickListener(new RichEditorClickListener(this, 7));
        this.seekBar.setOnSeekBarChangeListener(new FontSizeSeekBarListener(this));

        ((ImageButton) findViewById(R.id.btn_font_family)).setOnClickListener(new RichEditorClickListener(this, 8));
        this.cursiveButton.setOnClickListener(new RichEditorClickListener(this, 9));
        this.casualButton.setOnClickListener((View.OnClickListener) new RichEditorClickListener(this, 10));
        ((Button) findViewById(R.id.btn_sscm)).setOnClickListener(new AddNotesToolbarListener(this, 0));
        ((Button) findViewById(R.id.btn_ss)).setOnClickListener(new AddNotesToolbarListener(this, 1));
        ((Button) findViewById(R.id.btn_serif)).setOnClickListener(new AddNotesToolbarListener(this, 2));
        ((Button) findViewById(R.id.btn_monospace)).setOnClickListener(new AddNotesToolbarListener(this, 3));
        this.pickImageView.setOnClickListener(new AddNotesToolbarListener(this, 4));

        this.addImageButton.setOnClickListener(new AddNotesToolbarListener(this, 5));
    }

    /**
     * Builds a PickerConfig and starts either the camera screen, when its cameraOnly flag is set,
     * or the gallery picker, always with request code 200 so that onActivityResult recognises the
     * result.
     */
    public final void showImagePicker() {
        ArrayList arrayList = new ArrayList<>();
        PickerConfig pickerConfig = new PickerConfig(
                "#000000",
                false,
                "#212121",
                "#FFFFFF",
                "#FFFFFF",
                "#424242",
                "#009688",
                "#1976D2",
                false,
                false,
                false,
                false,
                false,
                Integer.MAX_VALUE,
                new PickerSize(2, 4),
                new PickerSize(3, 5),
                null,
                null,
                null,
                null,
                ImageStorage.DCIM,
                null,
                false,
                arrayList
        );

        // These assignments override the constructor values; with multipleMode off, a single image
        // is expected back, which is what onActivityResult reads.
        pickerConfig.maxCount = 30;

        pickerConfig.multipleMode = false;
        Intent intent;
        if (pickerConfig.cameraOnly) {
            intent = new Intent(this, CameraActivity.class);
            intent.addFlags(65536);
        } else {
            intent = new Intent(this, ImagePickerActivity.class);
        }
        // The config travels as the ImagePickerConfig extra, and the chosen images come back under
        // the ImagePickerImages extra.
        intent.putExtra("ImagePickerConfig", pickerConfig);
        startActivityForResult(intent, 200);
    }

    @Override
    public final void onBackPressed() {
        // Back always opens MainActivity and finishes this screen without saving, rather than
        // returning to whatever screen started it.
        startActivity(new Intent(this, MainActivity.class));
        finish();
    }

    @Override // android.widget.AdapterView.OnItemSelectedListener
    public final void onItemSelected(AdapterView<?> adapterView, View view, int i, long j) {
        // Position i indexes categories directly, so the spinner's adapter must keep the same
        // array and order.
        this.category = this.categories[i];
    }

    @Override
    public final void onNothingSelected(AdapterView<?> adapterView) {
    }
}
