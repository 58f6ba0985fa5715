/*
 * Drives a form that either registers a new listing or edits an existing one. onCreate reads the
 * intent: from picks the variant (601, 602 or 603), type 1 means edit, and the "mtype" extra
 * becomes fsport. From these it chooses the title, then binds views, configures which sections
 * show, and wires the listeners. In edit mode the presenter is asked to load the record, and
 * updateUI copies such a record into the views and backing fields. Long texts and the address come
 * back through onActivityResult and are stored in fields as well as labels. Submit runs annotation
 * validation, then checks three texts in onValidationSucceeded before handing every value to
 * presenter.gotoInsertShop.
 */
package com.zenvinia.gqy.meijielife.meijielife.ui.shopsregister.activity;

import android.Manifest;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.design.widget.Snackbar;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.baidu.mapapi.search.core.PoiInfo;
import com.mobsandgeeks.saripaar.ValidationError;
import com.mobsandgeeks.saripaar.Validator;
import com.mobsandgeeks.saripaar.annotation.NotEmpty;
import com.zenvinia.gqy.meijielife.meijielife.R;
import com.zenvinia.gqy.meijielife.meijielife.base.AppComponent;
import com.zenvinia.gqy.meijielife.meijielife.base.BaseActivity;
import com.zenvinia.gqy.meijielife.meijielife.model.ShopDataBean;
import com.zenvinia.gqy.meijielife.meijielife.ui.jiazheng.activity.PhotoActivity;
import com.zenvinia.gqy.meijielife.meijielife.ui.share.adapter.ImageSlectorAdapter;
import com.zenvinia.gqy.meijielife.meijielife.ui.shopsregister.adapter.MyWheelAdapter;
import com.zenvinia.gqy.meijielife.meijielife.ui.shopsregister.api.ShopRegisterInteractor;
import com.zenvinia.gqy.meijielife.meijielife.ui.shopsregister.component.DaggerZhouBianHuWaiRegisterActivityComponent;
import com.zenvinia.gqy.meijielife.meijielife.ui.shopsregister.module.ZhouBianHuWaiRegisterActivityModule;
import com.zenvinia.gqy.meijielife.meijielife.ui.shopsregister.presenter.ZhouBianHuWaiRegisterActivityPresenter;
import com.zenvinia.gqy.meijielife.meijielife.ui.shopsregister.vo.PhotoVo;
import com.zenvinia.gqy.meijielife.meijielife.ui.shopsregister.vo.ShopRegisterVo;
import com.zenvinia.gqy.meijielife.meijielife.util.GlideLoader;
import com.zenvinia.gqy.meijielife.meijielife.util.NavigationManager;
import com.zenvinia.gqy.meijielife.meijielife.util.StatusBarUtil;
import com.zenvinia.gqy.meijielife.meijielife.util.SystemBarTintManager;
import com.zenvinia.gqy.meijielife.meijielife.view.SpaceItemDecoration;
import com.zenvinia.gqy.meijielife.meijielife.view.timewheel.TimePickerShow;
import com.zenvinia.gqy.meijielife.meijielife.widget.wheelview.WheelView;
import com.yancy.imageselector.ImageConfig;
import com.yancy.imageselector.ImageSelector;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import permissions.dispatcher.NeedsPermission;
import permissions.dispatcher.RuntimePermissions;

/**
 * 周边户外发布/修改资料
 */

