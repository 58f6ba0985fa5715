/*
 * Describes a shop's registration details (contact numbers, hours, location and a list of PicFile
 * images) and moves them through a Parcel. The fields are declared after CREATOR, but the order
 * that matters is the one in writeToParcel, which the Parcel constructor repeats step for step.
 * The picture list is nested through PicFile.CREATOR, so a change to PicFile's field order also
 * changes this class's parcel layout.
 */
package com.zenvinia.gqy.meijielife.meijielife.ui.shopsregister.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class CompanyElectricalWashData implements Parcelable {
    public CompanyElectricalWashData() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.name);
        dest.writeString(this.address);
        dest.writeString(this.tel);
        dest.writeString(this.tel2);
        dest.writeString(this.time);
        dest.writeString(this.appraise);
        // writeTypedList writes a count and then each PicFile's fields inline, or a count of -1
        // for a null list.
        dest.writeTypedList(this.picList);
        dest.writeDouble(this.latitude);
        dest.writeDouble(this.longitude);
        dest.writeString(this.province);
        dest.writeString(this.city);
        dest.writeString(this.district);
        dest.writeInt(this.operatorid);
        dest.writeString(this.username);
    }

    protected CompanyElectricalWashData(Parcel in) {
        this.name = in.readString();
        this.address = in.readString();
        this.tel = in.readString();
        this.tel2 = in.readString();
        this.time = in.readString();
        this.appraise = in.readString();
        // createTypedArrayList returns null when the writer saw a null list, so picList may be
        // null after unparcelling.
        this.picList = in.createTypedArrayList(PicFile.CREATOR);
        this.latitude = in.readDouble();
        this.longitude = in.readDouble();
        this.province = in.readString();
        this.city = in.readString();
        this.district = in.readString();
        // Any new field must be read here at the same position it is written in writeToParcel, or
        // every later value is misread.
        this.operatorid = in.readInt();
        this.username = in.readString();
    }

    public static final Parcelable.Creator<CompanyElectricalWashData> CREATOR = new Parcelable.Creator<CompanyElectricalWashData>() {
        @Override
        public CompanyElectricalWashData createFromParcel(Parcel source) {
            return new CompanyElectricalWashData(source);
        }

        @Override
        public CompanyElectricalWashData[] newArray(int size) {
            return new CompanyElectricalWashData[size];
        }
    };

    public String name; //店铺名称
    public String address;  //详细地址
    public String tel;  //老板手机号
    public String tel2; //员工手机号
    public String time; //营业时间
    public String appraise; //是否评价  0不评价1评价
    public List<PicFile> picList;
    public double latitude;//纬度
    public double longitude;//经度
    public String province; //店铺注册地址--省
    public String city; //地址--市
    public String district; //地址--区
    public int operatorid; //用户id
    public String username;
}
