/*
 * Shows one kind of user coupon in a pull-to-refresh list, chosen by the type passed to the
 * constructor. The layout is inflated once in onCreate and reused by onCreateView, which binds the
 * views, reads the user id, and then configures the list, fetches coupons, and wires refresh
 * events, in that order. Each fetch replaces the shared list in full, refreshes the adapter, and
 * switches between the empty and filled panels. Pulling to refresh repeats the same fetch.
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
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.liaoinstan.springview.container.DefaultFooter;
import com.liaoinstan.springview.widget.SpringView;
import com.zenvinia.gqy.meijielife.meijielife.R;
import com.zenvinia.gqy.meijielife.meijielife.base.AppApplication;
import com.zenvinia.gqy.meijielife.meijielife.base.AppComponent;
import com.zenvinia.gqy.meijielife.meijielife.base.BaseFragment;
import com.zenvinia.gqy.meijielife.meijielife.http.HttpResponseHandler;
import com.zenvinia.gqy.meijielife.meijielife.http.RequestUtil;
import com.zenvinia.gqy.meijielife.meijielife.model.UserCouponBean;
import com.zenvinia.gqy.meijielife.meijielife.ui.mine.adapter.UserCouponAdapter;
import com.zenvinia.gqy.meijielife.meijielife.view.RecycleViewDivider;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Request;

@SuppressLint("ValidFragment")
public class UnusedCouponFragment extends BaseFragment implements SpringView.OnFreshListener {
    /**
     * The activity, inflater and root view are captured in onCreate, and onCreateView reuses that
     * same root view.
     */
    private Activity activity;
    private LayoutInflater inflater;
    private View rootView;
    @BindView(R.id.rv_myOrder)
    RecyclerView rvMyOrder;
    @BindView(R.id.ll_nodata)
    LinearLayout llNodata;
    @BindView(R.id.ll_hasdata)
    LinearLayout llHasdata;
    @BindView(R.id.springview)
    SpringView springview;
    private UserCouponAdapter adapter;
    /**
     * The adapter is built on this exact list object, so updates must mutate it in place rather
     * than reassign it.
     */
    List<UserCouponBean.DataBean> list = new ArrayList<>();
    /**
     * Starts at 1 and is only ever incremented by load-more; the fetch request never reads it.
     */
    private int pageNow = 1;
    private int uid;
    Handler myHandler;
    int type;

    /**
     * Takes arguments directly instead of a Bundle, which the ValidFragment lint suppression above
     * allows.
     */
    public UnusedCouponFragment(Handler myHandler, int type) {
        super();
        this.myHandler = myHandler;
        this.type = type;
    }


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Inflating here keeps one root view for the fragment's lifetime instead of one per
        // onCreateView call.
        initView();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // When the view is recreated, the cached root may still be attached to its old container,
        // so that container's children are removed before it is returned again.
        ViewGroup parent = (ViewGroup) rootView.getParent();
        if (parent != null) {
            parent.removeAllViewsInLayout();
        }
        ButterKnife.bind(this, rootView);
        // The user id must be set before setUpData, which sends it in the request.
        uid = AppApplication.getInstance().getUserbean(getActivity()).getId();
        setUpView();
        setUpData();
        setUpEvent();
        return rootView;
    }


    private void initView() {
        activity = getActivity();
        inflater = LayoutInflater.from(activity);
        rootView = inflater.inflate(R.layout.fragment_coupon, null);
    }

    private void setUpView() {
        springview.setFooter(new DefaultFooter(getActivity()));
        LinearLayoutManager plantLm = new LinearLayoutManager(getActivity());
        rvMyOrder.setLayoutManager(plantLm);
        rvMyOrder.addItemDecoration(new RecycleViewDivider(getActivity(), 0, 20, getResources().getColor(R.color.activity_home_lineMoudle)));
        adapter = new UserCouponAdapter(getActivity(), type, list);
        rvMyOrder.setAdapter(adapter);

    }

    private void setUpData() {
        Log.e("getCouponList", " uid" + uid);
        int uptype;
        // Maps the fragment type to the request category: 300 becomes 1, 400 becomes 2, and any
        // other value, including 0, becomes 3.
        if (type == 300) {
            uptype = 1;
        } else if (type == 400) {
            uptype = 2;
        } else {
            uptype = 3;
        }
        RequestUtil.getUserCouponList(uid, uptype, new HttpResponseHandler() {
            @Override
            public void onSuccess(String content) {
                super.onSuccess(content);
                // Stops the refresh or load animation before parsing, so it ends even if parsing
                // fails.
                springview.onFinishFreshAndLoad();
                Log.e("getCouponList", " getCouponList" + content);
                UserCouponBean result = new Gson().fromJson(content, UserCouponBean.class);
                // On success the list is replaced, not appended, so repeated refreshes never
                // duplicate entries.
                if (result.isSuccess()) {
                    list.clear();
                    list.addAll(result.getData());
                    adapter.notifyDataSetChanged();
                    noData(list.size());
                } else {
                    // A failed result shows the empty panel but leaves the old list items in the
                    // adapter.
                    noData(0);
                }
            }

            @Override
            public void onFailure(Request request, IOException e) {
                super.onFailure(request, e);
                springview.onFinishFreshAndLoad();
                // On a network failure the list and panels stay as they were; only the spinner is
                // stopped.
                dismiss();
            }
        });

    }

    /**
     * Any size of zero shows the no-data panel, and any other size shows the list panel.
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

    private void setUpEvent() {
        // Set after setUpData has started the request; the listener registration below routes pull
        // gestures to onRefresh and onLoadmore.
        springview.setType(SpringView.Type.FOLLOW);
        springview.setListener(this);
    }


    @Override
    protected void setupActivityComponent(AppComponent appComponent) {

    }

    @Override
    public void onRefresh() {
        // Refresh just re-runs the full fetch, which clears and refills the list.
        setUpData();
        Log.e("onRefresh", " onRefresh");
    }

    @Override
    public void onLoadmore() {
        // After a 2-second delay on the main thread, advances pageNow and ends the loading
        // animation, without fetching or changing the list.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                pageNow += 1;
                Message msg = new Message();
                msg.what = 108;
                msg.obj = pageNow;
                springview.onFinishFreshAndLoad();
            }
        }, 2000);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }
}
