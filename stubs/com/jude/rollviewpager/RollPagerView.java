// Stand-in for com.jude.rollviewpager.RollPagerView (RollViewPager library): a ViewPager that moves to the next
// page every play delay (back to the first after the last), with a page indicator at the bottom.
package com.jude.rollviewpager;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.Scroller;

import java.lang.reflect.Field;

public class RollPagerView extends RelativeLayout {

    private final ViewPager pager;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private HintView hintView;
    private int delay = 3000;

    private final Runnable next = new Runnable() {
        @Override
        public void run() {
            // Pages change on schedule even while the user is touching the pager. The library
            // holds off after a recent touch.
            PagerAdapter adapter = pager.getAdapter();
            if (adapter != null && adapter.getCount() > 1) {
                pager.setCurrentItem((pager.getCurrentItem() + 1) % adapter.getCount(), true);
            }
            handler.postDelayed(this, delay);
        }
    };

    public RollPagerView(Context context) {
        this(context, null);
    }

    public RollPagerView(Context context, AttributeSet attrs) {
        // attrs is passed on but not read, so layout settings such as the play delay and the hint
        // are ignored. The library reads them from the layout.
        super(context, attrs);
        pager = new ViewPager(context);
        pager.setId(View.generateViewId());
        addView(pager, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        pager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                if (hintView != null) {
                    hintView.setCurrent(position);
                }
            }
        });
    }

    public void setPlayDelay(int delay) {
        this.delay = delay;
        restart();
    }

    /** How long a page change takes, in ms (sets the ViewPager's scroller). */
    public void setAnimationDurtion(final int duration) {
        try {
            Field field = ViewPager.class.getDeclaredField("mScroller");
            field.setAccessible(true);
            field.set(pager, new Scroller(getContext()) {
                @Override
                public void startScroll(int startX, int startY, int dx, int dy, int ignored) {
                    super.startScroll(startX, startY, dx, dy, duration);
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void setAdapter(PagerAdapter adapter) {
        pager.setAdapter(adapter);
        initHint();
        restart();
    }

    public void setHintView(HintView hintView) {
        if (this.hintView instanceof View) {
            removeView((View) this.hintView);
        }
        this.hintView = hintView;
        if (hintView instanceof View) {
            LayoutParams lp = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
            lp.addRule(ALIGN_PARENT_BOTTOM);
            int pad = (int) (8 * getResources().getDisplayMetrics().density);
            ((View) hintView).setPadding(pad, pad, pad, pad);
            addView((View) hintView, lp);
        }
        initHint();
    }

    private void initHint() {
        if (hintView != null && pager.getAdapter() != null) {
            hintView.initView(pager.getAdapter().getCount(), Gravity.CENTER);
            hintView.setCurrent(pager.getCurrentItem());
        }
    }

    private void restart() {
        handler.removeCallbacks(next);
        if (isAttachedToWindow()) {
            handler.postDelayed(next, delay);
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        restart();
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        handler.removeCallbacks(next);
    }
}
