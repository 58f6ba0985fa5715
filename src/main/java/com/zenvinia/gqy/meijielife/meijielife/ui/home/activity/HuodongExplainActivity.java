/*
 * Shows the URL from the "urls" extra in a WebView, with a progress bar, the page's own title in
 * the header and a back button that closes the screen. Page scripts can call showInfoFromJs
 * through the "AndroidWebView" bridge, which opens a sign-up dialog through DialogManager. That
 * dialog's top-callback may scroll the page back to the top. The "from" extra decides whether the
 * share icon is shown.
 */
package com.zenvinia.gqy.meijielife.meijielife.ui.home.activity;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.zenvinia.gqy.meijielife.meijielife.R;
import com.zenvinia.gqy.meijielife.meijielife.util.DialogManager;

public class HuodongExplainActivity extends Activity {
    private ImageView imgback;
    private WebView webView;
    private ProgressBar pg1;
    private String Url;
    private String from;
    private ImageView ivShare;
    private TextView title;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.acty_huodongdetail);
        Url =getIntent().getStringExtra("urls");
        from =getIntent().getStringExtra("from");
        webView = (WebView)findViewById(R.id.webview);
        imgback = (ImageView)findViewById(R.id.imgback);
        ivShare = (ImageView)findViewById(R.id.iv_share);
       title= (TextView)findViewById(R.id.title);
        pg1= (ProgressBar) findViewById(R.id.progressBar1);
        // A caller passing "111" as from hides the share icon; any other value leaves it as laid
        // out.
        if(from.equals("111")){
            ivShare.setVisibility(View.GONE);
        }
        webView.setVerticalScrollbarOverlay(true);
        webView.getSettings().setJavaScriptEnabled(true);// 支持js
        webView.setWebViewClient(new WebViewClient(){

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
              // The header is replaced only after the page finishes and only with a non-empty
              // title, so a blank page title keeps the layout's text.
              String name = view.getTitle();//获取网页的标题
                if(!TextUtils.isEmpty(name)){
                    title.setText(name);
                }
            }
        });
        Log.e("HuodongExplainActivity","url=="+Url);
        webView.loadUrl(Url);
        // Makes JsInterface reachable from page scripts as window.AndroidWebView; only its
        // @JavascriptInterface methods can be called.
        webView.addJavascriptInterface(new JsInterface(HuodongExplainActivity.this), "AndroidWebView");
        webView.setWebChromeClient(new WebChromeClient(){
            @Override
            public void onProgressChanged(WebView view, int newProgress) {//监听进度的变化
                // The bar stays visible and tracks the value while loading, for example showing 60
                // at 60, and it is hidden only at 100.
                if (newProgress == 100) {
                    pg1.setVisibility(View.GONE);//加载完网页进度条消失
                } else {
                    pg1.setVisibility(View.VISIBLE);//开始加载网页时显示进度条
                    pg1.setProgress(newProgress);//设置进度值
                }
            }
        });
        setEvent();
    }

    private void setEvent() {
        imgback.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    private class JsInterface {
        private Context mContext;

        public JsInterface(Context context) {
            this.mContext = context;
        }

        @JavascriptInterface
        public void showInfoFromJs(String title,String content,String code,String sure,String cancle) {
            Log.e("showInfoFromJs","String=="+title+"content=="+content+"code=="+code);
            DialogManager.createBaomingDialog(mContext,title,content,code,sure,cancle, new DialogManager.TotopListener() {
                @Override
                public void totop() {
                    // Only a code of "1" scrolls the web view back to its top-left corner; any
                    // other code leaves the scroll position as it is.
                    if(code.equals("1")){
                        webView.scrollTo(0, 0);
                    }
                }
            });
        }

        ;
    }
}
