/*
 * Parcelable holder for a list of AllredDotData items with a message, success flag and error code.
 * CREATOR rebuilds it through the Parcel constructor.
 */
package com.zenvinia.gqy.meijielife.meijielife.ui.jiatingjiaoyu.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class AllredDot implements Parcelable {

    public List <AllredDotData> data;

    public String msg;
    public boolean success;
    public int error_code;

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The list goes first here, unlike AllEducationType, so the constructor must read it first
        // as well. A null list is written as a marker and read back as null.
        dest.writeTypedList(this.data);
        dest.writeString(this.msg);
        dest.writeByte(this.success ? (byte) 1 : (byte) 0);
        dest.writeInt(this.error_code);
    }

    public AllredDot() {
    }

    protected AllredDot(Parcel in) {
        this.data = in.createTypedArrayList(AllredDotData.CREATOR);
        this.msg = in.readString();
        // Any non-zero byte reads as true.
        this.success = in.readByte() != 0;
        this.error_code = in.readInt();
    }

    public static final Creator<AllredDot> CREATOR = new Creator<AllredDot>() {
        @Override
        public AllredDot createFromParcel(Parcel source) {
            return new AllredDot(source);
        }

        @Override
        public AllredDot[] newArray(int size) {
            return new AllredDot[size];
        }
    };
}
