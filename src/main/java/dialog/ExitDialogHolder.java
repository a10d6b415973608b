package dialog;

import android.app.Dialog;

/**
 * Holds MainActivity's exit dialog, which back shows and its No button closes.
 */
public final class ExitDialogHolder {
    public static Dialog dialog;
}
