/*
 * Holds the views of one notes_layout row, found once when the row is inflated, so NoteAdapter can
 * fill them and the note listeners can read them and anchor the popup menu on the more button.
 */
package notes.ui;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.as.sticky.notes.notepad.widget.R;

import jp.wasabeef.richeditor.RichEditor;

public final class NoteViewHolder extends RecyclerView.ViewHolder {
    public final LinearLayout background;
    public final TextView titleView;
    /**
     * A RichEditor rather than a TextView, because it is given the note's HTML; sharing reads that
     * HTML back through getHtml.
     */
    public final RichEditor descView;
    public final TextView dateView;

    /**
     * The anchor for the note popup menu that NoteClickListener shows.
     */
    public final ImageButton moreButton;
    public final ImageView blobImage;


    public NoteViewHolder(View itemView) {
        super(itemView);
        titleView = (TextView) itemView.findViewById(R.id.tv_title);
        descView = (RichEditor) itemView.findViewById(R.id.tv_desc);
        dateView = (TextView) itemView.findViewById(R.id.tv_date);
        moreButton = (ImageButton) itemView.findViewById(R.id.notes_btn_more);
        background = (LinearLayout) itemView.findViewById(R.id.layout_bg);
        blobImage = (ImageView) itemView.findViewById(R.id.blob_img);
    }
}
