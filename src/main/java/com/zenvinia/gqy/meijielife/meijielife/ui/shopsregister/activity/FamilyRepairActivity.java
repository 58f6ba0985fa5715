/*
 * Runs a three-step form that registers a home-repair shop, or edits an existing one when the
 * intent's type extra is 1, and sends everything, photos included, in one form post. The index
 * field tracks the step: canToNext decides whether the step may advance, and updateView swaps the
 * three scroll views and recolors the bottom button. Edit mode fills the form from the server
 * through getData and updateUI. Registration mode instead restores the draft that onDestroy writes
 * to SharedPreferences through saveImage, reading it back through initShareDate. A submit flows
 * from submit to getCacheUrls, which makes every image path local on a worker thread, then to
 * handler on the main thread and finally to upLoad. The shared type field records which of the
 * five image lists the picker, the photo viewer and the delete callback act on, so every tap
 * handler sets it before any of them starts.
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
import android.support.design.widget.Snackbar;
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
import com.bumptech.glide.request.target.Target;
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
import com.zenvinia.gqy.meijielife.meijielife.model.TeyueBean;
import com.zenvinia.gqy.meijielife.meijielife.model.XiaoquReBean;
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
import java.io.OutputStream;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;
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
 * RuntimePermissions works together with NeedsPermission on toOpenPhoto. The permissions library
 * supplies FamilyRepairActivityPermissionsDispatcher, whose toOpenPhotoWithCheck runs toOpenPhoto
 * once WRITE_EXTERNAL_STORAGE is granted and asks for it otherwise. The class also listens to
 * layout changes of rlayoutRoot so it can tell when the soft keyboard opens and closes.
 */
@RuntimePermissions
public class FamilyRepairActivity extends BaseActivity implements View.OnLayoutChangeListener {

    /**
     * Context for toasts, adapters and dialogs, including those shown from network callbacks. It
     * is set to this as the first step of onCreate, before any setup call passes it on.
     */
    private Context mContext;
    /**
     * Input method service, cached by setUpView. The focus listener in setUpEvent fetches it again
     * if it is still null before toggling the keyboard.
     */
    InputMethodManager imm;
    /**
     * Start and end options for the service-time picker. initTimeData fills both lists with 35
     * half-hour steps from 6:00 to 23:00. The picked indices are joined with a dash, so picking 4
     * and 24 gives 8:00-18:00.
     */
    ArrayList<String> firstData;
    ArrayList<String> secondData;
    /**
     * Category names and durations for the special-duration row editor in setUpEvent.
     * initCategoryData fills them with 15 categories and 9 durations, and the editor's picked
     * positions index straight into them.
     */
    ArrayList<String> categoryData;
    ArrayList<String> categorytimedata;
    /**
     * Request codes for the five image pickers and for the address picker. onActivityResult
     * compares against them to decide which path list to replace, or whether to read a selected
     * address.
     */
    public static final int REQUEST_HEAD_CODE = 3000;
    public static final int REQUEST_COMPETENCY_CODE = 2000;
    public static final int REQUEST_WORK_CODE = 1000;
    public static final int REQUEST_CARD_CODE = 4000;
    public static final int REQUEST_SUBSCRIBE_CODE = 5000;
    public static final int REQUEST_CODE_ADDRESS = 9000;
    /**
     * Selects the image list that the picker, the photo viewer and the delete callback act on: 1
     * work, 2 competency, 3 head, 4 card, and any other value subscribe. Each adapter's add and
     * view handlers set it first, because toOpenPhoto and onImageDeleted read it only later.
     */
    private int type = 0;
    /**
     * Ranges from 1 to 3. The complete button raises it when canToNext passes, and back lowers it;
     * reaching 0 on back closes the screen.
     */
    private int index = 1;// 页面标志
    /**
     * True while a submit is in flight. The complete button sets it, and each failure branch of
     * upLoad's callback clears it, so repeated taps cannot start a parallel upload.
     */
    private boolean uploading = false;
    /**
     * Shop coordinates, taken from the address picker, the saved draft or the server record. They
     * are sent with the form and also passed to the nearby-village query.
     */
    private double latitude;
    private double longitude;
    private String working;
    /**
     * Text of the chosen free-service village, empty by default. Picking a new address clears it,
     * because the village list comes from the coordinates.
     */
    private String freeHome = "";
    /**
     * Comma-joined scope codes. It stays null until saveImage or submit assigns it, which is why
     * the draft copy can start with the text null, and why the restore strips that text.
     */
    private String quarters;
    /**
     * Starts as the from value of the intent's ShopRegisterVo, and getShopdatanew receives it in
     * edit mode. submit later overwrites it with the same scope codes it puts in quarters.
     */
    private String mtype;
    /**
     * Set to 1 when radioYes is checked at submit and to 0 for radioNo; sent together with
     * repairtime.
     */
    private int repair;
    private int uid;
    /**
     * Adapter for the scope grid. Its clickItemList maps a grid position to a scope code, and the
     * page-two checks, saveImage and submit all read that map.
     */
    private WeiXiuRangeUpdateAdapter rangeAdapter;
    private String repairtime;
    /**
     * Region names, filled from the reverse lookup in getNewLocation, from the draft or from the
     * server record, and sent as text with the form.
     */
    private String province;
    private String city;
    private String district;
    /**
     * Service hours exactly as displayed, for example 8:00-18:00. submit copies it and upLoad
     * sends it as time.
     */
    private String time;
    /**
     * A value of 1 means edit mode. Edit mode loads server data instead of the draft, shows a
     * fixed operator name, uses the edit title and skips saving a draft on destroy. Any other
     * value means registration.
     */
    private int xiugaitype;
    private String fullsend;
    /**
     * Charge text read from editUnFreeStandard at submit time and sent untrimmed as collectfees.
     */
    private String collectfees;
    /**
     * Lists the rows in cleanTimeLengthList. Its delete and edit callbacks in setUpEvent change
     * that list in place and then refresh.
     */
    private SpecialTimeLengthAdapter specialTimeLengthAdapter;

    @BindView(R.id.recyclerviewHeadImg)
    RecyclerView recyclerviewHeadImg;
    @BindView(R.id.recyclerviewIDImg)
    RecyclerView recyclerviewIDImg;
    @BindView(R.id.recyclerviewWorkImg)
    RecyclerView recyclerviewWorkImg;
    @BindView(R.id.recyclerviewCompetency)
    RecyclerView recyclerviewCompetency;
    @BindView(R.id.recyclerviewRepairScope)
    RecyclerView recyclerviewRepairScope;
    @BindView(R.id.llayoutFirst)
    LinearLayout llayoutFirst;
    @BindView(R.id.llayoutSecond)
    LinearLayout llayoutSecond;
    @BindView(R.id.scrollFirst2)
    ScrollView scrollFirst2;
    @BindView(R.id.llayoutBaoxiuterm)
    LinearLayout llayoutBaoxiuterm;
    @BindView(R.id.llayoutcomplete)
    LinearLayout llayoutcomplete;
    @BindView(R.id.textTitle)
    TextView textTitle;
    @BindView(R.id.imgback)
    ImageView imgback;
    @BindView(R.id.textComplete)
    TextView textComplete;
    @BindView(R.id.scrollFirst1)
    ScrollView scrollFirst1;
    @BindView(R.id.scrollFirst3)
    ScrollView scrollFirst3;
    @BindView(R.id.llayoutThird)
    LinearLayout llayoutThird;
    @BindView(R.id.radioProvider)
    RadioGroup radioProvider;
    @BindView(R.id.radioProviderFree)
    RadioGroup radioProviderFree;
    @BindView(R.id.iv_add_continue)
    ImageView ivAddContinue;
    @BindView(R.id.rv_special_timelength)
    RecyclerView rvSpecialTimelength;
    @BindView(R.id.radioGroupSex)
    RadioGroup radioSex;
    @BindView(R.id.editSurname)
    EditText editSurname;
    @BindView(R.id.editName)
    EditText editName;
    @BindView(R.id.editShopName)
    EditText editShopName;
    @BindView(R.id.editWorkTellphone)
    EditText editWorkTellphone;
    @BindView(R.id.textAddress)
    TextView textAddress;
    @BindView(R.id.editDetailAddress)
    EditText editDetailAddress;
    @BindView(R.id.textFreeVillage)
    TextView textFreeVillage;
    @BindView(R.id.editUnFreeStandard)
    EditText editUnFreeStandard;
    @BindView(R.id.editDescribe)
    EditText editDescribe;
    @BindView(R.id.textBrandSelect)
    TextView textBrandSelect;
    @BindView(R.id.recyclerviewBrand)
    RecyclerView recyclerviewBrand;
    @BindView(R.id.textServiceTime)
    TextView textServiceTime;
    @BindView(R.id.editBaoxiuTerm)
    EditText editBaoxiuTerm;
    @BindView(R.id.tv_time_length)
    TextView tvTimeLength;
    @BindView(R.id.rlayoutRoot)
    RelativeLayout rlayoutRoot;
    /**
     * One adapter per image list; each shows the path list it received in setUpData and reports
     * add and view taps back to setUpEvent.
     */
    private ImageSlectorAdapter workImgAdapter;
    private ImageSlectorAdapter competencyAdapter;
    private ImageSlectorAdapter headImgAdapter;
    private ImageSlectorAdapter cardAdapter;
    private ImageSlectorAdapter subscribeAdapter;
    /**
     * Picker settings, one per image list. Each points at its own path list as the preselection
     * and carries its own request code, so the result returns to the right branch of
     * onActivityResult.
     */
    private ImageConfig imageConfigWorkImg;
    private ImageConfig imageConfigCompetency;
    private ImageConfig imageConfigHeadImg;
    private ImageConfig imageConfigCard;
    private ImageConfig imageConfigSubscribe;
    private int keyHeight;// 判断软键盘弹出/收起的高度阈值
    private EditText focusEdit;//获得焦点的editText
    /**
     * 1 when radioFreeYes is checked at submit, otherwise 0.
     */
    private int freeConsultation;
    /**
     * Villages returned by getVillage for the current coordinates. getXiaoquString turns them into
     * dialog text through getAdd.
     */
    private List<XiaoquReBean.XiaoquData> xiaoquDatas;
    /**
     * Brand list. getTeyue or initShareDate fetches it, and it is then reused for later dialogs
     * and by getBrandId.
     */
    private List<TeyueBean.TeyueData> teyueDatas;
    private String appraise;
    StringBuffer Destinquarters = new StringBuffer();
    StringBuffer Destinmtype = new StringBuffer();
    private String name;
    private String sex;
    private String surname;
    /**
     * Currently chosen brand name. The brand dialog receives it as the preselected item.
     */
    private String brandName = "";
    private String brandnameFLAG = "";
    private String shopname;
    private String tel;
    private String address;
    private String nation;
    private String writeaddress;
    @BindView(R.id.gv_operator)
    GridView gvOperator;
    @BindView(R.id.ll_operators)
    LinearLayout llOperators;
    @BindView(R.id.tv_operator_name)
    TextView tvOperatorName;
    /**
     * Id of the brand whose name matches textBrandSelect. It is 0 when no brand is chosen and is
     * sent as brand_id.
     */
    private int brand_id = 0;
    /**
     * Shows operatorBeanList in the operator grid. At submit, the first entry of its data supplies
     * operatorid.
     */
    private OperatorAdapter operatorAdapter;

