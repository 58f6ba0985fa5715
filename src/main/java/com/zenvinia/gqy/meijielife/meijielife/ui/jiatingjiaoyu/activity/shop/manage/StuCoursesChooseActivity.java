/*
 * Lists courses to pick from and either returns the picked course plan to the caller or, in
 * student mode, opens the course's plans or offers to delete it. The launching Intent supplies
 * flag, mtype, school and planId, so getParam must run before initViews and request read them.
 * request loads rows through RequestHelper, and the SpringView pull-to-refresh runs it again. The
 * adapter shows newCourseChooseList, while mList holds the full CourseChoose records that the
 * student branch and deleteCourse read by the same position. In shop mode, choosing a course that
 * has a plan ends the activity with RESULT_OK carrying planId and planName, which
 * StuDocAddActivity reads in onActivityResult.
 */
package com.zenvinia.gqy.meijielife.meijielife.ui.jiatingjiaoyu.activity.shop.manage;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ListView;

import com.google.gson.Gson;
import com.jaeger.library.StatusBarUtil;
import com.liaoinstan.springview.container.DefaultHeader;
import com.liaoinstan.springview.widget.SpringView;
import com.zenvinia.gqy.meijielife.meijielife.R;
import com.zenvinia.gqy.meijielife.meijielife.http.HttpResponseHandler;
import com.zenvinia.gqy.meijielife.meijielife.http.RequestUtil;
import com.zenvinia.gqy.meijielife.meijielife.ui.jiatingjiaoyu.adapter.NewCourseChooseAdapter;
import com.zenvinia.gqy.meijielife.meijielife.ui.jiatingjiaoyu.adapter.OnItemClickListener;
import com.zenvinia.gqy.meijielife.meijielife.ui.jiatingjiaoyu.base.BaseActivity;
import com.zenvinia.gqy.meijielife.meijielife.ui.jiatingjiaoyu.base.RequestHelper;
import com.zenvinia.gqy.meijielife.meijielife.ui.jiatingjiaoyu.base.ResponseListener;
import com.zenvinia.gqy.meijielife.meijielife.ui.jiatingjiaoyu.bean.CourseChoose;
import com.zenvinia.gqy.meijielife.meijielife.ui.jiatingjiaoyu.bean.CourseChooseBean;
import com.zenvinia.gqy.meijielife.meijielife.ui.jiatingjiaoyu.bean.DeleteData;
import com.zenvinia.gqy.meijielife.meijielife.ui.jiatingjiaoyu.bean.NewCourseChoose;
import com.zenvinia.gqy.meijielife.meijielife.ui.jiatingjiaoyu.bean.NewCourseChooseBean;
import com.zenvinia.gqy.meijielife.meijielife.ui.jiatingjiaoyu.bean.School;
import com.zenvinia.gqy.meijielife.meijielife.util.DialogManager;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Request;

/**
 * 选择一个课程
 */

public class StuCoursesChooseActivity extends BaseActivity {
    /**
     * Values of the "flag" extra. request and the click handler test only for FLAG_SHOP, so any
     * other value takes the student path, not just FLAG_STU.
     */
    public static final int FLAG_SHOP = 0;
    public static final int FLAG_STU = 1;

    private SpringView refresh;
    private NewCourseChooseAdapter mAdapter;

    /**
     * Filled only in student mode, and kept the same length and order as newCourseChooseList,
     * because student clicks and deleteCourse index it by the adapter position. In shop mode it
     * stays empty.
     */
    private List<CourseChoose> mList = new ArrayList<>();

    /**
     * Stays FLAG_SHOP when the Intent has no "flag" extra, because getParam uses that as the
     * default.
     */
    private int flag = FLAG_SHOP;

