/*
 * Shows one list of the current user's orders, titled 完成订单 and always requested with state "2", in
 * a single RecyclerView whose adapter, backing list and request are chosen by the "mtype" intent
 * extra. onCreate reads the extras, then setUpView picks the adapter, setUpData requests the first
 * page and setUpEvent wires item actions; later steps use the adapter field that setUpView
 * assigned. Most loaders clear their list when pageNow is 1 and append otherwise, then notify the
 * adapter; the shop branch does the same through the presenter and updateAdapter. Pull-to-refresh
 * resets pageNow to 1 and load-more adds one. Item actions call RequestUtil and reload the list on
 * success.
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
import com.zenvinia.gqy.meijielife.meijielife.model.WaterOrderBean;
import com.zenvinia.gqy.meijielife.meijielife.model.XiyiOrderBean;
import com.zenvinia.gqy.meijielife.meijielife.ui.mine.adapter.MyCleanReservationAdapter;
import com.zenvinia.gqy.meijielife.meijielife.ui.mine.adapter.MyExpressReservationAdapter;
import com.zenvinia.gqy.meijielife.meijielife.ui.mine.adapter.MyReservationAdapter;
import com.zenvinia.gqy.meijielife.meijielife.ui.mine.adapter.MyWaterReservationAdapter;
import com.zenvinia.gqy.meijielife.meijielife.ui.mine.adapter.MyXiyiHasBeanReservationAdapter;
import com.zenvinia.gqy.meijielife.meijielife.ui.mine.adapter.OtherReservationAdapter;
import com.zenvinia.gqy.meijielife.meijielife.ui.mine.adapter.WorkerCleanReservationAdapter;
import com.zenvinia.gqy.meijielife.meijielife.ui.mine.api.HasBeenCompleteInteractor;
import com.zenvinia.gqy.meijielife.meijielife.ui.mine.bean.CleanOrder;
import com.zenvinia.gqy.meijielife.meijielife.ui.mine.bean.CleanOrderData;
import com.zenvinia.gqy.meijielife.meijielife.ui.mine.bean.ExpressOrder;
import com.zenvinia.gqy.meijielife.meijielife.ui.mine.bean.ExpressOrderData;
import com.zenvinia.gqy.meijielife.meijielife.ui.mine.bean.OtherOrder;
import com.zenvinia.gqy.meijielife.meijielife.ui.mine.bean.OtherOrderData;
import com.zenvinia.gqy.meijielife.meijielife.ui.mine.commponent.DaggerHasBeenCompleteActivityComponent;
import com.zenvinia.gqy.meijielife.meijielife.ui.mine.module.HasBeenCompleteActivityModule;
import com.zenvinia.gqy.meijielife.meijielife.ui.mine.presenter.HasBeenCompleteActivityPresenter;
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

public class HasBeenCompleteActivity extends BaseActivity implements SpringView.OnFreshListener {


    /**
     * Bound by ButterKnife.bind in onCreate, so this and the other bound fields are null before
     * that call.
     */
    @BindView(R.id.rv_my_reservation_order)
    RecyclerView rvMyReservationOrder;
    @BindView(R.id.springview)
    SpringView springView;
    @BindView(R.id.tv_add_order)
    TextView tvAddOrder;


    @BindView(R.id.tv_title)
    TextView tvTitle;
    /**
     * presenter and interactor are filled by the Dagger inject in setupActivityComponent and are
     * only used in the shop branch.
     */
    @Inject
    HasBeenCompleteActivityPresenter presenter;
    @Inject
    HasBeenCompleteInteractor interactor;
    /**
     * Backing list handed to the dry-clean adapter in setUpView; initXiyiOrderList changes this
     * same object in place, so the field must never be reassigned.
     */
    List<XiyiOrderBean.DataBean> list_xiyi = new ArrayList<>();
    /**
     * Backing list for the water adapter; initWaterOrderList clears it on page 1 and otherwise
     * appends to it.
     */
    List<WaterOrderBean.DataBean> list_water = new ArrayList<>();
    /**
     * Decimal string of the user bean's id; several requests turn it back into an int with
     * Integer.parseInt.
     */
    private String uid;
    /**
     * Order state sent with the shop and dry-clean requests; getIntentData sets it to "2".
     */
    private String state;
    private MyReservationAdapter adapter;
    private MyWaterReservationAdapter adapter_water;
    /**
     * Shop order rows. It stays null until setUpData runs its shop branch, and every setUpData
     * call in that branch replaces it with a new empty list.
     */
    private List<ShopOrderBean.DataBean> list;
    /**
     * Order id taken from the row at the moment delete is tapped; the dialog's onOk reads it
     * later.
     */
    private int oid;
    /**
     * 1-based page index shared by every loader: 1 means replace the list, anything higher means
     * append.
     */
    private int pageNow = 1;//当前页数
    private MyExpressReservationAdapter myExpressReservationAdapter;
    private OtherReservationAdapter otherReservationAdapter;//其它模块
    private MyCleanReservationAdapter myCleanReservationAdapter;
    private WorkerCleanReservationAdapter workerCleanReservationAdapter;
    private MyXiyiHasBeanReservationAdapter adapter_xiyi;
    /**
     * Module code from the intent. It selects the branch in setUpView, setUpData, setUpEvent,
     * onRefresh and onLoadmore, and is also sent with shop requests.
     */
    private String mtype;

    /**
     * The order of the calls below matters: extras first, then the content view, the ButterKnife
     * binding, and finally setUpView, setUpData and setUpEvent.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Runs before the views exist because setUpView and setUpData branch on mtype and from.
        getIntentData();
        // On API 21 and above the translucent flags are cleared and the system bars are drawn by
        // the window itself, so the status bar can be colored orange directly.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window window = getWindow();
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS
                    | WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);
            window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                    | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                    | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(getResources().getColor(R.color.orange));
        }
        // SystemBarTintManager applies the same orange tint as a second path, alongside the window
        // color set above.
        SystemBarTintManager tintManager = new SystemBarTintManager(this);
        tintManager.setStatusBarTintEnabled(true);
        tintManager.setStatusBarTintResource(R.color.orange);
        // This is the BaseActivity overload that also takes a title string; the header it builds
        // is hidden right below, and this layout's own tv_title is used instead.
        setContentView(R.layout.activity_reservation_order, "完成订单");

        getHeadParentView().setVisibility(View.GONE);
        getDoingViewIv().setVisibility(View.GONE);
        getDoingView().setVisibility(View.GONE);
        // Must follow setContentView, because binding searches the layout that was just inflated.
        ButterKnife.bind(this);
        tvAddOrder.setVisibility(View.GONE);
        tvTitle.setText("完成订单");
        setUpView();
        setUpData();
        setUpEvent();
    }

    @Override
    public void getIntentData() {
        // Turns the numeric user id into a string; initOtherOrderlist and others parse it back
        // with Integer.parseInt.
        uid = String.valueOf(AppApplication.getInstance().getUserbean(this).getId());

        // Hard-coded, so this screen sends state "2" to every request that takes a state.
        state = "2";
        mtype = getIntent().getStringExtra("mtype");
        // Defaults to -1 when the extra is absent. Cleaning loads and deletes send this value, and
        // with -1 no cleaning adapter is notified after a load.
        from=getIntent().getIntExtra("from",-1);
    }

    /**
     * Read by initCleanOrderlist to pick which cleaning adapter to notify (3 or 2), and sent as a
     * parameter by selectCleanOrder and deleteCleanOrder.
     */
    private int from;

    /**
     * 判断模块类型为商城模块
     */
    private boolean noHas() {
        // True when mtype matches none of the listed codes. TextUtils.equals returns false when
        // one side is null, so a null mtype gives true and lands in the shop branch. For example,
        // "102" also gives true, while "111" gives false.
        return (!TextUtils.equals(mtype, "105") && !TextUtils.equals(mtype, "111") && !TextUtils.equals(mtype, "109-life_company") && !TextUtils.equals(mtype, "109") && !TextUtils.equals(mtype, "109-clean") && !TextUtils.equals(mtype, "91") && !TextUtils.equals(mtype, "101") && !TextUtils.equals(mtype, "103") && !TextUtils.equals(mtype, "104") && !TextUtils.equals(mtype, "106") && !TextUtils.equals(mtype, "107") && !TextUtils.equals(mtype, "108") && !TextUtils.equals(mtype, "109") && !TextUtils.equals(mtype, "110") && !TextUtils.equals(mtype, "201") && !TextUtils.equals(mtype, "202") && !TextUtils.equals(mtype, "203") && !TextUtils.equals(mtype, "204") && !TextUtils.equals(mtype, "205") && !TextUtils.equals(mtype, "206") && !TextUtils.equals(mtype, "207") && !TextUtils.equals(mtype, "208") && !TextUtils.equals(mtype, "209") && !TextUtils.equals(mtype, "210") && !TextUtils.equals(mtype, "211") && !TextUtils.equals(mtype, "212") && !TextUtils.equals(mtype, "213") && !TextUtils.equals(mtype, "214") && !TextUtils.equals(mtype, "215") && !TextUtils.equals(mtype, "301") && !TextUtils.equals(mtype, "302") && !TextUtils.equals(mtype, "303") && !TextUtils.equals(mtype, "304") && !TextUtils.equals(mtype, "305") && !TextUtils.equals(mtype, "306") && !TextUtils.equals(mtype, "307") && !TextUtils.equals(mtype, "308") && !TextUtils.equals(mtype, "309") && !TextUtils.equals(mtype, "502") && !TextUtils.equals(mtype, "503"));

    }

    /**
     * 判断模块类型为其它服务模块
     */
    private boolean yesHas() {
        // Uses mtype.equals, so it would throw on a null mtype. Every caller tests noHas first,
        // and a false noHas means mtype equals a listed code and so is non-null. "105" and "111"
        // are not in this list.
        return (mtype.equals("101") || mtype.equals("103") || mtype.equals("104") || mtype.equals("106") || mtype.equals("107") || mtype.equals("108") || mtype.equals("109") || mtype.equals("110")
                || mtype.equals("201") || mtype.equals("202") || mtype.equals("203") || mtype.equals("204") || mtype.equals("205") || mtype.equals("206") || mtype.equals("207") || mtype.equals("208") || mtype.equals("209") || mtype.equals("210") || mtype.equals("211") || mtype.equals("212") || mtype.equals("213") || mtype.equals("214") || mtype.equals("215") || mtype.equals("301") || mtype.equals("302") || mtype.equals("303") || mtype.equals("304") || mtype.equals("305") || mtype.equals("306") || mtype.equals("307") || mtype.equals("308") || mtype.equals("309") || mtype.equals("502") || mtype.equals("503"));

    }

    /**
     * Chooses the adapter for mtype. The branch order decides which adapter field is non-null, and
     * later code calls only that one.
     */
    @Override
    public void setUpView() {
        LinearLayoutManager plantLm = new LinearLayoutManager(this);
        rvMyReservationOrder.setLayoutManager(plantLm);
        // Shop branch: the adapter starts with no list; setUpData then calls setList on it.
        if (noHas()) {
            adapter = new MyReservationAdapter(this, 400);
            rvMyReservationOrder.setAdapter(adapter);
        } else if (TextUtils.equals(mtype, "109-life_company")) {
            // Except in the shop branch, every adapter gets a horizontal-orientation divider of
            // size 20 in the activity_home_lineMoudle color.
            rvMyReservationOrder.addItemDecoration(new RecycleViewDivider(
                    this, LinearLayoutManager.HORIZONTAL, 20,getResources().getColor(R.color.activity_home_lineMoudle)));
            // Both cleaning adapters share cleanOrderList, and only one of them is created,
            // depending on mtype.
            myCleanReservationAdapter = new MyCleanReservationAdapter(this, cleanOrderList, 2);
            rvMyReservationOrder.setAdapter(myCleanReservationAdapter);
        } else if (TextUtils.equals(mtype, "109-clean")) {
            rvMyReservationOrder.addItemDecoration(new RecycleViewDivider(
                    this, LinearLayoutManager.HORIZONTAL, 20,getResources().getColor(R.color.activity_home_lineMoudle)));
            workerCleanReservationAdapter = new WorkerCleanReservationAdapter(this, cleanOrderList, 1);
            rvMyReservationOrder.setAdapter(workerCleanReservationAdapter);
        } else if (yesHas()) {
            rvMyReservationOrder.addItemDecoration(new RecycleViewDivider(
                    this, LinearLayoutManager.HORIZONTAL, 20,getResources().getColor(R.color.activity_home_lineMoudle)));
            // yesHas is tested after the two "109-…" codes. Those exact strings are not in its
            // list, so they never reach this branch.
            otherReservationAdapter = new OtherReservationAdapter(this, otherOrderDataList, 1);
            rvMyReservationOrder.setAdapter(otherReservationAdapter);
        } else if (TextUtils.equals(mtype, "111")) {
            rvMyReservationOrder.addItemDecoration(new RecycleViewDivider(
                    this, LinearLayoutManager.HORIZONTAL, 20,getResources().getColor(R.color.activity_home_lineMoudle)));
            // "111" fails both noHas and yesHas, so it reaches this explicit check. setUpData
            // sends it to initWaterOrderList through its final else.
            adapter_water = new MyWaterReservationAdapter(this, list_water);
            rvMyReservationOrder.setAdapter(adapter_water);

        } else if (TextUtils.equals(mtype, "91")) {
            rvMyReservationOrder.addItemDecoration(new RecycleViewDivider(
                    this, LinearLayoutManager.HORIZONTAL, 20,getResources().getColor(R.color.activity_home_lineMoudle)));
            myExpressReservationAdapter = new MyExpressReservationAdapter(this, expressOrderDataList, 1);
            rvMyReservationOrder.setAdapter(myExpressReservationAdapter);
        } else {
            // Catch-all for every other mtype that noHas rejects. In practice that is "105", which
            // setUpData loads with initXiyiOrderList.
            rvMyReservationOrder.addItemDecoration(new RecycleViewDivider(
                    this, LinearLayoutManager.HORIZONTAL, 20,getResources().getColor(R.color.activity_home_lineMoudle)));
            adapter_xiyi = new MyXiyiHasBeanReservationAdapter(this, state, list_xiyi);
            rvMyReservationOrder.setAdapter(adapter_xiyi);

        }
        // Both header and footer are set, so pull-down (onRefresh) and pull-up (onLoadmore) both
        // reach this activity once setUpEvent registers it as the listener.
        springView.setFooter(new DefaultFooter(this));
        springView.setHeader(new DefaultHeader(this));
    }

    //干洗
    private void initXiyiOrderList() {
        // Requests the dry-clean page for pageNow. This path has no showLoad, yet both callbacks
        // still call dismiss and end the spring animation.
        Log.e("getCouponList", " uid" + uid);
        RequestUtil.getSidXiyiList(AppApplication.getInstance().getUserbean(this).getId(), "2", state, pageNow, new HttpResponseHandler() {
            @Override
            public void onSuccess(String content) {
                super.onSuccess(content);
                dismiss();
                springView.onFinishFreshAndLoad();
                Log.e("getSidXiyiList", " getSidXiyiList" + content);
                XiyiOrderBean result = new Gson().fromJson(content, XiyiOrderBean.class);
                // On a false success flag nothing changes, but the refresh and loading state has
                // already been cleared above.
                if (result.isSuccess()) {
                    // The replace-or-append rule: with pageNow 1 the old rows are dropped, and
                    // with pageNow 3 the new rows are added after those of pages 1 and 2.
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
            }
        });

    }

    /**
     * Shared with otherReservationAdapter and mutated in place by initOtherOrderlist.
     */
    private List<OtherOrderData> otherOrderDataList = new ArrayList<OtherOrderData>();

    /**
     * Loads the page held in pageNow for the current mtype. Reload paths set pageNow to 1 before
     * calling this; updateOtherOrderState and updateExpressOrderState call it without changing
     * pageNow.
     */
    @Override
    public void setUpData() {
        if (noHas()) {
            // The request goes out before list is assigned below; updateAdapter and updateList
            // dereference list, so they need this branch to have assigned it.
            presenter.obtainShopOrderInfo(getBaseContext(), interactor, state, mtype, String.valueOf(uid), pageNow);

            // A new empty list is handed to the adapter on each call, so the rows shown before the
            // shop response arrives are cleared.
            list = new ArrayList<>();
            adapter.setList(list);
            adapter.notifyDataSetChanged();
        } else if (TextUtils.equals(mtype, "105")) {
            // Here "105" is tested before yesHas, unlike in setUpView. The result is the same,
            // because "105" fails yesHas there too.
            initXiyiOrderList();
        } else if (TextUtils.equals(mtype, "109-life_company")) {
            initCleanOrderlist();
        } else if (yesHas()) {
            initOtherOrderlist();
        } else if (TextUtils.equals(mtype, "109-clean")) {
            // Both cleaning codes use the same loader, which tells them apart only through from.
            initCleanOrderlist();
        } else if (TextUtils.equals(mtype, "91")) {
            initExpressOrderlist();
        } else {
            // The final else. It is reached for "111", and for any other code that no branch above
            // matches.
            initWaterOrderList();
        }
    }

    /**
     * Loads the other-service orders for the current user and pageNow, replacing or appending by
     * the same page-1 rule as the other loaders.
     */
    private void initOtherOrderlist() {
        tvAddOrder.setVisibility(View.GONE);
        Log.e("initOtherOrderlist", " uid" + uid);
        // The empty-message loading dialog opened here is closed by dismiss in both callbacks.
        showLoad("");
        RequestUtil.selectOtherOrderList(Integer.parseInt(uid), 2, pageNow, 2, new HttpResponseHandler() {
            @Override
            public void onSuccess(String content) {
                super.onSuccess(content);
                dismiss();
                springView.onFinishFreshAndLoad();
                Log.e("initOtherOrderlist", " initOtherOrderlist" + content);
                OtherOrder result = new Gson().fromJson(content, OtherOrder.class);
                // success and data are read as public fields of the Gson-mapped OtherOrder.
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
     * Shared with myExpressReservationAdapter; its rows also supply the order_code, type and tel
     * used by the express item actions.
     */
    List<ExpressOrderData> expressOrderDataList = new ArrayList<ExpressOrderData>();

    private void initExpressOrderlist() {
        tvAddOrder.setVisibility(View.GONE);
        Log.e("selectExpressOrderList", " uid" + uid);
        showLoad("");
        // Same paging and loading pattern as initOtherOrderlist, but for express orders.
        RequestUtil.selectExpressOrderList(Integer.parseInt(uid), 2, pageNow, 2, new HttpResponseHandler() {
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
     * Shared by both cleaning adapters, whichever one setUpView created.
     */
    List<CleanOrderData> cleanOrderList = new ArrayList<CleanOrderData>();

    private void initCleanOrderlist() {
        Log.e("getCouponList", " uid" + uid);
        showLoad("");
        // Unlike the other loaders, this one sends from as the second argument instead of a fixed
        // 2.
        RequestUtil.selectCleanOrder(Integer.parseInt(uid), from, pageNow, 2, new HttpResponseHandler() {
            @Override
            public void onSuccess(String content) {
                super.onSuccess(content);
                dismiss();
                springView.onFinishFreshAndLoad();
                Log.e("selectCleanOrder", " selectCleanOrder" + content);
                CleanOrder result = new Gson().fromJson(content, CleanOrder.class);
                if (result.success) {
                    if (pageNow == 1) {
                        cleanOrderList.clear();
                    }
                    cleanOrderList.addAll(result.data);
                    // from picks the adapter: 3 refreshes the company cleaning adapter and 2 the
                    // worker one. For any other value, such as the default -1, the list is still
                    // filled but no adapter is notified.
                    if(from == 3){
                        myCleanReservationAdapter.notifyDataSetChanged();
                    }else if(from == 2 ){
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
     * Loads water orders for pageNow. Besides setUpData, it is called by moifyWaterStatus,
     * deleteOrder and onActivityResult.
     */
    private void initWaterOrderList() {
        Log.e("initWaterOrderList", " uid" + uid);
        showLoad("");
        // The user id is read from the user bean again here, instead of being parsed from uid.
        RequestUtil.getWaterList(AppApplication.getInstance().getUserbean(this).getId(), 2, 2, pageNow, new HttpResponseHandler() {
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
     * Applies a page of shop orders to list using pageNow: for example, page 2 appends after page
     * 1, while page 1 clears and refills. It requires list to have been set by setUpData.
     */
    public void updateAdapter(List<ShopOrderBean.DataBean> dataBeenList) {

        if (pageNow > 1) {
            list.addAll(dataBeenList);
            adapter.notifyDataSetChanged();
        } else {
            list.clear();
            list.addAll(dataBeenList);
            adapter.notifyDataSetChanged();
        }

    }


    /**
     * Removes one shop row by adapter position and redraws the whole list.
     */
    public void updateList(int position) {
        list.remove(position);
        adapter.notifyDataSetChanged();
    }

    /**
     * Wires the item actions for the adapter that setUpView created. Each branch must match
     * setUpView's choice, or the adapter it calls would be null.
     */
    @Override
    public void setUpEvent() {
        if (noHas()) {
            // The shop adapter has no detail action, so onItemClick is empty.
            adapter.setmOnItemClickLitener(new MyReservationAdapter.OnItemClickLitener() {
                @Override
                public void onItemClick(int position) {
                }

                @Override
                public void onTelClick(int position) {
                    NavigationManager.startTel(getBaseContext(), list.get(position).getUphoto());
                }

                @Override
                public void onCompleteClick(int position) {
                    // Sends the current user's uid as the mid argument and the row's getMid value
                    // as uuid, together with the row's getMsex and fixed notification texts.
                    String mid = uid;
                    int uuid = list.get(position).getMid();
                    int sex = list.get(position).getMsex();
                    presenter.nvitationEvaluate(getBaseContext(), interactor, uuid, mid, mtype, sex, "您有一条新订单，请尽快联系", "您有一条新订单!", position);
                }

                @Override
                public void onItemDel(int position) {
                    // oid is stored in a field before the dialog opens; onOk reads that field, not
                    // the row, when the user confirms.
                    oid = list.get(position).getOid();
                    DialogManager.createOrderDialog(HasBeenCompleteActivity.this, "确定删除本条订单？", new DialogManager.OnCreateOrderListener() {
                        @Override
                        public void onOk() {
                            presenter.delOrder(getBaseContext(), interactor, oid, position);
                        }
                    });
                }
            });
        } else if (TextUtils.equals(mtype, "91")) {
            // setType and setListener are set again at the end of the method; the repeat here has
            // no extra effect.
            springView.setType(SpringView.Type.FOLLOW);
            springView.setListener(this);
            myExpressReservationAdapter.setOnItemClickLitener(new MyExpressReservationAdapter.OnItemClickLitener() {
                @Override
                public void onChildDeateil(int position) {
                    // Rows of type 2 open ExpressOrderDeteailActivity and all others open
                    // ExpressSendDetailActivity. Both pass type 2 and from 2, and both use request
                    // code 10.
                    if (expressOrderDataList.get(position).type == 2) {
                        Intent i = new Intent(HasBeenCompleteActivity.this, ExpressOrderDeteailActivity.class);
                        i.putExtra("order_code", expressOrderDataList.get(position).order_code);
                        i.putExtra("type", 2);
                        i.putExtra("from", 2);
                        startActivityForResult(i, 10);
                    } else {
                        Intent i = new Intent(HasBeenCompleteActivity.this, ExpressSendDetailActivity.class);
                        i.putExtra("order_code", expressOrderDataList.get(position).order_code);
                        i.putExtra("type", 2);
                        i.putExtra("from", 2);
                        startActivityForResult(i, 10);
                    }

                }

                @Override
                public void onFeekback(int position) {
                    // The dialog's returned string becomes express_number; from 1 makes
                    // updateExpressOrderState include it in the request.
                    DialogManager.setOrderNum(HasBeenCompleteActivity.this, new DialogManager.OnAttention() {
                        @Override
                        public void onOk(String password) {
                            updateExpressOrderState(position, 2, password, 1);
                        }
                    });

                }

                @Override
                public void onFinish(int position) {
                    // With from 2, express_number is left out of the request, so the "1111" here
                    // is never sent; only uid, order_code and status 2 go out.
                    updateExpressOrderState(position, 2, "1111", 2);
                }

                @Override
                public void onContact(int position) {

                    // ACTION_DIAL only opens the dialer with the number filled in; it does not
                    // place the call.
                    Intent intentTel = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + expressOrderDataList.get(position).tel));
                    intentTel.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    startActivity(intentTel);
                }

                @Override
                public void onDelete(final int position) {

                    DialogManager.createOrderDialog(HasBeenCompleteActivity.this, "确定删除本条订单？", new DialogManager.OnCreateOrderListener() {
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
            // Cleaning worker actions: only detail, delete and the two reason dialogs do anything
            // here; onKnow, onFinish, onStopService and onScan are empty.
            workerCleanReservationAdapter.setOnItemClickLitener(new WorkerCleanReservationAdapter.OnItemClickLitener() {
                @Override
                public void onChildDeateil(int position) {


                    Intent i = new Intent(HasBeenCompleteActivity.this, WorkerCleanOrderDeteailActivity.class);
                    i.putExtra("order_code", cleanOrderList.get(position).order_code);
                    i.putExtra("position", position);
                    i.putExtra("type",1);
                    // Uses request code 100. onActivityResult does not test this code; it reloads
                    // only for request 200 with RESULT_OK, or for any request that returns
                    // resultCode 10.
                    startActivityForResult(i,100);
                }

                @Override
                public void onKnow(int position) {

                }

                @Override
                public void onFinish(int position) {

                }

                @Override
                public void onDeleteOrder(final int position) {
                    DialogManager.createOrderDialog(HasBeenCompleteActivity.this, "确定删除本条订单？", new DialogManager.OnCreateOrderListener() {
                        @Override
                        public void onOk() {
                            deleteCleanOrder(position);
                        }
                    });
                }

                @Override
                public void onStopReason(int position) {
                    // Shows the row's end_reason in the reason_know layout with one "关闭" button,
                    // whose confirm does nothing.
                    DialogCreate.createKnowDialog(HasBeenCompleteActivity.this, R.layout.reason_know, cleanOrderList.get(position).end_reason, "关闭", new DialogCreate.DialogOneOnclickListener() {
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
                    DialogCreate.createKnowDialog(HasBeenCompleteActivity.this, R.layout.reason_know, cleanOrderList.get(position).end_reason, "关闭", new DialogCreate.DialogOneOnclickListener() {
                        @Override
                        public void onConfirm() {

                        }
                    });
                }

                @Override
                public void onScan(int position) {

                }

            });
        } else if (yesHas()) {
            springView.setType(SpringView.Type.FOLLOW);
            springView.setListener(this);
            otherReservationAdapter.setOnItemClickLitener(new OtherReservationAdapter.OnItemClickLitener() {
                @Override
                public void onChildDeateil(int position) {

                    // Opens the other-order detail with type 2. Request code 100 goes through the
                    // same onActivityResult rules as above.
                    Intent i = new Intent(HasBeenCompleteActivity.this, OtherOrderDetailActivity.class);
                    i.putExtra("order_code", otherOrderDataList.get(position).order_code);
                    i.putExtra("position", position);
                    i.putExtra("type",2);
                    startActivityForResult(i,100);
                }

                @Override
                public void onDelete(int position) {
                    // The position is copied into a final local so the anonymous dialog listener
                    // can use it.
                    final int postion=position;
                    DialogCreate.createHuodongDeleteDialog(getApplication(), R.layout.cancle_delete, "确定删除此订单", new DialogCreate.DialogOnclickListener() {
                        @Override
                        public void onConfirm() {
                            deleteOtherOrder(postion);
                        }

                        @Override
                        public void cancel() {

                        }
                    });
                }

                @Override
                public void onKnow(int position) {
                    // Marks the order as seen on the server; on success the list reloads from page
                    // 1.
                    knowOtherOrderOrder(position);
                }

                @Override
                public void onContact(int position) {
                    Intent intentTel = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + otherOrderDataList.get(position).tel));
                    intentTel.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    startActivity(intentTel);
                }

                @Override
                public void onKnowReason(int position) {
                    DialogCreate.createKnowDialog(HasBeenCompleteActivity.this, R.layout.reason_know, otherOrderDataList.get(position).end_reason, "关闭", new DialogCreate.DialogOneOnclickListener() {
                        @Override
                        public void onConfirm() {

                        }
                    });
                }

                @Override
                public void onRefuse(int position) {
                    // Request code 201 is not tested in onActivityResult; only a resultCode of 10
                    // triggers a reload.
                    Intent intent = new Intent(HasBeenCompleteActivity.this, RefuseOrderActivity.class);
                    intent.putExtra("position", position);
                    intent.putExtra("from", 1);
                    intent.putExtra("order_code", otherOrderDataList.get(position).order_code);
                    startActivityForResult(intent, 201);
                }

                @Override
                public void onOverTime(int position) {
                }


                @Override
                public void onItemReceive(int position) {
                    // Status 3 with from 0 sends only uid, order_code and status; on success
                    // updateOtherOrderState shows a toast and reloads the list.
                    updateOtherOrderState(3, otherOrderDataList.get(position).order_code, Integer.parseInt(uid), 0, "", "", 0);
                }
            });
        } else if (TextUtils.equals(mtype, "109-life_company")) {
            springView.setType(SpringView.Type.FOLLOW);
            springView.setListener(this);
            myCleanReservationAdapter.setOnItemClickLitener(new MyCleanReservationAdapter.OnItemClickLitener() {
                @Override
                public void onChildDeateil(int position) {
                    // This detail screen gets no type extra, unlike the worker cleaning detail.
                    Intent i = new Intent(HasBeenCompleteActivity.this, CleanOrderDeteailActivity.class);
                    i.putExtra("order_code", cleanOrderList.get(position).order_code);
                    i.putExtra("position", position);
                    startActivityForResult(i, 100);
                }

                @Override
                public void onDelete(final int position) {
                    DialogManager.createOrderDialog(HasBeenCompleteActivity.this, "确定删除本条订单？", new DialogManager.OnCreateOrderListener() {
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
                public void onOverTime(int position) {

                }

                @Override
                public void onKnowReason(int position) {
                    DialogCreate.createKnowDialog(HasBeenCompleteActivity.this, R.layout.reason_know, cleanOrderList.get(position).end_reason, "关闭", new DialogCreate.DialogOneOnclickListener() {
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
        } else if (TextUtils.equals(mtype, "111")) {
            // Water actions: detail, contact and delete work; onItemReceive, onSongDao and
            // onChakan are empty.
            springView.setType(SpringView.Type.FOLLOW);
            springView.setListener(this);
            adapter_water.setOnItemClickLitener(new MyWaterReservationAdapter.OnItemClickLitener() {
                @Override
                public void onItemReceive(int position) {

                }

                @Override
                public void onSongDao(int position) {

                }

                @Override
                public void onChildDeateil(int position) {
                    Intent i = new Intent(HasBeenCompleteActivity.this, WaterOrderDeteailActivity.class);
                    i.putExtra("order_code", list_water.get(position).getOrderCode());
                    i.putExtra("position", position);
                    // Request code 200 combined with RESULT_OK makes onActivityResult call
                    // initWaterOrderList.
                    startActivityForResult(i, 200);
                }

                @Override
                public void onContact(int position) {
                    Intent intentTel = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + list_water.get(position).getTel()));
                    intentTel.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    startActivity(intentTel);
                }

                @Override
                public void onDelete(final int position) {
                    DialogManager.createOrderDialog(HasBeenCompleteActivity.this, "确定删除本条订单？", new DialogManager.OnCreateOrderListener() {
                        @Override
                        public void onOk() {
                            // The order code is read from the row when the user confirms, not when
                            // the dialog opens.
                            deleteOrder(list_water.get(position).getOrderCode());
                        }
                    });
                }

                @Override
                public void onChakan(int position) {

                }
            });
        } else if (TextUtils.equals(mtype, "105")) {
            // Dry-clean actions. This branch sets no spring type or listener itself; the two calls
            // after the chain cover it.
            adapter_xiyi.setOnItemClickLitener(new MyXiyiHasBeanReservationAdapter.OnItemClickLitener() {
                @Override
                public void onItemReceive(int position) {

                }

                @Override
                public void onDelete(final int position) {
                    DialogManager.createOrderDialog(HasBeenCompleteActivity.this, "确定删除本条订单？", new DialogManager.OnCreateOrderListener() {
                        @Override
                        public void onOk() {
                            // A status of "-1" with isuser "2" is the value that makes moifyStatus
                            // show the delete-success toast.
                            moifyStatus(position, "-1", "", "2", 0);
                        }
                    });
                }

                @Override
                public void onItemClick(int position) {
                    Log.e("setOnClickListener", " onItemClickonItemClick");
                    // Uses startActivity, so returning from this detail screen never reaches
                    // onActivityResult.
                    Intent i = new Intent(HasBeenCompleteActivity.this, XiyiOrderDeteailActivity.class);
                    Log.e("setOnClickListener", " IntentIntent");
                    i.putExtra("order_code", list_xiyi.get(position).getOrderCode());
                    i.putExtra("position", position);
                    startActivity(i);
                }

                @Override
                public void onItemBuchong(int position) {
                    Log.e("setOnClickListener", " onItemBuchongonItemBuchong");
                    // Both branches start XiyiNoBuChongActivity with the same extras, whatever the
                    // instruction count is.
                    if (list_xiyi.get(position).getInstruction() > 0) {
                        Intent i = new Intent(HasBeenCompleteActivity.this, XiyiNoBuChongActivity.class);
                        i.putExtra("order_code", list_xiyi.get(position).getOrderCode());
                        i.putExtra("instruction", list_xiyi.get(position).getInstruction());
                        i.putExtra("status", list_xiyi.get(position).getStatus());
                        startActivity(i);
                    } else {
                        Intent i = new Intent(HasBeenCompleteActivity.this, XiyiNoBuChongActivity.class);
                        i.putExtra("order_code", list_xiyi.get(position).getOrderCode());
                        i.putExtra("instruction", list_xiyi.get(position).getInstruction());
                        i.putExtra("status", list_xiyi.get(position).getStatus());
                        startActivity(i);
                    }
                }

                @Override
                public void onStatus(int position) {
                    // Here the order code travels under the key "orderCode", plus from "xiyi",
                    // unlike the "order_code" key used elsewhere.
                    Intent i = new Intent(HasBeenCompleteActivity.this, OrderStausFollowActivity.class);
                    i.putExtra("position", position);
                    i.putExtra("from", "xiyi");
                    i.putExtra("orderCode", list_xiyi.get(position).getOrderCode());
                    startActivity(i);
                }
            });
        }
        // Runs for every branch, including shop and "105", so all modes get the FOLLOW drag type
        // and this activity as the refresh listener.
        springView.setType(SpringView.Type.FOLLOW);
        springView.setListener(this);
    }

    private void knowOtherOrderOrder(int position) {
        // Sends the row's order_code and the user id; no loading dialog is shown for this request.
        RequestUtil.knowRecommendOrder(otherOrderDataList.get(position).order_code, Integer.parseInt(uid), 2, new HttpResponseHandler() {
            @Override
            public void onSuccess(String content) {
                super.onSuccess(content);
                Log.e("knowOtherOrderOrder", content);
                // org.json getString returns a JSON boolean as the text "true" or "false", which
                // the string comparisons below depend on. A missing key throws, is caught, and
                // leaves the list as it is.
                try {
                    JSONObject jsonObject = new JSONObject(content);
                    String success = jsonObject.getString("success");
                    String msg = jsonObject.getString("msg");
                    if (success.equals("false")) {
                        Toast.makeText(HasBeenCompleteActivity.this, msg, Toast.LENGTH_SHORT).show();
                    } else if (success.equals("true")) {
                        // Reloads from page 1, so the list is replaced rather than appended to.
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
     * Posts an other-order status change. from 1 adds the end-reason fields; any other from sends
     * only uid, order_code and status.
     */
    private void updateOtherOrderState(final int status, String order_code, int uid, int end_reason_id, String end_reason, String cancel_remark, int from) {

        // Paired with dismiss in both callbacks.
        showLoad("");
        Map<String, Object> params = new HashMap<String, Object>();
        params.put("uid", uid + "");
        params.put("order_code", order_code + "");
        params.put("status", status + "");
        // For example, from 1 with reason id 5 adds end_reason_id "5" and end_reason; from 0, as
        // used by onItemReceive, leaves both out.
        if (from == 1) {
            params.put("end_reason_id", end_reason_id + "");
            params.put("end_reason", end_reason + "");
        }

        RequestUtil.updateOtherOrderState(params, new HttpResponseHandler() {
            @Override
            public void onSuccess(String content) {
                super.onSuccess(content);
                dismiss();
                Log.e("updateCleanOrderState", " updateCleanOrderState" + content);
                try {
                    JSONObject data = new JSONObject(content);
                    // getBoolean throws JSONException if "success" is missing or not boolean-like;
                    // the catch below only logs it, so no toast appears.
                    boolean issuccess = data.getBoolean("success");
                    String msg = data.getString("msg");
                    if (issuccess) {
                        // Only statuses 3 and 4 show a toast and reload, and the reload keeps the
                        // current pageNow. Any other status succeeds silently.
                        if (status == 3) {
                            showToast("接单成功");
                            setUpData();
                        } else if (status == 4) {
                            showToast("拒接单成功");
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
     * Changes the status of the dry-clean order at position. Only status and isuser are forwarded
     * from the parameters; the other arguments sent are "" and 0.
     */
    private void moifyStatus(int position, String status, String polt, String isuser,
                             int issystm) {
        showLoad("");
        RequestUtil.updateOrderStatus(list_xiyi.get(position).getOrderCode(), status, "", isuser, 0, new HttpResponseHandler() {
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
                        // "-1" is the value onDelete passes. Any other status shows the server's
                        // msg instead of the fixed delete text.
                        if (TextUtils.equals(status, "-1")) {
                            showToast("删除订单成功");
                        } else {
                            showToast(msg);

                        }
                        // Reloads from the first page so that a deleted row cannot remain among
                        // appended pages.
                        pageNow = 1;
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
     * Changes a water order's status. On success it reloads through initWaterOrderList at the
     * current pageNow; on failure it shows the server's msg.
     */
    private void moifyWaterStatus(int position, String status) {
        showLoad("");
        RequestUtil.updateWaterOrderStatus(list_water.get(position).getOrderCode(), status, AppApplication.getInstance().getUserbean(this).getId(), new HttpResponseHandler() {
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
     * Builds the Dagger component from the app component and a module holding this activity, then
     * injects presenter and interactor.
     */
    @Override
    protected void setupActivityComponent(AppComponent appComponent) {
        DaggerHasBeenCompleteActivityComponent.builder().appComponent(appComponent).hasBeenCompleteActivityModule(new HasBeenCompleteActivityModule(this)).build().inject(this);
    }

    /**
     * Pull-down handler: every branch sets pageNow to 1, so its loader replaces the list instead
     * of appending.
     */
    @Override
    public void onRefresh() {

        if (noHas()) {
            // The shop branch waits 1000 ms on a Handler tied to the calling thread's looper
            // before resetting the page and asking the presenter again.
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
            // Ends the spring animation as soon as the request is issued; the loader's callbacks
            // call onFinishFreshAndLoad again when the response arrives.
            springView.onFinishFreshAndLoad();
        } else if (TextUtils.equals(mtype, "109-life_company")) {
            pageNow = 1;
            initCleanOrderlist();
            springView.onFinishFreshAndLoad();
        } else if (TextUtils.equals(mtype, "109-clean")) {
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
        } else {
            pageNow = 1;
            initWaterOrderList();
            springView.onFinishFreshAndLoad();
        }
    }

    /**
     * Pull-up handler: each branch adds one to pageNow so that its loader appends. For example, a
     * list showing page 1 requests page 2.
     */
    @Override
    public void onLoadmore() {

        if (noHas()) {
            // The shop branch delays 2000 ms here, against 1000 ms for refresh, and ends the
            // spring animation itself.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    pageNow = pageNow + 1;
                    presenter.obtainShopOrderInfo(getBaseContext(), interactor, state, mtype, String.valueOf(uid), pageNow);
                    springView.onFinishFreshAndLoad();
                }
            }, 2000);

        } else if (TextUtils.equals(mtype, "105")) {
            // These branches do not end the animation here; they rely on the loader's onSuccess or
            // onFailure to do it.
            pageNow = pageNow + 1;
            initXiyiOrderList();
        } else if (TextUtils.equals(mtype, "109-life_company")) {
            pageNow = pageNow + 1;
            initCleanOrderlist();
        } else if (TextUtils.equals(mtype, "109-clean")) {
            pageNow = pageNow + 1;
            initCleanOrderlist();
        } else if (yesHas()) {
            pageNow = pageNow + 1;
            initOtherOrderlist();
        } else if (TextUtils.equals(mtype, "91")) {
            pageNow = pageNow + 1;
            initExpressOrderlist();
        } else {
            pageNow = pageNow + 1;
            initWaterOrderList();
        }
    }


    private void deleteOrder(String order_code) {
        // The loading dialog is closed in both callbacks.
        showLoad("");
        // Reloads through initWaterOrderList from page 1.
        RequestUtil.deleteWaterOrder(order_code, 2, Integer.parseInt(uid), new HttpResponseHandler() {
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
     * Posts an express status change. from 1 adds express_number; any other from omits it.
     */
    private void updateExpressOrderState(int position, final int status, String express_number, int from) {

        showLoad("");
        Map<String, Object> params = new HashMap<String, Object>();
        params.put("uid", uid + "");
        params.put("order_code", expressOrderDataList.get(position).order_code + "");
        params.put("status", status + "");
        // For example, onFeekback passes from 1 with the dialog text, which is sent; onFinish
        // passes from 2, so its "1111" is not sent.
        if (from == 1) {
            params.put("express_number", express_number + "");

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
                        // The "data" field must parse as a JSON object. If it does not, the
                        // JSONException is caught and the toast and reload below are skipped even
                        // though success was true.
                        String data1 = data.getString("data");
                        JSONObject jsonObject = new JSONObject(data1);
                        // Only status 2 reacts, with a toast and setUpData at the current pageNow.
                        if (status == 2) {
                            showToast("快递完成");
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

    //删除存取快递订单
    private void deleteExpressOrder(int position) {
        // Deletes an express order without a loading dialog. On "true" it resets to page 1 and
        // reloads; on "false" it shows the server's msg.
        RequestUtil.deleteExpressOrder(Integer.parseInt(uid), expressOrderDataList.get(position).order_code, 2, new HttpResponseHandler() {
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
     * Reloads after a child screen closes, matching first on request 200 with RESULT_OK, then on
     * resultCode 10 from any request.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Water detail path: the reload keeps whatever pageNow currently holds.
        if (requestCode == 200 && resultCode == RESULT_OK) {
            Log.e("onActivityResult", " onActivityResultdeleter_refresh");
            initWaterOrderList();

        } else if (resultCode == 10) {
            // Any child that finishes with result code 10 triggers setUpData for the current
            // mtype, whatever request code it was started with.
            setUpData();
        }


    }


    /**
     * Deletes an other-service order by the row's order_code. On "true" it resets to page 1 and
     * reloads; on "false" it shows the server's msg.
     */
    private void deleteOtherOrder(int position) {


        RequestUtil.deleteOtherOrder(otherOrderDataList.get(position).order_code, Integer.parseInt(uid), 2, new HttpResponseHandler() {
            @Override
            public void onSuccess(String content) {
                super.onSuccess(content);
                Log.e("selectMasterTimeList", content);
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

    private void deleteCleanOrder(int position) {


        // Sends from as the third argument, as the cleaning loader does.
        RequestUtil.deleteCleanOrder(cleanOrderList.get(position).order_code, Integer.parseInt(uid), from, new HttpResponseHandler() {
            @Override
            public void onSuccess(String content) {
                super.onSuccess(content);
                Log.e("selectMasterTimeList", content);
                try {
                    JSONObject jsonObject = new JSONObject(content);
                    String success = jsonObject.getString("success");
                    String msg = jsonObject.getString("msg");
                    // Reading "data" throws when the key is absent. The catch then swallows it, so
                    // neither the toast nor finish happens, even on success.
                    String data = jsonObject.getString("data");
                    if (success.equals("false")) {
                        Toast.makeText(getApplication(), msg, Toast.LENGTH_SHORT).show();
                    } else if (success.equals("true")) {
                        Toast.makeText(getApplication(), "订单删除成功", Toast.LENGTH_SHORT).show();
                        // On success this screen returns RESULT_OK to its caller and closes,
                        // instead of reloading its own list.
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

    /**
     * Bound through the generated view binder's debounced listener on imgviewback.
     */
    @OnClick(R.id.imgviewback)
    public void onViewClicked() {
        finish();
    }
}
