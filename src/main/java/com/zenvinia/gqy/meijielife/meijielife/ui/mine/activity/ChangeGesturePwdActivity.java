/*
 * Runs the screen that sets, changes or clears the gesture lock pattern. onCreate reads the action
 * from the launch extra and the stored MD5 of the current pattern, then binds the views and picks
 * the title and hint. Each finished drawing is hashed and passed through a small state machine
 * held in oldPwd, newPwd and verifyPwd. When a pattern is stored, it or the login password must be
 * confirmed first, and a new pattern must then be drawn twice alike before the presenter is asked
 * to save it. With action 300, a successful confirmation instead clears the stored pattern and
 * closes the screen.
 */
package com.zenvinia.gqy.meijielife.meijielife.ui.mine.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.zenvinia.gqy.meijielife.meijielife.R;
import com.zenvinia.gqy.meijielife.meijielife.base.AppApplication;
import com.zenvinia.gqy.meijielife.meijielife.base.AppComponent;
import com.zenvinia.gqy.meijielife.meijielife.base.BaseActivity;
import com.zenvinia.gqy.meijielife.meijielife.ui.accountManger.api.AccountModifyInteractor;
import com.zenvinia.gqy.meijielife.meijielife.ui.mine.commponent.DaggerChangeGesturePwdActivityCommponent;
import com.zenvinia.gqy.meijielife.meijielife.ui.mine.module.ChangeGesturePwdActivityModule;
import com.zenvinia.gqy.meijielife.meijielife.ui.mine.presenter.ChangeGesturePwdActivityPresenter;
import com.zenvinia.gqy.meijielife.meijielife.ui.mine.vo.GestureChangeVo;
import com.zenvinia.gqy.meijielife.meijielife.util.DialogManager;
import com.zenvinia.gqy.meijielife.meijielife.util.Md5Utils;
import com.zenvinia.gqy.meijielife.meijielife.util.NavigationManager;
import com.zenvinia.gqy.meijielife.meijielife.widget.wheelview.LocusPassWordView;

import javax.inject.Inject;

/**
 * 修改手势密码
 */

public class ChangeGesturePwdActivity extends BaseActivity {


    @BindView(R.id.back_gesture_change)
    ImageView backGestureChange;
    @BindView(R.id.mPassWordView)
    LocusPassWordView mPassWordView;
    @BindView(R.id.tv_hint)
    TextView tvHint;
    @BindView(R.id.tv_verify_loginPwd)
    TextView tvVerifyLoginPwd;
    @BindView(R.id.tv_title_gesture)
    TextView tvTitleGesture;
    /**
     * MD5 of the stored pattern, or an empty string when none is stored; it is never null after
     * getIntentData, and the length checks below rely on that.
     */
    private String oldPwd;
    /**
     * MD5 of the first drawing of the new pattern. It stays null until then and is never reset on
     * this screen, so every later drawing is compared against it.
     */
    private String newPwd;
    /**
     * Set once the current pattern or the login password has been confirmed, so the next drawing
     * starts the new pattern.
     */
    private boolean verifyPwd;
    private int gestureType;
    @Inject
    ChangeGesturePwdActivityPresenter presenter;
    @Inject
    AccountModifyInteractor interactor;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must run before setUpView, which reads oldPwd and gestureType.
        getIntentData();
        setContentView(R.layout.activity_change_gesture_pwd);
        getHeadParentView().setVisibility(View.GONE);
        // Binding must follow setContentView so the ids resolve against this layout, and must come
        // before setUpView, which uses the bound views.
        ButterKnife.bind(this);

