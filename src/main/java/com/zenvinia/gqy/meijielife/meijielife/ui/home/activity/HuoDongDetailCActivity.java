/*
 * Shows a web page for an activity or event inside a WebView and connects that page to native
 * sharing, navigation, file upload and payment. onCreate builds the page URL and the share title,
 * text and image from intent extras, from the URL's query or from a deep link, then loads the
 * page. The page calls back through the JsInterface bridge, and siteLoaded gates every bridge
 * call. A payment starts in topay, runs through either the Alipay thread and mHandler or the
 * WeChat request and weixinPayResultReceiver, and may create a ticket code before the result page
 * loads. The fields from, num, webflag and numflag are shared by the bridge, the back handlers and
 * the share button, and they decide which share icons show and how share text is built.
 */
package com.zenvinia.gqy.meijielife.meijielife.ui.home.activity;

import android.Manifest;
import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.app.Activity;
import android.app.Dialog;
import android.app.TaskStackBuilder;
import android.content.BroadcastReceiver;
import android.content.ClipData;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.os.Parcelable;
import android.provider.MediaStore;
import android.support.annotation.NonNull;
import android.support.v4.app.NavUtils;
import android.support.v4.content.FileProvider;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Display;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.webkit.JavascriptInterface;
import android.webkit.ValueCallback;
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
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;
import com.zenvinia.gqy.meijielife.meijielife.R;
import com.zenvinia.gqy.meijielife.meijielife.base.AppApplication;
import com.zenvinia.gqy.meijielife.meijielife.http.HttpResponseHandler;
import com.zenvinia.gqy.meijielife.meijielife.http.RequestBackUtil;
import com.zenvinia.gqy.meijielife.meijielife.http.RequestUtil;
import com.zenvinia.gqy.meijielife.meijielife.model.ActivityOrderBean;
import com.zenvinia.gqy.meijielife.meijielife.model.PayResult;
import com.zenvinia.gqy.meijielife.meijielife.tools.ShareDialog;
import com.zenvinia.gqy.meijielife.meijielife.ui.jiatingjiaoyu.activity.order.CourseCommentActivity;
import com.zenvinia.gqy.meijielife.meijielife.ui.jiatingjiaoyu.activity.order.OrderStatusActivity;
import com.zenvinia.gqy.meijielife.meijielife.ui.jiatingjiaoyu.activity.shop.manage.PlanAddActivity;
import com.zenvinia.gqy.meijielife.meijielife.ui.mine.activity.CollectionScanActvity;
import com.zenvinia.gqy.meijielife.meijielife.ui.mine.activity.ProjectProgressActivity;
import com.zenvinia.gqy.meijielife.meijielife.util.CommenUtil;
import com.zenvinia.gqy.meijielife.meijielife.util.Constants;
import com.zenvinia.gqy.meijielife.meijielife.util.DialogManager;
import com.zenvinia.gqy.meijielife.meijielife.util.StringUtil;
import com.zenvinia.gqy.meijielife.meijielife.util.WaitDialog;

import java.io.File;
import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.net.URLEncoder;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Request;

import org.json.JSONException;
import org.json.JSONObject;

import permissions.dispatcher.NeedsPermission;
import permissions.dispatcher.RuntimePermissions;

/**
 * The PermissionsDispatcher annotation generates HuoDongDetailCActivityPermissionsDispatcher,
 * whose takeWithCheck runs take() once the camera and storage permissions are granted.
 * onRequestPermissionsResult must forward to that class for the granted path to run.
 */
@RuntimePermissions
public class HuoDongDetailCActivity extends Activity {
    /**
     * onCreate assigns the newest instance to this field, which makes it reachable statically.
     */
    public static HuoDongDetailCActivity _instance = null;
    private ProgressBar pg1;
    /**
     * Holds the source code from the "from" extra, with null turned into "". It picks the
     * share-icon layout and the share branch, and it can change later: showInfoFromJsB sets it to
     * "4", and going back to depth 0 turns "4" into "from_index".
     */
    String from;
    private ImageView ivShare;
    /**
     * These share fields are read from extras, from the page URL's query or from the bridge. When
     * they come from a query they may still be percent-encoded, and webflag records that case.
     */
    String headurl;
    String name;
    String remark;
    private WebView webView;
    /**
     * Holds the URL of the current page. It is loaded first, replaced by bridge navigation and by
     * the back handlers' onPageFinished, and used as the link in every share branch.
     */
    String Url;
    /**
     * Holds the user id from the application's user bean. On a deep link it is set to 0 when the
     * is_login flag is false, and that value then goes into the link's uid parameter.
     */
    private int uid;
    private ImageView imgback;
    private TextView title;
    WaitDialog waitDialog;
    String address;
    String juli;
    String price;
    private TextView tvExplain, tvCancel;
    /**
     * Set from the "big_id" extra, or -1 when the extra is absent. The explain page's URL carries
     * it as a query value.
     */
    private int big_id;
    private Dialog dialog;
    /**
     * Holds the result-page path from the order JSON. After a successful payment it is appended to
     * the site's base URL and loaded in the WebView.
     */
    private String loadUrl;
    /**
     * Holds the order code from the last topay call. A code starting with H or Y needs a ticket
     * code created before the result page loads. While the field is null, weixinPayResultReceiver
     * ignores every broadcast.
     */
    private String activityOrder;
    /**
     * onProgressChanged writes this on the UI thread and the bridge methods read it on the
     * WebView's bridge thread, so it is volatile. It is true only while the page's current URL
     * passes isSiteUrl.
     */
    private volatile boolean siteLoaded;
    /**
     * Holds the file target that take() creates for the camera. When the chooser returns without a
     * data URI, the upload callbacks receive this value.
     */
    private Uri imageUri;
    /**
     * Holds the pending upload callback from the older single-Uri openFileChooser overloads. It is
     * nulled after it gets one answer.
     */
    private ValueCallback<Uri> mUploadMessage;
    /**
     * Holds the pending upload callback from onShowFileChooser on Lollipop and later.
     * onActivityResultAboveL answers it and then nulls it.
     */
    private ValueCallback<Uri[]> mUploadCallbackAboveL;
    /**
     * This request code is compared only in onActivityResult, while SDK_PAY_FLAG is compared only
     * against msg.what in mHandler. The two can therefore share the value 1.
     */
    private static final int FILECHOOSER_RESULTCODE = 1;
    private static final int SDK_PAY_FLAG = 1;
    IWXAPI msgApi;
    /**
     * Set to 1 when the share title and text came percent-encoded from a query, from a push
     * ("tuisong"), from "3", from a deep link or from "forward". The share branches then
     * URL-decode them before use.
     */
    private int webflag = 0;
    /**
     * Counts how deep the page stack is. Bridge navigation raises it and each back step lowers it.
     * Sources "111", "222", "tuisong", "3", deep links and "forward" start at 1, and all others
     * start at 0. At 1 the share icon shows, and at 0 it shows only for "from_index" or "4".
     */
    private int num = 0;
    /**
     * Marks, for "from_index" at depth 0, whether the page is in share-selection mode: 0 means the
     * next share tap calls choose_share, and 1 means it calls cancle_share.
     */
    private int numflag = 0;

