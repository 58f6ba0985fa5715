/*
 * Registers a new user account from a phone number, SMS code, password, name, industry and a
 * map-picked address. The Saripaar validator checks the annotated fields before registration is
 * sent. An SMS code pushed in through setCode is stored with a TAG prefix, and
 * onValidationSucceeded compares the typed code against it. setCode also starts a 60-second worker
 * thread that posts messages to a main-thread Handler, which keeps the resend button's label
 * current. Picking an address starts a reverse lookup that fills province, city and district, and
 * those values go into the registration request.
 */
package com.zenvinia.gqy.meijielife.meijielife.ui.register.activity;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.design.widget.Snackbar;
import android.text.InputType;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.baidu.mapapi.model.LatLng;
import com.githang.statusbar.StatusBarCompat;
import com.mobsandgeeks.saripaar.ValidationError;
import com.mobsandgeeks.saripaar.Validator;
import com.mobsandgeeks.saripaar.annotation.NotEmpty;
import com.mobsandgeeks.saripaar.annotation.Order;
import com.mobsandgeeks.saripaar.annotation.Password;
import com.mobsandgeeks.saripaar.annotation.Pattern;
import com.zenvinia.gqy.meijielife.meijielife.R;
import com.zenvinia.gqy.meijielife.meijielife.base.AppApplication;
import com.zenvinia.gqy.meijielife.meijielife.base.AppComponent;
import com.zenvinia.gqy.meijielife.meijielife.base.BaseActivity;
import com.zenvinia.gqy.meijielife.meijielife.http.HttpResponseHandler;
import com.zenvinia.gqy.meijielife.meijielife.http.RequestUtil;
import com.zenvinia.gqy.meijielife.meijielife.model.IndustryListBean;
import com.zenvinia.gqy.meijielife.meijielife.ui.home.event.LoginEvent;
import com.zenvinia.gqy.meijielife.meijielife.ui.register.api.RegisterInteractor;
import com.zenvinia.gqy.meijielife.meijielife.ui.register.component.DaggerRegisterActivityComponent;
import com.zenvinia.gqy.meijielife.meijielife.ui.register.module.RegisterActivityModule;
import com.zenvinia.gqy.meijielife.meijielife.ui.register.presenter.RegisterActivityPresenter;
import com.zenvinia.gqy.meijielife.meijielife.ui.register.vo.AddressInfoVo;
import com.zenvinia.gqy.meijielife.meijielife.util.DialogManager;
import com.zenvinia.gqy.meijielife.meijielife.util.NavigationManager;
import com.zenvinia.gqy.meijielife.meijielife.util.SharedPreferences;
import com.zenvinia.gqy.meijielife.meijielife.util.StringUtil;

import java.io.IOException;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import okhttp3.Request;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Views, validation rules and the injected presenter and interactor are all fields here, so the
 * registration flow's state lives on this one activity.
 */
public class RegisterActivity extends BaseActivity implements Validator.ValidationListener {

    @BindView(R.id.tv_gainVerifyCode)
    TextView tvGainVerifyCode;

    @Order(1)
    @BindView(R.id.et_phoneNum)
    @Pattern(regex = RegisterActivity.CHINA_MOBILE_PHONE, message = "请输入正确的手机号码")
    EditText etPhoneNum;

    //验证码
    @Order(2)
    @BindView(R.id.et_verifyCode)
    @NotEmpty(message = "请输入验证码")
    EditText etVerifyCode;

    //密码
    @Order(3)
    @BindView(R.id.et_pwd)
    @Password(min = 1, scheme = Password.Scheme.ANY, message = "请输入密码")
    EditText etPwd;

    /**
     * Shows or hides the typed password when tapped; the listener is attached in setUpEvent.
     */
    @BindView(R.id.img_del)
    ImageView img_del;

    @Order(5)
    @BindView(R.id.et_xing_re)
    EditText etXingRe;

    @Order(6)
    @BindView(R.id.tv_industry)
    EditText tvIndustry;

    //好友的验证码
    @BindView(R.id.et_verifyCodeByFriend)
    EditText etVerifyCodeByFriend;

    @BindView(R.id.tv_register)
    TextView tvRegister;

    @BindView(R.id.tv_xieyi)
    TextView tvXieyi;

    @BindView(R.id.tv_problem)
    TextView tvProblem;

    @BindView(R.id.back_register)
    ImageView back_register;

    @BindView(R.id.rl_industry)
    RelativeLayout rlIndustry;

    @BindView(R.id.rl_register_address)
    RelativeLayout rlRegisterAddress;

