/*
 * Response wrapper holding a message, a nullable success flag and a KaisuoUnitsDataBean payload,
 * parcelled as a String, a value and a Parcelable.
 */
package com.zenvinia.gqy.meijielife.meijielife.ui.mine.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class KaisuoUnitData implements Parcelable {

    public String msg;
    public Boolean success;
    public KaisuoUnitsDataBean data;

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.msg);
        // The boxed Boolean goes through writeValue so that null survives the round trip; unboxing
        // null for a primitive write would throw.
        dest.writeValue(this.success);
        dest.writeParcelable(this.data, flags);
    }

    public KaisuoUnitData() {
    }

    protected KaisuoUnitData(Parcel in) {
        this.msg = in.readString();
        this.success = (Boolean) in.readValue(Boolean.class.getClassLoader());
        // The payload's class loader lets readParcelable find KaisuoUnitsDataBean.CREATOR.
        this.data = in.readParcelable(KaisuoUnitsDataBean.class.getClassLoader());
    }

    public static final Parcelable.Creator<KaisuoUnitData> CREATOR = new Parcelable.Creator<KaisuoUnitData>() {
        @Override
        public KaisuoUnitData createFromParcel(Parcel source) {
            return new KaisuoUnitData(source);
        }

        @Override
        public KaisuoUnitData[] newArray(int size) {
            return new KaisuoUnitData[size];
        }
    };
}
