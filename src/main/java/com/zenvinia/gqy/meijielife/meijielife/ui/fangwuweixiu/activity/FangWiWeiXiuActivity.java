/*
 * Shows a list screen whose title sentence is chosen by a service code carried in the launch
 * parcel, with a closable ad frame next to the list. onCreate reads the parcel first, because the
 * code picks the title passed to setContentView. It then binds views, fills the list through an
 * adapter built for that code, and hides the ad frame when the list leaves too little screen
 * height. doing() builds five fixed map points with marker icons and opens a map screen with them.
 */
package com.zenvinia.gqy.meijielife.meijielife.ui.fangwuweixiu.activity;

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
import com.zenvinia.gqy.meijielife.meijielife.ui.fangwuweixiu.adapter.FangWiWeiXiuAdapter;
import com.zenvinia.gqy.meijielife.meijielife.ui.fangwuweixiu.vo.FangWuWeiXiuVo;
import com.zenvinia.gqy.meijielife.meijielife.ui.home.vo.ShopDetailListVo;
import com.zenvinia.gqy.meijielife.meijielife.ui.home.vo.ShopDetailVo;
import com.zenvinia.gqy.meijielife.meijielife.util.NavigationManager;
import com.zenvinia.gqy.meijielife.meijielife.util.ScreenUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * activity_jiazheng_baomu.xml的公共界面
 */
public class FangWiWeiXiuActivity extends BaseActivity {



    @BindView(R.id.lv_jiazheng_baomu) ListView lvJiazhengBaomu;

    @BindView(R.id.iv_adv_bg) ImageView ivAdvBg;
    @BindView(R.id.iv_closed) ImageView ivClosed;
    @BindView(R.id.fl_adv_root) FrameLayout flAdvRoot;
    private int from;
    private FangWuWeiXiuVo vo;
    private FangWiWeiXiuAdapter adapter;

    private List<ShopDetailVo> latLngslist=new ArrayList<>();
    private ShopDetailListVo shopDetailVo=new ShopDetailListVo();



    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);


        // Must run before the switch, because it sets from.
        getIntentData();
        // Codes 70 to 75 each pick a title. Any other code, including the 0 used when no parcel
        // arrives, matches no case and calls no setContentView here.
        switch (from){
            case 70:
                setContentView(R.layout.activity_jiazheng_baomu,"附近有5位师傅为您提供防水防漏");
                break;
            case 71:
                setContentView(R.layout.activity_jiazheng_baomu,"附近有5位师傅为您提供疏通");
                break;
            case 72:
                setContentView(R.layout.activity_jiazheng_baomu,"附近有5位师傅为您提供瓷砖美缝");
                break;
            case 73:
                setContentView(R.layout.activity_jiazheng_baomu,"附近有5位师傅为您提供门窗制作");
                break;
            case 74:
                setContentView(R.layout.activity_jiazheng_baomu,"附近有5位师傅为您提供晾衣架");
                break;
            case 75:
                setContentView(R.layout.activity_jiazheng_baomu,"附近有5位师傅为您提供雨篷");
                break;
        }

        getTitleView().setTextSize(12);
        getDoingViewIv().setVisibility(View.GONE);

        // Binding must come before setUpData and setUpEvent, which use lvJiazhengBaomu and
        // flAdvRoot.
        ButterKnife.bind(this);
        setUpData();
        setUpEvent();
    }

    @Override
    public void getIntentData() {
        vo = (FangWuWeiXiuVo)NavigationManager.getParcelableExtra(this);
        // A missing parcel yields 0, which matches no title case in onCreate.
        from=(vo==null)?0:vo.getFrom();
    }

    @Override
    public void setUpView() {

    }

    @Override
    public void setUpData() {


        // The adapter gets the same code, so the rows depend on which service was opened.
        adapter=new FangWiWeiXiuAdapter(getBaseContext(),from);
        lvJiazhengBaomu.setAdapter(adapter);
    }

    @Override
    public void setUpEvent() {


        // This check only runs when Java assertions are enabled.
        assert lvJiazhengBaomu != null;

        lvJiazhengBaomu.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
            }
        });

        // Hides the ad frame when screen height minus the summed row heights is below px2dip(100).
        // For example, if px2dip returns 50, a 1920 screen with 1900 of rows leaves 20, which is
        // below 50, so the frame is hidden.
        if((ScreenUtils.getScreenHeight(getBaseContext())-getTotalHeightofListView()) < (ScreenUtils.px2dip(getBaseContext(),100))){
            flAdvRoot.setVisibility(View.GONE);
        }

    }


    /**
     * 计算listview的总高度
     * @return
     */
    public double getTotalHeightofListView() {
        // Before setUpData creates the adapter, the height counts as 0.
        if(adapter == null) {
            return 0;
        }
        int totalHeight = 0;
        int adaptCount =adapter.getCount();
        for (int i = 0; i <adaptCount; i++) {
            // Each row is built fresh, with no recycled view, and measured unconstrained. The
            // total is therefore the sum of natural row heights, with nothing added for dividers
            // or padding.
            View mView = adapter.getView(i, null, lvJiazhengBaomu);
            mView.measure(View.MeasureSpec.makeMeasureSpec(0,  View.MeasureSpec.UNSPECIFIED),
                    View.MeasureSpec.makeMeasureSpec(0,  View.MeasureSpec.UNSPECIFIED));
            totalHeight += mView.getMeasuredHeight();
        }
        return totalHeight;
    }


    /**
     * 获取地图数据
     */
    @Override
    public void doing() {
        // Clearing first keeps repeated calls from piling up duplicate markers.
        latLngslist.clear();
        // The two arrays pair by index. "0" picks the worker icons and any other value picks the
        // female icons, and the loop follows sex.length, so latLngs must be at least as long.
        String sex[]={"0","0","1","0","0"};
        LatLng latLngs[]={new LatLng(32.162511,118.714482),new LatLng(32.166948,118.703318),new LatLng(32.168223,118.699649),new LatLng(32.168194,118.705065),new LatLng(32.170562,118.702347)};
        for(int i=0;i<sex.length;i++){
            ShopDetailVo shopDetail=new ShopDetailVo();
            shopDetail.setLatLng(latLngs[i]);
            if(sex[i].equals("0")){
                shopDetail.setLandmark(R.drawable.marker_worker_normal);
                shopDetail.setLandmarkClick(R.drawable.marker_worker_selected);
            }else{
                shopDetail.setLandmark(R.drawable.marke_female_normal);
                shopDetail.setLandmarkClick(R.drawable.marke_female_select);
            }
            latLngslist.add(shopDetail);
        }
        // The map screen receives 100 as its from code along with the marker list.
        shopDetailVo.setFrom(100);
        shopDetailVo.setShopDetailList(latLngslist);
        NavigationManager.startMapMarker(this,shopDetailVo);
    }

    @Override
    protected void setupActivityComponent(AppComponent appComponent) {

    }


    /**
     * 关闭广告栏
     */
    @OnClick(R.id.iv_closed)
    public void onClick() {
        // Hides the whole ad frame, not just the close icon. Nothing in this class shows it again.
        flAdvRoot.setVisibility(View.GONE);
    }


}
