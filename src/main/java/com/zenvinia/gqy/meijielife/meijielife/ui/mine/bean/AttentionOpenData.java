/*
 * Holds the id and isopen ints from the response, written to and read from a Parcel as two
 * consecutive ints.
 */
package com.zenvinia.gqy.meijielife.meijielife.ui.mine.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class AttentionOpenData implements Parcelable {
    /**
     * id : 1
     * isopen : 1
     */

    public int id;
    /**
     * This is stored as a plain int; no class in this document turns it into a boolean.
     */
    public int isopen;

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.id);
        dest.writeInt(this.isopen);
    }

    public AttentionOpenData() {
    }

    protected AttentionOpenData(Parcel in) {
        this.id = in.readInt();
        // Must stay second to match writeToParcel, because both fields are ints and a swap would
        // go unnoticed at runtime.
        this.isopen = in.readInt();
    }

    public static final Parcelable.Creator<AttentionOpenData> CREATOR = new Parcelable.Creator<AttentionOpenData>() {
        @Override
        public AttentionOpenData createFromParcel(Parcel source) {
            return new AttentionOpenData(source);
        }

        @Override
        public AttentionOpenData[] newArray(int size) {
            return new AttentionOpenData[size];
        }
    };
}
