/*
 * Carries a success flag, error code, message and a list of EducationType entries as a Parcelable.
 * writeToParcel and the Parcel constructor must keep the same field order, and CREATOR rebuilds
 * instances through that constructor.
 */
package com.zenvinia.gqy.meijielife.meijielife.ui.jiatingjiaoyu.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class AllEducationType implements  Parcelable{
    public boolean success;
    /**
     * mtype : 1
     * name : 美人成长
     */

    public int error_code;
    public String msg;
    public List<EducationType> data;

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Booleans go as one byte: true writes 1, and reading maps any non-zero byte back to true.
        dest.writeByte(this.success ? (byte) 1 : (byte) 0);
        dest.writeInt(this.error_code);
        dest.writeString(this.msg);
        dest.writeTypedList(this.data);
    }

    public AllEducationType() {
    }

    protected AllEducationType(Parcel in) {
        // Reads in exactly the write order, because moving one read shifts every later field.
        this.success = in.readByte() != 0;
        this.error_code = in.readInt();
        this.msg = in.readString();
        this.data = in.createTypedArrayList(EducationType.CREATOR);
    }

    public static final Creator<AllEducationType> CREATOR = new Creator<AllEducationType>() {
        @Override
        public AllEducationType createFromParcel(Parcel source) {
            return new AllEducationType(source);
        }

        @Override
        public AllEducationType[] newArray(int size) {
            return new AllEducationType[size];
        }
    };
}
