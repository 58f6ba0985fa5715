/*
 * Builds a list screen on a list layout with a fixed title, hides two of BaseActivity's header
 * views and shows its logo. It then binds views and runs the setup hooks. Every hook, and both
 * SpringView refresh and load-more callbacks, has an empty body, so the screen shows only what the
 * layout itself defines.
 */
package com.zenvinia.gqy.meijielife.meijielife.ui.fangwuweixiu.activity;

import android.os.Bundle;
import android.view.View;

import butterknife.ButterKnife;

import com.liaoinstan.springview.widget.SpringView;
import com.zenvinia.gqy.meijielife.meijielife.R;
import com.zenvinia.gqy.meijielife.meijielife.base.AppComponent;
import com.zenvinia.gqy.meijielife.meijielife.base.BaseActivity;

public class HouseRepairListActivity extends BaseActivity implements SpringView.OnFreshListener{

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_stoollist, "马桶");
        getDoingViewIv().setVisibility(View.GONE);
        getDoingView().setVisibility(View.GONE);
        getDoingLogo().setVisibility(View.VISIBLE);
        ButterKnife.bind(this);
        // Unlike the detail screen, intent data is read after binding and setUpView runs before
        // setUpData; with empty hooks this order has no effect.
        getIntentData();
        setUpView();
        setUpData();
        setUpEvent();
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

    @Override
    public void onRefresh() {

    }

    @Override
    public void onLoadmore() {

    }
}
