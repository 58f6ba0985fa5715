/*
 * Drives the phone-and-password login screen. onCreate inflates the layout, binds the views, sets
 * up a field validator and watches the phone field. Once the phone field holds exactly 11
 * characters, a server lookup runs; on error code 101 it toasts the server message and opens
 * registration. Taps on the seven bound views all arrive in onClick, which navigates, opens a
 * dialog, or hides the keyboard and validates. A passing validation hands the entered phone and
 * password to the presenter and interactor that the Dagger component injects in
 * setupActivityComponent.
 */
package com.zenvinia.gqy.meijielife.meijielife.ui.login.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.githang.statusbar.StatusBarCompat;
import com.google.gson.Gson;
import com.mobsandgeeks.saripaar.ValidationError;
import com.mobsandgeeks.saripaar.Validator;
import com.mobsandgeeks.saripaar.annotation.NotEmpty;
import com.mobsandgeeks.saripaar.annotation.Order;
import com.mobsandgeeks.saripaar.annotation.Pattern;
import com.zenvinia.gqy.meijielife.meijielife.R;
import com.zenvinia.gqy.meijielife.meijielife.base.AppApplication;
import com.zenvinia.gqy.meijielife.meijielife.base.AppComponent;
import com.zenvinia.gqy.meijielife.meijielife.base.BaseActivity;
import com.zenvinia.gqy.meijielife.meijielife.http.HttpResponseHandler;
import com.zenvinia.gqy.meijielife.meijielife.http.RequestUtil;
import com.zenvinia.gqy.meijielife.meijielife.model.LoginBean;
import com.zenvinia.gqy.meijielife.meijielife.ui.home.event.LoginEvent;
import com.zenvinia.gqy.meijielife.meijielife.ui.login.api.LoginInteractor;
import com.zenvinia.gqy.meijielife.meijielife.ui.login.component.DaggerLoginActivityComponent;
import com.zenvinia.gqy.meijielife.meijielife.ui.login.module.LoginActivityModule;
import com.zenvinia.gqy.meijielife.meijielife.ui.login.presenter.LoginActivityPresenter;
import com.zenvinia.gqy.meijielife.meijielife.ui.register.activity.RegisterActivity;
import com.zenvinia.gqy.meijielife.meijielife.util.DialogManager;
import com.zenvinia.gqy.meijielife.meijielife.util.NavigationManager;
import com.zenvinia.gqy.meijielife.meijielife.util.UIHelper;

import java.io.IOException;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

import javax.inject.Inject;

import okhttp3.Request;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

public class LoginActivity extends BaseActivity implements Validator.ValidationListener {
    /**
     * Set in onCreate to the newly created activity; being public and static, it is reachable
     * without a reference to the activity.
     */
    public static LoginActivity instance = null;

    /**
     * Validated first. The pattern takes an optional "+digits" prefix, then 1, one of 3/4/5/6/7/8/9
     * and nine more digits, e.g. 13812345678 matches and 12812345678 does not.
     */
    @Order(1)
    @Pattern(regex = "(\\+\\d+)?1[3456789]\\d{9}$", message = "请输入正确的手机号码")
    @BindView(R.id.et_login_username)
     EditText etLoginUsername;
    /**
     * Checked second, after the phone pattern; it rejects only an empty password and applies no
     * length or format rule.
     */
    @NotEmpty(message = "请输入密码")
    @Order(2)
    @BindView(R.id.et_login_password)
     EditText etLoginPassword;
    @BindView(R.id.user_login)
     TextView userLogin;
    @BindView(R.id.tv_findPwd)
     TextView tvFindPwd;
    @BindView(R.id.tv_shoushi)
     TextView tvShoushi;
    @BindView(R.id.tv_register)
     TextView tvRegister;
    @BindView(R.id.tv_problem)
     TextView tvProblem;
    @BindView(R.id.tv_xieyi)
     TextView tvXieYi;
    @BindView(R.id.back_login)
     ImageView backLogin;

    /**
     * Built in onCreate over this activity's annotated fields; validate() reports back through
     * onValidationSucceeded or onValidationFailed.
     */
    private Validator mValidator;
    private String loginUsername;
    private String loginPassword;

