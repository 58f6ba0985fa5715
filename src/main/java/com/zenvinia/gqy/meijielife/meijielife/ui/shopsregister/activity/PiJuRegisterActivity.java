/*
 * Runs a three-page form that registers a merchant, or edits one already registered, and uploads
 * its text fields and four groups of photos. onCreate reads the intent, picks the title and
 * endpoint from `from` and `xiugaitype`, binds the views, and then wires lists, adapters,
 * listeners and saved data in a fixed order. The `index` field chooses which of scrollFirst1,
 * scrollFirst2 and scrollFirst3 is visible, and canToNext must pass before the bottom button moves
 * on. On submit, submit reads the fields and getCacheUrls downloads any remote photos on a worker
 * thread, then hands the result to `handler`, which runs upLoad on the main thread to post one
 * multipart request. In register mode the form is saved to SharedPreferences in onDestroy and
 * restored by initShareDate, while edit mode fills it from the server through getData and
 * updateUI.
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

/**
 * 皮具保养商户注册
 */
public class PiJuRegisterActivity extends BaseActivity implements View.OnLayoutChangeListener {
    /**
     * Set to the activity in onCreate and used as the Context for toasts and for OperatorAdapter.
     */
    private Context mContext;

    /**
     * Threshold in pixels for spotting the soft keyboard, set in setUpData to a third of the
     * device height. With a 1920-pixel screen it is 640, so onLayoutChange reacts only when the
     * root's bottom edge moves by more than 640.
     */
    private int keyHeight;
    /**
     * Request code given to imageConfigWorkImg, so onActivityResult uses it to replace workimgPath
     * with the picker's result.
     */
    public static final int REQUEST_WORK_CODE = 1000;
    public static final int REQUEST_PICE_CODE = 5000;
    /**
     * Request code for the head-photo picker, matched in onActivityResult to refill headimgPath.
     */
    public static final int REQUEST_HEAD_CODE = 3000;
    /**
     * Request code for the card picker, matched in onActivityResult to refill cardPath.
     */
    public static final int REQUEST_CARD_CODE = 4000;
    /**
     * imageConfigPice is built with this code rather than REQUEST_PICE_CODE, so price-photo picks
     * come back under this value and replace pricePath.
     */
    public static final int REQUEST_COMPETENCY_CODE = 2000;
    /**
     * Passed to NavigationManager.startSelectAddress; the result carries an AddressInfoVo under
     * the "selectAddress" extra.
     */
    public static final int REQUEST_CODE_ADDRESS = 9000;

    /**
     * Fetched in setUpView; the focus listener fetches it again if it is still null when a field
     * gains focus.
     */
    InputMethodManager imm;

    @BindView(R.id.rlayoutRoot)
    RelativeLayout rlayoutRoot;
    @BindView(R.id.imgback)
    ImageView imgback;
    @BindView(R.id.llayoutSecond)
    LinearLayout llayoutSecond;
    @BindView(R.id.llayoutFirst)
    LinearLayout llayoutFirst;
    @BindView(R.id.llayoutThird)
    LinearLayout llayoutThird;
    @BindView(R.id.textTitle)
    TextView textTitle;
    @BindView(R.id.radioGroupSex)
    RadioGroup radioGroupSex;
    @BindView(R.id.radioGroupTele)
    RadioGroup radioGroupTele;
    @BindView(R.id.radioGroupRepair)
    RadioGroup radioGroupRepair;
    @BindView(R.id.recyclerviewWorkImg)
    RecyclerView recyclerviewWorkImg;
    @BindView(R.id.recyclerviewHeadImg)
    RecyclerView recyclerviewHeadImg;
    @BindView(R.id.recyclerviewIDImg)
    RecyclerView recyclerviewIDImg;
    @BindView(R.id.recyclerview_price)
    RecyclerView recyclerview_price;
    /**
     * Container of the bottom button. Its click listener moves between pages and submits, and it
     * is hidden while the soft keyboard or a focused field is active.
     */
    @BindView(R.id.llayoutcomplete)
    LinearLayout llayoutcomplete;
    /**
     * The bottom button's label and background. The background switches between
     * bg_textcomplete_conte_selector when the current page is filled and bg_textcomplete_selector
     * when it is not.
     */
    @BindView(R.id.textComplete)
    TextView textComplete;
    @BindView(R.id.editSurname)
    EditText editSurname;
    @BindView(R.id.editName)
    EditText editName;
    @BindView(R.id.editWorkTellphone)
    EditText editWorkTellphone;
    /**
     * Filled only by the DoublePicker in onClick as "start-end", or from saved or server data. A
     * TextWatcher re-runs viewColorChange on every change.
     */
    @BindView(R.id.text_select_work_time)
    TextView text_select_work_time;
    @BindView(R.id.editDescribe)
    EditText editDescribe;
    @BindView(R.id.edit_repairtime)
    EditText edit_repairtime;
    @BindView(R.id.edit_store_name)
    EditText edit_store_name;
    /**
     * Set from the address picker's result, never typed. canToNext requires it on page 1, and the
     * text_xiaoqu click is refused while it is empty.
     */
    @BindView(R.id.text_Address)
    TextView text_Address;
    /**
     * Holds the item chosen from getVillage's list. freeHome is kept equal to its text and is what
     * upLoad posts.
     */
    @BindView(R.id.text_xiaoqu)
    TextView text_xiaoqu;
    /**
     * Shown only while radio_Repair is checked; the radioGroupRepair listener toggles it.
     */
    @BindView(R.id.ll_repaire)
    LinearLayout ll_repaire;
    @BindView(R.id.editDetailAddress)
    EditText editDetailAddress;
    @BindView(R.id.edit_charge)
    EditText edit_charge;
    //商户服务范围
    @BindView(R.id.text_range)
    TextView text_range;
    /**
     * Page 1 of the form; updateView shows exactly one of the three scroll views for the current
     * index.
     */
    @BindView(R.id.scrollFirst1)
    ScrollView scrollFirst1;
    @BindView(R.id.scrollFirst2)
    ScrollView scrollFirst2;
    @BindView(R.id.scrollFirst3)
    ScrollView scrollFirst3;
    @BindView(R.id.ll_operators)
    LinearLayout llOperators;
    /**
     * Shown for from 106 and hidden for 107. For other values onCreate leaves the layout's own
     * visibility.
     */
    @BindView(R.id.ll_zhige)
    LinearLayout ll_zhige;

    @BindView(R.id.tv_time_length)//	时间地段
    TextView tvTimeLength;

    /**
     * Shows the stored operator name in edit mode, in place of the gvOperator grid used in
     * register mode.
     */
    @BindView(R.id.tv_operator_name)
    TextView tvOperatorName;

    /**
     * Grid bound to OperatorAdapter over operatorBeanList and filled by getOperators in register
     * mode only.
     */
    @BindView(R.id.gv_operator)
    GridView gvOperator;

    //判断当前页面是在哪个tab页面
    private int index = 1;
    /**
     * The logged-in user's id from getIntentData, used by getCleanClassify; getData and upLoad
     * fetch the id again themselves.
     */
    private int uid;
    /**
     * Posted as "ischange" in upLoad. Nothing in this class assigns it, so the posted value is the
     * int default 0.
     */
    private int ischange;
    /**
     * city, province and district come from the getNewLocation reply, from updateUI, or from the
     * saved draft, and are posted with upLoad.
     */
    private String city;
    private String province;
    private String district;
    /**
     * Mirrors text_xiaoqu's text. It starts empty so popXiaoqu and upLoad get "" rather than null
     * before anything is chosen.
     */
    private String freeHome = "";
    /**
     * Coordinates of the chosen address. The address picker, updateUI or the draft set them,
     * getVillage queries with them, and upLoad posts them.
     */
    private double longitude;
    private double latitude;
    /**
     * Each of the four path lists is handed by reference to its ImageSlectorAdapter and to its
     * ImageConfig. They must be changed in place with clear, add or remove, never reassigned, or
     * the grid and picker would stop seeing the changes. Entries are local file paths, or http
     * URLs when they were loaded from the server in edit mode.
     */
    private ArrayList<String> workimgPath;
    private ArrayList<String> headimgPath;
    private ArrayList<String> cardPath;
    private ArrayList<String> pricePath;
    private ImageSlectorAdapter workImgAdapter; // 工作照
    private ImageSlectorAdapter headImgAdapter; // 头像
    private ImageSlectorAdapter cardAdapter;    // 身份证过级证书
    private ImageSlectorAdapter priceAdapter;    // 价格照片
    /**
     * These buffers join each path list with commas for saveImage; initSharePathListData splits
     * them back. For example, the list [a.jpg, b.jpg] is stored as "a.jpg,b.jpg".
     */
    private StringBuffer workimgBuffer = new StringBuffer();
    private StringBuffer headimgPathBuffer = new StringBuffer();
    private StringBuffer cardPathBuffer = new StringBuffer();
    private StringBuffer pricePathBuffer = new StringBuffer();
    private String surname;
    private String name;
    private String tel;
    private String sex;

