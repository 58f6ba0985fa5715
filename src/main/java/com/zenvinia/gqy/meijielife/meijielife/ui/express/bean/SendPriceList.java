/*
 * Outer Parcelable wrapper that pairs a SendPriceData payload with a message, a success flag and
 * an error code, all written and read back in one fixed field order.
 */
package com.zenvinia.gqy.meijielife.meijielife.ui.express.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class SendPriceList implements Parcelable {

    public SendPriceData data;
    public String msg;
    public boolean success;
    public int  error_code;

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The nested payload is written first, together with its class name, so the reader needs
        // SendPriceData's class loader to rebuild it.
        dest.writeParcelable(this.data, flags);
        dest.writeString(this.msg);
        dest.writeByte(this.success ? (byte) 1 : (byte) 0);
        dest.writeInt(this.error_code);
    }

    public SendPriceList() {
    }

    protected SendPriceList(Parcel in) {
        this.data = in.readParcelable(SendPriceData.class.getClassLoader());
        this.msg = in.readString();
        this.success = in.readByte() != 0;
        // The error code is read last because it is written last; reordering it on only one side
        // would misread it.
        this.error_code = in.readInt();
    }

    public static final Parcelable.Creator<SendPriceList> CREATOR = new Parcelable.Creator<SendPriceList>() {
        @Override
        public SendPriceList createFromParcel(Parcel source) {
            return new SendPriceList(source);
        }

        @Override
        public SendPriceList[] newArray(int size) {
            return new SendPriceList[size];
        }
    };
}
