/*
 * Picker wheel whose ListView adapter is always the inner PaddedAdapter, which puts wheelSize / 2
 * blank rows before and after the data rows and takes item views from the BaseWheelAdapter. Item k
 * therefore sits at row k + wheelSize / 2, so when row k is the top row, item k is in the middle;
 * setSelection and snap both scroll a row to the top for this reason. The scroll listener snaps on
 * idle and recolours the text on every scroll. The background drawable is rebuilt from skin and
 * style once the view has a size.
 */
package com.zenvinia.gqy.meijielife.meijielife.widget.wheelview;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.ListView;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

/**
 * Picker wheel built on a ListView: it shows {@link #setWheelSize(int) wheelSize} items (odd) of
 * the data given with {@link #setWheelData(List)}, the selected one in the middle. After the user
 * scrolls, the wheel snaps so that one item sits in the middle and reports it with its position
 * to the {@link OnWheelItemSelectedListener}; {@link #setSelection(int)} selects an item in code
 * and reports it too. Item views come from a {@link BaseWheelAdapter}; the background is drawn by
 * the {@link Skin}.
 */
public class WheelView<T> extends ListView {

    public enum Skin {
        Common, Holo, None
    }

    /** Colours of the wheel (-1: default). */
    public static class WheelViewStyle {
        /**
         * -1 means unset: updateBackground fills in default background and border colours, and
         * text colours stay as the item views have them.
         */
        public int backgroundColor = -1;
        public int holoBorderColor = -1;
        public int textColor = -1;
        public int selectedTextColor = -1;
    }

    public interface OnWheelItemSelectedListener<T> {
        void onItemSelected(int position, T t);
    }

    /**
     * 45 dp in pixels; every row is this tall, and both the snapping and the background marks
     * depend on it.
     */
    private int mItemHeight;
    private int mWheelSize = 3;
    private Skin mSkin = Skin.None;
    private WheelViewStyle mStyle = new WheelViewStyle();
    private BaseWheelAdapter<T> mWheelAdapter;
    private List<T> mList = new ArrayList<>();
    /**
     * Data index of the middle item, -1 until the first selection.
     */
    private int mSelection = -1;
    private OnWheelItemSelectedListener<T> mListener;
    private final PaddedAdapter mPaddedAdapter = new PaddedAdapter();

    public WheelView(Context context) {
        super(context);
        init();
    }

