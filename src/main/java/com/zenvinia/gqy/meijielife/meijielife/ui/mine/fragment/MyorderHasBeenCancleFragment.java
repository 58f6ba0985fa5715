/*
 * Shows a paged list of orders in a RecyclerView inside a SpringView. It does not load data
 * itself; every request goes as a Message to the Handler passed to the constructor. onCreate
 * inflates the layout once, and onCreateView binds the views and gives the shared list field to
 * the adapter. The handler's owner answers by calling updateAdapter, either with a page of results
 * or with a row position to drop. Load-more bumps pageNow and asks for that page with message 108.
 */
package com.zenvinia.gqy.meijielife.meijielife.ui.mine.fragment;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.liaoinstan.springview.container.DefaultFooter;
import com.liaoinstan.springview.widget.SpringView;
import com.zenvinia.gqy.meijielife.meijielife.R;
import com.zenvinia.gqy.meijielife.meijielife.base.AppComponent;
import com.zenvinia.gqy.meijielife.meijielife.base.BaseFragment;
import com.zenvinia.gqy.meijielife.meijielife.model.MyOrderBean;
import com.zenvinia.gqy.meijielife.meijielife.ui.mine.adapter.MyorderAdapter;
import com.zenvinia.gqy.meijielife.meijielife.util.DialogManager;

import java.util.ArrayList;
import java.util.List;

/**
 * 已取消
 */
public class MyorderHasBeenCancleFragment extends BaseFragment implements SpringView.OnFreshListener  {
    @BindView(R.id.rv_myOrder)
    RecyclerView rvMyOrder;
    @BindView(R.id.ll_nodata)
    LinearLayout llNodata;
    @BindView(R.id.ll_hasdata)
    LinearLayout llHasdata;
    @BindView(R.id.springview)
    SpringView springview;
    private LayoutInflater inflater;
    private View rootView;
    private MyorderAdapter adapter;
    private Activity activity;
    /**
     * updateAdapter changes this list in place and then notifies the adapter, which received it in
     * setUpData.
     */
    List<MyOrderBean.DataBean> list = new ArrayList<>();
    /**
     * Starts at 1 and only grows, in onLoadmore, because onRefresh is empty. Once it is above 1,
     * updateAdapter appends results instead of replacing the list.
     */
    private int pageNow = 1;
    /**
     * Receives every message this fragment sends; the what value tells the receiver which action
     * is meant.
     */
    private Handler myHandler;
    @SuppressLint("ValidFragment")
    public MyorderHasBeenCancleFragment(Handler myHandler) {
            this.myHandler = myHandler;
    }
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Inflating here rather than in onCreateView keeps one root view for the fragment's whole
        // life, and each onCreateView call reuses it.
        initView();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The cached root may still be attached to a container from an earlier onCreateView;
        // removeAllViewsInLayout on that parent detaches it so it can be returned again.
        ViewGroup parent = (ViewGroup) rootView.getParent();
        if (parent != null)
            parent.removeAllViewsInLayout();
        // Binding has to come before setUpView, which uses springview and rvMyOrder.
        ButterKnife.bind(this, rootView);
        setUpView();
        setUpData();
        setUpEvent();
        return rootView;
    }

    private void initView() {
        activity = getActivity();
        inflater = LayoutInflater.from(activity);
        // Inflated with a null parent, so the root element's layout params are not applied until
        // the view is attached.
        rootView = inflater.inflate(R.layout.fragment_my_order, null);
    }

    private void setUpView() {
        springview.setFooter(new DefaultFooter(getActivity()));
        LinearLayoutManager plantLm = new LinearLayoutManager(getActivity());
        rvMyOrder.setLayoutManager(plantLm);
        // This fragment passes 400 here, while the other two fragments in this package pass 300
        // and 500.
        adapter = new MyorderAdapter(getActivity(), 400);
        rvMyOrder.setAdapter(adapter);
    }

    /**
     * A size of zero shows the empty layout and hides the list layout; any other size does the
     * reverse. updateAdapter calls it with the size of the whole list.
     */
    public void noData(int size){
        if (size == 0){
            llNodata.setVisibility(View.VISIBLE);
            llHasdata.setVisibility(View.GONE);
        }else {
            llNodata.setVisibility(View.GONE);
            llHasdata.setVisibility(View.VISIBLE);
        }
    }

    private void setUpData() {
        // The adapter is handed the list while it is still empty; rows appear only after
        // updateAdapter fills it.
        adapter.setList(list);
        adapter.notifyDataSetChanged();
    }

    /**
     * On page 1 the list is replaced, and on later pages the results are appended. For example,
     * with pageNow = 2, ten existing orders plus five results gives fifteen. The empty view then
     * follows the whole list, so an empty later page keeps the rows already loaded.
     */
    public void updateAdapter(List<MyOrderBean.DataBean> resultDataList) {
        if (pageNow > 1){
            list.addAll(resultDataList);
            adapter.notifyDataSetChanged();
        }else {
            list.clear();
            list.addAll(resultDataList);
            adapter.notifyDataSetChanged();
        }
        // For example, if page 1 returned nothing, size 0 shows llNodata and hides llHasdata.
        noData(list.size());
    }

    private void setUpEvent() {
        // setListener(this) sends the SpringView's pull gestures to onRefresh and onLoadmore
        // below.
        springview.setType(SpringView.Type.FOLLOW);
        springview.setListener(this);
        adapter.setOnItemClickLitener(new MyorderAdapter.OnItemClickLitener() {

            @Override
            public void onItemComment(int position, int id) {

            }

            @Override
            public void onCancleOrder(int position, int id) {

            }

            @Override
            public void onOrderAgain(int position, int id , int mtype) {
                // Order-again request: what 106, with the order id boxed into obj, the row
                // position in arg1 and mtype in arg2.
                Message msg = new Message();
                msg.what = 106;
                msg.obj = id;
                msg.arg1 = position;
                msg.arg2 = mtype;
                myHandler.sendMessage(msg);
            }

            @Override
            public void onItemDelete(final int position, final int oid) {
                // The message is sent only if the user confirms in the dialog. position and oid
                // are final so the listener can capture them.
                DialogManager.createOrderDialog(getActivity(), "确定删除本条订单？", new DialogManager.OnCreateOrderListener() {
                    @Override
                    public void onOk() {
                        Message msg = new Message();
                        // Delete request: what 105, with the order id in obj and the row position
                        // in arg1.
                        msg.what = 105;
                        msg.obj = oid;
                        msg.arg1 = position;
                        myHandler.sendMessage(msg);
                    }
                });
            }
        });
    }

    /**
     * Overload for a removed row. position must be within list, or ArrayList.remove throws
     * IndexOutOfBoundsException. noData is not called here.
     */
    public void updateAdapter(int position) {
        list.remove(position);
        adapter.notifyDataSetChanged();
    }


    @Override
    protected void setupActivityComponent(AppComponent appComponent) {
    }

    @Override
    public void onRefresh() {

    }

    @Override
    public void onLoadmore() {
        // new Handler() posts to the calling thread's Looper. After 2000 ms, pageNow advances and
        // the footer closes; for example, pageNow 1 becomes 2 and message 108 carries 2 in obj.
        new Handler().postDelayed(new Runnable() {
            public void run() {
                pageNow++;
                Message msg = new Message();
                msg.what = 108;
                msg.obj = pageNow;
                myHandler.sendMessage(msg);
                // Ends the load-more animation as soon as the request is sent, not when
                // updateAdapter later delivers results.
                springview.onFinishFreshAndLoad();
            }
        }, 2000);
    }
}
