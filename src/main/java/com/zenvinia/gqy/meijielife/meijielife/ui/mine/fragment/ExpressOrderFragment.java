/*
 * Shows a paged list of the user's express orders, filtered by the status given to the
 * constructor, with pull-to-refresh and pull-to-load-more. The view tree is inflated once in
 * onCreate and reused by onCreateView. onCreateView binds the fields, reads the user id, registers
 * a broadcast receiver, then runs setUpView, setUpData and setUpEvent in that order. setUpData
 * fetches page pageNow into a shared list: page 1 replaces the rows and later pages append to
 * them. Refresh, the broadcast, a detail screen returning result code 10, and a successful state
 * change or delete all reset pageNow to 1 and reload; item actions find orders by list position.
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
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.liaoinstan.springview.container.DefaultFooter;
import com.liaoinstan.springview.container.DefaultHeader;
import com.liaoinstan.springview.widget.SpringView;
import com.zenvinia.gqy.meijielife.meijielife.R;
import com.zenvinia.gqy.meijielife.meijielife.base.AppApplication;
import com.zenvinia.gqy.meijielife.meijielife.base.AppComponent;
import com.zenvinia.gqy.meijielife.meijielife.base.BaseFragment;
import com.zenvinia.gqy.meijielife.meijielife.http.HttpResponseHandler;
import com.zenvinia.gqy.meijielife.meijielife.http.RequestUtil;
import com.zenvinia.gqy.meijielife.meijielife.ui.mine.activity.ExpressOrderDeteailActivity;
import com.zenvinia.gqy.meijielife.meijielife.ui.mine.activity.ExpressSendDetailActivity;
import com.zenvinia.gqy.meijielife.meijielife.ui.mine.adapter.ExpressOrderAdapter;
import com.zenvinia.gqy.meijielife.meijielife.ui.mine.bean.ExpressOrder;
import com.zenvinia.gqy.meijielife.meijielife.ui.mine.bean.ExpressOrderData;
import com.zenvinia.gqy.meijielife.meijielife.util.DialogManager;
import com.zenvinia.gqy.meijielife.meijielife.view.RecycleViewDivider;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Request;

import org.json.JSONException;
import org.json.JSONObject;

public class ExpressOrderFragment extends BaseFragment implements SpringView.OnFreshListener {

    private Activity activity;
    @BindView(R.id.springview)
    SpringView springview;
    /**
     * Inflated once in onCreate with no parent, so the same tree is returned each time
     * onCreateView runs for this instance.
     */
    private View rootView;
    private LayoutInflater inflater;
    @BindView(R.id.rv_myOrder)
    RecyclerView rvMyOrder;
    ExpressOrderAdapter expressOrderAdapter;
    private int uid;
    /**
     * Page number sent with each list request; while it is 1, the next successful response
     * replaces the list instead of appending to it.
     */
    private int pageNow = 1;
    /**
     * Handed to the adapter in setUpView and never reassigned, only cleared, appended to or
     * indexed by the item callbacks using adapter positions.
     */
    List<ExpressOrderData> list = new ArrayList<>();
    Handler myHandler;
    /**
     * Status filter fixed for this instance; sent with every list request and passed to the
     * adapter and to the detail screens as "type".
     */
    int status;

    @SuppressLint("ValidFragment")
    public ExpressOrderFragment(Handler handler, int status) {
        this.myHandler = handler;
        this.status = status;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The view is built here rather than in onCreateView, so it is created once per fragment
        // instance; this relies on getActivity already returning the host activity.
        initView();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // On a later onCreateView the reused rootView may still sit in its old container; removing
        // that parent's children detaches it, because Android rejects adding a view that already
        // has a parent.
        ViewGroup p = (ViewGroup) rootView.getParent();
        if (p != null) {
            p.removeAllViewsInLayout();
        }
        ButterKnife.bind(this, rootView);
        // uid is read again on each view creation and is used by the list, delete and state-change
        // requests.
        uid = AppApplication.getInstance().getUserbean(getActivity()).getId();
        IntentFilter filter = new IntentFilter();
        filter.addAction("updataUser");
        if (dynamicReceiver != null) {
            getActivity().unregisterReceiver(dynamicReceiver);
        }
        dynamicReceiver = new UpdataUserListReceiver();
        // The receiver is registered on every view creation; the one from a previous view is
        // unregistered first, and the current one is unregistered in onDestroy.
        getActivity().registerReceiver(dynamicReceiver, filter);
        // The order matters: setUpView creates the adapter that setUpData's callback notifies and
        // that setUpEvent attaches the click listener to.
        setUpView();
        setUpData();
        setUpEvent();

        return rootView;
    }

    private void initView() {
        activity = getActivity();
        inflater = LayoutInflater.from(activity);
        // Uses the fragment_coupon layout, which HasPulishCouponFragment inflates as well; both
        // fragments rely on it holding springview and rv_myOrder.
        rootView = inflater.inflate(R.layout.fragment_coupon, null);
    }

    private void setUpView() {
        springview.setHeader(new DefaultHeader(getActivity()));
        springview.setFooter(new DefaultFooter(getActivity()));
        LinearLayoutManager plantLm = new LinearLayoutManager(getActivity());
        rvMyOrder.setLayoutManager(plantLm);
        rvMyOrder.addItemDecoration(new RecycleViewDivider(getActivity(), LinearLayoutManager.HORIZONTAL,
                0, getResources().getColor(R.color.activity_home_lineMoudle)));
        expressOrderAdapter = new ExpressOrderAdapter(getActivity(), status, list);
        rvMyOrder.setAdapter(expressOrderAdapter);
    }

    /**
     * Shows a loading dialog and requests page pageNow for uid and status, with the second
     * argument fixed at 1. On success with result.success true, page 1 clears the list before
     * adding result.data. For example, pageNow 2 keeps page 1's rows and appends page 2's. A false
     * success leaves the list unchanged.
     */
    private void setUpData() {
        Log.e("selectExpressOrderList", " uid" + uid);
        showLoad("");
        RequestUtil.selectExpressOrderList(uid, 1, pageNow, status, new HttpResponseHandler() {
            @Override
            public void onSuccess(String content) {
                super.onSuccess(content);
                dismiss();
                // Both callbacks end the header and footer animation and hide the dialog, so the
                // pull gesture never stays in its loading state after a response.
                springview.onFinishFreshAndLoad();
                Log.e("selectExpressOrderList", " selectExpressOrderList" + content);
                ExpressOrder result = new Gson().fromJson(content, ExpressOrder.class);
                if (result.success) {
                    if (pageNow == 1) {
                        list.clear();
                    }
                    list.addAll(result.data);
                    expressOrderAdapter.notifyDataSetChanged();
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

    private void getData() {

    }

    private void setUpEvent() {
        // FOLLOW type, with this fragment as listener, sends pull-down to onRefresh and pull-up to
        // onLoadmore.
        springview.setType(SpringView.Type.FOLLOW);
        springview.setListener(this);
        expressOrderAdapter.setOnItemClickLitener(new ExpressOrderAdapter.OnItemClickLitener() {
            @Override
            public void onDetail(int position) {
                // An order with type 2 opens ExpressOrderDeteailActivity and any other type opens
                // ExpressSendDetailActivity. Both get the order_code, this list's status as
                // "type", and "from" set to 1.
                if (list.get(position).type == 2) {//取件
                    Intent i = new Intent(getContext(), ExpressOrderDeteailActivity.class);
                    i.putExtra("order_code", list.get(position).order_code);
                    i.putExtra("type", status);
                    i.putExtra("from", 1);
                    // Started for a result with request code 10 so onActivityResult can reload the
                    // list when the detail screen reports a change.
                    startActivityForResult(i, 10);
                } else {//寄件
                    Intent i = new Intent(getContext(), ExpressSendDetailActivity.class);
                    i.putExtra("order_code", list.get(position).order_code);
                    i.putExtra("type", status);
                    i.putExtra("from", 1);
                    startActivityForResult(i, 10);
                }
            }

            @Override
            public void onFinish(int position) {
                // Confirming completion sends state 3 straight away, while cancel and delete first
                // ask for confirmation.
                updateExpressOrderState(position, 3);
            }


            @Override
            public void onContact(int position) {
                Intent intentTel = new Intent(Intent.ACTION_DIAL,
                        Uri.parse("tel:" + list.get(position).mphone));
                // ACTION_DIAL only opens the dialer with the order's mphone filled in; the user
                // still has to place the call.
                intentTel.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(intentTel);
            }

            @Override
            public void onCancel(int position) {
                DialogManager.createOrderDialog(getContext(), "确定取消此订单", new DialogManager.OnCreateOrderListener() {
                    @Override
                    public void onOk() {
                        // Only when the user confirms the dialog is state 4 sent; dismissing it
                        // sends nothing.
                        updateExpressOrderState(position, 4);
                    }
                });

            }

            @Override
            public void onDelete(int position) {
                DialogManager.createOrderDialog(getContext(), "确定删除此订单", new DialogManager.OnCreateOrderListener() {
                    @Override
                    public void onOk() {
                        // The order_code is looked up by position only after confirmation, so it
                        // reads whatever row is at that index then.
                        deleteExpressOrder(position);
                    }
                });

            }

        });
    }

    @Override
    protected void setupActivityComponent(AppComponent appComponent) {

    }

    @Override
    public void onRefresh() {
        // Resetting to page 1 first makes the response replace the list instead of appending to
        // it.
        pageNow = 1;
        setUpData();
        Log.e("onRefresh", " onRefresh");
    }

    @Override
    public void onLoadmore() {
        // Advances the page before the request, so setUpData asks for the next page and, because
        // pageNow is no longer 1, appends its rows.
        pageNow++;
        setUpData();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Reloads from page 1 only when the returning screen set result code 10, whatever the
        // request code was.
        if (resultCode == 10) {
            pageNow = 1;
            setUpData();
        }
    }

    /**
     * Keeps the receiver registered in onCreateView so a later onCreateView or onDestroy can
     * unregister that same instance.
     */
    UpdataUserListReceiver dynamicReceiver;

    @Override
    public void onDestroy() {
        super.onDestroy();
        getActivity().unregisterReceiver(dynamicReceiver);
    }

    /**
     * 订单列表更新
     */
    class UpdataUserListReceiver extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {
            // Any broadcast with the updataUser action reloads the list from page 1.
            pageNow = 1;
            setUpData();
        }
    }

    /**
     * 删除订单
     *
     * @param position
     */
    private void deleteExpressOrder(int position) {
        // Sends the order_code at the given position. "success" is read with getString, which
        // turns a JSON boolean into "true" or "false", so either form matches. Any other value
        // shows nothing, and a missing key or bad JSON only prints the stack trace.
        RequestUtil.deleteExpressOrder(uid, list.get(position).order_code, 1, new HttpResponseHandler() {
            @Override
            public void onSuccess(String content) {
                super.onSuccess(content);
                Log.e("deleteExpressOrder", content);
                try {
                    JSONObject jsonObject = new JSONObject(content);
                    String success = jsonObject.getString("success");
                    String msg = jsonObject.getString("msg");

                    if (success.equals("false")) {
                        Toast.makeText(getContext(), msg, Toast.LENGTH_SHORT).show();
                    } else if (success.equals("true")) {
                        Toast.makeText(getContext(), "订单删除成功", Toast.LENGTH_SHORT).show();
                        // After the server confirms, the whole list reloads from page 1 instead of
                        // the row being removed locally.
                        pageNow = 1;
                        setUpData();
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }

            }

            @Override
            public void onFailure(Request request, IOException e) {
                super.onFailure(request, e);
                // Network failure only logs the message: no toast, no reload.
                Log.e("getKaiSuo", String.valueOf(e.getMessage()));
            }
        });
    }

    /**
     * 更新订单状态
     */
    private void updateExpressOrderState(int position, int status) {
        // The status parameter hides the status field, so the value sent and tested below is the
        // new state (3 or 4 from the item callbacks), not this list's filter.
        showLoad("");
        // Every value is turned into a string by appending an empty string before it is sent.
        Map<String, Object> params = new HashMap<>();
        params.put("uid", uid + "");
        params.put("order_code", list.get(position).order_code + "");
        params.put("status", status + "");
        RequestUtil.updateExpressOrderState(params, new HttpResponseHandler() {
            @Override
            public void onSuccess(String content) {
                super.onSuccess(content);
                dismiss();
                Log.e("updateCleanOrderState", " updateCleanOrderState" + content);
                try {
                    JSONObject data = new JSONObject(content);
                    boolean issuccess = data.getBoolean("success");
                    String msg = data.getString("msg");
                    // Every successful result reloads from page 1, and only the toast differs:
                    // fixed texts for states 3 and 4, the server's msg otherwise. When success is
                    // false, only msg is shown and the list stays as it is.
                    if (issuccess) {
                        if (status == 3) {//确认完成
                            showToast("确认完成");
                            pageNow = 1;
                            setUpData();
                        } else if (status == 4) {//订单取消
                            showToast("取消成功");
                            pageNow = 1;
                            setUpData();
                        } else {
                            showToast(msg);
                            pageNow = 1;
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
                // A network failure only hides the loading dialog; the list and the order's state
                // on screen stay as they were.
                dismiss();
            }
        });
    }
}
