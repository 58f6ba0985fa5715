/*
 * Holds nine string fields that describe one shipment and flattens them into an Android Parcel;
 * SendExpressJson embeds it as its sendinfo field.
 */
package com.zenvinia.gqy.meijielife.meijielife.ui.express.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class Sendinfo implements Parcelable {
    public String stel;
    public String vtel;
    public String sname;
    public String vname;
    public String sadd;
    public String vadd;
    public String send_type ;
    public String remark;
    /**
     * weight is a string, not a number, so whatever text is set is carried unchanged, with no
     * parsing or range check here.
     */
    public String weight;

    public Sendinfo() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // All nine fields are written with writeString, which also accepts null and restores it as
        // null.
        dest.writeString(this.stel);
        dest.writeString(this.vtel);
        dest.writeString(this.sname);
        dest.writeString(this.vname);
        dest.writeString(this.sadd);
        dest.writeString(this.vadd);
        dest.writeString(this.send_type);
        dest.writeString(this.remark);
        dest.writeString(this.weight);
    }

    /**
     * Reads the nine strings in the order writeToParcel uses; because every field has the same
     * type, a mismatch would not fail but would put values into the wrong fields.
     */
    protected Sendinfo(Parcel in) {
        this.stel = in.readString();
        this.vtel = in.readString();
        this.sname = in.readString();
        this.vname = in.readString();
        this.sadd = in.readString();
        this.vadd = in.readString();
        this.send_type = in.readString();
        this.remark = in.readString();
        this.weight = in.readString();
    }

    public static final Creator<Sendinfo> CREATOR = new Creator<Sendinfo>() {
        @Override
        public Sendinfo createFromParcel(Parcel source) {
            return new Sendinfo(source);
        }

        @Override
        public Sendinfo[] newArray(int size) {
            return new Sendinfo[size];
        }
    };
}
