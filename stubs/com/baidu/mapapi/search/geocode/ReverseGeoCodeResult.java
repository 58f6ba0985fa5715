// Stand-in for the Baidu search SDK's com.baidu.mapapi.search.geocode.ReverseGeoCodeResult: the
// answer to a point-to-address search, which the app never starts (its callbacks are empty).
package com.baidu.mapapi.search.geocode;

public class ReverseGeoCodeResult {

    ReverseGeoCodeResult() {
    }
}
