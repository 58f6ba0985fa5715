/*
 * Shows the outcome of an order: the boolean success extra picks both the result icon and its
 * label, and a missing extra falls back to the failure pair.
 */
package com.zenvinia.gqy.meijielife.meijielife.ui.jiatingjiaoyu.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.widget.ImageView;
import android.widget.TextView;

import com.jaeger.library.StatusBarUtil;
import com.zenvinia.gqy.meijielife.meijielife.R;
import com.zenvinia.gqy.meijielife.meijielife.ui.jiatingjiaoyu.base.BaseActivity;

public class PayResultActivity extends BaseActivity {
    private boolean success;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pay_result);
        StatusBarUtil.setLightMode(this);
        getParam(getIntent());
        initViews();
        bindListeners();
    }

    @Override
    protected void getParam(Intent intent) {
        // This must run before initViews, which reads success to choose the icon and the text.
        success=intent.getBooleanExtra("success",false);
    }

    @Override
    protected void initViews() {
        setAppTitle("订单详情");
        ((ImageView)findViewById(R.id.icon_result)).setImageResource(success?R.drawable.success:R.drawable.pay_failed);
        ((TextView)findViewById(R.id.label_result)).setText(success?"下单成功":"支付失败");
    }

    @Override
    protected void bindListeners() {
        super.bindListeners();
    }
}
