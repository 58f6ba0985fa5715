// Stand-in for the Baidu map SDK's com.baidu.mapapi.map.Overlay: a thing drawn on a BaiduMap.
package com.baidu.mapapi.map;

public abstract class Overlay {
    final BaiduMap map;

    Overlay(BaiduMap map) {
        this.map = map;
    }

    /** Takes this overlay off its map. */
    public void remove() {
        map.overlays.remove(this);
    }
}
