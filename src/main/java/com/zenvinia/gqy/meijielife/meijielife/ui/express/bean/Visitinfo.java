/*
 * Holds a name and a number as strings and carries them through an Android Parcel.
 */
package com.zenvinia.gqy.meijielife.meijielife.ui.express.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class Visitinfo implements Parcelable {
    public String name;
    public String number;

    public Visitinfo() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.name);
        dest.writeString(this.number);
    }

    /**
     * Reads name and then number, the order writeToParcel uses; null strings come back as null.
     */
    protected Visitinfo(Parcel in) {
        this.name = in.readString();
        this.number = in.readString();
    }

    /**
     * Android uses this creator to rebuild Visitinfo objects, and arrays of them through newArray,
     * when unparcelling.
     */
    public static final Parcelable.Creator<Visitinfo> CREATOR = new Parcelable.Creator<Visitinfo>() {
        @Override
        public Visitinfo createFromParcel(Parcel source) {
            return new Visitinfo(source);
        }

        @Override
        public Visitinfo[] newArray(int size) {
            return new Visitinfo[size];
        }
    };
}
