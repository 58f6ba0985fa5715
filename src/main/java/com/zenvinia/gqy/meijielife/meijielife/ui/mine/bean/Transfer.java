/*
 * Lets a worker entry with a surname, an int sex flag and a head-picture address pass through a
 * Parcel. The parcel constructor rebuilds the entry from the values that writeToParcel wrote.
 */
package com.zenvinia.gqy.meijielife.meijielife.ui.mine.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * One worker in an order's transfer record: surname, sex ("0" a man) and head picture.
 */
public class Transfer implements Parcelable {
    public String surname;
    public int msex;
    public String headurl;

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.surname);
        dest.writeInt(this.msex);
        dest.writeString(this.headurl);
    }

    public Transfer() {
    }

    /**
     * Must read string, int, string in the same order that writeToParcel writes them. A new field
     * has to be added at the same position in both methods, or every later value is misread.
     */
    protected Transfer(Parcel in) {
        this.surname = in.readString();
        this.msex = in.readInt();
        this.headurl = in.readString();
    }

    public static final Parcelable.Creator<Transfer> CREATOR = new Parcelable.Creator<Transfer>() {
        @Override
        public Transfer createFromParcel(Parcel source) {
            return new Transfer(source);
        }

        @Override
        public Transfer[] newArray(int size) {
            return new Transfer[size];
        }
    };
}
