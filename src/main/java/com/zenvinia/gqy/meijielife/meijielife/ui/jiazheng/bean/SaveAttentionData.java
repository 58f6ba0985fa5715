/*
 * Holds the record returned inside SaveAttention: an id, sid and uid plus two timestamps,
 * flattened to and from a Parcel.
 */
package com.zenvinia.gqy.meijielife.meijielife.ui.jiazheng.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class SaveAttentionData implements Parcelable{
    public long createtime;
    public int id;
    public int sid;
    public int uid;
    public long updatetime;

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Order must match the Parcel constructor: long, int, int, int, long. The Parcel keeps no
     * field names, so a mismatch silently shifts values.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(this.createtime);
        dest.writeInt(this.id);
        dest.writeInt(this.sid);
        dest.writeInt(this.uid);
        dest.writeLong(this.updatetime);
    }

    public SaveAttentionData() {
    }

    protected SaveAttentionData(Parcel in) {
        this.createtime = in.readLong();
        this.id = in.readInt();
        this.sid = in.readInt();
        this.uid = in.readInt();
        this.updatetime = in.readLong();
    }

    /**
     * SaveAttention reaches this through readParcelable, so the field must stay public, static and
     * named CREATOR.
     */
    public static final Parcelable.Creator<SaveAttentionData> CREATOR = new Parcelable.Creator<SaveAttentionData>() {
        @Override
        public SaveAttentionData createFromParcel(Parcel source) {
            return new SaveAttentionData(source);
        }

        @Override
        public SaveAttentionData[] newArray(int size) {
            return new SaveAttentionData[size];
        }
    };
}
