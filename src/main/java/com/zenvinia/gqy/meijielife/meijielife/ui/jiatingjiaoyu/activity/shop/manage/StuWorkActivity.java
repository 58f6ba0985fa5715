/*
 * Lists the homework for one course plan and reloads it on pull-to-refresh and after a deletion.
 * onCreate reads planId and the delete flag from the intent and finishes when planId is missing.
 * Otherwise it sets up views, listeners and the first load. request() refills mList and notifies
 * mAdapter, and delete callbacks look up rows by their position in that list. Opening an item
 * starts StuWorksActivity for a result, and the homework id it returns is used to mark all its
 * replies read, which then triggers a reload.
 */
package com.zenvinia.gqy.meijielife.meijielife.ui.jiatingjiaoyu.activity.shop.manage;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.util.Log;
import android.view.View;
import android.widget.ListView;
import android.widget.Toast;

import com.githang.statusbar.StatusBarCompat;
import com.liaoinstan.springview.container.DefaultHeader;
import com.liaoinstan.springview.widget.SpringView;
import com.zenvinia.gqy.meijielife.meijielife.R;
import com.zenvinia.gqy.meijielife.meijielife.http.HttpResponseHandler;
import com.zenvinia.gqy.meijielife.meijielife.http.RequestUtil;
import com.zenvinia.gqy.meijielife.meijielife.ui.jiatingjiaoyu.activity.shop.adapter.StuHomeWorkAdapter;
import com.zenvinia.gqy.meijielife.meijielife.ui.jiatingjiaoyu.adapter.OnItemClickListener;
import com.zenvinia.gqy.meijielife.meijielife.ui.jiatingjiaoyu.base.NewokBaseActivity;
import com.zenvinia.gqy.meijielife.meijielife.ui.jiatingjiaoyu.base.RequestHelper;
import com.zenvinia.gqy.meijielife.meijielife.ui.jiatingjiaoyu.base.ResponseListener;
import com.zenvinia.gqy.meijielife.meijielife.ui.jiatingjiaoyu.bean.Bean;
import com.zenvinia.gqy.meijielife.meijielife.ui.jiatingjiaoyu.bean.HomeWorkWithComment;
import com.zenvinia.gqy.meijielife.meijielife.ui.jiatingjiaoyu.bean.HomeWorksBean;
import com.zenvinia.gqy.meijielife.meijielife.util.DialogManager;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Request;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 学生作业列表
 */
public class StuWorkActivity extends NewokBaseActivity {


    /**
     * Pull-to-refresh container. Both outcomes of request() call onFinishFreshAndLoad on it to end
     * the refresh state.
     */
    private SpringView refresh;

