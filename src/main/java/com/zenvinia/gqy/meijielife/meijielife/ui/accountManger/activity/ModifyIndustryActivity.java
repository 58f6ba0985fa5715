/*
 * Lets the user pick an industry from a resource string array in a single-choice dialog, shows the
 * pick in tvIndustry, and on confirm hands that text to the presenter along with the injected
 * interactor. Views are bound in onCreate, and clicks arrive through the one onClick, which
 * switches on view id. While the dialog is open its current choice lives in mIndustryName until
 * the dialog's confirm button copies it to the screen. setBackFinsh returns the value read on the
 * latest confirm as the EXTRA_RESULT extra and closes the screen.
 */
package com.zenvinia.gqy.meijielife.meijielife.ui.accountManger.activity;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.Snackbar;
import android.text.TextUtils;
import android.view.View;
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
import com.zenvinia.gqy.meijielife.meijielife.ui.accountManger.component.DaggerModifyIndustryActivityComponent;
import com.zenvinia.gqy.meijielife.meijielife.ui.accountManger.module.ModifyIndustryActivityModule;
import com.zenvinia.gqy.meijielife.meijielife.ui.accountManger.presenter.ModifyIndustryActivityPresenter;

import javax.inject.Inject;

public class ModifyIndustryActivity extends BaseActivity {

    /**
     * Intent extra key under which setBackFinsh returns the industry.
     */
    public static final String EXTRA_RESULT = "industry";

    @BindView(R.id.back_industry)
    ImageView back;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_ensure)
    TextView tvEnsure;
    @BindView(R.id.rl_title)
    RelativeLayout rlTitle;
    @BindView(R.id.tv_industry)
    TextView tvIndustry;

    @Inject
    ModifyIndustryActivityPresenter presenter;
    @Inject
    AccountModifyInteractor interactor;
    /**
     * Choice inside the open dialog; reset to the first entry each time the dialog is shown.
     */
    private String mIndustryName;
    /**
     * Text read from tvIndustry on the latest confirm click, assigned even when it is empty; null
     * before the first click.
     */
    private String industry;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getIntentData();
        setContentView(R.layout.activity_modify_industry);
        // Hides BaseActivity's header view; this screen's own title row is bound as rlTitle.
        getHeadParentView().setVisibility(View.GONE);
        // Must follow setContentView, because views are found in the inflated layout.
        ButterKnife.bind(this);
        setUpView();
        setUpData();
        setUpEvent();
    }
    /**
     * Empty, as are the three setUp hooks below, so onCreate's calls to them have no effect.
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
        DaggerModifyIndustryActivityComponent.builder()
                .appComponent(appComponent)
                .modifyIndustryActivityModule(new ModifyIndustryActivityModule(this))
                .build()
                .inject(this);
    }

    @OnClick({R.id.back_industry, R.id.tv_ensure, R.id.tv_industry})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_industry:
                String[] mIndustrys = getResources().getStringArray(R.array.industry);
                //弹出对话框选项更改
                industryDialog(mIndustrys);
                break;
            case R.id.tv_ensure:
                industry = tvIndustry.getText().toString();
                if (TextUtils.isEmpty(industry)) {
                    Snackbar.make(tvEnsure, "所选行业不能为空", Snackbar.LENGTH_SHORT).show();
                    return;
                }
                // Passes getBaseContext() rather than the activity itself; presenter and
                // interactor must already be injected or this dereference fails.
                presenter.modifyTrade(getBaseContext(), interactor, industry);
                break;
            case R.id.back_industry:
                finish();
                break;
        }
    }

    private void industryDialog(final String[] mIndustrys) {
        AlertDialog.Builder builder = new AlertDialog.Builder(ModifyIndustryActivity.this);
        builder.setTitle("请选择你的行业");
        // the first item is shown as checked, so it is the selection until another is tapped
        mIndustryName = mIndustrys.length > 0 ? mIndustrys[0] : null;
        // Index 0 is pre-checked to match the preset above. Tapping an item only records it, and
        // closing the dialog without the confirm button leaves tvIndustry unchanged.
        builder.setSingleChoiceItems(mIndustrys, 0, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                mIndustryName = mIndustrys[which];
            }
        });
        //点击确定更新界面
        builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // Confirming without tapping any item writes the array's first entry.
                tvIndustry.setText(mIndustryName);
                dialog.dismiss();
            }
        });
        builder.create().show();
    }

    /**
     * Packs industry as RESULT_OK data under EXTRA_RESULT and finishes, so the caller receives
     * whatever the latest confirm read, e.g. "" if that click found the text empty.
     */
    public void setBackFinsh() {
        Intent data = new Intent();
        data.putExtra(EXTRA_RESULT, industry);
        setResult(RESULT_OK, data);
        finish();
    }
}
