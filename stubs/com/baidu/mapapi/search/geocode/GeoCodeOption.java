// Stand-in for the Baidu search SDK's com.baidu.mapapi.search.geocode.GeoCodeOption: what to
// geocode (city and address text).
package com.baidu.mapapi.search.geocode;

public class GeoCodeOption {
    String city;
    String address;

    public GeoCodeOption() {
    }

    public GeoCodeOption city(String city) {
        this.city = city;
        return this;
    }

    public GeoCodeOption address(String address) {
        this.address = address;
        return this;
    }
}
