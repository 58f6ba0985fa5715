/*
 * Shows the image at the "pic" extra, loaded with Glide, in a window with no title bar. Closing
 * returns result code 1003 to the caller, with the "position" extra passed back unchanged, or -1
 * if none was sent.
 */
package com.zenvinia.gqy.meijielife.meijielife.ui.mine.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.Window;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.zenvinia.gqy.meijielife.meijielife.R;

public class OtherQrcodeActivity extends Activity {

    private Context mContext;
    @BindView(R.id.iv_qrcode)
    ImageView ivQrcode;

    private String pic;
    private int position;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A window feature must be requested before setContentView, or the platform throws.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        mContext = this;
        setContentView(R.layout.activity_clean_qrcode);

        ButterKnife.bind(this);

        getIntentData();
        setUpView();
        setUpData();
        setUpEvent();
    }

    public void getIntentData() {
        pic = getIntent().getStringExtra("pic");
        // -1 marks a missing extra and is returned to the caller as is.
        position = getIntent().getIntExtra("position", -1);
    }

    public void setUpView() {

    }

    public void setUpData() {
        Glide.with(mContext).load(pic).into(ivQrcode);
    }

    public void setUpEvent() {

    }

    @OnClick(R.id.tv_close)
    public void onViewClicked() {
        Intent intent = new Intent();
        intent.putExtra("position", position);
        // The caller's onActivityResult sees code 1003 together with its own position, e.g. a
        // launch with position 3 gets 3 back.
        setResult(1003, intent);
        finish();
    }
}
