/*
 * Lists the user's tutoring orders page by page in a pull-to-refresh list, and lets each row open
 * the detail screen, dial the parent or delete the order. mList is the same list the OrderAdapter
 * shows, so every change to it is followed by notifyDataSetChanged. The page field drives paging.
 * Pull-down and onResume reset it to 1 and replace the list, pull-up increments it and appends,
 * and a failed load steps it back. A deletion removes the row locally once the server confirms it.
 */
package com.zenvinia.gqy.meijielife.meijielife.ui.jiatingjiaoyu.activity.shop;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ListView;

import com.liaoinstan.springview.container.DefaultFooter;
import com.liaoinstan.springview.container.DefaultHeader;
import com.liaoinstan.springview.widget.SpringView;
import com.zenvinia.gqy.meijielife.meijielife.R;
import com.zenvinia.gqy.meijielife.meijielife.ui.jiatingjiaoyu.activity.shop.adapter.OrderAdapter;
import com.zenvinia.gqy.meijielife.meijielife.ui.jiatingjiaoyu.adapter.OnItemClickListener;
import com.zenvinia.gqy.meijielife.meijielife.ui.jiatingjiaoyu.base.BaseActivity;
import com.zenvinia.gqy.meijielife.meijielife.ui.jiatingjiaoyu.base.RequestHelper;
import com.zenvinia.gqy.meijielife.meijielife.ui.jiatingjiaoyu.base.ResponseListener;
import com.zenvinia.gqy.meijielife.meijielife.ui.jiatingjiaoyu.bean.Bean;
import com.zenvinia.gqy.meijielife.meijielife.ui.jiatingjiaoyu.bean.Order;
import com.zenvinia.gqy.meijielife.meijielife.ui.jiatingjiaoyu.bean.OrdersBean;
import com.zenvinia.gqy.meijielife.meijielife.util.DialogManager;
import com.zenvinia.gqy.meijielife.meijielife.util.StatusBarUtil;
import com.zenvinia.gqy.meijielife.meijielife.util.SystemBarTintManager;

import java.util.ArrayList;
import java.util.List;

/**
 * 预约订单列表
 */
public class OrdersActivity extends BaseActivity {

