/*
 * Shows one refund order: it reads an order code from the launching intent, requests the order
 * detail over HTTP, parses the JSON with Gson and fills the header texts, the item list and the
 * status views. onCreate runs the steps in a fixed order (layout, binding, intent data, view
 * setup, request, events) because the request needs order_code and the response handler writes to
 * the adapter and the bound views. The item list field is shared with the adapter and is refilled
 * in place rather than replaced.
 */
package com.zenvinia.gqy.meijielife.meijielife.ui.mine.activity;

import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.zenvinia.gqy.meijielife.meijielife.R;
import com.zenvinia.gqy.meijielife.meijielife.base.AppComponent;
import com.zenvinia.gqy.meijielife.meijielife.base.BaseActivity;
import com.zenvinia.gqy.meijielife.meijielife.http.HttpResponseHandler;
import com.zenvinia.gqy.meijielife.meijielife.http.RequestUtil;
import com.zenvinia.gqy.meijielife.meijielife.model.XiyisidOrderDeteail;
import com.zenvinia.gqy.meijielife.meijielife.ui.mine.adapter.OrderDeteailAdapter;
import com.zenvinia.gqy.meijielife.meijielife.util.StatusBarUtil;
import com.zenvinia.gqy.meijielife.meijielife.util.SystemBarTintManager;
import com.zenvinia.gqy.meijielife.meijielife.view.scroll.MyListView;

import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import okhttp3.Request;

public class TuiKuanUserOrderDeteailActivity extends BaseActivity {


    @BindView(R.id.back_setting)
    ImageView backSetting;
    @BindView(R.id.order_status)
    TextView orderStatus;
    @BindView(R.id.order_agree)
    TextView orderAgree;
    @BindView(R.id.tv_money)
    TextView tvMoney;
    @BindView(R.id.tv_tishi)
    TextView tvTishi;
    @BindView(R.id.tv_reason)
    TextView tvReason;
    @BindView(R.id.rl_title)
    RelativeLayout rlTitle;
    @BindView(R.id.tv_shop_name)
    TextView tvShopName;
    @BindView(R.id.tv_order_number)
    TextView tvOrderNumber;
    @BindView(R.id.tv_create_time)
    TextView tvCreateTime;
    @BindView(R.id.tv_receive_time)
    TextView tvReceiveTime;
    @BindView(R.id.tv_xiyi_delete)
    TextView tvXiyiDelete;
    @BindView(R.id.tv_status)
    TextView tvStatus;
    private Context mContext;
    /**
     * Backing list handed to the adapter in setUpView; upDateView changes this same instance so
     * the adapter sees the new rows after notifyDataSetChanged.
     */
    List<XiyisidOrderDeteail.DataBean.WashclothesClothesInfoBean> list=new ArrayList<>();
    OrderDeteailAdapter mAdapter;
    private String order_code;


