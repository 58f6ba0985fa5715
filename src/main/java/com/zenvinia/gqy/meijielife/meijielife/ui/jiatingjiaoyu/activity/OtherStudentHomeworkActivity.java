/*
 * Shows other students' replies to one homework in a list, loads them from the server, and lets
 * the user open a reply's detail screen or like it. onCreate binds the views and reads the user,
 * homework and student ids. initViews then wires the adapter's three click listeners and starts
 * the load. The reply list and the parallel istaglist of like flags share row positions: the load
 * fills both, the like listener reads and sets a flag by position, and a confirmed like redraws
 * only that row if it is on screen.
 */
package com.zenvinia.gqy.meijielife.meijielife.ui.jiatingjiaoyu.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.githang.statusbar.StatusBarCompat;
import com.zenvinia.gqy.meijielife.meijielife.R;
import com.zenvinia.gqy.meijielife.meijielife.base.AppApplication;
import com.zenvinia.gqy.meijielife.meijielife.http.HttpResponseHandler;
import com.zenvinia.gqy.meijielife.meijielife.http.RequestUtil;
import com.zenvinia.gqy.meijielife.meijielife.ui.jiatingjiaoyu.adapter.OnItemClickListener;
import com.zenvinia.gqy.meijielife.meijielife.ui.jiatingjiaoyu.adapter.OtherStudentHomeWorkAdapter;
import com.zenvinia.gqy.meijielife.meijielife.ui.jiatingjiaoyu.base.BaseActivity;
import com.zenvinia.gqy.meijielife.meijielife.ui.jiatingjiaoyu.base.RequestHelper;
import com.zenvinia.gqy.meijielife.meijielife.ui.jiatingjiaoyu.base.ResponseListener;
import com.zenvinia.gqy.meijielife.meijielife.ui.jiatingjiaoyu.bean.HomeWorkReplyDataBean;
import com.zenvinia.gqy.meijielife.meijielife.view.scroll.MyListView;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Request;

import org.json.JSONException;
import org.json.JSONObject;

public class OtherStudentHomeworkActivity extends BaseActivity {
    private OtherStudentHomeWorkAdapter mAdapter;

    private int homework_id;
    private int student_id;

    private int uid;

