/*
 * Runs a three-page form that registers a glass-film shop, or edits an existing one, and sends it
 * to the server as one multipart request. The "type" intent extra picks the mode. Register mode
 * (0) refills the form from a draft that onDestroy saved to SharedPreferences and loads the
 * operator grid. Edit mode (1) fetches the shop record and fills the form from it. The index field
 * (1 to 3) decides which page shows, what canToNext checks and whether the bottom bar advances or
 * submits. Submitting copies remote images to local files on a worker thread, passes them to the
 * main thread through handler, and upLoad recompresses and posts them with the form fields.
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

import cn.qqtheme.framework.picker.DoublePicker;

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
 * RuntimePermissions makes the permissions library generate
 * GlassPastingRegisterActivityPermissionsDispatcher, whose toOpenPhotoWithCheck reaches
 * toOpenPhoto once write-storage access is granted. The class also registers itself as a
 * layout-change listener on the root view so that onLayoutChange can see the soft keyboard opening
 * and closing.
 */
@RuntimePermissions
public class GlassPastingRegisterActivity extends BaseActivity implements View.OnLayoutChangeListener {
    /**
     * Submit and saveImage map radioMale to "0" and any other checked button to "1". The restore
     * code in initShareRpData and updateUI checks child 0 for "0" and child 1 otherwise, so those
     * two mappings agree only while the male button is the group's first child.
     */
    @BindView(R.id.radioGroupSex)
    RadioGroup radioSex;
    /**
     * Holds a "start-end" text. The picker in onClick writes it from the two half-hour lists, and
     * updateUI builds the same shape from the record's start and end times. Its text watcher
     * restyles the bottom button on page 2.
     */
    @BindView(R.id.textServiceTime)
    TextView textServiceTime;
    @BindView(R.id.llayoutcomplete)
    LinearLayout llayoutcomplete;
    @BindView(R.id.recyclerviewIDImg)
    RecyclerView recyclerviewIDImg;
    @BindView(R.id.recyclerviewHeadImg)
    RecyclerView recyclerviewHeadImg;

    @BindView(R.id.recyclerviewCompetency)
    RecyclerView recyclerviewCompetency;


    /**
     * Filled from the address picker result, the saved draft or the edit record. A change to its
     * text restyles the page-1 button through the watcher in addListener, because it is one of the
     * six fields that page requires.
     */
    @BindView(R.id.textAddress)
    TextView textAddress;


    /**
     * These request codes route onActivityResult. Each of the four image codes is also passed to
     * the matching ImageConfig, so a selector result replaces exactly the path list that opened
     * it. REQUEST_CODE_ADDRESS comes back from the address picker that onClick starts.
     */
    public static final int REQUEST_CODE_ADDRESS = 9000;
    public static final int REQUEST_WORK_CODE = 1000;
    public static final int REQUEST_COMPETENCY_CODE = 2000;
    public static final int REQUEST_HEAD_CODE = 3000;
    public static final int REQUEST_CARD_CODE = 4000;
    @BindView(R.id.recyclerviewWorkImg)
    RecyclerView recyclerviewWorkImg;
    /**
     * Warranty yes/no. The listener in setUpEvent shows the warranty-term row only for radioYes.
     * Submit turns radioYes into repair 1 with the typed term, and radioNo into repair 0 with an
     * empty term.
     */
    @BindView(R.id.radioProvider)
    RadioGroup radioProvider;
    @BindView(R.id.editShopName)
    EditText editShopName;
    /**
     * Warranty-term row, visible only while radioYes is checked.
     */
    @BindView(R.id.llayoutBaoxiuterm)
    LinearLayout llayoutBaoxiuterm;

    @BindView(R.id.editSurname)
    EditText editSurname;
    @BindView(R.id.editName)
    EditText editName;
    @BindView(R.id.editWorkTellphone)
    EditText editWorkTellphone;

    @BindView(R.id.editDetailAddress)
    EditText editDetailAddress;
    @BindView(R.id.editBaoxiuTerm)
    EditText editBaoxiuTerm;

    @BindView(R.id.editDescribe)
    EditText editDescribe;
    @BindView(R.id.llayoutFirst)
    LinearLayout llayoutFirst;
    @BindView(R.id.llayoutSecond)
    LinearLayout llayoutSecond;
    @BindView(R.id.llayoutThird)
    LinearLayout llayoutThird;
    /**
     * One scroll view per page; updateView makes exactly one of the three visible for the current
     * index.
     */
    @BindView(R.id.scrollFirst1)
    ScrollView scrollFirst1;
    @BindView(R.id.scrollFirst2)
    ScrollView scrollFirst2;
    @BindView(R.id.scrollFirst3)
    ScrollView scrollFirst3;
    /**
     * Only the label and background of the bottom bar. Clicks are handled by llayoutcomplete. The
     * background switches between two selector drawables to show whether the current page's fields
     * look complete.
     */
    @BindView(R.id.textComplete)
    TextView textComplete;
    @BindView(R.id.rlayoutRoot)
    RelativeLayout rlayoutRoot;
    @BindView(R.id.imgback)
    ImageView imgback;
    @BindView(R.id.textTitle)
    TextView textTitle;
    /**
     * Shows the operator's name in edit mode, where the operator grid is hidden and operatorid
     * comes from the record.
     */
    @BindView(R.id.tv_operator_name)
    TextView tvOperatorName;
    /**
     * Set in setUpData to a third of the screen height, as returned by DeviceUtil. onLayoutChange
     * treats a change of the root's bottom edge by more than this as the keyboard opening or
     * closing. For example, a 1920-pixel screen gives 640.
     */
    private int keyHeight;
    /**
     * Each adapter wraps its path list by reference, so code changes the list and then notifies
     * the adapter. The third constructor argument is 10 for the work and competency grids and 1
     * for the head and card grids, the same limits their ImageConfigs set.
     */
    private ImageSlectorAdapter workImgAdapter;
    private ImageSlectorAdapter headImgAdapter;
    private ImageSlectorAdapter cardAdapter;
    private ImageSlectorAdapter competencyAdapter;


    /**
     * Entries are local file paths from the selector or the saved draft, or http URLs from the
     * edit record. getCacheUrls tells the two apart by the "http" substring. The lists are created
     * once in setUpData and then only cleared and refilled, which keeps the adapters and
     * ImageConfigs pointing at live data.
     */
    private ArrayList<String> workimgPath;
    private ArrayList<String> competencyPath;
    private ArrayList<String> headimgPath;
    private ArrayList<String> cardPath;
    /**
     * Built once in setUpData. Each ImageConfig's pathList is the same list object its grid shows,
     * so the selector opens with the current selection already checked.
     */
    private ImageConfig imageConfigWorkImg;
    private ImageConfig imageConfigCompetency;
    private ImageConfig imageConfigHeadImg;
    private ImageConfig imageConfigCard;
    InputMethodManager imm;

