/*
 * Adds nothing to the base wheel; it gives the date-only picker a wheel type in its own package,
 * which that picker's createWheel builds.
 */
package com.zenvinia.gqy.meijielife.meijielife.view.timewheeltwo;

import android.content.Context;
import android.util.AttributeSet;

/**
 * Picker wheel of the date-only time picker; it turns and reports like
 * {@link com.zenvinia.gqy.meijielife.meijielife.view.timewheel.WheelView}.
 */
public class WheelView extends com.zenvinia.gqy.meijielife.meijielife.view.timewheel.WheelView {

    public WheelView(Context context) {
        super(context);
    }

    public WheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