    @NotEmpty(message = "请输入地址")
    @BindView(R.id.tv_register_address)
    TextView tvRegisterAddress;

    @Inject
    RegisterActivityPresenter presenter;

    private Dialog dialog;

    @Inject
    RegisterInteractor registerinteractor;

    private static final String TAG = "RegisterActivity";

    private String pwd;
    private String tel;

    private String code;

    /**
     * Shared by the countdown thread, which decrements it, and the handler, which reads it and
     * resets it to 60 when the countdown ends.
     */
    private int countdownSeconds = 60;

    /**
     * Filled by setData and handed to the industry chooser dialog: group holds the industry types
     * in list order, and dataset maps each type to its list of names.
     */
    private String[] group;
    private Map<String, List<String>> dataset = new HashMap<String, List<String>>();
    private String username;
    private String mIndustryName;

    private String trade;

    /**
     * When true, the next tap on img_del masks the password; when false, the next tap reveals it.
     */
    private boolean isOpen = true;

    private String address;

    private String nation;

    public Handler myHandler;

    /**
     * Matches 11 digits: a 1, then 3–9 as the second digit, then eight more digits, so any number
     * starting with 15 and 11 digits long passes.
     */
    public static final String PHONE_PATTERNNEW = new StringBuilder(300)
            .append("^((13[0-9])|(14[0-9])|(15[0-9])|(16[0-9])|(19[0-9])|(18[0-9])|(17[0-9]))\\d{8}$").toString();
    /**
     * The qualified RegisterActivity.X names make these forward references legal, and the
     * referenced patterns are compile-time constants, so they already hold their values here.
     */
    public static final String PHONE_PATTERN = new StringBuilder(300)
            .append(RegisterActivity.CHINA_MOBILE_PATTERN)
            .append("|").append(RegisterActivity.CHINA_TELECOM_PATTERN)
            .append("|").append(RegisterActivity.CHINA_UNICOM_PATTERN).toString();

