/*
 * Shows a paged list of orders for the user id held by AppApplication, filtered by the code passed
 * to the constructor, and turns each row's buttons into screens, status changes or payments. The
 * view tree is inflated once in onCreate and reused by every onCreateView, which binds it,
 * registers an "updataUser" receiver and then runs setUpView, setUpData and setUpEvent in that
 * order. Refresh, load-more, the receiver and most status changes all reload through setUpData,
 * and they share pageNow and list with it. Status changes go through moifyStatus, while payments
 * first fetch parameters from the server and then hand them to the Alipay or WeChat SDK.
 */
package com.zenvinia.gqy.meijielife.meijielife.ui.mine.fragment;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alipay.sdk.app.PayTask;
import com.google.gson.Gson;
import com.liaoinstan.springview.container.DefaultFooter;
import com.liaoinstan.springview.container.DefaultHeader;
import com.liaoinstan.springview.widget.SpringView;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.zenvinia.gqy.meijielife.meijielife.R;
import com.zenvinia.gqy.meijielife.meijielife.base.AppApplication;
import com.zenvinia.gqy.meijielife.meijielife.base.AppComponent;
import com.zenvinia.gqy.meijielife.meijielife.base.BaseFragment;
import com.zenvinia.gqy.meijielife.meijielife.http.HttpResponseHandler;
import com.zenvinia.gqy.meijielife.meijielife.http.RequestUtil;
import com.zenvinia.gqy.meijielife.meijielife.model.PayResult;
import com.zenvinia.gqy.meijielife.meijielife.model.XiyiOrderBean;
import com.zenvinia.gqy.meijielife.meijielife.ui.jiazheng.activity.PaySuccessActivity;
import com.zenvinia.gqy.meijielife.meijielife.ui.mine.activity.CollectionScanActvity;
import com.zenvinia.gqy.meijielife.meijielife.ui.mine.activity.OrderStausFollowActivity;
import com.zenvinia.gqy.meijielife.meijielife.ui.mine.activity.TuiKuanUserOrderDeteailActivity;
import com.zenvinia.gqy.meijielife.meijielife.ui.mine.activity.XiyiCommentActivity;
import com.zenvinia.gqy.meijielife.meijielife.ui.mine.activity.XiyiUserBUChongActivity;
import com.zenvinia.gqy.meijielife.meijielife.ui.mine.activity.XiyiUserOrderDeteailActivity;
import com.zenvinia.gqy.meijielife.meijielife.ui.mine.adapter.XiyiOrderAdapter;
import com.zenvinia.gqy.meijielife.meijielife.util.CommenUtil;
import com.zenvinia.gqy.meijielife.meijielife.util.Constants;
import com.zenvinia.gqy.meijielife.meijielife.view.RecycleViewDivider;
import com.zenvinia.gqy.meijielife.meijielife.view.SelectPayPop;
import com.zenvinia.gqy.meijielife.meijielife.view.dialog.DialogCreate;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import okhttp3.Request;

import org.json.JSONException;
import org.json.JSONObject;

@SuppressLint("ValidFragment")
public class UnFinishXiyiOrderFragment extends BaseFragment implements SpringView.OnFreshListener {

    private Activity activity;
    private LayoutInflater inflater;
    /**
     * Created once in initView and returned from every onCreateView, so later view creations reuse
     * the same tree instead of inflating a new one.
     */
    private View rootView;
    /**
     * Read in onCreateView from the application's user bean and sent with every list request.
     */
    private int uid;

    @BindView(R.id.rv_myOrder)
    RecyclerView rvMyOrder;

    @BindView(R.id.ll_nodata)
    LinearLayout llNodata;

    @BindView(R.id.ll_hasdata)
    LinearLayout llHasdata;

    @BindView(R.id.springview)
    SpringView springview;

    XiyiOrderAdapter mAdapter;
    /**
     * Backing data of the adapter, and the source that every click callback indexes by adapter
     * position. It changes only in setUpData's success handler, which follows each change with
     * notifyDataSetChanged.
     */
    List<XiyiOrderBean.DataBean> list = new ArrayList<>();