    /**
     * 1 when radio_Repair is checked, otherwise 0, set in submit and posted as "repair".
     */
    private int repair;//'商户是否提供保修期  0不提供 1提供',
    private String address;//地址
    private String writeaddress;//详细地址
    private String appraise;//商户简介

    private int isgetwork;
    private String working;//工作证书号码
    private String workingexperience;//经验
    /**
     * Id of the time slot picked in showTimeClass's popup.
     */
    private int time_id;//服务时间
    private String repairtime;//'商户保修期限',
    /**
     * Set in submit to a copy of mtype and posted as "quarters".
     */
    private String quarters;
    /**
     * Records which photo group the last tap targeted: 1 is work, 3 is head, 4 is card, and any
     * other value falls to price. toOpenPhoto and the PhotoActivity delete callback both branch on
     * it, so it must be set before either runs. Value 2 reaches empty branches in both.
     */
    private int type;//标记选择了 哪个一个图片
    /**
     * `from` as text, e.g. 106 becomes "106". It is sent to getShopdatanew and posted as both
     * mtype and quarters.
     */
    private String mtype;//工种
    private String nation;
    private int teleStatus;
    private String jiguan;
    private String kouwei;
    private String slary;
    private String shopname;
    /**
     * The intent's "type" extra, default 0. A value of 1 switches to edit mode: data loads from
     * the server and no draft is saved on destroy.
     */
    private int xiugaitype;//0未申请注册，1 已经注册去修改
    /**
     * Endpoint that upLoad posts to, chosen in onCreate from `from`. It stays null when `from` is
     * not 106, 107 or 108.
     */
    String url;
    private String carry_remark;

    /**
     * The four picker configs are built once in setUpData, each bound to its path list and request
     * code.
     */
    private ImageConfig imageConfigWorkImg;  // 工作照片
    private ImageConfig imageConfigHeadImg;  // 头像
    private ImageConfig imageConfigCard;  // 身份证
    private ImageConfig imageConfigPice;  // 价格照片
    /**
     * The last EditText that gained focus, set by the shared focus listener. onLayoutChange clears
     * its focus when the keyboard closes.
     */
    private EditText focusEdit;
    /**
     * Filled in setUpData with the hundred labels "1年" to "100年".
     */
    String[] years;
    /**
     * Start and end time choices for the service-time picker: 35 half-hour entries each, from 6:00
     * to 23:00, built in initTimeData.
     */
    ArrayList<String> firstData;
    ArrayList<String> secondData;
    private String title;
    /**
     * Comes from the ShopRegisterVo extra. It decides the title, the endpoint and the range label,
     * and mtype is its text form.
     */
    private int from;
    /**
     * Blocks a second submit. It is set before submit and cleared only when the server reports
     * failure, the reply cannot be parsed, or the request fails. On success it stays set while the
     * dialog shows or the activity finishes.
     */
    private boolean uploading = false;

    /**
     * Order matters: the status bar is styled first, the intent is read, the layout is set,
     * ButterKnife binds, and then lists and adapters are created before anything that uses them.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mContext = this;
        //设置白色状态栏
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // On Lollipop and later, this clears the translucent flags and draws a white status
            // bar under a stable full-screen layout.
            Window window = getWindow();
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS | WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);
            window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(getResources().getColor(R.color.white));
        }
        // Tints the status bar white through SystemBarTintManager as well, then calls
        // StatusBarUtil.setStatusBarLightMode on the activity.
        SystemBarTintManager tintManager = new SystemBarTintManager(this);
        tintManager.setStatusBarTintEnabled(true);
        tintManager.setStatusBarTintResource(R.color.white);
        StatusBarUtil.setStatusBarLightMode(this);

        // Must run before the switch below, which reads the `from` and `xiugaitype` values set
        // here.
        getIntentData();

        // Edit mode uses the BaseActivity overload of setContentView that also takes a title
        // string. Both modes use the same layout, and only 106, 107 and 108 are handled. 106 and
        // 107 post to the same endpoint, while 108 posts to another.
        if (xiugaitype == 1) {
            switch (from) {
                case 106:
                    setContentView(R.layout.activity_shops_register_piju, "皮具保养资料修改");
                    title = "皮具保养资料修改";
                    url = "https://www.lifeshop.example/lifeService/insertWashShop.htm";
                    break;
                case 107:
                    setContentView(R.layout.activity_shops_register_piju, "缝资料修改");
                    title = "缝补资料修改";
                    url = "https://www.lifeshop.example/lifeService/insertWashShop.htm";
                    break;
                case 108:
                    setContentView(R.layout.activity_shops_register_piju, "开锁资料修改");
                    url = "https://www.lifeshop.example/lifeService/insertUnlockShop.htm";
                    title = "开锁资料修改";
                    break;
            }
        } else {
            switch (from) {
                case 106:
                    setContentView(R.layout.activity_shops_register_piju);
                    title = "皮具保养注册";
                    url = "https://www.lifeshop.example/lifeService/insertWashShop.htm";
                    break;
                case 107:
                    setContentView(R.layout.activity_shops_register_piju);
                    title = "缝补注册";
                    url = "https://www.lifeshop.example/lifeService/insertWashShop.htm";
                    break;
                case 108:
                    setContentView(R.layout.activity_shops_register_piju);
                    url = "https://www.lifeshop.example/lifeService/insertUnlockShop.htm";
                    title = "开锁注册";
                    break;
            }
        }


        // The layout has its own textTitle and imgback, so the header views supplied by
        // BaseActivity are hidden.
        getHeadParentView().setVisibility(View.GONE);
        getDoingViewIv().setVisibility(View.GONE);
        getDoingView().setVisibility(View.GONE);

        // Binding must follow setContentView; every @BindView field is null until this call.
        ButterKnife.bind(this);

        // The range label depends on `from`, and only 106 shows ll_zhige.
        if (from == 106) {
            text_range.setText("保养范围");
            ll_zhige.setVisibility(View.VISIBLE);
        } else if (from == 107) {
            text_range.setText("织补范围");
            ll_zhige.setVisibility(View.GONE);
        } else {
            text_range.setText("自我描述");
        }

        textTitle.setText(title);

        // setUpData creates the path lists and adapters that setUpEvent and initData use.
        // addListener runs last so that restoring saved text in initData does not fire the
        // TextWatchers; initData refreshes the button itself instead.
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
     * Sets the page-2 button background. With repair offered, both the service time and the repair
     * period must be non-empty; without it, the service time alone is enough. For example, a time
     * of "8:00-18:00" with the repair radio checked and an empty period leaves the button in the
     * unfilled style.
     */
    private void viewColorChange() {
        if (radioGroupRepair.getCheckedRadioButtonId() == R.id.radio_Repair) {
            // 提供保修：服务时间和保修期限都需填写
            if (!TextUtils.isEmpty(text_select_work_time.getText().toString())
                    && !TextUtils.isEmpty(edit_repairtime.getText().toString())) {
                textComplete.setBackgroundDrawable(getResources().getDrawable(R.drawable.bg_textcomplete_conte_selector));
            } else {
                textComplete.setBackgroundDrawable(getResources().getDrawable(R.drawable.bg_textcomplete_selector));
            }
        } else {
            // 不提供保修：只需填写服务时间
            if (!TextUtils.isEmpty(text_select_work_time.getText().toString())) {
                textComplete.setBackgroundDrawable(getResources().getDrawable(R.drawable.bg_textcomplete_conte_selector));
            } else {
                textComplete.setBackgroundDrawable(getResources().getDrawable(R.drawable.bg_textcomplete_selector));
            }
        }
    }

