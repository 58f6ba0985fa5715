/*
 * Parcelable pair of map points for passing a route between screens. Getters and setters hold the
 * points, and writeToParcel and the Parcel constructor copy both in the same order.
 */
package com.zenvinia.gqy.meijielife.meijielife.ui.home.vo;

import android.os.Parcel;
import android.os.Parcelable;

import com.baidu.mapapi.model.LatLng;

/**
 * The route shown by MapRouteActivity: where it starts and where it ends (either may be unset).
 */
public class RouteVo implements Parcelable {
    private LatLng startLatLng;
    private LatLng endLatLng;

    public LatLng getStartLatLng() {
        return startLatLng;
    }

    public void setStartLatLng(LatLng startLatLng) {
        this.startLatLng = startLatLng;
    }

    public LatLng getEndLatLng() {
        return endLatLng;
    }

    public void setEndLatLng(LatLng endLatLng) {
        this.endLatLng = endLatLng;
    }

    public RouteVo() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Start is written before end, and the Parcel constructor reads them back in that order,
        // so the two must change together.
        dest.writeParcelable(this.startLatLng, flags);
        dest.writeParcelable(this.endLatLng, flags);
    }

    protected RouteVo(Parcel in) {
        // A point written as null reads back as null, so an unset start or end survives the trip.
        this.startLatLng = in.readParcelable(LatLng.class.getClassLoader());
        this.endLatLng = in.readParcelable(LatLng.class.getClassLoader());
    }

    public static final Parcelable.Creator<RouteVo> CREATOR = new Parcelable.Creator<RouteVo>() {
        @Override
        public RouteVo createFromParcel(Parcel source) {
            return new RouteVo(source);
        }

        @Override
        public RouteVo[] newArray(int size) {
            return new RouteVo[size];
        }
    };
}
