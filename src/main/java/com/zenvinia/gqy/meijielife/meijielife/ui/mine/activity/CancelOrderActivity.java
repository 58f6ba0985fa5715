/*
 * Shows a paged list of the signed-in user's orders under the cancel-order title, and picks one of
 * five adapters and request paths from the mtype intent extra. onCreate runs getIntentData,
 * setUpView, setUpData and setUpEvent in that order: mtype decides which adapter setUpView builds,
 * and the later steps use that same adapter. Four mtype branches load directly through RequestUtil
 * with a shared pageNow counter, where page 1 replaces the list and any later page appends. The
 * remaining kind asks the injected presenter for data and exposes updateAdapter and updateList for
 * filling and trimming its list. Deleting or marking an order either reloads from page 1 or closes
 * the screen with RESULT_OK.
 */
package com.zenvinia.gqy.meijielife.meijielife.ui.mine.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.liaoinstan.springview.container.DefaultFooter;
import com.liaoinstan.springview.container.DefaultHeader;
import com.liaoinstan.springview.widget.SpringView;
import com.zenvinia.gqy.meijielife.meijielife.R;
import com.zenvinia.gqy.meijielife.meijielife.base.AppApplication;
import com.zenvinia.gqy.meijielife.meijielife.base.AppComponent;
import com.zenvinia.gqy.meijielife.meijielife.base.BaseActivity;
import com.zenvinia.gqy.meijielife.meijielife.http.HttpResponseHandler;
import com.zenvinia.gqy.meijielife.meijielife.http.RequestUtil;
import com.zenvinia.gqy.meijielife.meijielife.model.ShopOrderBean;
import com.zenvinia.gqy.meijielife.meijielife.ui.mine.adapter.MyCleanReservationAdapter;
import com.zenvinia.gqy.meijielife.meijielife.ui.mine.adapter.MyExpressReservationAdapter;
import com.zenvinia.gqy.meijielife.meijielife.ui.mine.adapter.MyReservationAdapter;
import com.zenvinia.gqy.meijielife.meijielife.ui.mine.adapter.OtherReservationAdapter;
import com.zenvinia.gqy.meijielife.meijielife.ui.mine.adapter.WorkerCleanReservationAdapter;
import com.zenvinia.gqy.meijielife.meijielife.ui.mine.api.CancelOrderInteractor;
import com.zenvinia.gqy.meijielife.meijielife.ui.mine.bean.CleanOrder;
import com.zenvinia.gqy.meijielife.meijielife.ui.mine.bean.CleanOrderData;
import com.zenvinia.gqy.meijielife.meijielife.ui.mine.bean.ExpressOrder;
import com.zenvinia.gqy.meijielife.meijielife.ui.mine.bean.ExpressOrderData;
import com.zenvinia.gqy.meijielife.meijielife.ui.mine.bean.OtherOrder;
import com.zenvinia.gqy.meijielife.meijielife.ui.mine.bean.OtherOrderData;
import com.zenvinia.gqy.meijielife.meijielife.ui.mine.commponent.DaggerCancelOrderActivityComponent;
import com.zenvinia.gqy.meijielife.meijielife.ui.mine.module.CancelOrderActivityModule;
import com.zenvinia.gqy.meijielife.meijielife.ui.mine.presenter.CancelOrderActivityPresenter;
import com.zenvinia.gqy.meijielife.meijielife.util.DialogManager;
import com.zenvinia.gqy.meijielife.meijielife.util.NavigationManager;
import com.zenvinia.gqy.meijielife.meijielife.util.SystemBarTintManager;
import com.zenvinia.gqy.meijielife.meijielife.view.RecycleViewDivider;
import com.zenvinia.gqy.meijielife.meijielife.view.dialog.DialogCreate;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import okhttp3.Request;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Every branch of setUpEvent registers this activity as the SpringView listener, so pull gestures
 * reach onRefresh and onLoadmore.
 */
public class CancelOrderActivity extends BaseActivity implements SpringView.OnFreshListener {

