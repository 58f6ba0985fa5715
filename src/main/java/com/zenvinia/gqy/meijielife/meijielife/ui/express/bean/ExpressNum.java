/*
 * A Parcelable response wrapper holding a message, a success flag stored as a single byte, and a
 * list of ExpressNumData rebuilt with that type's CREATOR.
 */
package com.zenvinia.gqy.meijielife.meijielife.ui.express.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class ExpressNum implements  Parcelable {

    public String msg;
    public boolean success;
    public List<ExpressNumData> data;

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.msg);
        dest.writeByte(this.success ? (byte) 1 : (byte) 0);
        dest.writeTypedList(this.data);
    }

    public ExpressNum() {
    }

    protected ExpressNum(Parcel in) {
        this.msg = in.readString();
        // Any nonzero byte reads as true; writeToParcel only writes 0 or 1.
        this.success = in.readByte() != 0;
        // A null data list that was written out reads back as null, not as an empty list.
        this.data = in.createTypedArrayList(ExpressNumData.CREATOR);
    }

    public static final Parcelable.Creator<ExpressNum> CREATOR = new Parcelable.Creator<ExpressNum>() {
        @Override
        public ExpressNum createFromParcel(Parcel source) {
            return new ExpressNum(source);
        }

        @Override
        public ExpressNum[] newArray(int size) {
            return new ExpressNum[size];
        }
    };
}
