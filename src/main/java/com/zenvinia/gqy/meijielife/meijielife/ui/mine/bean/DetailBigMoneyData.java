/*
 * Flattens a detail record of strings, ints, two long timestamps and a list of ContentPic entries
 * to a Parcel and rebuilds it from one. The order on the wire in writeToParcel differs from the
 * order in which the fields are declared, and the Parcel constructor mirrors that wire order
 * exactly. DetailBigmoney wraps one instance of this record and DetailBigmoneyShop wraps a list of
 * them.
 */
package com.zenvinia.gqy.meijielife.meijielife.ui.mine.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class DetailBigMoneyData implements Parcelable {

    public String coefficient;
    public String content;
    public long createtime;
    public int id;
    public String name;
    public String plot;
    public String remark;
    public String shopname;
    public String title;
    public long updatetime;
    public int allow_change;
    public String tel;
    public String minmoney;
    public String shareurl;
    public int pay_type;
    public String intro;

    public List<ContentPic> pic;

    public DetailBigMoneyData() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.coefficient);
        dest.writeString(this.content);
        dest.writeLong(this.createtime);
        dest.writeInt(this.id);
        dest.writeString(this.name);
        dest.writeString(this.plot);
        dest.writeString(this.remark);
        dest.writeString(this.shopname);
        dest.writeString(this.title);
        dest.writeLong(this.updatetime);
        // The pic list sits between updatetime and allow_change on the wire, not at the end where
        // the field is declared, and the constructor reads it at the same spot. A null list is
        // written as a count of -1 and is read back as null.
        dest.writeTypedList(this.pic);
        dest.writeInt(this.allow_change);
        dest.writeString(this.tel);
        dest.writeString(this.minmoney);
        dest.writeString(this.shareurl);
        dest.writeInt(this.pay_type);
        dest.writeString(this.intro);
    }

    protected DetailBigMoneyData(Parcel in) {
        this.coefficient = in.readString();
        this.content = in.readString();
        this.createtime = in.readLong();
        this.id = in.readInt();
        this.name = in.readString();
        this.plot = in.readString();
        this.remark = in.readString();
        this.shopname = in.readString();
        this.title = in.readString();
        this.updatetime = in.readLong();
        // createTypedArrayList uses ContentPic.CREATOR to build each element. ContentPic must
        // therefore keep its own write and read orders matched for this list to decode.
        this.pic = in.createTypedArrayList(ContentPic.CREATOR);
        this.allow_change = in.readInt();
        this.tel = in.readString();
        this.minmoney = in.readString();
        this.shareurl = in.readString();
        this.pay_type = in.readInt();
        this.intro = in.readString();
    }

    public static final Creator<DetailBigMoneyData> CREATOR = new Creator<DetailBigMoneyData>() {
        @Override
        public DetailBigMoneyData createFromParcel(Parcel source) {
            return new DetailBigMoneyData(source);
        }

        @Override
        public DetailBigMoneyData[] newArray(int size) {
            return new DetailBigMoneyData[size];
        }
    };
}
