/*
 * Shows a student's homework list. It is loaded from the server on every onResume, on
 * pull-to-refresh, and when a screen opened with code 200 returns RESULT_OK. getParam fills the
 * request fields sid, mtype and student_id from one of two sets of extras, chosen by from, and
 * also resets a stored count and the app badge. Four of the five item actions first send a
 * read-mark request without waiting for it. Each action then opens its matching screen with the
 * tapped item under the "item" extra, and pressing Back always finishes with RESULT_OK.
 */
package com.zenvinia.gqy.meijielife.meijielife.ui.jiatingjiaoyu.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ListView;

import com.githang.statusbar.StatusBarCompat;
import com.liaoinstan.springview.container.DefaultHeader;
import com.liaoinstan.springview.widget.SpringView;
import com.zenvinia.gqy.meijielife.meijielife.R;
import com.zenvinia.gqy.meijielife.meijielife.base.AppApplication;
import com.zenvinia.gqy.meijielife.meijielife.ui.jiatingjiaoyu.adapter.HomeWorkAdapter;
import com.zenvinia.gqy.meijielife.meijielife.ui.jiatingjiaoyu.adapter.OnItemClickListener;
import com.zenvinia.gqy.meijielife.meijielife.ui.jiatingjiaoyu.base.NewokBaseActivity;
import com.zenvinia.gqy.meijielife.meijielife.ui.jiatingjiaoyu.base.RequestHelper;
import com.zenvinia.gqy.meijielife.meijielife.ui.jiatingjiaoyu.base.ResponseListener;
import com.zenvinia.gqy.meijielife.meijielife.ui.jiatingjiaoyu.bean.Bean;
import com.zenvinia.gqy.meijielife.meijielife.ui.jiatingjiaoyu.bean.HomeWorkWithComment;
import com.zenvinia.gqy.meijielife.meijielife.ui.jiatingjiaoyu.bean.HomeWorksBean;
import com.zenvinia.gqy.meijielife.meijielife.ui.jiatingjiaoyu.bean.School;
import com.zenvinia.gqy.meijielife.meijielife.ui.mine.tools.BadgeUtil;

import java.util.ArrayList;
import java.util.List;

