package selection;

import androidx.recyclerview.widget.RecyclerView;

import com.facebook.ads.a_2;

import java.util.ArrayList;
import java.util.List;

/**
 * A RecyclerView adapter whose rows can be selected. Its selectionCallback (a_2) keeps the
 * selection within single-selection and maxSelection (0 or less: no limit) and tells listener.
 * Rows start positionOffset positions after the first adapter position.
 */
public abstract class SelectableAdapter<VH extends RecyclerView.ViewHolder> extends RecyclerView.Adapter<VH> {
    public final ArrayList items;
    public final List selectedItems = new ArrayList();
    public final SelectionListener selectionCallback = new a_2(this);
    public SelectionListener listener;
    public boolean singleSelection;
    public boolean selectionActive;
    public int maxSelection;
    public int positionOffset;

    public SelectableAdapter(ArrayList items) {
        this.items = items;
    }

    /** Marks the row at this adapter position selected or not and redraws it. */
    public void setItemSelected(int position, boolean selected) {
        Object item = this.items.get(position - this.positionOffset);
        if (!selected) {
            this.selectedItems.remove(item);
        } else if (!this.selectedItems.contains(item)) {
            this.selectedItems.add(item);
        }
        notifyItemChanged(position);
    }
}
