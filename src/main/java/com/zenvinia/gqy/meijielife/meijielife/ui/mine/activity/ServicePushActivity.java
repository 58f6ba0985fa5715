/*
 * Lets a user buy neighbourhood push days: they pick an area and neighbourhoods in child screens,
 * type a day count, see a server-priced total, then pay through Alipay or WeChat. Edits to the
 * count or days fields call askMoney, which stores the unit price in bz and the total in all, and
 * a 100 ms timer toggles the pay button from the money label. Paying runs showPopupWindow,
 * orderCode, getSign and then an Alipay worker thread or wxpay, each step started from the
 * previous success callback. Results return through mHandler or the noty_pay_refresh broadcast and
 * open RechergeResultActivity with TYPE 4.
 */
package com.zenvinia.gqy.meijielife.meijielife.ui.mine.activity;

import android.annotation.SuppressLint;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alipay.sdk.app.PayTask;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.tencent.mm.sdk.modelpay.PayReq;
import com.tencent.mm.sdk.openapi.IWXAPI;
import com.tencent.mm.sdk.openapi.WXAPIFactory;
import com.zenvinia.gqy.meijielife.meijielife.R;
import com.zenvinia.gqy.meijielife.meijielife.base.AppApplication;
import com.zenvinia.gqy.meijielife.meijielife.base.AppComponent;
import com.zenvinia.gqy.meijielife.meijielife.base.BaseActivity;
import com.zenvinia.gqy.meijielife.meijielife.http.HttpResponseHandler;
import com.zenvinia.gqy.meijielife.meijielife.http.RequestUtil;
import com.zenvinia.gqy.meijielife.meijielife.model.PayResult;
import com.zenvinia.gqy.meijielife.meijielife.ui.mine.adapter.ExplainAdapter;
import com.zenvinia.gqy.meijielife.meijielife.ui.mine.bean.ExplainInfo;
import com.zenvinia.gqy.meijielife.meijielife.ui.mine.demo.AuthResult;
import com.zenvinia.gqy.meijielife.meijielife.util.WaitDialog;
import com.zenvinia.gqy.meijielife.meijielife.view.RefreshListView;

import java.io.IOException;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;

import okhttp3.Request;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 小区推送
 */
public class ServicePushActivity extends BaseActivity {

    private Context mContext;
    private IWXAPI api;
    @BindView(R.id.tv_area)
    TextView tvArea;
    @BindView(R.id.rl_area)
    RelativeLayout rlArea;
    @BindView(R.id.tv_numbers)
    EditText tvNumbers;
    @BindView(R.id.rl_number)
    RelativeLayout rlNumber;
    @BindView(R.id.tv_sfbz)
    TextView tvBz;
    @BindView(R.id.tv_money)
    TextView tvMoney;
    @BindView(R.id.tv_pay_now)
    TextView tvPayNow;
    @BindView(R.id.back)
    ImageView back;
    @BindView(R.id.et_days)
    EditText etDays;
    @BindView(R.id.mlv_service_push)
    RefreshListView mListView;
    @BindView(R.id.gs)
    TextView gs;
    private PopupWindow popupWindow;
    /**
     * The area chosen in ChoiseAreaActivity. selectId is sent back to that screen so it can
     * preselect the area, and -1 is sent while no name is held.
     */
    private int selectId;
    private String selectName;
    /**
     * The neighbourhood selection string from the tempBuff extra of ChoiseNeighbourhoodsActivity.
     * While it is empty the pay button only toasts, and otherwise it is sent as the plots
     * parameter of the order.
     */
    private String selectStr;
    /**
     * Overlay shown at half alpha behind the payment popup and hidden again by the popup's dismiss
     * listener.
     */
    private TextView tv_cover;
    String orderCode;
    /**
     * Check icons inside the popup. getSign picks the payment method by which of them currently
     * shows the check drawable, so the popup must have set them before the order callbacks run.
     */
    ImageView wx;
    ImageView zfb;
    String selectedListText;
    private static final int SDK_PAY_FLAG = 1;
    private static final int SDK_AUTH_FLAG = 2;
    /**
     * Unit price string and computed total from the last successful askMoney reply. orderCode
     * sends both, so they reflect whichever reply arrived last.
     */
    String bz;
    double all;
    private int uid;
    /**
     * Polling timer started by listenETisempty and cancelled in onDestroy.
     */
    Timer timer;
    TimerTask timerTask;
    /**
     * Progress dialog for the hand-off to a payment app. It is replaced on every getSign success
     * and dismissed by whichever later step finishes first.
     */
    WaitDialog waitDialog;
    /**
     * Explanation rows for mListView, filled by the getExplain callback and handed to the adapter
     * through handler message 1.
     */
    private List<ExplainInfo> list;
    private ExplainAdapter mListViewAdapter;

