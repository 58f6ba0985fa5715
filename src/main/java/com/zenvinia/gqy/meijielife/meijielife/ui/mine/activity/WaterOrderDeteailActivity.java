/*
 * Shows one water-delivery order and lets the user act on it. onCreate styles the status bar,
 * binds views and reads the order code and user id. setUpData then fetches the order detail, and
 * UpDaView fills the text fields and shows or hides the action buttons according to the order
 * status. Clicks go through onViewClicked: accepting or marking delivered posts a new status and
 * reloads the detail, while deleting asks for confirmation and then closes the screen; both set
 * RESULT_OK for the caller. For status 22 a second request, getDeteail, reads the order log to
 * choose the status label.
 */
package com.zenvinia.gqy.meijielife.meijielife.ui.mine.activity;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.google.gson.Gson;
import com.zenvinia.gqy.meijielife.meijielife.R;
import com.zenvinia.gqy.meijielife.meijielife.base.AppApplication;
import com.zenvinia.gqy.meijielife.meijielife.base.AppComponent;
import com.zenvinia.gqy.meijielife.meijielife.base.BaseActivity;
import com.zenvinia.gqy.meijielife.meijielife.http.HttpResponseHandler;
import com.zenvinia.gqy.meijielife.meijielife.http.RequestUtil;
import com.zenvinia.gqy.meijielife.meijielife.model.WaterOrderDeteailBean;
import com.zenvinia.gqy.meijielife.meijielife.model.WaterStatusBean;
import com.zenvinia.gqy.meijielife.meijielife.ui.shopsregister.vo.PhotoVo;
import com.zenvinia.gqy.meijielife.meijielife.util.DialogManager;
import com.zenvinia.gqy.meijielife.meijielife.util.NavigationManager;
import com.zenvinia.gqy.meijielife.meijielife.util.StatusBarUtil;
import com.zenvinia.gqy.meijielife.meijielife.util.SystemBarTintManager;

import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import okhttp3.Request;

import org.json.JSONException;
import org.json.JSONObject;

