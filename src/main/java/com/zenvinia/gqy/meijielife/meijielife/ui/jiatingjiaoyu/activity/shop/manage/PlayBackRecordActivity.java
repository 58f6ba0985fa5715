/*
 * Shows the user's recorded course playbacks for one mtype, loaded once in onCreate and again on
 * pull-to-refresh or after a successful delete. ButterKnife fills the view fields right after
 * setContentView, before initViews uses them. Tapping a row opens SimplePlayer with the
 * recording's url, name and picture. The adapter's delete callback confirms first and then calls
 * requestDelete, which goes through RequestUtil and parses the JSON reply by hand rather than
 * through ResponseListener.
 */
package com.zenvinia.gqy.meijielife.meijielife.ui.jiatingjiaoyu.activity.shop.manage;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.jaeger.library.StatusBarUtil;
import com.liaoinstan.springview.container.DefaultHeader;
import com.liaoinstan.springview.widget.SpringView;
import com.zenvinia.gqy.meijielife.meijielife.R;
import com.zenvinia.gqy.meijielife.meijielife.http.HttpResponseHandler;
import com.zenvinia.gqy.meijielife.meijielife.http.RequestUtil;
import com.zenvinia.gqy.meijielife.meijielife.ui.jiatingjiaoyu.activity.shop.adapter.PlayBackAdapter;
import com.zenvinia.gqy.meijielife.meijielife.ui.jiatingjiaoyu.adapter.OnItemClickListener;
import com.zenvinia.gqy.meijielife.meijielife.ui.jiatingjiaoyu.base.BaseActivity;
import com.zenvinia.gqy.meijielife.meijielife.ui.jiatingjiaoyu.base.RequestHelper;
import com.zenvinia.gqy.meijielife.meijielife.ui.jiatingjiaoyu.base.ResponseListener;
import com.zenvinia.gqy.meijielife.meijielife.ui.jiatingjiaoyu.bean.PlayBackBean;
import com.zenvinia.gqy.meijielife.meijielife.util.DialogManager;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Request;

import org.json.JSONException;
import org.json.JSONObject;

public class PlayBackRecordActivity extends BaseActivity {

    /**
     * Package-private so that the generated view binder can assign the field directly.
     */
    @BindView(R.id.spring_view)
    SpringView mSpringView;
    @BindView(R.id.recycler_view)
    RecyclerView mRecyclerView;

    private PlayBackAdapter mAdapter;
    private List<PlayBackBean.DataBean> mList = new ArrayList<>();
    private String mtype;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_play_back_record);
        StatusBarUtil.setLightMode(PlayBackRecordActivity.this);
        // Must come after setContentView, since the binder looks the views up in the content
        // layout, and before initViews, which dereferences both fields.
        ButterKnife.bind(this);

        getParam(getIntent());
        initViews();
        bindListeners();
        // The list loads only here and on refresh, not in onResume, so coming back from the player
        // does not refetch it.
        request();
    }

    @Override
    protected void getParam(Intent intent) {
        mtype = intent.getStringExtra("mtype");
    }

    @Override
    protected void initViews() {
        mRecyclerView.setHasFixedSize(true);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        mRecyclerView.setItemAnimator(new DefaultItemAnimator());
        mAdapter = new PlayBackAdapter(mContext, mList);
        mRecyclerView.setAdapter(mAdapter);


        // 设置下拉刷新和下拉加载相关数据
        mSpringView.setHeader(new DefaultHeader(this));
        mSpringView.setType(SpringView.Type.FOLLOW);
        mSpringView.setGive(SpringView.Give.TOP);
        mSpringView.setListener(new SpringView.OnFreshListener() {
            @Override
            public void onRefresh() {
                request();
            }

            @Override
            public void onLoadmore() {

            }
        });
    }

    @Override
    protected void bindListeners() {
        super.bindListeners();
        // The recording's url, name and picture are passed as extras, so SimplePlayer gets
        // everything it needs from the intent.
        mAdapter.setOnItemClickListener(new OnItemClickListener<PlayBackBean.DataBean>() {
            @Override
            public void onClick(View view, int position, PlayBackBean.DataBean dataBean) {
                Intent intent = new Intent(PlayBackRecordActivity.this, SimplePlayer.class);
                intent.putExtra("url", dataBean.getUrl());
                intent.putExtra("name", dataBean.getName());
                intent.putExtra("pic", dataBean.getPic());
                startActivity(intent);
            }
        });

        mAdapter.setOnItemClickLitener(new PlayBackAdapter.OnItemClickLitener() {
            @Override
            public void onDelete(final int position) {
                final int id = mList.get(position).getId();
                DialogManager.createOrderDialog(mContext, "确定删除此课程回放", new DialogManager.OnCreateOrderListener() {
                    @Override
                    public void onOk() {
                        // The row is looked up in mList when the dialog opens, and its id is what
                        // the server is asked to delete.
                        requestDelete(id);
                    }
                })
                        .show();


            }
        });
    }

    /**
     * Fetches every playback for the user and mtype and replaces the contents of mList, which the
     * adapter was built over.
     */
    private void request() {

        RequestHelper.request("lifeFamilyEducation/selectFamilyEducationPlanPlayback.htm",
                new RequestHelper.Params()
                        .add("uid", String.valueOf(getUser_2().getId()))
                        .add("mtype", mtype)
                , new ResponseListener<PlayBackBean>(PlayBackBean.class) {
                    @Override
                    public void onSuccess(PlayBackBean bean) {
                        // Stops the refresh header before looking at the result, so it also stops
                        // on a server-side failure.
                        mSpringView.onFinishFreshAndLoad();
                        if (!bean.success) {
                            onFailure(bean.msg);
                        } else {
                            mList.clear();
                            if (bean.getData() != null && !bean.getData().isEmpty()) {
                                mList.addAll(bean.getData());
                            }else{
                                // An empty or null data list still clears the rows, and the
                                // server's msg is shown in their place as a toast.
                                toast(bean.msg);
                            }
                            mAdapter.notifyDataSetChanged();
                        }
                    }

                    @Override
                    public void onFailure(String message) {
                        mSpringView.onFinishFreshAndLoad();
                        toast(message);
                    }
                });
    }

    private void requestDelete(int id) {
        // Sends the user id, recording id and mtype; the reply is raw text, handled below.
        RequestUtil.deletePlayBack(getUser_2().getId(), id, mtype, new HttpResponseHandler() {
            @Override
            public void onSuccess(String content) {
                super.onSuccess(content);
                Log.e("requestDelete", content);
                try {
                    JSONObject jsonObject = new JSONObject(content);
                    // getString turns a JSON boolean into the text "true" or "false", so either a
                    // boolean or a string flag matches the checks below; any other value does
                    // nothing.
                    String success = jsonObject.getString("success");
                    String msg = jsonObject.getString("msg");
                    if (success.equals("false")) {
                        Toast.makeText(getApplication(), msg, Toast.LENGTH_SHORT).show();
                    } else if (success.equals("true")) {
                        Toast.makeText(getApplication(), "课程回放删除成功" , Toast.LENGTH_SHORT).show();
                        request();
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(Request request, IOException e) {
                super.onFailure(request, e);
                // String.valueOf turns a null exception message into the text "null", so the log
                // call always gets a string.
                Log.e("requestDelete", String.valueOf(e.getMessage()));
            }
        });
    }
}