    @BindView(R.id.recyl_xiyi)
    MyListView recylXiyi;
    @BindView(R.id.tv_title)
    TextView tvTitle;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        // On API 21 and later the window draws the status bar itself and colours it white; the
        // tint manager below runs on every version as well.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window window = getWindow();
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS | WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);
            window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(getResources().getColor(R.color.white));
        }
        mContext=this;
        SystemBarTintManager tintManager = new SystemBarTintManager(this);
        tintManager.setStatusBarTintEnabled(true);
        tintManager.setStatusBarTintResource(R.color.white);
        StatusBarUtil.setStatusBarLightMode(this);
        setContentView(R.layout.activity_tuikuan_user_xiyi_deteail);
        getHeadParentView().setVisibility(View.GONE);
        // Binding has to follow setContentView because the views are looked up in the inflated
        // layout, and every later step reads bound fields.
        ButterKnife.bind(this);
        getIntentData();
        setUpView();
        setUpData();
        setUpEvent();
    }

    @Override
    public void getIntentData() {
        // Null when the intent carries no such extra; the value is passed unchanged to the
        // request.
        order_code = getIntent().getStringExtra("order_code");
    }

    @Override
    public void setUpView() {

        mAdapter=new OrderDeteailAdapter(mContext,list);
        recylXiyi.setAdapter(mAdapter);
        mAdapter.setDeteailvisiable(false);
    }

    @Override
    public void setUpData() {
        // The loading indicator shown here is dismissed in both callbacks, so it closes on success
        // and on failure alike.
        showLoad("");
        RequestUtil.getSidXiyiDeteail(order_code, new HttpResponseHandler() {
            @Override
            public void onSuccess(String content) {
                super.onSuccess(content);
                dismiss();
                Log.e("getSidXiyiDeteail", " getSidXiyiDeteail" + content);
                XiyisidOrderDeteail bean = new Gson().fromJson(content, XiyisidOrderDeteail.class);
                // Only a response whose success flag is set updates the screen; otherwise the
                // views keep their current content and a retry toast is shown.
                if(bean.isSuccess()){
                    upDateView(bean);
                }else {
                    showToast("网络慢，请稍后重试！");
                }
            }

            @Override
            public void onFailure(Request request, IOException e) {
                super.onFailure(request, e);
                dismiss();
                showToast("网络请求慢");
            }
        });
    }

    private void upDateView(XiyisidOrderDeteail xiyisidOrderDeteail) {
        // Each server time is multiplied by 1000 to get the milliseconds Date expects (90 becomes
        // 90000), then formatted in the device's default time zone.
        SimpleDateFormat sdf= new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        // timestamps arrive in seconds
        String createtime =sdf.format(new Date(Long.parseLong(String.valueOf(xiyisidOrderDeteail.getData().getCreatetime()*1000L))));
        // The formatted update time is what the create-time view shows, under the refund
        // application label.
        String refundtime =sdf.format(new Date(Long.parseLong(String.valueOf(xiyisidOrderDeteail.getData().getUpdatetime()*1000L))));
        tvShopName.setText(xiyisidOrderDeteail.getData().getShopname());
        tvOrderNumber.setText("退款编号:"+xiyisidOrderDeteail.getData().getOrderCode());
        tvCreateTime.setText("申请退款时间:"+refundtime);
        tvReason.setText(xiyisidOrderDeteail.getData().getRefundcontent());
        // The amount is shown as returned, with the currency unit appended.
        tvMoney.setText(xiyisidOrderDeteail.getData().getMoney()+"元");

        // Rows are replaced only when the response has at least one item; an empty item list
        // leaves the previous rows on screen.
        if(xiyisidOrderDeteail.getData().getWashclothesClothesInfo().size()>0){
            list.clear();
            list.addAll(xiyisidOrderDeteail.getData().getWashclothesClothesInfo());
            mAdapter.notifyDataSetChanged();
        }

        // Only status 17 and status 29 change the views: 17 hides the delete, status, agree and
        // receive-time views, and 29 shows the delete view and the agree text. Any other code
        // leaves the status text and visibilities as they were.
        switch (xiyisidOrderDeteail.getData().getStatus()){
            case 17:
                orderStatus.setText("等待店家同意退款");
                tvXiyiDelete.setVisibility(View.GONE);
                tvStatus.setVisibility(View.GONE);
                orderAgree.setVisibility(View.GONE);


                tvReceiveTime.setVisibility(View.GONE);
                break;
            case 29:
                orderStatus.setText("退款成功");
                tvXiyiDelete.setVisibility(View.VISIBLE);
                tvStatus.setVisibility(View.GONE);
                orderAgree.setVisibility(View.VISIBLE);
                orderAgree.setText("店家同意退款");
                tvReceiveTime.setVisibility(View.GONE);

                break;


        }
    }
    @Override
    public void setUpEvent() {
        // The back icon only closes the screen.
        backSetting.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

    }

    @Override
    protected void setupActivityComponent(AppComponent appComponent) {

    }
}
