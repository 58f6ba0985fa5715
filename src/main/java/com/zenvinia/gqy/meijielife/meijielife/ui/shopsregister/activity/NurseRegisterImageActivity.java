/*
 * Lets the user collect up to three photos from the camera or a gallery screen, shows them in a
 * grid, and uploads them as multipart files. onCreate reads the intent (from, type, pictype and
 * mtype or rid), sets the title, binds views and then fills imgUrls, either from the passed
 * ShopRegisterVo or through the presenter. imgUrls is the list behind the ImageAdapter: camera
 * results, gallery selections, PhotoActivity deletions and updateUI all change it and then notify
 * the adapter. On submit, remote URLs are swapped for local Glide cache files on a worker thread,
 * the paths come back to the main thread through handler, and upLoad compresses each file and
 * posts it with its parameters.
 */
package com.zenvinia.gqy.meijielife.meijielife.ui.shopsregister.activity;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.provider.MediaStore;
import android.support.annotation.NonNull;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.FileProvider;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.GridView;
import android.widget.PopupWindow;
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
import com.zenvinia.gqy.meijielife.meijielife.model.HeadBean;
import com.zenvinia.gqy.meijielife.meijielife.model.ShopPicBean;
import com.zenvinia.gqy.meijielife.meijielife.ui.jiazheng.activity.PhotoActivity;
import com.zenvinia.gqy.meijielife.meijielife.ui.shopsregister.activity.imageselector.ImageSelectBean;
import com.zenvinia.gqy.meijielife.meijielife.ui.shopsregister.activity.imageselector.ShowImageActivity;
import com.zenvinia.gqy.meijielife.meijielife.ui.shopsregister.adapter.ImageAdapter;
import com.zenvinia.gqy.meijielife.meijielife.ui.shopsregister.api.ShopRegisterInteractor;
import com.zenvinia.gqy.meijielife.meijielife.ui.shopsregister.component.DaggerNurseRegisterImageActivityComponent;
import com.zenvinia.gqy.meijielife.meijielife.ui.shopsregister.event.BaseEvent;
import com.zenvinia.gqy.meijielife.meijielife.ui.shopsregister.event.ShopsImgEvent;
import com.zenvinia.gqy.meijielife.meijielife.ui.shopsregister.module.NurseRegisterImageActivityModule;
import com.zenvinia.gqy.meijielife.meijielife.ui.shopsregister.presenter.NurseRegisterImageActivityPresenter;
import com.zenvinia.gqy.meijielife.meijielife.ui.shopsregister.vo.PhotoVo;
import com.zenvinia.gqy.meijielife.meijielife.ui.shopsregister.vo.ShopRegisterVo;
import com.zenvinia.gqy.meijielife.meijielife.util.NavigationManager;
import com.zenvinia.gqy.meijielife.meijielife.util.PictureUtil;
import com.zenvinia.gqy.meijielife.meijielife.util.UIHelper;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutionException;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.kymjs.kjframe.KJHttp;
import org.kymjs.kjframe.http.HttpCallBack;
import org.kymjs.kjframe.http.HttpConfig;
import org.kymjs.kjframe.http.HttpParams;

