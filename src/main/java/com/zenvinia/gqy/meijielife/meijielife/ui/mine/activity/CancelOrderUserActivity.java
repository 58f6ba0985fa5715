/*
 * Shows a cancel-order form with the paid amount, the company name and image taken from intent
 * extras, and a reason field. onCreate styles the status bar, binds the views, reads the extras
 * and fills the views. Confirming returns the received position and the typed reason to the caller
 * with result code 100. The back image closes the screen without setting a result.
 */
package com.zenvinia.gqy.meijielife.meijielife.ui.mine.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.zenvinia.gqy.meijielife.meijielife.R;
import com.zenvinia.gqy.meijielife.meijielife.base.AppApplication;
import com.zenvinia.gqy.meijielife.meijielife.base.AppComponent;
import com.zenvinia.gqy.meijielife.meijielife.base.BaseActivity;
import com.zenvinia.gqy.meijielife.meijielife.util.StatusBarUtil;
import com.zenvinia.gqy.meijielife.meijielife.util.SystemBarTintManager;

public class CancelOrderUserActivity extends BaseActivity {

    @BindView(R.id.iv_worker_head)
    ImageView ivWorkerHead;
    @BindView(R.id.tv_worker_name)
    TextView tvWorkerName;
    @BindView(R.id.tv_money)
    TextView tvMoney;
    @BindView(R.id.tv_money1)
    TextView tvMoney1;
    @BindView(R.id.et_reason)
    EditText etReason;
    private Context mContext;
    private int uid;
    private String company_name;
    private String spic;
    /**
     * -1 when the caller passes no position extra; it is returned unchanged on confirm so the
     * caller can locate its row.
     */
    private int position;
    /**
     * Kept as a string and shown exactly as received in both money labels.
     */
    private String money;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // On API 21 and later the translucent flags are cleared so the window can draw a white
        // status bar itself. The tint manager below is applied on every version.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) { // 5.0以上
            Window window = getWindow();
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS | WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);
            window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
            //添加Flag把状态栏设为可绘制模式
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(getResources().getColor(R.color.white));

        }

        SystemBarTintManager tintManager = new SystemBarTintManager(this);
        // 激活状态栏设置
        tintManager.setStatusBarTintEnabled(true);
        // Apply the specified drawable or color resource to the system status bar.
        // 当前Activity的顶部状态栏的颜色
        tintManager.setStatusBarTintResource(R.color.white);
        StatusBarUtil.setStatusBarLightMode(this);
        // The layout must be set before ButterKnife.bind, which fails when a required view is
        // absent.
        setContentView(R.layout.activity_cancel_order);
        ButterKnife.bind(this);
        mContext = this;
        // Hides the base activity's header because this layout has its own back image.
        getHeadParentView().setVisibility(View.GONE);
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
        uid = AppApplication.getInstance().getUserbean(mContext).getId();
        // Glide loads this image asynchronously into the head image view.
        spic = getIntent().getStringExtra("spic");
        position = getIntent().getIntExtra("position", -1);
        money = getIntent().getStringExtra("money");
        company_name = getIntent().getStringExtra("company_name");
    }

    @Override
    public void setUpView() {
        // The first label wraps the amount in text, while the second shows only the amount
        // followed by the currency unit.
        tvMoney.setText("已支付预约金" + money + "元");
        tvMoney1.setText(money+"元");
        Glide.with(mContext).load(spic).into(ivWorkerHead);
        tvWorkerName.setText(company_name);
    }

    @Override
    public void setUpData() {

    }

    @Override
    public void setUpEvent() {

    }


    @OnClick({R.id.imgback, R.id.bt_ok})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.imgback:
                // Finishing without setResult gives the caller RESULT_CANCELED.
                finish();
                break;
            case R.id.bt_ok:
                Intent intent = new Intent();
                intent.putExtra("position" , position);
                // The reason is returned as typed and may be an empty string; nothing here checks
                // it.
                intent.putExtra("etreason" , etReason.getText().toString());
                // Result code 100 rather than RESULT_OK, so the caller has to test for 100 to pick
                // up the position and reason.
                setResult(100,intent);
                finish();

                break;
        }
    }


}
