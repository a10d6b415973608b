// Stand-in for the image picker library: grid columns in portrait and landscape.
package picker;

import java.io.Serializable;

public class PickerSize implements Serializable {
    public final int portrait;
    public final int landscape;

    public PickerSize(int portrait, int landscape) {
        this.portrait = portrait;
        this.landscape = landscape;
    }
}
