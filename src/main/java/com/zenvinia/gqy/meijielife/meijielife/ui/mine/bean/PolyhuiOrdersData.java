/*
 * Holds one order record as public fields and copies it through an Android Parcel, so the record
 * can be handed between components. A Parcel stores no field names, so writeToParcel and the
 * protected Parcel constructor must handle the thirteen fields in the same order and with the same
 * types. CREATOR is the entry point Android uses to rebuild the object, and it simply calls that
 * constructor.
 */
package com.zenvinia.gqy.meijielife.meijielife.ui.mine.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class PolyhuiOrdersData implements Parcelable {

    /**
     * status : 0
     * orderCode : MH20200705181929834x8792
     * delivery_info : 顺丰配送（满29元包邮）
     * good_name : 正味芝麻酱300g香油降解火锅芝麻酱麻酱火锅调料凉拌芝麻酱商用蘸料
     * delivery_type : 1
     * count : 1
     * money : 8.00
     * realmoney : 5.00
     * serviceid : 6212
     */

    public int status;
    public String orderCode;
    public String delivery_info;
    public String good_name;
    public int delivery_type;
    public int count;
    /**
     * money and realmoney are kept as strings, so decimal text such as 8.00 passes through
     * unchanged, and any arithmetic needs parsing by the caller.
     */
    public String money;
    public String good_url;
    public String gourl;
    public String realmoney;
    public String name;
    public String tel;
    public int serviceid;

    /**
     * Creates an empty record with every field at its default, 0 or null, ready to be filled field
     * by field.
     */
    public PolyhuiOrdersData() {
    }

    @Override
    public int describeContents() {
        // Returns 0 because no field holds a file descriptor.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Strings are written with a length prefix, and a null string is written as a null marker
        // that readString turns back into null.
        dest.writeInt(this.status);
        dest.writeString(this.orderCode);
        dest.writeString(this.delivery_info);
        dest.writeString(this.good_name);
        dest.writeInt(this.delivery_type);
        dest.writeInt(this.count);
        dest.writeString(this.money);
        dest.writeString(this.good_url);
        dest.writeString(this.gourl);
        dest.writeString(this.realmoney);
        dest.writeString(this.name);
        dest.writeString(this.tel);
        dest.writeInt(this.serviceid);
    }

    /**
     * Reads the fields back in exactly the write order. A field added in only one of the two
     * methods, or at a different position, makes every later value come from the wrong offset.
     */
    protected PolyhuiOrdersData(Parcel in) {
        this.status = in.readInt();
        this.orderCode = in.readString();
        this.delivery_info = in.readString();
        this.good_name = in.readString();
        this.delivery_type = in.readInt();
        this.count = in.readInt();
        this.money = in.readString();
        this.good_url = in.readString();
        this.gourl = in.readString();
        this.realmoney = in.readString();
        this.name = in.readString();
        this.tel = in.readString();
        this.serviceid = in.readInt();
    }

    /**
     * Android finds this static field by name when unparcelling, so it must stay public static
     * final and be named CREATOR.
     */
    public static final Creator<PolyhuiOrdersData> CREATOR = new Creator<PolyhuiOrdersData>() {
        @Override
        public PolyhuiOrdersData createFromParcel(Parcel source) {
            return new PolyhuiOrdersData(source);
        }

        @Override
        public PolyhuiOrdersData[] newArray(int size) {
            return new PolyhuiOrdersData[size];
        }
    };
}
