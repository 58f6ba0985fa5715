/*
 * Runs a three-step form that registers a new shop or edits an existing one for the service code
 * passed in, then posts it with up to four photo groups to the server as multipart data. The field
 * index holds the current step, updateView shows that step's scroll view, and canToNext must pass
 * before the step can advance. In edit mode (int extra type set to 1) getData and updateUI fill
 * the form from the server. Otherwise initShareDate restores a draft that onDestroy saved through
 * saveImage into the app's SharedPreferences. Submitting snapshots the form in submit, makes every
 * photo a local file on a worker thread in getCacheUrls, returns the lists through handler, and
 * upLoad compresses and posts them.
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

import cn.qqtheme.framework.picker.DoublePicker;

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
import com.zenvinia.gqy.meijielife.meijielife.model.XiaoquReBean;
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
import com.zenvinia.gqy.meijielife.meijielife.util.DialogManager;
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
 * Lets the PermissionsDispatcher helper KaisuoRegisterActivityPermissionsDispatcher guard
 * toOpenPhoto. Every photo-group tap goes through toOpenPhotoWithCheck, so a picker opens only
 * after the storage permission check passes.
 */
@RuntimePermissions
public class KaisuoRegisterActivity extends BaseActivity implements View.OnLayoutChangeListener {

    /**
     * Request codes for the image pickers and the address picker; onActivityResult routes each
     * returned selection by these values. The price picker config is built with
     * REQUEST_COMPETENCY_CODE, so price photos come back under 2000, not under REQUEST_PICE_CODE.
     */
    public static final int REQUEST_WORK_CODE = 1000;
    public static final int REQUEST_COMPETENCY_CODE = 2000;
    public static final int REQUEST_HEAD_CODE = 3000;
    public static final int REQUEST_CARD_CODE = 4000;
    public static final int REQUEST_PICE_CODE = 5000;
    /**
     * The Message.what value that the worker thread in getCacheUrls posts to handler once every
     * photo path is local; handler reacts to no other value.
     */
    private final int UPLOADPICS = 100;
    /**
     * Passed to the address picker from onClick; the result carries an AddressInfoVo under the
     * extra selectAddress, which onActivityResult reads.
     */
    public static final int REQUEST_CODE_ADDRESS = 9000;

    @BindView(R.id.editSurname)
    EditText editSurname;
    @BindView(R.id.editName)
    EditText editName;
    @BindView(R.id.editWorkTellphone)
    EditText editWorkTellphone;
    @BindView(R.id.text_select_work_time)
    TextView text_select_work_time;
    @BindView(R.id.editDescribe)
    EditText editDescribe;
    @BindView(R.id.text_range)
    TextView text_range;
    @BindView(R.id.recyclerviewIDImg)
    RecyclerView recyclerviewIDImg;
    @BindView(R.id.recyclerviewHeadImg)
    RecyclerView recyclerviewHeadImg;
    @BindView(R.id.text_Address)
    TextView text_Address;
    @BindView(R.id.editDetailAddress)
    EditText editDetailAddress;
    @BindView(R.id.edit_repairtime)
    EditText edit_repairtime;
    @BindView(R.id.recyclerviewWorkImg)
    RecyclerView recyclerviewWorkImg;
    @BindView(R.id.rlayoutRoot)
    RelativeLayout rlayoutRoot;
    @BindView(R.id.llayoutcomplete)
    LinearLayout llayoutcomplete;
    @BindView(R.id.llayoutFirst)
    LinearLayout llayoutFirst;
    @BindView(R.id.llayoutSecond)
    LinearLayout llayoutSecond;
    @BindView(R.id.llayoutThird)
    LinearLayout llayoutThird;
    /**
     * One scroll view per form step; each branch of updateView makes one of the three visible and
     * hides the other two.
     */
    @BindView(R.id.scrollFirst1)
    ScrollView scrollFirst1;
    @BindView(R.id.scrollFirst2)
    ScrollView scrollFirst2;
    @BindView(R.id.scrollFirst3)
    ScrollView scrollFirst3;
    @BindView(R.id.textComplete)
    TextView textComplete;
    @BindView(R.id.textTitle)
    TextView textTitle;
    @BindView(R.id.imgback)
    ImageView imgback;
    @BindView(R.id.edit_store_name)
    EditText edit_store_name;
    /**
     * In every yes/no group and in the sex group, child 0 is the yes (or male) button and child 1
     * the no (or female) one. updateUI and initShareRpData select buttons by child position, while
     * saveImage and submit read them back by button id.
     */
    @BindView(R.id.radioGroupTele)
    RadioGroup radioGroupTele;
    @BindView(R.id.radioGroupRepair)
    RadioGroup radioGroupRepair;
    @BindView(R.id.recyclerview_price)
    RecyclerView recyclerview_price;
    @BindView(R.id.radioGroup110)
    RadioGroup radioGroup110;
    @BindView(R.id.edit_110)
    EditText edit110;
    @BindView(R.id.radio_110)
    RadioButton radio110;
    @BindView(R.id.radio_no110)
    RadioButton radioNo110;
    @BindView(R.id.ll_110)
    LinearLayout ll110;
    @BindView(R.id.ll_repaire)
    LinearLayout ll_repaire;
    @BindView(R.id.radioGroupSex)
    RadioGroup radioGroupSex;
    /**
     * Register mode shows the operator grid fed by operatorBeanList through operatorAdapter. Edit
     * mode hides llOperators and shows the server's operator name in tvOperatorName instead.
     */
    @BindView(R.id.gv_operator)
    GridView gvOperator;
    @BindView(R.id.tv_operator_name)
    TextView tvOperatorName;
    @BindView(R.id.ll_operators)
    LinearLayout llOperators;
    private Context mContext;
    /**
     * The last EditText that gained focus through the shared focus listener in setUpEvent;
     * onLayoutChange clears its focus when the keyboard closes.
     */
    private EditText focusEdit;
    /**
     * Service code from the ShopRegisterVo parcel. In onCreate only 108 selects a layout, URL and
     * title, and from also picks the text_range label.
     */
    private int from;
    /**
     * The photo group touched last: 1 work, 3 head, 4 card, 5 price. toOpenPhoto and the
     * PhotoActivity delete callback both read it, so each adapter click handler sets it before
     * either can run.
     */
    private int type;
    /**
     * Id of the option picked in the time-length popup, set in showTimeClass.
     */
    private int time_id;
    private int ishomeid;
    private int num110;
    private int isgetwork;
    private int ischange;
    /**
     * 1 means edit an existing shop: data comes from the server and no draft is saved on destroy.
     * Any other value, 0 by default from the intent, means a new registration.
     */
    private int xiugaitype;
    private int keyHeight;

    private int uid;
    private String id;
    private String title;
    /**
     * Endpoint set in onCreate for from 108 and used by upLoad for the POST; edit and register
     * modes share the same value here.
     */
    String url;
    private String kouwei;
    private String surname;
    private String name;
    private String tel;
    private String miaoshu;
    private String working;
    private String workingexperience;
    private String address;
    private String writeaddress;
    private String shopname;
    private String jiguan;
    /**
     * String form of from. It keys the server fetch in getData and is sent as both mtype and
     * quarters.
     */
    private String mtype;
    private String quarters;
    /**
     * Sent unchanged as freeHome in upLoad; nothing in this class changes it from the empty
     * string.
     */
    private String freeHome = "";
    private String techang;
    private String repairtime;
    private String appraise;
    private String carry_remark;  //搬运说明
    private String slary;
    private String sex;
    private String nation;
    private String province;
    private String city;
    private String district;
    String[] years;

    InputMethodManager imm;
    /**
     * Current form step, 1 to 3. The complete button raises it after canToNext passes, and back
     * lowers it. Once it falls below 1 the screen closes.
     */
    private int index = 1;

    private int teleStatus;
    private int repair;
    /**
     * Set when submission starts and cleared only after a rejected, unparseable or failed
     * response. Until then further taps on the step-3 button do nothing.
     */
    private boolean uploading = false;

