/*
 * Shows only what the caller put in the intent; nothing is loaded, which is why setUpData is
 * empty. getIntentData must run before setUpView, because setUpView writes reason and money into
 * the TextViews and both are still null before then.
 */
package com.zenvinia.gqy.meijielife.meijielife.ui.mine.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.zenvinia.gqy.meijielife.meijielife.R;
import com.zenvinia.gqy.meijielife.meijielife.base.AppComponent;
import com.zenvinia.gqy.meijielife.meijielife.base.BaseActivity;

/**
 * Shows why the shop ended an order and the reservation money that goes back to the owner.
 * "知道了" returns result code 101 with the caller's list position, so the caller marks the
 * order as seen.
 */
public class SeeEndReasonActivity extends BaseActivity {

    private TextView tvReason;
    private TextView tvMoney;
    private TextView tvKnow;
    private String reason;
    private String money;
    private int position;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_see_end_reason, "结束原因");
        getDoingView().setVisibility(View.GONE);
        getDoingViewIv().setVisibility(View.GONE);
        tvReason = (TextView) findViewById(R.id.tv_reason);
        tvMoney = (TextView) findViewById(R.id.tv_money);
        tvKnow = (TextView) findViewById(R.id.tv_know);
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
        reason = getIntent().getStringExtra("reason");
        money = getIntent().getStringExtra("money");
        // Defaults to -1 when absent and is returned as is, so the caller must check it before
        // using it as a list index.
        position = getIntent().getIntExtra("position", -1);
    }

    @Override
    public void setUpView() {
        // A null or empty reason shows 无 instead of a blank line.
        tvReason.setText(TextUtils.isEmpty(reason) ? "无" : reason);
        // money is shown as given, with no number formatting, and null or empty shows 0. For
        // example, "12.5" becomes 退还预约金：12.5元.
        tvMoney.setText("退还预约金：" + (TextUtils.isEmpty(money) ? "0" : money) + "元");
    }

    @Override
    public void setUpData() {

    }

    @Override
    public void setUpEvent() {
        tvKnow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent();
                intent.putExtra("position", position);
                // A back press skips this, so the caller then gets RESULT_CANCELED and no
                // position.
                setResult(101, intent);
                finish();
            }
        });
    }
}
