/*
 * Shows a vertical list of status entries for one order, fetched once when the screen is created.
 * onCreate reads the order code and a caller tag from the intent, picks the title by whether that
 * tag equals "water", hides two header views, builds the RecyclerView, then starts the request.
 * The response handler refills the same list the adapter was given, so a notifyDataSetChanged call
 * is enough to redraw it.
 */
package com.zenvinia.gqy.meijielife.meijielife.ui.mine.activity;

import android.content.Context;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import com.google.gson.Gson;
import com.zenvinia.gqy.meijielife.meijielife.R;
import com.zenvinia.gqy.meijielife.meijielife.base.AppApplication;
import com.zenvinia.gqy.meijielife.meijielife.base.AppComponent;
import com.zenvinia.gqy.meijielife.meijielife.base.BaseActivity;
import com.zenvinia.gqy.meijielife.meijielife.http.HttpResponseHandler;
import com.zenvinia.gqy.meijielife.meijielife.http.RequestUtil;
import com.zenvinia.gqy.meijielife.meijielife.model.StatusBean;
import com.zenvinia.gqy.meijielife.meijielife.ui.mine.adapter.StatusFollowAdapter;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Request;

public class OrderStausFollowActivity extends BaseActivity {
    private Context mContext;
    RecyclerView rl;
    private int position;
    private String order_code;
    StatusFollowAdapter mAdapter;
    /**
     * This exact instance is handed to the adapter in setUpView, so it must be mutated in place;
     * assigning a new list here would leave the adapter showing the old one.
     */
    List<StatusBean.DataBean> list = new ArrayList();
    private String from;

    @Override
    protected void setupActivityComponent(AppComponent appComponent) {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mContext = this;
        // Intent data is read before the layout is set because the title depends on from; a
        // missing extra leaves from null, which TextUtils.equals treats as not "water", so the
        // second title is used.
        getIntentData();
        if (TextUtils.equals("water", from)){
            setContentView(R.layout.activity_status_follow, "送水状态");
        }else {
            setContentView(R.layout.activity_status_follow, "洗衣状态");
        }
        getDoingViewIv().setVisibility(View.GONE);
        getDoingView().setVisibility(View.GONE);
        // setUpView must run before setUpData, because the response handler calls
        // notifyDataSetChanged on mAdapter.
        setUpView();
        setUpData();
        setUpEvent();
    }

    @Override
    public void getIntentData() {
        position = getIntent().getIntExtra("position",0);
        order_code = getIntent().getStringExtra("orderCode");
        from = getIntent().getStringExtra("from");

    }

    @Override
    public void setUpView() {
        rl = (RecyclerView) findViewById(R.id.rl);
        rl.setLayoutManager(new LinearLayoutManager(this));
        mAdapter = new StatusFollowAdapter(mContext, list);
        rl.setAdapter(mAdapter);

    }

    @Override
    public void setUpData() {
        showLoad("");
        // The user id is taken from the application's stored user at request time, and from is
        // passed through so one request serves both order kinds.
        RequestUtil.getXiyiStatus(order_code, AppApplication.getInstance().getUserbean(this).getId(),from, new HttpResponseHandler() {
            @Override
            public void onSuccess(String content) {
                super.onSuccess(content);
                dismiss();
                Log.e("getSidXiyiDeteail", " getSidXiyiDeteail"+ content);
                StatusBean statusBean = new Gson().fromJson(content, StatusBean.class);
                if (statusBean.isSuccess()) {
                    // An empty data array keeps whatever the list already held; a non-empty one
                    // replaces it, e.g. 3 old entries and 5 returned leaves 5.
                    if (statusBean.getData().size() > 0) {
                        list.clear();
                        list.addAll(statusBean.getData());
                        mAdapter.notifyDataSetChanged();
                    }
                } else {
                    showToast("网络慢，请稍后重试！");
                }
            }

            @Override
            public void onFailure(Request request, IOException e) {
                super.onFailure(request, e);
                dismiss();
                showToast("网络请求慢");
            }
        });

    }

    @Override
    public void setUpEvent() {

    }
}