    @Inject
    CancelOrderActivityPresenter presenter;
    @Inject
    CancelOrderInteractor interactor;
    @BindView(R.id.rv_my_reservation_order)
    RecyclerView rvMyReservationOrder;
    @BindView(R.id.springview)
    SpringView springView;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_add_order)
    TextView tvAddOrder;

    /**
     * getIntentData always sets this to "3", and only the presenter requests send it.
     */
    private String state;//保洁没有这个值
    /**
     * Order-kind selector from the intent. setUpView, setUpData, setUpEvent, onRefresh and
     * onLoadmore each branch on it in the same way, so a new kind has to be added to all five
     * consistently.
     */
    private String mtype;
    /**
     * The user id kept as text; each RequestUtil call parses it back with Integer.parseInt.
     */
    private String uid;
    private MyReservationAdapter adapter;//普通订单适配器
    private List<ShopOrderBean.DataBean> list;//普通订单集合

    private OtherReservationAdapter otherReservationAdapter;//其他订单适配器
    private WorkerCleanReservationAdapter workerCleanReservationAdapter;//保洁订单清洁员适配器
    private MyCleanReservationAdapter myCleanReservationAdapter;//保洁订单用户适配器
    /**
     * Intent extra that defaults to -1. It is sent with the clean-order list and delete requests,
     * and initCleanOrderlist uses it to choose which clean adapter to notify.
     */
    private int from;
    //清洁订单集合
    List<CleanOrderData> cleanOrderList = new ArrayList<>();
    /**
     * These lists are changed in place. Page 1 clears a list before adding rows and later pages
     * append to it, after which the matching adapter is notified.
     */
    List<ExpressOrderData> expressOrderDataList = new ArrayList<>();
    private List<OtherOrderData> otherOrderDataList = new ArrayList<>();
    private MyExpressReservationAdapter myExpressReservationAdapter;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // On Lollipop and later the window draws its own system bar background and the status bar
        // is coloured orange. The tint manager below applies the same colour as well.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window window = getWindow();
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS
                    | WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);
            window.getDecorView().setSystemUiVisibility(
                    View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                            | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(getResources().getColor(R.color.orange));
        }

        SystemBarTintManager tintManager = new SystemBarTintManager(this);
        tintManager.setStatusBarTintEnabled(true);
        tintManager.setStatusBarTintResource(R.color.orange);
        setContentView(R.layout.activity_reservation_order,"取消订单");
        // Hides the header views supplied by BaseActivity; the title is shown in the layout's own
        // tvTitle instead.
        getHeadParentView().setVisibility(View.GONE);
        getDoingViewIv().setVisibility(View.GONE);
        getDoingView().setVisibility(View.GONE);
        // Binding needs the layout from setContentView to be in place, because the bound views are
        // looked up in it.
        ButterKnife.bind(this);
        tvAddOrder.setVisibility(View.GONE);
        tvTitle.setText("取消订单");
        // The order matters. getIntentData sets mtype, setUpView needs mtype to create an adapter,
        // and setUpData and setUpEvent then use the adapter that was created.
        getIntentData();
        setUpView();
        setUpData();
        setUpEvent();
    }
    /**
     * Page index shared by all branches. Refreshes and reloads reset it to 1, onLoadmore raises
     * it, and the response handlers read it to decide whether to replace or append.
     */
    private int pageNow = 1;

    @Override
    public void getIntentData() {

        // Parsing this text back in each request throws NumberFormatException if it is not a plain
        // integer.
        uid = AppApplication.getInstance().getUserbean(CancelOrderActivity.this).getId() + "";
        mtype = getIntent().getStringExtra("mtype");
        // With -1, initCleanOrderlist updates cleanOrderList but notifies neither clean adapter.
        from = getIntent().getIntExtra("from",-1);
        state = "3";
    }

    private boolean noHas(){
        return !TextUtils.equals(mtype, "105") && !TextUtils.equals(mtype, "111") && !TextUtils.equals(mtype, "109-life_company") && !TextUtils.equals(mtype, "109") && !TextUtils.equals(mtype, "109-clean") && !TextUtils.equals(mtype, "91")&&
                !TextUtils.equals(mtype, "101") && !TextUtils.equals(mtype, "103") && !TextUtils.equals(mtype, "104") && !TextUtils.equals(mtype, "106") && !TextUtils.equals(mtype, "107") && !TextUtils.equals(mtype, "108") && !TextUtils.equals(mtype, "109") && !TextUtils.equals(mtype, "110") &&
                !TextUtils.equals(mtype, "201") && !TextUtils.equals(mtype, "202") && !TextUtils.equals(mtype, "203") && !TextUtils.equals(mtype, "204") && !TextUtils.equals(mtype, "205") && !TextUtils.equals(mtype, "206") && !TextUtils.equals(mtype, "207") && !TextUtils.equals(mtype, "208") &&
                !TextUtils.equals(mtype, "209") && !TextUtils.equals(mtype, "210") && !TextUtils.equals(mtype, "211") && !TextUtils.equals(mtype, "212") && !TextUtils.equals(mtype, "213") && !TextUtils.equals(mtype, "214") && !TextUtils.equals(mtype, "215") &&
                !TextUtils.equals(mtype, "301") && !TextUtils.equals(mtype, "302") && !TextUtils.equals(mtype, "303") && !TextUtils.equals(mtype, "304") && !TextUtils.equals(mtype, "305") && !TextUtils.equals(mtype, "306") && !TextUtils.equals(mtype, "307") && !TextUtils.equals(mtype, "308") && !TextUtils.equals(mtype, "309") &&
                !TextUtils.equals(mtype, "502") && !TextUtils.equals(mtype, "503");
    }
    /**
     * True only when mtype exactly equals one of the listed codes. Longer codes such as
     * "109-clean" and "109-life_company" do not match "109", and "91" is not in the set, so the
     * branch order between this test and the "91" test does not change the result. mtype must be
     * non-null here, because equals is called on it.
     */
    private boolean yesHas(){
        return mtype.equals("101")||
                mtype.equals("103")||mtype.equals("104")||mtype.equals("106")||mtype.equals("107")||
                mtype.equals("108")||mtype.equals("109")||mtype.equals("110")||mtype.equals("201")||
                mtype.equals("202")||mtype.equals("203")||mtype.equals("204")||mtype.equals("205")||
                mtype.equals("206")||mtype.equals("207")||mtype.equals("208")||mtype.equals("209")||
                mtype.equals("210")||mtype.equals("211")||mtype.equals("212")||mtype.equals("213")||
                mtype.equals("214")||mtype.equals("215")||mtype.equals("301")||mtype.equals("302")
                ||mtype.equals("303")||mtype.equals("304")||mtype.equals("305")||mtype.equals("306")
                ||mtype.equals("307")||mtype.equals("308")||mtype.equals("309")||mtype.equals("502")
                ||mtype.equals("503");
    }

    @Override
    public void setUpView() {
        LinearLayoutManager plantLm = new LinearLayoutManager(this);
        rvMyReservationOrder.setLayoutManager(plantLm);

        // Each direct-loaded branch adds a 20-unit horizontal divider and gives its adapter the
        // list that the matching loader fills.
        if (TextUtils.equals(mtype, "109-life_company")) {
             rvMyReservationOrder.addItemDecoration(new RecycleViewDivider(
                    this, LinearLayoutManager.HORIZONTAL, 20, getResources().getColor(R.color.activity_home_lineMoudle)));
            myCleanReservationAdapter = new MyCleanReservationAdapter(this, cleanOrderList,3);
            rvMyReservationOrder.setAdapter(myCleanReservationAdapter);
        } else if (TextUtils.equals(mtype, "109-clean")) {
             rvMyReservationOrder.addItemDecoration(new RecycleViewDivider(
                    this, LinearLayoutManager.HORIZONTAL, 20, getResources().getColor(R.color.activity_home_lineMoudle)));
            workerCleanReservationAdapter = new WorkerCleanReservationAdapter(this, cleanOrderList,-1);
            rvMyReservationOrder.setAdapter(workerCleanReservationAdapter);

        } else if (yesHas()) {
            rvMyReservationOrder.addItemDecoration(new RecycleViewDivider(
                    this, LinearLayoutManager.HORIZONTAL, 20, getResources().getColor(R.color.activity_home_lineMoudle)));
            otherReservationAdapter = new OtherReservationAdapter(this, otherOrderDataList,3);
            rvMyReservationOrder.setAdapter(otherReservationAdapter);
        } else if (TextUtils.equals(mtype, "91")) {
            rvMyReservationOrder.addItemDecoration(new RecycleViewDivider(
                    this, LinearLayoutManager.HORIZONTAL, 20, getResources().getColor(R.color.activity_home_lineMoudle)));
            myExpressReservationAdapter = new MyExpressReservationAdapter(this, expressOrderDataList,1);
            rvMyReservationOrder.setAdapter(myExpressReservationAdapter);
        } else {
            // The fallback adapter gets no list here. list stays null until setUpData creates it,
            // so updateAdapter and updateList depend on setUpData having run first.
            adapter = new MyReservationAdapter(this, 500);
            rvMyReservationOrder.setAdapter(adapter);
        }

        // The footer and header provide the pull indicators that trigger onLoadmore and onRefresh
        // once setUpEvent registers the listener.
        springView.setFooter(new DefaultFooter(this));
        springView.setHeader(new DefaultHeader(this));
    }

    @Override
    public void setUpData() {

        // Deletions, the know action and result code 10 also call this to reload, so it loads
        // whatever page pageNow holds. Callers that want a fresh list set pageNow to 1 first.
        if (TextUtils.equals(mtype, "109-life_company")){
            initCleanOrderlist();
        } else if (TextUtils.equals(mtype, "109-clean")) {
            initCleanOrderlist();
        } else if (yesHas()) {
            initOtherOrderlist();
        }else if (TextUtils.equals(mtype, "91")) {
            initExpressOrderlist();
        }else{
            // For the fallback kind, every call installs a new empty list on the adapter, and
            // updateAdapter fills that list later.
            presenter.obtainShopOrderInfo(getBaseContext(), interactor, state, mtype, uid, pageNow);
            list = new ArrayList<>();
            adapter.setList(list);
            adapter.notifyDataSetChanged();
        }

    }

    /**
     * Fetches the pageNow page of other orders. A reply closes the loading dialog and stops the
     * refresh indicators. Page 1 replaces the list and any other page appends; for example, with
     * pageNow 2, five rows on screen and three returned, eight rows remain.
     */
    private void initOtherOrderlist() {
        tvAddOrder.setVisibility(View.GONE);
        Log.e("initOtherOrderlist"," uid"+uid);
        showLoad("");
        RequestUtil.selectOtherOrderList(Integer.parseInt(uid),2,pageNow,3, new HttpResponseHandler(){
            @Override
            public void onSuccess(String content) {
                super.onSuccess(content);

                dismiss();
                springView.onFinishFreshAndLoad();
                Log.e("initOtherOrderlist"," initOtherOrderlist"+content);
                OtherOrder result = new Gson().fromJson(content, OtherOrder.class);
                // If the reply has success false, nothing on screen changes and no message is
                // shown.
                if (result.success) {

                    if (pageNow == 1) {
                        otherOrderDataList.clear();
                    }

                    otherOrderDataList.addAll(result.data);
                    otherReservationAdapter.notifyDataSetChanged();
                }
            }

            // A network failure keeps the current rows, stops the loading UI and shows a toast.
            @Override
            public void onFailure(Request request, IOException e) {
                super.onFailure(request, e);
                dismiss();
                springView.onFinishFreshAndLoad();
                showToast("网络请求慢");
            }
        });
    }
    /**
     * Follows the same flow as initOtherOrderlist, but for express orders and their adapter.
     */
    private void initExpressOrderlist() {
        tvAddOrder.setVisibility(View.GONE);
        Log.e("selectExpressOrderList"," uid"+uid);
        showLoad("");
        RequestUtil.selectExpressOrderList(Integer.parseInt(uid),2,pageNow,3,new HttpResponseHandler(){
            @Override
            public void onSuccess(String content) {
                super.onSuccess(content);
                dismiss();
                springView.onFinishFreshAndLoad();
                Log.e("selectExpressOrderList"," selectExpressOrderList"+content);
                ExpressOrder result = new Gson().fromJson(content, ExpressOrder.class);
                if (result.success) {

                    if (pageNow == 1) {
                        expressOrderDataList.clear();
                    }

                    expressOrderDataList.addAll(result.data);
                    myExpressReservationAdapter.notifyDataSetChanged();
                }
            }
            @Override
            public void onFailure(Request request, IOException e) {
                super.onFailure(request, e);
                dismiss();
                springView.onFinishFreshAndLoad();
                showToast("网络请求慢");
            }
        });
    }

    /**
     * Both clean branches use this loader and share one list. Unlike the other loaders, it sends
     * from instead of a fixed value.
     */
    private void initCleanOrderlist() {

        Log.e("getCouponList"," uid"+uid);
        showLoad("");
        RequestUtil.selectCleanOrder(Integer.parseInt(uid),from,pageNow,3,new HttpResponseHandler(){
            @Override
            public void onSuccess(String content) {
                super.onSuccess(content);
                dismiss();
                springView.onFinishFreshAndLoad();
                Log.e("selectCleanOrder"," selectCleanOrder"+content);
                CleanOrder result = new Gson().fromJson(content, CleanOrder.class);
                if (result.success) {

                    if (pageNow == 1) {
                        cleanOrderList.clear();
                    }

                    cleanOrderList.addAll(result.data);
                    // The adapter to notify is chosen by from, not by mtype. 3 notifies
                    // myCleanReservationAdapter, 2 notifies workerCleanReservationAdapter, and any
                    // other value updates the list without notifying either.
                    if (from == 3) {
                        myCleanReservationAdapter.notifyDataSetChanged();
                    } else if (from == 2) {
                        workerCleanReservationAdapter.notifyDataSetChanged();
                    }
                }
            }
            @Override
            public void onFailure(Request request, IOException e) {
                super.onFailure(request, e);
                dismiss();
                springView.onFinishFreshAndLoad();
                showToast("网络请求慢");
            }
        });

    }

    /**
     * Merges a page of fallback orders into list. When pageNow is above 1 the rows are appended;
     * otherwise the list is cleared first. For example, after onLoadmore raises pageNow to 2, ten
     * existing rows plus ten new rows give twenty. After onRefresh resets pageNow to 1, the list
     * holds only the new rows.
     */
    public void updateAdapter(List<ShopOrderBean.DataBean> dataBeanList) {
        if (pageNow > 1) {
            list.addAll(dataBeanList);
            adapter.notifyDataSetChanged();
        } else {
            list.clear();
            list.addAll(dataBeanList);
            adapter.notifyDataSetChanged();
        }
    }

    /**
     * Removes one row and redraws the list; position must be a valid index into list.
     */
    public void updateList(int position) {
        list.remove(position);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void setUpEvent() {

        // Sets item actions on whichever adapter setUpView created, using the same mtype tests in
        // the same order. Each branch also sets the FOLLOW pull style and attaches this activity
        // as the listener.
        if (TextUtils.equals(mtype, "109-clean")) {
            springView.setType(SpringView.Type.FOLLOW);
            springView.setListener(this);
            workerCleanReservationAdapter.setOnItemClickLitener(new WorkerCleanReservationAdapter.OnItemClickLitener() {
                @Override
                public void onKnow(int position) {

                }

                @Override
                public void onDeleteOrder(final int position) {
                    // position is final so the dialog callback can still use it after the click
                    // handler returns; the order is deleted only when the dialog is confirmed.
                    DialogManager.createOrderDialog(CancelOrderActivity.this, "确定删除本条订单？", new DialogManager.OnCreateOrderListener() {
                        @Override
                        public void onOk() {
                            deleteCleanOrder(position);

                        }
                    });
                }

                @Override
                public void onFinish(int position) {

                }

                @Override
                public void onStopReason(int position) {
                    // Shows the row's end_reason in a dialog whose only button just closes it.
                    DialogCreate.createKnowDialog(CancelOrderActivity.this, R.layout.reason_know,
                            cleanOrderList.get(position).end_reason, "关闭",
                            new DialogCreate.DialogOneOnclickListener() {
                                @Override
                                public void onConfirm() {
                                }
                            });
                }

                @Override
                public void onStopService(int position) {

                }

                @Override
                public void onKnowReason(int position) {

                }

                @Override
                public void onScan(int position) {

                }

                @Override
                public void onChildDeateil(int position) {
                    // Starts the detail screen with request code 100. onActivityResult reloads
                    // only when the result code is 10, whatever the request code.
                    Intent i = new Intent(CancelOrderActivity.this, ExpressOrderDeteailActivity.class);
                    i.putExtra("order_code", cleanOrderList.get(position).order_code);
                    i.putExtra("position", position);
                    i.putExtra("type", 2);
                    startActivityForResult(i, 100);

                }
            });
        } else if (TextUtils.equals(mtype, "91")) {
            springView.setType(SpringView.Type.FOLLOW);
            springView.setListener(this);
            myExpressReservationAdapter.setOnItemClickLitener(new MyExpressReservationAdapter.OnItemClickLitener() {
                @Override
                public void onFeekback(int position) {
                    DialogManager.setOrderNum(CancelOrderActivity.this, new DialogManager.OnAttention() {
                        @Override
                        public void onOk(String feek) {

                        }
                    });
                }
                @Override
                public void onFinish(int position) {

                }

                @Override
                public void onContact(int position) {
                    // ACTION_DIAL opens the dialer with the row's tel filled in; the user still
                    // has to place the call.
                    Intent intentTel = new Intent(
                            Intent.ACTION_DIAL,
                            Uri.parse("tel:" + expressOrderDataList.get(position).tel));
                    intentTel.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    startActivity(intentTel);
                }

                @Override
                public void onDelete(final int position) {
                    DialogManager.createOrderDialog(CancelOrderActivity.this, "确定删除本条订单？", new DialogManager.OnCreateOrderListener() {
                        @Override
                        public void onOk() {
                            deleteExpressOrder(position);

                        }
                    });
                }

                @Override
                public void onChildDeateil(int position) {
                    // Rows of type 2 open ExpressOrderDeteailActivity and all other rows open
                    // ExpressSendDetailActivity. Both receive the same extras and request code 10.
                    if (expressOrderDataList.get(position).type==2) {
                        Intent i = new Intent(CancelOrderActivity.this, ExpressOrderDeteailActivity.class);
                        i.putExtra("order_code", expressOrderDataList.get(position).order_code);
                        i.putExtra("type", 3);
                        i.putExtra("from", 2);
                        startActivityForResult(i, 10);
                    } else {
                        Intent i = new Intent(CancelOrderActivity.this, ExpressSendDetailActivity.class);
                        i.putExtra("order_code",expressOrderDataList.get(position).order_code);
                        i.putExtra("type", 3);
                        i.putExtra("from", 2);
                        startActivityForResult(i, 10);
                    }
                }
            });

        }else if(yesHas()){
            springView.setType(SpringView.Type.FOLLOW);
            springView.setListener(this);
            otherReservationAdapter.setOnItemClickLitener(new OtherReservationAdapter.OnItemClickLitener



                    () {
                @Override
                public void onItemReceive(int position) {

                }

                @Override
                public void onOverTime(int position) {

                }

                @Override
                public void onDelete(final int position) {
                    // Confirming the dialog deletes the order, and cancel leaves the list
                    // unchanged.
                    DialogCreate.createHuodongDeleteDialog(CancelOrderActivity.this, R.layout.cancle_delete, "确定删除此订单",
                            new DialogCreate.DialogOnclickListener() {
                                @Override
                                public void onConfirm() {
                                    deleteOtherOrder(position);
                                }

                                @Override
                                public void cancel() {
                                }
                            });
                }

                @Override
                public void onKnow(int position) {
                    // Sends the know action for this row. On success the list reloads from page 1.
                    knowOtherOrderOrder(position);
                }

                @Override
                public void onKnowReason(int position) {

                }

                @Override
                public void onChildDeateil(int position) {
                    // Passes the row position along with the order code, and uses request code 100
                    // like the clean branches.
                    Intent i = new Intent(CancelOrderActivity.this, OtherOrderDetailActivity.class);
                    i.putExtra("order_code", otherOrderDataList.get(position).order_code);
                    i.putExtra("position", position);
                    i.putExtra("type", 3);
                    startActivityForResult(i, 100);
                }

                @Override
                public void onContact(int position) {
                    Intent intentTel = new Intent(
                            Intent.ACTION_DIAL,
                            Uri.parse("tel:" + otherOrderDataList.get(position).tel));
                    intentTel.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    startActivity(intentTel);
                }

                @Override
                public void onRefuse(int position) {

                }

            });
        }
        else if (TextUtils.equals(mtype, "109-life_company")) {
            springView.setType(SpringView.Type.FOLLOW);
            springView.setListener(this);
            myCleanReservationAdapter.setOnItemClickLitener(new MyCleanReservationAdapter.OnItemClickLitener() {
                @Override
                public void onDelete(final int position) {
                    DialogManager.createOrderDialog(CancelOrderActivity.this, "确定删除本条订单？", new DialogManager.OnCreateOrderListener() {
                        @Override
                        public void onOk() {
                            deleteCleanOrder(position);

                        }
                    });
                }

                @Override
                public void onKnow(int position) {

                }

                @Override
                public void onChildDeateil(int position) {
                    // Unlike the other detail launches, this one sends no type extra.
                    Intent i = new Intent(CancelOrderActivity.this, CleanOrderDeteailActivity.class);
                    i.putExtra("order_code", cleanOrderList.get(position).order_code);
                    i.putExtra("position", position);
                    startActivityForResult(i, 100);
                }

                @Override
                public void onOverTime(int position) {

                }

                @Override
                public void onKnowReason(int position) {
                    // Shows the row's end_reason in a dialog whose only button just closes it.
                    DialogCreate.createKnowDialog(CancelOrderActivity.this, R.layout.reason_know,
                            cleanOrderList.get(position).end_reason, "关闭",
                            new DialogCreate.DialogOneOnclickListener() {
                                @Override
                                public void onConfirm() {
                                }
                            });
                }

                @Override
                public void onItemReceive(int position) {

                }

                @Override
                public void onTransfer(int position) {
                }
            });
        } else {
            adapter.setmOnItemClickLitener(new MyReservationAdapter.OnItemClickLitener() {
                @Override
                public void onItemDel(final int position) {
                    // oid is read when the delete is tapped, before the dialog opens, so the
                    // presenter gets the id of the tapped row together with its position.
                    final int oid = list.get(position).getOid();
                    DialogManager.createOrderDialog(CancelOrderActivity.this,
                            "确定删除本条订单？", new DialogManager.OnCreateOrderListener() {
                                @Override
                                public void onOk() {
                                    presenter.delOrder(getBaseContext(), interactor, oid, position);
                                }
                            });
                }

                @Override
                public void onTelClick(int position) {
                    NavigationManager.startTel(getBaseContext(), list.get(position).getUphoto());
                }

                @Override
                public void onItemClick(int position) {

                }

                @Override
                public void onCompleteClick(int position) {

                }
            });
            springView.setType(SpringView.Type.FOLLOW);
            springView.setListener(this);
        }
    }

    private void knowOtherOrderOrder(int position) {
        // Posts the know action for one other order. success "false" shows the server's msg, and
        // "true" resets to page 1 and reloads through setUpData. org.json's getString also turns a
        // JSON boolean into "true" or "false". A missing success or msg key throws JSONException,
        // which is only printed, and a network failure is only logged.
        RequestUtil.knowRecommendOrder(otherOrderDataList.get(position).order_code,Integer.parseInt(uid),2,new HttpResponseHandler(){
            @Override
            public void onSuccess(String content) {
                super.onSuccess(content);
                Log.e("knowOtherOrderOrder",content);
                try {
                    JSONObject jsonObject = new JSONObject(content);
                    String success = jsonObject.getString("success");
                    String msg = jsonObject.getString("msg");
                    if (success.equals("false")){
                        Toast.makeText(getApplication(),msg,Toast.LENGTH_SHORT).show();
                    }else if (success.equals("true")) {
                        pageNow = 1;
                        setUpData();
                    }
                } catch (JSONException e1) {
                    e1.printStackTrace();
                }
            }
            @Override
            public void onFailure(Request request, IOException e) {
                super.onFailure(request, e);
                Log.e("knowOtherOrderOrder",String.valueOf(e.getMessage()));
            }
        });
    }

    /**
     * Deletes an other-order. On success it reloads from page 1.
     */
    private void deleteOtherOrder(int position) {
        RequestUtil.deleteOtherOrder(otherOrderDataList.get(position).order_code,Integer.parseInt(uid),2,new HttpResponseHandler(){
            @Override
            public void onSuccess(String content) {
                super.onSuccess(content);
                Log.e("selectMasterTimeList",content);
                try {
                    JSONObject jsonObject = new JSONObject(content);
                    String success = jsonObject.getString("success");
                    String msg = jsonObject.getString("msg");
                    // The server's msg is shown as is; any success value other than "true" or
                    // "false" leaves the list unchanged.
                    if (success.equals("false")){
                        Toast.makeText(getApplication(),msg,Toast.LENGTH_SHORT).show();
                    }else if (success.equals("true")) {
                        Toast.makeText(getApplication(),"订单删除成功",Toast.LENGTH_SHORT).show();
                        // Resetting pageNow before setUpData makes the loader clear the list, so
                        // the deleted row disappears.
                        pageNow = 1;
                        setUpData();
                    }
                } catch (JSONException e1) {
                    e1.printStackTrace();
                }
            }
            @Override
            public void onFailure(Request request, IOException e) {
                super.onFailure(request, e);
                Log.e("getKaiSuo",String.valueOf(e.getMessage()));
            }
        });
    }

    @Override
    protected void setupActivityComponent(AppComponent appComponent) {
        // Fills the @Inject presenter and interactor fields through the generated Dagger
        // component, and hands the module this activity.
        DaggerCancelOrderActivityComponent
                .builder()
                .appComponent(appComponent)
                .cancelOrderActivityModule(new CancelOrderActivityModule(this))
                .build()
                .inject(this);
    }

    @Override
    public void onRefresh() {
        // Each direct branch resets pageNow to 1, starts its loader and stops the refresh
        // indicator at once, without waiting. The loader's callbacks stop it again when the reply
        // arrives.
        if (TextUtils.equals(mtype, "109-life_company")){

            pageNow = 1;
            initCleanOrderlist();
            springView.onFinishFreshAndLoad();
        }else  if (TextUtils.equals(mtype, "109-clean")){
            pageNow = 1;
            initCleanOrderlist();
            springView.onFinishFreshAndLoad();
        }else if (TextUtils.equals(mtype, "91")){
            pageNow = 1;
            initExpressOrderlist();
            springView.onFinishFreshAndLoad();
        }else if(yesHas()){
            pageNow = 1;
            initOtherOrderlist();
            springView.onFinishFreshAndLoad();
        }
        else {
            // The fallback kind waits 1000 ms on a Handler bound to the calling thread before
            // requesting page 1, and pageNow is reset inside that delayed task rather than at the
            // gesture.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    pageNow = 1;
                    presenter.obtainShopOrderInfo(getBaseContext(), interactor, state, mtype, uid, pageNow);
                    springView.onFinishFreshAndLoad();
                }
            }, 1000);
        }
    }

    @Override
    public void onLoadmore() {
        // pageNow is raised before each request, so the loader's page-1 check fails and the new
        // rows are appended; for example, a load-more from page 1 fetches page 2.
        if (TextUtils.equals(mtype, "109-life_company")){
            pageNow++;
            initCleanOrderlist();
        }else if (TextUtils.equals(mtype, "109-clean")){
            pageNow++;
            initCleanOrderlist();
        }else if (yesHas()){
            pageNow++;
            initOtherOrderlist();
        }else if (TextUtils.equals(mtype, "91")){
            pageNow++;
            initExpressOrderlist();
        }

        else {
            // The fallback kind waits 2000 ms and raises pageNow inside the delayed task, then
            // stops the indicator right after starting the presenter request.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    pageNow++;
                    presenter.obtainShopOrderInfo(getBaseContext(), interactor, state, mtype, uid, pageNow);
                    springView.onFinishFreshAndLoad();
                }
            }, 2000);
        }
    }

    /**
     * Unlike the other deletions, success here sets RESULT_OK and closes the screen instead of
     * reloading, so the launching screen receives the result. A "false" reply shows the server's
     * msg and keeps the screen open.
     */
    private void deleteCleanOrder(int position) {
        RequestUtil.deleteCleanOrder(cleanOrderList.get(position).order_code,Integer.parseInt(uid),from,new HttpResponseHandler(){
            @Override
            public void onSuccess(String content) {
                super.onSuccess(content);
                Log.e("selectMasterTimeList",content);
                try {
                    JSONObject jsonObject = new JSONObject(content);
                    String success = jsonObject.getString("success");
                    String msg = jsonObject.getString("msg");
                    if (success.equals("false")){
                        Toast.makeText(getApplication(),msg,Toast.LENGTH_SHORT).show();
                    }else if (success.equals("true")) {
                        Toast.makeText(getApplication(),"订单删除成功",Toast.LENGTH_SHORT).show();
                        setResult(RESULT_OK);
                        finish();
                    }
                } catch (JSONException e1) {
                    e1.printStackTrace();
                }
            }
            @Override
            public void onFailure(Request request, IOException e) {
                super.onFailure(request, e);
                Log.e("getKaiSuo",String.valueOf(e.getMessage()));
            }
        });
    }

    private void deleteExpressOrder(int position) {
        // The argument order differs here: the uid comes before the order code, the reverse of the
        // other delete requests. On success the list reloads from page 1.
        RequestUtil.deleteExpressOrder(Integer.parseInt(uid),expressOrderDataList.get(position).order_code,2,new HttpResponseHandler(){
            @Override
            public void onSuccess(String content) {
                super.onSuccess(content);
                Log.e("deleteExpressOrder",content);
                try {
                    JSONObject jsonObject = new JSONObject(content);
                    String success = jsonObject.getString("success");
                    String msg = jsonObject.getString("msg");
                    if (success.equals("false")){
                        Toast.makeText(getApplication(),msg,Toast.LENGTH_SHORT).show();
                    }else if (success.equals("true")) {
                        Toast.makeText(getApplication(),"订单删除成功",Toast.LENGTH_SHORT).show();
                        pageNow = 1;
                        setUpData();
                    }
                } catch (JSONException e1) {
                    e1.printStackTrace();
                }
            }
            @Override
            public void onFailure(Request request, IOException e) {
                super.onFailure(request, e);
                Log.e("getKaiSuo",String.valueOf(e.getMessage()));
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 200 with RESULT_OK only logs. Any other result with result code 10 reloads
        // through setUpData, whichever request code started the screen, and pageNow keeps its
        // current value.
        if (requestCode == 200 && resultCode == RESULT_OK) {
            Log.e("onActivityResult"," onActivityResult"+"deleter_refresh");
        } else if (resultCode == 10) {
            setUpData();
        }
    }
    @OnClick(R.id.imgviewback)
    public void onViewClicked() {
        // Closes the screen without setting a result.
        finish();
    }
}
