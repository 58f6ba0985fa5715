/*
 * Collects up to nine picture paths for an activity or trip that was already saved, and uploads
 * them in one post. The intent's ShopRegisterVo supplies the from code, the record id and the edit
 * mode. imgUrls is shared by the grid, the add button, the camera and album results and the
 * picture viewer's delete callback. Submitting posts every file with mtype, rid, uid and pictype
 * through KJHttp. A success reply posts ShopsImgEvent and closes the screen; any other reply or a
 * network failure leaves the list as it is for another try.
 */
package com.zenvinia.gqy.meijielife.meijielife.ui.shopsregister.activity;

import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.support.v4.content.FileProvider;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.PopupWindow;
import android.widget.Toast;

import com.google.gson.Gson;
import com.zenvinia.gqy.meijielife.meijielife.R;
import com.zenvinia.gqy.meijielife.meijielife.base.AppApplication;
import com.zenvinia.gqy.meijielife.meijielife.base.BaseActivity;
import com.zenvinia.gqy.meijielife.meijielife.model.HeadBean;
import com.zenvinia.gqy.meijielife.meijielife.ui.jiazheng.activity.PhotoActivity;
import com.zenvinia.gqy.meijielife.meijielife.ui.shopsregister.activity.imageselector.ImageSelectBean;
import com.zenvinia.gqy.meijielife.meijielife.ui.shopsregister.activity.imageselector.ShowImageActivity;
import com.zenvinia.gqy.meijielife.meijielife.ui.shopsregister.adapter.ImageAdapter;
import com.zenvinia.gqy.meijielife.meijielife.ui.shopsregister.api.ShopRegisterInteractor;
import com.zenvinia.gqy.meijielife.meijielife.ui.shopsregister.event.ShopsImgEvent;
import com.zenvinia.gqy.meijielife.meijielife.ui.shopsregister.presenter.NurseRegisterImageActivityPresenter;
import com.zenvinia.gqy.meijielife.meijielife.ui.shopsregister.vo.PhotoVo;
import com.zenvinia.gqy.meijielife.meijielife.ui.shopsregister.vo.ShopRegisterVo;
import com.zenvinia.gqy.meijielife.meijielife.util.NavigationManager;

import org.greenrobot.eventbus.EventBus;
import org.kymjs.kjframe.KJHttp;
import org.kymjs.kjframe.http.HttpCallBack;
import org.kymjs.kjframe.http.HttpConfig;
import org.kymjs.kjframe.http.HttpParams;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * 附近活动/短途线路的图片: opened after FuJinHuoDongReleaseActivity saved an interest activity (from
 * 602) or a short trip (from 603), with the saved record's id (ShopRegisterVo type) and the mode
 * (ttype: 0 new, 1 edit). The merchant picks up to nine pictures (camera or album) and submits;
 * they are uploaded for that record (rid) to recreationAction/filesupload.htm.
 */
public class XingQuReleaseImageActivity extends BaseActivity {

    @Inject
    NurseRegisterImageActivityPresenter presenter;
    @Inject
    ShopRegisterInteractor interactor;

    /**
     * The cap is enforced in three places: the add button, the remaining count passed to the album
     * picker, and the album result loop.
     */
    private static final int MAX_IMAGES = 9;
    /**
     * Request codes that tell the two results apart in onActivityResult.
     */
    private static final int REQUEST_CODE_CAMERA = 1;
    private static final int REQUEST_CODE_ALBUM = 2;
    /** 照片类型: 工作/活动照片 */
    private static final int PIC_TYPE = 10;
    /** "from" code of the picture viewer, so its deletions come back to this screen. */
    private static final int PHOTO_FROM = 15;

