/*
 * Runs a three-step shop form. Step one takes contact details, shop name, a map address and
 * delivery text, step two a description, and step three head, card and work photos. The index
 * field picks the visible ScrollView: the bottom bar moves forward when canToNext accepts the
 * current step, and back navigation steps backward or leaves. The "type" intent extra selects edit
 * mode (1), which loads the shop from the server, or register mode, which restores a
 * SharedPreferences draft that onDestroy writes again. Submitting turns remote images into local
 * files on a worker thread, then a Handler passes them to upLoad, which posts a multipart form.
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
 * The annotation makes PermissionsDispatcher generate HouseFlowerActivityPermissionsDispatcher.
 * Its toOpenPhotoWithCheck, called from the photo adapters' add handlers, runs toOpenPhoto once
 * WRITE_EXTERNAL_STORAGE is granted. The class is also an OnLayoutChangeListener on rlayoutRoot,
 * which is how it notices the soft keyboard opening and closing.
 */
@RuntimePermissions
public class HouseFlowerActivity extends BaseActivity implements View.OnLayoutChangeListener {
    @BindView(R.id.imgback)
    ImageView imgback;
    @BindView(R.id.textTitle)
    TextView textTitle;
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
    @BindView(R.id.editDetailAddress)
    EditText editDetailAddress;
    @BindView(R.id.editDeliverGoods)
    EditText editDeliverGoods;
    @BindView(R.id.editDescribe)
    EditText editDescribe;
    @BindView(R.id.recyclerviewWorkImg)
    RecyclerView recyclerviewWorkImg;
    @BindView(R.id.recyclerviewIDImg)
    RecyclerView recyclerviewIDImg;
    @BindView(R.id.recyclerviewHeadImg)
    RecyclerView recyclerviewHeadImg;
    /**
     * Grid of operators filled by getOperators. initData shows its container only in register
     * mode.
     */
    @BindView(R.id.gv_operator)
    GridView gvOperator;
    /**
     * Container for the operator grid. initData hides it in edit mode and shows tvOperatorName in
     * its place.
     */
    @BindView(R.id.ll_operators)
    LinearLayout llOperators;
    /**
     * Read-only operator label. In edit mode updateUI sets it from the server's username.
     */
    @BindView(R.id.tv_operator_name)
    TextView tvOperatorName;
    /**
     * Form values copied from the views by submit and read later by upLoad, after the worker
     * thread has finished. province, city, district and the coordinates are also set by the
     * address picker result, getNewLocation, updateUI and the draft restore.
     */
    private String surname, name, sex, shopname, tel, address, quarters, working, appraise, nation, province, city, district, writeaddress, fullsend, time;
    /**
     * submit always sets this to 0, and upLoad sends it as "repair".
     */
    private int repair;
    private String repairtime;
    /**
     * These stay 0.0 until an address is picked, a draft with coordinates is restored or server
     * data arrives. upLoad and saveImage turn them into text with + "", so an unset pair is stored
     * and sent as "0.0".
     */
    private double latitude, longitude;
    @BindView(R.id.rlayoutRoot)
    RelativeLayout rlayoutRoot;
    @BindView(R.id.llayoutFirst)
    LinearLayout llayoutFirst;
    @BindView(R.id.llayoutSecond)
    LinearLayout llayoutSecond;
    @BindView(R.id.llayoutThird)
    LinearLayout llayoutThird;
    /**
     * The three ScrollViews hold the three steps. updateView makes exactly one of them visible,
     * based on index.
     */
    @BindView(R.id.scrollFirst1)
    ScrollView scrollFirst1;
    @BindView(R.id.scrollFirst2)
    ScrollView scrollFirst2;
    @BindView(R.id.scrollFirst3)
    ScrollView scrollFirst3;
    /**
     * Its background and label show whether the current step is ready. The tap itself is handled
     * by llayoutcomplete.
     */
    @BindView(R.id.textComplete)
    TextView textComplete;
    @BindView(R.id.textAddress)
    TextView textAddress;
    /**
     * Bottom bar that takes the forward and submit tap. It is hidden while a field has focus or
     * the keyboard is up, and shown again when the keyboard closes.
     */
    @BindView(R.id.llayoutcomplete)
    LinearLayout llayoutcomplete;

