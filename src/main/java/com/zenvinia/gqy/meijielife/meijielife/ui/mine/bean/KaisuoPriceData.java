/*
 * Groups one KaisuoAttentionTime with a list of KaisuoAttentionPrice entries and parcels both, the
 * single object first and then the list.
 */
package com.zenvinia.gqy.meijielife.meijielife.ui.mine.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class KaisuoPriceData implements Parcelable {
    public KaisuoAttentionTime attentionTime;
    public List<KaisuoAttentionPrice> attentionPrice;

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(this.attentionTime, flags);
        // writeTypedList stores a count and then each element through its own writeToParcel, so
        // the reader must use KaisuoAttentionPrice.CREATOR to rebuild the list.
        dest.writeTypedList(this.attentionPrice);
    }

    public KaisuoPriceData() {
    }

    protected KaisuoPriceData(Parcel in) {
        this.attentionTime = in.readParcelable(KaisuoAttentionTime.class.getClassLoader());
        // createTypedArrayList returns a new ArrayList, or null when a null list was written.
        this.attentionPrice = in.createTypedArrayList(KaisuoAttentionPrice.CREATOR);
    }

    public static final Parcelable.Creator<KaisuoPriceData> CREATOR = new Parcelable.Creator<KaisuoPriceData>() {
        @Override
        public KaisuoPriceData createFromParcel(Parcel source) {
            return new KaisuoPriceData(source);
        }

        @Override
        public KaisuoPriceData[] newArray(int size) {
            return new KaisuoPriceData[size];
        }
    };
}
