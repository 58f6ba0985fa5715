/*
 * Lets a logged-in user submit a post, or edit an existing one, made of a theme, a keyword, detail
 * text and a chosen industry. onCreate binds views, then reads the intent extra to choose create
 * or update mode. Next it asks the presenter for the industry list and, when updating, for the
 * existing post, and then builds the Saripaar validator. The presenter fills the form through
 * setData and setUpdateData. Submit runs validation, and on success the trimmed form values go to
 * the presenter's update or release call, chosen by isUpdate.
 */
package com.zenvinia.gqy.meijielife.meijielife.ui.share.activity;

import android.os.Bundle;
import android.support.design.widget.Snackbar;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.mobsandgeeks.saripaar.ValidationError;
import com.mobsandgeeks.saripaar.Validator;
import com.mobsandgeeks.saripaar.annotation.NotEmpty;
import com.mobsandgeeks.saripaar.annotation.Order;
import com.zenvinia.gqy.meijielife.meijielife.R;
import com.zenvinia.gqy.meijielife.meijielife.base.AppApplication;
import com.zenvinia.gqy.meijielife.meijielife.base.AppComponent;
import com.zenvinia.gqy.meijielife.meijielife.base.BaseActivity;
import com.zenvinia.gqy.meijielife.meijielife.model.IndustryListBean;
import com.zenvinia.gqy.meijielife.meijielife.model.JiaohuanKongjianUpdataBean;
import com.zenvinia.gqy.meijielife.meijielife.ui.share.api.FabuJiaohuanInteractor;
import com.zenvinia.gqy.meijielife.meijielife.ui.share.component.DaggerFabuLinliActivityComponent;
import com.zenvinia.gqy.meijielife.meijielife.ui.share.module.FabuLinliActivityModule;
import com.zenvinia.gqy.meijielife.meijielife.ui.share.presenter.FabuLinliActivityPresenter;
import com.zenvinia.gqy.meijielife.meijielife.ui.share.vo.FabuVo;
import com.zenvinia.gqy.meijielife.meijielife.util.DialogManager;
import com.zenvinia.gqy.meijielife.meijielife.util.NavigationManager;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

public class FabuLinliActivity extends BaseActivity implements Validator.ValidationListener {

    @NotEmpty(message = "主题不能为空")
    @Order(1)
    @BindView(R.id.et_theme)
    EditText etTheme;
    @BindView(R.id.et_keyword)
    EditText etKeyword;
    @BindView(R.id.hangye)
    TextView hangye;
    @BindView(R.id.tv_industry)
    TextView tvIndustry;
    @BindView(R.id.rl_industry)
    RelativeLayout rlIndustry;
    @NotEmpty(message = "详情不能为空")
    @Order(3)
    @BindView(R.id.et_detail)
    EditText etDetail;
    @BindView(R.id.tv_submit)
    TextView tvSubmit;

    /**
     * Industry names in response order; it stays null until setData runs, and it is the group list
     * handed to the industry dialog.
     */
    private String[] group;

