/*
 * Runs a three-step shop registration form. Step one collects surname, name, shop name, phone and
 * address; step two collects range items and a description; step three collects head, card, work
 * and zige photos. onCreate builds the image lists and adapters in a fixed order. It then either
 * loads the stored shop from the server (intent extra type 1) or restores a local draft that
 * onDestroy writes back to SharedPreferences. The bottom button checks the current step through
 * canToNext and advances index. On step three, submit joins the range codes, getCacheUrls turns
 * remote images into local files on a worker thread, and the handler hands the lists to upLoad,
 * which compresses them and posts everything in one request.
 */
package com.zenvinia.gqy.meijielife.meijielife.ui.shopsregister.activity;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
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

import com.baidu.mapapi.search.geocode.GeoCoder;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.Target;
import com.githang.statusbar.StatusBarCompat;
import com.google.gson.Gson;
import com.mobsandgeeks.saripaar.Validator;
import com.zenvinia.gqy.meijielife.meijielife.R;
import com.zenvinia.gqy.meijielife.meijielife.base.AppApplication;
import com.zenvinia.gqy.meijielife.meijielife.base.AppComponent;
import com.zenvinia.gqy.meijielife.meijielife.base.BaseActivity;
import com.zenvinia.gqy.meijielife.meijielife.http.HttpResponseHandler;
import com.zenvinia.gqy.meijielife.meijielife.http.RequestUtil;
import com.zenvinia.gqy.meijielife.meijielife.model.RangeBean;
import com.zenvinia.gqy.meijielife.meijielife.model.RegisterBean;
import com.zenvinia.gqy.meijielife.meijielife.model.ShopDataBean;
import com.zenvinia.gqy.meijielife.meijielife.model.XiaoquReBean;
import com.zenvinia.gqy.meijielife.meijielife.ui.jiazheng.activity.PhotoActivity;
import com.zenvinia.gqy.meijielife.meijielife.ui.mine.bean.CompanyUserTime;
import com.zenvinia.gqy.meijielife.meijielife.ui.mine.tools.SelectTimePop;
import com.zenvinia.gqy.meijielife.meijielife.ui.register.vo.AddressInfoVo;
import com.zenvinia.gqy.meijielife.meijielife.ui.share.adapter.ImageSlectorAdapter;
import com.zenvinia.gqy.meijielife.meijielife.ui.shopsregister.adapter.OperatorAdapter;
import com.zenvinia.gqy.meijielife.meijielife.ui.shopsregister.adapter.SpecialTimeLengthAdapter;
import com.zenvinia.gqy.meijielife.meijielife.ui.shopsregister.adapter.WeiXiuRangeUpdateAdapter;
import com.zenvinia.gqy.meijielife.meijielife.ui.shopsregister.api.ShopRegisterInteractor;
import com.zenvinia.gqy.meijielife.meijielife.ui.shopsregister.bean.CleanTimeLength;
import com.zenvinia.gqy.meijielife.meijielife.ui.shopsregister.bean.OperatorBean;
import com.zenvinia.gqy.meijielife.meijielife.ui.shopsregister.bean.Operators;
import com.zenvinia.gqy.meijielife.meijielife.ui.shopsregister.event.FinishEvent;
import com.zenvinia.gqy.meijielife.meijielife.ui.shopsregister.presenter.HuanBaoHuiShouRegisterActivityPresenter;
import com.zenvinia.gqy.meijielife.meijielife.ui.shopsregister.vo.PhotoVo;
import com.zenvinia.gqy.meijielife.meijielife.ui.shopsregister.vo.ShopRegisterVo;
import com.zenvinia.gqy.meijielife.meijielife.util.DeviceUtil;
import com.zenvinia.gqy.meijielife.meijielife.util.DialogManager;
import com.zenvinia.gqy.meijielife.meijielife.util.GlideLoader;
import com.zenvinia.gqy.meijielife.meijielife.util.NavigationManager;
import com.zenvinia.gqy.meijielife.meijielife.util.PictureUtil;
import com.zenvinia.gqy.meijielife.meijielife.util.SharedPreferences;
import com.zenvinia.gqy.meijielife.meijielife.util.StringUtil;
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

import javax.inject.Inject;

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
public class HuanBaoHuiShouRegisterActivity extends BaseActivity implements View.OnLayoutChangeListener {
    /**
     * Request codes given to the ImageSelector configs built in setUpData. onActivityResult
     * compares the returned code against them to pick which image list the selected paths replace.
     */
    public static final int REQUEST_WORK_CODE = 1000;


    public static final int REQUEST_COMPETENCY_CODE = 2000;
    // 头像
    public static final int REQUEST_HEAD_CODE = 3000;
    // 身份证
    public static final int REQUEST_CARD_CODE = 4000;


    /**
     * Request code for the address picker started from textAddress. Its result carries an
     * AddressInfoVo with the address text and location.
     */
    public static final int REQUEST_CODE_ADDRESS = 9000;
    public static final int REQUEST_CODE_IDCard = 1000;
    public static final int REQUEST_CODE_Shenghuozhao = 2000;
    public static final int REQUEST_CODE_Zigezheng = 3000;
    /**
     * Shows the name picked in the getVillage popup. Its text is mirrored into freeHome, and
     * upLoad sends freeHome rather than the view's text.
     */
    @BindView(R.id.text_select_xiaoqu)
    TextView text_select_xiaoqu;
    @Inject
    ShopRegisterInteractor interactor;
    private Validator mValidator;
    @Inject
    HuanBaoHuiShouRegisterActivityPresenter presenter;

    /**
     * Work photo grid. The same workimgPath list object is handed to its adapter and to
     * imageConfigWorkImg.
     */
    @BindView(R.id.recyclerviewWorkImg)
    RecyclerView recyclerviewWorkImg;
    private ImageConfig imageConfigWorkImg;
    private ImageSlectorAdapter workImgAdapter;
    private ArrayList<String> workimgPath;
    /**
     * Comma-joined work paths that saveImage writes to the draft under the key workimgBuffer.
     */
    private StringBuffer workimgBuffer = new StringBuffer();


    @BindView(R.id.rlayoutRoot)
    RelativeLayout rlayoutRoot;
    @BindView(R.id.llayoutFirst)
    LinearLayout llayoutFirst;
    @BindView(R.id.llayoutSecond)
    LinearLayout llayoutSecond;
    @BindView(R.id.llayoutThird)
    LinearLayout llayoutThird;
    @BindView(R.id.llayoutcomplete)
    LinearLayout llayoutcomplete;
    /**
     * One third of the height returned by DeviceUtil, set in setUpData. onLayoutChange treats a
     * root bottom change larger than this as the soft keyboard opening or closing.
     */
    private int keyHeight;
    /**
     * The edit that last gained focus. onLayoutChange clears its focus when the keyboard closes,
     * so the focus listener must have set it before the keyboard is hidden.
     */
    private EditText focusEdit;


    @BindView(R.id.recyclerviewHeadImg)
    RecyclerView recyclerviewHeadImg;
    private ImageConfig imageConfigHeadImg;
    private ImageSlectorAdapter headImgAdapter;
    private ArrayList<String> headimgPath;
    private StringBuffer headimgPathBuffer = new StringBuffer();

