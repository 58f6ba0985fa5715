/*
 * Parcelable response wrapper holding a list of NewNoticeData together with its own success flag
 * and msg, rather than extending Bean like the list wrappers beside it.
 */
package com.zenvinia.gqy.meijielife.meijielife.ui.jiatingjiaoyu.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class NewNotice implements Parcelable {

    /**
     * data : []
     * success : true
     * msg :
     */

    public List<NewNoticeData> data;
    public boolean success;
    public String msg;

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeTypedList pairs with createTypedArrayList and NewNoticeData.CREATOR in the
        // constructor; the list is written first, so it must also be read first.
        dest.writeTypedList(this.data);
        // The boolean travels as one byte, and the constructor treats any nonzero byte as true.
        dest.writeByte(this.success ? (byte) 1 : (byte) 0);
        dest.writeString(this.msg);
    }

    public NewNotice() {
    }

    protected NewNotice(Parcel in) {
        this.data = in.createTypedArrayList(NewNoticeData.CREATOR);
        this.success = in.readByte() != 0;
        this.msg = in.readString();
    }

    public static final Creator<NewNotice> CREATOR = new Creator<NewNotice>() {
        @Override
        public NewNotice createFromParcel(Parcel source) {
            return new NewNotice(source);
        }

        @Override
        public NewNotice[] newArray(int size) {
            return new NewNotice[size];
        }
    };
}
