/*
 * Shows a paged, pull-to-refresh list of the user's cleaning orders for one status, and carries
 * out the per-order actions the adapter reports. The root view is inflated once in onCreate and
 * reused by each onCreateView. There ButterKnife binds it, the user id is read, an "updataUser"
 * receiver is registered, and setUpView, setUpData and setUpEvent run in that order. Both load
 * paths fill the shared list the adapter renders, clear it first when pageNow is 1, and switch
 * between the empty and the list panel. Order actions either call the server and then reload page
 * one through getData, or open activities whose result codes onActivityResult turns into status
 * updates.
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
import com.zenvinia.gqy.meijielife.meijielife.ui.mine.activity.ApplyCancelOrderActivity;
import com.zenvinia.gqy.meijielife.meijielife.ui.mine.activity.CleanCommentActivity;
import com.zenvinia.gqy.meijielife.meijielife.ui.mine.activity.CleanQrcodeActivity;
import com.zenvinia.gqy.meijielife.meijielife.ui.mine.activity.CleanSecondCommentActivity;
import com.zenvinia.gqy.meijielife.meijielife.ui.mine.activity.OwnerCleanOrderDeteailActivity;
import com.zenvinia.gqy.meijielife.meijielife.ui.mine.adapter.CleanOrderAdapter;
import com.zenvinia.gqy.meijielife.meijielife.ui.mine.bean.CleanOrder;
import com.zenvinia.gqy.meijielife.meijielife.ui.mine.bean.CleanOrderData;
import com.zenvinia.gqy.meijielife.meijielife.util.NavigationManager;
import com.zenvinia.gqy.meijielife.meijielife.view.RecycleViewDivider;
import com.zenvinia.gqy.meijielife.meijielife.view.dialog.DialogCreate;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Request;

import org.json.JSONException;
import org.json.JSONObject;

public class CleanOrderFragment extends BaseFragment implements SpringView.OnFreshListener {
    @BindView(R.id.rv_myOrder)
    RecyclerView rvMyOrder;
    @BindView(R.id.ll_nodata)
    LinearLayout llNodata;
    @BindView(R.id.ll_hasdata)
    LinearLayout llHasdata;
    private Activity activity;
    private LayoutInflater inflater;

    CleanOrderAdapter mAdapter;
    @BindView(R.id.springview)
    SpringView springview;

    /**
     * Handed to CleanOrderAdapter when it is built and afterwards only changed in place, followed
     * by notifyDataSetChanged, so the adapter keeps seeing the same object.
     */
    List<CleanOrderData> list = new ArrayList<>();
    private int uid;
    private View rootView;
    /**
     * 1-based page number sent by setUpData; onRefresh and getData set it back to 1, and
     * onLoadmore raises it before requesting.
     */
    private int pageNow = 1;
    String upType = "";
    Handler myHandler;
    /**
     * Order status filter, sent with every list request and also given to the adapter.
     */
    int status;