    private SpringView refresh;
    private OrderAdapter mAdapter;
    /**
     * This instance is handed to the adapter in initViews, so it is only ever mutated, never
     * reassigned.
     */
    private List<Order> mList = new ArrayList<>();
    /**
     * A 1-based page number, sent as pageNow.
     */
    private int page = 1;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_list_common);
        SystemBarTintManager tintManager = new SystemBarTintManager(this);
        tintManager.setStatusBarTintEnabled(true);
        tintManager.setStatusBarTintResource(R.color.white);//通知栏所需颜色
        StatusBarUtil.setStatusBarLightMode(this);
        getParam(getIntent());
        initViews();
        bindListeners();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // onResume runs after onCreate and again each time the user returns, for example from the
        // detail screen. The first load therefore happens here, and the list is rebuilt from page
        // 1 every time.
        page = 1;
        request();
    }

    @Override
    protected void getParam(Intent intent) {

    }

    @Override
    protected void initViews() {
        setAppTitle("查看订单");

        refresh = (SpringView) findViewById(R.id.refresh);
        refresh.setType(SpringView.Type.FOLLOW);
        refresh.setHeader(new DefaultHeader(mContext));
        refresh.setFooter(new DefaultFooter(mContext));

        ListView listView = (ListView) findViewById(R.id.list_view);
        mAdapter = new OrderAdapter(mContext, mList);
        listView.setAdapter(mAdapter);
    }

    @Override
    protected void bindListeners() {
        super.bindListeners();
        refresh.setListener(new SpringView.OnFreshListener() {
            @Override
            public void onRefresh() {
                page = 1;
                request();
            }

            @Override
            public void onLoadmore() {
                // The page is incremented before the request. If the request fails, onFailure
                // undoes the increment.
                page++;
                request();
            }
        });

        mAdapter.setOnItemClickListener(new OnItemClickListener<Order>() {
            @Override
            public void onClick(View view, int position, Order order) {
                Intent intent = new Intent(mContext, OrderActivity.class);
                // Only "item" is passed, without "from", so OrderActivity takes its non-1 branch
                // and reads the order code from this Order.
                intent.putExtra("item", order);
                startActivity(intent);
            }
        });

        mAdapter.setOnContactClickListener(new OnItemClickListener<Order>() {
            @Override
            public void onClick(View view, int position, Order order) {
                Intent intentTel = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + order.tel));
                intentTel.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(intentTel);
            }
        });

        mAdapter.setOnDeleteClickListener(new OnItemClickListener<Order>() {
            @Override
            public void onClick(View view, int position, final Order order) {
                DialogManager.createOrderDialog(mContext, "确定要删除此订单", new DialogManager.OnCreateOrderListener() {
                    @Override
                    public void onOk() {
                        requestDelete(order);
                    }
                }).show();
            }
        });
    }

    private void requestDelete(final Order order) {
        RequestHelper.Params params = new RequestHelper.Params()
                .add("uid", String.valueOf(getUser_2().getId()))
                .add("type", "2")
                .add("order_code", order.orderCode);
        RequestHelper.request("lifeFamilyEducation/deleteFamilyEducationOrder.htm", params, new ResponseListener<Bean>(Bean.class) {
            @Override
            public void onSuccess(Bean bean) {
                if (bean.success) {
                    OrdersActivity.this.toast(bean.msg);
                    // List.remove(Object) drops the first element equal to the tapped order. The
                    // page number and the other rows are left as they are, with no reload.
                    OrdersActivity.this.mList.remove(order);
                    OrdersActivity.this.mAdapter.notifyDataSetChanged();
                } else
                    onFailure(bean.msg);
            }

            @Override
            public void onFailure(String message) {
                OrdersActivity.this.toast(message);
            }
        });
    }

    /**
     * The type and status values are fixed filters, and the same pair is sent in the order web
     * link built by ShopIndexActivity.
     */
    private void request() {
        RequestHelper.Params params = new RequestHelper.Params()
                .add("uid", String.valueOf(getUser_2().getId()))
                .add("type", "2")
                .add("status", "2")
                .add("pageNow", String.valueOf(page));
        RequestHelper.request("lifeFamilyEducation/selectFamilyEducationOrder.htm", params, new ResponseListener<OrdersBean>(OrdersBean.class) {
            @Override
            public void onSuccess(OrdersBean ordersBean) {
                if (ordersBean.success) {
                    // Page 1 clears the list first, so a refresh replaces the contents while later
                    // pages append. For example, after two load-mores page is 3, and a pull-down
                    // sets it back to 1 and empties the list before filling it.
                    if (page == 1)
                        mList.clear();
                    // A null or empty page appends nothing but still stops the spinner, and page
                    // stays advanced. If page 3 comes back empty, the next load-more asks for page
                    // 4.
                    if (ordersBean.data != null && !ordersBean.data.isEmpty())
                        mList.addAll(ordersBean.data);
                    mAdapter.notifyDataSetChanged();
                    // Both the success path and the failure path must stop the header and footer
                    // animation, or the list stays stuck in its refreshing state.
                    refresh.onFinishFreshAndLoad();
                } else
                    onFailure(ordersBean.msg);
            }

            @Override
            public void onFailure(String msg) {
                toast(msg);
                refresh.onFinishFreshAndLoad();
                // Stepping back lets the next load-more retry the same page. The clamp keeps a
                // failed first-page load at 1: 1 becomes 0 and is reset to 1, while a failed load
                // of page 3 returns page to 2.
                page--;
                if (page < 1)
                    page = 1;
            }
        });
    }
}
