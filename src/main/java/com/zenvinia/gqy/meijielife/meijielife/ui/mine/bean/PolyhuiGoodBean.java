/*
 * Holds a message, a nullable success flag and a list of PolyhuiGoodData, and carries them through
 * a Parcel in that order.
 */
package com.zenvinia.gqy.meijielife.meijielife.ui.mine.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class PolyhuiGoodBean implements Parcelable {

    public String msg;
    public Boolean success;
    public List<PolyhuiGoodData> data;

    public PolyhuiGoodBean() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.msg);
        // success is a boxed Boolean, so writeValue records a type tag before the value. A null
        // flag then comes back as null instead of being forced to false.
        dest.writeValue(this.success);
        dest.writeTypedList(this.data);
    }

    protected PolyhuiGoodBean(Parcel in) {
        this.msg = in.readString();
        this.success = (Boolean) in.readValue(Boolean.class.getClassLoader());
        this.data = in.createTypedArrayList(PolyhuiGoodData.CREATOR);
    }

    public static final Parcelable.Creator<PolyhuiGoodBean> CREATOR = new Parcelable.Creator<PolyhuiGoodBean>() {
        @Override
        public PolyhuiGoodBean createFromParcel(Parcel source) {
            return new PolyhuiGoodBean(source);
        }

        @Override
        public PolyhuiGoodBean[] newArray(int size) {
            return new PolyhuiGoodBean[size];
        }
    };
}
