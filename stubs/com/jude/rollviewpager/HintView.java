// Stand-in for com.jude.rollviewpager.HintView (RollViewPager library): the page indicator RollPagerView shows.
package com.jude.rollviewpager;

public interface HintView {
    /** Builds the indicator for length pages. */
    void initView(int length, int gravity);

    /** Marks the page at current. */
    void setCurrent(int current);
}
