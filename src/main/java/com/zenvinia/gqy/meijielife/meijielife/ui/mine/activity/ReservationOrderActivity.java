/*
 * Shows one user's reservation orders in a pull-to-refresh RecyclerView, using one of seven
 * adapter-and-list pairs chosen by the mtype extra. setUpView, setUpData, setUpEvent, onRefresh,
 * onLoadmore and the broadcast receiver each test mtype against the same groups: noHas, a few
 * exact strings, and yesHas. A given mtype must land in the matching branch everywhere, because
 * only that branch's adapter is ever created. List data comes from RequestUtil callbacks, and
 * pageNow decides whether a page replaces or extends the branch's list. Row actions send status
 * changes or deletions to the server and then reload from page 1. Child screens report back
 * through onActivityResult, and an "updata" broadcast also triggers a reload.
 */
package com.zenvinia.gqy.meijielife.meijielife.ui.mine.activity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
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
import com.zenvinia.gqy.meijielife.meijielife.model.WaterOrderBean;
import com.zenvinia.gqy.meijielife.meijielife.model.XiyiOrderBean;
import com.zenvinia.gqy.meijielife.meijielife.ui.mine.adapter.MyCleanReservationAdapter;
import com.zenvinia.gqy.meijielife.meijielife.ui.mine.adapter.MyExpressReservationAdapter;
import com.zenvinia.gqy.meijielife.meijielife.ui.mine.adapter.MyReservationAdapter;
import com.zenvinia.gqy.meijielife.meijielife.ui.mine.adapter.MyWaterReservationAdapter;
import com.zenvinia.gqy.meijielife.meijielife.ui.mine.adapter.MyXiyiReservationAdapter;
import com.zenvinia.gqy.meijielife.meijielife.ui.mine.adapter.OtherReservationAdapter;
import com.zenvinia.gqy.meijielife.meijielife.ui.mine.adapter.WorkerCleanReservationAdapter;
import com.zenvinia.gqy.meijielife.meijielife.ui.mine.api.ReservationOrderInteractor;
import com.zenvinia.gqy.meijielife.meijielife.ui.mine.bean.CleanOrder;
import com.zenvinia.gqy.meijielife.meijielife.ui.mine.bean.CleanOrderData;
import com.zenvinia.gqy.meijielife.meijielife.ui.mine.bean.ExpressOrder;
import com.zenvinia.gqy.meijielife.meijielife.ui.mine.bean.ExpressOrderData;
import com.zenvinia.gqy.meijielife.meijielife.ui.mine.bean.OtherOrder;
import com.zenvinia.gqy.meijielife.meijielife.ui.mine.bean.OtherOrderData;
import com.zenvinia.gqy.meijielife.meijielife.ui.mine.commponent.DaggerReservationOrderActivityComponent;
import com.zenvinia.gqy.meijielife.meijielife.ui.mine.module.ReservationOrderActivityModule;
import com.zenvinia.gqy.meijielife.meijielife.ui.mine.presenter.ReservationOrderActivityPresenter;
import com.zenvinia.gqy.meijielife.meijielife.util.DialogManager;
import com.zenvinia.gqy.meijielife.meijielife.util.NavigationManager;
import com.zenvinia.gqy.meijielife.meijielife.util.SystemBarTintManager;
import com.zenvinia.gqy.meijielife.meijielife.view.RecycleViewDivider;
import com.zenvinia.gqy.meijielife.meijielife.view.dialog.DialogCreate;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import okhttp3.Request;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The pull header and footer call onRefresh and onLoadmore through OnFreshListener. Every branch
 * of setUpEvent registers this activity as that listener, because every mtype falls into one of
 * its seven branches.
 */
public class ReservationOrderActivity extends BaseActivity implements SpringView.OnFreshListener {
    /**
     * interactor and presenter are filled by the Dagger component built in setupActivityComponent.
     * Only the noHas shop-order branch uses them.
     */
    @Inject
    ReservationOrderInteractor interactor;
    @Inject
    ReservationOrderActivityPresenter presenter;
    @BindView(R.id.rv_my_reservation_order)
    RecyclerView rvMyReservationOrder;

    @BindView(R.id.springview)
    SpringView springView;
    @BindView(R.id.tv_add_order)
    TextView tvAddOrder;
    /**
     * Created only when noHas() is true. list, updateAdapter, updateList and the shop-order click
     * handlers all assume this branch.
     */
    private MyReservationAdapter adapter;
    private MyWaterReservationAdapter adapter_water;
    private MyXiyiReservationAdapter adapter_xiyi;
    /**
     * Id of the logged-in user, read from AppApplication. It is sent with most list, status and
     * delete requests; moifyStatus is the exception.
     */
    private int uid;
    /**
     * Order-type key from the launching intent. Every branch decision in the class compares it
     * against fixed strings.
     */
    private String mtype;
    /**
     * Shop-order rows. It stays null until setUpData's noHas branch creates a new list and hands
     * it to the adapter, and each later setUpData call replaces it again.
     */
    private List<ShopOrderBean.DataBean> list;
    /**
     * list_xiyi and list_water are created once and handed to their adapters in setUpView. The
     * request callbacks only clear and refill these same objects before notifying.
     */
    List<XiyiOrderBean.DataBean> list_xiyi = new ArrayList<>();
    List<WaterOrderBean.DataBean> list_water = new ArrayList<>();
    private MyCleanReservationAdapter myCleanReservationAdapter;
    private MyExpressReservationAdapter myExpressReservationAdapter;
    private List<ExpressOrderData> expressOrderDataList = new ArrayList<ExpressOrderData>();
    /**
     * Shared by MyCleanReservationAdapter and WorkerCleanReservationAdapter. For a given mtype
     * only one of the two is created.
     */
    private List<CleanOrderData> cleanOrderList = new ArrayList<>();
    private List<OtherOrderData> otherOrderDataList = new ArrayList<OtherOrderData>();
    private OtherReservationAdapter otherReservationAdapter;
    /**
     * 1-based page counter shared by all branches. Reloads reset it to 1 and onLoadmore increments
     * it. The callbacks read it to choose between replacing the list (page 1) and appending to it.
     */
    private int pageNow = 1;
    /**
     * Set to "1" in getIntentData. It is passed to the shop-order query, the getSidXiyiList query
     * and the MyXiyiReservationAdapter constructor.
     */
    private String state;
    /**
     * Role value from the intent. getIntentData replaces -1 and 0, and leaves any other passed
     * value as it is. It selects which clean adapter initCleanOrderlist notifies and is sent to
     * selectCleanOrder and knowCleanOrder.
     */
    private int from = 3;
    private WorkerCleanReservationAdapter workerCleanReservationAdapter;
    /**
     * Sent to knowCleanOrder by the onOverTime action. It starts at 5, and getIntentData only ever
     * sets it to 5 again.
     */
    private int fromknow = 5;
    /**
     * Customer uid of the row last opened from onOverTime. Request 1003's result carries only a
     * position, so this field carries the id across to updateOtherOrderState's mode 6.
     */
    private int userid = 0;
    /**
     * Registered in onCreate and unregistered in onDestroy.
     */
    UpdataListReceiver dynamicReceiver;

