/*
 * A form screen that collects up to four picked images in a grid, several text fields, and a
 * choice between two options that shows or hides two extra rows. onCreate reads the launching
 * ShopRegisterVo, inflates the layout and binds the views. It then builds the image grid before
 * wiring events, because setUpEvent attaches a listener to the adapter that setUpView creates. The
 * list pathIDCard is shared by the grid adapter and the picker config: picker results refill it in
 * onActivityResult, and deletions reported by PhotoActivity remove from it. Tapping the add cell
 * goes through the permission dispatcher before the picker opens.
 */
package com.zenvinia.gqy.meijielife.meijielife.ui.shopsregister.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ScrollView;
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
 * 描述:  附近景点注册
 */
@RuntimePermissions
public class FujinjingdianRegisterActivity extends BaseActivity {

    /**
     * This request code is handed to the picker config and matched again in onActivityResult to
     * recognise the picker's result.
     */
    public static final int REQUEST_CODE_IDCard = 1000;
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
    @BindView(R.id.et_address)
    EditText etAddress;
    @BindView(R.id.et_detail)
    EditText etDetail;
    @BindView(R.id.et_notice)
    EditText etNotice;
    @BindView(R.id.tv_tiaojiantext)
    TextView tvTiaojiantext;
    @BindView(R.id.et_tiaojian)
    EditText etTiaojian;
    @BindView(R.id.et_recommend_zhusu)
    EditText etRecommendZhusu;
    @BindView(R.id.ll_tuijian)
    LinearLayout llTuijian;
    @BindView(R.id.et_address_tel)
    EditText etAddressTel;
    @BindView(R.id.ll_tuijian_tel)
    LinearLayout llTuijianTel;
    @BindView(R.id.tv_gentuan)
    TextView tvGentuan;
    @BindView(R.id.tv_zijia)
    TextView tvZijia;
    @BindView(R.id.tv_submit)
    TextView tvSubmit;
    @BindView(R.id.scrollView)
    ScrollView scrollView;

    private int from;
    private ImageSlectorAdapter adapterIDCard;
    private ImageConfig imageConfigIDCard;
    /**
     * One list object is shared by reference with the adapter and the picker config, so it is
     * refilled in place and never reassigned.
     */
    private ArrayList<String> pathIDCard = new ArrayList<>();
    /**
     * The Handler belongs to the thread that creates the activity, and it is used to defer the
     * scroll in onClick.
     */
    private Handler handler = new Handler();


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This runs before setContentView, so it must not touch any view.
        getIntentData();
        setContentView(R.layout.activity_shops_register_excursions,"短途游");
        getDoingViewIv().setVisibility(View.GONE);
        getDoingView().setVisibility(View.GONE);
        // Binding must come after setContentView and before setUpView, which uses rvIDCard.
        ButterKnife.bind(this);
        setUpView();
        setUpData();
        setUpEvent();
    }

    @Override
    public void getIntentData() {

        ShopRegisterVo vo = NavigationManager.getParcelableExtra(this);
        from = vo.getFrom();
    }


    @Override
    public void setUpView() {
        //idcard
        GridLayoutManager ILm = new GridLayoutManager(this, 4);
        // The grid has four columns, matching the picker's maximum of four images and the count
        // passed to the adapter.
        rvIDCard.setLayoutManager(ILm);
        int spacingInPixels = getResources().getDimensionPixelSize(R.dimen.activity_jiazheng_baomu_detail_margin_top);
        rvIDCard.addItemDecoration(new SpaceItemDecoration(spacingInPixels));
        adapterIDCard = new ImageSlectorAdapter(this, pathIDCard, 4);
        rvIDCard.setAdapter(adapterIDCard);
    }

    @Override
    public void setUpData() {

    }


    @Override
    public void setUpEvent() {
        imageConfigIDCard = new ImageConfig.Builder(
                // glide加载方式
                new GlideLoader())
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
                // Goes through the dispatcher, which opens the picker at once if the storage write
                // permission is already held and otherwise asks for it first.
                FujinjingdianRegisterActivityPermissionsDispatcher.toOpenPhotoIdWithCheck(FujinjingdianRegisterActivity.this);
            }

            @Override
            public void onItemClickForView(View view, int position) {

                // The third argument, 1, is the same value the deletion callback below checks to
                // choose pathIDCard.
                PhotoVo vo = new PhotoVo(position,pathIDCard,1);
                NavigationManager.startPhoto(getBaseContext(),vo);
            }
        });

        PhotoActivity.setCallbackLisener(new PhotoActivity.Callback() {
            @Override
            public void onImageDeleted(int count,int from) {
                switch (from){
                    case 1:
                        // count is used as the index of the image to remove, so it must lie within
                        // pathIDCard's bounds or remove throws IndexOutOfBoundsException.
                        pathIDCard.remove(count);
                        adapterIDCard.notifyDataSetChanged();
                        break;
                }
            }

        });
    }

    @Override
    protected void setupActivityComponent(AppComponent appComponent) {


    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled picker or a missing Intent leaves the current images unchanged.
        if (resultCode == RESULT_OK && data != null) {
            switch (requestCode) {
                case REQUEST_CODE_IDCard:
                    // 获取返回的图片列表
                    List<String> pathListIDCard = data.getStringArrayListExtra("select_result");
                    for (String s : pathListIDCard) {
                        Log.i("ImagePathList1", s);
                    }
                    // The returned list replaces the current contents outright rather than being
                    // appended. The same list object is kept, so the adapter and the picker config
                    // still refer to it.
                    pathIDCard.clear();
                    pathIDCard.addAll(pathListIDCard);
                    adapterIDCard.notifyDataSetChanged();
                    break;

                default:
                    break;
            }

        }
    }
    @OnClick({R.id.tv_submit, R.id.tv_gentuan, R.id.tv_zijia})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_submit:
                showToast("提交---附近活动注册");

                break;
            case R.id.tv_gentuan:
                // Exactly one of the two options is marked selected at a time; choosing this one
                // also hides the two extra rows.
                tvGentuan.setSelected(true);
                tvZijia.setSelected(false);
                llTuijian.setVisibility(View.GONE);
                llTuijianTel.setVisibility(View.GONE);

                break;
            case R.id.tv_zijia:
                tvGentuan.setSelected(false);
                tvZijia.setSelected(true);

                // Posting defers the scroll until this click handling returns, after the two rows
                // below have been made visible, so the scroll can reach them.
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        scrollView.fullScroll(ScrollView.FOCUS_DOWN);
                    }
                });
                llTuijian.setVisibility(View.VISIBLE);
                llTuijianTel.setVisibility(View.VISIBLE);
                break;

            default:
                break;
        }
    }
    @NeedsPermission("android.permission.WRITE_EXTERNAL_STORAGE")
    public void toOpenPhotoId() {
        // The dispatcher calls this once the permission is held. It opens the picker with the
        // config built in setUpEvent, so setUpEvent must already have run.
        ImageSelector.open(FujinjingdianRegisterActivity.this, imageConfigIDCard); // 开启图片选择器
    }
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        // The result is forwarded so that the dispatcher can open the picker if the permission has
        // just been granted.
        FujinjingdianRegisterActivityPermissionsDispatcher.onRequestPermissionsResult(this, requestCode,grantResults);

    }
}