    /**
     * Both injected fields stay null until setupActivityComponent runs the Dagger component, and
     * onValidationSucceeded depends on them.
     */
    @Inject
    LoginInteractor logininteractor;
    @Inject
    LoginActivityPresenter presenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before ButterKnife.bind, whose required-view lookups would fail
        // otherwise. Binding must come before the validator setup and addListenrning, which read
        // the bound EditTexts.
        setContentView(R.layout.activity_login);
        // Sets a white status bar; the true argument selects light-status-bar mode so the icons
        // are drawn dark.
        StatusBarCompat.setStatusBarColor(LoginActivity.this, 0xffffffff,true);
        instance = this;
        getHeadParentView().setVisibility(View.GONE);
        // Keeps the soft keyboard closed when the screen opens, even if a field takes focus.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
        ButterKnife.bind(this);
        mValidator = new Validator(this);
        mValidator.setValidationListener(this);
        addListenrning();
    }

    /**
     * Only afterTextChanged does any work; the other two TextWatcher callbacks are left empty.
     */
    private void addListenrning() {
        etLoginUsername.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Fires on every edit that leaves exactly 11 characters, so deleting and retyping
                // a digit sends another lookup. A prefixed number such as +8613812345678 is 14
                // characters long and never triggers it.
                if (etLoginUsername.getText().toString().length()==11){
                    //判断用户名是否注册过,没注册过的跳转进注册界面
                    findIsLong(etLoginUsername.getText().toString());
                }
            }
        });

    }

    /**
     * Asks the server about the typed number. The reply matters only when error_code is 101: the
     * user sees the server message and is sent to registration with the number passed in the
     * "tele" extra.
     */
    private void findIsLong(final String tele) {
        RequestUtil.getRegister(tele,new HttpResponseHandler(){
            @Override
            public void onSuccess(String content) {
                super.onSuccess(content);
                // A response that does not parse to an object leaves bean null, and then nothing
                // is done.
                LoginBean bean=new Gson().fromJson(content,LoginBean.class);
                Log.e("findIsLong",content);
                if (bean != null && bean.getError_code()==101){
                    showMyToast(bean.getMsg());
                    // Registration opens 1500 ms after the toast starts, from the Timer's own
                    // thread; each matching reply creates a new Timer.
                    TimerTask task=new TimerTask() {
                        @Override
                        public void run() {
                            Intent intent=new Intent(LoginActivity.this, RegisterActivity.class);
                            intent.putExtra("tele",tele);
                            startActivity(intent);
                        }
                    };
                    Timer timer=new Timer();
                    timer.schedule(task,1500);
                }
            }

            @Override
            public void onFailure(Request request, IOException e) {
                super.onFailure(request, e);
                // A failed lookup is only logged and the user sees nothing.
                Log.e("getPunchList",String.valueOf(e.getMessage()));
            }
        });
    }

    /**
     * Passes cnt = 1000, so the long toast is cut off after about one second.
     */
    private void showMyToast(String content) {
        final Toast toast = Toast.makeText(this, content, Toast.LENGTH_LONG);
        showMytToast(toast, 1000);
    }

    /**
     * The first timer calls show() at once and then every 1000 ms; the second fires once after cnt
     * ms and cancels both the toast and the repeating timer. For example, cnt = 3500 shows the
     * toast at 0, 1000, 2000 and 3000 ms and cancels it at 3500.
     */
    private void showMytToast(final Toast toast, final int cnt) {
        final Timer timer = new Timer();
        timer.schedule(new TimerTask() {
            public void run() {
                toast.show();
            }
        }, 0, 1000);
        new Timer().schedule(new TimerTask() {
            @Override
            public void run() {
                toast.cancel();
                timer.cancel();
            }
        }, cnt);
    }

    public void setRegisterTime(String registerTime){

    }

    @Override
    protected void setupActivityComponent(AppComponent appComponent) {
        // Wires this activity into the Dagger graph: the app component supplies shared
        // dependencies, the module receives the activity, and inject() fills presenter and
        // logininteractor through LoginActivity_MembersInjector.
        DaggerLoginActivityComponent.builder()
                .appComponent(appComponent)
                .loginActivityModule(new LoginActivityModule(this))
                .build()
                .inject(this);
    }

    @Override
    public void getIntentData() {

    }

    /**
     * Only calls the parameter hook and logs; it sends no request.
     */
    protected void startApiService() {
        getApiParams();
        Log.e("msg", "startApiService()");
    }

    private void getApiParams() {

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


    /**
     * One handler serves all seven clickable views; a view does something only if its id appears
     * both in this list and in a case below.
     */
    @OnClick({R.id.tv_register, R.id.back_login, R.id.user_login, R.id.tv_findPwd, R.id.tv_problem, R.id.tv_xieyi,R.id.tv_shoushi})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_register:
                //注册
                NavigationManager.startRegister(getBaseContext());
                break;
            case R.id.back_login:
                //后退
                finish();
                break;
            case R.id.user_login:
                //登录
                hintKbTwo();
                mValidator.validate();
                break;
            case R.id.tv_xieyi:
                //用户协议
                NavigationManager.startXieYi(getBaseContext());
                break;
            case R.id.tv_findPwd:
                //找回密码
                Intent intent = new Intent(this, FindPwdActivity.class);
                // FindPwdActivity receives the extra "from" set to "login".
                intent.putExtra("from", "login");
                startActivity(intent);
                break;
            case R.id.tv_shoushi:
                //手势登录
                String pwd = "";
                // A null or empty stored gesture password both leave pwd empty, so the length test
                // below sees 0 and shows the setup hint instead of the gesture dialog.
                if (TextUtils.isEmpty(AppApplication.getPwdValue("gesturePwd"))) {
                    pwd = "";
                } else {
                    pwd = AppApplication.getPwdValue("gesturePwd");
                }
                if (pwd.length() == 0) {
                    DialogManager.createBianMinDialog(this,"您还没有设置手势登录，请到‘我的>设置>密码修改>手势登录’设置");
                } else {
                    DialogManager.createPwdDialog(this);
                }
                break;
            case R.id.tv_problem:
                //问题
                DialogManager.newPrblemDialog(this, "若您无法登录账号,请呼叫客服。", "无法登陆账号", new DialogManager.OnCreateOrderListener() {
                    @Override
                    public void onOk() {
                        getTell();

                    }
                });
                break;
        }
    }

    /**
     * Shows a loading indicator and fetches the "telephone" setting; dismiss() is called in both
     * the success and the failure callback.
     */
    private void getTell() {
        showLoad("");
        RequestUtil.getTell("telephone", new HttpResponseHandler() {

            @Override
            public void onSuccess(String content) {
                super.onSuccess(content);
                dismiss();
                if (!TextUtils.isEmpty(content)) {
                    try {
                        // Expects a body shaped like {"data":{"value":...}}. A missing data object
                        // or value key throws JSONException, which is printed, and no call is
                        // started; an empty body is skipped.
                        JSONObject object = new JSONObject(content);
                        JSONObject obj = object.getJSONObject("data");
                        String tele = obj.getString("value");
                        NavigationManager.startTel(LoginActivity.this, tele);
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
     * Posts a LoginEvent flagged for update on the default EventBus, which delivers it to every
     * registered subscriber for that event type.
     */
    public void pushEvent() {
        LoginEvent event = new LoginEvent();
        event.setUpdate(true);
        EventBus.getDefault().post(event);
    }

    @Override
    public void onValidationSucceeded() {
        String userPhone = etLoginUsername.getText().toString();
        String pwd = etLoginPassword.getText().toString();
        // Passes the raw text of both fields, including any leading + prefix the pattern allowed,
        // to the presenter, together with the interactor it should use.
        presenter.obtainLoginInfo(this, logininteractor, userPhone, pwd);
    }

    @Override
    public void onValidationFailed(List<ValidationError> errors) {
        // Only the first error in the list is shown, collated into one message.
        UIHelper.ToastMessage(this, errors.get(0).getCollatedErrorMessage(this));
    }

    private void hintKbTwo() {
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        // Hides the keyboard only when the input method is active and a focused view has a window
        // token; HIDE_NOT_ALWAYS leaves open a keyboard that the user forced open.
        if (imm.isActive() && getCurrentFocus() != null) {
            if (getCurrentFocus().getWindowToken() != null) {
                imm.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(),
                        InputMethodManager.HIDE_NOT_ALWAYS);
            }
        }
    }

    /**
     * Public, so code holding the activity can close it.
     */
    public void finishActivity() {
        finish();
    }
}
