/*
 * Holds a message, a list of PolyhuiOrdersData and a string success value. They are written to a
 * Parcel in declaration order, and the constructor reads them back in the same order.
 */
package com.zenvinia.gqy.meijielife.meijielife.ui.mine.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class PolyhuiOrders implements Parcelable {

    public String msg;
    public List<PolyhuiOrdersData> data;
    public String success;

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.msg);
        dest.writeTypedList(this.data);
        dest.writeString(this.success);
    }

    public PolyhuiOrders() {
    }

    protected PolyhuiOrders(Parcel in) {
        this.msg = in.readString();
        // The list sits between two strings. writeTypedList records a count first (-1 for a null
        // list, 0 for an empty one), so msg and success stay aligned in both cases.
        this.data = in.createTypedArrayList(PolyhuiOrdersData.CREATOR);
        this.success = in.readString();
    }

    public static final Parcelable.Creator<PolyhuiOrders> CREATOR = new Parcelable.Creator<PolyhuiOrders>() {
        @Override
        public PolyhuiOrders createFromParcel(Parcel source) {
            return new PolyhuiOrders(source);
        }

        @Override
        public PolyhuiOrders[] newArray(int size) {
            return new PolyhuiOrders[size];
        }
    };
}
