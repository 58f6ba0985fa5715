/*
 * Shows one order's details for the logged-in user and lets the user act on it according to its
 * status. onCreate reads the order code and fetches the order with RequestUtil.getWaterDeteail,
 * then UpDaView fills the text views and picks which action buttons are visible for the status
 * code. All button clicks arrive in onViewClicked and lead to a confirm dialog plus a status or
 * delete request, to the refund and comment screens, to the dialer, or to a payment popup. Alipay
 * payment runs PayTask on a worker thread and posts the result to mHandler, while WeChat payment
 * sends a PayReq and waits for a noty_pay_refresh broadcast; both paths end on
 * PaySuccessWaterActivity with a result code. Successful changes reload the order and broadcast
 * updataWaterUser.
 */
package com.zenvinia.gqy.meijielife.meijielife.ui.mine.activity;

import android.annotation.SuppressLint;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alipay.sdk.app.PayTask;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.githang.statusbar.StatusBarCompat;
import com.google.gson.Gson;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.zenvinia.gqy.meijielife.meijielife.R;
import com.zenvinia.gqy.meijielife.meijielife.base.AppApplication;
import com.zenvinia.gqy.meijielife.meijielife.base.AppComponent;
import com.zenvinia.gqy.meijielife.meijielife.base.BaseActivity;
import com.zenvinia.gqy.meijielife.meijielife.http.HttpResponseHandler;
import com.zenvinia.gqy.meijielife.meijielife.http.RequestUtil;
import com.zenvinia.gqy.meijielife.meijielife.model.PayResult;
import com.zenvinia.gqy.meijielife.meijielife.model.WaterOrderDeteailBean;
import com.zenvinia.gqy.meijielife.meijielife.model.WaterStatusBean;
import com.zenvinia.gqy.meijielife.meijielife.ui.jiazheng.activity.PaySuccessWaterActivity;
import com.zenvinia.gqy.meijielife.meijielife.ui.shopsregister.vo.PhotoVo;
import com.zenvinia.gqy.meijielife.meijielife.util.CommenUtil;
import com.zenvinia.gqy.meijielife.meijielife.util.Constants;
import com.zenvinia.gqy.meijielife.meijielife.util.DialogManager;
import com.zenvinia.gqy.meijielife.meijielife.util.NavigationManager;
import com.zenvinia.gqy.meijielife.meijielife.util.ScreenUtils;
import com.zenvinia.gqy.meijielife.meijielife.view.SelectPayPop;

import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Map;

import okhttp3.Request;

import org.json.JSONException;
import org.json.JSONObject;

public class WaterOrderUserDeteailActivity extends BaseActivity {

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
    @BindView(R.id.tv_user_tel)
    TextView tvUserTel;
    @BindView(R.id.tv_add_address)
    TextView tvAddAddress;
    @BindView(R.id.tv_add_address_deteail)
    TextView tvAddAddressDeteail;
    @BindView(R.id.tv_remark)
    TextView tvRemark;
    @BindView(R.id.img_pr)
    ImageView imgPr;
    @BindView(R.id.tv_pro_title)
    TextView tvProTitle;
    @BindView(R.id.tv_pro_price)
    TextView tvProPrice;
    @BindView(R.id.tv_pro_count)
    TextView tvProCount;
    @BindView(R.id.tv_whole_money)
    TextView tvWholeMoney;
    @BindView(R.id.ll_whole_price)
    LinearLayout llWholePrice;
    @BindView(R.id.tv_door_service)
    TextView tvDoorService;
    @BindView(R.id.ll_door_service)
    LinearLayout llDoorService;
    @BindView(R.id.tv_pay_money)
    TextView tvPayMoney;
    @BindView(R.id.tv_order_number)
    TextView tvOrderNumber;
    @BindView(R.id.tv_create_time)
    TextView tvCreateTime;
    @BindView(R.id.tv_receive_time)
    TextView tvReceiveTime;
    @BindView(R.id.tv_songdao_time)
    TextView tvSongdaoTime;
    @BindView(R.id.tv_more)
    TextView tvMore;
    @BindView(R.id.tv_contact_user)
    TextView tvContactUser;
    @BindView(R.id.tv_order_status)
    TextView tvOrderStatus;
    @BindView(R.id.tv_xiyi_delete)
    TextView tvXiyiDelete;
    @BindView(R.id.tv_cakan)
    TextView tvCakan;
    @BindView(R.id.tv_songda)
    TextView tvSongda;
    @BindView(R.id.tv_pingjia)
    TextView tvPingjia;
    @BindView(R.id.tv_tuikuan)
    TextView tv_tuikuan;
    @BindView(R.id.tv_xiyi_canncle)
    TextView tv_xiyi_canncle;
    @BindView(R.id.tv_pay)
    TextView tv_pay;
    @BindView(R.id.tv_finish_time)
    TextView tvFinishTime;
    /**
     * Same object as this, kept so anonymous listeners and callbacks can pass the activity as a
     * Context.
     */
    private Context mContext;
    /**
     * The current user's id from the app's user bean, sent with the detail, log, status and delete
     * requests.
     */
    private int uid;
    private String order_code;
    private int status;

