/*
 * Runs the screen for buying SMS message credits. On creation it loads the account's current SMS
 * balance and the list of purchase packages, and every edit of the quantity field fetches the
 * price per message so the unit price and total can be shown. Tapping pay opens a bottom popup for
 * choosing Alipay or WeChat Pay; the choice is kept only as which icon shows the check drawable.
 * An order is then created and its payment data fetched, and either the Alipay PayTask runs on a
 * worker thread or a WeChat PayReq is sent. Alipay results return through mHandler and WeChat
 * results through the "noty_pay_refresh" broadcast, and both open SMSChargeSuccessActivity with
 * the quantity and a result code, then close this screen.
 */
package com.zenvinia.gqy.meijielife.meijielife.ui.mine.activity.smsmarketing;

import android.annotation.SuppressLint;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.alipay.sdk.app.PayTask;
import com.google.gson.Gson;
import com.tencent.mm.sdk.modelpay.PayReq;
import com.tencent.mm.sdk.openapi.IWXAPI;
import com.tencent.mm.sdk.openapi.WXAPIFactory;
import com.zenvinia.gqy.meijielife.meijielife.R;
import com.zenvinia.gqy.meijielife.meijielife.base.AppApplication;
import com.zenvinia.gqy.meijielife.meijielife.base.AppComponent;
import com.zenvinia.gqy.meijielife.meijielife.base.BaseActivity;
import com.zenvinia.gqy.meijielife.meijielife.http.HttpResponseHandler;
import com.zenvinia.gqy.meijielife.meijielife.http.RequestUtil;
import com.zenvinia.gqy.meijielife.meijielife.model.PayResult;
import com.zenvinia.gqy.meijielife.meijielife.ui.mine.activity.QuestionsActivity;
import com.zenvinia.gqy.meijielife.meijielife.ui.mine.adapter.MessageNumAdapter;
import com.zenvinia.gqy.meijielife.meijielife.ui.mine.bean.MessageNum;
import com.zenvinia.gqy.meijielife.meijielife.ui.mine.bean.MessageNumData;
import com.zenvinia.gqy.meijielife.meijielife.ui.mine.demo.AuthResult;
import com.zenvinia.gqy.meijielife.meijielife.util.WaitDialog;
import com.zenvinia.gqy.meijielife.meijielife.view.scroll.MyListView;

import java.io.IOException;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;

import okhttp3.Request;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Handles the back button, the pay button and the three navigation rows through the single onClick
 * below, because initView registers this activity as their listener.
 */
public class SMSChargeActivity extends BaseActivity implements View.OnClickListener{
    /**
     * Account id, read once in onCreate and passed to both the balance request and the order
     * request.
     */
    private int uid;
    private ImageView back;
    private RelativeLayout question,record,explain;
    private TextView payNow;
    private PopupWindow popupWindow;
    private TextView tv_cover;
    private TextView money,howmuch;
    private TextView num;
    private MessageNumAdapter adapter;
    ImageView zfb,wx;
    /**
     * The adapter holds this same list instance, so updates must change it in place (clear and
     * addAll) and then notify the adapter.
     */
    public List<MessageNumData> messageNumDataList = new ArrayList<>();
    private EditText mNum;
    /**
     * Values for Message.what that tell mHandler which kind of SDK result a message carries.
     */
    private static final int SDK_PAY_FLAG = 1;
    private static final int SDK_AUTH_FLAG = 2;
    private Context mContext;
    MyListView listview;
    /**
     * Last non-empty quantity text, saved in afterTextChanged; the WeChat result receiver forwards
     * it because that path does not read mNum.
     */
    String numbers;
    /**
     * Shown just before the WeChat parameters are requested; wxpay's success callback and the
     * Alipay success branch dismiss it if it exists.
     */
    WaitDialog waitDialog;

