/*
 * Runs a three-page form that signs a service provider up or edits an existing record: page one
 * takes name, sex, phone and a map address, page two a service time, tool text and tool photos,
 * page three head, work and ID photos. index is the visible page and steers updateView, the Next
 * and back handlers and the button styling. Submitting goes submit, getCacheUrls on a worker
 * thread to turn remote image URLs into local files, handler, then upLoad, which compresses each
 * image and posts a multipart form. Edit mode prefills from the server; registration restores a
 * draft saved in onDestroy.
 */
package com.zenvinia.gqy.meijielife.meijielife.ui.shopsregister.activity;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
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
 * 搬运工注册
 */
@RuntimePermissions
public class CarryGoodsActivity extends BaseActivity implements View.OnLayoutChangeListener {

    @BindView(R.id.imgback)
    ImageView imgback;
    @BindView(R.id.textTitle)
    TextView textTitle;
    @BindView(R.id.llayoutFirst)
    LinearLayout llayoutFirst;
    @BindView(R.id.llayoutSecond)
    LinearLayout llayoutSecond;
    @BindView(R.id.llayoutThird)
    LinearLayout llayoutThird;
    @BindView(R.id.textComplete)
    TextView textComplete;
    @BindView(R.id.scrollFirst1)
    ScrollView scrollFirst1;
    @BindView(R.id.scrollFirst2)
    ScrollView scrollFirst2;
    @BindView(R.id.scrollFirst3)
    ScrollView scrollFirst3;
    /**
     * Comma-joined path strings that saveImage builds for the draft, one per image group; three
     * paths a, b, c become "a,b,c", which initSharePathListData later splits on commas to rebuild
     * the list.
     */
    private StringBuffer workimgBuffer = new StringBuffer();
    private StringBuffer headimgPathBuffer = new StringBuffer();
    private StringBuffer cardPathBuffer = new StringBuffer();
    private StringBuffer toolPathBuffer = new StringBuffer();

    private Context mContext;

    InputMethodManager imm;

    @BindView(R.id.rlayoutRoot)
    RelativeLayout rlayoutRoot;
    //记录第几页
    private int index = 1;
    /**
     * Blocks a second submit while one is running: set just before submit is called, and cleared
     * only when the server rejects the form or the request fails, so the button can be used again
     * after a failed attempt.
     */
    private boolean uploading = false;

    /**
     * The EditText that most recently gained focus, recorded by the focus listener in setUpEvent
     * so onLayoutChange can clear its focus when the keyboard closes; it stays null until some
     * listened field has been focused.
     */
    private EditText focusEdit;

    @BindView(R.id.llayoutcomplete)
    LinearLayout llayoutcomplete;

    /**
     * Empty, so nothing is injected from the application component into this screen.
     */
    @Override
    protected void setupActivityComponent(AppComponent appComponent) {

    }

    //键盘的隐藏与显示
    private int keyHeight;
    @BindView(R.id.editSurname)
    EditText editSurname;
    @BindView(R.id.editName)
    EditText editName;
    @BindView(R.id.radioGroupSex)
    RadioGroup radioGroupSex;
    @BindView(R.id.editWorkTellphone)
    EditText editWorkTellphone;
    @BindView(R.id.textAddress)
    TextView textAddress;

    /**
     * Coordinates of the chosen address, filled from the address picker result, the restored draft
     * or the server record, and sent to the server as text; as fields they start at 0.0 until one
     * of those sources sets them.
     */
    private double longitude;

    private double latitude;

    @BindView(R.id.recyclerviewWorkImg)
    RecyclerView recyclerviewWorkImg;
    @BindView(R.id.recyclerviewHeadImg)
    RecyclerView recyclerviewHeadImg;
    @BindView(R.id.editDetailAddress)
    EditText editDetailAddress;
    @BindView(R.id.textServiceTime)
    TextView textServiceTime;
    @BindView(R.id.recyclerviewIDImg)
    RecyclerView recyclerviewIDImg;
    @BindView(R.id.recyclerviewTools)
    RecyclerView recyclerviewTools;
    @BindView(R.id.editToolsInstruction)
    EditText editToolsInstruction;

    /**
     * Image lists shared by reference with their adapters and picker configs, so in-place changes
     * here (clear, addAll, remove) are what the grids show and what gets uploaded; they are
     * created in setUpData, which must run before initData fills them.
     */
    private ArrayList<String> workimgPath;

    private ArrayList<String> headimgPath;
    private ArrayList<String> cardPath;
    private ArrayList<String> toolsPath;

    private ImageSlectorAdapter workImgAdapter;
    private ImageSlectorAdapter headImgAdapter;
    private ImageSlectorAdapter cardAdapter;
    private ImageSlectorAdapter toolsAdapter;
    /**
     * Half-hour labels for the two columns of the service time picker, filled by initTimeData; the
     * indices the picker returns are looked up in these lists to build the displayed range.
     */
    ArrayList<String> firstData;
    ArrayList<String> secondData;

    /**
     * Values that submit gathers just before the background upload starts and that upLoad reads
     * later when building the form; several of them are fixed to empty strings or zero for this
     * kind of registration.
     */
    private String writeaddress;
    private int repair;
    private String shopname;
    private String working;
    private String appraise;
    private String repairtime;
    private String surname;
    private String name;
    private String sex;
    private String tel;
    private String address;
    private String nation;
    private String province;
    private String city;
    private String district;
    private String quarters;
    /**
     * Registration category taken from the navigation extra's getFrom value as text; it is passed
     * to getShopdatanew when loading a record and sent to the server both as mtype and as
     * quarters.
     */
    private String mtype;


    /**
     * Request codes handed to the image picker configs and the address screen so that
     * onActivityResult can route each result to the matching list or to the address fields.
     */
    public static final int REQUEST_WORK_CODE = 1000;

    public static final int REQUEST_COMPETENCY_CODE = 2000;

    public static final int REQUEST_HEAD_CODE = 3000;

    public static final int REQUEST_CARD_CODE = 4000;

    public static final int REQUEST_TOOLS_CODE = 5000;

    public static final int REQUEST_CODE_ADDRESS = 9000;

    private ImageConfig imageConfigWorkImg;
    private ImageConfig imageConfigHeadImg;
    private ImageConfig imageConfigCard;
    private ImageConfig imageConfigTools;
    /**
     * Which image group the last add or view tap belonged to: 1 work, 3 head, 4 card, 5 tools.
     * toOpenPhoto and the PhotoActivity delete callback both read it, so a tap has to set it
     * before either runs; any value other than 1 to 4 falls through to the tools branches.
     */
    private int type = 0;

    private String carry_remark;//服务说明
    private String time;//服务时间
    /**
     * Id of the option picked in the time-length popup, stored next to the text that showTimeClass
     * puts in tvTimeLength.
     */
    private int time_id;


