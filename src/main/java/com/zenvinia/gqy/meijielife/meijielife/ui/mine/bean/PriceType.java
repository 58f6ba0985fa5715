/*
 * Holds a name and an mtype string and parcels them in that order, with CREATOR rebuilding the
 * object through the protected Parcel constructor.
 */
package com.zenvinia.gqy.meijielife.meijielife.ui.mine.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class PriceType implements Parcelable {

    /**
     * name : 普通型号
     * mtype : 3
     */

    public String name;
    /**
     * mtype is text, not a number, so the sample value 3 is held and parcelled as a string.
     */
    public String mtype;

    public PriceType() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.name);
        dest.writeString(this.mtype);
    }

    /**
     * Must read name before mtype to match writeToParcel.
     */
    protected PriceType(Parcel in) {
        this.name = in.readString();
        this.mtype = in.readString();
    }

    public static final Creator<PriceType> CREATOR = new Creator<PriceType>() {
        @Override
        public PriceType createFromParcel(Parcel source) {
            return new PriceType(source);
        }

        @Override
        public PriceType[] newArray(int size) {
            return new PriceType[size];
        }
    };
}
