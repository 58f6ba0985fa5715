/*
 * Shows a pull-to-refresh list of big-money order rows for the logged-in user and one big_id,
 * loaded through RequestUtil.selectBigMoneyOrder and drawn by ProjectProgessAdapter. onCreate
 * binds the views, reads the user id and big_id, builds the list and adapter over the shared
 * bigMoneyOrderDataList, runs the first load and then wires the listeners. That order is needed
 * because setUpEvent uses the adapter created in setUpView. A pull-down refresh and a pull-up
 * load-more both reload the whole list. Row actions either open ApplyMoneyActivity for a result or
 * send status "5" through updateBigMoneyOrder, which reloads the list when it succeeds.
 */
package com.zenvinia.gqy.meijielife.meijielife.ui.mine.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.githang.statusbar.StatusBarCompat;
import com.google.gson.Gson;
import com.liaoinstan.springview.container.DefaultFooter;
import com.liaoinstan.springview.container.DefaultHeader;
import com.liaoinstan.springview.widget.SpringView;
import com.zenvinia.gqy.meijielife.meijielife.R;
import com.zenvinia.gqy.meijielife.meijielife.base.AppApplication;
import com.zenvinia.gqy.meijielife.meijielife.base.AppComponent;
import com.zenvinia.gqy.meijielife.meijielife.base.BaseActivity;
import com.zenvinia.gqy.meijielife.meijielife.http.HttpResponseHandler;
import com.zenvinia.gqy.meijielife.meijielife.http.RequestUtil;
import com.zenvinia.gqy.meijielife.meijielife.ui.mine.adapter.ProjectProgessAdapter;
import com.zenvinia.gqy.meijielife.meijielife.ui.mine.bean.BigMoneyOrder;
import com.zenvinia.gqy.meijielife.meijielife.ui.mine.bean.BigMoneyOrderData;
import com.zenvinia.gqy.meijielife.meijielife.util.DialogManager;
import com.zenvinia.gqy.meijielife.meijielife.view.RecycleViewDivider;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Request;

import org.json.JSONException;
import org.json.JSONObject;

