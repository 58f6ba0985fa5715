/*
 * Response wrapper that holds a message, a success flag and a list of BigMoneyDistrictData
 * entries, one per district. It is Parcelable, so the whole list can be passed between components.
 */
package com.zenvinia.gqy.meijielife.meijielife.ui.mine.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class BigMoneyDistrict implements Parcelable {
    /**
     * msg : SUCCESS
     * data : [{"district":"朝阳区","district_code":1,"allow":0,"remark":"我们正在努力中，请不要着急"},{"district":"石景山区","district_code":2,"allow":0,"remark":"我们正在努力中，请不要着急"}]
     * success : true
     */

    public String msg;
    /**
     * Primitive boolean, so a missing value defaults to false rather than null.
     */
    public boolean success;
    public List<BigMoneyDistrictData> data;

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.msg);
        // The list is written before the flag here, unlike in AllNewOrder. The constructor reads
        // in the same order (msg, data, success), and the two methods must be changed together.
        dest.writeTypedList(this.data);
        dest.writeByte(this.success ? (byte) 1 : (byte) 0);
    }

    public BigMoneyDistrict() {
    }

    protected BigMoneyDistrict(Parcel in) {
        this.msg = in.readString();
        // The list is rebuilt through BigMoneyDistrictData.CREATOR; a list written as null reads
        // back as null.
        this.data = in.createTypedArrayList(BigMoneyDistrictData.CREATOR);
        this.success = in.readByte() != 0;
    }

    public static final Parcelable.Creator<BigMoneyDistrict> CREATOR = new Parcelable.Creator<BigMoneyDistrict>() {
        @Override
        public BigMoneyDistrict createFromParcel(Parcel source) {
            return new BigMoneyDistrict(source);
        }

        @Override
        public BigMoneyDistrict[] newArray(int size) {
            return new BigMoneyDistrict[size];
        }
    };
}
