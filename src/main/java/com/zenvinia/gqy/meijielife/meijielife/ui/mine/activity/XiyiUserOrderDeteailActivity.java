/*
 * Shows one laundry order's detail to its customer. It fetches the order by the code passed in the
 * launching intent, fills the contact, address, price and time rows, and picks which action
 * buttons appear from the order's status number. onCreate fixes the call order: layout, binding,
 * intent data, list adapter, network request, then listeners; the adapter and the activity share
 * one list that upDateView refills. Button listeners are attached only in upDateView, after the
 * response arrives, and each status change goes through moifyStatus, which on success broadcasts
 * "updataUser" and closes the screen. The refund screen is started for a result and also closes
 * this one when it returns RESULT_OK.
 */
package com.zenvinia.gqy.meijielife.meijielife.ui.mine.activity;

import android.app.Activity;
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

import com.google.gson.Gson;
import com.zenvinia.gqy.meijielife.meijielife.R;
import com.zenvinia.gqy.meijielife.meijielife.base.AppApplication;
import com.zenvinia.gqy.meijielife.meijielife.base.AppComponent;
import com.zenvinia.gqy.meijielife.meijielife.base.BaseActivity;
import com.zenvinia.gqy.meijielife.meijielife.http.HttpResponseHandler;
import com.zenvinia.gqy.meijielife.meijielife.http.RequestUtil;
import com.zenvinia.gqy.meijielife.meijielife.model.XiyisidOrderDeteail;
import com.zenvinia.gqy.meijielife.meijielife.ui.mine.adapter.OrderDeteailAdapter;
import com.zenvinia.gqy.meijielife.meijielife.util.DialogManager;
import com.zenvinia.gqy.meijielife.meijielife.util.NavigationManager;
import com.zenvinia.gqy.meijielife.meijielife.view.dialog.DialogCreate;
import com.zenvinia.gqy.meijielife.meijielife.view.scroll.MyListView;

import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import okhttp3.Request;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Relies on BaseActivity for showLoad, dismiss, showToast and getHeadParentView, and on the view
 * fields below being filled by ButterKnife before any setUp method runs.
 */
public class XiyiUserOrderDeteailActivity extends BaseActivity {

