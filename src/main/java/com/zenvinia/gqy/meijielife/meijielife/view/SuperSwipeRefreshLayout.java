/*
 * Keeps one signed offset that drives layout: touch handling turns finger travel into it, onLayout
 * places the header above the top edge, the footer below the bottom edge and the target according
 * to it, and setRefreshing/setLoadMore pin it at the trigger height. Header and footer live in two
 * FrameLayouts added in the constructor, and the target is the first other child, found lazily.
 * onInterceptTouchEvent decides when a vertical drag belongs to this layout rather than the
 * target, then onTouchEvent moves the offset and notifies the listeners. While refreshing or
 * loading more, every touch is left to the children.
 */
package com.zenvinia.gqy.meijielife.meijielife.view;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.FrameLayout;

/**
 * Layout around one scrolling child (the target) that adds pull-down-to-refresh with a header view
 * and push-up-to-load-more with a footer view, both supplied by the screen. While the finger pulls
 * the header (or pushes the footer) the listener gets the distance and whether releasing would
 * trigger; releasing past the header's (footer's) height calls onRefresh (onLoadMore) and keeps
 * it shown until {@link #setRefreshing(boolean) setRefreshing(false)} ({@link #setLoadMore(boolean)
 * setLoadMore(false)}).
 */
public class SuperSwipeRefreshLayout extends ViewGroup {

    /**
     * onPullDistance gets the half-speed offset in pixels on every move; onPullEnable fires only
     * when the trigger state changes.
     */
    public interface OnPullRefreshListener {
        void onRefresh();

        void onPullDistance(int distance);

        void onPullEnable(boolean enable);
    }

    /**
     * Mirror of the pull listener for pushing up; distances arrive as positive pixel counts.
     */
    public interface OnPushLoadMoreListener {
        void onLoadMore();

        void onPushDistance(int distance);

        void onPushEnable(boolean enable);
    }

    private final FrameLayout mHeadContainer;
    private final FrameLayout mFooterContainer;
    private View mTarget;
    private final int mTouchSlop;
    /**
     * Trigger height used when a container measures 0 tall, for example before a header or footer
     * view is set: 50 dp converted to pixels.
     */
    private final int mDefaultTrigger;
    private boolean mTargetScrollWithLayout = true;

    private OnPullRefreshListener mPullListener;
    private OnPushLoadMoreListener mPushListener;

    private boolean mRefreshing;
    private boolean mLoadingMore;
    /** Positive: header pulled down by that many pixels; negative: footer pushed up. */
    private int mOffset;
    private float mInitialY;
    private float mLastY;
    /**
     * Set once intercept sees a drag in a direction that has a listener and in which the target
     * can't scroll further; returning it takes over the gesture.
     */
    private boolean mDragging;
    /**
     * Last trigger state sent to a listener. Null means nothing has been sent in this gesture, so
     * the first move always reports.
     */
    private Boolean mLastEnable;

    public SuperSwipeRefreshLayout(Context context) {
        this(context, null);
    }

