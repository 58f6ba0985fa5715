/*
 * Runs the curtain and fabric shop registration and profile-edit screen. onCreate reads the mode
 * from the intent, binds views, builds three photo pickers for ID card, life photos and
 * qualification photos, and then either loads existing shop data or fetches the operator list. On
 * submit, Saripaar checks the annotated fields in @Order sequence. onValidationSucceeded then
 * checks gender and business hours, copies the form into the submission fields and starts a
 * geocode. The geocode callback sends the registration through the presenter. The photo path lists
 * are shared by reference with their adapters and picker configs, so they are always changed in
 * place.
 */
package com.zenvinia.gqy.meijielife.meijielife.ui.shopsregister.activity;

import android.Manifest;
import android.annotation.TargetApi;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.design.widget.Snackbar;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.StaggeredGridLayoutManager;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.baidu.mapapi.search.core.PoiInfo;
import com.baidu.mapapi.search.geocode.GeoCodeOption;
import com.baidu.mapapi.search.geocode.GeoCodeResult;
import com.baidu.mapapi.search.geocode.GeoCoder;
import com.baidu.mapapi.search.geocode.OnGetGeoCoderResultListener;
import com.baidu.mapapi.search.geocode.ReverseGeoCodeResult;
import com.githang.statusbar.StatusBarCompat;
import com.google.gson.Gson;
import com.mobsandgeeks.saripaar.ValidationError;
import com.mobsandgeeks.saripaar.Validator;
import com.mobsandgeeks.saripaar.annotation.NotEmpty;
import com.mobsandgeeks.saripaar.annotation.Order;
import com.mobsandgeeks.saripaar.annotation.Pattern;
import com.zenvinia.gqy.meijielife.meijielife.R;
import com.zenvinia.gqy.meijielife.meijielife.base.AppComponent;
import com.zenvinia.gqy.meijielife.meijielife.base.BaseActivity;
import com.zenvinia.gqy.meijielife.meijielife.http.HttpResponseHandler;
import com.zenvinia.gqy.meijielife.meijielife.http.RequestUtil;
import com.zenvinia.gqy.meijielife.meijielife.model.ShopDataBean;
import com.zenvinia.gqy.meijielife.meijielife.model.WorkeTimeVo;
import com.zenvinia.gqy.meijielife.meijielife.ui.jiazheng.activity.PhotoActivity;
import com.zenvinia.gqy.meijielife.meijielife.ui.share.adapter.ImageSlectorAdapter;
import com.zenvinia.gqy.meijielife.meijielife.ui.shopsregister.adapter.OperatorAdapter;
import com.zenvinia.gqy.meijielife.meijielife.ui.shopsregister.api.ShopRegisterInteractor;
import com.zenvinia.gqy.meijielife.meijielife.ui.shopsregister.bean.OperatorBean;
import com.zenvinia.gqy.meijielife.meijielife.ui.shopsregister.bean.Operators;
import com.zenvinia.gqy.meijielife.meijielife.ui.shopsregister.component.DaggerChuangLianBuyiRegisterActivityComponent;
import com.zenvinia.gqy.meijielife.meijielife.ui.shopsregister.module.ChuangLianBuyiRegisterActivityModule;
import com.zenvinia.gqy.meijielife.meijielife.ui.shopsregister.presenter.ChuangLianBuyiRegisterActivityPresenter;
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
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import okhttp3.Request;

import permissions.dispatcher.NeedsPermission;
import permissions.dispatcher.RuntimePermissions;

@TargetApi(23)
@RuntimePermissions
public class ChuangLianBuyiRegisterActivity extends BaseActivity implements Validator.ValidationListener, OnGetGeoCoderResultListener {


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
    @NotEmpty(message = "请输入制作范围")
    @Order(3)
    @BindView(R.id.et_zhizuo_range)
    EditText etZhizuoRange;
    @BindView(R.id.tv_timeStart)
    TextView tvTimeStart;
    @Order(4)
    @NotEmpty(message = "请输入所在地址")
    @BindView(R.id.et_address)
    TextView etAddress;
    /**
     * This pattern allows an optional plus sign with a country code, then 1, a digit from 3 to 9,
     * and nine more digits. For example, 13812345678 matches as 1, 3 and the nine digits
     * 812345678, and +8613812345678 matches the same way after the +86 prefix.
     */
    @Order(5)
    @Pattern(regex = "(\\+\\d+)?1[3456789]\\d{9}$", message = "请输入正确的手机号码")
    @BindView(R.id.et_phone)
    EditText etPhone;
    @BindView(R.id.tv_timeEnd)
    TextView tvTimeEnd;
    @Order(6)
    @NotEmpty(message = "请输入详细地址")
    @BindView(R.id.tv_address)
    EditText tvAddress;
    @BindView(R.id.tv_submit)
    TextView tvSubmit;
    @BindView(R.id.textTitle)
    TextView textTitle;
    @BindView(R.id.gv_operator)
    GridView gvOperator;
    @BindView(R.id.ll_operators)
    LinearLayout llOperators;
    @BindView(R.id.tv_operator_name)
    TextView tvOperatorName;

