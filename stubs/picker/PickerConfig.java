// Stand-in for the image picker library's configuration. Only the camera-only switch, the
// multiple-selection switch and the item limit are used; looks and titles are not kept.
package picker;

import java.io.Serializable;
import java.util.ArrayList;

public class PickerConfig implements Serializable {
    public boolean cameraOnly;
    public boolean multipleMode;
    public int maxCount;

    public PickerConfig(String statusBarColor, boolean lightStatusBar, String toolbarColor,
            String toolbarTextColor, String toolbarIconColor, String backgroundColor,
            String progressColor, String indicatorColor, boolean cameraOnly, boolean multipleMode,
            boolean folderMode, boolean showNumberIndicator, boolean showCamera, int maxCount,
            PickerSize folderGrid, PickerSize imageGrid, String doneTitle, String folderTitle,
            String imageTitle, String limitMessage, ImageStorage storage, String subDirectory,
            boolean alwaysShowDone, ArrayList selectedImages) {
        this.cameraOnly = cameraOnly;
        this.multipleMode = multipleMode;
        this.maxCount = maxCount;
    }
}
