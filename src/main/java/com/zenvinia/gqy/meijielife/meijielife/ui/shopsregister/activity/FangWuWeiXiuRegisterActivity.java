/*
 * Runs a shop registration form that also edits an existing shop when the intent extra type is 1;
 * in that case the presenter loads the saved data, which updateUI writes into the form. The user
 * types text fields, picks gender, a warranty answer and repair ranges, and attaches photos to
 * four image lists through a permission-checked picker whose results come back in
 * onActivityResult. Submit runs annotation validation. On success, onValidationSucceeded copies
 * the form into fields, turns paths into files and starts an asynchronous geocode. The geocode
 * callback then hands everything to the presenter's registerShop.
 */
package com.zenvinia.gqy.meijielife.meijielife.ui.shopsregister.activity;

import android.Manifest;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.NonNull;
import android.support.design.widget.Snackbar;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.StaggeredGridLayoutManager;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.qqtheme.framework.picker.OptionPicker;

import com.baidu.mapapi.search.core.PoiInfo;
import com.baidu.mapapi.search.geocode.GeoCodeOption;
import com.baidu.mapapi.search.geocode.GeoCodeResult;
import com.baidu.mapapi.search.geocode.GeoCoder;
import com.baidu.mapapi.search.geocode.OnGetGeoCoderResultListener;
import com.baidu.mapapi.search.geocode.ReverseGeoCodeResult;
import com.mobsandgeeks.saripaar.ValidationError;
import com.mobsandgeeks.saripaar.Validator;
import com.mobsandgeeks.saripaar.annotation.NotEmpty;
import com.mobsandgeeks.saripaar.annotation.Order;
import com.mobsandgeeks.saripaar.annotation.Pattern;
import com.zenvinia.gqy.meijielife.meijielife.R;
import com.zenvinia.gqy.meijielife.meijielife.base.AppComponent;
import com.zenvinia.gqy.meijielife.meijielife.base.BaseActivity;
import com.zenvinia.gqy.meijielife.meijielife.model.ShopDataBean;
import com.zenvinia.gqy.meijielife.meijielife.ui.jiazheng.activity.PhotoActivity;
import com.zenvinia.gqy.meijielife.meijielife.ui.share.adapter.ImageSlectorAdapter;
import com.zenvinia.gqy.meijielife.meijielife.ui.shopsregister.adapter.WeiXiuRangeAdapter;
import com.zenvinia.gqy.meijielife.meijielife.ui.shopsregister.api.ShopRegisterInteractor;
import com.zenvinia.gqy.meijielife.meijielife.ui.shopsregister.component.DaggerFangWuWeiXiuRegisterActivityComponent;
import com.zenvinia.gqy.meijielife.meijielife.ui.shopsregister.module.FangWuWeiXiuRegisterActivityModule;
import com.zenvinia.gqy.meijielife.meijielife.ui.shopsregister.presenter.FangWuWeiXiuRegisterActivityPresenter;
import com.zenvinia.gqy.meijielife.meijielife.ui.shopsregister.vo.PhotoVo;
import com.zenvinia.gqy.meijielife.meijielife.ui.shopsregister.vo.ShopRegisterVo;
import com.zenvinia.gqy.meijielife.meijielife.util.DialogManager;
import com.zenvinia.gqy.meijielife.meijielife.util.GlideLoader;
import com.zenvinia.gqy.meijielife.meijielife.util.NavigationManager;
import com.zenvinia.gqy.meijielife.meijielife.util.StringUtil;
import com.zenvinia.gqy.meijielife.meijielife.view.SpaceItemDecoration;
import com.yancy.imageselector.ImageConfig;
import com.yancy.imageselector.ImageSelector;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import permissions.dispatcher.NeedsPermission;
import permissions.dispatcher.RuntimePermissions;

@RuntimePermissions
public class FangWuWeiXiuRegisterActivity extends BaseActivity implements Validator.ValidationListener, OnGetGeoCoderResultListener {

