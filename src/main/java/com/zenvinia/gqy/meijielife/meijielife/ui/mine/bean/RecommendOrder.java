/*
 * Holds one cooperation_name string and parcels it. RecommendData keeps these in a typed list, so
 * this CREATOR is what rebuilds each list element.
 */
package com.zenvinia.gqy.meijielife.meijielife.ui.mine.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class RecommendOrder implements Parcelable {
    /**
     * cooperation_name : 合作机构名称
     * cooperation_name : 合作机构名称2
     */

    public String cooperation_name;

    public RecommendOrder() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // This is the only field written. Any new field must be added here and in the Parcel
        // constructor at the same position.
        dest.writeString(this.cooperation_name);
    }

    protected RecommendOrder(Parcel in) {
        this.cooperation_name = in.readString();
    }

    public static final Parcelable.Creator<RecommendOrder> CREATOR = new Parcelable.Creator<RecommendOrder>() {
        @Override
        public RecommendOrder createFromParcel(Parcel source) {
            return new RecommendOrder(source);
        }

        @Override
        public RecommendOrder[] newArray(int size) {
            return new RecommendOrder[size];
        }
    };
}