    /**
     * Saves the form as a draft in SharedPreferences under fixed keys; onDestroy calls it only in
     * register mode. Radio states are stored as flags: sex is "0" for radioMale and "1" otherwise,
     * and tele and repair are 1 for their first button, else 0. Each path list is joined with
     * commas. initShareDate and initShareRpData read these keys back.
     */
    private void saveImage() {
        Log.d("onPause", "onPause" + SharedPreferences.getInstance().getString("editSurname", ""));

        SharedPreferences.getInstance().putString("editSurname", editSurname.getText().toString().trim());
        SharedPreferences.getInstance().putString("editName", editName.getText().toString().trim());
        SharedPreferences.getInstance().putString("editWorkTellphone", editWorkTellphone.getText().toString().trim());
        SharedPreferences.getInstance().putString("edit_store_name", edit_store_name.getText().toString().trim());
        SharedPreferences.getInstance().putString("text_select_work_time", text_select_work_time.getText().toString().trim());
        SharedPreferences.getInstance().putString("editDescribe", editDescribe.getText().toString().trim());
        SharedPreferences.getInstance().putString("edit_repairtime", edit_repairtime.getText().toString().trim());
        SharedPreferences.getInstance().putString("text_Address", text_Address.getText().toString().trim());
        SharedPreferences.getInstance().putString("editDetailAddress", editDetailAddress.getText().toString().trim());
        SharedPreferences.getInstance().putString("edit_charge", edit_charge.getText().toString().trim());
        SharedPreferences.getInstance().putString("text_xiaoqu", text_xiaoqu.getText().toString().trim());
        SharedPreferences.getInstance().putString("shareSex", radioGroupSex.getCheckedRadioButtonId() == R.id.radioMale ? "0" : "1");
        SharedPreferences.getInstance().putInt("TeleStatus", radioGroupTele.getCheckedRadioButtonId() == R.id.radio_tele ? 1 : 0);
        SharedPreferences.getInstance().putInt("isRepair", radioGroupRepair.getCheckedRadioButtonId() == R.id.radio_Repair ? 1 : 0);
        Log.d("erro", "latitude");
        // String.valueOf of a double is never empty, so this test always passes and both
        // coordinates are written, as "0.0" when no address was ever picked.
        if (!TextUtils.isEmpty(String.valueOf(latitude)) && !TextUtils.isEmpty(String.valueOf(longitude))) {
            SharedPreferences.getInstance().putString("latitude", "" + latitude);
            SharedPreferences.getInstance().putString("longitude", "" + longitude);
            Log.d("saveImagelatitude", "latitude== " + latitude + "longitude=" + longitude);
        }
        SharedPreferences.getInstance().putString("province", "" + province);
        SharedPreferences.getInstance().putString("city", "" + city);
        SharedPreferences.getInstance().putString("district", "" + district);
        Log.d("erro", "longitude");
        // The last element gets no trailing comma: [x, y, z] becomes "x,y,z", which split(",")
        // turns back into three entries.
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

        for (int i = 0; i < pricePath.size(); i++) {
            if (i == pricePath.size() - 1) {
                pricePathBuffer.append("" + pricePath.get(i));
            } else {
                pricePathBuffer.append(pricePath.get(i) + ",");
            }
        }
        SharedPreferences.getInstance().putString("pricePathBuffer", pricePathBuffer.toString());
        Log.d("workimgBuffer", "workimgBuffer== " + pricePathBuffer);
    }

    /**
     * Reads the user id from AppApplication, `from` from the ShopRegisterVo parcel (also kept as
     * text in mtype), and the mode flag from the "type" extra.
     */
    @Override
    public void getIntentData() {
        uid = AppApplication.getInstance().getUserbean(this).getId();
        ShopRegisterVo vo = (ShopRegisterVo) NavigationManager.getParcelableExtra(this);
        from = vo.getFrom();
        mtype = String.valueOf(vo.getFrom());
        xiugaitype = getIntent().getIntExtra("type", 0);
    }

    /**
     * Filled by getVillage's reply and turned into labels by getXiaoquString.
     */
    private List<XiaoquReBean.XiaoquData> xiaoquDatas;

    /**
     * Shared by reference with OperatorAdapter, so getOperators refills it in place and then
     * notifies the adapter.
     */
    private List<OperatorBean> operatorBeanList = new ArrayList<>();

    private OperatorAdapter operatorAdapter;

    /**
     * In edit mode it comes from updateUI. In register mode submit overwrites it with the first
     * entry of the adapter's data when there is one, otherwise it stays 0.
     */
    private int operatorid = 0;

