/*
 * Drives a three-page form that registers, or edits, a nanny or maternity-nurse profile. Page 1
 * takes name, birth month, hometown, phone and, unless home-based is chosen, a work area and
 * street address; page 2 takes a self description; page 3 holds four image lists. The launch data
 * is read first, because the from code and the edit flag pick the title and decide whether
 * initData loads the saved profile from the server or restores a local draft from preferences. The
 * index field tracks the visible page, and the bottom button checks it through canToNext before
 * moving on. On page 3, submit copies the fields, getCacheUrls turns remote image URLs into local
 * files on a worker thread, and handler passes them to upLoad, which posts one multipart form;
 * outside edit mode the form is saved as a draft in onDestroy.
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
import cn.qqtheme.framework.picker.OptionPicker;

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
 * PermissionsDispatcher generates NurseRegisterActivityPermissionsDispatcher from this annotation.
 * Its toOpenPhotoWithCheck runs toOpenPhoto only once write-storage permission is held. The
 * layout-change interface lets onLayoutChange watch the root view to tell when the soft keyboard
 * opens or closes.
 */
@RuntimePermissions
public class NurseRegisterActivity extends BaseActivity implements View.OnLayoutChangeListener {
    @BindView(R.id.imgback)
    ImageView imgback;
    @BindView(R.id.editSurname)
    EditText editSurname;
    @BindView(R.id.editName)
    EditText editName;
    @BindView(R.id.text_birthday)
    TextView text_birthday;
    @BindView(R.id.radioGroupSex)
    RadioGroup radioGroupSex;
    /**
     * Bound but not read by any code in this class; the qualification images are driven through
     * recyclerview_zige instead.
     */
    @BindView(R.id.ll_zige)
    LinearLayout ll_zige;
    @BindView(R.id.radioGroupishome)
    RadioGroup radioGroupishome;
    @BindView(R.id.radioGrou_staus)
    RadioGroup radioGrou_staus;
    /**
     * These two rows hold the work-area picker and the street-address field. They are shown only
     * while the not-home radio button is checked, because only then are the address fields
     * required by canToNext.
     */
    @BindView(R.id.ll_home_select)
    LinearLayout ll_home_select;
    @BindView(R.id.ll_home_write)
    LinearLayout ll_home_write;
    @BindView(R.id.editWorkTellphone)//联系电话
            EditText editWorkTellphone;
    @BindView(R.id.edit_jiguan)
    EditText edit_jiguan;//籍贯
    @BindView(R.id.edit_education)//学历
            EditText edit_education;
    @BindView(R.id.edit_techang)//特长
            EditText edit_techang;
    @BindView(R.id.edit_kouwei)
    EditText edit_kouwei;
    @BindView(R.id.editDescribe)//自我描述
            EditText editDescribe;
    @BindView(R.id.edit_salary)//期望薪资
            EditText edit_salary;
    @BindView(R.id.text_select_xingzuo)
    TextView text_select_xingzuo;
    @BindView(R.id.text_Address)
    TextView text_Address;
    @BindView(R.id.editDetailAddress)
    EditText editDetailAddress;//详细地址
    @BindView(R.id.recyclerviewWorkImg)
    RecyclerView recyclerviewWorkImg;
    @BindView(R.id.recyclerviewHeadImg)
    RecyclerView recyclerviewHeadImg;
    @BindView(R.id.recyclerviewIDImg)
    RecyclerView recyclerviewIDImg;
    @BindView(R.id.recyclerview_zige)
    RecyclerView recyclerview_zige;
    @BindView(R.id.textTitle)
    TextView textTitle;
    @BindView(R.id.ll_birthday)
    LinearLayout ll_birthday;
    /**
     * The three scroll views are the three form pages. updateView makes exactly one of them
     * visible for the current index.
     */
    @BindView(R.id.scrollFirst1)
    ScrollView scrollFirst1;
    @BindView(R.id.scrollFirst2)
    ScrollView scrollFirst2;
    @BindView(R.id.scrollFirst3)
    ScrollView scrollFirst3;
    @BindView(R.id.llayoutFirst)
    LinearLayout llayoutFirst;
    @BindView(R.id.llayoutSecond)
    LinearLayout llayoutSecond;
    @BindView(R.id.llayoutThird)
    LinearLayout llayoutThird;
    @BindView(R.id.ll_idcard)
    LinearLayout ll_idcard;
    /**
     * Grid of operators fetched by getOperators. It is shown only in register mode; in edit mode
     * tvOperatorName shows the operator saved with the profile instead.
     */
    @BindView(R.id.gv_operator)
    GridView gvOperator;
    @BindView(R.id.ll_operators)
    LinearLayout llOperators;
    @BindView(R.id.tv_operator_name)
    TextView tvOperatorName;

    /**
     * Its text switches between the next-step and submit labels, and its background switches
     * between two selectors to signal whether the current page's required fields are filled.
     */
    @BindView(R.id.textComplete)
    TextView textComplete;
    @BindView(R.id.rlayoutRoot)
    RelativeLayout rlayoutRoot;
    /**
     * The clickable container for the bottom button. It is hidden while the soft keyboard is up,
     * from both the focus listener and onLayoutChange, so it does not sit above the keyboard.
     */
    @BindView(R.id.llayoutcomplete)
    LinearLayout llayoutcomplete;

    private ImageSlectorAdapter workImgAdapter;
    private ImageSlectorAdapter headImgAdapter;
    /**
     * The four path lists are created once in setUpData and passed by reference to their adapters
     * and ImageConfig builders. Later code therefore changes them in place with clear, addAll and
     * remove, and never assigns a new list.
     */
    private ArrayList<String> workimgPath;
    private ArrayList<String> headimgPath;
    private ArrayList<String> cardPath;
    private ArrayList<String> zigePath;
    private ImageSlectorAdapter cardAdapter;
    private ImageSlectorAdapter zigeAdapter;
    /**
     * saveImage appends each list's entries here as one comma-joined string before storing it
     * under the key initSharePathListData reads back.
     */
    private StringBuffer workimgBuffer = new StringBuffer();
    private StringBuffer headimgPathBuffer = new StringBuffer();
    private StringBuffer cardPathBuffer = new StringBuffer();
    private StringBuffer zigePathBuffer = new StringBuffer();
    private ImageConfig imageConfigWorkImg;
    private ImageConfig imageConfigHeadImg;
    private ImageConfig imageConfigCard;
    private ImageConfig imageConfigzige;
    /**
     * Request codes for the image picker. onActivityResult compares the returned code against
     * these to choose which path list to replace.
     */
    public static final int REQUEST_WORK_CODE = 1000;
    public static final int REQUEST_COMPETENCY_CODE = 2000;//证明
    public static final int REQUEST_HEAD_CODE = 3000;
    public static final int REQUEST_CARD_CODE = 4000;
    public static final int REQUEST_TOOLS_CODE = 5000;
    //选择地址
    public static final int REQUEST_CODE_ADDRESS = 9000;
    private String title;
    private String address;
    private String name;
    private String surname;
    private String sex;
    /**
     * Filled by submit from the home radio group: 1 when home-based is checked, otherwise 0, and
     * sent as ishome.
     */
    private int ishomeid;
    private String isgetwork;
    private int repair;
    private String tel;
    private String jiguan;
    private String shopname;
    /**
     * Records which image list the picker or viewer is working on: 1 work, 3 head, 4 ID card, and
     * 5 (or any other value) qualifications. toOpenPhoto and the PhotoActivity delete callback
     * both read it, so it must be set before either is started.
     */
    private int type;
    private String xueli;
    private String techang;
    private String kouwei;
    private String miaoshu;
    /**
     * Current page, 1 to 3. The bottom button increments it after validation, and the back arrow
     * and back key decrement it, finishing the activity once it falls to 0.
     */
    private int index = 1;
    /**
     * The from code as text, for example "101". It is sent as both mtype and quarters and is used
     * to fetch the saved profile.
     */
    private String mtype;
    private String appraise;
    private String working;
    private String quarters;
    private String repairtime;
    private String carry_remark;
    private String id;
    private String nation;
    private Context mContext;
    /**
     * One third of the screen height, set in setUpData. onLayoutChange treats a change in the
     * root's bottom edge larger than this as the keyboard opening or closing.
     */
    private int keyHeight;
    /**
     * The last edit that gained focus, set by the shared focus listener and cleared by
     * onLayoutChange when the keyboard closes.
     */
    private EditText focusEdit;
    private String xingzuo;
    /**
     * 1 when the activity was started with the type extra set to 1 (editing an existing profile).
     * Any other value, including the default 0, means first registration.
     */
    private int xiugaitype;
    /*
    * 0 省
    * 1 市
    * 2 区
    * */
    private String province, city, district, writeaddress, slary, workingexperience;
    /**
     * The from code in the launch parcel. 101 selects the nanny titles and 102 the maternity-nurse
     * titles in onCreate.
     */
    private int from;
    /**
     * Thirty experience labels built in setUpData, offered by the experience picker in onClick.
     */
    String[] years;
    InputMethodManager imm;

