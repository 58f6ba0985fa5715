/*
 * Bundles a message, a success flag and a list of PlotData entries, and carries all three through
 * a Parcel in the same order for writing and reading.
 */
package com.zenvinia.gqy.meijielife.meijielife.ui.mine.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class PlotBean implements Parcelable {
    public PlotBean() {
    }

    public String msg;
    public boolean success;
    public List<PlotData> data;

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

    protected PlotBean(Parcel in) {
        this.msg = in.readString();
        this.success = in.readByte() != 0;
        // Each list element is rebuilt through PlotData.CREATOR. An empty list round-trips as
        // empty, and a null list comes back as null.
        this.data = in.createTypedArrayList(PlotData.CREATOR);
    }

    public static final Creator<PlotBean> CREATOR = new Creator<PlotBean>() {
        @Override
        public PlotBean createFromParcel(Parcel source) {
            return new PlotBean(source);
        }

        @Override
        public PlotBean[] newArray(int size) {
            return new PlotBean[size];
        }
    };
}
