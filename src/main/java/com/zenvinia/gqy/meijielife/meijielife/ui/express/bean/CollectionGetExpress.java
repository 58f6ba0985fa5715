/*
 * A Parcelable response wrapper holding a message, a success flag and a list of
 * CollectionGetExpressData entries. The flag is sent as one byte, 1 for true and 0 for false. The
 * list is sent as a typed list and read back with the element type's CREATOR.
 */
package com.zenvinia.gqy.meijielife.meijielife.ui.express.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class CollectionGetExpress implements Parcelable {

    public String msg;
    public boolean success;
    public List<CollectionGetExpressData> data;

    public CollectionGetExpress() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.msg);
        dest.writeByte(this.success ? (byte) 1 : (byte) 0);
        dest.writeTypedList(this.data);
    }

    protected CollectionGetExpress(Parcel in) {
        this.msg = in.readString();
        // This reads the byte written for success. Any nonzero value reads as true.
        this.success = in.readByte() != 0;
        // If writeTypedList was given a null list, createTypedArrayList returns null here, not an
        // empty list.
        this.data = in.createTypedArrayList(CollectionGetExpressData.CREATOR);
    }

    public static final Parcelable.Creator<CollectionGetExpress> CREATOR = new Parcelable.Creator<CollectionGetExpress>() {
        @Override
        public CollectionGetExpress createFromParcel(Parcel source) {
            return new CollectionGetExpress(source);
        }

        @Override
        public CollectionGetExpress[] newArray(int size) {
            return new CollectionGetExpress[size];
        }
    };
}
