/*
 * Base for list adapters that copy the caller's items instead of keeping the caller's list.
 */
package com.zenvinia.gqy.meijielife.meijielife.ui.mine.adapter;

import android.content.Context;

import com.zenvinia.gqy.meijielife.meijielife.base.ListRowAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * Rows of one layout over the adapter's own list; add() appends the items the caller has loaded.
 * The subclass fills a row.
 */
public abstract class OwnListAdapter<T> extends ListRowAdapter<T> {

    protected OwnListAdapter(Context context, int layout, List<T> list) {
        // The base gets a new empty ArrayList and add then copies the items in, so later changes
        // to the caller's list do not show here.
        super(context, layout, new ArrayList<T>());
        add(list);
    }

    @Override
    public void add(List<T> items) {
        // A null list adds nothing.
        if (items != null) {
            list.addAll(items);
        }
    }
}
