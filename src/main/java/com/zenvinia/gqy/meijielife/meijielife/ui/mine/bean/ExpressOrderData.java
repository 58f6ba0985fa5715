/*
 * Describes one record made of string contact and number fields, three long timestamps, several
 * int codes, a nested Sendinfo and a list of Visitinfo, and makes it Parcelable. The Parcel
 * constructor must read the fields in the exact sequence that writeToParcel writes them. That
 * sequence differs from the declaration order at the end. ExpressOrder carries a list of these
 * records and ExpresssOrderDetail carries a single one.
 */
package com.zenvinia.gqy.meijielife.meijielife.ui.mine.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.zenvinia.gqy.meijielife.meijielife.ui.express.bean.Sendinfo;
import com.zenvinia.gqy.meijielife.meijielife.ui.express.bean.Visitinfo;

import java.util.List;

public class ExpressOrderData implements Parcelable {

    public long createtime;
    public String express_name;
    public String express_number;
    public String mphone;
    public String order_code;
    public Sendinfo sendinfo;
    public long serve_time;
    public String shopname;
    public int sid;
    public int status;
    public String tel;
    public int uid;
    public long updatetime;
    public int type;
    public String writeaddress;
    public List<Visitinfo> visitinfo;

    public ExpressOrderData() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(this.createtime);
        dest.writeString(this.express_name);
        dest.writeString(this.express_number);
        dest.writeString(this.mphone);
        dest.writeString(this.order_code);
        // sendinfo is nested with writeParcelable, which records its class name, so the
        // constructor reads it back with Sendinfo's class loader. A null sendinfo comes back as
        // null.
        dest.writeParcelable(this.sendinfo, flags);
        dest.writeLong(this.serve_time);
        dest.writeString(this.shopname);
        dest.writeInt(this.sid);
        dest.writeInt(this.status);
        dest.writeString(this.tel);
        dest.writeInt(this.uid);
        dest.writeLong(this.updatetime);
        dest.writeInt(this.type);
        // visitinfo is written before writeaddress even though writeaddress is declared first. The
        // constructor reads them in this same swapped order.
        dest.writeTypedList(this.visitinfo);
        dest.writeString(this.writeaddress);
    }

    protected ExpressOrderData(Parcel in) {
        this.createtime = in.readLong();
        this.express_name = in.readString();
        this.express_number = in.readString();
        this.mphone = in.readString();
        this.order_code = in.readString();
        this.sendinfo = in.readParcelable(Sendinfo.class.getClassLoader());
        this.serve_time = in.readLong();
        this.shopname = in.readString();
        this.sid = in.readInt();
        this.status = in.readInt();
        this.tel = in.readString();
        this.uid = in.readInt();
        this.updatetime = in.readLong();
        this.type = in.readInt();
        // Visitinfo.CREATOR builds each list element, so Visitinfo's own field order must stay
        // matched for this record to decode.
        this.visitinfo = in.createTypedArrayList(Visitinfo.CREATOR);
        this.writeaddress = in.readString();
    }

    public static final Parcelable.Creator<ExpressOrderData> CREATOR = new Parcelable.Creator<ExpressOrderData>() {
        @Override
        public ExpressOrderData createFromParcel(Parcel source) {
            return new ExpressOrderData(source);
        }

        @Override
        public ExpressOrderData[] newArray(int size) {
            return new ExpressOrderData[size];
        }
    };
}
