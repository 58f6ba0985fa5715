// Stand-in for the Baidu map SDK's com.baidu.mapapi.map.Marker: a marker on a BaiduMap, made from
// MarkerOptions.
package com.baidu.mapapi.map;

import com.baidu.mapapi.model.LatLng;

public class Marker extends Overlay {
    private final LatLng position;
    private final String title;
    private final int zIndex;
    private BitmapDescriptor icon;

    Marker(BaiduMap map, MarkerOptions options) {
        super(map);
        position = options.position;
        title = options.title;
        zIndex = options.zIndex;
        icon = options.icon;
    }

    public String getTitle() {
        return title;
    }

    public LatLng getPosition() {
        return position;
    }

    public int getZIndex() {
        return zIndex;
    }

    public BitmapDescriptor getIcon() {
        return icon;
    }

    /**
     * A null icon is simply stored in this stub, whereas the Baidu SDK's setIcon throws
     * IllegalArgumentException for null.
     */
    public void setIcon(BitmapDescriptor icon) {
        this.icon = icon;
    }
}
