// Stand-in for com.liaoinstan.springview.widget.SpringView (SpringView library): a container put around a list.
// Pulling the list down past its top calls OnFreshListener.onRefresh, pulling it up past its end calls
// onLoadmore; the header/footer strip stays shown until onFinishFreshAndLoad().
package com.liaoinstan.springview.widget;

import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;

import com.liaoinstan.springview.container.DefaultFooter;
import com.liaoinstan.springview.container.DefaultHeader;

public class SpringView extends FrameLayout {

    /** How the header moves: FOLLOW = it follows the list as it is pulled. */
    public enum Type { FOLLOW }

    /** Which ends can be pulled: TOP = only the top (refresh); BOTH = top and bottom (refresh and load more). */
    public enum Give { TOP, BOTH }

    public interface OnFreshListener {
        void onRefresh();

        void onLoadmore();
    }

    private static final int STRIP_DP = 50;

    private Type type = Type.FOLLOW;
    private Give give = Give.BOTH;
    private OnFreshListener listener;
    private View header;
    private View footer;
    private View content;
    private final int stripHeight;
    private final int touchSlop;
    private float downY;
    private float lastOffset;
    private boolean dragging;
    private boolean busy;
    private ValueAnimator animator;

    public SpringView(Context context) {
        this(context, null);
    }

    public SpringView(Context context, AttributeSet attrs) {
        super(context, attrs);
        stripHeight = (int) (STRIP_DP * context.getResources().getDisplayMetrics().density + 0.5f);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    /**
     * The type is stored here but never read, so in this stub the header always slides in above
     * the list as it is pulled, whatever is passed. In SpringView, the chosen type changes how the
     * header and the list move.
     */
    public void setType(Type type) {
        this.type = type;
    }

    public void setGive(Give give) {
        this.give = give;
    }

    public void setListener(OnFreshListener listener) {
        this.listener = listener;
    }

    public void setHeader(View header) {
        if (this.header != null) {
            removeView(this.header);
        }
        this.header = header;
        addStrip(header, Gravity.TOP);
    }

    public void setFooter(View footer) {
        if (this.footer != null) {
            removeView(this.footer);
        }
        this.footer = footer;
        addStrip(footer, Gravity.BOTTOM);
    }

    /** Ends a refresh or load: the list springs back and the header/footer hide. */
    public void onFinishFreshAndLoad() {
        busy = false;
        animateTo(0);
    }

    private void addStrip(View strip, int gravity) {
        addView(strip, new LayoutParams(LayoutParams.MATCH_PARENT, stripHeight, gravity));
        placeStrips(contentOffset());
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        if (header == null) {
            setHeader(new DefaultHeader(getContext()));
        }
        if (footer == null) {
            setFooter(new DefaultFooter(getContext()));
        }
    }

    private View content() {
        if (content == null || content.getParent() != this) {
            content = null;
            for (int i = 0; i < getChildCount(); i++) {
                View child = getChildAt(i);
                if (child != header && child != footer) {
                    content = child;
                    break;
                }
            }
        }
        return content;
    }

    private float contentOffset() {
        View c = content();
        return c == null ? 0 : c.getTranslationY();
    }

    private void placeStrips(float offset) {
        if (header != null) {
            header.setTranslationY(offset - stripHeight);
            header.setVisibility(offset > 0 ? VISIBLE : INVISIBLE);
        }
        if (footer != null) {
            footer.setTranslationY(offset + stripHeight);
            footer.setVisibility(offset < 0 ? VISIBLE : INVISIBLE);
        }
    }

    private void setOffset(float offset) {
        View c = content();
        if (c != null) {
            c.setTranslationY(offset);
        }
        placeStrips(offset);
    }

    private boolean canPull(float dy) {
        View c = content();
        if (c == null || busy) {
            return false;
        }
        if (dy > 0) {
            return !c.canScrollVertically(-1);
        }
        return give == Give.BOTH && !c.canScrollVertically(1);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downY = ev.getY();
                dragging = false;
                break;
            case MotionEvent.ACTION_MOVE:
                float dy = ev.getY() - downY;
                if (Math.abs(dy) > touchSlop && canPull(dy)) {
                    dragging = true;
                    downY = ev.getY();
                    return true;
                }
                break;
            default:
                break;
        }
        return false;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downY = ev.getY();
                return true;
            case MotionEvent.ACTION_MOVE:
                if (!dragging) {
                    float dy = ev.getY() - downY;
                    if (Math.abs(dy) <= touchSlop || !canPull(dy)) {
                        return true;
                    }
                    dragging = true;
                    downY = ev.getY();
                }
                // Half the finger's travel, so the list lags behind it.
                lastOffset = (ev.getY() - downY) / 2;
                if (give != Give.BOTH && lastOffset < 0) {
                    lastOffset = 0;
                }
                setOffset(lastOffset);
                if (lastOffset > 0 && header instanceof DefaultHeader) {
                    ((DefaultHeader) header).onPull(lastOffset >= stripHeight);
                } else if (lastOffset < 0 && footer instanceof DefaultFooter) {
                    ((DefaultFooter) footer).onPull(-lastOffset >= stripHeight);
                }
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (dragging) {
                    dragging = false;
                    release(ev.getActionMasked() == MotionEvent.ACTION_UP ? lastOffset : 0);
                }
                return true;
            default:
                return true;
        }
    }

    private void release(float offset) {
        if (offset >= stripHeight) {
            busy = true;
            animateTo(stripHeight);
            if (header instanceof DefaultHeader) {
                ((DefaultHeader) header).onStart();
            }
            if (listener != null) {
                listener.onRefresh();
            }
        } else if (-offset >= stripHeight) {
            busy = true;
            animateTo(-stripHeight);
            if (footer instanceof DefaultFooter) {
                ((DefaultFooter) footer).onStart();
            }
            if (listener != null) {
                listener.onLoadmore();
            }
        } else {
            animateTo(0);
        }
    }

    private void animateTo(float target) {
        if (animator != null) {
            animator.cancel();
        }
        animator = ValueAnimator.ofFloat(contentOffset(), target);
        animator.setDuration(200);
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                setOffset((Float) animation.getAnimatedValue());
            }
        });
        animator.start();
    }
}
