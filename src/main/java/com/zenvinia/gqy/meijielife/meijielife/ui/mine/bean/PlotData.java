/*
 * Holds an id, a name, a long creation time and a count, and copies them into a Parcel and back in
 * the sequence int, string, long, int.
 */
package com.zenvinia.gqy.meijielife.meijielife.ui.mine.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class PlotData implements Parcelable {
    public PlotData() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.id);
        dest.writeString(this.name);
        dest.writeLong(this.createtime);
        dest.writeInt(this.count);
    }

    /**
     * Reads must match the write widths exactly. createtime is read as a long after the name, so
     * reading it with readInt would misalign count.
     */
    protected PlotData(Parcel in) {
        this.id = in.readInt();
        this.name = in.readString();
        this.createtime = in.readLong();
        this.count = in.readInt();
    }

    public static final Creator<PlotData> CREATOR = new Creator<PlotData>() {
        @Override
        public PlotData createFromParcel(Parcel source) {
            return new PlotData(source);
        }

        @Override
        public PlotData[] newArray(int size) {
            return new PlotData[size];
        }
    };

    public int id;
    public String name;
    public long createtime;
    public int count;
}
