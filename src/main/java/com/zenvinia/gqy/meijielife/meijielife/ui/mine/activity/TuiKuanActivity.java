/*
 * Shows the refund screen for one water order in one of two modes, chosen by the from extra. When
 * from is 0, the user types a reason and submits a refund request; any other value shows an
 * earlier request read-only, with its refund number and time. onCreate styles the status bar,
 * inflates the layout and binds the views, then runs getIntentData, setUpView and setUpEvent in
 * that order, since setUpView reads both the extras and the bound views. The amount shown is unit
 * price times quantity less 1%, rounded to cents. Submitting posts the reason through RequestUtil
 * and closes the screen with RESULT_OK only when the reply's success flag is true.
 */
package com.zenvinia.gqy.meijielife.meijielife.ui.mine.activity;

import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.zenvinia.gqy.meijielife.meijielife.R;
import com.zenvinia.gqy.meijielife.meijielife.base.AppApplication;
import com.zenvinia.gqy.meijielife.meijielife.base.AppComponent;
import com.zenvinia.gqy.meijielife.meijielife.base.BaseActivity;
import com.zenvinia.gqy.meijielife.meijielife.http.HttpResponseHandler;
import com.zenvinia.gqy.meijielife.meijielife.http.RequestUtil;
import com.zenvinia.gqy.meijielife.meijielife.util.StatusBarUtil;
import com.zenvinia.gqy.meijielife.meijielife.util.SystemBarTintManager;

import java.io.IOException;
import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.Date;

import okhttp3.Request;

import org.json.JSONException;
import org.json.JSONObject;

