/*
 * Horizontally scrolling tab strip tied to a ViewPager. It makes one TextView tab per adapter page
 * in a LinearLayout, which sits inside a RelativeLayout together with a thin bar drawn beneath the
 * tabs. setViewPager makes this view the pager's page-change listener and calls
 * notifyDataSetChanged, which rebuilds the tabs and the bar and then selects a position. Tab
 * clicks and pager selections both go through setCurrentItem, which moves the pager, recolors the
 * tabs and posts a scroll that centers the chosen tab. While the user drags, onPageScrolled slides
 * the bar by changing its left margin, and every pager event is also passed to an optional
 * MyOnPageChangeListener.
 */
package com.zenvinia.gqy.meijielife.meijielife.view;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.util.Log;
import android.util.TypedValue;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.zenvinia.gqy.meijielife.meijielife.R;

public class MyIndicator extends HorizontalScrollView implements ViewPager.OnPageChangeListener {
    private LinearLayout myLinearLayout;//用于嵌套线性布局

    private Context mContext;
    private ViewPager mViewPager;//显示内容的ViewPager
    /**
     * Last page reported by onPageSelected.
     */
    private int currentPosition = 0;
    /**
     * Bar under the selected tab; notifyDataSetChanged removes it from myRelativeLayout and makes
     * a new one each time.
     */
    private View indicator;
    /**
     * Only one centering scroll is pending at a time: animateToTab cancels the previous one, and
     * the runnable clears this field when it runs.
     */
    private Runnable mTabSelector;//跳转到具体标签的实现类
    /**
     * The pager's page at the moment a tab was clicked, taken before switching.
     */
    private int oldSelected;
    MyOnPageChangeListener mListener;// ViewPager滑动监听
    private RelativeLayout myRelativeLayout;
    /**
     * One dp in pixels, added to the bar's centered margin as a small correction.
     */
    private int dp1;

    public MyIndicator(Context context) {
        super(context);
        this.mContext = context;
        init();
    }

    public MyIndicator(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.mContext = context;
        init();
    }

    public MyIndicator(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        this.mContext = context;
        init();
    }

