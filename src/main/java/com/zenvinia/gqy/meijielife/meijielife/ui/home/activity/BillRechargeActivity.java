/*
 * Lets the signed-in user buy a mobile top-up for their own registered number and pay for it with
 * Alipay or WeChat Pay. On start, the screen fetches the top-up items for that number and fills a
 * grid. Tapping an item stores its price, name, id and amount in fields, then opens a bottom popup
 * where the user picks a payment method. Picking a method creates an order, fetches signing data
 * for that order code, and then either runs Alipay or requests WeChat parameters; each step starts
 * only from the previous step's success callback. Alipay results return through mHandler and
 * WeChat results through a broadcast receiver, and both open RechergeResultActivity with the
 * amount and a result code.
 */
package com.zenvinia.gqy.meijielife.meijielife.ui.home.activity;

import android.annotation.SuppressLint;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.alipay.sdk.app.PayTask;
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
import com.zenvinia.gqy.meijielife.meijielife.ui.home.adapter.BillGridViewAdapter;
import com.zenvinia.gqy.meijielife.meijielife.ui.mine.activity.QuestionsActivity;
import com.zenvinia.gqy.meijielife.meijielife.ui.mine.activity.RechergeResultActivity;
import com.zenvinia.gqy.meijielife.meijielife.ui.mine.bean.BillGridViewInfo;
import com.zenvinia.gqy.meijielife.meijielife.ui.mine.demo.AuthResult;
import com.zenvinia.gqy.meijielife.meijielife.util.DialogManager;
import com.zenvinia.gqy.meijielife.meijielife.util.WaitDialog;
import com.zenvinia.gqy.meijielife.meijielife.view.MyGrideView;

import java.io.IOException;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Request;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Fields carry state between callbacks. A grid tap sets money, mContent, itemId and
 * rechargeAmount, which are read later when the order is created and when the result screen opens.
 */
public class BillRechargeActivity extends BaseActivity implements View.OnClickListener {
    private ImageView back;
    private RelativeLayout questions, record;
    private MyGrideView myGrideView;
    private BillGridViewAdapter mGridViewAdapter;
    private TextView mPhone;
    private PopupWindow popupWindow;
    IWXAPI mWxApi;
    private TextView tv_cover;
    ImageView zfb;
    ImageView wx;
    /**
     * Read from the phone label at the moment a payment row is tapped, so the order targets the
     * number shown there.
     */
    String mobileNo;
    String mContent;
    String money;
    String itemId;
    /**
     * Holds the last tapped item's amount and is sent as the CS extra to the result screen by the
     * Alipay path and by the WeChat receiver.
     */
    String rechargeAmount;
    /**
     * Set from the order-creation response and passed on to getSign.
     */
    String orderCode;
    private TextView city;
    /**
     * Read once in onCreate from the stored user bean and sent with every order request.
     */
    private int uid;
    private Context mContext;

    /**
     * These are the what codes that mHandler switches on. The Alipay worker thread posts
     * SDK_PAY_FLAG together with the SDK's result map.
     */
    private static final int SDK_PAY_FLAG = 1;
    private static final int SDK_AUTH_FLAG = 2;
    /**
     * Created in onCreate with WX_APPID; wxpay builds its own IWXAPI instead of using this one.
     */
    private IWXAPI api;
    /**
     * Created only on the WeChat path, so the Alipay success branch null-checks it before
     * dismissing.
     */
    WaitDialog waitDialog;

