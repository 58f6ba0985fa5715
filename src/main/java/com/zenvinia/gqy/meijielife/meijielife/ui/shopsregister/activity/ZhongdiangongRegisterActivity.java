/*
 * Drives a three-page form for creating or editing a worker profile. Page one holds personal
 * fields, page two the work-time range and page three four photo grids; index chooses the visible
 * page and the rules that color and unlock the bottom button. In create mode a draft is restored
 * from SharedPreferences at start and written back in onDestroy, while edit mode loads the profile
 * from the server instead. Submitting runs getCacheUrls on a worker thread to turn remote image
 * URLs into local cache files. The main-thread handler then calls upLoad, which recompresses every
 * image and posts all fields as one multipart request.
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
import android.support.annotation.IdRes;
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

import cn.qqtheme.framework.picker.DatePicker;
import cn.qqtheme.framework.picker.DoublePicker;
import cn.qqtheme.framework.picker.OptionPicker;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.FutureTarget;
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
import java.util.Iterator;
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

/*家政员注册  和修改*/
@RuntimePermissions
public class ZhongdiangongRegisterActivity extends BaseActivity implements View.OnLayoutChangeListener {
    /**
     * Label inside the bottom bar. updateView sets its text per page, and its background switches
     * between an active and an inactive drawable depending on whether the current page's required
     * input is filled.
     */
    @BindView(R.id.textComplete)
    TextView textComplete;
    @BindView(R.id.rlayoutRoot)
    RelativeLayout rlayoutRoot;
    @BindView(R.id.llayoutFirst)
    LinearLayout llayoutFirst;
    @BindView(R.id.llayoutSecond)
    LinearLayout llayoutSecond;
    @BindView(R.id.llayoutThird)
    LinearLayout llayoutThird;
    /**
     * Clickable bottom bar that advances pages or submits. It is hidden while a text field has
     * focus or the soft keyboard is up, and onLayoutChange shows it again.
     */
    @BindView(R.id.llayoutcomplete)
    LinearLayout llayoutcomplete;
    /**
     * Back icon in the custom title bar. It steps back one page before finishing, the same way
     * onBackPressed does.
     */
    @BindView(R.id.imgback)
    ImageView imgback;
    /**
     * Each of the four photo grids uses a four-column GridLayoutManager and an
     * ImageSlectorAdapter, both built in setUpData over the matching path list.
     */
    @BindView(R.id.recyclerviewHeadImg)
    RecyclerView recyclerviewHeadImg;
    @BindView(R.id.recyclerviewIDImg)
    RecyclerView recyclerviewIDImg;
    @BindView(R.id.recyclerviewWorkImg)
    RecyclerView recyclerviewWorkImg;
    @BindView(R.id.recyclerview_zige)
    RecyclerView recyclerview_zige;

    @BindView(R.id.textTitle)
    TextView textTitle;
    /**
     * scrollFirst1, scrollFirst2 and scrollFirst3 are the pages for steps one to three, and
     * updateView makes exactly one of them visible.
     */
    @BindView(R.id.scrollFirst2)
    ScrollView scrollFirst2;
    @BindView(R.id.scrollFirst1)
    ScrollView scrollFirst1;

    @BindView(R.id.scrollFirst3)
    ScrollView scrollFirst3;
    @BindView(R.id.editSurname)
    EditText editSurname;
    @BindView(R.id.editName)
    EditText editName;
    /**
     * The user does not type here. The year-month picker in onClick writes it as year-month, and
     * canToNext requires it on page one.
     */
    @BindView(R.id.text_birthday)
    TextView text_birthday;
    @BindView(R.id.edit_salary)
    EditText edit_salary;
    /**
     * Holds the start-end pair chosen in the double picker, such as 8:00-17:00. It is the only
     * requirement for leaving page two.
     */
    @BindView(R.id.text_select_work_time)
    TextView text_select_work_time;


    @BindView(R.id.editDescribe)
    EditText editDescribe;
    @BindView(R.id.text_Address)
    TextView text_Address;
    @BindView(R.id.editDetailAddress)
    EditText editDetailAddress;
    @BindView(R.id.edit_jiguan)
    EditText edit_jiguan;
    /**
     * updateUI and initShareRpData select child 0 for sex code 0 and child 1 for anything else.
     * submit and saveImage derive the code from whether radioMale is checked, so child 0 has to be
     * radioMale for a round trip to keep the value.
     */
    @BindView(R.id.radioGroupSex)
    RadioGroup radioGroupSex;


    @BindView(R.id.editWorkTellphone)
    EditText editWorkTellphone;
    /**
     * Same pattern as the sex group: code 1 maps to child 0 and radio_find, and any other checked
     * button yields code 2.
     */
    @BindView(R.id.radioGrou_staus)
    RadioGroup radioGrou_staus;
    /**
     * Filled by the experience picker with one of the entries in years, and sent as the working
     * field.
     */
    @BindView(R.id.tv_experience)
    TextView tv_experience;

    @BindView(R.id.edit_education)
    EditText edit_education;
    /**
     * Fetched in setUpView, and fetched again lazily by the focus listener if it is still null.
     */
    InputMethodManager imm;
    /**
     * The last field that gained focus. onLayoutChange clears its focus when the keyboard closes,
     * so it must already be set by the time that branch runs.
     */
    private EditText focusEdit;
    private String title;

    /**
     * Current page, from 1 to 3. It is raised only after canToNext passes and lowered by the back
     * icon and the back key; canToNext, btColorChange and the complete-bar click all read it.
     */
    private int index = 1;
    /**
     * Becomes true when a page-three submit starts and returns to false only when the upload
     * fails. While it is true, the complete bar ignores further submits.
     */
    private boolean uploading = false;
    /**
     * Taken from the ShopRegisterVo in getIntentData. mtype holds the same number as text and is
     * sent both as mtype and as quarters.
     */
    private int from;
    /**
     * The strings from here down to workTime are snapshots that submit takes from the views.
     * upLoad reads them later on the main thread, so submit must run first.
     */
    private String address;
    private String surname;
    private String name;
    private String sex;
    private String isgetwork;
    private String shopname;
    private String tel;
    private String jiguan;
    private String xueli;
    private String miaoshu;
    private String slary;
    private String writeaddress;
    private String nation;
    private String province;
    private String city;
    private String district;
    private String workTime;

    @BindView(R.id.ll_home_select)
    LinearLayout ll_home_select;
    @BindView(R.id.ll_home_write)
    LinearLayout ll_home_write;
    @BindView(R.id.ll_birthday)
    LinearLayout ll_birthday;

    /**
     * Set by the address picker result, by updateUI or by the restored draft. They stay 0.0 when
     * none of these supplied a value, and they are sent as decimal text.
     */
    private double latitude;
    private double longitude;

    private String repairtime;
    private String quarters;

    /**
     * Start and end time choices for the work-time picker. initTimeData fills them during
     * onCreate, before any click can open the picker.
     */
    ArrayList<String> firstData;
    ArrayList<String> secondData;

