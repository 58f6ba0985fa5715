/*
 * Carries three integer fields and a list of OverData records through an Android Parcel,
 * rebuilding the records through OverData.CREATOR.
 */
package com.zenvinia.gqy.meijielife.meijielife.ui.home.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class MerchantData implements Parcelable {

    public int allow_shop_number;
    public int allow_open;
    public int allow_big_money;
    public List<OverData> over;

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The over list is written before the three ints even though it is declared last. The
        // Parcel constructor follows this write order, not the declaration order, and both must
        // change together.
        dest.writeTypedList(this.over);
        dest.writeInt(this.allow_shop_number);
        dest.writeInt(this.allow_open);
        dest.writeInt(this.allow_big_money);
    }

    public MerchantData() {
    }

    /**
     * Reached through CREATOR.createFromParcel.
     */
    protected MerchantData(Parcel in) {
        this.over = in.createTypedArrayList(OverData.CREATOR);
        this.allow_shop_number = in.readInt();
        this.allow_open = in.readInt();
        this.allow_big_money = in.readInt();
    }

    public static final Parcelable.Creator<MerchantData> CREATOR = new Parcelable.Creator<MerchantData>() {
        @Override
        public MerchantData createFromParcel(Parcel source) {
            return new MerchantData(source);
        }

        @Override
        public MerchantData[] newArray(int size) {
            return new MerchantData[size];
        }
    };
}
