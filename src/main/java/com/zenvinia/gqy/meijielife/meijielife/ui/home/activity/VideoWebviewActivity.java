/*
 * Hosts one WebView and swaps it for a full-screen container when the page plays a video.
 * setUpView configures the WebView, setUpData loads the url that getIntentData read, and
 * setUpEvent installs the two clients. customView and customViewCallback record the video view
 * currently shown: onShowCustomView sets them, hideCustomView clears them, and onBackPressed
 * checks them before anything else.
 */
package com.zenvinia.gqy.meijielife.meijielife.ui.home.activity;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import com.zenvinia.gqy.meijielife.meijielife.R;
import com.zenvinia.gqy.meijielife.meijielife.base.AppComponent;
import com.zenvinia.gqy.meijielife.meijielife.base.BaseActivity;

/**
 * WebView page that may play videos (course playback, homework, notices): loads the "urls" extra
 * with JavaScript on, shows the page's title in the head bar, and plays a video in full screen
 * when the page asks for it. Back goes back in the page history first.
 */
public class VideoWebviewActivity extends BaseActivity {
    private WebView webView;
    private ProgressBar pbLoad;
    private FrameLayout flVideo;
    private View customView;
    private WebChromeClient.CustomViewCallback customViewCallback;
    private String url;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // No title is passed here; the head title is set later from the page through
        // onReceivedTitle.
        setContentView(R.layout.activity_video_webview);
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
        url = getIntent().getStringExtra("urls");
    }

    @Override
    @SuppressLint("SetJavaScriptEnabled")
    public void setUpView() {
        getDoingView().setVisibility(View.GONE);
        getDoingViewIv().setVisibility(View.GONE);
        webView = (WebView) findViewById(R.id.webview);
        pbLoad = (ProgressBar) findViewById(R.id.pb_load);
        flVideo = (FrameLayout) findViewById(R.id.fl_video);
        WebSettings settings = webView.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        // Lets media start without a tap on the page. Wide viewport with overview mode lays the
        // page out at its own viewport width and zooms out to fit the screen.
        settings.setMediaPlaybackRequiresUserGesture(false);
        settings.setUseWideViewPort(true);
        settings.setLoadWithOverviewMode(true);
    }

    @Override
    public void setUpData() {
        // A missing "urls" extra loads nothing and leaves the WebView blank.
        if (url != null) {
            webView.loadUrl(url);
        }
    }

    @Override
    public void setUpEvent() {
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Each link is loaded in this same WebView, so it joins the history that
                // onBackPressed walks through.
                view.loadUrl(url);
                return true;
            }
        });
        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                pbLoad.setProgress(newProgress);
                // Example: at 40 the bar shows 40 and stays visible; at 100 it is hidden.
                pbLoad.setVisibility(newProgress >= 100 ? View.GONE : View.VISIBLE);
            }

            @Override
            public void onReceivedTitle(WebView view, String title) {
                setTitle(title);
            }

            //全屏播放视频
            @Override
            public void onShowCustomView(View view, CustomViewCallback callback) {
                // Only one full-screen view at a time: a second request is declined at once by
                // telling its callback it is hidden, and the first stays shown.
                if (customView != null) {
                    callback.onCustomViewHidden();
                    return;
                }
                customView = view;
                customViewCallback = callback;
                flVideo.addView(view);
                flVideo.setVisibility(View.VISIBLE);
                webView.setVisibility(View.GONE);
                getHeadParentView().setVisibility(View.GONE);
                // The WebView and the head bar are hidden and the window goes full screen;
                // hideCustomView undoes these three steps.
                getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
            }

            @Override
            public void onHideCustomView() {
                hideCustomView();
            }
        });
    }

    private void hideCustomView() {
        if (customView == null) {
            return;
        }
        flVideo.removeView(customView);
        flVideo.setVisibility(View.GONE);
        customView = null;
        // Telling the page its view is gone lets it leave full screen too; the field is nulled so
        // this callback is never called twice.
        if (customViewCallback != null) {
            customViewCallback.onCustomViewHidden();
            customViewCallback = null;
        }
        webView.setVisibility(View.VISIBLE);
        getHeadParentView().setVisibility(View.VISIBLE);
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
    }

    @Override
    public void onBackPressed() {
        // Full screen comes first: back closes the video view before it touches page history or
        // finishes the activity.
        if (customView != null) {
            hideCustomView();
        } else if (webView.canGoBack()) {
            webView.goBack();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    protected void onPause() {
        webView.onPause();
        super.onPause();
    }

    @Override
    protected void onResume() {
        webView.onResume();
        super.onResume();
    }

    @Override
    protected void onDestroy() {
        webView.destroy();
        super.onDestroy();
    }
}
