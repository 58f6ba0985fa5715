/*
 * Shows one student's course schedule for a plan at a school, loaded from the server into `mList`,
 * which the `PlanAdapter` displays. Tapping an entry either shows a read-only status dialog or a
 * popup offering sign-in, late sign-in or leave. Each action posts a log entry and then reloads
 * the whole list through `request()`. `onCreate` must read the intent extras and validate them
 * before the views exist. `initViews` must run before `bindListeners`, because it creates
 * `refresh` and `adapter`, which the listeners are attached to.
 */
package com.zenvinia.gqy.meijielife.meijielife.ui.jiatingjiaoyu.activity;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.Nullable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.liaoinstan.springview.container.DefaultHeader;
import com.liaoinstan.springview.widget.SpringView;
import com.zenvinia.gqy.meijielife.meijielife.R;
import com.zenvinia.gqy.meijielife.meijielife.ui.jiatingjiaoyu.adapter.OnItemClickListener;
import com.zenvinia.gqy.meijielife.meijielife.ui.jiatingjiaoyu.adapter.PlanAdapter;
import com.zenvinia.gqy.meijielife.meijielife.ui.jiatingjiaoyu.base.BaseActivity;
import com.zenvinia.gqy.meijielife.meijielife.ui.jiatingjiaoyu.base.RequestHelper;
import com.zenvinia.gqy.meijielife.meijielife.ui.jiatingjiaoyu.base.ResponseListener;
import com.zenvinia.gqy.meijielife.meijielife.ui.jiatingjiaoyu.bean.Bean;
import com.zenvinia.gqy.meijielife.meijielife.ui.jiatingjiaoyu.bean.CourseTableBean;
import com.zenvinia.gqy.meijielife.meijielife.ui.jiatingjiaoyu.bean.CourseTableEntity;
import com.zenvinia.gqy.meijielife.meijielife.ui.jiatingjiaoyu.bean.School;
import com.zenvinia.gqy.meijielife.meijielife.util.DialogManager;
import com.zenvinia.gqy.meijielife.meijielife.util.ScreenUtils;
import com.zenvinia.gqy.meijielife.meijielife.util.StatusBarUtil;
import com.zenvinia.gqy.meijielife.meijielife.util.SystemBarTintManager;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

//课程表
public class PlansActivity extends BaseActivity {

