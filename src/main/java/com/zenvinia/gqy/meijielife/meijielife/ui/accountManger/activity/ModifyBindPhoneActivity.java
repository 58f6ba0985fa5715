/*
 * Screen for changing the account's bound phone number: the user enters a new number, requests a
 * verification code, then enters the code and password and confirms. ButterKnife binds the views
 * and clicks, Dagger fills the presenter and two interactors, and Saripaar checks the annotated
 * fields in their @Order sequence. isCode and setCode are public entry points for requesting and
 * receiving the code. setCode starts a background countdown that reports to the main-thread
 * handler. On success the presenter is asked to change the phone, and setBackFinsh hands the new
 * number back to the caller.
 */
package com.zenvinia.gqy.meijielife.meijielife.ui.accountManger.activity;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.design.widget.Snackbar;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.mobsandgeeks.saripaar.ValidationError;
import com.mobsandgeeks.saripaar.Validator;
import com.mobsandgeeks.saripaar.annotation.NotEmpty;
import com.mobsandgeeks.saripaar.annotation.Order;
import com.mobsandgeeks.saripaar.annotation.Pattern;
import com.zenvinia.gqy.meijielife.meijielife.R;
import com.zenvinia.gqy.meijielife.meijielife.base.AppComponent;
import com.zenvinia.gqy.meijielife.meijielife.base.BaseActivity;
import com.zenvinia.gqy.meijielife.meijielife.ui.accountManger.api.AccountModifyInteractor;
import com.zenvinia.gqy.meijielife.meijielife.ui.accountManger.component.DaggerModifyBindPhoneActivityComponent;
import com.zenvinia.gqy.meijielife.meijielife.ui.accountManger.module.ModifyBindPhoneActivityModule;
import com.zenvinia.gqy.meijielife.meijielife.ui.accountManger.presenter.ModifyBindPhoneActivityPresenter;
import com.zenvinia.gqy.meijielife.meijielife.ui.register.api.RegisterInteractor;
import com.zenvinia.gqy.meijielife.meijielife.util.StringUtil;

import java.util.List;

import javax.inject.Inject;

/**
 * 修改 绑定手机
 */

public class ModifyBindPhoneActivity extends BaseActivity implements Validator.ValidationListener {


    private Validator mValidator;

    /**
     * Checked first; the regex takes an optional "+" with digits, then 11 digits starting with 1
     * and a second digit from 3 to 9, e.g. "13812345678" or "+8613812345678".
     */
    @Order(1)
    @Pattern(regex = "(\\+\\d+)?1[3456789]\\d{9}$", message = "请输入正确的手机号码")
    @BindView(R.id.et_phone)
    EditText etPhone;
    @NotEmpty(message = "请输入验证码")  //请输入验证码
    @Order(2)
    @BindView(R.id.et_verifyCode)
    EditText etVerifyCode;

    @NotEmpty(message = "请输入密码") // 请输入密码
    @Order(3)
    @BindView(R.id.et_password)
    EditText etPassword;
    @BindView(R.id.img_del)
    ImageView imgDel;
    @BindView(R.id.tv_gainVerifyCode)
    TextView tvGainVerifyCode;
    @BindView(R.id.iv_del_verifycode)
    ImageView ivDelVerifycode;
    @BindView(R.id.img_see)
    ImageView imgSee;
    @BindView(R.id.tv_ensure)
    TextView tvEnsure;
    @BindView(R.id.img_del_pws)
    ImageView imgDelPws;

    @BindView(R.id.back_bind_phone)
    ImageView back;

    /**
     * Last code received through setCode, compared in onValidationSucceeded with what the user
     * typed; null or "10000" counts as not yet obtained.
     */
    private String code;
    /**
     * Shared by the countdown thread and the handler; the handler resets it to 60 when a countdown
     * ends.
     */
    private int countdown = 60;//倒计时60s


    //获得验证码
    void getVerifyCode() {
        // The number is checked locally before the presenter is called, so an invalid number only
        // shows a Snackbar.
        if (StringUtil.isMobileNumberNew(etPhone.getText().toString())) {
            presenter.isFindTell(getBaseContext(), registerInteractor, etPhone.getText().toString());
        } else {
            Snackbar.make(etPhone, "请输入正确的手机号码", Snackbar.LENGTH_SHORT).show();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_modify_bind_phone);
        getHeadParentView().setVisibility(View.GONE);
        ButterKnife.bind(this);
        //会使用到Validator的activity当中实现这个接口
        mValidator = new Validator(this);
        mValidator.setValidationListener(this);
        getIntentData();
        setUpView();
        setUpData();
        setUpEvent();

    }

    @Override
    public void getIntentData() {

    }

    @Override
    public void setUpView() {

    }

    @Override
    public void setUpData() {

    }

    @Override
    public void setUpEvent() {

    }

