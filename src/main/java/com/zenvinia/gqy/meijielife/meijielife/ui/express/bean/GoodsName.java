/*
 * Carries a message, a success flag and a list of GoodsNameData through an Android Parcel; the
 * Parcel constructor must read fields in the same order that writeToParcel writes them.
 */
package com.zenvinia.gqy.meijielife.meijielife.ui.express.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class GoodsName implements Parcelable {

    public String msg;
    public boolean success;
    public List<GoodsNameData> data;

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.msg);
        // Booleans go in as one byte, 1 or 0, and come back as true for any non-zero byte.
        dest.writeByte(this.success ? (byte) 1 : (byte) 0);
        dest.writeTypedList(this.data);
    }

    public GoodsName() {
    }

    protected GoodsName(Parcel in) {
        this.msg = in.readString();
        this.success = in.readByte() != 0;
        // A null list written by writeTypedList comes back as null here, not as an empty list.
        this.data = in.createTypedArrayList(GoodsNameData.CREATOR);
    }

    public static final Parcelable.Creator<GoodsName> CREATOR = new Parcelable.Creator<GoodsName>() {
        @Override
        public GoodsName createFromParcel(Parcel source) {
            return new GoodsName(source);
        }

        @Override
        public GoodsName[] newArray(int size) {
            return new GoodsName[size];
        }
    };
}
