/*
 * Carries one item record of sixty-eight fields, mostly ints and strings plus one float, and
 * flattens it into a Parcel and back. writeToParcel and the Parcel constructor list the fields in
 * exactly the declaration order, so the declarations, the writes and the reads form three parallel
 * lists that must stay aligned. A mismatch anywhere shifts every later field, because the Parcel
 * holds only values in sequence, without names.
 */
package com.zenvinia.gqy.meijielife.meijielife.ui.mine.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class PolyhuiGoodData implements Parcelable {

    public int id;
    public String number;
    public String partent_number;
    public int partent_id;
    public int sort;
    public int type;
    public String url;
    public String name;
    public String smalltitle;
    /**
     * createtime and updatetime are plain ints, so they are parceled with writeInt and can hold at
     * most 2147483647.
     */
    public int createtime;
    public int updatetime;
    public int status;
    public String remark;
    public String address;
    /**
     * The price-like fields (oldprice, price, settleprice, resaleprice, discount, discount2) are
     * strings. They round-trip as text, including null, and this class does no numeric parsing on
     * them.
     */
    public String oldprice;
    public String price;
    public String juli;
    public String forward;
    public int goodstype;
    public int specific_date;
    public int need_one_idnumber;
    public String settleprice;
    public String resaleprice;
    public String intro;
    public String start_date;
    public String end_date;
    public String three_url;
    /**
     * Each of the four date bounds appears twice: as an int from mj_start_date to show_end_date,
     * and as a separate string ending in _str. The two forms are parceled independently, and this
     * class never derives one from the other.
     */
    public int mj_start_date;
    public int mj_end_date;
    public int show_start_date;
    public int show_end_date;
    public String mj_start_date_str;
    public String mj_end_date_str;
    public String show_start_date_str;
    public String show_end_date_str;
    public String products;
    public String ossurl;
    public int days;
    public String time;
    public String notice;
    /**
     * longitude and latitude are strings, so coordinates pass through the parcel as text rather
     * than as doubles.
     */
    public String longitude;
    public String latitude;
    public String landmark;
    public String wxma;
    public String discount;
    public String plots;
    public String account;
    public String discount2;
    public int more_idnumber;
    public int three_address;
    public int pay_address;
    public int limitcount;
    public int isshow;
    /**
     * sid and mtype are both ints here. In OtherOrderData mtype is a string, so the two classes do
     * not share a parcel layout for it.
     */
    public int sid;
    public int mtype;
    public String telephone;
    public String usenum;
    public String goodclass;
    public String businesstime;
    public String usetime;
    public String city;
    public String province;
    public String district;
    public int serviceid;
    /**
     * platformreservation is the only float, written with writeFloat and read with readFloat.
     * Float and int both take four bytes in a Parcel, so reading it with readInt would not shift
     * later fields but would return the raw bit pattern as a number.
     */
    public float platformreservation;
    public int flag;
    public String award;
    public int invalid;

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.id);
        dest.writeString(this.number);
        dest.writeString(this.partent_number);
        dest.writeInt(this.partent_id);
        dest.writeInt(this.sort);
        dest.writeInt(this.type);
        dest.writeString(this.url);
        dest.writeString(this.name);
        dest.writeString(this.smalltitle);
        dest.writeInt(this.createtime);
        dest.writeInt(this.updatetime);
        dest.writeInt(this.status);
        dest.writeString(this.remark);
        dest.writeString(this.address);
        dest.writeString(this.oldprice);
        dest.writeString(this.price);
        dest.writeString(this.juli);
        dest.writeString(this.forward);
        dest.writeInt(this.goodstype);
        dest.writeInt(this.specific_date);
        dest.writeInt(this.need_one_idnumber);
        dest.writeString(this.settleprice);
        dest.writeString(this.resaleprice);
        dest.writeString(this.intro);
        dest.writeString(this.start_date);
        dest.writeString(this.end_date);
        dest.writeString(this.three_url);
        dest.writeInt(this.mj_start_date);
        dest.writeInt(this.mj_end_date);
        dest.writeInt(this.show_start_date);
        dest.writeInt(this.show_end_date);
        dest.writeString(this.mj_start_date_str);
        dest.writeString(this.mj_end_date_str);
        dest.writeString(this.show_start_date_str);
        dest.writeString(this.show_end_date_str);
        dest.writeString(this.products);
        dest.writeString(this.ossurl);
        dest.writeInt(this.days);
        dest.writeString(this.time);
        dest.writeString(this.notice);
        dest.writeString(this.longitude);
        dest.writeString(this.latitude);
        dest.writeString(this.landmark);
        dest.writeString(this.wxma);
        dest.writeString(this.discount);
        dest.writeString(this.plots);
        dest.writeString(this.account);
        dest.writeString(this.discount2);
        dest.writeInt(this.more_idnumber);
        dest.writeInt(this.three_address);
        dest.writeInt(this.pay_address);
        dest.writeInt(this.limitcount);
        dest.writeInt(this.isshow);
        dest.writeInt(this.sid);
        dest.writeInt(this.mtype);
        dest.writeString(this.telephone);
        dest.writeString(this.usenum);
        dest.writeString(this.goodclass);
        dest.writeString(this.businesstime);
        dest.writeString(this.usetime);
        dest.writeString(this.city);
        dest.writeString(this.province);
        dest.writeString(this.district);
        dest.writeInt(this.serviceid);
        dest.writeFloat(this.platformreservation);
        dest.writeInt(this.flag);
        dest.writeString(this.award);
        dest.writeInt(this.invalid);
    }

    /**
     * The no-argument constructor leaves ints at 0, the float at 0.0 and strings null.
     */
    public PolyhuiGoodData() {
    }

    /**
     * Mirrors writeToParcel call for call. For example, after id, number and partent_number, the
     * fourth value read is the int partent_id. Adding a string write before it without a matching
     * read would make partent_id read the first bytes of that string, and every later field would
     * shift.
     */
    protected PolyhuiGoodData(Parcel in) {
        this.id = in.readInt();
        this.number = in.readString();
        this.partent_number = in.readString();
        this.partent_id = in.readInt();
        this.sort = in.readInt();
        this.type = in.readInt();
        this.url = in.readString();
        this.name = in.readString();
        this.smalltitle = in.readString();
        this.createtime = in.readInt();
        this.updatetime = in.readInt();
        this.status = in.readInt();
        this.remark = in.readString();
        this.address = in.readString();
        this.oldprice = in.readString();
        this.price = in.readString();
        this.juli = in.readString();
        this.forward = in.readString();
        this.goodstype = in.readInt();
        this.specific_date = in.readInt();
        this.need_one_idnumber = in.readInt();
        this.settleprice = in.readString();
        this.resaleprice = in.readString();
        this.intro = in.readString();
        this.start_date = in.readString();
        this.end_date = in.readString();
        this.three_url = in.readString();
        this.mj_start_date = in.readInt();
        this.mj_end_date = in.readInt();
        this.show_start_date = in.readInt();
        this.show_end_date = in.readInt();
        this.mj_start_date_str = in.readString();
        this.mj_end_date_str = in.readString();
        this.show_start_date_str = in.readString();
        this.show_end_date_str = in.readString();
        this.products = in.readString();
        this.ossurl = in.readString();
        this.days = in.readInt();
        this.time = in.readString();
        this.notice = in.readString();
        this.longitude = in.readString();
        this.latitude = in.readString();
        this.landmark = in.readString();
        this.wxma = in.readString();
        this.discount = in.readString();
        this.plots = in.readString();
        this.account = in.readString();
        this.discount2 = in.readString();
        this.more_idnumber = in.readInt();
        this.three_address = in.readInt();
        this.pay_address = in.readInt();
        this.limitcount = in.readInt();
        this.isshow = in.readInt();
        this.sid = in.readInt();
        this.mtype = in.readInt();
        this.telephone = in.readString();
        this.usenum = in.readString();
        this.goodclass = in.readString();
        this.businesstime = in.readString();
        this.usetime = in.readString();
        this.city = in.readString();
        this.province = in.readString();
        this.district = in.readString();
        this.serviceid = in.readInt();
        this.platformreservation = in.readFloat();
        this.flag = in.readInt();
        this.award = in.readString();
        this.invalid = in.readInt();
    }

    /**
     * PolyhuiGoodBean passes this CREATOR to createTypedArrayList to rebuild each list element.
     */
    public static final Creator<PolyhuiGoodData> CREATOR = new Creator<PolyhuiGoodData>() {
        @Override
        public PolyhuiGoodData createFromParcel(Parcel source) {
            return new PolyhuiGoodData(source);
        }

        @Override
        public PolyhuiGoodData[] newArray(int size) {
            return new PolyhuiGoodData[size];
        }
    };
}
