/*
 * Response wrapper for price data: a message, a success flag and a KaisuoPriceData payload,
 * parcelled in that order.
 */
package com.zenvinia.gqy.meijielife.meijielife.ui.mine.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class KaisuoPriceBean implements Parcelable {

    public String msg;
    public Boolean success;
    public KaisuoPriceData data;

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.msg);
        // writeValue is used because success is a boxed Boolean that may be null. readValue in the
        // constructor returns it as written, including null.
        dest.writeValue(this.success);
        dest.writeParcelable(this.data, flags);
    }

    public KaisuoPriceBean() {
    }

    protected KaisuoPriceBean(Parcel in) {
        this.msg = in.readString();
        this.success = (Boolean) in.readValue(Boolean.class.getClassLoader());
        // A null data written by writeParcelable reads back as null here.
        this.data = in.readParcelable(KaisuoPriceData.class.getClassLoader());
    }

    public static final Parcelable.Creator<KaisuoPriceBean> CREATOR = new Parcelable.Creator<KaisuoPriceBean>() {
        @Override
        public KaisuoPriceBean createFromParcel(Parcel source) {
            return new KaisuoPriceBean(source);
        }

        @Override
        public KaisuoPriceBean[] newArray(int size) {
            return new KaisuoPriceBean[size];
        }
    };
}
