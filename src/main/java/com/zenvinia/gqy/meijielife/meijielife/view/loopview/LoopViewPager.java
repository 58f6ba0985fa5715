/*
 * Provides a ViewPager for the carousel adapter that adds an overlay to its parent: a text line
 * above a row of radio-button dots, stacked in a vertical LinearLayout. The overlay uses
 * bottom-alignment params that only take effect when the parent is a RelativeLayout. setAdapter
 * builds the overlay, so the pager must already have a parent by then. An internal page-change
 * listener, installed at construction, moves the checked dot on each selection and forwards events
 * to any listener set from outside. After changing the adapter's data, updateIndicator rebuilds
 * the dots and resets to the first page.
 */
package com.zenvinia.gqy.meijielife.meijielife.view.loopview;

import android.content.Context;
import android.graphics.Color;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.Log;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.zenvinia.gqy.meijielife.meijielife.model.PictureBean;

import java.util.List;

public class LoopViewPager extends ViewPager {
    private IndicatorView indicator;
    private LoopViewPageAdapter mAdapter;
    private Context mContext;
    private TextView textView;
    private LinearLayout indicatorContainer;
    private int selectPosition = 0;
    /**
     * This is the adapter's picture count, at least 1, and is used as the modulo that maps a page
     * to a dot. It is refreshed only in setAdapter and updateIndicator.
     */
    private int realSize;

    /**
     * Holds the caller's listener. The internal listener forwards to it, so setting it never
     * replaces the indicator logic.
     */
    ViewPager.OnPageChangeListener mOuterPageChangeListener;

    public LoopViewPager(Context context) {
        super(context);
        mContext = context;
        init();
    }

    public LoopViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
        mContext = context;
        init();
    }

    @Override
    public void setAdapter(PagerAdapter adapter) {
        //设置Adapter
        super.setAdapter(adapter);
        // Only a LoopViewPageAdapter is accepted; any other adapter type fails this cast.
        mAdapter = (LoopViewPageAdapter) adapter;
        realSize = mAdapter.getRealCount();
        //初始化指示器
        initIndicator();
    }

    /**
     * Each call creates a new overlay and adds it to the parent, so a second call adds a second
     * overlay. Data changes go through updateIndicator instead.
     */
    public void initIndicator(){
        // Converts 6 dp to pixels for the overlay's padding on all sides.
        int margintPadding =  Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,
                6,  getResources().getDisplayMetrics()));

        LinearLayout.LayoutParams layParam = new LinearLayout.LayoutParams(
                        LinearLayout.LayoutParams.WRAP_CONTENT,
                        LinearLayout.LayoutParams.WRAP_CONTENT);

        //初始化点的创建
        this.indicator = new IndicatorView(mContext);
        indicator.initIndicator(realSize);
        layParam.gravity = Gravity.RIGHT;
        int leftPadding =  Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,
                4,  getResources().getDisplayMetrics()));
        indicator.setLayoutParams(layParam);

        textView = new TextView(mContext);
        LinearLayout.LayoutParams textParams = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.WRAP_CONTENT,
                LinearLayout.LayoutParams.WRAP_CONTENT);
        textView.setLayoutParams(textParams);
        textView.setTextSize(14);//单位为SP
        textView.setTextColor(Color.WHITE);//字体颜色
        textView.setSingleLine();
        textView.setEllipsize(TextUtils.TruncateAt.END);


        indicatorContainer = new LinearLayout(mContext);
        RelativeLayout.LayoutParams relaParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT);

        relaParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);//显示在父容器底部
        indicatorContainer.setOrientation(LinearLayout.VERTICAL);
        indicatorContainer.setLayoutParams(relaParams);
        indicatorContainer.addView(textView);
        indicatorContainer.addView(indicator);
        indicatorContainer.setBackgroundColor(Color.TRANSPARENT);
        indicatorContainer.setPadding(margintPadding, margintPadding, margintPadding, margintPadding);

        // Starts on page 0 with the first dot checked, so the dot and the page agree.
        setCurrentItem(0);
        ((RadioButton) indicator.getChildAt(0)).setChecked(true);
        ((ViewGroup) this.getParent()).addView(indicatorContainer);
        List<PictureBean> datas = mAdapter.getData();
        // Hides the overlay when the adapter holds no pictures. updateIndicator shows it again
        // once data arrives.
        if(datas!= null  && datas.size() == 0){
           indicatorContainer.setVisibility(GONE);
        }
    }

    /**
     * Call this after the adapter's setData. It rebuilds the dots for the new count, returns to
     * page 0, and notifies the adapter, whose POSITION_NONE answer rebuilds all pages. It shows
     * the overlay for non-empty data but never hides it for empty data.
     */
    public void updateIndicator(){
        if (mAdapter != null){
            Log.i("lzx","updateIndicator");
            realSize = mAdapter.getRealCount();
            indicator.initIndicator(realSize);
            setCurrentItem(0);
            ((RadioButton) indicator.getChildAt(0)).setChecked(true);
            mAdapter.notifyDataSetChanged();
            List<PictureBean> datas = mAdapter.getData();
            if(datas!= null  && datas.size() > 0){
                indicatorContainer.setVisibility(VISIBLE);
            }
        }
    }

    private ViewPager.OnPageChangeListener onPageChangeListener = new ViewPager.OnPageChangeListener() {
        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            if (mOuterPageChangeListener != null  ) {
                // Only the position is passed on; the offsets are always reported as zero.
                mOuterPageChangeListener.onPageScrolled(position, 0, 0);
            }
        }

        @Override
        public void onPageSelected(int position) {
            if (mOuterPageChangeListener != null) {
                mOuterPageChangeListener.onPageSelected(position);
            }
            if (indicator != null) {
                // For example, with 3 pictures, page 7 checks dot 1.
                selectPosition = position % realSize;
                ((RadioButton) indicator.getChildAt(selectPosition)).setChecked(true);
                List<PictureBean> datas = mAdapter.getData();
                if(datas!=null && datas.size()>0){
                }
            }
        }

        @Override
        public void onPageScrollStateChanged(int state) {
            if (mOuterPageChangeListener != null) {
                mOuterPageChangeListener.onPageScrollStateChanged(state);
            }
        }
    };

    /**
     * Overridden so that callers cannot displace the internal listener that drives the dots.
     */
    @Override
    public void setOnPageChangeListener(ViewPager.OnPageChangeListener listener) {
        this.mOuterPageChangeListener = listener;
    }

    public void init() {
        // Goes through super to bypass the override, which would only store the listener as the
        // outer one.
        super.setOnPageChangeListener(onPageChangeListener);
    }

}