    /**
     * Experience choices 1年 to 30年, built in setUpData.
     */
    String[] years;
    /**
     * Each path list is created once in setUpData and the same object is handed to its adapter and
     * its ImageConfig. Later code clears and refills it in place and never reassigns it.
     */
    private ArrayList<String> workimgPath;
    private ImageSlectorAdapter workImgAdapter;
    private ImageSlectorAdapter headImgAdapter;
    private ImageSlectorAdapter cardAdapter;
    private ImageSlectorAdapter zigeAdapter;
    private ArrayList<String> headimgPath;
    private ArrayList<String> cardPath;
    private ArrayList<String> zigePath;

    private ImageConfig imageConfigWorkImg;
    private ImageConfig imageConfigHeadImg;
    private ImageConfig imageConfigCard;
    private ImageConfig imageConfigzige;
    /**
     * A third of the device height as reported by DeviceUtil.getHeight, e.g. 640 for a height of
     * 1920. onLayoutChange treats a change of the bottom edge larger than this as the keyboard
     * opening or closing.
     */
    private int keyHeight;
    /**
     * Request codes given to ImageSelector and to the address picker. onActivityResult routes
     * results by them, and REQUEST_TOOLS_CODE carries the zige grid.
     */
    public static final int REQUEST_WORK_CODE = 1000;
    public static final int REQUEST_COMPETENCY_CODE = 2000;
    public static final int REQUEST_HEAD_CODE = 3000;
    public static final int REQUEST_CARD_CODE = 4000;
    public static final int REQUEST_TOOLS_CODE = 5000;
    public static final int REQUEST_CODE_ADDRESS = 9000;
    /**
     * Comma-joined forms of the four path lists. saveImage builds them and stores each under its
     * own field name as the preference key.
     */
    private StringBuffer workimgBuffer = new StringBuffer();
    private StringBuffer headimgPathBuffer = new StringBuffer();
    private StringBuffer cardPathBuffer = new StringBuffer();
    private StringBuffer zigePathBuffer = new StringBuffer();

    /**
     * initData sets this to 1 in edit mode and 0 in create mode.
     */
    private int ischange;


    private String appraise;
    private String working;
    private String kouwei;
    private int repair;
    private String techang;
    private String carry_remark;
    @BindView(R.id.ll_operators)
    LinearLayout llOperators;
    private int ishomeid;
    /**
     * Records which grid last asked to add or view photos: 1 work, 3 head, 4 card, 5 zige.
     * toOpenPhoto picks the config by it, and the PhotoActivity delete callback picks the list by
     * it.
     */
    private int type;
    /**
     * Intent extra type. A value of 1 means edit an existing profile; any other value, default 0,
     * means a new registration with draft saving.
     */
    private int xiugaitype;
    private String workingexperience;
    private String mtype;
    private Context mContext;
    private String id;
    /**
     * Holds the server value in edit mode. submit overwrites it with the first entry of the
     * operator adapter's data when that data is non-empty.
     */
    private int operatorid;
    @BindView(R.id.tv_operator_name)
    TextView tvOperatorName;
    @BindView(R.id.gv_operator)
    GridView gvOperator;
    private OperatorAdapter operatorAdapter;
    /**
     * getOperators fills this list in place, so the OperatorAdapter built over it in initData sees
     * the new items.
     */
    private List<OperatorBean> operatorBeanList = new ArrayList<>();


    /**
     * The order of calls below matters. getIntentData must come before the title choice because it
     * sets xiugaitype, ButterKnife.bind must come before any view access, and setUpData must run
     * before setUpEvent and initData because it creates the lists and adapters they use.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mContext = this;
        //设置5.0系统状态栏颜色
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // On API 21 and above, the translucent status and navigation flags are dropped,
            // content is laid out behind the bars and the status bar is painted white.
            Window window = getWindow();
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS | WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);
            window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(getResources().getColor(R.color.white));
        }
        // The tint manager and StatusBarUtil are applied on every API level, after the
        // version-gated block.
        SystemBarTintManager tintManager = new SystemBarTintManager(this);
        tintManager.setStatusBarTintEnabled(true);
        tintManager.setStatusBarTintResource(R.color.white);//通知栏所需颜色
        StatusBarUtil.setStatusBarLightMode(this);

        getIntentData();
        // 设置布局内容
        if (xiugaitype == 1) {
            setContentView(R.layout.activity_shops_register_hour_pay_work);
            title = "钟点工资料修改";
        } else {
            setContentView(R.layout.activity_shops_register_hour_pay_work);
            title = "钟点工注册";
        }
        // The base class header views are hidden because this layout carries its own title text
        // and back icon.
        getHeadParentView().setVisibility(View.GONE);
        getDoingViewIv().setVisibility(View.GONE);
        getDoingView().setVisibility(View.GONE);

        ButterKnife.bind(this);
        textTitle.setText(title);
        if (from == 102) {
        }
        // setUpData creates the lists, adapters and picker configs, setUpEvent wires listeners to
        // those adapters, and initData then fills the form. addListener comes last, so text that
        // initData sets synchronously does not fire the watchers.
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
     * Page-one button state. The drawable is active only when surname, name, birthday, jiguan and
     * phone are all non-empty, the same five fields canToNext checks; e.g. an empty phone keeps it
     * inactive. Every page-one text watcher calls this, whichever page is showing.
     */
    private void ViewColorChange() {
        if (!TextUtils.isEmpty(editSurname.getText().toString()) && !TextUtils.isEmpty(editName.getText().toString())
                && !TextUtils.isEmpty(text_birthday.getText().toString()) && !TextUtils.isEmpty(edit_jiguan.getText().toString())
                && !TextUtils.isEmpty(editWorkTellphone.getText().toString())) {
           textComplete.setBackgroundDrawable(getResources().getDrawable(R.drawable.bg_textcomplete_conte_selector));
        } else {
            textComplete.setBackgroundDrawable(getResources().getDrawable(R.drawable.bg_textcomplete_selector));
        }
    }

