/*
 * Shows one paged list of family-education course orders, limited to the state passed to
 * newInstance (to complete, completed or canceled). onViewCreated sets up the pull-to-refresh
 * list, attaches the adapter's button callbacks and fetches page 1. Every action that changes an
 * order (paying, canceling, deleting, commenting, or returning from the detail screen) sets page
 * back to 1 and fetches again. Payment goes through a pop-up that chooses Alipay or WeChat.
 * Alipay's result is read on a worker thread. WeChat's result arrives as a broadcast, which only
 * the to-complete instance receives, between onViewCreated and onDestroyView.
 */
package com.zenvinia.gqy.meijielife.meijielife.ui.jiatingjiaoyu.fragment;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.FragmentActivity;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.alipay.sdk.app.PayTask;
import com.liaoinstan.springview.container.DefaultFooter;
import com.liaoinstan.springview.container.DefaultHeader;
import com.liaoinstan.springview.widget.SpringView;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.zenvinia.gqy.meijielife.meijielife.R;
import com.zenvinia.gqy.meijielife.meijielife.model.PayResult;
import com.zenvinia.gqy.meijielife.meijielife.ui.home.activity.HuoDongDetailBActivity;
import com.zenvinia.gqy.meijielife.meijielife.ui.jiatingjiaoyu.activity.PayResultActivity;
import com.zenvinia.gqy.meijielife.meijielife.ui.jiatingjiaoyu.activity.order.CourseCommentActivity;
import com.zenvinia.gqy.meijielife.meijielife.ui.jiatingjiaoyu.adapter.OnItemClickListener;
import com.zenvinia.gqy.meijielife.meijielife.ui.jiatingjiaoyu.adapter.OrderAdapter;
import com.zenvinia.gqy.meijielife.meijielife.ui.jiatingjiaoyu.base.BaseFragment;
import com.zenvinia.gqy.meijielife.meijielife.ui.jiatingjiaoyu.base.RequestHelper;
import com.zenvinia.gqy.meijielife.meijielife.ui.jiatingjiaoyu.base.ResponseListener;
import com.zenvinia.gqy.meijielife.meijielife.ui.jiatingjiaoyu.bean.AliPayInfoBean;
import com.zenvinia.gqy.meijielife.meijielife.ui.jiatingjiaoyu.bean.Bean;
import com.zenvinia.gqy.meijielife.meijielife.ui.jiatingjiaoyu.bean.Order;
import com.zenvinia.gqy.meijielife.meijielife.ui.jiatingjiaoyu.bean.OrdersBean;
import com.zenvinia.gqy.meijielife.meijielife.ui.jiatingjiaoyu.bean.WXPayInfoBean;
import com.zenvinia.gqy.meijielife.meijielife.util.CommenUtil;
import com.zenvinia.gqy.meijielife.meijielife.util.Constants;
import com.zenvinia.gqy.meijielife.meijielife.util.DialogManager;
import com.zenvinia.gqy.meijielife.meijielife.util.SharedPreferences;
import com.zenvinia.gqy.meijielife.meijielife.view.SelectPayPop;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * 家庭教育订单列表
 */
public class CourseOrdersFragment extends BaseFragment {

	@BindView(R.id.ll_nodata)
	LinearLayout llNodata;
	/**
	 * Set in onCreateView and released in onDestroyView.
	 */
	Unbinder unbinder;
	@BindView(R.id.ll_hasdata)
	LinearLayout llHasdata;
	/**
	 * request sends flag + 1 as the status, so 0, 1 and 2 become "1", "2" and "3".
	 */
	public static final int FLAG_TO_COMPLETE = 0;
	public static final int FLAG_COMPLETED = 1;
	public static final int FLAG_CANCELED = 2;

	private SpringView refresh;
	private OrderAdapter mAdapter;
	
	/**
	 * Chooses which order state is fetched and what the adapter's buttons do. bundle.getInt
	 * returns 0 when the key is absent, which equals FLAG_TO_COMPLETE.
	 */
	private int flag = FLAG_TO_COMPLETE;
	
