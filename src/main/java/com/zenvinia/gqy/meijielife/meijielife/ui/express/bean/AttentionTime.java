/*
 * A Parcelable record of day and night time windows, kept as strings, plus an id, a type, a uid
 * and create and update timestamps. writeToParcel and the Parcel constructor must use the same
 * field order and types. CREATOR rebuilds instances through that constructor.
 */
package com.zenvinia.gqy.meijielife.meijielife.ui.express.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class AttentionTime implements Parcelable {

    public int id;
    public long createtime;
    public String daytime_end;
    public String daytime_start;
    public String nighttime_end;
    public String nighttime_start;
    public int type;
    public int uid;
    public long updatetime;

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order is id, createtime, daytime_end, daytime_start, nighttime_end,
        // nighttime_start, type, uid, updatetime. A Parcel stores no field names, so any change
        // here must be copied in the reading constructor, or the values land in the wrong fields.
        dest.writeInt(this.id);
        dest.writeLong(this.createtime);
        dest.writeString(this.daytime_end);
        dest.writeString(this.daytime_start);
        dest.writeString(this.nighttime_end);
        dest.writeString(this.nighttime_start);
        dest.writeInt(this.type);
        dest.writeInt(this.uid);
        dest.writeLong(this.updatetime);
    }

    /**
     * The no-argument constructor leaves ints and longs at 0 and the strings null, for code that
     * fills the fields directly.
     */
    public AttentionTime() {
    }

    protected AttentionTime(Parcel in) {
        this.id = in.readInt();
        this.createtime = in.readLong();
        this.daytime_end = in.readString();
        this.daytime_start = in.readString();
        this.nighttime_end = in.readString();
        this.nighttime_start = in.readString();
        this.type = in.readInt();
        this.uid = in.readInt();
        this.updatetime = in.readLong();
    }

    public static final Parcelable.Creator<AttentionTime> CREATOR = new Parcelable.Creator<AttentionTime>() {
        @Override
        public AttentionTime createFromParcel(Parcel source) {
            return new AttentionTime(source);
        }

        @Override
        public AttentionTime[] newArray(int size) {
            return new AttentionTime[size];
        }
    };
}
