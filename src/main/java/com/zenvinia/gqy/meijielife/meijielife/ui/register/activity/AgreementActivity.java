/*
 * Shows the agreement as a local HTML asset in a WebView. onCreate sets the layout, hides the two
 * base-class views from getDoingViewIv and getDoingView, binds the WebView field, then loads the
 * page. The other base-class hooks do nothing here.
 */
package com.zenvinia.gqy.meijielife.meijielife.ui.register.activity;

import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zenvinia.gqy.meijielife.meijielife.R;
import com.zenvinia.gqy.meijielife.meijielife.base.AppComponent;
import com.zenvinia.gqy.meijielife.meijielife.base.BaseActivity;

public class AgreementActivity extends BaseActivity {

    @BindView(R.id.webview)
    WebView webView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_agreement);
        getDoingViewIv().setVisibility(View.GONE);
        getDoingView().setVisibility(View.GONE);
        // Binding must follow setContentView so the webview id can be found. It must also come
        // before setUpView, which dereferences webView.
        ButterKnife.bind(this);
        setUpView();
    }

    @Override
    protected void setupActivityComponent(AppComponent appComponent) {

    }

    @Override
    public void getIntentData() {

    }

    @Override
    public void setUpView() {
        webView.loadUrl("file:///android_asset/xieyi.html");
    }

    @Override
    public void setUpData() {

    }

    @Override
    public void setUpEvent() {

    }
}
