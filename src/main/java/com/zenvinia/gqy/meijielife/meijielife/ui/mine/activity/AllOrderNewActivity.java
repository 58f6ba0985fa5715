/*
 * Shows one list of the user's orders of every kind, fetched from a web endpoint, and opens the
 * matching order screen when a row is tapped. onCreate binds views, reads the user id, gives the
 * adapter orderListDataList, requests the data and sets the row listener, in that order. The
 * network callback refills that same list in place and notifies the adapter. A RESULT_OK from a
 * screen started here triggers the fetch again, and both back paths finish with RESULT_OK.
 */
package com.zenvinia.gqy.meijielife.meijielife.ui.mine.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ListView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.githang.statusbar.StatusBarCompat;
import com.google.gson.Gson;
import com.zenvinia.gqy.meijielife.meijielife.R;
import com.zenvinia.gqy.meijielife.meijielife.base.AppApplication;
import com.zenvinia.gqy.meijielife.meijielife.base.AppComponent;
import com.zenvinia.gqy.meijielife.meijielife.base.BaseActivity;
import com.zenvinia.gqy.meijielife.meijielife.http.RequestBackUtil;
import com.zenvinia.gqy.meijielife.meijielife.ui.jiatingjiaoyu.activity.order.CourseOrdersActivity;
import com.zenvinia.gqy.meijielife.meijielife.ui.mine.adapter.AllOrderAdapter;
import com.zenvinia.gqy.meijielife.meijielife.ui.mine.bean.OrderList;
import com.zenvinia.gqy.meijielife.meijielife.ui.mine.bean.OrderListData;
import com.zenvinia.gqy.meijielife.meijielife.util.NavigationManager;
import com.zenvinia.gqy.meijielife.meijielife.util.SharedPreferences;

import java.util.ArrayList;
import java.util.List;

import org.kymjs.kjframe.KJHttp;
import org.kymjs.kjframe.http.HttpCallBack;
import org.kymjs.kjframe.http.HttpConfig;
import org.kymjs.kjframe.http.HttpParams;

public class AllOrderNewActivity extends BaseActivity {

