/*
 * Shows the user's student documents as expandable groups and leads to screens for adding or
 * viewing a student. request loads StuDocsBean data into mList, the list the StuDocAdapter was
 * built with. It runs on create and again whenever a child screen started with request code 200
 * returns RESULT_OK. Tapping a group toggles its expand flag and redraws the list; tapping a child
 * opens StuDocDetailActivity for that Student. The teacher extra hides the add button when it is 1
 * and is passed on to the detail screen.
 */
package com.zenvinia.gqy.meijielife.meijielife.ui.jiatingjiaoyu.activity.shop.manage;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import com.zenvinia.gqy.meijielife.meijielife.R;
import com.zenvinia.gqy.meijielife.meijielife.ui.jiatingjiaoyu.activity.shop.adapter.StuDocAdapter;
import com.zenvinia.gqy.meijielife.meijielife.ui.jiatingjiaoyu.adapter.OnItemClickListener;
import com.zenvinia.gqy.meijielife.meijielife.ui.jiatingjiaoyu.base.BaseActivity;
import com.zenvinia.gqy.meijielife.meijielife.ui.jiatingjiaoyu.base.RequestHelper;
import com.zenvinia.gqy.meijielife.meijielife.ui.jiatingjiaoyu.base.ResponseListener;
import com.zenvinia.gqy.meijielife.meijielife.ui.jiatingjiaoyu.bean.StuDoc;
import com.zenvinia.gqy.meijielife.meijielife.ui.jiatingjiaoyu.bean.StuDocsBean;
import com.zenvinia.gqy.meijielife.meijielife.ui.jiatingjiaoyu.bean.Student;
import com.zenvinia.gqy.meijielife.meijielife.util.StatusBarUtil;
import com.zenvinia.gqy.meijielife.meijielife.util.SystemBarTintManager;

import java.util.ArrayList;
import java.util.List;

/**
 * 学生档案列表
 */
public class StuDocActivity extends BaseActivity {
    private ImageView imgadd;
    private StuDocAdapter mAdapter;

    private List<StuDoc> mList = new ArrayList<>();
    private View add;
    private String mtype;
    /**
     * Only the value 1 hides the add button. getParam overwrites the initial 0 with -1 when the
     * extra is missing.
     */
    private int teacher = 0;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_student_document);
        SystemBarTintManager tintManager = new SystemBarTintManager(this);
        tintManager.setStatusBarTintEnabled(true);
        tintManager.setStatusBarTintResource(R.color.white);
        StatusBarUtil.setStatusBarLightMode(this);

        // Must run before initViews, which reads teacher to decide whether the add button is
        // visible.
        getParam(getIntent());

        initViews();
        bindListeners();

        request();
    }

    @Override
    protected void getParam(Intent intent) {
        mtype = intent.getStringExtra("mtype");
        teacher = intent.getIntExtra("teacher", -1);
    }

    @Override
    protected void initViews() {
        add = findViewById(R.id.add);
        imgadd = (ImageView) findViewById(R.id.img_add);

        RecyclerView listView = (RecyclerView) findViewById(R.id.list_view);
        listView.setHasFixedSize(true);
        listView.setLayoutManager(new LinearLayoutManager(mContext));
        listView.setItemAnimator(new DefaultItemAnimator());
        // The adapter keeps this mList object, so request refills it in place.
        mAdapter = new StuDocAdapter(mContext, mList);
        listView.setAdapter(mAdapter);

        if (teacher == 1) {
            add.setVisibility(View.GONE);
        }
    }

    @Override
    protected void bindListeners() {
        super.bindListeners();

        add.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intentadd = new Intent(mContext, StuDocAddActivity.class);
                intentadd.putExtra("mtype", mtype);
                // The add screen and the detail screen share request code 200, so an OK result
                // from either reloads the list.
                startActivityForResult(intentadd, 200);
            }
        });

        mAdapter.setOnItemClickListener(new OnItemClickListener<StuDoc>() {
            @Override
            public void onClick(View view, int position, StuDoc stuDoc) {
                // The expand state lives on the item itself. A reload puts the server's new
                // objects into mList, so toggled states are not copied to them.
                stuDoc.expand = !stuDoc.expand;
                mAdapter.notifyDataSetChanged();
            }
        });

        mAdapter.setOnChildClickListener(new OnItemClickListener<Student>() {
            @Override
            public void onClick(View view, int position, Student student) {
                Intent intent = new Intent(mContext, StuDocDetailActivity.class);
                intent.putExtra("stuId", student.id);
                intent.putExtra("teacher", teacher);
                intent.putExtra("mtype", mtype);
                startActivityForResult(intent, 200);
            }
        });
    }

    private void request() {
        RequestHelper.request("lifeFamilyEducation/selectFamilyEducationPlanListStudent.htm",
                new RequestHelper.Params()
                        .add("uid", String.valueOf(getUser_2().getId()))
                        .add("mtype", mtype),
                new ResponseListener<StuDocsBean>(StuDocsBean.class) {
                    @Override
                    public void onSuccess(StuDocsBean bean) {
                        if (!bean.success) {
                            // A refused reply only shows its message and keeps the current list.
                            onFailure(bean.msg);
                        } else {
                            // Clears before adding so a reload replaces the entries instead of
                            // duplicating them. Null or empty data gives an empty list.
                            mList.clear();
                            if (null != bean.data && !bean.data.isEmpty()) {
                                mList.addAll(bean.data);
                            }
                            mAdapter.notifyDataSetChanged();
                        }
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
        // A cancelled child screen, e.g. one left with back, returns without reloading.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case 200:
                    request();
                    break;
            }
        }
    }
}
