package dialog;

import android.view.View;

/**
 * No of the exit dialog: closes the dialog.
 */
public final class ExitNoClickListener implements View.OnClickListener {
    @Override
    public final void onClick(View view) {
        ExitDialogHolder.dialog.dismiss();
    }
}
