/*
 * A teacher's course-management menu, where each tile opens a web page in HuoDongDetailBActivity
 * or VideoWebviewActivity. The page URL carries the stored authorization value, the user id and
 * the "mtype" extra as query parameters. Three fields are bound by Butter Knife and the rest with
 * findViewById. On creation and whenever a request-code-200 result returns, request() fetches
 * red-dot data and shows the count of "reply" entries in tvNum. requestSaveDot reads entries of
 * allredDotDataList by position, so it depends on an earlier successful fetch.
 */
package com.zenvinia.gqy.meijielife.meijielife.ui.jiatingjiaoyu.activity.teacher;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zenvinia.gqy.meijielife.meijielife.R;
import com.zenvinia.gqy.meijielife.meijielife.base.AppApplication;
import com.zenvinia.gqy.meijielife.meijielife.ui.home.activity.HuoDongDetailBActivity;
import com.zenvinia.gqy.meijielife.meijielife.ui.home.activity.VideoWebviewActivity;
import com.zenvinia.gqy.meijielife.meijielife.ui.jiatingjiaoyu.activity.shop.FeedbackActivity;
import com.zenvinia.gqy.meijielife.meijielife.ui.jiatingjiaoyu.base.BaseActivity;
import com.zenvinia.gqy.meijielife.meijielife.ui.jiatingjiaoyu.base.RequestHelper;
import com.zenvinia.gqy.meijielife.meijielife.ui.jiatingjiaoyu.base.ResponseListener;
import com.zenvinia.gqy.meijielife.meijielife.ui.jiatingjiaoyu.bean.AllredDot;
import com.zenvinia.gqy.meijielife.meijielife.ui.jiatingjiaoyu.bean.AllredDotData;
import com.zenvinia.gqy.meijielife.meijielife.ui.jiatingjiaoyu.bean.Msginfo;
import com.zenvinia.gqy.meijielife.meijielife.util.SharedPreferences;
import com.zenvinia.gqy.meijielife.meijielife.util.StatusBarUtil;
import com.zenvinia.gqy.meijielife.meijielife.util.SystemBarTintManager;

import java.util.ArrayList;
import java.util.List;

public class TCourseManageActivity extends BaseActivity {

    private View stu_doc_parent;
    private View notice_parent;
    private View course_plan_parent;
    private View bottom;
    private View course_replay_parent;
    private View work_plan_parent;
    private View stu_work_parent;
    /**
     * Taken from the intent extra; string concatenation appends "null" to the URLs when the extra
     * is absent.
     */
    private String mtype;
    /**
     * User id from the application's user bean; several handlers call getUser_2().getId() instead.
     */
    private int uid;

    /**
     * request() appends each fetched list here without clearing it first; requestSaveDot indexes
     * into it.
     */
    private List<AllredDotData> allredDotDataList=new ArrayList<>();
    /**
     * Set to 1 when the latest fetch held a "reply" entry; replynum holds that entry's count.
     */
    private int reply=0;
    private int replynum=0;

    @BindView(R.id.title_course_plan)
    TextView titleCoursePlan;

    @BindView(R.id.red_dot_stu_work)
    View redDotStuWork;

