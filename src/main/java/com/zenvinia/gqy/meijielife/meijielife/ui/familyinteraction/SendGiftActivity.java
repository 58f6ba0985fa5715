/*
 * Shows a two-column grid of gifts fetched from the server and opens a web page for the gift the
 * user taps. onCreate binds the views, then runs setup in a fixed order: views and SpringView
 * first, then the adapter, then the item-click handler, and finally the first fetch. getGifts also
 * runs on each pull-down refresh. Its callbacks hide the loader and end the SpringView animation,
 * and on success they replace the adapter's data with the parsed JSON.
 */
package com.zenvinia.gqy.meijielife.meijielife.ui.familyinteraction;

import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.jaeger.library.StatusBarUtil;
import com.liaoinstan.springview.container.DefaultHeader;
import com.liaoinstan.springview.widget.SpringView;
import com.zenvinia.gqy.meijielife.meijielife.R;
import com.zenvinia.gqy.meijielife.meijielife.http.HttpResponseHandler;
import com.zenvinia.gqy.meijielife.meijielife.http.RequestUtil;
import com.zenvinia.gqy.meijielife.meijielife.model.familyinteraction.GiftBean;
import com.zenvinia.gqy.meijielife.meijielife.ui.familyinteraction.adapter.GiftAdapter;
import com.zenvinia.gqy.meijielife.meijielife.util.NavigationManager;

import java.io.IOException;

import okhttp3.Request;

/**
 * 描述：送礼
 */

public class SendGiftActivity extends BaseActivity {

    @BindView(R.id.tv_title)
    TextView mTvTitle;
    @BindView(R.id.tv_right)
    TextView mTvRight;
    @BindView(R.id.img_left)
    ImageView mImgLeft;
    @BindView(R.id.recycler_view)
    RecyclerView mRecyclerView;
    @BindView(R.id.spring_view)
    SpringView mSpringView;

    private GiftAdapter mAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_send_gift);
        StatusBarUtil.setLightMode(this);
        // Must come before the setup calls below, which all read the bound view fields.
        ButterKnife.bind(this);
        getIntentData();
        setUpView();
        setUpData();
        setUpEvent();
        // Runs last because its callbacks write into mAdapter, which setUpData creates.
        getGifts();
    }

    private void getGifts() {
        //获取数据
        showLoad("");
        // The request is keyed by the current user's id turned into a string, so id 12 is sent as
        // "12".
        RequestUtil.getGiftsData(getUserBean().getId() + "", new HttpResponseHandler() {
            @Override
            public void onSuccess(String content) {
                super.onSuccess(content);
                dismiss();
                // Called on both success and failure, so a pull-to-refresh started from setUpView
                // always stops its animation.
                mSpringView.onFinishFreshAndLoad();
                Log.d("getGiftsData", content);
                //解析数据
                try {
                    // Any exception from parsing or from reading the bean lands in the catch
                    // below, which shows the data-error toast instead of updating the list.
                    GiftBean bean = new Gson().fromJson(content, GiftBean.class);
                    if (bean.isSuccess()) {
                        mAdapter.setData(bean.getData());
                        // An empty list still counts as success: the adapter is updated first, and
                        // then the user is told there is no data.
                        if (mAdapter.getData().size() == 0) {
                            showToast(getString(R.string.txt_empty_data));
                        }
                    } else {
                        showToast(bean.getMsg());
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    showToast(getString(R.string.txt_data_error));
                }
            }

            @Override
            public void onFailure(Request request, IOException e) {
                dismiss();
                mSpringView.onFinishFreshAndLoad();
                showToast(getString(R.string.txt_request_failed));
                Log.e("onFailure", String.valueOf(e.getMessage()));
            }
        });
    }

    @Override
    public void getIntentData() {

    }

    @Override
    public void setUpView() {
        mTvTitle.setText(getString(R.string.txt_title_send_gift));
        //设置SpringView
        mSpringView.setHeader(new DefaultHeader(this));
        mSpringView.setType(SpringView.Type.FOLLOW);
        mSpringView.setGive(SpringView.Give.TOP);
        mSpringView.setListener(new SpringView.OnFreshListener() {
            @Override
            public void onRefresh() {
                Log.d("onRefresh", "onRefresh---");
                // A refresh reloads the whole list; onLoadmore below only logs, so no further
                // pages are requested.
                getGifts();
            }

            @Override
            public void onLoadmore() {
                Log.d("onLoadmore", "onLoadmore---");
            }
        });

        // Two columns, so the gifts are laid out in pairs on each row.
        GridLayoutManager layoutManager = new GridLayoutManager(this, 2);
        mRecyclerView.setLayoutManager(layoutManager);
    }

    @Override
    public void setUpData() {

        mAdapter = new GiftAdapter(this);
        mRecyclerView.setAdapter(mAdapter);
    }

    @Override
    public void setUpEvent() {

        mAdapter.setOnItemClickListener(new GiftAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                // position indexes the adapter's current list, which is the list last set by
                // getGifts.
                GiftBean.DataBean gift = mAdapter.getData().get(position);
                NavigationManager.startWebView(SendGiftActivity.this, gift.getUrl(), gift.getName());
            }
        });
    }

    @OnClick(R.id.img_left)
    public void onViewClicked(View view) {
        // Only the back image is bound to this handler, so the single case just closes the screen.
        switch (view.getId()) {
            case R.id.img_left:
                finish();
                break;
        }
    }
}
