/*
 * Holds one price entry with day and night prices, units, attention prices, parent and child
 * category ids and names, and create and update times, and moves it across Android Parcels.
 * writeToParcel writes each field, and the protected Parcel constructor, which CREATOR calls,
 * reads them back in the same order.
 */
package com.zenvinia.gqy.meijielife.meijielife.ui.mine.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class KaisuoAttentionPrice implements Parcelable {
    public String attention_price;
    public int child_id;
    public String child_name;
    public long createtime;
    public int id;
    public String name;
    public String night_attention_price;
    public String night_price;
    public String night_units;
    public int  parent_id;
    public String parent_name;
    public String price;
    public int status;
    public int uid;
    public String units;
    public long updatetime;

    @Override
    public int describeContents() {
        // Returning 0 means no file descriptors are carried in the contents.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // This order is the wire format: String, int, String, long, and so on. The Parcel
        // constructor must read the same types in the same sequence, so a new field has to be
        // added at the same place in both methods.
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

    public KaisuoAttentionPrice() {
    }

    protected KaisuoAttentionPrice(Parcel in) {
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

    public static final Parcelable.Creator<KaisuoAttentionPrice> CREATOR = new Parcelable.Creator<KaisuoAttentionPrice>() {
        @Override
        public KaisuoAttentionPrice createFromParcel(Parcel source) {
            return new KaisuoAttentionPrice(source);
        }

        @Override
        public KaisuoAttentionPrice[] newArray(int size) {
            // Returns an array of nulls of the requested size, as the Parcelable contract expects.
            return new KaisuoAttentionPrice[size];
        }
    };
}
