/*
 * Shows the signed-in user's orders of many service kinds in one pull-to-refresh list, filtered by
 * the status tab passed to the constructor. Each row action is routed to a detail screen, a web
 * page, the dialer, a payment flow or a status-changing request. setUpData loads a page into the
 * shared list that AllNewOrderAdapter renders, and most successful changes end by calling
 * setUpData again so the list reloads from page one. Screens started for a result report back
 * through onActivityResult, which switches on the result code they set and often turns it into one
 * more request. Payment runs through Alipay on a worker thread or through WeChat with a PayReq,
 * and some status changes also notify the host through the handler passed in.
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
import android.support.v4.app.FragmentActivity;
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
import com.zenvinia.gqy.meijielife.meijielife.http.RequestBackUtil;
import com.zenvinia.gqy.meijielife.meijielife.http.RequestUtil;
import com.zenvinia.gqy.meijielife.meijielife.model.PayResult;
import com.zenvinia.gqy.meijielife.meijielife.ui.home.activity.HuoDongDetailBActivity;
import com.zenvinia.gqy.meijielife.meijielife.ui.jiatingjiaoyu.activity.PayResultActivity;
import com.zenvinia.gqy.meijielife.meijielife.ui.jiatingjiaoyu.activity.order.CourseCommentActivity;
import com.zenvinia.gqy.meijielife.meijielife.ui.jiatingjiaoyu.adapter.OnItemClickListener;
import com.zenvinia.gqy.meijielife.meijielife.ui.jiatingjiaoyu.base.RequestHelper;
import com.zenvinia.gqy.meijielife.meijielife.ui.jiatingjiaoyu.base.ResponseListener;
import com.zenvinia.gqy.meijielife.meijielife.ui.jiatingjiaoyu.bean.AliPayInfoBean;
import com.zenvinia.gqy.meijielife.meijielife.ui.jiatingjiaoyu.bean.Bean;
import com.zenvinia.gqy.meijielife.meijielife.ui.jiatingjiaoyu.bean.WXPayInfoBean;
import com.zenvinia.gqy.meijielife.meijielife.ui.jiazheng.activity.PaySuccessActivity;
import com.zenvinia.gqy.meijielife.meijielife.ui.mine.activity.ApplyCancelOrderActivity;
import com.zenvinia.gqy.meijielife.meijielife.ui.mine.activity.CleanCommentActivity;
import com.zenvinia.gqy.meijielife.meijielife.ui.mine.activity.CleanQrcodeActivity;
import com.zenvinia.gqy.meijielife.meijielife.ui.mine.activity.CleanSecondCommentActivity;
import com.zenvinia.gqy.meijielife.meijielife.ui.mine.activity.CollectionScanActvity;
import com.zenvinia.gqy.meijielife.meijielife.ui.mine.activity.HouseServiceUserOrderDetailsActivity;
import com.zenvinia.gqy.meijielife.meijielife.ui.mine.activity.NewOtherQrcodeActivity;
import com.zenvinia.gqy.meijielife.meijielife.ui.mine.activity.NewQrcodeActivity;
import com.zenvinia.gqy.meijielife.meijielife.ui.mine.activity.OrderStausFollowActivity;
import com.zenvinia.gqy.meijielife.meijielife.ui.mine.activity.OtherCommentActivity;
import com.zenvinia.gqy.meijielife.meijielife.ui.mine.activity.OtherQrcodeActivity;
import com.zenvinia.gqy.meijielife.meijielife.ui.mine.activity.OtherSecondCommentActivity;
import com.zenvinia.gqy.meijielife.meijielife.ui.mine.activity.OwnerCleanOrderDeteailActivity;
import com.zenvinia.gqy.meijielife.meijielife.ui.mine.activity.PolyhuiOrderDetailsActivity;
import com.zenvinia.gqy.meijielife.meijielife.ui.mine.activity.RecommendCancelOrderActivity;
import com.zenvinia.gqy.meijielife.meijielife.ui.mine.activity.SeeEndReasonActivity;
import com.zenvinia.gqy.meijielife.meijielife.ui.mine.activity.TuiKuanActivity;
import com.zenvinia.gqy.meijielife.meijielife.ui.mine.activity.TuiKuanUserOrderDeteailActivity;
import com.zenvinia.gqy.meijielife.meijielife.ui.mine.activity.UserOtherOrderDetailsActivity;
import com.zenvinia.gqy.meijielife.meijielife.ui.mine.activity.WaterCommentActivity;
import com.zenvinia.gqy.meijielife.meijielife.ui.mine.activity.WaterOrderUserDeteailActivity;
import com.zenvinia.gqy.meijielife.meijielife.ui.mine.activity.XiyiCommentActivity;
import com.zenvinia.gqy.meijielife.meijielife.ui.mine.activity.XiyiUserBUChongActivity;
import com.zenvinia.gqy.meijielife.meijielife.ui.mine.activity.XiyiUserOrderDeteailActivity;
import com.zenvinia.gqy.meijielife.meijielife.ui.mine.adapter.AllNewOrderAdapter;
import com.zenvinia.gqy.meijielife.meijielife.ui.mine.bean.AllNewOrder;
import com.zenvinia.gqy.meijielife.meijielife.ui.mine.bean.AllNewOrderData;
import com.zenvinia.gqy.meijielife.meijielife.ui.mine.bean.OtherOrderDetail;
import com.zenvinia.gqy.meijielife.meijielife.ui.mine.bean.PolyhuiOrderDataDetails;
import com.zenvinia.gqy.meijielife.meijielife.util.CommenUtil;
import com.zenvinia.gqy.meijielife.meijielife.util.Constants;
import com.zenvinia.gqy.meijielife.meijielife.util.DialogManager;
import com.zenvinia.gqy.meijielife.meijielife.util.NavigationManager;
import com.zenvinia.gqy.meijielife.meijielife.util.SharedPreferences;
import com.zenvinia.gqy.meijielife.meijielife.view.RecycleViewDivider;
import com.zenvinia.gqy.meijielife.meijielife.view.SelectPayPop;
import com.zenvinia.gqy.meijielife.meijielife.view.dialog.DialogCreate;

import java.io.IOException;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Request;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Implements SpringView.OnFreshListener so the spring container's pull-down calls onRefresh and
 * its pull-up calls onLoadmore. Both feed the same setUpData paging path.
 */
public class AllOrderFragment extends BaseFragment implements SpringView.OnFreshListener {

    /**
     * Inflated once in onCreate and returned by every onCreateView. The bound views, the divider
     * and the RecyclerView therefore persist across view recreation while the fragment instance
     * lives.
     */
    private View rootView;
    private Activity activity;
    private LayoutInflater inflater;
    @BindView(R.id.rv_myOrder)
    RecyclerView rvMyOrder;
    @BindView(R.id.springview)
    SpringView springview;

    @BindView(R.id.ll_hasdata)
    LinearLayout llHasdata;
    @BindView(R.id.ll_nodata)
    LinearLayout llNodata;
    /**
     * Supplied by the owner through the constructor. It receives a Message with what 102 after
     * moifyStatus succeeds with "22" and after moifyWaterStatus succeeds with "19". What 102
     * triggers is decided by whoever owns the handler.
     */
    Handler myHandler;
    private AllNewOrderAdapter mAdapter;

    /**
     * Backing list shared by reference with mAdapter. It is only cleared and extended in place,
     * never reassigned, so notifyDataSetChanged picks up the new rows. Every position handed to a
     * listener is an index into this list.
     */
    List<AllNewOrderData> list = new ArrayList<>();
    /**
     * Rebuilt after each successful page load. It holds only the rows of the page just fetched
     * whose outflag is 1, and it is handed to NewOtherQrcodeActivity as a Serializable extra.
     */
    List<AllNewOrderData> newlist = new ArrayList<>();
    /**
     * Page requested by setUpData, starting at 1. onLoadmore raises it by one, and any
     * non-load-more call puts it back to 1.
     */
    private int pageNow = 1;
    /**
     * Set only by onLoadmore and consumed by the next setUpData, which clears it. This is how
     * setUpData tells a load-more from a reload without taking a parameter.
     */
    private boolean loadMore;
    String upType = "";
    private int uid;
    /**
     * Registered for the "updataUser" action in each onCreateView and unregistered in
     * onDestroyView. The two calls must stay paired, because every onCreateView creates and
     * registers a fresh instance.
     */
    UpdataUserListReceiver dynamicReceiver;
    private RecycleViewDivider divider;
    /**
     * Tab filter sent to selectAllOrderList and to the adapter. The second and third action
     * listeners also switch on it, so the same button means pay, comment, cancel or contact
     * depending on the tab.
     */
    int status;
    /**
     * Assigned in choosePayType's WeChat branch and then used by requestWXPayInfo. That request
     * must therefore only be made after this assignment.
     */
    private IWXAPI msgApi;
    /**
     * Holds the status read by the most recent detailRecommendOrder, detailRecommendOrdernew or
     * detailHouseServiceOrdernew response.
     */
    private int samaostatus;