    /**
     * Shared by the back image and the add-order text. After ThirdOrderActivity, onActivityResult
     * reloads the list only when the child returns result code 222. Request code 222 by itself
     * triggers nothing.
     */
    @OnClick({R.id.imgviewback, R.id.tv_add_order})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.imgviewback:
                finish();
                break;
            case R.id.tv_add_order:
                Intent j = new Intent(this, ThirdOrderActivity.class);
                startActivityForResult(j, 222);
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Listens for the "updata" action from onCreate until onDestroy unregisters the receiver.
        IntentFilter filter = new IntentFilter();
        filter.addAction("updata");
        dynamicReceiver = new UpdataListReceiver();
        registerReceiver(dynamicReceiver, filter);
        // From Lollipop on, the window draws the status bar itself in orange, and the layout is
        // allowed to extend behind the status and navigation bars.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window window = getWindow();
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS | WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);
            window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(getResources().getColor(R.color.orange));
        }

        SystemBarTintManager tintManager = new SystemBarTintManager(this);
        tintManager.setStatusBarTintEnabled(true);
        tintManager.setStatusBarTintResource(R.color.orange);
        // The layout must be inflated before the base-class header views are hidden and before
        // ButterKnife.bind looks up the views by id.
        setContentView(R.layout.activity_reservation_order);
        getHeadParentView().setVisibility(View.GONE);
        getDoingViewIv().setVisibility(View.GONE);
        getDoingView().setVisibility(View.GONE);
        ButterKnife.bind(this);
        // The order matters. getIntentData may hide tvAddOrder, so views must already be bound.
        // setUpView creates the adapter that setUpData and setUpEvent then use.
        getIntentData();
        setUpView();
        setUpData();
        setUpEvent();
    }

    @Override
    public void getIntentData() {
        uid = AppApplication.getInstance().getUserbean(this).getId();
        mtype = getIntent().getStringExtra("mtype");
        state = "1";
        // Examples of how from resolves. No extra with mtype "109-life_company" gives -1, then 3,
        // fromknow 5, and the add button stays visible. No extra with mtype "91" gives -1, then 2,
        // and the button is hidden. An explicit 0 also becomes 2.
        from = getIntent().getIntExtra("from", -1);
        if (from == -1) {
            // mtype is dereferenced directly here, so an intent without a from extra must carry
            // mtype.
            if (mtype.equals("109-life_company")) {
                from = 3;
            } else {
                from = 2;
            }
        }

        if (from == 3) {
            fromknow = 5;
        }
        if (from == 0) {
            from = 2;
        }
        if (from == 2) {
            tvAddOrder.setVisibility(View.GONE);
        }

    }

    /**
     * True when mtype matches none of the listed strings. That includes a null mtype, because
     * TextUtils.equals accepts null. Every string that yesHas accepts is excluded here, so yesHas
     * can only be true when noHas is false.
     */
    private boolean noHas() {
        return !TextUtils.equals(mtype, "105") && !(TextUtils.equals(mtype, "111")) && !(TextUtils.equals(mtype, "109-life_company")) && !(TextUtils.equals(mtype, "109")) && !(TextUtils.equals(mtype, "109-clean")) && !(TextUtils.equals(mtype, "91")) && !(TextUtils.equals(mtype, "101")) && !(TextUtils.equals(mtype, "103")) && !(TextUtils.equals(mtype, "104")) && !(TextUtils.equals(mtype, "106")) && !(TextUtils.equals(mtype, "107"))
                && !(TextUtils.equals(mtype, "108")) && !(TextUtils.equals(mtype, "109")) && !(TextUtils.equals(mtype, "110")) && !(TextUtils.equals(mtype, "201")) && !(TextUtils.equals(mtype, "202")) && !(TextUtils.equals(mtype, "203")) && !(TextUtils.equals(mtype, "204")) && !(TextUtils.equals(mtype, "205")) && !(TextUtils.equals(mtype, "206")) && !(TextUtils.equals(mtype, "207")) && !(TextUtils.equals(mtype, "208")) && !(TextUtils.equals(mtype, "209")) && !(TextUtils.equals(mtype, "210")) && !(TextUtils.equals(mtype, "211")) && !(TextUtils.equals(mtype, "212")) &&
                !(TextUtils.equals(mtype, "213")) && !(TextUtils.equals(mtype, "214")) && !(TextUtils.equals(mtype, "215")) && !(TextUtils.equals(mtype, "301")) && !(TextUtils.equals(mtype, "302")) && !(TextUtils.equals(mtype, "303")) && !(TextUtils.equals(mtype, "304")) && !(TextUtils.equals(mtype, "305")) && !(TextUtils.equals(mtype, "306")) && !(TextUtils.equals(mtype, "307")) && !(TextUtils.equals(mtype, "308")) && !(TextUtils.equals(mtype, "309")) && !(TextUtils.equals(mtype, "502")) && !(TextUtils.equals(mtype, "503"));
    }

    /**
     * The group handled by OtherReservationAdapter. It calls mtype.equals, so mtype must be
     * non-null; that holds wherever noHas() has already been tested false.
     */
    private boolean yesHas() {
        return mtype.equals("101") || mtype.equals("103") || mtype.equals("104") || mtype.equals("106") || mtype.equals("107") || mtype.equals("108") || mtype.equals("109") || mtype.equals("110") || mtype.equals("201") || mtype.equals("202") || mtype.equals("203") || mtype.equals("204") || mtype.equals("205") || mtype.equals("206") || mtype.equals("207") || mtype.equals("208")
                || mtype.equals("209") || mtype.equals("210") || mtype.equals("211") || mtype.equals("212") || mtype.equals("213") || mtype.equals("214") || mtype.equals("215") || mtype.equals("301") || mtype.equals("302") || mtype.equals("303") || mtype.equals("304") || mtype.equals("305") || mtype.equals("306") || mtype.equals("307") || mtype.equals("308") || mtype.equals("309") || mtype.equals("502") || mtype.equals("503");
    }

    /**
     * Creates exactly one adapter, and every other adapter field stays null. For example, mtype
     * "91" sets only myExpressReservationAdapter, so code that reaches another branch's adapter
     * would find null.
     */
    @Override
    public void setUpView() {
        LinearLayoutManager plantLm = new LinearLayoutManager(this);
        rvMyReservationOrder.setLayoutManager(plantLm);

        // Only the shop-order branch shows its list without the divider decoration.
        if (noHas()) {
            adapter = new MyReservationAdapter(this, 400);
            rvMyReservationOrder.setAdapter(adapter);
        } else if (TextUtils.equals(mtype, "111")) {
            // Each non-shop branch adds the same divider: horizontal orientation, 20, and the
            // activity_home_lineMoudle color.
            rvMyReservationOrder.addItemDecoration(new RecycleViewDivider(this, LinearLayoutManager.HORIZONTAL, 20,
                    getResources().getColor(R.color.activity_home_lineMoudle)));
            adapter_water = new MyWaterReservationAdapter(this, list_water);
            rvMyReservationOrder.setAdapter(adapter_water);

        } else if (TextUtils.equals(mtype, "109-life_company")) {

            rvMyReservationOrder.addItemDecoration(new RecycleViewDivider(this, LinearLayoutManager.HORIZONTAL, 20,
                    getResources().getColor(R.color.activity_home_lineMoudle)));
            myCleanReservationAdapter = new MyCleanReservationAdapter(this, cleanOrderList, 1);
            rvMyReservationOrder.setAdapter(myCleanReservationAdapter);
        } else if (yesHas()) {

            rvMyReservationOrder.addItemDecoration(new RecycleViewDivider(this, LinearLayoutManager.HORIZONTAL, 20,
                    getResources().getColor(R.color.activity_home_lineMoudle)));
            otherReservationAdapter = new OtherReservationAdapter(this, otherOrderDataList, 1);
            rvMyReservationOrder.setAdapter(otherReservationAdapter);

        } else if (TextUtils.equals(mtype, "109-clean")) {

            rvMyReservationOrder.addItemDecoration(new RecycleViewDivider(this, LinearLayoutManager.HORIZONTAL, 20,
                    getResources().getColor(R.color.activity_home_lineMoudle)));
            workerCleanReservationAdapter = new WorkerCleanReservationAdapter(this, cleanOrderList, 1);
            rvMyReservationOrder.setAdapter(workerCleanReservationAdapter);
        } else if (TextUtils.equals(mtype, "91")) {

            rvMyReservationOrder.addItemDecoration(new RecycleViewDivider(this, LinearLayoutManager.HORIZONTAL, 20,
                    getResources().getColor(R.color.activity_home_lineMoudle)));
            myExpressReservationAdapter = new MyExpressReservationAdapter(this, expressOrderDataList, 1);
            rvMyReservationOrder.setAdapter(myExpressReservationAdapter);
        } else {
            rvMyReservationOrder.addItemDecoration(new RecycleViewDivider(this, LinearLayoutManager.HORIZONTAL, 20,
                    getResources().getColor(R.color.activity_home_lineMoudle)));
            adapter_xiyi = new MyXiyiReservationAdapter(this, state, list_xiyi);
            rvMyReservationOrder.setAdapter(adapter_xiyi);
        }
        // 刷新部分的xml
        springView.setFooter(new DefaultFooter(this));
        springView.setHeader(new DefaultHeader(this));

    }

    /**
     * Loads page 1 for the current branch. This is also the shared reload that status changes,
     * deletions and acknowledgements call on success.
     */
    @Override
    public void setUpData() {
        pageNow = 1;
        if (noHas()) { //美居到家商家订单
            // The shop query is sent first, then a fresh empty list is given to the adapter. The
            // screen starts blank until rows are added through updateAdapter.
            presenter.obtainShopOrderInfo(getBaseContext(), interactor, state, mtype, String.valueOf(uid), pageNow);
            list = new ArrayList<>();
            adapter.setList(list);
            adapter.notifyDataSetChanged();

        } else if (TextUtils.equals(mtype, "105")) {//洗衣模块
            initXiyiOrderList();
        } else if (TextUtils.equals(mtype, "109-life_company")) {
            initCleanOrderlist();
        } else if (yesHas()) {
            initOtherOrderlist();
        } else if (TextUtils.equals(mtype, "109-clean")) {
            initCleanOrderlist();
        } else if (TextUtils.equals(mtype, "91")) {
            initExpressOrderlist();
        } else {
            initWaterOrderList();
        }
    }

    /**
     * Fetches one page of clean orders for both clean types. The adapter to notify is chosen by
     * from, not by mtype: 3 notifies MyCleanReservationAdapter and 2 notifies
     * WorkerCleanReservationAdapter. For example, pageNow 2 appends the second page after the rows
     * already shown.
     */
    private void initCleanOrderlist() {
        Log.e("selectCleanOrder", " uid" + uid);
        showLoad("");
        RequestUtil.selectCleanOrder(uid, from, pageNow, 1, new HttpResponseHandler() {
            @Override
            public void onSuccess(String content) {
                super.onSuccess(content);
                // The dialog and the pull header/footer are closed before the body is parsed,
                // whatever the response reports.
                dismiss();
                springView.onFinishFreshAndLoad();
                Log.e("selectCleanOrder", " selectCleanOrder" + content);
                CleanOrder result = new Gson().fromJson(content, CleanOrder.class);
                // A response with success false leaves the list as it was and shows nothing.
                if (result.success) {
                    if (pageNow == 1) {
                        cleanOrderList.clear();
                    }
                    cleanOrderList.addAll(result.data);
                    if (from == 3) {
                        myCleanReservationAdapter.notifyDataSetChanged();

                    } else if (from == 2) {
                        workerCleanReservationAdapter.notifyDataSetChanged();
                    }

                }
            }

            // A network failure only closes the dialog and header and shows a toast. pageNow keeps
            // any value onLoadmore gave it.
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
     * Hides the add-order button on every load, including load-more. The role and flag arguments
     * are fixed at 2 and 1 here, whereas the clean query passes the from field.
     */
    private void initExpressOrderlist() {
        tvAddOrder.setVisibility(View.GONE);
        Log.e("selectExpressOrderList", " uid" + uid);
        showLoad("");
        RequestUtil.selectExpressOrderList(uid, 2, pageNow, 1, new HttpResponseHandler() {
            @Override
            public void onSuccess(String content) {
                super.onSuccess(content);
                dismiss();
                springView.onFinishFreshAndLoad();
                Log.e("selectExpressOrderList", " selectExpressOrderList" + content);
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
     * Same flow as the express list, but it fills otherOrderDataList. It also hides the add-order
     * button each time.
     */
    private void initOtherOrderlist() {
        tvAddOrder.setVisibility(View.GONE);
        Log.e("initOtherOrderlist", " uid" + uid);
        showLoad("");
        RequestUtil.selectOtherOrderList(uid, 2, pageNow, 1, new HttpResponseHandler() {
            @Override
            public void onSuccess(String content) {
                super.onSuccess(content);
                dismiss();
                springView.onFinishFreshAndLoad();
                Log.e("initOtherOrderlist", " initOtherOrderlist" + content);
                OtherOrder result = new Gson().fromJson(content, OtherOrder.class);
                if (result.success) {
                    if (pageNow == 1) {
                        otherOrderDataList.clear();
                    }

                    otherOrderDataList.addAll(result.data);
                    otherReservationAdapter.notifyDataSetChanged();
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
     * Pairs with registerReceiver in onCreate, so the receiver does not stay registered after the
     * activity is destroyed.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        unregisterReceiver(dynamicReceiver);

    }

    /**
     * Reloads the current list from page 1 when an "updata" broadcast arrives. Shop-order types
     * (noHas) are not refreshed here.
     */
    class UpdataListReceiver extends BroadcastReceiver {

        /**
         * pageNow is reset before any test, so it is set to 1 even when no branch matches. The
         * tests come in a different order than in setUpData, but each mtype still reaches the same
         * loader.
         */
        @Override
        public void onReceive(Context context, Intent intent) {
            pageNow = 1;
            if (TextUtils.equals(mtype, "105")) {//洗衣模块

                initXiyiOrderList();
            } else if (TextUtils.equals(mtype, "111")) {

                initWaterOrderList();
            } else if (TextUtils.equals(mtype, "109-life_company")) {
                initCleanOrderlist();
            } else if (yesHas()) {
                initOtherOrderlist();
            } else if (TextUtils.equals(mtype, "91")) {
                initExpressOrderlist();
            } else if (TextUtils.equals(mtype, "109-clean")) {
                initCleanOrderlist();
            }

        }
    }

    /**
     * For getWaterList the page number is the last argument, after the fixed 2 and 1. The other
     * list queries put pageNow earlier.
     */
    private void initWaterOrderList() {
        Log.e("initWaterOrderList", " uid" + uid);
        showLoad("");
        RequestUtil.getWaterList(uid, 2, 1, pageNow, new HttpResponseHandler() {
            @Override
            public void onSuccess(String content) {
                super.onSuccess(content);
                dismiss();
                springView.onFinishFreshAndLoad();
                Log.e("getWaterList", " getWaterList" + content);

                WaterOrderBean result = new Gson().fromJson(content, WaterOrderBean.class);
                if (result.isSuccess()) {
                    if (pageNow == 1) {
                        list_water.clear();
                    }
                    list_water.addAll(result.getData());
                    adapter_water.notifyDataSetChanged();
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
     * Sends the fixed role string "2" and state "1" with the page. Page 1 replaces list_xiyi and
     * later pages append to it.
     */
    private void initXiyiOrderList() {
        Log.e("getCouponList", " uid" + uid);
        showLoad("");
        RequestUtil.getSidXiyiList(uid, "2", state, pageNow, new HttpResponseHandler() {
            @Override
            public void onSuccess(String content) {
                super.onSuccess(content);
                dismiss();
                springView.onFinishFreshAndLoad();
                Log.e("getSidXiyiList", " getSidXiyiList" + content);

                XiyiOrderBean result = new Gson().fromJson(content, XiyiOrderBean.class);
                if (result.isSuccess()) {
                    if (pageNow == 1) {
                        list_xiyi.clear();
                    }
                    list_xiyi.addAll(result.getData());
                    adapter_xiyi.notifyDataSetChanged();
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
     * Public entry that feeds shop-order rows into list. Page 1 replaces the contents. A later
     * page appends: after onLoadmore sets pageNow to 2, the new rows follow the existing ones.
     * setUpData must have created list first.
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
     * Removes one shop-order row by index and redraws. position must be a valid index into list.
     */
    public void updateList(int position) {
        list.remove(position);
        adapter.notifyDataSetChanged();
    }

    /**
     * Wires the callbacks of whichever adapter setUpView created and registers pull refresh and
     * load-more in FOLLOW mode. The branch tests must send each mtype to the same adapter that
     * setUpView built, or the adapter field used here is null.
     */
    @Override
    public void setUpEvent() {

        if (noHas()) {
            adapter.setmOnItemClickLitener(new MyReservationAdapter.OnItemClickLitener() {
                @Override
                public void onTelClick(int position) {
                    NavigationManager.startTel(getBaseContext(), list.get(position).getUphoto());
                }

                @Override
                public void onItemClick(int position) {
                }

                @Override
                public void onCompleteClick(int position) {
                    //设置订单状态为接单
                    int oid = list.get(position).getOid();
                    // This local mtype shadows the field and holds the row's own type. It is sent
                    // to the presenter with the order id and sex, and the field keeps its value.
                    String mtype = String.valueOf(list.get(position).getMtype());
                    String sex = String.valueOf(list.get(position).getMsex());
                    presenter.updateOrderState(getBaseContext(), interactor, oid, mtype, sex, "您的订单已被商家接收", "订单已接收", position);
                }

                @Override
                public void onItemDel(int position) {
                }


            });

            springView.setType(SpringView.Type.FOLLOW);
            springView.setListener(this);
        } else if (TextUtils.equals(mtype, "91")) {
            springView.setType(SpringView.Type.FOLLOW);
            springView.setListener(this);
            myExpressReservationAdapter.setOnItemClickLitener(new MyExpressReservationAdapter.OnItemClickLitener() {
                @Override
                public void onChildDeateil(int position) {
                    // Type 2 opens ExpressOrderDeteailActivity and any other type opens
                    // ExpressSendDetailActivity. Both use request code 10, but the reload runs
                    // only if the child returns result code 10.
                    if (expressOrderDataList.get(position).type == 2) {
                        Intent i = new Intent(ReservationOrderActivity.this, ExpressOrderDeteailActivity.class);
                        i.putExtra("order_code", expressOrderDataList.get(position).order_code);
                        i.putExtra("type", 1);
                        i.putExtra("from", 2);
                        startActivityForResult(i, 10);
                    } else {
                        Intent i = new Intent(ReservationOrderActivity.this, ExpressSendDetailActivity.class);
                        i.putExtra("order_code", expressOrderDataList.get(position).order_code);
                        i.putExtra("type", 1);
                        i.putExtra("from", 2);
                        startActivityForResult(i, 10);
                    }

                }

                @Override
                public void onFeekback(int position) {
                    // The number typed into the dialog becomes express_number. Mode 1 makes
                    // updateExpressOrderState include it in the request.
                    DialogManager.setOrderNum(ReservationOrderActivity.this, new DialogManager.OnAttention() {
                        @Override
                        public void onOk(String password) {
                            updateExpressOrderState(position, 2, password, 1);

                        }
                    });

                }

                @Override
                public void onFinish(int position) {

                    DialogManager.createOrderDialog(ReservationOrderActivity.this, "是否确认快递已送", new DialogManager.OnCreateOrderListener() {
                        @Override
                        public void onOk() {
                            // Mode 2 skips express_number, so the "1111" argument is never sent.
                            // Only uid, order_code and status 2 go out.
                            updateExpressOrderState(position, 2, "1111", 2);
                        }
                    });


                }

                @Override
                public void onContact(int position) {
                    Intent intentTel = new Intent(
                            "android.intent.action.DIAL", Uri.parse("tel:"
                            + expressOrderDataList.get(position).tel));
                    intentTel.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    startActivity(intentTel);
                }

                @Override
                public void onDelete(int position) {

                    DialogManager.createOrderDialog(ReservationOrderActivity.this, "确定删除本条订单？", new DialogManager.OnCreateOrderListener() {
                        @Override
                        public void onOk() {
                            deleteExpressOrder(position);
                        }
                    });

                }
            });

        } else if (TextUtils.equals(mtype, "109-clean")) {
            springView.setType(SpringView.Type.FOLLOW);
            springView.setListener(this);
            workerCleanReservationAdapter.setOnItemClickLitener(new WorkerCleanReservationAdapter.OnItemClickLitener() {
                @Override
                public void onChildDeateil(int position) {
                    // On RESULT_OK, request 100 reloads the clean list from page 1.
                    Intent i = new Intent(ReservationOrderActivity.this, WorkerCleanOrderDeteailActivity.class);
                    i.putExtra("order_code", cleanOrderList.get(position).order_code);
                    i.putExtra("position", position);
                    startActivityForResult(i, 100);
                }

                @Override
                public void onKnow(int position) {

                    // Passes the role field from as the acknowledge value.
                    knowCleanOrder(position, from);
                }

                @Override
                public void onFinish(int position) {

                    // Status 6 in mode 6 adds sknow=2. The final 0 is ignored in that mode.
                    updateCleanOrderState(6, position, 6, 0);
                }

                @Override
                public void onDeleteOrder(int position) {
                    DialogCreate.createHuodongDeleteDialog(ReservationOrderActivity.this, R.layout.cancle_delete, "确定删除此订单", new DialogCreate.DialogOnclickListener() {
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
                public void onStopReason(int position) {
                    // Only displays the row's end_reason with a close button. No request is made.
                    DialogCreate.createKnowDialog(
                            ReservationOrderActivity.this,
                            R.layout.reason_know, cleanOrderList.get(position).end_reason,
                            "关闭", new DialogCreate.DialogOneOnclickListener() {
                                @Override
                                public void onConfirm() {

                                }
                            }
                    );
                }

                @Override
                public void onStopService(int position) {
                    Intent intent = new Intent(ReservationOrderActivity.this, ApplyCancelOrderActivity.class);
                    intent.putExtra("position", position);

                    intent.putExtra("from", 1);
                    intent.putExtra("order_code", cleanOrderList.get(position).order_code);
                    // ApplyCancelOrderActivity reports back through result code 112 with reasonid
                    // and position. That becomes updateCleanOrderState(7, position, 7, reasonid).
                    // onActivityResult does not check request code 112.
                    startActivityForResult(intent, 112);
                }

                @Override
                public void onKnowReason(int position) {
                    DialogCreate.createKnowDialog(
                            ReservationOrderActivity.this, R.layout.reason_know,
                            cleanOrderList.get(position).end_reason,
                            "关闭", new DialogCreate.DialogOneOnclickListener() {
                                @Override
                                public void onConfirm() {
                                    // The acknowledgement is sent only after the user closes the
                                    // reason dialog.
                                    knowCleanOrder(position, from);
                                }
                            }
                    );

                }

                @Override
                public void onScan(int position) {
                    Intent i = new Intent(ReservationOrderActivity.this, GoShopScanActivity.class);
                    i.putExtra("position", position);
                    i.putExtra("order_code", cleanOrderList.get(position).order_code);
                    // On RESULT_OK, request 103 sends status 4 for the returned position, which
                    // defaults to 0.
                    startActivityForResult(i, 103);
                }
            });

        } else if (TextUtils.equals(mtype, "109-life_company")) {

            springView.setType(SpringView.Type.FOLLOW);
            springView.setListener(this);
            myCleanReservationAdapter.setOnItemClickLitener(new MyCleanReservationAdapter.OnItemClickLitener() {
                @Override
                public void onChildDeateil(int position) {
                    Intent i = new Intent(ReservationOrderActivity.this, CleanOrderDeteailActivity.class);
                    i.putExtra("order_code", cleanOrderList.get(position).order_code);
                    i.putExtra("position", position);
                    startActivityForResult(i, 100);
                }

                @Override
                public void onDelete(int position) {
                    DialogCreate.createHuodongDeleteDialog(ReservationOrderActivity.this, R.layout.cancle_delete, "确定删除此订单", new DialogCreate.DialogOnclickListener() {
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
                public void onKnow(int position) {

                    knowCleanOrder(position, from);
                }

                @Override
                public void onOverTime(int position) {

                    // onKnow sends from and onOverTime sends fromknow (5) to the same acknowledge
                    // request.
                    knowCleanOrder(position, fromknow);
                }

                @Override
                public void onKnowReason(int position) {
                    DialogCreate.createKnowDialog(
                            ReservationOrderActivity.this, R.layout.reason_know,
                            cleanOrderList.get(position).end_reason,
                            "关闭", new DialogCreate.DialogOneOnclickListener() {
                                @Override
                                public void onConfirm() {
                                    knowCleanOrder(position, from);
                                }
                            }
                    );

                }

                @Override
                public void onItemReceive(int position) {

                    // Status 2 accepts the order. Mode 0 adds no extra parameters.
                    updateCleanOrderState(2, position, 0, 0);
                }

                @Override
                public void onTransfer(int position) {
                    Intent j = new Intent(ReservationOrderActivity.this, ServiceTransferActivity.class);
                    j.putExtra("order_code", cleanOrderList.get(position).order_code);
                    j.putExtra("sid", cleanOrderList.get(position).sid);
                    j.putExtra("position", position);
                    // The transfer screen answers with result code 111 carrying sid and position.
                    // That becomes status 3 in mode 1, which sends the new sid.
                    startActivityForResult(j, 111);
                }
            });


        } else if (yesHas()) {

            springView.setType(SpringView.Type.FOLLOW);
            springView.setListener(this);
            otherReservationAdapter.setOnItemClickLitener(new OtherReservationAdapter.OnItemClickLitener() {
                @Override
                public void onChildDeateil(int position) {
                    Intent i = new Intent(ReservationOrderActivity.this, OtherOrderDetailActivity.class);
                    i.putExtra("order_code", otherOrderDataList.get(position).order_code);
                    i.putExtra("position", position);
                    i.putExtra("type", 1);
                    // On RESULT_OK, request 1001 reloads the other-order list from page 1.
                    startActivityForResult(i, 1001);
                }

                @Override
                public void onDelete(int position) {
                    DialogCreate.createHuodongDeleteDialog(ReservationOrderActivity.this, R.layout.cancle_delete, "确定删除此订单", new DialogCreate.DialogOnclickListener() {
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

                    // Acknowledges with a fixed 2 and reloads via setUpData on success.
                    knowOtherOrderOrder(position);
                }

                @Override
                public void onContact(int position) {
                    Intent intentTel = new Intent(
                            "android.intent.action.DIAL", Uri.parse("tel:"
                            + otherOrderDataList.get(position).tel));
                    intentTel.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    startActivity(intentTel);

                }

                @Override
                public void onKnowReason(int position) {

                }

                @Override
                public void onRefuse(int position) {

                    Intent intent = new Intent(ReservationOrderActivity.this, RefuseOrderActivity.class);
                    intent.putExtra("position", position);

                    intent.putExtra("from", 1);
                    intent.putExtra("order_code", otherOrderDataList.get(position).order_code);
                    // RefuseOrderActivity answers with result code 201 carrying reasonid, etreason
                    // and position. onActivityResult then sends status 4 in mode 1, which adds
                    // both reason fields.
                    startActivityForResult(intent, 201);

                }

                @Override
                public void onOverTime(int position) {
                    // The 1003 result is handled with only a position from the returned intent, so
                    // the row's uid is kept in userid for mode 6 to send.
                    userid = otherOrderDataList.get(position).uid;
                    Intent intent = new Intent(ReservationOrderActivity.this, GoShopScanActivity.class);
                    intent.putExtra("position", position);

                    intent.putExtra("order_code", otherOrderDataList.get(position).order_code);
                    startActivityForResult(intent, 1003);
                }

                @Override
                public void onItemReceive(int position) {

                    // Status 3 accepts the order. Mode 0 sends only uid, order_code and status.
                    updateOtherOrderState(3, otherOrderDataList.get(position).order_code, uid, 0, "", "", 0);
                }
            });
        } else if (TextUtils.equals(mtype, "111")) {

            springView.setType(SpringView.Type.FOLLOW);
            springView.setListener(this);
            adapter_water.setOnItemClickLitener(new MyWaterReservationAdapter.OnItemClickLitener() {

                @Override
                public void onItemReceive(int position) {
                    String status = "3";//3接单
                    moifyWaterStatus(position, status);
                }

                @Override
                public void onSongDao(int position) {
                    String status = "21";//21送达

                    // The prompt opens at once, before the status request answers, so it appears
                    // whether or not the update succeeds.
                    moifyWaterStatus(position, status);
                    DialogManager.promptDialog(ReservationOrderActivity.this, "此订单转移到完成订单!", new DialogManager.OnCreateOrderListener() {
                        @Override
                        public void onOk() {

                        }
                    });
                }


                @Override
                public void onChildDeateil(int position) {
                    Intent i = new Intent(ReservationOrderActivity.this, WaterOrderDeteailActivity.class);
                    i.putExtra("order_code", list_water.get(position).getOrderCode());
                    i.putExtra("position", position);
                    // On RESULT_OK, request 500 reloads the water list from page 1.
                    startActivityForResult(i, 500);

                }

                @Override
                public void onContact(int position) {
                    Log.e("onViewClicked", " list_water.get(position).getTel())" + list_water.get(position).getTel());
                    Intent intentTel = new Intent(
                            "android.intent.action.DIAL", Uri.parse("tel:"
                            + list_water.get(position).getTel()));
                    intentTel.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    startActivity(intentTel);
                }

                @Override
                public void onDelete(int position) {

                    DialogManager.createOrderDialog(ReservationOrderActivity.this, "确定删除本条订单？", new DialogManager.OnCreateOrderListener() {
                        @Override
                        public void onOk() {

                            // Deletes by order code. deleteOrder reloads the water list on
                            // success.
                            deleteOrder(list_water.get(position).getOrderCode());
                        }
                    });
                }

                @Override
                public void onChakan(int position) {
                }
            });
        } else if (TextUtils.equals(mtype, "105")) {
            springView.setType(SpringView.Type.FOLLOW);
            springView.setListener(this);
            adapter_xiyi.setOnItemClickLitener(new MyXiyiReservationAdapter.OnItemClickLitener() {
                @Override
                public void onItemClick(int position) {
                    // Statuses 17, 18, 19 and 23 open the refund detail screen. The second test is
                    // the negation of the first, so every other status opens the regular detail.
                    // Neither uses startActivityForResult, so coming back does not reload.
                    if (list_xiyi.get(position).getStatus() == 17 || list_xiyi.get(position).getStatus() == 18
                            || list_xiyi.get(position).getStatus() == 19 || list_xiyi.get(position).getStatus() == 23) {
                        Intent i = new Intent(ReservationOrderActivity.this, TuiKuanMerchantOrderDeateailActivity.class);
                        Log.e("setOnClickListener", " IntentIntent");
                        i.putExtra("order_code", list_xiyi.get(position).getOrderCode());
                        i.putExtra("position", position);
                        startActivity(i);
                    } else if (!(list_xiyi.get(position).getStatus() == 17 || list_xiyi.get(position).getStatus() == 18
                            || list_xiyi.get(position).getStatus() == 19 || list_xiyi.get(position).getStatus() == 23)) {
                        Log.e("setOnClickListener", " onItemClickonItemClick");
                        Intent i = new Intent(ReservationOrderActivity.this, XiyiOrderDeteailActivity.class);
                        Log.e("setOnClickListener", " IntentIntent");
                        i.putExtra("order_code", list_xiyi.get(position).getOrderCode());
                        i.putExtra("position", position);
                        startActivity(i);
                    }
                }

                @Override
                public void onChildDeateil(int position) {
                }

                @Override
                public void onStatus(int position) {
                    Intent i = new Intent(ReservationOrderActivity.this, OrderStausFollowActivity.class);
                    i.putExtra("position", position);
                    i.putExtra("orderCode", list_xiyi.get(position).getOrderCode());
                    startActivity(i);
                }

                @Override
                public void onAggree(int position) {
                    Intent i = new Intent(ReservationOrderActivity.this, TuiKuanMerchantOrderDeateailActivity.class);
                    Log.e("setOnClickListener", " IntentIntent");
                    i.putExtra("order_code", list_xiyi.get(position).getOrderCode());
                    i.putExtra("position", position);
                    startActivity(i);
                }

                @Override
                public void onContact(int position) {
                    Intent intentTel = new Intent(
                            "android.intent.action.DIAL", Uri.parse("tel:"
                            + list_xiyi.get(position).getTel()));
                    intentTel.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    startActivity(intentTel);

                }

                @Override
                public void onItemReceive(int position) {
                    String status = "3";//3接单
                    moifyStatus(position, status, "", "2", 0);
                }

                @Override
                public void onItemBuchong(int position) {
                    Log.e("setOnClickListener", " onItemBuchongonItemBuchong");
                    // Both branches build the same intent, so the instruction count does not
                    // change which screen opens.
                    if (list_xiyi.get(position).getInstruction() > 0) {
                        Intent i = new Intent(ReservationOrderActivity.this, XiyiNoBuChongActivity.class);
                        i.putExtra("order_code", list_xiyi.get(position).getOrderCode());
                        i.putExtra("instruction", list_xiyi.get(position).getInstruction());
                        i.putExtra("status", list_xiyi.get(position).getStatus());
                        startActivity(i);
                    } else {
                        Intent i = new Intent(ReservationOrderActivity.this, XiyiNoBuChongActivity.class);
                        i.putExtra("order_code", list_xiyi.get(position).getOrderCode());
                        i.putExtra("instruction", list_xiyi.get(position).getInstruction());
                        i.putExtra("status", list_xiyi.get(position).getStatus());
                        startActivity(i);
                    }

                }

                @Override
                public void onzijiBroad(int position) {
                    String status;
                    // Steps the status: 11 goes to 9, 9 goes to 12, and anything else goes to 11.
                    // For example, a row at 9 is sent "12".
                    if (list_xiyi.get(position).getStatus() == 11) {
                        status = "9";
                    } else if (list_xiyi.get(position).getStatus() == 9) {
                        status = "12";
                    } else {
                        status = "11";
                    }
                    moifyStatus(position, "" + status, "", "2", 0);
                }

                @Override
                public void onQudao(int position) {
                    String status;
                    // Steps the status: 8 goes to 9, 9 goes to 10, and anything else goes to 8.
                    // For example, a row at 5 is sent "8".
                    if (list_xiyi.get(position).getStatus() == 8) {
                        status = "9";
                    } else if (list_xiyi.get(position).getStatus() == 9) {
                        status = "10";

                    } else {
                        status = "8";
                    }
                    moifyStatus(position, "" + status, "", "2", 0);
                }

                @Override
                public void onSaoma(int position) {
                    Intent i = new Intent(ReservationOrderActivity.this, CollectionScanActvity.class);
                    i.putExtra("position", position);
                    // Request 300 gets plot and position back. onActivityResult then maps status
                    // 13 to 14 and 9 to 15.
                    startActivityForResult(i, 300);
                }

                @Override
                public void onsaomaBorad(int position) {
                    String status = "";
                    // Only a row at status 14 gets "9". Any other status sends an empty status
                    // string.
                    if (list_xiyi.get(position).getStatus() == 14) {
                        status = "9";
                    }
                    moifyStatus(position, status, "", "2", 0);
                }
            });
        }

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        Log.e("onActivityResult", " onActivityResult===");
        // RESULT_OK is dispatched by request code. Other outcomes are dispatched by the result
        // code itself (111, 112, 201, 222, 10), whichever request started the child.
        if (resultCode == RESULT_OK) {
            Log.e("onActivityResult", " onActivityResult===nitWaterRESULT_OK");
            switch (requestCode) {
                case 300:
                    String status = "";
                    String plot = data.getStringExtra("plot");
                    int position = data.getIntExtra("position", 0);
                    Log.e("onActivityResult", " onActivityResult" + plot);
                    // Status 13 gives 14 and 9 gives 15. Any other status leaves status empty.
                    // position defaults to 0 when the extra is absent.
                    if (list_xiyi.get(position).getStatus() == 13) {

                        status = "14";
                    }
                    if (list_xiyi.get(position).getStatus() == 9) {
                        status = "15";
                    }

                    moifyStatus(position, status, plot, "2", 0);
                    break;
                case 500:

                        Log.e("onActivityResult", " onActivityResult===initWaterOrderList");
                        pageNow = 1;
                        initWaterOrderList();
                        break;
                case 100:
                    pageNow = 1;
                    initCleanOrderlist();
                    break;
                case 1001:
                    pageNow = 1;
                    initOtherOrderlist();
                    break;
                case 1003:
                    // Reuses the position local declared under case 300. That compiles because all
                    // cases of a switch share one scope, and the variable is assigned here before
                    // use.
                    position = data.getIntExtra("position", 0);
                    updateOtherOrderState(6, otherOrderDataList.get(position).order_code, uid, 0, "", "", 6);
                    break;
                case 103:
                    int pos = data.getIntExtra("position", 0);
                    // Mode 0 ignores the uid passed in the sid slot, so only uid, order_code and
                    // status 4 are sent.
                    updateCleanOrderState(4, pos, 0, uid);
                    break;

            }
        } else if (resultCode == 111) {
            // getExtras() is used here, so the returned intent must carry extras.
            int sid = data.getExtras().getInt("sid");
            int position = data.getExtras().getInt("position");
            updateCleanOrderState(3, position, 1, sid);

        } else if (resultCode == 112) {
            int reasonid = data.getExtras().getInt("reasonid");
            int position = data.getExtras().getInt("position");
            // reasonid travels in the sid slot. Mode 7 sends it as end_reason_id along with
            // sknow=2.
            updateCleanOrderState(7, position, 7, reasonid);

        } else if (resultCode == 201) {
            int reasonid = data.getExtras().getInt("reasonid");
            int position = data.getExtras().getInt("position");
            String etreason = data.getExtras().getString("etreason");
            // Mode 1 adds end_reason_id and end_reason to uid, order_code and status 4.
            updateOtherOrderState(4, otherOrderDataList.get(position).order_code, uid, reasonid, etreason, "", 1);

        } else if (resultCode == 222) {
            // Both 222 and 10 reload the list from the first page.
            setUpData();
        } else if (resultCode == 10) {
            setUpData();
        }
    }

    @Override
    protected void setupActivityComponent(AppComponent appComponent) {
        // Builds the component from the app component plus a module wrapping this activity, then
        // injects interactor and presenter.
        DaggerReservationOrderActivityComponent.builder()
                .appComponent(appComponent)
                .reservationOrderActivityModule(new ReservationOrderActivityModule(this))
                .build()
                .inject(this);
    }

    /**
     * Resets to page 1 for the current branch. Non-shop branches close the header right away,
     * before the request answers, and their callbacks close it again. The shop branch waits one
     * second before querying and closes the header after sending.
     */
    @Override
    public void onRefresh() {

        if (noHas()) {
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    pageNow = 1;
                    presenter.obtainShopOrderInfo(getBaseContext(), interactor, state, mtype, String.valueOf(uid), pageNow);

                    springView.onFinishFreshAndLoad();

                }
            }, 1000);
        } else if (TextUtils.equals(mtype, "105")) {
            pageNow = 1;
            initXiyiOrderList();
            springView.onFinishFreshAndLoad();
        } else if (TextUtils.equals(mtype, "109-life_company")) {
            pageNow = 1;
            initCleanOrderlist();
            springView.onFinishFreshAndLoad();
        } else if (yesHas()) {
            pageNow = 1;
            initOtherOrderlist();
            springView.onFinishFreshAndLoad();
        } else if (TextUtils.equals(mtype, "91")) {
            pageNow = 1;
            initExpressOrderlist();
            springView.onFinishFreshAndLoad();
        } else if (TextUtils.equals(mtype, "109-clean")) {
            pageNow = 1;
            initCleanOrderlist();
            springView.onFinishFreshAndLoad();
        } else {
            pageNow = 1;
            initWaterOrderList();
            springView.onFinishFreshAndLoad();
        }
    }

    /**
     * Advances pageNow before loading: after page 1 the next load asks for page 2. The shop branch
     * waits two seconds. The other branches load at once and leave the footer open until their
     * request callback closes it.
     */
    @Override
    public void onLoadmore() {

        if (noHas()) {
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    //加载更多功能的代码
                    pageNow++;
                    presenter.obtainShopOrderInfo(getBaseContext(), interactor, state, mtype, String.valueOf(uid), pageNow);
                    springView.onFinishFreshAndLoad();

                }
            }, 2000);
        } else if (TextUtils.equals(mtype, "105")) {
            pageNow++;
            initXiyiOrderList();
        } else if (TextUtils.equals(mtype, "109-life_company")) {
            pageNow++;
            initCleanOrderlist();
        } else if (yesHas()) {
            pageNow++;
            initOtherOrderlist();
        } else if (TextUtils.equals(mtype, "109-clean")) {
            pageNow++;
            initCleanOrderlist();
        } else if (TextUtils.equals(mtype, "91")) {
            pageNow++;
            initExpressOrderlist();
        } else {
            pageNow++;
            initWaterOrderList();
        }

    }

    /**
     * Deletes a water order. A successful delete reloads the water list from page 1.
     */
    private void deleteOrder(String order_code) {
        showLoad("");
        RequestUtil.deleteWaterOrder(order_code, 2, uid, new HttpResponseHandler() {
            @Override
            public void onSuccess(String content) {
                super.onSuccess(content);
                dismiss();
                Log.e("onItemReceive", " updateWaterOrderStatus" + content);
                // Success reloads the water list from page 1, and failure shows the server's msg.
                // A missing success or msg key throws JSONException, which is only printed.
                try {
                    JSONObject data = new JSONObject(content);
                    boolean issuccess = data.getBoolean("success");
                    String msg = data.getString("msg");
                    if (issuccess) {
                        pageNow = 1;
                        initWaterOrderList();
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
     * 修改订单状态
     */
    private void moifyStatus(int position, String status, String polt, String isuser, int isSystem) {
        showLoad("");
        // Sends the row's order code with status, polt, isuser and isSystem. Success reloads
        // list_xiyi from page 1, and failure shows msg.
        RequestUtil.updateOrderStatus(list_xiyi.get(position).getOrderCode(), status, polt, isuser, isSystem, new HttpResponseHandler() {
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
                        pageNow = 1;
                        initXiyiOrderList();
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
     * All values are sent as strings, and from selects the extras. Mode 1 adds end_reason_id and
     * end_reason, and mode 6 adds the userid field. Example: (4, code, uid, 2, "late", "", 1)
     * sends uid, order_code, status "4", end_reason_id "2" and end_reason "late".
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
        if (from == 6) {
            params.put("userid", "" + userid);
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
                        // Only statuses 3, 4 and 6 show a toast and reload. A success with any
                        // other status shows nothing.
                        if (status == 3) {
                            showToast("接单成功");
                            setUpData();
                        } else if (status == 4) {
                            showToast("拒接单成功");
                            setUpData();
                        } else if (status == 6) {
                            showToast("服务完成");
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

    /**
     * from selects the extras. Mode 1 adds sid. Mode 7 sends sid as end_reason_id and adds
     * sknow=2. Mode 6 adds sknow=2. Example: (7, 0, 7, 5) sends uid, the first row's order_code,
     * status "7", end_reason_id "5" and sknow "2". The order code is read from cleanOrderList when
     * the request is built.
     */
    private void updateCleanOrderState(int status, int position, int from, int sid) {
        showLoad("");

        Map<String, Object> params = new HashMap<>();
        params.put("uid", "" + uid);
        params.put("order_code", "" + cleanOrderList.get(position).order_code);
        params.put("status", "" + status);
        if (from == 1) {
            params.put("sid", "" + sid);
        }
        if (from == 7) {
            params.put("end_reason_id", "" + sid);
            params.put("sknow", "2");
        }
        if (from == 6) {
            params.put("sknow", "2");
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
                    if (issuccess) {
                        // On success the data field must parse as a JSON object. Otherwise the
                        // JSONException skips both the toast and the reload.
                        String innerData = data.getString("data");
                        JSONObject data_data = new JSONObject(innerData);
                        if (status == 2) {
                            showToast("接单成功");
                            setUpData();
                        } else if (status == 3) {
                            showToast("转单成功");
                            setUpData();
                        } else if (status == 4) {
                            showToast("成功上门");
                            setUpData();
                        } else if (status == 6) {
                            showToast("服务已完成");
                            setUpData();
                        } else if (status == 7) {
                            showToast("服务已终止");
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

    /**
     * success is read with getString and compared as text, so a JSON boolean true matches "true".
     * This request shows no loading dialog, and a network failure is only logged.
     */
    private void deleteExpressOrder(int position) {

        RequestUtil.deleteExpressOrder(uid, expressOrderDataList.get(position).order_code, 2, new HttpResponseHandler() {
            @Override
            public void onSuccess(String content) {
                super.onSuccess(content);
                Log.e("deleteExpressOrder", content);

                try {
                    JSONObject jsonObject = new JSONObject(content);
                    String success = jsonObject.getString("success");
                    String msg = jsonObject.getString("msg");

                    if (success.equals("false")) {
                        Toast.makeText(getApplication(), msg, Toast.LENGTH_SHORT).show();
                    } else if (success.equals("true")) {
                        Toast.makeText(getApplication(), "订单删除成功", Toast.LENGTH_SHORT).show();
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
                Log.e("getKaiSuo", String.valueOf(e.getMessage()));
            }
        });


    }

    /**
     * Mode 1 adds express_number. Only status 2 leads to a toast and a reload on success, and the
     * data field must also parse as an object.
     */
    private void updateExpressOrderState(int position, int status, String express_number, int from) {
        showLoad("");

        Map<String, Object> params = new HashMap<>();
        params.put("uid", "" + uid);
        params.put("order_code", "" + expressOrderDataList.get(position).order_code);
        params.put("status", "" + status);
        if (from == 1) {
            params.put("express_number", "" + express_number);
        }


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
                    if (issuccess) {
                        String innerData = data.getString("data");
                        JSONObject data_data = new JSONObject(innerData);
                        if (status == 2) {
                            Toast.makeText(ReservationOrderActivity.this, "此订单切换到完成订单", Toast.LENGTH_SHORT).show();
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

    /**
     * Sends the water row's order code with the new status and uid. Success reloads list_water
     * from page 1, and failure shows msg.
     */
    private void moifyWaterStatus(int position, String status) {
        showLoad("");
        RequestUtil.updateWaterOrderStatus(list_water.get(position).getOrderCode(), status, uid, new HttpResponseHandler() {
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
                        pageNow = 1;
                        initWaterOrderList();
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
     * from is a parameter here, not the field. Callers pass either the role field from or
     * fromknow.
     */
    private void knowCleanOrder(int position, int from) {

        RequestUtil.knowCleanOrder(cleanOrderList.get(position).order_code, uid, from, new HttpResponseHandler() {
            @Override
            public void onSuccess(String content) {
                super.onSuccess(content);
                Log.e("knowCleanOrder", content);

                try {
                    JSONObject jsonObject = new JSONObject(content);
                    String success = jsonObject.getString("success");
                    String msg = jsonObject.getString("msg");

                    if (success.equals("false")) {
                        Toast.makeText(ReservationOrderActivity.this, msg, Toast.LENGTH_SHORT).show();
                    } else if (success.equals("true")) {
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
                Log.e("getKaiSuo", String.valueOf(e.getMessage()));
            }
        });


    }

    /**
     * Sends a fixed 2 rather than the from field. A success reloads via setUpData from page 1.
     */
    private void knowOtherOrderOrder(int position) {

        RequestUtil.knowRecommendOrder(otherOrderDataList.get(position).order_code, uid, 2, new HttpResponseHandler() {
            @Override
            public void onSuccess(String content) {
                super.onSuccess(content);
                Log.e("knowOtherOrderOrder", content);

                try {
                    JSONObject jsonObject = new JSONObject(content);
                    String success = jsonObject.getString("success");
                    String msg = jsonObject.getString("msg");

                    if (success.equals("false")) {
                        Toast.makeText(ReservationOrderActivity.this, msg, Toast.LENGTH_SHORT).show();
                    } else if (success.equals("true")) {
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
                Log.e("getKaiSuo", String.valueOf(e.getMessage()));
            }
        });


    }

    /**
     * Same response handling as deleteExpressOrder. A successful delete shows a toast and reloads
     * the current branch from page 1.
     */
    private void deleteOtherOrder(int position) {

        RequestUtil.deleteOtherOrder(otherOrderDataList.get(position).order_code, uid, 2, new HttpResponseHandler() {
            @Override
            public void onSuccess(String content) {
                super.onSuccess(content);
                Log.e("deleteOtherOrder", content);

                try {
                    JSONObject jsonObject = new JSONObject(content);
                    String success = jsonObject.getString("success");
                    String msg = jsonObject.getString("msg");

                    if (success.equals("false")) {
                        Toast.makeText(getApplication(), msg, Toast.LENGTH_SHORT).show();
                    } else if (success.equals("true")) {
                        Toast.makeText(getApplication(), "订单删除成功", Toast.LENGTH_SHORT).show();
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
                Log.e("getKaiSuo", String.valueOf(e.getMessage()));
            }
        });


    }

    /**
     * Unlike the other deletes, success ends this screen with RESULT_OK instead of reloading. A
     * response without a data key throws JSONException before either branch runs.
     */
    private void deleteCleanOrder(int position) {

        RequestUtil.deleteCleanOrder(cleanOrderList.get(position).order_code, uid, 2, new HttpResponseHandler() {
            @Override
            public void onSuccess(String content) {
                super.onSuccess(content);
                Log.e("deleteCleanOrder", content);

                try {
                    JSONObject jsonObject = new JSONObject(content);
                    String success = jsonObject.getString("success");
                    String msg = jsonObject.getString("msg");
                    String data_data = jsonObject.getString("data");

                    if (success.equals("false")) {
                        Toast.makeText(getApplication(), msg, Toast.LENGTH_SHORT).show();
                    } else if (success.equals("true")) {
                        Toast.makeText(getApplication(), "订单删除成功", Toast.LENGTH_SHORT).show();
                        setResult(RESULT_OK);
                        finish();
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

}
