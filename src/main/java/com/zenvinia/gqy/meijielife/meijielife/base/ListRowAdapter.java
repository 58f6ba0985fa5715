/*
 * BaseAdapter over a caller-owned list and a single row layout. getView inflates a row only when
 * no recycled view is given, and always passes the row, its position and its item to bind. Because
 * of this, bind must set every part of the row. A null list shows no rows.
 */
package com.zenvinia.gqy.meijielife.meijielife.base;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import java.util.List;

/**
 * Rows of one layout over the caller's own list (kept, not copied; add() puts another list in its
 * place). The subclass fills a row.
 */
public abstract class ListRowAdapter<T> extends BaseAdapter {
    protected Context mContext;
    private int layout;
    protected List<T> list;

    protected ListRowAdapter(Context context, int layout, List<T> list) {
        this.mContext = context;
        this.layout = layout;
        this.list = list;
    }

    public void add(List<T> items) {
        // Swaps the backing list without notifying; call notifyDataSetChanged afterwards so the
        // ListView redraws.
        list = items;
    }

    protected abstract void bind(View row, int position, T item);

    @Override
    public int getCount() {
        return list == null ? 0 : list.size();
    }

    @Override
    public Object getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Ids are positions, so an item's id changes when it moves.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            // Inflated against the parent without attaching, so the row layout's params apply and
            // ListView adds the row itself.
            convertView = LayoutInflater.from(mContext).inflate(layout, parent, false);
        }
        bind(convertView, position, list.get(position));
        return convertView;
    }
}
