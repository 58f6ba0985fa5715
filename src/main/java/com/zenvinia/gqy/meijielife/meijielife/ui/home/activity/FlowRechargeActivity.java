/*
 * Runs a mobile-data top-up screen. Typing a valid phone number, or picking one from contacts,
 * starts two lookups: one loads the data packages into the grid and one shows the number's region
 * and carrier. Tapping a package fetches its price detail and reveals the purchase row. Confirming
 * opens a payment sheet, which creates an order, fetches a signed pay string, and then starts
 * Alipay on a worker thread or sends a WeChat Pay request. Alipay results come back through
 * mHandler and WeChat results through a broadcast receiver; both open the result screen and
 * finish. Shared fields such as value, money, itemId, faceName and type carry state from one
 * callback to the next, so a package must be tapped before buying.
 */
package com.zenvinia.gqy.meijielife.meijielife.ui.home.activity;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.provider.ContactsContract;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.alipay.sdk.app.PayTask;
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
import com.zenvinia.gqy.meijielife.meijielife.ui.mine.activity.RechergeResultActivity;
import com.zenvinia.gqy.meijielife.meijielife.ui.mine.adapter.ExplainAdapter;
import com.zenvinia.gqy.meijielife.meijielife.ui.mine.bean.ExplainInfo;
import com.zenvinia.gqy.meijielife.meijielife.ui.mine.bean.FlowGridViewInfo;
import com.zenvinia.gqy.meijielife.meijielife.ui.mine.demo.AuthResult;
import com.zenvinia.gqy.meijielife.meijielife.util.DialogManager;
import com.zenvinia.gqy.meijielife.meijielife.util.SharedPreferences;
import com.zenvinia.gqy.meijielife.meijielife.util.StringUtil;
import com.zenvinia.gqy.meijielife.meijielife.util.WaitDialog;
import com.zenvinia.gqy.meijielife.meijielife.view.MyGrideView;
import com.zenvinia.gqy.meijielife.meijielife.view.RefreshListView;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import okhttp3.Request;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Implements View.OnClickListener so the fixed buttons wired in init all go through one onClick
 * switch on the view id.
 */
