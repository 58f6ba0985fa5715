/*
 * Base adapter that a WheelView feeds with its own data list through setData. getView hands
 * straight to bindView, so a subclass only builds or reuses the row view for one item.
 */
package com.zenvinia.gqy.meijielife.meijielife.widget.wheelview;

import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * Adapter of a {@link WheelView}: the wheel hands it the data of
 * {@link WheelView#setWheelData(List)}; a subclass only makes the view of one item in
 * {@link #bindView(int, View, ViewGroup)}.
 */
public abstract class BaseWheelAdapter<T> extends BaseAdapter {
    protected List<T> mList = new ArrayList<>();

    /**
     * Final and chainable. A null list becomes empty; any other list is shared, not copied, so the
     * wheel and the adapter see the same items. notifyDataSetChanged tells any observing list to
     * redraw.
     */
    public final BaseWheelAdapter<T> setData(List<T> list) {
        mList = list == null ? new ArrayList<T>() : list;
        notifyDataSetChanged();
        return this;
    }

    @Override
    public int getCount() {
        return mList.size();
    }

    @Override
    public T getItem(int position) {
        return mList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        return bindView(position, convertView, parent);
    }

    protected abstract View bindView(int position, View convertView, ViewGroup parent);
}
