/*
 * Adds no behavior to FragmentAdapter. Pages, count and the null-list case all come from the
 * superclass.
 */
package com.zenvinia.gqy.meijielife.meijielife.ui.mine.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;

import java.util.List;

/**
 * Pages of a ViewPager, one per fragment of the given list, in list order (as FragmentAdapter).
 */
public class MyAdapter extends FragmentAdapter {

    public MyAdapter(FragmentManager fm, List<Fragment> list) {
        super(fm, list);
    }
}
