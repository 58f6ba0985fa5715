/*
 * Pairs an attention time with an mtype code, its display name and a nested MemberUser, and
 * parcels them in that order with the user last.
 */
package com.zenvinia.gqy.meijielife.meijielife.ui.mine.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class MemberData implements Parcelable {

    public long attention_time;
    public String mtype;
    public String mtype_name;
    public MemberUser user;

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(this.attention_time);
        dest.writeString(this.mtype);
        dest.writeString(this.mtype_name);
        // The nested user is written with its class name and its own writeToParcel. The
        // constructor reads it back through MemberUser's class loader, and a null user stays null.
        dest.writeParcelable(this.user, flags);
    }

    public MemberData() {
    }

    protected MemberData(Parcel in) {
        this.attention_time = in.readLong();
        this.mtype = in.readString();
        this.mtype_name = in.readString();
        this.user = in.readParcelable(MemberUser.class.getClassLoader());
    }

    public static final Parcelable.Creator<MemberData> CREATOR = new Parcelable.Creator<MemberData>() {
        @Override
        public MemberData createFromParcel(Parcel source) {
            return new MemberData(source);
        }

        @Override
        public MemberData[] newArray(int size) {
            return new MemberData[size];
        }
    };
}
