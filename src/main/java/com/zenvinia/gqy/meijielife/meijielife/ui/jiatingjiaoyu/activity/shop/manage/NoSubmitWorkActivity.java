package com.zenvinia.gqy.meijielife.meijielife.ui.jiatingjiaoyu.activity.shop.manage;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.widget.ListView;

import com.liaoinstan.springview.container.DefaultHeader;
import com.liaoinstan.springview.widget.SpringView;
import com.zenvinia.gqy.meijielife.meijielife.R;
import com.zenvinia.gqy.meijielife.meijielife.ui.jiatingjiaoyu.activity.shop.adapter.NoSubmitWorkAdapter;
import com.zenvinia.gqy.meijielife.meijielife.ui.jiatingjiaoyu.base.NewokBaseActivity;
import com.zenvinia.gqy.meijielife.meijielife.ui.jiatingjiaoyu.base.RequestHelper;
import com.zenvinia.gqy.meijielife.meijielife.ui.jiatingjiaoyu.base.ResponseListener;
import com.zenvinia.gqy.meijielife.meijielife.ui.jiatingjiaoyu.bean.NoSubmitWork;
import com.zenvinia.gqy.meijielife.meijielife.ui.jiatingjiaoyu.bean.NoSubmitWorkData;

import java.util.ArrayList;
import java.util.List;

/**
 * The students who have not yet handed in a homework (extra "homework_id"), each with whether the
 * parent has read it.
 */
public class NoSubmitWorkActivity extends NewokBaseActivity {

    private int homeworkId;
    private SpringView refresh;
    private NoSubmitWorkAdapter mAdapter;
    private List<NoSubmitWorkData> mList = new ArrayList<>();

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_list_common);
        getParam(getIntent());
        initViews();
        bindListeners();
        request();
    }

    @Override
    protected void getParam(Intent intent) {
        homeworkId = intent.getIntExtra("homework_id", -1);
    }

    @Override
    protected void initViews() {
        setAppTitle("未交作业");
        refresh = (SpringView) findViewById(R.id.refresh);
        refresh.setType(SpringView.Type.FOLLOW);
        refresh.setHeader(new DefaultHeader(mContext));
        ListView listView = (ListView) findViewById(R.id.list_view);
        mAdapter = new NoSubmitWorkAdapter(mContext, mList, 1);
        listView.setAdapter(mAdapter);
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

    private void request() {
        RequestHelper.request("lifeFamilyEducation/selectFamilyEducationHomeworkNoReply.htm",
                new RequestHelper.Params()
                        .add("uid", String.valueOf(getUser_2().getId()))
                        .add("homework_id", String.valueOf(homeworkId)),
                new ResponseListener<NoSubmitWork>(NoSubmitWork.class) {
                    @Override
                    public void onSuccess(NoSubmitWork bean) {
                        refresh.onFinishFreshAndLoad();
                        if (!bean.success) {
                            onFailure(bean.msg);
                            return;
                        }
                        mList.clear();
                        if (bean.data != null) {
                            mList.addAll(bean.data);
                        }
                        mAdapter.notifyDataSetChanged();
                        if (mList.isEmpty()) {
                            toast("学生都已提交作业");
                        }
                    }

                    @Override
                    public void onFailure(String message) {
                        refresh.onFinishFreshAndLoad();
                        toast(message);
                    }
                });
    }

}