UpdataUserListReceiver dynamicReceiver;
    private RecycleViewDivider divider;
    /**
     * Arguments come in through a constructor instead of a Bundle, which the ValidFragment lint
     * check flags; the annotation silences that check.
     */
    @SuppressLint("ValidFragment")
    public CleanOrderFragment(Handler myHandler, int status) {
        this.myHandler = myHandler;
        this.status = status;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Inflating here rather than in onCreateView keeps one rootView, with its child views,
        // across view destruction; each onCreateView binds that same view again.
        initView();
    }


    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        // Because rootView is reused, it can still be attached to the container from an earlier
        // onCreateView. Clearing the old parent's children lets it be returned again without an
        // already-has-a-parent error.
        ViewGroup parent = (ViewGroup) rootView.getParent();
        if (parent != null) {
            parent.removeAllViewsInLayout();
        }
        ButterKnife.bind(this, rootView);
        // uid must be read before setUpData, because the first request sends it.
        uid = AppApplication.getInstance().getUserbean(getActivity()).getId();
        IntentFilter filter = new IntentFilter();   //创建IntentFilter对象
        filter.addAction("updataUser");
        dynamicReceiver = new UpdataUserListReceiver();
        // Every "updataUser" broadcast reloads the first page. The receiver is registered in
        // onCreateView and unregistered in onDestroyView, so only one is registered at a time.
        getActivity().registerReceiver(dynamicReceiver, filter); //注册Broadcast Receiver

        setUpView();
        setUpData();
        setUpEvent();

        return rootView;
    }

    private void initView() {
        activity = getActivity();
        inflater = LayoutInflater.from(activity);
        // Inflated with a null parent, so the root element's layout params are not resolved
        // against any container.
        rootView = inflater.inflate(R.layout.fragment_laundry_order, null);
    }

    private void setUpView() {
        springview.setHeader(new DefaultHeader(getActivity()));
        springview.setFooter(new DefaultFooter(getActivity()));

        LinearLayoutManager plantLm = new LinearLayoutManager(getActivity());
        rvMyOrder.setLayoutManager(plantLm);
        // The RecyclerView survives together with rootView. Adding the divider only while the
        // field is still null keeps repeated onCreateView calls from stacking decorations.
        if (divider == null) {
            divider = new RecycleViewDivider(
                    getActivity(), LinearLayoutManager.HORIZONTAL, 20, getResources().getColor(R.color.activity_home_lineMoudle));
            rvMyOrder.addItemDecoration(divider);
        }

        // A new adapter is built on each onCreateView, but it wraps the same list, so items
        // already loaded stay visible.
        mAdapter = new CleanOrderAdapter(getActivity(), status, list);
        rvMyOrder.setAdapter(mAdapter);
    }

    /**
     * A size of 0 shows ll_nodata and hides ll_hasdata; any other size does the opposite.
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
        Log.e("getCouponList", " uid" + uid);
        showLoad("");
        // The 1 after uid is sent unchanged with every list request, in getData as well, while the
        // page argument follows pageNow.
        RequestUtil.selectCleanOrder(uid, 1,pageNow,status,new HttpResponseHandler() {
            @Override
            public void onSuccess(String content) {
                super.onSuccess(content);
                dismiss();
                // The SpringView header or footer animation is ended on both success and failure,
                // so the next pull can start.
                springview.onFinishFreshAndLoad();
                Log.e("selectCleanOrder", " selectCleanOrder" + content);
                CleanOrder result = new Gson().fromJson(content, CleanOrder.class);
                if (result.success) {
                    // pageNow is read when the response arrives. Page 1 replaces the list and
                    // later pages append: after one load-more, the list holds page 1's items
                    // followed by page 2's.
                    if (pageNow == 1) {
                        list.clear();
                    }
                    list.addAll(result.data);
                    mAdapter.notifyDataSetChanged();
                    noData(list.size());
                } else {
                    // A response whose success is false shows the empty panel but leaves list as
                    // it was.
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
    private void getData() {
        Log.e("getCouponList", " uid" + uid);
        // the first page is requested again, so paging restarts
        pageNow = 1;
        showLoad("");
        // Unlike setUpData, this always asks for page 1, matching the reset just above.
        RequestUtil.selectCleanOrder(uid, 1,1,status,new HttpResponseHandler() {
            @Override
            public void onSuccess(String content) {
                super.onSuccess(content);
                dismiss();
                springview.onFinishFreshAndLoad();
                Log.e("selectCleanOrder", " selectCleanOrder" + content);
                CleanOrder result = new Gson().fromJson(content, CleanOrder.class);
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
        springview.setType(SpringView.Type.FOLLOW);
        springview.setListener(this);
        // Every callback gets an adapter position and reads list at that index, so positions must
        // line up with the list the adapter renders.
        mAdapter.setOnItemClickLitener(new CleanOrderAdapter.OnItemClickLitener() {
            @Override
            public void onKnow(int position) {
                DialogCreate.createKnowDialog(getContext(), R.layout.reason_know, list.get(position).end_reason, "关闭",
                        new DialogCreate.DialogOneOnclickListener() {
                            @Override
                            public void onConfirm() {
                            }
                        });
            }

            @Override
            public void OnOvertime(int position) {
                // An overtime order is reported with the from value 4; on success, page one is
                // reloaded.
                knowCleanOrder(position,4);
            }

            @Override
            public void onRule(int position) {
                RequestBackUtil.recordFoot(AppApplication.getInstance().getUserbean(getContext()).getId(), "取消预约规则", "");
                Intent intent = new Intent(getContext(), HuoDongDetailBActivity.class);
                // The order's forward path is appended to a fixed site base and opened in
                // HuoDongDetailBActivity.
                intent.putExtra("urls", "http://www.app.example/" + list.get(position).forward);
                intent.putExtra("from", "0");
                Log.e("urls", "http://www.app.example/" + list.get(position).forward);
                getContext().startActivity(intent);
            }

            @Override
            public void OnEvaluate(int position) {
                Intent i = new Intent(getContext(), CleanCommentActivity.class);
                i.putExtra("order_code",list.get(position).order_code);
                i.putExtra("mid",list.get(position).sid);
                i.putExtra("position", position);
                // Request codes 200, 300, 400 and 100 are passed along, but onActivityResult
                // branches on resultCode. The launched activity must therefore set the matching
                // result code for any follow-up to run.
                startActivityForResult(i, 200);
            }

            @Override
            public void OnAppendEvaluation(int position) {
                Intent i = new Intent(getContext(), CleanSecondCommentActivity.class);
                i.putExtra("order_code",list.get(position).order_code);
                i.putExtra("position", position);
                startActivityForResult(i, 300);
            }

            @Override
            public void OnKnowComment(int position) {
                Intent i = new Intent(getContext(), CleanSecondCommentActivity.class);
                i.putExtra("order_code",list.get(position).order_code);
                startActivityForResult(i, 400);
            }

            @Override
            public void onStopReason(int position) {
                DialogCreate.createKnowDialog(getContext(), R.layout.reason_know, list.get(position).end_reason, "关闭",
                        new DialogCreate.DialogOneOnclickListener() {
                            @Override
                            public void onConfirm() {
                            }
                        });
            }

            @Override
            public void onContact(int position) {
                NavigationManager.startShopTelP1(getContext(), list.get(position).company.tel,list.get(position).company.tel2);
            }

            @Override
            public void onDelete(int position) {
                DialogCreate.createHuodongDeleteDialog(getContext(), R.layout.cancle_delete,
                        "确定删除此订单", new DialogCreate.DialogOnclickListener() {
                            @Override
                            public void onConfirm() {
                                // The position captured when the dialog opened is the one used on
                                // confirm.
                                deleteCleanOrder(position);
                            }

                            @Override
                            public void cancel() {

                            }
                        });
            }

            @Override
            public void onDeteail(int position) {
                Intent i = new Intent(getContext(), OwnerCleanOrderDeteailActivity.class);
                i.putExtra("order_code",list.get(position).order_code);
                i.putExtra("position", position);
                startActivityForResult(i, 100);
            }

            @Override
            public void onQrcode(int position) {
                Intent j = new Intent(getContext(), CleanQrcodeActivity.class);
                j.putExtra("pic", list.get(position).pic);
                startActivity(j);
            }

            @Override
            public void onCancle(int p) {

                // A per-order flag is stored under the key "first" plus order_code, with that same
                // string as its value; for order code A12, key and value are both "firstA12". The
                // first tap on an order sets the flag and only offers to dial the worker. Each
                // later tap finds the flag and shows the three-button dialog, which also allows
                // cancelling.
                if (!AppApplication.getFreeTip("first" + list.get(p).order_code).equals("first" + list.get(p).order_code)) {
                    AppApplication.setFreeTip("first" + list.get(p).order_code, "first" + list.get(p).order_code);
                    DialogCreate.createContactDeleteDialog(getContext(), R.layout.cancle_clean_order,
                            "请先电话联系师傅！再取消预约！", new DialogCreate.DialogOnclickListener() {
                                @Override
                                public void onConfirm() {
                                    // ACTION_DIAL opens the dialer with the worker's number filled
                                    // in; it does not place the call itself.
                                    Intent intentTel = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + list.get(p).mphone));
                                    intentTel.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                    startActivity(intentTel);
                                }

                                @Override
                                public void cancel() {

                                }
                            });
                } else {
                    DialogCreate.createContactThreeDeleteDialog(getContext(), R.layout.cancle_clean_three_order,
                            "请先电话联系师傅！再取消预约！", new DialogCreate.DialogThreeOnclickListener() {
                                @Override
                                public void onConfirm() {
                                    Intent intentTel = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + list.get(p).mphone));
                                    intentTel.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                    startActivity(intentTel);
                                }

                                @Override
                                public void cancel() {

                                }

                                @Override
                                public void cancelOrder() {
                                    // serve_time is compared against the current time in seconds,
                                    // so it must hold epoch seconds.
                                    Long urplustime = list.get(p).serve_time - new Date().getTime() / 1000L;
                                    // This gives the time left in hundredths of an hour,
                                    // truncated. With 3 hours left, 10800*100/3600 = 300, which is
                                    // above 200, so the order is cancelled directly. With 1 hour
                                    // left the value is 100, so the request goes through
                                    // ApplyCancelOrderActivity. A serve time already passed gives
                                    // a negative value and takes that same path.
                                    Long hour = urplustime * 100L / 60L / 60L;
                                    if (hour > 200L) {
                                        DialogCreate.createHuodongDeleteDialog(getContext(), R.layout.cancle_delete, "确定取消此订单", new DialogCreate.DialogOnclickListener() {
                                            @Override
                                            public void onConfirm() {
                                                // A from value of 0 sends neither sid nor
                                                // end_reason_id.
                                                updateCleanOrderState(-1, p, 0, 0, 0);
                                            }

                                            @Override
                                            public void cancel() {

                                            }
                                        });
                                    } else {
                                        Intent intent = new Intent(getContext(), ApplyCancelOrderActivity.class);
                                        intent.putExtra("position", p);
                                        intent.putExtra("from", 2);
                                        intent.putExtra("order_code", list.get(p).order_code);
                                        // The cancel-application screen is expected to return
                                        // result code 112 with reasonid and position extras, which
                                        // onActivityResult turns into a status -1 update carrying
                                        // the reason.
                                        startActivityForResult(intent, 112);
                                    }
                                }
                            });
                }
            }
        });
    }
    @Override
    protected void setupActivityComponent(AppComponent appComponent) {

    }
    @Override
    public void onRefresh() {
        // Resetting the page before setUpData makes the response replace the list instead of
        // appending to it.
        pageNow = 1;
        setUpData();
        Log.e("onRefresh", " onRefresh");
    }

    @Override
    public void onLoadmore() {
        // pageNow is raised before the request is sent; only onRefresh and getData set it back.
        pageNow++;
        setUpData();
    }
    private void deleteCleanOrder(int position) {
        // After a successful delete, the first page is reloaded and replaces the list.
        RequestUtil.deleteCleanOrder(list.get(position).order_code,uid,1,new HttpResponseHandler() {
            @Override
            public void onSuccess(String content) {
                super.onSuccess(content);
                Log.e("selectMasterTimeList", content);
                try {
                    JSONObject jsonObject = new JSONObject(content);
                    // success is read as a string and compared with "true" and "false"; any other
                    // value shows nothing.
                    String success = jsonObject.getString("success");
                    String msg = jsonObject.getString("msg");
                    // getString throws JSONException when data is absent, and that skips both
                    // toasts.
                    jsonObject.getString("data");
                    if (success.equals("false")) {
                        Toast.makeText(getContext(), msg, Toast.LENGTH_SHORT).show();
                    } else if (success.equals("true")) {
                        Toast.makeText(getContext(), "订单删除成功", Toast.LENGTH_SHORT).show();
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


    private void knowCleanOrder(int position,int from) {
        // from is passed to the server as given; the only caller in this class sends 4.
        RequestUtil.knowCleanOrder(list.get(position).order_code,uid,from,new HttpResponseHandler() {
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
     * status is the new order state and position picks the order from list. from selects the extra
     * parameter: 1 adds sid, -1 adds end_reason_id, and any other value adds neither.
     */
    private void updateCleanOrderState(final int status, final int position, final int from, final int sid, int end_reason_id) {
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
                    // Here success is read as a JSON boolean, unlike the string comparison in
                    // deleteCleanOrder.
                    boolean issuccess = data.getBoolean("success");
                    String msg = data.getString("msg");
                    // For statuses -1, 3, 9 and 10, a successful update shows that status's
                    // message and reloads page one. A successful update with any other status
                    // shows nothing and does not reload.
                    if (issuccess) {
                        if (status == -1) {
                            showToast("成功取消订单");
                            getData();
                        } else if (status == 3) {
                            showToast("转单成功");
                            getData();
                        } else if (status == -1) {
                            showToast("成功取消预约");
                            getData();
                        } else if (status == 9) {
                            showToast("评价成功");
                            getData();
                        } else if (status == 10) {
                            showToast("追加评价成功");
                            getData();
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
                // On failure only the loading indicator is hidden; no message is shown and the
                // list stays unchanged.
                dismiss();

            }
        });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        getActivity().unregisterReceiver(dynamicReceiver);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The branch depends on the result code set by the returned activity. 112 cancels with the
        // chosen reason, 100 reloads, and 200 and 300 send status 9 or 10 for the returned
        // position. Any other code, a cancelled result included, does nothing.
        if (resultCode == 112) {
            int reasonid = data.getExtras().getInt("reasonid");
            int position = data.getExtras().getInt("position");
            updateCleanOrderState(-1, position, -1, 0, reasonid);
        } else if (resultCode == 100) {
            getData();
        } else if (resultCode == 200) {
            int position = data.getExtras().getInt("position");
            updateCleanOrderState(9, position, 0, 0, 0);
        } else if (resultCode == 300) {
            int position = data.getExtras().getInt("position");
            updateCleanOrderState(10, position, 0, 0, 0);
        }
    }

    /**
     * Reloads the first page whenever the "updataUser" broadcast arrives.
     */
    class UpdataUserListReceiver extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {
            // getData sets pageNow back to 1, so a broadcast also drops any pages that load-more
            // had appended.
            getData();
        }
    }
}
