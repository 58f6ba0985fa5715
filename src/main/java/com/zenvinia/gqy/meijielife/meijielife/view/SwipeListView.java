/*
 * Decides per gesture whether a horizontal drag opens a row. Intercept picks the touched row on
 * DOWN and claims the gesture once horizontal travel exceeds the slop and the vertical travel.
 * onTouchEvent then scrolls that row's content and, on release, settles it fully open or closed.
 * mOpenRow remembers the one opened row across gestures, so a later touch elsewhere closes it.
 */
package com.zenvinia.gqy.meijielife.meijielife.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.ListView;

/**
 * ListView whose rows slide left under the finger to uncover an action button (e.g. "delete")
 * kept right of the visible row. The row layout is a horizontal container whose first child fills
 * the width and whose last child, of fixed width, lies beyond the right edge; a left swipe scrolls
 * the row by that last child's width. Only one row stays open: touching another closes it.
 */
public class SwipeListView extends ListView {
    private final int mTouchSlop;
    private float mDownX;
    private float mDownY;
    private boolean mSwiping;
    /**
     * Row view under the finger in the current gesture; null when the touch hits no row.
     */
    private View mTouchRow;
    private View mOpenRow;

    public SwipeListView(Context context) {
        this(context, null);
    }

    public SwipeListView(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.listViewStyle);
    }

    public SwipeListView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    /**
     * How far a row can slide: the width of its last child. A row that isn't a group of two or
     * more children gets 0, which disables swiping for it.
     */
    private int hiddenWidth(View row) {
        if (row instanceof ViewGroup && ((ViewGroup) row).getChildCount() > 1) {
            ViewGroup group = (ViewGroup) row;
            return group.getChildAt(group.getChildCount() - 1).getWidth();
        }
        return 0;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                mDownX = ev.getX();
                mDownY = ev.getY();
                mSwiping = false;
                int position = pointToPosition((int) mDownX, (int) mDownY);
                // pointToPosition gives an adapter position, and subtracting the first visible
                // position turns it into a child index.
                mTouchRow = position == INVALID_POSITION ? null
                        : getChildAt(position - getFirstVisiblePosition());
                // A touch on a different row closes the open one at once, before any swipe is
                // decided.
                if (mOpenRow != null && mOpenRow != mTouchRow) {
                    mOpenRow.scrollTo(0, 0);
                    mOpenRow = null;
                }
                break;
            case MotionEvent.ACTION_MOVE:
                float dx = ev.getX() - mDownX;
                float dy = ev.getY() - mDownY;
                if (mTouchRow != null && Math.abs(dx) > mTouchSlop && Math.abs(dx) > Math.abs(dy)
                        && hiddenWidth(mTouchRow) > 0) {
                    mSwiping = true;
                    return true;
                }
                break;
            default:
                break;
        }
        return super.onInterceptTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (!mSwiping || mTouchRow == null) {
            return super.onTouchEvent(ev);
        }
        int max = hiddenWidth(mTouchRow);
        // An open row starts from its full offset, so dragging it to the right closes it.
        int start = mTouchRow == mOpenRow ? max : 0;
        switch (ev.getAction()) {
            case MotionEvent.ACTION_MOVE:
                // Example: hidden width 150, a closed row and the finger 60 px left of the down
                // point give scrollX 60; the result is clamped to 0..150.
                int x = start + (int) (mDownX - ev.getX());
                mTouchRow.scrollTo(Math.max(0, Math.min(max, x)), 0);
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // More than half open snaps open: with width 150, scrollX 76 opens and 75 closes.
                if (mTouchRow.getScrollX() > max / 2) {
                    mTouchRow.scrollTo(max, 0);
                    mOpenRow = mTouchRow;
                } else {
                    mTouchRow.scrollTo(0, 0);
                    if (mOpenRow == mTouchRow) {
                        mOpenRow = null;
                    }
                }
                mSwiping = false;
                return true;
            default:
                return true;
        }
    }
}
