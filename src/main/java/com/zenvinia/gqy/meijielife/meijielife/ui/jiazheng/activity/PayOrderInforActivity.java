/*
 * Shows a laundry order confirmation screen, then places the order and starts payment through the
 * Alipay or WeChat SDK. The order comes from one of two sources: a single item passed as intent
 * strings, or a serialized cart list. onCreate runs getIntentData, setUpData and setUpView in that
 * order, because each step reads fields the one before it filled. The user picks a pickup/delivery
 * method in CollectWayActivity and may pick a coupon. Those choices land in wayType, collectfees
 * and facevalue, which totalmoney() reads every time the payable amount is shown or sent. Alipay
 * results come back through mHandler and WeChat results through weixinPayResultReceiver; both open
 * PaySuccessActivity and finish this screen.
 */
package com.zenvinia.gqy.meijielife.meijielife.ui.jiazheng.activity;

import android.annotation.SuppressLint;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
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

import com.alipay.sdk.app.PayTask;
import com.google.gson.Gson;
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
import com.zenvinia.gqy.meijielife.meijielife.model.UserCouponBean;
import com.zenvinia.gqy.meijielife.meijielife.model.payOrderInforBean;
import com.zenvinia.gqy.meijielife.meijielife.model.xiyiChartBean;
import com.zenvinia.gqy.meijielife.meijielife.ui.jiazheng.adapter.XiyiInforAdapter;
import com.zenvinia.gqy.meijielife.meijielife.util.CommenUtil;
import com.zenvinia.gqy.meijielife.meijielife.util.Constants;
import com.zenvinia.gqy.meijielife.meijielife.util.StatusBarUtil;
import com.zenvinia.gqy.meijielife.meijielife.util.SystemBarTintManager;
import com.zenvinia.gqy.meijielife.meijielife.view.SelectCouponPop;
import com.zenvinia.gqy.meijielife.meijielife.view.SelectPayPop;
import com.zenvinia.gqy.meijielife.meijielife.view.scroll.MyListView;

import java.io.IOException;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import okhttp3.Request;

import org.json.JSONException;
import org.json.JSONObject;
import org.kymjs.kjframe.KJHttp;
import org.kymjs.kjframe.http.HttpCallBack;
import org.kymjs.kjframe.http.HttpConfig;
import org.kymjs.kjframe.http.HttpParams;

