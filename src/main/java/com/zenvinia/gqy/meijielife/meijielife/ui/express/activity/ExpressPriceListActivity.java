/*
 * Shows one price image, whose location string comes from the "img" extra, and opens it
 * full-screen in the image gallery when tapped; the back button closes the screen. onCreate styles
 * the status bar, inflates the layout, binds views and hides the inherited header and action
 * views. It then runs getIntentData, setUpView, setUpData and setUpEvent in that order, so img is
 * read before Glide loads it into ivPrice.
 */
package com.zenvinia.gqy.meijielife.meijielife.ui.express.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.zenvinia.gqy.meijielife.meijielife.R;
import com.zenvinia.gqy.meijielife.meijielife.base.AppApplication;
import com.zenvinia.gqy.meijielife.meijielife.base.AppComponent;
import com.zenvinia.gqy.meijielife.meijielife.base.BaseActivity;
import com.zenvinia.gqy.meijielife.meijielife.util.ImageGalleryActivity;
import com.zenvinia.gqy.meijielife.meijielife.util.StatusBarUtil;
import com.zenvinia.gqy.meijielife.meijielife.util.SystemBarTintManager;

import java.util.ArrayList;

public class ExpressPriceListActivity extends BaseActivity {

    private Context mContext;
    private int type = 0;
    private int uid; //用户id
    private String img;
    private ArrayList<String> imglist = new ArrayList<>();
    @BindView(R.id.iv_price)
    ImageView ivPrice;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mContext = this;
        //设置状态栏颜色
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window window = getWindow();
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS | WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);
            window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(getResources().getColor(R.color.white));
        }
        SystemBarTintManager tintManager = new SystemBarTintManager(this);
        tintManager.setStatusBarTintEnabled(true);
        tintManager.setStatusBarTintResource(R.color.white);//通知栏所需颜色
        StatusBarUtil.setStatusBarLightMode(this);
        setContentView(R.layout.activity_express_price_info);
        // Binding must follow setContentView because the views are looked up in the inflated
        // layout; ivPrice stays null until this runs.
        ButterKnife.bind(this);

        // The inherited header and its action views are hidden because this layout supplies its
        // own back button, imgback.
        getHeadParentView().setVisibility(View.GONE);
        getDoingViewIv().setVisibility(View.GONE);
        getDoingView().setVisibility(View.GONE);
        getIntentData();
        setUpView();
        setUpData();
        setUpEvent();
    }

    @Override
    protected void setupActivityComponent(AppComponent appComponent) {

    }

    @Override
    public void getIntentData() {
        // Reads the current user's id and the image location. img is null when the "img" extra is
        // absent.
        uid = AppApplication.getInstance().getUserbean(this).getId();
        img = getIntent().getStringExtra("img");
    }

    @Override
    public void setUpView() {

        // DiskCacheStrategy.RESULT caches the resized, transformed image rather than the source,
        // so reopening the screen can reuse the decoded result.
        Glide.with(mContext).load(img).diskCacheStrategy(DiskCacheStrategy.RESULT).into(ivPrice);

    }

    @Override
    public void setUpData() {
        getData();
    }

    public void getData() {

    }

    @Override
    public void setUpEvent() {

    }

    @OnClick({R.id.imgback, R.id.iv_price})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.imgback:
                finish();
                break;
            case R.id.iv_price:
                // The list is cleared first so every tap passes exactly one entry. The gallery
                // receives a one-item list holding img, and position 0 selects that only image.
                imglist.clear();
                imglist.add(img);
                Intent intent = new Intent(mContext, ImageGalleryActivity.class);
                intent.putStringArrayListExtra("images", imglist);
                intent.putExtra("position", 0);
                startActivity(intent);
                break;
        }
    }
}
