/*
 * Collects image paths for the caller: one "big" image shown in imgBig, plus a grid whose last
 * entry is an empty-string placeholder acting as the add tile. The first path in the "imgs" extra
 * becomes the big image. Tapping the tile or imgBig sets category and opens a camera/album popup,
 * and onActivityResult reads category to route the returned picture. Submit returns the big image
 * first, followed by the grid, as "files".
 */
package com.zenvinia.gqy.meijielife.meijielife.ui.shopsregister.activity;

import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.support.annotation.Nullable;
import android.support.v4.content.FileProvider;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.zenvinia.gqy.meijielife.meijielife.R;
import com.zenvinia.gqy.meijielife.meijielife.base.AppComponent;
import com.zenvinia.gqy.meijielife.meijielife.base.BaseActivity;
import com.zenvinia.gqy.meijielife.meijielife.ui.shopsregister.activity.imageselector.ImageSelectBean;
import com.zenvinia.gqy.meijielife.meijielife.ui.shopsregister.activity.imageselector.ShowImageActivity;
import com.zenvinia.gqy.meijielife.meijielife.ui.shopsregister.adapter.InterestImageAdapter;
import com.zenvinia.gqy.meijielife.meijielife.util.UIHelper;

import java.io.File;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class InterestRelaeseImageActivity  extends BaseActivity{

    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;

    @BindView(R.id.imgBig)
    ImageView imgBig;

    @BindView(R.id.imgBigDelete)
    ImageView imgBigDelete;

    @BindView(R.id.tv_submit)
    TextView tv_submit;

    /**
     * Grid paths in display order; each insert removes the "" placeholder, appends, then re-adds
     * it.
     */
    private  List<String> imgs;
    private InterestImageAdapter adapter;


    View rootView;
    PopupWindow  popupWindow;

    /**
     * Big image path, or "" for none; kept out of imgs until submit.
     */
    private String bigPath="";

    /**
     * File name under the external storage root that the camera writes to; saved across recreation
     * so the result handler rebuilds the same path.
     */
    private String tempPhotoName = "temp.jpg";
    /**
     * Target for a picker result: 0 adds to the grid, 1 replaces the big image. It is saved
     * because the activity may be recreated while the camera or album is in front.
     */
    private int category;
    /**
     * Request codes that tell album results (2) from camera results (1).
     */
    private static final int REQUEST_CODE_XIANGCE = 2;
    private static final int REQUEST_CODE_CAMERA = 1;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Restored before setUpData so that a pending camera result after recreation reads the
        // right file and target.
        if (savedInstanceState != null) {
            tempPhotoName = savedInstanceState.getString("tempPhotoName", tempPhotoName);
            category = savedInstanceState.getInt("category");
        }

        setContentView(R.layout.activity_interest_releasimage, "发布兴趣活动");
        getDoingViewIv().setVisibility(View.GONE);
        getDoingView().setVisibility(View.GONE);
        // Must follow setContentView, because binding looks the views up in the inflated layout.
        ButterKnife.bind(this);
        getIntentData();
        setUpView();
        setUpData();
        setUpEvent();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putString("tempPhotoName", tempPhotoName);
        outState.putInt("category", category);
    }

    @Override
    public void getIntentData() {
        imgs= (List<String>) getIntent().getSerializableExtra("imgs");
    }

    @Override
    protected void setupActivityComponent(AppComponent appComponent) {
    }

    @Override
    public void setUpView() {

    }

    @Override
    public void setUpData() {

        // Example: the extra [a, b, c] gives bigPath a and grid [b, c, ""]. A missing or empty
        // extra gives bigPath "" and grid [""].
        if(imgs==null || imgs.size()==0){
            imgs=new ArrayList<>();

        }else {
            bigPath=imgs.get(0);
            imgs.remove(0);

            if(!TextUtils.isEmpty(bigPath)){

                Glide.with(this).load(bigPath).into(imgBig);
                imgBigDelete.setVisibility(View.VISIBLE);

            }

        }
        imgs.add("");
        adapter = new InterestImageAdapter(this, imgs);
        adapter.setOnImageClickListener(new InterestImageAdapter.onImageClickListener() {
            @Override
            public void imgDelete(int position) {
                    imgs.remove(position);
                    adapter.notifyDataSetChanged();
            }

            @Override
            public void imgActivity(int position) {
                // Only the last position, the placeholder tile, opens the picker. The popup is
                // rebuilt whenever popupWindow was nulled by a dismissal.
                if (position == imgs.size() - 1) {
                    category=0;
                    if (popupWindow != null) {
                        popupWindow.showAtLocation(rootView,
                                Gravity.BOTTOM | Gravity.LEFT, 0, 0);
                    } else {
                        showPopup();
                        popupWindow.showAtLocation(rootView,
                                Gravity.BOTTOM | Gravity.LEFT, 0, 0);
                    }
                }
            }

            @Override
            public void imageHead() {

            }

            @Override
            public void imageHeadDelete() {

            }

        });
        GridLayoutManager manager = new GridLayoutManager(this, 3);

        recyclerview.setLayoutManager(manager);

        manager.setOrientation(GridLayoutManager.VERTICAL);

        manager.setSmoothScrollbarEnabled(true);
        recyclerview.setLayoutManager(manager);
        recyclerview.setNestedScrollingEnabled(false);
        recyclerview.setAdapter(adapter);
    }

    /**
     * Callers show the popup right after this call, so both popupWindow and the anchor rootView
     * must be set here first.
     */
    private void showPopup() {
        View popView = LayoutInflater.from(this).inflate(
                R.layout.popup_image, null);
        rootView = this.getWindow().getDecorView()
                .findViewById(android.R.id.content);
        popupWindow = new PopupWindow(popView,
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT);

        ClickListener clickListener = new ClickListener(popView);
        clickListener.clickListener();
        popupWindow.setAnimationStyle(R.style.AnimationFadeBottom);
        popupWindow.setBackgroundDrawable(new BitmapDrawable());
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {

        // Cancelled pickers change nothing. On success the popup is dismissed and nulled, so the
        // next open inflates a fresh one.
        if (resultCode == RESULT_OK) {
            if (popupWindow != null) {
                popupWindow.dismiss();
                popupWindow = null;
            }

            if (requestCode == REQUEST_CODE_XIANGCE) {
                if(category==0){
                    // The placeholder comes off first so new paths land before it. Example: [b,
                    // ""] with c and d selected becomes [b, c, d, ""]; only entries flagged
                    // isSelect are added.
                    imgs.remove(imgs.size()-1);

                    List<ImageSelectBean> list = (List<ImageSelectBean>) data.getSerializableExtra("imglist");

                    for (int i = 0; i < list.size(); i++) {
                        if(list.get(i).isSelect){
                            imgs.add(list.get(i).path);
                        }
                    }
                    imgs.add("");
                    adapter.notifyDataSetChanged();

                }else{
                    List<ImageSelectBean> list = (List<ImageSelectBean>) data.getSerializableExtra("imglist");

                    // The big image takes the first returned entry; an empty or absent list leaves
                    // bigPath as it was.
                    if(list!=null && list.size()>0){
                        bigPath=list.get(0).path;
                        Glide.with(this).load(bigPath).into(imgBig);
                        imgBigDelete.setVisibility(View.VISIBLE);

                    }

                }


            } else if (requestCode == REQUEST_CODE_CAMERA) { // 拍照返回
                // The photo is read from the path given to the camera intent, rebuilt from
                // tempPhotoName.
                if (Environment.getExternalStorageState().equals(
                        Environment.MEDIA_MOUNTED)) {
                    if(category==0){
                        File tempFile = new File(
                                Environment.getExternalStorageDirectory(),
                                tempPhotoName);


                        imgs.remove(imgs.size()-1);


                        imgs.add(tempFile.getPath());

                        imgs.add("");
                        adapter.notifyDataSetChanged();

                    }else{
                        File tempFile = new File(
                                Environment.getExternalStorageDirectory(),
                                tempPhotoName);
                        bigPath=tempFile.getPath();

                        Glide.with(this).load(bigPath).into(imgBig);

                        imgBigDelete.setVisibility(View.VISIBLE);
                    }

                } else {
                    Toast.makeText(this, "未找到存储卡，无法存储照片！", Toast.LENGTH_SHORT)
                            .show();
                }
            }
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void setUpEvent() {
        // Marks the big image as the target before the shared popup opens.
        imgBig.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                category=1;
                if (popupWindow != null) {
                    popupWindow.showAtLocation(rootView,
                            Gravity.BOTTOM | Gravity.LEFT, 0, 0);
                } else {
                    showPopup();
                    popupWindow.showAtLocation(rootView,
                            Gravity.BOTTOM | Gravity.LEFT, 0, 0);
                }
            }
        });

        imgBigDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                    // An empty bigPath is skipped on submit, so the deleted image is not returned.
                    bigPath="";
                    imgBig.setImageResource(R.mipmap.ic_interest_big);
                    imgBigDelete.setVisibility(View.GONE);

            }
        });

        tv_submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent=new Intent();
                // Example: bigPath a with grid [b, c, ""] becomes [a, b, c, ""], and dropping the
                // last entry returns [a, b, c]. With no big image, [b, c, ""] returns [b, c].
                if(!TextUtils.isEmpty(bigPath)){
                    imgs.add(0,bigPath);
                }
                imgs.remove(imgs.size()-1);
                intent.putExtra("files", (Serializable) imgs);
                setResult(RESULT_OK,intent);
                finish();

            }
        });


    }


    class ClickListener implements View.OnClickListener {

        public View popView;

        ClickListener(View popView) {
            this.popView = popView;
        }

        public void clickListener() {
            View layoutPopup = popView
                    .findViewById(R.id.layout_popup);
            Button btnPaiZhao = (Button) popView
                    .findViewById(R.id.btn_paizhao);
            Button btnXiangCe = (Button) popView
                    .findViewById(R.id.btn_xiangce);

            Button btnCancle = (Button) popView.findViewById(R.id.btn_cancle);
            layoutPopup.setOnClickListener(this);
            btnPaiZhao.setOnClickListener(this);
            btnXiangCe.setOnClickListener(this);
            btnCancle.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            switch (v.getId()) {
                case R.id.btn_cancle:
                    // Cancel and a tap on the backdrop both dismiss the popup and null it.
                    popupWindow.dismiss();
                    popupWindow = null;
                    break;
                case R.id.layout_popup:
                    popupWindow.dismiss();
                    popupWindow = null;
                    break;
                case R.id.btn_paizhao: // 拍照
                    Intent intent = new Intent(
                            MediaStore.ACTION_IMAGE_CAPTURE);
                    // A new time-based name on each launch gives every photo its own file.
                    tempPhotoName = System.currentTimeMillis()+".jpg";
                    if (Environment.getExternalStorageState().equals(
                            Environment.MEDIA_MOUNTED)) {
                        //判断内存卡是否存在
                        File dir = new File(
                                Environment.getExternalStorageDirectory(),
                                tempPhotoName);
                        // Up to API 23, a file URI goes straight into EXTRA_OUTPUT. Newer versions
                        // pass a FileProvider content URI and grant the camera read access to it.
                        if(Build.VERSION.SDK_INT<=Build.VERSION_CODES.M) {
                            intent.putExtra(MediaStore.EXTRA_OUTPUT,
                                    Uri.fromFile(new File(
                                            Environment
                                                    .getExternalStorageDirectory(),
                                            tempPhotoName)));
                        }else{
                            //设置7.0中共享文件
                            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                            // getUriForFile throws unless this authority matches a FileProvider
                            // declared for the app.
                            Uri contentUri = FileProvider.getUriForFile(InterestRelaeseImageActivity.this, "com.zenvinia.gqy.meijielife.meijielife.fileProvider", dir);
                            intent.putExtra(MediaStore.EXTRA_OUTPUT, contentUri);
                        }



                    }else{
                        UIHelper.ToastMessage(InterestRelaeseImageActivity.this, "未安装SD卡");
                        return;
                    }
                    startActivityForResult(intent, REQUEST_CODE_CAMERA);
                    break;

                case R.id.btn_xiangce:
                    Intent intentAlbm = new Intent(InterestRelaeseImageActivity.this,
                            ShowImageActivity.class);
                    // The grid pick passes maxSelect 0 and type 1; the big-image pick passes
                    // maxSelect 1 and type 0.
                    if(category==0){
                        intentAlbm.putExtra("imglist",new ArrayList());
                        intentAlbm.putExtra("maxSelect", 0);
                        intentAlbm.putExtra("type",1);

                    }else{
                        intentAlbm.putExtra("imglist",new ArrayList());
                        intentAlbm.putExtra("maxSelect", 1);
                        intentAlbm.putExtra("type",0);

                    }
                    startActivityForResult(intentAlbm, REQUEST_CODE_XIANGCE);
                    break;
            }
        }

    }



}
