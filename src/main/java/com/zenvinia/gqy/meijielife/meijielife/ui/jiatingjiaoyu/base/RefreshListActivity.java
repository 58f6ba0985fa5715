/*
 * A list screen with pull-to-refresh. onCreate sets the common list layout, runs getParam,
 * initViews and bindListeners, and then sends the first request(). A subclass must call initList
 * from initViews, because bindListeners uses refresh and show uses the adapter. A request's Reply
 * passes its result to show, which replaces mList in place and notifies the adapter. A pull-down
 * runs request() again.
 */
package com.zenvinia.gqy.meijielife.meijielife.ui.jiatingjiaoyu.base;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.widget.BaseAdapter;
import android.widget.ListView;

import com.liaoinstan.springview.container.DefaultHeader;
import com.liaoinstan.springview.widget.SpringView;
import com.zenvinia.gqy.meijielife.meijielife.R;

import java.util.ArrayList;
import java.util.List;

/**
 * A titled list (activity_list_common) that request() loads in one go, again on pull-down;
 * load-more does nothing.
 */
public abstract class RefreshListActivity<T> extends BaseActivity {

    /**
     * Set by initList; it is null before that, and bindListeners would then fail.
     */
    protected SpringView refresh;
    private BaseAdapter mAdapter;
    /**
     * Mutated in place by show, so the adapter passed to initList must read this same list object.
     */
    protected List<T> mList = new ArrayList<>();

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_list_common);
        getParam(getIntent());
        initViews();
        bindListeners();
        request();
    }

    /**
     * Shows the title and the list through adapter, which must show mList.
     */
    protected void initList(String title, BaseAdapter adapter) {
        setAppTitle(title);
        refresh = (SpringView) findViewById(R.id.refresh);
        refresh.setType(SpringView.Type.FOLLOW);
        refresh.setHeader(new DefaultHeader(mContext));
        mAdapter = adapter;
        ((ListView) findViewById(R.id.list_view)).setAdapter(adapter);
    }

    @Override
    protected void bindListeners() {
        super.bindListeners();
        refresh.setListener(new SpringView.OnFreshListener() {
            @Override
            public void onRefresh() {
                request();
            }

            @Override
            public void onLoadmore() {
            }
        });
    }

    protected abstract void request();

    /**
     * Ends the pull; a failed reply is toasted and keeps the rows, a good one replaces them with
     * data. Returns success.
     */
    protected boolean show(boolean success, String msg, List<T> data) {
        // Ends the pull animation on both outcomes, including the first request, where no pull is
        // in progress.
        refresh.onFinishFreshAndLoad();
        if (!success) {
            toast(msg);
            return false;
        }
        // For example, with 5 rows, a success with null data leaves the list empty and notifies
        // the adapter, while a failure keeps all 5 rows.
        mList.clear();
        if (data != null) {
            mList.addAll(data);
        }
        mAdapter.notifyDataSetChanged();
        return true;
    }

    /**
     * A reply to request(): a failed request is shown as a failed reply.
     */
    protected abstract class Reply<B> extends ResponseListener<B> {
        protected Reply(Class<B> cls) {
            super(cls);
        }

        @Override
        public void onFailure(String message) {
            // Passes null data; show returns false before reading it.
            show(false, message, null);
        }
    }
}
