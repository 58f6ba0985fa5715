/*
 * Decides once per gesture in onInterceptTouchEvent. The start point is taken on ACTION_DOWN, and
 * the first move that travels mostly sideways beyond the touch slop marks the gesture as
 * horizontal.
 */
package com.zenvinia.gqy.meijielife.meijielife.view;

import android.content.Context;
import android.support.v4.widget.SwipeRefreshLayout;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewConfiguration;

/**
 * SwipeRefreshLayout that leaves sideways drags to its content (banners and horizontal lists
 * inside the page), so only a mainly vertical pull starts a refresh.
 */
public class MySwipeRefreshLayout extends SwipeRefreshLayout {
    private final int mTouchSlop;
    private float mStartX;
    private float mStartY;
    private boolean mHorizontalDrag;

    public MySwipeRefreshLayout(Context context) {
        this(context, null);
    }

    public MySwipeRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                mStartX = ev.getX();
                mStartY = ev.getY();
                // Each new gesture starts undecided, so a flag left over from the last gesture has
                // no effect.
                mHorizontalDrag = false;
                break;
            case MotionEvent.ACTION_MOVE:
                // Once a gesture is horizontal it stays so until the next DOWN, so turning
                // vertical later cannot start a refresh partway through.
                if (mHorizontalDrag) {
                    return false;
                }
                float dx = Math.abs(ev.getX() - mStartX);
                float dy = Math.abs(ev.getY() - mStartY);
                // Example with a slop of 16: dx 20 and dy 10 counts as sideways and goes to the
                // child. dx 10 and dy 30 stays with SwipeRefreshLayout's own handling.
                if (dx > mTouchSlop && dx > dy) {
                    mHorizontalDrag = true;
                    return false;
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                mHorizontalDrag = false;
                break;
            default:
                break;
        }
        return super.onInterceptTouchEvent(ev);
    }
}
