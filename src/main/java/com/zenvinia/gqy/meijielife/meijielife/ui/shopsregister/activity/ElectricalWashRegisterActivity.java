/*
 * Runs a three-step form that collects a merchant's name, phone, map address, service hours,
 * cleaning scope and three groups of photos, then sends everything in one multipart post. The
 * field index picks the visible step: canToNext decides whether the form may move forward, and
 * updateView swaps the panels and the bottom button. In edit mode (intent extra type 1) the form
 * is filled from the server; otherwise it is refilled from a draft that onDestroy writes to
 * SharedPreferences. On submit, remote photo URLs are downloaded on a worker thread and handed
 * back through handler, then upLoad compresses and sends the photos.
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
import android.support.v7.widget.LinearLayoutManager;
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
import com.bumptech.glide.request.target.SimpleTarget;
import com.google.gson.Gson;
import com.zenvinia.gqy.meijielife.meijielife.R;
import com.zenvinia.gqy.meijielife.meijielife.base.AppApplication;
import com.zenvinia.gqy.meijielife.meijielife.base.AppComponent;
import com.zenvinia.gqy.meijielife.meijielife.base.BaseActivity;
import com.zenvinia.gqy.meijielife.meijielife.http.HttpResponseHandler;
import com.zenvinia.gqy.meijielife.meijielife.http.RequestUtil;
import com.zenvinia.gqy.meijielife.meijielife.model.RangeBean;
import com.zenvinia.gqy.meijielife.meijielife.model.RegisterBean;
import com.zenvinia.gqy.meijielife.meijielife.model.ShopDataBean;
import com.zenvinia.gqy.meijielife.meijielife.ui.jiazheng.activity.PhotoActivity;
import com.zenvinia.gqy.meijielife.meijielife.ui.mine.bean.CompanyUserTime;
import com.zenvinia.gqy.meijielife.meijielife.ui.mine.tools.SelectTimePop;
import com.zenvinia.gqy.meijielife.meijielife.ui.register.vo.AddressInfoVo;
import com.zenvinia.gqy.meijielife.meijielife.ui.share.adapter.ImageSlectorAdapter;
import com.zenvinia.gqy.meijielife.meijielife.ui.shopsregister.adapter.OperatorAdapter;
import com.zenvinia.gqy.meijielife.meijielife.ui.shopsregister.adapter.SpecialTimeLengthAdapter;
import com.zenvinia.gqy.meijielife.meijielife.ui.shopsregister.adapter.WeiXiuRangeUpdateAdapter;
import com.zenvinia.gqy.meijielife.meijielife.ui.shopsregister.bean.CleanTimeLength;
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
import com.zenvinia.gqy.meijielife.meijielife.util.StringUtil;
import com.zenvinia.gqy.meijielife.meijielife.util.SystemBarTintManager;
import com.zenvinia.gqy.meijielife.meijielife.util.UIHelper;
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
import java.util.Map;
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
 * Photo picking is routed through the RuntimePermissions dispatcher so storage permission is
 * checked first. The layout-change listener is registered on rlayoutRoot, and onLayoutChange
 * detects the soft keyboard from a large change in the root's bottom edge.
 */
@RuntimePermissions
public class ElectricalWashRegisterActivity extends BaseActivity implements View.OnLayoutChangeListener {


    @BindView(R.id.editSurname)
    EditText editSurname;
    @BindView(R.id.editName)
    EditText editName;

    @BindView(R.id.editWorkTellphone)
    EditText editWorkTellphone;
    @BindView(R.id.textAddress)
    TextView textAddress;
    @BindView(R.id.radioGroupSex)
    RadioGroup radioGroupSex;

    @BindView(R.id.editDescribe)
    EditText editDescribe;

    @BindView(R.id.scrollFirst2)
    ScrollView scrollFirst2;
    @BindView(R.id.scrollFirst1)
    ScrollView scrollFirst1;
    @BindView(R.id.scrollFirst3)
    ScrollView scrollFirst3;

    /**
     * Shows the bottom button's label and a ready or not-ready background. Clicks are handled on
     * its parent llayoutcomplete, so this view's background only signals whether the current step
     * looks filled in.
     */
    @BindView(R.id.textComplete)
    TextView textComplete;

    @BindView(R.id.llayoutFirst)
    LinearLayout llayoutFirst;
    @BindView(R.id.llayoutSecond)
    LinearLayout llayoutSecond;
    @BindView(R.id.llayoutThird)
    LinearLayout llayoutThird;
    @BindView(R.id.textTitle)
    TextView textTitle;

    @BindView(R.id.recyclerviewWorkImg)
    RecyclerView recyclerviewWorkImg;
    @BindView(R.id.recyclerviewHeadImg)
    RecyclerView recyclerviewHeadImg;
    @BindView(R.id.recyclerviewIDImg)
    RecyclerView recyclerviewIDImg;


    @BindView(R.id.recyclerviewRepairScope)
    RecyclerView recyclerviewRepairScope;
    @BindView(R.id.editDetailAddress)
    EditText editDetailAddress;
    @BindView(R.id.textServiceTime)
    TextView textServiceTime;
    /**
     * Click target that either advances the step or, on step 3, starts submission. The focus
     * listener hides it while the keyboard is open, and onLayoutChange shows it again.
     */
    @BindView(R.id.llayoutcomplete)
    LinearLayout llayoutcomplete;
    @BindView(R.id.rlayoutRoot)
    RelativeLayout rlayoutRoot;
    @BindView(R.id.imgback)
    ImageView imgback;
    @BindView(R.id.gv_operator)
    GridView gvOperator;
    @BindView(R.id.rv_special_timelength)
    RecyclerView rvSpecialTimelength;
    @BindView(R.id.iv_add_continue)
    ImageView ivAddContinue;
    @BindView(R.id.tv_operator_name)
    TextView tvOperatorName;
    @BindView(R.id.tv_time_length)
    TextView tvTimeLength;
    @BindView(R.id.ll_operators)
    LinearLayout llOperators;
    /**
     * Kept so anonymous listeners and network callbacks can build toasts and dialogs against this
     * activity.
     */
    private Context mContext;
    /**
     * Photo lists for the work, head and identity pictures. Each list instance is shared with its
     * ImageSlectorAdapter and its ImageConfig, so code mutates it in place with clear and addAll
     * rather than replacing it. Entries are local file paths, or http URLs when they were loaded
     * from the server in edit mode.
     */
    private ArrayList<String> workimgPath, headimgPath, cardPath;
    private WeiXiuRangeUpdateAdapter rangeAdapter;
    private ImageSlectorAdapter workImgAdapter, headImgAdapter, cardAdapter;
    /**
     * 0 for a new registration and 1 when editing; read from the intent extra type. It picks the
     * title, the data source in initData, which operator view is shown, and whether onDestroy
     * saves a draft.
     */
    private int xiugaitype;

    private int uid;

    private String title;

    /**
     * 图片选择工具类配置
     */
    private ImageConfig imageConfigWorkImg, imageConfigHeadImg, imageConfigCard;

    //商户信息
    private String surname;
    private String name;
    private String sex;
    private String shopname;
    private String tel;
    private String address;
    private String writeaddress;
    private String working;
    private String appraise;
    private int repair;
    private String repairtime;
    private String quarters;
    /**
     * Comma-joined selected scope codes with a trailing comma, e.g. 1,3,. It starts as null and
     * saveImage appends to it, so the stored draft can begin with the text null, which
     * initSharePathListData strips.
     */
    private String clean_type;
    private String carry_remark;
    private String time;

