/*
 * Handles three kinds of tap. In AddNotes, code 0 alternates the editor's text color between red
 * and black and code 1 alternates its text background between yellow and transparent, each
 * flipping toggle after use. From a FilePickerHost, any other code asks for camera and storage
 * permission through the permission requester, then starts capture with toggle as its flag.
 */
package app.ads;

import android.Manifest;
import android.graphics.Color;
import android.view.View;

import com.ixladex.stickynotes.Activities.AddNotes;
import com.jaiselrahman.filepicker.activity.FilePickerActivity;

import capture.FilePickerHost;

public final class ToggleClickListener implements View.OnClickListener {
    /**
     * Declared as Object because it holds either an AddNotes or a FilePickerHost; the action code
     * decides which cast is made, so a mismatched pair throws ClassCastException.
     */
    public final Object activity;
    public final int action;
    public boolean toggle; // this one's not final!

    /**
     * Called when a view has been clicked.
     *
     * @param v The view that was clicked.
     */
    @Override
    public final void onClick(View v) {
        switch (action) {
            default:
                FilePickerHost fn = (FilePickerHost) activity;

                // Capture starts directly when there is no requester, or when the requester's w
                // call returns true; the request code is 2 when toggle is false and 3 when it is
                // true.
                if (fn.permissionRequester == null || ((FilePickerActivity) fn.permissionRequester).w(!toggle ? 2 : 3, new String[]{Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE})) {
                    fn.startCapture(toggle);
                }
                return;

            // With toggle false, the first tap sets red and flips toggle to true, and the next tap
            // sets black.
            case 0:
                ((AddNotes) activity).editor.setTextColor(
                        toggle ? Color.BLACK : Color.RED
                );
                toggle = !toggle;
                return;

            case 1:
                ((AddNotes) activity).editor.setTextBackgroundColor(
                        toggle ? Color.TRANSPARENT : Color.YELLOW
                );
                toggle = !toggle;
                return;
        }
    }

    /**
     * This constructor always uses action 2, which reaches the default branch.
     */
    public ToggleClickListener(FilePickerHost sParam, boolean flag) {
        action = 2;
        activity = sParam;
        toggle = flag;
    }

	/**
	 * toggle keeps its default false here, so the first tap applies red or yellow.
	 */
	public ToggleClickListener(AddNotes activityParam, int codeParam) {
		action = codeParam;
		activity = activityParam;
	}
}