    /**
     * The adapter is given this list by reference, so request clears and refills it in place
     * rather than replacing it.
     */
    private List<HomeWorkReplyDataBean.DataBean> dataBeanList = new ArrayList<>();
    @BindView(R.id.list_view)
    MyListView listView;
    @BindView(R.id.iv_nodata)
    ImageView ivNodata;
    /**
     * Like flag per row, at the same index as dataBeanList; a value above zero means already
     * liked, and a further like request for that row is refused.
     */
    private List<Integer> istaglist = new ArrayList<>();

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_otherstudent_homework);
        // Binding must follow setContentView, because the views are looked up in the inflated
        // layout.
        ButterKnife.bind(this);
        StatusBarCompat.setStatusBarColor(this, 0xffffffff, true);
        // getParam has to run before initViews, since initViews issues the request that sends
        // homework_id and student_id.
        getParam(getIntent());
        initViews();
        bindListeners();
    }

    @Override
    protected void getParam(Intent intent) {
        uid = AppApplication.getInstance().getUserbean(this).getId();
        // -1 is the fallback when the caller passed no id, and it is sent to the server as is.
        homework_id = intent.getIntExtra("homework_id", -1);
        student_id = intent.getIntExtra("student_id", -1);
    }

    @Override
    protected void initViews() {
        setAppTitle("同学作业");

        mAdapter = new OtherStudentHomeWorkAdapter(mContext, dataBeanList);
        listView.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(new OnItemClickListener<HomeWorkReplyDataBean.DataBean>() {
            @Override
            public void onClick(View v, int position, HomeWorkReplyDataBean.DataBean item) {
                Intent intent = new Intent(mContext, HomeWorkDetailsActivity.class);
                // Row clicks and message clicks open the same detail screen with request code 200;
                // only the boolean type extra differs, true here and false for the message click.
                intent.putExtra("sid",item.getId());
                intent.putExtra("type",true);
                startActivityForResult(intent,200);
            }
        });
        mAdapter.setOnMessageClickListener(new OnItemClickListener<HomeWorkReplyDataBean.DataBean>() {
            @Override
            public void onClick(View v, int position, HomeWorkReplyDataBean.DataBean item) {
                Intent intent = new Intent(mContext, HomeWorkDetailsActivity.class);
                intent.putExtra("sid",item.getId());
                intent.putExtra("type",false);
                startActivityForResult(intent,200);
            }
        });
        mAdapter.setOnLikeClickListener(new OnItemClickListener<HomeWorkReplyDataBean.DataBean>() {
            @Override
            public void onClick(View v, int position, HomeWorkReplyDataBean.DataBean item) {                  //点赞
                // The flag is set to 1 before the request is sent, so a second tap while the
                // request is in flight is refused locally.
                if (istaglist.get(position)>0){
                    Toast.makeText(mContext,"您已点赞",Toast.LENGTH_SHORT).show();
                }else {
                    istaglist.set(position,1);
                    saveNeighboursTags(item.getId(),position);
                }
            }
        });
        request();
    }
    public void saveNeighboursTags(int id, final int position) {
        // Sends the like for this reply id together with the user id and the fixed argument 7; the
        // response JSON carries success and msg as strings.
        RequestUtil.saveNeighboursTags(id,uid, 7, new HttpResponseHandler() {
            @Override
            public void onSuccess(String content) {
                super.onSuccess(content);
                Log.e("saveNeighboursTags", content);
                try {
                    JSONObject jsonObject = new JSONObject(content);
                    String success = jsonObject.getString("success");
                    String msg = jsonObject.getString("msg");
                    // success is compared as text: "false" shows the server msg, and "true" is
                    // split further on the exact msg value.
                    if (success.equals("false")) {
                        Toast.makeText(getApplication(), msg, Toast.LENGTH_SHORT).show();
                    } else if (success.equals("true")) {
                        if (msg.equals("已点赞")){
                            Toast.makeText(mContext,"已点赞",Toast.LENGTH_SHORT).show();

                            // Only a row that is on screen is redrawn. For example, with rows 3 to
                            // 8 visible, position 5 maps to child 5 − 3 = 2, and getView refreshes
                            // that child in place instead of notifying the whole list.
                            int firstPosition = listView.getFirstVisiblePosition();// 得到第一个可以显示的条目位置
                            int lastPosition = listView.getLastVisiblePosition();
                            if (position >= firstPosition && position <= lastPosition) {
                                //得到要更新的itemView
                                View view = listView.getChildAt(position - firstPosition);

                                mAdapter.getView(position, view, listView);
                            }

                        }else {
                            Toast.makeText(mContext,msg,Toast.LENGTH_SHORT).show();
                        }
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(Request request, IOException exception) {
                super.onFailure(request, exception);
                Log.e("saveNeighboursTags", String.valueOf(exception.getMessage()));
            }
        });
    }
    /**
     * The uid sent here comes from getUser_2, not from the uid field set in getParam.
     */
    private void request() {
        RequestHelper.request("lifeFamilyEducation/selectEducationHomeworkReplyOthers.htm",
                new RequestHelper.Params().add("uid", String.valueOf(getUser_2().getId()))
                        .add("homework_id", String.valueOf(homework_id))
                        .add("student_id", String.valueOf(student_id)),
                new ResponseListener<HomeWorkReplyDataBean>(HomeWorkReplyDataBean.class) {
                    @Override
                    public void onSuccess(HomeWorkReplyDataBean response) {
                        if (!response.success)
                            onFailure(response.msg);
                        else {
                            dataBeanList.clear();
                            List<HomeWorkReplyDataBean.DataBean> data = response.getData();
                            dataBeanList.addAll(data);
                            // Each row's isTags value is appended, so the flags line up with
                            // dataBeanList positions.
                            for (int i = 0; i <dataBeanList.size(); i++) {
                                istaglist.add(dataBeanList.get(i).isTags);
                            }
                            // The empty-state image is shown only when the server returned no
                            // rows.
                            if (dataBeanList.size()==0){
                                ivNodata.setVisibility(View.VISIBLE);
                            }else{
                                ivNodata.setVisibility(View.GONE);
                            }
                            mAdapter.notifyDataSetChanged();
                        }
                    }

                    @Override
                    public void onFailure(final String message) {
                        toast(message);
                    }
                });
    }

    @Override
    protected void bindListeners() {
        super.bindListeners();

    }
}
