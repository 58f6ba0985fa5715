/*
 * Lets the user attach identity, work, qualification and price-table photos to a registration,
 * showing any that already exist. onCreate restores the pending camera file name and picture type,
 * reads from, type and mtype from the intent, binds views and calls setUpData, which asks the
 * injected presenter to load existing pictures; updateUI then previews them. ID and price photos
 * are chosen through a popup offering camera or gallery; the result returns in onActivityResult
 * and goes to upLoad, which re-encodes the image and posts it. Work and qualification photos are
 * handled on the NurseImage screen instead. Update-flagged EventBus events trigger a reload
 * through setUpData.
 */
package com.zenvinia.gqy.meijielife.meijielife.ui.shopsregister.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.support.v4.content.FileProvider;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.google.gson.Gson;
import com.zenvinia.gqy.meijielife.meijielife.R;
import com.zenvinia.gqy.meijielife.meijielife.base.AppApplication;
import com.zenvinia.gqy.meijielife.meijielife.base.AppComponent;
import com.zenvinia.gqy.meijielife.meijielife.base.BaseActivity;
import com.zenvinia.gqy.meijielife.meijielife.model.HeadBean;
import com.zenvinia.gqy.meijielife.meijielife.model.ShopPicBean;
import com.zenvinia.gqy.meijielife.meijielife.ui.shopsregister.activity.imageselector.ImageSelectBean;
import com.zenvinia.gqy.meijielife.meijielife.ui.shopsregister.activity.imageselector.ShowImageActivity;
import com.zenvinia.gqy.meijielife.meijielife.ui.shopsregister.api.ShopRegisterInteractor;
import com.zenvinia.gqy.meijielife.meijielife.ui.shopsregister.component.DaggerNurseNextRegisterActivityComponent;
import com.zenvinia.gqy.meijielife.meijielife.ui.shopsregister.event.BaseEvent;
import com.zenvinia.gqy.meijielife.meijielife.ui.shopsregister.event.ShopsImgEvent;
import com.zenvinia.gqy.meijielife.meijielife.ui.shopsregister.module.NurseNextRegisterActivityModule;
import com.zenvinia.gqy.meijielife.meijielife.ui.shopsregister.presenter.NurseNextRegisterActivityPresenter;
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

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.kymjs.kjframe.KJHttp;
import org.kymjs.kjframe.http.HttpCallBack;
import org.kymjs.kjframe.http.HttpConfig;
import org.kymjs.kjframe.http.HttpParams;

public class NurseNextRegisterActivity extends BaseActivity {

    @BindView(R.id.layout_idcard)
    View layoutIDCard;
    @BindView(R.id.layout_gzphone)
    View layoutGZPhone;
    @BindView(R.id.layout_certification)
    View layoutCertification;
    @BindView(R.id.tv_register)
    View layoutRegister;
    @BindView(R.id.layout_price_tab)
    View layoutPriceTab;
    @BindView(R.id.imgplus)
    ImageView mImgplus;
    @BindView(R.id.img_price)
    ImageView imgPrice;
    @BindView(R.id.imgWork)
    ImageView imgWork;
    @BindView(R.id.imgCertificate)
    ImageView imgCertificate;
    @BindView(R.id.wire)
    View mWire;

    /**
     * Both are injected by the Dagger component built in setupActivityComponent, and setUpData
     * calls the presenter, so injection has to happen before setUpData runs.
     */
    @Inject
    ShopRegisterInteractor interactor;
    @Inject
    NurseNextRegisterActivityPresenter presenter;
    /**
     * Picture type codes sent as the pictype upload field and matched against getPictype in
     * updateUI; the work and qualification codes are also passed to the NurseImage screen.
     */
    public static final int PIC_TYPE_QUALIFICATION = 13;
    public static final int PIC_TYPE_WORK = 12;
    private static final int PIC_TYPE_ID = 11;
    private static final int PIC_TYPE_PRICE = 14;

