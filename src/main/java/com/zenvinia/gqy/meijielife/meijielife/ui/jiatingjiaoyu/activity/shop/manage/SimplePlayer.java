/*
 * Plays one video with a picture over it until playback is ready. The url, title and picture come
 * from the extras; Glide loads the picture and the VideoView starts at once. The prepared callback
 * hides the picture, and an error is reported with a toast. Playback pauses in onPause and stops
 * in onDestroy. The listeners are attached in bindListeners, after initViews has already called
 * start(). This works because preparation finishes later on the main thread, after onCreate
 * returns.
 */
package com.zenvinia.gqy.meijielife.meijielife.ui.jiatingjiaoyu.activity.shop.manage;

import android.content.Intent;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.MediaController;
import android.widget.VideoView;

import com.bumptech.glide.Glide;
import com.zenvinia.gqy.meijielife.meijielife.R;
import com.zenvinia.gqy.meijielife.meijielife.ui.jiatingjiaoyu.base.BaseActivity;

/**
 * Plays one video: extras "url" (the video), "name" (the title) and "pic" (the preview shown
 * until the video starts).
 */
public class SimplePlayer extends BaseActivity {

    private String url;
    private String name;
    private String pic;
    private VideoView videoView;
    private ImageView preview;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_simple_player);
        getParam(getIntent());
        initViews();
        bindListeners();
    }

    @Override
    protected void getParam(Intent intent) {
        url = intent.getStringExtra("url");
        name = intent.getStringExtra("name");
        pic = intent.getStringExtra("pic");
    }

    @Override
    protected void initViews() {
        // A null or empty name falls back to the default title.
        setAppTitle(TextUtils.isEmpty(name) ? "视频展示" : name);
        videoView = (VideoView) findViewById(R.id.video_view);
        preview = (ImageView) findViewById(R.id.preview);
        if (!TextUtils.isEmpty(pic)) {
            // Without a picture, the preview keeps whatever its layout gives it.
            Glide.with(this).load(pic).into(preview);
        }
        videoView.setMediaController(new MediaController(this));
        // With no url, nothing is set on the VideoView, so no prepared callback comes and the
        // preview stays visible.
        if (TextUtils.isEmpty(url)) {
            toast("视频地址为空");
        } else {
            videoView.setVideoURI(Uri.parse(url));
            videoView.start();
        }
    }

    @Override
    protected void bindListeners() {
        super.bindListeners();
        videoView.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
            @Override
            public void onPrepared(MediaPlayer mp) {
                preview.setVisibility(View.GONE);
            }
        });
        videoView.setOnErrorListener(new MediaPlayer.OnErrorListener() {
            @Override
            public boolean onError(MediaPlayer mp, int what, int extra) {
                toast("视频播放失败");
                // Returning true marks the error as handled, so VideoView shows no error dialog of
                // its own and does not call a completion listener.
                return true;
            }
        });
    }

    @Override
    protected void onPause() {
        super.onPause();
        videoView.pause();
    }

    @Override
    protected void onDestroy() {
        // Stops and releases the player before the activity is torn down.
        videoView.stopPlayback();
        super.onDestroy();
    }

}
