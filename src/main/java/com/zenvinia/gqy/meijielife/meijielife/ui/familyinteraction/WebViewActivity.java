/*
 * The extras are read first because the title must reach setContentView. Then the WebView is
 * configured, the url loaded and the two clients attached. Links tapped in the page open in this
 * same view, and the progress bar follows each load. Back walks the page history before leaving,
 * and the WebView is destroyed with the activity.
 */
package com.zenvinia.gqy.meijielife.meijielife.ui.familyinteraction;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;

import com.zenvinia.gqy.meijielife.meijielife.R;

/**
 * Shows a web page (a gift's or a card's page) under the head bar: loads the "url" extra with
 * JavaScript on and shows the "title" extra as the title. Back goes back in the page history
 * first.
 */
public class WebViewActivity extends BaseActivity {

    private WebView mWebView;
    private ProgressBar mPbLoad;
    private String mUrl;
    private String mTitle;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getIntentData();
        // A missing title extra gives an empty title rather than null.
        setContentView(R.layout.activity_web_view, mTitle == null ? "" : mTitle);
        setUpView();
        setUpData();
        setUpEvent();
    }

    @Override
    public boolean hideHeadView() {
        return false;
    }

    @Override
    protected int setStatusBarColor() {
        // White has luminance 1.0, so the base colours the status bar white and passes true for
        // light colours.
        return getResources().getColor(R.color.white);
    }

    @Override
    public void getIntentData() {
        mUrl = getIntent().getStringExtra("url");
        mTitle = getIntent().getStringExtra("title");
    }

    @Override
    @SuppressLint("SetJavaScriptEnabled")
    public void setUpView() {
        // Hides the head bar's getDoingView and getDoingViewIv views, leaving only the title.
        getDoingView().setVisibility(View.GONE);
        getDoingViewIv().setVisibility(View.GONE);
        mWebView = (WebView) findViewById(R.id.web_view);
        mPbLoad = (ProgressBar) findViewById(R.id.pb_load);
        mWebView.getSettings().setJavaScriptEnabled(true);
        mWebView.getSettings().setDomStorageEnabled(true);
    }

    @Override
    public void setUpData() {
        // Without a "url" extra nothing loads and the page stays blank, with no message.
        if (mUrl != null) {
            mWebView.loadUrl(mUrl);
        }
    }

    @Override
    public void setUpEvent() {
        mWebView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Loading the link here and returning true keeps every tapped link inside this
                // WebView.
                view.loadUrl(url);
                return true;
            }
        });
        mWebView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                mPbLoad.setProgress(newProgress);
                // The bar hides at 100 and shows again as soon as the next page reports progress
                // below 100.
                mPbLoad.setVisibility(newProgress >= 100 ? View.GONE : View.VISIBLE);
            }
        });
    }

    @Override
    public void onBackPressed() {
        // mWebView is null only if setUpView has not run yet.
        if (mWebView != null && mWebView.canGoBack()) {
            mWebView.goBack();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    protected void onDestroy() {
        if (mWebView != null) {
            // The WebView is destroyed before the activity's own teardown.
            mWebView.destroy();
        }
        super.onDestroy();
    }
}
