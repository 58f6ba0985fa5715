/*
 * Keeps two guards, mRefreshing and mLoadingMore, that block a second request until the owner
 * reports completion. While a refresh runs, no pull is accepted and no load-more fires. The
 * pull-down lives in onTouchEvent, which resizes a zero-height header TextView that is the list's
 * first row. Load-more lives in the scroll-state callback, which the list registers on itself.
 */
package com.zenvinia.gqy.meijielife.meijielife.view;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.MotionEvent;
import android.widget.AbsListView;
import android.widget.ListView;
import android.widget.TextView;

/**
 * ListView with pull-down-to-refresh and load-more-at-the-end. Pulling the list down from its top
 * until the header is taller than 50dp and releasing calls {@link OnRefreshListener#onRefresh()}; scrolling to
 * the last row calls {@link OnRefreshListener#onLoadMore()}. The owner calls
 * {@link #onRefreshComplete()} / {@link #onLoadMoreComplete()} when its data has arrived.
 */
public class RefreshListView extends ListView implements AbsListView.OnScrollListener {

    public interface OnRefreshListener {
        void onRefresh();

        void onLoadMore();
    }

    private TextView mHeaderView;
    private int mHeaderHeight;
    /**
     * -1 means no start point yet; the first MOVE then takes its own Y as the start.
     */
    private float mDownY = -1;
    private int mPullHeight;
    private boolean mRefreshing;
    private boolean mLoadingMore;
    private OnRefreshListener mListener;

    public RefreshListView(Context context) {
        super(context);
        init(context);
    }

    public RefreshListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public RefreshListView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context context) {
        // 50dp converted to pixels. The pull must exceed this to trigger a refresh, and the header
        // stays this tall while refreshing. At density 2 it is 100 px.
        mHeaderHeight = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 50,
                context.getResources().getDisplayMetrics());
        mHeaderView = new TextView(context);
        mHeaderView.setGravity(Gravity.CENTER);
        mHeaderView.setText("下拉刷新");
        mHeaderView.setHeight(0);
        // Added as a non-selectable header row, so position 0 is always this header and getCount
        // includes it.
        addHeaderView(mHeaderView, null, false);
        // Registered through super so the list hears its own scrolling. A later
        // setOnScrollListener call replaces this listener, and load-more then stops firing.
        super.setOnScrollListener(this);
    }

    public void setOnRefreshListener(OnRefreshListener listener) {
        this.mListener = listener;
    }

    /** Hides the refresh header again after a refresh. */
    public void onRefreshComplete() {
        mRefreshing = false;
        mHeaderView.setText("下拉刷新");
        mHeaderView.setHeight(0);
    }

    /** Allows the next load-more call. */
    public void onLoadMoreComplete() {
        mLoadingMore = false;
    }

    public boolean isRefreshing() {
        return mRefreshing;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                mDownY = ev.getY();
                break;
            case MotionEvent.ACTION_MOVE:
                if (mDownY < 0) {
                    mDownY = ev.getY();
                }
                float dy = ev.getY() - mDownY;
                // Only a downward pull with the list at its very top counts: the first row must be
                // shown and, if any child exists, its top must not be above the list edge. Example
                // with a 100 px header height: 240 px of finger travel gives a 120 px header and
                // the release text.
                if (!mRefreshing && dy > 0 && getFirstVisiblePosition() == 0
                        && (getChildCount() == 0 || getChildAt(0).getTop() >= 0)) {
                    // The header grows with the finger at half speed.
                    mPullHeight = (int) (dy / 2);
                    mHeaderView.setHeight(mPullHeight);
                    mHeaderView.setText(mPullHeight > mHeaderHeight ? "松开刷新" : "下拉刷新");
                    if (mPullHeight > 0) {
                        // Consuming the move keeps the list from also scrolling while the header
                        // grows.
                        return true;
                    }
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                mDownY = -1;
                if (!mRefreshing) {
                    // A CANCEL never starts a refresh, even past the threshold; it only collapses
                    // the header.
                    if (mPullHeight > mHeaderHeight && ev.getAction() == MotionEvent.ACTION_UP) {
                        mRefreshing = true;
                        mHeaderView.setText("正在刷新...");
                        mHeaderView.setHeight(mHeaderHeight);
                        if (mListener != null) {
                            mListener.onRefresh();
                        }
                    } else {
                        mHeaderView.setHeight(0);
                    }
                    // Cleared so the next gesture starts from zero.
                    mPullHeight = 0;
                }
                break;
            default:
                break;
        }
        return super.onTouchEvent(ev);
    }

    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState) {
        // Fires when scrolling stops with the last position shown, footers included. It fires only
        // when at least one data row exists beyond the header and footer rows, so an empty list
        // never asks for more.
        if (scrollState == SCROLL_STATE_IDLE && !mLoadingMore && !mRefreshing
                && getAdapter() != null && getCount() > getHeaderViewsCount() + getFooterViewsCount()
                && getLastVisiblePosition() == getCount() - 1) {
            // Set before calling out and cleared only by onLoadMoreComplete, so further stops at
            // the end do nothing until the owner reports back.
            mLoadingMore = true;
            if (mListener != null) {
                mListener.onLoadMore();
            }
        }
    }

    @Override
    public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
    }
}
