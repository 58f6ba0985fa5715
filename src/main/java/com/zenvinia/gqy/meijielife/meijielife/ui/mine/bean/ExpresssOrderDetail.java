/*
 * Wraps a message, one ExpressOrderData and a success flag in a Parcelable. The data record is
 * nested with writeParcelable and read back with that class's loader.
 */
package com.zenvinia.gqy.meijielife.meijielife.ui.mine.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class ExpresssOrderDetail implements Parcelable {

    public String msg;
    public ExpressOrderData data;
    public boolean success;

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.msg);
        dest.writeParcelable(this.data, flags);
        dest.writeByte(this.success ? (byte) 1 : (byte) 0);
    }

    public ExpresssOrderDetail() {
    }

    protected ExpresssOrderDetail(Parcel in) {
        this.msg = in.readString();
        // readParcelable returns null when a null data was written, so a record parcelled without
        // data still has data null after the round trip.
        this.data = in.readParcelable(ExpressOrderData.class.getClassLoader());
        this.success = in.readByte() != 0;
    }

    public static final Parcelable.Creator<ExpresssOrderDetail> CREATOR = new Parcelable.Creator<ExpresssOrderDetail>() {
        @Override
        public ExpresssOrderDetail createFromParcel(Parcel source) {
            return new ExpresssOrderDetail(source);
        }

        @Override
        public ExpresssOrderDetail[] newArray(int size) {
            return new ExpresssOrderDetail[size];
        }
    };
}
