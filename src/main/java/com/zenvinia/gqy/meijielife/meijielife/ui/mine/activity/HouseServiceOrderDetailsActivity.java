/*
 * Shows one house-service order, identified by the order_code intent extra, and lets the user act
 * on it. onCreate binds the views and chooses between two button sets from the "from" extra. It
 * then loads the order from the server and attaches the click handlers. The JSON response is
 * parsed with Gson, shown by initData and kept in polyhuiOrderDetails, which the dial, scan and
 * delete handlers read. A scan started with request code 1003 comes back through onActivityResult,
 * which marks the order as status 3 and reloads it. Delete asks for confirmation, calls the
 * server, sets result 100 and closes.
 */
package com.zenvinia.gqy.meijielife.meijielife.ui.mine.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.githang.statusbar.StatusBarCompat;
import com.google.gson.Gson;
import com.zenvinia.gqy.meijielife.meijielife.R;
import com.zenvinia.gqy.meijielife.meijielife.base.AppApplication;
import com.zenvinia.gqy.meijielife.meijielife.base.AppComponent;
import com.zenvinia.gqy.meijielife.meijielife.base.BaseActivity;
import com.zenvinia.gqy.meijielife.meijielife.http.HttpResponseHandler;
import com.zenvinia.gqy.meijielife.meijielife.http.RequestUtil;
import com.zenvinia.gqy.meijielife.meijielife.ui.mine.bean.PolyhuiOrderDataDetails;
import com.zenvinia.gqy.meijielife.meijielife.ui.mine.bean.PolyhuiOrderDetails;
import com.zenvinia.gqy.meijielife.meijielife.util.DialogManager;

import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

import okhttp3.Request;

import org.json.JSONException;
import org.json.JSONObject;

