/*
 * Hosts a web page for an event or listing in a WebView and links it to native features: sharing,
 * phone dialing, photo upload, order screens, and Alipay or WeChat payment. onCreate reads the
 * launch intent or a deep link to choose the URL and the share title, image and description, then
 * loads the page with the JsInterface bridge attached. Page scripts call the bridge to open
 * sub-pages, and each one raises the num depth counter; back navigation lowers it. That counter,
 * together with the from string, decides whether the share icon shows and which ShareDialog
 * variant the share button uses. Payment starts from the bridge's activityOrder, and both the
 * Alipay handler message and the WeChat result broadcast end by loading a result page, first
 * requesting a ticket code for some order codes.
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

@RuntimePermissions
public class HuoDongDetailBActivity extends Activity {
	/**
	 * URL of the page whose link the share button sends; onCreate sets it, the bridge's sub-page
	 * methods replace it, and the WebViewClient installed on back navigation overwrites it with
	 * each finished page's URL.
	 */
	String Url;
	private WebView webView;
	private ImageView imgback, ivShare;
	private TextView title, tvExplain, tvCancel;
	private ProgressBar pg1;
	/**
	 * Relative path returned with an order; after a successful payment the site base is prepended
	 * to it and the result loaded into the WebView.
	 */
	private String loadUrl;
	private int uid;
	/**
	 * Set to 1 when name and remark came from a URL query string, so they are still
	 * percent-encoded and the share button URL-decodes them before use.
	 */
	private int webflag = 0;
	/**
	 * Page depth counter: 1 for launches that open directly on a detail page, raised by each
	 * bridge-driven sub-page load and lowered on every back step; share icon visibility is chosen
	 * from it.
	 */
	private  int num=0;
	/**
	 * Only used with from "from_index" at depth 0: 1 while the page is in its share-selection mode
	 * started by choose_share(), 0 otherwise.
	 */
	private  int numflag=0;
	String name, headurl, remark, address, juli, price;
	WaitDialog waitDialog;
	IWXAPI msgApi;
	/**
	 * Launch mode string from the intent ("111", "222", "tuisong", "3", "4", "forward",
	 * "from_index" and others); it is never null after onCreate, and the bridge or back navigation
	 * can change it later.
	 */
	String from;
	/**
	 * Static reference to the most recent instance, set in onCreate.
	 */
	public static HuoDongDetailBActivity _instance = null;
	private Dialog dialog;
	/**
	 * Message.what value the Alipay worker thread posts to mHandler; it equals
	 * FILECHOOSER_RESULTCODE but travels through the Handler, not through activity results.
	 */
	private static final int SDK_PAY_FLAG = 1;
	/**
	 * Order code of the order being paid; the WeChat receiver ignores broadcasts while it is null,
	 * and its first letter decides whether a ticket code is requested.
	 */
	private String activityOrder;
	/**
	 * -1 when the launch intent carries no big_id extra.
	 */
	private int big_id;
	/**
	 * Pre-Lollipop WebView upload callback; it must be answered once and then cleared in
	 * onActivityResult.
	 */
	private ValueCallback<Uri> mUploadMessage;
	private final static int FILECHOOSER_RESULTCODE = 1;
	/**
	 * Output location handed to camera apps in take(); it becomes the upload result when the
	 * picker returns without a data URI.
	 */
	private Uri imageUri;
	/**
	 * Lollipop and later upload callback, answered by onActivityResultAboveL.
	 */
	private ValueCallback<Uri[]> mUploadCallbackAboveL;

	@Override
	@SuppressLint({ "SetJavaScriptEnabled", "AddJavascriptInterface" })
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.acty_huodongdetail);
		// Published before any early return, so _instance points at this activity even when a deep
		// link is rejected and finish() runs.
		_instance = this;
		uid = AppApplication.getInstance().getUserbean(this).getId();
		Url = getIntent().getStringExtra("urls");
		from = getIntent().getStringExtra("from");
		// Defaulting to an empty string lets the many from.equals(...) checks below run without
		// null checks.
		if (from == null) {
			from = "";
		}
		big_id=getIntent().getIntExtra("big_id", -1);
		ivShare = (ImageView) findViewById(R.id.iv_share);
		tvExplain=(TextView) findViewById(R.id.tv_explain);
		tvCancel=(TextView) findViewById(R.id.tv_cancel);
		// Launches from "111" and "222" open straight onto a detail page, so depth starts at 1;
		// every other mode takes its share title, image and text from intent extras.
		if (from.equals("111")) {
			num=1;
		}else if (from.equals("222")) {
			num=1;
			tvExplain.setVisibility(View.VISIBLE);
		}else {
			headurl = getIntent().getStringExtra("headurl");
			name = getIntent().getStringExtra("name");
			remark = getIntent().getStringExtra("remark");
		}
		
		// For these modes the share fields come from the page URL's own query parameters instead,
		// e.g. "...?title=A&picurl=p.png&description=D" gives name "A", headurl "p.png" and remark
		// "D", still percent-encoded, which is why webflag is set.
		if (from.equals("tuisong") || from.equals("3")) {
			webflag = 1;
			HashMap<String, String> map = getUrl(Url);
			num=1;
			name = map.get("title");
			headurl = map.get("picurl");
			remark = map.get("description");
		}

		Intent mgetvalue = getIntent();
		String maction = mgetvalue.getAction();
		// Deep link entry: the page URL is taken from the view URI after decoding it and dropping
		// its first 27 characters, and the activity finishes at once unless that URL passes
		// isSiteUrl.
		if (Intent.ACTION_VIEW.equals(maction)) {
			Uri uri = mgetvalue.getData();
			String stringurl = uri.toString();
			stringurl = Uri.decode(stringurl);
			String urlwx = stringurl.substring(27);
			Log.e("urlwx", "urlwx==" + urlwx);
			if (!isSiteUrl(urlwx)) {
				finish();
				return;
			}
			if (uri != null) {
				webflag = 1;
				// uid and fromweb in the link's query belong to the person who shared it; from is
				// replaced by fromweb, so it can become null here if the link lacks that
				// parameter.
				HashMap<String, String> map = getUrl(urlwx);
				String uidweb = map.get("uid");
				from = map.get("fromweb");
				num=1;
				name = map.get("title");
				headurl = map.get("picurl");
				remark = map.get("description");
				// The query was decoded above along with the whole URI, so name and remark are
				// re-encoded here and swapped back into the URL text so that it stays a valid
				// query.
				String title = "";
				try {
					title = URLEncoder.encode(name, "utf-8");
				} catch (UnsupportedEncodingException e2) {
					e2.printStackTrace();
				}
				String description = "";
				try {
					description = URLEncoder.encode(remark, "utf-8");
					// URLEncoder turns spaces into '+', so "a b" becomes "a+b"; the replacement
					// makes it "a%20b", the form that URL-decoding the query later turns back into
					// a space.
					description = description.replaceAll("\\+", "%20");
				} catch (UnsupportedEncodingException e2) {
					e2.printStackTrace();
				}

				// A logged-out viewer gets uid 0 written into the link rather than the sharer's
				// id.
				if (!AppApplication.getBoolValue("is_login")) {
					uid = 0;
				}
				// Rewrites "uid=<sharer>" to "uid=<viewer>", e.g. "uid=57" becomes "uid=0" when
				// logged out; String.replace changes every occurrence of the text.
				String puid = "uid=" + uidweb;
				String nuid = "uid=" + String.valueOf(uid);
				urlwx = urlwx.replace(puid, nuid);
				urlwx = urlwx.replace(name, title);
				Url = urlwx.replace(remark, description);
			}
		}
		// When logged out, the page details and the time are saved so HomeActivity (started with
		// fromhuodong 3) can come back to this page after login; this activity keeps loading the
		// page anyway.
		if (!AppApplication.getBoolValue("is_login")) {
			SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm");
			Date curDate = new Date(System.currentTimeMillis());
			String fromDate = formatter.format(curDate);
			AppApplication.setFreeTip("forward_name", name);
			AppApplication.setFreeTip("forward_picurl", headurl);
			AppApplication.setFreeTip("forward_remark", remark);
			AppApplication.setFreeTip("forward_url", Url);
			AppApplication.setFreeTip("forward_time", fromDate);
			AppApplication.setFreeTip("forward_first", "first");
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
		// Share icon: hidden for from "2", "111" and "222" ("222" also shows the explain link);
		// shown for every other mode.
		if (from.equals("2") || from.equals("111")) {
			ivShare.setVisibility(View.GONE);
		}else if (from.equals("222")) {
			ivShare.setVisibility(View.GONE);
			tvExplain.setVisibility(View.VISIBLE);
		}else {
			if (from.equals("from_index")) {
				ivShare.setVisibility(View.VISIBLE);
			} else {
				ivShare.setVisibility(View.VISIBLE);
			}
		}
		if (from.equals("from_index")) {
			title.setText("聚惠");
		} else if (from.equals("forward")) {
			num=1;
			webflag = 1;
			Url = Url.replace("uid=-1", "uid=" + Integer.toString(uid));
			Url = Url.replace("uid=0", "uid=" + Integer.toString(uid));
			AppApplication.setFreeTip("forward_first", "secend");
		}

		webView.setVerticalScrollbarOverlay(true);
		webView.getSettings().setJavaScriptEnabled(true);
		// Copies each finished page's title into the header; an empty title leaves the previous
		// header text in place.
		webView.setWebViewClient(new WebViewClient() {
			@Override
			public void onPageFinished(WebView view, String url) {
				super.onPageFinished(view, url);
				String title = view.getTitle();
				if (!TextUtils.isEmpty(title)) {
					HuoDongDetailBActivity.this.title.setText(title);
				}
			}
		});

		webView.loadUrl(Url);
		// The page's scripts reach the JsInterface methods under the name AndroidWebView.
		webView.addJavascriptInterface(new JsInterface(this), "AndroidWebView");

		webView.setWebChromeClient(new WebChromeClient() {

			// Lollipop and later path: the callback is stored, and take() runs only once camera
			// and storage permissions are granted; returning true tells the WebView this activity
			// will answer the callback.
			@TargetApi(Build.VERSION_CODES.LOLLIPOP)
			@Override
			public boolean onShowFileChooser(WebView view, ValueCallback<Uri[]> uploadMsg, FileChooserParams fileChooserParams) {
				mUploadCallbackAboveL = uploadMsg;
				HuoDongDetailBActivityPermissionsDispatcher.takeWithCheck(HuoDongDetailBActivity.this);
				return true;
			}

			// These openFileChooser overloads have no @Override because the public WebChromeClient
			// does not declare them; WebView releases before Lollipop call them instead of
			// onShowFileChooser, and all three share the same flow.
			public void openFileChooser(ValueCallback<Uri> uploadMsg) {
				mUploadMessage = uploadMsg;
				HuoDongDetailBActivityPermissionsDispatcher.takeWithCheck(HuoDongDetailBActivity.this);
			
			}

			  public void openFileChooser( ValueCallback<Uri> uploadMsg, String acceptType )
			  { 
			        mUploadMessage = uploadMsg;  
			        HuoDongDetailBActivityPermissionsDispatcher.takeWithCheck(HuoDongDetailBActivity.this);
			  }

			  public void openFileChooser(ValueCallback<Uri> uploadMsg, String acceptType, String capture) 
			  { 
				  mUploadMessage = uploadMsg; 
				  HuoDongDetailBActivityPermissionsDispatcher.takeWithCheck(HuoDongDetailBActivity.this);
			  }
			
			@Override
			public void onProgressChanged(WebView view, int newProgress) {
				if (newProgress == 100) {
					pg1.setVisibility(View.GONE);// 加载完网页进度条消失
				} else {
					pg1.setVisibility(View.VISIBLE);// 开始加载网页时显示进度条
					pg1.setProgress(newProgress);// 设置进度值
				}
			}

		});
		// Listeners and the payment receiver are set up last, after every view field has been
		// looked up.
		setEvent();
		registerBroadcastReceiver();
	}

	@Override
	public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
		super.onRequestPermissionsResult(requestCode, permissions, grantResults);
		HuoDongDetailBActivityPermissionsDispatcher.onRequestPermissionsResult(this, requestCode, grantResults);
	}

	/**
	 * Long toast shown lower on the screen, offset from the top by half the display height.
	 */
	private void Tips(String msg) {
		Display display = getWindowManager().getDefaultDisplay();
		int height = display.getHeight();
		Toast toast = Toast.makeText(this, msg, Toast.LENGTH_LONG);
		toast.setGravity(Gravity.TOP, 0, height / 2);
		toast.show();
	}

	/**
	 * Accepts only http or https URLs whose host matches one of two fixed hosts, the named host
	 * compared case-insensitively and the numeric one exactly; a URL with no scheme fails the
	 * first test and returns false.
	 */
	private boolean isSiteUrl(String url) {
		Uri parsed = Uri.parse(url);
		String scheme = parsed.getScheme();
		String host = parsed.getHost();
		if (!"http".equalsIgnoreCase(scheme) && !"https".equalsIgnoreCase(scheme)) {
			return false;
		}
		return "www.app-portal.example".equalsIgnoreCase(host) || "203.0.113.10".equals(host);
	}

	/**
	 * Splits the part after the first '?' into a key-to-value map. Example: "p?a=1&b=&c" gives
	 * a->"1", b->"", c->"" (split drops the trailing empty piece of "b="). With no '?', indexOf
	 * returns -1 and the whole string is parsed. Only the text between the first and second '=' is
	 * kept as the value, and a repeated key keeps its last value. Values are not decoded.
	 */
	public HashMap<String, String> getUrl(String url) {
		int index = url.indexOf("?");
		String args = url.substring(index + 1);
		String[] keyValue = args.split("&");
		HashMap<String, String> asgMap = new HashMap<String, String>();
		for (String arg : keyValue)// sheep_lei=1
		{
			if (TextUtils.isEmpty(arg))// ""
				continue;
			String[] argt = arg.split("=");// sheep_lei {1}
			if (argt.length == 1) {
				asgMap.put(argt[0], "");
			} else
				asgMap.put(argt[0], argt[1]);
		}
		return asgMap;
	}

	/**
	 * Builds the Uri[] for the Lollipop upload callback, then clears the callback so a later
	 * result cannot answer it twice.
	 */
	@TargetApi(Build.VERSION_CODES.LOLLIPOP)
	private void onActivityResultAboveL(int requestCode, int resultCode, Intent data) {
		if (requestCode != FILECHOOSER_RESULTCODE || mUploadCallbackAboveL == null)
			return;
		Uri[] results = null;
		if (resultCode == Activity.RESULT_OK) {
			// A successful result with no Intent means a camera app wrote the photo to imageUri.
			if (data == null) {
				results = new Uri[] { imageUri };
			} else {
				String dataString = data.getDataString();
				ClipData clipData = data.getClipData();
				// Several picked items are collected from ClipData, but a non-null data string
				// then replaces that array with a single URI.
				if (clipData != null) {
					results = new Uri[clipData.getItemCount()];
					for (int i = 0; i < clipData.getItemCount(); i++) {
						ClipData.Item item = clipData.getItemAt(i);
						results[i] = item.getUri();
					}
				}
				if (dataString != null) {
					results = new Uri[] { Uri.parse(dataString) };
				}

			}
		}

		if (results != null) {
			mUploadCallbackAboveL.onReceiveValue(results);
			mUploadCallbackAboveL = null;
		} else if (resultCode == Activity.RESULT_CANCELED) {
			results = new Uri[] { imageUri };
			mUploadCallbackAboveL.onReceiveValue(null);
			mUploadCallbackAboveL = null;
		} else {
			results = new Uri[] { imageUri };
			mUploadCallbackAboveL.onReceiveValue(results);
			mUploadCallbackAboveL = null;
		}
	}

	/**
	 * PermissionsDispatcher generates takeWithCheck, which asks for CAMERA and
	 * READ_EXTERNAL_STORAGE and calls this method only after both are granted.
	 */
	@NeedsPermission({ Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE })
	void take() {
		final String imageFilePath = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES) + "/MyApp";
		File root = new File(imageFilePath);
		if (!root.exists()) {
			root.mkdirs();
		}
		// Millisecond timestamp in the name, e.g. IMG_1700000000000.jpg, so each capture gets a
		// new file.
		final String fname = "IMG_" + String.valueOf(System.currentTimeMillis()) + ".jpg";
		final File sdImageMainDirectory = new File(root, fname);
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
			imageUri = FileProvider.getUriForFile(this, "com.zenvinia.gqy.meijielife.meijielife.fileProvider", sdImageMainDirectory);
		} else {
			imageUri = Uri.fromFile(sdImageMainDirectory);
		}
		// Camera
		final List<Intent> cameraIntents = new ArrayList<Intent>();
		final Intent captureIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
		final PackageManager packageManager = getPackageManager();
		final List<ResolveInfo> listCam = packageManager.queryIntentActivities(captureIntent, 0);
		// One explicit capture intent per installed camera app, each told to write to imageUri, so
		// they appear as separate entries in the chooser.
		for (ResolveInfo res : listCam) {
			final String packageName = res.activityInfo.packageName;
			final Intent i = new Intent(captureIntent);
			i.setComponent(new ComponentName(res.activityInfo.packageName, res.activityInfo.name));
			i.setPackage(packageName);
			i.putExtra(MediaStore.EXTRA_OUTPUT, imageUri);
			cameraIntents.add(i);
		}
		// Filesystem
		final Intent i = new Intent(Intent.ACTION_GET_CONTENT);
		i.addCategory(Intent.CATEGORY_OPENABLE);
		i.setType("image/*");
		// Chooser of filesystem options
		final Intent chooserIntent = Intent.createChooser(i, "Image Chooser");
		// Add the camera options
		chooserIntent.putExtra(Intent.EXTRA_INITIAL_INTENTS, cameraIntents.toArray(new Parcelable[] {}));
		// The chooser's answer arrives in onActivityResult under FILECHOOSER_RESULTCODE.
		startActivityForResult(chooserIntent, FILECHOOSER_RESULTCODE);
	}

	private void setEvent() {
		// Opens the explain page for this big_id (-1 when the launch intent had none), launched
		// with from "111" so that page opens at depth 1 without a share icon.
		tvExplain.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				Intent i=new Intent(HuoDongDetailBActivity.this, HuodongExplainActivity.class);
				i.putExtra("urls", "http://www.app-portal.example/share/bigMoney/bigMoney_cancel.html?big_id="+big_id);
				i.putExtra("from", "111");
				startActivity(i);
			}
		});
		imgback.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View arg0) {
				// Back steps through WebView history first; num drops by one, and the icon rules
				// mirror onBackPressed: depth 1 restores the share icon except for "111"/"222",
				// depth 0 shows it only for "from_index" or "4" (resetting from to "from_index"),
				// and deeper levels hide it.
				if (webView.canGoBack()) {
					webView.goBack();
					num--;
					if(num==1){
						ivShare.setVisibility(View.VISIBLE);
						if (from.equals("111")) {
							ivShare.setVisibility(View.GONE);
						}else if (from.equals("222")) {
							ivShare.setVisibility(View.GONE);
							tvExplain.setVisibility(View.VISIBLE);
						}
					}else if(num==0){
						if (from.equals("from_index")||from.equals("4")) {
							ivShare.setVisibility(View.VISIBLE);
							from="from_index";
						} else {
							ivShare.setVisibility(View.GONE);
						}					
					}else{
						ivShare.setVisibility(View.GONE);
					}					
					// This client also records each finished page's URL in Url, so sharing after
					// going back sends the page actually shown.
					webView.setWebViewClient(new WebViewClient() {
						@Override
						public void onPageFinished(WebView view, String url) {
							super.onPageFinished(view, url);
							String title = view.getTitle();
							if (!TextUtils.isEmpty(title)) {
								HuoDongDetailBActivity.this.title.setText(title);
							}
							Url = url;
						}
					});
				} else {

					// With no history left, the activity either rebuilds the parent back stack
					// when it is not in this app's task or is the task root, or returns RESULT_OK
					// to the caller and finishes.
					Intent upIntent = NavUtils.getParentActivityIntent(HuoDongDetailBActivity.this);
					if (NavUtils.shouldUpRecreateTask(HuoDongDetailBActivity.this, upIntent) || isTaskRoot()) {
						// This activity is NOT part of this app's task, so create a new task
						// when navigating up, with a synthesized back stack.
						TaskStackBuilder.create(HuoDongDetailBActivity.this)
								// Add all of this activity's parents to the back stack
								.addNextIntentWithParentStack(upIntent)
								// Navigate up to the closest parent
								.startActivities();
					} else {
						// This activity is part of this app's task, so simply
						// navigate up to the logical parent activity.
						setResult(RESULT_OK);
						finish();
					}
				}
			}
		});
		
		tvCancel.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// Leaves the page's share-selection mode: clears numflag, swaps the cancel text
				// back to the share icon and tells the page script cancle_share().
				numflag=0;
				ivShare.setVisibility(View.VISIBLE);
				tvCancel.setVisibility(View.GONE);
				webView.loadUrl("javascript:cancle_share()");
			}
		});

		// Every branch first rewrites the numeric host in Url to the named host before sharing;
		// the from string then picks the ShareDialog variant and how name, remark and headurl are
		// prepared.
		ivShare.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View arg0) {
				// From "0" the description is built from the extras, e.g. remark "R", address "A",
				// juli "2km", price "30" gives "R  A/2km/￥30"; a fixed image is used when no
				// headurl was passed.
				if (from.equals("0")) {
					Url = Url.replace("203.0.113.10", "www.app-portal.example");
					if (headurl != null) {
						ShareDialog.polyhuiShare(HuoDongDetailBActivity.this, HuoDongDetailBActivity.this, name, remark + "  " + address + "/" + juli + "/￥" + price, headurl,
								Url);
					} else {
						ShareDialog.polyhuiShare(HuoDongDetailBActivity.this, HuoDongDetailBActivity.this, name, remark + "  " + address + "/" + juli + "    " + price,
								"http://www.app-portal.example/mjimg/jiazheng/a_1@3x_1.png", Url);
					}
				} else if (from.equals("3")) {
					Url = Url.replace("203.0.113.10", "www.app-portal.example");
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
					ShareDialog.bianminShare(HuoDongDetailBActivity.this, HuoDongDetailBActivity.this, title, description, Url, headurl);

				} else if (from.equals("tuisong")) {
					Url = Url.replace("203.0.113.10", "www.app-portal.example");
					ShareDialog.newPolyhuiShare(HuoDongDetailBActivity.this, HuoDongDetailBActivity.this, name, remark, headurl, Url);
				} else if (from.equals("4") || from.equals("forward")) {
					Url = Url.replace("203.0.113.10", "www.app-portal.example");
					// webflag 1 marks percent-encoded fields from a URL query; fields set by the
					// bridge's showInfoFromJsB are shared as given.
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

						ShareDialog.newPolyhuiShare(HuoDongDetailBActivity.this, HuoDongDetailBActivity.this, title, description, headurl, Url);
					} else {
						ShareDialog.polyhuiShare(HuoDongDetailBActivity.this, HuoDongDetailBActivity.this, name, remark, headurl, Url);
					}

				} else if (from.equals("from_index")) {
					Url = Url.replace("203.0.113.10", "www.app-portal.example");
					// At depth 0 the icon toggles the page's share-selection mode through numflag
					// instead of sharing: the first tap calls choose_share() and shows the cancel
					// text, and the next calls cancle_share().
					if (num == 0&&numflag==0) {
						numflag=1;
						tvCancel.setVisibility(View.VISIBLE);
						ivShare.setVisibility(View.GONE);
						webView.loadUrl("javascript:choose_share()");
					}else if (num == 0&&numflag==1) {
						numflag=0;
						ivShare.setVisibility(View.VISIBLE);
                        tvCancel.setVisibility(View.GONE);
                        webView.loadUrl("javascript:cancle_share()");
					} else {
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
							ShareDialog.newPolyhuiShare(HuoDongDetailBActivity.this, HuoDongDetailBActivity.this, title, description, headurl, Url);
						} else {
							ShareDialog.polyhuiShare(HuoDongDetailBActivity.this, HuoDongDetailBActivity.this, name, remark, headurl, Url);
						}

					}
				} else {
					Url = Url.replace("203.0.113.10", "www.app-portal.example");
					if (headurl != null) {
						ShareDialog.polyhuiShare(HuoDongDetailBActivity.this, HuoDongDetailBActivity.this, name, remark, headurl, Url);
					} else {
						ShareDialog.polyhuiShare(HuoDongDetailBActivity.this, HuoDongDetailBActivity.this, name, remark, "http://www.app-portal.example/mjimg/jiazheng/a_1@3x_1.png", Url);
					}

				}
			}
		});

	}

	/**
	 * Shows a toast for the result, error or cancel of a share started by share(); onStart does
	 * nothing.
	 */
	private UMShareListener shareListener = new UMShareListener() {
		@Override
		public void onStart(SHARE_MEDIA platform) {
		}

		@Override
		public void onResult(SHARE_MEDIA platform) {
			Toast.makeText(HuoDongDetailBActivity.this, "分享成功了", Toast.LENGTH_SHORT).show();

		}

		@Override
		public void onError(SHARE_MEDIA platform, Throwable t) {
			Toast.makeText(HuoDongDetailBActivity.this, "分享失败" + t.getMessage(), Toast.LENGTH_SHORT).show();

		}

		@Override
		public void onCancel(SHARE_MEDIA platform) {
			Toast.makeText(HuoDongDetailBActivity.this, "分享取消了", Toast.LENGTH_SHORT).show();
		}
	};

	/**
	 * Shares a web link through the Umeng ShareAction to one platform, with the image URL's
	 * numeric host rewritten to the named host first; title, thumbnail and description are set on
	 * the UMWeb card.
	 */
	private void share(SHARE_MEDIA platform, Context mcontext, Activity activity, String title, String description, String imgurl, String url) {
		String s = imgurl.replace("203.0.113.10", "www.app-portal.example");
		UMImage image = new UMImage(mcontext, s);
		UMWeb web = new UMWeb(url);
		web.setTitle(title);//标题
		web.setThumb(image); //缩略图
		web.setDescription(description);//描述
		new ShareAction(activity).setPlatform(platform).setCallback(shareListener).withMedia(web).share();
	}

	/**
	 * Starts payment for an order JSON sent by the page: it keeps the result path and order code
	 * for the later success handling, asks the server for the signed pay data, then branches on
	 * pay_type, where 2 means Alipay and any other value means WeChat.
	 */
	private void topay(String json) {
		final ActivityOrderBean activityOrderBean = new Gson().fromJson(json, ActivityOrderBean.class);
		loadUrl = activityOrderBean.getUrl();
		activityOrder = activityOrderBean.getOrderCode();
		RequestUtil.getSign(activityOrderBean.getOrderCode(), new HttpResponseHandler() {
			@Override
			public void onSuccess(String content) {
				super.onSuccess(content);
				if (!TextUtils.isEmpty(content)) {
					try {
						JSONObject jo = new JSONObject(content);
						// The signed order string sits under "objects"; a missing key throws
						// JSONException, which is only logged, so no payment starts.
						final String data = jo.getString("objects");
						if (activityOrderBean.getPay_type() == 2) {
							waitDialog = new WaitDialog(HuoDongDetailBActivity.this);
							waitDialog.setContent("跳转到支付宝");
							waitDialog.show();
							// payV2 blocks while the Alipay screen is open, so it runs on its own
							// thread and returns its result map to the UI through mHandler with
							// what = SDK_PAY_FLAG.
							Runnable payRunnable = new Runnable() {
								@Override
								public void run() {
									PayTask alipay = new PayTask(HuoDongDetailBActivity.this);
									Map<String, String> result = alipay.payV2(data, true);
									Log.i("msp", result.toString());
									Message msg = new Message();
									msg.what = SDK_PAY_FLAG;
									msg.obj = result;
									mHandler.sendMessage(msg);
								}
							};
							if (waitDialog != null) {
								waitDialog.dismiss();
							}
							// 必须异步调用
							Thread payThread = new Thread(payRunnable);
							payThread.start();
						} else {
							waitDialog = new WaitDialog(HuoDongDetailBActivity.this);
							waitDialog.setContent("跳转到微信支付");
							waitDialog.show();
							// A missing WeChat client stops here with a toast; otherwise the
							// payment parameters are fetched for the same order code.
							msgApi = WXAPIFactory.createWXAPI(HuoDongDetailBActivity.this, null);
							if (!CommenUtil.isWeChatAppInstalled(HuoDongDetailBActivity.this, msgApi)) {
								waitDialog.dismiss();
								Toast.makeText(HuoDongDetailBActivity.this, "未安装微信", Toast.LENGTH_SHORT).show();
							} else {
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
				super.onFailure(request, e);
			}
		});

	}

	/**
	 * Fetches the WeChat payment parameters for the order, dismisses the wait dialog, stores the
	 * returned appid in Constants.APPID and hands the fields to toWxPay; a missing field throws
	 * JSONException, which is only logged, so no request is sent.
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
					JSONObject jo = new JSONObject(content);
					JSONObject objectData = jo.getJSONObject("objects");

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
	 * Registers the app id with the WeChat API and sends the pay request; the outcome comes back
	 * later as the "noty_pay_refresh" broadcast handled by weixinPayResultReceiver.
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
	 * Calls the page's callJsAlert() script; the View parameter is unused.
	 */
	public void sendInfoToJs(View view) {
		webView.loadUrl("javascript:callJsAlert()");
	}

	/**
	 * Created on the main thread during activity construction, so handleMessage runs on the UI
	 * looper even though the Alipay thread posts to it.
	 */
	@SuppressLint("HandlerLeak")
	private Handler mHandler = new Handler() {
		@SuppressWarnings("unused")
		public void handleMessage(Message msg) {
			switch (msg.what) {
			case SDK_PAY_FLAG: {
				// resultStatus "9000" is taken as success; success then follows the same path as
				// the WeChat receiver, and any other status shows a failure toast.
				@SuppressWarnings("unchecked")
				PayResult payResult = new PayResult((Map<String, String>) msg.obj);
				/**
				 * 对于支付结果，请商户依赖服务端的异步通知结果。同步通知结果，仅作为支付结束的通知。
				 */
				String resultInfo = payResult.getResult();// 同步返回需要验证的信息
				String resultStatus = payResult.getResultStatus();
				// 判断resultStatus 为9000则代表支付成功
				if (TextUtils.equals(resultStatus, "9000")) {
					// 该笔订单是否真实支付成功，需要依赖服务端的异步通知。
					Toast.makeText(HuoDongDetailBActivity.this, "支付成功", Toast.LENGTH_SHORT).show();
					HuoDongDetailBActivity.this.runOnUiThread(new Runnable() {
						@Override
						public void run() {
							Log.e("initWebView Url", "PayResult:" + loadUrl);
							// Order codes starting with H, Y or L first need a ticket code from
							// doCreateCode, with a loading dialog shown meanwhile; the result page
							// loads only when that call reports success. Other codes load the
							// result page directly.
							if (activityOrder.indexOf("H") == 0 || activityOrder.indexOf("Y") == 0 || activityOrder.indexOf("L") == 0) {
								showLoad("支付完成！正在获取门票信息，请稍候");
								RequestUtil.doCreateCode(activityOrder, new HttpResponseHandler() {
									@Override
									public void onSuccess(String content) {
										super.onSuccess(content);
										dismiss();
										try {
											JSONObject jb = new JSONObject(content);
											boolean success = jb.getBoolean("success");
											if (success) {
												webView.loadUrl("http://www.app-portal.example/" + loadUrl);
											}
										} catch (Exception e) {
											e.printStackTrace();
										}

									}

									@Override
									public void onFailure(Request request, IOException e) {
										super.onFailure(request, e);
										dismiss();
										Toast.makeText(HuoDongDetailBActivity.this, "获取信息失败，请稍后重试！", Toast.LENGTH_SHORT).show();
									}
								});
							} else {
								webView.loadUrl("http://www.app-portal.example/" + loadUrl);
							}

						}
					});

				} else {
					// 该笔订单真实的支付结果，需要依赖服务端的异步通知。
					Toast.makeText(HuoDongDetailBActivity.this, "支付失败", Toast.LENGTH_SHORT).show();
				}
				break;
			}
			}
		}

		;
	};
	/**
	 * Receives the WeChat result relayed as the "noty_pay_refresh" broadcast, where code 0 means
	 * paid and a missing code reads as -1; broadcasts before any order was started are ignored
	 * because activityOrder is still null.
	 */
	public BroadcastReceiver weixinPayResultReceiver = new BroadcastReceiver() {
		@Override
		public void onReceive(Context context, Intent intent) {
			String action = intent.getAction();
			int code = intent.getIntExtra("code", -1);
			if ("noty_pay_refresh".equals(action) && activityOrder != null) {
				if (code == 0) {
					HuoDongDetailBActivity.this.runOnUiThread(new Runnable() {
						@Override
						public void run() {
							Log.e("initWebView Url", "PayResult:" + loadUrl);
							if (activityOrder.indexOf("H") == 0 || activityOrder.indexOf("Y") == 0 || activityOrder.indexOf("L") == 0) {
								showLoad("支付完成！正在获取门票信息，请稍候");
								RequestUtil.doCreateCode(activityOrder, new HttpResponseHandler() {
									@Override
									public void onSuccess(String content) {
										super.onSuccess(content);
										dismiss();
										try {
											JSONObject jb = new JSONObject(content);
											boolean success = jb.getBoolean("success");
											if (success) {
												webView.loadUrl("http://www.app-portal.example/" + loadUrl);
											}
										} catch (Exception e) {
											e.printStackTrace();
										}

									}

									@Override
									public void onFailure(Request request, IOException e) {
										super.onFailure(request, e);
										dismiss();
										Toast.makeText(HuoDongDetailBActivity.this, "获取信息失败，请稍后重试！", Toast.LENGTH_SHORT).show();
									}
								});
							} else {
								webView.loadUrl("http://www.app-portal.example/" + loadUrl);
							}

						}
					});

				} else {
					Toast.makeText(HuoDongDetailBActivity.this, "支付失败", Toast.LENGTH_SHORT).show();
				}
			}
		}
	};

	/**
	 * Registered in onCreate and unregistered in onDestroy, so pay results are heard only while
	 * this activity exists.
	 */
	private void registerBroadcastReceiver() {
		IntentFilter myIntentFilter = new IntentFilter();
		myIntentFilter.addAction("noty_pay_refresh");
		this.registerReceiver(weixinPayResultReceiver, myIntentFilter);
	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent intent) {
		super.onActivityResult(requestCode, resultCode, intent);
		// Successful results that include an Intent come here; cancelled results and results
		// without an Intent fall to the else branch, which also handles the camera case where no
		// data comes back.
		if (resultCode == RESULT_OK && intent != null) {
			switch (requestCode) {
			case FILECHOOSER_RESULTCODE:
				// Exactly one of the two upload callbacks is expected to be set, depending on
				// which WebView chooser entry point ran; each is answered once and then nulled.
				if (mUploadMessage != null || mUploadCallbackAboveL != null) {
					Uri result = intent == null || resultCode != RESULT_OK ? null : intent.getData();
					if (mUploadCallbackAboveL != null) {
						onActivityResultAboveL(requestCode, resultCode, intent);
					} else if (mUploadMessage != null) {
						Log.e("result", "" + result);
						if (result == null) {
							if (resultCode == RESULT_OK) {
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
				break;
			// Result of the richScan scanner; its "result" string is only logged.
			case 100:
				String result = intent.getStringExtra("result");
				Log.e("onActivityResult", " onActivityResult" + result);
				break;
			default:
				break;
			}
		} else {
			// Request 200 is the comment screen started by appraise(); coming back this way
			// reloads the page.
			if (requestCode == 200) {
				Log.e("onActivityResult", " onActivityResult");
				webView.reload();
			}else if (requestCode == FILECHOOSER_RESULTCODE) {
				if (mUploadMessage != null || mUploadCallbackAboveL != null) {
					Uri result;
					if (intent == null || resultCode != RESULT_OK) {
						result = null;
					} else {
						result = intent.getData();
					}
					if (mUploadCallbackAboveL != null) {
						onActivityResultAboveL(requestCode, resultCode, intent);
					} else if (mUploadMessage != null) {
						Log.e("result", "" + result);
						if (result == null) {
							if (resultCode == RESULT_OK) {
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
			}
			
		}
	}

	/**
	 * Shows a dimmed modal loading dialog sized to 70% of screen width and 20% of height, e.g.
	 * 756x384 px on a 1080x1920 display; empty text falls back to the default loading message.
	 * Each call creates a new dialog and overwrites the field, so dismiss() reaches only the
	 * latest one.
	 */
	public void showLoad(String showText) {// 背景变暗的对话框
		if (StringUtil.isEmpty(showText)) {
			showText = "正在加载中...";
		}
		dialog = new Dialog(this, R.style.dialog);
		LayoutInflater inflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		View v = inflater.inflate(R.layout.dialog_loading, null);
		((TextView) v.findViewById(R.id.tv_info)).setText(showText);
		Display display = getWindowManager().getDefaultDisplay();
		DisplayMetrics dm = new DisplayMetrics();
		((WindowManager) getApplication().getSystemService("window")).getDefaultDisplay().getMetrics(dm);
		dialog.setContentView(v, new ViewGroup.LayoutParams((int) (dm.widthPixels * 0.7), (int) (dm.heightPixels * 0.2)));
		dialog.getWindow().setGravity(Gravity.CENTER);
		WindowManager.LayoutParams lp = dialog.getWindow().getAttributes();
		lp.dimAmount = 0.5f;
		dialog.getWindow().setAttributes(lp);
		dialog.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
		dialog.setCanceledOnTouchOutside(false);
		dialog.show();

	}

	/**
	 * Safe to call when no dialog was ever shown or it is already closed.
	 */
	public void dismiss() {
		if (dialog != null && dialog.isShowing()) {
			dialog.dismiss();
			Log.e("dialog", " dialog.dismiss()");
		}
	}

	private class JsInterface {

		private Context mContext;

		public JsInterface(Context context) {
			mContext = context;
		}

		@JavascriptInterface
		public void showInfoFromJs(final String title, final String content, final String code, final String sure, final String cancle) {
			// 通过JS调用给该方法传递参数，在内部就可以及进行相应的处理
			Log.e("showInfoFromJs", "String==" + title + "content==" + content + "code==" + code);

			// When the dialog's totop callback fires and code is "1", the page scrolls back to the
			// top.
			DialogManager.createBaomingDialog(mContext, title, content, code, sure, cancle, new DialogManager.TotopListener() {

				@Override
				public void totop() {
					if (code.equals("1")) {
						webView.scrollTo(0, 0);
					}
				}
			});
		}

		@JavascriptInterface
		public void showInfoFromJsA(final String url) {
			Log.e("showInfoFromJsA", "url==http://www.app-portal.example/" + url);
			HuoDongDetailBActivity.this.runOnUiThread(new Runnable() {
				@Override
				public void run() {
					Log.e("showInfoFromJsA", "runhttp://www.app-portal.example/" + url);
					Url = "http://www.app-portal.example/" + url;
					num++;
					webView.setWebViewClient(new WebViewClient() {
						@Override
						public void onPageFinished(WebView view, String url) {
							super.onPageFinished(view, url);
							String title = view.getTitle();
							if (!TextUtils.isEmpty(title)) {
								HuoDongDetailBActivity.this.title.setText(title);
							}
						}
					});
					webView.loadUrl("http://www.app-portal.example/" + url);
					ivShare.setVisibility(View.GONE);
				}
			});
		}

		@JavascriptInterface
		public void zhuangTai(final String ordercode, final String mtype, final int sid) {// 订单状态
			Log.e("Status", "ordercode==" + ordercode);
			Log.e("Status", "mtype==" + mtype);
			Log.e("Status", "sid==" + sid);
			HuoDongDetailBActivity.this.runOnUiThread(new Runnable() {
				@Override
				public void run() {
					Intent intent = new Intent(mContext, OrderStatusActivity.class);
					intent.putExtra("from", 1);
					intent.putExtra("ordercode", ordercode);
					intent.putExtra("mtype", mtype);
					intent.putExtra("sid", sid);
					HuoDongDetailBActivity.this.startActivity(intent);
				}
			});

		}

		@JavascriptInterface
		public void showForTel(final long tel) {// 给对方打电话
			Log.e("showForTel", "tel==" + tel);
			HuoDongDetailBActivity.this.runOnUiThread(new Runnable() {
				@Override
				public void run() {
					callPhone(String.valueOf(tel));
				}
			});

		}

		@JavascriptInterface
		public void ShowShareQq(final String title, final String content, final String img, final String url) {
			Log.e("ShowShareQq", "ShowShareQq==" + title);
			HuoDongDetailBActivity.this.runOnUiThread(new Runnable() {
				@Override
				public void run() {
					if (ShareDialog.isQQClientAvailable(getApplicationContext())) {
						share(SHARE_MEDIA.QQ, getApplicationContext(), HuoDongDetailBActivity.this, title, content, img, "http://www.app-portal.example/"
								+ url);
					} else {
						Toast.makeText(HuoDongDetailBActivity.this, "没有安装QQ", Toast.LENGTH_SHORT).show();
					}

				}
			});
		}

		@JavascriptInterface
		public void ShowShareWx(final String title, final String content, final String img, final String url) {
			Log.e("ShowShareQq", "ShowShareQq==" + title);
			HuoDongDetailBActivity.this.runOnUiThread(new Runnable() {
				@Override
				public void run() {
					if (ShareDialog.isWeixinAvilible(getApplicationContext())) {
						share(SHARE_MEDIA.WEIXIN, getApplicationContext(), HuoDongDetailBActivity.this, title, content, img, "http://www.app-portal.example/"
								+ url);
					} else {
						Toast.makeText(HuoDongDetailBActivity.this, "没有安装微信", Toast.LENGTH_SHORT).show();
					}

				}
			});
		}

		@JavascriptInterface
		public void ShowShareFriend(final String title, final String content, final String img, final String url) {
			Log.e("ShowShareFriend", "ShowShareFriend==" + title);
			HuoDongDetailBActivity.this.runOnUiThread(new Runnable() {
				@Override
				public void run() {
					if (ShareDialog.isWeixinAvilible(getApplicationContext())) {
						share(SHARE_MEDIA.WEIXIN_CIRCLE, getApplicationContext(), HuoDongDetailBActivity.this, title, content, img, "http://www.app-portal.example/"
								+ url);
					} else {
						Toast.makeText(HuoDongDetailBActivity.this, "没有安装微信", Toast.LENGTH_SHORT).show();
					}

				}
			});
		}

		@JavascriptInterface
		public void ShowCancleShare(String cancel) {
			Log.e("ShowCancleShare", "ShowCancleShare==");
			HuoDongDetailBActivity.this.runOnUiThread(new Runnable() {
				@Override
				public void run() {
					ivShare.setVisibility(View.VISIBLE);
                    tvCancel.setVisibility(View.GONE);
				}
			});
		}
		
		
		
		
		@JavascriptInterface
		public void Debriefing(final String id) {// 实施情况
			Log.e("Debriefing", "id==" + id);
			HuoDongDetailBActivity.this.runOnUiThread(new Runnable() {
				@Override
				public void run() {
					Intent intent = new Intent(mContext, ProjectProgressActivity.class);
					intent.putExtra("big_id", id);
					HuoDongDetailBActivity.this.startActivity(intent);
				}
			});
		}

		@JavascriptInterface
		public void Share(final String picurl, final String title, final String content, final String url) {
			Log.e("Share", "iurld==" + url);
			HuoDongDetailBActivity.this.runOnUiThread(new Runnable() {
				@Override
				public void run() {
					ShareDialog.projectShare(mContext, HuoDongDetailBActivity.this, title, content, picurl, "http://www.app-portal.example/" + url);
				}
			});
		}

		@JavascriptInterface
		public void ShareShop(final int tag, final String picurl, final String title, final String content, final String url) {
			Log.e("Share", "iurld==" + url);
			HuoDongDetailBActivity.this.runOnUiThread(new Runnable() {
				@Override
				public void run() {
					ShareDialog.shopshare(tag, mContext, HuoDongDetailBActivity.this, title, content, picurl, "http://www.app-portal.example/" + url);
				}
			});
		}

		@JavascriptInterface
		public void Syllabus(final String mtype) {
			Log.e("Syllabus", "mtype==" + mtype);
			HuoDongDetailBActivity.this.runOnUiThread(new Runnable() {
				@Override
				public void run() {
					Intent intent = new Intent(mContext, PlanAddActivity.class);
					intent.putExtra("mtype", mtype);
					HuoDongDetailBActivity.this.startActivity(intent);
				}
			});

		}

		@JavascriptInterface
		public void compare(final int compare) {
			Log.e("compare", "compare==" + compare);
			HuoDongDetailBActivity.this.runOnUiThread(new Runnable() {
				@Override
				public void run() {
					setResult(RESULT_OK);
					finish();
				}
			});

		}

		@JavascriptInterface
		public void appraise(final String order_code, final String mtype, final int sid, final int commentStatus, final String course_name) {// 评价
			Log.e("showForTel", "order_code==" + order_code);
			Log.e("showForTel", "mtype==" + mtype);
			Log.e("showForTel", "uid==" + uid);
			Log.e("showForTel", "commentStatus==" + commentStatus);
			HuoDongDetailBActivity.this.runOnUiThread(new Runnable() {
				@Override
				public void run() {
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
						Intent intent2 = new Intent(mContext, CourseCommentActivity.class);
						intent2.putExtra("from", 101);
						intent2.putExtra("type", CourseCommentActivity.TYPE_ORDER);
						intent2.putExtra("flag", CourseCommentActivity.APPEND);
						intent2.putExtra("order_code", order_code);
						intent2.putExtra("mtype", mtype);
						intent2.putExtra("sid", sid);
						startActivityForResult(intent2, 200);
						break;
					case 2:
						Intent intent3 = new Intent(mContext, CourseCommentActivity.class);
						intent3.putExtra("from", 101);
						intent3.putExtra("type", CourseCommentActivity.TYPE_ORDER);
						intent3.putExtra("flag", CourseCommentActivity.SHOW);
						intent3.putExtra("mtype", mtype);
						intent3.putExtra("order_code", order_code);
						intent3.putExtra("sid", sid);
						startActivity(intent3);
						break;
					default:
						break;
					}

				}
			});

		}

		/**
		 * 联系对方，打电话
		 * 
		 * @param phoneNum
		 */
		public void callPhone(String phoneNum) {
			// Has no @JavascriptInterface, so page script cannot call it directly; showForTel
			// reaches it on the UI thread.
			Intent intent = new Intent(Intent.ACTION_DIAL);
			Uri data = Uri.parse("tel:" + phoneNum);
			intent.setData(data);
			startActivity(intent);
		}

		@JavascriptInterface
		public void showInfoFromJsB(final String url, final String title1, final String remark1, final String headurl1) {
			HuoDongDetailBActivity.this.runOnUiThread(new Runnable() {
				@Override
				public void run() {
					Log.e("showInfoFromJsB", "runhttp://www.app-portal.example/" + url);
					Url = "http://www.app-portal.example/" + url;
					name = title1;
					remark = remark1;
					headurl = headurl1;
					from = "4";
					RequestBackUtil.recordFoot(uid, name, "");
					num++;
						ivShare.setVisibility(View.VISIBLE);
						if (from.equals("111")) {
							ivShare.setVisibility(View.GONE);
						}else if (from.equals("222")) {
							ivShare.setVisibility(View.GONE);
							tvExplain.setVisibility(View.VISIBLE);
						}
					webView.setWebViewClient(new WebViewClient() {
						@Override
						public void onPageFinished(WebView view, String url) {
							super.onPageFinished(view, url);
							String title = view.getTitle();
							if (!TextUtils.isEmpty(title)) {
								HuoDongDetailBActivity.this.title.setText(title);
							}
						}
					});
					webView.loadUrl("http://www.app-portal.example/" + url);
					tvCancel.setVisibility(View.GONE);
				}
			});
		}

		@JavascriptInterface
		public void activityOrder(String json) {// 活动下单    json里包含支付方式paytype 1是微信支付  2是支付宝支付
			Log.e("activityOrder", "activityOrder==" + json);
			topay(json);
		}

		@JavascriptInterface
		public void richScan() {// 扫一扫
			Log.e("richScan", "richScan===1");
			Intent i = new Intent(HuoDongDetailBActivity.this, CollectionScanActvity.class);
			startActivityForResult(i, 100);
			Log.e("richScan", "richScan");
		}
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		// unregisterReceiver throws IllegalArgumentException for a receiver that is not
		// registered, e.g. when onCreate ended early; it is caught so destruction still completes.
		try {
			unregisterReceiver(weixinPayResultReceiver);
		} catch (IllegalArgumentException e) {
			e.printStackTrace();
		}
	}

	@Override
	public void onBackPressed() {
		if (webView.canGoBack()) {
			webView.goBack();
			num--;
			if (num == 1) {
				ivShare.setVisibility(View.VISIBLE);
				if (from.equals("111")) {
					ivShare.setVisibility(View.GONE);
				}else if (from.equals("222")) {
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

			webView.setWebViewClient(new WebViewClient() {
				@Override
				public void onPageFinished(WebView view, String url) {
					super.onPageFinished(view, url);
					String title = view.getTitle();
					if (!TextUtils.isEmpty(title)) {
						HuoDongDetailBActivity.this.title.setText(title);
					}
					Url = url;
				}
			});
		} else {
			Intent upIntent = NavUtils.getParentActivityIntent(HuoDongDetailBActivity.this);
			if (NavUtils.shouldUpRecreateTask(HuoDongDetailBActivity.this, upIntent) || isTaskRoot()) {
				// This activity is NOT part of this app's task, so create a new task
				// when navigating up, with a synthesized back stack.
				TaskStackBuilder.create(HuoDongDetailBActivity.this)
						// Add all of this activity's parents to the back stack
						.addNextIntentWithParentStack(upIntent)
						// Navigate up to the closest parent
						.startActivities();
			} else {
				// This activity is part of this app's task, so simply
				// navigate up to the logical parent activity.
				setResult(RESULT_OK);
				finish();
			}
			super.onBackPressed();
		}
	}
}