    private GridView gvUpphone;
    private ImageAdapter imageAdapter;
    /**
     * The list the grid shows. It is changed in place, and each change is followed by
     * notifyDataSetChanged.
     */
    private ArrayList<String> imgUrls = new ArrayList<>();
    /**
     * Kept so onActivityResult can close the picker once a picture arrives; null when no picker is
     * open.
     */
    private PopupWindow popupWindow;
    /**
     * openCamera gives this a new time-based name before each shot, and onActivityResult rebuilds
     * the same path from it. Both must see the same value, so nothing else should change it
     * between the two.
     */
    private String tempPhotoName = "temp.jpg";
    /**
     * Sent as mtype and also used to choose the title: 602 gets the activity title, anything else
     * the route title.
     */
    private int from;
    /**
     * Filled from the vo's type field and sent as rid.
     */
    private int rid;
    /**
     * 1 switches the success message to the edit wording; any other value uses the publish
     * wording.
     */
    private int ttype;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must run before setContentView, because the title depends on from.
        getIntentData();
        setContentView(R.layout.activity_shops_register_nurse_image_new, from == 602 ? "活动图片" : "线路图片");
        // Of the title bar's extras, only the submit view stays visible; setUpEvent turns it into
        // the upload button.
        getDoingView().setVisibility(View.GONE);
        getDoingViewIv().setVisibility(View.GONE);
        getDoingTj().setVisibility(View.VISIBLE);
        getDoingLogo().setVisibility(View.GONE);
        gvUpphone = (GridView) findViewById(R.id.gv_upphone);
        setUpView();
        setUpData();
        setUpEvent();
    }

    @Override
    public void getIntentData() {
        ShopRegisterVo vo = (ShopRegisterVo) NavigationManager.getParcelableExtra(this);
        // Without a vo, from, rid and ttype all fall back to 0.
        from = vo == null ? 0 : vo.getFrom();
        rid = vo == null ? 0 : vo.getType();
        ttype = vo == null ? 0 : vo.getTtype();
    }

    @Override
    public void setUpView() {
        // Built once. Every later change to imgUrls is followed by notifyDataSetChanged on this
        // adapter.
        imageAdapter = new ImageAdapter(this, imgUrls);
        gvUpphone.setAdapter(imageAdapter);
    }

    @Override
    public void setUpData() {
    }

    @Override
    public void setUpEvent() {
        imageAdapter.setmOnItemClickLitener(new ImageAdapter.OnItemClickLitener() {
            @Override
            public void onItemClickForView(View view, int position) {
                // Opens the viewer at the tapped position with the current paths and PHOTO_FROM,
                // so its deletion callback can be matched below.
                NavigationManager.startPhoto(getBaseContext(), new PhotoVo(position, imgUrls, PHOTO_FROM));
            }
        });
        // Set through PhotoActivity's static setter. The from check and the size check make this
        // screen act only on deletions tagged PHOTO_FROM and on positions it still holds; for
        // example, position 5 with four pictures is ignored.
        PhotoActivity.setCallbackLisener(new PhotoActivity.Callback() {
            @Override
            public void onImageDeleted(int position, int from) {
                if (from == PHOTO_FROM && position < imgUrls.size()) {
                    imgUrls.remove(position);
                    imageAdapter.notifyDataSetChanged();
                }
            }
        });
        findViewById(R.id.layout_upphone).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // At nine pictures the picker does not open at all.
                if (imgUrls.size() >= MAX_IMAGES) {
                    showToast("最多上传" + MAX_IMAGES + "张图片");
                    return;
                }
                showPopup();
            }
        });
        getDoingTj().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Submitting with no pictures only shows a prompt; nothing is sent.
                if (imgUrls.size() == 0) {
                    showToast("请选择图片");
                } else {
                    upLoad(imgUrls);
                }
            }
        });
    }

    private void showPopup() {
        // A new full-screen popup is built on every open. A tap on its backdrop (layout_popup) or
        // on cancel falls to the default branch and closes it.
        View popView = LayoutInflater.from(this).inflate(R.layout.popup_image, null);
        View rootView = getWindow().getDecorView().findViewById(android.R.id.content);
        popupWindow = new PopupWindow(popView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        View.OnClickListener listener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                switch (v.getId()) {
                    case R.id.btn_paizhao:
                        openCamera();
                        break;
                    case R.id.btn_xiangce:
                        // Asks the album picker for at most the remaining slots, with nothing
                        // preselected. For example, three chosen pictures leave six.
                        ShowImageActivity.intoImage(XingQuReleaseImageActivity.this, REQUEST_CODE_ALBUM,
                                new ArrayList<ImageSelectBean>(), MAX_IMAGES - imgUrls.size());
                        break;
                    default:
                        popupWindow.dismiss();
                        // Clearing the field tells onActivityResult there is nothing left to
                        // dismiss.
                        popupWindow = null;
                        break;
                }
            }
        };
        popView.findViewById(R.id.layout_popup).setOnClickListener(listener);
        popView.findViewById(R.id.btn_paizhao).setOnClickListener(listener);
        popView.findViewById(R.id.btn_xiangce).setOnClickListener(listener);
        popView.findViewById(R.id.btn_cancle).setOnClickListener(listener);
        popupWindow.setAnimationStyle(R.style.AnimationFadeBottom);
        popupWindow.setBackgroundDrawable(new BitmapDrawable());
        popupWindow.showAtLocation(rootView, Gravity.BOTTOM | Gravity.LEFT, 0, 0);
    }

    private void openCamera() {
        // Without mounted external storage there is nowhere to write the shot, so the camera is
        // not started.
        if (!Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState())) {
            showToast("未安装SD卡");
            return;
        }
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        // Each shot gets its own time-based name, so a new photo does not overwrite an earlier one
        // still in the list.
        tempPhotoName = System.currentTimeMillis() + ".jpg";
        File photoFile = new File(Environment.getExternalStorageDirectory(), tempPhotoName);
        // Up to Android M a file Uri is handed to the camera. On later versions file Uris shared
        // across apps are refused, so a FileProvider content Uri is passed with a permission grant
        // instead.
        if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.M) {
            intent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(photoFile));
        } else {
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            intent.putExtra(MediaStore.EXTRA_OUTPUT, FileProvider.getUriForFile(this,
                    "com.zenvinia.gqy.meijielife.meijielife.fileProvider", photoFile));
        }
        startActivityForResult(intent, REQUEST_CODE_CAMERA);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Cancelled results change nothing and leave the popup open.
        if (resultCode == RESULT_OK) {
            if (popupWindow != null) {
                popupWindow.dismiss();
                popupWindow = null;
            }
            // The album returns its selection as a serializable list under imglist. Only entries
            // still marked selected, not already present and within the cap are added; with eight
            // chosen and two new picks, only the first pick is taken.
            if (requestCode == REQUEST_CODE_ALBUM && data != null) {
                List<ImageSelectBean> list = (List<ImageSelectBean>) data.getSerializableExtra("imglist");
                if (list != null) {
                    for (ImageSelectBean bean : list) {
                        if (bean.isSelect && !imgUrls.contains(bean.path) && imgUrls.size() < MAX_IMAGES) {
                            imgUrls.add(bean.path);
                        }
                    }
                }
                imageAdapter.notifyDataSetChanged();
            } else if (requestCode == REQUEST_CODE_CAMERA) {
                if (Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState())) {
                    imgUrls.add(new File(Environment.getExternalStorageDirectory(), tempPhotoName).getPath());
                    imageAdapter.notifyDataSetChanged();
                } else {
                    Toast.makeText(this, "未找到存储卡，无法存储照片！", Toast.LENGTH_SHORT).show();
                }
            }
        }
        // super runs for every result, whether handled here or not.
        super.onActivityResult(requestCode, resultCode, data);
    }

    private void upLoad(List<String> paths) {
        String url = "http://www.upload-service.example/recreationAction/filesupload.htm";
        HttpParams params = new HttpParams();
        for (String path : paths) {
            // Every picture is put under the same key, files.
            params.put("files", new File(path));
        }
        // mtype and rid come from the intent and are both 0 when no vo arrived.
        params.put("mtype", from);
        params.put("rid", rid);
        // uid is the id of the user AppApplication currently holds.
        params.put("uid", AppApplication.getInstance().getUserbean(this).getId());
        params.put("pictype", PIC_TYPE);
        showLoad("操作中...");
        HttpConfig httpConfig = new HttpConfig();
        httpConfig.cacheTime = 0;
        new KJHttp(httpConfig).post(url, params, new HttpCallBack() {
            @Override
            public void onSuccess(String s) {
                super.onSuccess(s);
                dismiss();
                // The reply is parsed as HeadBean and only its success flag is read. A null parse
                // result counts as failure and keeps the pictures for another submit.
                HeadBean headBean = new Gson().fromJson(s, HeadBean.class);
                if (headBean != null && headBean.success) {
                    // The event is posted before finish, and the message depends on ttype: 1 gives
                    // the edit wording, any other value the publish wording.
                    EventBus.getDefault().post(new ShopsImgEvent(true));
                    showToast(ttype == 1 ? "修改成功" : "发布成功");
                    finish();
                } else {
                    showToast("操作失败");
                }
            }

            @Override
            public void onFailure(int errorNo, String strMsg) {
                // A network failure also dismisses the loading view and leaves imgUrls intact, so
                // the user can submit again.
                super.onFailure(errorNo, strMsg);
                dismiss();
                showToast("网速慢,请检查网络");
            }
        });
    }
}