    /**
     * One-based page number for the list request. Refresh, the broadcast receiver and status
     * changes other than "22" reset it to 1, and load-more increments it.
     */
    private int pageNow = 1;
    /**
     * Filter string derived from type in setUpView and passed to both the list request and the
     * adapter.
     */
    String upType = "";
    UpdataUserListReceiver dynamicReceiver;
    /**
     * Kept across view creations so the decoration is added to the reused RecyclerView only once
     * rather than stacking a new divider each time.
     */
    private RecycleViewDivider divider;
    /**
     * Raw filter code given to the constructor; setUpView turns it into upType.
     */
    int type;

    /**
     * Host handler that receives message 102 after a successful status "22" change, in place of a
     * local reload.
     */
    Handler myHandler;

    @SuppressLint("ValidFragment")
    public UnFinishXiyiOrderFragment(Handler myHandler, int type){
        // Only stores the arguments; no views or data exist until onCreate and onCreateView run.
        this.myHandler = myHandler;
        this.type = type;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Inflating here, before onCreateView, guarantees rootView is non-null when onCreateView
        // reads its parent.
        initView();
    }




    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // View是否已有parent
        ViewGroup parent = (ViewGroup)rootView.getParent();
        if (parent != null) {
            //如果parent已经存在，那么必须先remove，要不然会有已有parent的错误提示
            parent.removeAllViewsInLayout();
        }
        // Rebinding against the reused rootView sets the view fields again after each view
        // creation.
        ButterKnife.bind(this, rootView);

