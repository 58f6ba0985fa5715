/*
 * Keeps a LinearLayout of TextView tabs inside a horizontal scroller in step with a ViewPager.
 * setViewPager registers a page listener and an adapter observer. The observer and setViewPager
 * call notifyDataSetChanged, which rebuilds the tabs from the page titles. The listener stores the
 * page position and swipe fraction that onDraw uses to slide the underline between tabs, and that
 * scrollToChild uses to keep the current tab centred. Subclasses set the protected style fields in
 * their constructors, before any tab exists.
 */
package com.zenvinia.gqy.meijielife.meijielife.view.tabstrip;

import android.content.Context;
import android.database.DataSetObserver;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Row of tabs, one per page of a ViewPager (text = the adapter's page title), with an underline
 * under the current tab. It follows the pager while it is swiped, and tapping a tab turns the
 * pager to that page. Tabs share the width equally; when they do not fit, the row scrolls and
 * keeps the current tab in view.
 */
public class PagerSlidingTabStrip extends HorizontalScrollView {

    protected final LinearLayout tabsContainer;
    private final Paint indicatorPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint underlinePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * Also the text colour of the selected tab, not only of the underline.
     */
    protected int indicatorColor = Color.parseColor("#FF8A00");
    protected int textColor = Color.parseColor("#666666");
    protected int indicatorHeight;
    protected int underlineHeight;
    protected float textSizeSp = 15;
    protected int tabPadding;

    private ViewPager pager;
    private PagerAdapter adapter;
    /**
     * currentPosition and currentPositionOffset follow the swipe for drawing the underline;
     * selectedPosition is the settled page whose tab text is highlighted.
     */
    private int currentPosition;
    private float currentPositionOffset;
    private int selectedPosition;

    private final ViewPager.OnPageChangeListener pageListener = new ViewPager.OnPageChangeListener() {
        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            currentPosition = position;
            currentPositionOffset = positionOffset;
            if (position < tabsContainer.getChildCount()) {
                // Scrolls by the same fraction of the current tab's width, so the strip moves with
                // the finger.
                scrollToChild(position, (int) (positionOffset
                        * tabsContainer.getChildAt(position).getWidth()));
            }
            invalidate();
        }

        @Override
        public void onPageSelected(int position) {
            selectedPosition = position;
            updateTabStyles();
        }

        @Override
        public void onPageScrollStateChanged(int state) {
            // When the swipe settles, the strip recentres on the page the pager finally chose and
            // drops any fractional offset.
            if (state == ViewPager.SCROLL_STATE_IDLE && pager != null) {
                scrollToChild(pager.getCurrentItem(), 0);
            }
        }
    };

    private final DataSetObserver adapterObserver = new DataSetObserver() {
        @Override
        public void onChanged() {
            notifyDataSetChanged();
        }
    };

    public PagerSlidingTabStrip(Context context) {
        this(context, null);
    }

    public PagerSlidingTabStrip(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PagerSlidingTabStrip(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        // Fill-viewport stretches the container to the strip's width, so the weighted tabs share
        // the full width.
        setFillViewport(true);
        // A HorizontalScrollView is a ViewGroup, which skips onDraw by default; without this the
        // underline is never drawn.
        setWillNotDraw(false);
        setHorizontalScrollBarEnabled(false);
        tabsContainer = new LinearLayout(context);
        tabsContainer.setOrientation(LinearLayout.HORIZONTAL);
        tabsContainer.setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        addView(tabsContainer);
        indicatorHeight = dp(2);
        underlineHeight = 1;
        tabPadding = dp(12);
        underlinePaint.setColor(Color.parseColor("#E5E5E5"));
    }

    protected int dp(float value) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value,
                getResources().getDisplayMetrics());
    }

    public void setViewPager(ViewPager pager) {
        this.pager = pager;
        // Precondition: the pager must already have its adapter.
        if (pager.getAdapter() == null) {
            throw new IllegalStateException("ViewPager does not have adapter instance.");
        }
        if (adapter != null) {
            // Detaches from an earlier adapter, so changes to that adapter no longer rebuild this
            // strip.
            adapter.unregisterDataSetObserver(adapterObserver);
        }
        adapter = pager.getAdapter();
        adapter.registerDataSetObserver(adapterObserver);
        // Removing before adding means that calling setViewPager twice with the same pager
        // registers the listener only once.
        pager.removeOnPageChangeListener(pageListener);
        pager.addOnPageChangeListener(pageListener);
        notifyDataSetChanged();
        // Screens may fill in their page titles right after this call; read them again once the
        // current work on the UI thread is done.
        post(new Runnable() {
            @Override
            public void run() {
                notifyDataSetChanged();
            }
        });
    }

    /** Rebuilds the tabs from the pager's adapter. */
    public void notifyDataSetChanged() {
        // Before setViewPager, or while the pager has no adapter, there is nothing to build.
        if (pager == null || pager.getAdapter() == null) {
            return;
        }
        tabsContainer.removeAllViews();
        PagerAdapter a = pager.getAdapter();
        for (int i = 0; i < a.getCount(); i++) {
            CharSequence title = a.getPageTitle(i);
            // A missing title becomes an empty tab instead of failing.
            addTab(i, title == null ? "" : title);
        }
        // A rebuild resets the swipe state to the pager's current page, so the underline starts
        // under a settled tab.
        selectedPosition = pager.getCurrentItem();
        currentPosition = selectedPosition;
        currentPositionOffset = 0;
        updateTabStyles();
    }

    private void addTab(final int position, CharSequence title) {
        TextView tab = new TextView(getContext());
        tab.setText(title);
        tab.setGravity(Gravity.CENTER);
        tab.setTextSize(TypedValue.COMPLEX_UNIT_SP, textSizeSp);
        tab.setPadding(tabPadding, 0, tabPadding, 0);
        tab.setFocusable(true);
        tab.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Each tab captures its own position, so a tap turns the pager to that tab's page.
                pager.setCurrentItem(position);
            }
        });
        // Width 0 with weight 1 gives every tab an equal share of the container.
        tabsContainer.addView(tab, position,
                new LinearLayout.LayoutParams(0, LayoutParams.MATCH_PARENT, 1.0f));
    }

    private void updateTabStyles() {
        for (int i = 0; i < tabsContainer.getChildCount(); i++) {
            TextView tab = (TextView) tabsContainer.getChildAt(i);
            tab.setTextColor(i == selectedPosition ? indicatorColor : textColor);
        }
        invalidate();
    }

    private void scrollToChild(int position, int offset) {
        if (tabsContainer.getChildCount() == 0 || position >= tabsContainer.getChildCount()) {
            return;
        }
        View child = tabsContainer.getChildAt(position);
        // Centres the tab: its left edge, plus the swipe offset, minus half the space left beside
        // it. For a 400 px strip and a 100 px tab at left 300 with no offset, this gives 300 - 150
        // = 150.
        int newScrollX = child.getLeft() + offset - (getWidth() - child.getWidth()) / 2;
        // Negative values, for tabs near the start, become 0; HorizontalScrollView.scrollTo itself
        // clamps at the far end.
        scrollTo(Math.max(0, newScrollX), 0);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int count = tabsContainer.getChildCount();
        if (isInEditMode() || count == 0) {
            return;
        }
        int height = getHeight();
        // The grey line under the whole row is drawn first, so the indicator covers it.
        canvas.drawRect(0, height - underlineHeight, tabsContainer.getWidth(), height, underlinePaint);

        // The clamp keeps the position pointing at the last tab when the pager's position lies
        // beyond the rebuilt tabs.
        int position = Math.min(currentPosition, count - 1);
        View currentTab = tabsContainer.getChildAt(position);
        float lineLeft = currentTab.getLeft();
        float lineRight = currentTab.getRight();
        // During a swipe, both edges are interpolated toward the next tab. With offset 0.25, a
        // current tab at 0..100 and the next at 100..200, the line spans 25..125. The last tab has
        // no next tab, so its line stays put.
        if (currentPositionOffset > 0f && position < count - 1) {
            View nextTab = tabsContainer.getChildAt(position + 1);
            lineLeft = currentPositionOffset * nextTab.getLeft() + (1f - currentPositionOffset) * lineLeft;
            lineRight = currentPositionOffset * nextTab.getRight() + (1f - currentPositionOffset) * lineRight;
        }
        indicatorPaint.setColor(indicatorColor);
        canvas.drawRect(lineLeft, height - indicatorHeight, lineRight, height, indicatorPaint);
    }
}
