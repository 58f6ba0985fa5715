/*
 * Wraps a message, one EconomyData, a success flag and an error code for parcelling. The data
 * record is nested through writeParcelable and read back with EconomyData's class loader.
 */
package com.zenvinia.gqy.meijielife.meijielife.ui.mine.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class EconomyDetail implements Parcelable {

    public String msg;
    public EconomyData data;
    /**
     * success is a boxed Boolean, so besides true and false it can also be null when the field was
     * never set.
     */
    public Boolean success;
    public int error_code;

    public EconomyDetail() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.msg);
        dest.writeParcelable(this.data, flags);
        // writeValue tags the value with its type, so a null success survives the round trip.
        // readValue then returns null for it instead of false.
        dest.writeValue(this.success);
        dest.writeInt(this.error_code);
    }

    protected EconomyDetail(Parcel in) {
        this.msg = in.readString();
        this.data = in.readParcelable(EconomyData.class.getClassLoader());
        this.success = (Boolean) in.readValue(Boolean.class.getClassLoader());
        this.error_code = in.readInt();
    }

    public static final Parcelable.Creator<EconomyDetail> CREATOR = new Parcelable.Creator<EconomyDetail>() {
        @Override
        public EconomyDetail createFromParcel(Parcel source) {
            return new EconomyDetail(source);
        }

        @Override
        public EconomyDetail[] newArray(int size) {
            return new EconomyDetail[size];
        }
    };
}
