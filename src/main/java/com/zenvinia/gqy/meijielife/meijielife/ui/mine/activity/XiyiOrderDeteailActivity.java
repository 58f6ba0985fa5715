/*
 * Shows one laundry order, loaded by its order code, and lets the user move the order to its next
 * status. onCreate binds views, reads order_code and position from the intent, gives the shared
 * list to an OrderDeteailAdapter, requests the detail and installs click listeners. When the
 * response arrives, upDateView fills the texts and chooses the visible buttons from status and
 * delivery type. Status clicks go through moifyStatus, which on success broadcasts "updata" and
 * closes the screen. bean stays null until a successful response, and the handlers that read it
 * assume it has arrived.
 */
package com.zenvinia.gqy.meijielife.meijielife.ui.mine.activity;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.zenvinia.gqy.meijielife.meijielife.R;
import com.zenvinia.gqy.meijielife.meijielife.base.AppComponent;
import com.zenvinia.gqy.meijielife.meijielife.base.BaseActivity;
import com.zenvinia.gqy.meijielife.meijielife.http.HttpResponseHandler;
import com.zenvinia.gqy.meijielife.meijielife.http.RequestUtil;
import com.zenvinia.gqy.meijielife.meijielife.model.XiyisidOrderDeteail;
import com.zenvinia.gqy.meijielife.meijielife.ui.mine.adapter.OrderDeteailAdapter;
import com.zenvinia.gqy.meijielife.meijielife.view.scroll.MyListView;

import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import okhttp3.Request;

import org.json.JSONException;
import org.json.JSONObject;

