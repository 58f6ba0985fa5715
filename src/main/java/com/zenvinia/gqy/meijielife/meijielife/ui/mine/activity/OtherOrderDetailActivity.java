/*
 * Loads one order through detailRecommendOrder, using the order code from the intent and the
 * logged-in user's id, and fills the labels in updateView. The loaded record is kept in orderData,
 * where the contact click reads the phone number; until the reply arrives, that click does
 * nothing. statusText turns status codes into text. The end-reason line shows only for cancelled
 * and rejected orders.
 */
package com.zenvinia.gqy.meijielife.meijielife.ui.mine.activity;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import com.google.gson.Gson;
import com.zenvinia.gqy.meijielife.meijielife.R;
import com.zenvinia.gqy.meijielife.meijielife.base.AppApplication;
import com.zenvinia.gqy.meijielife.meijielife.base.AppComponent;
import com.zenvinia.gqy.meijielife.meijielife.base.BaseActivity;
import com.zenvinia.gqy.meijielife.meijielife.http.HttpResponseHandler;
import com.zenvinia.gqy.meijielife.meijielife.http.RequestUtil;
import com.zenvinia.gqy.meijielife.meijielife.ui.mine.bean.OtherOrderData;
import com.zenvinia.gqy.meijielife.meijielife.ui.mine.bean.OtherOrderDetail;

import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;

import okhttp3.Request;

/**
 * The shop's view of one recommended (other) order. "type" names the list it was opened from:
 * 1 orders to handle, 2 finished, 3 cancelled. Going back returns RESULT_OK so the list reloads.
 */
public class OtherOrderDetailActivity extends BaseActivity {

    private Context mContext;
    private String order_code;
    private int uid;
    private int type;
    private OtherOrderData orderData;
    /**
     * Formats the creation time in the device's default time zone.
     */
    SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm");

    private TextView tvStatus;
    private TextView tvOrder;
    private TextView tvOwnerName;
    private TextView tvAddress;
    private TextView tvServiceTime;
    private TextView tvDescribe;
    private TextView tvMoney;
    private TextView tvOrderTime;
    private TextView tvEndReason;
    private TextView tvContact;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mContext = this;
        setContentView(R.layout.activity_other_order_detail, "订单详情");
        // Both base-class doing views are hidden on this screen.
        getDoingView().setVisibility(View.GONE);
        getDoingViewIv().setVisibility(View.GONE);
        // Views are bound before setUpData starts the request, because updateView writes into
        // them.
        tvStatus = (TextView) findViewById(R.id.tv_status);
        tvOrder = (TextView) findViewById(R.id.tv_order);
        tvOwnerName = (TextView) findViewById(R.id.tv_owner_name);
        tvAddress = (TextView) findViewById(R.id.tv_address);
        tvServiceTime = (TextView) findViewById(R.id.tv_service_time);
        tvDescribe = (TextView) findViewById(R.id.tv_describe);
        tvMoney = (TextView) findViewById(R.id.tv_money);
        tvOrderTime = (TextView) findViewById(R.id.tv_order_time1);
        tvEndReason = (TextView) findViewById(R.id.tv_end_reason);
        tvContact = (TextView) findViewById(R.id.tv_contact);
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
        order_code = getIntent().getStringExtra("order_code");
        // Without the extra, the screen behaves as if opened from the to-handle list, so the
        // contact line shows.
        type = getIntent().getIntExtra("type", 1);
    }

    @Override
    public void setUpView() {

    }

    @Override
    public void setUpData() {
        showLoad("");
        RequestUtil.detailRecommendOrder(order_code, uid, new HttpResponseHandler() {
            @Override
            public void onSuccess(String content) {
                super.onSuccess(content);
                dismiss();
                Log.e("detailRecommendOrder", " detailRecommendOrder:" + content);
                try {
                    OtherOrderDetail result = new Gson().fromJson(content, OtherOrderDetail.class);
                    // Both the success flag and non-null data are required. Otherwise the server's
                    // msg is toasted and the labels stay unfilled.
                    if (result.success && result.data != null) {
                        orderData = result.data;
                        updateView(result.data);
                    } else {
                        showToast(result.msg);
                    }
                } catch (Exception e) {
                    // A reply that cannot be parsed is only printed; no toast is shown.
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(Request request, IOException e) {
                super.onFailure(request, e);
                dismiss();
                showToast("网络请求慢");
            }
        });
    }

    @Override
    public void setUpEvent() {
        tvContact.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (orderData == null || TextUtils.isEmpty(orderData.tel)) {
                    return;
                }
                // ACTION_DIAL opens the dialer with the number filled in; it does not place the
                // call.
                startActivity(new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + orderData.tel)));
            }
        });
    }

    private void updateView(OtherOrderData data) {
        tvStatus.setText(statusText(data.status));
        tvOrder.setText("订单编号：" + data.order_code);
        tvOwnerName.setText("业主姓名：" + data.name);
        // The detailed part is appended straight after address with no separator, and a null
        // writeaddress adds nothing.
        tvAddress.setText("服务地址：" + data.address + (data.writeaddress == null ? "" : data.writeaddress));
        tvServiceTime.setText("服务时间：" + data.service_time);
        tvDescribe.setText("需求描述：" + (data.remark == null ? "" : data.remark));
        tvMoney.setText("已支付预约金：" + data.money + "元");
        // createtime holds seconds, and 1000L forces long arithmetic. For example, 1,600,000
        // seconds gives 1,600,000,000 ms, while anything past 2,147,483 seconds would overflow in
        // int arithmetic.
        tvOrderTime.setText("下单时间：" + sdf.format(new Date(data.createtime * 1000L)));
        // Codes -1 and -2 (cancelled) and 4 (rejected) show the reason line; every other status
        // hides it.
        if (data.status == -1 || data.status == -2 || data.status == 4) {
            tvEndReason.setVisibility(View.VISIBLE);
            tvEndReason.setText("原因：" + (data.end_reason == null ? "" : data.end_reason));
        } else {
            tvEndReason.setVisibility(View.GONE);
        }
        // only an order in hand can still be talked over with its owner
        tvContact.setVisibility(type == 1 ? View.VISIBLE : View.GONE);
    }

    /**
     * The two cancel codes share one label, as do 6 and 7. Codes not listed here, such as 0, 1 or
     * 5, give an empty status text.
     */
    private String statusText(int status) {
        switch (status) {
            case -1:
            case -2:
                return "已取消";
            case 2:
                return "待接单";
            case 3:
                return "已接单";
            case 4:
                return "已拒接";
            case 6:
            case 7:
                return "服务完成";
            case 8:
                return "待评价";
            case 9:
                return "已评价";
            case 10:
                return "已追加评价";
            default:
                return "";
        }
    }

    @Override
    public void onBackPressed() {
        // RESULT_OK is set whether or not anything changed, so the list reloads on every back
        // press.
        setResult(RESULT_OK);
        finish();
    }
}
