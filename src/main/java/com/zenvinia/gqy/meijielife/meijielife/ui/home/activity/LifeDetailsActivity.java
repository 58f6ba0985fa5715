/*
 * Shows a page passed in by intent inside a WebView and lets that page's JavaScript call native
 * code through a bridge registered as "AndroidWebView". onCreate copies the intent extras into
 * fields, sets up the WebView, the back and share buttons, and a receiver for WeChat pay results.
 * The bridge methods and the back handling then change shared fields (Url, num, from, titlenew,
 * imgurl, description, urlnew), and the share button reads them later. Payment goes from topay to
 * getSign. From there it either runs an Alipay PayTask on a worker thread that reports through
 * mHandler, or goes through getWXpay and toWxPay, with the outcome coming back as a
 * "noty_pay_refresh" broadcast. Both success paths end the same way: an optional doCreateCode
 * request, then loading loadUrl. The receiver is registered in onCreate and unregistered in
 * onDestroy, so it lives exactly as long as the activity.
 */
package com.zenvinia.gqy.meijielife.meijielife.ui.home.activity;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.app.TaskStackBuilder;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v4.app.NavUtils;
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
import com.zenvinia.gqy.meijielife.meijielife.tools.ShareDialog;
import com.zenvinia.gqy.meijielife.meijielife.ui.jiazheng.activity.BuildQrcodeActivity;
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

public class LifeDetailsActivity extends Activity {

	/**
	 * Set only by ShareDetail from page script; the share button appends it to the site base
	 * address when mtype is 106 or 107.
	 */
	private String urlnew;
	private String mtype;
	private int uid;
	private String sid;
	private String pageNow;
	private String rid;
	private TextView title;
	private ImageView imgback;
	/**
	 * Counts navigations made through showInfoFromJsA and showInfoFromJsB, and drops by one on
	 * each back step; the share icon shows again only when it returns to zero and from is not
	 * "222".
	 */
	private int num = 0;
	private Context mContext;
	/**
	 * Current page address: starts as the "urls" extra, is replaced by bridge navigations, and
	 * after a back step is taken from onPageFinished.
	 */
	String Url;
	private ImageView ivShare;
	private Dialog dialog;
	/**
	 * Static reference to the most recently created instance; it is set in onCreate and never
	 * cleared in this class.
	 */
	public static LifeDetailsActivity _instance = null;
	//自己服务器生成的订单的id 
	private String activityOrder;
	IWXAPI msgApi;
	private ProgressBar pg1;
	private WebView webView;
	/**
	 * The what value that marks Alipay results posted to mHandler; handleMessage ignores any other
	 * value.
	 */
	private static final int SDK_PAY_FLAG = 1;
	String headurl;
	String juli;
	String name;
	String price;
	String from;
	private int clean_type;
	String remark;
	String address;
	private String titlenew;
	private String description;
	private String imgurl;
	/**
	 * 支付完成后跳转的 url
	 */
	private String loadUrl;
	public BroadcastReceiver weixinPayResultReceiver = new BroadcastReceiver() {
		@Override
		public void onReceive(Context context, Intent intent) {
			String action = intent.getAction();
			// A missing "code" extra defaults to -1 and is treated as failure; only 0 counts as
			// success.
			int code = intent.getIntExtra("code", -1);
			// 微信支付结果广播通知
			if ("noty_pay_refresh".equals(action)) {
				if (code == 0) {
					runOnUiThread(new Runnable() {
						@Override
						public void run() {
							// No order has been started in this activity, so there is nothing to
							// load.
							if (activityOrder == null) {
								return;
							}
							Log.e("initWebView Url", "PayResult:" + loadUrl);
							
							// indexOf(...) == 0 means the code starts with that letter: an order
							// like "H12" first requests doCreateCode, while "X12" loads the result
							// page at once.
							if (activityOrder.indexOf("H") == 0 || activityOrder.indexOf("Y") == 0) {
								showLoad("支付完成！正在获取门票信息，请稍候");
								RequestUtil.doCreateCode(activityOrder, new HttpResponseHandler() {
									@Override
									public void onSuccess(String content) {
										super.onSuccess(content);
										dismiss();
										try {
											JSONObject
													json =
													new JSONObject(content);
											// The page loads only when the response has "success"
											// true. A response without that key throws, the
											// exception is caught, and the loading dialog is
											// already gone.
											if (json.getBoolean("success")) {
												webView.loadUrl("http://www.lifeapp.example/" + loadUrl);
											}
										} catch (Exception e) {
											e.printStackTrace();
										}
									}
									@Override
									public void onFailure(final Request request, final IOException e) {
										super.onFailure(request, e);
										dismiss();
										Toast.makeText(LifeDetailsActivity.this, "获取信息失败，请稍后重试！", Toast.LENGTH_SHORT).show();
									}
								});
							} else {
								webView.loadUrl("http://www.lifeapp.example/" + loadUrl);
							}
						}
					});
					// 支付失败
				} else {
					Toast.makeText(LifeDetailsActivity.this, "支付失败", Toast.LENGTH_SHORT).show();
				}
			}
		}
	};
	/**
	 * Shared by topay and getWXpay: getWXpay dismisses the dialog that topay showed for the WeChat
	 * path.
	 */
	WaitDialog waitDialog;

