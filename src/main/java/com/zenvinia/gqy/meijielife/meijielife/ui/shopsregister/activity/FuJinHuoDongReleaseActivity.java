/*
 * Screen for publishing or editing one of two kinds of listing, chosen by the from value in the
 * launching ShopRegisterVo: 602 keeps the activity section with start, end, condition and address
 * fields, and any other value keeps the short-trip section with trip mode and cutoff time.
 * onCreate reads the intent before inflating, binds the views, hides the section not in use, and
 * when type is 1 asks the injected presenter to load the existing record, which comes back through
 * updateUI or updateDuanTuUI. Text sections are edited in a separate screen, and the result
 * returns through onActivityResult. Submit runs the Saripaar validator, and onValidationSucceeded
 * checks the remaining fields before calling the presenter's release or update method.
 */
package com.zenvinia.gqy.meijielife.meijielife.ui.shopsregister.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.Snackbar;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.mobsandgeeks.saripaar.ValidationError;
import com.mobsandgeeks.saripaar.Validator;
import com.mobsandgeeks.saripaar.annotation.NotEmpty;
import com.zenvinia.gqy.meijielife.meijielife.R;
import com.zenvinia.gqy.meijielife.meijielife.base.AppApplication;
import com.zenvinia.gqy.meijielife.meijielife.base.AppComponent;
import com.zenvinia.gqy.meijielife.meijielife.base.BaseActivity;
import com.zenvinia.gqy.meijielife.meijielife.model.DuanTuYouBean;
import com.zenvinia.gqy.meijielife.meijielife.model.XingQuHuoDongBean;
import com.zenvinia.gqy.meijielife.meijielife.ui.shopsregister.api.ShopRegisterInteractor;
import com.zenvinia.gqy.meijielife.meijielife.ui.shopsregister.component.DaggerFuJinHuoDongReleaseActivityComponent;
import com.zenvinia.gqy.meijielife.meijielife.ui.shopsregister.module.FuJinHuoDongReleaseActivityModule;
import com.zenvinia.gqy.meijielife.meijielife.ui.shopsregister.presenter.FuJinHuoDongReleaseActivityPresenter;
import com.zenvinia.gqy.meijielife.meijielife.ui.shopsregister.vo.ShopRegisterVo;
import com.zenvinia.gqy.meijielife.meijielife.util.DataUtils;
import com.zenvinia.gqy.meijielife.meijielife.util.NavigationManager;
import com.zenvinia.gqy.meijielife.meijielife.view.timewheel.TimePickerShow;

import java.util.List;

import javax.inject.Inject;

public class FuJinHuoDongReleaseActivity extends BaseActivity implements Validator.ValidationListener {

    /**
     * Saripaar reads these NotEmpty annotations when validate runs. A failing rule's message
     * reaches onValidationFailed, which shows only the first error in the list.
     */
    @NotEmpty(message = "名称不能为空")
    @BindView(R.id.et_name)
    EditText etName;

    @NotEmpty(message = "价格不能为空")
    @BindView(R.id.et_price)
    EditText etPrice;

    @BindView(R.id.et_address)
    EditText etAddress;

    @BindView(R.id.ll_jianjie)
    LinearLayout llJianJie;

    @NotEmpty(message = "简介不能为空")
    @BindView(R.id.tv_jianjie)
    TextView tvJianJie;

    @BindView(R.id.ll_xiangxijieshao)
    LinearLayout llXiangXiJieShao;

    @NotEmpty(message = "详细简介不能为空")
    @BindView(R.id.tv_xiangxi)
    TextView tvXiangXi;

    @BindView(R.id.ll_zhuyi)
    LinearLayout llZhuYi;

    @NotEmpty(message = "注意事项不能为空")
    @BindView(R.id.tv_zhuyi)
    TextView tvZhuYi;

    @BindView(R.id.ll_tiaojian)
    LinearLayout llTiaoJian;

    /**
     * tvTiaoJian has no NotEmpty rule. It is checked by hand in onValidationSucceeded, and only on
     * the 602 path.
     */
    @BindView(R.id.tv_tiaojian)
    TextView tvTiaoJian;

    /**
     * These request codes are passed to the text-editing screen, wrapped in the ShopRegisterVo
     * sent to it, and matched again in onActivityResult.
     */
    public static final int REQUEST_CODE_JIANJIE = 1001;
    public static final int REQUEST_CODE_XIANGXI = 1002;
    public static final int REQUEST_CODE_ZHUYI = 1003;
    public static final int REQUEST_CODE_ADDRESS = 1004;
    public static final int REQUEST_CODE_TIAOJIAN = 1005;

    @BindView(R.id.rl_starttime)
    RelativeLayout rl_StartTime;

    @BindView(R.id.tv_starttime)
    TextView tvStartTime;