public class XiyiOrderDeteailActivity extends BaseActivity {
    @BindView(R.id.back_setting)
    ImageView backSetting;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.rl_title)
    RelativeLayout rlTitle;
    @BindView(R.id.order_status)
    TextView orderStatus;
    @BindView(R.id.tv_user_name)
    TextView tvUserName;
    @BindView(R.id.tv_send_way)
    TextView tvSendWay;
    @BindView(R.id.recyl_xiyi)
    MyListView recylXiyi;
    @BindView(R.id.tv_whole_money)
    TextView tvWholeMoney;
    @BindView(R.id.ll_whole_price)
    LinearLayout llWholePrice;
    @BindView(R.id.tv_coupon)
    TextView tvCoupon;
    @BindView(R.id.ll_coupon)
    LinearLayout llCoupon;
    @BindView(R.id.tv_door_severice)
    TextView tvDoorSeverice;
    @BindView(R.id.ll_door_severice)
    LinearLayout llDoorSeverice;
    @BindView(R.id.tv_pay_money)
    TextView tvPayMoney;
    @BindView(R.id.tv_order_number)
    TextView tvOrderNumber;
    @BindView(R.id.tv_create_time)
    TextView tvCreateTime;
    @BindView(R.id.tv_receive_time)
    TextView tvReceiveTime;
    @BindView(R.id.tv_contact_user)
    TextView tvContactUser;
    @BindView(R.id.tv_buchong)
    TextView tvBuchong;
    @BindView(R.id.tv_receive)
    TextView tvReceive;
    @BindView(R.id.tv_xiyi_unreceive)
    TextView tvXiyiUnreceive;

    /**
     * 实例化当前的context
     */
    private Context mContext;
    private Gson gson = new Gson();
    /**
     * The same list instance the adapter displays. upDateView replaces its contents in place and
     * then notifies the adapter.
     */
    List<XiyisidOrderDeteail.DataBean.WashclothesClothesInfoBean> list = new ArrayList<>();
    OrderDeteailAdapter mAdapter;
    /**
     * The last successfully parsed detail response, read by upDateView and by the click handlers.
     * It is null before the first successful response.
     */
    XiyisidOrderDeteail bean;
    @BindView(R.id.tv_status)
    TextView tvStatus;
    @BindView(R.id.tv_broad)
    TextView tvBroad;
    /**
     * Order code taken from the intent, used for the detail request, for status updates and for
     * the status-follow screen.
     */
    private String order_code;
    /**
     * Position extra taken from the intent, passed on to OrderStausFollowActivity.
     */
    private int position;
    @BindView(R.id.tv_phone)
    TextView tv_phone;
    @BindView(R.id.tv_xiyi_delete)
    TextView tv_xiyi_delete;
    @BindView(R.id.tv_add_address)
    TextView tv_add_address;
    @BindView(R.id.tv_broad_ziji)
    TextView tv_broad_ziji;
    @BindView(R.id.tv_shop_name)
    TextView tvShopName;

    @Override
    protected void setupActivityComponent(AppComponent appComponent) {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The activity itself, used by the adapter, for resources and for starting the dialer.
        mContext = this;
        setContentView(R.layout.activity_xiyi_deteail);
        // Hides the header view supplied by BaseActivity; this layout carries its own title bar
        // views.
        getHeadParentView().setVisibility(View.GONE);
        // Must follow setContentView, because binding looks the ids up in the inflated content.
        ButterKnife.bind(this);
        // getIntentData runs first because setUpData needs order_code. setUpView runs before
        // setUpData so that mAdapter exists when the response calls upDateView, and setUpEvent
        // also uses mAdapter.
        getIntentData();
        setUpView();
        setUpData();
        setUpEvent();
    }

    String type;
    @Override
    public void getIntentData() {
        order_code = getIntent().getStringExtra("order_code");
        // A missing extra gives 0.
        position = getIntent().getIntExtra("position", 0);
    }
    @Override
    public void setUpView() {
        // The adapter keeps a reference to list, so later changes to list show up after
        // notifyDataSetChanged.
        mAdapter = new OrderDeteailAdapter(mContext, list);
        mAdapter.setDeteailvisiable(true);
        recylXiyi.setAdapter(mAdapter);
    }
    @Override
    public void setUpData() {
        // Loading indicator; both callbacks dismiss it.
        showLoad("");
        RequestUtil.getSidXiyiDeteail(order_code, new HttpResponseHandler() {
            @Override
            public void onSuccess(String content) {
                super.onSuccess(content);
                dismiss();
                Log.e("getSidXiyiDeteail", " getSidXiyiDeteail" + content);
                // Parsed with a fresh Gson. If success is false, only a toast shows and the views
                // keep their layout defaults.
                bean = new Gson().fromJson(content,XiyisidOrderDeteail.class);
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

    /**
     * Fills the screen from one detail response. The send-way row is first set from type: 1, 2 or
     * anything else. The status switch then chooses the labels and the visible buttons, and some
     * status cases overwrite the send-way text again for type 1 or 2. Name, phone, totals, coupon,
     * visit fee, order number and create time are filled after the switch for every status.
     */
    private void upDateView(final XiyisidOrderDeteail bean) {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        // createtime is treated as seconds: 1500 becomes 1,500,000, which Date takes as
        // milliseconds since the epoch. The String round trip yields the same long, and
        // SimpleDateFormat formats it in the device's default time zone.
        String createTime = sdf.format(new Date(Long.parseLong(String.valueOf(bean.getData().getCreatetime() * 1000L))));

        tvShopName.setText(bean.getData().getShopname());
        // An empty item list leaves list and the adapter unchanged.
        if (bean.getData().getWashclothesClothesInfo().size() > 0) {
            list.clear();
            list.addAll(bean.getData().getWashclothesClothesInfo());
            mAdapter.notifyDataSetChanged();
        }

        // Type 1 hides the address row, type 2 shows the delivery address, and any other value
        // shows the collection point's name.
        if (bean.getData().getType() == 1) {
            tvSendWay.setText("取送衣物方式: 用户到店取送");
            tv_add_address.setVisibility(View.GONE);
            tvBroad.setVisibility(View.VISIBLE);
        } else if (bean.getData().getType() == 2) {
            tvSendWay.setText("取送衣物方式: 店家上门取送");
            tv_add_address.setVisibility(View.VISIBLE);
            tv_add_address.setText("具体地址: " + bean.getData().getAddress());
        } else {
            tvSendWay.setText("取送衣物方式: 代收点");
            tv_add_address.setVisibility(View.VISIBLE);
            tv_add_address.setText("代收点地址: " + bean.getData().getCollection_name());
        }

        // A status with no case here leaves every button at the visibility the layout gives it.
        switch (bean.getData().getStatus()) {
            // Status 2 shows tvReceive, whose click sends status 3, and hides the supplement
            // button.
            case 2:
                orderStatus.setText("已支付");

                tv_xiyi_delete.setVisibility(View.GONE);
                tvContactUser.setVisibility(View.VISIBLE);
                tvBuchong.setVisibility(View.GONE);
                tvReceive.setVisibility(View.VISIBLE);
                tvBroad.setVisibility(View.GONE);
                tvXiyiUnreceive.setVisibility(View.GONE);
                tvStatus.setVisibility(View.VISIBLE);
                tvReceiveTime.setVisibility(View.GONE);
                break;
            // Status 3 shows tvBuchong with the orange background and, depending on type,
            // overrides the send-way label set above.
            case 3:
                orderStatus.setText("已接单");
                tv_xiyi_delete.setVisibility(View.GONE);
                tvContactUser.setVisibility(View.VISIBLE);
                tvBuchong.setVisibility(View.VISIBLE);
                tvBuchong.setBackground(mContext.getResources().getDrawable(R.drawable.bg__chart_two_orange));
                tvBuchong.setTextColor(mContext.getResources().getColor(R.color.text_login_register));
                tvReceive.setVisibility(View.GONE);
                // For type 1, tv_broad_ziji appears. Its click sends status 11, because the
                // current status is neither 9 nor 11.
                if (bean.getData().getType() == 1) {
                    tvSendWay.setText("取送衣物方式: 自己到店取送");
                    tv_add_address.setVisibility(View.GONE);
                    tvBroad.setVisibility(View.GONE);
                    tv_broad_ziji.setVisibility(View.VISIBLE);
                    tv_broad_ziji.setText("衣物已拿到");
                } else if (bean.getData().getType() == 2) {
                    tvSendWay.setText("取送衣物方式: 店家上门取送");
                    tv_add_address.setVisibility(View.VISIBLE);
                    tv_add_address.setText("具体地址: " + bean.getData().getAddress());
                    tvBroad.setVisibility(View.GONE);
                    tvBroad.setText("衣物已拿到");

                } else {
                    tvSendWay.setText("取送衣物方式: 代收点");
                    tv_add_address.setVisibility(View.VISIBLE);
                    tvBroad.setVisibility(View.GONE);

                }
                tvXiyiUnreceive.setVisibility(View.GONE);
                tvStatus.setVisibility(View.VISIBLE);

                // An updatetime of 0 hides the accept-time row instead of formatting it.
                if (bean.getData().getUpdatetime() != 0) {
                    String receiveTime = sdf.format(new Date(Long.parseLong(String.valueOf(bean.getData().getUpdatetime() * 1000L))));
                    tvReceiveTime.setText("接单时间:" + receiveTime);
                } else {
                    tvReceiveTime.setVisibility(View.GONE);
                }

                break;
            // Status 4 changes only the status label; buttons keep their layout visibility.
            case 4:
                orderStatus.setText("未接单");

                break;
            // Status 5 always shows tvBuchong, using the same background and text color as the
            // later statuses.
            case 5:
                orderStatus.setText("补充说明");

                tv_xiyi_delete.setVisibility(View.GONE);
                tvContactUser.setVisibility(View.VISIBLE);
                tvBuchong.setVisibility(View.VISIBLE);
                tvBuchong.setBackground(mContext.getResources().getDrawable(R.drawable.bg__chart_item));
                tvBuchong.setTextColor(mContext.getResources().getColor(R.color.bg_chart_strik));
                tvReceive.setVisibility(View.GONE);
                tvBroad.setVisibility(View.GONE);
                tvXiyiUnreceive.setVisibility(View.GONE);
                tvStatus.setVisibility(View.VISIBLE);
                break;
            // From status 8 on, tvBuchong shows only when getInstruction() is greater than 0, so 0
            // or a negative count hides it.
            case 8:

                tv_xiyi_delete.setVisibility(View.GONE);
                tvContactUser.setVisibility(View.VISIBLE);
                if (bean.getData().getInstruction() > 0) {
                    tvBuchong.setVisibility(View.VISIBLE);
                } else {
                    tvBuchong.setVisibility(View.GONE);
                }
                tvBuchong.setBackground(mContext.getResources().getDrawable(R.drawable.bg__chart_item));
                tvBuchong.setTextColor(mContext.getResources().getColor(R.color.bg_chart_strik));
                tvReceive.setVisibility(View.GONE);
                tvBroad.setVisibility(View.GONE);
                tvXiyiUnreceive.setVisibility(View.GONE);
                tvStatus.setVisibility(View.VISIBLE);
                orderStatus.setText("已上门取衣物");
                tvBroad.setVisibility(View.GONE);

                tv_broad_ziji.setVisibility(View.GONE);
                tvReceiveTime.setVisibility(View.GONE);
                break;
            case 9:

                tv_xiyi_delete.setVisibility(View.GONE);
                tvContactUser.setVisibility(View.VISIBLE);
                if (bean.getData().getInstruction() > 0) {
                    tvBuchong.setVisibility(View.VISIBLE);
                } else {
                    tvBuchong.setVisibility(View.GONE);
                }
                tvBuchong.setBackground(mContext.getResources().getDrawable(R.drawable.bg__chart_item));
                tvBuchong.setTextColor(mContext.getResources().getColor(R.color.bg_chart_strik));
                tvReceive.setVisibility(View.GONE);
                tvBroad.setVisibility(View.GONE);
                tvXiyiUnreceive.setVisibility(View.GONE);
                tvStatus.setVisibility(View.VISIBLE);
                // Only type 1 shows tv_broad_ziji here; clicking it in status 9 sends status 12.
                if (bean.getData().getType() == 1) {
                    orderStatus.setText("衣物已清洗");

                    tvSendWay.setText("取送衣物方式: 自己到店取送");
                    tv_add_address.setVisibility(View.GONE);
                    tvBroad.setVisibility(View.GONE);
                    tv_broad_ziji.setVisibility(View.VISIBLE);
                    tv_broad_ziji.setText("衣物已被用户取走");
                } else if (bean.getData().getType() == 2) {
                    tvBroad.setVisibility(View.GONE);
                    tvBroad.setText("衣物已送到");
                    orderStatus.setText("衣物已清洗");
                    tv_broad_ziji.setVisibility(View.GONE);
                } else {
                    orderStatus.setText("衣物已清洗");
                    tvBroad.setVisibility(View.GONE);
                    tv_broad_ziji.setVisibility(View.GONE);
                }

                tvReceiveTime.setVisibility(View.GONE);
                break;
            case 10:

                tv_xiyi_delete.setVisibility(View.GONE);
                tvContactUser.setVisibility(View.VISIBLE);
                if (bean.getData().getInstruction() > 0) {
                    tvBuchong.setVisibility(View.VISIBLE);
                } else {
                    tvBuchong.setVisibility(View.GONE);
                }
                tvBuchong.setBackground(mContext.getResources().getDrawable(R.drawable.bg__chart_item));
                tvBuchong.setTextColor(mContext.getResources().getColor(R.color.bg_chart_strik));
                tvReceive.setVisibility(View.GONE);
                tvBroad.setVisibility(View.GONE);
                tvXiyiUnreceive.setVisibility(View.GONE);
                tvStatus.setVisibility(View.VISIBLE);
                orderStatus.setText("已上门送衣物");
                tvBroad.setVisibility(View.GONE);

                tv_broad_ziji.setVisibility(View.GONE);
                tvReceiveTime.setVisibility(View.GONE);
                break;
            case 11:
                orderStatus.setText("用户已将衣物送到店里");


                tv_xiyi_delete.setVisibility(View.GONE);
                tvContactUser.setVisibility(View.VISIBLE);
                if (bean.getData().getInstruction() > 0) {
                    tvBuchong.setVisibility(View.VISIBLE);
                } else {
                    tvBuchong.setVisibility(View.GONE);
                }
                tvBuchong.setBackground(mContext.getResources().getDrawable(R.drawable.bg__chart_item));
                tvBuchong.setTextColor(mContext.getResources().getColor(R.color.bg_chart_strik));
                tvReceive.setVisibility(View.GONE);
                tvBroad.setVisibility(View.GONE);
                tvXiyiUnreceive.setVisibility(View.GONE);
                tvStatus.setVisibility(View.VISIBLE);
                // Type 1 shows tv_broad_ziji, and clicking it in status 11 sends status 9. Other
                // types do not touch tv_broad_ziji in this case.
                if (bean.getData().getType() == 1) {
                    tvSendWay.setText("取送衣物方式: 自己到店取送");
                    tv_add_address.setVisibility(View.GONE);
                    tvBroad.setVisibility(View.GONE);
                    tv_broad_ziji.setVisibility(View.VISIBLE);
                    tv_broad_ziji.setText("通知用户洗衣已洗好");
                }
                tvReceiveTime.setVisibility(View.GONE);
                break;
            case 12:
                orderStatus.setText("待用户确认订单完成");

                tv_xiyi_delete.setVisibility(View.GONE);
                tvContactUser.setVisibility(View.VISIBLE);
                if (bean.getData().getInstruction() > 0) {
                    tvBuchong.setVisibility(View.VISIBLE);
                } else {
                    tvBuchong.setVisibility(View.GONE);
                }
                tvBuchong.setBackground(mContext.getResources().getDrawable(R.drawable.bg__chart_item));
                tvBuchong.setTextColor(mContext.getResources().getColor(R.color.bg_chart_strik));
                tvReceive.setVisibility(View.GONE);
                tvBroad.setVisibility(View.GONE);
                tvXiyiUnreceive.setVisibility(View.GONE);
                tvStatus.setVisibility(View.VISIBLE);
                if (bean.getData().getType() == 1) {
                    tvSendWay.setText("取送衣物方式: 自己到店取送");
                    tv_add_address.setVisibility(View.GONE);
                    tvBroad.setVisibility(View.GONE);
                    tv_broad_ziji.setVisibility(View.VISIBLE);
                    tv_broad_ziji.setText("待用户确认订单完成");
                    tv_broad_ziji.setEnabled(false);
                    tv_broad_ziji.setClickable(false);
                }
                // Disabled for every type in status 12, so the tv_broad_ziji click listener does
                // not fire.
                tv_broad_ziji.setEnabled(false);
                tv_broad_ziji.setClickable(false);
                tvReceiveTime.setVisibility(View.GONE);
                break;
            case 13:
                orderStatus.setText("用户已送衣物到代收点");

                tv_xiyi_delete.setVisibility(View.GONE);
                tvContactUser.setVisibility(View.VISIBLE);
                if (bean.getData().getInstruction() > 0) {
                    tvBuchong.setVisibility(View.VISIBLE);
                } else {
                    tvBuchong.setVisibility(View.GONE);
                }
                tvBuchong.setBackground(mContext.getResources().getDrawable(R.drawable.bg__chart_item));
                tvBuchong.setTextColor(mContext.getResources().getColor(R.color.bg_chart_strik));
                tvReceive.setVisibility(View.GONE);
                tvBroad.setVisibility(View.GONE);
                tvXiyiUnreceive.setVisibility(View.GONE);
                tvStatus.setVisibility(View.VISIBLE);
                if (bean.getData().getType() == 1) {
                    tvSendWay.setText("取送衣物方式: 自己到店取送");
                    tv_add_address.setVisibility(View.GONE);
                    tvBroad.setVisibility(View.GONE);
                    tv_broad_ziji.setVisibility(View.GONE);
                } else if (bean.getData().getType() == 2) {
                    tvBroad.setVisibility(View.GONE);
                    tvBroad.setText("衣物已送到");
                    orderStatus.setText("衣物已送到");
                    tv_broad_ziji.setVisibility(View.GONE);
                } else {
                    tvBroad.setVisibility(View.GONE);
                    tv_broad_ziji.setVisibility(View.GONE);
                }
                tvReceiveTime.setVisibility(View.GONE);
                break;

            case 14:
                orderStatus.setText("已从代收点拿到衣物");

                tv_xiyi_delete.setVisibility(View.GONE);
                tvContactUser.setVisibility(View.VISIBLE);
                if (bean.getData().getInstruction() > 0) {
                    tvBuchong.setVisibility(View.VISIBLE);
                } else {
                    tvBuchong.setVisibility(View.GONE);
                }
                tvBuchong.setBackground(mContext.getResources().getDrawable(R.drawable.bg__chart_item));
                tvBuchong.setTextColor(mContext.getResources().getColor(R.color.bg_chart_strik));
                tvReceive.setVisibility(View.GONE);
                tvBroad.setVisibility(View.GONE);
                tvXiyiUnreceive.setVisibility(View.GONE);
                tvStatus.setVisibility(View.VISIBLE);
                if (bean.getData().getType() == 1) {
                    tvSendWay.setText("取送衣物方式: 自己到店取送");
                    tv_add_address.setVisibility(View.GONE);
                    tvBroad.setVisibility(View.GONE);
                    tv_broad_ziji.setVisibility(View.GONE);
                } else if (bean.getData().getType() == 2) {
                    tvBroad.setVisibility(View.GONE);
                    tvBroad.setText("衣物已送到");
                    orderStatus.setText("衣物已送到");
                    tv_broad_ziji.setVisibility(View.GONE);
                } else {
                    tvBroad.setVisibility(View.GONE);
                    tv_broad_ziji.setVisibility(View.GONE);
                }
                tvReceiveTime.setVisibility(View.GONE);
                break;
            case 15:
                orderStatus.setText("衣物已送到");
                tv_xiyi_delete.setVisibility(View.GONE);
                tvContactUser.setVisibility(View.VISIBLE);
                if (bean.getData().getInstruction() > 0) {
                    tvBuchong.setVisibility(View.VISIBLE);
                } else {
                    tvBuchong.setVisibility(View.GONE);
                }
                tvBuchong.setBackground(mContext.getResources().getDrawable(R.drawable.bg__chart_item));
                tvBuchong.setTextColor(mContext.getResources().getColor(R.color.bg_chart_strik));
                tvReceive.setVisibility(View.GONE);
                tvBroad.setVisibility(View.GONE);
                tvXiyiUnreceive.setVisibility(View.GONE);
                tvStatus.setVisibility(View.VISIBLE);
                if (bean.getData().getType() == 1) {
                    tvSendWay.setText("取送衣物方式: 自己到店取送");
                    tv_add_address.setVisibility(View.GONE);
                    tvBroad.setVisibility(View.GONE);
                    tv_broad_ziji.setVisibility(View.GONE);
                } else if (bean.getData().getType() == 2) {
                    tvBroad.setVisibility(View.GONE);
                    tvBroad.setText("衣物已送到");
                    orderStatus.setText("衣物已送到");
                    tv_broad_ziji.setVisibility(View.GONE);
                } else {
                    tvBroad.setVisibility(View.GONE);
                    tv_broad_ziji.setVisibility(View.GONE);
                }
                tvReceiveTime.setVisibility(View.GONE);
                break;
            case 16:
                orderStatus.setText("待用户确认完成");
                tv_xiyi_delete.setVisibility(View.GONE);
                tvContactUser.setVisibility(View.VISIBLE);
                if (bean.getData().getInstruction() > 0) {
                    tvBuchong.setVisibility(View.VISIBLE);
                } else {
                    tvBuchong.setVisibility(View.GONE);
                }
                tvBuchong.setBackground(mContext.getResources().getDrawable(R.drawable.bg__chart_item));
                tvBuchong.setTextColor(mContext.getResources().getColor(R.color.bg_chart_strik));
                tvReceive.setVisibility(View.GONE);
                tvBroad.setVisibility(View.GONE);
                tvXiyiUnreceive.setVisibility(View.GONE);
                tvStatus.setVisibility(View.VISIBLE);
                if (bean.getData().getType() == 1) {
                    tvSendWay.setText("取送衣物方式: 自己到店取送");
                    tv_add_address.setVisibility(View.GONE);
                    tvBroad.setVisibility(View.GONE);
                    tv_broad_ziji.setVisibility(View.GONE);
                } else if (bean.getData().getType() == 2) {
                    tvBroad.setVisibility(View.GONE);
                    tvBroad.setText("衣物已送到");
                    orderStatus.setText("衣物已送到");
                    tv_broad_ziji.setVisibility(View.GONE);
                } else {
                    tvBroad.setVisibility(View.GONE);
                    tv_broad_ziji.setVisibility(View.GONE);
                }
                tvReceiveTime.setVisibility(View.GONE);
                break;
            case 22:
                // Status 22 shows the refund label in the app color only when refund_success is
                // exactly "success". Anything else, null included, reads as a completed order.
                if (TextUtils.equals("success", bean.getData().getRefund_success()) && !TextUtils.isEmpty(bean.getData().getRefund_success())) {
                    orderStatus.setText("退款成功");
                    orderStatus.setTextColor(mContext.getResources().getColor(R.color.bg_app));
                } else {
                    orderStatus.setText("订单完成");
                    orderStatus.setTextColor(mContext.getResources().getColor(R.color.text_home_normal));
                }
                tv_xiyi_delete.setVisibility(View.GONE);
                tvContactUser.setVisibility(View.VISIBLE);
                if (bean.getData().getInstruction() > 0) {
                    tvBuchong.setVisibility(View.VISIBLE);
                } else {
                    tvBuchong.setVisibility(View.GONE);
                }
                tvBuchong.setBackground(mContext.getResources().getDrawable(R.drawable.bg__chart_item));
                tvBuchong.setTextColor(mContext.getResources().getColor(R.color.bg_chart_strik));
                tvReceive.setVisibility(View.GONE);
                tvBroad.setVisibility(View.GONE);
                tvXiyiUnreceive.setVisibility(View.GONE);
                tvStatus.setVisibility(View.VISIBLE);
                tvReceiveTime.setVisibility(View.GONE);
                break;
        }


        // These rows are filled for every status, including statuses with no case above.
        tvUserName.setText("下单姓名: " + bean.getData().getName());
        tv_phone.setText("联系电话:" + bean.getData().getTel());
        tvWholeMoney.setText(bean.getData().getTotal_money() + "元");
        // Discounts_id "0", empty or "(null)" means no coupon. Any other value reads the coupon's
        // face value, so such an id is expected to come with a coupon object.
        if (TextUtils.equals("0", bean.getData().getDiscounts_id()) || TextUtils.isEmpty(bean.getData().getDiscounts_id()) || TextUtils.equals("(null)", bean.getData().getDiscounts_id())) {
            llCoupon.setVisibility(View.GONE);
        } else {
            tvCoupon.setText("-" + bean.getData().getDsiscount_coupon().getFace_value() + "元");
            llCoupon.setVisibility(View.VISIBLE);
        }

        // The literal 免费 ("free") is shown as is. Any other non-empty value except "(null)" is
        // shown raw, and an empty value or "(null)" hides the whole visit-fee row.
        if (TextUtils.equals("免费", bean.getData().getVisit_price())) {
            tvDoorSeverice.setText("免费");
        } else {
            if (!TextUtils.isEmpty(bean.getData().getVisit_price()) && !TextUtils.equals("(null)", bean.getData().getVisit_price())) {
                tvDoorSeverice.setText(bean.getData().getVisit_price());
            }else {
                llDoorSeverice.setVisibility(View.GONE);
            }

        }

        // ACTION_DIAL opens the dialer with the number filled in; it does not place the call. This
        // listener is set again on every upDateView call, replacing the previous one.
        tvContactUser.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intentTel = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + bean.getData().getTel()));
                intentTel.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                mContext.startActivity(intentTel);
            }
        });
        tvStatus.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the status-follow screen with the position and order code this screen
                // received.
                Intent i = new Intent(XiyiOrderDeteailActivity.this, OrderStausFollowActivity.class);
                i.putExtra("position", position);
                i.putExtra("orderCode", order_code);

                startActivity(i);
            }
        });
        // tvPayMoney shows money, while tvWholeMoney above shows total_money.
        tvPayMoney.setText(bean.getData().getMoney() + "元");
        tvOrderNumber.setText("订单编号: " + bean.getData().getOrderCode());
        tvCreateTime.setText("下单时间: " + createTime);


    }

    @Override
    public void setUpEvent() {
        // setOnClickListener keeps one listener per view, so this replaces the debounced listener
        // from the binder and tvReceive clicks never reach onClick. The click sends status 3, and
        // status 2 is the case that shows this button.
        tvReceive.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String status = "3";
                moifyStatus(position, status);
            }
        });

        // Picks the next status from the current one: 11 becomes 9, 9 becomes 12, and anything
        // else becomes 11. It reads bean, so it relies on the detail having loaded.
        tv_broad_ziji.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String status;
                if (bean.getData().getStatus() == 11) {
                    status = "9";
                } else if (bean.getData().getStatus() == 9) {
                    status = "12";
                } else {
                    status = "11";
                }

                moifyStatus(position, status);
            }
        });

        // Only the detail callback opens a screen; the check and delete callbacks do nothing here.
        mAdapter.setListener(new OrderDeteailAdapter.AddItemClickListener() {
            @Override
            public void onChildCheck(int childposition) {

            }

            @Override
            public void onChildDeteail(int position) {
                Intent i = new Intent(XiyiOrderDeteailActivity.this, XiyiOrderChildDeteailActivity.class);
                Log.e("setOnClickListener"," IntentIntent");
                i.putExtra("washid", list.get(position).getId());
                i.putExtra("position", position);
                startActivity(i);
            }

            @Override
            public void onChildDelete(int childposition) {

            }
        });

    }

    /**
     * Posts the given status for order_code. On success it broadcasts action "updata" and finishes
     * this screen instead of refreshing it in place. When the success flag is false, the server's
     * msg is shown as a toast.
     */
    private void moifyStatus(int position, String status) {
        showLoad("");
        RequestUtil.updateOrderStatus(order_code, status, "", "", 0, new HttpResponseHandler() {
            @Override
            public void onSuccess(String content) {
                super.onSuccess(content);
                dismiss();
                Log.e("onItemReceive", " onItemReceive" + content);
                try {
                    JSONObject data = new JSONObject(content);
                    // getBoolean and getString throw JSONException when the key is missing. msg is
                    // read before the flag is checked, so a response without msg ends in the catch
                    // even when success is true.
                    boolean issuccess = data.getBoolean("success");
                    String msg = data.getString("msg");
                    if (issuccess) {
                        Intent intent = new Intent();
                        intent.setAction("updata");
                        // Other components can listen for the "updata" action to refresh after the
                        // status change; finish runs after the broadcast is sent.
                        XiyiOrderDeteailActivity.this.sendBroadcast(intent);
                        XiyiOrderDeteailActivity.this.finish();
                    } else {
                        showToast(msg);
                    }
                } catch (JSONException e) {
                    // Malformed JSON is only logged. The loader is already dismissed, and the
                    // screen stays open with no message.
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(Request request, IOException e) {
                super.onFailure(request, e);
                // A network failure only dismisses the loader; no message is shown.
                dismiss();
            }
        });
    }

    /**
     * Receives the debounced clicks installed by the binder. tv_receive has no case here, and
     * setUpEvent replaces that view's listener in any case.
     */
    @OnClick({R.id.back_setting, R.id.tv_buchong, R.id.tv_receive})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.back_setting:
                finish();
                break;
            case R.id.tv_buchong:
                // Opens XiyiNoBuChongActivity with the order code and the instruction count,
                // whatever the count is. bean must already be loaded, as in every handler that
                // reads it.
                if (bean.getData().getInstruction() > 0) {
                    Intent i = new Intent(this, XiyiNoBuChongActivity.class);
                    i.putExtra("order_code", bean.getData().getOrderCode());
                    i.putExtra("instruction",bean.getData().getInstruction());
                    startActivity(i);
                } else {
                    Intent i = new Intent(this, XiyiNoBuChongActivity.class);
                    i.putExtra("order_code", bean.getData().getOrderCode());
                    i.putExtra("instruction",bean.getData().getInstruction());
                    startActivity(i);
                }
                break;
        }
    }
}