    @SuppressLint("HandlerLeak")
    private Handler mHandler = new Handler() {
        @SuppressWarnings("unused")
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case SDK_PAY_FLAG: {
                    @SuppressWarnings("unchecked")
                    PayResult payResult = new PayResult((Map<String, String>) msg.obj);
                    String resultInfo = payResult.getResult();// 同步返回需要验证的信息
                    String resultStatus = payResult.getResultStatus();
                    // 判断resultStatus 为9000则代表支付成功
                    if (TextUtils.equals(resultStatus, "9000")) {
                        if (waitDialog!=null){
                            waitDialog.dismiss();
                        }

                        // Success path: passes the typed quantity and code 0 to the result screen,
                        // then closes this screen so the back button does not return to the form.
                        Intent intent=new Intent(SMSChargeActivity.this,SMSChargeSuccessActivity.class);
                        intent.putExtra("NUM",mNum.getText().toString());
                        intent.putExtra("code",0);
                        startActivity(intent);
                        finish();
                    } else {
                        // Every other status goes to the same result screen, with code 1 in place
                        // of 0.
                        Intent intent = new Intent(SMSChargeActivity.this, SMSChargeSuccessActivity.class);
                        intent.putExtra("NUM",mNum.getText().toString());
                        intent.putExtra("code",1);
                        startActivity(intent);
                        finish();

                        Toast.makeText(SMSChargeActivity.this, "支付失败", Toast.LENGTH_SHORT).show();
                    }
                    break;
                }
                case SDK_AUTH_FLAG: {
                    @SuppressWarnings("unchecked")
                    AuthResult authResult = new AuthResult((Map<String, String>) msg.obj, true);
                    String resultStatus = authResult.getResultStatus();

                    // 判断resultStatus 为“9000”且result_code
                    // 为“200”则代表授权成功
                    if (TextUtils.equals(resultStatus, "9000") && TextUtils.equals(authResult.getResultCode(), "200")) {
                        // Both branches show the auth code so it can be seen whatever the outcome.
                        Toast.makeText(SMSChargeActivity.this,
                                "授权成功\n" + String.format("authCode:%s", authResult.getAuthCode()), Toast.LENGTH_SHORT)
                                .show();
                    } else {
                        // 其他状态值则为授权失败
                        Toast.makeText(SMSChargeActivity.this,
                                "授权失败" + String.format("authCode:%s", authResult.getAuthCode()), Toast.LENGTH_SHORT).show();

                    }
                    break;
                }
                default:
                    break;
            }
        }
    };

    @Override
    protected void setupActivityComponent(AppComponent appComponent) {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sms_charge);
        // uid must be set before getNum runs, since that call passes it to the balance request.
        uid = AppApplication.getInstance().getUserbean(this).getId();
        // Keeps a WeChat API instance on the activity; wxpay builds a separate instance of its own
        // when it sends a payment.
        api = WXAPIFactory.createWXAPI(this, WX_APPID);
        initView();
        // Opens the loading indicator; the balance and package-list callbacks each call dismiss()
        // on both success and failure, so the indicator always closes.
        showLoad("");
        getNum(uid);
        // setUpEvent and setUpData must come after initView because they attach listeners and an
        // adapter to views that initView looks up.
        setUpEvent();
        setUpData();

        // Registered once per instance and unregistered in onDestroy, so registration and removal
        // stay paired.
        registerBroadcastReceiver();
    }

    /**
     * Reads data.count from the response. Because "data" is taken as a string and parsed again, a
     * nested object works too: {"data":{"count":"120"}} makes the balance view show "120". Bad
     * JSON is only printed, and the view keeps its old text.
     */
    private void getNum(int uid){

        com.zenvinia.gqy.meijielife.meijielife.http.RequestUtil.getSmsCount(uid, new HttpResponseHandler() {
            @Override
            public void onSuccess(String content) {
                super.onSuccess(content);
                // Dismisses before any parsing so the indicator closes even when the body is empty
                // or malformed.
                dismiss();
                if(!TextUtils.isEmpty(content)){
                    try {
                        JSONObject object = new JSONObject(content);
                        String data = object.getString("data");
                        Log.e("www",data);
                        JSONObject jsonObject = new JSONObject(data);
                        String count = jsonObject.getString("count");
                        num.setText(count);



                    } catch (JSONException e) {
                        e.printStackTrace();
                    }

                }

            }

            @Override
            public void onFailure(Request request, IOException e) {
                super.onFailure(request, e);
                dismiss();

            }


        });

    }
    /**
     * Maps the whole response to MessageNum with Gson and replaces the package list only when its
     * success flag is true; any exception is caught, including a parse failure or a null data
     * list, and leaves the list unchanged.
     */
    private void getSmsConfigList(){

        com.zenvinia.gqy.meijielife.meijielife.http.RequestUtil.getSmsConfigList(new HttpResponseHandler() {
            @Override
            public void onSuccess(String content) {
                super.onSuccess(content);
                dismiss();
                Log.e("getSmsConfigList",content);
                if(!TextUtils.isEmpty(content)){
                    try {
                        MessageNum bean=new Gson().fromJson(content,MessageNum.class);

                        if(bean.success) {
                            messageNumDataList.clear();
                            messageNumDataList.addAll(bean.data);

                            adapter.notifyDataSetChanged();
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                }
            }

            @Override
            public void onFailure(Request request, IOException e) {
                super.onFailure(request, e);
                dismiss();

            }


        });

    }
    /**
     * Timer and task for the polling in listenETisempty.
     */
    Timer timer;
    TimerTask timerTask;
    /**
     * Polls the quantity field every 100 ms, starting at once, from the Timer's background thread.
     * View changes are not made on that thread: it only sends 273 or 546 to handler1, which
     * applies them on the main thread.
     */
    public void listenETisempty(){
        timerTask=new TimerTask() {
            @Override
            public void run() {
                if (mNum.getText().toString().isEmpty()){
                    Message message=Message.obtain();
                    message.what=273;
                    handler1.sendMessage(message);
                }else {
                    Message message=Message.obtain();
                    message.what=546;
                    handler1.sendMessage(message);
                }
            }
        };
        timer=new Timer();
        timer.schedule(timerTask,0,100);
    }
    // 273：输入为空，546：输入不为空
    Handler handler1 = new Handler() {

        // On 546 (non-empty input) it asks for the price again on every tick and enables the pay
        // button; on 273 it disables the button and shows the inactive background.
        public void handleMessage(Message msg) {
            if (msg.what == 273) {
                payNow.setClickable(false);
                payNow.setBackgroundResource(R.drawable.button_pay);
            } else if (msg.what == 546) {
                request(Integer.parseInt(mNum.getText().toString()));
                payNow.setClickable(true);
                payNow.setBackgroundResource(R.drawable.button_pay_can);
            }
        }
    };
    /**
     * Looks up every view that later code uses and sets this activity as their click listener; it
     * must run before setUpEvent and setUpData.
     */
    private void initView() {

        back = findViewById(R.id.back);
        listview=findViewById(R.id.listview);
        payNow = findViewById(R.id.tv_pay_now);
        question = findViewById(R.id.rl_question);
        record = findViewById(R.id.rl_record);
        explain = findViewById(R.id.rl_czexplain);
        num = findViewById(R.id.tv_num);
        mNum = findViewById(R.id.et_num);
        howmuch = findViewById(R.id.tv_num_money);
        money = findViewById(R.id.tv_money);
        tv_cover = findViewById(R.id.tv_cover);
        back.setOnClickListener(this);
        payNow.setOnClickListener(this);
        question.setOnClickListener(this);
        record.setOnClickListener(this);
        explain.setOnClickListener(this);
    }

    @Override
    public void getIntentData() {

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.back:
                finish();
                break;
            case R.id.rl_question:

                // The help screen is opened with type "1".
                Intent intent=new Intent(SMSChargeActivity.this,QuestionsActivity.class);
                intent.putExtra("type","1");
                startActivity(intent);
                break;
            case R.id.rl_record:

                Intent intent1=new Intent(SMSChargeActivity.this,SMSChargeListActivity.class);
                startActivity(intent1);
                break;
            case R.id.tv_pay_now:
                // An empty quantity only makes the button unclickable and opens no popup; a
                // non-empty one goes on to the payment choice.
                if(mNum.getText().toString().isEmpty()){
                    payNow.setClickable(false);
                }else {
                    payNow.setClickable(true);
                    showPopupWindow();
                }

                break;
            case R.id.rl_czexplain:
                Intent intent2=new Intent(SMSChargeActivity.this,SMSExplainActivity.class);
                startActivity(intent2);
                break;
        }
    }

    /**
     * Inflates a new popup on each tap, so the two icons go back to their layout defaults every
     * time. The chosen channel is stored only in the icons' drawables, which getSign compares with
     * the check drawable later.
     */
    private void showPopupWindow() {

        View view = LayoutInflater.from(this).inflate(R.layout.pop_user, null);
        TextView tv_cancel = (TextView) view.findViewById(R.id.tv_cancel);
        zfb=view.findViewById(R.id.iv_zfb_unclick);
        wx=view.findViewById(R.id.iv_wx_unclick);
        RelativeLayout rl_zfb=view.findViewById(R.id.rl_zfb);
        RelativeLayout rl_wx=view.findViewById(R.id.rl_wx);
        tv_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Dismisses only when the label text equals "取消".
                if (tv_cancel.getText().equals("取消")) {
                    popupWindow.dismiss();
                }
            }
        });
        rl_zfb.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Sets the icon pair to mark Alipay; getSign reads this back to pick the Alipay
                // branch.
                zfb.setImageDrawable(getResources().getDrawable(R.drawable.check));
                wx.setImageDrawable(getResources().getDrawable(R.drawable.not_check));
                popupWindow.dismiss();
                // replaceAll takes a regex, so the unit suffix is removed as literal text; the "元"
                // suffix is removed from the total, e.g. "15.0元" becomes "15.0".
                String mnum=mNum.getText().toString().replaceAll("/元/条","");
                String mmoney=money.getText().toString().replaceAll("元","");
                // Passes the current balance shown in the num view, the requested quantity and the
                // total amount.
                makeOrder(uid,num.getText().toString(),mnum,mmoney);
            }
        });
        rl_wx.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Same flow as the Alipay row, but marks the WeChat icon as checked instead.
                zfb.setImageDrawable(getResources().getDrawable(R.drawable.not_check));
                wx.setImageDrawable(getResources().getDrawable(R.drawable.check));
                popupWindow.dismiss();
                String mnum=mNum.getText().toString().replaceAll("/元/条","");
                String mmoney=money.getText().toString().replaceAll("元","");
                makeOrder(uid,num.getText().toString(),mnum,mmoney);
            }
        });

        //设置popupwindow的宽度和高度
        popupWindow = new PopupWindow(this);
        // The popup fills the screen width and wraps its content height.
        popupWindow.setContentView(view);
        popupWindow.setHeight(WindowManager.LayoutParams.WRAP_CONTENT);
        popupWindow.setWidth(WindowManager.LayoutParams.MATCH_PARENT);
        //设置popupwindow点击别的地方能消失
        popupWindow.setOutsideTouchable(true);
        popupWindow.setFocusable(true);
        // A background drawable is set with outside-touch dismissal so that taps outside the popup
        // close it.
        popupWindow.setBackgroundDrawable(getResources().getDrawable(R.color.bg_pop));
        // mNum is used only as the anchor for the window token; Gravity.BOTTOM with zero offsets
        // shows the popup at the bottom edge.
        popupWindow.showAtLocation(mNum, Gravity.BOTTOM, 0, 0);
        // tv_cover dims the page at half opacity while the popup is open, and the dismiss listener
        // below hides it again.
        tv_cover.setVisibility(View.VISIBLE);
        tv_cover.setAlpha((float) 0.5);
        //设置popupwindow消失后的监听器，用于背景恢复正常。
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                tv_cover.setVisibility(View.INVISIBLE);
            }
        });


    }
