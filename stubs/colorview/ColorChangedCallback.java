// Stand-in for the colour picker library: hears each colour tapped in the picker view.
package colorview;

public interface ColorChangedCallback {
    void onColorChanged(int color);
}
