/*
 * Shows a paged order list in a RecyclerView inside a SpringView and turns user actions into
 * Messages for the Handler given to the constructor. The layout is inflated once in onCreate, and
 * onCreateView binds the views and hands the shared list to the adapter. The handler's owner feeds
 * data back through updateAdapter, with a page of results or a position to remove. Tapping comment
 * opens a comment screen for the tapped order directly; order-again, delete and load-more go
 * through the handler with what values 102, 101 and 107.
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
import com.zenvinia.gqy.meijielife.meijielife.util.DialogManager;
import com.zenvinia.gqy.meijielife.meijielife.util.NavigationManager;

import java.util.ArrayList;
import java.util.List;

public class MyorderHasBeenCompletedFragment extends BaseFragment implements SpringView.OnFreshListener {
    @BindView(R.id.rv_myOrder)
    RecyclerView rvMyOrder;
    @BindView(R.id.springview)
    SpringView springview;
    @BindView(R.id.ll_nodata)
    LinearLayout llNodata;
    @BindView(R.id.ll_hasdata)
    LinearLayout llHasdata;
    private LayoutInflater inflater;
    private View rootView;
    private MyorderAdapter adapter;
    private Activity activity;
    /**
     * Changed in place by updateAdapter and read by position in onItemComment; the adapter
     * receives it in setUpData.
     */
    List<MyOrderBean.DataBean> list = new ArrayList<>();
    /**
     * Set to the most recent page passed to updateAdapter, whether that page was appended or
     * replaced the list.
     */
    public List<MyOrderBean.DataBean> resultDataList;
    /**
     * Starts at 1 and is only incremented, in onLoadmore; values above 1 make updateAdapter append
     * instead of replace.
     */
    private int pageNow = 1;
    private Handler myHandler;
    public MyorderHasBeenCompletedFragment(Handler myHandler) {
            this.myHandler = myHandler;
    }
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Inflating here gives one root view that each later onCreateView call reuses.
        initView();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // A reused root may still sit in an old container; removing the parent's children frees it
        // to be returned again.
        ViewGroup parent = (ViewGroup) rootView.getParent();
        if (parent != null)
            parent.removeAllViewsInLayout();
        // Binding must precede setUpView, which configures springview and rvMyOrder.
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
        // This fragment passes 300 here; the other two fragments in this package pass 400 and 500.
        adapter = new MyorderAdapter(getActivity(), 300);
        rvMyOrder.setAdapter(adapter);
    }

    private void setUpData() {
        adapter.setList(list);
        adapter.notifyDataSetChanged();
    }

    /**
     * On page 1 the list is replaced, and on later pages the results are appended. On later pages
     * the empty view is toggled by the size of the whole list, so an empty later page keeps the
     * rows already loaded visible.
     */
    public void updateAdapter(List<MyOrderBean.DataBean> resultDataList) {
        this.resultDataList = resultDataList;
        if (pageNow > 1){
            list.addAll(resultDataList);
            adapter.notifyDataSetChanged();
            noData(list.size());
        }else {
            list.clear();
            list.addAll(resultDataList);
            adapter.notifyDataSetChanged();
            // On page 1 the list now holds exactly this page, so this size equals list.size().
            noData(resultDataList.size());
        }
    }

    private void setUpEvent() {
        springview.setType(SpringView.Type.FOLLOW);
        // Routes the SpringView's pull gestures to onRefresh and onLoadmore below.
        springview.setListener(this);
        adapter.setOnItemClickLitener(new MyorderAdapter.OnItemClickLitener() {

            @Override
            public void onItemComment(int position, int id) {
                // Looks up the order by adapter position in list, so the position must still match
                // list after any removals.
                MyOrderBean.DataBean vo = list.get(position);
                NavigationManager.startCommentOrder(getActivity(), vo);
            }

            @Override
            public void onCancleOrder(int position, int id) {

            }

            @Override
            public void onOrderAgain(int position, int id ,int mtype) {
                Message msg = new Message();
                // Order-again request: what 102, with the id in obj, the position in arg1 and
                // mtype in arg2.
                msg.what = 102;
                msg.obj = id;
                msg.arg1 = position;
                msg.arg2 = mtype;
                myHandler.sendMessage(msg);
            }

            @Override
            public void onItemDelete(final int position, final int oid) {
                // Delete is sent only after the user confirms; final position and oid are captured
                // by the listener.
                DialogManager.createOrderDialog(getActivity(), "确定删除本条订单？", new DialogManager.OnCreateOrderListener() {
                    @Override
                    public void onOk() {
                        Message msg = new Message();
                        msg.what = 101;
                        msg.obj = oid;
                        msg.arg1 = position;
                        myHandler.sendMessage(msg);
                    }
                });
            }
        });
    }

    /**
     * Removes one row after a delete. position must be inside list, or ArrayList.remove throws
     * IndexOutOfBoundsException. The empty view is left as it is.
     */
    public void updateAdapter(int position) {
        list.remove(position);
        adapter.notifyDataSetChanged();
    }

    public void noData(int size){
        if (size == 0){
            llNodata.setVisibility(View.VISIBLE);
            llHasdata.setVisibility(View.GONE);
        }else {
            llNodata.setVisibility(View.GONE);
            llHasdata.setVisibility(View.VISIBLE);
        }
    }

    @Override
    protected void setupActivityComponent(AppComponent appComponent) {
    }

    @Override
    public void onRefresh() {

    }

    @Override
    public void onLoadmore() {
        // After 2000 ms on the current thread's Looper, pageNow goes up by one (for example 1 to
        // 2) and message 107 carries the new page in obj.
        new Handler().postDelayed(new Runnable() {
            public void run() {
                pageNow++;
                Message msg = new Message();
                msg.what = 107;
                msg.obj = pageNow;
                myHandler.sendMessage(msg);
                // The footer closes right after the request is sent, before any results come back
                // through updateAdapter.
                springview.onFinishFreshAndLoad();
            }
        }, 2000);
    }
}
