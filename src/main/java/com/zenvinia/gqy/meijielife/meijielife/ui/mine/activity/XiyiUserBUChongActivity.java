/*
 * Screen where a customer reads a shop's supplementary note on a laundry order and, when the note
 * carries an extra charge, pays it. onCreate sets up the window, binds views and then runs
 * setUpView, setUpData, setUpEvent and receiver registration in that order. setUpData queries the
 * note and calls updateUI, which picks the button text and which panels show from the note's
 * status and isspread, and fills the photo grid. The bottom button either finishes or opens a
 * payment popup. An Alipay result comes back through mHandler, and a WeChat result comes back as a
 * "noty_pay_refresh" broadcast. Both end by opening PaySuccessActivity with RESULT_OK.
 */
package com.zenvinia.gqy.meijielife.meijielife.ui.mine.activity;

import android.annotation.SuppressLint;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alipay.sdk.app.PayTask;
import com.google.gson.Gson;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.zenvinia.gqy.meijielife.meijielife.R;
import com.zenvinia.gqy.meijielife.meijielife.base.AppComponent;
import com.zenvinia.gqy.meijielife.meijielife.base.BaseActivity;
import com.zenvinia.gqy.meijielife.meijielife.http.HttpResponseHandler;
import com.zenvinia.gqy.meijielife.meijielife.http.RequestUtil;
import com.zenvinia.gqy.meijielife.meijielife.model.BuchongInforBean;
import com.zenvinia.gqy.meijielife.meijielife.model.PayResult;
import com.zenvinia.gqy.meijielife.meijielife.model.UrgentChartBean;
import com.zenvinia.gqy.meijielife.meijielife.ui.jiazheng.activity.PaySuccessActivity;
import com.zenvinia.gqy.meijielife.meijielife.ui.jiazheng.activity.PhotoActivity;
import com.zenvinia.gqy.meijielife.meijielife.ui.share.adapter.ImageSlectorAdapter;
import com.zenvinia.gqy.meijielife.meijielife.ui.shopsregister.vo.PhotoVo;
import com.zenvinia.gqy.meijielife.meijielife.util.CommenUtil;
import com.zenvinia.gqy.meijielife.meijielife.util.Constants;
import com.zenvinia.gqy.meijielife.meijielife.util.NavigationManager;
import com.zenvinia.gqy.meijielife.meijielife.util.StatusBarUtil;
import com.zenvinia.gqy.meijielife.meijielife.util.SystemBarTintManager;
import com.zenvinia.gqy.meijielife.meijielife.view.SelectPayPop;
import com.yancy.imageselector.ImageConfig;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import okhttp3.Request;

import org.json.JSONException;
import org.json.JSONObject;