	/**
	 * Only cleared and appended in place by request(); never reassigned.
	 */
	private List<Order> mList = new ArrayList<>();
	
	/**
	 * Page numbers start at 1. Refresh resets the page, load-more increments it and a failed fetch
	 * steps it back.
	 */
	private int page = 1;

	/**
	 * Stores the flag under the "flag" key, which getParam reads back.
	 */
	public static CourseOrdersFragment newInstance(int flag) {
		CourseOrdersFragment fragment = new CourseOrdersFragment();
		Bundle bundle = new Bundle();
		bundle.putInt("flag", flag);
		fragment.setArguments(bundle);
		return fragment;
	}

	@Override
	protected void getParam(Bundle bundle) {
		this.flag = bundle.getInt("flag");
	}

	@Nullable
	@Override
	public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
		View view = inflater.inflate(R.layout.fragment_list_common, container, false);
		// Fills llNodata and llHasdata before onViewCreated runs, so noData can use them.
		unbinder= ButterKnife.bind(this,view);
		return view;
	}

	@Override
	public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);
		initViews(view);
		bindListeners();
		request();
		// unregisterReceiver in onDestroyView is guarded by the same flag test, which keeps
		// register and unregister paired.
		if (isAdded() && flag == FLAG_TO_COMPLETE) {
			FragmentActivity parent = getActivity();
			if (parent != null) {
				parent.registerReceiver(wxPayResultReceiver, new IntentFilter("noty_pay_refresh"));
			}
		}
	}

	@Override
	protected void initViews(View root) {

		refresh = (SpringView) root.findViewById(R.id.refresh);
		refresh.setType(SpringView.Type.FOLLOW);
		refresh.setHeader(new DefaultHeader(mContext));
		refresh.setFooter(new DefaultFooter(mContext));
		
		ListView listView = (ListView) root.findViewById(R.id.list_view);
		
		// The adapter must exist before bindListeners runs, because that method attaches its
		// callbacks.
		mAdapter = new OrderAdapter(mContext, mList, flag);
		listView.setAdapter(mAdapter);
		
	}

	/**
	 * Takes the total list size, not the size of the last page, so an empty later page still keeps
	 * the list visible.
	 */
	public void noData(int size) {
		if (size == 0) {
			llNodata.setVisibility(View.VISIBLE);
			llHasdata.setVisibility(View.GONE);
		} else {
			llNodata.setVisibility(View.GONE);
			llHasdata.setVisibility(View.VISIBLE);
		}
	}

	@Override
	protected void bindListeners() {
		refresh.setListener(new SpringView.OnFreshListener() {
			@Override
			public void onRefresh() {
				// Pull-down starts again from page 1. Load-more asks for the next page, for
				// example page 2 becomes 3.
				page = 1;
				request();
			}

			@Override
			public void onLoadmore() {
				page++;
				request();
			}
		});

		mAdapter.setOnItemClickListener(new OnItemClickListener<Order>() {
			@Override
			public void onClick(View view, int position, final Order order) {
				Intent bargainIntent = new Intent(mContext, HuoDongDetailBActivity.class);
				// Passes the URL-encoded authorization token, the uid, the URL-encoded order code
				// and course_type to the detail screen. Request code 200 triggers a refresh when
				// it returns RESULT_OK.
				bargainIntent.putExtra("urls", "https://www.app.example/share/family/order_detail.html?Authorization=" + Uri.encode(SharedPreferences.getInstance().getString("authorization", "")) + "&uid=" + getUser().getId() + "&order_code=" + Uri.encode(order.orderCode) + "&compare=" + order.course_type);
				bargainIntent.putExtra("from", "111");
				startActivityForResult(bargainIntent, 200);
			}
		});

		mAdapter.setOnItemActionClickListener(new OnItemClickListener<Order>() {
			@Override
			public void onClick(View view, int position, Order order) {
				// The main button depends on the tab. To-complete opens payment. Completed opens
				// the comment screen according to commentStatus: 0 writes a comment, 1 appends, 2
				// views, and any other value does nothing. Canceled does nothing.
				switch (flag){

					case FLAG_TO_COMPLETE:
						choosePayType(order);
						break;
					case FLAG_COMPLETED:
						switch (order.commentStatus){
							case 0:
								//去评论
								Intent intentToComment = new Intent(mContext, CourseCommentActivity.class);
								intentToComment.putExtra("order", order);
								intentToComment.putExtra("type", CourseCommentActivity.TYPE_ORDER);
								//家庭教育评论课程名称
								intentToComment.putExtra("coursenmae", order.course_name);
								startActivityForResult(intentToComment, 200);
								break;
							case 1:

								//修改评论
								Intent intentUpdateComment = new Intent(mContext, CourseCommentActivity.class);
								intentUpdateComment.putExtra("order", order);
								intentUpdateComment.putExtra("type", CourseCommentActivity.TYPE_ORDER);
								intentUpdateComment.putExtra("flag",CourseCommentActivity.APPEND);
								startActivityForResult(intentUpdateComment, 200);
								break;
							case 2:
								//查看评论
								Intent intentViewComment = new Intent(mContext, CourseCommentActivity.class);
								intentViewComment.putExtra("order", order);
								intentViewComment.putExtra("type", CourseCommentActivity.TYPE_ORDER);
								intentViewComment.putExtra("flag",CourseCommentActivity.SHOW);
								// Viewing uses startActivity without a request code, so coming
								// back does not refresh.
								startActivity(intentViewComment);
								break;
						}
						break;
					case FLAG_CANCELED:
						break;
				}
			}
		});

		mAdapter.setOnItemActionAnoClickListener(new OnItemClickListener<Order>() {
			@Override
			public void onClick(View view, int position, final Order order) {
				// The order is deleted only after the user confirms.
				DialogManager.createOrderDialog(mContext, "确定要删除此订单？", new DialogManager.OnCreateOrderListener() {
					@Override
					public void onOk() {
						requestDelete(order);
					}
				});
			}
		});

		mAdapter.setOnItemActionThirdClickListener(new OnItemClickListener<Order>() {
			@Override
			public void onClick(View view, int position, final Order order) {
				// The third button cancels after a confirmation on the to-complete tab and dials
				// the merchant on the completed tab.
				switch (flag){

					case FLAG_TO_COMPLETE:
						DialogManager.createOrderDialog(mContext, "确定要取消此订单？", new DialogManager.OnCreateOrderListener() {
							@Override
							public void onOk() {
								requestCancel(order);
							}
						});
						break;
					case FLAG_COMPLETED:
						attemptContact(order);
						break;
					case FLAG_CANCELED:

						break;
				}
			}
		});
		
	}

	/**
	 * Returns silently when the fragment is detached, the order is null or its order code is
	 * empty.
	 */
	private void choosePayType(final Order order) {
		if (isAdded()) {
			if (order == null || TextUtils.isEmpty(order.orderCode)) {
				return;
			}
			
			FragmentActivity parent = getActivity();
			if (parent != null) {
				final SelectPayPop typeChooseWindow = new SelectPayPop(mContext);
				typeChooseWindow.showAtLocation(parent.getWindow().getDecorView(), Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
				typeChooseWindow.setOnPopupWindowClickListener(new SelectPayPop.OnSelectedListener() {
					@Override
					public void onClick(int payType) {
						// payType 1 selects Alipay and any other value selects WeChat. The WeChat
						// branch stores msgApi in the field because requestWXPayInfo's callback
						// registers and sends through it.
						if (payType == 1) {
							//选择支付宝支付
							requestAliPayInfo(order.orderCode);
						} else {
							//选择微信支付
							msgApi = WXAPIFactory.createWXAPI(mContext, null);
							if (!CommenUtil.isWeChatAppInstalled(mContext,msgApi)) {
								toast("未安装微信");
							} else {
								requestWXPayInfo(order.orderCode);
							}
						}
					}

					@Override
					public void onTouch() {
						typeChooseWindow.dismiss();
					}
				});
			}
		}
	}

	/**
	 * 请求支付宝支付信息
	 */
	private void requestAliPayInfo(String orderCode) {
		RequestHelper.request("pay/getAliPayInfo.htm", new RequestHelper.Params().add("orderCode", orderCode), new ResponseListener<AliPayInfoBean>(AliPayInfoBean.class) {
			@Override
			public void onSuccess(AliPayInfoBean bean) {
				// An empty objects string counts as failure, and its statusCode is shown as the
				// message.
				if (!TextUtils.isEmpty(bean.objects)) {
					final String objects = bean.objects;
					// payV2 waits for the user to finish paying, so it runs on its own thread.
					// Only status "9000" opens the result screen with success set. Every other
					// status opens it without that extra and shows a toast. Both paths reload page
					// 1.
					Thread payThread = new Thread(new Runnable() {
						@Override
						public void run() {
							PayTask alipay = new PayTask(getActivity());
							Map<String, String> result = alipay.payV2(objects, true);

							PayResult payResult = new PayResult(result);
							if (TextUtils.equals("9000", payResult.getResultStatus())) {
								Intent intent = new Intent(mContext, PayResultActivity.class);
								intent.putExtra("success", true);
								startActivity(intent);
								page = 1;
								request();
							} else {
								// mHandler was created along with the fragment, so the toast runs
								// on that thread's looper instead of the pay thread.
								mHandler.post(new Runnable() {
									@Override
									public void run() {
										toast("支付失败");
									}
								});
								startActivity(new Intent(mContext, PayResultActivity.class));
								page = 1;
								request();
							}
						}
					});
					payThread.start();
				} else {
					onFailure(bean.statusCode);
				}
			}
			@Override
			public void onFailure(String message) {
				toast(message);
			}
		});
	}

	/**
	 * onDestroy clears its pending posts.
	 */
	private Handler mHandler = new Handler();

	/**
	 * 请求微信支付信息
	 */
	private void requestWXPayInfo(String orderCode) {
		RequestHelper.request("pay/getPreReqParamsModel.htm", new RequestHelper.Params().add("orderCode", orderCode).add("t", "APP"), new ResponseListener<WXPayInfoBean>(WXPayInfoBean.class) {
			@Override
			public void onSuccess(WXPayInfoBean bean) {
				// Only status "00000" builds and sends the PayReq. Any other status shows
				// bean.message. The outcome reaches this fragment only through
				// wxPayResultReceiver.
				if (TextUtils.equals("00000", bean.statusCode)) {
					WXPayInfoBean.WXPayInfo objects = bean.objects;
					Constants.APPID = objects.appid;
					// msgApi must already be set in choosePayType before this request is made.
					msgApi.registerApp(objects.appid);
					PayReq request = new PayReq();
					request.appId = objects.appid;
					request.partnerId = objects.partnerid;
					request.prepayId= objects.prepayid;
					request.packageValue = objects.packageStr;
					request.nonceStr= objects.nonceStr;
					request.timeStamp= objects.timeStamp;
					request.sign= objects.paySign;
					msgApi.sendReq(request);
				} else {
					onFailure(bean.message);
				}
			}
			@Override
			public void onFailure(String message) {
				toast(message);
			}
		});
	}

	private IWXAPI msgApi;

	private void requestCancel(Order order) {
		// Sends status "7" for the order. On success it shows the server's msg and reloads page 1.
		RequestHelper.request("lifeFamilyEducation/updateFamilyEducationOrderState.htm", new RequestHelper.Params()
				.add("uid", String.valueOf(getUser().getId())).add("status", "7")
				.add("order_code", order.orderCode), new ResponseListener<Bean>(Bean.class) {
			@Override
			public void onSuccess(Bean bean) {
				if (bean.success) {
					toast(bean.msg);
					page = 1;
					request();
				} else {
					onFailure(bean.msg);
				}
			}
			@Override
			public void onFailure(String message) {
				toast(message);
			}
		});
	}

	private void requestDelete(Order order) {
		// Uses the same type "1" as the list request. On success it shows the server's msg and
		// reloads page 1.
		RequestHelper.request("lifeFamilyEducation/deleteFamilyEducationOrder.htm", new RequestHelper.Params()
				.add("uid", String.valueOf(getUser().getId())).add("type", "1")
				.add("order_code", order.orderCode), new ResponseListener<Bean>(Bean.class) {
			@Override
			public void onSuccess(Bean bean) {
				if (bean.success) {
					toast(bean.msg);
					page = 1;
					request();
				} else {
					onFailure(bean.msg);
				}
			}
			@Override
			public void onFailure(String message) {
				toast(message);
			}
		});
	}

	private void attemptContact(Order order) {

		// A null order or empty phone number only shows a toast. Otherwise ACTION_DIAL opens the
		// dialer with the number filled in.
		if (order == null || TextUtils.isEmpty(order.mphone)) {
			toast("商家未提供热线电话");
			return;
		}

		Intent intentTel = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + order.mphone));
		intentTel.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		startActivity(intentTel);
	}

	private void request() {
		// Fetches the current page for status flag + 1, for example "2" on the completed tab.
		RequestHelper.request("lifeFamilyEducation/selectFamilyEducationOrder.htm", new RequestHelper.Params()
				.add("uid", String.valueOf(getUser().getId())).add("type", "1").add("status", String.valueOf(flag + 1))
				.add("pageNow",
				String.valueOf(page)), new ResponseListener<OrdersBean>(OrdersBean.class) {
			@Override
			public void onSuccess(OrdersBean ordersBean) {
				// When success is false, the call falls through to onFailure, so the page rollback
				// below also applies.
				if (ordersBean.success) {
					// Page 1 replaces the list and later pages append to it. An empty or null page
					// appends nothing but still stops the spinner and updates the empty state.
					if (page == 1) {
						mList.clear();
					}
					if (ordersBean.data != null && !ordersBean.data.isEmpty()) {
						mList.addAll(ordersBean.data);
					}
					mAdapter.notifyDataSetChanged();
					refresh.onFinishFreshAndLoad();
					noData(mList.size());
				} else {
					onFailure(ordersBean.msg);
				}
			}

			@Override
			public void onFailure(String message) {
				toast(message);
				refresh.onFinishFreshAndLoad();
				// Steps back so the next load-more asks for the same page again. For example, a
				// failed page 3 returns to 2, and a failed page 1 drops to 0 and is clamped back
				// to 1.
				page--;
				if (page < 1) {
					page = 1;
				}
			}
		});
	}
	
	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) { 
		super.onActivityResult(requestCode, resultCode, data);
		// Only RESULT_OK with request code 200 (from the detail, comment and append-comment
		// screens) reloads page 1.
		if (resultCode == Activity.RESULT_OK) {
			switch (requestCode) {
				case 200:
					page = 1;
					request();
					break;
			}
		}
	}
	
	public BroadcastReceiver wxPayResultReceiver = new BroadcastReceiver() {
		
		@Override
		public void onReceive(Context context, Intent intent) {
			if (TextUtils.equals("noty_pay_refresh", intent.getAction())) {
				// A missing "code" extra gives -1, so only 0 counts as success. Every broadcast
				// reloads page 1.
				int errCode = intent.getIntExtra("code", -1);
				Intent resultIntent = new Intent(mContext, PayResultActivity.class);
				resultIntent.putExtra("success", errCode == 0);
				startActivity(resultIntent);
				page = 1;
				request();
			}
		}
	};

	@Override
	public void onDestroy() {
		super.onDestroy();
		// Drops pending toast posts so none run after the fragment is destroyed.
		mHandler.removeCallbacksAndMessages(null);
	}

	@Override
	public void onDestroyView() {
		super.onDestroyView();
		// Matches the flag test that guarded registration in onViewCreated.
		if (flag == FLAG_TO_COMPLETE) {
			FragmentActivity parent = getActivity();
			if (parent != null) {
				parent.unregisterReceiver(wxPayResultReceiver);
			}
		}
		// Sets the bound view fields to null. A second call would throw.
		unbinder.unbind();
	}
}
