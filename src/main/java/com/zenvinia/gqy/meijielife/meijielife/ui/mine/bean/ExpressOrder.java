/*
 * Wraps a message, a list of ExpressOrderData entries and a success flag in one Parcelable. The
 * list is written as a typed list, and each entry is rebuilt with ExpressOrderData.CREATOR.
 */
package com.zenvinia.gqy.meijielife.meijielife.ui.mine.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class ExpressOrder implements Parcelable {

    public String msg;
    public List<ExpressOrderData> data;
    public boolean success;

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.msg);
        dest.writeTypedList(this.data);
        // success is written as one byte and restored as true for any non-zero value, so it always
        // comes back as a primitive true or false.
        dest.writeByte(this.success ? (byte) 1 : (byte) 0);
    }

    public ExpressOrder() {
    }

    protected ExpressOrder(Parcel in) {
        this.msg = in.readString();
        this.data = in.createTypedArrayList(ExpressOrderData.CREATOR);
        this.success = in.readByte() != 0;
    }

    public static final Parcelable.Creator<ExpressOrder> CREATOR = new Parcelable.Creator<ExpressOrder>() {
        @Override
        public ExpressOrder createFromParcel(Parcel source) {
            return new ExpressOrder(source);
        }

        @Override
        public ExpressOrder[] newArray(int size) {
            return new ExpressOrder[size];
        }
    };
}