    @BindView(R.id.tv_baojie_text)
    TextView tvBaojieText;
    @BindView(R.id.tv_idcard_baojie)
    TextView tvIdcardBaojie;
    @BindView(R.id.rv_IDCard)
    RecyclerView rvIDCard;
    @BindView(R.id.rv_shenghuozhao)
    RecyclerView rvShenghuozhao;
    @BindView(R.id.rv_zigezheng)
    RecyclerView rvZigezheng;
    @NotEmpty(message = "请输入您的姓氏")
    @Order(1)
    @BindView(R.id.et_xing)
    EditText etXing;
    @NotEmpty(message = "请输入您的名字")
    @Order(2)
    @BindView(R.id.et_min)
    EditText etMin;
    @BindView(R.id.tv_male)
    TextView tvMale;
    @BindView(R.id.tv_female)
    TextView tvFemale;
    @BindView(R.id.et_shopname)
    EditText etShopname;
    /**
     * Accepts an optional "+digits" prefix followed by an 11-digit number starting 13 to 19, for
     * example 13812345678.
     */
    @Pattern(regex = "(\\+\\d+)?1[3456789]\\d{9}$", message = "请输入正确的手机号码")
    @Order(3)
    @BindView(R.id.et_phone)
    EditText etPhone;
    /**
     * A click on this field opens the address picker from onClick, and the picker result fills it
     * in onActivityResult, together with the coordinates.
     */
    @NotEmpty(message = "请输入所在地址")
    @Order(4)
    @BindView(R.id.et_address)
    TextView etAddress;
    /**
     * An optional free-text address. When it is left blank, an empty string is submitted.
     */
    @BindView(R.id.tv_address)
    EditText tvAddress;
    /**
     * Filled by the year picker opened from onClick, which offers the labels built in setUpData.
     */
    @NotEmpty(message = "请输入工作年限")
    @Order(5)
    @BindView(R.id.et_experience_house)
    TextView etExperienceHouse;
    @BindView(R.id.rv_priceTab)
    RecyclerView rvPriceTab;
    @BindView(R.id.yes)
    RadioButton yes;
    @BindView(R.id.no)
    RadioButton no;
    @BindView(R.id.who_group)
    RadioGroup whoGroup;
    @BindView(R.id.ll_shangmen)
    LinearLayout llShangmen;
    @BindView(R.id.et_baoxiu_range)
    EditText etBaoxiuRange;
    @BindView(R.id.tv_submit)
    TextView tvSubmit;
    @BindView(R.id.scrollView)
    ScrollView scrollView;
    @BindView(R.id.tv_apply_baoxiu)
    TextView tvApplyBaoxiu;
    @BindView(R.id.rv_weixiu)
    RecyclerView rvWeiXiu;
    @NotEmpty(message = "请输入业务描述")
    @BindView(R.id.et_describe)
    EditText etDescribe;
    @Inject
    FangWuWeiXiuRegisterActivityPresenter presenter;
    @Inject
    ShopRegisterInteractor interactor;
    @BindView(R.id.tv_priceTab)
    TextView tvPriceTab;

    private String repair;//是否提供保修 1是 0否
    private String repairtime;//保修期限