    private void init() {
        //水平滚动条不显示
        setHorizontalScrollBarEnabled(false);

        //根据手机的分辨率从 dp的单位 转成为 px(像素)
        myRelativeLayout = new RelativeLayout(mContext);
        DisplayMetrics dm = mContext.getResources().getDisplayMetrics();
        // The 50dp right padding leaves empty scroll room after the last tab.
        int paddingRight = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 50, dm);
        dp1 = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 1, dm);
        myRelativeLayout.setPadding(0, 0, paddingRight, 0);
        //添加MyRelativeLayout布局
        LinearLayout.LayoutParams myRelativeLayoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT,
                LinearLayout.LayoutParams.MATCH_PARENT);
        // The RelativeLayout is the scroll view's only direct child; the tabs and the bar both
        // live inside it.
        addView(myRelativeLayout, myRelativeLayoutParams);

        //设置一个横向的线性布局 用于放置 标签
        myLinearLayout = new LinearLayout(mContext);
        myLinearLayout.setOrientation(LinearLayout.HORIZONTAL);
        // The id is needed because the bar's BELOW rule in notifyDataSetChanged refers to this
        // row.
        myLinearLayout.setId(R.id.myIndicator_horizontal_linearLayout);
        RelativeLayout.LayoutParams myLinearLayoutParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT,
                RelativeLayout.LayoutParams.WRAP_CONTENT);
        myLinearLayoutParams.addRule(RelativeLayout.CENTER_VERTICAL);
        //把linearLayout放置到relativeLayout里面
        myRelativeLayout.addView(myLinearLayout, myLinearLayoutParams);
    }

    /**
     * 将MyIndicator绑定到ViewPager上
     *
     * @param viewPager 要绑定的ViewPager
     */
    public void setViewPager(ViewPager viewPager) {
        setViewPager(viewPager, 0);
    }

    /**
     * 将MyIndicator绑定到ViewPager上
     *
     * @param viewPager 要绑定的ViewPager
     * @param initPos   设置初始内容的位置
     */
    public void setViewPager(ViewPager viewPager, int initPos) {
        // Binding the same pager again does nothing, so the listener is not added twice and the
        // tabs are not rebuilt.
        if (this.mViewPager == viewPager) {
            return;
        }
        if (this.mViewPager != null) {
            //清空老ViewPager的页面切换监听
            //相当于存在新的ViewPager，那么老的即使存在也无效
            this.mViewPager.removeOnPageChangeListener(this);
        }
        PagerAdapter adapter = viewPager.getAdapter();
        if (adapter == null) {
            // An adapter is required because the tabs and titles come from it.
            throw new IllegalStateException(
                    "ViewPager does not have adapter instance.");
        }
        this.mViewPager = viewPager;
        //设置页面切换监听
        viewPager.addOnPageChangeListener(this);

        notifyDataSetChanged(initPos);
    }




    /**
     * 通知ViewPager已经改变通知MyIndicator也改变WPLUI的改变
     */
    public void notifyDataSetChanged(int position) {
        // Returns quietly when no pager is bound or the pager has no adapter, leaving the current
        // tabs as they are.
        if (mViewPager == null) {
            return;
        }
        PagerAdapter mAdapter = mViewPager.getAdapter();
        if (mAdapter == null) {
            return;
        }
        if (indicator != null) {
            myRelativeLayout.removeView(indicator);
        }
        //首先把里面添加的标签都移除一遍
        myLinearLayout.removeAllViews();

        // The bar is placed under tab `position` by summing the widths of the tabs before it and
        // adding half the gap between that tab and the bar, plus dp1. For example, with tabs of
        // 100px and 120px, a 64px bar, position 1 and dp1 = 2, the margin is 100 + (120 − 64) ×
        // 0.5 + 2 = 130.
        int count = mAdapter.getCount();
        int indicatorLeftMargin = 0;

        DisplayMetrics dm = mContext.getResources().getDisplayMetrics();
        indicator = new View(mContext);
        indicator.setBackgroundResource(R.drawable.indicator_bg);
        //根据手机的分辨率从 dp的单位 转成为 px(像素)
        int indicatorMeasuredWidth = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 32, dm);
        int indicatorMeasuredHeight = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 2, dm);

        for (int i = 0; i < count; i++) {
            CharSequence title = mAdapter.getPageTitle(i);
            View tabView = addTab(i, title);
            // New tabs have not been laid out yet, so each one up to `position` is measured here
            // instead of using getWidth. If position is past the last tab, all widths are summed
            // and no centering is added.
            if (i <= position) {
                // (1 << 30) − 1 is the largest size a MeasureSpec can hold, so a tab's text is
                // measured without being wrapped.
                int widthMeasureSpec = MeasureSpec.makeMeasureSpec((1 << 30) - 1, MeasureSpec.AT_MOST);
                int heightMeasureSpec = MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED);
                tabView.measure(widthMeasureSpec, heightMeasureSpec);
                int tabViewMeasureWidth = tabView.getMeasuredWidth();
                if (i == position) {
                    indicatorLeftMargin += (int) ((tabViewMeasureWidth - indicatorMeasuredWidth) * 0.5) + dp1;
                } else {
                    indicatorLeftMargin += tabViewMeasureWidth;
                }
            }
        }
        RelativeLayout.LayoutParams indicatorParams = new RelativeLayout.LayoutParams(indicatorMeasuredWidth, indicatorMeasuredHeight);
        // Places the bar directly under the tab row, using the id set in init.
        indicatorParams.addRule(RelativeLayout.BELOW, R.id.myIndicator_horizontal_linearLayout);
        indicatorParams.leftMargin = indicatorLeftMargin;
        myRelativeLayout.addView(indicator, indicatorParams);
        requestLayout();
        // Selects the tab and the pager page once the tabs exist.
        setCurrentItem(position);
    }

    /**
     * 向横向布局里添加一个标签
     *
     * @param index
     * @param text
     * @return 添加好的标签
     */
    private View addTab(int index, CharSequence text) {
        TextView tab = new TextView(getContext());
        // The tag holds the page index, which the click listener reads back.
        tab.setTag(index);
        tab.setFocusable(true);
        tab.setOnClickListener(mTabClickListener);
        tab.setText(text);
        tab.setTextSize(17);
        tab.setTextColor(0xff464646);

        //根据手机的分辨率从 dp的单位 转成为 px(像素)
        DisplayMetrics dm = mContext.getResources().getDisplayMetrics();
        // The 20dp side padding counts in the tab's measured width, so it moves where the bar is
        // centered.
        int padding = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 20, dm);
        tab.setPadding(padding, 0, padding, 0);

        myLinearLayout.addView(tab);
        return tab;
    }

    /**
     * 实现点击哪个标签选中哪个， 并 ViewPager也切换内容。
     *
     * @param item 选中标签的位置
     */
    public void setCurrentItem(int item) {
        // Throws rather than returning, unlike notifyDataSetChanged, because a selection without a
        // pager cannot be shown.
        if (mViewPager == null) {
            throw new IllegalStateException("ViewPager has not been bound.");
        }
        //ViewPager显示哪个内容
        mViewPager.setCurrentItem(item);
        final int tabCount = myLinearLayout.getChildCount();
        for (int i = 0; i < tabCount; i++) {
            // The cast holds because addTab is the only method that adds children to
            // myLinearLayout.
            final TextView child = (TextView) myLinearLayout.getChildAt(i);
            boolean isSelected = (i == item);
            //被选中的标签处于下滑状态
            child.setSelected(isSelected);
            if (isSelected) {
                animateToTab(item);
                child.setTextColor(0xffff6632);
            } else {
                // Unselected tabs get a transparent background and gray text; the selected tab
                // gets orange text.
                child.setBackgroundColor(0x00000000);
                child.setTextColor(0xff464646);
            }
        }
    }

    /**
     * 切换到指定的标签位置
     *
     * @param position
     */
    private void animateToTab(final int position) {
        final View tabView = myLinearLayout.getChildAt(position);
        if (mTabSelector != null) {
            removeCallbacks(mTabSelector);
        }
        mTabSelector = new Runnable() {
            @Override
            public void run() {
                // Puts the tab's center at the view's center. For example, with a 400px view and a
                // tab at left 500 that is 100px wide, the scroll is 500 − 150 = 350. Positions are
                // read when the runnable runs, not when it is posted.
                final int scrollPos = tabView.getLeft() - (getWidth() - tabView.getWidth()) / 2;
                smoothScrollTo(scrollPos, 0);
                mTabSelector = null;
            }
        };
        post(mTabSelector);
    }

    /**
     * 点击标签监听器，点击标签切换另外的页面
     */
    private final OnClickListener mTabClickListener = new OnClickListener() {
        @Override
        public void onClick(View view) {
            // Records the page shown before the click; the tag then gives the index of the tab
            // that was clicked.
            oldSelected = mViewPager.getCurrentItem();
            int newSelected = (Integer) view.getTag();
            setCurrentItem(newSelected);
        }
    };

    /**
     * 设置光标变化监听
     *
     * @param listener
     */
    public void setMyOnPageChangeListener(MyOnPageChangeListener listener) {
        mListener = listener;
    }

    //------------------------------------------------自定义ViewPager滑动监听和实现------------------------------------------------

    /**
     * 为自定义ViewPager滚动添加监听
     */
    public interface MyOnPageChangeListener {
        /**
         * 页面滑动过程监听
         */
        public void onPageScrolled(int position, float positionOffset,
                                   int positionOffsetPixels);

        /**
         * 页面选择之后监听
         */
        public void onPageSelected(int position);

        /**
         * 页面滑动状态改变的监听
         */
        public void onPageScrollStateChanged(int state);
    }

    /**
     * 页面切换监听
     */
    @Override
    public void onPageScrollStateChanged(int state) {
        Log.i("luzx", "onPageScrollStateChanged:" + state);
        if (mListener != null) {
            mListener.onPageScrollStateChanged(state);
        }
    }

    /**
     * 页面滚动监听
     */
    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        Log.i("luzx", "onPageScrolled:" + position + "-" + positionOffset + "-" + positionOffsetPixels);

        // An offset of 0 means the pager has settled; the bar then stays where the last drag or
        // rebuild left it.
        if (positionOffset != 0) {
            if (mListener != null) {
                mListener.onPageScrolled(position, positionOffset, positionOffsetPixels);
            }
            View leftOfNextView = myLinearLayout.getChildAt(position);
            // A nonzero offset means page position + 1 exists, so the right neighbour tab is
            // present.
            View rightOfNextView = myLinearLayout.getChildAt(position + 1);

            // Same start margin as in notifyDataSetChanged, but using laid-out widths because the
            // tabs have already been drawn.
            int indicatorInitialLeftMargin = 0;
            for (int i = 0; i <= position; i++) {
                if (i == position) {
                    //标签宽度 - 指示条宽度 获得按钮宽度和指示条宽度的差值
                    //(按钮宽度和指示条宽度的差值 * 0.5 + dp1)    其中0.5表示为指示条居中  dp1是为了修正差值而添加的,不然不准确
                    indicatorInitialLeftMargin += ((myLinearLayout.getChildAt(i)).getWidth() - indicator.getWidth()) * 0.5 + dp1;
                } else {
                    indicatorInitialLeftMargin += (myLinearLayout.getChildAt(i)).getWidth();
                }
            }
            //算出两个按钮宽度之和，除以二   之后再加上两个指示条宽度的差值(各除以2)
            int indicatorDestinationLeftMargin = (int) ((leftOfNextView.getWidth() + indicator.getWidth()) * 0.5 +
                    (rightOfNextView.getWidth() - indicator.getWidth()) * 0.5);
            RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) indicator.getLayoutParams();
            //  初始位置+移动距离   移动距离为 指示条间距乘以滑动百分比
            params.leftMargin = (int) (indicatorInitialLeftMargin + indicatorDestinationLeftMargin * positionOffset);
            indicator.setLayoutParams(params);
        }
    }

    /**
     * 页面选择之后监听
     */
    @Override
    public void onPageSelected(int position) {
        // Keeps the tab highlight in step when the page changes by swiping rather than by a tab
        // click.
        currentPosition = position;
        setCurrentItem(currentPosition);
        Log.i("luzx", "onPageSelected:" + position);
        if (mListener != null) {
            mListener.onPageSelected(position);
        }
    }
}