    /**
     * Both dependencies are injected in setupActivityComponent, and the presenter receives the
     * interactor on every call.
     */
    @Inject
    ShopRegisterInteractor interactor;
    @Inject
    ChuangLianBuyiRegisterActivityPresenter presenter;

    private Validator mValidator;
    //证件照片
    public static final int REQUEST_CODE_IDCard = 1000;
    public static final int REQUEST_CODE_Shenghuozhao = 2000;
    public static final int REQUEST_CODE_Zigezheng = 3000;
    private ImageConfig imageConfigIDCard;
    private ImageConfig imageConfigShenghuozhao;
    private ImageConfig imageConfigZigezheng;
    ShopRegisterVo vo;
    //开始时间
    WorkeTimeVo startVo = new WorkeTimeVo("7", "00");
    //结束时间
    WorkeTimeVo endVo = new WorkeTimeVo("21", "00");
    /**
     * A type of 1 selects edit mode, which loads the existing shop and shows the operator name.
     * Any other value, including the default 0, selects fresh registration with an operator grid.
     */
    private int type;
    private String mtype;
    private OperatorAdapter operatorAdapter;

    /**
     * The order matters here. getIntentData must run before the title is chosen, ButterKnife.bind
     * before textTitle is used, and setUpView before setUpEvent, because setUpEvent attaches
     * listeners to adapters that setUpView creates.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StatusBarCompat.setStatusBarColor(this, Color.WHITE, true);
        getIntentData();
        if (type == 1) {
            setContentView(R.layout.activity_shops_register_curtain);
            title = "窗帘布艺修改资料";
        } else {
            setContentView(R.layout.activity_shops_register_curtain);
            title = "窗帘布艺注册";
        }
        // Hides the base activity's header bar, because this layout supplies its own title and
        // back button.
        getHeadParentView().setVisibility(View.GONE);
        getDoingViewIv().setVisibility(View.GONE);
        getDoingView().setVisibility(View.GONE);

        ButterKnife.bind(this);
        textTitle.setText(title);
        mValidator = new Validator(this);
        mValidator.setValidationListener(this);

        setUpView();
        setUpData();
        setUpEvent();

    }

    @Override
    public void getIntentData() {
        // This is a local variable that only supplies from. The field vo is not assigned here.
        ShopRegisterVo vo = (ShopRegisterVo) NavigationManager.getParcelableExtra(this);
        from = vo.getFrom();
        // A missing "type" extra gives 0, which means registration mode.
        type = getIntent().getIntExtra("type", 0);

    }

    @Override
    public void setUpView() {
        tvIdcardBaojie.setVisibility(View.GONE);
        tvBaojieText.setText("上传身份证清晰正面照");
        int space = getResources().getDimensionPixelSize(R.dimen.activity_jiazheng_baomu_detail_margin_top);
        rvIDCard.setLayoutManager(new StaggeredGridLayoutManager(1, StaggeredGridLayoutManager.HORIZONTAL));
        rvIDCard.addItemDecoration(new SpaceItemDecoration(space));
        // Each adapter receives the same list object that onActivityResult and the delete callback
        // later change, so calling notifyDataSetChanged is enough to refresh it.
        adapterIDCard = new ImageSlectorAdapter(this, pathIDCard, 1);
        rvIDCard.setAdapter(adapterIDCard);
        rvShenghuozhao.setLayoutManager(new StaggeredGridLayoutManager(1, StaggeredGridLayoutManager.HORIZONTAL));
        rvShenghuozhao.addItemDecoration(new SpaceItemDecoration(space));
        adapterShenghuozhao = new ImageSlectorAdapter(this, pathShenghuozhao, 3);
        rvShenghuozhao.setAdapter(adapterShenghuozhao);
        rvZigezheng.setLayoutManager(new StaggeredGridLayoutManager(1, StaggeredGridLayoutManager.HORIZONTAL));
        rvZigezheng.addItemDecoration(new SpaceItemDecoration(space));
        adapterZigezheng = new ImageSlectorAdapter(this, pathZigezheng, 3);
        rvZigezheng.setAdapter(adapterZigezheng);

    }

    @Override
    public void setUpData() {
        // The adapter holds operatorBeanList itself, so getOperators must refill that list rather
        // than replace it.
        operatorAdapter = new OperatorAdapter(operatorBeanList,getApplication());
        gvOperator.setAdapter(operatorAdapter);
        if (type == 1) {
            // In edit mode the operator list is never fetched and stays empty. operatorid then
            // comes only from updateUI.
            presenter.selectShopData(getBaseContext(), interactor);
            tvOperatorName.setVisibility(View.VISIBLE);
            llOperators.setVisibility(View.GONE);
        } else {
            tvOperatorName.setVisibility(View.GONE);
            llOperators.setVisibility(View.VISIBLE);
            getOperators();
        }

    }

    /**
     * Fetches the operators, parses the JSON into Operators, and swaps its data into the shared
     * list in place. An empty response leaves the list unchanged and shows a toast. A failure is
     * only passed to the base handler.
     */
    private void getOperators() {
        RequestUtil.getOperators(new HttpResponseHandler(){
            @Override
            public void onSuccess(String content) {
                super.onSuccess(content);
                Log.e("getOperators",content);
                if (!TextUtils.isEmpty(content)){
                    Operators operators = new Gson().fromJson(content,Operators.class);
                    operatorBeanList.clear();
                    operatorBeanList.addAll(operators.data);
                    operatorAdapter.notifyDataSetChanged();
                }else {
                    Toast.makeText(getApplication(), "暂无运营人员", Toast.LENGTH_SHORT).show();
                }
            }
            @Override
            public void onFailure(Request request, IOException e) {
                super.onFailure(request, e);
            }
        });
    }

