/*
 * A FragmentPagerAdapter over two parallel lists: getItem and getCount read fragments, and
 * getPageTitle reads titles at the same index.
 */
package com.zenvinia.gqy.meijielife.meijielife.ui.jiatingjiaoyu.base;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import java.util.List;

/**
 * Pages of fragments, each with the title at the same index of titles (shown by a TabLayout).
 */
public class CommonPagerAdapter extends FragmentPagerAdapter {

    /**
     * Both lists are kept as passed. titles must be at least as long as fragments, or getPageTitle
     * throws IndexOutOfBoundsException for the extra pages.
     */
    private List<String> titles;
    private List<Fragment> fragments;

    public CommonPagerAdapter(FragmentManager fm, List<String> titles, List<Fragment> fragments) {
        super(fm);
        this.titles = titles;
        this.fragments = fragments;
    }

    @Override
    public Fragment getItem(int position) {
        // Returns the stored instance. FragmentPagerAdapter calls this only when the fragment
        // manager does not already hold that page.
        return fragments.get(position);
    }

    @Override
    public int getCount() {
        return fragments.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return titles.get(position);
    }

}
