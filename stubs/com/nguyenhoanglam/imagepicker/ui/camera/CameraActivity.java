// Stand-in for the image picker library's camera screen: hands on to the system's camera, which
// writes the picture into a new MediaStore image, and returns it as the "ImagePickerImages" list.
package com.nguyenhoanglam.imagepicker.ui.camera;

import android.app.Activity;
import android.content.ContentValues;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;

import java.util.ArrayList;

import picker.ImageItem;

public class CameraActivity extends Activity {
    public Uri output;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState == null) {
            // The picture goes to MediaStore's default image folder. The library picks the folder
            // from its config's storage and subDirectory, but this stub never reads the config.
            this.output = getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, new ContentValues());
            startActivityForResult(new Intent(MediaStore.ACTION_IMAGE_CAPTURE).putExtra(MediaStore.EXTRA_OUTPUT, this.output), 1);
        } else {
            this.output = savedInstanceState.getParcelable("output");
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putParcelable("output", this.output);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            ArrayList<ImageItem> images = new ArrayList<>();
            images.add(new ImageItem(this.output));
            setResult(RESULT_OK, new Intent().putParcelableArrayListExtra("ImagePickerImages", images));
        } else {
            getContentResolver().delete(this.output, null, null);
            setResult(RESULT_CANCELED);
        }
        finish();
    }
}
