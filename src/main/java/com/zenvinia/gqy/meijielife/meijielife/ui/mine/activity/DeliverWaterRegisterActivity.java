/*
 * Runs a three-page registration form for either a water-delivery service or, when launched with
 * the fromEdu extra, a family-education listing, in new or modify mode. onCreate reads the intent,
 * binds views, builds the five image grids and requests the category list. It then fills the form
 * from the server in modify mode, from a SharedPreferences draft for a new water registration, or
 * leaves it blank for a new education registration while loading operators. The bottom button
 * walks index from 1 to 3 through canToNext. On page 3, submit gathers the fields, a worker thread
 * turns remote image URLs into local files, and the handler passes them to upLoad or upLoad2 for a
 * multipart post.
 */
package com.zenvinia.gqy.meijielife.meijielife.ui.mine.activity;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.NonNull;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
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
import com.zenvinia.gqy.meijielife.meijielife.ui.jiatingjiaoyu.base.RequestHelper;
import com.zenvinia.gqy.meijielife.meijielife.ui.jiatingjiaoyu.base.ResponseListener;
import com.zenvinia.gqy.meijielife.meijielife.ui.jiatingjiaoyu.bean.EducationClassData;
import com.zenvinia.gqy.meijielife.meijielife.ui.jiazheng.activity.PhotoActivity;
import com.zenvinia.gqy.meijielife.meijielife.ui.mine.bean.RegisterInfoEduBean;
import com.zenvinia.gqy.meijielife.meijielife.ui.register.vo.AddressInfoVo;
import com.zenvinia.gqy.meijielife.meijielife.ui.share.adapter.ImageSlectorAdapter;
import com.zenvinia.gqy.meijielife.meijielife.ui.shopsregister.adapter.OperatorAdapter;
import com.zenvinia.gqy.meijielife.meijielife.ui.shopsregister.adapter.WeiXiuRangeUpdateAdapter;
import com.zenvinia.gqy.meijielife.meijielife.ui.shopsregister.bean.OperatorBean;
import com.zenvinia.gqy.meijielife.meijielife.ui.shopsregister.bean.Operators;
import com.zenvinia.gqy.meijielife.meijielife.ui.shopsregister.event.FinishEvent;
import com.zenvinia.gqy.meijielife.meijielife.ui.shopsregister.vo.PhotoVo;
import com.zenvinia.gqy.meijielife.meijielife.ui.shopsregister.vo.ShopRegisterVo;
import com.zenvinia.gqy.meijielife.meijielife.util.DataUtils;
import com.zenvinia.gqy.meijielife.meijielife.util.DeviceUtil;
import com.zenvinia.gqy.meijielife.meijielife.util.DialogManager;
import com.zenvinia.gqy.meijielife.meijielife.util.GlideLoader;
import com.zenvinia.gqy.meijielife.meijielife.util.NavigationManager;
import com.zenvinia.gqy.meijielife.meijielife.util.PictureUtil;
import com.zenvinia.gqy.meijielife.meijielife.util.SharedPreferences;
import com.zenvinia.gqy.meijielife.meijielife.util.StringUtil;
import com.zenvinia.gqy.meijielife.meijielife.view.dialog.DialogCreate;
import com.yancy.imageselector.ImageConfig;
import com.yancy.imageselector.ImageSelector;

import java.io.File;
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
 * The PermissionsDispatcher annotation processor generates
 * DeliverWaterRegisterActivityPermissionsDispatcher from this class. Its toOpenPhotoWithCheck and
 * onRequestPermissionsResult are the route this class uses to reach toOpenPhoto.
 */
@RuntimePermissions
public class DeliverWaterRegisterActivity extends BaseActivity implements View.OnLayoutChangeListener {
    /**
     * Root of the layout. Its height changes drive the keyboard detection in onLayoutChange.
     */
    @BindView(R.id.rlayoutRoot)
    RelativeLayout rlayoutRoot;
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
    @BindView(R.id.editDetailAddress)
    EditText editDetailAddress;
    @BindView(R.id.textServiceTime)
    TextView textServiceTime;
    /**
     * Grid for workimgPath, the group picked with type 1 and uploaded under files-13 by both
     * uploads.
     */
    @BindView(R.id.recyclerviewWorkImg)
    RecyclerView recyclerviewWorkImg;

    /**
     * Grid for headimgPath, picked with type 3 and uploaded under files-14 by the water-delivery
     * upload.
     */
    @BindView(R.id.recyclerviewHeadImg)
    RecyclerView recyclerviewHeadImg;

    /**
     * Category checklist. It has no adapter until getChildClassList succeeds and creates
     * rangeAdapter.
     */
    @BindView(R.id.recyclerviewRepairScope)
    RecyclerView recyclerviewRepairScope;
    /**
     * Grid for cardPath, picked with type 4 and uploaded under files-11 by both uploads.
     */
    @BindView(R.id.recyclerviewIDImg)
    RecyclerView recyclerviewIDImg;
    @BindView(R.id.editDescribe)
    EditText editDescribe;
    /**
     * The three pages of the form. updateView keeps exactly one of them visible according to
     * index.
     */
    @BindView(R.id.scrollFirst1)
    ScrollView scrollFirst1;
    @BindView(R.id.scrollFirst2)
    ScrollView scrollFirst2;
    @BindView(R.id.scrollFirst3)
    ScrollView scrollFirst3;
    /**
     * Label of the bottom button. Its background swaps between two selectors to show whether the
     * current page is complete.
     */
    @BindView(R.id.textComplete)
    TextView textComplete;
    @BindView(R.id.textTitle)
    TextView textTitle;
    @BindView(R.id.imgback)
    ImageView imgback;
    @BindView(R.id.llayoutFirst)
    LinearLayout llayoutFirst;
    @BindView(R.id.llayoutSecond)
    LinearLayout llayoutSecond;
    @BindView(R.id.llayoutThird)
    LinearLayout llayoutThird;
    /**
     * Tap target of the bottom button. It is hidden while the soft keyboard is shown and shown
     * again when it closes.
     */
    @BindView(R.id.llayoutcomplete)
    LinearLayout llayoutcomplete;
    /**
     * Grid for workPath, picked with type 6, used by the education form and uploaded under
     * files-12.
     */
    @BindView(R.id.rv_work)
    RecyclerView rvWork;

    /**
     * Grid for imagePath, picked with type 5. Its picker allows one image, uploaded under files-10
     * in the education form.
     */
    @BindView(R.id.grid_image)
    RecyclerView gridImage;

    /**
     * Operator choices filled by getOperators. In modify mode this grid is hidden and
     * tvOperatorName shows the saved operator instead.
     */
    @BindView(R.id.gv_operator)
    GridView gvOperator;
    @BindView(R.id.ll_operators)
    LinearLayout llOperators;

    private String title;
    private String repairtime;

    private OperatorAdapter operatorAdapter;

    /**
     * One picker configuration per image group, built in setUpData. Each carries the group's list
     * and the request code that onActivityResult matches to write the result back.
     */
    private ImageConfig imageConfigWorkImg;
    private ImageConfig imageConfigHeadImg;
    private ImageConfig imageConfigCard;
    private ImageConfig imageConfigImage;
    private ImageConfig imageConfigWork;
    private String time;

    private Context mContext;

    /**
     * Snapshots that submit takes just before upload. Province, city and district are set instead
     * by getNewLocation, the restored draft or the server record.
     */
    private String surname, name, sex, tel, province, city, district, address;
    private double latitude, longitude;

    /**
     * Set from the intent. It switches the labels, the page-2 and page-3 validation, the image
     * groups and the upload endpoint between the two forms.
     */
    private boolean fromEdu;

    private boolean mModify;
    private int mFlag;

    /**
     * Treats a change in root height larger than keyHeight as the soft keyboard opening or
     * closing. With a 1920-pixel screen keyHeight is 274, so a bottom falling from 1800 to 1000
     * (800 > 274) hides the button, and rising back by as much shows it. A bottom of 0 on either
     * side, as on the first layout pass, is ignored.
     */
    @Override
    public void onLayoutChange(View v, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
        if (oldBottom != 0 && bottom != 0 && (oldBottom - bottom > keyHeight)) {//-------#键盘弹出
            llayoutcomplete.setVisibility(View.GONE);
        } else if (oldBottom != 0 && bottom != 0 && (bottom - oldBottom > keyHeight)) {//--------#键盘收回
            llayoutcomplete.setVisibility(View.VISIBLE);
            // When the keyboard closes, the edit that had focus gives focus up to its parent. That
            // parent must be a LinearLayout for the cast to hold.
            if (focusEdit != null) {
                focusEdit.clearFocus();
                ((LinearLayout) focusEdit.getParent()).requestFocus();
            }
        }
    }

