/*
 * Builds an order for one product whose price, picture, name, ids and shop phone come in as Intent
 * extras. The user can change the quantity and pick an address while the running total is shown.
 * Pressing btn3 validates the contact fields and sends the order through
 * RequestUtil.SaveWaterOrder; a successful reply gives an orderCode that opens the SelectPayPop
 * payment chooser. Alipay goes through getAliPayInfor, toPay on a worker thread and mHandler on
 * the main thread; WeChat goes through getWXpay and toWxPay and reports back through the broadcast
 * that weixinPayResultReceiver handles. Every finished payment opens PaySuccessWaterActivity with
 * a code and closes this screen with RESULT_OK.
 */
package com.zenvinia.gqy.meijielife.meijielife.ui.jiazheng.activity;

import android.annotation.SuppressLint;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alipay.sdk.app.PayTask;
import com.baidu.mapapi.model.LatLng;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.zenvinia.gqy.meijielife.meijielife.R;
import com.zenvinia.gqy.meijielife.meijielife.base.AppApplication;
import com.zenvinia.gqy.meijielife.meijielife.base.AppComponent;
import com.zenvinia.gqy.meijielife.meijielife.base.BaseActivity;
import com.zenvinia.gqy.meijielife.meijielife.http.HttpResponseHandler;
import com.zenvinia.gqy.meijielife.meijielife.http.RequestUtil;
import com.zenvinia.gqy.meijielife.meijielife.model.PayResult;
import com.zenvinia.gqy.meijielife.meijielife.ui.register.vo.AddressInfoVo;
import com.zenvinia.gqy.meijielife.meijielife.util.CommenUtil;
import com.zenvinia.gqy.meijielife.meijielife.util.Constants;
import com.zenvinia.gqy.meijielife.meijielife.util.NavigationManager;
import com.zenvinia.gqy.meijielife.meijielife.util.StatusBarUtil;
import com.zenvinia.gqy.meijielife.meijielife.util.SystemBarTintManager;
import com.zenvinia.gqy.meijielife.meijielife.view.SelectPayPop;

import java.io.IOException;
import java.util.Map;

import okhttp3.Request;

import org.json.JSONException;
import org.json.JSONObject;

public class OnlineWaterOrderActivity extends BaseActivity {

    private static final String TAG = "OnlineWater";

