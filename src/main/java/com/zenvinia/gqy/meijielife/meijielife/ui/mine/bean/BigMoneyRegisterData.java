/*
 * Holds four int values and a shop name, and copies them through an Android Parcel. writeToParcel
 * emits the four ints and then the string, and the Parcel constructor reads them back in that
 * order.
 */
package com.zenvinia.gqy.meijielife.meijielife.ui.mine.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class BigMoneyRegisterData implements Parcelable {

    public int big_id;
    public int ovstate;
    public int id;
    public int allow_change;
    public String shopname;

    /**
     * An empty instance has all four ints at 0 and shopname null until the fields are filled.
     */
    public BigMoneyRegisterData() {
    }


    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.big_id);
        dest.writeInt(this.ovstate);
        dest.writeInt(this.id);
        dest.writeInt(this.allow_change);
        dest.writeString(this.shopname);
    }

    /**
     * Reads in the same order as writeToParcel; CREATOR calls this to rebuild an instance.
     */
    protected BigMoneyRegisterData(Parcel in) {
        this.big_id = in.readInt();
        this.ovstate = in.readInt();
        this.id = in.readInt();
        this.allow_change = in.readInt();
        this.shopname = in.readString();
    }

    public static final Creator<BigMoneyRegisterData> CREATOR = new Creator<BigMoneyRegisterData>() {
        @Override
        public BigMoneyRegisterData createFromParcel(Parcel source) {
            return new BigMoneyRegisterData(source);
        }

        @Override
        public BigMoneyRegisterData[] newArray(int size) {
            return new BigMoneyRegisterData[size];
        }
    };
}