        uid= AppApplication.getInstance().getUserbean(getActivity()).getId();
        IntentFilter filter = new IntentFilter();
        filter.addAction("updataUser");
        dynamicReceiver = new UpdataUserListReceiver();
        // Registered on every onCreateView and unregistered in onDestroyView, so only one is
        // registered at a time.
        getActivity().registerReceiver(dynamicReceiver, filter);
        // The order matters: setUpView creates upType and mAdapter, setUpData sends upType and
        // notifies mAdapter, and setUpEvent attaches listeners to that same mAdapter.
        setUpView();
        setUpData();
        setUpEvent();
        return rootView;
    }

    private void initView() {
        activity = getActivity();
        inflater = LayoutInflater.from(activity);
        // With a null parent the root's XML layout params are not applied; the view gets a parent
        // only when the framework attaches what onCreateView returns.
        rootView = inflater.inflate(R.layout.fragment_laundry_order, null);
    }

    private void setUpView() {
        springview.setHeader(new DefaultHeader(getActivity()));
        springview.setFooter(new DefaultFooter(getActivity()));
        // Maps the constructor code: 300 gives "1", 400 gives "2", and any other value gives "3",
        // so type 500 yields "3".
        if(type == 300){
            upType = "1";
        }else if(type == 400){
            upType = "2";
        }else {
            upType = "3";
        }
        LinearLayoutManager plantLm = new LinearLayoutManager(getActivity());
        rvMyOrder.setLayoutManager(plantLm);
        if (divider == null) {
            divider = new RecycleViewDivider(getActivity(), LinearLayoutManager.HORIZONTAL,
                    20, getResources().getColor(R.color.activity_home_lineMoudle));
            rvMyOrder.addItemDecoration(divider);
        }
        // A fresh adapter is built on each view creation but wraps the same list, so rows loaded
        // earlier appear at once.
        mAdapter = new XiyiOrderAdapter(getActivity(), upType, list);
        rvMyOrder.setAdapter(mAdapter);
    }

    /**
     * Swaps the empty placeholder and the data container. Callers pass the accumulated list size,
     * or 0 to force the empty state after an unsuccessful response.
     */
    public void noData(int size) {
        if (size == 0) {
            llNodata.setVisibility(View.VISIBLE);
            llHasdata.setVisibility(View.GONE);
        } else {
            llNodata.setVisibility(View.GONE);
            llHasdata.setVisibility(View.VISIBLE);
        }
    }

    private void setUpData() {
        Log.e("getCouponList"," uid"+uid);
        // Each showLoad here is matched by a dismiss in both the success and failure callbacks.
        showLoad("");
        // The second argument is fixed at "1" and pageNow selects the page, so callers set or
        // advance pageNow before calling.
        RequestUtil.getSidXiyiList(uid, "1", upType, pageNow, new HttpResponseHandler() {
            @Override
            public void onSuccess(String content) {
                super.onSuccess(content);
                dismiss();
                // Ends both the pull-down and pull-up indicators, whichever gesture started this
                // request.
                springview.onFinishFreshAndLoad();
                Log.e("getSidXiyiList"," getSidXiyiList"+content);
                XiyiOrderBean result = new Gson().fromJson(content, XiyiOrderBean.class);
                if (result.isSuccess()) {
                    // Only page 1 replaces the rows. Later pages append, so with pageNow 2 the new
                    // rows follow those of page 1.
                    if (pageNow == 1) {
                        list.clear();
                    }
                    list.addAll(result.getData());
                    mAdapter.notifyDataSetChanged();
                    noData(list.size());
                } else {
                    // A response without success shows the empty state but leaves list itself
                    // unchanged.
                    noData(0);
                }
            }

            @Override
            public void onFailure(Request request, IOException e) {
                super.onFailure(request, e);
                dismiss();
                springview.onFinishFreshAndLoad();
                showToast("网络请求慢");
            }
        });
    }

    private void setUpEvent() {
        // Registers this fragment for refresh and load-more gestures. Each row action then either
        // opens a screen or goes to moifyStatus.
        springview.setType(SpringView.Type.FOLLOW);
        springview.setListener(this);
        mAdapter.setOnItemClickLitener(new XiyiOrderAdapter.OnItemClickLitener() {
            @Override
            public void onItemClick(int position) {
                // A row at status 17 opens TuiKuanUserOrderDeteailActivity and any other status
                // opens XiyiUserOrderDeteailActivity; both screens receive the order code.
                if(list.get(position).getStatus() != 17){
                    Log.e("setOnClickListener"," onItemClickonItemClick");
                    Intent i = new Intent(getActivity(), XiyiUserOrderDeteailActivity.class);
                    Log.e("setOnClickListener"," IntentIntent");
                    i.putExtra("order_code", list.get(position).getOrderCode());
                    startActivity(i);
                }else {
                    Log.e("setOnClickListener"," onItemClickonItemClick");
                    Intent i = new Intent(getActivity(), TuiKuanUserOrderDeteailActivity.class);
                    Log.e("setOnClickListener"," IntentIntent");
                    i.putExtra("order_code", list.get(position).getOrderCode());
                    startActivity(i);
                }
            }

            @Override
            public void onItemBuchong(int position) {
                // Passes the row's order code, status and instruction under request code 1001.
                Intent i = new Intent(getActivity(), XiyiUserBUChongActivity.class);
                i.putExtra("order_code", list.get(position).getOrderCode());
                i.putExtra("status", list.get(position).getStatus());
                i.putExtra("instruction", list.get(position).getInstruction());
                startActivityForResult(i, 1001);
            }

            @Override
            public void onDaohuo(int position) {
                // Sends status "22" with an empty polt, isuser "1" and issystm 0. On success this
                // notifies the host handler instead of reloading the list.
                moifyStatus(position, "22","", "1", 0);
            }

            @Override
            public void onSaoma(int position) {
                Intent i = new Intent(getActivity(), CollectionScanActvity.class);
                i.putExtra("position", position);
                // Request code 100 is handled in onActivityResult, which expects the scan screen
                // to return position and polt.
                startActivityForResult(i, 100);
            }

            @Override
            public void onCancle(final int position) {
                // Only the dialog's confirm action sends status "7"; its cancel does nothing.
                DialogCreate.createHuodongDeleteDialog(getActivity(), R.layout.cancle_delete, "是否要取消订单", new DialogCreate.DialogOnclickListener() {
                    @Override
                    public void onConfirm() {
                        // This call passes issystm = 2, which moifyStatus forwards with the
                        // request.
                        moifyStatus(position,"7", "", "2", 2);
                    }

                    @Override
                    public void cancel() {
                    }
                });
            }

            @Override
            public void onDelete(int position) {
                // Sends status "-1" with isuser "1"; on success the list reloads from page 1.
                moifyStatus(position, "-1", "", "1", 0);
            }

            @Override
            public void onStatus(int position) {
                Intent i = new Intent(getActivity(), OrderStausFollowActivity.class);
                i.putExtra("position", position);
                i.putExtra("from", "xiyi");
                i.putExtra("orderCode", list.get(position).getOrderCode());
                startActivity(i);
            }

            @Override
            public void toPay(final int position) {
                // The order code is read while the row is current, so the later payment requests
                // carry only the code and not the list position.
                String orderCode = list.get(position).getOrderCode();
                showBottomPayPop(orderCode);
            }

            @Override
            public void toComment(int position) {
                XiyiOrderBean.DataBean bean = list.get(position);
                Intent i = new Intent(getActivity(), XiyiCommentActivity.class);
                i.putExtra("order_code", list.get(position).getOrderCode());
                i.putExtra("mtype", "105");
                i.putExtra("shopname", list.get(position).getShopname());
                // Along with the order code, passes the fixed mtype "105", the shop name, the head
                // image url and the sid read from the same row.
                i.putExtra("url", list.get(position).getMheadurl());
                i.putExtra("mid", list.get(position).getSid());
                startActivity(i);
            }
        });
    }

    /**
     * polt and issystm are sent with the request. On success,
     * status "22" notifies the host and every other status reloads from page 1.
     */
    private void moifyStatus(final int position, final  String status, String polt, String isuser, final int issystm) {
        showLoad("");
        // The order code is looked up by position when the request is built, so position must
        // still index list at that moment.
        RequestUtil.updateOrderStatus(list.get(position).getOrderCode(), status, polt,isuser, issystm, new HttpResponseHandler() {
            @Override
            public void onSuccess(String content) {
                super.onSuccess(content);
                dismiss();
                Log.e("onItemReceive"," onItemReceive"+ content);
                try {
                    JSONObject data = new JSONObject(content);
                    // getBoolean and getString throw JSONException when a key is missing; then
                    // only a stack trace is printed, with the loading indicator already dismissed.
                    boolean issuccess = data.getBoolean("success");
                    String msg = data.getString("msg");
                    if(issuccess){
                        if(TextUtils.equals(status, "22")){
                            Message msgs = new Message();
                            // Only the what code identifies the event; no position or order data
                            // is attached to the message.
                            msgs.what = 102;
                            myHandler.sendMessage(msgs);
                        }else {
                            // Resetting to page 1 makes setUpData clear and refill list, so the
                            // changed row shows its new state.
                            pageNow = 1;
                            setUpData();
                        }
                    }else {
                        showToast(msg);
                    }
                }catch (JSONException e){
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
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results without RESULT_OK or without data are ignored, as is every request code other
        // than 100.
        if (resultCode == Activity.RESULT_OK && data != null) {
            switch (requestCode) {

                case 100:
                    String polt = data.getStringExtra("polt");
                    // Falls back to 0 when the extra is absent, which targets the first row.
                    int position = data.getIntExtra("position", 0);
                    Log.e("onActivityResult"," onActivityResult"+polt);
                    String status;
                    // The new status depends on the row's current one: 15 becomes "16" and
                    // anything else becomes "13", so a row at status 12 is sent "13". The scanned
                    // polt travels with it.
                    if(list.get(position).getStatus() == 15){
                        status  = "16";
                    }else {
                        status = "13";
                    }
                    moifyStatus(position, status, polt,"1", 0);
                    break;
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    protected void setupActivityComponent(AppComponent appComponent) {

    }

    @Override
    public void onRefresh() {
        // Starting again at page 1 makes the success handler replace the list rather than append
        // to it.
        pageNow = 1;
        this.setUpData();
        Log.e("onRefresh"," onRefresh");
    }

    @Override
    public void onLoadmore() {
        // Advancing the page first is what makes setUpData append the next page, because pageNow
        // is no longer 1.
        pageNow++;
        this.setUpData();
    }

    class UpdataUserListReceiver extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {
            // An "updataUser" broadcast reloads from page 1.
            pageNow = 1;
            setUpData();
        }
    }
    private void showBottomPayPop(final String orderCode) {
        final SelectPayPop menuWindow = new SelectPayPop(getActivity());
        View parent = LayoutInflater.from(getActivity()).inflate(R.layout.activity_online_order, null);
        menuWindow.showAtLocation(parent, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
        menuWindow.setOnPopupWindowClickListener(new SelectPayPop.OnSelectedListener() {
            @Override
            public void onClick(int paytype) {
                menuWindow.dismiss();
                if (paytype == 1) {
                    getAliPayInfor(orderCode, 1);
                } else {
                    getWXpay(orderCode);
                }
            }

            @Override
            public void onTouch() {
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
                    // All payment fields come from the nested "objects" object; any missing key
                    // throws JSONException, and then no payment request is sent.
                    JSONObject objectData = new JSONObject(content).getJSONObject("objects");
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
                    // Stores the server's app id in a shared static field before the request is
                    // sent.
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

    private void toWxPay(String appId, String partnerid, String timeStamp, String prepayid, String packageStr, String nonceStr, String paySign, int payWay) {
        String errorTip = "未安装微信";
        // The API object is created without an app id, and appId is registered only after the
        // installed check passes; the payment outcome does not come back through this method.
        IWXAPI msgApi = WXAPIFactory.createWXAPI(getActivity(), null);
        if (!CommenUtil.isWeChatAppInstalled(getActivity(), msgApi)) {
            showToast(errorTip);
        } else {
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
    }

    private void getAliPayInfor(String orderCode, final int payWay) {
        RequestUtil.getAlipayinfor(orderCode, new HttpResponseHandler() {
            @Override
            public void onSuccess(String content) {
                super.onSuccess(content);
                dismiss();
                Log.e("getAliPayInfor", content);
                try {
                    // The "objects" value is passed unchanged to payV2 as the order string; an
                    // empty value skips payment.
                    String objects = new JSONObject(content).getString("objects");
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
     * The only what code that mHandler acts on.
     */
    private static final int SDK_PAY_FLAG = 1;

    private void toPay(final String objects, int payway) {
        // payV2 blocks until the user finishes in the Alipay flow, so it runs on a new thread and
        // posts its result map to mHandler.
        Runnable payRunnable = new Runnable() {
            @Override
            public void run() {
                PayTask alipay = new PayTask(getActivity());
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

    @SuppressLint("HandlerLeak")
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case SDK_PAY_FLAG: {
                    PayResult payResult = new PayResult((Map<String, String>) msg.obj);
                    String resultInfo = payResult.getResult();
                    String resultStatus = payResult.getResultStatus();
                    // 判断resultStatus 为9000则代表支付成功
                    if (TextUtils.equals(resultStatus, "9000")) {
                        Toast.makeText(getActivity(), "支付成功", Toast.LENGTH_SHORT).show();
                        // On success it opens PaySuccessActivity with from 0, then finishes the
                        // host activity with RESULT_OK, so the user does not return to this list.
                        Intent i = new Intent(getActivity(), PaySuccessActivity.class);
                        i.putExtra("from", 0);
                        startActivity(i);
                        getActivity().setResult(Activity.RESULT_OK);
                        getActivity().finish();
                    } else {
                        Toast.makeText(getActivity(), "支付失败", Toast.LENGTH_SHORT).show();
                    }
                    break;
                }
                default:
                    break;
            }
        }
    };

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        getActivity().unregisterReceiver(dynamicReceiver);
    }



}