    @BindView(R.id.imgback)
    ImageView imgback;
    @BindView(R.id.btn3)
    TextView btn3;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.rlayoutHead)
    RelativeLayout rlayoutHead;
    @BindView(R.id.et_name)
    EditText etName;
    @BindView(R.id.ll_address)
    LinearLayout ll_address;
    @BindView(R.id.ll_select_cloth_type)
    LinearLayout llSelectClothType;
    @BindView(R.id.et_phone)
    EditText etPhone;
    @BindView(R.id.tv_type)
    TextView tvType;
    @BindView(R.id.et_address)
    EditText etAddress;
    @BindView(R.id.img_pr)
    ImageView imgPr;
    @BindView(R.id.tv_pro_title)
    TextView tvProTitle;
    @BindView(R.id.tv_pro_price)
    TextView tvProPrice;
    @BindView(R.id.tv_reduce)
    TextView tvReduce;
    @BindView(R.id.tv_count)
    TextView tvCount;
    @BindView(R.id.tv_add)
    TextView tvAdd;
    @BindView(R.id.tv_door_price)
    TextView tvDoorPrice;
    @BindView(R.id.et_remark)
    EditText etRemark;
    @BindView(R.id.tv_whole_count)
    TextView tvWholeCount;
    @BindView(R.id.tv_heji)
    TextView tv_heji;
    @BindView(R.id.tv_all_money)
    TextView tvAllMoney;
    @BindView(R.id.img_empty)
    ImageView imgEmpty;
    @BindView(R.id.tv_pay_money)
    TextView tvPayMoney;
    @BindView(R.id.bottom)
    LinearLayout bottom;
    @BindView(R.id.ll_content)
    LinearLayout llContent;


    /**
     * Unit price as received in the Intent; it is kept as text and parsed in setAllMoney each time
     * the total is recomputed.
     */
    private String price;
    private String pic;
    private Context mContext;
    /**
     * Shop id from the "sid" extra, -1 when that extra is absent; it is passed unchanged to
     * SaveWaterOrder.
     */
    private int sid;
    private String pro_name;
    private String shop_tel;
    /**
     * Created in showBottomPayPop when WeChat is chosen; toWxPay uses it, so the WeChat payment
     * path always has to pass through that choice first.
     */
    IWXAPI msgApi;

    /**
     * 地址的相关参数
     */
    private String province;
    private String city;
    private String nation;
    private String district;
    private String buildingno = "-1";
    private String units = "-1";
    private String housenumbe = "-1";
    private int from;
    private LatLng latLng;
    /**
     * latitude and longitude stay null until an address is picked in onActivityResult, and are
     * sent to SaveWaterOrder as they are.
     */
    private String latitude;
    //经度
    private String longitude;
    private String add;
    private AddressInfoVo vo;

    /**
     * Address text sent with the order: first the value saved in preferences, later replaced by an
     * address from the picker.
     */
    private String address;
    private String period = "";
    /**
     * Item quantity; it starts at 1 and the tv_reduce branch never lets it fall below 1.
     */
    private int count = 1;
    /**
     * Order total, count times price; setAllMoney recomputes it and submit sends its string form.
     */
    private double all = 0.0;
    /**
     * Id of the logged-in user, read once in getIntentData.
     */
    private int uid;
    private int pro_id;

    /**
     * Request code for the address picker; onActivityResult matches on it to read the chosen
     * address.
     */
    public static final int REQUEST_CODE_ADDRESS = 2000;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // ADJUST_PAN leaves the layout its size when the keyboard opens and pans the window so the
        // focused field stays visible.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        // 版本适配
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // setStatusBarColor and the navigation bar colour exist only from Lollipop on, hence
            // the version guard around this block; the SystemBarTintManager below runs on every
            // version.
            Window window = getWindow();
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS
                    | WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);
            window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                    | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                    | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(getResources().getColor(R.color.white));
            window.setNavigationBarColor(Color.TRANSPARENT);
        }
        // The layout must be set before ButterKnife.bind, because bind looks up every view as
        // required and fails on a missing one.
        setContentView(R.layout.activity_online_water, "填写订单");
        mContext = this;
        SystemBarTintManager tintManager = new SystemBarTintManager(this);
        tintManager.setStatusBarTintEnabled(true);
        tintManager.setStatusBarTintResource(R.color.white);
        StatusBarUtil.setStatusBarLightMode(this);
        // Intent data is read before setUpView, which uses pic, pro_name and price.
        getIntentData();
        getDoingViewIv().setVisibility(View.GONE);
        getDoingView().setVisibility(View.GONE);
        getDoingLogo().setVisibility(View.VISIBLE);
        getHeadParentView().setVisibility(View.GONE);
        // Binding comes before setUpView, which writes into the bound views.
        ButterKnife.bind(this);
        setUpData();
        setUpView();
        setUpEvent();
        // The receiver stays registered for the whole life of the screen and is removed in
        // onDestroy; the two calls must stay paired.
        registerBroadcastReceiver();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        //取消广播注册
        unregisterReceiver(weixinPayResultReceiver);
    }

    @Override
    protected void setupActivityComponent(AppComponent appComponent) {

    }

    /**
     * Missing string extras leave their fields null; missing "id" and "sid" extras become -1.
     */
    @Override
    public void getIntentData() {
        price = getIntent().getStringExtra("price");
        pic = getIntent().getStringExtra("pic");
        Log.i("getIntentData: ", "getIntentData: " + pic + "price" + price);
        pro_name = getIntent().getStringExtra("pr_name");
        shop_tel = getIntent().getStringExtra("shop_tel");
        pro_id = getIntent().getIntExtra("id", -1);
        sid = getIntent().getIntExtra("sid", -1);
        // uid comes from the user bean of the application, not from the Intent.
        uid = AppApplication.getInstance().getUserbean(this).getId();
    }

    /**
     * Ends with setAllMoney, so the labels show the total for the initial count of 1.
     */
    @Override
    public void setUpView() {
        // The "add" entry of the "add" preferences fills both tvType and address, falling back to
        // an empty string when nothing is stored.
        tvType.setText(mContext.getSharedPreferences("add", MODE_PRIVATE).getString("add", ""));
        address = mContext.getSharedPreferences("add", MODE_PRIVATE).getString("add", "");
        Log.d("OnlineWater", "setUpView: " + mContext.getSharedPreferences("add", MODE_PRIVATE).getString("add", ""));
        // Name and phone are prefilled from the user only when non-empty, so blank values never
        // replace what the layout shows.
        if (!TextUtils.isEmpty(AppApplication.getInstance().getUserbean(this).getUserName())) {
            etName.setText(AppApplication.getInstance().getUserbean(this).getUserName());
        }
        if (!TextUtils.isEmpty(AppApplication.getInstance().getUserbean(this).getTel())) {
            etPhone.setText(AppApplication.getInstance().getUserbean(this).getTel());
        }
        // DiskCacheStrategy.SOURCE caches the downloaded original image for later loads;
        // centerCrop fills imgPr.
        Glide.with(mContext).load(pic).centerCrop().diskCacheStrategy(DiskCacheStrategy.SOURCE).into(imgPr);
        tvProTitle.setText(pro_name);
        tvProPrice.setText(price + "元");
        setAllMoney();
    }


    @Override
    public void setUpData() {

    }

    @Override
    public void setUpEvent() {

    }

    @OnClick({R.id.imgback, R.id.btn3, R.id.ll_address, R.id.tv_reduce, R.id.tv_add})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.imgback:
                //返回
                finish();
                break;
            // The chosen address comes back through onActivityResult under REQUEST_CODE_ADDRESS.
            case R.id.ll_address:
                //选择地址
                NavigationManager.startSelectAddress(this, REQUEST_CODE_ADDRESS);
                break;
            case R.id.tv_add:
                // No upper limit: each tap adds one and refreshes every total label.
                count = count + 1;
                setAllMoney();
                break;
            case R.id.tv_reduce:
                // At count 1 the tap only shows a toast and returns, so the totals are left as
                // they are.
                if (count <= 1) {
                    showToast("不能再少了");
                    return;
                }
                count = count - 1;
                setAllMoney();
                break;
            case R.id.btn3:
                // Checks run in the order name, phone, detailed address; the first empty one shows
                // its toast and stops before submit.
                if (TextUtils.isEmpty(etName.getText().toString())) {
                    showToast("请填写联系人");
                    return;
                }
                if (TextUtils.isEmpty(etPhone.getText().toString())) {
                    showToast("请填写联系电话");
                    return;
                }
                if (TextUtils.isEmpty(etAddress.getText().toString())) {
                    showToast("请填写具体地址");
                    return;
                }
                submit();
                break;
            default:
                break;
        }
    }

    /**
     * Sends the order and, when the reply has success true, opens the payment chooser with the
     * returned orderCode. A false success or malformed JSON ends with nothing shown beyond closing
     * the loading indicator.
     */
    private void submit() {
        showLoad("");
        // The total is sent as all + "", that is Double.toString, so a total of 37.5 goes out as
        // "37.5", not "37.50".
        RequestUtil.SaveWaterOrder(uid, sid, etName.getText().toString(), etPhone.getText().toString(), shop_tel, address,
                longitude, latitude, etAddress.getText().toString(), pro_id, count, all + "", etRemark.getText().toString(), new HttpResponseHandler() {

                    @Override
                    public void onSuccess(String content) {
                        super.onSuccess(content);
                        // The loading view from showLoad is closed first in both callbacks,
                        // whatever the reply contains.
                        dismiss();
                        Log.e("SaveWaterOrder", content);
                        try {
                            JSONObject object = new JSONObject(content);
                            // getBoolean throws JSONException when "success" is missing, and the
                            // catch below only prints it.
                            boolean isSuccess = object.getBoolean("success");
                            if (isSuccess) {
                                JSONObject data = object.getJSONObject("data");
                                String orderCode = data.getString("orderCode");
                                showBottomPayPop(orderCode);
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }


                    }

                    @Override
                    public void onFailure(Request request, IOException e) {
                        super.onFailure(request, e);
                        dismiss();
                        Log.e("SaveWaterOrder", String.valueOf(e.getMessage()));
                    }
                });
    }

    /**
     * Recomputes every price label from count and price. For example, price "12.5" and count 3
     * give all = 37.5, shown as "合计：37.50元", "37.50元" and "共计3件". The %.2f format rounds only the
     * displayed text; all keeps full precision.
     */
    private void setAllMoney() {
        tvCount.setText(count + "");
        all = count * Double.parseDouble(price);
        tv_heji.setText("合计：" + String.format("%.2f", all) + "元");
        tvPayMoney.setText(String.format("%.2f", all) + "元");
        tvWholeCount.setText("共计" + count + "件");
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results other than RESULT_OK, or without data, are ignored, and the previous address
        // stays in use.
        if (resultCode == RESULT_OK) {
            if (data != null) {
                switch (requestCode) {
                    case REQUEST_CODE_ADDRESS:
                        // The picker returns the address as a parcelable under the key
                        // "selectAddress".
                        AddressInfoVo info = data.getParcelableExtra("selectAddress");
                        //选择地址
                        address = info.getAddress();
                        latLng = info.getLocation();
                        city = info.getCity();
                        add = info.getAddress();
                        // The coordinates are stored as strings because the latitude and longitude
                        // fields passed to SaveWaterOrder are strings.
                        latitude = info.getLocation().latitude + "";
                        longitude = info.getLocation().longitude + "";
                        // tvType shows the new address, or an empty string when the picked one has
                        // none.
                        tvType.setText(TextUtils.isEmpty(info.getAddress()) ? "" : info.getAddress());
                        String.format("纬度：%s 经度：%s 地址：%s", latitude, longitude, address);
                        break;
                    default:
                        break;
                }
            }
        }
    }

    /**
     * Shows the payment chooser at the bottom centre, anchored to a freshly inflated layout that
     * is itself never displayed; orderCode is captured for both payment paths.
     */
    private void showBottomPayPop(final String orderCode) {
        final SelectPayPop menuWindow = new SelectPayPop(mContext);
        View parent1 = LayoutInflater.from(mContext).inflate(R.layout.activity_online_order, null);
        menuWindow.showAtLocation(parent1, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
        menuWindow.setOnPopupWindowClickListener(new SelectPayPop.OnSelectedListener() {
            @Override
            public void onClick(int paytype) {
                // paytype 1 selects Alipay; any other value is treated as WeChat.
                if (paytype == 1) {
                    getAliPayInfor(orderCode, 1);
                } else {
                    // msgApi is created on each WeChat choice, and toWxPay reuses it once the pay
                    // parameters arrive.
                    msgApi = WXAPIFactory.createWXAPI(mContext, null);
                    boolean isInstalled = CommenUtil.isWeChatAppInstalled(mContext, msgApi);
                    if (!isInstalled) {
                        showToast("未安装微信");
                    } else {
                        // The chooser is dismissed only when WeChat will be launched; on the
                        // Alipay path and when WeChat is missing it stays open.
                        menuWindow.dismiss();
                        getWXpay(orderCode);
                    }
                }
            }
            // This popup callback goes straight to PaySuccessWaterActivity with code 1, the same
            // code the Alipay non-success branch uses, and closes this screen.
            @Override
            public void onTouch() {
                Intent i = new Intent(mContext, PaySuccessWaterActivity.class);
                i.putExtra("code", 1);
                startActivity(i);
                setResult(RESULT_OK);
                finish();
            }
        });

    }

    /**
     * Fetches the WeChat pay parameters for orderCode and hands them to toWxPay. Each getString
     * throws on a missing key, so one absent field skips the payment and only prints the error.
     */
    private void getWXpay(String orderCode) {
        RequestUtil.getWXpayinfor(orderCode, new HttpResponseHandler() {
            @Override
            public void onSuccess(String content) {
                super.onSuccess(content);
                dismiss();
                Log.e("getWXpayinfor", content);
                try {
                    JSONObject object = new JSONObject(content);
                    JSONObject objectData = object.getJSONObject("objects");
                    String appid = objectData.getString("appid");
                    String partnerid = objectData.getString("partnerid");
                    String timeStamp = objectData.getString("timeStamp");

                    String status = objectData.getString("status");
                    String prepayid = objectData.getString("prepayid");
                    String packageStr = objectData.getString("packageStr");
                    String nonceStr = objectData.getString("nonceStr");
                    String out_trade_no = objectData.getString("out_trade_no");
                    String paySign = objectData.getString("paySign");
                    String msg = objectData.getString("msg");

                    // The received appid is written into the shared static Constants.APPID before
                    // the request is sent.
                    Constants.APPID = appid;
                    if (!TextUtils.isEmpty(content)) {

                        toWxPay(appid, partnerid, timeStamp, prepayid, packageStr, nonceStr, paySign, 2);
                        Log.d("toWxPay", "appid: " + appid + "partnerid" + partnerid + "timeStamp" + timeStamp + "prepayid" + prepayid + "packageStr");

                    }

                } catch (JSONException e) {
                    e.printStackTrace();
                }

            }

            @Override
            public void onFailure(Request request, IOException e) {
                super.onFailure(request, e);
                dismiss();
                Log.e("getAliPayInfor", String.valueOf(e.getMessage()));
            }
        });
    }

    /**
     * Registers appId with msgApi, then sends a PayReq filled with the server values unchanged.
     * This method gets no result back; the screen reacts to an outcome only through
     * weixinPayResultReceiver.
     */
    private void toWxPay(String appId, String partnerid, String timeStamp, String prepayid, String packageStr, String nonceStr, String paySign, int payType) {
        msgApi.registerApp(appId);
        PayReq request = new PayReq();
        request.appId = appId;
        request.partnerId = partnerid;
        request.prepayId = prepayid;
        request.packageValue = packageStr;
        request.nonceStr = nonceStr;
        request.timeStamp = timeStamp;
        request.sign = paySign;
        msgApi.sendReq(request);
    }

    /**
     * Fetches the signed Alipay order string for orderCode from "objects"; an empty value ends the
     * flow without starting payment, and payWay is passed through to toPay.
     */
    private void getAliPayInfor(String orderCode, final int payWay) {
        RequestUtil.getAlipayinfor(orderCode, new HttpResponseHandler() {
            @Override
            public void onSuccess(String content) {
                super.onSuccess(content);
                dismiss();
                Log.e("getAliPayInfor", content);
                try {
                    JSONObject object = new JSONObject(content);
                    String objects = object.getString("objects");
                    if (!TextUtils.isEmpty(objects)) {
                        toPay(objects, payWay);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(Request request, IOException e) {
                super.onFailure(request, e);
                dismiss();
                Log.e("getAliPayInfor", String.valueOf(e.getMessage()));
            }
        });
    }

    /**
     * PayTask.payV2 blocks until the Alipay flow ends, so it runs on a new thread and its result
     * map is posted to mHandler with what = SDK_PAY_FLAG; the true argument asks the SDK to show
     * its loading view.
     */
    private void toPay(final String objects, final int payWay) {
        Runnable payRunnable = new Runnable() {

            @Override
            public void run() {
                PayTask alipay = new PayTask(OnlineWaterOrderActivity.this);
                Log.i("objects=====", objects);
                Map<String, String> result = alipay.payV2(objects, true);
                Log.i("msp", result.toString());
                Message msg = new Message();
                msg.what = SDK_PAY_FLAG;
                msg.obj = result;
                mHandler.sendMessage(msg);
            }
        };
        // 必须异步调用
        Thread payThread = new Thread(payRunnable);
        payThread.start();
    }


    /**
     * Message tag that mHandler uses to recognise an Alipay result; messages with any other what
     * value are ignored.
     */
    private static final int SDK_PAY_FLAG = 1;
    //支付

    @SuppressLint("HandlerLeak")
    private Handler mHandler = new Handler() {
        // The handler is built on the thread that creates the activity, so this method runs there
        // and may start activities and show toasts.
        @SuppressWarnings("unused")
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case SDK_PAY_FLAG: {
                    @SuppressWarnings("unchecked")
                    PayResult payResult = new PayResult((Map<String, String>) msg.obj);
                    /**
                     * 对于支付结果，请商户依赖服务端的异步通知结果。同步通知结果，仅作为支付结束的通知。
                     */
                    String resultInfo = payResult.getResult();// 同步返回需要验证的信息
                    String resultStatus = payResult.getResultStatus();
                    // 判断resultStatus 为“9000”则代表支付成功
                    if (TextUtils.equals(resultStatus, "9000")) {
                        // Status "9000" opens the result screen with code 0.
                        Intent i = new Intent(OnlineWaterOrderActivity.this, PaySuccessWaterActivity.class);
                        i.putExtra("code", 0);
                        startActivity(i);
                        setResult(RESULT_OK);
                        finish();
                    } else {
                        // Any other status opens it with code 1 and a toast; both branches still
                        // finish with RESULT_OK.
                        Intent i = new Intent(OnlineWaterOrderActivity.this, PaySuccessWaterActivity.class);
                        i.putExtra("code", 1);
                        startActivity(i);
                        setResult(RESULT_OK);
                        finish();
                        Toast.makeText(OnlineWaterOrderActivity.this, "支付失败", Toast.LENGTH_SHORT).show();
                    }
                    break;
                }
            }
        }
    };

    /**
     * Only the "noty_pay_refresh" action is accepted, matching the check inside the receiver.
     */
    private void registerBroadcastReceiver() {
        IntentFilter myIntentFilter = new IntentFilter();
        myIntentFilter.addAction("noty_pay_refresh");
        //注册广播
        registerReceiver(weixinPayResultReceiver, myIntentFilter);
    }

    //接收微信支付结果广播
    public BroadcastReceiver weixinPayResultReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            // The "code" extra is forwarded as is and is -1 when the broadcast carries none; the
            // screen then closes with RESULT_OK.
            int code = intent.getIntExtra("code", -1);
            if ("noty_pay_refresh".equals(action)) {
                Intent i = new Intent(OnlineWaterOrderActivity.this, PaySuccessWaterActivity.class);
                i.putExtra("code", code);
                startActivity(i);
                OnlineWaterOrderActivity.this.setResult(RESULT_OK);

                finish();
            }

        }
    };

}