    /**
     * Writes the create-mode draft to SharedPreferences under the keys that initShareDate and its
     * helpers read back. It is called only from onDestroy, and only outside edit mode.
     */
    private void saveImage() {
        Log.d("onPause", "onPause" + SharedPreferences.getInstance().getString("editSurname", ""));

        SharedPreferences.getInstance().putString("editSurname", editSurname.getText().toString().trim());
        SharedPreferences.getInstance().putString("editName", editName.getText().toString().trim());
        SharedPreferences.getInstance().putString("text_birthday", text_birthday.getText().toString().trim());
        SharedPreferences.getInstance().putString("edit_jiguan", edit_jiguan.getText().toString().trim());
        SharedPreferences.getInstance().putString("edit_salary", edit_salary.getText().toString().trim());
        SharedPreferences.getInstance().putString("text_select_work_time", text_select_work_time.getText().toString().trim());
        SharedPreferences.getInstance().putString("editWorkTellphone", editWorkTellphone.getText().toString().trim());
        SharedPreferences.getInstance().putString("editDescribe", editDescribe.getText().toString().trim());
        SharedPreferences.getInstance().putString("text_Address", text_Address.getText().toString().trim());
        SharedPreferences.getInstance().putString("editDetailAddress", editDetailAddress.getText().toString().trim());
        // Coordinates are stored as text, e.g. 0.0 when never set. initShareDate parses them back
        // with Double.parseDouble only when the stored value is non-empty.
        SharedPreferences.getInstance().putString("latitude", "" + latitude);
        SharedPreferences.getInstance().putString("longitude", "" + longitude);
        Log.d("saveImagelatitude", "latitude== " + latitude + "longitude=" + longitude);
        SharedPreferences.getInstance().putString("province", "" + province);
        SharedPreferences.getInstance().putString("city", "" + city);
        SharedPreferences.getInstance().putString("district", "" + district);
        // Radio choices are stored as the same codes that submit sends: sex 0 or 1, status 1 or 2.
        String male = radioGroupSex.getCheckedRadioButtonId() == R.id.radioMale ? "0" : "1";
        SharedPreferences.getInstance().putString("shareSex", male);
        String shareStatus = radioGrou_staus.getCheckedRadioButtonId() == R.id.radio_find ? "1" : "2";
        SharedPreferences.getInstance().putString("shareStatus", shareStatus);
        // Joins the list without a trailing comma. For paths a and b, the loop appends a with a
        // comma, then b alone on the last index, giving a,b; an empty list appends nothing.
        for (int i = 0; i < workimgPath.size(); i++) {
            if (i == workimgPath.size() - 1) {
                workimgBuffer.append("" + workimgPath.get(i));
            } else {
                workimgBuffer.append(workimgPath.get(i) + ",");
            }
        }
        SharedPreferences.getInstance().putString("workimgBuffer", workimgBuffer.toString());
        Log.d("workimgBuffer", "workimgBuffer== " + workimgBuffer);

        for (int i = 0; i < headimgPath.size(); i++) {
            if (i == headimgPath.size() - 1) {
                headimgPathBuffer.append("" + headimgPath.get(i));
            } else {
                headimgPathBuffer.append(headimgPath.get(i) + ",");
            }
        }
        SharedPreferences.getInstance().putString("headimgPathBuffer", headimgPathBuffer.toString());
        Log.d("workimgBuffer", "workimgBuffer== " + cardPathBuffer);

        for (int i = 0; i < cardPath.size(); i++) {
            if (i == cardPath.size() - 1) {
                cardPathBuffer.append("" + cardPath.get(i));
            } else {
                cardPathBuffer.append(cardPath.get(i) + ",");
            }
        }
        SharedPreferences.getInstance().putString("cardPathBuffer", cardPathBuffer.toString());
        Log.d("workimgBuffer", "workimgBuffer== " + cardPathBuffer);

        for (int i = 0; i < zigePath.size(); i++) {
            if (i == zigePath.size() - 1) {
                zigePathBuffer.append("" + zigePath.get(i));
            } else {
                zigePathBuffer.append(zigePath.get(i) + ",");
            }
        }
        SharedPreferences.getInstance().putString("zigePathBuffer", zigePathBuffer.toString());
        Log.d("zigePathBuffer", "zigePathBuffer== " + zigePathBuffer);
    }

    @Override
    public void getIntentData() {
        ShopRegisterVo vo = (ShopRegisterVo) NavigationManager.getParcelableExtra(this);
        from = vo.getFrom();
        mtype = String.valueOf(vo.getFrom());
        xiugaitype = getIntent().getIntExtra("type", 0);

    }

    /**
     * Edit mode fetches the profile, shows the fixed operator name and hides the operator grid.
     * Create mode restores the draft, refreshes the button and loads the operator list to choose
     * from.
     */
    private void initData() {
        operatorAdapter = new OperatorAdapter(operatorBeanList, mContext);
        gvOperator.setAdapter(operatorAdapter);
        if (xiugaitype == 1) {
            ischange = 1;
            getData();
            tvOperatorName.setVisibility(View.VISIBLE);
            llOperators.setVisibility(View.GONE);
        } else {
            ischange = 0;
            initShareDate();
            // The button has to be recolored by hand here because the text watchers are not
            // attached yet while the draft is restored.
            btColorChange();
            tvOperatorName.setVisibility(View.GONE);
            llOperators.setVisibility(View.VISIBLE);
            getOperators();
        }

    }

