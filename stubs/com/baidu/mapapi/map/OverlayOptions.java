// Stand-in for the Baidu map SDK's com.baidu.mapapi.map.OverlayOptions: what BaiduMap.addOverlay
// takes; each kind makes its Overlay.
package com.baidu.mapapi.map;

public abstract class OverlayOptions {

    abstract Overlay newOverlay(BaiduMap map);
}