    /**
     * Message code used when getCacheUrls posts the resolved image lists to handler.
     */
    private final int UPLOADPICS = 100;
    private double latitude;
    private double longitude;
    private OperatorAdapter operatorAdapter;
    private List<OperatorBean> operatorBeanList = new ArrayList<>();
    /**
     * Sent as operatorid. It comes from the loaded profile in edit mode, or from the first
     * operator the adapter returns at submit time.
     */
    private int operatorid = 0;
    /**
     * Set when page 3 submits, so further taps on the bottom button are ignored. It is reset only
     * on the failure paths of the upload callback; on success the activity finishes.
     */
    private boolean uploading = false;

    /**
     * Reads the launch data before calling setContentView, because the from code and edit flag
     * choose the title. It then binds views and runs the setup steps in a fixed order.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mContext = this;
        // On Lollipop and later, the translucent flags are cleared and the layout flags and
        // system-bar background flag are set so the status bar can be painted white while the
        // content keeps its full-screen layout.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window window = getWindow();
            // 取消透明状态栏和导航栏,使 ContentView 内容不再覆盖状态栏
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS
                    | WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);
            window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN |
                    View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION |
                    View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
            // 需要设置这个 flag 才能调用 setStatusBarColor 来设置状态栏颜色
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(getResources().getColor(R.color.white));
        }
        // Tints the status bar white and switches it to light mode so its icons stay visible on
        // the white background, on versions where setStatusBarColor is not used.
        SystemBarTintManager tintManager = new SystemBarTintManager(this);
        tintManager.setStatusBarTintEnabled(true);
        tintManager.setStatusBarTintResource(R.color.white);
        StatusBarUtil.setStatusBarLightMode(this);
        // Must come first: from and xiugaitype are read here, and the branches below depend on
        // them.
        getIntentData();
        if (xiugaitype == 1) {
            if (from == 101) {
                setContentView(R.layout.activity_shops_register_nurse);
                this.title = "保姆资料修改";
            } else if (from == 102) {
                setContentView(R.layout.activity_shops_register_nurse);
                this.title = "月嫂资料修改";
            }
        } else {
            if (from == 101) {
                setContentView(R.layout.activity_shops_register_nurse);
                this.title = "保姆注册";
            } else if (from == 102) {
                setContentView(R.layout.activity_shops_register_nurse);
                this.title = "月嫂注册";
            }
        }
        // Hides the header views the base activity provides, since this layout draws its own title
        // bar with imgback and textTitle.
        getHeadParentView().setVisibility(View.GONE);
        getDoingViewIv().setVisibility(View.GONE);
        getDoingView().setVisibility(View.GONE);
        // Binding has to follow setContentView and precede every step below, since they all touch
        // bound views.
        ButterKnife.bind(this);
        textTitle.setText(title);
        if (this.from == 102) {

        }
        // Order matters. setUpData creates the lists, adapters and picker configs that setUpEvent
        // attaches listeners to and that initData fills. addListener comes last, so text restored
        // by initData does not fire its watchers.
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
     * Stores every form value in preferences under the keys initShareDate and initShareRpData read
     * back. Called only from onDestroy outside edit mode, so an unfinished registration resumes
     * with the same values next time.
     */
    private void saveImage() {
        String editSurname = SharedPreferences.getInstance().getString("editSurname", "");
        Log.d("onPause", "onPause" + editSurname);
        SharedPreferences.getInstance().putString("editSurname", this.editSurname.getText().toString().trim());
        SharedPreferences.getInstance().putString("editName", this.editName.getText().toString().trim());
        SharedPreferences.getInstance().putString("text_birthday", this.text_birthday.getText().toString().trim());
        SharedPreferences.getInstance().putString("edit_jiguan", this.edit_jiguan.getText().toString().trim());
        SharedPreferences.getInstance().putString("edit_salary", this.edit_salary.getText().toString().trim());
        SharedPreferences.getInstance().putString("editWorkTellphone", this.editWorkTellphone.getText().toString().trim());
        SharedPreferences.getInstance().putString("text_Address", this.text_Address.getText().toString().trim());
        SharedPreferences.getInstance().putString("editDetailAddress", this.editDetailAddress.getText().toString().trim());
        // Coordinates and region names are stored as text. initShareDate parses the coordinates
        // back and skips any that come back empty.
        SharedPreferences.getInstance().putString("latitude", latitude + "");
        SharedPreferences.getInstance().putString("longitude", longitude + "");
        SharedPreferences.getInstance().putString("province", province + "");
        SharedPreferences.getInstance().putString("city", city + "");
        SharedPreferences.getInstance().putString("district", district + "");
        Log.d("nurse saveImagelatitude", "latitude== " + latitude + "longitude=" + longitude);
        SharedPreferences.getInstance().putString("text_select_xingzuo", this.text_select_xingzuo.getText().toString().trim());
        SharedPreferences.getInstance().putString("tv_experience", this.tv_experience.getText().toString().trim());
        SharedPreferences.getInstance().putString("edit_education", this.edit_education.getText().toString().trim());
        SharedPreferences.getInstance().putString("edit_techang", this.edit_techang.getText().toString().trim());
        SharedPreferences.getInstance().putString("edit_kouwei", this.edit_kouwei.getText().toString().trim());
        SharedPreferences.getInstance().putString("editDescribe", this.editDescribe.getText().toString().trim());
        // Stored as 0 when the not-home button is checked and 1 otherwise. initShareRpData checks
        // child 0, the home button, for 1.
        SharedPreferences.getInstance().putInt("ishomeid", this.radioGroupishome.getCheckedRadioButtonId() == R.id.radio_nohome ? 0 : 1);
        SharedPreferences.getInstance().putString("shareSex", this.radioGroupSex.getCheckedRadioButtonId() == R.id.radioMale ? "0" : "1");
        SharedPreferences.getInstance().putString("shareStatus", this.radioGrou_staus.getCheckedRadioButtonId() == R.id.radio_find ? "1" : "2");
        // Joins entries with commas and no trailing separator. For example, ["a.jpg", "b.jpg"]
        // becomes "a.jpg,b.jpg", which split(",") turns back into the same two entries.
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
        Log.d("workimgBuffer", "workimgBuffer== " + zigePathBuffer);
    }

    /**
     * The ShopRegisterVo parcel supplies the from code, and the type extra (default 0) supplies
     * the edit flag.
     */
    @Override
    public void getIntentData() {
        ShopRegisterVo vo = (ShopRegisterVo) NavigationManager.getParcelableExtra(this);
        from = vo.getFrom();
        this.mtype = String.valueOf(vo.getFrom());
        xiugaitype=getIntent().getIntExtra("type",0);
    }



    /**
     * The operator adapter shares operatorBeanList, so getOperators only needs to refill that list
     * and notify. Edit mode loads the server profile and shows the fixed operator name. Register
     * mode restores the draft, refreshes the button, shows the operator grid and fetches the
     * operators.
     */
    private void initData() {
        operatorAdapter = new OperatorAdapter(operatorBeanList, mContext);
        gvOperator.setAdapter(operatorAdapter);
        if(xiugaitype==1){
            getData();
            tvOperatorName.setVisibility(View.VISIBLE);
            llOperators.setVisibility(View.GONE);
        }else{
            initShareDate();
            upDateNextButton();
            tvOperatorName.setVisibility(View.GONE);
            llOperators.setVisibility(View.VISIBLE);
            getOperators();
        }

    }