public class PayOrderInforActivity extends BaseActivity {
    /**
     * Value of Message.what that tags the Alipay result posted from the payment thread to
     * mHandler; handleMessage ignores any other value.
     */
    private static final int SDK_PAY_FLAG = 1;
    @BindView(R.id.imgback)
    ImageView imgback;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.rlayoutHead)
    RelativeLayout rlayoutHead;
    @BindView(R.id.tv_contact)
    TextView tvContact;
    @BindView(R.id.tv_phone)
    TextView tvPhone;
    @BindView(R.id.tv_way)
    TextView tvWay;
    @BindView(R.id.tv_address)
    TextView tv_address;
    @BindView(R.id.ll_contact_infor)
    LinearLayout llContactInfor;
    @BindView(R.id.tv_shop_name)
    TextView tvShopName;
    @BindView(R.id.recycl)
    MyListView recycl;
    @BindView(R.id.tv_type)
    TextView tvType;
    @BindView(R.id.ll_select_cloth_type)
    LinearLayout llSelectClothType;
    @BindView(R.id.tv_charge)
    TextView tvCharge;
    @BindView(R.id.tv_wash_count)
    TextView tvWashCount;
    @BindView(R.id.tv_urgent_count)
    TextView tvUrgentCount;
    @BindView(R.id.tv_all_money)
    TextView tvAllMoney;
    @BindView(R.id.tv_door_cash)
    TextView tvDoorCash;
    @BindView(R.id.tv_conpon)
    TextView tvConpon;
    @BindView(R.id.btn1)
    TextView btn1;
    @BindView(R.id.btn2)
    TextView btn2;
    @BindView(R.id.btn3)
    TextView btn3;
    @BindView(R.id.ll_second_door_service)
    LinearLayout ll_second_door_service;
    @BindView(R.id.ll_door_severice)
    LinearLayout ll_door_severice;
    @BindView(R.id.ll_secon_coupon)
    LinearLayout ll_secon_coupon;
    @BindView(R.id.tv_pay_money)
    TextView tvPayMoney;
    @BindView(R.id.bottom)
    LinearLayout bottom;
    /**
     * Adapter bound to the same list instance as data, so setUpData fills that list and then only
     * has to call notifyDataSetChanged.
     */
    XiyiInforAdapter mAdpter;

    /**
     * Id of the logged-in user, read in getIntentData and sent with the coupon list request.
     */
    private int uid;
    private Context mContext;
    /**
     * Created only when the user picks WeChat in the pay popup; toWxPay dereferences it, so it
     * must be set before getWXpay runs.
     */
    IWXAPI msgApi;
    /**
     * Cart rows; filled only when "from" is not "0". In that case setUpData takes the shop name,
     * shop id, phone, ids and counts from it.
     */
    List<xiyiChartBean.DataBean> xiyiChartlist;
    /**
     * Rows shown in the item list: one row for the single-item path, or one row per cart entry.
     */
    private List<payOrderInforBean.DataBean> data = new ArrayList<>();
    /**
     * Coupons from the latest request; showPop rewrites their status, check and cross-store flags
     * in place before handing the list to SelectCouponPop.
     */
    private List<UserCouponBean.DataBean> couponData = new ArrayList<>();


    /**
     * Item counts are kept as strings; in the cart path setUpData replaces them with sums over all
     * rows.
     */
    private String classify_name;
    private String classify_count;
    private String urgent_count;
    /**
     * Door-service fee string returned by CollectWayActivity. "" or "免费" counts as no fee; any
     * other value is parsed with Double.valueOf in totalmoney.
     */
    private String collectfees = "";
    private String shopName;
    private String collection_name = "";
    private String shopPhone;
    private String tel;
    /**
     * Goods total before coupon and door fee; sent as total_money and used as the base of every
     * payable-amount calculation.
     */
    private double total_money;
    /**
     * "0" selects the single-item intent path; any other value, including null, selects the
     * serialized cart path.
     */
    private String from = "";
    List<UserCouponBean.DataBean> list = new ArrayList<>();
    /**
     * Set to 1, 2 or 3 in onActivityResult depending on the chosen way. It is sent as "type" and
     * forwarded to PaySuccessActivity.
     */
    private int colletionType;
    /**
     * Way label returned by CollectWayActivity; totalmoney adds the door fee only when it equals
     * "店家上门取送".
     */
    private String wayType = "";
    /**
     * Face value of the chosen coupon. It is "" until a coupon is clicked and "0" after the user
     * clears the choice. totalmoney treats "" as no coupon and parses anything else.
     */
    private String facevalue = "";
    /**
     * Sent as discounts_id; it stays 0 until a coupon is clicked and onNochoice resets it to 0.
     */
    private int coupon_id;//优惠券id

    /**
     * Shop id; it stays -1 until the intent or the first cart row supplies it. Coupons whose sid
     * differs are labelled as not usable across shops.
     */
    private int sid = -1;

    private String contactName = "";
    private String contactNumber;
    /**
     * Builds the comma-separated cart item ids; the result is copied into inforid, which
     * submitOrder sends as info_ids.
     */
    private StringBuffer inforidBuffer = new StringBuffer();
    private String inforid = "";
    private int collection_id;
    private String contactAddress = "";
    private String money = "";
    /**
     * Becomes true after the first OK result from CollectWayActivity; until then the coupon row
     * only shows a toast asking for a collection way.
     */
    private boolean falg = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        // On Lollipop and later, clears the translucent flags and lets the window draw a white
        // status bar itself.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.LOLLIPOP) {
            Window window = this.getWindow();
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS | WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);
            window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(getResources().getColor(R.color.white));
        }

        mContext = this;
        // Also tints the status bar white through SystemBarTintManager and switches it to light
        // mode, so the bar matches the white header.
        SystemBarTintManager tintManager = new SystemBarTintManager(this);
        tintManager.setStatusBarTintEnabled(true);
        tintManager.setStatusBarTintResource(R.color.white);
        StatusBarUtil.setStatusBarLightMode(this);

        // BaseActivity's overload sets the layout together with the screen title; the following
        // calls hide BaseActivity's own header pieces.
        setContentView(R.layout.activity_pay_order_infor, "填写订单");
        this.getDoingViewIv().setVisibility(View.GONE);
        this.getDoingView().setVisibility(View.GONE);
        this.getDoingLogo().setVisibility(View.VISIBLE);
        this.getHeadParentView().setVisibility(View.GONE);
        // Binding must come after setContentView so that the @BindView fields resolve against the
        // inflated layout.
        ButterKnife.bind(this);

        // The order matters: getIntentData fills the fields setUpData reads, and setUpData
        // computes the cart counts setUpView prints. The receiver registered last is unregistered
        // in onDestroy.
        getIntentData();
        setUpData();
        setUpView();
        setUpEvent();
        registerBroadcastReceiver();
    }


    @Override
    protected void setupActivityComponent(AppComponent appComponent) {

    }

    @Override
    public void getIntentData() {
        // In the single-item path every value arrives as a string. total_money and sid are parsed,
        // so a missing or non-numeric extra throws here.
        from = getIntent().getStringExtra("from");
        if (TextUtils.equals(from, "0")) {
            tvShopName.setText(shopName);
            classify_name = getIntent().getStringExtra("classify_name");
            classify_count = getIntent().getStringExtra("classify_count");
            urgent_count = getIntent().getStringExtra("urgent_count");
            total_money = Double.valueOf(getIntent().getStringExtra("total_money"));
            shopName = getIntent().getStringExtra("shopname");
            inforid = getIntent().getStringExtra("id");
            sid = Integer.parseInt(getIntent().getStringExtra("sid"));
            shopPhone = getIntent().getStringExtra("tel");
            Log.e("TTTT----inforid", shopPhone);
        } else {
            // In the cart path the total comes as the double extra "totalmoney" (default 0) and
            // the rows as the serializable "chart" list.
            Intent intent = getIntent();
            Bundle bundle = intent.getExtras();
            total_money = getIntent().getDoubleExtra("totalmoney", 0);
            xiyiChartlist = (ArrayList<xiyiChartBean.DataBean>) bundle.getSerializable("chart");
            Log.e("TTTT----xiyiChartlist", xiyiChartlist.size() + xiyiChartlist.toString());
        }
        // The user id is read for both paths; it is later passed to getUserCouponList.
        uid = AppApplication.getInstance().getUserbean(this).getId();
        Log.e("TPayOrderInforActivity", sid + "");

    }

    @Override
    public void setUpView() {
        // Coupon and second door-service rows start hidden; onActivityResult and the coupon popup
        // reveal them.
        ll_secon_coupon.setVisibility(View.GONE);
        ll_second_door_service.setVisibility(View.GONE);
        // Counts come from the intent in the single-item path or from setUpData's sums in the cart
        // path. For example, a total_money of 35.5 prints as "35.50元".
        tvWashCount.setText("共" + classify_count + "件");
        tvUrgentCount.setText("加急" + urgent_count + "件");
        tvAllMoney.setText(String.format("%.2f", total_money) + "元");
        // No way or coupon has been chosen yet, so the payable amount starts equal to the goods
        // total.
        tvPayMoney.setText(String.format("%.2f", total_money) + "元");

    }

    @Override
    public void setUpData() {
        // The door-service row stays hidden until CollectWayActivity returns the "店家上门取送" way.
        ll_door_severice.setVisibility(View.GONE);
        tvContact.setText("送取衣物方式");

        mAdpter = new XiyiInforAdapter(data, mContext);
        recycl.setAdapter(mAdpter);

        // The single-item path wraps the intent values into one row; parseInt throws if either
        // count string is missing or non-numeric.
        if (TextUtils.equals(from, "0")) {
            payOrderInforBean.DataBean bean = new payOrderInforBean.DataBean();
            bean.setClassify_name(classify_name);
            bean.setClassify_count(Integer.parseInt(classify_count));
            bean.setUrgent_count(Integer.parseInt(urgent_count));
            bean.setTotal_money(String.format("%.2f", total_money));
            data.add(bean);
        } else {
            // The cart path takes the shop name from the first row and rebuilds data from scratch.
            shopName = xiyiChartlist.get(0).getShopname();
            data.clear();
            int xiyicout = 0;
            int urcount = 0;
            // Each pass appends an id, with a comma after every id but the last. For example, ids
            // 12, 15 and 20 give inforid "12,15,20". Counts are summed too: rows with 2 and 3
            // items give classify_count "5".
            for (int i = 0; i < xiyiChartlist.size(); i++) {

                payOrderInforBean.DataBean bean = new payOrderInforBean.DataBean();
                bean.setClassify_name(xiyiChartlist.get(i).getClassify_name());
                bean.setClassify_count(xiyiChartlist.get(i).getClassify_count());
                bean.setUrgent_count(xiyiChartlist.get(i).getUrgent_count());
                bean.setTotal_money(xiyiChartlist.get(i).getTotal_money());
                if (bean != null) {
                    data.add(bean);
                }
                if (i == xiyiChartlist.size() - 1) {
                    inforidBuffer.append("" + xiyiChartlist.get(i).getId());
                } else {
                    inforidBuffer.append(xiyiChartlist.get(i).getId() + ",");
                }
                inforid = "" + inforidBuffer;
                xiyicout += xiyiChartlist.get(i).getClassify_count();
                classify_count = xiyicout + "";
                urcount += xiyiChartlist.get(i).getUrgent_count();
                urgent_count = urcount + "";
                // sid and the shop phone are read from row 0 on every pass, so the first cart row
                // decides the shop the order and the coupon checks use.
                sid = xiyiChartlist.get(0).getSid();
                shopPhone = xiyiChartlist.get(0).getMphoto();
                Log.e("TTTT----shopPhone", "shopPhone" + shopPhone);

            }
            Log.e("TTTT--collectfees", collectfees);

        }

        tvShopName.setText(shopName);

        // The adapter was created over this same list before it was filled, so it needs this
        // refresh to show the rows.
        mAdpter.notifyDataSetChanged();
    }

    public void getData() {

    }

    @Override
    public void setUpEvent() {
    }

    @OnClick({R.id.ll_contact_infor, R.id.ll_select_cloth_type, R.id.btn3, R.id.imgback})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.imgback:
                finish();
                break;
            case R.id.ll_select_cloth_type:
                // The coupon popup opens only after a collection way has been returned (falg);
                // before that it shows a toast.
                if (falg) {
                    getBottomPopData();
                } else {
                    showToast("选择取送衣物方式");
                }

                break;
            case R.id.btn3:
                // Submission is refused while tvPhone still shows the placeholder text or no
                // contact name has come back. The third branch submits only when both checks pass.
                if (TextUtils.equals(tvPhone.getText().toString(), "送取衣物方式")) {
                    showToast("选择取送衣物方式");
                } else if (TextUtils.isEmpty(contactName)) {
                    showToast("请填写联系人");
                } else if (!(TextUtils.equals(tvPhone.getText().toString(), "送取衣物方式") || TextUtils.isEmpty(contactName))) {
                    submitOrder();
                }


                break;
            case R.id.ll_contact_infor:
                // Reopens CollectWayActivity with the current selection so it can prefill its
                // form. Request code 100 is the one onActivityResult handles.
                Intent i = new Intent(this, CollectWayActivity.class);
                i.putExtra("collectfees", collectfees);
                i.putExtra("sid", sid);
                i.putExtra("colletionType", colletionType);
                i.putExtra("contactName", contactName);
                i.putExtra("contactNumber", contactNumber);
                i.putExtra("contactAddress", contactAddress);
                i.putExtra("collection_id", collection_id);
                i.putExtra("collection_name", collection_name);
                i.putExtra("isnofirst", true);
                startActivityForResult(i, 100);

                break;
        }
    }


    private void submitOrder() {
        HttpParams params = new HttpParams();
        String url = "https://www.laundry-host.example/lifeWashClothesService/saveWashclothesClothesOrder.htm";
        // The uid is read again from the app's user bean rather than from the cached uid field.
        int id = AppApplication.getInstance().getUserbean(this).getId();
        params.put("uid", id);
        params.put("sid", sid);
        params.put("name", contactName);
        params.put("tel", contactNumber);
        params.put("address", "" + tv_address.getText().toString());
        params.put("visit_price", "" + collectfees);
        params.put("collection_id", "" + collection_id);
        params.put("collection_name", "" + collection_name);
        params.put("type", colletionType);
        params.put("discounts_id", "" + coupon_id);
        // Sends the payable amount from totalmoney() with two decimals, or "0.01" when that amount
        // is zero or negative. The plain goods total is sent separately as total_money.
        params.put("money", totalmoney() > 0 ? "" + String.format("%.2f", totalmoney()) : "0.01");
        params.put("info_ids", inforid);
        params.put("mphoto", shopPhone);

        params.put("total_money", "" + String.format("%.2f", total_money));

        // cacheTime 0 keeps KJHttp from answering this POST from its cache.
        HttpConfig httpconfig = new HttpConfig();
        httpconfig.cacheTime = 0;
        KJHttp kjh = new KJHttp(httpconfig);
        kjh.post(url, params, new HttpCallBack() {
            @Override
            public void onSuccess(String t) {
                super.onSuccess(t);
                Log.e("TTTT----TTTTT", t);
                dismiss();
                try {
                    JSONObject data = new JSONObject(t);
                    boolean isSuccess = data.getBoolean("success");
                    Log.e("TTTT----isSuccess", isSuccess + "");
                    // When "success" is true, broadcasts "updataXiyi" so listening screens can
                    // refresh, reads data.orderCode and opens the pay popup. A false flag shows
                    // nothing, and a JSON error is only logged.
                    if (isSuccess) {
                        Intent intent = new Intent();
                        intent.setAction("updataXiyi");
                        sendBroadcast(intent);

                        String orderCode = data.getJSONObject("data").getString("orderCode");
                        Log.e("TTTT----isSuccess", orderCode + "");
                        showBottomPayPop(orderCode);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(int errorNo, String strMsg) {
                super.onFailure(errorNo, strMsg);
                dismiss();
                showToast("网速慢,请检查网络");
            }
        });
    }

    private void showBottomPayPop(final String orderCode) {
        final SelectPayPop menuWindow = new SelectPayPop(this);
        // The freshly inflated layout serves only as the anchor view argument that showAtLocation
        // needs.
        View parent1 = LayoutInflater.from(this).inflate(R.layout.activity_online_order, null);
        menuWindow.showAtLocation(parent1, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
        menuWindow.setOnPopupWindowClickListener(new SelectPayPop.OnSelectedListener() {
            @Override
            public void onClick(int paytype) {
                // Pay type 1 goes to Alipay; any other value goes to WeChat. If WeChat is not
                // installed, a toast is shown and the popup stays open.
                if (paytype == 1) {
                    getAliPayInfor(orderCode, 1);
                } else {
                    msgApi = WXAPIFactory.createWXAPI(mContext, null);
                    if (!CommenUtil.isWeChatAppInstalled(mContext, msgApi)) {
                        showToast("未安装微信");
                    } else {
                        menuWindow.dismiss();
                        getWXpay(orderCode);
                    }
                }
            }

            @Override
            public void onTouch() {
                Intent i = new Intent(PayOrderInforActivity.this, PaySuccessActivity.class);
                i.putExtra("code", 1);
                startActivity(i);
                setResult(RESULT_OK);
                finish();
            }
        });
    }

    private void getWXpay(String orderCode) {
        RequestUtil.getWXpayinfor(orderCode, new HttpResponseHandler() {
            @Override
            public void onSuccess(String content) {
                super.onSuccess(content);
                dismiss();
                Log.e("getWXpayinfor", content);
                try {
                    JSONObject object = new JSONObject(content);
                    // Every field is read from the "objects" object; a missing key throws
                    // JSONException, which is only logged, so no payment request is sent.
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
                    // Stores the server-supplied app id in the shared static Constants.APPID, so
                    // other code reading it sees this order's value.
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

    private void toWxPay(String appId, String partnerid, String timeStamp, String prepayid, String packageStr, String nonceStr, String paySign, int payType) {
        // Registers the app id returned by the server before sending the PayReq. The outcome comes
        // back later as the "noty_pay_refresh" broadcast handled by weixinPayResultReceiver.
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

    private void getAliPayInfor(String orderCode, final int payWay) {

        RequestUtil.getAlipayinfor(orderCode, new HttpResponseHandler() {
            @Override
            public void onSuccess(String content) {
                super.onSuccess(content);
                dismiss();
                Log.e("getAliPayInfor", content);
                try {
                    JSONObject object = new JSONObject(content);
                    // "objects" holds the order string passed unchanged to the Alipay SDK's payV2;
                    // an empty value starts nothing.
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
     * 调用支付宝
     *
     * @param objects
     */
    private void toPay(final String objects, int payWay) {
        // payV2 blocks until the user finishes in the Alipay UI, so it runs on a new thread. The
        // result map is posted to mHandler, which runs on the main thread where the field was
        // created.
        Runnable payRunnable = new Runnable() {
            @Override
            public void run() {
                PayTask alipay = new PayTask(PayOrderInforActivity.this);
                Log.i("objects=====", objects);
                Map<String, String> result = alipay.payV2(objects, true);
                Log.i("msp", result.toString());
                Message msg = new Message();
                msg.what = SDK_PAY_FLAG;
                msg.obj = result;
                mHandler.sendMessage(msg);
            }
        };
        Thread payThread = new Thread(payRunnable);
        payThread.start();
    }

    /**
     * 支付宝时时处理
     */
    @SuppressLint("HandlerLeak")
    private Handler mHandler = new Handler() {
        // Handles only SDK_PAY_FLAG messages from toPay. Either outcome opens PaySuccessActivity,
        // sets RESULT_OK and finishes.
        @SuppressWarnings("unused")
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case SDK_PAY_FLAG:

                    @SuppressWarnings("unchecked")
                    PayResult payResult = new PayResult((Map<String, String>) msg.obj);
                    String resultInfo = payResult.getResult();
                    String resultStatus = payResult.getResultStatus();
                    // 判断resultStatus 为9000则代表支付成功
                    if (TextUtils.equals(resultStatus, "9000")) {
                        // On success, code 0 and the collection type go to PaySuccessActivity.
                        // Otherwise code 1 goes, and a toast is shown.
                        Intent i = new Intent(PayOrderInforActivity.this, PaySuccessActivity.class);
                        i.putExtra("from", 0);
                        i.putExtra("code", 0);
                        i.putExtra("colletionType", colletionType);
                        startActivity(i);
                        setResult(RESULT_OK);
                        finish();
                    } else {
                        // 判断resultStatus 为非"9000"则代表可能支付失败
                        {
                            Intent i = new Intent(PayOrderInforActivity.this, PaySuccessActivity.class);
                            i.putExtra("code", 1);
                            startActivity(i);
                            setResult(RESULT_OK);
                            finish();

                            Toast.makeText(PayOrderInforActivity.this, "支付失败", Toast.LENGTH_SHORT).show();
                        }
                    }
                    break;
                default:
                    break;
            }
        }

        ;
    };

    private void getBottomPopData() {

        // Shows a loading indicator, then fetches the user's coupons. Only a response whose
        // success flag is true dismisses the loader and opens the popup.
        showLoad("");
        RequestUtil.getUserCouponList(uid, 1, new HttpResponseHandler() {
            @Override
            public void onSuccess(String content) {
                super.onSuccess(content);
                Log.e("getCouponList", " getCouponList" + content);
                Gson gson = new Gson();
                UserCouponBean result = gson.fromJson(content, UserCouponBean.class);
                if (result.isSuccess()) {
                    dismiss();
                    showPop(result);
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
     * Returns with a "暂无优惠券" toast when the response is null or has no coupons; otherwise it marks
     * each coupon and shows the selection popup.
     */
    private void showPop(final UserCouponBean dataBean) {
        //创建并显示popupWindow
        if (dataBean != null && dataBean.getData().size() > 0) {
            couponData.clear();
            couponData.addAll(dataBean.getData());
            // A threshold (discount_value) is compared with the integer part of total_money. For
            // example, a total of 49.9 becomes 49, so a threshold of "50" gets status 0 and "40"
            // gets status 1. An empty or "0" threshold leaves the status as the server sent it.
            for (int i = 0; i < couponData.size(); i++) {
                UserCouponBean.DataBean bean = couponData.get(i);
                int total = (int) total_money;
                Log.e("T-total_money", "T-total_money" + total);
                if (!TextUtils.equals(bean.getDiscount_value(), "0") && !TextUtils.isEmpty(bean.getDiscount_value())) {
                    if (total < Integer.parseInt(bean.getDiscount_value())) {
                        bean.setStatus(0);
                    } else {
                        bean.setStatus(1);
                    }
                }

                // A coupon from another shop (its sid differs from this order's sid) gets the
                // label "不可跨店铺使用"; a matching one gets an empty label.
                if (sid == bean.getSid()) {
                    bean.setIsXiangTong("");
                } else {
                    bean.setIsXiangTong("不可跨店铺使用");
                }

            }
            Log.e("T-total_money", "T-couponData" + couponData.toString());


            final SelectCouponPop menuWindow = new SelectCouponPop(PayOrderInforActivity.this, couponData, sid);

            menuWindow.setOnPopupWindowClickListener(new SelectCouponPop.OnSelectedListener() {
                @Override
                public void onClick(int position, String faceValue, String discountValue, int id) {
                    // Keeps exactly one checked coupon: the clicked position is checked and every
                    // other row is unchecked.
                    for (int j = 0; j < couponData.size(); j++) {
                        if (j != position) {
                            couponData.get(j).setCheck(false);
                        } else {
                            couponData.get(j).setCheck(true);
                        }
                    }
                    // A non-empty faceValue argument means the coupon has a threshold. The same
                    // integer-part check as above rejects it if the total is too low, showing a
                    // toast and hiding the coupon row. Otherwise the discount is shown and the
                    // payable amount recomputed.
                    if (!TextUtils.isEmpty(faceValue)) {
                        Log.e("T-total_money", "total_money" + total_money);
                        int total = (int) total_money;
                        Log.e("T-total_money", "T-total_money" + total);
                        if (total < Integer.parseInt(couponData.get(position).getDiscount_value())) {
                            showToast("该优惠券不能使用");
                            ll_secon_coupon.setVisibility(View.GONE);
                        } else {
                            tvType.setText("满" + couponData.get(position).getDiscount_value() + "减" + couponData.get(position).getFace_value() + "元优惠券");
                            tvConpon.setText("-" + couponData.get(position).getFace_value() + "元");
                            facevalue = couponData.get(position).getFace_value();
                            if (totalmoney() > 0) {
                                tvPayMoney.setText(String.format("%.2f", totalmoney()) + "元");
                            } else {
                                tvPayMoney.setText("0.01" + "元");
                            }
                            ll_secon_coupon.setVisibility(View.VISIBLE);
                        }
                    } else {
                        // An empty faceValue argument is treated as a no-threshold coupon; the
                        // row's face value is still applied through facevalue.
                        tvType.setText("无门槛" + couponData.get(position).getFace_value() + "元优惠券");
                        tvConpon.setText("-" + couponData.get(position).getFace_value() + "元");
                        facevalue = couponData.get(position).getFace_value();
                        if (totalmoney() > 0) {
                            tvPayMoney.setText(String.format("%.2f", totalmoney()) + "元");
                        } else {
                            tvPayMoney.setText("0.01" + "元");
                        }
                        ll_secon_coupon.setVisibility(View.VISIBLE);
                    }
                    // The clicked coupon's id is recorded after either branch, then the popup is
                    // asked to refresh its checks.
                    coupon_id = id;
                    menuWindow.notifsy();
                }

                @Override
                public void onNochoice() {


                    // Clearing the choice unchecks every coupon and sets coupon_id to 0. It also
                    // sets facevalue to "0", so totalmoney subtracts zero instead of treating it
                    // as "no coupon".
                    for (int j = 0; j < couponData.size(); j++) {
                        couponData.get(j).setCheck(false);
                    }
                    coupon_id = 0;
                    tvType.setText("未选择");
                    facevalue = "0";
                    if (totalmoney() > 0) {
                        tvPayMoney.setText(String.format("%.2f", totalmoney()) + "元");
                    } else {
                        tvPayMoney.setText("0.01" + "元");
                    }
                    ll_secon_coupon.setVisibility(View.GONE);
                }
            });
            //设置popwindow显示位置
            View parent1 = LayoutInflater.from(this).inflate(R.layout.activity_online_order, null);
            menuWindow.showAtLocation(parent1, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
        } else {
            showToast("暂无优惠券");
        }
    }

    /**
     * Computes the payable amount from total_money, the coupon face value and the door fee. Only
     * the "店家上门取送" way adds collectfees, and "" or "免费" adds nothing. For example, a total of 100,
     * coupon "10" and fee "8" gives sub(100,10)=90, then add(90,8)=98. Self pickup with coupon
     * "10" gives 90, and no coupon with fee "5" gives 105. Callers show 0.01 when the result is
     * not positive.
     */
    private double totalmoney() {
        double actualMoney = 0;
        if (TextUtils.isEmpty(facevalue) && !TextUtils.equals(wayType, "店家上门取送")) {
            actualMoney = total_money;
        } else if (TextUtils.isEmpty(facevalue) && TextUtils.equals(wayType, "店家上门取送") && (TextUtils.equals("免费", collectfees) || TextUtils.isEmpty(collectfees))) {
            actualMoney = total_money;
        } else {
            if (TextUtils.isEmpty(facevalue) && TextUtils.equals(wayType, "店家上门取送") && !TextUtils.equals("免费", collectfees)) {
                // Double.valueOf throws NumberFormatException if collectfees or facevalue holds
                // text other than a number at this point.
                actualMoney = add(total_money, Double.valueOf(collectfees));
            }
            if (!TextUtils.isEmpty(facevalue) && !TextUtils.equals(wayType, "店家上门取送")) {
                actualMoney = sub(total_money, Double.valueOf(facevalue));
            } else if (!TextUtils.isEmpty(facevalue) && TextUtils.equals(wayType, "店家上门取送") && (TextUtils.equals("免费", collectfees) || TextUtils.isEmpty(collectfees))) {
                actualMoney = sub(total_money, Double.valueOf(facevalue));
            } else if (!TextUtils.isEmpty(facevalue) && TextUtils.equals(wayType, "店家上门取送") && !TextUtils.equals("免费", collectfees)) {
                actualMoney = add(sub(total_money, Double.valueOf(facevalue)), Double.valueOf(collectfees));
            } else if (actualMoney <= 0) {
                actualMoney = 0.01;
            }
        }
        return actualMoney;
    }

    /**
     * Subtracts through BigDecimal built from Double.toString, so decimal inputs subtract exactly.
     * For example, 0.3 − 0.1 gives 0.2 here, while plain double subtraction gives
     * 0.19999999999999998.
     */
    @NonNull
    public static Double sub(Double v1, Double v2) {
        BigDecimal b1 = new BigDecimal(v1.toString());
        BigDecimal b2 = new BigDecimal(v2.toString());
        return new Double(b1.subtract(b2).doubleValue());
    }

    /**
     * Adds through BigDecimal built from Double.toString; for example, 0.1 + 0.2 gives 0.3 here
     * instead of 0.30000000000000004 with plain doubles.
     */
    public static Double add(Double v1, Double v2) {
        BigDecimal b1 = new BigDecimal(v1.toString());
        BigDecimal b2 = new BigDecimal(v2.toString());
        return new Double(b1.add(b2).doubleValue());
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        Log.e("T-onActivityResult", "T-onActivityResult1");
        // Only OK results with data and request code 100 (from CollectWayActivity) are applied;
        // cancelling leaves the previous choice and the falg value unchanged.
        if (resultCode == RESULT_OK && null != data) {
            if (requestCode == 100) {
                falg = true;
                Log.e("T-onActivityResult", data.getStringExtra("name"));
                tvContact.setVisibility(View.VISIBLE);
                tvWay.setVisibility(View.VISIBLE);
                tvContact.setText("联系人: " + data.getStringExtra("name"));
                contactName = data.getStringExtra("name");
                tvPhone.setText("联系电话: " + data.getStringExtra("tel"));
                contactNumber = data.getStringExtra("tel");
                tvWay.setText("送取衣物方式:" + data.getStringExtra("way"));
                tv_address.setText("具体地址:" + data.getStringExtra("address"));
                contactAddress = data.getStringExtra("address");
                collection_id = data.getIntExtra("collection_id", 0);
                wayType = data.getStringExtra("way");
                // A null fee extra becomes "" so that the TextUtils checks and totalmoney treat it
                // as no fee.
                collectfees = data.getStringExtra("collectfees");
                if (TextUtils.isEmpty(collectfees)) {
                    collectfees = "";
                }
                if (!TextUtils.isEmpty(data.getStringExtra("collection_name"))) {
                    collection_name = data.getStringExtra("collection_name");
                } else {
                    collection_name = "";
                }
                // Self pickup is type 1. Its amount is computed before collectfees is cleared, but
                // totalmoney ignores the fee here because wayType is not the door way.
                if (TextUtils.equals(wayType, "自己到店取送")) {
                    ll_door_severice.setVisibility(View.GONE);
                    ll_second_door_service.setVisibility(View.GONE);
                    if (totalmoney() > 0) {
                        tvPayMoney.setText(String.format("%.2f", totalmoney()) + "元");
                    } else {
                        tvPayMoney.setText("0.01" + "元");
                    }

                    tv_address.setVisibility(View.GONE);
                    colletionType = 1;
                    collectfees = "";
                } else if (TextUtils.equals(wayType, "店家上门取送")) {
                    ll_door_severice.setVisibility(View.VISIBLE);
                    ll_second_door_service.setVisibility(View.VISIBLE);
                    tvDoorCash.setText(TextUtils.isEmpty(collectfees) || TextUtils.equals(collectfees, "免费") ? "免费" : collectfees + "元");
                    tvCharge.setText(TextUtils.isEmpty(collectfees) || TextUtils.equals(collectfees, "免费") ? "免费" : collectfees + "元");
                    if (totalmoney() > 0) {
                        tvPayMoney.setText(String.format("%.2f", totalmoney()) + "元");
                    } else {
                        tvPayMoney.setText("0.01" + "元");
                    }

                    tv_address.setVisibility(View.VISIBLE);
                    colletionType = 2;
                } else {
                    if (totalmoney() > 0) {
                        tvPayMoney.setText(String.format("%.2f", totalmoney()) + "元");
                    } else {
                        tvPayMoney.setText("0.01" + "元");
                    }
                    ll_door_severice.setVisibility(View.GONE);
                    ll_second_door_service.setVisibility(View.GONE);
                    tv_address.setVisibility(View.GONE);
                    tvWay.setText("送取衣物方式:" + data.getStringExtra("way") + "." + data.getStringExtra("collection_name"));
                    colletionType = 3;
                    collectfees = "";
                }
                Log.e("T-onActivityResult", "T-onActivityResult1" + data.getStringExtra("name") + data.getStringExtra("tel") + data.getStringExtra("way"));
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregisters the receiver registered in onCreate; the two calls must stay paired or
        // unregisterReceiver throws.
        unregisterReceiver(weixinPayResultReceiver);
    }

    /**
     * 微信结果监听
     */
    private void registerBroadcastReceiver() {
        // Listens for "noty_pay_refresh", which carries the WeChat payment outcome as an int
        // "code" extra.
        IntentFilter myIntentFilter = new IntentFilter();
        myIntentFilter.addAction("noty_pay_refresh");
        registerReceiver(weixinPayResultReceiver, myIntentFilter);
    }

    /**
     * Any "noty_pay_refresh" broadcast ends this screen. Its code extra (−1 when absent) and the
     * collection type are forwarded to PaySuccessActivity.
     */
    public BroadcastReceiver weixinPayResultReceiver = new BroadcastReceiver() {

        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            int code = intent.getIntExtra("code", -1);
            if ("noty_pay_refresh".equals(action)) {
                Intent i = new Intent(PayOrderInforActivity.this, PaySuccessActivity.class);
                i.putExtra("from", 0);
                i.putExtra("code", code);
                i.putExtra("colletionType", colletionType);
                startActivity(i);
                PayOrderInforActivity.this.setResult(RESULT_OK);
                finish();
            }
        }
    };

}
