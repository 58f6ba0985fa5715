/*
 * Shows one cleaning order to the customer who placed it and lets them act on it. The order code
 * and an optional from flag arrive in the launching Intent; setUpData fetches the order, keeps it
 * in cleanOrderData, and UpDaView fills the texts and chooses which time rows and action buttons
 * show from the order's status code. onViewClicked turns taps into dialogs, phone dials, other
 * screens or server calls; results from started screens come back through onActivityResult, which
 * posts a status change with updateCleanOrderState. Most successful changes and acknowledgements
 * reload the page by calling setUpData again. Leaving through the back button, the back key or a
 * deletion finishes with result 10000 when from is 1 and 100 otherwise.
 */
package com.zenvinia.gqy.meijielife.meijielife.ui.mine.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.zenvinia.gqy.meijielife.meijielife.R;
import com.zenvinia.gqy.meijielife.meijielife.base.AppApplication;
import com.zenvinia.gqy.meijielife.meijielife.base.AppComponent;
import com.zenvinia.gqy.meijielife.meijielife.base.BaseActivity;
import com.zenvinia.gqy.meijielife.meijielife.http.HttpResponseHandler;
import com.zenvinia.gqy.meijielife.meijielife.http.RequestBackUtil;
import com.zenvinia.gqy.meijielife.meijielife.http.RequestUtil;
import com.zenvinia.gqy.meijielife.meijielife.ui.home.activity.HuoDongDetailBActivity;
import com.zenvinia.gqy.meijielife.meijielife.ui.mine.adapter.SlipOwnerDetailsAdapter;
import com.zenvinia.gqy.meijielife.meijielife.ui.mine.bean.CleanOrderData;
import com.zenvinia.gqy.meijielife.meijielife.ui.mine.bean.CleanOrderDetail;
import com.zenvinia.gqy.meijielife.meijielife.util.NavigationManager;
import com.zenvinia.gqy.meijielife.meijielife.util.StatusBarUtil;
import com.zenvinia.gqy.meijielife.meijielife.util.SystemBarTintManager;
import com.zenvinia.gqy.meijielife.meijielife.view.dialog.DialogCreate;
import com.zenvinia.gqy.meijielife.meijielife.view.scroll.MyListView;

import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

import okhttp3.Request;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 客户端保洁订单详情页面
 */
public class OwnerCleanOrderDeteailActivity extends BaseActivity {

