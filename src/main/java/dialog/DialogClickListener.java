package dialog;

import android.content.DialogInterface;

/**
 * The cancel/No buttons of the app's dialogs: kind 3 and 4 the colour dialogs of AddNotes and
 * TestEditorActivity, kind 5 and 6 the delete dialogs of the alarm and note lists. Each closes its
 * dialog and changes nothing.
 */
public final class DialogClickListener implements DialogInterface.OnClickListener {
    public final Object owner;
    public final int kind;

    public DialogClickListener(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.cancel();
    }
}
