/*
 * Shows the details of one service order and lets the user delete it. onCreate reads the logged-in
 * user's id and the order code from the launching intent, requests the order from the server, and
 * renders the parsed result into the bound views. The order status chooses between two detail
 * layouts and whether the delete area is shown. Deleting asks for confirmation first, then calls
 * the server and closes the screen with RESULT_OK on success. Leaving by the back icon or the
 * system back key also returns RESULT_OK.
 */
package com.zenvinia.gqy.meijielife.meijielife.ui.mine.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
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

import okhttp3.Request;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 查看详情
 * **/

public class HouseServiceUserOrderDetailsActivity extends BaseActivity {

    @BindView(R.id.iv_head)
    ImageView ivHead;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_num)
    TextView tvNum;
    @BindView(R.id.tv_money)
    TextView tvMoney;
    @BindView(R.id.tv_buy_time)
    TextView tvBuyTime;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_phone)
    TextView tvPhone;
    @BindView(R.id.tv_id)
    TextView tvId;
    @BindView(R.id.bt_show)
    Button btShow;
    @BindView(R.id.back_setting)
    ImageView backSetting;
    @BindView(R.id.rl_show)
    RelativeLayout rlShow;
    @BindView(R.id.ll_delete)
    LinearLayout llDelete;

    /**
     * Id of the logged-in user, sent with both the details request and the delete request.
     */
    private int uid;
    /**
     * Comes from the "order_code" intent extra and is null if the launcher did not set it.
     */
    private String order_code;

    /**
     * Starts as an empty instance and is replaced by the loaded details after a successful
     * request.
     */
    PolyhuiOrderDetails polyhuiOrderDetails = new PolyhuiOrderDetails();
    @BindView(R.id.tv_delete)
    TextView tvDelete;
    @BindView(R.id.iv_pic)
    ImageView ivPic;
    @BindView(R.id.ll_order_details1)
    LinearLayout llOrderDetails1;
    @BindView(R.id.ll_order_details)
    LinearLayout llOrderDetails;
    @BindView(R.id.ll_id)
    LinearLayout llId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_houseservice_userorder_details);
        // Hides the header supplied by the base activity, since this layout has its own back icon.
        getHeadParentView().setVisibility(View.GONE);
        // Binding must follow setContentView, because the views are looked up in the layout set
        // just before.
        ButterKnife.bind(this);
        // Intent data is read before setUpData because the request needs uid and order_code.
        getIntentData();
        setUpView();
        setUpData();
        setUpEvent();
    }

    @Override
    protected void setupActivityComponent(AppComponent appComponent) {

    }

    @Override
    public void setUpView() {

    }

    @Override
    public void getIntentData() {
        // Depends on a user bean already being stored; the lookup is made through this activity as
        // context.
        uid = AppApplication.getInstance().getUserbean(this).getId();
        order_code = getIntent().getStringExtra("order_code");
    }

    @Override
    public void setUpData() {
        // The loading indicator is closed in both the success and the failure callback.
        showLoad("");
        RequestUtil.showOrderDetails(uid, order_code, new HttpResponseHandler() {
            @Override
            public void onSuccess(String content) {
                super.onSuccess(content);
                dismiss();
                Log.e("showOrderDetails", " showOrderDetails" + content);
                // Gson maps the whole response onto the wrapper; the order itself is read from its
                // data field.
                PolyhuiOrderDataDetails polyhuiOrderDataDetails = new Gson().fromJson(content, PolyhuiOrderDataDetails.class);
                // The views are filled from the parsed object before it is stored in the field.
                initData(polyhuiOrderDataDetails.data);
                polyhuiOrderDetails = polyhuiOrderDataDetails.data;
            }

            @Override
            public void onFailure(Request request, IOException e) {
                super.onFailure(request, e);
                dismiss();
                // Network failure only shows a toast, so the screen stays open with empty views.
                showToast("网络请求慢");
            }
        });
    }


    public void initData(PolyhuiOrderDetails polyhuiOrderDetails) {
        // Status 2 shows the second detail block with its picture and hides the delete area; any
        // other status shows the first block and allows deletion.
        if (polyhuiOrderDetails.status == 2) {
            llOrderDetails1.setVisibility(View.VISIBLE);
            llOrderDetails.setVisibility(View.GONE);
            llDelete.setVisibility(View.GONE);
            Glide.with(getApplicationContext()).load(polyhuiOrderDetails.pic).centerCrop().diskCacheStrategy(DiskCacheStrategy.RESULT).into(ivPic);
        } else {
            llOrderDetails1.setVisibility(View.GONE);
            llOrderDetails.setVisibility(View.VISIBLE);
            llDelete.setVisibility(View.VISIBLE);
        }
        // Both images use centerCrop and cache the transformed result on disk.
        Glide.with(getApplicationContext()).load(polyhuiOrderDetails.good_url).centerCrop().diskCacheStrategy(DiskCacheStrategy.RESULT).into(ivHead);
        tvTitle.setText(polyhuiOrderDetails.good_name);
        // A count of 3 gives "共3张，实付", which the money text then follows.
        tvNum.setText("共" + String.valueOf(polyhuiOrderDetails.count) + "张，实付");
        tvMoney.setText("￥" + polyhuiOrderDetails.money);
        // createtime is in seconds and is converted to a date string.
        tvBuyTime.setText(timestampToDate(polyhuiOrderDetails.createtime));
        tvName.setText(polyhuiOrderDetails.name);
        tvPhone.setText(polyhuiOrderDetails.tel);
        // TextUtils.isEmpty covers both null and "", so an order without identification hides the
        // whole id row.
        if (TextUtils.isEmpty(polyhuiOrderDetails.identification)) {
            llId.setVisibility(View.GONE);
        } else {
            llId.setVisibility(View.VISIBLE);
            tvId.setText(polyhuiOrderDetails.identification);
        }

    }

    private void deletePolyhuiOrderByOrderCode() {
        // Sends the order code, user id and a fixed flag of 1; the delete request shows no loading
        // indicator.
        RequestUtil.deletePolyhuiOrderByOrderCodeNew(order_code, uid, 1, new HttpResponseHandler() {
            @Override
            public void onSuccess(String content) {
                super.onSuccess(content);
                Log.e("selectMasterTimeList", content);
                try {
                    JSONObject o = new JSONObject(content);
                    // getString throws JSONException when a key is missing, so a reply without
                    // success, msg or data is caught below and only printed, with no toast.
                    String succ = o.getString("success");
                    String msg = o.getString("msg");
                    o.getString("data");

                    // success is compared as text; a value other than "true" or "false" leads to
                    // no action.
                    if (succ.equals("false")) {
                        Toast.makeText(HouseServiceUserOrderDetailsActivity.this.getApplication(), msg, Toast.LENGTH_SHORT).show();
                    } else if (succ.equals("true")) {
                        Toast.makeText(HouseServiceUserOrderDetailsActivity.this.getApplication(), "订单删除成功", Toast.LENGTH_SHORT).show();
                        // RESULT_OK is set before finish so the calling screen receives it.
                        setResult(RESULT_OK);
                        finish();
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(Request request, IOException e) {
                super.onFailure(request, e);
                // String.valueOf turns a null exception message into "null" for the log call.
                Log.e("getKaiSuo", String.valueOf(e.getMessage()));
            }
        });
    }

    @Override
    public void setUpEvent() {
        // The back icon ends the screen with RESULT_OK whether or not anything was deleted.
        backSetting.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                setResult(RESULT_OK);
                finish();
            }
        });


        tvDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The delete request is sent only when the user confirms in the dialog; cancelling
                // leaves the order unchanged.
                DialogManager.createOrderDialog(HouseServiceUserOrderDetailsActivity.this.getApplication(), "确定删除本条订单？", new DialogManager.OnCreateOrderListener() {
                    @Override
                    public void onOk() {
                        deletePolyhuiOrderByOrderCode();
                    }
                });
            }
        });
    }

    /**
     * Builds a new SimpleDateFormat on each call and formats in the device's default time zone.
     */
    public static String timestampToDate(long timeStamp) {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        // Seconds are multiplied by 1000 into milliseconds, so 86400 becomes 86,400,000 ms, one
        // day after the epoch.
        Date date = new Date(timeStamp * 1000);
        return sdf.format(date);
    }


    @Override
    public void onBackPressed() {
        // Matches the back icon, so every way of leaving this screen reports RESULT_OK.
        setResult(RESULT_OK);
        finish();
    }
}
