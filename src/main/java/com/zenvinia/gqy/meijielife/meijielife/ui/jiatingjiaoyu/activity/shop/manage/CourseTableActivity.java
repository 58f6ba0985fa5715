/*
 * Loads the schedule entries of one plan into a pull-to-refresh list and sends a tap either to
 * rescheduling or to a session screen. onCreate reads planId, edit and name from the launching
 * intent and closes at once if planId is missing; otherwise it builds the views, attaches
 * listeners and loads. request() posts the user id and plan id, refills mList in place and
 * notifies the adapter, which holds that same list. In edit mode a tap opens DateChooseActivity
 * with request code 300, and an OK result that carries data triggers a reload.
 */
package com.zenvinia.gqy.meijielife.meijielife.ui.jiatingjiaoyu.activity.shop.manage;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.widget.ListView;

import com.liaoinstan.springview.container.DefaultHeader;
import com.liaoinstan.springview.widget.SpringView;
import com.zenvinia.gqy.meijielife.meijielife.R;
import com.zenvinia.gqy.meijielife.meijielife.ui.jiatingjiaoyu.activity.shop.adapter.CourseTableAdapter;
import com.zenvinia.gqy.meijielife.meijielife.ui.jiatingjiaoyu.activity.shop.adapter.FirstAdapter;
import com.zenvinia.gqy.meijielife.meijielife.ui.jiatingjiaoyu.adapter.OnItemClickListener;
import com.zenvinia.gqy.meijielife.meijielife.ui.jiatingjiaoyu.base.BaseActivity;
import com.zenvinia.gqy.meijielife.meijielife.ui.jiatingjiaoyu.base.RequestHelper;
import com.zenvinia.gqy.meijielife.meijielife.ui.jiatingjiaoyu.base.ResponseListener;
import com.zenvinia.gqy.meijielife.meijielife.ui.jiatingjiaoyu.base.Utils;
import com.zenvinia.gqy.meijielife.meijielife.ui.jiatingjiaoyu.bean.CourseTableBean;
import com.zenvinia.gqy.meijielife.meijielife.ui.jiatingjiaoyu.bean.CourseTableEntity;
import com.zenvinia.gqy.meijielife.meijielife.ui.jiatingjiaoyu.tool.TestTime;
import com.zenvinia.gqy.meijielife.meijielife.util.DialogManager;
import com.zenvinia.gqy.meijielife.meijielife.util.StatusBarUtil;
import com.zenvinia.gqy.meijielife.meijielife.util.SystemBarTintManager;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class CourseTableActivity extends BaseActivity {

    private SpringView refresh;
    private CourseTableAdapter mAdapter;
    /**
     * Index 2 is the message shown when an entry's schedule_type is 3.
     */
    private String[] TIPS = new String[]{"课时已过", "上课中", "未到上课时间"};

    private boolean edit;
    /**
     * -1 marks "no plan"; onCreate finishes when the value is below zero.
     */
    private int planId = -1;
    /**
     * getStringExtra returns null when the extra is absent, so this can become null; it is passed
     * on unchanged to CourseSituationActivity.
     */
    private String name = "";

    private List<CourseTableEntity> mList = new ArrayList<>();

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_list_common);
        SystemBarTintManager tintManager = new SystemBarTintManager(this);
        tintManager.setStatusBarTintEnabled(true);
        tintManager.setStatusBarTintResource(R.color.white);
        StatusBarUtil.setStatusBarLightMode(this);

        getParam(getIntent());
        // Finishing here skips initViews, bindListeners and the request, so no call is ever sent
        // with plan id -1.
        if (planId < 0) {
            finish();
        } else {
            initViews();
            bindListeners();
            request();
        }
    }

    @Override
    protected void getParam(Intent intent) {
        planId = intent.getIntExtra("planId", -1);
        edit = intent.getBooleanExtra("edit", false);
        name = intent.getStringExtra("name");
    }

    @Override
    protected void initViews() {
        setAppTitle("课程表");
        refresh = (SpringView) findViewById(R.id.refresh);
        refresh.setType(SpringView.Type.FOLLOW);
        refresh.setHeader(new DefaultHeader(mContext));

        ListView listView = (ListView) findViewById(R.id.list_view);
        // The adapter keeps this same mList reference, which is why request() clears and refills
        // the list instead of assigning a new one.
        mAdapter = new CourseTableAdapter(mContext, mList, edit);
        listView.setAdapter(mAdapter);
    }

    @Override
    protected void bindListeners() {
        super.bindListeners();
        // Pulling down reruns the whole request; load-more does nothing, so there is no paging.
        refresh.setListener(new SpringView.OnFreshListener() {
            @Override
            public void onRefresh() {
                request();
            }

            @Override
            public void onLoadmore() {
            }
        });

        mAdapter.setOnItemClickListener(new OnItemClickListener<CourseTableEntity>() {
            @Override
            public void onClick(View view, int position, CourseTableEntity courseTableEntity) {
                if (edit) {
                    // The substrings below expect the formatted end time to begin with a
                    // four-digit year, a separator, a two-digit month, a separator and a two-digit
                    // day; a shorter or non-numeric string throws.
                    String endtime = TestTime.getStrTime(courseTableEntity.endtime);
                    Intent intent = new Intent(mContext, DateChooseActivity.class);
                    // An empty First is sent as "item".
                    FirstAdapter.First first = new FirstAdapter.First();
                    intent.putExtra("item", first);
                    intent.putExtra("duration", courseTableEntity.duration);
                    intent.putExtra("position", position);
                    intent.putExtra("id", courseTableEntity.id);
                    intent.putExtra("plan_id", courseTableEntity.plan_id);
                    // The year, month and day of the entry's end time become the start date fields
                    // for the chooser.
                    intent.putExtra("syear", Integer.parseInt(endtime.substring(0, 4)));
                    intent.putExtra("smonth", Integer.parseInt(endtime.substring(5, 7)));
                    intent.putExtra("sday", Integer.parseInt(endtime.substring(8, 10)));

                    String week = null;
                    // The start time is read from mList at the tapped position rather than from
                    // the entity passed to the callback.
                    String starttime = mList.get(position).starttime;
                    if (!TextUtils.isEmpty(starttime)) {
                        // Pattern "E" with Locale.CHINA gives the short Chinese weekday name; week
                        // stays null when starttime is empty.
                        SimpleDateFormat sdf = new SimpleDateFormat("E", Locale.CHINA);
                        week = sdf.format(Utils.getDate(starttime));
                    }
                    intent.putExtra("week", week);

                    intent.putExtra("update", true);
                    // Request code 300 is the only one onActivityResult acts on.
                    startActivityForResult(intent, 300);
                } else {
                    // For schedule_type 3 only a tip dialog appears and its OK does nothing; every
                    // other type opens the session screen.
                    if (courseTableEntity.schedule_type == 3) {
                        DialogManager.createTipDialog(CourseTableActivity.this,
                                TIPS[2], new DialogManager.OnCreateTipListener() {
                                    @Override
                                    public void onOk() {
                                    }
                                });
                    } else {
                        Intent intent = new Intent(mContext, CourseSituationActivity.class);
                        intent.putExtra("course_table", courseTableEntity);
                        intent.putExtra("name", name);
                        // Code 200 is not handled in onActivityResult, so coming back from this
                        // screen does not reload.
                        startActivityForResult(intent, 200);
                    }
                }
            }
        });
    }

    private void request() {
        // Both callbacks call dismiss and onFinishFreshAndLoad, so the loader and the pull header
        // close on either outcome.
        showLoad("");
        RequestHelper.requestPost("lifeFamilyEducation/selectFamilyEducationPlanScheduleList.htm",
                new RequestHelper.Params()
                        .add("uid", String.valueOf(getUser_2().getId()))
                        .add("plan_id", String.valueOf(planId)),
                new ResponseListener<CourseTableBean>(CourseTableBean.class) {
                    @Override
                    public void onSuccess(CourseTableBean courseTableBean) {
                        dismiss();
                        refresh.onFinishFreshAndLoad();
                        // A false success flag sends the server message through onFailure, and
                        // mList keeps its previous contents.
                        if (!courseTableBean.success) {
                            onFailure(courseTableBean.msg);
                        } else {
                            mList.clear();
                            // With null or empty data the list stays cleared, and an empty list is
                            // shown.
                            if (courseTableBean.data != null && !courseTableBean.data.isEmpty()) {
                                mList.addAll(courseTableBean.data);
                            }
                            mAdapter.notifyDataSetChanged();
                        }
                    }

                    @Override
                    public void onFailure(String message) {
                        dismiss();
                        refresh.onFinishFreshAndLoad();
                        toast(message);
                    }
                });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case 300:
                    // A reload happens only when the chooser returned OK together with a result
                    // intent.
                    if (data != null) {
                        request();
                    }
                    break;
                default:
                    break;
            }
        }
    }
}
