/*
 * Form screen that publishes a new exchange listing or edits an existing one, with text fields, a
 * district choice and a photo grid. onCreate reads the login and update flags, then asks the
 * presenter for district names, the listing-days term and, when editing, the existing listing; the
 * public setters fill the form from such results. Submitting is a chain: photo check, Saripaar
 * validation, a snapshot of the fields, a background thread that downloads remote photos, a
 * main-thread handler, then upLoad, which compresses the photos and posts a multipart form. The
 * path list is shared by the adapter, the image-selector config and the photo-viewer callback.
 */
package com.zenvinia.gqy.meijielife.meijielife.ui.share.activity;

import android.Manifest;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.NonNull;
import android.support.design.widget.Snackbar;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.Target;
import com.google.gson.Gson;
import com.mobsandgeeks.saripaar.ValidationError;
import com.mobsandgeeks.saripaar.Validator;
import com.mobsandgeeks.saripaar.annotation.NotEmpty;
import com.mobsandgeeks.saripaar.annotation.Order;
import com.zenvinia.gqy.meijielife.meijielife.R;
import com.zenvinia.gqy.meijielife.meijielife.base.AppApplication;
import com.zenvinia.gqy.meijielife.meijielife.base.AppComponent;
import com.zenvinia.gqy.meijielife.meijielife.base.BaseActivity;
import com.zenvinia.gqy.meijielife.meijielife.model.AllDistrictBean;
import com.zenvinia.gqy.meijielife.meijielife.model.FabuJiaohuanBean;
import com.zenvinia.gqy.meijielife.meijielife.model.JiaohuanKongjianUpdataBean;
import com.zenvinia.gqy.meijielife.meijielife.ui.jiazheng.activity.PhotoActivity;
import com.zenvinia.gqy.meijielife.meijielife.ui.share.adapter.DeleteImageSlectorAdapter;
import com.zenvinia.gqy.meijielife.meijielife.ui.share.api.FabuJiaohuanInteractor;
import com.zenvinia.gqy.meijielife.meijielife.ui.share.component.DaggerFabuJiaohuanActivityComponent;
import com.zenvinia.gqy.meijielife.meijielife.ui.share.fragment.JiaohuanFragment;
import com.zenvinia.gqy.meijielife.meijielife.ui.share.module.FabuJiaohuanActivityModule;
import com.zenvinia.gqy.meijielife.meijielife.ui.share.presenter.FabuJiaohuanActivityPresenter;
import com.zenvinia.gqy.meijielife.meijielife.ui.share.vo.FabuVo;
import com.zenvinia.gqy.meijielife.meijielife.ui.shopsregister.vo.PhotoVo;
import com.zenvinia.gqy.meijielife.meijielife.util.DialogManager;
import com.zenvinia.gqy.meijielife.meijielife.util.GlideLoader;
import com.zenvinia.gqy.meijielife.meijielife.util.NavigationManager;
import com.zenvinia.gqy.meijielife.meijielife.util.PictureUtil;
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

import javax.inject.Inject;

import org.kymjs.kjframe.KJHttp;
import org.kymjs.kjframe.http.HttpCallBack;
import org.kymjs.kjframe.http.HttpConfig;
import org.kymjs.kjframe.http.HttpParams;

import permissions.dispatcher.NeedsPermission;
import permissions.dispatcher.RuntimePermissions;

