/*
 * Parcelable response holding a message, a success flag kept as a string, and a list of PolyData
 * entries. writeToParcel and the Parcel constructor must handle msg, success and data in the same
 * order, because a Parcel is read back by position.
 */
package com.zenvinia.gqy.meijielife.meijielife.model.homedata;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class PolyCommodity implements Parcelable {
    public String msg;
    public String success;

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.msg);
        dest.writeString(this.success);
        dest.writeTypedList(this.data);
    }

    public PolyCommodity() {
    }

    protected PolyCommodity(Parcel in) {
        this.msg = in.readString();
        this.success = in.readString();
        // createTypedArrayList reads back the list written by writeTypedList and rebuilds each
        // element with PolyData.CREATOR, so a null list written out comes back as null.
        this.data = in.createTypedArrayList(PolyData.CREATOR);
    }

    public List<PolyData> data;

    public static final Parcelable.Creator<PolyCommodity> CREATOR = new Parcelable.Creator<PolyCommodity>() {
        @Override
        public PolyCommodity createFromParcel(Parcel source) {
            return new PolyCommodity(source);
        }

        @Override
        public PolyCommodity[] newArray(int size) {
            return new PolyCommodity[size];
        }
    };
}
