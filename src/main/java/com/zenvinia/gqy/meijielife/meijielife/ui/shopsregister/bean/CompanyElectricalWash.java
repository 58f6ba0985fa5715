/*
 * Wraps a response made of a CompanyElectricalWashData payload, an error code, a message and a
 * success flag, and passes all four through a Parcel. Parcel reads are positional, so
 * writeToParcel and the Parcel constructor must keep the same field order.
 */
package com.zenvinia.gqy.meijielife.meijielife.ui.shopsregister.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class CompanyElectricalWash implements Parcelable {

    public CompanyElectricalWashData data;
    public int error_code;
    public String msg;
    /**
     * Boxed so it can be null; writeValue and readValue keep that null across the Parcel.
     */
    public Boolean success;

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(this.data, flags);
        dest.writeInt(this.error_code);
        dest.writeString(this.msg);
        dest.writeValue(this.success);
    }

    public CompanyElectricalWash() {
    }

    protected CompanyElectricalWash(Parcel in) {
        // A null data payload is written as a null marker by writeParcelable and comes back as
        // null here.
        this.data = in.readParcelable(CompanyElectricalWashData.class.getClassLoader());
        this.error_code = in.readInt();
        this.msg = in.readString();
        this.success = (Boolean) in.readValue(Boolean.class.getClassLoader());
    }

    public static final Parcelable.Creator<CompanyElectricalWash> CREATOR = new Parcelable.Creator<CompanyElectricalWash>() {
        @Override
        public CompanyElectricalWash createFromParcel(Parcel source) {
            return new CompanyElectricalWash(source);
        }

        @Override
        public CompanyElectricalWash[] newArray(int size) {
            return new CompanyElectricalWash[size];
        }
    };
}
