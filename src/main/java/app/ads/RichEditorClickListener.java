package app.ads;

import android.graphics.Typeface;
import android.view.View;

import com.as.sticky.notes.notepad.widget.R;
import androidx.appcompat.app.AlertDialog;
import com.ixladex.stickynotes.Activities.AddNotes;

import support.ColorWheelRenderer;
import jp.wasabeef.richeditor.RichEditor;
import colorrender.ColorRendererFactory;
import navigation.MainDrawerHandler;
import colordialog.ColorPickerDialogBuilder;
import colordialog.ColorPickerListenerAdapter;
import dialog.DialogClickListener;

public final class RichEditorClickListener implements View.OnClickListener {
    public final int action;
    public final AddNotes notes;

    public RichEditorClickListener(AddNotes objectParam, int actionParam) {
        action = actionParam;
        notes = objectParam;
    }

    /**
     * Called when a view has been clicked.
     *
     * @param v The view that was clicked.
     */
    @Override
    public final void onClick(View v) {
        AddNotes ctx = notes;
        switch (action) {
            // Unmatched codes, including any above 9 or below 0, land here and select the casual
            // font.
            default:
                ctx.titleField.setTypeface(Typeface.create("casual", Typeface.NORMAL));
                ctx.descriptionField.setTypeface(Typeface.create("casual", Typeface.NORMAL));
                AddNotes.fontFamily = "casual";
                return;

            case 0:
                // Inserted content points to fixed remote addresses, not to anything the user
                // chose.
                ctx.editor.insertImage("https://file-examples-com.github.io/uploads/2017/10/file_example_JPG_100kB.jpg", "image");
                return;

            case 1:
                RichEditor editor = ctx.editor;
                editor.insertYoutubeVideo("https://www.youtube.com/embed/pS5peqApgUA");
                return;

            case 2:
                RichEditor editor2 = ctx.editor;
                editor2.insertAudio("https://file-examples-com.github.io/uploads/2017/11/file_example_MP3_5MG.mp3");
                return;

            case 3:
                ctx.editor.insertVideo("https://file-examples-com.github.io/uploads/2017/04/file_example_MP4_480_1_5MG.mp4");
                return;

            case 4:
                ctx.editor.insertLink("https://file-examples-com.github.io", "File examples");
                return;

            case 5:
                ctx.editor.insertTodo();
                return;

            case 6:
                ColorPickerDialogBuilder pickerDialogBuilder = new ColorPickerDialogBuilder(ctx);
                AlertDialog.Builder dialogBuilder = pickerDialogBuilder.builder;
                dialogBuilder.setTitle("Choose color");
                // Renderer type 1, density 12 and the no-op change listener match the toolbar
                // listener's picker; only the ok and cancel handlers differ.
                ColorWheelRenderer renderer = ColorRendererFactory.rendererFor(1);
                pickerDialogBuilder.pickerView.setRenderer(renderer);
                pickerDialogBuilder.pickerView.setDensity(12);
                NoOpColorListener callback = new NoOpColorListener(1);
                pickerDialogBuilder.pickerView.colorChangedListeners.add(callback);
                // The ok handler is given this listener, which carries the AddNotes reference.
                MainDrawerHandler positiveColorListener = new MainDrawerHandler(this);
                ColorPickerListenerAdapter colorPickerListenerAdapter = new ColorPickerListenerAdapter(pickerDialogBuilder, positiveColorListener);
                dialogBuilder.setPositiveButton("ok", colorPickerListenerAdapter);
                DialogClickListener onClickListener = new DialogClickListener(this, 4);
                dialogBuilder.setNegativeButton("cancel", onClickListener);
                pickerDialogBuilder.build().show();
                return;

            case 7:
                // Cases 7 and 8 mirror each other: after either one runs, exactly one of the seek
                // bar and the font layout is visible.
                ctx.seekBar.setVisibility(View.VISIBLE);
                ctx.findViewById(R.id.layout_fonts).setVisibility(View.GONE);
                return;

            case 8:
                ctx.seekBar.setVisibility(View.GONE);
                ctx.findViewById(R.id.layout_fonts).setVisibility(View.VISIBLE);
                return;

            case 9:
                ctx.titleField.setTypeface(Typeface.create("cursive", Typeface.NORMAL));
                ctx.descriptionField.setTypeface(Typeface.create("cursive", Typeface.NORMAL));
                // The family is stored so the saved note records the font, as in the toolbar
                // listener.
                AddNotes.fontFamily = "cursive";
                return;
        }
    }
}