    private String title;
    /**
     * Records which photo group the last add or view tap was for: 1 work, 3 head, 4 card.
     * toOpenPhoto and the PhotoActivity delete callback both read it, so each tap handler sets it
     * before starting anything else.
     */
    private int type = 0;
    /**
     * The same list object is passed to workImgAdapter and to imageConfigWorkImg in setUpData. It
     * must therefore be changed in place (clear, add, addAll, remove), never replaced with a new
     * list, or the grid and the selector would keep the old instance.
     */
    private ArrayList<String> workimgPath;
    /**
     * Comma-joined form of the matching path list that saveImage writes to SharedPreferences and
     * initSharePathListData splits back.
     */
    private StringBuffer workimgBuffer = new StringBuffer();
    private ArrayList<String> headimgPath;
    private StringBuffer headimgPathBuffer = new StringBuffer();
    private ArrayList<String> cardPath;
    private StringBuffer cardPathBuffer = new StringBuffer();
    /**
     * Current step, 1 to 3. The forward tap increments it, and back or the back key decrements it
     * and leaves the screen once it drops below 1.
     */
    private int index = 1;
    /**
     * Set true by the forward tap before submit. Only the upload callbacks set it back to false:
     * on a failed request, an unsuccessful response, or a response that fails to parse.
     */
    private boolean uploading = false;
    private Context mContext;
    /**
     * Last EditText that gained focus. onLayoutChange clears its focus when the keyboard closes.
     */
    private EditText focusEdit;
    /**
     * Threshold for treating a change in the root layout's bottom as the keyboard opening or
     * closing. setUpData sets it to a third of DeviceUtil.getHeight, so a height of 1920 gives
     * 640.
     */
    private int keyHeight;
    InputMethodManager imm;
    private ImageSlectorAdapter headImgAdapter;
    /**
     * Selector settings for each photo group, built in setUpData. toOpenPhoto chooses one of them
     * based on type.
     */
    private ImageConfig imageConfigWorkImg;
    private ImageConfig imageConfigHeadImg;
    private ImageConfig imageConfigCard;
    private ImageSlectorAdapter workImgAdapter;
    private ImageSlectorAdapter cardAdapter;

    /**
     * Request codes that onActivityResult dispatches on. 1000, 3000 and 4000 are set on the three
     * ImageConfigs, and 9000 is passed to the address picker from onClick.
     */
    public static final int REQUEST_WORK_CODE = 1000;
    public static final int REQUEST_COMPETENCY_CODE = 2000;
    public static final int REQUEST_HEAD_CODE = 3000;
    public static final int REQUEST_CARD_CODE = 4000;
    public static final int REQUEST_CODE_ADDRESS = 9000;

