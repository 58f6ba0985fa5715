/*
 * Combines a SwipeRefreshLayout-wrapped RecyclerView with an empty-state panel and reload button.
 * It forwards refresh, end-of-list loading, position-based scroll signals and reload taps to one
 * RefreshLoadListener. The scroll listener reads the layoutManager field, so setLayoutManager must
 * run before scrolling or calling scrollToPosition. The scroll, scroll1 and reload paths reach the
 * listener directly, so it must be registered before the user scrolls or taps reload.
 * scrollToPosition and onScrolled share mIndex and move to finish a jump to an item below the
 * visible range, and setNoDataTip and setHasDataTip switch which of the two panels is shown.
 */
package com.zenvinia.gqy.meijielife.meijielife.view.LoadRecyclerView;

import android.content.Context;
import android.os.Build;
import android.support.annotation.Nullable;
import android.support.annotation.RequiresApi;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zenvinia.gqy.meijielife.meijielife.R;

public class ShareRecyclerView extends LinearLayout implements SwipeRefreshLayout.OnRefreshListener{
    private Context mContext;
    private SwipeRefreshLayout refreshLayout;
    private RecyclerView refreshList;
    private boolean pullLoadEnable;
    private int lastVisibleItem;
    /**
     * Position of the first completely visible item; scroll1 fires while it is 1.
     */
    private int firstVisibleItem;
    private LinearLayoutManager layoutManager;
    private RefreshLoadListener loadListener;
    View noDataLayout;
    TextView noDataTip;
    TextView reloadBtn;
    /**
     * Target position of a pending jump, read by onScrolled only while move is true.
     */
    private int mIndex;
    private boolean move;

    public ShareRecyclerView(Context context) {
        super(context);
        init(context);
    }

    public ShareRecyclerView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public ShareRecyclerView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }
    
    public interface RefreshLoadListener {
        void downRefresh();

        void upLoad();

        void scroll();

        void scroll1();

        void reload();
    }

    public RecyclerView getRecyclerView() {
        return refreshList;
    }

    public void setRefreshEnabled(boolean enable){
        if (enable) {
            refreshLayout.setEnabled(true);
        } else {
            refreshLayout.setEnabled(false);
        }
    }

    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    public ShareRecyclerView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init(context);
    }

    public void setAdapter(RecyclerView.Adapter adapter) {
        refreshList.setAdapter(adapter);
    }

    /**
     * Typed as LinearLayoutManager because the scroll handling and scrollToPosition call its find
     * methods.
     */
    public void setLayoutManager(LinearLayoutManager layout) {
        layoutManager = layout;
        refreshList.setLayoutManager(layoutManager);
    }

    private void init(Context context) {
        mContext = context;
        LayoutInflater.from(context).inflate(R.layout.share_recycler_view, this, true);
        noDataLayout = findViewById(R.id.no_data_layout);
        noDataTip = (TextView) findViewById(R.id.no_data_tip);
        reloadBtn = (TextView) findViewById(R.id.reload_btn);
        reloadBtn.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                loadListener.reload();
            }
        });
        refreshLayout = (SwipeRefreshLayout) findViewById(R.id.list_swipe_refresh);
        refreshList = (RecyclerView) findViewById(R.id.list_list);
        refreshLayout.setOnRefreshListener(this);
        refreshList.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                // This is the last index, not the count: 10 items give 9, and an empty adapter
                // gives -1, which the check below rejects.
                int totalItemCount = layoutManager.getItemCount() - 1;
                // Requests more on an idle stop once there are two or more items and the last
                // item is fully visible.
                if (newState == RecyclerView.SCROLL_STATE_IDLE && totalItemCount > 0 && lastVisibleItem == totalItemCount && pullLoadEnable) {
                    if(loadListener != null){
                        loadListener.upLoad();
                    }
                }
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                if (layoutManager instanceof LinearLayoutManager) {
                    lastVisibleItem = layoutManager.findLastCompletelyVisibleItemPosition();
                    firstVisibleItem = layoutManager.findFirstCompletelyVisibleItemPosition();
                    // These fire on every scroll callback, not once per crossing. scroll fires
                    // while the first partly visible item is past position 1, and scroll1 fires
                    // while position 1 is the first fully visible one.
                    int first = layoutManager.findFirstVisibleItemPosition();
                    if(first > 1){
                        loadListener.scroll();
                    }
                    if(firstVisibleItem == 1){
                        loadListener.scroll1();
                    }
                }
                // Cleared on the first callback after a jump, so the correction is tried once. For
                // example, mIndex 30 with first visible 25 picks child 5 and scrolls by its top,
                // bringing it to the top edge.
                if(move){
                    move = false;
                    //获取跳转项在当前RecyclerView上面一项的数据索引
                    int itemIndex = mIndex - layoutManager.findFirstVisibleItemPosition();
                    //滑动到跳转位置
                    if(itemIndex >= 0 && itemIndex < refreshList.getChildCount()){
                        int distance = refreshList.getChildAt(itemIndex).getTop();
                        refreshList.scrollBy(0, distance);
                    }
                }
            }
        });
    }

    /**
     * Chooses by where the target lies. An item at or above the first visible one is
     * smooth-scrolled to directly, and a visible one is scrolled by its own top. One below the
     * last visible item is first smooth-scrolled into view, then pulled up by onScrolled using
     * mIndex and move.
     */
    public void scrollToPosition(int index){
        int firstItem = layoutManager.findFirstVisibleItemPosition();
        int lastItem = layoutManager.findLastVisibleItemPosition();
        if(index <= firstItem ){
            refreshList.smoothScrollToPosition(index);
        }else if(index <= lastItem ){
            // The child index equals the position's offset from the first visible item: with
            // positions 10 to 16 on screen, index 13 uses child 3.
            int top = layoutManager.getChildAt(index - firstItem).getTop();
            refreshList.smoothScrollBy(0, top);
        }else{
            refreshList.smoothScrollToPosition(index);
            mIndex = index;
            move = true;
        }
    }

    public void setPullLoadEnable(boolean enable){
        this.pullLoadEnable = enable;
    }

    public void setColorSchemeResources(int resId){
        refreshLayout.setColorSchemeResources(resId);
    }
    @Override
    public void onRefresh() {
        if (loadListener != null) {
            // Re-enabled before downRefresh so a list that had stopped loading more can load
            // again.
            pullLoadEnable = true;
            loadListener.downRefresh();
        }
    }

    public void stopRefresh() {
        refreshLayout.setRefreshing(false);
    }

    /**
     * Shows the tip panel and hides the whole refreshable list; setHasDataTip reverses both.
     */
    public void setNoDataTip(String tip) {
        noDataTip.setText(tip);
        noDataLayout.setVisibility(View.VISIBLE);
        refreshLayout.setVisibility(View.GONE);
    }

    public void setHasDataTip() {
        noDataLayout.setVisibility(View.GONE);
        refreshLayout.setVisibility(View.VISIBLE);
    }

    public void setRefreshLoadListener(RefreshLoadListener refreshLoadListener) {
        this.loadListener = refreshLoadListener;
    }
}