public class NurseRegisterImageActivity extends BaseActivity {
    @BindView(R.id.layout_upphone)
    View layoutUpphone;
    @BindView(R.id.gv_upphone)
    GridView gvUpphone;
    /**
     * Local file paths or http URLs shown in the grid; list order is both the display order and
     * the upload order.
     */
    private ArrayList<String> imgUrls = new ArrayList<>();
    PopupWindow popupWindow;
    private static final int REQUEST_PHONE = 1001;
    /**
     * Name of the camera output file in the external storage root; it is saved in
     * onSaveInstanceState so onActivityResult can still find the photo if the activity was
     * recreated while the camera was open.
     */
    private String tempPhotoName = "temp.jpg";
    /**
     * Selection state sent to and returned from ShowImageActivity; initView seeds it with one bean
     * whose isDefault is true.
     */
    private List<ImageSelectBean> list;
    /**
     * 0 means camera and 1 means gallery; it is remembered across the permission request so
     * onRequestPermissionsResult resumes the action the user chose.
     */
    private int isCamera;
    private ImageAdapter imageAdapter;
    /**
     * Taken from ShopRegisterVo; only the value 1 makes setUpView preload imgUrl into the grid.
     */
    private int type;
    private List<String> imgUrl;
    /**
     * Taken from ShopRegisterVo; it decides how the mtype extra is read, is compared with the
     * request code of a gallery result, and chooses the upload endpoint and the mtype parameter.
     */
    private int from;
    private String mtype;
    private int rid;
    /**
     * Read from the intent extra "type" (default 0); it picks the title and is sent as the pictype
     * upload parameter.
     */
    private int pictype;
    private ArrayList<File> fileList;//图片路径
    private Gson gson = new Gson();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Restored before anything else, so a photo taken just before recreation is found under
        // the same name.
        if (savedInstanceState != null) {
            tempPhotoName = savedInstanceState.getString("tempPhotoName", tempPhotoName);
        }
        // Must run before the switch, which reads pictype, and before setUpView, which depends on
        // from, type, imgUrl and rid.
        getIntentData();
        switch (pictype){
            // 12 gives the work-photo title, 13 the certificate-photo title, and any other value,
            // including a missing extra, the generic upload title.
            case 12://工作照片
                setContentView(R.layout.activity_shops_register_nurse_image_new, "上传工作照片");
                break;
            case 13://资格证照片
                setContentView(R.layout.activity_shops_register_nurse_image_new, "上传资格证照片");
                break;
            default:
                setContentView(R.layout.activity_shops_register_nurse_image_new, "上传照片");
                break;
        }
        // Hides the other header views and shows only the submit view (getDoingTj), whose click
        // handler is attached in cilck.
        getDoingView().setVisibility(View.GONE);
        getDoingViewIv().setVisibility(View.GONE);
        getDoingTj().setVisibility(View.VISIBLE);
        getDoingLogo().setVisibility(View.GONE);
        // Binding must happen before initView, which sets the adapter on gvUpphone.
        ButterKnife.bind(this);
        initView();
        cilck();
        setUpView();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putString("tempPhotoName", tempPhotoName);
    }

    @Inject
    NurseRegisterImageActivityPresenter presenter;
    @Inject
    ShopRegisterInteractor interactor;

    @Override
    protected void setupActivityComponent(AppComponent appComponent) {
        DaggerNurseRegisterImageActivityComponent.builder()
                .appComponent(appComponent)
                .nurseRegisterImageActivityModule(new NurseRegisterImageActivityModule(this))
                .build()
                .inject(this);
    }

    @Override
    public void getIntentData() {
        // The launching intent must carry a ShopRegisterVo, because its fields are read without a
        // null check.
        ShopRegisterVo shopRegisterVo = (ShopRegisterVo) NavigationManager.getParcelableExtra(this);
        from = shopRegisterVo.getFrom();
        // imgUrl stays null when the list is missing or empty, and setUpView checks for that.
        if (shopRegisterVo.getImgUrl() != null && shopRegisterVo.getImgUrl().size() > 0) {
            imgUrl = shopRegisterVo.getImgUrl();
        }
        type = shopRegisterVo.getType();
        Intent intent=getIntent();
        pictype=intent.getIntExtra("type",0);
        // For from 201, 301 or 402 the "mtype" extra is kept as text; for 601, 602 or 603 the same
        // extra is parsed into rid. parseInt throws NumberFormatException if that extra is missing
        // or not numeric.
        if(from==201||from==301||from==402){
            mtype=intent.getStringExtra("mtype");
        }else if(from==601||from==602||from==603){
            rid=Integer.parseInt(intent.getStringExtra("mtype"));
        }
    }
    public void initView() {
        list = new ArrayList<>();
        // The adapter holds imgUrls itself, so later changes to the list only need
        // notifyDataSetChanged.
        imageAdapter = new ImageAdapter(this, imgUrls);
        gvUpphone.setAdapter(imageAdapter);
        ImageSelectBean bean = new ImageSelectBean();
        bean.isDefault = true;
        list.add(bean);
    }

    public void cilck() {
        imageAdapter.setmOnItemClickLitener(new ImageAdapter.OnItemClickLitener() {

            @Override
            public void onItemClickForView(View view, int position) {
                // Opens the photo viewer at the tapped position with the whole list; the 3 is the
                // value that comes back as isPull in onImageDeleted.
                PhotoVo photoVo = new PhotoVo(position, imgUrls, 3);
                NavigationManager.startPhoto(getBaseContext(), photoVo);
            }
        });

        // The callback is registered through a static setter on PhotoActivity, and only deletions
        // reported with isPull 3 remove an entry here.
        PhotoActivity.setCallbackLisener(new PhotoActivity.Callback() {

            @Override
            public void onImageDeleted(int position, int isPull) {
                if (isPull == 3) {
                    imgUrls.remove(position);
                    imageAdapter.notifyDataSetChanged();
                }
            }
        });
        getDoingTj().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Submit with 1 to 3 images starts getCacheUrls, with none shows the "select
                // images" toast, and with more than 3 shows the limit toast. For example, four
                // picks produce the limit toast and nothing is uploaded.
                if(imgUrls.size()<=3){
                    if(imgUrls.size()>0){
                        getCacheUrls(imgUrls);
                    }else{
                        showToast("请选择图片");
                    }
                }else{
                    showToast("最多上传三张图片");
                }

            }
        });
    }
    /**
     * The handler is created during construction on the main thread, so upLoad runs on the UI
     * thread, where showLoad, toasts and finish are allowed.
     */
    Handler handler=new Handler(){
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what){
                case UPLOADPICS:
                    List<String> images = (List<String>) msg.obj;
                    upLoad(images);
                    break;

            }
        }
    };
    private final int UPLOADPICS=100;
    /**
     * Runs on a new thread because Glide's get() blocks until the download finishes.
     */
    public void getCacheUrls(final List<String> urls){
        new Thread(new Runnable() {
            @Override
            public void run() {
                List<String>  newUrls=new ArrayList<String>();
                try {
                    for (String s : urls) {
                        // Any path containing "http" is treated as remote and replaced by the path
                        // of Glide's cached original-size copy; other paths pass through
                        // unchanged. For example, a remote URL followed by /sdcard/b.jpg becomes
                        // the cache path followed by /sdcard/b.jpg.
                        if(s.contains("http")){
                            File cacheFile = Glide.with(NurseRegisterImageActivity.this)
                                    .load(s)
                                    .downloadOnly(Target.SIZE_ORIGINAL,Target.SIZE_ORIGINAL)
                                    .get();
                            if(cacheFile!=null){
                                newUrls.add(cacheFile.getAbsolutePath());
                            }else{
                                newUrls.add(s);
                            }
                        }else{
                            newUrls.add(s);
                        }
                    }
                    // Reached only if every download succeeded; an interrupt or a failed download
                    // goes to the catch blocks, and then nothing is uploaded and the user sees no
                    // message.
                    Message message = handler.obtainMessage();
                    message.what=UPLOADPICS;
                    message.obj=newUrls;
                    handler.sendMessage(message);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                } catch (ExecutionException e) {
                    e.printStackTrace();
                }
            }
        }).start();
    }


    @Override
    public void setUpData() {

    }

    @Override
    public void setUpView() {
        // For from 601 to 603 the images are requested from the presenter with rid; otherwise,
        // when type is 1, they are copied from the intent's imgUrl.
        if (from==601||from==602||from==603) {
            presenter.selectShopData(getBaseContext(), interactor, rid);
        } else {
            if (type == 1) {
                if(imgUrl!=null&&imgUrl.size()>0){
                    for (int i = 0; i < imgUrl.size(); i++) {
                        imgUrls.add(imgUrl.get(i));
                    }
                }
                imageAdapter.notifyDataSetChanged();
            }
        }
    }

    @Override
    public void setUpEvent() {

    }
    /**
     * Appends only entries whose pictype is 10, after any paths already in imgUrls.
     */
    public void updateUI(List<ShopPicBean.DataBean> beanList) {
        for (int i = 0; i < beanList.size(); i++) {
            if (beanList.get(i).getPictype() == 10) {
                imgUrls.add(beanList.get(i).getFileurl());
            }
        }
        imageAdapter.notifyDataSetChanged();
    }

    @OnClick(R.id.layout_upphone)
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.layout_upphone:
                showPopup();
                break;
        }
    }

    /**
     * The popup fills the window and is anchored at the bottom-left of the content view; it is
     * kept in popupWindow so onActivityResult and onBackPressed can dismiss it.
     */
    private void showPopup() {
        View popView = LayoutInflater.from(this).inflate(R.layout.popup_image, null);
        View parent = getWindow().getDecorView().findViewById(android.R.id.content);
        popupWindow = new PopupWindow(popView, WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);
        ClickListener clickListener = new ClickListener(popView);
        clickListener.clickListener();
        popupWindow.setAnimationStyle(R.style.AnimationFadeBottom);
        popupWindow.setBackgroundDrawable(new BitmapDrawable());
        popupWindow.showAtLocation(parent, Gravity.BOTTOM | Gravity.LEFT, 0, 0);
    }

    /**
     * Handles the four views inside the popup; clickListener() has to be called after construction
     * to attach this object to them.
     */
    class ClickListener implements View.OnClickListener {
        public View popView;

        ClickListener(View popView) {
            this.popView = popView;
        }

        public void clickListener() {
            View layoutPhone = popView.findViewById(R.id.layout_popup);
            Button btnPaiZhao = (Button) popView.findViewById(R.id.btn_paizhao);
            Button btnXiangCe = (Button) popView.findViewById(R.id.btn_xiangce);
            Button btnCancle = (Button) popView.findViewById(R.id.btn_cancle);
            layoutPhone.setOnClickListener(this);
            btnPaiZhao.setOnClickListener(this);
            btnXiangCe.setOnClickListener(this);
            btnCancle.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            switch (v.getId()) {
                // Tapping the popup's background layout closes it, just like the cancel button.
                case R.id.layout_popup:
                    popupWindow.dismiss();
                    popupWindow = null;
                    break;
                case R.id.btn_paizhao://拍照

                    // The popup stays open while the camera or gallery runs; onActivityResult
                    // closes it only on a successful result.
                    isCamera = 0;
                    checkWriteStoragePermission();
                    break;
                case R.id.btn_xiangce://相册
                    isCamera = 1;
                    checkWriteStoragePermission();
                    break;
                case R.id.btn_cancle:
                    popupWindow.dismiss();
                    popupWindow = null;
                    break;

            }
        }
    }

    private void checkWriteStoragePermission() {
        // On API 23 and later, without write permission, the action waits for
        // onRequestPermissionsResult; otherwise it starts at once.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.M
                && ActivityCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
            requestPermissions(new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, REQUEST_PHONE);
        } else {
            if (isCamera == 0) {
                isCamera();
            } else if (isCamera == 1) {
                // onActivityResult treats a result whose request code equals from as the gallery
                // result.
                ShowImageActivity.intoImage(this, from, list, 3);
            }
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == REQUEST_PHONE) {
            // only one permission is requested, so only the first result exists
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                if (isCamera == 0) {
                    isCamera();
                } else if (isCamera == 1) {
                    ShowImageActivity.intoImage(this, from, list, 3);
                }
            } else {
                // After a denial only a toast is shown, and the popup stays open so the user can
                // try again.
                Toast.makeText(this, "没有权限！", Toast.LENGTH_SHORT).show();
            }
        } else {
            super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        }
    }

    private static final int REQUEST_CODE_CAMERA = 1;


    private void isCamera() {
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        // A new name based on the current time gives each capture its own file; onActivityResult
        // rebuilds the path from this name.
        tempPhotoName = System.currentTimeMillis() + ".jpg";
        if (Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState())) {
            File mCoutFilePath = new File(Environment.getExternalStorageDirectory(),tempPhotoName);
            // Up to API 23 a file Uri is passed. Above that, a FileProvider content Uri with a
            // read grant is used, since passing file Uris to other apps throws
            // FileUriExposedException from API 24 on.
            if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.M) {
                intent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(new File(Environment.getExternalStorageDirectory(),
                        tempPhotoName)));
            } else {
                intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                // The authority string must match a FileProvider declared in the manifest, or
                // getUriForFile throws.
                Uri uriForFile = FileProvider.getUriForFile(this, "com.zenvinia.gqy.meijielife.meijielife.fileProvider", mCoutFilePath);
                intent.putExtra(MediaStore.EXTRA_OUTPUT, uriForFile);
            }
            startActivityForResult(intent, REQUEST_CODE_CAMERA);
        } else {
            UIHelper.ToastMessage(this, "未安装SD卡");
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Results that are not OK, such as a cancelled camera, are ignored and the popup stays
        // open.
        if (resultCode == RESULT_OK) {
            if (popupWindow != null) {
                popupWindow.dismiss();
                popupWindow = null;
            }
            // Gallery result: the returned "imglist" replaces list, and the selected paths not
            // already present are appended, so picking the same image again adds no duplicate.
            // Both branches append in the same way.
            if (requestCode == from) {
                list.clear();
                list = (List<ImageSelectBean>) data.getSerializableExtra("imglist");
                if (imgUrls.size() == 0) {
                    for (int i = 0; i < list.size(); i++) {
                        if (list.get(i).isSelect) {
                            if (!imgUrls.contains(list.get(i).path)) {
                                imgUrls.add(list.get(i).path);
                            }
                        }
                    }
                    imageAdapter.notifyDataSetChanged();
                } else {
                    for (int i = 0; i < list.size(); i++) {
                        if (list.get(i).isSelect) {
                            if (!imgUrls.contains(list.get(i).path)) {
                                imgUrls.add(list.get(i).path);
                            }
                        }
                    }
                    imageAdapter.notifyDataSetChanged();
                }

            } else if (requestCode == REQUEST_CODE_CAMERA) {
                // The path is rebuilt from tempPhotoName, which is why that name survives
                // recreation; it is added without checking that the file exists.
                if (android.os.Environment.getExternalStorageState().equals(android.os.Environment.MEDIA_MOUNTED)) {
                    File file = new File(Environment.getExternalStorageDirectory(),
                            tempPhotoName);
                    if (imgUrls.size() == 0) {
                        imgUrls.add(file.getPath());
                        imageAdapter.notifyDataSetChanged();
                    } else {
                        imgUrls.add(file.getPath());
                        imageAdapter.notifyDataSetChanged();
                    }

                } else {
                    Toast.makeText(this, "未找到存储卡，无法存储照片！", Toast.LENGTH_SHORT).show();
                }
            }
        }
        super.onActivityResult(requestCode, resultCode, data);
    }
    /**
     * Each path is decoded to a scaled bitmap by PictureUtil.getSmallBitmap and skipped if
     * decoding gives null. The bitmap is written as JPEG at quality 90 into the album directory,
     * and the new file is added under "files". For example, the second image /x/p.png, saved at
     * time T, becomes "T-1.png" holding JPEG data.
     */
    public void upLoad(List<String> imgUrls) {
        if (imgUrls != null) {
            KJHttp kjh = null;
            String url = "http://www.upload-service.example/uploadAction/filesupload.htm";
            HttpParams params = new HttpParams();
            fileList = new ArrayList<>();
            for (int i = 0; i < imgUrls.size(); i++) {
                FileOutputStream fos = null;
                File f = new File(imgUrls.get(i));
                Bitmap bm = null;
                bm=PictureUtil.getSmallBitmap(imgUrls.get(i));
                if (bm == null) {
                    continue;
                }
                long time = System.currentTimeMillis();
                int dot = f.getName().lastIndexOf('.');
                // A name without a dot gets "jpg"; otherwise the original extension is kept, even
                // though the content is always JPEG.
                String ext = dot < 0 ? "jpg" : f.getName().substring(dot + 1);
                try {
                    fos = new FileOutputStream(new File(PictureUtil.getAlbumDir(),  time + "-" + i + "." + ext));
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
                // The rebuilt file is added even when writing failed in the catch blocks above.
                f = new File(PictureUtil.getAlbumDir(),  time + "-" + i + "." + ext);
                params.put("files", f);

            }
            int uid = AppApplication.getInstance().getUserbean(this).getId();
            // mtype is sent as the intent text for from 201, 301 or 402, and as from itself for
            // every other value.
            if(from==201||from==301||from==402){
                params.put("mtype", mtype);
            }else{
                params.put("mtype", from);
            }
            // For from 601 to 603 the other endpoint is used and rid is added.
            if(from==601||from==602||from==603){
                url="http://www.upload-service.example/recreationAction/filesupload.htm";
                params.put("rid", rid);
            }
            params.put("uid", uid);
            params.put("pictype", pictype);
            Log.e("nickname=", uid + "");
            Log.e("phone-", imgUrls.toString());
            Log.e("params---", pictype + "   "+from);
            showLoad("操作中...");
            HttpConfig httpconfig = new HttpConfig();
            // A cache time of 0 keeps the upload response from being served from cache.
            httpconfig.cacheTime = 0;
            kjh = new KJHttp(httpconfig);
            kjh.post(url, params, new HttpCallBack() {
                @Override
                public void onSuccess(String s) {
                    super.onSuccess(s);
                    Log.e("TTTT----TTTTT", s);
                    // BaseEvent(true) is posted for every response before it is parsed;
                    // ShopsImgEvent follows only when success is true, and then the activity
                    // finishes.
                    EventBus.getDefault().post(new BaseEvent(true));
                    HeadBean headBean = gson.fromJson(s, HeadBean.class);
                    if (headBean.success) {
                        dismiss();
                        EventBus.getDefault().post(new ShopsImgEvent(true));
                        showToast("操作成功");
                        finish();
                    } else {
                        dismiss();
                        showToast("操作失败");
                    }
                }

                @Override
                public void onFailure(int errorNo, String strMsg) {
                    super.onFailure(errorNo, strMsg);
                    dismiss();
                    // Any failure shows the network toast and leaves the activity open, so the
                    // user can submit again.
                    showToast("网速慢,请检查网络");
                }
            });
        }

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onBackPressed() {
        // The first Back closes an open popup; only a Back with no popup finishes the activity.
        if (popupWindow != null) {
            popupWindow.dismiss();
            popupWindow = null;
        } else {
            finish();
        }
    }
}
