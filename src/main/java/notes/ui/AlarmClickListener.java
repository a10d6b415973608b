package notes.ui;

import android.app.Dialog;
import android.view.View;
import android.widget.PopupMenu;

import com.as.sticky.notes.notepad.widget.R;

/**
 * Click listener of the reminder screens. kind 2 (add dialog's cancel, e the activity) and kind 4
 * (edit dialog's cancel, e the adapter) close the dialog d. kind 3 is a row's more button (e the
 * AlarmAdapter, d the AlarmViewHolder): it opens alarm_menu and routes the choice to
 * ItemMenuClickListener kind 0.
 */
public final class AlarmClickListener implements View.OnClickListener {
    public final Object e;
    public final int kind;
    public final Object d;

    public AlarmClickListener(Object e, int kind, Object d) {
        this.e = e;
        this.kind = kind;
        this.d = d;
    }

    @Override
    public void onClick(View view) {
        switch (kind) {
            case 3:
                PopupMenu popupMenu = new PopupMenu(((AlarmAdapter) e).context, ((AlarmViewHolder) d).moreButton);
                popupMenu.inflate(R.menu.alarm_menu);
                popupMenu.setOnMenuItemClickListener(new ItemMenuClickListener(0, this));
                popupMenu.show();
                return;
            default:
                ((Dialog) d).cancel();
        }
    }
}
