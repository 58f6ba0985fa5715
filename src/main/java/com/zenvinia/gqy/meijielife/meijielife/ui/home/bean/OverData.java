/*
 * Carries one record through an Android Parcel: city, district, province and nation strings, two
 * long time values, several other ints and strings, and a nested ShopData. Sixteen values are
 * written and read back in the identical sequence.
 */
package com.zenvinia.gqy.meijielife.meijielife.ui.home.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.zenvinia.gqy.meijielife.meijielife.ui.mine.bean.ShopData;

public class OverData implements Parcelable {

    public String city;
    public long createtime;
    public String district;
    public int id;
    public int isopen;
    public String mtyep;
    public String nation;
    public int ovstate;
    public String province;
    public String tablename;
    public int uid;
    public int unload;
    public long updatetime;
    public String mtypename;
    public ShopData shop;
    public String clean_type;

    public OverData() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Order is the contract with the Parcel constructor. For example, swapping the writes of
        // id and isopen would hand each value to the other field without any error, since both are
        // ints.
        dest.writeString(this.city);
        dest.writeLong(this.createtime);
        dest.writeString(this.district);
        dest.writeInt(this.id);
        dest.writeInt(this.isopen);
        dest.writeString(this.mtyep);
        dest.writeString(this.nation);
        dest.writeInt(this.ovstate);
        dest.writeString(this.province);
        dest.writeString(this.tablename);
        dest.writeInt(this.uid);
        dest.writeInt(this.unload);
        dest.writeLong(this.updatetime);
        dest.writeString(this.mtypename);
        // writeParcelable records the ShopData class name before its contents and accepts a null
        // shop, so the reader can restore either null or the right type.
        dest.writeParcelable(this.shop, flags);
        dest.writeString(this.clean_type);
    }

    protected OverData(Parcel in) {
        this.city = in.readString();
        this.createtime = in.readLong();
        this.district = in.readString();
        this.id = in.readInt();
        this.isopen = in.readInt();
        this.mtyep = in.readString();
        this.nation = in.readString();
        this.ovstate = in.readInt();
        this.province = in.readString();
        this.tablename = in.readString();
        this.uid = in.readInt();
        this.unload = in.readInt();
        this.updatetime = in.readLong();
        this.mtypename = in.readString();
        // The ShopData class loader resolves the class name written above. This read comes before
        // clean_type to match the write order.
        this.shop = in.readParcelable(ShopData.class.getClassLoader());
        this.clean_type = in.readString();
    }

    public static final Creator<OverData> CREATOR = new Creator<OverData>() {
        @Override
        public OverData createFromParcel(Parcel source) {
            return new OverData(source);
        }

        @Override
        public OverData[] newArray(int size) {
            return new OverData[size];
        }
    };
}
