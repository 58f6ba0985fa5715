/*
 * Shows one list of the signed-in user's water orders, filtered by the type given at construction.
 * It supports pull-to-refresh and paged loading, and each row can confirm, cancel, delete, comment
 * on, inspect, pay for, show the refund of, or phone about its order. Results from
 * RequestUtil.getWaterList go into the shared list, which the adapter renders. Successful status
 * changes, deletions, successful Alipay payments, and both broadcast receivers end in onRefresh,
 * which reloads page 1. The root view is inflated once in onCreate and reused whenever the view is
 * recreated, so onCreateView has to detach it and bind it again. Payment runs either through
 * Alipay on a worker thread, with the result reported back through mHandler, or through the WeChat
 * SDK.
 */
package com.zenvinia.gqy.meijielife.meijielife.ui.mine.fragment;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.Uri;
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
import com.zenvinia.gqy.meijielife.meijielife.model.WaterOrderBean;
import com.zenvinia.gqy.meijielife.meijielife.ui.mine.activity.TuiKuanActivity;
import com.zenvinia.gqy.meijielife.meijielife.ui.mine.activity.WaterCommentActivity;
import com.zenvinia.gqy.meijielife.meijielife.ui.mine.activity.WaterOrderUserDeteailActivity;
import com.zenvinia.gqy.meijielife.meijielife.ui.mine.adapter.WaterOrderAdapter;
import com.zenvinia.gqy.meijielife.meijielife.util.CommenUtil;
import com.zenvinia.gqy.meijielife.meijielife.util.Constants;
import com.zenvinia.gqy.meijielife.meijielife.util.DialogManager;
import com.zenvinia.gqy.meijielife.meijielife.view.RecycleViewDivider;
import com.zenvinia.gqy.meijielife.meijielife.view.SelectPayPop;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import okhttp3.Request;

import org.json.JSONException;
import org.json.JSONObject;

@SuppressLint("ValidFragment")
public class WaterOrderFragemnt extends BaseFragment implements SpringView.OnFreshListener {

    @BindView(R.id.rv_myOrder)
    RecyclerView rvMyOrder;
    @BindView(R.id.springview)
    SpringView springview;
    @BindView(R.id.ll_nodata)
    LinearLayout llNodata;
    @BindView(R.id.ll_hasdata)
    LinearLayout llHasdata;
    private LayoutInflater inflater;
    private Activity activity;
    private View rootView;
    WaterOrderAdapter mAdapter;
    private int uid;
    /**
     * Page requested by the next setUpData call. Page 1 replaces the list contents, and any higher
     * page appends to them.
     */
    private int pageNow = 1;
    /**
     * The same list object is passed to every adapter built in setUpView, so changes made here
     * appear after notifyDataSetChanged.
     */
    List<WaterOrderBean.DataBean> list = new ArrayList<>();
    /**
     * Supplied by the owner. It receives a message with what = 102 after an order is confirmed
     * with status "19".
     */
    Handler myHandler;
    //list 的类型
    int type;
    /**
     * Set while weixinPayResultReceiver is registered, so that registerBroadcastReceiver does not
     * register it twice. onDestroyView clears it.
     */
    private boolean mReceiverTag = false;  //广播接受者标识
    /**
     * Same guard for dynamicReceiver, which is registered in onCreateView.
     */
    private boolean mUpDateReceiverTag = false;  //广播接受者标识
    /**
     * Created once and then kept, because the RecyclerView inside the reused rootView would
     * otherwise collect a new decoration on every view recreation.
     */
    private RecycleViewDivider divider;
    private String refundRemark;

