/*
 * Shows attendance for one class session. It reads the schedule entry and a display name from the
 * launching intent and fetches the missed, signed and leave lists from the server. It shows the
 * count and hands the three lists to the adapter as three models in that order. Pull-to-refresh
 * fetches again. The per-row make-up leave and make-up sign actions each ask for confirmation,
 * post a log entry of type 6 or 5, and refetch on success. onCreate's order matters: views are
 * bound before initViews uses them, and mAdapter is created before bindListeners attaches to it.
 */
package com.zenvinia.gqy.meijielife.meijielife.ui.jiatingjiaoyu.activity.shop.manage;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.liaoinstan.springview.container.DefaultHeader;
import com.liaoinstan.springview.widget.SpringView;
import com.zenvinia.gqy.meijielife.meijielife.R;
import com.zenvinia.gqy.meijielife.meijielife.model.RepairSignBean;
import com.zenvinia.gqy.meijielife.meijielife.ui.jiatingjiaoyu.activity.shop.adapter.CourseSituationAdapter;
import com.zenvinia.gqy.meijielife.meijielife.ui.jiatingjiaoyu.base.BaseActivity;
import com.zenvinia.gqy.meijielife.meijielife.ui.jiatingjiaoyu.base.RequestHelper;
import com.zenvinia.gqy.meijielife.meijielife.ui.jiatingjiaoyu.base.ResponseListener;
import com.zenvinia.gqy.meijielife.meijielife.ui.jiatingjiaoyu.bean.CourseTableEntity;
import com.zenvinia.gqy.meijielife.meijielife.ui.jiatingjiaoyu.bean.ScheduleLog;
import com.zenvinia.gqy.meijielife.meijielife.ui.jiatingjiaoyu.bean.ScheduleLogModel;
import com.zenvinia.gqy.meijielife.meijielife.util.DialogManager;
import com.zenvinia.gqy.meijielife.meijielife.util.StatusBarUtil;
import com.zenvinia.gqy.meijielife.meijielife.util.SystemBarTintManager;
import com.zenvinia.gqy.meijielife.meijielife.widget.RecycleViewDivider;

import java.util.ArrayList;
import java.util.List;

