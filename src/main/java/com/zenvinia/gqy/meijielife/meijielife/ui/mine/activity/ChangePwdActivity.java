/*
 * Screen where the user types the old password, a new password and its confirmation, then submits
 * them. onCreate binds the views and builds a Saripaar Validator that reports back to this
 * activity. Tapping the confirm view runs validation, which ends in one of two callbacks.
 * onValidationSucceeded passes the old and new text, with the injected interactor, to the
 * presenter. onValidationFailed shows the first error in a Snackbar. The back view finishes the
 * activity, and the presenter and interactor are supplied by the Dagger component built in
 * setupActivityComponent.
 */
package com.zenvinia.gqy.meijielife.meijielife.ui.mine.activity;

import android.os.Bundle;
import android.support.design.widget.Snackbar;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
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
import com.zenvinia.gqy.meijielife.meijielife.R;
import com.zenvinia.gqy.meijielife.meijielife.base.AppComponent;
import com.zenvinia.gqy.meijielife.meijielife.base.BaseActivity;
import com.zenvinia.gqy.meijielife.meijielife.ui.accountManger.api.AccountModifyInteractor;
import com.zenvinia.gqy.meijielife.meijielife.ui.mine.commponent.DaggerChangePwdActivityComponent;
import com.zenvinia.gqy.meijielife.meijielife.ui.mine.module.ChangePwdActivityModule;
import com.zenvinia.gqy.meijielife.meijielife.ui.mine.presenter.ChangePwdActivityPresenter;

import java.util.List;

import javax.inject.Inject;

public class ChangePwdActivity extends BaseActivity implements Validator.ValidationListener {

    @BindView(R.id.back_change_pwd)
    ImageView backChangePwd;
    /**
     * Order fixes the sequence in which the rules run: old password, then new, then confirmation.
     * For example, if the old field is empty and the confirmation also mismatches, the
     * old-password message comes first and is the one shown.
     */
    @Order(1)
    @NotEmpty(message = "请输入原密码")
    @BindView(R.id.et_old_pwd)
    EditText etOldPwd;
    @BindView(R.id.img_del_old_pwd)
    ImageView imgDelOldPwd;
    /**
     * With min 1 and the ANY scheme, any non-empty text passes. An empty field produces the
     * new-password message.
     */
    @Order(2)
    @Password(min = 1, scheme = Password.Scheme.ANY, message = "请输入新密码")
    @BindView(R.id.et_new_password)
    EditText etNewPassword;
    @BindView(R.id.img_see_new)
    ImageView imgSeeNew;
    @BindView(R.id.img_del_pws)
    ImageView imgDelPws;
    /**
     * ConfirmPassword compares this field's text with the Password-annotated field, etNewPassword.
     * Any difference produces the mismatch message.
     */
    @Order(3)
    @ConfirmPassword(message = "两次输入的密码不一致")
    @BindView(R.id.et_ensure_pwd)
    EditText etEnsurePwd;
    @BindView(R.id.img_see_ensure)
    ImageView imgSeeEnsure;
    @BindView(R.id.img_del_pws_ensure)
    ImageView imgDelPwsEnsure;
    @BindView(R.id.ll_userinfo)
    LinearLayout llUserinfo;
    @BindView(R.id.tv_ensure)
    TextView tvEnsure;

    @Inject
    ChangePwdActivityPresenter presenter;
    @Inject
    AccountModifyInteractor interactor;
    /**
     * Built in onCreate and used only when the confirm view is tapped.
     */
    private Validator mValidator;
    private String oldPwd;
    private String newPwd;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_change_pwd);
        // Hides the header view supplied by the base activity, because this layout has its own
        // back view.
        getHeadParentView().setVisibility(View.GONE);
        // Binding must follow setContentView so that the ids can be found in the inflated layout.
        ButterKnife.bind(this);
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

    /**
     * Builds the component from the app component and a module holding this activity, then injects
     * the presenter and interactor fields.
     */
    @Override
    protected void setupActivityComponent(AppComponent appComponent) {
        DaggerChangePwdActivityComponent
                .builder()
                .appComponent(appComponent)
                .changePwdActivityModule(new ChangePwdActivityModule(this))
                .build().inject(this);
    }

    @OnClick({R.id.back_change_pwd, R.id.img_del_old_pwd, R.id.img_del_pws, R.id.img_del_pws_ensure,R.id.tv_ensure})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.back_change_pwd:
                finish();
                break;
            case R.id.tv_ensure:
                // The result arrives through onValidationSucceeded or onValidationFailed, not as a
                // return value.
                mValidator.validate();
                break;
            default:
                break;
        }
    }

    @Override
    public void onValidationSucceeded() {
        // Read only after validation passed, so both strings are non-empty. The confirmation is
        // not sent because it must equal the new password.
        oldPwd = etOldPwd.getText().toString();
        newPwd = etNewPassword.getText().toString();
        presenter.changePwd(getBaseContext(),interactor,oldPwd,newPwd);
    }

    @Override
    public void onValidationFailed(List<ValidationError> errors) {
        // Only the first error is shown, anchored to the confirmation field.
        // getCollatedErrorMessage joins the messages of every rule that failed on that error's
        // field.
        Snackbar.make(etEnsurePwd, errors.get(0).getCollatedErrorMessage(this), Snackbar.LENGTH_SHORT).show();
    }
}
