package com.zenvinia.gqy.meijielife.meijielife.ui.share.activity;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.Target;
import com.zenvinia.gqy.meijielife.meijielife.R;
import com.zenvinia.gqy.meijielife.meijielife.base.AppApplication;
import com.zenvinia.gqy.meijielife.meijielife.base.BaseApiAdapter;
import com.zenvinia.gqy.meijielife.meijielife.data.api.ApiService;
import com.zenvinia.gqy.meijielife.meijielife.data.api.BaseSubsribe;
import com.zenvinia.gqy.meijielife.meijielife.event.FabuErshoujiaoyiEvent;
import com.zenvinia.gqy.meijielife.meijielife.model.AllDistrictBean;
import com.zenvinia.gqy.meijielife.meijielife.model.ErshoujiaoyiBean;
import com.zenvinia.gqy.meijielife.meijielife.ui.jiazheng.activity.PhotoActivity;
import com.zenvinia.gqy.meijielife.meijielife.ui.share.adapter.DeleteImageSlectorAdapter;
import com.zenvinia.gqy.meijielife.meijielife.ui.shopsregister.vo.PhotoVo;
import com.zenvinia.gqy.meijielife.meijielife.util.DialogManager;
import com.zenvinia.gqy.meijielife.meijielife.util.GlideLoader;
import com.zenvinia.gqy.meijielife.meijielife.util.NavigationManager;
import com.zenvinia.gqy.meijielife.meijielife.util.PictureUtil;
import com.zenvinia.gqy.meijielife.meijielife.util.StringUtil;
import com.zenvinia.gqy.meijielife.meijielife.view.dialog.HousingEstateDialog;
import com.yancy.imageselector.ImageConfig;
import com.yancy.imageselector.ImageSelector;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.ExecutionException;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import org.greenrobot.eventbus.EventBus;

import permissions.dispatcher.NeedsPermission;
import permissions.dispatcher.RuntimePermissions;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * 二手交易发布: title, how new, price, trading time, optional phone, description, housing estate
 * and up to ten pictures. The post goes into the exchange list (type 2) that ErshoujiaoyiFragment
 * shows; on success FabuErshoujiaoyiEvent makes that list reload.
 */
@RuntimePermissions
public class FabuErshoujiaoyiActivity extends Activity {

