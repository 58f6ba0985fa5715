/*
 * Runs the second step of a fuel-card recharge: it shows the card number and amount passed in by
 * the caller, then pays through Alipay or WeChat. The pay button works only while the agreement
 * checkbox is ticked. It opens a bottom popup where the user picks a channel. Picking a channel
 * creates an order on the server, then fetches signed payment data for that order code. The chosen
 * channel is never stored as a value: getSign reads it back from which popup icon currently shows
 * the check drawable. Alipay results return to the main thread through mHandler, which opens the
 * result screen on success.
 */
package com.zenvinia.gqy.meijielife.meijielife.ui.home.activity;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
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
import android.widget.CheckBox;
import android.widget.CompoundButton;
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
import com.zenvinia.gqy.meijielife.meijielife.ui.mine.activity.RechergeResultActivity;
import com.zenvinia.gqy.meijielife.meijielife.ui.mine.demo.AuthResult;
import com.zenvinia.gqy.meijielife.meijielife.util.WaitDialog;

import java.io.IOException;
import java.util.LinkedHashMap;
import java.util.Map;

import okhttp3.Request;

import org.json.JSONException;
import org.json.JSONObject;

public class OilRechargeTwoActivity extends BaseActivity implements View.OnClickListener{


    private Context mContext;
    private ImageView back;
    /**
     * tv_cover is a dimming overlay made visible at half opacity while the payment popup is open.
     */
    private TextView mCardNumber, tv_cover;
    private TextView cz;
    private TextView zf;
    private TextView pay;
    private PopupWindow popupWindow;
    /**
     * These are the check icons inside the popup, null until showPopupWindow first runs. Their
     * current drawable is the only record of the chosen channel, and getSign reads it.
     */
    ImageView zfb, wx;
    CheckBox mCheckbok;
    /**
     * The user id comes from the application's stored user bean in onCreate and is sent with every
     * order request.
     */
    private int uid;
    /**
     * Filled by a successful order-creation response, then passed to getSign.
     */
    String orderCode;
    String itemId;
    /**
     * itemId and mContent come unchanged from the launching intent's ITEMID and CONTENT extras and
     * are forwarded to the order request.
     */
    String mContent;
    /**
     * Created only on the WeChat path. It is closed by wxpay's success callback or by the Alipay
     * success branch, so code that dismisses it must null-check.
     */
    WaitDialog waitDialog;

    @Override
    protected void setupActivityComponent(AppComponent appComponent) {
    }

    @Override
    public boolean hideHeadView() {
        return true;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_oil_recharge_two);
        // getUserbean must return a non-null user here, otherwise getId throws before the screen
        // is built.
        uid = AppApplication.getInstance().getUserbean(OilRechargeTwoActivity.this).getId();
        // init must run before setText and the checkbox listener, because both use the views it
        // looks up.
        init();
        api = WXAPIFactory.createWXAPI(this, WX_APPID);

