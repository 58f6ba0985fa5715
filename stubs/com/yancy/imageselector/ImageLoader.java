// Stand-in for com.yancy.imageselector.ImageLoader (ImageSelector library): the app's loader draws one image file
// into a grid cell of the selector; Serializable because it travels inside ImageConfig to the selector screen.
package com.yancy.imageselector;

import android.content.Context;
import android.widget.ImageView;

public interface ImageLoader extends java.io.Serializable {
    void displayImage(Context context, String path, ImageView imageView);
}