    /**
     * Request codes. The picker codes are passed to the matching ImageConfig and compared in
     * onActivityResult; REQUEST_CODE_ADDRESS goes with the address screen.
     */
    public static final int REQUEST_WORK_CODE = 1000;
    public static final int REQUEST_COMPETENCY_CODE = 2000;
    public static final int REQUEST_HEAD_CODE = 3000;
    public static final int REQUEST_CARD_CODE = 4000;
    public static final int REQUEST_IMAGE_CODE = 5000;
    public static final int REQUEST_WORKIMG_CODE = 6000;
    public static final int REQUEST_CODE_ADDRESS = 9000;
    /**
     * Comma-joined forms of the image lists. saveImage builds them and stores them under keys of
     * the same names.
     */
    private StringBuffer workimgBuffer = new StringBuffer();
    private StringBuffer headimgPathBuffer = new StringBuffer();
    private StringBuffer cardPathBuffer = new StringBuffer();
    private StringBuffer imagePathBuffer = new StringBuffer();
    private StringBuffer workPathBuffer = new StringBuffer();
    // 是否修改了图片
    private boolean isChange;
    /**
     * Each image list backs one adapter and one ImageConfig. The code changes these lists in place
     * with clear, add, addAll and remove and then notifies the adapter; the fields themselves are
     * never reassigned.
     */
    private ArrayList<String> workimgPath = new ArrayList<>(); //资格证
    private ArrayList<String> headimgPath = new ArrayList<>(); //水质检验合格证
    private ArrayList<String> cardPath = new ArrayList<>();
    private ArrayList<String> imagePath = new ArrayList<>();    //店招/个人头像 图片
    private ArrayList<String> workPath = new ArrayList<>();   //工作照
    /**
     * Selects which image group the next picker open or PhotoActivity deletion applies to: 1
     * workimgPath, 3 headimgPath, 4 cardPath, 5 imagePath, 6 workPath. Each adapter click sets it
     * just before launching, and the delete callback reads it later.
     */
    private int type = 0;
    /**
     * Current page, from 1 to 3. The bottom button raises it and back lowers it; falling below 1
     * closes the activity.
     */
    private int index = 1;// 1 第一个布局，2 第二个
    /**
     * Set true by the page-3 tap that starts submit. Only the failure paths of upLoad and upLoad2
     * set it back, so after a successful post further taps are ignored.
     */
    private boolean uploading = false;
    /**
     * Screen height divided by 7, set in setUpData. It is the threshold that onLayoutChange uses.
     */
    private int keyHeight; // 键盘高度
    private EditText focusEdit;
    /**
     * Scope codes, each followed by a comma, e.g. "701,709,". submit resets it before rebuilding.
     */
    private String quarters = "";
    /**
     * Message code that the background image resolution sends to handler to start the upload.
     */
    private final int UPLOADPICS = 100;//上传图片
    /**
     * Chosen service time as "start-end". Page-2 validation reads this and not the label text, so
     * every path here that sets the label also sets this field.
     */
    private String selectTime = "";
    /**
     * Parallel arrays from the category list: the display names and their codes, in the same
     * order.
     */
    String[] rangenew;
    String[] ququartersnew;
    /**
     * Destinquarters holds the parsed scope codes joined without a trailing comma. After a
     * non-empty submit, Destinmtype refers to the same buffer, and upLoad2 sends it as mtype.
     */
    StringBuffer Destinquarters = new StringBuffer();
    StringBuffer Destinmtype = new StringBuffer();
    private ImageSlectorAdapter workImgAdapter;
    private ImageSlectorAdapter headImgAdapter;
    private ImageSlectorAdapter cardAdapter;
    private ImageSlectorAdapter imageAdapter;
    private ImageSlectorAdapter workAdapter;
    private WeiXiuRangeUpdateAdapter rangeAdapter;
    private RecyclerView recyclerView;
    InputMethodManager imm;
    /**
     * mtypeOrigin holds the scope codes the form started with, taken from the ShopRegisterVo or
     * the server record. submit resets mtype to it before appending the current selections.
     */
    private String mtype;
    private String mtypeOrigin;

    private String shopname;
    private String nation;
    private String carry_remark;
    private String appraise;
    private int repair;
    private String working;
    private String writeaddress;
    private String id;
    @BindView(R.id.et_shopname)
    EditText et_shopname;

    /**
     * Shared with operatorAdapter; getOperators replaces its contents in place.
     */
    private List<OperatorBean> operatorBeanList = new ArrayList<>();
    /**
     * Operator sent with the upload. It holds the value loaded from a server record; at submit, if
     * the adapter data has any operators, the first one's id replaces it, and otherwise it stays
     * as it is (0 for a new form).
     */
    private int operatorid = 0;
    @BindView(R.id.ll_teach)
    LinearLayout llTeach;
    @BindView(R.id.tv_operator_name)
    TextView tvOperatorName;
    /**
     * 0 for a new registration and 1 for a change. It chooses the title, where the form is filled
     * from, whether onDestroy saves a draft and whether a successful upload shows the review
     * dialog.
     */
    private int xiugaitype;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.mContext = this;
        // getIntentData has to run before setContentView, because the title depends on fromEdu and
        // xiugaitype.
        getIntentData();
        if (fromEdu) {
            String fullTitle = "家庭教育" + (mModify ? "注册修改" : "注册");
            setContentView(R.layout.activity_deliver_water_register, fullTitle);
            title = fullTitle;
        } else {
            if (xiugaitype == 0) {
                setContentView(R.layout.activity_deliver_water_register, "送水注册");
                title = "送水注册";
            } else {
                title = "送水资料修改";
                setContentView(R.layout.activity_deliver_water_register, "送水资料修改");
            }
        }
        // The BaseActivity header is hidden; the layout's own textTitle shows the same title.
        getHeadParentView().setVisibility(View.GONE);
        // Binding must follow setContentView, and every call below uses the bound views.
        ButterKnife.bind(this);

        // The education form reuses the water-delivery layout, with relabelled and re-shown
        // sections.
        if (fromEdu) {
            fixViews();
        }
        textTitle.setText(title);
        setUpView();
        getChildClassList();
        // Order matters: setUpData creates the five image adapters that initData fills and
        // setUpEvent attaches listeners to. getChildClassList only starts a request, so its answer
        // may arrive before or after the saved scope codes; both paths call checkScopes.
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
     * Relabels the shared layout for the education form and swaps sections. The service-time row
     * and parent_test are hidden and parent_portrait and parent_work are shown, so page 2 asks
     * only for a description.
     */
    private void fixViews() {
        ((TextView) findViewById(R.id.label_shopname)).setText("机构名称");
        ((TextView) findViewById(R.id.label_address)).setText("定位机构位置");
        ((TextView) findViewById(R.id.label_detail_address)).setText("具体位置");
        ((TextView) findViewById(R.id.label_right)).setText("上传相关资格证");
        ((TextView) findViewById(R.id.label_hint_right)).setText("可上传多张照片");
        findViewById(R.id.part_service_time).setVisibility(View.GONE);
        findViewById(R.id.parent_portrait).setVisibility(View.VISIBLE);
        findViewById(R.id.parent_test).setVisibility(View.GONE);
        findViewById(R.id.parent_work).setVisibility(View.VISIBLE);
    }

    /**
     * Colors the page-2 button with the filled selector when everything page 2 needs is present:
     * the description for education, or the service time plus the description for water delivery.
     * It reads the time label, while canToTird reads selectTime; the code sets both together.
     */
    private void colorChange() {
        boolean isOnlyDesc = true;
        if (fromEdu) {
            if (TextUtils.isEmpty(editDescribe.getText().toString())) {
                isOnlyDesc = false;
            }
        } else {
            if (TextUtils.isEmpty(textServiceTime.getText().toString()) ||
                    TextUtils.isEmpty(editDescribe.getText().toString())) {
                isOnlyDesc = false;
            }
        }
        if (isOnlyDesc) {
            textComplete.setBackgroundDrawable(this.getResources().getDrawable(R.drawable.bg_textcomplete_conte_selector));
        } else {
            textComplete.setBackgroundDrawable(this.getResources().getDrawable(R.drawable.bg_textcomplete_selector));
        }
    }

    /**
     * Page-1 counterpart of colorChange: if any of the six required fields is empty, the plain
     * selector is used. These are the same fields canToNext checks for page 1, without the toasts.
     */
    private void viewColorChange() {
        if (TextUtils.isEmpty(editSurname.getText().toString())
                || TextUtils.isEmpty(editName.getText().toString())
                || TextUtils.isEmpty(et_shopname.getText().toString())
                || TextUtils.isEmpty(editWorkTellphone.getText().toString())

                || TextUtils.isEmpty(textAddress.getText().toString())
                || TextUtils.isEmpty(editDetailAddress.getText().toString())) {
            textComplete.setBackgroundDrawable(this.getResources().getDrawable(R.drawable.bg_textcomplete_selector));
        } else {
            textComplete.setBackgroundDrawable(this.getResources().getDrawable(R.drawable.bg_textcomplete_conte_selector));
        }
    }

