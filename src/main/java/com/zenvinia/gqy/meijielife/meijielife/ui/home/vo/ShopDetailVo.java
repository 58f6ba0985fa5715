/*
 * Parcelable record of a map marker: a LatLng plus two drawable resource ids. They are written to
 * and read from a Parcel in a fixed order so the marker can be passed between screens.
 */
package com.zenvinia.gqy.meijielife.meijielife.ui.home.vo;

import android.os.Parcel;
import android.os.Parcelable;

import com.baidu.mapapi.model.LatLng;

/**
 * One shop (or worker) on the map: its position and the drawable ids of its marker, normal
 * (landmark) and selected (landmarkClick).
 */
public class ShopDetailVo implements Parcelable {
    private LatLng latLng;
    /**
     * Resource ids default to 0 when never set, and 0 goes through the Parcel like any other id.
     */
    private int landmark;
    private int landmarkClick;

    public LatLng getLatLng() {
        return latLng;
    }

    public void setLatLng(LatLng latLng) {
        this.latLng = latLng;
    }

    public int getLandmark() {
        return landmark;
    }

    public void setLandmark(int landmark) {
        this.landmark = landmark;
    }

    public int getLandmarkClick() {
        return landmarkClick;
    }

    public void setLandmarkClick(int landmarkClick) {
        this.landmarkClick = landmarkClick;
    }

    public ShopDetailVo() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order here (point, then landmark, then landmarkClick) must match the reads in
        // the Parcel constructor. Swapping the two ints would swap the normal and selected
        // markers.
        dest.writeParcelable(this.latLng, flags);
        dest.writeInt(this.landmark);
        dest.writeInt(this.landmarkClick);
    }

    protected ShopDetailVo(Parcel in) {
        // A null point written above reads back as null here.
        this.latLng = in.readParcelable(LatLng.class.getClassLoader());
        this.landmark = in.readInt();
        this.landmarkClick = in.readInt();
    }

    public static final Parcelable.Creator<ShopDetailVo> CREATOR = new Parcelable.Creator<ShopDetailVo>() {
        @Override
        public ShopDetailVo createFromParcel(Parcel source) {
            return new ShopDetailVo(source);
        }

        @Override
        public ShopDetailVo[] newArray(int size) {
            return new ShopDetailVo[size];
        }
    };
}