    /**
     * The uid from the order's LifeWaterCarriage, passed as sid to the comment screen.
     */
    private int sid;
    /**
     * Phone number from LifeWaterCarriage; the contact button dials it, and it stays null until
     * the first detail reply arrives.
     */
    private String tel;
    /**
     * Comment state from the order. 0 labels the button 去评价, 1 labels it 追加评价, and any other value
     * labels it 查看评价; the value is also passed to the comment screen.
     */
    private int commentStatus;
    private String mtype;
    /**
     * Not assigned in this class, so the photo viewer always opens at index 0.
     */
    private int position;
    /**
     * Filled asynchronously by getTell; until that reply arrives, or if it fails, the complaint
     * item passes an empty string.
     */
    String companyTel = "";
    /**
     * URL of the last product picture whose pictype is "two"; it is kept across reloads and sent
     * to both refund screens.
     */
    String picUrl = "";

    /**
     * Picture list for the viewer; UpDaView appends picUrl each time it shows a detail reply.
     */
    List<String> deteailList = new ArrayList<>();
    /**
     * singleMoney, allCount and title are snapshots of the last detail reply, forwarded as extras
     * to TuiKuanActivity.
     */
    private String singleMoney;
    private String allCount;
    private String title;
    /**
     * refundtime and reason come from the order's refund fields and go to TuiKuanActivity;
     * refundtime is sent only on the view path.
     */
    private int refundtime;
    private String reason;

    /**
     * The what value that tags the Alipay result message so handleMessage can recognise it.
     */
    private static final int SDK_PAY_FLAG = 1;

    /**
     * Created during construction on the main thread, so handleMessage runs there and may touch
     * views and start activities; it receives the result map posted by toPay.
     */
    @SuppressLint("HandlerLeak")
    private Handler mHandler = new Handler() {
        public void handleMessage(android.os.Message msg) {
            switch (msg.what) {
                case SDK_PAY_FLAG: {
                    @SuppressWarnings("unchecked")
                    PayResult payResult = new PayResult((Map<String, String>) msg.obj);
                    String resultInfo = payResult.getResult();// 同步返回需要验证的信息
					String resultStatus = payResult.getResultStatus();
					// 判断resultStatus 为9000则代表支付成功
					if (TextUtils.equals(resultStatus, "9000")) {
						// Success opens the result screen with code 0 and failure with code 1;
						// either way this screen finishes.
						Intent i = new Intent(WaterOrderUserDeteailActivity.this, PaySuccessWaterActivity.class);
						i.putExtra("code",0);
						startActivity(i);
						finish();
					} else {
						Intent i = new Intent(WaterOrderUserDeteailActivity.this, PaySuccessWaterActivity.class);
						i.putExtra("code",1);
						startActivity(i);
						finish();
						Toast.makeText(WaterOrderUserDeteailActivity.this, "支付失败", Toast.LENGTH_SHORT).show();
					}
                    break;
                }
                default:
                    break;
            }
        }
    };
    /**
     * Created only when WeChat is chosen in the pay popup; toWxPay uses it, so that choice must
     * come before any WeChat payment request.
     */
    IWXAPI msgApi;

    /**
     * Order matters here. setContentView must come before ButterKnife.bind so the ids exist, and
     * getIntentData must come before setUpData because the request needs uid and order_code. The
     * receiver is registered here to match the unregister in onDestroy.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mContext = this;
        setContentView(R.layout.activity_water_urser_order_deteail);
        StatusBarCompat.setStatusBarColor(this, Color.WHITE, true);
        // Hides the header supplied by BaseActivity; this layout has its own title row.
        getHeadParentView().setVisibility(View.GONE);
        ButterKnife.bind(this);
        getIntentData();
        setUpView();
        setUpData();
        getTell();
        setUpEvent();
        registerBroadcastReceiver();
    }

    @Override
    protected void setupActivityComponent(AppComponent appComponent) {

    }

    @Override
    public void getIntentData() {
        uid = AppApplication.getInstance().getUserbean(this).getId();
        // Stays null when the extra is missing, and every request below sends it as it is.
        order_code = getIntent().getStringExtra("order_code");
    }

    @Override
    public void setUpView() {

    }

    /**
     * Shows a loader, fetches the order and redraws it with UpDaView. It runs again after a
     * successful status change and after a RESULT_OK from a child screen, so the redraw has to
     * cope with repeated runs.
     */
    @Override
    public void setUpData() {
        showLoad("");
        RequestUtil.getWaterDeteail(uid, order_code, new HttpResponseHandler() {
            @Override
            public void onSuccess(String content) {
                super.onSuccess(content);
                dismiss();

                Log.e("getWaterDeteail", " getSidXiyiDeteail" + content);
                Gson gson = new Gson();
                WaterOrderDeteailBean result = gson.fromJson(content, WaterOrderDeteailBean.class);

                UpDaView(result.getData());
            }

            @Override
            public void onFailure(Request request, IOException e) {
                super.onFailure(request, e);
                dismiss();
                // The toast says the network is slow; the loader is dismissed first so the screen
                // is not left blocked.
                showToast("网络请求慢");
            }
        });
    }

