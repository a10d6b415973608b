/* Stand-in for the file picker (not served): only the camera capture part of its gallery. */
package capture;

import android.app.Activity;
import android.content.Intent;
import android.provider.MediaStore;

import com.jaiselrahman.filepicker.activity.FilePickerActivity;

/**
 * The picker's gallery: its camera rows start a photo or video capture from activity, once
 * permissionRequester (the picker, or null where no permission is asked) has the permissions.
 */
public class FilePickerHost {
    public final Activity activity;
    public final Activity permissionRequester;

    public FilePickerHost(Activity activity, FilePickerActivity permissionRequester) {
        this.activity = activity;
        this.permissionRequester = permissionRequester;
    }

    /** Request code 3 for a video, 2 for a photo, as the permission request. */
    public void startCapture(boolean video) {
        Intent intent = new Intent(video ? MediaStore.ACTION_VIDEO_CAPTURE : MediaStore.ACTION_IMAGE_CAPTURE);
        this.activity.startActivityForResult(intent, video ? 3 : 2);
    }
}
