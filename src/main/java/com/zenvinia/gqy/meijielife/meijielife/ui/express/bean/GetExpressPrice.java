/*
 * A Parcelable response wrapper holding a message, one nested GetExpressPriceData, a success flag
 * and an error code, written and read in that order. The nested data goes through writeParcelable
 * and is rebuilt with GetExpressPriceData's class loader. A null data reads back as null.
 */
package com.zenvinia.gqy.meijielife.meijielife.ui.express.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class GetExpressPrice implements Parcelable {

    public String msg;
    public GetExpressPriceData data;
    public boolean success;
    public int error_code;

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.msg);
        // writeParcelable records the class name before the object's own fields, so readParcelable
        // can find the matching CREATOR.
        dest.writeParcelable(this.data, flags);
        dest.writeByte(this.success ? (byte) 1 : (byte) 0);
        dest.writeInt(this.error_code);
    }

    public GetExpressPrice() {
    }

    protected GetExpressPrice(Parcel in) {
        this.msg = in.readString();
        this.data = in.readParcelable(GetExpressPriceData.class.getClassLoader());
        // This reads the success byte written after data. Any nonzero value reads as true.
        this.success = in.readByte() != 0;
        this.error_code = in.readInt();
    }

    public static final Parcelable.Creator<GetExpressPrice> CREATOR = new Parcelable.Creator<GetExpressPrice>() {
        @Override
        public GetExpressPrice createFromParcel(Parcel source) {
            return new GetExpressPrice(source);
        }

        @Override
        public GetExpressPrice[] newArray(int size) {
            return new GetExpressPrice[size];
        }
    };
}