        // Unchecking happens before the listener is attached, so this call cannot trigger it. The
        // pay button therefore starts in its disabled look with no click listener.
        mCheckbok.setChecked(false);
        setText();
        mCheckbok.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                // Ticking installs a fresh listener that opens the popup. Unticking sets the
                // listener to null, so later taps on pay do nothing until the box is ticked again.
                if (true == b) {
                    pay.setBackground(getResources().getDrawable(R.drawable.button_pay_can));
                    pay.setTextColor(getResources().getColor(R.color.white));
                    pay.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            showPopupWindow();
                        }
                    });
                } else {
                    Toast.makeText(OilRechargeTwoActivity.this, "222222", Toast.LENGTH_SHORT).show();
                    pay.setBackground(getResources().getDrawable(R.drawable.button_pay));
                    pay.setTextColor(getResources().getColor(R.color.white));
                    pay.setOnClickListener(null);
                }
            }
        });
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
    public void setUpEvent() {

    }
    /**
     * Both amount views show the same MONEY extra. The zf text is what later goes to the server as
     * the order amount. A missing extra yields null, which the TextView shows as empty text.
     */
    private void setText(){
        Intent intent=getIntent();
        mCardNumber.setText(intent.getStringExtra("CARDNUMBER"));
        zf.setText(intent.getStringExtra("MONEY"));
        cz.setText(intent.getStringExtra("MONEY"));
        itemId=intent.getStringExtra("ITEMID");
        mContent=intent.getStringExtra("CONTENT");
    }
    private void init() {
        back = (ImageView) findViewById(R.id.back);
        mCardNumber = (TextView) findViewById(R.id.tv_kh);
        tv_cover = (TextView) findViewById(R.id.tv_cover);
        cz = (TextView) findViewById(R.id.tv_czje);
        zf = (TextView) findViewById(R.id.tv_sjfk);
        pay = (TextView) findViewById(R.id.tv_pay_now);
        mCheckbok = (CheckBox) findViewById(R.id.checkbox);

        // Back is the only view wired to this activity's onClick.
        back.setOnClickListener(this);
    }

    /**
     * Each call inflates a new popup and reassigns zfb, wx and popupWindow. Any later channel
     * check therefore reads the icons of the most recently shown popup.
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
                // Dismisses only when the cancel label's text equals this exact string, so
                // changing the label in the layout would disable cancelling through it.
                if (tv_cancel.getText().equals("取消")) {
                    popupWindow.dismiss();
                }

            }
        });

        // Both channel rows send the identical order request. They differ only in which icon gets
        // the check drawable, and that difference is what later steers getSign. The icon must be
        // set before the request starts.
        rlZfb.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                zfb.setImageDrawable(getResources().getDrawable(R.drawable.check));
                wx.setImageDrawable(getResources().getDrawable(R.drawable.not_check));
                popupWindow.dismiss();
                showLoad("");
                // The phone and name arguments are fixed literals. Only the amount, item, content
                // and card number vary with the screen.
                requestCorder(uid,mContent,zf.getText().toString(),itemId,"10000000000","示例用户",mCardNumber.getText().toString());


            }
        });

        rlWx.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                zfb.setImageDrawable(getResources().getDrawable(R.drawable.not_check));
                wx.setImageDrawable(getResources().getDrawable(R.drawable.check));
                popupWindow.dismiss();
                showLoad("");

                requestCorder(uid,mContent,zf.getText().toString(),itemId,"10000000000","示例用户",mCardNumber.getText().toString());

            }
        });

        popupWindow = new PopupWindow(this);
        popupWindow.setContentView(view);
        popupWindow.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        popupWindow.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        // Making the popup outside-touchable and focusable lets a tap outside or the back key
        // dismiss it. The background drawable set next is needed on older platform versions for
        // outside taps to work.
        popupWindow.setOutsideTouchable(true);
        popupWindow.setFocusable(true);
        popupWindow.setBackgroundDrawable(getResources().getDrawable(R.color.bg_pop));
        popupWindow.showAtLocation(mCardNumber, Gravity.BOTTOM, 0, 0);
        tv_cover.setVisibility(View.VISIBLE);
        tv_cover.setAlpha(0.5f);
        // Every dismissal path runs this listener, so the overlay is hidden whether the user
        // cancels, taps outside or picks a channel.
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                tv_cover.setVisibility(View.INVISIBLE);
            }
        });
    }


    /**
     * Sends the order details, parses the order code and id from the nested data object, then
     * chains straight into getSign. A missing key throws JSONException, which is caught, so
     * getSign is not called.
     */
    private void requestCorder(int uid,String mContent,String money,String itemId,String gasCardTel,String gasCardName,String gasCardNo) {

        RequestUtil.getOilOrder(uid, mContent, money, itemId, gasCardTel, gasCardName, gasCardNo, new HttpResponseHandler() {
            @Override
            public void onSuccess(String content) {
                super.onSuccess(content);

                if (!TextUtils.isEmpty(content)) {
                    try {
                        JSONObject jsonObject = new JSONObject(content);
                        // On Android, getString coerces non-string values, so this works whether
                        // data arrives as a nested object or as a JSON-encoded string.
                        String data = jsonObject.getString("data");

                        JSONObject jsonObject1 = new JSONObject(data);
                        orderCode = jsonObject1.getString("orderCode");
                        String id = jsonObject1.getString("id");

                        // The created order's id and the type "oil" are saved in the private
                        // DETAIL preferences, overwriting any values from an earlier order.
                        SharedPreferences sp = getSharedPreferences("DETAIL", MODE_PRIVATE);
                        SharedPreferences.Editor editor = sp.edit();
                        editor.putString("ID", id);
                        editor.putString("type", "oil");
                        editor.commit();

                        Log.e("创建订单", data+"  "+orderCode);
                        Toast.makeText(OilRechargeTwoActivity.this, "支付宝", Toast.LENGTH_SHORT).show();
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
     * Fetches the payment data for orderCode, then dispatches by the selected icon. For Alipay the
     * objects string is the order info passed to payV2. For WeChat it hands off to wxpay with the
     * same order code.
     */
    private void getSign(String orderCode) {
        RequestUtil.getSign(orderCode, new HttpResponseHandler() {
            @Override
            public void onSuccess(String content) {
                super.onSuccess(content);
                // Runs for every success callback, including an empty body, before the content is
                // examined.
                dismiss();
                if (TextUtils.isEmpty(content)) {

                } else {

                    try {
                        JSONObject jsonObject = new JSONObject(content);
                        String data = jsonObject.getString("objects");
                        String d = data.substring(data.indexOf("biz_content"));
                        // Drawables loaded from the same resource share a ConstantState. Comparing
                        // against a freshly loaded check drawable therefore tells whether this
                        // icon currently shows the check. If neither icon matches, nothing is
                        // paid.
                        if (zfb.getDrawable().getCurrent().getConstantState().equals(zfb.getResources().getDrawable(R.drawable.check).getConstantState())) {

                            Runnable payRunnable = new Runnable() {

                                @Override
                                public void run() {
                                    // payV2 blocks until the user leaves the Alipay flow, so it
                                    // runs on a new thread. Its result map is posted to mHandler
                                    // rather than touching views from this thread.
                                    PayTask alipay = new PayTask(OilRechargeTwoActivity.this);
                                    Map<String, String> result = alipay.payV2(data,true);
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
                            // The dialog stays up while wxpay requests the prepay parameters. It
                            // is dismissed when that request succeeds.
                            waitDialog = new WaitDialog(OilRechargeTwoActivity.this);
                            waitDialog.setContent("跳转到微信支付");
                            waitDialog.show();
                            wxpay(orderCode,"APP");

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
     * These are the message codes mHandler switches on. Only SDK_PAY_FLAG is posted by the Alipay
     * thread.
     */
    private static final int SDK_PAY_FLAG = 1;
    private static final int SDK_AUTH_FLAG = 2;

    @SuppressLint("HandlerLeak")
    private Handler mHandler = new Handler() {
        @SuppressWarnings("unused")
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case SDK_PAY_FLAG: {
                    // msg.obj is the raw map returned by payV2. PayResult wraps it to expose the
                    // status and result strings.
                    @SuppressWarnings("unchecked")
                    PayResult payResult = new PayResult((Map<String, String>) msg.obj);
                    /**
                     * 对于支付结果，请商户依赖服务端的异步通知结果。同步通知结果，仅作为支付结束的通知。
                     */
                    String resultInfo = payResult.getResult();// 同步返回需要验证的信息
                    String resultStatus = payResult.getResultStatus();
                    // 判断resultStatus 为9000则代表支付成功
                    if (TextUtils.equals(resultStatus, "9000")) {
                        // The wait dialog exists only if the WeChat path was taken earlier, so it
                        // may be null here.
                        if(waitDialog!=null){
                            waitDialog.dismiss();
                        }
                        // Passes the displayed recharge amount as CS and the literal "3" as TYPE.
                        // It then finishes this activity, so back navigation does not return to a
                        // paid order.
                        Intent intent=new Intent(OilRechargeTwoActivity.this, RechergeResultActivity.class);
                        intent.putExtra("CS",cz.getText().toString());
                        intent.putExtra("TYPE","3");
                        startActivity(intent);
                        finish();
                    } else {
                        Toast.makeText(OilRechargeTwoActivity.this, "支付失败", Toast.LENGTH_SHORT).show();
                    }
                    break;
                }
                // The authCode appears in the toast for both outcomes, and the status and result
                // code together decide which message is shown.
                case SDK_AUTH_FLAG: {
                    @SuppressWarnings("unchecked")
                    AuthResult authResult = new AuthResult((Map<String, String>) msg.obj, true);
                    String resultStatus = authResult.getResultStatus();

                    // 判断resultStatus 为“9000”且result_code
                    // 为“200”则代表授权成功
                    if (TextUtils.equals(resultStatus, "9000") && TextUtils.equals(authResult.getResultCode(), "200")) {
                        Toast.makeText(OilRechargeTwoActivity.this,
                                "授权成功\n" + String.format("authCode:%s", authResult.getAuthCode()), Toast.LENGTH_SHORT).show();

                    } else {
                        // 其他状态值则为授权失败
                        Toast.makeText(OilRechargeTwoActivity.this,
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
     * Created in onCreate but not used for payment. wxpay builds and registers its own instance.
     */
    private IWXAPI api;
    /**
     * These fields are overwritten from each WeChat prepay response and read when building the
     * PayReq.
     */
    String appid = "";
    String nonceStr = "";
    String partnerId = "";
    String timeStamp = "";
    String wxsign = "";
    String prepayId = "";

    String paySign = "";
    private String WX_APPID = "YOUR_WX_APP_ID";

    /**
     * Requests prepay parameters for the order and payType "APP", copies them into the fields, and
     * sends a PayReq to the WeChat app.
     */
    private void wxpay(String orderCode,String payType) {
        RequestUtil.getWeChat(orderCode, payType,new HttpResponseHandler() {
            @Override
            public void onSuccess(String content) {
                super.onSuccess(content);
                // The dialog opened in getSign closes as soon as any success response arrives,
                // before parsing.
                if(waitDialog!=null){
                    waitDialog.dismiss();
                }

                if (!TextUtils.isEmpty(content)) {
                    try {
                        JSONObject jsonObject = new JSONObject(content);
                        String data = jsonObject.getString("objects");
                        JSONObject jsonObject1 = new JSONObject(data);
                        // Every key read here must be present, including status, msg and
                        // out_trade_no. A single missing one throws JSONException and skips
                        // sendReq.
                        partnerId = jsonObject1.getString("partnerid");
                        timeStamp = jsonObject1.getString("timeStamp");
                        String status = jsonObject1.getString("status");
                        prepayId = jsonObject1.getString("prepayid");
                        String packageStr = jsonObject1.getString("packageStr");
                        appid = jsonObject1.getString("appid");
                        nonceStr = jsonObject1.getString("nonceStr");
                        String out_trade_no = jsonObject1.getString("out_trade_no");
                        String msg = jsonObject1.getString("msg");
                        paySign = jsonObject1.getString("paySign");


                        // The app id is registered with WeChat before a request is sent under it.
                        IWXAPI mWxApi = WXAPIFactory.createWXAPI(OilRechargeTwoActivity.this, WX_APPID, false);
                        mWxApi.registerApp(WX_APPID);

                        if (mWxApi != null) {

                            PayReq req = new PayReq();
                            // The request's appId comes from the WX_APPID constant. The appid
                            // returned by the server only goes into the map and the log.
                            req.appId = WX_APPID;
                            try {

                                req.partnerId = partnerId;//商家id
                                req.prepayId = prepayId;
                                req.nonceStr = nonceStr;
                                req.timeStamp = timeStamp;
                                // The package value is the fixed string "Sign=WXPay" rather than
                                // the server's packageStr.
                                req.packageValue = "Sign=WXPay";
                                LinkedHashMap<String, Object> linkedHashMap = new LinkedHashMap<String, Object>();
                                linkedHashMap.put("appid", appid);
                                linkedHashMap.put("noncestr", nonceStr);
                                linkedHashMap.put("package", "Sign=WXPay");
                                linkedHashMap.put("partnerid", partnerId);
                                linkedHashMap.put("prepayid", prepayId);
                                linkedHashMap.put("timestamp", timeStamp);

                                Log.e("timeStamp", timeStamp);
                                Log.e("sign_change", wxsign);

                                Log.e("appid", appid);
                                Log.e("noncestr", nonceStr);
                                Log.e("partnerid", partnerId);
                                Log.e("prepayid", prepayId);
                                // The signature is taken from the server's paySign as is. The
                                // client computes no signature from the map above.
                                req.sign = paySign;
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                            // The boolean only reports whether the request was passed to WeChat.
                            // The payment outcome is not delivered to this method.
                            boolean isSucc = mWxApi.sendReq(req);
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

    @Override
    public void onClick(View view) {
        // Only the back icon is registered with this listener, and tapping it closes the screen
        // without paying.
        switch (view.getId()){
            case R.id.back:
                finish();
                break;
        }
    }
}
