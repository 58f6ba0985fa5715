/*
 * Shows the SMS send layout with the shared header hidden; the other BaseActivity hooks are left
 * empty.
 */
package com.zenvinia.gqy.meijielife.meijielife.ui.sms;

import android.os.Bundle;
import android.view.View;

import com.zenvinia.gqy.meijielife.meijielife.R;
import com.zenvinia.gqy.meijielife.meijielife.base.AppComponent;
import com.zenvinia.gqy.meijielife.meijielife.base.BaseActivity;

/**
 * 短信发送页
 */
public class SmsSendActivity extends BaseActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sms_send);
        // getHeadParentView is the base class's header container; hiding it lets this layout fill
        // the screen.
        getHeadParentView().setVisibility(View.GONE);
        
    }

    @Override
    public void getIntentData() {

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

    @Override
    protected void setupActivityComponent(AppComponent appComponent) {

    }
}
