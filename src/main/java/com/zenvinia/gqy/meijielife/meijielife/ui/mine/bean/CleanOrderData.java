/*
 * Describes one record made of many strings, int codes, nullable Long values, a nested EconomyData
 * and a list of Transfer entries, and copies it through an Android Parcel. writeToParcel and the
 * Parcel constructor visit the fields in the same sequence, with a matching call pair for each
 * kind: writeString/readString, writeInt/readInt, writeValue/readValue for the Long fields,
 * writeParcelable/readParcelable for company, and writeTypedList/createTypedArrayList for
 * transfer. CleanOrder and CleanOrderDetail nest this type, so their own parcelling runs through
 * these methods.
 */
package com.zenvinia.gqy.meijielife.meijielife.ui.mine.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class CleanOrderData implements Parcelable {

    public String company_name;
    public int status;
    public String s_name;
    public int msex;
    public String headurl;
    public String pic;
    /**
     * These time fields are boxed Long, so each may be null; unboxing a null one into a long
     * throws NullPointerException.
     */
    public Long serve_time;
    public Long receivingtime;
    public Long transfertime;
    public Long finishtime;
    public Long updatetime;
    public Long reviewtime;
    public Long reviewaddtime;
    public Long visittime;
    public EconomyData company;
    public String address;
    public String end_reason;
    public String order_code;
    public String name;
    public String writeaddress;
    public String time;
    public String remark;
    public Long createtime;
    public String tel;
    /**
     * writeTypedList stores a length of -1 for a null list and createTypedArrayList turns that
     * back into null, while an empty list returns as an empty ArrayList.
     */
    public List<Transfer> transfer;
    public int uid;
    public int sid;
    public String mphone;
    public int end_reason_id;
    public int ctimeout;
    public int utimeout;
    public String forward;

    public CleanOrderData() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.company_name);
        dest.writeInt(this.status);
        dest.writeString(this.s_name);
        dest.writeInt(this.msex);
        dest.writeString(this.headurl);
        dest.writeString(this.pic);
        // writeValue puts a type tag before each Long, which is how a null Long is written and
        // later read back as null.
        dest.writeValue(this.serve_time);
        dest.writeValue(this.receivingtime);
        dest.writeValue(this.transfertime);
        dest.writeValue(this.finishtime);
        dest.writeValue(this.updatetime);
        dest.writeValue(this.reviewtime);
        dest.writeValue(this.reviewaddtime);
        dest.writeValue(this.visittime);
        // flags is passed on so the nested company object is written under the same rules as this
        // one; a null company reads back as null.
        dest.writeParcelable(this.company, flags);
        dest.writeString(this.address);
        dest.writeString(this.end_reason);
        dest.writeString(this.order_code);
        dest.writeString(this.name);
        dest.writeString(this.writeaddress);
        dest.writeString(this.time);
        dest.writeString(this.remark);
        dest.writeValue(this.createtime);
        dest.writeString(this.tel);
        dest.writeTypedList(this.transfer);
        dest.writeInt(this.uid);
        dest.writeInt(this.sid);
        dest.writeString(this.mphone);
        dest.writeInt(this.end_reason_id);
        dest.writeInt(this.ctimeout);
        dest.writeInt(this.utimeout);
        dest.writeString(this.forward);
    }

    protected CleanOrderData(Parcel in) {
        this.company_name = in.readString();
        this.status = in.readInt();
        this.s_name = in.readString();
        this.msex = in.readInt();
        this.headurl = in.readString();
        this.pic = in.readString();
        // The cast to Long holds because the matching write stored a Long or null in this slot.
        // Reading out of order could hand a different type to this cast.
        this.serve_time = (Long) in.readValue(Long.class.getClassLoader());
        this.receivingtime = (Long) in.readValue(Long.class.getClassLoader());
        this.transfertime = (Long) in.readValue(Long.class.getClassLoader());
        this.finishtime = (Long) in.readValue(Long.class.getClassLoader());
        this.updatetime = (Long) in.readValue(Long.class.getClassLoader());
        this.reviewtime = (Long) in.readValue(Long.class.getClassLoader());
        this.reviewaddtime = (Long) in.readValue(Long.class.getClassLoader());
        this.visittime = (Long) in.readValue(Long.class.getClassLoader());
        this.company = in.readParcelable(EconomyData.class.getClassLoader());
        this.address = in.readString();
        this.end_reason = in.readString();
        this.order_code = in.readString();
        this.name = in.readString();
        this.writeaddress = in.readString();
        this.time = in.readString();
        this.remark = in.readString();
        this.createtime = (Long) in.readValue(Long.class.getClassLoader());
        this.tel = in.readString();
        this.transfer = in.createTypedArrayList(Transfer.CREATOR);
        this.uid = in.readInt();
        this.sid = in.readInt();
        this.mphone = in.readString();
        this.end_reason_id = in.readInt();
        this.ctimeout = in.readInt();
        this.utimeout = in.readInt();
        this.forward = in.readString();
    }

    public static final Parcelable.Creator<CleanOrderData> CREATOR = new Parcelable.Creator<CleanOrderData>() {
        @Override
        public CleanOrderData createFromParcel(Parcel source) {
            return new CleanOrderData(source);
        }

        @Override
        public CleanOrderData[] newArray(int size) {
            return new CleanOrderData[size];
        }
    };
}
