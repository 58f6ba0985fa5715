/*
 * Runs a three-page form that registers a cleaning shop or, when the intent extra "type" is 1,
 * edits an existing one. Pages are ScrollViews switched by updateView from the shared index field,
 * and one bottom button either moves forward after canToNext passes or submits on page three. In
 * edit mode the record is fetched and shown by getData and updateUI; in register mode a draft
 * saved by saveImage in onDestroy is restored, and the operator list is fetched. Submission runs
 * submit, then getCacheUrls on a worker thread, then the handler, then upLoad on the main thread,
 * which posts a multipart form. The three photo path lists are shared by the adapters, the picker
 * configs and the delete callback, and the type field tells them which list to act on.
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
import android.view.Gravity;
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

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.Target;
import com.google.gson.Gson;
import com.zenvinia.gqy.meijielife.meijielife.R;
import com.zenvinia.gqy.meijielife.meijielife.base.AppApplication;
import com.zenvinia.gqy.meijielife.meijielife.base.AppComponent;
import com.zenvinia.gqy.meijielife.meijielife.base.BaseActivity;
import com.zenvinia.gqy.meijielife.meijielife.http.HttpResponseHandler;
import com.zenvinia.gqy.meijielife.meijielife.http.RequestUtil;
import com.zenvinia.gqy.meijielife.meijielife.model.RegisterBean;
import com.zenvinia.gqy.meijielife.meijielife.model.ShopDataBean;
import com.zenvinia.gqy.meijielife.meijielife.ui.jiazheng.activity.PhotoActivity;
import com.zenvinia.gqy.meijielife.meijielife.ui.mine.bean.CompanyUserTime;
import com.zenvinia.gqy.meijielife.meijielife.ui.mine.tools.SelectTimePop;
import com.zenvinia.gqy.meijielife.meijielife.ui.register.vo.AddressInfoVo;
import com.zenvinia.gqy.meijielife.meijielife.ui.share.adapter.ImageSlectorAdapter;
import com.zenvinia.gqy.meijielife.meijielife.ui.shopsregister.adapter.OperatorAdapter;
import com.zenvinia.gqy.meijielife.meijielife.ui.shopsregister.bean.OperatorBean;
import com.zenvinia.gqy.meijielife.meijielife.ui.shopsregister.bean.Operators;
import com.zenvinia.gqy.meijielife.meijielife.ui.shopsregister.event.FinishEvent;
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

/**
 * 注册保洁
 */
@RuntimePermissions
public class BaoJieRegisterActivity extends BaseActivity implements View.OnLayoutChangeListener {
    /**
     * Root layout of the screen: onLayoutChange watches it to tell when the soft keyboard opens or
     * closes, and showTimeClass anchors its popup to it.
     */
    @BindView(R.id.rlayoutRoot)
    RelativeLayout rlayoutRoot;
    /**
     * String form of the ShopRegisterVo "from" value. It is passed to getShopdatanew when loading
     * an existing record, and submit and upLoad send it as both "mtype" and "quarters".
     */
    private String mtype;
    private Context mContext;
    //============第一个页面==============
    @BindView(R.id.llayoutFirst)
    LinearLayout llayoutFirst;
    @BindView(R.id.textTitle)
    TextView textTitle;
    @BindView(R.id.editSurname)
    EditText editSurname;
    @BindView(R.id.editName)
    EditText editName;
    @BindView(R.id.radioGroupSex)
    RadioGroup radioGroupSex;
    /**
     * Filled by setUpData with 100 labels, index i-1 holding the number i followed by the year
     * suffix, so years[0] is the label for 1.
     */
    String[] years;
    @BindView(R.id.editWorkTellphone)
    EditText editWorkTellphone;

    @BindView(R.id.editDescribe)
    EditText editDescribe;
    @BindView(R.id.text_Address)
    TextView text_Address;
    @BindView(R.id.editDetailAddress)
    EditText editDetailAddress;
    @BindView(R.id.edit_store_name)
    EditText edit_store_name;

    @BindView(R.id.edit_service_price)
    EditText edit_service_price;
    @BindView(R.id.et_serviece_content)
    EditText et_serviece_content;

    @BindView(R.id.ll_operators)
    LinearLayout llOperators;
    @BindView(R.id.tv_operator_name)
    TextView tvOperatorName;
    @BindView(R.id.gv_operator)
    GridView gvOperator;
    private OperatorAdapter operatorAdapter;
    /**
     * Owned by this activity and handed to OperatorAdapter by reference. getOperators clears and
     * refills this same object rather than replacing it, so the adapter sees the new rows after
     * notifyDataSetChanged.
     */
    private List<OperatorBean> operatorBeanList = new ArrayList<>();    //运营人员列表
    /**
     * Stays 0 unless updateUI copies the stored value from the server or submit takes it from the
     * first adapter entry; upLoad sends it as text.
     */
    private int  operatorid = 0; // 运营人员ID


    //===================到第二个页面===================
    @BindView(R.id.llayoutSecond)
    LinearLayout llayoutSecond;

    @BindView(R.id.recyclerviewWorkImg)
    RecyclerView recyclerviewWorkImg;
    @BindView(R.id.recyclerviewHeadImg)
    RecyclerView recyclerviewHeadImg;
    @BindView(R.id.recyclerviewIDImg)
    RecyclerView recyclerviewIDImg;


    /**
     * Each adapter wraps one of the three path lists below by reference, so changes to a list show
     * only after the matching notify call.
     */
    private ImageSlectorAdapter workImgAdapter;
    private ImageSlectorAdapter headImgAdapter;
    private ImageSlectorAdapter cardAdapter;

    /**
     * Created in setUpData, which must run before initData because both updateUI and
     * initSharePathListData append to these lists.
     */
    private ArrayList<String> workimgPath;
    private ArrayList<String> headimgPath;
    private ArrayList<String> cardPath;


    /**
     * Built in setUpData with the matching path list and a request code that routes the picker
     * result to a branch of onActivityResult.
     */
    private ImageConfig imageConfigWorkImg;
    private ImageConfig imageConfigHeadImg;
    private ImageConfig imageConfigCard;
    private ImageConfig imageConfigTools;
    /**
     * Last field that gained focus, set by the focus listener in setUpEvent. onLayoutChange clears
     * its focus when the keyboard closes.
     */
    private EditText focusEdit;
    //===================到第三个页面===============
    @BindView(R.id.llayoutThird)
    LinearLayout llayoutThird;

    //===================进入子类的三个选项卡===============
    @BindView(R.id.scrollFirst1)
    ScrollView scrollFirst1;
    @BindView(R.id.scrollFirst2)
    ScrollView scrollFirst2;
    @BindView(R.id.scrollFirst3)
    ScrollView scrollFirst3;

    @BindView(R.id.llayoutcomplete)
    LinearLayout llayoutcomplete;
    @BindView(R.id.textComplete)
    TextView textComplete;


    @BindView(R.id.imgback)
    ImageView imgback;

    //===========data============================
    private String surname;
    private String name;
    private String sex;
    private String shopname;
    private String tel;
    private String miaoshu;
    /**
     * Scratch buffers that saveImage fills with comma-joined paths. They start empty because each
     * activity instance runs saveImage only from its own onDestroy.
     */
    private StringBuffer workimgBuffer = new StringBuffer();
    private StringBuffer headimgPathBuffer = new StringBuffer();
    private StringBuffer cardPathBuffer = new StringBuffer();