@RuntimePermissions
public class ZhouBianHuwaiRegisterActivity extends BaseActivity implements Validator.ValidationListener {
    /**
     * presenter and interactor are filled by setupActivityComponent through the component's inject
     * call, so they must not be private.
     */
    @Inject
    ZhouBianHuWaiRegisterActivityPresenter presenter;
    @Inject
    ShopRegisterInteractor interactor;
    @BindView(R.id.rv_IDCard)
    RecyclerView rvIDCard;
    @NotEmpty(message = "请输入景点名称")
    @BindView(R.id.et_name)
    EditText etName;
    @NotEmpty(message = "请输入价格")
    @BindView(R.id.et_price)
    EditText etPrice;
    @BindView(R.id.ll_dizhi)
    LinearLayout llDiZhi;
    /**
     * This must be non-empty, but it is only filled by the address picker result or by updateUI.
     */
    @NotEmpty(message = "地址不能为空")
    @BindView(R.id.tv_address)
    TextView tvAddress;
    @BindView(R.id.rl_jianjie)
    LinearLayout rlJianJie;
    @BindView(R.id.rl_xiangxijieshao)
    LinearLayout rlXiangXiJieShao;
    @BindView(R.id.rl_zhuyi)
    LinearLayout rlZhuYi;
    @BindView(R.id.rl_tiaojian)
    LinearLayout rlTiaoJian;
    @BindView(R.id.rl_starttime)
    RelativeLayout rlStartTime;
    @BindView(R.id.tv_starttime)
    TextView tvStartTime;
    @BindView(R.id.rl_endtime)
    RelativeLayout rlEndTime;
    @BindView(R.id.tv_endtime)
    TextView tvEndTime;
    @BindView(R.id.rl_fangshi)
    RelativeLayout rlFangShi;
    @BindView(R.id.tv_fangshi)
    TextView tvFangShi;
    @BindView(R.id.ll_all)
    LinearLayout llAll;
    @BindView(R.id.ll_huodong)
    LinearLayout llHuoDong;
    @BindView(R.id.tv_submit)
    TextView tvSubmit;
    @BindView(R.id.tv_jianjie)
    TextView tvJianJie;
    @BindView(R.id.tv_xiangxi)
    TextView tvXiangXi;
    @BindView(R.id.tv_zhuyi)
    TextView tvZhuYi;
    @BindView(R.id.tv_tiaojian)
    TextView tvTiaoJian;
    @BindView(R.id.tv_nametext)
    TextView tvNameText;
    @BindView(R.id.textTitle)
    TextView textTitle;

    /**
     * A single list instance is shared by the adapter, the ImageConfig pathList and the
     * PhotoActivity delete callback. Updates therefore mutate it in place rather than replacing
     * it.
     */
    private ArrayList<String> pathIDCard = new ArrayList<>();
    private ImageConfig imageConfigIDCard;
    private ImageSlectorAdapter adapterIDCard;
    /**
     * This is non-null only while the method popup is showing; onBackPressed and the popup's
     * buttons rely on that.
     */
    private PopupWindow popupWindow;

    private Validator mValidator;

    /**
     * These codes route results in onActivityResult. The text-editor codes are also packed into
     * the ShopRegisterVo sent to the editor.
     */
    public static final int REQUEST_CODE_IDCard = 1000;
    public static final int REQUEST_CODE_JIANJIE = 1001;
    public static final int REQUEST_CODE_XIANGXI = 1002;
    public static final int REQUEST_CODE_ZHUYI = 1003;
    public static final int REQUEST_CODE_ADDRESS = 1004;
    public static final int REQUEST_CODE_TIAOJIAN = 1005;
    private String title;
    /**
     * from selects the variant (601, 602 or 603), type 1 means edit mode, and fsport is parsed
     * from the "mtype" extra and may be overwritten by updateUI.
     */
    private int from;
    private int type;
    private int fsport;

