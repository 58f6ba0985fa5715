/*
 * Abstract adapter with one extra callback through which the grid reorders the data; the grid
 * calls notifyDataSetChanged right after each move.
 */
package com.zenvinia.gqy.meijielife.meijielife.view.dargsortgridview;

import android.widget.BaseAdapter;

/**
 * Adapter of a {@link DragSortGridView}. When the user drags the item at {@code from} onto
 * position {@code to}, the grid calls {@link #onDataModelMove(int, int)}: the adapter moves the
 * item in its data (remove at from, insert at to); the grid then redraws it.
 */
public abstract class DragAdapter extends BaseAdapter {

    public abstract void onDataModelMove(int from, int to);
}
