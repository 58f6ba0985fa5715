/*
 * Lists ContentClass groups, each holding Plan children, fetched for the current user from the
 * selectEducationPlanAll endpoint. Tapping a group flips its expand flag and redraws the list.
 * Tapping a child opens StuWorkActivity for that plan with request code 200, and a RESULT_OK reply
 * to that code reloads the whole list. The delete value read from the launching Intent is passed
 * on unchanged to each StuWorkActivity opened.
 */
package com.zenvinia.gqy.meijielife.meijielife.ui.jiatingjiaoyu.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.zenvinia.gqy.meijielife.meijielife.R;
import com.zenvinia.gqy.meijielife.meijielife.ui.jiatingjiaoyu.activity.shop.manage.StuWorkActivity;
import com.zenvinia.gqy.meijielife.meijielife.ui.jiatingjiaoyu.adapter.ContentClassAdapter;
import com.zenvinia.gqy.meijielife.meijielife.ui.jiatingjiaoyu.adapter.OnItemClickListener;
import com.zenvinia.gqy.meijielife.meijielife.ui.jiatingjiaoyu.base.BaseActivity;
import com.zenvinia.gqy.meijielife.meijielife.ui.jiatingjiaoyu.base.RequestHelper;
import com.zenvinia.gqy.meijielife.meijielife.ui.jiatingjiaoyu.base.ResponseListener;
import com.zenvinia.gqy.meijielife.meijielife.ui.jiatingjiaoyu.bean.ContentClass;
import com.zenvinia.gqy.meijielife.meijielife.ui.jiatingjiaoyu.bean.ContentClassBean;
import com.zenvinia.gqy.meijielife.meijielife.ui.jiatingjiaoyu.bean.Plan;
import com.zenvinia.gqy.meijielife.meijielife.util.StatusBarUtil;
import com.zenvinia.gqy.meijielife.meijielife.util.SystemBarTintManager;

import java.util.ArrayList;
import java.util.List;

public class ContentClassActivity extends BaseActivity {
    private ContentClassAdapter mAdapter;
    /**
     * Shared with the adapter by reference; request refills this same list in place, so the
     * adapter never needs a new one.
     */
    private List<ContentClass> mList = new ArrayList<>();
    private int teacher = 0;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_content_class);
        SystemBarTintManager tintManager = new SystemBarTintManager(this);
        tintManager.setStatusBarTintEnabled(true);
        tintManager.setStatusBarTintResource(R.color.white);
        StatusBarUtil.setStatusBarLightMode(this);
        // initViews must run before bindListeners because the listeners are set on the adapter it
        // creates. request comes last so the adapter exists when the response calls
        // notifyDataSetChanged.
        getParam(getIntent());
        initViews();
        bindListeners();
        request();
    }

    private int delete;

    @Override
    protected void getParam(Intent intent) {
        // Defaults to -1 when the caller sends no delete extra; the value is stored as given and
        // only forwarded.
        delete = intent.getIntExtra("delete", -1);
    }

    @Override
    protected void initViews() {
        RecyclerView listView = (RecyclerView) findViewById(R.id.list_view);
        listView.setHasFixedSize(true);
        listView.setLayoutManager(new LinearLayoutManager(mContext));
        listView.setItemAnimator(new DefaultItemAnimator());
        mAdapter = new ContentClassAdapter(mContext, mList);
        listView.setAdapter(mAdapter);
    }

    @Override
    protected void bindListeners() {
        super.bindListeners();
        mAdapter.setOnItemClickListener(new OnItemClickListener<ContentClass>() {
            @Override
            public void onClick(View view, int position, ContentClass stuDoc) {
                // Only the flag on the tapped group changes, but notifyDataSetChanged redraws
                // every row.
                stuDoc.expand = !stuDoc.expand;
                mAdapter.notifyDataSetChanged();
            }
        });
        mAdapter.setOnChildClickListener(new OnItemClickListener<Plan>() {
            @Override
            public void onClick(View view, int position, Plan student) {
                //学生作业列表
                Intent intent = new Intent(mContext, StuWorkActivity.class);
                intent.putExtra("delete", delete);
                intent.putExtra("planId", student.id);
                // Request code 200 is matched in onActivityResult, which reloads the list when the
                // plan screen returns RESULT_OK.
                startActivityForResult(intent, 200);
            }
        });
    }

    private void request() {
        RequestHelper.request("lifeFamilyEducation/selectEducationPlanAll.htm",
                new RequestHelper.Params().add("uid", String.valueOf(getUser_2().getId())),
                new ResponseListener<ContentClassBean>(ContentClassBean.class) {
                    @Override
                    public void onSuccess(ContentClassBean bean) {
                        // A reply whose success flag is false goes through onFailure, so its msg
                        // is shown as a toast and the current list is kept.
                        if (!bean.success) {
                            onFailure(bean.msg);
                            return;
                        }
                        // The list is always cleared, so a null or empty data field leaves an
                        // empty list. The notify below also removes rows left over from an earlier
                        // load.
                        mList.clear();
                        if (bean.data != null && !bean.data.isEmpty())
                            mList.addAll(bean.data);
                        mAdapter.notifyDataSetChanged();
                    }

                    @Override
                    public void onFailure(String message) {
                        toast(message);
                    }
                });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any other result code, such as a cancelled return, leaves the list as it was.
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                case 200:
                    request();
                    break;
            }
        }
    }
}
