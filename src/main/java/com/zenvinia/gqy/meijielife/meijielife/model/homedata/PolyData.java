/*
 * Parcelable record of eight string fields: url, address, name, remark, oldprice, price, forward
 * and juli. writeToParcel and the Parcel constructor list them in one fixed order. Parcel reads
 * are positional, so adding or reordering a field means changing both methods together. Otherwise
 * every later field is read into the wrong slot.
 */
package com.zenvinia.gqy.meijielife.meijielife.model.homedata;

import android.os.Parcel;
import android.os.Parcelable;

public class PolyData implements Parcelable {
    public String url;

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.url);
        dest.writeString(this.address);
        dest.writeString(this.name);
        dest.writeString(this.remark);
        dest.writeString(this.oldprice);
        dest.writeString(this.price);
        dest.writeString(this.forward);
        dest.writeString(this.juli);
    }

    public PolyData() {
    }

    /**
     * Reached through CREATOR.createFromParcel and mirrors writeToParcel field for field. The
     * fields are declared below the constructor, but that does not affect the read order.
     */
    protected PolyData(Parcel in) {
        this.url = in.readString();
        this.address = in.readString();
        this.name = in.readString();
        this.remark = in.readString();
        this.oldprice = in.readString();
        this.price = in.readString();
        this.forward = in.readString();
        this.juli = in.readString();
    }

    public String address;
    public String name;
    public String remark;
    public String oldprice;
    public String price;
    public String forward;
    public String juli;

    public static final Parcelable.Creator<PolyData> CREATOR = new Parcelable.Creator<PolyData>() {
        @Override
        public PolyData createFromParcel(Parcel source) {
            return new PolyData(source);
        }

        @Override
        public PolyData[] newArray(int size) {
            return new PolyData[size];
        }
    };
}
