// Stand-in for the Baidu map SDK's com.baidu.mapapi.map.BaiduMap: the map model of a MapView. No map
// tiles are drawn; it keeps the map status, the overlays (markers) and the shown info window, shows
// the info window's view in the MapView, and passes marker clicks (performMarkerClick) to the
// app's listener.
package com.baidu.mapapi.map;

import com.baidu.mapapi.model.LatLng;

import java.util.ArrayList;
import java.util.List;

public class BaiduMap {
    private final MapView mapView;
    final List<Overlay> overlays = new ArrayList<>();
    private MapStatus status = new MapStatus(new LatLng(32.0603, 118.7969), 12);
    private InfoWindow infoWindow;
    private OnMarkerClickListener markerClickListener;

    public interface OnMarkerClickListener {
        boolean onMarkerClick(Marker marker);
    }

    BaiduMap(MapView mapView) {
        this.mapView = mapView;
    }

    public void setMapStatus(MapStatusUpdate update) {
        status = update.applyTo(status, mapView.getWidth(), mapView.getHeight());
    }

    public MapStatus getMapStatus() {
        return status;
    }

    public Overlay addOverlay(OverlayOptions options) {
        Overlay overlay = options.newOverlay(this);
        overlays.add(overlay);
        return overlay;
    }

    /** The overlays on the map, in the order they were added. */
    public List<Overlay> getOverlays() {
        return new ArrayList<>(overlays);
    }

    /** Removes every overlay and the info window. */
    public void clear() {
        overlays.clear();
        hideInfoWindow();
    }

    public void showInfoWindow(InfoWindow window) {
        hideInfoWindow();
        infoWindow = window;
        // The window's position and yOffset are ignored: its view goes to the bottom centre of the
        // MapView, while the SDK places it at that map point.
        mapView.showInfoView(window.view);
    }

    public void hideInfoWindow() {
        if (infoWindow != null) {
            mapView.removeInfoView(infoWindow.view);
            infoWindow = null;
        }
    }

    public InfoWindow getInfoWindow() {
        return infoWindow;
    }

    public void setOnMarkerClickListener(OnMarkerClickListener listener) {
        markerClickListener = listener;
    }

    /** A tap on a marker of this map: asks the listener; false when none handled it. */
    public boolean performMarkerClick(Marker marker) {
        return markerClickListener != null && markerClickListener.onMarkerClick(marker);
    }
}