    /**
     * Each adapter's click handler sets this before it opens the picker or the viewer. toOpenPhoto
     * and the PhotoActivity deletion callback read it later to choose the config or the list, so
     * it has to be set first.
     */
    private int type = 0;   //0：未选择，1：上传工作照片，2：上传资质证书 ，3：上传头像照片，4：上传身份证照片
    /**
     * The last EditText that gained focus. onLayoutChange clears its focus when the keyboard
     * closes, so it must be set by the focus listener before a keyboard-close layout arrives.
     */
    private EditText focusEdit;
    /**
     * These location fields come from the saved draft, the edit record, or the address picker plus
     * getNewLocation's reverse lookup. upLoad sends them as text.
     */
    private String city;
    private String district;
    private String province;
    private double longitude;
    private double latitude;
    private String nation;
    private String id;
    /**
     * Current page, from 1 to 3. The Next click increments it after canToNext passes. The back
     * arrow and onBackPressed decrement it, and leave the activity once it drops below 1.
     */
    private int index = 1;
    /**
     * Set true in submit before the worker thread starts. It is set false only on upLoad's failure
     * paths, so a successful post leaves it true while the activity finishes.
     */
    private boolean uploading = false;

    /**
     * saveImage joins each path list into one of these with commas, for example ["a","b"] becomes
     * "a,b". initSharePathListData splits the stored text on commas to rebuild the lists.
     */
    private StringBuffer workimgBuffer = new StringBuffer();
    private StringBuffer headimgPathBuffer = new StringBuffer();
    private StringBuffer cardPathBuffer = new StringBuffer();
    private StringBuffer zigePathBuffer = new StringBuffer();
    /**
     * The what code handler checks before it calls upLoad with the Bundle from getCacheUrls.
     */
    private final int UPLOADPICS = 100;
    /**
     * Half-hour time slots built by initTimeData. They feed the two columns of the service-time
     * picker.
     */
    ArrayList<String> firstData;
    ArrayList<String> secondData;
    private String title;
    private String address;
    /**
     * A snapshot of the form that submit takes. upLoad reads it later on the main thread, after
     * the worker has finished, so edits made in between are not sent.
     */
    private String name;
    private String sex;
    private String shopname;
    private String tel;
    private String writeaddress;
    private String working;
    private int repair;
    private String repairtime;
    private String mtype;
    private String quarters;
    private String appraise;
    private String time;
    /**
     * The activity itself, used for toasts and for the operator adapter.
     */
    private Context mContext;
    private String surname;
    /**
     * The list is shared with the adapter. getOperators replaces its contents in place and
     * notifies, so the adapter keeps the same list object.
     */
    private OperatorAdapter operatorAdapter;
    private List<OperatorBean> operatorBeanList = new ArrayList<>();
    @BindView(R.id.ll_operators)
    LinearLayout llOperators;
    /**
     * Sent as operatorid. It stays 0 unless updateUI sets it from the record or submit takes it
     * from the operator adapter.
     */
    private int operatorid = 0;
    @BindView(R.id.gv_operator)
    GridView gvOperator;


    /**
     * The call order matters. getIntentData must run before the title is chosen and before
     * initData, because both read xiugaitype and initData's fetch uses mtype. ButterKnife.bind
     * must precede any view access. setUpData creates the lists and adapters before setUpEvent
     * attaches listeners to them and before initData fills them.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mContext = this;
        // On Lollipop and later the window drops translucent bars, lays content out under the
        // status bar and paints that bar white. The tint manager and light mode then keep the bar
        // white with dark icons.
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
        // Both branches inflate the same layout; only the title text differs between register and
        // edit mode.
        if (xiugaitype == 0) {
            setContentView(R.layout.activity_glasspasting);
            title = "玻璃贴膜注册";
        } else {
            setContentView(R.layout.activity_glasspasting);
            title = "玻璃贴膜资料修改";
        }
        // Hides the base activity's header views because this layout supplies its own title bar
        // and back arrow.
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

    /**
     * Restyles the bottom button for the current page, because fields or image lists may have
     * changed while another screen was on top, for example after the image selector returns. Page
     * 3 counts as complete only when all four image lists are non-empty.
     */
    @Override
    protected void onResume() {
        super.onResume();
        if (index == 1) {
            if (!TextUtils.isEmpty(editSurname.getText().toString()) &&
                    !TextUtils.isEmpty(editName.getText().toString()) &&
                    !TextUtils.isEmpty(editWorkTellphone.getText().toString()) &&
                    !TextUtils.isEmpty(editShopName.getText().toString()) &&
                    !TextUtils.isEmpty(textAddress.getText().toString()) &&
                    !TextUtils.isEmpty(editDetailAddress.getText().toString())) {
                textComplete.setBackgroundDrawable(getResources().getDrawable(R.drawable.bg_textcomplete_conte_selector));
            } else {
                textComplete.setBackgroundDrawable(getResources().getDrawable(R.drawable.bg_textcomplete_selector));
            }
        } else if (index == 2) {
            if (!TextUtils.isEmpty(textServiceTime.getText().toString())
                    && !TextUtils.isEmpty(editDescribe.getText().toString()) && !TextUtils.isEmpty(editBaoxiuTerm.getText().toString())) {
                textComplete.setBackgroundDrawable(getResources().getDrawable(R.drawable.bg_textcomplete_conte_selector));
            } else {
                textComplete.setBackgroundDrawable(getResources().getDrawable(R.drawable.bg_textcomplete_selector));
            }
        } else {
            if (workimgPath.size() != 0 && headimgPath.size() != 0 && cardPath.size() != 0 && competencyPath.size() != 0) {
                textComplete.setBackgroundDrawable(getResources().getDrawable(R.drawable.bg_textcomplete_conte_selector));
            } else {
                textComplete.setBackgroundDrawable(getResources().getDrawable(R.drawable.bg_textcomplete_selector));
            }
        }
    }

