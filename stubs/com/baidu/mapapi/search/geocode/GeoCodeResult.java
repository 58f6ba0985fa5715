// Stand-in for the Baidu search SDK's com.baidu.mapapi.search.geocode.GeoCodeResult: the point
// found for an address; getLocation() is null when the address was not found.
package com.baidu.mapapi.search.geocode;

import com.baidu.mapapi.model.LatLng;

public class GeoCodeResult {
    private final String address;
    private final LatLng location;

    GeoCodeResult(String address, LatLng location) {
        this.address = address;
        this.location = location;
    }

    public String getAddress() {
        return address;
    }

    public LatLng getLocation() {
        return location;
    }
}
