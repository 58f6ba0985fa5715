// Stand-in for the Baidu map SDK's com.baidu.mapapi.map.BitmapDescriptorFactory: makes marker icons.
package com.baidu.mapapi.map;

public class BitmapDescriptorFactory {

    public static BitmapDescriptor fromResource(int resourceId) {
        // Unlike the SDK, the resource is never decoded or checked.
        return new BitmapDescriptor(resourceId);
    }
}