public class TuiKuanActivity extends BaseActivity {


    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.back_setting)
    ImageView backSetting;
    @BindView(R.id.rl_title)
    RelativeLayout rlTitle;
    @BindView(R.id.img_pr)
    ImageView imgPr;
    @BindView(R.id.tv_pro_title)
    TextView tvProTitle;
    @BindView(R.id.tv_pro_price)
    TextView tvProPrice;
    @BindView(R.id.tv_pro_count)
    TextView tvProCount;
    @BindView(R.id.tv_money)
    TextView tvMoney;
    @BindView(R.id.tv_rate)
    TextView tvRate;
    @BindView(R.id.et_reason)
    EditText etReason;
    @BindView(R.id.textComplete)
    TextView textComplete;
    @BindView(R.id.ll_chakan)
    LinearLayout llChakan;
    @BindView(R.id.tv_order_number)
    TextView tvOrderNumber;
    @BindView(R.id.tv_refund_time)
    TextView tvRefundTime;
    @BindView(R.id.ll_chakan_two)
    LinearLayout llChakanTwo;
    @BindView(R.id.ll_tuikuan)
    LinearLayout ll_tuikuan;

    private Context mContext;
    private double rate = 0.01;

    /**
     * A value of 0 selects apply mode; the default of -1, used when the extra is absent, falls
     * into detail mode.
     */
    private int from;
    private String singleMoney;
    private String allCount, title, picUrl;
    private String order_code;
    /**
     * Refund request time in seconds since the epoch, since setUpView multiplies it by 1000 to get
     * milliseconds.
     */
    private int refundtime;
    private int uid;
    private String reason;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The window pans instead of resizing when the keyboard opens, so the focused reason field
        // stays in view without a relayout.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);

        // From API 21 the status bar colour can be set directly, and the layout flags let the
        // content draw behind the system bars.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window window = getWindow();
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS
                    | WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);
            window.getDecorView().setSystemUiVisibility(
                    View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                            | View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION);
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(getResources().getColor(R.color.white));
        }
        mContext = this;
        SystemBarTintManager tintManager = new SystemBarTintManager(this);
        tintManager.setStatusBarTintEnabled(true);
        tintManager.setStatusBarTintResource(R.color.white);//通知栏所需颜色

        StatusBarUtil.setStatusBarLightMode(this);
        setContentView(R.layout.activity_tuikuan_water);
        getHeadParentView().setVisibility(View.GONE);
        // This must run after setContentView so the views exist, and before setUpView, which uses
        // the bound fields.
        ButterKnife.bind(this);
        getIntentData();
        setUpView();
        setUpData();
        setUpEvent();
    }

    @Override
    public void getIntentData() {
        from = getIntent().getIntExtra("from", -1);
        order_code = getIntent().getStringExtra("order_code");
        picUrl = getIntent().getStringExtra("picUrl");
        singleMoney = getIntent().getStringExtra("singleMoney");
        allCount = getIntent().getStringExtra("allCount");
        title = getIntent().getStringExtra("title");
        refundtime = getIntent().getIntExtra("refundtime", -1);
        // The user id is read once here and is sent with the refund request in submmit.
        uid = AppApplication.getInstance().getUserbean(this).getId();
        reason = getIntent().getStringExtra("reason");
        Log.d("toCaKan", "getIntentData: ==singleMoney" + singleMoney + "allCount" + allCount);
    }

    @Override
    protected void setupActivityComponent(AppComponent appComponent) {

    }

    @Override
    public void setUpView() {
        DecimalFormat df = new DecimalFormat("0.00%");
        Glide.with(mContext).load(picUrl).centerCrop().diskCacheStrategy(DiskCacheStrategy.SOURCE).into(imgPr);
        tvProTitle.setText(title);
        tvProPrice.setText("¥" + singleMoney);
        tvProCount.setText("数量×" + allCount);

        // singleMoney and allCount must be non-null numeric strings, or Float.valueOf throws and
        // the screen fails to open. Example: price "10.00" and count "3" give 30 × 0.99 = 29.7.
        float money = (float) (Float.valueOf(singleMoney) * Float.valueOf(allCount) * (1 - 0.01));
        // The float is rounded half-up to two decimals through BigDecimal, and String.format then
        // fixes the display at exactly two digits, so 29.7 prints as "29.70元".
        BigDecimal b1 = new BigDecimal(money);
        float all = b1.setScale(2, BigDecimal.ROUND_HALF_UP).floatValue();
        Log.i("setUpView", "setUpView: ==all" + all);
        tvMoney.setText(String.format("%.2f", all) + "元");
        tvRate.setText("(扣除1%手续费)");

        // Apply mode shows only the submit button. Detail mode hides it and shows the refund
        // number and time rows.
        if (from == 0) {
            tvTitle.setText("申请退款");
            llChakan.setVisibility(View.GONE);
            llChakanTwo.setVisibility(View.GONE);
            textComplete.setVisibility(View.VISIBLE);
        } else {
            tvTitle.setText("退款详情");
            llChakan.setVisibility(View.VISIBLE);
            llChakanTwo.setVisibility(View.VISIBLE);
            textComplete.setVisibility(View.GONE);
            // The reason block is hidden when no reason was passed, so detail mode shows no empty
            // box.
            if (TextUtils.isEmpty(reason)) {
                ll_tuikuan.setVisibility(View.GONE);
            } else {
                ll_tuikuan.setVisibility(View.VISIBLE);
            }
            etReason.setText(reason);
            // Disabling the field and removing its focus makes the reason read-only in detail
            // mode.
            etReason.setEnabled(false);
            etReason.setFocusable(false);
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
            // Multiplying by 1000L widens the value to long before the product is formed, so a
            // large count of seconds cannot overflow int.
            String refund = sdf.format(new Date(Long.parseLong(String.valueOf(refundtime * 1000L))));
            tvRefundTime.setText("申请退款时间:" + refund);
            tvOrderNumber.setText("退款编号：" + order_code);

        }
        // Places the cursor after any prefilled reason; with empty text this is position 0.
        etReason.setSelection(etReason.getText().length());
    }

    @Override
    public void setUpData() {

    }

    @Override
    public void setUpEvent() {
        etReason.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Keeps the cursor at the end after each edit. When the text goes over 100
                // characters it is cut to the first 100. That setText call re-enters this method,
                // which then sees length 100, does not cut again, and moves the cursor back to the
                // end. Example: pasting 120 characters leaves the first 100.
                etReason.setSelection(etReason.getText().length());
                if (etReason.getText().length() > 100) {
                    etReason.setText(etReason.getText().subSequence(0, 100));
                }
            }
        });
    }


    @OnClick({R.id.back_setting, R.id.textComplete})
    public void onViewClicked(View view) {
        // Only the two ids wired up in the view binder reach this method; any other id falls
        // through the switch.
        switch (view.getId()) {
            case R.id.textComplete:
                submmit();
                break;
            case R.id.back_setting:
                finish();
                break;
        }
    }

    private void submmit() {
        // A fixed status code that is sent with every refund request.
        int status = 17;
        // The loading indicator is dismissed in both the success and the failure callback.
        showLoad("");
        RequestUtil.getWaterTuiKuan(uid, order_code, status, etReason.getText().toString(), new HttpResponseHandler() {
            @Override
            public void onSuccess(String content) {
                super.onSuccess(content);
                dismiss();
                Log.e("getWaterTuiKuan", " getWaterTuiKuan" + content);
                try {
                    JSONObject jsonObject = new JSONObject(content);
                    // A reply whose success flag is false keeps the screen open with no message,
                    // and malformed JSON is only logged.
                    if (jsonObject.getBoolean("success")) {

                        // RESULT_OK tells the screen that started this one that the refund was
                        // submitted.
                        setResult(RESULT_OK);
                        finish();
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(Request request, IOException e) {
                super.onFailure(request, e);
                dismiss();
                // On a network failure a toast is shown and the form stays open, so the user can
                // submit again.
                showToast("网络请求慢");
            }
        });
    }
}
