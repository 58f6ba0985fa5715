/*
 * Shows the class schedule of one course plan as a pull-to-refresh list and lets the user pick one
 * lesson to return to the caller. onCreate reads the intent extras, builds the list around the
 * shared mList and studentid lists, wires the listeners, and then calls request(). request() must
 * come after initViews because its callbacks use refresh and mAdapter. Each successful response
 * refills mList in place, so the adapter, which holds that same list object, shows the new rows
 * after notifyDataSetChanged. Outside edit mode, tapping a lesson marks it and, if its
 * schedule_type is 1, finishes with RESULT_OK and the lesson's id, time and a numbered label.
 */
package com.zenvinia.gqy.meijielife.meijielife.ui.jiatingjiaoyu.activity.shop.manage;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ListView;
import android.widget.Toast;

import com.liaoinstan.springview.container.DefaultHeader;
import com.liaoinstan.springview.widget.SpringView;
import com.zenvinia.gqy.meijielife.meijielife.R;
import com.zenvinia.gqy.meijielife.meijielife.ui.jiatingjiaoyu.activity.shop.adapter.ChooseCourseTableAdapter;
import com.zenvinia.gqy.meijielife.meijielife.ui.jiatingjiaoyu.adapter.OnItemClickListener;
import com.zenvinia.gqy.meijielife.meijielife.ui.jiatingjiaoyu.base.BaseActivity;
import com.zenvinia.gqy.meijielife.meijielife.ui.jiatingjiaoyu.base.RequestHelper;
import com.zenvinia.gqy.meijielife.meijielife.ui.jiatingjiaoyu.base.ResponseListener;
import com.zenvinia.gqy.meijielife.meijielife.ui.jiatingjiaoyu.bean.CourseTableBean;
import com.zenvinia.gqy.meijielife.meijielife.ui.jiatingjiaoyu.bean.CourseTableEntity;
import com.zenvinia.gqy.meijielife.meijielife.util.StatusBarUtil;
import com.zenvinia.gqy.meijielife.meijielife.util.SystemBarTintManager;

import java.util.ArrayList;
import java.util.List;

