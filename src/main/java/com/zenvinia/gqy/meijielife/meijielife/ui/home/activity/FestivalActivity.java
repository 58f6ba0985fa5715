/*
 * Full-screen splash that shows the image at the URL in the ad extra, then opens the home screen
 * after one second and closes itself.
 */
package com.zenvinia.gqy.meijielife.meijielife.ui.home.activity;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.zenvinia.gqy.meijielife.meijielife.R;
import com.zenvinia.gqy.meijielife.meijielife.util.NavigationManager;

/**
 * 启动界面.
 */
public class FestivalActivity extends Activity {
    ImageView img_bg;

    private Handler mHandler = new Handler();
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Window features must be requested before content is set, so this comes ahead of
        // setContentView.
        requestWindowFeature(Window.FEATURE_NO_TITLE);//设置无标题
        super.onCreate(savedInstanceState);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        // This log and the next one bracket setContentView to time layout inflation.
        Log.i("onCreate", "setContentView: "+System.currentTimeMillis());

        setContentView(R.layout.activity_start);
        Log.i("onCreate", "setContentView: "+System.currentTimeMillis());

        setUpView();
    }
    public void setUpView(){
        img_bg = (ImageView) findViewById(R.id.img_bg);
        Log.i("onCreate", "Glide:start "+System.currentTimeMillis());
        // Glide loads in the background, so the log after this marks only when the load started.
        // SOURCE caches the downloaded original on disk.
        Glide.with(this).load(getIntent().getStringExtra("ad")).centerCrop().diskCacheStrategy(DiskCacheStrategy.SOURCE).into(img_bg);

        Log.i("onCreate", "Glide:end "+System.currentTimeMillis());
        // Home opens after one second whether or not the image has loaded. finish removes the
        // splash from the back stack.
        mHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                NavigationManager.startHome(FestivalActivity.this);
                finish();
            }
        },1000);
    }

}