    /**
     * Writes the current form as a draft under fixed keys, which initShareDate reads back on the
     * next new water registration. Text is trimmed first, and sex is stored as "0" for the male
     * radio and "1" otherwise.
     */
    private void saveImage() {
        Log.d("onPause", "onPause" + SharedPreferences.getInstance().getString("editSurname", ""));
        SharedPreferences.getInstance().putString("editSurname", editSurname.getText().toString().trim());
        SharedPreferences.getInstance().putString("editName", editName.getText().toString().trim());
        SharedPreferences.getInstance().putString("editWorkTellphone", editWorkTellphone.getText().toString().trim()); //电话
        SharedPreferences.getInstance().putString("et_shopname", et_shopname.getText().toString().trim()); //商户名称
        SharedPreferences.getInstance().putString("textAddress", textAddress.getText().toString().trim());
        SharedPreferences.getInstance().putString("editDetailAddress", editDetailAddress.getText().toString().trim());
        SharedPreferences.getInstance().putString("textServiceTime", textServiceTime.getText().toString().trim());
        SharedPreferences.getInstance().putString("editDescribe", editDescribe.getText().toString().trim());
        SharedPreferences.getInstance().putString("shareSex", radioGroupSex.getCheckedRadioButtonId() == R.id.radioMale ? "0" : "1"); //性别
        // Numbers are stored as text. An unset coordinate is written as "0.0", which reads back as
        // 0.0.
        SharedPreferences.getInstance().putString("latitude", "" + latitude); //纬度
        SharedPreferences.getInstance().putString("longitude", "" + longitude); //经度
        SharedPreferences.getInstance().putString("province", "" + province);
        SharedPreferences.getInstance().putString("city", "" + city);
        SharedPreferences.getInstance().putString("district", "" + district);
        Log.d("saveImagelatitude", "latitude== " + latitude + "longitude=" + longitude);
        Log.d("erro", "longitude");
        // 图片路径以逗号拼接后保存
        {
            // Joins with commas and no trailing comma: ["a.jpg", "b.jpg"] becomes "a.jpg,b.jpg".
            // An empty list appends nothing.
            for (int i = 0; i < workimgPath.size(); i++) {
                if (i == workimgPath.size() - 1) {
                    workimgBuffer.append("" + workimgPath.get(i));
                } else {
                    workimgBuffer.append(workimgPath.get(i) + ",");
                }
            }
            SharedPreferences.getInstance().putString("workimgBuffer", workimgBuffer.toString());
            Log.d("workimgBuffer", "workimgBuffer== " + workimgBuffer);
        }

        {
            for (int i = 0; i < headimgPath.size(); i++) {
                if (i == headimgPath.size() - 1) {
                    headimgPathBuffer.append("" + headimgPath.get(i));
                } else {
                    headimgPathBuffer.append(headimgPath.get(i) + ",");
                }
            }
            SharedPreferences.getInstance().putString("headimgPathBuffer", headimgPathBuffer.toString());
            Log.d("workimgBuffer", "workimgBuffer== " + cardPathBuffer);
        }
        {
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
        {
            for (int i = 0; i < imagePath.size(); i++) {
                if (i == imagePath.size() - 1) {
                    imagePathBuffer.append("" + imagePath.get(i));
                } else {
                    imagePathBuffer.append(imagePath.get(i) + ",");
                }
            }
            SharedPreferences.getInstance().putString("imagePathBuffer", imagePathBuffer.toString());
            Log.d("workimgBuffer", "workimgBuffer== " + imagePathBuffer);
        }

        {
            for (int i = 0; i < workPath.size(); i++) {
                if (i == workPath.size() - 1) {
                    workPathBuffer.append("" + workPath.get(i));
                } else {
                    workPathBuffer.append(workPath.get(i) + ",");
                }
            }
            SharedPreferences.getInstance().putString("workPathBuffer", workPathBuffer.toString());
            Log.d("workimgBuffer", "workimgBuffer== " + workPathBuffer);
        }

        {
            // The selected scope codes are saved as a comma-terminated string. An empty selection
            // saves "". Without a loaded category list, no selection is added.
            if (rangeAdapter != null) {
                for (Map.Entry<Integer, String> entry : rangeAdapter.clickItemList.entrySet()) {
                    quarters += entry.getValue() + ",";
                }
            }
            if (!TextUtils.isEmpty(quarters)) {
                SharedPreferences.getInstance().putString("education_type", quarters.toString());
            } else {
                SharedPreferences.getInstance().putString("education_type", "");
            }
        }

    }

    /**
     * Reads the launch mode. Education launches carry fromEdu, flag and modify, and modify becomes
     * xiugaitype. Other launches carry type and a ShopRegisterVo; the vo is used without a null
     * check, so it must be present. Its getFrom value seeds both mtype and mtypeOrigin.
     */
    @Override
    public void getIntentData() {
        Intent intent = getIntent();
        fromEdu = intent.getBooleanExtra("fromEdu", false);
        if (fromEdu) {
            mFlag = intent.getIntExtra("flag", 0);
            mModify = intent.getBooleanExtra("modify", false);
            xiugaitype = mModify ? 1 : 0;
        } else {
            xiugaitype = intent.getIntExtra("type", 0);

            ShopRegisterVo vo = (ShopRegisterVo) NavigationManager.getParcelableExtra(this);
            mtype = String.valueOf(vo.getFrom());
            mtypeOrigin = mtype;
        }
    }

    /**
     * Fills the form according to mode. Education modify loads the saved record, and education new
     * only loads operators. Water modify loads the shop record, and water new restores the draft
     * and loads operators. Both modify modes show the saved operator name instead of the operator
     * grid.
     */
    private void initData() {
        operatorAdapter = new OperatorAdapter(operatorBeanList, mContext);
        gvOperator.setAdapter(operatorAdapter);
        if (fromEdu) {
            if (mModify) {
                tvOperatorName.setVisibility(View.VISIBLE);
                llOperators.setVisibility(View.GONE);
                requestRegisterInfo();
            } else {
                tvOperatorName.setVisibility(View.GONE);
                llOperators.setVisibility(View.VISIBLE);
                getOperators();
            }
        } else {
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
    }

    /**
     * Fetches the operator list and replaces operatorBeanList in place, so operatorAdapter sees
     * the change after the notify. An empty body shows a toast; a failed request changes nothing.
     */
    private void getOperators() {
        RequestUtil.getOperators(new HttpResponseHandler() {
            @Override
            public void onSuccess(String content) {
                super.onSuccess(content);
                Log.e("getOperators", content);
                if (!TextUtils.isEmpty(content)) {
                    // The body must parse as an Operators object whose data list is copied in.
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
     * Loads the signed-in user's saved education record by uid and copies it into the form.
     * Latitude and longitude go through Double.parseDouble, which throws on null or non-numeric
     * text.
     */
    private void requestRegisterInfo() {
        int id = AppApplication.getInstance().getUserbean(this).getId();
        RequestHelper.requestPost("pushedAction/selectjudgementByUid.htm",
                new RequestHelper.Params().add("uid", String.valueOf(id)),
                new ResponseListener<RegisterInfoEduBean>(RegisterInfoEduBean.class) {
                    @Override
                    public void onSuccess(RegisterInfoEduBean data) {
                        if (data.success) {
                            RegisterInfoEduBean.DataBean detail = data.getData();
                            editSurname.setText(detail.getSurname());
                            editName.setText(detail.getName());
                            // Sex 0 checks the male radio; any other value checks the female one.
                            radioGroupSex.check(detail.getSex() == 0 ? R.id.radioMale : R.id.radioFemale);
                            et_shopname.setText(detail.getShopname());
                            editWorkTellphone.setText(detail.getTel());
                            textAddress.setText(detail.getAddress());
                            editDetailAddress.setText(detail.getWriteaddress());
                            editDescribe.setText(detail.getAppraise());

                            latitude = Double.parseDouble(detail.getLatitude());
                            longitude = Double.parseDouble(detail.getLongitude());
                            operatorid = detail.getOperatorid();
                            tvOperatorName.setText(detail.getUsername());

                            mtype = detail.getMtype();
                            mtypeOrigin = mtype;
                            // The saved codes are marked now, or by getChildClassList once the
                            // category list has loaded.
                            checkScopes();

                            // The lists are emptied before refilling, so a second load does not
                            // duplicate images.
                            imagePath.clear();
                            cardPath.clear();
                            workPath.clear();
                            workimgPath.clear();
                            List<RegisterInfoEduBean.DataBean.PicListBean> picList = detail.getPicList();
                            // Picture types map to groups: 10 imagePath, 11 cardPath, 12 workPath,
                            // 13 workimgPath. upLoad2 uses the same numbers in its files-N keys,
                            // so saved images return to the groups they came from. Other types are
                            // ignored.
                            for (RegisterInfoEduBean.DataBean.PicListBean item : picList) {
                                switch (item.getPictype()) {
                                    case 10:
                                        imagePath.add(item.getFileurl());
                                        break;
                                    case 11:
                                        cardPath.add(item.getFileurl());
                                        break;
                                    case 12:
                                        workPath.add(item.getFileurl());
                                        break;
                                    case 13:
                                        workimgPath.add(item.getFileurl());
                                        break;
                                    default:
                                }
                            }
                            imageAdapter.notifyDataSetChanged();
                            cardAdapter.notifyDataSetChanged();
                            workAdapter.notifyDataSetChanged();
                            workImgAdapter.notifyDataSetChanged();

                        } else {
                            // A record that reports no success is shown through the same toast as
                            // a request failure.
                            onFailure(data.msg);
                        }
                    }

                    @Override
                    public void onFailure(String message) {
                        Toast.makeText(mContext, message, Toast.LENGTH_SHORT).show();
                    }
                }
        );
    }

    /**
     * Marks the saved scope codes (mtypeOrigin) on the category list. It does nothing until both
     * the saved record and the category list have arrived, and is called when each arrives.
     */
    private void checkScopes() {
        if (!TextUtils.isEmpty(mtypeOrigin) && rangeAdapter != null) {
            // Each known code sets a fixed key in clickItemList; for example, "701,709" gives {0:
            // "701", 7: "709"}. The key comes from the case, not from a lookup in ququartersnew.
            // Codes outside the listed cases are skipped, and keys already present for other codes
            // are left untouched.
            String scopeA[] = mtypeOrigin.split(",");
            for (int i = 0; i < scopeA.length; i++) {
                switch (scopeA[i]) {
                    case "701":
                        rangeAdapter.clickItemList.put(0, scopeA[i]);
                        break;
                    case "702":
                        rangeAdapter.clickItemList.put(1, scopeA[i]);
                        break;
                    case "703":
                        rangeAdapter.clickItemList.put(2, scopeA[i]);
                        break;
                    case "704":
                        rangeAdapter.clickItemList.put(3, scopeA[i]);
                        break;
                    case "705":
                        rangeAdapter.clickItemList.put(4, scopeA[i]);
                        break;
                    case "706":
                        rangeAdapter.clickItemList.put(5, scopeA[i]);
                        break;
                    case "707":
                        rangeAdapter.clickItemList.put(6, scopeA[i]);
                        break;
                    case "709":
                        rangeAdapter.clickItemList.put(7, scopeA[i]);
                        break;
                    case "710":
                        rangeAdapter.clickItemList.put(8, scopeA[i]);
                        break;
                    case "711":
                        rangeAdapter.clickItemList.put(9, scopeA[i]);
                        break;
                    case "729":
                        rangeAdapter.clickItemList.put(10, scopeA[i]);
                        break;
                }
            }
        }
    }

    /**
     * Restores a draft saved by saveImage into a new water registration. Coordinates and region
     * fields are overwritten only when a non-empty value was stored. selectTime is restored from
     * the same key as the time label, so page-2 validation agrees with what is shown.
     */
    private void initShareDate() {
        editSurname.setText(SharedPreferences.getInstance().getString("editSurname", ""));
        editName.setText(SharedPreferences.getInstance().getString("editName", ""));
        editWorkTellphone.setText(SharedPreferences.getInstance().getString("editWorkTellphone", ""));//电话
        et_shopname.setText(SharedPreferences.getInstance().getString("et_shopname", ""));
        textAddress.setText(SharedPreferences.getInstance().getString("textAddress", ""));
        editDetailAddress.setText(SharedPreferences.getInstance().getString("editDetailAddress", ""));
        textServiceTime.setText(SharedPreferences.getInstance().getString("textServiceTime", ""));
        selectTime = SharedPreferences.getInstance().getString("textServiceTime", "");
        editDescribe.setText(SharedPreferences.getInstance().getString("editDescribe", ""));
        {
            if (!TextUtils.isEmpty(SharedPreferences.getInstance().getString("latitude", ""))) {
                latitude = Double.parseDouble(SharedPreferences.getInstance().getString("latitude", "")); //纬度
            }
        }
        { // 初始化经度
            if (!TextUtils.isEmpty(SharedPreferences.getInstance().getString("longitude", ""))) {
                longitude = Double.parseDouble(SharedPreferences.getInstance().getString("longitude", ""));//经度
            }
        }
        {
            if (!TextUtils.isEmpty(SharedPreferences.getInstance().getString("province", ""))) {
                province = SharedPreferences.getInstance().getString("province", "");
            }
        }
        {
            if (!TextUtils.isEmpty(SharedPreferences.getInstance().getString("city", ""))) {
                city = SharedPreferences.getInstance().getString("city", "");
            }
        }
        {
            if (!TextUtils.isEmpty(SharedPreferences.getInstance().getString("district", ""))) {
                district = SharedPreferences.getInstance().getString("district", "");
            }
        }
        Log.d("zondd initShareDate", "latitude== " + latitude + "longitude=" + longitude);
        // 性别
        initShareRpData();
        //初始化证件图片
        initSharePathListData();

    }

    // 性别判断
    private void initShareRpData() {
        // A stored "0" checks the first radio child; anything else, including no draft at all,
        // checks the second. The first two children of radioGroupSex must be RadioButtons for the
        // casts.
        String sex = SharedPreferences.getInstance().getString("shareSex", "");
        if (sex.equals("0")) {
            RadioButton radioButton = (RadioButton) radioGroupSex.getChildAt(0);
            radioButton.setChecked(true);
        } else {
            RadioButton radioButton = (RadioButton) radioGroupSex.getChildAt(1);
            radioButton.setChecked(true);
        }
    }

    // 图片
    private void initSharePathListData() {
        {
            // Restores the head, qualification and card lists. Each stored string is split on
            // commas, so "a.jpg,b.jpg" adds two paths. The lists are appended to; here this runs
            // once, on lists that are still empty.
            String headpicpath = SharedPreferences.getInstance().getString("headimgPathBuffer", "");
            if (!TextUtils.isEmpty(headpicpath)) {
                String[] f = headpicpath.split(",");
                Log.d("initData", "initData == workimgBuffer==" + headpicpath);
                Log.d("initData", "initData == workimgBufferd==" + f.length);
                for (int i = 0; i < f.length; i++) {
                    headimgPath.add(f[i]);
                }
                headImgAdapter.notifyDataSetChanged();
                System.out.println(headimgPath);
            }
            String workPicPath = SharedPreferences.getInstance().getString("workimgBuffer", "");
            if (!TextUtils.isEmpty(workPicPath)) {
                String[] d = workPicPath.split(",");
                Log.d("initData", "initData == workimgBuffer==" + workPicPath);
                Log.d("initData", "initData == workimgBufferd==" + d.length);
                for (int i = 0; i < d.length; i++) {
                    workimgPath.add(d[i]);
                }
                workImgAdapter.notifyDataSetChanged();
                System.out.println(workimgPath);
            }
                {
                    String idcardPicPath = SharedPreferences.getInstance().getString("cardPathBuffer", "");
                    if (!TextUtils.isEmpty(idcardPicPath)) {
                        String[] e = idcardPicPath.split(",");
                        Log.d("initData", "initData == workimgBuffer==" + idcardPicPath);
                        Log.d("initData", "initData == workimgBufferd==" + e.length);
                        for (int i = 0; i < e.length; i++) {
                            cardPath.add(e[i]);
                        }
                        cardAdapter.notifyDataSetChanged();
                        System.out.println(cardPath);
                    }
                }
        }

    }

    /**
     * Loads the water-delivery shop record for the signed-in user and shows it. viewColorChange
     * then recolors the page-1 button for the filled fields. A failed request leaves the form
     * empty.
     */
    private void getData() {
        int uid = AppApplication.getInstance().getUserbean(this).getId();
        RequestUtil.getShopdata(uid, new HttpResponseHandler() {
            @Override
            public void onSuccess(String content) {
                super.onSuccess(content);
                Log.e("getShopdata", content);
                ShopDataBean result = new Gson().fromJson(content, ShopDataBean.class);
                updateUI(result.getData());
                viewColorChange();
            }

            @Override
            public void onFailure(Request request, IOException e) {
                super.onFailure(request, e);
            }
        });
    }

    /**
     * Copies a shop record into the form; a null record changes nothing. The pictures are appended
     * rather than replacing what the lists already hold.
     */
    public void updateUI(ShopDataBean.DataBean dataBean) {
        if (dataBean == null) return;

        textAddress.setText(dataBean.getAddress());
        // Coordinates are parsed as in requestRegisterInfo, so non-numeric text throws here as
        // well.
        latitude = Double.parseDouble(dataBean.getLatitude());
        longitude = Double.parseDouble(dataBean.getLongitude());
        province = dataBean.getProvince();
        city = dataBean.getCity();
        district = dataBean.getDistrict();

        editSurname.setText(dataBean.getSurname());
        editName.setText(dataBean.getName());
        editWorkTellphone.setText(dataBean.getTel());
        et_shopname.setText(dataBean.getShopname());

        editDetailAddress.setText(dataBean.getWriteaddress());
        if (dataBean.getSex().equals("0")) {
            {
                RadioButton radioButton = (RadioButton) radioGroupSex.getChildAt(0);
                radioButton.setChecked(true);
            }
        } else {
            {
                RadioButton radioButton = (RadioButton) radioGroupSex.getChildAt(1);
                radioButton.setChecked(true);
            }
        }
        operatorid = dataBean.getOperatorid();
        tvOperatorName.setText(dataBean.getUsername());

        // The service time is rebuilt as "start-end" for both the label and selectTime; e.g.
        // "8:00" and "18:00" give "8:00-18:00".
        textServiceTime.setText(dataBean.getStarttime() + "-" + dataBean.getEndtime());
        selectTime = dataBean.getStarttime() + "-" + dataBean.getEndtime();

        editDescribe.setText(dataBean.getAppraise());

        // From the pictures it takes the first of type 11 into cardPath, the first of type 14 into
        // headimgPath, and every one of type 13 into workimgPath.
        for (int i = 0; i < dataBean.getPicList().size(); i++) {
            if (dataBean.getPicList().get(i).getPictype() == 11) {
                Log.e("msg", dataBean.getPicList().get(i).getFileurl());
                cardPath.add(dataBean.getPicList().get(i).getFileurl());
                cardAdapter.notifyDataSetChanged();
                break;
            }
        }
        for (int i = 0; i < dataBean.getPicList().size(); i++) {
            if (dataBean.getPicList().get(i).getPictype() == 14) {
                Log.e("msg", dataBean.getPicList().get(i).getFileurl());
                headimgPath.add(dataBean.getPicList().get(i).getFileurl());
                headImgAdapter.notifyDataSetChanged();
                break;
            }
        }
        //添加图片
        for (int i = 0; i < dataBean.getPicList().size(); i++) {
            if (dataBean.getPicList().get(i).getPictype() == 13) {
                Log.e("msg", dataBean.getPicList().get(i).getFileurl());
                workimgPath.add(dataBean.getPicList().get(i).getFileurl());
            }
        }
        workImgAdapter.notifyDataSetChanged();

        dataBean.getMtype().split(",");
    }

    @Override
    public void setUpView() {
        // Caches the input method manager for later keyboard calls.
        imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
    }

    /**
     * Loads the child categories under parent 7. It builds the code and name arrays in matching
     * order and installs rangeAdapter over them. If the call fails or reports no success,
     * rangeAdapter stays null, and checkScopes, saveImage and submit all skip the selection.
     */
    public void getChildClassList() { //获取当前分类
        RequestUtil.getChildClassList(7, new HttpResponseHandler() {

            @Override
            public void onSuccess(String content) {
                super.onSuccess(content);
                dismiss();
                EducationClassData result = new Gson().fromJson(content, EducationClassData.class);
                if (result.success) {
                    // Both arrays are sized from the same list, so index i names and codes the
                    // same category.
                    rangenew = new String[result.data.size()];
                    ququartersnew = new String[result.data.size()];
                    for (int i = 0; i < result.data.size(); i++) {
                        rangenew[i] = result.data.get(i).name;
                        ququartersnew[i] = String.valueOf(result.data.get(i).mtype);
                    }
                    rangeAdapter = new WeiXiuRangeUpdateAdapter(getBaseContext(), StringUtil.getList(ququartersnew, rangenew));
                    recyclerviewRepairScope.setAdapter(rangeAdapter);
                    // The saved record may already have set mtypeOrigin, so the saved codes are
                    // marked as soon as the adapter exists.
                    checkScopes();
                    rangeAdapter.notifyDataSetChanged();
                } else {
                    showToast("查询分类失败");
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
     * Prepares the page layout and the image groups. keyHeight is the screen height divided by 7
     * with integer division, e.g. 1920 gives 274. Education shows the llTeach section and a
     * different description hint.
     */
    @Override
    public void setUpData() {
        keyHeight = DeviceUtil.getHeight(this) / 7;
        if (fromEdu) {
            llTeach.setVisibility(View.VISIBLE);
            editDescribe.setHint("优邻服务建议您描述你培训机构的优势");
        } else {
            llTeach.setVisibility(View.GONE);
        }
        // Each of the five grids shows four columns over its own list.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 4);
        recyclerviewWorkImg.setLayoutManager(gridLayoutManager);
        workImgAdapter = new ImageSlectorAdapter(this, workimgPath, 10);
        recyclerviewWorkImg.setAdapter(workImgAdapter);

        GridLayoutManager gridLayoutManager2 = new GridLayoutManager(this, 4);
        recyclerviewHeadImg.setLayoutManager(gridLayoutManager2);
        headImgAdapter = new ImageSlectorAdapter(this, headimgPath, 15);
        recyclerviewHeadImg.setAdapter(headImgAdapter);

        GridLayoutManager gridLayoutManager3 = new GridLayoutManager(this, 4);
        recyclerviewIDImg.setLayoutManager(gridLayoutManager3);
        cardAdapter = new ImageSlectorAdapter(this, cardPath, 15);
        recyclerviewIDImg.setAdapter(cardAdapter);

        gridImage.setLayoutManager(new GridLayoutManager(this, 4));
        imageAdapter = new ImageSlectorAdapter(this, imagePath, 1);
        gridImage.setAdapter(imageAdapter);

        rvWork.setLayoutManager(new GridLayoutManager(this, 4));
        workAdapter = new ImageSlectorAdapter(this, workPath, 10);
        rvWork.setAdapter(workAdapter);

        // 经营范围
        recyclerviewRepairScope.setLayoutManager(new GridLayoutManager(this, 4));
        // Each picker config caps the selection: 10 for workimg, head and work, 9 for card, and 1
        // for the portrait image. It also carries the list and the request code that
        // onActivityResult uses.
        imageConfigWorkImg = new ImageConfig.Builder(new GlideLoader()).steepToolBarColor(getResources().getColor(R.color.photo_mask)).titleBgColor(getResources().getColor(R.color.photo_mask)).titleSubmitTextColor(getResources().getColor(R.color.white)).titleTextColor(getResources().getColor(R.color.white)).mutiSelectMaxSize(10).pathList(workimgPath).filePath("/ImageSelector/Pictures").showCamera().requestCode(REQUEST_WORK_CODE).build();
        imageConfigHeadImg = new ImageConfig.Builder(new GlideLoader()).steepToolBarColor(getResources().getColor(R.color.photo_mask)).titleBgColor(getResources().getColor(R.color.photo_mask)).titleSubmitTextColor(getResources().getColor(R.color.white)).titleTextColor(getResources().getColor(R.color.white)).mutiSelectMaxSize(10).pathList(headimgPath).filePath("/ImageSelector/Pictures").showCamera().requestCode(REQUEST_HEAD_CODE).build();
        imageConfigCard = new ImageConfig.Builder(new GlideLoader()).steepToolBarColor(getResources().getColor(R.color.photo_mask)).titleBgColor(getResources().getColor(R.color.photo_mask)).titleSubmitTextColor(getResources().getColor(R.color.white)).titleTextColor(getResources().getColor(R.color.white)).mutiSelectMaxSize(9).pathList(cardPath).filePath("/ImageSelector/Pictures").showCamera().requestCode(REQUEST_CARD_CODE).build();
        imageConfigImage = new ImageConfig.Builder(new GlideLoader()).steepToolBarColor(getResources().getColor(R.color.photo_mask)).titleBgColor(getResources().getColor(R.color.photo_mask)).titleSubmitTextColor(getResources().getColor(R.color.white)).titleTextColor(getResources().getColor(R.color.white)).mutiSelectMaxSize(1).pathList(imagePath).filePath("/ImageSelector/Pictures").showCamera().requestCode(REQUEST_IMAGE_CODE).build();
        imageConfigWork = new ImageConfig.Builder(new GlideLoader()).steepToolBarColor(getResources().getColor(R.color.photo_mask)).titleBgColor(getResources().getColor(R.color.photo_mask)).titleSubmitTextColor(getResources().getColor(R.color.white)).titleTextColor(getResources().getColor(R.color.white)).mutiSelectMaxSize(10).pathList(workPath).filePath("/ImageSelector/Pictures").showCamera().requestCode(REQUEST_WORKIMG_CODE).build();
    }

    /**
     * Recolors the bottom button while typing: the page-1 fields call viewColorChange, and the
     * time label and description call colorChange. TextWatchers also fire on setText, so form
     * filling that happens after this call recolors as well.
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

        et_shopname.addTextChangedListener(new TextWatcher() {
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

        textServiceTime.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                colorChange();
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
                colorChange();
            }
        });
    }

    @Override
    public void setUpEvent() {

        // Pages 1 and 2 move forward only when canToNext passes. On page 3 a passing check submits
        // without moving further; taps are ignored until that submit fails.
        llayoutcomplete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (index >= 3) {
                    if (!uploading && canToNext()) {
                        uploading = true;
                        // On page 3 this only recolors the button and keeps page 3 shown.
                        updateView(index);
                        submit();
                    }
                } else {
                    if (canToNext()) {
                        // Example: on page 1 with all six fields filled, index becomes 2 and page
                        // 2 is shown.
                        index++;
                        updateView(index);
                    }
                }
            }
        });
        // The back arrow steps one page back. From page 1, index drops to 0 and the activity
        // finishes. onBackPressed repeats this logic.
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

        // Every image grid follows one pattern. Adding sets type and asks the generated dispatcher
        // to check camera and storage permissions before toOpenPhoto. Viewing sets type and opens
        // PhotoActivity at the tapped position. type must be set first, because toOpenPhoto and
        // the delete callback read it later.
        workImgAdapter.setOnItemClickLitener(new ImageSlectorAdapter.OnItemClickLitener() {
            @Override
            public void onItemClickAddPhotos(View view, int position) {
                type = 1;
                DeliverWaterRegisterActivityPermissionsDispatcher.toOpenPhotoWithCheck(DeliverWaterRegisterActivity.this);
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
                DeliverWaterRegisterActivityPermissionsDispatcher.toOpenPhotoWithCheck(DeliverWaterRegisterActivity.this);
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
                DeliverWaterRegisterActivityPermissionsDispatcher.toOpenPhotoWithCheck(DeliverWaterRegisterActivity.this);
            }

            @Override
            public void onItemClickForView(View view, int position) {
                type = 4;
                PhotoVo vo = new PhotoVo(position, cardPath, 13);
                NavigationManager.startPhoto(getBaseContext(), vo);
            }
        });

        imageAdapter.setOnItemClickLitener(new ImageSlectorAdapter.OnItemClickLitener() {
            @Override
            public void onItemClickAddPhotos(View view, int position) {
                type = 5;
                DeliverWaterRegisterActivityPermissionsDispatcher.toOpenPhotoWithCheck(DeliverWaterRegisterActivity.this);
            }

            @Override
            public void onItemClickForView(View view, int position) {
                type = 5;
                PhotoVo vo = new PhotoVo(position, imagePath, 12);
                NavigationManager.startPhoto(getBaseContext(), vo);
            }
        });

        workAdapter.setOnItemClickLitener(new ImageSlectorAdapter.OnItemClickLitener() {
            @Override
            public void onItemClickAddPhotos(View view, int position) {
                type = 6;
                DeliverWaterRegisterActivityPermissionsDispatcher.toOpenPhotoWithCheck(DeliverWaterRegisterActivity.this);
            }

            @Override
            public void onItemClickForView(View view, int position) {
                type = 6;
                PhotoVo vo = new PhotoVo(position, workPath, 12);
                NavigationManager.startPhoto(getBaseContext(), vo);
            }
        });

        // 图片删除更新回调
        PhotoActivity.setCallbackLisener(new PhotoActivity.Callback() {
            @Override
            public void onImageDeleted(int count, int from) {
                // PhotoActivity reports a deletion by index, and type, set when the viewer was
                // opened, picks the list. After index count is removed, the rest of the list is
                // rebound; e.g. removing index 1 from four images leaves three and rebinds 3 items
                // from 1. updateView(3) then recolors and shows page 3.
                isChange = true;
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
                } else if (type == 5) {
                    imagePath.remove(count);
                    imageAdapter.notifyItemRemoved(count);
                    imageAdapter.notifyItemRangeChanged(count, imagePath.size() - count + 1);
                } else if (type == 6) {
                    workPath.remove(count);
                    workAdapter.notifyItemRemoved(count);
                    workAdapter.notifyItemRangeChanged(count, workPath.size() - count + 1);
                }
                updateView(3);
            }
        });
        // Keyboard detection in onLayoutChange depends on this registration.
        rlayoutRoot.addOnLayoutChangeListener(this);
        new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    focusEdit = (EditText) v;
                    llayoutcomplete.setVisibility(View.GONE);
                    Log.d("onFocusChange", "onFocusChange===GONE");
                    if (imm == null)
                        imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                    imm.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);
                } else {
                    Log.d("onFocusChange", "onFocusChange===VISIBLE");
                    llayoutcomplete.setVisibility(View.VISIBLE);
                }
            }
        };
    }

    /**
     * Page-3 check in a fixed order, stopping at the first missing group with its toast. It checks
     * card, then qualification, then either the portrait and work photos for education or the
     * water-quality certificate for water delivery.
     */
    private boolean canToFinal() {
        if (cardPath.size() == 0) {
            Toast.makeText(mContext, "请添加身份证清晰正面照", Toast.LENGTH_SHORT).show();
            return false;
        }
        if (workimgPath.size() == 0) {
            Toast.makeText(mContext, "请添加资格证", Toast.LENGTH_SHORT).show();
            return false;
        }
        if (fromEdu) {
            if (imagePath.size() == 0) {
                Toast.makeText(mContext, "请添加店招/个人头像", Toast.LENGTH_SHORT).show();
                return false;
            }
            if (workPath.size() == 0) {
                Toast.makeText(mContext, "请添加工作照", Toast.LENGTH_SHORT).show();
                return false;
            }
        } else {
            if (headimgPath.size() == 0) {
                Toast.makeText(mContext, "请添加水质检验合格证", Toast.LENGTH_SHORT).show();
                return false;
            }
        }
        return true;
    }

    /**
     * Same conditions as canToFinal without toasts. It is used only to pick the page-3 button
     * background.
     */
    private boolean canChangeFinalColor() {
        if (cardPath.size() == 0 || workimgPath.size() == 0) {
            return false;
        }
        if (fromEdu) {
            if (imagePath.size() == 0 || workPath.size() == 0) {
                return false;
            }
        } else {
            if (headimgPath.size() == 0) {
                return false;
            }
        }
        return true;
    }

    /**
     * Validates the page shown by index. Page 1 checks six fields in order, each with its own
     * toast; page 2 defers to canToTird and page 3 to canToFinal. Any other index returns false.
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

            if (TextUtils.isEmpty(et_shopname.getText().toString())) {
                Toast.makeText(mContext, "请输入您商店名称", Toast.LENGTH_SHORT).show();
                return false;
            }

            if (TextUtils.isEmpty(editWorkTellphone.getText().toString())) {
                Toast.makeText(mContext, "请输入您电话", Toast.LENGTH_SHORT).show();
                return false;
            }

            if (TextUtils.isEmpty(textAddress.getText().toString())) {
                Toast.makeText(mContext, "请选择商户位置", Toast.LENGTH_SHORT).show();
                return false;
            }
            if (TextUtils.isEmpty(editDetailAddress.getText().toString())) {
                Toast.makeText(mContext, "请输入您的具体地址", Toast.LENGTH_SHORT).show();
                return false;
            }

            // This point is reached only after all six checks above passed, so this combined test
            // returns true.
            if (TextUtils.isEmpty(editSurname.getText().toString()) || TextUtils.isEmpty(editName.getText().toString())
                    || TextUtils.isEmpty(et_shopname.getText().toString())
                    || TextUtils.isEmpty(editWorkTellphone.getText().toString())
                    || TextUtils.isEmpty(textAddress.getText().toString())
                    || TextUtils.isEmpty(editDetailAddress.getText().toString())) {
                return false;
            } else {
                return true;
            }
        } else if (index == 2) {
            return canToTird();
        } else if (index == 3) {
            return canToFinal();
        } else {
            Log.d("return", "return== true");
        }
        return false;
    }

    /**
     * Page-2 check. Water delivery needs selectTime and a description; education needs only the
     * description. Trace for education with description "abc": the time check is skipped, the
     * empty check fails, the water branch is skipped, and the last line returns true.
     */
    private boolean canToTird() {
        if (!fromEdu && TextUtils.isEmpty(selectTime)) {
            Toast.makeText(mContext, "请选择您的服务时间", Toast.LENGTH_SHORT).show();
            Log.d("canToTird", "canToTird== false");
            return false;
        }

        if (TextUtils.isEmpty(editDescribe.getText().toString())) {
            Toast.makeText(mContext, "请填写描述", Toast.LENGTH_SHORT).show();
            Log.d("canToTird", "canToTird== false");
            return false;
        } else if (!fromEdu && !TextUtils.isEmpty(selectTime) && !TextUtils.isEmpty(editDescribe.getText().toString())) {
            Log.d("canToTird", "canToTird== true");
            return true;
        }
        return fromEdu && !TextUtils.isEmpty(editDescribe.getText().toString());
    }

    /**
     * Collects the form for upload and starts image resolution. The scope selections are rebuilt
     * from rangeAdapter into quarters, each code followed by a comma. The same codes are appended
     * to mtype, which starts from mtypeOrigin.
     */
    private void submit() {
        quarters = "";
        mtype = mtypeOrigin;
        Destinquarters.setLength(0);
        if (rangeAdapter != null) {
            for (Map.Entry<Integer, String> entry : rangeAdapter.clickItemList.entrySet()) {
                quarters += entry.getValue() + ",";
                mtype += entry.getValue() + ",";
            }
        }
        // Any "null" text is removed before parsing. split drops the trailing empty piece, so
        // "701,709," yields two codes. Integer.parseInt throws on any piece that is not a whole
        // number. An empty scope skips parsing, which leaves Destinquarters empty and Destinmtype
        // as it was.
        String removeString = "null";
        String scope = quarters.replace(removeString, "");
        String[] ary = scope.split(",");
        int[] intTemp = new int[ary.length];
        if (!TextUtils.isEmpty(scope)) {
            for (int i = 0; i < ary.length; i++) {
                intTemp[i] = Integer.parseInt(ary[i]);
            }
            Arrays.sort(intTemp, 0, ary.length - 1);
            // Join example: codes 701 and 709 become "701,709", without the trailing comma that
            // quarters had.
            for (int i = 0; i < ary.length; i++) {
                if (i != ary.length - 1)
                    Destinquarters.append(intTemp[i] + ",");
                else
                    Destinquarters.append("" + intTemp[i]);
            }
            // From here Destinmtype and Destinquarters are the same buffer, so the setLength(0) of
            // the next submit clears both.
            Destinmtype = Destinquarters;
        }

        surname = editSurname.getText().toString().trim();
        name = editName.getText().toString().trim();
        sex = radioGroupSex.getCheckedRadioButtonId() == R.id.radioMale ? "0" : "1";
        tel = editWorkTellphone.getText().toString().trim();
        address = textAddress.getText().toString().trim();
        if (!"".equals(editDetailAddress.getText().toString().trim())) {
            writeaddress = editDetailAddress.getText().toString().trim();
        } else {
            writeaddress = "";
        }

        // This local list hides the field. When the adapter has any operators, the first one's id
        // replaces operatorid.
        List<OperatorBean> operatorBeanList = operatorAdapter.getData();
        if (operatorBeanList.size() > 0) {
            operatorid = operatorBeanList.get(0).operatorid;
        }
        working = "";

        repair = 0;
        repairtime = "";

        quarters = mtype;
        // Raw label text such as "8:00-18:00"; upLoad sends it as the service time.
        time = textServiceTime.getText().toString();

        // Both branches leave the main thread to resolve images; the upload itself starts from
        // handler.
        if (fromEdu) {
            getCacheUrls2(imagePath, cardPath, workPath, workimgPath);
        } else {
            getCacheUrls(headimgPath, cardPath, workimgPath);
        }
    }

    //创建view 更新
    private void updateView(int index) {
        // Shows only the page for the given index and sets the button text and background. Any
        // index other than 1 or 2 means page 3.
        if (index == 1) {
            viewColorChange();
            textComplete.setText("下一步");
            scrollFirst1.setVisibility(View.VISIBLE);
            scrollFirst2.setVisibility(View.GONE);
            scrollFirst3.setVisibility(View.GONE);
        } else if (index == 2) {  //时间 描述
            colorChange();
            textComplete.setText("下一步");
            scrollFirst1.setVisibility(View.GONE);
            scrollFirst2.setVisibility(View.VISIBLE);
            scrollFirst3.setVisibility(View.GONE);
        } else {   //证件 //工作证
            if (canChangeFinalColor()) {
                textComplete.setBackgroundDrawable(this.getResources().getDrawable(R.drawable.bg_textcomplete_conte_selector));
            } else {
                textComplete.setBackgroundDrawable(this.getResources().getDrawable(R.drawable.bg_textcomplete_selector));
            }
            textComplete.setText("提交资料");
            scrollFirst1.setVisibility(View.GONE);
            scrollFirst2.setVisibility(View.GONE);
            scrollFirst3.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Applies results from the image picker and the address screen; cancelled results and null
     * data are ignored. A picker result replaces its group's list with the returned paths and
     * shows page 3.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK && data != null) {
            //接受已经选择好的照片
            final List<String> pathList = data.getStringArrayListExtra("select_result");
            if (requestCode == REQUEST_WORK_CODE) {
                isChange = true;
                workimgPath.clear();
                workimgPath.addAll(pathList);
                workImgAdapter.notifyDataSetChanged();
                updateView(3);
            } else if (requestCode == REQUEST_COMPETENCY_CODE) {

            } else if (requestCode == REQUEST_HEAD_CODE) {
                isChange = true;
                headimgPath.clear();
                headimgPath.addAll(pathList);

                headImgAdapter.notifyDataSetChanged();
                updateView(3);
            } else if (requestCode == REQUEST_CARD_CODE) { // 证件照片
                isChange = true;
                cardPath.clear();
                cardPath.addAll(pathList);
                cardAdapter.notifyDataSetChanged();
                updateView(3);
            } else if (requestCode == REQUEST_IMAGE_CODE) {
                isChange = true;
                imagePath.clear();
                imagePath.addAll(pathList);

                imageAdapter.notifyDataSetChanged();
                updateView(3);
            } else if (requestCode == REQUEST_WORKIMG_CODE) {
                isChange = true;
                workPath.clear();
                workPath.addAll(pathList);

                workAdapter.notifyDataSetChanged();
                updateView(3);
            } else if (requestCode == REQUEST_CODE_ADDRESS) {
                // The address screen returns an AddressInfoVo with text and coordinates. Province,
                // city and district come later from getNewLocation.
                AddressInfoVo info = data.getParcelableExtra("selectAddress");
                address = info.getAddress();
                // An empty address clears the label, which makes page-1 validation fail.
                if (!TextUtils.isEmpty(address)) {
                    textAddress.setText(address);
                } else {
                    textAddress.setText("");
                }
                latitude = info.getLocation().latitude;
                longitude = info.getLocation().longitude;
                getNewLocation(latitude + "", longitude + "");
            }
        }
    }

    /**
     * Looks up province, city and district for the coordinates. If the body lacks a key, a
     * JSONException is thrown after the earlier keys have been set; a failed request keeps the
     * previous values. The answer is asynchronous, so a submit made before it arrives sends the
     * old region.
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
     * Education upload. Each image is decoded small by PictureUtil and skipped if that gives null.
     * It is rewritten as a JPEG at quality 90 into the album folder and attached under its group's
     * repeated key: files-10 portrait, 11 card, 12 work, 13 qualification. The text fields then go
     * into the same params. A null first list returns before the loader is shown.
     */
    public void upLoad2(List<String> data1, List<String> data2, List<String> data3, List<String> data4) {
        if (data1 == null) {

            return;
        }
        showLoad("操作中...");

        File f; // 新建或打开文件
        HttpParams params = new HttpParams();
        for (int i = 0; i < data1.size(); i++) {
            f = new File(data1.get(i));
            Bitmap bm = PictureUtil.getSmallBitmap(data1.get(i));
            if (bm == null) {
                continue;
            }
            FileOutputStream fos = null;
            // Copies are named from the time in milliseconds, the loop index and ".png"; e.g. time
            // T and index 2 give "T2.png". onDestroy deletes the album folder along with them.
            long tiemName = System.currentTimeMillis();
            String str[] = f.getName().split("\\.");
            try {
                //把图片变为流
                fos = new FileOutputStream(new File(PictureUtil.getAlbumDir(), tiemName + "" + i + ".png"));
                bm.compress(Bitmap.CompressFormat.JPEG, 90, fos);
                fos.flush();
                fos.close();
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

            params.put("files-10", f1);// 文件上传
        }

        for (int i = 0; i < data2.size(); i++) {
            f = new File(data2.get(i));
            Bitmap bm = PictureUtil.getSmallBitmap(data2.get(i));
            if (bm == null) {
                continue;
            }
            FileOutputStream fos = null;
            long tiemName = System.currentTimeMillis();
            String str[] = f.getName().split("\\.");
            try {
                //把图片变为流
                fos = new FileOutputStream(new File(PictureUtil.getAlbumDir(), tiemName + "" + i + ".png"));
                bm.compress(Bitmap.CompressFormat.JPEG, 90, fos);
                fos.flush();
                fos.close();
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
            params.put("files-11", f1);// 文件上传
        }

        for (int i = 0; i < data3.size(); i++) {
            f = new File(data3.get(i));
            Bitmap bm = PictureUtil.getSmallBitmap(data3.get(i));
            if (bm == null) {
                continue;
            }
            FileOutputStream fos = null;
            long tiemName = System.currentTimeMillis();
            String str[] = f.getName().split("\\.");
            try {
                //把图片变为流
                fos = new FileOutputStream(new File(PictureUtil.getAlbumDir(), tiemName + "" + i + ".png"));
                bm.compress(Bitmap.CompressFormat.JPEG, 90, fos);
                fos.flush();
                fos.close();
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
            params.put("files-12", f1);// 文件上传
        }

        for (int i = 0; i < data4.size(); i++) {
            f = new File(data4.get(i));
            Bitmap bm = PictureUtil.getSmallBitmap(data4.get(i));
            if (bm == null) {
                continue;
            }
            FileOutputStream fos = null;
            long tiemName = System.currentTimeMillis();
            String str[] = f.getName().split("\\.");
            try {
                //把图片变为流
                fos = new FileOutputStream(new File(PictureUtil.getAlbumDir(), tiemName + "" + i + ".png"));
                bm.compress(Bitmap.CompressFormat.JPEG, 90, fos);
                fos.flush();
                fos.close();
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

            params.put("files-13", f1);// 文件上传
        }

        String url = "https://www.neighborhub.example/lifeFamilyEducation/insertFamilyEducation.htm";
        int id = AppApplication.getInstance().getUserbean(this).getId();
        // Concatenating with "" turns numbers into text and a null field into "null".
        params.put("uid", id);// 上传用户uid
        params.put("surname", "" + surname);// 姓
        params.put("name", "" + name);// 名字
        params.put("sex", sex);// 0 男 1 女
        params.put("shopname", et_shopname.getText().toString());// 商家名称
        params.put("tel", "" + tel);// 电话
        params.put("address", "" + address);// 定位地址
        params.put("latitude", "" + latitude + "");// 纬度
        params.put("longitude", "" + longitude + "");// 经度
        params.put("nation", "中国");// 国家
        params.put("province", "" + province);// 省
        params.put("city", "" + city);// 市
        params.put("district", "" + district);// 县
        // The scope text sent here is the comma-joined code list that submit built in
        // Destinquarters.
        params.put("mtype", "" + Destinmtype);// 业务范围
        params.put("appraise", editDescribe.getText().toString());// 业务描述
        params.put("writeaddress", "" + writeaddress);// 具体地址
        params.put("ischange", 0);
        params.put("operatorid", "" + operatorid);// 运营人员id

        // The stored authorization value goes into the Authorization header.
        params.putHeaders("Authorization", SharedPreferences.getInstance().getString("authorization", ""));//将授权信息存入header
        HttpConfig httpconfig = new HttpConfig();
        httpconfig.cacheTime = 0;
        KJHttp kj = new KJHttp(httpconfig);
        kj.post(url, params, new HttpCallBack() {

            @Override
            public void onSuccess(String t) {
                super.onSuccess(t);
                Log.e("TTTT----TTTTT", t);
                try {
                    RegisterBean headBean = new Gson().fromJson(t, RegisterBean.class);
                    // On success, a new registration shows the review dialog, and only its confirm
                    // button sets RESULT_OK and closes. A modification closes at once. A
                    // FinishEvent is posted either way, and uploading stays true.
                    if (headBean.isSuccess()) {
                        dismiss();
                        if (xiugaitype == 0) {
                            DialogCreate.createShopShenheDialog(DeliverWaterRegisterActivity.this,
                                    R.layout.layout_shopregister_dialog,
                                    new DialogCreate.DialogOnclickListener() {
                                        @Override
                                        public void onConfirm() {
                                            setResult(RESULT_OK);
                                            finish();
                                        }

                                        @Override
                                        public void cancel() {
                                        }
                                    });
                        } else {
                            setResult(RESULT_OK);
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
                uploading = false;
                showToast("网速慢,请检查网络");
            }
        });
    }

    /**
     * Water-delivery upload, built like upLoad2 but with three groups (files-14 water-quality
     * certificate, files-11 card, files-13 qualification) plus the service time. Success finishes
     * without setting a result code.
     */
    public void upLoad(List<String> data1, List<String> data2, List<String> data3) {
        if (data1 == null) {
            return;
        }
        showLoad("操作中...");

        File f; // 新建或打开文件
        HttpParams params = new HttpParams();
        for (int i = 0; i < data1.size(); i++) {
            f = new File(data1.get(i));
            Bitmap bm = PictureUtil.getSmallBitmap(data1.get(i));
            if (bm == null) {
                continue;
            }
            FileOutputStream fos = null;
            long tiemName = System.currentTimeMillis();
            String str[] = f.getName().split("\\.");
            try {
                //把图片变为流
                fos = new FileOutputStream(new File(PictureUtil.getAlbumDir(), tiemName + "" + i + ".png"));
                bm.compress(Bitmap.CompressFormat.JPEG, 90, fos);
                fos.flush();
                fos.close();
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

            params.put("files-14", f1);// 文件上传
        }

        for (int i = 0; i < data2.size(); i++) {
            f = new File(data2.get(i));
            Bitmap bm = PictureUtil.getSmallBitmap(data2.get(i));
            if (bm == null) {
                continue;
            }
            FileOutputStream fos = null;
            long tiemName = System.currentTimeMillis();
            String str[] = f.getName().split("\\.");
            try {
                //把图片变为流
                fos = new FileOutputStream(new File(PictureUtil.getAlbumDir(), tiemName + "" + i + ".png"));
                bm.compress(Bitmap.CompressFormat.JPEG, 90, fos);
                fos.flush();
                fos.close();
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
            params.put("files-11", f1);// 文件上传
        }

        for (int i = 0; i < data3.size(); i++) {
            f = new File(data3.get(i));
            Bitmap bm = PictureUtil.getSmallBitmap(data3.get(i));
            if (bm == null) {
                continue;
            }
            FileOutputStream fos = null;
            long tiemName = System.currentTimeMillis();
            String str[] = f.getName().split("\\.");
            try {
                //把图片变为流
                fos = new FileOutputStream(new File(PictureUtil.getAlbumDir(), tiemName + "" + i + ".png"));
                bm.compress(Bitmap.CompressFormat.JPEG, 90, fos);
                fos.flush();
                fos.close();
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

            params.put("files-13", f1);// 文件上传
        }

        String url = "https://www.neighborhub.example/lifeWaterCarriage/insertWaterCarriage.htm";
        int id = AppApplication.getInstance().getUserbean(this).getId();
        params.put("uid", id);// 上传用户uid
        params.put("surname", "" + surname);// 姓
        params.put("name", "" + name);// 名字
        params.put("sex", sex);// 0 男 1 女
        params.put("shopname", et_shopname.getText().toString());// 商家名称
        params.put("tel", "" + tel);// 电话
        params.put("address", "" + address);// 定位地址
        params.put("latitude", "" + latitude + "");// 纬度
        params.put("longitude", "" + longitude + "");// 经度
        params.put("nation", "中国");// 国家
        params.put("province", "" + province);// 省
        params.put("city", "" + city);// 市
        params.put("district", "" + district);// 县
        // Unlike upLoad2, the scope sent here is mtype from submit.
        params.put("mtype", "" + mtype);// 业务范围
        params.put("operatorid", "" + operatorid);// 运营人员id
        params.put("appraise", editDescribe.getText().toString());// 业务描述
        params.put("writeaddress", "" + writeaddress);// 具体地址
        params.put("time", "" + time);// 服务时间
        params.putHeaders("Authorization", SharedPreferences.getInstance().getString("authorization", ""));//将授权信息存入header
        HttpConfig httpconfig = new HttpConfig();
        httpconfig.cacheTime = 0;
        KJHttp kj = new KJHttp(httpconfig);
        kj.post(url, params, new HttpCallBack() {

            @Override
            public void onSuccess(String t) {
                super.onSuccess(t);
                Log.e("TTTT----TTTTT", t);
                try {
                    RegisterBean headBean = new Gson().fromJson(t, RegisterBean.class);
                    if (headBean.isSuccess()) {
                        dismiss();
                        if (xiugaitype == 0) {
                            DialogCreate.createShopShenheDialog(DeliverWaterRegisterActivity.this,
                                    R.layout.layout_shopregister_dialog,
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
                uploading = false;
                showToast("网速慢,请检查网络");
            }
        });
    }

    @Override
    protected void setupActivityComponent(AppComponent appComponent) {

    }

    /**
     * Runs on a new thread because the Glide downloads below block. Each entry containing "http"
     * is downloaded at original size and replaced by the cached file's path; other entries pass
     * through unchanged. A failed download drops that entry, so a list can come back shorter. The
     * four lists go into a Bundle under head, card, work and right.
     */
    public void getCacheUrls2(final List<String> data1, final List<String> data2, final List<String> data3, final List<String> data4) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                List<String> listheadimgPath = new ArrayList<>();
                List<String> listcardPath = new ArrayList<>();
                List<String> listworkimgPath = new ArrayList<>();
                List<String> listrightimgPath = new ArrayList<>();
                for (String url : data1) {
                    if (url.contains("http")) {
                        try {
                            FutureTarget<File> target = Glide.with(DeliverWaterRegisterActivity.this)
                                    .load(url).downloadOnly(Target.SIZE_ORIGINAL, Target.SIZE_ORIGINAL);
                            // get blocks this worker thread until the download finishes or fails.
                            File file = target.get();
                            if (file != null) {
                                listheadimgPath.add(file.getAbsolutePath());
                            }
                        } catch (InterruptedException | ExecutionException e) {
                            e.printStackTrace();
                        }
                    } else {
                        listheadimgPath.add(url);
                    }
                }
                for (String url : data2) {
                    if (url.contains("http")) {
                        try {
                            FutureTarget<File> target = Glide.with(DeliverWaterRegisterActivity.this)
                                    .load(url).downloadOnly(Target.SIZE_ORIGINAL, Target.SIZE_ORIGINAL);
                            File file = target.get();
                            if (file != null) {
                                listcardPath.add(file.getAbsolutePath());
                            }
                        } catch (InterruptedException | ExecutionException e) {
                            e.printStackTrace();
                        }
                    } else {
                        listcardPath.add(url);
                    }
                }
                for (String url : data3) {
                    if (url.contains("http")) {
                        try {
                            FutureTarget<File> target = Glide.with(DeliverWaterRegisterActivity.this)
                                    .load(url).downloadOnly(Target.SIZE_ORIGINAL, Target.SIZE_ORIGINAL);
                            File file = target.get();
                            if (file != null) {
                                listworkimgPath.add(file.getAbsolutePath());
                            }
                        } catch (InterruptedException | ExecutionException e) {
                            e.printStackTrace();
                        }
                    } else {
                        listworkimgPath.add(url);
                    }
                }
                for (String url : data4) {
                    if (url.contains("http")) {
                        try {
                            FutureTarget<File> target = Glide.with(DeliverWaterRegisterActivity.this)
                                    .load(url).downloadOnly(Target.SIZE_ORIGINAL, Target.SIZE_ORIGINAL);
                            File file = target.get();
                            if (file != null) {
                                listrightimgPath.add(file.getAbsolutePath());
                            }
                        } catch (InterruptedException | ExecutionException e) {
                            e.printStackTrace();
                        }
                    } else {
                        listrightimgPath.add(url);
                    }
                }
                // obtainMessage ties the message to handler, which runs upLoad or upLoad2 on the
                // thread that created it.
                Message message = handler.obtainMessage();
                message.what = UPLOADPICS;
                Bundle bundle = new Bundle();
                bundle.putSerializable("head", (Serializable) listheadimgPath);
                bundle.putSerializable("card", (Serializable) listcardPath);
                bundle.putSerializable("work", (Serializable) listworkimgPath);
                bundle.putSerializable("right", (Serializable) listrightimgPath);
                message.obj = bundle;
                handler.sendMessage(message);
            }
        }).start();
    }

    /**
     * Three-list version of getCacheUrls2 for the water-delivery form, using the keys head, card
     * and work.
     */
    public void getCacheUrls(final List<String> data1, final List<String> data2, final List<String> data3) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                Log.e("getCacheUrls",""+data1.size());
                List<String> listheadimgPath = new ArrayList<>();
                List<String> listcardPath = new ArrayList<>();
                List<String> listworkimgPath = new ArrayList<>();
                for (String url : data1) {
                    if (url.contains("http")) {
                        try {
                            FutureTarget<File> target = Glide.with(DeliverWaterRegisterActivity.this)
                                    .load(url).downloadOnly(Target.SIZE_ORIGINAL, Target.SIZE_ORIGINAL);
                            File file = target.get();
                            if (file != null) {
                                listheadimgPath.add(file.getAbsolutePath());
                            }
                        } catch (InterruptedException | ExecutionException e) {
                            e.printStackTrace();
                        }
                    } else {
                        listheadimgPath.add(url);
                    }
                }
                for (String url : data2) {
                    if (url.contains("http")) {
                        try {
                            FutureTarget<File> target = Glide.with(DeliverWaterRegisterActivity.this)
                                    .load(url).downloadOnly(Target.SIZE_ORIGINAL, Target.SIZE_ORIGINAL);
                            File file = target.get();
                            if (file != null) {
                                listcardPath.add(file.getAbsolutePath());
                            }
                        } catch (InterruptedException | ExecutionException e) {
                            e.printStackTrace();
                        }
                    } else {
                        listcardPath.add(url);
                    }
                }
                for (String url : data3) {
                    if (url.contains("http")) {
                        try {
                            FutureTarget<File> target = Glide.with(DeliverWaterRegisterActivity.this)
                                    .load(url).downloadOnly(Target.SIZE_ORIGINAL, Target.SIZE_ORIGINAL);
                            File file = target.get();
                            if (file != null) {
                                listworkimgPath.add(file.getAbsolutePath());
                            }
                        } catch (InterruptedException | ExecutionException e) {
                            e.printStackTrace();
                        }
                    } else {
                        listworkimgPath.add(url);
                    }
                }
                Message message = handler.obtainMessage();
                message.what = UPLOADPICS;
                Bundle bundle = new Bundle();
                bundle.putSerializable("head", (Serializable) listheadimgPath);
                bundle.putSerializable("card", (Serializable) listcardPath);
                bundle.putSerializable("work", (Serializable) listworkimgPath);
                message.obj = bundle;
                handler.sendMessage(message);
            }
        }).start();
    }

    /**
     * Created while the activity is constructed, so its messages run on the main thread, where the
     * upload shows its loader. It chooses upLoad2 or upLoad by fromEdu, matching the bundle keys
     * that each resolver fills.
     */
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case UPLOADPICS:
                    Bundle bundle = (Bundle) msg.obj;
                    if (fromEdu) {
                        List<String> heads = (List<String>) bundle.getSerializable("head");
                        List<String> cards = (List<String>) bundle.getSerializable("card");
                        List<String> works = (List<String>) bundle.getSerializable("work");
                        List<String> right = (List<String>) bundle.getSerializable("right");
                        upLoad2(heads, cards, works, right);
                    } else {
                        List<String> heads = (List<String>) bundle.getSerializable("head");
                        List<String> cards = (List<String>) bundle.getSerializable("card");
                        List<String> works = (List<String>) bundle.getSerializable("work");
                        upLoad(heads, cards, works);
                    }
                    break;
            }
        }
    };

    /**
     * The time label opens a start/end picker over firstData and secondData. DataUtils.result
     * compares the two with the pattern HH:mm. A non-negative result is rejected with a toast;
     * otherwise both selectTime and the label become "start-end", e.g. "8:00-18:00". The address
     * label opens the address screen, whose answer arrives in onActivityResult.
     */
    @OnClick({R.id.textServiceTime, R.id.textAddress})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.textServiceTime:
                DialogManager.createServiceTimeSelectDialog(this, firstData, secondData, new DoublePicker.OnPickListener() {
                    @Override
                    public void onPicked(int selectedFirstIndex, int selectedSecondIndex) {
                        int result = DataUtils.result("HH:mm", firstData.get(selectedFirstIndex), secondData.get(selectedSecondIndex));
                        if (result >= 0) {
                            showToast("结束时间必须大于开始时间");
                        } else {
                            selectTime = firstData.get(selectedFirstIndex) + "-" + secondData.get(selectedSecondIndex);
                            textServiceTime.setText(firstData.get(selectedFirstIndex) + "-" + secondData.get(selectedSecondIndex));
                        }
                    }
                });
                break;
            case R.id.textAddress:
                NavigationManager.startSelectAddress(this, REQUEST_CODE_ADDRESS);
                break;
        }
    }

    //选择时间
    ArrayList<String> firstData;
    /**
     * Picker choices in half-hour steps from 6:00 to 23:00, 35 entries in each list. Both lists
     * hold the same values.
     */
    ArrayList<String> secondData;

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
     * Same stepping as the back arrow: page 3 goes to 2 and 2 goes to 1. From page 1, the default
     * back closes the activity.
     */
    @Override
    public void onBackPressed() {  //2.返回上一个布局 1 返回当前activity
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
     * Deletes the recompressed copies in the album folder and passes the pictures folder to
     * updateFileFromDatabase. Any launch with xiugaitype 0, education or water, saves the form as
     * a draft.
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

    //权限检查
    @NeedsPermission({Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE})
    void toOpenPhoto() {
        // Runs once both permissions are granted and opens the picker config for the group in
        // type. Type 2 opens nothing.
        if (type == 1) {
            ImageSelector.open(this, imageConfigWorkImg);   // 打开图片选择器
        } else if (type == 2) {

        } else if (type == 3) {
            ImageSelector.open(this, imageConfigHeadImg); // 打开图片选择器
        } else if (type == 4) {
            ImageSelector.open(this, imageConfigCard); // 打开图片选择器
        } else if (type == 5) {
            ImageSelector.open(this, imageConfigImage);
        } else if (type == 6) {
            ImageSelector.open(this, imageConfigWork);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // NOTE: delegate the permission handling to generated method
        DeliverWaterRegisterActivityPermissionsDispatcher.onRequestPermissionsResult(this, requestCode, grantResults);
    }
}