    @SuppressLint("HandlerLeak")
    private Handler mHandler = new Handler() {
        @SuppressWarnings("unused")
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case SDK_PAY_FLAG: {
                    @SuppressWarnings("unchecked")
                    PayResult payResult = new PayResult((Map<String, String>) msg.obj);
                    //获取支付宝支付结果
                    String resultInfo = payResult.getResult();
                    //状态码9000表示支付成功
                    String resultStatus = payResult.getResultStatus();
                    if (TextUtils.equals(resultStatus, "9000")) {
                        if (waitDialog != null) {
                            waitDialog.dismiss();
                        }
                        Intent intent=new Intent(ServicePushActivity.this,RechergeResultActivity.class);
                        intent.putExtra("TYPE","4");
                        intent.putExtra("code",0);
                        startActivity(intent);
                        finish();
                    } else {
                        //反之为失败
                        Toast.makeText(ServicePushActivity.this, "支付失败", Toast.LENGTH_SHORT).show();
                        Intent intent=new Intent(ServicePushActivity.this,RechergeResultActivity.class);
                        intent.putExtra("TYPE","4");
                        intent.putExtra("code",1);
                        startActivity(intent);
                        finish();
                    }
                    break;
                }
                // Auth results only raise a toast that includes the auth code and never change the
                // payment flow.
                case SDK_AUTH_FLAG: {
                    @SuppressWarnings("unchecked")
                    AuthResult authResult = new AuthResult((Map<String, String>) msg.obj, true);
                    String resultStatus = authResult.getResultStatus();
                    // 判断resultStatus 为“9000”且result_code
                    // 为“200”则代表授权成功
                    if (TextUtils.equals(resultStatus, "9000") && TextUtils.equals(authResult.getResultCode(), "200")) {
                        Toast.makeText(ServicePushActivity.this, "授权成功\n" + String.format("authCode:%s", authResult.getAuthCode()), Toast.LENGTH_SHORT).show();

                    } else {
                        // 其他状态值则为授权失败
                        Toast.makeText(ServicePushActivity.this, "授权失败" + String.format("authCode:%s", authResult.getAuthCode()), Toast.LENGTH_SHORT).show();

                    }
                    break;
                }
                default:
                    break;
            }

        }
    };
    /**
     * WeChat pay parameters that wxpay fills from the server reply before copying them into the
     * PayReq.
     */
    String appid = "";
    String nonceStr = "";
    String partnerId = "";
    String timeStamp = "";
    String wxsign = "";
    String prepayId = "";
    String paySign = "";
    /**
     * Used both to create api in onCreate and as the PayReq appId in wxpay.
     */
    private String WX_APPID = "YOUR_WX_APP_ID";
    IWXAPI mWxApi;

    /**
     * Applies the pay-button state chosen on the timer thread. Message 273 makes the button
     * unclickable with the button_pay background, and 546 makes it clickable with button_pay_can.
     * The view changes happen here because the timer runs off the main thread.
     */
    Handler handler1 = new Handler() {
        @Override
        public void handleMessage(Message msg) {

            if (msg.what == 273) {
                tvPayNow.setClickable(false);
                tvPayNow.setBackgroundResource(R.drawable.button_pay);
            } else if (msg.what == 546) {
                tvPayNow.setClickable(true);
                tvPayNow.setBackgroundResource(R.drawable.button_pay_can);
            }
        }
    };

    /**
     * Main-thread sink for getExplain. Message 1 pushes the filled list into the adapter and
     * refreshes it, and message 0 shows a network error toast.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 0:
                    Toast.makeText(ServicePushActivity.this, "网络异常,请稍后再试", Toast.LENGTH_SHORT).show();
                    break;
                case 1:
                    mListViewAdapter.add(list);
                    mListViewAdapter.notifyDataSetChanged();
                    Log.e("lists.size", list.size() + "个");
                    break;
                default:
                    break;
            }
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_service_push);
        // bind must follow setContentView so the bound fields exist before initView and the
        // listeners below use them.
        ButterKnife.bind(this);
        api = WXAPIFactory.createWXAPI(this, WX_APPID);
        uid = AppApplication.getInstance().getUserbean(this).getId();
        initView();
        listenETisempty();
        showLoad("");
        // The loading dialog opened by showLoad is closed by dismiss in both getExplain callbacks.
        getExplain(2);
        // The reply from getExplain appends to this same list object, which handler then passes to
        // the adapter.
        list = new ArrayList<>();
        mListViewAdapter = new ExplainAdapter(this, list);
        mListView.setAdapter(mListViewAdapter);
        gs.setVisibility(View.GONE);
        // Both text watchers re-price on every edit. With both fields non-empty they call
        // askMoney, and otherwise they blank the unit price and total. tvNumbers is not focusable,
        // so it changes only through setText in onActivityResult.
        tvNumbers.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {

                if ((!tvNumbers.getText().toString().isEmpty()) && (!TextUtils.isEmpty(etDays.getText().toString()))) {
                    askMoney(tvNumbers.getText().toString(), etDays.getText().toString());
                } else {
                    tvBz.setText("");
                    tvMoney.setText("");
                }

            }
        });
        etDays.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // String.matches needs the whole text to match, so only a lone 0 is cleared: 0
                // becomes empty, while 05 and 10 are kept. Clearing fires this watcher again with
                // empty text, which takes the blanking branch.
                if (etDays.getText().toString().matches("^0")) {
                    etDays.setText("");
                }
                if ((!tvNumbers.getText().toString().isEmpty()) && (!TextUtils.isEmpty(etDays.getText().toString()))) {
                    askMoney(tvNumbers.getText().toString(), etDays.getText().toString());
                } else {
                    tvBz.setText("");
                    tvMoney.setText("");
                }
            }
        });
        // The receiver stays registered until onDestroy unregisters it.
        registerBroadcastReceiver();
    }


    @Override
    public void getIntentData() {

    }

    @Override
    public void setUpView() {

    }

    @Override
    public void setUpData() {

    }

    @Override
    protected void setupActivityComponent(AppComponent appComponent) {

    }

    @Override
    public void setUpEvent() {

    }

    @Override
    public boolean hideHeadView() {
        return true;
    }

    /**
     * Fetches explanation texts of the given type and appends the content of each element of the
     * reply's data array to list. It then posts message 1 so the adapter updates on the main
     * thread. An empty reply changes nothing. On a JSON error, entries parsed before the error
     * stay in the list but no message is posted.
     */
    private void getExplain(int type) {
        RequestUtil.getExplain(type, new HttpResponseHandler() {
            @Override
            public void onSuccess(String content) {
                super.onSuccess(content);
                dismiss();
                if (!TextUtils.isEmpty(content)) {
                    try {
                        String data = new JSONObject(content).getString("data");
                        JSONArray jsonArray = new JSONArray(data);
                        Log.e("获取说明", data);
                        for (int i = 0; i < jsonArray.length(); i++) {
                            String area = ((JSONObject) jsonArray.get(i)).getString("content");
                            ExplainInfo explainInfo = new ExplainInfo();
                            explainInfo.setContent(area);
                            list.add(explainInfo);
                        }
                        handler.sendEmptyMessage(1);
                    } catch (JSONException e) {

                        e.printStackTrace();
                    }
                }
            }

            @Override
            public void onFailure(Request request, IOException e) {
                super.onFailure(request, e);
                dismiss();
            }
        });
    }

    /**
     * tvNumbers and tvMoney are made unfocusable so they act as display fields. Tapping the days
     * field selects its whole text so a newly typed number replaces it.
     */
    private void initView() {
        tv_cover = (TextView) findViewById(R.id.tv_cover);
        tvNumbers.setText("");
        tvMoney.setFocusable(false);
        tvNumbers.setFocusable(false);
        tvPayNow.setBackgroundResource(R.drawable.button_pay);
        etDays.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                etDays.selectAll();
            }
        });
    }

    /**
     * Requests the unit price for the given neighbourhood and day counts, then multiplies it
     * locally by the two field values. For example, push_value 2.5 with 3 neighbourhoods and 10
     * days gives all = 75.0 and the label 75.0元. A failure changes nothing.
     */
    private void askMoney(String plot_count, String day_count) {
        RequestUtil.getMoney(plot_count, day_count, new HttpResponseHandler() {
            @Override
            public void onSuccess(String content) {
                super.onSuccess(content);
                if (!TextUtils.isEmpty(content)) {
                    try {
                        String money = (new JSONObject(content)).getJSONObject("data").getString("push_value");

                        bz = money;
                        tvBz.setText(money + "元/天/小区");
                        // The counts are re-read from the fields rather than taken from the
                        // parameters, so the total uses the text present when the reply arrives.
                        double price = Double.parseDouble(money);
                        double numbers = Double.parseDouble(tvNumbers.getText().toString());
                        double days = Double.parseDouble(etDays.getText().toString());
                        all = price * numbers * days;
                        tvMoney.setText(all + "元");
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            }

            @Override
            public void onFailure(Request request, IOException e) {
                super.onFailure(request, e);

            }
        });
    }

    /**
     * One handler serves the four bound clicks. Paying needs a neighbourhood selection and a day
     * count before the popup opens. The two row clicks start chooser screens, whose replies return
     * in onActivityResult under request codes 1 and 222.
     */
    @OnClick({R.id.back, R.id.rl_area, R.id.rl_number, R.id.tv_pay_now})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.tv_pay_now:
                if (TextUtils.isEmpty(selectStr)) {
                    showToast("请先选择小区");
                } else if (TextUtils.isEmpty(etDays.getText().toString())) {
                    showToast("请填写推送天数");
                } else {
                    showPopupWindow();

                }
                break;
            case R.id.rl_area:
                Intent intent = new Intent(this, ChoiseAreaActivity.class);
                if (TextUtils.isEmpty(selectName)) {
                    // -1 and an empty name tell the area chooser that nothing is selected yet.
                    intent.putExtra("selectid", -1);
                    intent.putExtra("selectName", "");
                } else {
                    intent.putExtra("selectid", selectId);
                    intent.putExtra("selectName", selectName);
                }
                startActivityForResult(intent, 1);
                break;
            case R.id.rl_number:
                Intent intent1 = new Intent(this, ChoiseNeighbourhoodsActivity.class);
                if (TextUtils.isEmpty(selectStr)) {
                    intent1.putExtra("selectStr", "");
                } else {
                    intent1.putExtra("selectStr", selectStr);
                }
                startActivityForResult(intent1, 222);
                break;
        }
    }

    /**
     * Builds a new payment popup on every call, anchored to the bottom of the window with the
     * half-transparent cover behind it. Tapping a row checks its icon and unchecks the other
     * before starting the order, and that is how getSign later learns the chosen method. Both rows
     * send the same order parameters, with an empty district.
     */
    private void showPopupWindow() {
        View view = LayoutInflater.from(this).inflate(R.layout.pop_user, null);
        final TextView tv_cancel = (TextView) view.findViewById(R.id.tv_cancel);
        zfb = (ImageView) view.findViewById(R.id.iv_zfb_unclick);
        wx = (ImageView) view.findViewById(R.id.iv_wx_unclick);
        RelativeLayout rlZfb = (RelativeLayout) view.findViewById(R.id.rl_zfb);
        RelativeLayout rlWx = (RelativeLayout) view.findViewById(R.id.rl_wx);
        tv_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                if (tv_cancel.getText().equals("取消")) {
                    popupWindow.dismiss();
                }
            }
        });
        rlZfb.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                zfb.setImageDrawable(getResources().getDrawable(R.drawable.check));
                wx.setImageDrawable(getResources().getDrawable(R.drawable.not_check));
                popupWindow.dismiss();
                showLoad("");
                orderCode(tvNumbers.getText().toString(), etDays.getText().toString(), uid, "", bz, String.valueOf(all), selectStr);
            }
        });
        rlWx.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                zfb.setImageDrawable(getResources().getDrawable(R.drawable.not_check));
                wx.setImageDrawable(getResources().getDrawable(R.drawable.check));
                popupWindow.dismiss();
                showLoad("");
                orderCode(tvNumbers.getText().toString(), etDays.getText().toString(), uid, "", bz, String.valueOf(all), selectStr);
            }
        });
        popupWindow = new PopupWindow(this);
        popupWindow.setContentView(view);
        popupWindow.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        popupWindow.setWidth(ViewGroup.LayoutParams.FILL_PARENT);
        // Outside touch plus focus lets a tap outside or the back key dismiss the popup, and the
        // dismiss listener then hides the cover.
        popupWindow.setOutsideTouchable(true);
        popupWindow.setFocusable(true);
        popupWindow.setBackgroundDrawable(getResources().getDrawable(R.color.bg_pop));
        popupWindow.showAtLocation(back, Gravity.BOTTOM, 0, 0);
        tv_cover.setVisibility(View.VISIBLE);
        tv_cover.setAlpha((float) 0.5);
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                tv_cover.setVisibility(View.INVISIBLE);
            }
        });
    }

    /**
     * Creates the push order on the server, reads orderCode from the reply's data object and
     * passes it straight to getSign. On success the loading dialog stays up for getSign to
     * dismiss, and on failure it is dismissed here.
     */
    private void orderCode(String plot_count, String day_count, int uid, String district, String push_value, String push_money, String plots) {
        RequestUtil.getServicePush(plot_count, day_count, uid, district, push_value, push_money, plots, new HttpResponseHandler() {
            @Override
            public void onSuccess(String content) {
                super.onSuccess(content);
                if (!TextUtils.isEmpty(content)) {
                    try {
                        String jsonData = new JSONObject(content).getString("data");
                        JSONObject jsonObject = new JSONObject(jsonData);
                        orderCode = jsonObject.getString("orderCode");
                        Log.e("订单号=", orderCode);
                        getSign(orderCode);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            }

            @Override
            public void onFailure(Request request, IOException e) {
                super.onFailure(request, e);
                dismiss();
            }
        });
    }

    /**
     * Fetches the signed order string from objects and branches on the checked icon. For Alipay, a
     * PayTask on a worker thread posts its result map to mHandler. For WeChat, a wait dialog is
     * shown and wxpay is called with the order code and type APP. If neither icon shows the check
     * drawable, nothing further happens.
     */
    private void getSign(final String orderCode) {
        RequestUtil.getSign(orderCode, new HttpResponseHandler() {
            @Override
            public void onSuccess(String content) {
                super.onSuccess(content);
                dismiss();
                if (!TextUtils.isEmpty(content)) {
                    try {
                        final String data = new JSONObject(content).getString("objects");

                        // Drawables loaded from the same resource share a constant state, so this
                        // comparison tests whether the icon was last set to check.
                        if ((zfb.getDrawable().getCurrent().getConstantState()).equals(zfb.getResources().getDrawable(R.drawable.check).getConstantState())) {
                            waitDialog = new WaitDialog(ServicePushActivity.this);
                            waitDialog.setContent("跳转到支付宝");
                            waitDialog.show();
                            final Runnable payRunnable = new Runnable() {

                                @Override
                                public void run() {
                                    PayTask alipay = new PayTask(ServicePushActivity.this);
                                    Map<String, String> result = alipay.payV2(data, true);
                                    Log.i("msp", result.toString());
                                    Message msg = new Message();
                                    msg.what = SDK_PAY_FLAG;
                                    msg.obj = result;
                                    mHandler.sendMessage(msg);
                                }
                            };
                            if (waitDialog != null) {
                                waitDialog.dismiss();
                            }
                            // 必须异步调用
                            Thread payThread = new Thread(payRunnable);
                            payThread.start();
                        } else if ((wx.getDrawable().getCurrent().getConstantState()).equals(wx.getResources().getDrawable(R.drawable.check).getConstantState())) {
                            waitDialog = new WaitDialog(ServicePushActivity.this);
                            waitDialog.setContent("跳转到微信支付");
                            waitDialog.show();
                            wxpay(orderCode, "APP");
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            }

            @Override
            public void onFailure(Request request, IOException e) {
                super.onFailure(request, e);
                dismiss();
            }
        });
    }

    /**
     * Reads the partner id, prepay id, nonce, timestamp and sign from the objects reply into
     * fields. It builds a PayReq with package Sign=WXPay and the server's signature, then sends
     * it. sendReq returns no payment outcome, so this class learns the result only through
     * weixinPayResultReceiver.
     */
    private void wxpay(String orderCode, String t) {
        RequestUtil.getWeChat(orderCode, t, new HttpResponseHandler() {
            @Override
            public void onSuccess(String content) {
                super.onSuccess(content);
                if (waitDialog != null) {
                    waitDialog.dismiss();
                }
                if (!TextUtils.isEmpty(content)) {
                    try {
                        String data = new JSONObject(content).getString("objects");
                        JSONObject jsonObject = new JSONObject(data);
                        partnerId = jsonObject.getString("partnerid");
                        timeStamp = jsonObject.getString("timeStamp");
                        String status = jsonObject.getString("status");
                        prepayId = jsonObject.getString("prepayid");
                        String packageStr = jsonObject.getString("packageStr");
                        appid = jsonObject.getString("appid");
                        nonceStr = jsonObject.getString("nonceStr");
                        String out_trade_no = jsonObject.getString("out_trade_no");
                        String msg = jsonObject.getString("msg");
                        paySign = jsonObject.getString("paySign");
                        IWXAPI mWxApi = WXAPIFactory.createWXAPI(ServicePushActivity.this, WX_APPID, false);
                        mWxApi.registerApp(WX_APPID);
                        if (null != mWxApi) {
                            PayReq request = new PayReq();
                            // appId comes from WX_APPID, not from the appid in the reply.
                            request.appId = WX_APPID;

                            try {
                                request.partnerId = partnerId;
                                request.prepayId = prepayId;
                                request.nonceStr = nonceStr;
                                request.timeStamp = timeStamp;
                                request.packageValue = "Sign=WXPay";
                                LinkedHashMap<String, Object> signMap = new LinkedHashMap<>();
                                signMap.put("appid", appid);
                                signMap.put("noncestr", nonceStr);
                                signMap.put("package", "Sign=WXPay");
                                signMap.put("partnerid", partnerId);
                                signMap.put("prepayid", prepayId);
                                signMap.put("timestamp", timeStamp);

                                Log.e("paySign==", paySign);
                                Log.e("timeStamp", timeStamp);
                                Log.e("sign_change", wxsign);
                                Log.e("appid", appid);
                                Log.e("noncestr", nonceStr);
                                Log.e("partnerid", partnerId);
                                Log.e("prepayid", prepayId);
                                // 使用服务器返回的签名
                                request.sign = paySign;
                            } catch (Exception e) {
                                e.printStackTrace();
                            }

                            mWxApi.sendReq(request);
                            Log.e("发起微信支付申请", "111111111");
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            }

            @Override
            public void onFailure(Request request, IOException e) {
                super.onFailure(request, e);
            }
        });
    }


    /**
     * Starts a timer that fires at once and then every 100 ms. Each tick reads the money label on
     * the timer thread and posts 273 to handler1 when the label reads exactly 元, or 546 otherwise.
     */
    public void listenETisempty() {
        timerTask = new TimerTask() {

            @Override
            public void run() {


                //判断金额是否为空，然后设置按钮是否可用
                if ((tvMoney.getText().toString().equals("元")) || (tvMoney.getText().toString() == null)) {
                    Message msg = Message.obtain();
                    msg.what = 273;
                    handler1.sendMessage(msg);

                } else {
                    Message msg = Message.obtain();
                    msg.what = 546;
                    handler1.sendMessage(msg);

                }

            }

        };
        //创建定时器
        timer = new Timer();
        //每100毫秒检查一次
        timer.schedule(timerTask, 0, 100);
    }

    /**
     * Request 1 returns the chosen area name in result and its id in result1, defaulting to -1.
     * Request 222 returns the selection string in tempBuff, a JSON string list in selectedList and
     * the count in num. Setting tvNumbers fires its text watcher, which re-prices when days are
     * filled.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case 1:
                String result = data.getExtras().getString("result");//得到新Activity 关闭后返回的数据
                int id = data.getExtras().getInt("result1", -1);
                selectId = id;
                selectName = result;
                Log.d("onActivityResult", "onActivityResult: selectId:" + selectId + "selectName:" + selectName);
                tvArea.setText(result);
                break;
            case 222:
                String selectedListStr = data.getStringExtra("selectedList");
                String tempBuff = data.getStringExtra("tempBuff");
                Log.d("onActivityResult", "onActivityResult: selectedListStr:" + tempBuff);
                selectStr = tempBuff;
                String num = data.getStringExtra("num");
                Gson gson = new Gson();
                List<String> selectedList = gson.fromJson(selectedListStr, new TypeToken<List<String>>() {
                }.getType());
                selectedListText = String.valueOf(selectedList);
                tvNumbers.setText(num);
                break;
        }
    }


    /**
     * Any noty_pay_refresh broadcast opens the result screen with its code extra, or -1 if absent,
     * and closes this activity.
     */
    public BroadcastReceiver weixinPayResultReceiver = new BroadcastReceiver() {

        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            int code = intent.getIntExtra("code", -1);

            Log.d("weixinPayResultReceiver", "onReceive: " + code);
            if ("noty_pay_refresh".equals(action)) {

                Intent i = new Intent(ServicePushActivity.this, RechergeResultActivity.class);
                i.putExtra("code", code);
                i.putExtra("TYPE", "4");
                startActivity(i);

                finish();
            }
        }
    };

    /**
     * 注册通知
     */
    private void registerBroadcastReceiver() {
        IntentFilter myIntentFilter = new IntentFilter();
        myIntentFilter.addAction("noty_pay_refresh");
        //注册广播
        registerReceiver(weixinPayResultReceiver, myIntentFilter);
    }

    /**
     * Cancelling the timer stops the 100 ms posts to handler1, and the receiver registered in
     * onCreate is removed so it cannot fire after destruction.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (timer != null) {
            timer.cancel();
        }
        unregisterReceiver(weixinPayResultReceiver);
    }
}
