/*
 * Parcelable wrapper. msg, success and the entries are written and read in the same order, and the
 * two methods must keep that order matched.
 */
package com.zenvinia.gqy.meijielife.meijielife.ui.mine.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

/**
 * Response wrapper of the merchant's followers (关注会员): success, msg and MemberData entries.
 */
public class MemberInfo implements Parcelable {
    public String msg;
    /**
     * A Boolean object, so a missing success survives as null through writeValue and readValue.
     */
    public Boolean success;
    public List<MemberData> data;

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.msg);
        dest.writeValue(this.success);
        // writeTypedList needs MemberData to be Parcelable. The constructor rebuilds the list
        // through MemberData.CREATOR, and a null list comes back as null.
        dest.writeTypedList(this.data);
    }

    public MemberInfo() {
    }

    protected MemberInfo(Parcel in) {
        this.msg = in.readString();
        this.success = (Boolean) in.readValue(Boolean.class.getClassLoader());
        this.data = in.createTypedArrayList(MemberData.CREATOR);
    }

    public static final Parcelable.Creator<MemberInfo> CREATOR = new Parcelable.Creator<MemberInfo>() {
        @Override
        public MemberInfo createFromParcel(Parcel source) {
            return new MemberInfo(source);
        }

        @Override
        public MemberInfo[] newArray(int size) {
            return new MemberInfo[size];
        }
    };
}
