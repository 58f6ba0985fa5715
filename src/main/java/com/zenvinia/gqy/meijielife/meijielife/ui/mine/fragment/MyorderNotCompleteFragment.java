/*
 * Shows a paged order list in a RecyclerView inside a SpringView and reports user actions as
 * Messages to the Handler passed in. onCreate inflates one root view, and onCreateView binds it
 * and gives the shared list to the adapter. The handler's owner calls updateAdapter with a page of
 * results or a removed position. Of the row actions, only cancel does anything here, sending what
 * 103; load-more sends 104 with the next page number.
 */
package com.zenvinia.gqy.meijielife.meijielife.ui.mine.fragment;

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

import java.util.ArrayList;
import java.util.List;

/**
 * 未完成
 */
public class MyorderNotCompleteFragment extends BaseFragment implements SpringView.OnFreshListener {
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
     * updateAdapter fills and trims this list in place, then notifies the adapter that received it
     * in setUpData.
     */
    List<MyOrderBean.DataBean> list = new ArrayList<>();
    /**
     * Begins at 1 and only increases, in onLoadmore; above 1, updateAdapter appends results
     * instead of replacing them.
     */
    private int pageNow = 1;
    private Handler myHandler;
    /**
     * The no-argument constructor lets the system re-create this fragment after process death.
     */
    public MyorderNotCompleteFragment() {
    }

    public MyorderNotCompleteFragment(Handler myHandler) {
            this.myHandler = myHandler;
    }
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A single inflation here means every onCreateView returns the same root view.
        initView();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Detaches the reused root from an earlier container before it is returned again.
        ViewGroup parent = (ViewGroup) rootView.getParent();
        if (parent != null)
            parent.removeAllViewsInLayout();
        // Must run before setUpView, which uses the bound springview and rvMyOrder.
        ButterKnife.bind(this, rootView);
        setUpView();
        setUpData();
        setUpEvent();
        return rootView;
    }

    private void initView() {
        activity = getActivity();
        inflater = LayoutInflater.from(activity);
        rootView = inflater.inflate(R.layout.fragment_my_order, null);
    }

    private void setUpView() {
        springview.setFooter(new DefaultFooter(getActivity()));
        LinearLayoutManager plantLm = new LinearLayoutManager(getActivity());
        rvMyOrder.setLayoutManager(plantLm);
        // This fragment passes 500 here; the other two fragments pass 300 and 400.
        adapter = new MyorderAdapter(getActivity(), 500);
        rvMyOrder.setAdapter(adapter);
    }

    private void setUpData() {
        adapter.setList(list);
        adapter.notifyDataSetChanged();
    }

    /**
     * Shows the empty layout when size is zero. updateAdapter calls it with the size of the whole
     * list.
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

    /**
     * On page 1 the list is replaced, and on later pages the results are appended. The empty view
     * then follows the whole list, so an empty later page keeps the rows already loaded.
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
        noData(list.size());
    }

    private void setUpEvent() {
        springview.setType(SpringView.Type.FOLLOW);
        // Gives the SpringView's pull gestures to onRefresh and onLoadmore below.
        springview.setListener(this);
        adapter.setOnItemClickLitener(new MyorderAdapter.OnItemClickLitener() {

            @Override
            public void onItemComment(int position, int id) {

            }

            @Override
            public void onCancleOrder(int position, int oid) {
                // Cancel request with no confirmation dialog: what 103, with the order id in obj
                // and the row position in arg1.
                Message msg = new Message();
                msg.what = 103;
                msg.obj = oid;
                msg.arg1 = position;
                myHandler.sendMessage(msg);
            }

            @Override
            public void onOrderAgain(int position, int id ,int mtype) {
            }

            @Override
            public void onItemDelete(final int position, final int oid) {

            }
        });
    }

    /**
     * Removes a row at position, which must be within list, or ArrayList.remove throws
     * IndexOutOfBoundsException. noData is not re-run.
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
        // After 2000 ms on the calling thread's Looper, pageNow increments (1 becomes 2) and
        // message 104 sends the new page in obj.
        new Handler().postDelayed(new Runnable() {
            public void run() {
                pageNow++;
                Message msg = new Message();
                msg.what = 104;
                msg.obj = pageNow;
                myHandler.sendMessage(msg);
                // Ends the load-more animation once the request is sent, without waiting for
                // results.
                springview.onFinishFreshAndLoad();
            }
        }, 2000);
    }
}
