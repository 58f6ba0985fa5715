/*
 * Response wrapper that holds a message, a nullable success flag and one AttentionOpenData record.
 * It is Parcelable so it can travel in a Bundle.
 */
package com.zenvinia.gqy.meijielife.meijielife.ui.mine.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 公众号是否开启
 */
public class AttentionOpen implements Parcelable {
    /**
     * data : {"id":1,"isopen":1}
     * msg : SUCCESS
     * success : true
     */

    public String msg;
    public Boolean success;
    /**
     * This is a single object, not a list, so it is written with writeParcelable rather than
     * writeTypedList.
     */
    public AttentionOpenData data;

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.msg);
        // writeValue tags the Boolean with its type, so null is kept through the round trip.
        dest.writeValue(this.success);
        dest.writeParcelable(this.data, flags);
    }

    public AttentionOpen() {
    }

    protected AttentionOpen(Parcel in) {
        this.msg = in.readString();
        this.success = (Boolean) in.readValue(Boolean.class.getClassLoader());
        // readParcelable needs AttentionOpenData's class loader to resolve the class name written
        // before the object, and it returns null when null was written.
        this.data = in.readParcelable(AttentionOpenData.class.getClassLoader());
    }

    public static final Parcelable.Creator<AttentionOpen> CREATOR = new Parcelable.Creator<AttentionOpen>() {
        @Override
        public AttentionOpen createFromParcel(Parcel source) {
            return new AttentionOpen(source);
        }

        @Override
        public AttentionOpen[] newArray(int size) {
            return new AttentionOpen[size];
        }
    };
}
