/*
 * Response wrapper that holds a message, a success flag and a list of AllNewOrderData. It is
 * Parcelable so that it can be passed in a Bundle or Intent.
 */
package com.zenvinia.gqy.meijielife.meijielife.ui.mine.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class AllNewOrder implements Parcelable {
    /**
     * success : true
     * data : []
     * msg : SUCCESS
     */

    public String msg;
    public boolean success;
    public List<AllNewOrderData> data;

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.msg);
        // The boolean is stored as one byte, 1 or 0; the reader treats any nonzero byte as true.
        dest.writeByte(this.success ? (byte) 1 : (byte) 0);
        // writeTypedList writes the size and then each element. A null list is written as size -1,
        // and createTypedArrayList reads that back as null.
        dest.writeTypedList(this.data);
    }

    public AllNewOrder() {
    }

    /**
     * Reads in the exact order the values were written (msg, success, data), so a change to one
     * method must be matched in the other.
     */
    protected AllNewOrder(Parcel in) {
        this.msg = in.readString();
        this.success = in.readByte() != 0;
        // This call relies on AllNewOrderData.CREATOR to rebuild each element.
        this.data = in.createTypedArrayList(AllNewOrderData.CREATOR);
    }

    public static final Parcelable.Creator<AllNewOrder> CREATOR = new Parcelable.Creator<AllNewOrder>() {
        @Override
        public AllNewOrder createFromParcel(Parcel source) {
            return new AllNewOrder(source);
        }

        @Override
        public AllNewOrder[] newArray(int size) {
            return new AllNewOrder[size];
        }
    };
}
