/*
 * Company registration and edit screen for a shop: it collects a name, address with coordinates,
 * two phone numbers, a service time range, a description and up to 10 pictures, then posts them as
 * a multipart form. onCreate reads the intent mode, binds views, fills the picture grid and time
 * lists, loads existing shop data, and in create mode also loads the operator list. Submission
 * runs in three steps: onViewClicked validates the fields, getCacheUrls downloads remote pictures
 * to local files on a worker thread, and the handler passes those paths back to upLoad on the main
 * thread. upLoad compresses each picture, builds the form and reports the result through dialogs
 * and a FinishEvent.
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
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.qqtheme.framework.picker.DoublePicker;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.zenvinia.gqy.meijielife.meijielife.R;
import com.zenvinia.gqy.meijielife.meijielife.base.AppApplication;
import com.zenvinia.gqy.meijielife.meijielife.base.AppComponent;
import com.zenvinia.gqy.meijielife.meijielife.base.BaseActivity;
import com.zenvinia.gqy.meijielife.meijielife.http.HttpResponseHandler;
import com.zenvinia.gqy.meijielife.meijielife.http.RequestUtil;
import com.zenvinia.gqy.meijielife.meijielife.model.RegisterBean;
import com.zenvinia.gqy.meijielife.meijielife.ui.jiazheng.activity.PhotoActivity;
import com.zenvinia.gqy.meijielife.meijielife.ui.mine.activity.SelectIdentityActivity;
import com.zenvinia.gqy.meijielife.meijielife.ui.register.vo.AddressInfoVo;
import com.zenvinia.gqy.meijielife.meijielife.ui.share.adapter.ImageSlectorAdapter;
import com.zenvinia.gqy.meijielife.meijielife.ui.shopsregister.adapter.OperatorAdapter;
import com.zenvinia.gqy.meijielife.meijielife.ui.shopsregister.bean.CompanyElectricalWash;
import com.zenvinia.gqy.meijielife.meijielife.ui.shopsregister.bean.CompanyElectricalWashData;
import com.zenvinia.gqy.meijielife.meijielife.ui.shopsregister.bean.OperatorBean;
import com.zenvinia.gqy.meijielife.meijielife.ui.shopsregister.bean.Operators;
import com.zenvinia.gqy.meijielife.meijielife.ui.shopsregister.event.FinishEvent;
import com.zenvinia.gqy.meijielife.meijielife.ui.shopsregister.vo.PhotoVo;
import com.zenvinia.gqy.meijielife.meijielife.ui.shopsregister.vo.ShopRegisterVo;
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

@RuntimePermissions
public class CompanyElectricalWashRegisterActivity extends BaseActivity {
  @BindView(R.id.textTitle)
  TextView textTitle;

  @BindView(R.id.et_company_name)
  EditText etCompanyName;


  @BindView(R.id.editWorkTellphone)
  EditText editWorkTellphone;

  @BindView(R.id.editWorkTellphone1)
  EditText editWorkTellphone1;

  @BindView(R.id.tv_service_time)
  TextView tvServiceTime;

  @BindView(R.id.editDescribe)
  EditText editDescribe;

  @BindView(R.id.textComplete)
  TextView textComplete;

  @BindView(R.id.recyclerviewCompetency)
  RecyclerView recyclerviewCompetency;

  @BindView(R.id.et_address)
  EditText etAddress;

  @BindView(R.id.gv_operator)
  GridView gvOperator;

  @BindView(R.id.ll_operators)
  LinearLayout llOperators;

  @BindView(R.id.tv_operator_name)
  TextView tvOperatorName;


  private InputMethodManager imm;
  private ImageSlectorAdapter workImgAdapter;
  private ImageConfig imageConfigWorkImg;
  /**
   * Request codes for onActivityResult. Only REQUEST_WORK_CODE and REQUEST_CODE_ADDRESS have
   * handling code.
   */
  public static final int REQUEST_WORK_CODE=1000;

  public static final int REQUEST_COMPETENCY_CODE=2000;

  public static final int REQUEST_HEAD_CODE=3000;

  public static final int REQUEST_CARD_CODE=4000;

  public static final int REQUEST_CODE_ADDRESS = 9000;//地址选择

  private Context mContext;
  private ArrayList<String> workimgPath;
  /**
   * Records which picture group the last action targeted. The picker, opening and deletion code
   * only act when it is 1, the work picture grid.
   */
  private int type=0;    //1 营业执照
  /**
   * Screen mode from the intent extra "type": 0 means create, 1 means edit. It decides the title,
   * whether operators are loaded, and what happens after a successful submit.
   */
  private int xiugaitype;
  private String title;
  private  String address,province,city,district;
  /**
   * Coordinates stay 0 until updateUI or an address result sets them, and are sent as strings on
   * submit.
   */
  private double longitude=0,latitude=0;
  /**
   * Message id the worker thread uses to hand the prepared picture paths to the handler.
   */
  private final int UPLOADPICS = 100;  //图片上传
  private List<OperatorBean> operatorBeanList = new ArrayList<>();
  private  String mtype;

  private int operatorid = 0;
  /**
   * Guards against duplicate submissions. It is set before upload starts and reset only on the
   * failure paths.
   */
  private boolean uploading = false;

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    mContext = this;
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
      Window window = getWindow();
      window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS
              | WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);
      window.getDecorView().setSystemUiVisibility(
              View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                      | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
      window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
      window.setStatusBarColor(getResources().getColor(R.color.white));
    }
    SystemBarTintManager tintManager = new SystemBarTintManager(this);
    tintManager.setStatusBarTintEnabled(true);
    tintManager.setStatusBarTintResource(R.color.white);

    StatusBarUtil.setStatusBarLightMode(this);
    // Must run before setContentView, because the title chosen below depends on xiugaitype.
    getIntentData();
    if(xiugaitype==0 ){
      setContentView(R.layout.activity_company_electrical_wash);
      title ="基本资料";
    }else{
      setContentView(R.layout.activity_company_electrical_wash);
      title ="基本资料修改";
    }

    getHeadParentView().setVisibility(View.GONE);
    getDoingViewIv().setVisibility(View.GONE);
    getDoingView().setVisibility(View.GONE);
    // Binding has to follow setContentView, since the views are looked up in the inflated layout;
    // textTitle is used right after.
    ButterKnife.bind(this);

    textTitle.setText(title);

    setUpView();
    // setUpData creates workImgAdapter, so it has to run before setUpEvent attaches a click
    // listener to that adapter.
    setUpData();
    setUpEvent();
    initData();
    // Fills firstData and secondData, which the service time picker in onViewClicked reads.
    initTimeData();
    addListener();

  }



  @Override
  public void getIntentData() {
    xiugaitype= getIntent().getIntExtra("type", 0);
    ShopRegisterVo shopRegisterVo = (ShopRegisterVo) NavigationManager.getParcelableExtra(this);
    // The "from" value of the parcelable extra is kept as a string and sent as the "mtype" form
    // field on submit.
    mtype= String.valueOf(shopRegisterVo.getFrom());
  }

  @Override
  public void setUpView() {
    imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
  }

  @Override
  public void setUpData() {
    workimgPath = new ArrayList<String>();
    // Four columns; the adapter and the picker config both cap the selection at 10 pictures.
    GridLayoutManager layoutManager = new GridLayoutManager(this, 4);
    recyclerviewCompetency.setLayoutManager(layoutManager);
    workImgAdapter = new ImageSlectorAdapter(this, workimgPath, 10);
    recyclerviewCompetency.setAdapter(workImgAdapter);

    // 自定义配置
    imageConfigWorkImg = new ImageConfig.Builder(new GlideLoader()).steepToolBarColor(getResources().getColor(R.color.photo_mask)).titleBgColor(getResources().getColor(R.color.photo_mask)).titleSubmitTextColor(getResources().getColor(R.color.white))
            .titleTextColor(getResources().getColor(R.color.white))
            .mutiSelectMaxSize(10).pathList(workimgPath) .filePath("/ImageSelector/Pictures").showCamera().requestCode(REQUEST_WORK_CODE).build();
  }

  private OperatorAdapter operatorAdapter;

  private void initData() {
    operatorAdapter = new OperatorAdapter(operatorBeanList, mContext);
    gvOperator.setAdapter(operatorAdapter);

    // Existing shop data is requested in both modes. Only create mode shows the operator grid and
    // loads operators; edit mode shows the saved operator name instead.
    if(xiugaitype==1){
      getData();
      tvOperatorName.setVisibility(View.VISIBLE);
      llOperators.setVisibility(View.GONE);
    }else{
      getData();
      tvOperatorName.setVisibility(View.GONE);
      llOperators.setVisibility(View.VISIBLE);
      getOperators();
    }
  }

  private void getOperators() {
    RequestUtil.getOperators(new HttpResponseHandler() {
      @Override
      public void onSuccess(String o) {
        super.onSuccess(o);

        Log.e("getOperators", o);
        // An empty body is reported as "no operators" by a toast. A non-empty body replaces the
        // list contents in place, so the adapter keeps the same list object.
        if (!TextUtils.isEmpty(o)) {
          Operators operators = new Gson().fromJson(o, Operators.class);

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

  private void getData(){
    int uid=  AppApplication.getInstance().getUserbean(this).getId();
    RequestUtil.getShopdata(uid, new HttpResponseHandler() {
      @Override
      public void onSuccess(String o) {
        super.onSuccess(o);
        Log.e("getShopdata", o);
        // Parsed on the response callback and handed straight to updateUI. A null data object
        // leaves the form unchanged.
        CompanyElectricalWash companyElectricalWash = new Gson().fromJson(o, CompanyElectricalWash.class);
        updateUI(companyElectricalWash.data);
      }
      @Override
      public void onFailure(Request request, IOException e) {
        super.onFailure(request, e);
      }
    });

  }

  /**
   * Copies the saved shop into the form fields and coordinates, and keeps the saved operator id as
   * the fallback for submission. Each picture URL is appended to workimgPath, so the grid shows
   * the stored pictures as remote URLs that getCacheUrls downloads again on submit.
   */
  public void updateUI(CompanyElectricalWashData companyElectricalWashData){
    if(companyElectricalWashData!=null){
      etAddress.setText(companyElectricalWashData.address);
      latitude=  companyElectricalWashData.latitude;
      longitude=  companyElectricalWashData.longitude;
      province=  companyElectricalWashData.province;
      city=  companyElectricalWashData.city;
      district=  companyElectricalWashData.district;
      etCompanyName.setText(companyElectricalWashData.name);
      editWorkTellphone.setText(companyElectricalWashData.tel);
      editWorkTellphone1.setText(companyElectricalWashData.tel2);
      tvServiceTime.setText(companyElectricalWashData.time);
      editDescribe.setText(companyElectricalWashData.appraise);
      operatorid = companyElectricalWashData.operatorid;
      tvOperatorName.setText(companyElectricalWashData.username);
      for (int i = 0; i < companyElectricalWashData.picList.size(); i++) {
        workimgPath.add(companyElectricalWashData.picList.get(i).fileurl);
      }
      workImgAdapter.notifyDataSetChanged();
    }
  }


  /**
   * Runs only after the dispatcher has storage permission. Only type 1 opens the picker, using the
   * config built in setUpData.
   */
  @NeedsPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE)
  public void toOpenPhoto(){
    if(type==1){
      ImageSelector.open(this, imageConfigWorkImg);  // 开启图片选择器
    }else  if(type==2){

    } else  if(type==3){

    } else  if(type==4){

    }

  }


  @Override
  public void setUpEvent() {
    workImgAdapter.setOnItemClickLitener(new ImageSlectorAdapter.OnItemClickLitener() {
      @Override
      public void onItemClickAddPhotos(View view, int position) {
      // type is set before the permission check, because toOpenPhoto may run later from the
      // permission result and reads it then.
      type=1;
        CompanyElectricalWashRegisterActivityPermissionsDispatcher.toOpenPhotoWithCheck(CompanyElectricalWashRegisterActivity.this)  ;
      }

      @Override
      public void onItemClickForView(View view, int position) {
        type=1;
        // The viewer gets the current path list and the 10-picture limit; deletions come back
        // through the static PhotoActivity callback below.
        PhotoVo photoVo=new PhotoVo(position,workimgPath,10);
        NavigationManager.startPhoto(getBaseContext(),photoVo );
      }
    });
    PhotoActivity.setCallbackLisener(new PhotoActivity.Callback() {
      @Override
      public void onImageDeleted(int pos, int from) {
        if(type==1){
          // Removes the deleted path and refreshes the rows from pos on. For example, with five
          // paths and pos 1 deleted, the size becomes 4 and the range count is 4 - 1 + 1 = 4.
          workimgPath.remove(pos);
          workImgAdapter.notifyItemRemoved(pos);
          workImgAdapter.notifyItemRangeChanged(pos,workimgPath.size()-pos+1);

        }else if(type==2){

        }else if(type==3){

        }else if(type==4){

        }

      }
    });
  }

  private void addListener() {

    // Six fields share the same watcher body. After any edit, the complete button gets the
    // highlighted background only when all six texts are non-empty; otherwise it is disabled and
    // reset to the plain background. Pictures are not part of this check; the click handler checks
    // them.
    editDescribe.addTextChangedListener(new TextWatcher() {
      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {

      }
      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {


      }
      @Override
      public void afterTextChanged(Editable s) {
        if(etCompanyName.getText().toString().length()>0 && etAddress.getText().toString().length()>0&& editWorkTellphone.getText().toString().length()>0&& editWorkTellphone1.getText().toString().length()>0
                &&tvServiceTime.getText().toString().length()>0&& editDescribe.getText().toString().length()>0){
          textComplete.setBackgroundDrawable(getResources().getDrawable(R.drawable.bg_textcomplete_conte_selector));
        }else{
          textComplete.setEnabled(false);
          textComplete.setBackgroundDrawable(getResources().getDrawable(R.drawable.bg_textcomplete_selector));
        }
      }
    });

    etCompanyName.addTextChangedListener(new TextWatcher() {
      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {

      }
      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {


      }
      @Override
      public void afterTextChanged(Editable s) {
        if(etCompanyName.getText().toString().length()>0 && etAddress.getText().toString().length()>0&& editWorkTellphone.getText().toString().length()>0&& editWorkTellphone1.getText().toString().length()>0
                &&tvServiceTime.getText().toString().length()>0&& editDescribe.getText().toString().length()>0){
          textComplete.setBackgroundDrawable(getResources().getDrawable(R.drawable.bg_textcomplete_conte_selector));
        }else{
          textComplete.setEnabled(false);
          textComplete.setBackgroundDrawable(getResources().getDrawable(R.drawable.bg_textcomplete_selector));
        }
      }
    });

    etAddress.addTextChangedListener(new TextWatcher() {
      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {

      }
      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {


      }
      @Override
      public void afterTextChanged(Editable s) {
        if(etCompanyName.getText().toString().length()>0 && etAddress.getText().toString().length()>0&& editWorkTellphone.getText().toString().length()>0&& editWorkTellphone1.getText().toString().length()>0
                &&tvServiceTime.getText().toString().length()>0&& editDescribe.getText().toString().length()>0){
          textComplete.setBackgroundDrawable(getResources().getDrawable(R.drawable.bg_textcomplete_conte_selector));
        }else{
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
        if(etCompanyName.getText().toString().length()>0 && etAddress.getText().toString().length()>0&& editWorkTellphone.getText().toString().length()>0&& editWorkTellphone1.getText().toString().length()>0
                &&tvServiceTime.getText().toString().length()>0&& editDescribe.getText().toString().length()>0){
          textComplete.setBackgroundDrawable(getResources().getDrawable(R.drawable.bg_textcomplete_conte_selector));
        }else{
          textComplete.setEnabled(false);
          textComplete.setBackgroundDrawable(getResources().getDrawable(R.drawable.bg_textcomplete_selector));
        }
      }
    });

    editWorkTellphone1.addTextChangedListener(new TextWatcher() {
      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {

      }
      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {


      }
      @Override
      public void afterTextChanged(Editable s) {
        if(etCompanyName.getText().toString().length()>0 && etAddress.getText().toString().length()>0&& editWorkTellphone.getText().toString().length()>0&& editWorkTellphone1.getText().toString().length()>0
                &&tvServiceTime.getText().toString().length()>0&& editDescribe.getText().toString().length()>0){
          textComplete.setBackgroundDrawable(getResources().getDrawable(R.drawable.bg_textcomplete_conte_selector));
        }else{
          textComplete.setEnabled(false);
          textComplete.setBackgroundDrawable(getResources().getDrawable(R.drawable.bg_textcomplete_selector));
        }
      }
    });

    tvServiceTime.addTextChangedListener(new TextWatcher() {
      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {

      }
      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {


      }
      @Override
      public void afterTextChanged(Editable s) {
        if(etCompanyName.getText().toString().length()>0 && etAddress.getText().toString().length()>0&& editWorkTellphone.getText().toString().length()>0&& editWorkTellphone1.getText().toString().length()>0
                &&tvServiceTime.getText().toString().length()>0&& editDescribe.getText().toString().length()>0){
          textComplete.setBackgroundDrawable(getResources().getDrawable(R.drawable.bg_textcomplete_conte_selector));
        }else{
          textComplete.setEnabled(false);
          textComplete.setBackgroundDrawable(getResources().getDrawable(R.drawable.bg_textcomplete_selector));
        }
      }
    });

  }


  @Override
  protected void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
    // Cancelled or empty results are ignored for every request code.
    if (resultCode == RESULT_OK&&data!=null) {
      // 获取返回的图片列表
      List<String> pathList = data.getStringArrayListExtra("select_result");

      if(requestCode==REQUEST_WORK_CODE){
        // The picker returns the full selection, which already includes the paths passed to it
        // through the config. That is why the list is replaced, not extended.
        workimgPath.clear();
        workimgPath.addAll(pathList);
        workImgAdapter.notifyDataSetChanged();
      }else if(requestCode==REQUEST_COMPETENCY_CODE){

      }else if(requestCode==REQUEST_HEAD_CODE){

      }else if(requestCode==REQUEST_CARD_CODE){

      } else if (requestCode == REQUEST_CODE_ADDRESS) {
        // The chosen address sets the text field and coordinates at once. Province, city and
        // district are filled in only when the reverse lookup in getNewLocation returns.
        AddressInfoVo addressInfoVo= (AddressInfoVo) data.getParcelableExtra("selectAddress");
        address = addressInfoVo.getAddress();
        etAddress.setText(address);
        latitude = addressInfoVo.getLocation().latitude;
        longitude = addressInfoVo.getLocation().longitude;
        getNewLocation(latitude+"",longitude+"");
      }
    }

  }

  public void getNewLocation(String latitude,String longitude){
    RequestUtil.getnewLocation(latitude,longitude,new HttpResponseHandler(){
      @Override
      public void onSuccess(String o) {
        super.onSuccess(o);
        try {
          JSONObject jsonObject=new JSONObject(o);
          // The keys are read in order. If, for example, "city" is missing, province is already
          // updated while city and district keep their earlier values, and the exception is only
          // logged.
          province=jsonObject.getString("province");
          city=jsonObject.getString("city");
          district=jsonObject.getString("district");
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


  @Override
  protected void setupActivityComponent(AppComponent appComponent) {

  }

  @Override
  public boolean onKeyDown(int keyCode, KeyEvent event) {
    boolean flag = false;
    // The back key opens a confirm dialog instead of calling super, so the screen closes only if
    // the user confirms.
    if (keyCode == KeyEvent.KEYCODE_BACK) {
      exit();
    } else {
      flag = super.onKeyDown(keyCode, event);
    }
    return flag;
  }

  private void exit() {
    DialogManager.createEditDialog(mContext, "是否退出编辑", "确定", new DialogManager.OnCreateOrderListener() {
      @Override
      public void onOk() {
        finish();
      }
    });
  }


  ArrayList<String> firstData;
 ArrayList<String> secondData;
  @OnClick({R.id.tv_service_time,R.id.llayoutcomplete,R.id.imgback})
  public void onViewClicked(View view) {
    switch (view.getId()) {
      case R.id.imgback:
        // The back arrow asks for confirmation the same way before finishing.
        DialogManager.yesorno(mContext, "是否退出本次编辑?", new DialogManager.OnCreateOrderListener() {
          @Override
          public void onOk() {
            finish();
          }
        });

        break;
        case R.id.tv_service_time:
          DialogManager.createServiceTimeSelectDialog(CompanyElectricalWashRegisterActivity.this, firstData, secondData, new DoublePicker.OnPickListener() {
            @Override
            public void onPicked(int selectedFirstIndex, int selectedSecondIndex) {
              // The two picker indices select the start and end entries. For example, indices 4
              // and 20 give "8:00-16:00".
              tvServiceTime.setText(firstData.get(selectedFirstIndex)+"-"+secondData.get(selectedSecondIndex));

            }
          });
        break;
      case R.id.llayoutcomplete:
        // Checks run in the order the toasts name: pictures, name, address, both phones, time and
        // description. The first empty one stops the submission.
        if(workimgPath.size()==0){
          Toast.makeText(mContext, "请上传营业执照", Toast.LENGTH_SHORT).show();
          return;
        }
        if(TextUtils.isEmpty(etCompanyName.getText().toString())){
          Toast.makeText(mContext, "请输入公司名称", Toast.LENGTH_SHORT).show();
          return;
        }

          if(TextUtils.isEmpty(etAddress.getText().toString())){
          Toast.makeText(mContext, "请输入公司地址", Toast.LENGTH_SHORT).show();
          return;
        }

          if(TextUtils.isEmpty(editWorkTellphone.getText().toString())){
          Toast.makeText(mContext, "请输入调度电话1", Toast.LENGTH_SHORT).show();
          return;
        }
          if(TextUtils.isEmpty(editWorkTellphone1.getText().toString())){
          Toast.makeText(mContext, "请输入调度电话2", Toast.LENGTH_SHORT).show();
          return;
        }
          if(TextUtils.isEmpty(tvServiceTime.getText().toString())){
          Toast.makeText(mContext, "请输入服务时间", Toast.LENGTH_SHORT).show();
          return;
        }
          if(TextUtils.isEmpty(editDescribe.getText().toString())){
          Toast.makeText(mContext, "请输入公司描述", Toast.LENGTH_SHORT).show();
          return;
        }

        // Ignores the tap while an upload is already in progress.
        if (!uploading) {
          uploading = true;
          submit();
        }
        break;
    }
  }

  private void submit() {
    getCacheUrls(workimgPath);
  }


  public void getCacheUrls(List<String> list) {

    // The Glide get() call blocks until the download ends, so the loop runs on its own thread and
    // posts its result back through the handler.
    new Thread(new Runnable() {

      @Override
      public void run() {

        Log.e("getCacheUrls", "" + list.size());
        List<String> listworkimgPath = new ArrayList<String>();

        for (String s : list) {
          // Any path containing "http" is treated as remote and swapped for Glide's local cache
          // file. A download that throws is logged and dropped, so the resulting list can be
          // shorter than the input.
          if (s.contains("http")) {
            // 网络图片先下载到本地缓存
            try {
              File file = Glide.with(CompanyElectricalWashRegisterActivity.this)
                      .load(s)
                      .downloadOnly(Integer.MIN_VALUE,
                              Integer.MIN_VALUE).get();
              if (file != null)
                listworkimgPath.add(file.getAbsolutePath());
            } catch (InterruptedException e) {
              e.printStackTrace();
            } catch (ExecutionException e) {
              e.printStackTrace();
            }

          } else {
            listworkimgPath.add(s);
          }
        }

        Message msg = handler.obtainMessage();
        msg.what = UPLOADPICS;
        Bundle b = new Bundle();
        b.putSerializable("work", (Serializable) listworkimgPath);
        msg.obj = b;
        handler.sendMessage(msg);
      }

    }).start();

  }


  /**
   * Created on the main thread at field initialization, so handleMessage runs there, and upLoad
   * can touch views and dialogs safely.
   */
  Handler handler = new Handler() {

    @Override
    public void handleMessage(Message msg) {
      super.handleMessage(msg);
      switch (msg.what) {
        case UPLOADPICS:
          Bundle b = (Bundle) msg.obj;
          List<String> works = (List<String>) b.getSerializable("work");
          upLoad(works);
          break;

        default:
          break;
      }
    }
  };


  public void upLoad(List<String> paths) {

    // Nothing is submitted for a null list. An empty list still submits the form with no files.
    if(paths==null){
      return;
    }
    showLoad("操作中...");
    final HttpParams params = new HttpParams();


    for (int i = 0; i < paths.size(); i++) {
      File f = new File(paths.get(i));

      String s = f.getName();

      // Each image is decoded at reduced size. One that cannot be decoded is skipped.
      Bitmap bm = PictureUtil.getSmallBitmap(paths.get(i));
      if (bm == null) {
        continue;
      }

      FileOutputStream fos = null;
      long time = System.currentTimeMillis();
      String[] arr = s.split("\\.");
      try {
        fos = new FileOutputStream(new File(PictureUtil.getAlbumDir(),time + ""
                + i + "." + "png"));
        bm.compress(Bitmap.CompressFormat.JPEG, 90, fos);// 将图片压缩到流中
        fos.flush();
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
      File f1 = new File(PictureUtil.getAlbumDir(),time + ""
              + i +"."  + "png");
      // Every picture is added under the same "files-13" key.
      params.put("files-13", f1);
    }


  // The first operator in the adapter's list wins. If the list is empty, the id from updateUI or 0
  // is sent.
  List<OperatorBean>   operatorBeanList=  operatorAdapter.getData();
  if(operatorBeanList.size()>0){
    operatorid = operatorBeanList.get(0).operatorid;
  }

    String url = "https://www.shop-service.example/lifeClean/insertCompany.htm";
    int id = AppApplication.getInstance().getUserbean(mContext).getId();
    params.put("ischange", 0);
    params.put("name",etCompanyName.getText().toString());
    params.put("address",etAddress.getText().toString());
    params.put("latitude", "" + latitude);
    params.put("longitude", "" + longitude);
    params.put("tel",editWorkTellphone.getText().toString());
    params.put("tel2",editWorkTellphone1.getText().toString());
    params.put("time",tvServiceTime.getText().toString());
    params.put("appraise",editDescribe.getText().toString());
    params.put("mtype", mtype);
    params.put("uid", id);
    params.put("operatorid", operatorid + "");//运营人员id

    // The stored authorization value goes in the request header, with an empty string if none is
    // stored.
    params.putHeaders("Authorization", SharedPreferences.getInstance().getString("authorization", ""));

    HttpConfig httpConfig = new HttpConfig();
    httpConfig.cacheTime = 0;
    KJHttp kjHttp = new KJHttp(httpConfig);
    kjHttp.post(url, params, new HttpCallBack() {

      @Override
      public void onSuccess(final String t) {
        super.onSuccess(t);
        Log.e("TTTT----TTTTT", t);
        try {
          RegisterBean headBean = new Gson().fromJson(t, RegisterBean.class);
          // Only a response the server marks as successful closes the screen. Any other response,
          // or one that fails to parse, dismisses the loader and clears uploading so the user can
          // retry.
          if(headBean.isSuccess()){
            dismiss();

            if (xiugaitype==0) {
              // In create mode, a dialog shows first; confirming it also finishes the identity
              // selection screen if its instance is still alive.
              DialogCreate.createShopShenheDialog(CompanyElectricalWashRegisterActivity.this, R.layout.layout_shopregister_dialog, new DialogCreate.DialogOnclickListener() {

                @Override
                public void onConfirm() {
                  if (SelectIdentityActivity._instance != null) {
                    SelectIdentityActivity._instance.finish();
                  }
                  finish();
                }

                @Override
                public void cancel() {

                }
              });

            }else {
              finish();
            }

            // Posted as soon as the response succeeds, without waiting for the create-mode dialog
            // to be confirmed.
            EventBus.getDefault().post(new FinishEvent(true));
          }else{
            dismiss();
            uploading = false;
            showToast(headBean.getMsg());
          }
        } catch (Exception e) {
          e.printStackTrace();
          dismiss();
          uploading = false;
        }
      }

      @Override
      public void onFailure(int errorNo, String strMsg) {
        // A transport failure clears the in-progress flag so the button works again, and shows a
        // slow-network toast.
        super.onFailure(errorNo, strMsg);
        dismiss();
        uploading = false;
        showToast("网速慢,请检查网络");
      }

    });

  }

/**
 * Both lists hold the same 35 half-hour marks from 6:00 to 23:00, since (23 - 6) × 2 + 1 = 35. The
 * picker uses the first as start times and the second as end times.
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


}
