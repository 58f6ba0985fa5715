/*
 * Shows a QR code, the user's avatar and name, and an optional cashback line, all taken from
 * Intent extras, and lets the user share a screenshot of the screen. onCreate reads the extras
 * before inflating the layout and binds the views with ButterKnife. setUpData then loads the QR
 * image from a server URL built from rid and recommend_url, and loads the avatar through Glide.
 * Tapping share hides the header and share bar, captures the window's drawing cache, passes it to
 * ShareDialog, and then shows both views again.
 */
package com.zenvinia.gqy.meijielife.meijielife.ui.jiazheng.activity;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.githang.statusbar.StatusBarCompat;
import com.zenvinia.gqy.meijielife.meijielife.R;
import com.zenvinia.gqy.meijielife.meijielife.base.AppComponent;
import com.zenvinia.gqy.meijielife.meijielife.base.BaseActivity;
import com.zenvinia.gqy.meijielife.meijielife.tools.ShareDialog;
import com.zenvinia.gqy.meijielife.meijielife.util.GlideCircleTransform;
import com.zenvinia.gqy.meijielife.meijielife.view.RoundImageView;

/**
 * 用来生成二维码
 */

public class BuildQrcodeActivity extends BaseActivity{

    @BindView(R.id.iv_qrcode)
    ImageView ivQrcode;
    @BindView(R.id.iv_header)
    RoundImageView ivHeader;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_share)
    TextView tvShare;
    @BindView(R.id.ll_share)
    LinearLayout llShare;
    @BindView(R.id.tv_return_money)
    TextView tvReturnMoney;
    @BindView(R.id.rlayoutHead)
    RelativeLayout rlayoutHead;
    /**
     * Filled by getIntentData. Missing int and float extras default to -1.
     */
    private Context mcontext;
    private String recommendurl;
    private String headurl;
    private String name;
    private int from;
    private int userfunction;
    private float usermoney;
    private int rid;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mcontext = this;
        // Needs only the Intent, so it can run before the layout exists. It must run before
        // setUpData, which reads these fields.
        getIntentData();
        setContentView(R.layout.activity_qrcode);
        StatusBarCompat.setStatusBarColor(this, Color.WHITE, true);
        getHeadParentView().setVisibility(View.GONE);
        // Must follow setContentView so the bound ids are present in the view tree.
        ButterKnife.bind(this);
        setUpView();
        setUpData();
        setUpEvent();
    }

    @Override
    public void getIntentData() {
        recommendurl = getIntent().getStringExtra("recommend_url");
        headurl = getIntent().getStringExtra("headurl");
        name = getIntent().getStringExtra("name");
        from = getIntent().getIntExtra("from", -1);
        userfunction = getIntent().getIntExtra("userfunction", -1);
        usermoney = getIntent().getFloatExtra("usermoney", -1);
        rid = getIntent().getIntExtra("rid", -1);
    }

    @Override
    public void setUpView() {
    }

    @Override
    protected void setupActivityComponent(AppComponent appComponent) {
    }

    @Override
    public void setUpData() {
        // A positive rid adds an rid parameter to the QR URL. A missing rid (-1) or zero sends
        // only recommend_url. Every carriage return and line feed is stripped from recommendurl
        // first, for example "abc\n" becomes "abc".
        if (rid > 0){
            Glide.with(mcontext).load("http://www.lifeapp.example/lifeService/cooperationEwm.htm?rid=" + rid + "&recommend_url="
                    + recommendurl.replaceAll("\r|\n", "")).into(ivQrcode);
        }else {
            Glide.with(mcontext)
                    .load("http://www.lifeapp.example/lifeService/cooperationEwm.htm?recommend_url="
                            + recommendurl.replaceAll("\r|\n", "")).into(ivQrcode);
        }
        tvName.setText(name);
        // The avatar is cropped by GlideCircleTransform, cross-faded in, and its source data is
        // cached on disk.
        Glide.with(this).load(headurl)
                .transform(new GlideCircleTransform(this.getApplication()))
                .crossFade().diskCacheStrategy(DiskCacheStrategy.SOURCE)
                .into(ivHeader);
        // Only userfunction 1 shows the cashback line. For example, a usermoney of 5 is
        // concatenated as the float text "5.0" into the message.
        if (userfunction == 1){
            tvReturnMoney.setVisibility(View.VISIBLE);
            tvReturnMoney.setText("服务完成后可得"+usermoney+"元返现");
        }else {
            tvReturnMoney.setVisibility(View.GONE);
        }
    }

    @Override
    public void setUpEvent() {

    }

    @OnClick({R.id.imgback, R.id.tv_share})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.imgback:
                finish();
                break;
            case R.id.tv_share:
                // The header and share bar are hidden just before captureScreen runs and made
                // visible again right after popShareCode returns.
                rlayoutHead.setVisibility(View.GONE);
                llShare.setVisibility(View.GONE);
                ShareDialog.popShareCode(mcontext, this, captureScreen(this));
                rlayoutHead.setVisibility(View.VISIBLE);
                llShare.setVisibility(View.VISIBLE);
                break;
        }
    }

    /**
     * 截屏获得bitmap
     */
    public static Bitmap captureScreen(Activity activity) {
        // Turns on the decor view's drawing cache and returns the cached bitmap of the whole
        // window. The cache stays enabled after the method returns.
        activity.getWindow().getDecorView().setDrawingCacheEnabled(true);
        Bitmap bmp = activity.getWindow().getDecorView().getDrawingCache();

        return bmp;
    }
}