    /**
     * Edit mode loads the record from the server and shows the stored operator name. Register mode
     * restores the draft, refreshes the button for the current page, and fetches the operator list
     * for the grid.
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
     * Parses the reply as Operators and replaces the grid's list. An empty reply only shows a
     * toast, and a failure does nothing beyond the base handler.
     */
    private void getOperators() {
        RequestUtil.getOperators(new HttpResponseHandler() {
            @Override
            public void onSuccess(String content) {
                super.onSuccess(content);
                Log.e("getOperators", content);
                if(!TextUtils.isEmpty(content)){
                    Operators operators = new Gson().fromJson(content, Operators.class);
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
     * Sets the button background for the current page. Page 1 needs the six basic fields, page 2
     * delegates to viewColorChange, and page 3 checks only that workimgPath is non-empty, unlike
     * updateView's page 3, which also needs a head photo.
     */
    private void upDateNextButton() {
        if (index == 1) {
            if (
                    !TextUtils.isEmpty(editSurname.getText().toString())
                            && !TextUtils.isEmpty(editName.getText().toString())
                            && !TextUtils.isEmpty(editWorkTellphone.getText().toString())
                            && !TextUtils.isEmpty(edit_store_name.getText().toString())
                            && !TextUtils.isEmpty(text_Address.getText().toString())
                            && !TextUtils.isEmpty(editDetailAddress.getText().toString())
                    ) {
                textComplete.setBackgroundDrawable(getResources().getDrawable(R.drawable.bg_textcomplete_conte_selector));
            } else {
                textComplete.setBackgroundDrawable(getResources().getDrawable(R.drawable.bg_textcomplete_selector));
            }
        } else if (index == 2) {
            viewColorChange();
        } else {
            if (workimgPath.size() == 0) {
                textComplete.setBackgroundDrawable(getResources().getDrawable(R.drawable.bg_textcomplete_selector));
            } else {
                textComplete.setBackgroundDrawable(getResources().getDrawable(R.drawable.bg_textcomplete_conte_selector));
            }
        }
    }

    /**
     * Fetches the stored record for this user and mtype, fills the form through updateUI, and then
     * refreshes the button.
     */
    private void getData() {
        final int uid = AppApplication.getInstance().getUserbean(this).getId();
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
     * Fills every field from the server record. Latitude and longitude arrive as strings and go
     * through Double.parseDouble. A sex of "0", a freeConsultation of 1 and a repair of 1 each
     * check the first button of their group, and anything else checks the second. Because
     * setUpEvent has already attached the radio listeners, checking a different repair button also
     * shows or hides ll_repaire.
     */
    public void updateUI(ShopDataBean.DataBean dataBean) {
        text_Address.setText(dataBean.getAddress());
        text_xiaoqu.setText(dataBean.getFreeHome());
        freeHome = text_xiaoqu.getText().toString();
        editDetailAddress.setText(dataBean.getWriteaddress());
        edit_charge.setText(dataBean.getCollectfees());
        latitude = Double.parseDouble(dataBean.getLatitude());
        longitude = Double.parseDouble(dataBean.getLongitude());
        province = dataBean.getProvince();
        city = dataBean.getCity();
        district = dataBean.getDistrict();
        editSurname.setText(dataBean.getSurname());
        editName.setText(dataBean.getName());

        // Rebuilds the "start-end" form that the time picker produces, e.g. starttime "8:00" and
        // endtime "18:00" give "8:00-18:00".
        text_select_work_time.setText(dataBean.getStarttime() + "-" + dataBean.getEndtime());
        editDescribe.setText(dataBean.getAppraise());
        edit_repairtime.setText(dataBean.getRepairtime());
        editWorkTellphone.setText(dataBean.getTel());
        edit_store_name.setText(dataBean.getShopname());

        operatorid = dataBean.getOperatorid();
        tvOperatorName.setText(dataBean.getUsername());


        if (dataBean.getSex().equals("0")) {
            ((RadioButton) radioGroupSex.getChildAt(0)).setChecked(true);
        } else {
            ((RadioButton) radioGroupSex.getChildAt(1)).setChecked(true);
        }

        if (dataBean.getFreeConsultation() == 1) {
            ((RadioButton) radioGroupTele.getChildAt(0)).setChecked(true);
        } else {
            ((RadioButton) radioGroupTele.getChildAt(1)).setChecked(true);
        }

        if (dataBean.getRepair() == 1) {
            ((RadioButton) radioGroupRepair.getChildAt(0)).setChecked(true);
        } else {
            ((RadioButton) radioGroupRepair.getChildAt(1)).setChecked(true);
        }

        // Photos are sorted into groups by pictype: 11 goes to cardPath, 10 to headimgPath, 13 to
        // pricePath and 12 to workimgPath. These are the same numbers upLoad uses in its "files-"
        // keys. The entries are appended, so the lists are assumed empty when this runs.
        for (int i = 0; i < dataBean.getPicList().size(); i++) {
            if (dataBean.getPicList().get(i).getPictype() == 11) {
                Log.e("msg", dataBean.getPicList().get(i).getFileurl());
                cardPath.add(dataBean.getPicList().get(i).getFileurl());
            }
        }
        cardAdapter.notifyDataSetChanged();

        for (int i = 0; i < dataBean.getPicList().size(); i++) {
            if (dataBean.getPicList().get(i).getPictype() == 10) {
                Log.e("msg", dataBean.getPicList().get(i).getFileurl());

                headimgPath.add(dataBean.getPicList().get(i).getFileurl());
            }
        }
        headImgAdapter.notifyDataSetChanged();

        Log.e("msg", "======pricePath" + dataBean.getPicList().size());

        for (int i = 0; i < dataBean.getPicList().size(); i++) {
            if (dataBean.getPicList().get(i).getPictype() == 13) {
                Log.e("msg", dataBean.getPicList().get(i).getFileurl());

                pricePath.add(dataBean.getPicList().get(i).getFileurl());
            }
        }
        Log.e("msg", "======pricePath" + pricePath.size());
        priceAdapter.notifyDataSetChanged();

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
        // Caches the input-method service for the focus listener.
        imm = (InputMethodManager) this.getSystemService(Context.INPUT_METHOD_SERVICE);
    }

    /**
     * Restores the register-mode draft saved by saveImage, using "" for any missing key. The
     * coordinates are parsed only when both are stored. province, city and district are replaced
     * only by non-empty values, so they stay null when nothing was saved.
     */
    private void initShareDate() {
        editSurname.setText(SharedPreferences.getInstance().getString("editSurname", ""));
        editName.setText(SharedPreferences.getInstance().getString("editName", ""));
        editWorkTellphone.setText(SharedPreferences.getInstance().getString("editWorkTellphone", ""));
        edit_store_name.setText(SharedPreferences.getInstance().getString("edit_store_name", ""));
        editDescribe.setText(SharedPreferences.getInstance().getString("editDescribe", ""));
        edit_repairtime.setText(SharedPreferences.getInstance().getString("edit_repairtime", ""));
        text_Address.setText(SharedPreferences.getInstance().getString("text_Address", ""));
        text_select_work_time.setText(SharedPreferences.getInstance().getString("text_select_work_time", ""));
        text_xiaoqu.setText(SharedPreferences.getInstance().getString("text_xiaoqu", ""));
        // Keeps freeHome in step with the restored text, as popXiaoqu and upLoad read freeHome
        // rather than the view.
        freeHome = text_xiaoqu.getText().toString();
        editDetailAddress.setText(SharedPreferences.getInstance().getString("editDetailAddress", ""));
        edit_charge.setText(SharedPreferences.getInstance().getString("edit_charge", ""));

        if (!TextUtils.isEmpty(SharedPreferences.getInstance().getString("latitude", "")) && !TextUtils.isEmpty(SharedPreferences.getInstance().getString("longitude", ""))) {
            Log.d("latitude", "latitude == EEEE==");
            latitude = Double.parseDouble(SharedPreferences.getInstance().getString("latitude", ""));
            longitude = Double.parseDouble(SharedPreferences.getInstance().getString("longitude", ""));
            Log.d("latitude", "latitude ==NNN=");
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
        initShareRpData();
        initSharePathListData();
    }

    /**
     * Restores the three radio groups. With no draft, shareSex is "", which is not "0", so the
     * second sex button is checked. The repair and tele defaults of 0 also check the second button
     * of each group.
     */
    private void initShareRpData() {
        String shareSex = SharedPreferences.getInstance().getString("shareSex", "");
        int isRepair = SharedPreferences.getInstance().getInt("isRepair", 0);
        int TeleStatus = SharedPreferences.getInstance().getInt("TeleStatus", 0);
        if (shareSex.equals("0")) {
            ((RadioButton) radioGroupSex.getChildAt(0)).setChecked(true);
        } else {
            ((RadioButton) radioGroupSex.getChildAt(1)).setChecked(true);
        }
        if (isRepair == 1) {
            ((RadioButton) radioGroupRepair.getChildAt(0)).setChecked(true);

        } else {
            ((RadioButton) radioGroupRepair.getChildAt(1)).setChecked(true);
        }
        if (TeleStatus == 1) {
            ((RadioButton) radioGroupTele.getChildAt(0)).setChecked(true);

        } else {
            ((RadioButton) radioGroupTele.getChildAt(1)).setChecked(true);
        }
    }

    /**
     * Each saved list is read back on its own, so an empty list does not skip the others.
     */
    private void initSharePathListData() {
        String headpicpath = SharedPreferences.getInstance().getString("headimgPathBuffer", "");
        if (!TextUtils.isEmpty(headpicpath)) {
            // The list was created empty in setUpData, so these paths become its whole content.
            // For example, "a.jpg,b.jpg" adds two entries.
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
     * Builds the data that later steps rely on: year labels, the keyboard threshold, the four path
     * lists, their grid adapters and their picker configs.
     */
    @Override
    public void setUpData() {
        years = new String[100];
        for (int i = 1; i <= 100; i++) {
            years[i - 1] = i + "年";
        }
        // A third of the device height; see keyHeight.
        keyHeight = DeviceUtil.getHeight(this) / 3;
        // The lists must exist before the adapters and configs below, which keep these same
        // references.
        workimgPath = new ArrayList<>();
        headimgPath = new ArrayList<>();
        cardPath = new ArrayList<>();
        pricePath = new ArrayList<>();
        // Each photo grid uses its own four-column GridLayoutManager, since a layout manager can
        // belong to only one RecyclerView.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 4);
        //设置布局管理器
        recyclerviewWorkImg.setLayoutManager(gridLayoutManager);
        // The work and price grids get 10 as the third adapter argument and the head and card
        // grids get 1. The pickers allow up to 10 work photos, 1 head photo, 1 card photo and 9
        // price photos.
        workImgAdapter = new ImageSlectorAdapter(this, workimgPath, 10);

        //设置Adapter
        recyclerviewWorkImg.setAdapter(workImgAdapter);
        GridLayoutManager gridLayoutManager2 = new GridLayoutManager(this, 4);
        //设置布局管理器
        recyclerviewHeadImg.setLayoutManager(gridLayoutManager2);
        headImgAdapter = new ImageSlectorAdapter(this, headimgPath, 1);
        //设置Adapter
        recyclerviewHeadImg.setAdapter(headImgAdapter);

        GridLayoutManager gridLayoutManager3 = new GridLayoutManager(this, 4);
        //设置布局管理器
        recyclerviewIDImg.setLayoutManager(gridLayoutManager3);
        cardAdapter = new ImageSlectorAdapter(this, cardPath, 1);
        //设置Adapter
        recyclerviewIDImg.setAdapter(cardAdapter);


        GridLayoutManager gridLayoutManager4 = new GridLayoutManager(this, 4);
        //设置布局管理器
        recyclerview_price.setLayoutManager(gridLayoutManager4);
        priceAdapter = new ImageSlectorAdapter(this, pricePath, 10);
        //设置Adapter
        recyclerview_price.setAdapter(priceAdapter);

        // 工作照片
        imageConfigWorkImg = new ImageConfig.Builder(
                new GlideLoader())
                .steepToolBarColor(getResources().getColor(R.color.photo_mask))
                .titleBgColor(getResources().getColor(R.color.photo_mask))
                .titleSubmitTextColor(getResources().getColor(R.color.white))
                .titleTextColor(getResources().getColor(R.color.white))
                // 多选图片的最大数量
                .mutiSelectMaxSize(10)
                // 已选择的图片路径
                .pathList(workimgPath)
                // 拍照后存放的图片路径
                .filePath("/ImageSelector/Pictures")
                // 开启拍照功能
                .showCamera()
                .requestCode(REQUEST_WORK_CODE)
                .build();
        //头像
        imageConfigHeadImg = new ImageConfig.Builder(
                new GlideLoader())
                .steepToolBarColor(getResources().getColor(R.color.photo_mask))
                .titleBgColor(getResources().getColor(R.color.photo_mask))
                .titleSubmitTextColor(getResources().getColor(R.color.white))
                .titleTextColor(getResources().getColor(R.color.white))
                // 多选图片的最大数量
                .mutiSelectMaxSize(1)
                // 已选择的图片路径
                .pathList(headimgPath)
                // 拍照后存放的图片路径
                .filePath("/ImageSelector/Pictures")
                // 开启拍照功能
                .showCamera()
                .requestCode(REQUEST_HEAD_CODE)
                .build();

        //身份证正反面证书
        imageConfigCard = new ImageConfig.Builder(
                new GlideLoader())
                .steepToolBarColor(getResources().getColor(R.color.photo_mask))
                .titleBgColor(getResources().getColor(R.color.photo_mask))
                .titleSubmitTextColor(getResources().getColor(R.color.white))
                .titleTextColor(getResources().getColor(R.color.white))
                // 多选图片的最大数量
                .mutiSelectMaxSize(1)
                // 已选择的图片路径
                .pathList(cardPath)
                // 拍照后存放的图片路径
                .filePath("/ImageSelector/Pictures")
                // 开启拍照功能
                .showCamera()
                .requestCode(REQUEST_CARD_CODE)
                .build();

        // 价格照片
        imageConfigPice = new ImageConfig.Builder(
                new GlideLoader())
                .steepToolBarColor(getResources().getColor(R.color.photo_mask))
                .titleBgColor(getResources().getColor(R.color.photo_mask))
                .titleSubmitTextColor(getResources().getColor(R.color.white))
                .titleTextColor(getResources().getColor(R.color.white))
                // 多选图片的最大数量
                .mutiSelectMaxSize(9)
                // 已选择的图片路径
                .pathList(pricePath)
                // 拍照后存放的图片路径
                .filePath("/ImageSelector/Pictures")
                // 开启拍照功能
                .showCamera()
                .requestCode(REQUEST_COMPETENCY_CODE)
                .build();
    }

    /**
     * Page-1 button background, re-run by the six page-1 TextWatchers. It checks the same six
     * fields as the last test in canToNext's page-1 branch.
     */
    private void nbColorChange() {
        if (
                editSurname.getText().toString().length() > 0
                        && editName.getText().toString().length() > 0
                        && editWorkTellphone.getText().toString().length() > 0
                        && edit_store_name.getText().toString().length() > 0
                        && text_Address.getText().toString().length() > 0
                        && editDetailAddress.getText().toString().length() > 0) {
            textComplete.setBackgroundDrawable(getResources().getDrawable(R.drawable.bg_textcomplete_conte_selector));
        } else {
            textComplete.setBackgroundDrawable(getResources().getDrawable(R.drawable.bg_textcomplete_selector));
        }
    }

    /**
     * Connects page-1 fields to nbColorChange and the two page-2 fields to viewColorChange, so the
     * button style follows typing. It runs after the draft is restored, so the restore does not
     * trigger these watchers.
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
            public void afterTextChanged(Editable editable) {
                nbColorChange();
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
                nbColorChange();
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
                nbColorChange();
            }
        });

        edit_store_name.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // This watcher reacts in onTextChanged rather than afterTextChanged; either way,
                // the check sees the field's new text.
                nbColorChange();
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
                nbColorChange();
            }
        });

        editDetailAddress.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                nbColorChange();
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

    }

    @Override
    public void setUpEvent() {
        //下一步
        llayoutcomplete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The form has three pages, tracked by index from 1 to 3. The button advances only
                // when the current page validates. On page 3 it validates again and submits; taps
                // are ignored until that submit fails.
                if (index >= 3) {
                    if (!uploading && canToNext()) {
                        uploading = true;
                        // Refreshes page 3's label and style before the submit starts.
                        updateView(index);
                        //提交资料
                        submit();
                    }

                } else {
                    // Pages 1 and 2 advance only when canToNext accepts them, which shows a toast
                    // on the first empty required field.
                    if (canToNext()) {
                        ++index;
                        updateView(index);
                    }
                }
            }
        });
        //返回
        imgback.setOnClickListener(new View.OnClickListener() {
            // Steps back one page by lowering index first. From page 3 it shows page 2, from page
            // 2 it shows page 1, and from page 1 index reaches 0 and the activity finishes.
            // onBackPressed follows the same rule.
            @Override
            public void onClick(View v) {
                --index;
                if (index == 2) {
                    updateView(index);
                } else {
                    if (index == 1) {
                        updateView(index);
                    } else {
                        finish();
                    }
                }
            }
        });

        //工作证件照
        workImgAdapter.setOnItemClickLitener(new ImageSlectorAdapter.OnItemClickLitener() {
            @Override
            public void onItemClickAddPhotos(View view, int position) {
                // Records the group before asking for storage permission. The
                // PermissionsDispatcher helper calls toOpenPhoto once WRITE_EXTERNAL_STORAGE is
                // granted, and toOpenPhoto reads `type` to choose the picker.
                type = 1;
                PiJuRegisterActivityPermissionsDispatcher.toOpenPhotoWithCheck(PiJuRegisterActivity.this);
            }

            @Override
            public void onItemClickForView(View view, int position) {
                // Setting `type` here as well ensures that a delete made in the photo viewer
                // removes the item from this group's list.
                type = 1;
                PhotoVo vo = new PhotoVo(position, workimgPath, 10);
                NavigationManager.startPhoto(getBaseContext(), vo);
            }
        });

        //头像
        headImgAdapter.setOnItemClickLitener(new ImageSlectorAdapter.OnItemClickLitener() {
            @Override
            public void onItemClickAddPhotos(View view, int position) {
                type = 3;
                PiJuRegisterActivityPermissionsDispatcher.toOpenPhotoWithCheck(PiJuRegisterActivity.this);
            }

            @Override
            public void onItemClickForView(View view, int position) {
                type = 3;
                PhotoVo vo = new PhotoVo(position, headimgPath, 12);
                NavigationManager.startPhoto(getBaseContext(), vo);
            }
        });
        //身份证正反面
        cardAdapter.setOnItemClickLitener(new ImageSlectorAdapter.OnItemClickLitener() {
            @Override
            public void onItemClickAddPhotos(View view, int position) {
                type = 4;
                PiJuRegisterActivityPermissionsDispatcher.toOpenPhotoWithCheck(PiJuRegisterActivity.this);
            }

            @Override
            public void onItemClickForView(View view, int position) {
                type = 4;
                PhotoVo vo = new PhotoVo(position, cardPath, 13);
                NavigationManager.startPhoto(getBaseContext(), vo);
            }
        });

        //价格照片
        priceAdapter.setOnItemClickLitener(new ImageSlectorAdapter.OnItemClickLitener() {
            @Override
            public void onItemClickAddPhotos(View view, int position) {
                type = 5;
                PiJuRegisterActivityPermissionsDispatcher.toOpenPhotoWithCheck(PiJuRegisterActivity.this);
            }

            @Override
            public void onItemClickForView(View view, int position) {
                type = 5;
                PhotoVo vo = new PhotoVo(position, pricePath, 11);
                NavigationManager.startPhoto(getBaseContext(), vo);
            }
        });

        // The callback is stored on PhotoActivity by a static setter and removes the deleted item
        // from the group chosen by `type`. For example, with four work photos and count 1, the
        // list shrinks to three, item 1 is reported removed, and the range from 1 of length 3 is
        // rebound so the positions shift.
        PhotoActivity.setCallbackLisener(new PhotoActivity.Callback() {
            @Override
            public void onImageDeleted(int count, int from) {
                if (type == 1) {
                    workimgPath.remove(count);
                    //删除并动画显示
                    workImgAdapter.notifyItemRemoved(count);
                    workImgAdapter.notifyItemRangeChanged(count, workimgPath.size() - count + 1);
                    // After a work or head photo is removed, page 3 is redrawn, as it needs both
                    // groups to look complete.
                    updateView(3);
                } else if (type == 2) {

                } else if (type == 3) {
                    headimgPath.remove(count);
                    //删除并动画显示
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
        //监听软键盘是否弹出
        rlayoutRoot.addOnLayoutChangeListener(this);

        //监听获取焦点
        View.OnFocusChangeListener listener = new View.OnFocusChangeListener() {
            // Any field gaining focus becomes focusEdit and hides the bottom button so it does not
            // ride above the keyboard. toggleSoftInput is then called with HIDE_NOT_ALWAYS.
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

        radioGroupTele.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int i) {
                switch (i) {
                    case R.id.radio_tele:
                        ((RadioButton) radioGroupTele.getChildAt(0)).setChecked(true);
                        break;
                    case R.id.radio_noTele:
                        ((RadioButton) radioGroupTele.getChildAt(1)).setChecked(true);
                        break;
                }
            }
        });

        // Choosing whether repair is offered shows or hides the repair-period row and re-evaluates
        // page 2, since canToTird needs the period only when repair is offered.
        radioGroupRepair.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int i) {
                switch (i) {
                    case R.id.radio_Repair:
                        ((RadioButton) radioGroupRepair.getChildAt(0)).setChecked(true);
                        ll_repaire.setVisibility(View.VISIBLE);
                        viewColorChange();
                        break;
                    case R.id.radio_noRepair:
                        ((RadioButton) radioGroupRepair.getChildAt(1)).setChecked(true);
                        ll_repaire.setVisibility(View.GONE);
                        viewColorChange();
                        break;
                }
            }
        });
        // One shared focus listener serves all of these fields, so focusEdit always refers to
        // whichever of them gained focus last.
        editSurname.setOnFocusChangeListener(listener);
        editName.setOnFocusChangeListener(listener);
        edit_store_name.setOnFocusChangeListener(listener);
        editWorkTellphone.setOnFocusChangeListener(listener);
        editDescribe.setOnFocusChangeListener(listener);
        edit_repairtime.setOnFocusChangeListener(listener);
        editDetailAddress.setOnFocusChangeListener(listener);
        edit_charge.setOnFocusChangeListener(listener);
        text_Address.setOnFocusChangeListener(listener);
    }

    /**
     * Validates the current page and shows a toast naming the first missing item. On page 1, if
     * the five toast-checked fields are set but editDetailAddress is empty, no toast shows, the
     * method falls through and returns false. Page 2 defers to canToTird. Page 3 needs at least
     * one head photo and one work photo, while card and price photos are optional.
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

            if (
                    !TextUtils.isEmpty(editSurname.getText().toString())
                            && !TextUtils.isEmpty(editName.getText().toString())
                            && !TextUtils.isEmpty(editWorkTellphone.getText().toString())
                            && !TextUtils.isEmpty(edit_store_name.getText().toString())
                            && !TextUtils.isEmpty(text_Address.getText().toString())
                            && !TextUtils.isEmpty(editDetailAddress.getText().toString())) {

                return true;
            }
        }
        if (index == 2) {
            return canToTird();
        } else if (index >= 3) {
            if (headimgPath.size() == 0) {
                Toast.makeText(mContext, "请上传您的头像", Toast.LENGTH_SHORT).show();
            } else if (workimgPath.size() == 0) {
                Toast.makeText(mContext, "请上传您的工作照", Toast.LENGTH_SHORT).show();
            } else {
                return true;
            }
        } else {
            Log.d("return", "return== true");
        }
        return false;
    }

    /**
     * Page-2 check. The service time is always required, and the repair period is required only
     * while radio_Repair is checked. For example, a time of "9:00-17:00" with radio_noRepair
     * checked returns true.
     */
    private boolean canToTird() {
        boolean b = false;
        if (TextUtils.isEmpty(text_select_work_time.getText().toString())) {
            Toast.makeText(mContext, "请选择您的服务时间", Toast.LENGTH_SHORT).show();
            b = false;
            Log.d("canToTird", "canToTird== false");
        } else {
            if (radioGroupRepair.getCheckedRadioButtonId() == R.id.radio_Repair) {
                //提供保修：还需填写保修期限
                if (TextUtils.isEmpty(edit_repairtime.getText().toString())) {
                    Toast.makeText(mContext, "请填写保修期限", Toast.LENGTH_SHORT).show();
                } else {
                    if (
                            !TextUtils.isEmpty(text_select_work_time.getText().toString())
                                    && !TextUtils.isEmpty(edit_repairtime.getText().toString())) {
                        b = true;
                    }
                }
            } else {
                //不提供保修：只需服务时间
                if (
                        !TextUtils.isEmpty(text_select_work_time.getText().toString())) {
                    b = true;
                }
            }
        }
        return b;
    }

    @NeedsPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE)
    public void toOpenPhoto() {
        // Opens the picker bound to the chosen group; each picker is preloaded with its list, so
        // current picks show as selected. The work and head branches also redraw page 3.
        if (type == 1) {
            ImageSelector.open(this, imageConfigWorkImg);
            updateView(3);
        } else if (type == 2) {

        } else if (type == 3) {
            ImageSelector.open(this, imageConfigHeadImg);
            updateView(3);
        } else if (type == 4) {
            ImageSelector.open(this, imageConfigCard);
        } else {
            ImageSelector.open(this, imageConfigPice);
        }
    }

    /**
     * Copies the form into fields for the request, takes operatorid from the first item the
     * operator adapter returns when it has any, and then starts getCacheUrls. The upload itself
     * happens later, on the main thread, through `handler`.
     */
    private void submit() {
        Log.d("submit", "submit========");
        address = text_Address.getText().toString().trim();
        surname = editSurname.getText().toString().trim();
        name = editName.getText().toString().trim();

        sex = radioGroupSex.getCheckedRadioButtonId() == R.id.radioMale ? "0" : "1";
        teleStatus = (radioGroupTele.getCheckedRadioButtonId() == R.id.radio_tele) ? 1 : 0;
        repair = radioGroupRepair.getCheckedRadioButtonId() == R.id.radio_Repair ? 1 : 0;
        shopname = "";
        tel = editWorkTellphone.getText().toString().trim();
        miaoshu = editDescribe.getText().toString().trim();
        if (!"".equals(editDetailAddress.getText().toString().trim())) {
            writeaddress = editDetailAddress.getText().toString().trim();
        } else {
            writeaddress = "";
        }
        List<OperatorBean> dataList = operatorAdapter.getData();

        if (dataList.size() > 0) {
            operatorid = dataList.get(0).operatorid;
        }
        working = "";
        repairtime = "";
        quarters = mtype;
        getCacheUrls(headimgPath, cardPath, workimgPath, pricePath);
    }

    private String miaoshu;

    /**
     * Each picker result replaces its list's contents in place with the "select_result" paths, so
     * the shared adapter and config stay valid. Results without RESULT_OK or with no data are
     * ignored.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK && data != null) {
            // 获取选择器返回的数据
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
                // The address picker fills the address text and coordinates straight away.
                // province, city and district follow later, when getNewLocation's reply arrives.
                AddressInfoVo info = data.getParcelableExtra("selectAddress");
                address = info.getAddress();
                text_Address.setText(address);
                latitude = info.getLocation().latitude;
                longitude = info.getLocation().longitude;
                getNewLocation("" + latitude, "" + longitude);
            }
        }
    }

    /**
     * Reverse-geocodes the coordinates through RequestUtil and copies province, city and district
     * from the JSON reply. If any key is missing, the JSONException is printed and the keys that
     * were not reached keep their old values.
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
     * Shows the page for the given index and sets the button. Pages 1 and 2 read "下一步" and page 3
     * reads "提交资料". Page 3's style needs both a head photo and a work photo, and any index above 2
     * is treated as page 3.
     */
    private void updateView(int index) {
        Log.d("updateView", "updateView===" + index);
        if (index == 1) {

            if (
                    !TextUtils.isEmpty(editSurname.getText().toString())
                            && !TextUtils.isEmpty(editName.getText().toString())
                            && !TextUtils.isEmpty(editWorkTellphone.getText().toString())
                            && !TextUtils.isEmpty(edit_store_name.getText().toString())
                            && !TextUtils.isEmpty(text_Address.getText().toString())
                            && !TextUtils.isEmpty(editDetailAddress.getText().toString())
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
            viewColorChange();
            textComplete.setText("下一步");
            scrollFirst1.setVisibility(View.GONE);
            scrollFirst2.setVisibility(View.VISIBLE);
            scrollFirst3.setVisibility(View.GONE);
        } else {
            textComplete.setText("提交资料");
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

    /**
     * Builds and posts the multipart request. Each image is decoded at reduced size by
     * PictureUtil.getSmallBitmap and skipped if it cannot be decoded. It is then written as JPEG
     * at quality 90 into the album directory under the name millis + index + ".png", e.g. time T
     * and index 2 give "T2.png". All files of one group share a repeated key: head "files-10",
     * card "files-11", work "files-12", price "files-13".
     */
    public void upLoad(List<String> headimgPath, List<String> cardPath, List<String> workimgPath, List<String> pricePath) {
        Log.d("upLoad", "upLoad========");
        // The loading view stays up until one of the callbacks below calls dismiss.
        showLoad("操作中...");
        HttpParams httpParams = new HttpParams();
        if (headimgPath != null) {
            for (int i = 0; i < headimgPath.size(); i++) {
                FileOutputStream fos = null;
                File f = new File(headimgPath.get(i));
                Bitmap bm = PictureUtil.getSmallBitmap(headimgPath.get(i));
                if (bm == null) {
                    continue;
                }

                long tiemName = System.currentTimeMillis();
                String[] fileName = f.getName().split("\\.");
                try {
                    fos = new FileOutputStream(
                            new File(PictureUtil.getAlbumDir(),
                                    tiemName + "" + i + ".png"));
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
                // The file written above is reopened by name and attached, so a failed write still
                // adds an entry that points at that name.
                File newFile = new File(PictureUtil.getAlbumDir(), tiemName + "" + i + ".png");
                httpParams.put("files-10", newFile);
            }
        }

        if (cardPath != null) {
            for (int i = 0; i < cardPath.size(); i++) {
                FileOutputStream fos = null;
                File f = new File(cardPath.get(i));
                Bitmap bm = PictureUtil.getSmallBitmap(cardPath.get(i));
                if (bm == null) {
                    continue;
                }

                long tiemName = System.currentTimeMillis();
                String[] fileName = f.getName().split("\\.");
                try {
                    fos = new FileOutputStream(
                            new File(PictureUtil.getAlbumDir(),
                                    tiemName + "" + i + ".png"));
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
                File newFile = new File(PictureUtil.getAlbumDir(), tiemName + "" + i + ".png");
                httpParams.put("files-11", newFile);
            }
        }

        if (workimgPath != null) {
            for (int i = 0; i < workimgPath.size(); i++) {
                FileOutputStream fos = null;
                File f = new File(workimgPath.get(i));
                Bitmap bm = PictureUtil.getSmallBitmap(workimgPath.get(i));
                if (bm == null) {
                    continue;
                }

                long tiemName = System.currentTimeMillis();
                String[] fileName = f.getName().split("\\.");
                try {
                    fos = new FileOutputStream(
                            new File(PictureUtil.getAlbumDir(),
                                    tiemName + "" + i + ".png"));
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
                File newFile = new File(PictureUtil.getAlbumDir(), tiemName + "" + i + ".png");
                httpParams.put("files-12", newFile);
            }
        }

        if (pricePath != null) {
            for (int i = 0; i < pricePath.size(); i++) {
                FileOutputStream fos = null;
                File f = new File(pricePath.get(i));
                Bitmap bm = PictureUtil.getSmallBitmap(pricePath.get(i));
                if (bm == null) {
                    continue;
                }

                long tiemName = System.currentTimeMillis();
                String[] fileName = f.getName().split("\\.");
                try {
                    fos = new FileOutputStream(
                            new File(PictureUtil.getAlbumDir(),
                                    tiemName + "" + i + ".png"));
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
                File newFile = new File(PictureUtil.getAlbumDir(), tiemName + "" + i + ".png");
                httpParams.put("files-13", newFile);
            }
        }

        // The user id is read again here rather than taken from the uid field.
        int id = AppApplication.getInstance().getUserbean(this).getId();
        httpParams.put("freeHome", freeHome);
        httpParams.put("uid", id);
        httpParams.put("surname", "" + surname);
        httpParams.put("name", "" + name);
        httpParams.put("sex", sex);
        // The store name is read straight from its field here, as are the charge, time,
        // description and repair-period values below, rather than from the fields submit filled.
        httpParams.put("shopname", edit_store_name.getText().toString());
        httpParams.put("tel", "" + tel);
        httpParams.put("address", address);
        httpParams.put("writeaddress", "" + writeaddress);
        httpParams.put("latitude", "" + latitude);
        httpParams.put("longitude", "" + longitude);
        httpParams.put("nation", "中国");
        httpParams.put("province", "" + province);
        httpParams.put("city", "" + city);
        httpParams.put("district", "" + district);
        httpParams.put("ischange", ischange);

        httpParams.put("collectfees", "" + edit_charge.getText().toString().trim());
        httpParams.put("time", text_select_work_time.getText().toString().trim());
        httpParams.put("freeConsultation", teleStatus);

        httpParams.put("appraise", "" + editDescribe.getText().toString());
        httpParams.put("describes", "" + editDescribe.getText().toString());

        httpParams.put("repairtime", "" + edit_repairtime.getText().toString());
        httpParams.put("repair", repair);

        httpParams.put("quarters", "" + quarters);
        httpParams.put("mtype", "" + mtype);

        httpParams.put("operatorid", "" + operatorid);
        // With cacheTime set to 0, KJHttp should not serve this POST from its cache.
        HttpConfig httpconfig = new HttpConfig();
        httpconfig.cacheTime = 0;
        KJHttp kjHttp = new KJHttp(httpconfig);
        kjHttp.post(url, httpParams, new HttpCallBack() {
            @Override
            public void onSuccess(String t) {
                super.onSuccess(t);
                Log.e("TTTT----mtype", mtype);

                Log.e("TTTT----TTTTT", t);
                try {
                    RegisterBean headBean = new Gson().fromJson(t, RegisterBean.class);
                    // On success, register mode shows a confirmation dialog whose confirm button
                    // finishes the activity, while edit mode finishes at once. Both then post a
                    // FinishEvent(true) through EventBus to other subscribers.
                    if (headBean.isSuccess()) {
                        dismiss();
                        if (xiugaitype == 0) {
                            DialogCreate.createShopShenheDialog(PiJuRegisterActivity.this, R.layout.layout_shopregister_dialog, new DialogCreate.DialogOnclickListener() {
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
                } catch (Exception e6) {
                    e6.printStackTrace();
                    dismiss();
                    uploading = false;
                }
            }

            // A transport failure dismisses the loading view here. A parse error in onSuccess
            // is caught, printed and also dismisses it.
            @Override
            public void onFailure(int errorNo, String strMsg) {
                super.onFailure(errorNo, strMsg);
                dismiss();
                uploading = false;
                showToast("网速慢,请检查网络");
            }
        });
    }

    @Override
    protected void setupActivityComponent(AppComponent appComponent) {

    }


    /**
     * Detects the keyboard from the root's bottom edge. With keyHeight 640, a bottom that drops
     * from 1800 to 1000 (a change of 800) means the keyboard opened and the button is hidden. A
     * rise of the same size shows the button again, clears focusEdit's focus and moves focus to
     * its LinearLayout parent. Changes where either bottom is 0 are ignored.
     */
    @Override
    public void onLayoutChange(View v, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
        if (oldBottom != 0 && bottom != 0 &&
                (oldBottom - bottom > keyHeight)) {
            llayoutcomplete.setVisibility(View.GONE);
        } else if (oldBottom != 0 && bottom != 0 &&
                (bottom - oldBottom > keyHeight)) {
            llayoutcomplete.setVisibility(View.VISIBLE);
            focusEdit.clearFocus();
            ((LinearLayout) focusEdit.getParent()).requestFocus();

        }
    }


    /**
     * Runs on a new thread because Glide's downloadOnly(...).get() blocks until the file is
     * cached. Any path containing "http" is downloaded and replaced by the local cache path, and
     * other paths pass through unchanged. An image whose download throws is left out of its list.
     * The four lists are passed to `handler` in a Bundle under "head", "card", "work" and "price".
     */
    public void getCacheUrls(final List<String> headimgPath, final List<String> cardPath, final List<String> workimgPath, final List<String> pricePath) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                Log.e("getCacheUrls", "" + headimgPath.size());
                List<String> listheadimgPath = new ArrayList<>();
                List<String> listcardPath = new ArrayList<>();
                List<String> listworkimgPath = new ArrayList<>();
                List<String> listPricePath = new ArrayList<>();
                for (String url : headimgPath) {
                    if (url.contains("http")) {
                        try {
                            File file = Glide.with(PiJuRegisterActivity.this).load(url).downloadOnly(Target.SIZE_ORIGINAL, Target.SIZE_ORIGINAL).get();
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
                for (String url : cardPath) {
                    if (url.contains("http")) {
                        try {
                            File file = Glide.with(PiJuRegisterActivity.this).load(url).downloadOnly(Target.SIZE_ORIGINAL, Target.SIZE_ORIGINAL).get();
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
                for (String url : workimgPath) {
                    if (url.contains("http")) {
                        try {
                            File file = Glide.with(PiJuRegisterActivity.this).load(url).downloadOnly(Target.SIZE_ORIGINAL, Target.SIZE_ORIGINAL).get();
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
                for (String url : pricePath) {
                    if (url.contains("http")) {
                        try {
                            File file = Glide.with(PiJuRegisterActivity.this).load(url).downloadOnly(Target.SIZE_ORIGINAL, Target.SIZE_ORIGINAL).get();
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
                Message m = handler.obtainMessage();
                m.what = UPLOADPICS;
                Bundle bundle = new Bundle();
                bundle.putSerializable("head", (Serializable) listheadimgPath);
                bundle.putSerializable("card", (Serializable) listcardPath);
                bundle.putSerializable("work", (Serializable) listworkimgPath);
                bundle.putSerializable("price", (Serializable) listPricePath);

                m.obj = bundle;
                handler.sendMessage(m);
            }
        }).start();
    }

    /**
     * The message code that getCacheUrls uses and `handler` matches.
     */
    private final int UPLOADPICS = 100;

    /**
     * Created during field setup on the main thread, so its no-argument constructor binds it to
     * the main looper. That lets upLoad, called from handleMessage, show the loading view and read
     * the form's fields.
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
                    List<String> prices = (List<String>) bundle.getSerializable("price");
                    upLoad(heads, cards, works, prices);
                    break;
            }
        }
    };


    /**
     * Routes taps on the four clickable text views: the time-slot popup, the address picker, the
     * service-time picker and the nearby-list picker.
     */
    @OnClick({R.id.tv_time_length, R.id.text_Address, R.id.text_select_work_time, R.id.text_xiaoqu})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_time_length://	时间地段
                getCleanClassify();
                break;
            case R.id.text_Address:
                NavigationManager.startSelectAddress(this, REQUEST_CODE_ADDRESS);
                break;
            case R.id.text_select_work_time:
                DialogManager.createServiceTimeSelectDialog(this, firstData, secondData, new DoublePicker.OnPickListener() {
                    @Override
                    public void onPicked(int selectedFirstIndex, int selectedSecondIndex) {
                        // Joins the chosen start and end with "-". Indices 4 and 24 give
                        // "8:00-18:00", and its TextWatcher then updates page 2's style.
                        text_select_work_time.setText(firstData.get(selectedFirstIndex) + "-" + secondData.get(selectedSecondIndex));
                    }
                });
                break;
            case R.id.text_xiaoqu:

                // getVillage searches by the picked address's coordinates, so an address must be
                // chosen first.
                if (TextUtils.isEmpty(text_Address.getText().toString())) {
                    showToast("请先选择小区地址");
                } else {
                    getVillage();
                }
                break;

        }
    }

    // 价钱时间段
    private void getCleanClassify() {
        showLoad("");

        // Asks for the time slots for this uid and 109, then shows the popup only when the reply's
        // success flag is set. The loading view is dismissed on success and on failure.
        RequestUtil.selectLifeCompanyUserTime(uid, 109, new HttpResponseHandler() {
            @Override
            public void onSuccess(String content) {
                super.onSuccess(content);
                dismiss();
                final CompanyUserTime bean = new Gson().fromJson(content, CompanyUserTime.class);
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
     * The popup opens only when there is at least one slot. A pick sets tvTimeLength to the slot's
     * time and stores its id in time_id.
     */
    private void showTimeClass(final CompanyUserTime bean) {
        if (bean != null && bean.data.size() > 0) {
            SelectTimePop menuWindow = new SelectTimePop(this, bean.data);
            //显示窗口
            menuWindow.setOnPopupWindowClickListener(new SelectTimePop.OnSelectedListener() {
                @Override
                public void onClick(int position) {
                    tvTimeLength.setText(bean.data.get(position).time);
                    time_id = bean.data.get(position).id;
                }
            });
            menuWindow.showAtLocation(rlayoutRoot, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
        }
    }

    //获取周边小区信息
    private void getVillage() {
        // The view is made unclickable until the reply arrives, so repeated taps do not send
        // repeated requests, and both callbacks make it clickable again. A reply that cannot be
        // parsed is printed and no list opens.
        text_xiaoqu.setClickable(false);
        RequestUtil.getVillage(longitude, latitude, new HttpResponseHandler() {
            @Override
            public void onSuccess(String content) {
                super.onSuccess(content);
                Log.e("getVillage", content);
                text_xiaoqu.setClickable(true);
                try {
                    XiaoquReBean bean = new Gson().fromJson(content, XiaoquReBean.class);
                    xiaoquDatas = bean.getData();
                    popXiaoqu();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(Request request, IOException e) {
                super.onFailure(request, e);
                text_xiaoqu.setClickable(true);
            }
        });
    }

    /**
     * Opens the choice dialog only when there are items, passing freeHome as the current choice.
     * Picking one updates both the view and freeHome.
     */
    private void popXiaoqu() {
        final List<String> xiaoqus = getXiaoquString();
        if (xiaoqus != null && xiaoqus.size() > 0) {
            DialogManager.createIndustryDialg(PiJuRegisterActivity.this, new DialogManager.OnIndustrySelectedListener() {
                @Override
                public void onClick(int position, String selectedItem) {
                    text_xiaoqu.setText(selectedItem);
                    freeHome = selectedItem;
                }
            }, xiaoqus, freeHome);
        }
    }

    /**
     * Maps each entry of the latest getVillage reply to its getAdd text, keeping the reply's
     * order.
     */
    public List<String> getXiaoquString() {
        List<String> xiaoqus = new ArrayList<>();
        for (XiaoquReBean.XiaoquData item : xiaoquDatas) {
            xiaoqus.add(item.getAdd());
        }
        return xiaoqus;
    }

    /**
     * Fills both picker columns with the same 35 half-hour labels from 6:00 to 23:00. Picked text
     * is made from these labels, so changing them changes what is stored and posted.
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
     * Same paging rule as imgback: index is lowered first, and only on page 1 does the system back
     * action run.
     */
    @Override
    public void onBackPressed() {
        --index;
        if (index == 2) {
            updateView(index);
        } else {
            if (index == 1) {
                updateView(index);
            } else {
                super.onBackPressed();
            }
        }
    }

    /**
     * Deletes the album directory that upLoad wrote its compressed copies into and asks
     * AppApplication to refresh the pictures directory. It then saves the draft, in register mode
     * only; the views are still bound here, so saveImage can read them.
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
}
