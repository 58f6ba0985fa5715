/*
 * Runs a three-step form in which a house-repair shop either registers or, when the launching
 * intent's type extra is 1, edits its existing record. The index field picks which of three scroll
 * panels is visible. The complete bar checks the current step through canToNext before moving on,
 * and on step 3 it calls submit. submit copies the field values into members and passes the image
 * lists to getCacheUrls, which resolves remote images on a worker thread and posts the result to
 * handler, which then calls upLoad for a multipart post. In registration mode onDestroy saves the
 * form to preferences and initShareDate restores it on the next launch; edit mode fills the form
 * from the server through getData and updateUI.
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
import com.zenvinia.gqy.meijielife.meijielife.model.RegisterBean;
import com.zenvinia.gqy.meijielife.meijielife.model.ShopDataBean;
import com.zenvinia.gqy.meijielife.meijielife.ui.fangwuweixiu.adapter.ImageSlectorAdapter;
import com.zenvinia.gqy.meijielife.meijielife.ui.jiazheng.activity.PhotoActivity;
import com.zenvinia.gqy.meijielife.meijielife.ui.mine.bean.CompanyUserTime;
import com.zenvinia.gqy.meijielife.meijielife.ui.mine.tools.SelectTimePop;
import com.zenvinia.gqy.meijielife.meijielife.ui.register.vo.AddressInfoVo;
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
import java.util.Arrays;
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
 * The annotation makes PermissionsDispatcher generate HouseRepairActivityPermissionsDispatcher.
 * The image adapters call its toOpenPhotoWithCheck, which runs toOpenPhoto once the storage
 * permission is held.
 */
@RuntimePermissions
public class HouseRepairActivity extends BaseActivity implements View.OnLayoutChangeListener {

    @BindView(R.id.rlayoutRoot)
    RelativeLayout rlayoutRoot;
    @BindView(R.id.scrollFirst1)
    ScrollView scrollFirst1;
    @BindView(R.id.editSurname)
    EditText editSurname;
    @BindView(R.id.editName)
    EditText editName;
    @BindView(R.id.radioGroupSex)
    RadioGroup radioSex;
    @BindView(R.id.editShopName)
    EditText editShopName;
    @BindView(R.id.editWorkTellphone)
    EditText editWorkTellphone;
    @BindView(R.id.textAddress)
    TextView textAddress;
    @BindView(R.id.editDetailAddress)
    EditText editDetailAddress;
    @BindView(R.id.scrollFirst2)
    ScrollView scrollFirst2;
    /**
     * Grid of repair-scope choices. Its adapter's clickItemList holds the selected entries keyed
     * by grid position, and each step-2 check reads the size of that map.
     */
    @BindView(R.id.recyclerviewRepairScope)
    RecyclerView recyclerviewRepairScope;
    /**
     * Warranty yes/no group. When radioYes is checked, repair becomes 1 and canToTird and submit
     * require a warranty term; its change listener hides the term row for the other choice.
     */
    @BindView(R.id.radioProvider)
    RadioGroup radioProvider;
    @BindView(R.id.editBaoxiuTerm)
    EditText editBaoxiuTerm;
    @BindView(R.id.llayoutBaoxiuterm)
    LinearLayout llayoutBaoxiuterm;
    @BindView(R.id.scrollFirst3)
    ScrollView scrollFirst3;
    @BindView(R.id.recyclerviewHeadImg)
    RecyclerView recyclerviewHeadImg;
    @BindView(R.id.textComplete)
    TextView textComplete;
    @BindView(R.id.llayoutcomplete)
    LinearLayout llayoutcomplete;
    /**
     * Selector configurations built once in setUpData, one per image group, and chosen by
     * toOpenPhoto according to type. Each carries its own request code, which onActivityResult
     * uses to send the returned list to the right group.
     */
    private ImageConfig imageConfigWorkImg;
    private ImageConfig imageConfigCompetency;
    private ImageConfig imageConfigHeadImg;
    private ImageConfig imageConfigCard;
    private ImageSlectorAdapter workImgAdapter;
    private ImageSlectorAdapter competencyAdapter;
    private ImageSlectorAdapter headImgAdapter;
    private ImageSlectorAdapter cardAdapter;
    /**
     * Path lists for the four image groups. Each list is passed both to its ImageSlectorAdapter
     * and to its ImageConfig as the current selection. onActivityResult, the delete callback,
     * updateUI and the draft restore all change these same list objects in place and then notify
     * the adapter.
     */
    private ArrayList<String> workimgPath;
    private ArrayList<String> competencyPath;
    private ArrayList<String> headimgPath;
    private ArrayList<String> cardPath;
    /**
     * Built by submit: the sorted, comma-joined scope codes sent as quarters. When any scope is
     * selected, submit points Destinmtype at this same buffer, so the quarters and mtype fields
     * then post identical text.
     */
    StringBuffer Destinquarters = new StringBuffer();
    StringBuffer Destinmtype = new StringBuffer();
    @BindView(R.id.imgback)
    ImageView imgback;
    /**
     * Which image group the last adapter tap targeted: 1 work, 2 competency, 3 head, 4 card. Both
     * toOpenPhoto and the PhotoActivity delete callback read it, and the adapter listeners set it
     * before they open either one.
     */
    private int type = 0;
    /**
     * Current form step, starting at 1. The complete bar raises it up to 3, imgback and
     * onBackPressed lower it, and a drop to 0 closes the screen.
     */
    private int index = 1;
    /**
     * Set when a step-3 tap passes canToNext. Cleared when the post fails, when the server reports
     * failure, or when handling the reply throws.
     */
    private boolean uploading = false;
    /**
     * Request codes for the four image selectors and the address picker. onActivityResult compares
     * requestCode against them to decide which list or field the result fills.
     */
    public static final int REQUEST_WORK_CODE = 1000;
    public static final int REQUEST_COMPETENCY_CODE = 2000;
    public static final int REQUEST_HEAD_CODE = 3000;
    public static final int REQUEST_CARD_CODE = 4000;
    public static final int REQUEST_CODE_ADDRESS = 9000;
    @BindView(R.id.recyclerviewWorkImg)
    RecyclerView recyclerviewWorkImg;
    @BindView(R.id.recyclerviewCompetency)
    RecyclerView recyclerviewCompetency;
    @BindView(R.id.recyclerviewIDImg)
    RecyclerView recyclerviewIDImg;
    @BindView(R.id.textTitle)
    TextView textTitle;
    /**
     * Operator grid filled by getOperators. Its container llOperators is visible only in
     * registration mode, and submit takes operatorid from the first entry that OperatorAdapter
     * reports.
     */
    @BindView(R.id.gv_operator)
    GridView gvOperator;

    /**
     * Adapter for the repair-scope grid. Its clickItemList maps grid position to code string, for
     * example position 2 to "303". Taps, the draft restore and updateUI all fill it.
     */
    private WeiXiuRangeUpdateAdapter rangeAdapter;
    /**
     * Values that submit copies out of the views and that upLoad reads when it builds the request
     * parameters. Between submits they are not kept in step with the views.
     */
    private String surname;
    private String name;
    private String sex;
    private String shopname;
    private String tel;
    private String address;
    private String writeaddress;
    /**
     * Coordinates of the chosen address. They come from the address picker, the saved draft or the
     * server record, and stay 0.0 when none of these has set them.
     */
    private double latitude;
    private double longitude;
    private String nation;
    private String province;
    private String city;
    private String district;
    private String quarters;
    private String working;
    private int repair;
    private String repairtime;
    private String mtype;
    private String appraise;
    private Context mContext;
    private String id;
    /**
     * Current user's id, read in getIntentData and sent by getCleanClassify.
     */
    private int uid;
    private OperatorAdapter operatorAdapter;