    @Override
    public void setUpEvent() {

        // Only the product image needs a listener outside the @OnClick list; tapping it opens the
        // photo viewer on deteailList.
        imgPr.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                PhotoVo vo = new PhotoVo(position, deteailList, 10);
                NavigationManager.startPhotoD(getBaseContext(), vo, 0);
            }
        });
    }

    /**
     * Copies the fields the buttons need, formats three timestamps, fills the text views and then
     * picks the visible buttons by status. LifeWaterCarriage, LifeWaterCarriageInfo and its pics
     * are dereferenced without a null check, so the reply must carry them.
     */
    private void UpDaView(WaterOrderDeteailBean.DataBean databean) {

        mtype = databean.getLifeWaterCarriage().getMtype();
        sid = databean.getLifeWaterCarriage().getUid();
        tel = databean.getLifeWaterCarriage().getTel();
        status = databean.getStatus();
        commentStatus = databean.getCommentStatus();

        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        // Times arrive in seconds and Date wants milliseconds, hence the * 1000L; for example,
        // 1500000000 becomes 1500000000000. The Long.parseLong(String.valueOf(...)) round trip
        // returns the same number, and formatting uses the device's default time zone.
        String createTime = sdf.format(new Date(Long.parseLong(String.valueOf(databean.getCreatetime() * 1000L))));
        String receiveTime = sdf.format(new Date(Long.parseLong(String.valueOf(databean.getReceivingtime() * 1000L))));
        // updatetime is shown as the delivery time, and only in the status 22 branch.
        String finishtime = sdf.format(new Date(Long.parseLong(String.valueOf(databean.getUpdatetime() * 1000L))));

        tvUserName.setText("联系人：" + databean.getName());
        tvUserTel.setText("联系电话：" + databean.getTel());
        tvAddAddress.setText("服务小区：" + databean.getPlot());
        tvAddAddressDeteail.setText("具体地址：" + databean.getAddress());
        // An empty or null remark shows 无 (none) instead.
        tvRemark.setText("备注:" + (TextUtils.isEmpty(databean.getRemark()) ? "无" : databean.getRemark()));

        refundtime = databean.getRefundtime();
        reason = databean.getRefundRemark();
        // Keeps the last picture whose pictype is "two". If none matches, picUrl keeps its
        // previous value, which is the empty string on the first load.
        for (int i = 0; i < databean.getLifeWaterCarriageInfo().getPics().size(); i++) {
            if (TextUtils.equals("two", databean.getLifeWaterCarriageInfo().getPics().get(i).getPictype())) {
                picUrl = (databean.getLifeWaterCarriageInfo().getPics().get(i).getUrl());
            }
        }

        deteailList.add(picUrl);
        Log.i("picUrl", "UpDaView: " + picUrl);
        // DiskCacheStrategy.SOURCE caches the downloaded original rather than the resized results,
        // and centerCrop fills the image view.
        Glide.with(mContext).load(picUrl).centerCrop().diskCacheStrategy(DiskCacheStrategy.SOURCE).into(imgPr);

        tvProTitle.setText(databean.getLifeWaterCarriageInfo().getName());
        //促销价
        if (!TextUtils.isEmpty(databean.getLifeWaterCarriageInfo().getSales_price())) {
            // A non-empty sales price wins over the regular price; with sales "18" and price "20",
            // the text is ¥18.
            tvProPrice.setText("¥" + databean.getLifeWaterCarriageInfo().getSales_price());
        } else {
            tvProPrice.setText("¥" + databean.getLifeWaterCarriageInfo().getPrice());
        }

        tvProCount.setText("数量×" + databean.getCount());
        // The same money value is shown both as the total and as the amount paid, and the
        // door-service fee is always shown as 0元.
        tvWholeMoney.setText(databean.getMoney() + "元");
        tvPayMoney.setText(databean.getMoney() + "元");
        tvDoorService.setText("0元");
        tvOrderNumber.setText("订单编号:"+databean.getOrderCode());

        // Uses the same choice as the price text above, so the refund screens see the price the
        // user was shown.
        singleMoney = TextUtils.isEmpty(databean.getLifeWaterCarriageInfo().getSales_price()) ? databean.getLifeWaterCarriageInfo().getPrice() : databean.getLifeWaterCarriageInfo().getSales_price();
        allCount = databean.getCount() + "";
        title = databean.getLifeWaterCarriageInfo().getName();

        // A status not listed here runs no branch, which leaves button visibility as the layout or
        // a previous run left it. Only status 22 touches tvFinishTime, and statuses 0, 1 and 2
        // leave tvReceiveTime untouched.
        switch (databean.getStatus()) {
            // Statuses 17 and 20 both show the closed text with the refund-view button; 20 also
            // keeps the contact button.
            case 17:
                orderStatus.setText("订单关闭");
                orderStatus.setTextColor(getResources().getColor(R.color.b_two));

                tvCreateTime.setVisibility(View.VISIBLE);
                tvCreateTime.setText("下单时间：" + createTime);
                // The receive-time text is set even though the view is hidden, so changing
                // visibility alone would show it.
                tvReceiveTime.setVisibility(View.GONE);
                tvReceiveTime.setText("接单时间：" + receiveTime);
                tvMore.setVisibility(View.GONE);
                tvContactUser.setVisibility(View.GONE);
                tvOrderStatus.setVisibility(View.VISIBLE);
                tvXiyiDelete.setVisibility(View.GONE);
                tvCakan.setVisibility(View.VISIBLE);
                tvSongda.setVisibility(View.GONE);
                tvPingjia.setVisibility(View.GONE);
                tv_tuikuan.setVisibility(View.GONE);
                tv_xiyi_canncle.setVisibility(View.GONE);
                tv_pay.setVisibility(View.GONE);
                break;
            case 20:
                orderStatus.setText("订单关闭");
                orderStatus.setTextColor(getResources().getColor(R.color.b_two));

                tvCreateTime.setVisibility(View.VISIBLE);
                tvCreateTime.setText("下单时间：" + createTime);
                tvReceiveTime.setVisibility(View.GONE);
                tvReceiveTime.setText("接单时间：" + receiveTime);
                tvMore.setVisibility(View.GONE);
                tvContactUser.setVisibility(View.VISIBLE);
                tvOrderStatus.setVisibility(View.VISIBLE);
                tvXiyiDelete.setVisibility(View.GONE);
                tvCakan.setVisibility(View.VISIBLE);
                tvSongda.setVisibility(View.GONE);
                tvPingjia.setVisibility(View.GONE);
                tv_tuikuan.setVisibility(View.GONE);
                tv_xiyi_canncle.setVisibility(View.GONE);
                tv_pay.setVisibility(View.GONE);
                break;
            // Status 22 sets no status text itself; getDeteail fills it from the order log when
            // that reply arrives.
            case 22:
                getDeteail();
                tvCreateTime.setVisibility(View.VISIBLE);
                tvCreateTime.setText("下单时间：" + createTime);
                tvReceiveTime.setVisibility(View.VISIBLE);
                tvReceiveTime.setText("接单时间：" + receiveTime);
                tvFinishTime.setVisibility(View.VISIBLE);
                tvFinishTime.setText("送达时间："+finishtime);

                tvMore.setVisibility(View.VISIBLE);
                tvContactUser.setVisibility(View.VISIBLE);
                tvOrderStatus.setVisibility(View.GONE);
                tvXiyiDelete.setVisibility(View.VISIBLE);
                tvCakan.setVisibility(View.GONE);
                tvSongda.setVisibility(View.GONE);
                tvPingjia.setVisibility(View.VISIBLE);
                tv_tuikuan.setVisibility(View.GONE);
                tv_xiyi_canncle.setVisibility(View.GONE);
                tv_pay.setVisibility(View.GONE);
                if (commentStatus == 0) {
                    tvPingjia.setText("去评价");
                } else if (commentStatus == 1) {
                    tvPingjia.setText("追加评价");
                } else {
                    tvPingjia.setText("查看评价");
                }
                break;
            // 7 is also the value the cancel confirmation sends, so a successful cancel reloads
            // into this branch with delete enabled.
            case 7:
                orderStatus.setText("订单已取消");
                orderStatus.setTextColor(getResources().getColor(R.color.b_two));
                tvCreateTime.setVisibility(View.VISIBLE);
                tvCreateTime.setText("下单时间：" + createTime);
                tvReceiveTime.setVisibility(View.GONE);
                tvReceiveTime.setText("接单时间：" + receiveTime);
                tvMore.setVisibility(View.GONE);
                tvContactUser.setVisibility(View.GONE);
                tvOrderStatus.setVisibility(View.VISIBLE);
                tvXiyiDelete.setVisibility(View.VISIBLE);
                tvCakan.setVisibility(View.GONE);
                tvSongda.setVisibility(View.GONE);
                tvPingjia.setVisibility(View.GONE);
                tv_tuikuan.setVisibility(View.GONE);
                tv_xiyi_canncle.setVisibility(View.GONE);
                tv_pay.setVisibility(View.GONE);

                break;
            // Status 3 shows the songda button, which sends status 19.
            case 3:
                orderStatus.setText("已接单");
                tvCreateTime.setVisibility(View.VISIBLE);
                tvCreateTime.setText("下单时间：" + createTime);
                tvReceiveTime.setVisibility(View.VISIBLE);
                tvReceiveTime.setText("接单时间：" + receiveTime);
                tvMore.setVisibility(View.GONE);
                tvContactUser.setVisibility(View.VISIBLE);
                tvOrderStatus.setVisibility(View.VISIBLE);
                tvXiyiDelete.setVisibility(View.GONE);
                tvCakan.setVisibility(View.GONE);
                tvSongda.setVisibility(View.VISIBLE);
                tvPingjia.setVisibility(View.GONE);
                tv_tuikuan.setVisibility(View.GONE);
                tv_xiyi_canncle.setVisibility(View.GONE);
                tv_pay.setVisibility(View.GONE);

                break;
            // Statuses 1 and 0 end with the same visible set: cancel and pay.
            case 1:
                orderStatus.setText("待支付");
                tvCreateTime.setVisibility(View.VISIBLE);
                tvCreateTime.setText("下单时间：" + createTime);
                tvMore.setVisibility(View.GONE);
                tvContactUser.setVisibility(View.GONE);
                tvOrderStatus.setVisibility(View.VISIBLE);
                tv_xiyi_canncle.setVisibility(View.VISIBLE);
                tvXiyiDelete.setVisibility(View.GONE);
                tvCakan.setVisibility(View.GONE);
                tvSongda.setVisibility(View.GONE);
                tvPingjia.setVisibility(View.GONE);
                tv_tuikuan.setVisibility(View.GONE);
                tv_pay.setVisibility(View.VISIBLE);
                break;

            case 0:
                orderStatus.setText("待支付");
                tvCreateTime.setVisibility(View.VISIBLE);
                tvCreateTime.setText("下单时间：" + createTime);
                tvMore.setVisibility(View.GONE);
                tvContactUser.setVisibility(View.GONE);
                tvOrderStatus.setVisibility(View.VISIBLE);
                tvXiyiDelete.setVisibility(View.GONE);
                tvCakan.setVisibility(View.GONE);
                tvSongda.setVisibility(View.GONE);
                tvPingjia.setVisibility(View.GONE);
                tv_tuikuan.setVisibility(View.GONE);
                tv_xiyi_canncle.setVisibility(View.VISIBLE);
                tv_pay.setVisibility(View.VISIBLE);
                break;
            // Status 2 offers refund instead of cancel.
            case 2:
                orderStatus.setText("未接单");
                tvCreateTime.setVisibility(View.VISIBLE);
                tvCreateTime.setText("下单时间：" + createTime);
                tvMore.setVisibility(View.GONE);
                tvContactUser.setVisibility(View.VISIBLE);
                tvOrderStatus.setVisibility(View.VISIBLE);
                tvXiyiDelete.setVisibility(View.GONE);
                tvCakan.setVisibility(View.GONE);
                tvSongda.setVisibility(View.GONE);
                tvPingjia.setVisibility(View.GONE);
                tv_tuikuan.setVisibility(View.VISIBLE);
                tv_xiyi_canncle.setVisibility(View.GONE);
                tv_pay.setVisibility(View.GONE);
                break;
        }
    }

    /**
     * Reads the order's log and sets the status text from the first entry whose order_status is 21
     * (商家确认送达) or 19 (业主确认收到); for example, a log of 3, 19, 21 stops at 19. If nothing matches, or
     * the reply fails, the text keeps whatever it had.
     */
    private void getDeteail() {
        showLoad("");
        RequestUtil.getOrderLog(uid, order_code, new HttpResponseHandler() {
            @Override
            public void onSuccess(String content) {
                super.onSuccess(content);
                dismiss();

                Log.e("getOrderLog", " getOrderLog" + content);
                WaterStatusBean bean = new Gson().fromJson(content, WaterStatusBean.class);
                if (bean.isSuccess()) {
                    if (bean.getData().size() > 0) {
                        for (int i = 0; i < bean.getData().size(); i++) {
                            if (21 == bean.getData().get(i).getOrder_status()) {
                                orderStatus.setText("商家确认送达");
                                break;
                            } else if (19 == bean.getData().get(i).getOrder_status()) {
                                orderStatus.setText("业主确认收到");
                                break;
                            }
                        }
                    }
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
     * One handler for every id in the list: the binder attaches to each id a listener that calls
     * here, and the switch picks the action by view id.
     */
    @OnClick({R.id.tv_xiyi_delete, R.id.tv_xiyi_canncle, R.id.tv_tuikuan, R.id.tv_pay, R.id.tv_pingjia, R.id.tv_contact_user, R.id.tv_order_status, R.id.tv_songda, R.id.tv_more,
            R.id.back_setting, R.id.tv_cakan})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back_setting:
                finish();
                break;
            case R.id.tv_xiyi_delete:
                // Deletion runs only after the user confirms in the dialog.
                DialogManager.createOrderDialog(this, "确定删除本条订单？", new DialogManager.OnCreateOrderListener() {
                    @Override
                    public void onOk() {
                        //删除订单
                        deleteOrder();
                    }
                });
                break;
            case R.id.tv_xiyi_canncle:
                DialogManager.createOrderDialog(this, "确定取消本条订单？", new DialogManager.OnCreateOrderListener() {
                    @Override
                    public void onOk() {
                        // Cancelling sends status 7, which UpDaView shows as 订单已取消 after the
                        // reload.
                        String statu = "7";
                        moifyWaterStatus(statu);
                    }
                });
                break;
            case R.id.tv_tuikuan:
                // Refund request screen (from 0), opened for a result; any RESULT_OK that comes
                // back reloads the order, whatever the request code.
                Intent i = new Intent(mContext, TuiKuanActivity.class);
                i.putExtra("order_code", order_code);
                i.putExtra("picUrl", picUrl);
                i.putExtra("singleMoney", singleMoney);
                i.putExtra("allCount", allCount);
                i.putExtra("title", title);
                i.putExtra("from", 0);
                i.putExtra("reason",reason);

                startActivityForResult(i, 100);
                break;
            case R.id.tv_pay:
                showBottomPayPop(order_code);
                break;
            case R.id.tv_pingjia:
                // Comment screen, opened for a result so that a RESULT_OK reloads the order the
                // same way; it receives commentStatus, mtype and sid.
                Intent h = new Intent(mContext, WaterCommentActivity.class);
                h.putExtra("order_code", order_code);
                h.putExtra("commentStatus", commentStatus);
                h.putExtra("mtype", mtype);
                h.putExtra("sid", sid);
                h.putExtra("from", 1);
                startActivityForResult(h,900);
                break;
            case R.id.tv_contact_user:
                // ACTION_DIAL only opens the dialer with the number filled in, so no call
                // permission is needed; tel comes from the last detail reply.
                Intent intentTel = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:"
                        + tel));
                intentTel.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(intentTel);
                break;
            case R.id.tv_order_status:
                Intent j = new Intent(mContext, OrderStausFollowActivity.class);
                j.putExtra("from", "water");
                j.putExtra("orderCode", order_code);
                startActivity(j);
                break;

            case R.id.tv_songda:
                // Sends status 19, the log value that getDeteail labels 业主确认收到. On success the
                // order reloads and other screens are told through the updataWaterUser broadcast.
                String statuse = "19";
                moifyWaterStatus(statuse);
                break;
            case R.id.tv_more:
                showMorePop(tvMore);
                break;
            case R.id.tv_cakan:
                // Refund details in view mode (from 1): the same extras as the request path plus
                // refundtime, and not opened for a result.
                Intent k = new Intent(mContext, TuiKuanActivity.class);
                k.putExtra("order_code", order_code);
                k.putExtra("picUrl", picUrl);
                k.putExtra("singleMoney", singleMoney);
                k.putExtra("allCount", allCount);
                k.putExtra("title", title);
                k.putExtra("refundtime", refundtime);
                k.putExtra("reason",reason);
                k.putExtra("from",1);

                startActivity(k);
                break;
        }
    }

    /**
     * The popup's y comes from calculatePopWindowPos, while its x is the anchor's own left edge
     * from getLocationOnScreen. Its two items open the order-status trail and pass companyTel to
     * the dialer helper.
     */
    private void showMorePop(View view) {
        View contentView = LayoutInflater.from(mContext).inflate(R.layout.pop_more, null, false);
        TextView orderstatus = contentView.findViewById(R.id.pop_status);
        TextView complaint = contentView.findViewById(R.id.pop_complaint);
        // Focusable (last argument true), so it takes touches, and a back press or an outside tap
        // dismisses it.
        PopupWindow window = new PopupWindow(contentView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        // A background drawable, even a transparent one, is what lets outside touches dismiss the
        // popup on older Android versions.
        window.setBackgroundDrawable(new ColorDrawable(0));
        window.setOutsideTouchable(true);
        window.setTouchable(true);
        // 计算弹窗的位置
        int[] windowPos = calculatePopWindowPos(view, contentView);
        int xOff = 20;//可以自己调整偏移

        windowPos[0] -= xOff;
        int[] location = new int[2];
        view.getLocationOnScreen(location);
        // 进行弹窗
        window.showAtLocation(view, Gravity.START | Gravity.TOP, location[0],
                windowPos[1]);

        orderstatus.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent j = new Intent(mContext, OrderStausFollowActivity.class);
                j.putExtra("from", "water");
                j.putExtra("orderCode", order_code);
                startActivity(j);
            }
        });

        complaint.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                NavigationManager.startTel(mContext, companyTel);
            }
        });
    }

    /**
     * 删除订单
     */
    private void deleteOrder() {
        showLoad("");
        // On success it broadcasts updataWaterUser and closes the screen, since the order is gone.
        // A server refusal shows the server's msg, and a network failure only hides the loader.
        RequestUtil.deleteWaterOrder(order_code, 1, uid, new HttpResponseHandler() {
            @Override
            public void onSuccess(String content) {
                super.onSuccess(content);
                dismiss();
                Log.e("onItemReceive", " updateWaterOrderStatus" + content);
                try {
                    JSONObject data = new JSONObject(content);
                    // getBoolean and getString throw when a key is missing, so a reply without
                    // success or msg lands in the catch and is only logged.
                    boolean issuccess = data.getBoolean("success");
                    String msg = data.getString("msg");
                    if (issuccess) {
                        Intent intent = new Intent();
                        intent.setAction("updataWaterUser");
                        sendBroadcast(intent);
                        finish();
                    } else {
                        showToast(msg);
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

    //获得订单枢纽电话
    private void getTell() {
        // Runs without a loader and alongside the detail request; only data.value is read, and any
        // failure leaves companyTel as the empty string.
        RequestUtil.getTell("telephone", new HttpResponseHandler() {
            @Override
            public void onSuccess(String content) {
                super.onSuccess(content);
                if (!TextUtils.isEmpty(content)) {
                    try {
                        JSONObject jsonData = new JSONObject(content).getJSONObject("data");
                        companyTel = (jsonData.getString("value"));

                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            }

            @Override
            public void onFailure(Request request, IOException e) {
                super.onFailure(request, e);
            }
        });
    }

    /**
     * Posts a new status for this order. Unlike deleteOrder, it keeps the screen open and reloads
     * it through setUpData before broadcasting updataWaterUser.
     */
    private void moifyWaterStatus(String status) {
        showLoad("");
        RequestUtil.updateWaterOrderStatus(order_code, status, uid, new HttpResponseHandler() {
            @Override
            public void onSuccess(String content) {
                super.onSuccess(content);
                dismiss();
                Log.e("onItemReceive", " updateWaterOrderStatus" + content);
                try {
                    JSONObject data = new JSONObject(content);
                    boolean issuccess = data.getBoolean("success");
                    String msg = data.getString("msg");
                    if (issuccess) {
                        setUpData();
                        Intent intent = new Intent();
                        intent.setAction("updataWaterUser");
                        sendBroadcast(intent);
                    } else {
                        showToast(msg);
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

    /**
     * Shows the pay-method popup. paytype 1 goes to Alipay, and any other value goes to WeChat
     * after a check that WeChat is installed.
     */
    private void showBottomPayPop(final String orderCode) {
        final SelectPayPop menuWindow = new SelectPayPop(mContext);
        View parent1 = LayoutInflater.from(mContext).inflate(R.layout.activity_online_order, null);
        menuWindow.showAtLocation(parent1, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
        menuWindow.setOnPopupWindowClickListener(new SelectPayPop.OnSelectedListener() {
            @Override
            public void onClick(int paytype) {
                if (paytype == 1)//支付宝支付
                {
                    getAliPayInfor(orderCode, 1);
                } else {//微信支付
                    msgApi = WXAPIFactory.createWXAPI(mContext, null);
                    if (!CommenUtil.isWeChatAppInstalled(mContext, msgApi)) {
                        showToast("未安装微信");
                    } else {
                        menuWindow.dismiss();
                        getWXpay(orderCode);
                    }
                }
            }

            // Reports code 1 to the result screen, as a failed Alipay payment does, then sets
            // RESULT_OK for the caller and finishes.
            @Override
            public void onTouch() {
                Intent i = new Intent(mContext, PaySuccessWaterActivity.class);
                i.putExtra("code", 1);
                startActivity(i);
                setResult(RESULT_OK);
                finish();
            }
        });
    }

    private void getWXpay(String orderCode) {
        RequestUtil.getWXpayinfor(orderCode, new HttpResponseHandler() {
            @Override
            public void onSuccess(String content) {
                super.onSuccess(content);
                dismiss();
                Log.e("getWXpayinfor", content);
                try {
                    // All ten keys under objects are read with getString, so the reply must carry
                    // each one, even status, out_trade_no and msg, which are not forwarded. A
                    // missing key ends in the catch, and no payment starts.
                    JSONObject objectData = new JSONObject(content).getJSONObject("objects");
                    String appid = objectData.getString("appid");
                    String partnerid = objectData.getString("partnerid");
                    String timeStamp = objectData.getString("timeStamp");
                    String staues = objectData.getString("status");
                    String prepayid = objectData.getString("prepayid");
                    String packageStr = objectData.getString("packageStr");
                    String nonceStr = objectData.getString("nonceStr");
                    String out_trade_no = objectData.getString("out_trade_no");
                    String paySign = objectData.getString("paySign");
                    String msg = objectData.getString("msg");
                    // The app id is also kept in the shared Constants.APPID field.
                    Constants.APPID = appid;
                    if (!TextUtils.isEmpty(content)) {
                        toWxPay(appid, partnerid, timeStamp, prepayid, packageStr, nonceStr, paySign, 2);

                        Log.d("toWxPay", "appid: " + appid + "partnerid" + partnerid + "timeStamp" + timeStamp + "prepayid" + prepayid + "packageStr");
                    }

                } catch (JSONException e) {
                    e.printStackTrace();
                }

            }

            @Override
            public void onFailure(Request request, IOException e) {
                super.onFailure(request, e);
                dismiss();
                Log.e("getAliPayInfor", String.valueOf(e.getMessage()));

            }
        });
    }

    private void toWxPay(String appId, String partnerid, String timeStamp, String prepayid, String packageStr, String nonceStr, String paySign, int payWay) {
        // The app id from the server is registered before sending, since the api was created with
        // a null id in showBottomPayPop.
        msgApi.registerApp(appId);
        PayReq request = new PayReq();
        request.appId = appId;
        request.partnerId = partnerid;
        request.prepayId = prepayid;
        request.packageValue = packageStr;
        request.nonceStr = nonceStr;
        request.timeStamp = timeStamp;
        request.sign = paySign;
        // sendReq only hands the request over; this class learns the outcome only from the
        // noty_pay_refresh receiver below.
        msgApi.sendReq(request);
    }



    private void getAliPayInfor(String orderCode, final int payWay) {
        RequestUtil.getAlipayinfor(orderCode, new HttpResponseHandler() {
            @Override
            public void onSuccess(String content) {
                super.onSuccess(content);
                dismiss();
                Log.e("getAliPayInfor", content);
                try {
                    // objects is the order string passed unchanged to PayTask; an empty one starts
                    // no payment.
                    String objects = new JSONObject(content).getString("objects");
                    if (!TextUtils.isEmpty(objects)) {
                        toPay(objects, payWay);
                    }

                } catch (JSONException e) {
                    e.printStackTrace();
                }

            }

            @Override
            public void onFailure(Request request, IOException e) {
                super.onFailure(request, e);
                dismiss();
                Log.e("getAliPayInfor", String.valueOf(e.getMessage()));

            }
        });
    }



    /**
     * payV2 blocks until the Alipay flow finishes, so it runs on a new thread, and its result map
     * is posted to mHandler to be handled on the main thread. The true argument asks the SDK to
     * show its loading indicator.
     */
    private void toPay(final String objects, final int payWay) {
        Runnable payRunnable = new Runnable() {
            @Override
            public void run() {
                PayTask alipay = new PayTask(WaterOrderUserDeteailActivity.this);
                Log.i("objects=====", objects);
                Map<String, String> result = alipay.payV2(objects, true);
                Log.i("msp", result.toString());
                Message msg = new Message();
                msg.what = SDK_PAY_FLAG;
                msg.obj = result;
                mHandler.sendMessage(msg);
            }

        };
        Thread payThread = new Thread(payRunnable);
        payThread.start();
    }

    /**
     * Listens for noty_pay_refresh. code defaults to -1 when the extra is missing and is forwarded
     * unchanged to the result screen before this screen finishes.
     */
    public BroadcastReceiver weixinPayResultReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            final int code = intent.getIntExtra("code", -1);
            if ("noty_pay_refresh".equals(action)) {
                //微信支付结果
                Intent i = new Intent(WaterOrderUserDeteailActivity.this, PaySuccessWaterActivity.class);
                i.putExtra("code",code);
                startActivity(i);
                finish();
            }
        }
    };

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with registerBroadcastReceiver in onCreate, so the receiver is released along with
        // the activity.
        unregisterReceiver(weixinPayResultReceiver);
    }

    /**
     * 注册广播
     */
    private void registerBroadcastReceiver() {
        IntentFilter myIntentFilter = new IntentFilter();
        myIntentFilter.addAction("noty_pay_refresh");
        registerReceiver(weixinPayResultReceiver, myIntentFilter);
    }

    /**
     * Any child that returns RESULT_OK, whatever its request code (100 for refund, 900 for
     * comment), reloads the order and tells other screens through updataWaterUser.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        Log.i("onActivityResult", "onActivityResult: ======");

        if (resultCode==RESULT_OK){
            Log.i("onActivityResult", "onActivityResult: ======RESULT_OK");
            setUpData();
            Intent intent = new Intent();
            intent.setAction("updataWaterUser");
            sendBroadcast(intent);
        }

    }
    /**
     * 计算PopupWindow在x轴和y轴上的偏移量
     *
     * @param anchorView  参照View
     * @param contentView 弹出的View
     */
    private static int[] calculatePopWindowPos(
            final View anchorView, final View contentView) {
        // Returns {x, y} in screen pixels. x always puts the popup's right edge at the screen's
        // right edge, and y puts the popup just below the anchor unless it would not fit, in which
        // case it goes just above.
        final int windowPos[] = new int[2];
        final int anchorLoc[] = new int[2];
        // 获取锚点View在屏幕上的左上角坐标位置
        anchorView.getLocationOnScreen(anchorLoc);
        final int anchorHeight = anchorView.getHeight();
        // 获取屏幕的高宽
        final int screenHeight = ScreenUtils.getScreenHeight(anchorView.getContext());
        final int screenWidth = ScreenUtils.getScreenWidth(anchorView.getContext());
        // measure(0, 0) passes UNSPECIFIED specs, so the popup content reports its natural size
        // before it has been shown.
        contentView.measure(0, 0);
        // 计算contentView的高宽
        final int windowHeight = contentView.getMeasuredHeight();
        final int windowWidth = contentView.getMeasuredWidth();
        // 判断需要向上弹出还是向下弹出显示
        final boolean isNeedShowUp = (screenHeight - anchorLoc[1] - anchorHeight < windowHeight);
        if (isNeedShowUp) {

            windowPos[0] = screenWidth - windowWidth;
            windowPos[1] = anchorLoc[1] - windowHeight;
        } else {

            windowPos[0] = screenWidth - windowWidth;
            windowPos[1] = anchorLoc[1] + anchorHeight;
        }
        return windowPos;
    }
}
