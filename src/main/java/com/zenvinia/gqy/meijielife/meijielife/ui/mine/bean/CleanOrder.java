/*
 * Holds an error code, a message, a nullable success flag and a list of CleanOrderData, and copies
 * all four through an Android Parcel in one fixed order.
 */
package com.zenvinia.gqy.meijielife.meijielife.ui.mine.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class CleanOrder implements Parcelable {
    public int error_code;
    public String msg;
    public Boolean success;
    public List<CleanOrderData> data;

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.error_code);
        dest.writeString(this.msg);
        // success is a boxed Boolean, so writeValue is used here. It records a type tag with the
        // value, which lets null survive the round trip where a plain byte could not.
        dest.writeValue(this.success);
        dest.writeTypedList(this.data);
    }

    public CleanOrder() {
    }

    protected CleanOrder(Parcel in) {
        this.error_code = in.readInt();
        this.msg = in.readString();
        this.success = (Boolean) in.readValue(Boolean.class.getClassLoader());
        this.data = in.createTypedArrayList(CleanOrderData.CREATOR);
    }

    public static final Parcelable.Creator<CleanOrder> CREATOR = new Parcelable.Creator<CleanOrder>() {
        @Override
        public CleanOrder createFromParcel(Parcel source) {
            return new CleanOrder(source);
        }

        @Override
        public CleanOrder[] newArray(int size) {
            return new CleanOrder[size];
        }
    };
}
