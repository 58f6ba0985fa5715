// Stand-in for the Baidu search SDK's com.baidu.mapapi.search.core.PoiInfo: a place (name, address,
// location), Parcelable as the address picker hands it back in an Intent.
package com.baidu.mapapi.search.core;

import android.os.Parcel;
import android.os.Parcelable;

import com.baidu.mapapi.model.LatLng;

public class PoiInfo implements Parcelable {
    public String name;
    public String address;
    public LatLng location;

    public PoiInfo() {
    }

    protected PoiInfo(Parcel in) {
        name = in.readString();
        address = in.readString();
        location = in.readParcelable(LatLng.class.getClassLoader());
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(name);
        dest.writeString(address);
        dest.writeParcelable(location, flags);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<PoiInfo> CREATOR = new Creator<PoiInfo>() {
        @Override
        public PoiInfo createFromParcel(Parcel source) {
            return new PoiInfo(source);
        }

        @Override
        public PoiInfo[] newArray(int size) {
            return new PoiInfo[size];
        }
    };
}