    @SuppressLint("HandlerLeak")
    private Handler mHandler = new Handler() {
        @SuppressWarnings("unused")
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case SDK_PAY_FLAG: {
                    @SuppressWarnings("unchecked")
                    PayResult payResult = new PayResult((Map<String, String>) msg.obj);
                    String resultInfo = payResult.getResult();
                    String resultStatus = payResult.getResultStatus();
                    // 判断resultStatus 为9000则代表支付成功
                    if (TextUtils.equals(resultStatus, "9000")) {
                        if (waitDialog != null) {
                            waitDialog.dismiss();
                        }
                        // On success the result screen gets code 0, TYPE "2" and the amount, and
                        // this activity finishes so Back does not return to a paid order.
                        Intent intent = new Intent(BillRechargeActivity.this, RechergeResultActivity.class);
                        intent.putExtra("CS", rechargeAmount);
                        intent.putExtra("code", 0);
                        intent.putExtra("TYPE","2");
                        startActivity(intent);
                        finish();
                    } else {
                        // Any other status opens the result screen with code 1 but keeps this
                        // activity, so going back returns to the item grid for another attempt.
                        Intent intent = new Intent(BillRechargeActivity.this, RechergeResultActivity.class);
                        intent.putExtra("CS", rechargeAmount);
                        intent.putExtra("code", 1);
                        intent.putExtra("TYPE","2");
                        startActivity(intent);
                    }
                    break;
                }
                case SDK_AUTH_FLAG: {
                    @SuppressWarnings("unchecked")
                    AuthResult authResult = new AuthResult((Map<String, String>) msg.obj, true);
                    String resultStatus = authResult.getResultStatus();

                    // 判断resultStatus 为“9000”且result_code
                    // 为“200”则代表授权成功
                    if (TextUtils.equals(resultStatus, "9000") && TextUtils.equals(authResult.getResultCode(), "200")) {
                        Toast.makeText(BillRechargeActivity.this,
                                "授权成功\n" + String.format("authCode:%s", authResult.getAuthCode()), Toast.LENGTH_SHORT)
                                .show();
                    } else {
                        // 其他状态值则为授权失败
                        Toast.makeText(BillRechargeActivity.this,
                                "授权失败" + String.format("authCode:%s", authResult.getAuthCode()), Toast.LENGTH_SHORT).show();

                    }
                    break;
                }
                default:
                    break;
            }
        }
    };

    /**
     * Filled from the WeChat parameters response in wxpay and then copied into the PayReq.
     */
    String appid = "";
    String nonceStr = "";
    String partnerId = "";
    String timeStamp = "";
    String wxsign = "";
    String prepayId = "";
    String paySign = "";

    @Override
    public void getIntentData() {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_bill_recharge);

        // The user bean must already be stored; its id becomes the uid sent with each order.
        uid = AppApplication.getInstance().getUserbean(this).getId();
        // Views are bound here, so this must run before mPhone.setText and before any request
        // callback touches city or myGrideView.
        init();

        api = WXAPIFactory.createWXAPI(BillRechargeActivity.this, WX_APPID);
        // The loading indicator shown here is closed by dismiss() in both the success and failure
        // callbacks of searchBill.
        showLoad("");
        mPhone.setText(AppApplication.getInstance().getUserbean(this).getTel() + "");
        // searchBill's success callback appends to gvlist, so the list must exist before that
        // response is handled; it is created on the next line, after the request has been sent.
        searchBill(AppApplication.getInstance().getUserbean(this).getTel() + "");
        gvlist = new ArrayList<BillGridViewInfo>();
        // Must run before any WeChat payment can finish; onDestroy unregisters the same receiver.
        registerBroadcastReceiver();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Matches the registration that onCreate always performs, so the receiver is registered at
        // this point.
        unregisterReceiver(weixinPayResultReceiver);
    }

    @Override
    protected void setupActivityComponent(AppComponent appComponent) {

    }

    @Override
    public void setUpView() {

    }

    @Override
    public void setUpData() {

    }

    @Override
    public void setUpEvent() {

    }

    /**
     * Binds the views and wires the click handlers. A grid tap is the only way the item fields get
     * set before the payment popup appears.
     */
    private void init() {
        city = findViewById(R.id.tv_number_state);
        back = findViewById(R.id.back);
        questions = findViewById(R.id.rl_question);
        record = findViewById(R.id.rl_record);
        myGrideView = findViewById(R.id.gv_bill);
        mPhone = findViewById(R.id.tv_phone_number);
        tv_cover = findViewById(R.id.tv_cover);
        back.setOnClickListener(this);
        questions.setOnClickListener(this);
        record.setOnClickListener(this);
        mPhone.setOnClickListener(this);
        myGrideView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                // The cast assumes the adapter holds BillGridViewInfo items, which searchBill
                // builds from each mobileItemList entry.
                BillGridViewInfo info = (BillGridViewInfo) mGridViewAdapter.getItem(i);
                // Marks the tapped cell as selected; notifyDataSetChanged below redraws the grid
                // so the mark shows.
                mGridViewAdapter.setSeclection(i);
                money = info.getAdvicePrice();
                mContent = info.getItemName();
                itemId = info.getItemId();
                rechargeAmount = info.getRechargeAmount();
                // Builds a new popup on every tap, so zfb and wx are re-bound to that popup's
                // icons each time.
                showPopupWindow();
                mGridViewAdapter.notifyDataSetChanged();
            }
        });
    }

    /**
     * Builds the payment-method sheet over a dimmed cover. The row the user taps decides the
     * method, only by which icon ends up with the check drawable, and then starts order creation.
     */
    private void showPopupWindow() {
        View view = LayoutInflater.from(this).inflate(R.layout.pop_user, null);
        final TextView tv_cancel = view.findViewById(R.id.tv_cancel);
        zfb = view.findViewById(R.id.iv_zfb_unclick);
        wx = view.findViewById(R.id.iv_wx_unclick);
        RelativeLayout rlZfb = view.findViewById(R.id.rl_zfb);
        RelativeLayout rlWx = view.findViewById(R.id.rl_wx);

        tv_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Dismisses only while the label reads 取消; with any other text the tap does
                // nothing.
                if (tv_cancel.getText().equals("取消")) {
                    popupWindow.dismiss();
                }
            }
        });

        rlZfb.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // These drawables are the only record of the choice; getSign compares zfb and wx
                // against the check drawable to pick Alipay or WeChat.
                zfb.setImageDrawable(getResources().getDrawable(R.drawable.check));
                wx.setImageDrawable(getResources().getDrawable(R.drawable.not_check));
                popupWindow.dismiss();
                mobileNo = mPhone.getText().toString();
                showLoad("");
                // Uses the item fields set by the most recent grid tap; the loading view shown
                // just above is closed in getSign's success callback.
                requestCorder(uid, mContent, money, itemId, mobileNo, rechargeAmount);
            }
        });
        // Same sequence as the Alipay row; only the check drawable lands on wx instead of zfb.
        rlWx.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                zfb.setImageDrawable(getResources().getDrawable(R.drawable.not_check));
                wx.setImageDrawable(getResources().getDrawable(R.drawable.check));
                popupWindow.dismiss();
                mobileNo = mPhone.getText().toString();
                showLoad("");
                requestCorder(uid, mContent, money, itemId, mobileNo, rechargeAmount);
            }
        });
        // Focusable plus outside-touchable lets a tap outside or Back close the sheet. A
        // background drawable is set because older Android versions need one before outside
        // touches dismiss a PopupWindow.
        popupWindow = new PopupWindow(this);
        popupWindow.setContentView(view);
        popupWindow.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        popupWindow.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        popupWindow.setOutsideTouchable(true);
        popupWindow.setFocusable(true);
        popupWindow.setBackgroundDrawable(getResources().getDrawable(R.color.bg_pop));
        popupWindow.showAtLocation(mPhone, Gravity.BOTTOM, 0, 0);
        // Half-transparent cover that dims the screen behind the sheet; the dismiss listener hides
        // it again for every way the popup closes, including a payment row tap.
        tv_cover.setVisibility(View.VISIBLE);
        tv_cover.setAlpha(0.5f);
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                tv_cover.setVisibility(View.INVISIBLE);
            }
        });
    }


    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.rl_question:
                Intent intent0 = new Intent(BillRechargeActivity.this, QuestionsActivity.class);
                intent0.putExtra("type","2");
                startActivity(intent0);
                break;
            case R.id.rl_record:
                Intent intent1 = new Intent(BillRechargeActivity.this, BillRecordActivity.class);
                startActivity(intent1);
                break;
            case R.id.tv_phone_number:
                // Only informs the user that top-ups go to the account's own number; the OK
                // callback does nothing and the number cannot be edited.
                DialogManager.promptDialog(this, "仅支持本账号注册的手机号码充值", new DialogManager.OnCreateOrderListener() {
                    @Override
                    public void onOk() {

                    }
                });
                break;
            default:
                break;
        }
    }

    private List<BillGridViewInfo> gvlist;

    /**
     * Main-thread handler for searchBill outcomes: what 0 comes from a failed request and shows a
     * network toast, and what 1 comes after a successful parse.
     */
    private Handler handler = new Handler() {
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 0:
                    Toast.makeText(BillRechargeActivity.this, "网络异常,请稍后再试", Toast.LENGTH_SHORT).show();
                    break;
                case 1:
                    // the adapter is only created once the bill list has items
                    if (mGridViewAdapter != null) {
                        mGridViewAdapter.add(gvlist);
                        mGridViewAdapter.notifyDataSetChanged();
                    }
                    break;
            }
        }
    };

    /**
     * First step of payment: creates the order on the server. On success, its order code is passed
     * to getSign; if the response is empty or fails to parse, the chain stops here.
     */
    private void requestCorder(int uid, String mContent, String money, String itemId, String mobileNo, String rechargeAmount) {
        RequestUtil.getBillOrder(uid, mContent, money, itemId, mobileNo, rechargeAmount, new HttpResponseHandler() {
            @Override
            public void onSuccess(String content) {
                super.onSuccess(content);
                if (!TextUtils.isEmpty(content)) {
                    try {
                        JSONObject jsonObject = new JSONObject(content);
                        // getString returns the data value as text whether it is a nested object
                        // or a JSON string, and the next line parses it either way.
                        String rows = jsonObject.getString("data");
                        JSONObject jsonObject1 = new JSONObject(rows);
                        orderCode = jsonObject1.getString("orderCode");
                        String id = jsonObject1.getString("id");
                        // Stores the order id under DETAIL with type "bill". commit writes
                        // synchronously, so the values are saved before the sign request is sent.
                        SharedPreferences sp1 = getSharedPreferences("DETAIL", Context.MODE_PRIVATE);
                        SharedPreferences.Editor editor = sp1.edit();
                        editor.putString("ID", id);
                        editor.putString("type", "bill");
                        editor.commit();
                        Log.e("创建订单", rows + "  " + orderCode);
                        getSign(orderCode);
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
     * Second step: fetches the payment string for the order, then branches on the method chosen in
     * the popup, which is read back from the icon drawables.
     */
    private void getSign(String orderCode) {
        RequestUtil.getSign(orderCode, new HttpResponseHandler() {
            @Override
            public void onSuccess(String content) {
                super.onSuccess(content);
                // Closes the loading view opened by the payment row tap, before the response is
                // parsed.
                dismiss();
                if (!TextUtils.isEmpty(content)) {
                    try {
                        JSONObject jsonObject = new JSONObject(content);
                        String data = jsonObject.getString("objects");
                        Log.e("sss=", data);
                        // Compares the constant state of the icon's current drawable with a fresh
                        // check drawable; equal states mean this row was the one tapped.
                        if (zfb.getDrawable().getCurrent().getConstantState().equals(zfb.getResources().getDrawable(R.drawable.check).getConstantState())) {
                            // payV2 blocks until the Alipay flow ends, so it runs on its own
                            // thread and hands its result map to mHandler.
                            Runnable payRunnable = new Runnable() {
                                @Override
                                public void run() {
                                    PayTask alipay = new PayTask(BillRechargeActivity.this);
                                    Map<String, String> result = alipay.payV2(data, true);
                                    Log.i("msp", result.toString());
                                    Message msg = new Message();
                                    msg.what = SDK_PAY_FLAG;
                                    msg.obj = result;
                                    mHandler.sendMessage(msg);
                                }
                            };
                            Thread payThread = new Thread(payRunnable);
                            payThread.start();
                        } else if (wx.getDrawable().getCurrent().getConstantState().equals(wx.getResources().getDrawable(R.drawable.check).getConstantState())) {
                            waitDialog = new WaitDialog(BillRechargeActivity.this);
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
            }
        });
    }

    /**
     * Used for both IWXAPI factories and as PayReq.appId; the appid returned by the server does
     * not go into the request.
     */
    private String WX_APPID = "YOUR_WECHAT_APP_ID";

    /**
     * Final WeChat step: parses the server's prepay parameters into a PayReq and hands it to the
     * WeChat app. The outcome arrives later through weixinPayResultReceiver, not in this callback.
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
                        JSONObject jsonObject = new JSONObject(content);
                        String data = jsonObject.getString("objects");
                        JSONObject jsonObject1 = new JSONObject(data);
                        // Every key is read with getString, including ones not passed on, so a
                        // single missing key throws JSONException and no request reaches WeChat.
                        partnerId = jsonObject1.getString("partnerid");
                        timeStamp = jsonObject1.getString("timeStamp");
                        String status = jsonObject1.getString("status");
                        prepayId = jsonObject1.getString("prepayid");
                        String packageStr = jsonObject1.getString("packageStr");
                        appid = jsonObject1.getString("appid");
                        nonceStr = jsonObject1.getString("nonceStr");
                        String out_trade_no = jsonObject1.getString("out_trade_no");
                        String msg2 = jsonObject1.getString("msg");
                        paySign = jsonObject1.getString("paySign");
                        IWXAPI mWxApi = WXAPIFactory.createWXAPI(BillRechargeActivity.this, WX_APPID, false);
                        mWxApi.registerApp(WX_APPID);
                        if (null != mWxApi) {
                            PayReq req = new PayReq();
                            req.appId = WX_APPID;
                            try {
                                req.partnerId = partnerId;
                                req.prepayId = prepayId;
                                req.nonceStr = nonceStr;
                                req.timeStamp = timeStamp;
                                // The package value is fixed as "Sign=WXPay" and the sign is the
                                // server's paySign, so the server must have signed these same
                                // field values.
                                req.packageValue = "Sign=WXPay";
                                LinkedHashMap<String, Object> singMap = new LinkedHashMap<>();
                                singMap.put("appid", appid);
                                singMap.put("noncestr", nonceStr);
                                singMap.put("package", "Sign=WXPay");
                                singMap.put("partnerid", partnerId);
                                singMap.put("prepayid", prepayId);
                                singMap.put("timestamp", timeStamp);
                                req.sign = paySign;
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                            // The returned success flag is not checked; whether payment happened
                            // is known only from the noty_pay_refresh broadcast.
                            mWxApi.sendReq(req);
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
     * Loads the top-up items for the given number. Each entry in data.mobileItemList becomes a
     * BillGridViewInfo in gvlist, and the region label is set from the entries' province and
     * operator.
     */
    private void searchBill(String tel) {
        RequestUtil.getBill(tel, new HttpResponseHandler() {
            @Override
            public void onSuccess(String content) {
                super.onSuccess(content);
                dismiss();
                if (!TextUtils.isEmpty(content)) {
                    try {
                        JSONObject jsonObject = new JSONObject(content);
                        String rows = jsonObject.getString("data");
                        JSONObject jsonObject2 = new JSONObject(rows);
                        String dataList = jsonObject2.getString("mobileItemList");
                        JSONArray jsonArray = new JSONArray(dataList);
                        Log.e("wwwwwwwwww", rows);
                        // An empty array leaves mGridViewAdapter null, and the handler's case 1
                        // then skips the update.
                        for (int i = 0; i < jsonArray.length(); i++) {
                            JSONObject mObject = (JSONObject) jsonArray.get(i);
                            String advicePrice = mObject.getString("advicePrice");
                            String inPrice = mObject.getString("inPrice");
                            String itemName = mObject.getString("itemName");
                            String province = mObject.getString("province");
                            String operator = mObject.getString("operator");
                            String itemId = mObject.getString("itemId");
                            String rechargeAmount = mObject.getString("rechargeAmount");
                            BillGridViewInfo info = new BillGridViewInfo();
                            info.setAdvicePrice(advicePrice);
                            info.setInPrice(advicePrice);
                            info.setItemId(itemId);
                            info.setItemName(itemName);
                            info.setRechargeAmount(rechargeAmount);
                            info.setProvince(province);
                            info.setOperator(operator);
                            // Rewritten on every pass, so the label shows the last entry's
                            // province followed by its operator.
                            city.setText(info.getProvince() + info.getOperator());
                            gvlist.add(info);
                            // A new adapter over the same gvlist is created and attached on each
                            // pass; the one from the final pass stays on the grid.
                            mGridViewAdapter = new BillGridViewAdapter(BillRechargeActivity.this, gvlist);
                            myGrideView.setAdapter(mGridViewAdapter);
                        }
                        // After the loop, the handler gives gvlist to the adapter's add and
                        // refreshes the grid.
                        handler.sendEmptyMessage(1);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            }

            @Override
            public void onFailure(Request request, IOException e) {
                super.onFailure(request, e);
                // Closes the loading view and posts what 0 so the network error toast shows on the
                // main thread.
                dismiss();
                handler.sendEmptyMessage(0);
            }
        });
    }

    @Override
    public boolean hasShowDoingView() {
        return false;
    }

    @Override
    public boolean hasShowDoingViewIv() {
        return false;
    }

    @Override
    public boolean hideHeadView() {
        return true;
    }

    /**
     * Handles the WeChat payment outcome. The int extra code, or -1 when it is absent, goes to the
     * result screen unchanged, and this activity finishes whatever the code is.
     */
    public BroadcastReceiver weixinPayResultReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            int code = intent.getIntExtra("code", -1);
            if ("noty_pay_refresh".equals(action)) {
                Intent i = new Intent(BillRechargeActivity.this, RechergeResultActivity.class);
                i.putExtra("TYPE","2");
                i.putExtra("CS", rechargeAmount);
                i.putExtra("code", code);
                startActivity(i);
                finish();
            }
        }
    };

    /**
     * The receiver gets WeChat results once this has run; onCreate calls it and onDestroy
     * unregisters it.
     */
    private void registerBroadcastReceiver() {
        IntentFilter myIntentFilter = new IntentFilter();
        myIntentFilter.addAction("noty_pay_refresh");
        this.registerReceiver(weixinPayResultReceiver, myIntentFilter);
    }
}
