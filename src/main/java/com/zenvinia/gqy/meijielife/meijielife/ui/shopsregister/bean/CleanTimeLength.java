/*
 * Holds one text value and carries it between Android components as a Parcelable. writeToParcel
 * and the Parcel constructor each handle that single string, and CREATOR rebuilds instances from a
 * Parcel.
 */
package com.zenvinia.gqy.meijielife.meijielife.ui.shopsregister.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class CleanTimeLength implements Parcelable {
    public String name;//清洗时长范围

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.name);
    }

    public CleanTimeLength() {
    }

    protected CleanTimeLength(Parcel in) {
        // Reads back the one string that writeToParcel wrote; a null name round-trips as null.
        this.name = in.readString();
    }

    public static final Parcelable.Creator<CleanTimeLength> CREATOR = new Parcelable.Creator<CleanTimeLength>() {
        @Override
        public CleanTimeLength createFromParcel(Parcel source) {
            return new CleanTimeLength(source);
        }

        @Override
        public CleanTimeLength[] newArray(int size) {
            return new CleanTimeLength[size];
        }
    };
}