 //获取验证码Presenter接口
    public void isCode() {
        // Sends the phone text as it is now to the presenter to request a code.
        presenter.obtainVerifyCode(this, registerInteractor, etPhone.getText().toString());
    }

    @Override
    protected void setupActivityComponent(AppComponent appComponent) {
        // Builds the component from the app component and a module holding this activity, then
        // fills the three @Inject fields.
        DaggerModifyBindPhoneActivityComponent
                .builder()
                .appComponent(appComponent)
                .modifyBindPhoneActivityModule(new ModifyBindPhoneActivityModule(this))
                .build().inject(this);
    }



    /**
     * img_del, iv_del_verifycode, img_see and img_del_pws are bound here but have no case below,
     * so clicking them does nothing.
     */
    @OnClick({R.id.tv_gainVerifyCode, R.id.img_del, R.id.iv_del_verifycode, R.id.img_see, R.id.img_del_pws,
            R.id.tv_ensure, R.id.back_bind_phone})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_ensure:
                // Runs the annotated rules; the result arrives in onValidationSucceeded or
                // onValidationFailed.
                mValidator.validate();
                break;


            case R.id.tv_gainVerifyCode:
                getVerifyCode();
                break;
            case R.id.back_bind_phone:
                finish();
                break;

        }
    }

    //接受验证码
    public void setCode(String code) {
        this.code = code;
        //判断是否是四位的验证码
        if (Integer.parseInt(code) < 10000 && Integer.parseInt(code) >= 1000) {
            // Disabling the button while counting keeps a second countdown thread from starting.
            tvGainVerifyCode.setClickable(false);
            tvGainVerifyCode.setText("重新发送(" + countdown + "s)");
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                tvGainVerifyCode.setBackground(getResources().getDrawable(R.drawable.bg_verifycode_gray));
            }


            //启动倒计时
            new Thread(new Runnable() {
                @Override
                public void run() {

                    // Each pass posts a tick, sleeps one second, then decrements: the label shows
                    // 60s down to 1s, countdown reaches 0, the loop exits and -8 ends it.
                    while (countdown>0){
                        handler.sendEmptyMessage(-9);
                        if (countdown <= 0) {
                            break;
                        }
                        try {
                            Thread.sleep(1000);
                        } catch (InterruptedException e) {
                            e.printStackTrace();
                        }
                        countdown--;
                    }
                    handler.sendEmptyMessage(-8);


                }
            }).start();

        }
    }

    /**
     * Created on the main thread, so messages from the countdown thread update the views on the UI
     * thread; -9 is a tick and -8 ends the countdown.
     */
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what == -9) {
                tvGainVerifyCode.setText("重新发送(" + countdown + "s)");
            } else if (msg.what == -8) {//倒计时结束
                tvGainVerifyCode.setText("获取验证码");
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                    tvGainVerifyCode.setBackground(getResources().getDrawable(R.drawable.bg_home_fabu));
                }
                tvGainVerifyCode.setClickable(true);
                // Resetting here lets the next setCode start again from 60 seconds.
                countdown = 60;
            }
        }
    };

    @Override
    public void onValidationSucceeded() {
        // Kept in fields because setBackFinsh returns bindphone later, after the presenter's
        // change call.
        bindphone = etPhone.getText().toString();
        pwd = etPassword.getText().toString();
        if (TextUtils.isEmpty(code) || "10000".equals(code)) {//"10000"是请求验证码前设的占位值,不是验证码
            showToast("您还未获取验证码！");
        } else if (!code.equals(etVerifyCode.getText().toString())) {
            showToast("验证码错误！");
        } else {
            //修改绑定数据
            presenter.changeUserTel(getBaseContext(), interactor, bindphone, pwd);

        }

    }
    private String bindphone;
    private String pwd;



    @Override
    public void onValidationFailed(List<ValidationError> errors) {
        // Only the first error is shown; with @Order that is the earliest failing field, e.g. a
        // bad phone is reported before an empty code.
        Snackbar.make(etPhone, errors.get(0).getCollatedErrorMessage(this), Snackbar.LENGTH_SHORT).show();

    }
    public static final String EXTRA_RESULT = "bindphone";

    /**
     * Returns the number stored by onValidationSucceeded under EXTRA_RESULT with RESULT_OK; if
     * called before validation succeeds, the extra is null.
     */
    public void setBackFinsh() {
        Intent data = new Intent();
        data.putExtra(EXTRA_RESULT, bindphone);
        setResult(RESULT_OK, data);
        finish();
    }


    /**
     * Filled by the inject call in setupActivityComponent, which BaseActivity is expected to run
     * before these are used.
     */
    @Inject
    ModifyBindPhoneActivityPresenter presenter;
    @Inject
    AccountModifyInteractor interactor;
    @Inject
    RegisterInteractor registerInteractor;
}
