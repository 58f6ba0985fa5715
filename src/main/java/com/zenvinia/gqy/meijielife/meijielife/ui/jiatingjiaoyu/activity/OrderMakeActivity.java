/*
 * Order form for a course passed in the intent. It shows the course details and unit price, lets
 * the user choose a quantity from 1 to 99, collects the student and parent names, and then places
 * the order and pays. A pay tap validates the names. A free total goes straight to
 * requestOrder(-1), while a paid total opens a chooser that calls requestOrder with the chosen
 * type. With the returned order code, Alipay or WeChat payment data is fetched and the payment
 * started. Each finished path opens PayResultActivity, sets RESULT_OK and finishes, and WeChat
 * results arrive by broadcast. countPay and realPrice together drive both the shown total and the
 * amount sent.
 */
package com.zenvinia.gqy.meijielife.meijielife.ui.jiatingjiaoyu.activity;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.alipay.sdk.app.PayTask;
import com.githang.statusbar.StatusBarCompat;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.zenvinia.gqy.meijielife.meijielife.R;
import com.zenvinia.gqy.meijielife.meijielife.model.LoginBean;
import com.zenvinia.gqy.meijielife.meijielife.model.PayResult;
import com.zenvinia.gqy.meijielife.meijielife.ui.jiatingjiaoyu.base.BaseActivity;
import com.zenvinia.gqy.meijielife.meijielife.ui.jiatingjiaoyu.base.RequestHelper;
import com.zenvinia.gqy.meijielife.meijielife.ui.jiatingjiaoyu.base.ResponseListener;
import com.zenvinia.gqy.meijielife.meijielife.ui.jiatingjiaoyu.base.Utils;
import com.zenvinia.gqy.meijielife.meijielife.ui.jiatingjiaoyu.bean.AliPayInfoBean;
import com.zenvinia.gqy.meijielife.meijielife.ui.jiatingjiaoyu.bean.Course;
import com.zenvinia.gqy.meijielife.meijielife.ui.jiatingjiaoyu.bean.OrderMakeBean;
import com.zenvinia.gqy.meijielife.meijielife.ui.jiatingjiaoyu.bean.WXPayInfoBean;
import com.zenvinia.gqy.meijielife.meijielife.util.CommenUtil;
import com.zenvinia.gqy.meijielife.meijielife.util.Constants;
import com.zenvinia.gqy.meijielife.meijielife.view.SelectPayPop;

import java.math.BigDecimal;
import java.util.Locale;
import java.util.Map;

public class OrderMakeActivity extends BaseActivity {
    private TextView info;
    private TextView price;
    private TextView contact;
    private TextView sub;
    private TextView add;
    private TextView count;
    private TextView pay;
    private TextView totalPrice;
    private EditText etStuname;
    private EditText etParName;
    private Course course;
    /**
     * Sent with the order as mphone.
     */
    private String serviceTel;

    /**
     * Kept between 1 and 99 by the sub and add buttons.
     */
    private int countPay = 1;
    /**
     * Unit price set in injectData. It is zero when the price is missing or not numeric, which
     * makes the order show as free.
     */
    private BigDecimal realPrice = BigDecimal.ZERO;

    /**
     * Created only when WeChat is chosen, before the order is placed, so requestWXPayInfo can use
     * it.
     */
    private IWXAPI msgApi;