    /**
     * Stores the draft so initShareDate can restore it on the next register-mode open. onDestroy
     * calls it only outside edit mode. Text fields are trimmed before they are stored.
     */
    private void saveImage() {
        Log.d("onPause", "onPause" + SharedPreferences.getInstance().getString("editSurname", ""));
        SharedPreferences.getInstance().putString("editSurname", editSurname.getText().toString().trim());
        SharedPreferences.getInstance().putString("editName", editName.getText().toString().trim());
        SharedPreferences.getInstance().putString("editWorkTellphone", editWorkTellphone.getText().toString().trim());
        SharedPreferences.getInstance().putString("textAddress", textAddress.getText().toString().trim());
        SharedPreferences.getInstance().putString("editDetailAddress", editDetailAddress.getText().toString().trim());
        SharedPreferences.getInstance().putString("editShopName", editShopName.getText().toString().trim());
        SharedPreferences.getInstance().putString("editDescribe", editDescribe.getText().toString().trim());
        SharedPreferences.getInstance().putString("textServiceTime", textServiceTime.getText().toString().trim());
        SharedPreferences.getInstance().putString("editBaoxiuTerm", editBaoxiuTerm.getText().toString().trim());

        // Stored as "0" for male and "1" otherwise, the values initShareRpData compares against.
        SharedPreferences.getInstance().putString("shareSex", radioSex.getCheckedRadioButtonId() == R.id.radioMale ? "0" : "1");

        // Stored as an int, 1 for radioYes and 0 otherwise, matching initShareRpData's default of
        // 0.
        SharedPreferences.getInstance().putInt("isRepair", radioProvider.getCheckedRadioButtonId() == R.id.radioYes ? 1 : 0);

            Log.d("erro", "latitude");
            Log.d("erro", "latitude");
            // Coordinates are stored as Double text, so an unset field is saved as "0.0" and
            // initShareDate reads it back as 0.0. Province, city and district are appended to "",
            // so a null field is stored as the text "null".
            SharedPreferences.getInstance().putString("latitude", latitude + "");
            SharedPreferences.getInstance().putString("longitude", longitude + "");
            SharedPreferences.getInstance().putString("province", province + "");
            SharedPreferences.getInstance().putString("city", city + "");
            SharedPreferences.getInstance().putString("district", district + "");
            Log.d("saveImagelatitude", "latitude== " + latitude+"longitude="+longitude);
            // The last element is appended without a comma, so no trailing separator appears. For
            // example, three paths give "p1,p2,p3". An empty list appends nothing and stores "".
            for (int z = 0; z < competencyPath.size(); z++) {
                if (z == competencyPath.size() - 1) {
                    zigePathBuffer.append(competencyPath.get(z) + "");
                } else {
                    zigePathBuffer.append(competencyPath.get(z) + ",");
                }
            }

            SharedPreferences.getInstance().putString("zigePathBuffer", zigePathBuffer.toString());

            Log.d("zigePathBuffer", "zigePathBuffer== " + zigePathBuffer);

            for (int i = 0; i < workimgPath.size(); i++) {
                if (i == workimgPath.size() - 1) {
                    workimgBuffer.append(workimgPath.get(i) + "");
                } else {
                    workimgBuffer.append(workimgPath.get(i) + ",");
                }
            }

            SharedPreferences.getInstance().putString("workimgBuffer", workimgBuffer.toString());

            Log.d("workimgBuffer", "workimgBuffer== " + workimgBuffer);
            for (int i = 0; i < headimgPath.size(); i++) {
                if (i == headimgPath.size() - 1) {
                    headimgPathBuffer.append(headimgPath.get(i) + "");
                } else {
                    headimgPathBuffer.append(headimgPath.get(i) + ",");
                }
            }

            SharedPreferences.getInstance().putString("headimgPathBuffer", headimgPathBuffer.toString());
            Log.d("workimgBuffer", "workimgBuffer== " + cardPathBuffer);
            for (int i = 0; i < cardPath.size(); i++) {
                if (i == cardPath.size() - 1) {
                    cardPathBuffer.append(cardPath.get(i) + "");
                } else {
                    cardPathBuffer.append(cardPath.get(i) + ",");
                }
            }
            SharedPreferences.getInstance().putString("cardPathBuffer", cardPathBuffer.toString());
            Log.d("workimgBuffer", "workimgBuffer== " + cardPathBuffer);
    }

