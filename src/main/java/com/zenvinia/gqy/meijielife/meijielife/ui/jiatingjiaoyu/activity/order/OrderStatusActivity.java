/*
 * Shows the status history of one family-education order as a pull-to-refresh list. getParam gets
 * the order code from a plain "ordercode" extra when from is 1, or otherwise from a serialized
 * Order. request() sends the code with the user id, replaces the contents of mList with the
 * returned entries and notifies StatusAdapter, which was built on that same list. Pulling down
 * repeats request().
 */
package com.zenvinia.gqy.meijielife.meijielife.ui.jiatingjiaoyu.activity.order;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.widget.ListView;

import com.liaoinstan.springview.container.DefaultFooter;
import com.liaoinstan.springview.container.DefaultHeader;
import com.liaoinstan.springview.widget.SpringView;
import com.zenvinia.gqy.meijielife.meijielife.R;
import com.zenvinia.gqy.meijielife.meijielife.ui.jiatingjiaoyu.adapter.StatusAdapter;
import com.zenvinia.gqy.meijielife.meijielife.ui.jiatingjiaoyu.base.BaseActivity;
import com.zenvinia.gqy.meijielife.meijielife.ui.jiatingjiaoyu.base.RequestHelper;
import com.zenvinia.gqy.meijielife.meijielife.ui.jiatingjiaoyu.base.ResponseListener;
import com.zenvinia.gqy.meijielife.meijielife.ui.jiatingjiaoyu.bean.Order;
import com.zenvinia.gqy.meijielife.meijielife.ui.jiatingjiaoyu.bean.OrderStatusBean;

import java.util.ArrayList;
import java.util.List;

public class OrderStatusActivity extends BaseActivity {
    /**
     * StatusAdapter holds this same list instance, so it is changed in place and never reassigned.
     */
    private List<OrderStatusBean.Status> mList;

    private Order order;
    private StatusAdapter mAdapter;
    private SpringView refresh;
    private String ordercode;
    private int from;
    private String mtype;
    private int sid;

    public OrderStatusActivity() {
        mList = new ArrayList<>();
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_list_common);
        getParam(getIntent());
        initViews();
        bindListeners();
        // The first load runs after initViews, because its callback uses mAdapter and refresh.
        request();
    }

    @Override
    protected void getParam(Intent intent) {
        from = intent.getIntExtra("from",-1);
        // Any value other than 1, including a missing extra (-1), requires the caller to pass the
        // "order" extra.
        if (from==1){
            sid = intent.getIntExtra("sid",-1);
            mtype = intent.getStringExtra("mtype");
            ordercode = intent.getStringExtra("ordercode");
        }else{
            order = (Order) intent.getSerializableExtra("order");
            ordercode = order.orderCode;
        }

    }

    @Override
    protected void initViews() {
        setAppTitle("订单状态");
        refresh = (SpringView) findViewById(R.id.refresh);
        refresh.setType(SpringView.Type.FOLLOW);
        refresh.setHeader(new DefaultHeader(mContext));
        refresh.setFooter(new DefaultFooter(mContext));

        ListView listView = (ListView) findViewById(R.id.list_view);
        listView.setDividerHeight(0);
        mAdapter = new StatusAdapter(mContext, mList);
        listView.setAdapter(mAdapter);
    }

    @Override
    protected void bindListeners() {
        super.bindListeners();
        refresh.setListener(new SpringView.OnFreshListener() {
            @Override
            public void onRefresh() {
                request();
            }

            // The whole log comes in one request, so load-more finishes at once.
            @Override
            public void onLoadmore() {
                refresh.onFinishFreshAndLoad();
            }
        });
    }

    private void request() {
        RequestHelper.request("lifeFamilyEducation/selectFamilyEducationOrderLog.htm",
                new RequestHelper.Params()
                        .add("order_code", ordercode)
                        .add("uid", String.valueOf(getUser_2().getId())),
                new ResponseListener<OrderStatusBean>(OrderStatusBean.class) {
                    @Override
                    public void onSuccess(OrderStatusBean bean) {
                        if (!bean.success) {
                            onFailure(bean.msg);
                        } else {
                            // The list is cleared before adding, so a refresh replaces the
                            // entries; a null or empty data list leaves the list empty.
                            mList.clear();
                            List<OrderStatusBean.Status> data = bean.data;
                            if (data == null || data.isEmpty()) {
                            } else {
                                mList.addAll(data);
                            }
                            mAdapter.notifyDataSetChanged();
                            // The refresh animation is ended on success here and in onFailure, so
                            // the spinner stops whatever the outcome.
                            refresh.onFinishFreshAndLoad();
                        }
                    }

                    @Override
                    public void onFailure(String message) {
                        toast(message);
                        refresh.onFinishFreshAndLoad();
                    }
                });
    }
}
