/*
 * Shows a Baidu map with one marker for each shop in the ShopDetailListVo passed in the launching
 * intent, then fits the view so that every marker is visible. Tapping a marker swaps in its
 * highlighted icon and centres the map on it. It also restores the previously tapped marker's
 * normal icon and opens an info window whose click shows a toast. Each marker's title stores its
 * list index, which ties it to the matching entry in latLngslist and markersList. The map view's
 * pause, resume and destroy calls follow the activity's lifecycle.
 */
package com.zenvinia.gqy.meijielife.meijielife.ui.home.activity;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.BitmapDescriptor;
import com.baidu.mapapi.map.BitmapDescriptorFactory;
import com.baidu.mapapi.map.InfoWindow;
import com.baidu.mapapi.map.MapStatusUpdate;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.map.MapView;
import com.baidu.mapapi.map.Marker;
import com.baidu.mapapi.map.MarkerOptions;
import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.model.LatLngBounds;
import com.zenvinia.gqy.meijielife.meijielife.R;
import com.zenvinia.gqy.meijielife.meijielife.base.AppComponent;
import com.zenvinia.gqy.meijielife.meijielife.base.BaseActivity;
import com.zenvinia.gqy.meijielife.meijielife.ui.home.vo.ShopDetailListVo;
import com.zenvinia.gqy.meijielife.meijielife.ui.home.vo.ShopDetailVo;
import com.zenvinia.gqy.meijielife.meijielife.util.NavigationManager;

import java.util.ArrayList;
import java.util.List;

