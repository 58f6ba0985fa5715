/*
 * Wraps a response message, a success flag and a SaveAttentionData payload, and flattens them into
 * a Parcel.
 */
package com.zenvinia.gqy.meijielife.meijielife.ui.jiazheng.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class SaveAttention implements Parcelable{
    public String msg;
    public Boolean success;
    public SaveAttentionData data;

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.msg);
        // success is a boxed Boolean, so writeValue keeps null distinct from false; the
        // constructor reads it back with readValue.
        dest.writeValue(this.success);
        dest.writeParcelable(this.data, flags);
    }

    public SaveAttention() {
    }

    protected SaveAttention(Parcel in) {
        this.msg = in.readString();
        this.success = (Boolean) in.readValue(Boolean.class.getClassLoader());
        // writeParcelable records the concrete class, so reading needs SaveAttentionData's class
        // loader to locate its CREATOR.
        this.data = in.readParcelable(SaveAttentionData.class.getClassLoader());
    }

    public static final Parcelable.Creator<SaveAttention> CREATOR = new Parcelable.Creator<SaveAttention>() {
        @Override
        public SaveAttention createFromParcel(Parcel source) {
            return new SaveAttention(source);
        }

        @Override
        public SaveAttention[] newArray(int size) {
            return new SaveAttention[size];
        }
    };
}
