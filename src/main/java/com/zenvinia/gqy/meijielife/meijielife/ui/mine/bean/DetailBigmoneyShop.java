/*
 * Wraps a message, a list of DetailBigMoneyData records and a success flag, so the whole list can
 * be parcelled as one object. Each element is written through DetailBigMoneyData's own write
 * method and rebuilt through its CREATOR.
 */
package com.zenvinia.gqy.meijielife.meijielife.ui.mine.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class DetailBigmoneyShop implements Parcelable {

    public String msg;
    public List<DetailBigMoneyData> data;
    public boolean success;

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.msg);
        dest.writeTypedList(this.data);
        dest.writeByte(this.success ? (byte) 1 : (byte) 0);
    }

    public DetailBigmoneyShop() {
    }

    protected DetailBigmoneyShop(Parcel in) {
        this.msg = in.readString();
        // A null data list was written as a count of -1 and comes back as null here, while an
        // empty list comes back as an empty ArrayList. Readers should check for both cases.
        this.data = in.createTypedArrayList(DetailBigMoneyData.CREATOR);
        this.success = in.readByte() != 0;
    }

    public static final Parcelable.Creator<DetailBigmoneyShop> CREATOR = new Parcelable.Creator<DetailBigmoneyShop>() {
        @Override
        public DetailBigmoneyShop createFromParcel(Parcel source) {
            return new DetailBigmoneyShop(source);
        }

        @Override
        public DetailBigmoneyShop[] newArray(int size) {
            return new DetailBigmoneyShop[size];
        }
    };
}