@RuntimePermissions
public class FabuJiaohuanActivity extends BaseActivity implements Validator.ValidationListener {
    int backnum=0;
    //判断是否更新
    private int isUpdate;
    /**
     * Set only when isUpdate is 1, and then sent as the sid parameter of the update request.
     */
    private int sid;
    private int userid;
    private FabuVo fabuVo;
    /**
     * Passed to the image selector through imageConfig and checked in onActivityResult to
     * recognize the selector's result.
     */
    public static final int REQUEST_CODE = 1000;
    private ImageConfig imageConfig;
    /**
     * The Saripaar annotations make these fields required; the Order values fix the order errors
     * are reported in, so onValidationFailed shows the earliest empty field.
     */
    @BindView(R.id.et_jiaohuan_name)
    @NotEmpty(message = "请输入宝贝名称")
    @Order(1)
    EditText etJiaohuanName;
    @BindView(R.id.et_jiaohuan_price)
    @NotEmpty(message = "请输入宝贝价格")
    @Order(2)
    EditText etJiaohuanPrice;
    @BindView(R.id.et_jiaohuan_time)
    @NotEmpty(message = "请输入交换时间")
    @Order(3)
    EditText etJiaohuanTime;
    @BindView(R.id.et_jiaohuan_detail)
    @NotEmpty(message = "请输入宝贝详细描述")
    @Order(4)
    EditText etJiaohuanDetail;
    /**
     * The district row is not annotated; its choice lives in ranges and is checked by hand in
     * onValidationSucceeded.
     */
    @BindView(R.id.rl_xiaoqufanwei)
    RelativeLayout rlXiaoqufanwei;
    @BindView(R.id.et_jiaohuan_xinjiu)
    @NotEmpty(message = "请输入宝贝新旧程度")
    @Order(5)
    EditText etJiaohuanXinjiu;
    @BindView(R.id.tv_submit)
    TextView tvSubmit;
    @BindView(R.id.tv_xiaoqu)
    TextView tvXiaoqu;
    @BindView(R.id.tv_fabu_days)
    TextView tv_fabu_days;
    @BindView(R.id.id_recyclerview)
    RecyclerView idRecyclerview;

    /**
     * These four are set to fixed values (type 2, the others empty) in onValidationSucceeded and
     * sent as form parameters by upLoad.
     */
    private int type;
    private String hometown;
    private String industries;
    private String keyword;

    private long exitTime = 0;

    private DeleteImageSlectorAdapter adapter;
    /**
     * One list instance shared by the adapter, imageConfig and the delete callbacks, so it is only
     * ever modified in place (add, remove, clear and addAll), never reassigned. Entries are local
     * file paths or, after setUpdateData, strings that getCacheUrls treats as remote when they
     * contain "http".
     */
    private ArrayList<String> path=new ArrayList<>();
    private Validator mValidator;

    /**
     * Filled by setStringArray and offered as the choices of the district dialog.
     */
    private List<String> arr=new ArrayList<>();
    private List<File> photo;

    /**
     * Snapshot of the trimmed form values taken at validation success; upLoad reads them later,
     * after the background download has finished.
     */
    private String sname;
    private String price;
    private String exchangetime;
    private String details;
    private String range;
    private String oldnew;

    private Gson gson = new Gson();

    @Inject
    FabuJiaohuanInteractor interactor;
    @Inject
    FabuJiaohuanActivityPresenter presenter;