    /**
     * Fills the form from a loaded shop record. It also restores operatorid, latitude and
     * longitude, so a resubmit without picking a new address keeps the stored coordinates.
     */
    public void updateUI(ShopDataBean.DataBean data) {
        operatorid = data.getOperatorid();
        tvOperatorName.setText(data.getUsername());
        etXing.setText(data.getSurname());
        etMin.setText(data.getName());
        // Sex code "0" selects male and "1" selects female, the same codes onValidationSucceeded
        // writes. Any other code leaves both unselected, which blocks submit until the user picks
        // one. A null sex throws here.
        tvMale.setSelected(data.getSex().equals("0") ? true : false);
        tvFemale.setSelected(data.getSex().equals("1") ? true : false);
        etShopname.setText(data.getShopname());
        etPhone.setText(data.getTel());
        etAddress.setText(data.getAddress());
        tvAddress.setText(data.getWriteaddress());
        latitude = data.getLatitude();
        longitude = data.getLongitude();
        etZhizuoRange.setText(data.getAppraise());
        tvTimeStart.setText(data.getStarttime());
        tvTimeEnd.setText(data.getEndtime());


    }

    @Override
    public void setUpEvent() {
        // The geocoder sends its results back to this activity and is released in onDestroy.
        mSearch = GeoCoder.newInstance();
        mSearch.setOnGetGeoCodeResultListener(this);
        // The ID card picker allows one image. It opens with pathIDCard already selected and
        // returns to onActivityResult under REQUEST_CODE_IDCard.
        imageConfigIDCard = new ImageConfig.Builder(
                new GlideLoader())
                // 状态栏颜色
                .steepToolBarColor(getResources().getColor(R.color.photo_mask))
                // 标题的背景颜色
                .titleBgColor(getResources().getColor(R.color.photo_mask))
                // 提交按钮字体的颜色
                .titleSubmitTextColor(getResources().getColor(R.color.white))
                .titleTextColor(getResources().getColor(R.color.white))
                .mutiSelect()
                .mutiSelectMaxSize(1)
                // 已选择的图片路径
                .pathList(pathIDCard)
                // 拍照后存放的图片路径
                .filePath("/ImageSelector/Pictures")
                .showCamera()
                .requestCode(REQUEST_CODE_IDCard)
                .build();
        // The life photo picker allows up to three images and starts from the current
        // pathShenghuozhao selection.
        imageConfigShenghuozhao = new ImageConfig.Builder(
                new GlideLoader())
                // 状态栏颜色
                .steepToolBarColor(getResources().getColor(R.color.photo_mask))
                // 标题的背景颜色
                .titleBgColor(getResources().getColor(R.color.photo_mask))
                // 提交按钮字体的颜色
                .titleSubmitTextColor(getResources().getColor(R.color.white))
                .titleTextColor(getResources().getColor(R.color.white))
                .mutiSelectMaxSize(3)
                // 已选择的图片路径
                .pathList(pathShenghuozhao)
                // 拍照后存放的图片路径
                .filePath("/ImageSelector/Pictures")
                .showCamera()
                .requestCode(REQUEST_CODE_Shenghuozhao)
                .build();
        // The qualification picker also allows up to three images and uses its own request code,
        // so its results land in the right list.
        imageConfigZigezheng = new ImageConfig.Builder(
                new GlideLoader())
                // 状态栏颜色
                .steepToolBarColor(getResources().getColor(R.color.photo_mask))
                // 标题的背景颜色
                .titleBgColor(getResources().getColor(R.color.photo_mask))
                // 提交按钮字体的颜色
                .titleSubmitTextColor(getResources().getColor(R.color.white))
                .titleTextColor(getResources().getColor(R.color.white))
                .mutiSelectMaxSize(3)
                // 已选择的图片路径
                .pathList(pathZigezheng)
                // 拍照后存放的图片路径
                .filePath("/ImageSelector/Pictures")
                .showCamera()
                .requestCode(REQUEST_CODE_Zigezheng)
                .build();

        // Tapping the add tile goes through the permission dispatcher before the picker opens.
        // Tapping a photo opens the viewer with the list and source tag 1, and the delete callback
        // below reads that tag back.
        adapterIDCard.setOnItemClickLitener(new ImageSlectorAdapter.OnItemClickLitener() {
            @Override
            public void onItemClickAddPhotos(View view, int position) {
                ChuangLianBuyiRegisterActivityPermissionsDispatcher.toOpenPhotoIdWithCheck(ChuangLianBuyiRegisterActivity.this);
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
                ChuangLianBuyiRegisterActivityPermissionsDispatcher.toOpenPhotoShenghuozhaoWithCheck(ChuangLianBuyiRegisterActivity.this);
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
                ChuangLianBuyiRegisterActivityPermissionsDispatcher.toOpenPhotoZigezhengWithCheck(ChuangLianBuyiRegisterActivity.this);
            }

            @Override
            public void onItemClickForView(View view, int position) {
                PhotoVo vo = new PhotoVo(position, pathZigezheng, 3);
                NavigationManager.startPhoto(getBaseContext(), vo);
            }
        });


        // The callback is registered statically on PhotoActivity, so the latest registration
        // receives deletions. The from values 1, 2 and 3 match the tags passed in each PhotoVo.
        PhotoActivity.setCallbackLisener(new PhotoActivity.Callback() {
            @Override
            public void onImageDeleted(int pos, int from) {
                // from: 1 身份证, 2 生活照, 3 资格证
                switch (from) {
                    case 1:
                        // pos is an int, so remove deletes by index. An index outside the current
                        // list throws.
                        pathIDCard.remove(pos);
                        adapterIDCard.notifyDataSetChanged();
                        break;
                    case 2:
                        pathShenghuozhao.remove(pos);
                        adapterShenghuozhao.notifyDataSetChanged();
                        break;
                    case 3:
                        pathZigezheng.remove(pos);
                        adapterZigezheng.notifyDataSetChanged();
                        break;
                }


            }
        });
    }

