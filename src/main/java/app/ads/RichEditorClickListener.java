package app.ads;

import android.graphics.Typeface;
import android.view.View;

import com.as.sticky.notes.notepad.widget.R;
import com.google.android.gms.internal.ads.jn0;
import com.ixladex.stickynotes.Activities.AddNotes;

import support.AlertDialogParams;
import support.ColorWheelRenderer;
import jp.wasabeef.richeditor.RichEditor;
import colorrender.ColorRendererFactory;
import navigation.MainDrawerHandler;
import colordialog.ColorPickerDialogBuilder;
import colordialog.ColorPickerListenerAdapter;
import dialogs.DialogClickListener;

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
            default:
                ctx.titleField.setTypeface(Typeface.create("casual", Typeface.NORMAL));
                ctx.descriptionField.setTypeface(Typeface.create("casual", Typeface.NORMAL));
                AddNotes.fontFamily = "casual";
                return;

            case 0:
                ctx.editor.e();
                return;

            case 1:
                RichEditor editor = ctx.editor;
                editor.d("javascript:RE.prepareInsert();");
                editor.d("javascript:RE.insertYoutubeVideo('https://www.youtube.com/embed/pS5peqApgUA');");
                return;

            case 2:
                RichEditor editor2 = ctx.editor;
                editor2.d("javascript:RE.prepareInsert();");
                editor2.d("javascript:RE.insertAudio('https://file-examples-com.github.io/uploads/2017/11/file_example_MP3_5MG.mp3');");
                return;

            case 3:
                ctx.editor.h();
                return;

            case 4:
                ctx.editor.f();
                return;

            case 5:
                ctx.editor.g();
                return;

            case 6:
                ColorPickerDialogBuilder pickerDialogBuilder = new ColorPickerDialogBuilder(ctx);
                jn0 dialogBuilder = pickerDialogBuilder.builder;
                dialogBuilder.q("Choose color");
                ColorWheelRenderer renderer = ColorRendererFactory.rendererFor(1);
                pickerDialogBuilder.pickerView.setRenderer(renderer);
                pickerDialogBuilder.pickerView.setDensity(12);
                NoOpColorListener callback = new NoOpColorListener(1);
                pickerDialogBuilder.pickerView.colorChangedListeners.add(callback);
                MainDrawerHandler positiveColorListener = new MainDrawerHandler(this);
                ColorPickerListenerAdapter colorPickerListenerAdapter = new ColorPickerListenerAdapter(pickerDialogBuilder, positiveColorListener);
                AlertDialogParams alertController = ((AlertDialogParams) dialogBuilder.e_3);
                alertController.positiveButtonText = "ok";
                alertController.positiveButtonListener = colorPickerListenerAdapter;
                DialogClickListener onClickListener = new DialogClickListener(this, 4);
                dialogBuilder.p("cancel", onClickListener);
                pickerDialogBuilder.build().show();
                return;

            case 7:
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
                AddNotes.fontFamily = "cursive";
                return;
        }
    }
}
