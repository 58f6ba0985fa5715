/*
 * Carries one price record, with regular and night prices, units and parent/child names, and lets
 * Android pass it between components by flattening it into a Parcel field by field.
 */
package com.zenvinia.gqy.meijielife.meijielife.ui.jiazheng.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class AttentionPrice implements Parcelable {

    /**
     * Prices are kept as Strings, so any arithmetic needs parsing first; a null price is written
     * and read back as null by writeString/readString.
     */
    public String attention_price;
    public int child_id;
    public String child_name;
    public long createtime;
    public int id;
    public String name;
    public String night_attention_price;
    public String night_price;
    public String night_units;
    public int parent_id;
    public String parent_name;
    public String price;
    public int status;
    public int uid;
    public String units;
    public long updatetime;

    /**
     * Returns 0 because no field is a file descriptor.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes the sixteen fields in a fixed order that the Parcel constructor reads back
     * identically. A Parcel stores no field names, so swapping the child_id int and the child_name
     * string in only one of the two methods would misread every later value.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.attention_price);
        dest.writeInt(this.child_id);
        dest.writeString(this.child_name);
        dest.writeLong(this.createtime);
        dest.writeInt(this.id);
        dest.writeString(this.name);
        dest.writeString(this.night_attention_price);
        dest.writeString(this.night_price);
        dest.writeString(this.night_units);
        dest.writeInt(this.parent_id);
        dest.writeString(this.parent_name);
        dest.writeString(this.price);
        dest.writeInt(this.status);
        dest.writeInt(this.uid);
        dest.writeString(this.units);
        dest.writeLong(this.updatetime);
    }

    public AttentionPrice() {
    }

    protected AttentionPrice(Parcel in) {
        this.attention_price = in.readString();
        this.child_id = in.readInt();
        this.child_name = in.readString();
        this.createtime = in.readLong();
        this.id = in.readInt();
        this.name = in.readString();
        this.night_attention_price = in.readString();
        this.night_price = in.readString();
        this.night_units = in.readString();
        this.parent_id = in.readInt();
        this.parent_name = in.readString();
        this.price = in.readString();
        this.status = in.readInt();
        this.uid = in.readInt();
        this.units = in.readString();
        this.updatetime = in.readLong();
    }

    /**
     * Android needs this to rebuild instances from a Parcel; newArray supplies the typed array the
     * framework fills.
     */
    public static final Parcelable.Creator<AttentionPrice> CREATOR = new Parcelable.Creator<AttentionPrice>() {
        @Override
        public AttentionPrice createFromParcel(Parcel source) {
            return new AttentionPrice(source);
        }

        @Override
        public AttentionPrice[] newArray(int size) {
            return new AttentionPrice[size];
        }
    };
}
