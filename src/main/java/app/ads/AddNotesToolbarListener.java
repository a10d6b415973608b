/*
 * Handles taps on the note editor's toolbar and font buttons, dispatching on the action code fixed
 * at construction so one class serves many buttons. Font cases restyle both the title and
 * description fields and record the family in the static AddNotes.fontFamily, which the save
 * listener later writes into the note row. Formatting cases call through to the activity's rich
 * editor. Case 28 opens a color picker dialog whose ok and cancel handlers are built around this
 * listener.
 */
package app.ads;

import android.content.Intent;
import android.graphics.Typeface;
import android.view.View;

import androidx.appcompat.app.AlertDialog;
import com.ixladex.stickynotes.Activities.AddNotes;
import com.ixladex.stickynotes.Activities.MainActivity;

import support.ColorWheelRenderer;
import colorrender.ColorRendererFactory;
import callbacks.BillingResultCallback;
import colordialog.ColorPickerDialogBuilder;
import colordialog.ColorPickerListenerAdapter;
import dialog.DialogClickListener;

public final class AddNotesToolbarListener implements View.OnClickListener {
    /**
     * Selects which branch of onClick runs; any value no case matches, such as 29 or a negative
     * number, falls to the default and applies setNumbers.
     */
    public final int action;
    /**
     * Activity whose fields, editor and static style state the branches act on; it is fixed for
     * the listener's lifetime.
     */
    public final AddNotes notes;

    @Override
    public final void onClick(View view) {
        AddNotes context = notes;

        switch (action) {
            case 0:
                // The typeface is set on both fields and the family name is stored statically so a
                // saved note keeps the font; cases 1 to 3 repeat the same three steps with other
                // family names.
                context.titleField.setTypeface(Typeface.create("sans-serif-thin", Typeface.NORMAL));
                context.descriptionField.setTypeface(Typeface.create("sans-serif-thin", Typeface.NORMAL));
                AddNotes.fontFamily = "sans-serif-thin";
                return;

            case 1:
                context.titleField.setTypeface(Typeface.create("sans-serif", Typeface.NORMAL));
                context.descriptionField.setTypeface(Typeface.create("sans-serif", Typeface.NORMAL));
                AddNotes.fontFamily = "sans-serif";
                return;

            case 2:
                context.titleField.setTypeface(Typeface.create("serif", Typeface.NORMAL));
                context.descriptionField.setTypeface(Typeface.create("serif", Typeface.NORMAL));
                AddNotes.fontFamily = "serif";
                return;

            case 3:
                context.titleField.setTypeface(Typeface.create("monospace", Typeface.NORMAL));
                context.descriptionField.setTypeface(Typeface.create("monospace", Typeface.NORMAL));
                AddNotes.fontFamily = "monospace";
                return;

            case 4:
                // Cases 4 and 5 both open the image picker; they break rather than return, which
                // ends the method the same way because nothing follows the switch.
                context.showImagePicker();
                break;

            case 5:
                context.showImagePicker();
                break;

            case 6:
                // Undo and redo rely on the rich editor's own history rather than on state kept
                // here.
                context.editor.undo();
                return;

            case 7:
                context.editor.redo();
                return;

            case 8:
                context.editor.setBold();
                return;
            case 9:

                // Case 9 leaves the editor: it starts MainActivity and then finishes this
                // activity, so the editor is removed from the back stack.
                Intent intent = new Intent(context.getApplicationContext(), MainActivity.class);
                context.startActivity(intent);
                context.finish();
                break;

            case 10:
                context.editor.setItalic();
                return;

            case 11:
                context.editor.setSubscript();
                return;

            case 12:
                context.editor.setSuperscript();
                return;

            case 13:
                context.editor.setStrikeThrough();
                return;

            case 14:
                context.editor.setUnderline();
                return;

            case 15:
                // Cases 15 to 20 map to heading levels 1 to 6, so level equals action minus 14;
                // for example, action 17 gives setHeading(3).
                context.editor.setHeading(1);
                return;

            case 16:
                context.editor.setHeading(2);
                return;

            case 17:
                context.editor.setHeading(3);
                return;

            case 18:
                context.editor.setHeading(4);
                return;

            case 19:
                context.editor.setHeading(5);
                return;

            case 20:
                context.editor.setHeading(6);
                return;

            case 21:
                context.editor.setIndent();
                return;

            case 22:
                context.editor.setOutdent();
                return;

            case 23:
                context.editor.setAlignLeft();
                return;

            case 24:
                context.editor.setAlignCenter();
                return;

            case 25:
                context.editor.setAlignRight();
                return;

            case 26:
                context.editor.setBlockquote();
                return;

            case 27:
                context.editor.setBullets();
                return;

            case 28:
                // Builds the color dialog with renderer type 1 from the factory, a wheel density
                // of 12 and a no-op change listener, so only the ok button's adapter, which wraps
                // a BillingResultCallback holding this listener, passes a chosen color on.
                ColorPickerDialogBuilder pickerDialogBuilder = new ColorPickerDialogBuilder(context);
                AlertDialog.Builder dialogBuilder = pickerDialogBuilder.builder;
                dialogBuilder.setTitle("Choose color");
                ColorWheelRenderer renderer = ColorRendererFactory.rendererFor(1);
                pickerDialogBuilder.pickerView.setRenderer(renderer);
                pickerDialogBuilder.pickerView.setDensity(12);
                NoOpColorListener callback = new NoOpColorListener(0);
                pickerDialogBuilder.pickerView.colorChangedListeners.add(callback);
                BillingResultCallback positiveColorListener = new BillingResultCallback(this);
                ColorPickerListenerAdapter colorPickerListenerAdapter = new ColorPickerListenerAdapter(pickerDialogBuilder, positiveColorListener);
                dialogBuilder.setPositiveButton("ok", colorPickerListenerAdapter);
                // Cancel gets a DialogClickListener tied to this listener with code 3.
                DialogClickListener onClickListener = new DialogClickListener(this, 3);
                dialogBuilder.setNegativeButton("cancel", onClickListener);
                // Nothing appears until build().show(); the calls above only configure the builder
                // and picker view.
                pickerDialogBuilder.build().show();
                return;

            default:
                // The default covers every action outside 0 to 28 and applies numbered-list
                // formatting.
                context.editor.setNumbers();
        }

    }

	/**
	 * The activity and action code are final, so each button needs its own instance.
	 */
	public AddNotesToolbarListener(AddNotes param1, int param2) {
		notes = param1;
		action = param2;
	}
}