    /**
     * Read only in student mode: its uid is sent as sid and the object is passed to PlansActivity,
     * so that mode needs a non-null "school" extra.
     */
    private School school; //对应的学校
    private String mtype;
    /**
     * The same list object is handed to the adapter in initViews, so it is cleared and refilled in
     * place and never replaced.
     */
    private List<NewCourseChoose> newCourseChooseList = new ArrayList<>();

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_list_common);
        StatusBarUtil.setLightMode(this);

        getParam(getIntent());

        initViews();
        bindListeners();

        request();
    }

    @Override
    protected void getParam(Intent intent) {
        school = (School) intent.getSerializableExtra("school");
        flag = intent.getIntExtra("flag", FLAG_SHOP);
        mtype = intent.getStringExtra("mtype");
    }

    @Override
    protected void initViews() {
        setAppTitle("选择课程名称");

        refresh = (SpringView) findViewById(R.id.refresh);
        refresh.setType(SpringView.Type.FOLLOW);
        refresh.setHeader(new DefaultHeader(mContext));

        ListView listView = (ListView) findViewById(R.id.list_view);
        mAdapter = new NewCourseChooseAdapter(mContext, newCourseChooseList);
        // Marks the row whose id equals the caller's planId. It is -1 when the extra is absent,
        // and StuDocAddActivity sends -1 until a plan has been picked.
        mAdapter.setPlanId(getIntent().getIntExtra("planId", -1));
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

        mAdapter.setOnItemClickListener(new OnItemClickListener<NewCourseChoose>() {
            @Override
            public void onClick(View view, final int position, NewCourseChoose courseChoose) {
                // The tapped row is marked before branching, so the mark moves even when a dialog
                // follows instead of a result.
                mAdapter.setPlanId(courseChoose.id);
                mAdapter.notifyDataSetChanged();
                if (flag == FLAG_SHOP) {
                    if (courseChoose.hasplan == 0) { //当没有课程表的时候提示并跳转到添加课程表的页面
                        // Confirming opens PlanAddActivity with the same mtype. This screen stays
                        // open and sets no result.
                        DialogManager.createUploadDialog(mContext, "取消", "没有课程表无法添加学生，\n是否上传课程表？", new DialogManager.OnCreateOrderListener() {
                            @Override
                            public void onOk() {
                                Intent intent = new Intent(mContext, PlanAddActivity.class);
                                intent.putExtra("mtype",mtype);
                                startActivity(intent);
                            }
                        }).show();

                    } else {
                        // Sends hasplan rather than id as planId. For example, a row with id 7,
                        // hasplan 12 and name "Math" returns planId 12 and planName "Math", which
                        // the caller accepts because 12 is at least 0 and the name is not empty.
                        Intent data = new Intent();
                        data.putExtra("planId", courseChoose.hasplan);
                        data.putExtra("planName", courseChoose.name);
                        setResult(RESULT_OK, data);
                        finish();
                    }
                } else { //flag = FLAG_STU ;当状态大于1时用户可以删除课程
                    // A status above 1, e.g. 2, offers deletion with status_info placed before the
                    // question. Status 0 or 1 opens PlansActivity for this course id, with the
                    // school under "key".
                    if (mList.get(position).status > 1) {
                        DialogManager.createDeleteCourseDialog(StuCoursesChooseActivity.this, mList.get(position).status_info + "是否删除本课程？", new DialogManager.OnCreateOrderListener() {
                            @Override
                            public void onOk() {
                                deleteCourse(position);
                            }
                        });

                    } else {
                        Intent intent = new Intent(mContext, PlansActivity.class);
                        intent.putExtra("key", school);
                        intent.putExtra("planId", courseChoose.id);
                        startActivity(intent);
                    }
                }
            }
        });
    }

    /**
     * 删除课程
     *
     * @param position 课程在列表中的位置
     */
    private void deleteCourse(final int position) {
        // Sends the user's id and the student_id of the mList record at the tapped position.
        RequestUtil.deleteCourse(getUser_2().getId(), mList.get(position).student_id, new HttpResponseHandler() {
            @Override
            public void onSuccess(String content) {
                super.onSuccess(content);
                DeleteData bean = new Gson().fromJson(content, DeleteData.class);
                if (bean.success) {
                    // Removes the same position from both lists so they stay aligned for later
                    // clicks.
                    mList.remove(mList.get(position));
                    newCourseChooseList.remove(position);
                    mAdapter.notifyDataSetChanged();
                    toast(bean.msg);
                } else {
                    toast(bean.msg);
                }
            }

            @Override
            public void onFailure(Request request, IOException e) {
                super.onFailure(request, e);
                // A network failure leaves the lists unchanged.
                toast("删除失败");
            }
        });
    }

    /**
     * The flag picks both the endpoint and the list refilled. FLAG_SHOP fills newCourseChooseList.
     * FLAG_STU fills mList, and newCourseChooseList (the rows shown) with each course's name and
     * id, and also sends the school uid as sid.
     */
    private void request() {
        String url;
        if (flag == FLAG_SHOP) {
            url = "lifeFamilyEducation/selectFamilyEducationCourseForStu.htm";
            RequestHelper.request(url, new RequestHelper.Params()
                    .add("uid", String.valueOf(getUser_2().getId()))
                    .add("mtype", mtype), new ResponseListener<NewCourseChooseBean>(NewCourseChooseBean.class) {
                @Override
                public void onSuccess(NewCourseChooseBean bean) {
                    // Ends the refresh animation on every reply, success or failure, so the header
                    // does not stay pulled open.
                    refresh.onFinishFreshAndLoad();
                    if (!bean.success) {
                        // A reply with success false goes to the same path as a network failure,
                        // so the previous rows stay on screen.
                        onFailure(bean.msg);
                    } else {
                        // Clearing first makes a refresh replace the rows instead of appending
                        // them. Null or empty data leaves an empty list.
                        newCourseChooseList.clear();
                        if (null != bean.data && !bean.data.isEmpty()) {
                            newCourseChooseList.addAll(bean.data);
                        }
                        mAdapter.notifyDataSetChanged();
                    }
                }

                @Override
                public void onFailure(String message) {
                    refresh.onFinishFreshAndLoad();
                    toast(message);
                }
            });
        } else {
            url = "lifeFamilyEducation/selectFamilyEducationPlanListUser.htm";

            String uid = String.valueOf(getUser_2().getId());
            // Reads school.uid, so this branch relies on the "school" extra set in getParam.
            RequestHelper.request(url, new RequestHelper.Params()
                    .add("uid", uid)
                    .add("sid", String.valueOf(school.uid))
                    .add("mtype", mtype), new ResponseListener<CourseChooseBean>(CourseChooseBean.class) {
                @Override
                public void onSuccess(CourseChooseBean bean) {
                    refresh.onFinishFreshAndLoad();
                    if (!bean.success) {
                        onFailure(bean.msg);
                    } else {
                        // Both lists are cleared and refilled together, so mList and the displayed
                        // rows keep the same length and order.
                        mList.clear();
                        newCourseChooseList.clear();
                        if (null != bean.data && !bean.data.isEmpty()) {
                            mList.addAll(bean.data);
                            for (CourseChoose course : bean.data) { // the rows the adapter shows
                                NewCourseChoose row = new NewCourseChoose();
                                row.name = course.name;
                                row.id = course.id;
                                newCourseChooseList.add(row);
                            }
                        }
                        mAdapter.notifyDataSetChanged();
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
}
