/*
 * Wraps a GridView in a ScrollView, both created in the constructor, and runs the drag on top of
 * them. onInterceptTouchEvent records the down point and starts the drag after the long-press
 * timeout or on the first move past the slop. startDrag snapshots the item into a bitmap shown in
 * the view overlay, and onTouchEvent moves it with the finger, asking the adapter to move the data
 * whenever the finger reaches another position. stopDrag removes the image and resets the state on
 * release or cancel.
 */
package com.zenvinia.gqy.meijielife.meijielife.view.dargsortgridview;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.BitmapDrawable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.FrameLayout;
import android.widget.GridView;
import android.widget.ScrollView;

/**
 * Grid whose items the user puts in order by dragging. The grid shows all its rows inside its own
 * ScrollView ({@link #getmScrollView()}, whose size the screen may set). In
 * {@link #DRAG_BY_LONG_CLICK} mode an item is lifted by a long press, in {@link #DRAG_WHEN_TOUCH}
 * mode as soon as the finger moves on it; a copy follows the finger, and each time it passes over
 * another item the adapter is told {@link DragAdapter#onDataModelMove(int, int)} and the grid is
 * redrawn.
 */
public class DragSortGridView extends FrameLayout {
    public static final int DRAG_WHEN_TOUCH = 0;
    public static final int DRAG_BY_LONG_CLICK = 1;

    private final ScrollView mScrollView;
    private final GridView mGridView;
    private final int mTouchSlop;
    private int mDragModel = DRAG_BY_LONG_CLICK;
    private DragAdapter mAdapter;

    /**
     * mDown* hold the gesture's start point and mLast* the latest point; startDrag places the
     * image at the latest point in case the finger moved before the long press fired.
     */
    private int mDownX;
    private int mDownY;
    private int mLastX;
    private int mLastY;
    /**
     * Adapter position the dragged data now occupies. It follows the finger as items move and is
     * INVALID_POSITION when idle.
     */
    private int mDragPosition = AdapterView.INVALID_POSITION;
    private BitmapDrawable mDragImage;
    /**
     * Distance from the image's top-left corner to the finger, kept so the item doesn't jump under
     * the finger.
     */
    private int mOffsetX;
    private int mOffsetY;
    private boolean mDragging;

    /**
     * Posted on DOWN in long-press mode and removed on a move past the slop, on release or on
     * cancel, so it fires only for a finger held still.
     */
    private final Runnable mLongPressRunnable = new Runnable() {
        @Override
        public void run() {
            startDrag();
        }
    };

    public DragSortGridView(Context context) {
        this(context, null);
    }