public class CourseSituationActivity extends BaseActivity {
    @BindView(R.id.tv_time)
    TextView mTvTime;
    @BindView(R.id.tv_count)
    TextView mTvCount;
    @BindView(R.id.recycler_view)
    RecyclerView mRecyclerView;
    @BindView(R.id.spring_view)
    SpringView mSpringView;
    @BindView(R.id.title)
    TextView title;
    private CourseSituationAdapter mAdapter;
    private CourseTableEntity mEntity;
    private String name = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_course_situation);
        SystemBarTintManager tintManager = new SystemBarTintManager(this);
        tintManager.setStatusBarTintEnabled(true);
        tintManager.setStatusBarTintResource(R.color.white);
        StatusBarUtil.setStatusBarLightMode(this);

        // Must come before initViews, which dereferences the bound fields.
        ButterKnife.bind(this);
        getParam(getIntent());
        initViews();
        bindListeners();
        requestSituations();
    }

    @Override
    protected void getParam(Intent intent) {
        // The caller must supply a CourseTableEntity under course_table, because initViews and
        // both requests read mEntity's fields.
        mEntity = (CourseTableEntity) intent.getSerializableExtra("course_table");
        name = intent.getStringExtra("name");
    }

    @Override
    protected void initViews() {
        mTvTime.setText(mEntity.time);
        title.setText(name + "上课情况");
        // Created here so that bindListeners, which runs afterwards, can register on it.
        mAdapter = new CourseSituationAdapter(this);
        mRecyclerView.setAdapter(mAdapter);
        // Pull-down refresh with a header that follows the content.
        mSpringView.setType(SpringView.Type.FOLLOW);
        mSpringView.setHeader(new DefaultHeader(mContext));

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        mRecyclerView.setLayoutManager(linearLayoutManager);
        mRecyclerView.addItemDecoration(new RecycleViewDivider(this, LinearLayoutManager.VERTICAL));
    }

    @Override
    protected void bindListeners() {
        super.bindListeners();
        mAdapter.setOnItemClickListener(new CourseSituationAdapter.OnItemClickListener() {
            @Override
            public void onItemRepairVacateClick(int position) {
                DialogManager.createOrderDialog(CourseSituationActivity.this, "确定为此学生补请假",
                        new DialogManager.OnCreateOrderListener() {
                            @Override
                            public void onOk() {
                                // 补请假
                                ScheduleLogModel model = mAdapter.getData().get(0);
                                // Index 0 is the missed-students model added first in
                                // requestSituations, so position selects a student from the missed
                                // list; an empty or null list posts nothing.
                                if (model.getList() != null && model.getList().size() > 0) {
                                    // For example, confirming on the row at position 2 posts the
                                    // id of the third missed student with type 6.
                                    saveScheduleLog(model.getList().get(position), 6);
                                }
                            }
                        });
            }

            @Override
            public void onItemRepairSignClick(int position) {
                DialogManager.createOrderDialog(CourseSituationActivity.this, "确定为此学生补签到",
                        new DialogManager.OnCreateOrderListener() {
                            @Override
                            public void onOk() {
                                // 补签到
                                ScheduleLogModel model = mAdapter.getData().get(0);
                                if (model.getList() != null && model.getList().size() > 0) {
                                    // Same as the leave action but with type 5.
                                    saveScheduleLog(model.getList().get(position), 5);
                                }
                            }
                        });
            }
        });
        // A pull-down runs the same fetch as the first load.
        mSpringView.setListener(new SpringView.OnFreshListener() {
            @Override
            public void onRefresh() {
                requestSituations();
            }

            @Override
            public void onLoadmore() {
            }
        });
    }

    // 补签到补请假
    private void saveScheduleLog(ScheduleLog.DataBean.SignBean signBean, int type) {
        // Posts the session id, the action type and the student id with name sent empty. On
        // success it toasts the server message and refetches so the lists show the saved entry.
        RequestHelper.requestPost("lifeFamilyEducation/saveFamilyEducationPlanScheduleLog.htm",
                new RequestHelper.Params()
                        .add("uid", String.valueOf(getUser_2().getId()))
                        .add("schedule_id", String.valueOf(mEntity.id))
                        .add("type", String.valueOf(type))
                        .add("name", "")
                        .add("student_id", String.valueOf(signBean.getId())),
                new ResponseListener<RepairSignBean>(RepairSignBean.class) {
                    @Override
                    public void onSuccess(RepairSignBean bean) {
                        // A reply with success false goes through onFailure, so server rejections
                        // and request failures show the same kind of toast.
                        if (!bean.success) {
                            onFailure(bean.msg);
                        } else {
                            toast(bean.msg);
                            requestSituations();
                        }
                    }

                    @Override
                    public void onFailure(String message) {
                        toast(message);
                    }
                });
    }

    // 获取上课情况
    private void requestSituations() {
        // The query is keyed by the user, the session id and its plan id.
        RequestHelper.requestPost("lifeFamilyEducation/selectFamilyEducationPlanScheduleLog.htm",
                new RequestHelper.Params()
                        .add("uid", String.valueOf(getUser_2().getId()))
                        .add("schedule_id", String.valueOf(mEntity.id))
                        .add("plan_id", String.valueOf(mEntity.plan_id)),
                new ResponseListener<ScheduleLog>(ScheduleLog.class) {
                    @Override
                    public void onSuccess(ScheduleLog bean) {

                        // Stops the refresh animation before any branch, so it ends whether or not
                        // the reply is usable.
                        mSpringView.onFinishFreshAndLoad();
                        if (!bean.success) {
                            onFailure(bean.msg);
                        } else {
                            if (bean.getData() != null) {
                                // Appending an empty string turns the count into text for the
                                // view.
                                mTvCount.setText(bean.getData().getCount() + "");
                                List<ScheduleLogModel> models = new ArrayList<>();
                                ScheduleLogModel missModel = new ScheduleLogModel();
                                missModel.setList(bean.getData().getMiss());
                                ScheduleLogModel signModel = new ScheduleLogModel();
                                signModel.setList(bean.getData().getSign());
                                ScheduleLogModel leaveModel = new ScheduleLogModel();
                                leaveModel.setList(bean.getData().getLeave());
                                // The order missed, signed, leave is what the adapter receives,
                                // and both click handlers rely on missed being at index 0.
                                models.add(missModel);
                                models.add(signModel);
                                models.add(leaveModel);
                                mAdapter.setData(models);
                            } else {
                                // With no data only the message is shown, and the adapter keeps
                                // whatever lists it had.
                                toast(bean.msg);
                            }
                        }
                    }

                    @Override
                    public void onFailure(String message) {
                        // Also ends the refresh animation so the header does not stay open after a
                        // failed fetch.
                        mSpringView.onFinishFreshAndLoad();
                        toast(message);
                    }
                });
    }
}
