/*
 * Runs a form for publishing, or editing, a hometown specialty item with up to ten photos.
 * onCreate wires the bound views, reads login and edit-mode data, and then fills the photo grid
 * and the option lists through the presenter. The path list is shared by the grid adapter, the
 * image-selector config and the photo viewer callback, so it is always changed in place.
 * Submitting goes through these steps in order: the photo-count check, annotation validation, the
 * area and agreement checks, and a background pass that downloads any remote photos. After that, a
 * main-thread upload compresses each image and posts all fields as one multipart request.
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
import android.widget.CheckBox;
import android.widget.CompoundButton;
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
import com.zenvinia.gqy.meijielife.meijielife.ui.share.adapter.ImageSlectorAdapter;
import com.zenvinia.gqy.meijielife.meijielife.ui.share.api.FabuJiaohuanInteractor;
import com.zenvinia.gqy.meijielife.meijielife.ui.share.component.DaggerFabuTechanActivityComponent;
import com.zenvinia.gqy.meijielife.meijielife.ui.share.fragment.JiaxiangtechanFragment;
import com.zenvinia.gqy.meijielife.meijielife.ui.share.module.FabuTechanActivityModule;
import com.zenvinia.gqy.meijielife.meijielife.ui.share.presenter.FabuTechanActivityPresenter;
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
public class FabuTechanActivity extends BaseActivity implements Validator.ValidationListener {
    @Inject
    FabuTechanActivityPresenter presenter;


    @BindView(R.id.id_recyclerview)
    RecyclerView idRecyclerview;
    /**
     * The Order values fix the sequence in which errors are reported: name 1, price 2, hometown 3,
     * time 4, detail 5. If both name and detail are empty, onValidationFailed shows only the name
     * message.
     */
    @NotEmpty(message = "请填写描述信息")
    @Order(5)
    @BindView(R.id.et_techan_detail)
    EditText etTechanDetail;
    @NotEmpty(message = "特产名称不能为空")
    @Order(1)
    @BindView(R.id.et_techan_name)
    EditText etTechanName;
    @NotEmpty(message = "价格不能为空")
    @Order(2)
    @BindView(R.id.et_techan_price)
    EditText etTechanPrice;
    @Inject
    FabuJiaohuanInteractor interactor;
    @NotEmpty(message = "交换时间不能为空")
    @Order(4)
    @BindView(R.id.et_techan_time)
    EditText etTechanTime;
    @BindView(R.id.radio_agree)
    CheckBox radio_agree;
    @BindView(R.id.tv_xiaoqu)
    TextView tvXiaoqu;
    /**
     * ifAgree mirrors the agreement checkbox. It starts false, so submission is refused until the
     * box has been ticked.
     */
    Boolean ifAgree = false;

    @BindView(R.id.rl_xiaoqufanwei_techan)
    RelativeLayout rlXiaoqufanweiTechan;
    @NotEmpty(message = "请填写您的家乡")
    @Order(3)
    @BindView(R.id.et_techan_jiaxiang)
    EditText etTechanJiaxiang;
    @BindView(R.id.tv_jiaxiang_days)
    TextView tv_jiaxiang_days;
    @BindView(R.id.tv_submit)
    TextView tvSubmit;

    int backnum = 0;

    private FabuVo fabuVo;
    private long exitTime = 0;

    /**
     * path holds the selected image paths, which can be local files or remote addresses in edit
     * mode. The adapter and imageConfig hold this same list object, so it is cleared and refilled,
     * never reassigned.
     */
    private ArrayList<String> path = new ArrayList<>();
    /**
     * arr holds the area names filled by setStringArray, and the range-selection dialog offers
     * them as options.
     */
    private List<String> arr = new ArrayList<>();
    private ImageSlectorAdapter adapter;
    private ImageConfig imageConfig;
    private Validator mValidator;
    /**
     * REQUEST_CODE is passed to the image selector and matched again in onActivityResult to
     * recognise its result.
     */
    public static final int REQUEST_CODE = 1000;
    private int userid;
    private Gson gson = new Gson();
    private List<File> photo;
    private String sname;
    private String price;
    private String exchangetime;
    private String details;
    private String range;
    private String oldnew;
    private String hometown;
    private int type;
    private String keyword;
    private String industries;
    /**
     * ranges starts as an empty string so that the length checks in viewColorChange and
     * onValidationSucceeded work before any area is chosen.
     */
    private String ranges="";
    /**
     * When isUpdate is 1, sid identifies the existing item that is loaded and then posted to the
     * update endpoint.
     */
    private int isUpdate; //0 新加 1更新
    private int sid;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_share_jiaxiang_fabu, "家乡特产发布");
        getDoingView().setVisibility(View.GONE);
        getDoingViewIv().setVisibility(View.GONE);
        // Binding must happen first, because every step below reads the bound fields.
        ButterKnife.bind(this);
        // getIntentData must run before setUpData, because setUpData uses userid and isUpdate.
        getIntentData();
        setUpData();
        setUpView();
        // setUpEvent needs the adapter that setUpData creates.
        setUpEvent();
        addListener();
        // The validator is only used when submitting, so creating it last is enough.
        mValidator = new Validator(this);
        mValidator.setValidationListener(this);
    }

    @Override
    public void getIntentData() {
        //先登录
        if (AppApplication.getBoolValue("is_login")) {
            // The user id and the passed data are read only when logged in. Otherwise userid and
            // isUpdate stay 0, and the form opens in new-item mode.
            userid = AppApplication.getInstance().getUserbean(this).getId();
            fabuVo = NavigationManager.getParcelableExtra(this);
            isUpdate = fabuVo.getIsUpdate();
            if(isUpdate==1){
                sid = fabuVo.getSid();
            }
        } else {
            showToast("请先登录/注册");
        }
    }

    @Override
    public void setUpData() {
        // The photo grid has four columns. The adapter holds path by reference, so changes to path
        // appear after notifyDataSetChanged.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 4);
        idRecyclerview.setLayoutManager(gridLayoutManager);
        adapter = new ImageSlectorAdapter(this, path, 4);
        idRecyclerview.setAdapter(adapter);
        presenter.queryFabuTerm("share");
        presenter.selectAllDistrict(getBaseContext(), interactor, userid);
        // In edit mode the saved item is requested as well, and setUpdateData applies it to the
        // form.
        if(isUpdate==1){
            presenter.selectUpdateFabu(getBaseContext(),interactor,sid);
        }
    }

    /**
     * Appends each district's getAdd value to arr in list order, without clearing arr first.
     */
    public void setStringArray(List<AllDistrictBean.DataBean> dataBeenList) {
        for (int i = 0; i < dataBeenList.size(); i++) {
            arr.add(dataBeenList.get(i).getAdd());
        }
    }

    @Override
    public void setUpView() {

    }

    /**
     * Prefills the form from a saved item. Each of the four picture slots is added only when
     * non-empty, so an item with two pictures leaves path at size 2. Such entries may be remote
     * addresses, which getCacheUrls downloads before upload.
     */
    public void setUpdateData(JiaohuanKongjianUpdataBean.DataBean dataBean) {
        etTechanName.setText(dataBean.getSname());
        etTechanPrice.setText(dataBean.getPrice());
        etTechanTime.setText(dataBean.getExchangetime());
        etTechanDetail.setText(dataBean.getDetails());
        etTechanJiaxiang.setText(dataBean.getHometown());
        // ranges is set before tvXiaoqu's text. The text watcher calls viewColorChange, which then
        // already sees the loaded range.
        ranges=dataBean.getRanges();
        tvXiaoqu.setText(ranges);
        if(!TextUtils.isEmpty(dataBean.getPictureone())){
            path.add(dataBean.getPictureone());
        }if(!TextUtils.isEmpty(dataBean.getPicturetwo())){
            path.add(dataBean.getPicturetwo());
        }if(!TextUtils.isEmpty(dataBean.getPicturethree())){
            path.add(dataBean.getPicturethree());
        }if(!TextUtils.isEmpty(dataBean.getPicturefouse())){
            path.add(dataBean.getPicturefouse());
        }
        adapter.notifyDataSetChanged();
    }

    public void updateFabuTerm(String values) {
        // Inserts the day count received in values into the fixed notice text.
        tv_jiaxiang_days.setText("特别提示:\n" +
                "1.禁止商家发布本地经营和代理的商品；\n"
                + "2.禁止发布已过期变质或即将过期变质的食品；\n"
                + "3.禁止发布违法、违禁的物品；\n"
                + "4.系统限定发布天数为" + values + "天，到期后不再显示；如需继续发布可到“我的发布”点击“更新发布”\n" +
                "*违反以上规定自行承担全部责任");
    }

    @Override
    public void setUpEvent() {
        // The toolbar back arrow and the hardware back key both go through the exit confirmation.
        backView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                exit();
            }
        });
        radio_agree.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                // The agreement state is stored before the button appearance is recomputed,
                // because viewColorChange reads ifAgree.
                ifAgree = b;
                viewColorChange();
            }
        });
        // Selection is capped at ten images. The requestCode links the selector's result back to
        // onActivityResult.
        imageConfig = new ImageConfig.Builder(new GlideLoader())
                .steepToolBarColor(getResources().getColor(R.color.photo_mask))
                .titleBgColor(getResources().getColor(R.color.photo_mask))
                .titleSubmitTextColor(getResources().getColor(R.color.white))
                .titleTextColor(getResources().getColor(R.color.white))
                .mutiSelectMaxSize(10)
                .pathList(path)               // 初始化图片已选择地址
                .filePath("/ImageSelector/Pictures") // 拍照存储路径
                .showCamera()
                .requestCode(REQUEST_CODE)
                .build();

        adapter.setOnItemClickLitener(new ImageSlectorAdapter.OnItemClickLitener() {
            @Override
            public void onItemClickAddPhotos(View view, int position) {
                // This goes through the PermissionsDispatcher helper, which runs toOpenPhoto only
                // once storage write permission is held and requests it first if needed.
                FabuTechanActivityPermissionsDispatcher.toOpenPhotoWithCheck(FabuTechanActivity.this);
            }

            @Override
            public void onItemClickForView(View view, int position) {
                // The viewer receives the tapped index together with the same path list.
                PhotoVo vo = new PhotoVo(position, path, 1);
                NavigationManager.startPhoto(getBaseContext(), vo);
            }
        });
        PhotoActivity.setCallbackLisener(new PhotoActivity.Callback() {
            @Override
            public void onImageDeleted(int number, int from) {
                // number is an index into path, the list handed to the viewer, so the grid drops
                // the matching photo.
                path.remove(number);
                adapter.notifyDataSetChanged();
            }
        });
    }

    @Override
    protected void setupActivityComponent(AppComponent appComponent) {
        DaggerFabuTechanActivityComponent.builder()
                .appComponent(appComponent)
                .fabuTechanActivityModule(new FabuTechanActivityModule(this))
                .build()
                .inject(this);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful result from the image selector that carries data replaces the
        // selection.
        if (requestCode == REQUEST_CODE) {
            if (resultCode == RESULT_OK) {
                if (data != null) {
                    List<String> pathList = data.getStringArrayListExtra("select_result");
                    // Inside this loop, path is the local string, not the field.
                    for (String path : pathList) {
                        Log.i("ImagePathList", path);
                    }
                    // The list is cleared and refilled instead of replaced, so the adapter and
                    // imageConfig keep seeing the current selection.
                    path.clear();
                    path.addAll(pathList);
                    adapter.notifyDataSetChanged();
                }
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // This clears the album directory, which is where upLoad writes its compressed copies.
        AppApplication.deleteFile(PictureUtil.getAlbumDir());
        AppApplication.updateFileFromDatabase(this,PictureUtil.getPicturesDir());
    }

    private void viewColorChange() {
        // Only the button's background changes here. The submit path repeats the photo, field,
        // range and agreement checks on its own.
        if (etTechanName.getText().toString().length() > 0 && etTechanPrice.getText().toString().length() > 0 && etTechanTime.getText().toString().length() > 0 && etTechanDetail.getText().toString().length() > 0 && etTechanJiaxiang.getText().toString().length() > 0 && ranges.length() > 0&&ifAgree ) {
            tvSubmit.setBackgroundDrawable(getResources().getDrawable(R.drawable.bg_textcomplete_conte_selector));
        } else {
            tvSubmit.setBackgroundDrawable(getResources().getDrawable(R.drawable.bg_textcomplete_selector));
        }
    }

    /**
     * Each of the five inputs and the area label recomputes the button appearance after every
     * change. The label's watcher also fires when its text is set in code.
     */
    private void addListener() {
        Log.d("addListener", "index=======");
        etTechanName.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {

                viewColorChange();
            }
        });
        etTechanPrice.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {

                viewColorChange();
            }
        });
        etTechanTime.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {

                viewColorChange();
            }
        });
        etTechanJiaxiang.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {

                viewColorChange();
            }
        });
        etTechanDetail.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                viewColorChange();
            }
        });
        tvXiaoqu.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                viewColorChange();
            }
        });
    }

    @OnClick({R.id.tv_submit, R.id.rl_xiaoqufanwei_techan})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_submit:
                // Login is checked again at submit time, because the form can be opened without a
                // login.
                if (AppApplication.getBoolValue("is_login")) {
                    submitRegister();
                } else {
                    showToast("请先登录/注册");
                }
                break;
            case R.id.rl_xiaoqufanwei_techan:
                // The dialog offers the names in arr, with the current ranges passed as the
                // existing choice.
                DialogManager.createIndustryDialg(FabuTechanActivity.this, new DialogManager.OnIndustrySelectedListener() {
                    @Override
                    public void onClick(int position, String selectedItem) {
                        // Setting the label fires its watcher before ranges is updated, so
                        // viewColorChange is called again after the assignment to reflect the new
                        // value.
                        tvXiaoqu.setText(selectedItem);
                        ranges = selectedItem;
                        viewColorChange();
                    }

                }, arr, ranges);
                break;

        }
    }


    @Override
    public boolean onKeyDown(int keydown, KeyEvent Event) {
        // The back key only opens the confirmation and returns false without calling super. The
        // activity finishes only when the dialog's OK is pressed.
        if (keydown == KeyEvent.KEYCODE_BACK) {
            exit();
            return false;
        } else {
            return super.onKeyDown(keydown, Event);
        }
    }

    private void exit() {
        DialogManager.createEditDialog(FabuTechanActivity.this, "是否退出编辑", "确定", new DialogManager.OnCreateOrderListener() {
            @Override
            public void onOk() {
                finish();
            }
        });
    }

    public void submitRegister() {
        // At least one photo is required. With an empty path the snackbar is shown and validation
        // never runs.
        if (path.size() < 1) {
            Snackbar.make(etTechanName, "请上传特产照片！", Snackbar.LENGTH_SHORT).show();
        } else {
            mValidator.validate();
        }

    }

    /**
     * This is meant to be called through the generated dispatcher, which guarantees the permission
     * has been granted before the selector opens.
     */
    @NeedsPermission(value = Manifest.permission.WRITE_EXTERNAL_STORAGE)
    public void toOpenPhoto() {
        ImageSelector.open(FabuTechanActivity.this, imageConfig);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // The result is forwarded so the dispatcher can run toOpenPhoto once the permission is
        // granted.
        FabuTechanActivityPermissionsDispatcher.onRequestPermissionsResult(FabuTechanActivity.this, requestCode, grantResults);
    }

    @Override
    public void onValidationSucceeded() {
        // The area range and the agreement carry no validation annotations, so they are checked
        // here after the annotated fields pass.
        if (ranges.length() == 0) {
            Snackbar.make(etTechanName, "请选择要发布的小区范围", Snackbar.LENGTH_SHORT).show();
        } else if (!ifAgree) {
            Toast.makeText(this, "请选择我同意", Toast.LENGTH_LONG).show();
        } else {
            // The trimmed values are copied into fields because upLoad reads them later, after the
            // background download finishes.
            sname = etTechanName.getText().toString().trim();
            price = etTechanPrice.getText().toString().trim();
            exchangetime = etTechanTime.getText().toString().trim();
            details = etTechanDetail.getText().toString().trim();
            range = tvXiaoqu.getText().toString().trim();
            oldnew = "";
            hometown = etTechanJiaxiang.getText().toString().trim();
            type = 1;
            keyword = "";
            industries = "";
            photo = new ArrayList<>();
            for (String ph :
                    path) {
                File file = new File(ph);
                photo.add(file);
            }
            // The button is disabled until the request callback re-enables it, which blocks repeat
            // submissions during download and upload.
            tvSubmit.setClickable(false);
            // A copy of path is passed, so the background thread iterates a list that the UI
            // cannot change meanwhile.
            getCacheUrls(new ArrayList<>(path));
        }
    }

    /**
     * Compresses every photo into the album directory and posts all form fields as one multipart
     * request. A null list does nothing.
     */
    public void upLoad(List<String> data) {
        if (data != null) {
            HttpParams params = new HttpParams();
            for (int i = 0; i < data.size(); i++) {
                File f = new File(data.get(i));
                Bitmap bm = PictureUtil.getSmallBitmap(data.get(i));
                // A photo that cannot be decoded is skipped and is left out of the upload.
                if (bm == null) {
                    continue;
                }
                FileOutputStream fos = null;
                long tiemName = System.currentTimeMillis();
                int dot = f.getName().lastIndexOf('.');
                // The copy keeps the original extension, or jpg when the name has no dot. For
                // photo.png at index 2 the copy is named millis-2.png, yet its content is always
                // JPEG at quality 90.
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
                // The same name is rebuilt to attach the written copy. Every image goes under the
                // one repeated files key.
                File f1 = new File(PictureUtil.getAlbumDir(), tiemName + "-" + i + "." + ext);
                params.put("files", f1);
            }
            String url = "";
            // Edit mode posts to the update endpoint and adds sid. New items go to the insert
            // endpoint.
            if(isUpdate==1){
                url = "http://www.shop-portal.example/hometownSpecialtyAction/updateSpecialtyBySid.htm";
                params.put("sid", sid);
            }else{
                url = "http://www.shop-portal.example/hometownSpecialtyAction/insertHometown.htm";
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
            // A cache time of 0 keeps the post from being answered from the HTTP cache.
            httpconfig.cacheTime = 0;
            tvSubmit.setClickable(false);
            KJHttp kjh = new KJHttp(httpconfig);
            kjh.post(url, params, new HttpCallBack() {
                @Override
                public void onSuccess(String t) {
                    super.onSuccess(t);
                    tvSubmit.setClickable(true);
                    dismiss();
                    Log.e("TTTT----TTTTT", t);
                    FabuJiaohuanBean headBean = gson.fromJson(t, FabuJiaohuanBean.class);
                    // On success the activity closes. If the list fragment's static instance
                    // exists, its list is refreshed so the change shows.
                    if (headBean.isSuccess()) {
                        showToast("操作成功");
                        finish();
                        if (JiaxiangtechanFragment.jiaxiangtechanFragment != null) {
                            JiaxiangtechanFragment.jiaxiangtechanFragment.updateList();
                        }
                    } else {
                        showToast("操作失败");
                    }
                }

                @Override
                public void onFailure(int errorNo, String strMsg) {
                    super.onFailure(errorNo, strMsg);
                    // On network failure the button is re-enabled, so the user can submit again.
                    tvSubmit.setClickable(true);
                    dismiss();
                    showToast("网速慢,请检查网络");
                }
            });
        }
    }

    public void getCacheUrls(final List<String> data1) {
        // This runs on its own thread because Glide's downloadOnly get call blocks until the file
        // is ready.
        new Thread(new Runnable() {
            @Override
            public void run() {
                Log.e("getCacheUrls", "" + data1.size());
                List<String> listheadimgPath = new ArrayList<>();
                for (String url : data1) {
                    // Entries containing http are downloaded into a local cache file, and all
                    // other entries are already local paths. If a download fails, its entry is
                    // dropped, so three photos with one failure upload two.
                    if (url.contains("http")) {
                        try {
                            File file = Glide.with(FabuTechanActivity.this)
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
                // The list goes back through the handler because upLoad touches views and must run
                // on the main thread.
                Message message = handler.obtainMessage();
                message.what = UPLOADPICS;
                Bundle bundle = new Bundle();
                bundle.putSerializable("head", (Serializable) listheadimgPath);
                message.obj = bundle;
                handler.sendMessage(message);
            }
        }).start();
    }

    private final int UPLOADPICS = 100;
    /**
     * The handler is created when the activity is constructed, so handleMessage runs on the main
     * thread.
     */
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case UPLOADPICS:
                    Bundle bundle = (Bundle) msg.obj;
                    List<String> list = (List<String>) bundle.getSerializable("head");
                    upLoad(list);
                    break;
            }
        }
    };

    @Override
    public void onValidationFailed(List<ValidationError> list) {
        // Only the first error is shown, in the order set by the Order annotations.
        Snackbar.make(etTechanName, list.get(0).getCollatedErrorMessage(this), Snackbar.LENGTH_SHORT).show();
    }
}
