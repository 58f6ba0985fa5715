/*
 * Changes only the title size and the side padding after the base constructor; setViewPager
 * creates the tabs later, so every tab picks up these values.
 */
package com.zenvinia.gqy.meijielife.meijielife.view.tabstrip;

import android.content.Context;
import android.util.AttributeSet;

/**
 * Tab strip of the day pickers: like {@link PagerSlidingTabStrip}, with smaller titles of two
 * lines (weekday over date) and narrow padding, so a week of days fits the screen.
 */
public class TimePagerSlidingTabStrip extends PagerSlidingTabStrip {

    public TimePagerSlidingTabStrip(Context context) {
        this(context, null);
    }

    public TimePagerSlidingTabStrip(Context context, AttributeSet attrs) {
        super(context, attrs);
        textSizeSp = 13;
        tabPadding = dp(4);
    }
}
