/*
 * Handles clicks on a note row. Kind 0, a tap on the row, opens AddNotes in update mode with every
 * field of the note and finishes the list activity. Any other kind, used for the more button,
 * shows notes_menu anchored on that button and passes the choice to ItemMenuClickListener with
 * kind 1. The note is looked up by the holder's adapter position at the moment of the click.
 */
package notes.ui;

import android.content.Intent;
import android.view.View;
import android.widget.PopupMenu;

import com.as.sticky.notes.notepad.widget.R;
import com.ixladex.stickynotes.Activities.AddNotes;

public final class NoteClickListener implements View.OnClickListener {
    public final int kind;

    public NoteClickListener(NoteAdapter adapter, NoteViewHolder holder, int kind) {
        this.kind = kind;
        this.adapter = adapter;
        this.holder = holder;
    }

    public final NoteAdapter adapter;
    public final NoteViewHolder holder;

    @Override
    public void onClick(View view) {
        Intent intent;
        switch (kind) {
            case 0:
                intent = new Intent(adapter.activity, AddNotes.class);
                // The keys and values match those the menu's edit item sends in
                // ItemMenuClickListener.
                intent.putExtra("con", 1);//for update
                intent.putExtra("id", adapter.notes.get(holder.getAdapterPosition()).id);
                intent.putExtra("title", adapter.notes.get(holder.getAdapterPosition()).title);
                intent.putExtra("desc", adapter.notes.get(holder.getAdapterPosition()).desc);
                intent.putExtra("bgcolor", adapter.notes.get(holder.getAdapterPosition()).bgcolor);
                intent.putExtra("textcolor", adapter.notes.get(holder.getAdapterPosition()).textcolor);
                intent.putExtra("fontsize", adapter.notes.get(holder.getAdapterPosition()).fontsize);
                intent.putExtra("fontfamily", adapter.notes.get(holder.getAdapterPosition()).fontfamily);
                intent.putExtra("imgpath", adapter.notes.get(holder.getAdapterPosition()).imgpath);


                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                adapter.activity.startActivity(intent);
                // Finishing the list activity keeps it from staying behind AddNotes, unlike the
                // menu's edit path, which leaves it open.
                adapter.activity.finish();
                break;
            default:
                PopupMenu popupMenu = new PopupMenu(adapter.activity, holder.moreButton);
                popupMenu.inflate(R.menu.notes_menu);
                // Passing this listener gives the menu access to the adapter and holder; kind 1
                // selects the note branch.
                popupMenu.setOnMenuItemClickListener(new ItemMenuClickListener(1, this));
                popupMenu.show();
                break;
        }
    }
}
