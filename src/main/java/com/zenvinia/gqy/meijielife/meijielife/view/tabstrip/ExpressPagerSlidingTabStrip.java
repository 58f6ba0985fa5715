/*
 * Changes only protected style fields after the base constructor; they take effect because tabs
 * are built and the underline is drawn later, once setViewPager runs.
 */
package com.zenvinia.gqy.meijielife.meijielife.view.tabstrip;

import android.content.Context;
import android.util.AttributeSet;

/**
 * Tab strip of the express screen (send / get parcel): like {@link PagerSlidingTabStrip}, with
 * larger titles and a thicker underline.
 */
public class ExpressPagerSlidingTabStrip extends PagerSlidingTabStrip {

    public ExpressPagerSlidingTabStrip(Context context) {
        this(context, null);
    }

    public ExpressPagerSlidingTabStrip(Context context, AttributeSet attrs) {
        super(context, attrs);
        textSizeSp = 16;
        indicatorHeight = dp(3);
    }
}
