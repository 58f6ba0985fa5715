/*
 * Shows the outcome of an SMS top-up from the launching intent: code 0 means success and reports
 * the NUM extra as the message count, and any other code means failure.
 */
package com.zenvinia.gqy.meijielife.meijielife.ui.mine.activity.smsmarketing;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.zenvinia.gqy.meijielife.meijielife.R;

/**
 * 充值成功，充值失败
 */
public class SMSChargeSuccessActivity extends AppCompatActivity implements View.OnClickListener{

    private ImageView back;
    private TextView cs;
    private int code;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sms_charge_success);
        initView();
    }

    private void initView() {
        back = (ImageView) findViewById(R.id.back);
        back.setOnClickListener(this);
        cs = (TextView) findViewById(R.id.tv_state);
        // Defaults to -1, so an intent without code shows failure; on success a missing NUM extra
        // is concatenated as the text null.
        code = getIntent().getIntExtra("code",-1);
        if(code == 0){
            cs.setText("已成功充值" + getIntent().getStringExtra("NUM") + "条短信");
        }else{
            cs.setText("充值失败");
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.back:
                finish();
                break;
        }
    }
}
