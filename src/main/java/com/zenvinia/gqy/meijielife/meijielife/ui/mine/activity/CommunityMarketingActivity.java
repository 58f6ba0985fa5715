/*
 * A marketing menu screen. When it is created, it reads the user id from the application's stored
 * user object, and mtype and big_id from the launching intent. The SMS marketing button opens
 * MessageMarketingActivity with mtype. Two buttons open web pages in HuoDongDetailBActivity, with
 * the stored authorization value and the user id in the query string. The service column button
 * opens ShopsManageActivity with mtype and big_id, and back closes the screen. The click handler
 * reads the values set in getIntentData, which onCreate runs before any click can arrive.
 */
package com.zenvinia.gqy.meijielife.meijielife.ui.mine.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.githang.statusbar.StatusBarCompat;
import com.zenvinia.gqy.meijielife.meijielife.R;
import com.zenvinia.gqy.meijielife.meijielife.base.AppApplication;
import com.zenvinia.gqy.meijielife.meijielife.base.AppComponent;
import com.zenvinia.gqy.meijielife.meijielife.base.BaseActivity;
import com.zenvinia.gqy.meijielife.meijielife.ui.home.activity.HuoDongDetailBActivity;
import com.zenvinia.gqy.meijielife.meijielife.ui.mine.activity.smsmarketing.MessageMarketingActivity;
import com.zenvinia.gqy.meijielife.meijielife.util.SharedPreferences;

/**
 * 社区营销
 */
public class CommunityMarketingActivity extends BaseActivity {

    @BindView(R.id.iv_sms_marketing)
    ImageView ivSmsMarketing;
    @BindView(R.id.iv_materiel_make)
    ImageView ivMaterielMake;
    @BindView(R.id.iv_shop_union)
    ImageView ivShopUnion;
    @BindView(R.id.iv_service_column)
    ImageView ivServiceColumn;
    private Context mContext;
    private String mtype;
    private int id;
    private int uid;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_community_marketing);
        // Sets a white status bar; the true flag asks the library for dark status bar icons so
        // they stay visible on white.
        StatusBarCompat.setStatusBarColor(this, Color.WHITE, true);
        // The base class's header and its action views are hidden; this layout has its own back
        // image.
        getHeadParentView().setVisibility(View.GONE);
        getDoingViewIv().setVisibility(View.GONE);
        getDoingView().setVisibility(View.GONE);
        // Kept as the activity itself and used as the context for every intent built in the click
        // handler.
        mContext = this;
        ButterKnife.bind(this);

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
        // Read once at creation, so a later change to the stored user is not seen until this
        // activity is recreated.
        uid = AppApplication.getInstance().getUserbean(this).getId();
        // Null when the extra is absent; it is forwarded unchanged to the next screens.
        mtype = getIntent().getStringExtra("mtype");
        // Falls back to −1 when big_id is absent, and that value is forwarded as is.
        id = getIntent().getIntExtra("big_id", -1);
    }

    @Override
    public void setUpData() {
    }

    @Override
    public void setUpView() {

    }

    @Override
    public void setUpEvent() {

    }

    @OnClick({R.id.iv_sms_marketing, R.id.iv_materiel_make, R.id.iv_shop_union, R.id.iv_service_column, R.id.iv_back})
    public void onViewClicked(View view) {
        Intent intent;
        // Each case maps one bound id; a view with any other id falls through with no action.
        switch (view.getId()) {
            case R.id.iv_back:
                finish();

                break;
            case R.id.iv_sms_marketing://短信营销
                intent = new Intent(mContext, MessageMarketingActivity.class);
                intent.putExtra("mtype", mtype);
                startActivity(intent);
                break;
            case R.id.iv_materiel_make:

                Intent intentmj = new Intent(mContext, HuoDongDetailBActivity.class);
                // The authorization value is read from storage at click time, so the latest stored
                // value is used on each tap.
                intentmj.putExtra("urls", "https://www.shop-portal.example/share/house/storeslist.html?Authorization=" + SharedPreferences.getInstance().getString("authorization", "") + "&uid=" + uid);
                // Both web-page entries pass the same from value to HuoDongDetailBActivity.
                intentmj.putExtra("from", "111");
                startActivity(intentmj);


                break;
            case R.id.iv_shop_union:

                // Same launch pattern as the previous case, pointing at a different page.
                Intent intent1=new Intent(mContext, HuoDongDetailBActivity.class);
                intent1.putExtra("urls", "https://www.shop-portal.example/share/house/shopalliance.html?Authorization=" +SharedPreferences.getInstance().getString("authorization", "") + "&uid=" +uid);
                intent1.putExtra("from", "111");
                startActivity(intent1);


                break;
            case R.id.iv_service_column://服务专栏
                // Forwards mtype and big_id exactly as received, including −1 when big_id was
                // missing.
                intent = new Intent(mContext, ShopsManageActivity.class);
                intent.putExtra("mtype", mtype);
                intent.putExtra("big_id", id);
                startActivity(intent);
                break;
        }
    }
}
