/*
 * Wraps a message, a nullable success flag and one CleanOrderData, and copies them through an
 * Android Parcel in one fixed order.
 */
package com.zenvinia.gqy.meijielife.meijielife.ui.mine.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class CleanOrderDetail implements Parcelable {
    public String msg;
    public Boolean success;
    public CleanOrderData data;

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.msg);
        // Unlike the beans that write their flag as a byte, this Boolean goes through writeValue,
        // so a missing success value is kept as null instead of becoming false.
        dest.writeValue(this.success);
        dest.writeParcelable(this.data, flags);
    }

    public CleanOrderDetail() {
    }

    protected CleanOrderDetail(Parcel in) {
        this.msg = in.readString();
        this.success = (Boolean) in.readValue(Boolean.class.getClassLoader());
        // data may be null, and in that case it reads back as null.
        this.data = in.readParcelable(CleanOrderData.class.getClassLoader());
    }

    public static final Parcelable.Creator<CleanOrderDetail> CREATOR = new Parcelable.Creator<CleanOrderDetail>() {
        @Override
        public CleanOrderDetail createFromParcel(Parcel source) {
            return new CleanOrderDetail(source);
        }

        @Override
        public CleanOrderDetail[] newArray(int size) {
            return new CleanOrderDetail[size];
        }
    };
}