    /**
     * brief, detailed and announcements start as null. onValidationSucceeded uses
     * TextUtils.isEmpty, which treats null and "" alike.
     */
    private String sname, price, address, cop = "", detailed, starttime = "", endtime = ""
            , method = "", announcements, brief;
    private int mtype;
    /**
     * latitude and longitude are kept as strings and stay null until an address is picked or a
     * record is loaded.
     */
    private String latitude;
    private String longitude;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // 透明状态栏
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window window = getWindow();
            // Translucent status bar
            window.clearFlags(
                    WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS
                            | WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);
            // Make sure we draw the view area
            window.getDecorView().setSystemUiVisibility(
                    View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                            | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                            | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);

            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(getResources().getColor(R.color.white));
        }
        SystemBarTintManager tintManager = new SystemBarTintManager(this);
        tintManager.setStatusBarTintEnabled(true);//显示状态栏
        tintManager.setStatusBarTintResource(R.color.white);
        StatusBarUtil.setStatusBarLightMode(this);
        // This must run before the layout switch, because from, type and fsport decide the title.
        getIntentData();
        // Every listed case inflates the same layout, and only the title differs. For example,
        // type 0, from 601 and fsport 1 gives "附近景点发布", while fsport 0 gives "休闲农庄注册".
        if (type == 1) {
            switch (from) {
                case 601:
                    setContentView(R.layout.activity_shops_register_outdoor);
                    title = "休闲农庄修改资料";
                    break;
                case 602:
                    setContentView(R.layout.activity_shops_register_outdoor);
                    title = "兴趣活动修改资料";
                    break;
                case 603:
                    setContentView(R.layout.activity_shops_register_outdoor);
                    title = "短途游修改资料";
                    break;
            }
        } else {
            switch (from) {
                case 601:
                    if (fsport == 1) {
                        setContentView(R.layout.activity_shops_register_outdoor);
                        title = "附近景点发布";
                    } else {
                        setContentView(R.layout.activity_shops_register_outdoor);
                        title = "休闲农庄注册";
                    }
                    break;
                case 602:
                    setContentView(R.layout.activity_shops_register_outdoor);
                    title = "兴趣活动注册";
                    break;
                case 603:
                    setContentView(R.layout.activity_shops_register_outdoor);
                    title = "短途游注册";
                    break;
            }
        }
        // The base class header is hidden because this layout has its own title bar with textTitle
        // and imgback.
        getHeadParentView().setVisibility(View.GONE);
        getDoingViewIv().setVisibility(View.GONE);
        getDoingView().setVisibility(View.GONE);
        // Binding has to follow setContentView so the views exist. It also has to precede setText
        // and the setUp calls, which all use bound fields.
        ButterKnife.bind(this);
        textTitle.setText(title);
        // setUpView creates adapterIDCard, and setUpEvent attaches a listener to it, so these
        // calls must stay in this order.
        setUpView();
        setUpData();
        setUpEvent();
        mValidator = new Validator(this);
        mValidator.setValidationListener(this);
    }

    @Override
    public void getIntentData() {
        // The ShopRegisterVo extra must be present, because getFrom is called on it directly.
        ShopRegisterVo shopRegisterVo = (ShopRegisterVo) NavigationManager.getParcelableExtra(this);
        from = shopRegisterVo.getFrom();
        // When "type" is absent it defaults to 0, which is treated as registering rather than
        // editing.
        type = getIntent().getIntExtra("type", 0);
        // The "mtype" extra must be a numeric string; Integer.parseInt throws
        // NumberFormatException on null or non-digit text.
        fsport = Integer.parseInt(getIntent().getStringExtra("mtype"));
    }

    @Override
    public void setUpView() {
        int spacingInPixels = getResources().getDimensionPixelSize(R.dimen.activity_jiazheng_baomu_detail_margin_top);
        // The four-column grid matches the adapter's limit of 4 and the selector's
        // mutiSelectMaxSize(4).
        GridLayoutManager IDCardLm = new GridLayoutManager(this, 4);
        rvIDCard.setLayoutManager(IDCardLm);
        rvIDCard.addItemDecoration(new SpaceItemDecoration(spacingInPixels));
        adapterIDCard = new ImageSlectorAdapter(ZhouBianHuwaiRegisterActivity.this, pathIDCard, 4);
        rvIDCard.setAdapter(adapterIDCard);
        // Section visibility follows the variant. 601 hides llAll and llHuoDong, 602 hides the
        // method row and relabels the name as an activity name, and 603 hides only llHuoDong.
        switch (from) {
            case 601:
                llAll.setVisibility(View.GONE);
                llHuoDong.setVisibility(View.GONE);
                break;
            case 602:
                rlFangShi.setVisibility(View.GONE);
                tvNameText.setText("活动名称");
                break;
            case 603:
                llHuoDong.setVisibility(View.GONE);
                break;
        }
    }

    @Override
    public void setUpData() {
        // Only edit mode loads existing data; registration starts from an empty form.
        if (type == 1) {
            //修改
            presenter.selectShopData(getBaseContext(), interactor);
        }
    }


    /**
     * Texts that submit reads from fields (address, coordinates, brief, detailed, announcements,
     * cop) are stored in both the views and the fields. Name, price, times and method go only into
     * views, because submit reads those back from the views.
     */
    public void updateUI(ShopDataBean.DataBean shopDataBean) {
        etName.setText(shopDataBean.getSname());
        etPrice.setText(shopDataBean.getPrice());
        tvAddress.setText(shopDataBean.getAddress());
        address = shopDataBean.getAddress();
        latitude = shopDataBean.getLatitude();
        longitude = shopDataBean.getLongitude();
        tvJianJie.setText(shopDataBean.getBrief());
        brief = shopDataBean.getBrief();
        tvXiangXi.setText(shopDataBean.getDetailed());
        detailed = shopDataBean.getDetailed();
        tvZhuYi.setText(shopDataBean.getAnnouncements());
        announcements = shopDataBean.getAnnouncements();
        tvTiaoJian.setText(shopDataBean.getCop());
        cop = shopDataBean.getCop();
        // fsport from the loaded record replaces the value parsed from the intent, so the record's
        // value is what gets submitted.
        fsport = shopDataBean.getFsport();
        tvStartTime.setText(shopDataBean.getStarttime());
        tvEndTime.setText(shopDataBean.getEndtime());
        tvFangShi.setText(shopDataBean.getMethod());
    }

    @Override
    public void setUpEvent() {
        //选择图片
        imageConfigIDCard = new ImageConfig.Builder(
                new GlideLoader())
                .steepToolBarColor(getResources().getColor(R.color.photo_mask))
                .titleBgColor(getResources().getColor(R.color.photo_mask))
                .titleSubmitTextColor(getResources().getColor(R.color.white))
                .titleTextColor(getResources().getColor(R.color.white))
                        // 开启多选
                .mutiSelect()
                        // 多选时的最大数量
                .mutiSelectMaxSize(4)
                        // 已选择的图片路径
                .pathList(pathIDCard)
                        // 拍照后存放的图片路径
                .filePath("/ImageSelector/Pictures")
                        // 开启拍照功能
                .showCamera()
                .requestCode(REQUEST_CODE_IDCard)
                .build();
        adapterIDCard.setOnItemClickLitener(new ImageSlectorAdapter.OnItemClickLitener() {
            @Override
            public void onItemClickAddPhotos(View view, int position) {
                // Adding photos goes through the permissions dispatcher, which reaches
                // toOpenPhotoId only once WRITE_EXTERNAL_STORAGE is available.
                ZhouBianHuwaiRegisterActivityPermissionsDispatcher.toOpenPhotoIdWithCheck(ZhouBianHuwaiRegisterActivity.this);
            }

            @Override
            public void onItemClickForView(View view, int position) {
                // The tag 1 in PhotoVo identifies this list. The delete callback below acts only
                // when from equals 1.
                PhotoVo photoVo = new PhotoVo(position, pathIDCard, 1);
                NavigationManager.startPhoto(ZhouBianHuwaiRegisterActivity.this.getBaseContext(), photoVo);
            }
        });
        // The callback is registered through PhotoActivity's static setter rather than on an
        // instance.
        PhotoActivity.setCallbackLisener(new PhotoActivity.Callback() {
            @Override
            public void onImageDeleted(int count, int from) {
                switch (from) {
                    case 1:
                        // count is an int, so remove(int) deletes by position. For example,
                        // deleting the third preview passes 2 and removes pathIDCard.get(2).
                        pathIDCard.remove(count);
                        adapterIDCard.notifyDataSetChanged();
                        break;
                }

            }
        });
    }

    @Override
    protected void setupActivityComponent(AppComponent appComponent) {
        // Builds the component from the app component and a module holding this activity, then
        // fills the @Inject fields.
        DaggerZhouBianHuWaiRegisterActivityComponent.builder()
                .appComponent(appComponent)
                .zhouBianHuWaiRegisterActivityModule(new ZhouBianHuWaiRegisterActivityModule(this))
                .build()
                .inject(this);
    }

    @OnClick({R.id.tv_submit, R.id.ll_dizhi, R.id.rl_jianjie, R.id.rl_xiangxijieshao
            , R.id.rl_zhuyi, R.id.rl_tiaojian, R.id.rl_starttime, R.id.rl_endtime, R.id.rl_fangshi
            , R.id.tv_address, R.id.imgback})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.imgback:
                finish();
                break;
            case R.id.tv_submit:
                // validate() reports back through onValidationSucceeded or onValidationFailed.
                mValidator.validate();
                break;
            case R.id.ll_dizhi:
                NavigationManager.startRegisterAddress(ZhouBianHuwaiRegisterActivity.this, REQUEST_CODE_ADDRESS);
                break;
            case R.id.rl_starttime:
                TimePickerShow timePickerShow = new TimePickerShow(this);
                // The picker receives tvStartTime, the label from which submit later reads
                // starttime.
                timePickerShow.timePickerAlertDialog(tvStartTime);
                break;
            case R.id.rl_endtime:
                new TimePickerShow(this).timePickerAlertDialog(tvEndTime);
                break;
            case R.id.rl_tiaojian:
                // Each text editor gets its request code twice, as the result code and inside the
                // ShopRegisterVo, along with the current text.
                NavigationManager.startIntroduce(this, REQUEST_CODE_TIAOJIAN, new ShopRegisterVo(REQUEST_CODE_TIAOJIAN), cop);
                break;
            case R.id.rl_fangshi:
                showPopup();
                break;
            case R.id.rl_jianjie:
                NavigationManager.startIntroduce(this, REQUEST_CODE_JIANJIE, new ShopRegisterVo(REQUEST_CODE_JIANJIE), brief);
                break;
            case R.id.rl_xiangxijieshao:
                NavigationManager.startIntroduce(this, REQUEST_CODE_XIANGXI, new ShopRegisterVo(REQUEST_CODE_XIANGXI), detailed);
                break;
            case R.id.rl_zhuyi:
                NavigationManager.startIntroduce(this, REQUEST_CODE_ZHUYI, new ShopRegisterVo(REQUEST_CODE_ZHUYI), announcements);
                break;
        }
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled or empty results are ignored, so every field keeps its previous value.
        if (resultCode == RESULT_OK && data != null) {
            switch (requestCode) {
                case REQUEST_CODE_IDCard:
                    List<String> pathList = data.getStringArrayListExtra("select_result");
                    for (String path : pathList) {
                        Log.i("ImagePathList1", path);
                    }
                    // The contents are replaced in place so that the adapter and imageConfigIDCard
                    // keep seeing the same list.
                    pathIDCard.clear();
                    pathIDCard.addAll(pathList);
                    adapterIDCard.notifyDataSetChanged();
                    break;
                case REQUEST_CODE_JIANJIE:
                    brief = data.getStringExtra("return");
                    tvJianJie.setText(brief);
                    break;
                case REQUEST_CODE_XIANGXI:
                    detailed = data.getStringExtra("return");
                    tvXiangXi.setText(detailed);
                    break;
                case REQUEST_CODE_ZHUYI:
                    announcements = data.getStringExtra("return");
                    tvZhuYi.setText(announcements);
                    break;
                case REQUEST_CODE_ADDRESS:
                    PoiInfo info = data.getParcelableExtra("address");
                    // The street address and place name are joined with no separator. The
                    // coordinates are stored as decimal strings.
                    address = info.address + info.name;
                    tvAddress.setText(address);
                    latitude = String.valueOf(info.location.latitude);
                    longitude = String.valueOf(info.location.longitude);
                    break;
                case REQUEST_CODE_TIAOJIAN:
                    cop = data.getStringExtra("return");
                    tvTiaoJian.setText(cop);
                    break;
            }
        }
    }

    private void showPopup() {
        //设置contentView
        View popView = LayoutInflater.from(this).inflate(R.layout.popup_choose, null);
        // The popup is anchored to the content root, at the bottom-left with zero offset.
        View rootView = ZhouBianHuwaiRegisterActivity.this.getWindow().getDecorView().findViewById(android.R.id.content);
        popupWindow = new PopupWindow(popView,
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        // The wheel and buttons are wired before the popup is shown.
        new ClickListener(popView).clickListener();
        popupWindow.setAnimationStyle(R.style.AnimationFadeBottom);
        popupWindow.setBackgroundDrawable(new BitmapDrawable());
        popupWindow.showAtLocation(rootView, Gravity.LEFT | Gravity.BOTTOM, 0, 0);
    }

    /**
     * 添加数据
     */
    private ArrayList<String> createArrays() {
        // The list order fixes the wheel positions: index 0 is "自驾" and index 1 is "跟团".
        ArrayList<String> data = new ArrayList<>();
        data.add("自驾");
        data.add("跟团");
        return data;
    }

    /**
     * A single instance is the click listener for the backdrop, the cancel button and the confirm
     * button.
     */
    class ClickListener implements View.OnClickListener {
        public View popView;

        ClickListener(View popView) {
            this.popView = popView;
        }

        public void clickListener() {
            View layout_popup = popView.findViewById(R.id.layout_popup);
            TextView tvQuxiao = (TextView) popView.findViewById(R.id.tv_quxiao);
            TextView tvQueDing = (TextView) popView.findViewById(R.id.tv_queding);
            WheelView wv_Fangshi = (WheelView) popView.findViewById(R.id.wv_fangshi);
            wv_Fangshi.setWheelAdapter(new MyWheelAdapter(ZhouBianHuwaiRegisterActivity.this));
            wv_Fangshi.setWheelSize(5);
            wv_Fangshi.setSkin(WheelView.Skin.Holo);
            wv_Fangshi.setWheelData(createArrays());
            wv_Fangshi.setSelection(2);
            WheelView.WheelViewStyle style = new WheelView.WheelViewStyle();
            style.backgroundColor = Color.WHITE;
            style.textColor = Color.DKGRAY;
            style.selectedTextColor = Color.BLACK;
            wv_Fangshi.setStyle(style);
            // tvFangShi changes on every wheel movement, not on confirm, so cancelling keeps
            // whatever was last scrolled to.
            wv_Fangshi.setOnWheelItemSelectedListener(new WheelView.OnWheelItemSelectedListener() {
                @Override
                public void onItemSelected(int position, Object o) {
                    tvFangShi.setText(o.toString());
                }
            });
            layout_popup.setOnClickListener(this);
            tvQuxiao.setOnClickListener(this);
            tvQueDing.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            // Each branch dismisses the popup and clears popupWindow, so onBackPressed no longer
            // treats it as open.
            switch (v.getId()) {
                case R.id.tv_quxiao:
                    popupWindow.dismiss();
                    popupWindow = null;
                    break;
                case R.id.btn_cancle:
                    popupWindow.dismiss();
                    popupWindow = null;
                    break;
                case R.id.tv_queding:
                    popupWindow.dismiss();
                    popupWindow = null;
                    break;
                case R.id.layout_popup:
                    popupWindow.dismiss();
                    popupWindow = null;
                    break;
            }
        }
    }


    /**
     * The permissions dispatcher invokes this once storage permission is held. The selector's
     * result comes back to onActivityResult under REQUEST_CODE_IDCard.
     */
    @NeedsPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE)
    public void toOpenPhotoId() {
        ImageSelector.open(ZhouBianHuwaiRegisterActivity.this, imageConfigIDCard);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Forwarding the result lets the dispatcher run a pending toOpenPhotoId once the
        // permission is granted.
        ZhouBianHuwaiRegisterActivityPermissionsDispatcher.onRequestPermissionsResult(this, requestCode, grantResults);
    }

    @Override
    public void onValidationSucceeded() {
        // Runs only after the annotated fields pass. brief, detailed and announcements are then
        // checked in that order, and the first empty one shows a Snackbar and stops the submit.
        // For example, if brief is set but detailed is null, the user sees "请完善详细简介". cop is not
        // checked here.
        if (TextUtils.isEmpty(brief)) {
            Snackbar.make(tvAddress, "请完善简介信息", Snackbar.LENGTH_SHORT).show();
        } else if (TextUtils.isEmpty(detailed)) {
            Snackbar.make(tvAddress, "请完善详细简介", Snackbar.LENGTH_SHORT).show();
        } else if (TextUtils.isEmpty(announcements)) {
            Snackbar.make(tvAddress, "请完注意事项", Snackbar.LENGTH_SHORT).show();
        } else {
            sname = etName.getText().toString().trim();
            price = etPrice.getText().toString().trim();
            // The listing type sent to the presenter is the variant code from the intent, for
            // example 602.
            mtype = from;
            starttime = tvStartTime.getText().toString();
            endtime = tvEndTime.getText().toString();
            method = tvFangShi.getText().toString().trim();
            // fsport and type are passed along together with the form values.
            presenter.gotoInsertShop(getBaseContext(), interactor, sname, price, address, brief, detailed, announcements
                    , method, cop, starttime, endtime, mtype, longitude, latitude, fsport, type);
        }
    }

    @Override
    public void onValidationFailed(List<ValidationError> errors) {
        // Only the first failing rule's message is shown, even when several fields fail.
        Snackbar.make(tvAddress, errors.get(0).getCollatedErrorMessage(this), Snackbar.LENGTH_SHORT).show();
    }

    @Override
    public void onBackPressed() {
        // The first Back press closes an open popup, and the next one finishes the activity.
        if (popupWindow != null) {
            popupWindow.dismiss();
            popupWindow = null;
        } else {
            finish();
        }
    }
}