public class ProjectProgressActivity extends BaseActivity implements SpringView.OnFreshListener{
    @BindView(R.id.rv_booking_room)
    RecyclerView rvBookingRoom;
    @BindView(R.id.springview_baomu)
    SpringView springviewBaomu;
    private int uid;
    /**
     * The adapter gets this same list object, so loads clear and refill it in place rather than
     * replacing it.
     */
    private List<BigMoneyOrderData> bigMoneyOrderDataList = new ArrayList<>();
    private ProjectProgessAdapter projectProgessAdapter;
    private Context mContext;
    @BindView(R.id.title)
    TextView title;
    private int big_id;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_project_progress);
        StatusBarCompat.setStatusBarColor(this, 0xFFFFFFFF, true);
        getHeadParentView().setVisibility(View.GONE);
        getDoingViewIv().setVisibility(View.GONE);
        getDoingView().setVisibility(View.GONE);
        // This bind must come before setUpView, because rvBookingRoom, springviewBaomu and title
        // stay null until it runs.
        ButterKnife.bind(this);
        mContext = this;
        getIntentData();
        setUpView();
        setUpData();
        setUpEvent();
    }

    @Override
    protected void setupActivityComponent(AppComponent appComponent) {

    }

    @Override
    public void getIntentData() {
        uid = AppApplication.getInstance().getUserbean(this).getId();
        // The caller must pass big_id as a numeric string extra; if it is missing or not a number,
        // parseInt throws during onCreate.
        big_id = Integer.parseInt(getIntent().getStringExtra("big_id"));
    }

    @Override
    public void setUpView() {
        LinearLayoutManager plantLm = new LinearLayoutManager(this);
        rvBookingRoom.setLayoutManager(plantLm);
        rvBookingRoom.addItemDecoration(new RecycleViewDivider(this, LinearLayoutManager.HORIZONTAL,20,
                getResources().getColor(R.color.activity_home_lineMoudle)));
        projectProgessAdapter = new ProjectProgessAdapter(this, 1, bigMoneyOrderDataList);
        rvBookingRoom.setAdapter(projectProgessAdapter);
        // Setting a footer and a header gives the SpringView both its pull-up and pull-down
        // indicators, which lead to onLoadmore and onRefresh.
        springviewBaomu.setFooter(new DefaultFooter(this));
        springviewBaomu.setHeader(new DefaultHeader(this));
    }

    @Override
    public void setUpData() {
        initBookingRoom();
    }


    private void initBookingRoom() {
        // Each of the two callbacks below dismisses this loading dialog, so it closes whether the
        // request succeeds or fails.
        showLoad("");
        RequestUtil.selectBigMoneyOrder(uid,big_id, 2, new HttpResponseHandler() {
            @Override
            public void onSuccess(String content) {
                super.onSuccess(content);
                dismiss();
                // This ends any refresh or load-more animation, including after the first load
                // when none was started.
                springviewBaomu.onFinishFreshAndLoad();
                Log.e("selectBigMoneyOrder", " selectBigMoneyOrder" + content);
                BigMoneyOrder result = new Gson().fromJson(content,BigMoneyOrder.class);
                // When success is false, the rows already shown stay in place and no message
                // appears.
                if(result.success) {
                    // Clearing before addAll replaces every row, so a load-more returns the same
                    // full list instead of adding a page.
                    bigMoneyOrderDataList.clear();
                    bigMoneyOrderDataList.addAll(result.data);
                    projectProgessAdapter.notifyDataSetChanged();
                }
            }

            @Override
            public void onFailure(Request request, IOException e) {
                super.onFailure(request, e);
                dismiss();
                springviewBaomu.onFinishFreshAndLoad();
                showToast("网络请求慢");
            }
        });
    }

    @Override
    public void setUpEvent() {
        projectProgessAdapter.setOnItemClickLitener(new ProjectProgessAdapter.OnItemClickLitener() {
            @Override
            public void onApplyMoney(final int position) {
                // The dialog shows the row's cooperation_remark; on confirm, the row's contact
                // fields and id go to ApplyMoneyActivity with request code 111.
                DialogManager.applyMoneyDialog(mContext, bigMoneyOrderDataList.get(position).cooperation_remark, "已满足", new DialogManager.OnCreateOrderListener() {
                    @Override
                    public void onOk() {
                        Intent intent = new Intent(mContext, ApplyMoneyActivity.class);
                        intent.putExtra("cooperation_name", bigMoneyOrderDataList.get(position).cooperation_name);
                        intent.putExtra("cooperation_tel", bigMoneyOrderDataList.get(position).cooperation_tel);
                        intent.putExtra("buy_name", bigMoneyOrderDataList.get(position).buy_name);
                        intent.putExtra("buy_tel", bigMoneyOrderDataList.get(position).buy_tel);
                        intent.putExtra("id", bigMoneyOrderDataList.get(position).id);
                        startActivityForResult(intent,111);
                    }
                }).show();
            }

            @Override
            public void onHasGetmoney(final int position) {
                DialogManager.applyMoneyDialog(mContext, "请确认是否已领取奖金", "已领取", new DialogManager.OnCreateOrderListener() {
                    @Override
                    public void onOk() {
                        // Only uid, the row id and the status string "5" reach the request; the
                        // empty strings are not put into the parameters.
                        updateBigMoneyOrder(5,bigMoneyOrderDataList.get(position).id,"5","","","","","");
                    }
                }).show();
            }
        });
        springviewBaomu.setType(SpringView.Type.FOLLOW);
        // Registering this activity as the listener sends both pull gestures to onRefresh and
        // onLoadmore.
        springviewBaomu.setListener(this);
    }

    public void updateBigMoneyOrder(int from,int id,String status,String room_num,String total_money,String joint_name,String joint_tel,String remark) {
        showLoad("");
            // All values are turned into strings before they go into the parameter map, for
            // example uid 42 becomes "42".
            Map<String, Object> params = new HashMap<>();
            params.put("uid", uid + "");
            params.put("id", id + "");
            params.put("status", status + "");
            RequestUtil.updateBigMoneyOrder(params, new HttpResponseHandler() {
                @Override
                public void onSuccess(String content) {
                    super.onSuccess(content);
                    dismiss();
                    Log.e("updateBigMoneyOrder", " updateBigMoneyOrder" + content);
                    try {
                        JSONObject data = new JSONObject(content);
                        boolean issuccess = data.getBoolean("success");
                        String msg = data.getString("msg");
                        if (issuccess) {
                            // On success the list is loaded again so that the row's new status
                            // shows.
                            initBookingRoom();
                        } else {
                            showToast(msg);
                        }
                    } catch (JSONException jsonException) {
                        // A malformed reply is only logged; the loading dialog has already been
                        // dismissed.
                        jsonException.printStackTrace();
                    }
                }

                @Override
                public void onFailure(Request request, IOException e) {
                    super.onFailure(request, e);
                    dismiss();
                }
            });
    }


    @Override
    public void onRefresh() {
        initBookingRoom();
        Log.e("onRefresh", " onRefresh");
    }

    @Override
    public void onLoadmore() {
        initBookingRoom();
        Log.e("onLoadmore", " onLoadmore");
    }

    @OnClick(R.id.imgback)
    public void onViewClicked() {
        finish();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The test uses the result code, not the request code. RESULT_OK is -1, so when
        // ApplyMoneyActivity returns 111 the first test passes, the switch matches and the list
        // reloads with a success toast. RESULT_OK with data does nothing.
        if (resultCode != Activity.RESULT_OK || data==null) {
            switch (resultCode) {
                case  111:
                    setUpData();
                    Toast.makeText(mContext,"申请成功",Toast.LENGTH_LONG).show();
                    break;
            }
        }

    }
}
