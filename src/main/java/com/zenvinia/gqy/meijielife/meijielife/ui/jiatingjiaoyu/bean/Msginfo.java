/*
 * Parcelable holder for a single msg string: writeToParcel writes it, the Parcel constructor reads
 * it back, and CREATOR rebuilds instances for the platform.
 */
package com.zenvinia.gqy.meijielife.meijielife.ui.jiatingjiaoyu.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class Msginfo implements Parcelable {


    /**
     * msg : 报名
     */

    public String msg;

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.msg);
    }

    public Msginfo() {
    }

    protected Msginfo(Parcel in) {
        // readString gives back null when a null msg was written, so msg can still be null after a
        // round trip.
        this.msg = in.readString();
    }

    public static final Creator<Msginfo> CREATOR = new Creator<Msginfo>() {
        @Override
        public Msginfo createFromParcel(Parcel source) {
            return new Msginfo(source);
        }

        @Override
        public Msginfo[] newArray(int size) {
            return new Msginfo[size];
        }
    };
}
