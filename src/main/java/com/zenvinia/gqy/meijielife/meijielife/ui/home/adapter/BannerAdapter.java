/*
 * Feeds a list of ImageViews to a ViewPager. Each page is one list item, and that item is also the
 * page key; it is added when shown and removed when dropped. The list is held by reference.
 */
package com.zenvinia.gqy.meijielife.meijielife.ui.home.adapter;

import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import java.util.List;

/**
 * Pages of a banner ViewPager, one ImageView per page.
 */
public class BannerAdapter extends PagerAdapter {
    private List<ImageView> mList;

    public BannerAdapter(List<ImageView> list) {
        this.mList = list;
    }

    @Override
    public int getCount() {
        return mList == null ? 0 : mList.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        ImageView view = mList.get(position);
        // A View may have only one parent and addView throws if it still has one, so a view left
        // attached elsewhere is detached first.
        if (view.getParent() instanceof ViewGroup) {
            ((ViewGroup) view.getParent()).removeView(view);
        }
        container.addView(view);
        return view;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }
}