    /**
     * Gathers the URL and share metadata from the intent, handles a deep link and the logged-out
     * case, and sets the icons. It then sets up the WebView clients and the JS bridge, loads the
     * page, and registers the payment receiver that onDestroy unregisters.
     */
    @SuppressLint({"SetJavaScriptEnabled", "AddJavascriptInterface"})
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.acty_huodongdetail);
        _instance = this;
        // Reads the id before any login check. Only the deep-link path and the "forward" branch
        // below put this id into the page URL.
        uid = AppApplication.getInstance().getUserbean(this).getId();
        Url = getIntent().getStringExtra("urls");
        from = getIntent().getStringExtra("from");
        // Turning null into "" lets the many from.equals(...) checks below run without a null
        // check.
        if (from == null) {
            from = "";
        }
        big_id = getIntent().getIntExtra("big_id", -1);
        ivShare = findViewById(R.id.iv_share);
        tvExplain = findViewById(R.id.tv_explain);
        tvCancel = findViewById(R.id.tv_cancel);

        // "111" and "222" open one page deep, so num starts at 1. "222" also shows the explain
        // link, and neither passes share extras.
        if (from.equals("111")) {
            num = 1;
        } else if (from.equals("222")) {
            num = 1;
            tvExplain.setVisibility(View.VISIBLE);
        } else {
            // Every other source passes the share title, text and image as extras. These may be
            // replaced below by values from the URL's query.
            headurl = getIntent().getStringExtra("headurl");
            name = getIntent().getStringExtra("name");
            remark = getIntent().getStringExtra("remark");
        }

        // For a push or source "3", the metadata comes from the query of Url. For example,
        // "...?title=A%20B&picurl=p.png" gives name "A%20B", still encoded, which is why webflag
        // becomes 1 and the share button decodes it later.
        if (from.equals("tuisong") || from.equals("3")) {
            webflag = 1;
            HashMap<String, String> map = getUrl(Url);
            num = 1;
            name = map.get("title");
            headurl = map.get("picurl");
            remark = map.get("description");
        }

        // A VIEW intent is a deep link. Its data URI carries a full page URL after a fixed prefix.
        Intent mgetvalue = getIntent();
        String maction = mgetvalue.getAction();
        if (Intent.ACTION_VIEW.equals(maction)) {
            Uri uri = mgetvalue.getData();
            String stringurl = uri.toString();
            stringurl = Uri.decode(stringurl);
            // The decoded URI string loses its first 27 characters, and the rest is taken as the
            // embedded page URL. If that URL is not http or https on the site's own hosts, the
            // activity closes at once.
            String urlwx = stringurl.substring(27);
            Log.e("urlwx", "urlwx==" + urlwx);
            if (!isSiteUrl(urlwx)) {
                finish();
                return;
            }
            if (uri != null) {
                webflag = 1;
                // The embedded URL's query supplies the link's uid, a source code "fromweb", and
                // the title, picture and description used for sharing.
                HashMap<String, String> map = getUrl(urlwx);
                String uidweb = map.get("uid");
                from = map.get("fromweb");
                num = 1;
                name = map.get("title");
                headurl = map.get("picurl");
                remark = map.get("description");

                String title1 = "";
                // Uri.decode above left the title and description in plain text. They are encoded
                // again here so they can be put back into the URL.
                try {
                    title1 = URLEncoder.encode(name, "utf-8");
                } catch (UnsupportedEncodingException e) {
                    e.printStackTrace();
                }
                String description1 = "";
                try {
                    description1 = URLEncoder.encode(remark, "utf-8");
                    // URLEncoder writes a space as "+". For example "a b" becomes "a+b", which is
                    // then turned into "a%20b" so the description keeps its spaces when the page
                    // decodes it.
                    description1 = description1.replaceAll("\\+", "%20");
                } catch (UnsupportedEncodingException e) {
                    e.printStackTrace();
                }

                // A viewer who is not logged in gets uid 0 in the link.
                if (!AppApplication.getBoolValue("is_login")) {
                    uid = 0;
                }
                // Swaps the link's uid for the local one. For example, with uidweb "15" and uid
                // 42, every "uid=15" becomes "uid=42". The raw title and description text are then
                // replaced by their encoded forms to give the final Url.
                String puid = "uid=" + uidweb;
                String nuid = "uid=" + String.valueOf(uid);
                urlwx = urlwx.replace(puid, nuid);
                urlwx = urlwx.replace(name, title1);
                Url = urlwx.replace(remark, description1);
            }
        }

        // When not logged in, the share fields, the URL and a "yyyy-MM-dd HH:mm" timestamp are
        // saved under forward_* keys, and HomeActivity opens with fromhuodong=3. This activity
        // does not finish here, so it still loads the page below.
        if (!AppApplication.getBoolValue("is_login")) {
            SimpleDateFormat simpleFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm");
            Date date = new Date();
            String fromDate = simpleFormat.format(date);
            AppApplication.setFreeTip("forward_name", name);
            AppApplication.setFreeTip("forward_picurl", headurl);
            AppApplication.setFreeTip("forward_remark", remark);
            AppApplication.setFreeTip("forward_url", Url);
            AppApplication.setFreeTip("forward_time", fromDate);
            AppApplication.setFreeTip("forward_first", "first");

            // forward_first is saved as "first" here. The "forward" branch below overwrites it
            // with "secend" when the page is opened again with from "forward".
            Intent j = new Intent(this, HomeActivity.class);
            j.putExtra("fromhuodong", 3);
            startActivity(j);
        }


        Log.e("urlweb11", "Url==" + Url);
        address = getIntent().getStringExtra("address");
        juli = getIntent().getStringExtra("juli");
        price = getIntent().getStringExtra("price");
        pg1 = (ProgressBar) findViewById(R.id.progressBar1);
        Log.e("initWebView Url", Url);
        webView = (WebView) findViewById(R.id.webview);
        imgback = (ImageView) findViewById(R.id.imgback);
        title = (TextView) findViewById(R.id.title);
        // The share icon is hidden for "2", "111" and "222" and shown for every other source.
        // "222" also keeps the explain link visible.
        if (from.equals("2") || from.equals("111")) {
            ivShare.setVisibility(View.GONE);
        } else if (from.equals("222")) {
            ivShare.setVisibility(View.GONE);
            tvExplain.setVisibility(View.VISIBLE);
        } else if (from.equals("from_index")) {
            ivShare.setVisibility(View.VISIBLE);
        } else {
            ivShare.setVisibility(View.VISIBLE);
        }
        // "forward" reopens a saved page. Placeholder uids "-1" and "0" in the URL are replaced
        // with the current uid, and num and webflag are set as for a page that came from a query.
        if (from.equals("from_index")) {
            title.setText("聚惠");
        } else if (from.equals("forward")) {
            num = 1;
            webflag = 1;
            Url = Url.replace("uid=-1", "uid=" + Integer.toString(uid));
            Url = Url.replace("uid=0", "uid=" + Integer.toString(uid));
            AppApplication.setFreeTip("forward_first", "secend");
        }
        // JavaScript must be on for the page scripts, for the AndroidWebView bridge and for the
        // javascript: calls made from the share and cancel buttons.
        webView.setVerticalScrollbarOverlay(true);
        webView.getSettings().setJavaScriptEnabled(true);

        // This first client only copies the page title into the header. The back handlers and
        // bridge navigation later install clients that also record the URL or keep only the title.
        webView.setWebViewClient(new WebViewClient() {
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                String title1 = view.getTitle();
                if (!TextUtils.isEmpty(title1)) {
                    title.setText(title1);
                }
            }
        });

        webView.loadUrl(Url);

        // Page scripts reach the bridge methods as window.AndroidWebView. Only methods marked
        // @JavascriptInterface can be called from the page.
        webView.addJavascriptInterface(new JsInterface(this), "AndroidWebView");
        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {// 按加载进度显示进度条，加载到100%时隐藏
                // siteLoaded is worked out again on every progress event from the URL the WebView
                // is showing. If the page leaves the site's hosts, every bridge method returns at
                // once.
                String current = view.getUrl();
                siteLoaded = current != null && isSiteUrl(current);
                if (newProgress == 100) {
                    pg1.setVisibility(View.GONE);
                } else {
                    pg1.setVisibility(View.VISIBLE);
                    pg1.setProgress(newProgress);
                }
            }

            // Stores the callback and asks for the camera and storage permissions. take() opens
            // the chooser once they are granted. Returning true tells the WebView that the
            // activity will answer the callback.
            public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> filePathCallback, WebChromeClient.FileChooserParams fileChooserParams) {
                mUploadCallbackAboveL = filePathCallback;
                HuoDongDetailCActivityPermissionsDispatcher.takeWithCheck(HuoDongDetailCActivity.this);
                return true;
            }

            // Older WebView versions call these openFileChooser overloads by signature. They are
            // not in the public SDK, so they carry no @Override. All three store the single-Uri
            // callback and go through the same permission check.
            public void openFileChooser(ValueCallback<Uri> valueCallback) {
                mUploadMessage = valueCallback;
                HuoDongDetailCActivityPermissionsDispatcher.takeWithCheck(HuoDongDetailCActivity.this);
            }

            public void openFileChooser(ValueCallback<Uri> valueCallback, String acceptType) {
                mUploadMessage = valueCallback;
                HuoDongDetailCActivityPermissionsDispatcher.takeWithCheck(HuoDongDetailCActivity.this);
            }

            public void openFileChooser(ValueCallback<Uri> valueCallback, String acceptType, String capture) {
                mUploadMessage = valueCallback;
                HuoDongDetailCActivityPermissionsDispatcher.takeWithCheck(HuoDongDetailCActivity.this);
            }
        });
        setEvent();

        registerBroadcastReceiver();

    }

    /**
     * The generated dispatcher checks the grant results and calls take() when the permissions were
     * granted.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        // NOTE: delegate the permission handling to generated function
        HuoDongDetailCActivityPermissionsDispatcher.onRequestPermissionsResult(this, requestCode, grantResults);
    }

    /**
     * Shows a long toast pinned to the top of the screen.
     */
    private void Tips(String msg) {


        Display display = getWindowManager().getDefaultDisplay();

        int height = display.getHeight();

        Toast toast = Toast.makeText(HuoDongDetailCActivity.this, msg, Toast.LENGTH_LONG);
        // The offset of half the display height moves the top-anchored toast to about mid-screen.
        // For example, on a 1920-pixel display the offset is 960.
        toast.setGravity(Gravity.TOP, 0, height / 2);
        toast.show();
    }

    /**
     * Handles the Alipay result that the pay thread posts with what SDK_PAY_FLAG. The no-argument
     * Handler binds to the looper of the thread that builds the activity, so handleMessage runs on
     * the UI thread.
     */
    @SuppressLint("HandlerLeak")
    private Handler mHandler = new Handler() {
        @SuppressWarnings("unused")
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case SDK_PAY_FLAG: {
                    @SuppressWarnings("unchecked")
                    PayResult payResult = new PayResult((Map<String, String>) msg.obj);
                    String resultInfo = payResult.getResult();
                    String resultStatus = payResult.getResultStatus();


                    // 判断resultStatus 为9000则代表支付成功
                    if (TextUtils.equals(resultStatus, "9000")) {
                        Toast.makeText(HuoDongDetailCActivity.this, "支付成功", Toast.LENGTH_SHORT).show();
                        // handleMessage already runs on the UI thread, and runOnUiThread runs the
                        // action at once when called from that thread.
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                Log.e("initWebView Url", "PayResult:" + loadUrl);
                                // For example, order "H1001" or "Y20" first asks the server to
                                // create a ticket code under a loading dialog, while order "C5"
                                // loads the result page directly.
                                if (activityOrder.indexOf("H") == 0 || activityOrder.indexOf("Y") == 0) {
                                    showLoad("支付完成！正在获取门票信息，请稍候");
                                    // The result page loads only when the reply's "success" is
                                    // true. If the reply is not JSON, the exception is logged and
                                    // the page stays as it was. A network failure closes the
                                    // dialog and shows a toast.
                                    RequestUtil.doCreateCode(activityOrder, new HttpResponseHandler() {
                                        @Override
                                        public void onSuccess(String content) {
                                            super.onSuccess(content);
                                            dismiss();
                                            try {
                                                JSONObject jsonObject = new JSONObject(content);
                                                boolean success = jsonObject.getBoolean("success");
                                                if (success) {
                                                    webView.loadUrl("http://www.lifeapp.example/" + loadUrl);
                                                }
                                            } catch (Exception e) {
                                                e.printStackTrace();
                                            }
                                        }

                                        @Override
                                        public void onFailure(Request request, IOException e) {
                                            super.onFailure(request, e);
                                            dismiss();
                                            Toast.makeText(HuoDongDetailCActivity.this, "获取信息失败，请稍后重试！", Toast.LENGTH_SHORT).show();
                                        }
                                    });
                                } else {
                                    webView.loadUrl("http://www.lifeapp.example/" + loadUrl);
                                }
                            }
                        });
                    } else {
                        Toast.makeText(HuoDongDetailCActivity.this, "支付失败", Toast.LENGTH_SHORT).show();
                    }
                    break;
                }

                default:
                    break;
            }
        }
    };

    /**
     * Accepts a URL only when its scheme is http or https, in any case, and its host is either the
     * site's domain name, compared ignoring case, or the site's numeric host, compared exactly. A
     * string that parses with no scheme or host gives false.
     */
    private boolean isSiteUrl(String url) {
        Uri parsed = Uri.parse(url);
        String scheme = parsed.getScheme();
        String host = parsed.getHost();
        // A URL without a scheme, such as a bare path, has a null scheme and is rejected here.
        if (!"http".equalsIgnoreCase(scheme) && !"https".equalsIgnoreCase(scheme)) {
            return false;
        }
        return "www.lifeapp.example".equalsIgnoreCase(host) || "203.0.113.10".equals(host);
    }

    /**
     * Turns a URL's query into a map without decoding it. If there is no "?", indexOf gives -1, so
     * the whole string is split. A value containing "=" is cut at that sign, and a repeated key
     * keeps its last value.
     */
    public HashMap<String, String> getUrl(String url) {
        int index = url.indexOf("?");
        String[] keyValue = url.substring(index + 1).split("&");
        HashMap<String, String> asgMap = new HashMap<String, String>();
        for (String arg : keyValue) {
            if (!TextUtils.isEmpty(arg)) {
                // For example, "p.html?x=1&y=&z" gives x="1", y="" and z="". "y=".split("=") drops
                // the trailing empty part and returns just ["y"], so length 1 maps to "".
                String[] argt = arg.split("=");
                if (argt.length == 1) {
                    asgMap.put(argt[0], "");
                } else {
                    asgMap.put(argt[0], argt[1]);
                }
            }
        }
        return asgMap;
    }

    /**
     * Answers the Lollipop-and-later upload callback once and then clears it. A multi-select
     * ClipData gives several URIs, and a single data string replaces that list. A result with no
     * data, or none found in the data, falls back to the camera file imageUri. A cancel answers
     * null.
     */
    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    private void onActivityResultAboveL(int requestCode, int resultCode, Intent data) {
        if (requestCode != FILECHOOSER_RESULTCODE || mUploadCallbackAboveL == null) {
            return;
        }
        // results stays null if the result was not OK, or if the data held neither a clip nor a
        // data string.
        Uri[] results = null;
        if (resultCode == Activity.RESULT_OK) {
            if (data == null) {
                results = new Uri[]{imageUri};
            } else {
                String dataString = data.getDataString();
                ClipData clipData = data.getClipData();
                if (clipData != null) {
                    results = new Uri[clipData.getItemCount()];
                    for (int i = 0; i < clipData.getItemCount(); i++) {
                        ClipData.Item item = clipData.getItemAt(i);
                        results[i] = item.getUri();
                    }
                }
                // When both are present, the single data string replaces the ClipData list. A
                // one-item pick therefore ends with one URI either way.
                if (dataString != null) results = new Uri[]{Uri.parse(dataString)};
            }
        }
        if (results != null) {
            mUploadCallbackAboveL.onReceiveValue(results);
            mUploadCallbackAboveL = null;
        } else {
            // A cancel passes null, which lets the page's file input be used again. The callback
            // is nulled in every branch so that the next chooser can store a new one.
            if (resultCode == Activity.RESULT_CANCELED) {
                Uri[] results1 = new Uri[1];
                results1[0] = imageUri;
                mUploadCallbackAboveL.onReceiveValue(null);
                mUploadCallbackAboveL = null;
            } else {
                Uri[] results1 = {imageUri};
                mUploadCallbackAboveL.onReceiveValue(results1);
                mUploadCallbackAboveL = null;
            }
        }
    }

    /**
     * Prepares a camera output file and offers every camera app alongside a picker for image
     * content in one chooser. The pick returns to onActivityResult under FILECHOOSER_RESULTCODE,
     * and imageUri is kept as the answer for when the camera writes to it and returns no data.
     */
    @NeedsPermission({Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE})
    void take() {
        File imageStorageDir = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), "MyApp");
        if (!imageStorageDir.exists()) {
            imageStorageDir.mkdirs();
        }
        // The name uses the current time in milliseconds, for example "IMG_1700000000000.jpg",
        // placed in the public Pictures/MyApp folder.
        File file = new File(imageStorageDir + File.separator + "IMG_" + String.valueOf(System.currentTimeMillis()) + ".jpg");
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            imageUri = FileProvider.getUriForFile(HuoDongDetailCActivity.this, "com.zenvinia.gqy.meijielife.meijielife.fileProvider", file);
        } else {
            imageUri = Uri.fromFile(file);
        }

        // Each camera app gets its own explicit intent carrying EXTRA_OUTPUT, so the picture is
        // written to imageUri.
        List<Intent> cameraIntents = new ArrayList<>();
        final Intent captureIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        final PackageManager packageManager = getPackageManager();
        final List<ResolveInfo> listCam = packageManager.queryIntentActivities(captureIntent, 0);
        for (ResolveInfo res : listCam) {
            final String packageName = res.activityInfo.packageName;
            final Intent i = new Intent(captureIntent);
            i.setComponent(new ComponentName(res.activityInfo.packageName, res.activityInfo.name));
            i.setPackage(packageName);
            i.putExtra(MediaStore.EXTRA_OUTPUT, imageUri);
            cameraIntents.add(i);

        }
        final Intent i = new Intent(Intent.ACTION_GET_CONTENT);
        i.addCategory(Intent.CATEGORY_OPENABLE);
        i.setType("image/*");
        final Intent chooserIntent = Intent.createChooser(i, "Image Chooser");
        chooserIntent.putExtra(Intent.EXTRA_INITIAL_INTENTS, cameraIntents.toArray(new Parcelable[]{}));
        startActivityForResult(chooserIntent, FILECHOOSER_RESULTCODE);
    }

    /**
     * Wires the explain link, the back icon, the cancel link and the share icon. It must run after
     * the views are found in onCreate.
     */
    private void setEvent() {
        // Opens the explain page for this big_id, marked as source "111".
        tvExplain.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(HuoDongDetailCActivity.this, HuodongExplainActivity.class);
                intent.putExtra("urls", "http://www.lifeapp.example/share/bigMoney/bigMoney_cancel.html?big_id=" + big_id);
                intent.putExtra("from", "111");
                startActivity(intent);
            }
        });
        // Mirrors onBackPressed. With web history, it goes back, lowers num and resets the icons.
        // With none, it navigates up or finishes.
        imgback.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                if (webView.canGoBack()) {
                    webView.goBack();
                    num--;
                    // For example, going back from num 2 to 1 shows the share icon, except for
                    // "111" and "222", which hide it. "222" also shows the explain link again.
                    if (num == 1) {
                        ivShare.setVisibility(View.VISIBLE);
                        if (from.equals("111")) {
                            ivShare.setVisibility(View.GONE);
                        } else if (from.equals("222")) {
                            ivShare.setVisibility(View.GONE);
                            tvExplain.setVisibility(View.VISIBLE);
                        }
                    } else if (num == 0) {
                        // At depth 0 only "from_index" and "4" keep the share icon. A "4" page
                        // came from showInfoFromJsB, so going back to the index page restores
                        // "from_index", which puts the share button back in selection mode.
                        if (from.equals("from_index") || from.equals("4")) {
                            ivShare.setVisibility(View.VISIBLE);
                            from = "from_index";
                        } else {
                            ivShare.setVisibility(View.GONE);

                        }
                    } else {
                        ivShare.setVisibility(View.GONE);
                    }
                    // This client keeps Url equal to the page actually shown after goBack, so a
                    // later share uses that page.
                    webView.setWebViewClient(new WebViewClient() {
                        public void onPageFinished(WebView view, String url) {
                            super.onPageFinished(view, url);
                            String title1 = view.getTitle();
                            if (!TextUtils.isEmpty(title1)) {
                                title.setText(title1);
                            }
                            Url = url;
                        }
                    });
                } else {
                    // With no web history, this goes up to the parent activity, rebuilding the
                    // task stack if needed or if this is the task root. Otherwise it finishes with
                    // RESULT_OK.
                    Intent upIntent = NavUtils.getParentActivityIntent(HuoDongDetailCActivity.this);
                    if (NavUtils.shouldUpRecreateTask(HuoDongDetailCActivity.this, upIntent) || isTaskRoot()) {
                        TaskStackBuilder.create(HuoDongDetailCActivity.this).addNextIntentWithParentStack(upIntent).startActivities();
                    } else {
                        setResult(RESULT_OK);
                        finish();
                    }
                }
            }
        });
        // Leaves share-selection mode: it resets numflag, swaps the icons back and calls the
        // page's cancle_share function.
        tvCancel.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                numflag = 0;
                ivShare.setVisibility(View.VISIBLE);
                tvCancel.setVisibility(View.GONE);
                webView.loadUrl("javascript:cancle_share()");
            }
        });
        // Picks a share form by source. Every branch first rewrites the numeric host in Url to the
        // site's domain name, so shared links carry the domain.
        ivShare.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                // Source "0" adds address, distance and price to the description. For example,
                // remark "Yoga", address "Park", juli "2km" and price "30" give "Yoga
                // Park/2km/￥30". A fixed default image is used when no head image was given.
                if (from.equals("0")) {
                    Url = Url.replace("203.0.113.10", "www.lifeapp.example");
                    if (headurl != null) {
                        ShareDialog.polyhuiShare(HuoDongDetailCActivity.this, HuoDongDetailCActivity.this, name, remark + "  " + address + "/" + juli + "/￥" + price, headurl, Url);
                    } else {
                        ShareDialog.polyhuiShare(HuoDongDetailCActivity.this, HuoDongDetailCActivity.this, name, remark + "  " + address + "/" + juli + "    " + price, "http://www.lifeapp.example/mjimg/jiazheng/a_1@3x_1.png", Url);
                    }
                } else if (from.equals("3")) {
                    // Source "3" took its title and description from a query, so both are
                    // URL-decoded before sharing.
                    Url = Url.replace("203.0.113.10", "www.lifeapp.example");
                    String title = "";
                    try {
                        title = URLDecoder.decode(name, "utf-8");
                    } catch (UnsupportedEncodingException e) {
                        e.printStackTrace();
                    }
                    String description = "";
                    try {
                        description = URLDecoder.decode(remark, "utf-8");
                    } catch (UnsupportedEncodingException e) {
                        e.printStackTrace();
                    }
                    ShareDialog.bianminShare(HuoDongDetailCActivity.this, HuoDongDetailCActivity.this, title, description, Url, headurl);
                } else if (from.equals("tuisong")) {
                    Url = Url.replace("203.0.113.10", "www.lifeapp.example");
                    ShareDialog.newPolyhuiShare(HuoDongDetailCActivity.this, HuoDongDetailCActivity.this, name, remark, headurl, Url);
                } else if (from.equals("4") || from.equals("forward")) {
                    // For "4" and "forward", the title and text are decoded only when webflag says
                    // they came from a query. Otherwise they are shared as they are.
                    Url = Url.replace("203.0.113.10", "www.lifeapp.example");
                    if (webflag == 1) {
                        String title = "";
                        try {
                            title = URLDecoder.decode(name, "utf-8");
                        } catch (UnsupportedEncodingException e) {
                            e.printStackTrace();
                        }
                        String description = "";
                        try {
                            description = URLDecoder.decode(remark, "utf-8");
                        } catch (UnsupportedEncodingException e) {
                            e.printStackTrace();
                        }
                        ShareDialog.newPolyhuiShare(HuoDongDetailCActivity.this, HuoDongDetailCActivity.this, title, description, headurl, Url);

                    } else
                        ShareDialog.polyhuiShare(HuoDongDetailCActivity.this, HuoDongDetailCActivity.this, name, remark, headurl, Url);
                } else if (from.equals("from_index")) {
                    // On the index page at depth 0, the icon does not share. It switches page
                    // selection mode on or off through numflag and the page's choose_share and
                    // cancle_share functions.
                    Url = Url.replace("203.0.113.10", "www.lifeapp.example");
                    // The first tap at depth 0 sets numflag to 1 and shows the cancel link. A
                    // second tap, or the cancel link, sets it back to 0.
                    if (num == 0 && numflag == 0) {
                        numflag = 1;
                        tvCancel.setVisibility(View.VISIBLE);
                        ivShare.setVisibility(View.GONE);
                        webView.loadUrl("javascript:choose_share()");
                    } else if (num == 0 && numflag == 1) {
                        numflag = 0;
                        ivShare.setVisibility(View.VISIBLE);
                        tvCancel.setVisibility(View.GONE);
                        webView.loadUrl("javascript:cancle_share()");
                    } else if (webflag == 1) {
                        String title = "";
                        try {
                            title = URLDecoder.decode(name, "utf-8");
                        } catch (UnsupportedEncodingException e) {
                            e.printStackTrace();
                        }
                        String description = "";
                        try {
                            description = URLDecoder.decode(remark, "utf-8");
                        } catch (UnsupportedEncodingException e) {
                            e.printStackTrace();
                        }
                        ShareDialog.newPolyhuiShare(HuoDongDetailCActivity.this, HuoDongDetailCActivity.this, title, description, headurl, Url);
                    } else {
                        ShareDialog.polyhuiShare(HuoDongDetailCActivity.this, HuoDongDetailCActivity.this, name, remark, headurl, Url);
                    }
                } else {
                    // Any other source shares the raw title and text, with the default image when
                    // there is no head image.
                    Url = Url.replace("203.0.113.10", "www.lifeapp.example");
                    if (headurl != null) {
                        ShareDialog.polyhuiShare(HuoDongDetailCActivity.this, HuoDongDetailCActivity.this, name, remark, headurl, Url);
                    } else {
                        ShareDialog.polyhuiShare(HuoDongDetailCActivity.this, HuoDongDetailCActivity.this, name, remark, "http://www.lifeapp.example/mjimg/jiazheng/a_1@3x_1.png", Url);
                    }
                }
            }
        });
    }

    /**
     * Builds a web share card with a title, a description and a thumbnail loaded from imgurl,
     * which is rewritten to the domain name. The card is sent to one platform, and shareListener
     * reports the outcome.
     */
    private void share(SHARE_MEDIA platform, Context mcontext, Activity activity, String title, String description, String imgurl, String url) {
        imgurl = imgurl.replace("203.0.113.10", "www.lifeapp.example");
        UMImage image = new UMImage(mcontext, imgurl);//网络图片
        UMWeb web = new UMWeb(url);
        web.setTitle(title);//标题
        web.setThumb(image);  //缩略图
        web.setDescription(description);//描述
        new ShareAction(activity).setPlatform(platform)
                .setCallback(shareListener)
                .withMedia(web)
                .share();
    }

    /**
     * The share SDK calls this listener with each share's outcome. Every outcome except onStart
     * shows a toast, and an error toast includes the Throwable's message.
     */
    private UMShareListener shareListener = new UMShareListener() {
        @Override
        public void onStart(SHARE_MEDIA platform) {
            //分享开始的回调
        }

        @Override
        public void onResult(SHARE_MEDIA platform) {
            Toast.makeText(HuoDongDetailCActivity.this, "分享成功了", Toast.LENGTH_SHORT).show();
        }

        @Override
        public void onError(SHARE_MEDIA platform, Throwable t) {
            Toast.makeText(HuoDongDetailCActivity.this, "分享失败" + t.getMessage(), Toast.LENGTH_SHORT).show();
        }

        @Override
        public void onCancel(SHARE_MEDIA platform) {
            Toast.makeText(HuoDongDetailCActivity.this, "分享取消了", Toast.LENGTH_SHORT).show();
        }
    };

    /**
     * The page calls these methods on the WebView's bridge thread, not the UI thread, so most of
     * them post their UI work through runOnUiThread. Each exposed method first returns if the
     * current page is not on the site.
     */
    private class JsInterface {
        private Context mContext;

        public JsInterface(Context context) {
            mContext = context;
        }

        /**
         * Shows a dialog built from the page's texts. When its listener fires, code "1" scrolls
         * the page back to the top, and any other code does nothing more.
         */
        @JavascriptInterface
        public void showInfoFromJs(String title, String content, final String code, String sure, String cancle) {
            if (!siteLoaded) return;
            Log.e("showInfoFromJs", "String==" + title + "content==" + content + "code==" + code);
            DialogManager.createBaomingDialog(mContext, title, content, code, sure,
                    cancle, new DialogManager.TotopListener() {
                        @Override
                        public void totop() {
                            if (code.equals("1")) {
                                webView.scrollTo(0, 0);
                            }
                        }
                    });
        }

        /**
         * Opens a page path relative to the site base. It raises num, hides the share icon and
         * installs a client that only updates the title, so Url here stays the URL that was asked
         * for.
         */
        @JavascriptInterface
        public void showInfoFromJsA(final String url) {
            if (!siteLoaded) return;
            Log.e("showInfoFromJsA", "url==" + "http://www.lifeapp.example/" + url);
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    Log.e("showInfoFromJsA", "run" + "http://www.lifeapp.example/" + url);
                    // For example, path "share/a.html?id=3" is loaded as the site base followed by
                    // that path, and num goes from 1 to 2.
                    Url = "http://www.lifeapp.example/" + url;
                    num++;
                    webView.setWebViewClient(new WebViewClient() {
                        public void onPageFinished(WebView view, String url) {
                            super.onPageFinished(view, url);
                            String title1 = view.getTitle();
                            if (!TextUtils.isEmpty(title1)) {
                                title.setText(title1);
                            }
                        }
                    });
                    webView.loadUrl("http://www.lifeapp.example/" + url);
                    ivShare.setVisibility(View.GONE);
                }
            });
        }

        /**
         * Opens the order status screen with from=1 and the order code, type and service id given
         * by the page.
         */
        @JavascriptInterface
        public void zhuangTai(final String ordercode, final String mtype, final int sid) {
            if (!siteLoaded) return;
            Log.e("Status", "ordercode==" + ordercode);
            Log.e("Status", "mtype==" + mtype);
            Log.e("Status", "sid==" + sid);
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    Intent intent = new Intent(mContext, OrderStatusActivity.class);
                    intent.putExtra("from", 1);
                    intent.putExtra("ordercode", ordercode);
                    intent.putExtra("mtype", mtype);
                    intent.putExtra("sid", sid);
                    startActivity(intent);
                }
            });
        }

        /**
         * The number comes as a long and is turned into a "tel:" URI. ACTION_DIAL only opens the
         * dialer, so no call permission is needed.
         */
        @JavascriptInterface
        public void showForTel(final long tel) {
            if (!siteLoaded) return;
            Log.e("showForTel", "tel==" + tel + "");
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    callPhone(String.valueOf(tel));
                }
            });
        }

        /**
         * Shares to QQ only when the QQ client is installed, and shows a toast otherwise. The page
         * gives a link path, which is prefixed with the site base.
         */
        @JavascriptInterface
        public void ShowShareQq(final String title, final String content, final String img, final String url) {
            if (!siteLoaded) return;
            Log.e("ShowShareQq", "ShowShareQq==" + title);
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    if (ShareDialog.isQQClientAvailable(getApplicationContext())) {
                        share(SHARE_MEDIA.QQ, getApplicationContext(), HuoDongDetailCActivity.this, title, content, img, "http://www.lifeapp.example/" + url);
                    } else {
                        Toast.makeText(HuoDongDetailCActivity.this, "没有安装QQ", Toast.LENGTH_SHORT).show();
                    }
                }
            });
        }

        /**
         * Shares to a WeChat chat only when WeChat is installed, and shows a toast otherwise.
         */
        @JavascriptInterface
        public void ShowShareWx(final String title, final String content, final String img, final String url) {
            if (!siteLoaded) return;
            Log.e("ShowShareQq", "ShowShareQq==" + title);
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    if (ShareDialog.isWeixinAvilible(getApplicationContext())) {
                        share(SHARE_MEDIA.WEIXIN, getApplicationContext(), HuoDongDetailCActivity.this, title, content, img, "http://www.lifeapp.example/" + url);
                    } else {
                        Toast.makeText(HuoDongDetailCActivity.this, "没有安装微信", Toast.LENGTH_SHORT).show();
                    }
                }
            });
        }

        /**
         * Shares to the WeChat Moments timeline, with the same WeChat install check as
         * ShowShareWx.
         */
        @JavascriptInterface
        public void ShowShareFriend(final String title, final String content, final String img, final String url) {
            if (!siteLoaded) return;
            Log.e("ShowShareFriend", "ShowShareFriend==" + title);
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    if (ShareDialog.isWeixinAvilible(getApplicationContext())) {
                        share(SHARE_MEDIA.WEIXIN_CIRCLE, getApplicationContext(), HuoDongDetailCActivity.this, title, content, img, "http://www.lifeapp.example/" + url);
                    } else {
                        Toast.makeText(HuoDongDetailCActivity.this, "没有安装微信", Toast.LENGTH_SHORT).show();
                    }
                }
            });
        }

        /**
         * The page reports that share selection ended, so the share icon shows again and the
         * cancel link hides.
         */
        @JavascriptInterface
        public void ShowCancleShare(String cancel) {
            if (!siteLoaded) return;
            Log.e("ShowCancleShare", "ShowCancleShare==");
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    ivShare.setVisibility(View.VISIBLE);
                    tvCancel.setVisibility(View.GONE);
                }
            });
        }

        /**
         * Opens the project progress screen, with the page's id sent as a String extra "big_id".
         */
        @JavascriptInterface
        public void Debriefing(final String id) {
            if (!siteLoaded) return;
            Log.e("Debriefing", "id==" + id);
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    Intent intent = new Intent(mContext, ProjectProgressActivity.class);
                    intent.putExtra("big_id", id);
                    startActivity(intent);
                }
            });
        }

        /**
         * Hands the page's picture, title, text and relative link to ShareDialog.projectShare,
         * with the link prefixed by the site base.
         */
        @JavascriptInterface
        public void Share(final String picurl, final String title, final String content, final String url) {
            if (!siteLoaded) return;
            Log.e("Share", "iurld==" + url);
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    ShareDialog.projectShare(mContext, HuoDongDetailCActivity.this, title, content, picurl, "http://www.lifeapp.example/" + url);
                }
            });
        }

        /**
         * Opens the plan-add screen for the given type.
         */
        @JavascriptInterface
        public void Syllabus(final String mtype) {
            if (!siteLoaded) return;
            Log.e("Syllabus", "mtype==" + mtype);
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    Intent intent = new Intent(mContext, PlanAddActivity.class);
                    intent.putExtra("mtype", mtype);
                    startActivity(intent);
                }
            });
        }

        /**
         * Closes this screen with RESULT_OK, whatever value the page passes.
         */
        @JavascriptInterface
        public void compare(int compare) {
            if (!siteLoaded) return;
            Log.e("compare", "compare==" + compare);
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    setResult(RESULT_OK);
                    finish();
                }
            });
        }

        /**
         * Opens the comment screen for an order in one of three modes chosen by commentStatus.
         * Modes 0 and 1 use request code 200, so onActivityResult reloads the page when that
         * screen returns without RESULT_OK or without data.
         */
        @JavascriptInterface
        public void appraise(final String order_code, final String mtype, final int sid, final int commentStatus, final String course_name) {
            if (!siteLoaded) return;
            Log.e("showForTel", "order_code==" + order_code);
            Log.e("showForTel", "mtype==" + mtype);
            Log.e("showForTel", "uid==" + uid);
            Log.e("showForTel", "commentStatus==" + commentStatus);
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // 0 writes a new comment and passes the course name, 1 appends with the APPEND
                    // flag, and 2 only shows comments with the SHOW flag and expects no result.
                    // Any other status does nothing.
                    switch (commentStatus) {
                        case 0:
                            Intent intent = new Intent(mContext, CourseCommentActivity.class);
                            intent.putExtra("from", 101);
                            intent.putExtra("type", CourseCommentActivity.TYPE_ORDER);
                            intent.putExtra("coursenmae", course_name);
                            intent.putExtra("order_code", order_code);
                            intent.putExtra("mtype", mtype);
                            intent.putExtra("sid", sid);
                            startActivityForResult(intent, 200);
                            break;
                        case 1:
                            Intent intent1 = new Intent(mContext, CourseCommentActivity.class);
                            intent1.putExtra("from", 101);
                            intent1.putExtra("type", CourseCommentActivity.TYPE_ORDER);
                            intent1.putExtra("flag", CourseCommentActivity.APPEND);
                            intent1.putExtra("order_code", order_code);
                            intent1.putExtra("mtype", mtype);
                            intent1.putExtra("sid", sid);
                            startActivityForResult(intent1, 200);
                            break;
                        case 2:
                            Intent intent2 = new Intent(mContext, CourseCommentActivity.class);
                            intent2.putExtra("from", 101);
                            intent2.putExtra("type", CourseCommentActivity.TYPE_ORDER);
                            intent2.putExtra("flag", CourseCommentActivity.SHOW);
                            intent2.putExtra("mtype", mtype);
                            intent2.putExtra("order_code", order_code);
                            intent2.putExtra("sid", sid);
                            startActivity(intent2);
                            break;
                    }
                }
            });
        }


        public void callPhone(String phoneNum) {
            Intent intent = new Intent(Intent.ACTION_DIAL);
            Uri data = Uri.parse("tel:" + phoneNum);
            intent.setData(data);
            startActivity(intent);
        }

        /**
         * Moves to a new page that has its own share data. The title, text and image are replaced
         * and from becomes "4", so the share button and the back handlers treat it as a "4" page.
         */
        @JavascriptInterface
        public void showInfoFromJsB(final String url, final String title1, final String remark1, final String headurl1) {
            if (!siteLoaded) return;
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    Log.e("showInfoFromJsB", "run" + "http://www.lifeapp.example/" + url);
                    Url = "http://www.lifeapp.example/" + url;
                    name = title1;
                    remark = remark1;
                    headurl = headurl1;
                    // Because from is set to "4" just above, the "111" and "222" checks below run
                    // against "4".
                    from = "4";
                    // Records a footprint entry for this user with the new page's title before the
                    // page loads.
                    RequestBackUtil.recordFoot(uid, name, "");
                    num++;
                    ivShare.setVisibility(View.VISIBLE);

                    if (from.equals("111")) {
                        ivShare.setVisibility(View.GONE);
                    } else if (from.equals("222")) {
                        ivShare.setVisibility(View.GONE);
                        tvExplain.setVisibility(View.VISIBLE);
                    }
                    webView.setWebViewClient(new WebViewClient() {
                        public void onPageFinished(WebView view, String url) {
                            super.onPageFinished(view, url);
                            String title1 = view.getTitle();
                            if (!TextUtils.isEmpty(title1)) {
                                title.setText(title1);
                            }
                        }
                    });
                    webView.loadUrl("http://www.lifeapp.example/" + url);
                    tvCancel.setVisibility(View.GONE);
                }
            });

        }

        /**
         * Starts payment for the order JSON the page sends. topay parses it and begins the network
         * request from this bridge thread.
         */
        @JavascriptInterface
        public void activityOrder(final String json) {
            if (!siteLoaded) return;
            Log.e("activityOrder", "activityOrder==" + json);
            topay(json);
        }

        /**
         * Opens the code scanner under request code 100. onActivityResult only logs what it
         * returns.
         */
        @JavascriptInterface
        public void richScan() {
            if (!siteLoaded) return;
            Log.e("richScan", "richScan===1");
            Intent i = new Intent(HuoDongDetailCActivity.this, CollectionScanActvity.class);
            startActivityForResult(i, 100);
            Log.e("richScan", "richScan");

        }
    }


    /**
     * Parses the order, saves its result path and code for the payment result handlers, and asks
     * the server to sign the order. Pay type 2 goes to Alipay on a worker thread. Any other type
     * goes to WeChat, and only if WeChat is installed.
     */
    private void topay(String json) {
        Gson gson = new Gson();
        final ActivityOrderBean activityOrderBean = gson.fromJson(json, ActivityOrderBean.class);
        // loadUrl and activityOrder must be set before any payment result arrives, because both
        // mHandler and weixinPayResultReceiver read them.
        loadUrl = activityOrderBean.getUrl();
        activityOrder = activityOrderBean.getOrderCode();

        // An empty reply, a reply without "objects", or a network failure ends the flow with no
        // dialog and no payment.
        RequestUtil.getSign(activityOrderBean.getOrderCode(), new HttpResponseHandler() {
            @Override
            public void onSuccess(String content) {
                super.onSuccess(content);
                if (TextUtils.isEmpty(content)) {
                    return;
                }
                try {
                    // For Alipay, the "objects" string is the signed order that payV2 expects.
                    final String data = new JSONObject(content).getString("objects");
                    if (activityOrderBean.getPay_type() == 2) {
                        waitDialog = new WaitDialog(HuoDongDetailCActivity.this);
                        waitDialog.setContent("跳转到支付宝");
                        waitDialog.show();
                        Runnable payRunnable = new Runnable() {

                            @Override
                            public void run() {
                                // payV2 blocks until the Alipay screen returns, so it runs on the
                                // new thread. The result map is posted to mHandler, which handles
                                // it on the UI thread.
                                PayTask alipay = new PayTask(HuoDongDetailCActivity.this);
                                Map<String, String> result = alipay.payV2(data, true);
                                Log.i("msp", result.toString());

                                Message msg = new Message();
                                msg.what = SDK_PAY_FLAG;
                                msg.obj = result;
                                mHandler.sendMessage(msg);
                            }
                        };
                        // The wait dialog is closed right after it is shown, before the pay thread
                        // starts, and the Alipay screen follows.
                        if (waitDialog != null) {
                            waitDialog.dismiss();
                        }
                        Thread payThread = new Thread(payRunnable);
                        payThread.start();
                    } else {
                        waitDialog = new WaitDialog(HuoDongDetailCActivity.this);
                        waitDialog.setContent("跳转到微信支付");
                        waitDialog.show();
                        // The WeChat API object is created without an app id. toWxPay registers
                        // the id that the server returns, and it must run after this assignment
                        // because it uses msgApi.
                        msgApi = WXAPIFactory.createWXAPI(HuoDongDetailCActivity.this, null);
                        if (!CommenUtil.isWeChatAppInstalled(HuoDongDetailCActivity.this, msgApi)) {
                            waitDialog.dismiss();
                            Toast.makeText(HuoDongDetailCActivity.this, "未安装微信", Toast.LENGTH_SHORT).show();
                        } else {
                            getWXpay(activityOrderBean.getOrderCode());
                        }
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(Request request, IOException e) {
                super.onFailure(request, e);
            }
        });
    }

    /**
     * Fetches the WeChat pay parameters for the order, closes the wait dialog and passes them to
     * toWxPay. If any expected key is missing, getString throws, the JSONException is logged and
     * no request is sent.
     */
    private void getWXpay(String orderCode) {
        RequestUtil.getWXpayinfor(orderCode, new HttpResponseHandler() {
            @Override
            public void onSuccess(String content) {
                super.onSuccess(content);
                if (waitDialog != null) {
                    waitDialog.dismiss();
                }
                Log.e("getWXpayinfor", content);
                try {
                    // Every field is read from the nested "objects" object of the reply.
                    JSONObject objectData = new JSONObject(content);
                    objectData = objectData.getJSONObject("objects");
                    String appid = objectData.getString("appid");
                    String partnerid = objectData.getString("partnerid");
                    String timeStamp = objectData.getString("timeStamp");
                    String status = objectData.getString("status");
                    String prepayid = objectData.getString("prepayid");
                    String packageStr = objectData.getString("packageStr");
                    String nonceStr = objectData.getString("nonceStr");
                    String out_trade_no = objectData.getString("out_trade_no");
                    String paySign = objectData.getString("paySign");
                    String msg = objectData.getString("msg");
                    // Stores the app id returned by the server in the shared Constants.APPID
                    // before the pay request is sent.
                    Constants.APPID = appid;
                    if (!TextUtils.isEmpty(content)) {
                        toWxPay(appid, partnerid, timeStamp, prepayid, packageStr, nonceStr, paySign, 1);
                        Log.d("toWxPay", "appid: " + appid + "partnerid" + partnerid + "timeStamp" + timeStamp + "prepayid" + prepayid + "packageStr");
                    }
                } catch (JSONException e1) {
                    e1.printStackTrace();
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
     * Registers the server's app id with the WeChat API and sends a PayReq built from the signed
     * parameters. The outcome does not come back here; weixinPayResultReceiver handles a
     * "noty_pay_refresh" broadcast instead.
     */
    private void toWxPay(String s, String partnerid, String timeStamp, String prepayid, String packageStr, String nonceStr, String paySign, int i) {
        msgApi.registerApp(s);
        PayReq request = new PayReq();
        request.appId = s;
        request.partnerId = partnerid;
        request.prepayId = prepayid;
        request.packageValue = packageStr;
        request.nonceStr = nonceStr;
        request.timeStamp = timeStamp;
        request.sign = paySign;

        msgApi.sendReq(request);
    }

    /**
     * Calls the page's callJsAlert function. The View parameter matches the signature that a
     * layout onClick handler needs.
     */
    public void sendInfoToJs(View view) {
        webView.loadUrl("javascript:callJsAlert()");
    }

    /**
     * Handles the WeChat payment outcome delivered as a "noty_pay_refresh" broadcast. It does the
     * same ticket-code and result-page steps as mHandler does for Alipay.
     */
    public BroadcastReceiver weixinPayResultReceiver = new BroadcastReceiver() {

        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();

            // A broadcast without a "code" extra reads as -1 and is treated as a failed payment.
            int code = intent.getIntExtra("code", -1);
            // Broadcasts that arrive before any topay call are ignored, because activityOrder is
            // still null.
            if ("noty_pay_refresh".equals(action) && activityOrder != null) {

                // Only code 0 counts as paid. For example, code -2 shows the failure toast and the
                // page stays as it was.
                if (code == 0) {
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            Log.e("initWebView Url", "PayResult:" + loadUrl);
                            // 获取门票信息
                            if (activityOrder.indexOf("H") == 0 || activityOrder.indexOf("Y") == 0) {
                                showLoad("支付完成！正在获取门票信息，请稍候");
                                RequestUtil.doCreateCode(activityOrder, new HttpResponseHandler() {
                                    @Override
                                    public void onSuccess(String content) {
                                        super.onSuccess(content);
                                        dismiss();
                                        try {
                                            JSONObject jsonObject = new JSONObject(content);
                                            boolean success = jsonObject.getBoolean("success");
                                            if (success) {
                                                webView.loadUrl("http://www.lifeapp.example/" + loadUrl);
                                            }
                                        } catch (Exception e) {
                                            e.printStackTrace();
                                        }
                                    }

                                    @Override
                                    public void onFailure(Request request, IOException e) {
                                        super.onFailure(request, e);
                                        dismiss();
                                        Toast.makeText(HuoDongDetailCActivity.this, "获取信息失败，请稍后重试！", Toast.LENGTH_SHORT).show();
                                    }
                                });
                            } else {
                                webView.loadUrl("http://www.lifeapp.example/" + loadUrl);
                            }
                        }
                    });
                } else {
                    Toast.makeText(HuoDongDetailCActivity.this, "支付失败", Toast.LENGTH_SHORT).show();
                }
            }
        }
    };

    /**
     * 注册广播
     */
    private void registerBroadcastReceiver() {
        // The receiver must be registered before a WeChat payment can report back. onDestroy
        // unregisters it and catches the IllegalArgumentException thrown when it is not
        // registered.
        IntentFilter myIntentFilter = new IntentFilter();
        myIntentFilter.addAction("noty_pay_refresh"); //只有持有相同的action的接受者才能接收此广播
        //注册广播
        registerReceiver(weixinPayResultReceiver, myIntentFilter);
    }


    /**
     * 页面回调函数：二维码扫描与文件选择回调
     */
    @Override
    public void onActivityResult(final int requestCode, final int resultCode, final Intent data) {
        // Splits results into two groups: those that are not OK or have no data, and OK results
        // with data. The comment screen (200), the scanner (100) and the file chooser
        // (FILECHOOSER_RESULTCODE) each take a path in one or both groups.
        super.onActivityResult(requestCode, resultCode, data);
        // A camera capture with EXTRA_OUTPUT usually returns OK with no data, so it takes this
        // first branch. That is why this branch also answers the upload callbacks.
        if (resultCode != Activity.RESULT_OK || data == null) {
            // The comment screen returned without OK or without data, so the page reloads to show
            // the current comment state.
            if (requestCode == 200) {
                Log.e("onActivityResult", " onActivityResult");
                webView.reload();
                return;
            }
            // If there is no pending upload callback, the chooser result has nothing to answer and
            // is dropped.
            if (requestCode == FILECHOOSER_RESULTCODE && (mUploadMessage != null || mUploadCallbackAboveL != null)) {
                // In this branch either data is null or the result is not OK, so result is always
                // null. The single-Uri callback then gets imageUri on OK and null on cancel.
                Uri result = data == null || resultCode != RESULT_OK ? null : data.getData();
                if (mUploadCallbackAboveL != null) {
                    onActivityResultAboveL(requestCode, resultCode, data);
                } else if (mUploadMessage != null) {
                    Log.e("result", "" + result);
                    if (result == null) {

                        // For example, after a camera shot that returns OK with no data, the older
                        // callback receives the camera file's URI.
                        if (resultCode == Activity.RESULT_OK) {
                            mUploadMessage.onReceiveValue(imageUri);
                            mUploadMessage = null;
                        } else {
                            mUploadMessage.onReceiveValue(null);
                            mUploadMessage = null;
                        }
                        Log.e("imageUri", "" + imageUri);
                    } else {
                        mUploadMessage.onReceiveValue(result);
                        mUploadMessage = null;
                    }
                }
            }

            return;
        } else {
            // 获取解析结果
            switch (requestCode) {
                // 来自 二维码扫描界面
                case 100:
                    // The scanned text is read and logged, and nothing else uses it.
                    final String result = data.getStringExtra("result");
                    Log.e("onActivityResult", " onActivityResult" + result);

                    break;
                case FILECHOOSER_RESULTCODE:
                    // OK chooser results answer the newer callback through onActivityResultAboveL,
                    // or the older one with the picked data URI.
                    if (mUploadMessage == null && mUploadCallbackAboveL == null) return;
                    // data is non-null and the result is OK here, so this is the picked item's
                    // URI, or null when the picker returned only ClipData.
                    Uri result1 = data == null || resultCode != RESULT_OK ? null : data.getData();
                    if (mUploadCallbackAboveL != null) {
                        onActivityResultAboveL(requestCode, resultCode, data);
                    } else if (mUploadMessage != null) {
                        Log.e("result", "" + result1);
                        if (result1 == null) {

                            if (resultCode == Activity.RESULT_OK) {
                                mUploadMessage.onReceiveValue(imageUri);
                                mUploadMessage = null;
                            } else {
                                mUploadMessage.onReceiveValue(null);
                                mUploadMessage = null;
                            }
                            Log.e("imageUri", "" + imageUri);
                        } else {
                            mUploadMessage.onReceiveValue(result1);
                            mUploadMessage = null;
                        }
                    }

                    break;

            }
        }

    }

    /**
     * Shows a modal loading dialog with the given text, or a default text when it is empty, dimmed
     * behind and not closed by outside taps. Each call creates a new Dialog and stores it in
     * dialog, so dismiss() closes only the latest one.
     */
    public void showLoad(String showText) {
        if (StringUtil.isEmpty(showText)) {
            showText = "正在加载中...";
        }
        // For example, on a 1080×1920 screen the content is sized to 756×384 pixels.
        dialog = new Dialog(this, R.style.dialog);
        LayoutInflater inflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View v = inflater.inflate(R.layout.dialog_loading, null);
        TextView tv = (TextView) v.findViewById(R.id.tv_info);
        tv.setText(showText);

        Display d = getWindowManager().getDefaultDisplay();
        DisplayMetrics dm = new DisplayMetrics();
        ((WindowManager) getApplication().getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay().getMetrics(dm);
        // 对话框占屏幕宽度的70%、高度的20%
        dialog.setContentView(v, new ViewGroup.LayoutParams((int) (dm.widthPixels * 0.7), (int) (dm.heightPixels * 0.2)));
//设置显示位置
        dialog.getWindow().setGravity(Gravity.CENTER);

//dialog以外的背景，这里是半透明一点的黑色
        android.view.WindowManager.LayoutParams lp = dialog.getWindow().getAttributes();
        // A dimAmount of 0.5 darkens what is behind the dialog by half. It only takes effect
        // together with FLAG_DIM_BEHIND.
        lp.dimAmount = 0.5f;
        dialog.getWindow().setAttributes(lp);
        dialog.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
//点击空白处不能取消
        dialog.setCanceledOnTouchOutside(false);
        dialog.show();
    }

    /**
     * Closes the loading dialog only if one exists and is showing, so calling it twice or before
     * showLoad is harmless.
     */
    public void dismiss() {
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
            Log.e("dialog", " dialog.dismiss()");
        }
    }

    /**
     * Unregisters the payment receiver registered in onCreate.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        try {
            unregisterReceiver(weixinPayResultReceiver);
        } catch (IllegalArgumentException e) {
            e.printStackTrace();
        }
    }

    /**
     * Goes back in the page's history and updates num and the icons the same way as the back icon.
     * With no history, it navigates up or finishes.
     */
    @Override
    public void onBackPressed() {
        // The page history and num move together. For example, two bridge navigations from num 1
        // reach 3, and two back presses return to 1.
        if (webView.canGoBack()) {
            webView.goBack();
            num--;
            if (num == 1) {
                ivShare.setVisibility(View.VISIBLE);
                if (from.equals("111")) {
                    ivShare.setVisibility(View.GONE);
                } else if (from.equals("222")) {
                    ivShare.setVisibility(View.GONE);
                    tvExplain.setVisibility(View.VISIBLE);
                }
            } else if (num == 0) {
                if (from.equals("from_index") || from.equals("4")) {
                    ivShare.setVisibility(View.VISIBLE);
                    from = "from_index";
                } else {
                    ivShare.setVisibility(View.GONE);

                }
            } else {
                ivShare.setVisibility(View.GONE);
            }
            // The replaced client records the URL that goBack lands on, so later shares use the
            // visible page.
            webView.setWebViewClient(new WebViewClient() {
                public void onPageFinished(WebView view, String url) {
                    super.onPageFinished(view, url);
                    String title1 = view.getTitle();
                    if (!TextUtils.isEmpty(title1)) {
                        title.setText(title1);
                    }
                    Url = url;
                }
            });
        } else {
            // The parent activity comes from the manifest's parent declaration, and the stack is
            // rebuilt when this screen is the task root.
            Intent upIntent = NavUtils.getParentActivityIntent(this);
            if (NavUtils.shouldUpRecreateTask(this, upIntent) || isTaskRoot()) {
                TaskStackBuilder.create(this).addNextIntentWithParentStack(upIntent).startActivities();
            } else {
                setResult(RESULT_OK);
                finish();
            }
            // The default back handling runs after either branch above and also finishes this
            // activity.
            super.onBackPressed();
        }
    }
}