public class XiyiUserBUChongActivity extends BaseActivity
{
    @BindView(R.id.imgback)
    ImageView imgback;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.rlayoutHead)
    RelativeLayout rlayoutHead;
    @BindView(R.id.edit_store_name)
    EditText editStoreName;
    @BindView(R.id.id_recyclerview)
    RecyclerView idRecyclerview;
    @BindView(R.id.ll_recycle)
    LinearLayout llRecycle;
    /**
     * Public request codes for callers. Neither is used by the code in this class.
     */
    public static final int  REQUEST_CODE = 1000;
    /**
     * Message.what value that toPay's worker thread uses so that mHandler can recognise an Alipay
     * result.
     */
    private static final int SDK_PAY_FLAG = 1;
    public static final int  URGENT_REQUEST_CODE = 2000;
    @BindView(R.id.tv_chajia_money)
    TextView tvChajiaMoney;
    @BindView(R.id.ll_chajia)
    LinearLayout llChajia;
    @BindView(R.id.textComplete)
    TextView textComplete;
    @BindView(R.id.tv_tishi_user)
    TextView tvTishiUser;
    @BindView(R.id.ll_tishi_user)
    LinearLayout llTishiUser;
    private Context mContext;

    /**
     * Backing list for the photo grid. The adapter is built on this same list object, so it is
     * cleared and refilled in place and then notifyDataSetChanged is called.
     */
    private ArrayList<String> path = new ArrayList<>();
    private List<UrgentChartBean.DataBean> mUrgentData = new ArrayList<>();
    @BindView(R.id.llayoutcomplete)
    LinearLayout llayoutcomplete;
    @BindView(R.id.tv_contact_mj)
    TextView tvContactMj;
    @BindView(R.id.tv_drawback)
    TextView tvDrawback;
    @BindView(R.id.ll_bottom_t)
    LinearLayout llBottomT;//底部栏
    @BindView(R.id.ll_content)
    RelativeLayout llContent;
    private ImageConfig imagePImg;
    private ImageSlectorAdapter adapter;
    /**
     * Passed to the adapter through setFrom to set its display mode for this screen.
     */
    private final int UPLOADPICS = 100;
    /**
     * Order code from the launching intent. It is forwarded to DrawBackActivity.
     */
    private String orderCode;
    /**
     * Order code returned by the note query. It, not orderCode, is the code that gets paid.
     */
    private String buchajiaCODE;
    /**
     * Note id from the intent, defaulting to -1. Only a positive value triggers the query.
     */
    private int instruction;
    /**
     * Status of the parent order from the intent, default -1. The value 17 hides the whole action
     * area in updateUI.
     */
    private int Orderstatus;
    @Override
    protected void setupActivityComponent(AppComponent appComponent)
    {

    }
    /**
     * Reads all three extras with defaults, so a missing extra gives null or -1 rather than
     * throwing.
     */
    @Override
    public void getIntentData()
    {
        orderCode = getIntent().getStringExtra("order_code");
        instruction = getIntent().getIntExtra("instruction",-1);
        Orderstatus = getIntent().getIntExtra("status",-1);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // With ADJUST_PAN the window shifts to keep the focused field visible instead of resizing
        // the layout under the keyboard.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);

        // The status bar colour API exists only from Lollipop on. On older versions only the tint
        // manager below colours the bar.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window window = getWindow();
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS | WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);
            window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE|View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION|View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(getResources().getColor(R.color.white));
        }
        mContext = this;

        SystemBarTintManager tintManager = new SystemBarTintManager(this);
        // 激活状态栏
        tintManager.setStatusBarTintEnabled(true);
        tintManager.setStatusBarTintResource(R.color.white);
        StatusBarUtil.setStatusBarLightMode(this);

        // Must run before setUpData, which checks instruction, and before updateUI, which reads
        // Orderstatus.
        getIntentData();
        setContentView(R.layout.activity_user_buchong, "补充说明");
        getDoingViewIv().setVisibility(View.GONE);
        getDoingView().setVisibility(View.GONE);
        getDoingLogo().setVisibility(View.VISIBLE);
        getHeadParentView().setVisibility(View.GONE);
        // Binding has to follow setContentView, because each required view is looked up in the
        // inflated layout.
        ButterKnife.bind(this);
        // setUpView creates the adapter that both setUpData's callback and setUpEvent use, so it
        // must come first.
        setUpView();
        setUpData();
        setUpEvent();
        // Paired with the unregister in onDestroy. The receiver stays active for the activity's
        // whole life.
        registerBroadcastReceiver();
    }

    @SuppressLint("HandlerLeak")
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case SDK_PAY_FLAG:

                    // msg.obj is the Map that PayTask.payV2 returned in toPay's worker thread.
                    PayResult payResult = new PayResult((Map<String, String>) msg.obj);
                    /**
                     * 对于支付结果，请商户依赖服务端的异步通知结果。同步通知结果，仅作为支付结束的通知。
                     */
                    payResult.getResult();// 同步返回需要验证的信息
                    String resultStatus = payResult.getResultStatus();

                    // 判断resultStatus 为9000则代表支付成功
                    if (TextUtils.equals(resultStatus, "9000")) {
                        // 该笔订单是否真实支付成功，需要依赖服务端的异步通知。
                        Intent i = new Intent(XiyiUserBUChongActivity.this, PaySuccessActivity.class);
                        i.putExtra("from", 1);
                        startActivity(i);
                        // RESULT_OK lets the launching screen know that the extra charge was paid.
                        // The broadcast receiver does the same for WeChat.
                        setResult(RESULT_OK);
                        finish();
                    } else {
                        // 该笔订单真实的支付结果，需要依赖服务端的异步通知。
                        Toast.makeText(XiyiUserBUChongActivity.this, "支付失败", Toast.LENGTH_SHORT).show();
                    }
                    break;
            }
        }
    };
    /**
     * Unregistering after super.onDestroy still works, because the receiver was registered in
     * onCreate and is removed exactly once here.
     */
    @Override
    protected void onDestroy()
    {
        super.onDestroy();
        unregisterReceiver(weixinPayResultReceiver);
    }

    @Override
    public void setUpView()
    {
        // Four columns, matching the 4 given to the adapter.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 4);
        idRecyclerview.setLayoutManager(gridLayoutManager);
        adapter = new ImageSlectorAdapter(this, path, 4);
        adapter.setFrom(UPLOADPICS);
        idRecyclerview.setAdapter(adapter);
    }

    @Override
    public void setUpData()
    {
        // With no positive note id, nothing is queried, so isspread stays 0 and the bottom button
        // only finishes the screen.
        if(instruction>0) {
            llayoutcomplete.setVisibility(View.VISIBLE);
            getData();
        }

    }
    /**
     * Shows a loader, then on success keeps the payable order code, redraws the screen, and if the
     * note's status is 1 reports it as viewed. Any failure only shows a toast.
     */
    public void getData()
    {
        showLoad("");
        RequestUtil.queryBuchongInfo(instruction, new HttpResponseHandler()
        {
            @Override
            public void onSuccess(String content)
            {
                super.onSuccess(content);
                dismiss();
                Log.e("saveXiyiBuchongInfo", " saveXiyiBuchongInfo" + content);
                // Gson maps the whole response. Every later step relies on isSuccess and on
                // getData.
                BuchongInforBean bean = new Gson().fromJson(content,BuchongInforBean.class);
                if(bean.isSuccess()){
                    buchajiaCODE = bean.getData().getOrderCode();
                    updateUI(bean);
                    // Only a note with status 1 is reported as viewed. updateUI has already run
                    // with status 1, so the screen still takes the final else branch until the
                    // next query.
                    if(bean.getData().getStatus()==1){
                        //修改状态
                          toModifyBuchongStatus(bean.getData().getId(),bean.getData().getWash_order_code());
                    }
                }else{
                    showToast("查询数据失败");
                }
            }

            @Override
            public void onFailure(Request request, IOException e) {
                super.onFailure(request, e);
                dismiss();
                showToast("网络请求慢");
            }
        });
    }
    private void toModifyBuchongStatus(int id,String wash_code)
    {
        // Sends status 3 for this note id and wash order code. Only a false "success" is reported.
        // A malformed body is only logged.
        RequestUtil.chakanBuchong(id, 3, wash_code, new HttpResponseHandler()
        {
            @Override
            public void onSuccess(String content)
            {
                super.onSuccess(content);
                dismiss();
                Log.e("updateOrderStatus", " updateOrderStatus" + content);
                try
                {
                    JSONObject jsonObject = new JSONObject(content);
                    boolean issuccess = jsonObject.getBoolean("success");
                    if(!issuccess){
                        showToast("更新状态不成功");
                    }

                } catch (JSONException e)
                {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(Request request, IOException e)
            {
                super.onFailure(request, e);
                dismiss();
                showToast("网络请求慢");
            }
        });
    }

    /**
     * 1 means the note carries an extra charge. It stays 0 until a query succeeds, and onClick
     * uses it to choose between paying and finishing.
     */
    private int isspread;
    /**
     * Order of checks: an Orderstatus of 17 overrides everything, then note status 2 and then 3,
     * and any other status falls to the last branch. For example, status 3 with isspread 1 gives
     * the button text 补差价, a visible bottom bar and hint, and money 20 shown as "20元".
     */
    private void updateUI(BuchongInforBean bean){
        editStoreName.setText(bean.getData().getRemark());//说明
        isspread = bean.getData().getIsspread();//为1代表需要补差价
        if(Orderstatus==17){
            llayoutcomplete.setVisibility(View.GONE);
            llBottomT.setVisibility(View.INVISIBLE);
        }else  if(bean.getData().getStatus()==2){//已支付
            textComplete.setText("已支付过");
            textComplete.setBackground(getResources().getDrawable(R.drawable.bg_nextstep));
            // Disabling it as well as making it unclickable keeps a paid note from opening the
            // payment popup again.
            llayoutcomplete.setClickable(false);
            llayoutcomplete.setEnabled(false);
            llTishiUser.setVisibility(View.GONE);
            llBottomT.setVisibility(View.INVISIBLE);
        }else if(bean.getData().getStatus()==3){//已查看
            if(bean.getData().getIsspread() != 1){//不差钱
                textComplete.setText("已查看过补充说明");
                textComplete.setBackground(getResources().getDrawable(R.drawable.bg_nextstep));
                llTishiUser.setVisibility(View.GONE);
                llBottomT.setVisibility(View.INVISIBLE);
            }else {//有差钱
                textComplete.setText("补差价");
                llBottomT.setVisibility(View.VISIBLE);
                llTishiUser.setVisibility(View.VISIBLE);
                tvTishiUser.setText("请及时确认补充说明信息,同意后店家才可洗衣");
            }
        }else {
            if(bean.getData().getIsspread() != 1){//不差钱
                llTishiUser.setVisibility(View.VISIBLE);
                tvTishiUser.setText("请及时确认补充说明信息,同意后店家才可洗衣");
                textComplete.setText("我知道了");
            }else {
                textComplete.setText("补差价");
                llTishiUser.setVisibility(View.VISIBLE);
                tvTishiUser.setText("请及时确认补充说明信息,同意后店家才可洗衣");
            }
        }

        //有差钱时显示差价金额 否则隐藏
        if(bean.getData().getIsspread() == 1)
        {
            // The money value is concatenated as it comes, with 元 appended and no formatting.
            tvChajiaMoney.setText(bean.getData().getMoney() + "元");
            llChajia.setVisibility(View.VISIBLE);
        }
        else
        {
            llChajia.setVisibility(View.GONE);
        }
        //图片回显
        if(bean.getData().getPics().size() > 0)
        {
            // The old URLs are replaced rather than added to, so repeated queries do not duplicate
            // photos.
            path.clear();
            for (int i = 0; i < bean.getData().getPics().size(); i++)
            {
                path.add(bean.getData().getPics().get(i).getUrl());
            }
            adapter.notifyDataSetChanged();
        }
        else
        {
            // With no photos the whole grid container is hidden, not just left empty.
            llRecycle.setVisibility(View.GONE);
        }


    }

    @Override
    public void setUpEvent()
    {


        // This screen only displays photos, so the add-photo callback does nothing and tapping a
        // photo opens the viewer.
        adapter.setOnItemClickLitener(new ImageSlectorAdapter.OnItemClickLitener()
        {
            @Override
            public void onItemClickAddPhotos(View view, int position)
            {


            }

            @Override
            public void onItemClickForView(View view, int position)
            {
                // The trailing 1 is the source tag that the viewer sends back as from in
                // onImageDeleted. That is how case 1 below recognises deletions from this screen.
                PhotoVo vo = new PhotoVo(position, path,1);
                NavigationManager.startPhotoD(getBaseContext(), vo, 0);
            }
        });
        // The callback is set through a static setter on PhotoActivity, so it replaces whatever
        // callback was registered before.
        PhotoActivity.setCallbackLisener(new PhotoActivity.Callback()
        {

            @Override
            public void onImageDeleted(int count, int from)
            {
                switch (from)
                {
                    case 1:
                        // count is used as the index of the deleted photo in path.
                        path.remove(count);
                        adapter.notifyDataSetChanged();
                        break;
                    default:
                        break;
                }

            }
        });
    }
    //处理点击事件
    @OnClick({R.id.imgback, R.id.llayoutcomplete, R.id.tv_contact_mj, R.id.tv_drawback})
    public void onClick(View view)
    {
        // One handler serves the four views that the binder wires to it, and it tells them apart
        // by view id.
        switch (view.getId()) {
            case R.id.imgback:
                finish();
                break;
            case R.id.llayoutcomplete://补差价  或者我知道了
                // Checks isspread at tap time, so the result depends on whether the note query has
                // finished.
                if(isspread == 1){
                    showBottomPayPop(buchajiaCODE);
                }else {//我知道了
                    finish();
                }
                break;
            case R.id.tv_contact_mj:
                getTell();
                break;
            case  R.id.tv_drawback:
                Intent i = new Intent(this, DrawBackActivity.class);
                i.putExtra("orderCode", orderCode);
                startActivity(i);
                // Finishes after starting the refund screen, so going back from there does not
                // return to this note.
                finish();
                break;
            default:
                break;
        }
    }
    /**
     * Fetches the support phone number from the "telephone" setting and opens the dialer with
     * data.value. An empty or malformed body does nothing apart from the logged exception.
     */
    private void getTell()
    {
        showLoad("");
        RequestUtil.getTell("telephone", new HttpResponseHandler()
        {
            @Override
            public void onSuccess(String content)
            {
                super.onSuccess(content);
                dismiss();
                String tele;
                if (!TextUtils.isEmpty(content))
                {
                    try
                    {
                        tele = new JSONObject(content).getJSONObject("data").getString("value");
                        NavigationManager.startTel(mContext, tele);
                    } catch (JSONException e)
                    {
                        e.printStackTrace();
                    }
                }
            }

            @Override
            public void onFailure(Request request, IOException e)
            {
                super.onFailure(request, e);
                dismiss();
            }
        });
    }
    /**
     * 弹出付款项
     */
    private void showBottomPayPop(final String orderCodes)
    {
        // The popup reports the chosen pay type: 1 means Alipay and any other value goes to
        // WeChat.
        final SelectPayPop menuWindow = new SelectPayPop(this);
        // The inflated layout is only used as the anchor view for showAtLocation.
        View parent1 = LayoutInflater.from(XiyiUserBUChongActivity.this).inflate(R.layout.activity_online_order, null);
        menuWindow.showAtLocation(parent1, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
        menuWindow.setOnPopupWindowClickListener(new SelectPayPop.OnSelectedListener()
        {
            @Override
            public void onClick(int paytype)
            {
                menuWindow.dismiss();
                if (paytype == 1)
                {//支付宝
                    getAliPayInfor(orderCodes,1);
                }
                else
                {//为微信
                    getWXpay(orderCodes);
                }

            }

            @Override
            public void onTouch()
            {

            }
        });
    }

    /**
     * Fetches the signed order string from the "objects" field and hands it to toPay. An empty or
     * missing value means no payment starts.
     */
    private void getAliPayInfor(String orderCode, final int payWay)
    {
        RequestUtil.getAlipayinfor(orderCode, new HttpResponseHandler()
        {
            @Override
            public void onSuccess(String content)
            {
                super.onSuccess(content);
                dismiss();
                Log.e("getAliPayInfor", content);

                try
                {
                    JSONObject jsonobject = new JSONObject(content);
                    String objects = jsonobject.getString("objects");
                    if (!TextUtils.isEmpty(objects))
                    {
                        toPay(objects, payWay);
                    }

                } catch (JSONException e)
                {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(Request request, IOException e)
            {
                super.onFailure(request, e);
                dismiss();
                Log.e("getAliPayInfor", String.valueOf(e.getMessage()));
            }
        });
    }
    /**
     * payV2 blocks while the Alipay screen is open, so it runs on a new thread. Its result reaches
     * the UI only through mHandler.
     */
    private void toPay(final String objects, int payWay)
    {
        Runnable payRunnable = new Runnable()
        {

            @Override
            public void run()
            {
                PayTask alipay = new PayTask(XiyiUserBUChongActivity.this);
                Log.i("objects=====", objects);
                // The true argument lets PayTask show its loading UI while the payment starts.
                Map<String, String> result = alipay.payV2(objects,
                    true);
                Log.i("msp", result.toString());
                Message msg = new Message();
                msg.what = SDK_PAY_FLAG;
                msg.obj = result;
                // The message is posted to mHandler, so PaySuccessActivity is started from the
                // main thread.
                mHandler.sendMessage(msg);
            }
        };

        // 必须异步调用
        Thread payThread = new Thread(payRunnable);
        payThread.start();
    }
    /**
     * Reads the payment parameters from "objects" and starts a WeChat payment. getString throws
     * for a missing key, so a response without status, out_trade_no or msg stops the payment even
     * though those values are not used.
     */
    private void getWXpay(String orderCode)
    {
        RequestUtil.getWXpayinfor(orderCode, new HttpResponseHandler()
        {
            @Override
            public void onSuccess(String content)
            {
                super.onSuccess(content);
                dismiss();
                Log.e("getWXpayinfor", content);
                try
                {
                    JSONObject jsonobject = new JSONObject(content);
                    JSONObject objectData = jsonobject.getJSONObject("objects");
                    String appid = objectData.getString("appid");
                    String partnerid = objectData.getString("partnerid");
                    String timeStamp = objectData.getString("timeStamp");
                    objectData.getString("status");
                    String prepayid = objectData.getString("prepayid");
                    String packageStr = objectData.getString("packageStr");
                    String nonceStr = objectData.getString("nonceStr");
                    objectData.getString("out_trade_no");
                    String paySign = objectData.getString("paySign");
                    objectData.getString("msg");
                    // Stores the app id in a static field, so other screens read the value from
                    // the latest payment.
                    Constants.APPID = appid;
                    if (!TextUtils.isEmpty(content))
                    {
                        toWxPay(appid, partnerid, timeStamp, prepayid, packageStr, nonceStr, paySign, 2);
                        Log.d("toWxPay", "appid: " + appid + "partnerid" + partnerid + "timeStamp" + timeStamp + "prepayid" + prepayid + "packageStr");
                    }

                } catch (JSONException e)
                {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(Request request, IOException e)
            {
                super.onFailure(request, e);
                dismiss();
                Log.e("getAliPayInfor", String.valueOf(e.getMessage()));
            }
        });
    }
    private void toWxPay(String appid, String partnerid, String timeStamp, String prepayid, String packageStr, String nonceStr, String paySign, int payType)
    {
        IWXAPI msgApi = WXAPIFactory.createWXAPI(mContext, null);
        // Without the WeChat app nothing is sent and only a toast is shown.
        if (!CommenUtil.isWeChatAppInstalled(mContext, msgApi))
        {
            showToast("未安装微信");
        }
        else
        {
            // The app id has to be registered with the API object before sendReq is called.
            msgApi.registerApp(appid);
            PayReq request = new PayReq();
            request.appId = appid;
            request.partnerId = partnerid;
            request.prepayId = prepayid;
            request.packageValue = packageStr;
            request.nonceStr = nonceStr;
            request.timeStamp = timeStamp;
            request.sign = paySign;
            // sendReq only hands the request to the WeChat app. The outcome comes back to this
            // screen as the "noty_pay_refresh" broadcast.
            msgApi.sendReq(request);
        }

    }

    public BroadcastReceiver weixinPayResultReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            // Only this action is registered, and it is treated as a successful payment, with the
            // same navigation as the Alipay success path.
            if ("noty_pay_refresh".equals(action)) {
                Intent i = new Intent(XiyiUserBUChongActivity.this, PaySuccessActivity.class);
                i.putExtra("from", 1);
                startActivity(i);
                XiyiUserBUChongActivity.this.setResult(RESULT_OK);
                finish();
            }
        }
    };

    private void registerBroadcastReceiver() {
        IntentFilter myIntentFilter = new IntentFilter();
        myIntentFilter.addAction("noty_pay_refresh");
        registerReceiver(weixinPayResultReceiver, myIntentFilter);
    }
}