    /**
     * Both values are fixed for the fragment's lifetime. They select which orders are loaded and
     * where confirmation notices are sent.
     */
    @SuppressLint("ValidFragment")
    public WaterOrderFragemnt(Handler myHandler, int type) {
        this.myHandler = myHandler;
        this.type = type;
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initView();
        registerBroadcastReceiver();  //注册监听

    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // 从原父布局中移除，以便重新添加
        ViewGroup parent = (ViewGroup) rootView.getParent();
        if (parent != null) {
            parent.removeAllViewsInLayout();
        }
        // Binds again on every call, so the view fields point into the reused rootView even after
        // onDestroyView.
        ButterKnife.bind(this, rootView);


        // The user id is read again on each view creation and is then used by every request in
        // this class.
        uid = AppApplication.getInstance().getUserbean(getActivity()).getId();

        // The receiver is registered only if onDestroyView has unregistered it, or on the first
        // call. Any "updataWaterUser" broadcast then reloads page 1.
        if (!mUpDateReceiverTag) {
            IntentFilter filter = new IntentFilter();
            //只有持有相同的action的接受者才能接收此广播
            filter.addAction("updataWaterUser");
            mUpDateReceiverTag = true;
            dynamicReceiver = new UpdataUserListReceiver();
            //注册广播
            getActivity().registerReceiver(dynamicReceiver, filter);
        }
        registerBroadcastReceiver();
        // setUpView must run before setUpData and setUpEvent, because both of those use mAdapter,
        // and setUpData's callback also uses it.
        setUpView();
        setUpData();
        setUpEvent();
        return rootView;
    }

    /**
     * A size of 0 shows the empty placeholder and hides the list container. Any other size does
     * the opposite.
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

    /**
     * Requests the page in pageNow. On success, page 1 clears the list before appending. For
     * example, after two load-mores pageNow is 3 and the list holds pages 1 to 3, and a refresh
     * clears it only once page 1 arrives.
     */
    private void setUpData() {
        Log.e("getCouponList", " uid" + uid);
        showLoad("");
        RequestUtil.getWaterList(uid, 1, type, pageNow, new HttpResponseHandler() {
            @Override
            public void onSuccess(String content) {
                super.onSuccess(content);
                dismiss();
                // Ends the header or footer animation that SpringView started. This is also done
                // on failure, so the spinner never stays up.
                springview.onFinishFreshAndLoad();
                Log.e("getWaterList", " getWaterList" + content);
                WaterOrderBean result = new Gson().fromJson(content, WaterOrderBean.class);
                if (result.isSuccess()) {
                    if (pageNow == 1) {
                        list.clear();
                    }
                    list.addAll(result.getData());
                    mAdapter.notifyDataSetChanged();

                    noData(list.size());

                } else {
                    // A reply with success false shows the placeholder whatever the list still
                    // holds.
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

    /**
     * Builds a new adapter on each view creation over the same list, so the rows already loaded
     * reappear without a request.
     */
    private void setUpView() {
        springview.setHeader(new DefaultHeader(getActivity()));
        springview.setFooter(new DefaultFooter(getActivity()));
        LinearLayoutManager plantLm = new LinearLayoutManager(getActivity());
        rvMyOrder.setLayoutManager(plantLm);
        if (divider == null) {
            // The divider is 20 units thick and uses the line colour from the resources.
            divider = new RecycleViewDivider(getActivity(), LinearLayoutManager.HORIZONTAL, 20, getResources().getColor(R.color.activity_home_lineMoudle));
            rvMyOrder.addItemDecoration(divider);
        }
        mAdapter = new WaterOrderAdapter(getActivity(), type, list);

        rvMyOrder.setAdapter(mAdapter);
    }

    /**
     * getActivity is already available at this point, because onCreate runs after the fragment is
     * attached.
     */
    private void initView() {
        activity = getActivity();
        inflater = LayoutInflater.from(activity);
        rootView = inflater.inflate(R.layout.fragment_laundry_order, null);
    }

    @Override
    protected void setupActivityComponent(AppComponent appComponent) {

    }

    /**
     * Reacts to the "updataWaterUser" action and reloads from page 1.
     */
    class UpdataUserListReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            Log.i("objects=====onReceive", "===========update wateroderlist");
            onRefresh();
        }
    }

    UpdataUserListReceiver dynamicReceiver;


    /**
     * Both receivers are unregistered here. The pay-result receiver, first registered in
     * onCreate, is registered again in onCreateView when the view is recreated.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (mUpDateReceiverTag) {
            mUpDateReceiverTag = false;
            getActivity().unregisterReceiver(dynamicReceiver);
        }
        if (mReceiverTag) {
            mReceiverTag = false;
            getActivity().unregisterReceiver(weixinPayResultReceiver);
        }
    }

    private static final int SDK_PAY_FLAG = 1;
    /**
     * Handler() binds to the looper of the thread that constructs the fragment. The Alipay result
     * from the worker thread therefore shows its toast and refreshes on that thread.
     */
    @SuppressLint("HandlerLeak")
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case SDK_PAY_FLAG: {
                    @SuppressWarnings("unchecked")
                    PayResult payResult = new PayResult((Map<String, String>) msg.obj);
                    String resultInfo = payResult.getResult();
                    String resultStatus = payResult.getResultStatus();
                    // 判断resultStatus 为9000则代表支付成功
                    if (TextUtils.equals(resultStatus, "9000")) {
                        Toast.makeText(getActivity(), "支付成功",
                                Toast.LENGTH_SHORT).show();
                        // Reloads page 1 so the paid order shows its new state.
                        onRefresh();

                    } else {
                        Toast.makeText(getActivity(), "支付失败",
                                Toast.LENGTH_SHORT).show();
                    }
                    break;
                }
                default:
                    break;
            }
        }
    };