    @Override
    protected void setupActivityComponent(AppComponent appComponent) {
        DaggerChuangLianBuyiRegisterActivityComponent.builder()
                .appComponent(appComponent)
                .chuangLianBuyiRegisterActivityModule(new ChuangLianBuyiRegisterActivityModule(this))
                .build()
                .inject(this);
    }

    /**
     * One handler serves every bound click. The view id picks the action, and request code 200
     * routes the address result to onActivityResult.
     */
    @OnClick({R.id.et_address, R.id.tv_submit, R.id.tv_male, R.id.tv_female, R.id.tv_timeStart, R.id.imgback, R.id.tv_timeEnd})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.imgback:
                finish();
                break;
            case R.id.et_address:
                NavigationManager.startRegisterAddress(this, 200);
                break;
            case R.id.tv_submit:
                submitRegister();
                break;
            case R.id.tv_male:
                tvMale.setSelected(true);
                tvFemale.setSelected(false);
                break;
            case R.id.tv_female:
                tvMale.setSelected(false);
                tvFemale.setSelected(true);
                break;
            case R.id.tv_timeStart:
                // Both time dialogs receive the same startVo and endVo bounds. Only the first
                // entry of the returned timeList is shown, and a null list leaves the text
                // unchanged.
                DialogManager.createOrderTimeDialog(this, new DialogManager.OnOkListener() {
                    @Override
                    public void onClick(String str, int day, List<String> timeList) {
                        if (timeList != null) {
                            showToast("选择了=time" + timeList.toString());
                            tvTimeStart.setText(timeList.get(0));
                        }

                    }
                }, startVo, endVo);
                break;
            case R.id.tv_timeEnd:
                DialogManager.createOrderTimeDialog(this, new DialogManager.OnOkListener() {
                    @Override
                    public void onClick(String str, int day, List<String> timeList) {
                        if (timeList != null) {
                            showToast("选择了=time" + timeList.toString());
                            tvTimeEnd.setText(timeList.get(0));
                        }
                    }
                }, startVo, endVo);
                break;

        }

    }

    /**
     * Validation reports back through onValidationSucceeded or onValidationFailed, and nothing is
     * sent from here directly.
     */
    public void submitRegister() {
        mValidator.validate();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled screen or a missing intent leaves the form unchanged.
        if (resultCode != RESULT_OK || data == null) {
            return;
        }
        switch (requestCode) {
            case 200:
                //获取所在位置
                PoiInfo info = (PoiInfo) data.getParcelableExtra("address");
                // The stored address is the POI address followed by its name with no separator,
                // for example "X Road" plus "Y Tower" gives "X RoadY Tower". The coordinates are
                // stored as strings for the request.
                address = info.address + info.name;
                etAddress.setText(address);
                latitude = String.valueOf(info.location.latitude);
                longitude = String.valueOf(info.location.longitude);
                break;
            case REQUEST_CODE_IDCard:
                //获取返回的图片列表
                List<String> pathListIDCard = data.getStringArrayListExtra("select_result");
                for (String str : pathListIDCard)
                    Log.i("ImagePathList1", str);
                // The picker returns the full selection, including images that were preselected
                // through pathList, so the list is cleared and refilled rather than appended to.
                pathIDCard.clear();
                pathIDCard.addAll(pathListIDCard);
                adapterIDCard.notifyDataSetChanged();
                break;
            case REQUEST_CODE_Shenghuozhao:
                //获取返回的图片列表
                List<String> pathListShenghuozhao = data.getStringArrayListExtra("select_result");
                for (String str : pathListShenghuozhao)
                    Log.i("ImagePathList2", str);
                pathShenghuozhao.clear();
                pathShenghuozhao.addAll(pathListShenghuozhao);
                adapterShenghuozhao.notifyDataSetChanged();
                break;
            case REQUEST_CODE_Zigezheng:
                //获取返回的图片列表
                List<String> pathListZigezheng = data.getStringArrayListExtra("select_result");
                for (String str : pathListZigezheng)
                    Log.i("ImagePathList3", str);
                pathZigezheng.clear();
                pathZigezheng.addAll(pathListZigezheng);
                adapterZigezheng.notifyDataSetChanged();
                break;
        }
    }

    /**
     * Only reached through the dispatcher once storage permission is granted. The same applies to
     * the two picker openers below.
     */
    @NeedsPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE)
    public void toOpenPhotoId() {

        ImageSelector.open(ChuangLianBuyiRegisterActivity.this, imageConfigIDCard);
    }

    @NeedsPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE)
    public void toOpenPhotoShenghuozhao() {
        ImageSelector.open(ChuangLianBuyiRegisterActivity.this, imageConfigShenghuozhao);
    }

    @NeedsPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE)
    public void toOpenPhotoZigezheng() {
        ImageSelector.open(ChuangLianBuyiRegisterActivity.this, imageConfigZigezheng);

    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Passes the grant result to the dispatcher, which runs the pending picker open only when
        // permission was granted.
        ChuangLianBuyiRegisterActivityPermissionsDispatcher.onRequestPermissionsResult(this, requestCode, grantResults);
    }

    /**
     * This is the last step of a submit, reached after the geocode started in
     * onValidationSucceeded completes. The result is not read, and the stored latitude and
     * longitude are sent instead. In registration mode the first operator in the list overrides
     * operatorid. In edit mode that list is empty, so the value from updateUI is kept.
     */
    @Override
    public void onGetGeoCodeResult(GeoCodeResult result) {
        List<OperatorBean> dataList = operatorAdapter.getData();
        if (dataList.size() > 0) {
            operatorid = dataList.get(0).operatorid;
        }
        presenter.registerShop(getBaseContext(), interactor, cardphoto, shopphoto, qualificationphoto, surname, name, sex, shopname, tel, address, latitude, longitude, String.valueOf(from), starttime, endtime, appraise, mtype, type,writeaddress,operatorid);
    }

    @Override
    public void onGetReverseGeoCodeResult(ReverseGeoCodeResult reverseGeoCodeResult) {

    }

    @Override
    protected void onDestroy() {
        // The geocoder is released before the base teardown so it no longer calls back into this
        // activity.
        mSearch.destroy();
        super.onDestroy();
    }

    /**
     * Runs after every annotated field passes. It adds two checks Saripaar cannot express, gender
     * and both business times. It then snapshots the form into the submission fields and starts a
     * geocode, and the request itself is sent from onGetGeoCodeResult.
     */
    @Override
    public void onValidationSucceeded() {
        if (!tvMale.isSelected() && !tvFemale.isSelected()) {
            Snackbar.make(etAddress, "请选择您的性别！", Snackbar.LENGTH_SHORT).show();
        } else if (TextUtils.isEmpty(tvTimeStart.getText().toString()) || TextUtils.isEmpty(tvTimeEnd.getText().toString())) {
            Snackbar.make(etAddress, "请补全营业时间！", Snackbar.LENGTH_SHORT).show();
        } else {
            surname = etXing.getText().toString().trim();
            name = etMin.getText().toString().trim();
            // Both unselected is rejected above, so here male gives "0" and anything else gives
            // "1".
            sex = tvMale.isSelected() ? "0" : "1";
            shopname = etShopname.getText().toString().trim();
            tel = etPhone.getText().toString().trim();
            address = etAddress.getText().toString().trim();
            writeaddress = tvAddress.getText().toString().trim();
            quarters = String.valueOf(from);
            starttime = tvTimeStart.getText().toString().trim();
            endtime = tvTimeEnd.getText().toString().trim();
            appraise = etZhizuoRange.getText().toString().trim();
            mtype = String.valueOf(from);
            // New lists are built on each submit so photos from an earlier attempt are not sent
            // twice.
            cardphoto = new ArrayList<>();
            shopphoto = new ArrayList<>();
            qualificationphoto = new ArrayList<>();

            for (String str : pathIDCard) {
                File file = new File(str);
                cardphoto.add(file);
            }
            for (String str : pathShenghuozhao) {
                File file = new File(str);
                shopphoto.add(file);
            }
            for (String str : pathZigezheng) {
                File file = new File(str);
                qualificationphoto.add(file);
            }
            // StringUtil splits the chosen address into a city and a keyword, which together form
            // the geocode query.
            String city = StringUtil.getCity(address);
            String keyWord = StringUtil.getAddress(address);
            mSearch.geocode(new GeoCodeOption().city(city).address(keyWord));
        }
    }


    @Override
    public void onValidationFailed(List<ValidationError> errors) {
        // Only the first error is shown. Saripaar orders errors by @Order, so the lowest-numbered
        // failing field wins.
        Snackbar.make(etAddress, errors.get(0).getCollatedErrorMessage(this), Snackbar.LENGTH_SHORT).show();

    }

    //Rview多张图片上传数据
    private ArrayList<String> pathIDCard = new ArrayList<>();
    private ImageSlectorAdapter adapterIDCard;
    private ArrayList<String> pathShenghuozhao = new ArrayList<>();
    private ImageSlectorAdapter adapterShenghuozhao;
    private ArrayList<String> pathZigezheng = new ArrayList<>();
    private ImageSlectorAdapter adapterZigezheng;
    //商户注册传递的参数
    private List<File> cardphoto;
    private List<File> shopphoto;
    private List<File> qualificationphoto;
    private String surname;
    private String name;
    private String shopname;
    private String tel;
    private String address,writeaddress;
    private String longitude;
    private String latitude;
    private int from;
    private String quarters;
    private String starttime;
    private String endtime;
    private String appraise;
    private List<File> price;
    private String sex;
    private String title;
    /**
     * The geocoder is created in setUpEvent and stays null before that.
     */
    GeoCoder mSearch = null;
    private List<OperatorBean> operatorBeanList = new ArrayList<>();
    /**
     * The operator id stays 0 until updateUI or a non-empty operator list sets it.
     */
    private int operatorid = 0;

}
