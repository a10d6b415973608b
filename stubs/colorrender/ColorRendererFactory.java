// Stand-in for the colour picker library's renderer factory. The app only asks for the circle
// wheel (type 1), which is the one renderer here.
package colorrender;

import support.ColorWheelRenderer;

public final class ColorRendererFactory {
    public static ColorWheelRenderer rendererFor(int type) {
        return new ColorWheelRenderer();
    }
}
