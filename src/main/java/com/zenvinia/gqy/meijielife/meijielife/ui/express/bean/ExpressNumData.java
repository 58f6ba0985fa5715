/*
 * A Parcelable record holding address, shop name, surname, name and tel strings, an id and a uid,
 * a creation timestamp and a nested AttentionTime. writeToParcel and the Parcel constructor handle
 * the fields in one fixed order. The nested object is written with its class name so it can be
 * rebuilt on read.
 */
package com.zenvinia.gqy.meijielife.meijielife.ui.express.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class ExpressNumData implements Parcelable {

    public String address;
    public AttentionTime attentionTime;
    public long createtime;
    public int id;
    public String shopname;
    public String surname;
    public String tel;
    public String name;
    public int uid;

    public ExpressNumData() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.address);
        // flags is passed on, so the nested AttentionTime is written with the same flags as this
        // object.
        dest.writeParcelable(this.attentionTime, flags);
        dest.writeLong(this.createtime);
        dest.writeInt(this.id);
        dest.writeString(this.shopname);
        dest.writeString(this.surname);
        dest.writeString(this.tel);
        dest.writeString(this.name);
        dest.writeInt(this.uid);
    }

    protected ExpressNumData(Parcel in) {
        this.address = in.readString();
        // readParcelable uses AttentionTime's class loader to find its CREATOR, and returns null
        // if null was written.
        this.attentionTime = in.readParcelable(AttentionTime.class.getClassLoader());
        this.createtime = in.readLong();
        this.id = in.readInt();
        this.shopname = in.readString();
        this.surname = in.readString();
        this.tel = in.readString();
        this.name = in.readString();
        // uid is the last value written, so it must stay the last value read.
        this.uid = in.readInt();
    }

    public static final Parcelable.Creator<ExpressNumData> CREATOR = new Parcelable.Creator<ExpressNumData>() {
        @Override
        public ExpressNumData createFromParcel(Parcel source) {
            return new ExpressNumData(source);
        }

        @Override
        public ExpressNumData[] newArray(int size) {
            return new ExpressNumData[size];
        }
    };
}