    /**
     * Maps each industry name to the list from the same entry; a repeated name keeps only the last
     * list.
     */
    private Map<String, List<String>> dataset = new HashMap<>();
    private int type;
    private String mIndustryName;
    LayoutInflater mInflater;
    private String sname;
    private String details;
    private String keyword;
    private String industries;
    private int sid;
    private int userid;
    /**
     * 1 means edit mode, with sid naming the post. Any other value means a new post, including the
     * default 0 left when the user is not logged in.
     */
    private int isUpdate;
    private FabuVo fabuVo;
    private Validator mValidator;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_share_linlibang_fabu, "邻里帮发布");
        getDoingView().setVisibility(View.GONE);
        getDoingViewIv().setVisibility(View.GONE);
        // Binding must come before setUpData, because the presenter callbacks it triggers write
        // into these view fields.
        ButterKnife.bind(this);
        getIntentData();
        setUpData();
        setUpView();
        setUpEvent();
        // The validator reads the @NotEmpty fields on this activity, and the activity itself
        // receives the success or failure callback.
        mValidator = new Validator(this);
        mValidator.setValidationListener(this);
    }

    @Override
    public void getIntentData() {
        // When not logged in, only a toast is shown and userid, fabuVo and isUpdate keep their
        // defaults, so setUpData takes the create path.
        if (AppApplication.getBoolValue("is_login")) {
            userid = AppApplication.getInstance().getUserbean(this).getId();
            fabuVo = (FabuVo) NavigationManager.getParcelableExtra(this);
            isUpdate = fabuVo.getIsUpdate();
            if (isUpdate == 1) {
                sid = fabuVo.getSid();
            }
        } else {
            showToast("请先登录/注册");
        }
    }

    @Override
    public void setUpData() {
        mInflater = LayoutInflater.from(this);
        // The industry list is requested in both modes, so the dialog has data whether creating or
        // editing.
        presenter.selectIndustryList(getBaseContext(), interactor);
        if (isUpdate == 1) {
            presenter.selectUpdateFabu(getBaseContext(), interactor, sid);
        }
    }

    /**
     * Rebuilds group at the response's size and adds each entry to dataset. Example: entries A
     * with [a1, a2] and B with [b1] give group {A, B}, with A mapped to [a1, a2] and B to [b1].
     */
    public void setData(List<IndustryListBean.DataBean> industryListBean) {
        group = new String[industryListBean.size()];
        for (int i = 0; i < industryListBean.size(); i++) {
            group[i] = industryListBean.get(i).getWork_tyle();
            dataset.put(group[i], industryListBean.get(i).getV_name());
        }
    }

    /**
     * Only the three text fields are prefilled; the industry text is not set here.
     */
    public void setUpdateData(JiaohuanKongjianUpdataBean.DataBean dataBean) {
        etTheme.setText(dataBean.getSname());
        etKeyword.setText(dataBean.getKeyword());
        etDetail.setText(dataBean.getDetails());
    }

    @Override
    public void setUpView() {

    }

    @Override
    public void setUpEvent() {

    }

    /**
     * Dagger fills presenter and interactor through this component, and setUpData relies on both
     * being in place.
     */
    @Override
    protected void setupActivityComponent(AppComponent appComponent) {
        DaggerFabuLinliActivityComponent.builder()
                .appComponent(appComponent)
                .fabuLinliActivityModule(new FabuLinliActivityModule(this))
                .build()
                .inject(this);
    }

    @Inject
    FabuLinliActivityPresenter presenter;
    @Inject
    FabuJiaohuanInteractor interactor;


    @OnClick({R.id.rl_industry, R.id.tv_submit})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.rl_industry:
                //行业列表对话框
                getResources().getStringArray(R.array.industry);
                // group is still null here if the industry list has not arrived yet.
                DialogManager.chooseIndustryDialog(FabuLinliActivity.this, tvIndustry, group, dataset);
                break;
            case R.id.tv_submit:
                if (AppApplication.getBoolValue("is_login")) {
                    // The outcome arrives through onValidationSucceeded or onValidationFailed.
                    mValidator.validate();
                } else {
                    showToast("请先登录/注册");
                }
                break;
            default:
                break;
        }
    }

    @Override
    public void onValidationSucceeded() {
        // The industry TextView has no validation annotation, so an empty selection is caught here
        // instead.
        if ("".equals(tvIndustry.getText().toString().trim())) {
            Snackbar.make(tvIndustry, "请选择所属行业", Snackbar.LENGTH_SHORT).show();
        } else {
            sname = etTheme.getText().toString().trim();
            details = etDetail.getText().toString().trim();
            keyword = etKeyword.getText().toString().trim();
            industries = tvIndustry.getText().toString().trim();
            // This form always sends type 3.
            type = 3;
            if (isUpdate == 1) {
                // The update call also passes sid so the existing post is changed; releaseLinli
                // has no id.
                presenter.updateLinli(getBaseContext(), interactor, sname, details, type, userid, keyword, industries, sid);
            } else {
                presenter.releaseLinli(getBaseContext(), interactor, sname, details, type, userid, keyword, industries);
            }
        }
    }

    @Override
    public void onValidationFailed(List<ValidationError> errors) {
        // Only the first error's message is shown, anchored to the detail field.
        Snackbar.make(etDetail, errors.get(0).getCollatedErrorMessage(this), Snackbar.LENGTH_SHORT).show();
    }
}
