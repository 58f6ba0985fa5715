/*
 * Screen for editing the user's surname: it pre-fills the text field with the stored user name,
 * checks the input on confirm and passes it to the injected presenter along with the injected
 * interactor. The presenter and interactor come from a Dagger component built in
 * setupActivityComponent. setBackFinsh, when called, returns the last confirmed text to the caller
 * as an OK result under EXTRA_RESULT and closes the screen. The back button closes without setting
 * a result.
 */
package com.zenvinia.gqy.meijielife.meijielife.ui.accountManger.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.Snackbar;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.githang.statusbar.StatusBarCompat;
import com.zenvinia.gqy.meijielife.meijielife.R;
import com.zenvinia.gqy.meijielife.meijielife.base.AppApplication;
import com.zenvinia.gqy.meijielife.meijielife.base.AppComponent;
import com.zenvinia.gqy.meijielife.meijielife.base.BaseActivity;
import com.zenvinia.gqy.meijielife.meijielife.ui.accountManger.api.AccountModifyInteractor;
import com.zenvinia.gqy.meijielife.meijielife.ui.accountManger.component.DaggerModifySurnameActivityComponent;
import com.zenvinia.gqy.meijielife.meijielife.ui.accountManger.module.ModifySurnameActivityModule;
import com.zenvinia.gqy.meijielife.meijielife.ui.accountManger.presenter.ModifySurnameActivityPresenter;

import javax.inject.Inject;

/**
 * 修改姓名
 */
public class ModifySurnameActivity extends BaseActivity{
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.back_change_nickname)
    ImageView back;
    @BindView(R.id.tv_ensure)
    TextView tvEnsure;
    @BindView(R.id.rl_title)
    RelativeLayout rlTitle;
    @BindView(R.id.et_nikename)
    EditText etNikename;
    /**
     * Intent extra key under which setBackFinsh returns the entered surname.
     */
    public static final String EXTRA_RESULT="surname";
    /**
     * Set from the field on every confirm tap, even when the text is empty and the request is not
     * sent; setBackFinsh returns whatever it last held.
     */
    private String username;
    @Inject
    ModifySurnameActivityPresenter presenter;
    @Inject
    AccountModifyInteractor interactor;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getIntentData();
        // The layout must be set before ButterKnife.bind, which looks the annotated views up in
        // it.
        setContentView(R.layout.activity_modify_surname);
        StatusBarCompat.setStatusBarColor(this,0xFFFFFFFF,true);
        // Hides the view returned by getHeadParentView; this layout brings its own title bar.
        getHeadParentView().setVisibility(View.GONE);
        ButterKnife.bind(this);
        // setUpView reads etNikename, so it must run after bind has filled the fields.
        setUpView();
        setUpData();
        setUpEvent();
    }
    @Override
    public void getIntentData() {

    }

    @Override
    public void setUpView() {
        etNikename.setText(AppApplication.getInstance().getUserbean(ModifySurnameActivity.this).getUserName());
        // Places the cursor after the pre-filled text; the user bean is fetched a second time here
        // to get the length.
        etNikename.setSelection(AppApplication.getInstance().getUserbean(ModifySurnameActivity.this).getUserName().length());
    }

    @Override
    public void setUpData() {

    }

    @Override
    public void setUpEvent() {

    }

    @Override
    protected void setupActivityComponent(AppComponent appComponent) {
        DaggerModifySurnameActivityComponent.builder()
                .appComponent(appComponent)
                .modifySurnameActivityModule(new ModifySurnameActivityModule(ModifySurnameActivity.this))
                .build()
                .inject(this);
    }

    @OnClick({R.id.back_change_nickname, R.id.tv_ensure})
    public void onClick(View view) {
        switch (view.getId()) {
            // Empty input shows a Snackbar and stops; the presenter is only called with non-empty
            // text.
            case R.id.tv_ensure:
                username = etNikename.getText().toString();
                if (TextUtils.isEmpty(username)){
                    Snackbar.make(tvEnsure, "姓氏不能为空", Snackbar.LENGTH_SHORT).show();
                    break;
                }
                presenter.modifySurName(getBaseContext(), interactor,username);
                break;
            case R.id.back_change_nickname:
                finish();
                break;
        }
    }
    public void setBackFinsh(){
        // The result Intent carries only the surname under EXTRA_RESULT.
        Intent data=new Intent();
        data.putExtra(EXTRA_RESULT,username);
        setResult(RESULT_OK,data);
        finish();
    }

}
