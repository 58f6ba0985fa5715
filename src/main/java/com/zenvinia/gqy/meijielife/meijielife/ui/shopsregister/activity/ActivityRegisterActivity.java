/*
 * A form screen for registering an interest activity: a four-column grid of picked images followed
 * by text fields, with a submit button that only shows a toast. Image picking passes through a
 * permission check on external storage before opening the image selector. The selector returns its
 * paths to onActivityResult, which replaces the shared pathIDCard list. Tapping a picked image
 * opens a photo viewer, and that viewer reports deletions back through a callback with the tag 1.
 * onCreate must call its steps in its order: views are usable only after ButterKnife.bind, and
 * setUpEvent uses the adapter that setUpView creates.
 */
package com.zenvinia.gqy.meijielife.meijielife.ui.shopsregister.activity;

import android.Manifest;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.zenvinia.gqy.meijielife.meijielife.R;
import com.zenvinia.gqy.meijielife.meijielife.base.AppComponent;
import com.zenvinia.gqy.meijielife.meijielife.base.BaseActivity;
import com.zenvinia.gqy.meijielife.meijielife.ui.jiazheng.activity.PhotoActivity;
import com.zenvinia.gqy.meijielife.meijielife.ui.share.adapter.ImageSlectorAdapter;
import com.zenvinia.gqy.meijielife.meijielife.ui.shopsregister.vo.PhotoVo;
import com.zenvinia.gqy.meijielife.meijielife.ui.shopsregister.vo.ShopRegisterVo;
import com.zenvinia.gqy.meijielife.meijielife.util.GlideLoader;
import com.zenvinia.gqy.meijielife.meijielife.util.NavigationManager;
import com.zenvinia.gqy.meijielife.meijielife.view.SpaceItemDecoration;
import com.yancy.imageselector.ImageConfig;
import com.yancy.imageselector.ImageSelector;

import java.util.ArrayList;
import java.util.List;

import permissions.dispatcher.NeedsPermission;
import permissions.dispatcher.RuntimePermissions;

/**
 * 兴趣活动
 */