    /**
     * Id of the logged-in user, read in getIntentData and sent with the time-length query.
     */
    private int uid;
    private String id;
    private String title;
    private Context mContext;
    private String surname;
    private String name;
    private String sex;
    private String shopname;
    private String tel;
    private String address;
    private String nation;
    private String province;
    private String city;
    private String district;
    private String quarters;
    private String repairtime;
    /**
     * String form of the ShopRegisterVo from value. getData passes it to the stored-shop query.
     */
    private String mtype;
    private int from;
    /**
     * Intent extra type, default 0. Value 1 picks the second title and loads the stored shop from
     * the server instead of the draft. It also hides the operator grid, skips the review dialog
     * after upload and stops onDestroy from saving a draft.
     */
    private int xiugaitype;
    private String appraise;
    private int repair;
    private String working;
    private String carry_remark;
    /**
     * Comma-separated range codes built from rangeAdapter.clickItemList. saveImage appends to it,
     * while submit rebuilds it from an empty string.
     */
    private String clean_type;
    /**
     * Grid of selectable range items. Its clickItemList maps an item position to its code and is
     * the only source of the codes that are saved and sent.
     */
    private WeiXiuRangeUpdateAdapter rangeAdapter;
    @BindView(R.id.recyclerviewRepairScope)
    RecyclerView recyclerviewRepairScope;

    /**
     * 身份证正反面
     **/
    @BindView(R.id.recyclerviewIDImg)
    RecyclerView recyclerviewIDImg;
    private ImageConfig imageConfigCard;
    private ImageSlectorAdapter cardAdapter;
    private ArrayList<String> cardPath;
    private StringBuffer cardPathBuffer = new StringBuffer();

    @BindView(R.id.textAddress)
    TextView textAddress;
    @BindView(R.id.editDetailAddress)
    EditText editDetailAddress;
    @BindView(R.id.imgback)
    ImageView imgback;

    @BindView(R.id.edit_shopname)
    EditText edit_shopname;
    @BindView(R.id.recyclerviewzige)
    RecyclerView recyclerviewzige;
    private ImageConfig imageConfigZiGe;
    private ImageSlectorAdapter zigeAdapter;
    private ArrayList<String> zigePath;
    private StringBuffer zigePathBuffer = new StringBuffer();

    @BindView(R.id.tv_time_length)
    TextView tvTimeLength;
    private String time;
    /**
     * Id of the duration chosen in the showTimeClass pop-up, stored alongside the text shown in
     * tvTimeLength.
     */
    private int time_id;

    @BindView(R.id.scrollFirst1)
    ScrollView scrollFirst1;
    @BindView(R.id.scrollFirst2)
    ScrollView scrollFirst2;
    @BindView(R.id.scrollFirst3)
    ScrollView scrollFirst3;

    @BindView(R.id.textTitle)
    TextView textTitle;
    /**
     * Which image list the next photo action targets: 1 work, 3 head, 4 card, 5 zige. Each adapter
     * listener sets it before opening the selector or the viewer. toOpenPhoto and the
     * PhotoActivity delete callback read it later, so it must still hold the right value when they
     * run.
     */
    private int type = 0;
    /**
     * Current step, from 1 to 3. The complete button raises it after validation; back and the back
     * arrow lower it, and reaching 0 leaves the activity.
     */
    private int index = 1;
    @BindView(R.id.textComplete)
    TextView textComplete;

    @BindView(R.id.editSurname)
    EditText editSurname;
    @BindView(R.id.editName)
    EditText editName;
    @BindView(R.id.editWorkTellphone)
    EditText editWorkTellphone;
    @BindView(R.id.editDescribe)
    EditText editDescribe;

    @BindView(R.id.radioGroupSex)
    RadioGroup radioGroupSex;


    /**
     * Text of the chosen popup name. It is sent as freeHome and passed to the popup as the current
     * choice.
     */
    private String freeHome = "";
    /**
     * Set when step three starts a submit. Only upLoad's failure paths clear it, so taps during an
     * upload, or after a successful one, do nothing.
     */
    private boolean uploading = false;

    /**
     * Sorted comma-joined range codes built by submit. upLoad sends them as both quarters and
     * mtype.
     */
    private StringBuffer destinCleantype = new StringBuffer();


