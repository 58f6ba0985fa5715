/*
 * Runs a password-recovery screen that sends a verification code to a phone number and then either
 * resets the login password or saves a payment password, depending on the "from" intent extra.
 * When the confirm button is pressed, Saripaar checks the annotated fields in @Order sequence, and
 * onValidationSucceeded carries the flow on. Code requests go from getVerifyCode to the injected
 * presenter. setCode stores the returned code in SharedPreferences under a key and prefix chosen
 * by "from", then starts a 60-second countdown. The countdown runs on a background thread that
 * posts messages to the Handler, and both share the countdown field.
 */
package com.zenvinia.gqy.meijielife.meijielife.ui.login.activity;

import android.app.Activity;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.design.widget.Snackbar;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.mobsandgeeks.saripaar.ValidationError;
import com.mobsandgeeks.saripaar.Validator;
import com.mobsandgeeks.saripaar.annotation.ConfirmPassword;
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
import com.zenvinia.gqy.meijielife.meijielife.ui.login.api.FindPwdActivityInteractor;
import com.zenvinia.gqy.meijielife.meijielife.ui.login.component.DaggerFindPwdActivityComponent;
import com.zenvinia.gqy.meijielife.meijielife.ui.login.module.FindPwdActivityModule;
import com.zenvinia.gqy.meijielife.meijielife.ui.login.presenter.FindPwdActivityPresenter;
import com.zenvinia.gqy.meijielife.meijielife.ui.register.api.RegisterInteractor;
import com.zenvinia.gqy.meijielife.meijielife.util.SharedPreferences;
import com.zenvinia.gqy.meijielife.meijielife.util.StringUtil;

import java.io.IOException;
import java.util.List;

import javax.inject.Inject;

import okhttp3.Request;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * PackageName : com.zenvinia.gqy.meijielife.meijielife.ui.login.activity
 * desc  : 找回密碼
 */
public class FindPwdActivity extends BaseActivity implements Validator.ValidationListener {

    @BindView(R.id.back)
    ImageView back;
    @BindView(R.id.tv_gainVerifyCode)
    TextView tvGainVerifyCode;
    /**
     * 手机号码
     */
    @Pattern(regex = "(\\+\\d+)?1[3456789]\\d{9}$", message = "请输入正确的手机号码")
    @Order(1)
    @BindView(R.id.et_phone)
    EditText etPhone;
    @BindView(R.id.img_del)
    ImageView imgDel;
    /**
     * 验证码
     */
    @NotEmpty(message = "请输入验证码")
    @Order(2)
    @BindView(R.id.et_verifyCode)
    EditText etVerifyCode;
    @BindView(R.id.iv_del_verifycode)
    ImageView ivDelVerifycode;
    @Password(min = 1, scheme = Password.Scheme.ANY, message = "请输入密码")
    @Order(3)
    @BindView(R.id.et_password)
    EditText etPassword;
    @BindView(R.id.img_see)
    ImageView imgSee;
    @BindView(R.id.img_del_pws)
    ImageView imgDelPws;
    @ConfirmPassword(message = "两次输入的密码不一致")
    @Order(4)
    @BindView(R.id.et_ensure_pwd)
    EditText etEnsurePwd;
    @BindView(R.id.iv_ensure_pwd)
    ImageView ivEnsurePwd;
    @BindView(R.id.tv_ensure)
    TextView tvEnsure;


    /**
     * Built in onCreate with this activity as both target and listener, so it reads the Saripaar
     * annotations on the bound fields above.
     */
    private Validator mValidator;

    private String code;//验证码验证
    private String affirmPwd;//确定密码
    private String pwd;
    private String tel;
    /**
     * Taken from the intent; "login" selects the findcode key and presenter.findPwd, any other
     * value selects findcodes and submit(), and "withdraw" adds a same-phone check in
     * getVerifyCode.
     */
    private String from;

    @Inject
    FindPwdActivityPresenter presenter;
    @Inject
    FindPwdActivityInteractor interactor;
    @Inject
    RegisterInteractor registerInteractor;

