/*
 * Shows the outcome of a recharge or a service push, based on the intent extras "code" and "TYPE".
 * getIntentData reads the record id saved under "DETAIL" in shared preferences, along with TYPE,
 * the CS amount text and code. initView then chooses the icon, title and message: code 0 means
 * success and any other value means failure. Types "1", "2" and "3" are flow, phone bill and fuel
 * card; other types are shown as a service push with the button row hidden. The check-detail
 * button opens the detail screen that matches the type, passing the saved id.
 */
package com.zenvinia.gqy.meijielife.meijielife.ui.mine.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zenvinia.gqy.meijielife.meijielife.R;
import com.zenvinia.gqy.meijielife.meijielife.base.AppApplication;
import com.zenvinia.gqy.meijielife.meijielife.ui.home.activity.BillDetailActivity;
import com.zenvinia.gqy.meijielife.meijielife.ui.home.activity.FlowDetailActivity;
import com.zenvinia.gqy.meijielife.meijielife.ui.home.activity.OilDetailActivity;
import com.zenvinia.gqy.meijielife.meijielife.util.SharedPreferences;

public class RechergeResultActivity extends AppCompatActivity implements View.OnClickListener {

    private TextView check;
    private TextView close;
    private TextView had;
    private TextView title;
    private ImageView back;
    private ImageView bg_chongzhi;
    private LinearLayout ll_bt;
    String type;
    String cs;
    private int uid;
    private String id;
    private int code;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_recherge_result);

        getIntentData();
        initView();
    }

    private void getIntentData() {
        // If no id was saved, this is "", and the detail screens receive an empty ID.
        id = getSharedPreferences("DETAIL", MODE_PRIVATE).getString("ID","");
        type = getIntent().getStringExtra("TYPE");
        cs = getIntent().getStringExtra("CS");
        // The default of -1 means a missing code is shown as a failure.
        code = getIntent().getIntExtra("code", -1);
        Log.d("RechergeResultActivity", "onReceive: " + code);
        uid = AppApplication.getInstance().getUserbean(this).getId();
        Log.d("RechergeResultActivity", "getIntentData: " + id);
    }

    private void initView() {
        title = (TextView) findViewById(R.id.tv_title);
        back = (ImageView) findViewById(R.id.back);
        had = (TextView) findViewById(R.id.tv_state);
        check = (TextView) findViewById(R.id.tv_check_detail);
        close = (TextView) findViewById(R.id.tv_close);
        bg_chongzhi = (ImageView) findViewById(R.id.iv_yuan);
        ll_bt = (LinearLayout) findViewById(R.id.ll_bt);
        back.setOnClickListener(this);
        check.setOnClickListener(this);
        close.setOnClickListener(this);

        if (code == 0) {
            bg_chongzhi.setImageDrawable(getResources().getDrawable(R.drawable.recharge_succeed));
            // On success this stores 0 under the user's key; for example, uid 42 writes "42isNew".
            SharedPreferences.getInstance().putInt(uid + "isNew", 0);
            // type.equals needs the TYPE extra to be present; a null type throws here in the
            // success branch.
            if (type.equals("1")) {

                title.setText("流量充值");
                had.setText("已成功充值" + cs + "流量");
            } else if (type.equals("2")) {

                title.setText("话费充值");
                had.setText("已成功充值" + cs + "话费");
            } else if (type.equals("3")) {
                title.setText("加油卡充值");
                had.setText("已成功充值" + cs + "加油卡");
            } else {
                title.setText("服务推送");
                ll_bt.setVisibility(View.INVISIBLE);
                had.setText("您的服务已成功推送到所选小区");
            }
        } else {
            // On failure only "4" is treated as a push. Other types, including null through
            // TextUtils.equals, show a generic recharge failure, so type "7" is a push on success
            // but a recharge on failure.
            if (!TextUtils.equals(type, "4")) {

                title.setText("充值");
                bg_chongzhi.setImageDrawable(getResources().getDrawable(R.drawable.recharge_failure));
                had.setText("充值失败");
            }else {
                title.setText("服务推送");
                ll_bt.setVisibility(View.INVISIBLE);
                had.setText("推送失败");
            }
        }
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.tv_check_detail:
                // The type picks the detail screen; for any type other than "1", "2" or "3",
                // tapping does nothing.
                if (type.equals("2")) { // 话费

                    Intent intent = new Intent(this, BillDetailActivity.class);
                    intent.putExtra("ID", id);
                    startActivity(intent);
                }else if(type.equals("1")){ // 流量
                    Intent intent = new Intent(this, FlowDetailActivity.class);
                    intent.putExtra("ID", id);
                    startActivity(intent);
                }else if(type.equals("3")){ // 加油卡
                    Intent intent = new Intent(this, OilDetailActivity.class);
                    intent.putExtra("ID", id);
                    startActivity(intent);
                }
                break;
            case R.id.tv_close:
                finish();
                break;
        }
    }
}
