/*
 * Shows a list screen backed by YueSaoAdapter with an overlaid advertising panel. The panel is
 * hidden when the measured rows leave too little screen height below them, or when the close image
 * is tapped. onCreate sets the titled layout, hides the two action views, binds the views, then
 * fills the list and only afterwards runs the height check. doing() builds five map markers from
 * fixed coordinate and type arrays and passes them to NavigationManager to open a map.
 */
package com.zenvinia.gqy.meijielife.meijielife.ui.jiazheng.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ListView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.baidu.mapapi.model.LatLng;
import com.zenvinia.gqy.meijielife.meijielife.R;
import com.zenvinia.gqy.meijielife.meijielife.base.AppComponent;
import com.zenvinia.gqy.meijielife.meijielife.base.BaseActivity;
import com.zenvinia.gqy.meijielife.meijielife.ui.home.vo.ShopDetailListVo;
import com.zenvinia.gqy.meijielife.meijielife.ui.home.vo.ShopDetailVo;
import com.zenvinia.gqy.meijielife.meijielife.ui.jiazheng.adapter.YueSaoAdapter;
import com.zenvinia.gqy.meijielife.meijielife.util.NavigationManager;
import com.zenvinia.gqy.meijielife.meijielife.util.ScreenUtils;

import java.util.ArrayList;
import java.util.List;

public class JiaZhengYueSaoActivity extends BaseActivity {
    @BindView(R.id.lv_jiazheng_baomu)
    ListView lvJiazhengBaomu;
    @BindView(R.id.iv_adv_bg)
    ImageView ivAdvBg;
    @BindView(R.id.iv_closed)
    ImageView ivClosed;
    @BindView(R.id.fl_adv_root)
    FrameLayout flAdvRoot;
    private YueSaoAdapter adapter;

    private List<ShopDetailVo> latLngslist = new ArrayList<>();
    private ShopDetailListVo shopDetailVo = new ShopDetailListVo();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_jiazheng_baomu, "附近有7位月嫂为您提供保姆服务");
        // The title is set through BaseActivity's setContentView overload, then its font is shrunk
        // to 12.
        getTitleView().setTextSize(12);
        getDoingViewIv().setVisibility(View.GONE);
        getDoingView().setVisibility(View.GONE);
        // Binding must come before setUpData, because lvJiazhengBaomu stays null until Butter
        // Knife fills it.
        ButterKnife.bind(this);
        // setUpData must run first: without an adapter, getTotalHeightofListView returns 0 and the
        // ad check would treat the whole screen as free.
        setUpData();
        setUpEvent();
    }

    @Override
    public void getIntentData() {
    }

    @Override
    public void setUpView() {

    }

    @Override
    public void setUpData() {
        adapter = new YueSaoAdapter(getBaseContext());
        lvJiazhengBaomu.setAdapter(adapter);
    }

    @Override
    public void setUpEvent() {
        assert lvJiazhengBaomu != null;
        lvJiazhengBaomu.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

            }
        });
        // Subtracts the summed row heights from the screen height. The panel is hidden when the
        // remainder is below ScreenUtils.px2dip(context, 100).
        if ((ScreenUtils.getScreenHeight(getBaseContext()) - getTotalHeightofListView()) < ScreenUtils.px2dip(getBaseContext(), 100)) {
            flAdvRoot.setVisibility(View.GONE);
        }
    }

    /**
     * Inflates each row afresh with null convertView, measures it with UNSPECIFIED specs, and sums
     * the heights. Divider height is not added. For example, three rows of 200 px each give 600,
     * and an empty adapter gives 0.
     */
    public double getTotalHeightofListView() {
        if (adapter == null) {
            return 0;
        }
        int totalHeight = 0;
        for (int i = 0, len = adapter.getCount(); i < len; i++) {
            View listItem = adapter.getView(i, null, lvJiazhengBaomu);
            listItem.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
            totalHeight += listItem.getMeasuredHeight();
        }
        return totalHeight;

    }

    @Override
    protected void setupActivityComponent(AppComponent appComponent) {

    }

    @OnClick(R.id.iv_closed)
    public void onClick() {
        flAdvRoot.setVisibility(View.GONE);
    }

    @Override
    public void doing() {
        // Clearing keeps repeated calls from stacking duplicate markers in the reused list.
        latLngslist.clear();
        // sex and latLngs are parallel arrays of equal length, paired by index. "0" selects the
        // worker marker drawables, and any other value selects the female ones.
        String sex[] = {"0", "1", "1", "0", "1"};
        LatLng latLngs[] = {
                new LatLng(32.162511, 118.714482),//第一点保姆
                new LatLng(32.166948, 118.703318),//第二点月嫂
                new LatLng(32.168223, 118.699649),//第三点月嫂
                new LatLng(32.168194, 118.705065),//第四点保姆
                new LatLng(32.170562, 118.702347)//第五点月嫂
        };
        // The loop bound comes from sex, so latLngs must have at least as many entries.
        for (int i = 0; i < sex.length; i++) {
            ShopDetailVo shopDetail = new ShopDetailVo();
            shopDetail.setLatLng(latLngs[i]);
            if (sex[i].equals("0")) {
                shopDetail.setLandmark(R.drawable.marker_worker_normal);
                shopDetail.setLandmarkClick(R.drawable.marker_worker_selected);
            } else {
                shopDetail.setLandmark(R.drawable.marke_female_normal);
                shopDetail.setLandmarkClick(R.drawable.marke_female_select);
            }
            latLngslist.add(shopDetail);
        }
        shopDetailVo.setFrom(100);
        // The same shopDetailVo instance and list are reused on every call, and they are refilled
        // before starting the map screen.
        shopDetailVo.setShopDetailList(latLngslist);
        NavigationManager.startMapMarker(this, shopDetailVo);
    }


}