public class WorksActivity extends NewokBaseActivity  {
    /**
     * Shared with HomeWorkAdapter; request clears and refills it in place.
     */
    private List<HomeWorkWithComment> mList = new ArrayList<>();
    private HomeWorkAdapter mAdapter;
    private SpringView refresh;
    private School school;
    private String mtype;
    /**
     * Passed to the adapter. It keeps its default 0 when from is 1, and it is -1 when the delete
     * extra is missing.
     */
    private int delete;
    private int from;
    /**
     * studentid holds the raw string extra, used only when from is 1; student_id is the int sent
     * to the server.
     */
    private String studentid;
    private String sid;
    private int student_id;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_list_common);
        StatusBarCompat.setStatusBarColor(this, Color.WHITE, true);
        getParam(getIntent());
        initViews();
        bindListeners();

    }

    @Override
    protected void onResume() {
        super.onResume();
        // Requesting here rather than in onCreate reloads the list each time this screen comes
        // back to the front, including the first time.
        request();
    }

    @Override
    protected void getParam(Intent intent) {
        // Clears the stored free-tip count and the launcher badge each time this screen is
        // created.
        AppApplication.setFreeTip("count" , Integer.toString(0));
        BadgeUtil.resetBadgeCount(getApplicationContext(),R.drawable.icon_queding_focused);

        from = intent.getIntExtra("from" ,-1);

        // When from is 1, studentid must be a decimal string or parseInt throws. Otherwise the
        // School extra under "key" must be present, because its uid becomes sid.
        if (from == 1){
            studentid = intent.getStringExtra("studentid");
            sid = intent.getStringExtra("sid");
            mtype = intent.getStringExtra("mtype");
            student_id = Integer.parseInt(studentid);
        }else {
            school = (School) intent.getSerializableExtra("key");
            mtype = intent.getStringExtra("mtype");
            delete = intent.getIntExtra("delete", -1);
            student_id = intent.getIntExtra("student_id", -1);
            sid = Integer.toString(school.uid);
        }
    }

    @Override
    protected void initViews() {
        setAppTitle("作业内容");
        refresh = (SpringView) findViewById(R.id.refresh);
        refresh.setType(SpringView.Type.FOLLOW);
        refresh.setHeader(new DefaultHeader(mContext));
        ListView listView = (ListView) findViewById(R.id.list_view);
        // delete must already be set by getParam, which onCreate calls first.
        mAdapter = new HomeWorkAdapter(mContext, mList, delete);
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

            // Load-more is left empty; each refresh fetches and replaces the whole list.
            @Override
            public void onLoadmore() {

            }
        });
        mAdapter.setOnItemClickListener(new OnItemClickListener<HomeWorkWithComment>() {
            @Override
            public void onClick(View view, int position, HomeWorkWithComment homeWorkWithComment) {
                // The read mark is sent without waiting for its answer. Code 200 makes
                // onActivityResult reload the list when WorkActivity returns RESULT_OK.
                requestRead(homeWorkWithComment);
                Intent intent = new Intent(mContext, WorkActivity.class);
                intent.putExtra("item", homeWorkWithComment);
                startActivityForResult(intent ,200);
            }
        });
        mAdapter.setOnItemSubmitListener(new OnItemClickListener<HomeWorkWithComment>() {
            @Override
            public void onClick(View view, int position, HomeWorkWithComment homeWorkWithComment) {
                requestRead(homeWorkWithComment);
                Intent intent = new Intent(mContext, WorkSubmitActivity.class);
                intent.putExtra("item", homeWorkWithComment);
                // Started without a result code; the list is still reloaded by onResume when the
                // user comes back.
                startActivity(intent);
            }
        });
        mAdapter.setOnItemDetailListener(new OnItemClickListener<HomeWorkWithComment>() {
            @Override
            public void onClick(View view, int position, HomeWorkWithComment homeWorkWithComment) {
                requestRead(homeWorkWithComment);
                // Opened the same way as the submit screen: a read mark, then startActivity with
                // no result code.
                Intent intent = new Intent(mContext, WorkCheckActivity.class);
                intent.putExtra("item", homeWorkWithComment);
                startActivity(intent);
            }
        });
        mAdapter.setOnItemCommentListener(new OnItemClickListener<HomeWorkWithComment>() {
            @Override
            public void onClick(View view, int position, HomeWorkWithComment homeWorkWithComment) {
                // Marks the comment read by comments.id, so the item must carry a comments object.
                requestCommentRead(homeWorkWithComment);
                Intent intent = new Intent(mContext, TeacherCommentActivity.class);
                intent.putExtra("item", homeWorkWithComment);
                startActivity(intent);
            }
        });
        mAdapter.setOnItemEditListener(new OnItemClickListener<HomeWorkWithComment>() {
            @Override
            public void onClick(View view, int position, HomeWorkWithComment homeWorkWithComment) {
                // Editing sends no read mark and, like an item click, uses code 200 so the list
                // reloads on return.
                Intent intent = new Intent(mContext, WorkEditActivity.class);
                intent.putExtra("item", homeWorkWithComment);
                startActivityForResult(intent ,200);
            }
        });
    }

    private void requestCommentRead(HomeWorkWithComment homeWorkWithComment) {
        RequestHelper.request("lifeFamilyEducation/updateFamilyEducationHomeworkCommentsIsreaded.htm",
                new RequestHelper.Params()
                        .add("uid", String.valueOf(getUser_2().getId()))
                        .add("id",String.valueOf(homeWorkWithComment.comments.id)),
                new ResponseListener<Bean>(Bean.class) {
                    @Override
                    public void onSuccess(Bean bean) {
                        // Success is silent; a failed answer is shown through onFailure as a
                        // toast.
                        if (!bean.success) {
                            onFailure(bean.msg);
                        }
                    }

                    @Override
                    public void onFailure(String message) {
                        toast(message);
                    }
                });
    }

    /**
     * Marks the homework read by its id for the current user.
     */
    private void requestRead(HomeWorkWithComment homeWorkWithComment) {
        RequestHelper.request("lifeFamilyEducation/saveFamilyEducationHomeworkIsreaded.htm",
                new RequestHelper.Params()
                        .add("uid", String.valueOf(getUser_2().getId()))
                        .add("homework_id",String.valueOf(homeWorkWithComment.id)),
                new ResponseListener<Bean>(Bean.class) {
                    @Override
                    public void onSuccess(Bean bean) {
                        // Unlike requestCommentRead, a failed answer is toasted here directly
                        // rather than through onFailure; both show the same message.
                        if (!bean.success) {
                            toast(bean.msg);
                        }
                    }

                    @Override
                    public void onFailure(String message) {
                        toast(message);
                    }
                });
    }

    private void request() {
        // Fetches the homework for sid, mtype and student_id as set by getParam. When from is 1,
        // sid is the string extra as received; otherwise it is the school's uid.
        RequestHelper.request("lifeFamilyEducation/selectFamilyEducationHomeworkUserNew.htm",
                new RequestHelper.Params()
                        .add("uid", String.valueOf(getUser_2().getId()))
                        .add("sid", sid)
                        .add("mtype",mtype)
                        .add("student_id",String.valueOf(student_id)),
                new ResponseListener<HomeWorksBean>(HomeWorksBean.class) {
                    @Override
                    public void onSuccess(HomeWorksBean bean) {
                        if (!bean.success) {
                            onFailure(bean.msg);
                        } else {
                            // The list is cleared before adding, so a null or empty data field
                            // leaves an empty list on screen.
                            mList.clear();
                            List<HomeWorkWithComment> data = bean.data;
                            if (!(data == null || data.isEmpty())) mList.addAll(data);
                            mAdapter.notifyDataSetChanged();
                            // Stops the refresh header. The failure branch does the same, so the
                            // header is released after every answer.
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
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back always finishes with RESULT_OK, whether or not anything changed.
        if (keyCode == KeyEvent.KEYCODE_BACK){
            setResult(RESULT_OK);
            finish();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK){
            switch (requestCode){
                // onResume runs right after onActivityResult, so this case leads to a second list
                // request.
                case 200:
                    request();
                    break;
                default:
                    break;
            }
        }
    }


}
