/*
 * Shows a pull-to-refresh list of course plans, fetched for the current user and the "mtype"
 * extra. Tapping a plan opens StuWorkActivity with that plan's id and the incoming "delete" value.
 * The list is fetched in three places: once in onCreate, again on every pull-down, and again
 * whenever request code 200 comes back, whatever its result code.
 */
package com.zenvinia.gqy.meijielife.meijielife.ui.jiatingjiaoyu.activity.shop.manage;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ListView;

import com.jaeger.library.StatusBarUtil;
import com.liaoinstan.springview.container.DefaultHeader;
import com.liaoinstan.springview.widget.SpringView;
import com.zenvinia.gqy.meijielife.meijielife.R;
import com.zenvinia.gqy.meijielife.meijielife.ui.jiatingjiaoyu.activity.shop.adapter.WorkCourseChooseAdapter;
import com.zenvinia.gqy.meijielife.meijielife.ui.jiatingjiaoyu.adapter.OnItemClickListener;
import com.zenvinia.gqy.meijielife.meijielife.ui.jiatingjiaoyu.base.NewokBaseActivity;
import com.zenvinia.gqy.meijielife.meijielife.ui.jiatingjiaoyu.base.RequestHelper;
import com.zenvinia.gqy.meijielife.meijielife.ui.jiatingjiaoyu.base.ResponseListener;
import com.zenvinia.gqy.meijielife.meijielife.ui.jiatingjiaoyu.bean.CourseChoose;
import com.zenvinia.gqy.meijielife.meijielife.ui.jiatingjiaoyu.bean.CourseChooseBean;

import java.util.ArrayList;
import java.util.List;

public class StuWorkCourseActivity extends NewokBaseActivity {

    /**
     * Sent unchanged as the "mtype" query parameter of every list request. It is null when the
     * starting intent has no such extra.
     */
    private String mtype;
    /**
     * Not used on this screen; it is only forwarded to StuWorkActivity. It defaults to -1 when the
     * starting intent has no "delete" extra.
     */
    private int delete;

    private SpringView refresh;
    private WorkCourseChooseAdapter mAdapter;
    /**
     * The adapter is built from this same instance, so the request callback refills it in place
     * and then calls notifyDataSetChanged instead of assigning a new list.
     */
    private List<CourseChoose> mList = new ArrayList<>();

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_list_common);
        StatusBarUtil.setLightMode(this);

        // The order matters: getParam must set mtype before request() sends it. initViews must
        // create refresh and mAdapter before bindListeners attaches listeners to them.
        getParam(getIntent());
        initViews();
        bindListeners();

        request();
    }

    @Override
    protected void getParam(Intent intent) {
        mtype = intent.getStringExtra("mtype");
        delete = intent.getIntExtra("delete", -1);
    }

    @Override
    protected void initViews() {
        setAppTitle("学生作业");

        refresh = (SpringView) findViewById(R.id.refresh);
        refresh.setType(SpringView.Type.FOLLOW);
        // This header is what the user pulls down; each pull calls onRefresh, which starts
        // request().
        refresh.setHeader(new DefaultHeader(mContext));

        ListView listView = (ListView) findViewById(R.id.list_view);
        mAdapter = new WorkCourseChooseAdapter(mContext, mList);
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
                Intent intent = new Intent(mContext, StuWorkActivity.class);
                intent.putExtra("delete",delete);
                intent.putExtra("planId", courseChoose.id);
                // Request code 200 is the one onActivityResult matches to reload the plan list.
                startActivityForResult(intent, 200);
            }
        });
    }

    /**
     * Posts uid and mtype and replaces the whole list with the response data. A second pull before
     * the first reply arrives starts a second independent request, and whichever reply lands last
     * fills the list.
     */
    private void request() {
        RequestHelper.request("lifeFamilyEducation/selectFamilyEducationPlanList.htm",new RequestHelper.Params()
                        .add("uid", String.valueOf(getUser_2().getId()))
                        .add("mtype", mtype),
                new ResponseListener<CourseChooseBean>(CourseChooseBean.class) {
                    @Override
                    public void onSuccess(CourseChooseBean bean) {
                        // Ends the pull animation before anything else, so the spinner stops even
                        // when the server reports failure.
                        refresh.onFinishFreshAndLoad();
                        if (!bean.success) {
                            // A reply with success false goes through the same onFailure path, so
                            // the server's msg is shown as a toast and the list is left untouched.
                            onFailure(bean.msg);
                            return;
                        }
                        // Clearing first makes a refresh replace rows instead of appending them. A
                        // null or empty data field leaves the list empty.
                        mList.clear();
                        if (bean.data != null && !bean.data.isEmpty()) {
                            mList.addAll(bean.data);
                        }
                        mAdapter.notifyDataSetChanged();
                    }

                    @Override
                    public void onFailure(String message) {
                        refresh.onFinishFreshAndLoad();
                        toast(message);
                    }
                });
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back always reports RESULT_OK so the caller can reload. Other keys get the default
        // handling.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            setResult(RESULT_OK);
            finish();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case 200:
                // This reloads for any result code, including a cancelled return, so changes made
                // on the plan screen always show up.
                request();
                break;
            default:
                break;
        }
    }
}