    private String writeaddress;
    private String address;
    private int ishomeid;
    private String working;
    private int repair;
    private String repairtime;
    private String techang;
    private String kouwei;
    private String quarters;
    /**
     * Numeric "from" value from the ShopRegisterVo; mtype holds the same value as a string.
     */
    private int from;
    /**
     * Current page, 1 to 3. The complete button moves it up, and the back arrow and the back key
     * move it down; reaching 0 closes the screen.
     */
    private int index = 1;
    /**
     * Set when a submit starts so later taps on the complete button do nothing. Only the failure
     * paths in upLoad set it back to false; on success the screen finishes.
     */
    private boolean uploading = false;
    private String title;


    private String slary;
    private int isgetwork;
    private String nation;
    private String province;
    private String city;
    private String district;
    private double latitude;
    private double longitude;
    private int xiugaitype;
    /**
     * Photo group that the next picker launch or PhotoActivity deletion acts on: 1 is the work
     * list, 3 the head list and 4 the card list. The item click listeners set it before anything
     * reads it.
     */
    private int type;
    private int uid;
    private String id;
    private String jiguan;
    private String workingexperience;
    private String carry_remark;
    private String appraise;

    /**
     * Id of the entry picked in the time popup from showTimeClass; 0 until a pick is made.
     */
    private int time_id = 0;
    /**
     * Message code that getCacheUrls sends to handler to start upLoad on the main thread.
     */
    private final int UPLOADPICS = 100;
    //=======================选择时间===========================
    @BindView(R.id.tv_time_length)
    TextView tvTimeLength;
    ArrayList<String> firstData;
    ArrayList<String> secondData;
    /**
     * One third of the screen height, set in setUpData. A jump in the root's bottom edge larger
     * than this is taken as the keyboard opening or closing.
     */
    private int keyHeight;
    InputMethodManager imm;


    /**
     * The call order matters. getIntentData must run before the title and initData are chosen,
     * because it sets xiugaitype. ButterKnife.bind must follow setContentView. setUpData creates
     * the lists and adapters that setUpEvent attaches listeners to and that initData fills, so it
     * must come before both.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mContext = this;
        // On Lollipop and later the window lays out behind the system bars and paints the status
        // bar white; StatusBarUtil then switches to light mode so the icons stay visible on white.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window window = getWindow();
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS | WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);
            window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(getResources().getColor(R.color.white));
        }
        SystemBarTintManager tintManager = new SystemBarTintManager(this);
        tintManager.setStatusBarTintEnabled(true);
        tintManager.setStatusBarTintResource(R.color.white);
        StatusBarUtil.setStatusBarLightMode(this);
        getIntentData();
        // Both branches inflate the same layout; only the title text differs between edit mode and
        // register mode.
        if (xiugaitype == 1) {
            setContentView(R.layout.activity_shops_register_cleanner);
            title = "保洁资料修改";
        } else {
            setContentView(R.layout.activity_shops_register_cleanner);
            title = "保洁注册";
        }
        // The base class header and its action views are hidden because this layout has its own
        // title and back arrow.
        getHeadParentView().setVisibility(View.GONE);
        getDoingViewIv().setVisibility(View.GONE);
        getDoingView().setVisibility(View.GONE);
        ButterKnife.bind(this);
        textTitle.setText(title);
        setUpView();
        setUpData();
        setUpEvent();
        initData();
        initTimeData();
        addListener();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    /**
     * Saves the register-mode draft through the app's SharedPreferences helper under the keys that
     * initShareDate, initShareRpData and initSharePathListData read back. Coordinates and region
     * names are stored as text, and the lists are stored as comma-joined strings. onDestroy calls
     * it only when xiugaitype is not 1.
     */
    private void saveImage() {
        Log.d("onPause", "onPause" + SharedPreferences.getInstance().getString("editSurname", ""));
        SharedPreferences.getInstance().putString("editSurname", editSurname.getText().toString().trim());
        SharedPreferences.getInstance().putString("editName", editName.getText().toString().trim());
        SharedPreferences.getInstance().putString("editWorkTellphone", editWorkTellphone.getText().toString().trim());
        SharedPreferences.getInstance().putString("edit_store_name", edit_store_name.getText().toString().trim());

        SharedPreferences.getInstance().putString("et_serviece_content", et_serviece_content.getText().toString().trim());
        SharedPreferences.getInstance().putString("edit_service_price", edit_service_price.getText().toString().trim());

        SharedPreferences.getInstance().putString("editDescribe", editDescribe.getText().toString().trim());
        SharedPreferences.getInstance().putString("latitude", "" + latitude);
        SharedPreferences.getInstance().putString("longitude", "" + longitude);
        Log.d("saveImagelatitude", "latitude== " + latitude + "longitude=" + longitude);

        SharedPreferences.getInstance().putString("province", "" + province);
        SharedPreferences.getInstance().putString("city", "" + city);
        SharedPreferences.getInstance().putString("district", "" + district);


        SharedPreferences.getInstance().putString("text_Address", text_Address.getText().toString().trim());
        SharedPreferences.getInstance().putString("editDetailAddress", editDetailAddress.getText().toString().trim());


        SharedPreferences.getInstance().putInt("ishomeid", ishomeid);
        SharedPreferences.getInstance().putString("shareSex", sex);

        //工作照
        for (int i = 0; i < workimgPath.size(); i++) {
            if (i == workimgPath.size() - 1) {
                workimgBuffer.append("" + workimgPath.get(i));
            } else {
                workimgBuffer.append(workimgPath.get(i) + ",");
            }
        }
        SharedPreferences.getInstance().putString("workimgBuffer", workimgBuffer.toString());
        Log.d("workimgBuffer", "workimgBuffer== " + workimgBuffer);
        //头像
        for (int i = 0; i < headimgPath.size(); i++) {
            if (i == headimgPath.size() - 1) {
                headimgPathBuffer.append("" + headimgPath.get(i));
            } else {
                headimgPathBuffer.append(headimgPath.get(i) + ",");
            }
        }
        SharedPreferences.getInstance().putString("headimgPathBuffer", headimgPathBuffer.toString());
        Log.d("workimgBuffer", "workimgBuffer== " + cardPathBuffer);
        //身份证
        for (int i = 0; i < cardPath.size(); i++) {
            if (i == cardPath.size() - 1) {
                cardPathBuffer.append("" + cardPath.get(i));
            } else {
                cardPathBuffer.append(cardPath.get(i) + ",");
            }
        }
        SharedPreferences.getInstance().putString("cardPathBuffer", cardPathBuffer.toString());
        Log.d("workimgBuffer", "workimgBuffer== " + cardPathBuffer);


    }

    /**
     * 获取intent传的数据；  app 唯一的userbean类
     */
    @Override
    public void getIntentData() {
        // Reads the logged-in user id, the ShopRegisterVo passed through NavigationManager, and
        // the "type" extra. The extra defaults to 0 for register mode; 1 selects edit mode.
        uid = AppApplication.getInstance().getUserbean(this).getId();
        ShopRegisterVo vo = (ShopRegisterVo) NavigationManager.getParcelableExtra(this);
        from = vo.getFrom();
        mtype = String.valueOf(vo.getFrom());
        xiugaitype = getIntent().getIntExtra("type", 0);
    }

    /**
     * 初始化数据
     */
    private void initData() {
        // The adapter is created in both modes, because submit reads operatorAdapter.getData even
        // when the grid is hidden. Edit mode shows the stored operator name instead of the
        // operator grid.
        operatorAdapter=new OperatorAdapter(operatorBeanList,mContext);
        gvOperator.setAdapter(operatorAdapter);
        if (xiugaitype == 1){
            getData();
            tvOperatorName.setVisibility(View.VISIBLE);
            llOperators.setVisibility(View.GONE);
        }else {
            initShareDate();
            upDateNextButton();
            tvOperatorName.setVisibility(View.GONE);
            llOperators.setVisibility(View.VISIBLE);
            getOperators();//获取运营人员
        }

    }

