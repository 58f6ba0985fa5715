// Stand-in for com.yancy.imageselector.NewImageSelector (the app's variant of ImageSelector): opens the same
// selector screen, with the result under "select_result".
package com.yancy.imageselector;

import android.app.Activity;

public class NewImageSelector {

    public static void open(Activity activity, ImageConfig config) {
        ImageSelector.open(activity, config);
    }
}
