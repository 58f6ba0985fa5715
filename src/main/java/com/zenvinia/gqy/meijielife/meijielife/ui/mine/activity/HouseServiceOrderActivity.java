/*
 * Lists the user's house service orders page by page, with pull to refresh and load more; the
 * "from" extra selects which set of orders is shown. onCreate binds the views, reads the user id
 * and the extra, builds the adapter over the list, fetches the first page and then registers the
 * refresh listener, in that order. Row actions open details, dial the contact, delete after
 * confirmation, or launch GoShopScanActivity. A confirmed scan sends status 3 for that row's order
 * and then reloads. pageNow is shared by every fetch, and list holds the rows the adapter shows.
 */
package com.zenvinia.gqy.meijielife.meijielife.ui.mine.activity;

import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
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
import com.zenvinia.gqy.meijielife.meijielife.ui.mine.adapter.HouseServiceOrderAdapter;
import com.zenvinia.gqy.meijielife.meijielife.ui.mine.bean.PolyhuiOrders;
import com.zenvinia.gqy.meijielife.meijielife.ui.mine.bean.PolyhuiOrdersData;
import com.zenvinia.gqy.meijielife.meijielife.util.DialogManager;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Request;

import org.json.JSONException;
import org.json.JSONObject;

public class HouseServiceOrderActivity extends BaseActivity implements SpringView.OnFreshListener {