    private int ischange;
    /**
     * Coordinates of the chosen address, taken from the draft, the server record or the address
     * picker. upLoad sends them, and getVillage uses them to look up nearby names.
     */
    private double latitude;
    private double longitude;
    GeoCoder mSearch = null;
    InputMethodManager imm;
    private String writeaddress;
    private List<XiaoquReBean.XiaoquData> xiaoquDatas;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mContext = this;
        setContentView(R.layout.activity_shops_register_recycle);
        // The status bar is tinted white with dark icons before the BaseActivity header views are
        // hidden; this layout brings its own title and back arrow.
        StatusBarCompat.setStatusBarColor(this, Color.WHITE, true);
        ButterKnife.bind(this);
        getHeadParentView().setVisibility(View.GONE);
        getDoingViewIv().setVisibility(View.GONE);
        getDoingView().setVisibility(View.GONE);
        getIntentData();
        // Extra type 1 selects the edit title; any other value selects the registration title.
        if (xiugaitype == 1) {
            title = "环保回收修改资料";
        } else {
            title = "环保回收注册";
        }
        textTitle.setText(title);
        // setUpData must run before initData, because restoring the draft or the server record
        // fills the lists and adapters it creates. setUpEvent comes after both because it attaches
        // listeners to adapters that both methods create.
        setUpView();
        setUpData();
        initCategoryData();
        initData();
        setUpEvent();
        addListener();
    }

    // 判断 下一步按钮 的颜色
    protected void upDateNextButton() {
        Log.d("upDateNextButton", "upDateNextButton");
        // Each step has its own rule. Step one needs all six text fields; step two needs a
        // description and at least one range item; step three needs at least one head and one work
        // photo. The conte_selector drawable shows that the rule is met.
        if (index == 1) {
            viewColorChange();
            Log.d("editSurname", "editSurname=" + editSurname.getText().toString() + "editName=" + editName.getText().toString()
                    + "edit_shopname=" + edit_shopname.getText().toString() + "editWorkTellphone=" + editWorkTellphone.getText().toString());
        } else if (index == 2) {
            if (!TextUtils.isEmpty(editDescribe.getText().toString()) && rangeAdapter.clickItemList.size() > 0) {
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
     * 临时保存输入的用户信息
     */
    private void saveImage() {
        // Writes every field of the form under fixed keys. initShareDate and initSharePathListData
        // read the same keys back, so a key renamed here must also be renamed there.
        Log.d("onPause", "onPause" + SharedPreferences.getInstance().getString("editSurname", ""));
        SharedPreferences.getInstance().putString("editSurname", editSurname.getText().toString().trim());
        SharedPreferences.getInstance().putString("editName", editName.getText().toString().trim());
        SharedPreferences.getInstance().putString("edit_shopname", edit_shopname.getText().toString().trim());
        SharedPreferences.getInstance().putString("editWorkTellphone", editWorkTellphone.getText().toString().trim());
        SharedPreferences.getInstance().putString("textAddress", textAddress.getText().toString().trim());
        SharedPreferences.getInstance().putString("editDetailAddress", editDetailAddress.getText().toString().trim());
        SharedPreferences.getInstance().putString("text_select_xiaoqu", text_select_xiaoqu.getText().toString().trim());
        SharedPreferences.getInstance().putString("editDescribe", editDescribe.getText().toString().trim());
        // Sex is stored as 0 when radioMale is checked and as 1 otherwise.
        SharedPreferences.getInstance().putString("shareSex", radioGroupSex.getCheckedRadioButtonId() == R.id.radioMale ? "0" : "1");
        SharedPreferences.getInstance().putString("latitude", latitude + "");
        SharedPreferences.getInstance().putString("longitude", longitude + "");
        Log.d("saveImagelatitude", "latitude== "+latitude + "longitude=" + longitude);
        SharedPreferences.getInstance().putString("province", province + "");
        SharedPreferences.getInstance().putString("city", city + "");
        SharedPreferences.getInstance().putString("district", district + "");
        Log.d("erro", "longitude");
        // Appends each selected code followed by a comma. For example, positions 0 and 2 holding
        // 401 and 403 add 401,403, to the current clean_type.
        for (Map.Entry<Integer, String> entry : rangeAdapter.clickItemList.entrySet()) {
            clean_type = clean_type + entry.getValue() + ",";
        }
        if (!TextUtils.isEmpty(clean_type)) {
            SharedPreferences.getInstance().putString("clean_type", clean_type.toString());
        } else {
            SharedPreferences.getInstance().putString("clean_type", "");
        }
        Log.d("clean_type", "" + clean_type);
        // Image lists are joined with commas and no trailing comma, so [a, b] becomes a,b.
        // initSharePathListData splits on the same character.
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
        // uid comes from the logged-in user bean. from and mtype both come from the ShopRegisterVo
        // passed in through NavigationManager.
        uid = AppApplication.getInstance().getUserbean(this).getId();
        ShopRegisterVo vo = (ShopRegisterVo) NavigationManager.getParcelableExtra(this);
        from = vo.getFrom();
        mtype = String.valueOf(vo.getFrom());
        xiugaitype = getIntent().getIntExtra("type", 0);
    }

    @Override
    public void setUpView() {
        textTitle.setText(title);
        // Cached for the focus listener, which also fetches the service itself when this field is
        // still null.
        imm = (InputMethodManager) this.getSystemService(Context.INPUT_METHOD_SERVICE);
    }

    private void initData() {
        //服务时长
        LinearLayoutManager plantLm = new LinearLayoutManager(this);
        rvSpecialTimelength.setLayoutManager(plantLm);
        // The adapters work on the cleanTimeLengthList and operatorBeanList fields. Later code
        // edits those lists and then notifies the adapter rather than creating new lists.
        specialTimeLengthAdapter = new SpecialTimeLengthAdapter(mContext, cleanTimeLengthList);
        rvSpecialTimelength.setAdapter(specialTimeLengthAdapter);

        operatorAdapter = new OperatorAdapter(operatorBeanList, mContext);
        gvOperator.setAdapter(operatorAdapter);
        // In edit mode the form is filled from the server and the operator appears only as a name.
        // Otherwise the local draft fills the form, the button colour is set for step one and the
        // operator grid is loaded.
        if (xiugaitype == 1) {
            getData();
            tvOperatorName.setVisibility(View.VISIBLE);
            llOperators.setVisibility(View.GONE);
            Log.d("getData", "getData");
        } else {
            initShareDate();
            upDateNextButton();
            tvOperatorName.setVisibility(View.GONE);
            llOperators.setVisibility(View.VISIBLE);
            getOperators();
        }
    }

    private void getOperators() {
        RequestUtil.getOperators(new HttpResponseHandler() {
            @Override
            public void onSuccess(String content) {
                super.onSuccess(content);
                Log.e("getOperators", content);
                // A non-empty body replaces operatorBeanList with the parsed operators and
                // refreshes the grid. An empty body only shows a toast and keeps the previous
                // list.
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

    private void initShareDate() {
        // Every key falls back to an empty string, so with no draft the text fields stay empty.
        editSurname.setText(SharedPreferences.getInstance().getString("editSurname", ""));
        editName.setText(SharedPreferences.getInstance().getString("editName", ""));
        edit_shopname.setText(SharedPreferences.getInstance().getString("edit_shopname", ""));
        editWorkTellphone.setText(SharedPreferences.getInstance().getString("editWorkTellphone", ""));
        textAddress.setText(SharedPreferences.getInstance().getString("textAddress", ""));
        text_select_xiaoqu.setText(SharedPreferences.getInstance().getString("text_select_xiaoqu", ""));
        // freeHome is copied from the restored text because upLoad sends freeHome, not the text
        // view.
        freeHome = text_select_xiaoqu.getText().toString();
        editDetailAddress.setText(SharedPreferences.getInstance().getString("editDetailAddress", ""));
        editDescribe.setText(SharedPreferences.getInstance().getString("editDescribe", ""));
        // Coordinates are parsed only when a value was stored, so without a draft they keep their
        // default of 0.0.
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
        Log.d("zondd initShareDate", "latitude== "+latitude + "longitude=" + longitude);
        // The range items and image lists are restored last because they need rangeAdapter and the
        // image adapters that setUpData created.
        initShareRpData();
        initSharePathListData();
    }

    private void initShareRpData() {
        // A stored 0 checks the first radio button. Any other value, including the empty default
        // when no draft exists, checks the second.
        if (SharedPreferences.getInstance().getString("shareSex", "").equals("0")) {
            ((RadioButton) radioGroupSex.getChildAt(0)).setChecked(true);
        } else {
            ((RadioButton) radioGroupSex.getChildAt(1)).setChecked(true);
        }
    }

    /**
     * Restores the selected categories and image lists from the saved draft. Each saved image
     * list is read back on its own, so an empty list does not skip the others.
     */
    private void initSharePathListData() {
        String scopea = SharedPreferences.getInstance().getString("clean_type", "");
        // clean_type starts out null, so the saved value may carry a "null" prefix
        String removeString = "null";
        String scope = scopea.replace(removeString, "");
        Log.d("scope","scope == scope=="+scope);
        // Codes 401, 402 and 403 go to positions 0, 1 and 2 of clickItemList, and any other code
        // is ignored. For example, 401,403 selects positions 0 and 2.
        String[] scopeA = scope.split(",");
        if (!TextUtils.isEmpty(scope)) {
            for (int i = 0; i < scopeA.length; i++) {
                switch (scopeA[i]) {
                    case "401":
                        rangeAdapter.clickItemList.put(0, scopeA[i]);
                        break;
                    case "402":
                        rangeAdapter.clickItemList.put(1, scopeA[i]);
                        break;
                    case "403":
                        rangeAdapter.clickItemList.put(2, scopeA[i]);
                        break;
                }
            }
        }
        rangeAdapter.notifyDataSetChanged();
        // Each saved list is split on commas and appended to the matching path list, then that
        // adapter is refreshed. An empty value leaves its list untouched.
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

                String zigePicPath = SharedPreferences.getInstance().getString("zigePathBuffer", "");
                if (!TextUtils.isEmpty(zigePicPath)) {
                    String[] zigePicArr = zigePicPath.split(",");
                    Log.d("initData", "initData == zigePicPath==" + idcardPicPath);
                    Log.d("initData", "initData == zigePicPath==" + zigePicArr.length);
                    for (int i = 0; i < zigePicArr.length; i++) {
                        zigePath.add(zigePicArr[i]);
                    }
                    zigeAdapter.notifyDataSetChanged();
                    System.out.println(zigePicPath);
                }

    }


    private void getData() {
        // Loads the stored shop for this user and mtype. The button colour is updated only after
        // updateUI has filled the fields, because the rule reads those fields.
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
     * Fills all three steps from the server record. Pictures are sorted by pictype: the first 11
     * goes to cardPath, the first 10 to headimgPath, every 12 to workimgPath and every 13 to
     * zigePath. These are the same numbers upLoad uses in its files keys.
     */
    public void updateUI(ShopDataBean.DataBean dataBean) {
        text_select_xiaoqu.setText(dataBean.getFreeHome());
        freeHome = text_select_xiaoqu.getText().toString();
        textAddress.setText(dataBean.getAddress());
        latitude = Double.parseDouble(dataBean.getLatitude());
        longitude = Double.parseDouble(dataBean.getLongitude());
        province = dataBean.getProvince();
        city = dataBean.getCity();
        district = dataBean.getDistrict();
        editSurname.setText(dataBean.getSurname());
        editName.setText(dataBean.getName());
        edit_shopname.setText(dataBean.getShopname());
        editWorkTellphone.setText(dataBean.getTel());
        editDetailAddress.setText(dataBean.getWriteaddress());

        // Keeps the stored operator. In edit mode the operator grid is never loaded, so submit
        // finds no grid entry and this value is what gets sent.
        operatorid=dataBean.getOperatorid();
        tvOperatorName.setText(dataBean.getUsername());

        if (dataBean.getSex().equals("0")) {
            ((RadioButton) radioGroupSex.getChildAt(0)).setChecked(true);
        } else {
            ((RadioButton) radioGroupSex.getChildAt(1)).setChecked(true);
        }
        editDescribe.setText(dataBean.getDescribe());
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
        // quarters is split on commas and mapped the same way as the draft: 401 to position 0, 402
        // to 1 and 403 to 2.
        String[] mtype = dataBean.getQuarters().split(",");
        for (int i = 0; i < mtype.length; i++) {
            switch (mtype[i]) {
                case "401":
                    rangeAdapter.clickItemList.put(0, mtype[i]);
                    break;
                case "402":
                    rangeAdapter.clickItemList.put(1, mtype[i]);
                    break;
                case "403":
                    rangeAdapter.clickItemList.put(2, mtype[i]);
                    break;
            }
        }
        rangeAdapter.notifyDataSetChanged();

    }


    @Override
    public void setUpData() {
        // For example, a height of 1920 from DeviceUtil gives 640.
        keyHeight = DeviceUtil.getHeight(this) / 3;
        // The four path lists are created once here, and each is given to both its adapter and its
        // ImageConfig. Later code clears and refills them in place, so both holders keep pointing
        // at the current contents.
        workimgPath = new ArrayList<>();
        headimgPath = new ArrayList<>();
        cardPath = new ArrayList<>();
        zigePath = new ArrayList<>();
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 4);
        recyclerviewWorkImg.setLayoutManager(gridLayoutManager);
        workImgAdapter = new ImageSlectorAdapter(this, workimgPath, 10);
        recyclerviewWorkImg.setAdapter(workImgAdapter);

        GridLayoutManager gridLayoutManager2 = new GridLayoutManager(this, 4);
        recyclerviewHeadImg.setLayoutManager(gridLayoutManager2);
        headImgAdapter = new ImageSlectorAdapter(this, headimgPath, 1);
        recyclerviewHeadImg.setAdapter(headImgAdapter);

        /**身份证正反面**/
        GridLayoutManager gridLayoutManager3 = new GridLayoutManager(this, 4);
        recyclerviewIDImg.setLayoutManager(gridLayoutManager3);
        cardAdapter = new ImageSlectorAdapter(this, cardPath, 1);
        recyclerviewIDImg.setAdapter(cardAdapter);
        recyclerviewRepairScope.setLayoutManager(new GridLayoutManager(this, 4));
        // Two resource arrays are combined by StringUtil.getList into the items of the range grid.
        String[] range = getResources().getStringArray(R.array.HuanBaoRange);
        final String[] ququarters = getResources().getStringArray(R.array.HuanBaoRangeQuquarters);
        rangeAdapter = new WeiXiuRangeUpdateAdapter(getBaseContext(), StringUtil.getList(ququarters, range));
        recyclerviewRepairScope.setAdapter(rangeAdapter);

        /**服务资质照片*/
        GridLayoutManager gridLayoutManager4 = new GridLayoutManager(this, 4);
        recyclerviewzige.setLayoutManager(gridLayoutManager4);
        zigeAdapter = new ImageSlectorAdapter(this, zigePath, 10);
        recyclerviewzige.setAdapter(zigeAdapter);

        // Selector limits are 10 work photos, 1 head, 1 card and 3 zige. Each config carries the
        // request code that onActivityResult matches.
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

        imageConfigZiGe = new ImageConfig.Builder(new GlideLoader())
                .steepToolBarColor(getResources().getColor(R.color.photo_mask))
                .titleBgColor(getResources().getColor(R.color.photo_mask))
                .titleSubmitTextColor(getResources().getColor(R.color.white))
                .titleTextColor(getResources().getColor(R.color.white))
                .mutiSelectMaxSize(3)
                .pathList(zigePath)
                .filePath("/ImageSelector/Pictures")
                .showCamera()
                .requestCode(REQUEST_COMPETENCY_CODE)
                .build();

    }

    private void addListener() {
        Log.d("addListener", "index=======" + index);
        // Each step-one field re-runs viewColorChange on every edit, so the button colour follows
        // the six-field rule while the user types.
        editSurname.addTextChangedListener(new TextWatcher() {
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

        edit_shopname.addTextChangedListener(new TextWatcher() {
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
        textAddress.addTextChangedListener(new TextWatcher() {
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

            }

            @Override
            public void afterTextChanged(Editable s) {
                viewColorChange();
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
                // The description follows the step-two rule instead: non-empty text and at least
                // one range item.
                if (editDescribe.getText().toString().length() > 0 && rangeAdapter.clickItemList.size() > 0) {
                    textComplete.setBackgroundDrawable(getResources().getDrawable(R.drawable.bg_textcomplete_conte_selector));

                } else {
                    textComplete.setBackgroundDrawable(getResources().getDrawable(R.drawable.bg_textcomplete_selector));

                }
            }
        });
    }

    private void submit() {
        // Copies the form into fields that upLoad reads later. upLoad runs only after getCacheUrls
        // finishes, so the values must be captured here first.
        surname = editSurname.getText().toString().trim();
        name = editName.getText().toString().trim();
        sex = radioGroupSex.getCheckedRadioButtonId() == R.id.radioMale ? "0" : "1";
        shopname = edit_shopname.getText().toString().trim();
        tel = editWorkTellphone.getText().toString().trim();
        address = textAddress.getText().toString().trim();
        if (!"".equals(editDetailAddress.getText().toString().trim())) {
            writeaddress = editDetailAddress.getText().toString().trim();   //详细地址
        } else {
            writeaddress = "";
        }

        // The operator comes from the first entry of the adapter's data. When that data is empty,
        // operatorid keeps its earlier value, which is 0 or the one from the server record.
        List<OperatorBean> operatorBeanList = operatorAdapter.getData();

        if (operatorBeanList.size() > 0) {
            operatorid = operatorBeanList.get(0).operatorid;
        }

        working = "";
        appraise = editDescribe.getText().toString().trim();
        repair = 0;
        repairtime = "";
        quarters = mtype;
        clean_type = "";
        carry_remark = "";
        // The codes are rebuilt from an empty string. For example, positions 0 and 2 give 401,403,
        // and String.split drops the trailing empty entry, leaving 401 and 403.
        for (Map.Entry<Integer, String> entry : rangeAdapter.clickItemList.entrySet()) {
            clean_type = clean_type + entry.getValue() + ",";
        }
        String removeString = "null";
        String scope = clean_type.replace(removeString, "");
        String[] ary = scope.split(",");
        int[] intTemp = new int[ary.length];
        // destinCleantype is a field, so it is cleared before the new codes are appended.
        destinCleantype.setLength(0);

        // With nothing selected, scope is empty and destinCleantype stays empty.
        if (!TextUtils.isEmpty(scope)) {
            //循环转换字符串中数字
            for (int i = 0; i < ary.length; i++) {
                intTemp[i] = Integer.parseInt(ary[i]);
            }
            // 数组排序
            Arrays.sort(intTemp, 0, ary.length - 1);
            // destinCleantype is a field, so it is emptied above before each submit appends
            // its codes.
            for (int i = 0; i < ary.length; i++) {
                if (i != ary.length - 1) {
                    destinCleantype.append(intTemp[i] + ",");
                } else {
                    destinCleantype.append("" + intTemp[i]);
                }

            }
        }
        Log.d("huanbaohuishou", "submit===destinCleantype=" + destinCleantype);
        // Repeats the step-three rule. The upload chain starts only when both the head and work
        // lists are non-empty.
        if (headimgPath.size() == 0) {
            UIHelper.ToastMessage(this, "请上传头像照片");
        } else if (workimgPath.size() == 0) {
            UIHelper.ToastMessage(this, "请上传工作照片");
        } else {
            getCacheUrls(headimgPath, cardPath, workimgPath, zigePath);
        }


    }

    /**
     * Created together with the activity on the main thread. This makes upLoad, which shows the
     * loading dialog and touches views, run on the main thread even though getCacheUrls builds the
     * lists on a worker thread.
     */
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case UPLOADPICS:
                    Bundle bundle = (Bundle) msg.obj;
                    // The four lists are ArrayLists stored in the bundle as Serializable, so they
                    // cast back to lists unchanged.
                    List<String> heads = (List<String>) bundle.getSerializable("head");
                    List<String> cards = (List<String>) bundle.getSerializable("card");
                    List<String> works = (List<String>) bundle.getSerializable("work");
                    List<String> ziges = (List<String>) bundle.getSerializable("zige");
                    upLoad(heads, cards, works, ziges);
                    break;
            }
        }
    };
    /**
     * Message code that getCacheUrls sends and handleMessage matches.
     */
    private final int UPLOADPICS = 100;

    @Override
    public void setUpEvent() {

        specialTimeLengthAdapter.setOnItemClickLitener(new SpecialTimeLengthAdapter.OnItemClickLitener() {
            @Override
            public void onDelete(int position) {
                // Removing a row refreshes the whole list.
                cleanTimeLengthList.remove(position);
                specialTimeLengthAdapter.notifyDataSetChanged();
            }

            @Override
            public void onEdit(int position) {
                // Opens a two-column picker over categoryData and categorytimedata, which
                // initCategoryData must already have filled. The row name becomes the category, a
                // fixed label and the duration; for example, indices 0 and 3 join the first
                // category with the fourth duration.
                DialogManager.createTwoSelectDialog(mContext, categoryData, categorytimedata,
                        new DoublePicker.OnPickListener() {
                            @Override
                            public void onPicked(int selectedFirstIndex, int selectedSecondIndex) {
                                cleanTimeLengthList.get(position).name = categoryData.get(selectedFirstIndex) + "单次服务时长" + categorytimedata.get(selectedSecondIndex);
                                specialTimeLengthAdapter.notifyDataSetChanged();

                            }
                        });
            }
        });

        llayoutcomplete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // On step 3 the button validates and submits; taps are ignored until that submit
                // fails. On steps 1 and 2 it validates the current step and then moves forward.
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
        // Steps back the same way as onBackPressed. From step 3 or 2 it shows the previous step;
        // from step 1 it finishes the activity.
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
                // type is set before the dispatcher runs because toOpenPhoto may run later, after
                // the permission prompt.
                type = 1;
                // The dispatcher generated for @RuntimePermissions calls toOpenPhoto once storage
                // write permission is available.
                HuanBaoHuiShouRegisterActivityPermissionsDispatcher.toOpenPhotoWithCheck(HuanBaoHuiShouRegisterActivity.this);
                workImgAdapter.notifyDataSetChanged();
                Log.d("AddPhotosworkImg", "headimgPath=" + headimgPath.size() + "workimgPath=" + workimgPath.size());
            }

            @Override
            public void onItemClickForView(View view, int position) {
                type = 1;
                // Opens PhotoActivity with the tapped position and this list. Deletions made there
                // come back through the callback registered below.
                PhotoVo vo = new PhotoVo(position, workimgPath, 10);
                NavigationManager.startPhoto(getBaseContext(), vo);
                workImgAdapter.notifyDataSetChanged();
                Log.d("ClickForPhotosworkImg", "headimgPath=" + headimgPath.size() + "workimgPath=" + workimgPath.size());
            }
        });
        headImgAdapter.setOnItemClickLitener(new ImageSlectorAdapter.OnItemClickLitener() {
            @Override
            public void onItemClickAddPhotos(View view, int position) {
                type = 3;
                HuanBaoHuiShouRegisterActivityPermissionsDispatcher.toOpenPhotoWithCheck(HuanBaoHuiShouRegisterActivity.this);
                Log.d("Add  headImg", "headimgPath=" + headimgPath.size() + "workimgPath=" + workimgPath.size());
            }

            @Override
            public void onItemClickForView(View view, int position) {
                type = 3;
                PhotoVo vo = new PhotoVo(position, headimgPath, 12);
                NavigationManager.startPhoto(getBaseContext(), vo);
                Log.d("ClickForheadImg", "headimgPath=" + headimgPath.size() + "workimgPath=" + workimgPath.size());
            }
        });
        cardAdapter.setOnItemClickLitener(new ImageSlectorAdapter.OnItemClickLitener() {
            @Override
            public void onItemClickAddPhotos(View view, int position) {
                type = 4;
                HuanBaoHuiShouRegisterActivityPermissionsDispatcher.toOpenPhotoWithCheck(HuanBaoHuiShouRegisterActivity.this);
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
                // A range tap re-applies the step-two colour rule.
                if (rangeAdapter.clickItemList.size() > 0 && editDescribe.getText().toString().length() > 0) {
                    textComplete.setBackgroundDrawable(getResources().getDrawable(R.drawable.bg_textcomplete_conte_selector));
                } else {
                    textComplete.setBackgroundDrawable(getResources().getDrawable(R.drawable.bg_textcomplete_selector));

                }

            }

        });


        zigeAdapter.setOnItemClickLitener(new ImageSlectorAdapter.OnItemClickLitener() {
            @Override
            public void onItemClickAddPhotos(View view, int position) {
                type = 5;
                HuanBaoHuiShouRegisterActivityPermissionsDispatcher.toOpenPhotoWithCheck(HuanBaoHuiShouRegisterActivity.this);


            }

            @Override
            public void onItemClickForView(View view, int position) {
                type = 5;
                PhotoVo vo = new PhotoVo(position, zigePath, 11);
                NavigationManager.startPhoto(getBaseContext(), vo);
            }
        });

        // Registered statically on PhotoActivity. type, set when the viewer was opened, decides
        // which list loses the item at index count. The work and head branches call updateView(3)
        // so the step-three button colour reflects the shorter list.
        PhotoActivity.setCallbackLisener(new PhotoActivity.Callback() {
            @Override
            public void onImageDeleted(int count, int from) {
                if (type == 1) {
                    workimgPath.remove(count);
                    workImgAdapter.notifyItemRemoved(count);
                    workImgAdapter.notifyItemRangeChanged(count, workimgPath.size() - count + 1);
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
                } else if (type == 5) {
                    zigePath.remove(count);
                    zigeAdapter.notifyItemRemoved(count);
                    zigeAdapter.notifyItemRangeChanged(count, zigePath.size() - count + 1);
                }
            }
        });


        // Lets onLayoutChange detect the keyboard opening and closing from changes in the root's
        // bottom edge.
        rlayoutRoot.addOnLayoutChangeListener(this);

        // focus
        View.OnFocusChangeListener listener = new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                // A focused edit hides the bottom button while typing and is remembered, so
                // onLayoutChange can clear its focus when the keyboard closes.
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
        editWorkTellphone.setOnFocusChangeListener(listener);
        edit_shopname.setOnFocusChangeListener(listener);
        editDetailAddress.setOnFocusChangeListener(listener);
        editDescribe.setOnFocusChangeListener(listener);
    }

    /**
     * 可以到下一步
     */
    private boolean canToNext() {
        boolean result = false;
        Log.d("canToNext", "canToNext===" + index);
        // Step one checks the six fields in screen order and shows a toast for the first empty one
        // only. It returns true only when none of them is empty.
        if (index == 1) {
            if (TextUtils.isEmpty(editSurname.getText().toString())) {
                Toast.makeText(mContext, "请输入您的姓", Toast.LENGTH_SHORT).show();
            } else if (TextUtils.isEmpty(editName.getText().toString())) {
                Toast.makeText(mContext, "请输入您的名字", Toast.LENGTH_SHORT).show();
            } else if (TextUtils.isEmpty(edit_shopname.getText().toString())) {
                Toast.makeText(mContext, "请输入商店名称", Toast.LENGTH_SHORT).show();
            } else if (TextUtils.isEmpty(editWorkTellphone.getText().toString())) {
                Toast.makeText(mContext, "请输入您电话", Toast.LENGTH_SHORT).show();
            } else if (TextUtils.isEmpty(textAddress.getText().toString())) {
                Toast.makeText(mContext, "请选择居住地址", Toast.LENGTH_SHORT).show();
            } else if (TextUtils.isEmpty(editDetailAddress.getText().toString())) {
                Toast.makeText(mContext, "请输入具体地址", Toast.LENGTH_SHORT).show();
            } else if (!TextUtils.isEmpty(editSurname.getText().toString())
                    && !TextUtils.isEmpty(editName.getText().toString())
                    && !TextUtils.isEmpty(editWorkTellphone.getText().toString())
                    && !TextUtils.isEmpty(textAddress.getText().toString())
                    && !TextUtils.isEmpty(editDetailAddress.getText().toString())) {
                return true;
            }

        } else if (index == 2) {
            // Step two delegates to canToTird, which shows its own toasts.
            result = canToTird();
        } else if (index >= 3) {
            // Step three, and any higher index, requires a head photo first and then a work photo.
            if (headimgPath.size() == 0) {
                Toast.makeText(mContext, "请上传您的头像", Toast.LENGTH_SHORT).show();
            } else if (workimgPath.size() == 0) {
                Toast.makeText(mContext, "请上传您的工作照", Toast.LENGTH_SHORT).show();
            } else if (workimgPath.size() != 0 && headimgPath.size() != 0) {
                return true;
            }
        } else {
            Log.d("return", "return== " + true);
        }
        return result;
    }

    private boolean canToTird() {
        boolean result = false;
        // Needs both a description and at least one range item. When both are missing, the range
        // toast is the one shown.
        if (editDescribe.getText().toString().length() > 0 && rangeAdapter.clickItemList.size() > 0) {
            result = true;
            Log.d("canToTird", "canToTird== " + true);
        } else if (rangeAdapter.clickItemList.size() <= 0) {
            Toast.makeText(mContext, "请选择清洗范围", Toast.LENGTH_SHORT).show();
            Log.d("canToTird", "canToTird== " + false);
        } else if (TextUtils.isEmpty(editDescribe.getText().toString())) {
            Toast.makeText(mContext, "请输入您的描述", Toast.LENGTH_SHORT).show();
            Log.d("canToTird", "canToTird== " + false);
        }
        return result;
    }


    /**
     * Runs only after the dispatcher has storage write permission. Types 1 and 3 also refresh the
     * step-three button colour; type 2 opens nothing.
     */
    @NeedsPermission(value = {Manifest.permission.WRITE_EXTERNAL_STORAGE})
    public void toOpenPhoto() {
        if (type == 1) {
            ImageSelector.open(this, imageConfigWorkImg);
            updateView(3);
        } else if (type == 2) {
        } else if (type == 3) {
            ImageSelector.open(this, imageConfigHeadImg);
            updateView(3);
        } else if (type == 4) {
            ImageSelector.open(this, imageConfigCard);
        } else if (type == 5) {
            ImageSelector.open(this, imageConfigZiGe);
        }
    }

    /**
     * The parameter, not the index field, picks the step. It shows exactly one of the three scroll
     * views, sets the button text and chooses its background.
     */
    private void updateView(int index) {
        if (index == 1) {
            viewColorChange();
            textComplete.setText("下一步");
            scrollFirst1.setVisibility(View.VISIBLE);
            scrollFirst2.setVisibility(View.GONE);
            scrollFirst3.setVisibility(View.GONE);
        } else if (index == 2) {
            if (!TextUtils.isEmpty(editDescribe.getText().toString())) {
                textComplete.setBackgroundDrawable(getResources().getDrawable(R.drawable.bg_textcomplete_conte_selector));

            } else {
                textComplete.setBackgroundDrawable(getResources().getDrawable(R.drawable.bg_textcomplete_selector));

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
     * 判断textComplete背景颜色
     */
    private void viewColorChange() {
        // All six step-one fields must be non-empty for the conte_selector background.
        if (!TextUtils.isEmpty(editSurname.getText().toString()) && !TextUtils.isEmpty(editName.getText().toString())
                && !TextUtils.isEmpty(edit_shopname.getText().toString()) && !TextUtils.isEmpty(editWorkTellphone.getText().toString())
                && !TextUtils.isEmpty(textAddress.getText().toString()) && !TextUtils.isEmpty(editDetailAddress.getText().toString())) {
            textComplete.setBackgroundDrawable(getResources().getDrawable(R.drawable.bg_textcomplete_conte_selector));
        } else {
            textComplete.setBackgroundDrawable(getResources().getDrawable(R.drawable.bg_textcomplete_selector));
        }
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // A cancelled pick or a missing result intent changes nothing.
        if (resultCode == RESULT_OK && data != null) {
            // Image results replace the whole target list in place with the returned select_result
            // paths, then refresh its adapter.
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
            } else if (requestCode == REQUEST_CODE_ADDRESS) {
                // An address result also stores the coordinates and asks getNewLocation for
                // province, city and district. Those values arrive later and asynchronously.
                AddressInfoVo info = (AddressInfoVo) data.getParcelableExtra("selectAddress");
                address = info.getAddress();
                if (!TextUtils.isEmpty(address)) {
                    textAddress.setText(address);
                } else {
                    showToast("请选择居住地址");
                }
                latitude = info.getLocation().latitude;
                longitude = info.getLocation().longitude;
                getNewLocation(latitude + "", longitude + "");

            }
        }
    }


    /**
     * Asynchronous: province, city and district change only when the response parses. A JSON error
     * leaves the previous values in place, and upLoad will send those.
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

    public void upLoad(List<String> heads, List<String> cards, List<String> works, List<String> ziges) {
        // Runs on the main thread through the handler. A null heads list makes the whole call do
        // nothing.
        if (heads != null) {
            showLoad("操作中...");
            HttpParams params = new HttpParams();
            for (int i = 0; i < heads.size(); i++) {
                File file = new File(heads.get(i));
                // Each image is decoded at reduced size by PictureUtil.getSmallBitmap, and paths
                // that decode to null are skipped. The bitmap is written as JPEG at quality 90
                // into the album directory, named with the current milliseconds followed by the
                // loop counter, and that file is attached.
                Bitmap bm = PictureUtil.getSmallBitmap(heads.get(i));
                if (bm == null) {
                    continue;
                }
                FileOutputStream fos = null;
                long tiemName = System.currentTimeMillis();
                String[] name = file.getName().split("\\.");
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
                File albumFile = new File(PictureUtil.getAlbumDir(), tiemName + "" + i + ".png");
                // The keys files-10, files-11, files-12 and files-13 carry the head, card, work
                // and zige files. These are the same numbers updateUI reads as pictype.
                params.put("files-10", albumFile);
            }

            // Card photos go through the same decode, compress and attach steps under files-11.
            for (int i = 0; i < cards.size(); i++) {
                File file = new File(cards.get(i));
                Bitmap bm = PictureUtil.getSmallBitmap(cards.get(i));
                if (bm == null) {
                    continue;
                }
                FileOutputStream fos = null;
                long tiemName = System.currentTimeMillis();
                String[] name = file.getName().split("\\.");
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
                File albumFile = new File(PictureUtil.getAlbumDir(), tiemName + "" + i + ".png");
                params.put("files-11", albumFile);
            }

            // Work photos go through the same steps under files-12.
            for (int i = 0; i < works.size(); i++) {
                File file = new File(works.get(i));
                Bitmap bm = PictureUtil.getSmallBitmap(works.get(i));
                if (bm == null) {
                    continue;
                }
                FileOutputStream fos = null;
                long tiemName = System.currentTimeMillis();
                String[] name = file.getName().split("\\.");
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

                File albumFile = new File(PictureUtil.getAlbumDir(), tiemName + "" + i + ".png");
                params.put("files-12", albumFile);
            }


            // Zige photos go through the same steps under files-13.
            for (int i = 0; i < ziges.size(); i++) {
                File file = new File(ziges.get(i));
                Bitmap bm = PictureUtil.getSmallBitmap(ziges.get(i));
                if (bm == null) {
                    continue;
                }
                FileOutputStream fos = null;
                long tiemName = System.currentTimeMillis();
                String[] name = file.getName().split("\\.");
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
                File albumFile = new File(PictureUtil.getAlbumDir(), tiemName + "" + i + ".png");
                params.put("files-13", albumFile);
            }

            String url = "https://www.service-host.example/lifeService/insertWasterShop.htm";

            // The text fields come from submit. quarters and mtype both carry destinCleantype, and
            // the description is sent as both appraise and describe.
            final int id = AppApplication.getInstance().getUserbean(this).getId();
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
            params.put("quarters", destinCleantype + "");
            params.put("repairtime", repairtime + "");
            params.put("ischange", 0);
            params.put("mtype", destinCleantype + "");
            params.put("appraise", editDescribe.getText().toString() + "");
            params.put("describe", editDescribe.getText().toString() + "");
            params.put("freeHome", freeHome);
            params.put("writeaddress", writeaddress + "");
            params.put("operatorid", operatorid + "");

            HttpConfig httpconfig = new HttpConfig();
            // Sets cacheTime to 0 in the HttpConfig used for this POST.
            httpconfig.cacheTime = 0;
            KJHttp kjh = new KJHttp(httpconfig);
            kjh.post(url, params, new HttpCallBack() {
                @Override
                public void onSuccess(String content) {
                    super.onSuccess(content);
                    Log.e("TTTT----TTTTT", content);
                    try {
                        RegisterBean headBean = new Gson().fromJson(content, RegisterBean.class);
                        // On success the loading dialog closes. A new registration (type 0) shows
                        // the review dialog and finishes when it is confirmed; an edit finishes at
                        // once. A FinishEvent(true) is posted in both cases, and uploading stays
                        // true.
                        if (headBean.isSuccess()) {
                            dismiss();
                            if (xiugaitype == 0) {
                                DialogCreate.createShopShenheDialog(HuanBaoHuiShouRegisterActivity.this, R.layout.layout_shopregister_dialog, new DialogCreate.DialogOnclickListener() {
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
                            // A rejected response, a parse error or a network failure clears
                            // uploading so the user can submit again.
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


    public void getCacheUrls(final List<String> headimgPath, final List<String> cardPath,
                             final List<String> workimgPath, final List<String> zigePath) {

        // Turns each path list into local file paths on a new thread. Entries containing http are
        // downloaded at original size and replaced by the cached file path, and other entries are
        // kept as they are. A download that throws drops that entry.
        new Thread(new Runnable() {
            @Override
            public void run() {

                Log.e("getCacheUrls", headimgPath.size() + "");

                List<String> listheadimgPath = new ArrayList<>();
                List<String> listcardPath = new ArrayList<>();
                List<String> listworkimgPath = new ArrayList<>();
                List<String> listziimgPath = new ArrayList<>();
                for (String url : headimgPath) {
                    if (url.contains("http")) {
                        try {

                            // Glide's get blocks until the download finishes, which is why these
                            // loops run off the main thread.
                            File file = Glide.with(HuanBaoHuiShouRegisterActivity.this)
                                    .load(url)
                                    .downloadOnly(Target.SIZE_ORIGINAL, Target.SIZE_ORIGINAL).get();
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

                            File file = Glide.with(HuanBaoHuiShouRegisterActivity.this)
                                    .load(url)
                                    .downloadOnly(Target.SIZE_ORIGINAL, Target.SIZE_ORIGINAL).get();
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

                            File file = Glide.with(HuanBaoHuiShouRegisterActivity.this)
                                    .load(url)
                                    .downloadOnly(Target.SIZE_ORIGINAL, Target.SIZE_ORIGINAL).get();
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


                for (String url : zigePath) {
                    if (url.contains("http")) {
                        try {

                            File file = Glide.with(HuanBaoHuiShouRegisterActivity.this)
                                    .load(url)
                                    .downloadOnly(Target.SIZE_ORIGINAL, Target.SIZE_ORIGINAL).get();
                            if (file != null) {
                                listziimgPath.add(file.getAbsolutePath());
                            }
                        } catch (InterruptedException e) {
                            e.printStackTrace();
                        } catch (ExecutionException e) {
                            e.printStackTrace();
                        }
                    } else {
                        listziimgPath.add(url);
                    }
                }


                // The four lists are sent back to handler so that upLoad runs on the main thread.
                Message message = handler.obtainMessage();
                message.what = UPLOADPICS;
                Bundle bundle = new Bundle();
                bundle.putSerializable("head", (Serializable) listheadimgPath);
                bundle.putSerializable("card", (Serializable) listcardPath);
                bundle.putSerializable("work", (Serializable) listworkimgPath);
                bundle.putSerializable("zige", (Serializable) listziimgPath);
                message.obj = bundle;
                handler.sendMessage(message);
            }
        }).start();
    }


    @Override
    protected void setupActivityComponent(AppComponent appComponent) {

    }

    @Override
    public void onLayoutChange(View v, int left, int top, int right, int bottom,
                               int oldLeft, int oldTop, int oldRight, int oldBottom) {
        // Both the old and new bottom edges must be non-zero. A drop larger than keyHeight counts
        // as the keyboard showing, and a rise larger than it as the keyboard hiding. For example,
        // with keyHeight 640, a bottom going from 1800 to 1000 (a drop of 800) hides the button.
        if (oldBottom != 0 && bottom != 0 && (oldBottom - bottom > keyHeight)) {
            //软键盘显示

            llayoutcomplete.setVisibility(View.GONE);
        } else if (oldBottom != 0 && bottom != 0 && (bottom - oldBottom > keyHeight)) {
            //软键盘隐藏

            llayoutcomplete.setVisibility(View.VISIBLE);
            focusEdit.clearFocus();
            ((LinearLayout) focusEdit.getParent()).requestFocus();
        }


    }


    /**
     * ButterKnife routes clicks on these four bound views here.
     */
    @OnClick({R.id.iv_add_continue, R.id.text_select_xiaoqu, R.id.tv_time_length, R.id.textAddress})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.textAddress:
                NavigationManager.startSelectAddress(this, REQUEST_CODE_ADDRESS);
                break;
            case R.id.tv_time_length:
                //服务时长选择弹窗
                getCleanClassify();
                break;
            case R.id.iv_add_continue:
                // Adds a row with a fixed default name, which onEdit can change afterwards.
                CleanTimeLength cleanTimeLength = new CleanTimeLength();
                cleanTimeLength.name = "燃气灶清洗单次服务时长3小时";
                cleanTimeLengthList.add(cleanTimeLength);
                specialTimeLengthAdapter.notifyDataSetChanged();
                break;
            case R.id.text_select_xiaoqu:
                // 离我最近的小区
                getVillage();
                break;
        }
    }

    private void getCleanClassify() {
        // The loading dialog stays up until the time options return. A success flag opens the
        // pop-up; otherwise a toast is shown.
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


    private void showTimeClass(final CompanyUserTime bean) {
        // Nothing opens for a null bean or empty data. A pick shows the option's time and stores
        // its id.
        if (bean == null || bean.data.size() <= 0) return;
        SelectTimePop menuWindow = new SelectTimePop(mContext, bean.data);
        menuWindow.setOnPopupWindowClickListener(new SelectTimePop.OnSelectedListener() {
            @Override
            public void onClick(int position) {
                tvTimeLength.setText(bean.data.get(position).time);
                time_id = bean.data.get(position).id;
            }
        });
        //显示窗口
        menuWindow.showAtLocation(rlayoutRoot, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
    }

    private void getVillage() {
        // The text view is disabled while the request runs, so repeated taps cannot start more
        // requests; both callbacks re-enable it. The lookup uses the current longitude and
        // latitude.
        this.text_select_xiaoqu.setClickable(false);
        RequestUtil.getVillage(longitude, latitude, new HttpResponseHandler() {
            @Override
            public void onSuccess(String content) {
                super.onSuccess(content);
                Log.e("getVillage", content);
                text_select_xiaoqu.setClickable(true);
                try {
                    // A parse error is only printed, and no popup appears.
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
                text_select_xiaoqu.setClickable(true);
            }
        });
    }

    private void popXiaoqu() {
        List<String> xiaoqus = getXiaoquString();
        // Opens only when at least one name exists. freeHome is passed in as the current choice
        // and is replaced by the pick, or cleared when the pick is empty.
        if (xiaoqus != null && xiaoqus.size() > 0) {
            DialogManager.createIndustryDialg(mContext, new DialogManager.OnIndustrySelectedListener() {
                @Override
                public void onClick(int position, String selectedItem) {
                    if (!TextUtils.isEmpty(selectedItem)) {
                        text_select_xiaoqu.setText(selectedItem);
                        freeHome = selectedItem;
                    } else {
                        text_select_xiaoqu.setText("");
                        freeHome = "";
                    }
                }
            }, xiaoqus, freeHome);
        }
    }

    /**
     * Maps the last getVillage result to display strings in order, so xiaoquDatas must already be
     * set.
     */
    public List<String> getXiaoquString() {
        List<String> xiaoqus = new ArrayList<>();
        for (XiaoquReBean.XiaoquData item : xiaoquDatas) {
            xiaoqus.add(item.getAdd());
        }
        return xiaoqus;
    }


    /**
     * Builds two identical lists of 35 half-hour times, from 6:00 to 23:00.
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
     * Fills the two picker columns used by onEdit: three category labels and nine durations from
     * 0.5 to 4.5 hours in half-hour steps.
     */
    private void initCategoryData() {
        categoryData = new ArrayList<>();
        categoryData.add("家具回收");
        categoryData.add("家电回收");
        categoryData.add("废品回收");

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
        // index drops first. On step 3 it becomes 2 and step 2 is shown; on step 1 it becomes 0
        // and the default back handling finishes the activity.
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
     * Half-hour time lists filled by initTimeData.
     */
    ArrayList<String> firstData;
    ArrayList<String> secondData;


    @BindView(R.id.iv_add_continue)
    ImageView ivAddContinue;
    @BindView(R.id.rv_special_timelength)
    RecyclerView rvSpecialTimelength;
    @BindView(R.id.tv_operator_name)
    TextView tvOperatorName;

    /**
     * First picker column for onEdit, filled by initCategoryData.
     */
    ArrayList<String> categoryData;

    /**
     * Second picker column for onEdit, holding durations, filled by initCategoryData.
     */
    ArrayList<String> categorytimedata;

    /**
     * Rows of the time-length list. The list is owned here and shared with
     * specialTimeLengthAdapter, so edits here are followed by a notify.
     */
    private List<CleanTimeLength> cleanTimeLengthList = new ArrayList<>();
    private SpecialTimeLengthAdapter specialTimeLengthAdapter;
    /**
     * Operators shown in gvOperator. getOperators refills this list and submit reads the adapter's
     * data.
     */
    private List<OperatorBean> operatorBeanList = new ArrayList<>();
    private OperatorAdapter operatorAdapter;
    @BindView(R.id.gv_operator)
    GridView gvOperator;
    @BindView(R.id.ll_operators)
    LinearLayout llOperators;
    /**
     * Stays 0 until set from the server record, or from the first operator in the grid data at
     * submit. upLoad sends it as operatorid.
     */
    private int operatorid = 0;

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Only a new registration keeps a draft. In edit mode (type 1) the form is not saved on
        // exit.
        if (xiugaitype != 1) {
            saveImage();
        }
    }
}