    /**
     * Runs asynchronously. On a non-empty body the operator list is replaced in place and the
     * adapter is notified; an empty body shows a toast, and a failure changes nothing.
     */
    private void getOperators() {
        RequestUtil.getOperators(new HttpResponseHandler() {
            @Override
            public void onSuccess(String content) {
                super.onSuccess(content);
                Log.e("getOperators", content);
                if (!TextUtils.isEmpty(content)) {
                    // Gson maps the body onto Operators, and its data list is what fills the grid.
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
     * 获取用户自己的数据
     */
    private void getData() {
        // The logged-in user's id and mtype select the record. On success the form is filled and
        // the button state is recomputed for the current page; on failure the form stays empty.
        int uid = AppApplication.getInstance().getUserbean(this).getId();
        RequestUtil.getShopdatanew(uid, mtype, new HttpResponseHandler() {
            @Override
            public void onSuccess(String content) {
                super.onSuccess(content);
                Log.e("getShopdata", content);
                ShopDataBean result = new Gson().fromJson(content, ShopDataBean.class);
                updateUI(result.getData());
                btColorChange();
            }

            @Override
            public void onFailure(Request request, IOException e) {
                super.onFailure(request, e);
            }
        });
    }

    /**
     * Recomputes the bottom-button background for the current page. Page one uses ViewColorChange,
     * page two needs a work time, and page three needs at least one head photo and one work photo.
     */
    private void btColorChange() {
        if (index == 1) {
            ViewColorChange();
        } else if (index == 2) {
            if (!TextUtils.isEmpty(text_select_work_time.getText().toString())) {
                textComplete.setBackgroundDrawable(getResources().getDrawable(R.drawable.bg_textcomplete_conte_selector));
            } else {
                textComplete.setBackgroundDrawable(getResources().getDrawable(R.drawable.bg_textcomplete_selector));
            }
        } else {
            if (workimgPath.size() != 0 && headimgPath.size() != 0) {
                textComplete.setBackgroundDrawable(getResources().getDrawable(R.drawable.bg_textcomplete_conte_selector));
            } else {
                textComplete.setBackgroundDrawable(getResources().getDrawable(R.drawable.bg_textcomplete_selector));
            }
        }
    }

    /**
     * Copies a server profile into the form and the path lists. Double.parseDouble throws on a
     * null or non-numeric coordinate, which would end the copy before the name fields are set.
     */
    public void updateUI(ShopDataBean.DataBean dataBean) {
        text_Address.setText(dataBean.getAddress());
        editDetailAddress.setText(dataBean.getWriteaddress());
        latitude = Double.parseDouble(dataBean.getLatitude());
        longitude = Double.parseDouble(dataBean.getLongitude());
        province = dataBean.getProvince();
        city = dataBean.getCity();
        district = dataBean.getDistrict();
        editSurname.setText(dataBean.getSurname());
        editName.setText(dataBean.getName());
        edit_salary.setText(dataBean.getPrice());
        edit_jiguan.setText(dataBean.getJiguan());
        edit_education.setText(dataBean.getRecord());
        editDescribe.setText(dataBean.getAppraise());
        tv_experience.setText(dataBean.getWorking());
        editWorkTellphone.setText(dataBean.getTel());
        text_birthday.setText(dataBean.getUserBirthday());
        operatorid = dataBean.getOperatorid();
        tvOperatorName.setText(dataBean.getUsername());

        // Any sex code other than 0, including an unexpected one, selects the second button. The
        // status block below does the same for code 1.
        if(dataBean.getSex().equals("0")){
            RadioButton maleRb = (RadioButton)radioGroupSex.getChildAt(0);
            maleRb.setChecked(true);
        }else{
            RadioButton femaleRb = (RadioButton)radioGroupSex.getChildAt(1);
            femaleRb.setChecked(true);
        }

        if(dataBean.getState().equals("1")){
            RadioButton findRb = (RadioButton)radioGrou_staus.getChildAt(0);
            findRb.setChecked(true);
        }else{
            RadioButton getRb = (RadioButton)radioGrou_staus.getChildAt(1);
            getRb.setChecked(true);
        }
        // Rebuilds the picker format from two server fields, e.g. 8:00 and 17:00 give 8:00-17:00,
        // which is enough to pass page two.
        text_select_work_time.setText(dataBean.getStarttime() + "-" + dataBean.getEndtime());


        // Pictures are sorted by pictype. Type 11 (card) and type 10 (head) take only the first
        // match because of the break, while 12 (work) and 13 (zige) collect every match and notify
        // the adapter once after the loop.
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

        for (int j = 0; j < dataBean.getPicList().size(); j++) {
            if (dataBean.getPicList().get(j).getPictype() == 13) {
                Log.e("msg", dataBean.getPicList().get(j).getFileurl());
                zigePath.add(dataBean.getPicList().get(j).getFileurl());
            }

        }
        zigeAdapter.notifyDataSetChanged();
        dataBean.getMtype().split(",");
    }

    @Override
    public void setUpView() {
        // Caches the input method service that the focus listener uses to toggle the soft
        // keyboard.
        imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
    }

    /**
     * Restores the create-mode draft saved by saveImage, and missing keys give empty text.
     * Coordinates and region names are only overwritten when a stored value exists, so a first run
     * keeps 0.0 and null.
     */
    private void initShareDate() {

        editSurname.setText(SharedPreferences.getInstance().getString("editSurname", ""));
        editName.setText(SharedPreferences.getInstance().getString("editName", ""));
        text_birthday.setText(SharedPreferences.getInstance().getString("text_birthday", ""));
        edit_jiguan.setText(SharedPreferences.getInstance().getString("edit_jiguan", ""));
        editWorkTellphone.setText(SharedPreferences.getInstance().getString("editWorkTellphone", ""));
        edit_salary.setText(SharedPreferences.getInstance().getString("edit_salary", ""));
        text_select_work_time.setText(SharedPreferences.getInstance().getString("text_select_work_time", ""));
        editDescribe.setText(SharedPreferences.getInstance().getString("editDescribe", ""));
        text_Address.setText(SharedPreferences.getInstance().getString("text_Address", ""));
        editDetailAddress.setText(SharedPreferences.getInstance().getString("editDetailAddress", ""));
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
     * With no draft the stored sex is empty, which is not 0, so the second button is chosen. The
     * status default of 1 chooses the first button.
     */
    private void initShareRpData() {
        int ishomeid = SharedPreferences.getInstance().getInt("ishomeid", 0);
        String shareSex = SharedPreferences.getInstance().getString("shareSex", "");
        String shareStatus = SharedPreferences.getInstance().getString("shareStatus", "1");
        if(shareSex.equals("0")){
            RadioButton maleRb = (RadioButton)radioGroupSex.getChildAt(0);
            maleRb.setChecked(true);
        }else{
            RadioButton femaleRb = (RadioButton)radioGroupSex.getChildAt(1);
            femaleRb.setChecked(true);
        }

        if(shareStatus.equals("1")){
            RadioButton findRb = (RadioButton)radioGrou_staus.getChildAt(0);
            findRb.setChecked(true);
        }else{
            RadioButton getRb = (RadioButton)radioGrou_staus.getChildAt(1);
            getRb.setChecked(true);
        }


    }


    /**
     * Splits each comma-joined draft string back into its list, e.g. a,b gives a and b. An empty
     * or missing string leaves that list untouched.
     */
    private void initSharePathListData() {

        String headpicpath = SharedPreferences.getInstance().getString("headimgPathBuffer", "");
        if (!TextUtils.isEmpty(headpicpath)) {
            String[] headPicArr = headpicpath.split(",");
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
            String[] workPicArr = workPicPath.split(",");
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
            String[] cardPicArr = idcardPicPath.split(",");
            Log.d("initData", "initData == workimgBuffer==" + idcardPicPath);
            Log.d("initData", "initData == workimgBufferd==" + cardPicArr.length);
            for (int i = 0; i < cardPicArr.length; i++) {
                cardPath.add(cardPicArr[i]);
            }
            cardAdapter.notifyDataSetChanged();
            System.out.println(cardPath);
        }

        String zigePicPath = SharedPreferences.getInstance().getString("zigePathBuffer", "");
        if (!TextUtils.isEmpty(zigePicPath)) {
            String[] zigePicArr = zigePicPath.split(",");
            Log.d("initData", "initData == workimgBuffer==" + zigePicPath);
            Log.d("initData", "initData == workimgBufferd==" + zigePicArr.length);
            for (int i = 0; i < zigePicArr.length; i++) {
                zigePath.add(zigePicArr[i]);
            }
            zigeAdapter.notifyDataSetChanged();
            System.out.println(zigePath);
        } else {
            return;
        }

    }

    /**
     * Must run before setUpEvent and initData, because it creates the four path lists and builds
     * each adapter and ImageConfig over the same list object.
     */
    @Override
    public void setUpData() {
        // years[i - 1] gets i followed by 年, so index 0 holds 1年 and index 29 holds 30年.
        years = new String[30];
        for (int i = 1; i <= 30; i++) {
            years[i - 1] = i + "年";
        }
        keyHeight = DeviceUtil.getHeight(this) / 3;
        workimgPath = new ArrayList<>();
        headimgPath = new ArrayList<>();
        cardPath = new ArrayList<>();
        zigePath = new ArrayList<>();

        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 4);
        recyclerviewWorkImg.setLayoutManager(gridLayoutManager);
        // The third adapter argument equals the selection limit set in that list's ImageConfig
        // below: 10 for work and zige, 1 for head and card.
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

        GridLayoutManager gridLayoutManager1111 = new GridLayoutManager(this, 4);
        recyclerview_zige.setLayoutManager(gridLayoutManager1111);
        zigeAdapter = new ImageSlectorAdapter(this, zigePath, 10);
        recyclerview_zige.setAdapter(zigeAdapter);


        // Each config opens the selector with its own request code, which onActivityResult uses to
        // decide which list to replace. pathList hands over the grid's current list.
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

        imageConfigzige = new ImageConfig.Builder(new GlideLoader())
                .steepToolBarColor(getResources().getColor(R.color.photo_mask))
                .titleBgColor(getResources().getColor(R.color.photo_mask))
                .titleSubmitTextColor(getResources().getColor(R.color.white))
                .titleTextColor(getResources().getColor(R.color.white))
                .mutiSelectMaxSize(10)
                .pathList(zigePath)
                .filePath("/ImageSelector/Pictures")
                .showCamera()
                .requestCode(REQUEST_TOOLS_CODE)
                .build();


    }

    /**
     * Page-one watchers recompute the button with ViewColorChange after every edit, and the
     * work-time watcher applies the page-two rule directly. They are attached after initData, so
     * only later changes trigger them, including the asynchronous updateUI in edit mode.
     */
    private void addListener() {
        Log.d("addListener", "index=======" + index);
        editSurname.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                ViewColorChange();
            }
        });

        editName.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                ViewColorChange();
            }
        });

