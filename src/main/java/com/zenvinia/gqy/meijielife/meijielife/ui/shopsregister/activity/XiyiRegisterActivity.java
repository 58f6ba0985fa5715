/*
 * Collects a three-step form and posts it, with up to five groups of pictures, as one multipart
 * request. The int field index picks the step: updateView shows one of three scroll views and
 * restyles the bottom button, canToNext validates the current step, and the bottom button either
 * advances or, at step 3, submits. In edit mode (intent extra "type" equal to 1) the form is
 * filled from the server through getData and updateUI; otherwise it is restored from
 * SharedPreferences that saveImage writes in onDestroy. A submit runs submit, then getCacheUrls on
 * a worker thread, then the main-thread handler, then upLoad, which re-encodes every picture and
 * posts everything together.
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
import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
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

@RuntimePermissions
public class XiyiRegisterActivity extends BaseActivity implements View.OnLayoutChangeListener {
    /**
     * Request codes tie each picker result back to its list in onActivityResult. The five image
     * codes are also built into the ImageConfig objects in setUpData, and REQUEST_CODE_ADDRESS is
     * passed to the address picker. They must stay distinct, because onActivityResult matches them
     * in a single if-chain and the first equal code wins.
     */
    public static final int REQUEST_WORK_CODE = 1000;
    public static final int REQUEST_COMPETENCY_CODE = 2000;
    public static final int REQUEST_HEAD_CODE = 3000;
    public static final int REQUEST_CARD_CODE = 4000;
    public static final int REQUEST_PICE_CODE = 5000;
    public static final int REQUEST_CODE_ADDRESS = 9000;
    /**
     * Current form step, starting at 1. The bottom button raises it, up to 3 and only after
     * canToNext passes; the back arrow and the back key lower it, and when it reaches 0 the screen
     * closes. updateView takes the step as a parameter, so this field and the visible step stay in
     * sync only through the callers.
     */
    private int index = 1;
    /**
     * Raised just before a submit starts and cleared only on the failure paths of upLoad's
     * request, so a second tap during an upload, or after a successful one, does nothing.
     */
    private boolean uploading = false;
    @BindView(R.id.llayoutFirst)
    LinearLayout llayoutFirst;
    @BindView(R.id.llayoutSecond)
    LinearLayout llayoutSecond;
    @BindView(R.id.llayoutThird)
    LinearLayout llayoutThird;
    @BindView(R.id.llayoutcomplete)
    LinearLayout llayoutcomplete;
    @BindView(R.id.recyclerviewWorkImg)
    RecyclerView recyclerviewWorkImg;
    /**
     * The five path lists are created once in setUpData, and the same instances are held by their
     * adapters and by their ImageConfig pathList. They are therefore changed in place with clear,
     * add and remove; assigning a new list to the field would leave the adapter showing the old
     * one. Entries are local file paths or, after updateUI, server URLs containing "http".
     */
    private ArrayList<String> workimgPath;
    @BindView(R.id.recyclerviewHeadImg)
    RecyclerView recyclerviewHeadImg;
    @BindView(R.id.recyclerviewIDImg)
    RecyclerView recyclerviewIDImg;
    @BindView(R.id.recyclerview_price)
    RecyclerView recyclerview_price;

    @BindView(R.id.ll_operators)
    LinearLayout llOperators;
    @BindView(R.id.gv_operator)
    GridView gvOperator;
    @BindView(R.id.tv_operator_name)
    TextView tvOperatorName;

    /**
     * Same sharing rule as workimgPath: the head and card lists are owned jointly with
     * headImgAdapter, cardAdapter and their selector configs.
     */
    private ArrayList<String> headimgPath;
    private ArrayList<String> cardPath;

    private ArrayList<String> pricePath;
    @BindView(R.id.imgback)
    ImageView imgback;
    @BindView(R.id.textTitle)
    TextView textTitle;
    @BindView(R.id.textComplete)
    TextView textComplete;
    @BindView(R.id.scrollFirst1)
    ScrollView scrollFirst1;
    @BindView(R.id.scrollFirst2)
    ScrollView scrollFirst2;
    @BindView(R.id.scrollFirst3)
    ScrollView scrollFirst3;
    @BindView(R.id.editSurname)
    EditText editSurname;
    @BindView(R.id.editName)
    EditText editName;
    @BindView(R.id.radioGroupSex)
    RadioGroup radioGroupSex;
    @BindView(R.id.radioMale)
    RadioButton radioMale;
    @BindView(R.id.radioFemale)
    RadioButton radioFemale;
    @BindView(R.id.edit_store_name)
    EditText edit_store_name;

    @BindView(R.id.ll_work_time)
    LinearLayout llWorkTime;
    @BindView(R.id.text_select_work_time)
    TextView text_select_work_time;
    @BindView(R.id.radioGroupPickup)
    RadioGroup radioGroupPickup;
    @BindView(R.id.radio_Pick)
    RadioButton radioPick;
    @BindView(R.id.radio_noPick)
    RadioButton radioNoPick;
    @BindView(R.id.radioGroupTele)
    RadioGroup radioGroupTele;
    @BindView(R.id.radio_noTele)
    RadioButton radioNoTele;
    @BindView(R.id.radio_tele)
    RadioButton radioTele;
    @BindView(R.id.editWorkTellphone)
    EditText editWorkTellphone;
    @BindView(R.id.text_Address)
    TextView text_Address;
    @BindView(R.id.edit_charge)
    EditText edit_charge;
    @BindView(R.id.editDescribe)
    EditText editDescribe;
    /**
     * Each adapter wraps one path list; setUpData gives it the same number it uses as that group's
     * selector maximum (work 10, zige 9, head 1, card 1, price 1). setUpEvent installs click
     * listeners on all five, so the adapters must exist before setUpEvent runs.
     */
    private ImageSlectorAdapter workImgAdapter;
    private ImageSlectorAdapter zigeAdapter;
    private ImageSlectorAdapter headImgAdapter;
    private ImageSlectorAdapter cardAdapter;
    private ImageSlectorAdapter priceAdapter;
    private String surname;
    private String name;
    private String sex;
    private String tel;
    /**
     * submit encodes the radio groups: pickStatus is the string "1" when radio_Pick is checked,
     * else "0", sent as doorservice; teleStatus is the int 1 for radio_tele, else 0, sent as
     * freeConsultation.
     */
    private String pickStatus;
    private int teleStatus;
    private String writeaddress;
    private String nation;
    /**
     * Edit-mode flag, read from the intent extra "type" and 0 when absent. The value 1 loads
     * server data, shows the operator as fixed text and skips saving a draft in onDestroy;
     * upLoad's success path shows a confirm dialog only when it is 0.
     */
    private int xiugaitype;
    /**
     * The picture group the user last touched: 1 work, 2 zige, 3 head, 4 card, 5 price. Each
     * adapter listener sets it before opening the selector or the viewer; toOpenPhoto and the
     * PhotoActivity delete callback read it later, so a deletion applies to whichever group's
     * viewer was opened last.
     */
    private int type;
    private ImageConfig imageConfigWorkImg;
    private ImageConfig imageConfigHeadImg;
    private ImageConfig imageConfigCard;
    private ImageConfig imageConfigPice;
    private ImageConfig imageConfigzige;
    private String address;
    private double latitude;
    private double longitude;
    private String province;
    private String city;
    private String district;
    private Context mContext;

    @BindView(R.id.rlayoutRoot)
    RelativeLayout rlayoutRoot;
    /**
     * Pixel threshold for treating a change in the root view's bottom edge as the soft keyboard
     * opening or closing; setUpData sets it to one seventh of the device height, for example 1920
     * / 7 = 274 with integer division.
     */
    private int keyHeight;
    private ArrayList<String> zigePath;
    @BindView(R.id.recyclerview_zige)
    RecyclerView recyclerview_zige;
    @BindView(R.id.editDetailAddress)
    EditText editDetailAddress;
    /**
     * Taken from the ShopRegisterVo extra; onCreate chooses a layout only when it is 105, and its
     * string form becomes mtype.
     */
    private int from;
    /**
     * Start and end columns of the service-time picker, filled by initTimeData; the picker
     * callback in onClick indexes both lists with the selected positions.
     */
    ArrayList<String> firstData;

    ArrayList<String> secondData;
    String[] years;
    /**
     * The EditText that most recently gained focus, recorded by the focus listener so
     * onLayoutChange can clear its focus when the keyboard closes; it stays null until a field is
     * focused.
     */
    private EditText focusEdit;
    InputMethodManager imm;
    @BindView(R.id.head)
    RelativeLayout head;
    @BindView(R.id.text_xiaoqu)
    TextView text_xiaoqu;
    @BindView(R.id.text_unfree_xiaoqu)
    TextView textUnfreeXiaoqu;
    @BindView(R.id.ll_free)
    LinearLayout llFree;
    @BindView(R.id.ll_unfree)
    LinearLayout llUnfree;
    /**
     * Latest community list from getVillage or getSurPlusVillage; each fetch overwrites it, and
     * getXiaoquString turns it into the dialog's choices.
     */
    private List<XiaoquReBean.XiaoquData> xiaoquDatas;
    private int isgetwork;
    private int ishomeid;
    private String carry_remark;
    private String appraise;
    private String techang;
    private String workingexperience;
    private String miaoshu;
    private String shopname;
    private String slary;
    private String repairtime;
    private int repair;
    private String jiguan;
    private String kouwei;
    private String working;
    private String quarters;
    private String mtype;
    private String id;
    /**
     * These buffers are fields rather than locals, and saveImage appends to them without clearing.
     * Each activity instance starts them empty and saveImage runs once from onDestroy, so each
     * ends up holding one joined list.
     */
    private StringBuffer workimgBuffer = new StringBuffer();
    private StringBuffer headimgPathBuffer = new StringBuffer();
    private StringBuffer cardPathBuffer = new StringBuffer();
    private StringBuffer zigePathBuffer = new StringBuffer();
    private StringBuffer pricePathBuffer = new StringBuffer();
    /**
     * The what code of the message getCacheUrls sends to handler; handleMessage acts on no other
     * value.
     */
    private final int UPLOADPICS = 100;
    private String title;
    /**
     * Chosen community names for free and paid pickup, with the empty string meaning none chosen.
     * viewColorChange and canToNext branch on which of them is empty, the village fetch excludes
     * one when the other row is opened, and upLoad sends both. updateUI and popXiaoqu set them.
     */
    private String freeHome="";
    private String UnfreeHome="";
    /**
     * Set to true by getVillage and to false by getSurPlusVillage; popXiaoqu takes its own boolean
     * parameter of the same name.
     */
    private boolean isFromFree=true;
    private List<OperatorBean> operatorBeanList = new ArrayList<>();
    private OperatorAdapter operatorAdapter;
    /**
     * Operator id sent with the upload, 0 until set. updateUI loads it in edit mode, and submit
     * replaces it with the first entry the operator adapter reports whenever that list is
     * non-empty.
     */
    private int operatorid = 0;

    /**
     * Order matters here: getIntentData must run before the layout is chosen, because from and
     * xiugaitype pick it; ButterKnife.bind needs the layout; setUpData creates the lists and
     * adapters that setUpEvent and initData use; and initData restores or requests text before
     * addListener attaches the watchers, which is why initData refreshes the button itself in new
     * mode.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mContext = this;
        // On Lollipop and later, clearing the translucent flags and adding
        // FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS is what lets setStatusBarColor take effect; the layout
        // flags let the content extend under the status bar.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window window = getWindow();
            // Let the window draw a white status bar behind the content
            window.clearFlags(
                    WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS
                            | WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);
            window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                    | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                    | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(getResources().getColor(R.color.white));
        }
        // The tint manager and the light-mode call run on every Android version, not only on
        // Lollipop and later.
        SystemBarTintManager tintManager = new SystemBarTintManager(this);
        tintManager.setStatusBarTintEnabled(true);
        tintManager.setStatusBarTintResource(R.color.white);
        StatusBarUtil.setStatusBarLightMode(this);
        getIntentData();
        // Layout and title depend on xiugaitype and from; for 105 both branches use the same
        // layout and differ only in the title text.
        if (xiugaitype == 1) {
            switch (from) {
                case 105:
                    setContentView(R.layout.activity_shops_register_washing);
                    title = "洗衣资料修改";
                    break;

            }
        } else {

            switch (from) {
                case 105:
                    setContentView(R.layout.activity_shops_register_washing);
                    title = "洗衣注册";
                    break;

            }


        }
        // The base activity's own header views are hidden because this layout carries its own head
        // bar with imgback and textTitle.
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


    @Override
    public void getIntentData() {
        // The ShopRegisterVo extra is required, since getFrom is called on it without a null
        // check. mtype keeps the same number as a string, for example 105 becomes "105"; it
        // selects the record in getData and is sent both as mtype and as quarters.
        ShopRegisterVo vo = (ShopRegisterVo) NavigationManager.getParcelableExtra(this);
        from = vo.getFrom();
        mtype = String.valueOf(vo.getFrom());
        xiugaitype = getIntent().getIntExtra("type", 0);
        Log.d("xiyimtype", "mtype== " + from);
        Log.d("xiyifrom", "from== " + mtype);
    }

    /**
     * The operator adapter is created first in both modes because submit reads it. Edit mode
     * fetches the saved record and shows the operator as text; new mode restores the local draft,
     * restyles the button, shows the operator grid and loads its choices.
     */
    private void initData() {
        operatorAdapter = new OperatorAdapter(operatorBeanList, mContext);
        gvOperator.setAdapter(operatorAdapter);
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
     * Fills the operator grid from the server. Gson maps the body to Operators, whose data list is
     * copied into operatorBeanList.
     */
    private void getOperators() {
        RequestUtil.getOperators(new HttpResponseHandler() {
            @Override
            public void onSuccess(String content) {
                super.onSuccess(content);
                Log.e("getOperators", content);
                if (!TextUtils.isEmpty(content)) {
                    Operators operators = new Gson().fromJson(content, Operators.class);
                    // The list is cleared and refilled in place because the adapter holds this
                    // same list instance; an empty body only shows a toast and keeps any earlier
                    // entries. Failures are left to the base handler.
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
     * Restyles the bottom button for the current step, without validating or showing toasts: step
     * 1 defers to viewColorChange, step 2 needs both description and service time, and step 3
     * needs at least one work picture and one head picture. It follows the same rules as canToNext
     * but only picks a background.
     */
    private void upDateNextButton() {
        if (index == 1) {
            viewColorChange();
        } else if (index == 2) {
            if (!(TextUtils.isEmpty(editDescribe.getText().toString())) && !(TextUtils.isEmpty(text_select_work_time.getText().toString()))) {
                textComplete.setBackgroundDrawable(getResources().getDrawable(R.drawable.bg_textcomplete_conte_selector));
            } else {
                textComplete.setBackgroundDrawable(getResources().getDrawable(R.drawable.bg_textcomplete_selector));
            }
        } else {

            if (workimgPath.size() != 0 && headimgPath.size()!=0) {
                textComplete.setBackgroundDrawable(getResources().getDrawable(R.drawable.bg_textcomplete_conte_selector));
            } else {
                textComplete.setBackgroundDrawable(getResources().getDrawable(R.drawable.bg_textcomplete_selector));
            }

        }
    }

    /**
     * Loads the saved record for the signed-in user's id and this mtype, fills the form, then
     * restyles the button. The text watchers are already attached by the time this response
     * arrives, so the setText calls in updateUI fire them as well.
     */
    private void getData() {
        int uid = AppApplication.getInstance().getUserbean(this).getId();
        RequestUtil.getShopdatanew(uid, mtype, new HttpResponseHandler() {
            @Override
            public void onSuccess(String content) {
                super.onSuccess(content);
                Log.e("getShopdata", content);
                // Parsing and updateUI run without a try block, so a malformed body or a missing
                // data object throws inside this callback.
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
     * Copies a saved record into the views and state fields. Preconditions: latitude and longitude
     * are numeric strings, and sex and doorservice are non-null because equals is called on them.
     * Radio choices are set by child position, so child 0 of each group must stay the button that
     * submit encodes as sex "0", tele 1 and pickup "1" for a save to round-trip.
     */
    public void updateUI(ShopDataBean.DataBean dataBean) {
        text_Address.setText(dataBean.getAddress());
        text_xiaoqu.setText(dataBean.getFreeHome());
        textUnfreeXiaoqu.setText(dataBean.getUnfreeHome());
        editDetailAddress.setText(dataBean.getWriteaddress());
        edit_charge.setText(dataBean.getCollectfees());
        latitude = Double.parseDouble(dataBean.getLatitude());
        longitude = Double.parseDouble(dataBean.getLongitude());
        province = dataBean.getProvince();
        city = dataBean.getCity();
        district = dataBean.getDistrict();
        editSurname.setText(dataBean.getSurname());
        editName.setText(dataBean.getName());
        // Stored as "start-end", the same shape the time picker writes, so "09:00" and "18:00"
        // show as "09:00-18:00"; upLoad sends this text back as time.
        text_select_work_time.setText(dataBean.getStarttime() + "-" + dataBean.getEndtime());
        editDescribe.setText(dataBean.getAppraise());
        editWorkTellphone.setText(dataBean.getTel());
        edit_store_name.setText(dataBean.getShopname());
        freeHome= dataBean.getFreeHome();
        UnfreeHome= dataBean.getUnfreeHome();
        operatorid = dataBean.getOperatorid();
        tvOperatorName.setText(dataBean.getUsername());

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
        if (dataBean.getDoorservice().equals("1")) {
            RadioButton radioButton = (RadioButton) radioGroupPickup.getChildAt(0);
            radioButton.setChecked(true);
        } else {
            RadioButton radioButton = (RadioButton) radioGroupPickup.getChildAt(1);
            radioButton.setChecked(true);
        }


        // Types 10 (head), 11 (card), 13 (zige) and 14 (price) keep only their first match because
        // of the break, while type 12 (work) keeps every match. These are the numbers upLoad uses
        // in its "files-N" keys, so a saved picture comes back into the same group. The lists are
        // appended to, not cleared, and start empty because getData runs once per onCreate.
        for (int i = 0; i < dataBean.getPicList().size(); i++) {
            if (dataBean.getPicList().get(i).getPictype() == 11) {
                Log.e("msg", dataBean.getPicList().get(i).getFileurl());
                cardPath.add(dataBean.getPicList().get(i).getFileurl());
                break;
            }
        }
        cardAdapter.notifyDataSetChanged();

        for (int i = 0; i < dataBean.getPicList().size(); i++) {
            if (dataBean.getPicList().get(i).getPictype() == 10) {
                Log.e("msg", dataBean.getPicList().get(i).getFileurl());
                headimgPath.add(dataBean.getPicList().get(i).getFileurl());
                break;
            }
        }
        headImgAdapter.notifyDataSetChanged();
        for (int i = 0; i < dataBean.getPicList().size(); i++) {
            if (dataBean.getPicList().get(i).getPictype() == 13) {
                Log.e("msg", dataBean.getPicList().get(i).getFileurl());
                zigePath.add(dataBean.getPicList().get(i).getFileurl());
                break;
            }
        }
        zigeAdapter.notifyDataSetChanged();

        for (int i = 0; i < dataBean.getPicList().size(); i++) {
            if (dataBean.getPicList().get(i).getPictype() == 14) {
                Log.e("msg", dataBean.getPicList().get(i).getFileurl());
                pricePath.add(dataBean.getPicList().get(i).getFileurl());
                priceAdapter.notifyDataSetChanged();
                break;
            }
        }
        // The URLs added here contain "http", so getCacheUrls downloads them again before a
        // resubmit.
        for (int i = 0; i < dataBean.getPicList().size(); i++) {
            if (dataBean.getPicList().get(i).getPictype() == 12) {
                Log.e("msg", dataBean.getPicList().get(i).getFileurl());
                workimgPath.add(dataBean.getPicList().get(i).getFileurl());
            }
        }
        workImgAdapter.notifyDataSetChanged();

        dataBean.getMtype().split(",");

    }

    @Override
    public void setUpView() {
        imm = (InputMethodManager) this.getSystemService(Context.INPUT_METHOD_SERVICE);
    }

    /**
     * Restores the draft that saveImage wrote, using the same keys. Coordinates are parsed only
     * when the stored text is non-empty, so on a first run they stay 0.0, and province, city and
     * district keep their null default.
     */
    private void initShareDate() {
        editSurname.setText(SharedPreferences.getInstance().getString("editSurname", ""));
        editName.setText(SharedPreferences.getInstance().getString("editName", ""));
        editWorkTellphone.setText(SharedPreferences.getInstance().getString("editWorkTellphone", ""));
        edit_store_name.setText(SharedPreferences.getInstance().getString("edit_store_name", ""));
        editDescribe.setText(SharedPreferences.getInstance().getString("editDescribe", ""));
        text_Address.setText(SharedPreferences.getInstance().getString("text_Address", ""));
        text_select_work_time.setText(SharedPreferences.getInstance().getString("text_select_work_time", ""));
        text_xiaoqu.setText(SharedPreferences.getInstance().getString("text_xiaoqu", ""));
        editDetailAddress.setText(SharedPreferences.getInstance().getString("editDetailAddress", ""));
        edit_charge.setText(SharedPreferences.getInstance().getString("edit_charge", ""));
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
     * A missing value selects the second button of each group: "" for shareSex, 0 for TeleStatus
     * and "" for the pickup key all fall to the else branch. saveImage writes these keys with the
     * same encodings submit uses.
     */
    private void initShareRpData() {
        String shareSex = SharedPreferences.getInstance().getString("shareSex", "");
        String sharePick = SharedPreferences.getInstance().getString("radioGroupPickup", "");
        int TeleStatus = SharedPreferences.getInstance().getInt("TeleStatus", 0);
        if (shareSex.equals("0")) {
            RadioButton radioButton = (RadioButton) radioGroupSex.getChildAt(0);
            radioButton.setChecked(true);
        } else {
            RadioButton radioButton = (RadioButton) radioGroupSex.getChildAt(1);
            radioButton.setChecked(true);
        }
        if (TeleStatus == 1) {
            RadioButton radioButton = (RadioButton) radioGroupTele.getChildAt(0);
            radioButton.setChecked(true);
        } else {
            RadioButton radioButton = (RadioButton) radioGroupTele.getChildAt(1);
            radioButton.setChecked(true);
        }
        if (sharePick.equals("1")) {
            RadioButton radioButton = (RadioButton) radioGroupPickup.getChildAt(0);
            radioButton.setChecked(true);
        } else {
            RadioButton radioButton = (RadioButton) radioGroupPickup.getChildAt(1);
            radioButton.setChecked(true);
        }

    }

    /**
     * Each saved list is read back on its own, so an empty list does not skip the others.
     */
    private void initSharePathListData() {
        String headpicpath = SharedPreferences.getInstance().getString("headimgPathBuffer", "");
        if (!TextUtils.isEmpty(headpicpath)) {
            // Inverse of the join in saveImage: "a,b,c" splits into three paths in their original
            // order. An empty stored value is skipped by the isEmpty check above, so no blank
            // entry is added.
            String[] headPicArr = headpicpath.split(",");
            Log.d("initData", "initData == workimgBuffer==" + headpicpath);
            Log.d("initData", "initData == workimgBufferd==" + headPicArr.length);

            for (int i = 0; i < headPicArr.length; i++) {
                headimgPath.add(headPicArr[i]);
            }
            headImgAdapter.notifyDataSetChanged();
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
                String pricePicPath = SharedPreferences.getInstance().getString("pricePathBuffer", "");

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

    /**
     * Creates the lists before their adapters and selector configs, since both hold the list
     * objects. years ends up with 100 entries, index 0 holding 1 and index 99 holding 100, each
     * followed by the same suffix.
     */
    @Override
    public void setUpData() {
        years = new String[100];
        for (int i = 1; i <= 100; i++) {
            years[i - 1] = i + "年";
        }
        // Integer division; a 1920-pixel screen gives a keyHeight of 274.
        keyHeight = DeviceUtil.getHeight(this) / 7;
        workimgPath = new ArrayList<>();
        zigePath = new ArrayList<>();
        headimgPath = new ArrayList<>();
        cardPath = new ArrayList<>();
        pricePath = new ArrayList<>();
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 4);
        recyclerviewWorkImg.setLayoutManager(gridLayoutManager);
        // Each grid shows four images per row; the adapter's third argument equals the
        // mutiSelectMaxSize of the matching ImageConfig below, so change the two together.
        workImgAdapter = new ImageSlectorAdapter(this, workimgPath, 10);
        recyclerviewWorkImg.setAdapter(workImgAdapter);

        GridLayoutManager gridLayoutManager1 = new GridLayoutManager(this, 4);
        recyclerviewHeadImg.setLayoutManager(gridLayoutManager1);
        headImgAdapter = new ImageSlectorAdapter(this, headimgPath, 1);
        recyclerviewHeadImg.setAdapter(headImgAdapter);

        GridLayoutManager gridLayoutManager5 = new GridLayoutManager(this, 4);
        recyclerview_zige.setLayoutManager(gridLayoutManager5);
        zigeAdapter = new ImageSlectorAdapter(this, zigePath, 9);
        recyclerview_zige.setAdapter(zigeAdapter);


        GridLayoutManager gridLayoutManager2 = new GridLayoutManager(this, 4);
        recyclerviewIDImg.setLayoutManager(gridLayoutManager2);
        cardAdapter = new ImageSlectorAdapter(this, cardPath, 1);
        recyclerviewIDImg.setAdapter(cardAdapter);

        GridLayoutManager gridLayoutManager4 = new GridLayoutManager(this, 4);
        recyclerview_price.setLayoutManager(gridLayoutManager4);
        priceAdapter = new ImageSlectorAdapter(this, pricePath, 1);
        recyclerview_price.setAdapter(priceAdapter);


        // Each config binds one list and one request code. toOpenPhoto picks the config by type,
        // and onActivityResult routes the result back by the code; all five store camera captures
        // under the same filePath.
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
        imageConfigzige = new ImageConfig.Builder(new GlideLoader())
                .steepToolBarColor(getResources().getColor(R.color.photo_mask))
                .titleBgColor(getResources().getColor(R.color.photo_mask))
                .titleSubmitTextColor(getResources().getColor(R.color.white))
                .titleTextColor(getResources().getColor(R.color.white))
                .mutiSelectMaxSize(9)
                .pathList(zigePath)
                .filePath("/ImageSelector/Pictures")
                .showCamera()
                .requestCode(REQUEST_COMPETENCY_CODE)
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
        imageConfigPice = new ImageConfig.Builder(new GlideLoader())
                .steepToolBarColor(getResources().getColor(R.color.photo_mask))
                .titleBgColor(getResources().getColor(R.color.photo_mask))
                .titleSubmitTextColor(getResources().getColor(R.color.white))
                .titleTextColor(getResources().getColor(R.color.white))
                .mutiSelectMaxSize(1)
                .pathList(pricePath)
                .filePath("/ImageSelector/Pictures")
                .showCamera()
                .requestCode(REQUEST_PICE_CODE)
                .build();

    }


    /**
     * Attached last in onCreate, so the text restored by initShareDate does not trigger these
     * watchers. Seven of them rerun the step-1 readiness check on each edit (some in
     * onTextChanged, some in afterTextChanged; both fire once per change), and the last two
     * recheck the step-2 rule directly.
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
            public void afterTextChanged(Editable edtSpecification) {

                viewColorChange();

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

                viewColorChange();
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

                viewColorChange();
            }
        });
        edit_store_name.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                viewColorChange();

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
                viewColorChange();

            }
        });
        editDetailAddress.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                viewColorChange();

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
                viewColorChange();

            }
        });
        // Same rule as the step-2 branch of upDateNextButton and of updateView: service time and
        // description must both be non-empty. The same rule also sits in the editDescribe watcher
        // below and in canToTird, so a change to it has to be made in each copy.
        text_select_work_time.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {


            }

            @Override
            public void afterTextChanged(Editable s) {

                if (text_select_work_time.getText().toString().length() > 0 && editDescribe.getText().toString().length() > 0) {
                    textComplete.setBackgroundDrawable(getResources().getDrawable(R.drawable.bg_textcomplete_conte_selector));

                } else {
                    textComplete.setBackgroundDrawable(getResources().getDrawable(R.drawable.bg_textcomplete_selector));

                }

            }
        });
        editDescribe.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {


            }

            @Override
            public void afterTextChanged(Editable s) {


                if (text_select_work_time.getText().toString().length() > 0 && editDescribe.getText().toString().length() > 0) {
                    textComplete.setBackgroundDrawable(getResources().getDrawable(R.drawable.bg_textcomplete_conte_selector));

                } else {
                    textComplete.setBackgroundDrawable(getResources().getDrawable(R.drawable.bg_textcomplete_selector));

                }

            }
        });

    }

    /**
     * Step-1 readiness, following canToNext without toasts. With pickup off, only surname, name,
     * phone, store name and detail address count. With pickup on, a paid community requires a
     * charge; a free community alone, with no charge and no paid community, passes; a charge with
     * no paid community fails; and no community fails. Example: freeHome "A", UnfreeHome "" and
     * charge "" give the ready background once the five fields are filled.
     */
    private void viewColorChange() {
        if (radioGroupPickup.getCheckedRadioButtonId() == R.id.radio_Pick) {

            if (!TextUtils.isEmpty(UnfreeHome)) {
                if (!TextUtils.isEmpty(editSurname.getText().toString())
                        && !TextUtils.isEmpty(editName.getText().toString())
                        && !TextUtils.isEmpty(editWorkTellphone.getText().toString())
                        && !TextUtils.isEmpty(edit_store_name.getText().toString())
                        && !TextUtils.isEmpty(UnfreeHome)
                        && !TextUtils.isEmpty(editDetailAddress.getText().toString())
                        && !TextUtils.isEmpty(edit_charge.getText().toString())) {
                    textComplete.setBackgroundDrawable(getResources().getDrawable(R.drawable.bg_textcomplete_conte_selector));

                } else {
                    textComplete.setBackgroundDrawable(getResources().getDrawable(R.drawable.bg_textcomplete_selector));
                }
            } else if (!TextUtils.isEmpty(freeHome) && TextUtils.isEmpty(UnfreeHome)
                    && TextUtils.isEmpty(edit_charge.getText().toString())) {
                // Reached only when the charge is empty and only the free community is set, so the
                // charge is not required here.
                if (!TextUtils.isEmpty(editSurname.getText().toString())
                        && !TextUtils.isEmpty(editName.getText().toString())
                        && !TextUtils.isEmpty(editWorkTellphone.getText().toString())
                        && !TextUtils.isEmpty(edit_store_name.getText().toString())
                        && !TextUtils.isEmpty(freeHome)
                        && !TextUtils.isEmpty(editDetailAddress.getText().toString())
                        ) {
                    textComplete.setBackgroundDrawable(getResources().getDrawable(R.drawable.bg_textcomplete_conte_selector));
                } else {
                    textComplete.setBackgroundDrawable(getResources().getDrawable(R.drawable.bg_textcomplete_selector));
                }
            } else if (!TextUtils.isEmpty(edit_charge.getText().toString())) {
                if (!TextUtils.isEmpty(editSurname.getText().toString())
                        && !TextUtils.isEmpty(editName.getText().toString())
                        && !TextUtils.isEmpty(editWorkTellphone.getText().toString())
                        && !TextUtils.isEmpty(edit_store_name.getText().toString())
                        && !TextUtils.isEmpty(UnfreeHome)
                        && !TextUtils.isEmpty(editDetailAddress.getText().toString())
                        && !TextUtils.isEmpty(edit_charge.getText().toString())) {
                    textComplete.setBackgroundDrawable(getResources().getDrawable(R.drawable.bg_textcomplete_conte_selector));

                } else {
                    textComplete.setBackgroundDrawable(getResources().getDrawable(R.drawable.bg_textcomplete_selector));
                }
            } else if (TextUtils.isEmpty(freeHome)||TextUtils.isEmpty(UnfreeHome)) {
                textComplete.setBackgroundDrawable(getResources().getDrawable(R.drawable.bg_textcomplete_selector));
            }
        } else {
            // Pickup off: communities and charge are not considered at all.
            if (!TextUtils.isEmpty(editSurname.getText().toString())
                    && !TextUtils.isEmpty(editName.getText().toString())
                    && !TextUtils.isEmpty(editWorkTellphone.getText().toString())
                    && !TextUtils.isEmpty(edit_store_name.getText().toString())
                    && !TextUtils.isEmpty(editDetailAddress.getText().toString())) {
                textComplete.setBackgroundDrawable(getResources().getDrawable(R.drawable.bg_textcomplete_conte_selector));

            } else {
                textComplete.setBackgroundDrawable(getResources().getDrawable(R.drawable.bg_textcomplete_selector));
            }
        }
    }

    /**
     * The bottom button advances from step 1 to 2 to 3 when canToNext passes. At step 3 it submits
     * instead of advancing, and taps are ignored until that submit fails.
     */
    @Override
    public void setUpEvent() {
        llayoutcomplete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (index >= 3) {
                    // The flag is raised before submit, which returns as soon as it starts the
                    // worker thread, so it is the flag that blocks repeat taps; updateView(index)
                    // only restyles the button and does not disable it.
                    if (!uploading && canToNext()) {
                        uploading = true;
                        updateView(index);
                        submit();
                    }

                } else {
                    // Below step 3 the index only advances after canToNext passes, and the failing
                    // check has already shown its toast.
                    if (canToNext()) {
                        index++;
                        updateView(index);
                    }
                }
            }
        });

        // Shares its step logic with onBackPressed: 3 goes to 2, 2 goes to 1, and from 1 the index
        // becomes 0 and the screen finishes, after which onDestroy saves a draft unless in edit
        // mode.
        imgback.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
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
                // type must be set before the dispatcher call, because after a permission prompt
                // toOpenPhoto runs later and reads type only then.
                type = 1;
                XiyiRegisterActivityPermissionsDispatcher.toOpenPhotoWithCheck(XiyiRegisterActivity.this);

            }

            @Override
            public void onItemClickForView(View view, int position) {
                type = 1;
                // The viewer gets the live list and the tapped position; the third PhotoVo
                // argument differs per group (10, 11, 12, 13 and 4) and is passed through
                // unchanged.
                PhotoVo vo = new PhotoVo(position, workimgPath, 10);
                NavigationManager.startPhoto(getBaseContext(), vo);
            }
        });
        zigeAdapter.setOnItemClickLitener(new ImageSlectorAdapter.OnItemClickLitener() {
            @Override
            public void onItemClickAddPhotos(View view, int position) {
                type = 2;
                XiyiRegisterActivityPermissionsDispatcher.toOpenPhotoWithCheck(XiyiRegisterActivity.this);

            }

            @Override
            public void onItemClickForView(View view, int position) {
                type = 2;
                PhotoVo vo = new PhotoVo(position, zigePath, 11);
                NavigationManager.startPhoto(getBaseContext(), vo);
            }
        });
        headImgAdapter.setOnItemClickLitener(new ImageSlectorAdapter.OnItemClickLitener() {
            @Override
            public void onItemClickAddPhotos(View view, int position) {
                type = 3;
                XiyiRegisterActivityPermissionsDispatcher.toOpenPhotoWithCheck(XiyiRegisterActivity.this);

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
                XiyiRegisterActivityPermissionsDispatcher.toOpenPhotoWithCheck(XiyiRegisterActivity.this);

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
                XiyiRegisterActivityPermissionsDispatcher.toOpenPhotoWithCheck(XiyiRegisterActivity.this);

            }

            @Override
            public void onItemClickForView(View view, int position) {
                type = 5;
                PhotoVo vo = new PhotoVo(position, pricePath, 4);
                NavigationManager.startPhoto(getBaseContext(), vo);
            }
        });
        // Registered through a static setter on PhotoActivity. The deleted position arrives as
        // imgUrl and is applied to the group chosen by this activity's type field; the callback's
        // own type argument is not read.
        PhotoActivity.setCallbackLisener(new PhotoActivity.Callback() {

            @Override
            public void onImageDeleted(int imgUrl, int type) {
                if (XiyiRegisterActivity.this.type == 1) {
                    workimgPath.remove(imgUrl);
                    workImgAdapter.notifyItemRemoved(imgUrl);
                    // After removing position p, the rebind range starts at p and covers size - p
                    // + 1 items; with three pictures, deleting position 1 leaves size 2 and a
                    // range count of 2.
                    workImgAdapter.notifyItemRangeChanged(imgUrl, workimgPath.size() - imgUrl + 1);
                    // Only the work and head groups affect step-3 readiness, so only their
                    // deletions restyle the button through updateView(3).
                    updateView(3);

                } else if (XiyiRegisterActivity.this.type == 2) {
                    zigePath.remove(imgUrl);
                    zigeAdapter.notifyItemRemoved(imgUrl);
                    zigeAdapter.notifyItemRangeChanged(imgUrl, zigePath.size() - imgUrl + 1);

                } else if (XiyiRegisterActivity.this.type == 3) {
                    headimgPath.remove(imgUrl);
                    headImgAdapter.notifyItemRemoved(imgUrl);
                    headImgAdapter.notifyItemRangeChanged(imgUrl, headimgPath.size() - imgUrl + 1);
                    updateView(3);

                } else if (XiyiRegisterActivity.this.type == 4) {
                    cardPath.remove(imgUrl);
                    cardAdapter.notifyItemRemoved(imgUrl);
                    cardAdapter.notifyItemRangeChanged(imgUrl, cardPath.size() - imgUrl + 1);

                } else {
                    pricePath.remove(imgUrl);
                    priceAdapter.notifyItemRemoved(imgUrl);
                    priceAdapter.notifyItemRangeChanged(imgUrl, pricePath.size() - imgUrl + 1);
                }
            }
        });
        // Layout changes of the root view drive keyboard detection in onLayoutChange.
        rlayoutRoot.addOnLayoutChangeListener(this);
        // Shared by the seven EditTexts registered at the end of this method. Gaining focus hides
        // the bottom button and records the field in focusEdit; losing focus shows the button
        // again. The cast means this listener may only be set on EditTexts.
        View.OnFocusChangeListener listener = new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    focusEdit = (EditText) v;
                    llayoutcomplete.setVisibility(View.GONE);
                    Log.d("onFocusChange", "onFocusChange===GONE");
                    if (imm == null) {
                        imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                    }
                    // toggleSoftInput flips the keyboard's current state rather than forcing it
                    // open.
                    imm.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);
                } else {
                    Log.d("onFocusChange", "onFocusChange===VISIBLE");
                    llayoutcomplete.setVisibility(View.VISIBLE);
                }
            }
        };
        // The sex and tele listeners check the button that is already checked, which leaves the
        // selection as it was.
        radioGroupSex.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int i) {
                switch (i) {
                    case R.id.radioMale: {
                        RadioButton radioButton = (RadioButton) radioGroupSex.getChildAt(0);
                        radioButton.setChecked(true);
                    }
                    break;
                    case R.id.radioFemale: {
                        RadioButton radioButton = (RadioButton) radioGroupSex.getChildAt(1);
                        radioButton.setChecked(true);
                    }
                    break;

                }
            }
        });
        // The pickup group is the only one with extra behaviour: it shows or hides both community
        // rows and reruns viewColorChange, since the step-1 rule depends on pickup.
        radioGroupPickup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int i) {
                switch (i) {
                    case R.id.radio_Pick: {
                        RadioButton radioButton = (RadioButton) radioGroupPickup.getChildAt(0);
                        radioButton.setChecked(true);
                        llFree.setVisibility(View.VISIBLE);
                        llUnfree.setVisibility(View.VISIBLE);
                        viewColorChange();
                    }
                    break;
                    case R.id.radio_noPick: {
                        RadioButton radioButton = (RadioButton) radioGroupPickup.getChildAt(1);
                        radioButton.setChecked(true);
                        llFree.setVisibility(View.GONE);
                        llUnfree.setVisibility(View.GONE);
                        viewColorChange();
                    }
                    break;
                }
            }
        });
        radioGroupTele.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int i) {
                switch (i) {
                    case R.id.radio_tele: {
                        RadioButton radioButton = (RadioButton) radioGroupTele.getChildAt(0);
                        radioButton.setChecked(true);

                    }
                    break;
                    case R.id.radio_noTele: {
                        RadioButton radioButton = (RadioButton) radioGroupTele.getChildAt(1);
                        radioButton.setChecked(true);

                    }
                    break;
                }
            }
        });

        // The focus listener goes on exactly these seven fields, so only their focus hides the
        // bottom button.
        editSurname.setOnFocusChangeListener(listener);
        editName.setOnFocusChangeListener(listener);
        edit_store_name.setOnFocusChangeListener(listener);
        editWorkTellphone.setOnFocusChangeListener(listener);
        editDescribe.setOnFocusChangeListener(listener);
        editDetailAddress.setOnFocusChangeListener(listener);
        edit_charge.setOnFocusChangeListener(listener);
    }

    /**
     * Validates the current step and shows a toast for the first problem found. Step 1 checks
     * surname, name, phone, store name, chosen address and detail address, then the pickup rules;
     * step 2 defers to canToTird; step 3 needs a head picture, then a work picture. Any path that
     * reaches the end returns false.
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
            } else if (TextUtils.isEmpty(editWorkTellphone.getText().toString())) {
                Toast.makeText(mContext, "请输入您电话", Toast.LENGTH_SHORT).show();

                return false;
            } else if (!TextUtils.isEmpty(editWorkTellphone.getText().toString())) {
                // Length is checked before the pattern so the two failures get different toasts: a
                // ten-digit "1500000000" fails here, while "12000000000" passes the length but
                // fails isMobileNO on its second digit.
                if (editWorkTellphone.getText().length() != 11) {
                    Toast.makeText(mContext, "请输入正确的手机位数", Toast.LENGTH_SHORT).show();
                    return false;
                } else if (!XiyiRegisterActivity.isMobileNO(editWorkTellphone.getText().toString())) {
                    Toast.makeText(mContext, "请输入正确的手机号", Toast.LENGTH_SHORT).show();
                    return false;
                }
            }
            if (TextUtils.isEmpty(edit_store_name.getText().toString())) {
                Toast.makeText(mContext, "请输入商户名称", Toast.LENGTH_SHORT).show();

                return false;
            } else if (TextUtils.isEmpty(text_Address.getText().toString())) {
                Toast.makeText(mContext, "请选择商户位置", Toast.LENGTH_SHORT).show();

                return false;
            } else if (TextUtils.isEmpty(editDetailAddress.getText().toString())) {
                Toast.makeText(mContext, "请输入具体地址", Toast.LENGTH_SHORT).show();

                return false;
            } else if (radioGroupPickup.getCheckedRadioButtonId() == R.id.radio_Pick) {
                if (!TextUtils.isEmpty(UnfreeHome)) {
                    if (TextUtils.isEmpty(edit_charge.getText().toString())) {
                        Toast.makeText(mContext, "请输入您的收费标准", Toast.LENGTH_SHORT).show();
                        return false;

                    } else if (!TextUtils.isEmpty(editSurname.getText().toString())
                            && !TextUtils.isEmpty(editName.getText().toString())
                            && !TextUtils.isEmpty(editWorkTellphone.getText().toString())&&XiyiRegisterActivity.isMobileNO(editWorkTellphone.getText().toString()) && editWorkTellphone.getText().length() == 11
                            && !TextUtils.isEmpty(edit_store_name.getText().toString())
                            && !TextUtils.isEmpty(UnfreeHome)
                            && !TextUtils.isEmpty(editDetailAddress.getText().toString())
                            && !TextUtils.isEmpty(edit_charge.getText().toString())) {
                        Log.e("UnfreeHome", "!TextUtils.isEmpty(UnfreeHome");
                        return true;
                    }
                }
                if (!TextUtils.isEmpty(freeHome)) {
                    if (TextUtils.isEmpty(UnfreeHome)&&TextUtils.isEmpty(edit_charge.getText().toString())) {

                        if (!TextUtils.isEmpty(editSurname.getText().toString())
                                && !TextUtils.isEmpty(editName.getText().toString())
                                && !TextUtils.isEmpty(editWorkTellphone.getText().toString())&&XiyiRegisterActivity.isMobileNO(editWorkTellphone.getText().toString()) && editWorkTellphone.getText().length() == 11
                                && !TextUtils.isEmpty(edit_store_name.getText().toString())
                                && !TextUtils.isEmpty(freeHome)
                                && !TextUtils.isEmpty(editDetailAddress.getText().toString())
                                ) {
                            Log.e("UnfreeHome", "!TextUtils.isEmpty(freeHome");
                            return true;
                        }
                    }
                }
                // Reached with a charge entered: either no paid community exists, which fails, or
                // the first block already returned.
                if (!TextUtils.isEmpty(edit_charge.getText().toString())) {
                    if (TextUtils.isEmpty(UnfreeHome)) {
                        Toast.makeText(mContext, "请选择不免费上门的小区", Toast.LENGTH_SHORT).show();
                        return false;
                    } else if (!TextUtils.isEmpty(editSurname.getText().toString())
                            && !TextUtils.isEmpty(editName.getText().toString())
                            && !TextUtils.isEmpty(editWorkTellphone.getText().toString())&&XiyiRegisterActivity.isMobileNO(editWorkTellphone.getText().toString()) && editWorkTellphone.getText().length() == 11
                            && !TextUtils.isEmpty(edit_store_name.getText().toString())
                            && !TextUtils.isEmpty(UnfreeHome)
                            && !TextUtils.isEmpty(editDetailAddress.getText().toString())
                            && !TextUtils.isEmpty(edit_charge.getText().toString())) {
                        Log.e("UnfreeHome", "!TextUtils.isEmpty(edit_charge.getText().toString())");
                        return true;
                    }
                }
                 // Only reached when pickup is on and neither community is chosen with no charge
                 // entered.
                 if (TextUtils.isEmpty(freeHome)&&TextUtils.isEmpty(UnfreeHome)) {
                    Toast.makeText(mContext, "请选择免费上门小区或者选择不免费上门小区", Toast.LENGTH_SHORT).show();
                    return false;
                }
            } else if (!TextUtils.isEmpty(editSurname.getText().toString())
                    && !TextUtils.isEmpty(editName.getText().toString())
                    && !TextUtils.isEmpty(editWorkTellphone.getText().toString())&&XiyiRegisterActivity.isMobileNO(editWorkTellphone.getText().toString()) && editWorkTellphone.getText().length() == 11
                    && !TextUtils.isEmpty(edit_store_name.getText().toString())
                    && !TextUtils.isEmpty(editDetailAddress.getText().toString())) {
                // With pickup off, step 1 passes once the required text fields are filled and the
                // phone is valid.
                Log.e("UnfreeHome", "!TextUtils.isEmpty(edit_charge.getText().toString())");
                return true;
            }
        }
        if (index == 2) {

            return canToTird();

        }

        // Step 3 requires a head picture before a work picture; the card, zige and price groups
        // are optional.
        if (index >= 3) {

            if (headimgPath.size() == 0) {
                Toast.makeText(mContext, "请上传您的头像", Toast.LENGTH_SHORT).show();
                return false;
            } else if (workimgPath.size() == 0) {
                Toast.makeText(mContext, "请上传您的工作照", Toast.LENGTH_SHORT).show();
                return false;
            } else if (workimgPath.size() != 0 && headimgPath.size()!=0) {
                return true;
            }
        }
        Log.d("return", "return== true");
        return false;
    }

    /**
     * Service time is checked before the description, so when both are empty only the time toast
     * appears.
     */
    private boolean canToTird() {
        boolean canturn = false;
        if (!TextUtils.isEmpty(editDescribe.getText().toString()) && !TextUtils.isEmpty(text_select_work_time.getText().toString())) {
            canturn = true;
            Log.d("canToTird", "canToTird== true");

        } else if (TextUtils.isEmpty(text_select_work_time.getText().toString())) {
            canturn = false;
            Toast.makeText(mContext, "请选择您的服务时间", Toast.LENGTH_SHORT).show();
            Log.d("canToTird", "canToTird== false");

        } else if (TextUtils.isEmpty(editDescribe.getText().toString())) {

            canturn = false;
            Toast.makeText(mContext, "请输入洗衣范围", Toast.LENGTH_SHORT).show();
            Log.d("canToTird", "canToTird== false");

        }
        return canturn;

    }

    /**
     * Runs after the generated dispatcher confirms WRITE_EXTERNAL_STORAGE. Any type outside 1 to 4
     * opens the price selector.
     */
    @NeedsPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE)
    public void toOpenPhoto() {
        if (type == 1) {
            ImageSelector.open(XiyiRegisterActivity.this, imageConfigWorkImg);

        } else if (type == 2) {
            ImageSelector.open(XiyiRegisterActivity.this, imageConfigzige);

        } else if (type == 3) {
            ImageSelector.open(XiyiRegisterActivity.this, imageConfigHeadImg);

        } else if (type == 4) {
            ImageSelector.open(XiyiRegisterActivity.this, imageConfigCard);

        } else {
            ImageSelector.open(XiyiRegisterActivity.this, imageConfigPice);

        }
    }


    /**
     * Copies form state into the fields that upLoad reads once the worker thread finishes, then
     * hands the five live path lists to getCacheUrls.
     */
    private void submit() {
        Log.d("submit", "submit========");
        address = text_Address.getText().toString().trim();
        surname = editSurname.getText().toString().trim();
        name = editName.getText().toString().trim();
        // Radio encodings shared with saveImage and updateUI: male "0" else "1", pickup "1" else
        // "0", tele 1 else 0.
        sex = radioGroupSex.getCheckedRadioButtonId() == R.id.radioMale ? "0" : "1";
        pickStatus = radioGroupPickup.getCheckedRadioButtonId() == R.id.radio_Pick ? "1" : "0";
        teleStatus = radioGroupTele.getCheckedRadioButtonId() == R.id.radio_tele ? 1 : 0;
        // upLoad sends the store name straight from edit_store_name, so this empty value is not
        // what the server receives.
        shopname = "";
        tel = editWorkTellphone.getText().toString().trim();
        miaoshu = editDescribe.getText().toString().trim();
        if (!"".equals(editDetailAddress.getText().toString().trim())) {
            writeaddress = editDetailAddress.getText().toString().trim();
        } else {
            writeaddress = "";
        }
        // This local list shadows the field of the same name; it holds whatever the operator
        // adapter reports, and only its first entry is used.
        List<OperatorBean> operatorBeanList = operatorAdapter.getData();
        if (operatorBeanList.size() > 0) {
            operatorid = operatorBeanList.get(0).operatorid;
        }
        working = "";
        repair = 0;
        repairtime = "";
        quarters = mtype;
        // getCacheUrls copies the contents of these lists into new lists on its thread before
        // posting them back.
        getCacheUrls(headimgPath, cardPath, workimgPath, pricePath,zigePath);

    }

    /**
     * Only RESULT_OK with non-null data is handled. Each picture result replaces its whole group
     * with the returned "select_result" list, and only work and head results restyle the step-3
     * button. The address result updates the label and coordinates at once and requests province,
     * city and district in the background, so a submit before that reply sends the previous area
     * names.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            if (data != null) {
                List<String> pathList = data.getStringArrayListExtra("select_result");
                if (requestCode == REQUEST_WORK_CODE) {

                    workimgPath.clear();
                    workimgPath.addAll(pathList);
                    workImgAdapter.notifyDataSetChanged();
                    updateView(3);
                } else if (requestCode == REQUEST_COMPETENCY_CODE) {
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
                } else if (requestCode == REQUEST_PICE_CODE) {

                    pricePath.clear();
                    pricePath.addAll(pathList);
                    priceAdapter.notifyDataSetChanged();
                }else if(requestCode==REQUEST_CODE_ADDRESS){
                    AddressInfoVo info = data.getParcelableExtra("selectAddress");
                    address = info.getAddress();
                    text_Address.setText(address);
                    latitude=info.getLocation().latitude;
                    longitude=info.getLocation().longitude;
                    // The coordinates become text by concatenation, for example 30.5 becomes
                    // "30.5".
                    getNewLocation(latitude+"",longitude+"");
                }


            }
        }
    }
    /**
     * Reverse lookup of the area names for a coordinate pair. On a failed request all three fields
     * keep their old values.
     */
    public void getNewLocation(String lat, String lon) {
        RequestUtil.getnewLocation(lat, lon, new HttpResponseHandler() {
            @Override
            public void onSuccess(String content) {
                super.onSuccess(content);
                try {
                    JSONObject jsonObject = new JSONObject(content);
                    // The keys are read from the top level of the reply; if one is missing,
                    // getString throws, the fields assigned before it keep their new values and
                    // the rest keep their old ones.
                    province=jsonObject.getString("province");
                    city=jsonObject.getString("city");
                    district=jsonObject.getString("district");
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
     * Shows one of the three scroll views and sets the button's text and background for that step;
     * it neither changes index nor validates. Any value other than 1 or 2 shows step 3.
     */
    private void updateView(int index) {
        Log.d("updateView", "updateView===" + index);

        if (index == 1) {
            viewColorChange();
            textComplete.setText("下一步");
            scrollFirst1.setVisibility(View.VISIBLE);
            scrollFirst2.setVisibility(View.GONE);
            scrollFirst3.setVisibility(View.GONE);
        } else if (index == 2) {
            textComplete.setText("下一步");

            if ((!TextUtils.isEmpty(editDescribe.getText().toString())) && !(TextUtils.isEmpty(text_select_work_time.getText().toString()))) {
                textComplete.setBackgroundDrawable(getResources().getDrawable(R.drawable.bg_textcomplete_conte_selector));
            } else {
                textComplete.setBackgroundDrawable(getResources().getDrawable(R.drawable.bg_textcomplete_selector));
            }
            scrollFirst1.setVisibility(View.GONE);
            scrollFirst2.setVisibility(View.VISIBLE);
            scrollFirst3.setVisibility(View.GONE);
        } else {
            // At step 3 the button carries the submit label, and its readiness matches canToNext's
            // step-3 rule.
            textComplete.setText("提交资料");
            if (headimgPath.size()!=0&&workimgPath.size() != 0) {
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
     * Keyboard detection by the root view's bottom edge. A shrink larger than keyHeight hides the
     * button: oldBottom 1920 and bottom 1100 differ by 820, more than 274. A growth of the same
     * size shows it, clears focus from focusEdit and hands focus to that field's parent, which
     * must be a LinearLayout for the cast.
     */
    @Override
    public void onLayoutChange(View v, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
        Log.e("onLayoutChange", "onLayoutChange" + "bottom" + bottom + "oldBottom" + oldBottom + "DeviceUtil.getHeight(this)" + DeviceUtil.getHeight(this));
        // A zero on either side, as in the first layout pass, is ignored, so the initial layout is
        // not read as a keyboard.
        if (oldBottom != 0 && bottom != 0 && (oldBottom - bottom) > keyHeight) {
            Log.e("onLayoutChange", "if " + "bottom" + bottom + "oldBottom" + oldBottom + "keyHeight" + keyHeight);
            llayoutcomplete.setVisibility(View.GONE);
        } else if (oldBottom != 0 && bottom != 0 && (bottom - oldBottom) > keyHeight) {
            Log.e("onLayoutChange", "else if " + "bottom" + bottom + "oldBottom" + oldBottom);
            llayoutcomplete.setVisibility(View.VISIBLE);
            focusEdit.clearFocus();
            ((LinearLayout) focusEdit.getParent()).requestFocus();
        }
    }

    /**
     * Each list is uploaded under the form key "files-N". N follows the picture types that
     * updateUI reads back: headPaths goes as 10, cardPaths as 11, workPaths as 12, pricePaths
     * as 14 and zigePaths as 13. Changing these numbers changes how the server sorts the images.
     */
    public void upLoad(List<String> headPaths, List<String> cardPaths, List<String> workPaths, List<String> pricePaths, List<String> zigePaths) {
        Log.d("upLoad", "upLoad========");
        // Only headPaths is null-checked. The other four lists come from the same getCacheUrls bundle
        // and are never null there.
        if (headPaths != null) {
            // The loading dialog opened here is dismissed in every branch of the request
            // callbacks.
            showLoad("操作中...");
            HttpParams params = new HttpParams();

            // For each path: decode a reduced bitmap, skip the path if decoding returns null,
            // write it as JPEG at quality 90 into the album dir, then attach that new file. Only
            // the re-encoded copy is uploaded, never the source file, and onDestroy deletes the
            // album dir afterwards.
            for (int i = 0; i < headPaths.size(); i++) {

                File f = new File(headPaths.get(i));
                Bitmap bm = PictureUtil.getSmallBitmap(headPaths.get(i));
                if (bm == null) {
                    continue;
                }
                FileOutputStream fos = null;
                // The copy is named with the current millis followed by the loop index, so millis
                // 1000 and index 2 give "10002.png"; f1 below rebuilds the same name so it points
                // at the file just written.
                long l = System.currentTimeMillis();
                f.getName().split("\\.");
                try {
                    fos = new FileOutputStream(new File(PictureUtil.getAlbumDir(), l + "" +
                            i + ".png"));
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
                File f1 = new File(PictureUtil.getAlbumDir(), l + "" +
                        i + ".png");
                // Every picture of a group goes under the same key, here "files-10"; the server
                // tells the groups apart only by this suffix.
                params.put("files" + "-" + 10, f1);
            }
            // Same steps for the card group, sent under "files-11"; the work, price and zige loops
            // below use 12, 14 and 13.
            for (int i = 0; i < cardPaths.size(); i++) {

                File f = new File(cardPaths.get(i));
                Bitmap bm = PictureUtil.getSmallBitmap(cardPaths.get(i));
                if (bm == null) {
                    continue;
                }
                FileOutputStream fos = null;
                long l = System.currentTimeMillis();
                f.getName().split("\\.");
                try {
                    fos = new FileOutputStream(new File(PictureUtil.getAlbumDir(), l + "" +
                            i + ".png"));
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
                File f1 = new File(PictureUtil.getAlbumDir(), l + "" +
                        i + ".png");
                params.put("files" + "-" + 11, f1);
            }

            for (int i = 0; i < workPaths.size(); i++) {

                File f = new File(workPaths.get(i));
                Bitmap bm = PictureUtil.getSmallBitmap(workPaths.get(i));
                if (bm == null) {
                    continue;
                }
                FileOutputStream fos = null;
                long l = System.currentTimeMillis();
                f.getName().split("\\.");
                try {
                    fos = new FileOutputStream(new File(PictureUtil.getAlbumDir(), l + "" +
                            i + ".png"));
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
                File f1 = new File(PictureUtil.getAlbumDir(), l + "" +
                        i + ".png");
                params.put("files" + "-" + 12, f1);
            }
            for (int i = 0; i < pricePaths.size(); i++) {

                File f = new File(pricePaths.get(i));
                Bitmap bm = PictureUtil.getSmallBitmap(pricePaths.get(i));
                if (bm == null) {
                    continue;
                }
                FileOutputStream fos = null;
                long l = System.currentTimeMillis();
                f.getName().split("\\.");
                try {
                    fos = new FileOutputStream(new File(PictureUtil.getAlbumDir(), l + "" +
                            i + ".png"));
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
                File f1 = new File(PictureUtil.getAlbumDir(), l + "" +
                        i + ".png");
                params.put("files" + "-" + 14, f1);
            }
            for (int i = 0; i < zigePaths.size(); i++) {

                File f = new File(zigePaths.get(i));
                Bitmap bm = PictureUtil.getSmallBitmap(zigePaths.get(i));
                if (bm == null) {
                    continue;
                }
                FileOutputStream fos = null;
                long l = System.currentTimeMillis();
                f.getName().split("\\.");
                try {
                    fos = new FileOutputStream(new File(PictureUtil.getAlbumDir(), l + "" +
                            i + ".png"));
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
                File f1 = new File(PictureUtil.getAlbumDir(), l + "" +
                        i + ".png");
                params.put("files" + "-" + 13, f1);
            }
            // Every field below is sent as a form part next to the files; adding "" turns a value
            // into text, so latitude is sent in Double.toString form.
            String url = "https://shop-service.example/lifeService/insertWashShop.htm";
            // The uid is the current user's id, the same one getData uses to load a record.
            int id = AppApplication.getInstance().getUserbean(this).getId();
            params.put("uid", id);
            params.put("surname", surname + "");
            params.put("name", name + "");
            params.put("sex", sex);
            params.put("shopname", edit_store_name.getText().toString());
            params.put("tel", tel + "");
            params.put("address", address);
            params.put("writeaddress", writeaddress + "");
            params.put("latitude", latitude + "");
            params.put("longitude", longitude + "");
            // nation is sent as fixed text; the nation field is not used.
            params.put("nation", "中国");
            params.put("province", province + "");
            params.put("city", city + "");
            params.put("district", district + "");
            // Both community fields are sent as they are, so an empty string means none chosen in
            // that category.
            params.put("unfreeHome", UnfreeHome);
            params.put("freeHome", freeHome);
            params.put("collectfees", edit_charge.getText().toString().trim());
            // The service time goes as the label text, in the form "HH:mm-HH:mm".
            params.put("time", text_select_work_time.getText().toString().trim());
            params.put("freeConsultation", teleStatus);
            params.put("doorservice", pickStatus);
            // appraise and describes both carry the description text; updateUI reads appraise back
            // into the same field.
            params.put("appraise", editDescribe.getText().toString());
            params.put("describes", editDescribe.getText().toString());
            params.put("repairtime", "");
            params.put("repair", 0);
            params.put("quarters", quarters + "");
            params.put("mtype", mtype + "");
            params.put("operatorid", operatorid + "");
            // A cacheTime of 0 keeps KJHttp from serving this post's response from its cache.
            HttpConfig httpconfig = new HttpConfig();
            httpconfig.cacheTime = 0;
            new KJHttp(httpconfig).post(url, params, new HttpCallBack() {
                @Override
                public void onSuccess(String t) {
                    super.onSuccess(t);
                    Log.e("TTTT----TTTTT", t);
                    try {
                        RegisterBean headBean = new Gson().fromJson(t, RegisterBean.class);
                        // On success the uploading flag stays raised, so the form cannot be sent
                        // twice. New mode shows a confirm dialog that finishes the screen; edit
                        // mode finishes at once. A FinishEvent is posted in both cases for
                        // EventBus subscribers.
                        if (headBean.isSuccess()) {
                            dismiss();
                            if (xiugaitype == 0) {
                                DialogCreate.createShopShenheDialog(XiyiRegisterActivity.this, R.layout.layout_shopregister_dialog, new DialogCreate.DialogOnclickListener() {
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
                            // A failure reported by the server, a parse error and a network
                            // failure all release the flag, so the user can tap submit again.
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


    /**
     * Turns each group into local file paths on a worker thread. Entries containing "http" come
     * from updateUI and are downloaded through Glide's downloadOnly().get(), which blocks and so
     * must stay off the main thread; other entries are kept as they are. A failed download is
     * logged and dropped, so that picture is left out of the upload. Order within each group is
     * kept.
     */
    public void getCacheUrls(final List<String> headPaths, final List<String> cardPaths, final List<String> workPaths, final List<String> pricePaths, final List<String> zigePaths) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                Log.e("getCacheUrls", headPaths.size() + "");
                List<String> listheadimgPath = new ArrayList<>();
                List<String> listcardPath = new ArrayList<>();

                List<String> listworkimgPath = new ArrayList<>();
                List<String> listPricePath = new ArrayList<>();
                List<String> listzigePath = new ArrayList<>();
                for (String url : headPaths) {
                    if (url.contains("http")) {
                        File file = null;
                        try {
                            file = Glide.with(XiyiRegisterActivity.this)
                                    .load(url)
                                    .downloadOnly(Target.SIZE_ORIGINAL, Target.SIZE_ORIGINAL)
                                    .get();
                            if (file != null) {
                                listheadimgPath.add(file.getAbsolutePath());
                            }
                        } catch (InterruptedException e1) {
                            e1.printStackTrace();
                        } catch (ExecutionException e1) {
                            e1.printStackTrace();
                        }
                    } else {
                        listheadimgPath.add(url);
                    }
                }
                for (String url : cardPaths) {
                    if (url.contains("http")) {
                        File file = null;
                        try {
                            file = Glide.with(XiyiRegisterActivity.this)
                                    .load(url)
                                    .downloadOnly(Target.SIZE_ORIGINAL, Target.SIZE_ORIGINAL)
                                    .get();
                            if (file != null) {
                                listcardPath.add(file.getAbsolutePath());
                            }
                        } catch (InterruptedException e1) {
                            e1.printStackTrace();
                        } catch (ExecutionException e1) {
                            e1.printStackTrace();
                        }
                    } else {
                        listcardPath.add(url);
                    }
                }

                for (String url : workPaths) {
                    if (url.contains("http")) {
                        File file = null;
                        try {
                            file = Glide.with(XiyiRegisterActivity.this)
                                    .load(url)
                                    .downloadOnly(Target.SIZE_ORIGINAL, Target.SIZE_ORIGINAL)
                                    .get();
                            if (file != null) {
                                listworkimgPath.add(file.getAbsolutePath());
                            }
                        } catch (InterruptedException e1) {
                            e1.printStackTrace();
                        } catch (ExecutionException e1) {
                            e1.printStackTrace();
                        }
                    } else {
                        listworkimgPath.add(url);
                    }
                }
                for (String url : pricePaths) {
                    if (url.contains("http")) {
                        File file = null;
                        try {
                            file = Glide.with(XiyiRegisterActivity.this)
                                    .load(url)
                                    .downloadOnly(Target.SIZE_ORIGINAL, Target.SIZE_ORIGINAL)
                                    .get();
                            if (file != null) {
                                listPricePath.add(file.getAbsolutePath());
                            }
                        } catch (InterruptedException e1) {
                            e1.printStackTrace();
                        } catch (ExecutionException e1) {
                            e1.printStackTrace();
                        }
                    } else {
                        listPricePath.add(url);
                    }
                }
                for (String url : zigePaths) {
                    if (url.contains("http")) {
                        File file = null;
                        try {
                            file = Glide.with(XiyiRegisterActivity.this)
                                    .load(url)
                                    .downloadOnly(Target.SIZE_ORIGINAL, Target.SIZE_ORIGINAL)
                                    .get();
                            if (file != null) {
                                listzigePath.add(file.getAbsolutePath());
                            }
                        } catch (InterruptedException e1) {
                            e1.printStackTrace();
                        } catch (ExecutionException e1) {
                            e1.printStackTrace();
                        }
                    } else {
                        listzigePath.add(url);
                    }
                }
                // The results go back through the handler so upLoad, which shows a dialog and
                // reads views, runs on the main thread.
                Message message = handler.obtainMessage();
                message.what = UPLOADPICS;
                Bundle bundle = new Bundle();
                bundle.putSerializable("head", (Serializable) listheadimgPath);
                bundle.putSerializable("card", (Serializable) listcardPath);
                bundle.putSerializable("work", (Serializable) listworkimgPath);
                bundle.putSerializable("price", (Serializable) listPricePath);
                bundle.putSerializable("zige", (Serializable) listzigePath);
                message.obj = bundle;
                handler.sendMessage(message);
            }
        }).start();

    }

    /**
     * Created during construction on the main thread, so a Handler built without a Looper argument
     * delivers its messages there.
     */
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case UPLOADPICS:
                    // The casts rely on getCacheUrls putting ArrayLists of strings under exactly
                    // these five keys.
                    Bundle bundle = (Bundle) msg.obj;
                    List<String>
                            heads = (List<String>) bundle.getSerializable("head"),
                            cards = (List<String>) bundle.getSerializable("card"),
                            works = (List<String>) bundle.getSerializable("work"),
                            prices = (List<String>) bundle.getSerializable("price"),
                            ziges = (List<String>) bundle.getSerializable("zige");
                    upLoad(heads, cards, works, prices, ziges);
                    break;
            }
        }
    };

    /**
     * Last accepted choice in each community picker, passed as the preselected item the next time
     * that dialog opens.
     */
    String choosedXiaoqu1="";
    String chooseeXiaoqu2="";
    /**
     * The address row opens the address picker with REQUEST_CODE_ADDRESS; the time row opens a
     * two-column picker; the two community rows fetch choices before any dialog is shown.
     */
    @OnClick({R.id.text_Address, R.id.text_select_work_time, R.id.text_xiaoqu,R.id.text_unfree_xiaoqu})
    public void onClick(View view) {
        switch (view.getId()) {

            case R.id.text_Address:
                NavigationManager.startSelectAddress(this,REQUEST_CODE_ADDRESS);
                break;
            case R.id.text_select_work_time:
                DialogManager.createServiceTimeSelectDialog(XiyiRegisterActivity.this,firstData,secondData,new DoublePicker.OnPickListener() {
                    @Override
                    public void onPicked(int selectedFirstIndex, int selectedSecondIndex) {

                        // compareTime returns 0 or more when the end is not after the start, so
                        // equal times are refused too: "09:00" to "09:00" gives 0 and a toast,
                        // while "09:00" to "18:00" is accepted and shown as "09:00-18:00".
                        if (compareTime(firstData.get(selectedFirstIndex),secondData.get(selectedSecondIndex)) >= 0) {
                            showToast("结束时间必须大于开始时间");
                        }else{
                            text_select_work_time.setText(firstData.get(selectedFirstIndex)+"-"+secondData.get(selectedSecondIndex));


                        }
                    }
                });
                break;
            // from 1 is the free row and 0 the paid row; these locals shadow the field from. If
            // the other category already has a community, only the remaining ones are fetched,
            // excluding it.
            case R.id.text_xiaoqu: {
                int from = 1;
                Log.e("getVillage","UnfreeHome="+UnfreeHome+"freeHome="+freeHome);
                if (TextUtils.isEmpty(UnfreeHome)) {
                    getVillage(from);
                } else {
                    getSurPlusVillage(from, UnfreeHome);
                }
                break;
            }
            case R.id.text_unfree_xiaoqu: {
                int from = 0;
                if (TextUtils.isEmpty(freeHome)) {
                    getVillage(from);
                } else {
                    getSurPlusVillage(from, freeHome);
                }
                break;
            }
        }

    }

    /**
     * Fetches communities near the current coordinates excluding vil, then opens the picker for
     * from. Longitude is passed before latitude, as text; getVillage passes the same order as
     * doubles. Parse errors are caught and only logged, and the loader is dismissed before
     * parsing.
     */
    private void getSurPlusVillage(final int from, String vil) {
        isFromFree=false;
        showLoad("");
        RequestUtil.getSurPlusVillage(longitude + "", latitude + "", vil, new HttpResponseHandler() {
            @Override
            public void onSuccess(String content) {
                super.onSuccess(content);
                dismiss();
                Log.e("getVillage", content);
                try {
                    XiaoquReBean bean = new Gson().fromJson(content, XiaoquReBean.class);
                    xiaoquDatas = bean.getData();
                    popXiaoqu(from,false);
                } catch (Exception e) {
                    e.printStackTrace();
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
     * The parameter named type shadows the field type; here it is the free or paid flag, 1 or 0,
     * forwarded to popXiaoqu.
     */
    private void getVillage(final int type) {
        showLoad("");
        isFromFree=true;
        RequestUtil.getVillage(longitude, latitude, new HttpResponseHandler() {
            @Override
            public void onSuccess(String content) {
                super.onSuccess(content);
                dismiss();
                Log.e("getVillage", content);
                try {
                    XiaoquReBean bean = new Gson().fromJson(content, XiaoquReBean.class);
                    xiaoquDatas = bean.getData();
                    popXiaoqu(type,true);
                } catch (Exception e) {
                    e.printStackTrace();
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
     * Shows nothing when the fetched list is empty. With from 1 the choice goes to the free label,
     * freeHome and choosedXiaoqu1; otherwise to the paid counterparts. An empty selection clears
     * those three, and the readiness check runs after either case.
     */
    private void popXiaoqu(final int from,boolean isFromFree) {

        List<String> xiaoqus = getXiaoquString();
        if (xiaoqus != null && xiaoqus.size() > 0) {
            // The free dialog preselects choosedXiaoqu1 and the other dialog chooseeXiaoqu2. The
            // second callback also copies the label text back into the remembered choice unless
            // the label shows the fixed hint text.
            if (from == 1) {
                DialogManager.createIndustryDialg(this, new DialogManager.OnIndustrySelectedListener() {

                    @Override
                    public void onClick(int position, String selectedItem) {
                        if (!TextUtils.isEmpty(selectedItem)) {
                            if (from == 1) {
                                choosedXiaoqu1=selectedItem;
                                text_xiaoqu.setText(selectedItem);
                                freeHome=selectedItem;
                            } else {
                                chooseeXiaoqu2=selectedItem;
                                textUnfreeXiaoqu.setText(selectedItem);
                                UnfreeHome=selectedItem;
                            }
                        }else{
                            if (from == 1) {
                                text_xiaoqu.setText("");
                                freeHome="";
                                choosedXiaoqu1="";
                            } else {
                                textUnfreeXiaoqu.setText("");
                                UnfreeHome="";
                                chooseeXiaoqu2="";
                            }
                        }
                        viewColorChange();
                    }


                }, xiaoqus,choosedXiaoqu1);

            } else {
                DialogManager.createIndustryDialg(this, new DialogManager.OnIndustrySelectedListener() {
                    @Override
                    public void onClick(int position, String selectedItem) {
                        if (!TextUtils.isEmpty(selectedItem)) {
                            if (from == 1) {
                                choosedXiaoqu1=selectedItem;
                                text_xiaoqu.setText(selectedItem);
                                freeHome=selectedItem;
                                if (!TextUtils.equals("选择商店所在小区名称或标志建筑", text_xiaoqu.getText().toString()) && !TextUtils.isEmpty(text_xiaoqu.getText().toString())) {
                                    choosedXiaoqu1 = text_xiaoqu.getText().toString();

                                }
                            } else {
                                chooseeXiaoqu2=selectedItem;
                                textUnfreeXiaoqu.setText(selectedItem);
                                UnfreeHome=selectedItem;
                                if (!TextUtils.equals("选择不免费上门取件的小区", textUnfreeXiaoqu.getText().toString()) && !TextUtils.isEmpty(textUnfreeXiaoqu.getText().toString())) {

                                    chooseeXiaoqu2 = textUnfreeXiaoqu.getText().toString();
                                }
                            }
                        }else{
                            if (from == 1) {
                                text_xiaoqu.setText("");
                                freeHome="";
                                choosedXiaoqu1="";
                            } else {
                                textUnfreeXiaoqu.setText("");
                                UnfreeHome="";
                                chooseeXiaoqu2="";
                            }
                        }
                        viewColorChange();
                    }


                }, xiaoqus,chooseeXiaoqu2);
            }
        }
    }

    /**
     * Parses both "HH:mm" strings onto the same base date and returns Calendar.compareTo: negative
     * when s1 is earlier, 0 when equal, positive when later. If parsing fails a message is printed
     * and that Calendar keeps the time it had from getInstance.
     */
    private int compareTime(String s1, String s2) {
        DateFormat df = new SimpleDateFormat("HH:mm");
        Calendar c1 = Calendar.getInstance();
        Calendar c2 = Calendar.getInstance();
        try {
            c1.setTime(df.parse(s1));
            c2.setTime(df.parse(s2));
        } catch (ParseException e) {
            System.err.println("格式不正确");
        }
        return c1.compareTo(c2);
    }

    /**
     * Maps each community entry to its getAdd text, in order; xiaoquDatas must already be set,
     * which the fetch callbacks do just before calling popXiaoqu.
     */
    public List<String> getXiaoquString() {
        List<String> xiaoqus = new ArrayList<>();

        for (XiaoquReBean.XiaoquData item : xiaoquDatas) {
            xiaoqus.add(item.getAdd());
        }
        return xiaoqus;
    }

    /**
     * Both picker columns list 06:00 to 23:00 in 30-minute steps, 35 entries each. The start and
     * end times are therefore chosen from the same set, and compareTime() enforces their order.
     */
    private void initTimeData() {
        firstData = new ArrayList<String>();
        firstData.add("06:00");
        firstData.add("06:30");
        firstData.add("07:00");
        firstData.add("07:30");
        firstData.add("08:00");
        firstData.add("08:30");
        firstData.add("09:00");
        firstData.add("09:30");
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

        secondData = new ArrayList<String>();
        secondData = new ArrayList<String>();
        secondData.add("06:00");
        secondData.add("06:30");
        secondData.add("07:00");
        secondData.add("07:30");
        secondData.add("08:00");
        secondData.add("08:30");
        secondData.add("09:00");
        secondData.add("09:30");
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
     * Same step logic as the back arrow; only when the index drops to 0 does the default back
     * behaviour close the screen.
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

    /**
     * Deletes the album dir that holds upLoad's re-encoded copies, then saves the draft in new
     * mode only, so that opening a record in edit mode does not overwrite a draft with server
     * data.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        AppApplication.deleteFile(PictureUtil.getAlbumDir());
        AppApplication.updateFileFromDatabase(this, PictureUtil.getPicturesDir());
        if (xiugaitype != 1) {
            saveImage();
        }
    }

    /**
     * Writes the draft under the keys initShareDate reads. Each path list is joined with commas
     * and no trailing comma, so ["a", "b"] becomes "a,b"; an empty list stores "", which
     * initShareDate skips. Coordinates and area names are stored as text.
     */
    private void saveImage() {
        Log.d("onPause", "onPause" + SharedPreferences.getInstance().getString("editSurname", ""));
        SharedPreferences.getInstance().putString("editSurname", editSurname.getText().toString().trim());
        SharedPreferences.getInstance().putString("editName", editName.getText().toString().trim());
        SharedPreferences.getInstance().putString("editWorkTellphone", editWorkTellphone.getText().toString().trim());
        SharedPreferences.getInstance().putString("edit_store_name", edit_store_name.getText().toString().trim());

        SharedPreferences.getInstance().putString("text_select_work_time", text_select_work_time.getText().toString().trim());
        SharedPreferences.getInstance().putString("editDescribe", editDescribe.getText().toString().trim());
        SharedPreferences.getInstance().putString("text_Address", text_Address.getText().toString().trim());
        SharedPreferences.getInstance().putString("editDetailAddress", editDetailAddress.getText().toString().trim());
        SharedPreferences.getInstance().putString("edit_charge", edit_charge.getText().toString().trim());
        SharedPreferences.getInstance().putString("text_xiaoqu", text_xiaoqu.getText().toString().trim());
        SharedPreferences.getInstance().putString("textUnfreeXiaoqu", textUnfreeXiaoqu.getText().toString().trim());
        // Same encodings as submit: male "0", pickup "1", tele 1.
        SharedPreferences.getInstance().putString("shareSex", radioGroupSex.getCheckedRadioButtonId() == R.id.radioMale ? "0" : "1");
        SharedPreferences.getInstance().putString("radioGroupPickup", radioGroupPickup.getCheckedRadioButtonId() == R.id.radio_Pick ? "1" : "0");
        SharedPreferences.getInstance().putInt("TeleStatus", radioGroupTele.getCheckedRadioButtonId() == R.id.radio_tele ? 1 : 0);
        Log.d("erro", "latitude");
        SharedPreferences.getInstance().putString("latitude", "" + latitude);
        SharedPreferences.getInstance().putString("longitude", "" + longitude);

        SharedPreferences.getInstance().putString("province", "" + province);
        SharedPreferences.getInstance().putString("city", "" + city);
        SharedPreferences.getInstance().putString("district", "" + district);
        Log.d("saveImagelatitude", "latitude== " + latitude + "longitude=" + longitude);
        Log.d("erro", "longitude");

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
        Log.d("workimgBuffer", "workimgBuffer== "+ cardPathBuffer);

        for (int i = 0; i < zigePath.size(); i++) {
            if (i == zigePath.size() - 1) {
                zigePathBuffer.append("" + zigePath.get(i));
            } else {
                zigePathBuffer.append(zigePath.get(i) + ",");
            }

        }

        SharedPreferences.getInstance().putString("zigePathBuffer", zigePathBuffer.toString());

        for (int i = 0; i < cardPath.size(); i++) {
            if (i == cardPath.size() - 1) {
                cardPathBuffer.append("" + cardPath.get(i));
            } else {
                cardPathBuffer.append(cardPath.get(i) + ",");
            }

        }

        SharedPreferences.getInstance().putString("cardPathBuffer", cardPathBuffer.toString());
        Log.d("workimgBuffer", "workimgBuffer== "+ cardPathBuffer);


        for (int i = 0; i < pricePath.size(); i++) {
            if (i == pricePath.size() - 1) {
                pricePathBuffer.append("" + pricePath.get(i));
            } else {
                pricePathBuffer.append(pricePath.get(i) + ",");
            }

        }

        SharedPreferences.getInstance().putString("pricePathBuffer", pricePathBuffer.toString());
        Log.d("workimgBuffer", "workimgBuffer== "+ pricePathBuffer);

    }

    /**
     * matches() needs the whole string to fit the pattern, which already means exactly 11 digits,
     * so any extra character fails; canToNext checks the length first only to give a separate
     * toast.
     */
    public static boolean isMobileNO(String mobiles) {

        String telRegex = "[1][3456789]\\d{9}";// "[1]"代表第1位为数字1，"[3456789]"代表第二位可以为3、4、5、6、7、8、9中的一个，"\\d{9}"代表后面是可以是0～9的数字，有9位。
        return mobiles.matches(telRegex);

    }
}