    /**
     * The adapter is handed this exact list, so refreshes must change its contents rather than
     * assign a new list to the field.
     */
    private List<OrderListData> orderListDataList = new ArrayList<>();
    private AllOrderAdapter allOrderAdapter;
    @BindView(R.id.list_chart)
    ListView listChart;
    private int uid;
    private Context mContext;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.mContext = this;
        setContentView(R.layout.activity_allorder_new);
        StatusBarCompat.setStatusBarColor(this, Color.WHITE, true);
        // Binding must come before setUpView, which gives listChart its adapter.
        ButterKnife.bind(this);
        getHeadParentView().setVisibility(View.GONE);
        getDoingViewIv().setVisibility(View.GONE);
        getDoingView().setVisibility(View.GONE);
        // uid must be set here before setUpData sends it in the request.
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
        // Taken from the application's current user each time the screen is created, not from the
        // Intent.
        uid = AppApplication.getInstance().getUserbean(this).getId();
    }

    @Override
    public void setUpView() {
        allOrderAdapter = new AllOrderAdapter(this, orderListDataList);
        listChart.setAdapter(allOrderAdapter);
    }

    @Override
    public void setUpData() {
        getData();
    }

    @Override
    public void setUpEvent() {
        // Needs the allOrderAdapter built in setUpView, so setUpEvent must run after it.
        allOrderAdapter.setListener(new AllOrderAdapter.AddItemClickListener() {
            @Override
            public void onItemClick(OrderListData orderListData) {
                // Each of the seven known type strings passes the current user id and a label for
                // that kind to RequestBackUtil.recordFoot, then opens that kind's order screen;
                // for example "water" starts WaterUserOrderActivity. Any other type does nothing,
                // and a null type throws from equals.
                if (orderListData.type.equals("wash")) {
                    RequestBackUtil.recordFoot(AppApplication.getInstance().getUserbean(mContext).getId(),
                            "洗衣订单", "");
                    NavigationManager.startXiyiOrder(mContext);
                } else if (orderListData.type.equals("water")) {
                    RequestBackUtil.recordFoot(AppApplication.getInstance().getUserbean(mContext).getId(),
                            "送水订单", "");
                    Intent i = new Intent(mContext, WaterUserOrderActivity.class);
                    startActivity(i);
                } else if (orderListData.type.equals("clean")) {
                    RequestBackUtil.recordFoot(AppApplication.getInstance().getUserbean(mContext).getId(),
                            "清洗订单", "");
                    NavigationManager.startCleanOrder(mContext);
                } else if (orderListData.type.equals("education")) {
                    RequestBackUtil.recordFoot(AppApplication.getInstance().getUserbean(mContext).getId(),
                            "教育订单", "");
                    startActivity(new Intent(mContext, CourseOrdersActivity.class));
                } else if (orderListData.type.equals("polyhui")) {
                    RequestBackUtil.recordFoot(AppApplication.getInstance().getUserbean(mContext).getId(),
                            "聚惠订单", "");
                    Intent poly = new Intent(mContext, PolyhuiOrderActivity.class);
                    startActivity(poly);
                } else if (orderListData.type.equals("other")) {
                    RequestBackUtil.recordFoot(AppApplication.getInstance().getUserbean(mContext).getId(),
                            "其他订单", "");
                    NavigationManager.startOtherNewOrder(mContext);
                } else if (orderListData.type.equals("express")) {
                    RequestBackUtil.recordFoot(AppApplication.getInstance().getUserbean(mContext).getId(),
                            "快递订单", "");
                    NavigationManager.startExpressOrder(mContext);
                }
            }
        });
    }

    /**
     * 获取订单列表数据
     */
    public void getData() {
        // Posts the user id with an Authorization header read from shared preferences, which is
        // empty when none is stored.
        HttpParams params = new HttpParams();
        String url = "https://www.orders-service.example/othersAction/getOrderList.htm";//获取订单列表
        params.put("uid", uid);
        params.putHeaders("Authorization", SharedPreferences.getInstance().getString("authorization", ""));
        HttpConfig httpconfig = new HttpConfig();
        httpconfig.cacheTime = 0;
        KJHttp kjhttp = new KJHttp(httpconfig);
        kjhttp.post(url, params, new HttpCallBack() {
            @Override
            public void onSuccess(String t) {
                super.onSuccess(t);
                Log.e("TTTT----TTTTT", t);
                try {
                    // Gson fills OrderList from the JSON body. Malformed JSON, or a success reply
                    // whose data is null, throws inside this try and is only printed, so the rows
                    // already shown stay as they were.
                    OrderList orderList = new Gson().fromJson(t, OrderList.class);
                    if (orderList.success) {
                        AllOrderNewActivity.this.dismiss();
                        // The rows are copied first, then the list the adapter holds is cleared
                        // and refilled, so the ListView redraws the new contents after
                        // notifyDataSetChanged.
                        List<OrderListData> fresh = new ArrayList<>(orderList.data);
                        orderListDataList.clear();
                        orderListDataList.addAll(fresh);
                        allOrderAdapter.notifyDataSetChanged();
                    } else {
                        // On a reply with success false, the server's msg is shown and the current
                        // rows stay.
                        showToast(orderList.msg);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(int errorNo, String strMsg) {
                super.onFailure(errorNo, strMsg);
                // A transport failure dismisses the same way a successful reply does, then shows a
                // fixed slow-network message.
                AllOrderNewActivity.this.dismiss();
                showToast("网速慢,请检查网络");
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any screen started from here that returns RESULT_OK causes a full reload through
        // setUpData.
        if (resultCode == RESULT_OK) {
            setUpData();
        }
    }

    @OnClick(R.id.imgback)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.imgback:
                // The back image and the system back key both finish with RESULT_OK. A caller that
                // reacts to that code, as onActivityResult here does, therefore treats either exit
                // the same way.
                setResult(RESULT_OK);
                finish();
                break;
        }
    }

    @Override
    public void onBackPressed() {
        setResult(RESULT_OK);
        finish();
    }
}