    private StuHomeWorkAdapter mAdapter;
    /**
     * Taken from the "delete" extra (-1 when missing) and passed only to the adapter's
     * constructor.
     */
    private int delete;
    private int planId = -1;
    /**
     * Handed to the adapter when it is created. request() clears and refills this same instance
     * instead of assigning a new list, then notifies the adapter.
     */
    private List<HomeWorkWithComment> mList = new ArrayList<>();

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_list_common);
        StatusBarCompat.setStatusBarColor(this, Color.WHITE, true);

        getParam(getIntent());
        // Every list and delete request needs a plan id, so without one the screen closes. The
        // else branch keeps setup from running after finish().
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
         delete = intent.getIntExtra("delete",-1);
    }

    @Override
    protected void initViews() {


        setAppTitle("学生作业");
        refresh = (SpringView) findViewById(R.id.refresh);
        refresh.setType(SpringView.Type.FOLLOW);
        refresh.setHeader(new DefaultHeader(mContext));

        ListView listView = (ListView) findViewById(R.id.list_view);
        // Must exist before bindListeners, which attaches the adapter's click and delete
        // callbacks.
        mAdapter = new StuHomeWorkAdapter(mContext, mList,delete);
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

            // Does nothing, because request() always fetches the whole list for the plan.
            @Override
            public void onLoadmore() {

            }
        });

        mAdapter.setOnItemClickListener(new OnItemClickListener<HomeWorkWithComment>() {
            @Override
            public void onClick(View view, int position, HomeWorkWithComment homeWork) {

                // Request code 200 makes onActivityResult mark all replies to this homework read
                // when the detail screen returns.
                Intent intent = new Intent(mContext, StuWorksActivity.class);
                intent.putExtra("homework_id", homeWork.id);
                startActivityForResult(intent, 200);
            }
        });



        mAdapter.setOnItemClickLitener(new StuHomeWorkAdapter.OnItemClickLitener() {
            @Override
            public void onDelete(final int position) {
                DialogManager.createOrderDialog(mContext, "确定删除此作业", new DialogManager.OnCreateOrderListener() {
                    @Override
                    public void onOk() {
                        // The position is resolved only when the user confirms, using whatever
                        // mList holds at that index at that moment.
                        requestDelete(mList.get(position).id);
                    }
                }).show();
            }

            @Override
            public void onNoSubmit(HomeWorkWithComment homeWorkWithComment) {
                Intent intent = new Intent(mContext, NoSubmitWorkActivity.class);
                intent.putExtra("homework_id", homeWorkWithComment.id);
                startActivity(intent);
            }
        });
    }

    private void requestDelete(int id){
        // Parses the raw JSON by hand and reads success as a string. "false" toasts the server
        // msg, and "true" toasts a confirmation and reloads. Any other value does nothing, and a
        // missing key or bad JSON ends in the catch.
        RequestUtil.deleteHomeWork(getUser_2().getId(), id, planId, new HttpResponseHandler(){
            @Override
            public void onSuccess(String content) {
                super.onSuccess(content);
                Log.e("requestDelete",content);
                JSONObject jsonObject = null;
                try {
                    jsonObject = new JSONObject(content);
                    String success = jsonObject.getString("success");
                    String msg = jsonObject.getString("msg");
                    if (success.equals("false")){
                        Toast.makeText(getApplication(),msg,Toast.LENGTH_SHORT).show();
                    }else if(success.equals("true")){
                        Toast.makeText(getApplication(),"作业删除成功",Toast.LENGTH_SHORT).show();
                        //刷新页面
                        request();
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(Request request, IOException e) {
                super.onFailure(request, e);
                // Transport errors are logged here after the base handler runs.
                Log.e("requestDelete",String.valueOf(e.getMessage()));
            }
        });
    }

    /**
     * Marks a single reply read by its id. Nothing is reloaded on success; only a failed result is
     * reported.
     */
    private void requestRead(int homeworkid){
        RequestHelper.request("lifeFamilyEducation/updateFamilyEducationHomeworkReplyIsreaded.htm",
                new RequestHelper.Params()
                        .add("uid", String.valueOf(getUser_2().getId()))
                        .add("id", String.valueOf(homeworkid)),
                new ResponseListener<Bean>(Bean.class) {
                    @Override
                    public void onSuccess(Bean bean) {
                        if (!bean.success) {

                            onFailure(bean.msg);
                        }
                    }

                    @Override
                    public void onFailure(String message) {
                        toast(message);
                    }
                }
        );
    }

    /**
     * Loads all homework for planId. Both callbacks stop the refresh indicator first, so a failed
     * reload does not leave it running.
     */
    private void request() {

        RequestHelper.request("lifeFamilyEducation/selectFamilyEducationHomework.htm",
                new RequestHelper.Params()
                        .add("uid", String.valueOf(getUser_2().getId()))
                        .add("plan_id", String.valueOf(planId)),
                new ResponseListener<HomeWorksBean>(HomeWorksBean.class) {
                    @Override
                    public void onSuccess(HomeWorksBean homeWorksBean) {

                        refresh.onFinishFreshAndLoad();

                        if (!homeWorksBean.success) {

                            onFailure(homeWorksBean.msg);
                        } else {

                            // The list is cleared before the null check, so a successful reply
                            // with null or empty data leaves an empty list and shows the
                            // no-homework toast.
                            mList.clear();
                            if (homeWorksBean.data != null && !homeWorksBean.data.isEmpty()) {
                                mList.addAll(homeWorksBean.data);
                            }

                            mAdapter.notifyDataSetChanged();

                            if (mList.size() == 0) {
                                toast("还没有学生交作业哦");
                            }
                        }
                    }

                    @Override
                    public void onFailure(String message) {

                        refresh.onFinishFreshAndLoad();
                        toast(message);
                    }
                }
        );
    }


    /**
     * Marks every reply to one homework read, then reloads the list on success.
     */
    private void requestReadall(int homeworkid) {
        RequestHelper.request("lifeFamilyEducation/updateFamilyEducationHomeworkReplyIsreadedAll.htm",
                new RequestHelper.Params()
                        .add("uid", String.valueOf(getUser_2().getId()))
                        .add("homework_id", String.valueOf(homeworkid)),
                new ResponseListener<Bean>(Bean.class) {
                    @Override
                    public void onSuccess(Bean bean) {
                        if (bean.success) {
                            request();
                        }
                    }

                    @Override
                    public void onFailure(String message) {
                        toast(message);
                    }
                }
        );
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Runs for any result code, including a cancelled return. The homework id is read from the
        // returned extras under "homeworkid".
        switch (requestCode) {
            case 200:
                int homeworkid = data.getExtras().getInt("homeworkid");
                requestReadall(homeworkid);

                break;
        }

    }

    @Override
    public void onBackPressed() {
        // Back always reports RESULT_OK to the opener, whether or not anything was deleted.
        setResult(RESULT_OK);
        finish();
    }
}
