/*
 * Runs a three-step form to register a plant-and-flower shop, or to edit one. Step 1 takes the
 * contact, shop, address and delivery fields, step 2 a description, and step 3 the work and ID
 * photos. The index field tracks the step: the bottom button moves forward after canToNext passes,
 * while the back arrow and the system back key step down and finish from step 1. In register mode
 * a draft is restored from SharedPreferences and an operator list is fetched; in edit mode (extra
 * "type" = 1) the saved shop is loaded from the server. Submitting goes submit, then getCacheUrls
 * on a worker thread, then a handler message on the main thread, then upLoad, which posts every
 * field and the compressed images.
 */
package com.zenvinia.gqy.meijielife.meijielife.ui.shopsregister.activity;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.baidu.mapapi.search.geocode.GeoCoder;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.Target;
import com.google.gson.Gson;
import com.mobsandgeeks.saripaar.Validator;
import com.zenvinia.gqy.meijielife.meijielife.R;
import com.zenvinia.gqy.meijielife.meijielife.base.AppApplication;
import com.zenvinia.gqy.meijielife.meijielife.base.AppComponent;
import com.zenvinia.gqy.meijielife.meijielife.base.BaseActivity;
import com.zenvinia.gqy.meijielife.meijielife.http.HttpResponseHandler;
import com.zenvinia.gqy.meijielife.meijielife.http.RequestUtil;
import com.zenvinia.gqy.meijielife.meijielife.model.RegisterBean;
import com.zenvinia.gqy.meijielife.meijielife.model.ShopDataBean;
import com.zenvinia.gqy.meijielife.meijielife.model.XiaoquReBean;
import com.zenvinia.gqy.meijielife.meijielife.ui.jiazheng.activity.PhotoActivity;
import com.zenvinia.gqy.meijielife.meijielife.ui.register.vo.AddressInfoVo;
import com.zenvinia.gqy.meijielife.meijielife.ui.share.adapter.ImageSlectorAdapter;
import com.zenvinia.gqy.meijielife.meijielife.ui.shopsregister.adapter.OperatorAdapter;
import com.zenvinia.gqy.meijielife.meijielife.ui.shopsregister.api.ShopRegisterInteractor;
import com.zenvinia.gqy.meijielife.meijielife.ui.shopsregister.bean.OperatorBean;
import com.zenvinia.gqy.meijielife.meijielife.ui.shopsregister.bean.Operators;
import com.zenvinia.gqy.meijielife.meijielife.ui.shopsregister.event.FinishEvent;
import com.zenvinia.gqy.meijielife.meijielife.ui.shopsregister.presenter.LvzhiRegisterActivityPresenter;
import com.zenvinia.gqy.meijielife.meijielife.ui.shopsregister.vo.PhotoVo;
import com.zenvinia.gqy.meijielife.meijielife.ui.shopsregister.vo.ShopRegisterVo;
import com.zenvinia.gqy.meijielife.meijielife.util.DeviceUtil;
import com.zenvinia.gqy.meijielife.meijielife.util.GlideLoader;
import com.zenvinia.gqy.meijielife.meijielife.util.NavigationManager;
import com.zenvinia.gqy.meijielife.meijielife.util.PictureUtil;
import com.zenvinia.gqy.meijielife.meijielife.util.SharedPreferences;
import com.zenvinia.gqy.meijielife.meijielife.util.StatusBarUtil;
import com.zenvinia.gqy.meijielife.meijielife.util.SystemBarTintManager;
import com.zenvinia.gqy.meijielife.meijielife.view.dialog.DialogCreate;
import com.yancy.imageselector.ImageConfig;
import com.yancy.imageselector.ImageSelector;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutionException;

import javax.inject.Inject;

import okhttp3.Request;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;
import org.kymjs.kjframe.KJHttp;
import org.kymjs.kjframe.http.HttpCallBack;
import org.kymjs.kjframe.http.HttpConfig;
import org.kymjs.kjframe.http.HttpParams;

import permissions.dispatcher.NeedsPermission;
import permissions.dispatcher.RuntimePermissions;

@RuntimePermissions
public class LvzhiRegisterActivity extends BaseActivity implements View.OnLayoutChangeListener {

    @BindView(R.id.rlayoutRoot)
    RelativeLayout rlayoutRoot;
    @BindView(R.id.imgback)
    ImageView imgback;
    @BindView(R.id.textTitle)
    TextView textTitle;
    @BindView(R.id.llayoutcomplete)
    LinearLayout llayoutcomplete;

    /**
     * Step 1 container; which step is showing is switched through scrollFirst1, scrollFirst2 and
     * scrollFirst3 in updateView.
     */
    @BindView(R.id.llayoutFirst)
    LinearLayout llayoutFirst;
    @BindView(R.id.scrollFirst1)
    ScrollView scrollFirst1;
    @BindView(R.id.editSurname)
    EditText editSurname;
    @BindView(R.id.editName)
    EditText editName;
    @BindView(R.id.radioGroupSex)
    RadioGroup radioGroupSex;
    @BindView(R.id.editWorkTellphone)
    EditText editWorkTellphone;
    @BindView(R.id.edit_store_name)
    EditText edit_store_name;//商户名称
    @BindView(R.id.text_Address)
    TextView text_Address;//地址
    @BindView(R.id.editDetailAddress)
    EditText editDetailAddress;//详细地址
    @BindView(R.id.edit_charge)
    EditText edit_charge;//送货服务内容

    @BindView(R.id.llayoutSecond)
    LinearLayout llayoutSecond;
    @BindView(R.id.scrollFirst2)
    ScrollView scrollFirst2;
    @BindView(R.id.editDescribe)
    EditText editDescribe;
    @BindView(R.id.llayoutThird)
    LinearLayout llayoutThird;
    @BindView(R.id.recyclerviewHeadImg)
    RecyclerView recyclerviewHeadImg;
    @BindView(R.id.recyclerviewIDImg)
    RecyclerView recyclerviewIDImg;
    @BindView(R.id.textComplete)
    TextView textComplete;
    @BindView(R.id.scrollFirst3)
    ScrollView scrollFirst3;
    @BindView(R.id.gv_operator)
    GridView gvOperator;
    @BindView(R.id.ll_operators)
    LinearLayout llOperators;
    @BindView(R.id.tv_operator_name)
    TextView tvOperatorName;

