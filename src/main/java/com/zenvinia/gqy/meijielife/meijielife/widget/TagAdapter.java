/*
 * Holds the tag data for a TagFlowLayout, which calls getView once per item in setAdapter and
 * calls onSelect / onUnSelect from its click handling; both hooks do nothing unless overridden.
 */
package com.zenvinia.gqy.meijielife.meijielife.widget;

import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

/**
 * Data and views of a {@link TagFlowLayout}: {@link #getView} makes the view of one tag,
 * {@link #onSelect} / {@link #onUnSelect} are told when the user selects or deselects a tag.
 */
public abstract class TagAdapter<T> {
    private final List<T> mTagDatas;

    public TagAdapter(List<T> datas) {
        // A null list becomes an empty one; any other list is kept, not copied.
        mTagDatas = datas == null ? new ArrayList<T>() : datas;
    }

    public int getCount() {
        return mTagDatas.size();
    }

    public T getItem(int position) {
        return mTagDatas.get(position);
    }

    protected abstract View getView(ViewGroup parent, int position, T t);

    protected void onSelect(ViewGroup parent, View view, int position) {
    }

    protected void onUnSelect(ViewGroup parent, View view, int position) {
    }
}