    public DragSortGridView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public DragSortGridView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        mScrollView = new ScrollView(context);
        mGridView = new GridView(context) {
            // Integer.MAX_VALUE >> 2 fits the size bits of a MeasureSpec while exceeding any real
            // grid height.
            @Override
            protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
                // all rows, so the ScrollView does the scrolling
                super.onMeasure(widthMeasureSpec,
                        MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE >> 2, MeasureSpec.AT_MOST));
            }
        };
        mGridView.setSelector(android.R.color.transparent);
        mScrollView.addView(mGridView, new ScrollView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        addView(mScrollView, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
    }

    public void setDragModel(int dragModel) {
        this.mDragModel = dragModel;
    }

    public void setNumColumns(int numColumns) {
        mGridView.setNumColumns(numColumns);
    }

    public void setAdapter(DragAdapter adapter) {
        this.mAdapter = adapter;
        mGridView.setAdapter(adapter);
    }

    public ScrollView getmScrollView() {
        return mScrollView;
    }

    /** Grid position under a point given in this view's coordinates. */
    private int positionAt(int x, int y) {
        // Example: with the grid at (0,0) and the ScrollView scrolled 300 px down, a touch at y=50
        // maps to grid y=350.
        return mGridView.pointToPosition(x - mScrollView.getLeft() - mGridView.getLeft() + mScrollView.getScrollX(),
                y - mScrollView.getTop() - mGridView.getTop() + mScrollView.getScrollY());
    }

    private void startDrag() {
        int position = positionAt(mDownX, mDownY);
        // Nothing is dragged when the touch isn't over an item or no adapter is set, so the long
        // press then does nothing.
        if (position == AdapterView.INVALID_POSITION || mAdapter == null) {
            return;
        }
        View item = mGridView.getChildAt(position - mGridView.getFirstVisiblePosition());
        // getChildAt returns null for a position outside the laid-out children, and a bitmap can't
        // be created with 0 width or height.
        if (item == null || item.getWidth() == 0 || item.getHeight() == 0) {
            return;
        }
        Bitmap bitmap = Bitmap.createBitmap(item.getWidth(), item.getHeight(), Bitmap.Config.ARGB_8888);
        item.draw(new Canvas(bitmap));
        mDragImage = new BitmapDrawable(getResources(), bitmap);
        // Alpha 200 of 255 makes the floating copy partly see-through.
        mDragImage.setAlpha(200);
        // The item's top-left corner in this view's coordinates, the reverse of positionAt's
        // conversion.
        int itemLeft = item.getLeft() + mGridView.getLeft() + mScrollView.getLeft() - mScrollView.getScrollX();
        int itemTop = item.getTop() + mGridView.getTop() + mScrollView.getTop() - mScrollView.getScrollY();
        mOffsetX = mDownX - itemLeft;
        mOffsetY = mDownY - itemTop;
        mDragPosition = position;
        mDragging = true;
        getOverlay().add(mDragImage);
        moveImage(mLastX, mLastY);
        // Stops ancestors from taking the gesture away in the middle of a drag.
        getParent().requestDisallowInterceptTouchEvent(true);
    }

    private void moveImage(int x, int y) {
        int left = x - mOffsetX;
        int top = y - mOffsetY;
        mDragImage.setBounds(left, top, left + mDragImage.getBitmap().getWidth(),
                top + mDragImage.getBitmap().getHeight());
        invalidate();
    }

    private void stopDrag() {
        removeCallbacks(mLongPressRunnable);
        if (mDragImage != null) {
            getOverlay().remove(mDragImage);
            mDragImage = null;
        }
        mDragging = false;
        mDragPosition = AdapterView.INVALID_POSITION;
        invalidate();
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        mLastX = (int) ev.getX();
        mLastY = (int) ev.getY();
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                mDownX = mLastX;
                mDownY = mLastY;
                if (mDragModel == DRAG_BY_LONG_CLICK) {
                    postDelayed(mLongPressRunnable, ViewConfiguration.getLongPressTimeout());
                }
                break;
            case MotionEvent.ACTION_MOVE:
                // Travel past the slop on either axis cancels the pending long press; in touch
                // mode it starts the drag instead.
                boolean moved = Math.abs(mLastX - mDownX) > mTouchSlop || Math.abs(mLastY - mDownY) > mTouchSlop;
                if (!mDragging && moved) {
                    removeCallbacks(mLongPressRunnable);
                    if (mDragModel == DRAG_WHEN_TOUCH) {
                        startDrag();
                    }
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (mDragging) {
                    stopDrag();
                    // Intercepting the release sends the item a cancel instead of the up, so no
                    // click fires after a drag.
                    return true;
                }
                removeCallbacks(mLongPressRunnable);
                break;
            default:
                break;
        }
        return mDragging;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (!mDragging) {
            return super.onTouchEvent(ev);
        }
        mLastX = (int) ev.getX();
        mLastY = (int) ev.getY();
        switch (ev.getAction()) {
            case MotionEvent.ACTION_MOVE:
                moveImage(mLastX, mLastY);
                int position = positionAt(mLastX, mLastY);
                // Example: dragging from 2 onto 5 calls onDataModelMove(2, 5) and tracks 5, so a
                // later move onto 4 calls (5, 4); the gaps between items give INVALID_POSITION and
                // change nothing.
                if (position != AdapterView.INVALID_POSITION && position != mDragPosition) {
                    mAdapter.onDataModelMove(mDragPosition, position);
                    mAdapter.notifyDataSetChanged();
                    mDragPosition = position;
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                stopDrag();
                break;
            default:
                break;
        }
        return true;
    }
}