    /**
     * Coordinates and region names sent with the upload. They are filled by the address result,
     * getNewLocation, updateUI or the draft, whichever ran last.
     */
    private double latitude, longitude;
    private String province, city, district, nation;

    /**
     * Comma-joined photo paths that saveImage writes to the draft, e.g. list [a, b] gives a,b with
     * no trailing comma. initSharePathListData splits them back into the lists.
     */
    private StringBuffer workimgBuffer = new StringBuffer();
    private StringBuffer headimgPathBuffer = new StringBuffer();
    private StringBuffer cardPathBuffer = new StringBuffer();
    private StringBuffer clean_typeBuffer = new StringBuffer();

    /**
     * Request codes passed to ImageSelector through each ImageConfig. onActivityResult checks them
     * to route a returned selection into the matching list.
     */
    public static final int REQUEST_WORK_CODE = 1000, REQUEST_COMPETENCY_CODE = 2000,
            REQUEST_HEAD_CODE = 3000, REQUEST_CARD_CODE = 4000;

    /**
     * EditText获取焦点
     */
    private EditText focusEdit;

    /**
     * One third of the screen height. A change in the root's bottom edge larger than this counts
     * as the keyboard opening or closing.
     */
    private int keyHeight;
    InputMethodManager imm;
    /**
     * from类型
     */
    private String mtype;