    /**
     * Resetting pageNow before setUpData is what makes the success callback clear the list.
     */
    @Override
    public void onRefresh() {
        pageNow = 1;
        setUpData();
        Log.e("onRefresh", " onRefresh");
    }

    /**
     * Appends the next page. For example, pageNow 1 becomes 2, and the reply is added after the
     * existing rows.
     */
    @Override
    public void onLoadmore() {
        pageNow++;
        setUpData();
    }


    private void setUpEvent() {
        // Sets the same display type and listener again on each view creation, because the
        // SpringView is reused.
        springview.setType(SpringView.Type.FOLLOW);//设置显示类型
        springview.setListener(this);

        mAdapter.setOnItemClickLitener(new WaterOrderAdapter.OnItemClickLitener() {
            @Override
            public void onConfirm(int position) {
                // Confirmation sends status "19" at once, without a dialog. moifyWaterStatus then
                // notifies myHandler.
                String status = "19";
                moifyWaterStatus(position, status);
            }

            @Override
            public void onCancle(int position) {

                // Cancellation sends status "7" only after the dialog is accepted. The order code
                // is read from the list when the request is sent, not when the dialog opens.
                DialogManager.createOrderDialog(getActivity(), "确定取消本条订单？", new DialogManager.OnCreateOrderListener() {
                    @Override
                    public void onOk() {
                        String statuss = "7";
                        moifyWaterStatus(position, statuss);
                    }
                });
            }

            @Override
            public void onDelete(int position) {
                String orderCode = list.get(position).getOrderCode();
                DialogManager.createOrderDialog(getActivity(), "确定删除本条订单？", new DialogManager.OnCreateOrderListener() {
                    @Override
                    public void onOk() {
                        // The order code is resolved when the dialog opens, so a reload in between
                        // does not change which order is deleted.
                        deleteOrder(orderCode);
                    }
                });
            }

            @Override
            public void onComment(int position) {
                // The extras come from the row's order and its carrier. "from" is 0 here and 1 in
                // the refund screen call in toCaKan.
                Intent commentIntent = new Intent(getActivity(), WaterCommentActivity.class);
                commentIntent.putExtra("order_code", list.get(position).getOrderCode());
                commentIntent.putExtra("commentStatus", list.get(position).getCommentStatus());
                commentIntent.putExtra("mtype", list.get(position).getLifeWaterCarriage().getMtype());
                commentIntent.putExtra("sid", list.get(position).getLifeWaterCarriage().getUid());
                commentIntent.putExtra("from", 0);
                startActivity(commentIntent);
            }

            @Override
            public void onDeteail(int position) {
                Intent detailIntent = new Intent(getActivity(), WaterOrderUserDeteailActivity.class);
                detailIntent.putExtra("order_code", list.get(position).getOrderCode());
                // The row position is passed along with the order code.
                detailIntent.putExtra("position", position);
                startActivity(detailIntent);
            }

            @Override
            public void toPay(int position) {
                // Only the order code goes to the pay popup, and each pay path fetches its own
                // parameters for it.
                String orderCode = list.get(position).getOrderCode();
                showBottomPayPop(orderCode);
            }

            @Override
            public void toCaKan(int position) {
                // Keeps the URL of the last picture whose pictype is "two". If there is none,
                // picUrl stays the empty string.
                String picUrl = "";
                for (int i = 0; i < list.get(position).getLifeWaterCarriageInfo().getPics().size(); i++) {
                    if (TextUtils.equals("two", list.get(position).getLifeWaterCarriageInfo().getPics().get(i).getPictype())) {
                        picUrl = list.get(position).getLifeWaterCarriageInfo().getPics().get(i).getUrl();
                    }
                }
                Intent refundIntent = new Intent(getActivity(), TuiKuanActivity.class);
                refundIntent.putExtra("order_code", list.get(position).getOrderCode());
                refundIntent.putExtra("picUrl", picUrl);
                // Uses the sales price when it is non-empty and the regular price otherwise.
                refundIntent.putExtra("singleMoney", TextUtils.isEmpty(list.get(position).getLifeWaterCarriageInfo().getSales_price()) ? list.get(position).getLifeWaterCarriageInfo().getPrice() : list.get(position).getLifeWaterCarriageInfo().getSales_price());
                // The count is sent as a string, not as a number.
                refundIntent.putExtra("allCount", "" + list.get(position).getCount());
                refundIntent.putExtra("title", list.get(position).getLifeWaterCarriageInfo().getName());
                refundIntent.putExtra("refundtime", list.get(position).getRefundtime());
                refundIntent.putExtra("reason", list.get(position).getRefundRemark());
                refundIntent.putExtra("from", 1);
                Log.i("toCaKan", "toCaKan: ==fragemnt" + list.get(position).getCount());

                startActivity(refundIntent);

            }

            @Override
            public void onContact(int position) {
                // ACTION_DIAL only fills in the dialer with "tel:" plus the number from getMphoto,
                // and the user still has to place the call.
                Intent intentTel = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + list.get(position).getMphoto()));
                intentTel.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(intentTel);
            }
        });
    }

    /**
     * The request carries the order code, the constant 1 and uid. It reloads page 1 on success and
     * shows the server's msg otherwise.
     */
    private void deleteOrder(String orderCode) {
        showLoad("");
        RequestUtil.deleteWaterOrder(orderCode, 1, uid, new HttpResponseHandler() {
            @Override
            public void onSuccess(String content) {
                super.onSuccess(content);
                dismiss();
                Log.e("onItemReceive", " updateWaterOrderStatus" + content);
                try {
                    JSONObject data = new JSONObject(content);
                    // Both "success" and "msg" must be present, because getString and getBoolean
                    // throw JSONException on a missing key, and the catch only logs it.
                    boolean issuccess = data.getBoolean("success");
                    String msg = data.getString("msg");
                    if (issuccess) {
                        onRefresh();

                    } else {
                        showToast(msg);

                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(Request request, IOException e) {
                // On a network failure only the loader is closed, and no message is shown.
                super.onFailure(request, e);
                dismiss();
            }
        });
    }


    /**
     * Sends status for the order at position, then reloads on success. The "19" branch also moves
     * the order out of this list.
     */
    private void moifyWaterStatus(int position, String status) {

        showLoad("");
        RequestUtil.updateWaterOrderStatus(list.get(position).getOrderCode(), status, uid, new HttpResponseHandler() {
            @Override
            public void onSuccess(String content) {
                super.onSuccess(content);
                dismiss();
                Log.e("onItemReceive", " updateWaterOrderStatus" + content);
                try {
                    JSONObject data = new JSONObject(content);
                    boolean issuccess = data.getBoolean("success");
                    String msg = data.getString("msg");
                    if (issuccess) {
                        onRefresh();
                        // For status "19" only, the owner's handler gets what = 102, and a notice
                        // says the order has moved to the completed orders.
                        if (TextUtils.equals(status, "19")) {
                            Message message = new Message();
                            message.what = 102;
                            myHandler.sendMessage(message);
                            DialogManager.promptDialog(getActivity(), "此订单转移到完成订单!", new DialogManager.OnCreateOrderListener() {
                                @Override
                                public void onOk() {

                                }

                            });
                        }
                    } else {
                        showToast(msg);

                    }
                } catch (JSONException e) {
                    e.printStackTrace();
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
     * The inflated layout serves only as the anchor view for showAtLocation at the bottom centre.
     * A paytype of 1 starts Alipay, and any other value starts WeChat.
     */
    private void showBottomPayPop(String orderCode) {
        SelectPayPop menuWindow;
        final SelectPayPop finalMenuWindow;
        menuWindow = new SelectPayPop(getActivity());
        View parent = LayoutInflater.from(getActivity()).inflate(R.layout.activity_online_order, null);
        menuWindow.showAtLocation(parent, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
        finalMenuWindow = menuWindow;
        menuWindow.setOnPopupWindowClickListener(new SelectPayPop.OnSelectedListener() {
            @Override
            public void onClick(int paytype) {
                // The popup is closed before the payment request starts, so a second tap cannot
                // start another payment.
                finalMenuWindow.dismiss();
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

    /**
     * 获取微信支付信息 和参数
     */
    private void getWXpay(String orderCode) {

        // Reads the payment fields from the "objects" object in the reply. If any of the listed
        // keys is missing, getString throws, the catch logs it, and no payment starts.
        RequestUtil.getWXpayinfor(orderCode, new HttpResponseHandler() {
            @Override
            public void onSuccess(String content) {
                super.onSuccess(content);
                dismiss();
                Log.e("getWXpayinfor", content);

                try {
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

                    // The app id is stored in a shared static field, so any other code reading
                    // Constants.APPID sees the last value received.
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

    //微信支付
    private void toWxPay(String appId, String partnerid, String timeStamp, String prepayid, String packageStr, String nonceStr, String paySign, int payType) {
        // The SDK object is created without an app id, and registerApp is called with the server's
        // appid before sendReq. If WeChat is not installed, the user gets only a toast.
        IWXAPI msgApi = WXAPIFactory.createWXAPI(getActivity(), null);
        if (!CommenUtil.isWeChatAppInstalled(getActivity(), msgApi)) {
            showToast("未安装微信");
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

    //支付宝订单信息
    private void getAliPayInfor(String orderCode, int payWay) {
        // The reply's "objects" string is passed whole to payV2 as the order info. An empty string
        // starts nothing.
        RequestUtil.getAlipayinfor(orderCode, new HttpResponseHandler() {
            @Override
            public void onSuccess(String content) {
                super.onSuccess(content);
                dismiss();
                Log.e("getAliPayInfor", content);
                try {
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

    // payWay 支付方式  1支付宝   2 微信
    private void toPay(String objects, int payWay) {

        // payV2 blocks until the user finishes in the Alipay screen, so it runs on its own thread
        // rather than the caller's.
        Runnable payRunnable = new Runnable() {

            @Override
            public void run() {
                PayTask alipay = new PayTask(getActivity());
                Log.i("objects=====", objects);
                // The second argument lets the Alipay SDK show its loading indicator.
                Map<String, String> result = alipay.payV2(objects, true);
                Log.i("msp", result.toString());

                // The result map is passed back through mHandler with what = SDK_PAY_FLAG, because
                // the switch in handleMessage only acts on that value.
                Message msg = new Message();
                msg.what = SDK_PAY_FLAG;
                msg.obj = result;
                mHandler.sendMessage(msg);
            }
        };

        // 在子线程中调用
        Thread payThread = new Thread(payRunnable);
        payThread.start();
    }

    /**
     * Registers weixinPayResultReceiver for "noty_pay_refresh" at most once while mReceiverTag is
     * set. onDestroyView clears the flag, so the next onCreateView registers it again.
     */
    private void registerBroadcastReceiver() {
        if (!mReceiverTag) {
            IntentFilter myIntentFilter = new IntentFilter();
            mReceiverTag = true;   // 标识此广播已注册
            myIntentFilter.addAction("noty_pay_refresh");
            getActivity().registerReceiver(weixinPayResultReceiver, myIntentFilter);
        }
    }

    /**
     * Refreshes only when the "code" extra is 0. A missing extra reads as -1 and is ignored.
     */
    public BroadcastReceiver weixinPayResultReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            int code = intent.getIntExtra("code", -1);
            if (code == 0) {
                onRefresh();
            }
        }
    };
}
