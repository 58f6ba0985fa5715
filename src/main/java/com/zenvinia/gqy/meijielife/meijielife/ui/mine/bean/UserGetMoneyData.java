/*
 * Holds an id, a userfunction code and four float money amounts, and copies them through a Parcel
 * in declaration order. The protected constructor reads them back in that same order, and CREATOR
 * uses it to rebuild the object.
 */
package com.zenvinia.gqy.meijielife.meijielife.ui.mine.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class UserGetMoneyData implements Parcelable {
    public int id;
    /**
     * The amounts are floats, so decimal values such as 0.1 are kept only approximately.
     */
    public float usermoney;
    public int userfunction;
    public float appointmentmoney;
    public float bigmoney;
    public float smallmoney;
    public UserGetMoneyData(){}
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order is int, float, int, float, float, float. The reader must match it
        // exactly, because a read of the wrong type would reinterpret the stored bytes instead of
        // failing.
        dest.writeInt(this.id);
        dest.writeFloat(this.usermoney);
        dest.writeInt(this.userfunction);
        dest.writeFloat(this.appointmentmoney);
        dest.writeFloat(this.bigmoney);
        dest.writeFloat(this.smallmoney);
    }

    protected UserGetMoneyData(Parcel in) {
        this.id = in.readInt();
        this.usermoney = in.readFloat();
        this.userfunction = in.readInt();
        this.appointmentmoney = in.readFloat();
        this.bigmoney = in.readFloat();
        this.smallmoney = in.readFloat();
    }

    public static final Parcelable.Creator<UserGetMoneyData> CREATOR = new Parcelable.Creator<UserGetMoneyData>() {
        @Override
        public UserGetMoneyData createFromParcel(Parcel source) {
            return new UserGetMoneyData(source);
        }

        @Override
        public UserGetMoneyData[] newArray(int size) {
            return new UserGetMoneyData[size];
        }
    };
}
