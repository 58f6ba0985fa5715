// Stand-in for com.yancy.imageselector.ImageSelector (ImageSelector library): opens the selector screen; the
// chosen paths come back to onActivityResult(requestCode, RESULT_OK, data) as the String ArrayList extra
// "select_result".
package com.yancy.imageselector;

import android.app.Activity;
import android.content.Intent;

public class ImageSelector {

    public static final String EXTRA_RESULT = "select_result";

    public static void open(Activity activity, ImageConfig config) {
        Intent intent = new Intent(activity, ImageSelectorActivity.class);
        intent.putExtra(ImageSelectorActivity.EXTRA_CONFIG, config);
        activity.startActivityForResult(intent, config.requestCode);
    }
}
