/*
 * Shows the user's coupons in one list whose kind depends on the type given to the constructor.
 * The view is inflated once in onCreate and reused by onCreateView, which binds fields, reads uid,
 * then runs setUpView, setUpData and setUpEvent in that order, because the later steps use the
 * adapter the first one creates. Each load requests the whole list and replaces its rows. Deleting
 * a coupon removes its row locally once the server confirms. onRefresh reloads the list, while
 * onLoadmore only advances a counter and ends the footer animation after a delay.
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
import com.zenvinia.gqy.meijielife.meijielife.model.CounponBean;
import com.zenvinia.gqy.meijielife.meijielife.ui.mine.adapter.CouponAdapter;
import com.zenvinia.gqy.meijielife.meijielife.view.RecycleViewDivider;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Request;

import org.json.JSONException;
import org.json.JSONObject;

@SuppressLint("ValidFragment")
public class HasPulishCouponFragment extends BaseFragment implements SpringView.OnFreshListener {

    private Activity activity;
    @BindView(R.id.springview)
    SpringView springview;
    private View rootView;
    private LayoutInflater inflater;
    @BindView(R.id.rv_myOrder)
    RecyclerView rvMyOrder;
    private int uid;
    private CouponAdapter adapter;
    List<CounponBean.DataBean> list = new ArrayList<>();
    private int pageNow = 1;
    Handler myHandler;
    /**
     * Caller's coupon category: setUpData maps it to a request type and the adapter receives the
     * raw value.
     */
    int type;

    @SuppressLint("ValidFragment")
    public HasPulishCouponFragment(Handler handler, int type) {
        this.myHandler = handler;
        this.type = type;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initView();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // A reused rootView may still be inside its old container; removing that parent's children
        // detaches it so it can be returned again.
        ViewGroup p= (ViewGroup) rootView.getParent();
        if (p != null) {
            p.removeAllViewsInLayout();
        }
        ButterKnife.bind(this, rootView);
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
        rvMyOrder.addItemDecoration(new RecycleViewDivider(getActivity(), LinearLayoutManager.HORIZONTAL, 20, getResources().getColor(R.color.activity_home_lineMoudle)));
        adapter = new CouponAdapter(getActivity(), type, list);
        rvMyOrder.setAdapter(adapter);
    }

    private void setUpData() {
        Log.e("getCouponList", " uid" + uid);

        int upType;
        // For example, type 400 sends request type 1, and 401 or any other value sends 2.
        if (type == 400) {
            upType = 1;
        } else upType = 2;

        RequestUtil.getCouponList(uid, upType, 0, new HttpResponseHandler() {
            @Override
            public void onSuccess(String content) {
                super.onSuccess(content);
                springview.onFinishFreshAndLoad();
                Log.e("getCouponList", " getCouponList" + content);
                CounponBean result = new Gson().fromJson(content, CounponBean.class);
                // An empty data list leaves the rows already shown in place; a non-empty one
                // replaces the whole list with it.
                if (result.getData().size() != 0) {
                    list.clear();
                    list.addAll(result.getData());
                    adapter.notifyDataSetChanged();
                }
            }

            @Override
            public void onFailure(Request request, IOException e) {
                super.onFailure(request, e);
                springview.onFinishFreshAndLoad();
                dismiss();
            }
        });
    }


    private void setUpEvent() {
        springview.setType(SpringView.Type.FOLLOW);
        springview.setListener(this);
        adapter.setOnItemClickLitener(new CouponAdapter.OnItemClickLitener() {

            // The adapter's listener needs these comment, cancel and reorder callbacks, but this
            // list acts only on deletion.
            @Override
            public void onItemComment(int position, int oid) {
            }

            @Override
            public void onCancleOrder(int position, int oid) {
            }

            @Override
            public void onOrderAgain(int position, int oid, int mtype) {

            }

            @Override
            public void onItemDelete(final int position, int oid) {
                showLoad("");
                RequestUtil.deleteCouponList(oid, new HttpResponseHandler() {
                    @Override
                    public void onSuccess(String content) {
                        super.onSuccess(content);
                        dismiss();
                        Log.e("onItemDelete", " onItemDelete" + content);
                        try {
                            JSONObject object = new JSONObject(content);
                            boolean issuccess = object.getBoolean("success");
                            if (issuccess) {
                                // The row is removed locally, with no new list request, so other
                                // rows keep their place.
                                list.remove(position);
                                Log.e("onItemDelete", " onItemDelete" + position);
                                adapter.notifyDataSetChanged();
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
        });
    }

    @Override
    protected void setupActivityComponent(AppComponent appComponent) {

    }

    @Override
    public void onRefresh() {
        setUpData();
        Log.e("onRefresh", " onRefresh");
    }

    @Override
    public void onLoadmore() {
        // After two seconds, on a Handler bound to the calling thread's looper, this increments
        // pageNow and ends the footer animation; no request is made and no rows are added.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                pageNow = pageNow + 1;
                Message message = new Message();
                message.what = 108;
                message.obj = pageNow;
                springview.onFinishFreshAndLoad();
            }
        }, 2000);
    }
}