public class ScheduleNameChooseActivity extends BaseActivity {
    private ChooseCourseTableAdapter mAdapter;
    private SpringView refresh;
    private boolean edit;
    private String[] TIPS = {"课时已过", "上课中", "未到上课时间"};
    /**
     * Stays -1 when the caller passes no "planId" extra, and is then sent to the server as the
     * string "-1".
     */
    private int planId = -1;
    private String name = "";
    private int courseid;
    /**
     * The adapter keeps this exact list instance, so it must only be changed in place with clear
     * and addAll; assigning a new list here would leave the adapter showing the old rows.
     */
    private List<CourseTableEntity> mList = new ArrayList<>();
    //每个课时的选中标记，1 为选中，0 为未选中
    private List<Integer> studentid = new ArrayList<>();

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_list_common);
        SystemBarTintManager tintManager = new SystemBarTintManager(this);
        tintManager.setStatusBarTintEnabled(true);
        tintManager.setStatusBarTintResource(R.color.white);//通知栏所需颜色
        StatusBarUtil.setStatusBarLightMode(this);
        // Must run before initViews, because the adapter constructor receives edit and courseid as
        // they are at that moment.
        getParam(getIntent());
        initViews();
        bindListeners();
        request();
    }

    @Override
    protected void getParam(Intent intent) {
        planId = intent.getIntExtra("planId", -1);
        edit = intent.getBooleanExtra("edit", false);
        name = intent.getStringExtra("name");
        courseid = intent.getIntExtra("courseid", -1);
    }

    @Override
    protected void initViews() {
        setAppTitle("课程表");
        refresh = (SpringView) findViewById(R.id.refresh);
        refresh.setType(SpringView.Type.FOLLOW);
        refresh.setHeader(new DefaultHeader(mContext));

        // On first creation mList is still empty because request() has not run yet, so this loop
        // adds nothing; the per-row flags are built later, in the item click handler.
        for (int i = 0; i < mList.size(); i++) {
            studentid.add(0);
        }
        ListView listView = (ListView) findViewById(R.id.list_view);
        mAdapter = new ChooseCourseTableAdapter(mContext, mList, edit, courseid, studentid);
        listView.setAdapter(mAdapter);
    }

    /**
     * 监听数据改变情况
     */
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

        mAdapter.setOnItemClickListener(new OnItemClickListener<CourseTableEntity>() {
            @Override
            public void onClick(View view, int position, CourseTableEntity data) {
                // In edit mode taps are ignored here, and only the adapter's own handling applies.
                if (!edit) {
                    // Rebuilds the flags so that exactly one entry, at the tapped position, is 1;
                    // for example, tapping position 2 of four rows gives 0, 0, 1, 0.
                    studentid.clear();
                    for (int i = 0; i < mList.size(); i++) {
                        if (i == position) {
                            studentid.add(1);
                        } else {
                            studentid.add(0);
                        }
                    }
                    mAdapter.notifyDataSetChanged();
                    // Only a lesson with schedule_type 1 can be chosen; any other value shows a
                    // toast, and the activity stays open with that row highlighted.
                    if (data.schedule_type == 1) {
                        Intent intent = new Intent();
                        // The label is 1-based, so position 0 produces lesson number 1, and the
                        // same text is sent under both "schedule_name" and "time".
                        intent.putExtra("schedule_name", "第" + (position + 1) + "节课");
                        intent.putExtra("schedule_nameid", data.id);
                        intent.putExtra("schedule_namenew", data.time);
                        intent.putExtra("time", "第" + (position + 1) + "节课");
                        setResult(RESULT_OK, intent);
                        finish();
                    } else {
                        Toast.makeText(mContext, "未到上课时间", Toast.LENGTH_LONG).show();
                    }
                }
            }
        });
    }

    private String getClassHour(int position) {
        String hour = "";
        if (position == 0) {
            hour = "一";
        } else if (position == 1) {
            hour = "二";
        } else if (position == 2) {
            hour = "三";
        } else if (position == 3) {
            hour = "四";
        } else if (position == 4) {
            hour = "五";
        } else if (position == 5) {
            hour = "六";
        } else if (position == 6) {
            hour = "七";
        } else if (position == 7) {
            hour = "八";
        } else if (position == 8) {
            hour = "九";
        } else if (position == 9) {
            hour = "十";
        } else if (position == 10) {
            hour = "十一";
        } else if (position == 11) {
            hour = "十二";
        } else if (position == 12) {
            hour = "十三";
        } else if (position == 13) {
            hour = "十四";
        } else if (position == 14) {
            hour = "十五";
        } else if (position == 15) {
            hour = "十六";
        } else if (position == 16) {
            hour = "十七";
        } else if (position == 17) {
            hour = "十八";
        } else if (position == 18) {
            hour = "十九";
        } else if (position == 19) {
            hour = "二十";
        } else if (position == 20) {
            hour = "二十一";
        } else if (position == 21) {
            hour = "二十二";
        } else if (position == 22) {
            hour = "二十三";
        }
        return hour;
    }

    //根据课程计划，获取课程时间表
    private void request() {
        // Both callbacks dismiss this loader and close the refresh header, so neither is left
        // spinning whatever the outcome.
        showLoad("");
        RequestHelper.requestPost("lifeFamilyEducation/selectFamilyEducationPlanScheduleList.htm", new RequestHelper.Params()
                .add("uid", String.valueOf(getUser_2().getId()))
                .add("plan_id", String.valueOf(planId)), new ResponseListener<CourseTableBean>(CourseTableBean.class) {
            @Override
            public void onSuccess(CourseTableBean data) {
                dismiss();
                refresh.onFinishFreshAndLoad();
                if (!data.success) {
                    // A server-reported failure goes through the same path as a transport error,
                    // so its msg is toasted.
                    onFailure(data.msg);
                } else {
                    // The list is cleared before data is checked, so a successful reply with a
                    // null or empty list empties the screen.
                    mList.clear();
                    if (data.data != null && !data.data.isEmpty()) {
                        mList.addAll(data.data);
                    }
                    mAdapter.notifyDataSetChanged();
                }
            }

            @Override
            public void onFailure(String strMsg) {
                dismiss();
                refresh.onFinishFreshAndLoad();
                toast(strMsg);
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                // Only request code 300 with a non-null result reloads the schedule; other codes
                // are ignored.
                case 300:
                    if (data != null) {
                        request();
                    }
                    break;
            }
        }
    }
}
