/*
 * Wraps a message string, one DetailBigMoneyData and a success flag so they can pass through a
 * Parcel together. The data record is nested with writeParcelable.
 */
package com.zenvinia.gqy.meijielife.meijielife.ui.mine.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class DetailBigmoney implements Parcelable {

    public String msg;
    public DetailBigMoneyData data;
    public boolean success;

    public DetailBigmoney() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.msg);
        dest.writeParcelable(this.data, flags);
        // success is stored as a single byte, 1 for true and 0 for false. On reading, any non-zero
        // byte counts as true, so the flag always comes back as a plain boolean.
        dest.writeByte(this.success ? (byte) 1 : (byte) 0);
    }

    protected DetailBigmoney(Parcel in) {
        this.msg = in.readString();
        this.data = in.readParcelable(DetailBigMoneyData.class.getClassLoader());
        this.success = in.readByte() != 0;
    }

    public static final Creator<DetailBigmoney> CREATOR = new Creator<DetailBigmoney>() {
        @Override
        public DetailBigmoney createFromParcel(Parcel source) {
            return new DetailBigmoney(source);
        }

        @Override
        public DetailBigmoney[] newArray(int size) {
            return new DetailBigmoney[size];
        }
    };
}