    /**
     * Replaces the operator list contents in place when the response body is non-empty, and shows
     * a toast when it is empty. A failed request only runs the base handler.
     */
    private void getOperators() {
        RequestUtil.getOperators(new HttpResponseHandler() {
            @Override
            public void onSuccess(String content) {
                super.onSuccess(content);
                Log.e("getOperators", content);
                // The body is parsed with Gson into Operators, and its data entries become the
                // grid's list.
                if (!TextUtils.isEmpty(content)) {
                    Operators operators = new Gson().fromJson(content, Operators.class);
                    operatorBeanList.clear();
                    operatorBeanList.addAll(operators.data);
                    operatorAdapter.notifyDataSetChanged();
                } else {
                    Toast.makeText(NurseRegisterActivity.this, "暂无运营人员", Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFailure(Request request, IOException e) {
                super.onFailure(request, e);
            }
        });
    }

    /**
     * 获取保姆资料
     */

    private void getData() {
        int uid = AppApplication.getInstance().getUserbean(this).getId();
        RequestUtil.getShopdatanew(uid, mtype, new HttpResponseHandler() {
            @Override
            public void onSuccess(String content) {
                super.onSuccess(content);
                Log.e("getShopdata", content);
                if (!TextUtils.isEmpty(content)) {
                    ShopDataBean result = new Gson().fromJson(content, ShopDataBean.class);
                    updateUI(result.getData());

                    upDateNextButton();

                } else {
                    Toast.makeText(NurseRegisterActivity.this, "查找不到相关信息", Toast.LENGTH_SHORT).show();
                }

            }

            @Override
            public void onFailure(Request request, IOException e) {
                super.onFailure(request, e);
            }
        });

    }

    /**
     * Paints the bottom button with the filled selector when the current page's required inputs
     * are present. Page 1 needs five fields, plus area and street address when not home-based.
     * Page 2 needs the description, and page 3 needs at least one head image and one work image.
     */
    private void upDateNextButton() {
        if (index == 1) {
            if (radioGroupishome.getCheckedRadioButtonId() == R.id.radiohome) {
                if (!TextUtils.isEmpty(editSurname.getText().toString()) && !TextUtils.isEmpty(editName.getText().toString()) &&
                        !TextUtils.isEmpty(text_birthday.getText().toString()) && !TextUtils.isEmpty(edit_jiguan.getText().toString()) &&
                        !TextUtils.isEmpty(editWorkTellphone.getText().toString())
                        ) {
                    textComplete.setBackgroundDrawable(getResources().getDrawable(R.drawable.bg_textcomplete_conte_selector));
                } else {
                    textComplete.setBackgroundDrawable(getResources().getDrawable(R.drawable.bg_textcomplete_selector));
                }

            } else {
                if (!TextUtils.isEmpty(editSurname.getText().toString()) && !TextUtils.isEmpty(editName.getText().toString()) &&
                        !TextUtils.isEmpty(text_birthday.getText().toString()) && !TextUtils.isEmpty(edit_jiguan.getText().toString()) &&
                        !TextUtils.isEmpty(editWorkTellphone.getText().toString()) && !TextUtils.isEmpty(text_Address.getText().toString()) && !TextUtils.isEmpty(editDetailAddress.getText().toString())) {
                    textComplete.setBackgroundDrawable(getResources().getDrawable(R.drawable.bg_textcomplete_conte_selector));
                } else {
                    textComplete.setBackgroundDrawable(getResources().getDrawable(R.drawable.bg_textcomplete_selector));
                }
            }

        } else if (index == 2) {
            if (!TextUtils.isEmpty(editDescribe.getText().toString())) {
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
     * Copies a server profile into the views and path lists. Picture entries are sorted by
     * pictype: 11 ID card, 10 head, 12 work, 13 qualification. These match the files-10 to
     * files-13 keys upLoad sends.
     */
    public void updateUI(ShopDataBean.DataBean dataBean) {
        String xingzuo = dataBean.getConstellation();
        if (!TextUtils.isEmpty(xingzuo)) {
            // Keeps the first three characters of the stored constellation, so a non-empty value
            // must have at least three characters.
            String xingzuoB = xingzuo.substring(0, 3);
            text_select_xingzuo.setText(xingzuoB);
        } else {
            text_select_xingzuo.setText("");
        }

        text_Address.setText(dataBean.getAddress());
        editDetailAddress.setText(dataBean.getWriteaddress());
        // Both coordinates must arrive as numeric strings, because they are parsed directly and
        // later sent back unchanged by upLoad.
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
        edit_techang.setText(dataBean.getTechang());
        edit_kouwei.setText(dataBean.getKouwei());
        editDescribe.setText(dataBean.getAppraise());
        tv_experience.setText(dataBean.getWorking());
        editWorkTellphone.setText(dataBean.getTel());
        text_birthday.setText(dataBean.getUserBirthday());
        operatorid = dataBean.getOperatorid();
        tvOperatorName.setText(dataBean.getUsername());

        // ishome 1 checks child 0, the home button, and hides the address rows. Any other value
        // checks the not-home button and shows them, matching what the radio listener does.
        if (dataBean.getIshome() == 1) {
            RadioButton rbtn = (RadioButton) radioGroupishome.getChildAt(0);
            rbtn.setChecked(true);
            ll_home_select.setVisibility(View.GONE);
            ll_home_write.setVisibility(View.GONE);
        } else {
            RadioButton rbtn = (RadioButton) radioGroupishome.getChildAt(1);
            rbtn.setChecked(true);
            ll_home_select.setVisibility(View.VISIBLE);
            ll_home_write.setVisibility(View.VISIBLE);
        }
        // Sex "0" checks child 0 (male) and anything else child 1. State "1" checks child 0 of the
        // status group and anything else child 1, the same codes submit produces.
        if (dataBean.getSex().equals("0")) {
            RadioButton rbtn = (RadioButton) radioGroupSex.getChildAt(0);
            rbtn.setChecked(true);
        } else {
            RadioButton rbtn = (RadioButton) radioGroupSex.getChildAt(1);
            rbtn.setChecked(true);
        }

        if (dataBean.getState().equals("1")) {
            RadioButton rbtn = (RadioButton) radioGrou_staus.getChildAt(0);
            rbtn.setChecked(true);
        } else {
            RadioButton rbtn = (RadioButton) radioGrou_staus.getChildAt(1);
            rbtn.setChecked(true);
        }
        // Only the first ID-card picture and the first head picture are taken, because their
        // pickers allow one image. Every work and qualification picture is added.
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
            if (dataBean.getPicList().get(i).getPictype() == 12) {
                Log.e("msg", dataBean.getPicList().get(i).getFileurl());
                workimgPath.add(dataBean.getPicList().get(i).getFileurl());
            }
        }
        workImgAdapter.notifyDataSetChanged();
        for (int i = 0; i < dataBean.getPicList().size(); i++) {
            if (dataBean.getPicList().get(i).getPictype() == 13) {
                Log.e("msg", dataBean.getPicList().get(i).getFileurl());
                zigePath.add(dataBean.getPicList().get(i).getFileurl());
            }
        }
        zigeAdapter.notifyDataSetChanged();

        dataBean.getMtype().split(",");

    }


    @Override
    public void setUpView() {
        imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
    }

    @BindView(R.id.tv_experience)
    TextView tv_experience;


    /**
     * Restores the draft written by saveImage into the views. Coordinates and region names are
     * assigned only when a stored value exists, so on a first run they keep their defaults. It
     * then restores the radio choices and the image lists.
     */
    private void initShareDate() {
        editSurname.setText(SharedPreferences.getInstance().getString("editSurname", ""));
        editName.setText(SharedPreferences.getInstance().getString("editName", ""));
        text_birthday.setText(SharedPreferences.getInstance().getString("text_birthday", ""));
        edit_jiguan.setText(SharedPreferences.getInstance().getString("edit_jiguan", ""));
        editWorkTellphone.setText(SharedPreferences.getInstance().getString("editWorkTellphone", ""));
        edit_salary.setText(SharedPreferences.getInstance().getString("edit_salary", ""));
        editDescribe.setText(SharedPreferences.getInstance().getString("editDescribe", ""));
        text_Address.setText(SharedPreferences.getInstance().getString("text_Address", ""));
        editDetailAddress.setText(SharedPreferences.getInstance().getString("editDetailAddress", ""));
        text_select_xingzuo.setText(SharedPreferences.getInstance().getString("text_select_xingzuo", ""));
        edit_education.setText(SharedPreferences.getInstance().getString("edit_education", ""));
        tv_experience.setText(SharedPreferences.getInstance().getString("tv_experience", ""));
        edit_techang.setText(SharedPreferences.getInstance().getString("edit_techang", ""));
        edit_kouwei.setText(SharedPreferences.getInstance().getString("edit_kouwei", ""));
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
        Log.d("nurse initShareDate", "latitude== " + latitude + "longitude=" + longitude);
        initShareRpData();
        initSharePathListData();

    }

    /**
     * Default values decide a first run: ishomeid 0 selects not-home and shows the address rows,
     * an empty sex value falls to child 1 (female), and status defaults to "1" (child 0).
     */
    private void initShareRpData() {
        int shareIsHome = SharedPreferences.getInstance().getInt("ishomeid", 0);
        String shareSex = SharedPreferences.getInstance().getString("shareSex", "");
        String shareStatus = SharedPreferences.getInstance().getString("shareStatus", "1");
        if (shareIsHome == 1) {
            RadioButton rbtn = (RadioButton) radioGroupishome.getChildAt(0);
            rbtn.setChecked(true);
            ll_home_select.setVisibility(View.GONE);
            ll_home_write.setVisibility(View.GONE);
        } else {
            RadioButton rbtn = (RadioButton) radioGroupishome.getChildAt(1);
            rbtn.setChecked(true);
            ll_home_select.setVisibility(View.VISIBLE);
            ll_home_write.setVisibility(View.VISIBLE);
        }
        if (shareSex.equals("0")) {
            RadioButton rbtn = (RadioButton) radioGroupSex.getChildAt(0);
            rbtn.setChecked(true);
        } else {
            RadioButton rbtn = (RadioButton) radioGroupSex.getChildAt(1);
            rbtn.setChecked(true);
        }

        if (shareStatus.equals("1")) {
            RadioButton rbtn = (RadioButton) radioGrou_staus.getChildAt(0);
            rbtn.setChecked(true);
        } else {
            RadioButton rbtn = (RadioButton) radioGrou_staus.getChildAt(1);
            rbtn.setChecked(true);
        }

    }

    /**
     * Restores the draft image lists. Each saved list is read back on its own, so an empty list
     * does not skip the others. An empty stored string is skipped, so an empty list does not come
     * back as one blank entry.
     */
    private void initSharePathListData() {
        String headpicpath = SharedPreferences.getInstance().getString("headimgPathBuffer", "");
        if (!TextUtils.isEmpty(headpicpath)) {
            // Splitting "a.jpg,b.jpg" on commas gives two entries, restoring the list saveImage
            // joined.
            String headPaths[] = headpicpath.split(",");
            Log.d("initData", "initData == workimgBuffer==" + headpicpath);
            Log.d("initData", "initData == workimgBufferd==" + headPaths.length);
            for (int i = 0; i < headPaths.length; i++) {
                headimgPath.add(headPaths[i]);
            }
            workImgAdapter.notifyDataSetChanged();
            System.out.println(headimgPath);
        }

            String workPicPath = SharedPreferences.getInstance().getString("workimgBuffer", "");
            if (!TextUtils.isEmpty(workPicPath)) {
                String workPaths[] = workPicPath.split(",");
                Log.d("initData", "initData == workimgBuffer==" + workPicPath);
                Log.d("initData", "initData == workimgBufferd==" + workPaths.length);
                for (int i = 0; i < workPaths.length; i++) {
                    workimgPath.add(workPaths[i]);
                }
                workImgAdapter.notifyDataSetChanged();
                System.out.println(workimgPath);
            }

                String idcardPicPath = SharedPreferences.getInstance().getString("cardPathBuffer", "");
                if (!TextUtils.isEmpty(idcardPicPath)) {
                    String cardPaths[] = idcardPicPath.split(",");
                    Log.d("initData", "initData == workimgBuffer==" + idcardPicPath);
                    Log.d("initData", "initData == workimgBufferd==" + cardPaths.length);
                    for (int i = 0; i < cardPaths.length; i++) {
                        cardPath.add(cardPaths[i]);
                    }
                    cardAdapter.notifyDataSetChanged();
                    System.out.println(cardPath);
                }

                String zigePicPath = SharedPreferences.getInstance().getString("zigePathBuffer", "");
                if (!TextUtils.isEmpty(zigePicPath)) {
                    String zigePaths[] = zigePicPath.split(",");
                    Log.d("initData", "initData == workimgBuffer==" + zigePicPath);
                    Log.d("initData", "initData == workimgBufferd==" + zigePaths.length);
                    for (int i = 0; i < zigePaths.length; i++) {
                        zigePath.add(zigePaths[i]);
                    }
                    zigeAdapter.notifyDataSetChanged();
                    System.out.println(zigePath);
                }
    }

    /**
     * Builds everything other setup steps share: the experience labels, the keyboard threshold,
     * the four path lists, their grid adapters and the four picker configs.
     */
    @Override
    public void setUpData() {
        // Labels run from "1年" to "30年"; index i-1 holds i years, so years[0] is the one-year
        // label.
        years = new String[30];
        for (int i = 1; i <= 30; i++) {
            years[i - 1] = i + "年";
        }
        // For example, a 1920-pixel-high screen gives a threshold of 640.
        this.keyHeight = DeviceUtil.getHeight(this) / 3;
        // The lists must exist before the adapters and picker configs below, which keep references
        // to these same objects.
        workimgPath = new ArrayList<String>();
        headimgPath = new ArrayList<String>();
        cardPath = new ArrayList<String>();
        zigePath = new ArrayList<String>();

        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 4);
        recyclerviewWorkImg.setLayoutManager(gridLayoutManager);
        // Each adapter's last argument matches the picker maximum set for the same list below: 10
        // for work and qualification images, 1 for head and ID card.
        this.workImgAdapter = new ImageSlectorAdapter(this, workimgPath, 10);
        recyclerviewWorkImg.setAdapter(workImgAdapter);


        GridLayoutManager gridLayoutManager2 = new GridLayoutManager(this, 4);
        recyclerviewHeadImg.setLayoutManager(gridLayoutManager2);
        this.headImgAdapter = new ImageSlectorAdapter(this, headimgPath, 1);
        recyclerviewHeadImg.setAdapter(headImgAdapter);


        GridLayoutManager gridLayoutManager3 = new GridLayoutManager(this, 4);
        recyclerviewIDImg.setLayoutManager(gridLayoutManager3);
        this.cardAdapter = new ImageSlectorAdapter(this, cardPath, 1);
        recyclerviewIDImg.setAdapter(cardAdapter);

        GridLayoutManager gridLayoutManager4 = new GridLayoutManager(this, 4);
        recyclerview_zige.setLayoutManager(gridLayoutManager4);
        this.zigeAdapter = new ImageSlectorAdapter(this, zigePath, 10);
        recyclerview_zige.setAdapter(zigeAdapter);

        // Each config pairs a path list with its own request code and selection limit.
        // onActivityResult uses the code to tell which list the returned selection replaces.
        imageConfigWorkImg = new ImageConfig.Builder(new GlideLoader()).
                steepToolBarColor(getResources().getColor(R.color.photo_mask)).titleBgColor(getResources().getColor(R.color.photo_mask))
                .titleSubmitTextColor(getResources().getColor(R.color.white)).titleTextColor(getResources().getColor(R.color.white))
                .mutiSelectMaxSize(10)
                .pathList(workimgPath).filePath("/ImageSelector/Pictures")
                .showCamera().requestCode(REQUEST_WORK_CODE).build();

        imageConfigHeadImg = new ImageConfig.Builder(new GlideLoader()).
                steepToolBarColor(getResources().getColor(R.color.photo_mask)).titleBgColor(getResources().getColor(R.color.photo_mask))
                .titleSubmitTextColor(getResources().getColor(R.color.white)).titleTextColor(getResources().getColor(R.color.white))
                .mutiSelectMaxSize(1)
                .pathList(headimgPath).filePath("/ImageSelector/Pictures")
                .showCamera().requestCode(REQUEST_HEAD_CODE).build();

        imageConfigCard = new ImageConfig.Builder(new GlideLoader()).
                steepToolBarColor(getResources().getColor(R.color.photo_mask)).titleBgColor(getResources().getColor(R.color.photo_mask))
                .titleSubmitTextColor(getResources().getColor(R.color.white)).titleTextColor(getResources().getColor(R.color.white))
                .mutiSelectMaxSize(1)
                .pathList(cardPath).filePath("/ImageSelector/Pictures")
                .showCamera().requestCode(REQUEST_CARD_CODE).build();

        imageConfigzige = new ImageConfig.Builder(new GlideLoader()).
                steepToolBarColor(getResources().getColor(R.color.photo_mask)).titleBgColor(getResources().getColor(R.color.photo_mask))
                .titleSubmitTextColor(getResources().getColor(R.color.white)).titleTextColor(getResources().getColor(R.color.white))
                .mutiSelectMaxSize(10)
                .pathList(zigePath).filePath("/ImageSelector/Pictures")
                .showCamera().requestCode(REQUEST_TOOLS_CODE).build();
    }

    /**
     * Adds text watchers so the bottom button's background follows the fields as they change.
     * Page-1 fields go through viewColorChange; the description watcher applies the page-2 rule
     * directly.
     */
    private void addListener() {
        Log.d("addListener", "index=======" + index);

        editSurname.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                viewColorChange();
            }
        });
        editName.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                viewColorChange();
            }
        });

        text_birthday.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                viewColorChange();
            }
        });

        edit_jiguan.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {


            }

            @Override
            public void afterTextChanged(Editable editable) {
                viewColorChange();

            }
        });

        editWorkTellphone.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                viewColorChange();
            }
        });


        editDetailAddress.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                viewColorChange();
            }
        });

        editDescribe.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Page 2 has only one required field, so a non-empty description is enough for the
                // filled background.
                if (editDescribe.getText().toString().length() > 0) {
                    textComplete.setBackgroundDrawable(getResources().getDrawable(R.drawable.bg_textcomplete_conte_selector));
                } else {
                    textComplete.setBackgroundDrawable(getResources().getDrawable(R.drawable.bg_textcomplete_selector));
                }
            }
        });


    }

    /**
     * Pages run 1, 2, 3 through index. The bottom button moves forward after canToNext passes. On
     * page 3 it submits without changing index, and taps are ignored until that submit fails.
     */
    @Override
    public void setUpEvent() {
        llayoutcomplete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // On page 3 the button submits instead of advancing. The updateView call repaints
                // the page before submit reads the fields.
                if(index>=3){
                   if(!uploading && canToNext()){
                       uploading = true;
                       updateView(index);
                       submit();
                   }
                }else{
                    if (canToNext()) {
                        // Advances only after the current page passes validation, so index never
                        // moves past a page with missing required fields.
                        index++;
                        updateView(index);
                    }
                }
            }
        });
        // Steps back one page. On page 1, index drops to 0 and the activity finishes without
        // saving server data.
        imgback.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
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

        // Each list's add tile sets type and opens the picker through the permission check.
        // Tapping an existing image sets type and opens the viewer, so a later delete callback
        // knows which list to change.
        workImgAdapter.setOnItemClickLitener(new ImageSlectorAdapter.OnItemClickLitener() {
            @Override
            public void onItemClickAddPhotos(View view, int position) {
                type = 1;
                NurseRegisterActivityPermissionsDispatcher.toOpenPhotoWithCheck(NurseRegisterActivity.this);
            }

            @Override
            public void onItemClickForView(View view, int position) {
                type = 1;
                PhotoVo vo = new PhotoVo(position, workimgPath,10);
                NavigationManager.startPhoto(getBaseContext(), vo);
            }
        });

        headImgAdapter.setOnItemClickLitener(new ImageSlectorAdapter.OnItemClickLitener() {
            @Override
            public void onItemClickAddPhotos(View view, int position) {
                type = 3;
                NurseRegisterActivityPermissionsDispatcher.toOpenPhotoWithCheck(NurseRegisterActivity.this);
            }

            @Override
            public void onItemClickForView(View view, int position) {
                type = 3;
                PhotoVo vo = new PhotoVo(position, headimgPath,12);
                NavigationManager.startPhoto(getBaseContext(), vo);

            }
        });

        cardAdapter.setOnItemClickLitener(new ImageSlectorAdapter.OnItemClickLitener() {
            @Override
            public void onItemClickAddPhotos(View view, int position) {
                type = 4;
                NurseRegisterActivityPermissionsDispatcher.toOpenPhotoWithCheck(NurseRegisterActivity.this);
            }

            @Override
            public void onItemClickForView(View view, int position) {
                type = 4;
                PhotoVo vo = new PhotoVo(position, cardPath,1);
                NavigationManager.startPhoto(getBaseContext(), vo);

            }
        });
        zigeAdapter.setOnItemClickLitener(new ImageSlectorAdapter.OnItemClickLitener() {
            @Override
            public void onItemClickAddPhotos(View view, int position) {
                type = 5;
                NurseRegisterActivityPermissionsDispatcher.toOpenPhotoWithCheck(NurseRegisterActivity.this);
            }

            @Override
            public void onItemClickForView(View view, int position) {
                type = 5;
                PhotoVo vo = new PhotoVo(position, zigePath,13);
                NavigationManager.startPhoto(getBaseContext(), vo);
            }
        });
        // PhotoActivity reports a deletion by position. The list chosen by type loses that entry,
        // and its adapter is notified about the removal and the shifted items after it.
        PhotoActivity.setCallbackLisener(new PhotoActivity.Callback() {
            @Override
            public void onImageDeleted(int position, int fromPhotos) {
                if (type == 1) {
                    workimgPath.remove(position);
                    workImgAdapter.notifyItemRemoved(position);
                    workImgAdapter.notifyItemRangeChanged(position, workimgPath.size() - position + 1);
                    // Removing a work or head image can empty a required list, so page 3 is
                    // redrawn to recolor the submit button.
                    updateView(3);

                } else if (type == 2) {

                } else if (type == 3) {
                    headimgPath.remove(position);
                    headImgAdapter.notifyItemRemoved(position);
                    headImgAdapter.notifyItemRangeChanged(position, headimgPath.size() - position + 1);
                    updateView(3);
                } else if (type == 4) {
                    cardPath.remove(position);
                    cardAdapter.notifyItemRemoved(position);
                    cardAdapter.notifyItemRangeChanged(position, cardPath.size() - position + 1);
                } else {
                    zigePath.remove(position);
                    zigeAdapter.notifyItemRemoved(position);
                    zigeAdapter.notifyItemRangeChanged(position, zigePath.size() - position + 1);
                }
            }
        });


        // Lets onLayoutChange see the root's bottom edge move when the keyboard opens or closes.
        rlayoutRoot.addOnLayoutChangeListener(this);
        // Shared by all text fields. On gaining focus it stores the view as focusEdit, which must
        // be an EditText because of the cast, hides the bottom button and toggles the soft
        // keyboard.
        View.OnFocusChangeListener ocl = new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean b) {
                if (b) {
                    focusEdit = (EditText) view;
                    llayoutcomplete.setVisibility(View.GONE);
                    if (imm == null) {
                        imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                    }
                    imm.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);
                }

            }
        };

        // Each branch re-checks the button that was just selected; the sex and status values are
        // read from the groups only in submit and saveImage.
        radioGroupSex.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int checked) {
                switch (checked) {
                    case R.id.radioMale:
                        RadioButton rbtn = (RadioButton) radioGroupSex.getChildAt(0);
                        rbtn.setChecked(true);
                        break;
                    case R.id.radioFemale:
                        RadioButton rbtnfemale = (RadioButton) radioGroupSex.getChildAt(1);
                        rbtnfemale.setChecked(true);
                        break;
                }
            }
        });

        // Switching between home and not-home shows or hides the address rows and recolors the
        // button, because the address fields are required only when not home-based.
        radioGroupishome.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, @IdRes int i) {
                switch (i) {
                    case R.id.radio_nohome:
                        RadioButton rbtn = (RadioButton) radioGroupishome.getChildAt(1);
                        rbtn.setChecked(true);
                        ll_home_select.setVisibility(View.VISIBLE);
                        ll_home_write.setVisibility(View.VISIBLE);
                        viewColorChange();

                        break;
                    case R.id.radiohome:
                        RadioButton rbtnfemale = (RadioButton) radioGroupishome.getChildAt(0);
                        rbtnfemale.setChecked(true);
                        ll_home_select.setVisibility(View.GONE);
                        ll_home_write.setVisibility(View.GONE);
                        viewColorChange();

                        break;
                }
            }
        });
        radioGrou_staus.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, @IdRes int i) {
                switch (i) {
                    case R.id.radio_find:
                        RadioButton rbtn = (RadioButton) radioGrou_staus.getChildAt(0);
                        rbtn.setChecked(true);
                        break;
                    case R.id.radio_get:
                        RadioButton rbtnfemale = (RadioButton) radioGrou_staus.getChildAt(1);
                        rbtnfemale.setChecked(true);
                        break;
                }
            }
        });

        // Both picker fields, text_birthday and tv_experience, are also given the listener, so
        // they are subject to the same EditText cast when they gain focus.
        editSurname.setOnFocusChangeListener(ocl);
        editName.setOnFocusChangeListener(ocl);
        editWorkTellphone.setOnFocusChangeListener(ocl);
        edit_jiguan.setOnFocusChangeListener(ocl);
        edit_education.setOnFocusChangeListener(ocl);
        edit_techang.setOnFocusChangeListener(ocl);
        edit_kouwei.setOnFocusChangeListener(ocl);
        editDescribe.setOnFocusChangeListener(ocl);
        edit_salary.setOnFocusChangeListener(ocl);
        text_birthday.setOnFocusChangeListener(ocl);
        tv_experience.setOnFocusChangeListener(ocl);
        editDetailAddress.setOnFocusChangeListener(ocl);
    }


    /**
     * Checks the current page. It shows a toast for the first missing input and returns false;
     * otherwise it returns true. Page 1 checks fields in display order, page 2 delegates to
     * canToTird, and page 3 requires head and work images. Any other index returns false.
     */
    private boolean canToNext() {
        Log.d("canToNext", "canToNext===" + index);

        if (index == 1) {
            if (TextUtils.isEmpty(this.editSurname.getText().toString())) {
                Toast.makeText(mContext, "请输入您的姓", Toast.LENGTH_SHORT).show();
                return false;
            }

            if (TextUtils.isEmpty(this.editName.getText().toString())) {
                Toast.makeText(mContext, "请输入您的名字", Toast.LENGTH_SHORT).show();
                return false;
            }

            if (TextUtils.isEmpty(this.text_birthday.getText().toString())) {
                Toast.makeText(mContext, "请选择您的出生年月", Toast.LENGTH_SHORT).show();
                return false;
            }

            if (TextUtils.isEmpty(this.edit_jiguan.getText().toString())) {
                Toast.makeText(mContext, "请输入籍贯", Toast.LENGTH_SHORT).show();
                return false;
            }
            if (TextUtils.isEmpty(this.editWorkTellphone.getText().toString())) {
                Toast.makeText(mContext, "请输入您电话", Toast.LENGTH_SHORT).show();
                return false;
            }
            // A home-based profile skips the area and street-address checks; otherwise both must
            // be filled.
            if (radioGroupishome.getCheckedRadioButtonId() == R.id.radiohome) {

            } else {
                if (TextUtils.isEmpty(this.text_Address.getText().toString())) {
                    Toast.makeText(mContext, "请选择您工作的区域", Toast.LENGTH_SHORT).show();
                    return false;
                }


                if (TextUtils.isEmpty(this.editDetailAddress.getText().toString())) {
                    Toast.makeText(mContext, "请输入您的居住地址", Toast.LENGTH_SHORT).show();
                    return false;
                }
            }

            // All checked fields are already known to be filled here, so one branch always holds.
            // With home selected and the address left empty, the first branch fails and the second
            // returns true.
            if (!TextUtils.isEmpty(this.editSurname.getText().toString()) && !TextUtils.isEmpty(this.editName.getText().toString()) &&
                    !TextUtils.isEmpty(this.text_birthday.getText().toString()) &&
                    !TextUtils.isEmpty(this.edit_jiguan.getText().toString()) &&
                    !TextUtils.isEmpty(this.editWorkTellphone.getText().toString()) && !TextUtils.isEmpty(this.text_Address.getText().toString()) &&
                    !TextUtils.isEmpty(this.editDetailAddress.getText().toString())) {
                return true;
            } else if (radioGroupishome.getCheckedRadioButtonId() == R.id.radiohome && !TextUtils.isEmpty(this.editSurname.getText().toString()) && !TextUtils.isEmpty(this.editName.getText().toString()) &&
                    !TextUtils.isEmpty(this.text_birthday.getText().toString()) &&
                    !TextUtils.isEmpty(this.edit_jiguan.getText().toString()) &&
                    !TextUtils.isEmpty(this.editWorkTellphone.getText().toString())) {
                return true;
            } else {
                return false;
            }

        }

        if (index == 2) {
            return canToTird();

        } else if (index >= 3) {
            // Only head and work images are required; the ID-card and qualification lists may be
            // empty.
            if (headimgPath.size() == 0) {
                Toast.makeText(mContext, "请上传您的头像", Toast.LENGTH_SHORT).show();
                return false;
            }
            if (workimgPath.size() == 0) {
                Toast.makeText(mContext, "请上传您的头像", Toast.LENGTH_SHORT).show();
                return false;
            }
            if (headimgPath.size() == 0 || workimgPath.size() == 0) {
                return false;
            } else {
                return true;
            }

        }
        Log.d("return", "return== " + true);

        return false;

    }

    /**
     * Page-2 check: the self description must be non-empty, and when it is empty a toast asks for
     * it.
     */
    private boolean canToTird() {
        if (!TextUtils.isEmpty(this.editDescribe.getText().toString())) {
            Log.d("canToTird", "canToTird== true");
            return true;
        } else {
            Toast.makeText(mContext, "请输入自我描述", Toast.LENGTH_SHORT).show();
            Log.d("canToTird", "canToTird== false");
            return false;
        }
    }

    @Override
    protected void setupActivityComponent(AppComponent appComponent) {

    }

    /**
     * Opens the picker config matching type. Type 2 opens nothing, and any value other than 1 to 4
     * opens the qualification config. The result returns through onActivityResult with that
     * config's request code.
     */
    @NeedsPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE)
    public void toOpenPhoto() {

        if (type == 1) {
            ImageSelector.open(NurseRegisterActivity.this, imageConfigWorkImg);
        } else if (type == 2) {

        } else if (type == 3) {
            ImageSelector.open(NurseRegisterActivity.this, imageConfigHeadImg);
        } else if (type == 4) {
            ImageSelector.open(NurseRegisterActivity.this, imageConfigCard);
        } else {
            ImageSelector.open(NurseRegisterActivity.this, imageConfigzige);
        }


    }


    /**
     * Copies the form into the fields upLoad sends, then starts getCacheUrls. The upload itself
     * happens later, when handler receives the resolved image lists.
     */
    private void submit() {

        address = text_Address.getText().toString().trim();//选择地址
        surname = editSurname.getText().toString().trim();
        name = editName.getText().toString().trim();
        // Codes sent to the server: sex "0" for male and "1" otherwise, ishome 1 for home-based,
        // state "1" for the first status button and "2" otherwise.
        sex = radioGroupSex.getCheckedRadioButtonId() == R.id.radioMale ? "0" : "1";
        ishomeid = radioGroupishome.getCheckedRadioButtonId() == R.id.radiohome ? 1 : 0;
        isgetwork = radioGrou_staus.getCheckedRadioButtonId() == R.id.radio_find ? "1" : "2";
        shopname = "";
        tel = editWorkTellphone.getText().toString().trim();
        jiguan = edit_jiguan.getText().toString().trim();
        xueli = edit_education.getText().toString().trim();
        techang = edit_techang.getText().toString().trim();
        kouwei = edit_kouwei.getText().toString().trim();
        miaoshu = editDescribe.getText().toString().trim();
        workingexperience = tv_experience.getText().toString().trim();
        slary = edit_salary.getText().toString().trim();
        if (!"".equals(editDetailAddress.getText().toString().trim())) {
            writeaddress = editDetailAddress.getText().toString().trim();
        } else {
            writeaddress = "";
        }
        // This local list hides the field of the same name. In edit mode getOperators is never
        // called, so the grid stays empty and the operator id loaded by updateUI is kept.
        List<OperatorBean> operatorBeanList = operatorAdapter.getData();
        if (operatorBeanList.size() > 0) {
            operatorid = operatorBeanList.get(0).operatorid;
        }
        working = "";
        appraise = "";
        repairtime = "";
        // Both quarters and mtype carry the from code.
        quarters = mtype;
        xingzuo = text_select_xingzuo.getText().toString();
        getCacheUrls(headimgPath, cardPath, workimgPath, zigePath);
        Log.e("Nurseregister",province+city+district);

    }

    /**
     * Runs only with RESULT_OK and a data intent. Image results replace the matching list in
     * place, because the adapter and picker config hold the same list. Address and constellation
     * results fill their text views.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK && data != null) {
            List<String> pathList = data.getStringArrayListExtra("select_result");
            if (requestCode == REQUEST_WORK_CODE) {
                workimgPath.clear();
                workimgPath.addAll(pathList);
                workImgAdapter.notifyDataSetChanged();
                // Work and head images decide whether page 3 can submit, so the button is redrawn
                // after they change.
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
                // The picker result supplies the address text and coordinates. Province, city and
                // district are then filled asynchronously by getNewLocation; until it returns they
                // keep their previous values.
                AddressInfoVo info = data.getParcelableExtra("selectAddress");
                this.address = info.getAddress();
                text_Address.setText(address);
                latitude = info.getLocation().latitude;
                longitude = info.getLocation().longitude;
                String latLng = latitude + "," + longitude;
                getNewLocation(latitude + "", longitude + "");

            } else if (requestCode == 100) {
                text_select_xingzuo.setText(data.getStringExtra("select_xinzuo"));
            }

        }
    }

    /**
     * Shows the page given by the parameter, which hides the field of the same name, and sets the
     * button label and background. Page 1 with home selected and a required field empty matches
     * neither branch, so the background is left as it was.
     */
    private void updateView(int index) {
        Log.d("updateView", "updateView===" + index);

        if (index == 1) {
            if (radioGroupishome.getCheckedRadioButtonId() != R.id.radiohome) {
                if (!TextUtils.isEmpty(this.editSurname.getText().toString()) && !TextUtils.isEmpty(this.editName.getText().toString()) &&
                        !TextUtils.isEmpty(this.text_birthday.getText().toString()) &&
                        !TextUtils.isEmpty(this.edit_jiguan.getText().toString()) &&
                        !TextUtils.isEmpty(this.editWorkTellphone.getText().toString()) && !TextUtils.isEmpty(this.text_Address.getText().toString()) &&
                        !TextUtils.isEmpty(this.editDetailAddress.getText().toString())) {
                    textComplete.setBackgroundDrawable(getResources().getDrawable(R.drawable.bg_textcomplete_conte_selector));

                } else {
                    textComplete.setBackgroundDrawable(getResources().getDrawable(R.drawable.bg_textcomplete_selector));
                }
            } else if (!TextUtils.isEmpty(this.editSurname.getText().toString()) && !TextUtils.isEmpty(this.editName.getText().toString()) &&
                    !TextUtils.isEmpty(this.text_birthday.getText().toString()) &&
                    !TextUtils.isEmpty(this.edit_jiguan.getText().toString()) &&
                    !TextUtils.isEmpty(this.editWorkTellphone.getText().toString())) {
                if (!TextUtils.isEmpty(this.editSurname.getText().toString()) && !TextUtils.isEmpty(this.editName.getText().toString()) &&
                        !TextUtils.isEmpty(this.text_birthday.getText().toString()) &&
                        !TextUtils.isEmpty(this.edit_jiguan.getText().toString()) &&
                        !TextUtils.isEmpty(this.editWorkTellphone.getText().toString())) {
                    textComplete.setBackgroundDrawable(getResources().getDrawable(R.drawable.bg_textcomplete_conte_selector));
                } else {
                    textComplete.setBackgroundDrawable(getResources().getDrawable(R.drawable.bg_textcomplete_selector));
                }
            }
            textComplete.setText("下一步");
            scrollFirst1.setVisibility(View.VISIBLE);
            scrollFirst2.setVisibility(View.GONE);
            scrollFirst3.setVisibility(View.GONE);


        } else if (index == 2) {
            textComplete.setText("下一步");
            if (!TextUtils.isEmpty(this.editDescribe.getText().toString())) {
                textComplete.setBackgroundDrawable(getResources().getDrawable(R.drawable.bg_textcomplete_conte_selector));
            } else {
                textComplete.setBackgroundDrawable(getResources().getDrawable(R.drawable.bg_textcomplete_selector));
            }

            scrollFirst1.setVisibility(View.GONE);
            scrollFirst2.setVisibility(View.VISIBLE);
            scrollFirst3.setVisibility(View.GONE);

        } else {
            // The last page's label switches to submit, and the background needs both a head image
            // and a work image.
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

    /**
     * For each list, decodes a reduced bitmap through PictureUtil, skips images that do not
     * decode, writes a JPEG at quality 90 into the album directory and adds that file under the
     * list's key. For example, millis 5000 and i 2 give the name "50002.png". The text fields
     * follow, and the form is posted with KJHttp.
     */
    public void upLoad(List<String> headimgPath, List<String> cardPath, List<String> workimgPath, List<String> zigePath) {
        try {

            // A null head list means nothing is sent and no loading dialog appears; the lists from
            // handler are never null.
            if (headimgPath != null) {
                // The loading dialog stays up until the post callback calls dismiss.
                showLoad("操作中...");
                HttpParams params = new HttpParams();
                for (int i = 0; i < headimgPath.size(); i++) {
                    File f = new File(headimgPath.get(i));
                    Bitmap bm = PictureUtil.getSmallBitmap(headimgPath.get(i));
                    if (bm == null) {
                        continue;
                    }
                    FileOutputStream fos = null;

                    long tiemName = System.currentTimeMillis();
                    String[] nameArr = f.getName().split("\\.");
                    try {

                        fos = new FileOutputStream(new File(PictureUtil.getAlbumDir(), tiemName + "" + i + ".png"));
                        bm.compress(Bitmap.CompressFormat.JPEG, 90, fos);
                        fos.flush();
                        //关闭流
                        fos.close();
                    } catch (FileNotFoundException e) {
                        e.printStackTrace();
                    } catch (IOException e) {
                        e.printStackTrace();

                    } finally {
                        if (fos != null) {
                            try {
                                fos.flush();
                                fos.close();
                            } catch (IOException e) {
                                e.printStackTrace();
                            }

                        }
                    }

                    File f2 = new File(PictureUtil.getAlbumDir(), tiemName + "" + i + ".png");
                    // Every head file goes under the key files-10, matching pictype 10 read back
                    // by updateUI; the other loops use 11, 12 and 13 in the same way.
                    params.put("files-" + "10", f2);
                }
                for (int i = 0; i < cardPath.size(); i++) {
                    File f = new File(cardPath.get(i));
                    Bitmap bm = PictureUtil.getSmallBitmap(cardPath.get(i));
                    if (bm == null) {
                        continue;
                    }
                    FileOutputStream fos = null;

                    long tiemName = System.currentTimeMillis();
                    String[] nameArr = f.getName().split("\\.");
                    try {

                        fos = new FileOutputStream(new File(PictureUtil.getAlbumDir(), tiemName + "" + i + ".png"));
                        bm.compress(Bitmap.CompressFormat.JPEG, 90, fos);
                        fos.flush();
                        //关闭流
                        fos.close();
                    } catch (FileNotFoundException e) {
                        e.printStackTrace();
                    } catch (IOException e) {
                        e.printStackTrace();

                    } finally {
                        if (fos != null) {
                            try {
                                fos.flush();
                                fos.close();
                            } catch (IOException e) {
                                e.printStackTrace();
                            }

                        }
                    }

                    File f2 = new File(PictureUtil.getAlbumDir(), tiemName + "" + i + ".png");
                    params.put("files-" + "11", f2);
                }
                for (int i = 0; i < workimgPath.size(); i++) {
                    File f = new File(workimgPath.get(i));
                    Bitmap bm = PictureUtil.getSmallBitmap(workimgPath.get(i));
                    if (bm == null) {
                        continue;
                    }
                    FileOutputStream fos = null;

                    long tiemName = System.currentTimeMillis();
                    String[] nameArr = f.getName().split("\\.");
                    try {

                        fos = new FileOutputStream(new File(PictureUtil.getAlbumDir(), tiemName + "" + i + ".png"));
                        bm.compress(Bitmap.CompressFormat.JPEG, 90, fos);
                        fos.flush();
                        //关闭流
                        fos.close();
                    } catch (FileNotFoundException e) {
                        e.printStackTrace();
                    } catch (IOException e) {
                        e.printStackTrace();

                    } finally {
                        if (fos != null) {
                            try {
                                fos.flush();
                                fos.close();
                            } catch (IOException e) {
                                e.printStackTrace();
                            }

                        }
                    }

                    File f2 = new File(PictureUtil.getAlbumDir(), tiemName + "" + i + ".png");
                    params.put("files-" + "12", f2);
                }
                for (int i = 0; i < zigePath.size(); i++) {
                    File f = new File(zigePath.get(i));
                    Bitmap bm = PictureUtil.getSmallBitmap(zigePath.get(i));
                    if (bm == null) {
                        continue;
                    }
                    FileOutputStream fos = null;

                    long tiemName = System.currentTimeMillis();
                    String[] nameArr = f.getName().split("\\.");
                    try {

                        fos = new FileOutputStream(new File(PictureUtil.getAlbumDir(), tiemName + "" + i + ".png"));
                        bm.compress(Bitmap.CompressFormat.JPEG, 90, fos);
                        fos.flush();
                        //关闭流
                        fos.close();
                    } catch (FileNotFoundException e) {
                        e.printStackTrace();
                    } catch (IOException e) {
                        e.printStackTrace();

                    } finally {
                        if (fos != null) {
                            try {
                                fos.flush();
                                fos.close();
                            } catch (IOException e) {
                                e.printStackTrace();
                            }

                        }
                    }

                    File f2 = new File(PictureUtil.getAlbumDir(), tiemName + "" + i + ".png");
                    params.put("files-" + "13", f2);
                }
                Log.d("langtitude", "++++++latitude=" + latitude + "====longitude=" + longitude);
                String url = "https://api.homeservice.example/lifeService/insertLifeShop.htm";
                // The user id comes from the logged-in user bean, just as getData uses it.
                int id = AppApplication.getInstance().getUserbean(this).getId();
                params.put("uid", id );
                params.put("surname", "" + surname);
                params.put("name", "" + name);
                params.put("sex", this.sex);
                params.put("userBirthday", text_birthday.getText().toString());

                params.put("jiguan", this.jiguan);
                params.put("tel", "" + tel);
                params.put("appraise", editDescribe.getText().toString() + "");
                params.put("describes", editDescribe.getText().toString() + "");
                params.put("ishome", ishomeid);
                params.put("address", address);
                params.put("writeaddress", "" + writeaddress);
                params.put("latitude", latitude + "");
                params.put("longitude", longitude + "");
                // The nation is always sent as the fixed value 中国, while province, city and
                // district use the stored values.
                params.put("nation", "中国");
                params.put("province", "" + province);
                params.put("city", "" + city);
                params.put("district", "" + district);
                params.put("price", this.slary);
                params.put("constellation", xingzuo);
                params.put("record", xueli);
                params.put("time", "");
                params.put("state",this.isgetwork);
                params.put("shopname", "");
                params.put("working", workingexperience);
                params.put("techang", techang);
                params.put("kouwei", kouwei);
                params.put("appraise", "" + appraise);
                params.put("quarters",""+quarters);
                params.put("mtype", ""+mtype);
                params.put("operatorid", "" + operatorid);


                // A cache time of 0 is set on the client configuration used for this post.
                HttpConfig httpconfig = new HttpConfig();
                httpconfig.cacheTime = 0;
                KJHttp kjh = new KJHttp(httpconfig);
                kjh.post(url, params, new HttpCallBack() {

                    @Override
                    public void onSuccess(String t) {
                        super.onSuccess(t);
                        Log.e("TTTT----TTTTT", t);
                        try {
                            RegisterBean headBean = new Gson().fromJson(t, RegisterBean.class);
                            // On success the register flow shows the review dialog, whose confirm
                            // finishes the activity, while the edit flow finishes at once. A
                            // FinishEvent is posted in both cases, and uploading stays true so the
                            // button cannot submit again.
                            if (headBean.isSuccess()) {
                                NurseRegisterActivity.this.dismiss();
                                if(xiugaitype==0){
                                    DialogCreate.createShopShenheDialog(NurseRegisterActivity.this, R.layout.layout_shopregister_dialog, new DialogCreate.DialogOnclickListener() {
                                        @Override
                                        public void onConfirm() {
                                           finish();
                                        }

                                        @Override
                                        public void cancel() {

                                        }
                                    });
                                }else{
                                    finish();
                                }
                                EventBus.getDefault().post(new FinishEvent(true));
                            } else {
                                NurseRegisterActivity.this.dismiss();
                                uploading = false;
                                showToast("操作失败");
                            }

                        } catch (Exception e) {
                            e.printStackTrace();
                            NurseRegisterActivity.this.dismiss();
                            uploading = false;
                        }
                    }

                    @Override
                    public void onFailure(int errorNo, String strMsg) {
                        super.onFailure(errorNo, strMsg);
                        NurseRegisterActivity.this.dismiss();
                        uploading = false;
                        showToast("网速慢,请检查网络");
                    }

                });
            }

        } finally {
            ;
        }

    }

    /**
     * Compares the root's old and new bottom edges. A drop larger than keyHeight means the
     * keyboard opened, and a rise larger than it means the keyboard closed. For example, with a
     * threshold of 640, bottom going from 1920 to 1100 is a drop of 820, which hides the button.
     * Zero values from the first layout pass are ignored.
     */
    @Override
    public void onLayoutChange(View v, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
        if ((oldBottom != 0 && bottom != 0) && (oldBottom - bottom > keyHeight)) {
            //软键盘弹起
            llayoutcomplete.setVisibility(View.GONE);
        } else if ((oldBottom != 0 && bottom != 0) && (bottom - oldBottom > keyHeight)) {
            //软键盘关闭
            llayoutcomplete.setVisibility(View.VISIBLE);
            // Moves focus from the edit to its parent so the next tap on the same field gains
            // focus again and runs the focus listener. The cast requires that parent to be a
            // LinearLayout.
            focusEdit.clearFocus();
            ((LinearLayout)focusEdit.getParent()).requestFocus();

        }
    }

    /**
     * Runs on a new thread, because Glide's downloadOnly(...).get() blocks until the file is
     * cached. Entries containing "http" become cached local file paths, and any other entry is
     * kept as is. A download that fails is logged and dropped from its list. The four new lists go
     * to handler in one Bundle.
     */
    public void getCacheUrls(final List<String> headPaths, final List<String> cardPaths, final List<String> workPaths, final List<String> zigePaths) {

        final List<String> listheadimgPath = new ArrayList<>();
        final List<String> listcardPath = new ArrayList<>();
        final List<String> listworkimgPath = new ArrayList<>();
        final List<String> listzigePath = new ArrayList<>();

        new Thread(new Runnable() {
            @Override
            public void run() {

                Log.e("getCacheUrls",""+headPaths.size());
                for (String url : headPaths) {
                    if (url.contains("http")) {
                        try {
                            File file = Glide.with(NurseRegisterActivity.this).load(url).downloadOnly(Target.SIZE_ORIGINAL, Target.SIZE_ORIGINAL).get();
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
                            File file = Glide.with(NurseRegisterActivity.this).load(url).downloadOnly(Target.SIZE_ORIGINAL, Target.SIZE_ORIGINAL).get();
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
                            File file = Glide.with(NurseRegisterActivity.this).load(url).downloadOnly(Target.SIZE_ORIGINAL, Target.SIZE_ORIGINAL).get();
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
                for (String url : zigePaths) {
                    if (url.contains("http")) {
                        try {
                            File file = Glide.with(NurseRegisterActivity.this).load(url).downloadOnly(Target.SIZE_ORIGINAL, Target.SIZE_ORIGINAL).get();
                            if (file != null) {
                                listzigePath.add(file.getAbsolutePath());
                            }
                        } catch (InterruptedException e) {
                            e.printStackTrace();
                        } catch (ExecutionException e) {
                            e.printStackTrace();
                        }

                    } else {
                        listzigePath.add(url);
                    }
                }

                // The message carries ArrayLists, which are Serializable, so they can be put into
                // the Bundle and read back in handleMessage.
                Message message = handler.obtainMessage();
                message.what = UPLOADPICS;
                Bundle bundle = new Bundle();
                bundle.putSerializable("head", (Serializable) listheadimgPath);
                bundle.putSerializable("card", (Serializable) listcardPath);
                bundle.putSerializable("work", (Serializable) listworkimgPath);
                bundle.putSerializable("zige", (Serializable) listzigePath);
                message.obj = bundle;
                handler.sendMessage(message);
            }
        }).start();
    }

    /**
     * Created during construction on the main thread, so its messages are handled there. upLoad,
     * including the bitmap compression, therefore runs on the main thread after the background
     * downloads finish.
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
                    List<String> zige = (List<String>) bundle.getSerializable("zige");
                    upLoad(heads, cards, works, zige);
                    break;
            }
        }
    };

    /**
     * Handles the picker fields: experience uses the years labels, the address opens the address
     * screen with REQUEST_CODE_ADDRESS, birthday stores "year-month", and constellation opens a
     * screen with request code 100.
     */
    @OnClick({R.id.text_Address, R.id.text_select_xingzuo, R.id.text_birthday,R.id.tv_experience})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_experience:
                DialogManager.createExperienceSelectDialog(this, years, new OptionPicker.OnOptionPickListener() {
                    @Override
                    public void onOptionPicked(int position, String option) {
                        tv_experience.setText(option);
                    }
                });
                break;
            case R.id.text_Address:
                NavigationManager.startSelectAddress(NurseRegisterActivity.this, REQUEST_CODE_ADDRESS);
                break;
            case R.id.text_birthday:
                DialogManager.createTimeSelectDialog(this, new DatePicker.OnYearMonthPickListener() {
                    @Override
                    public void onDatePicked(String year, String month) {
                        // A pick of year "1990" and month "05" is shown as "1990-05", the
                        // userBirthday value upLoad sends.
                        text_birthday.setText(year + "-" + month);
                    }
                });
                break;
            case R.id.text_select_xingzuo:
                NavigationManager.startXinZuo(NurseRegisterActivity.this, 100);
                break;
        }
    }



    ArrayList<String> firstData;
    ArrayList<String> secondData;

    /**
     * Fills two identical lists of half-hour times from 6:00 to 23:00, 35 entries each.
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
     * Mirrors the back arrow. Leaving page 1 drops index to 0 and falls through to the default
     * back handling, which closes the activity.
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
     * Applies the page-1 rule for the bottom button whatever the current index is. With home
     * selected and a required field empty, neither branch runs and the background is left
     * unchanged.
     */
    private void viewColorChange() {
        if (radioGroupishome.getCheckedRadioButtonId() != R.id.radiohome) {
            if (!TextUtils.isEmpty(this.editSurname.getText().toString()) && !TextUtils.isEmpty(this.editName.getText().toString()) &&
                    !TextUtils.isEmpty(this.text_birthday.getText().toString()) &&
                    !TextUtils.isEmpty(this.edit_jiguan.getText().toString()) &&
                    !TextUtils.isEmpty(this.editWorkTellphone.getText().toString()) && !TextUtils.isEmpty(this.text_Address.getText().toString()) &&
                    !TextUtils.isEmpty(this.editDetailAddress.getText().toString())) {
                textComplete.setBackgroundDrawable(getResources().getDrawable(R.drawable.bg_textcomplete_conte_selector));
            } else {
                textComplete.setBackgroundDrawable(getResources().getDrawable(R.drawable.bg_textcomplete_selector));

            }
        } else if (!TextUtils.isEmpty(this.editSurname.getText().toString()) && !TextUtils.isEmpty(this.editName.getText().toString()) &&
                !TextUtils.isEmpty(this.text_birthday.getText().toString()) &&
                !TextUtils.isEmpty(this.edit_jiguan.getText().toString()) &&
                !TextUtils.isEmpty(this.editWorkTellphone.getText().toString())) {
            if (!TextUtils.isEmpty(this.editSurname.getText().toString()) && !TextUtils.isEmpty(this.editName.getText().toString()) &&
                    !TextUtils.isEmpty(this.text_birthday.getText().toString()) &&
                    !TextUtils.isEmpty(this.edit_jiguan.getText().toString()) &&
                    !TextUtils.isEmpty(this.editWorkTellphone.getText().toString())) {
                textComplete.setBackgroundDrawable(getResources().getDrawable(R.drawable.bg_textcomplete_conte_selector));
            } else {
                textComplete.setBackgroundDrawable(getResources().getDrawable(R.drawable.bg_textcomplete_selector));
            }
        }
    }

    /**
     * Sends the picked coordinates for a reverse lookup and reads province, city and district from
     * the JSON reply. If the reply lacks any of them, the JSONException is logged and those not
     * yet assigned keep their earlier values.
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
     * Deletes the album directory, which holds the compressed copies upLoad wrote, and refreshes
     * the pictures directory through AppApplication. Outside edit mode it then saves the draft;
     * the views are still readable after super.onDestroy.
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
