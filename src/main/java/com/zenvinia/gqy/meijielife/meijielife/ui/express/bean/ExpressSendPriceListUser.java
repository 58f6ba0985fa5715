/*
 * A Parcelable response wrapper holding a message, a success flag and a list of
 * ExpressSendPriceListUserData entries. The flag is sent as one byte, 1 for true and 0 for false.
 * The list is sent as a typed list and rebuilt with the element type's CREATOR.
 */
package com.zenvinia.gqy.meijielife.meijielife.ui.express.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class ExpressSendPriceListUser implements Parcelable {

    public String msg;
    public boolean success;
    public List<ExpressSendPriceListUserData> data;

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

    public ExpressSendPriceListUser() {
    }

    protected ExpressSendPriceListUser(Parcel in) {
        this.msg = in.readString();
        // These reads follow the write order: msg, then the success byte, where any nonzero value
        // reads as true, then the list.
        this.success = in.readByte() != 0;
        // If data was null when written, this list reads back as null, not empty.
        this.data = in.createTypedArrayList(ExpressSendPriceListUserData.CREATOR);
    }

    public static final Parcelable.Creator<ExpressSendPriceListUser> CREATOR = new Parcelable.Creator<ExpressSendPriceListUser>() {
        @Override
        public ExpressSendPriceListUser createFromParcel(Parcel source) {
            return new ExpressSendPriceListUser(source);
        }

        @Override
        public ExpressSendPriceListUser[] newArray(int size) {
            return new ExpressSendPriceListUser[size];
        }
    };
}
