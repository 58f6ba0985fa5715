/*
 * Response wrapper that holds a message, a success flag and a list of BigMoneyOrderData. It is
 * Parcelable and uses the same layout as AllNewOrder.
 */
package com.zenvinia.gqy.meijielife.meijielife.ui.mine.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class BigMoneyOrder implements Parcelable {

    public String msg;
    public boolean success;
    public List<BigMoneyOrderData> data;

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.msg);
        // One byte, 1 or 0; any nonzero byte is read back as true.
        dest.writeByte(this.success ? (byte) 1 : (byte) 0);
        dest.writeTypedList(this.data);
    }

    public BigMoneyOrder() {
    }

    protected BigMoneyOrder(Parcel in) {
        this.msg = in.readString();
        this.success = in.readByte() != 0;
        // Relies on BigMoneyOrderData.CREATOR to rebuild each element; size -1 from a null list
        // gives null.
        this.data = in.createTypedArrayList(BigMoneyOrderData.CREATOR);
    }

    public static final Parcelable.Creator<BigMoneyOrder> CREATOR = new Parcelable.Creator<BigMoneyOrder>() {
        @Override
        public BigMoneyOrder createFromParcel(Parcel source) {
            return new BigMoneyOrder(source);
        }

        @Override
        public BigMoneyOrder[] newArray(int size) {
            return new BigMoneyOrder[size];
        }
    };
}