    /**
     * A constructor with arguments rather than a no-argument one, hence the ValidFragment
     * suppression. The handler and tab status are stored before onCreate runs.
     */
    @SuppressLint("ValidFragment")
    public AllOrderFragment(Handler myHandler, int status) {
        this.myHandler = myHandler;
        this.status = status;
    }

    /**
     * The what value that toPay's worker thread uses to hand the Alipay result map to mHandler.
     */
    private static final int SDK_PAY_FLAG = 1;
    /**
     * Created with the no-argument Handler constructor, so it runs messages on the looper of the
     * thread that built the fragment. It receives the raw Alipay result map from toPay and is also
     * used by requestAliPayInfo to post its failure toast.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case SDK_PAY_FLAG: {
                    @SuppressWarnings("unchecked")
                    PayResult payResult = new PayResult((Map<String, String>) msg.obj);
                    // The map is wrapped in PayResult only to read the result status; the value of
                    // getResult is discarded.
                    payResult.getResult();
                    String resultStatus = payResult.getResultStatus();
                    // 判断resultStatus 为9000则代表支付成功
                    if (TextUtils.equals(resultStatus, "9000")) {
                        Toast.makeText(getActivity(), "支付成功", Toast.LENGTH_SHORT).show();
                        // On success it opens PaySuccessActivity with from 0, reports RESULT_OK to
                        // the hosting activity and finishes that activity. A successful payment
                        // from showBottomPayPop or showBottomPayPopWater therefore closes the
                        // whole host screen.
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
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Builds rootView here, before onCreateView runs, because onCreateView reads
        // rootView.getParent() at once and would fail on null.
        initView();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        // A reused rootView may still be attached to the container of an earlier view creation.
        // Removing all children from that old parent detaches it, so it can be returned again
        // without an "already has a parent" error.
        ViewGroup parent = (ViewGroup) rootView.getParent();
        if (parent != null) {
            parent.removeAllViewsInLayout();
        }
        // Binding must come before setUpView, which touches springview and rvMyOrder.
        ButterKnife.bind(this, rootView);
        // Read on each view creation. Every request in this class that takes a uid uses this
        // value.
        uid = AppApplication.getInstance().getUserbean(getActivity()).getId();
        IntentFilter filter = new IntentFilter();
        filter.addAction("updataUser");
        dynamicReceiver = new UpdataUserListReceiver();
        // Any broadcast with the "updataUser" action reloads the list through
        // UpdataUserListReceiver.
        getActivity().registerReceiver(dynamicReceiver, filter);
        // Order matters here. setUpView creates mAdapter, and both setUpData's callback
        // (notifyDataSetChanged) and setUpEvent (listener registration) dereference it.
        setUpView();
        setUpData();
        setUpEvent();


        return rootView;
    }

    /**
     * Inflated with a null root so the view is not attached to any container until onCreateView
     * returns it. getActivity is already available in onCreate.
     */
    private void initView() {
        activity = getActivity();
        inflater = LayoutInflater.from(activity);
        rootView = inflater.inflate(R.layout.fragment_laundry_order, null);
    }

    /**
     * 初始化view的各控件
     */

    private void setUpView() {
        // 设置脚布局，顶部布局
        springview.setHeader(new DefaultHeader(getActivity()));
        springview.setFooter(new DefaultFooter(getActivity()));
        LinearLayoutManager plantLm = new LinearLayoutManager(getActivity());
        rvMyOrder.setLayoutManager(plantLm);
        // The RecyclerView outlives view recreation because rootView is reused. Without this
        // guard, each onCreateView would stack one more 20-pixel divider decoration onto the same
        // list.
        if (divider == null) {
            divider = new RecycleViewDivider(getActivity(), LinearLayoutManager.HORIZONTAL,
                    20, getResources().getColor(R.color.activity_home_lineMoudle));
            rvMyOrder.addItemDecoration(divider);
        }
        // A new adapter is built on each view creation, but it always wraps the same list
        // instance. Rows already loaded stay visible until the next reload replaces them.
        mAdapter = new AllNewOrderAdapter(getActivity(), status, list);
        rvMyOrder.setAdapter(mAdapter);
    }

    /**
     * Toggles the empty and content containers. A size of 0 shows only ll_nodata; any other size
     * shows only ll_hasdata.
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
     * Reloads page 1 unless onLoadmore just set loadMore, in which case it fetches the
     * already-incremented pageNow. loadMore is cleared before the request, so only one call is
     * treated as load-more. For example, pageNow 1 with loadMore true (after onLoadmore raised it
     * to 2) fetches page 2; any later plain call fetches page 1 again.
     */
    private void setUpData() {
        if (!loadMore) {
            pageNow = 1;
        }
        loadMore = false;
        Log.e("getCouponList", " uid" + uid);
        showLoad("");
        RequestUtil.selectAllOrderList(uid, 1, pageNow, status, new HttpResponseHandler() {
            @Override
            public void onSuccess(String content) {
                super.onSuccess(content);
                dismiss();
                // Stops the spring header and footer animations before parsing, so they end
                // whether or not the response reports success.
                springview.onFinishFreshAndLoad();
                Log.e("selectOtherOrderList", " selectOtherOrderList" + content);
                AllNewOrder result = new Gson().fromJson(content, AllNewOrder.class);
                if (result.success) {
                    // Page 1 replaces the list; later pages are appended after the rows already
                    // shown.
                    if (pageNow == 1) {
                        list.clear();
                    }
                    list.addAll(result.data);
                    newlist.clear();
                    // Scans only the rows just appended. With 20 rows already shown and a page of
                    // 10 returned, the list grows to 30 and i runs from 20 to 29. Rows that carry
                    // outflag 1 on earlier pages are not collected again.
                    for (int i = list.size() - result.data.size(); i < list.size(); i++) {
                        if (list.get(i).outflag == 1) {
                            newlist.add(list.get(i));
                        }
                    }
                    // Opens the batch QR screen only while flag is still 1, that is, before any
                    // pull-down refresh or 10031 result has cleared it. Its result code 10031 is
                    // handled in onActivityResult.
                    if (newlist.size() > 0 && flag == 1) {
                        Intent j = new Intent(getContext(), NewOtherQrcodeActivity.class);
                        j.putExtra("list", (Serializable) newlist);
                        startActivityForResult(j, 10031);
                    }

                    mAdapter.notifyDataSetChanged();
                    noData(list.size());

                } else {
                    // An unsuccessful response shows the empty view even if the list still holds
                    // rows from an earlier load; those rows are not cleared.
                    noData(0);
                }
            }

            @Override
            public void onFailure(Request request, IOException e) {
                super.onFailure(request, e);
                dismiss();
                springview.onFinishFreshAndLoad();
                // On network failure the list and page number are left as they were; only a toast
                // is shown.
                showToast("网络请求慢");
            }
        });
    }

    /**
     * Starts at 1, so the first load may open NewOtherQrcodeActivity. onRefresh and a 10031 result
     * set it to 0, which stops setUpData from opening that screen again.
     */
    private int flag = 1;