/**
 * Order code from the last successful makeOrder response; getSign and wxpay receive it as a
 * parameter.
 */
String orderCode;
    /**
     * Creates the order and reads data.orderCode from the response, then writes ID and type "msg"
     * to the "DETAIL" preferences. Only after that does it request the payment data. commit()
     * writes synchronously, so the values are stored before getSign starts. A failed request ends
     * the flow without any message.
     */
    private void makeOrder(int accountId,String count1,String count2,String money){

      RequestUtil.getMsgOrder(accountId, count1, count2, money, new HttpResponseHandler() {
          @Override
          public void onSuccess(String content) {
              super.onSuccess(content);
              if(!TextUtils.isEmpty(content)){
                  try {
                      JSONObject object = new JSONObject(content);
                      String data = object.getString("data");
                       JSONObject jsonObject=new JSONObject(data);
                       orderCode=jsonObject.getString("orderCode");

                       SharedPreferences sp=getSharedPreferences("DETAIL",Context.MODE_PRIVATE);
                       SharedPreferences.Editor editor=sp.edit();
                          editor.putString("ID","00000");
                          editor.putString("type","msg");
                          editor.commit();
                          getSign(orderCode);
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
     * Reads the "objects" string from the response and uses it as the Alipay order string. The
     * channel is chosen by comparing each icon's current drawable with the check drawable; if
     * neither icon matches, nothing more happens.
     */
    private  void  getSign(String orderCode){

      RequestUtil.getSign(orderCode, new HttpResponseHandler() {
          @Override
          public void onSuccess(String content) {
              super.onSuccess(content);
              if(!TextUtils.isEmpty(content)){
                  try {
                      JSONObject object = new JSONObject(content);
                      String data = object.getString("objects");
                      if(zfb.getDrawable().getCurrent().getConstantState().equals(zfb.getResources().getDrawable(R.drawable.check).getConstantState())){
                          // payV2 blocks until the user finishes in the Alipay flow, so it runs on
                          // a new thread and hands its result map to mHandler.
                          final Runnable payRunnable = new Runnable() {

                              @Override
                              public void run() {
                                  PayTask alipay = new PayTask(SMSChargeActivity.this);
                                  Map<String, String> result = alipay.payV2(data, true);
                                  Log.i("msp", result.toString());

                                  // SDK_PAY_FLAG sends the result to the pay branch of mHandler.
                                  Message msg = new Message();
                                  msg.what = SDK_PAY_FLAG;
                                  msg.obj = result;
                                  mHandler.sendMessage(msg);
                              }
                          };

                          // 必须异步调用
                          Thread payThread = new Thread(payRunnable);
                          payThread.start();

                      }else if(wx.getDrawable().getCurrent().getConstantState().equals(wx.getResources().getDrawable(R.drawable.check).getConstantState())){

                          // Shows the wait dialog while the WeChat parameters are requested;
                          // wxpay's success callback dismisses it.
                          waitDialog=new WaitDialog(SMSChargeActivity.this);
                          waitDialog.setContent("跳转到微信支付");
                          waitDialog.show();
                          wxpay(orderCode,"APP");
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
     * Requests the WeChat prepay parameters for the order with trade type t (here "APP"), stores
     * them in the fields, and builds a PayReq. The request uses the fixed package value
     * "Sign=WXPay" and the sign computed on the server, so no signing is done on the device. The
     * payment outcome comes back through weixinPayResultReceiver.
     */
    private void wxpay(String orderCode,String t){

        RequestUtil.getWeChat(orderCode, t, new HttpResponseHandler() {
            @Override
            public void onSuccess(String content) {
                super.onSuccess(content);
                if (waitDialog!=null){
                    waitDialog.dismiss();
                }
                if(!TextUtils.isEmpty(content)){
                    try {
                        JSONObject object = new JSONObject(content);
                        String data =object.getString("objects");
                        JSONObject jsonObject=new JSONObject(data);
                        partnerId=jsonObject.getString("partnerid");
                        timeStamp=jsonObject.getString("timeStamp");
                        prepayId=jsonObject.getString("prepayid");
                        appid=jsonObject.getString("appid");
                        nonceStr=jsonObject.getString("nonceStr");
                        paySign=jsonObject.getString("paySign");
                        // A new API instance is made for each payment and registered with the app
                        // id before sendReq.
                        IWXAPI mWxApi= WXAPIFactory.createWXAPI(SMSChargeActivity.this, WX_APPID,false);


                        mWxApi.registerApp(WX_APPID);
                        if (mWxApi != null) {

                            PayReq req = new PayReq();
                            // The appId comes from WX_APPID, while the appid returned by the
                            // server is used only in params and the log.
                            req.appId = WX_APPID;
                            try {
                                req.partnerId=partnerId;
                                req.prepayId = prepayId;
                                req.nonceStr = nonceStr;
                                req.timeStamp = timeStamp;
                                req.packageValue = "Sign=WXPay";
                                LinkedHashMap<String, Object> params = new LinkedHashMap<>();
                                params.put("appid", appid);
                                params.put("noncestr", nonceStr); // 随机串
                                params.put("package", "Sign=WXPay"); // 扩展字段
                                params.put("partnerid", partnerId); // 商户号
                                params.put("prepayid", prepayId); // 预支付id
                                params.put("timestamp", timeStamp); // 时间戳
                                Log.e("paySign==", paySign);
                                Log.e("timeStamp", timeStamp);
                                Log.e("sign_change", wxsign);
                                Log.e("appid", appid);
                                Log.e("noncestr", nonceStr);

                                Log.e("partnerid", partnerId);
                                Log.e("prepayid", prepayId);

                                // The server's paySign must match the other fields exactly as they
                                // were sent, so none of them may be changed after they are copied.
                                req.sign = paySign;

                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                            mWxApi.sendReq(req);
                            Log.e("发起微信支付申请", "111111111");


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
     * Reads data.sms_value and multiplies it by the quantity with BigDecimal so the product is
     * exact before it is turned into a double. For example, "0.05" times 300 gives 15.00, shown as
     * "15.0元", and the unit price shows as "0.05元/条". Each call runs on its own, so replies that
     * arrive late can overwrite the text in the order they come back.
     */
    private void request(int count){
        RequestUtil.getSmsMoney(count, new HttpResponseHandler() {
            @Override
            public void onSuccess(String content) {
                super.onSuccess(content);
                if (!TextUtils.isEmpty(content)){
                    try {
                        JSONObject object=new JSONObject(content);
                        String data=object.getString("data");
                        JSONObject jsonObject=new JSONObject(data);
                        String sms_value=jsonObject.getString("sms_value");
                        BigDecimal bigDecimal_1 = new BigDecimal(sms_value);
                        String text=String.valueOf(count);
                        BigDecimal bigDecimal_2 = new BigDecimal(text);
                        howmuch.setText(sms_value+"元/条");
                        double total=bigDecimal_1.multiply(bigDecimal_2).doubleValue();
                        money.setText(total+"元");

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

    @Override
    public void setUpView() {

    }

    /**
     * The adapter is bound to the shared list before the request starts, so the callback only has
     * to update the list and notify.
     */
    @Override
    public void setUpData() {
        adapter = new MessageNumAdapter(getApplicationContext(), messageNumDataList);
        listview.setAdapter(adapter);

        getSmsConfigList();

    }

    @Override
    public void setUpEvent() {
        // Tapping the field selects all of its text, so typing replaces the old quantity instead
        // of adding to it.
        mNum.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mNum.selectAll();
            }
        });
        mNum.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // An empty field only shows the inactive background. Non-empty text is saved in
                // numbers for the WeChat path and a price request is sent for every change.
                if(TextUtils.isEmpty(mNum.getText().toString())){
                    payNow.setBackgroundResource(R.drawable.button_pay);
                }else {
                    payNow.setBackgroundResource(R.drawable.button_pay_can);
                    numbers=mNum.getText().toString();

                    request(Integer.parseInt(mNum.getText().toString()));
                }
            }
        });

    }

    @Override
    public boolean hideHeadView() {
        return true;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        // Pairs with registerBroadcastReceiver in onCreate.
        unregisterReceiver(weixinPayResultReceiver);
    }

    /**
     * Receives the WeChat payment result broadcast. The code defaults to -1 when the extra is
     * missing, and the quantity forwarded is the last saved numbers value.
     */
    public BroadcastReceiver weixinPayResultReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            int code = intent.getIntExtra("code", -1);

            if ("noty_pay_refresh".equals(action)){
                //支付完成，通知本页面更新
                Intent intent1 = new Intent(SMSChargeActivity.this, SMSChargeSuccessActivity.class);
                intent1.putExtra("NUM",numbers);
                Log.d("weixinPayResultReceiver", "onReceive: "+numbers );
                intent1.putExtra("code",code);
                startActivity(intent1);
                finish();

            }
        }
    };
    private void registerBroadcastReceiver() {
        IntentFilter myIntentFilter = new IntentFilter();
        myIntentFilter.addAction("noty_pay_refresh");
        // From API 33 the receiver is registered with RECEIVER_NOT_EXPORTED, so only broadcasts
        // from inside this app reach it.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            registerReceiver(weixinPayResultReceiver, myIntentFilter, Context.RECEIVER_NOT_EXPORTED);
        } else {
            registerReceiver(weixinPayResultReceiver, myIntentFilter);
        }
    }
    /**
     * These hold the last WeChat prepay response that wxpay parsed and are copied into the PayReq
     * from there.
     */
    IWXAPI mWxApi;
    String appid = "";
    String nonceStr = "";
    String partnerId = "";
    String timeStamp = "";
    String wxsign = "";
    String prepayId = "";
    String paySign = "";
    /**
     * Used both to create the WeChat API instances and as PayReq.appId.
     */
    private String WX_APPID = "YOUR_WX_APP_ID";
    private IWXAPI api;
}
