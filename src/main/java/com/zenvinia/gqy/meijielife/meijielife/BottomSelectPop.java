/*
 * Builds a full-width bottom popup from a layout that holds a ListView lv_bottom and a panel
 * ll_pop_bottom. The constructor inflates the layout and attaches a ListRowAdapter; its rows are
 * inflated from item_jiazheng_select_row and handed to the subclass's bindRow. The subclass keeps
 * its own selection state and calls notifsy() after changing it, so every visible row is bound
 * again. mData is the same list the adapter reads, so changes to it show after notifsy().
 */
package com.zenvinia.gqy.meijielife.meijielife;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.zenvinia.gqy.meijielife.meijielife.base.ListRowAdapter;

import java.util.List;

/**
 * Bottom popup with a list of rows (a text, a price and a check box each, item_jiazheng_select_row)
 * over a dimmed screen; a tap above the panel closes it. The subclass fills each row and wires
 * the panel's buttons (mMenuView).
 */
public abstract class BottomSelectPop<T> extends PopupWindow {
    protected final View mMenuView;
    protected final List<T> mData;
    private final ListRowAdapter<T> bottomAdapter;

    @SuppressLint("InflateParams")
    protected BottomSelectPop(Context mContext, int layout, List<T> data) {
        super(mContext);
        LayoutInflater inflater = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // Inflated with no parent because the PopupWindow owns the view, not a view tree, so the
        // layout root's own layout params are not applied.
        mMenuView = inflater.inflate(layout, null);
        this.mData = data;
        ListView lvBottom = (ListView) mMenuView.findViewById(R.id.lv_bottom);
        // The anonymous adapter passes the row's three child views and its position to bindRow;
        // subclasses take the item from mData by that position.
        bottomAdapter = new ListRowAdapter<T>(mContext, R.layout.item_jiazheng_select_row, data) {
            @Override
            protected void bind(View view, int position, T item) {
                bindRow(view, (TextView) view.findViewById(R.id.tv_content), (TextView) view.findViewById(R.id.tv_price),
                        (CheckBox) view.findViewById(R.id.check), position);
            }
        };
        lvBottom.setAdapter(bottomAdapter);

        this.setContentView(mMenuView);
        this.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        this.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        // Focusable, together with the background drawable below, lets the window take the back
        // key and close on it.
        this.setFocusable(true);
        // Half-opaque black (alpha 0x80) behind the content; PopupWindow also needs a background
        // set to react to outside touches and the back key.
        this.setBackgroundDrawable(new ColorDrawable(0x80000000));
        mMenuView.setOnTouchListener(new View.OnTouchListener() {
            @SuppressLint("ClickableViewAccessibility")
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // ll_pop_bottom's top, in mMenuView coordinates, is where the visible panel
                // starts; a release above it, for example y = 120 with top = 300, counts as a tap
                // on the dimmed area and dismisses the popup.
                int height = mMenuView.findViewById(R.id.ll_pop_bottom).getTop();
                int y = (int) event.getY();
                if (event.getAction() == MotionEvent.ACTION_UP && y < height) {
                    dismiss();
                }
                // Every touch on the root is consumed, so touches on its empty parts go no
                // further.
                return true;
            }
        });
    }

    /** Fills one row (tv_content, tv_price, check) and sets what a tap on it does. */
    protected abstract void bindRow(View row, TextView content, TextView price, CheckBox check, int position);

    /**
     * Rebinds every visible row through bindRow; call it after the selection state or mData
     * changes.
     */
    public void notifsy() {
        bottomAdapter.notifyDataSetChanged();
    }
}
