/*
 * Holds five strings and an int id for one entry, and copies them through an Android Parcel.
 * Writing and reading follow one fixed order, with id sitting between money and tel.
 */
package com.zenvinia.gqy.meijielife.meijielife.ui.mine.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class ChannelPaopleData implements Parcelable {

    public String surname;
    public String name;
    /**
     * money is kept as a String, so it crosses the Parcel exactly as received, with no numeric
     * conversion or rounding.
     */
    public String money;
    public int id;
    public String tel;
    public String plot;

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.surname);
        dest.writeString(this.name);
        dest.writeString(this.money);
        dest.writeInt(this.id);
        dest.writeString(this.tel);
        dest.writeString(this.plot);
    }

    public ChannelPaopleData() {
    }

    /**
     * Reads the values back in write order; CREATOR calls this constructor.
     */
    protected ChannelPaopleData(Parcel in) {
        this.surname = in.readString();
        this.name = in.readString();
        this.money = in.readString();
        this.id = in.readInt();
        this.tel = in.readString();
        this.plot = in.readString();
    }

    public static final Creator<ChannelPaopleData> CREATOR = new Creator<ChannelPaopleData>() {
        @Override
        public ChannelPaopleData createFromParcel(Parcel source) {
            return new ChannelPaopleData(source);
        }

        @Override
        public ChannelPaopleData[] newArray(int size) {
            return new ChannelPaopleData[size];
        }
    };
}