    /**
     * Request codes for the four image pickers. onActivityResult routes each result by these
     * values, and the address picker separately uses 200.
     */
    public static final int REQUEST_CODE_IDCard = 1000;
    public static final int REQUEST_CODE_Shenghuozhao = 2000;
    public static final int REQUEST_CODE_Zigezheng = 3000;
    public static final int REQUEST_CODE_PricaTab = 4000;
    /**
     * from and mtype both come from the ShopRegisterVo. mtype is rebuilt from the selected repair
     * ranges in onValidationSucceeded before it is ever submitted.
     */
    private int from;
    private String mtype;
    private String surname;
    private String name;
    private String sex;
    private String shopname;
    private String tel;
    private String writeaddress;
    private String address;
    /**
     * Latitude and longitude are set only from the address picker result or from saved data in
     * updateUI, and they are sent as strings.
     */
    private String latitude;
    private String longitude;
    /**
     * Built in onValidationSucceeded as a comma-terminated list of the selected range values. The
     * trailing comma is cut off when the data is handed to the presenter.
     */
    private String quarters;
    private String working;
    /**
     * The four file lists are rebuilt as new lists on each successful validation, from the
     * matching path lists.
     */
    private List<File> cardphoto;
    private List<File> shopphoto;
    private List<File> qualificationphoto;
    private List<File> price;
    private String appraise;
    /**
     * Year labels for the experience picker, filled in setUpData.
     */
    String[] years;
    GeoCoder mSearch = null; // 搜索模块
    private Validator mValidator;
    private Handler handler = new Handler();
    private int type;
    private String id;
    private ImageSlectorAdapter adapterIDCard;
    private ImageSlectorAdapter adapterShenghuozhao;
    private ImageSlectorAdapter adapterZigezheng;
    private ImageSlectorAdapter adapterPriceTab;
    /**
     * Each path list is passed to its adapter and its ImageConfig. It is only ever cleared,
     * refilled or trimmed in place and never reassigned, so the field always remains the same
     * object that was handed to them.
     */
    private ArrayList<String> pathIDCard = new ArrayList<>();
    private ArrayList<String> pathShenghuozhao = new ArrayList<>();
    private ArrayList<String> pathZigezheng = new ArrayList<>();
    private ArrayList<String> pathPriceTab = new ArrayList<>();
    private ImageConfig imageConfigIDCard;
    private ImageConfig imageConfigShenghuozhao;
    private ImageConfig imageConfigZigezheng;
    private ImageConfig imageConfigPricaTab;
    private WeiXiuRangeAdapter rangeAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // getIntentData runs before setContentView because type decides the title: 1 gets the edit
        // title, and any other value gets the registration title.
        getIntentData();
        if (type == 1) {
            setContentView(R.layout.activity_shops_register_house_repair, "房屋维修修改资料");
        } else {
            setContentView(R.layout.activity_shops_register_house_repair, "房屋维修注册");
        }
        // Hides two views supplied by BaseActivity that this form does not show.
        getDoingViewIv().setVisibility(View.GONE);
        getDoingView().setVisibility(View.GONE);
        // Binding must come before setUpView and the later calls, all of which use the bound
        // views.
        ButterKnife.bind(this);
        mValidator = new Validator(this);
        mValidator.setValidationListener(this);
        // setUpView creates the adapters that setUpEvent attaches click listeners to, so these two
        // calls must stay in this order.
        setUpView();
        setUpData();
        setUpEvent();
    }

    @Override
    public void getIntentData() {
        // The ShopRegisterVo is read without a null check, so this screen must be started with
        // that parcelable extra.
        ShopRegisterVo shopRegisterVo = (ShopRegisterVo) NavigationManager.getParcelableExtra(this);
        from = shopRegisterVo.getFrom();
        mtype = String.valueOf(shopRegisterVo.getFrom());
        // When the type extra is missing it defaults to 0, which is handled as a new registration.
        type = getIntent().getIntExtra("type", 0);
    }

    @Override
    public void setUpView() {
        // This shared layout is adjusted for this form: one caption is hidden, texts are set, and
        // the price table strip is made visible.
        tvIdcardBaojie.setVisibility(View.GONE);
        tvBaojieText.setText("上传主要负责人身份证清晰正面照");
        tvApplyBaoxiu.setText("是否提供保修");
        tvPriceTab.setVisibility(View.VISIBLE);
        rvPriceTab.setVisibility(View.VISIBLE);
        // All five lists use the same item spacing, taken from one dimension resource.
        int gridSpace = getResources().getDimensionPixelSize(R.dimen.activity_jiazheng_baomu_detail_margin_top);
        // A one-row horizontal strip. The adapter's third argument equals the picker's
        // mutiSelectMaxSize for the same list: 1 for the ID card and price table lists, 3 for the
        // other two.
        rvIDCard.setLayoutManager(new StaggeredGridLayoutManager(1, StaggeredGridLayoutManager.HORIZONTAL));
        rvIDCard.addItemDecoration(new SpaceItemDecoration(gridSpace));
        adapterIDCard = new ImageSlectorAdapter(this, pathIDCard, 1);
        rvIDCard.setAdapter(adapterIDCard);

        rvShenghuozhao.setLayoutManager(new StaggeredGridLayoutManager(1, StaggeredGridLayoutManager.HORIZONTAL));
        rvShenghuozhao.addItemDecoration(new SpaceItemDecoration(gridSpace));
        adapterShenghuozhao = new ImageSlectorAdapter(this, pathShenghuozhao, 3);
        rvShenghuozhao.setAdapter(adapterShenghuozhao);

        rvZigezheng.setLayoutManager(new StaggeredGridLayoutManager(1, StaggeredGridLayoutManager.HORIZONTAL));
        rvZigezheng.addItemDecoration(new SpaceItemDecoration(gridSpace));
        adapterZigezheng = new ImageSlectorAdapter(this, pathZigezheng, 3);
        rvZigezheng.setAdapter(adapterZigezheng);

        rvPriceTab.setLayoutManager(new StaggeredGridLayoutManager(1, StaggeredGridLayoutManager.HORIZONTAL));
        rvPriceTab.addItemDecoration(new SpaceItemDecoration(gridSpace));
        adapterPriceTab = new ImageSlectorAdapter(this, pathPriceTab, 1);
        rvPriceTab.setAdapter(adapterPriceTab);

        // The repair range grid scrolls horizontally in two rows. Its adapter's clickItemList
        // records the selected ranges by position, and both updateUI and onValidationSucceeded
        // read it.
        rvWeiXiu.setLayoutManager(new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.HORIZONTAL));
        rvWeiXiu.addItemDecoration(new SpaceItemDecoration(gridSpace));
        final String[] range = getResources().getStringArray(R.array.FangWuRange);
        final String[] ququarters = getResources().getStringArray(R.array.FangWuRangeQuquarters);
        // StringUtil.getList builds the adapter's items from the two string arrays.
        rangeAdapter = new WeiXiuRangeAdapter(getBaseContext(), StringUtil.getList(ququarters, range));
        rvWeiXiu.setAdapter(rangeAdapter);
    }

    @Override
    public void setUpData() {
        // Only edit mode (type 1) asks the presenter for the saved shop data. presenter and
        // interactor must already be injected at this point.
        if (type == 1) {
            presenter.selectShopData(getBaseContext(), interactor);
        }
        // Labels for 1 to 100 years: index 0 holds 1 with the year suffix, and index 99 holds 100.
        years = new String[100];
        for (int i = 1; i <= 100; i++) {
            years[i - 1] = i + "年";
        }
    }

    /**
     * Fills the form from saved shop data. Sex "0" selects male and "1" selects female; repair 1
     * checks yes and 0 checks no. These are the same codes onValidationSucceeded sends, and any
     * other value leaves both options unselected.
     */
    public void updateUI(ShopDataBean.DataBean data) {
        etXing.setText(data.getSurname());
        etMin.setText(data.getName());
        tvMale.setSelected(data.getSex().equals("0"));
        tvFemale.setSelected(data.getSex().equals("1"));
        etShopname.setText(data.getShopname());
        etExperienceHouse.setText(data.getWorking());
        etPhone.setText(data.getTel());
        etAddress.setText(data.getAddress());
        tvAddress.setText(data.getWriteaddress());
        latitude = data.getLatitude();
        longitude = data.getLongitude();
        yes.setChecked(data.getRepair() == 1);
        no.setChecked(data.getRepair() == 0);
        // The warranty section is only ever shown here, never hidden, so with repair 0 it keeps
        // whatever visibility it already had.
        if (whoGroup.getCheckedRadioButtonId() == R.id.yes) {
            llShangmen.setVisibility(View.VISIBLE);
        }
        etBaoxiuRange.setText(data.getRepairtime());
        etDescribe.setText(data.getAppraise());
        // mtype is a comma-separated list of codes 201 to 206, and each code is marked at position
        // code minus 201 in the range grid. For example, "201,204" marks positions 0 and 3, and
        // any unknown code is skipped.
        String[] repairTypes = data.getMtype().split(",");
        for (int j = 0; j < repairTypes.length; j++) {
            switch (repairTypes[j]) {
                case "201":
                    rangeAdapter.clickItemList.put(0, repairTypes[j]);
                    break;
                case "202":
                    rangeAdapter.clickItemList.put(1, repairTypes[j]);
                    break;
                case "203":
                    rangeAdapter.clickItemList.put(2, repairTypes[j]);
                    break;
                case "204":
                    rangeAdapter.clickItemList.put(3, repairTypes[j]);
                    break;
                case "205":
                    rangeAdapter.clickItemList.put(4, repairTypes[j]);
                    break;
                case "206":
                    rangeAdapter.clickItemList.put(5, repairTypes[j]);
                    break;
                default:
                    break;
            }
        }
        // Redraws the grid so the positions marked above appear selected.
        rangeAdapter.notifyDataSetChanged();
    }

    /**
     * Creates the geocoder that onValidationSucceeded uses and onDestroy releases. It then builds
     * one picker configuration per image list and wires up item clicks, photo deletion and the
     * warranty radio group.
     */
    @Override
    public void setUpEvent() {
        //初始化地址编码检索实例
        mSearch = GeoCoder.newInstance();
        //注册地址编码查询事件
        mSearch.setOnGetGeoCodeResultListener(this);
        // Each config is tied to its own path list and returns with its own request code. The ID
        // card and price table configs allow one image; the other two allow up to three.
        imageConfigIDCard = new ImageConfig.Builder(
                new GlideLoader())
                .steepToolBarColor(getResources().getColor(R.color.photo_mask))
                .titleBgColor(getResources().getColor(R.color.photo_mask))
                .titleSubmitTextColor(getResources().getColor(R.color.white))
                .titleTextColor(getResources().getColor(R.color.white))
                .mutiSelect()
                .mutiSelectMaxSize(1)
                .pathList(pathIDCard)
                .filePath("/ImageSelector/Pictures")
                .showCamera()
                .requestCode(REQUEST_CODE_IDCard)
                .build();
        imageConfigShenghuozhao = new ImageConfig.Builder(
                new GlideLoader())
                .steepToolBarColor(getResources().getColor(R.color.photo_mask))
                .titleBgColor(getResources().getColor(R.color.photo_mask))
                .titleSubmitTextColor(getResources().getColor(R.color.white))
                .titleTextColor(getResources().getColor(R.color.white))
                .mutiSelectMaxSize(3)
                .pathList(pathShenghuozhao)
                .filePath("/ImageSelector/Pictures")
                .showCamera()
                .requestCode(REQUEST_CODE_Shenghuozhao)
                .build();
        imageConfigZigezheng = new ImageConfig.Builder(
                new GlideLoader())
                .steepToolBarColor(getResources().getColor(R.color.photo_mask))
                .titleBgColor(getResources().getColor(R.color.photo_mask))
                .titleSubmitTextColor(getResources().getColor(R.color.white))
                .titleTextColor(getResources().getColor(R.color.white))
                .mutiSelectMaxSize(3)
                .pathList(pathZigezheng)
                .filePath("/ImageSelector/Pictures")
                .showCamera()
                .requestCode(REQUEST_CODE_Zigezheng)
                .build();
        imageConfigPricaTab = new ImageConfig.Builder(
                new GlideLoader())
                .steepToolBarColor(getResources().getColor(R.color.photo_mask))
                .titleBgColor(getResources().getColor(R.color.photo_mask))
                .titleSubmitTextColor(getResources().getColor(R.color.white))
                .titleTextColor(getResources().getColor(R.color.white))
                .mutiSelectMaxSize(1)
                .pathList(pathPriceTab)
                .filePath("/ImageSelector/Pictures")
                .showCamera()
                .requestCode(REQUEST_CODE_PricaTab)
                .build();
        // Add-photo clicks go through the permissions dispatcher, which calls toOpenPhotoId only
        // once storage write permission is held. A view click opens the photo screen tagged 1, so
        // a deletion made there comes back to this list.
        adapterIDCard.setOnItemClickLitener(new ImageSlectorAdapter.OnItemClickLitener() {
            @Override
            public void onItemClickAddPhotos(View view, int position) {
                FangWuWeiXiuRegisterActivityPermissionsDispatcher.toOpenPhotoIdWithCheck(FangWuWeiXiuRegisterActivity.this);
            }

            @Override
            public void onItemClickForView(View view, int position) {
                PhotoVo vo = new PhotoVo(position, pathIDCard, 1);
                NavigationManager.startPhoto(getBaseContext(), vo);
            }
        });

        adapterShenghuozhao.setOnItemClickLitener(new ImageSlectorAdapter.OnItemClickLitener() {
            @Override
            public void onItemClickAddPhotos(View view, int position) {
                FangWuWeiXiuRegisterActivityPermissionsDispatcher.toOpenPhotoShenghuozhaoWithCheck(FangWuWeiXiuRegisterActivity.this);
            }

            @Override
            public void onItemClickForView(View view, int position) {
                PhotoVo vo = new PhotoVo(position, pathShenghuozhao, 2);
                NavigationManager.startPhoto(getBaseContext(), vo);
            }
        });

        adapterZigezheng.setOnItemClickLitener(new ImageSlectorAdapter.OnItemClickLitener() {
            @Override
            public void onItemClickAddPhotos(View view, int position) {
                FangWuWeiXiuRegisterActivityPermissionsDispatcher.toOpenPhotoZigezhengWithCheck(FangWuWeiXiuRegisterActivity.this);
            }

            @Override
            public void onItemClickForView(View view, int position) {
                PhotoVo vo = new PhotoVo(position, pathZigezheng, 3);
                NavigationManager.startPhoto(getBaseContext(), vo);
            }
        });

        // This one also goes through the permission dispatcher, like the other three.
        adapterPriceTab.setOnItemClickLitener(new ImageSlectorAdapter.OnItemClickLitener() {
            @Override
            public void onItemClickAddPhotos(View view, int position) {
                FangWuWeiXiuRegisterActivityPermissionsDispatcher.toOpenPhotoPricaTabWithCheck(FangWuWeiXiuRegisterActivity.this);
            }

            @Override
            public void onItemClickForView(View view, int position) {
                PhotoVo vo = new PhotoVo(position, pathPriceTab, 4);
                NavigationManager.startPhoto(getBaseContext(), vo);
            }
        });

        // The photo viewer reports deletions through this callback. The tag that was passed with
        // each PhotoVo (1 for ID card, 2 for Shenghuozhao, 3 for Zigezheng, 4 for price table)
        // decides which list loses the item at position.
        PhotoActivity.setCallbackLisener(new PhotoActivity.Callback() {
            @Override
            public void onImageDeleted(int position, int from) {
                switch (from) {
                    case 1:
                        // Removal is by index, so position has to fall within the current list.
                        // The adapter is refreshed right after so the strip matches the list.
                        pathIDCard.remove(position);
                        adapterIDCard.notifyDataSetChanged();
                        break;
                    case 2:
                        pathShenghuozhao.remove(position);
                        adapterShenghuozhao.notifyDataSetChanged();
                        break;
                    case 3:
                        pathZigezheng.remove(position);
                        adapterZigezheng.notifyDataSetChanged();
                        break;
                    case 4:
                        pathPriceTab.remove(position);
                        adapterPriceTab.notifyDataSetChanged();
                        break;
                    default:
                        break;
                }
            }
        });

        // Choosing yes shows the warranty section and scrolls to the bottom, and choosing no hides
        // the section.
        whoGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                if (checkedId == yes.getId()) {
                    llShangmen.setVisibility(View.VISIBLE);
                    // The scroll is posted rather than run directly, so it happens after the newly
                    // visible section has been laid out and the bottom includes it.
                    handler.post(new Runnable() {
                        @Override
                        public void run() {
                            scrollView.fullScroll(ScrollView.FOCUS_DOWN);
                        }
                    });
                } else if (checkedId == no.getId()) {
                    llShangmen.setVisibility(View.GONE);
                }
            }
        });
    }

    @Override
    protected void setupActivityComponent(AppComponent appComponent) {
        // Builds the Dagger component from the app component and this screen's module, then
        // injects presenter and interactor.
        DaggerFangWuWeiXiuRegisterActivityComponent
                .builder()
                .appComponent(appComponent)
                .fangWuWeiXiuRegisterActivityModule(new FangWuWeiXiuRegisterActivityModule(this))
                .build()
                .inject(this);
    }

    /**
     * One handler serves the five click-bound views and tells them apart by id. The address view
     * opens the picker with request code 200, and onActivityResult handles that result.
     */
    @OnClick({R.id.et_address, R.id.tv_male, R.id.tv_female, R.id.tv_submit, R.id.et_experience_house})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.et_address:
                NavigationManager.startRegisterAddress(this, 200);
                break;
            case R.id.tv_submit:
                submitRegister();
                break;
            case R.id.tv_male:
                // Gender acts as a pair of exclusive toggles, and onValidationSucceeded rejects
                // the form while neither is selected.
                tvMale.setSelected(true);
                tvFemale.setSelected(false);
                break;
            case R.id.tv_female:
                tvMale.setSelected(false);
                tvFemale.setSelected(true);
                break;
            case R.id.et_experience_house:
                // Offers the year labels from setUpData and writes the chosen one into the
                // experience field.
                DialogManager.createExperienceSelectDialog(this, years, new OptionPicker.OnOptionPickListener() {
                    @Override
                    public void onOptionPicked(int index, String item) {
                        etExperienceHouse.setText(item);
                    }
                });
                break;
        }
    }

    /**
     * This only starts validation. The outcome arrives in onValidationSucceeded or
     * onValidationFailed.
     */
    public void submitRegister() {
        mValidator.validate();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A canceled picker or a result without data is ignored, which leaves the current values
        // as they were.
        if (resultCode == RESULT_OK && data != null) {
            switch (requestCode) {
                case 200:
                    PoiInfo poiInfo = data.getParcelableExtra("address");
                    // The address text is the POI address followed by its name. The coordinates
                    // are kept as strings for submission.
                    address = poiInfo.address + poiInfo.name;
                    etAddress.setText(address);
                    latitude = String.valueOf(poiInfo.location.latitude);
                    longitude = String.valueOf(poiInfo.location.longitude);
                    break;
                case REQUEST_CODE_IDCard:
                    List<String> pathListIDCard = data.getStringArrayListExtra("select_result");
                    for (String path : pathListIDCard) {
                        Log.i("ImagePathList1", path);
                    }
                    // The list contents are replaced in place with the returned selection, and the
                    // strip is refreshed. The other three image cases do the same for their own
                    // lists.
                    pathIDCard.clear();
                    pathIDCard.addAll(pathListIDCard);
                    adapterIDCard.notifyDataSetChanged();
                    break;
                case REQUEST_CODE_Shenghuozhao:
                    List<String> pathListShenghuozhao = data.getStringArrayListExtra("select_result");
                    for (String path : pathListShenghuozhao) {
                        Log.i("ImagePathList2", path);
                    }
                    pathShenghuozhao.clear();
                    pathShenghuozhao.addAll(pathListShenghuozhao);
                    adapterShenghuozhao.notifyDataSetChanged();
                    break;
                case REQUEST_CODE_Zigezheng:
                    List<String> pathListZigezheng = data.getStringArrayListExtra("select_result");
                    for (String path : pathListZigezheng) {
                        Log.i("ImagePathList3", path);
                    }
                    pathZigezheng.clear();
                    pathZigezheng.addAll(pathListZigezheng);
                    adapterZigezheng.notifyDataSetChanged();
                    break;
                case REQUEST_CODE_PricaTab:
                    List<String> pathListPriceTab = data.getStringArrayListExtra("select_result");
                    for (String path : pathListPriceTab) {
                        Log.i("ImagePathList4", path);
                    }
                    pathPriceTab.clear();
                    pathPriceTab.addAll(pathListPriceTab);
                    adapterPriceTab.notifyDataSetChanged();
                    break;
                default:
                    break;
            }
        }
    }

    /**
     * The dispatcher calls this once storage write permission is held. It opens the picker with
     * the ID card config, whose result returns under REQUEST_CODE_IDCard; the three methods below
     * do the same for their lists.
     */
    @NeedsPermission({Manifest.permission.WRITE_EXTERNAL_STORAGE})
    public void toOpenPhotoId() {
        ImageSelector.open(FangWuWeiXiuRegisterActivity.this, imageConfigIDCard);   // 打开图片选择器
    }

    @NeedsPermission({Manifest.permission.WRITE_EXTERNAL_STORAGE})
    public void toOpenPhotoShenghuozhao() {
        ImageSelector.open(FangWuWeiXiuRegisterActivity.this, imageConfigShenghuozhao);   // 打开图片选择器
    }

    @NeedsPermission({Manifest.permission.WRITE_EXTERNAL_STORAGE})
    public void toOpenPhotoZigezheng() {
        ImageSelector.open(FangWuWeiXiuRegisterActivity.this, imageConfigZigezheng);   // 打开图片选择器
    }

    @NeedsPermission({Manifest.permission.WRITE_EXTERNAL_STORAGE})
    public void toOpenPhotoPricaTab() {
        ImageSelector.open(FangWuWeiXiuRegisterActivity.this, imageConfigPricaTab);   // 打开图片选择器
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Forwards the grant result so the dispatcher can run the picker method that was waiting
        // on the permission.
        FangWuWeiXiuRegisterActivityPermissionsDispatcher.onRequestPermissionsResult(FangWuWeiXiuRegisterActivity.this, requestCode, grantResults);
    }

    /**
     * 获取地理编码结果回调
     */
    @Override
    public void onGetGeoCodeResult(GeoCodeResult geoCodeResult) {
        // Submission happens here, once the geocode started by onValidationSucceeded reports back,
        // and it uses the fields captured there. The substring calls drop the trailing comma, so
        // "201,203," becomes "201,203". At least one range must be selected before the geocode
        // starts, so neither string is empty at this point.
        presenter.registerShop(getBaseContext(), interactor, cardphoto, shopphoto, qualificationphoto, price,
                surname, name, sex, shopname, tel, address, latitude,
                longitude, quarters.substring(0, quarters.length() - 1), working, repair,
                repairtime, mtype.substring(0, mtype.length() - 1), appraise, type, writeaddress);
    }

    /**
     * 获取反向地理编码结果回调
     */
    @Override
    public void onGetReverseGeoCodeResult(ReverseGeoCodeResult reverseGeoCodeResult) {

    }

    @Override
    protected void onDestroy() {
        // Releases the geocoder created in setUpEvent before the activity tears down.
        mSearch.destroy();
        super.onDestroy();
    }

    @Override
    public void onValidationSucceeded() {
        // These checks go beyond what the annotations express. They run in order and stop at the
        // first failure: a gender is chosen, the warranty question is answered, and at least one
        // repair range is selected.
        if (!tvMale.isSelected() && !tvFemale.isSelected()) {
            Snackbar.make(etAddress, "请选择您的性别！", Snackbar.LENGTH_SHORT).show();
        } else if (whoGroup.getCheckedRadioButtonId() == -1) {
            Snackbar.make(etAddress, "请选择是否提供保修！", Snackbar.LENGTH_SHORT).show();
        } else if (rangeAdapter.clickItemList.isEmpty()) {
            Snackbar.make(etAddress, "请选择维修范围！", Snackbar.LENGTH_SHORT).show();
        } else {
            // With a warranty, the period is required and is sent trimmed. Without one, repair is
            // "0" and the period is sent as an empty string.
            if (whoGroup.getCheckedRadioButtonId() == R.id.yes) {
                if (TextUtils.isEmpty(etBaoxiuRange.getText().toString())) {
                    Snackbar.make(etAddress, "请输入保修期限！", Snackbar.LENGTH_SHORT).show();
                    return;
                } else {
                    repair = "1";
                    repairtime = etBaoxiuRange.getText().toString().trim();
                }
            }
            if (whoGroup.getCheckedRadioButtonId() == R.id.no) {
                repair = "0";
                repairtime = "";
            }
            surname = etXing.getText().toString().trim();
            name = etMin.getText().toString().trim();
            // Male is sent as "0" and female as "1", the same codes updateUI reads back.
            sex = tvMale.isSelected() ? "0" : "1";
            shopname = etShopname.getText().toString().trim();
            tel = etPhone.getText().toString().trim();
            address = etAddress.getText().toString().trim();
            // A blank or whitespace-only free-text address is sent as an empty string.
            if (!("".equals(tvAddress.getText().toString().trim()))) {
                writeaddress = tvAddress.getText().toString().trim();
            } else writeaddress = "";
            working = etExperienceHouse.getText().toString().trim();
            appraise = etDescribe.getText().toString().trim();
            quarters = "";
            mtype = "";
            // quarters and mtype receive the same values, each followed by a comma, in the map's
            // iteration order. For selections 201 and 203, both become "201,203,".
            for (Map.Entry<Integer, String> entry : rangeAdapter.clickItemList.entrySet()) {
                quarters += entry.getValue() + ",";
                mtype += entry.getValue() + ",";
            }
            // New lists are created on every successful validation, so a repeated submit does not
            // add files on top of earlier ones.
            cardphoto = new ArrayList<>();
            shopphoto = new ArrayList<>();
            qualificationphoto = new ArrayList<>();
            price = new ArrayList<>();
            // 图片转换File
            for (String path : pathIDCard) {
                File file = new File(path);
                cardphoto.add(file);
            }
            for (String path : pathShenghuozhao) {
                File file = new File(path);
                shopphoto.add(file);
            }
            for (String path : pathZigezheng) {
                File file = new File(path);
                qualificationphoto.add(file);
            }
            for (String path : pathPriceTab) {
                File file = new File(path);
                price.add(file);
            }
            //城市
            String city = StringUtil.getCity(address);
            //地址
            String Addess = StringUtil.getAddress(address);
            //地理编码检索
            mSearch.geocode(new GeoCodeOption().city(city).address(Addess));
        }
    }

    @Override
    public void onValidationFailed(List<ValidationError> errors) {
        // Shows only the first error in the list, which the validator passes in non-empty whenever
        // it calls this method.
        Snackbar.make(etAddress, errors.get(0).getCollatedErrorMessage(this), Snackbar.LENGTH_SHORT).show();
    }
}
