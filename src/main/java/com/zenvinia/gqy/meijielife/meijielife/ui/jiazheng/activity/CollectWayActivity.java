/*
 * Lets the user choose how clothes are handed over and returns that choice, with contact details,
 * to the caller. The three options are going to the store themselves (wayType 1), door pickup by
 * the store (2) or a collection point (3). onCreate styles the status bar, binds views, then runs
 * getIntentData, setUpData and setUpView in that order. Intent extras seed the fields; setUpData
 * starts requests whose callbacks decide whether the door and collection-point options appear and
 * what fee applies; setUpView highlights the preselected option. Option taps rewrite wayType and
 * the highlight, and textComplete validates the input and hands the result back through setResult.
 */
package com.zenvinia.gqy.meijielife.meijielife.ui.jiazheng.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.zenvinia.gqy.meijielife.meijielife.R;
import com.zenvinia.gqy.meijielife.meijielife.base.AppApplication;
import com.zenvinia.gqy.meijielife.meijielife.base.AppComponent;
import com.zenvinia.gqy.meijielife.meijielife.base.BaseActivity;
import com.zenvinia.gqy.meijielife.meijielife.http.HttpResponseHandler;
import com.zenvinia.gqy.meijielife.meijielife.http.RequestUtil;
import com.zenvinia.gqy.meijielife.meijielife.model.ChoosedPointBean;
import com.zenvinia.gqy.meijielife.meijielife.util.StatusBarUtil;
import com.zenvinia.gqy.meijielife.meijielife.util.SystemBarTintManager;
import com.zenvinia.gqy.meijielife.meijielife.view.SelectCollectPointPop;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Request;

import org.json.JSONException;
import org.json.JSONObject;

