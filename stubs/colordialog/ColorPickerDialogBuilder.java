// Stand-in for the colour picker library's dialog builder: an AlertDialog whose view is a
// ColorPickerView.
package colordialog;

import android.content.Context;

import androidx.appcompat.app.AlertDialog;

import colorview.ColorPickerView;

public class ColorPickerDialogBuilder {
    public final AlertDialog.Builder builder;
    public final ColorPickerView pickerView;

    public ColorPickerDialogBuilder(Context context) {
        this.builder = new AlertDialog.Builder(context);
        this.pickerView = new ColorPickerView(context);
        int pad = (int) (16 * context.getResources().getDisplayMetrics().density);
        this.pickerView.setPadding(pad, pad, pad, pad);
    }

    public AlertDialog build() {
        this.builder.setView(this.pickerView);
        return this.builder.create();
    }
}