    /**
     * Starts empty rather than null so the length checks in viewColorChange and
     * onValidationSucceeded work before any district is chosen.
     */
    private  String ranges="";
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_share_jiaohuan_fabu,"交换空间发布");
        getDoingView().setVisibility(View.GONE);
        getDoingViewIv().setVisibility(View.GONE);
        // Views must be bound before any step below touches them.
        ButterKnife.bind(this);

        // Runs first because setUpData needs userid, isUpdate and sid, and setUpEvent needs the
        // adapter that setUpData creates.
        getIntentData();
        setUpData();
        setUpView();
        setUpEvent();
        addListener();
        // 校验
        mValidator = new Validator(this);
        mValidator.setValidationListener(this);
    }

    @Override
    public void getIntentData() {
        // When not logged in, userid and isUpdate stay 0, so the screen behaves as a new listing.
        if(AppApplication.getBoolValue("is_login")){
            userid = AppApplication.getInstance().getUserbean(this).getId();
            fabuVo = (FabuVo) NavigationManager.getParcelableExtra(this);
            // isUpdate equal to 1 means an existing listing, identified by sid, is being edited.
            isUpdate = fabuVo.getIsUpdate();
            if(isUpdate==1){
                sid = fabuVo.getSid();
            }
        }else{
            showToast("请先登录/注册");
        }
    }

    @Override
    public void setUpData() {
        // Photos are shown as a grid four columns wide.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 4);
        idRecyclerview.setLayoutManager(gridLayoutManager);
        adapter = new DeleteImageSlectorAdapter(this, path, 4);
        idRecyclerview.setAdapter(adapter);

        presenter.selectAllDistrict(getBaseContext(),interactor,userid);

        presenter.queryFabuTerm("share");

        if(isUpdate == 1){
            // Only when editing is the existing listing requested, to be loaded into the form.
            presenter.selectUpdateFabu(getBaseContext(),interactor,sid);
        }

    }

    @Override
    public void setUpView() {

    }

    /**
     * Fills the form from an existing listing. ranges is assigned before tvXiaoqu.setText so the
     * label's watcher sees the new value when it calls viewColorChange. Each picture field is
     * added only when non-empty, so path gets between zero and four entries in the order one to
     * four.
     */
    public void setUpdateData(JiaohuanKongjianUpdataBean.DataBean dataBean) {

        etJiaohuanName.setText(dataBean.getSname());
        etJiaohuanPrice.setText(dataBean.getPrice());
        etJiaohuanTime.setText(dataBean.getExchangetime());
        etJiaohuanDetail.setText(dataBean.getDetails());
        etJiaohuanXinjiu.setText(dataBean.getOldnew());
        ranges = dataBean.getRanges();
        tvXiaoqu.setText(ranges);

        if (!TextUtils.isEmpty(dataBean.getPictureone())) {
            path.add(dataBean.getPictureone());
        }
        if (!TextUtils.isEmpty(dataBean.getPicturetwo())) {
            path.add(dataBean.getPicturetwo());
        }
        if (!TextUtils.isEmpty(dataBean.getPicturethree())) {
            path.add(dataBean.getPicturethree());
        }
        if (!TextUtils.isEmpty(dataBean.getPicturefouse())) {
            path.add(dataBean.getPicturefouse());
        }
        adapter.notifyDataSetChanged();
    }

    /**
     * Puts values into the rules text as the number of days a listing stays visible; for "7" the
     * fourth rule reads that the limit is 7 days.
     */
    public void updateFabuTerm(String values){
        tv_fabu_days.setText("此空间是单纯为小区业主提供家庭闲置物品交换的地方，请遵守以下规定:\n"
                +"1.禁止商家发布本地经营和代理的商品；\n"
                +"2.禁止发布已过期变质或即将过期变质的食品；\n"
                +"3.禁止发布违法、违禁的物品；\n"
                +"4.系统限定发布天数为"+values+"天，到期后不再显示；如需继续发布可到“我的发布”点击“更新发布”\n"
                +"*违反以上规定的，乐邻社区有权在未通知情况下删除已发布信息！");
    }

    /**
     * Appends one district name per bean without clearing arr first, so every call adds to what
     * earlier calls stored.
     */
    public void setStringArray(List<AllDistrictBean.DataBean> dataBeanList) {
        for(int i=0;i<dataBeanList.size();i++){
            arr.add(dataBeanList.get(i).getAdd());
        }
    }

    /**
     * Hooks the back arrow to the exit dialog, builds the image-selector config over the same path
     * list (up to ten picks, camera enabled, REQUEST_CODE), and wires the photo grid callbacks;
     * the adapter must already exist.
     */
    @Override
    public void setUpEvent() {
        backView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Log.d("backnum","backnum setOnClickListener"+backnum);
                exit();
            }
        });

        // 自定义配置
        imageConfig
                = new ImageConfig.Builder(
                new GlideLoader())
                .steepToolBarColor(getResources().getColor(R.color.photo_mask))
                .titleBgColor(getResources().getColor(R.color.photo_mask))
                .titleSubmitTextColor(getResources().getColor(R.color.white))
                .titleTextColor(getResources().getColor(R.color.white))
                // 开启多选
                .mutiSelectMaxSize(10)
                .pathList(path)
                // 保存文件的路径
                .filePath("/ImageSelector/Pictures")
                // 开启拍照功能
                .showCamera()
                .requestCode(REQUEST_CODE)
                .build();

        // The add tile goes through the generated permission dispatcher, which calls toOpenPhoto
        // only once storage-write permission is held; tapping a photo opens the viewer at that
        // position, and delete removes that index from path.
        adapter.setOnItemClickLitener(new DeleteImageSlectorAdapter.OnItemClickLitener() {
            @Override
            public void onItemClickAddPhotos(View view, int position) {
                FabuJiaohuanActivityPermissionsDispatcher.toOpenPhotoWithCheck(FabuJiaohuanActivity.this);
            }

            @Override
            public void onItemClickForView(View view, int position) {
                PhotoVo vo = new PhotoVo(position,path,1);
                NavigationManager.startPhoto(getBaseContext(), vo);
            }

            @Override
            public void onDelete(View view, int position) {
                path.remove(position);
                adapter.notifyDataSetChanged();
            }
        });

        // Registered on PhotoActivity statically; when the viewer deletes an image, the entry at
        // index start is removed here too so the grid stays in step.
        PhotoActivity.setCallbackLisener(new PhotoActivity.Callback() {
            @Override
            public void onImageDeleted(int start, int count) {
                path.remove(start);
                adapter.notifyDataSetChanged();
            }
        });
    }

    /**
     * Every change to the five text fields or the district label re-runs viewColorChange, so the
     * submit background tracks whether the form is complete.
     */
    private  void addListener(){
        Log.d("addListener","index=======");
        etJiaohuanName.addTextChangedListener(new TextWatcher() {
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

        etJiaohuanPrice.addTextChangedListener(new TextWatcher() {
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

        etJiaohuanTime.addTextChangedListener(new TextWatcher() {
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

        etJiaohuanXinjiu.addTextChangedListener(new TextWatcher() {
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

        etJiaohuanDetail.addTextChangedListener(new TextWatcher() {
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

        // Fires both when the dialog sets a district and when setUpdateData fills the label.
        tvXiaoqu.addTextChangedListener(new TextWatcher() {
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

    @Override
    protected void setupActivityComponent(AppComponent appComponent) {
        DaggerFabuJiaohuanActivityComponent.builder()
                .appComponent(appComponent)
                .fabuJiaohuanActivityModule(new FabuJiaohuanActivityModule(this))
                .build()
                .inject(this);
    }



    /**
     * Reached from the debounced listeners that the view binder attaches to these two views.
     */
    @OnClick({R.id.rl_xiaoqufanwei, R.id.tv_submit})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_submit:
                // Login is checked again at submit time, independently of the check in
                // getIntentData.
                if(AppApplication.getBoolValue("is_login")){
                    submitRegister();
                }else{
                    showToast("请先登录/注册");
                }
                break;
            case R.id.rl_xiaoqufanwei:
                // The dialog receives the district names and the current choice; picking one
                // updates the label and ranges together.
                DialogManager.createIndustryDialg(this, new DialogManager.OnIndustrySelectedListener() {
                    @Override
                    public void onClick(int which, String content) {
                        tvXiaoqu.setText(content);
                        ranges = content;
                        viewColorChange();
                    }
                },arr,ranges);
                break;
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // For back the super call is skipped, so the default back handling never runs and the
        // activity closes only through the confirm dialog in exit.
        boolean b;
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            exit();
            b = false;
        } else {
            b = super.onKeyDown(keyCode, event);
        }
        return b;
    }


    /**
     * Shows a confirm dialog; finish runs only when the user confirms, otherwise the form stays as
     * it is.
     */
    private void exit() {
        DialogManager.createEditDialog(this, "是否退出编辑", "确定", new DialogManager.OnCreateOrderListener() {
            @Override
            public void onOk() {
                finish();
            }
        });
    }

    /**
     * 所有内容填写完成时切换提交按钮背景
     */
    private void viewColorChange() {
        // Uses the complete background only when all five fields are non-empty and a district is
        // chosen; photos are not part of this check.
        Log.d("viewColorChange_true","viewColorChange_true"+ranges.length());
        if(etJiaohuanName.getText().toString().length()>0&&
                etJiaohuanPrice.getText().toString().length()>0&&
                etJiaohuanTime.getText().toString().length()>0&&
                etJiaohuanXinjiu.getText().toString().length()>0&&
                etJiaohuanDetail.getText().toString().length()>0&&
                ranges.length()!=0){
            tvSubmit.setBackgroundDrawable(getResources().getDrawable(R.drawable.bg_textcomplete_conte_selector));
        }else{
            tvSubmit.setBackgroundDrawable(getResources().getDrawable(R.drawable.bg_textcomplete_selector));
        }
    }


    /**
     * A photo is required before validation runs; the validator then calls back
     * onValidationSucceeded or onValidationFailed.
     */
    public void submitRegister() {
        if(path.size()<1 ){
            Toast.makeText(this,"请上传宝贝照片",Toast.LENGTH_LONG).show();
        } else {
            // 验证，并提交
            mValidator.validate();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the selector's own result with data is handled; its list replaces the current
        // photos through clear and addAll so the shared list instance is kept.
        if (requestCode == REQUEST_CODE && resultCode == RESULT_OK && data != null) {
            // 获取返回的图片列表
            List<String> pathList = data.getStringArrayListExtra("select_result");
            for(String path:pathList){
                Log.i("ImagePathList", path);
            }
            this.path.clear();
            this.path.addAll(pathList);
            adapter.notifyDataSetChanged();
        }
    }


    /**
     * Called by the generated dispatcher only after the storage-write permission is granted.
     */
    @NeedsPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE)
    public void toOpenPhoto(){
        ImageSelector.open(FabuJiaohuanActivity.this, imageConfig);   // 开启图片选择器
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // NOTE: delegate the permission handling to generated method
        FabuJiaohuanActivityPermissionsDispatcher.onRequestPermissionsResult(this, requestCode, grantResults);
    }


    /**
     * 验证成功后,执行以下方法
     */
    @Override
    public void onValidationSucceeded() {
        // The district is not covered by the annotations, so it is checked here before anything is
        // sent.
        if(ranges.length() == 0){
            Toast.makeText(this,"请选择发布的小区",Toast.LENGTH_LONG).show();
        }else{
            sname = etJiaohuanName.getText().toString().trim();
            price = etJiaohuanPrice.getText().toString().trim();
            exchangetime = etJiaohuanTime.getText().toString().trim();
            details = etJiaohuanDetail.getText().toString().trim();
            // The label holds the same text as ranges, set by the dialog or by setUpdateData.
            range = tvXiaoqu.getText().toString().trim();
            oldnew = etJiaohuanXinjiu.getText().toString().trim();

            hometown = "";
            type = 2;
            keyword = "";
            industries = "";
            photo = new ArrayList<>();
            for(String path:path){
                File file = new File(path);
                photo.add(file);
            }
            // Blocks repeat taps while the upload chain runs; the upload callbacks make the button
            // clickable again.
            tvSubmit.setClickable(false);
            // A copy is handed to the thread so it iterates its own list while the UI may still
            // change path.
            getCacheUrls(new ArrayList<>(path));
        }
    }

    /**
     * Builds and posts the form. Each photo is reloaded through PictureUtil.getSmallBitmap and
     * written as JPEG at quality 90 into the album directory, then added under the repeated key
     * files; paths whose bitmap is null are skipped. Example: photo.png at index 1 at time 1700 is
     * written as 1700-1.png, while a name with no dot gets jpg.
     */
    public void upLoad(List<String> data){
        if (data == null) {
            return;
        }
        HttpParams params = new HttpParams();
        for(int i=0;i<data.size();i++){
            File f = new File(data.get(i));
            Bitmap bm = PictureUtil.getSmallBitmap(data.get(i));
            if (bm == null) {
                continue;
            }
            FileOutputStream fos = null;
            // The index is part of the name so two photos written in the same millisecond still
            // get distinct files.
            long tiemName = System.currentTimeMillis();
            int dot = f.getName().lastIndexOf('.');
            String ext = dot < 0 ? "jpg" : f.getName().substring(dot + 1);
            try {
                fos = new FileOutputStream(new File(PictureUtil.getAlbumDir(), tiemName + "-" + i + "." + ext));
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
            File f1 = new File(PictureUtil.getAlbumDir(), tiemName + "-" + i + "." + ext);
            params.put("files", f1);
        }

        String url = "";
        // isUpdate 1 selects the update endpoint and adds sid; otherwise the insert endpoint is
        // used without it.
        if(isUpdate==1){
            url = "http://www.app-server.example/hometownSpecialtyAction/updateSpecialtyBySid.htm";
            params.put("sid", sid);
        }else{
            url = "http://www.app-server.example/hometownSpecialtyAction/insertHometown.htm";
        }

        params.put("sname", sname);
        params.put("price", price);
        params.put("exchangetime", exchangetime);
        params.put("details", details);
        params.put("range", range);
        params.put("oldnew", oldnew);
        params.put("hometown", hometown);
        params.put("type", type);
        params.put("userid", userid);
        params.put("keyword", keyword);
        params.put("industries", industries);
        showLoad("操作中...");
        HttpConfig httpconfig = new HttpConfig();
        // A cache time of 0 keeps KJHttp from caching this request.
        httpconfig.cacheTime = 0;

        tvSubmit.setClickable(false);
        // On success the JSON reply is parsed into FabuJiaohuanBean; if it reports success the
        // screen finishes and the list fragment is refreshed through its static reference when one
        // exists. Either callback re-enables submit and dismisses the loading view.
        new KJHttp(httpconfig).post(url, params, new HttpCallBack() {
            @Override
            public void onSuccess(String t) {
                super.onSuccess(t);

                tvSubmit.setClickable(true);
                Log.e("TTTT----TTTTT", t);
                dismiss();
                FabuJiaohuanBean headBean = gson.fromJson(t, FabuJiaohuanBean.class);
                if (headBean.isSuccess()) {
                    showToast("操作成功");
                    finish();
                    if (JiaohuanFragment.jiahuanFragment != null) {
                        JiaohuanFragment.jiahuanFragment.updateList();
                    }
                } else {
                    showToast("操作失败");
                }
            }

            @Override
            public void onFailure(int errorNo, String strMsg) {
                super.onFailure(errorNo, strMsg);
                tvSubmit.setClickable(true);
                dismiss();
                showToast("网络异常");
            }
        });

    }


    /**
     * Turns every entry into a local file path on a new thread, because Glide's
     * downloadOnly().get() blocks. Entries containing "http" are downloaded at original size and
     * replaced by the downloaded file's path, other entries pass through unchanged, and an entry
     * whose download throws or yields null is dropped. The list is then posted to handler.
     */
    public void getCacheUrls(final List<String> urls){
        new Thread(new Runnable() {
            @Override
            public void run() {
                Log.e("getCacheUrls",urls.size()+"");
                List<String> listheadimgPath = new ArrayList<>();
                for (String url:urls){
                    if(url.contains("http")){
                        File f = null;
                        try {
                            f = Glide.with(FabuJiaohuanActivity.this).load(url).downloadOnly(Target.SIZE_ORIGINAL,Target.SIZE_ORIGINAL).get();
                        } catch (InterruptedException e) {
                            e.printStackTrace();
                        } catch (ExecutionException e) {
                            e.printStackTrace();
                        }
                        if(f!=null){
                            listheadimgPath.add(f.getAbsolutePath());
                        }
                    }else{
                        listheadimgPath.add(url);
                    }
                }
                Message message = handler.obtainMessage();
                message.what = UPLOADPICS;
                Bundle bundle = new Bundle();
                // The list is an ArrayList, which is Serializable, so the cast succeeds.
                bundle.putSerializable("head", (Serializable) listheadimgPath);
                message.obj = bundle;
                handler.sendMessage(message);
            }
        }).start();
    }

    private final int UPLOADPICS=100;
    /**
     * Created during construction on the main thread and tied to its looper, so upLoad runs on the
     * main thread where the views and dialogs may be touched.
     */
    Handler handler = new Handler() {
        @SuppressWarnings("unchecked")
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                // The only message kind handled: the local path list from getCacheUrls, passed on
                // to upLoad.
                case UPLOADPICS:
                    Bundle bundle = (Bundle) msg.obj;
                    List<String> heads = (List<String>) bundle.getSerializable("head");
                    upLoad(heads);
                    break;

            }
        }
    };

    /**
     * 验证失败, 执行以下方法
     *
     * @param errors
     */
    @Override
    public void onValidationFailed(List<ValidationError> errors) {
        // Only the first error is shown; with the Order values that is the earliest failing field
        // among name, price, time, detail and condition.
        Snackbar.make(etJiaohuanName, errors.get(0).getCollatedErrorMessage(this), Snackbar.LENGTH_SHORT).show();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The album directory is where upLoad writes its compressed copies, and it is handed to
        // AppApplication.deleteFile when the screen closes.
        AppApplication.deleteFile(PictureUtil.getAlbumDir());
        AppApplication.updateFileFromDatabase(this, PictureUtil.getPicturesDir());
    }
}
