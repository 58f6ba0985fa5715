/*
 * Displays activity_shops_register_baomu with its label and hides both views returned by
 * getDoingView and getDoingViewIv. Every BaseActivity hook here is empty, so nothing is read from
 * the intent, and no view, data or event setup takes place.
 */
package com.zenvinia.gqy.meijielife.meijielife.ui.shopsregister.activity;

import android.os.Bundle;
import android.view.View;

import com.zenvinia.gqy.meijielife.meijielife.R;
import com.zenvinia.gqy.meijielife.meijielife.base.AppComponent;
import com.zenvinia.gqy.meijielife.meijielife.base.BaseActivity;

/**
 * 注册保姆
 */

public class BaoMuRegisterActivity extends BaseActivity {

    @Override
    protected void setupActivityComponent(AppComponent appComponent) {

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
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_shops_register_baomu, "保姆注册");
        // Both getters are used after setContentView, and hiding both leaves neither view visible
        // on this screen.
        getDoingView().setVisibility(View.GONE);
        getDoingViewIv().setVisibility(View.GONE);
    }


}
