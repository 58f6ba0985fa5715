/*
 * Parcelable reply holding only a message and a success flag, without the error code that Bean
 * carries.
 */
package com.zenvinia.gqy.meijielife.meijielife.ui.jiatingjiaoyu.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class DeleteData implements Parcelable {
    /*{"msg":"\u5220\u9664\u719f\u5473\u5706...";"success":true,"error_code":0}*/
    public String msg;
    public boolean success;

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The message goes first, then success as one byte. The Parcel constructor reads them in
        // that order, and a true flag written as 1 reads back as true.
        dest.writeString(this.msg);
        dest.writeByte(this.success ? (byte) 1 : (byte) 0);
    }

    public DeleteData() {
    }

    protected DeleteData(Parcel in) {
        this.msg = in.readString();
        this.success = in.readByte() != 0;
    }

    /**
     * CREATOR lets a Parcel or Intent extras rebuild the object through the protected constructor.
     */
    public static final Creator<DeleteData> CREATOR = new Creator<DeleteData>() {
        @Override
        public DeleteData createFromParcel(Parcel source) {
            return new DeleteData(source);
        }

        @Override
        public DeleteData[] newArray(int size) {
            return new DeleteData[size];
        }
    };
}