    public SuperSwipeRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        mDefaultTrigger = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 50,
                getResources().getDisplayMetrics());
        // The target is found by skipping these two containers by identity, not by index.
        mHeadContainer = new FrameLayout(context);
        mFooterContainer = new FrameLayout(context);
        addView(mHeadContainer);
        addView(mFooterContainer);
    }

    public void setHeaderView(View child) {
        if (child == null) {
            return;
        }
        // Only one header at a time. It fills the width and wraps its height, so its measured
        // height becomes the pull trigger distance.
        mHeadContainer.removeAllViews();
        mHeadContainer.addView(child, new FrameLayout.LayoutParams(LayoutParams.MATCH_PARENT,
                LayoutParams.WRAP_CONTENT));
    }

    public void setFooterView(View child) {
        if (child == null) {
            return;
        }
        mFooterContainer.removeAllViews();
        mFooterContainer.addView(child, new FrameLayout.LayoutParams(LayoutParams.MATCH_PARENT,
                LayoutParams.WRAP_CONTENT));
    }

    public void setHeaderViewBackgroundColor(int color) {
        mHeadContainer.setBackgroundColor(color);
    }

    /** true: the list moves down/up together with the header/footer; false: it stays put. */
    public void setTargetScrollWithLayout(boolean targetScrollWithLayout) {
        this.mTargetScrollWithLayout = targetScrollWithLayout;
    }

    public void setOnPullRefreshListener(OnPullRefreshListener listener) {
        this.mPullListener = listener;
    }

    public void setOnPushLoadMoreListener(OnPushLoadMoreListener listener) {
        this.mPushListener = listener;
    }

    /**
     * Turning refreshing on cancels load-more and pins the header fully open. Turning it off snaps
     * back only when the header is showing (positive offset), so an open footer stays.
     */
    public void setRefreshing(boolean refreshing) {
        mRefreshing = refreshing;
        if (refreshing) {
            mLoadingMore = false;
            moveTo(triggerHeight(mHeadContainer));
        } else if (mOffset > 0) {
            moveTo(0);
        }
    }

    /**
     * Mirror of setRefreshing for the footer: the offset goes negative by the footer height, and
     * clearing the flag resets only a negative offset.
     */
    public void setLoadMore(boolean loadMore) {
        mLoadingMore = loadMore;
        if (loadMore) {
            mRefreshing = false;
            moveTo(-triggerHeight(mFooterContainer));
        } else if (mOffset < 0) {
            moveTo(0);
        }
    }

    /**
     * Distance the finger-driven offset must reach to trigger, and also the offset held while
     * refreshing or loading: the container's measured height, or the 50 dp default when that is 0.
     */
    private int triggerHeight(View container) {
        int h = container.getMeasuredHeight();
        return h > 0 ? h : mDefaultTrigger;
    }

    /**
     * The first non-null result is cached, so later changes to the children do not update it.
     */
    private View target() {
        if (mTarget == null) {
            for (int i = 0; i < getChildCount(); i++) {
                View child = getChildAt(i);
                if (child != mHeadContainer && child != mFooterContainer) {
                    mTarget = child;
                    break;
                }
            }
        }
        return mTarget;
    }

    /**
     * -1 asks whether the target can still scroll toward its top, 1 toward its bottom. A missing
     * target counts as unable, which lets the gesture reach this layout.
     */
    private boolean canTargetScroll(int direction) {
        View t = target();
        return t != null && t.canScrollVertically(direction);
    }

    /**
     * Only records the offset; the views move in the next onLayout pass, without animation.
     */
    private void moveTo(int offset) {
        mOffset = offset;
        requestLayout();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        int height = MeasureSpec.getSize(heightMeasureSpec);
        setMeasuredDimension(width, height);
        int childWidth = MeasureSpec.makeMeasureSpec(
                Math.max(0, width - getPaddingLeft() - getPaddingRight()), MeasureSpec.EXACTLY);
        View t = target();
        if (t != null) {
            t.measure(childWidth, MeasureSpec.makeMeasureSpec(
                    Math.max(0, height - getPaddingTop() - getPaddingBottom()), MeasureSpec.EXACTLY));
        }
        // Header and footer are measured with unconstrained height, so their natural height is
        // known for placement and triggers.
        int unspecified = MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED);
        mHeadContainer.measure(childWidth, unspecified);
        mFooterContainer.measure(childWidth, unspecified);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int width = r - l;
        int height = b - t;
        int left = getPaddingLeft();
        int right = width - getPaddingRight();
        int headHeight = mHeadContainer.getMeasuredHeight();
        int footHeight = mFooterContainer.getMeasuredHeight();
        // Example: offset 80 gives down=80 and up=0; the header spans 80-headHeight..80, so its
        // bottom 80 px show, and the footer sits just below the bottom edge.
        int down = Math.max(mOffset, 0);
        int up = Math.max(-mOffset, 0);
        mHeadContainer.layout(left, down - headHeight, right, down);
        mFooterContainer.layout(left, height - up, right, height - up + footHeight);
        View target = target();
        if (target != null) {
            // Top and bottom padding apply only to the target; header and footer are placed
            // against the layout's edges.
            int shift = mTargetScrollWithLayout ? mOffset : 0;
            target.layout(left, getPaddingTop() + shift, right, height - getPaddingBottom() + shift);
        }
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // header and footer are drawn over the list from the layout
        mHeadContainer.bringToFront();
        mFooterContainer.bringToFront();
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // During refresh or load-more the gesture stays with the target, and the header or footer
        // stays pinned until the setter clears the state.
        if (!isEnabled() || mRefreshing || mLoadingMore) {
            return false;
        }
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mInitialY = ev.getY();
                mLastY = mInitialY;
                mDragging = false;
                mLastEnable = null;
                break;
            case MotionEvent.ACTION_MOVE:
                float dy = ev.getY() - mInitialY;
                // Example with slop 8: a move 10 px down while the list is at its top and a pull
                // listener is set starts a drag; the same move with content still scrollable above
                // is left to the list.
                if (dy > mTouchSlop && mPullListener != null && !canTargetScroll(-1)) {
                    mDragging = true;
                } else if (dy < -mTouchSlop && mPushListener != null && !canTargetScroll(1)) {
                    mDragging = true;
                }
                mLastY = ev.getY();
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                mDragging = false;
                break;
            default:
                break;
        }
        return mDragging;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (!isEnabled() || mRefreshing || mLoadingMore) {
            return false;
        }
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mInitialY = ev.getY();
                return true;
            case MotionEvent.ACTION_MOVE: {
                // the header/footer follows the finger at half speed
                int offset = (int) ((ev.getY() - mInitialY) / 2);
                // Example: a finger 200 px below the start gives offset 100; with a 120 px header
                // the listener gets distance 100 and enable false, then enable true once the
                // finger passes 240 px.
                if (offset > 0 && mPullListener != null) {
                    moveTo(offset);
                    mPullListener.onPullDistance(offset);
                    boolean enable = offset >= triggerHeight(mHeadContainer);
                    // mLastEnable is unboxed for the comparison, so the callback fires only when
                    // the state flips.
                    if (mLastEnable == null || mLastEnable != enable) {
                        mLastEnable = enable;
                        mPullListener.onPullEnable(enable);
                    }
                } else if (offset < 0 && mPushListener != null) {
                    moveTo(offset);
                    mPushListener.onPushDistance(-offset);
                    boolean enable = -offset >= triggerHeight(mFooterContainer);
                    if (mLastEnable == null || mLastEnable != enable) {
                        mLastEnable = enable;
                        mPushListener.onPushEnable(enable);
                    }
                } else {
                    // Moving back past the start point, or moving in a direction with no listener,
                    // lays the views out at rest.
                    moveTo(0);
                }
                return true;
            }
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL: {
                mDragging = false;
                mLastEnable = null;
                // A cancel never triggers, even past the trigger height; it only resets.
                boolean up = ev.getActionMasked() == MotionEvent.ACTION_UP;
                // A release at or beyond the trigger height snaps the header to exactly its height
                // and starts the refresh, which lasts until setRefreshing(false).
                if (up && mOffset > 0 && mOffset >= triggerHeight(mHeadContainer)) {
                    mRefreshing = true;
                    moveTo(triggerHeight(mHeadContainer));
                    mPullListener.onRefresh();
                } else if (up && mOffset < 0 && -mOffset >= triggerHeight(mFooterContainer)) {
                    mLoadingMore = true;
                    moveTo(-triggerHeight(mFooterContainer));
                    mPushListener.onLoadMore();
                } else {
                    moveTo(0);
                }
                return true;
            }
            default:
                return true;
        }
    }
}
