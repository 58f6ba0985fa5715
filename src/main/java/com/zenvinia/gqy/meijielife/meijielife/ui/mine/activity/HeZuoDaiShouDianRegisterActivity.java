/*
 * Collects a partner drop-off point's registration form and uploads it, with an optional shop
 * photo, to lifeService/insertLifeShop.htm. onCreate first reads type and the user id, then binds
 * the views. In edit mode (type 1) it then loads the stored record through getShopdatanew and
 * fills the form from it. Tapping the photo goes through the permissions dispatcher to the image
 * selector, whose single pick returns in onActivityResult and lands in shopImgPath. Tapping
 * complete validates the fields and builds the parameter map; on a successful reply it broadcasts
 * a FinishEvent before closing.
 */
package com.zenvinia.gqy.meijielife.meijielife.ui.mine.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.yancy.imageselector.ImageConfig;
import com.yancy.imageselector.ImageSelector;
import com.zenvinia.gqy.meijielife.meijielife.R;
import com.zenvinia.gqy.meijielife.meijielife.base.AppApplication;
import com.zenvinia.gqy.meijielife.meijielife.base.AppComponent;
import com.zenvinia.gqy.meijielife.meijielife.base.BaseActivity;
import com.zenvinia.gqy.meijielife.meijielife.http.HttpClient;
import com.zenvinia.gqy.meijielife.meijielife.http.HttpResponseHandler;
import com.zenvinia.gqy.meijielife.meijielife.http.RequestUtil;
import com.zenvinia.gqy.meijielife.meijielife.model.RegisterBean;
import com.zenvinia.gqy.meijielife.meijielife.model.ShopDataBean;
import com.zenvinia.gqy.meijielife.meijielife.ui.shopsregister.event.FinishEvent;
import com.zenvinia.gqy.meijielife.meijielife.util.GlideLoader;
import com.zenvinia.gqy.meijielife.meijielife.view.dialog.DialogCreate;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Request;

import org.greenrobot.eventbus.EventBus;

/**
 * 合作代收点注册（mtype 91）：负责人姓名、性别、电话、代收点名称、地址、描述和一张门店照片。
 * type 0 -- 新注册，1 -- 修改资料（先读出已登记的资料）。
 */
public class HeZuoDaiShouDianRegisterActivity extends BaseActivity implements View.OnClickListener {

    /**
     * Sent as mtype in both the load request and the save request.
     */
    private static final String MTYPE = "91";
    /**
     * Request code given to the image selector; onActivityResult ignores any result that carries a
     * different code.
     */
    private static final int REQUEST_SHOP_IMG = 1001;

    private EditText editSurname;
    private EditText editName;
    private RadioGroup radioGroupSex;
    private EditText editWorkTellphone;
    private EditText etShopname;
    private EditText editDetailAddress;
    private EditText editDescribe;
    private ImageView ivShopImg;
    private TextView textComplete;

