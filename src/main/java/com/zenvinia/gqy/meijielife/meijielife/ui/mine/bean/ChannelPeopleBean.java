/*
 * Groups a message, a success flag and one NewChannelPeopleData, and copies them through an
 * Android Parcel. writeToParcel and the Parcel constructor share one fixed order.
 */
package com.zenvinia.gqy.meijielife.meijielife.ui.mine.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class ChannelPeopleBean implements Parcelable {


    public String msg;

    public boolean success;

    public NewChannelPeopleData data;

    public ChannelPeopleBean() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.msg);
        dest.writeByte(this.success ? (byte) 1 : (byte) 0);
        dest.writeParcelable(this.data, flags);
    }

    protected ChannelPeopleBean(Parcel in) {
        this.msg = in.readString();
        this.success = in.readByte() != 0;
        // The nested object is read with its own class's loader, so Android can load that class
        // and its CREATOR while unparcelling.
        this.data = in.readParcelable(NewChannelPeopleData.class.getClassLoader());
    }

    public static final Creator<ChannelPeopleBean> CREATOR = new Creator<ChannelPeopleBean>() {
        @Override
        public ChannelPeopleBean createFromParcel(Parcel source) {
            return new ChannelPeopleBean(source);
        }

        @Override
        public ChannelPeopleBean[] newArray(int size) {
            return new ChannelPeopleBean[size];
        }
    };
}