    @BindView(R.id.lv_polyhui_order)
    ListView lvpolyhuiorder;
    @BindView(R.id.springview_baomu)
    SpringView springviewBaomu;
    @BindView(R.id.ll_nodata)
    LinearLayout llNodata;
    @BindView(R.id.ll_hasdata)
    LinearLayout llHasdata;
    /**
     * Rows shown by the adapter; page 1 replaces them and later pages append to them.
     */
    private List<PolyhuiOrdersData> list = new ArrayList<>();
    private HouseServiceOrderAdapter adapter;
    /**
     * Page asked for by the next getData call; onLoadmore increments it and refresh sets it back
     * to 1.
     */
    private int pageNow = 1;
    /**
     * 1 selects one set of orders and any other value, including the default -1, selects the
     * other; it sets both the title and the state sent to the server.
     */
    private int from;
    private int uid;
    @BindView(R.id.tv_title)
    TextView tvTitle;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_house_service_order);
        StatusBarCompat.setStatusBarColor(this, Color.WHITE, true);
        getHeadParentView().setVisibility(View.GONE);
        getDoingView().setVisibility(View.GONE);
        getDoingViewIv().setVisibility(View.GONE);
        // Binding must follow setContentView and come before getIntentData, which writes to
        // tvTitle.
        ButterKnife.bind(this);
        getIntentData();
        setUpView();
        setUpData();
        setUpEvent();
    }

    @Override
    protected void setupActivityComponent(AppComponent appComponent) {

    }

    @OnClick(R.id.back_myfabu)
    public void onViewClicked() {
        finish();
    }

    @Override
    public void getIntentData() {
        // The user's id is read once here and sent with every list, delete and update request.
        uid = AppApplication.getInstance().getUserbean(this).getId();
        from = getIntent().getIntExtra("from", -1);
        if (from == 1){
            tvTitle.setText("预约订单");
        }else {
            tvTitle.setText("完成订单");
        }
    }

    @Override
    public void setUpView() {
        adapter = new HouseServiceOrderAdapter(this, from,list);
        adapter.setListener(new HouseServiceOrderAdapter.AddItemClickListener() {
            @Override
            public void onItemClick(PolyhuiOrdersData polyhuiOrdersData) {
                Intent i = new Intent(HouseServiceOrderActivity.this, HouseServiceOrderDetailsActivity.class);
                i.putExtra("order_code", polyhuiOrdersData.orderCode);
                i.putExtra("from", from);
                // Request code 100 makes onActivityResult reload page 1 when the detail screen
                // closes.
                startActivityForResult(i, 100);
            }

            @Override
            public void onContact(PolyhuiOrdersData polyhuiOrdersData) {

                // ACTION_DIAL only opens the dialer with the number filled in; the user still has
                // to place the call.
                Intent intentTel = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + polyhuiOrdersData.tel));
                intentTel.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(intentTel);

            }

            @Override
            public void onDelete(PolyhuiOrdersData polyhuiOrdersData) {
                DialogManager.createOrderDialog(HouseServiceOrderActivity.this, "确定删除本条订单？", new DialogManager.OnCreateOrderListener() {
                    @Override
                    public void onOk() {
                        deletePolyhuiOrderByOrderCodeNew(polyhuiOrdersData);
                    }
                });
            }

            @Override
            public void onSaosao(int position) {
                Intent i = new Intent(HouseServiceOrderActivity.this, GoShopScanActivity.class);
                i.putExtra("position", position);
                // position indexes list directly; the scanner sends it back unchanged, and
                // onActivityResult uses it to find the order again.
                i.putExtra("order_code", list.get(position).orderCode);
                startActivityForResult(i, 1003);
            }


        });
        lvpolyhuiorder.setAdapter(adapter);


        springviewBaomu.setFooter(new DefaultFooter(this));
        springviewBaomu.setHeader(new DefaultHeader(this));
    }

    private void deletePolyhuiOrderByOrderCodeNew(PolyhuiOrdersData polyhuiOrdersData) {
        RequestUtil.deletePolyhuiOrderByOrderCodeNew(polyhuiOrdersData.orderCode, uid, 2, new HttpResponseHandler() {
            @Override
            public void onSuccess(String content) {
                super.onSuccess(content);

                Log.e("selectMasterTimeList", content);
                try {
                    JSONObject jsonObject = new JSONObject(content);
                    // getString also accepts a JSON boolean and returns its text, so both "true"
                    // and true match below; any other value shows nothing.
                    String success = jsonObject.getString("success");
                    String msg = jsonObject.getString("msg");
                    if (success.equals("false")) {
                        Toast.makeText(getApplication(), msg, Toast.LENGTH_SHORT).show();
                    } else if (success.equals("true")) {
                        Toast.makeText(getApplication(), "订单删除成功", Toast.LENGTH_SHORT).show();
                        // Reloads from page 1, so the deleted row clears from the list.
                        pageNow = 1;
                        getData();
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(Request request, IOException e) {
                super.onFailure(request, e);
                Log.e("getKaiSuo", String.valueOf(e.getMessage()));
            }
        });
    }

    @Override
    public void setUpData() {
        getData();
    }

    public void noData(int t) {
        // Only zero shows the empty view; callers pass list.size(), so any rows at all show the
        // list.
        if (t == 0) {
            llNodata.setVisibility(View.VISIBLE);
            llHasdata.setVisibility(View.GONE);
        } else {
            llNodata.setVisibility(View.GONE);
            llHasdata.setVisibility(View.VISIBLE);
        }
    }

    public void getData() {
        int states;
        // Example: from 1 asks for state 2 and anything else for state 3, matching the two titles
        // set in getIntentData.
        if (from == 1){
            states = 2;
        }else {
            states = 3;
        }
        RequestUtil.selectHouseServiceOrders(uid, pageNow, states, new HttpResponseHandler() {
            @Override
            public void onSuccess(String content) {
                super.onSuccess(content);
                // The loading dialog and the spring view's refresh and load animation end before
                // parsing, so they close even when parsing fails.
                dismiss();
                Log.e("polydata", "" + content);
                springviewBaomu.onFinishFreshAndLoad();
                try {
                    // The broad catch also covers a response without a data array; the list is
                    // then left as it was.
                    PolyhuiOrders bean = new Gson().fromJson(content, PolyhuiOrders.class);
                    // An empty later page keeps what is already listed, an empty page 1 clears it;
                    // the empty view shows only if the list as a whole is empty.
                    if (bean.data.size() == 0) {
                        if (pageNow == 1) {
                            list.clear();
                            adapter.notifyDataSetChanged();
                        }
                        Toast.makeText(getApplicationContext(), "暂时没有订单", Toast.LENGTH_SHORT).show();
                        noData(list.size());
                    } else {
                        if (pageNow == 1) {
                            list.clear();
                        }
                        // Example: page 1 with 10 rows replaces the list; a page 2 with 5 more
                        // gives 15 rows.
                        list.addAll(bean.data);
                        adapter.notifyDataSetChanged();
                        noData(list.size());
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }

            }

            @Override
            public void onFailure(Request request, IOException e) {
                super.onFailure(request, e);
                dismiss();
                Log.e("onFailure", "" + e.getMessage());
                // A failure only closes the indicators; the list keeps its rows and no message is
                // shown.
                springviewBaomu.onFinishFreshAndLoad();
            }
        });
    }

    @Override
    public void setUpEvent() {
        //设置监听类型
        springviewBaomu.setType(SpringView.Type.FOLLOW);

        // The spring view calls onRefresh and onLoadmore on this activity.
        springviewBaomu.setListener(this);
    }

    @Override
    public void onRefresh() {
        // Pulling down goes back to page 1, which getData treats as a replace.
        pageNow = 1;
        getData();
        Log.e("onRefresh", " onRefresh");
    }

    @Override
    public void onLoadmore() {
        // Pulling up asks for the next page, which getData appends.
        pageNow++;
        getData();
        Log.e("onLoadmore", " onLoadmore");

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request 100 reloads page 1 once, whatever the result code.
        if (requestCode == 100) {
            pageNow = 1;
            getData();
        }
        // The scanner sets RESULT_OK with the position extra only when the scanned order matches,
        // so other results are ignored.
        if (resultCode == RESULT_OK && data != null) {
            if (requestCode == 1003) { //扫码
                int position = data.getIntExtra("position", 0);
                // Status 3 marks the scanned order as completed on the server; the order code is
                // read from the list again using the returned position.
                updateOtherOrderState(3, list.get(position).orderCode, uid);
            }
        }
    }
    private void updateOtherOrderState(int status, String order_code,int uid) {
        // The loading dialog shown here is closed in both callbacks.
        showLoad("");
        Map<String, Object> params = new HashMap<>();
        // All parameters are sent as strings.
        params.put("uid", "" + uid);
        params.put("order_code", "" + order_code);
        params.put("status", "" + status);
        RequestUtil.updateHouseServiceOrderState(params, new HttpResponseHandler() {
            @Override
            public void onSuccess(String content) {
                super.onSuccess(content);
                dismiss();
                Log.e("updateCleanOrderState", " updateCleanOrderState" + content);
                try {
                    JSONObject data = new JSONObject(content);
                    boolean issuccess = data.getBoolean("success");
                    String msg = data.getString("msg");
                    if (issuccess) {
                        // Only status 3 has a success action here: a toast and a reload through
                        // setUpData, which fetches using the current pageNow.
                        if (status == 3){
                            showToast("订单完成");
                            setUpData();
                        }
                    } else {
                        showToast(msg);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }

            }

            @Override
            public void onFailure(Request request, IOException e) {
                super.onFailure(request, e);
                // A network failure closes the loading dialog without any message.
                dismiss();
            }
        });
    }
}
