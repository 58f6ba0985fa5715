/*
 * Lets a shop name and a new-order count travel through a Parcel. writeToParcel writes the name
 * and then the count, and CREATOR rebuilds the object through the protected Parcel constructor.
 */
package com.zenvinia.gqy.meijielife.meijielife.ui.mine.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * The shop of a merchant's registration (OverData.shop): its name and the count of new orders.
 */
public class ShopData implements Parcelable {

    public String shopname;
    public int newcount;

    public ShopData() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.shopname);
        dest.writeInt(this.newcount);
    }

    /**
     * Reads the fields in exactly the order writeToParcel wrote them: string, then int. If either
     * side is reordered, the count is read from the wrong bytes.
     */
    protected ShopData(Parcel in) {
        this.shopname = in.readString();
        this.newcount = in.readInt();
    }

    public static final Creator<ShopData> CREATOR = new Creator<ShopData>() {
        @Override
        public ShopData createFromParcel(Parcel source) {
            return new ShopData(source);
        }

        @Override
        public ShopData[] newArray(int size) {
            return new ShopData[size];
        }
    };
}
