/*
 * A Parcelable response wrapper holding a message, a list of ExpressNameData, a success flag and
 * an error code. Here the list is written before the flag. The constructor reads in the same
 * order: msg, data, success, error_code.
 */
package com.zenvinia.gqy.meijielife.meijielife.ui.express.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class ExpressName implements Parcelable {

    public String msg;
    public boolean success;
    public List<ExpressNameData> data;
    public int error_code;

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.msg);
        dest.writeTypedList(this.data);
        dest.writeByte(this.success ? (byte) 1 : (byte) 0);
        // error_code is written last, so it is the last value the constructor reads.
        dest.writeInt(this.error_code);
    }

    public ExpressName() {
    }

    protected ExpressName(Parcel in) {
        this.msg = in.readString();
        // If data was null when written, this list reads back as null, not empty. Reads must stay
        // in write order, since a Parcel holds no field names.
        this.data = in.createTypedArrayList(ExpressNameData.CREATOR);
        this.success = in.readByte() != 0;
        this.error_code = in.readInt();
    }

    public static final Parcelable.Creator<ExpressName> CREATOR = new Parcelable.Creator<ExpressName>() {
        @Override
        public ExpressName createFromParcel(Parcel source) {
            return new ExpressName(source);
        }

        @Override
        public ExpressName[] newArray(int size) {
            return new ExpressName[size];
        }
    };
}