public class MapMarkerActivity extends BaseActivity{
    private MapView mMapView;
    private BaiduMap mBaiduMap;
    private InfoWindow mInfoWindow;
    /**
     * bdNormal and bdSelected only keep the descriptors created most recently; they are reassigned
     * on every loop pass and every tap.
     */
    private BitmapDescriptor bdNormal;
    private BitmapDescriptor bdSelected;
    /**
     * Markers are added in the same order as latLngslist, so position i in both lists refers to
     * the same shop.
     */
    ArrayList<Marker> markersList = new ArrayList<>();//覆盖物结合
    private List<ShopDetailVo> latLngslist = new ArrayList<>();
    /**
     * Holds the list index of the highlighted marker; -1 means no marker has been tapped yet.
     */
    private int selectId = -1;//被选择的
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_map_marker);
        getHeadParentView().setVisibility(View.GONE);
        // Must run before setUpView, because initOverlay reads latLngslist to place the markers.
        getIntentData();
        setUpView();
        setUpData();
        // Runs last because the click listener is attached to mBaiduMap, which setUpView assigns.
        setUpEvent();
    }

    @Override
    public void getIntentData() {
        ShopDetailListVo vo = (ShopDetailListVo) NavigationManager.getParcelableExtra(this);
        latLngslist = vo.getShopDetailList();
    }

    @Override
    public void setUpView() {
        mMapView = (MapView) findViewById(R.id.bmapView);
        mBaiduMap = mMapView.getMap();
        // This zoom of 16 remains only when there are no markers; otherwise zoomToSpan replaces
        // it.
        MapStatusUpdate msu= MapStatusUpdateFactory.zoomTo(16.0f);
        mBaiduMap.setMapStatus(msu);
        initOverlay();
    }
    //初始化覆盖物，也就是经纬度
    public void initOverlay() {
        if(latLngslist!=null){
            for(int i = 0;i<latLngslist.size();i++){
                bdSelected = BitmapDescriptorFactory.fromResource(latLngslist.get(i).getLandmarkClick());
                bdNormal = BitmapDescriptorFactory
                        .fromResource(latLngslist.get(i).getLandmark());

                // The title is the index as text, e.g. the third shop gets "2". The click handler
                // parses it back to find both the shop entry and the marker.
                MarkerOptions oo = new MarkerOptions().position(latLngslist.get(i).getLatLng())
                        .icon(bdNormal).zIndex(5).title(i+"");
                oo.animateType(MarkerOptions.MarkerAnimateType.drop);
                Marker mMarker = (Marker) mBaiduMap.addOverlay(oo);
                markersList.add(mMarker);
            }
            //调整最优显示范围
            zoomToSpan();
        }
    }
    @Override
    public void setUpData() {

    }

    @Override
    public void setUpEvent() {
        mBaiduMap.setOnMarkerClickListener(new BaiduMap.OnMarkerClickListener() {
            public boolean onMarkerClick(final Marker marker) {
                //切换图标
                bdSelected = BitmapDescriptorFactory.fromResource(latLngslist.get(Integer.parseInt(marker.getTitle())).getLandmarkClick());
                marker.setIcon(bdSelected);

                //获取经纬度
                LatLng markerLatlng = marker.getPosition();
                //设置中心点
                mBaiduMap.setMapStatus(MapStatusUpdateFactory.newLatLng(markerLatlng));
                // Tapping marker 0 and then marker 2 resets marker 0 to its normal icon. Tapping
                // marker 2 again skips the reset, so it stays highlighted.
                if(selectId!=-1 && selectId!=Integer.parseInt(marker.getTitle())){
                    //重置被选择的
                    bdNormal = BitmapDescriptorFactory
                            .fromResource(latLngslist.get(selectId).getLandmark());
                    markersList.get(selectId).setIcon(bdNormal);
                }
                //记录被选择的
                selectId = Integer.parseInt(marker.getTitle());
                //定义弹框,并让弹框在标点上方显示
                View view=LayoutInflater.from(getBaseContext()).inflate(R.layout.windowinfo, null);
                // Each tap inflates a new view and builds a new window, which replaces any window
                // already shown.
                mInfoWindow = new InfoWindow(view, markerLatlng, -90);
                //显示弹框
                mBaiduMap.showInfoWindow(mInfoWindow);
                LinearLayout infoRoot = (LinearLayout) view.findViewById(R.id.infoRoot);
                infoRoot.setOnClickListener(new View.OnClickListener()  {

                    @Override
                    public void onClick(View v) {
                        // 在此处理弹窗内点击事件
                        showToast("点击了xxx阿姨！" + marker.getTitle());
                    }
                });
                // Returning true tells the map that the tap has been handled.
                return true;
            }
        });


    }

    /**
     * Removes every overlay from the map and empties markersList, but leaves selectId unchanged.
     */
    public void clearOverlay() {
        mBaiduMap.clear();
        for (Marker marker : markersList) {
        }
        markersList.clear();
    }

    @Override
    protected void onPause() {
        // The Baidu MapView has to receive the host activity's pause, resume and destroy calls.
        mMapView.onPause();
        super.onPause();
    }

    @Override
    protected void onResume() {
        mMapView.onResume();
        super.onResume();
    }

    @Override
    protected void onDestroy() {
        mMapView.onDestroy();
        super.onDestroy();
        // 回收 bitmap 资源
        if (bdNormal != null) {
            bdNormal.recycle();
        }
        // Only the descriptors held in the two fields at this point are recycled.
        if (bdSelected != null) {
            bdSelected.recycle();
        }
    }

    @Override
    protected void setupActivityComponent(AppComponent appComponent) {

    }
    /**
     * 调整地图缩放级别
     */
    public void zoomToSpan() {
        if (mBaiduMap != null) {
            if(markersList.size()>0){
                // With markers at two shops, the bounds stretch to cover both positions.
                // newLatLngBounds then picks the centre and zoom that fit them, overriding the
                // zoom set in setUpView.
                LatLngBounds.Builder builder = new LatLngBounds.Builder();
                for (Marker marker : markersList) {
                    builder.include(marker.getPosition());
                }
                mBaiduMap.setMapStatus(MapStatusUpdateFactory
                        .newLatLngBounds(builder.build()));
            }
        }
    }
}