    /**
     * Paints a white status bar, reads the intent, inflates the layout, hides the base activity's
     * header views and binds views, then runs setup in a fixed order: setUpData creates the lists
     * and adapters that setUpEvent and initData use, and addListener comes after initData so the
     * synchronous draft restore does not pass through the text watchers.
     */
    @SuppressWarnings("deprecation")
    @SuppressLint("NewApi")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mContext = this;
        // On Lollipop and later the translucent bar flags are cleared, the layout may extend under
        // the system bars, and the status bar background is drawn white by the window itself.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window window = getWindow();
            window.clearFlags((WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS | WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION));
            window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View
                    .SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);

            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(getResources().getColor(R.color.white));
        }
        // The tint manager runs on every version and also paints the status bar white, after which
        // StatusBarUtil switches the bar to light mode.
        SystemBarTintManager tintManager = new SystemBarTintManager(this);
        tintManager.setStatusBarTintEnabled(true);
        tintManager.setStatusBarTintResource(R.color.white);
        StatusBarUtil.setStatusBarLightMode(this);
        // getIntentData has to run first because xiugaitype, read on the next line, is set there;
        // 0 picks the registration title and any other value the edit title, while initData treats
        // only 1 as edit mode.
        getIntentData();
        if (xiugaitype == 0) {
            setContentView(R.layout.activity_carrygoods_register);
            title = "搬运注册";
        } else {
            title = "搬运资料修改";
            setContentView(R.layout.activity_carrygoods_register);
        }
        // The base activity's own header and action views are hidden because this layout has its
        // own back arrow and title view.
        getHeadParentView().setVisibility(View.GONE);
        getDoingViewIv().setVisibility(View.GONE);
        getDoingView().setVisibility(View.GONE);
        // Every @BindView field is null until this call, and it must follow setContentView so the
        // views exist to be bound.
        ButterKnife.bind(this);
        textTitle.setText(title);

        setUpView();
        setUpData();
        setUpEvent();
        initData();
        initTimeData();
        addListener();
    }

    /**
     * Restyles the Next or Submit button when returning from another screen such as a picker or
     * the photo viewer, judging only the visible page; it changes the background and never the
     * enabled state.
     */
    @Override
    protected void onResume() {
        super.onResume();
        if (index == 1) {
            if (!TextUtils.isEmpty(editSurname.getText().toString()) && !TextUtils.isEmpty(editName.getText().toString()) &&
                    !TextUtils.isEmpty(editWorkTellphone.getText().toString()) && !TextUtils.isEmpty(textAddress.getText().toString()) &&
                    !TextUtils.isEmpty(editDetailAddress.getText().toString())) {
                textComplete.setBackgroundDrawable(getResources().getDrawable(R.drawable.bg_textcomplete_conte_selector));
            } else {
                textComplete.setBackgroundDrawable(getResources().getDrawable(R.drawable.bg_textcomplete_selector));
            }
        } else if (index == 2) {
            if (!TextUtils.isEmpty(textServiceTime.getText().toString()) && !TextUtils.isEmpty(editToolsInstruction.getText().toString())) {
                textComplete.setBackgroundDrawable(getResources().getDrawable(R.drawable.bg_textcomplete_conte_selector));
            } else {
                textComplete.setBackgroundDrawable(getResources().getDrawable(R.drawable.bg_textcomplete_selector));
            }
        } else {
            // Page three counts as complete only when the work, head and ID photo lists are all
            // non-empty; tool photos belong to page two and are not checked here.
            if (workimgPath.size() == 0 || headimgPath.size() == 0 || cardPath.size() == 0) {
                textComplete.setBackgroundDrawable(getResources().getDrawable(R.drawable.bg_textcomplete_selector));
            } else {
                textComplete.setBackgroundDrawable(getResources().getDrawable(R.drawable.bg_textcomplete_conte_selector));
            }
        }

    }

    /**
     * Writes the registration draft under fixed keys in the app's SharedPreferences helper, which
     * initShareDate, initShareRpData and initSharePathListData read back; called from onDestroy
     * outside edit mode. Coordinates and region names go in through string concatenation, so 0.0
     * is stored as "0.0" and a null province as the text "null".
     */
    private void saveImage() {
        Log.d("onPause", "onPause" + SharedPreferences.getInstance().getString("editSurname", ""));
        SharedPreferences.getInstance().putString("editSurname", editSurname.getText().toString().trim());
        SharedPreferences.getInstance().putString("editName", editName.getText().toString().trim());
        SharedPreferences.getInstance().putString("editWorkTellphone", editWorkTellphone.getText().toString().trim());
        SharedPreferences.getInstance().putString("textAddress", textAddress.getText().toString().trim());
        SharedPreferences.getInstance().putString("editDetailAddress", editDetailAddress.getText().toString().trim());
        SharedPreferences.getInstance().putString("editToolsInstruction", editToolsInstruction.getText().toString().trim());
        SharedPreferences.getInstance().putString("textServiceTime", textServiceTime.getText().toString().trim());
        // Sex is stored as "0" when radioMale is checked and "1" otherwise, including when nothing
        // is checked; initShareRpData maps "0" back to the group's first child.
        SharedPreferences.getInstance().putString("shareSex", radioGroupSex.getCheckedRadioButtonId() == R.id.radioMale ? "0" : "1");
        SharedPreferences.getInstance().putString("latitude", "" + latitude);
        SharedPreferences.getInstance().putString("longitude", "" + longitude);
        SharedPreferences.getInstance().putString("province", "" + province);
        SharedPreferences.getInstance().putString("city", "" + city);
        SharedPreferences.getInstance().putString("district", "" + district);

        Log.d("saveImagelatitude", "latitude== " + latitude + "longitude=" + longitude);

        Log.d("erro", "longitude");
        // Joins the list with commas and no trailing separator: every element but the last is
        // appended with a comma after it and the last one bare, so ["a","b"] gives "a,b".
        for (int i = 0; i < toolsPath.size(); i++) {
            if (i == toolsPath.size() - 1) {
                toolPathBuffer.append("" + toolsPath.get(i));
            } else {
                toolPathBuffer.append(toolsPath.get(i) + ",");
            }
        }
        SharedPreferences.getInstance().putString("toolPathBuffer", toolPathBuffer.toString());
        Log.d("toolPathBuffer", "toolPathBuffer== " + toolPathBuffer);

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

    /**
     * Id of the logged-in user, read in getIntentData and passed to the time-length query in
     * getCleanClassify.
     */
    private int uid;

    /**
     * Reads the user id, the edit flag from the int extra type (default 0) and the category from
     * the parcelable navigation extra; that extra must be present, since getFrom is called on it
     * directly.
     */
    @Override
    public void getIntentData() {
        uid = AppApplication.getInstance().getUserbean(this).getId();
        xiugaitype = getIntent().getIntExtra("type", 0);
        ShopRegisterVo vo = NavigationManager.getParcelableExtra(this);
        // The category is kept as text, so a getFrom value of 3 is stored and sent as "3".
        mtype = String.valueOf(vo.getFrom());

    }

    /**
     * Operator choices shown in the registration grid; the adapter holds this same list object,
     * and submit takes the first entry's operatorid when the adapter's data is non-empty.
     */
    private List<OperatorBean> operatorBeanList = new ArrayList<>();
    private OperatorAdapter operatorAdapter;

    @BindView(R.id.gv_operator)
    GridView mGvOperator;
    @BindView(R.id.ll_operators)
    LinearLayout llOperators;
    @BindView(R.id.tv_operator_name)
    TextView tvOperatorName;
    @BindView(R.id.tv_time_length)
    TextView tvTimeLength;
    private int xiugaitype;
    private String title;
    /**
     * Operator sent with the form: starts at 0, is taken from the server record in edit mode, and
     * is replaced in submit by the first operator in the grid whenever that grid has data.
     */
    private int operatorid = 0;

    /**
     * Chooses between the two modes: edit (xiugaitype 1) fetches the saved record and shows the
     * operator name as plain text with the grid hidden, while registration restores the local
     * draft, shows the grid and loads the operator list into it.
     */
    private void initData() {
        operatorAdapter = new OperatorAdapter(operatorBeanList, mContext);
        mGvOperator.setAdapter(operatorAdapter);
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

    /**
     * Fetches the operator list, parses it with Gson into Operators and replaces the grid's data
     * in place so the adapter, which holds this same list, picks up the change; a failed request
     * only reaches the base handler and leaves the grid as it was.
     */
    private void getOperators() {
        RequestUtil.getOperators(new HttpResponseHandler() {
            @Override
            public void onSuccess(String content) {
                super.onSuccess(content);
                Log.e("getOperators", content);
                // An empty response body is treated as having no operators and only shows a toast;
                // the previous list is kept.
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
     * Refills the page-one and page-two text from the draft, then takes coordinates and region
     * names only when a stored value is present, so a missing key leaves the field at its default
     * instead of parsing an empty string. Radio state and image lists are restored last, after
     * setUpData has created the adapters.
     */
    private void initShareDate() {
        editSurname.setText(SharedPreferences.getInstance().getString("editSurname", ""));
        editName.setText(SharedPreferences.getInstance().getString("editName", ""));
        editWorkTellphone.setText(SharedPreferences.getInstance().getString("editWorkTellphone", ""));
        textAddress.setText(SharedPreferences.getInstance().getString("textAddress", ""));
        editDetailAddress.setText(SharedPreferences.getInstance().getString("editDetailAddress", ""));
        editToolsInstruction.setText(SharedPreferences.getInstance().getString("editToolsInstruction", ""));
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

    /**
     * Checks the first radio child when the stored sex is "0" and the second for any other value,
     * including a missing key, so with no saved draft the second option ends up selected.
     */
    private void initShareRpData() {
        if (SharedPreferences.getInstance().getString("shareSex", "").equals("0")) {
            RadioButton zhiyeRadio = (RadioButton) radioGroupSex.getChildAt(0);
            zhiyeRadio.setChecked(true);
        } else {
            RadioButton zhiyeRadio = (RadioButton) radioGroupSex.getChildAt(1);
            zhiyeRadio.setChecked(true);
        }

    }

    /**
     * Splits each stored comma-joined string back into its list, e.g. "a,b" becomes two entries,
     * and notifies that list's adapter; an empty or missing key leaves the list untouched. The
     * lists were just created in setUpData, so they start empty here.
     */
    private void initSharePathListData() {
        String toolspicpath = SharedPreferences.getInstance().getString("toolPathBuffer", "");
        if (!TextUtils.isEmpty(toolspicpath)) {
            String toolsPicArr[] = toolspicpath.split(",");
            Log.d("initData", "initData == workimgBuffer==" + toolspicpath);
            Log.d("initData", "initData == workimgBufferd==" + toolsPicArr.length);
            for (int i = 0; i < toolsPicArr.length; i++) {
                toolsPath.add(toolsPicArr[i]);
            }
            toolsAdapter.notifyDataSetChanged();
            System.out.println(toolsPath);
        }


            String headpicpath = SharedPreferences.getInstance().getString("headimgPathBuffer", "");
            if (!TextUtils.isEmpty(headpicpath)) {
                String headPicArr[] = headpicpath.split(",");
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
                    String workPicArr[] = workPicPath.split(",");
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
                        String cardPicArr[] = idcardPicPath.split(",");
                        Log.d("initData", "initData == workimgBuffer==" + idcardPicPath);
                        Log.d("initData", "initData == workimgBufferd==" + cardPicArr.length);
                        for (int i = 0; i < cardPicArr.length; i++) {
                            cardPath.add(cardPicArr[i]);
                        }
                        cardAdapter.notifyDataSetChanged();
                        System.out.println(cardPath);
                    }
    }

    /**
     * Edit mode: loads the existing record for this user and category, parses it with Gson and
     * hands its data object to updateUI; a failed request only reaches the base handler, leaving
     * the form empty.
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
     * Fills every page from a server record. Latitude and longitude go through Double.parseDouble,
     * so the record must carry numeric strings there; sex "0" selects the first radio child and
     * anything else the second. The service time is shown as start-end, so "8:00" and "18:00" give
     * "8:00-18:00", the same shape the picker writes.
     */
    public void updateUI(ShopDataBean.DataBean dataBean) {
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
        // Keeps the record's operator so submit sends it back; the operator grid stays empty in
        // edit mode, so submit does not replace this value.
        operatorid = dataBean.getOperatorid();
        tvOperatorName.setText(dataBean.getUsername());
        if (dataBean.getSex().equals("0")) {
            RadioButton zhiyeRadio = (RadioButton) radioGroupSex.getChildAt(0);
            zhiyeRadio.setChecked(true);
        } else {
            RadioButton zhiyeRadio = (RadioButton) radioGroupSex.getChildAt(1);
            zhiyeRadio.setChecked(true);
        }

        editToolsInstruction.setText(dataBean.getCarry_remark());
        textServiceTime.setText(dataBean.getStarttime() + "-" + dataBean.getEndtime());

        // Pictures are sorted into the lists by pictype: 14 to tools, 11 to card, 10 to head, 12
        // to work, the same numbers upLoad uses in its files- keys for each group. The tools and
        // work loops collect every match, while the card and head loops stop at the first match,
        // so those lists get at most one URL here.
        for (int i = 0; i < dataBean.getPicList().size(); i++) {
            if (dataBean.getPicList().get(i).getPictype() == 14) {
                Log.e("msg", dataBean.getPicList().get(i).getFileurl());
                toolsPath.add(dataBean.getPicList().get(i).getFileurl());
            }
        }
        toolsAdapter.notifyDataSetChanged();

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
        String[] typeItem = dataBean.getMtype().split(",");


    }

    /**
     * Caches the input method service for the focus listener, which fetches it again itself if
     * this is still null.
     */
    @Override
    public void setUpView() {
        imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);

    }

    /**
     * Creates the four image lists, a four-column grid and adapter for each, and one picker config
     * per list. Adapter and config receive the very same list object, so the picker result, the
     * grid and the upload all work on one shared list.
     */
    @Override
    public void setUpData() {
        // A change in the root view's height larger than a third of the screen is read as the
        // keyboard opening or closing; a screen height of 1920 gives a threshold of 640 in
        // onLayoutChange.
        keyHeight = DeviceUtil.getHeight(this) / 3;
        workimgPath = new ArrayList<>();
        headimgPath = new ArrayList<>();
        cardPath = new ArrayList<>();
        toolsPath = new ArrayList<>();

        //recyclerviewWorkImg recyclerviewHeadImg recyclerviewIDImg recyclerviewTools
        GridLayoutManager workImgLayoutManager = new GridLayoutManager(this, 4);
        recyclerviewWorkImg.setLayoutManager(workImgLayoutManager);
        // The third adapter argument matches the picker's mutiSelectMaxSize for the same list: 10
        // for work, 1 for head, 1 for card and 3 for tools.
        workImgAdapter = new ImageSlectorAdapter(this, workimgPath, 10);
        recyclerviewWorkImg.setAdapter(workImgAdapter);

        GridLayoutManager headImgLayoutManager = new GridLayoutManager(this, 4);
        recyclerviewHeadImg.setLayoutManager(headImgLayoutManager);
        headImgAdapter = new ImageSlectorAdapter(this, headimgPath, 1);
        recyclerviewHeadImg.setAdapter(headImgAdapter);

        GridLayoutManager cardLayoutManager = new GridLayoutManager(this, 4);
        recyclerviewIDImg.setLayoutManager(cardLayoutManager);
        cardAdapter = new ImageSlectorAdapter(this, cardPath, 1);
        recyclerviewIDImg.setAdapter(cardAdapter);

        GridLayoutManager toolsLayoutManager = new GridLayoutManager(this, 4);
        recyclerviewTools.setLayoutManager(toolsLayoutManager);
        toolsAdapter = new ImageSlectorAdapter(this, toolsPath, 3);
        recyclerviewTools.setAdapter(toolsAdapter);

        // Picker limits are 10 work photos, 1 head, 1 card and 3 tool photos; pathList hands the
        // picker the current list, and the returned selection replaces that whole list in
        // onActivityResult.
        imageConfigWorkImg = new ImageConfig.Builder(new GlideLoader()).
                steepToolBarColor(getResources().getColor(R.color.photo_mask))
                .titleBgColor(getResources().getColor(R.color.photo_mask))
                .titleSubmitTextColor(getResources().getColor(R.color.white))
                .titleTextColor(getResources().getColor(R.color.white)).mutiSelectMaxSize(10)
                .pathList(workimgPath)
                .filePath("/ImageSelector/Pictures")
                .showCamera()
                .requestCode(REQUEST_WORK_CODE)
                .build();

        imageConfigHeadImg = new ImageConfig.Builder(new GlideLoader()).
                steepToolBarColor(getResources().getColor(R.color.photo_mask))
                .titleBgColor(getResources().getColor(R.color.photo_mask))
                .titleSubmitTextColor(getResources().getColor(R.color.white))
                .titleTextColor(getResources().getColor(R.color.white)).mutiSelectMaxSize(1)
                .pathList(headimgPath)
                .filePath("/ImageSelector/Pictures")
                .showCamera()
                .requestCode(REQUEST_HEAD_CODE)
                .build();

        imageConfigCard = new ImageConfig.Builder(new GlideLoader()).
                steepToolBarColor(getResources().getColor(R.color.photo_mask))
                .titleBgColor(getResources().getColor(R.color.photo_mask))
                .titleSubmitTextColor(getResources().getColor(R.color.white))
                .titleTextColor(getResources().getColor(R.color.white)).mutiSelectMaxSize(1)
                .pathList(cardPath)
                .filePath("/ImageSelector/Pictures")
                .showCamera()
                .requestCode(REQUEST_CARD_CODE)
                .build();


        imageConfigTools = new ImageConfig.Builder(new GlideLoader()).
                steepToolBarColor(getResources().getColor(R.color.photo_mask))
                .titleBgColor(getResources().getColor(R.color.photo_mask))
                .titleSubmitTextColor(getResources().getColor(R.color.white))
                .titleTextColor(getResources().getColor(R.color.white)).mutiSelectMaxSize(3)
                .pathList(toolsPath)
                .filePath("/ImageSelector/Pictures")
                .showCamera()
                .requestCode(REQUEST_TOOLS_CODE)
                .build();

    }

    /**
     * Registers the watchers that restyle the button while the user types. The five page-one
     * watchers share one check over the five page-one fields, and the two page-two watchers check
     * the service time, the tool text and at least one tool photo; they fire on every change,
     * whatever page is visible.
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
                // All five page-one fields non-empty gives the active background; any empty field
                // disables the button view and gives the inactive background.
                if (editSurname.getText().toString().length() > 0 && editName.getText().toString().length() > 0 &&
                        editWorkTellphone.getText().toString().length() > 0 && textAddress.getText().toString().length() > 0 &&
                        editDetailAddress.getText().toString().length() > 0) {
                    textComplete.setBackgroundDrawable(getResources().getDrawable(R.drawable.bg_textcomplete_conte_selector));
                } else {
                    textComplete.setEnabled(false);
                    textComplete.setBackgroundDrawable(getResources().getDrawable(R.drawable.bg_textcomplete_selector));
                }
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
                if (editSurname.getText().toString().length() > 0 && editName.getText().toString().length() > 0 &&
                        editWorkTellphone.getText().toString().length() > 0 && textAddress.getText().toString().length() > 0 &&
                        editDetailAddress.getText().toString().length() > 0) {
                    textComplete.setBackgroundDrawable(getResources().getDrawable(R.drawable.bg_textcomplete_conte_selector));
                } else {
                    textComplete.setEnabled(false);
                    textComplete.setBackgroundDrawable(getResources().getDrawable(R.drawable.bg_textcomplete_selector));
                }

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
                if (editSurname.getText().toString().length() > 0 && editName.getText().toString().length() > 0 &&
                        editWorkTellphone.getText().toString().length() > 0 && textAddress.getText().toString().length() > 0 &&
                        editDetailAddress.getText().toString().length() > 0) {
                    textComplete.setBackgroundDrawable(getResources().getDrawable(R.drawable.bg_textcomplete_conte_selector));
                } else {
                    textComplete.setEnabled(false);
                    textComplete.setBackgroundDrawable(getResources().getDrawable(R.drawable.bg_textcomplete_selector));
                }

            }
        });
        textAddress.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (editSurname.getText().toString().length() > 0 && editName.getText().toString().length() > 0 &&
                        editWorkTellphone.getText().toString().length() > 0 && textAddress.getText().toString().length() > 0 &&
                        editDetailAddress.getText().toString().length() > 0) {
                    textComplete.setBackgroundDrawable(getResources().getDrawable(R.drawable.bg_textcomplete_conte_selector));
                } else {
                    textComplete.setEnabled(false);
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

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (editSurname.getText().toString().length() > 0 && editName.getText().toString().length() > 0 &&
                        editWorkTellphone.getText().toString().length() > 0 && textAddress.getText().toString().length() > 0 &&
                        editDetailAddress.getText().toString().length() > 0) {
                    textComplete.setBackgroundDrawable(getResources().getDrawable(R.drawable.bg_textcomplete_conte_selector));
                } else {
                    textComplete.setEnabled(false);
                    textComplete.setBackgroundDrawable(getResources().getDrawable(R.drawable.bg_textcomplete_selector));
                }

            }
        });

        // Page-two check over the service time, the tool text and at least one tool photo; unlike
        // the page-one watchers it only swaps the background and never touches the enabled state.
        textServiceTime.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (textServiceTime.getText().toString().length() > 0 && editToolsInstruction.getText().toString().length() > 0 &&
                        toolsPath.size() > 0) {
                    textComplete.setBackgroundDrawable(getResources().getDrawable(R.drawable.bg_textcomplete_conte_selector));
                } else {
                    textComplete.setBackgroundDrawable(getResources().getDrawable(R.drawable.bg_textcomplete_selector));
                }
            }
        });
        editToolsInstruction.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (textServiceTime.getText().toString().length() > 0 && editToolsInstruction.getText().toString().length() > 0 &&
                        toolsPath.size() > 0) {
                    textComplete.setBackgroundDrawable(getResources().getDrawable(R.drawable.bg_textcomplete_conte_selector));
                } else {
                    textComplete.setBackgroundDrawable(getResources().getDrawable(R.drawable.bg_textcomplete_selector));
                }

            }
        });
    }

    /**
     * Wires page navigation, image taps, the photo-delete callback, keyboard tracking and field
     * focus. The bottom bar moves pages 1 to 2 to 3 once canToNext passes and on page three
     * validates the photos and starts submit; the back arrow steps index down and leaves the
     * screen when it reaches 0.
     */
    @Override
    public void setUpEvent() {
        llayoutcomplete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // On the last page the photos are checked in the order head, work, ID, each
                // failing check showing its own toast and stopping; the uploading flag then turns
                // further taps into no-ops until an attempt fails and clears it.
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

                    if (workimgPath.size() != 0 &&
                            workimgPath.size() != 0 &&
                            cardPath.size() > 0 && !uploading) {
                        uploading = true;
                        submit();
                    }
                    return;
                }
                // index only moves forward when the current page validates; updateView then swaps
                // the visible scroll view and the button label and style.
                boolean isToNext = canToNext();
                if (isToNext) {
                    index++;
                    updateView(index);
                }
            }
        });

        // Decrements first and then decides: from page 3 it shows page 2, from page 2 page 1, and
        // from page 1 index becomes 0 and the activity finishes.
        imgback.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                index--;
                //切换下页面
                if (index == 2) {
                    updateView(index);
                } else if (index == 1) {
                    updateView(index);
                } else {
                    finish();
                }
            }
        });

        // Add taps set type before asking for the storage permission, because toOpenPhoto picks
        // the picker config from type; view taps open the photo viewer on the same list at the
        // tapped position.
        workImgAdapter.setOnItemClickLitener(new ImageSlectorAdapter.OnItemClickLitener() {
            @Override
            public void onItemClickAddPhotos(View view, int position) {
                type = 1;
                // The permission dispatcher checks WRITE_EXTERNAL_STORAGE and calls toOpenPhoto
                // once it is granted.
                CarryGoodsActivityPermissionsDispatcher.toOpenPhotoWithCheck(CarryGoodsActivity.this);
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
                CarryGoodsActivityPermissionsDispatcher.toOpenPhotoWithCheck(CarryGoodsActivity.this);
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
                CarryGoodsActivityPermissionsDispatcher.toOpenPhotoWithCheck(CarryGoodsActivity.this);
            }

            @Override
            public void onItemClickForView(View view, int position) {
                type = 4;
                PhotoVo vo = new PhotoVo(position, cardPath, 13);
                NavigationManager.startPhoto(getBaseContext(), vo);
            }
        });
        toolsAdapter.setOnItemClickLitener(new ImageSlectorAdapter.OnItemClickLitener() {
            @Override
            public void onItemClickAddPhotos(View view, int position) {
                type = 5;
                CarryGoodsActivityPermissionsDispatcher.toOpenPhotoWithCheck(CarryGoodsActivity.this);
                // This restyle runs right after the picker is launched and before any photos come
                // back, so it judges the tool list as it stood before this pick; onResume restyles
                // again on return.
                if (TextUtils.isEmpty(textServiceTime.getText().toString()) || TextUtils.isEmpty(editToolsInstruction.getText().toString()) ||
                        toolsPath.size() <= 0) {
                    textComplete.setBackgroundDrawable(getResources().getDrawable(R.drawable.bg_textcomplete_selector));
                } else {
                    textComplete.setBackgroundDrawable(getResources().getDrawable(R.drawable.bg_textcomplete_conte_selector));
                }
            }

            @Override
            public void onItemClickForView(View view, int position) {
                type = 5;
                PhotoVo vo = new PhotoVo(position, toolsPath, 15);
                NavigationManager.startPhoto(getBaseContext(), vo);
                if (TextUtils.isEmpty(textServiceTime.getText().toString()) || TextUtils.isEmpty(editToolsInstruction.getText().toString()) ||
                        toolsPath.size() <= 0) {
                    textComplete.setBackgroundDrawable(getResources().getDrawable(R.drawable.bg_textcomplete_selector));
                } else {
                    textComplete.setBackgroundDrawable(getResources().getDrawable(R.drawable.bg_textcomplete_conte_selector));
                }
            }
        });

        // PhotoActivity reports deletions through a callback registered with its static setter;
        // the position is applied to whichever list type names, so type must still hold the group
        // of the viewed list. The from argument is not used.
        PhotoActivity.setCallbackLisener(new PhotoActivity.Callback() {
            @Override
            public void onImageDeleted(int pos, int from) {
                if (type == 1) {
                    workimgPath.remove(pos);
                    workImgAdapter.notifyItemRemoved(pos);
                    // After removing, the range from pos onward is rebound: three photos with pos
                    // 1 deleted leave a size of 2 and a range count of 2 - 1 + 1 = 2.
                    workImgAdapter.notifyItemRangeChanged(pos, workimgPath.size() - pos + 1);
                } else if (type == 2) {

                } else if (type == 3) {
                    headimgPath.remove(pos);
                    headImgAdapter.notifyItemRemoved(pos);
                    headImgAdapter.notifyItemRangeChanged(pos, headimgPath.size() - pos + 1);
                } else if (type == 4) {
                    cardPath.remove(pos);
                    cardAdapter.notifyItemRemoved(pos);
                    cardAdapter.notifyItemRangeChanged(pos, cardPath.size() - pos + 1);
                } else {
                    toolsPath.remove(pos);
                    toolsAdapter.notifyItemRemoved(pos);
                    toolsAdapter.notifyItemRangeChanged(pos, toolsPath.size() - pos + 1);
                }

            }
        });

        // Receives layout changes of the root view so onLayoutChange can spot the keyboard from
        // the shift of its bottom edge.
        rlayoutRoot.addOnLayoutChangeListener(this);
        // When a field gains focus it becomes focusEdit, the bottom button bar is hidden and the
        // keyboard is toggled; losing focus does nothing here, and the bar only returns through
        // onLayoutChange.
        View.OnFocusChangeListener changeListener = new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean hasFocus) {
                if (hasFocus) {
                    focusEdit = (EditText) view;
                    llayoutcomplete.setVisibility(View.GONE);
                    if (imm == null) {
                        imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
                    }
                    // toggleSoftInput flips the keyboard's current visibility rather than forcing
                    // it open.
                    imm.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);
                }
            }
        };
        editSurname.setOnFocusChangeListener(changeListener);
        editName.setOnFocusChangeListener(changeListener);
        editWorkTellphone.setOnFocusChangeListener(changeListener);
        editDetailAddress.setOnFocusChangeListener(changeListener);
        editToolsInstruction.setOnFocusChangeListener(changeListener);

    }

    /*
    下一步
     */
    private boolean canToNext() {
        // Validates the visible page and returns whether to advance, showing a toast for the first
        // missing item. Page one checks surname, name, phone, picked address and detailed address
        // in that order; page two defers to canToTird; page three checks head, work and ID photos;
        // any other index returns false.
        boolean isToNext = false;
        Log.d("canToNext", "canToNext===" + index);
        if (index == 1) {
            if (TextUtils.isEmpty(editSurname.getText().toString())) {
                Toast.makeText(mContext, "请输入您的姓", Toast.LENGTH_SHORT).show();
                return isToNext;
            }
            if (TextUtils.isEmpty(editName.getText().toString())) {
                Toast.makeText(mContext, "请输入您的名字", Toast.LENGTH_SHORT).show();
                return isToNext;
            }
            if (TextUtils.isEmpty(editWorkTellphone.getText().toString())) {
                Toast.makeText(mContext, "请输入您电话", Toast.LENGTH_SHORT).show();
                return isToNext;
            }
            if (TextUtils.isEmpty(textAddress.getText().toString())) {
                Toast.makeText(mContext, "请选择商户位置", Toast.LENGTH_SHORT).show();
                return isToNext;
            }
            if (TextUtils.isEmpty(editDetailAddress.getText().toString())) {
                Toast.makeText(mContext, "请输入您的具体地址", Toast.LENGTH_SHORT).show();
                return isToNext;
            }
            // Reached only when all five checks above have passed, so this branch always returns
            // true.
            if (!TextUtils.isEmpty(editSurname.getText().toString()) && !TextUtils.isEmpty(editName.getText().toString()) &&
                    !TextUtils.isEmpty(editWorkTellphone.getText().toString()) && !TextUtils.isEmpty(textAddress.getText().toString()) &&
                    !TextUtils.isEmpty(editDetailAddress.getText().toString())) {
                return true;
            }
        }
        if (index == 2) {
            isToNext = canToTird();
        } else {
            if (index == 3) {
                if (headimgPath.size() == 0) {
                    Toast.makeText(mContext, "请上传您的头像", Toast.LENGTH_SHORT).show();
                    return isToNext;
                }
                if (workimgPath.size() == 0) {
                    Toast.makeText(mContext, "请上传您的工作照", Toast.LENGTH_SHORT).show();
                    return isToNext;
                }
                if (cardPath.size() == 0) {
                    Toast.makeText(mContext, "请上传您的头像", Toast.LENGTH_SHORT).show();
                    return isToNext;
                }
                if (workimgPath.size() != 0 &&
                        headimgPath.size() != 0 &&
                        cardPath.size() != 0) {
                    return true;
                }
            }
            Log.d("return", "return== true");
        }
        return isToNext;
    }

    /**
     * Passes only when the service time text, the tool text and at least one tool photo are all
     * present; otherwise it toasts the first missing item in that same order and returns false.
     */
    private boolean canToTird() {
        boolean isToNext = false;
        if (!TextUtils.isEmpty(textServiceTime.getText().toString()) && !TextUtils.isEmpty(editToolsInstruction.getText().toString()) &&
                toolsPath.size() > 0) {
            isToNext = true;
            Log.d("canToTird", "canToTird== " + isToNext);
        } else if (TextUtils.isEmpty(textServiceTime.getText().toString())) {
            Toast.makeText(mContext, "请选择您的服务时间", Toast.LENGTH_SHORT).show();
            Log.d("canToTird", "canToTird== " + isToNext);
        } else if (TextUtils.isEmpty(editToolsInstruction.getText().toString())) {
            Toast.makeText(mContext, "请输入您的工具说明", Toast.LENGTH_SHORT).show();
            Log.d("canToTird", "canToTird== " + isToNext);
        } else if (toolsPath.size() <= 0) {
            Toast.makeText(mContext, "请上传搬运工具照片", Toast.LENGTH_SHORT).show();
        }


        return isToNext;
    }


    /**
     * Opens the picker for the group in type: 1 work, 3 head, 4 card and any other value tools;
     * type 2 opens nothing.
     */
    @NeedsPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE)
    public void toOpenPhoto() {
        if (type == 1) {
            ImageSelector.open(CarryGoodsActivity.this, imageConfigWorkImg);
        } else if (type == 2) {

        } else if (type == 3) {
            ImageSelector.open(CarryGoodsActivity.this, imageConfigHeadImg);
        } else if (type == 4) {
            ImageSelector.open(CarryGoodsActivity.this, imageConfigCard);
        } else {
            ImageSelector.open(CarryGoodsActivity.this, imageConfigTools);
        }
    }

    /**
     * Copies the form into the fields that upLoad will send, setting the ones this form does not
     * use to empty strings or 0, checks the detail address and the head and work photos once more,
     * then starts getCacheUrls; a failing check only toasts and returns.
     */
    private void submit() {
        // validate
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
        // The first listed operator is taken; an empty grid keeps the previous operatorid, which
        // is 0 in registration and the record's value in edit mode.
        List<OperatorBean> operatorBeanList = operatorAdapter.getData();
        if (operatorBeanList.size() > 0) {
            operatorid = operatorBeanList.get(0).operatorid;
        }
        working = "";
        appraise = "";
        repair = 0;
        repairtime = "";
        // quarters is sent with the same value as mtype.
        quarters = mtype;
        carry_remark = editToolsInstruction.getText().toString();
        // time carries the range text exactly as shown, e.g. "8:00-18:00"; starttime and endtime
        // are sent empty in upLoad.
        time = textServiceTime.getText().toString();
        // These checks repeat the page-three head and work photo checks and add the detail
        // address; the ID photo was already checked by the click handler before submit was called.
        if (TextUtils.isEmpty(editDetailAddress.getText().toString())) {
            UIHelper.ToastMessage(this, "请输入详细地址");
            return;
        } else if (headimgPath.size() == 0) {
            UIHelper.ToastMessage(this, "请上传头像照片");
            return;
        } else if (workimgPath.size() == 0) {
            UIHelper.ToastMessage(this, "请上传工作照片");
            return;
        } else {
            getCacheUrls(headimgPath, cardPath, workimgPath, toolsPath);
        }

    }

    /**
     * Shows one of the three scroll views for the given page and sets the button label and
     * background: "下一步" (next) with the page-one or page-two completeness style, or "提交资料"
     * (submit) with the photo check on page three.
     */
    private void updateView(int index) {
        if (index == 1) {
            if (!TextUtils.isEmpty(editSurname.getText().toString()) && !TextUtils.isEmpty(editName.getText().toString()) &&
                    !TextUtils.isEmpty(editWorkTellphone.getText().toString()) && !TextUtils.isEmpty(textAddress.getText().toString()) &&
                    !TextUtils.isEmpty(editDetailAddress.getText().toString())) {
                textComplete.setBackgroundDrawable(getResources().getDrawable(R.drawable.bg_textcomplete_conte_selector));
            } else {
                textComplete.setBackgroundDrawable(getResources().getDrawable(R.drawable.bg_textcomplete_selector));
            }

            textComplete.setText("下一步");
            scrollFirst1.setVisibility(View.VISIBLE);
            scrollFirst2.setVisibility(View.GONE);
            scrollFirst3.setVisibility(View.GONE);
        } else if (index == 2) {
            if (!TextUtils.isEmpty(textServiceTime.getText().toString()) && !TextUtils.isEmpty(editToolsInstruction.getText().toString()) &&
                    toolsPath.size() > 0) {
                textComplete.setBackgroundDrawable(getResources().getDrawable(R.drawable.bg_textcomplete_conte_selector));
            } else {
                textComplete.setBackgroundDrawable(getResources().getDrawable(R.drawable.bg_textcomplete_selector));
            }
            textComplete.setText("下一步");
            scrollFirst1.setVisibility(View.GONE);
            scrollFirst2.setVisibility(View.VISIBLE);
            scrollFirst3.setVisibility(View.GONE);
        } else {
            if (headimgPath.size() == 0 || workimgPath.size() == 0 || cardPath.size() == 0) {
                textComplete.setBackgroundDrawable(getResources().getDrawable(R.drawable.bg_textcomplete_selector));
            } else {
                textComplete.setBackgroundDrawable(getResources().getDrawable(R.drawable.bg_textcomplete_conte_selector));
            }
            textComplete.setText("提交资料");
            scrollFirst1.setVisibility(View.GONE);
            scrollFirst2.setVisibility(View.GONE);
            scrollFirst3.setVisibility(View.VISIBLE);
        }
    }


    /**
     * Handles results from the image picker and the address screen; a cancelled result or a
     * missing intent changes nothing. Picker results replace the whole list with the selection
     * under select_result, and the competency code has no list of its own and is ignored.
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
            } else if (requestCode == REQUEST_COMPETENCY_CODE) {

            } else if (requestCode == REQUEST_HEAD_CODE) {
                headimgPath.clear();
                headimgPath.addAll(pathList);
                headImgAdapter.notifyDataSetChanged();
            } else if (requestCode == REQUEST_CARD_CODE) {
                cardPath.clear();
                cardPath.addAll(pathList);
                cardAdapter.notifyDataSetChanged();
            } else if (requestCode == REQUEST_TOOLS_CODE) {
                toolsPath.clear();
                toolsPath.addAll(pathList);
                toolsAdapter.notifyDataSetChanged();
            } else if (requestCode == REQUEST_CODE_ADDRESS) {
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
     * Looks up province, city and district for the coordinates and stores them in the fields; a
     * body missing any of the three keys throws JSONException, which is caught, leaving the fields
     * assigned before the missing key changed and the rest as they were.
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
     * Message code that the upload worker thread uses to hand the resolved path lists to handler.
     */
    private final int UPLOADPICS = 100;


    /**
     * Created along with the activity, so it handles messages on the main thread; it unpacks the
     * four resolved path lists from the bundle and calls upLoad there.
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
                    List<String> tools = (List<String>) bundle.getSerializable("tool");
                    upLoad(heads, cards, works, tools);
                    break;
            }
        }
    };

    /**
     * Builds and posts the multipart form. Each image is decoded through
     * PictureUtil.getSmallBitmap, written into the album directory and attached under its group
     * key; images that fail to decode are skipped. The text fields follow, and the form is posted
     * with a one-off config; the album copies are removed in onDestroy.
     */
    public void upLoad(List<String> headPaths, List<String> cardPaths, List<String> workPaths, List<String> toolPaths) {
        // A null head list means nothing is sent at all; getCacheUrls always sends non-null lists,
        // so the post goes ahead whenever handler calls this.
        if (headPaths == null) {

        } else {
            showLoad("操作中...");
            HttpParams params = new HttpParams();

            for (int i = 0; i < headPaths.size(); i++) {
                File f = new File(headPaths.get(i));
                Bitmap bm = PictureUtil.getSmallBitmap(headPaths.get(i));
                if (bm == null) {
                    continue;
                }
                FileOutputStream fos = null;
                // The output name is the current millisecond count followed by the loop index, so
                // a count of 1234 with index 2 gives "12342.png".
                long tiemName = System.currentTimeMillis();
                String name = f.getName();
                String photoName[] = name.split("\\.");
                try {
                    fos = new FileOutputStream(new File(PictureUtil.getAlbumDir(), tiemName
                            + "" + i + ".png"));
                    // The bytes are JPEG at quality 90 whatever the .png name; flush and close run
                    // here and again in finally whenever fos is non-null.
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
                // Points again at the file just written so that the compressed copy, not the
                // original, is attached.
                File f1 = new File(PictureUtil.getAlbumDir(), tiemName
                        + "" + i + ".png");
                // Every head file goes under the same key files-10; the card, work and tool loops
                // below use files-11, files-12 and files-14.
                params.put("files-" + 10, f1);
            }

            for (int i = 0; i < cardPaths.size(); i++) {
                File f = new File(cardPaths.get(i));
                Bitmap bm = PictureUtil.getSmallBitmap(cardPaths.get(i));
                if (bm == null) {
                    continue;
                }
                FileOutputStream fos = null;
                long tiemName = System.currentTimeMillis();
                String name = f.getName();
                String photoName[] = name.split("\\.");
                try {
                    fos = new FileOutputStream(new File(PictureUtil.getAlbumDir(), tiemName
                            + "" + i + ".png"));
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
                File f1 = new File(PictureUtil.getAlbumDir(), tiemName
                        + "" + i + ".png");
                params.put("files-" + 11, f1);
            }
            for (int i = 0; i < workPaths.size(); i++) {
                File f = new File(workPaths.get(i));
                Bitmap bm = PictureUtil.getSmallBitmap(workPaths.get(i));
                if (bm == null) {
                    continue;
                }
                FileOutputStream fos = null;
                long tiemName = System.currentTimeMillis();
                String name = f.getName();
                String photoName[] = name.split("\\.");
                try {
                    fos = new FileOutputStream(new File(PictureUtil.getAlbumDir(), tiemName
                            + "" + i + ".png"));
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
                File f1 = new File(PictureUtil.getAlbumDir(), tiemName
                        + "" + i + ".png");
                params.put("files-" + 12, f1);
            }
            for (int i = 0; i < toolPaths.size(); i++) {
                File f = new File(toolPaths.get(i));
                Bitmap bm = PictureUtil.getSmallBitmap(toolPaths.get(i));
                if (bm == null) {
                    continue;
                }
                FileOutputStream fos = null;
                long tiemName = System.currentTimeMillis();
                String name = f.getName();
                String photoName[] = name.split("\\.");
                try {
                    fos = new FileOutputStream(new File(PictureUtil.getAlbumDir(), tiemName
                            + "" + i + ".png"));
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
                File f1 = new File(PictureUtil.getAlbumDir(), tiemName
                        + "" + i + ".png");
                params.put("files-" + 14, f1);
            }


            String url = "https://www.api.example/lifeService/insertEconomyShop.htm?";
            int id = AppApplication.getInstance().getUserbean(this).getId();
            // The form identifies the user by the id from the application's user bean.
            params.put("uid", id);
            params.put("surname", surname + "");
            params.put("name", name + "");
            params.put("sex", sex);
            params.put("shopname", shopname + "");
            params.put("tel", tel + "");
            params.put("address", address + "");
            params.put("latitude", latitude + "");
            params.put("longitude", longitude + "");
            // Country is always sent as the fixed value 中国.
            params.put("nation", "中国");
            params.put("province", province + "");
            params.put("city", city + "");
            params.put("district", district + "");
            params.put("quarters", quarters + "");
            params.put("working", working + "");
            // starttime and endtime go out empty and ischange as 0 in both modes; the chosen range
            // travels in the time field instead.
            params.put("starttime", "");
            params.put("endtime", "");
            params.put("repair", repair);
            params.put("repairtime", repairtime + "");
            params.put("ischange", 0);
            params.put("mtype", mtype + "");
            params.put("appraise", appraise + "");
            params.put("describes", appraise + "");
            params.put("writeaddress", writeaddress + "");
            params.put("carry_remark", carry_remark + "");
            params.put("time", time + "");
            // operatorid is sent as text, so 0 becomes "0" when no operator was chosen or loaded.
            params.put("operatorid", operatorid + "");

            // A fresh config with cacheTime 0 is built for this one request.
            HttpConfig config = new HttpConfig();
            config.cacheTime = 0;
            KJHttp kj = new KJHttp(config);
            kj.post(url, params, new HttpCallBack() {
                @Override
                public void onSuccess(String t) {
                    super.onSuccess(t);
                    Log.e("TTTT----TTTTT", t);
                    try {
                        RegisterBean headBean = new Gson().fromJson(t, RegisterBean.class);

                        // On success the loading dialog closes; registration shows a review dialog
                        // that finishes the activity on confirm, while edit mode finishes at once,
                        // and in both cases FinishEvent(true) is posted on the EventBus.
                        if (headBean.isSuccess()) {
                            dismiss();
                            if (xiugaitype == 0) {
                                DialogCreate.createShopShenheDialog(CarryGoodsActivity.this, R.layout.layout_shopregister_dialog, new DialogCreate.DialogOnclickListener() {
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
                            EventBus.getDefault().post(new FinishEvent(true));//传递消息修改信息
                        } else {
                            dismiss();
                            uploading = false;
                            showToast("操作失败");
                        }
                    } catch (Exception e) {
                        // A response that Gson cannot map lands here and is handled like a
                        // rejected form: dialog closed, uploading cleared, failure toast.
                        e.printStackTrace();
                        dismiss();
                        uploading = false;
                        showToast("操作失败");
                    }


                }

                // Network failure: the dialog closes, uploading is cleared so the button works
                // again, and a slow-network toast is shown.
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
     * Detects the keyboard from the root view's bottom edge: shrinking by more than keyHeight
     * hides the button bar, growing by more than keyHeight shows it and moves focus from focusEdit
     * to its parent layout. A zero old or new bottom, as on the first layout pass, is ignored.
     */
    @Override
    public void onLayoutChange(View view, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
        if (oldBottom != 0 && bottom != 0 && (oldBottom - bottom) > keyHeight) {
            llayoutcomplete.setVisibility(View.GONE);

        } else if (oldBottom != 0 && bottom != 0 && (bottom - oldBottom) > keyHeight) {
            llayoutcomplete.setVisibility(View.VISIBLE);
            // focusEdit has to be set by now, since the focus listener records it as the keyboard
            // opens; its parent is cast to LinearLayout, so every listened field must sit directly
            // inside one.
            focusEdit.clearFocus();
            ((LinearLayout) focusEdit.getParent()).requestFocus();
        }

    }

    /**
     * Runs on a new thread because Glide's get blocks until the download finishes. Entries
     * containing "http" are downloaded into Glide's cache and replaced by the cached file's path,
     * other entries are kept as local paths, and a failed download is logged and dropped, so a
     * result list can be shorter than its input. The four lists then go to handler in one message.
     */
    public void getCacheUrls(final List<String> headPaths, final List<String> cardPaths, final List<String> workPaths, final List<String> toolPaths) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                Log.e("getCacheUrls", headPaths.size() + "");
                List<String> listheadimgPath = new ArrayList<>();
                List<String> listcardPath = new ArrayList<>();
                List<String> listworkimgPath = new ArrayList<>();
                List<String> toolsPath = new ArrayList<>();

                for (String url : headPaths) {
                    // The test is a plain substring match, so any path that contains "http"
                    // anywhere is treated as remote.
                    if (url.contains("http")) {
                        try {
                            File file = Glide.with(CarryGoodsActivity.this)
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
                            File file = Glide.with(CarryGoodsActivity.this)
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
                            File file = Glide.with(CarryGoodsActivity.this)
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

                for (String url : toolPaths) {
                    if (url.contains("http")) {
                        try {
                            File file = Glide.with(CarryGoodsActivity.this)
                                    .load(url)
                                    .downloadOnly(Target.SIZE_ORIGINAL, Target.SIZE_ORIGINAL)
                                    .get();
                            if (file != null) {
                                toolsPath.add(file.getAbsolutePath());
                            }
                        } catch (InterruptedException e) {
                            e.printStackTrace();
                        } catch (ExecutionException e) {
                            e.printStackTrace();
                        }
                    } else {
                        toolsPath.add(url);
                    }
                }

                // The lists go into the bundle as Serializable; they are ArrayLists, and handler
                // casts them back to List<String>.
                android.os.Message message = handler.obtainMessage();
                message.what = UPLOADPICS;
                Bundle bundle = new Bundle();
                bundle.putSerializable("head", (Serializable) listheadimgPath);
                bundle.putSerializable("card", (Serializable) listcardPath);
                bundle.putSerializable("work", (Serializable) listworkimgPath);
                bundle.putSerializable("tool", (Serializable) toolsPath);

                message.obj = bundle;
                handler.sendMessage(message);
            }
        }).start();
    }


    /**
     * Service time opens a double picker over the half-hour lists, address opens the map picker
     * with REQUEST_CODE_ADDRESS, and time length loads its options from the server first.
     */
    @OnClick({R.id.textServiceTime, R.id.textAddress, R.id.tv_time_length})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.textServiceTime:
                DialogManager.createServiceTimeSelectDialog(this, firstData, secondData, new DoublePicker.OnPickListener() {
                    @Override
                    public void onPicked(int first, int second) {

                        // Writes start and end as one string, so first 4 and second 24 give
                        // "8:00-18:00".
                        textServiceTime.setText(firstData.get(first) + "-" + secondData.get(second));
                    }
                });
                break;
            case R.id.textAddress:

                NavigationManager.startSelectAddress(this, REQUEST_CODE_ADDRESS);
                break;
            case R.id.tv_time_length:
                getCleanClassify();
                break;
        }

    }

    /**
     * Shows a loading dialog, queries time-length options for uid with the fixed argument 109, and
     * on success shows the popup; a false success flag toasts, and a network failure only closes
     * the dialog.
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
     * Shows the popup only when the response has at least one option; a pick shows that option's
     * time text and keeps its id in time_id.
     */
    private void showTimeClass(final CompanyUserTime bean) {
        if (bean != null && bean.data.size() > 0) {
            SelectTimePop menuWindow = new SelectTimePop(mContext, bean.data);
            menuWindow.setOnPopupWindowClickListener(new SelectTimePop.OnSelectedListener() {
                @Override
                public void onClick(int pos) {
                    tvTimeLength.setText(bean.data.get(pos).time);
                    time_id = bean.data.get(pos).id;
                }
            });
            menuWindow.showAtLocation(rlayoutRoot, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
        }
    }

    /**
     * Both columns hold the same 35 labels from 6:00 to 23:00 in half-hour steps, so index n is
     * 6:00 plus n half hours: 0 is 6:00, 4 is 8:00, 24 is 18:00 and 34 is 23:00.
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
     * Hardware back follows the same rule as the top back arrow: step back one page, and only
     * leave the screen from page one.
     */
    @Override
    public void onBackPressed() {
        index--;
        //切换下页面
        if (index == 2) {
            updateView(index);
        } else if (index == 1) {
            updateView(index);
        } else {
            super.onBackPressed();
        }
    }


    /**
     * On teardown the compressed upload copies in the album directory are deleted and the pictures
     * directory is refreshed in the database; then, outside edit mode, the draft is saved so the
     * next registration visit restores it.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        //编辑完成或取消时，删除压缩文件夹中的文件,并且删除数据库中文件
        AppApplication.deleteFile(PictureUtil.getAlbumDir());
        AppApplication.updateFileFromDatabase(this, PictureUtil.getPicturesDir());
        //保存编辑数据
        if (xiugaitype != 1) {
            // Only registration mode keeps a draft; edit mode reloads the record from the server
            // on every visit.
            saveImage();
        }
    }

}