    @BindView(R.id.tv_num)
    TextView tvNum;


    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_course_manage_shop);
        // Must run after setContentView so the generated binder can find the three annotated
        // views.
        ButterKnife.bind(this);
        //改变状态栏颜色
        SystemBarTintManager tintManager = new SystemBarTintManager(this);
        tintManager.setStatusBarTintEnabled(true);// 使用颜色管理器
        tintManager.setStatusBarTintResource(R.color.white);//设置状态栏背景颜色
        StatusBarUtil.setStatusBarLightMode(this);  //设置状态栏字体为黑色

        // getParam and initViews must run before bindListeners, because the click handlers read
        // uid and mtype, and need the view fields to be filled.
        getParam(getIntent());
        initViews();
        bindListeners();
        request();
    }

    @Override
    protected void getParam(Intent intent) {
        uid= AppApplication.getInstance().getUserbean(this).getId();
        mtype = intent.getStringExtra("mtype");
    }

    @Override
    protected void initViews() {
        stu_doc_parent = findViewById(R.id.stu_doc_parent);
        stu_work_parent = findViewById(R.id.stu_work_parent);
        notice_parent = findViewById(R.id.notice_parent);
        course_plan_parent = findViewById(R.id.course_plan_parent);
        course_replay_parent = findViewById(R.id.course_replay_parent);
        work_plan_parent = findViewById(R.id.work_plan_parent);
        stu_doc_parent.setVisibility(View.VISIBLE);
        bottom = findViewById(R.id.bottom);

        titleCoursePlan.setText("课程表");
    }

    @Override
    protected void bindListeners() {
        super.bindListeners();
        stu_doc_parent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intentmj = new Intent(mContext, HuoDongDetailBActivity.class);
                // Values are concatenated raw into the query string, without URL encoding.
                intentmj.putExtra("urls", "https://www.portal.example/share/family/hystudent_list.html?Authorization="+ SharedPreferences.getInstance().getString("authorization", "") +"&uid="+uid+"&mtype="+mtype);
                // This screen gets "from" as the String "111", while VideoWebviewActivity tiles
                // get int codes 0, 5, 3 and 4.
                intentmj.putExtra("from", "111");
                startActivity(intentmj);
            }
        });

        stu_work_parent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intentmj = new Intent(mContext, VideoWebviewActivity.class);
                intentmj.putExtra("urls", "https://www.portal.example/share/family/hyhomework_planlist.html?Authorization="+SharedPreferences.getInstance().getString("authorization", "")
                        +"&uid="+uid+"&mtype="+mtype);
                intentmj.putExtra("from", 0);
                intentmj.putExtra("mtype", mtype);
                startActivity(intentmj);
            }
        });

        notice_parent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intentmj = new Intent(mContext,VideoWebviewActivity.class);
                intentmj.putExtra("urls", "https://www.portal.example/share/family/notice_publish.html?Authorization="+ SharedPreferences.getInstance().getString("authorization", "") +"&uid="+uid+"&mtype="+mtype);
                intentmj.putExtra("from",5);
                intentmj.putExtra("mtype",mtype);
                startActivity(intentmj);
            }
        });

        course_plan_parent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intentmj = new Intent(mContext, HuoDongDetailBActivity.class);
                // Uses getUser_2().getId() instead of the uid field.
                intentmj.putExtra("urls", "https://www.portal.example/share/family/course.html?Authorization="+SharedPreferences.getInstance().getString("authorization", "")+"&uid="+getUser_2().getId()+"&mtype="+mtype);
                intentmj.putExtra("from", "111");
                startActivity(intentmj);
            }
        });

        course_replay_parent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intentmj = new Intent(mContext,VideoWebviewActivity.class);
                intentmj.putExtra("urls", "https://www.portal.example/share/family/course_playback.html?Authorization="+SharedPreferences.getInstance().getString("authorization", "")+"&uid="+getUser_2().getId()+"&mtype="+mtype);
                intentmj.putExtra("from",3);
                intentmj.putExtra("mtype",mtype);
                startActivity(intentmj);
            }
        });

        work_plan_parent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intentmj = new Intent(mContext,VideoWebviewActivity.class);
                intentmj.putExtra("urls", "https://www.portal.example/share/family/homework_publish.html?Authorization="+SharedPreferences.getInstance().getString("authorization", "")+"&uid="+uid+"&mtype="+mtype);
                intentmj.putExtra("from",4);
                intentmj.putExtra("mtype",mtype);
                startActivity(intentmj);
            }
        });

        bottom.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(mContext, FeedbackActivity.class));
            }
        });
    }

    /**
     * Resets the reply flag, then asks for red-dot data with type 3, using the user id as both uid
     * and sid.
     */
    private void request() {
        reply=0;
        RequestHelper.request("lifeFamilyEducation/selectAllRedDot.htm",
                new RequestHelper.Params()
                        .add("uid", String.valueOf(getUser_2().getId()))
                        .add("type",String.valueOf(3))
                        .add("sid",String.valueOf(getUser_2().getId())),
                new ResponseListener<AllredDot>(AllredDot.class) {
                    @Override
                    public void onSuccess(AllredDot allredDot) {
                        if (!allredDot.success) {
                            onFailure(allredDot.msg);
                        } else {
                            allredDotDataList.addAll(allredDot.data);
                            // Example: data [{type:"reply",count:4}] sets reply to 1 and shows
                            // "4". With several "reply" entries, the last one's count wins. An
                            // empty list hides tvNum.
                            if(allredDot.data.size()>0){
                                for(int i=0;i<allredDot.data.size();i++){
                                    if(allredDot.data.get(i).type.equals("reply")){
                                        reply=1;
                                        replynum=allredDot.data.get(i).count;
                                    }
                                }
                            }else{
                                reply=0;
                            }
                            if(reply==1){
                                tvNum.setVisibility(View.VISIBLE);
                                tvNum.setText(replynum+"");
                            }else{
                                tvNum.setVisibility(View.GONE);
                            }

                        }
                    }

                    @Override
                    public void onFailure(String message) {
                        toast(message);
                    }
                });
    }

    /**
     * Marks the red dot at index wz of allredDotDataList as seen by sending its type, student_id
     * and other_id; wz must be within the list's size.
     */
    private void requestSaveDot(int wz) {
        RequestHelper.request("lifeFamilyEducation/saveAllRedDot.htm",
                new RequestHelper.Params()
                        .add("uid", String.valueOf(getUser_2().getId()))
                        .add("type",allredDotDataList.get(wz).type)
                        .add("student_id",allredDotDataList.get(wz).student_id)
                        .add("other_id",allredDotDataList.get(wz).other_id),
                new ResponseListener<Msginfo>(Msginfo.class) {
                    @Override
                    public void onSuccess(Msginfo msginfo) {
                        toast(msginfo.msg);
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
        // Any result under code 200 refreshes the counts, whatever its resultCode.
        switch (requestCode){
            case 200:
                request();
                break;
        }
    }
}