    private ImageSlectorAdapter workImgAdapter;
    private ImageSlectorAdapter headImgAdapter;
    private ImageSlectorAdapter cardAdapter;
    private ImageSlectorAdapter priceAdapter;
    /**
     * Each list holds the photos of one group, as local file paths or, in edit mode, as remote
     * URLs from the server. The adapters and picker configs in setUpData are built on these list
     * objects, and the code changes them in place with clear, addAll, add and remove.
     */
    private ArrayList<String> workimgPath;
    private ArrayList<String> headimgPath;
    private ArrayList<String> cardPath;
    private ArrayList<String> pricePath;
    private List<XiaoquReBean.XiaoquData> xiaoquDatas;
    /**
     * Set by the address picker, the server data or the saved draft, and sent as text in upLoad;
     * both stay 0.0 until one of those sets them.
     */
    private double latitude;
    private double longitude;
    /**
     * Start empty and are appended to only by saveImage, which joins each path list with commas
     * for storage; onDestroy calls saveImage once per instance.
     */
    private StringBuffer workimgBuffer = new StringBuffer();
    private StringBuffer headimgPathBuffer = new StringBuffer();
    private StringBuffer cardPathBuffer = new StringBuffer();
    private StringBuffer pricePathBuffer = new StringBuffer();
    /**
     * Picker settings per photo group, built in setUpData; toOpenPhoto picks one by type.
     */
    private ImageConfig imageConfigWorkImg;
    private ImageConfig imageConfigHeadImg;
    private ImageConfig imageConfigCard;
    private ImageConfig imageConfigPice;
    @BindView(R.id.tv_time_length)
    TextView tvTimeLength;
    private OperatorAdapter operatorAdapter;
    private List<OperatorBean> operatorBeanList = new ArrayList<>();
    /**
     * Operator sent with the form. It is 0 until updateUI copies the server value in edit mode, or
     * until submit takes it from the operator adapter's first entry.
     */
    private int operatorid = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mContext = this;
        // On Lollipop and later the translucent flags are cleared, the layout is drawn under the
        // system bars and the status bar is set to white. SystemBarTintManager and StatusBarUtil
        // then apply their own status bar settings on every version.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window window = getWindow();
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS | WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);
            window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(getResources().getColor(R.color.white));
        }
        SystemBarTintManager tintManager = new SystemBarTintManager(this);
        tintManager.setStatusBarTintEnabled(true);
        tintManager.setStatusBarTintResource(R.color.white);
        StatusBarUtil.setStatusBarLightMode(this);
        // Must run before the switch below, because from and xiugaitype decide the layout, URL and
        // title.
        getIntentData();
        // The edit and register branches differ only in the title; both use the same layout and
        // URL for 108, and no other from value sets a layout here.
        if (xiugaitype == 1) {
            switch (from) {
                case 108:   //开锁
                    setContentView(R.layout.activity_shops_register_kaisuo);
                    url = "https://www.service-host.example/lifeService/insertUnlockShop.htm";
                    title = "开锁资料修改";
                    break;
            }
        } else {
            switch (from) {
                case 108:   //开锁
                    setContentView(R.layout.activity_shops_register_kaisuo);
                    url = "https://www.service-host.example/lifeService/insertUnlockShop.htm";
                    title = "开锁注册";
                    break;
            }
        }
        // The layout has its own title text and back icon (textTitle, imgback), so the base
        // activity's header and action views are hidden.
        getHeadParentView().setVisibility(View.GONE);
        getDoingViewIv().setVisibility(View.GONE);
        getDoingView().setVisibility(View.GONE);
        // Binding has to follow setContentView so that every @BindView id resolves against the
        // inflated layout.
        ButterKnife.bind(this);

        // Chooses the label above the description field; 106 and 107 get their own text, and 108,
        // like every other code, falls to the last branch.
        if (from == 106) {
            text_range.setText("保养范围");
        } else if (from == 107) {
            text_range.setText("织补范围");
        } else {
            text_range.setText("自我描述");
        }
        textTitle.setText(title);
        // Order matters. setUpData creates the path lists and adapters that setUpEvent and
        // initData use. addListener runs last, so restoring the draft in initData fires no text
        // watchers, and upDateNextButton colors the button for that case instead.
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
     * Step-two button color without toasts, following canToTird's rules. It is highlighted (the
     * conte drawable) when a service time is chosen and, if the warranty button is checked, a
     * warranty period is filled in too.
     */
    private void viewColorChange() {
        if (radioGroupRepair.getCheckedRadioButtonId() == R.id.radio_Repair) {
            if (!TextUtils.isEmpty(text_select_work_time.getText().toString()) && !TextUtils.isEmpty(edit_repairtime.getText().toString())) {
                textComplete.setBackgroundDrawable(getResources().getDrawable(R.drawable.bg_textcomplete_conte_selector));
            } else {
                textComplete.setBackgroundDrawable(getResources().getDrawable(R.drawable.bg_textcomplete_selector));
            }
        } else {
            if (!TextUtils.isEmpty(text_select_work_time.getText().toString())) {
                textComplete.setBackgroundDrawable(getResources().getDrawable(R.drawable.bg_textcomplete_conte_selector));
            } else {
                textComplete.setBackgroundDrawable(getResources().getDrawable(R.drawable.bg_textcomplete_selector));
            }
        }

    }

    /**
     * Both branches test only the service time, so this sets the same color whichever 110 button
     * is checked. It is highlighted exactly when text_select_work_time is non-empty.
     */
    private void viewColorChange110() {
        if (radioGroup110.getCheckedRadioButtonId() == R.id.radio_110) {
            if (!TextUtils.isEmpty(text_select_work_time.getText().toString())) {
                textComplete.setBackgroundDrawable(getResources().getDrawable(R.drawable.bg_textcomplete_conte_selector));
            } else {
                textComplete.setBackgroundDrawable(getResources().getDrawable(R.drawable.bg_textcomplete_selector));
            }
        } else {
            if (!TextUtils.isEmpty(text_select_work_time.getText().toString())) {
                textComplete.setBackgroundDrawable(getResources().getDrawable(R.drawable.bg_textcomplete_conte_selector));
            } else {
                textComplete.setBackgroundDrawable(getResources().getDrawable(R.drawable.bg_textcomplete_selector));
            }
        }

    }

    /**
     * Saves the register-mode form as a draft in the app's SharedPreferences singleton so that
     * initShareDate can restore it next time. Text is trimmed, yes/no groups become ints 1/0, sex
     * becomes the string 0 or 1, and each photo list becomes one comma-joined string.
     */
    private void saveImage() {

        Log.d("onPause", "onPause" + com.zenvinia.gqy.meijielife.meijielife.util.SharedPreferences.getInstance().getString("editSurname", ""));
        com.zenvinia.gqy.meijielife.meijielife.util.SharedPreferences.getInstance().putString("editSurname", editSurname.getText().toString().trim());
        com.zenvinia.gqy.meijielife.meijielife.util.SharedPreferences.getInstance().putString("editName", editName.getText().toString().trim());
        com.zenvinia.gqy.meijielife.meijielife.util.SharedPreferences.getInstance().putString("editWorkTellphone", editWorkTellphone.getText().toString().trim());
        com.zenvinia.gqy.meijielife.meijielife.util.SharedPreferences.getInstance().putString("edit_store_name", edit_store_name.getText().toString().trim());
        com.zenvinia.gqy.meijielife.meijielife.util.SharedPreferences.getInstance().putString("text_select_work_time", text_select_work_time.getText().toString().trim());
        com.zenvinia.gqy.meijielife.meijielife.util.SharedPreferences.getInstance().putString("edit110", edit110.getText().toString().trim());
        com.zenvinia.gqy.meijielife.meijielife.util.SharedPreferences.getInstance().putString("editDescribe", editDescribe.getText().toString().trim());
        com.zenvinia.gqy.meijielife.meijielife.util.SharedPreferences.getInstance().putString("edit_repairtime", edit_repairtime.getText().toString().trim());
        com.zenvinia.gqy.meijielife.meijielife.util.SharedPreferences.getInstance().putString("text_Address", text_Address.getText().toString().trim());
        com.zenvinia.gqy.meijielife.meijielife.util.SharedPreferences.getInstance().putString("editDetailAddress", editDetailAddress.getText().toString().trim());
        // The male button maps to 0, and female or no selection maps to 1; initShareRpData checks
        // child 0 only when it reads back 0.
        com.zenvinia.gqy.meijielife.meijielife.util.SharedPreferences.getInstance().putString("shareSex", radioGroupSex.getCheckedRadioButtonId() == R.id.radioMale ? "0" : "1");
        com.zenvinia.gqy.meijielife.meijielife.util.SharedPreferences.getInstance().putInt("TeleStatus", radioGroupTele.getCheckedRadioButtonId() == R.id.radio_tele ? 1 : 0);
        com.zenvinia.gqy.meijielife.meijielife.util.SharedPreferences.getInstance().putInt("isRepair", radioGroupRepair.getCheckedRadioButtonId() == R.id.radio_Repair ? 1 : 0);
        com.zenvinia.gqy.meijielife.meijielife.util.SharedPreferences.getInstance().putInt("is110", radioGroup110.getCheckedRadioButtonId() == R.id.radio_110 ? 1 : 0);

        Log.d("erro","latitude");
        // The doubles are stored as text by string concatenation, for example 0.0 when no address
        // was ever picked. initShareDate parses them back with Double.parseDouble only when the
        // stored text is non-empty.
        com.zenvinia.gqy.meijielife.meijielife.util.SharedPreferences.getInstance().putString("latitude", latitude + "");
        com.zenvinia.gqy.meijielife.meijielife.util.SharedPreferences.getInstance().putString("longitude", longitude + "");

        Log.d("saveImagelatitude", "latitude== " + latitude + "longitude=" + longitude);
        com.zenvinia.gqy.meijielife.meijielife.util.SharedPreferences.getInstance().putString("province", province + "");
        com.zenvinia.gqy.meijielife.meijielife.util.SharedPreferences.getInstance().putString("city", city + "");
        com.zenvinia.gqy.meijielife.meijielife.util.SharedPreferences.getInstance().putString("district", district + "");

        Log.d("erro","longitude");
        // A comma follows every item except the last, so the list p1, p2, p3 is stored as
        // p1,p2,p3. An empty list stores an empty string, which initSharePathListData skips.
        for (int i = 0; i < workimgPath.size(); i++) {
            if (i == workimgPath.size() - 1) {
                workimgBuffer.append("" + workimgPath.get(i));
            } else {
                workimgBuffer.append(workimgPath.get(i) + ",");
            }
        }
        com.zenvinia.gqy.meijielife.meijielife.util.SharedPreferences.getInstance().putString("workimgBuffer", workimgBuffer.toString());
        Log.d("workimgBuffer", "workimgBuffer== " + workimgBuffer);

        for (int i = 0; i < headimgPath.size(); i++) {
            if (i == headimgPath.size() - 1) {
                headimgPathBuffer.append("" + headimgPath.get(i));
            } else {
                headimgPathBuffer.append(headimgPath.get(i) + ",");
            }
        }
        com.zenvinia.gqy.meijielife.meijielife.util.SharedPreferences.getInstance().putString("headimgPathBuffer", headimgPathBuffer.toString());
        Log.d("workimgBuffer", "workimgBuffer== " + cardPathBuffer);

        for (int i = 0; i < cardPath.size(); i++) {
            if (i == cardPath.size() - 1) {
                cardPathBuffer.append("" + cardPath.get(i));
            } else {
                cardPathBuffer.append(cardPath.get(i) + ",");
            }
        }
        com.zenvinia.gqy.meijielife.meijielife.util.SharedPreferences.getInstance().putString("cardPathBuffer", cardPathBuffer.toString());
        Log.d("workimgBuffer", "workimgBuffer== " + cardPathBuffer);

        for (int i = 0; i < pricePath.size(); i++) {
            if (i == pricePath.size() - 1) {
                pricePathBuffer.append("" + pricePath.get(i));
            } else {
                pricePathBuffer.append(pricePath.get(i) + ",");
            }
        }
        com.zenvinia.gqy.meijielife.meijielife.util.SharedPreferences.getInstance().putString("pricePathBuffer", pricePathBuffer.toString());
        Log.d("workimgBuffer", "workimgBuffer== " + pricePathBuffer);

    }

    @Override
    public void getIntentData() {
        // The same user id is read again in getData and upLoad instead of reusing this field.
        uid = AppApplication.getInstance().getUserbean(this).getId();
        ShopRegisterVo vo = NavigationManager.getParcelableExtra(this);
        from = vo.getFrom();
        mtype = String.valueOf(vo.getFrom());
        // getIntExtra falls back to 0 when the caller passes no type, which selects register mode.
        xiugaitype = getIntent().getIntExtra("type", 0);
    }

    private void initData() {
        // The adapter is attached before either branch runs so that getOperators has somewhere to
        // put its results.
        operatorAdapter = new OperatorAdapter(operatorBeanList, mContext);
        gvOperator.setAdapter(operatorAdapter);
        // Edit mode loads the saved shop from the server and shows the operator only as a name.
        // Register mode restores the local draft, recolors the step-one button, shows the operator
        // grid and fetches the operator list.
        if (xiugaitype == 1) {
            getData();
            tvOperatorName.setVisibility(View.VISIBLE);
            llOperators.setVisibility(View.GONE);
        } else {
            initShareDate();
            upDateNextButton();
            tvOperatorName.setVisibility(View.GONE);
            llOperators.setVisibility(View.VISIBLE);
            getOperators();
        }
    }

    /**
     * Replaces operatorBeanList with the server's list and notifies the adapter. An empty response
     * body shows a toast and leaves the list unchanged, and a failure only calls the base handler.
     */
    private void getOperators() {
        RequestUtil.getOperators(new HttpResponseHandler() {
            @Override
            public void onSuccess(String content) {
                super.onSuccess(content);
                Log.e("getOperators", content);
                if (!TextUtils.isEmpty(content)) {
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

    /**
     * Colors the complete button for the current step without showing toasts. Step 1 needs all six
     * fields. Step 2 calls both color helpers, and viewColorChange110 runs second so its color
     * stays. Step 3 looks only for at least one work photo.
     */
    private void upDateNextButton() {
        if (index == 1) {
            if (TextUtils.isEmpty(editSurname.getText().toString()) || TextUtils.isEmpty(editName.getText().toString()) || TextUtils.isEmpty(editWorkTellphone.getText().toString()) || TextUtils.isEmpty(edit_store_name.getText().toString()) || TextUtils.isEmpty(text_Address.getText().toString()) || TextUtils.isEmpty(editDetailAddress.getText().toString())) {
                textComplete.setBackgroundDrawable(getResources().getDrawable(R.drawable.bg_textcomplete_selector));
            } else {
                textComplete.setBackgroundDrawable(getResources().getDrawable(R.drawable.bg_textcomplete_conte_selector));
            }
        } else if (index == 2) {
            viewColorChange();
            viewColorChange110();
        } else {
            if (workimgPath.size() != 0) {
                textComplete.setBackgroundDrawable(getResources().getDrawable(R.drawable.bg_textcomplete_conte_selector));
            } else {
                textComplete.setBackgroundDrawable(getResources().getDrawable(R.drawable.bg_textcomplete_selector));
            }
        }
    }

    /**
     * Fetches the shop this user saved for the current service code and fills the form through
     * updateUI; on failure the form stays empty.
     */
    private void getData() {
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
     * Copies the server's shop data into the form. Photos are added to the path lists as remote
     * URLs, which getCacheUrls later downloads to local files before upload.
     */
    public void updateUI(ShopDataBean.DataBean dataBean) {
        text_Address.setText(dataBean.getAddress());
        editDetailAddress.setText(dataBean.getWriteaddress());
        // Coordinates arrive as strings and are parsed into the doubles that upLoad sends back.
        latitude = Double.parseDouble(dataBean.getLatitude());
        longitude = Double.parseDouble(dataBean.getLongitude());
        province = dataBean.getProvince();
        city = dataBean.getCity();
        district = dataBean.getDistrict();
        editSurname.setText(dataBean.getSurname());
        editName.setText(dataBean.getName());
        // Rebuilds the service time in the picker's start-end format, so 8:00 and 18:00 become
        // 8:00-18:00, which upLoad sends unchanged as time.
        text_select_work_time.setText(dataBean.getStarttime() + "-" + dataBean.getEndtime());
        editDescribe.setText(dataBean.getAppraise());
        edit_repairtime.setText(dataBean.getRepairtime());
        edit110.setText(dataBean.getOozerostr());
        editWorkTellphone.setText(dataBean.getTel());
        edit_store_name.setText(dataBean.getShopname());
        // The server's operator stays in effect. submit replaces it only when the operator adapter
        // has entries, and in edit mode getOperators is not called.
        operatorid = dataBean.getOperatorid();
        tvOperatorName.setText(dataBean.getUsername());
        // Buttons are chosen by child position: sex 0 checks child 0, anything else child 1, and a
        // flag of 1 checks the yes child in each group.
        if (dataBean.getSex().equals("0")) {
            RadioButton radioButton = (RadioButton) radioGroupSex.getChildAt(0);
            radioButton.setChecked(true);
        } else {
            RadioButton radioButton = (RadioButton) radioGroupSex.getChildAt(1);
            radioButton.setChecked(true);
        }
        if (dataBean.getFreeConsultation() == 1) {
            RadioButton radioButton = (RadioButton) radioGroupTele.getChildAt(0);
            radioButton.setChecked(true);
        } else {
            RadioButton radioButton = (RadioButton) radioGroupTele.getChildAt(1);
            radioButton.setChecked(true);
        }
        if (dataBean.getRepair() == 1) {
            RadioButton radioButton = (RadioButton) radioGroupRepair.getChildAt(0);
            radioButton.setChecked(true);
        } else {
            RadioButton radioButton = (RadioButton) radioGroupRepair.getChildAt(1);
            radioButton.setChecked(true);
        }
        if (dataBean.getOozero() == 1) {
            RadioButton radioButton = (RadioButton) radioGroup110.getChildAt(0);
            radioButton.setChecked(true);
        } else {
            RadioButton radioButton = (RadioButton) radioGroup110.getChildAt(1);
            radioButton.setChecked(true);
        }
        // Picture types map to groups as 10 head, 11 card, 12 work and 13 price, the same numbers
        // as the files-10 to files-13 keys in upLoad. Card and head keep only the first match
        // because of the break, matching their picker limit of one. Price and work keep every
        // match.
        for (int i = 0; i < dataBean.getPicList().size(); i++) {
            if (dataBean.getPicList().get(i).getPictype() == 11) {
                Log.e("msg", dataBean.getPicList().get(i).getFileurl());
                cardPath.add(dataBean.getPicList().get(i).getFileurl());
                cardAdapter.notifyDataSetChanged();
                break;
            }
        }
        for (int i = 0; i < dataBean.getPicList().size(); i++) {
            if (dataBean.getPicList().get(i).getPictype() == 10) {
                Log.e("msg", dataBean.getPicList().get(i).getFileurl());
                headimgPath.add(dataBean.getPicList().get(i).getFileurl());
                headImgAdapter.notifyDataSetChanged();
                break;
            }
        }
        for (int i = 0; i < dataBean.getPicList().size(); i++) {
            if (dataBean.getPicList().get(i).getPictype() == 13) {
                Log.e("msg", dataBean.getPicList().get(i).getFileurl());
                pricePath.add(dataBean.getPicList().get(i).getFileurl());

            }
            priceAdapter.notifyDataSetChanged();
        }
        for (int i = 0; i < dataBean.getPicList().size(); i++) {
            if (dataBean.getPicList().get(i).getPictype() == 12) {
                Log.e("msg", dataBean.getPicList().get(i).getFileurl());
                workimgPath.add(dataBean.getPicList().get(i).getFileurl());
            }
        }
        workImgAdapter.notifyDataSetChanged();


        String mtype = dataBean.getMtype();
        String[] mtypes = mtype.split(",");
    }

    @Override
    public void setUpView() {
        imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
    }

    /**
     * Restores the draft that saveImage wrote. Missing keys give empty text, so a first visit
     * shows a blank form.
     */
    private void initShareDate() {
        editSurname.setText(com.zenvinia.gqy.meijielife.meijielife.util.SharedPreferences.getInstance().getString("editSurname", ""));
        editName.setText(com.zenvinia.gqy.meijielife.meijielife.util.SharedPreferences.getInstance().getString("editName", ""));
        editWorkTellphone.setText(com.zenvinia.gqy.meijielife.meijielife.util.SharedPreferences.getInstance().getString("editWorkTellphone", ""));
        edit_store_name.setText(com.zenvinia.gqy.meijielife.meijielife.util.SharedPreferences.getInstance().getString("edit_store_name", ""));
        editDescribe.setText(com.zenvinia.gqy.meijielife.meijielife.util.SharedPreferences.getInstance().getString("editDescribe", ""));
        edit_repairtime.setText(com.zenvinia.gqy.meijielife.meijielife.util.SharedPreferences.getInstance().getString("edit_repairtime", ""));
        edit110.setText(com.zenvinia.gqy.meijielife.meijielife.util.SharedPreferences.getInstance().getString("edit110", ""));
        text_Address.setText(com.zenvinia.gqy.meijielife.meijielife.util.SharedPreferences.getInstance().getString("text_Address", ""));
        text_select_work_time.setText(com.zenvinia.gqy.meijielife.meijielife.util.SharedPreferences.getInstance().getString("text_select_work_time", ""));
        editDetailAddress.setText(com.zenvinia.gqy.meijielife.meijielife.util.SharedPreferences.getInstance().getString("editDetailAddress", ""));
        // A coordinate is parsed only when a non-empty value was saved, so on a first visit
        // latitude and longitude keep 0.0.
        if (!TextUtils.isEmpty(com.zenvinia.gqy.meijielife.meijielife.util.SharedPreferences.getInstance().getString("latitude", ""))) {
            latitude = Double.parseDouble(com.zenvinia.gqy.meijielife.meijielife.util.SharedPreferences.getInstance().getString("latitude", ""));
        }
        if (!TextUtils.isEmpty(com.zenvinia.gqy.meijielife.meijielife.util.SharedPreferences.getInstance().getString("longitude", ""))) {
            longitude = Double.parseDouble(com.zenvinia.gqy.meijielife.meijielife.util.SharedPreferences.getInstance().getString("longitude", ""));
        }
        // Location names fall back to the current field values, which are null on a fresh start
        // when no draft exists.
        province = com.zenvinia.gqy.meijielife.meijielife.util.SharedPreferences.getInstance().getString("province", province);
        city = com.zenvinia.gqy.meijielife.meijielife.util.SharedPreferences.getInstance().getString("city", city);
        district = com.zenvinia.gqy.meijielife.meijielife.util.SharedPreferences.getInstance().getString("district", district);
        Log.d("zondd initShareDate", "latitude== " + latitude + "longitude=" + longitude);

        // The radio and photo parts come last. setUpEvent has already attached the radio group
        // listeners, so a restored selection that changes a group also shows or hides ll_repaire
        // and ll110.
        initShareRpData();
        initSharePathListData();
    }

    /**
     * Missing keys read as the empty string or 0. On a first visit this checks female (child 1)
     * and the no button in the warranty, 110 and free-call groups.
     */
    private void initShareRpData() {

        String shareSex = com.zenvinia.gqy.meijielife.meijielife.util.SharedPreferences.getInstance().getString("shareSex", "");
        int isRepair = com.zenvinia.gqy.meijielife.meijielife.util.SharedPreferences.getInstance().getInt("isRepair", 0);
        int teleStatus = com.zenvinia.gqy.meijielife.meijielife.util.SharedPreferences.getInstance().getInt("TeleStatus", 0);
        int is110 = com.zenvinia.gqy.meijielife.meijielife.util.SharedPreferences.getInstance().getInt("is110", 0);

        if (shareSex.equals("0")) {
            RadioButton radioButton = (RadioButton) radioGroupSex.getChildAt(0);
            radioButton.setChecked(true);
        } else {
            RadioButton radioButton = (RadioButton) radioGroupSex.getChildAt(1);
            radioButton.setChecked(true);
        }
        if (isRepair == 1) {
            RadioButton radioButton = (RadioButton) radioGroupRepair.getChildAt(0);
            radioButton.setChecked(true);
        } else {
            RadioButton radioButton = (RadioButton) radioGroupRepair.getChildAt(1);
            radioButton.setChecked(true);
        }
        if (is110 == 1) {
            RadioButton radioButton = (RadioButton) radioGroup110.getChildAt(0);
            radioButton.setChecked(true);
        } else {
            RadioButton radioButton = (RadioButton) radioGroup110.getChildAt(1);
            radioButton.setChecked(true);
        }
        if (teleStatus == 1) {
            RadioButton radioButton = (RadioButton) radioGroupTele.getChildAt(0);
            radioButton.setChecked(true);
        } else {
            RadioButton radioButton = (RadioButton) radioGroupTele.getChildAt(1);
            radioButton.setChecked(true);
        }
    }

    /**
     * Each saved list is read back on its own, so an empty list does not skip the others.
     * Each stored value is a comma-joined list, for example "a.jpg,b.jpg" becomes two entries.
     */
    private void initSharePathListData() {
        String headpicpath = com.zenvinia.gqy.meijielife.meijielife.util.SharedPreferences.getInstance().getString("headimgPathBuffer", "");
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

            String workPicPath = com.zenvinia.gqy.meijielife.meijielife.util.SharedPreferences.getInstance().getString("workimgBuffer", "");
            if (!TextUtils.isEmpty(workPicPath)) {
                String[] workPicArr = workPicPath.split(",");
                Log.d("initData", "initData == workimgBuffer==" + workPicPath);
                Log.d("initData", "initData == workimgBufferd==" + workPicArr.length);

                for (int i = 0; i < workPicArr.length; i++) {
                    workimgPath.add(workPicArr[i]);
                }
                workImgAdapter.notifyDataSetChanged();
                System.out.println(workimgPath);
            }

                String idcardPicPath = com.zenvinia.gqy.meijielife.meijielife.util.SharedPreferences.getInstance().getString("cardPathBuffer", "");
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

                String pricePicPath = com.zenvinia.gqy.meijielife.meijielife.util.SharedPreferences.getInstance().getString("pricePathBuffer", "");
                if (!TextUtils.isEmpty(pricePicPath)) {
                    String[] pricePicArr = pricePicPath.split(",");
                    Log.d("initData", "initData == workimgBuffer==" + pricePicPath);
                    Log.d("initData", "initData == workimgBufferd==" + pricePicArr.length);

                    for (int i = 0; i < pricePicArr.length; i++) {
                        pricePath.add(pricePicArr[i]);
                    }
                    priceAdapter.notifyDataSetChanged();
                    System.out.println(pricePath);
                }
    }


    @Override
    public void setUpData() {
        // years[i - 1] is i followed by 年, so years[0] is 1年 and years[99] is 100年.
        years = new String[100];
        for (int i = 1; i <= 100; i++) {
            years[i - 1] = i + "年";
        }

        //布局高度变化超过屏幕高度的1/3时视为软键盘弹出或收起
        keyHeight = DeviceUtil.getHeight(this) / 3;

        // The four lists must exist before the adapters and picker configs below are built on
        // them. setUpEvent and initData both use them afterwards.
        workimgPath = new ArrayList();
        headimgPath = new ArrayList();
        cardPath = new ArrayList();
        pricePath = new ArrayList();

        // Each photo group is a four-column grid. The adapter's third argument equals the picker's
        // mutiSelectMaxSize for that group: 10 work, 1 head, 1 card, 10 price.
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

        GridLayoutManager gridLayoutManager4 = new GridLayoutManager(this, 4);
        recyclerview_price.setLayoutManager(gridLayoutManager4);
        priceAdapter = new ImageSlectorAdapter(this, pricePath, 10);
        recyclerview_price.setAdapter(priceAdapter);
        // Each config gives the picker its group's current list and request code. onActivityResult
        // clears the group's list and fills it with what comes back, so the returned selection
        // replaces the group rather than adding to it.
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

        // Built with REQUEST_COMPETENCY_CODE, so onActivityResult files a price selection under
        // that code into pricePath.
        imageConfigPice = new ImageConfig.Builder(new GlideLoader())
                .steepToolBarColor(getResources().getColor(R.color.photo_mask))
                .titleBgColor(getResources().getColor(R.color.photo_mask))
                .titleSubmitTextColor(getResources().getColor(R.color.white))
                .titleTextColor(getResources().getColor(R.color.white))
                .mutiSelectMaxSize(10)
                .pathList(pricePath)
                .filePath("/ImageSelector/Pictures")
                .showCamera()
                .requestCode(REQUEST_COMPETENCY_CODE)
                .build();
    }

    /**
     * Attaches watchers that recolor the complete button as the user types. Each of the six
     * step-one watchers checks its own field through s and the other five through the views.
     * text_Address is a TextView changed only by setText, and its check runs in afterTextChanged.
     */
    private void addListener() {

        Log.d("addListener", "index=======" + index);

        editSurname.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Highlighted only when all six step-one fields are non-empty; the same six-field
                // test appears in each of the step-one watchers.
                if (s.toString().length() > 0 && editName.getText().toString().length() > 0 && editWorkTellphone.getText().toString().length() > 0 && edit_store_name.getText().toString().length() > 0 && text_Address.getText().toString().length() > 0 && editDetailAddress.getText().toString().length() > 0) {
                    textComplete.setBackgroundDrawable(getResources().getDrawable(R.drawable.bg_textcomplete_conte_selector));
                } else {
                    textComplete.setEnabled(false);
                    textComplete.setBackgroundDrawable(getResources().getDrawable(R.drawable.bg_textcomplete_selector));
                }
            }

            @Override
            public void afterTextChanged(Editable s) {


            }
        });

        editName.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (s.toString().length() > 0 && editSurname.getText().toString().length() > 0 && editWorkTellphone.getText().toString().length() > 0 && edit_store_name.getText().toString().length() > 0 && text_Address.getText().toString().length() > 0 && editDetailAddress.getText().toString().length() > 0) {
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
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (s.toString().length() > 0 && editSurname.getText().toString().length() > 0 && editName.getText().toString().length() > 0 && edit_store_name.getText().toString().length() > 0 && text_Address.getText().toString().length() > 0 && editDetailAddress.getText().toString().length() > 0) {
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
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (s.toString().length() > 0 && editSurname.getText().toString().length() > 0 && editName.getText().toString().length() > 0 && editWorkTellphone.getText().toString().length() > 0 && text_Address.getText().toString().length() > 0 && editDetailAddress.getText().toString().length() > 0) {
                    textComplete.setBackgroundDrawable(getResources().getDrawable(R.drawable.bg_textcomplete_conte_selector));
                } else {
                    textComplete.setBackgroundDrawable(getResources().getDrawable(R.drawable.bg_textcomplete_selector));
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        text_Address.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (text_Address.getText().toString().length() > 0 && editSurname.getText().toString().length() > 0 && editName.getText().toString().length() > 0 && editWorkTellphone.getText().toString().length() > 0 && edit_store_name.getText().toString().length() > 0 && editDetailAddress.getText().toString().length() > 0) {
                    textComplete.setBackgroundDrawable(getResources().getDrawable(R.drawable.bg_textcomplete_conte_selector));
                } else {
                    textComplete.setBackgroundDrawable(getResources().getDrawable(R.drawable.bg_textcomplete_selector));
                }
            }
        });
        editDetailAddress.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (s.toString().length() > 0 && editSurname.getText().toString().length() > 0 && editName.getText().toString().length() > 0 && editWorkTellphone.getText().toString().length() > 0 && text_Address.getText().toString().length() > 0 && edit_store_name.getText().toString().length() > 0) {
                    textComplete.setBackgroundDrawable(getResources().getDrawable(R.drawable.bg_textcomplete_conte_selector));
                } else {
                    textComplete.setBackgroundDrawable(getResources().getDrawable(R.drawable.bg_textcomplete_selector));
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });

        // Service time and warranty period changes rerun the step-two color rule; the 110 number
        // watcher below reruns viewColorChange110.
        text_select_work_time.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                viewColorChange();
            }

        });

        edit_repairtime.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                viewColorChange();
            }

        });

        edit110.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                viewColorChange110();
            }

        });


    }

    @Override
    public void setUpEvent() {
        //完成
        llayoutcomplete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // On the last step, a valid form is submitted; index stays at 3, and taps are
                // ignored until that submit fails.
                if (index >= 3 && !uploading && canToNext()) {
                    uploading = true;
                    // The step-3 view and button color are refreshed before getCacheUrls starts
                    // the background work.
                    updateView(index);
                    submit();
                }
                // Checked after the submit branch, so a valid tap on step 2 moves to step 3
                // without also submitting in the same tap. When the check fails, index stays put
                // and canToNext has already shown its toast.
                if (index < 3 && canToNext()) {
                    index++;
                    updateView(index);
                }
            }
        });

        //返回
        imgback.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The index is lowered first. From step 3 this shows step 2, from step 2 step 1,
                // and from step 1 index becomes 0 and the screen finishes. onBackPressed applies
                // the same rule.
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


        // Tapping the add tile stores the group in type and asks for the storage permission, after
        // which toOpenPhoto opens that group's picker. Tapping a photo opens PhotoActivity on the
        // same list, and deletions come back through the callback registered below.
        workImgAdapter.setOnItemClickLitener(new ImageSlectorAdapter.OnItemClickLitener() {
            @Override
            public void onItemClickAddPhotos(View view, int position) {
                type = 1;
                KaisuoRegisterActivityPermissionsDispatcher.toOpenPhotoWithCheck(KaisuoRegisterActivity.this);
            }

            @Override
            public void onItemClickForView(View view, int position) {
                type = 1;
                PhotoVo vo = new PhotoVo(position, workimgPath, 10);
                NavigationManager.startPhoto(getBaseContext(), vo);
            }
        });

        headImgAdapter.setOnItemClickLitener(new ImageSlectorAdapter.OnItemClickLitener() {
            @Override
            public void onItemClickAddPhotos(View view, int position) {
                type = 3;
                KaisuoRegisterActivityPermissionsDispatcher.toOpenPhotoWithCheck(KaisuoRegisterActivity.this);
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
                KaisuoRegisterActivityPermissionsDispatcher.toOpenPhotoWithCheck(KaisuoRegisterActivity.this);
            }

            @Override
            public void onItemClickForView(View view, int position) {
                type = 4;
                PhotoVo vo = new PhotoVo(position, cardPath, 13);
                NavigationManager.startPhoto(getBaseContext(), vo);
            }
        });

        priceAdapter.setOnItemClickLitener(new ImageSlectorAdapter.OnItemClickLitener() {
            @Override
            public void onItemClickAddPhotos(View view, int position) {
                type = 5;
                KaisuoRegisterActivityPermissionsDispatcher.toOpenPhotoWithCheck(KaisuoRegisterActivity.this);
            }

            @Override
            public void onItemClickForView(View view, int position) {
                type = 5;
                PhotoVo vo = new PhotoVo(position, pricePath, 11);
                NavigationManager.startPhoto(getBaseContext(), vo);
            }
        });

        // Registered through a static method on PhotoActivity. The list that loses an item is
        // chosen by type, the group last tapped here, not by the from argument.
        PhotoActivity.setCallbackLisener(new PhotoActivity.Callback() {
            @Override
            public void onImageDeleted(int count, int from) {
                if (type == 1) {
                    workimgPath.remove(count);
                    workImgAdapter.notifyItemRemoved(count);
                    // Rebinds from the removed position on. With four photos and index 1 removed,
                    // the size becomes 3 and the range covers 3 items starting at position 1.
                    workImgAdapter.notifyItemRangeChanged(count, workimgPath.size() - count + 1);
                    // Step 3 needs both a head and a work photo, so removing either reruns
                    // updateView(3) to recolor the submit button.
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
                } else {
                    pricePath.remove(count);
                    priceAdapter.notifyItemRemoved(count);
                    priceAdapter.notifyItemRangeChanged(count, pricePath.size() - count + 1);

                }
            }
        });

        // Root layout changes feed onLayoutChange, which shows or hides the bottom bar as the
        // keyboard closes or opens.
        rlayoutRoot.addOnLayoutChangeListener(this);
        //获取焦点
        View.OnFocusChangeListener listener = new View.OnFocusChangeListener() {

            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    focusEdit = (EditText) v;
                    llayoutcomplete.setVisibility(View.GONE);
                    if (imm == null) {
                        imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
                    }
                    // toggleSoftInput flips the keyboard's current state rather than forcing it
                    // open.
                    imm.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);
                }

            }
        };

        //性别
        radioGroupSex.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int i) {
                // Checking the button that was just picked causes no new change event, so this
                // does not loop; the group keeps its single selection.
                switch (i) {
                    case R.id.radioMale:
                        RadioButton radioButton = (RadioButton) radioGroupSex.getChildAt(0);
                        radioButton.setChecked(true);
                        break;

                    case R.id.radioFemale:
                        radioButton = (RadioButton) radioGroupSex.getChildAt(1);
                        radioButton.setChecked(true);
                        break;
                }
            }
        });

        //免费电话
        radioGroupTele.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int i) {
                switch (i) {
                    case R.id.radio_tele:
                        RadioButton radioButton = (RadioButton) radioGroupTele.getChildAt(0);
                        radioButton.setChecked(true);
                        break;

                    case R.id.radio_noTele:
                        radioButton = (RadioButton) radioGroupTele.getChildAt(1);
                        radioButton.setChecked(true);
                        break;
                }
            }
        });

        //质保
        radioGroupRepair.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int i) {
                switch (i) {
                    case R.id.radio_Repair:
                        RadioButton radioButton = (RadioButton) radioGroupRepair.getChildAt(0);
                        radioButton.setChecked(true);
                        // Warranty on shows the warranty-period row and recolors the step-two
                        // button. Warranty off hides the row, and canToTird then stops asking for
                        // the period.
                        ll_repaire.setVisibility(View.VISIBLE);
                        viewColorChange();
                        break;

                    case R.id.radio_noRepair:
                        radioButton = (RadioButton) radioGroupRepair.getChildAt(1);
                        radioButton.setChecked(true);
                        ll_repaire.setVisibility(View.GONE);
                        viewColorChange();
                        break;
                }
            }
        });

        //110
        radioGroup110.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int i) {
                switch (i) {
                    case R.id.radio_110:
                        RadioButton radioButton = (RadioButton) radioGroup110.getChildAt(0);
                        radioButton.setChecked(true);
                        // 110 on shows the row for the 110 number, and off hides it. In both cases
                        // upLoad sends whatever text the field holds as oozerostr.
                        ll110.setVisibility(View.VISIBLE);
                        viewColorChange110();
                        break;

                    case R.id.radio_no110:
                        radioButton = (RadioButton) radioGroup110.getChildAt(1);
                        radioButton.setChecked(true);
                        ll110.setVisibility(View.GONE);
                        viewColorChange110();
                        break;
                }
            }
        });
        // 设置软件盘监听事件
        editSurname.setOnFocusChangeListener(listener);
        editName.setOnFocusChangeListener(listener);
        edit_store_name.setOnFocusChangeListener(listener);
        editWorkTellphone.setOnFocusChangeListener(listener);
        editDescribe.setOnFocusChangeListener(listener);
        edit_repairtime.setOnFocusChangeListener(listener);
        edit110.setOnFocusChangeListener(listener);
        editDetailAddress.setOnFocusChangeListener(listener);
        text_Address.setOnFocusChangeListener(listener);
    }

    /**
     * 是否可以提交
     *
     * @return
     */
    private boolean canToNext() {
        Log.d("canToNext", "canToNext===" + index);
        // Step 1 checks the fields in display order and shows a toast for the first empty one. It
        // returns true only when all six fields, the detail address included, are filled.
        if (index == 1) {
            if (TextUtils.isEmpty(editSurname.getText().toString())) {
                Toast.makeText(mContext, "请输入您的姓", Toast.LENGTH_SHORT).show();
                return false;
            } else if (TextUtils.isEmpty(editName.getText().toString())) {
                Toast.makeText(mContext, "请输入您的名字", Toast.LENGTH_SHORT).show();
                return false;
            } else if (TextUtils.isEmpty(editWorkTellphone.getText().toString())) {
                Toast.makeText(mContext, "请输入您电话", Toast.LENGTH_SHORT).show();
                return false;
            } else if (TextUtils.isEmpty(edit_store_name.getText().toString())) {
                Toast.makeText(mContext, "请输入商户名称", Toast.LENGTH_SHORT).show();
                return false;
            } else if (TextUtils.isEmpty(text_Address.getText().toString())) {
                Toast.makeText(mContext, "请选择商户位置", Toast.LENGTH_SHORT).show();
                return false;
            } else if (!TextUtils.isEmpty(editSurname.getText().toString()) && !TextUtils.isEmpty(editName.getText().toString()) && !TextUtils.isEmpty(editWorkTellphone.getText().toString()) && !TextUtils.isEmpty(edit_store_name.getText().toString()) && !TextUtils.isEmpty(text_Address.getText().toString()) && !TextUtils.isEmpty(editDetailAddress.getText().toString())) {
                return true;
            }
        }
        // Step 2 is delegated to canToTird. Step 3 needs at least one head photo and one work
        // photo. Any other index returns false.
        if (index == 2) {
            return canToTird();
        } else if (index == 3) {
            // Head photo is checked before work photo; card and price photos are optional for
            // submission.
            if (headimgPath.size() == 0) {
                Toast.makeText(mContext, "请上传您的头像", Toast.LENGTH_SHORT).show();
                return false;
            } else if (workimgPath.size() == 0) {
                Toast.makeText(mContext, "请上传您的工作照", Toast.LENGTH_SHORT).show();
                return false;
            } else if (workimgPath.size() != 0 && headimgPath.size() != 0) {
                return true;
            } else {
                return true;
            }
        }
        Log.d("return", "return== true");
        return false;
    }

    /**
     * Step-two check. A service time is required in every case, and a warranty period only while
     * the warranty button is checked. A toast names the first value that is missing.
     */
    private boolean canToTird() {
        if (TextUtils.isEmpty(text_select_work_time.getText().toString())) {
            Toast.makeText(mContext, "请选择您的服务时间", Toast.LENGTH_SHORT).show();
            Log.d("canToTird", "canToTird== false");
            return false;
        } else {
            if (radioGroupRepair.getCheckedRadioButtonId() == R.id.radio_Repair) {
                if (TextUtils.isEmpty(edit_repairtime.getText().toString())) {
                    Toast.makeText(mContext, "请填写保修期限", Toast.LENGTH_SHORT).show();
                    return false;
                } else if (!TextUtils.isEmpty(text_select_work_time.getText().toString()) && !TextUtils.isEmpty(edit_repairtime.getText().toString())) {
                    return true;
                } else {
                    return false;
                }
            } else {
                if (!TextUtils.isEmpty(text_select_work_time.getText().toString())) {
                    Log.d("canToTird", "canToTird== true");
                    return true;
                } else {
                    return false;
                }
            }
        }
    }

    /**
     * Called through KaisuoRegisterActivityPermissionsDispatcher.toOpenPhotoWithCheck once the
     * storage permission is held. Type 2 opens nothing, and any type other than 1 to 4 opens the
     * price picker.
     */
    @NeedsPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE)
    public void toOpenPhoto() {
        if (type == 1) {
            ImageSelector.open(this, imageConfigWorkImg);
        } else if (type == 2) {

        } else if (type == 3) {
            ImageSelector.open(this, imageConfigHeadImg);

        } else if (type == 4) {
            ImageSelector.open(this, imageConfigCard);
        } else {
            ImageSelector.open(this, imageConfigPice);
        }
    }

    /**
     * 提交资料
     */
    private void submit() {
        // Snapshots the form into fields for upLoad and then starts getCacheUrls, which makes
        // every photo a local file off the main thread. Each yes/no group becomes a 1/0 flag.
        Log.d("submit", "submit========");

        address = text_Address.getText().toString().trim();
        surname = editSurname.getText().toString().trim();
        name = editName.getText().toString().trim();
        sex = radioGroupSex.getCheckedRadioButtonId() == R.id.radioMale ? "0" : "1";
        teleStatus = radioGroupTele.getCheckedRadioButtonId() == R.id.radio_tele ? 1 : 0;
        repair = radioGroupRepair.getCheckedRadioButtonId() == R.id.radio_Repair ? 1 : 0;
        num110 = radioGroup110.getCheckedRadioButtonId() == R.id.radio_110 ? 1 : 0;
        // upLoad reads the shop name directly from edit_store_name, not from this field.
        shopname = "";
        tel = editWorkTellphone.getText().toString().trim();
        miaoshu = editDescribe.getText().toString().trim();
        // The detail address is trimmed, and an empty field is sent as the empty string.
        if (!"".equals(editDetailAddress.getText().toString().trim())) {
            writeaddress = editDetailAddress.getText().toString().trim();
        } else {
            writeaddress = "";
        }
        // When the operator adapter holds entries, the first one's operatorid is sent. Otherwise
        // operatorid keeps its earlier value: 0, or the server's value in edit mode.
        List<OperatorBean> operatorBeanList = operatorAdapter.getData();
        if (operatorBeanList.size() > 0) {
            operatorid = operatorBeanList.get(0).operatorid;
        }
        working = "";
        repairtime = ("");
        quarters = mtype;
        // Hands over the four live path lists; the upload itself continues in handler after the
        // worker thread finishes.
        getCacheUrls(headimgPath, cardPath, workimgPath, pricePath);
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled results and results without data are ignored, so the lists keep their previous
        // contents.
        if (resultCode == RESULT_OK && data != null) {
            // Picker selections arrive as a string list under select_result. The group's list is
            // cleared and refilled with it, and work and head results also rerun updateView(3) to
            // recolor the submit button.
            List<String> pathList = data.getStringArrayListExtra("select_result");
            if (requestCode == REQUEST_WORK_CODE) {
                workimgPath.clear();
                workimgPath.addAll(pathList);
                workImgAdapter.notifyDataSetChanged();
                updateView(3);
            } else if (requestCode == REQUEST_COMPETENCY_CODE) {
                pricePath.clear();
                pricePath.addAll(pathList);
                priceAdapter.notifyDataSetChanged();

            } else if (requestCode == REQUEST_HEAD_CODE) {
                headimgPath.clear();
                headimgPath.addAll(pathList);
                headImgAdapter.notifyDataSetChanged();
                updateView(3);
            } else if (requestCode == REQUEST_CARD_CODE) {
                cardPath.clear();
                cardPath.addAll(pathList);
                cardAdapter.notifyDataSetChanged();
            } else if (requestCode == REQUEST_PICE_CODE) {

            } else if (requestCode == REQUEST_CODE_ADDRESS) {
                // The address result sets the visible address and the coordinates, then asks the
                // server for province, city and district through getNewLocation.
                AddressInfoVo info = data.getParcelableExtra("selectAddress");
                address = info.getAddress();
                text_Address.setText(address);
                latitude = info.getLocation().latitude;
                longitude = info.getLocation().longitude;
                getNewLocation(latitude + "", longitude + "");
            }
        }
    }

    /**
     * Looks up the province, city and district names for a point and overwrites those three fields
     * on success. A JSON error or a failed request leaves the earlier values, and upLoad sends
     * those.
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
     * Shows the scroll view for the given step and sets the button label and color. The parameter
     * hides the index field, and callers pass the step to display.
     */
    private void updateView(int index) {
        Log.d("updateView", "updateView===" + index);

        if (index == 1) {
            if (TextUtils.isEmpty(editSurname.getText().toString()) || TextUtils.isEmpty(editName.getText().toString()) || TextUtils.isEmpty(editWorkTellphone.getText().toString()) || TextUtils.isEmpty(edit_store_name.getText().toString()) || TextUtils.isEmpty(text_Address.getText().toString()) || TextUtils.isEmpty(editDetailAddress.getText().toString())) {
                textComplete.setBackgroundDrawable(getResources().getDrawable(R.drawable.bg_textcomplete_selector));
            } else {
                textComplete.setBackgroundDrawable(getResources().getDrawable(R.drawable.bg_textcomplete_conte_selector));
            }
            textComplete.setText("下一步");
            scrollFirst1.setVisibility(View.VISIBLE);
            scrollFirst2.setVisibility(View.GONE);
            scrollFirst3.setVisibility(View.GONE);

        } else if (index == 2) {
            viewColorChange();
            textComplete.setText("下一步");
            scrollFirst1.setVisibility(View.GONE);
            scrollFirst2.setVisibility(View.VISIBLE);
            scrollFirst3.setVisibility(View.GONE);

        } else {
            textComplete.setText("提交资料");
            // The submit button is highlighted only when at least one head photo and one work
            // photo exist, the same rule canToNext applies at step 3.
            if (headimgPath.size() == 0 || workimgPath.size() == 0) {
                textComplete.setBackgroundDrawable(getResources().getDrawable(R.drawable.bg_textcomplete_selector));
            } else {
                textComplete.setBackgroundDrawable(getResources().getDrawable(R.drawable.bg_textcomplete_conte_selector));
            }
            scrollFirst1.setVisibility(View.GONE);
            scrollFirst2.setVisibility(View.GONE);
            scrollFirst3.setVisibility(View.VISIBLE);

        }

    }

    //压缩图片后提交资料
    public void upLoad(List<String> headPaths, List<String> cardPaths, List<String> workPaths, List<String> pricePaths) {
        // Runs on the main thread, called from handler. Each image is shrunk by
        // PictureUtil.getSmallBitmap, written as a JPEG at quality 90 into the album directory,
        // and attached. An image that cannot be decoded is skipped.
        Log.d("upLoad", "upLoad========");
        // With a null head list nothing is sent and no loading dialog appears.
        if (headPaths != null) {
            showLoad("操作中...");
            HttpParams params = new HttpParams();
            //头像
            for (int i = 0; i < headPaths.size(); i++) {
                File f;
                f = new File(headPaths.get(i));
                Bitmap bm = PictureUtil.getSmallBitmap(headPaths.get(i));
                if (bm == null) {
                    continue;
                }
                FileOutputStream fos = null;
                // The copy's name is the current millisecond time followed by the index, so time
                // 123 and index 4 give 1234.png. The same string is rebuilt below to attach the
                // file.
                long timeName = System.currentTimeMillis();
                String[] images = f.getName().split("\\.");
                try {

                    fos = new FileOutputStream(new File(PictureUtil.getAlbumDir(), timeName + "" + i + ".png"));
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
                File f1 = new File(PictureUtil.getAlbumDir(), "" + timeName + i + ".png");
                // Head copies go under files-10, matching picture type 10 in updateUI; the card,
                // work and price loops below use 11, 12 and 13.
                params.put("files-10", f1);
            }
            //手持证件照
            for (int i = 0; i < cardPaths.size(); i++) {
                File f;
                f = new File(cardPaths.get(i));
                Bitmap bm = PictureUtil.getSmallBitmap(cardPaths.get(i));
                if (bm == null) {
                    continue;
                }
                FileOutputStream fos = null;
                long timeName = System.currentTimeMillis();
                String[] images = f.getName().split("\\.");
                try {
                    fos = new FileOutputStream(new File(PictureUtil.getAlbumDir(), timeName + "" + i + ".png"));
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
                File f1 = new File(PictureUtil.getAlbumDir(), "" + timeName + i + ".png");
                params.put("files-11", f1);
            }
            //工作照
            for (int i = 0; i < workPaths.size(); i++) {
                File f;
                f = new File(workPaths.get(i));
                Bitmap bm = PictureUtil.getSmallBitmap(workPaths.get(i));
                if (bm == null) {
                    continue;
                }
                FileOutputStream fos = null;
                long timeName = System.currentTimeMillis();
                String[] images = f.getName().split("\\.");
                try {
                    fos = new FileOutputStream(new File(PictureUtil.getAlbumDir(), timeName + "" + i + ".png"));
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
                File f1 = new File(PictureUtil.getAlbumDir(), "" + timeName + i + ".png");
                params.put("files-12", f1);
            }
            //价格单据
            for (int i = 0; i < pricePaths.size(); i++) {
                File f;
                f = new File(pricePaths.get(i));
                Bitmap bm = PictureUtil.getSmallBitmap(pricePaths.get(i));
                if (bm == null) {
                    continue;
                }
                FileOutputStream fos = null;
                long timeName = System.currentTimeMillis();
                String[] images = f.getName().split("\\.");
                try {
                    fos = new FileOutputStream(new File(PictureUtil.getAlbumDir(), timeName + "" + i + ".png"));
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
                File f1 = new File(PictureUtil.getAlbumDir(), "" + timeName + i + ".png");
                params.put("files-13", f1);
            }

            // The server reads fields under these exact names.
            int id = AppApplication.getInstance().getUserbean(this).getId();
            params.put("freeHome", freeHome);
            params.put("uid", id);
            params.put("surname", "" + surname);
            params.put("name", "" + name);
            params.put("sex", sex);
            params.put("shopname", edit_store_name.getText().toString());
            params.put("tel", "" + tel);
            params.put("address", address);
            params.put("writeaddress", "" + writeaddress);
            params.put("latitude", "" + latitude);
            params.put("longitude", "" + longitude);
            // nation is a fixed value. province, city and district come from getNewLocation, the
            // draft or the server data.
            params.put("nation", "中国");
            params.put("province", "" + province);
            params.put("city", "" + city);
            params.put("district", "" + district);
            params.put("collectfees", "");
            // The service time is sent in the picker's start-end form, for example 8:00-18:00.
            params.put("time", text_select_work_time.getText().toString().trim());
            params.put("freeConsultation", teleStatus);
            // The description is sent twice, under appraise and under describes.
            params.put("appraise", editDescribe.getText().toString());
            params.put("describes", editDescribe.getText().toString());
            params.put("repairtime", edit_repairtime.getText().toString());
            params.put("repair", repair);
            params.put("oozero", num110);
            params.put("oozerostr", edit110.getText().toString());
            params.put("quarters", "" + quarters);
            params.put("mtype", "" + mtype);
            params.put("operatorid", "" + operatorid);
            HttpConfig httpconfig = new HttpConfig();
            // Response caching is turned off for the client that sends this request.
            httpconfig.cacheTime = 0;
            KJHttp kjh = new KJHttp(httpconfig);
            kjh.post(url, params, new HttpCallBack() {
                @Override
                public void onSuccess(String t) {
                    super.onSuccess(t);
                    Log.e("TTTT----mtype", mtype);
                    Log.e("TTTT----TTTTT", t);
                    try {
                        RegisterBean headBean = new Gson().fromJson(t, RegisterBean.class);
                        // On success the loading dialog closes. A new registration shows the
                        // review dialog and finishes only on confirm, while an edit finishes at
                        // once. FinishEvent(true) is posted for any EventBus subscriber in both
                        // cases.
                        if (headBean.isSuccess()) {
                            dismiss();
                            if (xiugaitype == 0) {
                                DialogCreate.createShopShenheDialog(KaisuoRegisterActivity.this, R.layout.layout_shopregister_dialog, new DialogCreate.DialogOnclickListener() {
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
                            // A rejected response clears uploading so that the submit button works
                            // again, and a toast reports the failure.
                            dismiss();
                            uploading = false;
                            showToast("操作失败");
                        }

                    } catch (Exception e) {

                        e.printStackTrace();
                        dismiss();
                        // A response that cannot be parsed also closes the dialog and clears
                        // uploading, but shows no toast.
                        uploading = false;
                    }
                }

                @Override
                public void onFailure(int errorNo, String strMsg) {
                    super.onFailure(errorNo, strMsg);
                    dismiss();
                    // A network failure closes the dialog, clears uploading and shows a toast.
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
        // A fall of the root's bottom edge by more than keyHeight counts as the keyboard opening,
        // and a rise by more counts as it closing. With a 1920-pixel screen keyHeight is 640, so
        // bottom moving from 1800 to 1000, a change of 800, hides the bar. Zero values, as on the
        // first layout, are ignored.
        if (oldBottom != 0 && bottom != 0 && (oldBottom - bottom) > keyHeight) {
            llayoutcomplete.setVisibility(View.GONE);
        } else if (oldBottom != 0 && bottom != 0 && (bottom - oldBottom) > keyHeight) {
            llayoutcomplete.setVisibility(View.VISIBLE);
            // Focus moves from the field to its parent so that the next tap on the field refocuses
            // it and fires the focus listener again. The parent is cast to LinearLayout.
            focusEdit.clearFocus();
            ((LinearLayout) focusEdit.getParent()).requestFocus();
        }

    }

    /*
     * 得到缓存URL
     */
    public void getCacheUrls(final List<String> headPaths, final List<String> cardPaths, final List<String> workPaths, final List<String> pricePaths) {
        /*** 使用glide 获取 imageviews 图片的 path ***/
        new Thread(new Runnable() {
            @Override
            public void run() {
                // Runs on a new thread because Glide's downloadOnly(...).get() blocks until the
                // file is ready. A path containing http, which also matches https, is downloaded
                // at original size and replaced by the cached file's path; other paths are kept as
                // they are. A download that is interrupted or fails is left out, so that photo is
                // not uploaded.
                Log.e("getCacheUrls", "" + headPaths.size());
                List<String> listheadimgPath = new ArrayList<>();
                List<String> listcardPath = new ArrayList<>();
                List<String> listworkimgPath = new ArrayList<>();
                List<String> listPricePath = new ArrayList<>();
                for (String url : headPaths) {
                    if (url.contains("http")) {
                        try {
                            File file = Glide.with(KaisuoRegisterActivity.this)
                                    .load(url)
                                    .downloadOnly(Target.SIZE_ORIGINAL, Target.SIZE_ORIGINAL)
                                    .get();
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
                            File file = Glide.with(KaisuoRegisterActivity.this)
                                    .load(url)
                                    .downloadOnly(Target.SIZE_ORIGINAL, Target.SIZE_ORIGINAL)
                                    .get();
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
                            File file = Glide.with(KaisuoRegisterActivity.this)
                                    .load(url)
                                    .downloadOnly(Target.SIZE_ORIGINAL, Target.SIZE_ORIGINAL)
                                    .get();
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

                for (String url : pricePaths) {
                    if (url.contains("http")) {
                        try {
                            File file = Glide.with(KaisuoRegisterActivity.this)
                                    .load(url)
                                    .downloadOnly(Target.SIZE_ORIGINAL, Target.SIZE_ORIGINAL)
                                    .get();
                            if (file != null) {
                                listPricePath.add(file.getAbsolutePath());
                            }
                        } catch (InterruptedException e) {
                            e.printStackTrace();
                        } catch (ExecutionException e) {
                            e.printStackTrace();
                        }
                    } else {
                        listPricePath.add(url);
                    }
                }
                // The results go back through handler so that upLoad runs on the main thread,
                // where the dialogs and views are. ArrayList is Serializable, so the casts
                // succeed.
                Message message = handler.obtainMessage();
                message.what = UPLOADPICS;
                Bundle bundle = new Bundle();
                bundle.putSerializable("head", (Serializable) listheadimgPath);
                bundle.putSerializable("card", (Serializable) listcardPath);
                bundle.putSerializable("work", (Serializable) listworkimgPath);
                bundle.putSerializable("price", (Serializable) listPricePath);
                message.obj = bundle;
                handler.sendMessage(message);
            }
        }).start();

    }

    /**
     * Created with the no-argument constructor while the activity is being built, so it runs on
     * the main looper. It unpacks the four lists from the Bundle and calls upLoad.
     */
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case UPLOADPICS:
                    Bundle data = (Bundle) msg.obj;
                    List<String> heads = (List<String>) data.getSerializable("head");
                    List<String> cards = (List<String>) data.getSerializable("card");
                    List<String> works = (List<String>) data.getSerializable("work");
                    List<String> prices = (List<String>) data.getSerializable("price");
                    upLoad(heads, cards, works, prices);
                    break;
            }
        }
    };

    @OnClick({R.id.tv_time_length, R.id.text_Address, R.id.text_select_work_time})
    public void onClick(View view) {
        // tv_time_length opens the time-length popup, and text_Address opens the address picker
        // with REQUEST_CODE_ADDRESS. text_select_work_time opens a two-column picker over
        // firstData and secondData.
        switch (view.getId()) {
            case R.id.tv_time_length:
                getCleanClassify();
                break;
            case R.id.text_Address:
                NavigationManager.startSelectAddress(this, REQUEST_CODE_ADDRESS);
                break;
            case R.id.text_select_work_time:
                DialogManager.createServiceTimeSelectDialog(this, firstData, secondData, new DoublePicker.OnPickListener() {
                    @Override
                    public void onPicked(int selectedFirstIndex, int selectedSecondIndex) {
                        // Stores start-end from the two columns, so indexes 16 and 36 give
                        // 8:00-18:00; this text triggers the step-two color watcher.
                        text_select_work_time.setText(firstData.get(selectedFirstIndex) + "-" + secondData.get(selectedSecondIndex));
                    }
                });
                break;
        }
    }

    /**
     * Loads the time-length options for this user with the fixed code 109 and shows them through
     * showTimeClass. The loading dialog from showLoad is dismissed on success and on failure.
     */
    private void getCleanClassify() {
        showLoad("");
        RequestUtil.selectLifeCompanyUserTime(uid, 109, new HttpResponseHandler() {
            @Override
            public void onSuccess(String content) {
                super.onSuccess(content);
                dismiss();
                CompanyUserTime bean = new Gson().fromJson(content, CompanyUserTime.class);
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
     * 时间段
     *
     * @param bean
     */
    private void showTimeClass(final CompanyUserTime bean) {

        // An empty option list shows no popup.
        if (bean == null || bean.data.size() <= 0) {

            return;
        }
        SelectTimePop menuWindow = new SelectTimePop(this, bean.data);
        menuWindow.setOnPopupWindowClickListener(new SelectTimePop.OnSelectedListener() {
            @Override
            public void onClick(int position) {
                tvTimeLength.setText(bean.data.get(position).time);
                // The chosen option's id is kept in time_id, and its text is shown in
                // tvTimeLength.
                time_id = bean.data.get(position).id;
            }
        });
        menuWindow.showAtLocation(rlayoutRoot, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
    }

    ArrayList<String> firstData;
    ArrayList<String> secondData;

    /**
     * Both lists hold the 49 half-hour marks from 0:00 to 24:00, so index n is n/2 hours; index
     * 17, for example, is 8:30. They are the start and end columns of the service-time picker.
     */
    private void initTimeData() {
        firstData = new ArrayList<>();
        firstData.add("0:00");
        firstData.add("0:30");
        firstData.add("1:00");
        firstData.add("1:30");
        firstData.add("2:00");
        firstData.add("2:30");
        firstData.add("3:00");
        firstData.add("3:30");
        firstData.add("4:00");
        firstData.add("4:30");
        firstData.add("5:00");
        firstData.add("5:30");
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
        firstData.add("23:30");
        firstData.add("24:00");
        secondData = new ArrayList<>();
        secondData = new ArrayList<>();
        secondData.add("0:00");
        secondData.add("0:30");
        secondData.add("1:00");
        secondData.add("1:30");
        secondData.add("2:00");
        secondData.add("2:30");
        secondData.add("3:00");
        secondData.add("3:30");
        secondData.add("4:00");
        secondData.add("4:30");
        secondData.add("5:00");
        secondData.add("5:30");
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
        secondData.add("23:30");
        secondData.add("24:00");
    }

    @Override
    public void onBackPressed() {
        // Same step rule as the back icon, except that leaving step 1 goes through the system back
        // handling instead of finish().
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
        // Deletes the album directory where upLoad wrote the compressed copies and calls
        // AppApplication.updateFileFromDatabase for the pictures directory. In register mode it
        // then saves the form as a draft through saveImage; edit mode keeps no draft.
        AppApplication.deleteFile(PictureUtil.getAlbumDir());
        AppApplication.updateFileFromDatabase(this, PictureUtil.getPicturesDir());
        if (xiugaitype != 1) {
            saveImage();
        }
    }

}