    /**
     * Image paths, one list per picker. An entry may be a local file path or an http URL loaded
     * from the server record, and getCacheUrls resolves each URL to a local file before upload.
     */
    private ArrayList<String> workimgPath;
    private ArrayList<String> competencyPath;
    private ArrayList<String> headimgPath;
    private ArrayList<String> cardPath;
    private ArrayList<String> subscribePath;
    /**
     * Message code that the worker thread in getCacheUrls sends to handler once all image paths
     * are local.
     */
    private final int UPLOADPICS = 100;
    /**
     * Buffers for the comma-joined lists that saveImage writes into SharedPreferences, one key per
     * buffer.
     */
    private StringBuffer teyuePathBuffer = new StringBuffer();
    private StringBuffer workimgBuffer = new StringBuffer();
    private StringBuffer headimgPathBuffer = new StringBuffer();
    private StringBuffer cardPathBuffer = new StringBuffer();
    private StringBuffer zigePathBuffer = new StringBuffer();
    /**
     * Rows of the special-duration list. The add image, the edit picker and delete all act on this
     * list and then refresh its adapter.
     */
    private List<CleanTimeLength> cleanTimeLengthList = new ArrayList<>();
    /**
     * Operators offered for selection in registration mode; getOperators replaces its contents.
     */
    private List<OperatorBean> operatorBeanList = new ArrayList<>();
    private String title;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mContext = this;
        // On Lollipop and later, the window drops the translucent bar flags, lays out under the
        // status and navigation bars, and draws the status bar background itself in white.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window window = getWindow();
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS | WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);
            window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(getResources().getColor(R.color.white));
        }

        // The tint manager also paints white behind the status area, and StatusBarUtil then
        // switches the bar to its light mode to match.
        SystemBarTintManager tintManager = new SystemBarTintManager(this);
        tintManager.setStatusBarTintEnabled(true);//这个tintManager是管理UI的，可以设置是否是透明沉浸式（TranslucentStatus 这个参数）,
        tintManager.setStatusBarTintResource(R.color.white);
        StatusBarUtil.setStatusBarLightMode(this);

        setContentView(R.layout.activity_familyrepair);
        ButterKnife.bind(this);
        // Hides the base activity's header and action views, because this layout carries its own
        // title text and back image.
        getHeadParentView().setVisibility(View.GONE);
        getDoingViewIv().setVisibility(View.GONE);
        getDoingView().setVisibility(View.GONE);
        // Must run before the setup calls below, because it sets uid, xiugaitype and mtype, which
        // initData and getData read.
        getIntentData();

        // Chooses between the two title strings by mode: the first when xiugaitype is 1, the
        // second otherwise.
        if (xiugaitype == 1) {
            title = "家用维修资料修改";
        } else {
            title = "家用维修注册";
        }
        textTitle.setText(title);

        // Order matters. setUpData creates the path lists, image adapters and scope adapter that
        // initData fills, and initData creates the duration adapter that setUpEvent attaches
        // callbacks to. The picker lists are ready before any tap can open a picker.
        setUpView();
        setUpData();
        initData();
        initData();
        initTimeData();
        initCategoryData();
        setUpEvent();

        // Text watchers are added last, after the draft restore in initData has already set the
        // fields. In edit mode, updateUI arrives later over the network and so does trigger them.
        addListener();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }



    /**
     * Recolors the complete button by the page-two rule. The ready background needs at least one
     * scope cell and a service time, plus a warranty term when radioYes is checked. Only the
     * background changes; canToTird decides whether the page may actually advance.
     */
    private void viewColorChange() {
        if (radioProvider.getCheckedRadioButtonId() == R.id.radioYes) {
            if (rangeAdapter.clickItemList.size() > 0
                    && !TextUtils.isEmpty(textServiceTime.getText().toString())
                    && !TextUtils.isEmpty(editBaoxiuTerm.getText().toString())) {
                textComplete.setBackgroundDrawable(getResources().getDrawable(R.drawable.bg_textcomplete_conte_selector));
            } else {
                textComplete.setBackgroundDrawable(getResources().getDrawable(R.drawable.bg_textcomplete_selector));
            }
        } else {
            if (rangeAdapter.clickItemList.size() > 0
                    && !TextUtils.isEmpty(textServiceTime.getText().toString())) {
                textComplete.setBackgroundDrawable(getResources().getDrawable(R.drawable.bg_textcomplete_conte_selector));
            } else {
                textComplete.setBackgroundDrawable(getResources().getDrawable(R.drawable.bg_textcomplete_selector));
            }
        }

    }

    /**
     * Saves the registration draft to SharedPreferences so initShareDate can restore it on the
     * next visit; onDestroy calls this only outside edit mode. Text fields are trimmed, radio
     * groups become 0/1 flags, and coordinates and region names are stored as strings.
     */
    private void saveImage() {
        Log.d("onPause", "onPause" + SharedPreferences.getInstance().getString("editSurname", ""));
        SharedPreferences.getInstance().putString("editSurname", editSurname.getText().toString().trim());
        SharedPreferences.getInstance().putString("editName", editName.getText().toString().trim());
        SharedPreferences.getInstance().putString("editWorkTellphone", editWorkTellphone.getText().toString().trim());
        SharedPreferences.getInstance().putString("editShopName", editShopName.getText().toString().trim());
        SharedPreferences.getInstance().putString("textAddress", textAddress.getText().toString().trim());
        SharedPreferences.getInstance().putString("editDetailAddress", editDetailAddress.getText().toString().trim());
        SharedPreferences.getInstance().putString("textFreeVillage", textFreeVillage.getText().toString().trim());
        SharedPreferences.getInstance().putString("editUnFreeStandard", editUnFreeStandard.getText().toString().trim());
        SharedPreferences.getInstance().putString("editDescribe", editDescribe.getText().toString().trim());
        SharedPreferences.getInstance().putString("textBrandSelect", textBrandSelect.getText().toString().trim());
        SharedPreferences.getInstance().putString("textServiceTime", textServiceTime.getText().toString().trim());
        SharedPreferences.getInstance().putString("editBaoxiuTerm", editBaoxiuTerm.getText().toString().trim());

        // Sex is stored as 0 for radioMale and 1 for anything else. initShareRpData checks the
        // group's first child for 0 and its second child otherwise.
        SharedPreferences.getInstance().putString("shareSex", radioSex.getCheckedRadioButtonId() == R.id.radioMale ? "0" : "1");
        // Both flags are 1 only for the named radio, radio_tele or radioYes. The restore checks
        // child 0 of the group when it reads 1, and child 1 otherwise.
        SharedPreferences.getInstance().putInt("TeleStatus", radioProviderFree.getCheckedRadioButtonId() == R.id.radio_tele ? 1 : 0);
        SharedPreferences.getInstance().putInt("isRepair", radioProvider.getCheckedRadioButtonId() == R.id.radioYes ? 1 : 0);
        // The double becomes text, so 0.0 is written when no address was picked. initShareDate
        // parses it back with Double.parseDouble.
        SharedPreferences.getInstance().putString("latitude", latitude + "");
        SharedPreferences.getInstance().putString("longitude", longitude + "");
        SharedPreferences.getInstance().putString("province", province + "");
        SharedPreferences.getInstance().putString("city", city + "");
        SharedPreferences.getInstance().putString("district", district + "");
        Log.d("saveImagelatitude", "latitude== " + latitude + "longitude=" + longitude);


        Log.d("erro", "longitude");

        // Subscribe paths are joined with commas and no trailing comma, so a.jpg and b.jpg become
        // a.jpg,b.jpg. initSharePathListData splits on commas to rebuild the list in the same
        // order.
        for (int i = 0; i < subscribePath.size(); i++) {
            if (i == subscribePath.size() - 1) {
                teyuePathBuffer.append(subscribePath.get(i) + "");
            } else {
                teyuePathBuffer.append(subscribePath.get(i) + ",");
            }

        }
        SharedPreferences.getInstance().putString("teyuePathBuffer", teyuePathBuffer.toString());
        Log.d("teyuePathBuffer", "teyuePathBuffer== " + teyuePathBuffer);
        //rangePath
        Iterator iter = rangeAdapter.clickItemList.entrySet().iterator();
        while (iter.hasNext()) {
            Map.Entry entry = (Map.Entry) iter.next();
            String val = (String) entry.getValue();

            quarters += val + ",";
        }

        if (!TextUtils.isEmpty(quarters)) {
            SharedPreferences.getInstance().putString("quarters", quarters.toString());
        } else {
            SharedPreferences.getInstance().putString("quarters", "");
        }

        Log.d("quarters", "" + quarters);
        // Work photos use the same comma join, under workimgBuffer.
        for (int i = 0; i < workimgPath.size(); i++) {
            if (i == workimgPath.size() - 1) {
                workimgBuffer.append(workimgPath.get(i) + "");
            } else {
                workimgBuffer.append(workimgPath.get(i) + ",");
            }

        }
        SharedPreferences.getInstance().putString("workimgBuffer", workimgBuffer.toString());
        Log.d("workimgBuffer", "workimgBuffer== " + workimgBuffer);
        //headimgPathBuffer

        for (int i = 0; i < headimgPath.size(); i++) {
            if (i == headimgPath.size() - 1) {
                headimgPathBuffer.append(headimgPath.get(i) + "");
            } else {
                headimgPathBuffer.append(headimgPath.get(i) + ",");
            }

        }
        SharedPreferences.getInstance().putString("headimgPathBuffer", headimgPathBuffer.toString());

        Log.d("workimgBuffer", "workimgBuffer== " + cardPathBuffer);
        //cardPathBuffer
        for (int i = 0; i < cardPath.size(); i++) {
            if (i == cardPath.size() - 1) {
                cardPathBuffer.append(cardPath.get(i) + "");
            } else {
                cardPathBuffer.append(cardPath.get(i) + ",");
            }

        }
        SharedPreferences.getInstance().putString("cardPathBuffer", cardPathBuffer.toString());

        Log.d("workimgBuffer", "workimgBuffer== " + cardPathBuffer);

        //zigePathBuffer
        for (int i = 0; i < competencyPath.size(); i++) {
            if (i == competencyPath.size() - 1) {
                zigePathBuffer.append(competencyPath.get(i) + "");
            } else {
                zigePathBuffer.append(competencyPath.get(i) + ",");
            }

        }
        SharedPreferences.getInstance().putString("zigePathBuffer", zigePathBuffer.toString());

        Log.d("workimgBuffer", "workimgBuffer== " + zigePathBuffer);

    }

    /**
     * Builds the duration-list and operator-grid adapters, then loads the form from one of two
     * sources. Edit mode fetches the stored shop from the server and shows the operator as a fixed
     * name. Registration restores the local draft, recolors the button for page one and downloads
     * the operator choices.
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
            return;
        } else {
            initShareDate();
            netBtColorChange();
            tvOperatorName.setVisibility(View.GONE);
            llOperators.setVisibility(View.VISIBLE);
            getOperators();
        }
    }

    /**
     * Fetches the operators and refills operatorBeanList, the list the grid adapter was built
     * with, then notifies the adapter. Empty content shows a toast and leaves the list as it was.
     * A failure only runs the base handler.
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
     * Restores the draft saved by saveImage: texts first, then coordinates and region names, then
     * radio groups, image lists and scope cells. Missing keys read as empty text, so an untouched
     * form stays blank.
     */
    private void initShareDate() {
        editSurname.setText(SharedPreferences.getInstance().getString("editSurname", ""));
        editName.setText(SharedPreferences.getInstance().getString("editName", ""));
        editShopName.setText(SharedPreferences.getInstance().getString("editShopName", ""));
        editWorkTellphone.setText(SharedPreferences.getInstance().getString("editWorkTellphone", ""));
        textAddress.setText(SharedPreferences.getInstance().getString("textAddress", ""));
        textFreeVillage.setText(SharedPreferences.getInstance().getString("textFreeVillage", ""));
        editDetailAddress.setText(SharedPreferences.getInstance().getString("editDetailAddress", ""));
        editUnFreeStandard.setText(SharedPreferences.getInstance().getString("editUnFreeStandard", ""));
        textBrandSelect.setText(SharedPreferences.getInstance().getString("textBrandSelect", ""));
        // A restored brand name still needs its id. The brand list is fetched, and getBrandId
        // matches the name in textBrandSelect; without a name, or if the fetch fails, brand_id
        // stays 0.
        brandName = textBrandSelect.getText().toString();
        if (!TextUtils.isEmpty(brandName)) {
            RequestUtil.getTeYue(new HttpResponseHandler() {
                @Override
                public void onSuccess(String content) {
                    super.onSuccess(content);
                    try {
                        teyueDatas = new Gson().fromJson(content, TeyueBean.class).getData();
                        getBrandId();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });
        }
        textServiceTime.setText(SharedPreferences.getInstance().getString("textServiceTime", ""));
        editBaoxiuTerm.setText(SharedPreferences.getInstance().getString("editBaoxiuTerm", ""));
        editDescribe.setText(SharedPreferences.getInstance().getString("editDescribe", ""));

        // parseDouble throws on text that is not a number, so only non-empty saved text is parsed.
        // Otherwise the coordinate keeps 0.0.
        if (!TextUtils.isEmpty(SharedPreferences.getInstance().getString("latitude", ""))) {
            latitude = Double.parseDouble(SharedPreferences.getInstance().getString("latitude", ""));
        }

        if (!TextUtils.isEmpty(SharedPreferences.getInstance().getString("longitude", ""))) {
            longitude = Double.parseDouble(SharedPreferences.getInstance().getString("longitude", ""));
        }

        // Each region field keeps its current value when nothing was stored; on a fresh screen
        // that value is null.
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
     * Sets the three radio groups from the draft by child position, not by id. Child 0 is checked
     * for a stored sex of 0 or a stored flag of 1, and child 1 otherwise. A missing sex key reads
     * as empty text and so checks child 1.
     */
    private void initShareRpData() {
        String shareSex = SharedPreferences.getInstance().getString("shareSex", "");
        if (shareSex.equals("0")) {
            ((RadioButton) radioSex.getChildAt(0)).setChecked(true);
        } else {
            ((RadioButton) radioSex.getChildAt(1)).setChecked(true);
        }
        int sharefreeTele = SharedPreferences.getInstance().getInt("TeleStatus", 0);
        if (sharefreeTele == 1) {
            ((RadioButton) radioProviderFree.getChildAt(0)).setChecked(true);
        } else {
            ((RadioButton) radioProviderFree.getChildAt(1)).setChecked(true);
        }
        int sharefreeRepair = SharedPreferences.getInstance().getInt("isRepair", 0);
        if (sharefreeRepair == 1) {
            ((RadioButton) radioProvider.getChildAt(0)).setChecked(true);
        } else {
            ((RadioButton) radioProvider.getChildAt(1)).setChecked(true);
        }
    }

    /**
     * Each saved value is read back on its own, so an empty list does not skip the others.
     */
    private void initSharePathListData() {
        // Subscribe paths are rebuilt in saved order. The list is cleared first, so a repeated
        // restore does not duplicate entries.
        String teyuepicpath = SharedPreferences.getInstance().getString("teyuePathBuffer", "");
        subscribePath.clear();
        if (!TextUtils.isEmpty(teyuepicpath)) {
            String[] teyueArr = teyuepicpath.split(",");
            Log.d("initData", "initData == teyuepicpath==" + teyuepicpath);
            Log.d("initData", "initData == workimgBufferd==" + teyueArr.length);
            for (int i = 0; i < teyueArr.length; i++) {
                subscribePath.add(teyueArr[i]);
            }
            subscribeAdapter.notifyDataSetChanged();
            System.out.println(subscribePath);
        }

            // The saved scope text may start with null, left there when quarters began unset, and
            // replace removes it. Codes 201 to 215 map to grid positions 0 to 14, so 207 selects
            // position 6. Unknown codes fall to default and are ignored.
            String scopea = SharedPreferences.getInstance().getString("quarters", "");
            String removeString = "null";
            String scope = scopea.replace(removeString, "");

            Log.d("scope", "scope == scope==" + scope);

            String[] scopeA = scope.split(",");
            // Java's split drops trailing empty strings, so 201,205, yields just 201 and 205. The
            // emptiness check skips the loop when no scope was saved.
            if (!TextUtils.isEmpty(scope)) {
                for (int i = 0; i < scopeA.length; i++) {
                    switch (scopeA[i]) {
                        case "201":
                            rangeAdapter.clickItemList.put(0, scopeA[i]);
                            break;
                        case "202":
                            rangeAdapter.clickItemList.put(1, scopeA[i]);
                            break;
                        case "203":
                            rangeAdapter.clickItemList.put(2, scopeA[i]);
                            break;
                        case "204":
                            rangeAdapter.clickItemList.put(3, scopeA[i]);
                            break;
                        case "205":
                            rangeAdapter.clickItemList.put(4, scopeA[i]);
                            break;
                        case "206":
                            rangeAdapter.clickItemList.put(5, scopeA[i]);
                            break;
                        case "207":
                            rangeAdapter.clickItemList.put(6, scopeA[i]);
                            break;
                        case "208":
                            rangeAdapter.clickItemList.put(7, scopeA[i]);
                            break;
                        case "209":
                            rangeAdapter.clickItemList.put(8, scopeA[i]);
                            break;
                        case "210":
                            rangeAdapter.clickItemList.put(9, scopeA[i]);
                            break;
                        case "211":
                            rangeAdapter.clickItemList.put(10, scopeA[i]);
                            break;

                        case "212":
                            rangeAdapter.clickItemList.put(11, scopeA[i]);
                            break;

                        case "213":
                            rangeAdapter.clickItemList.put(12, scopeA[i]);
                            break;

                        case "214":
                            rangeAdapter.clickItemList.put(13, scopeA[i]);
                            break;

                        case "215":
                            rangeAdapter.clickItemList.put(14, scopeA[i]);
                            break;

                        default:
                            break;
                    }
                }

                // One full refresh after every restored position has been put into clickItemList.
                rangeAdapter.notifyDataSetChanged();
            }

            String headpicpath = SharedPreferences.getInstance().getString("headimgPathBuffer", "");
            // These lists are cleared even when the checks below skip refilling them, so an
            // earlier draft's images never mix with this restore.
            headimgPath.clear();
            workimgPath.clear();
            cardPath.clear();
            competencyPath.clear();
            // Head paths come back in saved order. The work, card and competency blocks below
            // follow the same steps, and each refreshes its own adapter only when something was
            // stored for it.
            if (!TextUtils.isEmpty(headpicpath)) {
                String[] headArr = headpicpath.split(",");
                Log.d("initData", "initData == workimgBuffer==" + headpicpath);
                Log.d("initData", "initData == workimgBufferd==" + headArr.length);
                for (int i = 0; i < headArr.length; i++) {
                    headimgPath.add(headArr[i]);
                }

                headImgAdapter.notifyDataSetChanged();
                System.out.println(headimgPath);
            }

                String workPicPath = SharedPreferences.getInstance().getString("workimgBuffer", "");
                if (!TextUtils.isEmpty(workPicPath)) {
                    String[] workArr = workPicPath.split(",");
                    Log.d("initData", "initData == workimgBuffer==" + workPicPath);
                    Log.d("initData", "initData == workimgBufferd==" + workArr.length);
                    for (int i = 0; i < workArr.length; i++) {
                        workimgPath.add(workArr[i]);
                    }

                    workImgAdapter.notifyDataSetChanged();
                    System.out.println(workimgPath);
                }

                    String idcardPicPath = SharedPreferences.getInstance().getString("cardPathBuffer", "");
                    if (!TextUtils.isEmpty(idcardPicPath)) {
                        String[] cardArr = idcardPicPath.split(",");
                        Log.d("initData", "initData == workimgBuffer==" + idcardPicPath);
                        Log.d("initData", "initData == workimgBufferd==" + cardArr.length);
                        for (int i = 0; i < cardArr.length; i++) {
                            cardPath.add(cardArr[i]);
                        }

                        cardAdapter.notifyDataSetChanged();
                        System.out.println(cardPath);
                    }

                    String zigePicPath = SharedPreferences.getInstance().getString("zigePathBuffer", "");
                    if (!TextUtils.isEmpty(zigePicPath)) {
                        String[] zigeArr = zigePicPath.split(",");
                        Log.d("initData", "initData == zigePicPath==" + zigePicPath);
                        Log.d("initData", "initData == zigePicPath==" + zigeArr.length);
                        for (int i = 0; i < zigeArr.length; i++) {
                            competencyPath.add(zigeArr[i]);
                        }

                        competencyAdapter.notifyDataSetChanged();
                        System.out.println(zigePicPath);
                    }
    }

    @Override
    protected void setupActivityComponent(AppComponent appComponent) {

    }

    @Override
    public void getIntentData() {
        // uid comes from the logged-in user bean, and xiugaitype from the type extra, where 0
        // means registration. mtype comes from the from value of the ShopRegisterVo passed as the
        // parcelable extra.
        uid = AppApplication.getInstance().getUserbean(this).getId();
        xiugaitype = getIntent().getIntExtra("type", 0);
        ShopRegisterVo vo = (ShopRegisterVo) NavigationManager.getParcelableExtra(this);
        mtype = String.valueOf(vo.getFrom());
    }

    @Override
    public void setUpView() {
        // Caches the input method service for the focus listener that setUpEvent installs.
        imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
    }

    /**
     * 数据修改的时候调用
     */
    private void getData() {
        int uid = AppApplication.getInstance().getUserbean(this).getId();
        // Requests the stored shop for this user and the mtype from the intent. On success, the
        // parsed record fills every field through updateUI, and netBtColorChange then recolors the
        // button for the current page. A failure changes nothing on screen.
        RequestUtil.getShopdatanew(uid, mtype, new HttpResponseHandler() {

            @Override
            public void onSuccess(String content) {
                super.onSuccess(content);
                Log.e("getShopdata", content);
                ShopDataBean result = new Gson().fromJson(content, ShopDataBean.class);
                updateUI(result.getData());
                netBtColorChange();
            }

            @Override
            public void onFailure(Request request, IOException e) {
                super.onFailure(request, e);
            }
        });
    }

    /**
     * Recolors the complete button by the current page. Page 1 needs all six text fields, page 2
     * uses viewColorChange, and any other page needs at least one head and one work image. These
     * are the same conditions that canToNext enforces when the button is tapped.
     */
    private void netBtColorChange() {
        if (index == 1) {
            if (!TextUtils.isEmpty(editSurname.getText().toString()) && !TextUtils.isEmpty(editName.getText().toString()) && !TextUtils.isEmpty(editWorkTellphone.getText().toString()) && !TextUtils.isEmpty(editShopName.getText().toString()) && !TextUtils.isEmpty(textAddress.getText().toString()) && !TextUtils.isEmpty(editDetailAddress.getText().toString())) {

                textComplete.setBackgroundDrawable(getResources().getDrawable(R.drawable.bg_textcomplete_conte_selector));
            } else {
                textComplete.setBackgroundDrawable(getResources().getDrawable(R.drawable.bg_textcomplete_selector));
            }
        } else if (index == 2) {
            viewColorChange();
        } else {
            if (workimgPath.size() != 0 && headimgPath.size() != 0) {
                textComplete.setBackgroundDrawable(getResources().getDrawable(R.drawable.bg_textcomplete_conte_selector));
            } else {
                textComplete.setBackgroundDrawable(getResources().getDrawable(R.drawable.bg_textcomplete_selector));
            }
        }
    }

    /**
     * Fills every field from the server record in edit mode. Coordinates are parsed from text, so
     * a value that is not a number makes parseDouble throw here. Images are picked out of one list
     * by pictype, and the same numbers label the upload keys files-10 to files-14 in upLoad.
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
        editShopName.setText(dataBean.getShopname());
        editWorkTellphone.setText(dataBean.getTel());

        editBaoxiuTerm.setText(dataBean.getRepairtime());
        editDetailAddress.setText(dataBean.getWriteaddress());
        editUnFreeStandard.setText(dataBean.getCollectfees());
        textFreeVillage.setText(dataBean.getFreeHome());
        freeHome = textFreeVillage.getText().toString();
        textBrandSelect.setText(dataBean.getBrand_name());
        brand_id = dataBean.getBrand_id();
        // Start and end times are joined with a dash, the same form the service-time picker
        // writes, so the page-two check sees a service time.
        textServiceTime.setText(dataBean.getStarttime() + "-" + dataBean.getEndtime());
        // The record's operatorid is kept. submit replaces it only when the operator adapter has
        // entries, and edit mode never calls getOperators.
        operatorid = dataBean.getOperatorid();
        tvOperatorName.setText(dataBean.getUsername());
        brandName = dataBean.getBrand_name();

        // Radio groups are set by child position. A sex of 0, a repair of 1 or a freeConsultation
        // of 1 checks child 0; any other value checks child 1.
        if (dataBean.getSex().equals("0")) {
            ((RadioButton) radioSex.getChildAt(0)).setChecked(true);
        } else {
            ((RadioButton) radioSex.getChildAt(1)).setChecked(true);
        }

        if (dataBean.getRepair() == 1) {
            ((RadioButton) radioProvider.getChildAt(0)).setChecked(true);
        } else {
            ((RadioButton) radioProvider.getChildAt(1)).setChecked(true);
        }

        if (dataBean.getFreeConsultation() == 1) {
            ((RadioButton) radioProviderFree.getChildAt(0)).setChecked(true);
        } else {
            ((RadioButton) radioProviderFree.getChildAt(1)).setChecked(true);
        }

        editDescribe.setText(dataBean.getAppraise());

        // Each image list is cleared before it is refilled, so a reload replaces the list instead
        // of appending to it.
        cardPath.clear();

        // Only the first pictype 11 picture is kept, matching the card picker's one-image limit.
        // The head loop below does the same for pictype 10.
        for (int i = 0; i < dataBean.getPicList().size(); i++) {
            if (dataBean.getPicList().get(i).getPictype() == 11) {
                Log.e("msg", dataBean.getPicList().get(i).getFileurl());
                cardPath.add(dataBean.getPicList().get(i).getFileurl());
                cardAdapter.notifyDataSetChanged();
                break;
            }
        }
        headimgPath.clear();

        for (int i = 0; i < dataBean.getPicList().size(); i++) {
            if (dataBean.getPicList().get(i).getPictype() == 10) {
                Log.e("msg", dataBean.getPicList().get(i).getFileurl());
                headimgPath.add(dataBean.getPicList().get(i).getFileurl());
                headImgAdapter.notifyDataSetChanged();
                break;
            }
        }

        // Work, competency and subscribe pictures, pictypes 12, 13 and 14, keep every match in
        // server order.
        workimgPath.clear();
        for (int i = 0; i < dataBean.getPicList().size(); i++) {
            if (dataBean.getPicList().get(i).getPictype() == 12) {
                Log.e("msg", dataBean.getPicList().get(i).getFileurl());
                workimgPath.add(dataBean.getPicList().get(i).getFileurl());
            }
        }

        workImgAdapter.notifyDataSetChanged();

        competencyPath.clear();
        for (int i = 0; i < dataBean.getPicList().size(); i++) {

            if (dataBean.getPicList().get(i).getPictype() == 13) {
                Log.e("msg", dataBean.getPicList().get(i).getFileurl());
                competencyPath.add(dataBean.getPicList().get(i).getFileurl());
            }
        }

        competencyAdapter.notifyDataSetChanged();

        subscribePath.clear();
        for (int i = 0; i < dataBean.getPicList().size(); i++) {

            if (dataBean.getPicList().get(i).getPictype() == 14) {
                Log.e("msg", dataBean.getPicList().get(i).getFileurl());
                subscribePath.add(dataBean.getPicList().get(i).getFileurl());
            }
        }

        subscribeAdapter.notifyDataSetChanged();
        // Scope codes from the record use the same code-to-position table as the draft restore, so
        // 201,204 selects grid positions 0 and 3.
        String mtypes[];
        mtypes = dataBean.getMtype().split(",");
        for (int i = 0; i < mtypes.length; i++) {
            switch (mtypes[i]) {
                case "201":
                    rangeAdapter.clickItemList.put(0, mtypes[i]);
                    break;
                case "202":
                    rangeAdapter.clickItemList.put(1, mtypes[i]);
                    break;
                case "203":
                    rangeAdapter.clickItemList.put(2, mtypes[i]);
                    break;
                case "204":
                    rangeAdapter.clickItemList.put(3, mtypes[i]);
                    break;
                case "205":
                    rangeAdapter.clickItemList.put(4, mtypes[i]);
                    break;
                case "206":
                    rangeAdapter.clickItemList.put(5, mtypes[i]);
                    break;
                case "207":
                    rangeAdapter.clickItemList.put(6, mtypes[i]);
                    break;
                case "208":
                    rangeAdapter.clickItemList.put(7, mtypes[i]);
                    break;
                case "209":
                    rangeAdapter.clickItemList.put(8, mtypes[i]);
                    break;
                case "210":
                    rangeAdapter.clickItemList.put(9, mtypes[i]);
                    break;
                case "211":
                    rangeAdapter.clickItemList.put(10, mtypes[i]);
                    break;

                case "212":
                    rangeAdapter.clickItemList.put(11, mtypes[i]);
                    break;

                case "213":
                    rangeAdapter.clickItemList.put(12, mtypes[i]);
                    break;

                case "214":
                    rangeAdapter.clickItemList.put(13, mtypes[i]);
                    break;

                case "215":
                    rangeAdapter.clickItemList.put(14, mtypes[i]);
                    break;

                default:
                    break;
            }
        }

        rangeAdapter.notifyDataSetChanged();

    }

    @Override
    public void setUpData() {
        // keyHeight is one third of the screen height. On a 1920-pixel screen, onLayoutChange
        // treats a root layout that shrinks by more than 640 pixels as the keyboard opening.
        keyHeight = DeviceUtil.getHeight(this) / 3;
        // The path lists are created before the adapters and picker configs below, because each of
        // those is handed these same list objects.
        workimgPath = new ArrayList<>();
        competencyPath = new ArrayList<>();
        headimgPath = new ArrayList<>();
        cardPath = new ArrayList<>();
        subscribePath = new ArrayList<>();
        // Every grid uses four columns. The adapter's last argument matches its picker's
        // mutiSelectMaxSize below: 10 for work, competency and subscribe, and 1 for head and card.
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

        GridLayoutManager gridLayoutManager4 = new GridLayoutManager(this, 4);
        recyclerviewBrand.setLayoutManager(gridLayoutManager4);
        subscribeAdapter = new ImageSlectorAdapter(this, subscribePath, 10);
        recyclerviewBrand.setAdapter(subscribeAdapter);

        recyclerviewRepairScope.setLayoutManager(new GridLayoutManager(this, 4));
        // The scope grid is built from two resource string arrays through StringUtil.getList.
        // Elsewhere, clickItemList is keyed by grid position and holds scope codes such as 201.
        String[] range = getResources().getStringArray(R.array.JiaYongWeiXiuUpdateRange);
        String[] ququarters = getResources().getStringArray(R.array.JiaYongWeiXiuRangeUpdateQuquarters);
        rangeAdapter = new WeiXiuRangeUpdateAdapter(getBaseContext(), StringUtil.getList(ququarters, range));
        recyclerviewRepairScope.setAdapter(rangeAdapter);


        // Each config passes its list as pathList, so the picker opens with the current images
        // already selected. The whole selection then comes back to onActivityResult, which
        // replaces the list with it.
        imageConfigWorkImg = new ImageConfig.Builder(
                new GlideLoader())
                // 状态栏颜色
                .steepToolBarColor(getResources().getColor(R.color.photo_mask))
                // 标题的背景颜色
                .titleBgColor(getResources().getColor(R.color.photo_mask))
                // 提交按钮字体的颜色
                .titleSubmitTextColor(getResources().getColor(R.color.white))
                // 标题颜色
                .titleTextColor(getResources().getColor(R.color.white))
                // 最大选择图片数量
                .mutiSelectMaxSize(10)
                // 已选择的图片路径
                .pathList(workimgPath)
                // 拍照后存放的图片路径
                .filePath("/ImageSelector/Pictures")
                .showCamera() // 显示相机
                // 请求码
                .requestCode(REQUEST_WORK_CODE)
                .build();

        imageConfigCompetency = new ImageConfig.Builder(
                new GlideLoader())
                // 状态栏颜色
                .steepToolBarColor(getResources().getColor(R.color.photo_mask))
                // 标题的背景颜色
                .titleBgColor(getResources().getColor(R.color.photo_mask))
                // 提交按钮字体的颜色
                .titleSubmitTextColor(getResources().getColor(R.color.white))
                // 标题颜色
                .titleTextColor(getResources().getColor(R.color.white))
                // 最大选择图片数量
                .mutiSelectMaxSize(10)
                // 已选择的图片路径
                .pathList(competencyPath)
                // 拍照后存放的图片路径
                .filePath("/ImageSelector/Pictures")
                .showCamera() // 显示相机
                // 请求码
                .requestCode(REQUEST_COMPETENCY_CODE)
                .build();


        // The head and card pickers allow a single image; the other three allow ten.
        imageConfigHeadImg = new ImageConfig.Builder(
                new GlideLoader())
                // 状态栏颜色
                .steepToolBarColor(getResources().getColor(R.color.photo_mask))
                // 标题的背景颜色
                .titleBgColor(getResources().getColor(R.color.photo_mask))
                // 提交按钮字体的颜色
                .titleSubmitTextColor(getResources().getColor(R.color.white))
                // 标题颜色
                .titleTextColor(getResources().getColor(R.color.white))
                // 最大选择图片数量
                .mutiSelectMaxSize(1)
                // 已选择的图片路径
                .pathList(headimgPath)
                // 拍照后存放的图片路径
                .filePath("/ImageSelector/Pictures")
                .showCamera() // 显示相机
                // 请求码
                .requestCode(REQUEST_HEAD_CODE)
                .build();

        imageConfigCard = new ImageConfig.Builder(
                new GlideLoader())
                // 状态栏颜色
                .steepToolBarColor(getResources().getColor(R.color.photo_mask))
                // 标题的背景颜色
                .titleBgColor(getResources().getColor(R.color.photo_mask))
                // 提交按钮字体的颜色
                .titleSubmitTextColor(getResources().getColor(R.color.white))
                // 标题颜色
                .titleTextColor(getResources().getColor(R.color.white))
                // 最大选择图片数量
                .mutiSelectMaxSize(1)
                // 已选择的图片路径
                .pathList(cardPath)
                // 拍照后存放的图片路径
                .filePath("/ImageSelector/Pictures")
                .showCamera() // 显示相机
                // 请求码
                .requestCode(REQUEST_CARD_CODE)
                .build();

        imageConfigSubscribe = new ImageConfig.Builder(
                new GlideLoader())
                // 状态栏颜色
                .steepToolBarColor(getResources().getColor(R.color.photo_mask))
                // 标题的背景颜色
                .titleBgColor(getResources().getColor(R.color.photo_mask))
                // 提交按钮字体的颜色
                .titleSubmitTextColor(getResources().getColor(R.color.white))
                // 标题颜色
                .titleTextColor(getResources().getColor(R.color.white))
                // 最大选择图片数量
                .mutiSelectMaxSize(10)
                // 已选择的图片路径
                .pathList(subscribePath)
                // 拍照后存放的图片路径
                .filePath("/ImageSelector/Pictures")
                .showCamera() // 显示相机
                // 请求码
                .requestCode(REQUEST_SUBSCRIBE_CODE)
                .build();

    }

    @Override
    public void setUpEvent() {
        // Delete removes the row at the tapped position. Edit opens a two-column picker and
        // rebuilds that row's label from the category, a fixed middle text and the duration, so
        // picks 2 and 3 give the third category, that text, then 2小时.
        specialTimeLengthAdapter.setOnItemClickLitener(new SpecialTimeLengthAdapter.OnItemClickLitener() {
            @Override
            public void onDelete(int position) {
                cleanTimeLengthList.remove(position);
                specialTimeLengthAdapter.notifyDataSetChanged();
            }

            @Override
            public void onEdit(final int position) {
                // position is final so that the picker callback, which runs after the dialog
                // closes, can capture it and edit the same row that was tapped.
                DialogManager.createTwoSelectDialog(mContext, categoryData, categorytimedata, new DoublePicker.OnPickListener() {
                    @Override
                    public void onPicked(int selectedFirstIndex, int selectedSecondIndex) {
                        cleanTimeLengthList.get(position).name = categoryData.get(selectedFirstIndex) + "单次服务时长" + categorytimedata.get(selectedSecondIndex);

                        specialTimeLengthAdapter.notifyDataSetChanged();

                    }
                });
            }
        });

        // The form has three pages tracked by index, where 1 is personal data, 2 is service scope
        // and 3 is images. The button advances only when canToNext accepts the current page. On
        // page 3 it submits instead, and taps are ignored until that submit fails.
        llayoutcomplete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // On the last page, updateView recolors page three before the network work begins,
                // and uploading is raised first so a second quick tap finds it set.
                if (index >= 3) {
                    if (!uploading && canToNext()) {
                        uploading = true;
                        updateView(index);
                        submit();
                    }

                } else if (canToNext()) {
                    //跳转下页
                    index++;
                    updateView(index);
                }
            }
        });

        // The back image mirrors onBackPressed. index drops first, so from page 1 it reaches 0 and
        // the screen finishes, while from pages 2 and 3 the previous page is shown.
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

        radioProvider.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, @IdRes int checkedId) {
                // Shows the warranty term row only for radioYes, then recolors, because the
                // page-two rule asks for a term only in that case.
                if (checkedId == R.id.radioYes) {
                    llayoutBaoxiuterm.setVisibility(View.VISIBLE);
                    viewColorChange();
                } else {
                    llayoutBaoxiuterm.setVisibility(View.GONE);
                    viewColorChange();
                }
            }
        });

        /**
         *作品布局点击事件处理
         */
        workImgAdapter.setOnItemClickLitener(new ImageSlectorAdapter.OnItemClickLitener() {
            @Override
            public void onItemClickAddPhotos(View view, int position) {

                // Both add and view set type to 1 first. toOpenPhoto chooses the work picker
                // config from it, and a delete reported later by the photo viewer removes from
                // workimgPath.
                type = 1;
                // Opens the picker only once storage permission is held; otherwise the permissions
                // library asks for it first.
                FamilyRepairActivityPermissionsDispatcher.toOpenPhotoWithCheck(FamilyRepairActivity.this);

                // The ready color here needs all four lists, head, work, card and competency,
                // which is more than the page-three check in canToNext asks for. It reflects the
                // lists at tap time; onActivityResult recolors again through updateView(3).
                if (headimgPath.size() != 0 && workimgPath.size() != 0 && cardPath.size() != 0 && competencyPath.size() != 0) {
                    textComplete.setBackgroundDrawable(getResources().getDrawable(R.drawable.bg_textcomplete_conte_selector));
                } else {
                    textComplete.setBackgroundDrawable(getResources().getDrawable(R.drawable.bg_textcomplete_selector));
                }

            }

            @Override
            public void onItemClickForView(View view, int position) {

                type = 1;
                // PhotoVo carries the tapped position, the list, and a value that differs per
                // list, 10 to 14 across the five handlers. The viewer is started from the base
                // context.
                PhotoVo vo = new PhotoVo(position, workimgPath, 10);
                NavigationManager.startPhoto(getBaseContext(), vo);
                if (headimgPath.size() != 0 && workimgPath.size() != 0 && cardPath.size() != 0 && competencyPath.size() != 0) {
                    textComplete.setBackgroundDrawable(getResources().getDrawable(R.drawable.bg_textcomplete_conte_selector));
                } else {
                    textComplete.setBackgroundDrawable(getResources().getDrawable(R.drawable.bg_textcomplete_selector));
                }
            }
        });

        competencyAdapter.setOnItemClickLitener(new ImageSlectorAdapter.OnItemClickLitener() {
            @Override
            public void onItemClickAddPhotos(View view, int position) {

                // Competency images use type 2 and otherwise follow the same flow as the work
                // images.
                type = 2;
                FamilyRepairActivityPermissionsDispatcher.toOpenPhotoWithCheck(FamilyRepairActivity.this);
                if (headimgPath.size() != 0 && workimgPath.size() != 0 && cardPath.size() != 0 && competencyPath.size() != 0) {
                    textComplete.setBackgroundDrawable(getResources().getDrawable(R.drawable.bg_textcomplete_conte_selector));
                } else {
                    textComplete.setBackgroundDrawable(getResources().getDrawable(R.drawable.bg_textcomplete_selector));
                }
            }

            @Override
            public void onItemClickForView(View view, int position) {

                type = 2;
                PhotoVo vo = new PhotoVo(position, competencyPath, 11);
                NavigationManager.startPhoto(getBaseContext(), vo);
                if (headimgPath.size() != 0 && workimgPath.size() != 0 && cardPath.size() != 0 && competencyPath.size() != 0) {
                    textComplete.setBackgroundDrawable(getResources().getDrawable(R.drawable.bg_textcomplete_conte_selector));
                } else {
                    textComplete.setBackgroundDrawable(getResources().getDrawable(R.drawable.bg_textcomplete_selector));
                }
            }
        });

        headImgAdapter.setOnItemClickLitener(new ImageSlectorAdapter.OnItemClickLitener() {
            @Override
            public void onItemClickAddPhotos(View view, int position) {

                // Head images use type 3, so the head config with its one-image limit opens.
                type = 3;
                FamilyRepairActivityPermissionsDispatcher.toOpenPhotoWithCheck(FamilyRepairActivity.this);
                if (headimgPath.size() != 0 && workimgPath.size() != 0 && cardPath.size() != 0 && competencyPath.size() != 0) {
                    textComplete.setBackgroundDrawable(getResources().getDrawable(R.drawable.bg_textcomplete_conte_selector));
                } else {
                    textComplete.setBackgroundDrawable(getResources().getDrawable(R.drawable.bg_textcomplete_selector));
                }
            }

            @Override
            public void onItemClickForView(View view, int position) {

                type = 3;
                PhotoVo vo = new PhotoVo(position, headimgPath, 12);
                NavigationManager.startPhoto(getBaseContext(), vo);
                if (headimgPath.size() != 0 && workimgPath.size() != 0 && cardPath.size() != 0 && competencyPath.size() != 0) {
                    textComplete.setBackgroundDrawable(getResources().getDrawable(R.drawable.bg_textcomplete_conte_selector));
                } else {
                    textComplete.setBackgroundDrawable(getResources().getDrawable(R.drawable.bg_textcomplete_selector));
                }
            }
        });


        cardAdapter.setOnItemClickLitener(new ImageSlectorAdapter.OnItemClickLitener() {
            @Override
            public void onItemClickAddPhotos(View view, int position) {

                // Card images use type 4, so the card config with its one-image limit opens.
                type = 4;
                FamilyRepairActivityPermissionsDispatcher.toOpenPhotoWithCheck(FamilyRepairActivity.this);
                if (headimgPath.size() != 0 && workimgPath.size() != 0 && cardPath.size() != 0 && competencyPath.size() != 0) {
                    textComplete.setBackgroundDrawable(getResources().getDrawable(R.drawable.bg_textcomplete_conte_selector));
                } else {
                    textComplete.setBackgroundDrawable(getResources().getDrawable(R.drawable.bg_textcomplete_selector));
                }
            }

            @Override
            public void onItemClickForView(View view, int position) {

                type = 4;
                PhotoVo vo = new PhotoVo(position, cardPath, 13);
                NavigationManager.startPhoto(getBaseContext(), vo);
                if (headimgPath.size() != 0 && workimgPath.size() != 0 && cardPath.size() != 0 && competencyPath.size() != 0) {
                    textComplete.setBackgroundDrawable(getResources().getDrawable(R.drawable.bg_textcomplete_conte_selector));
                } else {
                    textComplete.setBackgroundDrawable(getResources().getDrawable(R.drawable.bg_textcomplete_selector));
                }
            }
        });

        subscribeAdapter.setOnItemClickLitener(new ImageSlectorAdapter.OnItemClickLitener() {
            @Override
            public void onItemClickAddPhotos(View view, int position) {

                // Subscribe images use type 5, which toOpenPhoto and onImageDeleted reach through
                // their final else. The color here follows the page-two rule instead of the
                // four-list rule.
                type = 5;
                FamilyRepairActivityPermissionsDispatcher.toOpenPhotoWithCheck(FamilyRepairActivity.this);
                viewColorChange();
            }

            @Override
            public void onItemClickForView(View view, int position) {

                type = 5;
                PhotoVo vo = new PhotoVo(position, subscribePath, 14);
                NavigationManager.startPhoto(getBaseContext(), vo);
                viewColorChange();
            }
        });

        rangeAdapter.setOnItemClickLitener(new WeiXiuRangeUpdateAdapter.OnItemClickLitener() {

            @Override
            public void onItemClick(View view, int position, List<RangeBean> selectItem) {
                // Every scope tap recolors the button; the selection itself is kept in the
                // adapter's clickItemList.
                viewColorChange();
            }
        });

        PhotoActivity.setCallbackLisener(
                new PhotoActivity.Callback() {
                    @Override
                    public void onImageDeleted(int count, int from) {
                        // count is the index the viewer removed, and type still names the list of
                        // the last add or view tap. The range refresh runs from count to one past
                        // the new end: with four images, deleting index 1 leaves three and rebinds
                        // positions 1 to 3. Lists 1 to 4 then call updateView(3), which also shows
                        // page three.
                        if (type == 1) {
                            workimgPath.remove(count);
                            workImgAdapter.notifyItemRemoved(count);
                            workImgAdapter.notifyItemRangeChanged(count, workimgPath.size() - count + 1);
                            updateView(3);
                        } else if (type == 2) {
                            competencyPath.remove(count);
                            competencyAdapter.notifyItemRemoved(count);
                            competencyAdapter.notifyItemRangeChanged(count, competencyPath.size() - count + 1);
                            updateView(3);
                        } else if (type == 3) {
                            headimgPath.remove(count);
                            headImgAdapter.notifyItemRemoved(count);
                            headImgAdapter.notifyItemRangeChanged(count, headimgPath.size() - count + 1);
                            updateView(3);
                        } else if (type == 4) {
                            cardPath.remove(count);
                            cardAdapter.notifyItemRemoved(count);
                            cardAdapter.notifyItemRangeChanged(count, cardPath.size() - count + 1);
                            updateView(3);
                        } else {
                            subscribePath.remove(count);
                            subscribeAdapter.notifyItemRemoved(count);
                            subscribeAdapter.notifyItemRangeChanged(count, subscribePath.size() - count + 1);
                        }
                    }
                }
        );

        // Size changes of the root layout are watched to detect the soft keyboard; onLayoutChange
        // handles them.
        rlayoutRoot.addOnLayoutChangeListener(this);

        View.OnFocusChangeListener listener = new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                // The focused edit text is recorded for onLayoutChange. The bottom button is
                // hidden until onLayoutChange sees the keyboard close, and the keyboard is
                // toggled.
                if (hasFocus) {
                    focusEdit = (EditText) v;
                    llayoutcomplete.setVisibility(View.GONE);
                    if (imm == null) {
                        imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                    }
                    // toggleSoftInput flips the keyboard's current state rather than forcing it
                    // open.
                    imm.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);
                }
            }
        };
        editSurname.setOnFocusChangeListener(listener);
        editName.setOnFocusChangeListener(listener);
        editShopName.setOnFocusChangeListener(listener);
        editWorkTellphone.setOnFocusChangeListener(listener);
        editDetailAddress.setOnFocusChangeListener(listener);
        editBaoxiuTerm.setOnFocusChangeListener(listener);
        editDescribe.setOnFocusChangeListener(listener);
        editUnFreeStandard.setOnFocusChangeListener(listener);
    }


    /**
     * Returns whether the current page may advance or submit, showing a toast for the first
     * missing item. Page 1 checks six text fields in display order, page 2 delegates to canToTird,
     * and page 3 needs at least one head and one work image, with card, competency and subscribe
     * images optional. Any other index returns false.
     */
    private boolean canToNext() {
        boolean flag = false;
        Log.d("canToNext", "canToNext===" + index);
        if (index == 1) {
            // Only the first empty field is reported; later ones surface on the next tap.
            if (TextUtils.isEmpty(editSurname.getText().toString())) {
                Toast.makeText(mContext, "请输入您的姓", Toast.LENGTH_SHORT).show();

            } else if (TextUtils.isEmpty(editName.getText().toString())) {
                Toast.makeText(mContext, "请输入您的名字", Toast.LENGTH_SHORT).show();

            } else if (TextUtils.isEmpty(editShopName.getText().toString())) {
                Toast.makeText(mContext, "请输入商店名称", Toast.LENGTH_SHORT).show();

            } else if (TextUtils.isEmpty(editWorkTellphone.getText().toString())) {
                Toast.makeText(mContext, "请输入您电话", Toast.LENGTH_SHORT).show();

            } else if (TextUtils.isEmpty(textAddress.getText().toString())) {
                Toast.makeText(mContext, "请选择商店地址", Toast.LENGTH_SHORT).show();

            } else if (TextUtils.isEmpty(editDetailAddress.getText().toString())) {
                Toast.makeText(mContext, "请输入具体地址", Toast.LENGTH_SHORT).show();

            } else {
                //验证完成
                if (!TextUtils.isEmpty(editSurname.getText().toString()) && !TextUtils.isEmpty(editName.getText().toString()) && !TextUtils.isEmpty(editWorkTellphone.getText().toString()) && !TextUtils.isEmpty(editShopName.getText().toString()) && !TextUtils.isEmpty(textAddress.getText().toString()) && !TextUtils.isEmpty(editDetailAddress.getText().toString())) {
                    flag = true;

                }
            }
            return flag;
        }
        if (index == 2) {
            flag = canToTird();

        } else if (index == 3) {
            if (headimgPath.size() == 0) {
                Toast.makeText(mContext, "请上传您的头像", Toast.LENGTH_SHORT).show();

            } else if (workimgPath.size() == 0) {
                Toast.makeText(mContext, "请上传您的工作照", Toast.LENGTH_SHORT).show();

            } else if (workimgPath.size() != 0 && headimgPath.size() != 0) {
                flag = true;

            }

        } else {
            Log.d("return", "return== " + true);
        }

        return flag;
    }

    /**
     * Page-two check: at least one scope cell and a service time, plus a warranty term when
     * radioYes is checked. Each failing condition shows its own toast and returns false.
     */
    private boolean canToTird() {
        boolean flag = false;

        if (rangeAdapter.clickItemList.size() <= 0) {
            Toast.makeText(mContext, "请选择维修范围", Toast.LENGTH_SHORT).show();
            Log.d("canToTird", "canToTird== " + false);
            return flag;
        } else if (TextUtils.isEmpty(textServiceTime.getText().toString())) {
            Toast.makeText(mContext, "请选择服务时间", Toast.LENGTH_SHORT).show();
            return flag;
        } else if (radioProvider.getCheckedRadioButtonId() == R.id.radioYes){
            if(TextUtils.isEmpty(editBaoxiuTerm.getText().toString())){
                Toast.makeText(mContext, "请填写保修期限", Toast.LENGTH_SHORT).show();
                return  flag;
            }else {
                if (rangeAdapter.clickItemList.size() > 0
                        && textServiceTime.getText().toString().length() > 0
                        && editBaoxiuTerm.getText().toString().length() > 0) {
                    Log.d("canToTird", "canToTird== " + true);
                    flag = true;
                }
            }


        }else {
            if (rangeAdapter.clickItemList.size() > 0
                    && textServiceTime.getText().toString().length() > 0) {
                Log.d("canToTird", "canToTird== " + true);
                flag = true;
            }
        }


        return flag;
    }


    /**
     * Opens the image picker whose config matches type, and it is reached through the dispatcher
     * once WRITE_EXTERNAL_STORAGE is granted. The picked paths return to onActivityResult under
     * that config's request code.
     */
    @NeedsPermission({Manifest.permission.WRITE_EXTERNAL_STORAGE})
    public void toOpenPhoto() {
        if (type == 1) {
            ImageSelector.open(this, imageConfigWorkImg);
        } else if (type == 2) {
            ImageSelector.open(this, imageConfigCompetency);
        } else if (type == 3) {
            ImageSelector.open(this, imageConfigHeadImg);
        } else if (type == 4) {
            ImageSelector.open(this, imageConfigCard);
        } else {
            ImageSelector.open(this, imageConfigSubscribe);
        }
    }

    /**
     * Page-one rule, run from the page-one text watchers. With all six fields filled, it enables
     * textComplete and shows the ready background; otherwise it disables textComplete and shows
     * the plain background.
     */
    private void btColorChange() {
        if (!TextUtils.isEmpty(editSurname.getText().toString()) && !TextUtils.isEmpty(editName.getText().toString()) &&
                !TextUtils.isEmpty(editWorkTellphone.getText().toString()) && !TextUtils.isEmpty(editShopName.getText().toString())
                && !TextUtils.isEmpty(textAddress.getText().toString()) && !TextUtils.isEmpty(editDetailAddress.getText().toString())) {
            textComplete.setEnabled(true);
            textComplete.setBackgroundDrawable(getResources().getDrawable(R.drawable.bg_textcomplete_conte_selector));

        } else {
            textComplete.setEnabled(false);
            textComplete.setBackgroundDrawable(getResources().getDrawable(R.drawable.bg_textcomplete_selector));
        }
    }

    /**
     * Adds text watchers that only react after each edit. Five page-one fields recolor through
     * btColorChange, while the brand, service time and warranty fields recolor through
     * viewColorChange.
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
                btColorChange();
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
                btColorChange();
            }
        });

        editWorkTellphone.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start,
                                          int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before,
                                      int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                btColorChange();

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
                btColorChange();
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
                btColorChange();
            }
        });

        textBrandSelect.addTextChangedListener(new TextWatcher() {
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

        textServiceTime.addTextChangedListener(new TextWatcher() {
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

        editBaoxiuTerm.addTextChangedListener(new TextWatcher() {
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

    /**
     * Operator sent with the form. It comes from the server record in edit mode, or from the first
     * entry of the operator adapter in submit.
     */
    private int operatorid;

    /**
     * Copies the form into the fields that upLoad sends, then hands the five image lists to
     * getCacheUrls. With radioYes checked and no warranty term, a snackbar appears and the method
     * stops before any upload. An empty detail address also stops it, with a toast.
     */
    private void submit() {

        surname = editSurname.getText().toString().trim();
        name = editName.getText().toString().trim();

        // 0 for radioMale and 1 otherwise, the same encoding the draft uses.
        sex = radioSex.getCheckedRadioButtonId() == R.id.radioMale ? "0" : "1";
        shopname = editShopName.getText().toString().trim();
        tel = editWorkTellphone.getText().toString().trim();
        address = textAddress.getText().toString().trim();

        if (!"".equals(editDetailAddress.getText().toString().trim())) {
            writeaddress = editDetailAddress.getText().toString().trim();
        } else {
            writeaddress = "";
        }

        // This local list shadows the field of the same name. The first entry of the adapter's
        // data supplies operatorid, and an empty list keeps the current value.
        final List<OperatorBean> operatorBeanList = operatorAdapter.getData();
        if (operatorBeanList.size() > 0) {
            operatorid = operatorBeanList.get(0).operatorid;
        }
        working = "";
        appraise = editDescribe.getText().toString().trim();

        // repair and repairtime follow radioProvider: yes requires a term and sends it trimmed,
        // and no sends 0 with an empty term.
        if (radioProvider.getCheckedRadioButtonId() == R.id.radioYes) {
            if (TextUtils.isEmpty(editBaoxiuTerm.getText().toString())) {
                Snackbar.make(editBaoxiuTerm, "请输入保修期限！", Snackbar.LENGTH_SHORT).show();
                return;
            } else {
                repair = 1;
                repairtime = editBaoxiuTerm.getText().toString().trim();
            }
        }

        if (radioProvider.getCheckedRadioButtonId() == R.id.radioNo) {
            repair = 0;
            repairtime = "";
        }

        // quarters and mtype are rebuilt from the selected scope codes, each followed by a comma,
        // so codes 202 and 210 give 202,210, for both.
        quarters = "";
        mtype = "";
        time = textServiceTime.getText().toString();
        Iterator iter = rangeAdapter.clickItemList.entrySet().iterator();
        while (iter.hasNext()) {
            Map.Entry entry = (Map.Entry) iter.next();
            String val = (String) entry.getValue();
            quarters += val + ",";
            mtype += val + ",";
        }

        String removeString = "null";
        String scope = quarters.replace(removeString, "");

        String ary[] = scope.split(",");
        int intTemp[] = new int[ary.length];

        if (!TextUtils.isEmpty(scope)) {
            for (int i = 0; i < ary.length; i++) {
                intTemp[i] = Integer.parseInt(ary[i]);
            }

            Arrays.sort(intTemp, 0, ary.length - 1);
            for (int i = 0; i < ary.length; i++) {
                if (i != ary.length - 1) {
                    Destinquarters.append(intTemp[i] + ",");
                } else {
                    Destinquarters.append(intTemp[i] + "");
                }
            }

            Destinmtype = Destinquarters;
        }

        Log.d("HouseRepairActivity", "submit===" + "Destinmtype=" + Destinmtype + "Destinquarters=" + Destinquarters);
        // freeHome is re-read from the village text, so a village cleared by a new address is sent
        // empty.
        collectfees = editUnFreeStandard.getText().toString();
        freeHome = textFreeVillage.getText().toString();
        freeConsultation = radioProviderFree.getCheckedRadioButtonId() == R.id.radioFreeYes ? 1 : 0;

        if (TextUtils.isEmpty(editDetailAddress.getText().toString())) {
            UIHelper.ToastMessage(this, "请输入详细地址");
        } else {
            //图片
            getCacheUrls(headimgPath, cardPath, workimgPath, competencyPath, subscribePath);
        }
    }

    /**
     * Turns each image entry into a local file path on a new thread, because Glide's
     * downloadOnly(...).get() blocks until the file is cached. Entries containing http are
     * downloaded at original size and replaced by the cached file's absolute path; other entries
     * pass through unchanged. A download that throws is logged and left out of its list. The five
     * result lists travel in a Bundle to handler.
     */
    public void getCacheUrls(final List<String> headUrls,
                             final List<String> cardUrls,
                             final List<String> workUrls,
                             final List<String> competencyUrls,
                             final List<String> teyueUrls) {

        new Thread(new Runnable() {
            @Override
            public void run() {
                Log.e("getCacheUrls", headUrls.size() + "");
                List<String> listheadimgPath = new ArrayList<>();
                List<String> listcardPath = new ArrayList<>();
                List<String> listworkimgPath = new ArrayList<>();
                List<String> listcompetencyPath = new ArrayList<>();
                List<String> listTeyue = new ArrayList<>();
                // Head entries come first; the four loops below repeat the same steps for card,
                // work, competency and subscribe entries, each keeping its list's order.
                for (String url : headUrls) {
                    if (url.contains("http")) {
                        try {
                            File file = Glide
                                    .with(FamilyRepairActivity.this)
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

                for (String url : cardUrls) {
                    if (url.contains("http")) {
                        try {
                            File file = Glide
                                    .with(FamilyRepairActivity.this)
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

                for (String url : workUrls) {
                    if (url.contains("http")) {
                        try {
                            File file = Glide
                                    .with(FamilyRepairActivity.this)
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

                for (String url : competencyUrls) {
                    if (url.contains("http")) {
                        try {
                            File file = Glide
                                    .with(FamilyRepairActivity.this)
                                    .load(url)
                                    .downloadOnly(Target.SIZE_ORIGINAL, Target.SIZE_ORIGINAL)
                                    .get();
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

                for (String url : teyueUrls) {
                    if (url.contains("http")) {
                        try {
                            File file = Glide
                                    .with(FamilyRepairActivity.this)
                                    .load(url)
                                    .downloadOnly(Target.SIZE_ORIGINAL, Target.SIZE_ORIGINAL)
                                    .get();
                            if (file != null) {
                                listTeyue.add(file.getAbsolutePath());
                            }
                        } catch (InterruptedException e) {
                            e.printStackTrace();
                        } catch (ExecutionException e) {
                            e.printStackTrace();
                        }
                    } else {
                        listTeyue.add(url);
                    }
                }

                // obtainMessage sets handler as the message's target, so sendMessage delivers it
                // to handleMessage on the handler's thread.
                Message message = handler.obtainMessage();
                message.what = UPLOADPICS;
                Bundle bundle = new Bundle();
                bundle.putSerializable("head", (Serializable) listheadimgPath);
                bundle.putSerializable("card", (Serializable) listcardPath);
                bundle.putSerializable("work", (Serializable) listworkimgPath);
                bundle.putSerializable("competency", (Serializable) listcompetencyPath);
                bundle.putSerializable("teyue", (Serializable) listTeyue);
                message.obj = bundle;
                handler.sendMessage(message);
            }
        }).start();

    }


    /**
     * Created while the activity is constructed on the main thread, so handleMessage runs there
     * and upLoad can show its loader and touch views. Only UPLOADPICS is handled, and the Bundle
     * keys match the ones set in getCacheUrls.
     */
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case UPLOADPICS:
                    Bundle b = (Bundle) msg.obj;
                    List<String> heads = (List<String>) b.getSerializable("head");
                    List<String> cards = (List<String>) b.getSerializable("card");
                    List<String> works = (List<String>) b.getSerializable("work");
                    List<String> competencys = (List<String>) b.getSerializable("competency");
                    List<String> teyue = (List<String>) b.getSerializable("teyue");
                    upLoad(heads, cards, works, competencys, teyue);
                    break;
            }
        }
    };

    /**
     * Shows the scroll view for the given page and sets the button label: the next-step text for
     * pages 1 and 2, and the submit text for any other value. It recolors with the same rules as
     * netBtColorChange. The parameter shadows the index field, so callers such as onImageDeleted
     * can show page three without changing index.
     */
    private void updateView(int index) {
        if (index == 1) {
            if (!TextUtils.isEmpty(editSurname.getText().toString()) && !TextUtils.isEmpty(editName.getText().toString()) && !TextUtils.isEmpty(editWorkTellphone.getText().toString()) && !TextUtils.isEmpty(editShopName.getText().toString())
                    && !TextUtils.isEmpty(textAddress.getText().toString()) && !TextUtils.isEmpty(editDetailAddress.getText().toString())) {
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
            if (headimgPath.size() != 0 && workimgPath.size() != 0) {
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

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled or data-less result changes nothing. Otherwise the picker's list replaces
        // the matching path list wholesale, and lists 1 to 4 then redraw page three.
        if (resultCode == RESULT_OK && data != null) {
            List<String> pathList = data.getStringArrayListExtra("select_result");
            if (requestCode == REQUEST_WORK_CODE) {
                workimgPath.clear();
                workimgPath.addAll(pathList);
                workImgAdapter.notifyDataSetChanged();
                updateView(3);
            } else if (requestCode == REQUEST_COMPETENCY_CODE) {
                competencyPath.clear();
                competencyPath.addAll(pathList);
                competencyAdapter.notifyDataSetChanged();
                updateView(3);
            } else if (requestCode == REQUEST_HEAD_CODE) {
                headimgPath.clear();
                headimgPath.addAll(pathList);
                headImgAdapter.notifyDataSetChanged();
                updateView(3);
            } else if (requestCode == REQUEST_CARD_CODE) {
                cardPath.clear();
                cardPath.addAll(pathList);
                cardAdapter.notifyDataSetChanged();
                updateView(3);
            } else if (requestCode == REQUEST_SUBSCRIBE_CODE) {
                subscribePath.clear();
                subscribePath.addAll(pathList);
                subscribeAdapter.notifyDataSetChanged();
            } else if (requestCode == REQUEST_CODE_ADDRESS) {
                // A new address sets the text and coordinates and starts the reverse lookup that
                // later updates province, city and district. It also clears the village, because
                // the village list is queried from these coordinates.
                AddressInfoVo info = data.getParcelableExtra("selectAddress");
                address = info.getAddress();
                textAddress.setText(address);
                latitude = info.getLocation().latitude;
                longitude = info.getLocation().longitude;
                getNewLocation(latitude + "", longitude + "");
                freeHome = "";
                textFreeVillage.setText("");
            }
        }
    }

    /**
     * 根据经纬度获取新的位置
     */
    public void getNewLocation(String latitude, String longitude) {
        // The string parameters shadow the coordinate fields. Province, city and district are
        // overwritten from the response JSON in that order. A missing key stops the update at that
        // key, so any keys read before it keep their new values.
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
     * Builds and posts the form. Each image is decoded small through PictureUtil and written as
     * JPEG quality 90 into the album directory, named with the current milliseconds followed by
     * the loop index, so time T and index 2 give T2.png. It is then added under files-10 for head,
     * files-11 card, files-12 work, files-13 competency or files-14 subscribe.
     */
    public void upLoad(List<String> headPaths, List<String> cardPaths, List<String> workPaths, List<String> competencyPaths, List<String> teyuePaths) {

        // Returns early when the bundle held no head list; nothing is shown or sent.
        if (headPaths == null) return;

        // The loading view stays up until a callback below dismisses it.
        showLoad("操作中...");

        HttpParams params = new HttpParams();
        for (int i = 0; i < headPaths.size(); i++) {
            File f = new File(headPaths.get(i));
            Bitmap bm = PictureUtil.getSmallBitmap(headPaths.get(i));
            // Images that fail to decode are skipped and are not sent.
            if (bm == null) {
                continue;
            }
            OutputStream fos = null;
            long tiemName = System.currentTimeMillis();
            String[] tName = f.getName().split("\\.");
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
            params.put("files-10", f1);

        }

        // Card, work, competency and subscribe images follow the same steps under their own keys.
        for (int i = 0; i < cardPaths.size(); i++) {
            File f = new File(cardPaths.get(i));
            Bitmap bm = PictureUtil.getSmallBitmap(cardPaths.get(i));
            if (bm == null) {
                continue;
            }
            OutputStream fos = null;
            long tiemName = System.currentTimeMillis();
            String[] tName = f.getName().split("\\.");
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
            OutputStream fos = null;
            long tiemName = System.currentTimeMillis();
            String[] tName = f.getName().split("\\.");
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
            OutputStream fos = null;
            long tiemName = System.currentTimeMillis();
            String[] tName = f.getName().split("\\.");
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

        for (int i = 0; i < teyuePaths.size(); i++) {
            File f = new File(teyuePaths.get(i));
            Bitmap bm = PictureUtil.getSmallBitmap(teyuePaths.get(i));
            if (bm == null) {
                continue;
            }
            OutputStream fos = null;
            long tiemName = System.currentTimeMillis();
            String[] tName = f.getName().split("\\.");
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
            params.put("files-14", f1);

        }

        String url = "https://www.shop-service.example/lifeService/insertHomeServerShop.htm?";
        int id = AppApplication.getInstance().getUserbean(this).getId();

        // Text fields follow the files. starttime and endtime go out empty while time carries the
        // picked start-end text, nation is a fixed value, and any field still null goes out as the
        // text null because of the + "" joins.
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
        params.put("time", time + "");
        params.put("collectfees", collectfees);
        params.put("brand_id", brand_id);
        params.put("freeHome", freeHome);
        params.put("freeConsultation", freeConsultation);
        params.put("operatorid", operatorid + "");
        // This post gets its own config object with cacheTime set to 0.
        HttpConfig httpconfig = new HttpConfig();
        httpconfig.cacheTime = 0;
        new KJHttp(httpconfig).post(url, params, new HttpCallBack() {
            @Override
            public void onSuccess(String t) {
                super.onSuccess(t);
                Log.e("TTTT----TTTTT", t);
                try {
                    RegisterBean headBean = new Gson().fromJson(t, RegisterBean.class);


                    // On success, a registration shows the review dialog and finishes when it is
                    // confirmed, while an edit finishes at once. FinishEvent(true) is posted to
                    // EventBus subscribers in both cases. uploading stays set because the screen
                    // is closing.
                    if (headBean.isSuccess()) {
                        dismiss();
                        if (xiugaitype == 0) {
                            DialogCreate.createShopShenheDialog(FamilyRepairActivity.this, R.layout.layout_shopregister_dialog, new DialogCreate.DialogOnclickListener() {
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
                        // Every failure path, whether the server refuses, the JSON does not parse
                        // or the network fails, hides the loader and clears uploading so the
                        // button can submit again.
                        dismiss();
                        uploading = false;
                        showToast("操作失败");
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    dismiss();
                    uploading = false;
                    showToast("操作失败");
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


    /**
     * Compares the root's new bottom with its old one against keyHeight. With keyHeight at 640, a
     * drop from 1800 to 1000 hides the button as the keyboard opens, and an equal rise shows it
     * again. The reverse case also moves focus from the recorded edit text to its parent, which
     * needs focusEdit set and a LinearLayout parent. Zero bottoms from the first layout pass are
     * ignored.
     */
    @Override
    public void onLayoutChange(View v, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
        if (oldBottom != 0 && bottom != 0 && (oldBottom - bottom > keyHeight)) {
            llayoutcomplete.setVisibility(View.GONE);
        } else if (oldBottom != 0 && bottom != 0 && (bottom - oldBottom > keyHeight)) {
            llayoutcomplete.setVisibility(View.VISIBLE);
            // 获得焦点的输入框失去焦点
            focusEdit.clearFocus();
            // 把焦点交给输入框的父布局 LinearLayout
            ((LinearLayout) focusEdit.getParent()).requestFocus();
        }
    }

    /**
     * Routes taps on the bound views. The address opens the address picker for
     * REQUEST_CODE_ADDRESS, the service time opens a start-end picker, the time length loads
     * server options, the plus image adds a duration row, the village runs a nearby lookup, and
     * the brand opens a brand dialog.
     */
    @OnClick({R.id.textServiceTime, R.id.textAddress, R.id.tv_time_length, R.id.iv_add_continue, R.id.textFreeVillage, R.id.textBrandSelect})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.textAddress:
                NavigationManager.startSelectAddress(this, REQUEST_CODE_ADDRESS);
                break;
            case R.id.textServiceTime:
                DialogManager.createServiceTimeSelectDialog(this, firstData, secondData, new DoublePicker.OnPickListener() {
                    @Override
                    public void onPicked(int selectedFirstIndex, int selectedSecondIndex) {
                        // Both indices come from the same 35-step lists, so the displayed text
                        // always has the form start-end.
                        textServiceTime.setText(firstData.get(selectedFirstIndex) + "-" + secondData.get(selectedSecondIndex));
                    }
                });
                break;
            case R.id.tv_time_length:
                getCleanClassify();
                break;
            case R.id.iv_add_continue:
                CleanTimeLength cleanTimeLength = new CleanTimeLength();
                // New rows start with a fixed label, which the edit callback in setUpEvent
                // replaces.
                cleanTimeLength.name = "燃气灶清洗单次服务时长3小时";
                cleanTimeLengthList.add(cleanTimeLength);
                specialTimeLengthAdapter.notifyDataSetChanged();
                break;
            case R.id.textFreeVillage:
                getVillage();
                break;
            case R.id.textBrandSelect:
                getTeyue();
                break;
        }
    }

    /**
     * Loads time options for uid and the fixed argument 109, showing a loader until either
     * callback dismisses it. If the response's success flag is false, a toast appears instead of
     * the popup.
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
     * Id of the time option picked in showTimeClass.
     */
    private int time_id;

    /**
     * Opens the bottom popup only when there is at least one option. A pick copies that option's
     * time text into tvTimeLength and its id into time_id.
     */
    private void showTimeClass(final CompanyUserTime bean) {
        if (bean != null && bean.data.size() > 0) {
            SelectTimePop menuWindow = new SelectTimePop(mContext, bean.data);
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

    /**
     * Both columns hold the same 35 half-hour steps, and their order is what the picked indices
     * refer to.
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
     * The order in both lists matters, because the edit picker returns positions that index
     * straight into them.
     */
    private void initCategoryData() {
        categoryData = new ArrayList<>();
        categoryData.add("电视维修");
        categoryData.add("洗衣机维修");
        categoryData.add("空调维修");
        categoryData.add("冰箱维修");
        categoryData.add("热水器维修");
        categoryData.add("抽烟机维修");
        categoryData.add("微波炉维修");
        categoryData.add("电脑维修");
        categoryData.add("手机维修");
        categoryData.add("小家电维修");
        categoryData.add("电动车维修");
        categoryData.add("太阳能维修");
        categoryData.add("燃气灶维修");
        categoryData.add("橱柜家具维修");
        categoryData.add("水电维修");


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

    /**
     * Disables the village text while the request runs, so repeated taps cannot start duplicate
     * requests; both callbacks enable it again. A parsed response replaces xiaoquDatas and opens
     * the village dialog. Parse errors are logged and no dialog opens.
     */
    private void getVillage() {
        textFreeVillage.setClickable(false);
        RequestUtil.getVillage(longitude, latitude, new HttpResponseHandler() {
            @Override
            public void onSuccess(String content) {
                super.onSuccess(content);
                Log.e("getVillage", content);
                textFreeVillage.setClickable(true);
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
                textFreeVillage.setClickable(true);
            }
        });
    }

    /**
     * Uses the cached brand list when it exists and otherwise fetches it once, so later taps open
     * the dialog without a request.
     */
    private void getTeyue() {
        if (teyueDatas != null) {
            popTeyue();
        } else {
            RequestUtil.getTeYue(new HttpResponseHandler() {
                @Override
                public void onSuccess(String content) {
                    super.onSuccess(content);
                    Log.e("getTeyue", content);
                    try {
                        TeyueBean bean = new Gson().fromJson(content, TeyueBean.class);
                        teyueDatas = bean.getData();
                        popTeyue();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });
        }
    }

    /**
     * Shows the brand dialog with brandName preselected, and opens nothing for an empty list.
     * Picking a name sets the text, brandName and, through getBrandId, brand_id. An empty pick
     * clears all three, setting brand_id to 0.
     */
    private void popTeyue() {
        List<String> teyues = getTeyueString();
        if (teyues != null && teyues.size() > 0) {
            DialogManager.createTeyueDialg(FamilyRepairActivity.this, new DialogManager.OnIndustrySelectedListener() {
                @Override
                public void onClick(int position, String selectedItem) {
                    if (!TextUtils.isEmpty(selectedItem)) {
                        textBrandSelect.setText(selectedItem);
                        brandName = selectedItem;
                        getBrandId();
                        Log.e("selectedItem", "brandName" + brandName);
                    } else {
                        textBrandSelect.setText("");
                        brandName = "";
                        brand_id = 0;
                    }
                }
            }, teyues, brandName);
        }
    }

    /**
     * Shows the village dialog with freeHome preselected, and opens nothing for an empty list. A
     * pick sets both the text and freeHome, and an empty pick clears both.
     */
    private void popXiaoqu() {
        List<String> xiaoqus = getXiaoquString();
        if (xiaoqus != null && xiaoqus.size() > 0) {
            DialogManager.createIndustryDialg(FamilyRepairActivity.this, new DialogManager.OnIndustrySelectedListener() {
                @Override
                public void onClick(int position, String selectedItem) {
                    if (!TextUtils.isEmpty(selectedItem)) {
                        textFreeVillage.setText(selectedItem);
                        freeHome = selectedItem;
                    } else {
                        textFreeVillage.setText("");
                        freeHome = "";
                    }
                }
            }, xiaoqus, freeHome);
        }
    }

    /**
     * Maps the villages to their getAdd text in list order. It expects xiaoquDatas to be set,
     * which getVillage does before it calls popXiaoqu.
     */
    public List<String> getXiaoquString() {
        List<String> xiaoqus = new ArrayList<>();
        for (XiaoquReBean.XiaoquData item : xiaoquDatas) {
            xiaoqus.add(item.getAdd());
        }
        return xiaoqus;
    }

    /**
     * Brand names in list order. It expects teyueDatas to be set, which both getTeyue paths ensure
     * before calling popTeyue.
     */
    public List<String> getTeyueString() {
        List<String> teyues = new ArrayList<>();
        for (TeyueBean.TeyueData item : teyueDatas) {
            teyues.add(item.getName());
        }
        return teyues;
    }


    /**
     * Steps back a page like the back image. Index 3 shows page 2 and index 2 shows page 1, while
     * from page 1 the default back behaviour closes the screen.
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
     * Finds the first brand whose name equals the brand text and stores its id; with no match,
     * brand_id keeps its value. It runs after the brand list is loaded, from both the draft
     * restore and the brand dialog.
     */
    public void getBrandId() {
        for (int i = 0; i < teyueDatas.size(); i++) {
            if (teyueDatas.get(i).getName().equals(textBrandSelect.getText().toString())) {
                brand_id = teyueDatas.get(i).getId();
                break;
            }
        }
    }

    /**
     * Empties the album directory where upLoad wrote its compressed copies, then runs
     * updateFileFromDatabase on the pictures directory. In registration mode it also saves the
     * draft that initShareDate restores next time.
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
