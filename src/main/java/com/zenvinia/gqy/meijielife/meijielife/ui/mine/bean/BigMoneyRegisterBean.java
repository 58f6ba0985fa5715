/*
 * Bundles a message, a success flag and one BigMoneyRegisterData so the group can be written to an
 * Android Parcel and rebuilt. The three values are written and read in one shared order.
 */
package com.zenvinia.gqy.meijielife.meijielife.ui.mine.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class BigMoneyRegisterBean implements Parcelable {


    public String msg;

    public boolean success;

    public BigMoneyRegisterData data;

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.msg);
        dest.writeByte(this.success ? (byte) 1 : (byte) 0);
        // A null data is written as a null marker and comes back as null, so a bean sent without
        // data arrives with data still null.
        dest.writeParcelable(this.data, flags);
    }

    public BigMoneyRegisterBean() {
    }

    protected BigMoneyRegisterBean(Parcel in) {
        this.msg = in.readString();
        this.success = in.readByte() != 0;
        this.data = in.readParcelable(BigMoneyRegisterData.class.getClassLoader());
    }

    public static final Creator<BigMoneyRegisterBean> CREATOR = new Creator<BigMoneyRegisterBean>() {
        @Override
        public BigMoneyRegisterBean createFromParcel(Parcel source) {
            return new BigMoneyRegisterBean(source);
        }

        @Override
        public BigMoneyRegisterBean[] newArray(int size) {
            return new BigMoneyRegisterBean[size];
        }
    };
}
