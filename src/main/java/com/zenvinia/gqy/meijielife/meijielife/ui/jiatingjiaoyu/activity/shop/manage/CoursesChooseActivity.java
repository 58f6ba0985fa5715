/*
 * Lists family-education plans in a pull-to-refresh list in one of two modes chosen by the "flag"
 * extra. In shop mode it loads the user's plans filtered by mtype and returns the tapped plan's id
 * and name to the caller. In student mode it loads plans for a school and student and opens
 * PlansActivity for a tapped entry, or shows its status_info in a dialog when status is above 1.
 * The adapter shares mList and studentid: studentid marks the tapped position with 1 and every
 * other position with 0, and it is rebuilt on each tap. request() picks the endpoint by flag and
 * refills mList in place.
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
import com.zenvinia.gqy.meijielife.meijielife.ui.jiatingjiaoyu.activity.PlansActivity;
import com.zenvinia.gqy.meijielife.meijielife.ui.jiatingjiaoyu.activity.shop.adapter.StudentidCourseChooseAdapter;
import com.zenvinia.gqy.meijielife.meijielife.ui.jiatingjiaoyu.adapter.OnItemClickListener;
import com.zenvinia.gqy.meijielife.meijielife.ui.jiatingjiaoyu.base.BaseActivity;
import com.zenvinia.gqy.meijielife.meijielife.ui.jiatingjiaoyu.base.RequestHelper;
import com.zenvinia.gqy.meijielife.meijielife.ui.jiatingjiaoyu.base.ResponseListener;
import com.zenvinia.gqy.meijielife.meijielife.ui.jiatingjiaoyu.bean.CourseChoose;
import com.zenvinia.gqy.meijielife.meijielife.ui.jiatingjiaoyu.bean.CourseChooseBean;
import com.zenvinia.gqy.meijielife.meijielife.ui.jiatingjiaoyu.bean.DeleteData;
import com.zenvinia.gqy.meijielife.meijielife.ui.jiatingjiaoyu.bean.School;
import com.zenvinia.gqy.meijielife.meijielife.util.DialogManager;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Request;

public class CoursesChooseActivity extends BaseActivity {

    public static final int FLAG_SHOP = 0; // 选中后返回所选课程
    public static final int FLAG_STU = 1; // 按机构和学生查询课程

    /**
     * Defaults to FLAG_SHOP when the extra is absent; any value other than FLAG_SHOP takes the
     * student branches.
     */
    private int flag = FLAG_SHOP;
    private SpringView refresh;
    private StudentidCourseChooseAdapter mAdapter;

    /**
     * Read only in student mode, where request() uses school.uid and the click handler forwards it
     * as "key".
     */
    private School school;
    private String mtype;
    /**
     * -1 when the extra is absent; it is sent to the server as is.
     */
    private int student_id;

    private List<CourseChoose> mList = new ArrayList<>();

    /**
     * Selection markers parallel to mList, shared with the adapter; one entry per list position
     * once a tap has happened.
     */
    private List<Integer> studentid = new ArrayList<>();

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
        student_id = intent.getIntExtra("student_id", -1);
    }

    @Override
    protected void initViews() {
        setAppTitle("选择课程名称");
        refresh = (SpringView) findViewById(R.id.refresh);
        refresh.setType(SpringView.Type.FOLLOW);
        refresh.setHeader(new DefaultHeader(mContext));
        // mList is still empty here because the request has not run yet, so the loop adds nothing
        // and studentid starts empty.
        for (int i=0;i<mList.size();i++){
            studentid.add(0);
        }
        ListView listView = (ListView) findViewById(R.id.list_view);
        mAdapter = new StudentidCourseChooseAdapter(mContext, mList, studentid);
        // The adapter starts with the caller's planId (-1 if absent); a tap replaces it with the
        // tapped plan's id.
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

        mAdapter.setOnItemClickListener(new OnItemClickListener<CourseChoose>() {
            @Override
            public void onClick(View view, int position, CourseChoose courseChoose) {
                mAdapter.setPlanId(courseChoose.id);
                // Rebuilds the markers to the size of mList, e.g. three entries with position 1
                // tapped give [0, 1, 0].
                studentid.clear();
                for (int i = 0;i<mList.size();i++){
                    if (i == position){
                        studentid.add(1);
                    }else {
                        studentid.add(0);
                    }
                }
                mAdapter.notifyDataSetChanged();
                // In shop mode the selection is returned as the result and the screen closes, so
                // the rest of the handler does not apply.
                if (flag == FLAG_SHOP) {
                    Intent data = new Intent();
                    data.putExtra("planId", courseChoose.id);
                    data.putExtra("planName", courseChoose.name);
                    setResult(RESULT_OK, data);
                    finish();
                } else {
                    // A status above 1 blocks opening the plan; the entry's status_info is shown,
                    // and OK only closes the dialog.
                    if (mList.get(position).status>1){
                        DialogManager.cannotContact(CoursesChooseActivity.this,
                                mList.get(position).status_info, new DialogManager.OnCreateOrderListener() {
                                    @Override
                                    public void onOk() {

                                    }
                                });
                    }else {
                        Intent intent = new Intent(mContext, PlansActivity.class);
                        intent.putExtra("key", school);
                        intent.putExtra("planId", courseChoose.id);
                        // The student id comes from the tapped entry, not from the student_id
                        // extra this screen received.
                        intent.putExtra("stuId", courseChoose.student_id);
                        startActivity(intent);
                    }
                }
            }
        });
    }

    /**
     * Sends the user id and the entry's student_id, parses the raw reply with Gson, and on success
     * removes the entry at the captured position and refreshes the adapter.
     */
    private void deleteCourse(final int position) {
        RequestUtil.deleteCourse(getUser_2().getId(), mList.get(position).student_id, new HttpResponseHandler() {
            @Override
            public void onSuccess(String content) {
                super.onSuccess(content);
                DeleteData bean = new Gson().fromJson(content, DeleteData.class);
                if (bean.success) {
                    // Removal goes through the object fetched at position, so the list must still
                    // hold that entry when the reply arrives.
                    mList.remove(mList.get(position));
                    mAdapter.notifyDataSetChanged();
                    toast(bean.msg);
                } else {
                    toast(bean.msg);
                }
            }

            @Override
            public void onFailure(Request request, IOException e) {
                super.onFailure(request, e);
                // A transport failure shows a fixed message, while a server-side refusal above
                // shows bean.msg.
                toast("删除失败");
            }
        });
    }

    /**
     * No loading dialog is shown here; only the pull header is finished in the callbacks.
     */
    private void request() {
        String url;
        if (flag == FLAG_SHOP) {
            url = "lifeFamilyEducation/selectFamilyEducationPlanList.htm";
            RequestHelper.request(url,
                    new RequestHelper.Params()
                            .add("uid", String.valueOf(getUser_2().getId()))
                            .add("mtype", mtype),
                    new ResponseListener<CourseChooseBean>(CourseChooseBean.class) {
                        @Override
                        public void onSuccess(CourseChooseBean bean) {
                            refresh.onFinishFreshAndLoad();
                            // A false success flag reuses onFailure, so the old list stays visible
                            // and the message is toasted.
                            if (!bean.success) {
                                onFailure(bean.msg);
                            } else {
                                mList.clear();
                                // Null or empty data leaves the list cleared.
                                if (bean.data != null && !bean.data.isEmpty()) {
                                    mList.addAll(bean.data);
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
            // Student mode adds the school's uid as sid and the student id to the same uid and
            // mtype parameters.
            url = "lifeFamilyEducation/selectFamilyEducationPlanListUserNew.htm";
            String uid = String.valueOf(getUser_2().getId());
            RequestHelper.request(url,
                    new RequestHelper.Params()
                            .add("uid", uid)
                            .add("sid", String.valueOf(school.uid))
                            .add("mtype", mtype)
                            .add("student_id", String.valueOf(student_id)),
                    new ResponseListener<CourseChooseBean>(CourseChooseBean.class) {
                        @Override
                        public void onSuccess(CourseChooseBean bean) {
                            refresh.onFinishFreshAndLoad();
                            // Same handling as the shop branch: a refusal keeps the previous list
                            // and shows the server message.
                            if (!bean.success) {
                                onFailure(bean.msg);
                            } else {
                                mList.clear();
                                if (bean.data != null && !bean.data.isEmpty()) {
                                    mList.addAll(bean.data);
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
