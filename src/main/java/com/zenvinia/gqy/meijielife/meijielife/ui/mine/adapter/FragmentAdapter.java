/*
 * Backs a ViewPager with a fixed list of fragments. FragmentPagerAdapter calls getItem for a page
 * only when it holds no fragment for that position yet.
 */
package com.zenvinia.gqy.meijielife.meijielife.ui.mine.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import java.util.List;

/**
 * Pages of a ViewPager, one per fragment of the given list, in list order.
 */
public class FragmentAdapter extends FragmentPagerAdapter {
    private List<Fragment> mList;

    public FragmentAdapter(FragmentManager fm, List<Fragment> list) {
        super(fm);
        this.mList = list;
    }

    @Override
    public Fragment getItem(int position) {
        return mList.get(position);
    }

    @Override
    public int getCount() {
        // A null list gives zero pages instead of failing.
        return mList == null ? 0 : mList.size();
    }
}