    /**
     * These fields stay package-private because the binder assigns them directly. Each id must
     * exist in activity_user_xiyi_deteail, or binding fails.
     */
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.back_setting)
    ImageView backSetting;
    @BindView(R.id.rl_title)
    RelativeLayout rlTitle;
    @BindView(R.id.order_status)
    TextView orderStatus;
    @BindView(R.id.tv_user_name)
    TextView tvUserName;
    @BindView(R.id.tv_phone)
    TextView tvPhone;
    @BindView(R.id.tv_add_address)
    TextView tvAddAddress;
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
    @BindView(R.id.tv_xiyi_canncle)
    TextView tvXiyiCanncle;
    @BindView(R.id.tv_xiyi_delete)
    TextView tvXiyiDelete;
    @BindView(R.id.tv_contact_tousu)
    TextView tvContactTousu;
    @BindView(R.id.tv_contact_cuidan)
    TextView tvContactCuidan;
    @BindView(R.id.tv_buchong)
    TextView tvBuchong;
    @BindView(R.id.tv_status)
    TextView tvStatus;
    @BindView(R.id.tv_pay)
    TextView tvPay;
    @BindView(R.id.tv_pingjia)
    TextView tvPingjia;
    @BindView(R.id.tv_have_receive)
    TextView tvHaveReceive;
    @BindView(R.id.tv_xiyi_unreceive)
    TextView tvXiyiUnreceive;
    @BindView(R.id.tv_broad)
    TextView tvBroad;
    @BindView(R.id.tv_shop_name)
    TextView tvShopName;
    @BindView(R.id.tv_tuikuan)
    TextView tvTuikuan;
    /**
     * Created in setUpView around the shared list; it must exist before setUpEvent attaches its
     * item listener.
     */
    OrderDeteailAdapter mAdapter;
    private Context mContext;
    /**
     * The logged-in user's id, read from the application's user record in getIntentData.
     */
    private int uid;
    /**
     * Identifies the order for every request on this screen: the detail load, status changes, and
     * the refund and progress screens it opens.
     */
    private String order_code;
    private Gson gson = new Gson();
    /**
     * Matched in onActivityResult to recognise a result coming back from the refund screen.
     */
    private static final int REQUEST_CODE_TUIKUAN = 2;
    String type;
    /**
     * The same instance the adapter was given. It is cleared and refilled in place rather than
     * replaced, so the adapter sees new rows after notifyDataSetChanged.
     */
    List<XiyisidOrderDeteail.DataBean.WashclothesClothesInfoBean> list = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mContext = this;
        setContentView(R.layout.activity_user_xiyi_deteail);
        // The base header is hidden; this layout has its own title row with a back button.
        getHeadParentView().setVisibility(View.GONE);
        // Binding must come before setUpView and setUpEvent, which dereference recylXiyi and
        // backSetting.
        ButterKnife.bind(this);
        // Runs before setUpData because the detail request needs order_code.
        getIntentData();
        setUpView();
        setUpData();
        setUpEvent();
    }

    @Override
    protected void setupActivityComponent(AppComponent appComponent) {

    }

    @Override
    public void getIntentData() {
        // A missing extra leaves order_code null, and that null is what the detail request and
        // later actions send.
        order_code = getIntent().getStringExtra("order_code");
        uid = AppApplication.getInstance().getUserbean(this).getId();
    }

    @Override
    public void setUpView() {
        // The adapter starts on an empty list; rows appear only after upDateView fills it.
        mAdapter = new OrderDeteailAdapter(mContext,list);
        mAdapter.setDeteailvisiable(true);
        recylXiyi.setAdapter(mAdapter);
    }

    @Override
    public void setUpData() {
        // showLoad is paired with dismiss in both callbacks, so the loading indicator closes
        // whether the request succeeds or fails.
        showLoad("");
        RequestUtil.getSidXiyiDeteail(order_code,new HttpResponseHandler(){
            @Override
            public void onSuccess(String content) {
                super.onSuccess(content);
                dismiss();
                Log.e("getSidXiyiDeteail", " getSidXiyiDeteail" + content);
                // If isSuccess is false, only a toast is shown. The screen keeps its layout state,
                // with an empty list and no button listeners attached.
                XiyisidOrderDeteail bean = new Gson().fromJson(content,XiyisidOrderDeteail.class);
                if(bean.isSuccess()){
                    upDateView(bean);
                }else{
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

    @Override
    public void setUpEvent() {
        // The back button works before any data arrives, because it is wired here rather than in
        // upDateView.
        backSetting.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        // Only onChildDeteail reacts on this screen; the check and delete callbacks are left
        // empty.
        mAdapter.setListener(new OrderDeteailAdapter.AddItemClickListener() {
            @Override
            public void onChildCheck(int childposition) {

            }

            @Override
            public void onChildDeteail( int position) {
                Intent i = new Intent(XiyiUserOrderDeteailActivity.this,XiyiOrderChildDeteailActivity.class);
                Log.e("setOnClickListener"," IntentIntent");
                // position indexes the shared list, so it must come from the adapter showing that
                // same list. The item's id travels as "washid", together with the position.
                i.putExtra("washid",list.get(position).getId());
                i.putExtra("position",position);
                startActivity(i);
            }

            @Override
            public void onChildDelete(int childposition) {

            }
        });
    }

    /**
     * Runs once per successful load. It sets texts, chooses the visible rows and buttons, and is
     * the only place button listeners are attached; they capture bean, so later clicks read this
     * response's shop name, phone and ids.
     */
    private void upDateView(XiyisidOrderDeteail bean) {
        tvPhone.setText("联系电话: " + bean.getData().getTel());
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        // createtime is in seconds. Multiplying by 1000L works in long arithmetic, turning for
        // example 1,600,000,000 into 1,600,000,000,000 milliseconds as Date expects. The round
        // trip through String and parseLong returns the same number.
        String createTime = sdf.format(new Date(Long.parseLong(String.valueOf(bean.getData().getCreatetime() * 1000L))));
        tvShopName.setText(bean.getData().getShopname());
        // Type 1 hides the address row, 2 shows the street address, and every other value, such as
        // 0 or 3, is treated as a collection point and shows that point's name.
        if (bean.getData().getType() == 1) {
            tvAddAddress.setVisibility(View.GONE);
            tvSendWay.setText("取送衣物方式: 用户到店取送");
        } else if (bean.getData().getType() == 2) {
            tvAddAddress.setVisibility(View.VISIBLE);
            tvSendWay.setText("取送衣物方式: 店家上门取送");
            tvAddAddress.setText("具体地址: " + bean.getData().getAddress());
        } else {
            tvAddAddress.setVisibility(View.VISIBLE);
            tvAddAddress.setText("代收点地址: " + bean.getData().getCollection_name());
            tvSendWay.setText("取送衣物方式: 代收点");
        }
        // An empty clothes list from the server leaves the shared list as it was instead of
        // clearing it.
        if (bean.getData().getWashclothesClothesInfo().size() > 0) {
            list.clear();
            list.addAll(bean.getData().getWashclothesClothesInfo());
            mAdapter.notifyDataSetChanged();
        }
        //按订单状态设置状态文字和可用操作
        switch (bean.getData().getStatus()) {
            // Statuses without a case here, for example 4 or 20, change no button, so each keeps
            // the visibility the layout gave it. tvTuikuan is set only for status 2; in every
            // other status it keeps its layout visibility.
            case 0:
                orderStatus.setText("订单提交成功");
                tvXiyiCanncle.setVisibility(View.VISIBLE);
                tvXiyiDelete.setVisibility(View.GONE);
                tvContactTousu.setVisibility(View.GONE);
                tvContactCuidan.setVisibility(View.GONE);
                tvBuchong.setVisibility(View.GONE);
                tvStatus.setVisibility(View.VISIBLE);
                tvPay.setVisibility(View.VISIBLE);
                tvPingjia.setVisibility(View.GONE);
                tvHaveReceive.setVisibility(View.GONE);
                // This later GONE overrides the VISIBLE set a few lines above, so for statuses 0
                // and 1 the pay button ends up hidden.
                tvPay.setVisibility(View.GONE);
                tvReceiveTime.setVisibility(View.GONE);
                break;
            case 1:
                orderStatus.setText("待支付");
                tvXiyiCanncle.setVisibility(View.VISIBLE);
                tvXiyiDelete.setVisibility(View.GONE);
                tvContactTousu.setVisibility(View.GONE);
                tvContactCuidan.setVisibility(View.GONE);
                tvBuchong.setVisibility(View.GONE);
                tvStatus.setVisibility(View.VISIBLE);
                tvPay.setVisibility(View.VISIBLE);
                tvPingjia.setVisibility(View.GONE);
                tvHaveReceive.setVisibility(View.GONE);
                tvPay.setVisibility(View.GONE);
                tvReceiveTime.setVisibility(View.GONE);
                break;
            // Status 2 is the only one that reveals the refund button; it also shows the call-shop
            // button.
            case 2:
                orderStatus.setText("已支付");
                tvXiyiCanncle.setVisibility(View.GONE);
                tvXiyiDelete.setVisibility(View.GONE);
                tvContactTousu.setVisibility(View.GONE);
                tvTuikuan.setVisibility(View.VISIBLE);
                tvContactCuidan.setVisibility(View.VISIBLE);
                tvBuchong.setVisibility(View.GONE);
                tvStatus.setVisibility(View.VISIBLE);
                tvPingjia.setVisibility(View.GONE);
                tvHaveReceive.setVisibility(View.GONE);
                tvPay.setVisibility(View.GONE);
                tvReceiveTime.setVisibility(View.GONE);
                break;
            case 3:
                orderStatus.setText("已接单");
                tvXiyiCanncle.setVisibility(View.GONE);
                tvXiyiDelete.setVisibility(View.GONE);
                tvContactTousu.setVisibility(View.GONE);
                tvContactCuidan.setVisibility(View.VISIBLE);
                tvBuchong.setVisibility(View.GONE);
                tvStatus.setVisibility(View.VISIBLE);
                tvPingjia.setVisibility(View.GONE);
                tvHaveReceive.setVisibility(View.GONE);
                tvPay.setVisibility(View.GONE);
                // A zero updatetime hides the accept-time row. Otherwise the row keeps its layout
                // visibility and only gets the text, converted from seconds the same way as
                // createtime.
                if (bean.getData().getUpdatetime() != 0) {
                    String receiveTime = sdf.format(new Date(Long.parseLong(String.valueOf(bean.getData().getUpdatetime() * 1000L))));
                    tvReceiveTime.setText("接单时间:" + receiveTime);
                } else {
                    tvReceiveTime.setVisibility(View.GONE);
                }
                break;
            case 7:
                orderStatus.setText("订单取消");
                tvXiyiCanncle.setVisibility(View.GONE);
                tvXiyiDelete.setVisibility(View.GONE);
                tvContactTousu.setVisibility(View.GONE);
                tvContactCuidan.setVisibility(View.GONE);
                tvBuchong.setVisibility(View.GONE);
                tvStatus.setVisibility(View.VISIBLE);
                tvPay.setVisibility(View.GONE);
                tvPingjia.setVisibility(View.GONE);
                tvHaveReceive.setVisibility(View.GONE);
                tvPay.setVisibility(View.GONE);
                tvReceiveTime.setVisibility(View.GONE);
                break;
            case 8:
                orderStatus.setText("衣物已被店家拿走");
                tvXiyiCanncle.setVisibility(View.GONE);
                tvXiyiDelete.setVisibility(View.GONE);
                tvContactTousu.setVisibility(View.GONE);
                tvContactCuidan.setVisibility(View.GONE);
                tvBuchong.setVisibility(View.GONE);
                tvStatus.setVisibility(View.VISIBLE);
                tvPingjia.setVisibility(View.GONE);
                tvHaveReceive.setVisibility(View.GONE);
                tvPay.setVisibility(View.GONE);
                tvReceiveTime.setVisibility(View.GONE);
                break;
            case 9:
                orderStatus.setText("衣物已清洗");
                tvXiyiCanncle.setVisibility(View.GONE);
                tvXiyiDelete.setVisibility(View.GONE);
                tvContactTousu.setVisibility(View.GONE);
                tvContactCuidan.setVisibility(View.GONE);
                tvBuchong.setVisibility(View.GONE);
                tvStatus.setVisibility(View.VISIBLE);
                tvPingjia.setVisibility(View.GONE);
                tvHaveReceive.setVisibility(View.GONE);
                tvPay.setVisibility(View.GONE);
                tvReceiveTime.setVisibility(View.GONE);
                break;
            case 10:
                orderStatus.setText("衣物已收到");
                tvXiyiCanncle.setVisibility(View.GONE);
                tvXiyiDelete.setVisibility(View.GONE);
                tvContactTousu.setVisibility(View.GONE);
                tvContactCuidan.setVisibility(View.GONE);
                tvBuchong.setVisibility(View.GONE);
                tvStatus.setVisibility(View.VISIBLE);
                tvPingjia.setVisibility(View.GONE);
                tvHaveReceive.setVisibility(View.GONE);
                tvPay.setVisibility(View.GONE);
                tvReceiveTime.setVisibility(View.GONE);
                break;
            case 11:
                orderStatus.setText("已将衣物送到店里");
                tvXiyiCanncle.setVisibility(View.GONE);
                tvXiyiDelete.setVisibility(View.GONE);
                tvContactTousu.setVisibility(View.GONE);
                tvContactCuidan.setVisibility(View.GONE);
                tvBuchong.setVisibility(View.GONE);
                tvStatus.setVisibility(View.VISIBLE);
                tvPingjia.setVisibility(View.GONE);
                tvHaveReceive.setVisibility(View.GONE);
                tvPay.setVisibility(View.GONE);
                tvReceiveTime.setVisibility(View.GONE);
                break;
            case 12:
                orderStatus.setText("已将衣物从店里拿走");
                tvXiyiCanncle.setVisibility(View.GONE);
                tvXiyiDelete.setVisibility(View.GONE);
                tvContactTousu.setVisibility(View.GONE);
                tvContactCuidan.setVisibility(View.GONE);
                tvBuchong.setVisibility(View.GONE);
                tvStatus.setVisibility(View.VISIBLE);
                tvPingjia.setVisibility(View.GONE);
                tvHaveReceive.setVisibility(View.GONE);
                tvPay.setVisibility(View.GONE);
                tvReceiveTime.setVisibility(View.GONE);
                break;
            case 13:
                orderStatus.setText("已将衣物送到代收点");
                tvXiyiCanncle.setVisibility(View.GONE);
                tvXiyiDelete.setVisibility(View.GONE);
                tvContactTousu.setVisibility(View.GONE);
                tvContactCuidan.setVisibility(View.VISIBLE);
                tvBuchong.setVisibility(View.GONE);
                tvStatus.setVisibility(View.VISIBLE);
                tvPingjia.setVisibility(View.GONE);
                tvHaveReceive.setVisibility(View.GONE);
                tvPay.setVisibility(View.GONE);
                tvReceiveTime.setVisibility(View.GONE);
                break;
            case 14:
                orderStatus.setText("衣物已被商家取走");
                tvXiyiCanncle.setVisibility(View.GONE);
                tvXiyiDelete.setVisibility(View.GONE);
                tvContactTousu.setVisibility(View.GONE);
                tvContactCuidan.setVisibility(View.VISIBLE);
                tvBuchong.setVisibility(View.GONE);
                tvStatus.setVisibility(View.VISIBLE);
                tvPingjia.setVisibility(View.GONE);
                tvHaveReceive.setVisibility(View.GONE);
                tvPay.setVisibility(View.GONE);
                tvReceiveTime.setVisibility(View.GONE);
                break;
            case 15:
                orderStatus.setText("商家已将衣物送到代收点");
                tvXiyiCanncle.setVisibility(View.GONE);
                tvXiyiDelete.setVisibility(View.GONE);
                tvContactTousu.setVisibility(View.GONE);
                tvContactCuidan.setVisibility(View.GONE);
                tvBuchong.setVisibility(View.GONE);
                tvStatus.setVisibility(View.VISIBLE);
                tvPingjia.setVisibility(View.GONE);
                tvHaveReceive.setVisibility(View.GONE);
                tvPay.setVisibility(View.GONE);
                tvReceiveTime.setVisibility(View.GONE);
                break;
            case 16:
                orderStatus.setText("已从代收点取走衣物");
                tvXiyiCanncle.setVisibility(View.GONE);
                tvXiyiDelete.setVisibility(View.GONE);
                tvContactTousu.setVisibility(View.GONE);
                tvContactCuidan.setVisibility(View.GONE);
                tvBuchong.setVisibility(View.GONE);
                tvStatus.setVisibility(View.VISIBLE);
                tvPingjia.setVisibility(View.GONE);
                tvHaveReceive.setVisibility(View.GONE);
                tvPay.setVisibility(View.GONE);
                tvReceiveTime.setVisibility(View.GONE);
                break;
            case 22://订单完成，可能是已退款的订单
                //如果退款成功
                if (TextUtils.equals("success", bean.getData().getRefund_success()) &&!TextUtils.isEmpty(bean.getData().getRefund_success())) {
                    orderStatus.setText("退款成功");
                    // The text colour changes only in this case; all other statuses keep the
                    // layout's colour.
                    orderStatus.setTextColor(mContext.getResources().getColor(R.color.bg_app));
                } else {
                    //如果退款不成功
                    orderStatus.setText("订单完成");
                    orderStatus.setTextColor(mContext.getResources().getColor(R.color.text_home_normal));
                }
                tvXiyiCanncle.setVisibility(View.GONE);
                // Statuses 22 and 23 are the only ones that show the delete and complaint buttons.
                tvXiyiDelete.setVisibility(View.VISIBLE);
                tvContactTousu.setVisibility(View.VISIBLE);
                tvContactCuidan.setVisibility(View.GONE);
                tvBuchong.setVisibility(View.GONE);
                tvStatus.setVisibility(View.VISIBLE);
                tvPingjia.setVisibility(View.GONE);
                tvHaveReceive.setVisibility(View.GONE);
                tvPay.setVisibility(View.GONE);
                tvReceiveTime.setVisibility(View.GONE);
                break;
            case 23:
                orderStatus.setText("退款失败");
                tvXiyiCanncle.setVisibility(View.GONE);
                tvXiyiDelete.setVisibility(View.VISIBLE);
                tvContactTousu.setVisibility(View.VISIBLE);
                tvContactCuidan.setVisibility(View.GONE);
                tvBuchong.setVisibility(View.GONE);
                tvStatus.setVisibility(View.VISIBLE);
                tvPingjia.setVisibility(View.GONE);
                tvHaveReceive.setVisibility(View.GONE);
                tvPay.setVisibility(View.GONE);
                tvReceiveTime.setVisibility(View.GONE);
                break;
        }

        tvUserName.setText("下单姓名: " + bean.getData().getName());
        // The total, the paid amount and the visit fee are shown exactly as sent, with 元 appended;
        // no number formatting happens here.
        tvWholeMoney.setText(bean.getData().getTotal_money() + "元");

        // A coupon line is shown only when discounts_id is neither "0", empty nor the literal text
        // "(null)". Any other value reads the coupon's face value, so the server must send a
        // coupon object in that case.
        if (!TextUtils.equals("0", bean.getData().getDiscounts_id()) && !TextUtils.isEmpty(bean.getData().getDiscounts_id()) && !TextUtils.equals("(null)", bean.getData().getDiscounts_id())) {
            tvCoupon.setText("-" + bean.getData().getDsiscount_coupon().getFace_value() + "元");
            llCoupon.setVisibility(View.VISIBLE);
        } else {
            llCoupon.setVisibility(View.GONE);
        }

        // The exact text 免费 is shown as is. Another non-empty value such as "10" becomes "10元". An
        // empty value or the literal "(null)" hides the whole fee row.
        if (TextUtils.equals("免费", bean.getData().getVisit_price())) {
            tvDoorSeverice.setText("免费");
        } else if (!TextUtils.isEmpty(bean.getData().getVisit_price()) && !TextUtils.equals("(null)", bean.getData().getVisit_price())) {
            tvDoorSeverice.setText(bean.getData().getVisit_price() + "元");
        } else {
            llDoorSeverice.setVisibility(View.GONE);
        }
        // The refund screen gets the order code and from = 1. It is started for a result so
        // onActivityResult can close this screen after a successful refund.
        tvTuikuan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent i  =  new Intent(XiyiUserOrderDeteailActivity.this,DrawBackActivity.class);
                i.putExtra("orderCode",order_code);
                i.putExtra("from", 1);
                startActivityForResult(i,REQUEST_CODE_TUIKUAN);
            }
        });
        tvPingjia.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The comment screen receives the order code, a fixed mtype, and the shop name,
                // head image url and sid taken from this response.
                Intent i = new Intent(mContext, XiyiCommentActivity.class);
                i.putExtra("order_code", order_code);
                i.putExtra("mtype", "105");
                i.putExtra("shopname", bean.getData().getShopname());
                i.putExtra("url", bean.getData().getMheadurl());
                i.putExtra("mid", bean.getData().getSid());
                startActivity(i);
            }
        });
        tvXiyiDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Deletion happens only through the dialog's confirm callback; cancel does
                // nothing.
                DialogCreate.createHuodongDeleteDialog(mContext, R.layout.cancle_delete, "是否要删除订单", new DialogCreate.DialogOnclickListener() {
                    @Override
                    public void onConfirm() {
                        // Delete sends status "-1" with isSystem 0; on success moifyStatus closes
                        // this screen.
                        moifyStatus("-1", 0);
                    }

                    @Override
                    public void cancel() {

                    }
                });
            }
        });

        tvStatus.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the progress screen with from set to "xiyi" and the order code; the data
                // on this screen stays unchanged.
                Intent i  =  new Intent(XiyiUserOrderDeteailActivity.this,OrderStausFollowActivity.class);
                i.putExtra("from","xiyi");
                i.putExtra("orderCode",order_code);
                startActivity(i);
            }
        });

        //确认收货
        tvHaveReceive.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Confirming receipt sends status "22", the value the switch above shows as a
                // finished order, without a confirmation dialog.
                moifyStatus("22", 0);
            }
        });

        tvXiyiCanncle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                DialogCreate.createHuodongDeleteDialog(mContext, R.layout.cancle_delete, "是否要取消订单", new DialogCreate.DialogOnclickListener() {
                    @Override
                    public void onConfirm() {
                        // Cancelling sends status "7", the value the switch shows as cancelled,
                        // with isSystem 2, unlike delete and receipt, which pass 0.
                        moifyStatus("7", 2);
                    }

                    @Override
                    public void cancel() {

                    }
                });
            }
        });
        tvContactCuidan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                DialogManager.createTelOrderDialog(mContext, "要电话联系" + bean.getData().getShopname() + "吗?", new DialogManager.OnCreateOrderListener() {
                    @Override
                    public void onOk() {
                        Log.e("parseInt", "recordTeluid" + uid);
                        // ACTION_DIAL opens the dialer with the number from getMphoto filled in;
                        // the user still places the call.
                        Intent intentTel = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + bean.getData().getMphoto()));
                        intentTel.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        mContext.startActivity(intentTel);
                    }
                });
            }
        });
        tvContactTousu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The complaint button fetches a hotline number from the server on each click,
                // instead of using any number in the order data.
                getTell();
            }
        });
        tvPayMoney.setText(bean.getData().getMoney() + "元");
        tvOrderNumber.setText("订单编号: " + bean.getData().getOrderCode());
        tvCreateTime.setText("下单时间: " + createTime);
    }

    /**
     * Requests the "telephone" setting and passes data.value to NavigationManager.startTel. An
     * empty body does nothing, and malformed JSON is only printed; the loading indicator is closed
     * in both cases.
     */
    private void getTell() {
        showLoad("");
        RequestUtil.getTell("telephone",new HttpResponseHandler(){
            @Override
            public void onSuccess(String content) {
                super.onSuccess(content);
                dismiss();
                if (!TextUtils.isEmpty(content)) {
                    try {
                        String tele = new JSONObject(content).getJSONObject("data").getString("value");
                        NavigationManager.startTel(mContext, tele);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            }

            @Override
            public void onFailure(Request request, IOException e) {
                super.onFailure(request, e);
                // Failure only closes the loading indicator; no message is shown.
                dismiss();
            }
        });
    }

    //修改状态
    private void moifyStatus(String status, int isSystem) {
        // Each status action on this screen goes through here. It posts order_code, the new status
        // and isSystem, with an empty string and "1" as fixed third and fourth arguments.
        showLoad("");
        RequestUtil.updateOrderStatus(order_code, status, "", "1", isSystem, new HttpResponseHandler() {
            @Override
            public void onSuccess(String content) {
                super.onSuccess(content);
                dismiss();
                Log.e("onItemReceive", " onItemReceive" + content);
                try {
                    JSONObject data = new JSONObject(content);
                    boolean issuccess = data.getBoolean("success");
                    String msg = data.getString("msg");
                    // On success, a broadcast with action "updataUser" is sent before finish, so
                    // any receiver registered for that action is notified. On failure, the
                    // server's msg is shown and the screen stays open.
                    if (issuccess) {
                        Intent intent  = new Intent();
                        intent.setAction("updataUser");
                        sendBroadcast(intent);
                        finish();
                    } else {
                        showToast(msg);
                    }
                } catch (JSONException e) {
                    // A body without success or msg ends up here: the error is only printed, and
                    // the screen stays open with the loading indicator already closed.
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
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Only RESULT_OK from the refund screen closes this one. Any other result returns here
        // unchanged, with the old detail still shown and not reloaded.
        if(requestCode == REQUEST_CODE_TUIKUAN && resultCode == Activity.RESULT_OK){
            finish();
        }
    }
}
