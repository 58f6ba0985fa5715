/*
 * Shows the remaining SMS count fetched with getSmsCount and routes four rows to the send, sent,
 * member and recharge screens. onCreate reads the intent and user id, binds the count view and
 * wires the clicks. The count request runs from onResume, which also follows onCreate, so it fires
 * on first display and again every time the user returns from another screen. Only the send screen
 * receives mtype.
 */
package com.zenvinia.gqy.meijielife.meijielife.ui.mine.activity.smsmarketing;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import com.zenvinia.gqy.meijielife.meijielife.R;
import com.zenvinia.gqy.meijielife.meijielife.base.AppApplication;
import com.zenvinia.gqy.meijielife.meijielife.base.AppComponent;
import com.zenvinia.gqy.meijielife.meijielife.base.BaseActivity;
import com.zenvinia.gqy.meijielife.meijielife.http.HttpResponseHandler;
import com.zenvinia.gqy.meijielife.meijielife.http.RequestUtil;

import java.io.IOException;

import okhttp3.Request;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 短信营销首页：剩余短信条数，以及发送短信、已发短信、会员管理、短信充值的入口。
 * mtype（商户类型）从商户管理传入，发送短信时带给发送页。
 */
public class MessageMarketingActivity extends BaseActivity implements View.OnClickListener {

    private TextView tvSmsCount;
    private String mtype;
    /**
     * Read in getIntentData from the logged-in user, and sent with each count request.
     */
    private int uid;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_message_marketing, "短信营销");
        getIntentData();
        setUpView();
        setUpEvent();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // 充值或发送后回到本页时刷新剩余条数
        setUpData();
    }

    @Override
    protected void setupActivityComponent(AppComponent appComponent) {

    }

    @Override
    public boolean hasShowDoingView() {
        return false;
    }

    @Override
    public boolean hasShowDoingViewIv() {
        return false;
    }

    @Override
    public void getIntentData() {
        mtype = getIntent().getStringExtra("mtype");
        uid = AppApplication.getInstance().getUserbean(this).getId();
    }

    @Override
    public void setUpView() {
        tvSmsCount = (TextView) findViewById(R.id.tv_sms_count);
    }

    @Override
    public void setUpData() {
        // Every resume starts a fresh request, and each response simply overwrites the count text,
        // so the last one to arrive wins.
        RequestUtil.getSmsCount(uid, new HttpResponseHandler() {
            @Override
            public void onSuccess(String content) {
                super.onSuccess(content);
                // An empty body leaves the previous count on screen.
                if (TextUtils.isEmpty(content)) {
                    return;
                }
                try {
                    // getString returns the data value as text whether the server sends a nested
                    // object or a string holding JSON, and the outer constructor parses it. A
                    // missing data or count key throws JSONException, which is caught below, and
                    // the count stays unchanged.
                    JSONObject data = new JSONObject(new JSONObject(content).getString("data"));
                    tvSmsCount.setText(data.getString("count"));
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(Request request, IOException e) {
                super.onFailure(request, e);
                // A network failure is only logged; the screen keeps the last count shown.
                Log.e("getSmsCount", "" + e.getMessage());
            }
        });
    }

    @Override
    public void setUpEvent() {
        findViewById(R.id.rl_send_sms).setOnClickListener(this);
        findViewById(R.id.rl_had_send).setOnClickListener(this);
        findViewById(R.id.rl_user_manager).setOnClickListener(this);
        findViewById(R.id.rl_sms_charge).setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        Intent intent;
        switch (v.getId()) {
            case R.id.rl_send_sms:
                intent = new Intent(this, SendSMSActivity.class);
                // Forwarded exactly as received, which is null if the caller sent no mtype.
                intent.putExtra("mtype", mtype);
                startActivity(intent);
                break;
            case R.id.rl_had_send:
                startActivity(new Intent(this, HadSendMSGActivity.class));
                break;
            case R.id.rl_user_manager:
                intent = new Intent(this, UserManagerActivity.class);
                // 0--普通访问进入
                intent.putExtra("importFlag", 0);
                startActivity(intent);
                break;
            case R.id.rl_sms_charge:
                startActivity(new Intent(this, SMSChargeActivity.class));
                break;
        }
    }
}
