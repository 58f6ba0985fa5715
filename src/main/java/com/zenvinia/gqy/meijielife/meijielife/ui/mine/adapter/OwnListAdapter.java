package com.zenvinia.gqy.meijielife.meijielife.ui.mine.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * Rows of one layout over the adapter's own list; add() appends the items the caller has loaded.
 * The subclass fills a row.
 */
public abstract class OwnListAdapter<T> extends BaseAdapter {
    private Context mContext;
    private int layout;
    private List<T> list = new ArrayList<>();

    protected OwnListAdapter(Context context, int layout, List<T> list) {
        this.mContext = context;
        this.layout = layout;
        add(list);
    }

    public void add(List<T> items) {
        if (items != null) {
            list.addAll(items);
        }
    }

    protected abstract void bind(View row, int position, T item);

    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public Object getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(layout, parent, false);
        }
        bind(convertView, position, list.get(position));
        return convertView;
    }
}
