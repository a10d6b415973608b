/* Stand-in for the file picker (not served): only the camera capture part of its gallery. */
package com.jaiselrahman.filepicker.activity;

import android.app.Activity;
import android.content.pm.PackageManager;
import android.os.Bundle;

import capture.FilePickerHost;

/**
 * The picker screen: its gallery (host) captures from here, and a capture waiting for permissions
 * starts when they are granted.
 */
public class FilePickerActivity extends Activity {
    public FilePickerHost host;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.host = new FilePickerHost(this, this);
    }

    /** True when all permissions are granted; else asks for them under requestCode and gives false. */
    public boolean w(int requestCode, String[] permissions) {
        for (String permission : permissions) {
            if (checkSelfPermission(permission) != PackageManager.PERMISSION_GRANTED) {
                requestPermissions(permissions, requestCode);
                return false;
            }
        }
        return true;
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        for (int result : grantResults) {
            if (result != PackageManager.PERMISSION_GRANTED) {
                return;
            }
        }
        if (grantResults.length > 0 && (requestCode == 2 || requestCode == 3)) {
            this.host.startCapture(requestCode == 3);
        }
    }
}
