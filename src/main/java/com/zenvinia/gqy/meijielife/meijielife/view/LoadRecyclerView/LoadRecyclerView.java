/*
 * Wraps a RecyclerView inside a SwipeRefreshLayout from an inflated layout and reports pull-down
 * refresh and reaching the end to a single RefreshLoadListener. A scroll listener records the last
 * completely visible position while scrolling. When scrolling stops with that position on the
 * final item and pullLoadEnable set, it calls upLoad. A pull-down refresh re-enables loading
 * before calling downRefresh. setLayoutManager must run before the first scroll, because the
 * scroll callback reads the stored layoutManager field.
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
import android.widget.LinearLayout;

import com.zenvinia.gqy.meijielife.meijielife.R;

public class LoadRecyclerView extends LinearLayout implements SwipeRefreshLayout.OnRefreshListener{
    private Context mContext;
    private SwipeRefreshLayout refreshLayout;
    private RecyclerView refreshList;
    /**
     * False until setPullLoadEnable(true) or a pull-down refresh, so end-of-list loading is off by
     * default.
     */
    private boolean pullLoadEnable;
    /**
     * Updated only for LinearLayoutManager and its subclasses; other managers leave it at 0.
     */
    private int lastVisibleItem;
    private RecyclerView.LayoutManager layoutManager;
    private RefreshLoadListener loadListener;

    public LoadRecyclerView(Context context) {
        super(context);
        init(context);
    }

    public LoadRecyclerView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public LoadRecyclerView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }
    
    public interface RefreshLoadListener {
        void downRefresh();

        void upLoad();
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

    /**
     * Requires a LinearLayoutManager on the list, since the cast throws otherwise; offset 0 puts
     * the item's top at the list's top edge.
     */
    public void scrollToPosition(int position){
        LinearLayoutManager layoutManager = (LinearLayoutManager)refreshList.getLayoutManager();
        layoutManager.scrollToPositionWithOffset(position, 0);
    }

    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    public LoadRecyclerView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init(context);
    }

    public void setAdapter(RecyclerView.Adapter adapter) {
        refreshList.setAdapter(adapter);
    }

    public void setLayoutManager(RecyclerView.LayoutManager layout) {
        layoutManager = layout;
        refreshList.setLayoutManager(layoutManager);
    }

    private void init(Context context) {
        mContext = context;
        LayoutInflater.from(context).inflate(R.layout.share_detail_recycler_view, this, true);
        refreshLayout = (SwipeRefreshLayout) findViewById(R.id.list_swipe_refresh);
        refreshList = (RecyclerView) findViewById(R.id.list_list);
        refreshLayout.setOnRefreshListener(this);
        refreshList.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                // This is the index of the last item, not the count: 20 items give 19, which
                // lastVisibleItem must equal.
                int totalItemCount = layoutManager.getItemCount() - 1;
                if (newState == RecyclerView.SCROLL_STATE_IDLE
                        && lastVisibleItem == totalItemCount
                        && pullLoadEnable) {
                    if(loadListener != null){
                        loadListener.upLoad();
                    }
                }
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                if (layoutManager instanceof LinearLayoutManager) {
                    // Returns RecyclerView.NO_POSITION when no item is fully on screen.
                    lastVisibleItem = ((LinearLayoutManager) layoutManager).findLastCompletelyVisibleItemPosition();
                }
            }
        });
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
            // Set first so that a list which had stopped loading more can load again after the
            // refresh.
            pullLoadEnable = true;
            loadListener.downRefresh();
        }
    }

    /**
     * The spinner started by the pull stays visible until this is called.
     */
    public void stopRefresh() {
        refreshLayout.setRefreshing(false);
    }

    public void setRefreshLoadListener(RefreshLoadListener refreshLoadListener) {
        this.loadListener = refreshLoadListener;
    }
}
