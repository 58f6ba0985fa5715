/*
 * Shows one image loaded from the address passed in the launching intent, and closes when the
 * close text is tapped; no state is kept beyond onCreate.
 */
package com.zenvinia.gqy.meijielife.meijielife.ui.jiazheng.activity;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.zenvinia.gqy.meijielife.meijielife.R;

/**
 * Shown after a cleaning order is placed: the order's QR code picture (the "pic" extra, as the
 * server returned it) that the worker scans on arrival. Tapping close ends the screen.
 */
public class WashOrderQrCodeActivity extends Activity {

    private ImageView ivQrcode;
    private String pic;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.activity_wash_order_qrcode);
        // The intent is the only source of the picture address, so any caller that opens this
        // screen must put the "pic" extra into the intent.
        pic = getIntent().getStringExtra("pic");
        ivQrcode = (ImageView) findViewById(R.id.iv_qrcode);
        // Glide is bound to this activity, so the load follows the activity's lifecycle.
        Glide.with(this).load(pic).into(ivQrcode);
        findViewById(R.id.tv_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }
}