    private PlanAdapter adapter;
    private SpringView refresh;
    /**
     * The adapter holds this same list instance, so `request()` clears and refills it in place;
     * assigning a new list would leave the adapter showing stale data.
     */
    private List<CourseTableEntity> mList = new ArrayList<>();
    private School school;
    private int studentId, planId;
    /**
     * Runs the 500 ms delayed actions posted from the popup buttons; `onDestroy` clears anything
     * still pending.
     */
    private Handler mHandler = new Handler();
    /**
     * Formats the server's `user_type_time` in the status dialogs, using the device's default
     * locale.
     */
    private SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.getDefault());
    /**
     * Set by `showExtra` for the tapped entry and read later, when the delayed sign runnable
     * actually runs.
     */
    private boolean isSignLate;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_list_common);

        SystemBarTintManager tintManager = new SystemBarTintManager(this);
        tintManager.setStatusBarTintEnabled(true);
        tintManager.setStatusBarTintResource(R.color.white);
        StatusBarUtil.setStatusBarLightMode(this);
        getParam(getIntent());

        // A missing school, a school id of 0 or less, or a missing student or plan extra (read as
        // -1) closes the screen without loading anything; a value of 0 for `studentId` or `planId`
        // still passes.
        if (this.school == null || this.school.id <= 0 || this.studentId < 0 || planId < 0)
            finish();
        else {
            initViews();
            bindListeners();
            request();
        }
    }

    @Override
    protected void getParam(Intent intent) {
        this.school = (School) intent.getSerializableExtra("key");
        // Uses -1 as the default so that an absent extra fails the check in `onCreate`.
        this.studentId = intent.getIntExtra("stuId", -1);
        this.planId = intent.getIntExtra("planId", -1);
    }

    @Override
    protected void initViews() {
        setAppTitle("课程表");

        refresh = findViewById(R.id.refresh);
        // Only a header is set, and `onLoadmore` does nothing, so pulling down reloads the full
        // schedule and there is no paging.
        refresh.setType(SpringView.Type.FOLLOW);
        refresh.setHeader(new DefaultHeader(mContext));

        ListView listView = findViewById(R.id.list_view);
        adapter = new PlanAdapter(mContext, mList);
        listView.setAdapter(adapter);
    }

    @Override
    protected void bindListeners() {
        super.bindListeners();

        refresh.setListener(new SpringView.OnFreshListener() {
            @Override
            public void onRefresh() {
                // A pull-down reloads the entire list; there is no page counter here.
                request();
            }

            @Override
            public void onLoadmore() {

            }
        });

        adapter.setOnItemClickListener(new OnItemClickListener<CourseTableEntity>() {
            @Override
            public void onClick(View view, final int position, final CourseTableEntity plan) {
                // The tapped row view is passed on as the anchor for the popup.
                showExtra(plan, view);
            }
        });
    }

    /**
     * Picks a reaction from the entry's `user_type` and `schedule_type`. A `user_type` of 2 shows
     * the leave dialog. Otherwise, `schedule_type` 1 shows the attended dialog for `user_type` 1
     * or 3, else a late-sign-only popup. `schedule_type` 2 shows the signed-in dialog for
     * `user_type` 1, else sign plus leave. `schedule_type` 3 offers leave only, and any other
     * value does nothing. For example, `schedule_type` 2 with `user_type` 0 shows both buttons
     * with the divider.
     */
    private void showExtra(final CourseTableEntity plan, View view) {
        // When true, `noSignAdmin` makes the sign button visible and `noLeaveAdmin` makes the
        // leave button visible.
        boolean showPopup = false, noSignAdmin = false, noLeaveAdmin = false;
        // Resets the flag on every tap so that a late value from an earlier entry does not carry
        // over.
        isSignLate = false;
        switch (plan.user_type) {
            case 2:
                leaveAlready(plan);
                break;
            default:
                switch (plan.schedule_type) {
                    case 1:
                        if (plan.user_type == 1 || plan.user_type == 3) {
                            completeAlready(plan);
                            return;
                        }
                        showPopup = true;
                        noSignAdmin = true;
                        // The only branch that makes signing a late sign-in, which is later sent
                        // as type 3.
                        isSignLate = true;
                        break;
                    case 2:
                        if (plan.user_type == 1) {
                            signAlready(plan);
                            return;
                        }
                        showPopup = true;
                        noSignAdmin = true;
                        noLeaveAdmin = true;
                        break;
                    case 3:
                        showPopup = true;
                        noLeaveAdmin = true;
                        break;
                    default:
                        break;
                }

                if (showPopup) {
                    View inflate = LayoutInflater.from(mContext).inflate(R.layout.popup_plan_more, null);
                    final PopupWindow popup = new PopupWindow(mContext);
                    popup.setContentView(inflate);
                    // A transparent background drawable combined with outside-touchable lets a tap
                    // outside the popup dismiss it.
                    popup.setBackgroundDrawable(new ColorDrawable(0));
                    popup.setOutsideTouchable(true);
                    popup.setTouchable(true);

                    TextView sign = (TextView) inflate.findViewById(R.id.sign);
                    TextView leave = (TextView) inflate.findViewById(R.id.leave);
                    View divider = inflate.findViewById(R.id.divider);

                    // The same button is relabelled rather than having a separate late-sign
                    // button.
                    sign.setText(isSignLate ? "补签到" : "签到");
                    sign.setVisibility(noSignAdmin ? View.VISIBLE : View.GONE);
                    leave.setVisibility(noLeaveAdmin ? View.VISIBLE : View.GONE);
                    // The divider is shown only when both buttons are visible, as in the
                    // `schedule_type` 2 case.
                    divider.setVisibility(noSignAdmin && noLeaveAdmin ? View.VISIBLE : View.GONE);

                    sign.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            popup.dismiss();
                            // Waits 500 ms after dismissing the popup before opening the name
                            // dialog. The runnable reads the `isSignLate` field at the moment it
                            // runs.
                            mHandler.postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    dialogForSign(plan, isSignLate);
                                }
                            }, 500);
                        }
                    });

                    leave.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            popup.dismiss();
                            // Uses the same 500 ms delay before the leave confirmation appears.
                            mHandler.postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    requestLeave(plan);
                                }
                            }, 500);
                        }
                    });

                    // Anchors the popup just below the tapped row.
                    popup.showAsDropDown(view);
                }
                break;
        }
    }

    //已签到
    private void signAlready(final CourseTableEntity plan) {
        // `user_type_time` is treated as seconds. Multiplying by the long literal `1000L` does the
        // arithmetic in long, so large values do not overflow int; for example, 60 becomes 60000
        // ms.
        String date = df.format(new Date(plan.user_type_time * 1000L));
        DialogManager.createSingleCommon(mContext, "上课中", "签到时间:" + date, "我知道了", new DialogManager.OnCreateCommonListener() {
            @Override
            public void onOk() {

            }

            @Override
            public void onCancel() {

            }
        });
    }

    //已请假
    private void leaveAlready(final CourseTableEntity plan) {
        // Uses the same seconds-to-milliseconds conversion as `signAlready`; only the title and
        // label differ.
        String date = df.format(new Date(plan.user_type_time * 1000L));
        DialogManager.createSingleCommon(mContext, "已请假", "请假时间:" + date, "我知道了", new DialogManager.OnCreateCommonListener() {
            @Override
            public void onOk() {

            }

            @Override
            public void onCancel() {

            }
        });
    }

    //已上课
    private void completeAlready(final CourseTableEntity plan) {
        String date = df.format(new Date(plan.user_type_time * 1000L));
        // Shares the sign-in time label with `signAlready`; only the title shows that the class is
        // complete.
        DialogManager.createSingleCommon(mContext, "已上课", "签到时间:" + date, "我知道了", new DialogManager.OnCreateCommonListener() {
            @Override
            public void onOk() {

            }

            @Override
            public void onCancel() {

            }
        });
    }

    //输入名字再签到
    private void dialogForSign(final CourseTableEntity plan, final boolean isSignLate) {
        // Builds a dialog asking for the student's name before a normal or late sign-in; the
        // default title is kept unless the sign-in is late.
        View v = LayoutInflater.from(mContext).inflate(R.layout.dialog_sign, null);
        final Dialog dialog = new Dialog(mContext, R.style.MyDialog);
        if (isSignLate) {
            TextView title = (TextView) v.findViewById(R.id.title);
            title.setText("补签到");
        }
        final EditText input = (EditText) v.findViewById(R.id.input);
        TextView cancel = (TextView) v.findViewById(R.id.tv_CANCLE);
        TextView ensure = (TextView) v.findViewById(R.id.tv_ENSURE);

        // 设置布局
        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);
        // 设置主布局
        dialog.setContentView(v, lp);
        Window window = dialog.getWindow();
        if (window != null) {
            window.setGravity(Gravity.CENTER);
            window.setBackgroundDrawableResource(R.drawable.bg_dialog_register_notice);
            WindowManager.LayoutParams lp2 = dialog.getWindow().getAttributes();
            // Sizes the dialog to the screen width minus 80 dp, which leaves 40 dp on each side
            // when centred; on a 1080 px screen at density 3, that is 1080 - 240 = 840 px.
            lp2.width = ScreenUtils.getScreenWidth(mContext) - ScreenUtils.dip2px(mContext, 80);
            window.setAttributes(lp2);
        }

        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });

        ensure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Only an empty field is rejected, and the dialog stays open; whitespace-only text
                // has a non-zero length and is sent as is.
                if (input.getText().length() <= 0)
                    toast("请输入学生姓名");
                else {
                    if (isSignLate)
                        requestSignLate(plan, input.getText().toString());
                    else
                        requestSign(plan, input.getText().toString());
                    // The dialog closes as soon as the request is sent, before any server reply;
                    // the result appears later as a toast.
                    dialog.dismiss();
                }
            }
        });

        dialog.show();
    }

    private void requestSign(CourseTableEntity plan, String inputName) {
        // Type code 1 records a normal sign-in.
        requestModify(plan, 1, inputName);
    }

    private void requestSignLate(CourseTableEntity plan, String inputName) {
        // Type code 3 records a late sign-in.
        requestModify(plan, 3, inputName);
    }

    private void requestLeave(final CourseTableEntity plan) {
        // Asks for confirmation first; only `onOk` sends the request.
        DialogManager.createCommonDialog(mContext, "确定这节课请假\n请假之后事宜，请与老师联系", new DialogManager.OnCreateCommonListener() {
            @Override
            public void onOk() {
                // Type code 2 records a leave; no name is needed, so an empty string is sent.
                requestModify(plan, 2, "");
            }

            @Override
            public void onCancel() {

            }
        }, "确定");
    }

    /**
     * Posts one schedule log entry for the current user, this entry and the student. A reply whose
     * `success` flag is false is routed to `onFailure`, so the server's message is toasted the
     * same way as a network failure. On success, the list is reloaded so the entry's new status
     * shows.
     */
    private void requestModify(CourseTableEntity plan, int request_code, String inputName) {
        RequestHelper.request("lifeFamilyEducation/saveFamilyEducationPlanScheduleLog.htm", new RequestHelper.Params()
                        .add("uid", String.valueOf(getUser_2().getId()))
                        .add("schedule_id", String.valueOf(plan.id))
                        .add("student_id", String.valueOf(studentId))
                        .add("type", String.valueOf(request_code))
                        .add("name", inputName)
                , new ResponseListener<Bean>(Bean.class) {
                    @Override
                    public void onSuccess(Bean data) {
                        if (!data.success)
                            onFailure(data.msg);
                        else {
                            toast(data.msg);
                            request();
                        }
                    }

                    @Override
                    public void onFailure(String message) {
                        toast(message);
                    }
                });
    }

    /**
     * Fetches the full schedule for this plan and student. A successful reply replaces the list
     * contents entirely, and a null or empty `data` leaves the list empty.
     */
    private void request() {
        RequestHelper.request("lifeFamilyEducation/selectFamilyEducationPlanScheduleListUser.htm", new RequestHelper.Params()
                        .add("uid", String.valueOf(getUser_2().getId()))
                        .add("plan_id", String.valueOf(this.planId))
                        .add("student_id", String.valueOf(this.studentId))
                , new ResponseListener<CourseTableBean>(CourseTableBean.class) {
                    @Override
                    public void onSuccess(CourseTableBean data) {
                        if (!data.success)
                            onFailure(data.msg);
                        else {
                            // Clearing happens only after a successful reply, so a failed reload
                            // keeps the old rows visible.
                            mList.clear();

                            List<CourseTableEntity> schedule = data.data;
                            if (schedule != null && !schedule.isEmpty())
                                mList.addAll(schedule);

                            adapter.notifyDataSetChanged();
                            // The refresh animation is stopped on both the success and failure
                            // paths; without this, the pull-down header would stay open.
                            refresh.onFinishFreshAndLoad();
                        }
                    }

                    @Override
                    public void onFailure(String message) {
                        toast(message);
                        refresh.onFinishFreshAndLoad();
                    }
                });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Drops any popup action still waiting on its 500 ms delay, so no dialog is opened for a
        // destroyed activity.
        mHandler.removeCallbacksAndMessages(null);
    }
}