    @SuppressLint({ "SetJavaScriptEnabled", "AddJavascriptInterface" })
    @Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_life_details);
		_instance = this;
		// The logged-in user's id; it goes into share parameters and into recordFoot.
		uid = AppApplication.getInstance().getUserbean(this).getId();
		Url = getIntent().getStringExtra("urls");
		from = getIntent().getStringExtra("from");
		titlenew = getIntent().getStringExtra("title");
		description = getIntent().getStringExtra("description");
		imgurl = getIntent().getStringExtra("imgurl");
		
		mtype = getIntent().getStringExtra("mtype");
		sid = getIntent().getStringExtra("sid");
		rid = getIntent().getStringExtra("rid");
		pageNow = getIntent().getStringExtra("pageNow");
		// Defaults to -1; the 109 share passes clean_type - 1, so a missing extra sends "-2".
		clean_type = getIntent().getIntExtra("clean_type", -1);
		ivShare = (ImageView) findViewById(R.id.iv_share);
		mContext = this;
		// When from is "222" the share icon is hidden from the start; the back handlers check the
		// same value.
		if (from.equals("222")) {
			ivShare.setVisibility(View.GONE);
		}
		pg1 = (ProgressBar) findViewById(R.id.progressBar1);
		Log.e("initWebView Url", Url);
		webView = (WebView) findViewById(R.id.webview);
		imgback = (ImageView) findViewById(R.id.imgback);
		title = (TextView) findViewById(R.id.title);
		webView.setVerticalScrollbarOverlay(true);
        // 如果访问的页面中要与Javascript交互，则webview必须设置支持Javascript
        webView.getSettings().setJavaScriptEnabled(true);
        // Each finished page copies its title into the header; an empty title leaves the previous
        // text in place.
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                String  titles = view.getTitle();
                if (!TextUtils.isEmpty(titles)) {
                    title.setText(titles);
                }
            }
        });
        webView.loadUrl(Url);
		webView.addJavascriptInterface(new JsInterface(this), "AndroidWebView");
        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                // The bar hides at 100 and shows the current percentage at any other value.
                if (newProgress == 100) {
                    pg1.setVisibility(View.GONE);
                } else {
                    pg1.setVisibility(View.VISIBLE);
                    pg1.setProgress(newProgress);
                }
            }
        });

		setEvent();
		// Registered last so the receiver exists before any payment can start from this screen.
		registerBroadcastReceiver();
	}

	/**
	 * A long toast offset from the top by half the display height, which puts it near the vertical
	 * middle.
	 */
	private void Tips(String msg) {
		Display display = getWindowManager().getDefaultDisplay();
		int height = display.getHeight();
		Toast toast = Toast.makeText(this, msg, Toast.LENGTH_LONG);
		toast.setGravity(Gravity.TOP, 0, height / 2);
		toast.show();
	}

	/**
	 * 实现JavaScript调用java方法的接口
	 */
	private class JsInterface {
		/**
		 * The activity itself, used only as the dialog context in showInfoFromJs.
		 */
		private Context mContext;

		public JsInterface(Context context) {
			mContext = context;
		}
		@JavascriptInterface
		public void showInfoFromJs(final String title, final String content, final String code, final String sure, final String cancle) {
			// Builds a dialog from the page's texts; when the user picks the dialog's to-top
			// action and code is "1", the WebView scrolls to the top.
			Log.e("showInfoFromJs", "String==" + title + "content==" + content + "code==" + code);
			DialogManager.createBaomingDialog(mContext, title, content, code, sure,cancle, new DialogManager.TotopListener() {
				@Override
				public void totop() {
					if(code.equals("1")){
						webView.scrollTo(0, 0);
					}
				}
			});
		}
		@JavascriptInterface
		public void ShareDetail(final String picurl, final String title, final String content,final String url){
			// Bridge calls arrive off the UI thread, so the share fields are written in a posted
			// runnable; the share button and showToUserFunction read them afterwards.
			Log.e("Share", "iurld==" + url);
			runOnUiThread(new Runnable() {
				@Override
				public void run() {
					titlenew = title;
					imgurl = picurl;
					description = content;
					urlnew = url;
				}
			});
		}
		@JavascriptInterface
		public void showToUserFunction(final String recommend_url, final float usermoney, final int setfunction,
				final int rid){
			runOnUiThread(new Runnable() {
				@Override
				public void run() {
					// Passes the current imgurl and titlenew, which ShareDetail may have replaced
					// since onCreate, together with the page-supplied values.
					Intent qrcode = new Intent(getApplication(), BuildQrcodeActivity.class);
					qrcode.putExtra("recommend_url", recommend_url);
					qrcode.putExtra("headurl", imgurl);
					qrcode.putExtra("name", titlenew);
					qrcode.putExtra("userfunction", setfunction);
					qrcode.putExtra("usermoney", usermoney);
					qrcode.putExtra("rid", rid);
					startActivity(qrcode);
				}
			});
		}
		/**
		 * 外链商家
		 * 
		 * @param url
		 */
		@JavascriptInterface
		public void showInfoFromJsA(final String url) {
			// Loads a path relative to the site base, swaps in a fresh title-updating client,
			// counts the step in num, and always ends with the share icon hidden whatever from
			// holds.
			Log.e("showInfoFromJsA", "url==http://www.lifeapp.example/" + url);
			runOnUiThread(new Runnable() {
				public void run() {
					Log.e("showInfoFromJsA", "runhttp://www.lifeapp.example/" + url);
					Url = "http://www.lifeapp.example/" + url;
					num++;
					if (from.equals("222")) {
						ivShare.setVisibility(View.GONE);
					}
					webView.setWebViewClient(new WebViewClient() {
						@Override
						public void onPageFinished(WebView view, String url) {
							super.onPageFinished(view, url);
							String titles = view.getTitle();
							if (!TextUtils.isEmpty(titles)) {
								title.setText(titles);
							}
						}
					});
					webView.loadUrl("http://www.lifeapp.example/" + url);
					ivShare.setVisibility(View.GONE);
				}
			});
		}
		@JavascriptInterface
		public void showForTel(final long tel) {
			// ACTION_DIAL only opens the dialer with the number filled in; the user still places
			// the call.
			Log.e("showForTel", "tel==" + tel);
			runOnUiThread(new Runnable() {
				public void run() {
					callPhone(String.valueOf(tel));
				}
			});
		}
		public void callPhone(String phoneNum) {
			// 用intent启动拨打电话
			Intent intent = new Intent(Intent.ACTION_DIAL);
			Uri data = Uri.parse("tel:" + phoneNum);
			intent.setData(data);
			startActivity(intent);
		}
		/**
		 * 外链到二级详情页
		 * 
		 * @param url
		 */
		@JavascriptInterface
		public void showInfoFromJsB(final String url, final String title1, final String remark1, final String headurl1) {
			// Opens a second-level detail page: it stores name, remark and headurl, records a
			// footprint through RecordBackUtil.recordFoot with the user id and name, and counts
			// the step in num.
			runOnUiThread(new Runnable() {
				public void run() {
					Log.e("showInfoFromJsB", "runhttp://www.lifeapp.example/" + url);
					Url = "http://www.lifeapp.example/" + url;
					name = title1;
					LifeDetailsActivity.this.remark = remark1;
					LifeDetailsActivity.this.headurl = headurl1;
					// From now on the back handlers no longer see "222", and because of this
					// assignment the icon ends up visible below.
					from = "4";
					RequestBackUtil.recordFoot(uid, name, "");
					num++;
					if (from.equals("222")) {
						ivShare.setVisibility(View.GONE);
					}
					ivShare.setVisibility(View.VISIBLE);
					if (from.equals("111")) {
						ivShare.setVisibility(View.GONE);
					}
					webView.setWebViewClient(new WebViewClient() {
						@Override
						public void onPageFinished(WebView view, String url) {
							super.onPageFinished(view, url);
							String titles = view.getTitle();
							if (!TextUtils.isEmpty(titles)) {
								title.setText(titles);
							}
						}
					});
					webView.loadUrl("http://www.lifeapp.example/" + url);
				}
			});
		}
	}

	/**
	 * The header back button behaves like onBackPressed. For example, after two bridge navigations
	 * num is 2: one back step leaves it at 1 with the icon hidden, and a second brings it to 0
	 * with the icon shown.
	 */
	private void setEvent() {
		imgback.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View arg0) {
				if (webView.canGoBack()) {
					webView.goBack();// 返回上一页面
					num--;
					if (from.equals("222")) {
						ivShare.setVisibility(View.GONE);

					} else if (num == 0) {

						ivShare.setVisibility(View.VISIBLE);
					} else {

						ivShare.setVisibility(View.GONE);
					}
					// This client also copies each finished address into Url, so Url follows the
					// page reached by going back.
					webView.setWebViewClient(new WebViewClient() {
						@Override
						public void onPageFinished(WebView view, String url) {
							super.onPageFinished(view, url);
							String titles = view.getTitle();
							if (!TextUtils.isEmpty(titles)) {
								title.setText(titles);
							}
							Url = url;
						}
					});
				} else {
					// With no WebView history it navigates up. If the parent must be recreated or
					// this is the task root, it builds a synthetic back stack; otherwise it sets
					// RESULT_OK and finishes.
					Intent upIntent = NavUtils.getParentActivityIntent(LifeDetailsActivity.this);
					if (NavUtils.shouldUpRecreateTask(LifeDetailsActivity.this, upIntent) || isTaskRoot()) {
						// This activity is NOT part of this app's task, so
						// create a new task
						// when navigating up, with a synthesized back stack.
						TaskStackBuilder.create(LifeDetailsActivity.this)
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
		ivShare.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {// 设置点击事件，弹出分享框
				// Picks the ShareDialog variant by mtype; a value missing from every list makes
				// the click do nothing, and mtype must be non-null.
				if (mtype.equals("101") || mtype.equals("104") || mtype.equals("103")
						|| mtype.equals("110") || mtype.equals("301") || mtype.equals("302")
						|| mtype.equals("303") || mtype.equals("304") || mtype.equals("305")
						|| mtype.equals("306") || mtype.equals("307") || mtype.equals("308")
						|| mtype.equals("309") || mtype.equals("401") || mtype.equals("402")
						|| mtype.equals("403") || mtype.equals("502") || mtype.equals("503")) {
					ShareDialog.popShare(mContext, LifeDetailsActivity.this, titlenew, description, imgurl, mtype,
							Integer.toString(uid), sid, pageNow);
				} else if (mtype.equals("106") || mtype.equals("107")) {
					// urlnew is set only by ShareDetail, so this link depends on the page having
					// called that bridge method first.
					ShareDialog.projectShare(mContext, LifeDetailsActivity.this, titlenew, description, imgurl, "http://www.lifeapp.example/"+urlnew);
				} else if (mtype.equals("201") || mtype.equals("202") || mtype.equals("203")
						|| mtype.equals("204") || mtype.equals("205") || mtype.equals("206")
						|| mtype.equals("207") || mtype.equals("208") || mtype.equals("209")
						|| mtype.equals("210") || mtype.equals("211") || mtype.equals("212")
						|| mtype.equals("213") || mtype.equals("214") || mtype.equals("215")) {
					ShareDialog.popJiadianWeixiuShare(mContext, LifeDetailsActivity.this, titlenew, description, imgurl, mtype,
							Integer.toString(uid), rid, pageNow, sid);
				} else if (mtype.equals("109")) {
					ShareDialog.popCleanShare(mContext, LifeDetailsActivity.this, titlenew, description, imgurl, mtype,
							Integer.toString(uid), sid, pageNow, Integer.toString(clean_type - 1));
				}
			}
		});
	}

	/**
	 * 获得订单之后申请支付
	 */
	private void topay(String objectsJson) {
		// Parses the order JSON and saves loadUrl and activityOrder for both result handlers
		// before requesting a sign. pay_type 2 hands the sign response's "objects" string to
		// Alipay. Any other pay_type goes to WeChat, which fetches its own pay info by order code
		// instead of using that string.
		Gson g = new Gson();
		final ActivityOrderBean activityOrderBean = g.fromJson(objectsJson, ActivityOrderBean.class);
		loadUrl = activityOrderBean.getUrl();
		activityOrder = activityOrderBean.getOrderCode();
		RequestUtil.getSign(activityOrderBean.getOrderCode(), new HttpResponseHandler() {
			@Override
			public void onSuccess(String content) {
				super.onSuccess(content);
				if (!TextUtils.isEmpty(content)) {
					try {
						JSONObject json = new JSONObject(content);
						final String data = json.getString("objects");
						// pay_type =2  支付宝支付
						if (activityOrderBean.getPay_type() == 2) {
							waitDialog = new WaitDialog(LifeDetailsActivity.this);
							waitDialog.setContent("跳转到支付宝");
							waitDialog.show();
							final Runnable payRunnable = new Runnable() {
								@Override
								public void run() {
									// payV2 blocks until the Alipay flow ends, which is why it
									// runs on payThread; the result map returns to the UI thread
									// through mHandler.
									PayTask alipay = new PayTask(LifeDetailsActivity.this);
									Map<String, String> result = alipay.payV2(data, true);
									Log.i("msp", result.toString());
									Message msg = new Message();
									msg.what = SDK_PAY_FLAG;
									msg.obj = result;
									mHandler.sendMessage(msg);
								}
							};
							if (waitDialog != null) {
								// The wait dialog closes here, before payThread starts, so it does
								// not stay up during PayTask.
								waitDialog.dismiss();
							}
							Thread payThread = new Thread(payRunnable);
							payThread.start();
						} else { // 其他 pay_type 走微信支付
							waitDialog = new WaitDialog(LifeDetailsActivity.this);
							waitDialog.setContent("跳转到微信支付");
							waitDialog.show();
							// Created without an app id; toWxPay registers the id that the server
							// returns.
							msgApi = WXAPIFactory.createWXAPI(LifeDetailsActivity.this, null);
							if (!CommenUtil.isWeChatAppInstalled(LifeDetailsActivity.this, msgApi)) {
								waitDialog.dismiss();
								Toast.makeText(LifeDetailsActivity.this, "未安装微信",
										Toast.LENGTH_SHORT).show();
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
			public void onFailure(final Request request, final IOException e) {
				super.onFailure(request, e);
			}
		});
	}


	private void getWXpay(String OrderCode) {
		RequestUtil.getWXpayinfor(OrderCode, new HttpResponseHandler() {
			@Override
			public void onSuccess(String content) {
				super.onSuccess(content);
				if (waitDialog != null) {
					waitDialog.dismiss();
				}
				Log.e("getWXpayinfor", content);
				try {
					JSONObject json = new JSONObject(content);
					// getString throws if any key is missing, including status, out_trade_no and
					// msg, which are read and discarded, so one absent field stops the flow before
					// toWxPay.
					json = json.getJSONObject("objects");
					String appid = json.getString("appid");
					String partnerid = json.getString("partnerid");
					String timeStamp = json.getString("timeStamp");
					json.getString("status");
					String prepayid = json.getString("prepayid");
					String packageStr = json.getString("packageStr");
					String nonceStr = json.getString("nonceStr");
					json.getString("out_trade_no");
					String paySign = json.getString("paySign");
					json.getString("msg");
					// Stores the server-provided app id in a global that other code can read.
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
			public void onFailure(final Request request, final IOException e) {
				super.onFailure(request, e);
				Log.e("getAliPayInfor", "" + e.getMessage());
			}
		});
	}
	private void toWxPay(String appid, String partnerid, String timeStamp, String prepayid, String packageStr, String nonceStr, String paySign, int payType) {
		// The request needs the registered app id; the result comes back as the broadcast handled
		// by weixinPayResultReceiver.
		msgApi.registerApp(appid);
		PayReq request = new PayReq();
		request.appId = appid;
		request.partnerId = partnerid;
		request.prepayId = prepayid;
		request.packageValue = packageStr;
		request.nonceStr = nonceStr;
		request.timeStamp = timeStamp;
		request.sign = paySign;
		msgApi.sendReq(request);
	} 

	/**
	 * 支付宝支付handler
	 */
	@SuppressLint("HandlerLeak")
	private Handler mHandler = new Handler() {
        // The handler is created on the UI thread, so results from payThread are handled there.
        // Success runs the same doCreateCode-then-load step as the receiver; activityOrder was set
        // by topay before the thread started.
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
            case SDK_PAY_FLAG: {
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
                    Toast.makeText(LifeDetailsActivity.this, "支付成功", Toast.LENGTH_SHORT)
                    .show();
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
											JSONObject
													json =
													new JSONObject(content);
											if (json.getBoolean("success")) {
												webView.loadUrl("http://www.lifeapp.example/" + loadUrl);
											}
										} catch (Exception e) {
											e.printStackTrace();
										}
									}
									@Override
									public void onFailure(final Request request, final IOException e) {
										super.onFailure(request, e);
										dismiss();
										Toast.makeText(LifeDetailsActivity.this, "获取信息失败，请稍后重试！", Toast.LENGTH_SHORT).show();
									}
								});
							} else {
								webView.loadUrl("http://www.lifeapp.example/" + loadUrl);
							}
						}
					});

                } else {
                    // 其他值就判断为支付失败
                    Toast.makeText(LifeDetailsActivity.this, "支付失败",
                            Toast.LENGTH_SHORT).show();
                }
                break;
            }
            default:
                break;
            }
        };
    };

	public void sendInfoToJs(View v) {
		// Runs callJsAlert in the current page; if the page defines no such function, nothing
		// visible happens.
		webView.loadUrl("javascript:callJsAlert()");
	}

	/** 注册广播接收器 */
	private void registerBroadcastReceiver() {
		// Listens only for "noty_pay_refresh"; onDestroy unregisters the same receiver instance.
		IntentFilter myIntentFilter = new IntentFilter();
		myIntentFilter.addAction("noty_pay_refresh");
		registerReceiver(weixinPayResultReceiver, myIntentFilter);
	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// Only request code 100 with RESULT_OK and data reads the "result" extra, and it is only
		// logged.
		if (resultCode == Activity.RESULT_OK && data != null) {
			switch (requestCode) {
			case 100:
				String result = data.getStringExtra("result");
				Log.e("onActivityResult", " onActivityResult" + result);
				break;
			default:
				break;
			}
		}
	}


	public void showLoad(String showText) {
        String infoText = showText;
        // Empty text falls back to a default loading message.
        if (StringUtil.isEmpty(infoText)) {
            infoText = "正在加载中...";
        }
        dialog = new Dialog(this, R.style.dialog);
        LayoutInflater inflater = (LayoutInflater) this
                .getSystemService(LAYOUT_INFLATER_SERVICE);
        View view = inflater.inflate(R.layout.dialog_loading, null);
        TextView tvInfo = (TextView) view.findViewById(R.id.tv_info);
        tvInfo.setText(infoText);
        Display d = this.getWindowManager().getDefaultDisplay();
        DisplayMetrics dm = new DisplayMetrics();
        d = ((WindowManager) getApplication().getSystemService(
                Context.WINDOW_SERVICE)).getDefaultDisplay();
        d.getMetrics(dm);
        // The dialog is sized from the display: for example, 1080x1920 gives 756x384 (70% width,
        // 20% height).
        dialog.setContentView(view, new ViewGroup.LayoutParams(
                (int) (dm.widthPixels * 0.7), (int) (dm.heightPixels * 0.2)));// 设置布局
        // 设置弹窗在页面中显示的位置为 居中
        dialog.getWindow().setGravity(Gravity.CENTER);
        WindowManager.LayoutParams lp = dialog.getWindow().getAttributes();
        lp.dimAmount = 0.5f;
        dialog.getWindow().setAttributes(lp);
        dialog.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        // Touches outside the dialog do not close it; it stays until dismiss is called after the
        // doCreateCode response.
        dialog.setCanceledOnTouchOutside(false);
        dialog.show();
	}


	public void dismiss() {
		// Calling this before showLoad or after the dialog has closed does nothing.
		if (dialog != null && dialog.isShowing()) {
			dialog.dismiss();
			Log.e("dialog", " dialog.dismiss()");
		}
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		// Pairs with registerBroadcastReceiver in onCreate.
		unregisterReceiver(weixinPayResultReceiver);
	}
	@Override
	public void onBackPressed() {
		// Same steps as the header back button: step back in the WebView history, update num and
		// the share icon, and install a client that tracks Url.
		if(webView.canGoBack()){
			webView.goBack();// 返回上一页面
			num--;
			if (from.equals("222")) {
				ivShare.setVisibility(View.GONE);
			} else if (num == 0) {
				ivShare.setVisibility(View.VISIBLE);
			} else {
				ivShare.setVisibility(View.GONE);
			}
			webView.setWebViewClient(new WebViewClient() {
				@Override
				public void onPageFinished(WebView view, String url) {
					super.onPageFinished(view, url);
					String  titles = view.getTitle();
					if (!TextUtils.isEmpty(titles)) {
						title.setText(titles);
					}
					Url = url;
				}
			});
		}else {
			Intent upIntent = NavUtils.getParentActivityIntent(this);
			if (NavUtils.shouldUpRecreateTask(this, upIntent) || isTaskRoot()) {
				// This activity is NOT part of this app's task, so create a new task
				// when navigating up, with a synthesized back stack.
				TaskStackBuilder.create(this)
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
			// Runs after the up navigation as well, so the system's default back handling also
			// finishes this activity.
			super.onBackPressed();
		}
	}
}
