/*
 * Turns off the hour, minute and second wheels through hasTime and builds its wheels as this
 * package's WheelView, so getTime ends after the day and ignores its last three separators.
 */
package com.zenvinia.gqy.meijielife.meijielife.view.timewheeltwo;

import android.content.Context;
import android.view.View;

/**
 * Date-only picker (year, month, day wheels); {@link #getTime} returns the date joined by the
 * first three separators.
 */
public class WheelMain extends com.zenvinia.gqy.meijielife.meijielife.view.timewheel.WheelMain {

    public WheelMain(View view) {
        super(view);
    }

    @Override
    protected boolean hasTime() {
        return false;
    }

    @Override
    protected com.zenvinia.gqy.meijielife.meijielife.view.timewheel.WheelView createWheel(Context context) {
        return new WheelView(context);
    }
}