    public static final int SELECT_PIC_REQUEST_CODE = 101;
    /**
     * The exchange list reads type 2 (selectSpecialtyTwo).
     */
    private static final int TYPE_ERSHOUJIAOYI = 2;
    @BindView(R.id.fabu_title)
    TextView fabuTitle;
    @BindView(R.id.title_text)
    EditText titleText;
    @BindView(R.id.old_new_text)
    EditText oldNewText;
    @BindView(R.id.price_text)
    EditText priceText;
    @BindView(R.id.exchange_time_text)
    EditText exchangeTimeText;
    @BindView(R.id.phone_text)
    EditText phoneText;
    @BindView(R.id.picture_recycler_view)
    RecyclerView pictureRecyclerView;
    @BindView(R.id.description_text)
    EditText descriptionText;
    @BindView(R.id.housing_estate_text)
    TextView housingEstateText;
    @BindView(R.id.submit_btn)
    TextView submitBtn;
    private DeleteImageSlectorAdapter adapter;
    private ArrayList<String> picturePaths = new ArrayList<>();
    private ImageConfig imageConfig;
    private List<String> housingEstateList = new ArrayList<>();
    private HousingEstateDialog housingEstateDialog;
    private String selectedHousingEstate = "";
    private ApiService mApiService;
    private int userid;
    private Dialog loadingDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.activity_share_ershoujiaoyi_fabu);
        ButterKnife.bind(this);
        mApiService = BaseApiAdapter.getInstance().create(ApiService.class);
        userid = AppApplication.getInstance().getUserbean(FabuErshoujiaoyiActivity.this).getId();
        initView();
        addListener();
        fabuTitle.setText("二手交易");
        loadAllDistrict();
    }

    /**
     * 获取住宅小区信息
     */
    private void loadAllDistrict() {
        mApiService.selectAllDistrict(userid)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubsribe<AllDistrictBean>() {
                    @Override
                    public void onSuccess(AllDistrictBean result) {
                        if (result != null && result.isSuccess()) {
                            setStringArray(result.getData());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }
                });
    }

    private void initView() {
        GridLayoutManager gridLayoutManager = new GridLayoutManager(FabuErshoujiaoyiActivity.this, 4);
        pictureRecyclerView.setLayoutManager(gridLayoutManager);
        adapter = new DeleteImageSlectorAdapter(FabuErshoujiaoyiActivity.this, picturePaths, 10);
        adapter.setFrom(2);
        pictureRecyclerView.setAdapter(adapter);
        canSubmit();
    }

    private void addListener() {
        adapter.setOnItemClickLitener(new DeleteImageSlectorAdapter.OnItemClickLitener() {
            @Override
            public void onItemClickAddPhotos(View view, int position) {
                FabuErshoujiaoyiActivityPermissionsDispatcher.toOpenPhotoWithCheck(FabuErshoujiaoyiActivity.this);
            }

            @Override
            public void onItemClickForView(View view, int position) {
                PhotoVo vo = new PhotoVo(position, picturePaths, 1);
                NavigationManager.startPhoto(getBaseContext(), vo);
            }

            @Override
            public void onDelete(View view, int position) {
                picturePaths.remove(position);
                adapter.notifyDataSetChanged();
            }
        });
        PhotoActivity.setCallbackLisener(new PhotoActivity.Callback() {
            @Override
            public void onImageDeleted(int position, int from) {
                picturePaths.remove(position);
                adapter.notifyDataSetChanged();
            }
        });
        TextWatcher watcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                canSubmit();
            }
        };
        titleText.addTextChangedListener(watcher);
        priceText.addTextChangedListener(watcher);
        descriptionText.addTextChangedListener(watcher);
    }

    /**
     * Submit is enabled only when title, price, description and housing estate are all filled
     * in. How new, trading time, phone and pictures are optional.
     */
    private void canSubmit() {
        String title = titleText.getText().toString().trim();
        String price = priceText.getText().toString().trim();
        String description = descriptionText.getText().toString().trim();
        String housingEstate = housingEstateText.getText().toString().trim();
        submitBtn.setEnabled(!TextUtils.isEmpty(title) && !TextUtils.isEmpty(price)
                && !TextUtils.isEmpty(description) && !TextUtils.isEmpty(housingEstate));
    }

    /**
     * An empty phone number is accepted; a non-empty one must be a mobile or landline number.
     */
    private void submit() {
        String phone = phoneText.getText().toString().trim();
        if (!StringUtil.isEmpty(phone) && !StringUtil.isMobile(phone) && !StringUtil.isPhone(phone)) {
            Toast.makeText(FabuErshoujiaoyiActivity.this, "请输入正确的号码", Toast.LENGTH_SHORT).show();
        } else {
            showLoad("提交中");
            getCacheUrls(picturePaths);
        }
    }

    /**
     * 拿到缓存图片路径: remote pictures are swapped for their local cache files on a worker
     * thread, then upLoad runs on the main thread.
     */
    public void getCacheUrls(final List<String> data1) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                List<String> localPaths = new ArrayList<>();
                for (String url : data1) {
                    if (url.contains("http")) {
                        try {
                            File file = Glide.with(FabuErshoujiaoyiActivity.this)
                                    .load(url)
                                    .downloadOnly(Target.SIZE_ORIGINAL, Target.SIZE_ORIGINAL)
                                    .get();
                            if (file != null) {
                                localPaths.add(file.getAbsolutePath());
                            }
                        } catch (InterruptedException e1) {
                            e1.printStackTrace();
                        } catch (ExecutionException e1) {
                            e1.printStackTrace();
                        }
                    } else {
                        localPaths.add(url);
                    }
                }
                Message message = handler.obtainMessage();
                message.what = UPLOADPICS;
                Bundle bundle = new Bundle();
                bundle.putSerializable("head", (Serializable) localPaths);
                message.obj = bundle;
                handler.sendMessage(message);
            }
        }).start();
    }

    private final int UPLOADPICS = 100;
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what == UPLOADPICS) {
                Bundle bundle = (Bundle) msg.obj;
                List<String> heads = (List<String>) bundle.getSerializable("head");
                upLoad(heads);
            }
        }
    };

    /**
     * Each picture is re-encoded as a JPEG at quality 90 into the album directory, named by the
     * current millis and its index, then the form is sent.
     */
    public void upLoad(List<String> data1) {
        List<File> files = new ArrayList<File>();
        for (int i = 0; i < data1.size(); i++) {
            Bitmap bm = PictureUtil.getSmallBitmap(data1.get(i));
            File f1 = new File(PictureUtil.getAlbumDir(), System.currentTimeMillis() + "-" + i + ".jpg");
            FileOutputStream fos = null;
            try {
                fos = new FileOutputStream(f1);
                bm.compress(Bitmap.CompressFormat.JPEG, 90, fos);
                fos.flush();
                files.add(f1);
            } catch (IOException e1) {
                e1.printStackTrace();
            } finally {
                if (fos != null) {
                    try {
                        fos.close();
                    } catch (IOException e1) {
                        e1.printStackTrace();
                    }
                }
            }
        }

        HashMap<String, Object> params = new HashMap<>();
        params.put("userid", userid);
        params.put("type", TYPE_ERSHOUJIAOYI);
        params.put("sname", titleText.getText().toString().trim());
        params.put("oldnew", oldNewText.getText().toString().trim());
        params.put("price", priceText.getText().toString().trim());
        params.put("exchangetime", exchangeTimeText.getText().toString().trim());
        params.put("tel", phoneText.getText().toString().trim());
        params.put("details", descriptionText.getText().toString().trim());
        params.put("ranges", housingEstateText.getText().toString().trim());
        send(params, files);
    }

    /**
     * Every parameter becomes a text form part; each picture is its own part under "files_pic".
     */
    private void send(HashMap<String, Object> params, List<File> files) {
        List<MultipartBody.Part> parts = new ArrayList<>();
        for (String key : params.keySet()) {
            parts.add(MultipartBody.Part.createFormData(key, params.get(key).toString()));
        }
        for (File file : files) {
            RequestBody requestBody = RequestBody.create(MediaType.parse("multipart/form-data"), file);
            parts.add(MultipartBody.Part.createFormData("files_pic", file.getName(), requestBody));
        }
        mApiService.fabuErshoujiaoyi(parts)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubsribe<ErshoujiaoyiBean>() {
                    @Override
                    public void onSuccess(ErshoujiaoyiBean model) {
                        submitCallback(model);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        submitCallback(null);
                    }
                });
    }

    public void setStringArray(List<AllDistrictBean.DataBean> dataBeanList) {
        for (int i = 0; i < dataBeanList.size(); i++) {
            housingEstateList.add(dataBeanList.get(i).getAdd());
        }
    }

    /**
     * A null result means a network error. On success the screen finishes and posts
     * FabuErshoujiaoyiEvent so the list refreshes; otherwise the server's message is shown.
     */
    public void submitCallback(ErshoujiaoyiBean result) {
        dismiss();
        if (result == null) {
            Toast.makeText(FabuErshoujiaoyiActivity.this, "发布失败", Toast.LENGTH_SHORT).show();
        } else if (result.isSuccess()) {
            finish();
            EventBus.getDefault().post(new FabuErshoujiaoyiEvent());
        } else {
            Toast.makeText(FabuErshoujiaoyiActivity.this, result.getMsg(), Toast.LENGTH_SHORT).show();
        }
    }

    @OnClick({R.id.submit_btn, R.id.housing_estate_text, R.id.fabu_back})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.submit_btn:
                submit();
                break;
            case R.id.housing_estate_text:
                if (housingEstateDialog == null) {
                    housingEstateDialog = new HousingEstateDialog(this,
                            new HousingEstateDialog.OnItemSelectedListener() {
                                @Override
                                public void onClick(int pos, String string) {
                                    housingEstateText.setText(string);
                                    selectedHousingEstate = string;
                                    canSubmit();
                                }
                            }, housingEstateList, selectedHousingEstate);
                } else {
                    housingEstateDialog.update(selectedHousingEstate);
                }
                housingEstateDialog.show();
                break;
            case R.id.fabu_back:
                exit();
                break;
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            exit();
            return false;
        }
        return super.onKeyDown(keyCode, event);
    }

    private void exit() {
        if (housingEstateDialog != null && housingEstateDialog.isShowing()) {
            housingEstateDialog.dismiss();
        } else {
            DialogManager.createEditDialog(this, "是否退出编辑", "确定", new DialogManager.OnCreateOrderListener() {
                @Override
                public void onOk() {
                    FabuErshoujiaoyiActivity.this.finish();
                }
            });
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The selector was opened with the current list, so it returns the full selection.
        if (requestCode == SELECT_PIC_REQUEST_CODE && resultCode == RESULT_OK && data != null) {
            List<String> pathList = data.getStringArrayListExtra("select_result");
            picturePaths.clear();
            picturePaths.addAll(pathList);
            adapter.notifyDataSetChanged();
        }
    }

    @NeedsPermission({Manifest.permission.WRITE_EXTERNAL_STORAGE})
    public void toOpenPhoto() {
        if (imageConfig == null) {
            imageConfig = new ImageConfig.Builder(
                    new GlideLoader())
                    .steepToolBarColor(getResources().getColor(R.color.photo_mask))
                    .titleBgColor(getResources().getColor(R.color.photo_mask))
                    .titleSubmitTextColor(getResources().getColor(R.color.white))
                    .titleTextColor(getResources().getColor(R.color.white))
                    .mutiSelectMaxSize(10)
                    .pathList(picturePaths)
                    .filePath("/ImageSelector/Pictures")
                    .showCamera()
                    .requestCode(SELECT_PIC_REQUEST_CODE)
                    .build();
        }
        ImageSelector.open(this, imageConfig);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        FabuErshoujiaoyiActivityPermissionsDispatcher.onRequestPermissionsResult(this, requestCode, grantResults);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Removes the compressed upload copies written into the album directory.
        AppApplication.deleteFile(PictureUtil.getAlbumDir());
        AppApplication.updateFileFromDatabase(this, PictureUtil.getPicturesDir());
    }

    /**
     * 展示提交dialog。
     */
    public void showLoad(String showText) {
        if (StringUtil.isEmpty(showText)) {
            showText = "提交中...";
        }
        if (loadingDialog == null) {
            View view = LayoutInflater.from(this).inflate(R.layout.dialog_loading, null);
            loadingDialog = new Dialog(this, R.style.dialog);
            loadingDialog.setContentView(view);
            TextView textView = (TextView) view.findViewById(R.id.tv_info);
            textView.setText(showText);
            loadingDialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
            loadingDialog.setCanceledOnTouchOutside(false);
        }
        loadingDialog.show();
    }

    /**
     * 取消提交dialog
     */
    public void dismiss() {
        if (null != loadingDialog && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
    }
}
