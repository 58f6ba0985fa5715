/*
 * Holds day and night start and end times, stored as strings, with id, uid and create and update
 * times, and carries them through a Parcel. writeToParcel and the Parcel constructor share one
 * field order, and CREATOR relies on it to rebuild the object.
 */
package com.zenvinia.gqy.meijielife.meijielife.ui.mine.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class KaisuoAttentionTime implements Parcelable {
    public long createtime;
    public String daytime_end;
    public String daytime_start;
    public int id;
    public String nighttime_end;
    public String nighttime_start;
    public int uid;
    public long updatetime;

    @Override
    public int describeContents() {
        // No file descriptors are carried, so 0.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The two long timestamps come first and last. The readLong calls in the constructor must
        // line up with these writeLong calls, or every later field reads shifted bytes.
        dest.writeLong(this.createtime);
        dest.writeString(this.daytime_end);
        dest.writeString(this.daytime_start);
        dest.writeInt(this.id);
        dest.writeString(this.nighttime_end);
        dest.writeString(this.nighttime_start);
        dest.writeInt(this.uid);
        dest.writeLong(this.updatetime);
    }

    public KaisuoAttentionTime() {
    }

    protected KaisuoAttentionTime(Parcel in) {
        this.createtime = in.readLong();
        this.daytime_end = in.readString();
        this.daytime_start = in.readString();
        this.id = in.readInt();
        this.nighttime_end = in.readString();
        this.nighttime_start = in.readString();
        this.uid = in.readInt();
        this.updatetime = in.readLong();
    }

    public static final Parcelable.Creator<KaisuoAttentionTime> CREATOR = new Parcelable.Creator<KaisuoAttentionTime>() {
        @Override
        public KaisuoAttentionTime createFromParcel(Parcel source) {
            return new KaisuoAttentionTime(source);
        }

        @Override
        public KaisuoAttentionTime[] newArray(int size) {
            return new KaisuoAttentionTime[size];
        }
    };
}
