/*
 * Groups a list of RecommendProfession items, one RecommendPrice, a list of RecommendOrder items
 * and a limit_price string, and is itself parcelled inside RecommendAll. Each nested type supplies
 * its own writeToParcel and CREATOR, which this class relies on for both lists and the single
 * price.
 */
package com.zenvinia.gqy.meijielife.meijielife.ui.mine.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class RecommendData  implements Parcelable {


    /**
     * profession : [{"content":"管家引导本地优质服务商入住园区1"}]
     * price : {"money":1,"id":2}
     * order : [{"cooperation_name":"合作机构名称"},{"cooperation_name":"合作机构名称2"}]
     * limit_price : ￥1
     */

    public List<RecommendProfession> profession;
    public RecommendPrice price;
    public List<RecommendOrder> order;
    /**
     * limit_price is display text that already carries the currency sign, unlike the numeric money
     * inside price.
     */
    public String limit_price;
    public RecommendData(){}

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The lists use writeTypedList, which stores only the count and the item fields, so the
        // reader must pass the matching element CREATOR. price uses writeParcelable, which also
        // stores the class name.
        dest.writeTypedList(this.profession);
        dest.writeParcelable(this.price, flags);
        dest.writeTypedList(this.order);
        dest.writeString(this.limit_price);
    }

    protected RecommendData(Parcel in) {
        // Reads in the same order as the writes: profession, price, order, limit_price. Swapping
        // any two would misread every later field.
        this.profession = in.createTypedArrayList(RecommendProfession.CREATOR);
        this.price = in.readParcelable(RecommendPrice.class.getClassLoader());
        this.order = in.createTypedArrayList(RecommendOrder.CREATOR);
        this.limit_price = in.readString();
    }

    public static final Creator<RecommendData> CREATOR = new Creator<RecommendData>() {
        @Override
        public RecommendData createFromParcel(Parcel source) {
            return new RecommendData(source);
        }

        @Override
        public RecommendData[] newArray(int size) {
            return new RecommendData[size];
        }
    };
}
