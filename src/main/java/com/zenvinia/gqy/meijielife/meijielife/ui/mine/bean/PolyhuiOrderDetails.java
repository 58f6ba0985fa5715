/*
 * Holds one order's seventeen fields (ints, longs and strings) and copies them into a Parcel and
 * back in declaration order. The writes and the Parcel constructor must stay aligned, because each
 * value is recovered only by its position and width.
 */
package com.zenvinia.gqy.meijielife.meijielife.ui.mine.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class PolyhuiOrderDetails implements Parcelable {

    public int status;
    public String orderCode;
    public String identification;
    public String name;
    /**
     * money and realmoney are separate strings. This class parcels both unchanged and computes
     * nothing from them.
     */
    public String money;
    public String good_name;
    public int delivery_type;
    public String delivery_info;
    /**
     * createtime and updatetime are longs while finishingtime is an int. The first two use
     * writeLong and the third uses writeInt, so the three time values take different widths in the
     * parcel.
     */
    public long createtime;
    public int count;
    public String tel;
    public String good_url;
    public long updatetime;
    public String realmoney;
    public int finishingtime;
    public String pic;
    public int serviceid;

    public PolyhuiOrderDetails() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.status);
        dest.writeString(this.orderCode);
        dest.writeString(this.identification);
        dest.writeString(this.name);
        dest.writeString(this.money);
        dest.writeString(this.good_name);
        dest.writeInt(this.delivery_type);
        dest.writeString(this.delivery_info);
        dest.writeLong(this.createtime);
        dest.writeInt(this.count);
        dest.writeString(this.tel);
        dest.writeString(this.good_url);
        dest.writeLong(this.updatetime);
        dest.writeString(this.realmoney);
        dest.writeInt(this.finishingtime);
        dest.writeString(this.pic);
        dest.writeInt(this.serviceid);
    }

    /**
     * Follows the write order exactly: the ninth read is readLong for createtime and the tenth is
     * readInt for count. Reading createtime with readInt would consume only four of its eight
     * bytes and shift every later field.
     */
    protected PolyhuiOrderDetails(Parcel in) {
        this.status = in.readInt();
        this.orderCode = in.readString();
        this.identification = in.readString();
        this.name = in.readString();
        this.money = in.readString();
        this.good_name = in.readString();
        this.delivery_type = in.readInt();
        this.delivery_info = in.readString();
        this.createtime = in.readLong();
        this.count = in.readInt();
        this.tel = in.readString();
        this.good_url = in.readString();
        this.updatetime = in.readLong();
        this.realmoney = in.readString();
        this.finishingtime = in.readInt();
        this.pic = in.readString();
        this.serviceid = in.readInt();
    }

    /**
     * PolyhuiOrderDataDetails uses this CREATOR, through readParcelable, to rebuild its nested
     * data.
     */
    public static final Parcelable.Creator<PolyhuiOrderDetails> CREATOR = new Parcelable.Creator<PolyhuiOrderDetails>() {
        @Override
        public PolyhuiOrderDetails createFromParcel(Parcel source) {
            return new PolyhuiOrderDetails(source);
        }

        @Override
        public PolyhuiOrderDetails[] newArray(int size) {
            return new PolyhuiOrderDetails[size];
        }
    };
}