    /**
     * 获取运营人员
     */
    private void getOperators(){
        // Parses the body with Gson into Operators and replaces the shared list's contents. An
        // empty body shows a toast and leaves the list as it was, and a network failure only runs
        // the base handler.
        RequestUtil.getOperators(new HttpResponseHandler(){
            @Override
            public void onSuccess(String content) {
                super.onSuccess(content);
                Log.e("getOperators",content);
                if (!TextUtils.isEmpty(content)){
                    Operators operators=new Gson().fromJson(content,Operators.class);
                    operatorBeanList.clear();
                    operatorBeanList.addAll(operators.data);
                    operatorAdapter.notifyDataSetChanged();
                }else {
                    Toast.makeText(mContext,"暂无运营人员",Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFailure(Request request, IOException e) {
                super.onFailure(request, e);
            }
        });
    }
    /**
     * 更新下一步按钮状态
     */
    private void upDateNextButton(){
        // Only changes the button background and never enables or disables it. Page 1 needs all
        // six text fields non-empty, page 2 is always shown as ready, and page 3 needs at least
        // one head photo and one work photo; the card photo does not count.
        if (index==1){
            if (!TextUtils.isEmpty(editSurname.getText().toString())
                    && !TextUtils.isEmpty(editName.getText().toString()) && !TextUtils.isEmpty(editWorkTellphone.getText().toString())
                    && !TextUtils.isEmpty(edit_store_name.getText().toString())
                    && !TextUtils.isEmpty(text_Address.getText().toString()) && !TextUtils.isEmpty(editDetailAddress.getText().toString())
                    ) {
                textComplete.setBackgroundDrawable(getResources().getDrawable(R.drawable.bg_textcomplete_conte_selector));
            } else {
                textComplete.setBackgroundDrawable(getResources().getDrawable(R.drawable.bg_textcomplete_selector));
            }
        }else if (index==2){
            textComplete.setBackgroundDrawable(getResources().getDrawable(R.drawable.bg_textcomplete_conte_selector));
        }else {
            if (workimgPath.size() != 0 && headimgPath.size() != 0) {
                textComplete.setBackgroundDrawable(getResources().getDrawable(R.drawable.bg_textcomplete_conte_selector));
            } else {
                textComplete.setBackgroundDrawable(getResources().getDrawable(R.drawable.bg_textcomplete_selector));
            }
        }
    }

    /**
     * 获取数据
     */
    private void getData(){
        // Loads the existing record for the current user and mtype, fills the form through
        // updateUI, then repaints the button for the current page.
        int uid= AppApplication.getInstance().getUserbean(this).getId();
        RequestUtil.getShopdatanew(uid, mtype, new HttpResponseHandler() {
            @Override
            public void onSuccess(String content) {
                super.onSuccess(content);
                Log.e("getShopdata", content);
                ShopDataBean result = new Gson().fromJson(content, ShopDataBean.class);
                updateUI(result.getData());
                upDateNextButton();
            }

            @Override
            public void onFailure(Request request, IOException e) {
                super.onFailure(request, e);
            }
        });
    }

    /**
     * 更新界面
     * @param dataBean
     */
    public void updateUI(ShopDataBean.DataBean dataBean){
        // Copies server values into the form. Latitude and longitude arrive as strings and are
        // parsed to doubles here, so submit resends the stored position unless a new address is
        // picked.
        text_Address.setText(dataBean.getAddress());
        editDetailAddress.setText(dataBean.getWriteaddress());
        latitude=Double.parseDouble(dataBean.getLatitude());
        longitude=Double.parseDouble(dataBean.getLongitude());
        province=dataBean.getProvince();
        city=dataBean.getCity();
        district=dataBean.getDistrict();
        editSurname.setText(dataBean.getSurname());
        editName.setText(dataBean.getName());
        et_serviece_content.setText(dataBean.getTechang());
        edit_service_price.setText(dataBean.getPrice());
        editDescribe.setText(dataBean.getAppraise());
        editWorkTellphone.setText(dataBean.getTel());
        edit_store_name.setText(dataBean.getShopname());
        operatorid=dataBean.getOperatorid();
        tvOperatorName.setText(dataBean.getUsername());
        // A stored sex of "0" checks the first radio button and any other value checks the second,
        // which matches submit mapping the radioMale choice to "0".
        if (dataBean.getSex().equals("0")) {
            RadioButton checked = (RadioButton) radioGroupSex.getChildAt(0);
            checked.setChecked(true);
        } else {
            RadioButton checked = (RadioButton) radioGroupSex.getChildAt(1);
            checked.setChecked(true);
        }
        // Sorts server pictures into lists by pictype: the first 11 goes to the card list and the
        // first 10 to the head list (each loop breaks after one match), while every 12 goes to the
        // work list. upLoad sends these groups back under part names ending in the same numbers.
        for (int j = 0; j < dataBean.getPicList().size(); j++) {
            if (dataBean.getPicList().get(j).getPictype() == 11) {
                Log.e("msg", dataBean.getPicList().get(j).getFileurl());
                cardPath.add(dataBean.getPicList().get(j).getFileurl());
                cardAdapter.notifyDataSetChanged();
                break;
            }
        }

        for (int j = 0; j < dataBean.getPicList().size(); j++) {
            if (dataBean.getPicList().get(j).getPictype() == 10) {
                Log.e("msg", dataBean.getPicList().get(j).getFileurl());
                headimgPath.add(dataBean.getPicList().get(j).getFileurl());
                headImgAdapter.notifyDataSetChanged();
                break;
            }
        }

        for (int j = 0; j < dataBean.getPicList().size(); j++) {
            if (dataBean.getPicList().get(j).getPictype() == 12) {
                Log.e("msg", dataBean.getPicList().get(j).getFileurl());
                workimgPath.add(dataBean.getPicList().get(j).getFileurl());
            }
        }
        workImgAdapter.notifyDataSetChanged();
        String[] mfromtype = dataBean.getMtype().split(",");
    }

    @Override
    public void setUpView() {
        // Caches the input method service; the focus listener fetches it again if it is still
        // null.
        imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);

    }

    /**
     * Fills page-one fields from the saved draft, blank where nothing was saved. Coordinates and
     * region names are overwritten only when a non-empty value was stored, so otherwise they keep
     * their defaults of 0.0 and null.
     */
    private void initShareDate() {
        editSurname.setText(SharedPreferences.getInstance().getString("editSurname", ""));
        editName.setText(SharedPreferences.getInstance().getString("editName", ""));
        editWorkTellphone.setText(SharedPreferences.getInstance().getString("editWorkTellphone", ""));
        edit_store_name.setText(SharedPreferences.getInstance().getString("edit_store_name", ""));

        editDescribe.setText(SharedPreferences.getInstance().getString("editDescribe", ""));

        text_Address.setText(SharedPreferences.getInstance().getString("text_Address", ""));
        editDetailAddress.setText(SharedPreferences.getInstance().getString("editDetailAddress", ""));
        et_serviece_content.setText(SharedPreferences.getInstance().getString("et_serviece_content", ""));
        edit_service_price.setText(SharedPreferences.getInstance().getString("edit_service_price", ""));

        if (!TextUtils.isEmpty(SharedPreferences.getInstance().getString("latitude", ""))) {
            latitude = Double.parseDouble(SharedPreferences.getInstance().getString("latitude", ""));
        }
        if (!TextUtils.isEmpty(SharedPreferences.getInstance().getString("longitude", ""))) {
            longitude = Double.parseDouble(SharedPreferences.getInstance().getString("longitude", ""));
        }
        if (!TextUtils.isEmpty(SharedPreferences.getInstance().getString("province", ""))) {
            province = SharedPreferences.getInstance().getString("province", "");
        }
        if (!TextUtils.isEmpty(SharedPreferences.getInstance().getString("city", ""))) {
            city = SharedPreferences.getInstance().getString("city", "");
        }
        if (!TextUtils.isEmpty(SharedPreferences.getInstance().getString("district", ""))) {
            district = SharedPreferences.getInstance().getString("district", "");
        }
        Log.d("zondd initShareDate", "latitude== " + latitude + "longitude=" + longitude);
        initShareRpData();
        initSharePathListData();
    }

    /**
     * Of the values read here, only the saved sex is applied to the form. "0" checks the first
     * button; anything else, including no saved value, checks the second.
     */
    private void initShareRpData() {
        int ishomeid = SharedPreferences.getInstance().getInt("ishomeid", 0);
        String shareSex = SharedPreferences.getInstance().getString("shareSex", "");
        int shareStatus = SharedPreferences.getInstance().getInt("shareStatus", 0);
        if (shareSex.equals("0")) {
            RadioButton checked = (RadioButton) radioGroupSex.getChildAt(0);
            checked.setChecked(true);
        } else {
            RadioButton checked = (RadioButton) radioGroupSex.getChildAt(1);
            checked.setChecked(true);
        }
    }

    /**
     * Each saved list is read back on its own, so an empty list does not skip the others.
     */
    private void initSharePathListData() {
        // Splits each saved comma-joined string back into paths and appends them. For example,
        // "p1,p2" adds two entries.
        String headpicpath = SharedPreferences.getInstance().getString("headimgPathBuffer", "");

        if (!TextUtils.isEmpty(headpicpath)) {
            String[]  headPicArr = headpicpath.split(",");
            Log.d("initData", "initData == workimgBuffer==" + headpicpath);
            Log.d("initData", "initData == workimgBufferd==" + headPicArr.length);
            for (int i = 0; i < headPicArr.length; i++) {
                headimgPath.add(headPicArr[i]);
            }
            workImgAdapter.notifyDataSetChanged();
            System.out.println(headimgPath);
        }

            String workPicPath = SharedPreferences.getInstance().getString("workimgBuffer", "");

            if (!TextUtils.isEmpty(workPicPath)) {
                String[]  workPicArr = workPicPath.split(",");
                Log.d("initData", "initData == workimgBuffer==" + workPicPath);
                Log.d("initData", "initData == workimgBufferd==" + workPicArr.length);
                for (int i = 0; i < workPicArr.length; i++) {
                    workimgPath.add(workPicArr[i]);
                }
                workImgAdapter.notifyDataSetChanged();
                System.out.println(workimgPath);
            }

                String idcardPicPath = SharedPreferences.getInstance().getString("cardPathBuffer", "");

                if (!TextUtils.isEmpty(idcardPicPath)) {
                    String[]  cardPicArr = idcardPicPath.split(",");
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
        // Runs from onCreate after binding. Here i goes from 1 to 100 and fills slots 0 to 99.
        years = new String[100];
        for (int i = 1; i <= 100; i++) {
            years[i - 1] = i + "年";
        }
        // Example: on a screen 1800 pixels tall, keyHeight is 600, the threshold used by
        // onLayoutChange.
        keyHeight = DeviceUtil.getHeight(this) / 3;
        workimgPath = new ArrayList<>();
        headimgPath = new ArrayList<>();
        cardPath = new ArrayList<>();
        // Each photo group is a four-column grid. The work adapter gets 10 and the others 1, the
        // same numbers used as the picker's mutiSelectMaxSize further down.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 4);
        recyclerviewWorkImg.setLayoutManager(gridLayoutManager);
        workImgAdapter = new ImageSlectorAdapter(this, workimgPath, 10);
        recyclerviewWorkImg.setAdapter(workImgAdapter);
        GridLayoutManager gridLayoutManager2 = new GridLayoutManager(this, 4);
        recyclerviewHeadImg.setLayoutManager(gridLayoutManager2);
        headImgAdapter = new ImageSlectorAdapter(this, headimgPath, 1);
        recyclerviewHeadImg.setAdapter(headImgAdapter);
        GridLayoutManager gridLayoutManager3 = new GridLayoutManager(this, 4);
        recyclerviewIDImg.setLayoutManager(gridLayoutManager3);
        cardAdapter = new ImageSlectorAdapter(this, cardPath, 1);
        recyclerviewIDImg.setAdapter(cardAdapter);
        // The request codes given to these configs are the ones onActivityResult compares against,
        // so changing one here without changing that method would drop the picker result.
        imageConfigWorkImg = new ImageConfig.Builder(new GlideLoader())
                .steepToolBarColor(getResources().getColor(R.color.photo_mask))
                .titleBgColor(getResources().getColor(R.color.photo_mask))
                .titleSubmitTextColor(getResources().getColor(R.color.white))
                .titleTextColor(getResources().getColor(R.color.white))
                .mutiSelectMaxSize(10)
                .pathList(workimgPath)
                .filePath("/ImageSelector/Pictures")
                .showCamera()
                .requestCode(REQUEST_WORK_CODE)
                .build();
        imageConfigHeadImg = new ImageConfig.Builder(new GlideLoader())
                .steepToolBarColor(getResources().getColor(R.color.photo_mask))
                .titleBgColor(getResources().getColor(R.color.photo_mask))
                .titleSubmitTextColor(getResources().getColor(R.color.white))
                .titleTextColor(getResources().getColor(R.color.white))
                .mutiSelectMaxSize(1)
                .pathList(headimgPath)
                .filePath("/ImageSelector/Pictures")
                .showCamera()
                .requestCode(REQUEST_HEAD_CODE)
                .build();
        imageConfigCard = new ImageConfig.Builder(new GlideLoader())
                .steepToolBarColor(getResources().getColor(R.color.photo_mask))
                .titleBgColor(getResources().getColor(R.color.photo_mask))
                .titleSubmitTextColor(getResources().getColor(R.color.white))
                .titleTextColor(getResources().getColor(R.color.white))
                .mutiSelectMaxSize(1)
                .pathList(cardPath)
                .filePath("/ImageSelector/Pictures")
                .showCamera()
                .requestCode(REQUEST_CARD_CODE)
                .build();
    }

    /**
     * Each watcher repeats the six-field page-one check, taking the edited field's new text from s
     * and reading the other five from their views. It then paints the complete button in its
     * active or inactive background.
     */
    private void addListener() {
        //判断条件 用来转换动态图标
        Log.d("addListener", "index=======" + index);
        editSurname.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count,
                                          int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before,
                                      int count) {
                if (s.toString().length() > 0 && editName.getText().toString().length() > 0
                        && editWorkTellphone.getText().toString().length() > 0
                        && edit_store_name.getText().toString().length() > 0
                        && text_Address.getText().toString().length() > 0 && editDetailAddress.getText().toString().length() > 0) {
                    textComplete.setBackgroundDrawable(getResources().getDrawable(R.drawable.bg_textcomplete_conte_selector));
                } else {
                    textComplete.setEnabled(false);
                    textComplete.setBackgroundDrawable(getResources().getDrawable(R.drawable.bg_textcomplete_selector));
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
        editName.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count,
                                          int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before,
                                      int count) {
                if (s.toString().length() > 0 && editSurname.getText().toString().length() > 0
                        && editWorkTellphone.getText().toString().length() > 0
                        && edit_store_name.getText().toString().length() > 0
                        && text_Address.getText().toString().length() > 0
                        && editDetailAddress.getText().toString().length() > 0) {
                    textComplete.setBackgroundDrawable(getResources().getDrawable(R.drawable.bg_textcomplete_conte_selector));
                } else {
                    textComplete.setBackgroundDrawable(getResources().getDrawable(R.drawable.bg_textcomplete_selector));
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        editWorkTellphone.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count,
                                          int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before,
                                      int count) {
                if (s.toString().length() > 0 && editSurname.getText().toString().length() > 0
                        && editName.getText().toString().length() > 0
                        && edit_store_name.getText().toString().length() > 0
                        && text_Address.getText().toString().length() > 0 && editDetailAddress.getText().toString().length() > 0) {
                    textComplete.setBackgroundDrawable(getResources().getDrawable(R.drawable.bg_textcomplete_conte_selector));
                } else {
                    textComplete.setBackgroundDrawable(getResources().getDrawable(R.drawable.bg_textcomplete_selector));
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        edit_store_name.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count,
                                          int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before,
                                      int count) {
                if (s.toString().length() > 0 && editSurname.getText().toString().length() > 0
                        && editName.getText().toString().length() > 0
                        && editWorkTellphone.getText().toString().length() > 0
                        && text_Address.getText().toString().length() > 0 && editDetailAddress.getText().toString().length() > 0) {
                    textComplete.setBackgroundDrawable(getResources().getDrawable(R.drawable.bg_textcomplete_conte_selector));
                } else {
                    textComplete.setBackgroundDrawable(getResources().getDrawable(R.drawable.bg_textcomplete_selector));
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        // The address TextView is filled by code from the address picker result rather than typed,
        // so its check runs in afterTextChanged and reads the view's own text.
        text_Address.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count,
                                          int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before,
                                      int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                if (text_Address.getText().toString().length() > 0
                        && editSurname.getText().toString().length() > 0
                        && editName.getText().toString().length() > 0
                        && editWorkTellphone.getText().toString().length() > 0
                        && edit_store_name.getText().toString().length() > 0 && editDetailAddress.getText().toString().length() > 0) {
                    textComplete.setBackgroundDrawable(getResources().getDrawable(R.drawable.bg_textcomplete_conte_selector));
                } else {
                    textComplete.setBackgroundDrawable(getResources().getDrawable(R.drawable.bg_textcomplete_selector));
                }
            }
        });
        editDetailAddress.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count,
                                          int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before,
                                      int count) {
                if (s.toString().length() > 0 && editSurname.getText().toString().length() > 0
                        && editName.getText().toString().length() > 0
                        && editWorkTellphone.getText().toString().length() > 0
                        && text_Address.getText().toString().length() > 0 && edit_store_name.getText().toString().length() > 0) {
                    textComplete.setBackgroundDrawable(getResources().getDrawable(R.drawable.bg_textcomplete_conte_selector));
                } else {
                    textComplete.setBackgroundDrawable(getResources().getDrawable(R.drawable.bg_textcomplete_selector));
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });


    }

    @Override
    public void setUpEvent() {

        // index runs from 1 to 3. Below 3 the button moves forward one page once canToNext passes.
        // At 3 it submits instead and leaves index at 3; taps are ignored until that submit fails.
        llayoutcomplete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (index >= 3) {
                    if (!uploading && canToNext()) {
                        // uploading is set before submit starts the worker thread, so a second tap
                        // during compression or upload is ignored. updateView(3) repaints the
                        // submit label and background.
                        uploading = true;
                        updateView(index);
                        submit();
                    }
                } else {//显示下一页
                    if (canToNext()) {
                        index++;
                        updateView(index);
                    }
                }

            }
        });
        imgback.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The back arrow steps down one page. For example, at index 3 it shows page 2, at
                // 2 it shows page 1, and at 1 it reaches 0 and finishes the activity.
                index--;
                if (index == 2) {
                    updateView(index);
                } else if (index == 1) {
                    updateView(index);
                } else {
                    finish();
                }
            }
        });
        //add photos
        workImgAdapter.setOnItemClickLitener(new ImageSlectorAdapter.OnItemClickLitener() {
            @Override
            public void onItemClickAddPhotos(View view, int position) {
                // type must be set before the permission check, because toOpenPhoto reads it,
                // possibly later after the user grants the permission, to choose which picker
                // config to open.
                type = 1;
                // The dispatcher class from the PermissionsDispatcher library runs toOpenPhoto
                // once the storage write permission is held.
                BaoJieRegisterActivityPermissionsDispatcher.toOpenPhotoWithCheck(BaoJieRegisterActivity.this);
            }

            @Override
            public void onItemClickForView(View view, int position) {
                type = 1;
                // Opens the viewer at the tapped position over the live work list. The viewer
                // reports deletions back through the PhotoActivity callback registered below.
                PhotoVo vo = new PhotoVo(position, workimgPath, 10);
                NavigationManager.startPhoto(getBaseContext(), vo);
            }
        });
        headImgAdapter.setOnItemClickLitener(new ImageSlectorAdapter.OnItemClickLitener() {
            @Override
            public void onItemClickAddPhotos(View view, int position) {
                type = 3;
                BaoJieRegisterActivityPermissionsDispatcher.toOpenPhotoWithCheck(BaoJieRegisterActivity.this);
            }

            @Override
            public void onItemClickForView(View view, int position) {
                type = 3;
                PhotoVo vo = new PhotoVo(position, headimgPath, 12);
                NavigationManager.startPhoto(getBaseContext(), vo);
            }
        });
        cardAdapter.setOnItemClickLitener(new ImageSlectorAdapter.OnItemClickLitener() {
            @Override
            public void onItemClickAddPhotos(View view, int position) {
                type = 4;
                BaoJieRegisterActivityPermissionsDispatcher.toOpenPhotoWithCheck(BaoJieRegisterActivity.this);

            }

            @Override
            public void onItemClickForView(View view, int position) {
                type = 4;
                PhotoVo vo = new PhotoVo(position, cardPath, 13);
                NavigationManager.startPhoto(getBaseContext(), vo);
            }
        });


        // A deletion from PhotoActivity removes index count from the list picked by type, meaning
        // the group last tapped. Example: with 4 items, deleting index 1 leaves 3, and the range
        // refresh covers indices 1 through 3. Work and head deletions repaint page three because
        // those lists gate submission; a card deletion does not.
        PhotoActivity.setCallbackLisener(new PhotoActivity.Callback() {
            @Override
            public void onImageDeleted(int count, int from) {
                if (type == 1) {
                    workimgPath.remove(count);
                    workImgAdapter.notifyItemRemoved(count);
                    workImgAdapter.notifyItemRangeChanged(count, workimgPath.size() - count + 1);
                    updateView(3);
                } else if (type == 2) {

                } else if (type == 3) {
                    headimgPath.remove(count);
                    headImgAdapter.notifyItemRemoved(count);
                    headImgAdapter.notifyItemRangeChanged(count, headimgPath.size() - count + 1);
                    updateView(3);
                } else if (type == 4) {
                    cardPath.remove(count);
                    cardAdapter.notifyItemRemoved(count);
                    cardAdapter.notifyItemRangeChanged(count, cardPath.size() - count + 1);
                }

            }
        });
        // Registers this activity as the layout listener so onLayoutChange can track the keyboard.
        rlayoutRoot.addOnLayoutChangeListener(this);
        // Shared by the text fields. When one gains focus it is remembered and the bottom button
        // bar is hidden; onLayoutChange shows the bar again when the keyboard closes.
        View.OnFocusChangeListener focusChangeListener = new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    focusEdit = (EditText) v;
                    llayoutcomplete.setVisibility(View.GONE);
                    if (imm == null) {
                        imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                    }
                    imm.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);
                }
            }
        };

        editSurname.setOnFocusChangeListener(focusChangeListener);
        editName.setOnFocusChangeListener(focusChangeListener);
        edit_store_name.setOnFocusChangeListener(focusChangeListener);
        editWorkTellphone.setOnFocusChangeListener(focusChangeListener);
        editDescribe.setOnFocusChangeListener(focusChangeListener);
        editDetailAddress.setOnFocusChangeListener(focusChangeListener);
        edit_service_price.setOnFocusChangeListener(focusChangeListener);
        et_serviece_content.setOnFocusChangeListener(focusChangeListener);
        text_Address.setOnFocusChangeListener(focusChangeListener);
    }

    /**
     * return true 代表可以进入到下一个界面
     *
     * @return
     */
    private boolean canToNext() {
        Log.d("canToNext", "canToNext===" + index);
        if (index == 1) {
            if (TextUtils.isEmpty(editSurname.getText().toString())) {
                Toast.makeText(mContext, "请输入您的姓", Toast.LENGTH_SHORT).show();
                return false;
            }
            if (TextUtils.isEmpty(editName.getText().toString())) {
                Toast.makeText(mContext, "请输入您的名字", Toast.LENGTH_SHORT).show();
                return false;
            }
            if (TextUtils.isEmpty(editWorkTellphone.getText().toString())) {
                Toast.makeText(mContext, "请输入您电话", Toast.LENGTH_SHORT).show();
                return false;
            }
            if (TextUtils.isEmpty(edit_store_name.getText().toString())) {
                Toast.makeText(mContext, "请输入商户名称", Toast.LENGTH_SHORT).show();
                return false;
            }
            if (TextUtils.isEmpty(text_Address.getText().toString())) {
                Toast.makeText(mContext, "请选择商户位置", Toast.LENGTH_SHORT).show();
                return false;
            }
            if (!TextUtils.isEmpty(editSurname.getText().toString()) && !TextUtils.isEmpty(editName.getText().toString())
                    && !TextUtils.isEmpty(editWorkTellphone.getText().toString()) && !TextUtils.isEmpty(edit_store_name.getText().toString())
                    && !TextUtils.isEmpty(text_Address.getText().toString()) && !TextUtils.isEmpty(editDetailAddress.getText().toString())) {
                return true;
            }
        }
        if (index == 2) {
            return canToTird();
        } else if (index >= 3) {
            if (headimgPath.size() == 0) {
                Toast.makeText(mContext, "请上传您的头像", Toast.LENGTH_SHORT).show();
                return false;
            }
            if (workimgPath.size() == 0) {
                Toast.makeText(mContext, "请上传您的工作照", Toast.LENGTH_SHORT).show();
                return false;
            }
            return true;
        } else {
            Log.d("return", "return== true");
        }
        return false;
    }

    /**
     * Page two has no required input, so moving past it always passes.
     */
    private boolean canToTird() {
        return true;
    }

    ;


    /**
     * Request codes for startActivityForResult. The picker configs use the work, head and card
     * codes, and the address picker uses REQUEST_CODE_ADDRESS.
     */
    public static final int REQUEST_WORK_CODE = 1000;
    public static final int REQUEST_COMPETENCY_CODE = 2000;
    public static final int REQUEST_HEAD_CODE = 3000;
    public static final int REQUEST_CARD_CODE = 4000;
    public static final int REQUEST_TOOLS_CODE = 5000;
    public static final int REQUEST_CODE_ADDRESS = 9000;

    /**
     * Runs only once the storage write permission is held. Opens the picker config chosen by type,
     * then repaints page three for the work and head groups, the two that gate submission.
     */
    @NeedsPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE)
    public void toOpenPhoto() {
        if (type == 1) {
            ImageSelector.open(BaoJieRegisterActivity.this, imageConfigWorkImg);
            updateView(3);
        } else if (type == 2) {

        } else if (type == 3) {
            ImageSelector.open(BaoJieRegisterActivity.this, imageConfigHeadImg);
            updateView(3);
        } else if (type == 4) {
            ImageSelector.open(BaoJieRegisterActivity.this, imageConfigCard);
        } else {
            ImageSelector.open(BaoJieRegisterActivity.this, imageConfigTools);
        }
    }


    /**
     * 保洁
     */
    private void submit() {
        Log.d("submit", "submit========");
        // Copies the form into fields for upLoad. Sex is "0" when radioMale is checked and "1"
        // otherwise. upLoad reads the shop name, price, service content and description straight
        // from their views, not from these fields.
        address = text_Address.getText().toString().trim();
        surname = editSurname.getText().toString().trim();
        name = editName.getText().toString().trim();
        sex = radioGroupSex.getCheckedRadioButtonId() == R.id.radioMale ? "0" : "1";

        shopname = "";
        tel = editWorkTellphone.getText().toString().trim();
        miaoshu = editDescribe.getText().toString().trim();
        if (!"".equals(editDetailAddress.getText().toString().trim())) {
            writeaddress = editDetailAddress.getText().toString().trim();
        } else {
            writeaddress = "";
        }
        //获取运营人员
        List<OperatorBean> operatorBeanList=operatorAdapter.getData();
        // Takes the operator id from the first entry of the adapter's data. If that list is empty,
        // operatorid keeps its earlier value, 0 or the one updateUI copied.
        if (operatorBeanList.size()>0){
            operatorid=operatorBeanList.get(0).operatorid;
        }
        working = "";
        repair = 0;
        repairtime = "";
        quarters = mtype;
        // Hands the live path lists to a worker thread that turns remote URLs into local files
        // before the upload.
        getCacheUrls(headimgPath, cardPath, workimgPath);
    }

    /**
     * 选择图片和地址的回调
     *
     * @param requestCode
     * @param resultCode
     * @param data
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Handles only OK results that carry data. Picker results replace the matching list in
        // place with "select_result", keeping the same object shared with its adapter and config.
        // An address result updates the address text and coordinates, then asks the server for the
        // region names.
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK && data != null) {
            List<String> pathList = data.getStringArrayListExtra("select_result");

            if (requestCode == REQUEST_WORK_CODE) {
                workimgPath.clear();
                workimgPath.addAll(pathList);
                workImgAdapter.notifyDataSetChanged();
                updateView(3);

            } else if (requestCode == REQUEST_COMPETENCY_CODE) {

            } else if (requestCode == REQUEST_HEAD_CODE) {
                headimgPath.clear();
                headimgPath.addAll(pathList);
                headImgAdapter.notifyDataSetChanged();
                updateView(3);
            } else if (requestCode == REQUEST_CARD_CODE) {
                cardPath.clear();
                cardPath.addAll(pathList);
                cardAdapter.notifyDataSetChanged();
            } else if (requestCode == REQUEST_CODE_ADDRESS) {
                AddressInfoVo info = data.getParcelableExtra("selectAddress");
                address = info.getAddress();
                text_Address.setText(address);
                latitude = info.getLocation().latitude;
                longitude = info.getLocation().longitude;
                getNewLocation(latitude + "",longitude + "");
            }
        }

    }
    /**
     * Fills province, city and district from the JSON reply. They are assigned in that order, so a
     * missing key throws partway through and keeps the earlier values for the rest. A network
     * failure leaves all three unchanged.
     */
    public void getNewLocation(String latitude, String longitude){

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
     * 根据当前步骤更新界面
     *
     */

    private void updateView(int index) {
        Log.d("updateView", "updateView===" + index);
        if (index == 1) {
            if (!TextUtils.isEmpty(editSurname.getText().toString())
                    && !TextUtils.isEmpty(editName.getText().toString()) && !TextUtils.isEmpty(editWorkTellphone.getText().toString())
                    && !TextUtils.isEmpty(edit_store_name.getText().toString())
                    && !TextUtils.isEmpty(text_Address.getText().toString()) && !TextUtils.isEmpty(editDetailAddress.getText().toString())
                    ) {
                textComplete.setBackgroundDrawable(getResources().getDrawable(R.drawable.bg_textcomplete_conte_selector));
            } else {
                textComplete.setBackgroundDrawable(getResources().getDrawable(R.drawable.bg_textcomplete_selector));
            }
            textComplete.setText("下一步");
            scrollFirst1.setVisibility(View.VISIBLE);
            scrollFirst2.setVisibility(View.GONE);
            scrollFirst3.setVisibility(View.GONE);
        } else if (index == 2) {
            textComplete.setText("下一步");
            textComplete.setBackgroundDrawable(getResources().getDrawable(R.drawable.bg_textcomplete_conte_selector));
            scrollFirst1.setVisibility(View.GONE);
            scrollFirst2.setVisibility(View.VISIBLE);
            scrollFirst3.setVisibility(View.GONE);

        } else {
            textComplete.setText("提交资料");
            if (headimgPath.size() != 0 && workimgPath.size() != 0) {
                textComplete.setBackgroundDrawable(getResources().getDrawable(R.drawable.bg_textcomplete_conte_selector));
            } else {
                textComplete.setBackgroundDrawable(getResources().getDrawable(R.drawable.bg_textcomplete_selector));
            }
            scrollFirst1.setVisibility(View.GONE);
            scrollFirst2.setVisibility(View.GONE);
            scrollFirst3.setVisibility(View.VISIBLE);
        }
    }

    //=============================================================================================
    //=========================提交=================================================================
    public void upLoad(List<String> headPaths, List<String> cardPaths, List<String> workPaths) {
        Log.d("upLoad", "upLoad========");
        if (headPaths != null) {
            showLoad("操作中...");
            HttpParams params = new HttpParams();


            /*
             * 第一项 第二项 ，并且ext（后缀） 要对应上  ，还有顺序
             */
            long tiemName;
            for (int i = 0; i < headPaths.size(); i++) {
                File f = new File(headPaths.get(i));
                Bitmap bm = PictureUtil.getSmallBitmap(headPaths.get(i));
                if (bm == null) {
                    continue;
                }
                FileOutputStream os = null;
                // The output name is the current time in milliseconds followed by the loop index.
                // For example, a time of 5000 with i equal to 2 gives "50002.png". f1 below
                // rebuilds the same name to attach the file just written.
                tiemName = System.currentTimeMillis();
                String[] workingFile = f.getName().split("\\.");
                try {
                    os = new FileOutputStream(new File(PictureUtil.getAlbumDir(),
                            tiemName + "" + i + ".png"));
                    bm.compress(Bitmap.CompressFormat.JPEG, 90, os);
                    os.flush();
                    os.close();
                } catch (FileNotFoundException e) {
                    e.printStackTrace();
                } catch (IOException e) {
                    e.printStackTrace();
                } finally {
                    // This finally block runs again after the try has already closed the stream.
                    try {
                        if (os != null) {
                            os.flush();
                            os.close();
                        }
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
                File f1 = new File(PictureUtil.getAlbumDir(),
                        tiemName + "" + i + ".png");
                params.put("files-10", f1);
            }
            for (int i = 0; i < cardPaths.size(); i++) {
                File f = new File(cardPaths.get(i));
                Bitmap bm = PictureUtil.getSmallBitmap(cardPaths.get(i));
                if (bm == null) {
                    continue;
                }
                FileOutputStream os = null;
                tiemName = System.currentTimeMillis();
                String[] workingFile = f.getName().split("\\.");
                try {
                    os = new FileOutputStream(new File(PictureUtil.getAlbumDir(),
                            tiemName + "" + i + ".png"));
                    bm.compress(Bitmap.CompressFormat.JPEG, 90, os);
                    os.flush();
                    os.close();
                } catch (FileNotFoundException e) {
                    e.printStackTrace();
                } catch (IOException e) {
                    e.printStackTrace();
                } finally {
                    try {
                        if (os != null) {
                            os.flush();
                            os.close();
                        }
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }

                File f1 = new File(PictureUtil.getAlbumDir(),
                        tiemName + "" + i + ".png");
                params.put("files-11", f1);
            }
            for (int i = 0; i < workPaths.size(); i++) {
                File f = new File(workPaths.get(i));
                Bitmap bm = PictureUtil.getSmallBitmap(workPaths.get(i));
                if (bm == null) {
                    continue;
                }
                FileOutputStream os = null;
                tiemName = System.currentTimeMillis();
                String[] workingFile = f.getName().split("\\.");
                try {
                    os = new FileOutputStream(new File(PictureUtil.getAlbumDir(),
                            tiemName + "" + i + ".png"));
                    bm.compress(Bitmap.CompressFormat.JPEG, 90, os);
                    os.flush();
                    os.close();
                } catch (FileNotFoundException e) {
                    e.printStackTrace();
                } catch (IOException e) {
                    e.printStackTrace();
                } finally {
                    try {
                        if (os != null) {
                            os.flush();
                            os.close();
                        }
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }

                File f1 = new File(PictureUtil.getAlbumDir(),
                        tiemName + "" + i + ".png");
                params.put("files-12", f1);
            }

            String url = "https://www.shop-service.example/lifeService/insertLifeShop.htm";
            int id = AppApplication.getInstance().getUserbean(this).getId();
            // Text fields sent with the photos. Region and coordinates come from updateUI, the
            // saved draft or the address picker, and several fields are sent blank or fixed, such
            // as ishome as 0.
            params.put("uid", id);
            params.put("surname", "" + surname);
            params.put("name", "" + name);
            params.put("sex", sex);
            params.put("userBirthday", "");
            params.put("jiguan", "");
            params.put("tel", "" + tel);
            params.put("appraise", "" + editDescribe.getText().toString());
            params.put("describes", "" + editDescribe.getText().toString());
            params.put("ishome", 0);
            params.put("address", address);
            params.put("writeaddress", "" + writeaddress);
            params.put("latitude", latitude+"");
            params.put("longitude", longitude+"");
            params.put("nation", "中国");
            params.put("province", "" + province);
            params.put("city", "" + city);
            params.put("district", "" + district);
            params.put("price", "" + edit_service_price.getText().toString());
            params.put("constellation", "");
            params.put("record", "");
            params.put("time", "");
            params.put("state", "");
            params.put("shopname", "" + edit_store_name.getText().toString());
            params.put("working", "");
            params.put("techang", "" + et_serviece_content.getText().toString());
            params.put("kouwei", "");
            params.put("quarters", "" + quarters);
            params.put("mtype", "" + mtype);
            params.put("operatorid",""+operatorid);
            // A cache time of 0 keeps KJHttp from serving a cached reply to this post.
            HttpConfig httpconfig = new HttpConfig();
            httpconfig.cacheTime = 0;
            KJHttp kjh = new KJHttp(httpconfig);
            // On a successful reply, register mode shows the review dialog and finishes when it is
            // confirmed, while edit mode finishes at once; both post a FinishEvent on the default
            // EventBus. A rejected reply, a parse error or a network failure hides the loader and
            // clears uploading, so the user can tap submit again.
            kjh.post(url, params, new HttpCallBack() {
                @Override
                public void onSuccess(String t) {
                    super.onSuccess(t);
                    Log.e("TTTT----TTTTT", t);
                    try {
                        Gson gson = new Gson();
                        RegisterBean headBean = gson.fromJson(t, RegisterBean.class);

                        if (headBean.isSuccess()) {
                            dismiss();
                            if (xiugaitype == 0) {
                                DialogCreate.createShopShenheDialog(BaoJieRegisterActivity.this, R.layout.layout_shopregister_dialog, new DialogCreate.DialogOnclickListener() {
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
    }

    @Override
    protected void setupActivityComponent(AppComponent appComponent) {

    }


    @Override
    public void onLayoutChange(View v, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
        // Example with keyHeight 600: a bottom edge going from 1800 to 1000 drops by 800, which
        // reads as the keyboard opening, so the bar hides. Going back from 1000 to 1800 shows the
        // bar again and moves focus from the last field to its parent LinearLayout. A bottom of 0
        // on either side is ignored.
        if (oldBottom != 0 && bottom != 0 && (oldBottom - bottom) > keyHeight) {
            llayoutcomplete.setVisibility(View.GONE);
        } else if (oldBottom != 0 && bottom != 0 && (bottom - oldBottom) > keyHeight) {
            llayoutcomplete.setVisibility(View.VISIBLE);
            focusEdit.clearFocus();
            ((LinearLayout) focusEdit.getParent()).requestFocus();
        }
    }

    /**
     * Runs on a new thread because Glide's downloadOnly(...).get() blocks until the file is ready.
     * Any path containing "http" is replaced by the downloaded cache file, and other paths are
     * kept as they are. A download that throws is left out of its list, so that photo is not
     * uploaded. Results go to handler as a Bundle under "head", "card" and "work".
     */
    public void getCacheUrls(final List<String> headPaths, final List<String> cardPaths, final List<String> workPaths) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                Log.e("getCacheUrls", "" + headPaths.size());
                // 网络图片先下载到本地缓存，再统一上传
                List<String> listheadimgPath = new ArrayList<>();
                List<String> listcardPath = new ArrayList<>();
                List<String> listworkimgPath = new ArrayList<>();
                for (String url : headPaths) {
                    if (url.contains("http")) {
                        try {
                            File file = (File) Glide.with(BaoJieRegisterActivity.this).load(url).downloadOnly(Target.SIZE_ORIGINAL, Target.SIZE_ORIGINAL).get();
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
                            File file = (File) Glide.with(BaoJieRegisterActivity.this).load(url).downloadOnly(Target.SIZE_ORIGINAL, Target.SIZE_ORIGINAL).get();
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
                for (String url : workPaths) {
                    if (url.contains("http")) {
                        try {
                            File file = (File) Glide.with(BaoJieRegisterActivity.this).load(url).downloadOnly(Target.SIZE_ORIGINAL, Target.SIZE_ORIGINAL).get();
                            if (file != null) {
                                listworkimgPath.add(file.getAbsolutePath());
                            }
                        } catch (InterruptedException e) {
                            e.printStackTrace();
                        } catch (ExecutionException e) {
                            e.printStackTrace();
                        }
                    } else {
                        listworkimgPath.add(url);
                    }
                }
                Message message = handler.obtainMessage();
                message.what = UPLOADPICS;
                Bundle bundle = new Bundle();
                bundle.putSerializable("head", (Serializable) listheadimgPath);
                bundle.putSerializable("card", (Serializable) listcardPath);
                bundle.putSerializable("work", (Serializable) listworkimgPath);
                message.obj = bundle;
                handler.sendMessage(message);
            }
        }).start();
    }

    /**
     * The field is created when the activity is built, on the main thread, so its messages, and
     * therefore upLoad, run on the main thread too. It passes the three path lists from the Bundle
     * to upLoad.
     */
    Handler handler = new Handler() {
        public void handleMessage(android.os.Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case UPLOADPICS:
                    Bundle bundle = (Bundle) msg.obj;
                    List<String> heads = (List<String>) bundle.getSerializable("head");
                    List<String> cards = (List<String>) bundle.getSerializable("card");
                    List<String> works = (List<String>) bundle.getSerializable("work");
                    upLoad(heads, cards, works);
                    break;
                default:
                    break;
            }
        }
    };

    /**
     * Bound by ButterKnife. The time label loads the time options from the server, and the address
     * label opens the address picker, whose result returns under REQUEST_CODE_ADDRESS.
     */
    @OnClick({R.id.tv_time_length, R.id.text_Address})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_time_length:
                getCleanClassify();
                break;
            case R.id.text_Address:
                NavigationManager.startSelectAddress(BaoJieRegisterActivity.this, REQUEST_CODE_ADDRESS);
                break;
        }
    }

    private void getCleanClassify() {
        showLoad("");
        // Requests time options for the current user with the fixed argument 109, and shows them
        // only when the parsed reply has success set; the loader is hidden on every path shown
        // here.
        RequestUtil.selectLifeCompanyUserTime(uid, 109, new HttpResponseHandler() {
            @Override
            public void onSuccess(String content) {
                super.onSuccess(content);
                dismiss();
                Gson gson = new Gson();
                CompanyUserTime bean = gson.fromJson(content, CompanyUserTime.class);
                if (bean.success) {
                    showTimeClass(bean);
                } else {
                    Toast.makeText(mContext, "查询数据失败", Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFailure(Request request, IOException e) {
                super.onFailure(request, e);
                dismiss();
            }
        });
    }

    /**
     * Opens only when the reply has data. The picked entry sets the time label and time_id from
     * the same position in bean.data.
     */
    private void showTimeClass(CompanyUserTime bean) {
        if (bean != null && bean.data.size() > 0) {
            SelectTimePop menuWindow = new SelectTimePop(BaoJieRegisterActivity.this, bean.data);
            menuWindow.setOnPopupWindowClickListener(new SelectTimePop.OnSelectedListener() {
                @Override
                public void onClick(int postion) {

                    tvTimeLength.setText(bean.data.get(postion).time);
                    time_id = bean.data.get(postion).id;
                }
            }); //设置layout在PopupWindow中显示的位置
            menuWindow.showAtLocation(rlayoutRoot,
                    Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
        }
    }

    /**
     * Builds two identical lists of 35 half-hour labels. Counting from 6:00 to 23:00 gives (23 -
     * 6) * 2 + 1 = 35. secondData is created twice, and the second list is the one that gets
     * filled.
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

        secondData = new ArrayList<>();
        {
            secondData = new ArrayList<>();
            {
                {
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
            }
        }
    }

    @Override
    public void onBackPressed() {
        // Mirrors the back arrow: pages 3 and 2 step back one page, and leaving page 1 falls
        // through to the default back behaviour.
        index--;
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
        // Clears the album directory that upLoad wrote its compressed copies into, updates the
        // pictures directory through AppApplication, and saves the draft only in register mode.
        // The draft is saved after super.onDestroy, which the ButterKnife-bound view fields do not
        // depend on here.
        AppApplication.deleteFile(PictureUtil.getAlbumDir());
        AppApplication.updateFileFromDatabase(this, PictureUtil.getPicturesDir());
        if (xiugaitype != 1) {
            saveImage();
        }
    }
}
