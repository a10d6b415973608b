/*
 * Binds each NoteItem of the given list to a notes_layout row, filling the title, rich-text
 * description, date, colors, title font and image. It wires a tap on the row to open the note for
 * editing, and the more button to the note popup menu, through NoteClickListener. The list is kept
 * as passed and changed in place by DeleteConfirmListener, so it must stay in step with the
 * mynotes rows.
 */
package notes.ui;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Typeface;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.as.sticky.notes.notepad.widget.R;

import java.util.List;

import model.NoteItem;

public final class NoteAdapter extends RecyclerView.Adapter {
    public final Activity activity;
    public final List<NoteItem> notes;

    public NoteAdapter(Activity activity, List notes) {
        this.activity = activity;
        this.notes = notes;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        SharedPreferences sharedPref = parent.getContext().getSharedPreferences("MY_REF", Context.MODE_PRIVATE);
        // Both branches inflate notes_layout, so the "layout" preference in MY_REF, "linear" by
        // default, doesn't change the row view.
        String whichlayout = sharedPref.getString("layout", "linear");


        View v;
        if (whichlayout.equals("grid")) {
            v = LayoutInflater.from(activity).inflate(R.layout.notes_layout, parent, false);
            return new NoteViewHolder(v);
        } else {
            v = LayoutInflater.from(activity).inflate(R.layout.notes_layout, parent, false);
            return new NoteViewHolder(v);
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        NoteViewHolder noteHolder = (NoteViewHolder) holder;

        noteHolder.titleView.setText(notes.get(position).title);

        // bgcolor and textcolor are stored as decimal text of a color int; "-1", for example,
        // parses to opaque white, and non-numeric text throws NumberFormatException.
        int bgColor = Integer.valueOf(notes.get(position).bgcolor);

        noteHolder.titleView.setBackgroundColor(Integer.valueOf(bgColor));
        noteHolder.descView.setHtml(notes.get(position).desc);
        // Disabling the editor shows the note's HTML without letting it be edited in the list.
        noteHolder.descView.setEnabled(false);
        noteHolder.descView.setBackgroundColor(Integer.valueOf(notes.get(position).bgcolor));
        noteHolder.titleView.setTextColor(Integer.valueOf(notes.get(position).textcolor));
        noteHolder.descView.setTextColor(Integer.valueOf(notes.get(position).textcolor));
        noteHolder.dateView.setText(notes.get(position).date);
        // fontfamily is passed to Typeface.create as a family name; only the title gets it, while
        // the description keeps its own font.
        noteHolder.titleView.setTypeface(Typeface.create(notes.get(position).fontfamily, Typeface.NORMAL));




        // imgpath is read as a URI, and setImageURI loads that image while the row is being bound.
        Uri uri=Uri.parse(notes.get(position).imgpath);

        noteHolder.blobImage.setImageURI(uri);

        noteHolder.background.setBackgroundColor(Integer.valueOf(bgColor));


        // New listeners are made on each bind; each one holds the holder, so it reads the current
        // position when clicked.
        noteHolder.itemView.setOnClickListener(new NoteClickListener(this, noteHolder, 0));

        NoteClickListener moreListener = new NoteClickListener(this, noteHolder, 1);
        noteHolder.moreButton.setOnClickListener(moreListener);
    }


    @Override
    public int getItemCount() {
        return notes.size();
    }
}
