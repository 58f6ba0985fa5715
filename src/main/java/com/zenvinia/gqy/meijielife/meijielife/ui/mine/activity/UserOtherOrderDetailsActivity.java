/*
 * Shows the details of one order for the logged-in user and lets them act on it. onCreate styles
 * the status bar and binds views, then reads the order code and user id. setUpData fetches the
 * order detail, keeps it in cleanOrderData and passes it to UpDaView, which picks the status
 * label, the timestamp rows and which action buttons show from the order's status code. Click
 * handlers open follow-up screens or call the server to delete the order, and onActivityResult
 * turns some child result codes into status changes through updateOtherOrderState. Successful
 * server changes reload the whole detail through setUpData instead of editing views in place.
 */
package com.zenvinia.gqy.meijielife.meijielife.ui.mine.activity;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.zenvinia.gqy.meijielife.meijielife.R;
import com.zenvinia.gqy.meijielife.meijielife.base.AppApplication;
import com.zenvinia.gqy.meijielife.meijielife.base.AppComponent;
import com.zenvinia.gqy.meijielife.meijielife.base.BaseActivity;
import com.zenvinia.gqy.meijielife.meijielife.http.HttpResponseHandler;
import com.zenvinia.gqy.meijielife.meijielife.http.RequestBackUtil;
import com.zenvinia.gqy.meijielife.meijielife.http.RequestUtil;
import com.zenvinia.gqy.meijielife.meijielife.ui.home.activity.HuoDongDetailBActivity;
import com.zenvinia.gqy.meijielife.meijielife.ui.mine.bean.OtherOrderData;
import com.zenvinia.gqy.meijielife.meijielife.ui.mine.bean.OtherOrderDetail;
import com.zenvinia.gqy.meijielife.meijielife.util.SharedPreferences;
import com.zenvinia.gqy.meijielife.meijielife.util.StatusBarUtil;
import com.zenvinia.gqy.meijielife.meijielife.util.SystemBarTintManager;
import com.zenvinia.gqy.meijielife.meijielife.view.dialog.DialogCreate;

import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

import okhttp3.Request;

import org.json.JSONException;
import org.json.JSONObject;

public class UserOtherOrderDetailsActivity extends BaseActivity {
    @BindView(R.id.imgviewback)
    ImageView imgviewback;
    @BindView(R.id.rlayoutHead)
    RelativeLayout rlayoutHead;
    @BindView(R.id.tv_status)
    TextView tvStatus;
    @BindView(R.id.ll_service_time)
    LinearLayout llServiceTime;
    @BindView(R.id.iv_qrcode)
    ImageView ivQrcode;
    @BindView(R.id.ll_qrcode)
    LinearLayout llQrcode;
    @BindView(R.id.tv_owner_name)
    TextView tvOwnerName;
    @BindView(R.id.tv_address)
    TextView tvAddress;
    @BindView(R.id.ll_owner_info)
    LinearLayout llOwnerInfo;
    @BindView(R.id.tv_describe)
    TextView tvDescribe;
    @BindView(R.id.ll_describe)
    LinearLayout llDescribe;
    @BindView(R.id.tv_order)
    TextView tvOrder;
    @BindView(R.id.ll_order_num)
    LinearLayout llOrderNum;
    @BindView(R.id.tv_order_time1)
    TextView tvOrderTime1;
    @BindView(R.id.ll_time1)
    LinearLayout llTime1;
    @BindView(R.id.tv_order_time2)
    TextView tvOrderTime2;
    @BindView(R.id.ll_time2)
    LinearLayout llTime2;
    @BindView(R.id.tv_order_time3)
    TextView tvOrderTime3;
    @BindView(R.id.ll_time3)
    LinearLayout llTime3;
    @BindView(R.id.tv_contact_shop)
    TextView tvContactShop;
    @BindView(R.id.tv_cancel)
    TextView tvCancel;
    @BindView(R.id.tv_evaluate)
    TextView tvEvaluate;
    @BindView(R.id.tv_service_time)
    TextView tvServiceTime;
    @BindView(R.id.tv_rule)
    TextView tvRule;
    @BindView(R.id.ll_rule)
    LinearLayout llRule;
    @BindView(R.id.tv_delete)
    TextView tvDelete;
    @BindView(R.id.tv_know)
    TextView tvKnow;
    @BindView(R.id.tv_order_time4)
    TextView tvOrderTime4;
    @BindView(R.id.ll_time4)
    LinearLayout llTime4;
    @BindView(R.id.tv_order_time5)
    TextView tvOrderTime5;
    @BindView(R.id.ll_time5)
    LinearLayout llTime5;
    @BindView(R.id.tv_append_evaluation)
    TextView tvAppendEvaluation;
    @BindView(R.id.tv_order_time6)
    TextView tvOrderTime6;
    @BindView(R.id.ll_time6)
    LinearLayout llTime6;
    @BindView(R.id.tv_know_comment)
    TextView tvKnowComment;
    @BindView(R.id.iv_worker_head)
    ImageView ivWorkerHead;
    @BindView(R.id.tv_worker_name)
    TextView tvWorkerName;
    @BindView(R.id.tv_money)
    TextView tvMoney;
    @BindView(R.id.tv_refund_process)
    TextView tvRefundProcess;

