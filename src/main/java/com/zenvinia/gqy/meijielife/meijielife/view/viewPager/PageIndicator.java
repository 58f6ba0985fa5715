/*
 * Indicator contract that binds to a ViewPager, receives its page-change callbacks and can pass
 * them to another listener.
 */
package com.zenvinia.gqy.meijielife.meijielife.view.viewPager;

import android.support.v4.view.ViewPager;

public interface PageIndicator extends ViewPager.OnPageChangeListener {

	public void setViewPager(ViewPager view);

	public void setViewPager(ViewPager view, int initialPosition);

	public void setCurrentItem(int item);

	public void setOnPageChangeListener(ViewPager.OnPageChangeListener listener);

	public void notifyDataSetChanged();

}
