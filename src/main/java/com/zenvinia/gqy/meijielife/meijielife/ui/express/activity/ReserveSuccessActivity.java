/*
 * Confirms a finished express reservation and returns the user to a new send/receive express
 * screen. The "type" extra picks the message: 2 shows the tips view with the tracking-number
 * prompt, and any other value hides tips and shows the order-information prompt. The back icon and
 * the hardware back key follow the same path. Each finishes any live SendGetExpressActivity
 * through its static _instance, starts a new one, then finishes this screen.
 */
package com.zenvinia.gqy.meijielife.meijielife.ui.express.activity;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.zenvinia.gqy.meijielife.meijielife.R;
import com.zenvinia.gqy.meijielife.meijielife.base.AppComponent;
import com.zenvinia.gqy.meijielife.meijielife.base.BaseActivity;
import com.zenvinia.gqy.meijielife.meijielife.util.StatusBarUtil;
import com.zenvinia.gqy.meijielife.meijielife.util.SystemBarTintManager;

public class ReserveSuccessActivity extends BaseActivity {


    @BindView(R.id.imgback)
    ImageView imgback;
    @BindView(R.id.tv_tips)
    TextView tvTips;
    @BindView(R.id.tv_name)
    TextView tvName;
    private int type;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        //设置状态栏颜色
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window window = getWindow();
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS | WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);
            window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(getResources().getColor(R.color.white));
        }
        SystemBarTintManager tintManager = new SystemBarTintManager(this);
        tintManager.setStatusBarTintEnabled(true);
        tintManager.setStatusBarTintResource(R.color.white);//通知栏所需颜色
        StatusBarUtil.setStatusBarLightMode(this);
        setContentView(R.layout.activity_reserve_success);
        // This call must follow setContentView. getIntentData below writes to tvTips and tvName,
        // so it depends on this binding having run.
        ButterKnife.bind(this);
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
        // -1 is the fallback when the extra is missing, and it falls into the else branch like any
        // value other than 2.
        type = getIntent().getIntExtra("type", -1);
        if (type == 2) {
            tvTips.setVisibility(View.VISIBLE);
            tvName.setText("请在我的订单-快递订单里查看快递单号");
        } else {
            tvTips.setVisibility(View.GONE);
            tvName.setText("请在我的订单-快递订单里查看订单信息");
        }
    }

    @Override
    public void setUpView() {

    }

    @Override
    public void setUpData() {

    }

    @Override
    public void setUpEvent() {

    }

    @OnClick(R.id.imgback)
    public void onViewClicked() {
        // _instance is set in SendGetExpressActivity.onCreate, so finishing it here keeps the
        // older copy of that screen from staying under the new one.
        if (SendGetExpressActivity._instance != null) SendGetExpressActivity._instance.finish();
        Intent i = new Intent(getApplication(), SendGetExpressActivity.class);
        // The new screen is started before finish so that it replaces this one in the task.
        startActivityForResult(i, 111);
        finish();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        //单击返回键时事件
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (SendGetExpressActivity._instance != null) SendGetExpressActivity._instance.finish();
            Intent i = new Intent(getApplication(), SendGetExpressActivity.class);
            startActivityForResult(i, 111);
            finish();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }
}