    private Context mContext;
    private ImageSlectorAdapter cardAdapter;
    private ImageSlectorAdapter headImgAdapter;
    private ImageConfig imageConfigHeadImg;
    private ImageConfig imageConfigCard;
    private ArrayList<String> headimgPath;
    private ArrayList<String> cardPath;
    private EditText focusEdit;
    /**
     * Minimum change in the root's bottom edge that onLayoutChange counts as the keyboard opening
     * or closing; set in setUpData.
     */
    private int keyHeight;//屏幕三分之一高度
    /**
     * Current step, 1 to 3. Starts at 1 and is moved only by the complete button (up) and by the
     * back arrow or back key (down). It drives onResume, canToNext and updateView.
     */
    private int index = 1;
    /**
     * Guard set when a submit starts and cleared only on a failed or unparseable server reply, so
     * extra taps on step 3 do not start a second upload.
     */
    private boolean uploading = false;
    private String address;
    private String surname;
    private String name;
    private String sex;
    private String shopname;
    private String tel;
    private String writeaddress;
    private String appraise;
    private String miaoshu;
    private String title;
    private String working;
    private int isgetwork;
    private String carry_remark;
    private String kouwei;
    private String quarters;
    private String jiguan;
    private String nation;
    private String techang;
    private String workingexperience;
    private String slary;
    private String repairtime;
    private int repair;
    /**
     * Starts as the intent's "type" extra, then is overwritten with 3 (work photos) or 4 (ID
     * photo) when a photo grid is tapped. toOpenPhoto and the PhotoActivity delete callback use it
     * to pick the list.
     */
    private int type;//标记是头像还是身份证页面
    private int teleStatus;
    private String province, city, district;
    private double latitude, longitude;
    private String mtype;
    private Validator mValidator; //表单验证工具
    /**
     * Comma-joined photo paths written by saveImage. Only saveImage appends to them and it runs
     * once per instance from onDestroy, so they start empty for that single use.
     */
    private StringBuffer headimgPathBuffer = new StringBuffer();
    private StringBuffer cardPathBuffer = new StringBuffer();
    /**
     * Several of these codes share values: 1000, 2000 and 3000 each appear twice. A branch in
     * onActivityResult matches every constant with that value; REQUEST_HEAD_CODE equals
     * REQUEST_CODE_Zigezheng, for example.
     */
    public static final int REQUEST_HEAD_CODE = 3000;//选择头像图片
    public static final int REQUEST_CARD_CODE = 4000;//身份证照片
    public static final int REQUEST_WORK_CODE = 1000;//工作照
    public static final int REQUEST_COMPETENCY_CODE = 2000;//工作照 资格证
    public static final int REQUEST_CODE_IDCard = 1000;//身份证
    public static final int REQUEST_CODE_Shenghuozhao = 2000;//生活照
    public static final int REQUEST_CODE_Zigezheng = 3000;//资格证
    public static final int REQUEST_PICE_CODE = 5000;//完成选择图片
    public static final int REQUEST_CODE_ADDRESS = 9000;//选择地址
    InputMethodManager imm;
    ArrayList<String> firstData;
    ArrayList<String> secondData;
    /**
     * Message.what value that the worker thread in getCacheUrls sends to handler to start upLoad
     * on the main thread.
     */
    private final int UPLOADPICS = 100;
    private String id;
    /**
     * Sent to the server as "ischange"; initData sets it to 1 only in edit mode, otherwise it
     * stays 0.
     */
    private int ischange = 0;
    private List<OperatorBean> operatorBeanList = new ArrayList<>();
    private OperatorAdapter operatorAdapter;
    /**
     * Sent as "operatorid". Filled from the loaded shop in edit mode, or from the operator
     * adapter's first entry in submit.
     */
    private int operatorid = 0;

    @Inject
    ShopRegisterInteractor interactor;
    @Inject
    LvzhiRegisterActivityPresenter presenter;
    /**
     * Copy of the "type" extra that, unlike type, is never overwritten. A value of 1 selects edit
     * mode (load from the server, no draft saving); any other value selects registration.
     */
    private int xiugaitype;//标记修改类型 1为此页面修改，其他为注册
    private String freeHome = "";
    private List<XiaoquReBean.XiaoquData> xiaoquDatas;
    private int from;
    private int ishomeid;
    String[] years;
    GeoCoder mSearch = null;