    public WheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public WheelView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        mItemHeight = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 45,
                getResources().getDisplayMetrics());
        setVerticalScrollBarEnabled(false);
        setDivider(null);
        setSelector(android.R.color.transparent);
        setOverScrollMode(OVER_SCROLL_NEVER);
        // The list's adapter stays the padded one for good; item views come through
        // setWheelAdapter instead.
        super.setAdapter(mPaddedAdapter);
        setOnScrollListener(new OnScrollListener() {
            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {
                if (scrollState == SCROLL_STATE_IDLE) {
                    // Once a fling or drag stops, the wheel lines up on a whole row.
                    snap();
                }
            }

            @Override
            public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
                // Recolours on every scroll so the selected colour follows the rows on screen.
                refreshColors();
            }
        });
    }

    public void setWheelAdapter(BaseWheelAdapter<T> adapter) {
        mWheelAdapter = adapter;
        // Hands over the wheel's current list, which the wheel and the adapter then share.
        mWheelAdapter.setData(mList);
        mPaddedAdapter.notifyDataSetChanged();
    }

    /** Number of visible items, odd, at least 3. */
    public void setWheelSize(int wheelSize) {
        // Only odd sizes leave one row exactly in the middle: 5 gives 2 rows above and 2 below.
        if (wheelSize < 3 || wheelSize % 2 == 0) {
            throw new IllegalArgumentException("wheel size must be an odd number >= 3");
        }
        mWheelSize = wheelSize;
        // The padding rows and the measured height both depend on wheelSize.
        mPaddedAdapter.notifyDataSetChanged();
        requestLayout();
    }

    public void setSkin(Skin skin) {
        mSkin = skin;
        updateBackground();
    }

    public void setStyle(WheelViewStyle style) {
        mStyle = style;
        updateBackground();
        refreshColors();
    }

    public void setWheelData(List<T> list) {
        // mSelection is kept; getSelectionItem returns null if it lies outside the new list.
        mList = list == null ? new ArrayList<T>() : list;
        if (mWheelAdapter != null) {
            mWheelAdapter.setData(mList);
        }
        mPaddedAdapter.notifyDataSetChanged();
    }

    public void setOnWheelItemSelectedListener(OnWheelItemSelectedListener<T> listener) {
        mListener = listener;
    }

    /** Selects the item at {@code position} of the data (clamped to the data) and reports it. */
    @Override
    public void setSelection(int position) {
        if (mList.isEmpty()) {
            return;
        }
        // E.g. position 10 with 4 items selects item 3, and a negative position selects item 0.
        int clamped = Math.max(0, Math.min(position, mList.size() - 1));
        // the list's first row is the padding above the items, so row "clamped" is the top row
        // and item "clamped" sits in the middle
        super.setSelectionFromTop(clamped, 0);
        // Reports even when the same item was already selected.
        select(clamped);
    }

    public int getCurrentPosition() {
        return mSelection;
    }

    public T getSelectionItem() {
        // null when nothing is selected or the data has shrunk below the selection.
        return mSelection >= 0 && mSelection < mList.size() ? mList.get(mSelection) : null;
    }

    private void select(int position) {
        if (position < 0 || position >= mList.size()) {
            return;
        }
        mSelection = position;
        refreshColors();
        if (mListener != null) {
            mListener.onItemSelected(position, mList.get(position));
        }
    }

    /** Scrolls to the nearest whole item and selects the one in the middle. */
    private void snap() {
        View first = getChildAt(0);
        if (first == null || mList.isEmpty()) {
            return;
        }
        int top = getFirstVisiblePosition();
        // When less than half of the top row still shows, the next row is nearer. E.g. item height
        // 90, first visible row 2 with its bottom at 40: 40 < 45, so row 3 goes to the top and
        // item 3 to the middle.
        if (first.getBottom() < mItemHeight / 2) {
            top++;
        }
        // Clamped to the data so a trailing padding row is never chosen.
        int position = Math.max(0, Math.min(top, mList.size() - 1));
        super.setSelectionFromTop(position, 0);
        // Unlike setSelection, this reports only a real change.
        if (position != mSelection) {
            select(position);
        }
    }

    private void refreshColors() {
        int half = mWheelSize / 2;
        // Row of the selected item in the padded list; with nothing selected and wheelSize 3 this
        // is row 0, a padding row, so no item gets the selected colour.
        int middleRow = mSelection + half;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            // Visible child i is list row firstVisible + i.
            int row = getFirstVisiblePosition() + i;
            TextView text = findText(child);
            if (text == null) {
                continue;
            }
            int color = row == middleRow ? mStyle.selectedTextColor : mStyle.textColor;
            // -1 leaves the colour the view already has.
            if (color != -1) {
                text.setTextColor(color);
            }
        }
    }

    /**
     * Depth-first, returning the first TextView found, so an item layout's colour goes to its
     * first text.
     */
    private static TextView findText(View view) {
        if (view instanceof TextView) {
            return (TextView) view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                TextView found = findText(group.getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    private void updateBackground() {
        // No size yet; onSizeChanged calls this again once the view is laid out.
        if (getWidth() == 0 || getHeight() == 0) {
            return;
        }
        WheelViewStyle style = mStyle;
        // Defaults are written into the style object itself, which after setStyle is the caller's
        // own object.
        if (style.backgroundColor == -1) {
            style.backgroundColor = Color.WHITE;
        }
        if (style.holoBorderColor == -1) {
            style.holoBorderColor = Color.parseColor("#83CDE6");
        }
        // The drawable is exactly wheelSize rows tall, matching onMeasure.
        setBackground(DrawableFactory.createDrawable(mSkin, getWidth(), mItemHeight * mWheelSize,
                style, mWheelSize, mItemHeight));
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Whatever the parent allows, the height is exactly wheelSize rows, e.g. 3 rows of 135 px
        // give 405 px.
        super.onMeasure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(mItemHeight * mWheelSize, MeasureSpec.EXACTLY));
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // Rebuilds the background for the new width.
        updateBackground();
    }

    /** The data rows with wheelSize / 2 empty rows above and below, so each item can reach the middle. */
    private class PaddedAdapter extends BaseAdapter {

        @Override
        public int getCount() {
            // E.g. 4 items and wheelSize 5 give 2 + 4 + 2 = 8 rows.
            return mList.size() + (mWheelSize / 2) * 2;
        }

        @Override
        public Object getItem(int position) {
            int index = position - mWheelSize / 2;
            return index >= 0 && index < mList.size() ? mList.get(index) : null;
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public int getViewTypeCount() {
            // Type 0 is a data row and type 1 a padding row, so recycled views are reused only for
            // rows of the same kind.
            return 2;
        }

        @Override
        public int getItemViewType(int position) {
            int index = position - mWheelSize / 2;
            return index >= 0 && index < mList.size() ? 0 : 1;
        }

        @Override
        public boolean isEnabled(int position) {
            // No row can be clicked or highlighted by the list; selection comes only from
            // scrolling and setSelection.
            return false;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            int index = position - mWheelSize / 2;
            View view;
            if (index >= 0 && index < mList.size() && mWheelAdapter != null) {
                view = mWheelAdapter.getView(index, convertView, parent);
            } else {
                // Padding rows are blank views.
                view = convertView != null ? convertView : new View(getContext());
            }
            // Every row, data or blank, is set to exactly mItemHeight so row positions stay
            // multiples of it.
            view.setLayoutParams(new AbsListView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, mItemHeight));
            TextView text = findText(view);
            if (text != null) {
                // Rows are coloured as they are bound, since refreshColors reaches only views
                // already on screen.
                int color = index == mSelection ? mStyle.selectedTextColor : mStyle.textColor;
                if (color != -1) {
                    text.setTextColor(color);
                }
            }
            return view;
        }
    }
}
