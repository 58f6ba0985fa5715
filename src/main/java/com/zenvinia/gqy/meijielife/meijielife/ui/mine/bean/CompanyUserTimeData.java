/*
 * Holds an int id, two strings and a double value, and copies them through an Android Parcel in
 * one fixed order.
 */
package com.zenvinia.gqy.meijielife.meijielife.ui.mine.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class CompanyUserTimeData implements Parcelable {
    public int id;
    public String mtype;
    public String time;
    /**
     * value crosses the Parcel through writeDouble and readDouble, so it comes back bit for bit,
     * including NaN or infinity. It is 0.0 on an empty instance.
     */
    public double value;

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.id);
        dest.writeString(this.mtype);
        dest.writeString(this.time);
        dest.writeDouble(this.value);
    }

    public CompanyUserTimeData() {
    }

    /**
     * Reads the values in write order; CREATOR calls this constructor.
     */
    protected CompanyUserTimeData(Parcel in) {
        this.id = in.readInt();
        this.mtype = in.readString();
        this.time = in.readString();
        this.value = in.readDouble();
    }

    public static final Parcelable.Creator<CompanyUserTimeData> CREATOR = new Parcelable.Creator<CompanyUserTimeData>() {
        @Override
        public CompanyUserTimeData createFromParcel(Parcel source) {
            return new CompanyUserTimeData(source);
        }

        @Override
        public CompanyUserTimeData[] newArray(int size) {
            return new CompanyUserTimeData[size];
        }
    };
}
