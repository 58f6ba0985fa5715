/*
 * Parcelable wrapper holding a list of NoSubmitWorkData plus its own success flag and msg; it
 * mirrors NewNotice's layout and parcel order exactly.
 */
package com.zenvinia.gqy.meijielife.meijielife.ui.jiatingjiaoyu.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class NoSubmitWork implements Parcelable {

    /**
     * data : []
     * success : true
     * msg :
     */

    public List<NoSubmitWorkData> data;
    public boolean success;
    public String msg;

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Typed list first, then success as a byte, then msg; the constructor reads these in the
        // same order, using NoSubmitWorkData.CREATOR.
        dest.writeTypedList(this.data);
        dest.writeByte(this.success ? (byte) 1 : (byte) 0);
        dest.writeString(this.msg);
    }

    public NoSubmitWork() {
    }

    protected NoSubmitWork(Parcel in) {
        this.data = in.createTypedArrayList(NoSubmitWorkData.CREATOR);
        // Any nonzero byte reads as true, which matches the 1 written for true.
        this.success = in.readByte() != 0;
        this.msg = in.readString();
    }

    public static final Parcelable.Creator<NoSubmitWork> CREATOR = new Parcelable.Creator<NoSubmitWork>() {
        @Override
        public NoSubmitWork createFromParcel(Parcel source) {
            return new NoSubmitWork(source);
        }

        @Override
        public NoSubmitWork[] newArray(int size) {
            return new NoSubmitWork[size];
        }
    };
}
