/*
 * Hosts a web page in a WebView and connects it to native features through JsInterface, which page
 * scripts call to show dialogs, open other pages on the fixed site, launch a scanner, or pay for
 * an activity order. topay parses the order JSON and keeps its return path in loadUrl and its
 * order code in activityOrder. It then fetches a signature and hands off either to Alipay on a
 * worker thread or to WeChat through getWXpay and toWxPay. Alipay results arrive through mHandler
 * and WeChat results through the noty_pay_refresh broadcast. On success, both paths may request a
 * ticket code for orders starting with H or Y before loading the stored return page.
 */
package com.zenvinia.gqy.meijielife.meijielife.ui.home.activity;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Display;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.webkit.JavascriptInterface;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import com.alipay.sdk.app.PayTask;
import com.google.gson.Gson;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.zenvinia.gqy.meijielife.meijielife.R;
import com.zenvinia.gqy.meijielife.meijielife.base.AppApplication;
import com.zenvinia.gqy.meijielife.meijielife.http.HttpResponseHandler;
import com.zenvinia.gqy.meijielife.meijielife.http.RequestBackUtil;
import com.zenvinia.gqy.meijielife.meijielife.http.RequestUtil;
import com.zenvinia.gqy.meijielife.meijielife.model.ActivityOrderBean;
import com.zenvinia.gqy.meijielife.meijielife.model.PayResult;
import com.zenvinia.gqy.meijielife.meijielife.ui.mine.activity.CollectionScanActvity;
import com.zenvinia.gqy.meijielife.meijielife.util.CommenUtil;
import com.zenvinia.gqy.meijielife.meijielife.util.Constants;
import com.zenvinia.gqy.meijielife.meijielife.util.DialogManager;
import com.zenvinia.gqy.meijielife.meijielife.util.StringUtil;
import com.zenvinia.gqy.meijielife.meijielife.util.WaitDialog;

import java.io.IOException;
import java.util.Map;

import okhttp3.Request;

import org.json.JSONException;
import org.json.JSONObject;

public class NewHuoDongDetailActivity extends Activity {

    private WebView webView;
    private ProgressBar pg1;
    private TextView title;
    private ImageView imgback;
    private ImageView ivShare;
    /**
     * Address of the current page: the "urls" extra at first, then rewritten by showInfoFromJsA
     * and showInfoFromJsB.
     */
    String Url;
    /**
     * name, remark and headurl are filled only by showInfoFromJsB; name is what gets passed to
     * recordFoot.
     */
    String headurl, name, remark, from;
    private int webflag = 0;
    /**
     * Relative path taken from the order JSON in topay; after a successful payment it is appended
     * to the site base address and loaded.
     */
    private String loadUrl;
    WaitDialog waitDialog;
    private int uid;
    //dailog
    private Dialog dialog;//加载中的dialog
    /**
     * Order code from the last topay call; it stays null until then, and the broadcast receiver
     * ignores payment results while it is null.
     */
    private String activityOrder;

    /**
     * Static handle to the most recently created instance, assigned in onCreate; nothing in this
     * class resets it.
     */
    public static NewHuoDongDetailActivity _instance = null;