public class FlowRechargeActivity extends BaseActivity implements View.OnClickListener {
    private Context mContext;
    private List<ExplainInfo> list;//说明的集合
    private List<FlowGridViewInfo> gvlist;//流量的集合
    /**
     * Reused by the searchFlow loop, so after parsing it refers to the last package built.
     */
    FlowGridViewInfo info;
    private ImageView back, contacts;
    private RelativeLayout questions, record, sn, gn, newuser, snBuy, gnBuy;
    private TextView state, operator,
            snMoney, gnMoney, tv_new, tv_new2, tv_cover;
    private EditText mPhone;
    private RefreshListView mListView;//说明详情的Listview
    private ExplainAdapter mListViewAdapter;//说明详情的adapter
    private MyGrideView myGrideView;//充值的键盘
    private FlowGridViewAdapter mGridViewAdapter;//充值键盘的适配器
    /**
     * Filled by request() from the price-check array. money holds advicePrice, money_new holds
     * inPrice, and itemName and itemId identify the item; all are read when the order is created.
     */
    String money_new, itemName, money, itemId, sn_money, sn_money_new;
    private PopupWindow popupWindow;
    ImageView zfb, wx;
    /**
     * orderCode comes from requestCorder. order_money is picked from money or money_new by value.
     * value is the "USER" intent extra ("1" or "0"). remark is chosen by type. faceName is the
     * tapped grid item and is passed on to the result screen.
     */
    String orderCode, order_money, value, remark, faceName;
    WaitDialog waitDialog;//微信支付时滚动的菊花
    /**
     * Read once in onCreate from the application's user bean; sent with the order and used as the
     * prefix of the "isNew" preference key.
     */
    private int uid;
    /**
     * Set to 1 by the rl_sngm row and 2 by the rl_gngm row before the payment sheet opens; it
     * selects the order remark.
     */
    int type;
    /**
     * Created in onCreate with WX_APPID, while wxpay builds its own separate instance for each
     * payment.
     */
    private IWXAPI api;
    //支付宝支付及授权结果处理
    @SuppressLint("HandlerLeak")
    private Handler mHandler = new Handler() {
        // Runs on the main thread. The Alipay worker thread posts a Message here whose obj is the
        // Map returned by payV2, so the UI work after payment happens off that thread.
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case SDK_PAY_FLAG: {
                    // Unchecked cast; the map comes straight from PayTask.payV2 in getSign.
                    PayResult payResult = new PayResult((Map<String, String>) msg.obj);
                    /**
                     * 对于支付结果，请商户依赖服务端的异步通知结果。同步通知结果，仅作为支付结束的通知。
                     */
                    String resultInfo = payResult.getResult();// 同步返回需要验证的信息
                    // Only this status decides the branch; resultInfo is read but not used for the
                    // decision.
                    String resultStatus = payResult.getResultStatus();
                    // 判断resultStatus 为9000则代表支付成功
                    if (TextUtils.equals(resultStatus, "9000")) {
                        // waitDialog is only created on the WeChat path, so it may still be null
                        // when Alipay succeeds.
                        if (waitDialog != null) {
                            waitDialog.dismiss();
                        }
                        // Stores 0 under a key built from the user id, e.g. uid 42 gives the key
                        // "42isNew".
                        SharedPreferences.getInstance().putInt(uid + "isNew", 0);
                        //支付成功后跳转结果页面
                        Intent mIntent = new Intent(FlowRechargeActivity.this, RechergeResultActivity.class);
                        // Uses the same "CS" and "TYPE" extras as the WeChat broadcast receiver,
                        // so the result screen sees both payment paths the same way.
                        mIntent.putExtra("CS", faceName);
                        mIntent.putExtra("TYPE", "1");
                        startActivity(mIntent);
                        // Removes this screen from the back stack once the result screen has
                        // started.
                        finish();
                    } else {
                        // 判断resultStatus 为非9000则代表可能支付失败
                        Toast.makeText(FlowRechargeActivity.this, "支付失败",
                                Toast.LENGTH_SHORT).show();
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
                        Toast.makeText(FlowRechargeActivity.this,
                                "授权成功\n" + String.format("authCode:%s", authResult.getAuthCode()), Toast.LENGTH_SHORT).show();
                    } else {
                        // 其他状态值则为授权失败
                        Toast.makeText(FlowRechargeActivity.this,
                                "授权失败" + String.format("authCode:%s", authResult.getAuthCode()), Toast.LENGTH_SHORT).show();
                    }
                    break;
                }
                default:
                    break;
            }
        }
    };



    //跳转到的手机机调起联系人
    private static final int PICK_CONTACT = 1;
    /**
     * SDK_PAY_FLAG (1) has the same number as PICK_CONTACT, and SDK_AUTH_FLAG (2) the same as
     * PERMISSIONS_REQUEST_READ_CONTACTS. They do not clash, because one set is Message.what values
     * and the other is activity or permission request codes.
     */
    private static final int SDK_AUTH_FLAG = 2;
    private static final int SDK_PAY_FLAG = 1;
    /**
     * Refreshed from the field's text on every edit by the text watcher.
     */
    private String phoneNumber = null;
    private InputMethodManager imm;
    private TextWatcher phoneTextWatcher;
    private static final int PERMISSIONS_REQUEST_READ_CONTACTS = 2;


    @Override
    public boolean hideHeadView() {
        return true;
    }

    @Override
    protected void setupActivityComponent(AppComponent appComponent) {

    }

    /**
     * setContentView must come before init, because init looks up views by id. init must come
     * before mPhone.setText, so the stored number already reaches the text watcher and starts the
     * lookups straight away if it is valid.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_flow_recharge);
        mContext = this;
        uid = AppApplication.getInstance().getUserbean(FlowRechargeActivity.this).getId();
        init();
        // String concatenation turns a null tel into the text "null".
        mPhone.setText("" + AppApplication.getInstance().getUserbean(FlowRechargeActivity.this).getTel());
        api = WXAPIFactory.createWXAPI(this, WX_APPID);
        // Must be non-null, because equals is called on it below; a value other than "1" or "0"
        // leaves the new-user views as init set them.
        value = getIntent().getStringExtra("USER");//判断是不是新用户

        if (value.equals("1")) {
            newuser.setVisibility(View.VISIBLE);
            mListView.setVisibility(View.VISIBLE);
            tv_new.setVisibility(View.VISIBLE);
            tv_new2.setVisibility(View.VISIBLE);
        } else if (value.equals("0")) {
            newuser.setVisibility(View.GONE);
            mListView.setVisibility(View.GONE);
            tv_new.setVisibility(View.GONE);
            tv_new2.setVisibility(View.GONE);
        }
        // Asynchronous. The callback appends to list, which is created just below, and then
        // signals handler message 1 to refresh the adapter.
        getExplain(4);
        gvlist = new ArrayList<>();
        list = new ArrayList<>();
        // The adapter is given the same list instance that getExplain fills.
        mListViewAdapter = new ExplainAdapter(this, list);
        mListView.setAdapter(mListViewAdapter);

        // Paired with unregisterReceiver in onDestroy. Unregistering a receiver that was never
        // registered throws IllegalArgumentException, so both calls must stay in step.
        registerBroadcastReceiver();
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        unregisterReceiver(weixinPayResultReceiver);
    }

    /**
     * Binds the views, routes the fixed buttons to onClick, and attaches the grid click handler
     * and the phone text watcher. Both price rows start hidden until a price check reveals gn.
     */
    private void init() {
        back = (ImageView) findViewById(R.id.back);
        tv_cover = (TextView) findViewById(R.id.tv_cover);
        contacts = (ImageView) findViewById(R.id.iv_txl);
        questions = (RelativeLayout) findViewById(R.id.rl_question);
        record = (RelativeLayout) findViewById(R.id.rl_record);
        mListView = (RefreshListView) findViewById(R.id.lv_explain);
        myGrideView = (MyGrideView) findViewById(R.id.gv_flow);
        mPhone = (EditText) findViewById(R.id.et_phone_number);
        operator = (TextView) findViewById(R.id.tv_yys);
        sn = (RelativeLayout) findViewById(R.id.rl_sn);
        gn = (RelativeLayout) findViewById(R.id.rl_gn);
        tv_new = (TextView) findViewById(R.id.tv_new);
        tv_new2 = (TextView) findViewById(R.id.tv_new2);
        state = (TextView) findViewById(R.id.tv_number_state);
        snMoney = (TextView) findViewById(R.id.tv_money_sn);
        gnMoney = (TextView) findViewById(R.id.tv_money_gn);
        newuser = (RelativeLayout) findViewById(R.id.rl_xyh);
        snBuy = (RelativeLayout) findViewById(R.id.rl_sngm);
        gnBuy = (RelativeLayout) findViewById(R.id.rl_gngm);

        back.setOnClickListener(this);
        contacts.setOnClickListener(this);
        questions.setOnClickListener(this);
        record.setOnClickListener(this);
        snBuy.setOnClickListener(this);
        gnBuy.setOnClickListener(this);

        // sn is hidden here and again in searchFlow, and nothing in this class makes it visible.
        sn.setVisibility(View.GONE);
        gn.setVisibility(View.GONE);
        tv_new.setVisibility(View.GONE);
        tv_new2.setVisibility(View.GONE);

        myGrideView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                // The package comes from the adapter's list, which is the same gvlist that
                // searchFlow built.
                FlowGridViewInfo info = (FlowGridViewInfo) mGridViewAdapter.getItem(i);
                // Marks the tapped cell for highlighting in getView; notifyDataSetChanged below
                // redraws the grid.
                mGridViewAdapter.setSeclection(i);
                faceName = info.getFaceName();

                // Sends the current field text rather than the phoneNumber field, plus the tapped
                // package's faceName, as the flow argument of the price check.
                request(mPhone.getText().toString(), info.getFaceName());
                mGridViewAdapter.notifyDataSetChanged();
            }
        });
        /**
         * 输入手机号码监听事件
         * **/
        phoneTextWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            // Runs on every edit. Only a number that passes StringUtil.isPhoneNumberValid hides
            // the keyboard, shows the loading indicator and starts both lookups, so setting the
            // same valid text again repeats the requests.
            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                phoneNumber = mPhone.getText().toString();
                //判断输入的手机号是否合法
                if (StringUtil.isPhoneNumberValid(phoneNumber)) {
                    //弹出输入内容键盘为默认inputMode,输入结束后，隐藏键盘为inputMode_state_hidden
                    Log.e("@@@", "ture");
                    imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                    imm.hideSoftInputFromWindow(mPhone.getWindowToken(), 0); //强制隐藏键盘
                    // The loading indicator is closed by dismiss() in searchFlow's callbacks (and
                    // in request's); searchPhone does not close it.
                    showLoad("");
                    searchFlow(mPhone.getText().toString());
                    searchPhone(mPhone.getText().toString());

                }else {
                    Log.e("@@@", "false");
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {
            }
        };
        mPhone.addTextChangedListener(phoneTextWatcher);
    }

    /**
     * Looks up the region and carrier for tel and writes them into the state text, e.g. province
     * "A" and operator "B" show as "AB". province and operator are read before success is checked,
     * so a response without them throws JSONException and the label keeps its old text. The local
     * operator string hides the operator TextView field.
     */
    private void searchPhone(String tel) {
        RequestUtil.getPhone(tel, new HttpResponseHandler() {
            @Override
            public void onSuccess(String content) {
                super.onSuccess(content);
                if (!TextUtils.isEmpty(content)) {
                    try {
                        JSONObject jsonObject = new JSONObject(content);
                        String data = jsonObject.getString("data");
                        JSONObject jsonObject1 = new JSONObject(data);
                        String province = jsonObject1.getString("province");
                        String operator = jsonObject1.getString("operator");
                        String success = jsonObject.getString("success");
                        if (success.equals("true")) {
                            state.setText(province + operator);
                        } else {
                            state.setText("手机号信息查询失败");
                        }
                        // Log only.
                        Log.e("00000000000", data + "      0    " + success + "      1    " + province + "      2    " + operator);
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
     * Price check for one package. The loop overwrites money, money_new, itemName and itemId on
     * every element, so the last element wins: with two elements, the second one's values are
     * ordered. An empty array leaves the previous values and the visibility of gn as they were.
     */
    private void request(String mobileNo, String flow) {
        RequestUtil.getFlowCheck(mobileNo, flow, new HttpResponseHandler() {
            @Override
            public void onSuccess(String content) {
                super.onSuccess(content);
                // Closes the loading indicator before parsing, so it closes even when the parse
                // fails.
                dismiss();
                if (!TextUtils.isEmpty(content)) {
                    try {
                        JSONObject jsonObject = new JSONObject(content);
                        String data = jsonObject.getString("data");
                        // "data" is read as a string and parsed again; inside it, "c" is also a
                        // string that is parsed again as a JSON array.
                        JSONObject object=new JSONObject(data);
                        String c = object.getString("c");
                        Log.e("wwwwwwww", c);
                        JSONArray jsonArray = new JSONArray(c);
                        for (int i = 0; i < jsonArray.length(); i++) {
                            JSONObject mObject = (JSONObject) jsonArray.get(i);
                            money = mObject.getString("advicePrice");
                            money_new = mObject.getString("inPrice");
                            itemName = mObject.getString("itemName");
                            itemId = mObject.getString("itemId");
                            gn.setVisibility(View.VISIBLE);
                            // A new user sees inPrice and everyone else advicePrice;
                            // showPopupWindow applies the same rule to choose the amount that is
                            // ordered.
                            if (value.equals("1")) {
                                gnMoney.setText(money_new);
                            } else if (value.equals("0")) {
                                gnMoney.setText(money);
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
     * 获取说明列表
     * */
    private void getExplain(int type) {
        RequestUtil.getExplain(type, new HttpResponseHandler() {
            @Override
            public void onSuccess(String content) {
                super.onSuccess(content);
                if (!TextUtils.isEmpty(content)) {
                    try {
                        JSONObject jsonObject = new JSONObject(content);
                        String data = jsonObject.getString("data");
                        JSONArray jsonArray = new JSONArray(data);
                        Log.e("获取说明", data);
                        for (int i = 0; i < jsonArray.length(); i++) {
                            JSONObject mObject = (JSONObject) jsonArray.get(i);
                            String area = mObject.getString("content");
                            ExplainInfo explainInfo = new ExplainInfo();
                            explainInfo.setContent(area);

                            list.add(explainInfo);
                        }
                        // Sent only after the whole array parsed; a JSON error part-way leaves the
                        // added items in list without a refresh.
                        handler.sendEmptyMessage(1);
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
     * Loads the packages for a number. It closes the loading indicator, empties gvlist and hides
     * both price rows, so a new number clears the old selection. "data" is parsed as an array
     * before success is checked, so a response whose data is not an array goes to the catch
     * without showing msg.
     */
    private void searchFlow(String mobileNo) {
        RequestUtil.getFlow(mobileNo, new HttpResponseHandler() {
            @Override
            public void onSuccess(String content) {
                super.onSuccess(content);
                dismiss();
                if (!TextUtils.isEmpty(content)) {
                    try {
                        JSONObject jsonObject = new JSONObject(content);
                        String data = jsonObject.getString("data");
                        String success = jsonObject.getString("success");
                        String msg = jsonObject.getString("msg");
                        JSONArray jsonArray = new JSONArray(data);
                        gvlist.clear();
                        sn.setVisibility(View.GONE);
                        gn.setVisibility(View.GONE);
                        // Shows the server's own message text when success is the string "false".
                        if (success.equals("false")) {
                            Toast.makeText(mContext, msg, Toast.LENGTH_SHORT).show();
                        } else {
                            for (int i = 0; i < jsonArray.length(); i++) {
                                JSONObject mObject = (JSONObject) jsonArray.get(i);
                                String money = mObject.getString("advicePrice");
                                String pay = mObject.getString("faceName");
                                String inPrice = mObject.getString("inPrice");
                                info = new FlowGridViewInfo();
                                info.setAdvicePrice(money);
                                info.setFaceName(pay);
                                // E.g. inPrice "5" gives the label "新用户特惠5元"; when value is not
                                // "1" the label stays null and getView sets a null text.
                                if (value.equals("1")) {
                                    info.setNewuser("新用户特惠" + inPrice + "元");
                                }
                                gvlist.add(info);
                                mGridViewAdapter = new FlowGridViewAdapter(FlowRechargeActivity.this, gvlist);
                                myGrideView.setAdapter(mGridViewAdapter);
                            }
                            // Handler message 888 hands gvlist to the adapter through add(), which
                            // is what makes the cells appear.
                            handler.sendEmptyMessage(888);
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            }

            // A network failure closes the loading indicator and shows the network toast through
            // handler message 0.
            @Override
            public void onFailure(Request request, IOException e) {
                super.onFailure(request, e);
                dismiss();
                handler.sendEmptyMessage(0);
            }
        });
    }


    /**
     * Runs the UI updates on the main thread for the HTTP callbacks: 0 shows a network toast, 1
     * refreshes the explanation list, 888 binds gvlist to the grid. Other what values are ignored.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 0:
                    Toast.makeText(FlowRechargeActivity.this, "网络异常,请稍后再试", Toast.LENGTH_SHORT).show();
                    break;
                case 1:
                    mListViewAdapter.add(list);
                    mListViewAdapter.notifyDataSetChanged();
                    Log.e("lists.size", list.size() + "个");
                    break;
                case 888:
                    // The grid adapter only exists after searchFlow has built at least one
                    // package.
                    if (mGridViewAdapter != null) {
                        mGridViewAdapter.add(gvlist);
                        mGridViewAdapter.notifyDataSetChanged();
                    }
                    break;
            }
        }
    };

    @Override
    public void setUpView() {

    }

    @Override
    public void setUpData() {

    }

    @Override
    public void setUpEvent() {

    }

    @Override
    public void getIntentData() {

    }

    /**
     * The purchase rows only store type and confirm the number; the order is created later, from
     * the payment sheet.
     */
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.iv_txl:
                selectConnection();
                break;
            case R.id.rl_question:
                Intent intent0 = new Intent(this, QuestionsActivity.class);
                intent0.putExtra("type", "3");
                startActivity(intent0);
                break;
            case R.id.rl_record:
                Intent intent2 = new Intent(this, FlowRecordActivity.class);
                startActivity(intent2);
                break;
            case R.id.rl_sngm:
                // Set before the dialog so that showPopupWindow's handlers pick "省内" as the
                // remark.
                type = 1;
                // The dialog shows the number currently in the field; onOk is the only path that
                // opens the payment sheet.
                DialogManager.promptDialog1(this, "流量充值号码为\n" + mPhone.getText().toString(), new DialogManager.OnCreateOrderListener() {
                    @Override
                    public void onOk() {
                        showPopupWindow();
                    }
                });
                break;
            case R.id.rl_gngm:
                // Same flow as the row above, but type 2 gives the "国内" remark.
                type = 2;
                DialogManager.promptDialog1(this, "流量充值号码为\n" + mPhone.getText().toString(), new DialogManager.OnCreateOrderListener() {
                    @Override
                    public void onOk() {
                        showPopupWindow();
                    }
                });
                break;
            default:
                break;
        }
    }

    /**
     * 调取联系人
     */
    private void selectConnection() {
        // The picked contact's URI comes back in onActivityResult under PICK_CONTACT.
        Intent i = new Intent(Intent.ACTION_PICK, ContactsContract.Contacts.CONTENT_URI);
        startActivityForResult(i, PICK_CONTACT);
    }

    /**
     * Builds the bottom payment sheet. Tapping Alipay or WeChat sets the check icons, closes the
     * sheet, picks the amount and remark, and creates the order. The icon drawables matter:
     * getSign compares them later to decide which payment to start, so they must be set before
     * requestCorder.
     */
    private void showPopupWindow() {
        // 利用layoutInflater获得View
        View view = LayoutInflater.from(this).inflate(R.layout.pop_user, null);
        final TextView tv_cancel = (TextView) view.findViewById(R.id.tv_cancel);

        zfb = (ImageView) view.findViewById(R.id.iv_zfb_unclick);
        wx = (ImageView) view.findViewById(R.id.iv_wx_unclick);
        RelativeLayout zhifu = (RelativeLayout) view.findViewById(R.id.rl_zfb);
        RelativeLayout weixin = (RelativeLayout) view.findViewById(R.id.rl_wx);
        tv_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Dismisses only while the label text equals "取消".
                if (tv_cancel.getText().equals("取消")) {
                    popupWindow.dismiss();
                }
            }
        });
        zhifu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                zfb.setImageDrawable(getResources().getDrawable(R.drawable.check));
                wx.setImageDrawable(getResources().getDrawable(R.drawable.not_check));
                popupWindow.dismiss();
                // If value is neither "1" nor "0", order_money keeps whatever it held before.
                if (value.equals("1")) {
                    order_money = money_new;
                } else if (value.equals("0")) {
                    order_money = money;
                }
                if (type == 1) {
                    remark = "省内流量 当月有效";
                } else if (type == 2) {
                    remark = "国内流量 当月有效";
                }
                // itemName, itemId and faceName come from the most recent grid tap and its price
                // check, so they are null if no package was checked.
                requestCorder(uid, itemName, order_money, itemId, mPhone.getText().toString(), faceName, remark);

            }
        });
        weixin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Puts the check icon on WeChat, which is what getSign tests to choose the WeChat
                // path.
                zfb.setImageDrawable(getResources().getDrawable(R.drawable.not_check));
                wx.setImageDrawable(getResources().getDrawable(R.drawable.check));
                popupWindow.dismiss();
                if (value.equals("1")) {
                    order_money = money_new;
                } else if (value.equals("0")) {
                    order_money = money;
                }
                if (type == 1) {
                    remark = "省内流量 当月有效";
                } else if (type == 2) {
                    remark = "国内流量 当月有效";
                }
                requestCorder(uid, itemName, order_money, itemId, mPhone.getText().toString(), faceName, remark);

            }
        });

        // 创建PopupWindow对象
        popupWindow = new PopupWindow(this);
        // 设置弹出窗体的内容
        popupWindow.setContentView(view);
        // 设置弹出窗体的高和宽
        popupWindow.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        // Full width and content height place the sheet across the bottom edge.
        popupWindow.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        //点击外部使其消失
        popupWindow.setOutsideTouchable(true);
        //设置可以获取焦点
        popupWindow.setFocusable(true);
        // 设置弹窗背景
        popupWindow.setBackgroundDrawable(getResources().getDrawable(R.color.bg_pop));
        // 在底部显示PopWindow
        popupWindow.showAtLocation(contacts, Gravity.BOTTOM, 0, 0);
        // Half-transparent overlay shown behind the sheet; the dismiss listener below hides it
        // again.
        tv_cover.setVisibility(View.VISIBLE);
        tv_cover.setAlpha(0.5f);
        // Runs on every dismiss, whether from cancel, an outside touch or choosing a payment
        // method.
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                //隐藏弹框后，设置蒙层不可见
                tv_cover.setVisibility(View.INVISIBLE);
            }
        });
    }

    /**
     * Fetches the signed pay string for an order. The whole "objects" string is passed to payV2;
     * payInfo is the part from "biz_content" on and is only logged. Which payment starts depends
     * on which sheet icon currently shows the check drawable.
     */
    private void getSign(String orderCode) {
        RequestUtil.getSign(orderCode, new HttpResponseHandler() {
            @Override
            public void onSuccess(String content) {
                super.onSuccess(content);
                if (!TextUtils.isEmpty(content)) {
                    try {
                        JSONObject jsonObject = new JSONObject(content);
                        String data = jsonObject.getString("objects");
                        Log.e("aaaaaaaaaaaaaaaaaa", data);
                        String payInfo = data.substring(data.indexOf("biz_content"));
                        Log.e("aaaaaaaaaaaaaaaaaa", "  payInfo=" + payInfo);
                        // Compares the ConstantState of the icon's current drawable with a freshly
                        // loaded check drawable; they are equal when Alipay was tapped in the
                        // sheet.
                        if (zfb.getDrawable().getCurrent().getConstantState().equals(zfb.getResources().getDrawable(R.drawable.check).getConstantState())) {
                            Runnable payRunnable = new Runnable() {
                                @Override
                                public void run() {
                                    Log.e("zzzzzzzz=", data + " aaa");
                                    PayTask alipay = new PayTask(FlowRechargeActivity.this);
                                    // payV2 blocks until the Alipay flow ends, which is why it
                                    // runs on its own thread; the result map is posted to mHandler
                                    // under SDK_PAY_FLAG.
                                    Map<String, String> result = alipay.payV2(data, true);
                                    Log.i("msp", result.toString());
                                    Message msg = new Message();
                                    msg.what = SDK_PAY_FLAG;
                                    msg.obj = result;
                                    mHandler.sendMessage(msg);
                                }
                            };
                            // 必须异步调用
                            Thread payThread = new Thread(payRunnable);
                            payThread.start();
                        } else if (wx.getDrawable().getCurrent().getConstantState().equals(wx.getResources().getDrawable(R.drawable.check).getConstantState())) {
                            // Stays visible until wxpay's success callback dismisses it, or until
                            // an Alipay success dismisses it in mHandler.
                            waitDialog = new WaitDialog(FlowRechargeActivity.this);
                            waitDialog.setContent("跳转到微信支付");
                            waitDialog.show();
                            wxpay(orderCode, "APP");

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
     * Filled by wxpay from the server response. The request itself uses WX_APPID, and appid from
     * the response is only logged.
     */
    String appid = "", nonceStr = "", partnerId = "", timeStamp = "", wxsign = "", prepayId = "";
    String paySign = "";
    private String WX_APPID = "YOUR_WX_APP_ID";//绑定微信，获取到的appid

    /**
     * Fetches the WeChat prepay parameters for an order, with t passed as "APP", and sends a
     * PayReq through a newly created IWXAPI. sendReq only hands the request to WeChat; the payment
     * outcome is handled by weixinPayResultReceiver when a "noty_pay_refresh" broadcast arrives.
     */
    private void wxpay(String orderCode, String t) {
        RequestUtil.getWeChat(orderCode, t, new HttpResponseHandler() {
            @Override
            public void onSuccess(String content) {
                super.onSuccess(content);
                // Closes the wait dialog before parsing, so it closes even if the response is
                // empty or malformed.
                if (waitDialog != null) {
                    waitDialog.dismiss();
                }
                if (!TextUtils.isEmpty(content)) {
                    try {
                        JSONObject jsonObject = new JSONObject(content);
                        String data = jsonObject.getString("objects");
                        JSONObject jsonObject1 = new JSONObject(data);
                        partnerId = jsonObject1.getString("partnerid");
                        timeStamp = jsonObject1.getString("timeStamp");
                        prepayId = jsonObject1.getString("prepayid");
                        appid = jsonObject1.getString("appid");
                        nonceStr = jsonObject1.getString("nonceStr");
                        paySign = jsonObject1.getString("paySign");

                        IWXAPI mWxApi = WXAPIFactory.createWXAPI(FlowRechargeActivity.this, WX_APPID, false);
                        // The app is registered with WX_APPID before sendReq.
                        mWxApi.registerApp(WX_APPID);
                        if (null != mWxApi) {
                            PayReq req = new PayReq();
                            req.appId = WX_APPID;
                            try {
                                req.partnerId = partnerId;
                                req.prepayId = prepayId;
                                req.nonceStr = nonceStr;
                                req.timeStamp = timeStamp;
                                // Fixed package value, set next to the server-signed fields.
                                req.packageValue = "Sign=WXPay";
                                req.sign = paySign;
                                Log.e("timeStamp", timeStamp);
                                Log.e("paySign", paySign);
                                Log.e("appid", appid);
                                Log.e("noncestr", nonceStr);
                                Log.e("partnerid", partnerId);
                                Log.e("prepayid", prepayId);
                            } catch (Exception e) {
                                e.printStackTrace();
                                Log.e("PAY_GET", "异常：" + e.getMessage());
                            }
                            mWxApi.sendReq(req);
                            Log.e("发起微信支付申请", String.valueOf(req));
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
     * 创建流量订单
     */
    private void requestCorder(int uid, String content, final String money, String itemId, String
            mobileNo, String faceName, String remark) {
        // Creates the order on the server. On success it saves the returned id and the type "flow"
        // in the "DETAIL" preferences, then asks for the pay signature with the returned
        // orderCode. The callback's content parameter hides the method's content argument, which
        // carries itemName.
        RequestUtil.getOrder(uid, content, money, itemId, mobileNo, faceName, remark, new HttpResponseHandler() {
            @Override
            public void onSuccess(String content) {
                super.onSuccess(content);
                if (!TextUtils.isEmpty(content)) {
                    try {
                        JSONObject jsonObject = new JSONObject(content);
                        String data = jsonObject.getString("data");
                        JSONObject jsonObject1 = new JSONObject(data);
                        orderCode = jsonObject1.getString("orderCode");
                        Log.e("创建订单", data + "  " + orderCode);
                        String id = jsonObject1.getString("id");
                        // commit() writes synchronously, so the saved values are in place before
                        // getSign starts the payment.
                        android.content.SharedPreferences sp1 = getSharedPreferences("DETAIL", Context.MODE_PRIVATE);
                        android.content.SharedPreferences.Editor editor = sp1.edit();//获取编辑器
                        editor.putString("ID", id);
                        editor.putString("type", "flow");
                        editor.commit();//提交修改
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

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case PICK_CONTACT:
                //判断版本是否在6.0以上
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    //检查权限如果没有权限
                    if (checkSelfPermission(Manifest.permission.READ_CONTACTS) !=
                            PackageManager.PERMISSION_GRANTED) {
                        requestPermissions(new String[]{Manifest.permission.READ_CONTACTS},
                                PERMISSIONS_REQUEST_READ_CONTACTS);

                    } else {
                        getContacts(data);
                    }
                } else {
                    getContacts(data);
                }
                break;
        }
    }

    /**
     * 返回刷新联系人
     */
    private void getContacts(Intent data) {
        // Reads the picked contact. When HAS_PHONE_NUMBER is "1", it queries that contact's phone
        // rows and writes the number into the phone field, which starts the text-watcher lookups.
        // A contact without numbers sets the field to ""; an empty cursor leaves the field
        // unchanged.
        if (data != null) {
            Uri uri = data.getData();
            if (uri != null) {
                String phone1 = "";
                Uri contactUri = data.getData();
                Cursor cursor = getContentResolver().query(contactUri, null, null, null, null);
                if (cursor.moveToFirst()) {
                    // Reads the display name and discards it.
                    cursor.getString(cursor.getColumnIndex(ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME));
                    String hasPhone = cursor .getString(cursor.getColumnIndex(ContactsContract.Contacts.HAS_PHONE_NUMBER));
                    String contactId = cursor
                            .getString(cursor.getColumnIndex(ContactsContract.Contacts._ID));

                    // Turns "1" into "true" and anything else into "false", which parseBoolean
                    // then reads.
                    if (hasPhone.equalsIgnoreCase("1")) {
                        hasPhone = "true";
                    } else {
                        hasPhone = "false";
                    }

                    if (Boolean.parseBoolean(hasPhone)) {

                        Cursor phones = getContentResolver().query(ContactsContract.CommonDataKinds.Phone.CONTENT_URI, null,
                                ContactsContract.CommonDataKinds.Phone.CONTACT_ID + " = " + contactId, null, null);
                        // Each row overwrites phone1, so the last number wins: numbers A then B
                        // leave B in the field.
                        while (phones.moveToNext()) {
                            phone1 = phones.getString(phones.getColumnIndex(ContactsContract.CommonDataKinds.Phone.NUMBER));
                        }
                        phones.close();
                    }
                    cursor.close();
                    mPhone.setText(phone1);
                }
            }
        }
    }


    /**
     * 从联系人那儿获取到电话号码
     *
     * @param cursor
     * @return
     */
    private String getContactPhone(Cursor cursor) {
        int phoneColumn = cursor.getColumnIndex(ContactsContract.CommonDataKinds.Phone.HAS_PHONE_NUMBER);
        int phoneNum = cursor.getInt(phoneColumn);
        String result = "";
        if (phoneNum > 0) {
            // 获得联系人的ID号
            int idColumn = cursor.getColumnIndex(ContactsContract.CommonDataKinds.Phone._ID);
            String contactId = cursor.getString(idColumn);
            // 获得联系人电话的cursor
            Cursor phone = getContentResolver().query(ContactsContract.CommonDataKinds.Phone.CONTENT_URI, null,
                    ContactsContract.CommonDataKinds.Phone.CONTACT_ID + "=" + contactId, null, null);
            if (phone.moveToFirst()) {
                for (; !phone.isAfterLast(); phone.moveToNext()) {
                    int index = phone.getColumnIndex(ContactsContract.CommonDataKinds.Phone.NUMBER);
                    int typeindex = phone.getColumnIndex(ContactsContract.CommonDataKinds.Phone.TYPE);
                    int phone_type = phone.getInt(typeindex);
                    String phoneNumber = phone.getString(index);
                    result = phoneNumber;
                    switch (phone_type) {
                        case 2:
                            result = phoneNumber;
                            break;
                    }
                }
                if (!phone.isClosed()) {
                    phone.close();
                }
            }
        }
        return result;
    }

    /**
     * 注册通知广播接收者
     */
    private void registerBroadcastReceiver() {
        IntentFilter myIntentFilter = new IntentFilter();
        // Custom action string; the sender must use the same text for onReceive to react.
        myIntentFilter.addAction("noty_pay_refresh");
        //注册广播
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            // From Android 13 a context-registered receiver must declare whether it is exported;
            // RECEIVER_NOT_EXPORTED keeps broadcasts from other apps from reaching it.
            registerReceiver(weixinPayResultReceiver, myIntentFilter, Context.RECEIVER_NOT_EXPORTED);
        } else {
            registerReceiver(weixinPayResultReceiver, myIntentFilter);
        }
    }

    /**
     * 微信支付结果接收，收到后在这里启动结果页面
     */
    public BroadcastReceiver weixinPayResultReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            // -1 when the sender puts no "code" extra; it is forwarded unchanged, and this
            // receiver does not branch on it.
            int code = intent.getIntExtra("code", -1);
            // 在自己处理的Activity中还可以添加其他的判断
            if ("noty_pay_refresh".equals(action)) {
                //跳转到结果页面
                Intent i = new Intent(FlowRechargeActivity.this, RechergeResultActivity.class);
                // Opens the result screen and finishes, with the same extras as the Alipay success
                // path plus "code".
                i.putExtra("TYPE", "1");
                i.putExtra("CS", faceName);
                i.putExtra("code", code);
                startActivity(i);
                finish();
            }
        }
    };

    /**
     * 充值档次适配器
     */
    class FlowGridViewAdapter extends BaseAdapter {
        /**
         * Starts null and is only assigned by add(), so getCount returns 0 until handler message
         * 888 binds gvlist.
         */
        private List<FlowGridViewInfo> list;
        private Context context;

        //设置选中
        public void setSeclection(int position) {
            // Only records the position; the caller has to call notifyDataSetChanged for getView
            // to redraw.
            clickTemp = position;
        }

        /**
         * -1 means no cell is selected, since no position equals it.
         */
        private int clickTemp = -1;//标识选择的item

        /**
         * Keeps only the context; the list is supplied later through add().
         */
        public FlowGridViewAdapter(Context context, List<FlowGridViewInfo> list) {
            this.context = context;
            new ArrayList<FlowGridViewInfo>();
        }

        //赋值的方法
        public void add(List<FlowGridViewInfo> Infos) {
            // Stores the reference itself, so later changes to gvlist show up after the next
            // notifyDataSetChanged.
            list = Infos;
        }

        @Override
        public int getCount() {
            // Returns 0 while no list is bound, which keeps the grid empty instead of failing.
            return list != null ? list.size() : 0;
        }

        @Override
        public Object getItem(int position) {
            // No bounds check; positions come from the grid and are within getCount.
            return list.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        /**
         * Uses the ViewHolder tag to reuse inflated cells. The selected position is drawn with the
         * highlighted frame and white text, the rest with the plain frame and orange text. The
         * price view shows faceName and the pay view shows advicePrice.
         */
        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            ViewHolder viewHolder = null;
            if (convertView == null) {
                viewHolder = new ViewHolder();
                convertView = View.inflate(context, R.layout.item_recharge_gridview, null);
                viewHolder.price = (TextView) convertView.findViewById(R.id.tv_jg);
                viewHolder.yuan = (TextView) convertView.findViewById(R.id.tv_yuan);
                viewHolder.pay = (TextView) convertView.findViewById(R.id.tv_sj);
                viewHolder.sjz = (TextView) convertView.findViewById(R.id.tv_sjz);
                viewHolder.background = (RelativeLayout) convertView.findViewById(R.id.rl_background);
                viewHolder.newuser = (TextView) convertView.findViewById(R.id.tv_money_xyh);
                convertView.setTag(viewHolder);
            } else {
                viewHolder = (ViewHolder) convertView.getTag();
            }
            // Sets the new-user label for every cell; for value "1" it holds text like "新用户特惠5元".
            viewHolder.newuser.setText(list.get(position).getNewuser());
            // The label is only ever hidden, never made visible again; this holds up because value
            // does not change after onCreate.
            if (value.equals("0")) {
                viewHolder.newuser.setVisibility(View.GONE);
            }
            if (clickTemp == position) {
                viewHolder.background.setBackgroundResource(R.drawable.bg_kuang_xq_xz_sx);
                viewHolder.yuan.setTextColor(context.getResources().getColor(R.color.white));
                viewHolder.price.setTextColor(context.getResources().getColor(R.color.white));
                viewHolder.pay.setTextColor(context.getResources().getColor(R.color.white));
                viewHolder.sjz.setTextColor(context.getResources().getColor(R.color.white));
            } else {
                viewHolder.background.setBackgroundResource(R.drawable.bg_kuang_xq_xz);
                viewHolder.yuan.setTextColor(context.getResources().getColor(R.color.orange));
                viewHolder.price.setTextColor(context.getResources().getColor(R.color.orange));
                viewHolder.pay.setTextColor(context.getResources().getColor(R.color.orange));
                viewHolder.sjz.setTextColor(context.getResources().getColor(R.color.orange));
            }
            // Hidden in every cell, whatever its state.
            viewHolder.yuan.setVisibility(View.GONE);
            viewHolder.price.setText(list.get(position).getFaceName());
            viewHolder.pay.setText(list.get(position).getAdvicePrice());

            return convertView;
        }

        /**
         * Caches the cell's views so getView looks them up only when it inflates a new cell.
         */
        class ViewHolder {
            private TextView pay, price, sjz, yuan, newuser;
            private RelativeLayout background;

        }
    }
}
