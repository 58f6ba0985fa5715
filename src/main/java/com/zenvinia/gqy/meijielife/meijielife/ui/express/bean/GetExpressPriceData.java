/*
 * A Parcelable payload pairing one AttentionTime with a list of VisitPrice rows. The time object
 * is written with its class name and the list as a typed list, and the constructor reads them back
 * in the same order.
 */
package com.zenvinia.gqy.meijielife.meijielife.ui.express.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class GetExpressPriceData implements Parcelable {

    public AttentionTime attentionTime;
    public List<VisitPrice> visitPrice;

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(this.attentionTime, flags);
        // The list is written after the nested object, so the constructor must read attentionTime
        // first.
        dest.writeTypedList(this.visitPrice);
    }

    public GetExpressPriceData() {
    }

    protected GetExpressPriceData(Parcel in) {
        this.attentionTime = in.readParcelable(AttentionTime.class.getClassLoader());
        // If a null list was written, createTypedArrayList returns null here.
        this.visitPrice = in.createTypedArrayList(VisitPrice.CREATOR);
    }

    public static final Parcelable.Creator<GetExpressPriceData> CREATOR = new Parcelable.Creator<GetExpressPriceData>() {
        @Override
        public GetExpressPriceData createFromParcel(Parcel source) {
            return new GetExpressPriceData(source);
        }

        @Override
        public GetExpressPriceData[] newArray(int size) {
            return new GetExpressPriceData[size];
        }
    };
}