public class CollectWayActivity extends BaseActivity {
    @BindView(R.id.imgback)
    ImageView imgback;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.rlayoutHead)
    RelativeLayout rlayoutHead;
    @BindView(R.id.et_contact)
    EditText et_contact;
    @BindView(R.id.ll_contact_name)
    LinearLayout llContactName;
    @BindView(R.id.ETphone)
    EditText ETphone;
    @BindView(R.id.ll_contact_phone)
    LinearLayout llContactPhone;
    @BindView(R.id.et_address)
    EditText etAddress;
    @BindView(R.id.ll_contact_address)
    LinearLayout llContactAddress;
    @BindView(R.id.tv_charge)
    TextView tv_charge;
    @BindView(R.id.ll_charge)
    LinearLayout llCharge;
    @BindView(R.id.textComplete)
    TextView textComplete;
    @BindView(R.id.tv_way2)
    TextView tvWay2;
    @BindView(R.id.tv_way1)
    TextView tvWay1;
    @BindView(R.id.tv_way3)
    TextView tvWay3;
    @BindView(R.id.tv_select_point)
    TextView tv_select_point;
    @BindView(R.id.ll_select_point)
    LinearLayout ll_select_point;
    private Context mContext;
    private String contactName;
    private String contactNumber;
    private String contactAddress;
    /**
     * sid and uid key both requests in setUpData; sid is -1 when the intent lacks it.
     */
    private int sid;
    private int uid;
    private String collection_name = "";
    /**
     * Currently chosen collection point, seeded from the intent, replaced by picks in showPop and
     * returned by submit for option 3.
     */
    private int collect_id;
    /**
     * Null until queryChoosedPointList returns; showPop treats null the same as an empty point
     * list.
     */
    ChoosedPointBean bean;
    private List<ChoosedPointBean.DataBean> pointData = new ArrayList<>();
    /*1 自己到店取送 2 店家上门取送 3 代收点*/
    private int wayType = 1;
    /**
     * Door-service fee text. It starts as the intent extra, then setUpData sets it to the server
     * fee, to "免费" when the user's address is in the free list, or to empty when door service is
     * hidden.
     */
    private String collectfees = "";
    /**
     * pay_type ends as 1 for an address in the free list, 2 for one in the unfree list (checked
     * later, so it wins), and 3 when door service is hidden.
     */
    private int pay_type;
    private int isFree = 0;
    private int unfreehome = 0;
    private int busong;
    private boolean isnoFrist = false;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Only on Lollipop and up does the window draw its own system bar background with a white
        // status bar; the tint manager and light mode below run on every version.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window window = getWindow();
            window.clearFlags(WindowManager.LayoutParams
                    .FLAG_TRANSLUCENT_STATUS | WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);
            window.getDecorView().setSystemUiVisibility
                    (View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                            | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(getResources().getColor(R.color.white));
        }
        mContext = this;
        SystemBarTintManager tintManager = new SystemBarTintManager(this);
        tintManager.setStatusBarTintEnabled(true);
        tintManager.setStatusBarTintResource(R.color.white);
        StatusBarUtil.setStatusBarLightMode(this);
        setContentView(R.layout.acivity_collectway, "送取衣物方式");
        getDoingViewIv().setVisibility(View.GONE);
        getDoingView().setVisibility(View.GONE);
        getDoingLogo().setVisibility(View.VISIBLE);
        getHeadParentView().setVisibility(View.GONE);
        // Views must be bound before the three setup calls because all of them touch bound fields.
        // getIntentData must come before setUpData because the requests use sid and uid.
        ButterKnife.bind(this);
        getIntentData();
        setUpData();
        setUpView();
        setUpEvent();
    }

    @Override
    protected void setupActivityComponent(AppComponent appComponent) {

    }


    @Override
    public void getIntentData() {
        // The logged-in user comes from the application object; the same user's phone prefills
        // ETphone when no contact was passed in.
        uid = AppApplication.getInstance().getUserbean(this).getId();
        sid = getIntent().getIntExtra("sid", -1);
        // Missing int extras fall back to -1 and missing string extras to null.
        wayType = getIntent().getIntExtra("colletionType", -1);
        contactName = getIntent().getStringExtra("contactName");
        contactNumber = getIntent().getStringExtra("contactNumber");
        contactAddress = getIntent().getStringExtra("contactAddress");
        collect_id = getIntent().getIntExtra("collection_id", -1);
        collection_name = getIntent().getStringExtra("collection_name");
        collectfees = getIntent().getStringExtra("collectfees");
        Log.e("TTTT----TTTTT",AppApplication.getInstance().getUserbean(this).getTel());
    }

    @Override
    public void setUpView() {
        // An empty or null contactName opens the screen on option 1 with the user's phone and no
        // other fields filled. Otherwise the passed wayType picks the highlighted option, the
        // visible rows and the prefilled text.
        if (TextUtils.isEmpty(contactName)) {
            ETphone.setText(AppApplication.getInstance().getUserbean(this).getTel());
            tvWay1.setTextColor(getResources().getColor(R.color.text_login_register));
            tvWay1.setBackground(getResources().getDrawable(R.drawable.bg__chart_two_orange));
            tvWay2.setTextColor(getResources().getColor(R.color.bg_chart_strik));
            tvWay2.setBackground(getResources().getDrawable(R.drawable.bg__chart_two_item));
            tvWay3.setTextColor(getResources().getColor(R.color.bg_chart_strik));
            tvWay3.setBackground(getResources().getDrawable(R.drawable.bg__chart_two_item));
            llContactAddress.setVisibility(View.GONE);
            llCharge.setVisibility(View.GONE);
            ll_select_point.setVisibility(View.GONE);
            // Overrides whatever type arrived in the intent, so submit sees option 1.
            wayType = 1;
        } else {
            // A wayType outside 1 to 3 matches no case, leaving the layout's default styling and
            // no fields filled.
            switch (wayType) {
                case 1:
                    tvWay1.setTextColor(getResources().getColor(R.color.text_login_register));
                    tvWay1.setBackground(getResources().getDrawable(R.drawable.bg__chart_two_orange));
                    tvWay2.setTextColor(getResources().getColor(R.color.bg_chart_strik));
                    tvWay2.setBackground(getResources().getDrawable(R.drawable.bg__chart_two_item));
                    tvWay3.setTextColor(getResources().getColor(R.color.bg_chart_strik));
                    tvWay3.setBackground(getResources().getDrawable(R.drawable.bg__chart_two_item));
                    llContactAddress.setVisibility(View.GONE);
                    llCharge.setVisibility(View.GONE);
                    ll_select_point.setVisibility(View.GONE);
                    et_contact.setText(contactName);
                    ETphone.setText(contactNumber);
                    break;
                case 2:
                    tvWay1.setTextColor(getResources().getColor(R.color.bg_chart_strik));
                    tvWay1.setBackground(getResources().getDrawable(R.drawable.bg__chart_two_item));
                    tvWay2.setTextColor(getResources().getColor(R.color.text_login_register));
                    tvWay2.setBackground(getResources().getDrawable(R.drawable.bg__chart_two_orange));
                    tvWay3.setTextColor(getResources().getColor(R.color.bg_chart_strik));
                    tvWay3.setBackground(getResources().getDrawable(R.drawable.bg__chart_two_item));
                    llContactAddress.setVisibility(View.VISIBLE);
                    llCharge.setVisibility(View.VISIBLE);
                    ll_select_point.setVisibility(View.GONE);
                    // Example: collectfees "12" shows "12元"; null, empty or "免费" shows "免费".
                    tv_charge.setText(!TextUtils.isEmpty(collectfees) && !TextUtils.equals(collectfees, "免费") ? collectfees + "元" : "免费");
                    et_contact.setText(contactName);
                    ETphone.setText(contactNumber);
                    etAddress.setText(contactAddress);
                    break;
                case 3:
                    tvWay1.setTextColor(getResources().getColor(R.color.bg_chart_strik));
                    tvWay1.setBackground(getResources().getDrawable(R.drawable.bg__chart_two_item));
                    tvWay2.setTextColor(getResources().getColor(R.color.bg_chart_strik));
                    tvWay2.setBackground(getResources().getDrawable(R.drawable.bg__chart_two_item));
                    tvWay3.setTextColor(getResources().getColor(R.color.text_login_register));
                    tvWay3.setBackground(getResources().getDrawable(R.drawable.bg__chart_two_orange));
                    llContactAddress.setVisibility(View.GONE);
                    llCharge.setVisibility(View.GONE);
                    ll_select_point.setVisibility(View.VISIBLE);
                    et_contact.setText(contactName);
                    ETphone.setText(contactNumber);
                    tv_select_point.setText(collection_name);
                    break;
                default:
                    break;
            }

        }
    }

    @Override
    public void setUpData() {
        // Each of the two requests shows the loading indicator, and each of their callbacks
        // dismisses it.
        showLoad("");
        RequestUtil.getSelectWay(sid, uid,new HttpResponseHandler(){
            @Override
            public void onSuccess(String content) {
                super.onSuccess(content);
                dismiss();
                // The collection-point request starts before this response is parsed, so a JSON
                // error below does not prevent it.
                getBottomPopData(content);
                Log.e("getSelectWay",content);
                try {
                    // Any missing key throws JSONException, which is caught below. Fields assigned
                    // before the failing key keep their new values; for example, collectfees
                    // already holds the server fee if freeHome is absent.
                    JSONObject jsonData = new JSONObject(content).getJSONObject("data");
                    JSONObject jsonMerchant = jsonData.getJSONObject("washClothes");
                    JSONObject jsonUsr = jsonData.getJSONObject("address");
                    String collotionfeess = jsonMerchant.getString("collectfees");
                    String doorService = jsonMerchant.getString("doorservice");
                    collectfees = collotionfeess;
                    String freeHome = jsonMerchant.getString("freeHome");
                    String unfreeHome = jsonMerchant.getString("unfreeHome");
                    String ahousing = jsonUsr.getString("add");
                    // freeHome and unfreeHome are comma-separated lists compared exactly with the
                    // user's address "add". The isEmpty guard skips the single empty token that
                    // splitting an empty string yields.
                    String[] freeHomes = freeHome.split(",");
                    if(!TextUtils.isEmpty(freeHome)){
                        for(int i =0; i<freeHomes.length;i++){
                            if(TextUtils.equals(ahousing,freeHomes[i])){
                                // Example: freeHome "A,B" with address "B" gives isFree 1,
                                // pay_type 1 and fee "免费".
                                isFree = 1;
                                pay_type = isFree;
                                collectfees = "免费";
                            }
                        }
                    }
                    String[] unfreeHomes = unfreeHome.split(",");
                    if(!TextUtils.isEmpty(unfreeHome)){
                        for(int i =0; i<unfreeHomes.length;i++){
                            if(TextUtils.equals(ahousing,unfreeHomes[i])){
                                // An address found in both lists ends with pay_type 2 while the
                                // fee stays "免费".
                                unfreehome = 2;
                                pay_type = unfreehome;

                            }
                        }
                    }
                    // && binds tighter than ||, so door pickup is hidden when the address is in
                    // neither list, or whenever doorservice is "0" whatever the lists say. Either
                    // way the fee is cleared.
                    if(isFree==0 && unfreehome==0||TextUtils.equals(doorService,"0")){
                        busong = 3;
                        pay_type = busong;
                        tvWay2.setVisibility(View.GONE);
                        collectfees = "";
                    }else{
                        tvWay2.setVisibility(View.VISIBLE);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(Request request, final IOException e) {
                super.onFailure(request, e);
                dismiss();
                Log.e("getSelectWay",String.valueOf(e.getMessage()));
            }
        });
    }

    public void getData() {

    }

    @Override
    public void setUpEvent() {

    }


    /**
     * Shared handler for all six bound clicks, dispatched by view id. Option taps change only
     * wayType, the styling and the visible rows; text already entered is kept.
     */
    @OnClick({R.id.tv_way1, R.id.tv_way2, R.id.tv_way3, R.id.ll_select_point, R.id.textComplete, R.id.imgback})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.imgback:
                finish();
                break;
            case R.id.tv_way1:
                wayType = 1;
                tvWay1.setTextColor(getResources().getColor(R.color.text_login_register));
                tvWay1.setBackground(getResources().getDrawable(R.drawable.bg__chart_two_orange));
                tvWay2.setTextColor(getResources().getColor(R.color.bg_chart_strik));
                tvWay2.setBackground(getResources().getDrawable(R.drawable.bg__chart_two_item));
                tvWay3.setTextColor(getResources().getColor(R.color.bg_chart_strik));
                tvWay3.setBackground(getResources().getDrawable(R.drawable.bg__chart_two_item));
                llContactAddress.setVisibility(View.GONE);
                llCharge.setVisibility(View.GONE);
                ll_select_point.setVisibility(View.GONE);
                break;
            case R.id.tv_way2:
                wayType = 2;
                tvWay1.setTextColor(getResources().getColor(R.color.bg_chart_strik));
                tvWay1.setBackground(getResources().getDrawable(R.drawable.bg__chart_two_item));
                tvWay2.setTextColor(getResources().getColor(R.color.text_login_register));
                tvWay2.setBackground(getResources().getDrawable(R.drawable.bg__chart_two_orange));
                tvWay3.setTextColor(getResources().getColor(R.color.bg_chart_strik));
                tvWay3.setBackground(getResources().getDrawable(R.drawable.bg__chart_two_item));
                llContactAddress.setVisibility(View.VISIBLE);
                llCharge.setVisibility(View.VISIBLE);
                ll_select_point.setVisibility(View.GONE);
                // Uses collectfees as last set by the intent or setUpData's response; for example,
                // "8" shows "8元".
                tv_charge.setText(!TextUtils.isEmpty(collectfees) && !TextUtils.equals(collectfees, "免费") ? collectfees + "元" : "免费");
                break;
            case R.id.tv_way3:
                wayType = 3;
                tvWay1.setTextColor(getResources().getColor(R.color.bg_chart_strik));
                tvWay1.setBackground(getResources().getDrawable(R.drawable.bg__chart_two_item));
                tvWay2.setTextColor(getResources().getColor(R.color.bg_chart_strik));
                tvWay2.setBackground(getResources().getDrawable(R.drawable.bg__chart_two_item));
                tvWay3.setTextColor(getResources().getColor(R.color.text_login_register));
                tvWay3.setBackground(getResources().getDrawable(R.drawable.bg__chart_two_orange));
                llContactAddress.setVisibility(View.GONE);
                llCharge.setVisibility(View.GONE);
                ll_select_point.setVisibility(View.VISIBLE);
                break;
            case R.id.ll_select_point:
                // The picker opens only once the point list has loaded with at least one entry.
                showPop(bean);
                break;
            case R.id.textComplete:
                submit();
                break;
        }

    }


    //信息录入
    private void submit() {
        Log.e("TTTT----TTTTT","submit+");
        // Validation stops at the first failing check and shows one toast, checking name, then
        // phone, then the address for option 2, then a chosen point for option 3.
        if (TextUtils.isEmpty(et_contact.getText().toString())) {
            showToast("请填写联系人");
        } else if (TextUtils.isEmpty(ETphone.getText().toString())) {
            showToast("请填写联系号码");
        } else if (wayType  ==2 &&TextUtils.isEmpty(etAddress.getText().toString())) {
            showToast("请填具体地址");
        }else if(wayType ==3 &&TextUtils.isEmpty(collection_name)){
            showToast("请选择代收点");
        } else {
            // The result always carries name and tel; "way" and the remaining extras depend on
            // wayType.
            Intent data = new Intent();
            data.putExtra("name", et_contact.getText().toString());
            data.putExtra("tel", ETphone.getText().toString());
            switch (wayType) {
                case 1:
                    data.putExtra("way", "自己到店取送");
                    break;
                case 2:
                    data.putExtra("way", "店家上门取送");
                    data.putExtra("address", etAddress.getText().toString());
                    data.putExtra("collectfees", collectfees);
                    break;
                case 3:
                    data.putExtra("way", "代收点");
                    // collect_id is -1 if neither the intent nor the picker has set it.
                    data.putExtra("collection_id", collect_id);
                    data.putExtra("collection_name", collection_name);
                    break;
            }
            // Only a passing submit returns RESULT_OK; imgback finishes without setting a result,
            // so the caller receives RESULT_CANCELED.
            setResult(RESULT_OK, data);
            finish();
        }
    }

    private void getBottomPopData(String content) {
        showLoad("");
        RequestUtil.queryChoosedPointList(sid,new HttpResponseHandler(){
            @Override
            public void onSuccess(String content) {
                super.onSuccess(content);
                dismiss();
                // Replaced on every successful response. A response that is not isSuccess leaves
                // option visibility unchanged and shows the server message.
                bean = new Gson().fromJson(content,ChoosedPointBean.class);
                if(bean.isSuccess()){
                    // Option 3 shows only when the store has at least one collection point; option
                    // 1 is shown in both cases.
                    if (bean.getData().size() == 0) {
                        tvWay1.setVisibility(View.VISIBLE);
                        tvWay3.setVisibility(View.GONE);
                    } else {
                        tvWay1.setVisibility(View.VISIBLE);
                        tvWay3.setVisibility(View.VISIBLE);
                    }
                }else{
                    Toast.makeText(mContext,bean.getMsg(), Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFailure(Request request, final IOException e) {
                super.onFailure(request, e);
                dismiss();
            }
        });

    }

    private void showPop(ChoosedPointBean dataBean) {
        // Returns early with a toast when the list never loaded or is empty, so the popup is only
        // built with at least one point.
        if (dataBean == null || dataBean.getData().size() <= 0) {
            Toast.makeText(mContext, " 该商户没有添加代收点", Toast.LENGTH_SHORT).show();
            return;
        }
        // pointData is refilled from bean on each open so the popup and the click handler below
        // index the same list.
        pointData.clear();
        pointData.addAll(dataBean.getData());
        // The current collect_id is handed to the popup together with the list.
        final SelectCollectPointPop menuWindow = new SelectCollectPointPop(this, pointData,collect_id);
        menuWindow.setOnPopupWindowClickListener(new SelectCollectPointPop.OnSelectedListener() {

            @Override
            public void onClick(int position, String selectedItem, int id) {
                // Marks only the tapped row as checked; for example, tapping position 2 of 4
                // leaves rows 0, 1 and 3 unchecked.
                for (int j = 0; j < pointData.size(); j++) {
                    if (j != position) {
                        pointData.get(j).setCheck(false);
                    } else {
                        pointData.get(j).setCheck(true);
                    }
                }
                // An empty selection still overwrites collection_name below, which then fails
                // submit's option-3 check.
                if (!TextUtils.isEmpty(selectedItem)) {
                    tv_select_point.setText(selectedItem);
                } else {
                    tv_select_point.setText("未选择代收点");
                }

                collect_id = id;
                collection_name = selectedItem;
                Log.e("TTTT----TTTTT","collection_name+"+collection_name+"collect_id"+collect_id);
                menuWindow.notifsy();
            }
        });
        // A freshly inflated view serves as the anchor passed to showAtLocation; the popup sits at
        // the bottom centre with no offset.
        View parent1 = LayoutInflater.from(this).inflate(R.layout.activity_online_order, null);
        //显示窗口
        menuWindow.showAtLocation(parent1, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0); //设置layout在PopupWindow中显示的位置
    }


}