    /** 0 新注册，1 修改资料 */
    private int type;
    private int uid;
    private ImageConfig imageConfig;
    /**
     * Holds at most one path, because the selector allows one pick. The same list object is handed
     * to the selector config through pathList, so it is final and always updated in place.
     */
    private final ArrayList<String> shopImgPath = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_hezuo_daishoudian_register, "合作点注册");
        // getIntentData must run first, because setUpData reads type and getData sends uid.
        getIntentData();
        // Views are bound before setUpData and setUpEvent, since updateUI writes into them and the
        // listeners attach to them.
        setUpView();
        setUpData();
        setUpEvent();
    }

    @Override
    protected void setupActivityComponent(AppComponent appComponent) {

    }

    @Override
    public boolean hasShowDoingView() {
        return false;
    }

    @Override
    public boolean hasShowDoingViewIv() {
        return false;
    }

    @Override
    public void getIntentData() {
        // A missing extra defaults to 0, so the screen opens as a new registration.
        type = getIntent().getIntExtra("type", 0);
        // The logged-in user's id, sent as uid in both the load request and the save request.
        uid = AppApplication.getInstance().getUserbean(this).getId();
    }

    @Override
    public void setUpView() {
        editSurname = (EditText) findViewById(R.id.edit_surname);
        editName = (EditText) findViewById(R.id.edit_name);
        radioGroupSex = (RadioGroup) findViewById(R.id.radioGroupSex);
        editWorkTellphone = (EditText) findViewById(R.id.edit_work_tellphone);
        etShopname = (EditText) findViewById(R.id.et_shopname);
        editDetailAddress = (EditText) findViewById(R.id.edit_detail_address);
        editDescribe = (EditText) findViewById(R.id.edit_describe);
        ivShopImg = (ImageView) findViewById(R.id.iv_shop_img);
        textComplete = (TextView) findViewById(R.id.textComplete);
        // Allows one photo and offers the camera. It tags its result with REQUEST_SHOP_IMG so
        // onActivityResult can pick it out.
        imageConfig = new ImageConfig.Builder(new GlideLoader())
                .steepToolBarColor(getResources().getColor(R.color.photo_mask))
                .titleBgColor(getResources().getColor(R.color.photo_mask))
                .titleSubmitTextColor(getResources().getColor(R.color.white))
                .titleTextColor(getResources().getColor(R.color.white))
                .mutiSelectMaxSize(1)
                .pathList(shopImgPath)
                .filePath("/ImageSelector/Pictures")
                .showCamera()
                .requestCode(REQUEST_SHOP_IMG)
                .build();
    }

    @Override
    public void setUpData() {
        // Only edit mode loads existing data; a new registration starts from an empty form.
        if (type == 1) {
            getData();
        }
    }

    @Override
    public void setUpEvent() {
        ivShopImg.setOnClickListener(this);
        textComplete.setOnClickListener(this);
    }

    /** 修改资料时读出已登记的合作点 */
    private void getData() {
        showLoad("");
        RequestUtil.getShopdatanew(uid, MTYPE, new HttpResponseHandler() {
            @Override
            public void onSuccess(String content) {
                super.onSuccess(content);
                // The loading indicator is closed before parsing, so it goes away even if parsing
                // throws.
                dismiss();
                Log.e("getShopdatanew", content);
                try {
                    // A reply that fails to parse, or that reports no success, leaves the form
                    // empty with no message; the exception is only printed.
                    ShopDataBean result = new Gson().fromJson(content, ShopDataBean.class);
                    if (result.isSuccess()) {
                        updateUI(result.getData());
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(Request request, IOException e) {
                super.onFailure(request, e);
                dismiss();
                showToast("网速慢,请检查网络");
            }
        });
    }

    private void updateUI(ShopDataBean.DataBean dataBean) {
        // A successful reply without data leaves the fields as they are.
        if (dataBean == null) {
            return;
        }
        // For sex, "1" checks the group's second radio button and any other value, null included,
        // checks the first. The layout's button order must therefore match the 0/1 codes that
        // submit sends.
        editSurname.setText(dataBean.getSurname());
        editName.setText(dataBean.getName());
        editWorkTellphone.setText(dataBean.getTel());
        etShopname.setText(dataBean.getShopname());
        editDetailAddress.setText(dataBean.getWriteaddress());
        editDescribe.setText(dataBean.getAppraise());
        ((RadioButton) radioGroupSex.getChildAt(TextUtils.equals("1", dataBean.getSex()) ? 1 : 0)).setChecked(true);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_shop_img:
                // The click goes through the permissions dispatcher rather than calling
                // toOpenPhotoWithCheck directly.
                HeZuoDaiShouDianRegisterActivityPermissionsDispatcher.toOpenPhotoWithCheckWithCheck(this);
                break;
            case R.id.textComplete:
                submit();
                break;
        }
    }

    /** 相机与读存储权限都已获得后打开图片选择器 */
    void toOpenPhotoWithCheck() {
        ImageSelector.open(this, imageConfig);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Grant results are forwarded to the dispatcher that the photo click started.
        HeZuoDaiShouDianRegisterActivityPermissionsDispatcher.onRequestPermissionsResult(this, requestCode, grantResults);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled pick, or a result for any other request, leaves the previous photo and path
        // untouched.
        if (requestCode == REQUEST_SHOP_IMG && resultCode == RESULT_OK && data != null) {
            List<String> pathList = data.getStringArrayListExtra("select_result");
            // A new pick replaces the old one instead of adding to it. An empty pick list clears
            // the path, but the image already on screen stays.
            shopImgPath.clear();
            if (pathList != null) {
                shopImgPath.addAll(pathList);
            }
            if (shopImgPath.size() > 0) {
                Glide.with(this).load(shopImgPath.get(0)).into(ivShopImg);
            }
        }
    }

    private void submit() {
        String surname = editSurname.getText().toString().trim();
        String name = editName.getText().toString().trim();
        String tel = editWorkTellphone.getText().toString().trim();
        String shopname = etShopname.getText().toString().trim();
        String writeaddress = editDetailAddress.getText().toString().trim();
        // The checks run in this order and stop at the first failure, so each tap shows at most
        // one toast.
        if (TextUtils.isEmpty(surname) || TextUtils.isEmpty(name)) {
            showToast("请填写负责人姓名");
            return;
        }
        // Eleven digits starting with 1 pass. Any other length, any other first digit, any
        // non-digit, or an empty field fails.
        if (!tel.matches("^[1][0-9]{10}$")) {
            showToast("请填写正确的手机号");
            return;
        }
        if (TextUtils.isEmpty(shopname)) {
            showToast("请填写代收点名称");
            return;
        }
        if (TextUtils.isEmpty(writeaddress)) {
            showToast("请填写详细地址");
            return;
        }
        // Only a new registration needs a photo; an edit can be saved without picking one.
        if (type == 0 && shopImgPath.isEmpty()) {
            showToast("请上传门店照片");
            return;
        }
        Map<String, Object> params = new HashMap<>();
        params.put("uid", "" + uid);
        params.put("mtype", MTYPE);
        params.put("surname", surname);
        params.put("name", name);
        // 0 男 1 女
        params.put("sex", radioGroupSex.getCheckedRadioButtonId() == R.id.rb_female ? "1" : "0");
        params.put("tel", tel);
        params.put("shopname", shopname);
        params.put("writeaddress", writeaddress);
        params.put("address", writeaddress);
        // The description is optional and may be sent empty.
        params.put("appraise", editDescribe.getText().toString().trim());
        // Only a local path is attached as a file under files-10; a path starting with http is not
        // uploaded.
        if (!shopImgPath.isEmpty() && !shopImgPath.get(0).startsWith("http")) {
            params.put("files-10", new File(shopImgPath.get(0)));
        }
        showLoad("");
        // uploadFile sends the whole map, File entry included, to the full URL that RequestUtil
        // builds.
        HttpClient.uploadFile(RequestUtil.getRequestUrl("lifeService/insertLifeShop.htm"), params, new HttpResponseHandler() {
            @Override
            public void onSuccess(String content) {
                super.onSuccess(content);
                dismiss();
                Log.e("insertLifeShop", content);
                try {
                    RegisterBean bean = new Gson().fromJson(content, RegisterBean.class);
                    if (bean.isSuccess()) {
                        // Posted on both new and edited saves, before this screen closes, so any
                        // listener for FinishEvent can react.
                        EventBus.getDefault().post(new FinishEvent(true));
                        if (type == 0) {
                            // A new registration stays open behind the dialog and closes only when
                            // the dialog is confirmed; cancel keeps the screen open.
                            DialogCreate.createShopShenheDialog(HeZuoDaiShouDianRegisterActivity.this,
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
                    } else {
                        showToast("操作失败");
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    // A reply that cannot be parsed gets the same failure toast as a rejected one.
                    showToast("操作失败");
                }
            }

            @Override
            public void onFailure(Request request, IOException e) {
                super.onFailure(request, e);
                dismiss();
                showToast("网速慢,请检查网络");
            }
        });
    }
}
