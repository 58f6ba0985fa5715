/*
 * Holds an item with name, price and sales_price strings, a unit, a url, sort and status ints, and
 * a list of PicsBean entries whose type is nested inside WaterOrderBean. The scalar fields are
 * parcelled one by one, and the pics list goes last through the untyped writeList and readList
 * pair.
 */
package com.zenvinia.gqy.meijielife.meijielife.ui.mine.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.zenvinia.gqy.meijielife.meijielife.model.WaterOrderBean;

import java.util.ArrayList;
import java.util.List;

public class LifeWaterCarriageInfoBean implements Parcelable {
    public int createtime;
    public int id;
    public String name;
    public String price;
    public String sales_price;
    public int sort;
    public int status;
    public int uid;
    public String unit;
    public int updatetime;
    public String url;
    /**
     * The element type is nested three levels inside WaterOrderBean. Its class loader is what the
     * constructor passes to readList.
     */
    public List<WaterOrderBean.DataBean.LifeWaterCarriageInfoBean.PicsBean> pics;

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.createtime);
        dest.writeInt(this.id);
        dest.writeString(this.name);
        dest.writeString(this.price);
        dest.writeString(this.sales_price);
        dest.writeInt(this.sort);
        dest.writeInt(this.status);
        dest.writeInt(this.uid);
        dest.writeString(this.unit);
        dest.writeInt(this.updatetime);
        dest.writeString(this.url);
        // writeList writes each element through writeValue, so every element must be a type that
        // Parcel can write.
        dest.writeList(this.pics);
    }

    public LifeWaterCarriageInfoBean() {
    }

    protected LifeWaterCarriageInfoBean(Parcel in) {
        this.createtime = in.readInt();
        this.id = in.readInt();
        this.name = in.readString();
        this.price = in.readString();
        this.sales_price = in.readString();
        this.sort = in.readInt();
        this.status = in.readInt();
        this.uid = in.readInt();
        this.unit = in.readString();
        this.updatetime = in.readInt();
        this.url = in.readString();
        // readList adds into an existing list rather than returning a new one, so an empty
        // ArrayList has to exist before the call.
        this.pics = new ArrayList<WaterOrderBean.DataBean.LifeWaterCarriageInfoBean.PicsBean>();
        in.readList(this.pics, WaterOrderBean.DataBean.LifeWaterCarriageInfoBean.PicsBean.class.getClassLoader());
    }

    public static final Parcelable.Creator<LifeWaterCarriageInfoBean> CREATOR = new Parcelable.Creator<LifeWaterCarriageInfoBean>() {
        @Override
        public LifeWaterCarriageInfoBean createFromParcel(Parcel source) {
            return new LifeWaterCarriageInfoBean(source);
        }

        @Override
        public LifeWaterCarriageInfoBean[] newArray(int size) {
            return new LifeWaterCarriageInfoBean[size];
        }
    };
}