        setUpView();
        setUpData();
        setUpEvent();

    }

    @Override
    public void getIntentData() {
        // The extra is cast and used without a null check, so the screen expects to be launched
        // with a GestureChangeVo.
        GestureChangeVo extra = (GestureChangeVo) NavigationManager.getParcelableExtra(this);
        gestureType = extra.getAction();
        oldPwd = TextUtils.isEmpty(AppApplication.getPwdValue("gesturePwd")) ? "" : AppApplication.getPwdValue("gesturePwd");
    }

    @Override
    public void setUpView() {
        // With no stored pattern the screen goes straight to setting one, so the login-password
        // option is hidden.
        if (TextUtils.isEmpty(oldPwd)) {
            tvVerifyLoginPwd.setVisibility(View.GONE);
            tvHint.setText(getResources().getString(R.string.gesture_setting));
            tvTitleGesture.setText("手势密码");
        } else {
            tvVerifyLoginPwd.setVisibility(View.VISIBLE);
            tvHint.setText("请绘制原始手势密码");
            if (gestureType == 300) {
                tvTitleGesture.setText("验证手势密码");
            } else {
                tvTitleGesture.setText("修改手势密码");
            }

        }
    }

    @Override
    public void setUpData() {
    }

    @Override
    public void setUpEvent() {

        //请录入密码
        mPassWordView.setOnCompleteListener(new LocusPassWordView.OnCompleteListener() {
            @Override
            public void onComplete(String mPassword) {
                boolean flagLocal = false;
                Md5Utils md5 = new Md5Utils();
                // Patterns are compared only as MD5 strings, the same form in which oldPwd is
                // stored.
                String encodePWd = md5.toMd5(mPassword, "");
                // First drawing when nothing is stored: keep it as newPwd and ask for it again.
                // For example, with no stored pattern, draw A and then A again; the second call
                // takes the next branch and the presenter saves MD5(A).
                if (oldPwd.length() == 0 && TextUtils.isEmpty(newPwd)) {
                    mPassWordView.clearPassword();
                    newPwd = encodePWd;
                    tvHint.setText(getResources().getString(R.string.gesture_again));
                } else if (!TextUtils.isEmpty(newPwd) && newPwd.equals(encodePWd)) {
                    //重新录入密码
                    presenter.changeGesturePwd(getBaseContext(), interactor, encodePWd);
                } else if (!TextUtils.isEmpty(newPwd) && !newPwd.equals(encodePWd)) {
                    // newPwd is kept, so the user has to redraw the first pattern rather than
                    // start over.
                    tvHint.setText(getResources().getString(R.string.gesture_warning));
                    mPassWordView.markError();
                } else {
                    // Reached only when a pattern is stored and no new one has been drawn yet.
                    if (verifyPwd) {
                        //直接验证通过，不需要在提供验证密码
                        mPassWordView.clearPassword();
                        //请重新绘制手势密码
                        if (TextUtils.isEmpty(newPwd)) {
                            newPwd = encodePWd;
                            tvHint.setText(getResources().getString(R.string.gesture_again));
                        } else if (!TextUtils.isEmpty(newPwd) && newPwd.equals(encodePWd)) {
                            presenter.changeGesturePwd(getBaseContext(), interactor, encodePWd);
                        } else if (!TextUtils.isEmpty(newPwd) && !newPwd.equals(encodePWd)) {
                            tvHint.setText(getResources().getString(R.string.gesture_warning));
                            mPassWordView.markError();
                        }
                    } else {
                        // Checks the drawing against the current pattern. With action 300 a match
                        // removes the stored pattern instead of moving on to a new one.
                        if (encodePWd.equals((oldPwd))) {
                            mPassWordView.clearPassword();
                            flagLocal = true;
                            showToast("验证成功");
                            if (gestureType == 300) {
                                //清除手势密码并关闭页面
                                AppApplication.setPwdValue("gesturePwd", "");
                                finish();
                            } else {
                                //验证正确，在此进行修改手势密码操作
                                verifyPwd = true;
                                tvHint.setText(getResources().getString(R.string.gesture_setting));
                            }
                        } else {
                            // A wrong drawing leaves verifyPwd false, so the next drawing is
                            // checked against oldPwd again.
                            tvHint.setText(getResources().getString(R.string.login_wrong));
                            mPassWordView.markError();
                        }
                        if (flagLocal && oldPwd.length() != 0) {
                            Log.d("msg", "password is correct!");
                        }
                    }
                }
            }
        });
    }

    //保存成功
    public void setBackFinsh(String password) {
        // Stores password under the gesturePwd key that getIntentData reads on the next launch,
        // then closes the screen.
        tvHint.setText(getResources().getString(R.string.gesture_success));
        //保存成功后，将密码保存到sp中
        AppApplication.setPwdValue("gesturePwd", password);
        mPassWordView.clearPassword();
        finish();
    }

    @Override
    protected void setupActivityComponent(AppComponent appComponent) {
        // Builds the component from the app component and a module holding this activity, then
        // fills presenter and interactor, which are both used when a new pattern is confirmed.
        DaggerChangeGesturePwdActivityCommponent.builder()
                .appComponent(appComponent)
                .changeGesturePwdActivityModule(new ChangeGesturePwdActivityModule(this))
                .build()
                .inject(this);
    }

    @OnClick({R.id.tv_verify_loginPwd, R.id.back_gesture_change})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.back_gesture_change:
                finish();
                break;
            case R.id.tv_verify_loginPwd:
                //验证登录密码
                DialogManager.createInputLoginPwgDialog(ChangeGesturePwdActivity.this, new DialogManager.OnInputListener() {
                    @Override
                    public void onOk() {
                        showToast("验证成功");
                        if (gestureType == 300) {
                            //清除手势密码并关闭页面
                            AppApplication.setPwdValue("gesturePwd", "");
                            finish();
                        } else {
                            //验证正确，在此进行修改手势密码操作
                            verifyPwd = true;
                            tvHint.setText(getResources().getString(R.string.gesture_setting));
                        }
                    }

                    @Override
                    public void onCancle() {
                        // Cancelling drops any earlier confirmation, so the current pattern or the
                        // login password has to be confirmed again.
                        verifyPwd = false;
                    }
                });
                break;
        }
    }
}