    /**
     * The order of the calls here matters. getIntentData must run first because type picks the
     * title; ButterKnife.bind must come before any view is used. setUpData creates the photo lists
     * and adapters that setUpEvent and initData then use.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mContext = this;
        /**
         * 设置透明状态栏,这样才能让 ContentView 向上
         */
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // On Lollipop and later, drops the translucent bars and lets the content lay out under
            // the status bar, then paints that bar white.
            Window window = getWindow();
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS
                    | WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);
            window.getDecorView().setSystemUiVisibility(
                    View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                            | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                            | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);

            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(getResources().getColor(R.color.white));
        }

        SystemBarTintManager tintManager = new SystemBarTintManager(this);
        tintManager.setStatusBarTintEnabled(true);
        tintManager.setStatusBarTintResource(R.color.white);//通知栏所需颜色
        StatusBarUtil.setStatusBarLightMode(this);
        getIntentData();
        // Both branches load the same layout; only the title differs, edit text when type is 1 and
        // register text otherwise.
        if (type == 1) {
            setContentView(R.layout.activity_shops_register_plantandflower);
            title = "绿植鲜花资料修改";
        } else {
            setContentView(R.layout.activity_shops_register_plantandflower);
            title = "绿植鲜花注册";
        }
        //隐藏标题栏右上角按钮
        getHeadParentView().setVisibility(View.GONE);
        getDoingViewIv().setVisibility(View.GONE);
        getDoingView().setVisibility(View.GONE);
        // Fills every @BindView field; textTitle and all later setup depend on this having run.
        ButterKnife.bind(this);
        textTitle.setText(title);
        // setUpData must precede initData, because initData restores or downloads photo paths into
        // headimgPath and cardPath and notifies adapters that setUpData creates.
        setUpView();
        setUpData();
        setUpEvent();
        initData();
        initTimeData();
        addListener();
    }

    @Override
    public void getIntentData() {
        ShopRegisterVo vo = NavigationManager.getParcelableExtra(this);
        from = vo.getFrom();
        mtype = String.valueOf(vo.getFrom());
        type = getIntent().getIntExtra("type", 0);
        //标记由此页面修改还是个人认证页面修改
        xiugaitype = getIntent().getIntExtra("type", 0);
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (index == 1) {
            if (!TextUtils.isEmpty(editSurname.getText().toString()) && !TextUtils.isEmpty(editName.getText().toString()) &&
                    !TextUtils.isEmpty(editWorkTellphone.getText().toString()) && !TextUtils.isEmpty(edit_store_name.getText().toString()) &&
                    !TextUtils.isEmpty(text_Address.getText().toString()) && !TextUtils.isEmpty(editDetailAddress.getText().toString()) &&
                    !TextUtils.isEmpty(edit_charge.getText().toString()))
                textComplete.setBackgroundDrawable(getResources().getDrawable(R.drawable.bg_textcomplete_conte_selector));
            else textComplete.setBackgroundDrawable(getResources().getDrawable(R.drawable.bg_textcomplete_selector));
        } else if (index == 2) {
            if (!TextUtils.isEmpty(editDescribe.getText().toString()))
                textComplete.setBackgroundDrawable(getResources().getDrawable(R.drawable.bg_textcomplete_conte_selector));
            else textComplete.setBackgroundDrawable(getResources().getDrawable(R.drawable.bg_textcomplete_selector));
        }
    }


    /**
     * Saves the form as a draft in the app's SharedPreferences wrapper so initShareDate can refill
     * it in the next registration session. Every text is trimmed, and the numbers are stored as
     * text.
     */
    private void saveImage() {
        Log.d("onPause", "onPause" + SharedPreferences.getInstance().getString("editSurname", ""));
        SharedPreferences.getInstance().putString("editSurname", editSurname.getText().toString().trim());
        SharedPreferences.getInstance().putString("editName", editName.getText().toString().trim());
        SharedPreferences.getInstance().putString("editWorkTellphone", editWorkTellphone.getText().toString().trim());
        SharedPreferences.getInstance().putString("edit_store_name", edit_store_name.getText().toString().trim());
        SharedPreferences.getInstance().putString("editDescribe", editDescribe.getText().toString().trim());
        SharedPreferences.getInstance().putString("text_Address", text_Address.getText().toString().trim());
        SharedPreferences.getInstance().putString("editDetailAddress", editDetailAddress.getText().toString().trim());
        SharedPreferences.getInstance().putString("edit_charge", edit_charge.getText().toString().trim());
        // Stored as "0" when the male button is checked and "1" for anything else, the same
        // mapping that submit and initShareRpData use.
        SharedPreferences.getInstance().putString("shareSex", radioGroupSex.getCheckedRadioButtonId() == R.id.radioMale ? "0" : "1");//性别
        SharedPreferences.getInstance().putString("latitude", "" + latitude);
        SharedPreferences.getInstance().putString("longitude", "" + longitude);
        SharedPreferences.getInstance().putString("province", "" + province);
        SharedPreferences.getInstance().putString("city", "" + city);
        SharedPreferences.getInstance().putString("district", "" + district);
        Log.d("saveImagelatitude", "latitude== " + latitude + "longitude=" + longitude);

        //工作照
        for (int i = 0; i < headimgPath.size(); i++) {
            if (i == (headimgPath.size() - 1)) {
                headimgPathBuffer.append("" + headimgPath.get(i));//当i等于数组的最后一个值的时候，它就不自动加“，”
            } else {
                headimgPathBuffer.append(headimgPath.get(i) + ",");//保存工作照key值
            }
        }
        SharedPreferences.getInstance().putString("headimgPathBuffer", headimgPathBuffer.toString());
        Log.d("workimgBuffer", "workimgBuffer== " + cardPathBuffer);

        //身份证照片
        for (int i = 0; i < cardPath.size(); i++) {
            if (i == (cardPath.size() - 1)) {
                cardPathBuffer.append("" + cardPath.get(i));//当i等于数组的最后一个值的时候，它就不自动加“，”
            } else {
                cardPathBuffer.append(cardPath.get(i) + ",");//保存工作照key值
            }
        }
        SharedPreferences.getInstance().putString("cardPathBuffer", cardPathBuffer.toString());
        Log.d("workimgBuffer", "workimgBuffer== " + cardPathBuffer);

    }

    /**
     * Edit mode loads the stored shop and shows the assigned operator as plain text. Registration
     * restores the draft and shows a selectable operator grid filled from the server.
     */
    private void initData() {
        //操作员集合
        operatorAdapter = new OperatorAdapter(operatorBeanList, mContext);
        gvOperator.setAdapter(operatorAdapter);
        if (xiugaitype == 1) {
            ischange = 1;
            getData();
            tvOperatorName.setVisibility(View.VISIBLE);
            llOperators.setVisibility(View.GONE);

        } else {
            initShareDate();
            tvOperatorName.setVisibility(View.GONE);
            llOperators.setVisibility(View.VISIBLE);
            getOperators();

        }

    }

    //运营人员列表
    private void getOperators() {
        // Replaces the whole operator list on each reply so repeated calls do not pile up entries;
        // an empty body leaves the list unchanged and shows a toast.
        RequestUtil.getOperators(new HttpResponseHandler() {
            @Override
            public void onSuccess(String content) {
                super.onSuccess(content);
                Log.e("getOperators", content);
                if (!TextUtils.isEmpty(content)) {
                    // Gson maps the reply onto Operators, and its data list is copied into the
                    // list the adapter was built with, which is why notifyDataSetChanged is
                    // enough.
                    Operators operators = new Gson().fromJson(content, Operators.class);
                    operatorBeanList.clear();
                    operatorBeanList.addAll(operators.data);
                    operatorAdapter.notifyDataSetChanged();
                } else {
                    Toast.makeText(mContext, "暂无运营人员", Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFailure(Request request, IOException e) {
                super.onFailure(request, e);
            }
        });
    }

    private void getData() {
        // Loads the current user's shop of this category (mtype) and pushes the reply into
        // updateUI on success.
        int uid = AppApplication.getInstance().getUserbean(this).getId();
        RequestUtil.getShopdatanew(uid, mtype, new HttpResponseHandler() {
            @Override
            public void onSuccess(String content) {
                super.onSuccess(content);
                Log.e("getShopdata", content);
                ShopDataBean result = new Gson().fromJson(content, ShopDataBean.class);
                updateUI(result.getData());
            }

            @Override
            public void onFailure(Request request, IOException e) {
                super.onFailure(request, e);
            }
        });
    }

    /**
     * Fills the form from a stored shop. It also restores the coordinates, region and operator id,
     * because upLoad sends those fields and they would otherwise stay unset in edit mode.
     */
    public void updateUI(ShopDataBean.DataBean dataBean) {
        text_Address.setText(dataBean.getAddress());
        editDetailAddress.setText(dataBean.getWriteaddress());
        edit_charge.setText(dataBean.getFullsend());
        // Double.parseDouble throws on null or non-numeric text, so the stored latitude and
        // longitude must both be numeric strings.
        latitude = Double.parseDouble(dataBean.getLatitude());
        longitude = Double.parseDouble(dataBean.getLongitude());
        province = dataBean.getProvince();
        city = dataBean.getCity();
        district = dataBean.getDistrict();
        editSurname.setText(dataBean.getSurname());
        editName.setText(dataBean.getName());
        editDescribe.setText(dataBean.getAppraise());
        editWorkTellphone.setText(dataBean.getTel());
        edit_store_name.setText(dataBean.getShopname());
        operatorid = dataBean.getOperatorid();
        tvOperatorName.setText(dataBean.getUsername());

        // A sex of "0" checks child 0 and any other value checks child 1, mirroring how saveImage
        // and submit write it.
        if (dataBean.getSex().equals("0")) {
            ((RadioButton) radioGroupSex.getChildAt(0)).setChecked(true);
        } else {
            ((RadioButton) radioGroupSex.getChildAt(1)).setChecked(true);
        }


        // Takes only the first picture of type 11 as the ID photo and, below, the first of type 13
        // as the work photo. These match the "files-11" and "files-13" keys upLoad posts them
        // under. The URLs are later downloaded locally by getCacheUrls.
        for (int i = 0; i < dataBean.getPicList().size(); i++) {
            if (dataBean.getPicList().get(i).getPictype() == 11) {
                Log.e("msg", dataBean.getPicList().get(i).getFileurl());
                cardPath.add(dataBean.getPicList().get(i).getFileurl());
                cardAdapter.notifyDataSetChanged();
                break;
            }
        }
        for (int i = 0; i < dataBean.getPicList().size(); i++) {
            if (dataBean.getPicList().get(i).getPictype() == 13) {
                Log.e("msg", dataBean.getPicList().get(i).getFileurl());
                headimgPath.add(dataBean.getPicList().get(i).getFileurl());
                headImgAdapter.notifyDataSetChanged();
                break;
            }
        }
        String mtype = dataBean.getMtype();
        String[] mtypes = mtype.split(",");
    }

    @Override
    public void setUpView() {
        imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
    }

    /**
     * Refills step 1 and step 2 from the draft keys that saveImage writes. Coordinates and region
     * are replaced only when a stored value is non-empty, so missing keys leave the defaults.
     */
    private void initShareDate() {
        textTitle.setText(title);
        editSurname.setText(SharedPreferences.getInstance().getString("editSurname", ""));
        editName.setText(SharedPreferences.getInstance().getString("editName", ""));
        editWorkTellphone.setText(SharedPreferences.getInstance().getString("editWorkTellphone", ""));
        edit_store_name.setText(SharedPreferences.getInstance().getString("edit_store_name", ""));
        editDescribe.setText(SharedPreferences.getInstance().getString("editDescribe", ""));
        text_Address.setText(SharedPreferences.getInstance().getString("text_Address", ""));
        editDetailAddress.setText(SharedPreferences.getInstance().getString("editDetailAddress", ""));
        edit_charge.setText(SharedPreferences.getInstance().getString("edit_charge", ""));
        // Guarded because parseDouble fails on the empty default; with nothing stored, latitude
        // stays 0.0.
        if (!TextUtils.isEmpty(SharedPreferences.getInstance().getString("latitude", "")))
            latitude = Double.parseDouble(SharedPreferences.getInstance().getString("latitude", ""));
        if (!TextUtils.isEmpty(SharedPreferences.getInstance().getString("longitude", "")))
            longitude = Double.parseDouble(SharedPreferences.getInstance().getString("longitude", ""));
        if (!TextUtils.isEmpty(SharedPreferences.getInstance().getString("province", "")))
            province = SharedPreferences.getInstance().getString("province", "");
        if (!TextUtils.isEmpty(SharedPreferences.getInstance().getString("city", "")))
            city = SharedPreferences.getInstance().getString("city", "");
        if (!TextUtils.isEmpty(SharedPreferences.getInstance().getString("district", "")))
            district = SharedPreferences.getInstance().getString("district", "");
        initShareRpData();
        initSharePathListData();
    }

    private void initShareRpData() {
        // Any stored value other than "0", including the empty default, checks the second radio
        // button.
        String shareSex = SharedPreferences.getInstance().getString("shareSex", "");
        SharedPreferences.getInstance().getInt("TeleStatus", 0);
        if (shareSex.equals("0")) {
            ((RadioButton) radioGroupSex.getChildAt(0)).setChecked(true);
        } else {
            ((RadioButton) radioGroupSex.getChildAt(1)).setChecked(true);
        }

    }

    /**
     * Splits the comma-joined draft paths back into the same lists the adapters display and then
     * notifies them. An empty string is skipped, so no blank entry is added.
     */
    private void initSharePathListData() {
        //工作照
        String headpicpath = SharedPreferences.getInstance().getString("headimgPathBuffer", "");
        if (!TextUtils.isEmpty(headpicpath)) {
            String[] headPicArr = headpicpath.split(",");
            Log.d("initData", "initData == workimgBuffer==" + headpicpath);
            Log.d("initData", "initData == workimgBufferd==" + headPicArr.length);

            for (int i = 0; i < headPicArr.length; i++) {
                headimgPath.add(headPicArr[i]);
            }
            headImgAdapter.notifyDataSetChanged();
            System.out.println(headimgPath);
        }
        //身份证照片
        String idcardPicPath = SharedPreferences.getInstance().getString("cardPathBuffer", "");
        if (!TextUtils.isEmpty(idcardPicPath)) {
            String[] cardPicArr = idcardPicPath.split(",");
            Log.d("initData", "initData == workimgBuffer==" + idcardPicPath);
            Log.d("initData", "initData == workimgBufferd==" + cardPicArr.length);

            for (int i = 0; i < cardPicArr.length; i++) {
                cardPath.add(cardPicArr[i]);
            }
            cardAdapter.notifyDataSetChanged();
            System.out.println(cardPath);
        }


    }

    @Override
    public void setUpData() {
        // Fills 100 labels from "1年" to "100年"; slot i - 1 holds year i, so years[0] is "1年".
        years = new String[100];
        for (int i = 1; i <= 100; i++) {
            years[i - 1] = i + "年";
        }
        // On a screen 1920 pixels high keyHeight is 640, so only a bottom-edge change of more than
        // 640 pixels counts as the keyboard moving.
        LvzhiRegisterActivity.this.keyHeight = DeviceUtil.getHeight(this) / 3;//显示区域高度一般为屏幕三分之一
        // These exact list objects are shared by the adapters, the image-selector configs and the
        // PhotoVo passed to PhotoActivity. Code that changes their contents must keep the same
        // instances (clear and addAll) instead of reassigning them.
        headimgPath = new ArrayList<>();//工作照
        cardPath = new ArrayList<>();//资格证

        GridLayoutManager gridLayoutManager2 = new GridLayoutManager(this, 4);
        recyclerviewHeadImg.setLayoutManager(gridLayoutManager2);
        // The work-photo grid gets 4 columns and limit argument 4; the ID grid below gets limit
        // argument 1, matching the mutiSelectMaxSize values in the configs.
        headImgAdapter = new ImageSlectorAdapter(this, headimgPath, 4);
        recyclerviewHeadImg.setAdapter(headImgAdapter);

        GridLayoutManager gridLayoutManager3 = new GridLayoutManager(this, 4);
        recyclerviewIDImg.setLayoutManager(gridLayoutManager3);
        cardAdapter = new ImageSlectorAdapter(this, cardPath, 1);
        recyclerviewIDImg.setAdapter(cardAdapter);

        // The request code set here is what onActivityResult compares against to decide which list
        // the picked paths replace. The current list goes in as pathList, so the picker opens with
        // those images already selected.
        imageConfigHeadImg = new ImageConfig.Builder(
                new GlideLoader())
                // 设置状态栏颜色，黑色透明效果会比较好
                .steepToolBarColor(getResources().getColor(R.color.photo_mask))
                // 设置标题栏颜色
                .titleBgColor(getResources().getColor(R.color.photo_mask))
                // 设置提交按钮背景
                .titleSubmitTextColor(getResources().getColor(R.color.white))
                // 设置标题颜色
                .titleTextColor(getResources().getColor(R.color.white))
                //最大可选择图片数量
                .mutiSelectMaxSize(4)
                // 传入已选择好的图片路径集合
                .pathList(headimgPath)
                // 设置图片路径
                .filePath("/ImageSelector/Pictures").showCamera()
                .requestCode(REQUEST_HEAD_CODE)
                .build();

        imageConfigCard = new ImageConfig.Builder(
                new GlideLoader())
                // 设置状态栏颜色，黑色透明效果会比较好
                .steepToolBarColor(getResources().getColor(R.color.photo_mask))
                // 设置标题栏颜色
                .titleBgColor(getResources().getColor(R.color.photo_mask))
                // 设置提交按钮背景
                .titleSubmitTextColor(getResources().getColor(R.color.white))
                // 设置标题颜色
                .titleTextColor(getResources().getColor(R.color.white))
                //最大可选择图片数量
                .mutiSelectMaxSize(1)
                // 传入已选择好的图片路径集合
                .pathList(cardPath)
                // 设置图片路径
                .filePath("/ImageSelector/Pictures").showCamera()
                .requestCode(REQUEST_CARD_CODE)
                .build();
    }

    /**
     * Each step 1 watcher recomputes whether all seven step 1 fields are non-empty and swaps the
     * background of textComplete to match. These watchers only change how it looks; the click that
     * advances sits on llayoutcomplete and checks again through canToNext.
     */
    private void addListener() {
        Log.d("addListener", "index=======" + index);
        editSurname.addTextChangedListener(new TextWatcher() {
            // 如果输入框改变需要做出响应的话，可以在这里实现
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // In the surname watcher the empty case also calls setEnabled(false) on
                // textComplete, while the other watchers change only its background.
                if (s.toString().length() > 0 && editName.getText().toString().length() > 0
                        && editWorkTellphone.getText().toString().length() > 0 && edit_store_name.getText().toString().length() > 0
                        && text_Address.getText().toString().length() > 0 && editDetailAddress.getText().toString().length() > 0
                        && edit_charge.getText().toString().length() > 0) {
                    textComplete.setBackgroundDrawable(getResources().getDrawable(R.drawable.bg_textcomplete_conte_selector));
                }  else {
                    textComplete.setEnabled(false);
                    textComplete.setBackgroundDrawable(getResources().getDrawable(R.drawable.bg_textcomplete_selector));
                }
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        editName.addTextChangedListener(new TextWatcher() {
            // 如果输入框改变需要做出响应的话，可以在这里实现
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (s.toString().length() > 0 && editSurname.getText().toString().length() > 0
                        && editWorkTellphone.getText().toString().length() > 0 && edit_store_name.getText().toString().length() > 0
                        && text_Address.getText().toString().length() > 0 && editDetailAddress.getText().toString().length() > 0
                        && edit_charge.getText().toString().length() > 0)
                    textComplete.setBackgroundDrawable(getResources().getDrawable(R.drawable.bg_textcomplete_conte_selector));
                else
                    textComplete.setBackgroundDrawable(getResources().getDrawable(R.drawable.bg_textcomplete_selector));

            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        editWorkTellphone.addTextChangedListener(new TextWatcher() {
            // 如果输入框改变需要做出响应的话，可以在这里实现
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (s.toString().length() > 0 && editSurname.getText().toString().length() > 0
                        && editName.getText().toString().length() > 0 && edit_store_name.getText().toString().length() > 0
                        && text_Address.getText().toString().length() > 0 && editDetailAddress.getText().toString().length() > 0
                        && edit_charge.getText().toString().length() > 0)
                    textComplete.setBackgroundDrawable(getResources().getDrawable(R.drawable.bg_textcomplete_conte_selector));
                else
                    textComplete.setBackgroundDrawable(getResources().getDrawable(R.drawable.bg_textcomplete_selector));
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        edit_store_name.addTextChangedListener(new TextWatcher() {
            // 如果输入框改变需要做出响应的话，可以在这里实现
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (s.toString().length() > 0 && editSurname.getText().toString().length() > 0
                        && editName.getText().toString().length() > 0 && editWorkTellphone.getText().toString().length() > 0
                        && text_Address.getText().toString().length() > 0 && editDetailAddress.getText().toString().length() > 0
                        && edit_charge.getText().toString().length() > 0)
                    textComplete.setBackgroundDrawable(getResources().getDrawable(R.drawable.bg_textcomplete_conte_selector));
                else
                    textComplete.setBackgroundDrawable(getResources().getDrawable(R.drawable.bg_textcomplete_selector));
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        // The address is set in code, not typed, so this watcher reacts in afterTextChanged, which
        // also fires on setText from onActivityResult and the restore paths.
        text_Address.addTextChangedListener(new TextWatcher() {
            // 如果输入框改变需要做出响应的话，可以在这里实现
            @Override
            public void afterTextChanged(Editable s) {
                if (text_Address.getText().toString().length() > 0 && editSurname.getText().toString().length() > 0
                        && editName.getText().toString().length() > 0 && editWorkTellphone.getText().toString().length() > 0
                        && edit_store_name.getText().toString().length() > 0 && editDetailAddress.getText().toString().length() > 0
                        && edit_charge.getText().toString().length() > 0)
                    textComplete.setBackgroundDrawable(getResources().getDrawable(R.drawable.bg_textcomplete_conte_selector));
                else
                    textComplete.setBackgroundDrawable(getResources().getDrawable(R.drawable.bg_textcomplete_selector));
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }
        });
        editDetailAddress.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (s.toString().length() > 0 && editSurname.getText().toString().length() > 0
                        && editName.getText().toString().length() > 0 && editWorkTellphone.getText().toString().length() > 0
                        && text_Address.getText().toString().length() > 0 && edit_store_name.getText().toString().length() > 0
                        && edit_charge.getText().toString().length() > 0)
                    textComplete.setBackgroundDrawable(getResources().getDrawable(R.drawable.bg_textcomplete_conte_selector));
                else
                    textComplete.setBackgroundDrawable(getResources().getDrawable(R.drawable.bg_textcomplete_selector));
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        edit_charge.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Checks edit_charge through the view instead of the Editable argument; by
                // afterTextChanged both hold the same text.
                if (text_Address.getText().toString().length() > 0 && editSurname.getText().toString().length() > 0
                        && editName.getText().toString().length() > 0 && editWorkTellphone.getText().toString().length() > 0
                        && edit_store_name.getText().toString().length() > 0 && editDetailAddress.getText().toString().length() > 0
                        && edit_charge.getText().toString().length() > 0)
                    textComplete.setBackgroundDrawable(getResources().getDrawable(R.drawable.bg_textcomplete_conte_selector));
                else
                    textComplete.setBackgroundDrawable(getResources().getDrawable(R.drawable.bg_textcomplete_selector));
            }
        });
        //自我描述
        editDescribe.addTextChangedListener(new TextWatcher() {
                                                @Override
                                                public void onTextChanged(CharSequence s, int start, int before, int count) {

                                                }

                                                @Override
                                                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                                                }

                                                @Override
                                                public void afterTextChanged(Editable s) {
                                                    // Step 2 needs only the description to be non-empty
                                                    // for the active background.
                                                    if (editDescribe.getText().toString().length() > 0)
                                                        textComplete.setBackgroundDrawable(getResources().getDrawable(R.drawable.bg_textcomplete_conte_selector));
                                                    else
                                                        textComplete.setBackgroundDrawable(getResources().getDrawable(R.drawable.bg_textcomplete_selector));
                                                }
                                            }

        );
    }

    @Override
    public void setUpEvent() {
        //完成
        llayoutcomplete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Step 3 submits; taps are ignored until that submit fails. Earlier steps advance
                // only when canToNext passes.
                if (index >= 3) {
                    // Example: a first tap at step 3 sets uploading and calls submit; a second tap
                    // before the server answers is ignored until a failure callback in upLoad
                    // resets the flag.
                    if (!uploading) {
                        uploading = true;
                        submit();
                    }
                } else {
                    //验证
                    if (canToNext()) {
                        index += 1;
                        updateView(index);
                    }
                }
            }
        });
        //返回
        imgback.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                index -= 1;
                if (index == 2) {
                    updateView(index);
                } else if (index == 1) {
                    updateView(index);
                } else {
                    finish();
                }
            }
        });
        //头像的点击事件
        headImgAdapter.setOnItemClickLitener(new ImageSlectorAdapter.OnItemClickLitener() {
            @Override
            public void onItemClickAddPhotos(View view, int position) {
                type = 3;
                // Goes through the generated dispatcher so WRITE_EXTERNAL_STORAGE is checked or
                // requested before toOpenPhoto runs.
                LvzhiRegisterActivityPermissionsDispatcher.toOpenPhotoWithCheck(LvzhiRegisterActivity.this);
            }

            @Override
            public void onItemClickForView(View view, int position) {
                type = 3;
                // Hands the tapped position and the live list to the photo viewer; 12 here and 13
                // for the ID grid are passed as the vo's third value.
                PhotoVo vo = new PhotoVo(position, headimgPath, 12);
                NavigationManager.startPhoto(getBaseContext(), vo);
            }
        });
        //身份证的点击事件
        cardAdapter.setOnItemClickLitener(new ImageSlectorAdapter.OnItemClickLitener() {
            @Override
            public void onItemClickAddPhotos(View view, int position) {
                type = 4;
                LvzhiRegisterActivityPermissionsDispatcher.toOpenPhotoWithCheck(LvzhiRegisterActivity.this);
            }

            @Override
            public void onItemClickForView(View view, int position) {
                type = 4;
                PhotoVo vo = new PhotoVo(position, cardPath, 13);
                NavigationManager.startPhoto(getBaseContext(), vo);
            }
        });
        //PhotoActivity删除图片
        PhotoActivity.setCallbackLisener(new PhotoActivity.Callback() {
            @Override
            public void onImageDeleted(int count, int from) {
                if (type != 2) {
                    if (type == 3) {
                        headimgPath.remove(count);
                        headImgAdapter.notifyItemRemoved(count);
                        headImgAdapter.notifyItemRangeChanged(count, headimgPath.size() - count + 1);
                    } else if (type == 4) {
                        cardPath.remove(count);
                        cardAdapter.notifyItemRemoved(count);
                        cardAdapter.notifyItemRangeChanged(count, cardPath.size() - count + 1);
                    }
                }
            }
        });
        //监听键盘弹起
        rlayoutRoot.addOnLayoutChangeListener(this);

        // Shared by every edit box: gaining focus remembers that field for onLayoutChange, hides
        // the bottom button and toggles the soft keyboard.
        View.OnFocusChangeListener listener = new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    focusEdit = (EditText) v;
                    llayoutcomplete.setVisibility(View.GONE);
                    if (imm == null) {
                        imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                    }
                    // toggleSoftInput flips the keyboard state instead of forcing it open, so a
                    // keyboard that is already showing gets hidden.
                    imm.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);
                }
            }
        };
        // Re-checks the button matching the new id. Child 0 is taken as radioMale and child 1 as
        // radioFemale, the order updateUI and initShareRpData also rely on.
        radioGroupSex.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int i) {
                switch (i) {
                    case R.id.radioMale:
                        ((RadioButton) radioGroupSex.getChildAt(0)).setChecked(true);
                        break;
                    case R.id.radioFemale:
                        ((RadioButton) radioGroupSex.getChildAt(1)).setChecked(true);
                        break;
                }

            }
        });
        editSurname.setOnFocusChangeListener(listener);
        editName.setOnFocusChangeListener(listener);
        edit_store_name.setOnFocusChangeListener(listener);
        editWorkTellphone.setOnFocusChangeListener(listener);
        editDescribe.setOnFocusChangeListener(listener);
        editDetailAddress.setOnFocusChangeListener(listener);
        edit_charge.setOnFocusChangeListener(listener);
    }

    /**
     * Step 1 tests the fields one by one and shows a toast for the first empty one. Step 2 defers
     * to canToTird and step 3 always passes.
     */
    private boolean canToNext() {
        Log.d("canToNext", "canToNext===" + index);
        if (index == 1) {
            //姓
            if (TextUtils.isEmpty(editSurname.getText().toString())) {
                Toast.makeText(mContext, "请输入您的姓", Toast.LENGTH_SHORT).show();
                return false;
            }
            //名
            if (TextUtils.isEmpty(editName.getText().toString())) {
                Toast.makeText(mContext, "请输入您的名字", Toast.LENGTH_SHORT).show();
                return false;
            }
            //商户名称
            if (TextUtils.isEmpty(edit_store_name.getText().toString())) {
                Toast.makeText(mContext, "请输入商户名称", Toast.LENGTH_SHORT).show();
                return false;
            }
            //电话
            if (TextUtils.isEmpty(editWorkTellphone.getText().toString())) {
                Toast.makeText(mContext, "请输入您电话", Toast.LENGTH_SHORT).show();
                return false;
            }
            //商户位置
            if (TextUtils.isEmpty(text_Address.getText().toString())) {
                Toast.makeText(mContext, "请选择商户位置", Toast.LENGTH_SHORT).show();
                return false;
            }
            //送货服务
            if (TextUtils.isEmpty(edit_charge.getText().toString())) {
                Toast.makeText(mContext, "请输入送货服务内容", Toast.LENGTH_SHORT).show();
                return false;
            }

            // This combined test also needs editDetailAddress, which has no check of its own
            // above. An empty detail address therefore falls through to return false without a
            // toast.
            if (!TextUtils.isEmpty(editSurname.getText().toString())
                    && !TextUtils.isEmpty(editName.getText().toString())
                    && !TextUtils.isEmpty(editWorkTellphone.getText().toString())
                    && !TextUtils.isEmpty(edit_store_name.getText().toString())
                    && !TextUtils.isEmpty(text_Address.getText().toString())
                    && !TextUtils.isEmpty(editDetailAddress.getText().toString())
                    && !TextUtils.isEmpty(edit_charge.getText().toString()))
                return true;
        }
        // Reached with index 1 only when the combined test failed; then neither branch matches and
        // the method returns false.
        if (index == 2) {
            return canToTird();
        } else if (index == 3) {
            return true;
        } else {
            Log.d("return", "return== true");
        }
        return false;
    }

    /**
     * Passes only when the description is non-empty; otherwise it shows a toast and returns false.
     */
    private boolean canToTird() {

        //自我描述
        if (!TextUtils.isEmpty(editDescribe.getText().toString())) {
            Log.d("canToTird", "canToTird== true");
            return true;
        } else if (TextUtils.isEmpty(editDescribe.getText().toString())) {
            Toast.makeText(mContext, "请输入自我描述", Toast.LENGTH_SHORT).show();
            Log.d("canToTird", "canToTird== false");
            return false;
        }
        return false;

    }

    /**
     * Called by the generated dispatcher once storage permission is held; it opens the picker for
     * the list chosen by type.
     */
    @NeedsPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE)
    public void toOpenPhoto() {

        if (type != 2) {
            if (type == 3) {
                ImageSelector.open(this, imageConfigHeadImg);   // 开启图片选择器
            } else if (type == 4) {
                ImageSelector.open(this, imageConfigCard);   // 开启图片选择器
            }
        }
    }

    /**
     * Copies the form into the member fields that upLoad sends, then starts the asynchronous chain
     * in getCacheUrls. upLoad reads the shop name straight from edit_store_name, so the empty
     * shopname set here is not what gets posted.
     */
    private void submit() {
        Log.d("submit", "submit========");
        address = text_Address.getText().toString().trim();
        surname = editSurname.getText().toString().trim();
        name = editName.getText().toString().trim();
        sex = radioGroupSex.getCheckedRadioButtonId() == R.id.radioMale ? "0" : "1";
        //商户名称
        shopname = "";
        tel = editWorkTellphone.getText().toString().trim();
        miaoshu = editDescribe.getText().toString().trim();
        if (!"".equals(editDetailAddress.getText().toString().trim())) {
            writeaddress = editDetailAddress.getText().toString().trim();
        } else writeaddress = "";
        // Uses the first entry of the list the operator adapter returns; with no entries,
        // operatorid keeps its earlier value (0, or the edit-mode value).
        List<OperatorBean> operatorBeanList = operatorAdapter.getData();
        if (operatorBeanList.size() > 0) operatorid = operatorBeanList.get(0).operatorid;
        working = "";
        repair = 0;
        repairtime = "";
        quarters = mtype;
        // Passes the live lists; getCacheUrls only reads them and builds new lists for the upload.
        getCacheUrls(headimgPath, cardPath);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            if (data != null) {
                // "select_result" is the extra the image selector returns its chosen paths in; the
                // address result reads its own extra below.
                List<String> pathList = data.getStringArrayListExtra("select_result");
                // REQUEST_COMPETENCY_CODE is 2000, the same value as REQUEST_CODE_Shenghuozhao, so
                // a result with either code lands in this empty branch.
                if (requestCode == REQUEST_COMPETENCY_CODE) {

                } else if (requestCode == REQUEST_HEAD_CODE) {//工作照
                    headimgPath.clear();
                    headimgPath.addAll(pathList);
                    updataCommitButton();
                    headImgAdapter.notifyDataSetChanged();
                } else if (requestCode == REQUEST_CARD_CODE) {
                    cardPath.clear();
                    cardPath.addAll(pathList);
                    cardAdapter.notifyDataSetChanged();
                    updataCommitButton();
                } else if (requestCode == REQUEST_CODE_ADDRESS) {
                    //选择地址页面回来后获得当前选中地址
                    AddressInfoVo info = data.getParcelableExtra("selectAddress");
                    address = info.getAddress();
                    text_Address.setText(address);
                    latitude = info.getLocation().latitude;
                    longitude = info.getLocation().longitude;
                    // Asynchronous: province, city and district change only when the server
                    // replies, so a submit right after picking an address can still send the
                    // previous region.
                    getNewLocation("" + latitude, "" + longitude);

                }
            }
        }
    }


    /**
     * Resolves coordinates to a region through the app's server. JSONObject.getString throws on a
     * missing key, leaving fields set before that key updated and the rest unchanged.
     */
    public void getNewLocation(String latitude, String longitude) {
        RequestUtil.getnewLocation(latitude, longitude, new HttpResponseHandler() {
            @Override
            public void onSuccess(String content) {
                super.onSuccess(content);
                try {
                    JSONObject jsonObject = new JSONObject(content);
                    province = jsonObject.getString("province");
                    city = jsonObject.getString("city");
                    district = jsonObject.getString("district");

                } catch (JSONException e) {
                    e.printStackTrace();
                }

            }

            @Override
            public void onFailure(Request request, IOException e) {
                super.onFailure(request, e);
            }
        });
    }

    /**
     * Because ifChooseAll always returns true, this always applies the active background after a
     * photo pick.
     */
    private void updataCommitButton() {
        if (ifChooseAll()) {
            textComplete.setBackgroundDrawable(getResources().getDrawable(R.drawable.bg_textcomplete_conte_selector));
        } else {
            textComplete.setBackgroundDrawable(getResources().getDrawable(R.drawable.bg_textcomplete_selector));
        }
    }

    private boolean ifChooseAll() {
        return true;
    }

    /**
     * Shows exactly one of the three step containers and sets the button label: "下一步" for steps 1
     * and 2 and "提交资料" for any other index. Steps 1 and 2 also recolor the button from their own
     * fields.
     */
    private void updateView(int index) {
        Log.d("updateView", "updateView===" + index);
        if (index == 1) {//对于基本信息的第一步，当 所有的edittext 都有值的时候，textComplete 才改变颜色
            if (!TextUtils.isEmpty(editSurname.getText().toString()) && !TextUtils.isEmpty(editName.getText().toString()) &&
                    !TextUtils.isEmpty(editWorkTellphone.getText().toString()) && !TextUtils.isEmpty(edit_store_name.getText().toString()) &&
                    !TextUtils.isEmpty(text_Address.getText().toString()) && !TextUtils.isEmpty(editDetailAddress.getText().toString()) &&
                    !TextUtils.isEmpty(edit_charge.getText().toString()))
                textComplete.setBackgroundDrawable(getResources().getDrawable(R.drawable.bg_textcomplete_conte_selector));
            else textComplete.setBackgroundDrawable(getResources().getDrawable(R.drawable.bg_textcomplete_selector));
            textComplete.setText("下一步");
            scrollFirst1.setVisibility(View.VISIBLE);
            scrollFirst2.setVisibility(View.GONE);
            scrollFirst3.setVisibility(View.GONE);
        } else if (index == 2) {
            textComplete.setText("下一步");
            if (!TextUtils.isEmpty(editDescribe.getText().toString()))
                textComplete.setBackgroundDrawable(getResources().getDrawable(R.drawable.bg_textcomplete_conte_selector));
            else textComplete.setBackgroundDrawable(getResources().getDrawable(R.drawable.bg_textcomplete_selector));
            scrollFirst1.setVisibility(View.GONE);
            scrollFirst2.setVisibility(View.VISIBLE);
            scrollFirst3.setVisibility(View.GONE);
        } else {//证件照那一步

            textComplete.setText("提交资料");
            scrollFirst1.setVisibility(View.GONE);
            scrollFirst2.setVisibility(View.GONE);
            scrollFirst3.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Compresses each image to JPEG at quality 90 into the album directory, then posts the images
     * with the form fields. Work photos are sent under "files-13" and ID photos under "files-11".
     * Does nothing when headPaths is null.
     */
    public void upLoad(List<String> headPaths, List<String> cardPaths) {
        try {
            Log.d("upLoad", "upLoad========");
            // A null headPaths skips everything, including the loading dialog; getCacheUrls always
            // supplies lists, so the post runs on that path.
            if (headPaths != null) {
                showLoad("操作中...");
                HttpParams params = new HttpParams();
                //工作照
                for (int i = 0; i < headPaths.size(); i++) {
                    File f = new File(headPaths.get(i));
                    Bitmap bm = PictureUtil.getSmallBitmap(headPaths.get(i));
                    // getSmallBitmap yields null for an unreadable path, and that image is simply
                    // left out of the upload.
                    if (bm == null) {
                        continue;
                    }
                    FileOutputStream fos = null;
                    // The file name is the current millisecond count followed by the loop index:
                    // for i = 2 it ends in "2.png". The bytes written are JPEG even though the
                    // name ends in .png.
                    long tiemName = System.currentTimeMillis();
                    f.getName().split("\\.");
                    try {
                        // Writes into PictureUtil.getAlbumDir(), which onDestroy deletes, so these
                        // compressed copies last only while the activity does.
                        fos = new FileOutputStream(new File(PictureUtil.getAlbumDir(), tiemName + "" + i + ".png"));
                        bm.compress(Bitmap.CompressFormat.JPEG, 90, fos);
                        fos.flush();
                        fos.close();
                    } catch (FileNotFoundException e) {
                        e.printStackTrace();
                    } catch (IOException e) {
                        e.printStackTrace();
                    } finally {
                        // Closes the stream again in case an exception skipped the close in the
                        // try block; closing twice has no effect.
                        try {
                            if (fos != null) {
                                fos.flush();
                                fos.close();
                            }
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                    }
                    // Rebuilds the same path the stream wrote to and adds it under "files-13", the
                    // key that updateUI reads back as picture type 13.
                    File f1 = new File(PictureUtil.getAlbumDir(), tiemName + "" + i + ".png");
                    params.put("files-13", f1);
                }
                //身份证
                for (int i = 0; i < cardPaths.size(); i++) {
                    File f = new File(cardPaths.get(i));
                    Bitmap bm = PictureUtil.getSmallBitmap(cardPaths.get(i));
                    if (bm == null) {
                        continue;
                    }
                    FileOutputStream fos = null;
                    long tiemName = System.currentTimeMillis();
                    f.getName().split("\\.");
                    try {
                        fos = new FileOutputStream(new File(PictureUtil.getAlbumDir(), tiemName + "" + i + ".png"));
                        bm.compress(Bitmap.CompressFormat.JPEG, 90, fos);
                        fos.flush();
                        fos.close();
                    } catch (FileNotFoundException e) {
                        e.printStackTrace();
                    } catch (IOException e) {
                        e.printStackTrace();
                    } finally {
                        try {
                            if (fos != null) {
                                fos.flush();
                                fos.close();
                            }
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                    }
                    File f1 = new File(PictureUtil.getAlbumDir(), tiemName + "" + i + ".png");
                    // ID photos use "files-11", matching picture type 11 in updateUI.
                    params.put("files-11", f1);
                }


                // Endpoint that both new registrations and edits post to; ischange tells the two
                // apart.
                String url = "https://www.lifeservice.example/lifeService/insertFloricultureShop.htm";
                // The logged-in user's id identifies the shop owner, the same id getData uses to
                // load it.
                int id = AppApplication.getInstance().getUserbean(this).getId();
                params.put("uid", id);
                params.put("surname", "" + surname);
                params.put("name", "" + name);
                params.put("sex", sex);
                // Read from the view, not from shopname, which submit sets to an empty string.
                params.put("shopname", edit_store_name.getText().toString());
                params.put("tel", "" + tel);
                params.put("address", address);
                // 1 marks an edit of the existing shop and 0 a new registration, as set in
                // initData.
                params.put("ischange", ischange);
                params.put("writeaddress", "" + writeaddress);
                params.put("latitude", latitude + "");
                params.put("longitude", longitude + "");
                params.put("nation", "中国");
                params.put("province", "" + province);
                params.put("city", "" + city);
                params.put("district", "" + district);
                params.put("fullsend", edit_charge.getText().toString().trim());
                params.put("appraise", editDescribe.getText().toString());
                params.put("describes", editDescribe.getText().toString());
                // The category from the launching intent; getData sends the same value as a string
                // to load the shop.
                params.put("mtype", "" + from);
                params.put("operatorid", "" + operatorid);

                HttpConfig httpconfig = new HttpConfig();
                // cacheTime 0 keeps KJHttp from answering this post from a cached reply.
                httpconfig.cacheTime = 0;
                KJHttp kjh = new KJHttp(httpconfig);
                // The callbacks run after the network finishes. Every path except success clears
                // uploading, so the user can tap submit again.
                kjh.post(url, params, new HttpCallBack() {
                    @Override
                    public void onSuccess(String t) {
                        super.onSuccess(t);
                        Log.e("TTTT----TTTTT", t);
                        try {
                            RegisterBean headBean = new Gson().fromJson(t, RegisterBean.class);

                            // On success, a new registration shows a pending-review dialog and
                            // finishes when it is confirmed, while an edit finishes at once.
                            // Either way FinishEvent(true) is posted on the EventBus so
                            // subscribers can react.
                            if (headBean.isSuccess()) {
                                dismiss();
                                if (xiugaitype == 0) {
                                    DialogCreate.createShopShenheDialog(LvzhiRegisterActivity.this, R.layout.layout_shopregister_dialog, new DialogCreate.DialogOnclickListener() {
                                        @Override
                                        public void onConfirm() {
                                            finish();

                                        }

                                        @Override
                                        public void cancel() {

                                        }
                                    });
                                } else {
                                    finish();
                                }
                                EventBus.getDefault().post(new FinishEvent(true));
                            } else {
                                // The server rejected the data; uploading is reset so the step 3
                                // button works again.
                                dismiss();
                                uploading = false;
                                showToast("操作失败");
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                            dismiss();
                            uploading = false;
                        }

                    }

                    @Override
                    public void onFailure(int errorNo, String strMsg) {
                        super.onFailure(errorNo, strMsg);
                        dismiss();
                        uploading = false;
                        showToast("网速慢,请检查网络");

                    }
                });


            }
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }

    }

    @Override
    protected void setupActivityComponent(AppComponent appcomponent) {

    }

    @Override
    public void onLayoutChange(View v, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {

        if (oldBottom != 0 && bottom != 0 && (oldBottom - bottom > keyHeight)) {
            //软键盘弹起
            llayoutcomplete.setVisibility(View.GONE);
        } else if (oldBottom != 0 && bottom != 0 && (bottom - oldBottom > keyHeight)) {
            //软键盘收起
            llayoutcomplete.setVisibility(View.VISIBLE);
            // Moving focus to the field's parent lets the focus listener fire again, and hide the
            // button again, the next time that field is tapped. This line assumes focusEdit was
            // set by an earlier focus change.
            focusEdit.clearFocus();
            ((LinearLayout) focusEdit.getParent()).requestFocus();
        }
    }

    /**
     * Created while the activity is constructed on the main thread, so handleMessage runs there.
     * That lets upLoad touch views and show the loading dialog after the worker thread in
     * getCacheUrls finishes.
     */
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case UPLOADPICS:
                    Bundle bundle = (Bundle) msg.obj;
                    // These are the ArrayLists built in getCacheUrls, read back with the same keys
                    // they were stored under.
                    List<String> headimgPath = (List<String>) bundle.getSerializable("head");
                    List<String> cardPath = (List<String>) bundle.getSerializable("card");
                    upLoad(headimgPath, cardPath);
                    break;
            }

        }
    };

    /**
     * Turns every path into a local file path before upload. Remote URLs (any path containing
     * "http") are downloaded through Glide's cache, and local paths pass through as they are. It
     * runs on a new thread because Glide's get() blocks until the download ends.
     */
    public void getCacheUrls(final List<String> headPaths, final List<String> cardPaths) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                Log.e("getCacheUrls", headPaths.size() + "");
                List<String> listheadimgPath = new ArrayList<>();
                List<String> listcardPath = new ArrayList<>();
                for (String url : headPaths) {
                    if (url.contains("http")) {
                        try {
                            // downloadOnly at original size returns the cached source file; a
                            // failed download is only logged, so that image is left out of the
                            // list.
                            File file = Glide.with(LvzhiRegisterActivity.this)
                                    .load(url)
                                    .downloadOnly(Target.SIZE_ORIGINAL, Target.SIZE_ORIGINAL).get();
                            if (file != null) {
                                listheadimgPath.add(file.getAbsolutePath());
                            }
                        } catch (InterruptedException e) {
                            e.printStackTrace();
                        } catch (ExecutionException e) {
                            e.printStackTrace();
                        }
                    } else {
                        listheadimgPath.add(url);
                    }
                }
                for (String url : cardPaths) {
                    if (url.contains("http")) {
                        try {
                            File file = Glide.with(LvzhiRegisterActivity.this)
                                    .load(url)
                                    .downloadOnly(Target.SIZE_ORIGINAL, Target.SIZE_ORIGINAL).get();
                            if (file != null) {
                                listcardPath.add(file.getAbsolutePath());
                            }
                        } catch (InterruptedException e) {
                            e.printStackTrace();
                        } catch (ExecutionException e) {
                            e.printStackTrace();
                        }
                    } else {
                        listcardPath.add(url);
                    }
                }
                // Hands both rebuilt lists to the main-thread handler, which calls upLoad.
                Message message = handler.obtainMessage();
                message.what = UPLOADPICS;
                Bundle bundle = new Bundle();
                bundle.putSerializable("head", (Serializable) listheadimgPath);
                bundle.putSerializable("card", (Serializable) listcardPath);
                message.obj = bundle;
                handler.sendMessage(message);
            }
        }).start();
    }

    @OnClick({R.id.text_Address})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.text_Address://商户的地址
                NavigationManager.startSelectAddress(this,REQUEST_CODE_ADDRESS);
                break;
        }
    }

    /**
     * Builds two identical lists of 35 half-hour slots from 6:00 to 23:00, that is (23 − 6) × 2 +
     * 1 entries each.
     */
    private void initTimeData() {

        firstData = new ArrayList<>();
        firstData.add("6:00");
        firstData.add("6:30");
        firstData.add("7:00");
        firstData.add("7:30");
        firstData.add("8:00");
        firstData.add("8:30");
        firstData.add("9:00");
        firstData.add("9:30");
        firstData.add("10:00");
        firstData.add("10:30");
        firstData.add("11:00");
        firstData.add("11:30");
        firstData.add("12:00");
        firstData.add("12:30");
        firstData.add("13:00");
        firstData.add("13:30");
        firstData.add("14:00");
        firstData.add("14:30");
        firstData.add("15:00");
        firstData.add("15:30");
        firstData.add("16:00");
        firstData.add("16:30");
        firstData.add("17:00");
        firstData.add("17:30");
        firstData.add("18:00");
        firstData.add("18:30");
        firstData.add("19:00");
        firstData.add("19:30");
        firstData.add("20:00");
        firstData.add("20:30");
        firstData.add("21:00");
        firstData.add("21:30");
        firstData.add("22:00");
        firstData.add("22:30");
        firstData.add("23:00");


        // The empty list from this line is replaced straight away by the next one.
        secondData = new ArrayList<>();

        secondData = new ArrayList<>();
        secondData.add("6:00");
        secondData.add("6:30");
        secondData.add("7:00");
        secondData.add("7:30");
        secondData.add("8:00");
        secondData.add("8:30");
        secondData.add("9:00");
        secondData.add("9:30");
        secondData.add("10:00");
        secondData.add("10:30");
        secondData.add("11:00");
        secondData.add("11:30");
        secondData.add("12:00");
        secondData.add("12:30");
        secondData.add("13:00");
        secondData.add("13:30");
        secondData.add("14:00");
        secondData.add("14:30");
        secondData.add("15:00");
        secondData.add("15:30");
        secondData.add("16:00");
        secondData.add("16:30");
        secondData.add("17:00");
        secondData.add("17:30");
        secondData.add("18:00");
        secondData.add("18:30");
        secondData.add("19:00");
        secondData.add("19:30");
        secondData.add("20:00");
        secondData.add("20:30");
        secondData.add("21:00");
        secondData.add("21:30");
        secondData.add("22:00");
        secondData.add("22:30");
        secondData.add("23:00");

    }

    /**
     * 处理编辑页面返回问题
     */
    @Override
    public void onBackPressed() {
        index -= 1;
        if (index == 2) {
            updateView(index);
        } else if (index == 1) {
            updateView(index);
        } else {
            super.onBackPressed();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        AppApplication.deleteFile(PictureUtil.getAlbumDir());
        AppApplication.updateFileFromDatabase(this, PictureUtil.getPicturesDir());
        if (xiugaitype != 1) {
            saveImage();
        }
    }

    // 原样抛出任意异常，不需要在方法上声明
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // Generic erasure makes the cast to T unchecked at runtime, and the compiler lets the
        // caller infer T as an unchecked type. A checked exception can thus leave a method that
        // does not declare it.
        throw (T) thrown;
    }
}
