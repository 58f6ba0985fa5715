// Stand-in for the Baidu map SDK's com.baidu.mapapi.map.BitmapDescriptor: the icon of a marker, here
// the drawable resource it is made from.
package com.baidu.mapapi.map;

public class BitmapDescriptor {
    private final int resourceId;
    private boolean recycled;

    BitmapDescriptor(int resourceId) {
        this.resourceId = resourceId;
    }

    public int getResourceId() {
        return resourceId;
    }

    public boolean isRecycled() {
        return recycled;
    }

    public void recycle() {
        // Only sets the flag; the SDK frees the bitmap it holds.
        recycled = true;
    }
}
