/*
 * Reads a new nickname from an EditText and, when it is not empty, hands it to the presenter with
 * the injected interactor. Views are bound in onCreate, and clicks on back and confirm reach the
 * single onClick. setBackFinsh returns the text read on the latest confirm as the EXTRA_RESULT
 * extra before closing the screen.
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

import com.zenvinia.gqy.meijielife.meijielife.R;
import com.zenvinia.gqy.meijielife.meijielife.base.AppComponent;
import com.zenvinia.gqy.meijielife.meijielife.base.BaseActivity;
import com.zenvinia.gqy.meijielife.meijielife.ui.accountManger.api.AccountModifyInteractor;
import com.zenvinia.gqy.meijielife.meijielife.ui.accountManger.component.DaggerModifyNikenameActivityComponent;
import com.zenvinia.gqy.meijielife.meijielife.ui.accountManger.module.ModifyNikenameActivityModule;
import com.zenvinia.gqy.meijielife.meijielife.ui.accountManger.presenter.ModifyNikenameActivityPresenter;

import javax.inject.Inject;

public class ModifyNikenameActivity extends BaseActivity {

    /**
     * Intent extra key for the nickname returned by setBackFinsh.
     */
    public static final String EXTRA_RESULT = "nikename";

    @BindView(R.id.back_change_nickname)
    ImageView back;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_ensure)
    TextView tvEnsure;
    @BindView(R.id.rl_title)
    RelativeLayout rlTitle;
    @BindView(R.id.et_nikename)
    EditText etNikename;

    @Inject
    ModifyNikenameActivityPresenter presenter;
    /**
     * Text from etNikename at the latest confirm click, assigned even when empty; null before any
     * click.
     */
    private String nikename;
    @Inject
    AccountModifyInteractor interactor;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getIntentData();
        setContentView(R.layout.activity_modify_nikename);
        // Hides BaseActivity's header view; the layout's own title row is bound as rlTitle.
        getHeadParentView().setVisibility(View.GONE);
        // Must follow setContentView, since views are found in the inflated layout.
        ButterKnife.bind(this);
        setUpView();
        setUpData();
        setUpEvent();
    }
    /**
     * Empty, as are the three setUp hooks; onCreate still calls each one in turn.
     */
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

    @Override
    protected void setupActivityComponent(AppComponent appComponent) {
        DaggerModifyNikenameActivityComponent.builder()
                .appComponent(appComponent)
                .modifyNikenameActivityModule(new ModifyNikenameActivityModule(this))
                .build()
                .inject(this);
    }

    @OnClick({R.id.back_change_nickname, R.id.tv_ensure})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_ensure:
                nikename = etNikename.getText().toString();
                // TextUtils.isEmpty counts only a zero-length string as empty, so a name of two
                // spaces passes this check and is sent.
                if (TextUtils.isEmpty(nikename)) {
                    Snackbar.make(tvEnsure, "昵称不能为空", Snackbar.LENGTH_SHORT).show();
                    return;
                }
                presenter.modifyNikeName(getBaseContext(), interactor, nikename);
                break;
            case R.id.back_change_nickname:
                finish();
                break;
        }
    }

    /**
     * Returns nikename as read on the latest confirm, e.g. "" if that click found the field empty,
     * with RESULT_OK, then finishes.
     */
    public void setBackFinsh() {
        Intent data = new Intent();
        data.putExtra(EXTRA_RESULT, nikename);
        setResult(RESULT_OK, data);
        finish();
    }

}