    /**
     * The adapter is attached before either branch runs, so getOperators' asynchronous reply can
     * notify it. Edit mode fetches the record and shows the operator name read-only. Register mode
     * restores the draft and loads the selectable operator grid.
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
            tvOperatorName.setVisibility(View.GONE);
            llOperators.setVisibility(View.VISIBLE);
            getOperators();
        }
    }

    /**
     * Parses a non-empty reply with Gson into Operators and replaces the shared list in place
     * before notifying. An empty reply shows a toast. A failure is only passed to the base
     * handler, which leaves the grid empty.
     */
    private void getOperators() {
        RequestUtil.getOperators(new HttpResponseHandler() {
            @Override
            public void onSuccess(String content) {
                super.onSuccess(content);
                Log.e("getOperators", content);
                if (!TextUtils.isEmpty(content)) {
                    // Gson throws on malformed JSON. Nothing in this callback catches that, so the
                    // shared list is left unchanged.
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
     * Restores every text field unconditionally, using "" when a key is missing. Location fields
     * are overwritten only when their stored text is non-empty, so otherwise they keep their
     * defaults. The stored coordinates are the Double text written by saveImage, which parseDouble
     * reads back.
     */
    private void initShareDate() {
        editSurname.setText(SharedPreferences.getInstance().getString("editSurname", ""));
        editName.setText(SharedPreferences.getInstance().getString("editName", ""));
        editWorkTellphone.setText(SharedPreferences.getInstance().getString("editWorkTellphone", ""));
        textAddress.setText(SharedPreferences.getInstance().getString("textAddress", ""));
        editDetailAddress.setText(SharedPreferences.getInstance().getString("editDetailAddress", ""));
        editShopName.setText(SharedPreferences.getInstance().getString("editShopName", ""));
        editDescribe.setText(SharedPreferences.getInstance().getString("editDescribe", ""));
        textServiceTime.setText(SharedPreferences.getInstance().getString("textServiceTime", ""));
        editBaoxiuTerm.setText(SharedPreferences.getInstance().getString("editBaoxiuTerm", ""));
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
        initShareRpData();
        initSharePathListData();
    }

    /**
     * A missing "shareSex" key gives "", which falls to the else branch and checks child 1. A
     * missing "isRepair" key gives 0, which also checks child 1. A fresh register form therefore
     * starts on the second button of each group.
     */
    private void initShareRpData() {
        String shareSex = SharedPreferences.getInstance().getString("shareSex", "");
        int isRepair = SharedPreferences.getInstance().getInt("isRepair", 0);
        if (shareSex.equals("0")) {
            ((RadioButton) radioSex.getChildAt(0)).setChecked(true);
        } else {
            ((RadioButton) radioSex.getChildAt(1)).setChecked(true);
        }
        if (isRepair == 1) {
            ((RadioButton) radioProvider.getChildAt(0)).setChecked(true);
        } else {
            ((RadioButton) radioProvider.getChildAt(1)).setChecked(true);
        }
    }

    /**
     * Each of the four saved lists is read back on its own, so an empty list does not skip the
     * others.
     */
    private void initSharePathListData() {

        // Appends to competencyPath rather than replacing it. This runs once from initData after
        // setUpData has created empty lists, so the list ends up equal to the saved draft. An
        // empty stored string adds nothing.
        String zigePicPath = SharedPreferences.getInstance().getString("zigePathBuffer", "");
        if (!TextUtils.isEmpty(zigePicPath)) {

            String[] zigePicArr = zigePicPath.split(",");
            Log.d("initData", "initData == workimgBuffer==" + zigePicPath);
            Log.d("initData", "initData == workimgBufferd==" + zigePicArr.length);
            for (int i = 0; i < zigePicArr.length; i++) {
                competencyPath.add(zigePicArr[i]);
            }
            competencyAdapter.notifyDataSetChanged();
            System.out.println(competencyPath);
        }

            // The head list is restored the same way, from "headimgPathBuffer".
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

                // The work list is restored the same way, from "workimgBuffer".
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

                    // The card list is restored the same way, from "cardPathBuffer".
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

    /**
     * Edit mode only. The uid comes from the logged-in user bean and mtype from the intent. The
     * reply is parsed with Gson into ShopDataBean, and its data object goes straight to updateUI.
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
     * Copies the record into the form. The latitude and longitude strings go through parseDouble,
     * so they must be numeric. Sex "0" checks child 0, and repair 1 checks the warranty yes
     * button, which also shows the term row through the group's listener.
     */
    public void updateUI(final ShopDataBean.DataBean dataBean) {
        operatorid = dataBean.getOperatorid();
        tvOperatorName.setText(dataBean.getUsername());
        textAddress.setText(dataBean.getAddress());
        latitude = Double.parseDouble(dataBean.getLatitude());
        longitude = Double.parseDouble(dataBean.getLongitude());
        province = dataBean.getProvince();
        city = dataBean.getCity();
        district = dataBean.getDistrict();
        editSurname.setText(dataBean.getSurname());
        editName.setText(dataBean.getName());
        editShopName.setText(dataBean.getShopname());
        editWorkTellphone.setText(dataBean.getTel());
        editDetailAddress.setText(dataBean.getWriteaddress());
        if (dataBean.getSex().equals("0")) {
            ((RadioButton) radioSex.getChildAt(0)).setChecked(true);
        } else {
            ((RadioButton) radioSex.getChildAt(1)).setChecked(true);
        }
        if (dataBean.getRepair() == 1) {
            ((RadioButton) radioProvider.getChildAt(0)).setChecked(true);
            editBaoxiuTerm.setText(dataBean.getRepairtime());
        } else {
            ((RadioButton) radioProvider.getChildAt(1)).setChecked(true);
        }
        editBaoxiuTerm.setText(dataBean.getRepairtime());
        // Rebuilds the picker's "start-end" form. For example, a start time of 8:00 and an end
        // time of 18:00 give "8:00-18:00".
        textServiceTime.setText(dataBean.getStarttime() + "-" + dataBean.getEndtime());
        editDescribe.setText(dataBean.getAppraise());
        // Pictures are sorted by pictype. Only the first picture of type 11 goes to cardPath and
        // the first of type 10 to headimgPath, because of the break. Every picture of type 12 goes
        // to workimgPath and every one of type 13 to competencyPath. These four codes are the same
        // numbers upLoad uses in its files-10 to files-13 keys for head, card, work and
        // competency.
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
                competencyPath.add(dataBean.getPicList().get(i).getFileurl());

            }
        }
        competencyAdapter.notifyDataSetChanged();

        String str = dataBean.getMtype();
        String[] s = str.split(",");
    }


    /**
     * 0 for register, 1 for edit. It is read from the "type" extra, which defaults to 0.
     */
    private int xiugaitype;

    /**
     * mtype is the String form of the passed ShopRegisterVo's from value. submit later sends it
     * both as quarters and as mtype, and getData sends it when fetching the record.
     */
    @Override
    public void getIntentData() {
        xiugaitype = getIntent().getIntExtra("type", 0);
        ShopRegisterVo vo = NavigationManager.getParcelableExtra(this);
        mtype = String.valueOf(vo.getFrom());
    }

    /**
     * Caches the input method manager that the focus listener uses to toggle the soft keyboard.
     */
    @Override
    public void setUpView() {
        this.imm = (InputMethodManager) this.getSystemService(Context.INPUT_METHOD_SERVICE);
    }

    /**
     * The lists must exist before the adapters and configs are built, because both keep references
     * to them. Each grid uses 4 columns.
     */
    @Override
    public void setUpData() {
        keyHeight = DeviceUtil.getHeight(this) / 3;
        workimgPath = new ArrayList<String>();
        competencyPath = new ArrayList<String>();
        headimgPath = new ArrayList<String>();
        cardPath = new ArrayList<String>();
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 4);
        recyclerviewWorkImg.setLayoutManager(gridLayoutManager);
        workImgAdapter = new ImageSlectorAdapter(this, workimgPath, 10);
        recyclerviewWorkImg.setAdapter(workImgAdapter);

        GridLayoutManager gridLayoutManager1 = new GridLayoutManager(this, 4);
        recyclerviewCompetency.setLayoutManager(gridLayoutManager1);
        competencyAdapter = new ImageSlectorAdapter(this, competencyPath, 10);
        recyclerviewCompetency.setAdapter(competencyAdapter);

        GridLayoutManager gridLayoutManager2 = new GridLayoutManager(this, 4);
        recyclerviewHeadImg.setLayoutManager(gridLayoutManager2);
        headImgAdapter = new ImageSlectorAdapter(this, headimgPath, 1);
        recyclerviewHeadImg.setAdapter(headImgAdapter);

        GridLayoutManager gridLayoutManager3 = new GridLayoutManager(this, 4);
        recyclerviewIDImg.setLayoutManager(gridLayoutManager3);
        cardAdapter = new ImageSlectorAdapter(this, cardPath, 1);
        recyclerviewIDImg.setAdapter(cardAdapter);

        // Work images allow up to 10 picks with the camera enabled. Photos taken are stored under
        // the given path. REQUEST_WORK_CODE routes the result back to workimgPath.
        imageConfigWorkImg
                = new ImageConfig.Builder(

                new GlideLoader())
                // 沉浸式状态栏颜色
                .steepToolBarColor(getResources().getColor(R.color.photo_mask))
                // 标题栏背景色
                .titleBgColor(getResources().getColor(R.color.photo_mask))
                // 提交按钮字体与图片加载完成提示色
                .titleSubmitTextColor(getResources().getColor(R.color.white))
                // 标题字体颜色
                .titleTextColor(getResources().getColor(R.color.white))
                // 多选时的最大数量
                .mutiSelectMaxSize(10)
                // 已选择的图片路径
                .pathList(workimgPath)
                // 拍照后存放的图片路径
                .filePath("/ImageSelector/Pictures")
                // 开启拍照功能
                .showCamera()
                .requestCode(REQUEST_WORK_CODE)
                .build();

        // Competency images use the same settings and limit of 10, routed by
        // REQUEST_COMPETENCY_CODE.
        imageConfigCompetency
                = new ImageConfig.Builder(

                new GlideLoader())
                // 沉浸式状态栏颜色
                .steepToolBarColor(getResources().getColor(R.color.photo_mask))
                // 标题栏背景色
                .titleBgColor(getResources().getColor(R.color.photo_mask))
                // 提交按钮字体与图片加载完成提示色
                .titleSubmitTextColor(getResources().getColor(R.color.white))
                // 标题字体颜色
                .titleTextColor(getResources().getColor(R.color.white))
                // 多选时的最大数量
                .mutiSelectMaxSize(10)
                // 已选择的图片路径
                .pathList(competencyPath)
                // 拍照后存放的图片路径
                .filePath("/ImageSelector/Pictures")
                // 开启拍照功能
                .showCamera()
                .requestCode(REQUEST_COMPETENCY_CODE)
                .build();

        // The head image allows a single pick, routed by REQUEST_HEAD_CODE.
        imageConfigHeadImg
                = new ImageConfig.Builder(

                new GlideLoader())
                // 沉浸式状态栏颜色
                .steepToolBarColor(getResources().getColor(R.color.photo_mask))
                // 标题栏背景色
                .titleBgColor(getResources().getColor(R.color.photo_mask))
                // 提交按钮字体与图片加载完成提示色
                .titleSubmitTextColor(getResources().getColor(R.color.white))
                // 标题字体颜色
                .titleTextColor(getResources().getColor(R.color.white))
                // 多选时的最大数量
                .mutiSelectMaxSize(1)
                // 已选择的图片路径
                .pathList(headimgPath)
                // 拍照后存放的图片路径
                .filePath("/ImageSelector/Pictures")
                // 开启拍照功能
                .showCamera()
                .requestCode(REQUEST_HEAD_CODE)
                .build();

        // The card image allows a single pick, routed by REQUEST_CARD_CODE.
        imageConfigCard
                = new ImageConfig.Builder(

                new GlideLoader())
                // 沉浸式状态栏颜色
                .steepToolBarColor(getResources().getColor(R.color.photo_mask))
                // 标题栏背景色
                .titleBgColor(getResources().getColor(R.color.photo_mask))
                // 提交按钮字体与图片加载完成提示色
                .titleSubmitTextColor(getResources().getColor(R.color.white))
                // 标题字体颜色
                .titleTextColor(getResources().getColor(R.color.white))
                // 多选时的最大数量
                .mutiSelectMaxSize(1)
                // 已选择的图片路径
                .pathList(cardPath)
                // 拍照后存放的图片路径
                .filePath("/ImageSelector/Pictures")
                // 开启拍照功能
                .showCamera()
                .requestCode(REQUEST_CARD_CODE)
                .build();

    }

    /**
     * Collects the form into fields for upLoad, then checks only the detail address, head photo
     * and work photo before starting the download-and-upload chain, which is not started again
     * until it fails.
     */
    private void submit() {
        // Fields are trimmed as they are snapshotted. sex uses the same "0"/"1" mapping as
        // saveImage.
        surname = editSurname.getText().toString().trim();
        name = editName.getText().toString().trim();
        sex = radioSex.getCheckedRadioButtonId() == R.id.radioMale ? "0" : "1";
        shopname = editShopName.getText().toString().trim();
        tel = editWorkTellphone.getText().toString().trim();
        address = textAddress.getText().toString().trim();
        if (!"".equals(editDetailAddress.getText().toString().trim())) {
            writeaddress = editDetailAddress.getText().toString().trim();
        } else {
            writeaddress = "";
        }

        // Takes the operatorid of the first element the operator adapter's getData returns. When
        // that list is empty, the earlier value stays: the edit record's id or 0.
        List<OperatorBean> operatorBeanList1 = operatorAdapter.getData();
        if (operatorBeanList1.size() > 0) {
            operatorid = operatorBeanList1.get(0).operatorid;
        }

        working = "";
        appraise = editDescribe.getText().toString().trim();
        // repair and repairtime change only when one of the two buttons is checked. With neither
        // checked they keep their previous values.
        if (radioProvider.getCheckedRadioButtonId() == R.id.radioYes) {
            repair = 1;
            repairtime = editBaoxiuTerm.getText().toString().trim();

        }
        if (radioProvider.getCheckedRadioButtonId() == R.id.radioNo) {
            repair = 0;
            repairtime = "";
        }
        // quarters and mtype carry the same value from the intent.
        quarters = mtype;
        // The service time is not trimmed, and it keeps the "start-end" form.
        time = textServiceTime.getText().toString();


        if (TextUtils.isEmpty(editDetailAddress.getText().toString())) {
            UIHelper.ToastMessage(this, "请输入详细地址");
        } else if (headimgPath.size() == 0) {
            UIHelper.ToastMessage(this, "请上传头像照片");
        } else if (workimgPath.size() == 0) {
            UIHelper.ToastMessage(this, "请上传工作照片");
        } else if (!uploading) {
            uploading = true;
            getCacheUrls(headimgPath, cardPath, workimgPath, competencyPath);
        }
    }

    /**
     * Runs on a new thread because FutureTarget.get blocks until Glide finishes downloading. Each
     * entry containing "http" is replaced by the path of Glide's downloaded file. Other entries
     * pass through unchanged. If a download is interrupted or fails, its entry is dropped, so
     * three work URLs with one failure yield two paths. The input lists are only read; the results
     * go into new lists.
     */
    public void getCacheUrls(final List<String> headPaths, final List<String> cardPaths, final List<String> workPaths, final List<String> competencyPaths) {

        new Thread(new Runnable() {
            @Override
            public void run() {
                Log.e("getCacheUrls", "" + headPaths.size());
                List<String> listheadimgPath = new ArrayList<>();
                List<String> listcardPath = new ArrayList<>();
                List<String> listworkimgPath = new ArrayList<>();
                List<String> listcompetencyPath = new ArrayList<>();
                for (String url : headPaths) {
                    if (url.contains("http")) {
                        // SIZE_ORIGINAL for both dimensions asks Glide for the source file at full
                        // size rather than a resized copy.
                        FutureTarget<File> future = Glide.with(GlassPastingRegisterActivity.this).load(url).
                                downloadOnly(Target.SIZE_ORIGINAL, Target.SIZE_ORIGINAL);
                        try {
                            File file = future.get();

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
                        FutureTarget<File> future = Glide.with(GlassPastingRegisterActivity.this).load(url).
                                downloadOnly(Target.SIZE_ORIGINAL, Target.SIZE_ORIGINAL);
                        try {
                            File file = future.get();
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
                        FutureTarget<File> future = Glide.with(GlassPastingRegisterActivity.this).load(url).
                                downloadOnly(Target.SIZE_ORIGINAL, Target.SIZE_ORIGINAL);
                        try {
                            File file = future.get();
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

                for (String url : competencyPaths) {

                    if (url.contains("http")) {
                        FutureTarget<File> future = Glide.with(GlassPastingRegisterActivity.this).load(url).
                                downloadOnly(Target.SIZE_ORIGINAL, Target.SIZE_ORIGINAL);
                        try {
                            File file = future.get();
                            if (file != null) {
                                listcompetencyPath.add(file.getAbsolutePath());
                            }
                        } catch (InterruptedException e) {
                            e.printStackTrace();
                        } catch (ExecutionException e) {
                            e.printStackTrace();
                        }
                    } else {
                        listcompetencyPath.add(url);
                    }
                }
                // The four ArrayLists built above are Serializable, so the casts hold. The Bundle
                // carries them to the main thread, where upLoad can touch views such as the
                // loading dialog and editDescribe.
                Message message = handler.obtainMessage();
                message.what = UPLOADPICS;
                Bundle bundle = new Bundle();
                bundle.putSerializable("head", (Serializable) listheadimgPath);
                bundle.putSerializable("card", (Serializable) listcardPath);
                bundle.putSerializable("work", (Serializable) listworkimgPath);
                bundle.putSerializable("competency", (Serializable) listcompetencyPath);
                message.obj = bundle;
                handler.sendMessage(message);
            }
        }).start();
    }


    /**
     * The no-argument Handler binds to the looper of the thread that builds the activity, which is
     * the main thread, so upLoad runs there. Messages with any other what code are ignored.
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
                    List<String> competencys = (List<String>) bundle.getSerializable("competency");
                    upLoad(heads, cards, works, competencys);
                    break;
            }
        }
    };

    /**
     * The six page-1 fields each get a watcher that repeats the same all-non-empty test and
     * restyles the bottom button. The service time and description watchers do the same for page
     * 2. Listeners are added after initData has filled the fields, so restored text does not
     * trigger them.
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

                // Uses length greater than 0, so a field of spaces counts as filled here, while
                // submit trims before it stores values.
                if (editSurname.getText().toString().length() > 0 &&
                        editName.getText().toString().length() > 0 &&
                        editWorkTellphone.getText().toString().length() > 0 &&
                        textAddress.getText().toString().length() > 0 &&
                        editDetailAddress.getText().toString().length() > 0 &&
                        editShopName.getText().toString().length() > 0) {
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
                if (editSurname.getText().toString().length() > 0 &&
                        editName.getText().toString().length() > 0 &&
                        editWorkTellphone.getText().toString().length() > 0 &&
                        textAddress.getText().toString().length() > 0 &&
                        editDetailAddress.getText().toString().length() > 0 &&
                        editShopName.getText().toString().length() > 0) {
                    textComplete.setBackgroundDrawable(getResources().getDrawable(R.drawable.bg_textcomplete_conte_selector));
                } else {
                    textComplete.setEnabled(false);
                    textComplete.setBackgroundDrawable(getResources().getDrawable(R.drawable.bg_textcomplete_selector));
                }
            }
        });

        editShopName.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (editSurname.getText().toString().length() > 0 &&
                        editName.getText().toString().length() > 0 &&
                        editWorkTellphone.getText().toString().length() > 0 &&
                        textAddress.getText().toString().length() > 0 &&
                        editDetailAddress.getText().toString().length() > 0 &&
                        editShopName.getText().toString().length() > 0) {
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
                if (editSurname.getText().toString().length() > 0 &&
                        editName.getText().toString().length() > 0 &&
                        editWorkTellphone.getText().toString().length() > 0 &&
                        textAddress.getText().toString().length() > 0 &&
                        editDetailAddress.getText().toString().length() > 0 &&
                        editShopName.getText().toString().length() > 0) {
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
                if (editSurname.getText().toString().length() > 0 &&
                        editName.getText().toString().length() > 0 &&
                        editWorkTellphone.getText().toString().length() > 0 &&
                        textAddress.getText().toString().length() > 0 &&
                        editDetailAddress.getText().toString().length() > 0 &&
                        editShopName.getText().toString().length() > 0) {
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
                if (editSurname.getText().toString().length() > 0 &&
                        editName.getText().toString().length() > 0 &&
                        editWorkTellphone.getText().toString().length() > 0 &&
                        textAddress.getText().toString().length() > 0 &&
                        editDetailAddress.getText().toString().length() > 0 &&
                        editShopName.getText().toString().length() > 0) {
                    textComplete.setBackgroundDrawable(getResources().getDrawable(R.drawable.bg_textcomplete_conte_selector));
                } else {
                    textComplete.setEnabled(false);
                    textComplete.setBackgroundDrawable(getResources().getDrawable(R.drawable.bg_textcomplete_selector));
                }
            }
        });

        textServiceTime.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // The page-2 watchers test only service time and description.
                if (textServiceTime.getText().toString().length() > 0
                        && editDescribe.getText().toString().length() > 0) {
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
                if (textServiceTime.getText().toString().length() > 0
                        && editDescribe.getText().toString().length() > 0) {
                    textComplete.setBackgroundDrawable(getResources().getDrawable(R.drawable.bg_textcomplete_conte_selector));
                } else {
                    textComplete.setBackgroundDrawable(getResources().getDrawable(R.drawable.bg_textcomplete_selector));
                }
            }
        });

    }

    /**
     * Page 3 submits. Earlier pages advance only when canToNext passes. For example, on page 2
     * with valid fields, index becomes 3, and updateView shows the image page and the submit
     * label.
     */
    @Override
    public void setUpEvent() {
        //下一步或提交资料
        llayoutcomplete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (index >= 3) {
                    submit();
                } else {
                    if (canToNext()) {
                        index++;
                        updateView(index);
                    }
                }
            }
        });

        //回退键操作
        imgback.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Going back from page 1 drops index to 0 and finishes the activity. From page 2
                // or 3, it shows the previous page instead.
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

        //是否提供保修
        radioProvider.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, @IdRes int checkedId) {
                if (checkedId == R.id.radioYes) {
                    llayoutBaoxiuterm.setVisibility(View.VISIBLE);
                } else {
                    llayoutBaoxiuterm.setVisibility(View.GONE);
                }
            }
        });

        //监听adapter的单击事件
        workImgAdapter.setOnItemClickLitener(new ImageSlectorAdapter.OnItemClickLitener() {
            @Override
            public void onItemClickAddPhotos(View view, int position) {
                type = 1;
                GlassPastingRegisterActivityPermissionsDispatcher.toOpenPhotoWithCheck(GlassPastingRegisterActivity.this);
            }

            @Override
            public void onItemClickForView(View view, int position) {
                type = 1;
                PhotoVo vo = new PhotoVo(position, workimgPath, 10);
                NavigationManager.startPhoto(getBaseContext(), vo);
            }
        });

        competencyAdapter.setOnItemClickLitener(new ImageSlectorAdapter.OnItemClickLitener() {
            @Override
            public void onItemClickAddPhotos(View view, int position) {
                type = 2;
                GlassPastingRegisterActivityPermissionsDispatcher.toOpenPhotoWithCheck(GlassPastingRegisterActivity.this);
            }

            @Override
            public void onItemClickForView(View view, int position) {
                type = 2;
                PhotoVo vo = new PhotoVo(position, competencyPath, 11);
                NavigationManager.startPhoto(getBaseContext(), vo);
            }
        });

        headImgAdapter.setOnItemClickLitener(new ImageSlectorAdapter.OnItemClickLitener() {
            @Override
            public void onItemClickAddPhotos(View view, int position) {
                type = 3;
                GlassPastingRegisterActivityPermissionsDispatcher.toOpenPhotoWithCheck(GlassPastingRegisterActivity.this);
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
                GlassPastingRegisterActivityPermissionsDispatcher.toOpenPhotoWithCheck(GlassPastingRegisterActivity.this);
            }

            @Override
            public void onItemClickForView(View view, int position) {
                type = 4;
                PhotoVo vo = new PhotoVo(position, cardPath, 13);
                NavigationManager.startPhoto(getBaseContext(), vo);
            }
        });

        // PhotoActivity holds a single static callback, so this activity replaces any earlier
        // listener. A deletion removes the item at count from the list that type selects, then
        // rebinds the positions after it. For example, removing index 1 from four items leaves
        // three, so the changed range starts at 1 and covers 3 items.
        PhotoActivity.setCallbackLisener(new PhotoActivity.Callback() {
            @Override
            public void onImageDeleted(int count, int from) {
                if (type == 1) {
                    workimgPath.remove(count);
                    workImgAdapter.notifyItemRemoved(count);
                    workImgAdapter.notifyItemRangeChanged(count, workimgPath.size() - count + 1);
                } else if (type == 2) {
                    competencyPath.remove(count);
                    competencyAdapter.notifyItemRemoved(count);
                    competencyAdapter.notifyItemRangeChanged(count, competencyPath.size() - count + 1);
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

        // Lets onLayoutChange watch the root's bottom edge for keyboard show and hide.
        rlayoutRoot.addOnLayoutChangeListener(this);

        //焦点监听，在软键盘上的操作
        View.OnFocusChangeListener listener = new View.OnFocusChangeListener() {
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
        editSurname.setOnFocusChangeListener(listener);
        editName.setOnFocusChangeListener(listener);
        editShopName.setOnFocusChangeListener(listener);
        editWorkTellphone.setOnFocusChangeListener(listener);
        editDetailAddress.setOnFocusChangeListener(listener);
        editDescribe.setOnFocusChangeListener(listener);

        editBaoxiuTerm.setOnFocusChangeListener(listener);

    }

    /**
     * On page 1 the fields are checked in screen order, and the first empty one shows its toast
     * and returns false. Page 2 defers to canToTird. TextUtils.isEmpty does not trim, so spaces
     * pass.
     */
    private boolean canToNext() {
        boolean result = false;
        Log.d("canToNext", "canToNext===" + index);
        if (index == 1) {
            if (TextUtils.isEmpty(editSurname.getText().toString())) {
                Toast.makeText(mContext, "请输入您的姓", Toast.LENGTH_SHORT).show();
                return result;
            } else if (TextUtils.isEmpty(editName.getText().toString())) {
                Toast.makeText(mContext, "请输入您的名字", Toast.LENGTH_SHORT).show();
                return result;
            } else if (TextUtils.isEmpty(editWorkTellphone.getText().toString())) {
                Toast.makeText(mContext, "请输入您电话", Toast.LENGTH_SHORT).show();
                return result;
            } else if (TextUtils.isEmpty(editShopName.getText().toString())) {
                Toast.makeText(mContext, "请输入商户名称", Toast.LENGTH_SHORT).show();
                return result;
            } else if (TextUtils.isEmpty(textAddress.getText().toString())) {
                Toast.makeText(mContext, "请选择商户位置", Toast.LENGTH_SHORT).show();
                return result;
            } else if (TextUtils.isEmpty(editDetailAddress.getText().toString())) {
                Toast.makeText(mContext, "请输入您的具体地址", Toast.LENGTH_SHORT).show();
                return result;
            } else if (!TextUtils.isEmpty(editSurname.getText().toString()) &&
                    !TextUtils.isEmpty(editName.getText().toString()) &&
                    !TextUtils.isEmpty(editWorkTellphone.getText().toString()) &&
                    !TextUtils.isEmpty(editShopName.getText().toString()) &&
                    !TextUtils.isEmpty(textAddress.getText().toString()) &&
                    !TextUtils.isEmpty(editDetailAddress.getText().toString())) {
                return true;
            }
        }
        if (index == 2) {

            return canToTird();
        } else if (index == 3) {
            if (headimgPath.size() == 0) {
                Toast.makeText(mContext, "请上传您的头像", Toast.LENGTH_SHORT).show();
            } else if (workimgPath.size() == 0) {
                Toast.makeText(mContext, "请上传您的工作照", Toast.LENGTH_SHORT).show();
            } else if (cardPath.size() == 0) {
                Toast.makeText(mContext, "请上传您的头像", Toast.LENGTH_SHORT).show();
            } else if (competencyPath.size() == 0) {
                Toast.makeText(mContext, "请上传资格证书", Toast.LENGTH_SHORT).show();
            } else if (workimgPath.size() != 0 && headimgPath.size() != 0 && cardPath.size() != 0 && competencyPath.size() != 0) {
                return true;
            } else {
                return true;
            }

        } else {
            Log.d("return", "return== true");
        }
        return result;
    }

    /**
     * Passes only when service time, description and warranty term are all non-empty. When it
     * fails, the description toast takes priority over the warranty-term toast.
     */
    private boolean canToTird() {
        boolean result = false;
        if (!TextUtils.isEmpty(textServiceTime.getText().toString())
                && !TextUtils.isEmpty(editDescribe.getText().toString())
                && !TextUtils.isEmpty(editBaoxiuTerm.getText().toString())) {
            result = true;
            Log.d("canToTird", "canToTird== " + result);
            return result;
        } else if (TextUtils.isEmpty(editDescribe.getText().toString())) {
            Toast.makeText(mContext, "请输入自我描述", Toast.LENGTH_SHORT).show();
            Log.d("canToTird", "canToTird== " + false);
        } else if (TextUtils.isEmpty(editBaoxiuTerm.getText().toString())) {
            Toast.makeText(mContext, "请输入保修期限", Toast.LENGTH_SHORT).show();
            Log.d("canToTird", "canToTird== " + false);
        }

        return false;
    }

    /**
     * The dispatcher calls this once the permission is granted. type picks which config, and so
     * which list and request code, the selector opens with. type 0 opens nothing.
     */
    @NeedsPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE)
    public void toOpenPhoto() {
        if (type == 1) {
            ImageSelector.open(GlassPastingRegisterActivity.this, imageConfigWorkImg);   // 开启图片选择器
        } else if (type == 2) {
            ImageSelector.open(GlassPastingRegisterActivity.this, imageConfigCompetency);   // 开启图片选择器
        } else if (type == 3) {
            ImageSelector.open(GlassPastingRegisterActivity.this, imageConfigHeadImg);   // 开启图片选择器
        } else if (type == 4) {
            ImageSelector.open(GlassPastingRegisterActivity.this, imageConfigCard);   // 开启图片选择器
        }
    }

    /**
     * Uses the same readiness tests as onResume for each page. Pages 1 and 2 get the next-step
     * label, page 3 the submit label, and only the matching scroll view stays visible.
     */
    private void updateView(int index) {
        if (index == 1) {
            if (!TextUtils.isEmpty(editSurname.getText().toString()) &&
                    !TextUtils.isEmpty(editName.getText().toString()) &&
                    !TextUtils.isEmpty(editWorkTellphone.getText().toString()) &&
                    !TextUtils.isEmpty(editShopName.getText().toString()) &&
                    !TextUtils.isEmpty(textAddress.getText().toString()) &&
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
            if (!TextUtils.isEmpty(textServiceTime.getText().toString())
                    && !TextUtils.isEmpty(editDescribe.getText().toString()) && !TextUtils.isEmpty(editBaoxiuTerm.getText().toString())) {
                textComplete.setBackgroundDrawable(getResources().getDrawable(R.drawable.bg_textcomplete_conte_selector));
            } else {
                textComplete.setBackgroundDrawable(getResources().getDrawable(R.drawable.bg_textcomplete_selector));
            }
            textComplete.setText("下一步");
            scrollFirst1.setVisibility(View.GONE);
            scrollFirst2.setVisibility(View.VISIBLE);
            scrollFirst3.setVisibility(View.GONE);

        } else {
            if (workimgPath.size() != 0 && headimgPath.size() != 0 && cardPath.size() != 0 && competencyPath.size() != 0) {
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

    /**
     * Acts only when the result is OK and data is present. Image results replace the whole list
     * with "select_result", which is safe because the selector was opened with that list already
     * checked. The address result updates the address and coordinates immediately, but province,
     * city and district change only when getNewLocation's reply arrives.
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

                competencyPath.clear();
                competencyPath.addAll(pathList);
                competencyAdapter.notifyDataSetChanged();
            } else if (requestCode == REQUEST_HEAD_CODE) {
                headimgPath.clear();
                headimgPath.addAll(pathList);
                headImgAdapter.notifyDataSetChanged();
            } else if (requestCode == REQUEST_CARD_CODE) {
                cardPath.clear();
                cardPath.addAll(pathList);
                cardAdapter.notifyDataSetChanged();
            } else if (requestCode == REQUEST_CODE_ADDRESS) {
                // 获取回编辑的地点信息
                AddressInfoVo info = data.getParcelableExtra("selectAddress");
                address = info.getAddress();
                textAddress.setText(address);
                latitude = info.getLocation().latitude;
                longitude = info.getLocation().longitude;
                getNewLocation(latitude + "", longitude + "");

            }
        }
    }

    /**
     * Reverse-geocodes the picked coordinates through RequestUtil. The keys are read in order and
     * a missing key throws JSONException, which is caught. For example, a reply holding province
     * but not city updates province and leaves city and district as they were.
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
     * For each list, it decodes a smaller bitmap with PictureUtil.getSmallBitmap and skips entries
     * that give null. It writes the bitmap as JPEG at quality 90 to a new file in the album
     * directory and adds that file under the list's key: files-10 head, files-11 card, files-12
     * work, files-13 competency. The form fields follow, and one KJHttp post carries everything.
     */
    public void upLoad(List<String> headPaths, List<String> cardPaths, List<String> workPaths, List<String> competencyPaths) {
        // Only headPaths is checked for null. The other three lists always come from getCacheUrls,
        // which never leaves them null.
        if (headPaths != null) {
            // The loading dialog stays up until one of the callback branches below dismisses it.
            showLoad("操作中...");
            HttpParams params = new HttpParams();
            for (int i = 0; i < headPaths.size(); i++) {
                File f = new File(headPaths.get(i));
                Bitmap bm = PictureUtil.getSmallBitmap(headPaths.get(i));
                if (bm == null) {
                    continue;
                }
                FileOutputStream fos = null;
                // The file name is the current millis followed by the loop index and ".png". For
                // example, a clock value of 123 and index 2 give "1232.png". The index keeps names
                // apart within one loop when the clock has not advanced.
                long tiemName = System.currentTimeMillis();
                String[] split = f.getName().split("\\.");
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
                    // Closes the stream here when the write threw before the close in the try
                    // block.
                    try {
                        if (fos != null) {
                            fos.flush();
                            fos.close();
                        }
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
                // Rebuilds the same name as the file written above, so the upload sends the
                // recompressed copy rather than the original path.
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
                String[] split = f.getName().split("\\.");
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
                String[] split = f.getName().split("\\.");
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

            for (int i = 0; i < competencyPaths.size(); i++) {
                File f = new File(competencyPaths.get(i));
                Bitmap bm = PictureUtil.getSmallBitmap(competencyPaths.get(i));
                if (bm == null) {
                    continue;
                }
                FileOutputStream fos = null;
                long tiemName = System.currentTimeMillis();
                String[] split = f.getName().split("\\.");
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

            String url = "https://www.service-host.example/lifeService/insertGlassFilmShop.htm";
            // Every string field is appended to "", so a value that was never set is sent as the
            // text "null". nation is fixed, starttime and endtime are sent empty while the
            // combined time goes in "time", and ischange is 0. Both appraise and describes carry
            // the description text.
            int uid = AppApplication.getInstance().getUserbean(this).getId();
            params.put("uid", uid);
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
            params.put("time", time + "");
            params.put("operatorid", operatorid + "");

            HttpConfig httpconfig = new HttpConfig();
            httpconfig.cacheTime = 0;
            // A reply whose isSuccess is true dismisses the dialog. In register mode it shows the
            // review dialog, whose confirm finishes the activity; in edit mode it finishes at
            // once. FinishEvent(true) is posted in both modes. A false reply, a parse exception or
            // a network failure clears uploading so the user can submit again.
            new KJHttp(httpconfig).post(url, params, new HttpCallBack() {
                @Override
                public void onSuccess(String t) {
                    super.onSuccess(t);
                    Log.e("TTTT----TTTTT", t);
                    try {
                        RegisterBean headBean = new Gson().fromJson(t, RegisterBean.class);
                        if (headBean.isSuccess()) {
                            dismiss();
                            if (xiugaitype == 0) {
                                DialogCreate.createShopShenheDialog(GlassPastingRegisterActivity.this, R.layout.layout_shopregister_dialog,
                                        new DialogCreate.DialogOnclickListener() {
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
                            // This post runs right after the register dialog is shown, before the
                            // user confirms it.
                            EventBus.getDefault().post(new FinishEvent(true));
                        } else {
                            dismiss();
                            uploading = false;
                            showToast("操作失败");
                        }
                    } catch (Exception e5) {
                        e5.printStackTrace();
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
     * Empty: no dependency injection is set up for this activity.
     */
    @Override
    protected void setupActivityComponent(AppComponent appComponent) {

    }

    //监听软键盘的显示隐藏
    @Override
    public void onLayoutChange(View v, int left, int top, int right, int bottom,
                               int oldLeft, int oldTop, int oldRight, int oldBottom) {
        // A zero old or new bottom edge is skipped. The root's bottom shrinking by more than
        // keyHeight means the keyboard opened, so the bar is hidden. For example, with keyHeight
        // 640, a change from 1920 to 1100 is 820 and hides it. Growing by more than keyHeight
        // shows the bar again and moves focus from focusEdit to its parent, which must be a
        // LinearLayout.
        if (oldBottom != 0 && bottom != 0 && (oldBottom - bottom) > keyHeight) {
            llayoutcomplete.setVisibility(View.GONE);
        } else if (oldBottom != 0 && bottom != 0 && (bottom - oldBottom) > keyHeight) {
            llayoutcomplete.setVisibility(View.VISIBLE);
            //清除焦点
            focusEdit.clearFocus();
            ((LinearLayout) focusEdit.getParent()).requestFocus();

        }
    }


    /**
     * ButterKnife binds both views here. The time picker writes "first-second", so indices 4 and
     * 24 give "8:00-18:00". The address view starts the picker whose result returns under
     * REQUEST_CODE_ADDRESS.
     */
    @OnClick({R.id.textServiceTime, R.id.textAddress})
    public void onClick(View view) {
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
        }
    }

    /**
     * Builds identical start and end lists of 35 half-hour slots, from 6:00 to 23:00. That is 17
     * hours of 2 slots each, plus the closing 23:00.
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
     * Mirrors the back arrow. Pages 3 and 2 step back, and from page 1 the system back runs once
     * index reaches 0.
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
     * Calls AppApplication to delete the album directory that upLoad writes compressed copies
     * into, and to update the pictures directory. Then, outside edit mode, it saves the draft so
     * the next register-mode open can restore it.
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