    /**
     * Created with the activity on the main thread, so posted runnables run there. The Alipay
     * worker thread uses it to show a toast.
     */
    private Handler mHandler = new Handler();

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_order_make);

        StatusBarCompat.setStatusBarColor(this, Color.WHITE, true);

        getParam(getIntent());
        // Without a course nothing is set up and the receiver is never registered; onDestroy
        // relies on this.
        if (course == null) finish();
        else {
            initViews();
            bindListeners();
            injectData(course);
            registerReceiver(wxPayResultReceiver, new IntentFilter("noty_pay_refresh"));
        }
    }

    @Override
    protected void getParam(Intent intent) {
        course = (Course) intent.getSerializableExtra("key");
        serviceTel = intent.getStringExtra("service");
    }

    @Override
    protected void initViews() {
        setAppTitle("填写订单");
        info = findViewById(R.id.info);
        price = findViewById(R.id.price);
        contact = findViewById(R.id.contact);
        etStuname = findViewById(R.id.et_stu_name);
        etParName = findViewById(R.id.et_par_name);
        count = findViewById(R.id.count);
        sub = findViewById(R.id.sub);
        add = findViewById(R.id.add);
        totalPrice = findViewById(R.id.total_price);
        pay = findViewById(R.id.pay);
    }

    @Override
    protected void bindListeners() {
        super.bindListeners();

        sub.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                countPay--;
                // Tapping sub at 1 goes to 0 and is clamped back to 1, so the count never drops
                // below one.
                if (countPay < 1) countPay = 1;
                showPrice(calcTotal());
            }
        });

        add.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                countPay++;
                if (countPay > 99) countPay = 99;
                showPrice(calcTotal());
            }
        });

        pay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (TextUtils.isEmpty(etStuname.getText().toString())) {
                    toast("请输入学生姓名");
                    return;
                }

                if (TextUtils.isEmpty(etParName.getText().toString())) {
                    toast("请输入家长姓名");
                    return;
                }

                // The free path is chosen from the label that showPrice writes when the total is
                // not positive.
                if ("免费".equals(totalPrice.getText().toString())) {
                    // 直接下单去成功页面
                    requestOrder(-1);
                } else {
                    // Disabled so a second tap cannot start another order while the chooser is
                    // open. The dismiss listener or a failed request turns it back on.
                    pay.setClickable(false);
                    pay.setText("下单...");
                    choosePayType();
                }
            }
        });
    }

    /**
     * payType -1 means a free order with no payment, 1 means Alipay, and any other value means
     * WeChat.
     */
    private void requestOrder(final int payType) {
        LoginBean.DataBean user = getUser_2();
        BigDecimal total = calcTotal();
        showLoad("");
        RequestHelper.request("lifeFamilyEducation/saveFamilyEducationOrder.htm",
                new RequestHelper.Params()
                        .add("uid", String.valueOf(user.getId()))
                        .add("sid", String.valueOf(course.uid))
                        .add("tel", user.getTel())
                        .add("patriarch_name", etParName.getText().toString())
                        .add("student_name", etStuname.getText().toString())
                        .add("mphone", serviceTel)
                        .add("course_name", course.name)
                        .add("duration", String.valueOf(course.duration))
                        .add("number", String.valueOf(course.number))
                        .add("course_id", String.valueOf(course.id))
                        .add("count", String.valueOf(countPay))
                        .add("money", total.compareTo(BigDecimal.ZERO) <= 0 ? "0" : total.toString())
                        .add("starttime", course.starttime)
                        .add("endtime", course.endtime),
                new ResponseListener<OrderMakeBean>(OrderMakeBean.class) {
                    @Override
                    public void onSuccess(OrderMakeBean data) {
                        dismiss();
                        if (data.success) {
                            // Success without an order code is treated as a failure, since payment
                            // cannot continue without it.
                            if (data.data == null || TextUtils.isEmpty(data.data.orderCode)) {
                                onFailure("下单失败");
                            } else {
                                if (payType == -1) {
                                    // error_code 0 opens the result page with success true. Any
                                    // other code opens it without the extra, but the activity
                                    // still finishes with RESULT_OK.
                                    if (data.error_code == 0) {
                                        Intent intent = new Intent(mContext, PayResultActivity.class);
                                        intent.putExtra("success", true);
                                        startActivity(intent);
                                        setResult(Activity.RESULT_OK);
                                        finish();
                                    } else {
                                        startActivity(new Intent(mContext, PayResultActivity.class));
                                        setResult(Activity.RESULT_OK);
                                        finish();
                                    }
                                } else {
                                    if (payType == 1) {
                                        requestAliPayInfo(data.data.orderCode);
                                    } else {
                                        requestWXPayInfo(data.data.orderCode);
                                    }
                                }
                            }
                        } else {
                            onFailure(data.msg);
                        }
                    }

                    // Every failure, including ones routed here from onSuccess, hides the loader
                    // and restores the pay button.
                    @Override
                    public void onFailure(String e) {
                        dismiss();
                        toast(e);
                        pay.setClickable(true);
                        pay.setText("去支付");
                    }
                });
    }

    private void choosePayType() {
        final SelectPayPop typeChooseWindow = new SelectPayPop(mContext);
        typeChooseWindow.showAtLocation(getWindow().getDecorView(), Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
        typeChooseWindow.setOnPopupWindowClickListener(new SelectPayPop.OnSelectedListener() {
            @Override
            public void onClick(int type) {
                // Type 1 places an Alipay order. Any other type is checked for an installed WeChat
                // app first.
                if (type == 1) {
                    //支付宝
                    requestOrder(1);
                } else {
                    // msgApi is assigned here, before the order request, because requestWXPayInfo
                    // registers with it and sends through it.
                    msgApi = WXAPIFactory.createWXAPI(mContext, null);
                    if (!CommenUtil.isWeChatAppInstalled(mContext, msgApi)) {
                        // No order is placed. The pay button is restored by the dismiss listener
                        // when the chooser closes.
                        toast("未安装微信");
                    } else {
                        requestOrder(type);
                    }
                }
            }

            @Override
            public void onTouch() {
                typeChooseWindow.dismiss();
            }
        });
        // Whenever the chooser closes, for any reason, the pay button returns to its ready state.
        typeChooseWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                pay.setClickable(true);
                pay.setText("去支付");
            }
        });
    }

    private void requestAliPayInfo(String orderCode) {
        RequestHelper.request("pay/getAliPayInfo.htm",
                new RequestHelper.Params().add("orderCode", orderCode),
                new ResponseListener<AliPayInfoBean>(AliPayInfoBean.class) {
                    @Override
                    public void onSuccess(AliPayInfoBean data) {
                        // Empty payment data is reported through onFailure, with statusCode as the
                        // message.
                        if (!TextUtils.isEmpty(data.objects)) {
                            final String objects = data.objects;
                            // payV2 waits until the Alipay flow ends, so it runs on a new thread
                            // rather than the main thread.
                            new Thread(new Runnable() {

                                @Override
                                public void run() {
                                    PayTask alipay = new PayTask(OrderMakeActivity.this);
                                    Map<String, String> result = alipay.payV2(objects, true);
                                    Log.i("msp", result.toString());

                                    PayResult payResult = new PayResult(result);
                                    String resultStatus = payResult.getResultStatus();
                                    // 判断resultStatus 为9000则代表支付成功
                                    if (TextUtils.equals(resultStatus, "9000")) {
                                        Intent intent = new Intent(mContext, PayResultActivity.class);
                                        intent.putExtra("success", true);
                                        startActivity(intent);
                                        setResult(Activity.RESULT_OK);
                                        finish();
                                    } else {
                                        // A toast must be shown from the main thread, so it is
                                        // posted through mHandler from this worker thread.
                                        mHandler.post(new Runnable() {
                                            @Override
                                            public void run() {
                                                toast("支付失败");
                                            }
                                        });

                                        // A failed or cancelled payment still opens the result
                                        // page, without the success extra, and finishes.
                                        startActivity(new Intent(mContext, PayResultActivity.class));
                                        setResult(Activity.RESULT_OK);
                                        finish();
                                    }
                                }
                            }).start();

                        } else {
                            onFailure(data.statusCode);
                        }
                    }

                    @Override
                    public void onFailure(String e) {
                        toast(e);

                        pay.setClickable(true);
                        pay.setText("去支付");
                    }
                });
    }

    private void requestWXPayInfo(final String orderCode) {
        RequestHelper.request("pay/getPreReqParamsModel.htm",
                new RequestHelper.Params()
                        .add("orderCode", orderCode)
                        .add("t", "APP"),
                new ResponseListener<WXPayInfoBean>(WXPayInfoBean.class) {
                    @Override
                    public void onSuccess(WXPayInfoBean data) {
                        // Only the status "00000" carries usable WeChat payment fields.
                        if (TextUtils.equals("00000", data.statusCode)) {
                            WXPayInfoBean.WXPayInfo info = data.objects;
                            // The server's app id is stored in Constants.APPID and registered with
                            // msgApi before the request is sent.
                            Constants.APPID = info.appid;
                            msgApi.registerApp(info.appid);

                            // The request is filled field by field from the server reply. Nothing
                            // waits for a result here; wxPayResultReceiver handles the
                            // noty_pay_refresh broadcast.
                            PayReq request = new PayReq();
                            request.appId = info.appid;
                            request.partnerId = info.partnerid;
                            request.prepayId = info.prepayid;
                            request.packageValue = info.packageStr;
                            request.nonceStr = info.nonceStr;
                            request.timeStamp = info.timeStamp;
                            request.sign = info.paySign;
                            msgApi.sendReq(request);
                        } else {
                            onFailure(data.message);
                        }
                    }

                    @Override
                    public void onFailure(String e) {
                        toast(e);

                        pay.setClickable(true);
                        pay.setText("去支付");
                    }
                });
    }

    private void injectData(Course data) {
        // The four lines show name, duration in minutes, session count and validity range, with
        // both dates passed through Utils.transDate.
        info.setText(String.format(Locale.CHINA, "【课程名称】 %s\n" + "【课程时长】 %d分钟\n" + "【上课次数】 %d次\n" + "【有效期限】 %s到%s",
                Utils.checkString(data.name),
                data.duration,
                data.number,
                Utils.transDate(data.starttime),
                Utils.transDate(data.endtime)));
        // dis_type 0 shows the original price. Any other value shows the discounted price, or "免费"
        // when dis_price is empty.
        if (data.dis_type == 0) {
            // 原价购买
            price.setText(String.format(Locale.CHINA, "￥%s", Utils.checkString(data.price)));
        } else {
            if (!TextUtils.isEmpty(data.dis_price)) {
                price.setText(String.format(Locale.CHINA, "￥%s", Utils.checkString(data.dis_price)));
            } else {
                price.setText("免费");
            }
        }
        contact.setText(String.format(Locale.CHINA, "%s", getUser_2().getTel()));
        // new BigDecimal throws on null, empty or non-numeric text, and all of these fall back to
        // zero. For example, "19.9" parses to 19.9 and "" gives 0, which makes the total free.
        if (data.dis_type == 0) {
            try {
                realPrice = new BigDecimal(data.price);
            } catch (Exception e) {
                realPrice = BigDecimal.ZERO;
            }
        } else {
            try {
                realPrice = new BigDecimal(data.dis_price);
            } catch (Exception e) {
                realPrice = BigDecimal.ZERO;
            }
        }
        showPrice(calcTotal());
    }

    private void showPrice(BigDecimal price) {
        count.setText(String.valueOf(countPay));
        // A positive total shows the amount with a pay label. Zero shows "免费" and "立即参与", and that
        // label is what the pay click checks for the free path.
        if (price.compareTo(BigDecimal.ZERO) > 0) {
            totalPrice.setText(String.format(Locale.CHINA, "合计: ￥%s", price.toString()));
            pay.setText("去支付");
        } else {
            totalPrice.setText("免费");
            pay.setText("立即参与");
        }
    }

    private BigDecimal calcTotal() {
        // The scale of the unit price is kept, so 19.90 × 3 gives 59.70.
        return realPrice.multiply(BigDecimal.valueOf(countPay));
    }

    /**
     * code 0 means success. A missing code defaults to -1 and opens the result page as a failure,
     * but the activity still returns RESULT_OK.
     */
    public BroadcastReceiver wxPayResultReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (TextUtils.equals("noty_pay_refresh", intent.getAction())) {
                int code = intent.getIntExtra("code", -1);
                Intent newIntent = new Intent(mContext, PayResultActivity.class);
                newIntent.putExtra("success", code == 0);
                startActivity(newIntent);

                OrderMakeActivity.this.setResult(RESULT_OK);
                finish();
            }
        }
    };

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Drops any toast still waiting from the Alipay thread so it does not run after the
        // activity is gone.
        mHandler.removeCallbacksAndMessages(null);
        // the receiver is only registered when a course was passed in
        if (course != null) {
            unregisterReceiver(wxPayResultReceiver);
        }
    }
}
