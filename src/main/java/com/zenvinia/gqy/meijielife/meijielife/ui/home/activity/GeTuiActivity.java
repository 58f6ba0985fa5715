/*
 * Shows a one-link prompt. setUpView hides the two head views that BaseActivity returns and finds
 * the settings link. setUpEvent makes that link open this app's system settings page and close the
 * prompt.
 */
package com.zenvinia.gqy.meijielife.meijielife.ui.home.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Settings;
import android.view.View;
import android.widget.TextView;

import com.zenvinia.gqy.meijielife.meijielife.R;
import com.zenvinia.gqy.meijielife.meijielife.base.AppComponent;
import com.zenvinia.gqy.meijielife.meijielife.base.BaseActivity;

/**
 * 提示页面: opened by the push service when a new order arrives but the app may not draw its order
 * dialog over other apps (no floating-window permission). It says so and opens the app's settings
 * page, where the permission can be granted.
 */
public class GeTuiActivity extends BaseActivity {
    private TextView tvSetting;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ge_tui, "新订单提醒");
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

    }

    @Override
    public void setUpView() {
        getDoingView().setVisibility(View.GONE);
        getDoingViewIv().setVisibility(View.GONE);
        tvSetting = (TextView) findViewById(R.id.tv_setting);
    }

    @Override
    public void setUpData() {

    }

    @Override
    public void setUpEvent() {
        tvSetting.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //去应用设置里打开悬浮窗权限
                Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                // "package:" plus the package name is the URI form
                // ACTION_APPLICATION_DETAILS_SETTINGS reads, so the settings page opens for this
                // app.
                intent.setData(Uri.parse("package:" + getPackageName()));
                startActivity(intent);
                // Finishing here means that returning from settings lands on whatever was below
                // this prompt, not back on it.
                finish();
            }
        });
    }
}