    @BindView(R.id.imgviewback)
    ImageView imgviewback;
    @BindView(R.id.rlayoutHead)
    RelativeLayout rlayoutHead;
    @BindView(R.id.tv_status)
    TextView tvStatus;
    @BindView(R.id.ll_service_time)
    LinearLayout llServiceTime;
    @BindView(R.id.iv_qrcode)
    ImageView ivQrcode;
    @BindView(R.id.ll_qrcode)
    LinearLayout llQrcode;
    @BindView(R.id.tv_owner_name)
    TextView tvOwnerName;
    @BindView(R.id.tv_address)
    TextView tvAddress;
    @BindView(R.id.ll_owner_info)
    LinearLayout llOwnerInfo;
    @BindView(R.id.tv_describe)
    TextView tvDescribe;
    @BindView(R.id.ll_describe)
    LinearLayout llDescribe;
    @BindView(R.id.tv_order)
    TextView tvOrder;
    @BindView(R.id.ll_order_num)
    LinearLayout llOrderNum;
    @BindView(R.id.tv_order_time1)
    TextView tvOrderTime1;
    @BindView(R.id.ll_time1)
    LinearLayout llTime1;
    @BindView(R.id.tv_order_time2)
    TextView tvOrderTime2;
    @BindView(R.id.ll_time2)
    LinearLayout llTime2;
    @BindView(R.id.tv_order_time3)
    TextView tvOrderTime3;
    @BindView(R.id.ll_time3)
    LinearLayout llTime3;
    @BindView(R.id.tv_contact_shop)
    TextView tvContactShop;
    @BindView(R.id.tv_qrcode)
    TextView tvQrcode;
    @BindView(R.id.tv_cancel)
    TextView tvCancel;
    @BindView(R.id.tv_evaluate)
    TextView tvEvaluate;
    @BindView(R.id.tv_service_time)
    TextView tvServiceTime;
    @BindView(R.id.tv_rule)
    TextView tvRule;
    @BindView(R.id.ll_rule)
    LinearLayout llRule;
    @BindView(R.id.tv_delete)
    TextView tvDelete;
    @BindView(R.id.tv_know)
    TextView tvKnow;
    @BindView(R.id.tv_order_time4)
    TextView tvOrderTime4;
    @BindView(R.id.ll_time4)
    LinearLayout llTime4;
    @BindView(R.id.tv_order_time5)
    TextView tvOrderTime5;
    @BindView(R.id.ll_time5)
    LinearLayout llTime5;
    @BindView(R.id.tv_append_evaluation)
    TextView tvAppendEvaluation;
    @BindView(R.id.tv_order_time6)
    TextView tvOrderTime6;
    @BindView(R.id.ll_time6)
    LinearLayout llTime6;
    @BindView(R.id.tv_know_comment)
    TextView tvKnowComment;
    @BindView(R.id.lv_slip)
    MyListView lvSlip;
    @BindView(R.id.tv_overtime)
    TextView tvOvertime;
    @BindView(R.id.tv_contact_worker)
    TextView tvContactWorker;
    /**
     * Id of the logged-in user, read once in getIntentData and sent with every order request and
     * status update.
     */
    private int uid;
    /**
     * Taken from the Intent extra "order_code"; used for the fetch, status updates and the
     * progress screen, while delete, acknowledge and the comment screens use
     * cleanOrderData.order_code from the server's copy.
     */
    private String order_code;
    /**
     * Starts as an empty object so handlers that read it before the first successful fetch see
     * default field values rather than null; replaced wholesale on each successful load.
     */
    private CleanOrderData cleanOrderData = new CleanOrderData();
    /**
     * Rebuilt on every render, so each reload gives the list a fresh adapter over the latest
     * transfer records.
     */
    private SlipOwnerDetailsAdapter slipOwnerDetailsAdapter;
    private Context mContext;
    /**
     * -1 when the launching Intent has no "from" extra; only the value 1 changes the exit result
     * code, to 10000 instead of 100.
     */
    private int from;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // On Lollipop and later the window draws its own white status bar with the layout
        // extending behind it; older versions skip this block.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window window = getWindow();
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS |
                    WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);
            window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                    | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(getResources().getColor(R.color.white));
        }
        // The tint manager and the light-mode call run at every API level, not only inside the
        // block above.
        SystemBarTintManager tintManager = new SystemBarTintManager(this);
        tintManager.setStatusBarTintEnabled(true);
        tintManager.setStatusBarTintResource(R.color.white);//通知栏所需颜色
        StatusBarUtil.setStatusBarLightMode(this);
        mContext = this;
        // Must come before ButterKnife.bind, which finds the bound views inside this content view.
        setContentView(R.layout.activity_owner_clean_detail);
        // The base activity's own head is hidden; this layout has its own head row, rlayoutHead,
        // with the imgviewback button.
        getHeadParentView().setVisibility(View.GONE);
        ButterKnife.bind(this);
        // Order matters: getIntentData fills uid and order_code before setUpData sends them in the
        // fetch request.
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
        // uid comes from the application's stored user record, not from the Intent.
        uid = AppApplication.getInstance().getUserbean(this).getId();
        order_code = getIntent().getStringExtra("order_code");
        from = getIntent().getIntExtra("from", -1);
    }

    @Override
    public void setUpView() {

    }

    @Override
    public void setUpData() {
        // The loading overlay is dismissed in both callbacks; on success it is dismissed before
        // parsing, so a parse failure does not leave it showing.
        showLoad("");
        RequestUtil.detailCleanOrder(order_code, uid, new HttpResponseHandler() {
            @Override
            public void onSuccess(String content) {
                super.onSuccess(content);
                OwnerCleanOrderDeteailActivity.this.dismiss();
                Log.e("detailCleanOrder", " detailCleanOrder:" + content);
                // Gson maps the whole body onto CleanOrderDetail; a body that is not valid JSON
                // makes fromJson throw instead of reaching the error toast.
                CleanOrderDetail result = new Gson().fromJson(content, CleanOrderDetail.class);
                // Only a true success flag replaces cleanOrderData and re-renders; otherwise the
                // previous order data and screen stay as they were.
                if (result.success) {
                    cleanOrderData = result.data;
                    UpDaView(result.data);
                } else {
                    showToast("查询出错");
                }
            }

            @Override
            public void onFailure(Request request, IOException e) {
                super.onFailure(request, e);
                OwnerCleanOrderDeteailActivity.this.dismiss();
                showToast("网络请求慢");
            }
        });
    }

    @Override
    public void setUpEvent() {

    }

    /**
     * One formatter for every timestamp on the page; minute precision, so seconds are dropped from
     * the shown times.
     */
    SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm");

    /**
     * Renders one order: first the parts shared by every status (remark, order code, transfer
     * list), then one branch per status code that sets the texts, time rows and visible buttons. A
     * status code with no branch leaves every status-dependent view as the layout or a previous
     * render left it. The branches set tvOrderTimeN views either to text or to GONE and never back
     * to VISIBLE, so after a reload a row hidden by an earlier status stays hidden even when the
     * new branch fills it.
     */
    private void UpDaView(CleanOrderData cleanOrderData) {
        tvDescribe.setText(cleanOrderData.remark);
        tvOrder.setText(cleanOrderData.order_code);
        // The adapter gets the order's transfer list and company name; a fresh adapter replaces
        // the old one on each render.
        slipOwnerDetailsAdapter = new SlipOwnerDetailsAdapter(mContext, cleanOrderData.transfer, cleanOrderData.company_name);
        lvSlip.setAdapter(slipOwnerDetailsAdapter);
        // The slip list is set disabled; it is used only to display the transfer records.
        lvSlip.setEnabled(false);
        if (cleanOrderData.status == -1) {//已取消
            tvStatus.setText("已取消 >");
            // Server times are epoch seconds; multiplying by 1000 gives the milliseconds Date
            // expects, e.g. a serve_time of 90 becomes 90000 ms.
            String servicetime = sdf.format(new Date(Long.parseLong(String.valueOf(cleanOrderData.serve_time * 1000))));
            tvServiceTime.setText(servicetime);
            // Only this cancelled branch prefixes the name and address labels; the other branches
            // show the raw values.
            tvOwnerName.setText("姓名：" + cleanOrderData.name + "   " + cleanOrderData.tel);
            tvAddress.setText("地址：" + cleanOrderData.address + cleanOrderData.writeaddress);
            // llQrcode is hidden only here; statuses 1 to 3 load the picture into ivQrcode and
            // statuses 4 and above hide ivQrcode alone.
            llQrcode.setVisibility(View.GONE);
            tvOrderTime1.setText("下单时间:" + sdf.format(new Date(Long.parseLong(String.valueOf(cleanOrderData.createtime * 1000)))));
            tvOrderTime2.setText("取消订单:" + sdf.format(new Date(Long.parseLong(String.valueOf(cleanOrderData.updatetime * 1000)))));
            tvOrderTime3.setVisibility(View.GONE);
            tvOrderTime4.setVisibility(View.GONE);
            tvOrderTime5.setVisibility(View.GONE);
            tvOrderTime6.setVisibility(View.GONE);
            tvContactShop.setVisibility(View.GONE);
            tvContactWorker.setVisibility(View.GONE);
            tvQrcode.setVisibility(View.GONE);
            tvCancel.setVisibility(View.GONE);
            tvEvaluate.setVisibility(View.GONE);
            llRule.setVisibility(View.VISIBLE);
            llTime2.setVisibility(View.VISIBLE);
            tvAppendEvaluation.setVisibility(View.GONE);
            tvKnowComment.setVisibility(View.GONE);
            tvOvertime.setVisibility(View.GONE);
            // A positive end_reason_id also shows tvKnow, which opens the end_reason text in a
            // dialog; tvDelete is shown in both cases.
            if (cleanOrderData.end_reason_id > 0) {
                tvKnow.setVisibility(View.VISIBLE);
                tvDelete.setVisibility(View.VISIBLE);
            } else {
                tvKnow.setVisibility(View.GONE);
                tvDelete.setVisibility(View.VISIBLE);
            }

        } else if (cleanOrderData.status == 1) {//待接单
            tvStatus.setText("待接单 >");
            String servicetime = sdf.format(new Date(Long.parseLong(String.valueOf(cleanOrderData.serve_time * 1000))));
            tvServiceTime.setText(servicetime);
            // Glide loads the order's pic into ivQrcode for statuses 1, 2 and 3.
            Glide.with(mContext).load(cleanOrderData.pic).into(ivQrcode);
            tvOwnerName.setText(cleanOrderData.name + "   " + cleanOrderData.tel);
            tvAddress.setText(cleanOrderData.address + cleanOrderData.writeaddress);
            tvOrderTime1.setText("下单时间:" + sdf.format(new Date(Long.parseLong(String.valueOf(cleanOrderData.createtime * 1000)))));
            tvOrderTime2.setVisibility(View.GONE);
            tvOrderTime3.setVisibility(View.GONE);
            tvOrderTime4.setVisibility(View.GONE);
            tvOrderTime5.setVisibility(View.GONE);
            tvOrderTime6.setVisibility(View.GONE);
            tvContactShop.setVisibility(View.VISIBLE);
            tvContactWorker.setVisibility(View.GONE);
            tvKnow.setVisibility(View.GONE);
            tvAppendEvaluation.setVisibility(View.GONE);
            tvKnowComment.setVisibility(View.GONE);
            tvEvaluate.setVisibility(View.GONE);
            llRule.setVisibility(View.VISIBLE);
            tvQrcode.setVisibility(View.GONE);
            // With utimeout equal to 2 only deletion is offered: no cancel button and no timeout
            // notice.
            if (cleanOrderData.utimeout == 2) {
                tvOvertime.setVisibility(View.GONE);
                tvDelete.setVisibility(View.VISIBLE);
                tvCancel.setVisibility(View.GONE);
            } else {
                tvDelete.setVisibility(View.GONE);
                // Compares the current epoch seconds with serve_time: strictly before it the
                // cancel button shows; at or after it the rule row becomes a red timeout message
                // and tvOvertime appears. For example, now = 1000 and serve_time = 1000 is not
                // less, so the timeout path runs.
                if ((new Date().getTime()) / 1000 < cleanOrderData.serve_time) {
                    tvCancel.setVisibility(View.VISIBLE);
                    tvOvertime.setVisibility(View.GONE);
                } else {
                    tvCancel.setVisibility(View.GONE);
                    // This text replaces tvRule's layout text and no other branch restores it.
                    tvRule.setText("商家一直未接单，订单已超时");
                    tvRule.setTextColor(Color.RED);
                    tvOvertime.setVisibility(View.VISIBLE);
                }
            }
        } else if (cleanOrderData.status == 2) {//已接单
            tvStatus.setText("已接单 >");
            String servicetime = sdf.format(new Date(Long.parseLong(String.valueOf(cleanOrderData.serve_time * 1000))));
            tvServiceTime.setText(servicetime);
            Glide.with(mContext).load(cleanOrderData.pic).into(ivQrcode);
            tvOwnerName.setText(cleanOrderData.name + "   " + cleanOrderData.tel);
            tvAddress.setText(cleanOrderData.address + cleanOrderData.writeaddress);
            tvOrderTime1.setText("下单时间:" + sdf.format(new Date(Long.parseLong(String.valueOf(cleanOrderData.createtime * 1000)))));
            // From status 2 on, the second time row shows the time the order was accepted.
            tvOrderTime2.setText("接单时间:" + sdf.format(new Date(Long.parseLong(String.valueOf(cleanOrderData.receivingtime * 1000)))));
            tvOrderTime3.setVisibility(View.GONE);
            tvOrderTime4.setVisibility(View.GONE);
            tvOrderTime5.setVisibility(View.GONE);
            tvOrderTime6.setVisibility(View.GONE);
            tvContactShop.setVisibility(View.VISIBLE);
            tvContactWorker.setVisibility(View.VISIBLE);
            tvQrcode.setVisibility(View.GONE);
            // Statuses 2 and 3 both offer cancel and a direct call to the worker alongside the
            // shop contact.
            tvCancel.setVisibility(View.VISIBLE);
            tvEvaluate.setVisibility(View.GONE);
            llRule.setVisibility(View.VISIBLE);
            tvKnow.setVisibility(View.GONE);
            tvDelete.setVisibility(View.GONE);
            tvAppendEvaluation.setVisibility(View.GONE);
            tvKnowComment.setVisibility(View.GONE);
            tvOvertime.setVisibility(View.GONE);
        } else if (cleanOrderData.status == 3) {//已转单
            tvStatus.setText("已转单 >");
            String servicetime = sdf.format(new Date(Long.parseLong(String.valueOf(cleanOrderData.serve_time * 1000))));
            tvServiceTime.setText(servicetime);
            Glide.with(mContext).load(cleanOrderData.pic).into(ivQrcode);
            tvOwnerName.setText(cleanOrderData.name + "   " + cleanOrderData.tel);
            tvAddress.setText(cleanOrderData.address + cleanOrderData.writeaddress);
            tvOrderTime1.setText("下单时间:" + sdf.format(new Date(Long.parseLong(String.valueOf(cleanOrderData.createtime * 1000)))));
            tvOrderTime2.setText("接单时间:" + sdf.format(new Date(Long.parseLong(String.valueOf(cleanOrderData.receivingtime * 1000)))));
            // Status 3 adds the transfer time as the third row.
            tvOrderTime3.setText("转单时间:" + sdf.format(new Date(Long.parseLong(String.valueOf(cleanOrderData.transfertime * 1000)))));
            tvOrderTime4.setVisibility(View.GONE);
            tvOrderTime5.setVisibility(View.GONE);
            tvOrderTime6.setVisibility(View.GONE);
            tvContactShop.setVisibility(View.VISIBLE);
            tvContactWorker.setVisibility(View.VISIBLE);
            tvQrcode.setVisibility(View.GONE);
            tvCancel.setVisibility(View.VISIBLE);
            tvEvaluate.setVisibility(View.GONE);
            llRule.setVisibility(View.VISIBLE);
            tvKnow.setVisibility(View.GONE);
            tvDelete.setVisibility(View.GONE);
            tvAppendEvaluation.setVisibility(View.GONE);
            tvKnowComment.setVisibility(View.GONE);
            tvOvertime.setVisibility(View.GONE);
        } else if (cleanOrderData.status == 4) {//已上门
            tvStatus.setText("已上门 >");
            String servicetime = sdf.format(new Date(Long.parseLong(String.valueOf(cleanOrderData.serve_time * 1000))));
            tvServiceTime.setText(servicetime);
            // From status 4 onward the picture is hidden, cancel is withdrawn and the rule row
            // disappears.
            ivQrcode.setVisibility(View.GONE);
            tvOwnerName.setText(cleanOrderData.name + "   " + cleanOrderData.tel);
            tvAddress.setText(cleanOrderData.address + cleanOrderData.writeaddress);
            tvOrderTime1.setText("下单时间:" + sdf.format(new Date(Long.parseLong(String.valueOf(cleanOrderData.createtime * 1000)))));
            tvOrderTime2.setText("接单时间:" + sdf.format(new Date(Long.parseLong(String.valueOf(cleanOrderData.receivingtime * 1000)))));
            tvOrderTime3.setText("上门时间:" + sdf.format(new Date(Long.parseLong(String.valueOf(cleanOrderData.visittime * 1000)))));
            tvOrderTime4.setVisibility(View.GONE);
            tvOrderTime5.setVisibility(View.GONE);
            tvOrderTime6.setVisibility(View.GONE);
            tvContactShop.setVisibility(View.VISIBLE);
            tvContactWorker.setVisibility(View.VISIBLE);
            tvQrcode.setVisibility(View.GONE);
            tvCancel.setVisibility(View.GONE);
            // Evaluation is offered at statuses 4 and 8.
            tvEvaluate.setVisibility(View.VISIBLE);
            llRule.setVisibility(View.GONE);
            tvKnow.setVisibility(View.GONE);
            tvDelete.setVisibility(View.GONE);
            tvAppendEvaluation.setVisibility(View.GONE);
            tvKnowComment.setVisibility(View.GONE);
            tvOvertime.setVisibility(View.GONE);
        } else if (cleanOrderData.status == 8) {//待评价
            tvStatus.setText("待评价 >");
            String servicetime = sdf.format(new Date(Long.parseLong(String.valueOf(cleanOrderData.serve_time * 1000))));
            tvServiceTime.setText(servicetime);
            ivQrcode.setVisibility(View.GONE);
            tvOwnerName.setText(cleanOrderData.name + "   " + cleanOrderData.tel);
            tvAddress.setText(cleanOrderData.address + cleanOrderData.writeaddress);
            tvOrderTime1.setText("下单时间:" + sdf.format(new Date(Long.parseLong(String.valueOf(cleanOrderData.createtime * 1000)))));
            tvOrderTime2.setText("接单时间:" + sdf.format(new Date(Long.parseLong(String.valueOf(cleanOrderData.receivingtime * 1000)))));
            tvOrderTime3.setText("上门时间:" + sdf.format(new Date(Long.parseLong(String.valueOf(cleanOrderData.visittime * 1000)))));
            // Status 8 and later add the finish time as the fourth row.
            tvOrderTime4.setText("完成时间:" + sdf.format(new Date(Long.parseLong(String.valueOf(cleanOrderData.finishtime * 1000)))));
            tvOrderTime5.setVisibility(View.GONE);
            tvOrderTime6.setVisibility(View.GONE);
            tvContactShop.setVisibility(View.VISIBLE);
            tvContactWorker.setVisibility(View.VISIBLE);
            tvQrcode.setVisibility(View.GONE);
            tvCancel.setVisibility(View.GONE);
            tvEvaluate.setVisibility(View.VISIBLE);
            llRule.setVisibility(View.GONE);
            tvKnow.setVisibility(View.GONE);
            tvDelete.setVisibility(View.GONE);
            tvAppendEvaluation.setVisibility(View.GONE);
            tvOvertime.setVisibility(View.GONE);
            tvKnowComment.setVisibility(View.GONE);
        } else if (cleanOrderData.status == 9) {//已评价
            tvStatus.setText("已评价 >");
            String servicetime = sdf.format(new Date(Long.parseLong(String.valueOf(cleanOrderData.serve_time * 1000))));
            tvServiceTime.setText(servicetime);
            ivQrcode.setVisibility(View.GONE);
            tvOwnerName.setText(cleanOrderData.name + "   " + cleanOrderData.tel);
            tvAddress.setText(cleanOrderData.address + cleanOrderData.writeaddress);
            tvOrderTime1.setText("下单时间:" + sdf.format(new Date(Long.parseLong(String.valueOf(cleanOrderData.createtime * 1000)))));
            tvOrderTime2.setText("接单时间:" + sdf.format(new Date(Long.parseLong(String.valueOf(cleanOrderData.receivingtime * 1000)))));
            tvOrderTime3.setText("上门时间:" + sdf.format(new Date(Long.parseLong(String.valueOf(cleanOrderData.visittime * 1000)))));
            tvOrderTime4.setText("完成时间:" + sdf.format(new Date(Long.parseLong(String.valueOf(cleanOrderData.finishtime * 1000)))));
            tvOrderTime5.setText("评价时间:" + sdf.format(new Date(Long.parseLong(String.valueOf(cleanOrderData.reviewtime * 1000)))));
            tvOrderTime6.setVisibility(View.GONE);
            tvContactShop.setVisibility(View.VISIBLE);
            tvContactWorker.setVisibility(View.VISIBLE);
            tvQrcode.setVisibility(View.GONE);
            tvCancel.setVisibility(View.GONE);
            tvEvaluate.setVisibility(View.GONE);
            llRule.setVisibility(View.GONE);
            tvKnow.setVisibility(View.GONE);
            tvDelete.setVisibility(View.GONE);
            // Status 9 swaps the evaluate button for append-evaluation.
            tvAppendEvaluation.setVisibility(View.VISIBLE);
            tvKnowComment.setVisibility(View.GONE);
            tvOvertime.setVisibility(View.GONE);
        } else if (cleanOrderData.status == 10) {//已追评
            tvStatus.setText("已追加评论 >");
            String servicetime = sdf.format(new Date(Long.parseLong(String.valueOf(cleanOrderData.serve_time * 1000))));
            tvServiceTime.setText(servicetime);
            ivQrcode.setVisibility(View.GONE);
            tvOwnerName.setText(cleanOrderData.name + "   " + cleanOrderData.tel);
            tvAddress.setText(cleanOrderData.address + cleanOrderData.writeaddress);
            tvOrderTime1.setText("下单时间:" + sdf.format(new Date(Long.parseLong(String.valueOf(cleanOrderData.createtime * 1000)))));
            tvOrderTime2.setText("接单时间:" + sdf.format(new Date(Long.parseLong(String.valueOf(cleanOrderData.receivingtime * 1000)))));
            tvOrderTime3.setText("上门时间:" + sdf.format(new Date(Long.parseLong(String.valueOf(cleanOrderData.visittime * 1000)))));
            tvOrderTime4.setText("完成时间:" + sdf.format(new Date(Long.parseLong(String.valueOf(cleanOrderData.finishtime * 1000)))));
            tvOrderTime5.setText("评价时间:" + sdf.format(new Date(Long.parseLong(String.valueOf(cleanOrderData.reviewtime * 1000)))));
            tvOrderTime6.setText("追加评价时间:" + sdf.format(new Date(Long.parseLong(String.valueOf(cleanOrderData.reviewaddtime * 1000)))));
            tvContactShop.setVisibility(View.VISIBLE);
            tvContactWorker.setVisibility(View.VISIBLE);
            tvQrcode.setVisibility(View.GONE);
            tvCancel.setVisibility(View.GONE);
            tvEvaluate.setVisibility(View.GONE);
            llRule.setVisibility(View.GONE);
            tvKnow.setVisibility(View.GONE);
            tvOvertime.setVisibility(View.GONE);
            // Status 10 is the only completed state that offers deletion, together with the button
            // that opens the follow-up comment.
            tvDelete.setVisibility(View.VISIBLE);
            tvAppendEvaluation.setVisibility(View.GONE);
            tvKnowComment.setVisibility(View.VISIBLE);
        }
    }

    /**
     * 修改订单状态
     *
     * @param status 状态
     * @param from   修改类型（1 传 sid，-1 传取消原因）
     * @param sid    sid 或取消原因 id
     */
    private void updateCleanOrderState(int status, int from, int sid) {
        showLoad("");
        // Every value is sent as a string by concatenating with an empty string.
        Map<String, Object> params = new HashMap<>();
        params.put("uid", "" + uid);
        params.put("order_code", "" + order_code);
        params.put("status", "" + status);
        // This from is the parameter, not the field: 1 adds sid, -1 adds end_reason_id, and any
        // other value such as 0 adds neither key.
        if (from == 1) {
            params.put("sid", "" + sid);
        } else if (from == -1) {
            params.put("end_reason_id", "" + sid);
        }

        RequestUtil.updateCleanOrderState(params, new HttpResponseHandler() {
            @Override
            public void onSuccess(String content) {
                super.onSuccess(content);
                OwnerCleanOrderDeteailActivity.this.dismiss();
                Log.e("updateCleanOrderState", " updateCleanOrderState" + content);
                try {
                    // A missing success, msg, data or status key throws JSONException, which is
                    // only printed, so the overlay is already gone but the page is not reloaded.
                    JSONObject data = new JSONObject(content);
                    boolean issuccess = data.getBoolean("success");
                    // msg is read before the success check, so a response without msg fails
                    // parsing even when it reports success.
                    String msg = data.getString("msg");
                    if (issuccess) {
                        String data1 = data.getString("data");
                        // data is fetched as text and parsed again; org.json's getString returns a
                        // nested object's JSON text.
                        JSONObject jsonObject = new JSONObject(data1);
                        // The page reloads when the returned status is 2, 3, -1, 9 or 10. Only 2,
                        // 3 and -1 show a toast; any other status does not reload.
                        int status = jsonObject.getInt("status");
                        if (status == 2) {
                            showToast("接单成功");
                            setUpData();
                        } else if (status == 3) {
                            showToast("转单成功");
                            setUpData();
                        } else if (status == -1) {
                            showToast("成功取消预约");
                            setUpData();
                        } else if (status == 9 || status == 10) {
                            setUpData();
                        }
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
                // On network failure only the overlay is dismissed; no message is shown.
                OwnerCleanOrderDeteailActivity.this.dismiss();
            }
        });

    }

    /**
     * Back finishes with result 10000 when opened with from == 1 and 100 otherwise, matching the
     * back button in the head bar; other keys get the default handling.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        //按下返回键以后的逻辑处理
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (from == 1) {
                setResult(10000);
            } else {
                setResult(100);
            }
            // The activity finishes before the method returns.
            this.finish();
        }
        // Returning true for the back key consumes it, so the default back handling in super does
        // not run as well.
        return keyCode == KeyEvent.KEYCODE_BACK || super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Branches on resultCode alone; requestCode is not examined, so any started screen
        // returning 111, 200 or 300 triggers the matching status update.
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK && data != null) {

        } else if (resultCode == 111) {
            // The reason id from the returned extras is posted with status -1, and from = -1 sends
            // it as end_reason_id.
            int reasonid = data.getExtras().getInt("reasonid");
            updateCleanOrderState(-1, -1, reasonid);
        } else if (resultCode == 200) {
            // Status 9 posted with from = 0, so no sid or reason key is added.
            updateCleanOrderState(9, 0, 0);
        } else if (resultCode == 300) {
            // Status 10 posted the same way, with no extra key.
            updateCleanOrderState(10, 0, 0);
        }
    }

    /**
     * 删除 订单
     **/
    private void deleteCleanOrder() {
        // Unlike updateCleanOrderState, no loading overlay is shown here.
        RequestUtil.deleteCleanOrder(cleanOrderData.order_code, uid, 1, new HttpResponseHandler() {
            @Override
            public void onSuccess(String content) {
                super.onSuccess(content);
                Log.e("selectMasterTimeList", content);
                try {
                    JSONObject jsonObject = new JSONObject(content);
                    // success is read as text; org.json renders a boolean true as "true", so both
                    // a boolean and a string value match the comparisons below.
                    String success = jsonObject.getString("success");
                    String msg = jsonObject.getString("msg");
                    // The value is discarded, but a response without data throws here and skips
                    // both toasts.
                    jsonObject.getString("data");
                    if (success.equals("false")) {
                        Toast.makeText(mContext, msg, Toast.LENGTH_SHORT).show();
                    } else if (success.equals("true")) {
                        Toast.makeText(mContext, "订单删除成功", Toast.LENGTH_SHORT).show();
                        // Same result codes as the back button and back key, so the opener handles
                        // a deletion like a normal exit.
                        if (from == 1) {
                            setResult(10000);
                        } else {
                            setResult(100);
                        }
                        finish();
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(Request request, IOException e) {
                super.onFailure(request, e);
                Log.e("getKaiSuo", String.valueOf(e.getMessage()));
            }
        });
    }

    /**
     * 知道了
     **/
    private void knowCleanOrder(int from) {
        // from is forwarded unchanged to the request; on a "true" response the page reloads, with
        // no overlay shown.
        RequestUtil.knowCleanOrder(cleanOrderData.order_code, uid, from, new HttpResponseHandler() {
            @Override
            public void onSuccess(String content) {
                super.onSuccess(content);
                Log.e("knowCleanOrder", content);
                try {
                    JSONObject jsonObject = new JSONObject(content);
                    String success = jsonObject.getString("success");
                    String msg = jsonObject.getString("msg");
                    if (success.equals("false")) {
                        Toast.makeText(mContext, msg, Toast.LENGTH_SHORT).show();
                    } else if (success.equals("true")) {
                        setUpData();
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(Request request, IOException e) {
                super.onFailure(request, e);
                Log.e("getKaiSuo", String.valueOf(e.getMessage()));
            }
        });
    }

    /**
     * One handler for all thirteen bound clickable ids, branching on the tapped view's id.
     */
    @OnClick({R.id.tv_cancel, R.id.imgviewback, R.id.tv_status, R.id.tv_overtime, R.id.tv_know, R.id.tv_delete, R.id.tv_rule, R.id.tv_contact_worker, R.id.tv_contact_shop, R.id.tv_qrcode, R.id.tv_evaluate, R.id.tv_append_evaluation, R.id.tv_know_comment})
    public void onViewClicked(View view) {
        Intent i;
        switch (view.getId()) {
            case R.id.tv_cancel:
                // The stored tip for key "first"+order_code equals the key itself only after this
                // branch has run once, e.g. key "firstA1" for order A1. The first tap on an order
                // stores that marker and shows a dialog that only offers dialling the worker;
                // later taps show the three-choice dialog that also allows cancelling.
                if (!AppApplication.getFreeTip("first"+cleanOrderData.order_code).equals("first"+cleanOrderData.order_code)) {
                    AppApplication.setFreeTip("first"+cleanOrderData.order_code,"first"+cleanOrderData.order_code);
                    DialogCreate.createContactDeleteDialog(mContext, R.layout.cancle_clean_order, "请先电话联系师傅！再取消预约！", new DialogCreate.DialogOnclickListener() {
                        @Override
                        public void onConfirm() {
                            // ACTION_DIAL only opens the dialer with mphone filled in; the user
                            // still places the call.
                            Intent intentTel = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + cleanOrderData.mphone));
                            intentTel.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            startActivity(intentTel);
                        }

                        @Override
                        public void cancel() {

                        }
                    });
                }else {
                    DialogCreate.createContactThreeDeleteDialog(mContext, R.layout.cancle_clean_three_order, "请先电话联系师傅！再取消预约！", new DialogCreate.DialogThreeOnclickListener() {
                        @Override
                        public void onConfirm() {
                            Intent intentTel = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + cleanOrderData.mphone));
                            intentTel.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            startActivity(intentTel);
                        }

                        @Override
                        public void cancel() {

                        }

                        @Override
                        public void cancelOrder() {
                            // Seconds left until the service time; negative once that time has
                            // passed.
                            Long urplustime = cleanOrderData.serve_time - ((new Date().getTime()) / 1000);
                            // Hundredths of an hour, rounded down: seconds*100/3600. hour > 200
                            // needs at least 7236 seconds left (723600/60/60 = 201), which leads
                            // to a plain confirmation and status -1 with no reason. With 7200
                            // seconds the value is exactly 200, so the reason screen opens
                            // instead.
                            Long hour = (((urplustime * 100) / 60) / 60);
                            if (hour > 200) {
                                DialogCreate.createHuodongDeleteDialog(mContext, R.layout.cancle_delete, "确定取消此订单", new DialogCreate.DialogOnclickListener() {
                                    @Override
                                    public void onConfirm() {
                                        updateCleanOrderState(-1, 0, 0);
                                    }

                                    @Override
                                    public void cancel() {

                                    }
                                });
                            } else {
                                Intent intent = new Intent(mContext, ApplyCancelOrderActivity.class);
                                intent.putExtra("order_code", cleanOrderData.order_code);
                                // The reason chosen there comes back through onActivityResult only
                                // when that screen returns result code 111.
                                startActivityForResult(intent, 111);
                            }
                        }
                    });
                }
                break;
            case R.id.imgviewback://返回
                // Same exit result codes as the back key.
                if (from == 1) {
                    setResult(10000);
                } else {
                    setResult(100);
                }
                finish();
                break;
            case R.id.tv_status://详情
                // Opens the progress screen with the order_code from the Intent.
                Intent j = new Intent(mContext, OrderProcessActivity.class);
                j.putExtra("order_code", order_code);
                startActivity(j);
                break;
            case R.id.tv_overtime://知道了
                // Sends the value 4 to knowCleanOrder; a successful response reloads the page.
                knowCleanOrder(4);
                break;
            case R.id.tv_know://查看取消原因
                // Shows end_reason with a close button; the listener is empty, so confirming
                // triggers no further action here.
                DialogCreate.createKnowDialog(mContext, R.layout.reason_know, cleanOrderData.end_reason, "关闭", new DialogCreate.DialogOneOnclickListener() {
                    @Override
                    public void onConfirm() {
                    }
                });
                break;
            case R.id.tv_delete://删除订单
                DialogCreate.createHuodongDeleteDialog(mContext, R.layout.cancle_delete, "确定删除此订单", new DialogCreate.DialogOnclickListener() {
                    @Override
                    public void onConfirm() {
                        // Runs only after the user confirms the deletion dialog.
                        deleteCleanOrder();
                    }

                    @Override
                    public void cancel() {

                    }
                });
                break;
            case R.id.tv_rule://取消预约规则
                // Records a footprint with the user id and a label before the rule page opens.
                RequestBackUtil.recordFoot(AppApplication.getInstance().getUserbean(mContext).getId(), "取消预约规则", "");
                Intent rule = new Intent(mContext, HuoDongDetailBActivity.class);
                // The page address is a fixed site prefix followed by the order's forward value.
                rule.putExtra("urls", "http://www.life-service.example/" + cleanOrderData.forward);
                rule.putExtra("from", "0");
                Log.e("urls", "http://www.life-service.example/" + cleanOrderData.forward);
                mContext.startActivity(rule);
                break;
            case R.id.tv_contact_shop://联系商家

                // Both company phone numbers from the fetched order are passed on.
                NavigationManager.startShopTelP1(mContext, cleanOrderData.company.tel, cleanOrderData.company.tel2);
                break;
            case R.id.tv_contact_worker://联系师傅
                Intent intentTel = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + cleanOrderData.mphone));
                intentTel.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(intentTel);
                break;
            case R.id.tv_evaluate://评价
                i = new Intent(mContext, CleanCommentActivity.class);
                i.putExtra("order_code", cleanOrderData.order_code);
                i.putExtra("mid", cleanOrderData.sid);
                // Request code 200; a result code of 200 from this screen makes onActivityResult
                // post status 9.
                startActivityForResult(i, 200);
                break;
            case R.id.tv_append_evaluation://追加评论
                Intent intent1 = new Intent(mContext, CleanSecondCommentActivity.class);
                intent1.putExtra("order_code", cleanOrderData.order_code);
                // A result code of 300 from this screen makes onActivityResult post status 10.
                startActivityForResult(intent1, 300);
                break;
            case R.id.tv_know_comment://查看追加评论
                Intent intent2 = new Intent(mContext, CleanSecondCommentActivity.class);
                intent2.putExtra("order_code", cleanOrderData.order_code);
                // Opened with request code 400; onActivityResult only reacts to result codes 111,
                // 200 and 300.
                startActivityForResult(intent2, 400);
                break;
        }
    }
}
