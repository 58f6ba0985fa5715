/*
 * Groups a list of SendPrice entries with an AttentionTime object and flattens both into a Parcel,
 * so that SendPriceList can nest it as its data field.
 */
package com.zenvinia.gqy.meijielife.meijielife.ui.express.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class SendPriceData implements Parcelable {

    public List<SendPrice> sendPrice;
    public AttentionTime attentionTime;

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The list is written first and the attention object second; the Parcel constructor reads
        // them back in the same order.
        dest.writeTypedList(this.sendPrice);
        dest.writeParcelable(this.attentionTime, flags);
    }

    public SendPriceData() {
    }

    protected SendPriceData(Parcel in) {
        this.sendPrice = in.createTypedArrayList(SendPrice.CREATOR);
        // A null attentionTime written by writeParcelable is restored as null.
        this.attentionTime = in.readParcelable(AttentionTime.class.getClassLoader());
    }

    public static final Parcelable.Creator<SendPriceData> CREATOR = new Parcelable.Creator<SendPriceData>() {
        @Override
        public SendPriceData createFromParcel(Parcel source) {
            return new SendPriceData(source);
        }

        @Override
        public SendPriceData[] newArray(int size) {
            return new SendPriceData[size];
        }
    };
}