public class HouseServiceOrderDetailsActivity extends BaseActivity {
    @BindView(R.id.imgback)
    ImageView imgback;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.rlayoutHead)
    RelativeLayout rlayoutHead;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_money)
    TextView tvMoney;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_order_num)
    TextView tvOrderNum;
    @BindView(R.id.tv_creattime)
    TextView tvCreattime;
    @BindView(R.id.tv_finishtime)
    TextView tvFinishtime;
    @BindView(R.id.tv_contact)
    TextView tvContact;
    @BindView(R.id.tv_saosao)
    TextView tvSaosao;
    @BindView(R.id.tv_delete)
    TextView tvDelete;
    @BindView(R.id.tv_tip)
    TextView tvTip;
    @BindView(R.id.ll_content)
    LinearLayout llContent;

    private int commentStatus;
    private String allCount;
    private String singleMoney;
    private int uid;
    private String order_code;
    private int from;
    private int sid;
    private String tel;
    private int position;
    private int status;
    private String reason;
    private String mtype;
    private int refundtime;

    /**
     * Starts as an empty object and is replaced only when a details response arrives. A click
     * before that reads the empty object's fields, not the order's.
     */
    PolyhuiOrderDetails polyhuiOrderDetails=new PolyhuiOrderDetails();
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The order below matters. The layout must be set before ButterKnife.bind, and binding
        // must come before getIntentData because that method changes view visibility.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_house_service_details);
        // Hides the base class's header view, leaving imgback and title from this layout as the
        // page's header.
        getHeadParentView().setVisibility(View.GONE);
        // Uses a white status bar. The true flag asks for dark status bar icons so they stay
        // readable on white.
        StatusBarCompat.setStatusBarColor(HouseServiceOrderDetailsActivity.this, 0xFFFFFFFF, true);
        ButterKnife.bind(this);
        getIntentData();
        setUpView();
        setUpData();
        setUpEvent();
    }

    @Override
    public void setUpView() {

    }

    @Override
    protected void setupActivityComponent(AppComponent appComponent) {

    }

    @Override
    public void getIntentData() {
        // The uid of the current user is sent with the details, delete and status requests.
        uid = AppApplication.getInstance().getUserbean(this).getId();
        order_code = getIntent().getStringExtra ("order_code");
        // If the extra is missing, from becomes -1, which falls into the else branch.
        from = getIntent().getIntExtra("from",-1);
        // from == 1 shows contact, scan and tip and hides delete and finish time. Any other value
        // shows the reverse set.
        if (from==1){
            tvContact.setVisibility(View.VISIBLE);
            tvSaosao.setVisibility(View.VISIBLE);
            tvDelete.setVisibility(View.GONE);
            tvFinishtime.setVisibility(View.GONE);
            tvTip.setVisibility(View.VISIBLE);
        }else {
            tvContact.setVisibility(View.GONE);
            tvSaosao.setVisibility(View.GONE);
            tvDelete.setVisibility(View.VISIBLE);
            tvFinishtime.setVisibility(View.VISIBLE);
            tvTip.setVisibility(View.GONE);
        }
    }

    @Override
    public void setUpData() {
        // The loading indicator is dismissed in both callbacks. On success, the dismiss happens
        // before parsing.
        showLoad("");
        RequestUtil.showOrderDetails(uid,order_code,new HttpResponseHandler(){
            @Override
            public void onSuccess(String content) {
                super.onSuccess(content);
                dismiss();
                Log.e("showOrderDetails", " showOrderDetails"+content);
                PolyhuiOrderDataDetails result = new Gson().fromJson(content, PolyhuiOrderDataDetails.class);
                // A null result or null data returns early, so the views and polyhuiOrderDetails
                // keep their previous contents.
                if (result == null || result.data == null) {
                    return;
                }
                // initData works from the parameter. The field is assigned afterwards, so the
                // handlers see the new order only once this callback has finished.
                initData(result.data);
                polyhuiOrderDetails=result.data;

            }
            @Override
            public void onFailure(Request request, IOException e) {
                super.onFailure(request, e);
                dismiss();
                showToast("网络请求慢");
            }
        });
    }

    /**
     * Writes the order's fields into the text views with fixed Chinese labels. Both times are Unix
     * seconds and are formatted by timestampToDate.
     */
    public void initData(PolyhuiOrderDetails polyhuiOrderDetails) {
        tvTitle.setText(polyhuiOrderDetails.good_name);
        tvName.setText("业主姓名："+polyhuiOrderDetails.name);
        tvMoney.setText("已支付："+polyhuiOrderDetails.realmoney+"元");
        tvOrderNum.setText("订单编号："+polyhuiOrderDetails.orderCode);
        tvCreattime.setText("下单时间："+timestampToDate(polyhuiOrderDetails.createtime));
        tvFinishtime.setText("完成时间："+timestampToDate(polyhuiOrderDetails.finishingtime));

    }
    /**
     * Deletes by the order_code from the intent with the constant 1. When the server returns true,
     * it sets result 50000 and finishes.
     */
    private void deletePolyhuiOrderByOrderCode( ) {
        RequestUtil.deletePolyhuiOrderByOrderCode(order_code,1, new HttpResponseHandler() {
            @Override
            public void onSuccess(String content) {
                super.onSuccess(content);
                Log.e("delete", content);
                try {
                    JSONObject jsonObject = new JSONObject(content);
                    // getString throws if "success" or "msg" is missing; the catch then only
                    // prints the trace. A success value other than "true" or "false" does nothing.
                    String success = jsonObject.getString("success");
                    String msg = jsonObject.getString("msg");
                    if (success.equals("false")) {
                        Toast.makeText(getApplication(), msg, Toast.LENGTH_SHORT).show();
                    } else if (success.equals("true")) {
                        Toast.makeText(getApplication(), "订单删除成功", Toast.LENGTH_SHORT).show();
                        setResult(50000);
                        finish();
                    }
                } catch (JSONException e1) {

                    e1.printStackTrace();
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
    public void setUpEvent() {
        imgback.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        tvContact.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Dials polyhuiOrderDetails.tel, so the number comes from the loaded order and not
                // from the tel field.
                Intent intentTel = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + polyhuiOrderDetails.tel));
                intentTel.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(intentTel);
            }
        });
        tvSaosao.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent i = new Intent(HouseServiceOrderDetailsActivity.this,GoShopScanActivity.class);
                // position is passed on unchanged to the scan screen.
                i.putExtra("position",position);
                i.putExtra("order_code",polyhuiOrderDetails.orderCode);
                // Request code 1003 must match the case in onActivityResult, or the status update
                // will not run.
                startActivityForResult(i,1003);
            }
        });
        tvDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The delete runs only from the dialog's onOk, and it uses the order as loaded at
                // the moment of the tap.
                DialogManager.createOrderDialog(HouseServiceOrderDetailsActivity.this, "确定删除本条订单？", new DialogManager.OnCreateOrderListener() {
                    @Override
                    public void onOk() {
                        deletePolyhuiOrderByOrderCodeNew(polyhuiOrderDetails);
                    }
                });
            }
        });
    }  private void deletePolyhuiOrderByOrderCodeNew(PolyhuiOrderDetails polyhuiOrdersData ) {
        // Unlike the other delete, this one sends the loaded orderCode with uid and the constant
        // 2. Success gives result 100 instead of 50000.
        RequestUtil.deletePolyhuiOrderByOrderCodeNew(polyhuiOrdersData.orderCode,uid,2, new HttpResponseHandler() {
            @Override
            public void onSuccess(String content) {
                super.onSuccess(content);
                Log.e("selectMasterTimeList", content);
                try {
                    JSONObject jsonObject = new JSONObject(content);
                    String success = jsonObject.getString("success");
                    String msg = jsonObject.getString("msg");
                    // "data" is read as well, so a response without it throws. The catch then
                    // prints the trace and shows no toast, even when success is true.
                    String data = jsonObject.getString("data");
                    if (success.equals("false")) {
                        Toast.makeText(getApplication(), msg, Toast.LENGTH_SHORT).show();
                    } else if (success.equals("true")) {
                        Toast.makeText(getApplication(), "订单删除成功", Toast.LENGTH_SHORT).show();
                        setResult(100);
                        finish();
                    }
                } catch (JSONException e1) {

                    e1.printStackTrace();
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
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled scan, or a result without an Intent, leaves the order unchanged.
        if (resultCode == RESULT_OK && data != null) {
            switch (requestCode){
                case 1003:
                    // scan finished: mark the order as completed
                    updateOtherOrderState(3,polyhuiOrderDetails.orderCode,uid);
                    break;
            }
        }

    }
    /**
     * Sends uid, order_code and status as strings in a map. A status of 3 gets a toast and a
     * reload after success.
     */
    private void updateOtherOrderState(final int status, String order_code, int uid) {
        showLoad("");
        Map<String, Object> params = new HashMap<>();
        params.put("uid", "" + uid);
        params.put("order_code", "" + order_code);

        params.put("status", "" + status);

        RequestUtil.updateHouseServiceOrderState(params, new HttpResponseHandler() {
            @Override
            public void onSuccess(String content) {
                super.onSuccess(content);
                dismiss();
                Log.e("updateCleanOrderState", " updateCleanOrderState"+content);
                try {
                    JSONObject data=new JSONObject(content);
                    // getBoolean throws if "success" is missing; the catch then only prints the
                    // trace, after the loader has already been dismissed.
                    boolean issuccess = data.getBoolean("success");
                    String msg = data.getString("msg");
                    if (issuccess){
                        // Other statuses succeed silently. A 3 reloads through setUpData, which
                        // shows the loader again and refreshes the views.
                        if (status==3){
                            showToast("订单完成");
                            HouseServiceOrderDetailsActivity.this.setUpData();
                        }
                    }else {
                        showToast(msg);
                    }
                } catch (JSONException e1) {
                    e1.printStackTrace();
                }
            }
            @Override
            public void onFailure(Request request, IOException e) {
                super.onFailure(request, e);
                // A network failure only hides the loader, with no message, and the order is not
                // reloaded.
                dismiss();
            }
        });
    }
    /**
     * Converts Unix seconds to milliseconds before formatting in the device's default time zone.
     * For example, 90 becomes 90000 ms, which in UTC prints 00:01:30 on the epoch day.
     */
    public static String timestampToDate(long time) {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        Long timeLong = Long.valueOf(time);
        String dateTime = simpleDateFormat.format(new Date(timeLong * 1000));
        return dateTime;
    }

}
