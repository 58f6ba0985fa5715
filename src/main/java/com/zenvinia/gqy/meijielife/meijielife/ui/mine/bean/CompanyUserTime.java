/*
 * Holds a message, a nullable success flag, an int error code and a list of CompanyUserTimeData,
 * and copies them through an Android Parcel. The reading constructor consumes the values in the
 * exact order writeToParcel produced them.
 */
package com.zenvinia.gqy.meijielife.meijielife.ui.mine.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class CompanyUserTime implements Parcelable {
    public String msg;
    public Boolean success;
    public int error_code;
    public List<CompanyUserTimeData> data;

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.msg);
        dest.writeValue(this.success);
        dest.writeInt(this.error_code);
        dest.writeTypedList(this.data);
    }

    public CompanyUserTime() {
    }

    protected CompanyUserTime(Parcel in) {
        this.msg = in.readString();
        this.success = (Boolean) in.readValue(Boolean.class.getClassLoader());
        this.error_code = in.readInt();
        // The element CREATOR is passed in so each list entry is rebuilt as a CompanyUserTimeData;
        // a list written as null reads back as null.
        this.data = in.createTypedArrayList(CompanyUserTimeData.CREATOR);
    }

    public static final Parcelable.Creator<CompanyUserTime> CREATOR = new Parcelable.Creator<CompanyUserTime>() {
        @Override
        public CompanyUserTime createFromParcel(Parcel source) {
            return new CompanyUserTime(source);
        }

        @Override
        public CompanyUserTime[] newArray(int size) {
            return new CompanyUserTime[size];
        }
    };
}