    @BindView(R.id.rl_endtime)
    RelativeLayout rl_EndTime;

    @BindView(R.id.tv_endtime)
    TextView tvEndTime;

    /**
     * Both fields are filled by the Dagger component built in setupActivityComponent. setUpData
     * and onValidationSucceeded pass both to every presenter call.
     */
    @Inject
    FuJinHuoDongReleaseActivityPresenter presenter;
    @Inject
    ShopRegisterInteractor interactor;

    @BindView(R.id.ll_huodong)
    LinearLayout llHuoDong;
    @BindView(R.id.ll_duantu)
    LinearLayout llDuanTu;
    @BindView(R.id.ll_dizhi)
    LinearLayout llDiZhi;

    @BindView(R.id.rl_asoftime)
    RelativeLayout llAsOfTime;
    @BindView(R.id.tv_asoftime)
    TextView tvAsOfTime;
    @BindView(R.id.tv_gentuan)
    TextView tvGenTuan;
    @BindView(R.id.tv_zijia)
    TextView tvZiJia;

    @BindView(R.id.tv_submit)
    TextView tvSubmit;

    private Validator mValidator;

    /**
     * aid starts as the launching vo's type value and may be replaced when a record loads. id and
     * cid come from a loaded record and are sent back as strings when updating.
     */
    private int id;
    private XingQuHuoDongBean dataBean;
    private String name;
    /**
     * The four text-section values start as empty strings, so the editor receives an empty string
     * rather than null when nothing has been entered yet.
     */
    private String summary = "";
    private String det_introduction = "";
    private String address;
    private String aprice;
    private String matters_need = "";
    private int type;
    private int from;
    private String cop = "";
    private String starttime;
    private String endtime;
    private int uid;
    private int aid;
    private int cid;
    private String scenic_area;
    private String s_price;
    private String trip_mode;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getIntentData();
        // from has to be read before this point, because it selects the title passed with the
        // layout.
        if (from == 602) {
            setContentView(R.layout.activity_fujinhuodong_release, "兴趣活动");

        } else {
            setContentView(R.layout.activity_fujinhuodong_release, "短途游");
        }
        // Both action views supplied by the base screen are hidden on this screen.
        getDoingViewIv().setVisibility(View.GONE);
        getDoingView().setVisibility(View.GONE);
        // Binding has to follow setContentView, because every view lookup is required. setUpView
        // relies on the bound fields immediately after.
        ButterKnife.bind(this);
        setUpView();
        setUpData();
        setUpEvent();

