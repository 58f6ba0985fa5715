// Stand-in for me.iwf.photopicker.PhotoPicker (PhotoPicker library): opens the device image list (the
// ImageSelector stand-in's screen) for up to photoCount photos; the paths come back to onActivityResult as the
// String ArrayList extra "SELECTED_PHOTOS".
package me.iwf.photopicker;

import android.app.Activity;
import android.content.Intent;

import com.yancy.imageselector.ImageConfig;
import com.yancy.imageselector.ImageSelectorActivity;

public class PhotoPicker {

    public static final int REQUEST_CODE = 233;
    public static final String KEY_SELECTED_PHOTOS = "SELECTED_PHOTOS";

    public static PhotoPickerBuilder builder() {
        return new PhotoPickerBuilder();
    }

    public static class PhotoPickerBuilder {
        private int photoCount = 9;
        private boolean showCamera = true;
        private boolean showGif;
        private boolean previewEnabled = true;

        public PhotoPickerBuilder setPhotoCount(int photoCount) {
            this.photoCount = photoCount;
            return this;
        }

        public PhotoPickerBuilder setShowCamera(boolean showCamera) {
            this.showCamera = showCamera;
            return this;
        }

        public PhotoPickerBuilder setShowGif(boolean showGif) {
            this.showGif = showGif;
            return this;
        }

        /** Kept for the callers; this stand-in has no full-screen preview. */
        public PhotoPickerBuilder setPreviewEnabled(boolean previewEnabled) {
            this.previewEnabled = previewEnabled;
            return this;
        }

        public void start(Activity activity, int requestCode) {
            ImageConfig.Builder builder = new ImageConfig.Builder(null).mutiSelectMaxSize(photoCount)
                    .requestCode(requestCode);
            if (photoCount > 1) {
                builder.mutiSelect();
            }
            if (showCamera) {
                builder.showCamera();
            }
            Intent intent = new Intent(activity, ImageSelectorActivity.class);
            intent.putExtra(ImageSelectorActivity.EXTRA_CONFIG, builder.build());
            intent.putExtra(ImageSelectorActivity.EXTRA_RESULT_KEY, KEY_SELECTED_PHOTOS);
            intent.putExtra(ImageSelectorActivity.EXTRA_SHOW_GIF, showGif);
            activity.startActivityForResult(intent, requestCode);
        }
    }
}
