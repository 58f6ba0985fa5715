/*
 * Wraps a message, a success flag and one nested OtherOrderData, and parcels them in that order so
 * the Parcel constructor reads them back in step.
 */
package com.zenvinia.gqy.meijielife.meijielife.ui.mine.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class OtherOrderDetail implements Parcelable {
    public OtherOrderDetail() {
    }

    public String msg;
    public boolean success;
    public OtherOrderData data;

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.msg);
        // success travels as a single byte, 1 for true and 0 for false. The reader treats any
        // non-zero byte as true.
        dest.writeByte(this.success ? (byte) 1 : (byte) 0);
        dest.writeParcelable(this.data, flags);
    }

    protected OtherOrderDetail(Parcel in) {
        this.msg = in.readString();
        this.success = in.readByte() != 0;
        // A null data comes back as null. The class loader of OtherOrderData is used to locate its
        // CREATOR.
        this.data = in.readParcelable(OtherOrderData.class.getClassLoader());
    }

    public static final Creator<OtherOrderDetail> CREATOR = new Creator<OtherOrderDetail>() {
        @Override
        public OtherOrderDetail createFromParcel(Parcel source) {
            return new OtherOrderDetail(source);
        }

        @Override
        public OtherOrderDetail[] newArray(int size) {
            return new OtherOrderDetail[size];
        }
    };
}