    /**
     * Built without a Looper argument on the main thread, so handleMessage runs on the UI thread
     * even though the countdown thread sends the messages.
     */
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // What -9 means, one second passed, and -8, the countdown is over, is fixed only by
            // the thread started in setCode.
            if (msg.what == -9) {// 处理倒计时
                tvGainVerifyCode.setText("重新发送(" + countdownSeconds + "s)");
            } else if (msg.what == -8) {// 倒计时结束
                tvGainVerifyCode.setText("获取验证码");
                if (Build.VERSION.SDK_INT>=Build.VERSION_CODES.JELLY_BEAN){
                    tvGainVerifyCode.setBackground(getResources().getDrawable(R.drawable.bg_home_fabu));
                }
                tvGainVerifyCode.setClickable(true);
                // Reset here so the next setCode starts again from 60 seconds.
                countdownSeconds = 60;
            }
        }
    };

    public static final int REQUEST_CODE_ADDRESS = 1000;
    private Validator mValidator;
    private String equipmentid;
    private String city;
    private LatLng latLng;
    private String longitude;
    private String latitude;
    private String add;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_register);
        StatusBarCompat.setStatusBarColor(this, Color.WHITE, true);
        getHeadParentView().setVisibility(View.GONE);
        // Binding must come before the Validator is created and before getIntentData, because both
        // use the bound view fields.
        ButterKnife.bind(this);
        mValidator = new Validator(this);
        mValidator.setValidationListener(this);
        getIntentData();
        setUpEvent();
        setUpData();
    }

    @Override
    protected void setupActivityComponent(AppComponent appComponent) {
        DaggerRegisterActivityComponent.builder()
                .appComponent(appComponent)
                .registerActivityModule(new RegisterActivityModule(this))
                .build()
                .inject(RegisterActivity.this);
    }

    /**
     * 设置行业数据
     */
    public void setData(List<IndustryListBean.DataBean> industryListBean) {
        // Rebuilt on each call; if two entries share a work type, dataset keeps only the later
        // list, while group lists that type twice.
        group = new String[industryListBean.size()];
        for (int i = 0; i < industryListBean.size(); i++) {
            group[i] = industryListBean.get(i).getWork_tyle();
            dataset.put(group[i], industryListBean.get(i).getV_name());
        }
    }

    @OnClick({R.id.tv_gainVerifyCode, R.id.tv_register, R.id.tv_xieyi, R.id.tv_problem,
            R.id.tv_industry, R.id.back_register, R.id.rl_industry, R.id.tv_register_address})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_industry:
                DialogManager.chooseIndustryDialog(this, tvIndustry, group, dataset);
                break;
            case R.id.tv_register:
                // Only starts validation; onValidationSucceeded or onValidationFailed receives the
                // outcome.
                mValidator.validate();
                break;
            case R.id.tv_gainVerifyCode:
                getVerifyCode();
                break;
            case R.id.tv_xieyi:
                NavigationManager.startXieYi(getBaseContext());
                break;
            case R.id.tv_problem:
                DialogManager.newPrblemDialog(this, "若您无法注册,请呼叫客服。", "无法注册账号", new DialogManager.OnCreateOrderListener() {
                    @Override
                    public void onOk() {
                        getTell();
                    }
                });
                break;
            case R.id.back_register:
                finish();
                break;

            case R.id.tv_register_address:
                NavigationManager.startSelectAddress(RegisterActivity.this, REQUEST_CODE_ADDRESS);
                break;
            default:
                break;
        }
    }


    private void getTell() {
        showLoad("");

        // Fetches the customer-service number and dials it; the JSON must hold data.value,
        // otherwise the exception is only printed and nothing is dialed.
        RequestUtil.getTell("telephone", new HttpResponseHandler() {
            @Override
            public void onSuccess(String content) {
                super.onSuccess(content);
                dismiss();

                if (!TextUtils.isEmpty(content)){
                    try {
                        JSONObject jsonObject = new JSONObject(content);
                        String tele = jsonObject.getJSONObject("data").getString("value");
                        NavigationManager.startTel(RegisterActivity.this, tele);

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

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled pickers and results without data are ignored, which leaves any earlier address
        // in place.
        if (resultCode == RESULT_OK && data != null) {
            switch (requestCode) {
                case REQUEST_CODE_ADDRESS:
                    AddressInfoVo info = data.getParcelableExtra("selectAddress");
                    // The full address used for registration joins city, description and address
                    // with no separators, while the label shows only the address part.
                    address = info.getCity() + info.getDescribe() + info.getAddress();
                    this.latLng = info.getLocation();
                    city = info.getCity();
                    add = info.getAddress();
                    longitude = String.valueOf(latLng.longitude);
                    latitude = String.valueOf(latLng.latitude);
                    tvRegisterAddress.setText(TextUtils.isEmpty(add) ? "" : add);
                    // The reverse lookup runs in the background; its city overwrites the one set
                    // just above, and it fills in province and district.
                    getNewLocation("" + latitude, "" + longitude);
                    String.format("纬度：%s 经度：%s 地址：%s", latitude, longitude, address);
                    break;
            }
        }


    }

    private String province;
    private String district;

    public void getNewLocation(String latitude, String longitude) {
        RequestUtil.getnewLocation(latitude, longitude, new HttpResponseHandler() {
            @Override
            public void onSuccess(String content) {
                super.onSuccess(content);

                try {
                    JSONObject jsonObject = new JSONObject(content);
                    // These fields go straight into the registration request, so they stay null if
                    // the lookup has not answered yet.
                    province = jsonObject.getString("province");
                    city = jsonObject.getString("city");
                    district = jsonObject.getString("district");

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
     * 获取验证码
     */
    void getVerifyCode() {
        // Checks the phone format here before the presenter receives the number.
        if (StringUtil.isMobileNumberNew(etPhoneNum.getText().toString())) {
            presenter.isFindTell(getBaseContext(), registerinteractor, etPhoneNum.getText().toString());
        } else {
            Snackbar.make(etPhoneNum, "请输入正确的手机号码", Snackbar.LENGTH_SHORT).show();
        }
    }

    /**
     * 请求发送验证码
     */
    public void isCode() {
        presenter.obtainVerifyCode(RegisterActivity.this, registerinteractor, etPhoneNum.getText().toString());
    }


    /**
     * Sets up the countdown for a code that has been sent to the user.
     */
    public void setCode(String code) {
        this.code = code;
        // Stored as TAG plus the code, for example "RegisterActivity4821" for code 4821, which is
        // the form onValidationSucceeded rebuilds from what the user types.
        SharedPreferences.getInstance().putString("code", TAG + code);

        // The countdown starts only for four-digit values: 4821 starts it, while 10000 or 999 only
        // store the value.
        if (Integer.parseInt(code) < 10000 && Integer.parseInt(code) >= 1000) {
            tvGainVerifyCode.setClickable(false);
            tvGainVerifyCode.setText("重新发送(" + countdownSeconds + "s)");
            if (Build.VERSION.SDK_INT>=Build.VERSION_CODES.JELLY_BEAN){
                tvGainVerifyCode.setBackground(getResources().getDrawable(R.drawable.bg_verifycode_gray));
            }

            // Sleeping runs on a worker thread so the UI thread is not blocked; each tick reaches
            // the UI through the handler.
            new Thread(new Runnable() {
                @Override
                public void run() {
                    // Sends one -9 tick for each value from 60 down to 1, about a second apart,
                    // then a single -8 once the count reaches 0.
                    while (countdownSeconds > 0) {
                        handler.sendEmptyMessage(-9);
                        if (countdownSeconds <= 0) {
                            break;
                        }
                        try {
                            Thread.sleep(1000);

                        } catch (InterruptedException e) {
                            e.printStackTrace();
                        }
                        countdownSeconds--;
                    }
                    handler.sendEmptyMessage(-8);
                }
            }).start();

        }
    }

    @Override
    public void getIntentData() {
        Intent i = getIntent();
        // Pre-fills the phone number passed as the "tele" extra and puts the cursor after its last
        // digit.
        if (!TextUtils.isEmpty(i.getStringExtra("tele"))) {
            etPhoneNum.setText(i.getStringExtra("tele"));
            etPhoneNum.setSelection(i.getStringExtra("tele").length());
        }
    }

    @Override
    public void setUpView() {
    }

    @Override
    public void setUpData() {
        presenter.selectIndustryList(getBaseContext(), registerinteractor);
    }

    @Override
    public void setUpEvent() {
        img_del.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (isOpen) {
                    // Changing the input type moves the cursor, so the setSelection call below
                    // puts it back at the end of the text.
                    etPwd.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
                    img_del.setImageResource(R.drawable.invisiable);
                    isOpen = false;
                } else {
                    etPwd.setInputType(InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
                    img_del.setImageResource(R.drawable.visiable);
                    isOpen = true;
                }
                etPwd.setSelection(etPwd.getText().length());
            }
        });
    }

    /**
     * Posts a LoginEvent with update set to true on the default EventBus, so its subscribers can
     * react.
     */
    public void pushEvent() {
        LoginEvent event = new LoginEvent();
        event.setUpdate(true);
        EventBus.getDefault().post(event);
    }

    @Override
    public void onValidationSucceeded() {
        tel = etPhoneNum.getText().toString();
        pwd = etPwd.getText().toString();
        equipmentid = AppApplication.getIEMIValue("iemi");
        // The typed code passes only if TAG plus its text equals the stored value, so with nothing
        // stored (empty default) every entry is rejected.
        if ("10000".equals(etVerifyCode.getText().toString()) || !SharedPreferences.getInstance().getString("code", "").equals(TAG + etVerifyCode.getText().toString())) {//"10000"是请求验证码前设的占位值,不是验证码
            showToast("验证码错误！");
        } else {
            username = etXingRe.getText().toString();
            trade = tvIndustry.getText().toString();
            // Only an empty string is refused here; the required-address rule on tvRegisterAddress
            // has already been checked by the validator.
            if ("".equals(address)) {
                showToast("地址不能为空");
            } else {
                // Sends the registration with the values gathered from the address picker and the
                // reverse lookup; the presenter handles the reply.
                presenter.obtainRegisterInfo(RegisterActivity.this, registerinteractor, tel, pwd, longitude, latitude, address, city, add, province, district, username, trade);
            }
        }
    }

    @Override
    public void onValidationFailed(List<ValidationError> errors) {
        // Only the first error is shown, which follows the @Order sequence of the fields.
        Snackbar.make(etPhoneNum,
                errors.get(0).getCollatedErrorMessage(this),
                Snackbar.LENGTH_SHORT).show();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }


    private static final String CHINA_MOBILE_PHONE = "^((13[0-9])|(14[0-9])|(15[0-9])|(16[0-9])|(19[0-9])|(18[0-9])|(17[0-9]))\\d{8}$";

    /**
     * 移动号段
     */
    private static final String CHINA_MOBILE_PATTERN = "(^1(3[4-9]|9[8]|4[7]|5[0-27-9]|7[8]|8[2-478])\\d{8}$)|(^1705\\d{7}$)";

    /**
     * 联通号段
     */
    private static final String CHINA_UNICOM_PATTERN = "(^1(3[0-2]|4[5-6]|5[56]|6[6]|7[5]|7[6]|8[56])\\d{8}$)|(^170[7-9]\\d{7}$)";
    /**
     * 电信号段
     */
    private static final String CHINA_TELECOM_PATTERN = "(^1(33|53|99|7[37]|8[019])\\d{8}$)|(^1700\\d{7}$)";
}
