/*
 * Holds a user's ahousingestate value, creation time, tel, nickName and head strings. They are
 * parcelled in that order, CREATOR rebuilds the object through the protected Parcel constructor,
 * and MemberData nests it.
 */
package com.zenvinia.gqy.meijielife.meijielife.ui.mine.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class MemberUser implements Parcelable {

    public String ahousingestate;
    public long createtime;
    public String tel;
    public String nickName;
    public String head;

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.ahousingestate);
        // createtime is the only field that is not a string, so it is the one place where the
        // write and the read must both use long.
        dest.writeLong(this.createtime);
        dest.writeString(this.tel);
        dest.writeString(this.nickName);
        dest.writeString(this.head);
    }

    public MemberUser() {
    }

    protected MemberUser(Parcel in) {
        this.ahousingestate = in.readString();
        this.createtime = in.readLong();
        this.tel = in.readString();
        this.nickName = in.readString();
        this.head = in.readString();
    }

    public static final Parcelable.Creator<MemberUser> CREATOR = new Parcelable.Creator<MemberUser>() {
        @Override
        public MemberUser createFromParcel(Parcel source) {
            return new MemberUser(source);
        }

        @Override
        public MemberUser[] newArray(int size) {
            return new MemberUser[size];
        }
    };
}
