/*
 * Places up to two markers from a RouteVo on a Baidu map and moves the camera to show them.
 * setUpView sets a fixed zoom first. setUpData then adds markers for whichever ends exist and
 * picks the camera move by how many were found. The MapView's lifecycle calls are forwarded from
 * the activity's onPause, onResume and onDestroy.
 */
package com.zenvinia.gqy.meijielife.meijielife.ui.home.activity;

import android.os.Bundle;

import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.BitmapDescriptorFactory;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.map.MapView;
import com.baidu.mapapi.map.MarkerOptions;
import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.model.LatLngBounds;
import com.zenvinia.gqy.meijielife.meijielife.R;
import com.zenvinia.gqy.meijielife.meijielife.base.AppComponent;
import com.zenvinia.gqy.meijielife.meijielife.base.BaseActivity;
import com.zenvinia.gqy.meijielife.meijielife.ui.home.vo.RouteVo;
import com.zenvinia.gqy.meijielife.meijielife.util.NavigationManager;

/**
 * 路线: shows the start and the end of the RouteVo passed in as markers and fits the map to them.
 */
public class MapRouteActivity extends BaseActivity {
    private MapView mMapView;
    private BaiduMap mBaiduMap;
    private RouteVo routeVo;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_map_route, "路线");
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
        routeVo = NavigationManager.getParcelableExtra(this);
    }

    @Override
    public void setUpView() {
        mMapView = (MapView) findViewById(R.id.bmapView);
        mBaiduMap = mMapView.getMap();
        // This zoom stays in effect when only one point or none exists, since those cases only
        // move the center or leave the map alone.
        mBaiduMap.setMapStatus(MapStatusUpdateFactory.zoomTo(16.0f));
    }

    @Override
    public void setUpData() {
        if (routeVo == null) {
            return;
        }
        LatLngBounds.Builder builder = new LatLngBounds.Builder();
        int points = 0;
        //起点
        if (routeVo.getStartLatLng() != null) {
            addMarker(routeVo.getStartLatLng(), R.drawable.marker_worker_normal, "start");
            builder.include(routeVo.getStartLatLng());
            points++;
        }
        //终点
        if (routeVo.getEndLatLng() != null) {
            addMarker(routeVo.getEndLatLng(), R.drawable.marker_outside_normal, "end");
            builder.include(routeVo.getEndLatLng());
            points++;
        }
        // Two points: the bounds of start and end replace the zoom so both fit. One point: if,
        // say, only the end is set, points is 1 and the map centers on the end at zoom 16. No
        // points: no camera move.
        if (points > 1) {
            mBaiduMap.setMapStatus(MapStatusUpdateFactory.newLatLngBounds(builder.build()));
        } else if (points == 1) {
            LatLng only = routeVo.getStartLatLng() != null ? routeVo.getStartLatLng() : routeVo.getEndLatLng();
            mBaiduMap.setMapStatus(MapStatusUpdateFactory.newLatLng(only));
        }
    }

    private void addMarker(LatLng latLng, int icon, String title) {
        // Both markers share zIndex 5, which only orders them against other overlays; the title
        // tells start from end.
        MarkerOptions oo = new MarkerOptions().position(latLng)
                .icon(BitmapDescriptorFactory.fromResource(icon)).zIndex(5).title(title);
        mBaiduMap.addOverlay(oo);
    }

    @Override
    public void setUpEvent() {

    }

    @Override
    protected void onPause() {
        // MapView is told of each lifecycle step so the map pauses, resumes and is destroyed
        // together with this screen.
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
    }
}
