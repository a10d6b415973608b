// Stand-in for the image picker library's gallery screen: hands on to the system's own picker
// and returns the picked images as the "ImagePickerImages" list.
package com.nguyenhoanglam.imagepicker.ui.imagepicker;

import android.app.Activity;
import android.content.ClipData;
import android.content.Intent;
import android.os.Bundle;

import java.util.ArrayList;

import picker.ImageItem;
import picker.PickerConfig;

public class ImagePickerActivity extends Activity {
    public PickerConfig config;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.config = (PickerConfig) getIntent().getSerializableExtra("ImagePickerConfig");
        if (savedInstanceState == null) {
            Intent pick = new Intent(Intent.ACTION_GET_CONTENT);
            pick.setType("image/*");
            pick.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, this.config.multipleMode);
            startActivityForResult(pick, 1);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK && data != null) {
            ArrayList<ImageItem> images = new ArrayList<>();
            ClipData clip = data.getClipData();
            if (clip != null) {
                // Items past maxCount are dropped without a word here. The library's own gallery
                // stops selection at the limit and shows its limit message.
                for (int i = 0; i < clip.getItemCount() && images.size() < this.config.maxCount; i++) {
                    images.add(new ImageItem(clip.getItemAt(i).getUri()));
                }
            } else if (data.getData() != null) {
                images.add(new ImageItem(data.getData()));
            }
            setResult(RESULT_OK, new Intent().putParcelableArrayListExtra("ImagePickerImages", images));
        } else {
            setResult(RESULT_CANCELED);
        }
        finish();
    }
}
