/*
 * Holds a float money amount and an int id, parcelled as a float and then an int. RecommendData
 * writes it with writeParcelable and reads it back using this class's loader.
 */
package com.zenvinia.gqy.meijielife.meijielife.ui.mine.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class RecommendPrice implements Parcelable {
    /**
     * money : 1
     * id : 2
     */
    public float money;
    /**
     * money is a float, so a decimal amount such as 0.1 is stored only approximately, and exact
     * sums need rounding by the caller.
     */
    public int id;

    public RecommendPrice(){}

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeFloat(this.money);
        dest.writeInt(this.id);
    }

    protected RecommendPrice(Parcel in) {
        this.money = in.readFloat();
        this.id = in.readInt();
    }

    public static final Parcelable.Creator<RecommendPrice> CREATOR = new Parcelable.Creator<RecommendPrice>() {
        @Override
        public RecommendPrice createFromParcel(Parcel source) {
            return new RecommendPrice(source);
        }

        @Override
        public RecommendPrice[] newArray(int size) {
            return new RecommendPrice[size];
        }
    };
}
