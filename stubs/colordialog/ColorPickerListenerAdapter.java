// Stand-in for the colour picker library's button adapter: hands the picker's selected colour
// to the ColorListener when its dialog button is pressed.
package colordialog;

import android.content.DialogInterface;

import colors.ColorListener;

public class ColorPickerListenerAdapter implements DialogInterface.OnClickListener {
    public final ColorPickerDialogBuilder dialogBuilder;
    public final ColorListener listener;

    public ColorPickerListenerAdapter(ColorPickerDialogBuilder dialogBuilder, ColorListener listener) {
        this.dialogBuilder = dialogBuilder;
        this.listener = listener;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        this.listener.onColorSelected(this.dialogBuilder.pickerView.selectedColor);
    }
}