@RuntimePermissions
public class ActivityRegisterActivity extends BaseActivity {
    /**
     * Passed to the image selector config and matched in onActivityResult to recognise that
     * selector's result.
     */
    public static final int REQUEST_CODE_IDCard = 1000;
    /**
     * Changed only in place (clear, addAll, remove), never replaced. The adapter, the selector
     * config and PhotoVo are all given this same variable.
     */
    private ArrayList<String> pathIDCard = new ArrayList<>();
    private ImageSlectorAdapter adapterIDCard;
    private ImageConfig imageConfigIDCard;
    /**
     * Copied from the ShopRegisterVo extra when the activity starts.
     */
    private int from;
    @BindView(R.id.tv_pictext)
    TextView tvPictext;
    @BindView(R.id.rv_IDCard)
    RecyclerView rvIDCard;
    @BindView(R.id.tv_nametext)
    TextView tvNametext;
    @BindView(R.id.et_name)
    EditText etName;
    @BindView(R.id.et_price)
    EditText etPrice;
    @BindView(R.id.tv_address)
    TextView tvAddress;
    @BindView(R.id.et_detail)
    EditText etDetail;
    @BindView(R.id.et_notice)
    EditText etNotice;
    @BindView(R.id.tv_tiaojiantext)
    TextView tvTiaojiantext;
    @BindView(R.id.et_tiaojian)
    EditText etTiaojian;
    @BindView(R.id.tv_submit)
    TextView tvSubmit;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getIntentData();
        setContentView(R.layout.activity_shops_register_activity,"兴趣活动");
        getDoingViewIv().setVisibility(View.GONE);
        getDoingView().setVisibility(View.GONE);
        // Must follow setContentView, because the views exist only once the layout is set. It must
        // also precede setUpView, which uses the bound fields.
        ButterKnife.bind(this);
        setUpView();
        setUpData();
        setUpEvent();
    }

    @Override
    public void getIntentData() {
        ShopRegisterVo vo = (ShopRegisterVo) NavigationManager.getParcelableExtra(this);
        from = vo.getFrom();
    }

    @Override
    protected void setupActivityComponent(AppComponent appComponent) {

    }
    @Override
    public void setUpData() {

    }
    @Override
    public void setUpView() {
            tvPictext.setText("上传活动照等");
            tvNametext.setText("活动名称");
            tvTiaojiantext.setVisibility(View.VISIBLE);
        int spacingInPixels;
        GridLayoutManager IDCardLm;
        // Four columns with a spacing taken from a dimension resource; the adapter's limit of 4
        // below matches the selector's mutiSelectMaxSize(4).
        spacingInPixels = getResources().getDimensionPixelSize(R.dimen.activity_jiazheng_baomu_detail_margin_top);
        IDCardLm = new GridLayoutManager(this, 4);
        rvIDCard.setLayoutManager(IDCardLm);
        rvIDCard.addItemDecoration(new SpaceItemDecoration(spacingInPixels));
        adapterIDCard = new ImageSlectorAdapter(this, pathIDCard, 4);
        rvIDCard.setAdapter(adapterIDCard);
    }
    @Override
    public void setUpEvent() {
        // Built once and reused each time the selector opens. It allows choosing up to four images
        // with a camera entry, and passes the current path list.
        imageConfigIDCard = new ImageConfig.Builder(new GlideLoader())
                .steepToolBarColor(getResources().getColor(R.color.photo_mask))
                .titleBgColor(getResources().getColor(R.color.photo_mask))
                .titleSubmitTextColor(getResources().getColor(R.color.white))
                .titleTextColor(getResources().getColor(R.color.white))
                .mutiSelect()
                .mutiSelectMaxSize(4)
                .pathList(pathIDCard)
                .filePath("/ImageSelector/Pictures")
                .showCamera()
                .requestCode(REQUEST_CODE_IDCard)
                .build();
        adapterIDCard.setOnItemClickLitener(new ImageSlectorAdapter.OnItemClickLitener() {
            @Override
            public void onItemClickAddPhotos(View view, int position) {
                // Goes through the dispatcher so that the storage permission is checked first. The
                // selector opens at once if the permission is held, or only after it is granted.
                ActivityRegisterActivityPermissionsDispatcher.toOpenPhotoIdWithCheck(ActivityRegisterActivity.this);
            }

            @Override
            public void onItemClickForView(View view, int position) {
                // The final 1 tags this list, so a deletion reported back with from equal to 1 is
                // applied to pathIDCard.
                PhotoVo vo = new PhotoVo(position,pathIDCard,1);
                NavigationManager.startPhoto(getBaseContext(),vo);
            }
        });

        // count is treated as an index into pathIDCard. Only from equal to 1 is handled, and any
        // other tag is ignored.
        PhotoActivity.setCallbackLisener(new PhotoActivity.Callback() {
            @Override
            public void onImageDeleted(int count, int from) {
                switch (from){
                    case 1:
                        // remove(int) removes by position; an index outside the list throws
                        // IndexOutOfBoundsException.
                        pathIDCard.remove(count);
                        adapterIDCard.notifyDataSetChanged();
                        break;
                }
            }
        });
    }
    @OnClick({R.id.tv_submit})
    public void onClick(View view) {
        // Submit only shows a toast; the entered fields and picked images are not read here.
        switch (view.getId()){
            case R.id.tv_submit:
                showToast("提交---"+"附近活动注册");

                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        //结果码 -1 即 RESULT_OK
        if (resultCode != RESULT_OK || data == null)
            return;

        List<String> pathList = null;
        switch (requestCode) {
            case REQUEST_CODE_IDCard:
                // The selector puts its chosen paths under the key "select_result".
                pathList = data.getStringArrayListExtra("select_result");
                for (String path : pathList) {
                    Log.i("ImagePathList1", path);
                }
                // Replaces rather than appends. For example, with two paths already held and three
                // returned, the list ends with just the three returned paths.
                pathIDCard.clear();
                pathIDCard.addAll(pathList);
                adapterIDCard.notifyDataSetChanged();
                break;
        }

    }

    /**
     * The annotation lets the permission library route calls through
     * ActivityRegisterActivityPermissionsDispatcher, which calls this method only once the storage
     * permission is held.
     */
    @NeedsPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE)
    public void toOpenPhotoId() {
        ImageSelector.open(this, imageConfigIDCard);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // The dispatcher checks the request code and the grants, then opens the selector if the
        // permission was given.
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // NOTE: delegate the permission handling to generated method
        ActivityRegisterActivityPermissionsDispatcher.onRequestPermissionsResult(this, requestCode, grantResults);
    }
}
