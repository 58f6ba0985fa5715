/*
 * Carries one record of twenty-nine public fields, mostly strings plus int codes and long values,
 * and copies it through an Android Parcel. writeToParcel and the Parcel constructor walk the
 * fields in one fixed sequence, so the stream carries no field names and its meaning rests on that
 * shared order. An instance is either built empty and filled field by field, or rebuilt by CREATOR
 * from a Parcel.
 */
package com.zenvinia.gqy.meijielife.meijielife.ui.mine.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class BigMoneyOrderData implements Parcelable {

    public String buy_name;
    public String buy_tel;
    public String coefficient;
    public String cooperation_name;
    public String cooperation_tel;
    public String joint_name;
    public String joint_tel;
    public String room_num;
    public String total_money;
    public String total_money_str;
    public String cooperation_remark;
    public String big_money_remark;
    public String remark;
    public String shareurl;
    /**
     * The int and long fields can never be null and stay 0 on an empty instance, while the String
     * fields stay null until set.
     */
    public int status;
    public int big_id;
    public int allow_change;
    public int id;
    public long applytime;
    public long updatetime;
    public String ditch_name;
    public String ditch_tel;
    public String ditch_money;
    public long createtime;
    public String shopname;
    public long agreetime;
    public int qdlx;
    public int qdnew;
    public String end_remark;

    public BigMoneyOrderData() {
    }


    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Every write here must be matched by a read of the same type at the same position in the
        // Parcel constructor. For example, inserting a new String before status on this side alone
        // would make status and every later field read the wrong bytes.
        dest.writeString(this.buy_name);
        dest.writeString(this.buy_tel);
        dest.writeString(this.coefficient);
        dest.writeString(this.cooperation_name);
        dest.writeString(this.cooperation_tel);
        dest.writeString(this.joint_name);
        dest.writeString(this.joint_tel);
        dest.writeString(this.room_num);
        dest.writeString(this.total_money);
        dest.writeString(this.total_money_str);
        dest.writeString(this.cooperation_remark);
        dest.writeString(this.big_money_remark);
        dest.writeString(this.remark);
        dest.writeString(this.shareurl);
        // The int and long values sit in the middle of the run of strings, and the reader switches
        // to readInt and readLong at exactly these points.
        dest.writeInt(this.status);
        dest.writeInt(this.big_id);
        dest.writeInt(this.allow_change);
        dest.writeInt(this.id);
        dest.writeLong(this.applytime);
        dest.writeLong(this.updatetime);
        dest.writeString(this.ditch_name);
        dest.writeString(this.ditch_tel);
        dest.writeString(this.ditch_money);
        dest.writeLong(this.createtime);
        dest.writeString(this.shopname);
        dest.writeLong(this.agreetime);
        dest.writeInt(this.qdlx);
        dest.writeInt(this.qdnew);
        dest.writeString(this.end_remark);
    }

    protected BigMoneyOrderData(Parcel in) {
        this.buy_name = in.readString();
        this.buy_tel = in.readString();
        this.coefficient = in.readString();
        this.cooperation_name = in.readString();
        this.cooperation_tel = in.readString();
        this.joint_name = in.readString();
        this.joint_tel = in.readString();
        this.room_num = in.readString();
        this.total_money = in.readString();
        this.total_money_str = in.readString();
        this.cooperation_remark = in.readString();
        this.big_money_remark = in.readString();
        this.remark = in.readString();
        this.shareurl = in.readString();
        this.status = in.readInt();
        this.big_id = in.readInt();
        this.allow_change = in.readInt();
        this.id = in.readInt();
        this.applytime = in.readLong();
        this.updatetime = in.readLong();
        this.ditch_name = in.readString();
        this.ditch_tel = in.readString();
        this.ditch_money = in.readString();
        this.createtime = in.readLong();
        this.shopname = in.readString();
        this.agreetime = in.readLong();
        this.qdlx = in.readInt();
        this.qdnew = in.readInt();
        this.end_remark = in.readString();
    }

    /**
     * Android finds this static CREATOR by name to rebuild instances, and calls newArray when it
     * needs a typed array of them.
     */
    public static final Creator<BigMoneyOrderData> CREATOR = new Creator<BigMoneyOrderData>() {
        @Override
        public BigMoneyOrderData createFromParcel(Parcel source) {
            return new BigMoneyOrderData(source);
        }

        @Override
        public BigMoneyOrderData[] newArray(int size) {
            return new BigMoneyOrderData[size];
        }
    };
}
