/*
 * Holds one record of 24 public fields. The strings cover names, tel, address parts, latitude and
 * longitude, and start and end times; the ints include id, uid, sex, ischange, juli and the create
 * and update times. writeToParcel writes every field in declaration order, and the protected
 * Parcel constructor reads them back in that same order when CREATOR calls it.
 */
package com.zenvinia.gqy.meijielife.meijielife.ui.mine.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class LifeWaterCarriageBean implements Parcelable {
    public String address;
    public String appraise;
    public String city;
    /**
     * createtime and updatetime are int here, unlike the long timestamps in other beans, so they
     * are parcelled with writeInt and readInt. Changing their type means changing both calls.
     */
    public int createtime;
    public String district;
    public String endtime;
    public int id;
    public int ischange;
    public int juli;
    /**
     * The coordinates stay strings, so parcelling does no number parsing and a null coordinate
     * survives the round trip.
     */
    public String latitude;
    public String longitude;
    public String mtype;
    public String name;
    public String nation;
    public String province;
    public int sex;
    public String shopname;
    public String starttime;
    public String surname;
    public String tel;
    public String time;
    public int uid;
    public int updatetime;
    public String writeaddress;

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The sequence starts String, String, String, int, String, String, int, int, int, and the
        // constructor reads exactly this. Reordering one side only swaps fields of the same type
        // or misreads bytes between different types.
        dest.writeString(this.address);
        dest.writeString(this.appraise);
        dest.writeString(this.city);
        dest.writeInt(this.createtime);
        dest.writeString(this.district);
        dest.writeString(this.endtime);
        dest.writeInt(this.id);
        dest.writeInt(this.ischange);
        dest.writeInt(this.juli);
        dest.writeString(this.latitude);
        dest.writeString(this.longitude);
        dest.writeString(this.mtype);
        dest.writeString(this.name);
        dest.writeString(this.nation);
        dest.writeString(this.province);
        dest.writeInt(this.sex);
        dest.writeString(this.shopname);
        dest.writeString(this.starttime);
        dest.writeString(this.surname);
        dest.writeString(this.tel);
        dest.writeString(this.time);
        dest.writeInt(this.uid);
        dest.writeInt(this.updatetime);
        dest.writeString(this.writeaddress);
    }

    public LifeWaterCarriageBean() {
    }

    protected LifeWaterCarriageBean(Parcel in) {
        this.address = in.readString();
        this.appraise = in.readString();
        this.city = in.readString();
        this.createtime = in.readInt();
        this.district = in.readString();
        this.endtime = in.readString();
        this.id = in.readInt();
        this.ischange = in.readInt();
        this.juli = in.readInt();
        this.latitude = in.readString();
        this.longitude = in.readString();
        this.mtype = in.readString();
        this.name = in.readString();
        this.nation = in.readString();
        this.province = in.readString();
        this.sex = in.readInt();
        this.shopname = in.readString();
        this.starttime = in.readString();
        this.surname = in.readString();
        this.tel = in.readString();
        this.time = in.readString();
        this.uid = in.readInt();
        this.updatetime = in.readInt();
        this.writeaddress = in.readString();
    }

    public static final Parcelable.Creator<LifeWaterCarriageBean> CREATOR = new Parcelable.Creator<LifeWaterCarriageBean>() {
        @Override
        public LifeWaterCarriageBean createFromParcel(Parcel source) {
            return new LifeWaterCarriageBean(source);
        }

        @Override
        public LifeWaterCarriageBean[] newArray(int size) {
            return new LifeWaterCarriageBean[size];
        }
    };
}