    /**
     * Non-null only while the photo-source popup is open; every dismiss path also nulls it, and
     * onBackPressed uses that null to choose between closing the popup and finishing.
     */
    public PopupWindow popupWindow;
    /**
     * Camera results come back under this code, while gallery results come back under the value of
     * from.
     */
    private static final int REQUEST_CODE_CAMERA = 1;
    /**
     * Paths of the images selected in the gallery, without duplicates and rebuilt on each gallery
     * result; only the first is uploaded.
     */
    private ArrayList<String> imgUrls = new ArrayList<>();
    /**
     * Selection state handed to ShowImageActivity and replaced by the list it returns.
     */
    private List<ImageSelectBean> list;
    /**
     * Name of the file, under the external storage root, that the camera writes to; renewed on
     * each camera tap and kept in the saved state so the result can still find it after
     * recreation.
     */
    private String tempPhotoName = "temp.jpg";
    /**
     * Both come from the ShopRegisterVo extra: from decides which rows show, which mtype is sent
     * and the gallery request code, and type 1 enables loading existing pictures.
     */
    private int from,type;
    private int pictype;//照片类型，
    /**
     * The string extra "type", sent as mtype in place of from when from is 201, 301 or 402.
     */
    private String mtype;
    private Gson gson = new Gson();
    /**
     * Remote URLs of existing work and qualification pictures; the first of each is previewed and
     * the whole list is passed to the NurseImage screen.
     */
    private List<String> imgUrlG = new ArrayList<>();
    private List<String> imgUrlZ = new ArrayList<>();
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Restored before anything else, so a result that arrives after recreation still has the
        // camera file name and picture type that were pending.
        if (savedInstanceState != null) {
            tempPhotoName = savedInstanceState.getString("tempPhotoName", tempPhotoName);
            pictype = savedInstanceState.getInt("pictype");
        }
        getIntentData();
        setContentView(R.layout.activity_shops_register_nurse_next, "上传照片");
        // Paired with the unregister in onDestroy.
        EventBus.getDefault().register(this);
        getDoingViewIv().setVisibility(View.GONE);
        getDoingView().setVisibility(View.GONE);
        getDoingLogo().setVisibility(View.GONE);
        // Views must be bound before the visibility changes below touch layoutPriceTab and mWire.
        ButterKnife.bind(this);
        // For these from codes the price-table row and its divider are hidden, so PIC_TYPE_PRICE
        // can't be selected.
        if (from == 101 || from == 102 || from == 103 || from == 201 || from == 402 || from == 501 || from == 502) {
            layoutPriceTab.setVisibility(View.GONE);
            mWire.setVisibility(View.GONE);
        }
        // Before anything is picked, the selector list holds one isDefault placeholder.
        list = new ArrayList<ImageSelectBean>();
        ImageSelectBean imageSelectBean = new ImageSelectBean();
        imageSelectBean.isDefault = true;
        list.add(imageSelectBean);
        setUpData();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putString("tempPhotoName", tempPhotoName);
        outState.putInt("pictype", pictype);
    }

    @Override
    protected void setupActivityComponent(AppComponent appComponent) {
        DaggerNurseNextRegisterActivityComponent.builder()
                .appComponent(appComponent)
                .nurseNextRegisterActivityModule(new NurseNextRegisterActivityModule(this))
                .build()
                .inject(this);
    }

    @Override
    public void getIntentData() {
        // from and type come from the parcelable, while mtype is read separately as a string
        // extra.
        ShopRegisterVo shopRegisterVo = (ShopRegisterVo) NavigationManager
                .getParcelableExtra(this);
        from = shopRegisterVo.getFrom();
        type = shopRegisterVo.getType();
        mtype = getIntent().getStringExtra("type");

    }

    @Override
    public void setUpView() {

    }

    @Override
    public void setUpData() {
        // Only type 1 loads existing pictures. The query key is mtype for from 201, 301 or 402 and
        // otherwise from as text; for example, from 101 queries with "101".
        if (type==1){
            if (from==201||from==301||from==402){
                presenter.selectShopData(getBaseContext(), interactor, mtype);
            }else {
                presenter.selectShopData(getBaseContext(), interactor, String.valueOf(from));
                   }
        }
    }

    /**
     * ID and price pictures load straight into their views, and work and qualification URLs are
     * collected with the first of each previewed; beans with pictypes 12, 12 and 13 give imgUrlG
     * two entries and imgUrlZ one.
     */
    public void updateUI(List<ShopPicBean.DataBean> dataBeanList){

        // Cleared first so that repeated reloads from events don't add the same URLs twice.
        imgUrlG.clear();
        imgUrlZ.clear();
        for (int i = 0; i <dataBeanList.size() ; i++) {
           switch (dataBeanList.get(i).getPictype()){
               case PIC_TYPE_ID: //11 身份证
                   Glide.with(this).load(dataBeanList.get(i).getFileurl()).crossFade().diskCacheStrategy(DiskCacheStrategy.SOURCE).into(mImgplus);
                   break;
               case PIC_TYPE_WORK://12 工作证
                   imgUrlG.add(dataBeanList.get(i).getFileurl());
                   break;
               case PIC_TYPE_QUALIFICATION://13 资格证书
                   imgUrlZ.add(dataBeanList.get(i).getFileurl());
                   break;
               case PIC_TYPE_PRICE://14 定价表
                   Glide.with(this).load(dataBeanList.get(i).getFileurl()).crossFade().diskCacheStrategy(DiskCacheStrategy.SOURCE).into(imgPrice);
                   break;
               default:
                   break;
           }
        }
        // The size check keeps get(0) from running on an empty list when no picture of that kind
        // exists.
        if (imgUrlG.size()>=1){
            Glide.with(this).load(imgUrlG.get(0)).crossFade().diskCacheStrategy(DiskCacheStrategy.SOURCE).into(imgWork);
        }
        if (imgUrlZ.size()>=1){
            Glide.with(this).load(imgUrlZ.get(0)).crossFade().diskCacheStrategy(DiskCacheStrategy.SOURCE).into(imgCertificate);
        }


    }

    @Subscribe
    public void onEventMainThread(ShopsImgEvent event) {
        if (event.isUpdate()) {
            setUpData();
        }
    }

    @Override
    public void setUpEvent() {

    }

    /**
     * ID and price rows record pictype before opening the popup, so a later upload carries the
     * right type. Work and qualification rows open the NurseImage screen with the current URL
     * list, adding mtype only for from 201, 301 or 402, and the register button just finishes.
     */
    @OnClick({R.id.layout_idcard, R.id.layout_gzphone, R.id.layout_certification, R.id.tv_register, R.id.layout_price_tab})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_register:
                finish();
                break;
            case R.id.layout_idcard:
                pictype = PIC_TYPE_ID;
                showPopup();
                break;
            case R.id.layout_gzphone:
                if (from==201||from==301||from==402){
                    NavigationManager.startNurseImage(this,
                            new ShopRegisterVo(from, imgUrlG, type), PIC_TYPE_WORK,mtype);
                }else {

                    NavigationManager.startNurseImage(this,
                            new ShopRegisterVo(from, imgUrlG, type), PIC_TYPE_WORK);
                }
                break;
            case R.id.layout_certification:
                if (from==201||from==301||from==402){
                    NavigationManager.startNurseImage(this,
                            new ShopRegisterVo(from, imgUrlZ, type), PIC_TYPE_QUALIFICATION,mtype);
                }else {
                    NavigationManager.startNurseImage(this,
                            new ShopRegisterVo(from, imgUrlZ, type), PIC_TYPE_QUALIFICATION);
                }
                break;
            case R.id.layout_price_tab:
                pictype = PIC_TYPE_PRICE;
                showPopup();
                break;
            default:
                break;
        }
    }


    /**
     * Each call builds a new full-screen popup anchored at the bottom of the content root and
     * stores it in popupWindow; ClickListener wires up its buttons.
     */
    private void showPopup() {
        View popView = LayoutInflater.from(this).inflate(R.layout.popup_image, null);
        View rootView = getWindow().getDecorView().findViewById(android.R.id.content);
        popupWindow = new PopupWindow(popView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        ClickListener clickListener = new ClickListener(popView);
        clickListener.clickListener();
        popupWindow.setAnimationStyle(R.style.AnimationFadeBottom);
        popupWindow.setBackgroundDrawable(new BitmapDrawable());
        popupWindow.showAtLocation(rootView, Gravity.BOTTOM | Gravity.LEFT, 0, 0);
    }

    /**
     * Same reload as the ShopsImgEvent handler, for BaseEvent.
     */
    @Subscribe
    public void onEventMainThread(BaseEvent event) {
        if (event.isUpdate()) {
            setUpData();
        }
    }

    @Override
    protected void onDestroy() {
        // Unregistered before super so that EventBus stops delivering to an activity that is being
        // destroyed.
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    /**
     * Only RESULT_OK is handled, and the popup is closed first. A gallery result matches when
     * requestCode equals from, the code given to ShowImageActivity.intoImage; a camera result
     * reads tempPhotoName from the storage root. Both paths pass a local path to upLoad.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (resultCode == RESULT_OK) {
            if (popupWindow != null) {
                popupWindow.dismiss();
                popupWindow = null;
            }
            if (requestCode == from) {
                list.clear();
                imgUrls.clear();
                // The returned list replaces the old one, so the next gallery open starts from
                // this selection.
                list = (List<ImageSelectBean>) data.getSerializableExtra("imglist");
                // Selected paths are kept once each: selections a, b, a give imgUrls [a, b], and a
                // is uploaded.
                for (int i = 0; i < list.size(); i++) {
                    if (list.get(i).isSelect) {
                        if (!imgUrls.contains(list.get(i).path)) {
                            imgUrls.add(list.get(i).path);
                        }
                    }
                }
                upLoad(imgUrls.get(0));
            } else if (requestCode == REQUEST_CODE_CAMERA) {
                // The photo is expected wherever the camera intent's EXTRA_OUTPUT pointed, which
                // is this same file.
                if ("mounted".equals(Environment.getExternalStorageState())) {//判断是否有SDCard
                    File tempFile = new File(Environment.getExternalStorageDirectory(), tempPhotoName);
                    upLoad(tempFile.getPath());
                } else {
                    Toast.makeText(NurseNextRegisterActivity.this, "未找到存储卡，无法存储照片！", Toast.LENGTH_SHORT).show();
                }
            }
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

     /**
      * Downscales with PictureUtil.getSmallBitmap, writes a JPEG at quality 90 into the album
      * directory under a millisecond timestamp name, then posts that copy as the multipart field
      * file along with mtype, uid and pictype. A null path or an image that can't be decoded
      * returns without posting anything.
      */
     public void upLoad(String data){
         if (data != null) {
             HttpParams params = new HttpParams();

             File file = new File(data);
             Bitmap bitmap=PictureUtil.getSmallBitmap(data);
             if (bitmap == null) {
                 return;
             }
             FileOutputStream fout=null;

            long timer=System.currentTimeMillis();

             // The extension comes from the source name: "IMG_1.png" gives "png", and a name
             // without a dot gives "jpg".
             int dot = file.getName().lastIndexOf('.');
             String ext = dot < 0 ? "jpg" : file.getName().substring(dot + 1);
             // Write errors are printed rather than rethrown, and execution continues to the
             // upload.
             try {
                 fout=new FileOutputStream(new File(PictureUtil.getAlbumDir(),timer+"."+ext));
                 bitmap.compress(Bitmap.CompressFormat.JPEG,90,fout);
                 fout.flush();
                 fout.close();
             } catch (FileNotFoundException e) {
                 e.printStackTrace();
             } catch (IOException e) {
                 e.printStackTrace();
             }finally {
                 if (fout != null) {
                     try {
                         fout.flush();
                         fout.close();
                     } catch (IOException e) {
                         e.printStackTrace();
                     }
                 }
             }
             // Built from the same timer and ext, so it names the file just written; it is final
             // so the callback can decode it for the preview.
             final File albumFile = new File(PictureUtil.getAlbumDir(),timer+"."+ext);
             params.put("file", albumFile);

             int uid = AppApplication.getInstance().getUserbean(this).getId();
             // Same from rule as setUpData: the mtype string for 201, 301 or 402, otherwise the
             // numeric from.
             if (from==201||from==301||from==402){
                 params.put("mtype", mtype);
             }else {
                 params.put("mtype", from);
             }
             params.put("uid",uid);
             params.put("pictype",pictype);
             Log.e("nickname=", uid+"");
             Log.e("phone-", data.toString());
             // A new config with cacheTime 0 is created for this single request.
             HttpConfig config = new HttpConfig();
             config.cacheTime = 0;
             KJHttp kjHttp=new KJHttp(config);
             kjHttp.post("https://www.upload-host.example/uploadAction/fileupload.htm", params, new HttpCallBack() {

                 @Override
                 public void onSuccess(String s) {
                     super.onSuccess(s);
                     Log.e("TTTT----TTTTT", s);
                     // Only the success flag of the parsed HeadBean is checked. On success the
                     // preview is decoded from the local compressed copy rather than fetched
                     // again: PIC_TYPE_ID fills mImgplus and any other pictype fills imgPrice.
                     HeadBean headBean=gson.fromJson(s,HeadBean.class);
                     if (headBean.success){
                         if (pictype==PIC_TYPE_ID){
                             mImgplus.setImageBitmap( BitmapFactory.decodeFile(albumFile.getPath()));
                         }else {
                             imgPrice.setImageBitmap(BitmapFactory.decodeFile(albumFile.getPath()));
                         }

                         showToast("上传成功");
                     }else {
                         showToast("上传失败");
                     }

                 }

                 @Override
                 public void onFailure(int errorNo, String strMsg) {
                     super.onFailure(errorNo, strMsg);
                     showToast("网速慢,请检查网络");
                 }
             });
         }
     }


    /**
     * An inner class so its handlers can use the activity's popupWindow, tempPhotoName, from and
     * list; one instance serves all four popup views.
     */
    class ClickListener implements View.OnClickListener {
        public View popView;

        ClickListener(View popView) {
            this.popView = popView;
        }

        public void clickListener() {
            View layout_popup = popView.findViewById(R.id.layout_popup);
            Button btn_paizhao = (Button) popView.findViewById(R.id.btn_paizhao);
            Button btn_xiangce = (Button) popView.findViewById(R.id.btn_xiangce);
            Button btn_cancle = (Button) popView.findViewById(R.id.btn_cancle);
            layout_popup.setOnClickListener(this);
            btn_paizhao.setOnClickListener(this);
            btn_xiangce.setOnClickListener(this);
            btn_cancle.setOnClickListener(this);

        }

        @Override
        public void onClick(View v) {
            switch (v.getId()) {
                case R.id.btn_paizhao:
                    // A new name such as <millis>.jpg for every capture gives each photo its own
                    // file.
                    tempPhotoName = System.currentTimeMillis() + ".jpg";
                    if ("mounted".equals(Environment.getExternalStorageState())) {
                        //指定拍照存储路径
                        Intent openCameraIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                        File cameraFile = new File(Environment.getExternalStorageDirectory(), tempPhotoName);
                        // Up to API 23 a plain file URI is passed. Later versions get a content
                        // URI from FileProvider with a read grant, because exposing file URIs to
                        // other apps throws FileUriExposedException from API 24.
                        if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.M) {
                            openCameraIntent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(new File(Environment.getExternalStorageDirectory(), tempPhotoName)));
                        } else {
                            openCameraIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                            Uri uri = FileProvider.getUriForFile(NurseNextRegisterActivity.this, "com.zenvinia.gqy.meijielife.meijielife.fileProvider", cameraFile);
                            openCameraIntent.putExtra(MediaStore.EXTRA_OUTPUT, uri);
                        }
                        startActivityForResult(openCameraIntent, REQUEST_CODE_CAMERA);
                    } else {
                        UIHelper.ToastMessage(NurseNextRegisterActivity.this, "未安装SD卡");
                    }
                    break;
                case R.id.btn_xiangce:
                    // The result comes back in onActivityResult under requestCode from, together
                    // with the updated list.
                    ShowImageActivity.intoImage(NurseNextRegisterActivity.this, from, list, 1);
                    break;
                case R.id.btn_cancle:
                    popupWindow.dismiss();
                    popupWindow = null;
                    break;
                // Tapping the popup's background closes it just as cancel does.
                case R.id.layout_popup:
                    popupWindow.dismiss();
                    popupWindow = null;
                    break;
                default:
                    break;
            }
        }
    }

    @Override
    public void onBackPressed() {
        if (popupWindow != null) {
            popupWindow.dismiss();
            popupWindow = null;
        } else {
            finish();
        }
    }
}