    /**
     * Text form of the ShopRegisterVo's getFrom(). It is sent as both "quarters" and "mtype", and
     * getData passes it to getShopdatanew.
     */
    private String mtype;
    /**
     * Value of the "type" intent extra, default 0. It is 1 in edit mode and chooses between server
     * loading and the draft in initData, the title, the post-submit dialog and the draft save in
     * onDestroy.
     */
    private int xiugaitype;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mContext = this;
        // From Lollipop on, the window drops translucent bars, lays content out behind the status
        // bar and paints the bar white. The tint manager and light-mode call below are applied on
        // every API level.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window window = getWindow();
            window.clearFlags(WindowManager.LayoutParams
                    .FLAG_TRANSLUCENT_STATUS | WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);
            window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(getResources().getColor(R.color.white));
        }
        SystemBarTintManager tintManager = new SystemBarTintManager(this);
        tintManager.setStatusBarTintEnabled(true);
        tintManager.setStatusBarTintResource(R.color.white);
        StatusBarUtil.setStatusBarLightMode(this);
        // Must run before setContentView, because xiugaitype decides the title. Both branches use
        // the same layout and differ only in the title text.
        getIntentData();
        if (xiugaitype == 0) {
            title = "居家花艺注册";
            setContentView(R.layout.activity_houseflower);
        } else {
            title = "居家花艺资料修改";
            setContentView(R.layout.activity_houseflower);
        }
        // The base activity's header and action views are hidden, because this layout brings its
        // own back button and title.
        getHeadParentView().setVisibility(View.GONE);
        getDoingViewIv().setVisibility(View.GONE);
        getDoingView().setVisibility(View.GONE);

        // Binding must follow setContentView and come before any bound view is touched. setUpData
        // must then run before setUpEvent and initData, because those attach listeners to, and
        // fill, the lists and adapters it creates.
        ButterKnife.bind(this);
        textTitle.setText(title);
        setUpView();
        setUpData();
        setUpEvent();
        initData();
        addListener();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Recomputes the button background for the current step using the same rules as
        // updateView. It leaves the enabled state alone.
        if (index == 1) {
            if (!TextUtils.isEmpty(editSurname.getText().toString()) && !TextUtils.isEmpty(editName.getText().toString()) && !TextUtils.isEmpty(editWorkTellphone.getText().toString()) && !TextUtils.isEmpty(editShopName.getText().toString()) && !TextUtils.isEmpty(textAddress.getText().toString()) && !TextUtils.isEmpty(editDetailAddress.getText().toString()) && !TextUtils.isEmpty(editDeliverGoods.getText().toString())) {
                textComplete.setBackgroundDrawable(getResources().getDrawable(R.drawable.bg_textcomplete_conte_selector));
            } else {
                textComplete.setBackgroundDrawable(getResources().getDrawable(R.drawable.bg_textcomplete_selector));
            }

        } else if (index == 2) {
            if (!TextUtils.isEmpty(editDescribe.getText().toString())) {
                textComplete.setBackgroundDrawable(getResources().getDrawable(R.drawable.bg_textcomplete_conte_selector));
            } else {
                textComplete.setBackgroundDrawable(getResources().getDrawable(R.drawable.bg_textcomplete_selector));
            }
        } else {
            if (workimgPath.size() == 0 || headimgPath.size() == 0 || cardPath.size() == 0) {
                textComplete.setBackgroundDrawable(getResources().getDrawable(R.drawable.bg_textcomplete_selector));
            } else {
                textComplete.setBackgroundDrawable(getResources().getDrawable(R.drawable.bg_textcomplete_conte_selector));
            }
        }
    }

    /**
     * Writes the register-mode draft to SharedPreferences, using the keys initShareDate reads
     * back. Sex is stored as "0" when radioMale is checked and "1" otherwise, and coordinates and
     * region parts are stored as text.
     */
    private void saveImage() {
        Log.d("onPause", "onPause" + SharedPreferences.getInstance().getString("editSurname", ""));
        SharedPreferences.getInstance().putString("editSurname", editSurname.getText().toString().trim());
        SharedPreferences.getInstance().putString("editName", editName.getText().toString().trim());
        SharedPreferences.getInstance().putString("editWorkTellphone", editWorkTellphone.getText().toString().trim());
        SharedPreferences.getInstance().putString("editShopName", editShopName.getText().toString().trim());
        SharedPreferences.getInstance().putString("textAddress", textAddress.getText().toString().trim());
        SharedPreferences.getInstance().putString("editDetailAddress", editDetailAddress.getText().toString().trim());
        SharedPreferences.getInstance().putString("editDeliverGoods", editDeliverGoods.getText().toString().trim());
        SharedPreferences.getInstance().putString("editDescribe", editDescribe.getText().toString().trim());
        SharedPreferences.getInstance().putString("shareSex", radioSex.getCheckedRadioButtonId() == R.id.radioMale ? "0" : "1");
        Log.d("erro", "latitude");
        SharedPreferences.getInstance().putString("latitude", latitude + "");
        SharedPreferences.getInstance().putString("longitude", longitude + "");
        Log.d("saveImagelatitude", "latitude== " + latitude + "longitude=" + longitude);
        SharedPreferences.getInstance().putString("province", province + "");
        SharedPreferences.getInstance().putString("city", city + "");
        SharedPreferences.getInstance().putString("district", district + "");
        // Joins the list with commas and no trailing separator. For example, ["/a.jpg", "/b.jpg"]
        // is appended as "/a.jpg,/b.jpg".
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

    @Override
    public void getIntentData() {
        xiugaitype = getIntent().getIntExtra("type", 0);
        ShopRegisterVo vo = (ShopRegisterVo) NavigationManager.getParcelableExtra(this);
        mtype = String.valueOf(vo.getFrom());

    }

    /**
     * The operator adapter is created over operatorBeanList before branching. In edit mode it
     * stays empty because getOperators is not called, and the saved operator name is shown
     * instead.
     */
    private void initData() {
        adapter = new OperatorAdapter(operatorBeanList, mContext);
        gvOperator.setAdapter(adapter);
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
     * Owned by OperatorAdapter as its backing list. getOperators replaces its contents in place
     * and then notifies the adapter.
     */
    private List<OperatorBean> operatorBeanList=new ArrayList<>();
    private OperatorAdapter adapter;
    /**
     * A non-empty reply is parsed with Gson into Operators, and its data replaces the grid's
     * contents. An empty reply only shows a toast and leaves the grid as it was. A failure adds
     * nothing beyond the base handler.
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
                    adapter.notifyDataSetChanged();
                } else {
                    Toast.makeText(mContext, "暂无运营人员", Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFailure(Request request, IOException arg1) {
                super.onFailure(request, arg1);

            }
        });
    }

    /**
     * Restores the draft into the views. Coordinates and region parts change only when a non-empty
     * string was stored, so with no draft latitude and longitude stay 0.0 and the region fields
     * stay null.
     */
    private void initShareDate() {
        editSurname.setText(SharedPreferences.getInstance().getString("editSurname", ""));
        editName.setText(SharedPreferences.getInstance().getString("editName", ""));
        editWorkTellphone.setText(SharedPreferences.getInstance().getString("editWorkTellphone", ""));
        editShopName.setText(SharedPreferences.getInstance().getString("editShopName", ""));
        textAddress.setText(SharedPreferences.getInstance().getString("textAddress", ""));
        editDeliverGoods.setText(SharedPreferences.getInstance().getString("editDeliverGoods", ""));
        editDetailAddress.setText(SharedPreferences.getInstance().getString("editDetailAddress", ""));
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
        initShareRpData();
        initSharePathListData();
    }

    /**
     * The stored sex selects the radio child: "0" checks the first child. Anything else, including
     * the "" returned when no draft exists, checks the second.
     */
    private void initShareRpData() {
        String shareSex = SharedPreferences.getInstance().getString("shareSex", "");
        SharedPreferences.getInstance().getInt("isRepair", 0);
        SharedPreferences.getInstance().getInt("TeleStatus", 0);
        if (shareSex.equals("0")) {
            RadioButton RMale = (RadioButton) radioSex.getChildAt(0);
            RMale.setChecked(true);
        } else {
            RadioButton RFemale = (RadioButton) radioSex.getChildAt(1);
            RFemale.setChecked(true);
        }

    }

    private void initSharePathListData() {
        // Each saved list is read back on its own, so an empty list does not skip the others.
        String headpicpath = SharedPreferences.getInstance().getString("headimgPathBuffer", "");
        if (!TextUtils.isEmpty(headpicpath)) {
            // For example, "/x/1.jpg,/x/2.jpg" splits into two entries that are appended to the
            // list the head grid displays.
            String[] headPicArr = headpicpath.split(",");
            Log.d("initData", "initData == workimgBuffer==" + headpicpath);
            Log.d("initData", "initData == workimgBufferd==" + headPicArr.length);
            for (int i = 0; i < headPicArr.length; i++) {
                headimgPath.add(headPicArr[i]);
            }
            headImgAdapter.notifyDataSetChanged();
            System.out.println(headimgPath);
        }

            // Same restore as above for the work photos, into the list shared with workImgAdapter
            // and the work ImageConfig.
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

                // Same restore for the card photos, into the list shared with cardAdapter and the
                // card ImageConfig.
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
     * Edit mode only. Fetches the current shop for the logged-in user's id and mtype, parses it
     * with Gson into ShopDataBean and passes its data to updateUI on the callback.
     */
    private void getData() {
        int uid = AppApplication.getInstance().getUserbean(this).getId();
        RequestUtil.getShopdatanew(uid, mtype, new HttpResponseHandler() {

            @Override
            public void onSuccess(String content) {
                super.onSuccess(content);
                Log.e("getShopdata", content);
                ShopDataBean result = new Gson().fromJson(content,
                        ShopDataBean.class);
                updateUI(result.getData());
            }

            @Override
            public void onFailure(Request request, IOException arg1) {
                super.onFailure(request, arg1);

            }
        });
    }

    /**
     * Fills every step from server data. Latitude and longitude arrive as strings and are parsed
     * with Double.parseDouble. operatorid is kept so submit can send it back. Sex "0" checks the
     * first radio child; any other value checks the second.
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
        editDetailAddress.setText(dataBean.getWriteaddress());
        editDeliverGoods.setText(dataBean.getFullsend());
        operatorid = dataBean.getOperatorid();
        tvOperatorName.setText(dataBean.getUsername());
        if (dataBean.getSex().equals("0")) {
            RadioButton sexMale = (RadioButton) radioSex.getChildAt(0);
            sexMale.setChecked(true);
        } else {
            RadioButton sexFemale = (RadioButton) radioSex.getChildAt(1);
            sexFemale.setChecked(true);
        }
        editDescribe.setText(dataBean.getAppraise());
        // Picture types match the upload keys: 11 is card (files-11), 10 is head (files-10) and 13
        // is work (files-13). Card and head take only the first match because of the break, while
        // every type-13 entry is added to the work list.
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
        imm = (InputMethodManager) this.getSystemService(Context.INPUT_METHOD_SERVICE);
    }

    @Override
    public void setUpData() {
        keyHeight = DeviceUtil.getHeight(this) / 3;
        workimgPath = new ArrayList<>();
        headimgPath = new ArrayList<>();
        cardPath = new ArrayList<>();
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 4);
        recyclerviewWorkImg.setLayoutManager(gridLayoutManager);
        workImgAdapter = new ImageSlectorAdapter(this, workimgPath, 10);
        recyclerviewWorkImg.setAdapter(workImgAdapter);

        GridLayoutManager gridLayoutManager2 = new GridLayoutManager(this, 4);
        recyclerviewHeadImg.setLayoutManager(gridLayoutManager2);
        headImgAdapter = new ImageSlectorAdapter(this, headimgPath, 1);
        recyclerviewHeadImg.setAdapter(headImgAdapter);

        GridLayoutManager gridLayoutManager3 = new GridLayoutManager(this, 4);
        recyclerviewIDImg.setLayoutManager(gridLayoutManager3);
        cardAdapter = new ImageSlectorAdapter(this, cardPath, 1);
        recyclerviewIDImg.setAdapter(cardAdapter);

        imageConfigWorkImg = new ImageConfig.Builder(new GlideLoader()).steepToolBarColor(getResources().getColor(R.color.photo_mask)).titleBgColor(getResources().getColor(R.color.photo_mask)).titleSubmitTextColor(getResources().getColor(R.color.white)).titleTextColor(getResources().getColor(R.color.white)).mutiSelectMaxSize(10).pathList(workimgPath).filePath("/ImageSelector/Pictures").showCamera().requestCode(REQUEST_WORK_CODE).build();
        imageConfigHeadImg = new ImageConfig.Builder(new GlideLoader()).steepToolBarColor(getResources().getColor(R.color.photo_mask)).titleBgColor(getResources().getColor(R.color.photo_mask)).titleSubmitTextColor(getResources().getColor(R.color.white)).titleTextColor(getResources().getColor(R.color.white)).mutiSelectMaxSize(1).pathList(headimgPath).filePath("/ImageSelector/Pictures").showCamera().requestCode(REQUEST_HEAD_CODE).build();
        imageConfigCard = new ImageConfig.Builder(new GlideLoader()).steepToolBarColor(getResources().getColor(R.color.photo_mask)).titleBgColor(getResources().getColor(R.color.photo_mask)).titleSubmitTextColor(getResources().getColor(R.color.white)).titleTextColor(getResources().getColor(R.color.white)).mutiSelectMaxSize(1).pathList(cardPath).filePath("/ImageSelector/Pictures").showCamera().requestCode(REQUEST_CARD_CODE).build();

    }

/**
 * Operator sent with the upload. It stays 0 unless updateUI loads one or submit finds an entry in
 * the adapter's data.
 */
private int operatorid=0;

    /**
     * Copies the current view values into the fields upLoad will read. It then checks the detail
     * address, head photo and work photo in that order, shows a toast for the first one missing,
     * and starts getCacheUrls only when all three are present.
     */
    private void submit() {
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
        // operatorid is replaced by the first entry of adapter.getData() only when that list is
        // non-empty. Otherwise it keeps the value from updateUI, or 0.
        List<OperatorBean> operatorBeanList= adapter.getData();
        if (operatorBeanList.size()>0){
            operatorid=operatorBeanList.get(0).operatorid;
        }
        working = "";
        appraise = editDescribe.getText().toString().trim();
        fullsend = editDeliverGoods.getText().toString();
        repair = 0;
        repairtime = "";
        quarters = mtype;
        time = "";

        if (TextUtils.isEmpty(editDetailAddress.getText().toString())) {
            UIHelper.ToastMessage(this, "请输入详细地址");
        } else if (headimgPath.size() == 0) {
            UIHelper.ToastMessage(this, "请上传头像照片");
        } else if (workimgPath.size() == 0) {
            UIHelper.ToastMessage(this, "请上传营业执照");
        } else {
            getCacheUrls(headimgPath, cardPath, workimgPath);

        }
    }


    // Remote images are downloaded into Glide's cache so every entry becomes a local path before upload
    public void getCacheUrls(final List<String> headPaths, final List<String> cardPaths, final List<String> workPaths) {
        // Runs on a new thread because Glide's downloadOnly(...).get() blocks until the file
        // exists. Entries containing "http" are replaced by the cached file's path, and other
        // entries are passed through as they are.
        new Thread(new Runnable() {
            @Override
            public void run() {
                Log.e("getCacheUrls", "" + headPaths.size());
                List<String> listheadimgPath = new ArrayList<>();
                List<String> listcardPath = new ArrayList<>();
                List<String> listworkimgPath = new ArrayList<>();
                for (String url : headPaths) {
                    if (url.contains("http")) {
                        try {
                            File file = Glide.with(HouseFlowerActivity.this).load(url).downloadOnly(Target.SIZE_ORIGINAL, Target.SIZE_ORIGINAL).get();
                            if (null != file) {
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
                            File file = Glide.with(HouseFlowerActivity.this).load(url).downloadOnly(Target.SIZE_ORIGINAL, Target.SIZE_ORIGINAL).get();
                            if (null != file) {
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
                            File file = Glide.with(HouseFlowerActivity.this).load(url).downloadOnly(Target.SIZE_ORIGINAL, Target.SIZE_ORIGINAL).get();
                            if (null != file) {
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

                // ArrayList is Serializable, so the three result lists travel in a Bundle to the
                // Handler, which runs on the main thread where upLoad may touch views.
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

    private final int UPLOADPICS = 100;
    /**
     * Built with the no-argument constructor while the activity is being constructed on the main
     * thread, so handleMessage runs on the main looper. The UPLOADPICS case unpacks the head, card
     * and work lists and calls upLoad.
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
     * Attaches one watcher to each step-one field. Six of them repeat the same seven-field check
     * to enable the button and switch its background, and the description watcher switches only
     * the background.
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
                // textComplete's enabled state does not gate the tap, because the click listener
                // sits on llayoutcomplete, so canToNext remains the real check for moving forward.
                if (!TextUtils.isEmpty(editSurname.getText().toString()) && !TextUtils.isEmpty(editName.getText().toString()) && !TextUtils.isEmpty(editWorkTellphone.getText().toString()) && !TextUtils.isEmpty(editShopName.getText().toString()) && !TextUtils.isEmpty(textAddress.getText().toString()) && !TextUtils.isEmpty(editDetailAddress.getText().toString()) && !TextUtils.isEmpty(editDeliverGoods.getText().toString())) {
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
                if (!TextUtils.isEmpty(editSurname.getText().toString()) && !TextUtils.isEmpty(editName.getText().toString()) && !TextUtils.isEmpty(editWorkTellphone.getText().toString()) && !TextUtils.isEmpty(editShopName.getText().toString()) && !TextUtils.isEmpty(textAddress.getText().toString()) && !TextUtils.isEmpty(editDetailAddress.getText().toString()) && !TextUtils.isEmpty(editDeliverGoods.getText().toString())) {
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
                if (!TextUtils.isEmpty(editSurname.getText().toString()) && !TextUtils.isEmpty(editName.getText().toString()) && !TextUtils.isEmpty(editWorkTellphone.getText().toString()) && !TextUtils.isEmpty(editShopName.getText().toString()) && !TextUtils.isEmpty(textAddress.getText().toString()) && !TextUtils.isEmpty(editDetailAddress.getText().toString()) && !TextUtils.isEmpty(editDeliverGoods.getText().toString())) {
                    textComplete.setEnabled(true);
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
                if (!TextUtils.isEmpty(editSurname.getText().toString()) && !TextUtils.isEmpty(editName.getText().toString()) && !TextUtils.isEmpty(editWorkTellphone.getText().toString()) && !TextUtils.isEmpty(editShopName.getText().toString()) && !TextUtils.isEmpty(textAddress.getText().toString()) && !TextUtils.isEmpty(editDetailAddress.getText().toString()) && !TextUtils.isEmpty(editDeliverGoods.getText().toString())) {
                    textComplete.setEnabled(true);
                    textComplete.setBackgroundDrawable(getResources().getDrawable(R.drawable.bg_textcomplete_conte_selector));
                } else {
                    textComplete.setEnabled(false);
                    textComplete.setBackgroundDrawable(getResources().getDrawable(R.drawable.bg_textcomplete_selector));
                }

            }
        });
        // textAddress is a TextView, but setText from the address picker result still fires this
        // watcher, so picking an address can make step one ready.
        textAddress.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (!TextUtils.isEmpty(editSurname.getText().toString()) && !TextUtils.isEmpty(editName.getText().toString()) && !TextUtils.isEmpty(editWorkTellphone.getText().toString()) && !TextUtils.isEmpty(editShopName.getText().toString()) && !TextUtils.isEmpty(textAddress.getText().toString()) && !TextUtils.isEmpty(editDetailAddress.getText().toString()) && !TextUtils.isEmpty(editDeliverGoods.getText().toString())) {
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
                if (!TextUtils.isEmpty(editSurname.getText().toString()) && !TextUtils.isEmpty(editName.getText().toString()) && !TextUtils.isEmpty(editWorkTellphone.getText().toString()) && !TextUtils.isEmpty(editShopName.getText().toString()) && !TextUtils.isEmpty(textAddress.getText().toString()) && !TextUtils.isEmpty(editDetailAddress.getText().toString()) && !TextUtils.isEmpty(editDeliverGoods.getText().toString())) {
                    textComplete.setEnabled(true);
                    textComplete.setBackgroundDrawable(getResources().getDrawable(R.drawable.bg_textcomplete_conte_selector));
                } else {
                    textComplete.setEnabled(false);
                    textComplete.setBackgroundDrawable(getResources().getDrawable(R.drawable.bg_textcomplete_selector));
                }

            }
        });
        editDeliverGoods.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (!TextUtils.isEmpty(editSurname.getText().toString()) && !TextUtils.isEmpty(editName.getText().toString()) && !TextUtils.isEmpty(editWorkTellphone.getText().toString()) && !TextUtils.isEmpty(editShopName.getText().toString()) && !TextUtils.isEmpty(textAddress.getText().toString()) && !TextUtils.isEmpty(editDetailAddress.getText().toString()) && !TextUtils.isEmpty(editDeliverGoods.getText().toString())) {
                    textComplete.setEnabled(true);
                    textComplete.setBackgroundDrawable(getResources().getDrawable(R.drawable.bg_textcomplete_conte_selector));
                } else {
                    textComplete.setEnabled(false);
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
                if (editDescribe.getText().toString().length() > 0) {
                    textComplete.setBackgroundDrawable(getResources().getDrawable(R.drawable.bg_textcomplete_conte_selector));
                } else {
                    textComplete.setBackgroundDrawable(getResources().getDrawable(R.drawable.bg_textcomplete_selector));
                }
            }
        });

    }

    @Override
    public void setUpEvent() {
        llayoutcomplete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Step 3 submits and earlier steps advance, each only when canToNext accepts the
                // current step; after a submit, taps are ignored until that submit fails.
                if (index >= 3) {
                    if (!uploading && canToNext()) {
                        uploading = true;
                        submit();
                    }
                } else if (canToNext()) {
                    index++;
                    updateView(index);
                }
            }
        });
        // Back from step 3 or 2 shows the previous step, and back from step 1 brings index to 0
        // and finishes the activity.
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
        // Add taps record the group in type and then open the selector through the permission
        // check. View taps record type and open PhotoActivity at the tapped position over the live
        // list.
        workImgAdapter.setOnItemClickLitener(new ImageSlectorAdapter.OnItemClickLitener() {
            @Override
            public void onItemClickAddPhotos(View view, int position) {
                type = 1;
                HouseFlowerActivityPermissionsDispatcher.toOpenPhotoWithCheck(HouseFlowerActivity.this);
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
                HouseFlowerActivityPermissionsDispatcher.toOpenPhotoWithCheck(HouseFlowerActivity.this);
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
                HouseFlowerActivityPermissionsDispatcher.toOpenPhotoWithCheck(HouseFlowerActivity.this);
            }

            @Override
            public void onItemClickForView(View view, int position) {
                type = 4;
                PhotoVo vo = new PhotoVo(position, cardPath, 13);
                NavigationManager.startPhoto(getBaseContext(), vo);
            }
        });
        // Registers a callback with PhotoActivity. Deletion chooses its list from this activity's
        // type field, not from the callback's own type argument, and then removes the item and
        // rebinds the rows from that position on.
        PhotoActivity.setCallbackLisener(new PhotoActivity.Callback() {
            @Override
            public void onImageDeleted(int position, int type) {
                if (HouseFlowerActivity.this.type == 1) {
                    workimgPath.remove(position);
                    workImgAdapter.notifyItemRemoved(position);
                    workImgAdapter.notifyItemRangeChanged(position, workimgPath.size() - position + 1);
                } else if (HouseFlowerActivity.this.type == 3) {
                    headimgPath.remove(position);
                    headImgAdapter.notifyItemRemoved(position);
                    headImgAdapter.notifyItemRangeChanged(position, headimgPath.size() - position + 1);
                } else if (HouseFlowerActivity.this.type == 4) {
                    cardPath.remove(position);
                    cardAdapter.notifyItemRemoved(position);
                    cardAdapter.notifyItemRangeChanged(position, cardPath.size() - position + 1);
                }
            }
        });

        // Keyboard visibility is inferred in onLayoutChange from how far the root layout's bottom
        // moves.
        rlayoutRoot.addOnLayoutChangeListener(this);
        // When any form field gains focus, it becomes focusEdit, the bottom bar is hidden, and the
        // soft input is toggled with HIDE_NOT_ALWAYS.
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
        editDeliverGoods.setOnFocusChangeListener(focusChangeListener);
        editDescribe.setOnFocusChangeListener(focusChangeListener);
    }


    /**
     * Checks the current step and shows a toast for the first missing item. In step 1, when every
     * field is filled except the detail address, no branch matches: the code falls through to
     * return false without a toast. Step 2 defers to canToTird, and step 3 requires head, work and
     * card photos in that order.
     */
    private boolean canToNext() {
        Log.d("canToNext", "canToNext===" + index);
        boolean isToNet = false;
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
            } else if (TextUtils.isEmpty(editShopName.getText().toString())) {
                Toast.makeText(mContext, "请输入商户名称", Toast.LENGTH_SHORT).show();
                return false;
            } else if (TextUtils.isEmpty(textAddress.getText().toString())) {
                Toast.makeText(mContext, "请选择商户位置", Toast.LENGTH_SHORT).show();
                return false;
            } else if (TextUtils.isEmpty(editDeliverGoods.getText().toString())) {
                Toast.makeText(mContext, "请输入送货服务内容", Toast.LENGTH_SHORT).show();
                return false;
            } else if (!TextUtils.isEmpty(editSurname.getText().toString()) && !TextUtils.isEmpty(editName.getText().toString()) && !TextUtils.isEmpty(editWorkTellphone.getText().toString()) && !TextUtils.isEmpty(editShopName.getText().toString()) && !TextUtils.isEmpty(textAddress.getText().toString()) && !TextUtils.isEmpty(editDetailAddress.getText().toString()) && !TextUtils.isEmpty(editDeliverGoods.getText().toString())) {
                return true;

            }
        }
        if (index == 2) {
            isToNet = canToTird();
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
                isToNet = true;
            }
        } else {
            Log.d("return", "return== true");
        }
        return isToNet;
    }

    /**
     * True when the description has text. Otherwise it shows a toast and returns false.
     */
    private boolean canToTird() {
        boolean isToTird = false;
        if (!TextUtils.isEmpty(editDescribe.getText().toString())) {
            isToTird = true;
            Log.d("canToTird", "canToTird== true");
        } else if (TextUtils.isEmpty(editDescribe.getText().toString())) {
            Toast.makeText(mContext, "请输入您的范围", Toast.LENGTH_SHORT).show();
            Log.d("canToTird", "canToTird== false");
        }
        return isToTird;
    }


    /**
     * Called only after storage permission is granted, through the generated dispatcher. Each type
     * value opens its matching selector config, and any other value, such as the initial 0, opens
     * nothing.
     */
    @NeedsPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE)
    public void toOpenPhoto() {
        if (type == 1) {
            ImageSelector.open(HouseFlowerActivity.this, imageConfigWorkImg);
        } else if (type == 3) {
            ImageSelector.open(HouseFlowerActivity.this, imageConfigHeadImg);
        } else if (type == 4) {
            ImageSelector.open(HouseFlowerActivity.this, imageConfigCard);
        }
    }

    /**
     * Shows the step page for the given index, sets the button background with that step's
     * readiness rule, and uses the submit label only on step 3.
     */
    private void updateView(int index) {
        if (index == 1) {
            if (!TextUtils.isEmpty(editSurname.getText().toString()) && !TextUtils.isEmpty(editName.getText().toString()) && !TextUtils.isEmpty(editWorkTellphone.getText().toString()) && !TextUtils.isEmpty(editShopName.getText().toString()) && !TextUtils.isEmpty(textAddress.getText().toString()) && !TextUtils.isEmpty(editDetailAddress.getText().toString()) && !TextUtils.isEmpty(editDeliverGoods.getText().toString())) {
                textComplete.setBackgroundDrawable(getResources().getDrawable(R.drawable.bg_textcomplete_conte_selector));
            } else {
                textComplete.setBackgroundDrawable(getResources().getDrawable(R.drawable.bg_textcomplete_selector));
            }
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
            if (workimgPath.size() == 0 || headimgPath.size() == 0 || cardPath.size() == 0) {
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

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only an OK result with an Intent is handled. Photo results replace the contents of the
        // shared list in place, so the adapter and ImageConfig keep seeing the same object.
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
            } else if (requestCode == REQUEST_CODE_ADDRESS) {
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
     * On a successful reply, reads province, city and district from the JSON. On a JSONException
     * the catch only prints the stack trace. Since getString throws on the first missing key, the
     * keys before it are already updated while the rest keep their previous values.
     */
    public void getNewLocation(String latitudes, String longitudes) {
        RequestUtil.getnewLocation(latitudes, longitudes, new HttpResponseHandler() {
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
            public void onFailure(Request request, IOException arg1) {
                super.onFailure(request, arg1);
            }


        });
    }

    public void upLoad(List<String> headPaths, List<String> cardPaths, List<String> workPaths) {
        // A null head list ends the call before the loading dialog is shown.
        if (headPaths == null) {
            return;
        }
        showLoad("操作中...");
        HttpParams params = new HttpParams();
        // Each image is shrunk by PictureUtil.getSmallBitmap, written as JPEG at quality 90 into
        // the album dir, and the written file is attached. Images that fail to decode are skipped.
        for (int i = 0; i < headPaths.size(); i++) {
            File f = new File(headPaths.get(i));
            Bitmap bm = PictureUtil.getSmallBitmap(headPaths.get(i));
            if (bm == null) {
                continue;
            }
            FileOutputStream fos = null;
            long tiemName = System.currentTimeMillis();
            f.getName().split("\\.");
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

        // Card images go under "files-11", the type updateUI reads back as the card photo.
        for (int i = 0; i < cardPaths.size(); i++) {
            File f = new File(cardPaths.get(i));
            Bitmap bm = PictureUtil.getSmallBitmap(cardPaths.get(i));
            if (bm == null) {
                continue;
            }
            FileOutputStream fos = null;
            long tiemName = System.currentTimeMillis();
            f.getName().split("\\.");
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

        // Work images go under "files-13", the type updateUI collects as work photos.
        for (int i = 0; i < workPaths.size(); i++) {
            File f = new File(workPaths.get(i));
            Bitmap bm = PictureUtil.getSmallBitmap(workPaths.get(i));
            if (bm == null) {
                continue;
            }
            FileOutputStream fos = null;
            long tiemName = System.currentTimeMillis();
            f.getName().split("\\.");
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


        String url = "https://www.lifeservice.example/lifeService/insertFloricultureShop.htm";
        int id = AppApplication.getInstance().getUserbean(this).getId();
        params.put("uid", id);
        params.put("surname", surname + "");
        params.put("name", name + "");
        params.put("sex", sex);
        params.put("shopname", shopname + "");
        params.put("tel", tel + "");
        params.put("address", address + "");
        params.put("latitude", latitude + "" + "");
        params.put("longitude", longitude + "" + "");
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
        params.put("nation", "中国");
        params.put("province", province + "");
        params.put("city", city + "");
        params.put("district", district + "");
        params.put("writeaddress", writeaddress + "");
        params.put("fullsend", fullsend + "");
        params.put("time", time + "");
        params.put("operatorid", operatorid + "");
        // The client is built with cacheTime 0 and posts the files and fields together as one
        // form.
        KJHttp httpVolley = null;
        HttpConfig httpconfig = new HttpConfig();
        httpconfig.cacheTime = 0;
        httpVolley = new KJHttp(httpconfig);
        httpVolley.post(url, params, new HttpCallBack() {

            @Override
            public void onSuccess(String t) {
                super.onSuccess(t);
                Log.e("TTTT----TTTTT", t);
                try {
                    RegisterBean headBean = new Gson().fromJson(
                            t, RegisterBean.class);
                    // On success, register mode shows the review dialog and finishes only on
                    // confirm, while edit mode finishes at once. In both cases a FinishEvent(true)
                    // is posted on the EventBus. Every failure path dismisses the loading dialog
                    // and clears uploading so the user can submit again.
                    if (headBean.isSuccess()) {
                        dismiss();
                        if (xiugaitype == 0) {
                            DialogCreate.createShopShenheDialog(HouseFlowerActivity.this, R.layout.layout_shopregister_dialog, new DialogCreate.DialogOnclickListener() {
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

    /**
     * Ignores layouts where either bottom is 0. With keyHeight 640, a bottom moving from 1920 to
     * 1100 (a shrink of 820) hides the bar, and the reverse shows it again and moves focus from
     * focusEdit to its parent LinearLayout.
     */
    @Override
    public void onLayoutChange(View v, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
        if (oldBottom != 0 && bottom != 0 && (oldBottom - bottom) > keyHeight) {
            llayoutcomplete.setVisibility(View.GONE);
        } else if (oldBottom != 0 && bottom != 0 && (bottom - oldBottom) > keyHeight) {
            llayoutcomplete.setVisibility(View.VISIBLE);
            focusEdit.clearFocus();
            ((LinearLayout) focusEdit.getParent()).requestFocus();
        }
    }

    /**
     * ButterKnife click on the address line opens the address picker, and its result returns to
     * onActivityResult under REQUEST_CODE_ADDRESS.
     */
    @OnClick(R.id.textAddress)
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.textAddress:
                NavigationManager.startSelectAddress(this, REQUEST_CODE_ADDRESS);
                break;
        }
    }

    @Override
    protected void setupActivityComponent(AppComponent appComponent) {

    }

    /**
     * Mirrors the back button. Once index falls below 1, the default back handling closes the
     * screen.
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

    @Override
    protected void onDestroy() {
        // Deletes the album dir that upLoad writes into and passes the pictures dir to
        // AppApplication.updateFileFromDatabase. The draft is saved only when xiugaitype is not 1,
        // and this also runs after the finish that follows a successful submit.
        super.onDestroy();
        AppApplication.deleteFile(PictureUtil.getAlbumDir());
        AppApplication.updateFileFromDatabase(this, PictureUtil.getPicturesDir());
        if (xiugaitype != 1) {
            saveImage();
        }
    }
}