    /**
     * Seconds left before the code can be requested again; the countdown thread decrements it and
     * the Handler resets it to 60.
     */
    private int countdown = 60;
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // The countdown thread sends -9 on each tick, so the label shows the current value of
            // countdown.
            if (msg.what == -9) {
                tvGainVerifyCode.setText("重新发送(" + countdown + "s)");
            } else if (msg.what == -8) {
                // The thread sends -8 once its loop ends, restoring the label, the background and
                // clickability so another code can be requested.
                tvGainVerifyCode.setText("获取验证码");
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                    tvGainVerifyCode.setBackground(getResources().getDrawable(R.drawable.bg_home_fabu));
                }
                tvGainVerifyCode.setClickable(true);
                countdown = 60;
            }
        }
    };

    private static final String TAG = "FindPwdActivity";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_find_pwd);
        getHeadParentView().setVisibility(View.GONE);
        // Binding must happen before the Validator is used, because validation reads the text of
        // the bound EditText fields.
        ButterKnife.bind(this);
        mValidator = new Validator(this);
        mValidator.setValidationListener(this);
        // Runs first so that from is set before any click handler reads it.
        getIntentData();
        setUpView();
        setUpData();
        setUpEvent();
    }

    @Override
    public void getIntentData() {
        from = this.getIntent().getStringExtra("from");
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

    @Override
    protected void setupActivityComponent(AppComponent appComponent) {
        // Builds the Dagger component with this activity's module; inject(this) fills the
        // presenter and both interactor fields marked @Inject.
        DaggerFindPwdActivityComponent.builder()
                .appComponent(appComponent)
                .findPwdActivityModule(new FindPwdActivityModule(this))
                .build()
                .inject(this);
    }

    @OnClick({R.id.tv_gainVerifyCode, R.id.img_del, R.id.iv_del_verifycode, R.id.img_see, R.id.img_del_pws, R.id.iv_ensure_pwd, R.id.tv_ensure, R.id.back})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.tv_ensure:
                // Results come back through onValidationSucceeded or onValidationFailed; etPhone
                // must match an optional "+digits" prefix, then 1, a digit from 3 to 9 and nine
                // more digits at the end.
                mValidator.validate();
                break;
            case R.id.tv_gainVerifyCode:
                getVerifyCode();
                break;
        }
    }

    void getVerifyCode() {
        // Checks the number with StringUtil rather than the @Pattern regex, because the Validator
        // runs only on the confirm button.
        if (!StringUtil.isMobileNumberNew(etPhone.getText().toString())) {
            Snackbar.make(etPhone, "请输入正确的手机号码", Snackbar.LENGTH_SHORT).show();
        } else {
            if (TextUtils.equals("withdraw", from)) {
                // For withdrawals, the typed number must equal the logged-in user's tel, so a code
                // can only go to the account's own phone.
                if (!TextUtils.equals(etPhone.getText().toString(), AppApplication.getInstance().getUserbean(this).getTel())) {
                    Snackbar.make(etPhone, "与登录手机号不同", Snackbar.LENGTH_SHORT).show();
                    return;
                }
            }
            presenter.isFindTell(getBaseContext(), interactor, etPhone.getText().toString());
        }
    }

    public void isCode() {

        // Requests the code itself through the registration interactor, using the current phone
        // text.
        presenter.obtainVerifyCode(this, registerInteractor, etPhone.getText().toString());
    }

    public void setCode(String content) {
        code = content;
        if (TextUtils.equals("login", from)) {
            // The stored value is a prefix plus the code, e.g. "4821" is saved as
            // "FindPwdActivity4821" under findcode; onValidationSucceeded rebuilds the same string
            // from the typed code to compare.
            SharedPreferences.getInstance().putString("findcode", "FindPwdActivity" + content);
        } else {
            SharedPreferences.getInstance().putString("findcodes", "WithdrawalsActivity" + content);//提现
        }
        // Integer.parseInt throws on text that is not a number; only a value from 1000 to 9999
        // starts the countdown, so "4821" starts it while "10000" leaves the button as it is.
        if (Integer.parseInt(content) < 10000) {
            if (Integer.parseInt(content) >= 1000) {
                tvGainVerifyCode.setClickable(false);
                tvGainVerifyCode.setText("重新发送(" + countdown + "s)");
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                    tvGainVerifyCode.setBackground(getResources().getDrawable(R.drawable.bg_verifycode_gray));//设置灰色背景
                }
                // Sleeping on a separate thread keeps the UI responsive; label changes go through
                // the Handler because views may only be touched on the main thread.
                new Thread(new Runnable() {
                    @Override
                    public void run() {
                        // Starting from 60, it sends sixty -9 messages about a second apart, then
                        // leaves the loop when countdown reaches 0.
                        while (countdown > 0) {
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
    }

    @Override
    public void onValidationSucceeded() {
        tel = etPhone.getText().toString();
        pwd = etPassword.getText().toString();
        if ("10000".equals(etVerifyCode.getText().toString())) {//"10000"是请求验证码前设的占位值,不是验证码
            showToast("验证码错误！");
            return;
        }
        if (TextUtils.equals("login", from)) {
            // Compares against the prefixed string saved by setCode; if nothing was stored,
            // getString returns "" and the check fails.
            if (!SharedPreferences.getInstance().getString("findcode", "").equals("FindPwdActivity" + etVerifyCode.getText().toString())) {
                showToast("验证码错误！");
                return;
            }
        } else {
            if (!SharedPreferences.getInstance().getString("findcodes", "").equals("WithdrawalsActivity" + etVerifyCode.getText().toString())) {
                showToast("验证码错误！");
                return;
            }
        }

        // The login path resets the account password through the presenter; any other path saves a
        // payment password.
        if (TextUtils.equals("login", from)) {
            presenter.findPwd(this, interactor, tel, pwd);

        } else {
            submit();
        }
    }

    /**
     * 提交
     */
    private void submit() {
        showLoad("");
        // Sends the logged-in user's id and the new password; the loader shown above is dismissed
        // in both callbacks.
        RequestUtil.savePayPwd(AppApplication.getInstance().getUserbean(FindPwdActivity.this).getId(), pwd, "", 0, new HttpResponseHandler() {
            @Override
            public void onSuccess(String content) {
                super.onSuccess(content);
                dismiss();
                Log.e("savePayPwd", " savePayPwd" + content);
                try {
                    JSONObject jsonData = new JSONObject(content);
                    // The activity closes with RESULT_OK only when the response has "success"
                    // true; "msg" is shown as a toast either way.
                    if (jsonData.getBoolean("success")) {
                        setResult(Activity.RESULT_OK);
                        finish();
                    }
                    showToast(jsonData.getString("msg"));
                } catch (JSONException e) {
                    // If the response is not valid JSON, the trace is printed and the screen stays
                    // open.
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(Request request, IOException e) {
                super.onFailure(request, e);
                // A network failure only hides the loader and shows the user no message.
                dismiss();
            }
        });
    }

    @Override
    public void onValidationFailed(List<ValidationError> errors) {
        // Only the first error is shown, so the user fixes one field at a time.
        String message = errors.get(0).getCollatedErrorMessage(this);
        Snackbar.make(etPhone, message, Snackbar.LENGTH_SHORT).show();
    }


}
