/*
 * Top-level reply that nests a RecommendData together with a message and a success flag.
 * Parcelling writes the nested object first, then msg, then the flag, and the Parcel constructor
 * reads them back in the same order.
 */
package com.zenvinia.gqy.meijielife.meijielife.ui.mine.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class RecommendAll implements Parcelable {
    public RecommendData data;
    public String msg;
    public boolean success;
    public RecommendAll(){}

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeParcelable records the class name before the object's own fields, which is why the
        // reader passes RecommendData's class loader to locate that class.
        dest.writeParcelable(this.data, flags);
        dest.writeString(this.msg);
        // The primitive boolean is stored as a byte, 1 for true and 0 for false, and any non-zero
        // byte reads back as true.
        dest.writeByte(this.success ? (byte) 1 : (byte) 0);
    }

    protected RecommendAll(Parcel in) {
        this.data = in.readParcelable(RecommendData.class.getClassLoader());
        this.msg = in.readString();
        this.success = in.readByte() != 0;
    }

    public static final Parcelable.Creator<RecommendAll> CREATOR = new Parcelable.Creator<RecommendAll>() {
        @Override
        public RecommendAll createFromParcel(Parcel source) {
            return new RecommendAll(source);
        }

        @Override
        public RecommendAll[] newArray(int size) {
            return new RecommendAll[size];
        }
    };
}
