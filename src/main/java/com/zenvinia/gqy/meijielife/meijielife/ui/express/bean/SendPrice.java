/*
 * Holds one price entry with its id, an express name and that name's id, three image strings and a
 * creation time, and serialises them through an Android Parcel so the entries can be passed
 * between components.
 */
package com.zenvinia.gqy.meijielife.meijielife.ui.express.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class SendPrice implements Parcelable {

    /**
     * Kept as a long and sent with writeLong, so the value is not truncated to 32 bits.
     */
    public long createtime;
    public String express_name;
    public int express_name_id;
    public String full_price_img;
    public int id;
    public String img;
    public String price_img;

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(this.createtime);
        dest.writeString(this.express_name);
        dest.writeInt(this.express_name_id);
        dest.writeString(this.full_price_img);
        dest.writeInt(this.id);
        dest.writeString(this.img);
        dest.writeString(this.price_img);
    }

    public SendPrice() {
    }

    /**
     * Field order here mirrors writeToParcel one for one: long, string, int, string, int, string,
     * string.
     */
    protected SendPrice(Parcel in) {
        this.createtime = in.readLong();
        this.express_name = in.readString();
        this.express_name_id = in.readInt();
        this.full_price_img = in.readString();
        this.id = in.readInt();
        this.img = in.readString();
        this.price_img = in.readString();
    }

    public static final Parcelable.Creator<SendPrice> CREATOR = new Parcelable.Creator<SendPrice>() {
        @Override
        public SendPrice createFromParcel(Parcel source) {
            return new SendPrice(source);
        }

        @Override
        public SendPrice[] newArray(int size) {
            return new SendPrice[size];
        }
    };
}
