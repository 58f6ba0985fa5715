/*
 * Parcelable record of two string ids, a type string and an integer count, used as the items of
 * AllredDot's data list.
 */
package com.zenvinia.gqy.meijielife.meijielife.ui.jiatingjiaoyu.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class AllredDotData implements Parcelable {

    public String other_id;
    public String student_id;
    public String type;
    public int count;

    public AllredDotData() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Write order is other_id, student_id, type, count, and the Parcel constructor reads the
        // same sequence. Swapping the two id reads would not fail, because both are strings; it
        // would silently exchange their values.
        dest.writeString(this.other_id);
        dest.writeString(this.student_id);
        dest.writeString(this.type);
        dest.writeInt(this.count);
    }

    protected AllredDotData(Parcel in) {
        this.other_id = in.readString();
        this.student_id = in.readString();
        this.type = in.readString();
        this.count = in.readInt();
    }

    /**
     * AllredDot passes this CREATOR to rebuild its list.
     */
    public static final Parcelable.Creator<AllredDotData> CREATOR = new Parcelable.Creator<AllredDotData>() {
        @Override
        public AllredDotData createFromParcel(Parcel source) {
            return new AllredDotData(source);
        }

        @Override
        public AllredDotData[] newArray(int size) {
            return new AllredDotData[size];
        }
    };
}
