/*
 * Holds a message string, a success flag and one nested BigMoneyOrderData, and lets Android copy
 * the whole group through a Parcel. writeToParcel writes the three values in order, and the Parcel
 * constructor reads them back in that same order.
 */
package com.zenvinia.gqy.meijielife.meijielife.ui.mine.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class BigMoneyOrderBean implements Parcelable {


    public String msg;

    public boolean success;

    public BigMoneyOrderData data;

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.msg);
        // The flag travels as one byte, 1 or 0, and the reading constructor treats any nonzero
        // byte as true.
        dest.writeByte(this.success ? (byte) 1 : (byte) 0);
        dest.writeParcelable(this.data, flags);
    }

    public BigMoneyOrderBean() {
    }

    protected BigMoneyOrderBean(Parcel in) {
        this.msg = in.readString();
        this.success = in.readByte() != 0;
        this.data = in.readParcelable(BigMoneyOrderData.class.getClassLoader());
    }

    public static final Creator<BigMoneyOrderBean> CREATOR = new Creator<BigMoneyOrderBean>() {
        @Override
        public BigMoneyOrderBean createFromParcel(Parcel source) {
            return new BigMoneyOrderBean(source);
        }

        @Override
        public BigMoneyOrderBean[] newArray(int size) {
            return new BigMoneyOrderBean[size];
        }
    };
}
