/*
 * Wraps the list of cancellation reasons with a message and a success flag, and is Parcelable so
 * it can be handed between screens.
 */
package com.zenvinia.gqy.meijielife.meijielife.ui.mine.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

/**
 * 全部取消原因
 */
public class ApplyReason implements Parcelable {

    public List<ApplyReasonData> data;
    public String msg;
    /**
     * Boxed Boolean, so success can be null when the response leaves it out. Code that reads it
     * should check for null before unboxing.
     */
    public Boolean success;

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeTypedList(this.data);
        dest.writeString(this.msg);
        // writeValue stores a type tag with the value, which lets a null Boolean survive the round
        // trip.
        dest.writeValue(this.success);
    }

    public ApplyReason() {
    }

    protected ApplyReason(Parcel in) {
        // Read order matches the write order: data, then msg, then success.
        this.data = in.createTypedArrayList(ApplyReasonData.CREATOR);
        this.msg = in.readString();
        this.success = (Boolean) in.readValue(Boolean.class.getClassLoader());
    }

    public static final Parcelable.Creator<ApplyReason> CREATOR = new Parcelable.Creator<ApplyReason>() {
        @Override
        public ApplyReason createFromParcel(Parcel source) {
            return new ApplyReason(source);
        }

        @Override
        public ApplyReason[] newArray(int size) {
            return new ApplyReason[size];
        }
    };
}
