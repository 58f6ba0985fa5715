// Stand-in for the Baidu map SDK's com.baidu.mapapi.map.MapStatusUpdate: a change of the map status
// (new centre and/or zoom, or a box to fit), made by MapStatusUpdateFactory.
package com.baidu.mapapi.map;

import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.model.LatLngBounds;

public class MapStatusUpdate {
    final LatLng target;
    final Float zoom;
    final LatLngBounds bounds;

    MapStatusUpdate(LatLng target, Float zoom, LatLngBounds bounds) {
        this.target = target;
        this.zoom = zoom;
        this.bounds = bounds;
    }

    MapStatus applyTo(MapStatus status, int widthPx, int heightPx) {
        if (bounds != null) {
            return new MapStatus(bounds.getCenter(), zoomToFit(bounds, widthPx, heightPx));
        }
        return new MapStatus(target != null ? target : status.target, zoom != null ? zoom : status.zoom);
    }

    /**
     * The largest zoom at which the box fits the view, on the web-mercator scale (256 px world at
     * zoom 0, doubling per level); an unmeasured view counts as 256 px square.
     */
    private static float zoomToFit(LatLngBounds box, int widthPx, int heightPx) {
        double lngSpan = Math.abs(box.northeast.longitude - box.southwest.longitude) / 360.0;
        double latSpan = Math.abs(mercatorY(box.northeast.latitude) - mercatorY(box.southwest.latitude));
        double w = widthPx > 0 ? widthPx : 256;
        double h = heightPx > 0 ? heightPx : 256;
        double zoom = 21;
        if (lngSpan > 0) {
            zoom = Math.min(zoom, log2(w / 256 / lngSpan));
        }
        if (latSpan > 0) {
            zoom = Math.min(zoom, log2(h / 256 / latSpan));
        }
        return (float) Math.max(3, Math.min(21, Math.floor(zoom)));
    }

    private static double mercatorY(double latitude) {
        double sin = Math.sin(Math.toRadians(latitude));
        return Math.log((1 + sin) / (1 - sin)) / (4 * Math.PI);
    }

    private static double log2(double x) {
        return Math.log(x) / Math.log(2);
    }
}
