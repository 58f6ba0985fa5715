// Stand-in for the Baidu map SDK's com.baidu.mapapi.map.MarkerOptions: the description of a marker
// (position, icon, z-index, title, drop animation) that BaiduMap.addOverlay turns into a Marker.
package com.baidu.mapapi.map;

import com.baidu.mapapi.model.LatLng;

public class MarkerOptions extends OverlayOptions {
    LatLng position;
    BitmapDescriptor icon;
    int zIndex;
    String title;
    /**
     * Never read, so no marker animates here; in the SDK, drop makes the marker fall into place.
     */
    MarkerAnimateType animateType = MarkerAnimateType.none;

    public enum MarkerAnimateType {
        none, drop, grow, jump
    }

    public MarkerOptions() {
    }

    public MarkerOptions position(LatLng position) {
        this.position = position;
        return this;
    }

    public MarkerOptions icon(BitmapDescriptor icon) {
        this.icon = icon;
        return this;
    }

    public MarkerOptions zIndex(int zIndex) {
        this.zIndex = zIndex;
        return this;
    }

    public MarkerOptions title(String title) {
        this.title = title;
        return this;
    }

    public MarkerOptions animateType(MarkerAnimateType animateType) {
        this.animateType = animateType;
        return this;
    }

    @Override
    Overlay newOverlay(BaiduMap map) {
        return new Marker(map, this);
    }
}