    /**
     * ButterKnife.bind must follow setContentView so the bound views exist. The calls after it
     * depend on their order. getIntentData sets xiugaitype, which the title and initData need.
     * setUpData creates the path lists and adapters that initData's draft restore fills. initData
     * creates specialTimeLengthAdapter before setUpEvent attaches its listener. addListener comes
     * last, so the texts set during restore do not fire the watchers.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mContext = this;
        // On Lollipop and later the window draws its own bar backgrounds, lays content out behind
        // the system bars and paints the status bar white.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window window = getWindow();
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS | WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);
            window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(getResources().getColor(R.color.white));
        }

        // Applied on every API level, unlike the block above, so SystemBarTintManager also gives
        // older devices the white status bar tint.
        SystemBarTintManager tintManager = new SystemBarTintManager(this);
        tintManager.setStatusBarTintEnabled(true);
        tintManager.setStatusBarTintResource(R.color.white);
        StatusBarUtil.setStatusBarLightMode(this);

        setContentView(R.layout.activity_houserepairceshi);

        ButterKnife.bind(this);
        // The base class's header views are hidden because this layout has its own title and back
        // button, textTitle and imgback.
        getHeadParentView().setVisibility(View.GONE);
        getDoingViewIv().setVisibility(View.GONE);
        getDoingView().setVisibility(View.GONE);
        // Must run before the title is chosen, since it sets xiugaitype: 0 gives the registration
        // title, and any other value gives the edit title.
        getIntentData();
        if (xiugaitype == 0) {
            title = "房屋维修注册";
        } else {
            title = "房屋维修资料修改";
        }
        textTitle.setText(title);
        setUpView();
        setUpData();
        initCategoryData();
        initData();
        setUpEvent();
        addListener();
    }

    @Override
    protected void onResume() {
        super.onResume();

    }

    /**
     * Saves the form as a draft in preferences under fixed keys, which initShareDate,
     * initShareRpData and initSharePathListData read back under the same names. It is called from
     * onDestroy in registration mode. Text is trimmed, the radios are reduced to "0"/"1" and 1/0,
     * and each image list is joined with commas, so [a.jpg, b.jpg] becomes "a.jpg,b.jpg".
     */
    private void saveImage() {
        Log.d("onPause", "onPause" + SharedPreferences.getInstance().getString("editSurname", ""));
        SharedPreferences.getInstance().putString("editSurname", editSurname.getText().toString().trim());
        SharedPreferences.getInstance().putString("editName", editName.getText().toString().trim());
        SharedPreferences.getInstance().putString("editWorkTellphone", editWorkTellphone.getText().toString().trim());
        SharedPreferences.getInstance().putString("editShopName", editShopName.getText().toString().trim());
        SharedPreferences.getInstance().putString("textAddress", textAddress.getText().toString().trim());
        SharedPreferences.getInstance().putString("editDetailAddress", editDetailAddress.getText().toString().trim());
        SharedPreferences.getInstance().putString("editDescribe", editDescribe.getText().toString().trim());
        SharedPreferences.getInstance().putString("editBaoxiuTerm", editBaoxiuTerm.getText().toString().trim());
        // Sex is "0" when radioMale is checked and "1" for any other state, which matches the "0"
        // test in initShareRpData.
        SharedPreferences.getInstance().putString("shareSex", radioSex.getCheckedRadioButtonId() == R.id.radioMale ? "0" : "1");
        SharedPreferences.getInstance().putInt("isRepair", radioProvider.getCheckedRadioButtonId() == R.id.radioYes ? 1 : 0);
        // The doubles are stored as strings, so an unset coordinate is saved as "0.0".
        // initShareDate parses them back with Double.parseDouble.
        SharedPreferences.getInstance().putString("latitude", "" + latitude);
        SharedPreferences.getInstance().putString("longitude", "" + longitude);
        SharedPreferences.getInstance().putString("province", "" + province);
        SharedPreferences.getInstance().putString("city", "" + city);
        SharedPreferences.getInstance().putString("district", "" + district);
        Log.d("saveImagelatitude", "latitude== " + latitude + "longitude=" + longitude);
        // Appends each selected scope code, followed by a comma, to quarters. If quarters was
        // null, Java string concatenation gives a leading "null", as in "null301,305,".
        // initSharePathListData removes that with replace before it splits.
        for (Map.Entry<Integer, String> entry : rangeAdapter.clickItemList.entrySet()) {
            quarters += entry.getValue()+",";

        }
        if (!TextUtils.isEmpty(quarters)) {
            SharedPreferences.getInstance().putString("quarters", quarters.toString());
        }else {
            SharedPreferences.getInstance().putString("quarters", "");
        }
        Log.d("quarters", "" + quarters);
        // The last path gets no trailing comma, so splitting on commas later gives exactly one
        // entry per path.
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
     * Sets up the rvSpecialTimelength list and the operator grid, then branches on mode. Edit mode
     * (xiugaitype 1) loads the server record and shows only the operator's name. Any other mode
     * restores the saved draft, recolours the complete bar for it and fetches the operator list.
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
            upDateNextButton();
            tvOperatorName.setVisibility(View.GONE);
            llOperators.setVisibility(View.VISIBLE);
            getOperators();
        }
    }

    /**
     * Fetches the operators, replaces the contents of operatorBeanList (the list OperatorAdapter
     * was built with) and refreshes the grid. An empty response body only shows a toast, and a
     * failure is left to the base handler.
     */
    private void getOperators() {
        RequestUtil.getOperators(new HttpResponseHandler() {
            @Override
            public void onSuccess(String content) {
                super.onSuccess(content);
                Log.e("getOperators", content);
                // Gson maps the body onto Operators. Its data list is added all at once, so a null
                // data field makes addAll throw.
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
     * Recolours the complete bar for the current step without enabling or disabling it. Step 1
     * needs all six text fields non-empty, step 2 needs at least one scope, and step 3 needs both
     * a head image and a work image. The step-1 watchers are not attached yet when the draft is
     * restored, so this call is what colours the bar after a restore.
     */
    private void upDateNextButton() {
        if (index == 1) {
            if (!TextUtils.isEmpty(editSurname.getText().toString()) && !TextUtils.isEmpty(editName.getText().toString()) && !TextUtils.isEmpty(editWorkTellphone.getText().toString()) && !TextUtils.isEmpty(editShopName.getText().toString()) && !TextUtils.isEmpty(textAddress.getText().toString()) && !TextUtils.isEmpty(editDetailAddress.getText().toString())) {
                textComplete.setBackgroundDrawable(getResources().getDrawable(R.drawable.bg_textcomplete_conte_selector));
            } else {
                textComplete.setBackgroundDrawable(getResources().getDrawable(R.drawable.bg_textcomplete_selector));
            }
        } else if (index == 2) {
            if (rangeAdapter.clickItemList.size() > 0 ) {
                textComplete.setBackgroundDrawable(getResources().getDrawable(R.drawable.bg_textcomplete_conte_selector));
            } else {
                textComplete.setBackgroundDrawable(getResources().getDrawable(R.drawable.bg_textcomplete_selector));
            }
        } else {
            if (workimgPath.size() == 0 || headimgPath.size() == 0) {
                textComplete.setBackgroundDrawable(getResources().getDrawable(R.drawable.bg_textcomplete_selector));
            } else {
                textComplete.setBackgroundDrawable(getResources().getDrawable(R.drawable.bg_textcomplete_conte_selector));
            }
        }
    }

    /**
     * Restores the draft written by saveImage. Text fields are set directly. Coordinates and
     * region names are taken only when a non-empty value was saved; otherwise the fields keep
     * their defaults. It then restores the radios, the scope selection and the image lists.
     */
    private void initShareDate() {
        editSurname.setText(SharedPreferences.getInstance().getString("editSurname", ""));
        editName.setText(SharedPreferences.getInstance().getString("editName", ""));
        editShopName.setText(SharedPreferences.getInstance().getString("editShopName", ""));
        editWorkTellphone.setText(SharedPreferences.getInstance().getString("editWorkTellphone", ""));
        textAddress.setText(SharedPreferences.getInstance().getString("textAddress", ""));
        editDetailAddress.setText(SharedPreferences.getInstance().getString("editDetailAddress", ""));
        editBaoxiuTerm.setText(SharedPreferences.getInstance().getString("editBaoxiuTerm", ""));
        editDescribe.setText(SharedPreferences.getInstance().getString("editDescribe", ""));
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
     * Checks child 0 of a group when the saved flag matches and child 1 otherwise. With no draft
     * (empty sex, isRepair 0), child 1 of both groups is checked. Each group's first two children
     * must be RadioButtons, in the same order that saveImage and updateUI assume.
     */
    private void initShareRpData() {
        if (SharedPreferences.getInstance().getString("shareSex", "").equals("0")) {
            RadioButton rb_male = (RadioButton) radioSex.getChildAt(0);
            rb_male.setChecked(true);
        } else {
            RadioButton rb_male = (RadioButton) radioSex.getChildAt(1);
            rb_male.setChecked(true);
        }
        if (SharedPreferences.getInstance().getInt("isRepair", 0) == 1) {
            RadioButton rb_male = (RadioButton) radioProvider.getChildAt(0);
            rb_male.setChecked(true);
        } else {
            RadioButton rb_male = (RadioButton) radioProvider.getChildAt(1);
            rb_male.setChecked(true);
        }

    }

    /**
     * Rebuilds the scope selection and three image lists from the draft. Codes "301" to "309" map
     * to grid positions 0 to 8, and any other token is ignored. For example, a saved
     * "null301,305," becomes "301,305," once "null" is removed, splits into ["301","305"] because
     * split drops the trailing empty token, and puts {0:"301", 4:"305"} into clickItemList.
     */
    private void initSharePathListData() {
        String scopea = SharedPreferences.getInstance().getString("quarters", "");
        String removeString = "null";
        String scope = scopea.replace(removeString, "");
        Log.d("scope", "scope == scope==" + scope);
        String[] scopeA = scope.split(",");
        if (!TextUtils.isEmpty(scope)) {
            for (int i = 0; i < scopeA.length; i++) {
                switch (scopeA[i]) {
                    case "301":
                        rangeAdapter.clickItemList.put(0, scopeA[i]);
                        break;
                    case "302":
                        rangeAdapter.clickItemList.put(1, scopeA[i]);
                        break;
                    case "303":
                        rangeAdapter.clickItemList.put(2, scopeA[i]);
                        break;
                    case "304":
                        rangeAdapter.clickItemList.put(3, scopeA[i]);
                        break;
                    case "305":
                        rangeAdapter.clickItemList.put(4, scopeA[i]);
                        break;
                    case "306":
                        rangeAdapter.clickItemList.put(5, scopeA[i]);
                        break;
                    case "307":
                        rangeAdapter.clickItemList.put(6, scopeA[i]);
                        break;
                    case "308":
                        rangeAdapter.clickItemList.put(7, scopeA[i]);
                        break;
                    case "309":
                        rangeAdapter.clickItemList.put(8, scopeA[i]);
                        break;
                }
            }
            rangeAdapter.notifyDataSetChanged();
        }
        // Each saved list is read back on its own, so an empty list does not skip the others.
        String headpicpath = SharedPreferences.getInstance().getString("headimgPathBuffer", "");
        // The head, work and card lists are appended to, not replaced. This restore therefore has
        // to come before anything else fills them, which holds because it runs once from initData
        // in registration mode.
        if (!TextUtils.isEmpty(headpicpath)) {
            String[] headpicArr = headpicpath.split(",");
            Log.d("initData", "initData == workimgBuffer==" + headpicpath);
            Log.d("initData", "initData == workimgBufferd==" + headpicArr.length);
            for (int i = 0; i < headpicArr.length; i++) {
                headimgPath.add(headpicArr[i]);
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

    /**
     * Edit mode only. Fetches the shop record for the user and mtype, fills the form through
     * updateUI and then recolours the bar. A failed request leaves the form as it was.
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
                upDateNextButton();
            }

            @Override
            public void onFailure(Request request, IOException e) {
                super.onFailure(request, e);
            }
        });
    }

    /**
     * Reads the user id, the ShopRegisterVo whose from value becomes mtype, and the type extra,
     * which defaults to 0 (registration). The launching intent must carry a ShopRegisterVo,
     * because vo.getFrom() is called without a null check.
     */
    @Override
    public void getIntentData() {
        uid = AppApplication.getInstance().getUserbean(this).getId();
        final ShopRegisterVo vo = NavigationManager.getParcelableExtra(this);
        mtype = String.valueOf(vo.getFrom());
        xiugaitype = getIntent().getIntExtra("type", 0);
    }

    /**
     * Copies the server record into the views and the location fields. Pictures are picked by
     * pictype: the first 11 fills the card list, the first 10 fills the head list, and every 12 is
     * added to the work list. This matches the one-image limit of the head and card adapters. The
     * scope string is decoded with the same 301–309 mapping that the draft restore uses.
     */
    public void updateUI(ShopDataBean.DataBean dataBean) {
        textAddress.setText(dataBean.getAddress());
        // Latitude and longitude arrive as strings. A null or non-numeric value makes parseDouble
        // throw, and the rest of the form is then left unfilled.
        latitude = Double.parseDouble(dataBean.getLatitude());
        longitude = Double.parseDouble(dataBean.getLongitude());
        province = dataBean.getProvince();
        city = dataBean.getCity();
        district = dataBean.getDistrict();
        editSurname.setText(dataBean.getSurname());
        editName.setText(dataBean.getName());
        editWorkTellphone.setText(dataBean.getTel());
        editShopName.setText(dataBean.getShopname());
        editDetailAddress.setText(dataBean.getWriteaddress());
        // equals is called on getSex, so the record must carry a sex value. "0" checks the first
        // child of radioSex, and anything else checks the second.
        if (dataBean.getSex().equals("0")) {
            RadioButton rb_male = (RadioButton) radioSex.getChildAt(0);
            rb_male.setChecked(true);
        } else {
            RadioButton rb_male = (RadioButton) radioSex.getChildAt(1);
            rb_male.setChecked(true);
        }
        // The warranty term is copied only when repair is 1; otherwise editBaoxiuTerm keeps
        // whatever it held.
        if (dataBean.getRepair() == 1) {
            RadioButton rb_male = (RadioButton) radioProvider.getChildAt(0);
            rb_male.setChecked(true);
            editBaoxiuTerm.setText(dataBean.getRepairtime());
        } else {
            RadioButton rb_male = (RadioButton) radioProvider.getChildAt(1);
            rb_male.setChecked(true);
        }
        // Keeps the record's operatorid for submit. submit replaces it only when OperatorAdapter
        // reports entries, and edit mode does not call getOperators.
        operatorid = dataBean.getOperatorid();
        tvOperatorName.setText(dataBean.getUsername());
        editDescribe.setText(dataBean.getAppraise());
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

        // replace is called on getMtype, so it must not be null. For example, "301,303" gives
        // clickItemList {0:"301", 2:"303"}, added to whatever the map already holds.
        String scope = dataBean.getMtype();
        String removeString = "null";
        scope = scope.replace(removeString, "");
        Log.d("scope", "scope == scope==" + scope);
        String[] mtype = scope.split(",");
        for (int i = 0; i < mtype.length; i++) {
            switch (mtype[i]) {
                case "301":
                    rangeAdapter.clickItemList.put(0, mtype[i]);
                    break;
                case "302":
                    rangeAdapter.clickItemList.put(1, mtype[i]);
                    break;
                case "303":
                    rangeAdapter.clickItemList.put(2, mtype[i]);
                    break;
                case "304":
                    rangeAdapter.clickItemList.put(3, mtype[i]);
                    break;
                case "305":
                    rangeAdapter.clickItemList.put(4, mtype[i]);
                    break;
                case "306":
                    rangeAdapter.clickItemList.put(5, mtype[i]);
                    break;
                case "307":
                    rangeAdapter.clickItemList.put(6, mtype[i]);
                    break;
                case "308":
                    rangeAdapter.clickItemList.put(7, mtype[i]);
                    break;
                case "309":
                    rangeAdapter.clickItemList.put(8, mtype[i]);
                    break;
            }
        }
        rangeAdapter.notifyDataSetChanged();
        Log.d("updateUI", "dataBean.getMtype()" + dataBean.getMtype());

    }


    /**
     * Caches the input method manager. The focus listener fetches it again if it is still null.
     */
    @Override
    public void setUpView() {
        imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);

    }

    /**
     * Creates the four path lists and their adapters, the scope grid and the four selector
     * configurations. It must run before initData, whose restore code adds to these lists, and
     * before setUpEvent, which attaches listeners to the adapters. Work and competency accept up
     * to 10 images, head and card one each, and the same limit goes to both the adapter and the
     * selector.
     */
    @Override
    public void setUpData() {
        // onLayoutChange treats any change in layout height larger than this value as the soft
        // keyboard opening or closing. For example, if DeviceUtil.getHeight returns 1920, the
        // threshold is 640.
        keyHeight = DeviceUtil.getHeight(this) / 3;
        workimgPath = new ArrayList<>();
        competencyPath = new ArrayList<>();
        headimgPath = new ArrayList<>();
        cardPath = new ArrayList<>();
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

        recyclerviewRepairScope.setLayoutManager(new GridLayoutManager(this, 4));
        String range[] = getResources().getStringArray(R.array.FangWuRangeUpdate);
        String ququarters[] = getResources().getStringArray(R.array.FangWuRangeQuquartersUpdate);

        // The scope grid is built from two parallel string arrays combined by StringUtil.getList.
        // Its positions must line up with the 301–309 mapping used by the restore code, position 0
        // for "301" and so on up to 8 for "309".
        rangeAdapter = new WeiXiuRangeUpdateAdapter(getBaseContext(), StringUtil.getList(ququarters, range));
        recyclerviewRepairScope.setAdapter(rangeAdapter);


        // The current list is passed as the selection, so the list returned under select_result is
        // the full new selection. onActivityResult therefore replaces the list instead of
        // appending to it.
        imageConfigWorkImg = new ImageConfig.Builder(
                // 图片加载器
                new GlideLoader())
                // 状态栏的颜色
                .steepToolBarColor(getResources().getColor(R.color.photo_mask))
                // 标题的背景颜色
                .titleBgColor(getResources().getColor(R.color.photo_mask))
                // 提交按钮字体的颜色
                .titleSubmitTextColor(getResources().getColor(R.color.white))
                // 标题颜色
                .titleTextColor(getResources().getColor(R.color.white))
                // 多选时的最大数量
                .mutiSelectMaxSize(10)
                // 已选择的图片路径
                .pathList(workimgPath)
                // 拍照后存放的图片路径
                .filePath("/ImageSelector/Pictures")
                // 开启拍照功能
                .showCamera()
                .requestCode(REQUEST_WORK_CODE).build();

        imageConfigCompetency = new ImageConfig.Builder(
                // 图片加载器
                new GlideLoader())
                // 状态栏的颜色
                .steepToolBarColor(getResources().getColor(R.color.photo_mask))
                // 标题的背景颜色
                .titleBgColor(getResources().getColor(R.color.photo_mask))
                // 提交按钮字体的颜色
                .titleSubmitTextColor(getResources().getColor(R.color.white))
                // 标题颜色
                .titleTextColor(getResources().getColor(R.color.white))
                // 多选时的最大数量
                .mutiSelectMaxSize(10)
                // 已选择的图片路径
                .pathList(competencyPath)
                // 拍照后存放的图片路径
                .filePath("/ImageSelector/Pictures")
                // 开启拍照功能
                .showCamera()
                .requestCode(REQUEST_COMPETENCY_CODE).build();

        imageConfigHeadImg = new ImageConfig.Builder(
                // 图片加载器
                new GlideLoader())
                // 状态栏的颜色
                .steepToolBarColor(getResources().getColor(R.color.photo_mask))
                // 标题的背景颜色
                .titleBgColor(getResources().getColor(R.color.photo_mask))
                // 提交按钮字体的颜色
                .titleSubmitTextColor(getResources().getColor(R.color.white))
                // 标题颜色
                .titleTextColor(getResources().getColor(R.color.white))
                // 多选时的最大数量
                .mutiSelectMaxSize(1)
                // 已选择的图片路径
                .pathList(headimgPath)
                // 拍照后存放的图片路径
                .filePath("/ImageSelector/Pictures")
                // 开启拍照功能
                .showCamera()
                .requestCode(REQUEST_HEAD_CODE).build();

        imageConfigCard = new ImageConfig.Builder(
                // 图片加载器
                new GlideLoader())
                // 状态栏的颜色
                .steepToolBarColor(getResources().getColor(R.color.photo_mask))
                // 标题的背景颜色
                .titleBgColor(getResources().getColor(R.color.photo_mask))
                // 提交按钮字体的颜色
                .titleSubmitTextColor(getResources().getColor(R.color.white))
                // 标题颜色
                .titleTextColor(getResources().getColor(R.color.white))
                // 多选时的最大数量
                .mutiSelectMaxSize(1)
                // 已选择的图片路径
                .pathList(cardPath)
                // 拍照后存放的图片路径
                .filePath("/ImageSelector/Pictures")
                // 开启拍照功能
                .showCamera()
                .requestCode(REQUEST_CARD_CODE).build();

    }

    /**
     * Attaches watchers to five step-1 text fields and to the warranty term. Each step-1 watcher
     * applies the same six-field test and enables and colours textComplete only when all six
     * fields are non-empty.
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
                if (!TextUtils.isEmpty(editSurname.getText().toString()) && !TextUtils.isEmpty(editName.getText().toString()) && !TextUtils.isEmpty(editWorkTellphone.getText().toString()) && !TextUtils.isEmpty(editShopName.getText().toString()) && !TextUtils.isEmpty(textAddress.getText().toString()) && !TextUtils.isEmpty(editDetailAddress.getText().toString())) {
                    textComplete.setEnabled(true);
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
                if (!TextUtils.isEmpty(editSurname.getText().toString()) && !TextUtils.isEmpty(editName.getText().toString()) && !TextUtils.isEmpty(editWorkTellphone.getText().toString()) && !TextUtils.isEmpty(editShopName.getText().toString()) && !TextUtils.isEmpty(textAddress.getText().toString()) && !TextUtils.isEmpty(editDetailAddress.getText().toString())) {
                    textComplete.setEnabled(true);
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
                if (!TextUtils.isEmpty(editSurname.getText().toString()) && !TextUtils.isEmpty(editName.getText().toString()) && !TextUtils.isEmpty(editWorkTellphone.getText().toString()) && !TextUtils.isEmpty(editShopName.getText().toString()) && !TextUtils.isEmpty(textAddress.getText().toString()) && !TextUtils.isEmpty(editDetailAddress.getText().toString())) {
                    textComplete.setEnabled(true);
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
                if (!TextUtils.isEmpty(editSurname.getText().toString()) && !TextUtils.isEmpty(editName.getText().toString()) && !TextUtils.isEmpty(editWorkTellphone.getText().toString()) && !TextUtils.isEmpty(editShopName.getText().toString()) && !TextUtils.isEmpty(textAddress.getText().toString()) && !TextUtils.isEmpty(editDetailAddress.getText().toString())) {
                    textComplete.setEnabled(true);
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
                if (!TextUtils.isEmpty(editSurname.getText().toString()) && !TextUtils.isEmpty(editName.getText().toString()) && !TextUtils.isEmpty(editWorkTellphone.getText().toString()) && !TextUtils.isEmpty(editShopName.getText().toString()) && !TextUtils.isEmpty(textAddress.getText().toString()) && !TextUtils.isEmpty(editDetailAddress.getText().toString())) {
                      textComplete.setEnabled(true);
                    textComplete.setBackgroundDrawable(getResources().getDrawable(R.drawable.bg_textcomplete_conte_selector));
                } else {
                    textComplete.setEnabled(false);
                    textComplete.setBackgroundDrawable(getResources().getDrawable(R.drawable.bg_textcomplete_selector));
                }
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
                // This watcher only colours the bar. When radioFreeYes is not checked, the term is
                // ignored and one selected scope is enough.
                if (radioProvider.getCheckedRadioButtonId() == R.id.radioFreeYes) {
                    if (editBaoxiuTerm.getText().toString().length() > 0  && rangeAdapter.clickItemList.size() > 0) {
                        textComplete.setBackgroundDrawable(getResources().getDrawable(R.drawable.bg_textcomplete_conte_selector));
                    } else {
                        textComplete.setBackgroundDrawable(getResources().getDrawable(R.drawable.bg_textcomplete_selector));
                    }
                } else {
                    if (rangeAdapter.clickItemList.size() > 0) {
                        textComplete.setBackgroundDrawable(getResources().getDrawable(R.drawable.bg_textcomplete_conte_selector));
                    } else {
                        textComplete.setBackgroundDrawable(getResources().getDrawable(R.drawable.bg_textcomplete_selector));
                    }
                }
            }
        });

    }

    /**
     * Copies the field values into members, checks the warranty term, builds the scope string and,
     * if a head image and a work image are both present, starts getCacheUrls. The early return for
     * an empty term happens before any network call.
     */
    private void submit() {
        surname = editSurname.getText().toString().trim();
        name = editName.getText().toString().trim();
        sex = radioSex.getCheckedRadioButtonId() == R.id.radioMale ? "0" : "1";
        shopname = editShopName.getText().toString().trim();
        tel = editWorkTellphone.getText().toString().trim();
        address = textAddress.getText().toString().trim();
        // An empty or blank detail address is sent as an empty string.
        if (!"".equals(editDetailAddress.getText().toString().trim())) {
            writeaddress = editDetailAddress.getText().toString().trim();
        } else {
            writeaddress = "";
        }

        // The first operator the adapter reports becomes operatorid. With none, the earlier value
        // is kept: the one from updateUI, or 0.
        List<OperatorBean> operatorBeanList = operatorAdapter.getData();
        if (operatorBeanList.size() > 0) {
            operatorid = operatorBeanList.get(0).operatorid;
        }
        working = "";
        appraise = editDescribe.getText().toString().trim();
        // radioYes requires a term: if it is empty, a Snackbar is shown and submit stops before
        // any upload. radioNo sets repair to 0 and the term to empty. If neither is checked,
        // repair and repairtime keep their previous values.
        if (radioProvider.getCheckedRadioButtonId() == R.id.radioYes) {
            if (TextUtils.isEmpty(editBaoxiuTerm.getText().toString())) {
                Snackbar.make(editBaoxiuTerm, "请输入保修期限！", Snackbar.LENGTH_SHORT).show();
                return;
            }
            repair = 1;
            repairtime = editBaoxiuTerm.getText().toString().trim();
        }
        if (radioProvider.getCheckedRadioButtonId() == R.id.radioNo) {
            repair = 0;
            repairtime = "";
        }

        // Rebuilds quarters from null and appends onto the existing mtype value. mtype already
        // holds the value taken from the intent.
        quarters = null;
        Destinquarters.setLength(0);
        for (Map.Entry<Integer, String> entry : rangeAdapter.clickItemList.entrySet()) {
            quarters += entry.getValue()+",";
            mtype += entry.getValue()+",";
        }

        // For example, selections {0:"301", 2:"303"} build quarters as "null301,303,". Removing
        // "null" gives "301,303,", and split returns ["301","303"] because trailing empty strings
        // are dropped.
        String scope = quarters.toString();
        String removeString = "null";
        scope = scope.replace(removeString, "");
        final String[] ary = scope.split(",");

        int[] intTemp = new int[ary.length];

        // With nothing selected, scope is empty, parsing and joining are skipped, and
        // Destinquarters stays empty after its reset above.
        if (!TextUtils.isEmpty(scope)) {
            for (int i = 0; i < ary.length; i++) {
                intTemp[i] = Integer.parseInt(ary[i]);
            }
            // 对维修范围编号排序
            Arrays.sort(intTemp, 0, ary.length - 1);
            // Joins the parsed codes with commas and no trailing comma, so 301 and 303 give
            // "301,303".
            for (int i = 0; i < ary.length; i++) {
                if (i != ary.length - 1) {
                    Destinquarters.append(intTemp[i] + ",");
                } else {
                    Destinquarters.append("" + intTemp[i]);
                }
            }
            // This shares the buffer object, so a later change to Destinquarters, such as its
            // reset on the next submit, also changes Destinmtype.
            Destinmtype = Destinquarters;
        }
        Log.d("HouseRepairActivity", "submit===Destinmtype="+Destinmtype+"Destinquarters="+Destinquarters);

        // These image checks repeat those in canToNext. The background copy and upload start only
        // when both pass.
        if (headimgPath.size() == 0) {
            UIHelper.ToastMessage(this, "请上传头像照片");
        } else if(workimgPath.size()==0) {
            UIHelper.ToastMessage(this, "请上传工作照片");
        }else{
            getCacheUrls(headimgPath,cardPath,workimgPath);
        }
    }

    /**
     * Wires the interactive pieces: delete and edit on the duration list, the complete and back
     * controls, the warranty radio, the four image grids, the PhotoActivity delete callback, the
     * root layout listener and the focus listener shared by the text fields.
     */
    @Override
    public void setUpEvent() {
        specialTimeLengthAdapter.setOnItemClickLitener(new SpecialTimeLengthAdapter.OnItemClickLitener() {
            @Override
            public void onDelete(int position) {
                // Removing by position and then calling notifyDataSetChanged redraws the whole
                // list, so later rows pick up their new positions.
                cleanTimeLengthList.remove(position);
                specialTimeLengthAdapter.notifyDataSetChanged();
            }

            @Override
            public void onEdit(final int position) {
                // The picker offers categoryData against categorytimedata, so initCategoryData
                // must have filled both. For example, picking indexes 1 and 3 renames the row to
                // "疏通单次服务时长2小时".
                DialogManager.createTwoSelectDialog(mContext, categoryData, categorytimedata, new DoublePicker.OnPickListener() {
                    @Override
                    public void onPicked(int selectedFirstIndex, int selectedSecondIndex) {
                        cleanTimeLengthList.get(position).name = categoryData.get(selectedFirstIndex) + "单次服务时长" + categorytimedata.get(selectedSecondIndex);
                        specialTimeLengthAdapter.notifyDataSetChanged();
                    }
                });
            }
        });
        //完成
        llayoutcomplete.setOnClickListener(new View.OnClickListener() {
            // At step 3, a passing check submits, and taps are ignored until that submit fails;
            // the earlier steps advance when their check passes.
            @Override
            public void onClick(View v) {
                if (index >= 3) {
                    if (!uploading && canToNext()) {
                        uploading = true;
                        updateView(index);
                        submit();
                    }
                } else if (canToNext()) {
                    index++;
                    updateView(index);
                }
            }
        });

        //返回
        imgback.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // index is decremented before the test. From step 1 it reaches 0 and the screen
                // finishes; from step 3 it goes back to step 2.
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

        // Shows the warranty term row only for radioYes. The colour test here checks editDescribe
        // along with the scope and, for radioYes, the term.
        radioProvider.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, @IdRes int checkedId) {
                if (checkedId == R.id.radioYes) {
                    llayoutBaoxiuterm.setVisibility(View.VISIBLE);
                    if (editBaoxiuTerm.getText().toString().length() > 0 && editDescribe.getText().toString().length() > 0 && rangeAdapter.clickItemList.size() > 0) {
                        textComplete.setBackgroundDrawable(getResources().getDrawable(R.drawable.bg_textcomplete_conte_selector));
                    } else {
                        textComplete.setBackgroundDrawable(getResources().getDrawable(R.drawable.bg_textcomplete_selector));
                    }
                } else {
                    llayoutBaoxiuterm.setVisibility(View.GONE);
                    if (editDescribe.getText().toString().length() > 0 && rangeAdapter.clickItemList.size() > 0) {
                        textComplete.setBackgroundDrawable(getResources().getDrawable(R.drawable.bg_textcomplete_conte_selector));
                    } else {
                        textComplete.setBackgroundDrawable(getResources().getDrawable(R.drawable.bg_textcomplete_selector));
                    }
                }
            }
        });

        // 图片增加事件
        workImgAdapter.setOnItemClickLitener(new ImageSlectorAdapter.OnItemClickLitener() {
            @Override
            public void onItemClickForView(View view, int position) {
                // type is set before the viewer opens so that a deletion reported through the
                // PhotoActivity callback is removed from this group's list.
                type = 1;
                PhotoVo vo = new PhotoVo(position, workimgPath, 10);
                NavigationManager.startPhoto(getBaseContext(), vo);
            }

            @Override
            public void onItemClickAddPhotos(View view, int position) {
                // 点击的是+号添加图片
                type = 1;
                // Goes through the generated dispatcher, which calls toOpenPhoto once the storage
                // permission is available. toOpenPhoto reads type to pick the selector.
                HouseRepairActivityPermissionsDispatcher.toOpenPhotoWithCheck(HouseRepairActivity.this);
            }

        });

        competencyAdapter.setOnItemClickLitener(new ImageSlectorAdapter.OnItemClickLitener() {
            @Override
            public void onItemClickForView(View view, int position) {
                type = 2;
                PhotoVo vo = new PhotoVo(position, competencyPath, 11);
                NavigationManager.startPhoto(getBaseContext(), vo);
            }

            @Override
            public void onItemClickAddPhotos(View view, int position) {
                // 点击的是+号添加图片
                type = 2;
                HouseRepairActivityPermissionsDispatcher.toOpenPhotoWithCheck(HouseRepairActivity.this);
            }

        });

        headImgAdapter.setOnItemClickLitener(new ImageSlectorAdapter.OnItemClickLitener() {
            @Override
            public void onItemClickForView(View view, int position) {
                type = 3;
                PhotoVo vo = new PhotoVo(position, headimgPath, 12);
                NavigationManager.startPhoto(getBaseContext(), vo);
            }

            @Override
            public void onItemClickAddPhotos(View view, int position) {
                // 点击的是+号添加图片
                type = 3;
                HouseRepairActivityPermissionsDispatcher.toOpenPhotoWithCheck(HouseRepairActivity.this);
            }

        });

        cardAdapter.setOnItemClickLitener(new ImageSlectorAdapter.OnItemClickLitener() {
            @Override
            public void onItemClickForView(View view, int position) {
                type = 4;
                PhotoVo vo = new PhotoVo(position, cardPath, 13);
                NavigationManager.startPhoto(getBaseContext(), vo);
            }

            @Override
            public void onItemClickAddPhotos(View view, int position) {
                // 点击的是+号添加图片
                type = 4;
                HouseRepairActivityPermissionsDispatcher.toOpenPhotoWithCheck(HouseRepairActivity.this);
            }

        });

        // The callback is registered through a static method on PhotoActivity and routes by type,
        // so it applies to whichever grid set type last. Deleting from the work or head list also
        // recolours the step-3 bar.
        PhotoActivity.setCallbackLisener(new PhotoActivity.Callback() {
            @Override
            public void onImageDeleted(int count, int from) {
                if (type == 1) {
                    workimgPath.remove(count);
                    workImgAdapter.notifyItemRemoved(count);
                    // After position count is removed, the items from count onward shift down, so
                    // that range is refreshed. For example, removing index 1 from four paths
                    // leaves three, and the refresh starts at 1 with a count of 3.
                    workImgAdapter.notifyItemRangeChanged(count, workimgPath.size() - count + 1);
                    updateView(3);
                } else if (type == 2) {
                    competencyPath.remove(count);
                    competencyAdapter.notifyItemRemoved(count);
                    competencyAdapter.notifyItemRangeChanged(count, competencyPath.size() - count + 1);
                } else if (type == 3) {
                    headimgPath.remove(count);
                    headImgAdapter.notifyItemRemoved(count);
                    headImgAdapter.notifyItemRangeChanged(count, headimgPath.size() - count + 1);
                    updateView(3);
                } else {
                    cardPath.remove(count);
                    cardAdapter.notifyItemRemoved(count);
                    cardAdapter.notifyItemRangeChanged(count, cardPath.size() - count + 1);
                }
            }
        });
        // Layout changes of the root call onLayoutChange, which shows or hides the complete bar as
        // the keyboard opens or closes.
        rlayoutRoot.addOnLayoutChangeListener(this);
        // Stores the focused field in focusEdit for onLayoutChange, hides the complete bar and
        // toggles the soft keyboard. Because of the cast, only EditText views may be given this
        // listener.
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
        editWorkTellphone.setOnFocusChangeListener(focusChangeListener);
        editShopName.setOnFocusChangeListener(focusChangeListener);
        editDetailAddress.setOnFocusChangeListener(focusChangeListener);
        editBaoxiuTerm.setOnFocusChangeListener(focusChangeListener);
       editDescribe.setOnFocusChangeListener(focusChangeListener);

    }

    /**
     * Checks the current step and shows a toast for the first problem it finds. Step 1 checks
     * surname, name, shop name, telephone, address and detail address in that order. Step 2 hands
     * off to canToTird. Step 3 and above need at least one head image and one work image. For
     * example, with a surname but no name, only "请输入您的名字" is shown and false is returned.
     */
    private boolean canToNext() {
        boolean result = false;
        Log.d("canToNext", "canToNext===" + index);
        if (index == 1) {
            if (TextUtils.isEmpty(editSurname.getText().toString())) {
                Toast.makeText(mContext, "请输入您的姓",Toast.LENGTH_SHORT).show();
                return result;
            }
            if (TextUtils.isEmpty(editName.getText().toString())) {
                Toast.makeText(mContext, "请输入您的名字",Toast.LENGTH_SHORT).show();
                return result;
            }
            if (TextUtils.isEmpty(editShopName.getText().toString())) {
                Toast.makeText(mContext, "请输入商店名称",Toast.LENGTH_SHORT).show();
                return result;
            }
            if (TextUtils.isEmpty(editWorkTellphone.getText().toString())) {
                Toast.makeText(mContext, "请输入您电话",Toast.LENGTH_SHORT).show();
                return result;
            }
            if (TextUtils.isEmpty(textAddress.getText().toString())) {
                Toast.makeText(mContext, "请选择商店地址",Toast.LENGTH_SHORT).show();
                return result;
            }
            if (TextUtils.isEmpty(editDetailAddress.getText().toString())) {
                Toast.makeText(mContext, "请输入具体地址",Toast.LENGTH_SHORT).show();
                return result;
            }
            if (!TextUtils.isEmpty(editSurname.getText().toString()) && !TextUtils.isEmpty(editName.getText().toString()) && !TextUtils.isEmpty(editWorkTellphone.getText().toString()) && !TextUtils.isEmpty(editShopName.getText().toString()) && !TextUtils.isEmpty(textAddress.getText().toString()) && !TextUtils.isEmpty(editDetailAddress.getText().toString())) {
                return true;
            }
        }
        // Step 1 always returns inside the block above, because any empty field returns false and
        // the full test returns true.
        if (index == 2) {

            result = canToTird();

        } else {
            if (index >= 3) {
                if (headimgPath.size() == 0) {
                    Toast.makeText(mContext, "请上传您的头像",Toast.LENGTH_SHORT).show();
                    return result;
                } else if (workimgPath.size() == 0) {
                   Toast.makeText(mContext, "请上传您的工作照",Toast.LENGTH_SHORT).show();
                   return result;
                }
                if (workimgPath.size() != 0 && headimgPath.size() != 0) {
                    return true;
                }
            }
            Log.d("return", "return== true");
        }
        return result;
    }

    /**
     * Step-2 check. At least one scope must be selected, and with radioYes the warranty term must
     * also be non-empty. It returns false after the scope toast or after the term toast.
     */
    private boolean canToTird() {
        boolean result = false;
        if (rangeAdapter.clickItemList.size() <= 0) {
            Toast.makeText(mContext, "请选择维修范围",Toast.LENGTH_SHORT).show();
            Log.d("canToTird", "canToTird== false");
        }else if (radioProvider.getCheckedRadioButtonId() == R.id.radioYes) {
            if (TextUtils.isEmpty(editBaoxiuTerm.getText().toString())) {
                Toast.makeText(mContext, "请填写保修期限",Toast.LENGTH_SHORT).show();
                return result;
            } else if(editBaoxiuTerm.getText().toString().length() > 0  && rangeAdapter.clickItemList.size() > 0){
                return true;

            }
        } else {
            if (rangeAdapter.clickItemList.size() > 0) {
                Log.d("canToTird", "canToTird== true");
                return true;
            }
        }
        return result;
    }

    /**
     * Opens the image selector configured for the group in type; any other value opens nothing. It
     * is reached through the generated dispatcher.
     */
    @NeedsPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE)
    public void toOpenPhoto() {
        if (type == 1) {
            ImageSelector.open(HouseRepairActivity.this, imageConfigWorkImg);
        } else if (type == 2) {
            ImageSelector.open(HouseRepairActivity.this, imageConfigCompetency);
        } else if (type == 3) {
            ImageSelector.open(HouseRepairActivity.this, imageConfigHeadImg);
        } else if (type == 4) {
            ImageSelector.open(HouseRepairActivity.this, imageConfigCard);
        }
    }

    /**
     * Shows the scroll panel for the given step and hides the other two. It labels the bar "下一步"
     * for steps 1 and 2 and "提交资料" otherwise, then recolours it. Any value other than 1 or 2 is
     * treated as step 3. The parameter shadows the index field.
     */
    private void updateView(int index) {
        if (index == 1) {
            if (!TextUtils.isEmpty(editSurname.getText().toString()) && !TextUtils.isEmpty(editName.getText().toString()) && !TextUtils.isEmpty(editWorkTellphone.getText().toString()) && !TextUtils.isEmpty(editShopName.getText().toString()) && !TextUtils.isEmpty(textAddress.getText().toString()) && !TextUtils.isEmpty(editDetailAddress.getText().toString())) {
                textComplete.setBackgroundDrawable(getResources().getDrawable(R.drawable.bg_textcomplete_conte_selector));
            } else {
                textComplete.setBackgroundDrawable(getResources().getDrawable(R.drawable.bg_textcomplete_selector));
            }
            textComplete.setText("下一步");
            scrollFirst1.setVisibility(View.VISIBLE);
            scrollFirst2.setVisibility(View.GONE);
            scrollFirst3.setVisibility(View.GONE);
        } else if (index == 2) {
            // Here radioFreeYes, not radioYes, decides whether the term is part of the colour
            // test.
            if (radioProvider.getCheckedRadioButtonId() == R.id.radioFreeYes) {
                if (editBaoxiuTerm.getText().toString().length() > 0 && editDescribe.getText().toString().length() > 0 && rangeAdapter.clickItemList.size() > 0) {
                    textComplete.setBackgroundDrawable(getResources().getDrawable(R.drawable.bg_textcomplete_conte_selector));
                } else {
                    textComplete.setBackgroundDrawable(getResources().getDrawable(R.drawable.bg_textcomplete_selector));
                }
            } else {
                if (editDescribe.getText().toString().length() > 0 && rangeAdapter.clickItemList.size() > 0) {
                    textComplete.setBackgroundDrawable(getResources().getDrawable(R.drawable.bg_textcomplete_conte_selector));
                } else {
                    textComplete.setBackgroundDrawable(getResources().getDrawable(R.drawable.bg_textcomplete_selector));
                }
            }
            textComplete.setText("下一步");
            scrollFirst1.setVisibility(View.GONE);
            scrollFirst2.setVisibility(View.VISIBLE);
            scrollFirst3.setVisibility(View.GONE);
        } else {
            if (headimgPath.size() == 0 || workimgPath.size() == 0) {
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
     * Only RESULT_OK with data is handled. An image result replaces the matching list with the
     * select_result paths, and work and head results also recolour the step-3 bar. An address
     * result sets the text and the coordinates, then asks getNewLocation for the region names.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK && data != null) {
            // select_result is read for every request code, including the address result, which
            // does not use it.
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
                // Setting textAddress fires its TextWatcher, so the step-1 bar reflects the new
                // address.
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
     * Looks up province, city and district for the coordinates and stores them for upLoad. The
     * fields are assigned one at a time, so a response without city keeps the new province but the
     * previous city and district. A failed request changes nothing.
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
     * Created as a field while the activity is constructed on the main thread, so it is bound to
     * the main looper. The worker in getCacheUrls posts to it, and upLoad then runs on the main
     * thread with the three resolved lists.
     */
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case UPLOADPICS://图片缓存完成后上传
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
     * A final int initialised with a constant is a compile-time constant, which lets it serve as
     * the case label above even though it is declared later.
     */
    private final int UPLOADPICS=100;
    /**
     * Comma-joined image path buffers, used only by saveImage to write the draft.
     */
    private StringBuffer workimgBuffer=new StringBuffer();
    private StringBuffer headimgPathBuffer=new StringBuffer();
    private StringBuffer cardPathBuffer=new StringBuffer();
    /**
     * On a new thread, turns each path into a local file path. Any path containing "http", https
     * included, is fetched through Glide's downloadOnly and replaced by the absolute path of the
     * cached file; other paths are kept as they are. The blocking get has to stay off the main
     * thread, so the results go back through handler.
     */
    public void getCacheUrls(final List<String> headPaths, final List<String> cardPaths, final List<String> workPaths){

        new Thread(new Runnable() {
            @Override
            public void run() {
                Log.e("getCacheUrls",""+headPaths.size());
                List<String> listheadimgPath = new ArrayList<>();
                List<String> listcardPath = new ArrayList<>();
                List<String> listworkimgPath = new ArrayList<>();

                for (String url:headPaths) {
                    if(url.contains("http")){
                        try {
                            File file = Glide.with(HouseRepairActivity.this).load(url)
                                    .downloadOnly(Target.SIZE_ORIGINAL, Target.SIZE_ORIGINAL).get();
                            // A download that fails or is interrupted is only logged, so that
                            // image is left out of the list passed to upLoad. For example, two
                            // work URLs with one failure reach upLoad as a single path.
                            if(file!=null){
                                listheadimgPath.add(file.getAbsolutePath());
                            }
                        } catch (InterruptedException e) {
                            e.printStackTrace();
                        } catch (ExecutionException e) {
                            e.printStackTrace();
                        }
                    }else{
                        listheadimgPath.add(url);
                    }
                }
                for (String url:cardPaths) {
                    if(url.contains("http")){
                        try {
                            File file = Glide.with(HouseRepairActivity.this).load(url)
                                    .downloadOnly(Target.SIZE_ORIGINAL, Target.SIZE_ORIGINAL).get();
                            if(file!=null){
                                listcardPath.add(file.getAbsolutePath());
                            }
                        } catch (InterruptedException e) {
                            e.printStackTrace();
                        } catch (ExecutionException e) {
                            e.printStackTrace();
                        }
                    }else{
                        listcardPath.add(url);
                    }
                }

                for (String url:workPaths) {
                    if(url.contains("http")){
                        try {
                            File file = Glide.with(HouseRepairActivity.this).load(url)
                                    .downloadOnly(Target.SIZE_ORIGINAL, Target.SIZE_ORIGINAL).get();
                            if(file!=null){
                                listworkimgPath.add(file.getAbsolutePath());
                            }
                        } catch (InterruptedException e) {
                            e.printStackTrace();
                        } catch (ExecutionException e) {
                            e.printStackTrace();
                        }
                    }else{
                        listworkimgPath.add(url);
                    }
                }

                // The three lists travel in a Bundle as Serializable values, and handleMessage
                // casts them back to List<String>.
                Message message = handler.obtainMessage();
                message.what = UPLOADPICS;
                Bundle bundle = new Bundle();
                bundle.putSerializable("head",(Serializable)listheadimgPath);
                bundle.putSerializable("card",(Serializable)listcardPath);
                bundle.putSerializable("work",(Serializable) listworkimgPath);
                message.obj = bundle;
                handler.sendMessage(message);
            }
        }).start();
    }

    /**
     * Each list is posted under its own multipart field. headPaths goes as files-10, cardPaths as files-11
     * and workPaths as files-12. These numbers match the pictype values updateUI reads back: 10 for
     * head, 11 for card, 12 for work. Every image is first scaled with PictureUtil.getSmallBitmap
     * and written again as JPEG at quality 90 into the album directory. The copy, not the
     * original, is what gets posted. onDestroy deletes that directory afterwards. cardPaths and workPaths
     * are used without a null check, which relies on getCacheUrls always passing built lists.
     */
    public void upLoad(List<String> headPaths, List<String> cardPaths, List<String> workPaths) {
        try {
            // With a null headPaths nothing is uploaded at all and no loading indicator is shown.
            if (headPaths != null) {
                showLoad("操作中...");
                HttpParams params = new HttpParams();
                for (int i = 0; i < headPaths.size(); i++) {
                    Log.e("data1", headPaths.get(i));
                    File f = new File(headPaths.get(i));
                    Bitmap bm = PictureUtil.getSmallBitmap(headPaths.get(i));
                    // An image that PictureUtil.getSmallBitmap cannot decode is skipped without a
                    // toast.
                    if (bm == null) {
                        continue;
                    }
                    FileOutputStream fos = null;
                    // Each copy is named from the current milliseconds plus the loop index and
                    // written into PictureUtil.getAlbumDir.
                    long tiemName = System.currentTimeMillis();
                    String[] names = f.getName().split("\\.");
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
                for (int i = 0; i < cardPaths.size(); i++) {
                    Log.e("data2", cardPaths.get(i));
                    File f = new File(cardPaths.get(i));
                    Bitmap bm = PictureUtil.getSmallBitmap(cardPaths.get(i));
                    if (bm == null) {
                        continue;
                    }
                    FileOutputStream fos = null;
                    long tiemName = System.currentTimeMillis();
                    String[] names = f.getName().split("\\.");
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
                    Log.e("data3", workPaths.get(i));
                    File f = new File(workPaths.get(i));
                    Bitmap bm = PictureUtil.getSmallBitmap(workPaths.get(i));
                    if (bm == null) {
                        continue;
                    }
                    FileOutputStream fos = null;
                    long tiemName = System.currentTimeMillis();
                    String[] names = f.getName().split("\\.");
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

                Log.e("TTTT----TTTTT", "quarters" + Destinquarters + "mtype" + Destinmtype);
                String url = "https://www.repairshop.example/lifeService/insertHouseShop.htm?";
                int id = AppApplication.getInstance().getUserbean(HouseRepairActivity.this).getId();
                params.put("uid", id);
                params.put("surname", "" + surname);
                params.put("name", "" + name);
                params.put("sex", sex);
                params.put("shopname", "" + shopname);
                params.put("tel", "" + tel);
                params.put("address", "" + address);
                params.put("latitude", latitude + "");
                params.put("longitude", longitude + "");
                // nation is fixed to 中国, and starttime, endtime and ischange are sent as
                // constants.
                params.put("nation", "中国");
                params.put("province", "" + province);
                params.put("city", "" + city);
                params.put("district", "" + district);
                params.put("quarters", "" + Destinquarters);
                params.put("working", "" + working);
                params.put("starttime", "");
                params.put("endtime", "");
                params.put("repair", repair);
                params.put("repairtime", "" + repairtime);
                params.put("ischange", 0);
                params.put("mtype", "" + Destinmtype);
                params.put("appraise", "" + appraise);
                params.put("describes", editDescribe.getText().toString());
                params.put("writeaddress", "" + writeaddress);
                params.put("operatorid", "" + operatorid);

                // A new KJHttp with cacheTime 0 is built for this single post.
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
                            // On success the loading dialog closes. Registration mode shows the
                            // DialogCreate shop dialog, whose confirm finishes the screen; edit
                            // mode finishes at once. In both cases a FinishEvent(true) is posted
                            // on the EventBus, and uploading stays true, which blocks further
                            // submits.
                            if (headBean.isSuccess()) {
                                dismiss();
                                if (xiugaitype == 0) {
                                    DialogCreate.createShopShenheDialog(HouseRepairActivity.this, R.layout.layout_shopregister_dialog, new DialogCreate.DialogOnclickListener() {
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

                    // Network failure: the same reset as a server-side failure, plus a
                    // slow-network toast.
                    @Override
                    public void onFailure(int errorNo, String strMsg) {
                        super.onFailure(errorNo, strMsg);
                        dismiss();
                        uploading = false;
                        showToast("网速慢,请检查网络");
                    }
                });
            }
        } catch (Throwable ex) {
            throw ex;
        }
    }

    /**
     * Compares the root's old and new bottom edge. A drop larger than keyHeight hides the complete
     * bar. A rise larger than keyHeight shows it, clears focus from focusEdit and moves focus to
     * that field's parent. For example, with keyHeight 640, a bottom going from 1920 to 1100 hides
     * the bar, and going back to 1920 shows it. Zero bottoms, as in the first layout pass, are
     * ignored.
     */
    @Override
    public void onLayoutChange(View v, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
        if (oldBottom != 0 && bottom != 0 && (oldBottom - bottom > keyHeight)) {

            llayoutcomplete.setVisibility(View.GONE);
        } else if (oldBottom != 0 && bottom != 0 && (bottom - oldBottom > keyHeight)) {

            llayoutcomplete.setVisibility(View.VISIBLE);
            // focusEdit must have been set by the focus listener, and its parent must be a
            // LinearLayout, or the cast fails.
            focusEdit.clearFocus();
            final LinearLayout ll_enable = (LinearLayout) focusEdit.getParent();
            ll_enable.requestFocus();
        }
    }

    @Override
    protected void setupActivityComponent(AppComponent appComponent) {

    }

    /**
     * Works like imgback: steps back one panel, and only from step 1 falls through to the default
     * back behaviour that closes the screen.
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
     * ButterKnife binds these three ids. The address text opens the address picker with
     * REQUEST_CODE_ADDRESS, the time-length text fetches choices through getCleanClassify, and the
     * add icon appends a row with a fixed default name that onEdit can later replace.
     */
    @OnClick({R.id.textAddress,R.id.tv_time_length,R.id.iv_add_continue})
    public void onClick(View view) {
        switch (view.getId()) {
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
     * After the base teardown, deletes the album directory where upLoad wrote its compressed
     * copies and calls updateFileFromDatabase on the pictures directory. In any mode other than 1,
     * saveImage then stores the draft; the bound views can still be read at this point.
     */
    @SuppressWarnings("NeedOnRequestPermissionsResult")
    @Override
    protected void onDestroy() {
        super.onDestroy();
        AppApplication.deleteFile(PictureUtil.getAlbumDir());
        AppApplication.updateFileFromDatabase(this, PictureUtil.getPicturesDir());
        if(xiugaitype!=1){
            saveImage();
        }
    }

    /**
     * Set in setUpView, and fetched again by the focus listener if null.
     */
    InputMethodManager imm;
    /**
     * A third of DeviceUtil.getHeight, set in setUpData and compared in onLayoutChange.
     */
    private int keyHeight;
    /**
     * The last text field to gain focus; null until one does.
     */
    private EditText focusEdit;
    @BindView(R.id.llayoutFirst)
    LinearLayout llayoutFirst;
    @BindView(R.id.llayoutSecond)
    LinearLayout llayoutSecond;
    @BindView(R.id.llayoutThird)
    LinearLayout llayoutThird;
    @BindView(R.id.editDescribe)
    EditText editDescribe;
    private String title;
    /**
     * From the type extra. initData loads server data only for 1, the title is the registration
     * one only for 0, onDestroy saves a draft for any value but 1, and after a successful upload 0
     * shows the dialog while any other value finishes at once.
     */
    private int xiugaitype;
    /**
     * Operator sent with the upload. It comes from updateUI in edit mode or from the first adapter
     * entry in submit, and is 0 otherwise.
     */
    private int operatorid;

    /**
     * Rows for rvSpecialTimelength, passed to SpecialTimeLengthAdapter. Its delete and edit
     * callbacks change this list by position, and the add icon appends to it.
     */
    private List<CleanTimeLength> cleanTimeLengthList = new ArrayList<>();
    private List<OperatorBean> operatorBeanList = new ArrayList<>();
    private SpecialTimeLengthAdapter specialTimeLengthAdapter;

    @BindView(R.id.ll_operators)
    LinearLayout llOperators;
    @BindView(R.id.tv_operator_name)
    TextView tvOperatorName;


    /**
     * Fetches time choices for the user with the fixed argument 109 while a loading indicator is
     * shown; the indicator is dismissed on both outcomes. A success flag of false shows a
     * query-failed toast.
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
     * Id of the time choice last picked in showTimeClass.
     */
    private int time_id;

    /**
     * Shows the choices in a popup anchored at the bottom of the root. Picking one writes its time
     * into tvTimeLength and its id into time_id. A null bean or empty data shows nothing.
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

    @BindView(R.id.tv_time_length)
    TextView tvTimeLength;
    /**
     * Fills the two picker columns used by the duration editor: eight categories and nine
     * durations from 0.5 to 4.5 hours in half-hour steps. The picker in onEdit indexes these lists
     * directly by the selected positions.
     */
    private void initCategoryData() {
        categoryData = new ArrayList<>();
        categoryData.add("房屋防水");
        categoryData.add("疏通");
        categoryData.add("瓷砖美缝");
        categoryData.add("门窗制作");
        categoryData.add("晾衣架");
        categoryData.add("雨棚");
        categoryData.add("打孔");
        categoryData.add("马桶");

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
    @BindView(R.id.rv_special_timelength)
    RecyclerView rvSpecialTimelength;
    @BindView(R.id.iv_add_continue)
    ImageView ivAddContinue;
    /**
     * Picker columns filled by initCategoryData. onEdit reads them at the selected indexes to
     * build a row name.
     */
    ArrayList<String> categoryData;
    ArrayList<String> categorytimedata;

}
