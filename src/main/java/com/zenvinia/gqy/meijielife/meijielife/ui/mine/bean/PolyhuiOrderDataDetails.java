/*
 * Wraps a message, one nested PolyhuiOrderDetails and a boxed success flag. These are written to a
 * Parcel in that order, which differs from the field declaration order, and the Parcel constructor
 * follows the write order.
 */
package com.zenvinia.gqy.meijielife.meijielife.ui.mine.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class PolyhuiOrderDataDetails implements Parcelable {

    public String msg;
    public PolyhuiOrderDetails data;
    public Boolean success;

    public PolyhuiOrderDataDetails() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.msg);
        dest.writeParcelable(this.data, flags);
        // writeValue tags the boxed Boolean with its type, so readValue restores a null success as
        // null and keeps true or false as it was.
        dest.writeValue(this.success);
    }

    protected PolyhuiOrderDataDetails(Parcel in) {
        this.msg = in.readString();
        this.data = in.readParcelable(PolyhuiOrderDetails.class.getClassLoader());
        this.success = (Boolean) in.readValue(Boolean.class.getClassLoader());
    }

    public static final Parcelable.Creator<PolyhuiOrderDataDetails> CREATOR = new Parcelable.Creator<PolyhuiOrderDataDetails>() {
        @Override
        public PolyhuiOrderDataDetails createFromParcel(Parcel source) {
            return new PolyhuiOrderDataDetails(source);
        }

        @Override
        public PolyhuiOrderDataDetails[] newArray(int size) {
            return new PolyhuiOrderDataDetails[size];
        }
    };
}
