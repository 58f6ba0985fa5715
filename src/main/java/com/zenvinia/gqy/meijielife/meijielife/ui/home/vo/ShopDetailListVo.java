/*
 * Carries an int marker and a list of shop detail items through an Android Parcel, so the pair can
 * be passed between components as one value.
 */
package com.zenvinia.gqy.meijielife.meijielife.ui.home.vo;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class ShopDetailListVo implements Parcelable {
    private int from;
    private List<ShopDetailVo> shopDetailList;

    public int getFrom() {
        return from;
    }

    public void setFrom(int from) {
        this.from = from;
    }

    public List<ShopDetailVo> getShopDetailList() {
        return shopDetailList;
    }

    public void setShopDetailList(List<ShopDetailVo> shopDetailList) {
        this.shopDetailList = shopDetailList;
    }


    public ShopDetailListVo() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Fields are written in a fixed order, the int and then the list, and the Parcel
        // constructor must read them back in that same order or the values shift.
        dest.writeInt(this.from);
        dest.writeTypedList(this.shopDetailList);
    }

    protected ShopDetailListVo(Parcel in) {
        this.from = in.readInt();
        // A null list is written as a length of -1 and read back as null, so callers must still
        // check getShopDetailList for null.
        this.shopDetailList = in.createTypedArrayList(ShopDetailVo.CREATOR);
    }

    public static final Parcelable.Creator<ShopDetailListVo> CREATOR = new Parcelable.Creator<ShopDetailListVo>() {
        @Override
        public ShopDetailListVo createFromParcel(Parcel source) {
            return new ShopDetailListVo(source);
        }

        @Override
        public ShopDetailListVo[] newArray(int size) {
            return new ShopDetailListVo[size];
        }
    };
}
