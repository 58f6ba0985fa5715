/*
 * Lists a shop's coupons and lets the user claim them. onCreate styles the status bar, reads the
 * user id and shop id, requests the coupon list, builds the RecyclerView adapter over the shared
 * list and registers the claim callback. Results arrive asynchronously and replace the contents of
 * list in place; the adapter shows them after notifyDataSetChanged. A successful claim calls
 * setUpData again, so the list is fetched again to show the new state.
 */
package com.zenvinia.gqy.meijielife.meijielife.ui.jiazheng.activity;

import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.liaoinstan.springview.widget.SpringView;
import com.zenvinia.gqy.meijielife.meijielife.R;
import com.zenvinia.gqy.meijielife.meijielife.base.AppApplication;
import com.zenvinia.gqy.meijielife.meijielife.base.AppComponent;
import com.zenvinia.gqy.meijielife.meijielife.base.BaseActivity;
import com.zenvinia.gqy.meijielife.meijielife.http.HttpResponseHandler;
import com.zenvinia.gqy.meijielife.meijielife.http.RequestUtil;
import com.zenvinia.gqy.meijielife.meijielife.model.ShopCouponBean;
import com.zenvinia.gqy.meijielife.meijielife.ui.jiazheng.adapter.ShopCouponAdapter;
import com.zenvinia.gqy.meijielife.meijielife.util.StatusBarUtil;
import com.zenvinia.gqy.meijielife.meijielife.util.SystemBarTintManager;
import com.zenvinia.gqy.meijielife.meijielife.view.RecycleViewDivider;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Request;

import org.json.JSONException;
import org.json.JSONObject;

public class ShopCouponInforActivity extends BaseActivity {
    @BindView(R.id.rv_coupon)
    RecyclerView rvCoupon;
    @BindView(R.id.springview)
    SpringView springview;

    private Context mContext;
    private int sid;
    private int uid;
    private String shopname;
    /**
     * The adapter is given this same list object, so it is updated with clear and addAll rather
     * than reassigned; the adapter would not see a new list.
     */
    List<ShopCouponBean.DataBean> list=new ArrayList<>();
    ShopCouponAdapter adapter;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Set before getIntentData, which needs it to fetch the logged-in user.
        mContext=this;
        setContentView(R.layout.activity_shop_coupon,"优惠券");
        ButterKnife.bind(this);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window window = getWindow();
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS | WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);
            window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(getResources().getColor(R.color.white));
        }
        mContext = this;
        SystemBarTintManager tintManager = new SystemBarTintManager(this);
        tintManager.setStatusBarTintEnabled(true);
        tintManager.setStatusBarTintResource(R.color.white);
        StatusBarUtil.setStatusBarLightMode(ShopCouponInforActivity.this);
        getDoingViewIv().setVisibility(View.GONE);
        getDoingView().setVisibility(View.GONE);
        getDoingLogo().setVisibility(View.VISIBLE);
        getHeadParentView().setVisibility(View.GONE);
        getIntentData();
        setUpData();
        setUpView();
        // setUpEvent needs the adapter created in setUpView, so these two calls must keep this
        // order.
        setUpEvent();
    }

    @Override
    public void getIntentData() {
        uid=AppApplication.getInstance().getUserbean(mContext).getId();
        // The shop id arrives as a string extra. A missing or non-numeric value makes parseInt
        // throw, and onCreate fails.
        sid=Integer.parseInt(getIntent().getStringExtra("mtype"));
        shopname=getIntent().getStringExtra("shopname");

    }

    @Override
    public void setUpView() {
        LinearLayoutManager plantLm = new LinearLayoutManager(mContext);
        rvCoupon.setLayoutManager(plantLm);
        rvCoupon.addItemDecoration(new RecycleViewDivider(mContext, LinearLayoutManager.HORIZONTAL, 20, getResources().getColor(R.color.activity_home_lineMoudle)));
        adapter = new ShopCouponAdapter(mContext,list,shopname);
        rvCoupon.setAdapter(adapter);

    }

    @Override
    public void setUpData() {
        RequestUtil.getCouponList(sid, 1,uid, new HttpResponseHandler() {
            @Override
            public void onSuccess(String content) {
                super.onSuccess(content);
                Log.e("getCouponList"," getCouponList"+content);
                ShopCouponBean result = new Gson().fromJson(content, ShopCouponBean.class);
                // Only a successful response with at least one coupon replaces the list. An empty
                // result shows a notice and leaves the current rows in place.
                if (result.isSuccess()) {
                    if (result.getData().size()!=0) {
                        list.clear();
                        list.addAll(result.getData());
                        adapter.notifyDataSetChanged();
                    } else {
                        showToast("暂无优惠券");
                    }
                } else {
                    showToast(result.getMsg());
                }
            }

            @Override
            public void onFailure(Request request, IOException e) {
                // On a network failure only the loading indicator is dismissed, and the list stays
                // as it was.
                super.onFailure(request, e);
                dismiss();
            }
        });
    }

    @Override
    public void setUpEvent() {
        adapter.setOnItemClickLitener(new ShopCouponAdapter.OnItemClickLitener() {
            @Override
            public void onItemReceive(int position, int id, String table_name, int starttime, int endtime, int isAllreay) {
                //领取优惠卷
                if (isAllreay<=0){
                    ReceiveCoupon(id,table_name,starttime,endtime,position,isAllreay);
                }
            }
        });


    }

    private void ReceiveCoupon(int id, String table_name, int starttime, int endtime, int position,int isAllreay) {
        // The loading indicator started here is dismissed in both callbacks, before the JSON is
        // read on success.
        showLoad("");
        RequestUtil.receiveCoupon(uid,sid,id,table_name, starttime, endtime,new HttpResponseHandler() {
            @Override
            public void onSuccess(String content) {
                super.onSuccess(content);
                Log.e("getCouponList"," getCouponList"+content);
                dismiss();
                try {
                    JSONObject jsonObject=new JSONObject(content);
                    boolean isSucess=jsonObject.getBoolean("success");
                    String msg=jsonObject.getString("msg");
                    if (isSucess){
                        showToast(msg);
                        // Fetches the whole list again so the claimed coupon's new state is shown.
                        setUpData();
                    }else{
                        showToast(msg);
                    }
                } catch (JSONException e) {
                    // The loading indicator is already gone by this point, so a malformed reply
                    // only logs a stack trace and shows no message.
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


    @Override
    protected void setupActivityComponent(AppComponent appComponent) {

    }

    @OnClick(R.id.imgback)
    public void onClick() {
        finish();
    }
}