        /**校验*/
        mValidator = new Validator(this);
        // Registering this activity as the listener means validate reports back through
        // onValidationSucceeded or onValidationFailed rather than through a return value.
        mValidator.setValidationListener(this);

    }

    @Override
    public void getIntentData() {
        // With no parcelable extra, from, aid and type all fall back to 0, which leads to the
        // short-trip section and the publish path.
        ShopRegisterVo vo = (ShopRegisterVo) NavigationManager.getParcelableExtra(this);
        from = vo == null ? 0 : vo.getFrom();
        aid = vo == null ? 0 : vo.getType();
        type = vo == null ? 0 : vo.getTtype();
        // uid identifies the current user. It is used to load an activity record and to publish a
        // short trip.
        uid = AppApplication.getInstance().getUserbean(this).getId();
    }

    @Override
    public void setUpView() {
        // Only one section is left visible. The 602 path hides llDuanTu, and the other path hides
        // llHuoDong and llDiZhi.
        if (from == 602) {
            llDuanTu.setVisibility(View.GONE);
        } else {
            llHuoDong.setVisibility(View.GONE);
            llDiZhi.setVisibility(View.GONE);
        }
    }

    @Override
    public void setUpData() {
        //发布或修改（修改传type为1）
        if (type == 1) {
            // An activity record is looked up by the user id, while a short-trip line is looked up
            // by aid.
            if (from == 602) {
                presenter.selectHuoDong(getBaseContext(), interactor, uid);
            } else {
                presenter.selectDuanTuLine(getBaseContext(), interactor, aid);
            }
        }
    }

    /**
     * Called with a loaded activity record. Keeping dataBean here is what lets
     * onValidationSucceeded choose update over publish, provided isSuccess is true. Times are
     * formatted for display with DataUtils.getTimeData and turned back into timestamps with
     * getTimeStamp on submit.
     */
    public void updateUI(XingQuHuoDongBean dataBean) {
        this.dataBean = dataBean;
        //兴趣活动
        etName.setText(dataBean.getData().getName());
        etPrice.setText(dataBean.getData().getAprice());
        etAddress.setText(dataBean.getData().getAddress());
        summary = dataBean.getData().getSummary();
        tvJianJie.setText(summary);
        det_introduction = dataBean.getData().getDet_introduction();
        tvXiangXi.setText(det_introduction);
        matters_need = dataBean.getData().getMatters_need();
        tvZhuYi.setText(matters_need);
        cop = dataBean.getData().getCop();
        tvTiaoJian.setText(cop);
        tvStartTime.setText(DataUtils.getTimeData(dataBean.getData().getStarttime()));
        tvEndTime.setText(DataUtils.getTimeData(dataBean.getData().getEndtime()));
        aid = dataBean.getData().getAid();
        id = dataBean.getData().getId();
    }

    /**
     * The response is stored so that a following submit on the 602 path sees its isSuccess result.
     */
    public void state(XingQuHuoDongBean dataBean) {
        this.dataBean = dataBean;
        aid = dataBean.getError_code();
    }

    /**
     * Fills the short-trip form. trip_mode 1 selects tvGenTuan and 2 selects tvZiJia; any other
     * value leaves neither selected, which submit then rejects with a snackbar.
     */
    public void updateDuanTuUI(DuanTuYouBean.DataBean dataBean) {
        etName.setText(dataBean.getScenic_area());
        etPrice.setText(dataBean.getS_price());
        etAddress.setText(dataBean.getAddress());
        summary = dataBean.getSummary();
        tvJianJie.setText(summary);
        det_introduction = dataBean.getDet_introduction();
        tvXiangXi.setText(det_introduction);
        matters_need = dataBean.getMatters_need();
        tvZhuYi.setText(matters_need);
        tvAsOfTime.setText(DataUtils.getTimeData(dataBean.getEndtime()));
        tvGenTuan.setSelected(dataBean.getTrip_mode() == 1);
        tvZiJia.setSelected(dataBean.getTrip_mode() == 2);
        id = dataBean.getId();
        cid = dataBean.getCid();
    }

    @Override
    public void setUpEvent() {

    }

    /**
     * One handler serves every clickable view and dispatches on the id. tvGenTuan and tvZiJia act
     * as a two-option group: each click selects one and clears the other.
     */
    @OnClick({R.id.tv_submit, R.id.ll_jianjie, R.id.ll_xiangxijieshao, R.id.ll_zhuyi, R.id.ll_tiaojian, R.id.rl_starttime, R.id.rl_endtime, R.id.rl_asoftime, R.id.tv_gentuan, R.id.tv_zijia})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_submit:
                submitRegister();
                break;
            case R.id.ll_jianjie:
                // The current value is passed so the editor opens showing it. The edited text
                // returns under the same request code.
                NavigationManager.startIntroduce(this, REQUEST_CODE_JIANJIE, new ShopRegisterVo(REQUEST_CODE_JIANJIE), summary);
                break;
            case R.id.ll_xiangxijieshao:
                NavigationManager.startIntroduce(this, REQUEST_CODE_XIANGXI, new ShopRegisterVo(REQUEST_CODE_XIANGXI), det_introduction);
                break;
            case R.id.ll_zhuyi:
                NavigationManager.startIntroduce(this, REQUEST_CODE_ZHUYI, new ShopRegisterVo(REQUEST_CODE_ZHUYI), matters_need);
                break;
            case R.id.ll_tiaojian:
                NavigationManager.startIntroduce(this, REQUEST_CODE_TIAOJIAN, new ShopRegisterVo(REQUEST_CODE_TIAOJIAN), cop);
                break;
            case R.id.rl_starttime:
                // The picker writes the chosen time straight into the given TextView. That text is
                // only parsed back into a timestamp at submit.
                TimePickerShow pickerShow = new TimePickerShow(this);
                pickerShow.timePickerAlertDialog(tvStartTime);
                break;
            case R.id.rl_endtime:
                TimePickerShow pickerShow1 = new TimePickerShow(this);
                pickerShow1.timePickerAlertDialog(tvEndTime);
                break;
            case R.id.tv_gentuan:
                tvGenTuan.setSelected(true);
                tvZiJia.setSelected(false);
                break;
            case R.id.tv_zijia:
                tvGenTuan.setSelected(false);
                tvZiJia.setSelected(true);
                break;
            case R.id.rl_asoftime:
                TimePickerShow pickerShow2 = new TimePickerShow(this);
                pickerShow2.timePickerAlertDialog(tvAsOfTime);
                break;
        }
    }

    public void submitRegister() {
        // validate returns nothing here; the outcome arrives through onValidationSucceeded or
        // onValidationFailed.
        mValidator.validate();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled edit, or a result with no data, leaves the previous value in place.
        if (resultCode == Activity.RESULT_OK && data != null) {
            switch (requestCode) {
                case REQUEST_CODE_JIANJIE:
                    // The edited text comes back under the extra key return. The field and the
                    // TextView are updated together, so a later submit and a reopened editor see
                    // the same value.
                    summary = data.getStringExtra("return");
                    tvJianJie.setText(summary);
                    break;
                case REQUEST_CODE_XIANGXI:
                    det_introduction = data.getStringExtra("return");
                    tvXiangXi.setText(det_introduction);
                    break;
                case REQUEST_CODE_ZHUYI:
                    matters_need = data.getStringExtra("return");
                    tvZhuYi.setText(matters_need);
                    break;
                case REQUEST_CODE_TIAOJIAN:
                    cop = data.getStringExtra("return");
                    tvTiaoJian.setText(cop);
                    break;
            }
        }
    }


    @Override
    protected void setupActivityComponent(AppComponent appComponent) {
        // Builds the component with a module holding this activity, then injects presenter and
        // interactor into it.
        DaggerFuJinHuoDongReleaseActivityComponent.builder()
                .appComponent(appComponent)
                .fuJinHuoDongReleaseActivityModule(new FuJinHuoDongReleaseActivityModule(this))
                .build().inject(this);
    }

    @Override
    public void onValidationSucceeded() {
        // This runs only after the annotated fields pass. The extra checks below stop at the first
        // empty value and show a single toast for it.
        name = etName.getText().toString().trim();
        aprice = etPrice.getText().toString().trim();
        address = etAddress.getText().toString().trim();
        if (from == 602) {
            // The order of checks decides which message appears: for example, with both the
            // condition and the start time empty, only the condition message is shown.
            if ("".equals(tvTiaoJian.getText().toString().trim())) {
                showToast("参加条件不能为空");
            } else if ("".equals(tvStartTime.getText().toString().trim())) {
                showToast("开始时间不能为空");
            } else if ("".equals(tvEndTime.getText().toString().trim())) {
                showToast("结束时间不能为空");
            } else if ("".equals(address)) {
                showToast("地址不能为空");
            } else {
                // The displayed start and end times are converted back into timestamp strings by
                // DataUtils.getTimeStamp before they are sent.
                starttime = DataUtils.getTimeStamp(tvStartTime.getText().toString().trim());
                endtime = DataUtils.getTimeStamp(tvEndTime.getText().toString().trim());
                // The update-or-publish choice depends on dataBean.isSuccess(), not on type; with
                // no dataBean set by updateUI or state, the activity is published.
                if (dataBean != null && dataBean.isSuccess()) {
                    //兴趣更新
                    presenter.updateHuoDong(getBaseContext(), interactor, String.valueOf(id), String.valueOf(aid),
                            name, aprice, address, summary, det_introduction, matters_need, cop, starttime, endtime, from);
                } else {
                    //兴趣发布
                    presenter.releaseHuoDong(getBaseContext(), interactor, String.valueOf(aid),
                            name, aprice, address, summary, det_introduction, matters_need, cop, starttime, endtime, from);
                }
            }
        } else {
            // A trip mode must be chosen. Submitting with neither option selected shows only a
            // snackbar and sends nothing.
            if (!tvGenTuan.isSelected() && !tvZiJia.isSelected()) {
                Snackbar.make(etAddress, "请选择出行方式！", Snackbar.LENGTH_SHORT).show();
            } else if ("".equals(tvAsOfTime.getText().toString().trim())) {
                showToast("截止时间不能为空");
            } else {
                // A selected tvGenTuan sends "1" and otherwise "2", matching the values that
                // updateDuanTuUI reads back.
                trip_mode = tvGenTuan.isSelected() ? "1" : "2";
                scenic_area = etName.getText().toString().trim();
                s_price = etPrice.getText().toString().trim();
                endtime = DataUtils.getTimeStamp(tvAsOfTime.getText().toString().trim());
                // On this path the address is always sent as an empty string, whatever etAddress
                // holds, because the address section is hidden here.
                address = "";//隐藏地址
                // Unlike the 602 path, this branch chooses update from type, so an edit opened
                // with type 1 sends id and cid, while publishing sends uid instead.
                if (type == 1) {
                    //短途游更新
                    presenter.updateDuanTu(getBaseContext(), interactor, String.valueOf(id), String.valueOf(cid), scenic_area, s_price, address, summary, det_introduction,
                            matters_need, trip_mode, endtime, from);
                } else {
                    //短途游发布
                    presenter.releaseDuanTu(getBaseContext(), interactor, String.valueOf(uid), scenic_area, s_price, address, summary, det_introduction,
                            matters_need, trip_mode, endtime, from);
                }
            }
        }

    }

    @Override
    public void onValidationFailed(List<ValidationError> errors) {
        // Only the first error is shown, and the snackbar is anchored to etAddress whichever field
        // failed.
        Snackbar.make(etAddress, errors.get(0).getCollatedErrorMessage(this), Snackbar.LENGTH_SHORT).show();
    }
}