    /**
     * Set to this in onCreate; Glide, Toasts and the intents built in the click handlers all use
     * it.
     */
    private Context mContext;
    /**
     * Order code from the launching intent, used for the detail request and for the process
     * screen; the other actions read cleanOrderData.order_code, the copy returned by the server.
     */
    private String order_code;
    /**
     * Id of the logged-in user, sent with every request this screen makes.
     */
    private int uid;
    /**
     * Starts as an empty OtherOrderData and is replaced by result.data on each successful detail
     * load; click handlers and onActivityResult read the order code, phone, money and links from
     * it, so before the first load they see the empty object's defaults.
     */
    private OtherOrderData cleanOrderData = new OtherOrderData();
    /**
     * Formats the order timestamps to minute precision in the device's default time zone and
     * locale, for example a value rendered as "2020-01-31 14:05".
     */
    SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm");

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // setStatusBarColor and FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS exist only from API 21, so the
        // window is styled this way only on those versions.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window window = getWindow();
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS
                    | WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);
            // The layout flags let content draw under the status and navigation bars, and the
            // status bar is then painted white.
            window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                    | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(getResources().getColor(R.color.white));
        }
        // The tint manager runs on every API level, giving older devices a white status bar as
        // well; the light-mode call switches the status bar icons to dark so they stay visible on
        // white.
        SystemBarTintManager tintManager = new SystemBarTintManager(this);
        tintManager.setStatusBarTintEnabled(true);
        tintManager.setStatusBarTintResource(R.color.white);
        StatusBarUtil.setStatusBarLightMode(this);//透明状态栏并设置深色字体
        mContext = this;
        // The order of these steps matters: views must be inflated before ButterKnife.bind, and
        // getIntentData must fill order_code and uid before setUpData sends the request.
        setContentView(R.layout.activity_user_other_detail);
        // Hides the header container from BaseActivity; this layout has its own header with the
        // back image.
        getHeadParentView().setVisibility(View.GONE);
        ButterKnife.bind(this);
        getIntentData();
        setUpView();
        setUpData();
        setUpEvent();
    }

    /**
     * Left empty, so no dependency injection happens for this screen.
     */
    @Override
    protected void setupActivityComponent(AppComponent appComponent) {

    }

    @Override
    public void getIntentData() {
        // Read each time the activity is created from the user bean kept by the application
        // object.
        uid = AppApplication.getInstance().getUserbean(this).getId();
        // If the extra is absent this is null, and it is passed to the detail request as is.
        order_code = getIntent().getStringExtra("order_code");
    }

    @Override
    public void setUpView() {

    }

    @Override
    public void setUpData() {
        // Shows the loading indicator; both the success and failure callbacks call dismiss so it
        // does not stay on screen.
        showLoad("");
        RequestUtil.detailRecommendOrder(order_code, uid, new HttpResponseHandler() {
            @Override
            public void onSuccess(String content) {
                super.onSuccess(content);
                dismiss();
                Log.e("detailRecommendOrder", " detailRecommendOrder:" + content);
                // Gson maps the response onto OtherOrderDetail, whose success flag decides whether
                // data is shown or msg is toasted.
                OtherOrderDetail result = new Gson().fromJson(content, OtherOrderDetail.class);
                if (result.success) {
                    // The field is stored before the view is drawn so the buttons the view reveals
                    // act on the same order object that is on screen.
                    cleanOrderData = result.data;
                    UpDaView(result.data);

                } else {
                    showToast(result.msg);
                }
            }

            @Override
            public void onFailure(Request request, IOException e) {
                super.onFailure(request, e);
                dismiss();
                // Any transport failure shows a fixed "network is slow" toast; the view keeps
                // whatever it showed before.
                showToast("网络请求慢");
            }
        });
    }

    @Override
    public void setUpEvent() {

    }



    /**
     * The parameter has the same name as the field, so inside this method cleanOrderData is the
     * object just received, which setUpData has also stored in the field.
     */
    private void UpDaView(OtherOrderData cleanOrderData) {
        tvDescribe.setText(cleanOrderData.remark);
        tvOrder.setText(cleanOrderData.order_code);
        tvOwnerName.setText("业主姓名：" + cleanOrderData.name);
        // The two address parts are joined with no separator between them.
        tvAddress.setText("服务地址：" + cleanOrderData.address + cleanOrderData.writeaddress);
        // Glide loads the worker's avatar from spic and the QR image from pic asynchronously; the
        // views update once the images arrive.
        Glide.with(mContext).load(cleanOrderData.spic).into(ivWorkerHead);
        Glide.with(mContext).load(cleanOrderData.pic).into(ivQrcode);
        tvWorkerName.setText(cleanOrderData.s_name);
        tvMoney.setText("已支付预约金：" + cleanOrderData.money + "元");
        tvServiceTime.setText(cleanOrderData.service_time);
        // All four timestamps are formatted whatever the status. Server values are seconds and
        // multiplying by 1000L makes the product a long before any overflow, for example
        // 1500000000 seconds becomes 1500000000000 ms; the String.valueOf and Long.parseLong round
        // trip returns the same number. A zero value formats as the 1970 epoch in the local zone.
        String creattime = sdf.format(new Date(Long.parseLong(String.valueOf(cleanOrderData.createtime * 1000L))));
        String gettime = sdf.format(new Date(Long.parseLong(String.valueOf(cleanOrderData.receivingtime * 1000L))));
        String canceltime = sdf.format(new Date(Long.parseLong(String.valueOf(cleanOrderData.updatetime * 1000L))));
        String finishtime = sdf.format(new Date(Long.parseLong(String.valueOf(cleanOrderData.finishtime * 1000L))));
        // Each branch sets the status label, the action buttons and how many time rows show for
        // one status code. -1 and -2 both count as cancelled, showing the order time and the
        // updatetime-based cancel time, plus the delete and refund-process buttons. A status no
        // branch matches leaves the views as the layout defines them. llTime6 is INVISIBLE in
        // every branch, so it always keeps its space.
        if (cleanOrderData.status == -1 || cleanOrderData.status == -2) {
            tvStatus.setText("已取消>");
            tvContactShop.setVisibility(View.GONE);
            tvCancel.setVisibility(View.GONE);
            tvRule.setVisibility(View.GONE);
            tvDelete.setVisibility(View.VISIBLE);
            tvKnow.setVisibility(View.GONE);
            tvEvaluate.setVisibility(View.GONE);
            tvAppendEvaluation.setVisibility(View.GONE);
            tvKnowComment.setVisibility(View.GONE);
            llTime1.setVisibility(View.VISIBLE);
            llTime2.setVisibility(View.VISIBLE);
            llTime3.setVisibility(View.GONE);
            llTime4.setVisibility(View.GONE);
            llTime5.setVisibility(View.GONE);
            llTime6.setVisibility(View.INVISIBLE);
            tvOrderTime1.setText("下单时间：" + creattime);
            tvOrderTime2.setText("取消时间：" + canceltime);
            tvRefundProcess.setVisibility(View.VISIBLE);
        } else if (cleanOrderData.status == 1) {


        } else if (cleanOrderData.status == 2) {
            // Awaiting acceptance: the user can call the merchant, cancel, or read the
            // cancellation rule, and only the order time is shown.
            tvStatus.setText("待接单>");
            tvContactShop.setVisibility(View.VISIBLE);
            tvCancel.setVisibility(View.VISIBLE);
            tvRule.setVisibility(View.VISIBLE);
            tvDelete.setVisibility(View.GONE);
            tvKnow.setVisibility(View.GONE);
            tvEvaluate.setVisibility(View.GONE);
            tvAppendEvaluation.setVisibility(View.GONE);
            tvKnowComment.setVisibility(View.GONE);
            llTime1.setVisibility(View.VISIBLE);
            llTime2.setVisibility(View.GONE);
            llTime3.setVisibility(View.GONE);
            llTime4.setVisibility(View.GONE);
            llTime5.setVisibility(View.GONE);
            llTime6.setVisibility(View.INVISIBLE);
            tvOrderTime1.setText("下单时间：" + creattime);
            tvRefundProcess.setVisibility(View.GONE);
        } else if (cleanOrderData.status == 3) {
            // Accepted: the same actions as awaiting acceptance, with a second row for the
            // acceptance time from receivingtime.
            tvStatus.setText("已接单>");
            tvContactShop.setVisibility(View.VISIBLE);
            tvCancel.setVisibility(View.VISIBLE);
            tvRule.setVisibility(View.VISIBLE);
            tvDelete.setVisibility(View.GONE);
            tvKnow.setVisibility(View.GONE);
            tvEvaluate.setVisibility(View.GONE);
            tvAppendEvaluation.setVisibility(View.GONE);
            tvKnowComment.setVisibility(View.GONE);
            llTime1.setVisibility(View.VISIBLE);
            llTime2.setVisibility(View.VISIBLE);
            llTime3.setVisibility(View.GONE);
            llTime4.setVisibility(View.GONE);
            llTime5.setVisibility(View.GONE);
            llTime6.setVisibility(View.INVISIBLE);
            tvOrderTime1.setText("下单时间：" + creattime);
            tvOrderTime2.setText("接单时间：" + gettime);
            tvRefundProcess.setVisibility(View.GONE);
        } else if (cleanOrderData.status == 4) {
            // Refused: cancel and rule are hidden and the end-reason button shows; the second row
            // labels updatetime as the refusal time.
            tvContactShop.setVisibility(View.VISIBLE);
            tvCancel.setVisibility(View.GONE);
            tvRule.setVisibility(View.GONE);
            tvKnow.setVisibility(View.VISIBLE);
            tvEvaluate.setVisibility(View.GONE);
            tvAppendEvaluation.setVisibility(View.GONE);
            tvKnowComment.setVisibility(View.GONE);
            tvStatus.setText("已拒接>");
            tvDelete.setVisibility(View.GONE);
            llTime1.setVisibility(View.VISIBLE);
            llTime2.setVisibility(View.VISIBLE);
            llTime3.setVisibility(View.GONE);
            llTime4.setVisibility(View.GONE);
            llTime5.setVisibility(View.GONE);
            llTime6.setVisibility(View.INVISIBLE);
            tvOrderTime1.setText("下单时间：" + creattime);
            tvOrderTime2.setText("拒接时间：" + canceltime);
            tvRefundProcess.setVisibility(View.GONE);
        }  else if (cleanOrderData.status == 8) {
            // Awaiting a comment: the evaluate button shows, the service time text loses its
            // background, and three time rows are visible.
            tvStatus.setText("待评价>");
            tvContactShop.setVisibility(View.VISIBLE);
            tvCancel.setVisibility(View.GONE);
            tvRule.setVisibility(View.GONE);
            tvDelete.setVisibility(View.GONE);
            tvKnow.setVisibility(View.GONE);
            tvEvaluate.setVisibility(View.VISIBLE);
            tvAppendEvaluation.setVisibility(View.GONE);
            tvKnowComment.setVisibility(View.GONE);
            tvServiceTime.setBackground(null);
            tvDelete.setVisibility(View.GONE);
            llTime1.setVisibility(View.VISIBLE);
            llTime2.setVisibility(View.VISIBLE);
            llTime3.setVisibility(View.VISIBLE);
            llTime4.setVisibility(View.GONE);
            llTime5.setVisibility(View.GONE);
            llTime6.setVisibility(View.INVISIBLE);
            tvOrderTime1.setText("下单时间：" + creattime);
            tvOrderTime2.setText("接单时间：" + gettime);
            tvOrderTime3.setText("完成时间：" + canceltime);
            tvRefundProcess.setVisibility(View.GONE);
        } else if (cleanOrderData.status == 9) {
            // Commented: the append-comment button shows, and the fourth row labels updatetime as
            // the comment time while the third uses finishtime.
            tvStatus.setText("已评价>");
            tvContactShop.setVisibility(View.VISIBLE);
            tvCancel.setVisibility(View.GONE);
            tvRule.setVisibility(View.GONE);
            tvDelete.setVisibility(View.GONE);
            tvKnow.setVisibility(View.GONE);
            tvEvaluate.setVisibility(View.GONE);
            tvAppendEvaluation.setVisibility(View.VISIBLE);
            tvKnowComment.setVisibility(View.GONE);
            tvServiceTime.setBackground(null);
            tvDelete.setVisibility(View.GONE);
            llTime1.setVisibility(View.VISIBLE);
            llTime2.setVisibility(View.VISIBLE);
            llTime3.setVisibility(View.VISIBLE);
            llTime4.setVisibility(View.VISIBLE);
            llTime5.setVisibility(View.GONE);
            llTime6.setVisibility(View.INVISIBLE);
            tvOrderTime1.setText("下单时间：" + creattime);
            tvOrderTime2.setText("接单时间：" + gettime);
            tvOrderTime3.setText("完成时间：" + finishtime);
            tvOrderTime4.setText("评价时间：" + canceltime);
            tvRefundProcess.setVisibility(View.GONE);
        } else if (cleanOrderData.status == 10) {
            // Appended comment: the button that opens the comment view shows, with the same four
            // time rows as the commented status.
            tvStatus.setText("已追加评价>");
            tvContactShop.setVisibility(View.VISIBLE);
            tvCancel.setVisibility(View.GONE);
            tvRule.setVisibility(View.GONE);
            tvDelete.setVisibility(View.VISIBLE);
            tvKnow.setVisibility(View.GONE);
            tvEvaluate.setVisibility(View.GONE);
            tvAppendEvaluation.setVisibility(View.GONE);
            tvKnowComment.setVisibility(View.VISIBLE);
            tvServiceTime.setBackground(null);
            tvDelete.setVisibility(View.GONE);
            llTime1.setVisibility(View.VISIBLE);
            llTime2.setVisibility(View.VISIBLE);
            llTime3.setVisibility(View.VISIBLE);
            llTime4.setVisibility(View.VISIBLE);
            llTime5.setVisibility(View.GONE);
            llTime6.setVisibility(View.INVISIBLE);
            tvOrderTime1.setText("下单时间：" + creattime);
            tvOrderTime2.setText("接单时间：" + gettime);
            tvOrderTime3.setText("完成时间：" + finishtime);
            tvOrderTime4.setText("评价时间：" + canceltime);
            tvRefundProcess.setVisibility(View.GONE);
        }
    }

    /**
     * The back key is fully handled here with result code 1001, the same code the header back
     * image sets; returning true for back stops the default handling from also running, and all
     * other keys go to super.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            setResult(1001);
            finish();

        }
        return keyCode == KeyEvent.KEYCODE_BACK || super.onKeyDown(keyCode, event);
    }

    /**
     * Sends a status change for an order. Every request carries uid, order_code and status as
     * strings; from chooses the extra fields: 1 adds end_reason_id and end_reason, 2 adds
     * cancel_remark, 4 adds only end_reason_id, and any other value (the callers here pass 0 or 4)
     * adds nothing. For example, the cancel result calls this with status -2 and from 4, so the
     * body is uid, order_code, status "-2" and end_reason_id.
     */
    private void updateOtherOrderState(final int status, String order_code, int uid, int end_reason_id, String end_reason, String cancel_remark, final int from) {
        showLoad("");
        Map<String, Object> params = new HashMap<>();
        // String concatenation turns each value into text; a null order code is sent as the text
        // "null".
        params.put("uid", "" + uid);
        params.put("order_code", "" + order_code);
        params.put("status", "" + status);
        if (from == 1) {
            params.put("end_reason_id", "" + end_reason_id);
            params.put("end_reason", "" + end_reason);
        }
        if (from == 2) {
            params.put("cancel_remark", "" + cancel_remark);
        }
        if (from == 4) {
            params.put("end_reason_id", "" + end_reason_id);
        }
        RequestUtil.updateOtherOrderState(params, new HttpResponseHandler() {
            @Override
            public void onSuccess(String content) {
                super.onSuccess(content);
                dismiss();
                Log.e("updateCleanOrderState", " updateCleanOrderState" + content);
                JSONObject data;
                try {
                    data = new JSONObject(content);
                    // getBoolean and getString throw JSONException if the key is missing; that is
                    // caught below and only printed, and the loading indicator has already been
                    // dismissed.
                    boolean issuccess = data.getBoolean("success");
                    String msg = data.getString("msg");
                    if (issuccess) {
                        // Only statuses 3, 4, -1, -2, 9 and 10 get a toast and a reload on
                        // success; a successful change to any other status updates nothing on
                        // screen.
                        if (status == 3) {
                            showToast("接单成功");
                            setUpData();
                        } else if (status == 4) {
                            showToast("拒接单成功");
                            setUpData();
                        } else if (status == -1) {
                            showToast("取消预约成功");
                            setUpData();
                        } else if (status == -2) {
                            showToast("取消预约成功");
                            setUpData();
                        } else if (status == 9) {
                            showToast("评价成功");
                            setUpData();
                        } else if (status == 10) {
                            showToast("追加评价成功");
                            setUpData();
                        }
                    } else {
                        showToast(msg);
                    }
                } catch (JSONException e1) {
                    e1.printStackTrace();
                }
            }

            @Override
            public void onFailure(Request request, IOException e) {
                super.onFailure(request, e);
                // A failed request only hides the loading indicator, with no message to the user.
                dismiss();
            }
        });

    }

    /**
     * Dispatches on resultCode only, never on requestCode, so any child screen returning one of
     * these codes triggers the matching action: 102 sends status 9, 103 sends status 10, and 10005
     * sends the cancellation.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            if (data != null) {
            }
        } else if (resultCode == 111) {
            int reasonid = data.getExtras().getInt("reasonid");
        } else if (resultCode == 102) {
            // Empty reason and remark with from 0, so only uid, order_code and status 9 are sent.
            updateOtherOrderState(9, cleanOrderData.order_code, uid, 0, "", "", 0);
        } else if (resultCode == 10005) {
            // The cancel screen returns its chosen reason id, a position and the typed reason text
            // in the extras.
            int reasonid = data.getExtras().getInt("reasonid");
            int position = data.getExtras().getInt("position");
            String etreason = data.getExtras().getString("etreason");
            updateOtherOrderState(-2, cleanOrderData.order_code, uid, reasonid, "", etreason, 4);
        } else if (resultCode == 103) {
            // Returned after the comment view opened with request code 103; sends status 10 with
            // no extra fields.
            updateOtherOrderState(10, cleanOrderData.order_code, uid, 0, "", "", 0);
        }


    }

    /**
     * Deletes the current order on the server, passing 1 as the third argument, and shows no
     * loading indicator. success is read with getString, which turns the JSON boolean into "true"
     * or "false"; any other text matches neither branch and nothing happens. On success the detail
     * is loaded again.
     */
    private void deleteCleanOrder() {
        RequestUtil.deleteOtherOrder(cleanOrderData.order_code, uid, 1, new HttpResponseHandler() {
            @Override
            public void onSuccess(String content) {
                super.onSuccess(content);
                Log.e("selectMasterTimeList", content);
                try {
                    JSONObject jsonObject = new JSONObject(content);
                    String success = jsonObject.getString("success");
                    String msg = jsonObject.getString("msg");
                    if (success.equals("false")) {
                        Toast.makeText(mContext, msg, Toast.LENGTH_SHORT).show();
                    } else if (success.equals("true")) {
                        Toast.makeText(mContext, "订单删除成功", Toast.LENGTH_SHORT).show();
                        setUpData();
                    }
                } catch (JSONException e1) {
                    e1.printStackTrace();
                }
            }

            @Override
            public void onFailure(Request request, IOException e) {
                super.onFailure(request, e);
                // A failed delete is only logged; the user sees nothing.
                Log.e("getKaiSuo", String.valueOf(e.getMessage()));
            }
        });
    }

    private void knowCleanOrder(int from) {
        RequestUtil.knowCleanOrder(cleanOrderData.order_code, uid, from, new HttpResponseHandler() {
            @Override
            public void onSuccess(String content) {
                super.onSuccess(content);
                Log.e("knowCleanOrder", content);
                try {
                    JSONObject jsonObject = new JSONObject(content);
                    String success = jsonObject.getString("success");
                    String msg = jsonObject.getString("msg");
                    if (success.equals("false")) {
                        Toast.makeText(mContext, msg, Toast.LENGTH_SHORT).show();
                    } else if (success.equals("true")) {
                        setUpData();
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

    /**
     * One handler serves every clickable view listed here and branches on the clicked view's id.
     */
    @OnClick({R.id.tv_cancel, R.id.imgviewback, R.id.tv_status, R.id.tv_know, R.id.tv_delete, R.id.tv_rule, R.id.tv_contact_shop, R.id.tv_evaluate, R.id.tv_append_evaluation, R.id.tv_know_comment,R.id.tv_refund_process})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_cancel:
                //取消预约
                Intent cancel = new Intent(mContext, RecommendCancelOrderActivity.class);
                // The cancel screen is expected to return result code 10005, which
                // onActivityResult turns into a status -2 request.
                startActivityForResult(cancel, 10005);

                break;
            case R.id.imgviewback:
                // Same result code as the back key, so the caller sees both ways of leaving alike.
                setResult(1001);
                finish();
                break;
            case R.id.tv_status:
                // The process screen gets the order code from the launching intent, not the server
                // copy.
                Intent j = new Intent(mContext, OtherOrderProcessActivity.class);
                j.putExtra("order_code", order_code);
                startActivity(j);
                break;
            case R.id.tv_know:
                //查看结束原因
                Intent know = new Intent(mContext, SeeEndReasonActivity.class);
                // The end-reason screen receives the paid money and the end reason from the last
                // loaded order.
                know.putExtra("money", cleanOrderData.money);
                know.putExtra("reason", cleanOrderData.end_reason);
                startActivityForResult(know, 101);
                break;
            case R.id.tv_delete:
                // Deletion runs only from onConfirm; cancelling the dialog does nothing.
                DialogCreate.createHuodongDeleteDialog(mContext, R.layout.cancle_delete, "确定删除此订单", new DialogCreate.DialogOnclickListener() {
                    @Override
                    public void onConfirm() {
                       deleteCleanOrder();
                    }

                    @Override
                    public void cancel() {

                    }

                });

                break;

            case R.id.tv_rule:

                //取消预约规则

                RequestBackUtil.recordFoot(AppApplication.getInstance().getUserbean(mContext).getId(), "取消预约规则", "");
                // The rule page is a web page opened in HuoDongDetailBActivity, built from a fixed
                // host prefix plus the order's forward path, with "111" passed as from.
                Intent rule = new Intent(mContext, HuoDongDetailBActivity.class);
                rule.putExtra("urls", "http://www.app-host.example/" + cleanOrderData.forward);
                rule.putExtra("from", "111");
                Log.e("urls", "http://www.app-host.example/" + cleanOrderData.forward);
                mContext.startActivity(rule);
                break;
            case R.id.tv_contact_shop:

                //联系商家
                Intent intentTel = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + cleanOrderData.mphone));
                // NEW_TASK starts the dialer in its own task.
                intentTel.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(intentTel);
                break;
            case R.id.tv_evaluate:
                //去评价
                Intent tv_evaluate = new Intent(mContext, OtherCommentActivity.class);
                // The comment screen receives the order code, the sid as "mid", and mtype.
                tv_evaluate.putExtra("order_code", cleanOrderData.order_code);
                tv_evaluate.putExtra("mid", cleanOrderData.sid);
                tv_evaluate.putExtra("mtype", cleanOrderData.mtype);
                startActivityForResult(tv_evaluate, 200);
                break;
            case R.id.tv_append_evaluation:
                Intent add = new Intent(mContext, OtherSecondCommentActivity.class);
                add.putExtra("order_code", cleanOrderData.order_code);
                // Same target screen as the comment view below, but with position 1 and request
                // code 300.
                add.putExtra("position", 1);
                startActivityForResult(add, 300);
                break;
            case R.id.tv_know_comment:

                Intent i = new Intent(mContext, OtherSecondCommentActivity.class);
                i.putExtra("order_code", cleanOrderData.order_code);
                // Result code 103 from this screen makes onActivityResult send status 10.
                startActivityForResult(i, 103);
                break;
            case R.id.tv_refund_process://查看退款流程
                // The stored authorization value, empty if none, is put into the query string of
                // the refund-details page along with uid and the order code.
                String Authorization = SharedPreferences.getInstance().getString("authorization", "");
                Intent bargainIntent = new Intent(mContext, HuoDongDetailBActivity.class);
                bargainIntent.putExtra("urls", "https://www.app-host.example/share/refundDetailsOrder.html?Authorization=" + Authorization + "&uid=" + uid + "&order_code=" + cleanOrderData.order_code);
                bargainIntent.putExtra("from", "111");
                startActivity(bargainIntent);
                break;
        }
    }
}
