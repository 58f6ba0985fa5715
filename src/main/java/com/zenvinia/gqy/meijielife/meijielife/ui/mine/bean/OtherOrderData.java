/*
 * Carries one record of thirty public fields (longs, ints and strings) and copies them one by one
 * into a Parcel and back. writeToParcel and the Parcel constructor are a matched pair: each field
 * has a fixed slot in that sequence. The field declarations at the bottom of the class play no
 * part in that order. To add a field, put its write and its read at the same position in both
 * lists.
 */
package com.zenvinia.gqy.meijielife.meijielife.ui.mine.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class OtherOrderData implements Parcelable {
/**
 * The empty constructor leaves longs and ints at 0 and strings null, and a parcel round trip
 * reproduces those values for unset fields.
 */
public OtherOrderData(){};
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Four longs are followed by strings and ints mixed together. A Parcel stores no field
        // names, so the reader recovers each value only by its position and width in this
        // sequence.
        dest.writeLong(this.serve_time);
        dest.writeString(this.service_time);
        dest.writeString(this.cooperation_name);
        dest.writeInt(this.status);
        dest.writeLong(this.updatetime);
        dest.writeLong(this.createtime);
        dest.writeLong(this.finishtime);
        dest.writeLong(this.receivingtime);
        dest.writeString(this.remark);
        dest.writeString(this.writeaddress);
        dest.writeString(this.order_code);
        dest.writeString(this.s_name);
        dest.writeString(this.tel);
        dest.writeString(this.end_reason);
        dest.writeInt(this.end_reason_id);
        dest.writeInt(this.company_id);
        dest.writeString(this.mphone);
        dest.writeString(this.address);
        dest.writeString(this.pic);
        dest.writeString(this.spic);
        dest.writeString(this.company_name);
        dest.writeString(this.money);
        dest.writeString(this.headurl);
        dest.writeInt(this.sid);
        dest.writeString(this.mtype);
        dest.writeString(this.name);
        dest.writeString(this.lastlog);
        dest.writeString(this.forward);
        dest.writeInt(this.uid);
        dest.writeInt(this.userfunction);
    }

    /**
     * Mirrors writeToParcel call for call. If updatetime were read with readInt instead of
     * readLong, only four of its eight bytes would be consumed, and every later field would be
     * read from shifted bytes.
     */
    protected OtherOrderData(Parcel in) {
        this.serve_time = in.readLong();
        this.service_time = in.readString();
        this.cooperation_name = in.readString();
        this.status = in.readInt();
        this.updatetime = in.readLong();
        this.createtime = in.readLong();
        this.finishtime = in.readLong();
        this.receivingtime = in.readLong();
        this.remark = in.readString();
        this.writeaddress = in.readString();
        this.order_code = in.readString();
        this.s_name = in.readString();
        this.tel = in.readString();
        this.end_reason = in.readString();
        this.end_reason_id = in.readInt();
        this.company_id = in.readInt();
        this.mphone = in.readString();
        this.address = in.readString();
        this.pic = in.readString();
        this.spic = in.readString();
        this.company_name = in.readString();
        this.money = in.readString();
        this.headurl = in.readString();
        this.sid = in.readInt();
        this.mtype = in.readString();
        this.name = in.readString();
        this.lastlog = in.readString();
        this.forward = in.readString();
        this.uid = in.readInt();
        this.userfunction = in.readInt();
    }

    /**
     * Android finds CREATOR by name to rebuild instances. newArray only allocates an array of the
     * given size filled with nulls.
     */
    public static final Creator<OtherOrderData> CREATOR = new Creator<OtherOrderData>() {
        @Override
        public OtherOrderData createFromParcel(Parcel source) {
            return new OtherOrderData(source);
        }

        @Override
        public OtherOrderData[] newArray(int size) {
            return new OtherOrderData[size];
        }
    };

    /**
     * serve_time is a long and service_time is a string. They travel separately, the first through
     * writeLong and the second as a nullable string.
     */
    public long serve_time;
    public String service_time;
    public String cooperation_name;
    public int status;
    public long updatetime;
    public long createtime;
    public long finishtime;
    public long receivingtime;
    public String remark;
    public String writeaddress;
    public String order_code;
    public String s_name;
    public String tel;
    public String end_reason;
    public int end_reason_id;
    public int company_id;
    public String mphone;
    public String address;
    public String pic;
    public String spic;
    public String company_name;
    /**
     * money is kept as a string, so it is parceled with writeString and this class does no
     * arithmetic on it.
     */
    public String money;
    public String headurl;
    public int sid;
    public String mtype;
    public String name;
    public String lastlog;
    public String forward;
    public int uid;
    public int userfunction;
}