        text_birthday.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                ViewColorChange();
            }
        });

        edit_jiguan.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                ViewColorChange();
            }
        });
        editWorkTellphone.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                ViewColorChange();
            }
        });


        text_select_work_time.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Any non-empty time activates the button, the same test canToTird uses to let
                // page two advance.
                if (text_select_work_time.getText().toString().length() > 0) {
                    textComplete.setBackgroundDrawable(getResources().getDrawable(R.drawable.bg_textcomplete_conte_selector));
                } else {
                    textComplete.setBackgroundDrawable(getResources().getDrawable(R.drawable.bg_textcomplete_selector));
                }

            }


        });

    }

    /**
     * Wires navigation, the photo grids, the radio groups, the photo-deletion callback, keyboard
     * detection and focus handling. It relies on the adapters created in setUpData.
     */
    @Override
    public void setUpEvent() {
        llayoutcomplete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // On page three the click submits once, and uploading blocks repeats until the
                // upload fails. On earlier pages a passed check moves forward, e.g. index 1
                // becomes 2 and page two is shown.
                if (index >= 3) {
                    if (!uploading && canToNext()) {
                        uploading = true;
                        updateView(index);
                        submit();
                    }
                } else {
                    if (canToNext()) {
                        index++;
                        updateView(index);
                    }
                }
            }
        });

        imgback.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Steps back one page. When index falls below 1, leaving page one, the activity
                // finishes.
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

        workImgAdapter.setOnItemClickLitener(new ImageSlectorAdapter.OnItemClickLitener() {
            @Override
            public void onItemClickAddPhotos(View view, int position) {
                // type is set before the permission check, so toOpenPhoto, which runs once storage
                // permission is granted, opens the right config.
                type = 1;
                // The PermissionsDispatcher helper class checks WRITE_EXTERNAL_STORAGE and calls
                // toOpenPhoto when it is granted.
                ZhongdiangongRegisterActivityPermissionsDispatcher.toOpenPhotoWithCheck(ZhongdiangongRegisterActivity.this);
            }

            @Override
            public void onItemClickForView(View view, int position) {
                type = 1;
                // Opens a full-screen preview at the tapped position. type is set so that a delete
                // made there is applied to this list.
                PhotoVo vo = new PhotoVo(position, workimgPath, 10);
                NavigationManager.startPhoto(getBaseContext(), vo);
            }
        });

        headImgAdapter.setOnItemClickLitener(new ImageSlectorAdapter.OnItemClickLitener() {
            @Override
            public void onItemClickAddPhotos(View view, int position) {
                type = 3;
                ZhongdiangongRegisterActivityPermissionsDispatcher.toOpenPhotoWithCheck(ZhongdiangongRegisterActivity.this);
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
                ZhongdiangongRegisterActivityPermissionsDispatcher.toOpenPhotoWithCheck(ZhongdiangongRegisterActivity.this);
            }

            @Override
            public void onItemClickForView(View view, int position) {
                type = 4;
                PhotoVo vo = new PhotoVo(position, cardPath, 1);
                NavigationManager.startPhoto(getBaseContext(), vo);
            }
        });


        zigeAdapter.setOnItemClickLitener(new ImageSlectorAdapter.OnItemClickLitener() {
            @Override
            public void onItemClickAddPhotos(View view, int position) {
                type = 5;
                ZhongdiangongRegisterActivityPermissionsDispatcher.toOpenPhotoWithCheck(ZhongdiangongRegisterActivity.this);
            }

            @Override
            public void onItemClickForView(View view, int position) {
                type = 5;
                PhotoVo vo = new PhotoVo(position, zigePath, 13);
                NavigationManager.startPhoto(getBaseContext(), vo);
            }
        });

        // These listeners only re-check the button just selected. The choice itself is read later
        // from getCheckedRadioButtonId in submit and saveImage.
        radioGroupSex.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int i) {
                switch (i){
                    case R.id.radioMale:
                        RadioButton maleRb = (RadioButton)radioGroupSex.getChildAt(0);
                        maleRb.setChecked(true);
                        break;
                    case R.id.radioFemale:
                        RadioButton femaleRb = (RadioButton)radioGroupSex.getChildAt(1);
                        femaleRb.setChecked(true);
                        break;
                }
            }
        });

        radioGrou_staus.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, @IdRes int i) {
                switch (i){
                    case R.id.radio_find:
                        RadioButton findRb = (RadioButton)radioGrou_staus.getChildAt(0);
                        findRb.setChecked(true);
                        break;
                    case R.id.radio_get:
                        RadioButton getRb = (RadioButton)radioGrou_staus.getChildAt(1);
                        getRb.setChecked(true);
                        break;
                }
            }
        });


        // Registered through PhotoActivity's static setter. count is the deleted position, and the
        // list is chosen by type; head and work deletions refresh page three because those two
        // lists gate submission.
        PhotoActivity.setCallbackLisener(new PhotoActivity.Callback() {
            @Override
            public void onImageDeleted(int count, int from) {
                if (type == 1) {
                    workimgPath.remove(count);
                    workImgAdapter.notifyItemRemoved(count);
                    // After removing the item at count, the range starts at count and spans size -
                    // count + 1 items. For example, four photos with the second deleted leave
                    // three, and positions 1 to 3 are notified.
                    workImgAdapter.notifyItemRangeChanged(count, workimgPath.size() - count + 1);
                    // updateView(3) switches to page three and recolors the button from the new
                    // list sizes.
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
                    zigePath.remove(count);
                    zigeAdapter.notifyItemRemoved(count);
                    zigeAdapter.notifyItemRangeChanged(count, zigePath.size() - count + 1);
                }
            }
        });

        // Keyboard detection works through onLayoutChange, which watches this root's bottom edge.
        rlayoutRoot.addOnLayoutChangeListener(this);

        // When a field gains focus it becomes focusEdit, the bottom bar hides and toggleSoftInput
        // is called. Losing focus does nothing here.
        View.OnFocusChangeListener listener = new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean b) {
                if (b) {
                    focusEdit = (EditText) view;
                    llayoutcomplete.setVisibility(View.GONE);
                    if (imm == null) {
                        imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
                    }
                    imm.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);
                }
            }
        };
        editSurname.setOnFocusChangeListener(listener);
        editName.setOnFocusChangeListener(listener);
        editWorkTellphone.setOnFocusChangeListener(listener);
        edit_jiguan.setOnFocusChangeListener(listener);
        edit_education.setOnFocusChangeListener(listener);
        editDescribe.setOnFocusChangeListener(listener);
        edit_salary.setOnFocusChangeListener(listener);
        text_birthday.setOnFocusChangeListener(listener);
        tv_experience.setOnFocusChangeListener(listener);
        editDetailAddress.setOnFocusChangeListener(listener);
        text_Address.setOnFocusChangeListener(listener);

    }

    /**
     * Validates the current page. Page one checks fields in order and toasts the first empty one,
     * e.g. a filled surname with an empty name stops at the name. Page two delegates to canToTird,
     * page three requires a head photo and then a work photo, and any other index returns false.
     */
    private boolean canToNext() {
        Log.d("canToNext", "canToNext===" + index);
        if (index == 1) {
            if (TextUtils.isEmpty(editSurname.getText().toString())) {
                Toast.makeText(mContext, "请输入您的姓", Toast.LENGTH_SHORT).show();
                return false;
            } else if (TextUtils.isEmpty(editName.getText().toString())) {
                Toast.makeText(mContext, "请输入您的名字", Toast.LENGTH_SHORT).show();
                return false;
            } else if (TextUtils.isEmpty(text_birthday.getText().toString())) {
                Toast.makeText(mContext, "请选择您的出生年月", Toast.LENGTH_SHORT).show();
                return false;

            } else if (TextUtils.isEmpty(edit_jiguan.getText().toString())) {
                Toast.makeText(mContext, "请输入籍贯", Toast.LENGTH_SHORT).show();
                return false;
            } else if (TextUtils.isEmpty(editWorkTellphone.getText().toString())) {
                Toast.makeText(mContext, "请输入您电话", Toast.LENGTH_SHORT).show();
                return false;
            } else if (!(TextUtils.isEmpty(editSurname.getText().toString())) && !(TextUtils.isEmpty(editName.getText().toString()))
                    && !(TextUtils.isEmpty(text_birthday.getText().toString())) && !(TextUtils.isEmpty(edit_jiguan.getText().toString()))
                    && !(TextUtils.isEmpty(editWorkTellphone.getText().toString()))) {
                return true;
            }
        }
        if (index == 2) {
            return canToTird();
        } else if (index >= 3) {
            if (headimgPath.size() == 0) {
                Toast.makeText(mContext, "请上传您的头像", Toast.LENGTH_SHORT).show();
                return false;
            } else if (workimgPath.size() == 0) {
                Toast.makeText(mContext, "请上传您的工作照", Toast.LENGTH_SHORT).show();
                return false;
            } else if (headimgPath.size() !=0 && workimgPath.size() !=0){
                return true;
            }
        } else {

            Log.d("return", "return== true");
        }
        return false;
    }

    /**
     * Page-two check: any non-empty work time returns true; otherwise it shows a toast and returns
     * false.
     */
    private boolean canToTird() {
        if (!TextUtils.isEmpty(text_select_work_time.getText().toString())) {
            Log.d("canToTird", "canToTird== true");
            return true;
        } else if (TextUtils.isEmpty(text_select_work_time.getText().toString())) {
            Toast.makeText(mContext, "请选择工作时段", Toast.LENGTH_SHORT).show();
            Log.d("canToTird", "canToTird== false");
            return false;
        }
        return false;
    }

    /**
     * Opens the selector with the config matching type. type 2 does nothing, and any value other
     * than 1, 2, 3 or 4 falls to the zige config.
     */
    @NeedsPermission({Manifest.permission.WRITE_EXTERNAL_STORAGE})
    public void toOpenPhoto() {
        if (type == 1) {
            ImageSelector.open(this, imageConfigWorkImg);
        } else if (type == 2) {

        } else if (type == 3) {
            ImageSelector.open(this, imageConfigHeadImg);
        } else if (type == 4) {
            ImageSelector.open(this, imageConfigCard);
        } else {
            ImageSelector.open(this, imageConfigzige);
        }
    }

    /**
     * Snapshots every form value into the fields that upLoad reads, then starts getCacheUrls with
     * the four live path lists. The HTTP request itself is sent later from the handler.
     */
    private void submit() {
        address = text_Address.getText().toString().trim();
        surname = editSurname.getText().toString().trim();
        name = editName.getText().toString().trim();
        // Sex is 0 when radioMale is checked, else 1; status is 1 when radio_find is checked, else
        // 2.
        sex = radioGroupSex.getCheckedRadioButtonId() == R.id.radioMale ? "0" : "1";
        isgetwork = radioGrou_staus.getCheckedRadioButtonId() == R.id.radio_find ? "1" : "2";
        shopname = "";
        tel = editWorkTellphone.getText().toString().trim();
        jiguan = edit_jiguan.getText().toString().trim();
        xueli = edit_education.getText().toString().trim();
        miaoshu = editDescribe.getText().toString().trim();
        workingexperience = tv_experience.getText().toString().trim();
        slary = edit_salary.getText().toString().trim();
        // An empty detail address is sent as empty text.
        if (!"".equals(editDetailAddress.getText().toString().trim())) {
            writeaddress = editDetailAddress.getText().toString().trim();
        } else {
            writeaddress = "";
        }


        // This local list shadows the field. When the adapter returns anything, its first entry
        // supplies operatorid; otherwise the value from updateUI stays.
        List<OperatorBean> operatorBeanList = operatorAdapter.getData();
        if (operatorBeanList.size() > 0 ) {
            operatorid = operatorBeanList.get(0).operatorid;
        }

        working = "";
        repair = 0;
        repairtime = "";
        quarters = mtype;
        // The work time is sent as the time parameter, still in its start-end form.
        workTime = text_select_work_time.getText().toString();
        getCacheUrls(headimgPath, cardPath, workimgPath, zigePath);
    }

    /**
     * Only results with RESULT_OK and non-null data are handled. A photo result replaces the whole
     * list with the returned select_result; head and work updates also refresh page three, while
     * card and zige only refresh their grids. An address result updates the text and coordinates,
     * then requests region names.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK && data != null) {

            List<String> pathList = data.getStringArrayListExtra("select_result");
            if (requestCode == REQUEST_WORK_CODE) {
                workimgPath.clear();
                // addAll into the cleared list keeps the list object that the adapter and
                // ImageConfig share.
                workimgPath.addAll(pathList);
                workImgAdapter.notifyDataSetChanged();
                updateView(3);
            } else if (requestCode == REQUEST_TOOLS_CODE) {
                zigePath.clear();
                zigePath.addAll(pathList);
                zigeAdapter.notifyDataSetChanged();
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
                getNewLocation(latitude + "", longitude + "");
            }
        }
    }

    /**
     * Asks the server for the province, city and district of the coordinates and stores them when
     * the reply arrives; submit does not wait for it. A reply missing a key throws JSONException
     * partway, so earlier names can update while later ones keep their old values.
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
     * Shows only the page for index and sets the button label and background. Page one uses
     * ViewColorChange, page two colors by whether editDescribe has text, and page three needs head
     * and work photos.
     */
    private void updateView(int index) {
        Log.d("updateView", "updateView===" + index);
        if (index == 1) {
            ViewColorChange();
            textComplete.setText("下一步");
            scrollFirst1.setVisibility(View.VISIBLE);
            scrollFirst2.setVisibility(View.GONE);
            scrollFirst3.setVisibility(View.GONE);
        } else if (index == 2) {
            textComplete.setText("下一步");
            if(!TextUtils.isEmpty(editDescribe.getText().toString())){
                textComplete.setBackgroundDrawable(getResources().getDrawable(R.drawable.bg_textcomplete_conte_selector));
            }else{
                textComplete.setBackgroundDrawable(getResources().getDrawable(R.drawable.bg_textcomplete_selector));
            }
            scrollFirst1.setVisibility(View.GONE);
            scrollFirst2.setVisibility(View.VISIBLE);
            scrollFirst3.setVisibility(View.GONE);
        } else {
            textComplete.setText("提交资料");
            if (headimgPath.size()!=0 && workimgPath.size()!=0) {
                textComplete.setBackgroundDrawable(getResources().getDrawable(R.drawable.bg_textcomplete_conte_selector));
            } else {
                textComplete.setBackgroundDrawable(getResources().getDrawable(R.drawable.bg_textcomplete_selector));
            }
            scrollFirst1.setVisibility(View.GONE);
            scrollFirst2.setVisibility(View.GONE);
            scrollFirst3.setVisibility(View.VISIBLE);
        }

    }


    @Override
    protected void setupActivityComponent(AppComponent appComponent) {

    }

    /**
     * Detects the soft keyboard from the root's bottom edge. With keyHeight 640, a bottom moving
     * from 1920 to 1100 shrinks by 820, so the bar hides. Growing back by more than 640 shows the
     * bar, clears focusEdit and moves focus to that field's LinearLayout parent. Zero bottoms, as
     * on first layout, are ignored.
     */
    @Override
    public void onLayoutChange(View v, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
        if (oldBottom != 0 && bottom != 0 && (oldBottom - bottom) > keyHeight) {
            llayoutcomplete.setVisibility(View.GONE);
        } else if (oldBottom != 0 && bottom != 0 && (bottom - oldBottom) > keyHeight) {
            llayoutcomplete.setVisibility(View.VISIBLE);
            focusEdit.clearFocus();
            ((LinearLayout) focusEdit.getParent()).requestFocus();
        }
    }




    // 缓存所有图片本地地址，并上传
    public void getCacheUrls(final List<String> headPaths, final List<String> cardPaths, final List<String> workPaths, final List<String> zigePaths) {
        // A worker thread is needed because FutureTarget.get blocks until Glide finishes
        // downloading. Each entry containing http is downloaded at original size and replaced by
        // its cache file path, while other entries are kept as local paths. A failed download is
        // only printed, so that image is dropped from the upload.
        new Thread(new Runnable() {
            @Override
            public void run() {
                Log.e("getCacheUrls", "" + headPaths.size());
                List<String> listheadimgPath = new ArrayList<>();
                List<String> listcardPath = new ArrayList<>();
                List<String> listworkimgPath = new ArrayList<>();
                List<String> listzigePath = new ArrayList<>();
                Iterator<String> iterator = headPaths.iterator();
                String url;
                while (iterator.hasNext()) {
                    url = iterator.next();
                    // Any string containing http, including an https address, counts as remote.
                    if (!url.contains("http")) {
                        listheadimgPath.add(url);
                    } else {
                        try {
                            FutureTarget<File> future = Glide.with(ZhongdiangongRegisterActivity.this).load(url).downloadOnly(Target.SIZE_ORIGINAL, Target.SIZE_ORIGINAL);
                            File cacheFile = future.get();
                            if (cacheFile != null) {
                                listheadimgPath.add(cacheFile.getAbsolutePath());
                            }
                        } catch (InterruptedException e) {
                            e.printStackTrace();
                        } catch (ExecutionException e) {
                            e.printStackTrace();
                        }
                    }
                }

                iterator = cardPaths.iterator();

                while (iterator.hasNext()) {
                    url = iterator.next();
                    if (!url.contains("http")) {
                        listcardPath.add(url);
                    } else {
                        try {
                            FutureTarget<File> future = Glide.with(ZhongdiangongRegisterActivity.this).load(url).downloadOnly(Target.SIZE_ORIGINAL, Target.SIZE_ORIGINAL);
                            File cacheFile = future.get();
                            if (cacheFile != null) {
                                listcardPath.add(cacheFile.getAbsolutePath());
                            }
                        } catch (InterruptedException e) {
                            e.printStackTrace();
                        } catch (ExecutionException e) {
                            e.printStackTrace();
                        }
                    }
                }

                iterator = workPaths.iterator();

                while (iterator.hasNext()) {
                    url = iterator.next();
                    if (!url.contains("http")) {
                        listworkimgPath.add(url);
                    } else {
                        try {
                            FutureTarget<File> future = Glide.with(ZhongdiangongRegisterActivity.this).load(url).downloadOnly(Target.SIZE_ORIGINAL, Target.SIZE_ORIGINAL);
                            File cacheFile = future.get();
                            if (cacheFile != null) {
                                listworkimgPath.add(cacheFile.getAbsolutePath());
                            }
                        } catch (InterruptedException e) {
                            e.printStackTrace();
                        } catch (ExecutionException e) {
                            e.printStackTrace();
                        }
                    }
                }

                iterator = zigePaths.iterator();

                while (iterator.hasNext()) {
                    url = iterator.next();
                    if (!url.contains("http")) {
                        listzigePath.add(url);
                    } else {
                        try {
                            FutureTarget<File> future = Glide.with(ZhongdiangongRegisterActivity.this).load(url).downloadOnly(Target.SIZE_ORIGINAL, Target.SIZE_ORIGINAL);
                            File cacheFile = future.get();
                            if (cacheFile != null) {
                                listzigePath.add(cacheFile.getAbsolutePath());
                            }
                        } catch (InterruptedException e) {
                            e.printStackTrace();
                        } catch (ExecutionException e) {
                            e.printStackTrace();
                        }
                    }
                }

                // Results return to the main thread through handler as four lists in a Bundle.
                // They are new ArrayLists, so the Serializable cast holds.
                Message message = handler.obtainMessage();
                message.what = UPLOADPICS;
                Bundle bundle = new Bundle();
                bundle.putSerializable("head", (Serializable)listheadimgPath);
                bundle.putSerializable("card", (Serializable)listcardPath);
                bundle.putSerializable("work", (Serializable)listworkimgPath);
                bundle.putSerializable("zige", (Serializable)listzigePath);
                message.obj = bundle;
                handler.sendMessage(message);
            }
        }).start();
    }

    /**
     * Message code that links getCacheUrls to the handler.
     */
    private final int UPLOADPICS = 100;
    /**
     * This field is created with the activity on the main thread, so handleMessage, and therefore
     * upLoad, run there.
     */
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);

            switch (msg.what) {
                case UPLOADPICS:
                    Bundle bundle = (Bundle) msg.obj;
                    List<String> heads = (List<String>) bundle.getSerializable("head");
                    List<String> cards = (List<String>) bundle.getSerializable("card");
                    List<String> works = (List<String>) bundle.getSerializable("work");
                    List<String> ziges = (List<String>) bundle.getSerializable("zige");

                    upLoad(heads, cards, works, ziges);
                    break;
                default:
                    break;
            }

        }
    };

    /**
     * Called on the main thread from handler. It returns at once when headPaths is null; otherwise
     * it shows a progress dialog that every server outcome dismisses.
     */
    public void upLoad(List<String> headPaths, List<String> cardPaths, List<String> workPaths, List<String> zigePaths) {
        if (headPaths == null) {
            return;
        }
        showLoad("操作中...");
        HttpParams params = new HttpParams();
        //头像
        for (int i = 0; i < headPaths.size(); i++) {
            // Each image is decoded at reduced size by PictureUtil.getSmallBitmap and skipped when
            // that yields null. It is then written as JPEG at quality 90 into the album folder,
            // named with the current millis followed by the index, e.g. 123456 and 2 give
            // 1234562.png.
            File f = new File(headPaths.get(i));
            Bitmap bm = PictureUtil.getSmallBitmap(headPaths.get(i));
            if (bm == null) {
                continue;
            }
            FileOutputStream fos = null;
            long tiemName = System.currentTimeMillis();
            String fileName = f.getName();
            String[] strs = fileName.split("\\.");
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
            // The file object is rebuilt with the same name and attached under the part name
            // files-10. The next three loops repeat this with files-11 for card, files-12 for work
            // and files-13 for zige images.
            File f1 = new File(PictureUtil.getAlbumDir(), tiemName + "" + i + ".png");
            params.put("files-10", f1);
        }
        for (int i = 0; i < cardPaths.size(); i++) {
            File f = new File(cardPaths.get(i));
            Bitmap bm = PictureUtil.getSmallBitmap(cardPaths.get(i));
            if (bm == null) {
                continue;
            }
            FileOutputStream fos = null;
            long tiemName = System.currentTimeMillis();
            String fileName = f.getName();
            String[] strs = fileName.split("\\.");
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
            params.put("files-11", f1);
        }
        for (int i = 0; i < workPaths.size(); i++) {
            File f = new File(workPaths.get(i));
            Bitmap bm = PictureUtil.getSmallBitmap(workPaths.get(i));
            if (bm == null) {
                continue;
            }
            FileOutputStream fos = null;
            long tiemName = System.currentTimeMillis();
            String fileName = f.getName();
            String[] strs = fileName.split("\\.");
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
            params.put("files-12", f1);
        }
        for (int i = 0; i < zigePaths.size(); i++) {
            File f = new File(zigePaths.get(i));
            Bitmap bm = PictureUtil.getSmallBitmap(zigePaths.get(i));
            if (bm == null) {
                continue;
            }
            FileOutputStream fos = null;
            long tiemName = System.currentTimeMillis();
            String fileName = f.getName();
            String[] strs = fileName.split("\\.");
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
            params.put("files-13", f1);
        }
        String url = "https://www.shopservice.example/lifeService/insertLifeShop.htm";
        // The logged-in user's id is sent as uid.
        int id = AppApplication.getInstance().getUserbean(this).getId();

        // Most text fields come from submit's snapshots. appraise, describes and userBirthday are
        // read from the views at this point, and appraise and describes carry the same text;
        // ishome is always 0 and nation is fixed.
        params.put("address", address);

        params.put("appraise", editDescribe.getText().toString());
        params.put("describes", editDescribe.getText().toString());
        params.put("mtype", mtype + "");
        params.put("uid", id);
        params.put("surname", surname + "");
        params.put("name", name + "");
        params.put("sex", sex);

        params.put("userBirthday", text_birthday.getText().toString());
        params.put("jiguan", jiguan);
        params.put("tel", tel + "");
        params.put("ishome", 0);
        params.put("writeaddress", writeaddress + "");
        params.put("latitude", latitude + "");
        params.put("longitude", longitude + "");
        params.put("price", slary);
        params.put("nation", "中国");
        params.put("province", province + "");
        params.put("city", city + "");
        params.put("district", district + "");
        params.put("record", xueli);
        params.put("time", workTime);
        params.put("state", isgetwork);
        params.put("shopname", "");
        params.put("working", workingexperience);
        params.put("kouwei", "");
        // mtype and quarters both carry the number that came with the intent.
        params.put("quarters", quarters + "");
        params.put("operatorid", operatorid + "");


        HttpConfig httpconfig = new HttpConfig();
        // 设置是否使用缓存
        httpconfig.cacheTime = 0;
        //提交
        new KJHttp(httpconfig).post(url, params, new HttpCallBack() {
            // A success flag dismisses the dialog and finishes the activity, in create mode only
            // after the review dialog is confirmed, and posts FinishEvent(true) immediately in
            // both modes. A false flag or a parse error resets uploading so the bar can submit
            // again, with a toast only for the false flag.
            @Override
            public void onSuccess(String t) {
                super.onSuccess(t);
                Log.e("TTTT----TTTTT", t);
                try {
                    RegisterBean headBean = new Gson().fromJson(t, RegisterBean.class);
                    if (headBean.isSuccess()) {
                        dismiss();
                        if (xiugaitype == 0) {
                            DialogCreate.createShopShenheDialog(ZhongdiangongRegisterActivity.this, R.layout.layout_shopregister_dialog, new DialogCreate.DialogOnclickListener() {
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
                // A network failure also resets uploading and tells the user to check the
                // connection.
                uploading = false;
                showToast("网速慢,请检查网络");
            }
        });

    }

    /**
     * Handles the fields that are filled by pickers instead of typing. The address screen's result
     * arrives in onActivityResult under REQUEST_CODE_ADDRESS.
     */
    @OnClick({R.id.text_Address, R.id.text_birthday, R.id.text_select_work_time, R.id.tv_experience})
    public void onClick(View view) {
        switch (view.getId()) {

            case R.id.text_Address:
                NavigationManager.startSelectAddress(this, REQUEST_CODE_ADDRESS);
                break;
            case R.id.text_birthday:
                DialogManager.createTimeSelectDialog(this, new DatePicker.OnYearMonthPickListener() {
                    @Override
                    public void onDatePicked(String year, String month) {
                        text_birthday.setText(year + "-" + month);
                    }
                });
                break;
            case R.id.tv_experience:
                DialogManager.createExperienceSelectDialog(this, years, new OptionPicker.OnOptionPickListener() {
                    @Override
                    public void onOptionPicked(int index, String item) {
                        tv_experience.setText(item);
                    }
                });
                break;
            case R.id.text_select_work_time:
                DialogManager.createServiceTimeSelectDialog(this, firstData, secondData, new DoublePicker.OnPickListener() {
                    @Override
                    public void onPicked(int selectedFirstIndex, int selectedSecondIndex) {
                        // The picked indexes map into the two time lists, e.g. 4 and 22 give
                        // 8:00-17:00.
                        text_select_work_time.setText(firstData.get(selectedFirstIndex) + "-" + secondData.get(selectedSecondIndex));
                    }
                });
                break;
        }
    }


    /**
     * 时间选择数据
     */
    private void initTimeData() {
        // Both lists hold the same 35 times, from 6:00 to 23:00 in half-hour steps.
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
     * Steps back the same way as the back icon. Only leaving page one falls through to the default
     * back behavior.
     */
    @Override
    public void onBackPressed() {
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
        // After the base cleanup, the compressed upload copies in the album folder are deleted and
        // the pictures folder is passed to AppApplication.updateFileFromDatabase. In create mode
        // the form is then saved as a draft.
        super.onDestroy();
        AppApplication.deleteFile(PictureUtil.getAlbumDir());
        AppApplication.updateFileFromDatabase(this, PictureUtil.getPicturesDir());
        if (xiugaitype != 1) {
            saveImage();
        }
    }


}
