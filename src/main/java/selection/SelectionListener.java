package selection;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Hears a selectable adapter's selection: e begins it and h ends it, i selects and k deselects a
 * row, c says the maximum was reached, j that all rows changed at once.
 */
public interface SelectionListener {
    void c();

    void e();

    void h();

    void i(int position, RecyclerView.ViewHolder holder);

    void j();

    void k(int position, RecyclerView.ViewHolder holder);
}