public class WaterOrderDeteailActivity extends BaseActivity {

    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.rl_title)
    RelativeLayout rlTitle;
    @BindView(R.id.back_setting)
    ImageView backSetting;
    @BindView(R.id.order_status)
    TextView orderStatus;
    /**
     * Set to this in onCreate; used as the context for Glide and as the source of the explicit
     * tracking intent.
     */
    private Context mContext;
    /**
     * uid and order_code come from getIntentData and are sent with every request this screen
     * makes, so they must be set before setUpData runs.
     */
    private int uid;
    private String order_code;
    /**
     * status and tel are refreshed by each UpDaView call; tel is the number the contact button
     * dials.
     */
    private int status;
    private String tel;

    private int position;

    @Override
    protected void setupActivityComponent(AppComponent appComponent) {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The window colouring calls exist only from Lollipop on; older devices rely on the tint
        // manager below alone.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window window = getWindow();
            //清除透明状态栏和导航栏
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS
                    | WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);
            //内容延伸到系统栏下方，并保持布局稳定
            int option = View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                    | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION;
            window.getDecorView().setSystemUiVisibility(option);
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);

            //设置状态栏颜色
            window.setStatusBarColor(getResources().getColor(R.color.white));

        }
        // The tint manager runs on every API level, not only the older ones, and also paints the
        // status-bar area white.
        SystemBarTintManager tintManager = new SystemBarTintManager(this);
        tintManager.setStatusBarTintEnabled(true);
        tintManager.setStatusBarTintResource(R.color.white);
        StatusBarUtil.setStatusBarLightMode(this);

        mContext = this;
        // The layout must be set before ButterKnife.bind, which looks up views in it; the base
        // class header is hidden because this layout has its own rl_title bar with a back button.
        setContentView(R.layout.activity_water_order_deteail);
        getHeadParentView().setVisibility(View.GONE);
        ButterKnife.bind(this);
        // Order matters: getIntentData supplies the uid and order_code that setUpData sends, and
        // setUpEvent needs imgPr to be bound already.
        getIntentData();
        setUpView();
        setUpData();
        setUpEvent();
    }

    @Override
    public void getIntentData() {
        // uid is the id of the user stored in the application; order_code is the intent extra
        // "order_code" and is null if the caller omitted it.
        uid = AppApplication.getInstance().getUserbean(this).getId();
        order_code = getIntent().getStringExtra("order_code");
    }

    @Override
    public void setUpView() {


    }

    @Override
    public void setUpData() {
        // The loading indicator is dismissed in both callbacks. On success the body is parsed with
        // Gson into WaterOrderDeteailBean, and its data object drives UpDaView.
        showLoad("");
        RequestUtil.getWaterDeteail(uid, order_code, new HttpResponseHandler() {
            @Override
            public void onSuccess(String content) {
                super.onSuccess(content);
                dismiss();
                Log.e("getWaterDeteail", " getSidXiyiDeteail" + content);
                WaterOrderDeteailBean result = new Gson().fromJson(content, WaterOrderDeteailBean.class);
                // This is also how moifyWaterStatus refreshes the screen after a status change,
                // since it calls setUpData again.
                UpDaView(result.getData());
            }

            @Override
            public void onFailure(Request request, IOException e) {
                super.onFailure(request, e);
                dismiss();
                showToast("网络请求慢");
            }
        });
    }

    @BindView(R.id.img_pr)
    ImageView imgPr;
    @BindView(R.id.tv_pro_title)
    TextView tvProTitle;
    @BindView(R.id.tv_pro_price)
    TextView tvProPrice;
    @BindView(R.id.tv_pro_count)
    TextView tvProCount;
    @BindView(R.id.tv_user_name)
    TextView tvUserName;
    @BindView(R.id.tv_add_address)
    TextView tvAddAddress;
    @BindView(R.id.tv_address)
    TextView tv_address;
    @BindView(R.id.tv_remark)
    TextView tv_remark;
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
    @BindView(R.id.tv_create_time)
    TextView tvCreateTime;
    @BindView(R.id.tv_receive_time)
    TextView tvReceiveTime;
    @BindView(R.id.tv_songdao_time)
    TextView tvSongdaoTime;
    @BindView(R.id.tv_order_number)
    TextView tvOrderNumber;
    @BindView(R.id.tv_contact_user)
    TextView tvContactUser;
    @BindView(R.id.tv_order_status)
    TextView tvOrderStatus;
    @BindView(R.id.tv_xiyi_delete)
    TextView tvXiyiDelete;
    @BindView(R.id.tv_receive)
    TextView tvReceive;
    @BindView(R.id.order_reason)
    TextView order_reason;

    @BindView(R.id.tv_songda)
    TextView tvSongda;
    /**
     * Holds the one picture URL chosen in UpDaView; it is cleared and refilled on each load, so
     * the photo viewer opened from imgPr gets a one-item list.
     */
    List<String> deteailList = new ArrayList<>();

    private void UpDaView(WaterOrderDeteailBean.DataBean data) {

        tel = data.getTel();
        Log.i("tel", "tel: " + tel);
        status = data.getStatus();

        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        // Server times are in seconds and Date wants milliseconds, so each value is multiplied by
        // 1000L, e.g. 90 becomes 90000; the round trip through String.valueOf and Long.parseLong
        // leaves the number unchanged.
        String createTime = sdf.format(new Date(Long.parseLong(String.valueOf(data.getCreatetime() * 1000L))));
        String receiveTime = sdf.format(new Date(Long.parseLong(String.valueOf(data.getReceivingtime() * 1000L))));


        tvUserName.setText("联系人：" + data.getName());
        tvAddAddress.setText("服务小区：" + data.getPlot());
        tv_address.setText("具体地址：" + data.getAddress());
        // An empty or null remark shows the fallback text meaning "none" instead.
        tv_remark.setText("备注：" + (TextUtils.isEmpty(data.getRemark()) ? "无" : data.getRemark()));
        String picUrl = "";
        // Scans every picture of the ordered item and keeps the URL of the last one whose pictype
        // equals "two"; if none matches, picUrl keeps its initial value.
        for (int i = 0; i < data.getLifeWaterCarriageInfo().getPics().size(); i++) {
            if (TextUtils.equals("two", data.getLifeWaterCarriageInfo().getPics().get(i).getPictype())) {
                picUrl = data.getLifeWaterCarriageInfo().getPics().get(i).getUrl();
            }
        }
        Log.i("picUrl", "UpDaView: " + picUrl);
        deteailList.clear();
        deteailList.add(picUrl);
        // DiskCacheStrategy.SOURCE makes Glide cache the original downloaded image on disk rather
        // than the resized result.
        Glide.with(mContext).load(picUrl).centerCrop().diskCacheStrategy(DiskCacheStrategy.SOURCE).into(imgPr);
        tvProTitle.setText(data.getLifeWaterCarriageInfo().getName());
        tvProPrice.setText("¥" + data.getLifeWaterCarriageInfo().getPrice());
        tvProCount.setText("数量×" + data.getCount());
        // The order's money value fills both the total and the amount-paid rows, and the
        // door-service fee is always shown as zero.
        tvWholeMoney.setText(data.getMoney() + "元");
        tvPayMoney.setText(data.getMoney() + "元");
        tvDoorService.setText("0元");
        tvOrderNumber.setText("订单编号：" + data.getOrderCode());
        // Every listed status shows the contact button. Status 2 (labelled not accepted) adds
        // accept and order tracking, 3 (accepted) adds mark-delivered and tracking, 22 adds delete
        // and tracking, and 20 (order closed) shows the reason text and no other actions. Any
        // other value changes no visibility, so the layout defaults or the previous load's state
        // remain.
        switch (data.getStatus()) {
            case 2:
                orderStatus.setText("未接单");
                tvCreateTime.setVisibility(View.VISIBLE);
                tvCreateTime.setText("下单时间：" + createTime);
                order_reason.setVisibility(View.GONE);
                tvContactUser.setVisibility(View.VISIBLE);
                tvReceive.setVisibility(View.VISIBLE);
                tvOrderStatus.setVisibility(View.VISIBLE);
                tvXiyiDelete.setVisibility(View.GONE);
                tvSongda.setVisibility(View.GONE);
                break;
            case 3:
                orderStatus.setText("已接单");
                order_reason.setVisibility(View.GONE);
                tvCreateTime.setVisibility(View.VISIBLE);
                tvCreateTime.setText("下单时间：" + createTime);
                tvReceiveTime.setVisibility(View.VISIBLE);
                tvReceiveTime.setText("接单时间：" + receiveTime);
                tvContactUser.setVisibility(View.VISIBLE);
                tvReceive.setVisibility(View.GONE);
                tvOrderStatus.setVisibility(View.VISIBLE);
                tvXiyiDelete.setVisibility(View.GONE);
                tvSongda.setVisibility(View.VISIBLE);
                break;
            case 20:
                order_reason.setVisibility(View.VISIBLE);
                orderStatus.setText("订单关闭");
                tvCreateTime.setVisibility(View.VISIBLE);
                order_reason.setVisibility(View.VISIBLE);
                tvCreateTime.setText("下单时间：" + createTime);
                tvReceiveTime.setVisibility(View.VISIBLE);
                tvReceiveTime.setText("接单时间：" + receiveTime);
                tvContactUser.setVisibility(View.VISIBLE);
                tvReceive.setVisibility(View.GONE);
                tvOrderStatus.setVisibility(View.GONE);
                tvXiyiDelete.setVisibility(View.GONE);
                tvSongda.setVisibility(View.GONE);
                break;
            case 22:
                // Status 22 has no fixed label here; getDeteail starts a second request whose
                // answer sets orderStatus later, after this switch has finished.
                getDeteail();
                tvCreateTime.setVisibility(View.VISIBLE);
                order_reason.setVisibility(View.GONE);
                tvCreateTime.setText("下单时间：" + createTime);
                tvReceiveTime.setVisibility(View.VISIBLE);
                tvReceiveTime.setText("接单时间：" + receiveTime);
                tvContactUser.setVisibility(View.VISIBLE);
                tvReceive.setVisibility(View.GONE);
                tvOrderStatus.setVisibility(View.VISIBLE);
                tvXiyiDelete.setVisibility(View.VISIBLE);
                tvSongda.setVisibility(View.GONE);
                break;
        }
    }

    /**
     * Fetches the status log for the current uid and order_code; UpDaView calls it only for status
     * 22.
     */
    private void getDeteail() {
        showLoad("");
        RequestUtil.getOrderLog(uid, order_code, new HttpResponseHandler() {
            @Override
            public void onSuccess(String content) {
                super.onSuccess(content);
                dismiss();
                Log.e("getOrderLog", " getOrderLog" + content);
                WaterStatusBean bean = new Gson().fromJson(content,
                        WaterStatusBean.class);
                if (bean.isSuccess()) {
                    if (bean.getData().size() > 0) {
                        // Walks every log entry in order, so the last entry with status 21 or 19
                        // decides the label: 21 gives "merchant confirmed delivery" and 19 gives
                        // "owner confirmed receipt". If nothing matches, or the response reports
                        // failure, orderStatus keeps whatever text it already had.
                        for (int i = 0; i < bean.getData().size(); i++) {
                            if (21 == bean.getData().get(i).getOrder_status()) {
                                orderStatus.setText("商家确认送达");
                            } else if (19 == bean.getData().get(i).getOrder_status()) {
                                orderStatus.setText("业主确认收到");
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

    @Override
    public void setUpEvent() {
        // imgPr is not in the @OnClick list, so its listener is set by hand; it opens the photo
        // viewer on deteailList, starting at index position.
        imgPr.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                PhotoVo vo = new PhotoVo(position,deteailList, 10);
                NavigationManager.startPhotoD(getBaseContext(), vo, 0);
            }
        });

    }


    /**
     * One handler serves all six clickable views and dispatches on the view id; ButterKnife routes
     * each click here through a debouncing listener.
     */
    @OnClick({R.id.back_setting, R.id.tv_contact_user, R.id.tv_order_status, R.id.tv_xiyi_delete, R.id.tv_receive, R.id.tv_songda})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back_setting:
                finish();
                break;
            case R.id.tv_songda:
                // The status codes sent match the ones this screen reads: 21 is the value the
                // order log labels as merchant-confirmed delivery, and 3 below is the accepted
                // status.
                String statuse = "21";
                moifyWaterStatus(statuse);
                break;
            case R.id.tv_receive:
                String statuss = "3";
                moifyWaterStatus(statuss);
                break;
            case R.id.tv_xiyi_delete:
                // Deletion happens only after the user confirms in the dialog's onOk.
                DialogManager.createOrderDialog(this, "确定删除本条订单？", new DialogManager.OnCreateOrderListener() {
                    @Override
                    public void onOk() {
                        deleteOrder();
                    }
                });
                break;

            case R.id.tv_contact_user:
                Log.e("onViewClicked", " onViewClicked" + tel);
                // ACTION_DIAL opens the dialer with the number filled in rather than placing the
                // call; tel is the value from the latest detail response.
                Intent intentTel = new Intent(Intent.ACTION_DIAL,
                        Uri.parse("tel:" + tel));
                intentTel.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(intentTel);
                break;
            case R.id.tv_order_status:
                // Opens the status-tracking screen, passing "water" as the source type and the
                // order code under the key orderCode.
                Intent intent = new Intent(mContext, OrderStausFollowActivity.class);
                intent.putExtra("from", "water");
                intent.putExtra("orderCode", order_code);
                startActivity(intent);
                break;

        }
    }

    /**
     * Posts the new status for this order. On success it sets RESULT_OK for the calling screen and
     * reloads the detail, which re-runs UpDaView so the buttons match the new status. If the
     * server refuses, its msg is shown; a network failure only hides the loader.
     */
    private void moifyWaterStatus(String status) {
        showLoad("");
        RequestUtil.updateWaterOrderStatus(order_code, status, uid, new HttpResponseHandler() {
            @Override
            public void onSuccess(String content) {
                super.onSuccess(content);
                dismiss();
                Log.e("onItemReceive", " updateWaterOrderStatus" + content);
                JSONObject data;
                try {
                    data = new JSONObject(content);
                    boolean issuccess = data.getBoolean("success");
                    String msg = data.getString("msg");
                    if (issuccess) {
                        setResult(RESULT_OK);
                        setUpData();
                    } else {
                        showToast(msg);
                    }

                } catch (JSONException e) {
                    // Malformed JSON is only logged; the loader was already dismissed above.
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
     * Sends the delete request with the fixed value 2 together with the order code and uid; on
     * success it sets RESULT_OK and closes this screen, and on refusal it shows the server's msg.
     */
    private void deleteOrder() {
        showLoad("");
        RequestUtil.deleteWaterOrder(order_code, 2, uid, new HttpResponseHandler() {
            @Override
            public void onSuccess(String content) {
                super.onSuccess(content);
                dismiss();
                Log.e("onItemReceive", " updateWaterOrderStatus" + content);
                JSONObject data;
                try {
                    data = new JSONObject(content);
                    boolean issuccess = data.getBoolean("success");
                    String msg = data.getString("msg");
                    if (issuccess) {
                        setResult(RESULT_OK);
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
}