    /**
     * Always fetches page 1 with the same request as setUpData, but skips the outflag scan and the
     * QR screen. knowCleanOrder uses it to reload after a successful call.
     */
    private void getData() {
        Log.e("getCouponList", " uid" + uid);
        pageNow = 1;
        showLoad("");
        RequestUtil.selectAllOrderList(uid, 1, 1, status, new HttpResponseHandler() {
            @Override
            public void onSuccess(String content) {
                super.onSuccess(content);
                dismiss();
                springview.onFinishFreshAndLoad();
                Log.e("selectOtherOrderList", " selectOtherOrderList" + content);
                AllNewOrder result = new Gson().fromJson(content, AllNewOrder.class);
                if (result.success) {
                    if (pageNow == 1) {
                        list.clear();
                    }
                    list.addAll(result.data);
                    mAdapter.notifyDataSetChanged();
                    noData(list.size());
                } else {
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

        // FOLLOW makes the header and footer move with the dragged content.
        springview.setType(SpringView.Type.FOLLOW);
        //监听
        springview.setListener(this);
        // One listener object covers every row kind the adapter renders. Handlers for one kind
        // read order_code while others read orderCode, and each handler uses the field that its
        // target screen or request expects.
        mAdapter.setOnItemClickLitener(new AllNewOrderAdapter.OnItemClickLitener() {
            @Override
            public void onRefundProcess(int position) {
                //退款进度详情
                Intent bargainIntent = new Intent(getContext(), HuoDongDetailBActivity.class);
                // Opens the refund progress web page inside HuoDongDetailBActivity. The saved
                // authorization value, uid and the row's order_code are appended as query
                // parameters.
                bargainIntent.putExtra("urls", "https://www.app-host.example/share/refundDetailsOrder.html?Authorization=" + SharedPreferences.getInstance().getString("authorization", "") + "&uid=" + uid + "&order_code=" + list.get(position).order_code);
                bargainIntent.putExtra("from", "111");
                startActivity(bargainIntent);
            }

            @Override
            public void onRule(int position) {

                // Records a footprint for the cancellation rule page before opening the row's
                // forward path in the web screen with from "111".
                RequestBackUtil.recordFoot(AppApplication.getInstance().getUserbean(getContext()).getId(), "取消预约规则", "");
                Intent intent = new Intent(getContext(), HuoDongDetailBActivity.class);
                intent.putExtra("urls", "http://www.app-host.example/" + list.get(position).forward);
                intent.putExtra("from", "111");
                Log.e("urls", "http://www.app-host.example/" + list.get(position).forward);
                getContext().startActivity(intent);
            }

            @Override
            public void OnEvaluate(int position) {
                // 点击评价
                Intent i = new Intent(getContext(), OtherCommentActivity.class);
                // Started for result 102. When the comment screen returns result code 102,
                // onActivityResult moves this order to status 9 through updateOtherOrderState.
                i.putExtra("order_code", list.get(position).order_code);
                i.putExtra("mid", list.get(position).sid);
                i.putExtra("mtype", list.get(position).mtype);
                i.putExtra("position", position);
                startActivityForResult(i, 102);
            }

            @Override
            public void OnAppendEvaluation(int position) {
                // onActivityResult switches on the result code that a screen returns, not on the
                // request code 400. Any follow-up therefore depends on which of the handled result
                // codes OtherSecondCommentActivity sets.
                Intent i = new Intent(getContext(), OtherSecondCommentActivity.class);
                i.putExtra("order_code", list.get(position).order_code);
                i.putExtra("position", position);
                startActivityForResult(i, 400);
            }

            @Override
            public void OnKnowComment(int position) {
                Intent i = new Intent(getContext(), OtherSecondCommentActivity.class);
                i.putExtra("order_code", list.get(position).order_code);
                startActivityForResult(i, 103);

            }

            @Override
            public void onKnowReason(int position) {
                // Shows the stop reason and amount. A returned result code 101 makes
                // onActivityResult call knowOtherOrderOrder for the same position.
                Intent i = new Intent(getContext(), SeeEndReasonActivity.class);
                i.putExtra("money", list.get(position).money);
                i.putExtra("position", position);
                i.putExtra("reason", list.get(position).end_reason);
                startActivityForResult(i, 101);
            }

            @Override
            public void onContact(int position) {
                // ACTION_DIAL only opens the dialer with the number filled in and places no call.
                // NEW_TASK lets the dialer start as its own task.
                Intent intentTel = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + list.get(position).mphone));
                intentTel.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(intentTel);
            }

            @Override
            public void onDelete(int position) {
                // After confirmation the row is deleted with deleteCleanOrder, which sends a
                // deleteOtherOrder request, and the list reloads on success.
                DialogCreate.createHuodongDeleteDialog(getContext(), R.layout.cancle_delete, "确定删除此订单", new DialogCreate.DialogOnclickListener() {
                    @Override
                    public void onConfirm() {
                        deleteCleanOrder(position);
                    }

                    @Override
                    public void cancel() {

                    }
                });
            }

            @Override
            public void onDeteail(int position) {
                // Result code 1001 from the detail screen triggers a plain reload.
                Intent i = new Intent(getContext(), UserOtherOrderDetailsActivity.class);
                i.putExtra("order_code", list.get(position).order_code);
                i.putExtra("position", position);
                startActivityForResult(i, 1001);
            }

            @Override
            public void onQrcode(int position) {
                // A returned result code 1003 makes onActivityResult re-read this order with
                // detailRecommendOrder, but only when its userfunction is 1.
                Intent j = new Intent(getContext(), OtherQrcodeActivity.class);
                j.putExtra("pic", list.get(position).pic);
                j.putExtra("position", position);
                startActivityForResult(j, 1003);
            }

            @Override
            public void onCancle(int position) {
                // A returned result code 10005 carries reasonid, position and etreason.
                // onActivityResult sends them as a status -2 update with from 4.
                Intent i = new Intent(getContext(), RecommendCancelOrderActivity.class);
                i.putExtra("spic", list.get(position).spic);
                i.putExtra("company_name", list.get(position).s_name);
                i.putExtra("money", list.get(position).money);
                i.putExtra("position", position);
                startActivityForResult(i, 10005);
            }

            @Override
            public void onItemClick(int position) {
                // Status 17 rows open the refund detail screen; every other status opens the
                // regular laundry order detail. Both screens receive orderCode.
                if (list.get(position).status != 17) {
                    Log.e("setOnClickListener", " onItemClickonItemClick");
                    Intent i = new Intent(getActivity(), XiyiUserOrderDeteailActivity.class);
                    Log.e("setOnClickListener", " IntentIntent");
                    i.putExtra("order_code", list.get(position).orderCode);
                    startActivity(i);
                } else {
                    Log.e("setOnClickListener", " onItemClickonItemClick");
                    Intent i = new Intent(getActivity(), TuiKuanUserOrderDeteailActivity.class);
                    Log.e("setOnClickListener", " IntentIntent");
                    i.putExtra("order_code", list.get(position).orderCode);
                    startActivity(i);
                }
            }

            @Override
            public void onItemBuchong(int position) {
                // Passes the row's current status and instruction to the supplement screen. Result
                // code 1001 reloads the list.
                Intent i = new Intent(getActivity(), XiyiUserBUChongActivity.class);
                i.putExtra("order_code", list.get(position).orderCode);
                i.putExtra("status", list.get(position).status);
                i.putExtra("instruction", list.get(position).instruction);
                startActivityForResult(i, 1001);
            }

            @Override
            public void onDaohuo(int position) {
                // Sends status "22" with isuser "1". On success, moifyStatus notifies myHandler
                // instead of reloading the list.
                moifyStatus(position, "22", "", "1", 0);
            }

            @Override
            public void onSaoma(int position) {
                // The scan screen gets the row position. A result code of 100 reloads the list.
                Intent i = new Intent(getActivity(), CollectionScanActvity.class);
                i.putExtra("position", position);
                startActivityForResult(i, 100);
            }

            @Override
            public void onCancleWash(int position) {
                DialogCreate.createHuodongDeleteDialog(getActivity(), R.layout.cancle_delete, "是否要取消订单", new DialogCreate.DialogOnclickListener() {
                    @Override
                    public void onConfirm() {
                        // Cancels the laundry order with status "7" and isuser "2" after
                        // confirmation, then reloads on success.
                        moifyStatus(position, "7", "", "2", 2);

                    }

                    @Override
                    public void cancel() {

                    }
                });
            }

            @Override
            public void onDeleteWash(int position) {
                // Status "-1" with isuser "1" is sent without a confirmation dialog; the list
                // reloads on success.
                moifyStatus(position, "-1", "", "1", 0);
            }

            @Override
            public void onStatus(int position) {

                // Opens the status timeline with from "xiyi" and the row's orderCode.
                Intent i = new Intent(getActivity(), OrderStausFollowActivity.class);
                i.putExtra("position", position);
                i.putExtra("from", "xiyi");
                i.putExtra("orderCode", list.get(position).orderCode);
                startActivity(i);
            }

            @Override
            public void toPay(int position) {
                // Opens the shared pay popup; the chosen method fetches its payment parameters by
                // this orderCode.
                final String orderCode = list.get(position).orderCode;
                showBottomPayPop(orderCode);
            }

            @Override
            public void toComment(int position) {
                // The comment type is fixed at "105" for this row kind. The shop name, head image
                // and sid come from the row.
                Intent i = new Intent(getActivity(), XiyiCommentActivity.class);
                i.putExtra("order_code", list.get(position).orderCode);
                i.putExtra("mtype", "105");
                i.putExtra("shopname", list.get(position).shopname);
                i.putExtra("url", list.get(position).mheadurl);
                i.putExtra("mid", list.get(position).sid);
                startActivity(i);
            }

            @Override
            public void onConfirmWater(int position) {
                // Status "19" confirms the water order. On success, moifyWaterStatus also notifies
                // myHandler and shows a prompt.
                String status = "19";
                moifyWaterStatus(position, status);
            }

            @Override
            public void onCancleWater(int position) {
                DialogManager.createOrderDialog(getActivity(), "确定取消本条订单？", new DialogManager.OnCreateOrderListener() {
                    @Override
                    public void onOk() {
                        String status = "7";
                        moifyWaterStatus(position, status);
                    }
                });
            }

            @Override
            public void onDeleteWater(int position) {
                DialogManager.createOrderDialog(getActivity(), "确定删除本条订单？", new DialogManager.OnCreateOrderListener() {
                    @Override
                    public void onOk() {
                        // Water orders are deleted by orderCode through deleteOrder, which reloads
                        // on success and toasts the server message otherwise.
                        deleteOrder(list.get(position).orderCode);
                    }
                });

            }

            @Override
            public void onCommentWater(int position) {
                // The comment type and sid come from the nested lifeWaterCarriage object, so that
                // object must be present on water rows.
                Intent commentIntent = new Intent(getActivity(), WaterCommentActivity.class);
                commentIntent.putExtra("order_code", list.get(position).orderCode);
                commentIntent.putExtra("commentStatus", list.get(position).commentStatus);
                commentIntent.putExtra("mtype", list.get(position).lifeWaterCarriage.mtype);
                commentIntent.putExtra("sid", list.get(position).lifeWaterCarriage.uid);
                commentIntent.putExtra("from", 0);
                startActivity(commentIntent);
            }

            @Override
            public void onDeteailWater(int position) {
                Intent i = new Intent(getActivity(), WaterOrderUserDeteailActivity.class);
                i.putExtra("order_code", list.get(position).orderCode);
                i.putExtra("position", position);
                startActivity(i);
            }

            @Override
            public void toPayWater(int position) {
                final String orderCode = list.get(position).orderCode;
                showBottomPayPopWater(orderCode);
            }

            @Override
            public void toCaKanWater(int position) {
                String picUrl = "";
                // Keeps the URL of the last picture whose type is "two". For pictures typed one,
                // two(a), two(b), picUrl ends as b. If none match it stays empty.
                for (int i = 0; i < list.get(position).lifeWaterCarriageInfo.pics.size(); i++) {
                    if (TextUtils.equals("two", list.get(position).lifeWaterCarriageInfo.pics.get(i).getPictype())) {
                        picUrl = list.get(position).lifeWaterCarriageInfo.pics.get(i).getUrl();
                    }
                }
                Intent refundIntent = new Intent(getActivity(), TuiKuanActivity.class);
                refundIntent.putExtra("order_code", list.get(position).orderCode);
                refundIntent.putExtra("picUrl", picUrl);
                refundIntent.putExtra("singleMoney", TextUtils.isEmpty(list.get(position).lifeWaterCarriageInfo.sales_price) ? list.get(position).lifeWaterCarriageInfo.price : list.get(position).lifeWaterCarriageInfo.price);
                // Count is sent as a string extra, built by concatenating with an empty string.
                refundIntent.putExtra("allCount", "" + list.get(position).count);
                refundIntent.putExtra("title", list.get(position).lifeWaterCarriageInfo.name);
                refundIntent.putExtra("refundtime", list.get(position).refundtime);
                refundIntent.putExtra("reason", list.get(position).refundRemark);
                refundIntent.putExtra("from", 1);
                Log.i("toCaKan", "toCaKan: ==fragemnt" + list.get(position).count);
                startActivity(refundIntent);
            }

            @Override
            public void onContactWater(int position) {

                // Water rows carry their contact number in mphoto, not mphone as other row kinds
                // do.
                Intent intentTel = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + list.get(position).mphoto));
                intentTel.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(intentTel);
            }

            @Override
            public void onKnowClean(int position) {
                // Shows end_reason in a one-button dialog whose close action does nothing further.
                DialogCreate.createKnowDialog(getContext(), R.layout.reason_know, list.get(position).end_reason,
                        "关闭", new DialogCreate.DialogOneOnclickListener() {
                            @Override
                            public void onConfirm() {
                            }
                        });
            }

            @Override
            public void OnOvertimeClean(int position) {
                // Reports the overtime notice as seen with from 4. On success, knowCleanOrder
                // reloads page 1 through getData.
                knowCleanOrder(position, 4);

            }

            @Override
            public void onRuleClean(int position) {


                // Same rule page as onRule, but passes from "0" instead of "111" to the web
                // screen.
                RequestBackUtil.recordFoot(AppApplication.getInstance().getUserbean(getContext()).getId(), "取消预约规则", "");
                Intent intent = new Intent(getContext(), HuoDongDetailBActivity.class);
                intent.putExtra("urls", "http://www.app-host.example/" + list.get(position).forward);
                intent.putExtra("from", "0");
                Log.e("urls", "http://www.app-host.example/" + list.get(position).forward);
                getContext().startActivity(intent);
            }

            @Override
            public void OnEvaluateClean(int position) {
                // A returned result code 20000 makes onActivityResult set this cleaning order to
                // status 9.
                Intent i = new Intent(getContext(), CleanCommentActivity.class);
                i.putExtra("order_code", list.get(position).order_code);
                i.putExtra("mid", list.get(position).sid);
                i.putExtra("position", position);
                startActivityForResult(i, 20000);
            }

            @Override
            public void OnAppendEvaluationClean(int position) {

                // A returned result code 30000 makes onActivityResult set this cleaning order to
                // status 10.
                Intent i = new Intent(getContext(), CleanSecondCommentActivity.class);
                i.putExtra("order_code", list.get(position).order_code);
                i.putExtra("position", position);
                i.putExtra("from", 1);
                startActivityForResult(i, 30000);
            }

            @Override
            public void OnKnowCommentClean(int position) {
                Intent i = new Intent(getContext(), CleanSecondCommentActivity.class);
                i.putExtra("order_code", list.get(position).order_code);
                startActivityForResult(i, 40000);
            }

            @Override
            public void onStopReasonClean(int position) {
                DialogCreate.createKnowDialog(getContext(), R.layout.reason_know, list.get(position).end_reason,
                        "关闭", new DialogCreate.DialogOneOnclickListener() {
                            @Override
                            public void onConfirm() {
                            }
                        });
            }

            @Override
            public void onContactClean(int position) {

                // Hands both company numbers to the navigation helper, which decides how they are
                // offered to the user.
                NavigationManager.startShopTelP1(getContext(), list.get(position).company.tel, list.get(position).company.tel2);
            }

            @Override
            public void onDeleteClean(int position) {
                DialogCreate.createHuodongDeleteDialog(getContext(), R.layout.cancle_delete, "确定删除此订单", new DialogCreate.DialogOnclickListener() {
                    @Override
                    public void onConfirm() {
                        // Cleaning rows use deleteCleannewOrder, which calls deleteCleanOrder with
                        // the row's order_code and uid.
                        deleteCleannewOrder(position);
                    }

                    @Override
                    public void cancel() {

                    }
                });
            }

            @Override
            public void onDeteailClean(int position) {
                // Result code 10000 from the cleaning detail reloads the list.
                Intent i = new Intent(getContext(), OwnerCleanOrderDeteailActivity.class);
                i.putExtra("order_code", list.get(position).order_code);
                i.putExtra("position", position);
                i.putExtra("from", 1);
                startActivityForResult(i, 10000);
            }

            @Override
            public void onQrcodeClean(int position) {
                // Started without a result, so closing the QR screen triggers no follow-up.
                Intent j = new Intent(getContext(), CleanQrcodeActivity.class);
                j.putExtra("pic", list.get(position).pic);
                startActivity(j);
            }

            @Override
            public void onCancleClean(int position) {
                // 首次取消时只提示先联系师傅，之后才提供取消预约入口
                if (!AppApplication.getFreeTip("first" + list.get(position).order_code).equals("first" + list.get(position).order_code)) {
                    AppApplication.setFreeTip("first" + list.get(position).order_code, "first" + list.get(position).order_code);

                    // First-time dialog: confirming dials the worker's mphone, and there is no
                    // cancel-order option yet.
                    DialogCreate.createContactDeleteDialog(getContext(), R.layout.cancle_clean_order, "请先电话联系师傅！再取消预约！", new DialogCreate.DialogOnclickListener() {
                        @Override
                        public void onConfirm() {
                            Intent intentTel = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + list.get(position).mphone));
                            intentTel.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            startActivity(intentTel);
                        }

                        @Override
                        public void cancel() {
                        }
                    });
                } else {
                    // Later taps show three choices: call, dismiss, or cancel the order.
                    DialogCreate.createContactThreeDeleteDialog(getContext(), R.layout.cancle_clean_three_order, "请先电话联系师傅！再取消预约！", new DialogCreate.DialogThreeOnclickListener() {
                        @Override
                        public void onConfirm() {
                            Intent intentTel = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + list.get(position).mphone));
                            intentTel.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            startActivity(intentTel);
                        }

                        @Override
                        public void cancel() {

                        }

                        @Override
                        public void cancelOrder() {
                            // serve_time is in seconds, compared with the current epoch seconds;
                            // hour is in hundredths of an hour. For a visit 3 hours away, 10800 ×
                            // 100 / 60 / 60 = 300, which is over 200, so a direct cancel is
                            // offered. For 1 hour away the value is 100, so the cancel application
                            // screen opens instead.
                            Long urplustime = list.get(position).serve_time - new Date().getTime() / 1000;
                            Long hour = (((urplustime * 100) / 60) / 60);
                            if (hour > 200) {
                                DialogCreate.createHuodongDeleteDialog(getContext(), R.layout.cancle_delete, "确定取消此订单", new DialogCreate.DialogOnclickListener() {
                                    @Override
                                    public void onConfirm() {
                                        // Direct cancellation sends status -1 with from 0, so no
                                        // end_reason_id is attached.
                                        updateCleanOrderState(-1, position, 0, 0, 0);
                                    }

                                    @Override
                                    public void cancel() {

                                    }
                                });

                            } else {
                                // Result code 11200 from this screen carries reasonid and
                                // position. onActivityResult turns them into a status -1 update
                                // with that end_reason_id.
                                Intent intent = new Intent(getContext(), ApplyCancelOrderActivity.class);
                                intent.putExtra("position", position);
                                intent.putExtra("from", 2);
                                intent.putExtra("fromnew", 1);
                                intent.putExtra("order_code", list.get(position).order_code);
                                startActivityForResult(intent, 11200);
                            }
                        }
                    });
                }


            }

            @Override
            public void onDetailsEducation(int position) {
                Intent bargainIntent = new Intent(getContext(), HuoDongDetailBActivity.class);
                    // Opens the family education order web page. The authorization value, uid,
                    // orderCode and course_type are appended as query parameters.
                    bargainIntent.putExtra("urls", "https://www.app-host.example/share/family/order_detail.html?Authorization=" + SharedPreferences.getInstance().getString("authorization", "") + "&uid=" + uid + "&order_code=" + list.get(position).orderCode+"&compare="+list.get(position).course_type);
                    bargainIntent.putExtra("from", "111");
                    startActivityForResult(bargainIntent, 200);
            }

            @Override
            public void onDetailsPolyhui(int position) {
                // Rows in status 4, 5 or 6 open the row's gourl web page. Any other status opens
                // the native detail screen with the whole row as an extra.
                if (list.get(position).status == 4 || list.get(position).status == 5 || list.get(position).status == 6) {
                    Intent intent = new Intent(getContext(), HuoDongDetailBActivity.class);
                    intent.putExtra("urls", "http://www.app-host.example/" + list.get(position).gourl);
                    intent.putExtra("from", "2");
                    Log.e("urls", "http://www.app-host.example/" + list.get(position).gourl);
                    getActivity().startActivity(intent);
                } else {
                    Intent i = new Intent(getContext(), PolyhuiOrderDetailsActivity.class);
                    i.putExtra("order_code", list.get(position).orderCode);
                    i.putExtra("polyhuiOrdersData", list.get(position));
                    i.putExtra("delete", list.get(position).delete);
                    // Only a RESULT_OK returned for request 5000 reloads the list.
                    startActivityForResult(i, 5000);
                }

            }

            @Override
            public void onDeletePolyhui(int position) {
                DialogCreate.createHuodongDeleteDialog(getContext(), R.layout.cancle_delete, "确定删除此订单", new DialogCreate.DialogOnclickListener() {
                    @Override
                    public void onConfirm() {
                        deletePolyhuiOrderByOrderCode(position);
                    }

                    @Override
                    public void cancel() {

                    }
                });
            }

            //保洁
            @Override
            public void onContactHouseService(int position) {
                // House-service rows dial mphone through the system dialer, like the other contact
                // handlers.
                Intent intentTel = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + list.get(position).mphone));
                intentTel.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(intentTel);
            }

            @Override
            public void onDeleteHouseService(int position) {
                DialogManager.createOrderDialog(getContext(), "确定删除本条订单？", new DialogManager.OnCreateOrderListener() {
                    @Override
                    public void onOk() {
                        // House-service rows are deleted by orderCode together with uid, unlike
                        // onDeletePolyhui, which sends order_code only.
                        deletePolyhuiOrderByOrderCodeNew(position);
                    }
                });
            }

            @Override
            public void onDetailsHouseService(int position) {
                // Shares request code 5000 with polyhui details, so a RESULT_OK from either screen
                // reloads the list.
                Intent i = new Intent(getContext(), HouseServiceUserOrderDetailsActivity.class);
                i.putExtra("order_code", list.get(position).orderCode);
                i.putExtra("position", position);
                startActivityForResult(i, 5000);
            }

            @Override
            public void onQrcodeHouseService(int position) {
                Intent j = new Intent(getContext(), NewQrcodeActivity.class);
                j.putExtra("pic", list.get(position).pic);
                j.putExtra("position", position);
                // A returned result code 10032 makes onActivityResult re-read this order with
                // detailHouseServiceOrdernew.
                startActivityForResult(j, 10032);
            }
        });

        // The primary action button depends on the fragment's tab status, not on the row. Tab 2
        // starts payment, tab 3 opens commenting, and any other tab does nothing.
        mAdapter.setOnItemActionClickListener(new OnItemClickListener<AllNewOrderData>() {
            @Override
            public void onClick(View view, int position, AllNewOrderData order) {
                switch (status) {
                    case 2:
                        choosePayType(order);
                        break;
                    case 3:
                        // commentStatus 0 writes a first comment, 1 appends with the APPEND flag,
                        // and 2 opens the existing comment read-only with SHOW. Any other value
                        // does nothing.
                        switch (order.commentStatus) {
                            case 0:
                                Intent intent = new Intent(getContext(), CourseCommentActivity.class);
                                intent.putExtra("order", order);
                                intent.putExtra("type", CourseCommentActivity.TYPE_ORDER);
                                intent.putExtra("coursenmae", order.course_name);
                                startActivityForResult(intent,200);
                                break;
                            case 1:
                                Intent add = new Intent(getContext(), CourseCommentActivity.class);
                                add.putExtra("order", order);
                                add.putExtra("type", CourseCommentActivity.TYPE_ORDER);
                                add.putExtra("flag", CourseCommentActivity.APPEND);
                                startActivityForResult(add,200);
                                break;
                            case 2:
                                Intent details = new Intent(getContext(), CourseCommentActivity.class);
                                details.putExtra("order", order);
                                details.putExtra("type", CourseCommentActivity.TYPE_ORDER);
                                details.putExtra("flag", CourseCommentActivity.SHOW);
                                startActivity(details);
                                break;
                        }
                        break;
                }
            }
        });

        mAdapter.setOnItemActionAnoClickListener(new OnItemClickListener<AllNewOrderData>() {
            @Override
            public void onClick(View view, int position, AllNewOrderData order) {
                // The secondary button always asks for confirmation and then deletes the family
                // education order through requestDelete.
                DialogManager.createOrderDialog(getContext(), "确定要删除此订单？", new DialogManager.OnCreateOrderListener() {
                    @Override
                    public void onOk() {
                        requestDelete(order);
                    }
                });
            }
        });

        mAdapter.setOnItemActionThirdClickListener(new OnItemClickListener<AllNewOrderData>() {
            @Override
            public void onClick(View view, int position, AllNewOrderData order) {
                // The third button cancels the order on tab 1 after confirmation and tries to dial
                // the merchant on tabs 2 to 4. Other tabs do nothing.
                switch (status) {
                    case 1:
                        DialogManager.createOrderDialog(getContext(), "确定要取消此订单？", new DialogManager.OnCreateOrderListener() {
                            @Override
                            public void onOk() {
                                requestCancel(order);
                            }
                        });
                        break;
                    case 2:
                        attemptContact(order);
                        break;
                    case 3:
                        attemptContact(order);
                        break;
                    case 4:
                        attemptContact(order);
                        break;
                }
            }
        });
    }

    /**
     * Deletes by orderCode and uid. Only a "true" success reloads; "false" shows the server msg,
     * and a parse failure is only printed.
     */
    private void deletePolyhuiOrderByOrderCodeNew(final int position) {
        RequestUtil.deletePolyhuiOrderByOrderCodeNew(list.get(position).orderCode, uid, 1, new HttpResponseHandler() {
            @Override
            public void onSuccess(String content) {
                super.onSuccess(content);
                Log.e("selectMasterTimeList", content);
                try {
                    JSONObject jsonObject = new JSONObject(content);
                    // getString returns the text form of the value, so a boolean true arrives as
                    // "true". A missing key throws JSONException and skips both branches.
                    String success = jsonObject.getString("success");
                    String msg = jsonObject.getString("msg");
                    if (success.equals("false")) {
                        Toast.makeText(getContext(), msg, Toast.LENGTH_SHORT).show();
                    } else if (success.equals("true")) {
                        Toast.makeText(getContext(), "订单删除成功", Toast.LENGTH_SHORT).show();
                        setUpData();
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(Request request, IOException e) {
                super.onFailure(request, e);
                Log.e("getKaiSuo", String.valueOf(e.getMessage()));
            }
        });
    }

    private void deletePolyhuiOrderByOrderCode(int position) {
        // Deletes by order_code without uid and handles the response the same way as
        // deletePolyhuiOrderByOrderCodeNew.
        RequestUtil.deletePolyhuiOrderByOrderCode(list.get(position).order_code, 1, new HttpResponseHandler() {
            @Override
            public void onSuccess(String content) {
                super.onSuccess(content);
                Log.e("delete", content);
                try {
                    JSONObject jsonObject = new JSONObject(content);
                    String success = jsonObject.getString("success");
                    String msg = jsonObject.getString("msg");
                    if (success.equals("false")) {
                        Toast.makeText(getContext(), msg, Toast.LENGTH_SHORT).show();
                    } else if (success.equals("true")) {
                        Toast.makeText(getContext(), "订单删除成功", Toast.LENGTH_SHORT).show();
                        setUpData();
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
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
     * Returns silently if the fragment is detached, the order or its orderCode is missing, or
     * there is no activity. The popup is therefore only shown when a later getContext is usable.
     */
    private void choosePayType(final AllNewOrderData order) {
        if (!isAdded()) {
            return;
        }
        if (order == null || TextUtils.isEmpty(order.orderCode)) {
            return;
        }
        FragmentActivity parent = getActivity();
        if (parent == null) {
            return;
        }
        final SelectPayPop typeChooseWindow = new SelectPayPop(getContext());
        //设置layout在PopupWindow中显示的位置
        typeChooseWindow.showAtLocation(parent.getWindow().getDecorView(), Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
        typeChooseWindow.setOnPopupWindowClickListener(new SelectPayPop.OnSelectedListener() {
            @Override
            public void onClick(int payType) {
                // Pay type 1 means Alipay; any other value is treated as WeChat.
                if (payType == 1) {
                    requestAliPayInfo(order.orderCode);
                } else {
                    // The field is assigned here because requestWXPayInfo later registers and
                    // sends through it. If WeChat is not installed no request is made.
                    msgApi = WXAPIFactory.createWXAPI(getContext(), null);
                    boolean isInstalled = CommenUtil.isWeChatAppInstalled(getContext(), msgApi);
                    if (!isInstalled) {
                        Toast.makeText(getContext(), "未安装微信", Toast.LENGTH_SHORT).show();
                    } else {
                        requestWXPayInfo(order.orderCode);
                    }
                }
            }

            @Override
            public void onTouch() {
                // Here only a touch outside dismisses the popup. Choosing a method leaves it open,
                // unlike showBottomPayPop, which dismisses on selection.
                typeChooseWindow.dismiss();
            }
        });
    }

    private void requestAliPayInfo(String orderCode) {
        // Fetches an Alipay order string for the order. An empty objects value is reported through
        // onFailure with the response's statusCode.
        RequestHelper.request("pay/getAliPayInfo.htm", new RequestHelper.Params().add("orderCode", orderCode),
                new ResponseListener<AliPayInfoBean>(AliPayInfoBean.class) {
                    @Override
                    public void onSuccess(AliPayInfoBean bean) {
                        if (!TextUtils.isEmpty(bean.objects)) {
                            final String objects = bean.objects;
                            Runnable payRunnable = new Runnable() {  // 异步执行,不卡主UI主线程
                                @Override
                                public void run() {
                                    // 构造PayTask
                                    PayTask alipay = new PayTask(getActivity());
                                    // 调用支付接口，获取支付结果
                                    Map<String, String> result = alipay.payV2(objects, true);
                                    // 获得支付的状态
                                    PayResult payResult = new PayResult(result);
                                    String resultStatus = payResult.getResultStatus(); // 9000 为成功
                                    // Both outcomes open PayResultActivity, but only success
                                    // passes success=true. Both then reload page one. The failure
                                    // toast is the only step posted to mHandler; the rest runs on
                                    // the pay thread.
                                    if (TextUtils.equals("9000", resultStatus)) {
                                        Intent intent = new Intent(getContext(), PayResultActivity.class);
                                        intent.putExtra("success", true);
                                        startActivity(intent);
                                        pageNow = 1;
                                        setUpData();
                                    } else {
                                        mHandler.post(new Runnable() {  // 执行与主线程相关的操作
                                            @Override
                                            public void run() {
                                                Toast.makeText(getContext(), "支付失败", Toast.LENGTH_SHORT).show();
                                            }
                                        });
                                        Intent intent = new Intent(getContext(), PayResultActivity.class);
                                        startActivity(intent);
                                        pageNow = 1;
                                        setUpData();
                                    }
                                }
                            };
                            // payV2 blocks until the Alipay flow returns, so it runs on its own
                            // thread instead of the thread that delivered this response.
                            Thread payThread = new Thread(payRunnable);
                            payThread.start();

                        } else {
                            onFailure(bean.statusCode);
                        }
                    }

                    @Override
                    public void onFailure(String message) {
                        Toast.makeText(getContext(), message, Toast.LENGTH_SHORT).show();
                    }
                });
    }

    private void requestWXPayInfo(String orderCode) {
        RequestHelper.request("pay/getPreReqParamsModel.htm",
                new RequestHelper.Params().add("orderCode", orderCode).add("t", "APP"),
                new ResponseListener<WXPayInfoBean>(WXPayInfoBean.class) {
                    @Override
                    public void onSuccess(WXPayInfoBean bean) {
                        // Only a statusCode of "00000" builds a payment request; any other code
                        // sends bean.message to onFailure as a toast.
                        if (TextUtils.equals("00000", bean.statusCode)) {
                            WXPayInfoBean.WXPayInfo objects = bean.objects;
                            // The app id is written to the shared Constants.APPID before
                            // registering, so code elsewhere that reads Constants.APPID sees the
                            // id from this response.
                            Constants.APPID = objects.appid;
                            msgApi.registerApp(objects.appid);
                            PayReq request = new PayReq();
                            request.appId = objects.appid;
                            request.partnerId = objects.partnerid;
                            request.prepayId = objects.prepayid;
                            request.packageValue = objects.packageStr;
                            request.nonceStr = objects.nonceStr;
                            request.timeStamp = objects.timeStamp;
                            // The server-provided paySign goes into PayReq unchanged, and sendReq
                            // hands the request to the WeChat app.
                            request.sign = objects.paySign;
                            msgApi.sendReq(request);
                        } else {
                            onFailure(bean.message);
                        }
                    }

                    @Override
                    public void onFailure(String message) {
                        Toast.makeText(getContext(), message, Toast.LENGTH_SHORT).show();
                    }
                });
    }

    private void attemptContact(AllNewOrderData order) {
        // Dials only when the order has a non-empty mphone; otherwise it tells the user the
        // merchant gave no hotline.
        if (order != null && !TextUtils.isEmpty(order.mphone)) {
            Intent intentTel = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + order.mphone));
            intentTel.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(intentTel);
        } else {
            Toast.makeText(getContext(), "商家未提供热线电话", Toast.LENGTH_SHORT).show();
        }
    }

    private void requestCancel(AllNewOrderData order) {
        // Cancels a family education order by sending status "7" with uid and orderCode. Success
        // shows the server msg and reloads; failure shows it without reloading.
        RequestHelper.request("lifeFamilyEducation/updateFamilyEducationOrderState.htm",
                new RequestHelper.Params().add("uid", String.valueOf(uid)).add("status", "7")
                        .add("order_code", order.orderCode),
                new ResponseListener<Bean>(Bean.class) {
                    @Override
                    public void onSuccess(Bean bean) {
                        if (bean.success) {
                            Toast.makeText(getContext(), bean.msg, Toast.LENGTH_SHORT).show();
                            setUpData();
                        } else {
                            onFailure(bean.msg);
                        }
                    }

                    @Override
                    public void onFailure(String message) {
                        Toast.makeText(getContext(), message, Toast.LENGTH_SHORT).show();
                    }
                });
    }

    private void requestDelete(AllNewOrderData order) {
        // Deletes a family education order with type "1". It follows the same toast-then-reload
        // pattern as requestCancel.
        RequestHelper.request("lifeFamilyEducation/deleteFamilyEducationOrder.htm",
                new RequestHelper.Params().add("uid", String.valueOf(uid)).add("type", "1")
                        .add("order_code", order.orderCode),
                new ResponseListener<Bean>(Bean.class) {
                    @Override
                    public void onSuccess(Bean bean) {
                        if (bean.success) {
                            Toast.makeText(getContext(), bean.msg, Toast.LENGTH_SHORT).show();
                            setUpData();
                        } else {
                            onFailure(bean.msg);
                        }
                    }

                    @Override
                    public void onFailure(String message) {
                        Toast.makeText(getContext(), message, Toast.LENGTH_SHORT).show();
                    }
                });
    }

    @Override
    protected void setupActivityComponent(AppComponent appComponent) {

    }

    @Override
    public void onRefresh() {
        // Clearing flag stops setUpData from opening the batch QR screen on this and later
        // reloads.
        pageNow = 1;
        flag = 0;
        setUpData();
        Log.e("onRefresh", " onRefresh");
    }

    @Override
    public void onLoadmore() {
        // Raises the page before setting loadMore, so setUpData keeps it; from page 1 this fetches
        // page 2 and appends its rows.
        pageNow = pageNow + 1;
        loadMore = true;
        setUpData();
    }


    private void deleteCleannewOrder(int position) {
        // Uses the deleteCleanOrder request. The response must contain success, msg and data; if
        // any is missing, the JSONException path only prints the trace and the list is not
        // reloaded.
        RequestUtil.deleteCleanOrder(list.get(position).order_code, uid, 1, new HttpResponseHandler() {
            @Override
            public void onSuccess(String content) {
                super.onSuccess(content);
                Log.e("selectMasterTimeList", content);
                try {
                    JSONObject jsonObject = new JSONObject(content);
                    String success = jsonObject.getString("success");
                    String msg = jsonObject.getString("msg");
                    String data = jsonObject.getString("data");
                    if (success.equals("false")) {
                        Toast.makeText(getContext(), msg, Toast.LENGTH_SHORT).show();
                    } else if (success.equals("true")) {
                        Toast.makeText(getContext(), "订单删除成功", Toast.LENGTH_SHORT).show();
                        setUpData();
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(Request request, IOException e) {
                super.onFailure(request, e);
                Log.e("getKaiSuo", String.valueOf(e.getMessage()));
            }
        });
    }

    private void deleteCleanOrder(int position) {
        // Despite its name, this sends the deleteOtherOrder request for the row's order_code and
        // uid. It reloads only on a "true" success.
        RequestUtil.deleteOtherOrder(list.get(position).order_code, uid, 1, new HttpResponseHandler() {
            @Override
            public void onSuccess(String content) {
                super.onSuccess(content);
                Log.e("selectMasterTimeList", content);
                try {
                    JSONObject jsonObject = new JSONObject(content);
                    String success = jsonObject.getString("success");
                    String msg = jsonObject.getString("msg");
                    if (success.equals("false")) {
                        Toast.makeText(getContext(), msg, Toast.LENGTH_SHORT).show();
                    } else if (success.equals("true")) {
                        Toast.makeText(getContext(), "订单删除成功", Toast.LENGTH_SHORT).show();
                        setUpData();
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(Request request, IOException e) {
                super.onFailure(request, e);
                Log.e("getKaiSuo", String.valueOf(e.getMessage()));
            }
        });
    }

    private void knowCleanOrder(int position, int from) {
        // The from value is passed through to the request; OnOvertimeClean sends 4. On success it
        // reloads page 1 with getData instead of setUpData.
        RequestUtil.knowCleanOrder(list.get(position).order_code, uid, from, new HttpResponseHandler() {
            @Override
            public void onSuccess(String content) {
                super.onSuccess(content);
                Log.e("knowCleanOrder", content);
                try {
                    JSONObject jsonObject = new JSONObject(content);
                    String success = jsonObject.getString("success");
                    String msg = jsonObject.getString("msg");
                    if (success.equals("false")) {
                        Toast.makeText(getContext(), msg, Toast.LENGTH_SHORT).show();
                    } else if (success.equals("true")) {
                        getData();
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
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
     * from chooses the extra fields. 1 adds end_reason_id and end_reason, 2 adds cancel_remark,
     * and 4 adds cancel_remark and end_reason_id; any other value sends only uid, order_code and
     * status. For example, result 10005 calls it with status -2 and from 4.
     */
    private void updateOtherOrderState(int status, String order_code, int uid, int end_reason_id, String end_reason, String cancel_remark, int from) {
        showLoad("");
        Map<String, Object> params = new HashMap<>();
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
            params.put("cancel_remark", "" + cancel_remark);
            params.put("end_reason_id", "" + end_reason_id);

        }

        RequestUtil.updateOtherOrderState(params, new HttpResponseHandler() {
            @Override
            public void onSuccess(String content) {
                super.onSuccess(content);
                dismiss();
                Log.e("updateCleanOrderState", " updateCleanOrderState" + content);
                try {
                    JSONObject data = new JSONObject(content);
                    boolean issuccess = data.getBoolean("success");
                    String msg = data.getString("msg");
                    if (issuccess) {
                        // Statuses 3, 4 and -1 each get their own toast; others, such as -2, 9 and
                        // 10, succeed with no toast. Every successful update reloads the list.
                        if (status == 3) {
                            showToast("接单成功");
                        } else if (status == 4) {
                            showToast("拒接单成功");
                        } else if (status == -1) {
                            showToast("取消预约成功");
                        }
                        setUpData();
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

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Pairs with the registration in onCreateView. Without it, each recreated view would leave
        // one more receiver registered on the activity.
        getActivity().unregisterReceiver(dynamicReceiver);
    }

    private void knowOtherOrderOrder(int position) {
        // Sends the "know" request for a recommended order with type 1, after SeeEndReasonActivity
        // returns result 101. It reloads on a "true" success.
        RequestUtil.knowRecommendOrder(list.get(position).order_code, uid, 1, new HttpResponseHandler() {
            @Override
            public void onSuccess(String content) {
                super.onSuccess(content);
                Log.e("knowOtherOrderOrder", content);
                try {
                    JSONObject jsonObject = new JSONObject(content);
                    String success = jsonObject.getString("success");
                    String msg = jsonObject.getString("msg");
                    if (success.equals("false")) {
                        Toast.makeText(getContext(), msg, Toast.LENGTH_SHORT).show();
                    } else if (success.equals("true")) {
                        setUpData();
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(Request request, IOException e) {
                super.onFailure(request, e);
                Log.e("knowOtherOrderOrder", String.valueOf(e.getMessage()));
            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Branches on resultCode, so each started screen must set one of these codes for its
        // follow-up to run. The request code is checked only in the last branch.
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == 112) {
            int reasonid = data.getExtras().getInt("reasonid");
            int position = data.getExtras().getInt("position");
        } else if (resultCode == 100) {
            setUpData();
        } else if (resultCode == 10005) {
            int reasonid = data.getExtras().getInt("reasonid");
            int position = data.getExtras().getInt("position");
            String etreason = data.getExtras().getString("etreason");
            // Uses the position returned by the screen to look up the order, so the list must not
            // have been reloaded and reordered in between.
            updateOtherOrderState(-2, list.get(position).order_code, uid, reasonid, "", etreason, 4);
        } else if (resultCode == 1001) {
            setUpData();
        } else if (resultCode == 1003) {
            int position = data.getExtras().getInt("position");
            // Only rows whose userfunction is 1 are re-read after the QR screen closes.
            if (list.get(position).userfunction == 1) {
                detailRecommendOrder(position);
            }
        } else if (resultCode == 10031) {
            flag = 0;
            // The batch QR screen returns its rows under "item". Each one with userfunction 1 is
            // re-read by order code, each with its own loading dialog and request.
            List<AllNewOrderData> listall = (List<AllNewOrderData>) data.getSerializableExtra("item");
            for (int i = 0; i < listall.size(); i++) {
                if (listall.get(i).userfunction == 1) {
                    detailRecommendOrdernew(listall.get(i).order_code);
                }
            }
        } else if (resultCode == 10032) {
            int position = data.getExtras().getInt("position");
            detailHouseServiceOrdernew(list.get(position).orderCode);
        } else if (resultCode == 101) {
            int position = data.getExtras().getInt("position");
            knowOtherOrderOrder(position);
        } else if (resultCode == 102) {
            int position = data.getExtras().getInt("position");
            updateOtherOrderState(9, list.get(position).order_code, uid, 0, "", "", 0);
        } else if (resultCode == 103) {
            int position = data.getExtras().getInt("position");
            updateOtherOrderState(10, list.get(position).order_code, uid, 0, "", "", 0);
        } else if (resultCode == 200) {
            int position = data.getExtras().getInt("position");
        } else if (resultCode == 300) {
            int position = data.getExtras().getInt("position");
        } else if (resultCode == 11200) {
            int reasonid = data.getExtras().getInt("reasonid");
            int position = data.getExtras().getInt("position");
            // from -1 makes updateCleanOrderState attach the returned reasonid as end_reason_id.
            updateCleanOrderState(-1, position, -1, 0, reasonid);

        } else if (resultCode == 10000) {
            setUpData();

        } else if (resultCode == 20000) {
            int position = data.getExtras().getInt("position");
            updateCleanOrderState(9, position, 0, 0, 0);
        } else if (resultCode == 30000) {
            int position = data.getExtras().getInt("position");
            updateCleanOrderState(10, position, 0, 0, 0);
        } else if (resultCode == Activity.RESULT_OK && requestCode == 5000) {
            setUpData();
        }

    }

    //服务完成刷新列表数据
    private void detailRecommendOrder(int position) {
        // Reloads only when the re-read order reports status 8, after telling the user the service
        // is finished and the cashback has arrived. Other statuses change nothing visible.
        showLoad("");
        RequestUtil.detailRecommendOrder(list.get(position).order_code, uid, new HttpResponseHandler() {
            @Override
            public void onSuccess(String content) {
                super.onSuccess(content);
                dismiss();
                Log.e("detailRecommendOrder", " detailRecommendOrder:" + content);
                OtherOrderDetail result = new Gson().fromJson(content, OtherOrderDetail.class);
                if (result.success) {
                    samaostatus = result.data.status;
                    if (samaostatus == 8) {
                        Toast toast = Toast.makeText(getContext(), "服务已完成，返现金额已到账", Toast.LENGTH_LONG);
                        toast.show();
                        setUpData();
                    }
                } else {
                    showToast(result.msg);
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

    //服务完成刷新列表数据
    private void detailRecommendOrdernew(final String ordercode) {
        // Same check as detailRecommendOrder, but keyed by an order code. This lets it handle rows
        // returned by the batch QR screen that are not looked up by position.
        showLoad("");
        RequestUtil.detailRecommendOrder(ordercode, uid, new HttpResponseHandler() {
            @Override
            public void onSuccess(String content) {
                super.onSuccess(content);
                dismiss();
                Log.e("detailRecommendOrder", " detailRecommendOrder:" + content);
                OtherOrderDetail result = new Gson().fromJson(content, OtherOrderDetail.class);
                if (result.success) {
                    samaostatus = result.data.status;
                    if (samaostatus == 8) {
                        Toast toast = Toast.makeText(getContext(), "服务已完成，返现金额已到账", Toast.LENGTH_LONG);
                        toast.show();
                        setUpData();
                    }
                } else {
                    showToast(result.msg);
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

    //保洁服务完成刷新列表数据
    private void detailHouseServiceOrdernew(String ordercode) {
        // Reloads only when the house-service order now reports status 3. An unsuccessful response
        // is ignored without a toast.
        showLoad("");
        RequestUtil.showOrderDetails(uid, ordercode, new HttpResponseHandler() {
            @Override
            public void onSuccess(String content) {
                super.onSuccess(content);
                dismiss();
                Log.e("showOrderDetails", " showOrderDetails" + content);
                PolyhuiOrderDataDetails result = new Gson().fromJson(content, PolyhuiOrderDataDetails.class);
                if (result.success) {
                    samaostatus = result.data.status;
                    if (samaostatus == 3) {
                        Toast toast = Toast.makeText(getContext(), "服务已完成", Toast.LENGTH_LONG);
                        toast.show();
                        setUpData();
                    }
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

    /**
     * from 1 adds sid, from -1 adds end_reason_id, and any other from adds neither. The order is
     * looked up by position in the current list at call time.
     */
    private void updateCleanOrderState(int status, int position, int from, int sid, int end_reason_id) {
        showLoad("");
        Map<String, Object> params = new HashMap<>();
        params.put("uid", "" + uid);
        params.put("order_code", "" + list.get(position).order_code);
        params.put("status", "" + status);
        if (from == 1) {
            params.put("sid", "" + sid);
        } else if (from == -1) {
            params.put("end_reason_id", "" + end_reason_id);
        }
        RequestUtil.updateCleanOrderState(params, new HttpResponseHandler() {
            @Override
            public void onSuccess(String content) {
                super.onSuccess(content);
                dismiss();
                Log.e("updateCleanOrderState", " updateCleanOrderState" + content);
                try {
                    JSONObject data = new JSONObject(content);
                    boolean issuccess = data.getBoolean("success");
                    String msg = data.getString("msg");
                    // Successful statuses -1, 3, 9 and 10 each show a toast and reload. Any other
                    // successful status neither toasts nor reloads.
                    if (issuccess) {
                        if (status == -1) {
                            showToast("成功取消订单");
                            setUpData();
                        } else if (status == 3) {
                            showToast("转单成功");
                            setUpData();

                        } else if (status == -1) {
                            showToast("成功取消预约");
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

    private void deleteOrder(String orderCode) {
        showLoad("");
        // Deletes a water order by code with type 1 and uid. Success reloads silently; failure
        // shows the server msg.
        RequestUtil.deleteWaterOrder(orderCode, 1, uid, new HttpResponseHandler() {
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
                        setUpData();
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
     * 支付界面
     *
     * @param orderCode 订单号
     */
    private void showBottomPayPopWater(final String orderCode) {
        // Shows the same popup as showBottomPayPop, but for water orders. Both route to
        // getAliPayInfor with way 1 or to getWXpay.
        final SelectPayPop menuWindow = new SelectPayPop(getActivity());
        View view = getActivity().getWindow().getDecorView();
        //设置layout在PopupWindow中显示的位置
        menuWindow.showAtLocation(view, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
        menuWindow.setOnPopupWindowClickListener(new SelectPayPop.OnSelectedListener() {
            @Override
            public void onClick(int paytype) {
                // Dismisses before starting the request, so a second choice cannot be made from
                // the same popup.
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

    private void moifyWaterStatus(int position, final String status) {
        showLoad("");
        // Sends the new status for the row's orderCode. Every success reloads, and "19" also
        // notifies myHandler and shows the moved-to-finished prompt.
        RequestUtil.updateWaterOrderStatus(list.get(position).orderCode, status, uid, new HttpResponseHandler() {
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
                        setUpData();
                        if (TextUtils.equals(status, "19")) {
                            Message msgs = new Message();
                            msgs.what = 102;
                            myHandler.sendMessage(msgs);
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

    private void moifyStatus(int position, String status, String polt, String isuser, int issystm) {
        showLoad("");
        // Only order_code, status and isuser come from the arguments; the third and fifth request
        // values are fixed at "" and 0.
        RequestUtil.updateOrderStatus(list.get(position).order_code, status, "", isuser, 0, new HttpResponseHandler() {
            @Override
            public void onSuccess(String content) {
                super.onSuccess(content);
                dismiss();
                Log.e("onItemReceive", " onItemReceive" + content);
                try {
                    JSONObject data = new JSONObject(content);
                    boolean issuccess = data.getBoolean("success");
                    String msg = data.getString("msg");
                    if (issuccess) {
                        // For "22" the host is notified through myHandler with what 102 and this
                        // list is not reloaded; every other status reloads.
                        if (TextUtils.equals(status, "22")) {
                            Message msgs = new Message();
                            msgs.what = 102;
                            myHandler.sendMessage(msgs);
                        } else {
                            setUpData();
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
                showToast("网络请求慢");
            }
        });
    }

    /**
     * 支付界面
     *
     * @param orderCode 订单号
     */
    private void showBottomPayPop(final String orderCode) {
        final SelectPayPop menuWindow = new SelectPayPop(getActivity());
        View view = getActivity().getWindow().getDecorView();
        //设置layout在PopupWindow中显示的位置
        menuWindow.showAtLocation(view, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
        menuWindow.setOnPopupWindowClickListener(new SelectPayPop.OnSelectedListener() {
            @Override
            public void onClick(int paytype) {
                // Dismisses on choice, then pay type 1 goes to Alipay and anything else to WeChat.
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

    private void getWXpay(final String orderCode) {
        // Reads the prepay fields from objects. If any field read here is missing, JSONException
        // skips the payment and only prints the trace.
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
                    Constants.APPID = appid;
                    // content has already been parsed successfully at this point. toWxPay receives
                    // the parsed fields with pay type 2.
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

    private void toWxPay(String appId, String partnerid, String timeStamp, String prepayid, String packageStr, String nonceStr, String paySign, final int payType) {
        // Uses its own local IWXAPI instance, separate from the msgApi field, and checks that
        // WeChat is installed before registering the app id and sending the PayReq.
        IWXAPI msgApi = WXAPIFactory.createWXAPI(getActivity(), null);
        boolean isInstalled = CommenUtil.isWeChatAppInstalled(getActivity(), msgApi);
        if (!isInstalled) {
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

    /**
     * 阿里支付接口
     *
     * @param orderCode 订单号
     * @param payWay    支付方式
     */

    private void getAliPayInfor(String orderCode, final int payWay) {
        // A non-empty objects string is passed to toPay; an empty one or a parse failure ends the
        // flow without feedback to the user.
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

    private void toPay(final String objects, int payWay) {
        // Runs payV2 off the calling thread and posts the raw result map to mHandler as
        // SDK_PAY_FLAG, where success or failure is decided.
        Runnable payRunnable = new Runnable() {  // 异步执行,不卡主UI主线程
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

    /**
     * Reacts to the "updataUser" broadcast by reloading the list through setUpData.
     */
    class UpdataUserListReceiver extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {

            setUpData();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
