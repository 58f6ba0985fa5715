/*
 * Holds one price row with an id, a creation time, a price string and a start and end weight, and
 * moves it through an Android Parcel.
 */
package com.zenvinia.gqy.meijielife.meijielife.ui.express.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class VisitPrice implements Parcelable {

    public long createtime;
    public int id;
    public String price;
    /**
     * Both weight bounds are doubles; nothing here checks that weight_start is not above
     * weight_end.
     */
    public double weight_end;
    public double weight_start;

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(this.createtime);
        dest.writeInt(this.id);
        dest.writeString(this.price);
        // weight_end is written before weight_start, and the reader follows the same order, so the
        // two doubles must stay in step.
        dest.writeDouble(this.weight_end);
        dest.writeDouble(this.weight_start);
    }

    public VisitPrice() {
    }

    protected VisitPrice(Parcel in) {
        this.createtime = in.readLong();
        this.id = in.readInt();
        this.price = in.readString();
        this.weight_end = in.readDouble();
        this.weight_start = in.readDouble();
    }

    public static final Parcelable.Creator<VisitPrice> CREATOR = new Parcelable.Creator<VisitPrice>() {
        @Override
        public VisitPrice createFromParcel(Parcel source) {
            return new VisitPrice(source);
        }

        @Override
        public VisitPrice[] newArray(int size) {
            return new VisitPrice[size];
        }
    };
}
