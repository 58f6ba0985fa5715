/*
 * Displays a QR code image with no title bar and closes when the close view is tapped. onCreate
 * binds the views, reads the image location from the "pic" extra and then loads it with Glide into
 * ivQrcode; the read must happen before the load.
 */
package com.zenvinia.gqy.meijielife.meijielife.ui.mine.activity;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.Window;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.zenvinia.gqy.meijielife.meijielife.R;

public class CleanQrcodeActivity extends Activity {
    @BindView(R.id.iv_qrcode)
    ImageView ivQrcode;
    private Context mContext;

    private String pic;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // requestWindowFeature must come before setContentView, otherwise the platform throws.
        requestWindowFeature(Window.FEATURE_NO_TITLE); // 去掉标题栏
        mContext = this;
        //设置为当前Activity的布局文件
        setContentView(com.zenvinia.gqy.meijielife.meijielife.R.layout.activity_clean_qrcode);
        ButterKnife.bind(this);
        getIntentData();
        setUpView();
        setUpData();
        setUpEvent();
    }

    public void getIntentData() {
        // Stays null when the starting intent carries no "pic" extra.
        pic = getIntent().getStringExtra("pic");
    }

    public void setUpView() {

    }

    public void setUpData() {
        // Glide loads asynchronously, so the image appears after onCreate returns.
        Glide.with(mContext).load(pic).into(ivQrcode);
    }

    public void setUpEvent() {

    }


    /**
     * Wired to tv_close by the binder; a tap simply closes this screen.
     */
    @OnClick(R.id.tv_close)
    public void onViewClicked() {
        finish();
    }
}
