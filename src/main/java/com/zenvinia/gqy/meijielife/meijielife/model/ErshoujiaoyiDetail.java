/*
 * Parcelable response envelope holding a message, a success flag, an error code and an
 * ErshoujiaoyiListBean.DataBean payload. The payload goes through writeSerializable and
 * readSerializable, so it crosses the parcel through Java serialization rather than field by
 * field.
 */
package com.zenvinia.gqy.meijielife.meijielife.model;

import android.os.Parcel;
import android.os.Parcelable;

public class ErshoujiaoyiDetail implements Parcelable {
    public String msg;
    public boolean success;
    public int error_code;
    public ErshoujiaoyiListBean.DataBean data;

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.msg);
        dest.writeByte(this.success ? (byte) 1 : (byte) 0);
        dest.writeInt(this.error_code);
        dest.writeSerializable(this.data);
    }

    public ErshoujiaoyiDetail() {
    }

    /**
     * Reads in exactly the order writeToParcel writes: string, byte, int, then serializable.
     * Reordering either side would make each read take another field's bytes.
     */
    protected ErshoujiaoyiDetail(Parcel in) {
        this.msg = in.readString();
        this.success = in.readByte() != 0;
        this.error_code = in.readInt();
        // The cast relies on writeToParcel having stored a DataBean in this position.
        this.data = (ErshoujiaoyiListBean.DataBean) in.readSerializable();
    }

    public static final Parcelable.Creator<ErshoujiaoyiDetail> CREATOR = new Parcelable.Creator<ErshoujiaoyiDetail>() {
        @Override
        public ErshoujiaoyiDetail createFromParcel(Parcel source) {
            return new ErshoujiaoyiDetail(source);
        }

        @Override
        public ErshoujiaoyiDetail[] newArray(int size) {
            return new ErshoujiaoyiDetail[size];
        }
    };
}
