/*
 * Shows one picture full screen and lets the user close it. onCreate removes the title bar, binds
 * the views and reads "pic" and "position" from the launching intent. It then loads pic into
 * ivQrcode with Glide and makes ivClose return the same position as the result before finishing.
 */
package com.zenvinia.gqy.meijielife.meijielife.ui.mine.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.zenvinia.gqy.meijielife.meijielife.R;

public class NewQrcodeActivity extends Activity {

    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.iv_qrcode)
    ImageView ivQrcode;
    @BindView(R.id.iv_close)
    ImageView ivClose;
    @BindView(R.id.ll_layout)
    RelativeLayout llLayout;

    private Context mContext;
    private int position;
    private String pic;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        //去除标题
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        mContext = this;
        setContentView(R.layout.activity_new_qrcode);
        // Binding must follow setContentView, because the view ids only exist once the layout is
        // inflated.
        ButterKnife.bind(this);
        getIntentData();
        setUpView();
        setUpData();
        setUpEvent();
    }



    public void getIntentData() {
        pic= getIntent().getStringExtra("pic");
        // If the caller sent no position, -1 is stored and later sent back unchanged.
        position = getIntent().getIntExtra("position",-1);
    }

    public void setUpView() {

    }

    public void setUpData() {
        // mContext is this activity, so Glide ties the load to its lifecycle; pic is passed to
        // Glide as it arrives from the intent.
        Glide.with(mContext).load(pic).into(ivQrcode);
    }

    public void setUpEvent() {
        ivClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent();
                // The caller reads the row back under "position".
                intent.putExtra("position",position);
                // The caller tells this screen's result apart by the code 10032.
                setResult(10032,intent);
                finish();
            }
        });
    }


}
