package colors;

/**
 * Hears the colour chosen in the colour picker dialog.
 */
public interface ColorListener {
    void onColorSelected(int color);
}