    @SuppressLint({"SetJavaScriptEnabled", "AddJavascriptInterface"})
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.acty_huodongdetail);
        _instance = this;

        // The user id is kept so showInfoFromJsB can record a footprint for this user.
        uid = AppApplication.getInstance().getUserbean(this).getId();

        // The launching Intent supplies the first page to show under the "urls" extra.
        Url = getIntent().getStringExtra("urls");
        Log.e("urlweb11", "Url==" + Url);
        pg1 = (ProgressBar) findViewById(R.id.progressBar1);
        Log.e("initWebView Url", Url);
        webView = (WebView) findViewById(R.id.webview);
        imgback = (ImageView) findViewById(R.id.imgback);
        ivShare = (ImageView) findViewById(R.id.iv_share);
        title = (TextView) findViewById(R.id.title);
        title.setText("课程表");
        ivShare.setVisibility(View.GONE);

        // Swaps the toolbar title for the page's own title once a page finishes, but only if the
        // page has a non-empty title.
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                String title = view.getTitle();
                if (!TextUtils.isEmpty(title)) {
                    NewHuoDongDetailActivity.this.title.setText(title);
                }
            }
        });


        webView.setVerticalScrollbarOverlay(true);
        webView.getSettings().setJavaScriptEnabled(true);//支持js
        webView.setWebViewClient(new WebViewClient());
        webView.loadUrl(Url);
        // Exposes JsInterface to page scripts under the global name AndroidWebView, so a page
        // calls for example AndroidWebView.activityOrder(json).
        webView.addJavascriptInterface(new JsInterface(this), "AndroidWebView");
        // The bar is hidden at 100 and otherwise shown at the reported value, so a report of 40
        // shows the bar at 40.
        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                if (newProgress == 100) {
                    pg1.setVisibility(View.GONE);
                } else {
                    pg1.setVisibility(View.VISIBLE);
                    pg1.setProgress(newProgress);
                }
            }
        });
        setEvent();
        registerBroadcastReceiver();
    }

    /**
     * Shows a long toast anchored at the top with a vertical offset of half the screen height; on
     * a 1920-pixel-high display the offset is 960, placing it near the middle.
     */
    private void Tips(String msg) {
        Display display = getWindowManager().getDefaultDisplay();
        int height = display.getHeight();
        Toast toast = Toast.makeText(this, msg, Toast.LENGTH_LONG);
        toast.setGravity(Gravity.TOP, 0, height / 2);
        toast.show();
    }

    private void setEvent() {
        imgback.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }


    /**
     * Tag for the Message that carries the Alipay result map from the pay thread back to mHandler.
     */
    private static final int SDK_PAY_FLAG = 1;
    IWXAPI msgApi;
    @SuppressLint("HandlerLeak")
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case SDK_PAY_FLAG: {
                    @SuppressWarnings("unchecked")
                    PayResult payResult = new PayResult((Map<String, String>) msg.obj);
                    String resultInfo = payResult.getResult();// 同步返回需要验证的信息
                    String resultStatus = payResult.getResultStatus();
                    // 判断resultStatus 为9000则代表支付成功
                    if (TextUtils.equals(resultStatus, "9000")) {
                        Toast.makeText(NewHuoDongDetailActivity.this, "支付成功", Toast.LENGTH_SHORT).show();
                        // This already runs on the main thread, so runOnUiThread executes the
                        // block at once.
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                Log.e("initWebView Url", "PayResult:" + loadUrl);
                                // indexOf returning 0 means the code starts with that letter:
                                // "H12" or "Y12" first asks the server to create a ticket code,
                                // while any other code loads the return page directly.
                                if (activityOrder.indexOf("H") == 0 || activityOrder.indexOf("Y") == 0) {
                                    showLoad("支付完成！正在获取门票信息，请稍候");
                                    // The return page is reloaded only when the response has
                                    // success true; a false value or an unparsable body leaves the
                                    // current page showing, with the loading dialog already
                                    // closed.
                                    RequestUtil.doCreateCode(activityOrder, new HttpResponseHandler() {
                                        @Override
                                        public void onSuccess(String content) {
                                            super.onSuccess(content);
                                            dismiss();
                                            try {
                                                JSONObject objectJson = new JSONObject(content);
                                                if (objectJson.getBoolean("success")) {
                                                    webView.loadUrl("http://www.lifeservice.example/" + loadUrl);
                                                }
                                            } catch (Exception e) {
                                                e.printStackTrace();
                                            }
                                        }

                                        @Override
                                        public void onFailure(Request request, IOException e) {
                                            // On a network failure the loading dialog is closed
                                            // and the user is told to retry; the page is not
                                            // reloaded.
                                            super.onFailure(request, e);
                                            dismiss();
                                            Toast.makeText(NewHuoDongDetailActivity.this, "获取信息失败，请稍后重试！", Toast.LENGTH_SHORT).show();
                                        }
                                    });
                                } else {
                                    webView.loadUrl("http://www.lifeservice.example/" + loadUrl);
                                }
                            }
                        });
                    } else {
                        Toast.makeText(NewHuoDongDetailActivity.this, "支付失败", Toast.LENGTH_SHORT).show();
                    }
                    break;
                }
                default:
                    break;
            }
        }

    };


    /**
     * 调用网络接口获取orderString
     *
     * @param orderjson
     */
    private void topay(String orderjson) {
        // loadUrl and activityOrder are stored before the request because both result paths,
        // mHandler and the broadcast receiver, read them later.
        final ActivityOrderBean activityOrderBean = new Gson().fromJson(orderjson, ActivityOrderBean.class);
        loadUrl = activityOrderBean.getUrl();
        activityOrder = activityOrderBean.getOrderCode();
        // The "objects" string from this response is the order string handed to payV2 for Alipay;
        // the WeChat branch does not use it and fetches its own parameters in getWXpay.
        RequestUtil.getSign(activityOrderBean.getOrderCode(), new HttpResponseHandler() {

            @Override
            public void onSuccess(String content) {
                super.onSuccess(content);
                if (!TextUtils.isEmpty(content)) {
                    try {
                        JSONObject objectJSON = new JSONObject(content);
                        final String data = objectJSON.getString("objects");

                        // A pay_type of 2 selects Alipay; every other value takes the WeChat
                        // branch.
                        if (activityOrderBean.getPay_type() == 2) {//支付宝支付


                            waitDialog = new WaitDialog(NewHuoDongDetailActivity.this);
                            waitDialog.setContent("跳转到支付宝");
                            waitDialog.show();
                            Runnable payRunnable = new Runnable() {
                                @Override
                                public void run() {
                                    PayTask alipay = new PayTask(NewHuoDongDetailActivity.this);
                                    Map<String, String> result = alipay.payV2(data, true);

                                    Log.i("msp", result.toString());

                                    Message msg = new Message();
                                    msg.what = SDK_PAY_FLAG;
                                    msg.obj = result;
                                    mHandler.sendMessage(msg);
                                }
                            };
                            // The wait dialog is closed right after being shown, before the pay
                            // thread starts.
                            if (waitDialog != null) {
                                waitDialog.dismiss();
                            }
                            // 必须异步调用
                            Thread payThread = new Thread(payRunnable);
                            // payV2 blocks until the Alipay flow ends, so it runs on its own
                            // thread and reports back only by sending a message to mHandler.
                            payThread.start();

                        } else {//否则是微信支付

                            waitDialog = new WaitDialog(NewHuoDongDetailActivity.this);
                            waitDialog.setContent("跳转到微信支付");
                            waitDialog.show();


                            // Created without an app id; toWxPay registers the id later, using the
                            // value from the server response, and it relies on this msgApi having
                            // been set here first.
                            msgApi = WXAPIFactory.createWXAPI(NewHuoDongDetailActivity.this, null);

                            // If WeChat is missing, the dialog is closed with a toast; otherwise
                            // the dialog stays up until getWXpay gets its response.
                            if (!CommenUtil.isWeChatAppInstalled(NewHuoDongDetailActivity.this, msgApi)) {
                                //TODO 没安装微信
                                waitDialog.dismiss();

                                Toast.makeText(NewHuoDongDetailActivity.this, "未安装微信", Toast.LENGTH_SHORT).show();
                            } else {
                                // TODO 安装微信


                                getWXpay(activityOrderBean.getOrderCode());
                            }
                        }


                    } catch (JSONException e) {
                        e.printStackTrace();
                    }

                }
            }

            @Override
            public void onFailure(Request request, IOException e) {
                // No dialog is opened before this request, so a failure only passes through to the
                // base handler and the user sees nothing.
                super.onFailure(request, e);

            }
        });
    }

    /**
     * Fetches the WeChat prepay parameters under "objects" for the given order code; if any
     * expected key is missing, getString throws a JSONException that is caught and logged, and no
     * payment request is sent.
     */
    private void getWXpay(String orderPayCode) {
        RequestUtil.getWXpayinfor(orderPayCode, new HttpResponseHandler() {
            @Override
            public void onSuccess(String content) {
                super.onSuccess(content);
                // The wait dialog shown in topay is closed here, whether or not the response
                // parses.
                if (waitDialog != null) {
                    waitDialog.dismiss();
                }
                Log.e("getWXpayinfor", content);
                try {
                    JSONObject object1 = new JSONObject(content);
                    JSONObject object = object1.getJSONObject("objects");

                    String appid = object.getString("appid");
                    String partnerid = object.getString("partnerid");
                    String timeStamp = object.getString("timeStamp");
                    String status = object.getString("status");
                    String prepayid = object.getString("prepayid");
                    String packageStr = object.getString("packageStr");
                    String nonceStr = object.getString("nonceStr");
                    String out_trade_no = object.getString("out_trade_no");
                    String paySign = object.getString("paySign");
                    String msg = object.getString("msg");
                    // The app id from the server is kept in the shared Constants.APPID field as
                    // well as being registered in toWxPay.
                    Constants.APPID = appid;
                    if (!TextUtils.isEmpty(content)) {
                        //微信支付

                        toWxPay(appid, partnerid, timeStamp, prepayid, packageStr, nonceStr, paySign, 1);
                        Log.d("toWxPay", "appid: " + appid + "partnerid" + partnerid + "timeStamp" + timeStamp + "prepayid" + prepayid + "packageStr");
                    }

                } catch (JSONException e) {
                    e.printStackTrace();

                }
            }

            @Override
            public void onFailure(Request request, IOException e) {
                super.onFailure(request, e);
                Log.e("getAliPayInfor", "" + e.getMessage());
            }
        });

    }

    /**
     * Registers the app id with msgApi, copies the server-supplied fields into a PayReq and sends
     * it to WeChat. sendReq returns no payment outcome; this class reacts to the noty_pay_refresh
     * broadcast handled by weixinPayResultReceiver.
     */
    private void toWxPay(String appId, String partnerId, String timeStamp, String prepayId, String packageValue, String nonceStr, String sign, int open) {
        msgApi.registerApp(appId);
        PayReq request = new PayReq();
        request.appId = appId;
        request.partnerId = partnerId;
        request.prepayId = prepayId;
        request.packageValue = packageValue;
        request.nonceStr = nonceStr;
        request.timeStamp = timeStamp;
        request.sign = sign;
        msgApi.sendReq(request);
    }

    /**
     * Calls the page's global callJsAlert function through a javascript: URL; the View parameter
     * matches the signature of a layout onClick handler.
     */
    public void sendInfoToJs(View view) {
        webView.loadUrl("javascript:callJsAlert()");

    }


    /**
     * Paired with unregisterReceiver in onDestroy; the receiver is registered only once, in
     * onCreate, so the two calls balance.
     */
    private void registerBroadcastReceiver() {
        IntentFilter myIntentFilter = new IntentFilter();
        myIntentFilter.addAction("noty_pay_refresh");
        registerReceiver(weixinPayResultReceiver, myIntentFilter);
    }

    /**
     * A missing "code" extra defaults to -1 and so counts as a failure; only 0 counts as success.
     * Broadcasts with another action, or arriving before any order was started, are ignored.
     */
    public BroadcastReceiver weixinPayResultReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context arg0, Intent intent) {
            String action = intent.getAction();
            int code = intent.getIntExtra("code", -1);
            if ("noty_pay_refresh".equals(action) && activityOrder != null) {


                if (code == 0) {//支付成功

                    // A receiver registered without a Handler gets onReceive on the main thread,
                    // so this block runs at once; it follows the same ticket-code logic as the
                    // Alipay path in mHandler.
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            Log.e("initWebView Url", "PayResult:" + loadUrl);
                            if (activityOrder.indexOf("H") == 0 || activityOrder.indexOf("Y") == 0) {
                                showLoad("支付完成！正在获取门票信息，请稍候");
                                RequestUtil.doCreateCode(activityOrder, new HttpResponseHandler() {
                                    @Override
                                    public void onSuccess(String content) {
                                        super.onSuccess(content);
                                        dismiss();
                                        try {
                                            JSONObject objectJson = new JSONObject(content);
                                            if (objectJson.getBoolean("success")) {
                                                webView.loadUrl("http://www.lifeservice.example/" + loadUrl);
                                            }
                                        } catch (Exception e) {
                                            e.printStackTrace();
                                        }
                                    }

                                    @Override
                                    public void onFailure(Request request, IOException e) {
                                        super.onFailure(request, e);
                                        dismiss();
                                        Toast.makeText(NewHuoDongDetailActivity.this, "获取信息失败，请稍后重试！", Toast.LENGTH_SHORT).show();
                                    }
                                });
                            } else {
                                webView.loadUrl("http://www.lifeservice.example/" + loadUrl);
                            }
                        }
                    });


                } else {
                    Toast.makeText(NewHuoDongDetailActivity.this, "支付失败", Toast.LENGTH_SHORT).show();
                }
            }
        }

    };

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only successful results that carry an Intent are handled; cancelled scans are dropped
        // silently.
        if (resultCode == RESULT_OK && null != data) {
            switch (requestCode) {
                // 扫码结果
                case 100:
                    String result1 = data.getStringExtra("result");
                    Log.e("onActivityResult", " onActivityResult" + result1);
                    // 作为 JS 字符串字面量转义后传入
                    String jsArg = result1 == null ? "'null'" : JSONObject.quote(result1);
                    webView.loadUrl("javascript:sendRichScan(" + jsArg + ")");
                    break;
                default:
                    break;
            }
        }
    }

    /**
     * Each call builds a new Dialog and stores it in the dialog field, so dismiss closes only the
     * most recently shown one.
     */
    public void showLoad(String showText) {
        String text = "正在加载中...";
        if (!StringUtil.isEmpty(showText))
            text = showText;
        dialog = new Dialog(this, R.style.dialog);
        LayoutInflater inflater = (LayoutInflater) getSystemService(LAYOUT_INFLATER_SERVICE);
        View v = inflater.inflate(R.layout.dialog_loading, null);
        TextView tv = (TextView) v.findViewById(R.id.tv_info);
        tv.setText(text);
        Display d = getWindowManager().getDefaultDisplay();
        DisplayMetrics dm = new DisplayMetrics();
        WindowManager windowManager = (WindowManager) getApplication().getSystemService(
                Context.WINDOW_SERVICE);
        windowManager.getDefaultDisplay().getMetrics(dm);
        // 更改对话框显示框的大小
        ViewGroup.LayoutParams lp = new ViewGroup.LayoutParams((int) (dm.widthPixels * 0.7),
                (int) (dm.heightPixels * 0.2));
        dialog.setContentView(v, lp);
        dialog.getWindow().setGravity(Gravity.CENTER);
        //修改背景窗口透明度
        WindowManager.LayoutParams lps = dialog.getWindow().getAttributes();
        lps.dimAmount = (float) 0.5; //设置半透明
        dialog.getWindow().setAttributes(lps);
        dialog.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        // Touches outside do not close it, so it stays until dismiss is called from a request
        // callback.
        dialog.setCanceledOnTouchOutside(false);
        dialog.show();
    }

    /**
     * Does nothing when no dialog has been created or the current one is already hidden.
     */
    public void dismiss() {
        if (null != dialog && dialog.isShowing()) {
            dialog.dismiss();
            Log.e("dialog", " dialog.dismiss()");
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Must stay matched with registerBroadcastReceiver; unregistering a receiver that is not
        // registered throws IllegalArgumentException.
        unregisterReceiver(weixinPayResultReceiver);
    }

    /**
     * 提供给JS调用的接口
     */
    private class JsInterface {
        /**
         * The activity passed in at construction, used as the context for the dialogs created from
         * page calls.
         */
        private Context mContext;

        public JsInterface(Context context) {
            this.mContext = context;
        }


        /**
         * 显示提示信息
         */
        @JavascriptInterface
        public void showInfoFromJs(final String title, final String content, final String code, String confirmStr, String cancleStr) {

            Log.e("showInfoFromJs", "String==" + title + "content==" + content + "code==" + code);


            // The dialog's totop callback scrolls the page back to the top only when code is "1".
            DialogManager.createBaomingDialog(mContext, title, content, code, confirmStr, cancleStr,
                    new DialogManager.TotopListener() {
                        @Override
                        public void totop() {
                            if (code.equals("1")) {
                                webView.scrollTo(0, 0);
                            }
                        }
                    });
        }


        /**
         * 加载指定页面
         */
        @JavascriptInterface
        public void showInfoFromJsA(final String url) {

            Log.e("showInfoFromJsA", "url==http://www.lifeservice.example/" + url);

            // Methods called from JavaScript run on a WebView background thread, so the navigation
            // is posted to the main thread.
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    Log.e("showInfoFromJsA", "runhttp://www.lifeservice.example/" + url);
                    // The path from the page is appended to the fixed base address: a url of
                    // "a/b.html" loads the base address followed by "a/b.html".
                    Url = "http://www.lifeservice.example/" + url;
                    // A fresh client is installed before each load so the toolbar title follows
                    // the newly loaded page.
                    webView.setWebViewClient(new WebViewClient() {
                        @Override
                        public void onPageFinished(WebView view, String url) {
                            super.onPageFinished(view, url);
                            String title = view.getTitle();
                            if (!TextUtils.isEmpty(title)) {
                                NewHuoDongDetailActivity.this.title.setText(title);
                            }
                        }
                    });
                    webView.loadUrl("http://www.lifeservice.example/" + url);
                }
            });

        }


        /**
         * 记录足迹并加载指定页面
         */
        @JavascriptInterface
        public void showInfoFromJsB(final String url, final String title, final String remark, final String headurl) {

            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    Log.e("showInfoFromJsB", "runhttp://www.lifeservice.example/" + url);
                    Url = "http://www.lifeservice.example/" + url;
                    NewHuoDongDetailActivity.this.name = title;
                    NewHuoDongDetailActivity.this.remark = remark;
                    NewHuoDongDetailActivity.this.headurl = headurl;
                    // Records a footprint for the current user with the title just received,
                    // stored in name one line above.
                    RequestBackUtil.recordFoot(uid, name, "");
                    webView.setWebViewClient(new WebViewClient() {
                        @Override
                        public void onPageFinished(WebView view, String url) {
                            super.onPageFinished(view, url);
                            String title = view.getTitle();
                            if (!TextUtils.isEmpty(title)) {
                                NewHuoDongDetailActivity.this.title.setText(title);
                            }
                        }
                    });
                    webView.loadUrl("http://www.lifeservice.example/" + url);
                }
            });

        }

        @JavascriptInterface
        public void activityOrder(String json) {
            //活动订单
            Log.e("activityOrder", "activityOrder==" + json);
            // Runs on the bridge thread, so topay's JSON parsing and its request start there, not
            // on the main thread.
            topay(json);
        }

        @JavascriptInterface
        public void richScan() {
            Log.e("richScan", "richScan" + "===1");
            Intent intent = new Intent(NewHuoDongDetailActivity.this, CollectionScanActvity.class);
            // Request code 100 is the one onActivityResult matches to pass the scan result back to
            // the page.
            startActivityForResult(intent, 100);


            Log.e("richScan", "richScan");
        }


    }

    /**
     * The back key closes the screen directly instead of going back through the WebView's page
     * history.
     */
    @Override
    public void onBackPressed() {
        finish();
    }

}
