/*
 * Holds a message, a success value, an error code and one nested IndexDataBean, and moves them
 * through a Parcel in that order.
 */
package com.zenvinia.gqy.meijielife.meijielife.ui.mine.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class PolyhuiIndexBean implements Parcelable {

    public String msg;
    /**
     * success is a string here, not a boolean, so it is parceled with writeString and may come
     * back null.
     */
    public String success;
    public String error_code;
    public IndexDataBean data;

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.msg);
        dest.writeString(this.success);
        dest.writeString(this.error_code);
        dest.writeParcelable(this.data, flags);
    }

    public PolyhuiIndexBean() {
    }

    protected PolyhuiIndexBean(Parcel in) {
        this.msg = in.readString();
        this.success = in.readString();
        this.error_code = in.readString();
        // readParcelable returns null when null was written for data. The class loader of
        // IndexDataBean locates the nested type's CREATOR.
        this.data = in.readParcelable(IndexDataBean.class.getClassLoader());
    }

    public static final Creator<PolyhuiIndexBean> CREATOR = new Creator<PolyhuiIndexBean>() {
        @Override
        public PolyhuiIndexBean createFromParcel(Parcel source) {
            return new PolyhuiIndexBean(source);
        }

        @Override
        public PolyhuiIndexBean[] newArray(int size) {
            return new PolyhuiIndexBean[size];
        }
    };
}
