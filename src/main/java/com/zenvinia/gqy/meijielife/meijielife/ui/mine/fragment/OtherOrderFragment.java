/*
 * Shows the user's orders of one status in a paged, pull-to-refresh list and turns taps on an
 * order into screens, calls or server requests. The layout is inflated once in onCreate, and each
 * onCreateView reuses it: it binds the views, reads the user id, registers a broadcast receiver
 * and loads page 1. All loads share pageNow and list. Page 1 clears list and later pages append to
 * it, and each reply updates the adapter and switches between the empty layout and the data
 * layout. Child screens report back through onActivityResult, whose result code picks a state
 * update or lookup that ends by reloading page 1.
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
import android.widget.LinearLayout;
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
import com.zenvinia.gqy.meijielife.meijielife.http.RequestBackUtil;
import com.zenvinia.gqy.meijielife.meijielife.http.RequestUtil;
import com.zenvinia.gqy.meijielife.meijielife.ui.home.activity.HuoDongDetailBActivity;
import com.zenvinia.gqy.meijielife.meijielife.ui.mine.activity.CancelOrderUserActivity;
import com.zenvinia.gqy.meijielife.meijielife.ui.mine.activity.OtherCommentActivity;
import com.zenvinia.gqy.meijielife.meijielife.ui.mine.activity.OtherQrcodeActivity;
import com.zenvinia.gqy.meijielife.meijielife.ui.mine.activity.OtherSecondCommentActivity;
import com.zenvinia.gqy.meijielife.meijielife.ui.mine.activity.SeeEndReasonActivity;
import com.zenvinia.gqy.meijielife.meijielife.ui.mine.activity.UserOtherOrderDetailsActivity;
import com.zenvinia.gqy.meijielife.meijielife.ui.mine.adapter.OtherOrderAdapter;
import com.zenvinia.gqy.meijielife.meijielife.ui.mine.bean.OtherOrder;
import com.zenvinia.gqy.meijielife.meijielife.ui.mine.bean.OtherOrderData;
import com.zenvinia.gqy.meijielife.meijielife.ui.mine.bean.OtherOrderDetail;
import com.zenvinia.gqy.meijielife.meijielife.view.RecycleViewDivider;
import com.zenvinia.gqy.meijielife.meijielife.view.dialog.DialogCreate;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Request;

import org.json.JSONException;
import org.json.JSONObject;

public class OtherOrderFragment extends BaseFragment implements SpringView.OnFreshListener {

    @BindView(R.id.rv_myOrder)
    RecyclerView rvMyOrder;
    @BindView(R.id.ll_nodata)
    LinearLayout llNodata;
    @BindView(R.id.ll_hasdata)
    LinearLayout llHasdata;
    @BindView(R.id.springview)
    SpringView springview;
    private Activity activity;
    private LayoutInflater inflater;
    private View rootView;
    private OtherOrderAdapter mAdapter;
    /**
     * Loads change this list in place and then notify the adapter, and it is never reassigned.
     * Item click handlers index into it by adapter position.
     */
    List<OtherOrderData> list = new ArrayList<>();
    private int uid;
    /**
     * Page sent by setUpData. onRefresh and getData reset it to 1, and onLoadmore increments it.
     */
    private int pageNow = 1;
    String upType = "";
    Handler myHandler;
    /**
     * Order status set at construction and passed to both the list request and the adapter.
     */
    int status;
    UpdataUserListReceiver dynamicReceiver;
    private RecycleViewDivider divider;
    /**
     * Status from the latest detail lookup. A value of 8 triggers a message and a reload of page
     * 1.
     */
    private int samaostatus;
    /**
     * Handler and status arrive as constructor arguments rather than through a Bundle, which is
     * what the lint suppression covers. myHandler is only stored.
     */
    @SuppressLint("ValidFragment")
    public OtherOrderFragment(Handler myHandler, int status) {

        this.myHandler = myHandler;
        this.status = status;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Inflating here, once per fragment instance, lets every later onCreateView return the
        // same rootView and the RecyclerView inside it.
        initView();

    }

    @Override
    protected void setupActivityComponent(AppComponent appComponent) {

    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // On a repeated onCreateView the reused rootView may still sit in an earlier parent.
        // removeAllViewsInLayout empties that parent so the view can be returned again.
        ViewGroup parent = (ViewGroup) rootView.getParent();
        if (parent != null) {
            parent.removeAllViewsInLayout();
        }
        ButterKnife.bind(this, rootView);
        // The user id is read on every view creation, and both the list and the action requests
        // send it.
        uid = AppApplication.getInstance().getUserbean(getActivity()).getId();
        IntentFilter filter = new IntentFilter();
        filter.addAction("updataUser");
        dynamicReceiver = new UpdataUserListReceiver();
        // Registered on each onCreateView and unregistered in onDestroyView, so only one is
        // registered at a time.
        getActivity().registerReceiver(dynamicReceiver, filter);
        // setUpView must run before getData and setUpEvent, because both use the mAdapter that
        // setUpView creates.
        setUpView();
        getData();
        setUpEvent();


        return rootView;
    }

    private void initView() {
        activity = getActivity();
        inflater = LayoutInflater.from(activity);
        rootView = inflater.inflate(R.layout.fragment_laundry_order, null);
    }

    private void setUpView() {
        springview.setHeader(new DefaultHeader(getActivity()));
        springview.setFooter(new DefaultFooter(getActivity()));
        LinearLayoutManager plantLm = new LinearLayoutManager(getActivity());
        rvMyOrder.setLayoutManager(plantLm);
        // Because the RecyclerView is reused, adding the decoration again on a later onCreateView
        // would stack a second divider. The null check adds it only once.
        if (divider == null) {
            divider = new RecycleViewDivider(
                    getActivity(), LinearLayoutManager.HORIZONTAL, 20, getResources().getColor(R.color.activity_home_lineMoudle));
            rvMyOrder.addItemDecoration(divider);
        }
        // A new adapter is built over the same list each time the view is set up, so orders loaded
        // earlier show again at once.
        mAdapter = new OtherOrderAdapter(getActivity(), status, list);
        rvMyOrder.setAdapter(mAdapter);

    }

    /**
     * Called with the list size after a successful load, and with 0 when the server reports
     * failure. In the failure case the empty layout shows even if list still holds older items.
     */
    public void noData(int size) {
        if (size == 0) {//没数据
            llNodata.setVisibility(View.VISIBLE);
            llHasdata.setVisibility(View.GONE);
        } else {
            llNodata.setVisibility(View.GONE);
            llHasdata.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Requests page pageNow for this status, so callers set pageNow first. Page 1 replaces list
     * and later pages append to it: after a refresh and two load-mores, list holds pages 1, 2 and
     * 3 in order. Success and failure both close the loading dialog and end the SpringView refresh
     * or load state.
     */
    private void setUpData() {
        Log.e("getCouponList", " uid" + uid);
        showLoad("");
        RequestUtil.selectOtherOrderList(uid, 1, pageNow, status, new HttpResponseHandler() {
            @Override
            public void onSuccess(String content) {
                super.onSuccess(content);
                dismiss();
                springview.onFinishFreshAndLoad();
                Log.e("selectOtherOrderList", " selectOtherOrderList" + content);
                // Gson maps the body onto OtherOrder, and only its success flag and data list are
                // used here.
                OtherOrder result = new Gson().fromJson(content, OtherOrder.class);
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

    /**
     * Like setUpData, but always requests page 1 and resets pageNow, so the answer replaces the
     * list and a later load-more continues from page 2.
     */
    private void getData() {
        Log.e("getCouponList", " uid" + uid);
        // Resetting pageNow before the request makes the callback's pageNow == 1 check clear list,
        // and lets a later load-more continue from page 2.
        pageNow = 1;
        showLoad("");
        RequestUtil.selectOtherOrderList(uid, 1, 1, status, new HttpResponseHandler() {
            @Override
            public void onSuccess(String content) {
                super.onSuccess(content);
                dismiss();
                springview.onFinishFreshAndLoad();
                Log.e("selectOtherOrderList", " selectOtherOrderList" + content);
                OtherOrder result = new Gson().fromJson(content, OtherOrder.class);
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

    /**
     * The FOLLOW type with this fragment as listener makes pulling down call onRefresh and pulling
     * up call onLoadmore. Each item callback gets an adapter position and reads that entry of
     * list. Screens opened with startActivityForResult receive the position as an extra, and
     * onActivityResult reads a position extra back from the returned Intent.
     */
    private void setUpEvent() {
        springview.setType(SpringView.Type.FOLLOW);
        springview.setListener(this);
        mAdapter.setOnItemClickLitener(new OtherOrderAdapter.OnItemClickLitener() {
            @Override
            public void onRule(int position) {
                //规则
                RequestBackUtil.recordFoot(AppApplication.getInstance().getUserbean(getContext()).getId(), "取消预约规则", "");
                // Logs the tap through recordFoot, then opens the order's forward path, appended
                // to a fixed base address, in HuoDongDetailBActivity.
                Intent intent = new Intent(getContext(), HuoDongDetailBActivity.class);
                intent.putExtra("urls", "http://www.app.example/"+list.get(position).forward);
                intent.putExtra("from", "111");
                Log.e("urls", "http://www.app.example/"+list.get(position).forward);
                getContext().startActivity(intent);
            }

            @Override
            public void OnEvaluate(int position) {
                //评价
                Intent i = new Intent(getContext(), OtherCommentActivity.class);
                i.putExtra("order_code", list.get(position).order_code);
                i.putExtra("mid", list.get(position).sid);
                i.putExtra("mtype", list.get(position).mtype);
                i.putExtra("position", position);
                startActivityForResult(i, 102);
            }

            @Override
            public void OnAppendEvaluation(int position) {
                //追加评价、
                Intent i = new Intent(getContext(), OtherSecondCommentActivity.class);
                i.putExtra("order_code", list.get(position).order_code);
                i.putExtra("position", position);
                startActivityForResult(i, 400);
            }

            @Override
            public void OnKnowComment(int position) {
                //查看评价、
                Intent i = new Intent(getContext(), OtherSecondCommentActivity.class);
                i.putExtra("order_code",list.get(position).order_code );
                startActivityForResult(i, 103);
            }

            @Override
            public void onKnowReason(int position) {
                //查看结束原因
                Intent i = new Intent(getContext(), SeeEndReasonActivity.class);
                i.putExtra("money", list.get(position).money);
                i.putExtra("position", position);
                i.putExtra("reason", list.get(position).end_reason);
                startActivityForResult(i, 101);
            }

            @Override
            public void onContact(int position) {
                //拨打电话
                Intent intentTel = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:"+list.get(position).mphone));
                intentTel.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(intentTel);
            }

            @Override
            public void onDelete(int position) {
                //删除订单
                DialogCreate.createHuodongDeleteDialog(
                        getContext(),
                        R.layout.cancle_delete,
                        "确定删除此订单",
                        new DialogCreate.DialogOnclickListener() {
                            @Override
                            public void onConfirm() {
                                // Only confirming the dialog deletes the order; cancel does
                                // nothing.
                                deleteCleanOrder(position);
                            }

                            @Override
                            public void cancel() {

                            }
                        });

            }

            @Override
            public void onDeteail(int position) {
                //订单详情
                Intent i = new Intent(getContext(), UserOtherOrderDetailsActivity.class);
                i.putExtra("order_code", list.get(position).order_code);
                i.putExtra("position", position);
                startActivityForResult(i, 1001);
            }

            @Override
            public void onQrcode(int position) {
                //点击二维码
                Intent j = new Intent(getContext(), OtherQrcodeActivity.class);
                j.putExtra("pic",list.get(position).pic);
                j.putExtra("position",position);
                startActivityForResult(j, 1003);
            }

            @Override
            public void onCancle(int position) {
                //取消预约
                Intent i = new Intent(getContext(), CancelOrderUserActivity.class);
                i.putExtra("spic", list.get(position).spic);
                i.putExtra("company_name", list.get(position).s_name);
                i.putExtra("money", list.get(position).money);
                i.putExtra("position", position);
                startActivityForResult(i, 100);
            }
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onRefresh() {
        // Restarting at page 1 makes setUpData clear list before adding the reply.
        pageNow = 1;
        setUpData();
        Log.e("onRefresh", " onRefresh");
    }

    @Override
    public void onLoadmore() {
        // pageNow is raised before the request, for example from 1 to 2, and stays raised even if
        // the request fails.
        pageNow++;
        setUpData();
    }

    private void deleteCleanOrder(int position) {
        // Deletes by the order_code at position. The reply's success field is compared as a
        // string. "false" toasts the server msg, "true" toasts and reloads page 1, and any other
        // value does nothing.
        RequestUtil.deleteOtherOrder(list.get(position).order_code, uid, 1,
                new HttpResponseHandler() {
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
                                // Reloads page 1, which replaces the list.
                                getData();
                            }
                        } catch (JSONException e1) {
                            e1.printStackTrace();
                        }

                    }

                    @Override
                    public void onFailure(Request request, IOException e) {
                        super.onFailure(request, e);
                        // A network failure is only logged.
                        Log.e("getKaiSuo", String.valueOf(e.getMessage()));
                    }
                });
    }

    private void knowCleanOrder(int position, int from) {
        // Same reply handling as deleteCleanOrder, but it forwards from to the request and reloads
        // page 1 silently on "true".
        RequestUtil.knowCleanOrder(list.get(position).order_code, uid, from,
                new HttpResponseHandler() {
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
                        } catch (JSONException e1) {
                            e1.printStackTrace();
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
     * @param status
     *               -1 订单取消
     *               3 订单接受
     *               4 订单拒绝
     * @param from
     *               1 附带结束原因
     *               2 附带取消备注
     */
    private void updateOtherOrderState(int status, String order_code, int uid, int end_reason_id, String end_reason, String cancel_remark, int from) {
        // Every parameter is sent as a string. end_reason_id and end_reason are added only when
        // from is 1, and cancel_remark only when from is 2; any other from sends just uid,
        // order_code and status. For example, result 100 calls this with status -1, from 2 and the
        // returned reason, which posts uid, order_code, "-1" and cancel_remark.
        showLoad("");
        Map<String, Object> params = new HashMap<>();
        params.put("uid", "" + uid);
        params.put("order_code", "" + order_code);
        params.put("status", "" + status);
        if (from == 1) {
            params.put("end_reason_id", "" + end_reason_id);
            params.put("end_reason", "" + end_reason);
        }

        if (from == 2)
            params.put("cancel_remark", "" + cancel_remark);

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
                        // The toast depends on status. Any other status, such as the 9 and 10 sent
                        // from onActivityResult, reloads page 1 without a toast.
                        if (status == 3) {
                            showToast("接单成功");
                        } else if (status == 4) {
                            showToast("拒接单成功");
                        } else if (status == -1) {
                            showToast("取消预约成功");
                        }
                        getData();
                    } else {
                        showToast(msg);
                    }
                } catch (JSONException e1) {
                    e1.printStackTrace();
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
        // Unregistering here must come before the next onCreateView registers a new receiver, so
        // that only one receiver reloads the list at a time.
        getActivity().unregisterReceiver(dynamicReceiver);
    }

    private void knowOtherOrderOrder(int position) {
        // Sends the order at position to knowRecommendOrder with a fixed value of 1. Page 1 is
        // reloaded when success is "true", and the server msg is toasted when it is "false".
        RequestUtil.knowRecommendOrder(list.get(position).order_code, uid, 1,
                new HttpResponseHandler() {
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
                                getData();
                            }
                        } catch (JSONException e1) {
                            e1.printStackTrace();
                        }

                    }

                    @Override
                    public void onFailure(Request request, IOException e) {
                        super.onFailure(request, e);
                        Log.e("getKaiSuo", String.valueOf(e.getMessage()));
                    }
                });

    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Branches on the result code the child screen set, not on the request code this fragment
        // sent. Branches that read position expect data to carry its extras.
        if (resultCode == 112) {
            data.getExtras().getInt("reasonid");
            data.getExtras().getInt("position");
        } else if (resultCode == 100) {
            int position = data.getExtras().getInt("position");
            String reason = data.getExtras().getString("reason");
            // Cancels the order with status -1 and from 2, so the returned reason is sent as
            // cancel_remark.
            updateOtherOrderState(-1, list.get(position).order_code, uid, 0, "", reason, 2);

        }else if (resultCode==1001){
            // Returning from the order details reloads page 1.
            getData();

        }else if (resultCode==1003){
            int position = data.getExtras().getInt("position");
            // After the QR screen, only orders whose userfunction is 1 get a detail lookup.
            if (list.get(position).userfunction==1){
                detailRecommendOrder(position);
            }
        } else if (resultCode == 101) {
            int position = data.getExtras().getInt("position");
            //商家订单结束
            knowOtherOrderOrder(position);
        } else if (resultCode == 102) {
            // Results 102 and 103 send status 9 and 10 respectively with from 0, so only uid,
            // order_code and status are posted.
            int position = data.getExtras().getInt("position");
            //对订单点评
            updateOtherOrderState(9, list.get(position).order_code, uid, 0, "", "",0);
        } else if (resultCode == 103) {
            int position = data.getExtras().getInt("position");
            //对订单点评
            updateOtherOrderState(10, list.get(position).order_code, uid, 0, "", "",0);
        } else if (resultCode == 200) {
            data.getExtras().getInt("position");
        } else if (resultCode == 300) {
            data.getExtras().getInt("position");
        }
    }

    //订单详情--推荐订单详情
    private void detailRecommendOrder(int position) {
        // Fetches the order's detail. Only a returned status of 8 shows a long toast and reloads
        // page 1; any other status just closes the loading dialog. A reply with success false
        // toasts its msg.
        showLoad("");
        RequestUtil.detailRecommendOrder(list.get(position).order_code, uid,
            new HttpResponseHandler() {
                @Override
                public void onSuccess(String content) {
                    super.onSuccess(content);
                    dismiss();
                    Log.e("detailRecommendOrder", " detailRecommendOrder:" + content);
                    OtherOrderDetail result = new Gson().fromJson(content, OtherOrderDetail.class);
                    if (result.success) {
                        // The status is kept in samaostatus as well as being tested at once.
                        samaostatus=result.data.status;
                        if (samaostatus==8){
                            Toast.makeText(getContext(),"服务已完成，返现金额已到账", Toast.LENGTH_LONG).show();
                        getData();}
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

    /**
     * Reloads the first page on any "updataUser" broadcast. It runs on the main thread while
     * registered.
     */
    class UpdataUserListReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            getData();
        }
    }
}
