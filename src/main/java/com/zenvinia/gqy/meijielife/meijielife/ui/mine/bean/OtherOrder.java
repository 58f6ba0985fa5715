/*
 * Parcelable reply whose four fields are written and read in one fixed order: error_code, msg,
 * success, data. Adding a field means adding it at the same place in both writeToParcel and the
 * Parcel constructor.
 */
package com.zenvinia.gqy.meijielife.meijielife.ui.mine.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

/**
 * Reply of the other-order list: one page of OtherOrderData.
 */
public class OtherOrder implements Parcelable {
    public int error_code;
    public String msg;
    /**
     * A Boolean object, so it may be null; writeValue keeps that null through parceling.
     */
    public Boolean success;
    public List<OtherOrderData> data;

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.error_code);
        dest.writeString(this.msg);
        dest.writeValue(this.success);
        // Reading this back relies on OtherOrderData.CREATOR; a null list is restored as null.
        dest.writeTypedList(this.data);
    }

    public OtherOrder() {
    }

    protected OtherOrder(Parcel in) {
        this.error_code = in.readInt();
        this.msg = in.readString();
        this.success = (Boolean) in.readValue(Boolean.class.getClassLoader());
        this.data = in.createTypedArrayList(OtherOrderData.CREATOR);
    }

    public static final Parcelable.Creator<OtherOrder> CREATOR = new Parcelable.Creator<OtherOrder>() {
        @Override
        public OtherOrder createFromParcel(Parcel source) {
            return new OtherOrder(source);
        }

        @Override
        public OtherOrder[] newArray(int size) {
            return new OtherOrder[size];
        }
    };
}