    /**
     * Which photo group the last add or view tap came from: 1 for work, 3 for head, 4 for card.
     * toOpenPhoto and the PhotoActivity delete callback both read it, so it must be set before
     * either of them runs.
     */
    private int type = 0;
    /**
     * index is the current step, from 1 to 3. The complete button raises it after canToNext; back
     * lowers it and leaves the screen when it drops below 1. operatorid is sent with the upload
     * and comes from updateUI or from the operator list in submit.
     */
    private int operatorid, index = 1;
    /**
     * Set when a submission starts and cleared when an upload fails. While it is set, further taps
     * on the complete button start nothing.
     */
    private boolean uploading = false;
    public static final int REQUEST_CODE_ADDRESS = 9000;
    /**
     * Message code that the worker thread in getCacheUrls posts to handler so that upLoad runs on
     * the main thread.
     */
    private final int UPLOADPICS = 100;
    /**
     * Rows of the special duration list, shared with SpecialTimeLengthAdapter, so adding, editing
     * and deleting rows only needs a notify call.
     */
    private List<CleanTimeLength> cleanTimeLengthList = new ArrayList<>();
    /**
     * Operator choices filled by getOperators and shared with OperatorAdapter. submit reads its
     * first entry back from the adapter.
     */
    private List<OperatorBean> operatorBeanList = new ArrayList<>();
    private SpecialTimeLengthAdapter specialTimeLengthAdapter;
    private OperatorAdapter operatorAdapter;
    /**
     * Picker option lists. firstData and secondData hold the start and end times from
     * initTimeData; categoryData and categorytimedata hold the cleaning kinds and durations from
     * initCategoryData.
     */
    ArrayList<String> firstData, secondData, categoryData, categorytimedata;
    private int time_id;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mContext = this;
        // From Lollipop on, the translucent flags are cleared and the window draws its own bar
        // background, so setStatusBarColor can paint the status bar white. SystemBarTintManager
        // and StatusBarUtil then apply the white tint and light mode.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window window = getWindow();
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS |
                    WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);
            window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN |
                    View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(getResources().getColor(R.color.white));
        }
        SystemBarTintManager tintManager = new SystemBarTintManager(this);
        tintManager.setStatusBarTintEnabled(true);
        tintManager.setStatusBarTintResource(R.color.white);
        StatusBarUtil.setStatusBarLightMode(this);
        // Must run before setContentView because xiugaitype chooses the title here and the data
        // source in initData.
        getIntentData();
        //判断是否是修改进来的,
        if (xiugaitype == 0) {
            // Both modes inflate the same layout; only the title text differs.
            setContentView(R.layout.activity_electrical_wash);
            title = "家电清洗注册";
        } else {
            setContentView(R.layout.activity_electrical_wash);
            title = "家电清洗资料修改";
        }
        // Hides the header views supplied by BaseActivity, because this layout has its own title
        // text and back arrow.
        getHeadParentView().setVisibility(View.GONE);
        getDoingViewIv().setVisibility(View.GONE);
        getDoingView().setVisibility(View.GONE);
        // Views must be bound before any of the setup calls below touch them.
        ButterKnife.bind(this);
        textTitle.setText(title);
        setUpView();
        // Order matters. setUpData creates the lists and adapters that initData then fills from
        // the draft or the server. initTimeData and initCategoryData fill the picker options.
        // setUpEvent attaches listeners to adapters that must already exist. addListener comes
        // last, so the text restored by initData triggers no watcher.
        setUpData();
        initData();
        initTimeData();
        initCategoryData();
        setUpEvent();
        addListener();
    }


    @Override
    protected void onResume() {
        super.onResume();
        // Recomputes the button background for the current step on every return to the screen.
        // Pickers, the photo viewer and the address screen can change content without firing the
        // text watchers. The step-3 check uses non-short-circuit & on the three sizes, which gives
        // the same result as && here.
        if (index == 1) {
            if (!TextUtils.isEmpty(editSurname.getText().toString())
                    && !TextUtils.isEmpty(editName.getText().toString())
                    && !TextUtils.isEmpty(editWorkTellphone.getText().toString())
                    && !TextUtils.isEmpty(textAddress.getText().toString())
                    && !TextUtils.isEmpty(editDetailAddress.getText().toString())) {
                textComplete.setBackgroundDrawable(getResources().getDrawable(R.drawable.bg_textcomplete_conte_selector));
            } else {
                textComplete.setBackgroundDrawable(getResources().getDrawable(R.drawable.bg_textcomplete_selector));
            }
        } else if (index == 2) {
            if (!TextUtils.isEmpty(editDescribe.getText().toString())
                    && !TextUtils.isEmpty(textServiceTime.getText().toString()) && rangeAdapter.clickItemList.size() > 0) {
                textComplete.setBackgroundDrawable(getResources().getDrawable(R.drawable.bg_textcomplete_conte_selector));
            } else {
                textComplete.setBackgroundDrawable(getResources().getDrawable(R.drawable.bg_textcomplete_selector));
            }
        } else {
            if (workimgPath.size() != 0 & (headimgPath.size() != 0 & cardPath.size() != 0)) {
                textComplete.setBackgroundDrawable(getResources().getDrawable(R.drawable.bg_textcomplete_conte_selector));
            } else {
                textComplete.setBackgroundDrawable(getResources().getDrawable(R.drawable.bg_textcomplete_selector));
            }
        }
    }

    /**
     * Writes the current form as a draft into SharedPreferences, under the keys that initShareDate
     * reads back. Only onDestroy calls it, and only outside edit mode. Sex is stored as 0 when
     * radioMale is checked and 1 otherwise. Coordinates and region names are stored through string
     * concatenation, so a null region becomes the text null.
     */
    private void saveImage() {
        Log.d("onPause", "onPause" + SharedPreferences.getInstance().getString("editSurname", ""));
        SharedPreferences.getInstance().putString("editSurname", editSurname.getText().toString().trim());
        SharedPreferences.getInstance().putString("editName", editName.getText().toString().trim());
        SharedPreferences.getInstance().putString("editWorkTellphone", editWorkTellphone.getText().toString().trim());
        SharedPreferences.getInstance().putString("textAddress", textAddress.getText().toString().trim());
        SharedPreferences.getInstance().putString("editDetailAddress", editDetailAddress.getText().toString().trim());
        SharedPreferences.getInstance().putString("editDescribe", editDescribe.getText().toString().trim());
        SharedPreferences.getInstance().putString("textServiceTime", textServiceTime.getText().toString().trim());
        SharedPreferences.getInstance().putString("shareSex", radioGroupSex.getCheckedRadioButtonId() == R.id.radioMale ? "0" : "1");
        SharedPreferences.getInstance().putString("latitude", "" + latitude);
        SharedPreferences.getInstance().putString("longitude", "" + longitude);
        SharedPreferences.getInstance().putString("province", "" + province);
        SharedPreferences.getInstance().putString("city", "" + city);
        SharedPreferences.getInstance().putString("district", "" + district);
        Log.d("saveImagelatitude", "latitude== " + latitude + "longitude=" + longitude);
        Log.d("erro", "longitude");
        // Appends every selected scope value plus a comma onto clean_type; e.g. selections 1 and 3
        // add 1,3,. The result is stored as it is, and initSharePathListData removes a leading
        // null text before splitting.
        Iterator<Map.Entry<Integer, String>> iterator = rangeAdapter.clickItemList
                .entrySet().iterator();
        while (iterator.hasNext()) {
            Map.Entry<Integer, String> entry = iterator
                    .next();
            clean_type = clean_type + entry.getValue() + ",";
        }
        if (!TextUtils.isEmpty(clean_type)) {
            SharedPreferences.getInstance().putString("clean_type", clean_type.toString());
        } else {
            SharedPreferences.getInstance().putString("clean_type", "");
        }

        Log.d("clean_type", "" + clean_type);
        // Joins the list with commas and no trailing comma: [a, b, c] becomes a,b,c. The head and
        // card groups below follow the same pattern.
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

    }

    @Override
    public void getIntentData() {
        // The logged-in user's id, also passed to getCleanClassify.
        uid = AppApplication.getInstance().getUserbean(this).getId();
        xiugaitype = getIntent().getIntExtra("type", 0);
        // The ShopRegisterVo parcel must be present. Its from value becomes mtype, which is passed
        // to getShopdatanew and sent as both quarters and mtype.
        ShopRegisterVo vo = (ShopRegisterVo) NavigationManager.getParcelableExtra(this);
        mtype = String.valueOf(vo.getFrom());
    }

    @Override
    public void setUpView() {
        // Cached input method manager that the focus listener uses to toggle the soft keyboard.
        imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
    }


    /**
     * Attaches the special duration list and the operator grid to their backing lists, then loads
     * content. Edit mode fetches the saved profile and shows only the assigned operator's name.
     * Registration mode refills the form from the draft and fetches the operators to choose from.
     */
    private void initData() {
        LinearLayoutManager plantLm = new LinearLayoutManager(this);
        rvSpecialTimelength.setLayoutManager(plantLm);
        specialTimeLengthAdapter = new SpecialTimeLengthAdapter(mContext, cleanTimeLengthList);
        rvSpecialTimelength.setAdapter(specialTimeLengthAdapter);
        operatorAdapter = new OperatorAdapter(operatorBeanList, mContext);
        gvOperator.setAdapter(operatorAdapter);
        if (xiugaitype == 1) {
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

    private void getOperators() {
        // Replaces operatorBeanList in place because OperatorAdapter holds that same list. An
        // empty body only shows a toast and leaves the list as it was, and failures are left to
        // the base handler.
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
     * Restores the draft saved by saveImage. Coordinates and region names are only overwritten
     * when a non-empty value was stored. With no draft, latitude and longitude therefore stay 0
     * and the regions stay null.
     */
    private void initShareDate() {
        editSurname.setText(SharedPreferences.getInstance().getString("editSurname", ""));
        editName.setText(SharedPreferences.getInstance().getString("editName", ""));
        editWorkTellphone.setText(SharedPreferences.getInstance().getString("editWorkTellphone", ""));
        textAddress.setText(SharedPreferences.getInstance().getString("textAddress", ""));
        editDetailAddress.setText(SharedPreferences.getInstance().getString("editDetailAddress", ""));
        editDescribe.setText(SharedPreferences.getInstance().getString("editDescribe", ""));
        textServiceTime.setText(SharedPreferences.getInstance().getString("textServiceTime", ""));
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

    private void initShareRpData() {
        // A stored 0 checks the first radio button. Any other value, including the empty default
        // when no draft exists, checks the second.
        if (SharedPreferences.getInstance().getString("shareSex", "").equals("0")) {
            RadioButton radio = (RadioButton) radioGroupSex.getChildAt(0);
            radio.setChecked(true);

        } else {
            RadioButton radio = (RadioButton) radioGroupSex.getChildAt(1);
            radio.setChecked(true);
        }

    }

    private void initSharePathListData() {
        String scopea = SharedPreferences.getInstance().getString("clean_type", "");
        // Removes a leading null text before splitting: e.g. null1,3, becomes 1,3,, which splits
        // into 1 and 3 because split drops the trailing empty piece. An empty string skips the
        // loop.
        String scope = scopea.replace("null", "");
        Log.d("scope", "scope == scope==" + scope);
        String[] scopeA = scope.split(",");
        if (!TextUtils.isEmpty(scope)) {
            for (int i = 0; i < scopeA.length; i++) {
                // Each scope code maps to a fixed adapter position: 1 to 0, 2 to 1, 3 to 2. Any
                // other code is ignored. The map key is the item position and the value is the
                // code that is later sent as clean_type.
                switch (scopeA[i]) {
                    case "1":
                        rangeAdapter.clickItemList.put(0, scopeA[i]);
                        break;
                    case "2":
                        rangeAdapter.clickItemList.put(1, scopeA[i]);
                        break;
                    case "3":
                        rangeAdapter.clickItemList.put(2, scopeA[i]);
                        break;
                }
            }
        }
        rangeAdapter.notifyDataSetChanged();


        // Each saved photo group is split on commas, appended to its shared list, and that group's
        // adapter is refreshed. An empty stored string leaves the group empty.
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


    }

    private void getData() {

        // Edit mode only: fetches the stored profile for this user and mtype, and passes its data
        // to updateUI on success. The local uid shadows the field but holds the same id.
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

    //更新界面身份信息
    public void updateUI(ShopDataBean.DataBean dataBean) {
        // Fills every step from the server record. Coordinates go through Double.parseDouble, so a
        // null or non-numeric value throws before the rest of the form is filled.
        textAddress.setText(dataBean.getAddress());
        latitude = Double.parseDouble(dataBean.getLatitude());
        longitude = Double.parseDouble(dataBean.getLongitude());
        province = dataBean.getProvince();
        city = dataBean.getCity();
        district = dataBean.getDistrict();
        editSurname.setText(dataBean.getSurname());
        editName.setText(dataBean.getName());
        editWorkTellphone.setText(dataBean.getTel());
        editDetailAddress.setText(dataBean.getWriteaddress());
        // Sex 0 selects the first radio button and anything else the second, matching the values
        // submit sends back.
        if (dataBean.getSex().equals("0")) {
            RadioButton radio = (RadioButton) radioGroupSex.getChildAt(0);
            radio.setChecked(true);

        } else {
            RadioButton radio = (RadioButton) radioGroupSex.getChildAt(1);
            radio.setChecked(true);
        }
        operatorid=dataBean.getOperatorid();
        tvOperatorName.setText(dataBean.getUsername());
        // Service time is rebuilt as start-end, the same shape the time picker writes; e.g. 8:00
        // and 18:00 give 8:00-18:00.
        textServiceTime.setText(dataBean.getStarttime() + "-" + dataBean.getEndtime());
        editDescribe.setText(dataBean.getAppraise());
        // Photos are sorted by pictype. Only the first entry of type 11 goes to cardPath and only
        // the first of type 10 goes to headimgPath, which matches the one-photo limit of those
        // pickers. Every type 12 entry goes to workimgPath. These entries are URLs, which
        // getCacheUrls downloads before upload.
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

        // Scope codes arrive comma-separated; e.g. 1,2 marks positions 0 and 1. The
        // code-to-position mapping is the same as in initSharePathListData.
        String[] mtype = dataBean.getClean_type().split(",");
        for (int i = 0; i < mtype.length; i++) {
            switch (mtype[i]) {
                case "1":
                    rangeAdapter.clickItemList.put(0, mtype[i]);
                    break;
                case "2":
                    rangeAdapter.clickItemList.put(1, mtype[i]);
                    break;
                case "3":
                    rangeAdapter.clickItemList.put(2, mtype[i]);
                    break;
            }
        }
        rangeAdapter.notifyDataSetChanged();
    }


    @Override
    public void setUpData() {
        // Example: a screen 1920 pixels high gives 640, so only a change of more than 640 pixels
        // in the root's bottom edge counts as the keyboard.
        keyHeight = DeviceUtil.getHeight(this) / 3;
        // These lists are created once and handed to both the adapters and the ImageConfigs below.
        // Later code only clears and refills them, so every holder sees the same content.
        workimgPath = new ArrayList<>();
        headimgPath = new ArrayList<>();
        cardPath = new ArrayList<>();
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 4);
        recyclerviewWorkImg.setLayoutManager(gridLayoutManager);
        workImgAdapter = new ImageSlectorAdapter(this, workimgPath, 10);
        recyclerviewWorkImg.setAdapter(workImgAdapter);

        GridLayoutManager gridLayoutManager1 = new GridLayoutManager(this, 4);
        recyclerviewHeadImg.setLayoutManager(gridLayoutManager1);
        headImgAdapter = new ImageSlectorAdapter(this, headimgPath, 1);
        recyclerviewHeadImg.setAdapter(headImgAdapter);

        GridLayoutManager gridLayoutManager2 = new GridLayoutManager(this, 4);
        recyclerviewIDImg.setLayoutManager(gridLayoutManager2);
        cardAdapter = new ImageSlectorAdapter(this, cardPath, 1);
        recyclerviewIDImg.setAdapter(cardAdapter);

        // Scope grid with four columns, built from two string arrays. Selected items live in the
        // adapter's clickItemList map, which submit, saveImage and the step checks read.
        recyclerviewRepairScope.setLayoutManager(new GridLayoutManager(this, 4));
        String[] range = getResources().getStringArray(R.array.ElectricalWashRange);
        String[] ququarters = getResources().getStringArray(R.array.ElectricalWashQuquarters);
        rangeAdapter = new WeiXiuRangeUpdateAdapter(getBaseContext(), StringUtil.getList(ququarters, range));
        recyclerviewRepairScope.setAdapter(rangeAdapter);

        // Picker configs: the work group allows up to 10 selections, and the head and card groups
        // allow one each. pathList passes the shared list of current paths, and requestCode routes
        // the result in onActivityResult.
        imageConfigWorkImg = new ImageConfig.Builder(new GlideLoader()).steepToolBarColor(getResources().getColor(R.color.photo_mask)).titleBgColor(getResources().getColor(R.color.photo_mask)).titleSubmitTextColor(getResources().getColor(R.color.white)).titleTextColor(getResources().getColor(R.color.white))
                .mutiSelectMaxSize(10).pathList(workimgPath).filePath("/ImageSelector/Pictures").showCamera().requestCode(REQUEST_WORK_CODE).build();
        imageConfigHeadImg = new ImageConfig.Builder(new GlideLoader()).steepToolBarColor(getResources().getColor(R.color.photo_mask)).titleBgColor(getResources().getColor(R.color.photo_mask)).titleSubmitTextColor(getResources().getColor(R.color.white)).titleTextColor(getResources().getColor(R.color.white))
                .mutiSelectMaxSize(1).pathList(headimgPath).filePath("/ImageSelector/Pictures").showCamera().requestCode(REQUEST_HEAD_CODE).build();
        imageConfigCard = new ImageConfig.Builder(new GlideLoader()).steepToolBarColor(getResources().getColor(R.color.photo_mask)).titleBgColor(getResources().getColor(R.color.photo_mask)).titleSubmitTextColor(getResources().getColor(R.color.white)).titleTextColor(getResources().getColor(R.color.white))
                .mutiSelectMaxSize(1).pathList(cardPath).filePath("/ImageSelector/Pictures").showCamera().requestCode(REQUEST_CARD_CODE).build();
    }

    private void addListener() {
        Log.d("addListener", "index=======" + index);
        // The first five watchers share one rule for step 1: when all five fields are non-empty
        // the button gets the ready background, otherwise the plain one. The last two watchers
        // apply step 2's rule. Scope taps are handled by the rangeAdapter listener in setUpEvent.
        editSurname.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Reads all five step-1 fields rather than only this one, so the background is
                // right whichever field changed last.
                if (editSurname.getText().toString().length() > 0 && editName.getText().toString().length() > 0 &&
                        editWorkTellphone.getText().toString().length() > 0 && textAddress.getText().toString().length() > 0 && editDetailAddress.getText().toString().length() > 0) {
                    textComplete.setBackgroundDrawable(getResources().getDrawable(R.drawable.bg_textcomplete_conte_selector));
                } else {
                    textComplete.setEnabled(false);
                    textComplete.setBackgroundDrawable(getResources().getDrawable(R.drawable.bg_textcomplete_selector));
                }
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
                if (editSurname.getText().toString().length() > 0 && editName.getText().toString().length() > 0 &&
                        editWorkTellphone.getText().toString().length() > 0 && textAddress.getText().toString().length() > 0 && editDetailAddress.getText().toString().length() > 0) {
                    textComplete.setBackgroundDrawable(getResources().getDrawable(R.drawable.bg_textcomplete_conte_selector));
                } else {
                    textComplete.setEnabled(false);
                    textComplete.setBackgroundDrawable(getResources().getDrawable(R.drawable.bg_textcomplete_selector));
                }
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
                if (editSurname.getText().toString().length() > 0 && editName.getText().toString().length() > 0 &&
                        editWorkTellphone.getText().toString().length() > 0 && textAddress.getText().toString().length() > 0 && editDetailAddress.getText().toString().length() > 0) {
                    textComplete.setBackgroundDrawable(getResources().getDrawable(R.drawable.bg_textcomplete_conte_selector));
                } else {
                    textComplete.setEnabled(false);
                    textComplete.setBackgroundDrawable(getResources().getDrawable(R.drawable.bg_textcomplete_selector));
                }
            }
        });

        textAddress.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                if (editSurname.getText().toString().length() > 0 && editName.getText().toString().length() > 0 &&
                        editWorkTellphone.getText().toString().length() > 0 && textAddress.getText().toString().length() > 0 && editDetailAddress.getText().toString().length() > 0) {
                    textComplete.setBackgroundDrawable(getResources().getDrawable(R.drawable.bg_textcomplete_conte_selector));
                } else {
                    textComplete.setEnabled(false);
                    textComplete.setBackgroundDrawable(getResources().getDrawable(R.drawable.bg_textcomplete_selector));
                }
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
                if (editSurname.getText().toString().length() > 0 && editName.getText().toString().length() > 0 &&
                        editWorkTellphone.getText().toString().length() > 0 && textAddress.getText().toString().length() > 0 && editDetailAddress.getText().toString().length() > 0) {
                    textComplete.setBackgroundDrawable(getResources().getDrawable(R.drawable.bg_textcomplete_conte_selector));
                } else {
                    textComplete.setEnabled(false);
                    textComplete.setBackgroundDrawable(getResources().getDrawable(R.drawable.bg_textcomplete_selector));
                }
            }
        });
        textServiceTime.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // This step-2 check covers only service time and description. canToTird still
                // requires a scope selection before the form may move on.
                if (textServiceTime.getText().toString().length() > 0 && editDescribe.getText().toString().length() > 0) {
                    textComplete.setBackgroundDrawable(getResources().getDrawable(R.drawable.bg_textcomplete_conte_selector));
                } else {
                    textComplete.setBackgroundDrawable(getResources().getDrawable(R.drawable.bg_textcomplete_selector));
                }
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
                if (textServiceTime.getText().toString().length() > 0 && editDescribe.getText().toString().length() > 0) {
                    textComplete.setBackgroundDrawable(getResources().getDrawable(R.drawable.bg_textcomplete_conte_selector));
                } else {
                    textComplete.setBackgroundDrawable(getResources().getDrawable(R.drawable.bg_textcomplete_selector));
                }
            }
        });
    }


    //提交个人信息
    private void submit() {
        // Copies the form into the fields that upLoad sends. Several values are fixed: shopname,
        // working, repairtime and carry_remark are empty, repair is 0, and quarters takes mtype.
        surname = editSurname.getText().toString().trim();
        name = editName.getText().toString().trim();
        sex = radioGroupSex.getCheckedRadioButtonId() == R.id.radioMale ? "0" : "1";
        shopname = "";
        tel = editWorkTellphone.getText().toString().trim();
        address = textAddress.getText().toString().trim();
        if (!"".equals(editDetailAddress.getText().toString().trim())) {
            writeaddress = editDetailAddress.getText().toString().trim();
        } else {
            writeaddress = "";
        }
        // The first entry of the operator adapter's data becomes operatorid. When that list is
        // empty, the value set by updateUI in edit mode, or the default 0, stays. The local list
        // shadows the field of the same name.
        List<OperatorBean> operatorBeanList = operatorAdapter.getData();
        if (operatorBeanList.size() > 0) {
            operatorid = operatorBeanList.get(0).operatorid;
        }
        working = "";
        appraise = editDescribe.getText().toString().trim();
        repair = 0;
        repairtime = "";
        quarters = mtype;
        // clean_type is reset here and then rebuilt from the selected scope values, each followed
        // by a comma; e.g. codes 1 and 3 give 1,3,.
        clean_type = "";
        carry_remark = "";
        time = textServiceTime.getText().toString();
        Iterator<Map.Entry<Integer, String>> iterator = rangeAdapter.clickItemList
                .entrySet().iterator();
        while (iterator.hasNext()) {
            Map.Entry<Integer, String> entry = iterator
                    .next();
            clean_type = clean_type + entry.getValue() + ",";
        }
        // Final checks in order: detail address, head photo, work photo. Passing all of them
        // starts getCacheUrls with the head, card and work lists in that order, which is the order
        // upLoad receives them in.
        if (TextUtils.isEmpty(editDetailAddress.getText().toString())) {
            UIHelper.ToastMessage(this, "请输入详细地址");
        } else if (headimgPath.size() == 0) {
            UIHelper.ToastMessage(this, "请上传头像照片");
        } else if (workimgPath.size() == 0) {
            UIHelper.ToastMessage(this, "请上传工作照片");
        } else {
            getCacheUrls(headimgPath, cardPath, workimgPath);
        }
    }


    @Override
    public void setUpEvent() {
        // Delete removes the row at the tapped position. Edit opens a two-column picker and
        // rewrites that row's name as the category, a fixed duration phrase and the duration; e.g.
        // picks 0 and 1 give 油烟机清洗单次服务时长1小时.
        specialTimeLengthAdapter.setOnItemClickLitener(new SpecialTimeLengthAdapter.OnItemClickLitener() {
            @Override
            public void onDelete(int position) {
                cleanTimeLengthList.remove(position);
                specialTimeLengthAdapter.notifyDataSetChanged();
            }

            @Override
            public void onEdit(int position) {
                DialogManager.createTwoSelectDialog(mContext, categoryData, categorytimedata, new DoublePicker.OnPickListener() {
                    @Override
                    public void onPicked(int selectedFirstIndex, int selectedSecondIndex) {
                        cleanTimeLengthList.get(position).name = categoryData.get(selectedFirstIndex) + "单次服务时长" +
                                categorytimedata.get(selectedSecondIndex);
                        specialTimeLengthAdapter.notifyDataSetChanged();
                    }
                });

            }
        });
        llayoutcomplete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // On step 3 the button submits instead of advancing. Each missing photo group gets
                // its own toast, and once a submission starts, uploading keeps further taps from
                // starting another.
                if (index >= 3) {
                    if (headimgPath.size() == 0) {
                        Toast.makeText(mContext, "请上传店招或头像", Toast.LENGTH_SHORT).show();
                        return;
                    }
                    if (workimgPath.size() == 0) {
                        Toast.makeText(mContext, "请上传工作照", Toast.LENGTH_SHORT).show();
                        return;
                    }
                    if (cardPath.size() == 0) {
                        Toast.makeText(mContext, "请上传身份照片", Toast.LENGTH_SHORT).show();
                        return;
                    }
                    if (workimgPath.size() != 0 & workimgPath.size() != 0 && cardPath.size() > 0 && !uploading) {
                        uploading = true;
                        submit();
                    }
                    return;
                }
                // Steps 1 and 2 advance only when canToNext accepts the current step; updateView
                // then shows the next panel.
                if (canToNext()) {
                    index++;
                    updateView(index);
                }
            }
        });
        imgback.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The back arrow walks one step back. From step 1, index drops to 0 and the
                // activity finishes. onBackPressed follows the same rule.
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

        // Each photo adapter sets type before opening the picker or the viewer, so the later
        // picker call and PhotoActivity's delete callback act on the right group. Add goes through
        // the permissions dispatcher, which calls toOpenPhoto once storage write permission is
        // granted.
        workImgAdapter.setOnItemClickLitener(new ImageSlectorAdapter.OnItemClickLitener() {
            @Override
            public void onItemClickAddPhotos(View view, int position) {

                type = 1;
                ElectricalWashRegisterActivityPermissionsDispatcher.toOpenPhotoWithCheck(ElectricalWashRegisterActivity.this);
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
                ElectricalWashRegisterActivityPermissionsDispatcher.toOpenPhotoWithCheck(ElectricalWashRegisterActivity.this);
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

                ElectricalWashRegisterActivityPermissionsDispatcher.toOpenPhotoWithCheck(ElectricalWashRegisterActivity.this);
            }

            @Override
            public void onItemClickForView(View view, int position) {

                type = 4;
                PhotoVo vo = new PhotoVo(position, cardPath, 13);
                NavigationManager.startPhoto(getBaseContext(), vo);
            }
        });


        rangeAdapter.setOnItemClickLitener(new WeiXiuRangeUpdateAdapter.OnItemClickLitener() {
            @Override
            public void onItemClick(View view, int position, List<RangeBean> selectItem) {
                // Re-evaluates the step-2 background after every scope tap, because a scope change
                // fires no text watcher.
                if (rangeAdapter.clickItemList.size() > 0 && textServiceTime.getText().toString().length() > 0 && editDescribe.getText().toString().length() > 0) {
                    textComplete.setBackgroundDrawable(getResources().getDrawable(R.drawable.bg_textcomplete_conte_selector));
                } else {
                    textComplete.setBackgroundDrawable(getResources().getDrawable(R.drawable.bg_textcomplete_selector));
                }

            }
        });

        // Registers a deletion callback with PhotoActivity; count is the removed index in the
        // group that type names. Example for the range refresh: with four work photos and index 1
        // deleted, the size becomes 3, so items from index 1 with a count of 3 are rebound.
        PhotoActivity.setCallbackLisener(new PhotoActivity.Callback() {
            @Override
            public void onImageDeleted(int count, int from) {
                if (type == 1) {
                    workimgPath.remove(count);
                    workImgAdapter.notifyItemRemoved(count);
                    workImgAdapter.notifyItemRangeChanged(count, workimgPath.size() - count + 1);
                } else if (type == 2) {

                } else if (type == 3) {
                    headimgPath.remove(count);
                    headImgAdapter.notifyItemRemoved(count);
                    headImgAdapter.notifyItemRangeChanged(count, headimgPath.size() - count + 1);
                } else if (type == 4) {
                    cardPath.remove(count);
                    cardAdapter.notifyItemRemoved(count);
                    cardAdapter.notifyItemRangeChanged(count, cardPath.size() - count + 1);
                }
            }
        });
        // Keyboard detection: onLayoutChange compares the root's bottom edge before and after each
        // layout pass.
        rlayoutRoot.addOnLayoutChangeListener(this);
        // When an edit field gains focus, it is remembered in focusEdit, the bottom bar is hidden
        // and the keyboard is toggled. onLayoutChange later clears that focus when the keyboard
        // closes.
        View.OnFocusChangeListener listener = new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean hasFocus) {
                if (hasFocus) {
                    focusEdit = (EditText) view;
                    llayoutcomplete.setVisibility(View.GONE);
                    if (imm == null) imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
                    imm.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);
                }
            }

        };
        editSurname.setOnFocusChangeListener(listener);
        editName.setOnFocusChangeListener(listener);
        editWorkTellphone.setOnFocusChangeListener(listener);
        editDetailAddress.setOnFocusChangeListener(listener);
        editDescribe.setOnFocusChangeListener(listener);
    }

    /**
     * Checks the current step and shows a toast for the first missing item. Step 1 checks surname,
     * name, phone, map address and detail address in that order. Step 2 is handed to canToTird.
     * Step 3 checks head, work and card photos. Any other index returns false.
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
            } else if (TextUtils.isEmpty(textAddress.getText().toString())) {
                Toast.makeText(mContext, "请选择商户位置", Toast.LENGTH_SHORT).show();
                return false;
            } else if (TextUtils.isEmpty(editDetailAddress.getText().toString())) {
                Toast.makeText(mContext, "请输入您的具体地址", Toast.LENGTH_SHORT).show();
                return false;
            } else if (!TextUtils.isEmpty(editSurname.getText().toString())
                    && !TextUtils.isEmpty(editName.getText().toString())
                    && !TextUtils.isEmpty(editWorkTellphone.getText().toString())
                    && !TextUtils.isEmpty(textAddress.getText().toString())
                    && !TextUtils.isEmpty(editDetailAddress.getText().toString())) {
                return true;
            }
        }
        if (index == 2) {
            return canToTird();
        } else if (index == 3) {
            if (headimgPath.size() == 0) {
                Toast.makeText(mContext, "请上传您的头像", Toast.LENGTH_SHORT).show();
                return false;
            } else if (workimgPath.size() == 0) {
                Toast.makeText(mContext, "请上传您的工作照", Toast.LENGTH_SHORT).show();
                return false;
            } else if (cardPath.size() == 0) {
                Toast.makeText(mContext, "请上传您的头像", Toast.LENGTH_SHORT).show();
                return false;
            } else if (workimgPath.size() != 0 && headimgPath.size() != 0 && cardPath.size() != 0) {
                return true;
            }

        }
        Log.d("return", "return== true");
        return false;
    }

    private boolean canToTird() {
        // Returns true only when there is a description, a service time and at least one scope
        // selection. Otherwise the toast names the first missing item, in the order service time,
        // scope, description.
        if (!TextUtils.isEmpty(editDescribe.getText().toString())
                && !TextUtils.isEmpty(textServiceTime.getText().toString()) && rangeAdapter.clickItemList.size() > 0) {
            Log.d("canToTird", "canToTird== true");
            return true;
        } else if (TextUtils.isEmpty(textServiceTime.getText().toString())) {
            Toast.makeText(mContext, "请选择您的服务时间", Toast.LENGTH_SHORT).show();
            Log.d("canToTird", "canToTird== false");
            return false;
        } else if (rangeAdapter.clickItemList.size() <= 0) {
            Toast.makeText(mContext, "请选择清洗范围", Toast.LENGTH_SHORT).show();
            Log.d("canToTird", "canToTird== false");
            return false;
        } else if (TextUtils.isEmpty(editDescribe.getText().toString())) {
            Toast.makeText(mContext, "请输入您的描述", Toast.LENGTH_SHORT).show();
            Log.d("canToTird", "canToTird== false");
            return false;
        }
        return false;
    }

    /**
     * Opens the picker with the config that matches type; type 2 or any other value opens nothing.
     * The dispatcher calls it only after storage write permission is granted.
     */
    @NeedsPermission({Manifest.permission.WRITE_EXTERNAL_STORAGE,})
    public void toOpenPhoto() {
        if (type == 1) {
            ImageSelector.open(this, imageConfigWorkImg);
        } else if (type == 2) {

        } else if (type == 3) {
            ImageSelector.open(this, imageConfigHeadImg);

        } else if (type == 4) {
            ImageSelector.open(this, imageConfigCard);

        }
    }

    /**
     * Shows one of the three scroll panels, sets the button label (next for steps 1 and 2, submit
     * for step 3) and recomputes the ready background with the same rules as onResume.
     */
    private void updateView(int index) {
        if (index == 1) {
            if (!TextUtils.isEmpty(editSurname.getText().toString())
                    && !TextUtils.isEmpty(editName.getText().toString())
                    && !TextUtils.isEmpty(editWorkTellphone.getText().toString())
                    && !TextUtils.isEmpty(textAddress.getText().toString())
                    && !TextUtils.isEmpty(editDetailAddress.getText().toString())) {
                textComplete.setBackgroundDrawable(getResources().getDrawable(R.drawable.bg_textcomplete_conte_selector));
            } else {
                textComplete.setBackgroundDrawable(getResources().getDrawable(R.drawable.bg_textcomplete_selector));
            }
            textComplete.setText("下一步");
            scrollFirst1.setVisibility(View.VISIBLE);
            scrollFirst2.setVisibility(View.GONE);
            scrollFirst3.setVisibility(View.GONE);
        } else if (index == 2) {
            if (!TextUtils.isEmpty(editDescribe.getText().toString())
                    && !TextUtils.isEmpty(textServiceTime.getText().toString()) && rangeAdapter.clickItemList.size() > 0) {
                textComplete.setBackgroundDrawable(getResources().getDrawable(R.drawable.bg_textcomplete_conte_selector));
            } else {
                textComplete.setBackgroundDrawable(getResources().getDrawable(R.drawable.bg_textcomplete_selector));
            }
            textComplete.setText("下一步");
            scrollFirst1.setVisibility(View.GONE);
            scrollFirst2.setVisibility(View.VISIBLE);
            scrollFirst3.setVisibility(View.GONE);
        } else {
            if (headimgPath.size() != 0 && workimgPath.size() != 0 & cardPath.size() != 0) {
                textComplete.setBackgroundDrawable(getResources().getDrawable(R.drawable.bg_textcomplete_conte_selector));
            } else {
                textComplete.setBackgroundDrawable(getResources().getDrawable(R.drawable.bg_textcomplete_selector));
            }
            textComplete.setText("提交资料");
            scrollFirst1.setVisibility(View.GONE);
            scrollFirst2.setVisibility(View.GONE);
            scrollFirst3.setVisibility(View.VISIBLE);
        }

    }

    //拍摄或选择回调
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {

        // Only successful results that carry data are handled. Picker results replace the group in
        // place with clear and addAll, so the adapter and the ImageConfig keep seeing the same
        // list. REQUEST_COMPETENCY_CODE is accepted and ignored.
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK && data != null) {
            // The image selector returns the chosen paths in the select_result extra.
            List<String> pathList = data.getStringArrayListExtra("select_result");
            if (requestCode == REQUEST_WORK_CODE) {
                workimgPath.clear();
                workimgPath.addAll(pathList);
                workImgAdapter.notifyDataSetChanged();
            } else if (requestCode == REQUEST_COMPETENCY_CODE) {
            } else if (requestCode == REQUEST_HEAD_CODE) {
                headimgPath.clear();
                headimgPath.addAll(pathList);
                headImgAdapter.notifyDataSetChanged();
            } else if (requestCode == REQUEST_CARD_CODE) {
                cardPath.clear();
                cardPath.addAll(pathList);
                cardAdapter.notifyDataSetChanged();
            } else if (requestCode == REQUEST_CODE_ADDRESS) {
                // An address pick sets the address text and coordinates at once. Province, city
                // and district arrive later from getNewLocation, so until then they keep their
                // earlier values.
                AddressInfoVo info = data.getParcelableExtra("selectAddress");
                address = info.getAddress();
                textAddress.setText(address);
                latitude = info.getLocation().latitude;
                longitude = info.getLocation().longitude;
                getNewLocation("" + latitude, "" + longitude);
            }
        }
    }

    /**
     * Sends the picked coordinates to the server and reads province, city and district from the
     * JSON reply. The fields are set in that order, so a JSONException on a missing key leaves the
     * earlier ones updated and the later ones unchanged. A network failure changes nothing.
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
     * 插入数据
     */
    public void upLoad(List<String> headPics, List<String> idcards, List<String> companycards) {
        // Called on the main thread from handler. A null headPics skips everything, including the
        // loading dialog. Each group is handled the same way: the image is shrunk by
        // PictureUtil.getSmallBitmap and skipped if that returns null, written as JPEG at quality
        // 90 into the album directory, and attached to the request.
        if (headPics != null) {
            showLoad("操作中...");
            HttpParams params = new HttpParams();
            for (int i = 0; i < headPics.size(); i++) {
                File f = new File(headPics.get(i));
                Bitmap bm = PictureUtil.getSmallBitmap(headPics.get(i));
                if (bm == null) {
                    continue;
                }
                FileOutputStream fos = null;
                // The copy's file name is the current millis followed by the loop index; e.g.
                // millis 5000 and index 2 give 50002.png. onDestroy deletes the album directory
                // that holds these copies.
                long tiemName = System.currentTimeMillis();
                String[] ty = f.getName().split("\\.");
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
                // The attached File points at the compressed copy rather than the source path.
                // Head photos go under files-10.
                f = new File(PictureUtil.getAlbumDir(), tiemName + "" + i + ".png");
                params.put("files-10", f);
            }
            // Second list, the card photos from handler, handled with the same compress-and-attach
            // steps under files-11.
            for (int i = 0; i < idcards.size(); i++) {
                File f = new File(idcards.get(i));
                Bitmap bm = PictureUtil.getSmallBitmap(idcards.get(i));
                if (bm == null) {
                    continue;
                }
                FileOutputStream fos = null;
                long tiemName = System.currentTimeMillis();
                String[] ty = f.getName().split("\\.");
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
                f = new File(PictureUtil.getAlbumDir(), tiemName + "" + i + ".png");
                params.put("files-11", f);
            }
            // Third list, the work photos from handler, attached under files-12.
            for (int i = 0; i < companycards.size(); i++) {
                File f = new File(companycards.get(i));
                Bitmap bm = PictureUtil.getSmallBitmap(companycards.get(i));
                if (bm == null) {
                    continue;
                }
                FileOutputStream fos = null;
                long tiemName = System.currentTimeMillis();
                String[] ty = f.getName().split("\\.");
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
                f = new File(PictureUtil.getAlbumDir(), tiemName + "" + i + ".png");
                params.put("files-12", f);
            }
            String url = "https://api.example/lifeService/insertEconomyShop.htm?";
            int id = AppApplication.getInstance().getUserbean(this).getId();
            // Form fields follow. Fixed values are nation, empty starttime and endtime, and
            // ischange 0. The chosen service time is sent only as time, and the description goes
            // out twice: as appraise and as describes, read straight from the view.
            params.put("uid", id);

            params.put("surname", surname + "");
            params.put("name", name + "");
            params.put("sex", sex);
            params.put("shopname", shopname + "");
            params.put("tel", tel + "");
            params.put("address", address + "");
            params.put("latitude", latitude + "");
            params.put("longitude", longitude + "");

            params.put("nation", "中国");
            params.put("province", province + "");
            params.put("city", city + "");
            params.put("district", district + "");

            params.put("quarters", quarters + "");
            params.put("working", working + "");
            params.put("starttime", "");
            params.put("endtime", "");
            params.put("repair", repair);
            params.put("repairtime", repairtime + "");
            params.put("ischange", 0);
            params.put("mtype", mtype + "");
            params.put("appraise", appraise + "");
            params.put("describes", editDescribe.getText().toString());
            params.put("writeaddress", writeaddress + "");
            params.put("carry_remark", carry_remark + "");
            params.put("time", time + "");
            params.put("clean_type", clean_type + "");
            params.put("operatorid", operatorid + "");
            // A fresh KJHttp with cacheTime 0 is built for this single post.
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
                        // On success the loading dialog closes. A new registration shows the
                        // DialogCreate dialog with layout_shopregister_dialog and finishes on
                        // confirm, while an edit finishes at once. FinishEvent(true) is posted in
                        // both cases, and uploading stays set because the screen is leaving.
                        if (headBean.isSuccess()) {
                            dismiss();
                            if (xiugaitype == 0) {
                                DialogCreate.createShopShenheDialog(ElectricalWashRegisterActivity.this, R.layout.layout_shopregister_dialog, new DialogCreate.DialogOnclickListener() {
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
                            // A false success flag, a parse error and a network failure all close
                            // the dialog and clear uploading, so the button can submit again.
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
     * 获取缓存照片地址
     */
    public void getCacheUrls(List<String> listUrls, List<String> cardPath, List<String> workimgPath) {

        // Runs on a new thread because Glide's downloadOnly(...).get() blocks until the file is
        // cached. Entries containing http are downloaded and replaced by the cached file's path;
        // other entries are kept as local paths. A failed download is only printed, and that photo
        // is left out of the upload.
        new Thread(new Runnable() {
            @Override
            public void run() {
                Log.e("getCacheUrls", listUrls.size() + "");
                List<String> listheadimgPath = new ArrayList<>();
                List<String> listcardPath = new ArrayList<>();
                List<String> listworkimgPath = new ArrayList<>();
                for (String url : listUrls) {
                    if (url.contains("http")) {
                        try {
                            File file = Glide.with(ElectricalWashRegisterActivity.this).load(url)
                                    .downloadOnly(SimpleTarget.SIZE_ORIGINAL, SimpleTarget.SIZE_ORIGINAL).get();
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
                for (String url : cardPath) {
                    if (url.contains("http")) {
                        try {
                            File file = Glide.with(ElectricalWashRegisterActivity.this).load(url)
                                    .downloadOnly(SimpleTarget.SIZE_ORIGINAL, SimpleTarget.SIZE_ORIGINAL).get();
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
                for (String url : workimgPath) {
                    if (url.contains("http")) {
                        try {
                            File file = Glide.with(ElectricalWashRegisterActivity.this).load(url)
                                    .downloadOnly(SimpleTarget.SIZE_ORIGINAL, SimpleTarget.SIZE_ORIGINAL).get();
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

                // Results travel back through handler, whose handleMessage runs on the main
                // thread, where upLoad can show dialogs.
                Message message = handler.obtainMessage();
                message.what = UPLOADPICS;
                Bundle bundle = new Bundle();
                // The three lists are ArrayLists, so the Serializable casts hold.
                bundle.putSerializable("head", (Serializable) listheadimgPath);
                bundle.putSerializable("card", (Serializable) listcardPath);
                bundle.putSerializable("work", (Serializable) listworkimgPath);
                message.obj = bundle;
                handler.sendMessage(message);
            }
        }).start();

    }

    /**
     * Created along with the activity, so it is bound to the main thread's looper. Only UPLOADPICS
     * is handled: it unpacks the three lists in head, card, work order and passes them to upLoad.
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
                    upLoad(heads, cards, works);
                    break;
            }
        }
    };

    /**
     * Required by BaseActivity; this screen injects nothing.
     */
    @Override
    protected void setupActivityComponent(AppComponent appComponent) {

    }

    /**
     * 当软键盘弹起会触发此方法
     */
    @Override
    public void onLayoutChange(View view, int i, int i1, int i2, final int bottom, int i4, int oldTop, int i6, final int oldBottom) {
        // If the bottom edge shrinks by more than keyHeight, the keyboard has opened and the bar
        // is hidden. If it grows by more than that, the keyboard has closed: the bar is shown,
        // focusEdit loses focus and its parent, cast to LinearLayout, takes it. Example with
        // keyHeight 640: 1920 to 1100 hides the bar, and 1100 to 1920 shows it. A zero bottom on
        // either side is ignored.
        if (oldBottom != 0 && bottom != 0 && (oldBottom - bottom > keyHeight)) {
            llayoutcomplete.setVisibility(View.GONE);

        } else if (oldBottom != 0 && bottom != 0 && (bottom - oldBottom > keyHeight)) {
            llayoutcomplete.setVisibility(View.VISIBLE);
            focusEdit.clearFocus();
            ((LinearLayout) focusEdit.getParent()).requestFocus();

        }
    }

    @OnClick({R.id.textServiceTime, R.id.textAddress, R.id.tv_time_length, R.id.iv_add_continue})
    public void onClick(View view) {
        // Service time opens a start/end picker and writes start-end; e.g. indices 4 and 20 give
        // 8:00-16:00. Address opens the address screen with REQUEST_CODE_ADDRESS. Time length
        // loads its options from the server. The add icon appends a fixed preset row.
        switch (view.getId()) {
            case R.id.textServiceTime:
                DialogManager.createServiceTimeSelectDialog(this, firstData, secondData, new DoublePicker.OnPickListener() {
                    @Override
                    public void onPicked(int selectedFirstIndex, int selectedSecondIndex) {
                        textServiceTime.setText(firstData.get(selectedFirstIndex) + "-" + secondData.get(selectedSecondIndex));

                    }
                });
                break;
            case R.id.textAddress:
                NavigationManager.startSelectAddress(this, REQUEST_CODE_ADDRESS);
                break;
            case R.id.tv_time_length:
                getCleanClassify();
                break;
            case R.id.iv_add_continue:
                CleanTimeLength cleanTimeLength = new CleanTimeLength();
                cleanTimeLength.name = "燃气灶清洗单次服务时长3小时";
                cleanTimeLengthList.add(cleanTimeLength);
                specialTimeLengthAdapter.notifyDataSetChanged();

                break;
        }
    }

    /**
     * 清洗分类配置
     */
    private void getCleanClassify() {
        // Shows a loading dialog, queries options for this user with the fixed argument 109, and
        // dismisses the dialog on both success and failure. Only a reply whose success flag is set
        // leads to the popup.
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

    /*
     *显示时间段
     */
    private void showTimeClass(CompanyUserTime bean) {
        // Null or empty data shows nothing. Picking an entry writes its time text to tvTimeLength
        // and keeps its id in time_id.
        if (bean == null || bean.data.size() <= 0) {
            return;
        }
        SelectTimePop menuWindow = new SelectTimePop(mContext, bean.data);
        menuWindow.setOnPopupWindowClickListener(new SelectTimePop.OnSelectedListener() {
            @Override
            public void onClick(int position) {
                // 控件点击事件
                tvTimeLength.setText(bean.data.get(position).time);
                time_id = bean.data.get(position).id;
            }
        });

        menuWindow.showAtLocation(rlayoutRoot, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);

    }

    private void initTimeData() {
        // Both lists hold the same 35 half-hour marks, from 6:00 to 23:00. Picker indices map
        // straight onto them, so index 0 is 6:00 and index 34 is 23:00.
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

    private void initCategoryData() {
        // Three cleaning kinds and nine durations, from 0.5 to 4.5 hours in half-hour steps, used
        // by the row edit picker in setUpEvent.
        categoryData = new ArrayList<>();
        categoryData.add("油烟机清洗");
        categoryData.add("燃气灶清洗");
        categoryData.add("空调清洗");
        categorytimedata = new ArrayList<>();

        categorytimedata = new ArrayList<>();
        categorytimedata.add("0.5小时");
        categorytimedata.add("1小时");
        categorytimedata.add("1.5小时");
        categorytimedata.add("2小时");
        categorytimedata.add("2.5小时");
        categorytimedata.add("3小时");
        categorytimedata.add("3.5小时");
        categorytimedata.add("4小时");
        categorytimedata.add("4.5小时");
    }

    @Override
    public void onBackPressed() {
        // Steps back instead of leaving: from step 3 to 2 and from 2 to 1. From step 1, index
        // drops to 0 and the default back behaviour closes the screen.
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
        // Deletes the album directory that holds the compressed upload copies and calls
        // AppApplication.updateFileFromDatabase on the pictures directory. It then saves the draft
        // unless in edit mode; saveImage reads the views still held in their bound fields.
        super.onDestroy();
        AppApplication.deleteFile(PictureUtil.getAlbumDir());
        AppApplication.updateFileFromDatabase(this, PictureUtil.getPicturesDir());
        if (xiugaitype != 1) {
            saveImage();

        }
    }
}
