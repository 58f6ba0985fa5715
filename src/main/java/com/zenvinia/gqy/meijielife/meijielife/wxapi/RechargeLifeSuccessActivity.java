/*
 * Shows a payment result screen whose content depends on an order id and type read from the
 * "DETAIL" preferences, so those keys must be written before this activity starts. The type
 * decides whether the rl layout is shown and which detail screen the check-detail tap opens,
 * passing the id along. Back and close both just finish the activity.
 */
package com.zenvinia.gqy.meijielife.meijielife.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.zenvinia.gqy.meijielife.meijielife.R;
import com.zenvinia.gqy.meijielife.meijielife.ui.home.activity.BillDetailActivity;
import com.zenvinia.gqy.meijielife.meijielife.ui.home.activity.FlowDetailActivity;
import com.zenvinia.gqy.meijielife.meijielife.ui.home.activity.OilDetailActivity;

public class RechargeLifeSuccessActivity extends Activity implements View.OnClickListener {
    private ImageView back, yuan;
    private TextView title, close;
    private TextView state, check;
    private int code;
    private RelativeLayout rl;
    String id, type;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_recherge_result);
        // Must follow setContentView, because findViewById only finds views in the inflated
        // layout.
        initView();
    }

    private void initView() {
        yuan = (ImageView) findViewById(R.id.iv_yuan);
        title = (TextView) findViewById(R.id.tv_title);
        back = (ImageView) findViewById(R.id.back);
        state = (TextView) findViewById(R.id.tv_state);
        check = (TextView) findViewById(R.id.tv_check_detail);
        close = (TextView) findViewById(R.id.tv_close);
        rl = (RelativeLayout) findViewById(R.id.rl_rl);
        title.setText("支付结果");
        back.setOnClickListener(this);
        check.setOnClickListener(this);
        close.setOnClickListener(this);
        //获取id和类型
        SharedPreferences preferences = getSharedPreferences("DETAIL", MODE_PRIVATE);
        // Missing keys default to an empty string, so id and type are never null and the equals
        // calls below cannot throw.
        id = preferences.getString("ID", "");
        type = preferences.getString("type", "");
        //判断类型
        if (type.equals("msg")) {
            rl.setVisibility(View.GONE);
        } else {
            rl.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // Back and close behave the same, returning to the previous screen.
            case R.id.back:
                finish();
                break;
            case R.id.tv_close:
                finish();
                break;
            case R.id.tv_check_detail:
                // A type outside bill, flow and oil, such as "msg" or an empty string, makes this
                // tap do nothing. Each detail screen receives the stored id under the "ID" extra,
                // even when it is empty.
                if (type.equals("bill")) {
                    Intent intent = new Intent(this, BillDetailActivity.class);
                    intent.putExtra("ID", id);
                    startActivity(intent);
                } else if (type.equals("flow")) {
                    Intent intent = new Intent(this, FlowDetailActivity.class);
                    intent.putExtra("ID", id);
                    startActivity(intent);
                } else if (type.equals("oil")) {
                    Intent intent = new Intent(this, OilDetailActivity.class);
                    intent.putExtra("ID", id);
                    startActivity(intent);
                }
                break;
        }
    }
}
