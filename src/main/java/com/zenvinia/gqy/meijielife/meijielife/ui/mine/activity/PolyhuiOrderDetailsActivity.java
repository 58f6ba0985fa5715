/*
 * Shows the details of one order. onCreate binds the views, reads an order code and a delete flag
 * from the launching intent, requests the order from the server, and wires the back and delete
 * actions. The reply is parsed with Gson, drawn by initData, and kept in polyhuiOrderDetails,
 * which the QR popup later reads for its image, use status and use time. Delete asks for
 * confirmation, then sends a request; on success the activity returns result code 50000 and
 * finishes. The popup is built on the first bt_show tap and reused on later taps. It is discarded
 * when its cancel button or an outside touch closes it.
 */
package com.zenvinia.gqy.meijielife.meijielife.ui.mine.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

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
import com.zenvinia.gqy.meijielife.meijielife.ui.mine.bean.PolyhuiOrderDataDetails;
import com.zenvinia.gqy.meijielife.meijielife.ui.mine.bean.PolyhuiOrderDetails;
import com.zenvinia.gqy.meijielife.meijielife.view.dialog.DialogCreate;

import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;

import okhttp3.Request;

import org.json.JSONException;
import org.json.JSONObject;

public class PolyhuiOrderDetailsActivity extends BaseActivity {
    @BindView(R.id.iv_head)
    ImageView ivHead;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_num)
    TextView tvNum;
    @BindView(R.id.tv_money)
    TextView tvMoney;
    @BindView(R.id.back_setting)
    ImageView backSetting;
    @BindView(R.id.tv_order_num)
    TextView tvOrderNum;
    @BindView(R.id.tv_buy_time)
    TextView tvBuyTime;
    @BindView(R.id.tv_status)
    TextView tvStatus;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_phone)
    TextView tvPhone;
    @BindView(R.id.tv_qrcode)
    TextView tvQrcode;
    @BindView(R.id.ll_method)
    LinearLayout llMethod;
    @BindView(R.id.bt_show)
    Button btShow;
    @BindView(R.id.rl_show)
    RelativeLayout rlShow;
    @BindView(R.id.ll_delete)
    LinearLayout llDelete;
    @BindView(R.id.tv_delete)
    TextView tvDelete;
    @BindView(R.id.ll_id)
    LinearLayout llId;
    @BindView(R.id.tv_id)
    TextView tvId;
    private int uid;
    private PopupWindow popupWindow;
    private View popupWindow_view;
    /**
     * Holds the intent's "delete" value; 1 makes the delete row visible in initData.
     */
    private int delete;
    /**
     * Key used both to fetch the order details and to delete the order.
     */
    private String order_code;
    private String allCount;
    private int commentStatus;
    private String mtype;
    private int position;
    private String reason;
    private int refundtime;
    private int sid;
    private String singleMoney;
    private int status;
    private String tel;
    private String title;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_polyorder_details);
        // The base activity's header row is hidden; this layout supplies its own back arrow
        // through backSetting.
        getHeadParentView().setVisibility(View.GONE);
        // Binding must follow setContentView so the ids are found in the inflated layout. It must
        // also precede the setup methods, which touch the bound fields.
        ButterKnife.bind(this);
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
        // uid comes from the logged-in user held by AppApplication, not from the intent.
        uid = AppApplication.getInstance().getUserbean(this).getId();
        order_code = getIntent().getStringExtra("order_code");
        // -1 is the fallback when the launcher omitted "delete"; any value other than 1 hides the
        // delete row.
        delete = getIntent().getIntExtra("delete",-1);
    }

    @Override
    public void setUpView() {

    }

    @Override
    public void setUpData() {
        // The loading indicator is dismissed in both callbacks, so it stays up until the request
        // either succeeds or fails.
        showLoad("");
        RequestUtil.showOrderDetails(uid, order_code, new HttpResponseHandler() {
            @Override
            public void onSuccess(String content) {
                super.onSuccess(content);
                dismiss();
                Log.e("showOrderDetails", " showOrderDetails" + content);
                // The body is mapped onto PolyhuiOrderDataDetails; its data field feeds both the
                // screen and the popup.
                PolyhuiOrderDataDetails result = new Gson().fromJson(content, PolyhuiOrderDataDetails.class);
                initData(result.data);
                // Once this is stored, a popup built on a later bt_show tap shows this order
                // rather than the empty object the field starts with.
                polyhuiOrderDetails = result.data;
            }

            @Override
            public void onFailure(Request request, IOException e) {
                super.onFailure(request, e);
                dismiss();

                // Any transport failure is reported to the user as a slow network.
                showToast("网络请求慢");

            }
        });
    }

    /**
     * Copies one order onto the screen. It reads the delete field set from the intent to decide
     * whether the delete row shows, so getIntentData must have run first.
     */
    public void initData(PolyhuiOrderDetails polyhuiOrderDetails) {

        Glide.with(getApplicationContext()).load(polyhuiOrderDetails.good_url).centerCrop().diskCacheStrategy(DiskCacheStrategy.RESULT).into(ivHead);
        tvTitle.setText(polyhuiOrderDetails.good_name);
        // Example: count 3 gives the label "共3张，实付", followed in the next view by the amount.
        tvNum.setText("共" + String.valueOf(polyhuiOrderDetails.count) + "张，实付");
        tvMoney.setText("￥" + polyhuiOrderDetails.money);
        tvOrderNum.setText("￥" + polyhuiOrderDetails.orderCode);
        // createtime is in seconds; timestampToDate multiplies it by 1000 before formatting.
        tvBuyTime.setText(timestampToDate(polyhuiOrderDetails.createtime));
        // Status 2 is shown as unused, and every other value, including unexpected ones, as used;
        // the popup applies the same rule.
        if (polyhuiOrderDetails.status == 2) {
            tvStatus.setText("未使用");
        } else {
            tvStatus.setText("已使用");
        }
        tvName.setText(polyhuiOrderDetails.name);
        tvPhone.setText(polyhuiOrderDetails.tel);
        // The ID row is hidden when identification is null or empty, and filled in otherwise.
        if (TextUtils.isEmpty(polyhuiOrderDetails.identification)){
            llId.setVisibility(View.GONE);
        }else {
            llId.setVisibility(View.VISIBLE);
            tvId.setText(polyhuiOrderDetails.identification);
        }
        if (delete==1){
            llDelete.setVisibility(View.VISIBLE);
        }else {
            llDelete.setVisibility(View.GONE);
        }
    }




    /**
     * Sends the delete request for order_code with a second argument of 1. The reply is read as
     * JSON with fields success and msg; getString turns a JSON boolean into the text "true" or
     * "false", which is what the comparisons below test.
     */
    private void deletePolyhuiOrderByOrderCode() {
        RequestUtil.deletePolyhuiOrderByOrderCode(order_code, 1, new HttpResponseHandler() {
            @Override
            public void onSuccess(String content) {
                super.onSuccess(content);
                Log.e("delete", content);
                try {
                    JSONObject jsonObject = new JSONObject(content);
                    String success = jsonObject.getString("success");
                    String msg = jsonObject.getString("msg");
                    // On "false" the server's msg is shown. A success value other than "true" or
                    // "false" produces no feedback at all.
                    if (success.equals("false")) {
                        Toast.makeText(PolyhuiOrderDetailsActivity.this.getApplication(), msg, Toast.LENGTH_SHORT).show();
                    } else if (success.equals("true")) {
                        Toast.makeText(PolyhuiOrderDetailsActivity.this.getApplication(), "订单删除成功", Toast.LENGTH_SHORT).show();
                        // Result code 50000 tells the launching screen the order was removed, and
                        // finish returns to it.
                        setResult(50000);
                        finish();


                    }
                } catch (JSONException e1) {
                    // A reply missing success or msg lands here and is only logged, so the user
                    // sees nothing.
                    e1.printStackTrace();
                }
            }

            @Override
            public void onFailure(Request request, IOException e) {
                super.onFailure(request, e);
                Log.e("getKaiSuo", String.valueOf(e.getMessage()));
            }
        });
    }

    @Override
    public void setUpEvent() {
        backSetting.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        tvDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only onConfirm sends the delete request; cancel leaves the order untouched.
                DialogCreate.createHuodongDeleteDialog(PolyhuiOrderDetailsActivity.this.getApplication(), R.layout.cancle_delete, "确定删除此订单", new DialogCreate.DialogOnclickListener() {
                    @Override
                    public void onConfirm() {
                        deletePolyhuiOrderByOrderCode();
                    }

                    @Override
                    public void cancel() {

                    }
                });
            }
        });
    }

    /**
     * Reached through the click listener the view binder attaches to bt_show. Shows the popup at
     * the bottom of the window that contains the tapped view.
     */
    @OnClick(R.id.bt_show)
    public void onViewClicked(View view) {
        getPopupWindow();
        // 显示窗口
        popupWindow.showAtLocation(view, Gravity.BOTTOM, 0, 0); // 设置layout在PopupWindow中显示的位置
    }

    /**
     * 已有PopupWindow时先关闭，否则创建
     */
    private void getPopupWindow() {
        // An existing popup is dismissed first, so the following showAtLocation always starts from
        // a closed window.
        if (null != popupWindow) {
            popupWindow.dismiss();
        } else {
            initPopuptWindow();
        }
    }

    /**
     * Builds the popup from qrcode_popupwindow, full width and 580 px tall. Its contents come from
     * polyhuiOrderDetails as it stands at build time and are not refreshed while this instance is
     * kept.
     */
    public void initPopuptWindow() {

        popupWindow_view = View.inflate(this, R.layout.qrcode_popupwindow, null);
        // The last argument makes the popup focusable so it receives key and touch input.
        popupWindow = new PopupWindow(popupWindow_view, ViewGroup.LayoutParams.MATCH_PARENT, 580, true);

        // 设置动画效果
        popupWindow.setAnimationStyle(R.style.take_photo_anim);
        ImageView imageView = (ImageView) popupWindow_view.findViewById(R.id.iv_qrcode);
        TextView tv_status = (TextView) popupWindow_view.findViewById(R.id.tv_status);
        TextView tvUsetime = (TextView) popupWindow_view.findViewById(R.id.tv_usetime);
        // delivery_info is loaded as an image URL into the QR image view.
        Glide.with(getApplicationContext()).load(polyhuiOrderDetails.delivery_info).centerCrop().diskCacheStrategy(DiskCacheStrategy.RESULT).into(imageView);
        if (polyhuiOrderDetails.status == 2) {
            tv_status.setText("未使用");
            tvUsetime.setVisibility(View.GONE);
        } else {
            tv_status.setText("已使用");
            tvUsetime.setVisibility(View.VISIBLE);
            // updatetime, also in seconds, is shown only for used orders.
            tvUsetime.setText(timestampToDate(polyhuiOrderDetails.updatetime));
        }


        // 关闭按键实现
        Button btnOk = (Button) popupWindow_view.findViewById(R.id.btn_cancel);
        btnOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Nulling the field after dismiss makes the next tap build a fresh popup from the
                // current order data.
                if (popupWindow != null && popupWindow.isShowing()) {
                    popupWindow.dismiss();
                    popupWindow = null;
                }
            }
        });

        // 点击其他部分窗口消失
        popupWindow_view.setOnTouchListener(new View.OnTouchListener() {
            public boolean onTouch(View v, MotionEvent ev) {
                // Touches inside the view return true and are consumed. For outside touches,
                // inRangeOfView dismisses the popup and returns false.
                return inRangeOfView(popupWindow_view, ev);
            }
        });

    }

    /**
     * Starts as an empty object and is replaced when the details request succeeds.
     */
    PolyhuiOrderDetails polyhuiOrderDetails = new PolyhuiOrderDetails();

    /**
     * 判断触摸点是否在view内，不在则关闭弹出窗
     */
    private boolean inRangeOfView(View view, MotionEvent ev) {
        // Compares the touch point with the view's on-screen rectangle. For example, a view at (0,
        // 1200) sized 1080x580 keeps touches with x from 0 to 1080 and y from 1200 to 1780; the
        // edges count as inside.
        int[] location = new int[2];
        view.getLocationOnScreen(location);
        int x = location[0];
        int y = location[1];
        if (ev.getX() < x || ev.getX() > (x + view.getWidth()) || ev.getY() < y || ev.getY() > (y + view.getHeight())) {
            if (null != popupWindow && popupWindow.isShowing()) {
                popupWindow.dismiss();
                popupWindow = null;
            }
            return false;
        }
        return true;
    }
    /**
     * Treats time as Unix seconds. For example, 60 becomes 60000 ms and is formatted as one minute
     * past the epoch, in the device's default time zone, with pattern yyyy-MM-dd HH:mm:ss.
     */
    public static String timestampToDate(long time) {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        long timeLong = Long.valueOf(time);
        String dateTime = simpleDateFormat.format(new Date(timeLong * 1000));
        return dateTime;
    }

}
