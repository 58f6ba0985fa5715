/*
 * Holds one content string and parcels it, and RecommendData reads lists of it through this
 * CREATOR.
 */
package com.zenvinia.gqy.meijielife.meijielife.ui.mine.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class RecommendProfession implements Parcelable {

    public String content;

    public RecommendProfession() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // With a single field, the Parcel constructor must read exactly one string back, or the
        // next item in the enclosing typed list would start at the wrong position.
        dest.writeString(this.content);
    }

    protected RecommendProfession(Parcel in) {
        this.content = in.readString();
    }

    public static final Parcelable.Creator<RecommendProfession> CREATOR = new Parcelable.Creator<RecommendProfession>() {
        @Override
        public RecommendProfession createFromParcel(Parcel source) {
            return new RecommendProfession(source);
        }

        @Override
        public RecommendProfession[] newArray(int size) {
            return new RecommendProfession[size];
        }
    };
}
