/*
 * Parcelable so the reply can travel in a Bundle. writeToParcel and the Parcel constructor must
 * handle the same four fields in the same order.
 */
package com.zenvinia.gqy.meijielife.meijielife.ui.mine.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Reply of the comment lookup: the comment of one order with its follow-ups.
 */
public class Comment implements Parcelable {
    public int error_code;
    public String msg;
    /**
     * success is a Boolean object, so it can be null. writeValue and readValue carry that null
     * across, which writeInt could not.
     */
    public Boolean success;
    public CommentData data;

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.error_code);
        dest.writeString(this.msg);
        dest.writeValue(this.success);
        // data goes through its own Parcelable code; a null data is written as null and read back
        // as null.
        dest.writeParcelable(this.data, flags);
    }

    public Comment() {
    }

    protected Comment(Parcel in) {
        this.error_code = in.readInt();
        this.msg = in.readString();
        this.success = (Boolean) in.readValue(Boolean.class.getClassLoader());
        this.data = in.readParcelable(CommentData.class.getClassLoader());
    }

    /**
     * CREATOR is the field Android looks up by name to rebuild the object, so it must stay public
     * static final.
     */
    public static final Parcelable.Creator<Comment> CREATOR = new Parcelable.Creator<Comment>() {
        @Override
        public Comment createFromParcel(Parcel source) {
            return new Comment(source);
        }

        @Override
        public Comment[] newArray(int size) {
            return new Comment[size];
        }
    };
}
