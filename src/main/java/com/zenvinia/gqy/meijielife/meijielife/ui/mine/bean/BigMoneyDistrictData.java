/*
 * One district entry with its name, code, allow value and remark, written to and read from a
 * Parcel in that field order.
 */
package com.zenvinia.gqy.meijielife.meijielife.ui.mine.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class BigMoneyDistrictData implements Parcelable {
    /**
     * district : 朝阳区
     * district_code : 1
     * allow : 0
     * remark : 我们正在努力中，请不要着急
     */

    public String district;
    /**
     * district_code and allow are both ints written next to each other, so swapping their reads
     * would compile and run but exchange their values.
     */
    public int district_code;
    public int allow;
    /**
     * A free-text message shown with the district, like the sample remark above.
     */
    public String remark;

    public BigMoneyDistrictData() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.district);
        dest.writeInt(this.district_code);
        dest.writeInt(this.allow);
        dest.writeString(this.remark);
    }

    /**
     * Reads the fields in the order they were written: district, district_code, allow, remark.
     */
    protected BigMoneyDistrictData(Parcel in) {
        this.district = in.readString();
        this.district_code = in.readInt();
        this.allow = in.readInt();
        this.remark = in.readString();
    }

    public static final Parcelable.Creator<BigMoneyDistrictData> CREATOR = new Parcelable.Creator<BigMoneyDistrictData>() {
        @Override
        public BigMoneyDistrictData createFromParcel(Parcel source) {
            return new BigMoneyDistrictData(source);
        }

        @Override
        public BigMoneyDistrictData[] newArray(int size) {
            return new BigMoneyDistrictData[size];
        }
    };
}
