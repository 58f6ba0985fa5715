/*
 * Shows a paged list of the user's orders, with pull-to-refresh and load-more through SpringView.
 * onCreate binds the views, then builds the adapter over the shared list, loads page 1 and
 * registers this activity as the refresh listener. Refresh resets pageNow to 1 so the next
 * response replaces the list, and load-more raises it so the response is appended. Tapping an item
 * with status 4, 5 or 6 opens a web page built from its gourl; any other status opens the native
 * order detail screen.
 */
package com.zenvinia.gqy.meijielife.meijielife.ui.mine.activity;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.githang.statusbar.StatusBarCompat;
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
import com.zenvinia.gqy.meijielife.meijielife.ui.home.activity.HuoDongDetailBActivity;
import com.zenvinia.gqy.meijielife.meijielife.ui.mine.adapter.PolyhuiOrderAdapter;
import com.zenvinia.gqy.meijielife.meijielife.ui.mine.bean.PolyhuiOrders;
import com.zenvinia.gqy.meijielife.meijielife.ui.mine.bean.PolyhuiOrdersData;
import com.zenvinia.gqy.meijielife.meijielife.ui.mine.commponent.DaggerPolyhuiOrderActivityComponent;
import com.zenvinia.gqy.meijielife.meijielife.ui.mine.module.PolyhuiOrderActivityModule;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Request;

public class PolyhuiOrderActivity extends BaseActivity implements SpringView.OnFreshListener {
    @BindView(R.id.lv_polyhui_order)
    ListView lvpolyhuiorder;
    @BindView(R.id.springview_baomu)
    SpringView springviewBaomu;
    @BindView(R.id.ll_nodata)
    LinearLayout llNodata;
    @BindView(R.id.ll_hasdata)
    LinearLayout llHasdata;
    private PolyhuiOrderAdapter adapter;
    /**
     * The adapter holds this same list instance. Updates are made in place, and the list is never
     * reassigned, so notifyDataSetChanged is enough to refresh the rows.
     */
    private List<PolyhuiOrdersData> list=new ArrayList<>();
    /**
     * Page requested by getData; 1 means the response replaces the list, and higher values append
     * to it.
     */
    private int pageNow=1;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_polyhui_order);
        StatusBarCompat.setStatusBarColor(this, 0xffffffff, true);
        getHeadParentView().setVisibility(View.GONE);
        getDoingView().setVisibility(View.GONE);
        getDoingViewIv().setVisibility(View.GONE);
        // Binding must precede setUpView and setUpEvent, which use the list view and the
        // SpringView fields.
        ButterKnife.bind(this);
        getIntentData();
        setUpView();
        setUpData();
        setUpEvent();
    }

    @Override
    public void getIntentData() {

    }

    @Override
    public void setUpView() {
        adapter = new PolyhuiOrderAdapter(this, list);
        adapter.setListener(new PolyhuiOrderAdapter.AddItemClickListener() {
            @Override
            public void onItemClick(PolyhuiOrdersData data) {
                // Statuses 4, 5 and 6 open a web view at the base address plus gourl, marked with
                // from="2". Every other status opens the detail screen with the order code and the
                // whole item, which putExtra accepts only because the item is Serializable or
                // Parcelable.
                if (data.status==4||data.status==5||data.status==6){
                    Intent intent = new Intent(getApplicationContext(), HuoDongDetailBActivity.class);
                    intent.putExtra("urls", "http://www.shop.example/" + data.gourl);
                    intent.putExtra("from","2");
                    Log.e("urls", "http://www.shop.example/" + data.gourl);
                    startActivity(intent);
                }else {
                    Intent intent = new Intent(PolyhuiOrderActivity.this, PolyhuiOrderDetailsActivity.class);
                    intent.putExtra("order_code",data.orderCode);
                    intent.putExtra("polyhuiOrdersData",data);
                    startActivity(intent);
                }

            }

        });
        lvpolyhuiorder.setAdapter(adapter);
        springviewBaomu.setFooter(new DefaultFooter(this));
        springviewBaomu.setHeader(new DefaultHeader(this));
    }

    @Override
    public void setUpData() {
getData();
    }

    /**
     * A size of 0 shows the empty-state layout and hides the list container; any other size does
     * the reverse.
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
    //获取聚惠订单数据
    public void getData(){
        int uid=AppApplication.getInstance().getUserbean(this).getId();
        RequestUtil.selectPolyhuiOrders(uid,pageNow, new HttpResponseHandler() {
            @Override
            public void onSuccess(String content) {
                super.onSuccess(content);
                dismiss();

                Log.e("polydata",""+content);
                // The pull or load animation is stopped before parsing, so it ends even if parsing
                // throws.
                springviewBaomu.onFinishFreshAndLoad();
                try {
                    // Any parsing problem, including a missing data array that makes bean.data
                    // null, is caught below and leaves the list and layouts unchanged.
                    PolyhuiOrders bean = new Gson().fromJson(content, PolyhuiOrders.class);
                    // An empty page does not clear the list, so a refresh that returns no items
                    // keeps the rows already shown, and noData reflects the kept size.
                    if (bean.data.size() == 0) {
                        Toast.makeText(getApplicationContext(), "暂时没有订单", Toast.LENGTH_SHORT).show();
                        noData(list.size());

                    } else {
                        // Only page 1 clears the list. For example, page 1 with 10 items gives 10
                        // rows, and a load-more page 2 with 5 items gives 15.
                        if (pageNow == 1) {
                            list.clear();
                        }
                        list.addAll(bean.data);
                        adapter.notifyDataSetChanged();
                        noData(list.size());
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }


            }

            @Override
            public void onFailure(Request request, IOException e) {
                super.onFailure(request, e);
                dismiss();
                Log.e("onFailure",""+e.getMessage());
                // The page never goes below 1. A failed load of page 3 returns pageNow to 2, and a
                // failed refresh stays at 1.
                if (pageNow > 1) {
                    pageNow--;
                }
                springviewBaomu.onFinishFreshAndLoad();
            }
        });
    }

    @Override
    public void setUpEvent() {
        // FOLLOW makes the header and footer move with the content while it is dragged.
        springviewBaomu.setType(SpringView.Type.FOLLOW);
        springviewBaomu.setListener(this);
    }

    @Override
    protected void setupActivityComponent(AppComponent appComponent) {
        // Builds the Dagger component from the app component and a module wrapping this activity,
        // then injects into this activity.
        DaggerPolyhuiOrderActivityComponent
                .builder()
                .appComponent(appComponent)
                .polyhuiOrderActivityModule(new PolyhuiOrderActivityModule(this))
                .build().inject(this);
    }

    @OnClick(R.id.back_myfabu)
    public void onViewClicked() {
        finish();
    }
    @Override
    public void onRefresh() {
        // Resetting to 1 makes the next successful response clear the list before adding the new
        // items.
        pageNow=1;
getData();
        Log.e("onRefresh"," onRefresh");
    }

    @Override
    public void onLoadmore() {
        // The page number is incremented before the request is sent. On failure it is
        // decremented again, so the next load-more asks for the page that failed.
        pageNow++;
getData();
        Log.e("onLoadmore"," onLoadmore");
    }
}
