/*
 * Response wrapper with a message, a nullable success flag and a list of MessageNumData, parcelled
 * in that order.
 */
package com.zenvinia.gqy.meijielife.meijielife.ui.mine.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class MessageNum implements Parcelable{
    public String msg;
    public Boolean success;
    public List<MessageNumData> data;

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.msg);
        dest.writeValue(this.success);
        // The list is written element by element through each item's writeToParcel. The
        // constructor needs MessageNumData.CREATOR to read it back, and a null list reads back as
        // null.
        dest.writeTypedList(this.data);
    }

    public MessageNum() {
    }

    protected MessageNum(Parcel in) {
        this.msg = in.readString();
        this.success = (Boolean) in.readValue(Boolean.class.getClassLoader());
        this.data = in.createTypedArrayList(MessageNumData.CREATOR);
    }

    public static final Parcelable.Creator<MessageNum> CREATOR = new Parcelable.Creator<MessageNum>() {
        @Override
        public MessageNum createFromParcel(Parcel source) {
            return new MessageNum(source);
        }

        @Override
        public MessageNum[] newArray(int size) {
            return new MessageNum[size];
        }
    };
}
